/*
 * Builds a post from images, a title, a description and an optional topic, then hands it to
 * ReleasePresenter for upload and release. Startup data comes from the intent (type 0) or from a
 * draft saved in SPUtils preferences. releaseBean's image list feeds the horizontal,
 * drag-reorderable adapter, while photos mirrors the picker selection and is matched to those
 * images by local path. Tapping an image opens AddAttentionActivity through photoLauncher, and its
 * returned JSON replaces releaseBean. Publishing runs uploadImages, then showImages,
 * releaseAttention and onReleaseSuccess; back press offers to save or discard the draft, and both
 * choices post a "finish" event that closes the screen.
 */
package com.zaldatia.lightchain.designer.view.attention;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.designer.dialog.AttentionSaveDialog;
import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;
import com.zaldatia.lightchain.designer.model.bean.SavePhotoBean;
import com.zaldatia.lightchain.designer.view.adapter.PicMgrAdapter;
import com.zaldatia.lightchain.designer.widget.PicDragView.PicDragHelperCallback;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.base.BaseReleaseActivity;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.utils.UriUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.helper.GlideImageLoader;
import app.helper.SoftKeyboardWatcher;
import app.shared.core.designer.R;
import app.shared.core.designer.R2;
import app.attention.session.DelayedDisposer;
import app.dynamic.presenter.ReleasePresenter;
import app.attention.view.ReleaseAttentionView;
import app.attention.report.ReportTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/designer/attention/release", extras = 1000)
public class ReleaseAttentionActivity extends BaseReleaseActivity<ReleasePresenter> implements ReleaseAttentionView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rv_attention)
    public RecyclerView rvAttention;
    @BindView(R2.id.et_title)
    public EditText etTitle;
    @BindView(R2.id.tv_title_size)
    public TextView tvTitleSize;
    @BindView(R2.id.et_des)
    public EditText etDes;
    @BindView(R2.id.tv_des_size)
    public TextView tvDesSize;
    @BindView(R2.id.btn_publish)
    public TextView btnPublish;
    @BindView(R2.id.linear_select_topic)
    public LinearLayout linearSelectTopic;

    @BindView(R2.id.iv_select_topic)
    public ImageView ivSelectTopic;

    @BindView(R2.id.tv_select_topic)
    public TextView tvSelectTopic;

    /**
     * Created in initRecycler around dragCallback and attached to rvAttention, so dragging items
     * reorders the adapter's images.
     */
    public ItemTouchHelper itemTouchHelper;

    public PicDragHelperCallback dragCallback;
    /**
     * Shows releaseBean's image list; the remove and drag callbacks below act on that same bean.
     */
    public PicMgrAdapter picAdapter;

    //数据
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * The post being composed. Its imgs list drives the adapter and the upload, and
     * handleEditResult swaps in a whole new instance.
     */
    public ReleaseAttentionBean releaseBean;

    /**
     * 0 reads the bean and photos from intent extras; any other value restores the saved draft in
     * getIntentData.
     */
    public int fromType;

    /**
     * Empty until a topic is picked; copied into releaseBean by saveDraft and by showImages just
     * before release.
     */
    public String topicId = "";

    public int pendingIndex = -1;

    /**
     * Launches the image editor; its result is handled by handleEditResult.
     */
    public ActivityResultLauncher<Intent> photoLauncher;
    /**
     * Display name for the chosen topic, saved and restored with the draft under "topic_name".
     */
    public String topicName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_attention;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void init(Bundle savedInstanceState) {

        toolbar.setLineEnable(false);

        // The reorder hint shows only once, because the flag is stored as false right after the
        // first showing.
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            ToastUtils.showShort("长按更换位置");
            SPUtils.getInstance().put("isFirst", false);
        }
        getIntentData();
        initToolbar();
        initRecycler();
        initListeners();
        refreshPublishButton();
    }

    @Override
    public void initInjects() {
        isRegisterEventBus = true;
        // Publishing and the view callbacks showImages and onReleaseSuccess go through this
        // presenter.
        mPresenter = new ReleasePresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void getIntentData() {
        fromType = getIntent().getIntExtra("type", 0);
        Gson gson = new Gson();
        if (fromType == 0) {
            releaseBean = gson.fromJson((String) getIntent().getExtras().getSerializable("bean"), ReleaseAttentionBean.class);
            photos = getIntent().getParcelableArrayListExtra("photos");
            if (!TextUtils.isEmpty(releaseBean.getTopicId())) {
                this.topicId = releaseBean.getTopicId();
                // In this branch the stored topic name is read only when the bean carries a topic
                // id.
                topicName = SPUtils.getInstance().getString("topic_name");
                tvSelectTopic.setText(topicName);
                tvSelectTopic.setTextColor(BaseApplication.getApp().getColor(R.color.color_282828));
                ivSelectTopic.setImageResource(R.mipmap.icon_topic_select);
            }
            etTitle.setText(releaseBean.getDynamicTitle());
            etDes.setText(releaseBean.getDynamicContent());
        } else {
            String bean = SPUtils.getInstance().getString("attention_release_bean");
            String photolist = SPUtils.getInstance().getString("attention_release_photolist");
            releaseBean = gson.fromJson(bean, ReleaseAttentionBean.class);
            // The anonymous TypeToken subclass keeps the generic List<SavePhotoBean> type, so Gson
            // builds SavePhotoBean elements rather than maps.
            List<SavePhotoBean> savePhotoBeans = gson.fromJson(photolist, new TypeToken<List<SavePhotoBean>>() {
            }.getType());
            // The draft stores SavePhotoBean copies, so Photo objects are rebuilt from them here.
            photos = restorePhotos(savePhotoBeans);
            topicName = SPUtils.getInstance().getString("topic_name");
            if (!TextUtils.isEmpty(releaseBean.getTopicId())) {
                this.topicId = releaseBean.getTopicId();
                tvSelectTopic.setText(topicName);
                tvSelectTopic.setTextColor(BaseApplication.getApp().getColor(R.color.color_282828));
                ivSelectTopic.setImageResource(R.mipmap.icon_topic_select);
            }
            etTitle.setText(releaseBean.getDynamicTitle());
            etDes.setText(releaseBean.getDynamicContent());

        }
    }

    /**
     * The toolbar back button goes through onBackPressed, so it also shows the save dialog instead
     * of closing directly.
     */
    public final void initToolbar() {
        toolbar.setTitle("发布动态");
        toolbar.setOnToolbarClickListener(new BaseToolbar.OnToolbarClickListener() {
            @Override
            public void OnBack() {
                onBackPressed();
            }
        });
    }

    /**
     * The adapter gets the bean's own image list. The drag callback is configured with scale 1.2
     * and alpha 1.0 before ItemTouchHelper attaches it to the list.
     */
    public final void initRecycler() {
        picAdapter = new PicMgrAdapter(this);
        rvAttention.setHasFixedSize(true);
        rvAttention.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvAttention.setAdapter(picAdapter);
        picAdapter.setImages(releaseBean.getImgs());
        dragCallback = new PicDragHelperCallback(picAdapter);
        dragCallback.setScale(1.2f);
        dragCallback.setAlpha(1.0f);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(rvAttention);
    }

    public final void initListeners() {
        // registerForActivityResult is called during setup, so initListeners has to run while the
        // activity is being created.
        photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleEditResult(result));
        picAdapter.setListener(new PicMgrAdapter.PicListener() {
            @Override
            public void onItemClick(View view, int position) {
                openAddAttention(position);
            }
            @Override
            public void onAddClick(View view) {
                openPicker(ReleaseAttentionActivity.this);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void remove(int position) {
                // The matching Photo is found before the image is removed, because the lookup
                // reads imgs.get(position). With imgs [a,b,c] and photos [a,b,c], remove(1) drops
                // b from both, so the picker no longer preselects it.
                for (int i = 0; i < getPhotos(ReleaseAttentionActivity.this).size(); i++) {
                    if (getPhotos(ReleaseAttentionActivity.this).get(i).path.equals(getReleaseBean(ReleaseAttentionActivity.this).getImgs().get(position).getImgLocalUrl())) {
                        getPhotos(ReleaseAttentionActivity.this).remove(i);
                        break;
                    }
                }
                getReleaseBean(ReleaseAttentionActivity.this).getImgs().remove(position);
                getPicAdapter(ReleaseAttentionActivity.this).notifyDataSetChanged();
                // Removing the last image greys out and disables publish.
                refreshPublishButton(ReleaseAttentionActivity.this);
            }
        });

        dragCallback.setDragListener(new PicDragHelperCallback.OnDragListener() {
            @Override
            public void onDragStart() {

                Log.d("ReleaseAttentionActivit", "onItemDragStart");

            }

            @Override
            public void onDragFinish(boolean isInside) {
                Log.d("ReleaseAttentionActivit", "isInside:" + isInside);
                // Waits 500 ms through a DelayedDisposer tagged "drag_finish" before refreshing.
                // runOnUiThread makes the adapter update run on the main thread whichever thread
                // delivers the tick.
                new DelayedDisposer().startTimer(500L, new DelayedDisposer.TimerCallback() {
                    @Override
                    public void onTick(long time) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getPicAdapter(ReleaseAttentionActivity.this).notifyDataSetChanged();
                                // Logs the image order held in releaseBean after the drag.
                                for (ReleaseAttentionBean.ImgsBean bean : getReleaseBean(ReleaseAttentionActivity.this).getImgs()){
                                    Log.d("ReleaseAttentionActivit", bean.getImgLocalUrl());
                                }
                            }
                        });
                    }
                }, "drag_finish");
            }
        });

        picAdapter.setCallback(new PicMgrAdapter.PicCallback() {
        });

        // The image strip is hidden while the soft keyboard is shown and made visible again when
        // the keyboard hides.
        new SoftKeyboardWatcher(this).setListener(new SoftKeyboardWatcher.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardHidden(int height) {
                Log.d("keyboardVisible", "keyboardVisible: hide");
                rvAttention.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardShown(int height) {
                Log.d("keyboardVisible", "keyboardVisible: show");
                rvAttention.setVisibility(View.GONE);
            }
        });

        // The title counter appears on focus and stays visible after focus is lost if the title
        // has text.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvTitleSize.setVisibility(View.VISIBLE);
                } else {
                    if (etTitle.getText().toString().length() == 0) {
                        tvTitleSize.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        etDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reports addAttention_content every time the description loses focus, whether or
                // not the text changed.
                if (!hasFocus){
                    ReportTracker.reportAttentionEvent("addAttention_content");
                }
                if (hasFocus) {
                    tvDesSize.setVisibility(View.VISIBLE);
                } else {
                    if (etDes.getText().toString().length() == 0) {
                        tvDesSize.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("ReleaseAttentionActivit", "onTextChanged s:" + s);
                // Counts the characters of s, so a five-character title shows 5/20.
                tvTitleSize.setText(s.toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // Above 1000 characters the count turns red through Html and the publish button is
                // hidden. For example, 1001 shows a red 1001 and a grey /1000, while exactly 1000
                // keeps the button visible.
                if (length > 1000) {
                    String lengthTip = "<font color='#ff4d4d'>" + length + "</font>"
                            + "<font color='#b5b5b5'>" + "/" + 1000 + "</font>";
                    tvDesSize.setText(Html.fromHtml(lengthTip));
                    btnPublish.setVisibility(View.GONE);
                } else {
                    tvDesSize.setText(length + "/" + 1000);
                    btnPublish.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Opens the EasyPhotos album with up to 9 selections and the current photos preselected. On a
     * result, imgs is rebuilt in the order of the returned photos. An existing ImgsBean with the
     * same local path is reused, which keeps its edits; otherwise a new one is made with the
     * photo's path and size. Then the text fields are synced, the adapter is refreshed, the list
     * scrolls to the end and the editor opens on the last image.
     */
    public final void openPhotoPicker() {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(ReleaseAttentionActivity.this, true, true, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(9).setSelectedPhotos(photos).start(new com.huantansheng.easyphotos.callback.SelectCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                // The new selection replaces photos, so the next picker run preselects it.
                photos = resultPhotos;
                ArrayList<ReleaseAttentionBean.ImgsBean> newImgs = new ArrayList<>();

                for (Photo photo : resultPhotos){

                    boolean isFind = false;
                    for (ReleaseAttentionBean.ImgsBean bean : getReleaseBean(ReleaseAttentionActivity.this).getImgs()){
                        if (bean.getImgLocalUrl() != null && bean.getImgLocalUrl().equals(photo.path)){
                            newImgs.add(bean);
                            isFind = true;
                            break;
                        }
                    }

                    if(!isFind){
                        ReleaseAttentionBean.ImgsBean newImg = new ReleaseAttentionBean.ImgsBean();
                        newImg.setImgLocalUrl(photo.path);
                        newImg.setImgHeight(photo.height);
                        newImg.setImgWidth(photo.width);
                        newImgs.add(newImg);
                    }
                }
                getReleaseBean(ReleaseAttentionActivity.this).setImgs(newImgs);
                // Text is copied into the bean before openAddAttention serialises it, so the
                // editor gets the current title and description.
                getReleaseBean(ReleaseAttentionActivity.this).setDynamicTitle(etTitle.getText().toString());
                getReleaseBean(ReleaseAttentionActivity.this).setDynamicContent(etDes.getText().toString());
                getPicAdapter(ReleaseAttentionActivity.this).setImages(getReleaseBean(ReleaseAttentionActivity.this).getImgs());
                rvAttention.scrollToPosition(getReleaseBean(ReleaseAttentionActivity.this).getImgs().size() - 1);
                refreshPublishButton();
                openAddAttention(getReleaseBean(ReleaseAttentionActivity.this).getImgs().size() - 1);
            }
        });
    }

    /**
     * These static helpers take the activity explicitly; the anonymous listeners above use them to
     * reach its fields and methods.
     */
    public static void openPicker(ReleaseAttentionActivity activity) {
        activity.openPhotoPicker();
    }

    public static PicMgrAdapter getPicAdapter(ReleaseAttentionActivity activity) {
        return activity.picAdapter;
    }

    public static ArrayList<Photo> setPhotos(ReleaseAttentionActivity activity, ArrayList<Photo> photos) {
        activity.photos = photos;
        return photos;
    }

    public static ArrayList<Photo> getPhotos(ReleaseAttentionActivity activity) {
        return activity.photos;
    }

    public static void saveDraft(ReleaseAttentionActivity activity) {
        activity.saveDraft();
    }

    public static void clearDraft(ReleaseAttentionActivity activity) {
        activity.clearDraft();
    }

    public static ReleaseAttentionBean getReleaseBean(ReleaseAttentionActivity activity) {
        return activity.releaseBean;
    }

    public static void refreshPublishButton(ReleaseAttentionActivity activity) {
        activity.refreshPublishButton();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void refreshPublishButton() {
        if (releaseBean != null && releaseBean.getImgs() != null && releaseBean.getImgs().size() > 0) {
            btnPublish.setTextColor(BaseApplication.getApp().getColor(R.color.attention_detail_bg));
            btnPublish.setBackgroundResource(R.drawable.bg_rectangle_publish);
            btnPublish.setClickable(true);
            btnPublish.setEnabled(true);
        } else {
            btnPublish.setTextColor(BaseApplication.getApp().getColor(R.color.color_B5B5B5));
            btnPublish.setBackgroundResource(R.drawable.bg_rectangle_publish_gray);
            btnPublish.setClickable(false);
            btnPublish.setEnabled(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R2.id.tv_select_topic_add, R2.id.tv_select_topic, R2.id.btn_publish, R2.id.keyboard_view})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_select_topic_add || id == R.id.tv_select_topic) {
             ARouter.getInstance().build("/designer/topic/square").withInt("jumpType",1)
                .navigation(ReleaseAttentionActivity.this,1001);
        } else if (id == R.id.btn_publish) {
            if (etDes.getText().toString().length() == 0) {
                ToastUtils.showShort("请填写要发布的动态信息。");
            } else {
                showLoading();
                mPresenter.uploadImages(releaseBean.getImgs());
                clearDraft();

            }
        } else if (id ==R.id.keyboard_view){
            // A tap on keyboard_view hides the soft keyboard using the description field's window
            // token.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null){
                imm.hideSoftInputFromWindow(etDes.getWindowToken(),0); //隐藏键盘
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 returning result code 1002 is handled. An empty topicId resets the row
        // to the add-topic prompt but leaves topicName as it was; otherwise the returned name is
        // shown.
        if (requestCode == 1001 && resultCode == 1002) {
            topicId = data.getStringExtra("topicId");
            if (TextUtils.isEmpty(topicId)){
                tvSelectTopic.setText("添加话题让更多人看到");
                tvSelectTopic.setTextColor(BaseApplication.getApp().getColor(R.color.recommend_list_item_tv2));
                ivSelectTopic.setImageResource(R.mipmap.icon_topic_add_tips);
            }else {
                topicName = data.getStringExtra("topicName");
                tvSelectTopic.setText(topicName);
                tvSelectTopic.setTextColor(BaseApplication.getApp().getColor(R.color.color_282828));
                ivSelectTopic.setImageResource(R.mipmap.icon_topic_select);
            }
        }
    }

    public void openAddAttention(int position) {
        // The bean goes over as JSON, along with photos, from=2 and the tapped position. The
        // editor's returned bean is applied in handleEditResult.
        String str = new Gson().toJson(releaseBean);
        Intent intent = new Intent(this, AddAttentionActivity.class);
        intent.putExtra("bean", str);
        intent.putExtra("photos", photos);
        intent.putExtra("from", 2);
        intent.putExtra("pos", position);
        photoLauncher.launch(intent);
    }

    @Override
    public void showImages(ArrayList<ReleaseAttentionBean.ImgsBean> images) {
        releaseBean.setDynamicTitle(etTitle.getText().toString());
        releaseBean.setDynamicContent(etDes.getText().toString());
        releaseBean.setDynamicCover(images.get(0).getImgUrl());
        releaseBean.setImgs(images);
        releaseBean.setDynamicTitle(etTitle.getText().toString());
        releaseBean.setTopicId(topicId);
        mPresenter.releaseAttention(releaseBean);
    }

    @Override
    public void onReleaseSuccess() {
        // Posts "发布成功" for other subscribers; onMessageEvent here ignores it, since it reacts only
        // to "finish".
        MessageEvent event = new MessageEvent();
        event.setData("发布成功");
        EventBus.getDefault().post(event);
        ToastUtils.showShort("发布成功");
        ReportTracker.reportAttentionEvent("addAttention_commit");
        finish();
    }

    @Override
    public void showPrimaryHttpErrorView() {

    }

    @Override
    public void onBackPressed() {
        showSaveDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void saveDraft() {
        // The text fields and topic are synced into the bean first, so the three stored keys match
        // the screen. getIntentData reads them back when type is not 0.
        releaseBean.setDynamicTitle(etTitle.getText().toString());
        releaseBean.setDynamicContent(etDes.getText().toString());
        releaseBean.setTopicId(topicId);
        SPUtils.getInstance().put("attention_release_bean", new Gson().toJson(releaseBean));
        SPUtils.getInstance().put("attention_release_photolist", new Gson().toJson(toPhotoBeans()));
        SPUtils.getInstance().put("topic_name", topicName);
    }

    public final void clearDraft() {
        // Removes the same three keys that saveDraft writes.
        SPUtils.getInstance().remove("attention_release_bean");
        SPUtils.getInstance().remove("attention_release_photolist");
        SPUtils.getInstance().remove("topic_name");
    }

    public final void showSaveDialog() {
        AttentionSaveDialog dialog = new AttentionSaveDialog(this);
        // Confirm saves the draft and cancel discards it. Both post "finish", which makes
        // onMessageEvent here, and any other subscriber, close.
        dialog.setOnChoiceListener(new AttentionSaveDialog.OnChoiceListener() {
            @Override
            public void onConfirm() {
                saveDraft(ReleaseAttentionActivity.this);
                MessageEvent event = new MessageEvent();
                event.setData("finish");
                EventBus.getDefault().post(event);
            }

            @Override
            public void cancel() {
                clearDraft(ReleaseAttentionActivity.this);
                MessageEvent event = new MessageEvent();
                event.setData("finish");
                EventBus.getDefault().post(event);
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A null event is skipped; any data other than "finish" is ignored.
        if (event != null && event.getData().equals("finish")) {
            finish();
        }
    }

    /**
     * Clears and refills the existing photos list in place and returns that same list. Each
     * content Uri is rebuilt from the stored path by UriUtils, since the saved beans keep no Uri.
     */
    public final ArrayList<Photo> restorePhotos(List<SavePhotoBean> savePhotoBeans) {
        photos.clear();
        for (SavePhotoBean bean : savePhotoBeans) {
            Uri uri = UriUtils.getImageContentUri(this, bean.path);
            Photo photo = new Photo(
                    bean.name,
                    uri,
                    bean.path,
                    bean.time,
                    bean.width,
                    bean.height,
                    bean.orientation,
                    bean.size,
                    bean.duration,
                    bean.type
            );
            photos.add(photo);
        }
        return photos;
    }

    /**
     * Copies each Photo's plain fields, leaving out the Uri, into SavePhotoBean so Gson can store
     * the selection with the draft.
     */
    public final List<SavePhotoBean> toPhotoBeans() {
        List<SavePhotoBean> list = new ArrayList<>();
        for (Photo photo : photos) {
            SavePhotoBean bean = new SavePhotoBean();
            bean.setDuration(photo.duration);
            bean.setHeight(photo.height);
            bean.setName(photo.name);
            bean.setOrientation(photo.orientation);
            bean.setPath(photo.path);
            bean.setSelected(photo.selected);
            bean.setSelectedOriginal(photo.selectedOriginal);
            bean.setSize(photo.size);
            bean.setTime(photo.time);
            bean.setType(photo.type);
            bean.setWidth(photo.width);
            list.add(bean);
        }
        return list;
    }

    private void handleEditResult(ActivityResult result) {
        Intent data = result.getData();
        // The editor may return without data; in that case the current bean is kept.
        if (data == null) return;
        String str = data.getStringExtra("bean");

        Log.d("xxxxx",str);

        Gson g = new Gson();
        // The returned JSON replaces releaseBean entirely, so the adapter is handed the new
        // instance's image list.
        releaseBean = g.fromJson(str, ReleaseAttentionBean.class);
        picAdapter.setImages(releaseBean.getImgs());
    }
}
