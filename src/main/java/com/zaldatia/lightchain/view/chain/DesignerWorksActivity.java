/*
 * Shows one designer's works as a paged, refreshable list, backed by DesignerWorksPrestener, whose
 * responses arrive in htttpDesignList. Callers start it through goActivity, which serializes the
 * designer to JSON in the works extra and passes the selected id. init reads the designer's
 * nickname for the toolbar title and sends the selected id with every page request. Likes are
 * toggled locally before the presenter is told, shares open a ShareDialog, and a toolbar button
 * opens the contact screen.
 */
package com.zaldatia.lightchain.view.chain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ChainDesignerModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.prestener.DesignerWorksPrestener;
import com.zaldatia.lightchain.prestener.joggle.IDesignerWorks;
import com.zaldatia.lightchain.view.chain.adapter.DesignerWorksAdapter;
import com.zaldatia.lightchain.widget.dialog.ShareDialog;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.BaseToolbar;

public class DesignerWorksActivity extends BaseActivity<DesignerWorksPrestener> implements IDesignerWorks {
    @BindView(R.id.data_rv)
    RecyclerView dataRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    DesignerWorksAdapter adapter;
    /**
     * Intent extra key for the designer JSON; the selected id uses the literal key "selectedId".
     */
    private static final String WORKS = "works";
    /**
     * Starts as a default page and is then replaced by each response, so page number and size come
     * from the server's last answer.
     */
    PageModel<DesignModel> pageModel = new PageModel<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_designer_works;
    }

    @Override
    public void initInjects() {
        mPresenter = new DesignerWorksPrestener(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String works = getIntent().getStringExtra(WORKS);
        setResult(1000, null);
        adapter = new DesignerWorksAdapter(this);
        // The JSON must match ChainDesignerModel; goActivity accepts any object, so callers need
        // to pass that model.
        ChainDesignerModel model = new Gson().fromJson(works, ChainDesignerModel.class);
        dataRv.setLayoutManager(new LinearLayoutManager(this));
        dataRv.setAdapter(adapter);
        mToolbar.setTitle(model.getNickName());
        // Appending "" turns a missing selectedId extra into the string "null" rather than passing
        // null to the presenter.
        mPresenter.designList(pageModel.getCurrent(), getIntent().getStringExtra("selectedId") + "", pageModel.getSize());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                // Re-enabled here because reaching the total in htttpDesignList switches load-more
                // off.
                refreshLayout.setEnableLoadMore(true);
                pageModel.setCurrent(1);
                mPresenter.designList(pageModel.getCurrent(), getIntent().getStringExtra("selectedId") + "", pageModel.getSize());

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Advances the stored page before the request; the response then overwrites
                // pageModel with the page it actually returned.
                pageModel.setCurrent(pageModel.getCurrent() + 1);
                mPresenter.designList(pageModel.getCurrent(), getIntent().getStringExtra("selectedId") + "", pageModel.getSize());
            }
        });
        adapter.addChildClickViewIds(R.id.like_btn, R.id.share_iv, R.id.share_tv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DesignModel model = (DesignModel) adapter.getData().get(position);
                if (view.getId() == R.id.like_btn) {
                    // Toggle example: isLike 0 becomes 1 and a likeCount of 5 becomes 6; any other
                    // isLike becomes 0 and 6 becomes 5. The row is redrawn before the presenter
                    // call, so the UI does not wait for the server.
                    if (model.getIsLike() == 0) {
                        model.setIsLike(1);
                        model.setLikeCount(model.getLikeCount() + 1);
                    } else {
                        model.setIsLike(0);
                        model.setLikeCount(model.getLikeCount() - 1);
                    }
                    adapter.getData().set(position, model);
                    adapter.notifyItemRangeChanged(position, 1);
                    mPresenter.designLike(model);
                } else if (view.getId() == R.id.share_iv || view.getId() == R.id.share_tv) {
                    new ShareDialog(DesignerWorksActivity.this, model)
                            .show();
                }
            }
        });
        // Toolbar button built in code: 84 by 32 dp with centered white 14 sp text.
        TextView contactTv = new TextView(this);
        contactTv.setLayoutParams(new LinearLayout.LayoutParams(SmartUtil.dp2px(84), SmartUtil.dp2px(32)));
        contactTv.setText("联系他");
        contactTv.setGravity(Gravity.CENTER);
        contactTv.setBackground(getDrawable(R.drawable.bg_282828_5));
        contactTv.setTextColor(getResources().getColor(R.color.white));
        contactTv.setTextSize(14);
        mToolbar.addRightView(contactTv);
        // The listener ignores which right view was clicked, since this is the only one added
        // here.
        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View view, int id) {
                startActivity(new Intent(DesignerWorksActivity.this, ContactActivity.class));
            }
        });
        closeDefaultAnimator(dataRv);
    }


    /**
     * Serializes works with Gson so any model can travel as a string extra; init reads it back as
     * ChainDesignerModel.
     */
    public static void goActivity(Context context, Object works, String selectedId) {
        Intent intent = new Intent(context, DesignerWorksActivity.class);
        intent.putExtra(WORKS, new Gson().toJson(works));
        intent.putExtra("selectedId", selectedId);
        context.startActivity(intent);
    }
    /**
     * Same extras as above, but started for a result. init sets the result code 1000.
     */
    public static void goActivity(Activity context, Object works, String selectedId,int requestCode) {
        Intent intent = new Intent(context, DesignerWorksActivity.class);
        intent.putExtra(WORKS, new Gson().toJson(works));
        intent.putExtra("selectedId", selectedId);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    public void htttpDesignList(PageModel<DesignModel> model) {
        pageModel = model;
        // Page 1 replaces the list and later pages append; once the adapter holds exactly the
        // total, load-more is finished and disabled until the next refresh.
        if (model.getCurrent() == 1) {
            refreshLayout.finishRefresh();
            adapter.setNewInstance(pageModel.getRecords());
        } else {
            adapter.addData(pageModel.getRecords());
        }
        if (adapter.getData().size() == model.getTotal()) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Result code 1000 with no data intent, the same as in init.
        setResult(1000, null);
        super.onDestroy();
    }
}
