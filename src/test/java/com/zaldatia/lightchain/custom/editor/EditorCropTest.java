package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditCropFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomCropFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A placed picture cropped to a shape from the server's shape list takes the cropped image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
public class EditorCropTest {

    @After
    public void closeEditors() {
        EditorTestSteps.closeAll();
    }

    private static boolean showsPicture(android.view.ViewGroup shapeView) {
        for (int i = 0; i < shapeView.getChildCount(); i++) {
            if (shapeView.getChildAt(i) instanceof android.widget.ImageView
                    && ((android.widget.ImageView) shapeView.getChildAt(i)).getDrawable() != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void shapeCropReplacesTheElementsImage() {
        TestServer.signIn("13900000741");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        EditorTestSteps.placeFirstElement(a);
        Bitmap before = a.getCanvasEditor().getActiveBitmap();

        // the edit panel's "裁剪抠图" tab, then "shape"
        RecyclerView tabs = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.rvTab);
        EditorTestSteps.tapItem(tabs, 1, 0);
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCropFragment.class) != null);
        EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCropFragment.class).getView()
                .findViewById(R.id.tvCropShape).performClick();

        TestServer.waitUntil(() -> {
            CustomCropFragment crop = EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class);
            RecyclerView shapes = crop == null ? null : crop.getView().findViewById(R.id.rvCropShape);
            return shapes != null && shapes.getAdapter() != null && shapes.getAdapter().getItemCount() == 2;
        });
        CustomCropFragment crop = EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class);
        EditorTestSteps.tapItem(crop.getView().findViewById(R.id.rvCropShape), 0, 0);
        // the shape's outline and the picture are on the crop view
        TestServer.waitUntil(() -> showsPicture(crop.getView().findViewById(R.id.shapeCutoutView)));
        crop.getView().findViewById(R.id.ivFinishCrop).performClick();

        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveBitmap() != before);
        assertNotSame(before, a.getCanvasEditor().getActiveBitmap());
        assertEquals(1, a.getCanvasEditor().getElementsList().size());
    }
}
