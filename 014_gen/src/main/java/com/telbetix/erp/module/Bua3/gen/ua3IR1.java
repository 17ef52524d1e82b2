/*
 * £IR1: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IR1 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class IR1D1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £ir1sz;
		@DataDef(length = 30)
		public QCharacter £ir1cd;
		@DataDef(length = 30)
		public QCharacter £ir1og;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £ir1lu;
		@DataDef(length = 30)
		public QCharacter £ir1cn;
		@DataDef(length = 30)
		public QCharacter £ir1dp;
		@DataDef(length = 30)
		public QCharacter £ir1tc;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £ir1bi;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £ir1bf;
		@DataDef(length = 30)
		public QCharacter £ir1ns;
		@DataDef(length = 30)
		public QCharacter £ir1de;
		@DataDef(length = 30)
		public QCharacter £ir1mu;
		@DataDef(length = 30)
		public QCharacter £ir1ob;
		@DataDef(length = 30)
		public QCharacter £ir1fo;
		@DataDef(length = 30)
		public QCharacter £ir1nd;
		@DataDef(length = 30)
		public QCharacter £ir1fc;
		@DataDef(length = 30)
		public QCharacter £ir1fp;
		@DataDef(length = 30)
		public QCharacter £ir1cc;
		@DataDef(length = 30)
		public QCharacter £ir1cp;
		@DataDef(length = 30)
		public QCharacter £ir1dc;
		@DataDef(length = 30)
		public QCharacter £ir1rf;
		@DataDef(length = 30)
		public QCharacter £ir1rc;
		@DataDef(length = 30)
		public QCharacter £ir1od;
		@DataDef(length = 30)
		public QCharacter £ir1lv;
		@DataDef(length = 30)
		public QCharacter £ir1l1;
		@DataDef(length = 30)
		public QCharacter £ir1l2;
		@DataDef(length = 30)
		public QCharacter £ir1l3;
		@DataDef(length = 30)
		public QCharacter £ir1l4;
		@DataDef(length = 30)
		public QCharacter £ir1r1;
		@DataDef(length = 30)
		public QCharacter £ir1c1;
		@DataDef(length = 30)
		public QCharacter £ir1a1;
		@DataDef(length = 30)
		public QCharacter £ir1h2;
		@DataDef(length = 30)
		public QCharacter £ir1r2;
		@DataDef(length = 30)
		public QCharacter £ir1c2;
		@DataDef(length = 30)
		public QCharacter £ir1a2;
		@DataDef(length = 30)
		public QCharacter £ir1h3;
		@DataDef(length = 30)
		public QCharacter £ir1r3;
		@DataDef(length = 30)
		public QCharacter £ir1c3;
		@DataDef(length = 30)
		public QCharacter £ir1a3;
		@DataDef(length = 30)
		public QCharacter £ir1i1;
		@DataDef(length = 30)
		public QCharacter £ir1i2;
		@DataDef(length = 30)
		public QCharacter £ir1id;
		@DataDef(length = 30)
		public QCharacter £ir1ac;
		@DataDef(length = 30)
		public QCharacter £ir1co;
		@DataDef(length = 30)
		public QCharacter £ir1h1;
		@DataDef(length = 30)
		public QCharacter £ir1ce;
		@DataDef(length = 30)
		public QCharacter £ir1no;
		@DataDef(length = 30)
		public QCharacter £ir1tk;
		@DataDef(length = 30)
		public QCharacter £ir1sc;
		@DataDef(length = 30)
		public QCharacter £ir1oc;
		@DataDef(length = 30)
		public QCharacter £ir1rq;
		@DataDef(length = 30)
		public QCharacter £ir1ch;
		@DataDef(length = 30)
		public QCharacter £ir1if;
		@DataDef(length = 30)
		public QCharacter £ir1ri;
		@DataDef(length = 30)
		public QCharacter £ir1fr;
		@DataDef(length = 30)
		public QCharacter £ir1rd;
		@DataDef(length = 30)
		public QCharacter £ir1ar;
		@DataDef(length = 30)
		public QCharacter £ir1df;
		@DataDef(length = 30)
		public QCharacter £ir1au;
		@DataDef(length = 30)
		public QCharacter £ir1la;
		@DataDef(length = 30)
		public QCharacter £ir1ss;
		@DataDef(length = 30)
		public QCharacter £ir1ao;
		@DataDef(length = 30)
		public QCharacter £ir1kf;
		@DataDef(length = 30)
		public QCharacter £ir1te;
		@DataDef(length = 30)
		public QCharacter £ir1et;
		@DataDef(length = 30)
		public QCharacter £ir1vf;
	}

	/** A data structure its callers fill and read. */
	public static class IR1D2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £ir1bz;
		@DataDef(length = 30)
		public QCharacter £ir1bs;
		@DataDef(length = 30)
		public QCharacter £ir1bn;
		@DataDef(length = 30)
		public QCharacter £ir1bd;
		@DataDef(length = 30)
		public QCharacter £ir1po;
		@DataDef(length = 30)
		public QCharacter £ir1fs;
		@DataDef(length = 30)
		public QCharacter £ir1sq;
		@DataDef(length = 30)
		public QCharacter £ir1or;
		@DataDef(length = 30)
		public QCharacter £ir1ti;
	}


	public IR1D1 £ir1d1;
	@DataDef(length = 10)
	public QCharacter £ir1me;
	@DataDef(length = 10)
	public QCharacter £ir1fu;
	@DataDef(length = 30)
	public QCharacter £ir1tt;
	@DataDef(length = 30)
	public QCharacter £ir1ot;
	@DataDef(length = 30)
	public QCharacter £ir1ct;
	public IR1D2 £ir1d2;
	@DataDef(length = 30)
	public QCharacter £ir1dt;
	@DataDef(length = 30)
	public QCharacter £ir1do;
	@DataDef(length = 7)
	public QCharacter £ir1ms;
	@DataDef(length = 10)
	public QCharacter £ir1fi;
	public QIndicator £ir135;
	public QIndicator £ir136;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ir1() {
		qRPJ.qIN.get(35).eval(true);
		£ir1ms.eval("BAS0009");
		£ir135.eval(true);
	}
}
