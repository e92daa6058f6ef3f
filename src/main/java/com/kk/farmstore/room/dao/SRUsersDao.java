/*
 * Declares Room access to the SRUserDetailsModel table: insert, an update of user_ID and MobileNo,
 * clear, read and count.
 */
package com.kk.farmstore.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.room.room_model.SRUserDetailsModel;

@Dao
public interface SRUsersDao {
/*Login SR Start*/

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertUser(SRUserDetailsModel srUserDetailsModel);

    /**
     * The WHERE matches on the old user_ID value, and that same column is then overwritten with
     * name.
     */
    @Query("UPDATE SRUserDetailsModel SET user_ID=:name,MobileNo=:mobile_no WHERE user_ID=:user_id")
    int updateUser(String user_id, String name, String mobile_no);

    @Query("DELETE FROM SRUserDetailsModel")
    void deleteSRInfo();

    @Query("SELECT * FROM SRUserDetailsModel")
    SRUserDetailsModel userInfo();

    @Query("SELECT COUNT(*) FROM SRUserDetailsModel")
    int getSRUserCount();

/*Login SR End*/



}
