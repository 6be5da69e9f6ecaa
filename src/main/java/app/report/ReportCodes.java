/*
 * Turns a click, given as a page name and an element name, into a tracking code string and passes
 * it to ReportManager.report. reportClick first looks the pair up in its hard-coded nested switch.
 * If that leaves the code empty, it falls back to reportMapped, which reads the two-level
 * pageCodes map that the static block fills through putCode. An empty element name stands for the
 * page itself, so "MyMaterialActivity" with "" maps to "49.0". When neither source yields a code,
 * nothing is reported.
 */
package app.report;

import android.text.TextUtils;
import android.util.Log;

import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.xlibrary.utils.Logg;

import java.util.HashMap;
import java.util.Map;

public class ReportCodes
{
    /**
     * Outer key is the page name and inner key is the element name, mapping to the code. It is a
     * public, unsynchronized HashMap, so putCode can add or overwrite entries at any time after
     * class load.
     */
    public static Map<String, Map<String, String>> pageCodes = new HashMap<>();


    /**
     * Runs once at class load, so these fallbacks exist before any reportMapped call. They are
     * only reached when reportClick's switch leaves the code empty. For example,
     * "TipsDialog"/"agree" has no switch case, so it goes through the default branch and resolves
     * here to "1.1".
     */
    static
    {
        //======================同意和不同意按钮========================
        putCode("TipsDialog", "agree", "1.1");
        putCode("TipsDialog", "disagree", "1.2");

        //======================动态搜索按钮============================
        putCode("DynamicHomeFragment", "imgAttentionSearch", "3.20-8");

        //======================商品详情页的 查看详情==================
        putCode("SpuDetailsActivity", "tvDetailProduce", "14.25-15");

        //======================行业资讯==============================
        putCode("MyMaterialActivity", "", "49.0");

        //=========================填写性别页面==========================
        putCode("ImproveDataGenderActivity", "", "2.10");

        //========================填写风格页面==========================
        putCode("ImproveDataStyleActivity", "", "2.11");

        //========================        素材库添加按钮          ==========================
        putCode("AddMaterialActivity", "", "60.0");
    }

    /**
     * A repeated page and element pair overwrites the earlier code, since the inner map is a
     * HashMap keyed by element name.
     */
    public static void putCode(String pageName, String elementName, String code)
    {
        // The first code for a page creates that page's inner map; later codes for the same page
        // go into the existing map.
        if (!pageCodes.containsKey(pageName))
        {
            Map<String, String> elsMap = new HashMap<>();
            elsMap.put(elementName, code);
            pageCodes.put(pageName, elsMap);
        }
        else
        {
            pageCodes.get(pageName).put(elementName, code);
        }
    }

    /**
     * A switch on a null String throws NullPointerException, so pageName must never be null.
     * elementName must also be non-null for the pages that switch on it; the "".equals checks
     * simply treat null as no match.
     */
    public static void reportClick(String pageName, String elementName)
    {
        String code = "";
        // Any page without a case here, or any element without a case inside its page, leaves code
        // as "" and is resolved by reportMapped instead.
        switch (pageName)
        {
            //=======================首页===========================
            case "NewMainFragment":
                switch (elementName)
                {
                    // An empty element on this page keeps the code empty, so the click falls
                    // through to the map, which the static block does not fill for this page.
                    case "":
                        break;
                    case "rlMineFollow":
                        // The resulting string "19.10-46,19.10" carries two comma-separated codes,
                        // and it is handed to ReportManager.report as one string.
                        code = "19.10-46" + ",19.10";
                        break;
                    case "rlMineFans":
                        code = "19.51-47";
                        break;
                    case "llFollow":
                        code = "19.16";
                        break;
                    case "llMineBg":
                        // This is the last case, so leaving out the break changes nothing; control
                        // leaves the inner switch anyway.
                        code =  "19.26";
                }
                break;

            //======================关注====================
            case "DynamicFragment":
                // Only the page-level click, with an empty element name, gets a code here; any
                // other element of this page is looked up in the map.
                if ("".equals(elementName))
                {
                    //关注按钮-关注Tab
                    code = "19.52-48";
                }
                break;
            // Kept as an explicit empty case so the code stays empty and the map supplies the
            // value, for example "3.20-8" for "imgAttentionSearch".
            case "DynamicHomeFragment":
                break;

            //===================登录==================
            case "LoginActivity":
                switch (elementName)
                {
                    case "code_iv": //验证码登录按钮
                        code = "2.3";
                        break;
                    case "wx_iv":   //微信登录按钮
                        code = "2.4";
                        break;
                }
                break;
                //==================搜索================
            case "SearchActivity":
                if ("".equals(elementName))
                {
                    //首次点击搜索框搜索按钮
                    code = "8.0";
                }
                break;

            //===================搜索页===============
            case "SearchResultActivity":
                switch (elementName)
                {
                    case "imgBack": //返回按钮
                        code = "9.19-8";
                        break;
                }
                break;

            //==================搜索tab=====================
            case "ContentFragment":
                if ("".equals(elementName))
                {
                    //首次点击搜索弹会返回
                    code = "10.0";
                }
                break;
            case "CommodityFragment":
                if ("".equals(elementName))
                {
                    code = "11.0";
                }
                break;
            case "UsersFragment":
                if ("".equals(elementName))
                {
                    code = "12.0";
                }
                break;

            //================= 定制 ===================
            case "MyCustomActivity":
                if ("".equals(elementName))
                {
                    //首次点击我要给我穿定制
                    code = "16.0";
                }
                break;

            //==========================消息点赞收藏=====================
            case "MyLikeCollectActivity":
                if ("".equals(elementName))
                {
                    //首次点击点赞收藏
                    code = "25.0";
                }
                break;
            //==========================消息评论==================
            case "CommentActivity":
                if ("".equals(elementName))
                {
                    code = "24.0";
                }
                break;
            //========================消息我的消息=================
            case "MyNewsActivity":
                if ("".equals(elementName))
                {
                    code = "23.0";
                }
                break;

            //======================定制完成============================
            case "CustomFinishActivity":
                if ("".equals(elementName))
                {
                    code = "40.0";
                }
                break;

            //======================报价单列表============================
            case "OrderListActivity":
                if ("".equals(elementName))
                {
                    //首次点击报价单
                    code = "36.0";
                }
                break;

            //========================我页面空白区域+扫一扫=========================
            case "MineToolFragment":
                switch (elementName)
                {
                    case "":
                        // On this page the empty element name stands for a tap on the blank area,
                        // not for the page as a whole.
                        code = "18.0"; //点击空白区域
                        break;
                    case "imgMineMenu": //点击扫一扫
                        code = "45.0";
                        break;
                    case "rlMineInfo":  //点击用户信息
                        code = "18.22-19";
                        break;
                    case "rlAddressManagement": //点击地址管理
                        code = "18.31";
                        break;
                    case "rlCoupon":    //点击优惠券
                        code = "18.30";
                        break;
                    case "rlSaleOrder": //点击销售单
                        code = "18.29";
                        break;
                    case "rlSaleProduct":   //点击销售商品
                        code = "18.28";
                        break;
                    case "rlApplyInvoicing"://点击申请开票
                        code = "18.33";
                        break;
                    case "rlMineFavorite":  //点击我的收藏
                        code = "18.32";
                        break;
                    case "llMineDynamic":   //点击动态
                        code = "18.52-48";
                        break;
                    case "llMineFans":  //点击粉丝
                        code = "18.51-47";
                        break;
                    case "llMineAttention": //点击关注
                        code = "18.10-46";
                        break;
                }
                break;

            //====================我页面上方：消息提醒，意见反馈，关于我们，退出登录,修改手机号================
            case "MainActivity":
                switch (elementName)
                {
                    case "code_rb": //修改手机号
                        code = "18.34";
                        break;
                    case "aboutus_rb":  //关于我们
                        code = "18.35";
                        break;
                    case "suggestion_rb":   //意见反馈
                        code = "18.36";
                        break;
                    case "message_rb":  //消息提醒
                        code = "18.37";
                        break;
                    case "logou_rb":    //退出登录
                        code = "18.38";
                        break;
                }
                break;

            //============================绑定账号====================
            case "BindingAccountActivity":
                switch (elementName)
                {
                    // The empty element name reports the page-level code "52.0", while the named
                    // elements below report their own codes.
                    case "":
                        //绑定账号
                        code = "52.0";
                        break;

                    case "phone_ll":    //点击手机号
                        code = "52.45";
                        break;
                    case "llAuthentication":    //点击实名认证
                        code = "52.46";
                        break;
                    case "wechat_ll":   //点击微信
                        code = "52.4";
                        break;
                }
                break;

            //===============================我的动态==================
            case "MyDynamicActivity":
                if ("".equals(elementName))
                {
                    code = "48.0";
                }
                break;

            //===============================我的素材==================
            case "MaterialFragment":
                switch (elementName)
                {
                    case "add_ll":
                        code = "49.39";
                        break;
                }
                break;


            //===================我的收益==========================
            case "MyIncomeActivity":
                switch (elementName)
                {
                    case "":
                        code = "51.0";
                        break;
                    case "tvDividedHistory":    //分成明细
                        code = "51.41";
                        break;
                    case "tvWithdrawRecord":    //提现记录
                        code = "51.42";
                        break;
                    case "tvWithdraw":  //立即提现
                        code = "51.43";
                        break;
                    case "llAddBandCard":   //添加支付宝
                        code = "51.44";
                        break;
                }
                break;

            //=========搭配方案编辑-选择颜色按钮===================
            case "ProgrammeEditActivity":
                switch (elementName)
                {
                    case "":
                        code = "15.0";
                        break;
                    case "selected_color_view":
                        code = "15.54";
                        break;
                }
                break;

            // The code stays "", which routes the click to reportMapped below.
            default:
        }
        // TextUtils.isEmpty is true for "", so every path that set no code takes the else branch.
        if (!TextUtils.isEmpty(code))
        {
            // Logged through Logg under the tag "ReportManager"; the fallback path logs through
            // android.util.Log under "reportNew" instead.
            Logg.d("ReportManager", pageName + ", " + elementName + ", " + code);
            ReportManager.report(code);
        }
        else
        {
            // Reached only when the switch produced nothing, so a pair handled by both sources
            // always reports the switch's code.
            reportMapped(pageName, elementName);
        }
    }

    /**
     * Can be called directly to bypass the switch. An unknown page makes pageCodes.get return
     * null, and the next line then throws NullPointerException, which is caught so code stays "".
     * A known page with an unknown element returns null, which isEmpty also treats as empty;
     * either way nothing is reported.
     */
    public static void reportMapped(String pageName, String elementName)
    {
        Map<String, String> elsMap;
        String code = "";
        try
        {
            elsMap = pageCodes.get(pageName);
            code = elsMap.get(elementName);
        }
        catch (Exception ignored)
        {
        }
        // This one check covers both the "" left by the caught exception and a null from the inner
        // map.
        if (!TextUtils.isEmpty(code))
        {
            Log.d("reportNew", pageName + ", " + elementName + ", " + code);
            ReportManager.report(code);
        }
    }
}
