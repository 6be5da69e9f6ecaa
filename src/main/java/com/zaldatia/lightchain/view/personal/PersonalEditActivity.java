/*
 * Shows the signed-in user's profile (avatar, nickname, sex and self-introduction) and lets each
 * row open an editor. init fills the screen from Intent extras. Every onResume then asks the
 * presenter for fresh details, which arrive in htttpCustomerDetail and overwrite the labels and
 * the cached sex and idiograph fields. Tapping the avatar opens a one-photo picker: the chosen
 * file is shown at once and uploaded through putFile. The returned URL comes back in fileSuccess,
 * which sends a profile update holding only that URL. The other rows start OtherSettingActivity
 * with a type code and, where needed, the current value.
 */
package com.zaldatia.lightchain.view.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.mine.model.BindRecommenderBean;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.prestener.PersonalEditPresenter;
import com.zaldatia.lightchain.prestener.joggle.IPersonalEdit;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

import java.util.ArrayList;

/**
 * 个人信息
 */
public class PersonalEditActivity extends BaseActivity<PersonalEditPresenter> implements IPersonalEdit {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.llAvatar)
    LinearLayout llAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.llNickName)
    LinearLayout llNickName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.tvSelfIntroduction)
    TextView tvSelfIntroduction;
    @BindView(R.id.llSelfIntroduction)
    LinearLayout llSelfIntroduction;

    /**
     * Cached profile values. sex and idiograph are forwarded to the editor screen, so they must
     * follow the latest server data.
     */
    private String headImgUrl, nickName, idiograph;
    private int sex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_edit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        headImgUrl = getIntent().getStringExtra("headImgUrl");
        nickName = getIntent().getStringExtra("nickName");
        // Falls back to -1 when the extra is absent. That value hits the default branch below, so
        // tvSex keeps its layout text.
        sex = getIntent().getIntExtra("sex", -1);
        idiograph = getIntent().getStringExtra("idiograph");
        GlideUtils.loadNetCircleCorners(this, headImgUrl, imgAvatar);
        tvNickName.setText(nickName);

        tvSelfIntroduction.setText(idiograph);

        // Codes map 1 to male, 2 to female and 0 to undisclosed. htttpCustomerDetail repeats the
        // same mapping, so change both together.
        switch (sex) {

            case 1:

                tvSex.setText("男");

                break;

            case 2:

                tvSex.setText("女");

                break;

            case 0:

                tvSex.setText("保密");

                break;

            default:

                break;

        }
        // The self-introduction row is made visible only here, for designer accounts. For other
        // users it keeps the visibility set in the layout.
        if (UserUtils.getLoginUser().isDesigner()) {
            llSelfIntroduction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initInjects() {
        mPresenter = new PersonalEditPresenter(this);
    }


    @OnClick({R.id.llAvatar, R.id.llNickName, R.id.llSelfIntroduction, R.id.llSex})
    public void onViewClicked(View view) {
        // Built before the switch so the three editor rows can share it; the avatar row does not
        // use it.
        Intent intent = new Intent(PersonalEditActivity.this, OtherSettingActivity.class);
        switch (view.getId()) {
            case R.id.llAvatar:
                openGallery();
                break;

            case R.id.llNickName:

                // Type code passed to OtherSettingActivity: 2 for nickname here, 3 for sex and 4
                // for self-introduction below.
                intent.putExtra("type", 2);

                startActivity(intent);

                break;
            case R.id.llSelfIntroduction:

                intent.putExtra("type", 4);

                intent.putExtra("selfIntroduction", idiograph);

                startActivity(intent);

                break;

            case R.id.llSex:

                intent.putExtra("type", 3);

                intent.putExtra("sex", sex);

                startActivity(intent);

                break;

            default:
                break;

        }

    }

    private void openGallery() {
        // The true argument enables the camera entry, and setCount(1) limits the pick to one
        // photo.
        EasyPhotos.createAlbum(this, true, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (Photo photo : photos) {
                            String path = photo.path;
                            // Shows the local file right away, before the upload finishes. The
                            // server URL is used only later, in fileSuccess.
                            GlideUtils.loadLocalPic(PersonalEditActivity.this, path, imgAvatar);
                            mPresenter.putFile(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void updateSuccess() {

    }


    @Override
    public void fileSuccess(String url) {
        // The update carries only the avatar URL; the other fields of the bean are left unset.
        BindRecommenderBean bindRecommenderBean = new BindRecommenderBean();
        bindRecommenderBean.setHeadImgUrl(url);
        mPresenter.sendupdateCustomerDetail(bindRecommenderBean);
    }


    @Override
    public void htttpCustomerDetail(CustomerDetailModel customerDetailModel) {
        // Updates the field, so llSex forwards the current value.
        sex = customerDetailModel.getSex();

        switch (sex) {

            case 1:

                tvSex.setText("男");

                break;

            case 2:

                tvSex.setText("女");

                break;

            case 0:

                tvSex.setText("保密");

                break;

            default:

                break;

        }
        // The avatar is not reloaded here; it changes only through the picker path.
        tvNickName.setText(customerDetailModel.getNickName());
        idiograph = customerDetailModel.getIdiograph();
        tvSelfIntroduction.setText(idiograph);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, including right after init. Edits saved in
        // OtherSettingActivity therefore show up, and server values replace the Intent values.
        mPresenter.getDesignerDetails(UserUtils.getLoginUser().getId());
    }
}
