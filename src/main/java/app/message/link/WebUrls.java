/*
 * Holds H5 page addresses built by appending fixed paths to ApiConfig.getH5BaseUrl(). The base is
 * read once, when the class is first initialized, so later base URL changes are not reflected.
 * Entries containing %s are String.format templates.
 */
package app.message.link;

import app.lifecycle.ApiConfig;

/**
 * 这里主要定义跳转到h5对应的地址
 */
public class WebUrls {

    public static final String OWNER_HOME_URL = ApiConfig.getH5BaseUrl() + "/owner/home/%s?webPageMode=1"; // 橱窗达人个人主页
    public static final String OWNER_INDEX_URL = ApiConfig.getH5BaseUrl() + "/owner/index?webPageMode=1"; // 橱窗达人首页
    public static final String BRAND_ZONE_URL = ApiConfig.getH5BaseUrl() + "/brandZone/index?webPageMode=1"; // 品牌街
    public static final String BRAND_HOME_URL = ApiConfig.getH5BaseUrl() + "/brandHome/%s?webPageMode=1"; // 品牌主页
    public static final String SHOP_DETAIL_URL = ApiConfig.getH5BaseUrl() + "/shop/details?goodsSpuNum=%s&webPageMode=1"; // 商品详情
    /**
     * Has two %s slots, filled in order: goodsSpuNum first, then elementId.
     */
    public static final String SHOP_DETAIL_ELEMENT_URL = SHOP_DETAIL_URL + "&elementId=%s"; // 带元素的商品详情
    public static final String TREND_RANK_URL = ApiConfig.getH5BaseUrl() + "/trend-rank/index?webPageMode=1"; // 趋势榜
}
