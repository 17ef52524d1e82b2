/*
 * £DIB: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3DIB {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(precision = 3)
	public QDecimal £dib35;
	@DataDef(precision = 3)
	public QDecimal £dib36;
	@DataDef(length = 15)
	public QCharacter £dibas;
	@DataDef(precision = 15, scale = 6)
	public QDecimal £dibcf;
	@DataDef(length = 15)
	public QCharacter £dibcg;
	@DataDef(length = 15)
	public QCharacter £dibco;
	@DataDef(precision = 8)
	public QDecimal £dibdc;
	@DataDef(precision = 8)
	public QDecimal £dibdf;
	@DataDef(precision = 8)
	public QDecimal £dibdi;
	@DataDef(length = 20)
	public QCharacter £dibds;
	@DataDef(length = 3)
	public £DIBDSI £dibdsi;
	@DataDef(length = 6)
	public £DIBDSO £dibdso;
	@DataDef(precision = 8)
	public QDecimal £dibdt;
	@DataDef(precision = 8)
	public QDecimal £dibdu;
	@DataDef(length = 1)
	public QCharacter £dibf1;
	@DataDef(length = 1)
	public QCharacter £dibf2;
	@DataDef(length = 1)
	public QCharacter £dibf3;
	@DataDef(length = 1)
	public QCharacter £dibf4;
	@DataDef(length = 1)
	public QCharacter £dibf5;
	@DataDef(length = 1)
	public QCharacter £dibfd;
	@DataDef(precision = 3)
	public QDecimal £dibfi;
	@DataDef(length = 1)
	public QCharacter £dibfp;
	@DataDef(length = 10)
	public QCharacter £dibfu;
	@DataDef(length = 15)
	public QCharacter £dibi1;
	@DataDef(length = 15)
	public QCharacter £dibi2;
	@DataDef(length = 15)
	public QCharacter £dibic;
	@DataDef(length = 15)
	public QCharacter £dibiq;
	@DataDef(length = 15)
	public QCharacter £dibir;
	@DataDef(length = 15)
	public QCharacter £dibis;
	@DataDef(length = 3)
	public QCharacter £dibit;
	@DataDef(precision = 3)
	public QDecimal £dibla;
	@DataDef(length = 15)
	public QCharacter £diblm;
	@DataDef(precision = 15)
	public QDecimal £diblv;
	@DataDef(length = 10)
	public QCharacter £dibme;
	@DataDef(precision = 3)
	public QDecimal £dibms;
	@DataDef(length = 50)
	public QCharacter £dibna;
	@DataDef(precision = 15)
	public QDecimal £dibnl;
	@DataDef(precision = 9)
	public QDecimal £dibnr;
	@DataDef(length = 1)
	public QCharacter £dibpg;
	@DataDef(length = 5)
	public QCharacter £dibpo;
	@DataDef(precision = 5, scale = 3)
	public QDecimal £dibpr;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £dibql;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £dibqt;
	@DataDef(length = 15)
	public QCharacter £dibs1;
	@DataDef(length = 15)
	public QCharacter £dibs2;
	@DataDef(length = 1)
	public QCharacter £dibsp;
	@DataDef(length = 6)
	public QCharacter £dibsq;
	@DataDef(length = 2)
	public QCharacter £dibst;
	@DataDef(length = 5)
	public QCharacter £dibsz;
	@DataDef(length = 3)
	public QCharacter £dibtd;
	@DataDef(length = 4)
	public QCharacter £dibu1;
	@DataDef(length = 4)
	public QCharacter £dibu2;
	@DataDef(length = 10)
	public QCharacter £dibua;
	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £div;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £dib() {
		qRPJ.qIN.get(35).eval(true);
		£dibms.eval("BAS0009");
	}

	public static class £DIBDSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £dibei;
		@DataDef(length = 1)
		public QCharacter £dibfe;
	}

	public static class £DIBDSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 3)
		public QDecimal £dibdv;
		@DataDef(precision = 3)
		public QDecimal £dibeo;
	}
}
