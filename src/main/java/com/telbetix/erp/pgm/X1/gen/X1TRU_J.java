/*
 * Answers one request per call, chosen by funz: "DAT" returns the default library rows,
 * recipients, text lines and connection rows through the array parameters, and "PRE" and "POS" run
 * the cmdpre and cmdpos rows through QCMDEXC. Each row runs as a separate command, unless it is
 * joined to the next one by '+' marks at the end of one row and the start of the next. exccmd,
 * exclen and index are working fields shared by both loops, which reset index first. Every call
 * ends by setting qINLR on, whatever funz holds.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1TRU_J")
public class X1TRU_J extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10, value = "X1TRU_J   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter sourceFile;

	/**
	 * Function code from the caller. Only "DAT", "PRE" and "POS" lead to any work, and any other
	 * value just ends the call.
	 */
	@DataDef(length = 10)
	private QCharacter funz;

	/**
	 * The four array parameters are filled only on "DAT". They have room for 50, 5, 20 and 10
	 * rows.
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
	 * Four of the 50 rows are given. They are copied into svlb unchanged, blanks included.
	 */
	@DataDef(dimension = 50, length = 50, values = {
			"PER_SUP             V6R1M0           11",
			"PER_SUP36           V6R1M0           11",
			"SMEDATGRU           V6R1M0XSMEDATGRU 11",
			"SMEDATSUP           V6R1M0XSMEDATSUP 11"})
	private QArray<QCharacter> svlbDefault;

	@DataDef(dimension = 5, length = 70, values = {
			"admin.server@mail.example",
			"user.one@mail.example",
			"user.two@mail.example ; user.three@mail.example"})
	private QArray<QCharacter> mailDefault;

	@DataDef(dimension = 20, length = 100, values = {
			"Trasferimento librerie da SRVAMM a SRVLAB01                                                         ",
			"                                                                                                    ",
			"                                                                                                    "})
	private QArray<QCharacter> textDefault;

	/**
	 * Nine of the ten rows are given, and the last is all blanks. "DAT" copies the whole table
	 * into dati.
	 */
	@DataDef(dimension = 10, length = 70, values = {
			"SRVLAB01                                                              ",
			"lab-host.example",
			"FTPUSER",
			"<PASSWORD>",
			"LIB                                                                   ",
			"                                                                      ",
			"QCTL_01   NOLIB     TELBETIX                                             ",
			"SRVLAB01                                                              ",
			"                                                                      "})
	private QArray<QCharacter> datiDefault;

	/**
	 * Only row 1 holds a command, so "PRE" runs exactly one command. Row 2 is blank and stops
	 * esepre.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"B£QQ05 B£FUNZ(STOP) B£METO(LIB) B£LIBE(XSMEDATGRU)                                                  ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    "})
	private QArray<QCharacter> cmdpre;

	/**
	 * Four rows with no '+' marks, so esepos runs each row as its own command, in order. Row 5 is
	 * blank and ends the loop.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"ADDLIBLE LIB(TELBETIX_OBJ)                                                                             ",
			"ADDLIBLE LIB(SMEDEV)                                                                                ",
			"B£QQ01 B£B£B(GES_DEMO) B£CMD(CALL PGM(X1AGG01) PARM('GDM' '*ALL')) B£JOB(GESDEM)                    ",
			"B£QQ05 B£FUNZ(START) B£METO(LIB) B£LIBE(XSMEDATGRU)                                                 ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    "})
	private QArray<QCharacter> cmdpos;

	/**
	 * Command text passed to QCMDEXC. Between two rows of a continued command it keeps the first
	 * half.
	 */
	@DataDef(length = 1000)
	private QCharacter exccmd;

	/**
	 * Command length passed to QCMDEXC as a packed 15,5 value. It matches the 1000 characters of
	 * exccmd.
	 */
	@DataDef(precision = 15, scale = 5, packed = true, value = "1000")
	private QDecimal exclen;

	/**
	 * One-based row pointer, reused by esepre and esepos.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@Entry
	public QData[] _params() {
		// The caller's arguments are matched to this list by order, so reordering it changes which
		// field each argument reaches.
		return new QData[] { funz, svlb, mail, text, dati };
	}

	@Open
	public void _open() {
	}

	@Main
	public void _main() {
		// "DAT" replaces every row of the four parameters with the defaults, so values passed in
		// are lost.
		if (funz.eq("DAT")) {
			svlb.eval(svlbDefault);
			mail.eval(mailDefault);
			text.eval(textDefault);
			dati.eval(datiDefault);
		} else if (funz.eq("PRE")) {
			esepre();
		} else if (funz.eq("POS")) {
			esepos();
		}
		// Reached on every branch, including an unknown funz, so a call handles exactly one
		// request.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	//---------------
	// precondizioni
	//---------------
	public void esepre() {
		// Starts at row 1. The loop stops at the first blank row or when qRunnable turns false, so
		// rows after a blank gap are skipped.
		index.eval(1);
		while (qRPJ.qRunnable() && !(cmdpre.get(index).eq(RPJProgramSupport.Specials.BLANKS))) {
			exccmd.eval(cmdpre.get(index).qTrim());
			qRPJ.qCall("QCMDEXC", new QData[] { exccmd, exclen }, qRPJ.qIN.get(37));
			index.plus(1);
		}
	}
	//----------------
	//Postcondizioni
	//----------------
	//  Una riga che termina con '+' prosegue nella riga successiva che inizia con '+'
	public void esepos() {
		// With the defaults, rows 1 to 4 take the final else branch and run one by one.
		index.eval(1);
		while (qRPJ.qRunnable() && !(cmdpos.get(index).eq(RPJProgramSupport.Specials.BLANKS))) {
			// The test reads column qLen, which is the declared 100, so a '+' counts only in that
			// last column. A row that both starts and ends with '+' lands here and overwrites
			// exccmd, so a command can span at most two rows.
			if (cmdpos.get(index).qSubst(cmdpos.get(index).qLen(), 1).eq("+")) {
				// Stores columns 1 to 99 without running anything. The next row must start with
				// '+' to complete the command.
				exccmd.eval(cmdpos.get(index).qSubst(1, Integer.valueOf(cmdpos.get(index).qLen().i() - 1)));
			} else if (cmdpos.get(index).qSubst(1, 1).eq("+")) {
				// Joins the trimmed stored text, one blank, and this row from column 2 on, then
				// runs the result. For example, "A +" followed by "+B" runs "A B".
				exccmd.eval((exccmd.qTrim().s()) + " " + (cmdpos.get(index).qSubst(2).s()));
				qRPJ.qCall("QCMDEXC", new QData[] { exccmd, exclen }, qRPJ.qIN.get(37));
			} else {
				exccmd.eval(cmdpos.get(index).qTrim());
				qRPJ.qCall("QCMDEXC", new QData[] { exccmd, exclen }, qRPJ.qIN.get(37));
			}
			index.plus(1);
		}
	}

}
