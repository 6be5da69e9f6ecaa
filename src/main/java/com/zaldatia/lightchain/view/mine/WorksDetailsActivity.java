/*
 * Shows one design, identified by the "id" extra that goDetails sets, and offers edit, delete and
 * share. Each onResume asks the presenter for the design. httpSuccess fills the views and keeps
 * the model for the click actions. Editing opens WorksEditActivity with that model. Deleting asks
 * for confirmation before calling removeDesign, and httpDelSuccess shows a toast and closes the
 * screen.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.prestener.WorksDetailsPrestener;
import com.zaldatia.lightchain.prestener.joggle.IWorksDetails;
import app.ui.dialog.OkCancelBottomDialog;
import com.zaldatia.lightchain.widget.dialog.ShareDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

public class WorksDetailsActivity extends BaseActivity<WorksDetailsPrestener> implements IWorksDetails {


    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.album_tv)
    TextView albumTv;
    @BindView(R.id.introduction_tv)
    TextView introductionTv;

    /**
     * The last design delivered by httpSuccess. It stays null until the first load returns, and
     * the edit case checks for that.
     */
    DesignModel designModel;

    /**
     * Callers pass the design id, which onResume reads back to load the details.
     */
    public static void goDetails(Context context, String id) {
        Intent intent = new Intent(context, WorksDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_works_details;
    }

    @Override
    public void initInjects() {
        mPresenter = new WorksDetailsPrestener(this);
    }

    @Override
    public void httpSuccess(DesignModel model) {
        designModel = model;
        Glide.with(this).load(model.getImgPath()).into(imageIv);
        nameTv.setText(model.getName());
        // Shows the yuan sign followed by the price as given, e.g. price "12.5" becomes ￥12.5.
        priceTv.setText("￥" + model.getPrice());
        introductionTv.setText(model.getIntroduction());
        // Album names are joined with commas, so names A and B show as A,B.
        albumTv.setText(String.join(",", model.getAlbumNames()));
    }

    @Override
    public void httpDelSuccess() {
        ToastUtils.showShort("删除成功");
        finish();
    }


    @OnClick({R.id.share_iv, R.id.del_tv, R.id.edit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_tv:
                // Edit does nothing until the details have loaded.
                if (designModel == null) {
                    break;
                }
                WorksEditActivity.goActivity(this, designModel);
                break;
            case R.id.del_tv:
                OkCancelBottomDialog dialog = new OkCancelBottomDialog(this, "确认删除吗", "删除");
                dialog.setConfirmListener(new OkCancelBottomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // removeDesign runs only after the user confirms in the dialog.
                        mPresenter.removeDesign(designModel);
                    }
                });
                dialog.show();
                break;
            case R.id.share_iv:
                ShareDialog shareDialog = new ShareDialog(this,designModel);
                shareDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init refreshes the details each time the screen returns to
        // the front, such as after saving in WorksEditActivity.
        mPresenter.designDetail(getIntent().getStringExtra("id"));
    }
}
