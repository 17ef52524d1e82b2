/*
 * £G29: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G29 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g29fu;
	@DataDef(length = 10)
	public QCharacter £g29me;
	@DataDef(length = 30)
	public QCharacter £g29cp;
	@DataDef(length = 30)
	public QCharacter £g29fp;
	@DataDef(length = 10)
	public QCharacter £g29am;
	@DataDef(length = 30)
	public QCharacter £29d;
	@DataDef(length = 30)
	public QCharacter £29k;
	@DataDef(length = 7)
	public QCharacter £g29ms;
	@DataDef(length = 10)
	public QCharacter £g29fi;
	public QIndicator £g2935;
	public QIndicator £g2936;
	@DataDef(length = 2)
	public QCharacter £g29cm;
	@DataDef(length = 30)
	public QCharacter £29j;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g29() {
		// As in £G22: 35 goes on in the shared indicators and in £g2935, with message BAS0009. No
		// other field is read or changed.
		qRPJ.qIN.get(35).eval(true);
		// £g29fi is not set, so a caller sees whatever it held before.
		£g29ms.eval("BAS0009");
		£g2935.eval(true);
	}
}
