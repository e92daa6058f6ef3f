/*
 * Plain holder whose field names match the columns of the DeliveryModel table created in
 * AppDatabase_Impl. It holds a bill number, an order id, order info, mno, a delivery date, a
 * remark, filed1 and two separate sync markers. The accessors store and return values without
 * conversion.
 */
package com.kk.farmstore.room.room_model;

public class DeliveryModel {
    private int id;
    private String bill_number;
    private String order_id;
    private String OrderInfo;
    private String mno;
    /**
     * synch is text and sync_status is an int; no method here keeps the two in step, so each must
     * be set on its own.
     */
    private String synch;
    private String deliverydate;
    /**
     * A primitive int, matching the NOT NULL sync_status column; it reads 0 until set.
     */
    private int sync_status;
    private String remark;
    private String filed1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBill_number() {
        return bill_number;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(String OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getSynch() {
        return synch;
    }

    public void setSynch(String synch) {
        this.synch = synch;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public int getSync_status() {
        return sync_status;
    }

    public void setSync_status(int sync_status) {
        this.sync_status = sync_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }
}
