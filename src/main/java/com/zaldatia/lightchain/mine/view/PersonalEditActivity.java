/*
 * Shows the current user's profile (avatar, nickname, sex, self-introduction, wear-style tags,
 * birthday) and lets each item be edited. Values passed in the launch intent fill the screen
 * first. Every onResume then asks CustomerInfoPresenter for the full detail, and
 * showCustomerDetail overwrites the views and caches the model. Taps go through onViewClicked to
 * sub-pages, an album picker or a date picker, while avatar and birthday changes are sent straight
 * to a presenter. Changed values go back to the caller in resultIntent with result code 101.
 */
package com.zaldatia.lightchain.mine.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.base.model.ACustomerPresetWearStyleTag;
import com.zaldatia.lightchain.base.model.AccountModel;
import com.zaldatia.lightchain.base.model.CustomerCompleteDTO;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.CustomerPresetWearStyleTag;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.view.ImproveDataStyleActivity;
import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.helper.GlideImageLoader;
import app.helper.ImageLoaderUtils;
import app.helper.UserInfoCache;
import app.core.main.mine.R;
import app.core.main.mine.R2;
import app.mine.account.presenter.CustomerInfoPresenter;
import app.mine.account.presenter.RecommenderPresenter;
import app.mine.account.view.CustomerInfoView;
import app.mine.account.view.SubmitView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 个人信息修改
 */
@Route(path = "/mine/eidt")
public class PersonalEditActivity extends BaseActivityLC<CustomerInfoPresenter> implements CustomerInfoView, SubmitView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R2.id.tvNickName)
    public TextView tvNickName;
    @BindView(R2.id.llNickName)
    public LinearLayout llNickName;
    @BindView(R2.id.tvSex)
    public TextView tvSex;
    @BindView(R2.id.llSex)
    public LinearLayout llSex;
    @BindView(R2.id.tvSelfIntroduction)
    public TextView tvSelfIntroduction;
    @BindView(R2.id.llSelfIntroduction)
    public LinearLayout llSelfIntroduction;
    @BindView(R2.id.style_ll)
    public LinearLayout llStyle;
    @BindView(R2.id.style_tv)
    public TextView tvStyle;
    @BindView(R2.id.birthday_tv)
    public TextView tvBirthDay;
    /**
     * Values seeded from the launch intent. sex and idiograph are later replaced by the loaded
     * detail and by the sex picker result, and are what the sub-pages receive.
     */
    public String headImgUrl;
    public String nickName;
    public int sex;
    public String idiograph;
    //成衣风格
    public List<ACustomerPresetWearStyleTag> wearStyleTags = new ArrayList<>();
    // 成衣风格标签ID集合
    public List<Integer> wearStyleTagIds = new ArrayList<>();

    /**
     * Null until the first showCustomerDetail call. The style entry and the birthday callback
     * check for null before using it.
     */
    public CustomerDetailModel customerDetail;
    /**
     * A second presenter, used only to push a changed birthday.
     */
    public RecommenderPresenter birthdayPresenter;
    /**
     * Holds the last uploaded avatar URL so onUpdateSuccess can return it. It stays empty until
     * showUploadedUrl runs.
     */
    public String link = "";
    /**
     * One shared intent, so each setResult(101, ...) carries every extra put into it so far, not
     * only the latest change.
     */
    public Intent resultIntent = new Intent();

    @Override
    public void init(Bundle savedInstanceState) {
        mToolbar.hidenLine();
        // Fills the screen at once from the caller's extras, before the server detail arrives in
        // showCustomerDetail.
        headImgUrl = getIntent().getStringExtra("headImgUrl");
        nickName = getIntent().getStringExtra("nickName");
        // -1 is the default when no sex extra is passed. It matches no case below, so tvSex keeps
        // its layout text.
        sex = getIntent().getIntExtra("sex", -1);
        idiograph = getIntent().getStringExtra("idiograph");

        ImageLoaderUtils.loadHeadImage(this, headImgUrl, imgAvatar);
        tvNickName.setText(nickName);
        tvSelfIntroduction.setText(idiograph);
        switch (sex) {
            case 0:
                tvSex.setText("保密");
                break;
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
            default:
                break;
        }
        AccountModel accountModel = AccountService.getInstance().provide(AccountModel.class);
        // The self-introduction row is shown only for designers. For other accounts it keeps its
        // layout visibility.
        if (accountModel.isDesigner()) {
            //如果是设计师显示简介信息
            llSelfIntroduction.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_edit;
    }

    @Override
    public void initInjects() {
        // Both presenters get this activity as their view, so results come back through the
        // CustomerInfoView and SubmitView callbacks below.
        mPresenter = new CustomerInfoPresenter(this);
        birthdayPresenter = new RecommenderPresenter(this);
    }

    @Override
    public void showCustomerDetail(CustomerDetailModel detail) {
        customerDetail = detail;
        sex = detail.getSex();
        switch (detail.getSex()) {
            case 0:
                tvSex.setText("保密");
                break;
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
            default:
                break;
        }
        // Both tag lists are cleared before being refilled because this method runs on every
        // resume. Without clearing, tags and IDs would pile up as duplicates.
        wearStyleTagIds.clear();
        tvBirthDay.setText(detail.getBirthDay());
        tvNickName.setText(detail.getNickName());
        idiograph = detail.getIdiograph();
        tvSelfIntroduction.setText(detail.getIdiograph());
        wearStyleTags.clear();
        wearStyleTags.addAll(detail.getWearStyleTagList());
        String name = "";
        // Joins tag names with the "、" separator and collects their IDs in the same order. For
        // example, tags A and B give "A、B" and [idA, idB]. With no tags the label becomes empty.
        for (CustomerPresetWearStyleTag styleTag : wearStyleTags) {
            if (name.equals("")) {
                name = styleTag.getTagName();
            } else {
                name = name + "、" + styleTag.getTagName();
            }
            wearStyleTagIds.add(styleTag.getWearStyleTagId());
        }
        tvStyle.setText(name);

        // Copies the loaded values into the result at once, so the caller sees current data even
        // if nothing is edited.
        resultIntent.putExtra("nickName", detail.getNickName());
        resultIntent.putExtra("idiograph", detail.getIdiograph());
        resultIntent.putExtra("sex", detail.getSex());

        //加载原始头像
        ImageLoaderUtils.loadHeadImage(this, detail.getHeadImgUrl(), imgAvatar);

        setResult(101, resultIntent);
    }

    /**
     * Single click handler for all six rows. It branches on the view ID; the nickname, sex and
     * self-introduction rows share one OtherSettingActivity intent and differ only by a "type"
     * extra (2, 3 or 4).
     */
    @OnClick({R2.id.llAvatar, R2.id.llNickName, R2.id.llSex, R2.id.llSelfIntroduction,
            R2.id.style_ll, R2.id.birthday_ll})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, OtherSettingActivity.class);
        int viewId = view.getId();
        if (viewId == R.id.llAvatar) {
            pickAvatar();
        } else if (viewId == R.id.llNickName) {
            intent.putExtra("type", 2);
            intent.putExtra("nickName", tvNickName.getText().toString());
            startActivity(intent);
        } else if (viewId == R.id.llSex) {
            intent.putExtra("type", 3);
            intent.putExtra("sex", sex);
            // Only the sex edit is started for a result. onActivityResult looks for request code
            // 11111 paired with result code 22222.
            startActivityForResult(intent, 11111);

        } else if (viewId == R.id.llSelfIntroduction) {
            intent.putExtra("type", 4);
            intent.putExtra("selfIntroduction", idiograph);
            startActivity(intent);
        } else if (viewId == R.id.style_ll) {
            // Does nothing until the detail has loaded, because birthday, sex and tag IDs are read
            // from customerDetail.
            if (customerDetail == null) return;
            Intent it = new Intent(this, ImproveDataStyleActivity.class);
            CustomerCompleteDTO customerCompleteDTO = new CustomerCompleteDTO();
            customerCompleteDTO.setBirthDay(customerDetail.getBirthDay());
            // CustomerCompleteDTO takes sex as a string, so 1 becomes "1".
            customerCompleteDTO.setSex("" + customerDetail.getSex());
            customerCompleteDTO.setTagIds(wearStyleTagIds);
            it.putExtra("data", customerCompleteDTO);
            it.putExtra("source", "PersonalEdit");
            startActivity(it);
        } else if (viewId == R.id.birthday_ll) {
            // Opens the picker on the date shown in tvBirthDay, expected as yyyy-MM-dd. If the
            // label is empty a fixed default is used, and if parsing throws, dt keeps the current
            // date.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Date dt = new Date();
            String str = tvBirthDay.getText().toString();
            if (TextUtils.isEmpty(str)) {
                str = " 2000-01-01";
            }
            try {
                dt = simpleDateFormat.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.setTime(dt);
            DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based, so month + 1 is used and single digits get
                    // a leading zero. For example, year 1995, month 2, day 7 gives "1995-03-07".
                    String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                            + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                    tvBirthDay.setText(date);
                    // the detail may not have been loaded yet
                    if (customerDetail != null) {
                        customerDetail.setBirthDay(date);
                    }
                    // Only the birthday is set on the bean, and it is sent through the separate
                    // birthday presenter.
                    BindRecommenderBean bean = new BindRecommenderBean();
                    bean.setBirthDay(date);
                    birthdayPresenter.updateCustomerDetail(bean);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    }

    /**
     * Opens the EasyPhotos album limited to one photo. Each returned path is shown locally right
     * away and passed to uploadAvatar; showUploadedUrl follows once a URL is delivered.
     */
    private void pickAvatar() {
        EasyPhotos.createAlbum(this, true, false, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider").setCount(1).start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> result, boolean isOriginal) {
                // This list is created but never filled.
                ArrayList<String> list = new ArrayList<>();
                for (Photo photo : result) {
                    String filePath = photo.path;
                    ImageLoaderUtils.loadFileImage(PersonalEditActivity.this, filePath, imgAvatar);
                    mPresenter.uploadAvatar(filePath);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onUpdateSuccess() {
        resultIntent.putExtra("link", link);
        setResult(101, resultIntent);
    }

    @Override
    public void showUploadedUrl(String url) {
        BindRecommenderBean bean = new BindRecommenderBean();
        bean.setHeadImgUrl(url);
        link = url;
        mPresenter.submitRecommender(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the sex editor's reply (request 11111, result 22222). A missing RESULT_SEX
        // extra reads as 0, and values outside 0–2 leave both the label and this.sex unchanged.
        if (requestCode == 11111 && resultCode == 22222) {
            int sex = data.getIntExtra("RESULT_SEX", 0);
            switch (sex) {
                case 0:
                    tvSex.setText("保密");
                    this.sex = 0;
                    break;
                case 1:
                    tvSex.setText("男");
                    this.sex = 1;
                    break;
                case 2:
                    tvSex.setText("女");
                    this.sex = 2;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadCustomerDetail(UserInfoCache.getUserId());
    }

    @Override
    public void showSubmitSuccess() {

    }

    @Override
    public void showSubmitError() {

    }
}
