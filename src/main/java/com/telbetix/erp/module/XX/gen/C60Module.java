/*
 * £C60: the VAT of an operation, a company or a liability (the regime's check), the collection or
 * payment date of an instalment (RAT), the VAT that became chargeable (IDE, IMO) and the liquidation's
 * references (COA, COV, ANA, ANV). The VAT regimes and their liquidations are held in no file of the
 * project (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class C60Module {

	/**
	 * The input of £C60; £c60() reads none of these fields.
	 */
	public static class C60DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £c60i_az;
		@DataDef(precision = 8)
		public QDecimal £c60i_dt;
		@DataDef(length = 12)
		public QCharacter £c60i_tp;
		@DataDef(length = 15)
		public QCharacter £c60i_cd;
		@DataDef(length = 2)
		public QCharacter £c60i_to;
		@DataDef(length = 10)
		public QCharacter £c60i_po;
		@DataDef(length = 15)
		public QCharacter £c60i_co;
		@DataDef(length = 5)
		public QCharacter £c60i_ai;
		@DataDef(precision = 8)
		public QDecimal £c60i_di;
		@DataDef(precision = 8)
		public QDecimal £c60i_df;
	}

	/**
	 * Cleared at every call, so a caller finds every output blank or zero.
	 */
	public static class C60DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £c60o_rc;
		@DataDef(length = 1)
		public QCharacter £c60o_cm;
		@DataDef(length = 10)
		public QCharacter £c60o_e4;
		@DataDef(length = 1)
		public QCharacter £c60o_ti;
		@DataDef(length = 3)
		public QCharacter £c60o_rg;
		@DataDef(length = 1)
		public QCharacter £c60o_se;
		@DataDef(length = 12)
		public QCharacter £c60o_ts;
		@DataDef(length = 15)
		public QCharacter £c60o_cs;
		@DataDef(length = 20)
		public QCharacter £c60o_nd;
		@DataDef(precision = 8)
		public QDecimal £c60o_dd;
		@DataDef(length = 12)
		public QCharacter £c60o_tp;
		@DataDef(length = 15)
		public QCharacter £c60o_np;
		@DataDef(precision = 8)
		public QDecimal £c60o_dp;
		@DataDef(length = 6)
		public QCharacter £c60o_tr;
		@DataDef(length = 3)
		public QCharacter £c60o_ca;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_to;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_so;
		@DataDef(precision = 12, scale = 6)
		public QDecimal £c60o_po;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_sp;
		@DataDef(precision = 12, scale = 6)
		public QDecimal £c60o_pp;
		@DataDef(length = 5)
		public QCharacter £c60o_as;
		@DataDef(precision = 5, scale = 2)
		public QDecimal £c60o_al;
		@DataDef(precision = 5, scale = 2)
		public QDecimal £c60o_ai;
		@DataDef(length = 1)
		public QCharacter £c60o_rv;
		@DataDef(precision = 5)
		public QDecimal £c60o_ri;
		@DataDef(length = 1)
		public QCharacter £c60o_da;
		@DataDef(precision = 8)
		public QDecimal £c60o_di;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_pt;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_it;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_nt;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_pl;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_il;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_nl;
		@DataDef(precision = 12, scale = 6)
		public QDecimal £c60o_pq;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_pn;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_im;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c60o_ii;
		@DataDef(precision = 12, scale = 6)
		public QDecimal £c60o_pm;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C60DI £c60di;
	public C60DO £c60do;
	/**
	 * £c60fu and £c60me are never read, so every function and method gets the same answer.
	 */
	@DataDef(length = 10)
	public QCharacter £c60fu;
	@DataDef(length = 10)
	public QCharacter £c60me;
	@DataDef(length = 7)
	public QCharacter £c60ms;
	@DataDef(length = 1)
	public QCharacter £c6035;
	@DataDef(length = 1)
	public QCharacter £c6036;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £c60() {
		// Output cleared, £c6036 "0", £c6035 "1", message BAS0009 and 35 on, whatever the input. A
		// caller that tests 35 always takes its not-found path.
		£c60do.clear();
		£c6036.eval("0");
		£c6035.eval("1");
		£c60ms.eval("BAS0009");
		// The program's indicator 36 is not touched; only £c6036 reports it, as "0".
		qRPJ.qIN.get(35).eval(true);
	}
}
