/*
 * £C6L: the balances of an account or a list of accounts (cursors on the balances, the detail and the
 * analytic detail: OPE, OPE_LI, FEC, FEC_DE, FEC_DA) with up to five values by relevance, condition,
 * kind of value and period. The balance definitions are held in no file of the project (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6L {

	public static class C6LDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £c6laz;
		@DataDef(length = 10)
		public QCharacter £c6lpe;
		@DataDef(length = 15)
		public QCharacter £c6lco;
		@DataDef(length = 3)
		public QCharacter £c6ltk;
		@DataDef(length = 15)
		public QCharacter £c6lkk;
		@DataDef(length = 15)
		public QCharacter £c6lli;
		@DataDef(length = 1)
		public QCharacter £c6ldx;
		@DataDef(length = 1)
		public QCharacter £c6lin;
		@DataDef(length = 3)
		public QCharacter £c6ltp;
		@DataDef(length = 15)
		public QCharacter £c6lso;
		@DataDef(length = 3)
		public QCharacter £c6lca;
		@DataDef(length = 3)
		public QCharacter £c6lai;
		@DataDef(length = 3)
		public QCharacter £c6lao;
		@DataDef(length = 3)
		public QCharacter £c6lad;
		@DataDef(length = 3)
		public QCharacter £c6lcn;
		@DataDef(length = 1)
		public QCharacter £c6lse;
		@DataDef(length = 1)
		public QCharacter £c6lrs;
		@DataDef(length = 1)
		public QCharacter £c6lrc;
		@DataDef(length = 1)
		public QCharacter £c6lri;
		@DataDef(length = 1)
		public QCharacter £c6lro;
		@DataDef(length = 1)
		public QCharacter £c6lra;
		@DataDef(length = 1)
		public QCharacter £c6lrv;
		@DataDef(length = 1)
		public QCharacter £c6lrd;
		@DataDef(length = 1)
		public QCharacter £c6lrn;
		@DataDef(dimension = 5, length = 2)
		public QArray<QCharacter> £6lpe;
		@DataDef(dimension = 5, length = 2)
		public QArray<QCharacter> £6lco;
		@DataDef(dimension = 5, length = 1)
		public QArray<QCharacter> £6ltv;
		@DataDef(dimension = 5, length = 1)
		public QArray<QCharacter> £6ltp;
		@DataDef(dimension = 5, precision = 2)
		public QArray<QDecimal> £6lsm;
		@DataDef(dimension = 5, length = 4)
		public QArray<QCharacter> £6les;
		@DataDef(dimension = 5, precision = 8)
		public QArray<QDecimal> £6ldi;
		@DataDef(dimension = 5, precision = 8)
		public QArray<QDecimal> £6ldf;
		@DataDef(dimension = 5, length = 1)
		public QArray<QCharacter> £6lvt;
		@DataDef(dimension = 5, length = 3)
		public QArray<QCharacter> £6ldv;
		@DataDef(dimension = 6, precision = 17, scale = 2)
		public QArray<QDecimal> £6lim;
		@DataDef(dimension = 6, precision = 17, scale = 2)
		public QArray<QDecimal> £6liv;
		@DataDef(dimension = 6, length = 12)
		public QArray<QCharacter> £c6lta;
		@DataDef(dimension = 6, length = 15)
		public QArray<QCharacter> £c6loa;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6LDS £c6lds;
	@DataDef(length = 10)
	public QCharacter £c6lfu;
	@DataDef(length = 10)
	public QCharacter £c6lme;
	@DataDef(length = 4)
	public QCharacter £c6lva;
	/**
	 * £c6lre is cleared on every call, so a caller never reads the answer of an earlier call.
	 */
	@DataDef(length = 400)
	public QCharacter £c6lre;
	@DataDef(length = 7)
	public QCharacter £c6lms;
	@DataDef(length = 10)
	public QCharacter £c6lfi;
	@DataDef(length = 1)
	public QCharacter £c6l35;
	@DataDef(length = 1)
	public QCharacter £c6l36;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £c6l() {
		£c6lre.clear();
		// 36 is off and 35 is on whatever the function and method, with BAS0009 of MSGBA as the
		// message.
		£c6l36.eval("0");
		£c6l35.eval("1");
		£c6lms.eval("BAS0009");
		£c6lfi.eval("MSGBA");
		// The program's indicator 35 is set on too, matching £c6l35, so callers can test either
		// one.
		qRPJ.qIN.get(35).eval(true);
	}
}
