/*
 * A process-wide static holder for the loaded product menu, hot keys, markdown rows, a sale price
 * string and an order count, reached through static accessors. Setters replace the stored
 * reference, and getters return the same list objects, so a change made through a returned list is
 * seen by every reader.
 */
package com.kk.farmstore.common;

import com.kk.farmstore.model.HotKeys;
import com.kk.farmstore.model.MarkDownModel;
import com.kk.farmstore.model.ProductMaster;

import java.util.ArrayList;
import java.util.List;

public class FastItemsMenuLoad {

    /**
     * Starts as an empty list rather than null.
     */
    public static List<ProductMaster> itemMenuList = new ArrayList<>();
    public static ArrayList<HotKeys> itemListForHotKey = new ArrayList<>();
    public static ArrayList<MarkDownModel> markDownModels = new ArrayList<>();
    /**
     * Has no accessor here; code reads and writes it directly as a static field.
     */
    public static long time_stock;
    public static String sale_price = "";
    static int order_count= 0;
    public static List<ProductMaster> getItemMenuList() {
        return itemMenuList;
    }

    public static void setItemMenuList(List<ProductMaster> itemListForAdapter) {
        itemMenuList = itemListForAdapter;
    }
    public static ArrayList<HotKeys> getItemListForHotKey() {
        return itemListForHotKey;
    }

    public static void setItemListForHotKey(ArrayList<HotKeys> itemListForAdapter) {
        itemListForHotKey = itemListForAdapter;
    }

    public static ArrayList<MarkDownModel> getMarkDownModels() {
        return markDownModels;
    }

    public static void setMarkDownModels(ArrayList<MarkDownModel> markDownModels) {
        FastItemsMenuLoad.markDownModels = markDownModels;
    }


    /**
     * Empties the list in place rather than replacing it, so any list earlier passed to
     * setItemMenuList, or obtained from getItemMenuList, is emptied too.
     */
    public static void clearList()
    {

        itemMenuList.clear();

    }

    public static void clearListHotkeys()
    {

        itemListForHotKey.clear();

    }

    public static String getSale_price() {
        return sale_price;
    }

    public static void setSale_price(String sale_price) {
        FastItemsMenuLoad.sale_price = sale_price;
    }
    public static int getOrder_count() {
        return order_count;
    }

    public static void setOrder_count(int order_count) {
        FastItemsMenuLoad.order_count = order_count;
    }
}
