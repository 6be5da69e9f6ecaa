/*
 * Shows a vertical list of clothes SPU records for one id and opens CustomActivity for a tapped
 * record. The presenter is created in initInjects, asked for the page in init and again on every
 * resume, and answers through getPageList, which rebuilds the adapter from the returned records.
 * The id comes from the one-argument constructor or, after the system recreates the fragment, from
 * the arguments read in onCreate.
 */
package com.zaldatia.lightchain.view.custom;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.FragmentListCustomAdapter;
import com.zaldatia.lightchain.beans.CustomLIstBean;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.prestener.custom.CustomClothesSpuPagePresenter;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustomClothesSpuPage;
import com.zaldatia.xlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomClothesSpuPageFragment extends BaseFragment<CustomClothesSpuPagePresenter> implements ICustomClothesSpuPage{
    @BindView(R.id.fragmentListRv)
    RecyclerView fragmentListRv;
    @BindView(R.id.fragmentListSrl)
    SmartRefreshLayout fragmentListSrl;

    /**
     * Replaced with a new instance on every getPageList response.
     */
    private FragmentListCustomAdapter adapter ;
    private List<CustomLIstBean> list = new ArrayList<>();

    /**
     * Set by the one-argument constructor, which also keeps it in the arguments so that a fragment
     * the system recreates reads it back in onCreate. A fragment built with the no-argument
     * constructor requests its list with id 0.
     */
    private int id;

    /**
     * Kept public with no arguments so the framework can recreate the fragment; the id then comes
     * from the saved arguments.
     */
    public CustomClothesSpuPageFragment(){

    }

    public CustomClothesSpuPageFragment(int id){
        this.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    public static CustomClothesSpuPageFragment getInstance(int id){
        return new CustomClothesSpuPageFragment(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation while instance fields do not, so the id is restored from
        // them here before init or onResume sends a request.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mPresenter.getPageList(id);
    }

    @Override
    public void initInjects() {
        mPresenter = new CustomClothesSpuPagePresenter(this);
    }

    /**
     * Requests the page again on each resume, in addition to the request from init, so the list is
     * refetched whenever the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getPageList(id);
    }

    /**
     * Custom pagination listing
     * @param spuPageModel
     */
    @Override
    public void getPageList(CustomClothesSpuPageModel spuPageModel) {
        Log.e("sfsfsf",spuPageModel.getRecords().size() + "");
        // A fresh adapter and layout manager are installed on each response, so the list shows
        // exactly the latest records and any earlier scroll position is dropped.
        adapter = new FragmentListCustomAdapter(spuPageModel.getRecords(),getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        fragmentListRv.setLayoutManager(manager);
        fragmentListRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click reads the record at the adapter position from the spuPageModel
                // captured by this response.
                Intent intent = new Intent(getActivity(), CustomActivity.class);
                // The record id is a string converted to int for the extra; a non-numeric id makes
                // parseInt throw NumberFormatException.
                intent.putExtra("id",Integer.parseInt(spuPageModel.getRecords().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_custom;
    }
}
