/*
 * Rewrites selected fields of a cqncogr record using a status code supplied by the caller, but
 * only when it is invoked with function CHG and method STA. imp1 first loads the caller's £funw1
 * buffer into £fund1 and takes the status from its £funps string. fchgsta then runs letatt and
 * letimp, which read a wfimper record and pass its f2nord value through £if1's external call; that
 * call's exchange buffer is copied back into wforte. The wforte.f1cdma value keys the cqncogr
 * chain, the status is looked up in table B£WNC through £Rites, and the record is updated.
 * Indicators 35, 36 and 37 carry call and lookup outcomes between these steps.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQNCOG0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * All working state lives in instance fields, so the subroutines pass data by reading and writing
 * these fields rather than through parameters or return values.
 */
@Program(name = "WFAZCQ_01")
public class WFAZCQ_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives access to the numbered indicators (qIN), external calls (qCall) and the found status
	 * of a chain; indicators 35, 36 and 37 are shared by all the subroutines.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the £pdsds exchange buffer passed to the IF1 program and the default caller name
	 * used when £if1am is blank.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * When its ££b£2j flag is "1", the external calls in £if1 are made with indicator 37 as an
	 * extra argument.
	 */
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	/**
	 * Holds the entry work buffers £funw1 and £funw2 and the structured copy £fund1 that imp1
	 * fills.
	 */
	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	/**
	 * Table lookup used by fchgsta; the result is read from £ritli.
	 */
	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3WFA £Wfa;

	@Inject
	private ua3WFB £Wfb;

	@Inject
	private ua3WFC £Wfc;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3IF4 £If4;

	@Inject
	private ua3CRN £Crn;

	@Inject
	private ua3CRI £Cri;

	// ---------------------------------------------------------------------
	// Database files references
	// ---------------------------------------------------------------------
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	/**
	 * Keyed by the 15-character kknnoc value; fchgsta chains it and updates the record it finds.
	 */
	protected transient QKSDataSet<CQNCOG0L> cqncogr;

	// ---------------------------------------------------------------------
	// Variables used for BEGSR
	// ---------------------------------------------------------------------
	@DataDef(length = 10, value = "WFAZCQ_01 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;
	/**
	 * Receives the exchange buffer returned by the £if1 call, so its f1cdma must be read only
	 * after letatt has run.
	 */
	private WFORTE0F wforte;
	/**
	 * Read in letatt for f4impe, and read again in fchgsta for the three values written onto the
	 * updated record.
	 */
	private WFATTI0F wfatti;
	/**
	 * Holds the B£WNC table element for the current status; it is cleared when the lookup turns
	 * indicator 35 on.
	 */
	private Bua3W$DS b£w$ds;

	// ---------------------------------------------------------------------
	// Fields from *ENTRY
	// ---------------------------------------------------------------------
	@DataDef(length = 10)
	private QCharacter çfunpg;
	/**
	 * Together with çfunme, it must equal CHG and STA for _main to run the status change; any
	 * other pair only runs imp1.
	 */
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;

	// ---------------------------------------------------------------------
	// Data structures
	// ---------------------------------------------------------------------
	@DataDef(length = 512)
	private SAVFUN savfun;

	// ---------------------------------------------------------------------
	// Fields from $IF1 EXSR
	// ---------------------------------------------------------------------
	@DataDef(length = 1)
	private QCharacter £if101;
	@DataDef(length = 10)
	private QCharacter £if1am;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter £if1fu;
	@DataDef(length = 10)
	private QCharacter £if1me;
	@DataDef(precision = 1, packed = true)
	private QDecimal £if1nk;
	@DataDef(length = 10)
	private QCharacter £if1co;
	@DataDef(length = 2)
	private QCharacter £if1az;
	@DataDef(length = 10)
	private QCharacter £if1cd;
	@DataDef(length = 30)
	private QCharacter £if1de;
	@DataDef(length = 1)
	private QCharacter £if135;
	@DataDef(length = 1)
	private QCharacter £if136;
	@DataDef(length = 7)
	private QCharacter £if1ms;
	@DataDef(length = 10)
	private QCharacter £if1fi;
	@DataDef(length = 2)
	private QCharacter £if1cm;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ro;
	/**
	 * Loop counter for the GGP call: it starts at 1 with an upper bound of 1, so there is at most
	 * one pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£if1_1;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	/**
	 * A blank value on entry selects the full IF1 call; it is set to "I" when £if1cd starts with
	 * %.
	 */
	@DataDef(length = 1)
	private QCharacter £decr4;
	@DataDef(length = 10)
	private QCharacter £if1r1;
	@DataDef(length = 2)
	private QCharacter £if1r2;
	@DataDef(length = 10)
	private QCharacter £if1r3;

	// ---------------------------------------------------------------------
	// Work fields
	// ---------------------------------------------------------------------
	@DataDef(length = 10)
	private QCharacter çimpe;
	@DataDef(length = 2)
	private QCharacter çstat;
	/**
	 * Fifteen characters wide; it receives the 10-character f1cdma as the cqncogr key.
	 */
	@DataDef(length = 15)
	private QCharacter kknnoc;

	// ---------------------------------------------------------------------
	// *ENTRY procedure
	// ---------------------------------------------------------------------
	@Entry
	public QData[] _params() {
		// The parameter order defines the call interface, and imp1 depends on £funw1 arriving in
		// seventh position.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	// ---------------------------------------------------------------------
	// Program body
	// ---------------------------------------------------------------------
	@Main
	public void _main() {
		// Must run first, because it fills the £fund1 that letatt reads and sets the çstat that
		// fchgsta uses.
		imp1();
		if (çfunfu.eq("CHG") && çfunme.eq("STA")) {
			fchgsta();
		}
		// * End of processing
		qRPJ.qINRT.eval(Specials.ON);
	}

	// ---------------------------------------------------------------------
	// EXSR Subroutines
	// ---------------------------------------------------------------------

	public void £if1() {
		// *---------------------------------------------------------------
		// * Rinvio a programma esterno
		// *---------------------------------------------------------------
		if (£decr4.eq(Specials.BLANKS)) {
			// A leading % in the code marks a value that is shifted left by one position and
			// flagged for decoding.
			£if101.movel(£if1cd);
			if (£if101.eq("%")) {
				// Example: "%ABC123" becomes "ABC123", with the remaining positions padded.
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			// Defaults the caller name to the program name from the PDS when none was supplied.
			if (£if1am.eq(Specials.BLANKS)) {
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			pgm.movel("B\u00a3IF1_SM", true);
			// * IF1 con parametri estesi SM
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1de.eval(Specials.BLANKS);
				// * DEV - Se presenti dati criteri di ricerca li passo alla IF1
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				// Indicator 37 is passed as the extra argument, and the GGP block below tests it
				// after the call.
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
						£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro },
						qRPJ.qIN.get(37));
				// Copies the two flag outputs into indicators 36 and 35, which the checks further
				// down then read.
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				// * DEV - Restituisco ai dati del documento l'Articolo scelto
				wforte.eval(£Mub.£pdsds);
			} else {// IF1 standard
				// Forced off in this branch, so the GGP block below is skipped.
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1de.eval(Specials.BLANKS);
				// * DEV - Se presenti dati criteri di ricerca li passo alla IF1
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
						£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				// * DEV - Restituisco ai dati del documento l'Articolo scelto
				wforte.eval(£Mub.£pdsds);
			}
			// * Imposto campo per scrittura alla GESECG (uscita in memoria della IF1
			// standard)
			£if1me.move(" ");
			// * Gestione GGP
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				£mu_£if1_1.eval(1);
				// Trace: the counter is 1, passes le(1) once, becomes 2, and the loop ends;
				// qRunnable can end it earlier.
				while (qRPJ.qRunnable() && £mu_£if1_1.le(1)) {

					£ggpnp.eval(pgm);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					// Passes the name of the program just called, with a blank type and blank
					// parameters.
					qRPJ.qCall("B\u00a3GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					£mu_£if1_1.plus(1);

				}
			}
		}

		// *---------------------------------------------------------------
		// * Si è verificato un errore sulla IF1
		// *---------------------------------------------------------------
		if (£if101.eq("%")) {
			// This runs after 36 was copied from £if136, so a % code always leaves 36 on.
			qRPJ.qIN.get(36).movel(Specials.ON);
		}
		// *---------------------------------------------------------------
		// * Decrittografo il contenuto del campo se è una sequenza di ByT£2
		// *---------------------------------------------------------------
		if (£decr4.ne(Specials.BLANKS) && £if101.ne("%")
				|| £if101.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// Reached when a decode flag was set without a % prefix, or for a % code whose call
			// left 35 off; a % code with 35 on is not decoded.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				// Sends the current code, the format F1 and a blank output field to B£DEC5.
				qRPJ.qCall("B\u00a3DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B\u00a3DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });

			}
		}
		// Clearing here leaves £decr4 and £if1am blank for the next call, so the % check and the
		// caller default run again each time.
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}

	/**
	 * Depends on imp1 having set çstat and £fund1 beforehand.
	 */
	public void fchgsta() {
		// *---------------------------------------------------------------
		// * Subroutine Cambio Stato Ordine Personalizzata
		// *--------------------------------------------------------------
		// Gestione salvataggio Stato Ordine
		letatt();
		// Read after letatt because £if1 overwrites wforte with the returned exchange buffer.
		kknnoc.eval(wforte.f1cdma);
		cqncogr.chain(kknnoc);
		// Looks up element çstat in table B£WNC; indicator 35 on afterwards is treated as no
		// entry.
		£Rites.£ritst.eval("B\u00a3WNC");
		£Rites.£ritel.eval(çstat);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b£w$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b£w$ds.eval(£Rites.£ritli);
		}
		// Fields are filled only when the table entry has a value in position 10; update is called
		// whenever the order record was found.
		if (b£w$ds.t$b£w6.ne(Specials.BLANKS)) {
			// Position 10 of the element becomes nçlive, and çstat and three wfatti values are
			// copied along with it.
			cqncogr.get().nçlive.eval(b£w$ds.t$b£w6);
			cqncogr.get().nçstat.eval(çstat);
			cqncogr.get().nçuten.eval(wfatti.f4rise);
			cqncogr.get().nçdatm.eval(wfatti.f4dtin);
			cqncogr.get().nçoram.eval(wfatti.f4orin);
		}
		if (qRPJ.qFound(cqncogr).b()) {
			cqncogr.update();
		}

	}

	public void letatt() {
		// The key comes from £fund1.£funk1, which imp1 filled from the entry buffer.
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		£If4.£if4();
		// f4impe becomes the wfimper key that letimp uses.
		çimpe.eval(wfatti.f4impe);
		letimp();
	}

	public void letimp() {
		// Chains by çimpe; f2nord is then read from the current record.
		wfimper.chain(çimpe);
		£if1fu.eval(Specials.BLANKS);
		£if1me.eval(Specials.BLANKS);
		£if1cd.eval(wfimper.get().f2nord);
		£if1();
	}

	public void imp1() {
		// * Inizializzo i campi
		£Fun.£fund1.eval(£Fun.£funw1);
		çimpe.clear();
		çstat.clear();
		// The status comes from the £funps string via p_rxatt, using the ST( marker and a blank;
		// fchgsta writes it to nçstat and uses it as the table element.
		çstat.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "ST(", " ", null, null));
	}

	public void £inizi() {
		// *---------------------------------------------------------------
		// * Operazioni iniziali
		// *---------------------------------------------------------------
	}

	public void £jax_log() {
		// *---------------------------------------------------------------
		// * Log - se richiesto
		// *---------------------------------------------------------------
	}

	// =====================================================================
	// Inner classes
	// =====================================================================

	public static class Bua3W$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The six overlays cover positions 1 to 10 without gaps (1, 2-3, 4-5, 6-7, 8-9, 10);
		 * fchgsta reads only the last one.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;

		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;

	}

	/**
	 * Declared with no subfields; the savfun field gives it a length of 512.
	 */
	public static class SAVFUN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
