package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.view.material.HangTagEditActivity;
import com.zaldatia.lightchain.view.material.MaterialDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A saved hang-tag programme opened by its route, edited (another tag colour) and saved: the server
 * keeps the new colour under the same programme.
 */
@RunWith(RobolectricTestRunner.class)
public class HangTagEditTest {

    @Test
    public void editedHangTagIsSaved() {
        TestServer.signIn("13900000801");
        JsonObject saved = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"春季吊牌\",\"programmeType\":\"1\",\"spuId\":\"7001\",\"skuId\":\"7101\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[]}");
        String id = saved.getAsJsonObject("data").get("id").getAsString();

        Intent edit = editFromDetails(id, "春季吊牌", HangTagEditActivity.class);

        HangTagEditActivity editor = Robolectric.buildActivity(HangTagEditActivity.class, edit).setup().get();
        RecyclerView colours = editor.findViewById(R.id.rvJudgeEdit);
        TestServer.waitUntil(() -> colours.getAdapter() != null && colours.getAdapter().getItemCount() == 2);
        // the colour strip: the first tap opens it, a tap on black picks it
        colours.measure(0, 0);
        colours.layout(0, 0, 1080, 200);
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        colours.scrollToPosition(1);
        colours.measure(0, 0);
        colours.layout(0, 0, 1080, 200);
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.tvConfirm).performClick();
        // no pictures on this tag: nothing to upload, the programme is submitted
        TestServer.waitUntil(editor::isFinishing);

        JsonObject after = TestServer.call(TestServer.get(), "GET",
                "api/blade-customized/app/materialprogramme/detail?programmeId=" + id, null).getAsJsonObject("data");
        assertEquals("2", after.get("spuColorId").getAsString());
        assertEquals("黑色", after.get("colorName").getAsString());
        assertEquals("春季吊牌", after.get("programmeName").getAsString());
        assertEquals("1", after.get("programmeType").getAsString());
        ShadowLooper.idleMainLooper();
    }

    /** Opens a saved programme by its route, checks its name, and taps edit: the editor's intent. */
    static Intent editFromDetails(String id, String programmeName, Class<?> editor) {
        ARouter.getInstance().build("/lightchain/material/details").withString("programmeId", id).navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MaterialDetailActivity detail = Robolectric.buildActivity(MaterialDetailActivity.class, route).setup().get();
        TextView name = detail.findViewById(R.id.tvCDProgramName);
        TestServer.waitUntil(() -> name.length() > 0);
        assertEquals(programmeName, name.getText().toString());
        detail.findViewById(R.id.tvCDEdit).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(editor.getName(), edit.getComponent().getClassName());
        return edit;
    }
}
