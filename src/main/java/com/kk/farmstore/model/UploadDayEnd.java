/*
 * Holds one end-of-day inventory adjustment for a product at a store: date, product, creator,
 * adjustment number, reason, current stock and Product_For value, all as private strings behind
 * plain getters and setters.
 */
package com.kk.farmstore.model;

import java.io.Serializable;

public class UploadDayEnd implements Serializable {

    /**
     * Stored as plain text; no date format is enforced here.
     */
    private String AdjustDate;
    private String ProductId;
    private String CreatedBy;
    /**
     * Nothing here generates or checks the adjustment number; it holds whatever value is set.
     */
    private String InventoryAdjustmentNumber;
    private String Reason;
    private String StoreID;
    /**
     * Stock is kept as text, so whatever form the caller supplies is stored unchanged, without
     * parsing or range checks.
     */
    private String CurrentStock_INV;
    private String Product_For;

    public String getAdjustDate() {
        return AdjustDate;
    }

    public void setAdjustDate(String adjustDate) {
        AdjustDate = adjustDate;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getInventoryAdjustmentNumber() {
        return InventoryAdjustmentNumber;
    }

    public void setInventoryAdjustmentNumber(String inventoryAdjustmentNumber) {
        InventoryAdjustmentNumber = inventoryAdjustmentNumber;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCurrentStock_INV() {
        return CurrentStock_INV;
    }

    public void setCurrentStock_INV(String currentStock_INV) {
        CurrentStock_INV = currentStock_INV;
    }

    public String getProduct_For() {
        return Product_For;
    }

    public void setProduct_For(String product_For) {
        Product_For = product_For;
    }


}
