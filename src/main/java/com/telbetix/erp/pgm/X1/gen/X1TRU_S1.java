/*
 * Hands its caller fixed publishing settings when funz is "DAT": library rows, mail recipients, a
 * description line and connection rows are copied into the four array parameters. The "PRE" and
 * "POS" codes reach esepre and esepos, which are empty, so they run nothing. Whatever funz holds,
 * the call ends by setting qINLR on.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1TRU_S1")
public class X1TRU_S1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10, value = "X1TRU_S1  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter sourceFile;

	/**
	 * Function code from the caller. Only "DAT" writes data.
	 */
	@DataDef(length = 10)
	private QCharacter funz;

	/**
	 * The array parameters are filled only on "DAT". They have room for 50, 5, 20 and 10 rows.
	 */
	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> svlb;

	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> mail;

	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> text;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> dati;

	/**
	 * Five of the 50 rows are listed, and the last two are blank. "DAT" copies the whole table
	 * into svlb.
	 */
	@DataDef(dimension = 50, length = 50, values = {
			"SMENSDG             V6R1M0          1 ",
			"SMENSDG_1           V6R1M0          1 ",
			"SMENSDG_2           V5R4M0          1 ",
			"                                      ",
			"                                      "})
	private QArray<QCharacter> svlbDefault;

	/**
	 * Five rows are given, and rows 4 and 5 are blank.
	 */
	@DataDef(dimension = 5, length = 70, values = {
			"news@mail.example",
			"user.two@mail.example",
			"user.one@mail.example",
			"                                                                      ",
			"                                                                      "})
	private QArray<QCharacter> mailDefault;

	/**
	 * Only the first of the ten listed rows holds text.
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"Pubblicazione SMENS SMEDG su SDST                                                                   ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    "})
	private QArray<QCharacter> textDefault;

	/**
	 * Nine of the ten rows are given, and rows 7 and 8 are blank.
	 */
	@DataDef(dimension = 10, length = 70, values = {
			"WWW.SITE.EXAMPLE",
			"www.site.example",
			"dsuser",
			"<PASSWORD>",
			"DIR                                                                   ",
			"/SMENS                                                                ",
			"                                                                      ",
			"                                                                      ",
			"SMESAVFDS                                                             "})
	private QArray<QCharacter> datiDefault;

	@Entry
	public QData[] _params() {
		// The caller's arguments are matched to this list in order.
		return new QData[] { funz, svlb, mail, text, dati };
	}

	@Open
	public void _open() {
	}

	@Main
	public void _main() {
		if (funz.eq("DAT")) {
			// "DAT" overwrites all four arrays passed by the caller.
			svlb.eval(svlbDefault);
			mail.eval(mailDefault);
			text.eval(textDefault);
			dati.eval(datiDefault);
		} else if (funz.eq("PRE")) {
			esepre();
		} else if (funz.eq("POS")) {
			esepos();
		}
		// Set on every branch, including an unknown funz.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	//  Subroutine di esecuzione PRE
	public void esepre() {
	}

	//  Subroutine di esecuzione POS
	public void esepos() {
	}

}
