/*
 * Holds the store and loyalty server endpoint URLs as static strings, and builds the HTTP client
 * used to call them. Store endpoints are Base_url plus an operation name and a trailing "?";
 * loyalty endpoints are Base_url_Loyalty plus a name with no "?". Every URL is concatenated once,
 * during class initialization, so reassigning Base_url or Base_url_Loyalty later leaves the
 * derived strings unchanged. getOkHttpClient returns a new OkHttpClient whose TLS setup uses the
 * platform's default trust store.
 */
package com.kk.farmstore.UrlLink;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class ApiClient {


    /**
     * Each endpoint below ends in "?" so callers append the query string directly after it.
     */
    // The system property "farmstore.base_url" points the app at another store server.
    public static String Base_url = System.getProperty("farmstore.base_url", "https://api.store.example/farmstore/api/FarmStore/");

    public static String FarmLogin = Base_url + "FarmLogin?";

    public static String FarmProductMaster = Base_url + "FarmProductMaster?";

    public static String GetCustomerByMobile = Base_url + "GetCustomerByMobile?";

    public static String FarmOrderInsert = Base_url + "FarmOrderInsert?";

    public static String FarmOrderInsert_LOG = Base_url + "FarmOrderInsert_LOG?";

    public static String ValidateCouponCodeFarmStore = Base_url + "ValidateCouponCodeFarmStore?";

    public static String GetSalesStoresDetails = Base_url + "GetSalesStoresDetails?";

    public static String getSaleReturnInfo = Base_url + "getSaleReturnInfo?";

    public static String UpdateSaleReturn = Base_url + "UpdateSaleReturn?";

    public static String StoreDump_ProductMaster = Base_url + "StoreDump_ProductMaster?";

    public static String StoreDump_Insert = Base_url + "StoreDump_Insert?";

    public static String getFarmProductMaster = Base_url + "getFarmProductMaster?";

    public static String getHotKey = Base_url + "getHotKey?";

    public static String getFarmStoreProductRateMaster = Base_url + "getFarmStoreProductRateMaster?";

    public static String getStoreCurrentStock = Base_url + "getStoreCurrentStock?";

    public static String getFarmStoreSaleReport = Base_url + "getFarmStoreSaleReport?";

    public static String FarmStorePassSubscription = Base_url + "FarmStorePassSubscription?";

    public static String OrderAssignmentDC = Base_url + "OrderAssignmentDC?";

    public static String OrderAssignmentDunzo = Base_url + "OrderAssignmentDunzo?";

    public static String BikerOrderAssign = Base_url + "BikerOrderAssign?";

    public static String SRListAttendancewise = Base_url + "SRListAttendancewise?";

    public static String GetOrderDetailsStore = Base_url + "GetOrderDetailsStore?";

    public static String GetOrderDetailsStoreassgin = Base_url + "GetOrderDetailsStoreassgin?";

    public static String SendNotificatonForPendingOrder = Base_url + "SendNotificatonForPendingOrder?";

    public static String GetSocietySalesStock = Base_url + "GetSocietySalesStock?";

    public static String SocietySalesInsert = Base_url + "SocietySalesInsert?";

    public static String SocietySalesAccountReport = Base_url + "SocietySalesAccountReport?";

    public static String SocietySalesReport = Base_url + "SocietySalesReport?";

    public static String cancelsocierty = Base_url + "cancelsocierty?";


    /*Loyalty Program*/

    // The system property "farmstore.loyalty_url" points the app at another loyalty server.
    public static String Base_url_Loyalty = System.getProperty("farmstore.loyalty_url", "https://loyalty.example/LoyaltyWebAPI/LoyaltyWebAPI/");

    /**
     * These loyalty URLs carry no trailing "?", so a caller that appends a query string has to add
     * its own separator.
     */
    public static String CustomerSearch=Base_url_Loyalty + "CustomerSearch";

    public static String Earn=Base_url_Loyalty + "Earn";

    public static String BurnValidation=Base_url_Loyalty + "BurnValidation";

    public static String BurnCompletion=Base_url_Loyalty + "BurnCompletion";

    public static String Void=Base_url_Loyalty + "Void";

    public static String CustomerInsertUpdate=Base_url_Loyalty + "CustomerInsertUpdate";

    public static String SendOTP=Base_url_Loyalty + "SendOTP";



    /**
     * Builds a new client on each call. The only setting that differs from OkHttp's defaults is
     * the TLS socket factory paired with its trust manager.
     */
    public static OkHttpClient getOkHttpClient() {
        try {
            // Use the platform's default trust managers to validate certificate chains
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Key managers are null, so the client presents no certificate of its own, while the
            // default trust managers check the server's chain.
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();


            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the X509TrustManager together with the factory, so the first trust
            // manager from the default factory is cast to that type.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Exception e) {
            // Any setup failure, such as an unavailable TLS algorithm, is rethrown unchecked, so
            // callers have no checked exception to handle.
            throw new RuntimeException(e);
        }
    }
}
