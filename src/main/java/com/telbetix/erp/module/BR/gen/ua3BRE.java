/*
 * £BRE: its callers inject it and reach into none of its fields or routines.
 */
package com.telbetix.erp.module.BR.gen;

/**
 * Callers only inject it, so nothing added here is reached.
 */
public class ua3BRE {
}
