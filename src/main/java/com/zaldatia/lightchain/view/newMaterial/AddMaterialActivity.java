/*
 * Builds and edits a material album: a series name, a description, a tag list and rows of
 * materials, each with a name, a price and one picture. In edit mode init fills the form from the
 * MyMaterialModel in the intent, and tags come back from SetTagActivity through onActivityResult.
 * Picking a picture in pickImage stores its device path on the row's MaterialItem and asks
 * MaterialAlbumPresenter to upload it; showFilterResult then copies the returned path onto the
 * matching row. submitMaterials checks the rows and fields, joins the tags and calls createAlbum
 * or updateAlbum, and the presenter's onAlbumCreated or onAlbumUpdated closes the screen.
 */
package com.zaldatia.lightchain.view.newMaterial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.tag.SetTagAdapter;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.lightchain.model.CreateMaterialAlbumModel;
import com.zaldatia.lightchain.model.MyMaterialModel;
import com.zaldatia.lightchain.model.SetTagModel;
import com.zaldatia.lightchain.view.newMine.SetTagActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.presenter.materialedit.MaterialAlbumPresenter;
import app.presenter.materialedit.view.MaterialAlbumView;
import app.ad.popup.ImageLoadUtils;
import app.helper.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddMaterialActivity extends BaseActivityLC<MaterialAlbumPresenter> implements MaterialAlbumView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cbAddNewMaterial)
    CheckBox cbAddNewMaterial;
    @BindView(R.id.rvTag)
    RecyclerView rvTag;
    @BindView(R.id.etMaterialInfo)
    EditText etMaterialInfo;
    @BindView(R.id.etMaterialSeries)
    EditText etMaterialSeries;
    @BindView(R.id.llNewMaterial)
    LinearLayout llNewMaterial;
    @BindView(R.id.llAddNewMaterial)
    LinearLayout llAddNewMaterial;
    @BindView(R.id.imgAddTag)
    ImageView imgAddTag;

    /**
     * Shared by the edit prefill and every tag result; each setNewInstance call replaces what it
     * shows.
     */
    private SetTagAdapter tagAdapter = new SetTagAdapter(R.layout.item_material_tips);
    /**
     * Reused across submit attempts, so fields set by an attempt that stops early stay until a
     * later attempt overwrites them.
     */
    private CreateMaterialAlbumModel albumModel = new CreateMaterialAlbumModel();
    private List<SetTagModel.DataBean> tags = new ArrayList<>();
    /**
     * Rows loaded from the model in edit mode, or every row in create mode; only in create mode is
     * this the list that gets submitted.
     */
    List<MaterialItem> materialItems = new ArrayList<>();
    /**
     * Rows added while editing; in edit mode submitMaterials sends only these, as AddMaterials.
     */
    List<MaterialItem> addMaterialItems = new ArrayList<>();
    List<String> imagePaths = new ArrayList<>();
    /**
     * Read from the isEdit extra in init; it picks the toolbar texts, which list new rows join and
     * whether submit creates or updates.
     */
    private boolean isEdit = false;
    /**
     * Set only in edit mode; submitMaterials takes the album id from it for updateAlbum.
     */
    private MyMaterialModel materialModel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_material2;
    }

    @Override
    public void initInjects() {
        mPresenter = new MaterialAlbumPresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // fillEditData runs here, before the toolbar setup, and writes into the bound views, so
        // view binding must be done before init is called.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            Bundle b = getIntent().getExtras();//得到传过来的bundle
            // In edit mode the extras must carry a MyMaterialModel under myMaterialModel;
            // fillEditData reads its fields directly.
            materialModel = (MyMaterialModel) b.getSerializable("myMaterialModel");
            fillEditData(materialModel);
        }
        /*******************设置标题栏*********************/
        View rightView = View.inflate(AddMaterialActivity.this, R.layout.toolbar_right_view, null);
        TextView tvRightView = rightView.findViewById(R.id.tvRightView);
        if (!isEdit) {
            toolbar.setTitle("上传素材");
            tvRightView.setText("提交");
        } else {
            toolbar.setTitle("编辑素材");
            tvRightView.setText("确定");
        }
        tvRightView.setEnabled(true);
        // One handler serves both modes; submitMaterials chooses create or update from isEdit.
        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int id) {
                submitMaterials();
            }
        });
        toolbar.addRightView(rightView);
    }

    /**
     * 给视图赋值
     *
     * @param model
     */
    private void fillEditData(MyMaterialModel model) {
        etMaterialSeries.setText(model.getMaterialAlbumName());
        etMaterialInfo.setText(model.getMaterialAlbumDesc());
        tags = new ArrayList<>();
        // The two comma lists must line up one to one, the i-th name with the i-th id: names "A,B"
        // and ids "3,7" give tags A/3 and B/7, the same format submitMaterials writes.
        String[] labelName = model.getMaterialAlbumLabelName().split(",");
        String[] labelId = model.getMaterialAlbumLabel().split(",");
        for (int i = 0; i < labelName.length; i++) {
            SetTagModel.DataBean dataBean = new SetTagModel.DataBean();
            dataBean.setLabelId(labelId[i]);
            dataBean.setLabelName(labelName[i]);
            tags.add(dataBean);
        }
        TipsLayoutManager layoutManager = new TipsLayoutManager();
        // Edit mode adds a 5dp decoration here; onActivityResult adds its 2.5dp one only when none
        // exists, so in edit mode the spacing stays 5dp.
        rvTag.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5f)));
        rvTag.setLayoutManager(layoutManager);
        tagAdapter.setNewInstance(tags);
        // Tag clicks do nothing here, and the remove handler on add_tv is attached only once a
        // result comes back from SetTagActivity.
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

            }
        });
        rvTag.setAdapter(tagAdapter);
        // One row per existing material, kept in materialItems with its server path already set,
        // so it passes the picture check in submitMaterials without a new upload.
        for (int i = 0; i < model.getMaterials().size(); i++) {
            View inflate = View.inflate(AddMaterialActivity.this, R.layout.item_add_new_material, null);
            llNewMaterial.addView(inflate);
            EditText etMaterialName = inflate.findViewById(R.id.etMaterialName);
            LinearLayout llDefaultAddMaterial = inflate.findViewById(R.id.llDefaultAddMaterial);
            EditText etMaterialPrice = inflate.findViewById(R.id.etMaterialPrice);
            ImageView imgDelete = inflate.findViewById(R.id.imgDelete);
            ImageView imgImage = inflate.findViewById(R.id.imgImage);
            RelativeLayout rlMaterialAdd = inflate.findViewById(R.id.rlMaterialAdd);
            etMaterialName.setText(model.getMaterials().get(i).getMaterialName());
            etMaterialPrice.setText(model.getMaterials().get(i).getMaterialPrice());
            MaterialItem item = new MaterialItem();
            item.setNameEdit(etMaterialName);
            item.setPriceEdit(etMaterialPrice);
            item.setOriginalPath(model.getMaterials().get(i).getOriginalMaterialPath());
            materialItems.add(item);
            // The tag lets pickImage reach this row's MaterialItem from the placeholder layout it
            // receives.
            llDefaultAddMaterial.setTag(item);
            ImageLoadUtils.loadImage(this, model.getMaterials().get(i).getOriginalMaterialPath(), imgImage);
            ImageView imgTrash = inflate.findViewById(R.id.imgTrash);
            //删除按钮监听
            imgTrash.setOnClickListener(new RemoveRowListener(inflate, item));
            imgDelete.setOnClickListener(new ClearImageListener(imgImage, imgDelete));
            // Here position is the index in model.getMaterials(); pickImage only forwards it to
            // the presenter.
            rlMaterialAdd.setOnClickListener(new PickImageListener(imgImage, imgDelete, i, llDefaultAddMaterial));
            // The agreement box that submitMaterials requires is pre-checked only when the loaded
            // album has at least one material.
            cbAddNewMaterial.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any result for request 100 that carries data replaces the
        // whole tag list with the one SetTagActivity returned.
        if (requestCode == 100 && data != null) {
            tags = (List<SetTagModel.DataBean>) data.getExtras().getSerializable("SetTagModel");
            TipsLayoutManager layoutManager = new TipsLayoutManager();
            // Stops decorations from stacking on repeated results; in create mode the first result
            // adds 2.5dp and later ones keep it.
            if (rvTag.getItemDecorationCount() == 0) {
                rvTag.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
            }
            rvTag.setLayoutManager(layoutManager);
            tagAdapter.setNewInstance(tags);
            tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                }
            });
            // Tapping a tag's add_tv view removes that tag at the tapped position.
            tagAdapter.addChildClickViewIds(R.id.add_tv);
            tagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    tagAdapter.removeAt(i);
                }
            });
            rvTag.setAdapter(tagAdapter);
        }
    }

    /**
     * The position is the one pickImage passed to uploadImages. The row is found by its
     * localPath, the key looked up in the returned map, so setLocalPath must have run before this
     * result arrives.
     */
    @Override
    public void showFilterResult(Map<String, String> accessKeyToOriginalPathMap, int position) {
        // Both lists are searched because a picked row can sit in either, depending on isEdit;
        // rows with no localPath are skipped.
        List<MaterialItem> items = new ArrayList<>(materialItems);
        items.addAll(addMaterialItems);
        for (MaterialItem item : items) {
            // Two rows holding the same local path both receive the same returned path.
            if (item.getLocalPath() != null && accessKeyToOriginalPathMap.containsKey(item.getLocalPath())) {
                item.setOriginalPath(accessKeyToOriginalPathMap.get(item.getLocalPath()));
            }
        }
    }

    /**
     * Presenter callbacks after a successful create or update; each shows a toast and finishes the
     * screen.
     */
    @Override
    public void onAlbumCreated() {
        ToastUtils.showShort("上传成功");
        finish();
    }

    @Override
    public void onAlbumUpdated() {
        ToastUtils.showShort("编辑成功");
        finish();
    }

    /**
     * llAddNewMaterial appends an empty row; imgAddTag opens SetTagActivity with request 100,
     * which onActivityResult handles.
     */
    @OnClick({R.id.imgAddTag, 2131297294, R.id.llAddNewMaterial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAddNewMaterial:
                /*******************添加素材条目*********************/
                View inflate = View.inflate(AddMaterialActivity.this, R.layout.item_add_new_material, null);
                llNewMaterial.addView(inflate);
                LinearLayout llDefaultAddMaterial = inflate.findViewById(R.id.llDefaultAddMaterial);
                EditText etMaterialName = inflate.findViewById(R.id.etMaterialName);
                EditText etMaterialPrice = inflate.findViewById(R.id.etMaterialPrice);
                ImageView imgDelete = inflate.findViewById(R.id.imgDelete);
                ImageView imgImage = inflate.findViewById(R.id.imgImage);
                RelativeLayout rlMaterialAdd = inflate.findViewById(R.id.rlMaterialAdd);
                MaterialItem item = new MaterialItem();
                item.setNameEdit(etMaterialName);
                item.setPriceEdit(etMaterialPrice);
                // An empty path marks the row as having no picture; submitMaterials rejects it
                // until an upload result fills it.
                item.setOriginalPath("");
                llDefaultAddMaterial.setTag(item);
                // In edit mode new rows go to addMaterialItems, so they are sent apart from the
                // existing materials.
                if (isEdit) {
                    addMaterialItems.add(item);
                } else {
                    materialItems.add(item);
                }
                // position in the list the item was just added to
                int index = (isEdit ? addMaterialItems : materialItems).size() - 1;
                ImageView imgTrash = inflate.findViewById(R.id.imgTrash);

                //删除按钮监听
                imgTrash.setOnClickListener(new RemoveNewRowListener(inflate, item));
                imgDelete.setOnClickListener(new ClearNewImageListener(imgImage, imgDelete, llDefaultAddMaterial));
                // index is fixed now and not renumbered when rows are removed; showFilterResult
                // matches rows by localPath, not by this index.
                rlMaterialAdd.setOnClickListener(new PickNewImageListener(imgImage, imgDelete, index, llDefaultAddMaterial));
                break;
            case R.id.imgAddTag:
                Intent intent = new Intent(AddMaterialActivity.this, SetTagActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * For rows loaded in edit mode: drops the row view and its item from materialItems, so
     * submitMaterials neither checks nor counts it.
     */
    private class RemoveRowListener implements View.OnClickListener {
        private View view;
        private MaterialItem materialItem;

        public RemoveRowListener(View view, MaterialItem materialItem) {
            this.view = view;
            this.materialItem = materialItem;
        }

        @Override
        public void onClick(View view) {
            llNewMaterial.removeView(this.view);
            materialItems.remove(materialItem);
        }
    }

    /**
     * For rows added through llAddNewMaterial: the item is removed from both lists because,
     * depending on isEdit, it joined only one of them.
     */
    private class RemoveNewRowListener implements View.OnClickListener {
        private View view;
        private MaterialItem materialItem;

        public RemoveNewRowListener(View view, MaterialItem materialItem) {
            this.view = view;
            this.materialItem = materialItem;
        }

        @Override
        public void onClick(View view) {
            llNewMaterial.removeView(this.view);
            materialItems.remove(materialItem);
            addMaterialItems.remove(materialItem);
        }
    }

    /**
     * Keeps the row's preview, delete icon, position and placeholder layout and hands them to
     * pickImage when the add area is tapped.
     */
    private class PickImageListener implements View.OnClickListener {
        private ImageView imageView;
        private ImageView deleteView;
        private int position;
        LinearLayout defaultLayout;

        public PickImageListener(ImageView imageView, ImageView deleteView, int position, LinearLayout defaultLayout) {
            this.imageView = imageView;
            this.deleteView = deleteView;
            this.position = position;
            this.defaultLayout = defaultLayout;
        }

        @Override
        public void onClick(View view) {
            pickImage(imageView, deleteView, position, defaultLayout);
        }
    }

    /**
     * Same as PickImageListener, attached to rows added in onClick with their list index.
     */
    private class PickNewImageListener implements View.OnClickListener {
        private ImageView imageView;
        private ImageView deleteView;
        private int position;
        LinearLayout defaultLayout;

        public PickNewImageListener(ImageView imageView, ImageView deleteView, int position, LinearLayout defaultLayout) {
            this.imageView = imageView;
            this.deleteView = deleteView;
            this.position = position;
            this.defaultLayout = defaultLayout;
        }

        @Override
        public void onClick(View view) {
            pickImage(imageView, deleteView, position, defaultLayout);
        }
    }

    /**
     * Clears only the preview and hides the delete icon; the placeholder's visibility and the
     * row's paths stay as they were, so submitMaterials still sees a picture for the row.
     */
    private class ClearImageListener implements View.OnClickListener {
        ImageView imageView;
        ImageView deleteView;

        public ClearImageListener(ImageView imageView, ImageView deleteView) {
            this.imageView = imageView;
            this.deleteView = deleteView;
        }

        @Override
        public void onClick(View view) {
            imageView.setImageResource(0);
            deleteView.setVisibility(View.GONE);
        }
    }

    private class ClearNewImageListener implements View.OnClickListener {
        ImageView imageView;
        ImageView deleteView;
        LinearLayout defaultLayout;

        public ClearNewImageListener(ImageView imageView, ImageView deleteView, LinearLayout defaultLayout) {
            this.imageView = imageView;
            this.deleteView = deleteView;
            this.defaultLayout = defaultLayout;
        }

        /**
         * Unlike ClearImageListener, this also brings back the placeholder layout that pickImage
         * hid and empties the row's paths, so the cleared picture is not submitted.
         */
        @Override
        public void onClick(View view) {
            imageView.setImageResource(0);
            deleteView.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
            ((MaterialItem) defaultLayout.getTag()).setOriginalPath("");
            ((MaterialItem) defaultLayout.getTag()).setLocalPath(null);
        }
    }

    /**
     * 添加照片
     */
    private void pickImage(ImageView imageView, ImageView deleteView, int position, LinearLayout defaultLayout) {
        // setCount(1) limits each pick to one photo, one picture per row.
        EasyPhotos.createAlbum(AddMaterialActivity.this, true, false, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        //解析返回的retultPhotos
                        List<String> selectPaths = new ArrayList<>();
                        boolean canUpload = true;
                        for (Photo p : resultPhotos) {
                            // An oversized photo ends the loop before its path is stored or
                            // uploaded, so the row keeps its previous picture.
                            if (p.size > 20971520) {
                                canUpload = false;
                                break;
                            }
                            selectPaths.add(p.path);
                            ((MaterialItem) defaultLayout.getTag()).setLocalPath(p.path);
                            // selectPaths grows inside the loop, so each call uploads every
                            // accepted path so far; with one photo per pick that is a single path.
                            mPresenter.uploadImages(selectPaths, position);
                            ImageLoadUtils.loadLocalImage(AddMaterialActivity.this, p.path, imageView);
                            deleteView.setVisibility(View.VISIBLE);
                            // Hiding the placeholder shows the preview; ClearNewImageListener
                            // brings it back.
                            defaultLayout.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < resultPhotos.size(); i++) {
                            // 20971520 bytes is 20 × 1024 × 1024, the 20MB named in the toast.
                            // Oversized photos are skipped before the upload above, so the flag
                            // here only drives the toast.
                            if (resultPhotos.get(i).size > 20971520) {
                                canUpload = false;
                                break;
                            }
                        }
                        if (!canUpload) {
                            ToastUtils.showShort("上传的素材图片不能超过20MB，请重新选择！");
                        }
                    }
                });
    }

    /**
     * Links one row's views to its picture paths. The EditTexts are read at submit time, so the
     * text typed last is what gets sent; originalPath is the uploaded or existing picture path,
     * empty when there is none, and localPath is the device path of the latest pick, null until
     * one is made.
     */
    public class MaterialItem {
        private EditText nameEdit;
        private EditText priceEdit;
        private String originalPath;
        private String localPath;

        public EditText getNameEdit() {
            return nameEdit;
        }

        public EditText getPriceEdit() {
            return priceEdit;
        }

        public String getLocalPath() {
            return localPath;
        }

        public String getOriginalPath() {
            return originalPath;
        }

        public void setNameEdit(EditText nameEdit) {
            this.nameEdit = nameEdit;
        }

        public void setPriceEdit(EditText priceEdit) {
            this.priceEdit = priceEdit;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setOriginalPath(String originalPath) {
            this.originalPath = originalPath;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: each row's name,
     * price text, price range and picture, then series name, description, row count and tags. With
     * no rows at all the loop is skipped, so the series name and description are still checked
     * before the count.
     */
    private void submitMaterials() {
        List<MaterialItem> checkItems = new ArrayList<>(materialItems);
        checkItems.addAll(addMaterialItems);
        for (int j = 0; j < checkItems.size(); j++) {
            if (checkItems.get(j).getNameEdit().getText().toString().length() == 0) {
                ToastUtils.showShort("请填写素材名称");
                return;
            }
            if (checkItems.get(j).getPriceEdit().getText().toString().length() == 0) {
                ToastUtils.showShort("请填写素材单价");
                return;
            }
            // Accepted prices run from 0 to 10 inclusive. Text that Double.parseDouble cannot
            // read, such as ".", gets the same toast.
            double price;
            try {
                price = Double.parseDouble(checkItems.get(j).getPriceEdit().getText().toString());
            } catch (NumberFormatException e) {
                price = -1;
            }
            if ((0 > price) || (price > 10)) {
                ToastUtils.showShort("请输入正确的价格");
                return;
            }
            // Empty when no upload result has reached the row yet, or its picture was cleared with
            // ClearNewImageListener.
            if (checkItems.get(j).getOriginalPath().length() == 0) {
                ToastUtils.showShort("请添加一个素材");
                return;
            }
        }
        if (etMaterialSeries.getText().toString().length() == 0) {
            ToastUtils.showShort("请填写素材系列名称");
            return;
        }
        if (etMaterialInfo.getText().toString().length() == 0) {
            ToastUtils.showShort("请填写素材系列简介");
            return;
        }
        // Only fails with zero rows, since any row would already have gone through the loop above.
        if (materialItems.size() + addMaterialItems.size() == 0) {
            ToastUtils.showShort("请添加一个素材");
            return;
        }
        if (tags.size() <= 0) {
            ToastUtils.showShort("请添加一个素材标签");
            return;
        }

        String idStrings = "";
        String labelStrings = "";

        // Joins ids and names in tag order: tags 3/A and 7/B give "3,7" and "A,B", the format
        // fillEditData splits.
        for (int i = 0; i < tags.size(); i++) {
            if (i == 0) {
                idStrings = tags.get(i).getLabelId();
                labelStrings = tags.get(i).getLabelName();
            } else {
                idStrings = idStrings + "," + tags.get(i).getLabelId();
                labelStrings = labelStrings + "," + tags.get(i).getLabelName();
            }
        }

        albumModel.setMaterialAlbumLabel(idStrings);
        albumModel.setMaterialAlbumLabelName(labelStrings);

        // The checkbox is tested last, after every field check has passed and the labels are
        // already on albumModel.
        if (cbAddNewMaterial.isChecked()) {
            albumModel.setMaterialAlbumName(etMaterialSeries.getText().toString());
            albumModel.setMaterialAlbumDesc(etMaterialInfo.getText().toString());
            List<CreateMaterialAlbumModel.AddMaterialsBean> materials = new ArrayList<>();
            // In edit mode only rows added while editing are sent, as AddMaterials; the loaded
            // rows were checked above but are not included. In create mode every row goes in as
            // Materials.
            if (isEdit) {
                for (int j = 0; j < addMaterialItems.size(); j++) {
                    CreateMaterialAlbumModel.AddMaterialsBean materialsBean = new CreateMaterialAlbumModel.AddMaterialsBean();
                    materialsBean.setMaterialName(addMaterialItems.get(j).getNameEdit().getText().toString());
                    materialsBean.setMaterialPrice(addMaterialItems.get(j).getPriceEdit().getText().toString());
                    materialsBean.setOriginalMaterialPath(addMaterialItems.get(j).getOriginalPath());
                    materials.add(materialsBean);
                }
                albumModel.setAddMaterials(materials);
            } else {
                List<CreateMaterialAlbumModel.MaterialsBean> addMaterials = new ArrayList<>();

                for (int j = 0; j < materialItems.size(); j++) {
                    CreateMaterialAlbumModel.MaterialsBean materialsBean = new CreateMaterialAlbumModel.MaterialsBean();
                    materialsBean.setMaterialName(materialItems.get(j).getNameEdit().getText().toString());
                    materialsBean.setMaterialPrice(materialItems.get(j).getPriceEdit().getText().toString());
                    materialsBean.setOriginalMaterialPath(materialItems.get(j).getOriginalPath());
                    addMaterials.add(materialsBean);
                }
                albumModel.setMaterials(addMaterials);
            }
            if (isEdit) {
                // materialModel is set only in edit mode, and only this branch reads it.
                albumModel.setMaterialAlbumId(materialModel.getMaterialAlbumId());
                mPresenter.updateAlbum(albumModel);
            } else {
                mPresenter.createAlbum(albumModel);
            }
        } else {
            ToastUtils.showShort("请勾选下方服务协议");
            return;
        }
    }
}
