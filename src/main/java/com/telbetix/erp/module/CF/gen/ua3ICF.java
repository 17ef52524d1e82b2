/*
 * £ICF: product configurations. MDE RIT gives back the answers of a configuration kept for a screen: those of type
 * £icftc in the context £icfcx (file ICFMDE0F), in £icfrp; none kept: 35 on. Its other functions and methods
 * (configurations, their types and answers, strings, scripts) answer 35 on, message BAS0009: no configuration file,
 * type or question is here.
 */
package com.telbetix.erp.module.CF.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.CF.gen.ICFMDE0F;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3ICF {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "ICFMDE0F")
	private QKSDataSet<ICFMDE0F> kept;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £icfam;
	@DataDef(length = 15)
	public QCharacter £icfcd;
	@DataDef(length = 2)
	public QCharacter £icfcm;
	@DataDef(length = 10)
	public QCharacter £icfco;
	@DataDef(length = 35)
	public QCharacter £icfde;
	@DataDef(length = 80)
	public £ICFDS £icfds;
	@DataDef(length = 10)
	public QCharacter £icffi;
	@DataDef(length = 10)
	public QCharacter £icffu;
	@DataDef(length = 10)
	public QCharacter £icfme;
	@DataDef(length = 7)
	public QCharacter £icfms;
	@DataDef(length = 657)
	public QCharacter £icfrp;
	@DataDef(length = 50)
	public QCharacter £icftc;

	public void £icf() {
		// The message is cleared first, so a successful read leaves it blank.
		£icfms.clear();
		boolean found = false;
		if (£icffu.eq("MDE") && £icfme.eq("RIT")) {
			// The key is the type £icftc and then the context £icfcx.
			kept.chain(new QCharacter[] { £icftc, £icfds.£icfcx }, missing);
			found = !missing.b();
			// The answers are blanked when nothing is kept, so an earlier call's answers do not
			// stay.
			£icfrp.eval(found ? kept.get().cfrp.s() : "");
		} else
			£icfms.eval("BAS0009");
		qRPJ.qIN.get(35).eval(!found);
	}

	public static class £ICFDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 50)
		public QCharacter £icfcx;
		@DataDef(length = 10)
		public QCharacter £icfsf;
		@DataDef(length = 10)
		public QCharacter £icfsl;
		@DataDef(length = 10)
		public QCharacter £icfsm;
	}
}
