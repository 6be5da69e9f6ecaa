/*
 * Shows a user's home page: a collapsing header with avatar, background, nickname, signature and
 * follow, fans and like counts, above a tabbed pager holding a dynamic list and, when the user has
 * goods, a goods list. init reads the customer id from the arguments, and loadData asks the
 * presenter for the home data and the customer detail, which come back through showHome and
 * showCustomerDetail. showHome builds the tabs and pages and fills the header, so click branches
 * that need myHome or customerDetail check that they are already set. An app-bar offset listener
 * tracks the expanded, intermediate and collapsed states to fade the toolbar and swap in a
 * floating header. Edits from PersonalEditActivity, started with request code 101, return through
 * onActivityResult and are written into both the views and customerDetail.
 */
package com.zaldatia.lightchain.mine.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.FansModel;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.mine.view.PersonalEditActivity;
import com.zaldatia.lightchain.mine.view.dialog.LikeCountPopup;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.SizeUtils;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.lxj.xpopup.XPopup;
import app.helper.ImageLoaderUtils;
import app.helper.GlideImageLoader;
import app.helper.UserInfoCache;
import app.ui.dialog.OkCancelBottomDialog;
import app.client.core.mine.R;
import app.client.core.mine.R2;
import app.mine.account.presenter.ProfilePresenter;
import app.mine.account.view.ProfileView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewMainFragment extends BaseFragmentLC<ProfilePresenter> implements ProfileView {

    /**
     * Collapse state of the app bar. The offset listener compares each new state against the last
     * one, so its view changes run once per transition rather than on every offset callback.
     */
    public enum CollapsingToolbarLayoutState{
        EXPANDED,   //展开
        COLLAPSED, //折叠
        INTERNEDIATE //中间
    }

    @BindView(R2.id.head_bg)
    public ImageView headBg;
    @BindView(R2.id.headImgUrl_iv)
    public RelativeLayout headImgUrlIv;
    @BindView(R2.id.head_news)
    public ImageView headNews;
    @BindView(R2.id.head_news_count)
    public TextView headNewsCount;
    @BindView(R2.id.head_menu)
    public ImageView headMenu;
    @BindView(R2.id.new_main_collapsing)
    public CollapsingToolbarLayout newMainCollapsing;
    @BindView(R2.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.rl_scrolledToolBar)
    public RelativeLayout rlScrolledToolBar;
    @BindView(R2.id.rl_toolBar)
    public RelativeLayout rlToolBar;

    @BindView(R2.id.tv_idiograph)
    public TextView tvIdiograph;

    @BindView(R2.id.new_main_appbar)
    public AppBarLayout newMainAppbar;
    @BindView(R2.id.img_my_sex)
    public ImageView imgMySex;

    /**
     * Last app-bar state seen by the offset listener. It is null until the first callback, so that
     * first callback always counts as a change of state.
     */
    public CollapsingToolbarLayoutState state;

    @BindView(R2.id.img_label_icon)
    public ImageView imgLabelIcon;
    //折叠后
    @BindView(R2.id.rl_suspension)
    public RelativeLayout rlSuspension;
    @BindView(R2.id.rlSuspensionHead)
    public ImageView rlSuspensionHead;
    @BindView(R2.id.rl_suspension_menu)
    public ImageView rlSuspensionMenu;
    @BindView(R2.id.rl_suspension_icon)
    public RelativeLayout rlSuspensionIcon;

    @BindView(R2.id.tvIncome)
    public TextView tvIncome;
    @BindView(R2.id.tv_follow)
    public TextView tvFollow;
    @BindView(R2.id.llFollow)
    public LinearLayout llFollow;
    @BindView(R2.id.llMineBg)
    public LinearLayout llMineBg;
    @BindView(R2.id.iv_send_dynamic)
    public ImageView ivSendDynamic;

    @BindView(R2.id.rl_suspension_news_count)
    public TextView rlSuspensionNewsCount;
    @BindView(R2.id.rlMineFollow)
    public RelativeLayout rlMineFollow;
    @BindView(R2.id.rlMineFans)
    public RelativeLayout rlMineFans;
    @BindView(R2.id.rlMineApproval)
    public RelativeLayout rlMineApproval;
    @BindView(R2.id.tv_mine_follow)
    public TextView tvMineFollow;
    @BindView(R2.id.tv_mine_fans)
    public TextView tvMineFans;
    @BindView(R2.id.tv_mine_approval)
    public TextView tvMineApproval;

    @BindView(R2.id.tv_mine_follow_count)
    public TextView tvMineFollowCount;
    @BindView(R2.id.tv_mine_fans_count)
    public TextView tvMineFansCount;
    @BindView(R2.id.tv_mine_approval_count)
    public TextView tvMineApprovalCount;
    @BindView(R2.id.stl_main_new)
    public SlidingTabLayout stlMainNew;
    @BindView(R2.id.vp_main_new)
    public ViewPager vpMainNew;

    /**
     * Pages shown by MyPagerAdapter, rebuilt in showHome. The list must hold one fragment per
     * entry of tabTitles, because the adapter takes its page count from this list but its titles
     * from that array.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public MyPagerAdapter pagerAdapter;

    /**
     * Tab labels, null until showHome has run. They hold one label when the user has no goods and
     * two when the user has goods.
     */
    public String[] tabTitles = null;

    /**
     * Id of the customer whose page is shown. It is read back from the arguments in init, then
     * used for every presenter call and route.
     */
    public String customerId;

    /**
     * Home data from the last showHome call, null before it. showLoadFinished and several click
     * branches read it.
     */
    public MyHomeModel myHome;
    //我的详情数据
    public CustomerDetailModel customerDetail;
    public int customerType;

    public static NewMainFragment newInstance(String customerId) {
        return new NewMainFragment(customerId);
    }

    public NewMainFragment() {
    }

    /**
     * Puts the id into the arguments as well as the field. A fragment that the system recreates
     * through the no-argument constructor gets its arguments back but not its fields, which is why
     * init reads the id from the arguments.
     */
    public NewMainFragment(String customerId) {
        this.customerId = customerId;
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new;
    }

    @Override
    public void initInjects() {
        // Sets the base-class event-bus flag and creates the presenter bound to this view.
        // loadData uses the mPresenter created here.
        isRegisterEventBus = true;
        mPresenter = new ProfilePresenter(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Reads the id back from the arguments set by the id constructor, so a recreated fragment
        // still knows whose page it shows.
        customerId = getArguments().getString("customerId");
        Map<String,String> link = new HashMap<>();
        link.put("userId",customerId);
        ReportManager.report("19.0");

        // Starts both presenter requests. Their results arrive later in showHome and
        // showCustomerDetail.
        loadData();
        // The floating header stays hidden until the app bar first reaches the collapsed state.
        rlSuspension.setVisibility(View.GONE);
        newMainAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //滚动时的百分比
                float scrollRangePercent = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
                // The fraction scrolled becomes the toolbar alpha. With a total scroll range of
                // 600 px and an offset of -300, the toolbar is drawn at 0.5; at offset 0 it is
                // transparent, and at -600 it is fully opaque.
                rlToolBar.setAlpha(scrollRangePercent);
                // Offset 0 means fully expanded. Only the state is recorded here, and the floating
                // header is left as it was.
                if(verticalOffset == 0){
                    if(state != CollapsingToolbarLayoutState.EXPANDED){//如果之前值不是CollapsingToolbarLayoutState.EXPANDED,那么改变状态
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                    //展开
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//取绝对值
                    // Entering the collapsed state shows the floating header and resizes the pager
                    // to fit under it, once per transition.
                    if(state != CollapsingToolbarLayoutState.COLLAPSED){
                        rlSuspension.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams =  vpMainNew.getLayoutParams();
                        // Pager height is the screen height minus 50 dp, the tab strip and the
                        // status bar. For example, a 2000 px screen, 150 px for 50 dp, a 120 px
                        // tab strip and an 80 px status bar give 1650 px.
                        layoutParams.height = SizeUtils.getPhoneHeightPixels(getContext())-SizeUtils.dp2px(getContext(),50)-stlMainNew.getHeight()-SizeUtils.getStatusBarHeight(getContext());
                        vpMainNew.setLayoutParams(layoutParams);
                    }
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    //折叠
                } else {
                    // Any partial offset counts as intermediate. The floating header is hidden
                    // only when coming from the collapsed state, and INVISIBLE keeps its layout
                    // space.
                    if(state != CollapsingToolbarLayoutState.INTERNEDIATE){
                        if(state == CollapsingToolbarLayoutState.COLLAPSED){
                            rlSuspension.setVisibility(View.INVISIBLE);
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//中间状态
                        //中间
                    }
                }
            }
        });
    }

    @Override
    public void showLoadFinished() {

        // Inverts the locally held attention flag instead of reading a new value, so each call
        // flips it once. myHome must already be set by showHome.
        myHome.setIsAttention(myHome.getIsAttention() == 1?0:1);

        if(myHome.getIsAttention() == 1){
            tvFollow.setText("已关注");
        }else{
            tvFollow.setText("+关注");
        }

        // Broadcasts the new attention state and the fans count as JSON in a userAttention bus
        // event. The fans count is the one from the last showHome and is not adjusted here.
        Map map = new HashMap();
        map.put("toCustomerId",myHome.getId());
        map.put("attentionStatus",myHome.getIsAttention());
        map.put("fansCount",myHome.getFansCount());
        EventBus.getDefault().post(new BusEvent("userAttention").with("data", new Gson().toJson(map)));
    }

    @Override
    public void showCustomerDetail(CustomerDetailModel model){
        // Keeps the detail for later edits and background changes, and draws its background image
        // into the header. showHome also loads a background into the same view, so whichever load
        // starts last is the one shown.
        hideLoading();
        this.customerDetail = model;

        Glide.with(getContext())
                .asBitmap()
                .load(this.customerDetail.getHeadBackImg())
                .into(headBg);
    }

    @Override
    public void showHome(MyHomeModel datas) {

        // Copies the dynamic and comment like counts into UserInfoCache's accountStatus and
        // accountType fields.
        UserInfoCache.accountStatus = datas.getDynamicLikeCount();
        UserInfoCache.accountType = datas.getCommentLikeCount();

        hideLoading();

        // Sex 0 hides the icon, and 1 or 2 loads the man or woman drawable. Any other value leaves
        // the icon visible with its previous image.
        imgMySex.setVisibility(View.VISIBLE);
        switch (datas.getSex()) {
            case 0:
                imgMySex.setVisibility(View.GONE);
                break;
            case 1:
                ImageLoaderUtils.loadResImage(getContext(), R.drawable.icon_man, imgMySex);
                break;
            case 2:
                ImageLoaderUtils.loadResImage(getContext(), R.drawable.icon_women, imgMySex);
                break;
        }
        myHome = datas;
        // The label icon is hidden when the home data has no label icon url. The load below runs
        // in either case.
        if (null == datas.getOfficialLabelIcon()){
            imgLabelIcon.setVisibility(View.GONE);
        }else{
            imgLabelIcon.setVisibility(View.VISIBLE);
        }
        ImageLoaderUtils.loadHeadImage(getContext(), datas.getOfficialLabelIcon(), imgLabelIcon);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Moves the back button and the scrolled toolbar below the status bar, and grows the
        // toolbar by the status-bar height so their content starts below it.
        RelativeLayout.LayoutParams imgBackParams = (RelativeLayout.LayoutParams)imgBack.getLayoutParams();
        imgBackParams.topMargin = SizeUtils.getStatusBarHeight(getContext());
        imgBack.setLayoutParams(imgBackParams);
        RelativeLayout.LayoutParams rlToolBarParams = (RelativeLayout.LayoutParams)rlToolBar.getLayoutParams();
        rlToolBarParams.height += SizeUtils.getStatusBarHeight(getContext());
        rlToolBar.setLayoutParams(rlToolBarParams);
        RelativeLayout.LayoutParams rlScrolledToolBarParams = (RelativeLayout.LayoutParams)rlScrolledToolBar.getLayoutParams();
        rlScrolledToolBarParams.topMargin = SizeUtils.getStatusBarHeight(getContext());
        rlScrolledToolBar.setLayoutParams(rlScrolledToolBarParams);

        // An isSelf value of 0 means someone else's page: owner-only controls are hidden, and
        // llFollow acts as a follow button whose label reflects the current attention flag. On the
        // owner's page llFollow stays visible, and onClick opens the profile editor instead.
        if(myHome.getIsSelf() == 0){//当前用户与被查看页用户不同
            tvIncome.setVisibility(View.GONE);
            headNews.setVisibility(View.GONE);
            headNewsCount.setVisibility(View.GONE);
            headMenu.setVisibility(View.GONE);
            llFollow.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.VISIBLE);
            ivSendDynamic.setVisibility(View.GONE);

            if(myHome.getIsAttention() == 1){
                tvFollow.setText("已关注");
            }else{
                tvFollow.setText("+关注");
            }
        }else {
            llFollow.setVisibility(View.VISIBLE);
        }

        if(datas.getIsSelf() == 1){//如果是自己的主页，保存个人信息到缓存
            UserInfoCache.saveUserInfo(datas);
        }

        // When the count is 0, the badge keeps whatever visibility it already had.
        if (myHome.getUnreadMsgCount() != 0) {//有未读消息时显示数量
            headNewsCount.setText(myHome.getUnreadMsgCount() + "");
            headNewsCount.setVisibility(View.VISIBLE);
        }

        // There is one tab for dynamics, plus a goods tab only when goodsCount is above 0.
        // fragments is cleared and refilled in the same order, so index i matches tabTitles[i].
        if (datas.getGoodsCount()>0){
            tabTitles = new String[]{"动态","商品"};
        }else{
            tabTitles = new String[]{"动态"};
        }

        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            if(i == 0){
                // The dynamic list and the goods list are obtained as fragments by route path,
                // each given the customer id. The goods list also receives isSelf.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/designer/dynamic/list").withString("type","personal").withString("customerId", customerId).navigation();
                fragments.add(fragment);
            }

            if(i == 1){
                Fragment fragment =(Fragment) ARouter.getInstance().build("/shop/goodslist").withString("customerId",customerId).withInt("isSelf",myHome.getIsSelf()).navigation();
                fragments.add(fragment);
            }
        }
        // A new adapter is created on each showHome call, built on the child fragment manager
        // because the pages live inside this fragment.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpMainNew.setAdapter(pagerAdapter);

        // The tab strip takes its labels from tabTitles and follows the pager.
        stlMainNew.setViewPager(vpMainNew,tabTitles);


        vpMainNew.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The send button appears only on the first page and only on the owner's page. On
                // any other page it is hidden.
                if(position == 0){
                    if(myHome.getIsSelf() == 1){
                        ivSendDynamic.setVisibility(View.VISIBLE);
                    }
                }else{
                    ivSendDynamic.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        stlMainNew.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reports 19.52 for the first tab and 19.28 for any other tab, then switches to
                // the chosen tab.
                if(position == 0){
                    ReportManager.report("19.52");
                }else{
                    ReportManager.report("19.28");
                }

                stlMainNew.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The avatar and tag image are loaded twice, into the header and into the floating header
        // shown when collapsed, so both show the same user.
        tvNickName.setText(myHome.getNickName());
        ImageLoaderUtils.loadHeadImage(getContext(),myHome.getHeadImgUrl(),headImgUrlIv.findViewById(R.id.headImg));
        ImageLoaderUtils.loadUrlImage(getContext(),myHome.getImgTag(),headImgUrlIv.findViewById(R.id.vipImg));
        ImageLoaderUtils.loadHeadImage(getContext(),myHome.getHeadImgUrl(),rlSuspensionIcon.findViewById(R.id.headImg));
        ImageLoaderUtils.loadUrlImage(getContext(),myHome.getImgTag(),rlSuspensionIcon.findViewById(R.id.vipImg));
        Glide.with(getContext())
                .asBitmap()
                .load(myHome.getHeadBackImg())
                .into(headBg);
        // Counts are shown as plain numbers. The signature keeps the layout's text when the home
        // data has none.
        tvMineFollow.setText(myHome.getAttentionCount()+"");
        tvMineFans.setText(myHome.getFansCount()+"");
        tvMineApproval.setText(myHome.getLikeCount()+"");
        customerType = myHome.getCustomerType();

        if(!TextUtils.isEmpty(myHome.getIdiograph())){
            tvIdiograph.setText(myHome.getIdiograph());
        }
    }

    /**
     * Pager adapter that reads the outer fields: the page count comes from fragments and the
     * titles from tabTitles, so showHome rebuilds both together.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void loadData(){
        super.loadData();

        // Requests the home data and the customer detail for the same id. Each returns through its
        // own view callback.
        mPresenter.loadMyHome(customerId);
        mPresenter.loadCustomerDetail(customerId);
    }

    @Override
    public void showMessage(String imgUrl) {
        // Stores the image url as the new background and sends the whole detail to the presenter.
        // customerDetail must already be loaded, which the llMineBg branch checks before a photo
        // is picked.
        customerDetail.setHeadBackImg(imgUrl);
        mPresenter.updateCustomerDetail(customerDetail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for request code 101, which the profile-editor launches use, and only when
        // a result intent is present. The result code is not checked.
        if (requestCode == 101 && data != null) {
            String nickName = data.getExtras().getString("nickName");
            // Each text field is applied only when it is non-empty, to both the view and
            // customerDetail, so a later edit starts from the changed values.
            if (!TextUtils.isEmpty(nickName)) {
                tvNickName.setText(nickName);
                customerDetail.setNickName(nickName);
            }

            String link = data.getExtras().getString("link");
            if (!TextUtils.isEmpty(link)) {
                ImageLoaderUtils.loadHeadImage(getContext(), link, headImgUrlIv.findViewById(R.id.headImg));
                ImageLoaderUtils.loadHeadImage(getContext(), link, rlSuspensionIcon.findViewById(R.id.headImg));
                customerDetail.setHeadImgUrl(link);
            }
            String idiograph = data.getExtras().getString("idiograph");
            if (!TextUtils.isEmpty(idiograph)) {
                tvIdiograph.setText(idiograph);
                customerDetail.setIntroduction(idiograph);
            }
            // getInt yields 0 when the editor sent no sex, which hides the icon. The switch below
            // mirrors the one in showHome.
            int sex = data.getExtras().getInt("sex");
            customerDetail.setSex(sex);

            imgMySex.setVisibility(View.VISIBLE);
            switch (sex) {
                case 0:
                    imgMySex.setVisibility(View.GONE);
                    break;
                case 1:
                    ImageLoaderUtils.loadResImage(getContext(), R.drawable.icon_man, imgMySex);
                    break;
                case 2:
                    ImageLoaderUtils.loadResImage(getContext(), R.drawable.icon_women, imgMySex);
                    break;
            }
        }
    }

    @OnClick({R2.id.rlMineFollow,R2.id.rlMineFans,R2.id.rlMineApproval,
            R2.id.head_news_count,R2.id.head_menu,R2.id.head_news,R2.id.tvIncome
            ,R2.id.llFollow,R2.id.llMineBg,R2.id.headImgUrl_iv,R2.id.rlSuspensionHead
            ,R2.id.rl_suspension_icon,R2.id.iv_send_dynamic})
    public void onClick(View v) {
        int i = v.getId();
        // Follow and fans open the same list screen, with type 0 for follows and type 1 for fans.
        if (i == R.id.rlMineFollow) {
            ARouter.getInstance().build("/designer/mine/follow").withInt("type", 0).withString("customerId", customerId).navigation();
        } else if (i == R.id.rlMineFans) {
            ARouter.getInstance().build("/designer/mine/follow").withInt("type", 1).withString("customerId", customerId).navigation();
        } else if (i == R.id.rlMineApproval) {
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasStatusBarShadow(true)
                    .asCustom(new LikeCountPopup(getContext()))
                    .show();
        } else if (i == R.id.head_news || i == R.id.head_news_count) {
            ARouter.getInstance()
                    .build("/mine/mine/news")
                    .navigation();
        } else if (i == R.id.head_menu) {
            // The menu button posts a MessageEvent carrying "open" for whichever subscriber
            // handles it.
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setData("open");
            EventBus.getDefault().post(messageEvent);
        }else if (i == R.id.tvIncome){
            ARouter.getInstance()
                    .build("/mine/mine/income")
                    .navigation();
        }else if (i == R.id.llFollow){

            Map<String,String> link = new HashMap<>();
            link.put("userId",customerId);
            // When login returns false for report id 19.53-2 with the user id, the tap is dropped.
            if(!LoginService.getInstance().login("19.53-2",link)){
                return;
            }

            if(myHome == null){
                return;
            }

            // On another user's page, the requested status is the opposite of the current one: "0"
            // when already following and "1" when not.
            if(myHome.getIsSelf() == 0){
                FansModel fansModel = new FansModel();
                if(myHome.getIsAttention() == 1){//已关注
                    fansModel.setAttentionStatus("0");
                }else{//未关注
                    fansModel.setAttentionStatus("1");
                }
                fansModel.setToCustomerId(customerId+"");
                ReportManager.report("19.10");
                mPresenter.attentionFans(fansModel);
            }else {
                // On the owner's page llFollow opens the editor filled with the current detail.
                // Request code 101 routes its result to onActivityResult.
                if(LoginService.getInstance().isLoggedIn()){
                    if(null == customerDetail){
                        return;
                    }

                    Intent intent = new Intent(getContext(), PersonalEditActivity.class);
                    intent.putExtra("headImgUrl",customerDetail.getHeadImgUrl());
                    intent.putExtra("nickName",customerDetail.getNickName());
                    intent.putExtra("sex",customerDetail.getSex());
                    intent.putExtra("idiograph", customerDetail.getIdiograph());
                    startActivityForResult(intent, 101);
                }
            }

        }else if (i == R.id.headImgUrl_iv){
            // The avatar opens the same editor, but only on the owner's page and only once both
            // loads have finished.
            if(null != myHome && myHome.getIsSelf() == 1) {
                if(null == customerDetail){
                    return;
                }

                Intent intent = new Intent(getContext(), PersonalEditActivity.class);
                intent.putExtra("headImgUrl",customerDetail.getHeadImgUrl());
                intent.putExtra("nickName",customerDetail.getNickName());
                intent.putExtra("sex",customerDetail.getSex());
                intent.putExtra("idiograph",customerDetail.getIdiograph());
                startActivityForResult(intent,101);
            }
        }else if (i == R.id.llMineBg){
            // Only the owner can change the background, and only after the home data and
            // customerDetail have loaded, as showMessage sends the new image with customerDetail.
            if(null == myHome || myHome.getIsSelf() != 1 || null == customerDetail){
                return;
            }

            OkCancelBottomDialog confirmDialog = new OkCancelBottomDialog(getContext(),"更换背景图吗","确定");
            confirmDialog.setConfirmListener(new OkCancelBottomDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Opens the album for a single photo, and each picked path is passed to
                    // uploadFile.
                    EasyPhotos.createAlbum(getActivity(), true, false, GlideImageLoader.getInstance())
                            .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                            .setCount(1)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    ArrayList<String> paths = new ArrayList<>();
                                    for (Photo photo : photos) {
                                        mPresenter.uploadFile(photo.path);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });
            confirmDialog.show();
        }else if (i == R.id.rlSuspensionHead) {
            // The floating header's back image closes the host activity, as imgBack does.
            getActivity().finish();
        }else if (i == R.id.iv_send_dynamic) {
            // A non-empty value saved under attention_release_bean leads to the release screen;
            // otherwise the add screen opens.
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString("attention_release_bean"))){//有已保存的发布内容
                ARouter.getInstance()
                        .build("/designer/attention/release")
                        .withInt("type", 1)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/designer/attention/add")
                        .withInt("from", 1)
                        .navigation();
            }
        }

    }
}
