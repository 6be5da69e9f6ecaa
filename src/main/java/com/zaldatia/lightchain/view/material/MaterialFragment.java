/*
 * Shows one tab's list of saved material programmes for the logged-in user, and opens an edit
 * screen when a row's edit control is tapped. The stored tab index is shifted by one before every
 * presenter request and before the editor is chosen, so index 0 becomes type 1 and index 1 becomes
 * type 2. On each resume, refresh or load-more the fragment asks the presenter for the list. The
 * presenter answers through getPageList, which rebuilds the layout manager, adapter and listeners
 * from the returned records.
 */
package com.zaldatia.lightchain.view.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.MaterialListAdapter;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.prestener.custom.IMaterialListPresenter;
import com.zaldatia.lightchain.prestener.custom.joggle.IMaterialList;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.base.BaseFragment;

import java.util.List;

public class MaterialFragment extends BaseFragment<IMaterialListPresenter> implements IMaterialList{
    @BindView(R.id.rvMaterialList)
    RecyclerView rvMaterialList;
    @BindView(R.id.srlMaterialList)
    SmartRefreshLayout srlMaterialList;
    private MaterialListAdapter adapter;
    /**
     * Replaced wholesale on every getPageList call; nothing appends to it.
     */
    private List<MaterialListModel.RecordsBean> recordsBeanList;
    private int clothesSpuId;
    /**
     * Zero-based tab index from the hosting screen, not the type value sent to the presenter.
     */
    private int programmeType;

    public  MaterialFragment(){

    }
    /**
     * The values also go into the arguments bundle, because these fields are lost when the system
     * rebuilds the fragment.
     */
    public  MaterialFragment(int clothesSpuId, int programmeType){
        this.clothesSpuId = clothesSpuId;
        this.programmeType = programmeType;
        Bundle args = new Bundle();
        args.putInt("clothesSpuId", clothesSpuId);
        args.putInt("programmeType", programmeType);
        setArguments(args);
    }

    public static MaterialFragment getInstance(int clothesSpuId, int programmeType){
        MaterialFragment materialFragment = new MaterialFragment(clothesSpuId,programmeType);
        return materialFragment;
    }

    @Override
    public void getPageList(MaterialListModel materialListModel) {

        recordsBeanList = materialListModel.getRecords();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new MaterialListAdapter(getContext(), recordsBeanList);
        // Only taps on this child id reach the child-click listener below; taps elsewhere in the
        // row are not handled.
        adapter.addChildClickViewIds(R.id.tvMaterialItemEdit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: on the second tab programmeType is 1, so 1+1 == 2 picks the three-label
                // editor; any other sum opens nothing.
                if (programmeType+1 == 1){


                    Intent intent = new Intent(getContext(), HangTagEditActivity.class);
                    intent.putExtra("isEdit",true);
                    // Reads from the model captured by this call, which is the list the adapter
                    // shows, so position indexes the tapped row; the id is sent as text.
                    intent.putExtra("programmeId",""+materialListModel.getRecords().get(position).getId());
                    startActivity(intent);
                }else if(programmeType+1 ==2){
                    Intent intent = new Intent(getContext(), ThreeLabelEditActivity.class);
                    intent.putExtra("isEdit",true);
                    intent.putExtra("programmeId",""+materialListModel.getRecords().get(position).getId());
                    startActivity(intent);
                }

            }
        });
        rvMaterialList.setLayoutManager(linearLayoutManager);
        rvMaterialList.setAdapter(adapter);
        srlMaterialList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the same type and user as a refresh; no page number or offset is passed.
                mPresenter.getPage(programmeType+1, UserUtils.getLoginUser().getId());
                // finishLoadMore(1000) ends the loading indicator after a fixed second, whether or
                // not the presenter has answered.
                srlMaterialList.finishLoadMore(1000);
            }
        });

        srlMaterialList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getPage(programmeType+1, UserUtils.getLoginUser().getId());
                srlMaterialList.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_material_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A fragment the system recreates with the no-argument constructor gets both back here.
        if (getArguments() != null) {
            clothesSpuId = getArguments().getInt("clothesSpuId");
            programmeType = getArguments().getInt("programmeType");
        }
    }



    @Override
    public void initInjects() {
        mPresenter=new IMaterialListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list after returning from an edit screen;
        // getPageList then replaces the adapter.
        mPresenter.getPage(programmeType+1, UserUtils.getLoginUser().getId());
    }
}
