/*
 * Plain holder whose field names match the columns of the ConfigurationModel table created in
 * AppDatabase_Impl. It holds a table name and id, a Bluetooth value and id, a date, two IP
 * strings, and a printer address and type. Every value goes in and comes out unchanged through its
 * accessor pair.
 */
package com.kk.farmstore.room.room_model;

public class ConfigurationModel {
    /**
     * Reads 0 until set; the table column of the same name is the autoincrement primary key.
     */
    private int id;
    private String tableName;
    private String tableId;
    private String Bluetooth;
    private String BluetoothId;
    private String confDate;
    /**
     * Addresses are plain text, and nothing here checks their format.
     */
    private String ip1;
    private String ip2;
    private String printer_ip;
    private String printer_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getBluetooth() {
        return Bluetooth;
    }

    public void setBluetooth(String Bluetooth) {
        this.Bluetooth = Bluetooth;
    }

    public String getBluetoothId() {
        return BluetoothId;
    }

    public void setBluetoothId(String BluetoothId) {
        this.BluetoothId = BluetoothId;
    }

    public String getConfDate() {
        return confDate;
    }

    public void setConfDate(String confDate) {
        this.confDate = confDate;
    }

    public String getIp1() {
        return ip1;
    }

    public void setIp1(String ip1) {
        this.ip1 = ip1;
    }

    public String getIp2() {
        return ip2;
    }

    public void setIp2(String ip2) {
        this.ip2 = ip2;
    }

    public String getPrinter_ip() {
        return printer_ip;
    }

    public void setPrinter_ip(String printer_ip) {
        this.printer_ip = printer_ip;
    }

    public String getPrinter_type() {
        return printer_type;
    }

    public void setPrinter_type(String printer_type) {
        this.printer_type = printer_type;
    }
}
