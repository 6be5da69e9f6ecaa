package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.model.MaterialProgramModel;
import com.zaldatia.lightchain.view.material.AddThreeLabelActivity;
import com.zaldatia.lightchain.view.material.MaterialProgramActivity;
import com.zaldatia.lightchain.view.material.ThreeLabelEditActivity;
import com.zaldatia.xlibrary.widget.Toolbar;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * A saved three-label programme opened by its route, edited (a print on the front area, another
 * label colour) and saved: the server keeps the new colour and the front area's print, which is back
 * on the front when the label is opened again and saved again; one with no pictures saves with
 * nothing to upload; a new one is made from the schemes of a garment.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeLabelEditTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
        for (String sku : new String[]{"7502", "7503"}) {
            TestServer.get().remove("threelabelSkus", sku);
        }
        TestServer.get().remove("threelabelSupports", "7702");
    }

    @Test
    public void editedThreeLabelIsSaved() throws java.io.IOException {
        TestServer.signIn("13900000802");
        String id = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"领标\",\"programmeType\":\"2\",\"spuId\":\"7401\",\"skuId\":\"7501\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[]}")
                .getAsJsonObject("data").get("id").getAsString();
        Intent edit = HangTagEditTest.editFromDetails(id, "领标", ThreeLabelEditActivity.class);
        ThreeLabelEditActivity editor = loaded(TestServer.open(ThreeLabelEditActivity.class, edit));
        RecyclerView colours = editor.findViewById(R.id.rvThreeLabelEdit);
        StickerView canvas = editor.findViewById(R.id.svThreeLabelEditArea);
        // a picture for the front area, picked from the gallery, once the label's picture is loaded
        ImageView label = editor.findViewById(R.id.imgDitu);
        TestServer.waitUntil(() -> label.getDrawable() != null);
        ShadowLooper.idleMainLooper();
        Finger.tap(editor.findViewById(R.id.llThreeLabelEditImg));
        HangTagEditTest.galleryPick(editor);
        TestServer.waitUntil(() -> canvas.getCurrentSticker() != null);
        // the colour strip: the first tap opens it, a tap on black picks it
        HangTagEditTest.pick(colours, 1);
        // confirm: the area snapshot and the print go up to the cloud store (the stand-in server, the
        // OSS endpoint of the environment switch), then the programme is saved with their addresses
        Finger.tap(editor.findViewById(R.id.tvConfirm));
        TestServer.waitUntil(editor::isFinishing);

        JsonObject after = HangTagEditTest.detail(id);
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
        // opened again, the label shows its saved colour (black) whichever answer lands first, and
        // the print is back on the front; saved again, the front keeps its print
        ThreeLabelEditActivity again = loaded(TestServer.open(ThreeLabelEditActivity.class,
                HangTagEditTest.editFromDetails(id, "领标", ThreeLabelEditActivity.class)));
        assertEquals("tinted with the saved black", new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) again.findViewById(R.id.imgDitu)).getColorFilter());
        JsonObject saved = HangTagEditTest.savedAgain(again, R.id.svThreeLabelEditArea, id);
        assertEquals("正面", saved.get("areaName").getAsString());
        assertArrayEquals(HangTagEditTest.stored(uploaded), HangTagEditTest.stored(
                saved.getAsJsonArray("printsDTOList").get(0).getAsJsonObject().get("printImgPath").getAsString()));
        assertEquals("2", HangTagEditTest.detail(id).get("spuColorId").getAsString());
        // no answer on the way said 数据不存在 (the editor asks what three-labels support without a key)
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertFalse(String.valueOf(((android.widget.TextView) toast.getView()).getText()).contains("数据不存在"));
        }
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
        Finger.tap(editor.findViewById(R.id.tvConfirm));
        TestServer.waitUntil(editor::isFinishing);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newThreeLabelIsMadeFromTheSchemeList() {
        TestServer.signIn("13900000805");
        // my three-labels for a garment (programme type 2), as the material page opens them; their 添加
        Intent list = new Intent(RuntimeEnvironment.getApplication(), MaterialProgramActivity.class)
                .putExtra("programmeType", 2).putExtra("spuId", "9001");
        Finger.tap(TestServer.open(MaterialProgramActivity.class, list).findViewById(R.id.tvJudgeListAdd));
        AddThreeLabelActivity add = TestServer.next(AddThreeLabelActivity.class);
        RecyclerView schemes = add.findViewById(R.id.rvAddHangTag);
        TestServer.waitUntil(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() == 1);
        // the scheme opened, its size picked, the toolbar's button: the editor of that size
        Finger.tap(Screens.row(schemes, 0).findViewById(R.id.llJudgeAdd));
        Finger.tap(((ViewGroup) Screens.row(schemes, 0).findViewById(R.id.llJudgeAddItem)).getChildAt(0));
        Finger.tap(((Toolbar) add.findViewById(R.id.toolbar)).getRightLinearLayout().getChildAt(0));
        ThreeLabelEditActivity editor = loaded(TestServer.next(ThreeLabelEditActivity.class));
        // confirm, the new programme's name and 保存
        Finger.tap(editor.findViewById(R.id.tvConfirm));
        Dialog name = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.et2Text) != null).findFirst().get();
        ((EditText) name.findViewById(R.id.et2Text)).setText("新领标");
        Finger.tap(name.findViewById(R.id.tv2Save));
        TestServer.waitUntil(editor::isFinishing);

        RecyclerView rows = TestServer.open(MaterialProgramActivity.class, list).findViewById(R.id.rvJudgeList);
        TestServer.waitUntil(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("新领标", ((TextView) Screens.row(rows, 0).findViewById(R.id.tvItemProgramName)).getText().toString());
    }

    @Test
    public void aCancelledSizeSwitchKeepsTheSize() {
        TestServer.signIn("13900000872");
        ThreeLabelEditActivity editor = loaded(openTwoSizeLabel("[{\"id\":1,\"colorName\":\"白色\",\"labelColor\":\"255,255,255,255\"},"
                + "{\"id\":2,\"colorName\":\"黑色\",\"labelColor\":\"0,0,0,255\"}]"));
        String id = editor.getIntent().getStringExtra("programmeId");
        // the other size tapped, its switch dialog closed with back; then saved
        Finger.tap(editor.findViewById(R.id.llThreeLabelEditSize));
        Finger.tap(Screens.row(editor.findViewById(R.id.rvThreeLabelEditStyle), 1));
        ShadowDialog.getLatestDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        Finger.tap(editor.findViewById(R.id.tvConfirm));
        TestServer.waitUntil(editor::isFinishing);
        assertEquals("7502", HangTagEditTest.detail(id).get("skuId").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded as on a device
    public void aPictureThatCannotBeReadIsNotAdded() throws java.io.IOException {
        TestServer.signIn("13900000875");
        ThreeLabelEditActivity editor = loaded(TestServer.open(ThreeLabelEditActivity.class,
                HangTagEditTest.editFromDetails(saved("领标"), "领标", ThreeLabelEditActivity.class)));
        ImageView label = editor.findViewById(R.id.imgDitu);
        TestServer.waitUntil(() -> label.getDrawable() != null);
        ShadowLooper.idleMainLooper();
        // a damaged picture picked from the gallery
        java.io.File damaged = java.io.File.createTempFile("damaged", ".png");
        java.nio.file.Files.write(damaged.toPath(), "not a picture".getBytes());
        Finger.tap(editor.findViewById(R.id.llThreeLabelEditImg));
        HangTagEditTest.galleryPick(editor, damaged);
        TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null
                && "图片加载失败".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
        assertNull(((StickerView) editor.findViewById(R.id.svThreeLabelEditArea)).getCurrentSticker());
    }

    @Test
    public void aLabelWithoutColoursShowsItsSizes() throws InterruptedException {
        TestServer.signIn("13900000873");
        ThreeLabelEditActivity editor = openTwoSizeLabel("[]");
        RecyclerView areas = editor.findViewById(R.id.rvArea);
        TestServer.waitUntil(() -> areas.getAdapter() != null && areas.getAdapter().getItemCount() == 2
                && TestServer.get().requests("api/blade-customized/app-threelabel-spu/supportAll") >= 3);
        // the answers asked for meanwhile come in (a label without colours shows nothing of them)
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        Finger.tap(editor.findViewById(R.id.llThreeLabelEditSize));
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rvThreeLabelEditStyle)).getAdapter().getItemCount());
    }

    @Test
    public void aRowIsPickedAfterTheListGotShorter() {
        TestServer.signIn("13900000874");
        saved("领标");
        saved("尺码标");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), MaterialProgramActivity.class)
                .putExtra("programmeType", 2).putExtra("spuId", "9001");
        MaterialProgramActivity a = TestServer.open(MaterialProgramActivity.class, list);
        RecyclerView rows = a.findViewById(R.id.rvJudgeList);
        TestServer.waitUntil(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        // the second row picked; it is deleted meanwhile (on another phone), and the list pulled down
        Finger.tap(Screens.row(rows, 1));
        java.util.List<?> shown = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        String left = ((MaterialProgramModel.RecordsBean) shown.get(0)).getId();
        TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/remove",
                "{\"id\":\"" + ((MaterialProgramModel.RecordsBean) shown.get(1)).getId() + "\"}");
        Finger.drag(rows, 600);
        TestServer.waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // the one row left picked and handed back
        Finger.tap(Screens.row(rows, 0));
        Finger.tap(((Toolbar) a.findViewById(R.id.toolbar)).getRightLinearLayout().getChildAt(0));
        assertTrue(a.isFinishing());
        assertEquals(left, ((MaterialProgramModel.RecordsBean) shadowOf(a).getResultIntent().getSerializableExtra("recordsBean")).getId());
    }

    /** A three-label programme of the signed-in customer (white, no pictures): its id. */
    private static String saved(String name) {
        return TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"" + name + "\",\"programmeType\":\"2\",\"spuId\":\"7401\",\"skuId\":\"7501\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[]}")
                .getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * A label scheme (7402) made in two sizes, 7502 and 7503, with the colours given; a programme of
     * it in size 7502 opened in its editor from its details.
     */
    private static ThreeLabelEditActivity openTwoSizeLabel(String colours) {
        String areas = "[{\"id\":\"7601\",\"areaImg\":\"{base}files/blue.png\",\"areaShadowImg\":\"{base}files/grey.png\"},"
                + "{\"id\":\"7602\",\"areaImg\":\"{base}files/blue.png\",\"areaShadowImg\":\"{base}files/grey.png\"}]";
        for (String sku : new String[]{"7502", "7503"}) {
            TestServer.get().insert("threelabelSkus", JsonParser.parseString("{\"id\":\"" + sku + "\",\"labelSpuId\":7402,"
                    + "\"labelWidth\":60,\"labelHeight\":30,\"threelabelAreaList\":" + areas + "}").getAsJsonObject());
        }
        TestServer.get().insert("threelabelSupports", JsonParser.parseString("{\"id\":\"7702\","
                + "\"sizeList\":[{\"id\":7502,\"skuImg\":\"{base}files/blue.png\",\"labelWidth\":60,\"labelHeight\":30},"
                + "{\"id\":7503,\"skuImg\":\"{base}files/blue.png\",\"labelWidth\":60,\"labelHeight\":30}],"
                + "\"materialList\":[{\"id\":7402,\"tagSpuName\":\"织唛洗标\",\"tagSpuImg\":\"{base}files/blue.png\"}],"
                + "\"areaList\":[{\"id\":\"7601\",\"labelAreaName\":\"正面\",\"customizedWidth\":50,\"customizedHeight\":20,\"aeraxAxis\":5,\"aerayAxis\":5,\"sort\":1,"
                + "\"areaImg\":\"{base}files/blue.png\",\"areaShadowImg\":\"{base}files/grey.png\"},"
                + "{\"id\":\"7602\",\"labelAreaName\":\"背面\",\"customizedWidth\":50,\"customizedHeight\":20,\"aeraxAxis\":5,\"aerayAxis\":5,\"sort\":2,"
                + "\"areaImg\":\"{base}files/blue.png\",\"areaShadowImg\":\"{base}files/grey.png\"}],"
                + "\"colorList\":" + colours + "}").getAsJsonObject());
        String id = TestServer.call(TestServer.get(), "POST", "api/blade-customized/app/materialprogramme/submit",
                "{\"programmeName\":\"洗标\",\"programmeType\":\"2\",\"spuId\":\"7402\",\"skuId\":\"7502\","
                        + "\"spuColorId\":\"1\",\"colorName\":\"白色\",\"programmeAreaDTOList\":[]}")
                .getAsJsonObject("data").get("id").getAsString();
        return TestServer.open(ThreeLabelEditActivity.class, HangTagEditTest.editFromDetails(id, "洗标", ThreeLabelEditActivity.class));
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
