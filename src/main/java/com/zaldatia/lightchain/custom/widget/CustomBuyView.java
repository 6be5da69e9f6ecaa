/*
 * Bottom popup where a user picks a color, a size and a quantity for a product, then passes the
 * choice to a CustomBuyListener. onCreate fills two wrapping chip lists from spuVO's colors and
 * sizes, selects the color at colorPosition and the size whose name equals sizeName, and fills the
 * quantity field from count. Each color or size tap stores the new index, tells the listener,
 * rebuilds the summary text and calls refreshSellOutState. refreshSellOutState derives stock flags
 * and skuId from skuList and enables or disables the quantity and buy buttons. The buy button
 * sends the chosen size, the quantity text and skuId to the listener and closes the popup.
 */
package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.ClothesSpuSize;
import com.zaldatia.lightchain.custom.model.IdeaSkuDTO;
import com.zaldatia.lightchain.custom.model.IdeaSpuVO;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.text.format.PriceSpanBuilder;

import lib.base.utils.DensityUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomBuyView extends BottomPopupView {

    /**
     * Callbacks for color, size and quantity changes and for the buy button; the popup always
     * stores the new selection or text before it calls the listener.
     */
    public interface CustomBuyListener {
        /**
         * Receives the selected size entry, the raw text of the quantity field and the skuId found
         * by refreshSellOutState.
         */
        void onBuy(@NotNull ClothesSpuSize size, @NotNull String stepCount, @NotNull String skuId);

        void onColorSelected(int position);

        void onSizeSelected(@Nullable String sizeName);

        void onStepChanged(@Nullable String step);
    }

    @NotNull
    public final ColorAdapter colorAdapter;

    /**
     * Quantity text written into the step field once in onCreate; later plus and minus taps do not
     * update this field.
     */
    @Nullable
    public String count;

    @Nullable
    public String couponPrice;
    /**
     * Color index selected in onCreate only; after that the live selection is held by
     * colorAdapter.
     */
    public int colorPosition;
    @NotNull
    public final CustomBuyListener listener;

    @Nullable
    public Bitmap image;

    /**
     * Shown through updatePrice in onCreate together with couponPrice.
     */
    @Nullable
    public String price;

    /**
     * Size to select in onCreate, compared by equality with each size's name; null selects no size
     * unless a size name is also null.
     */
    @Nullable
    public String sizeName;

    /**
     * Id of the SKU that matches both the selected color and the selected size;
     * refreshSellOutState resets it to null before searching, and onBuyClick needs it to be
     * non-null.
     */
    @Nullable
    public String skuId;

    /**
     * All SKUs of the product; refreshSellOutState reads each one's color id, size name and stock
     * flag.
     */
    @NotNull
    public List<IdeaSkuDTO> skuList;
    @NotNull
    public final SizeAdapter sizeAdapter;

    /**
     * Supplies the color and size lists that onCreate loads into the two adapters.
     */
    @NotNull
    public final IdeaSpuVO spuVO;

    /**
     * Only stores the arguments and creates empty adapters; views are looked up later in onCreate,
     * once the layout has been inflated.
     */
    public CustomBuyView(@NotNull Context context, @Nullable Bitmap image, @Nullable String price, @Nullable String couponPrice, @NotNull IdeaSpuVO spuVO, int colorPosition, @Nullable String sizeName, @Nullable String count, @NotNull List<IdeaSkuDTO> skuList, @NotNull CustomBuyListener customBuyListener) {
        super(context);
        this.image = image;
        this.price = price;
        this.couponPrice = couponPrice;
        this.spuVO = spuVO;
        this.colorPosition = colorPosition;
        this.sizeName = sizeName;
        this.count = count;
        this.skuList = skuList;
        this.listener = customBuyListener;
        this.colorAdapter = new ColorAdapter(0, 1, null);
        this.sizeAdapter = new SizeAdapter(0, 1, null);
    }

    /**
     * Each set bit in defaultsMask replaces one argument with its default; for example a mask of 2
     * | 32 passes a null image and color index 0, and keeps the other arguments as given.
     */
    public CustomBuyView(Context context, Bitmap image, String price, String couponPrice, IdeaSpuVO spuVO, int colorPosition, String sizeName, String count, List skuList, CustomBuyListener customBuyListener, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : image, (defaultsMask & 4) != 0 ? null : price, (defaultsMask & 8) != 0 ? null : couponPrice, spuVO, (defaultsMask & 32) != 0 ? 0 : colorPosition, (defaultsMask & 64) != 0 ? null : sizeName, (defaultsMask & 128) != 0 ? null : count, skuList, customBuyListener);
    }

    /**
     * A tap on the color that is already selected does nothing; otherwise the summary text and the
     * stock state are rebuilt for the new color.
     */
    public static final void onColorItemClick(ColorAdapter colorAdapter, CustomBuyView customBuyView, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (colorAdapter.getSelectedPosition() != position) {
            colorAdapter.setSelectedPosition(position);
            // The whole list is redrawn because both the old chip and the new chip change their
            // checked state.
            colorAdapter.notifyDataSetChanged();
            customBuyView.listener.onColorSelected(position);
            customBuyView.updateStyleText();
            customBuyView.refreshSellOutState();
        }
    }

    /**
     * Works like the color handler, but sends the listener the size name read back from the
     * adapter's data at the new index.
     */
    public static final void onSizeItemClick(SizeAdapter sizeAdapter, CustomBuyView customBuyView, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (sizeAdapter.getSelectedPosition() != position) {
            sizeAdapter.setSelectedPosition(position);
            sizeAdapter.notifyDataSetChanged();
            CustomBuyListener listener = customBuyView.listener;
            List<ClothesSpuSize> list = customBuyView.sizeAdapter.getData();
            ClothesSpuSize clothesSpuSize = list.get(customBuyView.sizeAdapter.getSelectedPosition());
            listener.onSizeSelected(clothesSpuSize.getSizeName());
            customBuyView.updateStyleText();
            customBuyView.refreshSellOutState();
        }
    }

    public static final void onCloseClick(CustomBuyView customBuyView, View view) {
        customBuyView.dismiss();
    }

    /**
     * Parses the field as a long and writes back one less, so "3" becomes "2"; the new text fires
     * the watcher set in onCreate, which runs setStep and onStepChanged.
     */
    public static final void onStepMinusClick(CustomBuyView customBuyView, View view) {
        ((TextView) customBuyView.findViewById(ViewIdResources.stepTV)).setText(String.valueOf(Long.parseLong(((TextView) customBuyView.findViewById(ViewIdResources.stepTV)).getText().toString()) - 1));
    }

    /**
     * Parses the field as a long and writes back one more, so "1" becomes "2"; the same watcher
     * then updates the buttons and notifies the listener.
     */
    public static final void onStepAddClick(CustomBuyView customBuyView, View view) {
        ((TextView) customBuyView.findViewById(ViewIdResources.stepTV)).setText(String.valueOf(Long.parseLong(((TextView) customBuyView.findViewById(ViewIdResources.stepTV)).getText().toString()) + 1));
    }

    /**
     * The selected size index must point into the size data, and skuId must be non-null because
     * checkNotNull throws on null; refreshSellOutState disables the buy button when skuId is null.
     */
    public static final void onBuyClick(CustomBuyView customBuyView, View view) {
        CustomBuyListener listener = customBuyView.listener;
        List<ClothesSpuSize> list = customBuyView.sizeAdapter.getData();
        ClothesSpuSize clothesSpuSize = list.get(customBuyView.sizeAdapter.getSelectedPosition());
        String stepCount = ((TextView) customBuyView.findViewById(ViewIdResources.stepTV)).getText().toString();
        String str = customBuyView.skuId;
        Intrinsics.checkNotNull(str);
        listener.onBuy(clothesSpuSize, stepCount, str);
        customBuyView.dismiss();
    }

    /**
     * The coupon field is visible only when couponPrice is non-empty and differs from price; for
     * example price "99" with coupon "89" shows both, while equal values hide the coupon.
     */
    public final void updatePrice(@Nullable String price, @Nullable String couponPrice) {
        ((TextView) findViewById(ViewIdResources.priceTV)).setText(price == null ? null : PriceSpanBuilder.buildPrice(price));
        TextView textView = (TextView) findViewById(ViewIdResources.couponPriceTV);
        if (TextUtils.isEmpty(couponPrice) || Intrinsics.areEqual(couponPrice, price)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(couponPrice != null ? PriceSpanBuilder.buildCouponPrice(couponPrice) : null);
        ((Button) findViewById(ViewIdResources.buyBtn)).setText(Intrinsics.areEqual(price, couponPrice) ? "立即购买" : "领券购买");
    }

    /**
     * Adds the prefix and the color name when the color index lies inside the list, then the
     * separator and the size name when a size is selected. For example, color Red and size M give
     * the prefix, "Red", the separator and "M". With no valid color but a selected size, the text
     * starts with the separator.
     */
    public final void updateStyleText() {
        String str;
        if (this.colorAdapter.getSelectedPosition() < this.colorAdapter.getData().size()) {
            List<ClothesSpuColor> list = this.colorAdapter.getData();
            ClothesSpuColor clothesSpuColor = list.get(this.colorAdapter.getSelectedPosition());
            str = Intrinsics.stringPlus("已选：", clothesSpuColor.getColorName());
        } else {
            str = "";
        }
        if (this.sizeAdapter.getSelectedPosition() > -1) {
            ClothesSpuSize clothesSpuSize = this.sizeAdapter.getData().get(this.sizeAdapter.getSelectedPosition());
            str = str + "、" + clothesSpuSize.getSizeName();
        }
        ((TextView) findViewById(ViewIdResources.styleTV)).setText(str);
    }

    public final void setImageView(@Nullable Bitmap bitmap) {
        ((ImageView) findViewById(ViewIdResources.imageView)).setImageBitmap(bitmap);
    }

    /**
     * Rebuilds the stock flags of the selected color and of every size from skuList, then sets the
     * button states. skuId is cleared first, so it stays null when no SKU matches both the
     * selected color and the selected size. Reading the selected color needs colorAdapter's index
     * to lie inside its data.
     */
    public final void refreshSellOutState() {
        this.skuId = null;
        // Every size starts out sold out; the SKUs of the selected color set the real state.
        for (ClothesSpuSize clothesSpuSize : this.sizeAdapter.getData()) {
            clothesSpuSize.setSellOut(1);
        }
        // Only SKUs of the selected color matter. One that also matches the selected size name
        // clears the color's flag and sets the stock state of the size, plus skuId; if several
        // match, the last one wins. The others update only their own size.
        for (IdeaSkuDTO ideaSkuDTO : this.skuList) {
            if (Intrinsics.areEqual(ideaSkuDTO.getSpuColorId(), this.colorAdapter.getData().get(this.colorAdapter.getSelectedPosition()).getSpuColorId()) && this.sizeAdapter.getSelectedPosition() >= 0 && Intrinsics.areEqual(ideaSkuDTO.getSkuSize(), this.sizeAdapter.getData().get(this.sizeAdapter.getSelectedPosition()).getSizeName())) {
                this.colorAdapter.getData().get(this.colorAdapter.getSelectedPosition()).setSellOut(0);
                // The SKU's stock flag is copied as given, so an out-of-stock match marks the
                // selected size sold out, and the check further down then disables buying.
                this.sizeAdapter.getData().get(this.sizeAdapter.getSelectedPosition()).setSellOut(ideaSkuDTO.isSellOut());
                setSkuId(ideaSkuDTO.getId());
            } else if (Intrinsics.areEqual(ideaSkuDTO.getSpuColorId(), this.colorAdapter.getData().get(this.colorAdapter.getSelectedPosition()).getSpuColorId())) {
                for (ClothesSpuSize size : this.sizeAdapter.getData()) {
                    if (Intrinsics.areEqual(size.getSizeName(), ideaSkuDTO.getSkuSize())) {
                        size.setSellOut(ideaSkuDTO.isSellOut());
                    }
                }
            }
        }
        // Example: sizes S, M and L, and SKUs of the selected color only for S (in stock) and M
        // (sold out). L keeps its initial sold-out flag, the count is 2 of 3, and the color stays
        // available. An empty size list gives 0 of 0 and marks the color sold out.
        int soldOutCount = 0;
        for (ClothesSpuSize size : this.sizeAdapter.getData()) {
            if (size.isSellOut() == 1) {
                soldOutCount++;
            }
        }
        // A color with no size left is sold out as well.
        if (soldOutCount == this.sizeAdapter.getData().size()) {
            this.colorAdapter.getData().get(this.colorAdapter.getSelectedPosition()).setSellOut(1);
        }
        // Redraws both lists so convert shows the new sold-out markers and disabled chips.
        this.colorAdapter.notifyDataSetChanged();
        this.sizeAdapter.notifyDataSetChanged();
        ((Button) findViewById(ViewIdResources.stepMinusBtn)).setEnabled(true);
        ((Button) findViewById(ViewIdResources.stepAddBtn)).setEnabled(true);
        ((Button) findViewById(ViewIdResources.buyBtn)).setEnabled(true);
        // Disables quantity and buy when no SKU matches or when the selected color or size is sold
        // out. Otherwise, a quantity of "1" disables only the minus button, so the button cannot
        // take the quantity below 1. The size lookup runs only when skuId is set, and skuId is set
        // only while a size is selected.
        if (this.skuId == null || this.colorAdapter.getData().get(this.colorAdapter.getSelectedPosition()).isSellOut() == 1 || this.sizeAdapter.getData().get(this.sizeAdapter.getSelectedPosition()).isSellOut() == 1) {
            ((Button) findViewById(ViewIdResources.stepMinusBtn)).setEnabled(false);
            ((Button) findViewById(ViewIdResources.stepAddBtn)).setEnabled(false);
            ((Button) findViewById(ViewIdResources.buyBtn)).setEnabled(false);
        } else if (Intrinsics.areEqual(((TextView) findViewById(ViewIdResources.stepTV)).getText().toString(), "1")) {
            ((Button) findViewById(ViewIdResources.stepMinusBtn)).setEnabled(false);
        }
    }

    @NotNull
    public final ColorAdapter getColorAdapter() {
        return this.colorAdapter;
    }

    public final int getColorPosition() {
        return this.colorPosition;
    }

    @Nullable
    public final String getCount() {
        return this.count;
    }

    @Nullable
    public final String getCouponPrice() {
        return this.couponPrice;
    }

    @Nullable
    public final Bitmap getImage() {
        return this.image;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.layout_custom_buy;
    }

    @Nullable
    public final String getPrice() {
        return this.price;
    }

    @Nullable
    public final String getSizeName() {
        return this.sizeName;
    }

    @Nullable
    public final String getSkuId() {
        return this.skuId;
    }

    @NotNull
    public final List<IdeaSkuDTO> getSkuList() {
        return this.skuList;
    }

    /**
     * Runs after the layout has been inflated, and the order of its steps matters. The text
     * watcher is registered before the step field gets count, so setStep and onStepChanged also
     * run for the initial value. refreshSellOutState runs last, after both selections are set, so
     * its button states replace the ones setStep left.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(ViewIdResources.closedIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomBuyView.onCloseClick(CustomBuyView.this, view);
            }
        });
        // The color is selected before the data arrives, so the first bind already shows it as
        // checked.
        this.colorAdapter.setSelectedPosition(this.colorPosition);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIdResources.colorDataRV);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getColorAdapter());
        recyclerView.setNestedScrollingEnabled(false);
        final ColorAdapter colorAdapter = this.colorAdapter;
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                CustomBuyView.onColorItemClick(colorAdapter, CustomBuyView.this, baseQuickAdapter, view, position);
            }
        });
        // Setting the data redraws the chips; the tap listener above works from the first visible
        // frame.
        colorAdapter.setList(this.spuVO.getClothesSpuColors());
        RecyclerView sizeRecyclerView = (RecyclerView) findViewById(ViewIdResources.sizeDataRV);
        sizeRecyclerView.setLayoutManager(createLayoutManager());
        sizeRecyclerView.setAdapter(this.sizeAdapter);
        sizeRecyclerView.setNestedScrollingEnabled(false);
        final SizeAdapter sizeAdapter = this.sizeAdapter;
        sizeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                CustomBuyView.onSizeItemClick(sizeAdapter, CustomBuyView.this, baseQuickAdapter, view, position);
            }
        });
        // At this point no size is selected yet; the loop below selects one.
        sizeAdapter.setList(this.spuVO.getClothesSpuSizes());
        setImageView(this.image);
        ((TextView) findViewById(ViewIdResources.stepTV)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@NotNull Editable editable) {
                // Every text change, including the initial count and each plus or minus tap,
                // resets the buttons through setStep before the listener gets the new value.
                CustomBuyView.this.setStep(editable.toString());
                CustomBuyView.this.listener.onStepChanged(editable.toString());
            }

            @Override
            public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            }
        });
        ((TextView) findViewById(ViewIdResources.stepTV)).setText(this.count);
        findViewById(ViewIdResources.stepMinusBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomBuyView.onStepMinusClick(CustomBuyView.this, view);
            }
        });
        findViewById(ViewIdResources.stepAddBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomBuyView.onStepAddClick(CustomBuyView.this, view);
            }
        });
        // Shows only the color for now, because the size selection is still -1; the text is
        // rebuilt after the size is selected below.
        updateStyleText();
        findViewById(ViewIdResources.buyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomBuyView.onBuyClick(CustomBuyView.this, view);
            }
        });
        updatePrice(this.price, this.couponPrice);
        // Preselect the size that was passed in.
        int index = 0;
        // If several sizes share the requested name, the last one stays selected; if none matches,
        // the selection stays at -1.
        for (ClothesSpuSize clothesSpuSize : this.sizeAdapter.getData()) {
            int next = index + 1;
            // Guards against the int index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(clothesSpuSize.getSizeName(), getSizeName())) {
                this.sizeAdapter.setSelectedPosition(index);
                this.sizeAdapter.notifyDataSetChanged();
            }
            index = next;
        }
        updateStyleText();
        refreshSellOutState();
    }

    /**
     * Places chips in rows that wrap, aligned to the start, using Flexbox's constant values. Each
     * call returns a new manager because a RecyclerView needs its own layout manager.
     */
    @NotNull
    public final FlexboxLayoutManager createLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        return flexboxLayoutManager;
    }

    /**
     * Changes only the stored value; the adapter reads it in onCreate alone.
     */
    public final void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }

    public final void setCount(@Nullable String count) {
        this.count = count;
    }

    public final void setCouponPrice(@Nullable String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public final void setImage(@Nullable Bitmap bitmap) {
        this.image = bitmap;
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    public final void setSizeName(@Nullable String sizeName) {
        this.sizeName = sizeName;
    }

    public final void setSkuId(@Nullable String skuId) {
        this.skuId = skuId;
    }

    /**
     * Takes effect at the next refreshSellOutState, which runs on each color or size tap.
     */
    public final void setSkuList(@NotNull List<IdeaSkuDTO> list) {
        this.skuList = list;
    }

    /**
     * Sets the buttons for a new quantity text: "0" disables minus, plus and buy, "1" disables
     * minus only, and any other value enables all three.
     */
    public final void setStep(@NotNull String value) {
        ((Button) findViewById(ViewIdResources.stepMinusBtn)).setEnabled(true);
        ((Button) findViewById(ViewIdResources.stepAddBtn)).setEnabled(true);
        ((Button) findViewById(ViewIdResources.buyBtn)).setEnabled(true);
        if (Intrinsics.areEqual(value, "0")) {
            ((Button) findViewById(ViewIdResources.stepMinusBtn)).setEnabled(false);
            ((Button) findViewById(ViewIdResources.stepAddBtn)).setEnabled(false);
            ((Button) findViewById(ViewIdResources.buyBtn)).setEnabled(false);
        }
        if (Intrinsics.areEqual(value, "1")) {
            ((Button) findViewById(ViewIdResources.stepMinusBtn)).setEnabled(false);
        }
    }

    /**
     * Size chips. A selectedPosition of -1 means no size is selected; callers redraw after
     * changing it because convert compares it with each item's absolute position.
     */
    public static final class SizeAdapter extends BaseQuickAdapter<ClothesSpuSize, BaseViewHolder> {
        public int selectedPosition = -1;

        public SizeAdapter() {
            this(0, 1, null);
        }

        /**
         * Bit 1 of defaultsMask selects the shared chip layout, which both adapters use.
         */
        public SizeAdapter(int layoutResId, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? LayoutIds.item_custom_buy : layoutResId);
        }

        /**
         * Each bind first resets the enabled state, the marker and the check, so a recycled view
         * keeps nothing from an earlier item.
         */
        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ClothesSpuSize clothesSpuSize) {
            // Adds 8 dp, converted to pixels, to the right and bottom as spacing between chips.
            baseViewHolder.itemView.setPadding(0, 0, DensityUtils.dp2px(8.0f), DensityUtils.dp2px(8.0f));
            baseViewHolder.setEnabled(ViewIdResources.textCB, true);
            baseViewHolder.setGone(ViewIdResources.scale_out_tv, true);
            baseViewHolder.setText(ViewIdResources.textCB, clothesSpuSize.getSizeName());
            ((RadioButton) baseViewHolder.getView(ViewIdResources.textCB)).setChecked(false);
            if (getSelectedPosition() == baseViewHolder.getAbsoluteAdapterPosition()) {
                ((RadioButton) baseViewHolder.getView(ViewIdResources.textCB)).setChecked(true);
            }
            // Sold-out sizes show the marker and cannot be picked.
            if (clothesSpuSize.isSellOut() == 1) {
                baseViewHolder.setGone(ViewIdResources.scale_out_tv, false);
                baseViewHolder.setEnabled(ViewIdResources.textCB, false);
            }
        }

        public final int getSelectedPosition() {
            return this.selectedPosition;
        }

        public final void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        public SizeAdapter(int layoutResId) {
            super(layoutResId, null);
        }
    }

    /**
     * Color chips with the same layout and binding as sizes. selectedPosition starts at 0, so the
     * first color counts as selected until onCreate sets colorPosition.
     */
    public static final class ColorAdapter extends BaseQuickAdapter<ClothesSpuColor, BaseViewHolder> {
        public int selectedPosition;

        public ColorAdapter() {
            this(0, 1, null);
        }

        public ColorAdapter(int layoutResId, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? LayoutIds.item_custom_buy : layoutResId);
        }

        /**
         * Resets and then applies the checked and sold-out state, as SizeAdapter does, using the
         * color name as the label.
         */
        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ClothesSpuColor clothesSpuColor) {
            baseViewHolder.itemView.setPadding(0, 0, DensityUtils.dp2px(8.0f), DensityUtils.dp2px(8.0f));
            baseViewHolder.setEnabled(ViewIdResources.textCB, true);
            baseViewHolder.setGone(ViewIdResources.scale_out_tv, true);
            baseViewHolder.setText(ViewIdResources.textCB, clothesSpuColor.getColorName());
            ((RadioButton) baseViewHolder.getView(ViewIdResources.textCB)).setChecked(false);
            if (getSelectedPosition() == baseViewHolder.getAbsoluteAdapterPosition()) {
                ((RadioButton) baseViewHolder.getView(ViewIdResources.textCB)).setChecked(true);
            }
            // Sold-out colors show the marker and cannot be picked.
            if (clothesSpuColor.isSellOut() == 1) {
                baseViewHolder.setGone(ViewIdResources.scale_out_tv, false);
                baseViewHolder.setEnabled(ViewIdResources.textCB, false);
            }
        }

        public final int getSelectedPosition() {
            return this.selectedPosition;
        }

        public final void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        public ColorAdapter(int layoutResId) {
            super(layoutResId, null);
        }
    }
}
