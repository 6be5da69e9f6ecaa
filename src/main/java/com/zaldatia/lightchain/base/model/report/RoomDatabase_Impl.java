/*
 * Builds and checks the on-disk schema of the three tables Report, PopupAdvertising and
 * CustomerMaterialModel, and lazily creates one DAO per table. On first open the delegate creates
 * the tables and records an identity hash. On every open it hands the database to the invalidation
 * tracker and the registered callbacks, and onValidateSchema compares the live table layout with
 * the expected one, failing the open at the first mismatch. clearAllTables empties all three
 * tables in one transaction and then compacts the file.
 */
package com.zaldatia.lightchain.base.model.report;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zaldatia.lightchain.base.model.dba.AdvertisingDao;
import com.zaldatia.lightchain.base.model.dba.AdvertisingDao_Impl;
import com.zaldatia.lightchain.base.model.dba.CustomerMaterialDao;
import com.zaldatia.lightchain.base.model.dba.CustomerMaterialDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * RoomDatabase in the form Room's compiler gives it (Room.databaseBuilder loads this class by
 * name): the schema of the Report and PopupAdvertising tables, its check on open, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabase_Impl extends RoomDatabase {
  // Each DAO field stays null until its getter first runs. They are volatile so that the unlocked
  // read in each getter sees a fully constructed DAO.
  private volatile ReportDao _reportDao;

  private volatile AdvertisingDao _advertisingDao;

  private volatile CustomerMaterialDao _customerMaterialDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must match the version declared on the database class, and
    // RoomOpenHelper uses it to decide whether a migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, so localeId keeps rising
        // even after uploaded batches are removed. This keeps the oldest-first reads and the range
        // deletes correct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Report` (`localeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportID` TEXT, `reportKey` TEXT, `reportTime` TEXT, `reportData` TEXT)");
        // The text id is the primary key, so each popup ad has at most one row, and isReaded is a
        // NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PopupAdvertising` (`popupAdvertisingId` TEXT NOT NULL, `popupAdvertisingImg` TEXT, `popupAdvertisingName` TEXT, `popupAdvertisingRemark` TEXT, `popupEndTime` TEXT, `popupStartTime` TEXT, `isReaded` INTEGER NOT NULL, `skipLink` TEXT, `skipType` TEXT, PRIMARY KEY(`popupAdvertisingId`))");
        // eleImg is the primary key, so two materials with the same image text share one row. The
        // column named update is quoted because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerMaterialModel` (`createTime` TEXT, `createUser` TEXT, `customerId` TEXT, `dataScope` TEXT, `designerElementId` TEXT, `isDeleted` TEXT, `isDesignerElement` TEXT, `eleImg` TEXT NOT NULL, `status` TEXT, `updateTime` TEXT, `updateUser` TEXT, `update` TEXT, `elePrice` REAL NOT NULL, `price` TEXT, `elementId` TEXT, `customerElementId` TEXT, PRIMARY KEY(`eleImg`))");
        // Room's own bookkeeping table, where the identity hash of this schema is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed as the first hash to RoomOpenHelper
        // below, and on later opens RoomOpenHelper compares the two to detect a schema that has
        // changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1b2c0e4d7a3b5e9c8d1a2f3e4b5c6d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all three tables. No foreign keys link them, so the order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `Report`");
        _db.execSQL("DROP TABLE IF EXISTS `PopupAdvertising`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerMaterialModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to every callback registered on the builder, in registration order,
        // and skips this when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the invalidation tracker set up on the next line and the
        // callbacks after it already see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration. This schema has no full-text tables,
        // so the call finds none to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because this schema needs no work after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the column name, its type affinity, whether it is NOT NULL,
        // its position in the primary key (0 means not part of it), a default value and an origin
        // marker. Here localeId is INTEGER, NOT NULL and primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsReport = new HashMap<String, TableInfo.Column>(5);
        _columnsReport.put("localeId", new TableInfo.Column("localeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportID", new TableInfo.Column("reportID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportKey", new TableInfo.Column("reportKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportTime", new TableInfo.Column("reportTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReport.put("reportData", new TableInfo.Column("reportData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReport = new TableInfo("Report", _columnsReport, _foreignKeysReport, _indicesReport);
        // Reads the table's real layout from the open file so it can be compared with the expected
        // layout built above.
        final TableInfo _existingReport = TableInfo.read(_db, "Report");
        // On the first table that differs, the check stops and returns a failure whose message
        // shows both layouts. RoomOpenHelper then refuses to open the database.
        if (! _infoReport.equals(_existingReport)) {
          return new RoomOpenHelper.ValidationResult(false, "Report(com.zaldatia.lightchain.base.model.report.Report).\n"
                  + " Expected:\n" + _infoReport + "\n"
                  + " Found:\n" + _existingReport);
        }
        final HashMap<String, TableInfo.Column> _columnsPopupAdvertising = new HashMap<String, TableInfo.Column>(9);
        // popupAdvertisingId is NOT NULL with primary-key position 1, matching the PRIMARY KEY
        // clause in createAllTables.
        _columnsPopupAdvertising.put("popupAdvertisingId", new TableInfo.Column("popupAdvertisingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupAdvertising.put("popupAdvertisingImg", new TableInfo.Column("popupAdvertisingImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupAdvertising.put("popupAdvertisingName", new TableInfo.Column("popupAdvertisingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupAdvertising.put("popupAdvertisingRemark", new TableInfo.Column("popupAdvertisingRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupAdvertising.put("popupEndTime", new TableInfo.Column("popupEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupAdvertising.put("popupStartTime", new TableInfo.Column("popupStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isReaded is the only NOT NULL column of this table apart from the key.
        _columnsPopupAdvertising.put("isReaded", new TableInfo.Column("isReaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupAdvertising.put("skipLink", new TableInfo.Column("skipLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupAdvertising.put("skipType", new TableInfo.Column("skipType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopupAdvertising = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopupAdvertising = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopupAdvertising = new TableInfo("PopupAdvertising", _columnsPopupAdvertising, _foreignKeysPopupAdvertising, _indicesPopupAdvertising);
        final TableInfo _existingPopupAdvertising = TableInfo.read(_db, "PopupAdvertising");
        if (! _infoPopupAdvertising.equals(_existingPopupAdvertising)) {
          return new RoomOpenHelper.ValidationResult(false, "PopupAdvertising(com.zaldatia.lightchain.base.model.PopupAdvertising).\n"
                  + " Expected:\n" + _infoPopupAdvertising + "\n"
                  + " Found:\n" + _existingPopupAdvertising);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomerMaterialModel = new HashMap<String, TableInfo.Column>(16);
        _columnsCustomerMaterialModel.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("createUser", new TableInfo.Column("createUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("dataScope", new TableInfo.Column("dataScope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("designerElementId", new TableInfo.Column("designerElementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("isDesignerElement", new TableInfo.Column("isDesignerElement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // eleImg is the key column of this table, so it is NOT NULL with primary-key position 1.
        _columnsCustomerMaterialModel.put("eleImg", new TableInfo.Column("eleImg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("updateUser", new TableInfo.Column("updateUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("update", new TableInfo.Column("update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // elePrice is a REAL NOT NULL column, while the separate price column is nullable TEXT.
        _columnsCustomerMaterialModel.put("elePrice", new TableInfo.Column("elePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("elementId", new TableInfo.Column("elementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerMaterialModel.put("customerElementId", new TableInfo.Column("customerElementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerMaterialModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerMaterialModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerMaterialModel = new TableInfo("CustomerMaterialModel", _columnsCustomerMaterialModel, _foreignKeysCustomerMaterialModel, _indicesCustomerMaterialModel);
        final TableInfo _existingCustomerMaterialModel = TableInfo.read(_db, "CustomerMaterialModel");
        if (! _infoCustomerMaterialModel.equals(_existingCustomerMaterialModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerMaterialModel(com.zaldatia.lightchain.base.model.CustomerMaterialModel).\n"
                  + " Expected:\n" + _infoCustomerMaterialModel + "\n"
                  + " Found:\n" + _existingCustomerMaterialModel);
        }
        // Success is returned only after all three tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1b2c0e4d7a3b5e9c8d1a2f3e4b5c6d", "b8e2f4a6c1d3e5f7a9b0c2d4e6f8a1b3");
    // The helper uses the file name and context from the builder's configuration, with the
    // callback above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whichever open-helper factory the builder was
    // given creates the actual helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches all three tables, so observers of any of them are notified after a write
    // to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Report","PopupAdvertising","CustomerMaterialModel");
  }

  @Override
  public void clearAllTables() {
    // Applies the main-thread rule set by the builder before touching the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so either all three tables are emptied or, on
      // failure, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Report`");
      _db.execSQL("DELETE FROM `PopupAdvertising`");
      _db.execSQL("DELETE FROM `CustomerMaterialModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReportDao getReportDao() {
    // The unlocked fast path returns the existing DAO. The lock and the second null check ensure
    // only one ReportDao_Impl is ever built for this database.
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  @Override
  public AdvertisingDao getAdvertisingDao() {
    // Same lazy pattern: one AdvertisingDao_Impl per database, built under the lock on first use.
    if (_advertisingDao != null) {
      return _advertisingDao;
    } else {
      synchronized(this) {
        if(_advertisingDao == null) {
          _advertisingDao = new AdvertisingDao_Impl(this);
        }
        return _advertisingDao;
      }
    }
  }

  @Override
  public CustomerMaterialDao getCustomerMaterialDao() {
    // Same lazy pattern: one CustomerMaterialDao_Impl per database, built under the lock on first
    // use.
    if (_customerMaterialDao != null) {
      return _customerMaterialDao;
    } else {
      synchronized(this) {
        if(_customerMaterialDao == null) {
          _customerMaterialDao = new CustomerMaterialDao_Impl(this);
        }
        return _customerMaterialDao;
      }
    }
  }
}
