package com.zaldatia.lightchain.custom.editor;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.CustomActivity;

import org.robolectric.Robolectric;

import app.canvas.core.area.Area;
import app.canvas.core.surface.AreaComponent;

/** What a user does in the design editor, step by step, shared by the editor tests. */
final class EditorTestSteps {

    /** A phone screen: the canvas fits a garment into a 339 x 360 dp box. */
    static final String PHONE = "w411dp-h891dp";

    private EditorTestSteps() {
    }

    /** The editor opened on a garment as the SPU list opens it (route extras), its areas built. */
    static CustomActivity openOnGarment(String spuId) {
        return open(new Intent().putExtra("spuId", spuId));
    }

    static CustomActivity open(Intent extras) {
        CustomActivity a = Robolectric.buildActivity(CustomActivity.class, extras).setup().get();
        TestServer.waitUntil(() -> a.getCanvasEditor().getActiveSurface() != null
                && !a.getCanvasEditor().getActiveSurface().getComponent(AreaComponent.class).getAreas().isEmpty()
                && a.findViewById(com.zaldatia.lightchain.custom.R.id.buyBtn).isEnabled());
        return a;
    }

    /** Taps the first area of the garment side on show. */
    static void tapArea(CustomActivity a) {
        Area area = a.getCanvasEditor().getActiveSurface().getComponent(AreaComponent.class).getAreas().get(0);
        View v = (View) area;
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps a view of a list row (the panel is laid out at a phone's size first, as on screen). */
    static void tapItem(androidx.recyclerview.widget.RecyclerView rv, int position, int viewId) {
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 800);
        }
        TestServer.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /** The first fragment of that type anywhere under the activity, or null. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
