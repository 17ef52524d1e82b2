/*
 * £G22: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G22 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g22fu;
	@DataDef(length = 10)
	public QCharacter £g22me;
	@DataDef(length = 30)
	public QCharacter £g22i1;
	@DataDef(length = 30)
	public QCharacter £g22i2;
	@DataDef(length = 30)
	public QCharacter £g22i3;
	@DataDef(length = 30)
	public QCharacter £g22if;
	@DataDef(length = 30)
	public QCharacter £g22of;
	@DataDef(length = 30)
	public QCharacter £g22or;
	@DataDef(length = 30)
	public QCharacter £g22tg;
	@DataDef(length = 30)
	public QCharacter £g22cr;
	@DataDef(length = 30)
	public QCharacter £g22oe;
	@DataDef(length = 30)
	public QCharacter £g22mz;
	@DataDef(length = 30)
	public QCharacter £g22is;
	@DataDef(length = 30)
	public QCharacter £g22os;
	@DataDef(length = 30)
	public QCharacter £g22o1;
	@DataDef(length = 30)
	public QCharacter £g22o2;
	@DataDef(length = 30)
	public QCharacter £g22o3;
	@DataDef(length = 7)
	public QCharacter £g22ms;
	@DataDef(length = 10)
	public QCharacter £g22fi;
	@DataDef(length = 2)
	public QCharacter £g22cm;
	public QIndicator £g2235;
	public QIndicator £g2236;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g22() {
		// 35 goes on both in the shared indicators and in £g2235, so a caller that tests either
		// one takes its error path.
		qRPJ.qIN.get(35).eval(true);
		// BAS0009 is the message the other routines give for a function they do not know; £g22fi
		// is left as the caller set it.
		£g22ms.eval("BAS0009");
		£g2235.eval(true);
	}
}
