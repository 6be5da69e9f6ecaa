package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditCraftFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomPlayWayFragment;
import com.zaldatia.lightchain.custom.view.fragment.SpuDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Comparator;
import java.util.List;

/** An element from the element panel lands on the garment area the user tapped; 款式详情 shows the garment. */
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

    @Test
    public void secondCraftIsChosenFromTheEditPanel() {
        TestServer.signIn("13900000712");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        EditorTestSteps.placeFirstElement(a);

        // the edit panel's 选工艺 tab lists 数码直喷, then 刺绣 (layer 300)
        EditorTestSteps.tapItem(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class)
                .getView().findViewById(R.id.rvTab), 0, 0);
        TestServer.waitUntil(() -> {
            CustomBottomEditCraftFragment crafts = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCraftFragment.class);
            return crafts != null && crafts.pageAdapter.getData().size() == 2;
        });
        EditorTestSteps.tapItem(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCraftFragment.class)
                .getView().findViewById(R.id.page_recyclerView), 1, 0);
        assertEquals(300, a.getCanvasEditor().getActiveElement2().getLayer());

        // a second print keeps 数码直喷; the bought design holds 刺绣 for the first and prices it
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.ivFinish));
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView().findViewById(R.id.imgFinish));
        EditorTestSteps.placeFirstElement(a);
        EditorTestSteps.buy(EditorTestSteps.finishArea(a, 2), 1);
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        List<IdeaCustomDTO.CustomEleDTO> saved = a.mPresenter.getIdeaCustom().getOgEles();
        assertEquals("[C300, C200]", saved.stream().map(IdeaCustomDTO.CustomEleDTO::getCraftUno).sorted(Comparator.reverseOrder()).toList().toString());
        // the garment 59.00, two prints 10.00 each, 刺绣 10.00
        assertEquals("89.00", a.mPresenter.getIdeaCustom().getTotalPrice());
    }

    @Test
    public void styleDetailsShowTheGarment() {
        TestServer.signIn("13900000712");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");

        Finger.tap(a.findViewById(R.id.supDetailsBtn));

        TestServer.waitUntil(() -> {
            SpuDetailFragment d = EditorTestSteps.find(a.getSupportFragmentManager(), SpuDetailFragment.class);
            return d != null && d.spuVO != null;
        });
        SpuDetailFragment details = EditorTestSteps.find(a.getSupportFragmentManager(), SpuDetailFragment.class);
        assertTrue(details.nameText.isShown());
        assertEquals("圆领短袖", details.nameText.getText().toString());
    }
}
