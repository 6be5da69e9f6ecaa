/*
 * Declares the Room data-access contract for the PopupAdvertising table: insert a row, update a
 * row by its key, and fetch one row by id, which gives null when no row matches.
 */
package com.zaldatia.lightchain.base.model.dba;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zaldatia.lightchain.base.model.PopupAdvertising;

@Dao
public interface AdvertisingDao {
    @Insert
    void saveAdvertising(PopupAdvertising advertising);

    @Update
    void updateAdvertising(PopupAdvertising advertising);

    @Query("SELECT * FROM PopupAdvertising WHERE popupAdvertisingId=:popupAdvertisingId LIMIT 1")
    PopupAdvertising getPopupAdvertisingById(String popupAdvertisingId);


}
