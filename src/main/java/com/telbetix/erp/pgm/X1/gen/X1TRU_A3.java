/*
 * Answers one request per call, chosen by the function code in funz: "DAT" copies the default
 * tables held here into the four array parameters, "PRE" runs the cmdpre rows and "POS" runs the
 * cmdpos rows through the system command processor QCMDEXC. Any other code does no work. The two
 * command loops share the working fields exccmd, exclen and index, and each loop resets index
 * before it starts. Every path ends by setting qINLR on.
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

@Program(name = "X1TRU_A3")
public class X1TRU_A3 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 10, value = "X1TRU_A3  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter sourceFile;

	/**
	 * Function code from the caller. Only "DAT", "PRE" and "POS" trigger any work.
	 */
	@DataDef(length = 10)
	private QCharacter funz;

	/**
	 * svlb, mail, text and dati are written only on "DAT". They hold 50, 5, 20 and 10 fixed-length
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
	 * Nine of the 50 rows are given. "DAT" copies them into svlb exactly as typed, padding
	 * included.
	 */
	@DataDef(dimension = 50, length = 50, values = {
			"TELBETIX_FIL SMEUPFIL  V6R1M0",
			"SMEMOD              V6R1M0            1",
			"SME_XXX             V6R1M0",
			"SMESYS              V6R1M0            1",
			"SMEEXT              V6R1M0            1",
			"SMETRD              V6R1M0            1",
			"SMETAB              V6R1M0           11",
			"SMETRA              V6R1M0           11",
			"W_USRLIB4           V6R1M0           11"})
	private QArray<QCharacter> svlbDefault;

	@DataDef(dimension = 5, length = 70, values = {
			"lab.server@mail.example",
			"user.one@mail.example",
			"user.two@mail.example ; user.three@mail.example"})
	private QArray<QCharacter> mailDefault;

	@DataDef(dimension = 20, length = 100, values = {
			"Trasferimento librerie accessorie da SRVLAB01 a SRVAMM                                              ",
			"                                                                                                    ",
			"                                                                                                    "})
	private QArray<QCharacter> textDefault;

	@DataDef(dimension = 10, length = 70, values = {
			"SRVAMM                                                                ",
			"admin-host.example",
			"FTPUSER",
			"<PASSWORD>",
			"LIB                                                                   ",
			"                                                                      ",
			"QCTL_01   NOLIB     TELBETIX                                             ",
			"SRVAMM                                                                "})
	private QArray<QCharacter> datiDefault;

	/**
	 * Declared without values. esepre stops at the first blank row, so "PRE" runs only what is
	 * placed here.
	 */
	@DataDef(dimension = 10, length = 100)
	private QArray<QCharacter> cmdpre;

	/**
	 * Rows 1 and 2 carry the '+' continuation marks, so esepos joins them into one SBMJOB command.
	 * Row 3 is blank and ends the loop.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"SBMJOB CMD(CALL PGM(X1TR10) PARM('ALL' ' ' 'J')) JOB(X1TR10_J) JOBD(TELBETIX) INLLIBL(*JOBD)       +",
			"+JOBQ(QCTL_01)                                                                                      ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    ",
			"                                                                                                    "})
	private QArray<QCharacter> cmdpos;

	/**
	 * Command text handed to QCMDEXC. In esepos it also holds the first half of a continued
	 * command until the next row completes it.
	 */
	@DataDef(length = 1000)
	private QCharacter exccmd;

	/**
	 * Command length for QCMDEXC, which takes it as a packed 15,5 number. It equals the
	 * 1000-character size of exccmd.
	 */
	@DataDef(precision = 15, scale = 5, packed = true, value = "1000")
	private QDecimal exclen;

	/**
	 * One-based row pointer shared by esepre and esepos.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@Entry
	public QData[] _params() {
		// The caller's arguments are matched to this list in this order, so the order must not
		// change.
		return new QData[] { funz, svlb, mail, text, dati };
	}

	@Open
	public void _open() {
	}

	@Main
	public void _main() {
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
		// Set on every path, including an unknown funz, so each call ends after one request.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	//  Subroutine di esecuzione PRE
	public void esepre() {
		// Rows run in order from row 1. A blank row, or qRunnable turning false, stops the loop,
		// so rows after a blank gap never run.
		index.eval(1);
		while (qRPJ.qRunnable() && !(cmdpre.get(index).eq(RPJProgramSupport.Specials.BLANKS))) {
			exccmd.eval(cmdpre.get(index).qTrim());
			qRPJ.qCall("QCMDEXC", new QData[] { exccmd, exclen }, qRPJ.qIN.get(37));
			index.plus(1);
		}
	}

	//  Subroutine di esecuzione POS
	//  Una riga che termina con '+' prosegue nella riga successiva che inizia con '+'
	public void esepos() {
		// Worked example with the defaults: row 1 ends with '+', so it is stored without running.
		// Row 2 starts with '+', so it is appended and the whole SBMJOB runs. Row 3 is blank and
		// ends the loop.
		index.eval(1);
		while (qRPJ.qRunnable() && !(cmdpos.get(index).eq(RPJProgramSupport.Specials.BLANKS))) {
			// qLen is the declared 100, so only a '+' in column 100 counts. A row that both starts
			// and ends with '+' takes this branch and replaces exccmd, so a command can span at
			// most two rows.
			if (cmdpos.get(index).qSubst(cmdpos.get(index).qLen(), 1).eq("+")) {
				// Keeps columns 1 to 99, dropping the '+'. Nothing is executed yet.
				exccmd.eval(cmdpos.get(index).qSubst(1, Integer.valueOf(cmdpos.get(index).qLen().i() - 1)));
			} else if (cmdpos.get(index).qSubst(1, 1).eq("+")) {
				// Trims the stored first half and adds one blank, then the row from column 2 on.
				// Example: "...INLLIBL(*JOBD)" plus " JOBQ(QCTL_01)".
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
