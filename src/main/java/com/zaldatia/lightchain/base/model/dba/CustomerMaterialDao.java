/*
 * Declares the Room data-access contract for CustomerMaterialModel rows: insert one row or a list,
 * update one row and return the count changed, delete one row, and read a limited number of rows
 * ordered by their update column.
 */
package com.zaldatia.lightchain.base.model.dba;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zaldatia.lightchain.base.model.CustomerMaterialModel;

import java.util.List;

@Dao
public interface CustomerMaterialDao {
    @Insert
    void saveAdvertising(CustomerMaterialModel advertising);

    @Insert
    void saveAdvertising(List<CustomerMaterialModel> advertising);


    /**
     * Returns the number of rows changed, which is 0 when no stored row has the same key.
     */
    @Update
    int updateAdvertising(CustomerMaterialModel advertising);

    @Delete
    void delAdvertising(CustomerMaterialModel advertising);
    /**
     * The column name `update` is backquoted because UPDATE is an SQL keyword. Rows come back with
     * the largest update value first, and at most limit rows are returned; for example, limit 20
     * returns the top 20 or fewer.
     */
    @Query("SELECT * FROM CustomerMaterialModel ORDER BY `update` desc " +
            " LIMIT :limit  ")
    List<CustomerMaterialModel> getAll(int limit);





}
