/*
 * Declares Room access to the HotKeys table: inserting one entry (aborting on conflict), deleting
 * every entry, and observing all entries ordered by Hotkey.
 */
package com.kk.farmstore.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.model.HotKeys;

import java.util.List;

@Dao
public interface HotMasterDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertHotKeys(HotKeys newDownloaded);

    @Query("DELETE FROM HotKeys")
    void deleteHotKeys();

    @Query("SELECT * FROM HotKeys   ORDER BY Hotkey ASC")
    LiveData<List<HotKeys>> fetchAllHotKey();
}
