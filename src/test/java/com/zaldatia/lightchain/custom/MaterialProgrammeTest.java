/*
 * Tests the detail screen of a saved material programme, the MaterialDetailActivity from the
 * view.material package, and not the print detail of the same name. Each test saves a hang-tag
 * programme through the server's submit endpoint, opens its detail by the ARouter route with the
 * programmeId extra, and taps one action. It then reads the customer's programmes back through
 * mine(). The edit test removes the programme before opening it, so the detail fails to load.
 */
package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.view.material.MaterialDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A saved material programme's detail: rename saves the new name, copy makes a second programme of the customer's, delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialProgrammeTest {

    /**
     * Runs after each test, so each test begins with no screen open.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** A hang tag saved by the signed-in customer, its detail opened as my materials' row opens it. */
    private static MaterialDetailActivity savedAndOpened(String phone) {
        TestServer.signIn(phone);
        // The server answers the new programme's id in data.id; programmeType 1 is the same type
        // that mine() lists.
        String id = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"春季吊牌\",\"programmeType\":\"1\",\"spuId\":\"7001\",\"programmeAreaDTOList\":[]}")
                .getAsJsonObject("data").get("id").getAsString();
        // Opens the detail by the same route and extra as a row of my materials, and returns the
        // activity that the route starts.
        MaterialDetailActivity a = Routes.open(ARouter.getInstance().build("/lightchain/material/details").withString("programmeId", id));
        // The name showing in its view means the detail has loaded from the server.
        TestServer.waitUntil(() -> "春季吊牌".contentEquals(((TextView) a.findViewById(R.id.tvCDProgramName)).getText()));
        // the bar (back, 定制详情) at the top, above the name and its buttons
        org.junit.Assert.assertTrue(a.findViewById(R.id.toolbar).getBottom() <= a.findViewById(R.id.tvCDProgramName).getTop());
        return a;
    }

    /**
     * First page, up to 10 records, of the signed-in customer's programmes of type 1, read from
     * data.records.
     */
    private static JsonArray mine() {
        return TestServer.call(TestServer.get(), "GET", "api/blade-customized/app/materialprogramme/page?programmeType=1&current=1&size=10", null)
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    @Test
    public void copyAddsASecondProgramme() {
        MaterialDetailActivity a = savedAndOpened("13900000961");
        Finger.tap(a.findViewById(R.id.tvCDCopy));
        // The detail finishes itself once the copy is done, so the server listing is read only
        // after that.
        TestServer.waitUntil(a::isFinishing);
        // Two programmes: the saved one plus its copy, and the record at index 1 carries the same
        // name.
        assertEquals(2, mine().size());
        assertEquals("春季吊牌", mine().get(1).getAsJsonObject().get("programmeName").getAsString());
    }

    @Test
    public void deleteRemovesTheProgramme() {
        MaterialDetailActivity a = savedAndOpened("13900000962");
        Finger.tap(a.findViewById(R.id.tvCDDelete));
        TestServer.waitUntil(a::isFinishing);
        // Nothing is left once the detail has finished after the delete.
        assertEquals(0, mine().size());
    }

    @Test
    public void editWaitsForTheProgrammeToLoad() {
        TestServer.signIn("13900000964");
        String id = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"春季吊牌\",\"programmeType\":\"1\",\"spuId\":\"7001\",\"programmeAreaDTOList\":[]}")
                .getAsJsonObject("data").get("id").getAsString();
        // deleted meanwhile (on another phone): its details never load
        TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/remove", "{\"id\":\"" + id + "\"}");
        // The route opens a detail whose programme the server no longer has.
        MaterialDetailActivity a = Routes.open(ARouter.getInstance().build("/lightchain/material/details").withString("programmeId", id));
        // Waits for the error toast whose text the test expects; the toast's view is cast to
        // TextView to read that text.
        TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null
                && "数据不存在".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
        // edit opens no editor, and the screen stays
        Finger.tap(a.findViewById(R.id.tvCDEdit));
        // No started activity means the edit tap opened no editor while the programme was still
        // not loaded.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void renameSavesTheNewName() {
        MaterialDetailActivity a = savedAndOpened("13900000963");
        Finger.tap(a.findViewById(R.id.tvCDProgramName));
        // The latest dialog is the rename dialog that the tap on the name opened.
        android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) rename.findViewById(R.id.et2Text)).setText("秋季吊牌");
        Finger.tap(rename.findViewById(R.id.tv2Save));
        TestServer.waitUntil(a::isFinishing);
        // The only programme in the listing carries the new name.
        assertEquals("秋季吊牌", mine().get(0).getAsJsonObject().get("programmeName").getAsString());
    }
}
