/*
 * Shows one customisation programme, with its image and name, and offers actions to edit, rename,
 * copy or delete it. init only reads the "programmeId" extra; onResume asks the presenter for the
 * details each time the screen comes back, and getDataSuccess stores the model and fills the
 * views. Edit and rename use the loaded model, so taps on them are ignored until data arrives;
 * delete and copy need only the id. The presenter's copy, delete and rename callbacks each show a
 * toast and close the screen.
 */
package com.zaldatia.lightchain.view.material;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.dialog.TwoButtonDialog;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.prestener.material.MaterialDetailPresenter;
import com.zaldatia.lightchain.prestener.material.joggle.IMaterialDetail;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

/**
 * Registers this screen with ARouter under this path, so it can be opened by route as well as by
 * class.
 */
@Route(path = "/lightchain/material/details")
public class MaterialDetailActivity extends BaseActivity<MaterialDetailPresenter> implements IMaterialDetail {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.imgCDImg)
    ImageView imgCDImg;
    @BindView(R.id.tvCDProgramName)
    TextView tvCDProgramName;
    @BindView(R.id.tvCDCopy)
    TextView tvCDCopy;
    @BindView(R.id.tvCDDelete)
    TextView tvCDDelete;
    @BindView(R.id.tvCDEdit)
    TextView tvCDEdit;

    /**
     * Null until the first getDataSuccess; edit and rename check this before they act.
     */
    private MaterialProgrammeModel materialProgrammeModel;
    private String programmeId, programmeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        programmeId = getIntent().getStringExtra("programmeId");
        toolbar.setTitle("定制详情");
    }

    @Override
    public void initInjects() {
        mPresenter = new MaterialDetailPresenter(this);
    }

    @OnClick({R.id.tvCDEdit, R.id.tvCDProgramName, R.id.tvCDDelete, R.id.tvCDCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCDEdit:
                if (materialProgrammeModel == null) {
                    break;
                }
                Intent intent;
                // The programme type string must parse as an integer. Type 1 opens
                // HangTagEditActivity; any other number opens ThreeLabelEditActivity. Both receive
                // the serialised model, the programme id and isEdit true.
                if (Integer.parseInt(materialProgrammeModel.getProgrammeType()) == 1) {
                    intent = new Intent(this, HangTagEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("materialProgrammeModel", materialProgrammeModel);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("programmeId", programmeId);
                    intent.putExtras(bundle);
                }else{
                    intent = new Intent(this, ThreeLabelEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("materialProgrammeModel", materialProgrammeModel);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("programmeId", programmeId);
                    intent.putExtras(bundle);
                }
                intent.putExtra("isEdit", true);
                startActivity(intent);
                break;
            case R.id.tvCDProgramName:

                if (materialProgrammeModel == null) {
                    break;
                }
                // Reuses the two-button dialog as a rename prompt by hiding its content text and
                // second button, retitling it and showing the programme image above the edit
                // field.
                Dialog dialog = new TwoButtonDialog(this);
                dialog.findViewById(R.id.tv2Content).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv2SaveAndProduce).setVisibility(View.GONE);
                TextView tvTitle = ((TextView) dialog.findViewById(R.id.tv2Title));
                tvTitle.setText("修改方案名称");
                final TextView tvSave = ((TextView) dialog.findViewById(R.id.tv2Save));
                tvSave.setText("保存");

                EditText editText = ((EditText) dialog.findViewById(R.id.et2Text));
                ImageView img2Top = (ImageView) dialog.findViewById(R.id.img2Top);
                GlideUtils.loadNetPic(this, materialProgrammeModel.getProgrammeImgPath(), img2Top);
                tvSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name is read when Save is tapped, so the request carries whatever is
                        // in the field then, empty text included; the dialog is dismissed right
                        // after the request is sent.
                        programmeName = editText.getText().toString();
                        CustomIZedProgrammeDTOBean customIZedProgrammeDTOBean = new CustomIZedProgrammeDTOBean();
                        customIZedProgrammeDTOBean.setId(programmeId + "");
                        customIZedProgrammeDTOBean.setProgrammeName(programmeName);
                        mPresenter.sendDto(customIZedProgrammeDTOBean);
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
            case R.id.tvCDDelete:
                // The delete request carries a fresh model with only the id set.
                MaterialProgrammeModel programmeModel = new MaterialProgrammeModel();
                programmeModel.setId(programmeId);
                mPresenter.deleteProgramme(programmeModel);
                break;
            case R.id.tvCDCopy:
                mPresenter.copyProgramme(programmeId);
                break;
        }
    }

    @Override
    public void getDataSuccess(MaterialProgrammeModel materialProgrammeModel) {
        this.materialProgrammeModel = materialProgrammeModel;
        tvCDProgramName.setText(materialProgrammeModel.getProgrammeName());
        GlideUtils.loadNetPic(this, materialProgrammeModel.getProgrammeImgPath(), imgCDImg);
    }

    @Override
    public void copyProgramme(MaterialProgrammeModel materialProgrammeModel) {
        // Closes the detail screen once the copy succeeds.
        ToastUtils.showShort("复制成功");
        finish();
    }

    @Override
    public void deleteProgramme(MaterialProgrammeModel materialProgrammeModel) {
        ToastUtils.showShort("删除成功");
        finish();
    }

    @Override
    public void sendDto(MaterialProgrammeModel materialProgrammeModel) {
        ToastUtils.showShort("修改方案名称成功");
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch lives here rather than in init, so it runs when the screen first appears and
        // again after returning from an editor, keeping the name and image current.
        mPresenter.getProgrammeDetail(programmeId);
    }
}
