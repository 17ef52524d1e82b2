/*
 * Builds an HTML-style report in text53, with lines split by <br>, and returns it through outText,
 * with ing9 copied to ing9Out. _main runs imp0 for the header. When funz has "SYS" at positions 5
 * to 7, it adds the system-mismatch message through ferrsys. fin0 then appends the outcome. imp0
 * and ferrsys read snam, dati and calledPgm, and only £inizi sets these: it calls the exit program
 * X1TRU_ plus exitCode with "DAT", then calls B£UT23R.
 */
package com.telbetix.erp.pgm.X1.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1TR34")
public class X1TR34 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 b2;
	@Inject
	private ua3Aua3B a3b;
	@Inject
	private ua3G49 g49;

	// {Prototyped Data Definition
	@DataDef(length = 10, value = "X1TR34    ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "SRC_UTI   ")
	private QCharacter fileName;
	/**
	 * Only element 1 has text. ferrsys hands its &&SYSCUR and &&SYSEXP tokens to g49 together with
	 * snam and dati(8).
	 */
	@DataDef(dimension = 20, length = 100, values = { "ERRORE: Tentativo di ripristino sul sistema &&SYSCUR, mentre il sistema previsto era &&SYSEXP" })
	private QArray<QCharacter> err;
	/**
	 * Indexed from 1: entry 1 is the title with &&SNAM, 2 to 4 are the labels imp0 writes, 5 is
	 * the outcome label, and 6 and 7 are the two outcome words fin0 picks from.
	 */
	@DataDef(dimension = 30, length = 100, values = { "Restore librerie su &&SNAM", "Programma:", "Exit:",
			"Utente:", "ESITO:", "WARNING", "OK" })
	private QArray<QCharacter> txt;
	@DataDef(length = 10)
	private QCharacter funz;
	@DataDef(length = 2)
	private QCharacter exitCode;
	private QIndicator ing9Out;
	@DataDef(length = 30000)
	private QCharacter outText;
	@DataDef(length = 10)
	private QCharacter callFunz;
	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> callSvlb;
	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> callMail;
	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> callText;
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> callDati;
	@DataDef(length = 8)
	private QCharacter callSnam;
	@DataDef(length = 4)
	private QCharacter callStyp;
	@DataDef(length = 3)
	private QCharacter callSmod;
	@DataDef(length = 10)
	private QCharacter callSser;
	@DataDef(length = 6)
	private QCharacter callSvrm;
	@DataDef(length = 4)
	private QCharacter callCfcd;
	@DataDef(length = 10)
	private QCharacter calledPgm;
	@DataDef(length = 30000)
	private QCharacter text53;
	private QIndicator ing9;
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> dati;
	@DataDef(length = 8)
	private QCharacter snam;
	// }

	@Entry
	public QData[] _params() {
		// Callers pass funz and exitCode in; fin0 fills ing9Out and outText.
		return new QData[] { funz, exitCode, ing9Out, outText };
	}

	// {Main Routine
	@Main
	public void _main() {
		// -- Procedure
		imp0();
		ing9.eval(ON);
		// qSubst is 1-based, so this reads characters 5 to 7 of the 10-character funz. Other
		// values still get the header and the outcome.
		if (funz.qSubst(5, 3).eq("SYS"))
			ferrsys();
		fin0();
		qRPJ.qINLR.eval(ON);
	}

	// }

	// {Subroutine
	public void imp0() {
		// txt(1) goes in through £g49si with the &&SNAM token and the trimmed snam. The text left
		// in £g49si after the call becomes the title.
		g49.£g49fu.eval("SOS");
		g49.£g49me.eval("SMU");
		g49.£g49si.eval(txt.get(1).qTrimr());
		g49.£g49sc.eval("&&SNAM");
		g49.£g49sd.eval(snam.qTrim());
		g49.£g49();
		// Example with exitCode "A1": an asterisk rule, the title, "*****", "Programma:" with
		// £pdsnp, "Exit: X1TRU_A1", "Utente:" with £pdsnu, and a closing "*****", each after a
		// <br>. "Exit:" shows calledPgm, not the bare exitCode.
		text53.eval(text53.qTrim().s() + "<br>**************************************************<br>"
				+ g49.£g49si.qTrimr().s() + "<br>*****<br>" + txt.get(2).qTrim().s() + " "
				+ £Mub.£mu_£pds_1.£pdsnp.s() + "<br> " + txt.get(3).qTrim().s() + " "
				+ calledPgm.s() + "<br> " + txt.get(4).qTrim().s() + " "
				+ £Mub.£pdsnu.s() + "<br>*****");
	}

	// }

	// {Subroutine
	public void fin0() {
		text53.eval(text53.qTrim().s() + "<br>*****<br>" + txt.get(5).qTrim().s());
		// Picks txt(6) when qBox("A") equals "A", and txt(7) otherwise. These are "WARNING" and
		// "OK" unless £iniztr has replaced them.
		if (qRPJ.qBox("A").eq("A"))
			text53.eval(text53.qTrim().s() + " " + txt.get(6).qTrim().s());
		else
			text53.eval(text53.qTrim().s() + " " + txt.get(7).qTrim().s());
		ing9Out.eval(ing9);
		outText.eval(text53);
	}

	// }

	// {Subroutine
	// Appends the message for a restore on a system other than the expected one
	public void ferrsys() {
		g49.£g49fu.eval("SOS");
		g49.£g49me.eval("SMU");
		g49.£g49si.eval(err.get(1).qTrimr());
		g49.£g49sc.eval("&&SYSCUR");
		g49.£g49sd.eval(snam.qTrim());
		g49.£g49();
		// £g49si is not reloaded, so this second call works on the text the first call left there.
		g49.£g49sc.eval("&&SYSEXP");
		// dati(8) comes from the exit program's DAT data; X1TRU_A1 and X1TRU_A2 both put "SYSB"
		// there.
		g49.£g49sd.eval(dati.get(8).qTrim());
		g49.£g49();
		text53.eval(text53.qTrimr().s() + "<br>" + g49.£g49si.qTrimr().s());
	}

	// }

	// {Subroutine
	public void £inizi() {
		// With ££b£2i blank, err and txt keep their literal texts. Otherwise £iniztr replaces them
		// and receives this field as £a£bi_li.
		if (b2.b£2$ds.££b£2i.ne(BLANK))
			£iniztr();

		calledPgm.eval("X1TRU_" + exitCode.s());
		callFunz.eval("DAT");

		// With "DAT", the X1TRU_ programs copy their default arrays into these parameters; only
		// callDati is kept.
		qRPJ.qCall(calledPgm.s(), new QData[] { callFunz, callSvlb, callMail, callText, callDati });
		dati.eval(callDati);

		// Only callSnam is kept, as the snam that imp0 and ferrsys pass to g49.
		qRPJ.qCall("B£UT23R", new QData[] { callSnam, callStyp, callSmod, callSser, callSvrm, callCfcd });
		snam.eval(callSnam);
	}

	// }

	// {Subroutine
	// Translates the err and txt message arrays
	public void £iniztr() {
		// This block and the next differ only in £a£bi_d1, "ERR" for err or "TXT" for txt. Each
		// array goes in through £a£bio and is overwritten by what £a£bio holds after £a£b returns.
		a3b.£a£bdsi.£a£bi_fu.eval("TRA");
		a3b.£a£bdsi.£a£bi_me.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_al.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a3b.£a£bdsi.£a£bi_co.eval(pgmName);
		a3b.£a£bdsi.£a£bi_li.eval(b2.b£2$ds.££b£2i);
		a3b.£a£bdsi.£a£bi_dt.eval("TXT");
		a3b.£a£bdsi.£a£bi_d1.eval("ERR");
		a3b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		a3b.£a£bio.eval(err);
		a3b.£a£b();
		err.eval(a3b.£a£bio);
		a3b.£a£bdsi.£a£bi_fu.eval("TRA");
		a3b.£a£bdsi.£a£bi_me.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_al.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a3b.£a£bdsi.£a£bi_co.eval(pgmName);
		a3b.£a£bdsi.£a£bi_li.eval(b2.b£2$ds.££b£2i);
		a3b.£a£bdsi.£a£bi_dt.eval("TXT");
		a3b.£a£bdsi.£a£bi_d1.eval("TXT");
		a3b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		a3b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		a3b.£a£bio.eval(txt);
		a3b.£a£b();
		txt.eval(a3b.£a£bio);
	}

	// }
}
