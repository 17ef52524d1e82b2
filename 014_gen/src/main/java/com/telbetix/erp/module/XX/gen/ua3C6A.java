/*
 * £C6A: the instalments of a subject (C5RATE0F): the data of an instalment, the scanning of the due
 * instalments (SCA) and the DSO by count-back (DSO), with its exposure. What the instalment's amounts,
 * age classes and exposure are made of is held in no file of the project (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6A {

	public static class C6ADS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £c6aaz;
		@DataDef(length = 12)
		public QCharacter £c6atp;
		@DataDef(length = 15)
		public QCharacter £c6acd;
		@DataDef(length = 10)
		public QCharacter £c6aid;
		@DataDef(length = 1)
		public QCharacter £c6atd;
		@DataDef(length = 1)
		public QCharacter £c6aci;
		@DataDef(length = 1)
		public QCharacter £c6acu;
		@DataDef(length = 1)
		public QCharacter £c6afd;
		@DataDef(length = 1)
		public QCharacter £c6afn;
		@DataDef(length = 1)
		public QCharacter £c6arp;
		@DataDef(precision = 8)
		public QDecimal £c6adi;
		@DataDef(precision = 8)
		public QDecimal £c6adf;
		@DataDef(precision = 8)
		public QDecimal £c6aoi;
		@DataDef(precision = 8)
		public QDecimal £c6aof;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6ase;
		@DataDef(length = 3)
		public QCharacter £c6aco;
		@DataDef(precision = 8)
		public QDecimal £c6add;
		@DataDef(precision = 8)
		public QDecimal £c6adc;
		@DataDef(precision = 8)
		public QDecimal £c6ade;
		@DataDef(length = 1)
		public QCharacter £c6aef;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6afl;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6afv;
		@DataDef(precision = 5)
		public QDecimal £c6agc;
		@DataDef(precision = 5)
		public QDecimal £c6age;
		@DataDef(precision = 9)
		public QDecimal £c6agg;
		@DataDef(precision = 5)
		public QDecimal £c6agr;
		@DataDef(precision = 2)
		public QDecimal £c6agu;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aia;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aic;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aie;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aig;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aii;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aij;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aik;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ail;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aim;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ain;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aip;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiq;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ais;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6ait;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiu;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiv;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiw;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aix;
		@DataDef(precision = 13, scale = 2)
		public QDecimal £c6aiz;
		@DataDef(length = 1)
		public QCharacter £c6air;
		@DataDef(precision = 4)
		public QDecimal £c6anf;
		@DataDef(length = 10)
		public QCharacter £c6aro;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6aul;
		@DataDef(length = 6)
		public QCharacter £c6aum;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6aus;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £c6auv;
		@DataDef(length = 1)
		public QCharacter £c6avc;
		@DataDef(length = 1)
		public QCharacter £c6ave;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6ADS £c6ads;
	@DataDef(length = 10)
	public QCharacter £c6afu;
	@DataDef(length = 10)
	public QCharacter £c6ame;
	@DataDef(length = 7)
	public QCharacter £c6ams;
	@DataDef(length = 10)
	public QCharacter £c6afi;
	@DataDef(length = 1)
	public QCharacter £c6a35;
	@DataDef(length = 1)
	public QCharacter £c6a36;

	/** The instalment that the routine read last. */
	public C5RATE0F c5rate;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): it answers
	 * as a routine does for a function it does not provide: 35 on, message BAS0009 of file MSGBA.
	 */
	public void £c6a() {
		£c6a36.eval("0");
		£c6a35.eval("1");
		£c6ams.eval("BAS0009");
		£c6afi.eval("MSGBA");
		qRPJ.qIN.get(35).eval(true);
	}
}
