/*
 * Makes one call of V5V5B0 through a flat 52-character copy of £v5bd1, then restores the structure
 * and sets indicator 35 from the returned flag. The order matters: £v5bw1 is filled before the
 * call and read back after it, so skipping the copy back loses what V5V5B0 wrote. £v5bhl, £v5bio
 * and £v5bnp are not among the arguments.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5B module: hands its data £v5bd1 (through £v5bw1) and £v5bim to the program V5V5B0 and
 * takes them back with the message and indicator 35.
 */
public class ua3V5B {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The command V5V5B0 hands back. */
	@DataDef(length = 2)
	private QCharacter £v5bcm;

	@DataDef(length = 1)
	public QCharacter £v5b35;
	/**
	 * Declared as 52 characters, the fields of £V5BD1 added up (1+1+1+15+15+15+2+2). That is the
	 * same length as £v5bw1, so the copy in and out moves every field.
	 */
	@DataDef(length = 52)
	public £V5BD1 £v5bd1;
	@DataDef(length = 10)
	public QCharacter £v5bfi;
	@DataDef(length = 10)
	public QCharacter £v5bfu;
	/**
	 * Declared as 49 characters, which is 1+1+1+1+10+15+15+1+3+1, counting the unpacked £v5bhro at
	 * one character per digit.
	 */
	@DataDef(length = 49)
	public £V5BHL £v5bhl;
	@DataDef(length = 1675)
	public QCharacter £v5bim;
	@DataDef(length = 1675)
	public QCharacter £v5bio;
	@DataDef(length = 10)
	public QCharacter £v5bme;
	@DataDef(length = 7)
	public QCharacter £v5bms;
	@DataDef(length = 14)
	public QCharacter £v5bnp;
	@DataDef(length = 52)
	public QCharacter £v5bw1;

	public void £v5b() {
		£v5bw1.eval(£v5bd1);
		qRPJ.qCall("V5V5B0", £v5bfu, £v5bme, £v5bw1, £v5bim, £v5bcm, £v5bms, £v5bfi, £v5b35);
		£v5bd1.eval(£v5bw1);
		// Indicator 35 is on only when £v5b35 comes back as "1". A blank or any other value turns
		// it off, clearing any earlier setting.
		qRPJ.qIN.get(35).eval(£v5b35.eq("1"));
	}

	public static class £V5BD1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v5bdf;
		@DataDef(length = 1)
		public QCharacter £v5bid;
		@DataDef(length = 1)
		public QCharacter £v5bif;
		@DataDef(length = 15)
		public QCharacter £v5blo;
		@DataDef(length = 15)
		public QCharacter £v5bog;
		@DataDef(length = 15)
		public QCharacter £v5bom;
		@DataDef(length = 2)
		public QCharacter £v5bss;
		@DataDef(length = 2)
		public QCharacter £v5btr;
	}

	public static class £V5BHL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v5bhei;
		@DataDef(length = 1)
		public QCharacter £v5bhet;
		@DataDef(length = 1)
		public QCharacter £v5bhmd;
		@DataDef(length = 1)
		public QCharacter £v5bhnd;
		@DataDef(length = 10)
		public QCharacter £v5bhno;
		@DataDef(length = 15)
		public QCharacter £v5bhpe;
		@DataDef(precision = 15)
		public QDecimal £v5bhro;
		@DataDef(length = 1)
		public QCharacter £v5bhtd;
		@DataDef(length = 3)
		public QCharacter £v5bhto;
		@DataDef(length = 1)
		public QCharacter £v5bhtr;
	}
}
