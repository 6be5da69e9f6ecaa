/*
 * Lets the user pick up to three tags for a "my tags" list (abordAdapter) from a list of available
 * tags (adapter), add new tags in a popup, and delete tags. TipsPrestener loads and saves both
 * lists and reports back through tipsList with a type code. Type 0 replaces the available list,
 * type 1 merges new tags into it, and any other value replaces the chosen list. Tapping an
 * available tag moves it to the chosen list and saves that list. The toolbar's right button
 * returns the chosen tags as JSON.
 */
package com.zaldatia.lightchain.view.chain;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.prestener.TipsPrestener;
import com.zaldatia.lightchain.prestener.joggle.ITips;
import com.zaldatia.lightchain.view.chain.adapter.SettingTipsAdapter;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.widget.TipsAddWindow;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import java.util.Iterator;
import java.util.List;

public class TipsActivity extends BaseActivity<TipsPrestener> implements ITips {



    @BindView(R.id.abord_rv)
    RecyclerView abordRv;
    @BindView(R.id.data_rv)
    RecyclerView dataRv;

    @BindView(R.id.add_ll)
    LinearLayout addLl;

    /**
     * The popup is created in init; tipsList and onClick both use it, so they depend on init
     * having run first.
     */
    TipsAddWindow addWindow;

    /**
     * abordAdapter backs abordRv with the chosen tags, and adapter backs dataRv with the available
     * tags.
     */
    SettingTipsAdapter abordAdapter = new SettingTipsAdapter();
    SettingTipsAdapter adapter = new SettingTipsAdapter();

    @Override
    public void init(Bundle savedInstanceState) {

        //      列表
        TipsLayoutManager manager = new TipsLayoutManager();
        dataRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        dataRv.setLayoutManager(manager);
        dataRv.setAdapter(adapter);
        // A zero change duration makes updated items redraw without a cross-fade.
        dataRv.getItemAnimator().setChangeDuration(0);
        closeDefaultAnimator(dataRv);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TipsModel.Model item = (TipsModel.Model) adapter.getData().get(position);
                // The limit is checked before duplicates, so a full list of three rejects every
                // tap, even a tap on a tag that is already chosen.
                if (abordAdapter.getData().size() == 3) {
                    ToastUtils.showShort(getString(R.string.tips_error_count));
                    return;
                }
                for (TipsModel.Model model : abordAdapter.getData()) {
                    // Duplicates are matched on the exact tab name with no trimming, unlike the
                    // trimmed comparison in tipsList.
                    if (model.getTabName().equals(item.getTabName())) {
                        ToastUtils.showShort(getString(R.string.tips_error_used));
                        return;
                    }
                }
                // The tag is flagged, appended to the chosen list, and the whole chosen list, now
                // including it, is saved before the row is removed from the available list.
                item.setIsAdorn(1);
                abordAdapter.addData(item);
                mPresenter.saveIsAbordTips(abordAdapter.getData());
                adapter.removeAt(position);
            }
        });

        // Child clicks reach the listener only for view ids registered here.
        adapter.addChildClickViewIds(R.id.delete_iv);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TipsModel.Model item = (TipsModel.Model) adapter.getData().get(position);
                if (R.id.delete_iv == view.getId()) {
                    // The delete is handed to the presenter; this handler does not remove the row
                    // itself.
                    mPresenter.delTips(item);
                }
            }
        });
//---------------------------------------我的标签-----------------------------------------

        TipsLayoutManager abordManager = new TipsLayoutManager();
        abordRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        abordRv.setLayoutManager(abordManager);
        abordRv.setAdapter(abordAdapter);
        abordRv.getItemAnimator().setChangeDuration(0);

        abordAdapter.addChildClickViewIds(R.id.delete_iv);
        abordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TipsModel.Model item = (TipsModel.Model) adapter.getData().get(position);
                if (R.id.delete_iv == view.getId()) {
                    // The tag is only flagged 0 and stays in the chosen list that is sent to
                    // saveIsAbordTips; the row is not removed here.
                    item.setIsAdorn(0);
                    mPresenter.saveIsAbordTips(adapter.getData());
                }
            }
        });
        mPresenter.tipsList();

        addWindow = new TipsAddWindow(this);
        // Sets the right toolbar label; tapping it returns result code 1 with the chosen tags as a
        // JSON array under "result".
        mToolbar.setRightText("确定");

        mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int id) {
                Intent intent = new Intent();
                intent.putExtra("result", new Gson().toJson(abordAdapter.getData()));
                setResult(1, intent);
                finish();
            }
        });


    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_tips;
    }

    @Override
    public void initInjects() {
        mPresenter = new TipsPrestener(this);
    }

    @Override
    public void tipsList(int type, List<TipsModel.Model> modelList) {
        // Every presenter callback closes the add popup, whichever list it updates.
        addWindow.dismiss();
        if (type == 0) {
            for (TipsModel.Model item : modelList) {
                // Type 0 clears the id of every available tag before showing the list.
                item.setId(null);
            }
            adapter.setNewInstance(modelList);
        } else if (type == 1) {
            List<TipsModel.Model> list = adapter.getData();
            // Type 1 removes each current tag whose trimmed name matches a reported tag, then
            // appends the reported tags. For example, [a, b] with reported ["b "] becomes [a],
            // then [a, "b "], so the name is not duplicated.
            for (Iterator<TipsModel.Model> iterator = list.iterator(); iterator.hasNext(); ) {
                TipsModel.Model model = iterator.next();
                for (TipsModel.Model itemModel : modelList) {
                    if (model.getTabName().trim().equals(itemModel.getTabName().trim())) {
                        iterator.remove();
                        break;
                    }
                }
            }
            // The list was edited in place, so it is set again and the adapter is told to redraw
            // everything before the new tags are added.
            adapter.setNewInstance(list);
            adapter.notifyDataSetChanged();
            adapter.addData(modelList);
        } else {
            // Any type other than 0 or 1 replaces the chosen-tags list.
            abordAdapter.setNewInstance(modelList);
        }
    }

    @OnClick(R.id.add_ll)
    public void onClick() {
        LinearLayout parent = (LinearLayout) findViewById(R.id.parent);
        // The popup is shown at the bottom of the parent layout, and the add button stays hidden
        // until the popup is dismissed.
        addWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        addLl.setVisibility(View.GONE);
        addWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addLl.setVisibility(View.VISIBLE);
            }
        });

        // Each click installs a fresh listener that replaces the previous one; the entered name
        // goes to saveTips.
        addWindow.setLinstener(new TipsAddWindow.IAddClickedLinstener() {
            @Override
            public void onAddClicked(String name) {
                mPresenter.saveTips(name);
            }
        });

    }



}
