/*
 * Shows one album: its name, intro and designs in a two-column staggered grid, with like toggles,
 * plus delete and edit buttons for the album's owner. init builds the list, and onResume asks
 * AlbumDetailsPrestener for the album each time the screen resumes. httpDetail fills the views and
 * decides whether the buttons show. A confirmed delete goes through the presenter to httpSuccess,
 * which marks the model deleted and finishes; onDestroy then posts the loaded model on EventBus.
 */
package com.zaldatia.lightchain.view.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.prestener.AlbumDetailsPrestener;
import com.zaldatia.lightchain.prestener.joggle.IAlbumDetails;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.lightchain.view.chain.adapter.DesignerDesignAdapter;
import com.zaldatia.lightchain.view.mine.AlbumEditActivity;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import app.ui.dialog.OkCancelBottomDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AlbumDetailsActivity extends BaseActivity<AlbumDetailsPrestener> implements IAlbumDetails {

    @BindView(R.id.data_rv)
    RecyclerView dataRL;

    @BindView(R.id.btns)
    LinearLayout btns;

    DesignerDesignAdapter designAdapter;
    TextView albumNameTv;
    TextView albumIntroTv;
    /**
     * Set by httpDetail; it stays null until the first response arrives.
     */
    AlbumModel albumModel;

    @Override
    public void init(Bundle savedInstanceState) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // 2.5 dp of spacing between grid items, converted to pixels.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(SmartUtil.dp2px(2.5f));
        dataRL.addItemDecoration(itemDecoration);
        dataRL.setLayoutManager(staggeredGridLayoutManager);
        designAdapter = new DesignerDesignAdapter(this);
        // Defaults to true, so the two-argument goActivity shows like counts.
        designAdapter.setShowLikeCount(getIntent().getBooleanExtra("isShowLikeCount",true));
        dataRL.setAdapter(designAdapter);
        albumNameTv = findViewById(R.id.albumName_tv);
        albumIntroTv = findViewById(R.id.albumIntro_tv);
        designAdapter.addChildClickViewIds(R.id.like_btn);
        designAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(view.getId() == R.id.like_btn){
                    DesignModel designModel = (DesignModel) adapter.getData().get(position);
                    // The item updates at once: 0 becomes liked with the count plus one, and any
                    // other value becomes unliked with the count minus one. The presenter then
                    // receives the already changed model.
                    if(designModel.getIsLike() == 0){
                        designModel.setIsLike(1);
                        designModel.setLikeCount(designModel.getLikeCount() + 1);
                    }else{
                        designModel.setIsLike(0);
                        designModel.setLikeCount(designModel.getLikeCount() - 1);
                    }
                    // Redraws only the tapped item.
                    adapter.notifyItemRangeChanged(position,1);
                    mPresenter.designLike(designModel);
                }
            }
        });
        // With no gap handling, span assignments are recomputed on each scroll-state change so the
        // two columns rebalance.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        dataRL.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        // Stays hidden until httpDetail confirms that the current user owns the album, so delete
        // and edit are reachable only after albumModel is set.
        btns.setVisibility(View.GONE);
        closeDefaultAnimator(dataRL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from AlbumEditActivity reloads the edited album.
        mPresenter.designAlbumDetail(getIntent().getStringExtra("albumId"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_details;
    }

    @Override
    public void initInjects() {
        mPresenter = new AlbumDetailsPrestener(this);
    }

    @Override
    public void httpDetail(AlbumModel albumModel) {
        this.albumModel = albumModel;
        albumNameTv.setText(albumModel.getAlbumName());
        albumIntroTv.setText(albumModel.getAlbumIntro());
        designAdapter.setNewInstance(albumModel.getCustomerDesigns());
        // Needs a logged-in user, because getLoginUser's result is dereferenced. The empty-list
        // placeholder is set only for the owner.
        if (UserUtils.getLoginUser().getId().equals(albumModel.getCustomerId())) {
            this.btns.setVisibility(View.VISIBLE);
            designAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, "还没有发布作品", R.mipmap.ic_design));
        } else {
            this.btns.setVisibility(View.GONE);
        }
    }

    @Override
    public void httpSuccess() {
        // Set on the loaded model so that the EventBus post in onDestroy carries the deletion.
        this.albumModel.setIsDeleted(1);
        ToastUtils.showShort("删除成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy once the album has loaded, whether or not it was deleted.
        if (this.albumModel != null) {
            EventBus.getDefault().post(this.albumModel);
        }
    }

    public static void goActivity(Context mContext,String albumId) {
        Intent intent = new Intent(mContext, AlbumDetailsActivity.class);
        intent.putExtra("albumId",albumId);
        mContext.startActivity(intent);
    }

    public static void goActivity(Context mContext,String albumId,boolean isShowLikeCount) {
        Intent intent = new Intent(mContext, AlbumDetailsActivity.class);
        intent.putExtra("albumId",albumId);
        intent.putExtra("isShowLikeCount",isShowLikeCount);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.del_tv,R.id.edit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.del_tv:
                // Deletion waits for the dialog's confirm callback.
                OkCancelBottomDialog dialog = new OkCancelBottomDialog(this, "确认删除吗", "删除");
                dialog.setConfirmListener(new OkCancelBottomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.removeAlbum(albumModel);
                    }
                });
                dialog.show();
                break;
            case R.id.edit_tv:
                // Passes the loaded model, which is set whenever this button is visible.
                AlbumEditActivity.goActivity(this, albumModel);
                break;
            default:
                break;
        }
    }
}
