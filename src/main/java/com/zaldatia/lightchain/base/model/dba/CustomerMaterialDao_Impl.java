/*
 * Maps CustomerMaterialModel objects to rows of the CustomerMaterialModel SQLite table and back,
 * through one RoomDatabase. The constructor builds three statement adapters over that database:
 * one inserts all sixteen columns, one deletes by the eleImg column, and one rewrites every column
 * of the rows whose eleImg matches. Each write method wraps its adapter call in a transaction.
 * That transaction is marked successful only when the adapter returns without throwing, so a
 * failed write leaves the table unchanged. getAll reads rows back, largest update value first,
 * capped at a count the caller gives, and fills a fresh model for each row through its setters.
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

import com.zaldatia.lightchain.base.model.CustomerMaterialModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CustomerMaterialDao_Impl implements CustomerMaterialDao {
  /**
   * All three adapters and getAll share this one database, and the transactions that the write
   * methods open on it also cover the adapter statements.
   */
  private final RoomDatabase __db;

  /**
   * Inserts through INSERT OR ABORT, so a row that breaks a table constraint makes the statement
   * throw instead of replacing or skipping the existing row.
   */
  private final EntityInsertionAdapter<CustomerMaterialModel> __insertionAdapterOfCustomerMaterialModel;

  /**
   * Reads only eleImg from the model it is given, so every other field of the passed object plays
   * no part in choosing which rows are deleted.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerMaterialModel> __deletionAdapterOfCustomerMaterialModel;

  /**
   * Finds rows by the model's current eleImg. If eleImg is changed on an object before an update,
   * the update matches whatever row has the new value, or none, rather than the row the object was
   * loaded from.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerMaterialModel> __updateAdapterOfCustomerMaterialModel;

  public CustomerMaterialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerMaterialModel = new EntityInsertionAdapter<CustomerMaterialModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CustomerMaterialModel` (`createTime`,`createUser`,`customerId`,`dataScope`,`designerElementId`,`isDeleted`,`isDesignerElement`,`eleImg`,`status`,`updateTime`,`updateUser`,`update`,`elePrice`,`price`,`elementId`,`customerElementId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered in the order the columns appear in the INSERT string, so a
      // column added to or moved in that string must get the same position here. Each String field
      // binds SQL NULL when it is null and text otherwise.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerMaterialModel value) {
        if (value.getCreateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateTime());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateUser());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getDataScope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataScope());
        }
        if (value.getDesignerElementId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignerElementId());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsDeleted());
        }
        if (value.getIsDesignerElement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsDesignerElement());
        }
        if (value.getEleImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEleImg());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
        if (value.getUpdateUser() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateUser());
        }
        if (value.getUpdate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdate());
        }
        // elePrice is bound as a double with no null branch, unlike the other fields, so this path
        // always stores a number in that column.
        stmt.bindDouble(13, value.getElePrice());
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        if (value.getElementId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getElementId());
        }
        if (value.getCustomerElementId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerElementId());
        }
      }
    };
    this.__deletionAdapterOfCustomerMaterialModel = new EntityDeletionOrUpdateAdapter<CustomerMaterialModel>(__db) {
      @Override
      public String createQuery() {
        // When eleImg is null, NULL is bound, and since a comparison with NULL is never true in
        // SQL, no row is deleted.
        return "DELETE FROM `CustomerMaterialModel` WHERE `eleImg` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerMaterialModel value) {
        if (value.getEleImg() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEleImg());
        }
      }
    };
    this.__updateAdapterOfCustomerMaterialModel = new EntityDeletionOrUpdateAdapter<CustomerMaterialModel>(__db) {
      @Override
      public String createQuery() {
        // eleImg appears twice: in the SET list (position 8) and in the WHERE clause (position
        // 17). Both positions are bound from the same getter, so the matched row keeps its eleImg
        // value. OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `CustomerMaterialModel` SET `createTime` = ?,`createUser` = ?,`customerId` = ?,`dataScope` = ?,`designerElementId` = ?,`isDeleted` = ?,`isDesignerElement` = ?,`eleImg` = ?,`status` = ?,`updateTime` = ?,`updateUser` = ?,`update` = ?,`elePrice` = ?,`price` = ?,`elementId` = ?,`customerElementId` = ? WHERE `eleImg` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerMaterialModel value) {
        if (value.getCreateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreateTime());
        }
        if (value.getCreateUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateUser());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getDataScope() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataScope());
        }
        if (value.getDesignerElementId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesignerElementId());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsDeleted());
        }
        if (value.getIsDesignerElement() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsDesignerElement());
        }
        if (value.getEleImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEleImg());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
        if (value.getUpdateUser() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateUser());
        }
        if (value.getUpdate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdate());
        }
        stmt.bindDouble(13, value.getElePrice());
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        if (value.getElementId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getElementId());
        }
        if (value.getCustomerElementId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCustomerElementId());
        }
        // Position 17 fills the WHERE clause. Without this bind the parameter would stay unbound,
        // SQLite would read it as NULL, and the update would match nothing.
        if (value.getEleImg() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEleImg());
        }
      }
    };
  }

  /**
   * If the insert throws, for example on an ABORT conflict, setTransactionSuccessful is skipped.
   * endTransaction then rolls back, and the exception reaches the caller.
   */
  @Override
  public void saveAdvertising(CustomerMaterialModel data) {
    // Rejects the call while a suspending transaction is active on this database, before any
    // statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerMaterialModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose eleImg equals the model's. handle's row count is discarded, so the
   * caller cannot tell whether any row matched.
   */
  @Override
  public void delAdvertising(CustomerMaterialModel user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerMaterialModel.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed. The result is 0 when no row has that eleImg or when
   * eleImg is null, and more than 1 if several rows share the value.
   */
  @Override
  public int updateAdvertising(CustomerMaterialModel user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCustomerMaterialModel.handle(user);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the commit flag is set before finally's endTransaction
      // runs. The change is therefore committed before the count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Orders by the update column, descending, with LIMIT bound to max. Example: with three rows and
   * max 2, the two rows with the greatest update values come back, greatest first. max 0 yields an
   * empty list, and a negative max returns every row, because SQLite treats a negative LIMIT as no
   * limit. Only one read query runs, and no transaction is opened.
   */
  @Override
  public List<CustomerMaterialModel> getAll(int max) {
    final String _sql = "SELECT * FROM CustomerMaterialModel ORDER BY `update` desc  LIMIT ?  ";
    // Takes a statement from a pool, sized for one bound argument. It must be released in finally
    // so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once with no cancellation signal. All reading below happens while this
    // cursor stays open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop instead of once per row.
      // Each lookup throws when the result lacks that column, so a missing name fails before any
      // row is read.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "createUser");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfDataScope = CursorUtil.getColumnIndexOrThrow(_cursor, "dataScope");
      final int _cursorIndexOfDesignerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "designerElementId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsDesignerElement = CursorUtil.getColumnIndexOrThrow(_cursor, "isDesignerElement");
      final int _cursorIndexOfEleImg = CursorUtil.getColumnIndexOrThrow(_cursor, "eleImg");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updateUser");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
      final int _cursorIndexOfElePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "elePrice");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
      final int _cursorIndexOfCustomerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerElementId");
      // Presized to the cursor's row count, which is at most max when max is zero or more.
      final List<CustomerMaterialModel> _result = new ArrayList<CustomerMaterialModel>(_cursor.getCount());
      // Every row gets its own new model. For the String fields, an isNull check turns a NULL
      // column into a null field before getString is reached.
      while(_cursor.moveToNext()) {
        final CustomerMaterialModel _item;
        _item = new CustomerMaterialModel();
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpCreateUser;
        if (_cursor.isNull(_cursorIndexOfCreateUser)) {
          _tmpCreateUser = null;
        } else {
          _tmpCreateUser = _cursor.getString(_cursorIndexOfCreateUser);
        }
        _item.setCreateUser(_tmpCreateUser);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpDataScope;
        if (_cursor.isNull(_cursorIndexOfDataScope)) {
          _tmpDataScope = null;
        } else {
          _tmpDataScope = _cursor.getString(_cursorIndexOfDataScope);
        }
        _item.setDataScope(_tmpDataScope);
        final String _tmpDesignerElementId;
        if (_cursor.isNull(_cursorIndexOfDesignerElementId)) {
          _tmpDesignerElementId = null;
        } else {
          _tmpDesignerElementId = _cursor.getString(_cursorIndexOfDesignerElementId);
        }
        _item.setDesignerElementId(_tmpDesignerElementId);
        final String _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        }
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpIsDesignerElement;
        if (_cursor.isNull(_cursorIndexOfIsDesignerElement)) {
          _tmpIsDesignerElement = null;
        } else {
          _tmpIsDesignerElement = _cursor.getString(_cursorIndexOfIsDesignerElement);
        }
        _item.setIsDesignerElement(_tmpIsDesignerElement);
        final String _tmpEleImg;
        if (_cursor.isNull(_cursorIndexOfEleImg)) {
          _tmpEleImg = null;
        } else {
          _tmpEleImg = _cursor.getString(_cursorIndexOfEleImg);
        }
        _item.setEleImg(_tmpEleImg);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpUpdateUser;
        if (_cursor.isNull(_cursorIndexOfUpdateUser)) {
          _tmpUpdateUser = null;
        } else {
          _tmpUpdateUser = _cursor.getString(_cursorIndexOfUpdateUser);
        }
        _item.setUpdateUser(_tmpUpdateUser);
        final String _tmpUpdate;
        if (_cursor.isNull(_cursorIndexOfUpdate)) {
          _tmpUpdate = null;
        } else {
          _tmpUpdate = _cursor.getString(_cursorIndexOfUpdate);
        }
        _item.setUpdate(_tmpUpdate);
        // elePrice has no isNull branch, so this field is always set to whatever getFloat returns
        // for the column.
        final float _tmpElePrice;
        _tmpElePrice = _cursor.getFloat(_cursorIndexOfElePrice);
        _item.setElePrice(_tmpElePrice);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpElementId;
        if (_cursor.isNull(_cursorIndexOfElementId)) {
          _tmpElementId = null;
        } else {
          _tmpElementId = _cursor.getString(_cursorIndexOfElementId);
        }
        _item.setElementId(_tmpElementId);
        final String _tmpCustomerElementId;
        if (_cursor.isNull(_cursorIndexOfCustomerElementId)) {
          _tmpCustomerElementId = null;
        } else {
          _tmpCustomerElementId = _cursor.getString(_cursorIndexOfCustomerElementId);
        }
        _item.setCustomerElementId(_tmpCustomerElementId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled statement even when a lookup or read throws. The
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts the whole list in one transaction, so a single aborted row also undoes the rows
   * inserted before it in the same call. An empty list commits an empty transaction and changes
   * nothing.
   */
  @Override
  public void saveAdvertising(List<CustomerMaterialModel> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerMaterialModel.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the bind and read code uses only string and floating-point
   * values, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
