package com.zaldatia.lightchain.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.view.newMaterial.AddMaterialActivity;
import com.zaldatia.lightchain.view.newMaterial.MaterialSeriesListActivity;
import com.zaldatia.lightchain.view.newMine.MaterialFragment;
import com.zaldatia.lightchain.view.newMine.MyMaterialActivity;
import com.zaldatia.lightchain.view.newMine.SetTagActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Material albums: upload a new album with one element, a recommended and a made label (another made one removed), see it in my albums and its labels when edited; delete one element of an album, or the album. */
@RunWith(RobolectricTestRunner.class)
public class MaterialAlbumTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void uploadedAlbumIsListed() throws java.io.IOException {
        TestServer.signIn("13900000201");
        // the main screen's Mine tab, its materials entry
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.findViewById(R.id.navigation_mine));
        MaterialFragment list = fragment(openMaterials(main));
        TestServer.waitUntil(() -> list.adapter != null);
        assertEquals(0, list.adapter.getData().size());

        // its add button
        Finger.tap(list.getView().findViewById(R.id.add_ll));
        AddMaterialActivity add = TestServer.next(AddMaterialActivity.class);
        ((EditText) add.findViewById(R.id.etMaterialSeries)).setText("春季花卉");
        ((EditText) add.findViewById(R.id.etMaterialInfo)).setText("水彩花卉图案");
        // one element row: name, price and its picture, picked from the gallery and uploaded to the
        // cloud store (the stand-in server, the OSS endpoint of the environment switch)
        ShadowLooper.idleMainLooper();
        Finger.tap(add.findViewById(R.id.llAddNewMaterial));
        LinearLayout rows = add.findViewById(R.id.llNewMaterial);
        View row = rows.getChildAt(rows.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.etMaterialName)).setText("玫瑰");
        ((EditText) row.findViewById(R.id.etMaterialPrice)).setText("2.5");
        File picture = new File("stubs/server/seed/files/blue.png").getAbsoluteFile();
        View page = (View) add.findViewById(R.id.llAddNewMaterial).getParent();
        Finger.dragUntilShown(page, row.findViewById(R.id.rlMaterialAdd));
        Finger.tap(row.findViewById(R.id.rlMaterialAdd));
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestServer.waitUntil(() -> !uploadedPath(add).isEmpty());
        String uploaded = uploadedPath(add);
        // the picture's bytes are in the store under the key its address names (a small picture goes up uncompressed)
        assertTrue(uploaded.startsWith("https://uploads.example/front/"));
        assertArrayEquals(java.nio.file.Files.readAllBytes(picture.toPath()),
                stored(uploaded.replaceFirst("^https://[^/]+/", "example-bucket/")));
        // on the label screen, a recommended label chosen, then a label made and chosen
        ShadowLooper.idleMainLooper();
        Finger.dragUntilShown(page, add.findViewById(R.id.imgAddTag));
        Finger.tap(add.findViewById(R.id.imgAddTag));
        Intent tagScreen = shadowOf(add).getNextStartedActivityForResult().intent;
        SetTagActivity tagging = TestServer.open(SetTagActivity.class, tagScreen);
        RecyclerView labels = tagging.findViewById(R.id.rvNetTag);
        TestServer.waitUntil(() -> labels.getAdapter() != null && labels.getAdapter().getItemCount() == 3);
        assertTrue(Finger.tapText(Screens.row(labels, 0), "国潮"));
        Finger.tap(tagging.findViewById(R.id.tvCustomTag));
        ((EditText) tagging.findViewById(R.id.etCustomTag)).setText("花卉");
        ShadowLooper.idleMainLooper();
        Finger.tap(tagging.findViewById(R.id.tvAddCustomTagAdd));
        TestServer.waitUntil(() -> labels.getAdapter() != null && labels.getAdapter().getItemCount() == 1);
        // a second label made, then removed at its close mark
        ((EditText) tagging.findViewById(R.id.etCustomTag)).setText("多余");
        ShadowLooper.idleMainLooper();
        Finger.tap(tagging.findViewById(R.id.tvAddCustomTagAdd));
        TestServer.waitUntil(() -> labels.getAdapter().getItemCount() == 2);
        java.util.List<com.zaldatia.lightchain.model.SetTagModel.DataBean> mine =
                ((com.zaldatia.lightchain.adapter.tag.SetTagAdapter) labels.getAdapter()).getData();
        Finger.tap(Screens.part(labels, "多余".equals(mine.get(0).getLabelName()) ? 0 : 1, R.id.add_tv));
        TestServer.waitUntil(() -> labels.getAdapter().getItemCount() == 1);
        assertTrue(Finger.tapText(Screens.row(labels, 0), "花卉"));
        Finger.tap(tagging.toolbar.getRightLinearLayout().getChildAt(0));
        assertTrue(tagging.isFinishing());
        shadowOf(add).receiveResult(tagScreen, shadowOf(tagging).getResultCode(), shadowOf(tagging).getResultIntent());
        // the service agreement, then the toolbar's submit
        Finger.dragUntilShown(page, add.findViewById(R.id.cbAddNewMaterial));
        Finger.tap(add.findViewById(R.id.cbAddNewMaterial));
        Finger.tap(((ViewGroup) add.findViewById(com.zaldatia.xlibrary.R.id.header_right)).getChildAt(0));
        TestServer.waitUntil(add::isFinishing);

        // back on Mine, the materials entry again
        MaterialFragment relisted = fragment(openMaterials(main));
        TestServer.waitUntil(() -> relisted.adapter != null && relisted.adapter.getData().size() == 1);
        Screens.row(relisted.rvMyMaterial, 0);
        assertEquals("春季花卉", relisted.adapter.getData().get(0).getMaterialAlbumName());
        assertEquals(1, relisted.adapter.getData().get(0).getMaterialNum());
        assertEquals(uploaded, relisted.adapter.getData().get(0).getOriginalMaterialPath().get(0));
        // the album's row, its menu's 编辑: the edit screen shows both labels with their ids
        Finger.tap(Screens.row(relisted.rvMyMaterial, 0));
        MaterialSeriesListActivity album = TestServer.next(MaterialSeriesListActivity.class);
        TestServer.waitUntil(() -> album.materialModel != null);
        Finger.tap(album.toolbar.getRightLinearLayout().getChildAt(0));
        assertTrue(Finger.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑"));
        RecyclerView tags = TestServer.next(AddMaterialActivity.class).findViewById(R.id.rvTag);
        java.util.List<com.zaldatia.lightchain.model.SetTagModel.DataBean> shown =
                ((com.zaldatia.lightchain.adapter.tag.SetTagAdapter) tags.getAdapter()).getData();
        assertEquals("国潮", shown.get(0).getLabelName());
        assertEquals("8101", shown.get(0).getLabelId());
        assertEquals("花卉", shown.get(1).getLabelName());
        assertTrue(shown.get(1).getLabelId().matches("\\d+"));
    }

    /** An album of two elements, as the upload screen creates it, opened from its row in Mine's materials. */
    private static MaterialSeriesListActivity twoElementAlbum(String phone) {
        TestServer.signIn(phone);
        String png = TestServer.get().baseUrl() + "files/blue.png";
        TestServer.call(TestServer.get(), "POST", "api/light-chain-designer/app/designer/element-album/create",
                "{\"eleAlbumName\":\"几何\",\"eleAlbumDesc\":\"几何图案\",\"eleAlbumLabel\":\"1\",\"eleAlbumLabelName\":\"几何\","
                        + "\"elements\":[{\"eleName\":\"三角\",\"elePrice\":\"1\",\"eleImg\":\"" + png + "\"},"
                        + "{\"eleName\":\"圆\",\"elePrice\":\"2\",\"eleImg\":\"" + png + "\"}]}");
        MaterialFragment list = fragment(openMaterials(mine()));
        TestServer.waitUntil(() -> list.adapter != null && list.adapter.getData().size() == 1);
        Finger.tap(Screens.row(list.rvMyMaterial, 0));
        MaterialSeriesListActivity album = TestServer.next(MaterialSeriesListActivity.class);
        TestServer.waitUntil(() -> album.materialAdapter != null && album.materialAdapter.getData().size() == 2);
        return album;
    }

    @Test
    public void deletedElementLeavesTheOther() {
        MaterialSeriesListActivity album = twoElementAlbum("13900000202");
        // the first element's 删除 and the dialog's 确认
        Finger.tap(Screens.row(album.rvlMaterial, 0).findViewById(R.id.imgDelete));
        Finger.tap(album.deleteDialog.findViewById(R.id.tv2SaveAndProduce));
        TestServer.waitUntil(() -> !album.deleteDialog.isShowing());

        com.google.gson.JsonArray left = TestServer.call(TestServer.get(), "GET",
                "api/light-chain-designer/app/designer/element-album/detail?elementAlbumId=" + album.materialAlbumId, null)
                .getAsJsonObject("data").getAsJsonArray("elements");
        assertEquals(1, left.size());
        assertEquals("圆", left.get(0).getAsJsonObject().get("eleName").getAsString());
    }

    @Test
    public void albumDeletedFromItsMenuIsNoLongerListed() {
        MaterialSeriesListActivity album = twoElementAlbum("13900000203");
        // the toolbar's more button, the menu's 删除
        Finger.tap(album.toolbar.getRightLinearLayout().getChildAt(0));
        assertTrue(Finger.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        TestServer.waitUntil(album::isFinishing);

        MaterialFragment relisted = fragment(openMaterials(mine()));
        TestServer.waitUntil(() -> relisted.adapter != null);
        assertEquals(0, relisted.adapter.getData().size());
    }

    /** An album the server lists without its picture list is listed with its name. */
    @Test
    public void albumWithoutPictureListIsListed() {
        String me = TestServer.signIn("13900000204");
        com.google.gson.JsonObject row = new com.google.gson.JsonObject();
        row.addProperty("customerId", me);
        row.addProperty("eleAlbumName", "空册");
        TestServer.get().insert("elementAlbums", row);
        MaterialFragment list = fragment(openMaterials(mine()));
        TestServer.waitUntil(() -> list.adapter != null && list.adapter.getData().size() == 1);
        View row0 = Screens.row(list.rvMyMaterial, 0);
        assertEquals("空册", ((android.widget.TextView) row0.findViewById(R.id.albumName_tv)).getText().toString());
    }

    /** On the label screen, a recommended label tapped again is unpicked; 确定 returns the one left picked and saves it as the designer's labels. */
    @Test
    public void recommendedLabelTappedAgainIsUnpicked() {
        AddMaterialActivity add = newAlbum("13900000205");
        ShadowLooper.idleMainLooper();
        Finger.dragUntilShown((View) add.findViewById(R.id.llAddNewMaterial).getParent(), add.findViewById(R.id.imgAddTag));
        Finger.tap(add.findViewById(R.id.imgAddTag));
        Intent tagScreen = shadowOf(add).getNextStartedActivityForResult().intent;
        SetTagActivity tagging = TestServer.open(SetTagActivity.class, tagScreen);
        RecyclerView labels = tagging.findViewById(R.id.rvNetTag);
        TestServer.waitUntil(() -> labels.getAdapter() != null && labels.getAdapter().getItemCount() == 3);
        assertTrue(Finger.tapText(Screens.row(labels, 0), "国潮"));
        assertTrue(Finger.tapText(Screens.row(labels, 0), "国潮"));
        assertTrue(Finger.tapText(Screens.row(labels, 1), "简约"));
        assertEquals("1/3", tagging.labelCount.getText().toString());
        String save = "api/light-chain-customer/app/customerbasic/setting/designer/label";
        int saves = TestServer.get().requests(save);
        Finger.tap(tagging.toolbar.getRightLinearLayout().getChildAt(0));
        shadowOf(add).receiveResult(tagScreen, shadowOf(tagging).getResultCode(), shadowOf(tagging).getResultIntent());
        java.util.List<com.zaldatia.lightchain.model.SetTagModel.DataBean> shown =
                ((com.zaldatia.lightchain.adapter.tag.SetTagAdapter) ((RecyclerView) add.findViewById(R.id.rvTag)).getAdapter()).getData();
        assertEquals(1, shown.size());
        assertEquals("简约", shown.get(0).getLabelName());
        TestServer.waitUntil(() -> TestServer.get().requests(save) == saves + 1);
    }

    /** Two rows added and the first removed: the second takes its own picture; a price "." gets the price toast; a picture cleared at its delete mark is missing again. */
    @Test
    public void secondRowTakesItsPictureAfterTheFirstIsRemoved() {
        AddMaterialActivity add = newAlbum("13900000206");
        ((EditText) add.findViewById(R.id.etMaterialSeries)).setText("春季花卉");
        ((EditText) add.findViewById(R.id.etMaterialInfo)).setText("水彩花卉图案");
        ShadowLooper.idleMainLooper();
        View first = addRow(add);
        View second = addRow(add);
        tapInRow(add, first, R.id.imgTrash);
        pickPicture(add, second);
        TestServer.waitUntil(() -> uploadedPath(add).startsWith("https://uploads.example/"));
        ((EditText) second.findViewById(R.id.etMaterialName)).setText("玫瑰");
        ((EditText) second.findViewById(R.id.etMaterialPrice)).setText(".");
        submit(add);
        assertEquals("请输入正确的价格", latestToast());
        ((EditText) second.findViewById(R.id.etMaterialPrice)).setText("2");
        tapInRow(add, second, R.id.imgDelete);
        submit(add);
        assertEquals("请添加一个素材", latestToast());
        assertFalse(add.isFinishing());
    }

    /** Editing a two-element album: the first element's picture picked again, a row added and left empty (refused), then removed: the album keeps its two elements. */
    @Test
    public void editedAlbumSendsNoEmptyOrRemovedRow() {
        MaterialSeriesListActivity album = twoElementAlbum("13900000207");
        AddMaterialActivity edit = edit(album);
        // the first element's row (under the rows' heading)
        pickPicture(edit, ((LinearLayout) edit.findViewById(R.id.llNewMaterial)).getChildAt(1));
        TestServer.waitUntil(() -> uploadedPath(edit).startsWith("https://uploads.example/"));
        View added = addRow(edit);
        submit(edit);
        assertEquals("请填写素材名称", latestToast());
        tapInRow(edit, added, R.id.imgTrash);
        submit(edit);
        TestServer.waitUntil(edit::isFinishing);
        assertEquals(2, elements(album.materialAlbumId).size());
    }

    /** An album without elements, edited: a row added with its picture is sent. */
    @Test
    public void albumWithoutElementsTakesAnAddedRow() {
        TestServer.signIn("13900000208");
        TestServer.call(TestServer.get(), "POST", "api/light-chain-designer/app/designer/element-album/create",
                "{\"eleAlbumName\":\"几何\",\"eleAlbumDesc\":\"几何图案\",\"eleAlbumLabel\":\"1\",\"eleAlbumLabelName\":\"几何\",\"elements\":[]}");
        MaterialFragment list = fragment(openMaterials(mine()));
        TestServer.waitUntil(() -> list.adapter != null && list.adapter.getData().size() == 1);
        Finger.tap(Screens.row(list.rvMyMaterial, 0));
        MaterialSeriesListActivity album = TestServer.next(MaterialSeriesListActivity.class);
        AddMaterialActivity edit = edit(album);
        View row = addRow(edit);
        ((EditText) row.findViewById(R.id.etMaterialName)).setText("方");
        ((EditText) row.findViewById(R.id.etMaterialPrice)).setText("3");
        pickPicture(edit, row);
        TestServer.waitUntil(() -> uploadedPath(edit, "addMaterialItems").startsWith("https://uploads.example/"));
        Finger.dragUntilShown((View) edit.findViewById(R.id.llAddNewMaterial).getParent(), edit.findViewById(R.id.cbAddNewMaterial));
        Finger.tap(edit.findViewById(R.id.cbAddNewMaterial));
        submit(edit);
        TestServer.waitUntil(edit::isFinishing);
        assertEquals("方", elements(album.materialAlbumId).get(0).getAsJsonObject().get("eleName").getAsString());
    }

    /** The first row's picture address as the screen holds it once the upload answered. */
    private static String uploadedPath(AddMaterialActivity add) {
        return uploadedPath(add, "materialItems");
    }

    /** The picture address of the first row of the screen's list (materialItems, or addMaterialItems: rows added in edit mode). */
    private static String uploadedPath(AddMaterialActivity add, String list) {
        try {
            java.lang.reflect.Field rows = AddMaterialActivity.class.getDeclaredField(list);
            rows.setAccessible(true);
            return ((java.util.List<AddMaterialActivity.MaterialItem>) rows.get(add)).get(0).getOriginalPath();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row's picture place tapped and a picture picked in the gallery. */
    private static void pickPicture(AddMaterialActivity add, View row) {
        View page = (View) add.findViewById(R.id.llAddNewMaterial).getParent();
        Finger.dragUntilShown(page, row.findViewById(R.id.rlMaterialAdd));
        Finger.tap(row.findViewById(R.id.rlMaterialAdd));
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        File picture = new File("stubs/server/seed/files/blue.png").getAbsoluteFile();
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The form's 添加素材, dragged to and tapped: the new row. */
    private static View addRow(AddMaterialActivity add) {
        View more = add.findViewById(R.id.llAddNewMaterial);
        Finger.dragUntilShown((View) more.getParent(), more);
        Finger.tap(more);
        LinearLayout rows = add.findViewById(R.id.llNewMaterial);
        return rows.getChildAt(rows.getChildCount() - 1);
    }

    /** The row's part, dragged to and tapped. */
    private static void tapInRow(AddMaterialActivity add, View row, int id) {
        Finger.dragUntilShown((View) add.findViewById(R.id.llAddNewMaterial).getParent(), row.findViewById(id));
        Finger.tap(row.findViewById(id));
    }

    /** The toolbar's submit (提交 / 确定). */
    private static void submit(AddMaterialActivity add) {
        Finger.tap(((ViewGroup) add.findViewById(com.zaldatia.xlibrary.R.id.header_right)).getChildAt(0));
    }

    /** The album's menu (toolbar's more button), its 编辑: the album's edit screen. */
    /** The add screen, from the add button of the material list, for a customer signed in with this phone. */
    private static AddMaterialActivity newAlbum(String phone) {
        TestServer.signIn(phone);
        MaterialFragment list = fragment(openMaterials(mine()));
        TestServer.waitUntil(() -> list.adapter != null);
        Finger.tap(list.getView().findViewById(R.id.add_ll));
        return TestServer.next(AddMaterialActivity.class);
    }

    private static AddMaterialActivity edit(MaterialSeriesListActivity album) {
        TestServer.waitUntil(() -> album.materialModel != null);
        Finger.tap(album.toolbar.getRightLinearLayout().getChildAt(0));
        assertTrue(Finger.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑"));
        return TestServer.next(AddMaterialActivity.class);
    }

    /** The album's elements as the server keeps them. */
    private static com.google.gson.JsonArray elements(String albumId) {
        return TestServer.call(TestServer.get(), "GET",
                "api/light-chain-designer/app/designer/element-album/detail?elementAlbumId=" + albumId, null)
                .getAsJsonObject("data").getAsJsonArray("elements");
    }

    /** The text of the last toast shown. */
    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() instanceof android.widget.TextView
                ? ((android.widget.TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static byte[] stored(String path) {
        try (java.io.InputStream in = new java.net.URL(TestServer.get().baseUrl() + path).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The main screen on its Mine tab. */
    private static MainActivity mine() {
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.findViewById(R.id.navigation_mine));
        return main;
    }

    /** Mine's materials entry (在售素材), dragged to and tapped: my material albums. */
    private static MyMaterialActivity openMaterials(MainActivity main) {
        View entry = main.mineFragment.getView().findViewById(R.id.rlSaleMaterial);
        Finger.dragUntilShown(main.mineFragment.getView().findViewById(R.id.observableScrollView), entry);
        Finger.tap(entry);
        return TestServer.next(MyMaterialActivity.class);
    }

    private static MaterialFragment fragment(MyMaterialActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialFragment) {
                return (MaterialFragment) f;
            }
        }
        throw new AssertionError("no material list");
    }
}
