package com.zaldatia.lightchain.custom.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.CustomOrderActivity;
import com.zaldatia.lightchain.custom.view.SpuListActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomElementFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomElementListFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomPlayWayFragment;
import com.zaldatia.lightchain.custom.widget.CustomBuyView;
import com.zaldatia.lightchain.designer.Screens;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.canvas.core.area.Area;
import app.canvas.core.surface.AreaComponent;

/** What a user does in the design editor, step by step, shared by the editor and order tests. */
public final class EditorTestSteps {

    /** A phone screen: the canvas fits a garment into a 339 x 360 dp box. */
    public static final String PHONE = "w411dp-h891dp";

    private EditorTestSteps() {
    }

    /** Closes the screens a test opened, so none of them still takes the editor's bus events. */
    public static void closeAll() {
        TestServer.closeScreens();
    }

    /** The editor opened on a garment from the SPU list (its row's customise button), its areas built. */
    static CustomActivity openOnGarment(String spuId) {
        ARouter.getInstance().build("/custom/spu/list").navigation();
        SpuListActivity spus = TestServer.next(SpuListActivity.class);
        TestServer.waitUntil(() -> spus.spuAdapter.getData().stream().anyMatch(s -> spuId.equals(s.getId())));
        int row = 0;
        while (!spuId.equals(spus.spuAdapter.getData().get(row).getId())) {
            row++;
        }
        tapItem(spus.recyclerView, row, R.id.btn);
        return openStarted();
    }

    /** The editor the app has just started (through its route), once its garment and design are on the canvas. */
    static CustomActivity openStarted() {
        CustomActivity a = TestServer.next(CustomActivity.class);
        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveSurface() != null
                && !a.getCanvasEditor().getActiveSurface().getComponent(AreaComponent.class).getAreas().isEmpty()
                && a.findViewById(com.zaldatia.lightchain.custom.R.id.buyBtn).isEnabled());
        return a;
    }

    /** Taps the first area of the garment side on show. */
    static void tapArea(CustomActivity a) {
        Area area = a.getCanvasEditor().getActiveSurface().getComponent(AreaComponent.class).getAreas().get(0);
        Finger.tap((View) area);
    }

    /** Taps the garment's first area, the prints play-way, and the first element of the panel (after its upload entry). */
    static void placeFirstElement(CustomActivity a) {
        int before = a.getCanvasEditor().getElementsList().size();
        // the panel's own upload entry comes first, then the navigation's elements
        tapItem(printsPanel(a), 1, R.id.flBody);
        // placed and selected: the edit panel shows for it
        TestServer.waitUntil(() -> a.getCanvasEditor().getElementsList().size() > before
                && find(a.getSupportFragmentManager(), CustomBottomEditFragment.class) != null);
    }

    /** Through the prints panel's upload entry, a picture of one's own (a seed file) comes back from the picker and is placed. */
    static void placeOwnPicture(CustomActivity a, String seedFile) {
        tapItem(printsPanel(a), 0, R.id.flBody);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File picture = new File("stubs/server/seed/files/" + seedFile).getAbsoluteFile();
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestServer.waitUntil(() -> a.getCanvasEditor().getElementsList().size() == 1
                && find(a.getSupportFragmentManager(), CustomBottomEditFragment.class) != null);
    }

    /** Taps the garment's first area and the prints play-way: the element list, once loaded. */
    static androidx.recyclerview.widget.RecyclerView printsPanel(CustomActivity a) {
        tapArea(a);
        TestServer.waitUntil(() -> find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class) != null);
        Finger.tap(find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView()
                .findViewById(R.id.llPrinting));
        TestServer.waitUntil(() -> {
            CustomBottomElementListFragment list = find(a.getSupportFragmentManager(), CustomBottomElementListFragment.class);
            return list != null && !list.pageAdapter.getData().isEmpty();
        });
        return find(a.getSupportFragmentManager(), CustomBottomElementListFragment.class).getView().findViewById(R.id.page_recyclerView);
    }

    /** The editor on a garment with one element placed and the area done: the design holds the element. */
    static CustomActivity designWithOneElement() {
        CustomActivity a = openOnGarment("9001");
        placeFirstElement(a);
        return finishArea(a, 1);
    }

    /** "done" on the play-way panel (the canvas zooms back out and the design takes that many elements), then the elements panel's. */
    static CustomActivity finishArea(CustomActivity a, int elements) {
        Finger.tap(find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView()
                .findViewById(R.id.imgFinish));
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgEles().size() == elements);
        // the elements panel's own finish: it slides away from over the buy bar
        View panel = a.findViewById(R.id.dlElement);
        Finger.tap(find(a.getSupportFragmentManager(), CustomBottomElementFragment.class).getView().findViewById(R.id.ivFinish));
        TestServer.waitUntil(() -> !panel.isShown());
        return a;
    }

    /** Buy in the editor: the popup opens, white, size M, that many pieces, buy. */
    static void buy(CustomActivity a, int pieces) {
        Finger.tap(choose(a, pieces).findViewById(R.id.buyBtn));
    }

    /** The editor's buy popup, opened, with white, size M and that many pieces chosen. */
    static CustomBuyView choose(CustomActivity a, int pieces) {
        Finger.tap(a.findViewById(R.id.buyBtn));
        CustomBuyView buy = a.getBuyView();
        // the popup's window is attached on the next pass of the main loop
        ShadowLooper.idleMainLooper();
        tapItem(buy.findViewById(R.id.colorDataRV), 0, 0);
        tapItem(buy.findViewById(R.id.sizeDataRV), 0, 0);
        for (int i = 1; i < pieces; i++) {
            Finger.tap(buy.findViewById(R.id.stepAddBtn));
        }
        return buy;
    }

    /**
     * A design of one element on garment 9001 bought from the editor (white, M, that many pieces):
     * the design is saved and the order page it opens.
     */
    public static CustomOrderActivity orderPage(int pieces) {
        buy(designWithOneElement(), pieces);
        return TestServer.next(CustomOrderActivity.class);
    }

    /** Taps a view of a list row (0: the row itself), once the row is shown in the window. */
    static void tapItem(androidx.recyclerview.widget.RecyclerView rv, int position, int viewId) {
        TestServer.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        View row = Screens.row(rv, position);
        Finger.tap(viewId == 0 ? row : row.findViewById(viewId));
    }

    /** The first fragment of that type anywhere under the activity, or null. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
