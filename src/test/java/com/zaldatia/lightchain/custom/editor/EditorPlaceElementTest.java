/*
 * Drives the garment editor with simulated taps and checks the design that results. Each test
 * signs in, opens the editor on garment 9001 and acts through panels it finds in the activity's
 * fragment manager. It waits with TestServer.waitUntil wherever the screen updates later than the
 * tap. Tests that buy wait until the presenter's design has an og id, then read its saved elements
 * and total price. EditorTestSteps.closeAll runs after every test.
 */
package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        // Runs after every test, including one that fails, so the cleanup does not depend on a
        // test reaching its end.
        EditorTestSteps.closeAll();
    }

    @Test
    public void elementFromPanelIsPlacedOnTheArea() {
        TestServer.signIn("13900000711");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");

        EditorTestSteps.placeFirstElement(a);

        // Unchecked cast, so that each element's name and area id can be read as CustomEleDTO.
        List<IdeaCustomDTO.CustomEleDTO> placed = (List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList();
        assertEquals(1, placed.size());
        assertEquals("小熊", placed.get(0).getEleName());
        // The expected area id of the tapped garment area, which shows where the element landed.
        assertEquals("9401", placed.get(0).getClothesCzareaId());
    }

    @Test
    public void ownPictureFromTheUploadEntryIsPlacedAndPriced() {
        TestServer.signIn("13900000713");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");

        // the panel's upload entry opens the picker; a picture of one's own comes back from it
        EditorTestSteps.placeOwnPicture(a, "blue.png");

        EditorTestSteps.buy(EditorTestSteps.finishArea(a, 1), 1);
        // getOgId is read as null until buying has saved the design, so this wait keeps the reads
        // below after the save.
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        // Index 0 is the only element, the picture placed above.
        IdeaCustomDTO.CustomEleDTO own = a.mPresenter.getIdeaCustom().getOgEles().get(0);
        // An own picture saves as craft C200 with layer key 200, the same craft the unchanged
        // prints in the craft test below save as.
        assertEquals("C200", own.getCraftUno());
        assertEquals("200", own.getCraftLayerKey());
        // the garment 59.00; one's own picture has no element price and 数码直喷 costs 0.00
        assertEquals("59.00", a.mPresenter.getIdeaCustom().getTotalPrice());
    }

    @Test
    public void secondCraftIsChosenFromTheEditPanel() {
        TestServer.signIn("13900000712");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        EditorTestSteps.placeFirstElement(a);

        // the edit panel's 选工艺 tab lists 数码直喷, then 刺绣 (layer 300)
        EditorTestSteps.tapItem(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class)
                .getView().findViewById(R.id.rvTab), 0, 0);
        // Waits until the craft fragment exists and its adapter holds both crafts; tapping item 1
        // any earlier could find no row.
        TestServer.waitUntil(() -> {
            CustomBottomEditCraftFragment crafts = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCraftFragment.class);
            return crafts != null && crafts.pageAdapter.getData().size() == 2;
        });
        EditorTestSteps.tapItem(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCraftFragment.class)
                .getView().findViewById(R.id.page_recyclerView), 1, 0);
        // Layer 300 on the active element shows that the second craft went to the element just
        // placed.
        assertEquals(300, a.getCanvasEditor().getActiveElement().getLayer());

        // a second and a third print keep 数码直喷 (an edit panel's tab, then its finish)
        for (int print = 2; print <= 3; print++) {
            Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.ivFinish));
            Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView().findViewById(R.id.imgFinish));
            EditorTestSteps.placeFirstElement(a);
            EditorTestSteps.tapItem(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class)
                    .getView().findViewById(R.id.rvTab), 0, 0);
        }
        // Only the edit panel is finished here; the play-way panel stays open, because 图层 is
        // tapped from it and its finish comes after the layer checks.
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.ivFinish));
        // 图层 unfolds the two prints' rows under 印花 and the 刺绣 one under 刺绣, each row whole in the window
        assertTrue(Finger.tapText(a.getWindow().getDecorView(), "图层"));
        // Each entry is {title view id, rows list id, expected row count}: two rows under 印花 and
        // one under 刺绣.
        int[][] sections = {{R.id.tvPrint, R.id.rvPrint, 2}, {R.id.tvEmbroidery, R.id.rvEmbroidery, 1}};
        for (int[] section : sections) {
            TextView title = a.findViewById(section[0]);
            RecyclerView rows = a.findViewById(section[1]);
            assertEquals(section[2], rows.getAdapter().getItemCount());
            for (int row = 0; row < section[2]; row++) {
                // findViewHolderForAdapterPosition gives null for a row that is not laid out, so a
                // missing row fails here.
                View shown = rows.findViewHolderForAdapterPosition(row).itemView;
                Rect seen = new Rect();
                // A row counts as whole when its visible rectangle is as tall as the view; a
                // clipped row gives a shorter rectangle.
                assertTrue(shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight());
            }
            int[] titleAt = new int[2];
            int[] rowsAt = new int[2];
            title.getLocationInWindow(titleAt);
            rows.getLocationInWindow(rowsAt);
            assertTrue(title.isShown());
            // The list's top must equal the title's bottom, so the rows sit directly under their
            // title with no gap.
            assertEquals(rowsAt[1], titleAt[1] + title.getHeight());
        }
        assertEquals("印花", ((TextView) a.findViewById(R.id.tvPrint)).getText().toString());
        assertEquals("刺绣", ((TextView) a.findViewById(R.id.tvEmbroidery)).getText().toString());
        // No element uses a material craft, so that section's title stays hidden.
        assertFalse(a.findViewById(R.id.tvMaterial).isShown());

        // "done" on the play-way panel; the bought design holds 刺绣 for the first and prices it
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView().findViewById(R.id.imgFinish));
        EditorTestSteps.buy(a, 1);
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        List<IdeaCustomDTO.CustomEleDTO> saved = a.mPresenter.getIdeaCustom().getOgEles();
        // The crafts are sorted in reverse before comparing, so the check does not depend on the
        // order in which the saved elements come back.
        assertEquals("[C300, C200, C200]", saved.stream().map(IdeaCustomDTO.CustomEleDTO::getCraftUno).sorted(Comparator.reverseOrder()).toList().toString());
        // the garment 59.00, three prints 10.00 each, 刺绣 10.00
        assertEquals("99.00", a.mPresenter.getIdeaCustom().getTotalPrice());
    }

    @Test
    public void styleDetailsShowTheGarment() {
        TestServer.signIn("13900000712");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");

        Finger.tap(a.findViewById(R.id.supDetailsBtn));

        TestServer.waitUntil(() -> {
            SpuDetailFragment d = EditorTestSteps.find(a.getSupportFragmentManager(), SpuDetailFragment.class);
            // The name is checked only once spuVO is set, since the fragment can exist before the
            // garment data arrives.
            return d != null && d.spuVO != null;
        });
        SpuDetailFragment details = EditorTestSteps.find(a.getSupportFragmentManager(), SpuDetailFragment.class);
        assertTrue(details.nameText.isShown());
        assertEquals("圆领短袖", details.nameText.getText().toString());
    }
}
