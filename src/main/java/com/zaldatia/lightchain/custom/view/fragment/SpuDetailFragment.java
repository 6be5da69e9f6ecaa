/*
 * Shows a garment spu's detail page. init inflates a header holding a banner, info texts, a coupon
 * strip and a three-column dynamic grid, wires it up in bindHeader, and places it above an image
 * list. showSpu fills the header and the image rows, saves the spu and its price, then asks the
 * presenter for coupons. showCouponItems either redraws the coupon strip or, when a get-coupon tap
 * set awaitingCoupons, opens a coupon dialog instead. onClick opens a contact page or the
 * programme editor, passes along the route arguments and coupon state, and sends report events.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import app.lifecycle.ApiConfig;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import app.helper.FormatUtils;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.ClothesProgrammeSpuVO;
import com.zaldatia.lightchain.custom.model.CouponBean;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import app.custom.presenter.SpuDetailPresenter;
import app.custom.mvp.list.CouponHelpersKt;
import app.custom.mvp.list.CouponView;
import app.text.format.CountFormatter;
import com.zaldatia.lightchain.custom.view.adapter.DynamicAdapter;
import com.zaldatia.lightchain.custom.view.adapter.ImageAdapter;
import com.zaldatia.lightchain.custom.view.adapter.SpuDetailsBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import org.greenrobot.eventbus.EventBus;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * spu详情
 */
@Route(path = "/custom/spu/details_impl")
public class SpuDetailFragment extends BaseFragmentLC<SpuDetailPresenter> implements CouponView {

    @BindView(R2.id.rv_spu_data)
    public RecyclerView rvSpuData;

    @BindView(R2.id.bottomLL)
    public LinearLayout bottomLL;

    /**
     * These header views stay null until bindHeader runs from init.
     */
    public Banner banner;
    public TextView nameText;
    public TextView priceText;
    public TextView customCountText;
    public TextView sendDayText;
    public TextView colorText;
    public TextView sizeText;
    public View couponLayout;
    public ViewGroup couponGroup;
    public TextView dynamicTitleText;
    public RecyclerView dynamicList;
    /**
     * Saved by showSpu and sent again when the get-coupon tap reloads coupons; it is null before
     * the first showSpu.
     */
    public String onePiecePrice;

    /**
     * Filled from the route arguments. showSpu replaces it when it receives a programme spu, so
     * later coupon loads and clicks use the replaced id.
     */
    @Autowired
    public String spuId;

    @Autowired
    public String elements;

    @Autowired
    public String programmeId;

    @Autowired
    public String customRecommendId;

    @Autowired
    public String tideSessionId;

    @Autowired
    public String tideId;

    @Autowired
    public boolean isFashion;

    /**
     * When true, init hides bottomLL and requests the detail itself using the routed spuId.
     */
    @Autowired
    public boolean isBottom;

    public ImageAdapter imageAdapter;
    public DynamicAdapter dynamicAdapter;

    /**
     * Changes the custom-made label and sends onClick into the re-edit branch with programme data.
     */
    @Autowired
    public boolean reedit;
    @Autowired
    public CustomerMaterialModel materialModel;
    /**
     * Holds the last spu given to showSpu. It is null until then, and onClick checks for that
     * before reading from it.
     */
    public ClothesSpuVO spuVO;
    /**
     * Set only when showSpu receives a ClothesProgrammeSpuVO; it supplies the area print data and
     * color id for re-editing.
     */
    public ClothesProgrammeSpuVO programmeSpuVO;
    @BindView(R2.id.tv_custom_made)
    public TextView tvCustomMade;
    /**
     * hasCoupons records whether the last header coupon load had any items. awaitingCoupons marks
     * that the next showCouponItems call is the answer to a get-coupon tap.
     */
    public boolean hasCoupons, awaitingCoupons;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spu_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Inflated against rvSpuData without attaching, so it gets the list's layout params.
        // bindHeader must run before any show method touches the header fields.
        ViewGroup header = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_spu_detail_header, rvSpuData, false);
        bindHeader(header);
        imageAdapter = new ImageAdapter(getContext());
        imageAdapter.addHeaderView(header);
        rvSpuData.setAdapter(imageAdapter);
        // showCouponItems sets this label again when no coupons exist, so re-editing keeps it
        // after a coupon load.
        if (reedit) {
            tvCustomMade.setText("二次定制");
        }

        bottomLL.setVisibility(isBottom ? View.GONE : View.VISIBLE);
        if (isBottom) {
            mPresenter.loadSpuDetail(spuId);
        }

    }

    @Override
    public void initInjects() {
        mPresenter = new SpuDetailPresenter(this);
    }


    @OnClick({R2.id.tv_spu_detail_contact, R2.id.tv_custom_made})
    public void onClick(View view) {
        // Both values stay empty if the lookup below fails.
        String uno = "", id = "";
        if (view.getId() == R.id.tv_spu_detail_contact) {
            String formatUrl = ApiConfig.getLightchainBaseUrl() + "customized/edit/{0}?uno={1}&spuId={2}";
            // Any failure here, such as a null spuVO or an empty area list, is caught and leaves
            // uno empty, so the link is still built.
            try {
                uno = spuVO.getClothesSpuAreaVOS().get(0).getClothesUno();
            } catch (Exception e) {
                e.printStackTrace();
            }
            id = spuId;
            // MessageFormat puts the same id into {0} and {2}. With spuId 123 and uno U1, the URL
            // ends in customized/edit/123?uno=U1&spuId=123.
            String url = MessageFormat.format(formatUrl, id, uno, id);
            ARouter.getInstance().build("/mine/mine/contact")
                    .withString("value", "款式详情：" + (spuVO != null ? spuVO.getSpuName() : ""))
                    .withString("href", url)
                    .navigation();
            Map<String, String> bd = new HashMap<>();
            bd.put("spuId", spuId);
            ReportManager.reportWithData("14.37", bd);
        } else if (view.getId() == R.id.tv_custom_made) {
            // With coupons and a session, the coupons are claimed right away. Without a session,
            // receiveCoupon=true passes the claim to the editor. Without coupons the flag stays
            // false.
            boolean isReceiveCoupon = false;
            if (hasCoupons) {
                if (LoginService.getInstance().hasSession()) {
                    mPresenter.receiveSpuCoupons2(spuId);
                } else {
                    isReceiveCoupon = true;
                }
            }
            // Re-editing also passes programme data: the area print collection as JSON and the
            // color id. Both stay null if no programme spu was shown.
            if (reedit) {
                String list = null;
                String spuColorId = null;
                if (programmeSpuVO != null) {
                    list = new Gson().toJson(programmeSpuVO.getAreaPrintColl());
                    spuColorId = programmeSpuVO.getSpuColorId();
                }
                ARouter.getInstance()
                        .build("/custom/programme/edit")
                        .withString("spuId", spuId)
                        .withString("programmeId", programmeId)
                        .withBoolean("reedit", true)
                        .withString("areaDatas", list)
                        .withString("spuColorId", spuColorId)
                        .withString("clothesUno", spuVO != null ? spuVO.getClothesUno() : null)
                        .withBoolean("receiveCoupon", isReceiveCoupon)
                        .withSerializable("materialModel", materialModel)
                        .withString("elements", elements)
                        .navigation();

                // The recommendation event is reported only when a customRecommendId was routed
                // in.
                if (!TextUtils.isEmpty(customRecommendId)) {
                    Map<String, String> bd = new HashMap<>();
                    bd.put("customRecommendId", customRecommendId);
                    bd.put("programmeId", programmeId);
                    ReportManager.reportWithData("13.15", bd);
                }
            } else {
                ARouter.getInstance()
                        .build("/custom/programme/edit")
                        .withString("spuId", spuId)
                        .withString("tideSessionId", tideSessionId)
                        .withString("tideId", tideId)
                        .withString("clothesUno", spuVO != null ? spuVO.getClothesUno() : null)
                        .withBoolean("receiveCoupon", isReceiveCoupon)
                        .withSerializable("materialModel", materialModel)
                        .withString("elements", elements)
                        .navigation();
                // Entries from the fashion flow post a plain string event on the default bus after
                // navigating.
                if (isFashion) {
                    EventBus.getDefault().post("FashionSecondCreateDialog_detail_made");
                }

                if (!TextUtils.isEmpty(customRecommendId)) {
                    Map<String, String> bd = new HashMap<>();
                    bd.put("customRecommendId", customRecommendId);
                    bd.put("spuId", spuId);
                    ReportManager.reportWithData("13.14", bd);
                }

            }
        }
    }

    /**
     * 展示spu
     */
    @SuppressLint("SetTextI18n")
    public void showSpu(ClothesSpuVO spuVO, List<String> spuImgs) {
        // Stored for onClick, which later reads the area list, name and clothesUno from it.
        this.spuVO = spuVO;
        // A programme spu carries its own spuId, which overrides the routed one for the coupon
        // load below and for later clicks.
        if (spuVO instanceof ClothesProgrammeSpuVO) {
            programmeSpuVO = (ClothesProgrammeSpuVO) spuVO;
            spuId = programmeSpuVO.getSpuId();
        }
        // The lifecycle observer ties the banner's autoplay to this fragment's lifecycle.
        banner.setAdapter(new SpuDetailsBannerAdapter(spuImgs)).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));

        nameText.setText(spuVO.getSpuName());
        priceText.setText("¥" + FormatUtils.formatDecimal(spuVO.getOnePiecePrice()));

        // The order count arrives as a string and is parsed to an int before it is formatted.
        customCountText.setText("已定制" + CountFormatter.formatCount(Integer.parseInt(spuVO.getOrderCount())) + "件");
        sendDayText.setText(spuVO.getSendDay() + "天内发货");
        colorText.setText(spuVO.getSupportColorCount() + "种颜色");
        sizeText.setText(spuVO.getSupportSizeCount() + "种尺码");

        dynamicAdapter.setNewInstance(spuVO.getDynamicVOS());
        // Whether the title and grid are shown depends on the data the adapter holds after
        // setNewInstance.
        if (dynamicAdapter.getData().isEmpty()) {
            dynamicTitleText.setVisibility(View.GONE);
            dynamicList.setVisibility(View.GONE);
        } else {
            dynamicTitleText.setVisibility(View.VISIBLE);
            dynamicList.setVisibility(View.VISIBLE);
        }

        imageAdapter.setList(spuVO.getSpuIntroImgs());

        // This price is also kept for onGetCouponClick. This load runs with awaitingCoupons false
        // unless a tap is pending, so its result updates the header strip.
        onePiecePrice = spuVO.getOnePiecePrice();
        mPresenter.loadSpuCoupons(spuId, onePiecePrice);
    }

    @Override
    public void showEmpty() {
        CouponHelpersKt.showLoading(this);
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showClothesSpuItem(ClothesSpuVO spuVO) {
        // A null spu is ignored, and the header keeps whatever it last showed.
        if (spuVO != null) {
            showSpu(spuVO, spuVO.getSpuImgs());
        }
    }

    /**
     * Looks up every header view by id inside the inflated header, not the fragment layout, then
     * sets up the get-coupon click and the dynamic grid.
     */
    public final void bindHeader(ViewGroup header) {
        banner = header.findViewById(R.id.banner);
        nameText = header.findViewById(R.id.tv_name);
        priceText = header.findViewById(R.id.tv_price);
        customCountText = header.findViewById(R.id.tv_custom_count);
        sendDayText = header.findViewById(R.id.tv_send_day);
        colorText = header.findViewById(R.id.tv_color);
        sizeText = header.findViewById(R.id.tv_size);
        couponLayout = header.findViewById(R.id.ll_coupon);
        couponGroup = header.findViewById(R.id.coupon_group);
        dynamicTitleText = header.findViewById(R.id.tv_dynamic);
        dynamicList = header.findViewById(R.id.rv_dynamic);

        header.findViewById(R.id.tv_get_coupon).setOnClickListener(this::onGetCouponClick);

        // The grid sits inside the outer list's header, so its own nested scrolling is turned off.
        dynamicList.setNestedScrollingEnabled(false);
        dynamicList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dynamicAdapter = new DynamicAdapter(getContext());
        dynamicAdapter.setOnItemClickListener(this::onDynamicItemClick);
        dynamicList.setAdapter(dynamicAdapter);
    }

    /**
     * position indexes dynamicAdapter's data directly, because that adapter has no header view.
     */
    private void onDynamicItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String dynamicId = dynamicAdapter.getData().get(position).getDynamicId();
        ARouter.getInstance().build("/designer/attention/detail")
                .withString("dynamicId", dynamicId)
                .navigation();


        Map<String, String> bd = new HashMap<>();
        bd.put("dynamicId", dynamicId);
        bd.put("spuId", spuId);
        ReportManager.reportWithData("14.17-6", bd);
    }

    @Override
    public void showCoupon(CouponBean couponBean) {
        CouponHelpersKt.showCouponDetail(this, couponBean);
    }

    @Override
    public void showCouponItems(List<CouponBean> list) {
        // A pending get-coupon tap uses up the flag and shows the list in a dialog, leaving the
        // header and hasCoupons as they were. A null or empty reply shows nothing.
        if (awaitingCoupons) {
            awaitingCoupons = false;
            if (list != null && list.size() > 0) {
                CouponBean.CouponList listBean = new CouponBean.CouponList();
                listBean.setList(list);
                CustomCouponFragment customCouponFragment = new CustomCouponFragment();
                Bundle bd = new Bundle();
                bd.putString("spuId", spuId);
                bd.putSerializable("couponList", listBean);
                customCouponFragment.setArguments(bd);
                customCouponFragment.show(getChildFragmentManager(), "coupon");
            }
            return;
        }
        // A non-empty list switches to coupon mode: the label changes, the strip appears, and old
        // thumbnails are cleared before new ones are queued.
        if (list != null && !list.isEmpty()) {
            hasCoupons = true;
            tvCustomMade.setText("领券定制");
            couponLayout.setVisibility(View.VISIBLE);
            couponGroup.removeAllViews();

            // A single coupon needs no measuring and is always shown.
            if (list.size() == 1) {
                String text = couponDescription(list.get(0));
                LayoutInflater.from(couponGroup.getContext()).inflate(R.layout.item_custom_coupon_thumbnail, couponGroup);
                ((TextView) couponGroup.findViewById(R.id.tv_coupon)).setText(text);
            } else if (list.size() == 2) {
                String text1 = couponDescription(list.get(0));
                String text2 = couponDescription(list.get(1));
                // Widths are estimated from the text at 12sp, scaled by 1.035 and padded by
                // SmartUtil.dp2px(16). A text measuring 100 px gives 103.5 plus SmartUtil.dp2px(16).
                Paint paint = new Paint();
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        12, getResources().getDisplayMetrics()));
                float width1 = paint.measureText(text1) * 1.035F + SmartUtil.dp2px(16);
                float width2 = paint.measureText(text2) * 1.035F + SmartUtil.dp2px(16);

                // Posting delays the work until couponGroup has had a layout pass, so getWidth
                // gives its real width instead of 0.
                couponGroup.post(() -> addCouponThumbnail(text1, width1, width2, text2));
            } else if (list.size() >= 3) {
                String text1 = couponDescription(list.get(0));
                String text2 = couponDescription(list.get(1));
                String text3 = couponDescription(list.get(2));
                Paint paint = new Paint();
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        12, getResources().getDisplayMetrics()));
                float width1 = paint.measureText(text1) * 1.035F + SmartUtil.dp2px(16);
                float width2 = paint.measureText(text2) * 1.035F + SmartUtil.dp2px(16);
                float width3 = paint.measureText(text3) * 1.035F + SmartUtil.dp2px(16);

                couponGroup.post(() -> addCouponThumbnailRow(text1, width1, width2, text2, width3, text3));
            }
        } else {
            // An empty or null list restores the plain label, with the re-edit wording when reedit
            // is set, and hides the strip.
            hasCoupons = false;
            if (reedit) {
                tvCustomMade.setText("二次定制");
            } else {
                tvCustomMade.setText("去定制");
            }
            couponLayout.setVisibility(View.GONE);
        }
    }

    /**
     * usableType 1 gives an amount threshold and 2 a count threshold; any other value gives a
     * plain discount. For example, type 1 with amount 100 and denomination 20 yields 满100元立减20元.
     */
    public final String couponDescription(CouponBean couponBean) {
        if (couponBean.getUsableType() == 1)
            return "满" + couponBean.getUsableAmount() + "元立减" + couponBean.getCouponDenomination() + "元";
        else if (couponBean.getUsableType() == 2)
            return "满" + couponBean.getUsableCount() + "件立减" + couponBean.getCouponDenomination() + "元";
        else
            return "立减" + couponBean.getCouponDenomination() + "元";
    }

    /**
     * 第一张券总是显示，后面的券只在宽度放得下时才添加
     */
    private void addCouponThumbnailRow(String text1, float width1, float width2, String text2, float width3, String text3) {
        // A null check guards the deferred run in case the header field is gone by then.
        if (couponGroup == null) return;
        float parentWidth = couponGroup.getWidth();
        LayoutInflater inflater = LayoutInflater.from(couponGroup.getContext());
        // The first thumbnail is attached directly. findViewById then finds its text, because the
        // group was emptied before the post.
        inflater.inflate(R.layout.item_custom_coupon_thumbnail, couponGroup);
        ((TextView) couponGroup.findViewById(R.id.tv_coupon)).setText(text1);
        // The second coupon is added only if both widths plus a gap of SmartUtil.dp2px(8) fit. Each extra
        // thumbnail is offset by SmartUtil.dp2px(6).
        if (parentWidth > width1 + width2 + SmartUtil.dp2px(8)) {
            // Inflated unattached so the left margin can be set before addView. The cast assumes
            // couponGroup creates margin layout params.
            ViewGroup thumbnailItem = (ViewGroup) inflater.inflate(R.layout.item_custom_coupon_thumbnail, couponGroup, false);
            ((ViewGroup.MarginLayoutParams) thumbnailItem.getLayoutParams()).leftMargin = SmartUtil.dp2px(6);
            ((TextView) thumbnailItem.findViewById(R.id.tv_coupon)).setText(text2);
            couponGroup.addView(thumbnailItem);
        }
        // The third coupon needs all three widths plus SmartUtil.dp2px(16), and is checked separately from
        // the second.
        if (parentWidth > width1 + width2 + width3 + SmartUtil.dp2px(16)) {
            // Since width3 and the larger gap are positive, passing this check means the second
            // check also passed, so the third never appears without the second. With dp2px(8)=8,
            // parent 300 and widths 100, 120 and 90: 228 is below 300, so the second is added; 326
            // is above 300, so the third is skipped.
            ViewGroup thumbnailItem = (ViewGroup) inflater.inflate(R.layout.item_custom_coupon_thumbnail, couponGroup, false);
            ((ViewGroup.MarginLayoutParams) thumbnailItem.getLayoutParams()).leftMargin = SmartUtil.dp2px(6);
            ((TextView) thumbnailItem.findViewById(R.id.tv_coupon)).setText(text3);
            couponGroup.addView(thumbnailItem);
        }
    }

    /**
     * The two-coupon form of addCouponThumbnailRow. The first coupon is always shown; the second
     * is shown only if width1+width2+dp2px(8) is less than the group's measured width.
     */
    private void addCouponThumbnail(String text1, float width1, float width2, String text2) {
        if (couponGroup == null) return;
        float parentWidth = couponGroup.getWidth();
        LayoutInflater inflater = LayoutInflater.from(couponGroup.getContext());
        inflater.inflate(R.layout.item_custom_coupon_thumbnail, couponGroup);
        ((TextView) couponGroup.findViewById(R.id.tv_coupon)).setText(text1);
        if (parentWidth > width1 + width2 + SmartUtil.dp2px(8)) {
            ViewGroup thumbnailItem = (ViewGroup) inflater.inflate(R.layout.item_custom_coupon_thumbnail, couponGroup, false);
            ((ViewGroup.MarginLayoutParams) thumbnailItem.getLayoutParams()).leftMargin = SmartUtil.dp2px(6);
            ((TextView) thumbnailItem.findViewById(R.id.tv_coupon)).setText(text2);
            couponGroup.addView(thumbnailItem);
        }
    }

    private void onGetCouponClick(View view) {
        // The flag is set before the request so that the reply goes to the dialog branch of
        // showCouponItems. The request reuses the price saved by showSpu.
        awaitingCoupons = true;
        mPresenter.loadSpuCoupons(spuId, onePiecePrice);
        Map<String, String> bd = new HashMap<>();
        bd.put("spuId", spuId);
        ReportManager.reportWithData("14.38", bd);
    }
}
