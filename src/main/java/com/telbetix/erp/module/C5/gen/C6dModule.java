/*
 * C6dModule: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The routine keeps no state between calls and writes only indicator 35 and £c6dms, so the input
 * structure £c6ddi and the output structure £c6ddo go back to callers as they handed them over.
 */
public class C6dModule {

	/**
	 * The program support is used only to reach indicator 35, the flag callers test after the
	 * call.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter £c6dcm;
	/**
	 * The declared 64 positions match one position for each character and each digit: 48
	 * characters across its ten character fields plus 16 for its two eight-digit decimals.
	 */
	@DataDef(length = 64)
	public £C6DDI £c6ddi;
	/**
	 * The declared 470 follows the same count: 26 fifteen-digit amounts (390), four twelve-digit
	 * amounts with two decimals (48), an eight-digit and a five-digit number (13) and 19
	 * characters.
	 */
	@DataDef(length = 470)
	public £C6DDO £c6ddo;
	@DataDef(length = 10)
	public QCharacter £c6dfi;
	/**
	 * £c6dfu and £c6dme are never read, so no function or method value changes the outcome.
	 */
	@DataDef(length = 10)
	public QCharacter £c6dfu;
	@DataDef(length = 10)
	public QCharacter £c6dme;
	/**
	 * Seven positions hold a message code such as BAS0009 whole, and the routine writes over it
	 * without clearing it first.
	 */
	@DataDef(length = 7)
	public QCharacter £c6dms;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £c6d() {
		// This is set whatever the function, method or input structure hold, so every call reports
		// failure.
		qRPJ.qIN.get(35).eval(true);
		// BAS0009 is the same code the other modules in this package give for a function they do
		// not handle.
		£c6dms.eval("BAS0009");
	}

	public static class £C6DDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £c6daz;
		@DataDef(length = 1)
		public QCharacter £c6dcp;
		@DataDef(precision = 8)
		public QDecimal £c6ddl;
		@DataDef(length = 1)
		public QCharacter £c6ddu;
		@DataDef(precision = 8)
		public QDecimal £c6ddz;
		@DataDef(length = 3)
		public QCharacter £c6dfl;
		@DataDef(length = 10)
		public QCharacter £c6dgf;
		@DataDef(length = 15)
		public QCharacter £c6dko;
		@DataDef(length = 1)
		public QCharacter £c6dlr;
		@DataDef(length = 3)
		public QCharacter £c6dpe;
		@DataDef(length = 10)
		public QCharacter £c6dpo;
		@DataDef(length = 2)
		public QCharacter £c6dto;
	}

	public static class £C6DDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £c6dca;
		@DataDef(precision = 8)
		public QDecimal £c6ddt;
		@DataDef(precision = 15)
		public QDecimal £c6den;
		@DataDef(precision = 15)
		public QDecimal £c6dfd;
		@DataDef(precision = 15)
		public QDecimal £c6dfe;
		@DataDef(precision = 15)
		public QDecimal £c6dfk;
		@DataDef(precision = 15)
		public QDecimal £c6dfn;
		@DataDef(precision = 15)
		public QDecimal £c6dfp;
		@DataDef(precision = 15)
		public QDecimal £c6dfr;
		@DataDef(precision = 15)
		public QDecimal £c6dfs;
		@DataDef(precision = 15)
		public QDecimal £c6dft;
		@DataDef(precision = 15)
		public QDecimal £c6dfw;
		@DataDef(precision = 12, scale = 2)
		public QDecimal £c6di1;
		@DataDef(precision = 12, scale = 2)
		public QDecimal £c6di2;
		@DataDef(precision = 12, scale = 2)
		public QDecimal £c6di3;
		@DataDef(precision = 15)
		public QDecimal £c6die;
		@DataDef(precision = 12, scale = 2)
		public QDecimal £c6dim;
		@DataDef(precision = 15)
		public QDecimal £c6din;
		@DataDef(precision = 15)
		public QDecimal £c6diu;
		@DataDef(precision = 15)
		public QDecimal £c6div;
		@DataDef(precision = 5)
		public QDecimal £c6dne;
		@DataDef(precision = 15)
		public QDecimal £c6dof;
		@DataDef(precision = 15)
		public QDecimal £c6dok;
		@DataDef(precision = 15)
		public QDecimal £c6dol;
		@DataDef(precision = 15)
		public QDecimal £c6dop;
		@DataDef(precision = 15)
		public QDecimal £c6dos;
		@DataDef(precision = 15)
		public QDecimal £c6dot;
		@DataDef(precision = 15)
		public QDecimal £c6dpc;
		@DataDef(precision = 15)
		public QDecimal £c6dps;
		@DataDef(length = 5)
		public QCharacter £c6dr1;
		@DataDef(length = 3)
		public QCharacter £c6dr2;
		@DataDef(length = 3)
		public QCharacter £c6dr3;
		@DataDef(length = 3)
		public QCharacter £c6dr4;
		@DataDef(length = 3)
		public QCharacter £c6dr5;
		@DataDef(precision = 15)
		public QDecimal £c6drn;
		@DataDef(precision = 15)
		public QDecimal £c6dtn;
		@DataDef(length = 1)
		public QCharacter £c6dtr;
		@DataDef(precision = 15)
		public QDecimal £c6dvl;
		@DataDef(length = 1)
		public QCharacter £c6dvt;
	}
}
