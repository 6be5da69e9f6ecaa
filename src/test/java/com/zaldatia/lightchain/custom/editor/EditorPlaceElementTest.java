package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.view.CustomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** An element from the element panel lands on the garment area the user tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class EditorPlaceElementTest {

    @After
    public void closeEditors() {
        EditorTestSteps.closeAll();
    }

    @Test
    public void elementFromPanelIsPlacedOnTheArea() {
        TestServer.signIn("13900000711");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");

        EditorTestSteps.placeFirstElement(a);

        List<IdeaCustomDTO.CustomEleDTO> placed = (List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList();
        assertEquals(1, placed.size());
        assertEquals("小熊", placed.get(0).getEleName());
        assertEquals("9401", placed.get(0).getClothesCzareaId());
    }
}
