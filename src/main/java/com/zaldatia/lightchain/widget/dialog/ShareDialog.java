/*
 * Shows a full-screen card for one design (author, title, image, round avatar, introduction and a
 * QR code) and lets the user share a bitmap snapshot of that card through OnekeyShare to one of
 * three platforms, or save it as a PNG. onCreate inflates the layout, sizes the window to the
 * device, wires the click handlers, fills the card from mDesignModel when one was given, and then
 * starts the QR request. onStart asks for the QR code again whenever the disposable container is
 * empty, and onDetachedFromWindow empties it. Each share button posts a delayed message to
 * handler, which closes the dialog two seconds later.
 */
package com.zaldatia.lightchain.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mob.MobSDK;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.utils.DeviceUtils;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.lightchain.utils.TextUtil;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class ShareDialog extends BaseDialog {

    DesignModel mDesignModel;
    Context mContext;
    String designId;
    TextView username;
    TextView name;
    ImageView imageView;
    ImageView headImage;
    ImageView codeImage;
    TextView introduction;
    /**
     * Every message this handler receives dismisses the dialog, whatever its what value. The share
     * buttons post what=1 with a 2000 ms delay, so repeated taps queue several dismiss calls.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };
    /**
     * With this constructor and the next two, mDesignModel and designId stay null, so the card
     * text is not filled in onCreate and initData sends a null id.
     */
    public ShareDialog(Context context) {
        super(context, R.style.MDialog1);
        mContext = context;
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected ShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    DialogLinstener linstener;
    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ShareDialog setLinstener(DialogLinstener linstener){
        this.linstener = linstener;
        return this;
    }

    public interface DialogLinstener{
        void onOkClicked();
    }

    /**
     * Reads getId() at once, so designModel must be non-null here.
     */
    public ShareDialog(Context context, DesignModel designModel) {
        super(context, R.style.MDialog1);
        mContext = context;
        designId = designModel.getId();
        mDesignModel = designModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(mContext, R.layout.layout_dialog_share,null);
        setContentView(inflate);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;//设置gravity
        // The window takes the full device width and height so that the bg view covers the screen
        // and a tap anywhere outside the card reaches its dismiss listener.
        attr.width = DeviceUtils.deviceWidth(mContext);
        attr.height = DeviceUtils.deviceHeight(mContext);
        window.setAttributes(attr);

        username = inflate.findViewById(R.id.username_iv);
        name = inflate.findViewById(R.id.name_tv);
        imageView = inflate.findViewById(R.id.imgPath_iv);
        headImage = inflate.findViewById(R.id.head_iv);
        codeImage = inflate.findViewById(R.id.code_iv);
        introduction = inflate.findViewById(R.id.introduction_tv);
        RelativeLayout shareView = inflate.findViewById(R.id.share_rv);
        inflate.findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Consume clicks on the card so they don't reach the background
        inflate.findViewById(R.id.share_rv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        inflate.findViewById(R.id.wechat_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                //指定单个平台
                oks.setPlatform(Wechat.NAME);
                // The bitmap is rendered from shareView at tap time, so it contains whatever
                // images have finished loading into the card by then, the QR code included.
                oks.setImageData(PictureUtil.makingView2Bitmap(shareView));
                oks.show(MobSDK.getContext());
                // The dialog stays open for 2000 ms after the share UI opens and is then dismissed
                // through handler.
                handler.sendEmptyMessageDelayed(1,2000);
            }
        });

        inflate.findViewById(R.id.friend_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                //指定单个平台
                oks.setPlatform(WechatMoments.NAME);
                oks.setImageData(PictureUtil.makingView2Bitmap(shareView));

                oks.show(MobSDK.getContext());
                handler.sendEmptyMessageDelayed(1,2000);
            }
        });

        inflate.findViewById(R.id.weibo_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnekeyShare oks = new OnekeyShare();
                //指定单个平台
                oks.setPlatform(SinaWeibo.NAME);
                oks.setImageData(PictureUtil.makingView2Bitmap(shareView));
                oks.show(MobSDK.getContext());
                handler.sendEmptyMessageDelayed(1,2000);
            }
        });


        inflate.findViewById(R.id.image_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date date = new Date();
                // The file name is the current epoch time in milliseconds plus ".png"; a time of
                // 12345 gives "12345.png". The toast and dismiss happen only when saveBitmap
                // returns true. On false the dialog stays open and shows no message.
                boolean result = PictureUtil.saveBitmap(mContext, PictureUtil.makingView2Bitmap(shareView), date.getTime() + ".png");
                if (result) {
                    ToastUtils.showShort("已保存到相册");
                    dismiss();
                }
            }
        });


        if (mDesignModel != null) {
            username.setText(mDesignModel.getAuthor());
            name.setText(mDesignModel.getName());
            Glide.with(mContext).load(mDesignModel.getImgPath()).into(imageView);
            Glide.with(mContext).load(mDesignModel.getAuthorImg()).placeholder(R.mipmap.ic_defalut_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headImage);

            introduction.setText(mDesignModel.getIntroduction());
            // When the model has no introduction, the share text is used in its place, with every
            // "xxx" replaced by the author. A template "xxx shared" and author "A" give "A
            // shared".
            if (introduction.getText().toString().length() == 0) {
                introduction.setText(TextUtil.getShareText().replace("xxx", mDesignModel.getAuthor()));
            }

        }

        // Runs after codeImage is bound, because onSuccess loads the result into it.
        initData();
    }



    /**
     * Holds the QR request. A finished request stays in the container, so size() drops to 0 only
     * after clear(). onStart relies on this, so a dialog shown a second time fetches the code once
     * more, while the onStart that follows the first onCreate does not start a duplicate.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onStart() {
        super.onStart();
        // Request the QR code again if an earlier request was cancelled when the window went away.
        if (codeImage != null && compositeDisposable.size() == 0) {
            initData();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposes a pending QR request so that onSuccess does not load into a detached view. It
        // also empties the container, which lets the next onStart request the code again.
        compositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    private void initData() {
        // The request runs on the io scheduler and its result arrives on the main thread.
        // onSuccess treats the returned string as an image source for Glide. onError does nothing,
        // so on failure the QR image stays empty and the snapshot has no code.
        Disposable disposable = HttpServiceManager.getInstance()
                .create(DesignerService.class)
                .designQrCode(designId,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeWith(new BaseObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        Glide.with(mContext).load(s).into(codeImage);

                    }

                    @Override
                    public void onError(String s) {

                    }
                });
        compositeDisposable.add(disposable);
    }
}
