/*
 * Uses the same funz dispatch as X1TRU_A1, with the same mail and dati defaults but thirteen svlb
 * entries and filled command lists. PRE runs B£QQ05 with B£FUNZ(STOP), ends four subsystems with
 * OPTION(*IMMED) and waits 60 seconds with DLYJOB. POS runs CALL X1CHGDEV, restarts the same four
 * subsystems in the same order and runs B£QQ05 with B£FUNZ(START).
 */
package com.telbetix.erp.pgm.X1.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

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

@Program(name = "X1TRU_A2")
public class X1TRU_A2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// {Prototyped Data Definition
	@DataDef(length = 10, value = "X1TRU_A2  ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter fileName;
	@DataDef(length = 10)
	private QCharacter funz;
	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> svlb;
	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> mail;
	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> text;
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> dati;
	/**
	 * Thirteen of the 50 slots carry values; DAT copies all 50 into svlb.
	 */
	@DataDef(dimension = 50, length = 50, values = { "TELBETIX_DEV SMEUPDEV  V6R1M0",
			"SME_EN00            V6R1M0            1", "SME_DE00            V6R1M0            1",
			"SME_FR00            V6R1M0            1", "SME_ES00            V6R1M0            1",
			"TELBETIX_TST SMEUPTST  V6R1M0            1", "TELBETIX_SVI           V6R1M0            1",
			"TELBETIX_DEM           V6R1M0           11", "P_SAV               V6R1M0           11",
			"P_F13               V6R1M0           11", "P_SEMAFORO          V6R1M0            1",
			"P_WFWEB             V6R1M0            1", "P_CPD               V6R1M0           11" })
	private QArray<QCharacter> svlbDefault;
	@DataDef(dimension = 5, length = 70, values = { "sysa@mail.example", "user1@mail.example",
			"user2@mail.example ; user3@mail.example" })
	private QArray<QCharacter> mailDefault;
	@DataDef(dimension = 20, length = 100, values = { "Trasferimento librerie operative da SYSA a SYSB" })
	private QArray<QCharacter> textDefault;
	/**
	 * Entry 8, "SYSB", is the value X1TR34 hands to g49 for &&SYSEXP.
	 */
	@DataDef(dimension = 10, length = 70, values = { "SYSB            ", "sysb.example", "FTP_USER        ",
			"FTP_PASSWORD    ", "LIB             ", "                ", "QCTL_01   NOLIB     TELBETIX          ",
			"SYSB            ", "                " })
	private QArray<QCharacter> datiDefault;
	/**
	 * esepre runs these six commands in order, and the blank seventh entry ends its loop. The
	 * subsystems stop immediately, and DLYJOB then holds the job for 60 seconds before esepre
	 * returns.
	 */
	@DataDef(dimension = 10, length = 100, values = { "B£QQ05 B£FUNZ(STOP) B£METO(ALL)",
			"ENDSBS     SBS(QBATCHUI) OPTION(*IMMED)", "ENDSBS     SBS(QBATCH)   OPTION(*IMMED)",
			"ENDSBS     SBS(QINTER)   OPTION(*IMMED)", "ENDSBS     SBS(QBATCHWS) OPTION(*IMMED)",
			"DLYJOB     DLY(60)" })
	private QArray<QCharacter> cmdpre;
	/**
	 * None of these entries starts with "+" or has "+" in its last position, so esepos runs each
	 * one alone. X1CHGDEV runs first, then the four STRSBS in the order ENDSBS stopped them, then
	 * B£QQ05 with START.
	 */
	@DataDef(dimension = 10, length = 100, values = { "CALL X1CHGDEV", "STRSBS     SBSD(QBATCHUI)",
			"STRSBS     SBSD(QBATCH)", "STRSBS     SBSD(QINTER)", "STRSBS     SBSD(QBATCHWS)",
			"B£QQ05 B£FUNZ(START) B£METO(ALL)" })
	private QArray<QCharacter> cmdpos;
	@DataDef(length = 1000)
	private QCharacter exccmd;
	@DataDef(precision = 15, scale = 5, packed = true, value = "1000")
	private QDecimal exclen;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	// }

	@Entry
	public QData[] _params() {
		return new QData[] { funz, svlb, mail, text, dati };
	}

	@Open
	public void _open() {
	}

	// {Main Routine
	@Main
	public void _main() {
		// -- Procedure
		if (funz.eq("DAT")) {
			svlb.eval(svlbDefault);
			mail.eval(mailDefault);
			text.eval(textDefault);
			dati.eval(datiDefault);
		} else if (funz.eq("PRE"))
			esepre();
		else if (funz.eq("POS"))
			esepos();
		qRPJ.qINLR.eval(ON);
	}

	// }

	// {Subroutine
	public void esepre() {
		index.eval(1);
		// Stops at the first blank entry, here the seventh, or as soon as qRunnable is false; any
		// remaining commands are left unrun.
		while (qRPJ.qRunnable() && !cmdpre.get(index).eq(BLANKS)) {
			exccmd.eval(cmdpre.get(index).qTrim());
			// exclen stays 1000, the declared length of exccmd, for every command.
			qRPJ.qCall("QCMDEXC", new QData[] { exccmd, exclen }, qRPJ.qIN.get(37));
			index.plus(1);
		}
	}

	// }

	// {Subroutine
	// A command ending with "+" is continued by the next one starting with "+"
	public void esepos() {
		index.eval(1);
		while (qRPJ.qRunnable() && !cmdpos.get(index).eq(BLANKS)) {
			// Example: an entry ending "... +" at its last position leaves its first qLen-1
			// characters in exccmd without running. A following "+ OPTION(...)" entry is appended
			// after one blank, and the joined command runs.
			if (cmdpos.get(index).qSubst(cmdpos.get(index).qLen(), 1).eq("+"))
				exccmd.eval(cmdpos.get(index).qSubst(1, cmdpos.get(index).qLen().i() - 1));
			else if (cmdpos.get(index).qSubst(1, 1).eq("+")) {
				exccmd.eval(exccmd.qTrim().s() + " " + cmdpos.get(index).qSubst(2).s());
				qRPJ.qCall("QCMDEXC", new QData[] { exccmd, exclen }, qRPJ.qIN.get(37));
			} else {
				exccmd.eval(cmdpos.get(index).qTrim());
				qRPJ.qCall("QCMDEXC", new QData[] { exccmd, exclen }, qRPJ.qIN.get(37));
			}
			index.plus(1);
		}
	}

	// }
}
