package com.zaldatia.lightchain.view.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.widget.dialog.WorksDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A design album's edit screen: its add button opens the sheet of the designer's works, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class AlbumEditActivityTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    private static void design(String customerId, String name, String picture) {
        JsonObject row = new JsonObject();
        row.addProperty("customerId", customerId);
        row.addProperty("name", name);
        row.addProperty("imgPath", picture);
        TestServer.get().insert("designs", row);
    }

    private static WorksDialog openWorks() {
        AlbumEditActivity edit = TestServer.open(AlbumEditActivity.class, new Intent());
        Finger.tap(edit.findViewById(R.id.add_ll));
        return (WorksDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    // a large tablet: the sheet, as high as the screen is wide, holds a first page without scrolling
    @Config(qualifiers = "w1800dp-h3000dp-mdpi")
    public void afterTheLastPageAPullDownLetsTheFollowingPagesLoadAgain() {
        String me = TestServer.signIn("13900000731");
        for (int i = 0; i < 13; i++) {
            design(me, "作品 " + i, TestServer.get().baseUrl() + "files/grey.png");
        }
        WorksDialog works = openWorks();
        TestServer.waitUntil(() -> works.adapter.getData().size() == 10);
        // pulled up past the last row: the second page, the last one
        for (int i = 0; i < 10 && works.adapter.getData().size() == 10; i++) {
            Finger.drag(works.recyclerView, -600);
        }
        TestServer.waitUntil(() -> works.adapter.getData().size() == 13);
        // pulled down: the first page again
        Finger.drag(works.recyclerView, 600);
        TestServer.waitUntil(() -> works.adapter.getData().size() == 10);
        // pulled up again: the second page comes again
        for (int i = 0; i < 10 && works.adapter.getData().size() == 10; i++) {
            Finger.drag(works.recyclerView, -600);
        }
        TestServer.waitUntil(() -> works.adapter.getData().size() == 13);
        assertEquals(13, works.adapter.getData().size());
    }
}
