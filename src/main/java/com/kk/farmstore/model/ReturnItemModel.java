/*
 * Empty model class with no fields or methods, only the default constructor.
 */
package com.kk.farmstore.model;

public class ReturnItemModel {
}
