/*
 * Groups one category's name and id with lists of ProductModel items and a load flag. Every member
 * is a getter or setter, so the object does no work of its own. Each setter stores the given list
 * reference itself, so later changes made through that list are seen here too.
 */
package com.kk.farmstore.pojo;

import com.kk.farmstore.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class ManageItemCart {

    /**
     * Null until setItemList is called; the getter returns this same list instance.
     */
    private ArrayList<ProductModel> itemList;
    private String CategoryName;
    private int CategoryId;
    /**
     * A plain boolean that defaults to false; its getter is named isIsload because the field
     * itself starts with "is".
     */
    private boolean isload;
    /**
     * Declared as List rather than ArrayList, so any List implementation can be stored.
     */
    private List<ProductModel> tmposMenuChildren;
    private ArrayList<ProductModel> itemList1;

    public ArrayList<ProductModel> getItemList1() {
        return itemList1;
    }

    public void setItemList1(ArrayList<ProductModel> itemList1) {
        this.itemList1 = itemList1;
    }

    public List<ProductModel> getTmposMenuChildren() {
        return tmposMenuChildren;
    }

    public void setTmposMenuChildren(List<ProductModel> tmposMenuChildren) {
        this.tmposMenuChildren = tmposMenuChildren;
    }

    public boolean isIsload() {
        return isload;
    }

    public void setIsload(boolean isload) {
        this.isload = isload;
    }

    public ArrayList<ProductModel> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<ProductModel> itemList) {
        this.itemList = itemList;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

}
