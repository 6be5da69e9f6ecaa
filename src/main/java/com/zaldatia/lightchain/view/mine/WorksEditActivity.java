/*
 * Form for creating or editing a design. Every change to name, price and introduction is copied
 * straight into the shared model, so model tracks the fields when push is pressed. When launched
 * by goActivity, the design arrives as JSON in the "DATA" extra, and init copies its id, album
 * ids, name, price, introduction and image into model and the views. Without the extra, model
 * starts empty and has no id. A picked photo is uploaded through putFile, and httpFileSuccess
 * stores the resulting path. Push validates model and hands it to addDesign.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.prestener.WorksEditPrestener;
import com.zaldatia.lightchain.prestener.joggle.IWorksEdit;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.widget.dialog.AlbumDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WorksEditActivity extends BaseActivity<WorksEditPrestener> implements IWorksEdit {

    @BindView(R.id.add_image_iv)
    ImageView addImageIv;
    @BindView(R.id.imgPath_iv)
    ImageView imgPathIv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.price_et)
    EditText priceEt;
    @BindView(R.id.delete_iv)
    ImageView deleteIv;
    @BindView(R.id.album_et)
    EditText albumEt;
    @BindView(R.id.introduction_et)
    EditText introductionEt;
    @BindView(R.id.album)
    ImageView album;

    /**
     * The single object that push submits. The watchers, init, the album dialog, httpFileSuccess
     * and delete all write into it.
     */
    AlbumModel.Designs model = new AlbumModel.Designs();

    /**
     * The design travels as Gson JSON in the intent, and init parses it back into a DesignModel.
     */
    public static void goActivity(Context context, DesignModel designModel) {
        Intent intent = new Intent(context, WorksEditActivity.class);
        intent.putExtra("DATA", new Gson().toJson(designModel));
        context.startActivity(intent);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copied on every edit, so submitting never needs to read the fields.
                model.setName(s.toString());
            }
        });

        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Price is kept as raw text, and push only checks that it is not empty.
                model.setPrice(s.toString());
            }
        });

        introductionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                model.setIntroduction(s.toString());
            }
        });

        albumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The album icon shows only while albumEt has text, e.g. after init or the album
                // dialog fills it.
                if (s.toString().length() > 0) {
                    album.setVisibility(View.VISIBLE);
                } else {
                    album.setVisibility(View.GONE);
                }
            }
        });

        // Only an edit launch carries DATA. A new design skips this block and keeps model's id
        // null, which httpSubmitSuccess uses to choose its message.
        if (getIntent().getStringExtra("DATA") != null) {
            DesignModel designModel = new Gson().fromJson(getIntent().getStringExtra("DATA"), DesignModel.class);
            // Album ids go into model here because albumEt shows only names and no watcher writes
            // ids.
            model.setAlbumIds(designModel.getAlbumIds());
            model.setName(designModel.getName());
            model.setPrice(designModel.getPrice());
            model.setId(designModel.getId());
            model.setIntroduction(designModel.getIntroduction());
            albumEt.setText(String.join(",", designModel.getAlbumNames()));
            imgPathIv.setVisibility(View.VISIBLE);
            deleteIv.setVisibility(View.VISIBLE);
            Glide.with(this).load(designModel.getImgPath()).into(imgPathIv);
            // The image path is set directly because no watcher covers the image, and push rejects
            // an empty path.
            model.setImgPath(designModel.getImgPath());
            // Setting the text also fires the watchers, which write the same values into model
            // again.
            nameEt.setText(designModel.getName());
            priceEt.setText(designModel.getPrice());
            introductionEt.setText(designModel.getIntroduction());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_works_edit;
    }

    @Override
    public void initInjects() {
        mPresenter = new WorksEditPrestener(this);
    }

    @Override
    public void httpFileSuccess(String path) {
        // The path given here replaces any earlier one in model and is the one push submits.
        imgPathIv.setVisibility(View.VISIBLE);
        deleteIv.setVisibility(View.VISIBLE);
        Glide.with(this).load(path).into(imgPathIv);
        model.setImgPath(path);
    }

    @Override
    public void httpSubmitSuccess() {
        // A null id means init found no DATA, so this was a new design.
        if (model.getId() == null) {
            ToastUtils.showShort(getString(R.string.works_success));
        } else {
            ToastUtils.showShort(getString(R.string.works_update_success));
        }
        finish();
    }

    @OnClick({R.id.add_image_iv, R.id.delete_iv,R.id.album_tv,R.id.album_iv,R.id.push_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.push_btn:
                // Checks run in the order image, name, price and stop at the first empty one.
                // Introduction and albums may be left empty.
                if (TextUtils.isEmpty(model.getImgPath())) {
                    ToastUtils.showShort(getString(R.string.works_error_empty));
                    return;
                }
                if (TextUtils.isEmpty(model.getName())) {
                    ToastUtils.showShort(getString(R.string.works_name_error_empty));
                    return;
                }
                if (TextUtils.isEmpty(model.getPrice())) {
                    ToastUtils.showShort(getString(R.string.works_price_error_empty));
                    return;
                }

                // addDesign is called for both new and edited designs; only model's id differs
                // between the two.
                mPresenter.addDesign(model);
                break;
            case R.id.album_tv:
            // Both the album label and the album icon open the same picker.
            case R.id.album_iv:
                AlbumDialog dialog = new AlbumDialog(this);
                dialog.setLinstener(new AlbumDialog.DialogLinstener() {
                    @Override
                    public void onOkClicked(List<String> ids, List<String> names) {
                        // Names are shown joined by commas, e.g. A and B become A,B, while only
                        // the ids are stored in model.
                        String selectStr = String.join(",", names);
                        model.setAlbumIds(ids);
                        albumEt.setText(selectStr);
                    }
                });
                // The dialog receives the ids chosen so far before it is shown.
                dialog.setSelectedIds(model.getAlbumIds());
                dialog.show();
                break;
            case R.id.add_image_iv:
                // The second argument, true, shows the camera option, and setCount(1) limits the
                // picker to one photo.
                EasyPhotos.createAlbum(this, true, GlideImageLoader.getInstance())
                        .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                        .setCount(1)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                List<String> strings = new ArrayList<>();
                                // Each chosen photo's local path is sent to putFile. The preview
                                // and model change only when httpFileSuccess is called.
                                for (Photo s : photos) {
                                    mPresenter.putFile(s.path);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.delete_iv:
                // Clearing the image path makes push refuse to submit until a new image is
                // uploaded.
                imgPathIv.setImageBitmap(null);
                model.setImgPath(null);
                imgPathIv.setVisibility(View.GONE);
                deleteIv.setVisibility(View.GONE);
                break;
        }
    }

}
