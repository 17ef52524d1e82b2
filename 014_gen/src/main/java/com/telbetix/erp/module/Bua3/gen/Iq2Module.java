/*
 * £IQ2: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class Iq2Module {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter iq2Ogge;
	@DataDef(length = 30)
	public QCharacter iq2Fun;
	@DataDef(length = 30)
	public QCharacter iq2Me;
	@DataDef(length = 30)
	public QCharacter iq2Cont;
	@DataDef(length = 30)
	public QCharacter iq2Idog;
	@DataDef(length = 30)
	public QCharacter iq2Sche;
	@DataDef(length = 30)
	public QCharacter iq2Inpu;
	@DataDef(length = 30)
	public QCharacter iq2Output;
	@DataDef(length = 30)
	public QCharacter iq2Msg;
	@DataDef(length = 30)
	public QCharacter iq2Fi;
	public QIndicator iq2Ind35;
	public QIndicator iq2Ind36;
	@DataDef(length = 30)
	public QCharacter iq2D;
	@DataDef(length = 30)
	public QCharacter iq2Code;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void run() {
		qRPJ.qIN.get(35).eval(true);
		iq2Ind35.eval(true);
	}
}
