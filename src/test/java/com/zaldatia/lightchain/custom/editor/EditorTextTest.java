package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomPlayWayFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomFontSelectFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomInputFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Text on the garment: a font is picked, the text typed in the input dialog, in the default font colour. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class EditorTextTest {

    @After
    public void closeEditors() {
        EditorTestSteps.closeAll();
    }

    @Test
    public void typedTextIsOnTheAreaInTheFontColour() {
        TestServer.signIn("13900000731");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        EditorTestSteps.tapArea(a);
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class) != null);
        EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView()
                .findViewById(R.id.llWord).performClick();

        TestServer.waitUntil(() -> {
            CustomFontSelectFragment fonts = EditorTestSteps.find(a.getSupportFragmentManager(), CustomFontSelectFragment.class);
            return fonts != null && !fonts.adapter.getData().isEmpty() && fonts.mPresenter.defaultFont != null;
        });
        CustomFontSelectFragment fonts = EditorTestSteps.find(a.getSupportFragmentManager(), CustomFontSelectFragment.class);
        EditorTestSteps.tapItem(fonts.recyclerView, 0, R.id.ivPic);
        TestServer.waitUntil(() -> !a.getCanvasEditor().getElementsList().isEmpty()
                && EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class) != null);

        // "编辑文字": the input dialog; the text typed goes onto the canvas as it is typed
        RecyclerView tabs = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.rvTab);
        EditorTestSteps.tapItem(tabs, 0, 0);
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomInputFragment.class) != null);
        CustomInputFragment input = EditorTestSteps.find(a.getSupportFragmentManager(), CustomInputFragment.class);
        input.etInput.setText("轻链");
        input.ivConfirm.performClick();
        TestServer.waitUntil(() -> "轻链".equals(((List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList()).get(0).getEleName()));

        IdeaCustomDTO.CustomEleDTO text = ((List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList()).get(0);
        assertEquals(Integer.valueOf(4), text.getOgTypeCode());
        assertEquals("#000000", text.getFontColor());
        assertEquals("1", text.getFontId());
    }
}
