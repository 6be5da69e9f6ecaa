/*
 * Multi-type counterpart of the paged adapter. Each bind runs the same remaining-rows preload
 * check against its listener, and subclasses declare their view types in registerItemTypes.
 */
package com.zaldatia.lightchain.base.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BasePageMultiItemAdapter<M extends com.chad.library.adapter.base.entity.MultiItemEntity> extends BaseMultiItemQuickAdapter<M, BaseViewHolder> {

    public int preLoadCount = 10;

    public PreLoadListener listener;

    public BasePageMultiItemAdapter() {
        // registerItemTypes runs here, before subclass field initializers have run, so
        // implementations cannot depend on their own fields.
        super(null);
        registerItemTypes();
    }

    /**
     * 注册ItemType
     */
    public abstract void registerItemTypes();

    @Override
    public void convert(BaseViewHolder helper, M item) {
        checkPreLoad(helper.getLayoutPosition());
    }

    public void checkPreLoad( int layoutPosition) {
        if ((getData().size() - layoutPosition - 1) <= preLoadCount) {
            listener.onPreLoad();
        }
    }

    public void setOnPreLoadListener(PreLoadListener listener) {
        this.listener = listener;
    }

    public interface PreLoadListener {
        void onPreLoad();
    }
}
