package com.zaldatia.lightchain.mine.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.base.widget.ObservableScrollView;
import com.zaldatia.lightchain.mine.model.MyPageVO;

import app.lifecycle.ApiConfig;
import app.helper.ImageLoaderUtils;
import app.helper.UserInfoCache;
import app.resources.IdRes2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.message.link.WebUrls;
import app.mine.account.presenter.NoticeCountPresenter;
import app.mine.account.view.MyPageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineToolFragment extends BaseFragmentLC<NoticeCountPresenter> implements MyPageView {

    @BindView(4316)
    public TextView tvCommodityOrderCount;
    @BindView(4321)
    public TextView tvCustomOrderCount;
    @BindView(4380)
    public TextView tvSaleOrderCount;
    @BindView(4320)
    public TextView tvCouponCount;

    @BindView(3764)
    public LinearLayout llMineAttention;
    @BindView(3766)
    public LinearLayout llMineFans;
    @BindView(3767)
    public LinearLayout llMinePraised;

    @BindView(4355)
    public TextView tvMineAttentionCount;
    @BindView(4358)
    public TextView tvMineFansCount;
    @BindView(4367)
    public TextView tvMinePraisedCount;

    @BindView(4356)
    public TextView tvMineDemandCount;

    @BindView(4365)
    public TextView tvMineNewsCount;

    @BindView(4363)
    public TextView tvMineInfo;

    @BindView(4366)
    public TextView tvMineNickName;

    @BindView(3770)
    public LinearLayout llPlaceholder;
    @BindView(3754)
    public LinearLayout llContent;

    @BindView(3940)
    public ObservableScrollView observableScrollView;

    @BindView(4466)
    public View vBackground;
    @BindView(3631)
    public ImageView imgMineNews;
    @BindView(3630)
    public ImageView imgMineMenu;
    @BindView(3629)
    public RelativeLayout imgMineHead;
    @BindView(4099)
    public RelativeLayout rlMineInfo;

    @BindView(3367)
    public TextView cOrderWaitPay;
    @BindView(3366)
    public TextView cOrderWaitConfirm;
    @BindView(3368)
    public TextView cOrderWaitReceive;
    @BindView(3365)
    public TextView cOrderInProduction;

    @BindView(3567)
    public TextView gOrderWaitPay;
    @BindView(3566)
    public TextView gOrderAfterSale;
    @BindView(3569)
    public TextView gOrderWaitSend;
    @BindView(3568)
    public TextView gOrderWaitReceive;

    public MyPageVO myPage;
    public final UnreadCountChangeListener unreadListener = count -> onUnreadCountChanged(count);

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_mine_tool;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setHeadStatusHeight(llContent);
        setHeadStatusHeight(llPlaceholder);
        observableScrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrolling() {
                EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_ING));
            }

            @Override
            public void onScrollIdle() {
                EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_IDLE));
            }

            @Override
            public void onScrollPositionChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });

        observableScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateHeaderAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY));
        Unicorn.addUnreadCountChangeListener(unreadListener, true);
    }

    private void updateHeaderAlpha(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float alpha = scrollY * 1.0f / llContent.getHeight();
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 1) {
            alpha = 1;
        }
        vBackground.setAlpha(alpha);
    }

    private void onUnreadCountChanged(int unreadCount) {
        mPresenter.loadNoticeCount();
    }


    @Override
    public void initInjects() {
        mPresenter = new NoticeCountPresenter(this);
        isRegisterEventBus = true;
    }

    @OnClick({4099, 3630, 3631, 3552, 3553, 4092, 3441, 3442, 3445, 3443, 4089, 4162, 4161, 4163, 4164, 3426, 4093,
            4102, 4100, 4101, 4098, 4090, 4087, 4096, 4355, 3764, 3766, 3767})
    public void onClick(View v) {

        if (v.getId() == IdRes2.imgMineNews) {
            //消息
            ARouter.getInstance().build("/mine/mine/notice").navigation();
            ReportManager.create("18.1").submit();

        } else if (v.getId() == IdRes2.imgMineMenu) {
            //菜单
            MessageEvent eventBus = new MessageEvent();
            eventBus.setData("open");
            EventBus.getDefault().post(eventBus);

        } else if (v.getId() == IdRes2.flMineCreative) {
            //我的定制
            ARouter.getInstance().build("/custom/my").navigation();
            ReportManager.create("18.2").submit();

        } else if (v.getId() == IdRes2.flMineMaterial) {
            //素材
            ReportManager.create("18.3").submit();
            ARouter.getInstance().build("/mine/mine/collect2").navigation();

        } else if (v.getId() == IdRes2.rlCustomOrder
                || v.getId() == IdRes2.customDaifukuan
                || v.getId() == IdRes2.customDaiqueren
                || v.getId() == IdRes2.customShengchanzhong
                || v.getId() == IdRes2.customDaishouhuo) {

            //我的定制订单
            int i = 0;
            if (v.getId() == IdRes2.rlCustomOrder) {
                i = 0;
            } else if (v.getId() == IdRes2.customDaifukuan) {
                i = 1;
            } else if (v.getId() == IdRes2.customDaiqueren) {
                i = 2;
            } else if (v.getId() == IdRes2.customShengchanzhong) {
                i = 5;
            } else if (v.getId() == IdRes2.customDaishouhuo) {
                i = 6;
            }
            ARouter.getInstance().build("/shop/web")
                    .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/index?type=" + i).navigation();

        } else if (v.getId() == IdRes2.rlCommodityOrder
                || v.getId() == IdRes2.shopDaifukuan
                || v.getId() == IdRes2.shopDaifahuo
                || v.getId() == IdRes2.shopDaishouhuo
                || v.getId() == IdRes2.shopShouhou) {

            //我的商品订单
            int i = 0;
            if (v.getId() == IdRes2.rlCommodityOrder) {
                i = 0;
            } else if (v.getId() == IdRes2.shopDaifukuan) {
                i = 1;
            } else if (v.getId() == IdRes2.shopDaifahuo) {
                i = 2;
            } else if (v.getId() == IdRes2.shopDaishouhuo) {
                i = 3;
            } else if (v.getId() == IdRes2.shopShouhou) {
                i = 4;
            }
            ARouter.getInstance().build("/shop/web")
                    .withString("path", ApiConfig.getH5BaseUrl() + "/order/index?type=" + i).navigation();


        } else if (v.getId() == IdRes2.rlMIneDemand) {
            //我的需求
            ARouter.getInstance().build("/shop/web")
                    .withString("path", ApiConfig.getH5BaseUrl() + "/pages/design_services/index")
                    .navigation();

        } else if (v.getId() == IdRes2.rlSaleProduct) {
            //销售作品
            ARouter.getInstance().build("/shop/web")
                    .withString("path", ApiConfig.getH5BaseUrl() + "/mine/product")
                    .navigation();

        } else if (v.getId() == IdRes2.rlSaleMaterial) {
            //销售素材
            ARouter.getInstance().build("/lightchain/mine/material").navigation();

        } else if (v.getId() == IdRes2.rlSaleOrder) {

            //销售订单
            ARouter.getInstance().build("/shop/web")
                    .withString("path", ApiConfig.getH5BaseUrl() + "/mine/order")
                    .navigation();

        } else if (v.getId() == IdRes2.rlMineIncome) {
            //我的收益
            ARouter.getInstance().build("/mine/mine/income").navigation();

        } else if (v.getId() == IdRes2.rlCoupon) {
            //我的优惠券
            ARouter.getInstance().build("/custom/coupon/my").navigation();

        } else if (v.getId() == IdRes2.rlAddressManagement) {
            //收货地址
            ARouter.getInstance().build("/mine/mine/address").navigation();

        } else if (v.getId() == IdRes2.rlMineFavorite) {
            //我的收藏
            ARouter.getInstance().build("/mine/mine/collect").navigation();

        } else if (v.getId() == IdRes2.rlMineInfo || v.getId() == IdRes2.llMinePraised) {
            //用户信息
            if (myPage.isCbop == 1) {
                ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.OWNER_HOME_URL,
                        UserInfoCache.getUserId())).navigation();
            } else {
                ARouter.getInstance().build("/mine/mine/mine").withString("customerId", UserInfoCache.getUserId()).navigation();
            }
        } else if (v.getId() == IdRes2.tvMineAttentionCount) {
            //关注
            ARouter.getInstance().build("/designer/mine/follow").withInt("type", 0).navigation();

        } else if (v.getId() == IdRes2.llMineFans) {
            //粉丝
            ARouter.getInstance().build("/designer/mine/follow").withInt("type", 1).navigation();

        } else if (v.getId() == IdRes2.llMineAttention) {
            //关注
            ARouter.getInstance().build("/designer/mine/follow").withInt("type", 0).navigation();

        } else if (v.getId() == IdRes2.llMineFans) {
            //粉丝
            ARouter.getInstance().build("/designer/mine/follow").withInt("type", 1).navigation();

        } else if (v.getId() == IdRes2.connect) {
            //联系
            ARouter.getInstance().build("/mine/mine/contact").withString("value", "个人中心").navigation();
            ReportManager.create("18.37").submit();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Unicorn.addUnreadCountChangeListener(unreadListener, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.loadMyHome();
            mPresenter.loadNoticeCount();


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEvent eventBus) {
        if ("onGetNoticeCountSuccess".equals(eventBus.key)) {
            eventBus.bundle.getInt("count");
            showNoticeCount(Integer.parseInt(eventBus.map.get("count")));
        }
    }

    public void showNoticeCount(int unreadCount) {
        // 需要显示的小红点数量其实是由两部分构成的，所以需要分别获取
        IMMessage lastMessage = Unicorn.queryLastMessage(); // 通过最后一条消息获取带有未读数的会话
        int sessionUnreadCount = 0;
        if (lastMessage != null && !TextUtils.isEmpty(lastMessage.getContent())) {
            sessionUnreadCount = Unicorn.getUnreadCount(); //会话未读数
        }
        unreadCount = unreadCount + sessionUnreadCount;
        tvMineNewsCount.setVisibility(View.GONE);
        if (unreadCount > 0) {
            tvMineNewsCount.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                tvMineNewsCount.setText("99+");
            } else {
                tvMineNewsCount.setText(unreadCount + "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadMyHome();
        mPresenter.loadNoticeCount();
    }

    @Override
    public void showMyPage(MyPageVO vo) {
        myPage = vo;
        UserInfoCache.accountStatus = vo.getDynamicLikeCount();
        UserInfoCache.accountType = vo.getCommentLikeCount();

        Map map = new HashMap();
        map.put("headImg", vo.getHeadImg());
        map.put("nickName", vo.getNickName());
        map.put("imgTag", vo.getImgTag());
        AccountService.getInstance().putAll(map);

        if (TextUtils.isEmpty(vo.getHeadImg())) {
            ImageView headImg = imgMineHead.findViewById(IdRes2.headImg);
            headImg.setImageResource(ResourceIds.ic_default_head);

        } else {
            ImageLoaderUtils.loadHeadImage(getContext(), vo.getHeadImg(), (ImageView) imgMineHead.findViewById(IdRes2.headImg));
            ImageLoaderUtils.loadUrlImage(getContext(), vo.getImgTag(), (ImageView) imgMineHead.findViewById(IdRes2.vipImg));
        }
        tvMineNickName.setText(vo.getNickName());
        if (!TextUtils.isEmpty(vo.getIdiograph())) {
            tvMineInfo.setText(vo.getIdiograph());
        }

        tvMineAttentionCount.setText(vo.getAttentionCount() + "");//关注
        tvMineFansCount.setText(vo.getFansCount() + "");//粉丝
        tvMinePraisedCount.setText(vo.getLikeCount() + "");//被赞

        if (vo.getSaleOrderCount().intValue() != 0) {
            tvSaleOrderCount.setText(vo.getSaleOrderCount() + "");
            tvSaleOrderCount.setVisibility(View.INVISIBLE);
        } else {
            tvSaleOrderCount.setVisibility(View.INVISIBLE);
        }

        if (vo.getUnreadMsgCount().intValue() != 0) {
            tvMineNewsCount.setText(vo.getUnreadMsgCount() + "");
            tvMineNewsCount.setVisibility(View.VISIBLE);
        } else {
            tvMineNewsCount.setVisibility(View.INVISIBLE);
        }

        if (vo.getIsExistCoupon().intValue() != 0) {
            tvCouponCount.setVisibility(View.VISIBLE);
        } else {
            tvCouponCount.setVisibility(View.INVISIBLE);
        }

        if (vo.getGoodsToBePaidCount() != null && vo.getGoodsToBePaidCount().intValue() != 0) {
            gOrderWaitPay.setVisibility(View.VISIBLE);
            gOrderWaitPay.setText(vo.getGoodsToBePaidCount().intValue() > 99 ? "99+" : vo.getGoodsToBePaidCount().intValue() + "");
        } else {
            gOrderWaitPay.setVisibility(View.GONE);
        }

        if (vo.getGoodsToPostingCount() != null && vo.getGoodsToPostingCount().intValue() != 0) {
            gOrderWaitSend.setVisibility(View.VISIBLE);
            gOrderWaitSend.setText(vo.getGoodsToPostingCount().intValue() > 99 ? "99+" : vo.getGoodsToPostingCount().intValue() + "");
        } else {
            gOrderWaitSend.setVisibility(View.GONE);
        }

        if (vo.getGoodsPostingCount() != null && vo.getGoodsPostingCount().intValue() != 0) {
            gOrderWaitReceive.setVisibility(View.VISIBLE);
            gOrderWaitReceive.setText(vo.getGoodsPostingCount().intValue() > 99 ? "99+" : vo.getGoodsPostingCount().intValue() + "");
        } else {
            gOrderWaitReceive.setVisibility(View.GONE);
        }

        if (vo.getGoodsAfterCount() != null && vo.getGoodsAfterCount().intValue() != 0) {
            gOrderAfterSale.setVisibility(View.VISIBLE);
            gOrderAfterSale.setText(vo.getGoodsAfterCount().intValue() > 99 ? "99+" : vo.getGoodsAfterCount().intValue() + "");
        } else {
            gOrderAfterSale.setVisibility(View.GONE);
        }


        if (vo.getCorderWaitPay() != null && vo.getCorderWaitPay().intValue() != 0) {
            cOrderWaitPay.setVisibility(View.VISIBLE);
            cOrderWaitPay.setText(vo.getCorderWaitPay().intValue() > 99 ? "99+" : vo.getCorderWaitPay().intValue() + "");
        } else {
            cOrderWaitPay.setVisibility(View.GONE);
        }

        if (vo.getCorderWaitConfirm() != null && vo.getCorderWaitConfirm().intValue() != 0) {
            cOrderWaitConfirm.setVisibility(View.VISIBLE);
            cOrderWaitConfirm.setText(vo.getCorderWaitConfirm().intValue() > 99 ? "99+" : vo.getCorderWaitConfirm().intValue() + "");
        } else {
            cOrderWaitConfirm.setVisibility(View.GONE);
        }

        if (vo.getCorderInProduction() != null && vo.getCorderInProduction().intValue() != 0) {
            cOrderInProduction.setVisibility(View.VISIBLE);
            cOrderInProduction.setText(vo.getCorderInProduction().intValue() > 99 ? "99+" : vo.getCorderInProduction().intValue() + "");
        } else {
            cOrderInProduction.setVisibility(View.GONE);
        }

        if (vo.getCorderWaitReceive() != null && vo.getCorderWaitReceive().intValue() != 0) {
            cOrderWaitReceive.setVisibility(View.VISIBLE);
            cOrderWaitReceive.setText(vo.getCorderWaitReceive().intValue() > 99 ? "99+" : vo.getCorderWaitReceive().intValue() + "");
        } else {
            cOrderWaitReceive.setVisibility(View.GONE);
        }

    }

}
