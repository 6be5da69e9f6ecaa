/*
 * Drives text elements through the editor under Robolectric on a phone-sized screen, against the
 * stub server reached through TestServer. Each test signs in with its own id, opens the editor on
 * garment 9001 and adds an empty text element through addTextElement. The type helper then fills
 * that element through the input dialog and waits until the design's element carries the text.
 * Results are read from the canvas element (TextElement) and from the editor's element list, and
 * one test also checks the saved design through the server's detail API and reopens it. The After
 * hook closes every opened screen.
 */
package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.MyCustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomPlayWayFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomFontColorFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomFontSelectFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomInputFragment;
import com.zaldatia.lightchain.custom.view.fragment.MyOriginalityFragment;
import com.zaldatia.lightchain.custom.widget.element.entity.TextElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Text on the garment: a font is picked, the text typed in the input dialog, in the default font
 * colour; another colour from the font colour panel, picked before any text is typed, colours it;
 * another font from the font panel sets the text in it. Bought, the text goes up as its rendered
 * picture with its font's address, and a reopened design shows it in its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class EditorTextTest {

    /**
     * Runs after every test, whether it passed or failed, so screens opened by one test don't
     * carry over into the next.
     */
    @After
    public void closeEditors() {
        EditorTestSteps.closeAll();
    }

    /** The garment's first area, the words play-way and the first font: a text element, selected, still empty. */
    private static void addTextElement(CustomActivity a) {
        // Needs the editor opened with its areas built, which openOnGarment waits for. Tapping the
        // area brings up the play-way panel, and the wait below lets it appear before its words
        // entry is tapped.
        EditorTestSteps.tapArea(a);
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class) != null);
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView()
                .findViewById(R.id.llWord));

        // Waits until the font rows are loaded and the presenter has its default font, not only
        // until the fragment exists.
        TestServer.waitUntil(() -> {
            CustomFontSelectFragment fonts = EditorTestSteps.find(a.getSupportFragmentManager(), CustomFontSelectFragment.class);
            return fonts != null && !fonts.adapter.getData().isEmpty() && fonts.mPresenter.defaultFont != null;
        });
        // The first font's picture is tapped. The wait then requires an element on the canvas and
        // the edit panel shown, which is the state that type and tabs rely on.
        CustomFontSelectFragment fonts = EditorTestSteps.find(a.getSupportFragmentManager(), CustomFontSelectFragment.class);
        EditorTestSteps.tapItem(fonts.recyclerView, 0, R.id.ivPic);
        TestServer.waitUntil(() -> !a.getCanvasEditor().getElementsList().isEmpty()
                && EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class) != null);
    }

    /** "编辑文字" and the text typed in the input dialog (it goes onto the canvas as it is typed). */
    private static void type(CustomActivity a, String typed) {
        // Tab 0 of the edit panel's tab row opens the input dialog; a viewId of 0 makes tapItem
        // tap the row itself.
        EditorTestSteps.tapItem(tabs(a), 0, 0);
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomInputFragment.class) != null);
        CustomInputFragment input = EditorTestSteps.find(a.getSupportFragmentManager(), CustomInputFragment.class);
        // The text is set on the field in one go rather than key by key. After the confirm tap,
        // the wait ends only when element 0 of the design's list carries exactly that name.
        input.etInput.setText(typed);
        Finger.tap(input.ivConfirm);
        TestServer.waitUntil(() -> typed.equals(text(a).getEleName()));
    }

    /** The edit panel's tab row. */
    private static RecyclerView tabs(CustomActivity a) {
        // Assumes the edit panel is present: find returns null otherwise, and this line then
        // throws.
        return EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.rvTab);
    }

    /** The text element as the design holds it. */
    private static IdeaCustomDTO.CustomEleDTO text(CustomActivity a) {
        // Reads index 0, so it returns the text element only while that element is first in the
        // list. Each test adds the text element before any other element.
        return ((List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList()).get(0);
    }

    @Test
    public void typedTextIsOnTheAreaInTheFontColourAndBoughtAsItsPicture() throws java.io.IOException {
        TestServer.signIn("13900000731");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        addTextElement(a);
        type(a, "海风");

        // Straight after typing, before any panel changes it, the new element must have type code
        // 4, colour #000000 and font id 1.
        assertEquals(Integer.valueOf(4), text(a).getOgTypeCode());
        assertEquals("#000000", text(a).getFontColor());
        assertEquals("1", text(a).getFontId());

        // 小熊 placed beside it, and the two bought: the text is stored as its rendered picture,
        // uploaded, with its font's own address
        TextElement onCanvas = (TextElement) a.getCanvasEditor().getActiveElement();
        // Both are captured before the print is placed. placed keeps the offsets to compare after
        // reopening; onCanvas keeps the TextElement whose thumbnail file is compared below,
        // because the active element changes once the print is selected.
        IdeaCustomDTO.CustomEleDTO placed = text(a);
        // Closing the play-way panel lets placeFirstElement tap the area again and reach the
        // prints panel; finishArea then waits for the design to hold both elements.
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView().findViewById(R.id.imgFinish));
        EditorTestSteps.placeFirstElement(a);
        EditorTestSteps.finishArea(a, 2);
        EditorTestSteps.buy(a, 1);
        // Buying saves the design; once the presenter holds an ogId, the saved detail can be
        // fetched from the stub server.
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        JsonArray saved = TestServer.call(TestServer.get(), "GET", "api/light-chain-customized/app/originality/detail?ogId="
                + a.mPresenter.getIdeaCustom().getOgId(), null).getAsJsonObject("data").getAsJsonArray("ogEles");
        // The saved order of the two elements is not assumed. If element 0 has type code 4, the
        // text is at 0, otherwise at 1; saved as print then text, for example, the check fails and
        // at becomes 1.
        int at = saved.get(0).getAsJsonObject().get("ogTypeCode").getAsInt() == 4 ? 0 : 1;
        assertEquals(TestServer.get().baseUrl() + "files/font.ttf", saved.get(at).getAsJsonObject().get("fontUrl").getAsString());
        // Only the width and height of the rendered thumbnail and of the uploaded picture are
        // compared, not their pixels.
        Bitmap rendered = BitmapFactory.decodeFile(onCanvas.info.thumbnail);
        Bitmap uploaded = EditorCropTest.uploaded(a, at);
        assertEquals(rendered.getWidth(), uploaded.getWidth());
        assertEquals(rendered.getHeight(), uploaded.getHeight());

        // reopened from 我的创意, the text is back in its place
        ARouter.getInstance().build("/custom/my").navigation();
        MyCustomActivity my = TestServer.next(MyCustomActivity.class);
        TestServer.waitUntil(() -> EditorTestSteps.find(my.getSupportFragmentManager(), MyOriginalityFragment.class) != null
                && !EditorTestSteps.find(my.getSupportFragmentManager(), MyOriginalityFragment.class).pageAdapter.getData().isEmpty());
        // Taps the first saved design. openStarted waits for the reopened editor's areas and its
        // enabled buy button, then the next wait needs both elements back.
        EditorTestSteps.tapItem(EditorTestSteps.find(my.getSupportFragmentManager(), MyOriginalityFragment.class).getView()
                .findViewById(R.id.page_recyclerView), 0, 0);
        CustomActivity reopened = EditorTestSteps.openStarted();
        TestServer.waitUntil(() -> reopened.getCanvasEditor().getElementsList().size() == 2);
        // The text element is found by type code rather than by position; if no element has code
        // 4, orElseThrow fails the test.
        IdeaCustomDTO.CustomEleDTO back = ((List<IdeaCustomDTO.CustomEleDTO>) reopened.getCanvasEditor().getElementsList()).stream()
                .filter(e -> Integer.valueOf(4).equals(e.getOgTypeCode())).findFirst().orElseThrow(AssertionError::new);
        assertEquals("海风", back.getEleName());
        // The offsets are compared with the values captured before buying, so the text must come
        // back exactly where it was placed.
        assertEquals(placed.getOffsetX(), back.getOffsetX());
        assertEquals(placed.getOffsetY(), back.getOffsetY());
    }

    @Test
    public void colourPickedBeforeTypingColoursTheText() {
        TestServer.signIn("13900000732");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        addTextElement(a);

        // "颜色": the server's font colours; the red one
        EditorTestSteps.tapItem(tabs(a), 3, 0);
        // Tab 3 has opened the colour panel; the wait needs exactly three colours in its adapter
        // before index 2 is read and tapped.
        TestServer.waitUntil(() -> {
            CustomFontColorFragment colours = EditorTestSteps.find(a.getSupportFragmentManager(), CustomFontColorFragment.class);
            return colours != null && colours.colorAdapter.getData().size() == 3;
        });
        CustomFontColorFragment colours = EditorTestSteps.find(a.getSupportFragmentManager(), CustomFontColorFragment.class);
        assertEquals("#FF0000", colours.colorAdapter.getData().get(2).getFontColor());
        // The colour is picked while the element is still empty, so typing afterwards must keep
        // it.
        EditorTestSteps.tapItem(colours.recyclerView, 2, R.id.cvColor);
        type(a, "轻链");

        // The colour reaches the element data asynchronously, so it is awaited. Its colour id must
        // then be 3, and the canvas paint must hold Color.RED, the same value as #FF0000.
        TestServer.waitUntil(() -> "#FF0000".equals(text(a).getFontColor()));
        assertEquals("3", text(a).getFontColorId());
        TextElement onCanvas = (TextElement) a.getCanvasEditor().getActiveElement();
        assertEquals(Color.RED, onCanvas.blackPaint.getColor());
    }

    @Test
    public void fontFromThePanelChangesTheTextsFont() {
        TestServer.signIn("13900000733");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        addTextElement(a);
        type(a, "轻链");

        // "字体": the server's second font
        EditorTestSteps.tapItem(tabs(a), 2, 0);
        // The font panel opened from the tabs is searched only under the edit fragment's own child
        // fragments, not from the activity. The wait needs two fonts before row 1 is tapped.
        CustomBottomEditFragment edit = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class);
        TestServer.waitUntil(() -> {
            CustomFontSelectFragment fonts = EditorTestSteps.find(edit.getChildFragmentManager(), CustomFontSelectFragment.class);
            return fonts != null && fonts.adapter.getData().size() == 2;
        });
        CustomFontSelectFragment fonts = EditorTestSteps.find(edit.getChildFragmentManager(), CustomFontSelectFragment.class);
        EditorTestSteps.tapItem(fonts.recyclerView, 1, R.id.ivPic);

        // The font change shows as the element's font id becoming 2, and the typed text must
        // survive it.
        TestServer.waitUntil(() -> "2".equals(text(a).getFontId()));
        assertEquals("轻链", text(a).getEleName());
    }
}
