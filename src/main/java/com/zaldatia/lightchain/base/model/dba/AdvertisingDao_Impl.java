/*
 * Implements AdvertisingDao on a RoomDatabase. The constructor builds two statement adapters once,
 * one for INSERT and one for UPDATE, and each binds the nine PopupAdvertising columns in the same
 * order. saveAdvertising and updateAdvertising each run their adapter inside their own
 * transaction, which is committed only if the adapter call returns normally.
 * getPopupAdvertisingById runs a query that returns at most one row and copies its columns onto a
 * new PopupAdvertising. Null strings become SQL NULL, and isReaded is stored as 1 or 0 and read
 * back with any non-zero value meaning true.
 */
package com.zaldatia.lightchain.base.model.dba;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldatia.lightchain.base.model.PopupAdvertising;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertisingDao_Impl implements AdvertisingDao {
  // The shared database; both adapters compile their statements against it, and every method opens
  // its transaction or query on it.
  private final RoomDatabase __db;

  // Inserts with OR ABORT. A constraint violation, such as a duplicate popupAdvertisingId, makes
  // the insert throw instead of replacing or ignoring the row.
  private final EntityInsertionAdapter<PopupAdvertising> __insertionAdapterOfPopupAdvertising;

  // Updates the row whose popupAdvertisingId equals the object's id; the same adapter type would
  // also serve deletes.
  private final EntityDeletionOrUpdateAdapter<PopupAdvertising> __updateAdapterOfPopupAdvertising;

  public AdvertisingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopupAdvertising = new EntityInsertionAdapter<PopupAdvertising>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indices: id is 1, name 2, remark 3, start time 4, end
        // time 5, image 6, skip type 7, skip link 8 and isReaded 9. The bind method below must
        // keep this order.
        return "INSERT OR ABORT INTO `PopupAdvertising` (`popupAdvertisingId`,`popupAdvertisingName`,`popupAdvertisingRemark`,`popupStartTime`,`popupEndTime`,`popupAdvertisingImg`,`skipType`,`skipLink`,`isReaded`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupAdvertising value) {
        if (value.getPopupAdvertisingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPopupAdvertisingId());
        }
        if (value.getPopupAdvertisingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPopupAdvertisingName());
        }
        if (value.getPopupAdvertisingRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPopupAdvertisingRemark());
        }
        if (value.getPopupStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPopupStartTime());
        }
        if (value.getPopupEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPopupEndTime());
        }
        if (value.getPopupAdvertisingImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPopupAdvertisingImg());
        }
        if (value.getSkipType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSkipType());
        }
        if (value.skipLink == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.skipLink);
        }
        // A boolean has no SQLite type, so true is stored as 1 and false as 0.
        final int _tmp;
        _tmp = value.isReaded ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfPopupAdvertising = new EntityDeletionOrUpdateAdapter<PopupAdvertising>(__db) {
      @Override
      public String createQuery() {
        // The tenth placeholder is the WHERE key. The id is bound to both the first and the tenth
        // index, so the SET writes the key back unchanged.
        return "UPDATE OR ABORT `PopupAdvertising` SET `popupAdvertisingId` = ?,`popupAdvertisingName` = ?,`popupAdvertisingRemark` = ?,`popupStartTime` = ?,`popupEndTime` = ?,`popupAdvertisingImg` = ?,`skipType` = ?,`skipLink` = ?,`isReaded` = ? WHERE `popupAdvertisingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopupAdvertising value) {
        if (value.getPopupAdvertisingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPopupAdvertisingId());
        }
        if (value.getPopupAdvertisingName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPopupAdvertisingName());
        }
        if (value.getPopupAdvertisingRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPopupAdvertisingRemark());
        }
        if (value.getPopupStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPopupStartTime());
        }
        if (value.getPopupEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPopupEndTime());
        }
        if (value.getPopupAdvertisingImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPopupAdvertisingImg());
        }
        if (value.getSkipType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSkipType());
        }
        if (value.skipLink == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.skipLink);
        }
        final int _tmp;
        _tmp = value.isReaded ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // With a null id this binds NULL, and `popupAdvertisingId` = NULL is never true in SQL, so
        // the update changes no rows.
        if (value.getPopupAdvertisingId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPopupAdvertisingId());
        }
      }
    };
  }

  @Override
  public void saveAdvertising(final PopupAdvertising advertising) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      __insertionAdapterOfPopupAdvertising.insert(advertising);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAdvertising(final PopupAdvertising advertising) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it. An update that
      // matches no row completes silently with 0 rows changed.
      __updateAdapterOfPopupAdvertising.handle(advertising);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PopupAdvertising getPopupAdvertisingById(final String popupAdvertisingId) {
    // LIMIT 1 keeps the result to one row even if the id were repeated.
    final String _sql = "SELECT * FROM PopupAdvertising WHERE popupAdvertisingId=? LIMIT 1";
    // Takes a pooled statement sized for one argument; the finally block must release it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row, so the method then returns null.
    if (popupAdvertisingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, popupAdvertisingId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any explicit transaction; the cursor is closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name before any row is read, so a column missing from
      // the table makes this throw rather than return partial data.
      final int _cursorIndexOfPopupAdvertisingId = CursorUtil.getColumnIndexOrThrow(_cursor, "popupAdvertisingId");
      final int _cursorIndexOfPopupAdvertisingName = CursorUtil.getColumnIndexOrThrow(_cursor, "popupAdvertisingName");
      final int _cursorIndexOfPopupAdvertisingRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "popupAdvertisingRemark");
      final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
      final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
      final int _cursorIndexOfPopupAdvertisingImg = CursorUtil.getColumnIndexOrThrow(_cursor, "popupAdvertisingImg");
      final int _cursorIndexOfSkipType = CursorUtil.getColumnIndexOrThrow(_cursor, "skipType");
      final int _cursorIndexOfSkipLink = CursorUtil.getColumnIndexOrThrow(_cursor, "skipLink");
      final int _cursorIndexOfIsReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isReaded");
      final PopupAdvertising _result;
      // moveToFirst returns false on an empty result, which is how an unknown id ends up as null.
      if(_cursor.moveToFirst()) {
        _result = new PopupAdvertising();
        final String _tmpPopupAdvertisingId;
        if (_cursor.isNull(_cursorIndexOfPopupAdvertisingId)) {
          _tmpPopupAdvertisingId = null;
        } else {
          _tmpPopupAdvertisingId = _cursor.getString(_cursorIndexOfPopupAdvertisingId);
        }
        _result.setPopupAdvertisingId(_tmpPopupAdvertisingId);
        final String _tmpPopupAdvertisingName;
        if (_cursor.isNull(_cursorIndexOfPopupAdvertisingName)) {
          _tmpPopupAdvertisingName = null;
        } else {
          _tmpPopupAdvertisingName = _cursor.getString(_cursorIndexOfPopupAdvertisingName);
        }
        _result.setPopupAdvertisingName(_tmpPopupAdvertisingName);
        final String _tmpPopupAdvertisingRemark;
        if (_cursor.isNull(_cursorIndexOfPopupAdvertisingRemark)) {
          _tmpPopupAdvertisingRemark = null;
        } else {
          _tmpPopupAdvertisingRemark = _cursor.getString(_cursorIndexOfPopupAdvertisingRemark);
        }
        _result.setPopupAdvertisingRemark(_tmpPopupAdvertisingRemark);
        final String _tmpPopupStartTime;
        if (_cursor.isNull(_cursorIndexOfPopupStartTime)) {
          _tmpPopupStartTime = null;
        } else {
          _tmpPopupStartTime = _cursor.getString(_cursorIndexOfPopupStartTime);
        }
        _result.setPopupStartTime(_tmpPopupStartTime);
        final String _tmpPopupEndTime;
        if (_cursor.isNull(_cursorIndexOfPopupEndTime)) {
          _tmpPopupEndTime = null;
        } else {
          _tmpPopupEndTime = _cursor.getString(_cursorIndexOfPopupEndTime);
        }
        _result.setPopupEndTime(_tmpPopupEndTime);
        final String _tmpPopupAdvertisingImg;
        if (_cursor.isNull(_cursorIndexOfPopupAdvertisingImg)) {
          _tmpPopupAdvertisingImg = null;
        } else {
          _tmpPopupAdvertisingImg = _cursor.getString(_cursorIndexOfPopupAdvertisingImg);
        }
        _result.setPopupAdvertisingImg(_tmpPopupAdvertisingImg);
        final String _tmpSkipType;
        if (_cursor.isNull(_cursorIndexOfSkipType)) {
          _tmpSkipType = null;
        } else {
          _tmpSkipType = _cursor.getString(_cursorIndexOfSkipType);
        }
        _result.setSkipType(_tmpSkipType);
        // skipLink is written as a field rather than through a setter, matching how the adapters
        // read it.
        if (_cursor.isNull(_cursorIndexOfSkipLink)) {
          _result.skipLink = null;
        } else {
          _result.skipLink = _cursor.getString(_cursorIndexOfSkipLink);
        }
        final int _tmp;
        // Reverses the 1/0 storage: any non-zero integer becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsReaded);
        _result.isReaded = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, so the cursor is always closed and
      // the pooled statement returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column is a string or a boolean, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
