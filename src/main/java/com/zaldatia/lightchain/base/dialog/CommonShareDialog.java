/*
 * Shows a full-screen share dialog over a blurred background and sends each tapped channel to
 * sharing, link copying or image saving. The constructor only stores its arguments. onCreate then
 * binds views, sizes the window, shows the channel buttons listed in shareChannels and parses
 * shareData into shareModel, in that order because the later steps use bound views. Every bound
 * click goes to onClick, which branches on shareMode and shareStyle. The picture path swaps the
 * first button group for the second and loads a preview, which the picture buttons then render
 * into a bitmap with makeShareBitmap. Sharing actions dismiss through dismissHandler two seconds
 * later, while copying a link or a successful save dismisses at once.
 */
package com.zaldatia.lightchain.base.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle.LayoutIds;
import app.lifecycle.StyleIds;
import app.lifecycle.ViewIds;
import app.helper.ShareHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zaldatia.lightchain.base.model.ShareModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.Date;
import java.util.List;

public class CommonShareDialog extends Dialog implements BaseView {
    @BindView(3239)
    public ImageView ivBg; // 背景图
    @BindView(3572)
    public RelativeLayout llCreatePic; // 生成图片
    @BindView(3243)
    public ImageView ivPic; // 生成图片中的图片
    @BindView(3698)
    public ImageView thumbnailImage; // 商品图片
    @BindView(3543)
    public TextView priceTv; // 商品价格
    @BindView(3744)
    public TextView tvErrorPrice; // 商品错误价格
    @BindView(3424)
    public TextView nameTv; // 商品名称
    @BindView(3070)
    public ImageView codeIv; // 商品二维码
    @BindView(3230)
    public RelativeLayout infoRL; // 商品信息
    @BindView(3505)
    public ImageView picImg; // 分享图片
    @BindView(3615)
    public RelativeLayout shareRv; // 分享布局
    @BindView(3299)
    public LinearLayout llGoods; // 分享商品布局
    @BindView(3732)
    public TextView tvTitle; // 标题
    @BindView(3552)
    public RadioButton rbContentToWechat;
    @BindView(3551)
    public RadioButton rbContentToCircle;
    @BindView(3554)
    public RadioButton rbCreatePic;
    @BindView(3553)
    public RadioButton rbCopyLink;
    @BindView(3566)
    public RadioGroup rg1;
    @BindView(3556)
    public RadioButton rbPicToWechat;
    @BindView(3555)
    public RadioButton rbPicToCircle;
    @BindView(3557)
    public RadioButton rbSavePic;
    @BindView(3567)
    public RadioGroup rg2;
    @BindView(3737)
    public TextView tvCancel;
    @BindView(3298)
    public LinearLayout llBtns;


    public Context context;
    /**
     * Source for the blurred backdrop in ivBg; when it is null the backdrop is left as the layout
     * defines it.
     */
    public Bitmap backgroundBitmap; // 背景图
    public String title; // 标题
    /**
     * Channel codes as characters; setupViews shows a button when its code appears anywhere in
     * this string.
     */
    public String shareChannels; // 分享渠道
    public String shareMode;
    public String shareStyle;
    public ShareModel shareModel; // 分享数据
    /**
     * Set to true only by the preview load in the create-picture branch and never reset. For style
     * "1" the picture buttons refuse to act until it is true.
     */
    public boolean imageLoaded = false;
    /**
     * Raw JSON that initShareData turns into shareModel for styles "" and "1".
     */
    public String shareData;
    /**
     * Extra values attached to every report this dialog submits.
     */
    public Bundle reportExtras;


    /**
     * @param context           上下文
     * @param backgroundBitmap  背景图
     * @param title             标题
     * @param shareChannels     渠道
     * @param shareMode         生成方式
     * @param shareStyle        分享类型
     * @param shareData         分享数据
     * @param reportFullElement 上报参数
     */
    public CommonShareDialog(@NonNull Context context, Bitmap backgroundBitmap, String title, String shareChannels, String shareMode, String shareStyle, String shareData, Bundle reportFullElement) {
        // Only stores the arguments; no view exists until onCreate binds the layout.
        super(context, StyleIds.MDialog1);
        this.context = context;
        this.backgroundBitmap = backgroundBitmap;
        this.title = title;
        this.shareChannels = shareChannels;
        this.shareMode = shareMode;
        this.shareStyle = shareStyle;
        this.shareData = shareData;
        this.reportExtras = reportFullElement;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, LayoutIds.common_share_dialog, null));
        // Binding must run before setupWindow and setupViews, because every view field is null
        // until then.
        Unbinder unbinder = ButterKnife.bind(this);
        // Clears the view fields when the dialog closes. After that, any code that touches a view
        // field on this dialog would hit null.
        setOnDismissListener(dialog -> unbinder.unbind());
        setupWindow();
        setupViews();
        initShareData();
    }


    /**
     * Styles "" and "1" parse shareData with Gson. Style "2" only reveals the goods layout, and
     * style "3" or any other value does nothing, so shareModel stays null and the content-share
     * and copy-link branches skip their model-dependent work.
     */
    public final void initShareData() {
        if ("".equals(shareStyle)) {
            shareModel = GsonUtils.fromJson(shareData, ShareModel.class);
        } else if ("1".equals(shareStyle)) {
            shareModel = GsonUtils.fromJson(shareData, ShareModel.class);
        } else if ("2".equals(shareStyle)) {
            setViewVisible(llGoods, true);

        } else if ("3".equals(shareStyle)) {

        }
    }

    /**
     * 配置页面
     */
    public final void setupWindow() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Removes the decor padding so that, together with the match-parent size, the layout and
        // its tappable blurred background cover the whole window.
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER; // 显示在VIEW中间
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度充满屏幕
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度充满屏幕
        window.setAttributes(layoutParams);
    }

    /**
     * 页面设置
     */
    public final void setupViews() {

        // 设置模糊背景
        if (backgroundBitmap != null) {
            // The blurred copy is rendered with radius 20; tapping ivBg later closes the dialog.
            ivBg.setImageBitmap(PictureUtil.blurBitmap(context, backgroundBitmap, 20.0F));
        }

        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // 控制渠道显示
        // 微信 联系⼈
        setViewVisible(rbContentToWechat, shareChannels != null && shareChannels.contains("1"));
        // 微信 朋友圈
        setViewVisible(rbContentToCircle, shareChannels != null && shareChannels.contains("2"));
        // Channel "3" shows the create-picture option. The checks are substring tests, so "134"
        // shows contacts, create-picture and copy-link but hides moments.
        setViewVisible(rbCreatePic, shareChannels != null && shareChannels.contains("3"));
        // 复制链接
        setViewVisible(rbCopyLink, shareChannels != null && shareChannels.contains("4"));


    }

    /**
     * Wires the listed views to this handler; the binding class attaches the same click routing by
     * view ids.
     */
    @OnClick({3552, 3551, 3554, 3553, 3556, 3555, 3557, 3239, 3737})
    public void onClick(View view) {
        if (view.getId() == ViewIds.rbContentToWechat) {
            // Only shareMode "2" triggers a share; mode "1" and other values leave the tap without
            // effect.
            if ("1".equals(shareMode)) {
            } else if ("2".equals(shareMode)) {
                if ("".equals(shareStyle)) {
                    if (shareModel != null) {
                        // Target code 0 goes with the friend-share report below; the dialog stays
                        // open two seconds before dismissHandler closes it.
                        ShareHelper.shareModel(shareModel, 0);
                        dismissHandler.sendEmptyMessageDelayed(1, 2000);
                        // 分享至微信好友
                        ReportManager.create("81.1").addBundle(reportExtras).add("shareType", "wechat").submit();
                    }
                } else if ("1".equals(shareStyle)) {
                    if (shareModel != null) {
                        // Style "1" shares the same way as style "" but submits no report.
                        ShareHelper.shareModel(shareModel, 0);
                        dismissHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                } else if ("2".equals(shareStyle)) {

                } else if ("3".equals(shareStyle)) {

                }

            }
        } else if (view.getId() == ViewIds.rbContentToCircle) {
            if ("1".equals(shareMode)) {
            } else if ("2".equals(shareMode)) {
                if ("".equals(shareStyle)) {
                    if (shareModel != null) {
                        // Target code 1 goes with the timeline report, in contrast to code 0 in
                        // the branch above.
                        ShareHelper.shareModel(shareModel, 1);
                        dismissHandler.sendEmptyMessageDelayed(1, 2000);
                        // 分享至朋友圈
                        ReportManager.create("81.1").addBundle(reportExtras).add("shareType", "timeline").submit();
                    }
                } else if ("1".equals(shareStyle)) {
                    if (shareModel != null) {
                        ShareHelper.shareModel(shareModel, 1);
                        dismissHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                } else if ("2".equals(shareStyle)) {

                } else if ("3".equals(shareStyle)) {

                }

            }
        } else if (view.getId() == ViewIds.rbCreatePic) {
            // Switches the dialog from the content buttons in rg1 to the picture buttons in rg2
            // without closing it.
            tvTitle.setText("分享图片至");
            setViewVisible(rg1, false);
            setViewVisible(rg2, true);
            if ("1".equals(shareStyle)) {
                if (shareModel != null) {
                    setViewVisible(ivPic, true);
                    Glide.with(context)
                            .load(shareModel.getShareImgUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide go on with its default failure
                                    // handling; imageLoaded stays false, so the picture buttons
                                    // keep showing the retry toast.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    Logg.e("glide", "onResourceReady");
                                    imageLoaded = true;
                                    // Returning false still lets Glide set the drawable into
                                    // ivPic; the flag only records that it arrived.
                                    return false;
                                }
                            }).into(ivPic);
                }
            } else if ("2".equals(shareStyle)) {
                setViewVisible(llGoods, true);
            } else if ("3".equals(shareStyle)) {

            }

        } else if (view.getId() == ViewIds.rbCopyLink) {
            // Stays empty when shareModel is null, so an empty string is copied and the toast
            // still shows.
            String content = "";
            if (shareModel != null) {
                if ("".equals(shareStyle)) {

                } else if ("1".equals(shareStyle)) {
                    if (shareModel != null) {
                        setViewVisible(ivPic, true);
                        Glide.with(context)
                                .load(shareModel.getShareImgUrl())
                                .into(ivPic);
                    }
                } else if ("2".equals(shareStyle)) {

                } else if ("3".equals(shareStyle)) {

                }
                // Prefers the dedicated copy text and falls back to the share URL when copyVal is
                // null or empty.
                if (!TextUtils.isEmpty(shareModel.getCopyVal())) {
                    content = shareModel.getCopyVal();
                } else {
                    content = shareModel.getShareUrl();
                }
            }
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", content);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShort("链接已复制");
            ReportManager.create("81.1").addBundle(reportExtras).add("shareType", "link").submit();
            // Closes right away, unlike the share branches, which close after a two-second delay.
            dismiss();

        } else if (view.getId() == ViewIds.rbPicToWechat) {
            // Only style "1" depends on the network preview; style "2" renders the local goods
            // layout at once.
            if ("1".equals(shareStyle) && !imageLoaded) {
                ToastUtils.showShort("正在加载图片，请稍后重试");
                return;
            }
            ShareHelper.shareImage(makeShareBitmap(), 0);
            // INVISIBLE rather than GONE keeps the card's space in the layout during the two
            // seconds before the dialog closes.
            llCreatePic.setVisibility(View.INVISIBLE);
            dismissHandler.sendEmptyMessageDelayed(1, 2000);
        } else if (view.getId() == ViewIds.rbPicToCircle) {
            if ("1".equals(shareStyle) && !imageLoaded) {
                ToastUtils.showShort("正在加载图片，请稍后重试");
                return;
            }
            ShareHelper.shareImageToMoments(makeShareBitmap());
            llCreatePic.setVisibility(View.INVISIBLE);
            dismissHandler.sendEmptyMessageDelayed(1, 2000);
        } else if (view.getId() == ViewIds.rbSavePic) {
            if ("1".equals(shareStyle) && !imageLoaded) {
                ToastUtils.showShort("正在加载图片，请稍后重试");
                return;
            }
            // Saving waits for the storage permission. If any requested permission is refused,
            // onDenied only shows a toast and the dialog stays open.
            XXPermissions.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        Date myDate = new Date();
                        // The file is named after the current time in milliseconds plus ".png". A
                        // failed save shows nothing and leaves the dialog open.
                        if (PictureUtil.saveBitmap(context, makeShareBitmap(), myDate.getTime() + ".png")) {
                            ToastUtils.showShort("已保存到相册");
                            dismiss();
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    ToastUtils.showShort("未授权");
                }
            });
        } else if (view.getId() == ViewIds.ivBg || view.getId() == ViewIds.tv_cancel) {
            dismiss();
        }
    }

    /**
     * @param view      目标控件
     * @param isVisible 是否可见
     */
    public final void setViewVisible(View view, boolean isVisible) {
        // Uses GONE, so a hidden view also gives up its layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    /**
     * 获取分享图片
     */
    public final Bitmap makeShareBitmap() {
        // Style "1" renders the preview image, style "2" the goods layout; any other style returns
        // null, and that null is what the picture share and save calls receive.
        View view = null;
        if ("1".equals(shareStyle)) {
            view = ivPic;
        } else if ("2".equals(shareStyle)) {
            view = llGoods;
        } else if ("3".equals(shareStyle)) {

        }
        if (view != null) {
            return PictureUtil.makingView2Bitmap(view);
        }
        return null;
    }

    /**
     * Any message closes the dialog; the what value 1 sent by the share branches is not checked.
     * The handler runs on the looper of the thread that builds the dialog.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    /**
     * The BaseView callbacks here and the two list methods below are empty, so no loading, error
     * or empty state is shown by this dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void showPrimaryHttpErrorView() {

    }

    @Override
    public void onErrorCode(Object model) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public void showNetErrorView() {

    }

    @Override
    public void hideNetErrorView() {

    }

    public void finishRefresh() {

    }

    public void finishLoadMore() {

    }
}
