/*
 * Lets the user pick one material programme of a given type from a list and returns the pick to
 * the caller as the activity result. The type comes from the intent: 1 selects the hang-tag
 * screens, and any other value selects the three-label ones. That choice drives the title, the
 * edit screen and the add screen. Every resume asks the presenter for the list, and
 * getMaterialProgram rebuilds the adapter and clears the selection. The toolbar button returns the
 * selected record with the type as the result code, or shows a toast if nothing is selected.
 */
package com.zaldatia.lightchain.view.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.MaterialProgramAdapter;
import com.zaldatia.lightchain.model.MaterialProgramModel;
import com.zaldatia.lightchain.prestener.material.MaterialProgramPresenter;
import com.zaldatia.lightchain.prestener.material.joggle.IMaterialProgram;
import com.zaldatia.lightchain.utils.DensityUtil;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

public class MaterialProgramActivity extends BaseActivity<MaterialProgramPresenter> implements IMaterialProgram {


    @BindView(R.id.toolbar)
    Toolbar tbJudgeList;
    @BindView(R.id.rvJudgeList)
    RecyclerView rvJudgeList;
    @BindView(R.id.smrJudgeList)
    SmartRefreshLayout smrJudgeList;
    @BindView(R.id.tvJudgeListAdd)
    TextView tvJudgeListAdd;

    private MaterialProgramAdapter adapter;

    /**
     * Index of the checked row. -1 means no row of the current list has been selected yet.
     */
    private int p = -1;
    /**
     * Defaults to -1 when the intent has no extra; any value other than 1 is handled like the
     * three-label type.
     */
    private int programmeType;
    /**
     * The selection handed back. It stays null until a row of the current list is tapped.
     */
    private MaterialProgramModel.RecordsBean recordsBean;
    private String spuId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_program;
    }

    @Override
    public void initInjects() {
        mPresenter=new MaterialProgramPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        spuId = this.getIntent().getStringExtra("spuId");
        programmeType =  this.getIntent().getIntExtra("programmeType", -1);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        programmeType =  this.getIntent().getIntExtra("programmeType", -1);
        // Only type 1 gets the hang-tag list title; every other value gets the three-label title.
        if (programmeType==1){
            tbJudgeList.setTitle("吊牌列表");

        }else {
            tbJudgeList.setTitle("三标列表");
        }
        tbJudgeList.setRightImage(R.drawable.icon_right_add, DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 32));
        tbJudgeList.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int width) {
                // Without a selection the activity stays open and only shows a toast asking the
                // user to choose a programme.
                if (recordsBean!=null){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // putSerializable accepts the record only because RecordsBean is Serializable;
                    // the caller reads it back under the key recordsBean.
                    bundle.putSerializable("recordsBean",recordsBean);
                    intent.putExtras(bundle);
                    // The result code is the programme type, not a fixed success code, so the
                    // caller can tell which kind came back; type 1 gives code 1.
                    setResult(programmeType,intent);
                    finish();
                }else {
                    ToastUtils.showShort("请选择吊牌方案");
                }


            }
        });
        smrJudgeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) hides the indicator after one second, independent of when
                // the presenter replies.
                mPresenter.getMaterialProgram(programmeType, UserUtils.getLoginUser().getId());
                smrJudgeList.finishRefresh(1000);
            }
        });
    }

    @Override
    public void getMaterialProgram(MaterialProgramModel materialProgramModel) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MaterialProgramActivity.this, LinearLayoutManager.VERTICAL, false);
        rvJudgeList.setLayoutManager(linearLayoutManager);
        // A fresh adapter means the check marks come only from the new records.
        adapter = new MaterialProgramAdapter(materialProgramModel.getRecords(), MaterialProgramActivity.this);
        // Reset together with recordsBean because both refer to the old list; a kept index could
        // point into records that were replaced.
        p = -1;
        recordsBean = null;
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(MaterialProgramActivity.this,"暂无更多",0));
        rvJudgeList.setAdapter(adapter);
        // Taps on this id go to the child-click listener below rather than being treated as a row
        // tap.
        adapter.addChildClickViewIds(R.id.tvItemProgramEdit);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: clear the previously checked item
                if (p != -1 && p != position) {

                    // Example: with row 2 checked, tapping row 5 unchecks 2 and checks 5.
                    materialProgramModel.getRecords().get(p).setCheck(false);
                    materialProgramModel.getRecords().get(position).setCheck(true);


                } else {
                    // Runs on the first tap, when p is -1, and on a repeat tap of the checked row,
                    // which stays checked; nothing is unchecked here.
                    materialProgramModel.getRecords().get(position).setCheck(true);


                }
                // This is the record the toolbar button returns; p remembers which row to uncheck
                // on the next tap.
                recordsBean = materialProgramModel.getRecords().get(position);
                p = position;
                // Redraws every row so both the old and the new check mark update.
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the edit control opens an editor; the id check filters out any other child
                // id.
                if (view.getId()==R.id.tvItemProgramEdit){

                    if (programmeType==1){
                        Intent intent = new Intent(MaterialProgramActivity.this, HangTagEditActivity.class);
                        intent.putExtra("isEdit",true);
                        // The id is sent as text, so 7 becomes "7".
                        intent.putExtra("programmeId",""+materialProgramModel.getRecords().get(position).getId());
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(MaterialProgramActivity.this, ThreeLabelEditActivity.class);
                        intent.putExtra("isEdit",true);
                        intent.putExtra("programmeId",""+materialProgramModel.getRecords().get(position).getId());
                        startActivity(intent);

                    }
                }
            }
        });

    }


    @OnClick(R.id.tvJudgeListAdd)
    public void onViewClicked() {
        if (programmeType==1){
            Intent intent = new Intent(MaterialProgramActivity.this, AddHangTagActivity.class);
            // The add screen receives spuId as text built by string concatenation.
            intent.putExtra("spuId",""+spuId);
            startActivity(intent);
        }else {
            Intent intent = new Intent(MaterialProgramActivity.this, AddThreeLabelActivity.class);
            intent.putExtra("spuId",""+spuId);
            startActivity(intent);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume shows programmes added or edited in the screens opened from here,
        // and through getMaterialProgram it also clears the selection.
        mPresenter.getMaterialProgram(programmeType, UserUtils.getLoginUser().getId());

    }
}
