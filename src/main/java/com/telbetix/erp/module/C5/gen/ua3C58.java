/*
 * £C58: its callers inject it and reach into none of its fields or routines.
 */
package com.telbetix.erp.module.C5.gen;

/**
 * It has no fields and no routine, so injecting it has no effect.
 */
public class ua3C58 {
}
