package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5G module: reads a V5 setting by the program V5V5G0: type £v5gst, sub-type £v5gss and key
 * £v5gel in, its description £v5gde and data £v5glb out; 35 on when there is none.
 */
public class ua3V5G {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v5g35;
	@DataDef(length = 30)
	public QCharacter £v5gde;
	@DataDef(length = 15)
	public QCharacter £v5gel;
	@DataDef(length = 100)
	public QCharacter £v5glb;
	@DataDef(length = 2)
	public QCharacter £v5gss;
	@DataDef(length = 3)
	public QCharacter £v5gst;

	public void £v5g() {
		qRPJ.qCall("V5V5G0", £v5gst, £v5gss, £v5gel, £v5gde, £v5glb, £v5g35);
		// Indicator 35 is on only when V5V5G0 answers "1"; any other answer turns it off, clearing
		// a previous miss.
		qRPJ.qIN.get(35).eval(£v5g35.eq("1"));
	}
}
