/*
 * Holds a list of report entries, each with an ID, a key, a timestamp kept as text and a
 * string-to-string data map. The entries are plain mutable beans, and the timestamp is converted
 * to text when it is set.
 */
package com.zaldatia.xlibrary.beans;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;


public class ReportModel {
    public List<ReportBean> reportBeanList;

    public List<ReportBean> getReportBeanList() {
        return reportBeanList;
    }

    public void setReportBeanList(List<ReportBean> reportBeanList) {
        this.reportBeanList = reportBeanList;
    }

    public static class ReportBean {
        private String reportID;
        private String reportKey;
        private String reportTime;
        private Map<String, String> reportData;

        public Map<String, String> getReportData() {
            return reportData;
        }

        public String getReportID() {
            return reportID;
        }

        public String getReportKey() {
            return reportKey;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportData(Map<String, String> reportData) {
            this.reportData = reportData;
        }

        public void setReportID(String reportID) {
            this.reportID = reportID;
        }

        public void setReportKey(String reportKey) {
            this.reportKey = reportKey;
        }

        /**
         * Takes milliseconds since the epoch and formats them in the device's default time zone,
         * so 0 becomes "1970-01-01 00:00:00" only where that zone is UTC. A new formatter is built
         * on each call because SimpleDateFormat is not thread-safe.
         */
        public void setReportTime(long time) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            this.reportTime = simpleDateFormat.format(new Date(time));
        }


    }


}
