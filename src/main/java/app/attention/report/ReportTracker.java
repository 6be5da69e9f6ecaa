/*
 * Reports steps of the add-attention flow to ReportManager, with one fixed code per known event
 * name; each report carries the event name mapped to the current epoch milliseconds.
 */
package app.attention.report;

import com.zaldatia.lightchain.base.report.ReportManager;

import java.util.HashMap;
import java.util.Map;

public class ReportTracker {

    // 待上报的事件参数
    public static Map<String, String> pendingEvents;

    /**
     * 清除待上报事件
     */
    public static void clearPendingEvents() {
        // Sets the reference to null rather than emptying a map, so any reader of pendingEvents
        // must handle null.
        pendingEvents = null; // 清空 pendingEvents 集合
    }

    /**
     * 上报行为事件
     *
     * @param currentEvent 当前行为事件名称
     */
    public static void reportAttentionEvent(String currentEvent) {
        // 创建一个包含当前时间戳的字典
        Map<String, String> parameters = new HashMap<>();
        parameters.put(currentEvent, String.valueOf(System.currentTimeMillis()));

        // 根据事件名称上报对应的事件编号
        switch (currentEvent) {
            // A name that matches no case sends nothing; a null name throws NullPointerException
            // at the switch.
            case "addAttention_start":
                ReportManager.reportWithData("58.1", parameters);
                break;
            case "addAttention_picture":
                ReportManager.reportWithData("58.2", parameters);
                break;
            case "addAttention_label":
                // 添加标签
                ReportManager.reportWithData("58.3", parameters);
                break;
            case "addAttention_content":
                // 编辑动态内容
                ReportManager.reportWithData("58.4", parameters);
                break;
            case "addAttention_commit":
                // 确认提交
                ReportManager.reportWithData("58.5", parameters);
                break;
        }
    }
}
