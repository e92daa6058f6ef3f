/*
 * Paper widths that PrinterSelectionFactory maps to a bill layout.
 */
package com.kk.farmstore.billFormat;

public enum PrinterType {
    FIFTYEIGHTMMTWOINCHBLUETOOTH, EIGHTYMMTHREEINCHBLUETOOTH
}
