package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomElementListFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomPlayWayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** An element from the element panel lands on the garment area the user tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class EditorPlaceElementTest {

    @Test
    public void elementFromPanelIsPlacedOnTheArea() {
        System.setProperty("stubserver.log", "true");
        TestServer.signIn("13900000711");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");

        EditorTestSteps.tapArea(a);
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class) != null);
        EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView()
                .findViewById(R.id.llPrinting).performClick();

        TestServer.waitUntil(() -> {
            CustomBottomElementListFragment list = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomElementListFragment.class);
            return list != null && !list.pageAdapter.getData().isEmpty();
        });
        CustomBottomElementListFragment list = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomElementListFragment.class);
        RecyclerView rv = list.getView().findViewById(R.id.page_recyclerView);
        EditorTestSteps.tapItem(rv, 0, R.id.flBody);

        TestServer.waitUntil(() -> !a.getCanvasEditor().getElementsList().isEmpty());
        List<IdeaCustomDTO.CustomEleDTO> placed = (List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList();
        assertEquals("小熊", placed.get(0).getEleName());
        assertEquals("9401", placed.get(0).getClothesCzareaId());
    }
}
