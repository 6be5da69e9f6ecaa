package com.zaldatia.lightchain.custom.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.crop.free.FreeCropView;
import com.zaldatia.lightchain.crop.intellect.SliderValidator;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditCropFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomEditFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomBottomPlayWayFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomCropFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * A placed picture cropped to a shape from the server's shape list, or to an outline dragged
 * freely, takes the cropped image; one matted by 智能抠图 is bought as matted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = EditorTestSteps.PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** The edit panel's "裁剪抠图" tab, then one of its crop kinds. */
    private static void openCrop(CustomActivity a, int cropKind) {
        RecyclerView tabs = EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.rvTab);
        EditorTestSteps.tapItem(tabs, 1, 0);
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCropFragment.class) != null);
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditCropFragment.class).getView()
                .findViewById(cropKind));
        TestServer.waitUntil(() -> EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class) != null);
    }

    /** The crop panel of 形状裁剪 with one of the server's shapes (0 circle, 1 heart) tapped, the picture on it. */
    private static CustomCropFragment shapeCrop(CustomActivity a, int shape) {
        openCrop(a, R.id.tvCropShape);
        TestServer.waitUntil(() -> {
            CustomCropFragment crop = EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class);
            RecyclerView shapes = crop == null ? null : crop.getView().findViewById(R.id.rvCropShape);
            return shapes != null && shapes.getAdapter() != null && shapes.getAdapter().getItemCount() == 2;
        });
        CustomCropFragment crop = EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class);
        android.view.ViewGroup cutout = crop.getView().findViewById(R.id.shapeCutoutView);
        // the first shape's outline (the view's top child) and the picture are on the crop view
        TestServer.waitUntil(() -> showsPicture(cutout));
        Object first = ((android.widget.ImageView) cutout.getChildAt(1)).getDrawable();
        EditorTestSteps.tapItem(crop.getView().findViewById(R.id.rvCropShape), shape, 0);
        // another shape's outline, once loaded, takes the first's place
        TestServer.waitUntil(() -> shape == 0 || ((android.widget.ImageView) cutout.getChildAt(1)).getDrawable() != first);
        return crop;
    }

    /** The edit panel's finish, then the play-way panel's. */
    private static void finishEditing(CustomActivity a) {
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomEditFragment.class).getView().findViewById(R.id.ivFinish));
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomBottomPlayWayFragment.class).getView().findViewById(R.id.imgFinish));
    }

    /** The picture the bought design's element at that place was uploaded as, from the stand-in's store. */
    static Bitmap uploaded(CustomActivity a, int element) throws java.io.IOException {
        String eleImg = TestServer.call(TestServer.get(), "GET", "api/light-chain-customized/app/originality/detail?ogId="
                + a.mPresenter.getIdeaCustom().getOgId(), null).getAsJsonObject("data").getAsJsonArray("ogEles")
                .get(element).getAsJsonObject().get("eleImg").getAsString();
        assertTrue(eleImg, eleImg.startsWith("https://uploads.example/"));
        try (java.io.InputStream in = new java.net.URL(TestServer.get().baseUrl() + eleImg.replaceFirst("^https://[^/]+/", "example-bucket/")).openStream()) {
            return android.graphics.BitmapFactory.decodeStream(in);
        }
    }

    @Test
    @Config(instrumentedPackages = "com.zaldatia.lightchain.custom.widget.element")
    public void shapeCropReplacesTheElementsImage() throws java.io.IOException {
        TestServer.signIn("13900000741");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        EditorTestSteps.placeFirstElement(a);
        Bitmap before = a.getCanvasEditor().getActiveBitmap();

        CustomCropFragment crop = shapeCrop(a, 0);
        // the picture shows through the shape's hole, in the middle of the panel
        android.view.View panel = crop.getView().findViewById(R.id.flCropView);
        Bitmap shot = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.draw(new android.graphics.Canvas(shot));
        assertEquals(before.getPixel(before.getWidth() / 2, before.getHeight() / 2), shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
        Finger.tap(crop.getView().findViewById(R.id.ivFinishCrop));

        // the panel, its top bar with it, gives way to the editor
        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveBitmap() != before && !crop.getView().findViewById(R.id.tvCropType).isShown());
        assertNotSame(before, a.getCanvasEditor().getActiveBitmap());
        assertEquals(1, a.getCanvasEditor().getElementsList().size());

        // a second 小熊 cut to the heart; bought together, each element is uploaded as its own crop
        Bitmap circle = a.getCanvasEditor().getActiveBitmap();
        finishEditing(a);
        EditorTestSteps.placeFirstElement(a);
        Bitmap second = a.getCanvasEditor().getActiveBitmap();
        Finger.tap(shapeCrop(a, 1).getView().findViewById(R.id.ivFinishCrop));
        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveBitmap() != second);
        Bitmap heart = a.getCanvasEditor().getActiveBitmap();
        assertFalse(java.util.Arrays.equals(pixels(circle), pixels(heart)));
        finishEditing(a);
        // the elements' files are named by Robolectric's clock (their package instrumented), held
        // (the main looper kept) from the tap on 立即购买 until the worker has saved them and asks
        // for the stock
        String stock = "api/light-chain-customized/app/clothes-spu/idea/sku/check";
        int asked = TestServer.get().requests(stock);
        android.view.View buy = EditorTestSteps.choose(a, 1).findViewById(R.id.buyBtn);
        android.os.Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            for (int ms = 0; ms < 5000 && TestServer.get().requests(stock) == asked; ms++) {
                java.util.concurrent.locks.LockSupport.parkNanos(1_000_000);
            }
            return false;
        });
        Finger.tap(buy);
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        assertArrayEquals(pixels(circle), pixels(uploaded(a, 0)));
        assertArrayEquals(pixels(heart), pixels(uploaded(a, 1)));
    }

    /** The placed element as the design holds it. */
    private static IdeaCustomDTO.CustomEleDTO placed(CustomActivity a) {
        return ((List<IdeaCustomDTO.CustomEleDTO>) a.getCanvasEditor().getElementsList()).get(0);
    }

    @Test
    public void freeCropKeepsTheDraggedOutline() {
        TestServer.signIn("13900000742");
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        EditorTestSteps.placeFirstElement(a);
        Bitmap before = a.getCanvasEditor().getActiveBitmap();
        int width = placed(a).getEleWidth();

        openCrop(a, R.id.tvCropFree);
        FreeCropView free = EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class).getView()
                .findViewById(R.id.freeCropView);
        // the picture is fitted into the view and the outline laid round it
        TestServer.waitUntil(() -> free.getCropOverlay().getMBoundsPoints()[2] > 0);
        float[] bounds = free.getCropOverlay().getMBoundsPoints();

        // the outline's right edge (a finger's touch just inside it, in its upper part) dragged to
        // the middle of the picture, through the window
        int[] at = new int[2];
        free.getCropOverlay().getLocationInWindow(at);
        float x = at[0] + bounds[2] - 2;
        float y = at[1] + bounds[1] + (bounds[5] - bounds[1]) / 4;
        float to = at[0] + (bounds[0] + bounds[2]) / 2;
        android.view.View window = free.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
        Finger.tap(EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class).getView()
                .findViewById(R.id.ivFinishCrop));

        // the left half of the picture, in a box half as wide
        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveBitmap() != before && placed(a).getEleWidth() != width);
        Bitmap after = a.getCanvasEditor().getActiveBitmap();
        assertEquals(before.getWidth() / 2, after.getWidth());
        assertEquals(before.getHeight(), after.getHeight());
        assertEquals(1, a.getCanvasEditor().getElementsList().size());
        assertEquals(width / 2, placed(a).getEleWidth(), 1);
    }

    /** A picture's colours, row by row. */
    private static int[] pixels(Bitmap picture) {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return pixels;
    }

    /** The crop panel of 智能抠图 (its picture goes up to be matted as it opens). */
    private static android.view.View smartCrop(CustomActivity a) {
        openCrop(a, R.id.tvCropIntellect);
        return EditorTestSteps.find(a.getSupportFragmentManager(), CustomCropFragment.class).getView();
    }

    @Test
    public void smartCropTakesTheMattedPictureAndAsksForTheSliderWhenRepeated() throws java.io.IOException {
        TestServer.signIn("13900000743");
        String matting = "api/light-chain-customized/matting/intellectMatting";
        int asked = TestServer.get().requests(matting);
        CustomActivity a = EditorTestSteps.openOnGarment("9001");
        EditorTestSteps.placeOwnPicture(a, "bear.png");
        Bitmap before = a.getCanvasEditor().getActiveBitmap();

        // the picture goes up, the stand-in mats it and the confirm mark turns on; no slider
        android.view.View panel = smartCrop(a);
        TestServer.waitUntil(() -> panel.findViewById(R.id.ivFinishCrop).isEnabled());
        assertEquals(asked + 1, TestServer.get().requests(matting));
        assertFalse(panel.findViewById(R.id.validator).isShown());
        Finger.tap(panel.findViewById(R.id.ivFinishCrop));
        // the picture's white ground, the colour of its corner, is cut away
        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveBitmap() != before);
        Bitmap matted = a.getCanvasEditor().getActiveBitmap();
        assertEquals(0, android.graphics.Color.alpha(matted.getPixel(0, 0)));
        // and the picture's shape stays
        assertEquals(255, android.graphics.Color.alpha(matted.getPixel(matted.getWidth() / 2, matted.getHeight() / 2)));
        assertEquals(1, a.getCanvasEditor().getElementsList().size());

        // two more started and left at once; the fourth within 20 s asks for the slider first
        for (int i = 0; i < 2; i++) {
            Finger.tap(smartCrop(a).findViewById(R.id.ivCancelCrop));
        }
        android.view.View asking = smartCrop(a);
        android.view.View slider = asking.findViewById(R.id.validator);
        assertTrue(slider.isShown());
        // a finger slides the thumb to the end of the slider
        android.view.View thumb = ((SliderValidator) slider).thumbView;
        int[] at = new int[2];
        thumb.getLocationInWindow(at);
        float x = at[0] + thumb.getWidth() / 2f;
        float y = at[1] + thumb.getHeight() / 2f;
        slider.getLocationInWindow(at);
        float to = at[0] + slider.getWidth();
        android.view.View window = slider.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x + step * (to - x) / 10, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to, y, 0));
        // the slider goes and the crop goes on: the matted picture comes back to this panel
        assertFalse(slider.isShown());
        TestServer.waitUntil(() -> asking.findViewById(R.id.ivFinishCrop).isEnabled());
        // taken (its ground already clear, the same picture) and bought: the saved design's element
        // is the matted picture, uploaded, not the one placed
        Finger.tap(asking.findViewById(R.id.ivFinishCrop));
        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveBitmap() != matted);
        finishEditing(a);
        EditorTestSteps.buy(a, 1);
        TestServer.waitUntil(() -> a.mPresenter.getIdeaCustom().getOgId() != null);
        assertArrayEquals(pixels(matted), pixels(uploaded(a, 0)));
    }
}
