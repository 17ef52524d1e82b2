/*
 * £IRI: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import com.telbetix.erp.file.dbf.BR.gen.BRRISO0F;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IRI {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £iricd;
	@DataDef(length = 30)
	public QCharacter £iritr;
	@DataDef(initialized = true)
	public BRRISO0F brriso;
	@DataDef(length = 10)
	public QCharacter £irifu;
	@DataDef(length = 10)
	public QCharacter £irime;
	@DataDef(length = 10)
	public QCharacter £iriam;
	@DataDef(length = 30)
	public QCharacter £irico;
	@DataDef(length = 30)
	public QCharacter £irink;
	@DataDef(length = 30)
	public QCharacter £irinr;
	@DataDef(length = 30)
	public QCharacter £irids;
	@DataDef(length = 30)
	public QCharacter £iride;
	@DataDef(length = 30)
	public QCharacter £iriro;
	@DataDef(length = 7)
	public QCharacter £irims;
	@DataDef(length = 10)
	public QCharacter £irifi;
	@DataDef(length = 2)
	public QCharacter £iricm;
	public QIndicator £iri35;
	public QIndicator £iri36;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £iri() {
		qRPJ.qIN.get(35).eval(true);
		£irims.eval("BAS0009");
		£iri35.eval(true);
	}
}
