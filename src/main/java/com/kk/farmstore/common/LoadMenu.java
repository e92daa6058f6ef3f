/*
 * Downloads the store's product catalogue and its related lists to replace the local Room tables,
 * and posts loyalty earn requests. getSaleProduct shows a loading dialog and, after a 500 ms
 * delay, sends a GET for the store. It parses the whole ProductMaster array, then deletes the
 * product, hot key, markdown and promo code tables and clears FastItemsMenuLoad's menu. After that
 * it inserts products, hot keys, markdown rows and promo codes through PrabhatRepository, in that
 * order. earnPoint posts a loyalty payload and shows toasts from the reply, and both paths close
 * the dialog by sending a message to the shared closeDialog handler.
 */
package com.kk.farmstore.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.model.CustomerRegister;
import com.kk.farmstore.model.HotKeys;
import com.kk.farmstore.model.MarkDownModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.model.PromoCodeModel;
import com.kk.farmstore.model.loyalty.CustomerSearchResponce;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadMenu {

    /**
     * Created once, when the class loads, and bound to the Looper of that thread. The message
     * content is ignored: any message cancels the loading dialog, and sending one more than once
     * only repeats the cancel.
     */
    private static Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };

    /**
     * plant_code is sent as the StoreID query value, appDatabase is used for the deletes, and
     * prabhatRepository for every insert. The method returns at once; all work happens in the
     * posted runnable and the network callbacks.
     */
    public static void getSaleProduct(Context context,String plant_code,AppDatabase appDatabase,PrabhatRepository prabhatRepository)
    {


        try {

            // Shown before the delay. It is closed from the callbacks through closeDialog, or from
            // the final catch if setup throws.
            ProgressUtils.showLoadingDialog(context);
            // new Handler() binds to the calling thread's Looper and throws if that thread has
            // none; the catch at the end then closes the dialog.
            Handler handler=new Handler();
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    // A GET to ApiClient.FarmProductMaster with StoreID as its only query
                    // parameter; the reply is handled as a single JSON object.
                    AndroidNetworking.get(ApiClient.FarmProductMaster)
                            .addQueryParameter("StoreID",plant_code)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {

                                    // Closed before parsing, so the dialog is gone even when the
                                    // status is not 200 or parsing throws.
                                    closeDialog.sendEmptyMessage(0);

                                    try {

                                        // status is read as a string. "200" starts the import,
                                        // while "401" and every other value only show No Item
                                        // Found. A missing status key throws into the outer catch,
                                        // which only prints the trace.
                                        if(response.getString("status").equalsIgnoreCase("200"))
                                        {
                                            String downloaDate;
                                            try{
                                                JSONArray ProductMasters = response.getJSONArray("ProductMaster");
                                                // This is the last valid index, looped with <=. An
                                                // empty array gives -1 and the loop body never runs,
                                                // yet the tables below are still cleared, so an
                                                // empty ProductMaster array wipes all four tables.
                                                int LengthProductMaster = ProductMasters.length() - 1;

                                                MyUtility myUtility = new MyUtility();

                                                // Every product, hot key and markdown row from this
                                                // download is stamped with this one date string.
                                                downloaDate = myUtility.getDatabaseFormatedDate();
                                                // Records the wall-clock time of this download under
                                                // the key "time". It is written before any row is
                                                // parsed, so it changes even when parsing then
                                                // fails.
                                                SharedPref.write("time", (DateFormat.getDateTimeInstance().format(new Date())));

                                                ArrayList<ProductMaster> productMasters = new ArrayList<>();
                                                for (int i = 0; i <= LengthProductMaster; i++) {
                                                    JSONObject jsonObject = ProductMasters.getJSONObject(i);
                                                    ProductMaster productMaster = new ProductMaster();

                                                    // getInt, getString and getDouble throw when a key
                                                    // is missing, which ends the product step at that
                                                    // row before any table is touched.
                                                    int Product_Code = jsonObject.getInt("Product_Code");
                                                    String ProductName = jsonObject.getString("ProductName");
                                                    int ProductGroup_Code = jsonObject.getInt("ProductGroup_Code");
                                                    int ProductSubGroup_Code = jsonObject.getInt("ProductSubGroup_Code");
                                                    int UOM_Code = jsonObject.getInt("UOM_Code");
                                                    String HSNCode = jsonObject.getString("HSNCode");
                                                    int MaximumOrderQty = jsonObject.getInt("MaximumOrderQty");
                                                    String UOM = jsonObject.getString("UOM");
                                                    int MultiplicationFactor = jsonObject.getInt("MultiplicationFactor");
                                                    int isActive = jsonObject.getInt("isActive");
                                                    String ImageURL = jsonObject.getString("ImageURL");
                                                    double rate = jsonObject.getDouble("rate");
                                                    double IndentQty = jsonObject.getDouble("IndentQty");

                                                    productMaster.setProduct_Code(Product_Code);
                                                    productMaster.setProductName(ProductName);
                                                    productMaster.setProductGroup_Code(ProductGroup_Code);
                                                    productMaster.setProductSubGroup_Code(ProductSubGroup_Code);
                                                    productMaster.setUom_code(UOM_Code);
                                                    productMaster.setHsc_code(HSNCode);
                                                    productMaster.setMaximumOrderQty(MaximumOrderQty);
                                                    productMaster.setUom(UOM);
                                                    productMaster.setMultiplicationFactor(MultiplicationFactor);
                                                    productMaster.setIsActive1(isActive);
                                                    productMaster.setDownloadDate(downloaDate);
                                                    productMaster.setRate(rate);
                                                    productMaster.setImageURL(ImageURL);
                                                    productMaster.setIndentQuantity(IndentQty);
                                                    productMasters.add(productMaster);


                                                }

                                                // All four tables are cleared only once every product
                                                // row has parsed, so a bad row keeps the last download.
                                                appDatabase.productMasterDao().deleteAllReadyStock();
                                                appDatabase.hotMasterDao().deleteHotKeys();
                                                appDatabase.markDownDao().deleteMarkDown();
                                                appDatabase.promocodeDao().deletepromocode();

                                                // Empties the shared in-memory menu list in place,
                                                // so no product from the previous download stays in
                                                // it; this method does not refill it.
                                                FastItemsMenuLoad.clearList();
                                                for (ProductMaster productMaster : productMasters) {
                                                    // Inserts go one product at a time through the
                                                    // repository, after the deletes and in response
                                                    // order.
                                                    prabhatRepository.insertOrder(productMaster);
                                                }

                                            }catch (Exception e){

                                                // Any exception in the product step, whether from
                                                // parsing, deletion or insertion, shows its message,
                                                // closes the dialog again and returns. The hot key,
                                                // markdown and promo code steps are then skipped.
                                                Toast.makeText(context, "Something Went Wrong"+e.getMessage(), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                closeDialog.sendEmptyMessage(0);
                                                return;

                                            }



                                            try {

                                                // Hot keys are inserted row by row as they parse. A
                                                // bad row stops the loop with the earlier rows
                                                // already saved, and the error is only logged, so
                                                // the later steps still run.
                                                JSONArray hotKeyArray = response.getJSONArray("HotKey");
                                                int Length = hotKeyArray.length() - 1;
                                                for (int i = 0; i <= Length; i++) {
                                                    JSONObject jsonObject = hotKeyArray.getJSONObject(i);
                                                    HotKeys hotKeys = new HotKeys();
                                                    String Hotkey = jsonObject.getString("Hotkey");
                                                    String ProductID = jsonObject.getString("ProductID");
                                                    String productName = jsonObject.getString("productName");
                                                    hotKeys.setHotkey(Hotkey);
                                                    hotKeys.setPro_id(ProductID);
                                                    hotKeys.setProdcutname(productName);
                                                    hotKeys.setDowloadDate(downloaDate);
                                                    // key_id is the 1-based position in the response
                                                    // array: the first hot key gets 1 and the third gets
                                                    // 3.
                                                    hotKeys.setKey_id(i + 1);

                                                    prabhatRepository.insertHotKeys(hotKeys);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();


                                            }

                                            // The markdown and promo code imports sit in separate
                                            // inner try blocks, so a failure in the markdown rows
                                            // still lets the promo codes be imported.
                                            try {


                                                    try{
                                                        // ProductGroupMaster rows fill the markdown table.
                                                        // Rate and Stock are kept as strings while ProductID
                                                        // is an int, and StoreID comes from each reply row,
                                                        // not from plant_code.
                                                        JSONArray markdownArray = response.getJSONArray("ProductGroupMaster");
                                                        int Length = markdownArray.length() - 1;


                                                        // As with hot keys, each markdown row is inserted as
                                                        // soon as it parses, so a bad row leaves the earlier
                                                        // ones saved and the rest missing.
                                                        for (int i = 0; i <= Length; i++) {
                                                            JSONObject jsonObject = markdownArray.getJSONObject(i);
                                                            MarkDownModel markDownModel = new MarkDownModel();

                                                            int ProductID = jsonObject.getInt("ProductID");
                                                            String Rate = jsonObject.getString("Rate");
                                                            String Stock = jsonObject.getString("Stock");
                                                            String StoreID = jsonObject.getString("StoreID");


                                                            markDownModel.setProductID(ProductID);
                                                            markDownModel.setRate(Rate);
                                                            markDownModel.setStock(Stock);
                                                            markDownModel.setDowloadDate(downloaDate);
                                                            markDownModel.setStoreID(StoreID);
                                                            prabhatRepository.insertMarkDown(markDownModel);

                                                        }

                                                    }
                                                    catch (Exception e){
                                                        e.printStackTrace();
                                                    }
                                                    try{

                                                        // Each PromoCode row needs all nineteen keys, and
                                                        // getBoolean accepts JSON booleans or the strings
                                                        // true and false. A missing or ill-typed key stops
                                                        // the loop with the earlier codes already inserted.
                                                        JSONArray promocode = response.getJSONArray("PromoCode");
                                                        int Length = promocode.length() - 1;


                                                        for (int i = 0; i <= Length; i++) {
                                                            JSONObject jsonObject = promocode.getJSONObject(i);
                                                            PromoCodeModel promoCodeModel = new PromoCodeModel();

                                                            int id = jsonObject.getInt("ID");
                                                            String couponCode = jsonObject.getString("CouponCode");
                                                            String description = jsonObject.getString("Description");
                                                            // getInt returns an int that is boxed into Integer
                                                            // here, so the value is never null.
                                                            Integer discountType = jsonObject.getInt("DiscountType");
                                                            double discountonTotalOrderValue = jsonObject.getDouble("DiscountonTotalOrderValue");
                                                            double minimumOrderValue = jsonObject.getDouble("MinimumOrderValue");
                                                            int productID = jsonObject.getInt("ProductID");
                                                            int quantity = jsonObject.getInt("Quantity");
                                                            int offerProductID = jsonObject.getInt("OfferProductID");
                                                            int offerQuantity = jsonObject.getInt("OfferQuantity");
                                                            int applicableTo = jsonObject.getInt("ApplicableTo");
                                                            boolean status = jsonObject.getBoolean("Status");
                                                            String createdBy = jsonObject.getString("CreatedBy");
                                                            boolean displayinApp = jsonObject.getBoolean("DisplayinApp");
                                                            double maxOfferValue = jsonObject.getDouble("MaxOfferValue");
                                                            int productGroupID = jsonObject.getInt("ProductGroupID");
                                                            double discountonProduct = jsonObject.getDouble("DiscountonProduct");
                                                            double gettingWalletBalance = jsonObject.getDouble("GettingWalletBalance");
                                                            double offerProductPrice = jsonObject.getDouble("OfferProductPrice");



                                                            promoCodeModel.setPromoiD(id);
                                                            promoCodeModel.setCouponCode(couponCode);
                                                            promoCodeModel.setDescription(description);
                                                            promoCodeModel.setDiscountType(discountType);
                                                            promoCodeModel.setDiscountonTotalOrderValue(discountonTotalOrderValue);
                                                            promoCodeModel.setMinimumOrderValue(minimumOrderValue);
                                                            promoCodeModel.setProductID(productID);
                                                            promoCodeModel.setQuantity(quantity);
                                                            promoCodeModel.setOfferProductID(offerProductID);
                                                            promoCodeModel.setOfferQuantity(offerQuantity);
                                                            promoCodeModel.setApplicableTo(applicableTo);
                                                            promoCodeModel.setStatus(status);
                                                            promoCodeModel.setCreatedBy(createdBy);
                                                            promoCodeModel.setDisplayinApp(displayinApp);
                                                            promoCodeModel.setMaxOfferValue(maxOfferValue);
                                                            promoCodeModel.setProductGroupID(productGroupID);
                                                            promoCodeModel.setDiscountonProduct(discountonProduct);
                                                            promoCodeModel.setGettingWalletBalance(gettingWalletBalance);
                                                            promoCodeModel.setOfferProductPrice(offerProductPrice);

                                                            prabhatRepository.insertPromocode(promoCodeModel);
                                                        }
                                                }catch (Exception e){
                                                        e.printStackTrace();
                                                }
                                               

                                            } catch (Exception e) {

                                                Toast.makeText(context, "Something Went Wrong"+e.getMessage(), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                closeDialog.sendEmptyMessage(0);
                                            }
                                        }

                                        else if(response.getString("status").equals("401")){
                                            // A 401 and any other non-200 status show the same
                                            // message and change no table.
                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();

                                        }

                                        else{

                                            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();

                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError error) {
                                    // On a transport or HTTP error nothing is cleared or inserted;
                                    // the toast shows the library's error detail and the dialog is
                                    // closed.
                                    error.printStackTrace();
                                    String errorDetail = error.getErrorDetail();
                                    Toast.makeText(context, "Server Response Error " + error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                    closeDialog.sendEmptyMessage(0);

                                }
                            });
                }
            };

            // The request is sent 500 ms after this call, on the Looper of the calling thread, by
            // which time the loading dialog is already showing.
            handler.postDelayed(runnable,500);

        } catch (Exception e) {
            e.printStackTrace();
            closeDialog.sendEmptyMessage(0);
        }

    }


    /**
     * Unlike getSaleProduct, this needs an instance and does no Room work; it only posts and
     * reports through toasts.
     */
    public void earnPoint(Context context,CustomerRegister customerRegister) {



        try {


            Gson gson = new Gson();
            // Gson serializes the earn-loyalty part of customerRegister to a JSON string, which is
            // then reparsed into the org.json object that the request body takes.
            String customerInfo = gson.toJson(customerRegister.getEarnLoyalty());

           JSONObject jsonObject = null;
            // If reparsing fails, the error is only logged and jsonObject is still null when it is
            // passed to the request.
            try {
                jsonObject = new JSONObject(customerInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            ProgressUtils.showLoadingDialog(context);
            // A POST to ApiClient.Earn with the JSON body; the dialog shown just before is closed
            // in both callbacks.
            AndroidNetworking.post(ApiClient.Earn)
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            closeDialog.sendEmptyMessage(0);

                            try {
                                // Only the first row of Table is read for the result code and
                                // message; a missing or empty Table throws into the catch below.
                                JSONArray table = response.getJSONArray("Table");
                                JSONObject jsonObject = table.getJSONObject(0);
                                String ResponseCode = jsonObject.getString("ResponseCode");
                                String ResponseMessage = jsonObject.getString("ResponseMessage");


                                // Code "00" shows the message only when it is "Success", ignoring
                                // case. For example, "00" with "Done" shows nothing, while "01" or
                                // any other code always shows its message.
                                if (ResponseCode.equalsIgnoreCase("00")) {
                                    if (ResponseMessage.equalsIgnoreCase("Success")) {
                                        ShowMDToast(ResponseMessage,context);
                                    }
                                } else if (ResponseCode.equalsIgnoreCase("01")) {
                                    ShowMDToast(ResponseMessage,context);
                                } else {
                                    ShowMDToast(ResponseMessage,context);
                                }



                                // isNull is true for both an absent key and a JSON null, so Table1
                                // is optional.
                                if (!response.isNull("Table1")) {

                                    JSONArray table1 = response.getJSONArray("Table1");
                                    int length = table1.length() - 1;
                                    // Each Table1 row shows a toast with its PointsEarned value,
                                    // so several rows give several toasts. A row missing any of
                                    // its six keys throws into the catch.
                                    for (int i = 0; i <= length; i++) {
                                        JSONObject jsonObject1 = table1.getJSONObject(i);
                                        CustomerSearchResponce responce = new CustomerSearchResponce();
                                        String txnType = jsonObject1.getString("TxnType");
                                        String counterId = jsonObject1.getString("CounterId");
                                        String mobileNo = jsonObject1.getString("MobileNo");
                                        double availablePoints = jsonObject1.getDouble("AvailablePoints");
                                        String customerName = jsonObject1.getString("CustomerName");
                                        double pointsEarned = jsonObject1.getDouble("PointsEarned");

                                        responce.setTxnType(txnType);
                                        responce.setCounterId(counterId);
                                        responce.setMobileNo(mobileNo);
                                        responce.setAvailablePoints(availablePoints);
                                        responce.setCustomerName(customerName);
                                        responce.setPointsEarned(pointsEarned);
                                        ShowMDToast("Hurray Points Earned ...,,:- "+pointsEarned, context);
                                    }

                                }


                            } catch (Exception e) {
                                // Any parse failure shows a generic message, and toasts already
                                // shown for earlier rows stay on screen.
                                e.printStackTrace();
                                ShowMDToast("Something went wrong" + "" , context);
                            }

                        }

                        @Override
                        public void onError(ANError error) {
                            error.printStackTrace();


                            // The error detail only goes to the log; the toast text is fixed.
                            ShowMDToast("Server Response Error " , context);
                            closeDialog.sendEmptyMessage(0);

                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Every earnPoint message goes through here as an MDToast built from just the context and the
     * text.
     */
    private void ShowMDToast(String message,Context context)
    {


        MDToast mdToast = MDToast.makeText(context,message);
        mdToast.show();
    }
}
