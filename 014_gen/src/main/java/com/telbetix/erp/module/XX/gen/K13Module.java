/*
 * £K13: the layouts of an object (scanning its fields, activations, a layout built by hand, its
 * XML). Nothing in the project holds the layouts (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class K13Module {

	public static class K13DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k13i_fu;
		@DataDef(length = 10)
		public QCharacter £k13i_me;
		@DataDef(length = 10)
		public QCharacter £k13i_nl;
		@DataDef(length = 12)
		public QCharacter £k13i_og;
		@DataDef(length = 15)
		public QCharacter £k13i_cd;
		@DataDef(length = 40)
		public QCharacter £k13i_sp;
		@DataDef(length = 1)
		public QCharacter £k13i_nr;
	}

	public static class K13DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £k13o_tc;
		@DataDef(length = 20)
		public QCharacter £k13o_cd;
		@DataDef(length = 20)
		public QCharacter £k13o_de;
		@DataDef(length = 12)
		public QCharacter £k13o_ot;
		@DataDef(length = 20)
		public QCharacter £k13o_ov;
		@DataDef(length = 20)
		public QCharacter £k13o_og;
		@DataDef(length = 20)
		public QCharacter £k13o_po;
		@DataDef(length = 20)
		public QCharacter £k13o_di;
		@DataDef(length = 20)
		public QCharacter £k13o_sy;
		@DataDef(precision = 4)
		public QDecimal £k13o_lu;
		@DataDef(precision = 1)
		public QDecimal £k13o_nd;
		@DataDef(precision = 4)
		public QDecimal £k13o_lv;
		@DataDef(length = 1)
		public QCharacter £k13o_dr;
		@DataDef(length = 20)
		public QCharacter £k13o_tt;
		@DataDef(length = 20)
		public QCharacter £k13o_fr;
		@DataDef(length = 1)
		public QCharacter £k13o_fo;
		@DataDef(length = 4)
		public QCharacter £k13o_fk;
		@DataDef(length = 20)
		public QCharacter £k13o_fp;
		@DataDef(length = 1)
		public QCharacter £k13o_io;
		@DataDef(length = 1)
		public QCharacter £k13o_ob;
		@DataDef(length = 1)
		public QCharacter £k13o_ct;
		@DataDef(length = 1)
		public QCharacter £k13o_cc;
		@DataDef(length = 1)
		public QCharacter £k13o_ar;
		@DataDef(length = 2)
		public QCharacter £k13o_lc;
		@DataDef(length = 1)
		public QCharacter £k13o_dv;
		@DataDef(length = 10)
		public QCharacter £k13o_dc;
		@DataDef(length = 12)
		public QCharacter £k13o_gf;
		@DataDef(length = 20)
		public QCharacter £k13o_gp;
		@DataDef(length = 1)
		public QCharacter £k13o_da;
		@DataDef(length = 20)
		public QCharacter £k13o_tl;
		@DataDef(length = 20)
		public QCharacter £k13o_sl;
		@DataDef(length = 15)
		public QCharacter £k13o_on;
		@DataDef(length = 15)
		public QCharacter £k13o_oa;
		@DataDef(length = 20)
		public QCharacter £k13o_ap;
		@DataDef(length = 20)
		public QCharacter £k13o_an;
		@DataDef(length = 7)
		public QCharacter £k13o_ms;
		@DataDef(length = 10)
		public QCharacter £k13o_fi;
		@DataDef(length = 1)
		public QCharacter £k13o_35;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public K13DSI £k13dsi;
	public K13DSO £k13dso;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £k13() {
		£k13dso.clear();
		£k13dso.£k13o_35.eval("1");
		£k13dso.£k13o_ms.eval("BAS0009");
		£k13dso.£k13o_fi.eval("MSGBA");
		qRPJ.qIN.get(35).eval(true);
	}
}
