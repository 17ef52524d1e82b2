package com.telbetix.erp.module.XX.gen;

/**
 * £IFMGA: the programs that hold this module reach none of its fields or routines.
 */
public class ua3IFMGA {
}
