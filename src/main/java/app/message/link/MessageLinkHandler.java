/*
 * Routes a push or notice payload, given as a string map, to an in-app page. handleMessage hands
 * the map to routeMessageLink, which reads msgLinkType: type 1 opens a titled web page at
 * msgLinkUrl. Type 2 treats msgLinkUrl as a code such as 3-2, maps each listed code to an ARouter
 * route, and uses msgLinkId as the item id. Some codes open home first and then post the detail
 * page 100 ms later on a Handler; others post with zero delay or navigate at once. Codes starting
 * with 5-, and code 9-3, are dropped when the user is not logged in.
 */
package app.message.link;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.service.LoginService;

import java.util.ArrayList;
import java.util.Map;

import app.lifecycle.ApiConfig;

public class MessageLinkHandler {

    /**
     * The context argument is not used; the map goes straight to routeMessageLink.
     */
    public static void handleMessage(Context context, final Map<String, String> data) {
        // 通过URL跳转
        routeMessageLink(data);
    }

    /**
     * Requires a non-null map. Missing keys do not throw where values are read with + "", because
     * they turn into text instead.
     */
    public static void routeMessageLink(final Map<String, String> map) {
        // Appending an empty string turns a missing value into the text null, so the emptiness
        // check below rejects only an explicit empty string. A missing msgLinkType becomes null,
        // matches neither 1 nor 2, and nothing happens.
        String msgLinkType = map.get("msgLinkType") + "";
        if (!TextUtils.isEmpty(msgLinkType)) {
            if (TextUtils.equals(msgLinkType, "1")) {
                // Type 1 treats msgLinkUrl as a web address for the titled web page; a missing
                // value is passed as the text null.
                ARouter.getInstance()
                        .build("/shop/web/title")
                        .withString("path", map.get("msgLinkUrl") + "")
                        .navigation();
            } else if (TextUtils.equals(msgLinkType, "2")) {
                // For type 2, msgLinkUrl holds a code and msgLinkId the item id; both become the
                // text null when absent. These final variables are captured by the runnables
                // posted below.
                final String msgLinkUrl = map.get("msgLinkUrl") + "";
                final String linkId = map.get("msgLinkId") + "";
                // 需要登录之后的页面跳转，若未登录则不跳转
                if (msgLinkUrl.startsWith("5-") &&!LoginService.getInstance().isLoggedIn()) {
                    return;
                }
                // Codes are compared by exact equality, so only listed codes navigate; an unknown
                // code falls through every branch and does nothing.
                if (TextUtils.equals(msgLinkUrl, "1-1")) {// 首页
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 0)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "1-2")) {// 动态详情
                    // Opens home immediately and the dynamic detail only after the delay below, so
                    // the detail launch is issued after the home launch.
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 0)
                            .navigation();
                    // new Handler() binds to the calling thread's Looper, so this method must run
                    // on a thread that has one, such as the main thread; otherwise the constructor
                    // throws. The runnable fires about 100 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/designer/attention/detail")
                                    .withString("dynamicId", linkId)
                                    .navigation();
                        }
                    }, 100);
                } else if (TextUtils.equals(msgLinkUrl, "1-3")) {//活动详情
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 0)
                            .navigation();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // msgLinkPath is read from the map when the runnable runs, not when
                            // the message arrives, and without + "". It therefore stays null when
                            // absent, and any change made to the map during the delay is seen.
                            String url = map.get("msgLinkPath");
                            ARouter.getInstance()
                                    .build("/shop/web/title")
                                    .withString("path", url)
                                    .navigation();
                        }
                    }, 100);
                } else if (TextUtils.equals(msgLinkUrl, "1-4")) {//品类样式
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 0)
                            .navigation();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String url = map.get("msgLinkPath");
                            // As in the deep link class-detail route, the link id travels as
                            // articleId inside a reportBundle extra.
                            Bundle mBundle = new Bundle();
                            mBundle.putString("articleId", linkId);
                            ARouter.getInstance()
                                    .build("/shop/web/title")
                                    .withString("path", url)
                                    .withBundle("reportBundle", mBundle)
                                    .navigation();
                        }
                    }, 100);
                } else if (TextUtils.equals(msgLinkUrl, "1-5")) {//发布话题动态
                    // A zero delay still defers navigation to a later pass of the Looper's message
                    // queue, after routeMessageLink has returned.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/designer/attention/add")
                                    .withInt("from", 1)
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "2-1")) {//商品
                    // Codes 2-1, 3-1 and 5-1 open the home route at once with type 1, 2 and 4;
                    // type 0 is used by the 1-x codes.
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 1)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "2-2")) {// 商品详情
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // linkId fills the %s of SHOP_DETAIL_URL; a missing id yields
                            // goodsSpuNum=null in the address, because linkId is then the text
                            // null.
                            ARouter.getInstance()
                                    .build("/shop/web")
                                    .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, linkId))
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "3-1")) {// 我要定制
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 2)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "3-2")) {// spu详情
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ARouter.getInstance()
                                        .build("/custom/spu/details")
                                        .withString("spuId", linkId)
                                        .navigation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "3-3")) {// 自定义中提交之后的商品编辑页
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only the spu id is passed here, with no elementId, whereas the deep
                            // link edit route also passes one.
                            try {
                                ARouter.getInstance()
                                        .build("/custom/programme/edit")
                                        .withString("spuId", linkId)
                                        .navigation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "3-4")) {// 专辑详情
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Long.parseLong throws NumberFormatException, which is caught,
                                // when msgLinkId is missing (the text null) or non-numeric, so no
                                // page opens. An id of 42 opens album 42.
                                ARouter.getInstance()
                                        .build("/custom/creative/AlbumDetailActivity")
                                        .withLong("albumId", Long.parseLong(linkId))
                                        .navigation();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "3-5")) {// 设计元素详情
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Builds the same one-element list with position 0 as the deep link
                            // element route, holding the message's link id.
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(linkId);
                            ARouter.getInstance()
                                    .build("/custom/material/detail")
                                    .withStringArrayList("data", strings)
                                    .withInt("position", 0)
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-1")) {//设计师入驻
                    // By this point the 5- prefix check above has already returned for logged-out
                    // users, so execution always continues past this check.
                    if (!LoginService.getInstance().isLoggedIn()) {// 未登录
                        return;
                    }
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 4)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "5-2")) {//设计师个人主页
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/mine/mine/mine")
                                    .withString("customerId", linkId)
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-3")) {//我的创意
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/custom/my")
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-4")) {//我的收藏
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/mine/mine/collect2")
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-5")) {//优惠券
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/custom/coupon/my")
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-6")) {//设计师接单
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/shop/web")
                                    .withString("path", ApiConfig.getH5BaseUrl() + "/pages/design_services/index")
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-7")) {//联系客服
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Passes only a fixed label value and no href, unlike the deep link
                            // contact route, which builds one from the URL.
                            ARouter.getInstance()
                                    .build("/mine/mine/contact")
                                    .withString("value", "个人中心")
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-8")) {//下单作品
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/shop/web")
                                    .withString("path", ApiConfig.getH5BaseUrl() + "/order/index?type=0")
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-9")) {//下单定制
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance()
                                    .build("/shop/web")
                                    .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/index?type=0")
                                    .navigation();
                        }
                    }, 0);
                } else if (TextUtils.equals(msgLinkUrl, "5-10")) {//消息中心
                    // 5-10 navigates at once without a posted runnable, and it is still subject to
                    // the login check for 5- codes.
                    ARouter.getInstance()
                            .build("/mine/mine/notice")
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "7-1")) {//品牌街
                    ARouter.getInstance()
                            .build("/shop/web")
                            .withString("path", WebUrls.BRAND_ZONE_URL)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "8-1")) {//橱窗达人首页
                    ARouter.getInstance()
                            .build("/shop/web")
                            .withString("path", WebUrls.OWNER_INDEX_URL)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "9-1")) { // 发现首页
                    // The 9-x codes open home with type 1. Codes 9-2, 9-3 and 9-4 pick tabIndex 1,
                    // 0 and 2, while 9-1 passes no tabIndex.
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 1)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "9-2")) { // 发现话题
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 1)
                            .withInt("tabIndex", 1)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "9-3")) { // 我关注的
                    // Only this 9- code needs login; a logged-out user gets no navigation.
                    if (!LoginService.getInstance().isLoggedIn()) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 1)
                            .withInt("tabIndex", 0)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "9-4")) { // 设计师
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", 1)
                            .withInt("tabIndex", 2)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "3-6")) { // 商品趋势榜
                    // Codes 3-6 to 3-8 are checked after the 9- codes, but because matching is
                    // exact their position does not change the result.
                    ARouter.getInstance()
                            .build("/shop/web")
                            .withString("path", WebUrls.TREND_RANK_URL)
                            .navigation();
                } else if (TextUtils.equals(msgLinkUrl, "3-7")) { // 商品集合
                    ARouter.getInstance()
                            .build("/custom/goods/all")
                            .navigation();
                }
                // 定制 - spu集合
                else if (TextUtils.equals(msgLinkUrl, "3-8")) {
                    ARouter.getInstance()
                            .build("/custom/spu/list")
                            .navigation();
                }
                // 搜索
                else  if (TextUtils.equals(msgLinkUrl, "10-1")) {
                    // 10-1 opens the search page. It is the last code checked, so any other code
                    // ends here with no navigation.
                    ARouter.getInstance()
                        .build("/home/search")
                        .navigation();
                }
            }
        }
    }

}
