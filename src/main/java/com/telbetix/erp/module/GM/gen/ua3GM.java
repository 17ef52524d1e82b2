/*
 * £GM: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GM {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The whole area its callers exchange, as one 512-character field.
	 */
	@DataDef(length = 512)
	public QCharacter £gmpds;
}
