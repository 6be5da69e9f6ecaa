package com.zaldatia.lightchain.base.model.report;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一条埋点报文，上传前缓存在Room表中
 */
@Entity
public class Report {

    /**
     * Local row id, growing with each insert, so rows read in id order are oldest first.
     */
    @PrimaryKey(autoGenerate = true)
    public int localeId;

    /**
     * The launch id (ReportManager.reportId) the report was made under.
     */
    public String reportID;

    public String reportKey;

    /**
     * Milliseconds since the epoch, as a string.
     */
    public String reportTime;

    /**
     * The report's parameters as a JSON object, or "null" when it has none.
     */
    public String reportData;
}
