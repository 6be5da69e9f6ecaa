/*
 * Shows one material album: its name, description, up to three tags and its materials in a list,
 * with a toolbar menu to edit or delete the album and a delete icon on each row. initInjects
 * creates the presenter, and init reads materialAlbumId from the intent and asks the presenter to
 * load it. showMaterial receives the model as the MaterialDetailView callback. The click listeners
 * live in separate classes and reach this activity's dialog, presenter, model and id through the
 * static getters. onRefresh and onCancel are the view callbacks used around a delete.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.dialog.BottomDialog;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.dialog.MaterialDeleteDialog;
import com.zaldatia.lightchain.model.MyMaterialModel;
import com.zaldatia.lightchain.view.newMaterial.adpater.MyMaterialAdapter;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SizeUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.presenter.materialedit.MaterialPresenter;
import material.ui.MaterialDetailView;

public class MaterialSeriesListActivity extends BaseActivityLC<MaterialPresenter> implements MaterialDetailView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvTag1)
    public TextView tvTag1;
    @BindView(R.id.tvTag2)
    public TextView tvTag2;
    @BindView(R.id.tvTag3)
    public TextView tvTag3;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.rvlMaterial)
    public RecyclerView rvlMaterial;
    @BindView(R.id.srlMaterial)
    public SmartRefreshLayout srlMaterial;


    public MyMaterialAdapter materialAdapter;
    /**
     * Set only in showMaterial; null until the first load arrives, and the edit row passes on
     * whatever is here.
     */
    public MyMaterialModel materialModel;
    public String materialAlbumId;

    /**
     * Replaced by each showDeleteDialog call; CancelDeleteListener and onCancel act on the latest
     * one, and both need it to be non-null.
     */
    public MaterialDeleteDialog deleteDialog;


    /**
     * Static accessors for the listener classes; getPresenter and getPresenterForDelete both
     * return the same mPresenter.
     */
    public static MaterialDeleteDialog getDeleteDialog(MaterialSeriesListActivity activity) {
        return activity.deleteDialog;
    }

    public static BasePresenter getPresenter(MaterialSeriesListActivity activity) {
        return activity.mPresenter;
    }

    public static MyMaterialModel getMaterialModel(MaterialSeriesListActivity activity) {
        return activity.materialModel;
    }

    public static String getMaterialAlbumId(MaterialSeriesListActivity activity) {
        return activity.materialAlbumId;
    }

    public static BasePresenter getPresenterForDelete(MaterialSeriesListActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_material;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        toolbar.setTitle("素材详情");
        toolbar.setBackgroundResource(R.color.order_detail_base_bg);
        toolbar.setRightImage(R.mipmap.icon_more, SizeUtils.dp2px(this, 24.0F), SizeUtils.dp2px(this, 24.0F));
        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int position) {
                showBottomDialog();
            }
        });
        materialAlbumId = getIntent().getStringExtra("materialAlbumId");
        // Needs mPresenter from initInjects to be set already; the id is null if the launching
        // intent lacked the materialAlbumId extra.
        mPresenter.loadMaterial(materialAlbumId);
    }

    @Override
    public void initInjects() {
        mPresenter = new MaterialPresenter(this);
    }


    /**
     * Builds a fresh BottomDialog on every toolbar tap. Row 1 is labelled but hidden, row 2 opens
     * the editor, row 3 deletes the album and the cancel row only closes the sheet.
     */
    public final void showBottomDialog() {
        BottomDialog bottomDialog = new BottomDialog(this);
        TextView tv1 = bottomDialog.findViewById(R.id.tvBottomDialog1);
        tv1.setText("发布到动态");
        tv1.setVisibility(View.GONE);
        TextView tv2 = bottomDialog.findViewById(R.id.tvBottomDialog2);
        tv2.setText("编辑");
        tv2.setOnClickListener(new EditMaterialListener(this,bottomDialog));
        TextView tv3 = bottomDialog.findViewById(R.id.tvBottomDialog3);
        tv3.setText("删除");
        tv3.setOnClickListener(new DeleteAlbumListener(MaterialSeriesListActivity.this));
        TextView tvCancel = bottomDialog.findViewById(R.id.tvBottomDialogCancel);
        tvCancel.setOnClickListener(new CancelBottomDialogListener(this,bottomDialog));
        bottomDialog.show();
    }

    /**
     * Shows a confirm dialog for the material at position in the model's list. The view named
     * tv2Save acts as cancel and tv2SaveAndProduce as confirm, and the logo and text field of the
     * shared layout are hidden.
     */
    public final void showDeleteDialog(MyMaterialModel model, int position) {
        deleteDialog = new MaterialDeleteDialog(MaterialSeriesListActivity.this);
        TextView tvTitle = deleteDialog.findViewById(R.id.tv2Title);
        TextView tvContent = deleteDialog.findViewById(R.id.tv2Content);
        TextView tvCancel = deleteDialog.findViewById(R.id.tv2Save);
        TextView tvSave = deleteDialog.findViewById(R.id.tv2SaveAndProduce);
        ImageView imgLogo = deleteDialog.findViewById(R.id.img2Top);
        EditText etField = deleteDialog.findViewById(R.id.et2Text);
        imgLogo.setVisibility(View.GONE);
        etField.setVisibility(View.GONE);
        tvTitle.setText("确认删除");
        tvContent.setText("删除该素材后，该素材将不可再定制或下单使用，确认删除该素材吗，将在整体保存后生效");
        tvCancel.setText("取消");
        tvSave.setText("确认");
        tvCancel.setOnClickListener(new CancelDeleteListener(MaterialSeriesListActivity.this));
        tvSave.setOnClickListener(new ConfirmDeleteListener(MaterialSeriesListActivity.this, model, position));
        deleteDialog.show();
    }

    @Override
    public void showMaterial(MyMaterialModel model) {
        materialModel = model;
        tvTitle.setText(model.getMaterialAlbumName());
        tvInfo.setText(model.getMaterialAlbumDesc());
        // Tags come from one comma-separated string. For "red,blue" the split gives two parts:
        // tvTag1 shows red, tvTag2 is made visible with blue, and tvTag3 keeps the layout's state.
        // Trailing empty parts are dropped, and an empty string still yields one empty part for
        // tvTag1.
        String[] strings = model.getMaterialAlbumLabelName().split(",");
        if(strings.length>0){
            tvTag1.setText(strings[0]);
        }
        if(strings.length>1){
            tvTag2.setVisibility(View.VISIBLE);
            tvTag2.setText(strings[1]);
        }
        if(strings.length>2){
            tvTag3.setVisibility(View.VISIBLE);
            tvTag3.setText(strings[2]);
        }
        // A new adapter and layout manager are made on each call, so a repeated load replaces the
        // list rather than adding to it.
        materialAdapter = new MyMaterialAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvlMaterial.setLayoutManager(layoutManager);
        materialAdapter.setNewInstance(model.getMaterials());
        rvlMaterial.setAdapter(materialAdapter);
        // Both icons are registered for child clicks, but the listener below reacts only to
        // imgDelete; the position it passes is the adapter position, used later as the index into
        // model.getMaterials().
        materialAdapter.addChildClickViewIds(R.id.imgEdit);
        materialAdapter.addChildClickViewIds(R.id.imgDelete);
        materialAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.imgDelete) {
                    showDeleteDialog(model, position);
                }
            }
        });
    }

    /**
     * Shows a short delete-success toast and closes this screen.
     */
    @Override
    public void onRefresh() {
        ToastUtils.showShort("删除成功");
        finish();
    }

    /**
     * Dismisses the current delete dialog and redraws the whole list from the adapter's data;
     * deleteDialog and materialAdapter must already exist, which needs both showMaterial and
     * showDeleteDialog to have run.
     */
    @Override
    public void onCancel() {
        deleteDialog.dismiss();
        materialAdapter.notifyDataSetChanged();
    }
}
