package com.telbetix.erp.module.XX.gen;

/**
 * £K44: the program that holds this module reaches none of its fields or routines.
 */
public class ua3K44 {
}
