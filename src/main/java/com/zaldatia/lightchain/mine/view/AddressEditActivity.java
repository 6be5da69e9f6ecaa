/*
 * Lets the user create or edit an address record and hands it to AddressEditPresenter to be saved
 * or deleted. start puts an optional AddressModel into the intent as JSON, and init reads it back
 * to choose add mode or edit mode. In edit mode init fills the form and adds a delete action to
 * the toolbar. The address picker writes province, city and district names and codes into the
 * shared addressModel field. The submit click checks the form, copies the text fields into that
 * same model and sends it. The presenter reports success through onDataLoaded, which closes the
 * screen.
 */
package com.zaldatia.lightchain.mine.view;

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
import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.mine.utils.AddressUtils;
import com.zaldatia.xlibrary.utils.StringUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.mine.account.presenter.AddressEditPresenter;
import app.mine.account.view.StatusView;
import app.shared.core.mine.widget.dialog.AddressPickerDialog;
import app.shared.core.mine.widget.dialog.OnAddressSelectedListener;

public class AddressEditActivity extends BaseActivityLC<AddressEditPresenter> implements StatusView {
    @BindView(IdRes2.name_et)
    public EditText nameEt;
    @BindView(IdRes2.phone_et)
    public EditText phoneEt;
    @BindView(IdRes2.address_et)
    public EditText addressEt;
    @BindView(IdRes2.city_et)
    public TextView cityEt;
    @BindView(IdRes2.default_cb)
    public CheckBox defaultCB;
    /**
     * This one model is shared by the picker callback, the form and both presenter calls. Add mode
     * keeps this empty instance. Edit mode replaces it with the parsed one, so values not shown on
     * the form stay in the model that is submitted.
     */
    public AddressModel addressModel = new AddressModel();

    /**
     * The model travels as a JSON string under the DATA key. Passing null leaves the extra out,
     * and init reads that as add mode.
     */
    public static void start(Context context, AddressModel addressModel) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (addressModel != null) {
            intent.putExtra("DATA", new Gson().toJson(addressModel));
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_address_edit;
    }

    @Override
    public void initInjects() {
        mPresenter = new AddressEditPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String data = getIntent().getStringExtra("DATA");
        // With no DATA extra the empty model stays and only the title is set; no fields are filled
        // and there is no delete action.
        if (data == null) {
            mToolbar.setTitle("添加地址");
        } else {
            addressModel = new Gson().fromJson(data, AddressModel.class);
            mToolbar.setTitle("编辑地址");
            mToolbar.setRightText("删除");
            // The delete action is added only in edit mode, so removeAddress always gets the
            // parsed model, never the empty one.
            mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
                @Override
                public void onClicked(View v, int action) {
                    mPresenter.removeAddress(addressModel);
                }
            });
            fillAddressFields();
        }
    }

    public final void fillAddressFields() {
        nameEt.setText(addressModel.getConsignee());
        phoneEt.setText(addressModel.getConsigneePhone());
        addressEt.setText(addressModel.getAddress());
        // Province, city and district are joined with three and then four spaces, so A, B, C
        // becomes "A   B    C". The picker callback builds the same format.
        cityEt.setText(addressModel.getProvinceName() + "   " + addressModel.getCityName() + "    " + addressModel.getDistrictName());
        // Only a flag of 1 ticks the box. Any other value leaves the checkbox in its layout state
        // rather than unticking it.
        if (addressModel.getIsDefault() == 1) {
            defaultCB.setChecked(true);
        }
    }

    @OnClick({IdRes2.address_ll, IdRes2.submit_btn})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == IdRes2.address_ll) {
            AddressPickerDialog addressPickerDialog = new AddressPickerDialog(this);
            addressPickerDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(AddressUtils.Address province, AddressUtils.Address city, AddressUtils.Address district, AddressUtils.Address street) {
                    // Each level the picker returns as null is stored as an empty name and code. A
                    // shorter selection therefore clears the values left by an earlier one instead
                    // of keeping them.
                    if (province != null) {
                        addressModel.setProvinceName(province.getName());
                        addressModel.setProvinceCode(province.getCode());
                    } else {
                        addressModel.setProvinceName("");
                        addressModel.setProvinceCode("");
                    }
                    if (city != null) {
                        addressModel.setCityName(city.getName());
                        addressModel.setCityCode(city.getCode());
                    } else {
                        addressModel.setCityName("");
                        addressModel.setCityCode("");
                    }
                    if (district != null) {
                        addressModel.setDistrictName(district.getName());
                        addressModel.setDistrictCode(district.getCode());
                    } else {
                        addressModel.setDistrictName("");
                        addressModel.setDistrictCode("");
                    }
                    cityEt.setText(addressModel.getProvinceName() + "   " + addressModel.getCityName() + "    " + addressModel.getDistrictName());
                    // The dialog is closed only after the model and the label are updated.
                    addressPickerDialog.dismiss();
                }
            });
            addressPickerDialog.show();
        } else if (id == IdRes2.submit_btn) {
            // Checks run in form order and stop at the first failure with a toast, so nothing
            // reaches the presenter until every check passes. The phone must also pass
            // StringUtils.isMobileNO.
            if (nameEt.getText().toString().length() == 0) {
                ToastUtils.showShort("请输入联系人");
                return;
            }
            if (phoneEt.getText().toString().length() == 0) {
                ToastUtils.showShort("请输入联系电话");
                return;
            } else if (!StringUtils.isMobileNO(phoneEt.getText().toString())) {
                ToastUtils.showShort("手机格式错误");
                return;
            }
            // This tests the displayed region text, not the codes stored in the model.
            if (cityEt.getText().toString().length() == 0) {
                ToastUtils.showShort("请选择省市区");
                return;
            }
            if (addressEt.getText().toString().length() == 0) {
                ToastUtils.showShort("请输入地址");
                return;
            }
            // The text fields are copied into the model only after all checks pass, so a rejected
            // submit leaves the model unchanged.
            addressModel.setConsignee(nameEt.getText().toString());
            addressModel.setConsigneePhone(phoneEt.getText().toString());
            addressModel.setAddress(addressEt.getText().toString());
            // The flag follows the box: 1 when checked, 0 when unchecked.
            if (defaultCB.isChecked()) {
                addressModel.setIsDefault(1);
            } else {
                addressModel.setIsDefault(0);
            }
            mPresenter.submitAddress(addressModel);
        }
    }

    @Override
    public void onDataLoaded() {
        // This is the only StatusView callback here: it shows a toast and finishes, returning to
        // whichever screen started this one.
        ToastUtils.showShort("操作成功");
        finish();
    }
}
