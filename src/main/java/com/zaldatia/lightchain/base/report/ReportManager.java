/*
 * Stores analytics events as Report rows through a Room-backed DAO and uploads them in batches
 * through ReportUploader. Events arrive through reportWithData (report calls it with no data) or
 * through a ReportBuilder from create, finished by submit. Both paths stamp the shared reportId
 * and the current time, serialize the data with Gson and insert the row. They then either
 * force-upload that row alone or let uploadIfFull compare the stored count with MAX_CACHE_COUNT.
 * init must run first, because it sets the static context and reportDao that the other paths read.
 */
package com.zaldatia.lightchain.base.report;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.zaldatia.lightchain.base.model.report.Report;
import com.zaldatia.lightchain.base.model.report.ReportDao;
import com.zaldatia.lightchain.base.model.report.RoomDatabase;
import com.zaldatia.lightchain.base.service.MockService;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.PermissionUtils;

import app.report.ReportUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportManager {

    public static ReportDao reportDao;
    public static Context context;
    public static String reportId;

    /**
     * Batch size for uploads. uploadIfFull waits until this many rows are stored, and a value of 1
     * makes both insert paths upload each row at once; init may overwrite it, so it is not final.
     */
    private static int MAX_CACHE_COUNT = 50;

    public static ReportDao getReportDao() {
        return reportDao;
    }

    public static int getMaxCacheCount() {
        return MAX_CACHE_COUNT;
    }

    /**
     * 使用带参数的方式发送报文。
     *
     * @param key 默认key
     * @return 构造器
     */
    public static ReportBuilder create(String key) {
        return new ReportBuilder(key);
    }

    public static void deleteReports(int count) {
        RoomDatabase.getInstance(context).getReportDao().deleteFrom(count);
    }

    /**
     * @param key 埋点
     */
    public static void report(String key) {
        if (key == null) {
            return;
        }
        reportWithData(key, null);
    }

    public static class ReportBuilder {
        public String key;
        public Map<String, String> data;

        public ReportBuilder(String key) {
            this.key = key;
        }

        /**
         * Unlike reportWithData, this path neither checks context nor splits commas, so it relies
         * on init having already set reportDao.
         */
        public void submit() {
            Logg.d("ReportManager", "【" + key + "】, " + new Gson().toJson(data));
            Report report = new Report();
            report.reportID = reportId;
            report.reportKey = key;
            report.reportTime = String.valueOf(System.currentTimeMillis());
            report.reportData = new Gson().toJson(data);

            ReportManager.getReportDao().insertReport(report);

            // With a batch size of 1 the new row goes alone through forceUploadReports, bypassing
            // the permission check in uploadIfFull.
            if (1 == getMaxCacheCount()) {
                ArrayList<Report> reports = new ArrayList<>();
                reports.add(report);
                ReportUploader.getInstance().forceUploadReports(reports);
            } else {
                ReportManager.uploadIfFull();
            }
        }

        /**
         * Each Bundle entry is stored as its String.valueOf text and null values stay null; a key
         * whose read throws is logged and skipped, and the outer catch covers failures reading the
         * key set.
         */
        public ReportBuilder addBundle(Bundle bundle) {
            if (data == null) data = new HashMap<>();
            if (bundle != null) {
                try {
                    for (String key : bundle.keySet()) {
                        try {
                            Object value = bundle.get(key);
                            data.put(key, value == null ? null : String.valueOf(value));
                        } catch (Exception e) {
                            Logg.e("ReportManager", e);
                        }
                    }
                } catch (Exception e) {
                    Logg.e("ReportManager", e);
                }
            }

            return this;
        }

        public ReportBuilder add(String name, String value) {
            if (data == null) data = new HashMap<>();
            data.put(name, value);
            return this;
        }

        /**
         * Keeps the given map reference itself, so a later add writes into the caller's map.
         */
        public ReportBuilder setData(Map<String, String> data) {
            this.data = data;
            return this;
        }
    }

    /**
     * @param key  埋点
     * @param data 埋点数据
     */
    public static void reportWithData(String key, Map<String, String> data) {
        // Before init the event is dropped without logging.
        if (context == null) return;
        if (data == null) {
            Logg.d("ReportManager", "【" + key + "】");
        } else {
            Logg.d("ReportManager", "【" + key + "】, " + new Gson().toJson(data));
        }
        List<String> keys = new ArrayList<>();
        // A key with commas fans out into one row per part: "open,click" yields rows "open" and
        // "click" with the same data, each with its own timestamp. An empty key or one without
        // commas stays a single row.
        if("".equals(key) || !key.contains(",")){
            keys.add(key);
        } else {
            String[] keyStr = key.split(",");
            for (String k:keyStr){
                keys.add(k);
            }
        }
        for (String k:keys){
            Report report = new Report();
            report.reportID = reportId;
            report.reportKey = k;
            report.reportTime = String.valueOf(System.currentTimeMillis());
            report.reportData = new Gson().toJson(data);

            reportDao.insertReport(report);

            if (1 == MAX_CACHE_COUNT) {
                ArrayList<Report> reports = new ArrayList<>();
                reports.add(report);
                ReportUploader.getInstance().forceUploadReports(reports);
            } else {
                uploadIfFull();
            }
        }

    }

    public static void init(Context context) {
        ReportManager.context = context;
        reportDao = RoomDatabase.getInstance(context).getReportDao();
        // The mock track count replaces the default of 50 only when the mock service reports
        // enabled.
        if (MockService.getInstance().isEnabled()) MAX_CACHE_COUNT = MockService.getInstance().getTrackCount();
    }

    //没收集满 MAX_CACHE_COUNT 条，不执行上传
    public static void uploadIfFull() {
        // Below the threshold nothing is sent. At or above it an upload happens only if
        // PermissionUtils.isAgree holds, and it asks the DAO for MAX_CACHE_COUNT rows.
        if (reportDao.getCount() < MAX_CACHE_COUNT) return;
        if (PermissionUtils.isAgree()) upload(MAX_CACHE_COUNT);
    }

    //尝试上传报文
    public static void upload(int count) {
        // A count of 0 returns before querying, so uploadAll on an empty cache sends nothing.
        if (0 == count) return;
        List<Report> reports = reportDao.getStudent(count);
        ReportUploader.getInstance().uploadReports(reports);
    }

    /**
     * 强制上传全部缓存的报文
     */
    public static void uploadAll() {
        // With a batch size of 1 every row was already force-uploaded on insert, so the flush is
        // skipped; otherwise all counted rows go to uploadReports without the permission check.
        if (1 < ReportManager.getMaxCacheCount()) {
            upload(reportDao.getCount());
        }
    }

}
