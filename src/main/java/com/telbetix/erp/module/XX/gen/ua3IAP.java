package com.telbetix.erp.module.XX.gen;

/**
 * £IAP: the programs that hold this module reach none of its fields or routines.
 */
public class ua3IAP {
}
