/*
 * Carries one sale-return update as four public string fields with no accessors.
 */
package com.kk.farmstore.model;

import java.io.Serializable;

public class UpdateSaleReturn_model implements Serializable {


    public  String SaleDetailID;
    public String ReturnQuantity;
    public  String ReturnRemark;
    public String ReturnBy;



}
