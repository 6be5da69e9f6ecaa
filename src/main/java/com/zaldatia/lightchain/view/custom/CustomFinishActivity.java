/*
 * Shows the result screen for a finished customisation: it reads a CustomDetailModel passed in the
 * starting intent, fills the image, programme name, colour and category views from it, and sends
 * three text buttons to other screens. init writes straight into the bound view fields, so it has
 * to run after binding. It stores the model in a field that onViewClicked later reads for its id.
 * Both the ordering and the proofing screens receive that id converted to text.
 */
package com.zaldatia.lightchain.view.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.lightchain.view.mine.WebInfoActivity;
import com.zaldatia.lightchain.view.order.CustomOrderActivity;
import com.zaldatia.lightchain.view.order.ProofingActivity;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

/**
 * 定制完成
 */
public class CustomFinishActivity extends BaseActivity {

    @BindView(R.id.imgFinish)
    ImageView imgFinish;
    @BindView(R.id.tvFinishProgrammeName)
    TextView tvFinishProgrammeName;
    @BindView(R.id.tvFinishCategoryName)
    TextView tvFinishCategoryName;
    @BindView(R.id.tvFinishColor)
    TextView tvFinishColor;
    @BindView(R.id.tvFinishTips)
    TextView tvFinishTips;
    @BindView(R.id.tvFinishProofing)
    TextView tvFinishProofing;
    @BindView(R.id.tvFinishProduce)
    TextView tvFinishProduce;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set in init from the intent extra and read by onViewClicked for its id, so the click
     * handling depends on init having run.
     */
    private CustomDetailModel programmeAddSuccessModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_finish;
    }

    @Override
    public void initInjects() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        toolbar.setTitle("样例工坊");
        // Requires the intent to carry extras holding a Serializable CustomDetailModel under the
        // key "CustomDetailModel"; the cast throws ClassCastException if another type is stored
        // under that key.
        programmeAddSuccessModel= (CustomDetailModel) getIntent().getExtras().getSerializable("CustomDetailModel");
        GlideUtils.loadNetPic(this,programmeAddSuccessModel.getProgrammeImgPath(),imgFinish);
        tvFinishProgrammeName.setText(programmeAddSuccessModel.getProgrammeName());
        tvFinishProgrammeName.setText(programmeAddSuccessModel.getProgrammeName());
        // The colour text comes from the nested colour object, so getClothesSpuColor must return a
        // non-null value here.
        tvFinishColor.setText(programmeAddSuccessModel.getClothesSpuColor().getColorName());
        tvFinishCategoryName.setText(programmeAddSuccessModel.getSpuName());
    }


    /**
     * One handler serves three buttons, told apart by view id; the binding class forwards each of
     * their clicks here.
     */
    @OnClick({R.id.tvFinishProduce, R.id.tvFinishTips, R.id.tvFinishProofing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFinishProduce:
                CustomOrderActivity.goOrder(this,programmeAddSuccessModel.getId()+"");
                break;
            case R.id.tvFinishTips:
                WebInfoActivity.goActivity(this, "7");
                break;
            case R.id.tvFinishProofing:
                ProofingActivity.goOrder(this,programmeAddSuccessModel.getId()+"");
                break;
        }
    }
}
