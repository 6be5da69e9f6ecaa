package com.zaldatia.lightchain.base.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.xlibrary.utils.Logg;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告滚动管理类
 */
public class AdScrollManager {
    /**
     * Every scroll-state change sends a BusEvent through EventBus. The code is DYNAMIC_SCROLL_STATE_IDLE
     * when the list becomes idle and DYNAMIC_SCROLL_STATE_ING for dragging or settling.
     */
    public static void registerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_IDLE));
                    Logg.d("AdScrollUtils", "stop");
                } else {

                    EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_ING));
                    Logg.d("AdScrollUtils", "scroll");
                }

            }
        });
    }
}
