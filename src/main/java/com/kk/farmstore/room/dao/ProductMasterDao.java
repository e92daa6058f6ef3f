/*
 * Declares the Room queries over the ProductMaster table: category and full listings as LiveData,
 * single-row lookups, quantity and stock updates, and aggregate totals. Quantity1 marks the
 * working subset, since the rows with Quantity1 above zero are the ones the counting and amount
 * queries cover.
 */
package com.kk.farmstore.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.kk.farmstore.model.ProductMaster;

import java.util.List;

@Dao
public interface ProductMasterDao {

    /*ShowCategory Product Start*/
    @Query("SELECT * FROM ProductMaster WHERE CategoryID=:categoryId")
    LiveData<List<ProductMaster>> categoryStock(int categoryId);
    /*ShowCategory Product End*/

    @Query("SELECT * FROM ProductMaster ")
    LiveData<List<ProductMaster>> fetchAllProduct();

    /*Basket Start*/
    @Query("SELECT * FROM ProductMaster WHERE Id=:id ")
    ProductMaster getProductInfo(String id);
/*Basket End*/

/*Ready Stock Start*/

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Long insertReadyStock(ProductMaster readyStockMaster);

    @Query("SELECT * from ProductMaster")
    LiveData<List<ProductMaster>> fetchAllReadyStock();

    @Query("SELECT COUNT(*) from ProductMaster WHERE id=:id")
    long getProductNumber(String id);

    /**
     * Writes qty only where the current Quantity1 is below stockId. With Quantity1 3 and stockId
     * 5, qty 4 is stored; with Quantity1 5 the row is left alone. Returns the number of rows
     * changed.
     */
    @Query("UPDATE ProductMaster set Quantity1=:qty where ProductID=:id and Quantity1<:stockId")
    int updateReadyStockItemQty(int qty, int id, int stockId);

    @Query("UPDATE ProductMaster SET Stock=:rStock WHERE ProductID=:productID")
    int updateStock(double rStock, String productID);

    @Query("SELECT * from ProductMaster WHERE Quantity1>0")
    LiveData<List<ProductMaster>> fetchAllReadyStock1();

    @Query("SELECT COUNT(*) from ProductMaster WHERE Quantity1>0")
    int getProItemCount();

    /**
     * Over zero rows, SQL SUM yields NULL rather than 0.
     */
    @Query("SELECT SUM(Quantity1) from ProductMaster")
    int getItemTotalQty();

    @Query("SELECT SUM(Stock*Price1) from ProductMaster")
    double getItemTotal();

    @Query("DELETE FROM ProductMaster")
    void deleteAllReadyStock();

    @Query("SELECT Quantity1 from ProductMaster WHERE ProductID=:id")
    int getItemQty(int id);

    @Query("UPDATE ProductMaster set Quantity1=0 where ProductID=:id")
    int DelCanItem(int id);

    /**
     * Discount/100.0 keeps the division real. Stock 2, Price1 100, Discount 10, CGST 5 and SGST 5
     * give 200 - 0.1*2*(100-5+5) = 180.
     */
    @Query("SELECT sum(Stock*Price1-((Discount/100.0)*Stock*(Price1-CGST+SGST)) )  from ProductMaster where Quantity1>0")
    float getProductTotalAmount();

    @Query("SELECT sum(Stock*SGST)  from ProductMaster where Quantity1>0")
    float getItemPrice();

    @Query("SELECT strftime('%d %m %Y',:currentDate)")
    String getDate(String currentDate);
}
