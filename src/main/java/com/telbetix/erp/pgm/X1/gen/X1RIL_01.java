/*
 * Serves one request per call, chosen by the method code in the £uibds entry parameter, and writes
 * rows through jax. Each RIL.* code builds one display row: the last release with its date, the
 * next planned operation, or a command option. Each option names this program and the matching
 * ATT.* code, so choosing it calls back here. The ATT.* branch deletes and recreates the X1RL001F
 * data area with a forcing value, and RIL.NXT reads that value on later calls. £inizi loads the
 * library and the texts, imp0 reads the area, and fin0 closes jax output.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataArea;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1RIL_01")
public class X1RIL_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN
	}

	/* entry parameters */
	@Entry
	public QData[] _params() {
		// The array order is the order of the program's entry parameters, so callers must pass
		// these five structures in this same order.
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	/* main entry */
	@Main
	public void _main() {
		// Runs before the dispatch so every branch sees x1rl001Area already loaded, or blank when
		// the area could not be read.
		imp0();

		// Method codes are exact matches. A code that matches no branch adds no row, but imp0 and
		// fin0 still run.
		if (uib.£uibds.£uibme.eq("RIL.LAS")) {
			rrillas();
		} else if (uib.£uibds.£uibme.eq("RIL.DST")) {
			rrildst();
		} else if (uib.£uibds.£uibme.eq("RIL.NXT")) {
			rrilnxt();
		} else if (uib.£uibds.£uibme.eq("RIL.SAV")) {
			rrilsav();
		} else if (uib.£uibds.£uibme.eq("RIL.FTP")) {
			rrilftp();
		} else if (uib.£uibds.£uibme.eq("RIL.FTPDST")) {
			rrilftpdst();
		} else if (uib.£uibds.£uibme.eq("RIL.FTPINT")) {
			rrilftpint();
		} else if (uib.£uibds.£uibme.eq("RIL.DIS")) {
			rrildis();
		} else if (uib.£uibds.£uibme.eq("RIL.DISCON")) {
			rrildiscon();
		} else if (uib.£uibds.£uibme.eq("RIL.ALL")) {
			rrilall();
		} else if (uib.£uibds.£uibme.eq("RIL.NFZ")) {
			rrilnfz();

		} else if (uib.£uibds.£uibme.eq("ATT.SAV")) {
			rattsav();
		} else if (uib.£uibds.£uibme.eq("ATT.FTP")) {
			rattftp();
		} else if (uib.£uibds.£uibme.eq("ATT.FTPDST")) {
			rattftpdst();
		} else if (uib.£uibds.£uibme.eq("ATT.FTPINT")) {
			rattftpint();
		} else if (uib.£uibds.£uibme.eq("ATT.DIS")) {
			rattdis();
		} else if (uib.£uibds.£uibme.eq("ATT.DISCON")) {
			rattdiscon();
		} else if (uib.£uibds.£uibme.eq("ATT.ALL")) {
			rattall();
		} else if (uib.£uibds.£uibme.eq("ATT.NFZ")) {
			rattnfz();
		}

		fin0();
		// Marks the G9MAIN label and then turns the qINRT indicator on as the last step.
		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	// RIL.LAS
	public void rrillas() {
		funz.eval("VER");
		metodo.eval("RIL");
		// X1UT08A receives the VER function and RIL method and fills rilascio, dataRilascio and
		// indicatore35, which are read right after the call.
		qRPJ.qCall("X1UT08A", new QData[] { funz, metodo, rilascio, dataRilascio, indicatore35 });

		// With the indicator on, the row shows the distribution-problem text instead of release
		// data.
		if (indicatore35.eq(RPJProgramSupport.Specials.ON)) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(2).qTrimr());
		} else {
			da8.£da8in.eval(dataRilascio);
			da8.£da8if.eval("*YYMD");
			da8.£da8of.eval("*DMYY");
			da8.£da8sp.eval("/");
			da8.£da8a1.eval("TE");
			da8.£da8();
			// The row is the trimmed release code, the word in txt(3) and the date that da8
			// produced from dataRilascio, turned from *YYMD into *DMYY with a slash separator.
			jax.£jaxdsogg.£jaxd1.eval(rilascio.qTrim().s() + " " + txt.get(3).qTrim().s() + " " + da8.£da8oa.s());

		}

		jax.£jax_addo();

	}

	// RIL.DST
	public void rrildst() {

		funz.eval("VER");
		metodo.eval("DST");
		qRPJ.qCall("X1UT08A", new QData[] { funz, metodo, rilascio, dataRilascio, indicatore35 });

		if (indicatore35.eq(RPJProgramSupport.Specials.ON)) {
			// Unlike RIL.LAS, a flag goes into £jaxk1 as well: "0" on a problem, "1" when release
			// data was returned.
			jax.£jaxdsogg.£jaxk1.eval("0");
			jax.£jaxdsogg.£jaxd1.eval(txt.get(2).qTrimr());
		} else {
			da8.£da8in.eval(dataRilascio);
			da8.£da8if.eval("*YYMD");
			da8.£da8of.eval("*DMYY");
			da8.£da8sp.eval("/");
			da8.£da8a1.eval("TE");
			da8.£da8();
			jax.£jaxdsogg.£jaxk1.eval("1");
			jax.£jaxdsogg.£jaxd1.eval(rilascio.qTrim().s() + " " + txt.get(3).qTrim().s() + " " + da8.£da8oa.s());
		}

		jax.£jax_addo();

	}

	// RIL.SAV
	public void rrilsav() {
		jax.£jaxdsogg.£jaxd1.eval(txt.get(4));
		// The option string names this program with ATT.SAV, so choosing it runs rattsav on a
		// later call. The other RIL option methods follow the same pattern with their own text and
		// ATT code.
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.SAV) NOTIFY(X1RL001)");
		jax.£jax_addo();

	}

	// RIL.NXT
	public void rrilnxt() {
		g54.£g54();
		da8.£da8in.eval(g54.£g54dt);
		da8.£da8if.eval("*YYMD");
		da8.£da8a1.eval("R");
		da8.£da8();
		// before 06:00 the previous day counts
		if (g54.£g54hr.ge(0) && g54.£g54hr.le(60000)) {
			// Moves the value da8 returned in £da8gs back by one. For example, an hour value of
			// 53000 lies inside the 0 to 60000 range, so a £da8gs of 5 becomes 4 and the
			// blank-area case picks txt(7) instead of txt(8).
			da8.£da8gs.eval(da8.£da8gs.i() - 1);
		}

		if (x1rl001Area.get().eq("DISCON")) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(1));
		} else if (x1rl001Area.get().eq("DIS")) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(1));
		} else if (x1rl001Area.get().eq("SAV")
				|| (x1rl001Area.get().eq(RPJProgramSupport.Specials.BLANKS) && da8.£da8gs.eq(4))) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(7));
		} else if (x1rl001Area.get().eq("ALL")) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(9));
		} else if (x1rl001Area.get().eq("FTPDST")) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(15));
		} else if (x1rl001Area.get().eq("FTPINT")) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(16));
		} else if (x1rl001Area.get().eq("FTP")
				|| (x1rl001Area.get().eq(RPJProgramSupport.Specials.BLANKS) && da8.£da8gs.eq(5))) {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(8));
		} else {
			jax.£jaxdsogg.£jaxd1.eval(txt.get(1));
		}

		// Any active forcing, including an unknown value, gets the txt(10) suffix after trailing
		// blanks are cut.
		if (x1rl001Area.get().ne(RPJProgramSupport.Specials.BLANKS)) {
			jax.£jaxdsogg.£jaxd1.eval(jax.£jaxdsogg.£jaxd1.qTrimr().s() + txt.get(10).s());
		}

		jax.£jax_addo();

	}

	// RIL.FTP
	public void rrilftp() {
		jax.£jaxdsogg.£jaxd1.eval(txt.get(5));
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.FTP) NOTIFY(X1RL001)");
		jax.£jax_addo();
	}

	// RIL.FTPINT
	public void rrilftpint() {
		jax.£jaxdsogg.£jaxd1.eval(txt.get(12));
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.FTPINT) NOTIFY(X1RL001)");
		jax.£jax_addo();
	}

	// RIL.FTPDST
	public void rrilftpdst() {
		jax.£jaxdsogg.£jaxd1.eval(txt.get(13));
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.FTPDST) NOTIFY(X1RL001)");
		jax.£jax_addo();
	}

	// RIL.DIS
	public void rrildis() {
		jax.£jaxdsogg.£jaxd1.eval(txt.get(14));
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.DIS) NOTIFY(X1RL001)");
		jax.£jax_addo();

	}

	// RIL.DISCON
	public void rrildiscon() {
		jax.£jaxdsogg.£jaxd1.eval(txt.get(17));
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.DISCON) NOTIFY(X1RL001)");
		jax.£jax_addo();

	}

	// RIL.ALL
	public void rrilall() {
		jax.£jaxdsogg.£jaxd1.eval(txt.get(6));
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.ALL) NOTIFY(X1RL001)");
		jax.£jax_addo();

	}

	// RIL.NFZ
	public void rrilnfz() {

		jax.£jaxdsogg.£jaxd1.eval(txt.get(11));
		jax.£jaxdsogg.£jaxop.eval("F(FBK;X1RIL_01;ATT.NFZ) NOTIFY(X1RL001)");
		jax.£jax_addo();

	}

	// ATT.SAV
	public void rattsav() {
		// cmd(5) already ends with the library and its trailing blanks from £inizi, so trimming
		// first gives the delete command, for example "DLTDTAARA DTAARA(SMESAVF/X1RL001F)" with
		// the default library.
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();
		// The area is deleted before it is created with the new VALUE, so a new forcing replaces
		// the old one. cmd(2) makes VALUE('SAV').
		exc.£exccm.eval(cmd.get(1).qTrim().s() + cmd.get(2).s());
		exc.£exc_m();
	}

	// ATT.FTP
	public void rattftp() {
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();
		exc.£exccm.eval(cmd.get(1).qTrim().s() + cmd.get(3).s());
		exc.£exc_m();
	}

	// ATT.FTPDST
	public void rattftpdst() {
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();
		exc.£exccm.eval(cmd.get(1).qTrim().s() + cmd.get(7).s());
		exc.£exc_m();
	}

	// ATT.FTPINT
	public void rattftpint() {
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();
		exc.£exccm.eval(cmd.get(1).qTrim().s() + cmd.get(8).s());
		exc.£exc_m();
	}

	// ATT.DIS
	public void rattdis() {
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();
		exc.£exccm.eval(cmd.get(1).qTrim().s() + cmd.get(9).s());
		exc.£exc_m();
	}

	// ATT.DISCON
	public void rattdiscon() {
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();
		exc.£exccm.eval(cmd.get(1).qTrim().s() + cmd.get(10).s());
		exc.£exc_m();
	}

	// ATT.ALL
	public void rattall() {
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();
		exc.£exccm.eval(cmd.get(1).qTrim().s() + cmd.get(4).s());
		exc.£exc_m();
	}

	// ATT.NFZ
	public void rattnfz() {

		// Only the delete runs here. With the area gone, imp0 falls into its catch and RIL.NXT
		// sees blanks, so no forcing is applied.
		exc.£exccm.eval(cmd.get(5).qTrim().s() + cmd.get(6).s());
		exc.£exc_m();

	}

	public void imp0() {
		jax.£jax_imp0();
		// Builds a "library/X1RL001F" name from dati(9), which £inizi fills, into vx1rl001.
		// x1rl001Area is declared with external name #vx1rl001, so this must come before in().
		vx1rl001.eval(dati.get(9).qTrim().s() + "/X1RL001F");

		try {
			x1rl001Area.in();
		} catch (OperatingSystemMessageException e) {
			// missing data area: no forcing active
			switch (e.getMessageName()) {
			default:
				x1rl001Area.get().eval("");
			}
		}

	}

	public void fin0() {
		jax.£jax_fin0();
	}

	public void £inizi() {
		// Translation runs only when ££b£2i is not blank, and it happens before jax is set up and
		// before the data call.
		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jax.£jax_inzp();
		jax.£jax_inz();
		funzParm.eval("DAT");
		// X1TRU_K is called with function DAT and fills savLibs, mails, texts and dati. Only
		// dati(9) is read in this program.
		qRPJ.qCall("X1TRU_K", new QData[] { funzParm, savLibs, mails, texts, dati });

		if (dati.get(9).eq("")) {
			// SMESAVF is the fallback when the call returns no library in dati(9).
			dati.get(9).eval("SMESAVF");
		}
		// Adds the library to the fixed prefixes of the create and delete commands. The untrimmed
		// dati(9) brings trailing blanks, which the ATT methods remove with qTrim.
		cmd.get(1).eval(cmd.get(1).qTrim().s() + dati.get(9).s());
		cmd.get(5).eval(cmd.get(5).qTrim().s() + dati.get(9).s());

	}

	// traduzione dei testi del programma
	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(u13mb);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bio.eval(txt);
		// Passes the declared element count of txt, 20, so all slots, including unused ones, go
		// through aua3b and are copied back into txt.
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3b.£a£b();
		txt.eval(aua3b.£a£bio);

	}

	public void £jax_log() {
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3Aua3B aua3b;
	@Inject
	private ua3DA8 da8;
	@Inject
	private ua3EXC exc;
	@Inject
	private ua3G54 g54;
	/**
	 * Program name sent as the object code in the text-translation request.
	 */
	@DataDef(length = 10, value = "X1RIL_01  ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "SRC_SYS   ")
	private QCharacter u13fi;
	/**
	 * Row and option texts are read by one-based index. Slots 18 to 20 have no value.
	 */
	@DataDef(dimension = 20, length = 100, //
			values = { //
					/* 01 */ "Nessuna operazione prevista", //
					/* 02 */ "Problemi nella distribuzione dell'ultimo rilascio", //
					/* 03 */ "del", //
					/* 04 */ "Forza solo la preparazione", //
					/* 05 */ "Forza solo la pubblicazione", //
					/* 06 */ "Forza preparazione e pubblicazione", //
					/* 07 */ "Preparazione rilascio", //
					/* 08 */ "Pubblicazione rilascio", //
					/* 09 */ "Preparazione e pubblicazione rilascio", //
					/* 10 */ " (forzatura)", //
					/* 11 */ "Elimina forzature", //
					/* 12 */ "Forza solo la pubblicazione interna (DVD)", //
					/* 13 */ "Forza solo la pubblicazione distribuzione (WEB)", //
					/* 14 */ "Disattiva prossimo evento", //
					/* 15 */ "Pubblicazione Distribuzione (WEB)", //
					/* 16 */ "Pubblicazione Interna (DVD)", //
					/* 17 */ "Disattiva in modalità persistente." //
			})
	private QArray<QCharacter> txt;
	/**
	 * Command fragments put together as cmd(1) or cmd(5), then the library, then a suffix. Slots
	 * 2, 3, 4, 7, 8, 9 and 10 each set one forcing value, and slot 6 closes the delete command.
	 */
	@DataDef(dimension = 20, length = 100, //
			values = { //
					/* 01 */ "CRTDTAARA DTAARA(", //
					/* 02 */ "/X1RL001F) TYPE(*CHAR) LEN(100) VALUE('SAV')", //
					/* 03 */ "/X1RL001F) TYPE(*CHAR) LEN(100) VALUE('FTP')", //
					/* 04 */ "/X1RL001F) TYPE(*CHAR) LEN(100) VALUE('ALL')", //
					/* 05 */ "DLTDTAARA DTAARA(", //
					/* 06 */ "/X1RL001F)", //
					/* 07 */ "/X1RL001F) TYPE(*CHAR) LEN(100) VALUE('FTPDST')", //
					/* 08 */ "/X1RL001F) TYPE(*CHAR) LEN(100) VALUE('FTPINT')", //
					/* 09 */ "/X1RL001F) TYPE(*CHAR) LEN(100) VALUE('DIS')", //
					/* 10 */ "/X1RL001F) TYPE(*CHAR) LEN(100) VALUE('DISCON')" //
			})
	private QArray<QCharacter> cmd;

	@DataDef(length = 10)
	private QCharacter funzParm;
	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> savLibs;

	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> mails;

	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> texts;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> dati;

	/**
	 * Twenty-one characters hold a ten-character library, the slash and the ten-character X1RL001F
	 * name.
	 */
	@DataDef(length = 21)
	private QCharacter vx1rl001;

	/**
	 * Holds the forcing value. Blank means no forcing is active.
	 */
	@DataDef(externalName = "#vx1rl001", length = 100)
	private transient QDataArea<QCharacter> x1rl001Area;

	@DataDef(length = 10)
	private QCharacter funz;
	@DataDef(length = 10)
	private QCharacter metodo;
	@DataDef(length = 10)
	private QCharacter rilascio;
	@DataDef(precision = 8, packed = true)
	private QDecimal dataRilascio;
	@DataDef(length = 1)
	private QCharacter indicatore35;

}
