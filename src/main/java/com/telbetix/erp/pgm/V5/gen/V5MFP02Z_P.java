/*
 * Runs one check step on the caller's £FUN parameters. Before _main, the caller's £funw1 is copied
 * into the £fund1 structure, and after _main it is copied back, so flags that _main sets in £fund1
 * reach the caller through £funw1. _main clears the result flags and passes £funw2 to the G30
 * module with function COS and method MODF. It then records whether G30 returned a message and
 * whether its returned command matched keyModule.£f12. The translation routines replace the sk_txt
 * and typeRows texts through the A module.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5MFP02Z_P")
public class V5MFP02Z_P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3G30 g30ProcessModule;

	// -----------------------------------------------------------
	// Dichiarazioni dati
	// -----------------------------------------------------------

	@DataDef(length = 10, value = "V5MFP02Z_P")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * 30 entries of 80 characters with one preset text; the entry at index 1 is passed as the G30
	 * title in ctr_par.
	 */
	@DataDef(dimension = 30, length = 80, values = "PARAMETRO PROGRAMMA V5AT02Z")
	private QArray<QCharacter> sk_txt;

	/**
	 * 200 entries of 70 characters, of which three are preset; £iniztr sends all 200 for
	 * translation because it passes qElem(typeRows) as the count.
	 */
	@DataDef(dimension = 200, length = 70, values = { "Tipo Riga Bolla               TSV5B               00003 O",
			"Tipo Ordine                   TAV5D               00003 O", "Tipo Riga Ordine              TSV5B               00003 O" })
	private QArray<QCharacter> typeRows;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	@Entry
	public QData[] _params() {
		// The order of this array is the order of the call parameters: £funw1 and £funw2 come
		// last, after the six single fields.
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms, functionModule.£funfi, functionModule.£funcm,
				functionModule.£funw1, functionModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// Runs before _main, so the routines below read and set £fund1 instead of the raw £funw1
		// parameter; _exit copies the result back.
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
	}

	@Main
	public void _main() {

		// inizializzo variabili;
		imp_ini();

		// controllo i parametri;
		ctr_par();

		// chiudo il programma
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void imp_ini() {
		// Resets both result flags and the message and file fields, so a value left from an
		// earlier call cannot carry over; ctr_par then sets the flags again.
		functionModule.£fund1.£fun35.clear();
		functionModule.£fund1.£fun36.clear();
		functionModule.£funme.clear();
		functionModule.£funfi.clear();
	}

	public void ctr_par() {

		g30ProcessModule.£g30fu.eval("COS");
		g30ProcessModule.£g30me.eval("MODF");
		g30ProcessModule.£g30ti.eval(sk_txt.get(1));
		g30ProcessModule.£g30co.eval(functionModule.£funw2);
		// Every G30 input must be set before this call, because its outputs £g30ms, £g30cm and
		// £g30co are read right after it.
		g30ProcessModule.£g30();

		// Indicator 35 is on exactly when G30 returned a non-blank message, and that state is
		// copied into £fun35 for the caller.
		if (g30ProcessModule.£g30ms.ne(Specials.BLANKS))
			qRPJ.qIN.get(35).eval(Specials.ON);
		else
			qRPJ.qIN.get(35).eval(Specials.OFF);

		functionModule.£fund1.£fun35.eval(qRPJ.qIN.get(35));

		// £fun36 goes on only when there was no message and the returned command equals £f12. In
		// every other case, including when a message came back, £funw2 takes the code G30
		// returned, which replaces the code the caller sent in.
		if (!qRPJ.qIN.get(35).b() && g30ProcessModule.£g30cm.eq(keyModule.£f12))
			functionModule.£fund1.£fun36.eval(Specials.ON);
		else
			functionModule.£funw2.eval(g30ProcessModule.£g30co);
	}

	public void £inizi() {
		// Translation runs only when ££b£2i is not blank; £iniztr also passes the same field as
		// £a£bi_li.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		dmsRelease.movel("V3R1");

		// dmsPath
		dmsPath.movel(Specials.BLANKS, true);
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANKS)) {
		}

	}

	public void £iniztr() {

		// traduzione testi sk_txt
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The whole array goes into £a£bio with qElem giving its count of 30, and once £a£b
		// returns, the result is copied back over sk_txt.
		aModule.£a£bio.eval(sk_txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aModule.£a£b();
		sk_txt.eval(aModule.£a£bio);

		// traduzione schiera £30A
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(typeRows);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(typeRows));
		aModule.£a£b();
		typeRows.eval(aModule.£a£bio);

	}

}
