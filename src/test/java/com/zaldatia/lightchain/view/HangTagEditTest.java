package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.stickerEvent.DeleteIconEvent;
import com.zaldatia.lightchain.view.material.AddHangTagActivity;
import com.zaldatia.lightchain.view.material.HangTagEditActivity;
import com.zaldatia.lightchain.view.material.MaterialDetailActivity;
import com.zaldatia.lightchain.view.material.MaterialListActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * A saved hang-tag programme opened by its route, edited and saved: another tag colour with no
 * pictures, or a picture added to the front, which goes up to the cloud store before the save and
 * is back on the front when the tag is opened again. A new hang tag with a picture on its front is
 * named in the name dialog, and its row in the material list shows its picture. The material list,
 * recreated as a turn of the device recreates it, shows a saved three-label on its 三标 page.
 */
@RunWith(RobolectricTestRunner.class)
public class HangTagEditTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void editedHangTagIsSaved() {
        HangTagEditActivity editor = openEditor("13900000801");
        String id = editor.getIntent().getStringExtra("programmeId");
        RecyclerView colours = editor.findViewById(R.id.rvJudgeEdit);
        // the colour strip: the first tap opens it, a tap on black picks it
        pick(colours, 1);
        // no pictures on this tag: nothing to upload, the programme is submitted
        Finger.tap(editor.findViewById(R.id.tvConfirm));
        TestServer.waitUntil(editor::isFinishing);

        JsonObject after = detail(id);
        assertEquals("2", after.get("spuColorId").getAsString());
        assertEquals("黑色", after.get("colorName").getAsString());
        assertEquals("春季吊牌", after.get("programmeName").getAsString());
        assertEquals("1", after.get("programmeType").getAsString());
        // opened again, the tag shows its saved colour (black) whichever answer lands first
        HangTagEditActivity again = loaded(TestServer.open(HangTagEditActivity.class, editFromDetails(id, "春季吊牌", HangTagEditActivity.class)));
        assertEquals("tinted with the saved black", new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) again.findViewById(R.id.imgDitu)).getColorFilter());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pictureAddedToTheFrontIsUploadedAndSaved() {
        HangTagEditActivity editor = openEditor("13900000803");
        String id = editor.getIntent().getStringExtra("programmeId");
        pictureOnTheFront(editor);
        Finger.tap(editor.findViewById(R.id.tvConfirm));
        TestServer.waitUntil(editor::isFinishing);

        String print = detail(id).getAsJsonArray("programmeAreaDTOList").get(0).getAsJsonObject()
                .getAsJsonArray("printsDTOList").get(0).getAsJsonObject().get("printImgPath").getAsString();
        // its key: a date folder, then the signed-in phone and the time
        assertTrue(print.matches("https://ql-hangzhou-oss.oss-accelerate.aliyuncs.com/front/\\d+/\\d+/\\d+/13900000803\\d+\\.png"));
        // opened again, the picture is back on the front; saved again, the front keeps a picture
        HangTagEditActivity again = loaded(TestServer.open(HangTagEditActivity.class, editFromDetails(id, "春季吊牌", HangTagEditActivity.class)));
        JsonObject area = savedAgain(again, R.id.svJudgeEditArea, id);
        assertEquals("正面", area.get("areaName").getAsString());
        // the same picture, uploaded again from the copy the editor fetched
        String resaved = area.getAsJsonArray("printsDTOList").get(0).getAsJsonObject().get("printImgPath").getAsString();
        assertArrayEquals(stored(print), stored(resaved));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickedSizeLoadsItsAreas() {
        HangTagEditActivity editor = openEditor("13900000806");
        String support = "api/blade-customized/app-hangtag-spu/supportAll";
        int asked = TestServer.get().requests(support);
        // the size list, then its one size
        Finger.tap(editor.findViewById(R.id.llJudgeEditSize));
        Finger.tap(Screens.row(editor.findViewById(R.id.rvJudgeEditStyle), 0));
        TestServer.waitUntil(() -> TestServer.get().requests(support) > asked);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // the size's areas came: no refusal shown
        assertNull(ShadowToast.getLatestToast());
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rvArea)).getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded as on a device
    public void aPictureThatCannotBeReadIsNotAdded() throws java.io.IOException {
        HangTagEditActivity editor = openEditor("13900000871");
        ImageView tag = editor.findViewById(R.id.imgDitu);
        TestServer.waitUntil(() -> tag.getDrawable() != null);
        ShadowLooper.idleMainLooper();
        // a damaged picture picked from the gallery
        File damaged = File.createTempFile("damaged", ".png");
        java.nio.file.Files.write(damaged.toPath(), "not a picture".getBytes());
        Finger.tap(editor.findViewById(R.id.llJudgeEditImg));
        galleryPick(editor, damaged);
        TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null
                && "图片加载失败".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
        assertNull(((StickerView) editor.findViewById(R.id.svJudgeEditArea)).getCurrentSticker());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words take their real widths
    public void newHangTagIsNamedInTheNameDialog() {
        TestServer.signIn("13900000804");
        // the material list (吊牌 and 三标 over their pages), its add mark on the 吊牌 page
        MaterialListActivity list = TestServer.open(MaterialListActivity.class, new Intent());
        Screens.stripOverPages(list.findViewById(R.id.stMaterialProgram), list.findViewById(R.id.vpMaterialProgram));
        Finger.tap(((ViewGroup) list.findViewById(R.id.header_right)).getChildAt(0));
        // the hang-tag plans: a plan's size picked, then the add mark
        AddHangTagActivity plans = TestServer.next(AddHangTagActivity.class);
        RecyclerView rows = plans.findViewById(R.id.rvAddHangTag);
        TestServer.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        Finger.tap(Screens.row(rows, 0).findViewById(R.id.llJudgeAdd));
        Finger.tap(((ViewGroup) Screens.row(rows, 0).findViewById(R.id.llJudgeAddItem)).getChildAt(0));
        Finger.tap(((ViewGroup) plans.findViewById(R.id.header_right)).getChildAt(0));
        HangTagEditActivity editor = loaded(TestServer.next(HangTagEditActivity.class));
        // a picture on the front, so the tag is saved with its picture
        pictureOnTheFront(editor);
        Finger.tap(editor.findViewById(R.id.tvConfirm));
        Dialog named = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.et2Text) != null).findFirst().get();
        EditText name = named.findViewById(R.id.et2Text);
        Finger.tap(name);
        assertTrue("the empty name field has room for a name", name.getWidth() - name.getTotalPaddingLeft()
                - name.getTotalPaddingRight() >= name.getPaint().measureText("夏季新吊牌"));
        name.setText("夏季新吊牌");
        Finger.tap(named.findViewById(R.id.tv2Save));
        TestServer.waitUntil(editor::isFinishing);
        assertEquals("夏季新吊牌", TestServer.call(TestServer.get(), "GET", "api/blade-customized/app/materialprogramme/page?programmeType=1&current=1&size=10", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("programmeName").getAsString());
        // the material list opened again: the 吊牌 page's row shows the saved tag's picture
        RecyclerView saved = TestServer.open(MaterialListActivity.class, new Intent()).findViewById(R.id.rvMaterialList);
        TestServer.waitUntil(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);
        ImageView picture = Screens.row(saved, 0).findViewById(R.id.imgMaterialItemImg);
        TestServer.waitUntil(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void recreatedMaterialListShowsThreeLabelsOnTheirPage() {
        TestServer.signIn("13900000808");
        TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"夏季三标\",\"programmeType\":\"2\",\"spuId\":\"7401\",\"skuId\":\"7501\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[]}");
        ActivityController<MaterialListActivity> list = Robolectric.buildActivity(MaterialListActivity.class, new Intent()).setup();

        // as a turn of the device does
        list.recreate();
        assertTrue(Finger.tapText(list.get().findViewById(R.id.stMaterialProgram), "三标"));
        Screens.settle(list.get().getWindow().getDecorView());
        // the pager's second page (三标), under the tag the pager gives it
        RecyclerView rows = list.get().getSupportFragmentManager().findFragmentByTag("android:switcher:"
                + R.id.vpMaterialProgram + ":1").requireView().findViewById(R.id.rvMaterialList);
        TestServer.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("夏季三标", ((TextView) Screens.row(rows, 0).findViewById(R.id.tvMaterialItemName)).getText().toString());
        list.pause().stop().destroy();
    }

    /** The tag's picture, once loaded; the front area takes a picture (supportPrints), picked from the gallery. */
    private static void pictureOnTheFront(HangTagEditActivity editor) {
        ImageView tag = editor.findViewById(R.id.imgDitu);
        TestServer.waitUntil(() -> tag.getDrawable() != null);
        ShadowLooper.idleMainLooper();
        Finger.tap(editor.findViewById(R.id.llJudgeEditImg));
        galleryPick(editor);
        StickerView canvas = editor.findViewById(R.id.svJudgeEditArea);
        // the picture is on the canvas once its delete icon acts on it
        TestServer.waitUntil(() -> canvas.getIcons().get(0).getIconEvent() instanceof DeleteIconEvent);
        ShadowLooper.idleMainLooper();
    }

    /** A saved hang-tag programme (no pictures) opened in its editor from its details, colours loaded. */
    private static HangTagEditActivity openEditor(String phone) {
        TestServer.signIn(phone);
        JsonObject saved = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"春季吊牌\",\"programmeType\":\"1\",\"spuId\":\"7001\",\"skuId\":\"7101\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[]}");
        String id = saved.getAsJsonObject("data").get("id").getAsString();
        Intent edit = editFromDetails(id, "春季吊牌", HangTagEditActivity.class);
        return loaded(TestServer.open(HangTagEditActivity.class, edit));
    }

    /** The editor once its answers are in, as the user sees the page load: the colours and the area strip. */
    private static HangTagEditActivity loaded(HangTagEditActivity editor) {
        RecyclerView colours = editor.findViewById(R.id.rvJudgeEdit);
        RecyclerView areas = editor.findViewById(R.id.rvArea);
        TestServer.waitUntil(() -> colours.getAdapter() != null && colours.getAdapter().getItemCount() == 2
                && areas.getAdapter() != null && areas.getAdapter().getItemCount() == 2);
        return editor;
    }

    /** The colour strip's first row opens the strip; once it has opened, the row at position picks that colour. */
    static void pick(RecyclerView colours, int position) {
        Finger.tap(Screens.row(colours, 0));
        TestServer.waitUntil(() -> {
            RecyclerView.ViewHolder row = colours.findViewHolderForAdapterPosition(position);
            return row != null && row.itemView.getRight() <= colours.getWidth();
        });
        Finger.tap(Screens.row(colours, position));
    }

    /** The bytes the cloud store (the stand-in) holds under the key a picture's address names. */
    static byte[] stored(String address) {
        try (java.io.InputStream in = new java.net.URL(TestServer.get().baseUrl()
                + address.replaceFirst("^https://([^./]+)[^/]*/", "$1/")).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static JsonObject detail(String id) {
        return TestServer.call(TestServer.get(), "GET",
                "api/blade-customized/app/materialprogramme/detail?programmeId=" + id, null).getAsJsonObject("data");
    }

    /** A reopened editor saved as it stands once its picture is back on the canvas: the first area saved. */
    static JsonObject savedAgain(Activity again, int canvasId, String id) {
        StickerView canvas = again.findViewById(canvasId);
        TestServer.waitUntil(() -> canvas.getCurrentSticker() != null);
        ShadowLooper.idleMainLooper();
        Finger.tap(again.findViewById(R.id.tvConfirm));
        TestServer.waitUntil(again::isFinishing);
        return detail(id).getAsJsonArray("programmeAreaDTOList").get(0).getAsJsonObject();
    }

    /** Opens a saved programme by its route, checks its name, and taps edit: the editor's intent. */
    static Intent editFromDetails(String id, String programmeName, Class<?> editor) {
        ARouter.getInstance().build("/lightchain/material/details").withString("programmeId", id).navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MaterialDetailActivity detail = TestServer.open(MaterialDetailActivity.class, route);
        TextView name = detail.findViewById(R.id.tvCDProgramName);
        TestServer.waitUntil(() -> name.length() > 0);
        assertEquals(programmeName, name.getText().toString());
        Finger.tap(detail.findViewById(R.id.tvCDEdit));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(editor.getName(), edit.getComponent().getClassName());
        return edit;
    }

    /** The system gallery's answer to the picture pick the editor asked for: a seed picture. */
    static void galleryPick(Activity editor) {
        galleryPick(editor, new File("stubs/server/seed/files/blue.png").getAbsoluteFile());
    }

    /** The system gallery's answer to the picture pick the editor asked for: the file given. */
    static void galleryPick(Activity editor, File picture) {
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
