/*
 * Creates or edits one shipping address. When the "DATA" extra is absent the form starts empty;
 * otherwise a model is decoded from that JSON, the form is filled from it, and a right toolbar
 * action asks the presenter to delete it. The region picker, the submit handler and the delete
 * action all read or write the single `model` field. Submit validates the form, copies the text
 * into that model and hands it to the presenter. `httpSubmitSuccess` shows a toast and closes the
 * screen. `goActivity` is the entry point that serializes a model into the extra.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.prestener.AddressEditPrestener;
import com.zaldatia.lightchain.prestener.joggle.IAddressEdit;
import com.zaldatia.lightchain.mine.utils.AddressUtils;
import com.zaldatia.lightchain.utils.TextUtil;
import app.shared.core.mine.widget.dialog.AddressPickerDialog;
import app.shared.core.mine.widget.dialog.OnAddressSelectedListener;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;

public class AddressEditActivity extends BaseActivity<AddressEditPrestener> implements IAddressEdit {

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.city_et)
    TextView cityEt;
    @BindView(R.id.default_cb)
    CheckBox defaultCB;


    /**
     * Starts as an empty model for add mode and is replaced by the decoded one in edit mode, so
     * fields the form never touches keep their loaded values when the model is saved.
     */
    AddressModel model = new AddressModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // `goActivity` sets this extra only when it is given a non-null model, so null here means
        // add mode.
        String data = getIntent().getStringExtra("DATA");
        if (data == null) {
            mToolbar.setTitle("添加新的收货地址");
        } else {
            model = new Gson().fromJson(data, AddressModel.class);
            mToolbar.setTitle("编辑收货地址");
            mToolbar.setRightText("删除");
            // The listener reads `model` when it is clicked, so it deletes the model as decoded
            // from the extra.
            mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
                @Override
                public void onClicked(View v, int index) {
                    mPresenter.delAddress(model);
                }
            });
            // Only edit mode fills the form; in add mode every field stays empty until the user
            // types or picks.
            initData();
        }
    }

    private void initData() {
        nameEt.setText(model.getConsignee());
        phoneEt.setText(model.getConsigneePhone());
        addressEt.setText(model.getAddress());
        // Same label format as the picker callback. A null name is concatenated as the text
        // "null", so the label is never empty in edit mode.
        cityEt.setText(model.getProvinceName() + "   " + model.getCityName() + "    " + model.getDistrictName());
        // Any value other than 1 leaves the box unchecked.
        defaultCB.setChecked(model.getIsDefault() == 1);
    }

    @Override
    public void initInjects() {
        mPresenter = new AddressEditPrestener(this);
    }

    @Override
    public void httpSubmitSuccess() {
        ToastUtils.showShort("操作成功");
        finish();
    }

    @OnClick({R.id.address_ll, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_ll:
                // A new picker is built on each tap, so no selection state is carried between
                // taps.
                AddressPickerDialog dialog = new AddressPickerDialog(this);
                dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressUtils.Address province, AddressUtils.Address city, AddressUtils.Address district, AddressUtils.Address street) {
                        // The picker reports four levels, but only the province, city and district
                        // names and codes are stored; the street argument is ignored.
                        model.setCityName(city.getName());
                        model.setCityCode(city.getCode());
                        model.setDistrictName(district.getName());
                        model.setDistrictCode(district.getCode());
                        model.setProvinceName(province.getName());
                        model.setProvinceCode(province.getCode());

                        cityEt.setText(province.getName() + "   " + city.getName() + "    " + district.getName());
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.submit_btn:
                // Checks run in this order, and the first one that fails shows its toast and
                // returns without saving. For example, with a name filled in and the phone empty,
                // only the phone toast appears.
                if (nameEt.getText().toString().length() == 0) {
                    ToastUtils.showShort("请输入联系人");
                    return;
                }
                if (phoneEt.getText().toString().length() == 0) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                if (!TextUtil.isMobileNO(phoneEt.getText().toString())) {
                    ToastUtils.showShort("手机格式错误");
                    return;
                }
                // This tests the label, not the model codes. The label contains spaces whenever it
                // has been set, so it is empty only in add mode before any pick.
                if (cityEt.getText().toString().length() == 0) {
                    ToastUtils.showShort("请选择省市区");
                    return;
                }
                if (addressEt.getText().toString().length() == 0) {
                    ToastUtils.showShort("请输入地址");
                    return;
                }

                model.setConsignee(nameEt.getText().toString());
                model.setConsigneePhone(phoneEt.getText().toString());
                model.setAddress(addressEt.getText().toString());
                // The flag follows the checkbox, which starts from the loaded value in edit mode.
                if (defaultCB.isChecked()) {
                    model.setIsDefault(1);
                } else {
                    model.setIsDefault(0);
                }
                // The same call is used for add and edit; only the contents of the model differ.
                mPresenter.saveAddress(model);
                break;
        }
    }

    /**
     * Pass null to open add mode. A non-null model travels as JSON, so the activity receives a
     * decoded copy.
     */
    public static void goActivity(Context context, AddressModel model) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (model != null) {
            intent.putExtra("DATA", new Gson().toJson(model));
        }
        context.startActivity(intent);
    }
}
