/*
 * Declares Room access in which only getProductRate and insertProductRate touch ProductRateMaster.
 * Every other query reads or writes ProductMaster, with the same listings, quantity updates and
 * totals that ProductMasterDao declares. Changes made through this interface and through that one
 * therefore land on one table.
 */
package com.kk.farmstore.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.model.ProductRateMaster;

import java.util.List;

@Dao
public interface ProductRateMasterDao {

    /*ShowCategory Product Start*/
    @Query("SELECT * FROM ProductMaster WHERE CategoryID=:categoryId")
    LiveData<List<ProductMaster>> categoryStock(int categoryId);
    /*ShowCategory Product End*/

    @Query("SELECT * FROM ProductMaster ")
    LiveData<List<ProductMaster>> fetchAllProduct();

    /*Basket Start*/
    @Query("SELECT * FROM ProductRateMaster WHERE Id=:id ")
    ProductRateMaster getProductRate(String id);
/*Basket End*/

/*Ready Stock Start*/

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertProductRate(ProductRateMaster productRateMaster);

    @Query("SELECT * from ProductMaster")
    LiveData<List<ProductMaster>> fetchAllReadyStock();

    @Query("SELECT COUNT(*) from ProductMaster WHERE id=:id")
    long getProductNumber(String id);

    /**
     * Writes qty only for rows of that product whose Quantity1 is still under stockId and returns
     * the count changed; a row already at or above stockId keeps its value.
     */
    @Query("UPDATE ProductMaster set Quantity1=:qty where ProductID=:id and Quantity1<:stockId")
    int updateReadyStockItemQty(int qty, int id, int stockId);

    @Query("UPDATE ProductMaster SET Stock=:rStock WHERE ProductID=:productID")
    int updateStock(double rStock, String productID);

    @Query("SELECT * from ProductMaster WHERE Quantity1>0")
    LiveData<List<ProductMaster>> fetchAllReadyStock1();

    @Query("SELECT COUNT(*) from ProductMaster WHERE Quantity1>0")
    int getProItemCount();

    @Query("SELECT SUM(Quantity1) from ProductMaster")
    int getItemTotalQty();

    @Query("SELECT SUM(Stock*Price1) from ProductMaster")
    double getItemTotal();

    /**
     * Empties the ProductMaster table and leaves ProductRateMaster rows untouched.
     */
    @Query("DELETE FROM ProductMaster")
    void deleteAllProductRate();

    @Query("SELECT Quantity1 from ProductMaster WHERE ProductID=:id")
    int getItemQty(int id);

    @Query("UPDATE ProductMaster set Quantity1=0 where ProductID=:id")
    int DelCanItem(int id);

    /**
     * Sums, over rows with Quantity1>0, the stock value minus Discount percent of
     * Stock*(Price1-CGST+SGST). The 100.0 avoids integer division when Discount holds an integer.
     */
    @Query("SELECT sum(Stock*Price1-((Discount/100.0)*Stock*(Price1-CGST+SGST)) )  from ProductMaster where Quantity1>0")
    float getProductTotalAmount();

    @Query("SELECT sum(Stock*SGST)  from ProductMaster where Quantity1>0")
    float getItemPrice();

    @Query("SELECT strftime('%d %m %Y',:currentDate)")
    String getDate(String currentDate);
}
