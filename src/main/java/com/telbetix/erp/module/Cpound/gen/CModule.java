package com.telbetix.erp.module.Cpound.gen;

/**
 * A C£ module that its only caller (CALSQU0F_A) injects without reaching into it.
 */
public class CModule {
}
