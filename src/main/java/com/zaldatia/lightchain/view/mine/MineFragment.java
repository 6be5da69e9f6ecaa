/*
 * Builds the signed-in user's profile page: header images, nickname, expandable signature,
 * invitation code, tag chips, order-status badges, and one shared RecyclerView whose content
 * switches between four tabs (works, albums, materials, custom programmes). Requests go out
 * through MinePrestener, and results come back through the IMine callbacks (the htttp* methods),
 * which rebind dataRV. Each tab keeps its own page model: tab switches and onResume reset it to
 * page 1, and load-more advances it by one. A callback that returns page 1 replaces the adapter,
 * layout manager and spacing, while any later page is appended. init must create the adapters
 * before any list callback arrives, because every callback uses them.
 */
package com.zaldatia.lightchain.view.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.MainActivity;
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
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.lightchain.view.chain.AlbumDetailsActivity;
import com.zaldatia.lightchain.view.chain.ContactActivity;
import com.zaldatia.lightchain.view.chain.TipsActivity;
import com.zaldatia.lightchain.view.chain.adapter.DesignerAlbumAdapter;
import com.zaldatia.lightchain.view.chain.adapter.DesignerDesignAdapter;
import com.zaldatia.lightchain.view.chain.adapter.TipsAdapter;
import com.zaldatia.lightchain.view.custom.CustomDetailActivity;
import com.zaldatia.lightchain.view.material.MaterialDetailActivity;
import com.zaldatia.lightchain.view.material.MaterialListActivity;
import com.zaldatia.lightchain.view.mine.adapter.MCustomAdapter;
import com.zaldatia.lightchain.view.mine.adapter.MMaterialAdapter;
import com.zaldatia.lightchain.view.order.OrderListActivity;
import com.zaldatia.lightchain.view.personal.PersonalEditActivity;
import com.zaldatia.lightchain.view.wallet.MyIncomeActivity;
import com.zaldatia.lightchain.widget.ExpandableTextView;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import app.ui.dialog.OkCancelBottomDialog;
import com.zaldatia.xlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePrestener> implements IMine {

    /**
     * Tag chips. Both init and tipsList append an empty TipsModel.Model at the end, so the last
     * chip is always the add-tag entry and the real tags come before it.
     */
    TipsAdapter tipsAdapter = new TipsAdapter(R.layout.item_mine_tips);

    /**
     * Created in init. Kept as fields so the list callbacks can reattach them to the shared dataRV
     * when their tab shows page 1.
     */
    DesignerDesignAdapter worksAdapter = null;
    DesignerAlbumAdapter albumAdapter = null;
    /**
     * Starts as an empty model and is replaced by each htttpCustomerDetail result. The edit
     * screen, the income screen and the background upload all read this same instance, so they see
     * whatever profile was loaded last.
     */
    CustomerDetailModel customerDetailModel = new CustomerDetailModel();

    /**
     * Per-tab paging state. Each list callback overwrites its field with the page object the
     * server returned, so load-more adds one to the server's current page. For example, if a
     * response reports current 2, the next load-more requests page 3.
     */
    PageModel<DesignModel> designModelPage = new PageModel<>();
    PageModel<AlbumModel> albumModelPage = new PageModel<>();
    /**
     * A MaterialListModel rather than a PageModel, but it is used the same way through current,
     * total and records.
     */
    MaterialListModel materialModelPage = new MaterialListModel();
    PageModel<CustomIZedProgrammeDTOBean> customModelPage = new PageModel<>();

    @BindView(R.id.headBackImg_iv)
    ImageView headBackImgIv;
    @BindView(R.id.headImgUrl_iv)
    ImageView headImgUrlIv;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.introduction_tv)
    ExpandableTextView expandableTextView;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.cooperate_tv)
    TextView cooperateTv;
    @BindView(R.id.tips_rv)
    RecyclerView tipsRv;
    @BindView(R.id.design_group)
    RadioGroup designGroup;
    @BindView(R.id.data_rv)
    RecyclerView dataRV;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.works_rb)
    RadioButton worksRb;
    @BindView(R.id.album_rb)
    RadioButton albumRb;
    @BindView(R.id.material_rb)
    RadioButton materialRb;
    @BindView(R.id.custom_rb)
    RadioButton customRb;
    @BindView(R.id.design_ll)
    LinearLayout designLl;
    @BindView(R.id.toBePaidCount)
    TextView toBePaidCount;
    @BindView(R.id.formalProductionCount)
    TextView formalProductionCount;
    @BindView(R.id.designConfirmationCount)
    TextView designConfirmationCount;
    @BindView(R.id.postingCount)
    TextView postingCount;
    @BindView(R.id.order_status_rg)
    RadioGroup orderStatusRG;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The tag list uses TipsLayoutManager with 5dp spacing between chips.
        TipsLayoutManager manager = new TipsLayoutManager();
        tipsRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        tipsRv.setLayoutManager(manager);
        tipsRv.setAdapter(tipsAdapter);
        tipsAdapter.setNewInstance(new ArrayList<>());
        // Trailing empty entry acts as the "add tag" item
        tipsAdapter.addData(new TipsModel.Model());
        // Only the trailing entry has an empty tab name, so real tags do nothing when tapped and
        // the add entry opens TipsActivity for a result. The tag list is requested again on every
        // onResume.
        tipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (TextUtils.isEmpty(tipsAdapter.getData().get(position).getTabName()))
                    MineFragment.this.startActivityForResult(new Intent(getContext(), TipsActivity.class), 1000);
            }
        });
        // Switching tabs relabels the add button and requests page 1 of the chosen tab. The
        // matching callback then swaps dataRV's adapter and layout, because its response reports
        // page 1.
        designGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                designModelPage.setCurrent(1);
                if (checkedId == R.id.works_rb) {
                    addTv.setText("定制新的作品");
                    designModelPage.setCurrent(1);
                    mPresenter.designList(designModelPage.getCurrent());
                } else if (checkedId == R.id.material_rb) {
                    addTv.setText("创建新的辅料");
                    materialModelPage.setCurrent(1);
                    mPresenter.materialList(materialModelPage.getCurrent());
                } else if (checkedId == R.id.album_rb) {
                    addTv.setText("创建新的专辑");
                    albumModelPage.setCurrent(1);
                    mPresenter.albumList(albumModelPage.getCurrent());
                } else if (checkedId == R.id.custom_rb) {
                    addTv.setText("创建新的作品");
                    customModelPage.setCurrent(1);
                    mPresenter.programmeList(customModelPage.getCurrent());
                }
            }
        });
        // The width is given up front, 315dp, so the view can measure its lines before layout. It
        // then collapses to 3 lines, adds an expand/collapse suffix in dark grey, and shows the
        // collapse suffix on its own line.
        expandableTextView.initWidth(SmartUtil.dp2px(315));
        expandableTextView.setMaxLines(3);
        expandableTextView.setHasAnimation(true);
        expandableTextView.setCloseInNewLine(true);
        expandableTextView.setOpenSuffixColor(Color.parseColor("#404040"));
        expandableTextView.setCloseSuffixColor(Color.parseColor("#404040"));

        // Created here rather than at the field declaration because getContext() is needed. Every
        // adapter gets an empty-state view with its own text and icon.
        mCustomAdapter = new MCustomAdapter(getContext());
        mCustomAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "还没有定制服装", R.mipmap.ic_empty_design));
        mCustomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), CustomDetailActivity.class);
                // The programme id is passed under the "programmeId" extra.
                intent.putExtra("programmeId", ((CustomIZedProgrammeDTOBean) adapter.getData().get(position)).getId());
                MineFragment.this.startActivity(intent);
            }
        });
        mMaterialAdapter = new MMaterialAdapter(getContext());
        mMaterialAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "还没有定制辅料", R.mipmap.ic_empty_m));
        mMaterialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), MaterialDetailActivity.class);
                // The material detail screen also reads the "programmeId" key. The id is turned
                // into a String by concatenating it with "", whatever its declared type.
                intent.putExtra("programmeId", "" + ((MaterialListModel.RecordsBean) adapter.getData().get(position)).getId());
                MineFragment.this.startActivity(intent);
            }
        });

        albumAdapter = new DesignerAlbumAdapter(getContext());
        albumAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "还没有发布专辑", R.mipmap.ic_empty_album));
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the album detail screen with the album id as a String and a false flag.
                AlbumDetailsActivity.goActivity(getContext(), "" + ((AlbumModel) adapter.getData().get(position)).getId(), false);

            }
        });
        worksAdapter = new DesignerDesignAdapter(getContext());
        worksAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getContext(), "还没有发布作品", R.mipmap.ic_design));
        worksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the works detail screen with the design id turned into a String.
                WorksDetailsActivity.goDetails(getContext(), "" + ((DesignModel) adapter.getData().get(position)).getId());
            }
        });

        // Pull-to-refresh is turned off, so the empty refresh listener below never runs. Reloading
        // happens in onResume, and paging only happens through load-more.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more animation after a 2000 ms delay, whether or not the request
                // has returned. The callbacks later enable or disable load-more based on the
                // totals.
                refreshLayout.finishLoadMore(2000);
                // The RadioGroup allows only one checked tab, so exactly one of these blocks runs,
                // or none if no tab is checked yet. The checked tab's page number is bumped and
                // that page is requested. For example, if the works page is at 1, page 2 is
                // requested.
                if (worksRb.isChecked()) {
                    designModelPage.setCurrent(designModelPage.getCurrent() + 1);
                    mPresenter.designList(designModelPage.getCurrent());
                }
                if (albumRb.isChecked()) {
                    albumModelPage.setCurrent(albumModelPage.getCurrent() + 1);
                    mPresenter.albumList(albumModelPage.getCurrent());
                }

                if (customRb.isChecked()) {
                    customModelPage.setCurrent(customModelPage.getCurrent() + 1);
                    mPresenter.programmeList(customModelPage.getCurrent());
                }
                if (materialRb.isChecked()) {
                    materialModelPage.setCurrent(materialModelPage.getCurrent() + 1);
                    mPresenter.materialList(materialModelPage.getCurrent());
                }


            }
        });
    }

    /**
     * Runs each time the fragment becomes visible. It reloads the profile, tags and order counts,
     * then page 1 of whichever tab is checked.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Needs a logged-in user, because its id is read straight from UserUtils.getLoginUser().
        mPresenter.getDesignerDetails(UserUtils.getLoginUser().getId());
        mPresenter.tipsList(UserUtils.getLoginUser().getId());
        mPresenter.orderCount();
        if (worksRb.isChecked()) {
            designModelPage.setCurrent(1);
            mPresenter.designList(designModelPage.getCurrent());
        } else if (albumRb.isChecked()) {
            albumModelPage.setCurrent(1);
            mPresenter.albumList(albumModelPage.getCurrent());
        } else if (customRb.isChecked()) {
            customModelPage.setCurrent(1);
            mPresenter.programmeList(customModelPage.getCurrent());
        } else if (materialRb.isChecked()) {
            materialModelPage.setCurrent(1);
            mPresenter.materialList(materialModelPage.getCurrent());
        } else {
            customRb.setChecked(true);
        }
    }

    @Override
    public void initInjects() {
        // The presenter gets this fragment as its IMine view. Setting isRegisterEventBus is the
        // base-class flag that the @Subscribe method eventbus depends on for receiving AlbumModel
        // events.
        mPresenter = new MinePrestener(this);
        isRegisterEventBus = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void htttpCustomerDetail(CustomerDetailModel customerDetailModel) {
        // The stored model is later mutated and sent back by httpFileSuccess, and passed to the
        // edit and income screens.
        this.customerDetailModel = customerDetailModel;
        nickNameTv.setText(customerDetailModel.getNickName());
        expandableTextView.setText(customerDetailModel.getIdiograph());
        // Designer-only sections are only ever made visible here, never hidden, so for other users
        // they keep whatever visibility the layout gives them.
        if (this.customerDetailModel.IsDesigner()) {
            designLl.setVisibility(View.VISIBLE);
            tipsRv.setVisibility(View.VISIBLE);
            albumRb.setVisibility(View.VISIBLE);
            worksRb.setVisibility(View.VISIBLE);
        }
        // Only an isDistributor value of exactly 1 shows the invitation code and the cooperate
        // link.
        if (this.customerDetailModel.getIsDistributor() == 1) {
            codeTv.setText("我的邀请码：" + this.customerDetailModel.getInvitationCode());
            codeTv.setVisibility(View.VISIBLE);
            cooperateTv.setVisibility(View.VISIBLE);
        }

        // The background is center-cropped and falls back to the default background while loading
        // and on error. The avatar below is circle-cropped and uses the default head image.
        Glide.with(this)
                .load(customerDetailModel.getHeadBackImg())
                .placeholder(R.mipmap.ic_default_bg)
                .error(R.mipmap.ic_default_bg)
                .centerCrop()
                .into(headBackImgIv);

        Glide.with(this)
                .load(customerDetailModel.getHeadImgUrl())
                .placeholder(R.mipmap.ic_defalut_head)
                .error(R.mipmap.ic_defalut_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headImgUrlIv);

    }

    @OnClick({R.id.headBackImg_iv, R.id.headImgUrl_iv, R.id.edit_iv, R.id.nickName_tv, R.id.add_ll, R.id.head_menu,
            R.id.order_status_1, R.id.order_status_2, R.id.order_status_4, R.id.order_status_6, R.id.head_phones,
            R.id.order_status_0, R.id.order_status_0_go})
    public void onClick(View view) {
        // All the listed view ids come through here and are told apart by view id.
        switch (view.getId()) {
            case R.id.headBackImg_iv:
                // Changing the background takes three steps. First the user confirms in the
                // dialog. Then EasyPhotos opens a single-photo picker that uses the app's
                // FileProvider authority for camera captures. Finally each picked path goes to
                // putFile, and httpFileSuccess later receives the uploaded URL.
                OkCancelBottomDialog dialog = new OkCancelBottomDialog(getContext(), "更换背景图吗", "确定");
                dialog.setConfirmListener(new OkCancelBottomDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        EasyPhotos.createAlbum(getActivity(), true, GlideImageLoader.getInstance())
                                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                                .setCount(1)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        List<String> list = new ArrayList<>();
                                        // setCount(1) limits the picker to one photo, so this loop
                                        // uploads at most one file.
                                        for (Photo photo : photos) {
                                            mPresenter.putFile(photo.path);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                });
                dialog.show();
                break;
            case R.id.headImgUrl_iv:
            case R.id.nickName_tv:
            case R.id.edit_iv:
                // The avatar, the nickname and the edit icon all open the edit screen, pre-filled
                // from the last loaded profile.
                Intent intent = new Intent(getContext(), PersonalEditActivity.class);
                intent.putExtra("headImgUrl", customerDetailModel.getHeadImgUrl());
                intent.putExtra("nickName", customerDetailModel.getNickName());
                intent.putExtra("sex", customerDetailModel.getSex());
                intent.putExtra("idiograph", customerDetailModel.getIdiograph());
                startActivity(intent);

                break;
            case R.id.head_menu:
                ((MainActivity) getActivity()).OpenRightMenu();
                break;
            case R.id.order_status_0:
            case R.id.order_status_0_go:
                // Opens the order list with no status argument, unlike the status buttons below.
                getContext().startActivity(new Intent(getContext(), OrderListActivity.class));
                break;
            case R.id.order_status_1:
                // Each status button passes a fixed status number. The mapping is not one-to-one:
                // order_status_4 sends 5, while the others send the number in their id.
                OrderListActivity.goActivity(getContext(), 1);
                break;
            case R.id.order_status_2:
                OrderListActivity.goActivity(getContext(), 2);
                break;
            case R.id.order_status_4:
                OrderListActivity.goActivity(getContext(), 5);
                break;
            case R.id.order_status_6:
                OrderListActivity.goActivity(getContext(), 6);
                break;
            case R.id.head_phones:
                startActivity(new Intent(getContext(), ContactActivity.class));
                break;
            // The add row depends on the checked tab. Works and albums open their editors,
            // materials opens the material list, and custom switches MainActivity to fragment
            // index 1. If no tab is checked, nothing happens.
            case R.id.add_ll:
                if (worksRb.isChecked()) {
                    startActivity(new Intent(getContext(), WorksEditActivity.class));
                } else if (albumRb.isChecked()) {
                    startActivity(new Intent(getContext(), AlbumEditActivity.class));
                } else if (materialRb.isChecked()) {
                    getContext().startActivity(new Intent(getContext(), MaterialListActivity.class));
                } else if (customRb.isChecked()) {
                    ((MainActivity) getActivity()).setSelectdFragment(1);
                }
                break;
        }
    }

    /**
     * For page 1 the works grid is rebuilt: the old spacing is replaced with 2.3dp spacing, a
     * two-column staggered grid is set, the records replace the adapter's data, and the list
     * scrolls to the top if there are any rows. Later pages are appended.
     */
    @Override
    public void htttpDesignList(PageModel<DesignModel> designModelPage) {
        this.designModelPage = designModelPage;
        worksRb.setText("设计作品");
        if (designModelPage.getCurrent() == 1) {
            worksAdapter.setEmptyView(R.layout.layout_empty_design);
            // Removing the decoration at index 0 before adding a new one keeps at most one spacing
            // decoration as tabs switch, so gaps do not pile up.
            if (dataRV.getItemDecorationCount() > 0)
                dataRV.removeItemDecorationAt(0);
            dataRV.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.3f)));
            dataRV.setHasFixedSize(true);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            dataRV.setLayoutManager(staggeredGridLayoutManager);
            dataRV.setAdapter(worksAdapter);
            worksAdapter.setNewInstance(designModelPage.getRecords());
            if (designModelPage.getTotal() > 0)
                dataRV.scrollToPosition(0);
        } else {
            worksAdapter.addData(designModelPage.getRecords());
        }

        // Load-more stays on until the number of rows shown equals the server total. For example,
        // with a total of 25 and pages of 10, 10 and 5 rows, it is on after 10 and 20 rows and off
        // at 25.
        if (designModelPage.getTotal() == worksAdapter.getData().size()) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }

        // Forces offsets to be recalculated so the new spacing applies to rows that are already
        // laid out.
        dataRV.invalidateItemDecorations();
    }

    /**
     * Albums use a plain vertical list. Page 1 only removes the previous spacing and adds none,
     * then replaces the data. Later pages append, and load-more follows the same total-versus-size
     * rule.
     */
    @Override
    public void htttpAlbumList(PageModel<AlbumModel> albumModelPage) {
        this.albumModelPage = albumModelPage;
        albumRb.setText("设计专辑");
        if (albumModelPage.getCurrent() == 1) {
            if (dataRV.getItemDecorationCount() > 0)
                dataRV.removeItemDecorationAt(0);
            dataRV.setAdapter(albumAdapter);
            dataRV.setLayoutManager(new LinearLayoutManager(getContext()));
            albumAdapter.setNewInstance(albumModelPage.getRecords());
            if (albumModelPage.getTotal() > 0)
                dataRV.scrollToPosition(0);
        } else {
            albumAdapter.addData(albumModelPage.getRecords());

        }
        if (albumModelPage.getTotal() == albumAdapter.getData().size()) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);

        }


    }

    /**
     * Replaces the tags and then appends the empty add-tag entry. It has to follow setNewInstance,
     * because the replacement would otherwise drop it.
     */
    @Override
    public void tipsList(List<TipsModel.Model> list) {
        tipsAdapter.setNewInstance(list);
        tipsAdapter.addData(new TipsModel.Model());
    }

    /**
     * Declared here but created in init. Both are used by the material and programme callbacks.
     */
    MCustomAdapter mCustomAdapter;
    MMaterialAdapter mMaterialAdapter;

    /**
     * Materials use a two-column staggered grid with 17dp spacing on page 1 and append on later
     * pages. Load-more turns off once the adapter size equals the total.
     */
    @Override
    public void htttpMaterialList(MaterialListModel materialModelPage) {
        this.materialModelPage = materialModelPage;
        materialRb.setText("辅料库");
        if (materialModelPage.getCurrent() == 1) {
            if (dataRV.getItemDecorationCount() > 0)
                dataRV.removeItemDecorationAt(0);
            dataRV.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(17f)));
            dataRV.setHasFixedSize(true);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            dataRV.setAdapter(mMaterialAdapter);
            dataRV.setLayoutManager(staggeredGridLayoutManager);
            mMaterialAdapter.setNewInstance(materialModelPage.getRecords());
            if (materialModelPage.getTotal() > 0)
                dataRV.scrollToPosition(0);
        } else {
            mMaterialAdapter.addData(materialModelPage.getRecords());

        }
        if (materialModelPage.getTotal() == mMaterialAdapter.getData().size()) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);

        }


    }

    /**
     * Programmes are laid out like materials: 17dp spacing and two staggered columns, with the
     * empty-state layout reset on page 1. Load-more is decided by comparing the total with the
     * adapter size.
     */
    @Override
    public void htttpProgrammeList(PageModel<CustomIZedProgrammeDTOBean> customModelPage) {
        this.customModelPage = customModelPage;
        customRb.setText("定制作品");
        if (customModelPage.getCurrent() == 1) {
            mCustomAdapter.setEmptyView(R.layout.layout_empty_design);
            if (dataRV.getItemDecorationCount() > 0)
                dataRV.removeItemDecorationAt(0);
            dataRV.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(17f)));
            dataRV.setHasFixedSize(true);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            dataRV.setAdapter(mCustomAdapter);
            dataRV.setLayoutManager(staggeredGridLayoutManager);
            mCustomAdapter.setNewInstance(customModelPage.getRecords());
            if (customModelPage.getTotal() > 0)
                dataRV.scrollToPosition(0);
        } else {
            mCustomAdapter.addData(customModelPage.getRecords());
        }
        if (customModelPage.getTotal() == mCustomAdapter.getData().size()) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
    }


    /**
     * Receives the URL of the uploaded background. It writes that URL into the shared profile
     * model and sends the whole model to be saved, so any other fields changed on that instance
     * are saved too.
     */
    @Override
    public void httpFileSuccess(String url) {
        customerDetailModel.setHeadBackImg(url);
        mPresenter.updateCustomerDetail(customerDetailModel);
    }


    @OnClick(2131296481)
    public void onClick() {
        Intent intent = new Intent(getContext(), MyIncomeActivity.class);
        intent.putExtra("realName", customerDetailModel.getRealName());
        startActivity(intent);
    }


    /**
     * Each badge is hidden first, then shown only when its key is present and non-zero. Values
     * above 99 show as "99+": 150 shows "99+" and 7 shows "7". The null check comes first, so the
     * numeric comparisons never unbox a missing value. The map itself must not be null.
     */
    @Override
    public void htttpOrderCount(Map<String, Integer> map) {

        toBePaidCount.setVisibility(View.GONE);
        if (map.get("toBePaidCount") != null && map.get("toBePaidCount") != 0) {
            toBePaidCount.setVisibility(View.VISIBLE);
            if (map.get("toBePaidCount") > 99) {
                toBePaidCount.setText("99+");
            } else {
                toBePaidCount.setText(map.get("toBePaidCount") + "");
            }
        }
        designConfirmationCount.setVisibility(View.GONE);
        if (map.get("designConfirmationCount") != null && map.get("designConfirmationCount") != 0) {
            designConfirmationCount.setVisibility(View.VISIBLE);
            if (map.get("designConfirmationCount") > 99) {
                designConfirmationCount.setText("99+");
            } else {
                designConfirmationCount.setText(map.get("designConfirmationCount") + "");
            }
        }

        formalProductionCount.setVisibility(View.GONE);
        if (map.get("formalProductionCount") != null && map.get("formalProductionCount") != 0) {
            formalProductionCount.setVisibility(View.VISIBLE);
            if (map.get("formalProductionCount") > 99) {
                formalProductionCount.setText("99+");
            } else {
                formalProductionCount.setText(map.get("formalProductionCount") + "");
            }
        }

        postingCount.setVisibility(View.GONE);
        if (map.get("postingCount") != null && map.get("postingCount") != 0) {
            postingCount.setVisibility(View.VISIBLE);
            if (map.get("postingCount") > 99) {
                postingCount.setText("99+");
            } else {
                postingCount.setText(map.get("postingCount") + "");
            }
        }
    }


    /**
     * Delivered on the main thread. Finds the adapter's album with the same id as the event. A
     * deleted album (isDeleted == 1) is removed. Otherwise the list is only redrawn, and the
     * event's object is never put into the adapter. The event's id must not be null, because
     * equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlbumModel model) {
        for (AlbumModel m : albumAdapter.getData()) {
            if (model.getId().equals(m.getId())) {
                if (model.getIsDeleted() == 1) {
                    albumAdapter.remove(m);
                    // Stop iterating: the backing list was just modified
                    break;
                } else {
                    albumAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
