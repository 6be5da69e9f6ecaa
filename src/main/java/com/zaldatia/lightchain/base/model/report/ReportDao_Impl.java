/*
 * Runs the four ReportDao operations as fixed SQL against the Report table. Inserts go through an
 * insertion adapter that binds each field, and deletes reuse one shared prepared statement. Each
 * of the two reads acquires a pooled query per call and maps cursor rows back to Report objects.
 * All four operations assert that they are not inside a suspending transaction, and both writes
 * mark their transaction successful only if the statement returns without throwing.
 */
package com.zaldatia.lightchain.base.model.report;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ReportDao over the app's RoomDatabase, in the form Room's compiler gives it: each write runs in
 * its own transaction, each read closes its cursor and releases its pooled statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  // The database every statement and transaction here runs on, passed in once at construction.
  private final androidx.room.RoomDatabase __db;

  // Built once per DAO and reused for every insert, with the SQL and binding rules defined below.
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  // One DELETE statement shared across calls, acquired and released around each deleteFrom.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFrom;

  public ReportDao_Impl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // localeId is bound as 0, which lets SQLite pick the next id.
        return "INSERT OR ABORT INTO `Report` (`localeId`,`reportID`,`reportKey`,`reportTime`,`reportData`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // A Report whose localeId is nonzero is inserted with that id as given, and because of
        // INSERT OR ABORT the insert throws if that id already exists.
        stmt.bindLong(1, value.localeId);
        // Each of the four text columns is nullable, so a null field is stored as SQL NULL instead
        // of failing.
        if (value.reportID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.reportID);
        }
        if (value.reportKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.reportKey);
        }
        if (value.reportTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reportTime);
        }
        if (value.reportData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.reportData);
        }
      }
    };
    this.__preparedStmtOfDeleteFrom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Report WHERE localeId <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertReport(final Report report) {
    // Starts a transaction so the insert is either fully committed or rolled back when
    // endTransaction runs without the success mark.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReport.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFrom(final int localeId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally, so it
    // returns to the shared pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFrom.acquire();
    int _argIndex = 1;
    // Binds the upper bound of the range. For example, deleteFrom(7) on rows 1 to 10 removes rows
    // 1 to 7 and leaves rows 8 to 10.
    _stmt.bindLong(_argIndex, localeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFrom.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Report";
    // Zero bind arguments, because the count query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table, giving 0 there. The else branch only
      // guards against a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Report> getStudent(final int count) {
    final String _sql = "SELECT * FROM Report ORDER BY localeId ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The count bound into LIMIT caps the batch. A count of 0 yields an empty list, and in SQLite
    // a negative LIMIT means no limit at all.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and this throws if any expected
      // column is missing from the result.
      final int _cursorIndexOfLocaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "localeId");
      final int _cursorIndexOfReportID = CursorUtil.getColumnIndexOrThrow(_cursor, "reportID");
      final int _cursorIndexOfReportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "reportKey");
      final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTime");
      final int _cursorIndexOfReportData = CursorUtil.getColumnIndexOrThrow(_cursor, "reportData");
      // The list is pre-sized to the number of rows in the cursor, so adding the rows never makes
      // it grow.
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Report _item;
        _item = new Report();
        // localeId is never null because of its NOT NULL key, while the text fields keep null when
        // the stored value is NULL.
        _item.localeId = _cursor.getInt(_cursorIndexOfLocaleId);
        if (_cursor.isNull(_cursorIndexOfReportID)) {
          _item.reportID = null;
        } else {
          _item.reportID = _cursor.getString(_cursorIndexOfReportID);
        }
        if (_cursor.isNull(_cursorIndexOfReportKey)) {
          _item.reportKey = null;
        } else {
          _item.reportKey = _cursor.getString(_cursorIndexOfReportKey);
        }
        if (_cursor.isNull(_cursorIndexOfReportTime)) {
          _item.reportTime = null;
        } else {
          _item.reportTime = _cursor.getString(_cursorIndexOfReportTime);
        }
        if (_cursor.isNull(_cursorIndexOfReportData)) {
          _item.reportData = null;
        } else {
          _item.reportData = _cursor.getString(_cursorIndexOfReportData);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
