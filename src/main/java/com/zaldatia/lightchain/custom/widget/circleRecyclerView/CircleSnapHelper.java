/*
 * Drives the auto-play from a main-thread Handler. attachToRecyclerView resets the position to 0
 * and schedules the autoPlay runnable, which reposts itself after each step. pause removes the
 * pending runnable and clears running, and resume posts it again. The running flag and the shared
 * handler keep at most one runnable pending, since two would each advance the list.
 */
package com.zaldatia.lightchain.custom.widget.circleRecyclerView;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.custom.widget.CircleLayoutManager;

/**
 * Auto-play for CircleRecyclerView: every timeInterval ms the list scrolls smoothly one item on,
 * towards the end (CircleLayoutManager.DIRECTION_END) or the start (DIRECTION_START), and starts
 * over at the other end. A press pauses it and the release resumes it.
 */
public class CircleSnapHelper {

    private final int timeInterval;
    private final int direction;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    private int position;
    private boolean running;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null || recyclerView.getAdapter() == null) {
                return;
            }
            int count = recyclerView.getAdapter().getItemCount();
            if (count > 0) {
                // Any direction other than DIRECTION_START moves forward. With 5 items, going
                // backwards from 0 gives -1, which wraps to 4, and going forwards from 4 gives 5,
                // which wraps to 0.
                position = direction == CircleLayoutManager.DIRECTION_START ? position - 1 : position + 1;
                if (position < 0) {
                    position = count - 1;
                } else if (position >= count) {
                    position = 0;
                }
                recyclerView.smoothScrollToPosition(position);
            }
            // An empty adapter still reposts, so the loop waits for items. A missing view or
            // adapter returns above without reposting.
            handler.postDelayed(this, timeInterval);
        }
    };

    public CircleSnapHelper(int timeInterval, int direction) {
        this.timeInterval = timeInterval;
        this.direction = direction;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same view again is a no-op, so its position and timer are not reset.
        if (this.recyclerView == recyclerView) {
            return;
        }
        this.recyclerView = recyclerView;
        position = 0;
        running = true;
        // Removing any pending run first keeps a single runnable when the helper moves to another
        // view.
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, timeInterval);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(autoPlay);
    }

    public void resume() {
        // If running is already set, a runnable is pending, and posting again would double the
        // stepping. With no view attached there is nothing to play.
        if (running || recyclerView == null) {
            return;
        }
        running = true;
        handler.postDelayed(autoPlay, timeInterval);
    }
}
