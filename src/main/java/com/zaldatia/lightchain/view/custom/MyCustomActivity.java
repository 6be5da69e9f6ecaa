/*
 * Lists the user's own customised programmes in a two-column staggered grid. init creates the
 * adapter and requests page 1 from MinePrestener; of the IMine callbacks, only htttpProgrammeList
 * does anything here, and the rest are empty. A page-1 response resets the list's decoration,
 * layout manager and adapter and replaces the data, while any later page is appended. Tapping an
 * item opens CustomDetailActivity for that programme.
 */
package com.zaldatia.lightchain.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.prestener.MinePrestener;
import com.zaldatia.lightchain.prestener.joggle.IMine;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.lightchain.view.mine.adapter.MCustomAdapter;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.widget.Toolbar;

import java.util.List;
import java.util.Map;

public class MyCustomActivity extends BaseActivity<MinePrestener> implements IMine {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvMyCustom)
    RecyclerView rvMyCustom;
    /**
     * Created in init before the first request, so htttpProgrammeList can rely on it; it is kept
     * across pages and collects records from each of them.
     */
    private MCustomAdapter worksAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_custom;
    }

    @Override
    public void initInjects() {
        mPresenter = new MinePrestener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        worksAdapter = new MCustomAdapter(this);
        worksAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, "还没有发布作品", R.mipmap.ic_design));
        // Page numbers start at 1; htttpProgrammeList checks getCurrent()==1 to decide between
        // replacing and appending.
        mPresenter.programmeList(1);

    }

    @Override
    public void htttpOrderCount(Map<String, Integer> bean) {

    }

    @Override
    public void htttpCustomerDetail(CustomerDetailModel bean) {

    }

    @Override
    public void htttpDesignList(PageModel<DesignModel> bean) {

    }

    @Override
    public void htttpAlbumList(PageModel<AlbumModel> bean) {

    }

    @Override
    public void htttpMaterialList(MaterialListModel bean) {

    }

    @Override
    public void httpFileSuccess(String bean) {

    }

    @Override
    public void htttpProgrammeList(PageModel<CustomIZedProgrammeDTOBean> bean) {
        // Page 1 rebuilds the whole list setup, so going back to page 1 shows only fresh records
        // instead of adding them to the old ones.
        if(bean.getCurrent()==1){
            worksAdapter.setEmptyView(R.layout.layout_empty_design);
            // Drops the earlier spacing decoration before adding a new one; without this, every
            // page-1 response would add another SpaceItemDecoration and widen the gaps.
            if (rvMyCustom.getItemDecorationCount() > 0) {
                rvMyCustom.removeItemDecorationAt(0);
            }
            // 2.3 dp converted to pixels for the current screen density.
            rvMyCustom.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.3f)));
            rvMyCustom.setHasFixedSize(true);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvMyCustom.setLayoutManager(staggeredGridLayoutManager);
            rvMyCustom.setAdapter(worksAdapter);
            worksAdapter.setNewInstance(bean.getRecords());

        }else{
            // Later pages are appended after the records already shown, so they must arrive in
            // page order.
            worksAdapter.addData(bean.getRecords());
        }
        worksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               Intent intent=new Intent(MyCustomActivity.this,CustomDetailActivity.class);
                // Reads the record from the adapter's current data at the clicked position and
                // passes its id as the programmeId extra.
                intent.putExtra("programmeId",((CustomIZedProgrammeDTOBean) adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void tipsList(List<TipsModel.Model> bean) {

    }

}
