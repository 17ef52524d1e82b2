/*
 * £K34: the test scripts (statistics by outcome and time line, information, execution in the test
 * environment, writing the B£SIM0_xxx and SIM_xxx sources, the CRN update, environments, decoding an
 * outcome). Nothing in the project holds the scripts or their outcomes (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Every request gets the same answer, whatever £k34di holds. No input field is read, and among the
 * outputs only 35, ms and fi are set.
 */
public class ua3K34 {

	public static class K34DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k34i_fu;
		@DataDef(length = 10)
		public QCharacter £k34i_me;
		@DataDef(length = 10)
		public QCharacter £k34i_nl;
		@DataDef(length = 10)
		public QCharacter £k34i_nf;
		@DataDef(length = 10)
		public QCharacter £k34i_nm;
		@DataDef(length = 10)
		public QCharacter £k34i_sl;
		@DataDef(length = 10)
		public QCharacter £k34i_sf;
		@DataDef(length = 10)
		public QCharacter £k34i_id;
		@DataDef(precision = 8)
		public QDecimal £k34i_dt;
	}

	public static class K34DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £k34o_35;
		@DataDef(length = 7)
		public QCharacter £k34o_ms;
		@DataDef(length = 10)
		public QCharacter £k34o_fi;
		@DataDef(length = 12)
		public QCharacter £k34o_sc;
		@DataDef(length = 15)
		public QCharacter £k34o_so;
		@DataDef(length = 10)
		public QCharacter £k34o_sf;
		@DataDef(length = 10)
		public QCharacter £k34o_sn;
		@DataDef(length = 10)
		public QCharacter £k34o_sp;
		@DataDef(precision = 8)
		public QDecimal £k34o_ud;
		@DataDef(precision = 6)
		public QDecimal £k34o_uh;
		@DataDef(length = 10)
		public QCharacter £k34o_ou;
		@DataDef(precision = 8)
		public QDecimal £k34o_od;
		@DataDef(length = 2)
		public QCharacter £k34o_es;
		@DataDef(length = 35)
		public QCharacter £k34o_ed;
		@DataDef(length = 1)
		public QCharacter £k34o_ne;
		@DataDef(precision = 5)
		public QDecimal £k34o_ee;
		@DataDef(length = 10)
		public QCharacter £k34o_id;
		@DataDef(length = 10)
		public QCharacter £k34o_at;
		@DataDef(length = 10)
		public QCharacter £k34o_lt;
		@DataDef(length = 10)
		public QCharacter £k34o_am;
		@DataDef(length = 10)
		public QCharacter £k34o_lm;
		@DataDef(length = 1)
		public QCharacter £k34o_ii;
		@DataDef(length = 1)
		public QCharacter £k34o_ie;
		@DataDef(length = 10)
		public QCharacter £k34o_st;
		@DataDef(length = 10)
		public QCharacter £k34o_sm;
		@DataDef(length = 10)
		public QCharacter £k34o_ar;
		@DataDef(length = 1)
		public QCharacter £k34o_im;
		@DataDef(length = 1)
		public QCharacter £k34o_it;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public K34DI £k34di;
	public K34DO £k34do;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £k34() {
		// Clearing first leaves every other output field as clear() sets it, so callers get
		// nothing from an earlier call.
		£k34do.clear();
		// 35 is set both in the output field and in the job's indicator 35, so a caller testing
		// either one sees the refusal.
		£k34do.£k34o_35.eval("1");
		£k34do.£k34o_ms.eval("BAS0009");
		£k34do.£k34o_fi.eval("MSGBA");
		// The indicator is set after the fields and on every call, with no condition.
		qRPJ.qIN.get(35).eval(true);
	}
}
