/*
 * Checks one parameter code that the caller passes in £funw2 by calling the £G30 routine with
 * function COS and method MODF, using the first configured text row as the parameter type. The
 * caller's £funw1 area is loaded into £fund1 before main and copied back after it, so the flags
 * £fun35 and £fun36 set during the check reach the caller. Indicator 35 shows whether £G30
 * returned a message. £fun36 is set when there was no message and F12 was the key returned. £inizi
 * and £iniztr can load sk_txt and tipoMfp from the application parameters of this program through
 * the £A£B routine.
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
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

@Program(name = "V5AT51Z_P")
public class V5AT51Z_P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/* modules */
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

	/* variables */
	@DataDef(length = 10, value = "V5AT51Z_P ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Thirty 80-character rows, and get(1) supplies the parameter type that ctr_par passes to
	 * £G30; £iniztr can overwrite the rows from the SK_TXT parameter.
	 */
	@DataDef(dimension = 30, length = 80, values = "PARAMETRO PROGRAMMA V5AT51Z")
	private QArray<QCharacter> sk_txt;
	/**
	 * Up to 200 rows of 70 characters; £iniztr can replace them from the £30A entry of the £G30
	 * parameter.
	 */
	@DataDef(dimension = 200, length = 70, values = "Tipo MFP                      TAP5M               00001 O")
	private QArray<QCharacter> tipoMfp;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;

	/* parameters */
	@Entry
	public QData[] _params() {
		// Position in this array fixes the order of the call parameters, so £funw2 is the eighth
		// argument and £funw1 the seventh.
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
				functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	/* entry */
	@PreMain
	public void _entry() {
		// Loads the caller's £funw1 into the £fund1 structure so its £fun35 and £fun36 subfields
		// can be set as flags during main.
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	/* exit */
	@PostMain
	public void _exit() {
		// Copies £fund1, with any flags set in main, back into £funw1 so the caller receives them.
		functionModule.£funw1.eval(functionModule.£fund1);
	}

	/* main */
	@Main
	public void _main() {
		// Clearing must come first, otherwise flags and messages left over in the passed areas
		// could survive a check that sets nothing.
		imp_ini();
		ctr_par();
		// Sets the last-record indicator so the program ends after this run.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Azzera indicatori e campi di ritorno
	 */
	public void imp_ini() {
		functionModule.£fund1.£fun35.clear();
		functionModule.£fund1.£fun36.clear();
		functionModule.£funme.clear();
		functionModule.£funfi.clear();
	}

	/**
	 * Controllo del parametro tramite £G30
	 */
	public void ctr_par() {
		// controllo parametro
		g30ProcessModule.£g30fu.eval("COS");
		// The fields of £G30 are set before the call; the code under check comes from the caller's
		// £funw2.
		g30ProcessModule.£g30me.eval("MODF");
		g30ProcessModule.£g30ti.eval((QString) sk_txt.get(1));
		g30ProcessModule.£g30co.eval(functionModule.£funw2);

		g30ProcessModule.£g30();

		// Any non-blank message from £G30 counts as a failed check and turns indicator 35 on; a
		// blank message turns it off.
		if (g30ProcessModule.£g30ms.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
		}

		functionModule.£fund1.£fun35.eval(qRPJ.qIN.get(35));

		// nessun messaggio e tasto F12
		if (!qRPJ.qIN.get(35).b() && g30ProcessModule.£g30cm.eq(keyModule.£f12.byteValue())) {
			// F12 with no message is reported through £fun36, and £funw2 is left as the caller
			// sent it.
			functionModule.£fund1.£fun36.eval(Specials.ON);
		} else {
			// Otherwise £funw2 takes the code as £G30 returned it, which may differ from the one
			// passed in.
			functionModule.£funw2.eval(g30ProcessModule.£g30co);
		}
	}

	/**
	 * Inizializzazione
	 */
	public void £inizi() {
		// Se ££B£2I non è blank -> £iniztr
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		// movel left-aligns V3R1 in the 10-character field and pads it with blanks.
		dmsRelease.movel("V3R1");
		dmsPath.movel(Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
	}

	/**
	 * Leggi tipi MFP dai parametri applicazione
	 */
	public void £iniztr() {
		// Eseguo la generica per leggere l'array del parametro dell'applicazione
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		// The list is taken from ££B£2I, which £inizi has already found non-blank before calling
		// this method.
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(sk_txt);
		// The element count comes from the array definition, 30 for sk_txt, so £A£B knows how many
		// rows £a£bio holds.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		// £A£B fills £a£bio, and the next statement copies it back into sk_txt.
		aModule.£a£b();
		// leggo sk_txt
		sk_txt.eval(aModule.£a£bio);

		// Eseguo la generica per leggere l'array del parametro "G30" dell'applicazione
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
		aModule.£a£bio.eval(tipoMfp);
		// Same read as above for the £G30 parameter, with a count of 200 to match tipoMfp.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tipoMfp));
		aModule.£a£b();
		// leggo i tipi MFP
		tipoMfp.eval(aModule.£a£bio);
	}
}
