package com.zaldatia.lightchain.base.model.report;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Room access to the cached Report rows.
 */
@Dao
public interface ReportDao {
    @Insert
    void insertReport(Report report);

    @Query("SELECT COUNT(*) FROM Report")
    int getCount();

    /**
     * The oldest count rows, oldest first.
     */
    @Query("SELECT * FROM Report ORDER BY localeId ASC LIMIT :count")
    List<Report> getStudent(int count);

    /**
     * Deletes every row up to and including the given local id, i.e. an uploaded batch.
     */
    @Query("DELETE FROM Report WHERE localeId <= :localeId")
    void deleteFrom(int localeId);
}
