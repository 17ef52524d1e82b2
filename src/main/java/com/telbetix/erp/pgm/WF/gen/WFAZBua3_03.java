/*
 * Serves a workflow request in one of two modes chosen by the function parameter: MSG shows a
 * message, and CHK evaluates a check condition, each for the commitment named by key 1 of the
 * request data. _main first unpacks £funw1 into the £fund1 structure through imp1, then
 * dispatches. Both modes read the commitment through letimp, which chains WFIMPE0L and passes its
 * order number to £if1, which calls B£IF1_SM and possibly B£DEC5. On success the method attribute
 * is written through wriatt, and the F2 lock on key 1 is released through £Wfa. The wforte, wfatti
 * and wfimpe records are shared state filled by these reads.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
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

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFAZB£_03")
public class WFAZBua3_03 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label targets for qJump and qLabel: G9VISMSG and G9VISCHK mark the end of vismsg and vischk,
	 * so a NO reply from the tag read skips the rest of the method, and G9MAIN marks the end of
	 * _main.
	 */
	public enum TAG {
		G9VISMSG, G9MAIN, G9VISCHK
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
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
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3IF4 £If4;

	/**
	 * Keyed access to the commitment file; letimp chains it by çimpe and then reads the order
	 * number from wfimpe.f2nord.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	@DataDef(length = 10, value = "WFAZB£_03 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;
	/**
	 * Order record sent to B£IF1_SM through £pdsds and copied back after the call; vischk uses its
	 * f1nord as the condition code for £G91.
	 */
	private WFORTE0F wforte;
	/**
	 * Activity record filled by the £If4 read in letatt, which supplies the order and commitment
	 * keys.
	 */
	private WFATTI0F wfatti;
	private WFIMPE0F wfimpe;
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> çute;
	/**
	 * Attribute method taken from key 2; when it is blank, vismsg finds the commitment from the
	 * activity instead.
	 */
	@DataDef(length = 15)
	private QCharacter attmet;
	@DataDef(length = 10)
	private QCharacter xxmess;
	/**
	 * Holds first the condition text taken from £funw2 and then the £G91 reply, where "1" means
	 * the check passed.
	 */
	@DataDef(length = 500)
	private QCharacter ççchk;
	@DataDef(length = 512)
	private QCharacter savfun;
	@DataDef(length = 10)
	private QCharacter çnord;
	@DataDef(length = 10)
	private QCharacter çimpe;
	/**
	 * First character of £if1cd, tested for the "%" prefix in £if1 and cleared when £if1 ends.
	 */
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
	 * Counter for the single pass that calls B£GGP0.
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
	 * One-character mode passed to B£DEC5; £if1 sets it to "I" for a "%"-prefixed code and clears
	 * it on exit.
	 */
	@DataDef(length = 1)
	private QCharacter £decr4;
	@DataDef(length = 10)
	private QCharacter £if1r1;
	@DataDef(length = 2)
	private QCharacter £if1r2;
	@DataDef(length = 10)
	private QCharacter £if1r3;

	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm,
				£Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {
		// imp1 must run first, because both modes read keys and texts from £fund1, which it fills
		// from £funw1.
		imp1();
		if (£Fun.£funfu.eq("MSG")) {
			vismsg();
		} else if (£Fun.£funfu.eq("CHK")) {
			vischk();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets last-record on so the program ends after this call; a function other than MSG or
		// CHK reaches this point having run only imp1.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * With a non-blank method, the tag read on key 1 must not reply NO, or the method skips to its
	 * end label; the commitment key is then key 1 itself. With a blank method, the commitment
	 * comes from the activity whose progressive is key 1, and no attribute is written and no
	 * unlock is done.
	 */
	public void vismsg() {

		// * — INIZIALIZZAZIONE ————*
		attmet.clear();
		xxmess.clear();
		// * — ESTRAGGO DATI RICHIESTA POSIZIONALE ————*
		attmet.movel(£Fun.£fund1.£funk2, true);
		if (attmet.ne(Specials.BLANKS)) {
			// * — LESTO CON TAG ALTRI ELEMENTI —*
			£Wfc.£wfcfu.eval("TLI");
			£Wfc.£wfcme.eval(attmet);
			£Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
			£Wfc.£wfclc.eval("");
			£Wfc.£wfc();
			xxmess.movel(£Wfc.£wfcms, true);
			if (xxmess.eq("NO")) {
				qRPJ.qJump(TAG.G9VISMSG);
			}
			// * — PARTO CON RICERCA IMPEGNO —*
			çimpe.eval(£Fun.£fund1.£funk1);
			letimp();
		} else {
			// * — SENZA ATTRIBUTO RICERCO L'IMPEGNO DALL'ATTIVITÀ —*
			letatt();
		}
		// The message title defaults to INFO when no method is passed.
		if (£Fun.£funme.eq(Specials.BLANKS)) {
			£Dms.£dmsti.movel("INFO", true);
		} else {
			£Dms.£dmsti.eval(£Fun.£funme);
		}
		// A non-blank key 3 names the message file, with key 4 as the message id; otherwise the
		// text in £funps is shown directly.
		if (£Fun.£fund1.£funk3.ne(Specials.BLANKS)) {
			// * — LANCIO SUBR PER EXTRAZIONE INFO DI SCARICO MESSAGGIO —*
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsfi.eval(£Fun.£fund1.£funk3);
			£Dms.£dmsme.eval(£Fun.£fund1.£funk4);
			£Dms.£dmste.eval(Specials.BLANKS);
			£Dms.£dmsg();
		} else {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmste.eval(£Fun.£fund1.£funps);
			£Dms.£dmsfi.eval(Specials.BLANKS);
			£Dms.£dmsme.eval(Specials.BLANKS);
			£Dms.£dmsg();
		}
		// * — DEVO SCRIVERE ATTRIBUTO METODO —*
		if (attmet.ne(Specials.BLANKS)) {
			// * — SE METODO CONF E RITORNO DIVERSO DA F06 NON SCRIVE —*
			if (£Fun.£funme.eq("CONF") && £Dms.£dmsrc.ne("F06")) {
			} else {
				// With method CONF the attribute is written only if the message returned F06; any
				// other method writes it whatever the return.
				£Wfc.£wfcme.eval(attmet);
				wriatt();
			}
			// * — SBLOCCO RECORD —*
			£Wfa.£wfafu.eval("LCK");
			// Releases (LCK/UNL) the F2 lock keyed by key 1, whether or not the attribute was
			// written.
			£Wfa.£wfame.eval("UNL");
			£Wfa.£wfadi.£wfaia.eval("F2");
			£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			£Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
			£Wfa.£wfa();
		}
		qRPJ.qLabel(TAG.G9VISMSG);
	}

	/**
	 * Evaluates the CHK( condition carried in £funw2 for the commitment given by key 1, against
	 * the order number that letimp's call into B£IF1_SM left in wforte. A reply other than "1"
	 * shows the error message the same way vismsg does.
	 */
	public void vischk() {

		// * — SERVIZIO MESSAGGIO VISUALIZZABILE —*
		// * — ESTRAGGO DATI RICHIESTA POSIZIONALE —*
		attmet.movel(£Fun.£fund1.£funk2, true);
		// * — LESTO CON TAG ALTRI ELEMENTI —*
		£Wfc.£wfcfu.eval("TLI");
		£Wfc.£wfcme.eval(attmet);
		£Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
		£Wfc.£wfclc.eval("");
		£Wfc.£wfc();
		xxmess.movel(£Wfc.£wfcms, true);
		if (xxmess.eq("NO")) {
			qRPJ.qJump(TAG.G9VISCHK);
		}
		// * — PARTO CON RICERCA IMPEGNO —*
		çimpe.eval(£Fun.£fund1.£funk1);
		letimp();
		// * — LANCIO CHECK ONLINE ——*
		ççchk.clear();
		// Extracts the CHK( attribute from £funw2 through p_rxatt and passes the result to p_rxsoc
		// before storing it.
		ççchk.eval(£Jax.p_rxsoc(£Jax.p_rxatt(£Fun.£funw2.s(), "CHK(", " ", null, null).s(), null));
		// Turns each "#" into "&", so a condition written with # reaches £G91 with &.
		ççchk.xlate("#", "&", ççchk);
		// * — VALORIZZO DS CONDIZIONE —*
		£G91.£g91fu.eval("CND");
		£G91.£g91me.eval("TRA");
		£G91.£g91si.eval(ççchk);
		£G91.£g91ds.£g91co.eval(Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(Specials.BLANKS);
		// Condition type F1 with the order number as code, so the condition is evaluated against
		// that order.
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		// * — VALUTO RISPOSTA —*
		ççchk.eval(£G91.£g91so);
		// * — IN CASO DI RISPOSTA NEGATIVA SCARICO IL MESSAGGIO D'ERRORE —*
		if (ççchk.ne("1")) {
			if (£Fun.£funme.eq(Specials.BLANKS)) {
				£Dms.£dmsti.movel("INFO", true);
			} else {
				£Dms.£dmsti.eval(£Fun.£funme);
			}
			if (£Fun.£fund1.£funk3.ne(Specials.BLANKS)) {
				// * — LANCIO SUBR PER EXTRAZIONE INFO DI SCARICO MESSAGGIO —*
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsfi.eval(£Fun.£fund1.£funk3);
				£Dms.£dmsme.eval(£Fun.£fund1.£funk4);
				£Dms.£dmste.eval(Specials.BLANKS);
				£Dms.£dmsg();
			} else {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmste.eval(£Fun.£fund1.£funps);
				£Dms.£dmsfi.eval(Specials.BLANKS);
				£Dms.£dmsme.eval(Specials.BLANKS);
				£Dms.£dmsg();
			}
		}
		// * — DEVO SCRIVERE ATTRIBUTO METODO —*
		if (ççchk.eq("1") || £Dms.£dmsrc.eq("F06")) {
			// Written when the check passed or when the error message returned F06; unlike in
			// vismsg, the unlock below always follows.
			£Wfc.£wfcme.eval(attmet);
			wriatt();
		}
		// * — SBLOCCO RECORD —*
		£Wfa.£wfafu.eval("LCK");
		£Wfa.£wfame.eval("UNL");
		£Wfa.£wfadi.£wfaia.eval("F2");
		£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
		£Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
		£Wfa.£wfa();
		qRPJ.qLabel(TAG.G9VISCHK);
	}

	public void £inizi() {

	}

	/**
	 * Copies the raw request into £fund1 so its subfields (keys 1 to 4 and £funps) can be read,
	 * and clears both lookup keys so a previous call's values are not reused.
	 */
	public void imp1() {

		£Fun.£fund1.eval(£Fun.£funw1);
		çnord.clear();
		çimpe.clear();
	}

	/**
	 * Reads the activity whose progressive is key 1 through £If4, takes the order and commitment
	 * numbers from wfatti, and then reads the commitment.
	 */
	public void letatt() {

		// * — LEGGO ATTIVITÀ DA PROGRESSIVO —*
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		£If4.£if4();
		// * — ESTRAGGO DATI PER RICERCA IMPEGNO —*
		çnord.eval(wfatti.f4nord);
		çimpe.eval(wfatti.f4impe);
		letimp();
	}

	/**
	 * Calls £if1 with blank function and method, so wforte is refreshed for the commitment's
	 * order.
	 */
	public void letimp() {

		// * — CHIAVE PER IMPEGNO —*
		wfimper.chain(çimpe);
		// * — LEGGO IMPEGNO —*
		£if1fu.eval(Specials.BLANKS);
		£if1me.eval(Specials.BLANKS);
		£if1cd.eval(wfimpe.f2nord);
		£if1();
	}

	/**
	 * Writes the attribute in two £Wfc calls: CLEAR with method DIC on commitment çimpe, then WRI,
	 * which reuses the method and commitment left in £Wfc by the first call.
	 */
	public void wriatt() {

		// * — SCRIVO MESSAGGIO CON ATTRIBUTO IN DIC SUFFISSO —*
		// * — SCRIVO DIC —*
		£Wfc.£wfcfu.eval("CLEAR");
		£Wfc.£wfcme.eval("DIC");
		£Wfc.£wfclc.eval(Specials.BLANKS);
		£Wfc.£wfcdi.£wfcim.eval(çimpe);
		£Wfc.£wfc();
		// * — SCRIVO SUFFISSO —*
		£Wfc.£wfcfu.eval("WRI");
		£Wfc.£wfclc.eval("");
		£Wfc.£wfc();
	}

	public void £jax_log() {

	}

	/**
	 * Calls B£IF1_SM on the code in £if1cd, then B£DEC5 when a decoding mode applies. A leading
	 * "%" marks the code for decoding: for "%A12345", qSubst(2, 9) leaves "A12345", mode "I" is
	 * set, indicator 36 is forced on, and B£DEC5 runs only if indicator 35 is off. A plain code
	 * leaves the mode blank and skips B£DEC5. A caller-set £decr4 skips the first block and runs
	 * B£DEC5 with that mode.
	 */
	public void £if1() {

		if (£decr4.eq(Specials.BLANKS)) {
			£if101.movel(£if1cd);
			if (£if101.eq("%")) {
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			// * — DEFAULT DA DS DI PROGRAMMA —*
			if (£if1am.eq(Specials.BLANKS)) {
				// Without a caller name, the program name from the program data structure is used.
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			pgm.movel("B£IF1_SM", true);
			//*   Controllo se passato da MAIN o da altri.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				// When ££b£2j is "1", indicator 37 is passed as the call's error indicator;
				// otherwise it is switched off first and the call gets none.
				£if1de.eval(Specials.BLANKS);
				// wforte travels through £pdsds and is copied back after the call, so changes made
				// by the called program reach it.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(
						pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
								£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro },
						qRPJ.qIN.get(37));
				// Indicators 36 and 35 take the flags returned in £if136 and £if135; 35 later
				// decides whether B£DEC5 runs.
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1de.eval(Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd,
						£if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			//* — GENERO MESSAGGIO —*
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				// Runs once (counter 1 to 1), and only while qRunnable holds, calling B£GGP0 with
				// the program name when the call set indicator 37.
				for (£mu_£if1_1.eval(1); qRPJ.qRunnable() && £mu_£if1_1.le(1); £mu_£if1_1.plus(1)) {
					£ggpnp.eval(pgm);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
				}
			}
		}
		if (£if101.eq("%")) {
			qRPJ.qIN.get(36).movel(Specials.ON);
		}
		//* — ESEGUO CALCOLI E PREPARO ANOMALIE —*
		if (£decr4.ne(Specials.BLANKS) && £if101.ne("%") || £if101.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF)) {
			//*   Controllo se passato da MAIN o da altri.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				// B£DEC5 runs when the mode is set without a "%" prefix, or when the prefix is
				// present and indicator 35 is off; && binds tighter than || in this test.
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });
			}
		}
		//* — AZZERO STRUTTURA DECR4 —*
		£decr4.clear();
		// Resets mode, prefix, caller name, co and ri so the next call starts from defaults;
		// £if1cd, £if1fu and £if1me are not reset here.
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}
}
