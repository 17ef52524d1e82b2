package com.telbetix.erp.module.JA.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The JA module: the service data (jat$ds) that a service program receives as its second
 * parameter, after the UI bridge's request.
 */
public class ua3JA {

	/**
	 * One 256-character field, exchanged whole.
	 */
	@DataDef(length = 256)
	public QCharacter jat$ds;
}
