/*
 * Room DAO for the ConfigurationModel table: it inserts a row, deletes all rows, counts the rows
 * and reads one row.
 */
package com.kk.farmstore.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.room.room_model.ConfigurationModel;

@Dao
public interface ConfigurationDao {
    /**
     * ABORT makes an insert whose key already exists fail with an exception instead of replacing
     * the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertUser(ConfigurationModel sales);

    @Query("DELETE FROM ConfigurationModel")
    void deleteDeviceInfo();

    @Query("SELECT COUNT(*) FROM ConfigurationModel")
    int getSRUserCount();

    /**
     * The query has no limit, but only the first row is mapped, and null comes back when the table
     * is empty.
     */
    @Query("SELECT * FROM ConfigurationModel")
    ConfigurationModel fetchDeviceInfo();
}
