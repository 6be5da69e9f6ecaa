/*
 * Binds creative material elements into a grid whose picture size and padding depend on mode, and
 * lets the user toggle a collect mark on each one. createBaseViewHolder sizes the picture once per
 * holder. convert binds the image, title, collect count and tags. The payload overload of convert
 * only refreshes the collect mark and the count after a partial notify. A user toggle changes the
 * model first, redraws with payload 1, reports an event and then asks LoginService about login;
 * its observer either passes the new state to onCheckedChangeListener or reverts it and redraws
 * with payload 2.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.service.LoginObserver;
import com.zaldatia.lightchain.base.view.adapter.TagAdaper;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import app.ui.util.ViewKt;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 创意基础素材
 */
public final class CreativeMaterialAdapter extends BaseQuickAdapter<IdeasHomeElementModel, BaseViewHolder> {

    /**
     * Mode picks both the picture sizing in createBaseViewHolder and the report event in the
     * collect toggle; mode 0 keeps the layout's own picture size.
     */
    private static final int MODE_IDEAS_HOME_UI_MORE = 2;
    private static final int MODE_IDEAS_MY_COLLECT = 1;
    private static final int MODE_CUSTOM_MATERIAL = 0;

    public final int mode;

    public final @NotNull
    LifecycleOwner lifecycleOwner;

    public final int layoutResId;

    /**
     * Called with the element id and its collect flag (1 collected, 0 not) from the login
     * observer's onLoggedIn callback.
     */
    @NotNull
    public final Function2<String, Integer, Unit> onCheckedChangeListener;

    public CreativeMaterialAdapter(int mode, @NotNull LifecycleOwner lifecycleOwner, int layoutResId, @NotNull Function2<? super String, ? super Integer, Unit> onCheckedChangeListener) {
        super(layoutResId);
        this.mode = mode;
        this.lifecycleOwner = lifecycleOwner;
        this.layoutResId = layoutResId;
        // The unchecked cast only narrows the wildcard bounds; the listener is invoked with a
        // String and an Integer, which those contravariant bounds accept.
        this.onCheckedChangeListener = (Function2<String, Integer, Unit>) onCheckedChangeListener;
    }

    @Override
    public @NotNull BaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = AdapterUtilsKt.getItemView(parent, viewType);
        ImageView ivPic = view.findViewById(R.id.ivPic);
        if (ivPic != null) {
            int mode = getMode();
            // Mode 2 gets 16.5dp padding and mode 1 gets 12.5dp; mode 0 and any other value keep
            // the padding from the layout XML.
            if (mode != MODE_IDEAS_HOME_UI_MORE) {
                if (mode == MODE_IDEAS_MY_COLLECT) {
                    int padding = ViewKt.dpToPx(ivPic, 12.5f);
                    ivPic.setPadding(padding, padding, padding, padding);
                }
            } else {
                int padding = ViewKt.dpToPx(ivPic, 16.5f);
                ivPic.setPadding(padding, padding, padding, padding);
            }

            ViewGroup.LayoutParams ivPicLayoutParams = ivPic.getLayoutParams();

            // The same mode split applies to size: mode 2 makes the picture a 133dp square, mode 1
            // a 100dp square, and other modes leave it alone. This runs once per created holder,
            // so the size stays with the holder while it is recycled.
            int mode1 = getMode();
            if (mode1 != MODE_IDEAS_HOME_UI_MORE) {
                if (mode1 == MODE_IDEAS_MY_COLLECT) {
                    ivPicLayoutParams.width = ViewKt.dpToPx(parent, 100f);
                    ivPicLayoutParams.height =  ViewKt.dpToPx(parent, 100f);
                }
            } else {
                ivPicLayoutParams.width = ViewKt.dpToPx(parent, 133f);
                ivPicLayoutParams.height = ViewKt.dpToPx(parent, 133f);
            }
        }
        return super.createBaseViewHolder(view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull IdeasHomeElementModel item) {
        ImageView ivPic = helper.getView(R.id.ivPic);

        String elePic = item.getEleImg();
        // Requests a server-resized copy whose width is 100dp in pixels, so at density 3 the URL
        // carries w_300. The full image is loaded as the thumbnail request, and the placeholder
        // shows until either one arrives.
        String resizeUrl = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", elePic, com.blankj.utilcode.util.ConvertUtils.dp2px(100.0F));
        RequestBuilder<Drawable> placeholder = Glide.with(getContext()).load(resizeUrl).thumbnail(Glide.with(getContext()).load(elePic));
        RequestBuilder<Drawable> request = placeholder.placeholder(R.mipmap.default_pic_large);
        request.into(ivPic);

        CheckBox cbCollect = helper.getView(R.id.cbCollect);
        cbCollect.setBackgroundResource(R.drawable.creative_idea_home_material_image_mark);
        // The checkbox is set before the new listener is attached. The isPressed check below keeps
        // this and other programmatic setChecked calls from counting as a user toggle.
        cbCollect.setChecked(1 == item.isCollect());
        cbCollect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                // The flag and count change locally before the login state is known, so a count of
                // 5 becomes 6 on checking. Payload 1 makes the payload convert play the favorite
                // or unfavorite animation instead of rebinding the whole row.
                item.setCollect(isChecked ? 1 : 0);
                item.setTotalCollectCount(isChecked ? item.getTotalCollectCount() + 1 : item.getTotalCollectCount() - 1);
                notifyItemChanged(helper.getLayoutPosition(), 1);

                Map<String, String> params = null;
                int mode = getMode();
                String eventType;
                // Mode 0 reports event 83.10 with the element id as data. Mode 1 reports 84.1 with
                // no data. Other modes submit an empty event type with no data.
                if (mode != MODE_CUSTOM_MATERIAL) {
                    if (mode != MODE_IDEAS_MY_COLLECT) {
                        eventType = "";
                    } else {
                        eventType = "84.1";
                    }
                } else {
                    params = MapsKt.mapOf(TuplesKt.to("elementId", item.getElementId()));
                    eventType = "83.10";
                }

                ReportManager.create(eventType).setData(params).submit();

                // The observer is tied to lifecycleOwner. onLoggedIn forwards the item's new state
                // to the listener, and onNotLoggedIn undoes the local toggle.
                LoginService.getInstance()
                        .observe(lifecycleOwner, new LoginObserver() {
                            @Override
                            public void onLoggedIn (boolean justLoggedIn){
                                CreativeMaterialAdapter.this.getOnCheckedChangeListener().invoke(item.getElementId(), item.isCollect());
                            }

                            @Override
                            public void onNotLoggedIn () {
                                // Reverses the local step exactly: the flag goes back to its old
                                // value and the count moves back by one. Payload 2 then restores
                                // the static mark background in place of the animation.
                                cbCollect.setChecked(!isChecked);
                                item.setCollect(isChecked ? 0 : 1);
                                item.setTotalCollectCount(isChecked ? item.getTotalCollectCount() - 1 : item.getTotalCollectCount() + 1);
                                notifyItemChanged(helper.getLayoutPosition(), 2);
                            }
                        })
                        .isLoggedIn();
            }
        });

        Button btnCollect = helper.getView(R.id.btnCollect);
        btnCollect.setOnClickListener(v -> {
            // Marking the checkbox as pressed around performClick lets the isPressed guard accept
            // the click, so tapping the button runs the same toggle, report and login path as
            // tapping the checkbox.
            cbCollect.setPressed(true);
            cbCollect.performClick();
            cbCollect.setPressed(false);
        });

        helper.setText(R.id.tvTitle, item.getEleName());

        helper.setText(R.id.tvCollectCount, item.getTotalCollectCount() + "人收藏");

        RecyclerView tagRecyclerView = helper.getView(R.id.tagList);
        // Holders are recycled, so the decoration is added only when none exists; adding it on
        // every bind would stack the spacing. A new tag adapter is built on each bind from the
        // item's labels.
        tagRecyclerView.setLayoutManager(new TipsLayoutManager());
        if (tagRecyclerView.getItemDecorationCount() == 0) {
            tagRecyclerView.addItemDecoration(new MyItemDecoration(getContext(), 4, 0));
        }

        TagAdaper tagAdaper = new TagAdaper(R.layout.item_custom_tag);
        tagAdaper.setList(item.getLabelColl());
        tagRecyclerView.setAdapter(tagAdaper);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull IdeasHomeElementModel item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        CheckBox cbCollect = holder.getView(R.id.cbCollect);

        if (!payloads.isEmpty()) {
            // Only the first payload is read, and it must be an Integer. Payload 1 picks the
            // animation that matches the new collect state (0 unfavorite, 1 favorite). Payload 2
            // resets the static mark. Other values leave the background as it is.
            switch ((Integer) payloads.get(0)) {
                case 1:
                    switch (item.isCollect()) {
                        case 0:
                            cbCollect.setBackgroundResource(R.drawable.animation_unfavorite);
                            break;
                        case 1:
                            cbCollect.setBackgroundResource(R.drawable.animation_favorite);
                            break;
                    }
                    break;
                case 2:
                    cbCollect.setBackgroundResource(R.drawable.creative_idea_home_material_image_mark);
                    break;
            }
        }

        // The checkbox state and the count text are refreshed in every payload case, including an
        // empty list.
        cbCollect.setChecked(1 == item.isCollect());
        holder.setText(R.id.tvCollectCount, item.getTotalCollectCount() + "人收藏");

    }

    public final int getMode() {
        return mode;
    }

    @NotNull
    public final Function2<String, Integer, Unit> getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }
}
