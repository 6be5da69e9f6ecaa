/*
 * Lets the user pick one hang-tag scheme and one of its SKUs from a fetched list, then opens
 * HangTagEditActivity with the chosen ids. init wires the toolbar's right button and asks the
 * presenter for the list by the incoming spuId. getHangTag is the IAddJudge callback that receives
 * the list; it builds the RecyclerView, its adapter and its click handlers. The adapter's
 * add-click callback records the selection, and the child-click handler expands or collapses a
 * row's SKU panel. initInjects must have set mPresenter before init calls it.
 */
package com.zaldatia.lightchain.view.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.AddHangTagAdapter;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.AddThreeLabelModel;
import com.zaldatia.lightchain.prestener.material.AddHangTagPresenter;
import com.zaldatia.lightchain.prestener.material.joggle.IAddJudge;
import com.zaldatia.lightchain.utils.DensityUtil;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class AddHangTagActivity extends BaseActivity<AddHangTagPresenter> implements IAddJudge {

    @BindView(R.id.toolbar)
    com.zaldatia.xlibrary.widget.Toolbar tbAddJudge;
    @BindView(R.id.rvAddHangTag)
    RecyclerView rvJudgeAdd;
    private List<AddJudgeModel.HangtagSkuVOListBean> hangtagSkuVOListBeanList = new ArrayList<>();
    /**
     * Starts empty, so the toolbar check in init finds nothing checked until getHangTag replaces
     * this list with the fetched one.
     */
    private List<AddJudgeModel> addJudgeModelList = new ArrayList<>();
    private AddHangTagAdapter addHangTagAdapter;
    private String spuId;
    /**
     * Id of the SKU picked in onItemActionClick; it stays 0 until a pick is made.
     */
    private int skuId;
    private boolean isOpen;
    /**
     * Index of the picked SKU within the checked scheme's SKU list.
     */
    private int skuPos;
    //吊牌方案ID
    private int hangtagSpuId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tbAddJudge.setRightImage(R.drawable.icon_right_add, DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 32));
        tbAddJudge.setOnToolbarRightClickListener((toolbarView, clickPosition) -> {
            // The button goes on only when some scheme is checked; with an empty list, before
            // getHangTag runs, the loop finds nothing and the toast is shown.
            boolean objOk = false;
            for (int i = 0; i < addJudgeModelList.size(); i++) {
                if (addJudgeModelList.get(i).isCheck()) {
                    objOk = true;
                }
            }
            if (objOk) {
                Intent intent = new Intent(AddHangTagActivity.this, HangTagEditActivity.class);
                intent.putExtra("spuId", spuId);
                intent.putExtra("skuId", skuId);
                intent.putExtra("skuPos", skuPos);
                intent.putExtra("hangtagSpuId", hangtagSpuId);
                startActivity(intent);
                // Finishing removes this picker, so backing out of the edit screen does not return
                // here.
                finish();
            } else {
                ToastUtils.showShort("请先选择定制方案");
            }
        });
        // The listener only reads spuId when clicked, so reading the extra after registering it
        // still hands the incoming value on.
        spuId = getIntent().getStringExtra("spuId");
        // mPresenter must already be set by initInjects at this point.
        mPresenter.getJudgeList(spuId);
    }

    @Override
    public void initInjects() {
        mPresenter = new AddHangTagPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_tag_add;
    }

    /**
     * IAddJudge requires this callback, but this screen ignores three-label results.
     */
    @Override
    public void getThreeLabel(List<AddThreeLabelModel> addJudgeModelList) {

    }

    @Override
    public void getHangTag(List<AddJudgeModel> addJudgeModelList) {
        // The list the caller passed in is kept, not copied, so the adapter, the toolbar check and
        // both click handlers all work on that same list.
        this.addJudgeModelList = addJudgeModelList;
        // The layout manager and adapter are rebuilt on each call, so a repeated callback replaces
        // the previous adapter entirely.
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        rvJudgeAdd.setLayoutManager(layoutManager);
        addHangTagAdapter = new AddHangTagAdapter(this.addJudgeModelList, this);
        rvJudgeAdd.setAdapter(addHangTagAdapter);
        // Registering llJudgeAdd as a child-click id is what routes taps on it to the listener
        // below.
        addHangTagAdapter.addChildClickViewIds(R.id.llJudgeAdd);
        addHangTagAdapter.setOnAddClickListener(onItemActionClick);
        addHangTagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinearLayout llJudgeAddItem = (LinearLayout) adapter.getViewByPosition(position, R.id.llJudgeAddItem);
                // An open row's panel is hidden and marked closed, and a closed one is shown and
                // marked open, so isOpen in the model matches what the row shows.
                if (view.getId() == R.id.llJudgeAdd) {
                    if (AddHangTagActivity.this.addJudgeModelList.get(position).isOpen()) {
                        llJudgeAddItem.setVisibility(View.GONE);
                        AddHangTagActivity.this.addJudgeModelList.get(position).setOpen(false);
                    } else {
                        llJudgeAddItem.setVisibility(View.VISIBLE);
                        AddHangTagActivity.this.addJudgeModelList.get(position).setOpen(true);
                    }
                }
            }
        });

    }

    /**
     * The adapter calls this with the tapped scheme index pos and SKU index skuPosition. It makes
     * pos the only checked scheme and clears every SKU check in the other schemes, but leaves the
     * SKU checks inside pos as they are. For example, pos 1 and skuPosition 2 leave scheme 1
     * checked and schemes 0 and 2 unchecked, and skuId is taken from scheme 1's third SKU.
     */
    AddHangTagAdapter.OnAddClickListener onItemActionClick = new AddHangTagAdapter.OnAddClickListener() {
        @Override
        public void onItemClick(int pos, int skuPosition) {
            for (int i = 0; i < addJudgeModelList.size(); i++) {
                if (i == pos) {
                    addJudgeModelList.get(i).setCheck(true);
                } else {
                    addJudgeModelList.get(i).setCheck(false);
                    for (int x = 0; x < addJudgeModelList.get(i).getHangtagSkuVOList().size(); x++) {
                        addJudgeModelList.get(i).getHangtagSkuVOList().get(x).setCheck(false);
                    }
                }
            }
            // A single redraw after the loop shows all the changed checks at once.
            addHangTagAdapter.notifyDataSetChanged();
            hangtagSpuId = addJudgeModelList.get(pos).getId();
            skuId = addJudgeModelList.get(pos).getHangtagSkuVOList().get(skuPosition).getId();
            skuPos = skuPosition;
        }
    };

}
