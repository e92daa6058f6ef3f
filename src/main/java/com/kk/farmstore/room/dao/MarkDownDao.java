/*
 * Declares Room access to MarkDownModel: insert one row (aborting on conflict), delete all rows,
 * and fetch the row matching a MarkDownKey, or null when none.
 */
package com.kk.farmstore.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.model.MarkDownModel;

@Dao
public interface MarkDownDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertMarkDown(MarkDownModel orderMasterModel);

    @Query("DELETE FROM MarkDownModel")
    void deleteMarkDown();

    @Query("SELECT * FROM MarkDownModel where MarkDownKey=:key")
    MarkDownModel getMarkDownInfo(String key);
}
