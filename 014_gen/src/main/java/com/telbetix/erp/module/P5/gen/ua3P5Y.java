/*
 * £P5Y: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3P5Y {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £p5yar;
	@DataDef(length = 10)
	public QCharacter £p5yfi;
	@DataDef(length = 10)
	public QCharacter £p5yfu;
	@DataDef(length = 10)
	public QCharacter £p5yme;
	@DataDef(length = 3)
	public QCharacter £p5ymg;
	@DataDef(length = 7)
	public QCharacter £p5yms;
	@DataDef(length = 12)
	public QCharacter £p5yto;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £p5y() {
		qRPJ.qIN.get(35).eval(true);
		£p5yms.eval("BAS0009");
	}
}
