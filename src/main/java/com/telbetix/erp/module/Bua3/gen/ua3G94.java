/*
 * £G94: its callers inject it and reach into none of its fields or routines.
 */
package com.telbetix.erp.module.Bua3.gen;

/**
 * It has no fields and no routines, so callers get only the instance.
 */
public class ua3G94 {
}
