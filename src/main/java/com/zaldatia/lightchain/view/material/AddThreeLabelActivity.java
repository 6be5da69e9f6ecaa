/*
 * Lists the three-label customisation options for one SPU and lets the user pick a single SKU
 * under a single option before moving on to the editor. init sets up the toolbar's right button
 * and asks the presenter for the list using the "spuId" extra. The presenter answers through
 * getThreeLabel, which stores the list, builds the adapter and attaches the expand/collapse and
 * selection listeners. onItemActionClick keeps one option checked and records its id and the
 * chosen SKU id. The toolbar button then passes spuId, skuId and threeLabelSpuId to
 * ThreeLabelEditActivity and closes this screen.
 */
package com.zaldatia.lightchain.view.material;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.AddThreeLabelAdapter;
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

public class AddThreeLabelActivity extends BaseActivity<AddHangTagPresenter> implements IAddJudge {

    @BindView(R.id.toolbar)
    Toolbar tbAddJudge;
    @BindView(R.id.rvAddHangTag)
    RecyclerView rvJudgeAdd;

    /**
     * Read from the launching intent in init; used both for the presenter request and as an extra
     * for the editor.
     */
    private String spuId;
    /**
     * Starts empty, so a toolbar tap before the presenter answers finds no checked option and only
     * shows the toast; getThreeLabel swaps in the presenter's list.
     */
    private List<AddThreeLabelModel> addThreeLabelModels = new ArrayList<>();
    private AddThreeLabelAdapter addJudgeAdapter;
    private boolean isOpen;
    /**
     * threeLabelSpuId and skuId stay 0 until onItemActionClick records a choice, and the toolbar
     * button forwards whatever they hold at that moment.
     */
    private int threeLabelSpuId;
    private int skuId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_tag_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Width and height are given in dp and converted to pixels, so the button is 70 by 32 dp
        // on any screen density.
        tbAddJudge.setRightImage(R.drawable.icon_right_add, DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 32));
        //确定之后跳转到编辑界面
        tbAddJudge.setOnToolbarRightClickListener((view, type) -> {

            // b becomes true if at least one option is checked; with an empty list it stays false
            // and the toast is shown instead of navigating.
            boolean b = false;
            for (int i = 0; i < addThreeLabelModels.size(); i++) {
                if (addThreeLabelModels.get(i).isCheck()){
                    b = true;
                }
            }
            if (b){
                //携带spuId skuId 三标spuId跳转到编辑界面
                Intent intent = new Intent(this, ThreeLabelEditActivity.class);
                intent.putExtra("spuId",spuId);
                intent.putExtra("skuId",skuId);
                intent.putExtra("threeLabelSpuId",threeLabelSpuId);
                startActivity(intent);
                // Finishing here removes the picker from the back stack, so leaving the editor
                // does not return to this list.
                finish();
            }else{
                ToastUtils.showShort("请先选择定制方案");
            }
        });

        spuId = getIntent().getStringExtra("spuId");
        // The toolbar listener is registered before this request, so it is in place whether or not
        // the data has arrived.
        mPresenter.getThreeLabelList(spuId);
    }


    @Override
    public void initInjects() {
        mPresenter = new AddHangTagPresenter(this);
    }

    @Override
    public void getHangTag(List<AddJudgeModel> addJudgeModels) {

    }

    @Override
    public void getThreeLabel(List<AddThreeLabelModel> addThreeLabelModels) {
        // The adapter is given this same list object, so check and open flags set later on the
        // models are what the adapter draws after a refresh.
        this.addThreeLabelModels = addThreeLabelModels;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvJudgeAdd.setLayoutManager(linearLayoutManager);
        addJudgeAdapter = new AddThreeLabelAdapter(this.addThreeLabelModels, this);
        rvJudgeAdd.setAdapter(addJudgeAdapter);
        // The child-click listener below only fires for ids registered here, so llJudgeAdd must be
        // listed for the expand toggle to work.
        addJudgeAdapter.addChildClickViewIds(R.id.llJudgeAdd);
        addJudgeAdapter.setOnAddClickListener(onItemActionClick);
        addJudgeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinearLayout linearLayout = ((LinearLayout) adapter.getViewByPosition(position, R.id.llJudgeAddItem));
                int viewId = view.getId();
                if (viewId == R.id.llJudgeAdd) {
                    // The model's open flag, not the row's current visibility, decides whether
                    // this tap collapses or expands the llJudgeAddItem section, and the flag is
                    // flipped to match.
                    if (AddThreeLabelActivity.this.addThreeLabelModels.get(position).isOpen()) {
                        //关闭
                        linearLayout.setVisibility(View.GONE);
                        AddThreeLabelActivity.this.addThreeLabelModels.get(position).setOpen(false);
                    } else {
                        //打开
                        linearLayout.setVisibility(View.VISIBLE);
                        AddThreeLabelActivity.this.addThreeLabelModels.get(position).setOpen(true);
                    }
                }
            }
        });
    }

    /**
     * position is the option index and childPosition is the SKU index inside it. For example, with
     * three options and a tap on SKU 2 of option 1, option 1 is checked, options 0 and 2 and all
     * of their SKUs are unchecked, threeLabelSpuId becomes option 1's id and skuId becomes the id
     * of option 1's SKU 2. SKU flags inside the chosen option are not changed here.
     */
    AddThreeLabelAdapter.OnAddClickListener onItemActionClick = new AddThreeLabelAdapter.OnAddClickListener() {
        @Override
        public void onItemClick(int position, int childPosition) {
            for (int i = 0; i < addThreeLabelModels.size(); i++) {
                if (i == position) {
                    addThreeLabelModels.get(i).setCheck(true);
                } else {
                    addThreeLabelModels.get(i).setCheck(false);
                    for (int j = 0; j < addThreeLabelModels.get(i).getThreelabelSkuList().size(); j++) {
                        addThreeLabelModels.get(i).getThreelabelSkuList().get(j).setCheck(false);
                    }
                }
            }
            // A full refresh is used because any option's flags, not just the tapped row's, may
            // have changed.
            addJudgeAdapter.notifyDataSetChanged();

            threeLabelSpuId = addThreeLabelModels.get(position).getId();
            skuId = addThreeLabelModels.get(position).getThreelabelSkuList().get(childPosition).getId();
        }
    };

    /**
     * Grows or shrinks the view from its current measured height to viewHeight over 500 ms by
     * writing layoutParams.height on every animation frame and reapplying the params so layout
     * runs again.
     */
    private void openLinearLayout(int viewHeight, View view) {
        //viewHeight，最终展示高度
        final ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredHeight(), viewHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                //通过获取的value动态的增加高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = h;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Works the same way as openLinearLayout, but animates from the current measured height to
     * collapsedHeight.
     */
    private void closeLinearLayout(int collapsedHeight, View view) {
        ValueAnimator animatorClose = ValueAnimator.ofInt(view.getMeasuredHeight(), collapsedHeight);
        animatorClose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = h;
                view.setLayoutParams(layoutParams);
            }
        });
        animatorClose.setDuration(500);
        animatorClose.start();
    }


    /**
     * Binds hang-tag SKU beans to item_judge_size rows, showing the size as text and a checked or
     * unchecked icon taken from the bean's check flag.
     */
    class SizeAdapter extends BaseQuickAdapter<AddJudgeModel.HangtagSkuVOListBean, BaseViewHolder> {

        public SizeAdapter(List<AddJudgeModel.HangtagSkuVOListBean> data) {
            super(R.layout.item_judge_size, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AddJudgeModel.HangtagSkuVOListBean item) {
            // The text is the width, then "*", then the height; for example, width 40 and height
            // 60 show as "40*60".
            holder.setText(R.id.tvItemJudgeSize, item.getTagSizeWidth() + "*" + item.getTagSizeHeight());
            ImageView imgSize = ((ImageView) holder.findView(R.id.imgItemJudgeSize));
            if (item.isCheck()) {
                imgSize.setImageResource(R.drawable.icon_check_true);
            } else {
                imgSize.setImageResource(R.drawable.icon_check_false);
            }
        }
    }
}
