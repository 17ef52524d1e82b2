package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £RISBS: the description £desbs of the state £cosbs in the set of states £coset of the tables file
 * (V5G, B£W, B£J…). A state that is not there: £desbs blank and 35 on.
 */
public class ua3RISBS {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 5)
	public QCharacter £coset;
	@DataDef(length = 15)
	public QCharacter £cosbs;
	@DataDef(length = 30)
	public QCharacter £desbs;

	public void £risbs() {
		// The key is the set and the state together.
		tabel.chain(new QCharacter[] { £coset, £cosbs }, missing);
		// A missing state blanks the description rather than leaving the previous one.
		£desbs.eval(missing.b() ? "" : tabel.get().ttdesc.s());
		qRPJ.qIN.get(35).eval(missing.b());
	}
}
