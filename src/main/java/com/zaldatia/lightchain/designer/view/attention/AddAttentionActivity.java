/*
 * Builds a post from picked photos with product label stickers, shown as pages in a ViewPager.
 * init reads the "from" mode: mode 1 opens the album picker, and its result is turned into one
 * ImgsBean per photo and a new pager adapter; mode 2 rebuilds the same state from a JSON bean and
 * photo list in the intent. Choosing a product in the goods dialog adds a sticker to the current
 * page. The toolbar's Next button collects each page's sticker into label data and serializes
 * releaseBean, either to start ReleaseAttentionActivity or to return it as a result. EventBus
 * events switch pages, close the screen or replace the images.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;
import com.zaldatia.lightchain.designer.view.adapter.AttentionDetailPicAdapter;
import com.zaldatia.lightchain.designer.widget.CustomView;
import com.zaldatia.lightchain.designer.widget.StickerLayout;
import com.zaldatia.xlibrary.utils.BitmapUtils;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import app.helper.GlideImageLoader;
import app.attention.report.ReportTracker;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/designer/attention/add", extras = 1000)
public class AddAttentionActivity extends BaseActivityLC {

    /**
     * 1 means a fresh post that starts in the album picker; 2 means editing a post passed in
     * through the intent. init reads the extra again, so its value is the one used.
     */
    @Autowired
    public int fromType = 1;
    /**
     * Passed back to the picker as the preselection, so reopening the album keeps the current
     * choice; also handed on to the release screen.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * One entry per page; the Next handler indexes it in step with the adapter's views.
     */
    public ArrayList<ReleaseAttentionBean.ImgsBean> imgBeans = new ArrayList<>();
    @BindView(ViewIds.vpAttentionPic)
    public ViewPager vpAttentionPic;
    public AttentionDetailPicAdapter picAdapter;
    /**
     * Product chosen in the goods dialog, set just before addLabel reads its number and name.
     */
    public SaleCommodityListModel goodsModel;
    public List<CustomView> labelViews = new ArrayList<>();
    /**
     * Sticker layout of the page last labelled or restored; onDestroy clears its stickers.
     */
    public StickerLayout stickerLayout;
    @BindView(ViewIds.llAddLabel)
    public LinearLayout llAddLabel;
    /**
     * Payload serialized on Next; replaced whole when a ReleaseAttentionBean event arrives.
     */
    public ReleaseAttentionBean releaseBean = new ReleaseAttentionBean();


    /**
     * Renders a detached label view to a bitmap: sets the text, measures with UNSPECIFIED specs so
     * the view takes its natural size, lays it out at that size from the origin, then hands it to
     * BitmapUtils. A view that was never measured and laid out would have zero width and height.
     */
    public Bitmap createLabelBitmap(View labelView,String str) {

        TextView labelNameTv = (TextView) labelView.findViewById(ViewIds.tvLabelName);

        labelNameTv.setText(str);

        labelView.setDrawingCacheEnabled(true);
        labelView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        labelView.layout(0, 0, labelView.getMeasuredWidth(), labelView.getMeasuredHeight());
        labelView.buildDrawingCache();
        return BitmapUtils.createBitmapFromView(labelView);
    }

    /**
     * Opens the album with at most nine photos, preselecting the current ones. Cancelling finishes
     * the activity, so leaving the first pick leaves the screen.
     */
    public final void selectPhotos() {
        EasyPhotos.createAlbum(this, true, true, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(9)
                .setPuzzleMenu(false)
                .setSelectedPhotos(photos)
                .start(new SelectCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // The callback's list replaces the field, so the field is named through
                        // the outer instance.
                        AddAttentionActivity.this.photos = photos;
                        // Cleared before refilling so an earlier selection leaves no stale pages
                        // or labels.
                        imgBeans.clear();
                        for (Photo photo : photos) {
                            ReleaseAttentionBean.ImgsBean imgsBean = new ReleaseAttentionBean.ImgsBean();
                            imgsBean.setImgLocalUrl(photo.path);
                            imgsBean.setImgHeight(photo.height);
                            imgsBean.setImgWidth(photo.width);
                            imgBeans.add(imgsBean);
                        }

                        picAdapter = new AttentionDetailPicAdapter(AddAttentionActivity.this, imgBeans, vpAttentionPic);
                        vpAttentionPic.setAdapter(picAdapter);

                        // A new adapter starts on its first page, so the title resets; three
                        // photos give "1/3".
                        mToolbar.setTitle("1/" + AddAttentionActivity.this.photos.size());

                        ReportTracker.reportAttentionEvent("addAttention_picture");
                    }

                });
    }

    /**
     * Places a sticker on the adapter's current page and returns without change when there is
     * none. Two bitmaps carrying the product name are rendered from different label layouts and
     * passed as the first two sticker images. The product number and name are stored on the
     * CustomView so Next can read them back.
     */
    public final void addLabel() {
        View view = picAdapter.getCurrentView();
        if (view == null) {
            return;
        }
        CustomView layout = view.findViewById(ViewIds.customLayout);

        //获取控件
        stickerLayout = layout.getStickerLayout();

        View labelView = View.inflate(this, LayoutIds.layout_label, null);
        View labelView2 = View.inflate(this, LayoutIds.layout_label2, null);

        layout.setBizId(goodsModel.getGoodsSpuNum());
        layout.setLabelValue(goodsModel.getGoodsSpuName());

        Bitmap bitmap = createLabelBitmap(labelView,goodsModel.getGoodsSpuName());
        Bitmap bitmapPress = createLabelBitmap(labelView2,goodsModel.getGoodsSpuName());

        layout.addSticker(bitmap, bitmapPress, null, null, false);
        labelViews.add(layout);
    }

    /**
     * Acts only when the entry at position already has a sticker; the page's CustomView is looked
     * up by pager child index and its sticker layout becomes the current one.
     */
    public final void restoreSticker(int position) {

        if (imgBeans.get(position).getSticker() != null) {

            CustomView view = (CustomView) vpAttentionPic.getChildAt(position).findViewById(ViewIds.customLayout);

            stickerLayout = view.getStickerLayout();

            imgBeans.get(position).getImgWidth();
            imgBeans.get(position).getLabelColl().get(0).getPointX();
            imgBeans.get(position).getImgHeight();
            imgBeans.get(position).getLabelColl().get(0).getPointY();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_new_attention;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Resets the pending report map before sending the start event, so this session's reports
        // begin empty.
        ReportTracker.pendingEvents = new HashMap<>();
        ReportTracker.reportAttentionEvent("addAttention_start");

        initListener();

        mToolbar.hidenLine();
        // Mode 1 also carries an optional topic; mode 2 restores state from the intent; any other
        // value leaves the pager empty.
        fromType= getIntent().getIntExtra("from",1);
        if(fromType==1){
            topicId = getIntent().getStringExtra("topicId");
            topicName = getIntent().getStringExtra("topicName");
            selectPhotos();
        }else if(fromType==2){
            getIntentData();
        }

        // The right view is the Next button handled by the listener set in initListener.
        View rightView = View.inflate(this, LayoutIds.toolbar_right_view_addattention, null);

        TextView textView = rightView.findViewById(ViewIds.tvRightView);
        textView.setText("下一步");

        mToolbar.addRightView(rightView);
    }

    @Override
    public void initInjects() {
        // Sets the base activity's EventBus flag, which the @Subscribe handlers below rely on.
        isRegisterEventBus = true;
    }

    /**
     * Set only in mode 1; a non-empty topicId is copied into releaseBean and topicName saved under
     * "topic_name".
     */
    public String topicId,topicName;
    public final void initListener() {

        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int position) {

                // With no images, Next reopens the picker and shows a toast instead of going on.
                if (imgBeans.size() > 0) {

                    // Pairs imgBeans entry i with the adapter's view i; a page with no sticker
                    // keeps its existing labelColl.
                    for (int i = 0; i < imgBeans.size(); i++) {
                        CustomView layoutView = (CustomView) picAdapter.getViews().get(i).findViewById(ViewIds.customLayout);
                        StickerLayout sticker = layoutView.getStickerLayout();
                        if(sticker==null||sticker.getSticker()==null){
                            continue;
                        }
                        // 处理标签数据
                        ReleaseAttentionBean.ImgsBean.LabelCollBean entity = new ReleaseAttentionBean.ImgsBean.LabelCollBean();
                        // Each page yields at most one label: the sticker's relative center as X
                        // and Y, pointTo 1 when mirrored or else 0 (overwriting the first 0),
                        // bizType 0, and the product id and name stored by addLabel.
                        entity.setPointTo(0);
                        entity.setPointX(sticker.getSticker().getRelativeCenter()[0]);
                        entity.setPointY(sticker.getSticker().getRelativeCenter()[1]);
                        entity.setPointTo(sticker.getSticker().isMirrored() ? 1 : 0);
                        entity.setBizType(0);
                        entity.setBizId(layoutView.getBizId());
                        entity.setLabelValue(layoutView.getLabelValue());
                        // A fresh single-item list replaces the page's labels, so pressing Next
                        // twice does not duplicate them.
                        ArrayList<ReleaseAttentionBean.ImgsBean.LabelCollBean> list = new ArrayList<>();
                        list.add(entity);
                        imgBeans.get(i).setLabelColl(list);
                    }

                    // The first image's size becomes the cover size; index 0 exists because the
                    // list was checked non-empty.
                    releaseBean.setDynamicCoverHeight(imgBeans.get(0).getImgHeight());
                    releaseBean.setDynamicCoverWide(imgBeans.get(0).getImgWidth());
                    releaseBean.setImgs(imgBeans);

                    if(!TextUtils.isEmpty(topicId)){
                        releaseBean.setTopicId(topicId);
                        SPUtils.getInstance().put("topic_name",topicName);
                    }

                    // In mode 1 the JSON string, the photos and type 0 go to the release screen;
                    // otherwise the JSON is returned with result code 100021.
                    String bean = new Gson().toJson(releaseBean);
                    if(fromType==1){
                        Intent intent = new Intent(AddAttentionActivity.this, ReleaseAttentionActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        bundle.putParcelableArrayList("photos", photos);
                        bundle.putInt("type", 0);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("bean", bean);
                        setResult(100021, intent);
                    }


                    // Runs after either branch, so the screen closes once it has handed off.
                    finish();
                } else {
                    selectPhotos();
                    ToastUtils.showShort("请选择图片已进行下一步");
                }
            }

        });

        mToolbar.setOnToolbarClickListener(new BaseToolbar.OnToolbarClickListener() {
            @Override
            public void OnBack() {
                onBackPressed();
            }
        });

        vpAttentionPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Title stays "n/total"; selecting the second of three pages gives "2/3".
                mToolbar.setTitle(position + 1 + "/" + photos.size());
                restoreSticker(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    /**
     * In mode 2 back behaves normally; in mode 1 it reopens the album, where cancelling finishes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if(fromType==2){
            super.onBackPressed();
        }else{
            selectPhotos();
        }

    }

    /**
     * Shows the goods list as a dialog tagged "goods"; a choice stores the product, labels the
     * current page, closes the dialog and reports the label event.
     */
    @OnClick({ViewIds.llAddLabel})
    public void onClick() {

        AttentionGoodSListFragment fragment = new AttentionGoodSListFragment();
        fragment.setCommodityClickListener(new AttentionGoodSListFragment.OnCommodityClickListener() {
            @Override
            public void onCommodityClick(SaleCommodityListModel model) {
                goodsModel = model;
                addLabel();
                fragment.dismiss();
                ReportTracker.reportAttentionEvent("addAttention_label");
            }
        });
        fragment.show(getSupportFragmentManager(),"goods");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only the last used sticker layout, then drops pending report events.
        if (stickerLayout != null) {
            stickerLayout.clearStickers();
        }
        ReportTracker.clearPendingEvents();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // Integer data moves the pager to that page; the strings "finish" and the
            // publish-success message close the screen.
            if (messageEvent.getData() instanceof  Integer) {
                vpAttentionPic.setCurrentItem((Integer) messageEvent.getData());
            }else if (messageEvent.getData().equals("finish")){
                finish();
            }else if (messageEvent.getData().equals("发布成功")){
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReleaseAttentionBean releaseBean) {
        // Rebuilds pages from the bean's images and keeps the bean so its other fields reach the
        // next Next.
        imgBeans.clear();
        imgBeans.addAll(releaseBean.getImgs());
        picAdapter = new AttentionDetailPicAdapter(AddAttentionActivity.this, imgBeans, vpAttentionPic);
        vpAttentionPic.setAdapter(picAdapter);
        // The count comes from photos, not imgBeans, so photos must be set first, as getIntentData
        // does.
        mToolbar.setTitle("1/" + photos.size());

        this.releaseBean = releaseBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<Photo> photoList) {
        photos.size();
        // Refills the existing list in place, keeping the same object the picker preselects from.
        photos.clear();
        photos.addAll(photoList);
    }

    /**
     * Mode 2 entry: parses the "bean" JSON and takes the "photos" list, then reuses the two event
     * handlers to rebuild pages and move to the "pos" page, default 0.
     */
    public final void getIntentData(){
        String bean = getIntent().getStringExtra("bean");
        releaseBean = new Gson().fromJson(bean, ReleaseAttentionBean.class);
        photos = getIntent().getParcelableArrayListExtra("photos");
        int pos = getIntent().getIntExtra("pos",0);
        onMessageEvent(releaseBean);
        MessageEvent messageEvent =new MessageEvent<>();
        messageEvent.setData(pos);
        onMessageEvent(messageEvent);
    }
}
