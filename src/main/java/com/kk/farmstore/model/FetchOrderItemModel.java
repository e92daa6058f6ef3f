/*
 * Empty model class: it declares no fields, constructors or methods.
 */
package com.kk.farmstore.model;

public class FetchOrderItemModel {
}
