/*
 * Room DAO for DeliveryModel rows, with DeliveryStatus stored as the text 'true' or 'false', or as
 * NULL. Rows set to 'true' by the update queries are the ones deleteAllDelivered later removes,
 * and getItemCount counts the rows that are still 'false' or NULL.
 */
package com.kk.farmstore.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.room.room_model.DeliveryModel;

import java.util.List;

@Dao
public interface DeliveryModelDao {

    /**
     * With IGNORE, a conflicting insert is skipped instead of throwing, and Room then returns -1
     * instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Long insertOrder(DeliveryModel order);

    /**
     * Same query as fetchPendingOrder, but wrapped in LiveData so observers get the whole table
     * again after each change.
     */
    @Query("SELECT * FROM DeliveryModel")
    LiveData<List<DeliveryModel>> fetchPendingOrder1();

    @Query("SELECT * FROM DeliveryModel")
    List<DeliveryModel> fetchPendingOrder();

    @Query("SELECT * FROM DeliveryModel WHERE orderId = :orderId")
    DeliveryModel fetchPendingOrder(String orderId);

    /**
     * Sets every row whose status equals the argument to 'true' and returns how many rows changed;
     * a null argument matches no rows, because = NULL is never true in SQL.
     */
    @Query("UPDATE DeliveryModel set DeliveryStatus = 'true' WHERE DeliveryStatus = :status")
    int updateDeliveryStatus(String status);

    @Query("DELETE from DeliveryModel WHERE DeliveryStatus = 'true'")
    public void deleteAllDelivered();

    /**
     * Rows with any other status text are counted neither here nor as delivered.
     */
    @Query("SELECT count(id) from DeliveryModel where DeliveryStatus = 'false' OR DeliveryStatus IS NULL")
    int getItemCount();

    /**
     * Sets the status of one row by id and returns the number of rows updated, which is 0 when no
     * row has that id.
     */
    @Query("UPDATE DeliveryModel set DeliveryStatus = :status WHERE id = :id")
    int updateStatus(int id, String status);
}
