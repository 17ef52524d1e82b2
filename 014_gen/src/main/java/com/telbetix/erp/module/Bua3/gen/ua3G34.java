/*
 * £G34: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G34 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G34DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g34dr;
		@DataDef(length = 30)
		public QCharacter £g34dl;
		@DataDef(length = 30)
		public QCharacter £g34ic;
		@DataDef(length = 30)
		public QCharacter £g34ac;
		@DataDef(length = 30)
		public QCharacter £g34ie;
		@DataDef(length = 30)
		public QCharacter £g34ae;
		@DataDef(length = 30)
		public QCharacter £g34im;
		@DataDef(length = 10)
		public QCharacter £g34am;
		@DataDef(length = 30)
		public QCharacter £g34ir;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g34fr;
		@DataDef(length = 30)
		public QCharacter £g34if;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g34dp;
		@DataDef(length = 30)
		public QCharacter £g34st;
		@DataDef(length = 30)
		public QCharacter £g34pm;
		@DataDef(length = 30)
		public QCharacter £g34pe;
		@DataDef(length = 30)
		public QCharacter £g34pc;
	}


	public G34DS £g34ds;
	@DataDef(length = 10)
	public QCharacter £g34fu;
	@DataDef(length = 10)
	public QCharacter £g34me;
	@DataDef(length = 30)
	public QCharacter £g34tf;
	@DataDef(length = 30)
	public QCharacter £g34nf;
	@DataDef(length = 30)
	public QCharacter £g34df;
	@DataDef(length = 30)
	public QCharacter £g34cl;
	@DataDef(length = 30)
	public QCharacter £g34tr;
	public QIndicator £g3435;
	public QIndicator £g3436;
	@DataDef(length = 2)
	public QCharacter £g34cm;
	@DataDef(length = 10)
	public QCharacter £g34fi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g34() {
		qRPJ.qIN.get(35).eval(true);
		£g3435.eval(true);
	}
}
