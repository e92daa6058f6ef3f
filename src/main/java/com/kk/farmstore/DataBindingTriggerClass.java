package com.kk.farmstore;

/**
 * Empty marker class that triggers data binding code generation for this module.
 */
public class DataBindingTriggerClass {
}
