/*
 * Turns a lightchain-scheme URL into an in-app page launch. openDeepLink tests the URL against a
 * chain of string prefixes, reads the query parameters the matched branch needs, and starts a page
 * through an ARouter route path with those values as extras. Two branches act without navigating:
 * the login branch changes LoginService state, and the back-index branch posts the activity on
 * EventBus. Any other lightchain URL opens the generic web route with its path parameter. After
 * the branch runs, a non-empty isDestroy parameter finishes the calling activity.
 */
package app.message.link;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.CanInvoiceListModel;
import com.zaldatia.lightchain.base.service.LoginService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.lifecycle.ApiConfig;

/**
 * 应用内协议链接的页面路由
 */
public class DeepLinkRouter {

    /**
     * Requires a non-null url, because the first step calls startsWith on it. The activity is used
     * only by the back-index, web/title and fallback branches and by the final finish check. At
     * most one page is launched per call.
     */
    public static void openDeepLink(Activity activity, String url) {
        if (url.startsWith("lightchain")) {
            // Parsed once so that every branch can read its query parameters from the same Uri.
            Uri uri = Uri.parse(url);
            // Each branch tests a prefix with startsWith, so extra path segments or a query string
            // after the prefix still match. The first matching branch wins, which is why branch
            // order matters.
            if (url.startsWith("lightchain://home/index")) {//首页
                try {
                    // A missing or non-numeric page parameter makes parseInt throw
                    // NumberFormatException, which is caught below, so nothing opens. For example,
                    // ?page=2 opens the home route with type 2.
                    int position = Integer.parseInt(uri.getQueryParameter("page"));
                    ARouter.getInstance()
                            .build("/lightchain/home")
                            .withInt("type", position)
                            .navigation();
                } catch (Exception e) {
                    // On failure this branch opens nothing, but the isDestroy check at the end
                    // still runs.
                    e.printStackTrace();
                }
            }
            // 动态详情
            else if (url.startsWith("lightchain://dynamic/detail")) {
                // Read as-is, so when dynamicId is absent getQueryParameter returns null and that
                // null is passed as the extra.
                String dynamicId = uri.getQueryParameter("dynamicId");
                ARouter.getInstance()
                        .build("/designer/attention/detail")
                        .withString("dynamicId", dynamicId)
                        .navigation();
            }
            // 活动详情
            else if (url.startsWith("lightchain://home/activityDetail")) {
                String path = uri.getQueryParameter("path");
                ARouter.getInstance()
                        .build("/shop/web/title")
                        .withString("path", path)
                        .navigation();
            }
            //品类样式
            else if (url.startsWith("lightchain://home/classDetail")) {
                String path = uri.getQueryParameter("path");
                String linkId = uri.getQueryParameter("msgLinkId");
                // The msgLinkId parameter travels as articleId inside a nested reportBundle extra,
                // next to the page path.
                Bundle mBundle = new Bundle();
                mBundle.putString("articleId", linkId);
                ARouter.getInstance()
                        .build("/shop/web/title")
                        .withBundle("reportBundle", mBundle)
                        .withString("path", path)
                        .navigation();
            }
            //发布话题动态
            else if (url.startsWith("lightchain://dynamic/release")) {
                ARouter.getInstance()
                        .build("/designer/attention/add")
                        .withInt("from", 1)
                        .navigation();
            }
            //商品
            else if (url.startsWith("lightchain://shop/detail")) {
                // goodsSpuNum fills the %s in SHOP_DETAIL_URL; for example, 123 gives the H5 base
                // followed by /shop/details?goodsSpuNum=123&webPageMode=1. If the parameter is
                // missing, String.format writes the text null in its place.
                String linkId = uri.getQueryParameter("goodsSpuNum");
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, linkId))
                        .navigation();
            }
            // 定制 - spu详情
            else if (url.startsWith("lightchain://customized/detail")) {
                try {
                    String spuId = uri.getQueryParameter("spuId");
                    ARouter.getInstance()
                            .build("/custom/spu/details")
                            .withString("spuId", spuId)
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 定制 - 编辑
            else if (url.startsWith("lightchain://customized/edit")) {
                try {
                    String spuId = uri.getQueryParameter("spuId");
                    String elementId = uri.getQueryParameter("elementId");
                    ARouter.getInstance()
                            .build("/custom/programme/edit")
                            .withString("spuId", spuId)
                            .withString("elementId", elementId)
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 定制 - 专辑详情
            else if (url.startsWith("lightchain://customized/albumDetail")) {
                try {
                    String albumId = uri.getQueryParameter("albumId");
                    // Long.parseLong throws NumberFormatException for a missing or non-numeric
                    // albumId, which is caught. The album page therefore opens only for a numeric
                    // id such as 42.
                    ARouter.getInstance()
                            .build("/custom/creative/AlbumDetailActivity")
                            .withLong("albumId", Long.parseLong(albumId))
                            .navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // 定制 - 设计元素详情
            else if (url.startsWith("lightchain://customized/elementDetail")) {
                String elementId = uri.getQueryParameter("elementId");
                // The material detail page takes a list plus a position, so the single elementId
                // is wrapped in a one-element list with position 0.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(elementId);
                ARouter.getInstance()
                        .build("/custom/material/detail")
                        .withStringArrayList("data", strings)
                        .withInt("position", 0)
                        .navigation();
            }
            //设计师个人主页
            else if (url.startsWith("lightchain://user/designer/detail")) {
                // The designer id is passed under the customerId key of the personal page route.
                String id = uri.getQueryParameter("id");
                ARouter.getInstance()
                        .build("/mine/mine/mine")
                        .withString("customerId", id)
                        .navigation();
            }
            //我的创意
            else if (url.startsWith("lightchain://my/creativity")) {
                ARouter.getInstance()
                        .build("/custom/my")
                        .navigation();
            }
            //我的收藏
            else if (url.startsWith("lightchain://my/collection")) {
                ARouter.getInstance()
                        .build("/mine/mine/collect2")
                        .navigation();
            }
            //优惠券
            else if (url.startsWith("lightchain://my/coupon-list")) {
                ARouter.getInstance()
                        .build("/custom/coupon/my")
                        .navigation();
            }
            //设计师接单
            else if (url.startsWith("lightchain://my/designerService")) {
                // No query parameters are read here; the H5 base URL from ApiConfig is read at
                // call time and joined with a fixed page path.
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", ApiConfig.getH5BaseUrl() + "/pages/design_services/index")
                        .navigation();
            }
            //联系客服
            else if (url.startsWith("lightchain://user/contact")) {
                // href is appended to the lightchain base URL by string concatenation, so a
                // missing href yields the base URL followed by the text null.
                String contactUrl = ApiConfig.getLightchainBaseUrl() + uri.getQueryParameter("href");
                String value = uri.getQueryParameter("value");
                ARouter.getInstance()
                        .build("/mine/mine/contact")
                        .withString("value", value)
                        .withString("href", contactUrl)
                        .navigation();
            }
            //下单作品
            else if (url.startsWith("lightchain://order/market")) {
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", ApiConfig.getH5BaseUrl() + "/order/index?type=0")
                        .navigation();
            }
            //下单定制
            else if (url.startsWith("lightchain://order/customization")) {
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", ApiConfig.getH5BaseUrl() + "/customOrder/index?type=0")
                        .navigation();
            }
            //消息中心
            else if (url.startsWith("lightchain://my/message")) {
                ARouter.getInstance()
                        .build("/mine/mine/notice")
                        .navigation();
            }
            //跳转到 商品 tab
            else if (url.startsWith("lightchain://goods/goods_classify")) {
                String navId = uri.getQueryParameter("navId");
                ARouter.getInstance()
                        .build("/custom/goods/all")
                        .withString("navId", navId)
                        .withInt("type", 2)
                        .navigation();
            }
            // 登录状态
            else if (url.startsWith("lightchain://user/login")) {
                // Changes login state instead of navigating: 1 logs out, 2 sets the LoginService
                // state to 90021, and any other or missing value does nothing.
                String userStatus = uri.getQueryParameter("userStatus");
                if ("1".equals(userStatus)) { // logout
                    LoginService.getInstance().logout();
                } else if ("2".equals(userStatus)) {
                    LoginService.getInstance().setState(90021);
                }
            }
            //跳转话题详情
            else if (url.startsWith("lightchain://topic/detail")) {
                String topicId = uri.getQueryParameter("topicId");
                ARouter.getInstance()
                        .build("/designer/topic/detail")
                        .withString("topicId", topicId)
                        .navigation();
            }
            //优惠券
            else if (url.startsWith("lightchain://my/coupon")) {
                // Reached only for coupon URLs that the coupon-list branch above did not take. All
                // four parameters are passed as unparsed strings, with from fixed to shop.
                String couponVoucherId = uri.getQueryParameter("couponVoucherId");
                String totalAmount = uri.getQueryParameter("totalAmount");
                String totalCount = uri.getQueryParameter("totalCount");
                String goodsSpuNum = uri.getQueryParameter("goodsSpuNum");
                // 打开优惠券
                ARouter.getInstance()
                        .build("/custom/coupon/order")
                        .withString("from", "shop")
                        .withString("spuKey", goodsSpuNum)
                        .withString("amount", totalAmount)
                        .withString("count", totalCount)
                        .withString("couponVoucherId", couponVoucherId)
                        .navigation();
            }
            // 退后到商城页面
            else if (url.startsWith("lightchain://shop/back-index")) {
                // Posts the calling activity object itself to the default EventBus and opens no
                // page; the outcome depends on the subscribers registered for that event type.
                EventBus.getDefault().post(activity);
            }
            // 申请发票
            else if (url.startsWith("lightchain://invoice/apply")) {
                // The invoicing page takes a serializable list of selected orders, so a
                // one-element list is built holding only the orderNum from the URL. The money
                // parameter is passed alongside as a string.
                ArrayList<CanInvoiceListModel> list = new ArrayList<>();
                CanInvoiceListModel model = new CanInvoiceListModel();
                model.setOrderNum(uri.getQueryParameter("orderNum"));
                list.add(model);
                ARouter.getInstance()
                        .build("/mine/invoicing")
                        .withString("money", uri.getQueryParameter("money"))
                        .withSerializable("SELECT_MODEL", list)
                        .navigation();
            }
            // 发票详情
            else if (url.startsWith("lightchain://invoice/details")) {
                ARouter.getInstance()
                        .build("/mine/invoicing/details")
                        .withString("MODEL_ID", uri.getQueryParameter("invoiceId"))
                        .navigation();
            } else if (url.startsWith("lightchain://invoice/list")) {
                ARouter.getInstance()
                        .build("/mine/mine/invoice")
                        .navigation();
            } else if (url.startsWith("lightchain://brandZone/home")) { // 品牌街
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", WebUrls.BRAND_ZONE_URL)
                        .navigation();
            } else if (url.startsWith("lightchain://owner/index")) {
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", WebUrls.OWNER_INDEX_URL)
                        .navigation();
            } else if (url.startsWith("lightchain://discover/index")) { // 发现页面
                String tabTpe = uri.getQueryParameter("tab"); // 区分后页面的tab
                // Stays -1 when tab is missing, empty or non-numeric; for example, tab=2 gives
                // tabIndex 2 and tab=x gives -1. Type 1 is the same home entry that the 9-x
                // message codes open.
                int tab = -1;
                if (!TextUtils.isEmpty(tabTpe)) {
                    try {
                        tab = Integer.parseInt(tabTpe);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                ARouter.getInstance()
                        .build("/lightchain/home")
                        .withInt("type", 1)
                        .withInt("tabIndex", tab)
                        .navigation();
            } else if (url.startsWith("lightchain://goods/trend-rank/index")) { //商品趋势排行榜
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", WebUrls.TREND_RANK_URL)
                        .navigation();
            } else if (url.startsWith("lightchain://goods/all")) { // 商品集合
                ARouter.getInstance()
                        .build("/custom/goods/all")
                        .navigation();
            }
            // 定制 - spu集合
            else if (url.startsWith("lightchain://customized/spuList")) {
                ARouter.getInstance()
                        .build("/custom/spu/list")
                        .navigation();
            }
            // 编辑个人资料
            else if (url.startsWith("lightchain://user/edit")) {
                ARouter.getInstance()
                        .build("/mine/eidt")
                        .navigation();
            }
            // 搜索
            else if (url.startsWith("lightchain://search/index")) {
                ARouter.getInstance()
                        .build("/home/search")
                        .navigation();
            }
            // 带标题的h5页面
            else if (url.startsWith("lightchain://web/title")) {
                // This branch and the fallback pass the activity to navigation, so the page is
                // started with that activity as context; most other branches call navigation with
                // no argument.
                ARouter.getInstance()
                        .build("/shop/web/title")
                        .withString("path", uri.getQueryParameter("path"))
                        .navigation(activity);
            }
            // 以上协议没有的链接都走h5页面
            else {
                // Any lightchain URL that matched no prefix above opens the generic web route with
                // its path parameter, which is null when absent.
                ARouter.getInstance()
                        .build("/shop/web")
                        .withString("path", uri.getQueryParameter("path"))
                        .navigation(activity);
            }

            // Runs after whichever branch was taken, including the login and EventBus branches and
            // branches whose parsing failed. Any non-empty value, for example isDestroy=1,
            // finishes the calling activity.
            if (!TextUtils.isEmpty(uri.getQueryParameter("isDestroy"))) {
                activity.finish();
            }
        }
    }

}
