/*
 * Runs the screen where a user applies to become a designer: it prefills the form from the current
 * customer's profile, collects uploaded work images and chosen tags, and submits them through
 * ApplyDesignerPrestener. init wires the image grid, the tag list and the text watchers, then asks
 * the presenter for the profile and for designerTake; results come back through the IApplyDesigner
 * callbacks, which refill views or leave the screen. Both adapters keep an empty entry as the
 * "add" tile: an empty string at the head of the image list and an empty TipsModel.Model at the
 * tail of the tag list. Every path that rebuilds either list has to restore that entry. Submit
 * validates the phone, drops the empty image entry and sends an ApplyDesignerModel.
 */
package com.zaldatia.lightchain.view.chain;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ApplyDesignerModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.prestener.ApplyDesignerPrestener;
import com.zaldatia.lightchain.prestener.joggle.IApplyDesigner;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.utils.TextUtil;
import com.zaldatia.lightchain.view.chain.adapter.DesignerImageAdapter;
import com.zaldatia.lightchain.view.chain.adapter.TipsAdapter;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyDesignerActivity extends BaseActivity<ApplyDesignerPrestener> implements IApplyDesigner {

    @BindView(R.id.image_rl)
    RecyclerView imageRl;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.idiograph_et)
    EditText idiographEt;
    @BindView(R.id.tips_rv)
    RecyclerView tipsRv;
    @BindView(R.id.introduce_et)
    EditText introduceEt;
    @BindView(R.id.length_tv)
    TextView lengthTV;
    @BindView(R.id.phone_del_iv)
    ImageView phoneDelIv;
    @BindView(R.id.idiograph_del_iv)
    ImageView idiographDelIv;
    /**
     * Holds uploaded image URLs after an empty string at index 0, which is the add tile;
     * httpFileSuccess appends each new URL after it.
     */
    DesignerImageAdapter adapter;
    /**
     * The last item is always an empty model that acts as the add-tag tile, restored in
     * onActivityResult after each replacement.
     */
    TipsAdapter tipsAdapter = new TipsAdapter(R.layout.item_tips);

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_designer;
    }

    @Override
    public void initInjects() {
        mPresenter = new ApplyDesignerPrestener(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The reply arrives in htttpCustomerDetail, which fills the name, phone and signature
        // fields.
        mPresenter.getCustomerDetail();
        adapter = new DesignerImageAdapter(this);
        imageRl.setLayoutManager(new GridLayoutManager(this, 3));
        imageRl.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the tile at index 0 opens the album. The limit subtracts the existing
                // images, not the tile: with the tile plus 3 images, size is 4 and 9 - 3 = 6 more
                // may be picked.
                if (position == 0) {
                    EasyPhotos.createAlbum(ApplyDesignerActivity.this, true, GlideImageLoader.getInstance())
                            .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                            .setCount(9 - (adapter.getData().size() - 1))
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    List<String> path = new ArrayList<>();
                                    for (Photo photo : photos) {
                                        // Each photo is uploaded on its own, and each success
                                        // appends its URL through httpFileSuccess, so images show
                                        // in the order uploads finish.
                                        mPresenter.putFile(photo.path);
                                    }

                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

            }
        });
        // Puts the empty add tile at index 0. onClick skips empty strings, so the tile is never
        // submitted.
        adapter.addData(0, "");

        adapter.addChildClickViewIds(R.id.delete_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (view.getId() == R.id.delete_iv) {
                    adapter.removeAt(position);
                }

            }
        });

        TipsLayoutManager manager = new TipsLayoutManager();
        tipsRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5.0F)));
        tipsRv.setLayoutManager(manager);
        tipsRv.setAdapter(tipsAdapter);
        tipsAdapter.addData(new TipsModel.Model());
        tipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                TipsModel.Model model = (TipsModel.Model) adapter.getData().get(position);
                // Only the empty trailing tile opens TipsActivity; tapping a named tag does
                // nothing. The result is read in onActivityResult.
                if (TextUtils.isEmpty(model.getTabName())) {

                    Intent intent = new Intent(ApplyDesignerActivity.this, TipsActivity.class);
                    startActivityForResult(intent, 1);
                }

            }
        });
        ;
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; setImageBitmap(null) leaves
                // an empty, still clickable area.
                if (s.toString().length() != 0) {
                    phoneDelIv.setImageResource(R.mipmap.login_icon_delete);
                } else {
                    phoneDelIv.setImageBitmap(null);
                }
                // Strips spaces and regroups the digits 3-4-4. For "13812345678", the insert at 3
                // gives "138 12345678" and the insert at 8 gives "138 1234 5678". Five to seven
                // digits, such as "13812", get only one space: "138 12".
                StringBuffer buffer = new StringBuffer(s.toString().replace(" ", ""));
                if (buffer.length() >= 8) {
                    buffer.insert(3, " ");
                    buffer.insert(8, " ");
                } else if (buffer.length() >= 4) {
                    buffer.insert(3, " ");
                }
                // setText fires this watcher again. The equality check ends that loop once the
                // text is already formatted, and the cursor is moved to the end after each
                // rewrite.
                if (!phoneEt.getText().toString().equals(buffer.toString())) {
                    phoneEt.setText(buffer.toString());
                    phoneEt.setSelection(buffer.toString().length());
                }

            }
        });
        idiographEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() != 0) {
                    idiographDelIv.setImageResource(R.mipmap.login_icon_delete);
                } else {
                    idiographDelIv.setImageBitmap(null);
                }
            }
        });
        introduceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Shows the typed length against 1000. Nothing in this method limits the length.
                lengthTV.setText(s.toString().length()+"/1000");
            }
        });

        mPresenter.designerTake();
    }

    @Override
    public void htttApplyDesigner(ApplyDesignerModel model) {

        // Status "0" opens DesignerCheckActivity and closes this screen. Status "1" means the user
        // is already a designer, so a toast is shown and the screen closes. A null model, a null
        // status or any other value leaves the form open.
        if (model != null && model.getStatus() != null && model.getStatus().equals("0")) {
            Intent intent = new Intent(this, DesignerCheckActivity.class);
            startActivity(intent);
            finish();
        } else if (model != null && model.getStatus() != null && model.getStatus().equals("1")) {

            ToastUtils.showShort("您已成为设计师，无需重新申请");
            finish();
        }

    }

    @Override
    public void htttpCustomerDetail(CustomerDetailModel model) {

        // The name is shown but locked. The phone text passes through the phone watcher, so it is
        // regrouped with spaces on the way in.
        nameEt.setText(model.getNickName());
        nameEt.setEnabled(false);
        phoneEt.setText(model.getPhoneNumber());
        idiographEt.setText(model.getIdiograph());
    }

    @OnClick(R.id.submit_btn)
    public void onClick() {
        // Checks run in order and stop at the first failure: empty phone, then the isMobileNO
        // check on the space-free number, then at least one image.
        if (phoneEt.getText().toString().trim().replace(" ", "").length() == 0) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }

        if (!TextUtil.isMobileNO(phoneEt.getText().toString().trim().replace(" ", ""))) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        List<String> images = new ArrayList<>();
        // Skips the empty add tile, so images holds only uploaded URLs.
        for (String str : adapter.getData()) {

            if (!TextUtils.isEmpty(str)) {

                images.add(str);
            }
        }

        if (images.size() == 0) {
            ToastUtils.showShort("请选择作品");
            return;
        }


        // The phone is sent without the display spaces. Signature and introduction are sent
        // exactly as typed, including empty text.
        ApplyDesignerModel model = new ApplyDesignerModel(idiographEt.getText().toString(),images,introduceEt.getText().toString(),
                nameEt.getText().toString(),phoneEt.getText().toString().trim().replace(" ",""));
        mPresenter.submit(model);
    }

    @Override
    public void httpFileSuccess(String url) {
        adapter.addData(url);
    }

    @Override
    public void httpSubmitSuccess() {
        // Goes to the same review screen as status "0" in htttApplyDesigner and closes this one.
        Intent intent = new Intent(this, DesignerCheckActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.phone_del_iv, R.id.idiograph_del_iv})
    public void onClick(View view) {

        // Clearing the text runs that field's watcher, which also removes the clear icon.
        switch (view.getId()) {

            case R.id.phone_del_iv:
                phoneEt.setText("");
                break;
            case R.id.idiograph_del_iv:
                idiographEt.setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches on the result code 1, not the request code. The "result" extra is a JSON list of
        // tag models; it replaces the whole tag list, and the add tile is then appended again at
        // the end.
        if (resultCode == 1) {
            if (data != null && data.getExtras() != null) {

                String result = data.getExtras().getString("result");
                Gson gson = new Gson();
                List<TipsModel.Model> models = gson.fromJson(result, new TypeToken<List<TipsModel.Model>>() {
                }.getType());
                tipsAdapter.setNewInstance(models);
                tipsAdapter.addData(new TipsModel.Model());


            }


        }
    }
}
