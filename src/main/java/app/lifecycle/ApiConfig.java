/*
 * Picks the backend, H5 and web hosts the app talks to, using a set of static switches.
 * loadEnvironment copies the switches from EnvironmentService into the static fields, along with
 * the expert-mode override values when expert mode is on. The getters, header helper and URL
 * rewriter only read those fields. Until loadEnvironment runs, enabled stays false and every
 * getter returns its release host. When enabled is true, each getter checks the flags in the same
 * fixed order, and the first flag that is true decides the result.
 */
package app.lifecycle;

import android.text.TextUtils;

import okhttp3.Request;

/**
 * API配置管理器
 * 负责管理API环境配置和URL生成
 */
public final class ApiConfig {
    
    // 环境配置开关
    public static boolean enabled = false;
    /**
     * Expert mode only matters when enabled is also true. Each override below is used only when it
     * is non-empty; otherwise the normal flag chain applies.
     */
    public static boolean expertMode = false;
    public static boolean apiRelease = true;
    public static boolean apiPre = false;
    public static boolean apiUat = false;
    public static boolean apiTest = false;
    public static boolean apiTest1 = false;
    public static boolean apiTest2 = false;
    public static boolean apiTest3 = false;
    public static boolean apiDev = false;
    
    // 专家模式配置
    public static String expertUrl = "";
    /**
     * These stay empty unless loadEnvironment finds expert mode on. In that case each one holds
     * whatever the extra-data map returned, which may be null.
     */
    public static String expertH5Url = "";
    public static String expertLbIp = "";
    public static String expertLbPath = "";
    public static String expertOssUrl = "";
    
    /**
     * 获取API基础URL
     */
    public static String getApiBaseUrl() {
        // When switching is disabled, the stored flags are ignored completely, so a leftover flag
        // such as apiDev has no effect.
        if (!enabled) {
            return "https://gateway.example:30443/";
        }
        // An expert URL overrides every environment flag, apiRelease included. TextUtils.isEmpty
        // treats null and an empty string alike, so a missing map entry falls through to the
        // chain.
        if (expertMode && !TextUtils.isEmpty(expertUrl)) {
            return expertUrl;
        }
        // apiRelease is checked first, so it wins when several flags are true. For example,
        // apiRelease and apiDev both true gives the gateway host.
        if (apiRelease) {
            return "https://gateway.example:30443/";
        } else if (apiPre) {
            return "https://h5-preprod.example";
        } else if (apiUat) {
            return "https://h5-testbase.example/";
        } else if (apiTest) {
            return "https://h5-test.example/";
        } else if (apiTest1) {
            return "https://h5-test1.example/";
        } else if (apiTest2) {
            return "https://h5-test2.example/";
        } else if (apiTest3) {
            return "https://h5-test3.example/";
        } else if (apiDev) {
            return "https://h5-dev.example/";
        }
        // If enabled is true but no flag is set, the result falls back to the release gateway.
        return "https://gateway.example:30443/";
    }
    
    /**
     * 获取H5基础URL
     */
    public static String getH5BaseUrl() {
        if (!enabled) {
            return "https://h5.example";
        }
        if (expertMode && !TextUtils.isEmpty(expertH5Url)) {
            return expertH5Url;
        }
        if (apiRelease) {
            return "https://h5.example";
        } else if (apiPre) {
            return "https://h5-preprod.example";
        } else if (apiUat) {
            return "https://h5-testbase.example";
        } else if (apiTest) {
            return "https://h5-test.example";
        } else if (apiTest1) {
            return "https://h5-test1.example";
        } else if (apiTest2) {
            return "https://h5-test2.example";
        } else if (apiTest3) {
            return "https://h5-test3.example";
        } else if (apiDev) {
            return "https://h5-dev.example";
        }
        return "https://h5.example";
    }
    
    /**
     * 获取Lightchain基础URL
     */
    public static String getLightchainBaseUrl() {
        // Unlike the API and H5 getters, this one never checks expertMode, so expert overrides do
        // not change the web host.
        if (!enabled) {
            return "https://web.example/";
        }
        if (apiRelease) {
            return "https://web.example/";
        } else if (apiPre) {
            return "https://web-preprod.example/";
        } else if (apiUat) {
            return "https://web-testbase.example/";
        } else if (apiTest) {
            return "https://web-test.example/";
        } else if (apiTest1) {
            return "https://web-test1.example/";
        } else if (apiTest2) {
            return "https://web-test2.example/";
        } else if (apiTest3) {
            return "https://web-test3.example/";
        } else if (apiDev) {
            return "https://web-dev.example/";
        }
        return "https://web.example/";
    }
    
    /**
     * 获取Lightchain基础URL字符串
     */
    public static String getLightchainBaseUrlAsString() {
        return getLightchainBaseUrl() + "";
    }
    
    /**
     * 获取API环境类型 (0=正式, 1=开发, 2=测试)
     */
    public static int getApiEnvType() {
        // The code groups preprod, UAT and all test variants as 2, maps only apiDev to 1, and
        // returns 0 for release or when no flag is set.
        if (!enabled) {
            return 0; // 正式
        }
        if (apiRelease) {
            return 0; // 正式
        } else if (apiPre) {
            return 2; // 测试
        } else if (apiUat) {
            return 2; // 测试
        } else if (apiTest) {
            return 2; // 测试
        } else if (apiTest1) {
            return 2; // 测试
        } else if (apiTest2) {
            return 2; // 测试
        } else if (apiTest3) {
            return 2; // 测试
        } else if (apiDev) {
            return 1; // 开发
        }
        return 0; // 默认正式
    }
    
    /**
     * 加载环境配置
     */
    public static void loadEnvironment() {
        // 从EnvironmentService加载配置
        com.zaldatia.lightchain.base.service.EnvironmentService envService = 
            com.zaldatia.lightchain.base.service.EnvironmentService.getInstance();
        
        // Every switch is overwritten on each call, so calling this again after the service
        // changes re-targets all the getters at once.
        enabled = envService.isEnabled();
        expertMode = envService.isExpertMode();
        apiRelease = envService.isApiRelease();
        apiPre = envService.isApiPre();
        apiUat = envService.isApiUat();
        apiTest = envService.isApiTest();
        apiTest1 = envService.isApiTest1();
        apiTest2 = envService.isApiTest2();
        apiTest3 = envService.isApiTest3();
        apiDev = envService.isApiDev();
        
        // 加载专家模式配置
        if (expertMode) {
            // Values are read only in expert mode. Leaving expert mode resets them to empty
            // strings so that stale overrides cannot leak into later calls.
            java.util.Map<String, String> extraData = envService.getExtraData();
            expertUrl = extraData.get("expertUrl");
            expertH5Url = extraData.get("expertH5Url");
            expertLbIp = extraData.get("expertLbIp");
            expertLbPath = extraData.get("expertLbPath");
            expertOssUrl = extraData.get("expertOssUrl");
        } else {
            expertUrl = "";
            expertH5Url = "";
            expertLbIp = "";
            expertLbPath = "";
            expertOssUrl = "";
        }
    }

    /**
     * 获取OSS上传地址：专家模式配置了OSS地址时用它，否则用给定的地址
     */
    public static String getOssEndpoint(String endpoint) {
        // This one repeats the enabled check itself, so an OSS override stored while switching was
        // enabled is ignored once enabled turns false.
        if (enabled && expertMode && !TextUtils.isEmpty(expertOssUrl)) {
            return expertOssUrl;
        }
        return endpoint;
    }
    
    /**
     * 添加专家模式请求头
     */
    public static void addExpertHeaders(Request.Builder builder) {
        // Headers are added only when both switches are on, and each header only when its value is
        // non-empty. With expertLbIp set and expertLbPath empty, only lb-ip is sent.
        if (!enabled) {
            return;
        }
        if (expertMode) {
            if (!TextUtils.isEmpty(expertLbIp)) {
                builder.addHeader("lb-ip", expertLbIp);
            }
            if (!TextUtils.isEmpty(expertLbPath)) {
                builder.addHeader("lb-path", expertLbPath);
            }
        }
    }
    
    /**
     * 将H5 URL中的协议与主机部分替换为专家模式的H5地址
     * 仅在环境配置启用且专家模式启用时执行替换
     */
    public static String replaceH5Host(String originalUrl) {
        if (!enabled) {
            return originalUrl;
        }
        if (expertMode && !TextUtils.isEmpty(expertH5Url)) {
            return originalUrl.replaceFirst("http.*://h5.*\\.example", expertH5Url);
        }
        return originalUrl;
    }
}
