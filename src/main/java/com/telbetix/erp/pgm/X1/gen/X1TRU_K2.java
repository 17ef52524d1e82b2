/*
 * Returns a fixed set of distribution settings when funz is "DAT": library rows, mail recipients,
 * description lines and connection rows are copied into the four array parameters. "PRE" and "POS"
 * call esepre and esepos, which are empty, so those requests only end the call. qINLR is set on at
 * the end of every call.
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

@Program(name = "X1TRU_K2")
public class X1TRU_K2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10, value = "X1TRU_K2  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter sourceFile;

	/**
	 * Function code from the caller. Only "DAT" produces data, and "PRE" and "POS" reach empty
	 * methods.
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
	 * 13 of the 50 rows are given, and each is copied into svlb exactly as typed, spacing
	 * included.
	 */
	@DataDef(dimension = 50, length = 50, values = {
			"ERROR               V6R1M0          1 ",
			"SME_ES00            V6R1M0            ",
			"SME_FR00            V6R1M0            ",
			"SME_DE00            V6R1M0            ",
			"SME_EN00            V6R1M0            ",
			"SMETRD              V6R1M0            ",
			"SMEEXT              V6R1M0            ",
			"SMESYS              V6R1M0            ",
			"SME_XXX             V6R1M0            ",
			"SMEMOD              V6R1M0            ",
			"TELBETIX_FIL SMEUPFIL  V6R1M0            ",
			"TELBETIX_DEV SMEUPDEV  V6R1M0            ",
			"SMECON              V6R1M0            "})
	private QArray<QCharacter> svlbDefault;

	/**
	 * Five rows are given, and the last two are blank.
	 */
	@DataDef(dimension = 5, length = 70, values = {
			"release@mail.example",
			"user.two@mail.example",
			"user.one@mail.example",
			"                                                                      ",
			"                                                                      "})
	private QArray<QCharacter> mailDefault;

	/**
	 * Three description rows are filled, and the remaining listed rows are blank.
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"Trasferimento librerie per Distribuzione (WEB)                                                      ",
			"Salvataggio librerie per successivo rilascio                                                        ",
			"Rilascio distribuzione (EWB) librerie standard                                                      ",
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
			"DISTRIBUZIONE                                                         ",
			"www.site.example",
			"webuser",
			"<PASSWORD>",
			"DIR                                                                   ",
			"/Distribuzione/MD5                                                    ",
			"                                                                      ",
			"                                                                      ",
			"SMESAVFRIL                                                            "})
	private QArray<QCharacter> datiDefault;

	@Entry
	public QData[] _params() {
		// Arguments bind by position, so this order must match the caller's.
		return new QData[] { funz, svlb, mail, text, dati };
	}

	@Open
	public void _open() {
	}

	@Main
	public void _main() {
		if (funz.eq("DAT")) {
			// "DAT" replaces every row the caller passed in these arrays.
			svlb.eval(svlbDefault);
			mail.eval(mailDefault);
			text.eval(textDefault);
			dati.eval(datiDefault);
		} else if (funz.eq("PRE")) {
			esepre();
		} else if (funz.eq("POS")) {
			esepos();
		}
		// Runs for every funz value, including unknown ones, so each call handles one request.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	//  Subroutine di esecuzione PRE
	public void esepre() {
	}

	//  Subroutine di esecuzione POS
	public void esepos() {
	}

}
