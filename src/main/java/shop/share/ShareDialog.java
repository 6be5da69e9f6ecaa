/*
 * A full-screen dialog that shows a product poster and sends it to sharing targets. The
 * constructor only stores the context, product details and bitmap. onCreate inflates the layout,
 * blurs the bitmap into the background, fills in the name, prices, thumbnail and QR code, and
 * wires the buttons. The image_rb label doubles as mode state: once SaveClickListener sets it to
 * 保存海报, the share buttons send a bitmap of the poster layout instead of a mini program card. A
 * successful share click closes the dialog through handler two seconds later.
 */
package shop.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatia.lightchain.shop.model.GoodDetails;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.view.BaseView;

import app.helper.FormatUtils;
import app.helper.ShareHelper;
import com.bumptech.glide.Glide;
import app.resources.drawable.LayoutIds;
import shop.StyleIds;
import shop.ViewIds;

import java.io.File;

public class ShareDialog extends Dialog implements BaseView {
    public ImageView backgroundImage;
    public TextView nameText;
    public ImageView thumbnailView;
    public TextView priceText;
    public TextView originalPriceText;
    public ImageView qrCodeView;
    public GoodDetails goodDetails;
    public Bitmap backgroundBitmap;
    public Context context;
    /**
     * Read only on dismiss; when non-null and the file exists, the file is marked for deletion.
     */
    public String savedPosterPath=null;
    /**
     * Every message dismisses the dialog whatever its what value; the share clicks post one with a
     * 2000 ms delay.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    public ShareDialog(Context context, GoodDetails _goodDetails, Bitmap _bitmap) {
        // StyleIds.MDialog1 is passed as the dialog's theme.
        super(context, StyleIds.MDialog1);
        this.context = context;
        goodDetails = _goodDetails;
        backgroundBitmap = _bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, LayoutIds.layout_dialog_xshare_new, null);
        setContentView(view);
        backgroundImage = findViewById(ViewIds.bg_iv);
        if (backgroundBitmap != null) {
            // The blur runs only when a bitmap was given, while the thumbnail below receives the
            // raw bitmap even when it is null.
            backgroundImage.setImageBitmap(PictureUtil.blurBitmap(context, backgroundBitmap, 20f));
        }
        Window window = getWindow();
        // Zero decor padding plus MATCH_PARENT width and height make the dialog fill the whole
        // window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        nameText = findViewById(ViewIds.name_tv);
        thumbnailView = findViewById(ViewIds.thumbnailImage);
        thumbnailView.setImageBitmap(backgroundBitmap);
        qrCodeView = findViewById(ViewIds.code_iv);
        priceText = findViewById(ViewIds.price_tv);
        originalPriceText = findViewById(ViewIds.tv_error_price);
        // Paint.setFlags replaces the paint's flags with just the strike-through flag.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        RelativeLayout shareLayout = findViewById(ViewIds.share_rv);
        // The poster layout and friend_rb start hidden until the first image_rb click reveals
        // them.
        shareLayout.setVisibility(View.GONE);
        RadioButton imageRadio = findViewById(ViewIds.image_rb);
        RadioButton friendRadio = findViewById(ViewIds.friend_rb);
        friendRadio.setVisibility(View.GONE);
        // Setting a listener makes a view clickable, so taps on share_tv and share_rv are taken
        // and do nothing.
        findViewById(ViewIds.share_tv).setOnClickListener(v -> {
        });
        findViewById(ViewIds.bg).setOnClickListener(v -> dismiss());
        findViewById(ViewIds.share_rv).setOnClickListener(v -> {
        });
        findViewById(ViewIds.wechat_rb).setOnClickListener(v -> {
            // In poster mode, the rendered layout is shared as an image and then hidden; INVISIBLE
            // keeps its space in the layout. Otherwise, a mini program card with the image path,
            // name and share URL is sent.
            if (imageRadio.getText().equals("保存海报")) {
                ShareHelper.shareImage(PictureUtil.makingView2Bitmap(shareLayout), 0);
                shareLayout.setVisibility(View.INVISIBLE);
                handler.sendEmptyMessageDelayed(1, 2000);
            } else {
                ShareHelper.shareMiniProgram(
                        getContext(),
                        goodDetails.getCurrentImgPath(),
                        goodDetails.getGoodsSpuName(),
                        goodDetails.getShareUrl());
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
        // Moments and Weibo act only in poster mode; before that, clicks on them schedule no
        // dismissal.
        findViewById(ViewIds.friend_rb).setOnClickListener(v -> {
            if (imageRadio.getText().equals("保存海报")) {
                ShareHelper.shareImageToMoments(PictureUtil.makingView2Bitmap(shareLayout));
                shareLayout.setVisibility(View.INVISIBLE);
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });
        findViewById(ViewIds.weibo_rb).setOnClickListener(v -> {
            if (imageRadio.getText().equals("保存海报")) {
                ShareHelper.shareImageToWeibo(PictureUtil.makingView2Bitmap(shareLayout));
                shareLayout.setVisibility(View.INVISIBLE);
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        });

        // SaveClickListener receives these views so it can switch the dialog into poster mode and
        // save the layout.
        findViewById(ViewIds.image_rb).setOnClickListener(new SaveClickListener(this, imageRadio, shareLayout, friendRadio));
        if (goodDetails != null) {
            nameText.setText(goodDetails.getGoodsSpuName());
            priceText.setText("¥" + FormatUtils.formatDecimal(goodDetails.getLowestPrice()));
            // The original price shows only when it is non-null, non-empty and not the literal
            // text "null"; e.g. "null" hides the view.
            if (goodDetails.getOriginPrice() != null && goodDetails.getOriginPrice().length() != 0 && !goodDetails.getOriginPrice().equals("null")) {
                originalPriceText.setVisibility(View.VISIBLE);
                originalPriceText.setText("¥" + FormatUtils.formatDecimal(goodDetails.getOriginPrice()));
            } else {
                originalPriceText.setVisibility(View.GONE);
            }
            // When an image path exists, Glide replaces the bitmap set on the thumbnail earlier.
            if (!TextUtils.isEmpty(goodDetails.getCurrentImgPath())) {
                Log.d("XShareDialog", goodDetails.getCurrentImgPath());
                Glide.with(context)
                        .load(goodDetails.getCurrentImgPath())
                        .into(thumbnailView);
            }
        }
        // Unlike the thumbnail, the QR code load depends only on goodDetails, not on its URL.
        if (goodDetails!=null) {
            Glide.with(context).load(goodDetails.getShareMiniQrCode())
                    .into(qrCodeView);
        }

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // deleteOnExit removes the file when the JVM exits, not at the moment of
                // dismissal.
                if (savedPosterPath != null) {
                    File file = new File(savedPosterPath);
                    if (file.exists()) {
                        file.deleteOnExit();
                    }
                }
            }
        });
    }

    /**
     * This and the following BaseView callbacks have empty bodies, so loading, error and numbered
     * method calls on the dialog have no effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void primaryHttpSuccess() {

    }

    @Override
    public void onErrorCode(Object model) {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPrimaryHttpErrorView() {

    }

    @Override
    public void method1() {

    }

    @Override
    public void method2() {

    }

    @Override
    public void method3() {

    }

    @Override
    public void method4() {

    }

    @Override
    public void method5() {

    }

    @Override
    public void method6() {

    }
}
