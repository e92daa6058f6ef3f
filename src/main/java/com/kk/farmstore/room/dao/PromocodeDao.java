/*
 * Stores, lists, clears and looks up promo codes in PromoCodeModel; fetchPromocode returns the row
 * whose promocode equals the argument exactly, or null if none does.
 */
package com.kk.farmstore.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.model.PromoCodeModel;

import java.util.List;

@Dao
public interface PromocodeDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertPromocode(PromoCodeModel promoCodeModel);

    @Query("SELECT * from PromoCodeModel")
    List<PromoCodeModel> fetchAllpromocode();

    @Query("DELETE FROM PromoCodeModel")
    void deletepromocode();

    @Query("SELECT * FROM PromoCodeModel WHERE promocode=:id ")
    PromoCodeModel fetchPromocode(String id);
}
