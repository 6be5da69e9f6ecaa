/*
 * Shows one saved programme, identified by the routed programmeId, and lets the user rename, copy,
 * delete or edit it, or send it on to production or proofing. ProgrammeDetailPresenter performs
 * the loading and changes, and its results come back through the CustomDetailView callbacks, which
 * update programme and the views. onResume reloads the detail every time, so returning from
 * another screen refreshes it. Picking a colour rebuilds the image pager from that colour's area
 * thumbnails, and two labels mark the pager's page.
 */
package com.zaldatia.lightchain.custom.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.dialog.BaseViewDialog;
import app.dialog.ConfirmDialog;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.R2;
import app.text.format.PriceSpanBuilder;
import com.zaldatia.lightchain.custom.model.CustomDetailModel;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaPrintInfo;
import com.zaldatia.lightchain.custom.model.clothes.ClothesProgrammeDTO;
import app.custom.presenter.ProgrammeDetailPresenter;
import app.custom.mvp.list.CustomDetailView;
import com.zaldatia.lightchain.custom.view.adapter.CustomDetailColorAdapter;
import com.zaldatia.lightchain.custom.view.adapter.CustomDetailsPagerAdapter;
import app.sticker.dialog.SaveSchemeDialog;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;
import com.zaldatia.xlibrary.widget.Toolbar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/custom/detail")
public class CustomDetailActivity extends BaseActivityLC<ProgrammeDetailPresenter> implements CustomDetailView {

    /**
     * Shows a deletion-success toast and closes the screen. The passed model is not read.
     */
    @Override
    public void showCustomDetailSaved(CustomDetailModel detailModel) {
        ToastUtils.showShort("删除成功");
        finish();
    }

    /**
     * Loads the copy's detail and updates programmeId, so later deletes and reloads use the copy.
     */
    @Override
    public void showCustomDetail(CustomDetailModel detail) {
        ToastUtils.showShort("复制成功");
        // The empty-string concatenation turns the id into a String, so a null id becomes the text
        // "null".
        programmeId = detail.getId() + "";
        mPresenter.loadProgrammeDetail(programmeId);
    }

    @OnClick({R2.id.tvDetailProgrammeName, R2.id.name_edit, R2.id.llCopyDetail, R2.id.llEditDetail, R2.id.llSendDetail, R2.id.tvDetailProduce, R2.id.product_info, R2.id.shopInfo, R2.id.tvDetailProofing, R2.id.tvDetailDelete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.name_edit) {
            // Renaming waits until showProgramme has stored a programme.
            if (programme == null) {
                return;
            }
            SaveSchemeDialog editDialog = new SaveSchemeDialog(this, programme.getProgrammeImg(), programme.getProgrammeName());
            editDialog.setSaveListener(new BaseViewDialog.IntCallback() {
                @Override
                public void onItemClick(int i) {
                    // Empty input skips the rename but still dismisses the dialog. Input shorter
                    // than 2 or longer than 20 characters shows a toast and returns before the
                    // dismiss, leaving the dialog open; for example, a 1-character name keeps it
                    // open, while a 5-character name is saved.
                    if (!TextUtils.isEmpty(editDialog.getInputText())) {
                        if (editDialog.getInputText().length() < 2 || editDialog.getInputText().length() > 20) {
                            ToastUtils.showShort("方案名称不小于2个字符不超过20个字符");
                            return;
                        }
                        // The local programme takes the new name before the presenter call,
                        // whatever the update's outcome.
                        programme.setProgrammeName(editDialog.getInputText());
                        // The dialog's int is passed to the presenter unchanged.
                        mPresenter.updateProgrammeName(programme, i);
                    }
                    editDialog.dismiss();
                }
            });
            editDialog.show();
        } else if (view.getId() == R.id.llSendDetail) {
            // no action for send
        } else if (view.getId() == R.id.tvDetailDelete) {
            // The delete label, revealed by the toolbar's right button, hides again as soon as it
            // is tapped. Cancelling the dialog therefore needs that button to show it again.
            tvDetailDelete.setVisibility(View.GONE);

            new ConfirmDialog(this, "", "确认删除吗").setCallback(new ConfirmDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    CustomIZedProgrammeDTOBean q = new CustomIZedProgrammeDTOBean();
                    // Deletes by programmeId (the copy's after a copy), not by programme.getId().
                    q.setId(programmeId);
                    mPresenter.deleteProgramme2(q);
                }
            }).show();
        } else if (view.getId() == R.id.llCopyDetail) {
            // Copy, edit, produce and proofing act only when PriceSpanBuilder.isCustomizable
            // accepts the current programme.
            if (PriceSpanBuilder.isCustomizable(programme)) {
                // The copy is made from programmeId, and showCustomDetail then points this screen
                // at the copy.
                mPresenter.copyProgramme2(programmeId);
            }
        } else if (view.getId() == R.id.llEditDetail) {
            if (PriceSpanBuilder.isCustomizable(programme)) {
                Map<String, String> map = new HashMap<>();
                map.put("customId", programme.getId());
                // The event is reported with the programme id under the key customId before
                // leaving.
                ReportManager.reportWithData("17.16-15", map);
                // Posts the activity instance itself as the EventBus event.
                EventBus.getDefault().post(this);
                // This screen stays open under the editor, and onResume reloads the programme on
                // return.
                ARouter.getInstance().build("/custom/programme/edit").withString("programmeId", programme.getId()+"").navigation();
            }
        } else if (view.getId() == R.id.tvDetailProduce) {
            if (PriceSpanBuilder.isCustomizable(programme) && programme != null) {
                // Both branches open the editor. Only when no print area has expired does this
                // screen also close.
                if (hasExpiredArea()) {
                    ARouter.getInstance().build("/custom/programme/edit").withString("programmeId", programme.getId()+"").navigation();
                }else {
                    ARouter.getInstance().build("/custom/programme/edit").withString("programmeId", programme.getId()+"").navigation();
                    finish();
                }
            }

        } else if (view.getId() == R.id.tvDetailProofing) {
            if (PriceSpanBuilder.isCustomizable(programme)) {
                // An expired area sends the user to the editor and keeps this screen open.
                // Otherwise the proofing route receives the programme id and this screen closes.
                if (hasExpiredArea()) {
                    ARouter.getInstance().build("/custom/programme/edit").withString("programmeId", programme.getId()+"").navigation();
                }else {
                    ARouter.getInstance().build("/lightchain/order/proofing").withString("id", programme.getId()+"").navigation();
                    finish();
                }
            }

        } else if (view.getId() == R.id.product_info) {
            // The two info buttons open the web page route with fixed id values.
            ARouter.getInstance().build("/lightchain/webUrl").withString("id", "7").navigation();

        } else if (view.getId() == R.id.shopInfo) {
            ARouter.getInstance().build("/lightchain/webUrl").withString("id", "15").navigation();
        }
    }

    /**
     * Returns true at the first area print info that reports expiry, and a null list counts as
     * none expired. Requires programme to have been set by showProgramme.
     */
    public boolean hasExpiredArea() {
        if (programme.getAreaPrintInfos() == null) {
            return false;
        }
        for (ClothesAreaPrintInfo areaPrintInfo : programme.getAreaPrintInfos()) {
            if (areaPrintInfo.isAreaExpire()) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void showProgrammeAt(ClothesProgrammeDTO programme, int position) {
        // Shows a rename-success toast. Position 1 also opens the new-order route with the id of
        // this.programme, not of the argument, and then closes the screen; any other position only
        // shows the toast.
        ToastUtils.showShort("修改方案名称成功");
        if (position == 1 ) {
            if (PriceSpanBuilder.isCustomizable(this.programme)) {
                ARouter.getInstance().build("/custom/order/new").withString("id", this.programme.getId()+"").navigation();
                finish();
            }
        }

    }

    @BindView(R2.id.shop)
    public CheckBox shop;

    @BindView(R2.id.llCopyDetail)
    public LinearLayout llCopyDetail;
    @BindView(R2.id.llEditDetail)
    public LinearLayout llEditDetail;
    @BindView(R2.id.tvDetailProduce)
    public TextView tvDetailProduce;
    @BindView(R2.id.tvDetailProofing)
    public TextView tvDetailProofing;
    @BindView(R2.id.tvDetailProgrammeName)
    public TextView tvDetailProgrammeName;
    @BindView(R2.id.vpDetail)
    public ViewPager vpDetail;
    @BindView(R2.id.tvCount1)
    public TextView tvCount1;
    @BindView(R2.id.tvCount2)
    public TextView tvCount2;
    @BindView(R2.id.colorRv)
    public RecyclerView colorRv;
    @BindView(R2.id.tvDetailDelete)
    public TextView tvDetailDelete;
    @BindView(R2.id.llSendDetail)
    public LinearLayout llSendDetail;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.supportOrderCountTV)
    public TextView supportOrderCountTV;
    public CustomDetailColorAdapter colorAdapter;
    public CustomDetailsPagerAdapter pagerAdapter;
    /**
     * Filled by the ARouter injector from the routed extra and replaced with the copy's id after a
     * copy. Loads, copies and deletes all use it.
     */
    @Autowired
    public String programmeId;
    /**
     * Null until the first showProgramme.
     */
    public ClothesProgrammeDTO programme;

    public String spuId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_detail_new;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The right icon only reveals the delete label; the delete itself starts from
        // onViewClicked.
        toolbar.setRightImage(R.mipmap.icon_more);
        toolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
            @Override
            public void onClicked(View v, int position) {
                tvDetailDelete.setVisibility(View.VISIBLE);
            }
        });

        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the first label, and any later page highlights the second by
                // swapping the two backgrounds.
                if (position == 0) {
                    tvCount1.setBackgroundResource(R.drawable.bg_404040_5);
                    tvCount2.setBackgroundResource(R.drawable.bg_dcdcdc_5);
                } else {
                    tvCount2.setBackgroundResource(R.drawable.bg_404040_5);
                    tvCount1.setBackgroundResource(R.drawable.bg_dcdcdc_5);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        shop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the proofing button. Unchecking does not show it again, but the
                // next showProgramme does.
                if (isChecked) {
                    tvDetailProofing.setVisibility(View.GONE);
                }
            }
        });
        colorAdapter = new CustomDetailColorAdapter(this);
        colorRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        colorRv.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped colour and redraws the list so the mark moves, then rebuilds
                // the pager for that colour.
                colorAdapter.setCheckedPosition(position);
                colorAdapter.notifyDataSetChanged();
                setupPagerAdapter();
            }
        });
        Map<String, String> map = new HashMap<>();
        // The view event is reported with the current programmeId.
        map.put("programmeId", programmeId);
        ReportManager.reportWithData("17.0", map);
    }


    @Override
    public void initInjects() {
        // Creates the presenter with this activity as its view, which every mPresenter call here
        // relies on.
        mPresenter = new ProgrammeDetailPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is neither stored nor read again, so programmeId keeps its earlier value.
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so edits or a copy appear when the user
        // returns.
        mPresenter.loadProgrammeDetail(programmeId);
    }

    @Override
    public void showProgramme(ClothesProgrammeDTO programme) {
        this.programme = programme;
        this.spuId = programme.getSpuId();
        tvDetailProgrammeName.setText(programme.getProgrammeName());
        // The colour list is replaced before the pager rebuild, because setupPagerAdapter reads
        // the colour at the checked position.
        colorAdapter.setList(programme.getProgrammeColorInfos());
        setupPagerAdapter();

        // The action buttons appear only after a programme loads. This also reverses the shop
        // checkbox hiding the proofing button.
        findViewById(R.id.llCopyDetail).setVisibility(View.VISIBLE);
        findViewById(R.id.llEditDetail).setVisibility(View.VISIBLE);

        findViewById(R.id.tvDetailProofing).setVisibility(View.VISIBLE);
        findViewById(R.id.tvDetailProduce).setVisibility(View.VISIBLE);


    }

    public void setupPagerAdapter() {
        List<String> imgs = new ArrayList<>();
        // Requires an entry at the checked colour position. One thumbnail is collected per area
        // image of that colour, in order, so three area images give a three-page pager.
        for (int i = 0; i < colorAdapter.getData().get(colorAdapter.getCheckedPosition()).getAreaImgs().size(); i++) {
            imgs.add(colorAdapter.getData().get(colorAdapter.getCheckedPosition()).getAreaImgs().get(i).getAreaThumbnailImg());
        }
        // A fresh adapter replaces the old one on each call instead of updating it, and it is
        // given vpDetail.
        pagerAdapter = new CustomDetailsPagerAdapter(this, imgs, vpDetail);
        vpDetail.setAdapter(pagerAdapter);

    }


}
