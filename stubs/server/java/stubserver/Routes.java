package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one routes table: verb, path (as the app's Retrofit interfaces write it, {var} for path
 * variables), table, kind, options. Options, separated by ';':
 * <ul>
 * <li>mine — rows belong to the session customer (owner field customerId, or owner=field); needs a token</li>
 * <li>auth — needs a token</li>
 * <li>f=param[:field],… — filter rows where field equals the request parameter (comma lists match any)</li>
 * <li>all=value — a filter value that asks for every row (the old order list's 全部 tab sends showOrderStatus 0)</li>
 * <li>where=field:value,… — fixed filters</li>
 * <li>not=param — leave out the row whose id is the request value (a dynamic's next list leaves the dynamic out)</li>
 * <li>kw=param:field1|field2 — keyword search (contains, case-insensitive)</li>
 * <li>range=lowParam|highParam:field — numeric range filter</li>
 * <li>sort=[-]field — order (- for descending); newest — the newest row first; skip=param — leave out that many rows first; top=param — cut the list to that many; batch=param — recommend: that many per call; cycle — past the last, start over in the same call</li>
 * <li>id=param, by=field — which request value finds the row (detail/remove/toggle), and by which field</li>
 * <li>flag=relTable:flagField[:idField],… — per-user 1/0 flags from relation tables</li>
 * <li>sum=field:a+b,… — a field answered as the sum of the row's numeric fields a and b</li>
 * <li>as=field:source,… — a field answered as a copy of the row's field source</li>
 * <li>latest=relTable:field:target — the newest relTable row with the same field value, answered as target</li>
 * <li>many=relTable:field:target[:childTable>childField>childTarget] — all relTable rows with the same field value as a list (each with its own latest child)</li>
 * <li>state=param, count=table:field, type=bizType — toggle: wanted state, target counter</li>
 * <li>ret=id|row|true|state|count — what save/toggle answer; ret=none — remove answers no data; ret=row — remove answers the removed row</li>
 * <li>default=field — only one default row per owner (addresses, bank cards)</li>
 * <li>field=name — one/list answer that field of the row, or of each row, instead of the rows</li>
 * <li>idAs=field — a saved row also carries its id under that field name (originalities: ogId)</li>
 * </ul>
 */
final class Routes {

    static final String[][] TABLE = {
            // ---- start chain: splash, main shell, login
            {"GET", "api/light-chain-system/app/client-param/take", "clientParams", "one", "f=key;field=value"},
            {"POST", "api/light-chain-auth/auth/customer/refresh-token", "-", "refresh", ""},
            {"GET", "api/light-chain-marketing-center/app/start-ad", "startAds", "one", "where=status:1;sort=-sort"},
            {"GET", "api/light-chain-marketing-center/app/popup-ad/appPopup", "popupAds", "popup", "f=popupPlatform;where=status:1"},
            {"GET", "api/light-chain-marketing-center/app/popup-ad/list", "popupAds", "one", "f=popupPlatform,layoutId;where=status:1"},
            {"GET", "api/light-chain-marketing-center/app/popup-advertising/list", "popupAdvertisings", "list", "f=popupPlatform,popupLocation,crowdLimit;where=status:1;sort=sort"},
            {"GET", "api/light-chain-marketing-center/app/new-customer-activity/get-start", "activities", "activity", ""},
            {"POST", "api/light-chain-marketing-center/app/new-customer-activity/join", "activities", "join", "auth"},
            {"GET", "api/light-chain-customer/app/customerbasic/customerDetail", "customers", "me", ""},
            {"GET", "api/blade-customer/app/customerbasic/customerDetail", "customers", "me", ""},
            {"GET", "api/light-chain-system/appupdate/checkAppUpdate", "appVersions", "update", ""},
            {"GET", "api/light-chain-auth/auth/customer/take-vcode/{phone}", "-", "vcode", ""},
            {"GET", "api/blade-auth/auth/customer/take-vcode/{phone}", "-", "vcode", ""},
            {"POST", "api/light-chain-auth/auth/customer/login/phone", "-", "login", ""},
            {"POST", "api/blade-auth/auth/customer/login/phone", "-", "login", ""},
            {"POST", "api/light-chain-auth/auth/customer/login/wechat", "-", "socialLogin", "id=openId;by=wechatId"},
            {"POST", "api/light-chain-auth/auth/customer/login/weibo", "-", "socialLogin", "id=weiboId;by=weiboId"},
            {"POST", "api/light-chain-auth/auth/customer/get-mobile", "-", "oneKey", ""},
            {"POST", "api/light-chain-auth/auth/customer/one-key-login", "-", "oneKey", ""},

            // ---- address book
            {"GET", "api/light-chain-customer/app/customerbasic/customerAddress", "addresses", "list", "mine;sort=-isDefault"},
            {"GET", "api/blade-customer/app/customerbasic/customerAddress", "addresses", "list", "mine;sort=-isDefault"},
            {"GET", "api/light-chain-customer/app/customerbasic/customerDefaultAddress", "addresses", "one", "mine;where=isDefault:1"},
            {"GET", "api/blade-customer/app/customerbasic/customerDefaultAddress", "addresses", "one", "mine;where=isDefault:1"},
            {"POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress", "addresses", "save", "mine;default=isDefault"},
            {"POST", "api/blade-customer/app/customerbasic/submitCustomerAddress", "addresses", "save", "mine;default=isDefault"},
            {"POST", "api/light-chain-customer/app/customerbasic/removeCustomerAddress", "addresses", "remove", "mine;default=isDefault"},
            {"POST", "api/blade-customer/app/customerbasic/removeCustomerAddress", "addresses", "remove", "mine;default=isDefault"},
            // ---- profile, account
            {"POST", "api/light-chain-customer/app/customerbasic/updateCustomerDetail", "customers", "profile", "auth"},
            {"POST", "api/blade-customer/app/customerbasic/updateCustomerDetail", "customers", "profile", "auth"},
            {"POST", "api/light-chain-customer/app/customer/completeCustomerInfo", "customers", "profile", "auth"},
            {"GET", "api/light-chain-customer/app/customer/homePage/{customerId}", "customers", "me", ""},
            {"GET", "api/light-chain-customer/app/cbop/detail/{customerId}", "customers", "me", ""},
            {"GET", "api/light-chain-customer/app/presetWearStyleTag/list", "wearStyleTags", "list", "sort=sort"},
            {"POST", "api/light-chain-universal/app/msg/bind-device/{deviceId}", "-", "ok", "auth"},
            {"POST", "api/light-chain-universal/app/msg/unbind-device", "-", "ok", ""},
            {"POST", "api/light-chain-resource/oss/endpoint/putFileByOssByDate", "-", "upload", ""},
            {"POST", "api/blade-resource/oss/endpoint/putFileByOssByDate", "-", "upload", ""},
            {"GET", "api/light-chain-resource/aliyun/sts/oss/tokens", "-", "ossToken", "auth"},
            {"GET", "api/blade-resource/aliyun/sts/oss/tokens", "-", "ossToken", "auth"},
            {"GET", "api/light-chain-system/dict/dictionary", "dictionary", "list", "f=code;sort=sort"},
            {"POST", "api/light-chain-tracking/track", "tracks", "save", ""},
            // ---- home tab: home page layout, goods, brands
            {"GET", "api/light-chain-universal/app/user-tail/myHome", "notices", "myPage", "auth"},
            {"GET", "api/light-chain-universal/app/user-tail/notice", "notices", "notice", "auth"},
            {"GET", "api/light-chain-marketing-center/h5/custom/page/homePage", "homePages", "one", "where=status:1"},
            {"GET", "api/light-chain-marketing-center/app/layout/getLayout", "layouts", "list", "sort=sort"},
            {"GET", "api/light-chain-marketing-center/app/activity/topic/topic-list", "activityTopics", "page", "sort=sort"},
            {"GET", "api/light-chain-goods/app/goods/query/list/goods", "goods", "list", "f=goodsSpuNums:goodsSpuNum;flag=goodsCollects:isCollect:goodsSpuNum"},
            {"GET", "api/light-chain-goods/app/goods/query/list/brand/goods/new", "goods", "brandNew", "where=isNew:1;sort=-createTime"},
            {"GET", "api/light-chain-goods/app/goods/query/list/nav", "goodsNavs", "list", "sort=sort"},
            {"GET", "api/light-chain-goods/app/goods/query/query/condition", "goodsConditions", "one", ""},
            {"GET", "api/light-chain-goods/app/goods/query/list/page", "goods", "page", "f=navIds:navId,goodsSize:sizes;range=priceLow|priceHigh:goodsPrice;flag=goodsCollects:isCollect:goodsSpuNum"},
            {"GET", "api/light-chain-goods/app/goods/hot-goods-page", "goods", "page", "f=customerId;sort=-showSalesCount"},
            {"GET", "api/light-chain-goods/app/goods/my-page", "goods", "page", "mine"},
            {"GET", "api/light-chain-goods/goodshotwords/list", "hotWords", "list", "sort=sort;field=hotWord"},
            {"GET", "api/light-chain-goods/app/brand/subscribe/brand/page", "brands", "collected", "auth;rel=brandSubscribes;by=brandId;flag=brandSubscribes:isSubscribe:brandId"},
            {"POST", "api/light-chain-goods/app/brand/brand/subscribe", "brandSubscribes", "toggle", "auth;id=brandId;state=subscribeStatus;count=brands:subscribeCount"},
            {"GET", "api/light-chain-goods/brand/dynamic/brand/dynamic/list", "brandDynamics", "brandDynamics", "flag=brandDynamicLikes:isLike,brandSubscribes:isSubscribe:brandId"},
            {"POST", "api/light-chain-goods/brand/dynamic/brand/like", "brandDynamicLikes", "toggle", "auth;id=brandDynamicId;state=likeStatus;count=brandDynamics:likeSumCount"},
            {"POST", "api/light-chain-customer/app/customer-collection/add", "goodsCollects", "toggle", "auth;id=collectionId;state=on"},
            {"POST", "api/light-chain-customer/app/customer-collection/cancel", "goodsCollects", "toggle", "auth;id=collectionId;state=off"},
            {"GET", "api/light-chain-customer/app/customer-collection/my-page/goods", "goods", "collected", "auth;rel=goodsCollects;by=goodsSpuNum"},
            // ---- search
            {"POST", "api/light-chain-search/app/es/v2/search", "-", "search", ""},
            {"GET", "api/light-chain-search/app/es/v2/suggest", "-", "suggest", ""},
            {"GET", "api/light-chain-search/app/es/suggest", "-", "suggest", ""},
            {"GET", "api/light-chain-search/app/es/search", "dynamics", "esSearch", "kw=keyWord:dynamicContent|dynamicTitle|topicName;flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-search/app/es/history", "searchWords", "list", "mine;newest;field=keyWord"},
            {"GET", "api/light-chain-search/app/es/clear", "searchWords", "clearSearched", "auth"},
            // ---- explore: dynamics, comments, likes, follows, topics, articles
            {"GET", "api/light-chain-social/app/dynamic/square/list", "dynamics", "page", "f=customerId;kw=dynamicKeyWord:dynamicContent|dynamicTitle;sort=-createTime;flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/recommend-dynamic/list", "dynamics", "recommend", "f=dynamicClassifyId;where=isRecommend:1;batch=top;flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId,follows:isAttention:customerId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/v2/app/dynamic/recommend-dynamic/list", "dynamics", "recommend", "f=dynamicClassifyId;where=isRecommend:1;batch=top;cycle;flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId,follows:isAttention:customerId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/attention/list", "dynamics", "followed", "auth"},
            {"GET", "api/light-chain-social/app/dynamic/customer/list", "dynamics", "page", "f=customerId;sort=-createTime;flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/detail/{dynamicId}", "dynamics", "detail", "id=dynamicId;asList;flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId,follows:isAttention:customerId;many=comments:dynamicId:hotComments:replies>commentId>replyVOS;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/tide-detail/{dynamicId}", "dynamics", "detail", "id=dynamicId;asList;flag=dynamicLikes:isLike:dynamicId,dynamicCollects:isCollect:dynamicId,follows:isAttention:customerId;many=comments:dynamicId:hotComments:replies>commentId>replyVOS;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/next/10/{dynamicId}", "dynamics", "list", "not=dynamicId;sort=-createTime;flag=dynamicLikes:isLike:dynamicId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/tide-next", "dynamics", "list", "f=topicId,customerId;top=top;flag=dynamicLikes:isLike:dynamicId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"POST", "api/light-chain-social/app/dynamic/publish", "dynamics", "publish", "auth"},
            {"POST", "api/light-chain-social/app/dynamic/remove", "dynamics", "remove", "mine;id=dynamicId;ret=none"},
            {"POST", "api/light-chain-social/app/dynamic/like", "dynamicLikes", "like", "auth;id=bizId;state=likeStatus;count=dynamics:likeCount"},
            {"POST", "api/light-chain-social/app/dynamic/collect", "dynamicCollects", "toggle", "auth;id=dynamicId;state=collectStatus;count=dynamics:collectCount"},
            {"GET", "api/light-chain-social/app/dynamic/like/list", "dynamics", "collected", "auth;rel=dynamicLikes;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/collect/list", "dynamics", "collected", "auth;rel=dynamicCollects;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"POST", "api/light-chain-social/app/dynamic/comment", "comments", "comment", "auth"},
            {"POST", "api/light-chain-social/app/dynamic/reply", "replies", "comment", "auth"},
            {"GET", "api/light-chain-social/app/dynamic/comment/list", "comments", "page", "f=dynamicId;sort=-createTime;flag=commentLikes:isLike:commentId;latest=replies:commentId:replyVOS;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/dynamic/comment/msg/list", "comments", "commentMsgs", "auth"},
            {"GET", "api/light-chain-social/app/dynamic/reply/list", "replies", "list", "f=commentId;newest;skip=index;top=size;flag=replyLikes:isLike:replyId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"POST", "api/light-chain-social/app/dynamic/remove/comment", "comments", "remove", "mine;id=commentId;count=dynamics:dynamicId:commentCount"},
            {"POST", "api/light-chain-social/app/dynamic/remove/reply", "replies", "remove", "mine;id=replyId;count=dynamics:dynamicId:commentCount,comments:commentId:replyCount"},
            {"POST", "api/light-chain-social/app/relation/attention", "follows", "follow", "auth;id=toCustomerId;state=attentionStatus"},
            {"GET", "api/light-chain-social/app/relation/list", "follows", "relations", ""},
            {"GET", "api/light-chain-universal/app/user-tail/followList", "follows", "relations", "auth"},
            {"GET", "api/light-chain-universal/app/user-tail/likeCollectList", "dynamicLikes", "likeCollect", "auth"},
            {"GET", "api/light-chain-marketing-center/app/activity-card", "activityCards", "list", ""},
            {"GET", "api/light-chain-social/app/dynamic-classify/recommend-list/{top}", "dynamicClassifies", "list", "top=top;sort=sort"},
            {"GET", "api/light-chain-social/app/social-topic/recommend-list/{top}", "topics", "list", "top=top;sort=-hot"},
            {"GET", "api/light-chain-social/app/social-topic/square", "topics", "page", "sort=-hot"},
            {"GET", "api/light-chain-social/app/social-topic/search", "topics", "page", "kw=topicName:topicName"},
            {"GET", "api/light-chain-social/app/social-topic/detail/{topicId}", "topics", "detail", "id=topicId"},
            {"GET", "api/light-chain-social/app/social-topic/hot", "dynamics", "page", "f=topicId;sort=-likeCount;flag=dynamicLikes:isLike:dynamicId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/social-topic/new", "dynamics", "page", "f=topicId;sort=-createTime;flag=dynamicLikes:isLike:dynamicId;sum=sumLikeCount:likeCount+operatingLikeCount"},
            {"GET", "api/light-chain-social/app/designer-article/page-list", "articles", "page", "sort=-createTime"},
            {"GET", "api/light-chain-social/app/designer-article/recommend-list", "articles", "list", "where=isRecommend:1"},
            // ---- creative: SPUs, fonts, originalities, programmes, elements, labels
            {"GET", "api/light-chain-customized/v3/app/clothes-spu/page", "spus", "page", "kw=spuName:spuName;f=classificationIds:classificationId,sizes;range=priceStart|priceEnd:onePiecePrice"},
            {"GET", "api/light-chain-customized/v2/app/clothes-spu/page", "spus", "page", "kw=spuName:spuName;f=categoryId"},
            {"GET", "api/light-chain-customized/v2/app/clothes-spu/detail", "spus", "detail", "id=spuId"},
            {"GET", "api/light-chain-customized/app/clothes-spu/idea/spu", "ideaSpus", "detail", "id=spuId"},
            {"GET", "api/light-chain-customized/app/clothes-spu/idea/sku", "skus", "list", "f=spuId"},
            {"GET", "api/light-chain-customized/app/clothes-spu/idea/sku/check", "skus", "skuCheck", "id=skuId"},
            {"GET", "api/light-chain-customized/app/clothes-spu/recommend", "spus", "list", "where=isRecommend:1"},
            // ---- creative tab home: page config, layout sections, suits, albums, new elements
            {"GET", "api/light-chain-marketing-center/app/layout/getConfig", "creativeConfig", "one", ""},
            {"GET", "api/light-chain-customized/app/suit/recommend/suit/list", "suits", "list", "sort=sort"},
            {"POST", "api/light-chain-customized/app/suit/generate/originality", "originalities", "suitOriginality", "mine"},
            {"GET", "api/light-chain-designer/app/ideas/album/recommend-group", "ideasAlbumGroups", "page", "sort=sort"},
            {"GET", "api/light-chain-designer/app/ideas/album/detail/{albumId}", "ideasAlbums", "detail", "id=albumId"},
            {"GET", "api/light-chain-designer/app/designer/element-extend/new/{top}", "elements", "list", "top=top;sort=-createTime;flag=elementCollects:isCollect:elementId"},
            {"GET", "api/light-chain-designer/app/navigation/ideas-element/{navigationId}/{playWayCode}", "elements", "list", "f=navigationId;flag=elementCollects:isCollect:elementId"},
            {"GET", "api/light-chain-customized/app/clothes-spu/query-value", "spuQueryValues", "one", ""},
            {"GET", "api/light-chain-customized/app/font/page", "fonts", "page", "f=czblockId"},
            {"GET", "api/light-chain-customized/app/font/defaultFont", "fonts", "defaultFont", ""},
            {"GET", "api/light-chain-customized/app/font/color-list", "fontColors", "list", "sort=sort"},
            {"GET", "api/light-chain-customized/app/originality/page", "originalities", "page", "mine;sort=-createTime"},
            {"GET", "api/light-chain-customized/app/originality/detail", "originalities", "detail", "id=ogId"},
            {"POST", "api/light-chain-customized/app/originality/submit", "originalities", "ideaSubmit", "mine"},
            {"POST", "api/light-chain-customized/app/originality/constantly/compute/price", "-", "ideaPrice", ""},
            {"POST", "api/light-chain-customized/app/originality/del", "originalities", "remove", "mine"},
            {"GET", "api/light-chain-customized/app/clothesprogramme/page", "programmes", "page", "mine;f=spuId;sort=-createTime"},
            {"GET", "api/light-chain-customized/app/clothesprogramme/detail", "programmes", "detail", "id=programmeId"},
            {"GET", "api/light-chain-customized/app/recommend/programme/customization/{programmeId}", "programmes", "detail", "id=programmeId"},
            {"POST", "api/light-chain-customized/app/clothesprogramme/submit", "programmes", "save", "mine"},
            {"POST", "api/light-chain-customized/app/clothesprogramme/removeProgramme", "programmes", "remove", "mine;ret=row"},
            {"POST", "api/light-chain-customized/app/clothesprogramme/updateProgrammeName", "programmes", "save", "mine;ret=row"},
            {"GET", "api/light-chain-customized/app/clothesprogramme/copyProgramme", "programmes", "copy", "mine;id=programmeId"},
            {"GET", "api/light-chain-customized/app/materialprogramme/page", "materialProgrammes", "page", "mine;f=programmeType;as=programmeImg:programmeImgPath"},
            {"GET", "api/light-chain-designer/app/navigation/cz/element", "navigations", "list", "f=eleType;sort=sort"},
            {"GET", "api/light-chain-designer/app/navigation/shop-list", "navigations", "list", "sort=sort"},
            {"GET", "api/light-chain-designer/app/navigation/list/{top}", "navigations", "list", "f=eleType;top=top;sort=sort"},
            {"GET", "api/light-chain-designer/app/idea/cz/element/list", "elements", "page", "f=navigationId;kw=eleName:eleName"},
            {"GET", "api/light-chain-designer/app/designer/element-extend/shop", "elements", "page", "f=navigationId;kw=eleName:eleName;flag=elementCollects:isCollect:elementId"},
            {"GET", "api/light-chain-designer/app/designer/element/elementShop", "elements", "page", "kw=searchKeyWord:eleName|eleLabel;f=isHot,eleLabel"},
            {"GET", "api/light-chain-designer/app/designer/element/hotElement", "elements", "page", "sort=-useCount"},
            {"GET", "api/light-chain-designer/app/designer/element/newElement", "elements", "page", "sort=-createTime"},
            {"GET", "api/light-chain-designer/app/designer/element-extend/detail/{elementId}", "elements", "detail", "id=elementId;flag=elementCollects:isCollect:elementId"},
            {"POST", "api/light-chain-designer/app/designer/element-extend/collect", "elementCollects", "toggle", "auth;id=elementId;state=collectStatus;count=elements:collectCount"},
            {"GET", "api/light-chain-designer/app/designer/element-extend/collect-list", "elements", "collected", "auth;rel=elementCollects;flag=elementCollects:isCollect:elementId"},
            {"GET", "api/light-chain-designer/app/designer/label/recommendList", "labels", "list", "where=isRecommend:true"},
            {"GET", "api/light-chain-designer/app/designer/label/chooseList", "labels", "list", "mine;f=labelType"},
            {"POST", "api/light-chain-designer/app/designer/label/create", "labels", "save", "mine;ret=row;idAs=labelId"},
            {"POST", "api/light-chain-designer/app/designer/label/remove", "labels", "remove", "mine;id=labelId"},
            {"GET", "api/light-chain-customer/app/customerelement/page", "customerElements", "page", "mine;sort=-createTime"},
            {"POST", "api/light-chain-customer/app/customerelement/save", "customerElements", "save", "mine"},
            {"POST", "api/light-chain-customer/app/customerelement/batchSave", "customerElements", "save", "mine"},
            {"POST", "api/light-chain-customer/app/customerelement/remove", "customerElements", "remove", "mine"},
            // ---- design editor: elements of an opened design, crafts, crop shapes and kinds
            {"POST", "api/light-chain-designer/app/idea/idea/element", "elements", "ideaElement", ""},
            {"GET", "api/light-chain-designer/app/idea/cz/craft/list", "crafts", "list", "sort=sort"},
            {"GET", "api/light-chain-customized/matting/getMattingShapeList", "mattingShapes", "list", "sort=sort"},
            {"GET", "api/light-chain-customized/matting/getMattingTypeList", "mattingTypes", "list", "sort=sort"},
            {"GET", "api/light-chain-customized/matting/intellectMatting", "-", "matting", ""},
            // ---- coupons
            {"GET", "api/light-chain-marketing-center/app/coupon-voucher/my/page", "couponVouchers", "myCoupons", "auth"},
            {"GET", "api/light-chain-marketing-center/app/coupon-voucher/my-history/page", "couponVouchers", "myCoupons", "auth;history"},
            {"GET", "api/light-chain-marketing-center/app/coupon-voucher/may-take-coupon", "coupons", "mayTake", ""},
            {"POST", "api/light-chain-marketing-center/app/coupon-voucher/take-coupon", "coupons", "takeCoupon", "auth"},
            {"POST", "api/light-chain-marketing-center/app/coupon-voucher/customized-take-coupon", "coupons", "takeSpuCoupons", "auth;where=applicationScope:1"},
            {"POST", "api/light-chain-marketing-center/app/coupon-voucher/take-popup-coupons", "coupons", "takeCoupon", "auth"},
            {"POST", "api/light-chain-marketing-center/h5/coupon-group/get-coupon-one/{couponId}", "coupons", "takeCoupon", "auth"},
            {"GET", "api/light-chain-marketing-center/app/coupon-voucher/order-available/list", "couponVouchers", "couponsForOrder", "auth"},
            {"GET", "api/light-chain-finance/app/coupon/order-coupon", "couponVouchers", "couponsForOrder", "auth"},
            {"GET", "api/blade-finance/app/coupon/order-coupon", "couponVouchers", "couponsForOrder", "auth"},
            // ---- orders
            {"POST", "api/light-chain-customized-order/app/cz-order/og-place", "orders", "placeOrder", "auth"},
            {"POST", "api/blade-customized-order/app/cz-order/place", "orders", "czPlaceOrder", "auth"},
            {"POST", "api/blade-customized-order/app/cz-order/pay", "orders", "pay", "auth"},
            {"GET", "api/light-chain-customized-order/v2/app/cz-order/detail/{orderNum}", "orders", "detail", "mine;id=orderNum"},
            {"GET", "api/blade-customized-order/app/cz-order/detail/{orderNum}", "orders", "detail", "mine;id=orderNum"},
            {"GET", "api/blade-customized-order/app/cz-order/page", "orders", "page", "mine;f=showOrderStatus:orderStatus;all=0;sort=-createTime"},
            {"GET", "api/light-chain-customized-order/app/cz-order/count-cz-order", "orders", "orderCount", "auth"},
            {"GET", "api/blade-customized-order/app/cz-order/count-cz-order", "orders", "orderCount", "auth"},
            {"POST", "api/light-chain-customized-order/app/cz-order/cancel", "orders", "cancelOrder", "auth"},
            {"POST", "api/light-chain-customized-order/app/cz-order/pay", "orders", "pay", "auth"},
            {"GET", "api/light-chain-goods/app/goods/query/calculate/freight", "freights", "freightQuote", ""},
            {"POST", "api/blade-customized-order/app/cz-order/cancel", "orders", "cancelOrder", "auth"},
            // ---- bank cards, withdrawals (the old finance service)
            {"POST", "api/light-chain-customer/app/customer/bankCardBind", "bankCards", "bindCard", "mine;default=isDefault"},
            {"POST", "api/blade-finance/app/customeraccount/bindBankCard", "bankCards", "save", "mine;default=isDefault"},
            {"GET", "api/blade-finance/app/customeraccount/customerBankCard", "bankCards", "one", "mine"},
            {"GET", "api/blade-finance/app/customeraccount/customerAccountDetail", "accounts", "one", "mine"},
            {"POST", "api/blade-finance/app/customeraccount/applyWithdrawalAudit", "withdrawals", "withdraw", "auth"},
            {"GET", "api/blade-finance/app/customeraccount/withdrawalAudit", "withdrawals", "page", "mine;sort=-createTime"},
            {"GET", "api/blade-finance/app/customeraccount/distributionRecord", "incomeRecords", "page", "mine;f=type;sort=-createTime"},
            // ---- the same on the current finance service (mine.model.api)
            {"GET", "api/light-chain-finance/app/customeraccount/customerBankCard", "bankCards", "one", "mine"},
            {"GET", "api/light-chain-finance/app/customeraccount/customerAccountDetail", "accounts", "one", "mine"},
            {"POST", "api/light-chain-finance/app/customeraccount/applyWithdrawalAudit", "withdrawals", "withdraw", "auth"},
            {"GET", "api/light-chain-finance/app/customeraccount/withdrawalAudit", "withdrawals", "page", "mine;sort=-createTime"},
            {"GET", "api/light-chain-finance/app/customeraccount/distributionRecord", "incomeRecords", "page", "mine;f=type;sort=-createTime"},
            // ---- Mine tab: card lookup and unbinding, card-holder identity check and binding, real-name check, phone change, recommender, messages
            {"GET", "api/light-chain-finance/app/customeraccount/bankCardInfo", "bankBins", "bankCardInfo", ""},
            {"POST", "api/light-chain-finance/app/customeraccount/unbindBankCard", "bankCards", "unbindCard", "auth"},
            {"POST", "api/blade-finance/app/customeraccount/unbindBankCard", "bankCards", "unbindCard", "auth"},
            {"POST", "api/light-chain-customer/app/customerbasic/bankCardCode/{phoneNum}", "-", "vcode", ""},
            {"POST", "api/light-chain-customer/app/customer/bankCardVerify", "-", "identityCheck", "auth"},
            {"POST", "api/light-chain-customer/app/customer/realNameAuth", "customers", "realNameAuth", "auth"},
            {"GET", "api/light-chain-customer/app/customerbasic/check-phone/{phoneNum}", "customers", "checkPhone", "auth"},
            {"POST", "api/light-chain-customer/app/customerbasic/change-phone", "customers", "changePhone", "auth"},
            {"POST", "api/light-chain-customer/app/customerbasic/bindRecommender", "customers", "bindRecommender", "auth"},
            {"GET", "api/light-chain-universal/app/user-tail/page", "notices", "page", "mine;sort=-publishTime"},
            // ---- invoices: orders not yet invoiced, apply, history by status, detail
            {"GET", "api/light-chain-finance/app/invoice/can-invoice-list", "orders", "canInvoice", "mine;sort=-createTime"},
            {"POST", "api/light-chain-finance/app/invoice/apply", "invoices", "invoiceApply", "mine"},
            {"GET", "api/light-chain-finance/app/invoice/history", "invoices", "page", "mine;f=status;sort=-createTime"},
            {"GET", "api/light-chain-finance/app/invoice/detail/{invoiceId}", "invoices", "detail", "mine;id=invoiceId"},
            // ---- old generation: hang-tag / three-label schemes of an SPU, a hang-tag / three-label SKU, what it supports; material programmes
            {"GET", "api/blade-customized/app-hangtag-spu/tree", "hangtagSpus", "list", "f=spuId;sort=sort"},
            {"GET", "api/blade-customized/app-hangtag-spu/skuDetail", "hangtagSkus", "detail", "id=skuId"},
            {"GET", "api/blade-customized/app-hangtag-spu/supportAll", "hangtagSupports", "supportAll", ""},
            {"GET", "api/blade-customized/app-threelabel-spu/tree", "threelabelSpus", "list", "f=spuId;sort=sort"},
            {"GET", "api/blade-customized/app-threelabel-spu/skuDetail", "threelabelSkus", "detail", "id=skuId"},
            {"GET", "api/blade-customized/app-threelabel-spu/supportAll", "threelabelSupports", "supportAll", ""},
            // ---- old generation: a current programme, its SPU (proof fee, sizes) and its colour's SKUs for the proofing order
            {"GET", "api/blade-customized/app/clothesprogramme/detail", "programmes", "czProgramme", ""},
            {"GET", "api/blade-customized/app/clothes-spu/detail", "spus", "czSpu", ""},
            {"GET", "api/blade-customized/app/clothes-spu/sku/stock", "skus", "czColorSkus", ""},
            {"GET", "api/blade-customized/app/materialprogramme/detail", "materialProgrammes", "detail", "mine;id=programmeId"},
            {"POST", "api/blade-customized/app/materialprogramme/submit", "materialProgrammes", "materialProgramme", "mine"},
            {"GET", "api/blade-customized/app/materialprogramme/copyProgramme", "materialProgrammes", "copy", "mine;id=programmeId"},
            {"POST", "api/blade-customized/app/materialprogramme/remove", "materialProgrammes", "remove", "mine;ret=row"},
            {"GET", "api/blade-customized/app/materialprogramme/page", "materialProgrammes", "page", "mine;f=programmeType;sort=-createTime"},
            // ---- old generation: the designer's material (element) albums
            {"GET", "api/light-chain-designer/app/designer/element-album/page", "elementAlbums", "page", "mine;sort=-createTime"},
            {"GET", "api/light-chain-designer/app/designer/element-album/detail", "elementAlbums", "detail", "mine;id=elementAlbumId"},
            {"POST", "api/light-chain-designer/app/designer/element-album/create", "elementAlbums", "elementAlbum", "auth"},
            {"POST", "api/light-chain-designer/app/designer/element-album/update", "elementAlbums", "elementAlbum", "auth"},
            {"POST", "api/light-chain-designer/app/designer/element-album/publish", "elementAlbums", "remove", "mine;id=elementAlbumId"},
            {"POST", "api/light-chain-designer/app/designer/element-album/remove", "elementAlbums", "elementRemove", "mine"},
            // ---- old generation: a designer's designs, to pick for a design album
            {"GET", "api/light-chain-customer/app/customerbasic/designer/designList", "designs", "page", "f=customerId;newest"},
    };

    static final class Route {
        final String verb;
        final String path;
        final String table;
        final String kind;
        final Map<String, String> opts = new LinkedHashMap<>();
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();

        Route(String[] row) {
            verb = row[0];
            path = row[1];
            table = row[2];
            kind = row[3];
            for (String o : row[4].split(";")) {
                if (!o.isEmpty()) {
                    int eq = o.indexOf('=');
                    opts.put(eq < 0 ? o : o.substring(0, eq), eq < 0 ? "" : o.substring(eq + 1));
                }
            }
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                vars.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(re.toString());
        }

        boolean has(String opt) {
            return opts.containsKey(opt);
        }

        String opt(String name, String def) {
            return opts.getOrDefault(name, def);
        }

        List<String> list(String name) {
            String v = opts.get(name);
            return v == null || v.isEmpty() ? Collections.emptyList() : Arrays.asList(v.split(","));
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> vars = new LinkedHashMap<>();

        Match(Route route) {
            this.route = route;
        }
    }

    private static final List<Route> ROUTES = new ArrayList<>();

    static {
        for (String[] row : TABLE) {
            ROUTES.add(new Route(row));
        }
    }

    static List<Route> all() {
        return Collections.unmodifiableList(ROUTES);
    }

    static Match find(String verb, String path) {
        for (Route r : ROUTES) {
            if (!r.verb.equals(verb)) {
                continue;
            }
            Matcher m = r.pattern.matcher(path);
            if (m.matches()) {
                Match match = new Match(r);
                for (int i = 0; i < r.vars.size(); i++) {
                    match.vars.put(r.vars.get(i), java.net.URLDecoder.decode(m.group(i + 1), java.nio.charset.StandardCharsets.UTF_8));
                }
                return match;
            }
        }
        return null;
    }
}
