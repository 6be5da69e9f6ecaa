/*
 * Lets the user pick up to three tags and return them to the calling screen. The presenter loads
 * either recommended tags (labelType 0) or the custom tag list (labelType 1) and calls back
 * showRecommendedTags or showChosenTags, which fill rvNetTag. Tapping a tag there adds it to or
 * removes it from selectedTags and mineTagAdapter together, and labelCount shows the count out of
 * 3. The toolbar's confirm view returns selectedTags as result code 1; when labelType is still 0
 * at that moment, it also asks the presenter to save the label ids. Custom tags are created
 * through createTag and deleted through removeTag, and onTagCreated and onTagRemoved then update
 * the list.
 */
package com.zaldatia.lightchain.view.newMine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.tag.SetTagAdapter;
import com.zaldatia.lightchain.adapter.tag.SetTagAddAdapter;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.lightchain.model.DesignerLabelDto;
import com.zaldatia.lightchain.model.SetTagModel;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.helper.UserInfoCache;
import designer.tag.TagPresenter;
import designer.tag.TagView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * labelType can be passed in as the "labelType" int extra; without it the field keeps its default
 * of 0.
 */
@Route(path = "/lightchain/mine/tag")
public class SetTagActivity extends BaseActivityLC<TagPresenter> implements TagView {
    @BindView(R.id.rvMineTag)
    public RecyclerView rvMineTag;
    @BindView(R.id.tvRecommendTag)
    public TextView tvRecommendTag;
    @BindView(R.id.tvCustomTag)
    public TextView tvCustomTag;
    @BindView(R.id.rvNetTag)
    public RecyclerView rvNetTag;
    @BindView(R.id.tvAddCustomTag)
    public TextView tvAddCustomTag;
    @BindView(R.id.etCustomTag)
    public EditText etCustomTag;
    @BindView(R.id.tvAddCustomTagAdd)
    public TextView tvAddCustomTagAdd;
    @BindView(R.id.labelCount)
    public TextView labelCount;
    @BindView(R.id.llCustomTag)
    public LinearLayout llCustomTag;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Autowired
    public int labelType = 0;
    //推荐标签
    public SetTagAdapter netTagAdapter = new SetTagAdapter(R.layout.item_material_tips);
    //标签
    public SetTagAddAdapter mineTagAdapter = new SetTagAddAdapter(R.layout.item_material_tips);

    /**
     * Picked tags, shared by both tab click handlers and the delete handler in rvMineTag; it stays
     * the same ArrayList instance, so the Serializable cast on confirm holds, and it carries picks
     * across tab switches, so the three-tag cap counts both tabs together.
     */
    public List<SetTagModel.DataBean> selectedTags = new ArrayList<>();
    /**
     * Set only in showChosenTags; onTagRemoved removes from it by index, so showChosenTags must
     * have run first.
     */
    public List<SetTagModel.DataBean> netTags;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_tag;
    }

    @Override
    public void initInjects() {
        // init calls mPresenter straight away, so the presenter has to exist before init runs.
        mPresenter = new TagPresenter(this);
    }

    @Override
    public void init(Bundle bundle) {
        //加载推荐标签
        mPresenter.loadRecommendedTags();
        // Always highlights the recommended tab at start, even when labelType arrived as 1.
        selectTab(0);

        TipsLayoutManager tipsLayoutManager = new TipsLayoutManager();
        // Clearing any existing decoration first keeps the 2.5dp spacing from being added more
        // than once if this setup runs again.
        if (rvMineTag.getItemDecorationCount() > 0) {
            rvMineTag.removeItemDecorationAt(0);
        }
        rvMineTag.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
        rvMineTag.setHasFixedSize(true);
        rvMineTag.setLayoutManager(tipsLayoutManager);
        // Registers add_tv as a child-click target; without this the listener below never fires.
        mineTagAdapter.addChildClickViewIds(R.id.add_tv);


        View view = View.inflate(this, R.layout.toolbar_right_view, null);
        TextView tvRightView = view.findViewById(R.id.tvRightView);
        tvRightView.setText("确定");

        toolbar.addRightView(view);
        toolbar.setBackgroundResource(R.drawable.btn_bg);

        mineTagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Removes by position from both selectedTags and the adapter data, which relies on
                // the two lists having the same order; the net-tag handlers keep that order by
                // appending to and removing from both lists together.
                selectedTags.remove(position);
                labelCount.setText(selectedTags.size() + "/3");
                mineTagAdapter.remove(mineTagAdapter.getData().get(position));
            }
        });
        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int t) {
                //返回
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                //将你要传的东西放进去
                bundle.putSerializable("SetTagModel", (Serializable) selectedTags);
                intent.putExtras(bundle);
                //设置结果并且结束当前Activity
                setResult(1, intent);
                // labelType reflects the tab last chosen (tab clicks and onTagCreated change it),
                // so the label ids are saved only when the user confirms from the recommended tab.
                if (labelType == 0) {
                    List<String> list = new ArrayList<>();
                    // Collects one label id per picked tag; for example, two picked tags give a
                    // two-element id list.
                    for (int i = 0; i < selectedTags.size(); i++) {
                        list.add(selectedTags.get(i).getLabelId());
                    }
                    DesignerLabelDto dto = new DesignerLabelDto();
                    dto.setCustomerId(UserInfoCache.getUserId());
                    dto.setLabelIds(list);
                    mPresenter.saveDesignerLabel(dto);
                }
                // The activity finishes right after asking the presenter to save, without waiting
                // for the save to complete.
                finish();
            }

        });
        rvMineTag.setAdapter(mineTagAdapter);
    }



    @OnClick({R.id.tvRecommendTag, R.id.tvCustomTag, R.id.tvAddCustomTag, R.id.tvAddCustomTagAdd,})
    public void onClick(final View v) {
        // tvCustomTag and tvAddCustomTag share one branch; both open the custom input row and load
        // the custom list with labelType 1.
        switch (v.getId()) {
            case R.id.tvRecommendTag:
                labelType = 0;
                // Every switch back to this tab reloads from the presenter, which calls
                // showRecommendedTags again and replaces the click listeners.
                mPresenter.loadRecommendedTags();
                tvAddCustomTag.setVisibility(View.VISIBLE);
                llCustomTag.setVisibility(View.GONE);
                selectTab(0);
                break;
            case R.id.tvCustomTag:
            case R.id.tvAddCustomTag:
                llCustomTag.setVisibility(View.VISIBLE);
                tvAddCustomTag.setVisibility(View.GONE);
                labelType = 1;
                mPresenter.loadChosenTags(labelType);
                selectTab(1);

                break;
            case R.id.tvAddCustomTagAdd:
                // Only a zero-length entry is rejected; any other text is sent to createTag
                // exactly as typed.
                if (etCustomTag.getText().toString().length() == 0) {
                    ToastUtils.showShort("请输入标签内容！");
                } else {
                    SetTagModel setTagModel = new SetTagModel();
                    setTagModel.setLabelName(etCustomTag.getText().toString());
                    setTagModel.setLabelSubjection("1");
                    setTagModel.setLabelType("1");
                    mPresenter.createTag(setTagModel);
                }
                break;
            default:
                break;

        }
    }

    public final void selectTab(int tab) {
        // Tab 0 gives the recommended label colour t404040 and the custom label t919699; any other
        // value swaps the two colours.
        if (tab == 0) {
            tvRecommendTag.setTextColor(getResources().getColor(R.color.t404040));
            tvCustomTag.setTextColor(getResources().getColor(R.color.t919699));
        } else {
            tvRecommendTag.setTextColor(getResources().getColor(R.color.t919699));
            tvCustomTag.setTextColor(getResources().getColor(R.color.t404040));
        }
    }

    @Override
    public void showRecommendedTags(final List<SetTagModel.DataBean> tags) {
        TipsLayoutManager tipsLayoutManager = new TipsLayoutManager();
        if (rvNetTag.getItemDecorationCount() > 0) {
            rvNetTag.removeItemDecorationAt(0);
        }
        rvNetTag.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
        rvNetTag.setHasFixedSize(true);
        rvNetTag.setLayoutManager(tipsLayoutManager);
        // The listener replaces any earlier one and captures this call's tags list, so positions
        // index the list passed in here.
        netTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // At most three tags can be picked; labelCount shows the running count out of 3. A
                // fourth tap only shows a toast. Tapping a picked tag again removes it.
                if (selectedTags.contains(tags.get(position))) {
                    selectedTags.remove(tags.get(position));
                    tags.get(position).setChoose(false);
                    // Removes the same object from the rvMineTag list so both lists stay in step.
                    mineTagAdapter.remove(tags.get(position));
                    labelCount.setText(selectedTags.size() + "/3");
                } else if (selectedTags.size() < 3) {
                    selectedTags.add(tags.get(position));
                    Log.d("eeeeeee", tags.get(position).isChoose() + "");
                    tags.get(position).setChoose(true);
                    mineTagAdapter.addData(tags.get(position));
                    labelCount.setText(selectedTags.size() + "/3");
                } else {
                    ToastUtils.showShort("最多添加三个标签");
                }
                // Refreshes the whole list so the changed choose flag of the tapped item is
                // redrawn.
                netTagAdapter.notifyDataSetChanged();
            }
        });
        // Clears the delete handler that showChosenTags installs, so tapping add_tv in the
        // recommended list does not call removeTag.
        netTagAdapter.setOnItemChildClickListener(null);
        rvNetTag.setAdapter(netTagAdapter);
        netTagAdapter.setNewInstance(tags);

    }

    @Override
    public void showChosenTags(final List<SetTagModel.DataBean> tags) {
        // Kept so onTagRemoved can remove by index from the same list that the adapter shows.
        netTags = tags;
        for (int i = 0; i < tags.size(); i++) {
            tags.get(i).setRecommend(true);
        }
        TipsLayoutManager tipsLayoutManager = new TipsLayoutManager();
        if (rvNetTag.getItemDecorationCount() > 0) {
            rvNetTag.removeItemDecorationAt(0);
        }
        rvNetTag.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
        rvNetTag.setHasFixedSize(true);
        rvNetTag.setLayoutManager(tipsLayoutManager);

        // Same selection logic as in showRecommendedTags; for example, two recommended picks plus
        // one custom pick already reach 3/3, because selectedTags is shared by both tabs.
        netTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectedTags.contains(tags.get(position))) {
                    selectedTags.remove(tags.get(position));
                    tags.get(position).setChoose(false);
                    mineTagAdapter.remove(tags.get(position));
                    labelCount.setText(selectedTags.size() + "/3");
                } else if (selectedTags.size() < 3) {
                    selectedTags.add(tags.get(position));
                    Log.d("eeeeeee", tags.get(position).isChoose() + "");
                    tags.get(position).setChoose(true);
                    mineTagAdapter.addData(tags.get(position));
                    labelCount.setText(selectedTags.size() + "/3");
                } else {
                    ToastUtils.showShort("最多添加三个标签");
                }
                netTagAdapter.notifyDataSetChanged();
            }
        });
        netTagAdapter.addChildClickViewIds(R.id.add_tv);
        // A tap on a custom tag's add_tv view is routed to onNetTagChildClick and removes the tag
        // from the list.
        netTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onNetTagChildClick(adapter, view, position);
        });

        rvNetTag.setAdapter(netTagAdapter);
        netTagAdapter.setNewInstance(tags);

    }

    private void onNetTagChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Takes the tag from the adapter's own data at the tapped position and passes both the tag
        // and the position to the presenter.
        SetTagModel.DataBean s = (SetTagModel.DataBean) adapter.getData().get(position);
        mPresenter.removeTag(s, position);
    }

    @Override
    public void onTagCreated(SetTagModel setTagModel) {
        // Returns the screen to the custom tab state and clears the input, then reloads the list
        // so the new tag shows up.
        llCustomTag.setVisibility(View.VISIBLE);
        tvAddCustomTag.setVisibility(View.GONE);
        labelType = 1;
        etCustomTag.setText("");
        mPresenter.loadChosenTags(labelType);
        selectTab(1);
    }

    @Override
    public void onTagRemoved(int position) {
        // The index refers to netTags, the list the custom tab's adapter displays; redrawing the
        // whole list drops the removed row.
        netTags.remove(position);
        netTagAdapter.notifyDataSetChanged();
    }
}
