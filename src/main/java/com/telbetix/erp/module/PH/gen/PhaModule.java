package com.telbetix.erp.module.PH.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £PHA module: the phone simulation of a station (£phacd) and type (£phanr) whose answer
 * string is £phaw1. Its callers show no more of it than these fields: on this system it answers
 * as for a function it does not provide (35 on), and £phaw1 stays blank.
 */
public class PhaModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £phafu;
	@DataDef(length = 10)
	public QCharacter £phame;
	/**
	 * 17 bytes = 15 for £phacd + 2 for the two digits of £phanr.
	 */
	@DataDef(length = 17)
	public £PHADS £phads;
	@DataDef(length = 512)
	public QCharacter £phaw1;

	public void £pha() {
		// Blanked on every call so no earlier answer survives into the error path.
		£phaw1.clear();
		qRPJ.qIN.get(35).eval(true);
	}

	public static class £PHADS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £phacd;
		@DataDef(precision = 2)
		public QDecimal £phanr;
	}
}
