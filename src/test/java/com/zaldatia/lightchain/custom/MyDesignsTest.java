/*
 * Tests of the designs a signed-in customer has saved, each seeded through the stub server's
 * submit endpoints before its screen opens. The first test reaches the originalities list from the
 * Mine tab, checks its layout, taps a row to start the editor and long-presses to delete. The
 * other two open a clothes programme's detail by its ARouter route: one renames, copies and
 * deletes, and the other checks that a one-character name is not saved. Each test stores the
 * server in a field after signing in, and records and saveProgramme use it, so neither may run
 * before that. Results are checked by reading the server's page and detail endpoints back.
 */
package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.CustomDetailActivity;
import com.zaldatia.lightchain.custom.view.MyCustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.MyOriginalityFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** My saved designs: the originalities list (open, delete) and a programme's detail (rename, copy, delete). */
@RunWith(RobolectricTestRunner.class)
public class MyDesignsTest {

    /**
     * Runs after each test, so screens do not carry over from one test to the next.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }


    /**
     * Null until a test signs in and sets it.
     */
    private StubServer server;

    /**
     * Reads data.records from a page endpoint on the current server.
     */
    private JsonArray records(String path) {
        return TestServer.call(server, "GET", path, null).getAsJsonObject("data").getAsJsonArray("records");
    }

    @Test
    public void myCreationsOpenInTheEditorAndDelete() {
        TestServer.signIn("13900000631");
        server = TestServer.get();
        // Seeds one originality, the row the list should then show.
        TestServer.call(server, "POST", "api/light-chain-customized/app/originality/submit",
                "{\"ogName\":\"夏日T恤\",\"ogSpu\":{\"spuId\":\"9001\"},\"ogEles\":[]}");

        // Mine tab → 我的创意
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.rbMine);
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.getView() != null);
        Finger.tap(main.mineFragment.getView().findViewById(R.id.flMineCreative));
        MyCustomActivity a = Routes.started();
        // orElseThrow fails the test at once if the activity holds no originality fragment.
        MyOriginalityFragment list = (MyOriginalityFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyOriginalityFragment).findFirst().orElseThrow(AssertionError::new);
        // firstRow stays null until the row is bound, so the wait covers both the data and its
        // row.
        TestServer.waitUntil(() -> list.pageAdapter.getData().size() == 1 && firstRow(list) != null);
        assertEquals("夏日T恤", list.pageAdapter.getData().get(0).getOgName());
        // The id is kept so that it can be checked against the extra of the editor's intent.
        String ogId = list.pageAdapter.getData().get(0).getOgId();

        // the back bar on top, the list under it down to the window's bottom
        int[] bar = new int[2];
        // getLocationInWindow puts x at index 0 and y at index 1.
        int[] rows = new int[2];
        View toolbar = a.findViewById(R.id.toolbar);
        RecyclerView rv = list.pageAdapter.getRecyclerView();
        toolbar.getLocationInWindow(bar);
        rv.getLocationInWindow(rows);
        // The toolbar starts within its own height of the window's top, and the list starts no
        // higher than the toolbar's bottom.
        assertTrue(bar[1] < toolbar.getHeight() && rows[1] >= bar[1] + toolbar.getHeight());
        // The list's bottom edge reaches the root view's height, with 2 pixels allowed.
        assertTrue(rows[1] + rv.getHeight() >= rv.getRootView().getHeight() - 2);

        // a tap opens the design in the editor
        Finger.tap(firstRow(list).itemView);
        // Only the intent is checked; the editor is not opened from it.
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(ogId, editor.getStringExtra("ogId"));

        // a long press offers delete, and the confirmation deletes it
        Finger.press(firstRow(list).itemView);
        // Runs the main looper so the long-press dialog is showing before its button is tapped.
        ShadowLooper.idleMainLooper();
        // The first tv_confirm is in the long-press dialog; tapping it opens a second dialog, a
        // confirmation whose tv_confirm deletes.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Finger.tap(confirm.findViewById(R.id.tv_confirm));
        // The row leaves the adapter first, and the server's page is then expected to be empty as
        // well.
        TestServer.waitUntil(() -> list.pageAdapter.getData().isEmpty());
        assertEquals(0, records("api/light-chain-customized/app/originality/page?current=1&size=10").size());
    }

    /**
     * Returns null while position 0 has no bound view holder.
     */
    private static RecyclerView.ViewHolder firstRow(MyOriginalityFragment list) {
        RecyclerView rv = list.pageAdapter.getRecyclerView();
        return rv.findViewHolderForAdapterPosition(0);
    }

    /**
     * Saves a programme with one colour and one area, both images served by the stub server, and
     * returns the id the server answers as the string in data.
     */
    private String saveProgramme() {
        return TestServer.call(server, "POST", "api/light-chain-customized/app/clothesprogramme/submit",
                "{\"programmeName\":\"春日款\",\"spuId\":\"9001\",\"spuName\":\"圆领短袖\",\"spuStatus\":1,\"elementStatus\":1,"
                        + "\"fontStatus\":1,\"fontColorStatus\":1,\"craftStatus\":1,\"programmeImg\":\"" + server.baseUrl() + "files/blue.png\","
                        + "\"programmeColorInfos\":[{\"colorName\":\"白\",\"areaImgs\":[{\"areaName\":\"前片\",\"areaThumbnailImg\":\"" + server.baseUrl() + "files/blue.png\"}]}]}")
                .get("data").getAsString();
    }

    @Test
    public void programmeDetailRenamesCopiesAndDeletes() {
        TestServer.signIn("13900000632");
        server = TestServer.get();
        String id = saveProgramme();
        // Opens the detail by its route with the programmeId extra, as the app does.
        CustomDetailActivity a = Routes.open(ARouter.getInstance().build("/custom/detail").withString("programmeId", id));
        TestServer.waitUntil(() -> "春日款".contentEquals(a.tvDetailProgrammeName.getText()));

        // rename
        Finger.tap(a.findViewById(R.id.name_edit));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et2Text)).setText("秋日款");
        Finger.tap(rename.findViewById(R.id.tv2Save));
        // Polls the server's detail until the name has changed there, not just on screen.
        TestServer.waitUntil(() -> "秋日款".equals(TestServer.call(server, "GET",
                "api/light-chain-customized/app/clothesprogramme/detail?programmeId=" + id, null)
                .getAsJsonObject("data").get("programmeName").getAsString()));

        // copy (butterknife takes the next click once the main looper has run)
        ShadowLooper.idleMainLooper();
        // The main looper was run before this tap, so that butterknife takes the click.
        Finger.tap(a.findViewById(R.id.llCopyDetail));
        // The copy shows up as a second record on the server.
        TestServer.waitUntil(() -> records("api/light-chain-customized/app/clothesprogramme/page?current=1&size=10").size() == 2);

        // delete, from the toolbar's more menu
        ShadowLooper.idleMainLooper();
        // The toolbar's first right-hand child opens the more menu, which holds the delete entry.
        Finger.tap(a.toolbar.getRightLinearLayout().getChildAt(0));
        Finger.tap(a.findViewById(R.id.tvDetailDelete));
        // The positive button of the alert confirms the delete.
        Finger.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.waitUntil(a::isFinishing);
        JsonArray left = records("api/light-chain-customized/app/clothesprogramme/page?current=1&size=10");
        assertEquals(1, left.size());
        // The record left has the saved programme's id, so the delete removed the other record,
        // the copy.
        assertEquals(id, left.get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aOneCharacterNameIsRefused() {
        TestServer.signIn("13900000633");
        server = TestServer.get();
        String id = saveProgramme();
        CustomDetailActivity a = Routes.open(ARouter.getInstance().build("/custom/detail").withString("programmeId", id));
        TestServer.waitUntil(() -> "春日款".contentEquals(a.tvDetailProgrammeName.getText()));

        Finger.tap(a.findViewById(R.id.name_edit));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et2Text)).setText("秋");
        // Saves a one-character name.
        Finger.tap(rename.findViewById(R.id.tv2Save));
        // names of 2 to 20 characters only: nothing is saved
        ShadowLooper.idleMainLooper();
        // The server still has the original name after the main looper has run.
        assertEquals("春日款", TestServer.call(server, "GET", "api/light-chain-customized/app/clothesprogramme/detail?programmeId=" + id, null)
                .getAsJsonObject("data").get("programmeName").getAsString());
    }
}
