/*
 * £PRC: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3PRC {



}
