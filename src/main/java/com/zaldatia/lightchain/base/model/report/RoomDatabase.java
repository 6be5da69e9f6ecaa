/*
 * Declares the app's single Room database over three entity classes and hands out one shared
 * instance per process through getInstance. Callers then reach each table through one of the three
 * abstract DAO getters. The schema is at version 1 and is not exported.
 */
package com.zaldatia.lightchain.base.model.report;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.model.PopupAdvertising;
import com.zaldatia.lightchain.base.model.dba.AdvertisingDao;
import com.zaldatia.lightchain.base.model.dba.CustomerMaterialDao;

/**
 * 应用的本地数据库：埋点报文缓存、弹窗广告已读状态、未登录时的素材
 */
@Database(entities = {Report.class, PopupAdvertising.class, CustomerMaterialModel.class}, version = 1, exportSchema = false)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    private static final String DB_NAME = "lightchain.db";

    // Volatile so that the double-checked locking in getInstance publishes a fully built database
    // to every thread that reads it outside the lock.
    private static volatile RoomDatabase instance;

    /**
     * One database for the whole process. Reports and ad states are written from the main thread,
     * so main-thread queries are allowed.
     */
    public static RoomDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (RoomDatabase.class) {
                if (instance == null) {
                    // The database is built from the application context, so the singleton keeps
                    // no Activity alive. The second null check inside the lock stops two first
                    // callers that race each other from building two databases.
                    instance = Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ReportDao getReportDao();

    public abstract AdvertisingDao getAdvertisingDao();

    public abstract CustomerMaterialDao getCustomerMaterialDao();
}
