/*
 * Covers the editor's buy popup, deleting an element from the menu, saving and reopening a design,
 * and reordering layers, all against TestServer. Each test starts from
 * EditorTestSteps.designWithOneElement and acts by tapping views found by id. A non-null og id on
 * the presenter's design is taken as the sign that buying has saved it. Saved state is then read
 * back from the presenter, from the originality page and detail endpoints, or by reopening the
 * design from MyCustomActivity into a new CustomActivity.
 */
package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.model.Originality;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.view.MyCustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomPlayWayFragment;
import com.zaldatia.lightchain.custom.view.fragment.MyOriginalityFragment;
import com.zaldatia.lightchain.custom.widget.CustomBuyView;
import com.zaldatia.lightchain.designer.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.custom.presenter.IdeaPresenter;


/**
 * A design saved from the editor comes back in "my originalities" and reopens in the editor with
 * its element where it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class EditorSaveTest {

    @After
    public void closeEditors() {
        // Called after each test, pass or fail, so the next test does not begin with editors left
        // open.
        EditorTestSteps.closeAll();
    }

    @Test
    public void soldOutSizeCannotBeBought() {
        TestServer.signIn("13900000722");
        CustomActivity a = EditorTestSteps.designWithOneElement();
        Finger.tap(a.findViewById(R.id.buyBtn));
        CustomBuyView buy = a.getBuyView();
        // Runs the pending main-looper tasks so the popup's colour and size lists are laid out
        // before their rows are tapped.
        ShadowLooper.idleMainLooper();
        // white, then XL: the server's SKU of that pair is sold out
        EditorTestSteps.tapItem(buy.findViewById(R.id.colorDataRV), 0, 0);
        // Position 2 in the size list is XL; the disabled buyBtn checks that a sold-out pair
        // cannot be confirmed.
        EditorTestSteps.tapItem(buy.findViewById(R.id.sizeDataRV), 2, 0);
        assertFalse(buy.findViewById(R.id.buyBtn).isEnabled());
        // then grey: white, whose M and L are in stock, is not marked sold out
        EditorTestSteps.tapItem(buy.findViewById(R.id.colorDataRV), 1, 0);
        assertFalse(Screens.row(buy.findViewById(R.id.colorDataRV), 0).findViewById(R.id.scale_out_tv).isShown());
        // A total of 0 on the page query shows that nothing was saved for this account while the
        // chosen pair was sold out.
        assertEquals(0, TestServer.call(TestServer.get(), "GET", "api/light-chain-customized/app/originality/page?current=1&size=10", null)
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void elementDeletedFromTheMenuLeavesTheCanvasAndTheBoughtDesign() {
        TestServer.signIn("13900000723");
        CustomActivity a = EditorTestSteps.designWithOneElement();
        // the menu lists the garment, then the element with its delete icon; confirm 删除
        Finger.tap(a.findViewById(R.id.menuBtn));
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The menu is taken as the decor view's last child, the view added most recently.
        View menu = decor.getChildAt(decor.getChildCount() - 1);
        // Row 1 is the element, since row 0 is the garment; the tap goes to the row's delIV child,
        // not to the row itself.
        EditorTestSteps.tapItem(menu.findViewById(R.id.dataRV), 1, R.id.delIV);
        // The delete takes effect only after 删除 is confirmed in the latest dialog.
        assertTrue(Finger.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        Finger.tap(menu.findViewById(R.id.closedIV));
        // Both the canvas list and the presenter's element list must be empty.
        assertTrue(a.getCanvasEditor().getElementsList().isEmpty());
        assertTrue(a.mPresenter.getIdeaCustom().getOgEles().isEmpty());

        EditorTestSteps.buy(a, 1);
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        // The bought design still has no elements, so the delete reached the saved design as well
        // as the canvas.
        assertTrue(a.mPresenter.getIdeaCustom().getOgEles().isEmpty());
    }

    @Test
    public void savedDesignIsListedAndReopensWithItsElement() {
        TestServer.signIn("13900000721");
        CustomActivity a = EditorTestSteps.designWithOneElement();
        // Kept so the element's area, offsets and width can be compared after the design reopens.
        IdeaCustomDTO.CustomEleDTO placed = ((List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList()).get(0);

        // Buy: the popup opens with white chosen; size M, one piece, confirm. The canvas previews go
        // up to the cloud store (the stand-in) as the design's thumbnails, then the SKU is checked
        // and the design saved.
        IdeaPresenter p = a.mPresenter;
        EditorTestSteps.buy(a, 1);
        TestServer.waitUntil(() -> p.getIdeaCustom().getOgId() != null);
        // 9101 is the SKU expected for white in size M.
        assertEquals("9101", p.getIdeaCustom().getOgSpu().getSkuId());
        // Every thumbnail URL must start with the upload host, which shows the previews were
        // uploaded.
        for (String thumbnail : p.getIdeaCustom().getOgSpu().getSpuThumbnails()) {
            assertTrue(thumbnail, thumbnail.startsWith("https://uploads.example/"));
        }

        ARouter.getInstance().build("/custom/my").navigation();
        // Picks up the MyCustomActivity that the ARouter navigation started.
        MyCustomActivity my = TestServer.next(MyCustomActivity.class);
        // Waits both for the fragment and for its page data, which arrive later than the
        // navigation.
        TestServer.waitUntil(() -> EditorTestSteps.find(my.getSupportFragmentManager(), MyOriginalityFragment.class) != null
                && !EditorTestSteps.find(my.getSupportFragmentManager(), MyOriginalityFragment.class).pageAdapter.getData().isEmpty());
        MyOriginalityFragment mine = EditorTestSteps.find(my.getSupportFragmentManager(), MyOriginalityFragment.class);
        // This account saved only this design in the test, so it is expected at position 0.
        Originality saved = mine.pageAdapter.getData().get(0);
        assertEquals(p.getIdeaCustom().getOgId(), saved.getOgId());
        assertEquals("圆领短袖", saved.getSpuName());
        // the garment 59.00 and the element 10.00
        assertEquals("69.00", p.getIdeaCustom().getTotalPrice());

        EditorTestSteps.tapItem(mine.getView().findViewById(R.id.page_recyclerView), 0, 0);
        // Tapping the listed design starts a new CustomActivity, taken here.
        CustomActivity reopened = EditorTestSteps.openStarted();
        TestServer.waitUntil(() -> !reopened.getCanvasEditor().getElementsList().isEmpty());
        IdeaCustomDTO.CustomEleDTO back = ((List<IdeaCustomDTO.CustomEleDTO>) reopened.getCanvasEditor().getElementsList()).get(0);
        assertEquals("小熊", back.getEleName());
        assertEquals("9601", back.getElementId());
        assertEquals(placed.getClothesCzareaId(), back.getClothesCzareaId());
        // The offsets and width must match the placed element exactly, so the element reopens
        // where it was.
        assertEquals(placed.getOffsetX(), back.getOffsetX());
        assertEquals(placed.getOffsetY(), back.getOffsetY());
        assertEquals(placed.getEleWidth(), back.getEleWidth());
    }

    @Test
    public void layerRowDraggedPastAnotherSwapsTheTwoElements() {
        TestServer.signIn("13900000724");
        CustomActivity a = EditorTestSteps.designWithOneElement();
        // A second element goes on the design, giving two print rows to swap.
        EditorTestSteps.placeFirstElement(a);
        // the second print's edit panel: a tab, then its finish brings the layer panel back
        CustomBottomEditFragment edit = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class);
        EditorTestSteps.tapItem(edit.getView().findViewById(R.id.rvTab), 0, 0);
        Finger.tap(edit.getView().findViewById(R.id.ivFinish));
        // The order before the drag, compared afterwards by localId.
        List<IdeaCustomDTO.CustomEleDTO> before = (List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList();

        // 图层 unfolds the rows (the top element first); the first row's handle dragged past the second
        assertTrue(Finger.tapText(a.getWindow().getDecorView(), "图层"));
        RecyclerView rows = a.findViewById(R.id.rvPrint);
        // Dragging row 0's ivIcon handle onto row 1 must swap the two elements in the canvas list.
        Finger.drag(Screens.row(rows, 0).findViewById(R.id.ivIcon), Screens.row(rows, 1));

        List<IdeaCustomDTO.CustomEleDTO> after = (List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList();
        assertEquals(before.get(1).getLocalId(), after.get(0).getLocalId());
        assertEquals(before.get(0).getLocalId(), after.get(1).getLocalId());
        // "done" on the play-way panel, then buy
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView()
                .findViewById(R.id.imgFinish));
        EditorTestSteps.buy(a, 1);
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        JsonArray saved = TestServer.call(TestServer.get(), "GET", "api/light-chain-customized/app/originality/detail?ogId="
                + a.mPresenter.getIdeaCustom().getOgId(), null).getAsJsonObject("data").getAsJsonArray("ogEles");
        // The saved elements keep the swapped order: saved index 0 and 1 carry the localIds at
        // index 0 and 1 of the list after the drag.
        assertEquals(after.get(0).getLocalId(), saved.get(0).getAsJsonObject().get("localId").getAsInt());
        assertEquals(after.get(1).getLocalId(), saved.get(1).getAsJsonObject().get("localId").getAsInt());
    }
}
