/*
 * Creates a new album or edits an existing one: a name, an intro and a grid of selected works.
 * albumEditModel is the shared state. The text watchers write the name and intro into it. The
 * works dialog replaces its design ids, and delete taps remove them alongside the adapter's
 * images. The toolbar confirm view submits it through the presenter. When the "DATA" extra holds
 * AlbumModel JSON, init prefills the fields and the model id, and onSaveSuccess uses that id to
 * choose its message.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AlbumEditModel;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.view.mine.adapter.ImageDelAdapter;
import com.zaldatia.lightchain.widget.dialog.WorksDialog;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import app.presenter.AlbumEditPresenter;
import app.presenter.view.AlbumEditView;
import lib.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumEditActivity extends BaseActivityLC<AlbumEditPresenter> implements AlbumEditView {

    @BindView(R.id.albumName_et)
    public EditText albumNameEt;
    @BindView(R.id.albumIntro_et)
    public EditText albumIntroEt;
    @BindView(R.id.data_rv)
    public RecyclerView dataRv;
    public ImageDelAdapter imageAdapter;
    public TextView confirmButton;

    /**
     * Starts with no id; only the DATA prefill sets one, which marks the screen as editing.
     */
    public AlbumEditModel albumEditModel = new AlbumEditModel();

    @Override
    public void onSaveSuccess() {
        // A null id gives the creation toast, an id copied from DATA gives the edit toast; the
        // screen closes in both cases.
        if ((albumEditModel.getId()==null)){
            ToastUtils.showShort("创建专辑成功");
        }else {
            ToastUtils.showShort("修改成功");
        }
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // This watcher touches confirmButton, which is built further down in init; that works
        // because afterTextChanged only runs on later edits.
        albumNameEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                // The model is updated before the button state, so it always holds the text as
                // typed.
                albumEditModel.setAlbumName(editable.toString());
                // Any non-empty name, even spaces, enables confirm with the dark style; clearing
                // the name greys it out and disables it again.
                if (editable.toString().length()>0){
                    confirmButton.setEnabled(true);
                    confirmButton.setBackground(getDrawable(R.drawable.bg_282828_5));
                    confirmButton.setTextColor(getResources().getColor(R.color.base_white));
                }else {
                    confirmButton.setBackground(getDrawable(R.drawable.bg_f7f7f7_5));
                    confirmButton.setTextColor(Color.parseColor("#B5B5B5"));
                    confirmButton.setEnabled(false);
                }
            }
        });

        albumIntroEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                albumEditModel.setAlbumIntro(editable.toString());
            }
        });

        // Must exist before the DATA prefill below, since setText there fires the name watcher
        // that styles this button.
        confirmButton = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(70), DensityUtils.dp2px(32));
        confirmButton.setLayoutParams(layoutParams);
        confirmButton.setText("确定");
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setBackground(getDrawable(R.drawable.bg_f7f7f7_5));
        confirmButton.setTextColor(Color.parseColor("#B5B5B5"));
        // Starts in the same disabled grey state the watcher uses for an empty name.
        confirmButton.setEnabled(false);
        confirmButton.setTextSize(14);
        mToolbar.addRightView(confirmButton);
        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int location) {
                // Saving needs at least one selected work; otherwise only a toast is shown.
                if (albumEditModel.getDesignIds().size()>0){
                    mPresenter.saveAlbum(albumEditModel);
                }else {
                    ToastUtils.showShort("请选择作品");
                }
            }
        });

        imageAdapter = new ImageDelAdapter(this);
        dataRv.setLayoutManager(new GridLayoutManager(this, 3));
        dataRv.setAdapter(imageAdapter);
        // Registers the delete icon as a child click target; without it the listener below never
        // fires.
        imageAdapter.addChildClickViewIds(R.id.delete_iv);
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId()==R.id.delete_iv){
                    // Removes the same position from the ids and the adapter, keeping both lists
                    // aligned. Example: deleting position 1 from [a,b,c] leaves [a,c] in both.
                    albumEditModel.getDesignIds().remove(position);
                    adapter.removeAt(position);
                }
            }
        });

        // No DATA extra means create mode, with empty fields and no works.
        String dataStr = getIntent().getStringExtra("DATA");
        if (dataStr!=null){
            AlbumModel model = new Gson().fromJson(dataStr, AlbumModel.class);
            albumNameEt.setText(model.getAlbumName());
            albumIntroEt.setText(model.getAlbumIntro());
            List<String> mIds = new ArrayList<>();
            List<String> mPaths = new ArrayList<>();
            // Ids and image paths are added in the same order, so adapter position n matches
            // design id n.
            for (DesignModel designModel : model.getCustomerDesigns()) {
                mIds.add(designModel.getId());
                mPaths.add(designModel.getImgPath());
            }
            albumEditModel.setDesignIds(mIds);
            // Setting the id here switches onSaveSuccess to the edit message.
            albumEditModel.setId(model.getId());
            imageAdapter.setNewInstance(mPaths);
        }

    }

    @Override public void initInjects() {
        // Creates the presenter that saveAlbum is later called on.
        mPresenter = new AlbumEditPresenter(this);
    }

    /**
     * Opens the album for editing: init reads the model back from the "DATA" extra as JSON.
     */
    public static void goActivity(Context context, AlbumModel model) {
        Intent intent = new Intent(context, AlbumEditActivity.class);
        intent.putExtra("DATA", new Gson().toJson(model));
        context.startActivity(intent);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_album_edit;
    }

    @OnClick(R.id.add_ll)
    public void onClick() {
        // Opens the works picker; a confirmed selection replaces both the design ids and the grid
        // images wholesale.
        WorksDialog dialog = new WorksDialog(this);
        dialog.setSelectionListener(new WorksDialog.SelectionListener() {
            @Override
            public void onSelectionConfirmed(List<String> selectedIds, List<String> selectedUrls) {
                // Replaces rather than merges, so ids and images stay aligned for later deletions.
                albumEditModel.setDesignIds(selectedIds);
                imageAdapter.setNewInstance(selectedUrls);
            }
        });
        // Hands the current design ids to the dialog before showing it.
        dialog.presetSelected(albumEditModel.getDesignIds());
        dialog.show();
    }
}
