package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.view.material.ThreeLabelEditActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A saved three-label programme (a print on the front area) opened by its route, edited (another
 * label colour) and saved: the server keeps the new colour and the front area's print; one with no
 * pictures saves with nothing to upload.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeLabelEditTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void editedThreeLabelIsSaved() throws java.io.IOException {
        TestServer.signIn("13900000802");
        String png = TestServer.get().baseUrl() + "files/blue.png";
        JsonObject saved = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"领标\",\"programmeType\":\"2\",\"spuId\":\"7401\",\"skuId\":\"7501\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[{\"id\":\"7601\",\"areaName\":\"正面\","
                        + "\"customizedWidth\":50,\"customizedHeight\":20,\"aeraxAxis\":5,\"aerayAxis\":5,\"sort\":1,"
                        + "\"areaImg\":\"" + png + "\",\"areaImgPath\":\"" + png + "\",\"printsDTOList\":[{\"printImgPath\":\"" + png + "\","
                        + "\"aeraxAxis\":10,\"aerayAxis\":5,\"printsWidth\":20,\"printsHeight\":10}]}]}");
        String id = saved.getAsJsonObject("data").get("id").getAsString();

        Intent edit = HangTagEditTest.editFromDetails(id, "领标", ThreeLabelEditActivity.class);

        ThreeLabelEditActivity editor = TestServer.open(ThreeLabelEditActivity.class, edit);
        RecyclerView colours = editor.findViewById(R.id.rvThreeLabelEdit);
        StickerView canvas = editor.findViewById(R.id.svThreeLabelEditArea);
        // the colours, the area strip, and the saved print back on the front area
        loaded(editor);
        TestServer.waitUntil(() -> canvas.getCurrentSticker() != null);
        // the colour strip: the first tap opens it, a tap on black picks it
        HangTagEditTest.pick(colours, 1);
        // confirm: the area snapshot and the print go up to the cloud store (the stand-in server, the
        // OSS endpoint of the environment switch), then the programme is saved with their addresses
        editor.findViewById(R.id.tvConfirm).performClick();
        TestServer.waitUntil(editor::isFinishing);

        JsonObject after = TestServer.call(TestServer.get(), "GET",
                "api/blade-customized/app/materialprogramme/detail?programmeId=" + id, null).getAsJsonObject("data");
        assertEquals("2", after.get("spuColorId").getAsString());
        assertEquals("黑色", after.get("colorName").getAsString());
        assertEquals("领标", after.get("programmeName").getAsString());
        assertEquals("2", after.get("programmeType").getAsString());
        JsonObject front = after.getAsJsonArray("programmeAreaDTOList").get(0).getAsJsonObject();
        assertEquals("7601", front.get("id").getAsString());
        String uploaded = front.getAsJsonArray("printsDTOList").get(0).getAsJsonObject().get("printImgPath").getAsString();
        assertTrue(uploaded.startsWith("https://ql-hangzhou-oss.oss-accelerate.aliyuncs.com/front/"));
        // the print's bytes are in the store under the key its address names
        try (java.io.InputStream in = new java.net.URL(TestServer.get().baseUrl()
                + uploaded.replaceFirst("^https://[^/]+/", "ql-hangzhou-oss/")).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        // opened again, the label shows its saved colour (black) whichever answer lands first
        ThreeLabelEditActivity again = loaded(TestServer.open(ThreeLabelEditActivity.class,
                HangTagEditTest.editFromDetails(id, "领标", ThreeLabelEditActivity.class)));
        assertEquals("tinted with the saved black", new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) again.findViewById(R.id.imgDitu)).getColorFilter());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void threeLabelWithoutPicturesSaves() {
        TestServer.signIn("13900000804");
        String id = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"尺码标\",\"programmeType\":\"2\",\"spuId\":\"7401\",\"skuId\":\"7501\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[]}")
                .getAsJsonObject("data").get("id").getAsString();
        Intent edit = HangTagEditTest.editFromDetails(id, "尺码标", ThreeLabelEditActivity.class);
        ThreeLabelEditActivity editor = loaded(TestServer.open(ThreeLabelEditActivity.class, edit));
        // nothing to upload: the programme is saved as it is
        editor.findViewById(R.id.tvConfirm).performClick();
        TestServer.waitUntil(editor::isFinishing);
        ShadowLooper.idleMainLooper();
    }

    /** The editor once its answers are in, as the user sees the page load: the colours and the area strip. */
    private static ThreeLabelEditActivity loaded(ThreeLabelEditActivity editor) {
        RecyclerView colours = editor.findViewById(R.id.rvThreeLabelEdit);
        RecyclerView areas = editor.findViewById(R.id.rvArea);
        TestServer.waitUntil(() -> colours.getAdapter() != null && colours.getAdapter().getItemCount() == 2
                && areas.getAdapter() != null && areas.getAdapter().getItemCount() == 2);
        return editor;
    }
}
