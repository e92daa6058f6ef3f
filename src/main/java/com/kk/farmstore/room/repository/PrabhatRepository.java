/*
 * Wraps the order database's DAOs in one object. Inserts of users, products, deliveries,
 * configuration, hot keys, markdowns and promo codes each start a new thread, return at once and
 * only print any exception. Counts, lookups, updates and the rate and stock inserts run on the
 * caller's thread, which the builder's allowMainThreadQueries permits. Each background insert gets
 * its own thread, so a read made right after it, or a second insert, may run before it finishes.
 */
package com.kk.farmstore.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.kk.farmstore.model.FarmOrderDetail_Model;
import com.kk.farmstore.model.HotKeys;
import com.kk.farmstore.model.MarkDownModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.model.ProductRateMaster;
import com.kk.farmstore.model.ProductStockMaster;
import com.kk.farmstore.model.PromoCodeModel;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.room_model.ConfigurationModel;
import com.kk.farmstore.room.room_model.DeliveryModel;
import com.kk.farmstore.room.room_model.SRUserDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class PrabhatRepository {
    private AppDatabase appDatabase;
    private String DB_NAME="orderdb";
    /**
     * Builds its own database object instead of calling AppDatabase.getAppDatabase, with the same
     * file name and the same destructive-migration and main-thread settings. A schema version
     * change therefore wipes the stored rows here too.
     */
    public PrabhatRepository(Context applicationContext) {
        appDatabase= Room.databaseBuilder(applicationContext,
                AppDatabase.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries().build();
    }

    /*SRuser table content */


    public void insertSRUser(final SRUserDetailsModel userDetailsModel){
        // The insert runs on a fresh thread, and the method returns before it is done; a failed
        // insert is only printed, so the caller gets no signal.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.srUsersDao().insertUser(userDetailsModel);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Reads like this one block the calling thread until the query returns.
     */
    public int getSRUserCount(){
        return  appDatabase.srUsersDao().getSRUserCount();
    }

    public SRUserDetailsModel userInfo(){
        return appDatabase.srUsersDao().userInfo();
    }

    /*ProductMaster table content */

    public LiveData<List<ProductMaster>> fetchAllReadyStock1(){
        // Room runs a LiveData query off the main thread and emits a new list whenever the table
        // changes, so observers need no manual refresh.
        return appDatabase.productMasterDao().fetchAllReadyStock1();
    }

    /**
     * Overload for ProductMaster rows; the DeliveryModel overload below writes the delivery table,
     * so the argument's static type picks the table.
     */
    public void insertOrder(final ProductMaster productMaster
                            ){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.productMasterDao().insertReadyStock(productMaster);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    public ProductMaster getProductInfo(String pro_id){

       return  appDatabase.productMasterDao().getProductInfo(pro_id);
    }

    public int  getProItemCount(){
      return appDatabase.productMasterDao().getProItemCount();
    }

    public void updateStock(final ArrayList<FarmOrderDetail_Model>farmOrderDetail_models){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs one DAO update per order line, in list order, on the background thread.
                    // The quantity string is parsed with Double.parseDouble, so "2.5" becomes 2.5.
                    // A null or non-numeric value throws, and because the catch sits outside the
                    // loop the remaining lines are skipped while earlier ones stay applied. With
                    // three lines whose second quantity is "abc", only the first product is
                    // updated.
                    for (FarmOrderDetail_Model farmOrderDetail_model : farmOrderDetail_models) {
                        appDatabase.productMasterDao().updateStock(Double.parseDouble(farmOrderDetail_model.getQuantity()), farmOrderDetail_model.getProductID());
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }


    /* DeliveryModel content*/
    public void insertOrder(final DeliveryModel deliveryModel
    ){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.deliveryModelDao().insertOrder(deliveryModel);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Returns the DAO's int result unchanged; the update query is defined in the DAO.
     */
    public int updateDeliveryStatus (String billNo){
       return appDatabase.deliveryModelDao().updateDeliveryStatus(billNo);
    }

    public int updateStatus (int is_sync,String counter){
        return appDatabase.deliveryModelDao().updateStatus(is_sync,counter);
    }

    public int getDeliveryCount()
    {

        return appDatabase.deliveryModelDao().getItemCount();
    }

    /**
     * One of three pending-order reads: this one takes a counter and returns a single row, the
     * no-argument form returns a plain list, and fetchPendingOrder1 returns an observable LiveData
     * list.
     */
    public DeliveryModel fetchPendingOrder(String counter){
        return appDatabase.deliveryModelDao().fetchPendingOrder(counter);
    }

    public List<DeliveryModel> fetchPendingOrder( ){
        return appDatabase.deliveryModelDao().fetchPendingOrder();
    }

    public LiveData<List<DeliveryModel>> fetchPendingOrder1(){
        return appDatabase.deliveryModelDao().fetchPendingOrder1();
    }


    /*User registration details*/
    public void insertConfiguration(final ConfigurationModel configurationModel){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.configurationDao().insertUser(configurationModel);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Synchronous read; if an insertConfiguration thread has not finished yet, this can still
     * return the earlier row.
     */
    public ConfigurationModel fetchDeviceInfo(){
        return appDatabase.configurationDao().fetchDeviceInfo();
    }

    /* hot key details*/
  public void insertHotKeys(final HotKeys hotKeys){
      Runnable runnable = new Runnable() {
          @Override
          public void run() {
              try {
                  appDatabase.hotMasterDao().insertHotKeys(hotKeys);
              }catch(Exception e){
                  e.printStackTrace();
              }
          }
      };
      new Thread(runnable).start();
  }

  public LiveData<List<HotKeys>> fetchAllHotKey(){
        return appDatabase.hotMasterDao().fetchAllHotKey();
  }

    /* markdown details*/
    public void insertMarkDown(final MarkDownModel markDownModel){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.markDownDao().insertMarkDown(markDownModel);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Looks up the markdown by a string product id, the same key type getProductInfo uses.
     */
    public MarkDownModel getMarkDownInfo(String pro_id){
        return appDatabase.markDownDao().getMarkDownInfo(pro_id);
    }


    /* promocode details*/
    public void insertPromocode(final PromoCodeModel promoCodeModel){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    appDatabase.promocodeDao().insertPromocode(promoCodeModel);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    public List<PromoCodeModel> fetchAllpromocode(){
        return appDatabase.promocodeDao().fetchAllpromocode();
    }

    /**
     * Looks up one promo code by its coupon string; Room returns null for a single-row query with
     * no match, so callers must handle null.
     */
    public PromoCodeModel fetchPromocode(String coupon){
       return appDatabase.promocodeDao().fetchPromocode(coupon);
    }

    /* product Rate Master table content*/

    public long insertProductRate(ProductRateMaster productRateMaster){
        // Unlike the threaded inserts, this runs on the caller's thread, lets exceptions propagate
        // and returns the DAO's long result.
        return appDatabase.productRateMasterDao().insertProductRate(productRateMaster);
    }

    public ProductRateMaster getProductRate(String productid){
        return appDatabase.productRateMasterDao().getProductRate(productid);
    }

    /* product Stock Master table content*/

    public long insertStock(ProductStockMaster productStockMaster){
        // Uses the same synchronous pattern as insertProductRate.
        return appDatabase.productStockMasterDao().insertStock(productStockMaster);
    }

    /**
     * Takes the product code as an int, while the other product lookups here take a string id.
     */
    public ProductStockMaster getproductStock(int  procode){
        return appDatabase.productStockMasterDao().getproductStock(procode);
    }


}
