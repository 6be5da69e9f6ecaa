/*
 * Shows one customization programme and lets the user rename, delete, copy, edit or order it. The
 * programme id arrives as an intent extra read in init; each resume asks the presenter for the
 * detail, and getDataSuccess stores the returned model and spuId. The click handler sends rename,
 * delete and copy requests through the presenter, whose callbacks show a toast and finish the
 * activity, while edit and order start other screens with the stored model. Rename and edit rely
 * on the model set by getDataSuccess, so they act on the last loaded detail.
 */
package com.zaldatia.lightchain.view.custom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.dialog.TwoButtonDialog;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.lightchain.model.ProgrammeAddSuccessModel;
import com.zaldatia.lightchain.prestener.custom.CustomDetailPresenter;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustomDetail;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

/**
 * 定制方案详情页面
 */
public class CustomDetailActivity extends BaseActivity<CustomDetailPresenter> implements ICustomDetail {

    @BindView(R.id.toolbar)
    Toolbar tbCDTitle;
    @BindView(R.id.imgCDImg)
    ImageView imgCDImg;
    @BindView(R.id.tvCDProgramName)
    TextView tvCDProgramName;
    @BindView(R.id.tvCDDelete)
    TextView tvCDDelete;
    @BindView(R.id.tvCDCopy)
    TextView tvCDCopy;
    @BindView(R.id.tvCDEdit)
    TextView tvCDEdit;
    @BindView(R.id.tvCDOrder)
    TextView tvCDOrder;

    /**
     * Read once from the "programmeId" extra; every presenter request uses it.
     */
    private String programmeId;
    /**
     * Latest text entered in the rename dialog.
     */
    private String programmeName;
    /**
     * Taken from the loaded detail and sent back with a rename request; 0 until the detail
     * arrives.
     */
    private int spuId;

    /**
     * Null until the first getDataSuccess; the rename click checks this and does nothing while it
     * is null.
     */
    private CustomDetailModel customDetailModel;
    private CustomIZedProgrammeDTOBean customIZedProgrammeDTOBean;
    /**
     * Kept so sendDto can dismiss the dialog; each rename click creates a new dialog and
     * overwrites this field with it.
     */
    private Dialog renameDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        programmeId = getIntent().getStringExtra("programmeId");
        tbCDTitle.setTitle("定制详情");
    }

    /**
     * Refetches the detail on each resume, so the page is reloaded whenever it comes back to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getProgrammeDetail(programmeId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_detail;
    }

    @Override
    public void initInjects() {
        mPresenter = new CustomDetailPresenter(this);
    }


    /**
     * The binding class attaches one listener per listed id; all five reach this method and are
     * told apart by view id.
     */
    @OnClick({R.id.tvCDProgramName, R.id.tvCDDelete, R.id.tvCDCopy, R.id.tvCDEdit, R.id.tvCDOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCDProgramName:
                if (customDetailModel == null) {
                    break;
                }
                // The shared two-button dialog is reshaped for renaming: the content text and the
                // save-and-produce button are hidden, and the top image shows the programme
                // picture.
                Dialog dialog = renameDialog = new TwoButtonDialog(this);
                dialog.findViewById(R.id.tv2Content).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv2SaveAndProduce).setVisibility(View.GONE);
                TextView titleView = dialog.findViewById(R.id.tv2Title);
                titleView.setText("修改方案名称");
                TextView sView = dialog.findViewById(R.id.tv2Save);
                sView.setText("保存");
                EditText editText = dialog.findViewById(R.id.et2Text);
                ImageView imageView = dialog.findViewById(R.id.img2Top);
                GlideUtils.loadNetPic(this, customDetailModel.getProgrammeImgPath(), imageView);
                sView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name is read when Save is tapped, not when the dialog opens; an
                        // empty field is sent as an empty name.
                        programmeName = editText.getText().toString();
                        customIZedProgrammeDTOBean = new CustomIZedProgrammeDTOBean();
                        customIZedProgrammeDTOBean.setId("" + programmeId);
                        customIZedProgrammeDTOBean.setProgrammeName(programmeName);
                        customIZedProgrammeDTOBean.setSpuId(spuId);
                        mPresenter.sendDto(customIZedProgrammeDTOBean);
                    }
                });
                dialog.show();
                break;
            case R.id.tvCDDelete:
                // Only the id is set on the delete request.
                CustomIZedProgrammeDTOBean deleteBean = new CustomIZedProgrammeDTOBean();
                deleteBean.setId(programmeId);
                mPresenter.deleteProgramme(deleteBean);
                break;
            case R.id.tvCDCopy:
                mPresenter.copyProgramme(programmeId);
                break;
            case R.id.tvCDEdit:
                // Passes the loaded model under the key customDetailModel together with isEdit
                // true; if the detail has not arrived yet, the extra holds null.
                Intent editIntent = new Intent(this, CustomActivity.class);
                Bundle editBundle = new Bundle();
                editBundle.putSerializable("customDetailModel", customDetailModel);
                editIntent.putExtras(editBundle);
                editIntent.putExtra("isEdit", true);
                startActivity(editIntent);
                break;
            case R.id.tvCDOrder:
                Intent orderIntent = new Intent(this, CustomFinishActivity.class);
                Bundle orderBundle = new Bundle();
                // The order screen receives the model under the key CustomDetailModel, with a
                // capital C, unlike the edit screen's key, so each receiving screen must read its
                // own spelling.
                orderBundle.putSerializable("CustomDetailModel", customDetailModel);
                orderIntent.putExtras(orderBundle);
                startActivity(orderIntent);
                // Finishing here removes the detail page, so going back from the order screen does
                // not return to it.
                finish();
                break;
        }
    }

    /**
     * Stores the model for the click handlers and shows its image and name.
     */
    @Override
    public void getDataSuccess(CustomDetailModel customDetailModel) {
        this.customDetailModel = customDetailModel;
        GlideUtils.loadNetPic(this, customDetailModel.getProgrammeImgPath(), imgCDImg);
        spuId = customDetailModel.getSpuId();
        tvCDProgramName.setText(customDetailModel.getProgrammeName());
    }

    /**
     * The returned model is not used; success only closes the page.
     */
    @Override
    public void copyProgramme(CustomDetailModel customDetailModel) {
        ToastUtils.showShort("复制成功");
        finish();
    }

    @Override
    public void deleteProgramme(CustomDetailModel customDetailModel) {
        ToastUtils.showShort("删除成功");
        finish();
    }

    /**
     * Dismisses the rename dialog before finishing, so no dialog stays attached to the closing
     * window.
     */
    @Override
    public void sendDto(ProgrammeAddSuccessModel programmeAddSuccessModel) {
        ToastUtils.showShort("修改方案名称成功");
        if (renameDialog != null) {
            renameDialog.dismiss();
        }
        finish();
    }
}
