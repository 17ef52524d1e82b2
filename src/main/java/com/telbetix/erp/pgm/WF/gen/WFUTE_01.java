/*
 * Finds the recipient users of a workflow record, or checks whether one user is a recipient,
 * driven by the mode in the first three characters of Uib.£uibds.£uibme. In LIS mode, lis builds a
 * sorted code list in uteCodes and returns it in £uibd1. In VER or APP mode, ver sets £uibk6 to
 * "1" or blanks, and may call lis itself for the check. The methods share working fields across
 * calls, and the order matters: imp1 must set ubValue first, and dettipgru must set tipins before
 * detinslis or detinsver branch on it. The record read through wfimper into wfimpe supplies the
 * recipient fields.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.XX.gen.AUTOAP3L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3IUP;
import com.telbetix.erp.module.XX.gen.ua3J15;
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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program entry class; its fields are working storage shared by every routine, so values set by
 * one routine (azi, sufagg, tipins, cntute) are read by the next.
 */
@Program(name="WFUTE_01")
public class WFUTE_01 extends RPJProgram {

	// --------------------------------------------------------------------------------
	// ! WFUTE_01 - Ricerca dei destinatari di un'istruzione
	// --------------------------------------------------------------------------------

	/* replaced fields */
	private final static long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/* replaced used programs */
	@Inject
	protected ua3MUB Mub;
	@Inject
	private ua3Bua3 B;
	@Inject
	private ua3JAX Jax;
	@Inject
	private ua3K04 K04;
	@Inject
	private ua3G61 G61;
	@Inject
	private ua3UI Ui;
	@Inject
	private ua3JA Ja;
	@Inject
	private ua3UIB Uib;
	@Inject
	private ua3UIC Uic;
	@Inject
	private ua3G96 G96;
	@Inject
	private ua3J15 J15;
	@Inject
	private ua3DMS Dms;
	@Inject
	private ua3DEC Dec;
	@Inject
	private ua3FUN Fun;
	@Inject
	private ua3OAV Oav;
	@Inject
	private ua3RITES Rites;
	@Inject
	private ua3Aua3B Ab;
	@Inject
	private ua3IUP Iup;
	@Inject
	private ua3WFA Wfa;
	@Inject
	private ua3G40 G40;
	@Inject
	private ua3AUA Aua;

	/* replaced dataSet/dataArea */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	/**
	 * After a successful chain on wfimper, the code reads the record's fields from wfimpe.
	 */
	protected transient QKSDataSet<AUTOAP3L> autoapr;

	/* replaced local fields */

	@DataDef(value = "WFUTE_01  ", length = 10)
	private QCharacter u13mb;
	@DataDef(value = "WFSRC     ", length = 10)
	private QCharacter u13fi;

	/* replaced tags */
	public enum TAG {
		G9VER,
		G9DETINSVER,
		G9MAIN,
		G9LIS,
	}

	/* replaced file records */
	private WFIMPE0L wfimpe;

	/* replaced work fields */

	@DataDef(dimension = 9999, length = 10, value = "*HIVAL")
	private QArray<QCharacter> uteCodes;
	/**
	 * Text table of 20 entries of 80 characters; £iniztr passes it through Ab and replaces it with
	 * the returned contents.
	 */
	@DataDef(dimension = 20, length = 80, values = { "No" })
	private QArray<QCharacter> txt;
	/**
	 * One-character suffix; when not blank, lis calls pgmagg, which builds the program name from
	 * it.
	 */
	@DataDef(length = 1)
	private QCharacter sufagg;
	@DataDef(length = 10)
	private QCharacter impeCode;
	@DataDef(length = 15)
	private QCharacter codi;
	/**
	 * Running count of loaded codes, which is also the uteCodes slot of the last code stored;
	 * callers reset it to 0 before loading.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cntute;
	/**
	 * Position inside the current page returned by G40, restarted at 1 for each page.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cntuteAux;
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_wfute_01_1;
	/**
	 * Scan index for the pass in lis that drops the f2rise code.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal arrayIndex;
	/**
	 * Function code handed to Aua.£auaaz in lisaut and in the B£P branch of ver.
	 */
	@DataDef(length = 10)
	private QCharacter xxfunz;
	/**
	 * Value code: a value starting with "POS" is read as a position in Aua.£au1 (for example
	 * "POS05" selects element 5); any other value goes to Aua.£auaop, or to Fun.£funk3.
	 */
	@DataDef(length = 5)
	private QCharacter xxvalo;
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_wfute_01_2;
	/**
	 * Two-digit packed position taken from characters 4-5 of xxvalo, so it holds 0 to 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal posau1;
	/**
	 * Two-character staging field used to move the digits of xxvalo into posau1.
	 */
	@DataDef(length = 2)
	private QCharacter workCode;
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_wfute_01_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_wfute_01_4;
	/**
	 * Recipient user code taken from £uibk2; ver runs both Oav lookups and the Aua and Fun checks
	 * with this code.
	 */
	@DataDef(length = 10)
	private QCharacter uteric;
	/**
	 * Result of the Oav lookup with attribute J/T01; ver compares it with the listed codes and
	 * with xxcodi.
	 */
	@DataDef(length = 10)
	private QCharacter utente;
	/**
	 * Result of the Oav lookup with attribute J/T02, compared with xxcodi for TA/B£*GU recipients.
	 */
	@DataDef(length = 10)
	private QCharacter gruute;
	/**
	 * Action code, taken from characters 5-7 of £uibme; for example "APP.ESE" gives "ESE".
	 */
	@DataDef(length = 3)
	private QCharacter azi;
	/**
	 * Recipient table, parameter and code triple chosen by detinsver; ver dispatches on it.
	 */
	@DataDef(length = 15)
	private QCharacter xxtipo;
	@DataDef(length = 15)
	private QCharacter xxpara;
	@DataDef(length = 15)
	private QCharacter xxcodi;
	@DataDef(precision = 5, packed = true)
	private QDecimal uteIndexValue;
	/**
	 * Name of the extra program built by pgmagg.
	 */
	@DataDef(length = 10)
	private QCharacter aggregateProgram;
	/**
	 * Caller's mode, saved while pgmagg temporarily switches £uibme to LIS.
	 */
	@DataDef(length = 10)
	private QCharacter savedMode;
	/**
	 * Last extra-program name whose call failed with message 00211; it persists across calls so
	 * that program is not called again.
	 */
	@DataDef(length = 14)
	private QCharacter lastProgram;

	/**
	 * Adjusted copy of f2stim used only inside dettipgru.
	 */
	@DataDef(length = 1)
	private QCharacter stimValue;
	/**
	 * Record kind A, B or C set by dettipgru; imp1 clears it, so it stays blank when dettipgru is
	 * skipped or matches no case.
	 */
	@DataDef(length = 1)
	private QCharacter tipins;
	/**
	 * One character compared with " ", "1" and "2" to pick the recipient fields in detinslis and
	 * detinsver.
	 */
	@DataDef(length = 1)
	private QCharacter ubValue;

	/**
	 * Copy of the whole interface structure, kept while ver calls lis, because lis overwrites
	 * £uibt1, £uibp1, £uibk1, £uibk4, £uibk5 and £uibd1.
	 */
	@DataDef(length = 31000)
	private QCharacter savedUib;
	@DataDef(length = 30000)
	private QCharacter savedDs1;

	/* replaced main parameters */

	@Entry
	public QData[] _params() {
		// Entry parameters, in call order; the routines read and return everything through
		// Uib.£uibds.
		return new QData[] { Uib.£uibds, Ja.jat$ds, Uib.£uibpr, Uib.£uibsu, Uib.£uibdo };
	}

	/* called procedures */
	public QIndicator p_£p004(final String f_msgid) {
		// Binds the procedure object on the first call and reuses it afterwards.
		if (p_£p004 == null)
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		return p_£p004.qExec(f_msgid);
	}

	@Inject
	public transient P_ua3P004 p_£p004;

	/**
	 * Main flow: imp1 runs first because lis and ver depend on ubValue; any mode other than LIS,
	 * VER or APP does nothing but reach the end label.
	 */
	@Main
	public void _main() {
		Jax.£jaxns.eval("1");
		// Must come before dispatch, since it clears tipins and loads ubValue.
		imp1();
		if (Uib.£uibds.£uibme.qSubst(1, 3).eq("LIS")) {
			lis();
		} else if (Uib.£uibds.£uibme.qSubst(1, 3).eq("VER") || Uib.£uibds.£uibme.qSubst(1, 3).eq("APP")) {
			ver();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);
	}

	/**
	 * Snapshot hook; only uteCodes is captured.
	 */
	@Snap
	public void _snap() {
		uteCodes.snap();
	}

	// --------------------------------------------------------------------------------
	// ! ELENCO UTENTI IN BASE A METODO DI DISTRIBUZIONE
	// --------------------------------------------------------------------------------
	public void lis() {
		// reset puts *HIVAL back in every slot, so empty slots sort last and mark the end of the
		// list.
		uteCodes.reset();
		impeCode.clear();
		sufagg.clear();
		azi.clear();
		azi.eval(Uib.£uibds.£uibme.qSubst(5, 3));

		// For an F2 request, £uibk1 is the record key. When the chain succeeds, detinslis rewrites
		// £uibt1, £uibp1 and £uibk1 from the record, so the block below dispatches on those
		// values. When the chain fails, £uibt1 stays "F2" and the list stays empty.
		if (Uib.£uibds.£uibt1.eq("F2")) {
			impeCode.movel(Uib.£uibds.£uibk1, true);

			wfimper.chain(impeCode);
			if (qRPJ.qFound(wfimper).b()) {
				sufagg.eval(wfimpe.f2fl13);
				detinslis();
			}
		}
		// A non-blank £uibk4 overrides the suffix taken from f2fl13; detinslis never sets £uibk4.
		if (Uib.£uibds.£uibk4.ne(BLANKS))
			sufagg.eval(Uib.£uibds.£uibk4);

		// *-*************************************************************
		// *- ELENCO UTENTI DELL'ORGANIGRAMMA
		// *-*************************************************************
		if (!Uib.£uibds.£uibt1.eq("F2")) {
			// ** se destinatario utente
			if ((Uib.£uibds.£uibt1.eq("TA") && Uib.£uibds.£uibp1.eq("B£U")) || Uib.£uibds.£uibt1.eq("UP")) {
				// SIU Load Utente singolo
				uteCodes.get(1).eval(Uib.£uibds.£uibk1);
			} else {
				// ** se destinatario gruppo organigramma
				if ((Uib.£uibds.£uibt1.eq("TA") && Uib.£uibds.£uibp1.eq("B£*GU"))
						|| (Uib.£uibds.£uibt1.eq(BLANKS) && Uib.£uibds.£uibp1.eq(BLANKS) && Uib.£uibds.£uibk1.eq("**"))
						|| (Uib.£uibds.£uibt1.eq("OJ") && Uib.£uibds.£uibp1.eq("*PGM"))) {
					// addute appends after cntute, so both are reset here; uteCodes was already
					// reset at the start of lis.
					codi.clear();
					cntute.eval(0);
					// ** Carico Tutti gli Utenti dell'Organigramma
					if (Uib.£uibds.£uibt1.eq("OJ") && Uib.£uibds.£uibp1.eq("*PGM"))
						codi.eval("**");
					else
						codi.eval(Uib.£uibds.£uibk1);
					// With codi "**", every user read is added; otherwise only users whose J/T02
					// value equals codi are added.
					addute();
					// ** se destinatario esterno
				} else if ((Uib.£uibds.£uibt1.eq("LI") && Uib.£uibds.£uibp1.eq("TAB£U"))
						|| (Uib.£uibds.£uibt1.eq("LI") && Uib.£uibds.£uibp1.eq("UP"))) {
					// Se destinatario e' un file esterno
					cntute.eval(0);
					// G40 returns the codes page by page: the first request uses method INZ, and
					// later requests use a blank method.
					cntuteAux.eval(0);
					G40.£g40me.eval("INZ");
					mu_wfute_01_1.eval(1);
					// DOW
					while (qRPJ.qRunnable()) {
						G40.£g40fu.eval("RIP");
						G40.£g40tp.eval(Uib.£uibds.£uibp1.qSubst(1, 2));
						G40.£g40pa.eval(Uib.£uibds.£uibp1.qSubst(3));
						G40.£g40cd.eval("");
						G40.£g40mv.eval(Uib.£uibds.£uibk1);
						G40.£g40();
						// Each page is read from its first entry, while cntute keeps growing; for
						// example, pages of 3 and 2 entries fill slots 1-3 and then 4-5.
						cntuteAux.eval(1);
						// DOW
						while (qRPJ.qRunnable()) {
							// £g40ne is the number of entries on this page.
							if (!cntuteAux.le(G40.£g40ds.£g40ne))
								break;

							cntute.eval(cntute.i() + 1);
							// The target uses the overall position cntute, while the page array
							// is read at the page position cntuteAux.
							uteCodes.get(cntute).eval(G40.£40a.get(cntuteAux));
							cntuteAux.plus(1);
						}
						// Any status other than CONT means the last page has been read.
						if (G40.£g40ms.ne("CONT"))
							break;

						G40.£g40me.eval("");
						mu_wfute_01_1.plus(1);
					}
					// *-*************************************************************
					// ** Se destinatario autorizzazioni di BU
					// *-*************************************************************
				} else if (Uib.£uibds.£uibt1.eq("TA") && Uib.£uibds.£uibp1.eq("B£P")) {
					// Lists users who pass Aua's check on the function and value for the code in
					// £uibk1.
					lisaut();

					// *-*************************************************************
					// ** Altri destinatari
					// *-*************************************************************
				} else {
					// Lists users who pass the Fun AUT/TST check against this request's table,
					// parameter and code.
					lisogg();
				}
			}
		}

		// For ubValue "2" with kind B, every code equal to f2rise is replaced by *HIVAL; the scan
		// stops at the first *HIVAL slot, which marks the end of the loaded codes.
		if (ubValue.eq("2") && tipins.eq("B")) {
			arrayIndex.eval(1);
			while (qRPJ.qRunnable() && !uteCodes.get(arrayIndex).eq(HIVAL)) {
				if (uteCodes.get(arrayIndex).eq(wfimpe.f2rise))
					uteCodes.get(arrayIndex).eval(HIVAL);
				arrayIndex.plus(1);
			}
		}

		qRPJ.qLabel(TAG.G9LIS);
		// Ascending sort; the *HIVAL slots, including any removed entries, move to the end, so the
		// codes stay contiguous from slot 1.
		uteCodes.sorta();
		// Before the extra program runs, £uibk5 defaults to the record code, and £uibk4 is
		// overwritten with ubValue.
		if (sufagg.ne(BLANKS)) {
			if (Uib.£uibds.£uibk5.eq(BLANKS))
				Uib.£uibds.£uibk5.eval(wfimpe.f2impe);
			Uib.£uibds.£uibk4.eval(ubValue);
			pgmagg();
		}
		// Returns the final list to the caller in £uibd1.
		Uib.£uibds.£uibd1.movea(uteCodes, true);
	}

	// --------------------------------------------------------------------------------
	// ! ELENCO UTENTI AUTORIZZATI ALL'ESECUZIONE DI UNA FUNZIONE SU UN OGGETTO
	// --------------------------------------------------------------------------------
	public void lisaut() {
		// Starts a fresh list; this drops anything lis loaded earlier.
		uteCodes.reset();
		cntute.eval(0);
		xxfunz.clear();
		xxvalo.clear();
		// The function defaults to the record's f2tran, and the value defaults to "T2".
		if (Uib.£uibds.£uibk2.ne(BLANKS))
			xxfunz.eval(Uib.£uibds.£uibk2);
		else
			xxfunz.eval(wfimpe.f2tran);
		if (Uib.£uibds.£uibk3.ne(BLANKS))
			xxvalo.eval(Uib.£uibds.£uibk3);
		else
			xxvalo.eval("T2");
		// Caricamento Lista Utenti dall'organigramma
		Iup.£iupdi.£iupi_fu.eval("SCA");
		Iup.£iupdi.£iupi_me.eval("SL");
		Iup.£iupdi.£iupi_cd.eval("");
		Iup.£iup();
		mu_wfute_01_2.eval(1);
		// DOW
		while (qRPJ.qRunnable()) {
			Iup.£iupdi.£iupi_fu.eval("SCA");
			Iup.£iupdi.£iupi_me.eval("RD");
			Iup.£iup();
			if (qRPJ.qIN.get(35).eq(ON))
				break;

			// Users at level "9" are skipped.
			if (!Iup.£iupdo.£iupo_lv.eq("9")) {
				Aua.£auara.eval(Uib.£uibds.£uibk1);
				Aua.£auaaz.eval(xxfunz);
				Aua.£auaut.eval(Iup.£iupdo.£iupo_cd);
				Aua.£auacs.clear();
				// £auac1 runs first for this user and function; the result is then read either
				// through £auac2 or through the £au1 position array.
				Aua.£auac1();
				if (xxvalo.qSubst(1, 3).ne("POS")) {
					Aua.£auaop.eval(xxvalo);
					Aua.£auac2();
					// A blank return code means the user is allowed.
					if (Aua.£auarc.eq(BLANKS)) {
						cntute.plus(1);
						uteCodes.get(cntute).eval(Iup.£iupdo.£iupo_cd);
					}
				} else {
					// For example, xxvalo "POS12" gives workCode "12" and posau1 12; the user is
					// kept only when element 12 of £au1 is "SI".
					posau1.eval(0);
					workCode.clear();
					workCode.eval(xxvalo.qSubst(4, 2));
					posau1.movel(workCode, true);
					if (Aua.£au1.get(posau1).eq("SI")) {
						cntute.plus(1);
						uteCodes.get(cntute).eval(Iup.£iupdo.£iupo_cd);
					}
				}
			}
			mu_wfute_01_2.plus(1);
		}
	}

	// --------------------------------------------------------------------------------
	// ! ELENCO UTENTI AUTORIZZATI ALL'OGGETTO DESTINATARIO
	// --------------------------------------------------------------------------------
	public void lisogg() {
		// Same scan as lisaut, but each user is tested by Fun, and the value defaults to "02".
		uteCodes.reset();
		cntute.eval(0);
		if (Uib.£uibds.£uibk3.ne(BLANKS))
			xxvalo.eval(Uib.£uibds.£uibk3);
		else
			xxvalo.eval("02");
		// Caricamento Lista Utenti dall'organigramma
		Iup.£iupdi.£iupi_fu.eval("SCA");
		Iup.£iupdi.£iupi_me.eval("SL");
		Iup.£iupdi.£iupi_cd.eval("");
		Iup.£iup();
		mu_wfute_01_3.eval(1);
		// DOW
		while (qRPJ.qRunnable()) {
			Iup.£iupdi.£iupi_fu.eval("SCA");
			Iup.£iupdi.£iupi_me.eval("RD");
			Iup.£iup();
			if (qRPJ.qIN.get(35).eq(ON))
				break;

			if (!Iup.£iupdo.£iupo_lv.eq("9")) {
				Fun.£funpg.eval("B£GES0X");
				Fun.£funfu.eval("AUT");
				Fun.£funme.eval("TST");
				Fun.£fund1.£funt1.eval(Uib.£uibds.£uibt1);
				Fun.£fund1.£funp1.eval(Uib.£uibds.£uibp1);
				Fun.£fund1.£funk1.eval(Uib.£uibds.£uibk1);
				Fun.£fund1.£funk3.eval(xxvalo);
				Fun.£fund1.£funk4.eval(Iup.£iupdo.£iupo_cd);
				Fun.£fun02();
				// A blank £fun35 means the test passed, so the user is added.
				if (Fun.£fund1.£fun35.eq(BLANKS)) {
					cntute.plus(1);
					uteCodes.get(cntute).eval(Iup.£iupdo.£iupo_cd);
				}
			}
			mu_wfute_01_3.plus(1);
		}
	}

	// --------------------------------------------------------------------------------
	// ! ELENCO DESTINATARI DI UNA FUNZIONE
	// --------------------------------------------------------------------------------
	public void addute() {
		// Caricamento Lista Utenti dall'organigramma
		Iup.£iupdi.£iupi_fu.eval("SCA");
		Iup.£iupdi.£iupi_me.eval("SL");
		Iup.£iupdi.£iupi_cd.eval("");
		Iup.£iup();
		mu_wfute_01_4.eval(1);
		// DOW
		while (qRPJ.qRunnable()) {
			Iup.£iupdi.£iupi_fu.eval("SCA");
			Iup.£iupdi.£iupi_me.eval("RD");
			Iup.£iup();
			if (qRPJ.qIN.get(35).eq(ON))
				break;

			if (!Iup.£iupdo.£iupo_lv.eq("9")) {
				// *-*************************************************************
				// *- Caso Funzione A TUTTI
				// *-*************************************************************
				if (codi.eq("**")) {
					cntute.plus(1);
					uteCodes.get(cntute).eval(Iup.£iupdo.£iupo_cd);
					// *-*************************************************************
					// *- Caso Funzione ad utente singolo
					// *-*************************************************************
				} else {
					// The Oav lookup with attribute J/T02 for each scanned user, compared with
					// codi.
					Oav.£oavfu.movel("ATT", true);
					Oav.£oavme.movel("V", true);
					Oav.£oavt1.movel("UP", true);
					Oav.£oavp1.movel("", true);
					Oav.£oavc1.movel(Iup.£iupdo.£iupo_cd, true);
					Oav.£oavlc.eval("Y");
					Oav.£oavat.eval("J/T02");
					Oav.£oav();
					if (Oav.£oavov.eq(codi)) {
						cntute.plus(1);
						uteCodes.get(cntute).eval(Iup.£iupdo.£iupo_cd);
					}
				}
			}
			mu_wfute_01_4.plus(1);
		}
	}

	// --------------------------------------------------------------------------------
	// ! VERIFICA SE L'UTENTE E' DESTINATARIO DI UN IMPEGNO. In entrata >>
	// !
	// ! uibme : Modo VER=verifica,APP=approva
	// ! uibk1 : codice impegno
	// ! uibk2 : codice utente ricevente
	// ! uibd1 : Dati impegno (se valorizzato)
	// ! uibk6 : Ok se 1
	// !
	// --------------------------------------------------------------------------------
	public void ver() {
		// ver sets £uibk6 to "1" when uteric is a recipient and to blanks otherwise, and jumps to
		// G9VER on early rejection. £uibk2 supplies the user and £uibk1 the record key.
		uteric.movel(Uib.£uibds.£uibk2, true); // Cod utente destinatario

		Oav.£oavfu.movel("ATT", true);
		Oav.£oavme.movel("V", true);
		Oav.£oavt1.movel("UP", true);
		Oav.£oavp1.movel("", true);
		Oav.£oavc1.movel(uteric, true);
		Oav.£oavlc.eval("Y");
		Oav.£oavat.eval("J/T01");
		// The first lookup uses attribute J/T01 and the second uses J/T02; otherwise the inputs
		// are the same.
		Oav.£oav();
		utente.movel(Oav.£oavov, true);

		// Gruppo dell'utente destinatario
		Oav.£oavfu.movel("ATT", true);
		Oav.£oavme.movel("V", true);
		Oav.£oavt1.movel("UP", true);
		Oav.£oavp1.movel("", true);
		Oav.£oavc1.movel(uteric, true);
		Oav.£oavlc.eval("Y");
		Oav.£oavat.eval("J/T02");
		Oav.£oav();
		gruute.movel(Oav.£oavov, true);

		// Working fields are cleared so values left by an earlier call cannot leak into this
		// check.
		azi.clear();
		azi.eval(Uib.£uibds.£uibme.qSubst(5, 3));

		xxtipo.clear();
		xxpara.clear();
		xxcodi.clear();
		impeCode.clear();
		sufagg.clear();
		// ! -------- Ricerca impegno su file WFIMPE0F al solo scopo di recuperare
		// le
		// ! tabelle dei destinatari nel caso in questione.

		if (Uib.£uibds.£uibd1.ne(BLANKS)) {
			// When the caller already supplies the record in £uibd1, the chain is skipped.
			wfimpe.eval(Uib.£uibds.£uibd1); // Impegno gia' recuperato
			impeCode.eval(wfimpe.f2impe);
		} else {
			impeCode.movel(Uib.£uibds.£uibk1, true); // Cod impegno
			wfimper.chain(impeCode); // File Impegni
			if (!qRPJ.qFound(wfimper).b()) {
				// Record not found: ver ends with £uibk6 as the caller passed it.
				qRPJ.qJump(TAG.G9VER);
			}
		}
		sufagg.eval(wfimpe.f2fl13);
		// ! ---------- Controlli su ulteriori filtri di appartenenza ----------
		// ! Coincidenza del metodo di distribuzione
		if (Uib.£uibds.£uibme.qSubst(1, 3).eq("APP")) // Approvazione
			Uib.£uibds.£uibk6.eval("1");
		else if (wfimpe.f2stim.eq("1") && (azi.eq("DIS") || azi.eq("ESE")))
			Uib.£uibds.£uibk6.eval("1");
		else if (wfimpe.f2stim.eq("2") && ((azi.eq("DIC") && wfimpe.f2fl05.ne("M"))
				|| (azi.eq("DIS") && wfimpe.f2fl05.eq("M")) || (azi.eq("RIA") && wfimpe.f2fl25.ne(BLANKS))
				|| azi.eq("ESE")))
			Uib.£uibds.£uibk6.eval("1");
		else if (wfimpe.f2stim.eq("3") && ((wfimpe.f2fl06.eq("1") && azi.eq("DIC") && wfimpe.f2fl05.ne("M"))
				|| (wfimpe.f2fl06.eq("1") && azi.eq("DIS") && wfimpe.f2fl05.eq("M")) || (wfimpe.f2fl06.eq(" ") && azi.eq("PRC"))
				|| (azi.eq("RIA") && wfimpe.f2fl25.ne(BLANKS)) || azi.eq("ESE") || azi.eq("ASS")))
			Uib.£uibds.£uibk6.eval("1");
		else if (wfimpe.f2stim.eq("4") && (azi.eq("ASS")
				|| (azi.eq("DIC") && wfimpe.f2fl06.eq("1") && wfimpe.f2fl05.ne("M") && wfimpe.f2fl07.eq(" "))
				|| (azi.eq("DIS") && wfimpe.f2fl06.eq("1") && wfimpe.f2fl05.eq("M") && wfimpe.f2fl07.eq(" "))
				|| (azi.eq("PRC") && wfimpe.f2fl06.eq(" ") && wfimpe.f2fl07.eq(" "))
				|| (azi.eq("ESE") && wfimpe.f2fl07.eq(" "))))
			Uib.£uibds.£uibk6.eval("1");
		else if (wfimpe.f2stim.eq("5") && azi.eq("ASS")) 
			Uib.£uibds.£uibk6.eval("1");
		else {
			// No status and action combination matched; for example, f2stim "1" with action DIC
			// falls through to here.
			Uib.£uibds.£uibk6.eval(BLANKS);
			qRPJ.qJump(TAG.G9VER);
		}
		// Extra rule for action ASS: with f2fl21 blank, f2stim must be 3-5; with "1", it must be
		// 3-4; with "2", it must be 3-5 and f2fl02 must be blank. Any other f2fl21 value passes.
		if (azi.eq("ASS")) {
			if (wfimpe.f2fl21.eq(BLANKS)) {
				if (wfimpe.f2stim.lt("3") || wfimpe.f2stim.gt("5")) {
					Uib.£uibds.£uibk6.eval(BLANKS);
					qRPJ.qJump(TAG.G9VER);
				}
			} else if (wfimpe.f2fl21.eq("1")) {
				if (wfimpe.f2stim.lt("3") || wfimpe.f2stim.gt("4")) {
					Uib.£uibds.£uibk6.eval(BLANKS);
					qRPJ.qJump(TAG.G9VER);
				}
			} else if (wfimpe.f2fl21.eq("2")) {
				if (wfimpe.f2stim.lt("3") || wfimpe.f2stim.gt("5") || wfimpe.f2fl02.ne(BLANKS)) {
					Uib.£uibds.£uibk6.eval(BLANKS);
					qRPJ.qJump(TAG.G9VER);
				}
			}
		}
		// ! --------- Analisi tabella personalizzazioni associata all'impegno
		// ------------
		detinsver(); // Determina tabelle personalizzazioni
		// When an extra program is set, membership is decided by the list itself. ver rebuilds the
		// list through lis in F2 mode (which re-reads the record by f2impe), restores the saved
		// interface, and clears £uibk6 if utente is not in the list.
		if (azi.ne("ASS") && sufagg.ne(BLANKS) && azi.ne("RIA")) {
			// Se collegato a programma di controllo (eccetto impegno
			// Assegnato): l'utente deve risultare nell'elenco destinatari
			Uib.£uibds.£uibk6.eval("1");
			savedUib.eval(Uib.£uibds);
			Uib.£uibds.clear();
			Uib.£uibds.£uibt1.eval("F2");
			Uib.£uibds.£uibp1.eval(wfimpe.f2timp);
			Uib.£uibds.£uibk1.eval(wfimpe.f2impe);
			lis();
			Uib.£uibds.eval(savedUib);
			uteIndexValue.eval(1);
			// Searches from slot 1 for utente, the J/T01 value, not the raw uteric.
			uteCodes.qLookup(utente, uteIndexValue, qRPJ.qIN.get(50));
			if (!uteCodes.qFound().b())
				Uib.£uibds.£uibk6.eval(BLANKS);
		} else if (azi.eq("RIA") && wfimpe.f2fl25.ne(BLANKS) && utente.eq(wfimpe.f2rise))
			// Impegno di Risposta
			Uib.£uibds.£uibk6.eval("1");
		else if (xxtipo.eq(BLANKS) && xxpara.eq(BLANKS) && xxcodi.eq(BLANKS)) {
			// The record gave no recipient triple, including the cases where detinsver bailed out.
			Uib.£uibds.£uibk6.eval(BLANKS);
		} else if (xxtipo.eq("OJ") && xxpara.eq("*PGM"))
			// No picking (accesso altro pgm)
			Uib.£uibds.£uibk6.eval("1");
		else if (xxtipo.eq(BLANKS) && xxcodi.eq("**")) {
			// No picking (all  utente)
			// Se gruppo=all id utente.riferimento. valido x tutti
		} else if ((xxtipo.eq("TA") && xxpara.eq("B£U")) || xxtipo.eq("UP")) {
			// id utente.rif.=cod utente corrente?
			if (xxcodi.ne(utente))
				Uib.£uibds.£uibk6.eval(BLANKS);
		} else if (xxtipo.eq("TA") && xxpara.eq("B£*GU")) {
			// The group from the J/T02 lookup must equal the recipient code.
			if (gruute.ne(xxcodi))
				Uib.£uibds.£uibk6.eval(BLANKS);
		} else if ((xxtipo.eq("LI") && xxpara.eq("TAB£U")) || (xxtipo.eq("LI") && xxpara.eq("UP"))) {
			// Se destinatario e' un file esterno
			G40.£g40fu.eval("CTR");
			G40.£g40me.eval("OGG");
			G40.£g40tp.eval(xxpara.qSubst(1, 2));
			G40.£g40pa.eval(xxpara.qSubst(3));
			G40.£g40cd.eval(utente);
			G40.£g40mv.eval(xxcodi);
			G40.£g40lc.eval("A");
			G40.£g40();
			if (G40.£g4035.eq("1"))
				Uib.£uibds.£uibk6.eval(BLANKS);			
		} else if (xxtipo.eq("TA") && xxpara.eq("B£P")) {
			// Autorizzazioni di BU
			if (wfimpe.f2fuor.ne(BLANKS) && (azi.eq("PRC") || azi.eq("DIC") || azi.eq("DIS") || azi.eq("ESE")))
				xxfunz.eval(wfimpe.f2fuor);
			else if (wfimpe.f2fure.ne(BLANKS) && azi.eq("ASS"))
				xxfunz.eval(wfimpe.f2fure);
			else
				xxfunz.eval(wfimpe.f2tran);
			// The f2vaor and f2vare overrides apply only to their action groups; otherwise ASS
			// defaults to "T1" and PRC, DIC, DIS and ESE to "T2". For any other action, xxvalo
			// keeps its earlier value.
			if (wfimpe.f2vaor.ne(BLANKS) && (azi.eq("PRC") || azi.eq("DIC") || azi.eq("DIS") || azi.eq("ESE")))
				xxvalo.eval(wfimpe.f2vaor);
			else if (wfimpe.f2vare.ne(BLANKS) && azi.eq("ASS"))
				xxvalo.eval(wfimpe.f2vare);
			else if (azi.eq("ASS"))
				xxvalo.eval("T1");
			else if (azi.eq("PRC") || azi.eq("DIC") || azi.eq("DIS") || azi.eq("ESE"))
				xxvalo.eval("T2");
			// This check uses uteric, while the other branches compare utente.
			Aua.£auaaz.eval(xxfunz);
			Aua.£auaut.eval(uteric);
			Aua.£auara.eval(xxcodi);
			Aua.£auacs.clear();
			Aua.£auac1();
			// The decision follows the same two paths as in lisaut.
			if (xxvalo.qSubst(1, 3).ne("POS")) {
				Aua.£auaop.eval(xxvalo);
				Aua.£auac2();
				if (Aua.£auarc.eq(BLANKS))
					Uib.£uibds.£uibk6.eval("1");
				else
					Uib.£uibds.£uibk6.eval(BLANKS);
			} else {
				posau1.eval(0);
				workCode.clear();
				workCode.eval(xxvalo.qSubst(4, 2));
				posau1.movel(workCode, true);
				if (Aua.£au1.get(posau1).eq("SI"))
					Uib.£uibds.£uibk6.eval("1");
				else
					Uib.£uibds.£uibk6.eval(BLANKS);
			}
		} else {
			// Any other recipient table is checked with the Fun AUT/TST test; the value defaults
			// to "02" unless the record's override for the action applies.
			if (wfimpe.f2vaor.ne(BLANKS) && (azi.eq("PRC") || azi.eq("DIC") || azi.eq("DIS") || azi.eq("ESE")))
				xxvalo.eval(wfimpe.f2vaor);
			else if (wfimpe.f2vare.ne(BLANKS) && azi.eq("ASS"))
				xxvalo.eval(wfimpe.f2vare);
			else
				xxvalo.eval("02");
			Fun.£funpg.eval("B£GES0X");
			Fun.£funfu.eval("AUT");
			Fun.£funme.eval("TST");
			Fun.£fund1.£funt1.eval(xxtipo);
			Fun.£fund1.£funp1.eval(xxpara);
			Fun.£fund1.£funk1.eval(xxcodi);
			Fun.£fund1.£funk3.eval(xxvalo);
			Fun.£fund1.£funk4.eval(uteric);
			Fun.£fun02();
			if (Fun.£fund1.£fun35.eq(BLANKS))
				Uib.£uibds.£uibk6.eval("1");
			else
				Uib.£uibds.£uibk6.eval(BLANKS);
		}
		// Target of every early exit from ver.
		qRPJ.qLabel(TAG.G9VER);
	}

	// --------------------------------------------------------------------------------
	// ! PASSAGGIO ALLA PERSONALIZZAZIONE AGGIUNTIVA SULL'ELENCO DESTINATARI
	// !
	// ! sufagg : appendice personalizzazione agg maturata fuori
	// --------------------------------------------------------------------------------
	public void pgmagg() {
		// For example, a suffix of "A" gives program WFUTE_01A.
		aggregateProgram.clear();
		aggregateProgram.eval("WFUTE_01" + sufagg.s());
		// The current list goes out in £uibd1, and the mode is forced to LIS; both are restored or
		// read back after the call.
		Uib.£uibds.£uibd1.movea(uteCodes, true);
		savedMode.movel(Uib.£uibds.£uibme, true);
		Uib.£uibds.£uibme.eval("LIS");
		// Il programma non viene richiamato di nuovo dopo l'errore 00211
		if (lastProgram.ne(aggregateProgram)) {
			try {
				// The called program receives the whole interface structure and may rewrite
				// £uibd1.
				qRPJ.qCall(aggregateProgram.s(), Uib.£uibds);
			} catch (OperatingSystemMessageException e1) {
				switch (e1.getMessageName()) {
				// Message 00211 is absorbed and the name remembered; any other message is rethrown
				// to the caller.
				case "00211":
					lastProgram.movel(aggregateProgram);
					break;
				default:
					throw e1;
				}
			}
		}
		// Reads back the list, possibly changed by the extra program, and restores the caller's
		// mode.
		uteCodes.movea(Uib.£uibds.£uibd1, true);
		Uib.£uibds.£uibme.movel(savedMode, true);
	}

	// --------------------------------------------------------------------------------
	// ! DETERMINA I DESTINATARI DI UN IMPEGNO A SECONDA DELLA TECNICA STIMATA
	// !
	// ! uibds : struttura dati interfaccia
	// ! azi : Azione
	// ! impegno : ds impegno
	// ! uibt1 : Tabella Destinatario
	// ! uibp1 : Parametri
	// ! uibk1 : Codice
	// --------------------------------------------------------------------------------
	public void detinslis() {

		// For action ASS, dettipgru is skipped, so tipins keeps the blank set by imp1.
		if (azi.ne("ASS"))
			dettipgru();
		// ! ----------- Determina destinatari di impegni assegnati -----------
		if (azi.eq("ASS")) {
			// Assigned records use the f2tror, f2pror and f2rior recipient, plus the f2fuor
			// function and the f2vaor value for lisaut.
			Uib.£uibds.£uibt1.eval(wfimpe.f2tror);
			Uib.£uibds.£uibp1.eval(wfimpe.f2pror);
			Uib.£uibds.£uibk1.eval(wfimpe.f2rior);
			Uib.£uibds.£uibk2.eval(wfimpe.f2fuor);
			Uib.£uibds.£uibk3.eval(wfimpe.f2vaor);
		} // ! -------- Gruppo B impegni di risposta al mittente originario --------
		else if ((ubValue.eq("1") && tipins.eq("B"))
				|| (ubValue.eq(" ") && tipins.eq("C"))
				|| (ubValue.eq("1") && tipins.eq("C"))) {
			Uib.£uibds.£uibt1.eval(wfimpe.f2trse);
			Uib.£uibds.£uibp1.eval(wfimpe.f2prse);
			Uib.£uibds.£uibk1.eval(wfimpe.f2rise);
			// A record without its own table and parameter falls back to a single user (UP) coded
			// by f2rise.
			if (Uib.£uibds.£uibt1.eq(BLANKS) && Uib.£uibds.£uibp1.eq(BLANKS)) {
				Uib.£uibds.£uibt1.eval("UP");
				Uib.£uibds.£uibp1.eval("");
			}
		} // !-----Gruppo B,D impegni di risposta x tutti,nuove assegnazioni-----
		else if ((ubValue.eq(" ") && tipins.eq("A"))
				|| (ubValue.eq("1") && tipins.eq("A"))
				|| (ubValue.eq(" ") && tipins.eq("B"))
				|| (ubValue.eq("2") && tipins.eq("B"))) {
			// ubValue "2" with kind B also lands here; lis later removes f2rise from the resulting
			// list.
			Uib.£uibds.£uibt1.eval(wfimpe.f2tror);
			Uib.£uibds.£uibp1.eval(wfimpe.f2pror);
			Uib.£uibds.£uibk1.eval(wfimpe.f2rior);
			Uib.£uibds.£uibk2.eval(wfimpe.f2fuor);
			Uib.£uibds.£uibk3.eval(wfimpe.f2vaor);
		} else
			Uib.£uibds.£uibk6.eval(BLANKS);
	}

	// --------------------------------------------------------------------------------
	// ! DETERMINA I DESTINATARI DI UN IMPEGNO A SECONDA DELLA TECNICA STIMATA
	// PER
	// ! LA VERIFICA DELLE PROPRIETA' SULLA TABELLA DESTINATARI DI RICHIESTE
	// IMPEGNO
	// !
	// ! uibds : struttura dati interfaccia
	// ! azi : Azione
	// ! impegno : ds impegno
	// ! xxtipo : Tabella Destinatario
	// ! xxpara : Parametri
	// ! xxcodi : Codice
	// --------------------------------------------------------------------------------
	public void detinsver() {

		// Mirrors detinslis but fills xxtipo, xxpara and xxcodi for ver, and for ubValue "2" with
		// kind B it rejects instead of filtering.
		if (azi.ne("ASS"))
			dettipgru();
		// ! ----------- Determina destinatari di impegni assegnati -----------
		if (azi.eq("ASS")) {
			xxtipo.eval(wfimpe.f2trre);
			xxpara.eval(wfimpe.f2prre);
			xxcodi.eval(wfimpe.f2rire);
		} // ! -------- Gruppo B impegni di risposta al mittente originario --------
		else if (ubValue.eq("2") && tipins.eq("B")) {
			// Rejects when the f2rise code equals the user being checked, matching the removal
			// that lis applies to lists.
			if (wfimpe.f2rise.ne(Uib.£uibds.£uibk2)) { // Richiedente
															// diverso da
															// creatore
				xxtipo.eval(wfimpe.f2tror); // impegno
				xxpara.eval(wfimpe.f2pror);
				xxcodi.eval(wfimpe.f2rior);
			} else {
				Uib.£uibds.£uibk6.eval(BLANKS);
				qRPJ.qJump(TAG.G9DETINSVER);
			}
		} else if ((ubValue.eq("1") && tipins.eq("B")) || (ubValue.eq(" ") && tipins.eq("C"))
				   || (ubValue.eq("1") && tipins.eq("C"))) {
			xxtipo.eval(wfimpe.f2trse);
			xxpara.eval(wfimpe.f2prse);
			xxcodi.eval(wfimpe.f2rise);
			if (xxtipo.eq(BLANKS) && xxpara.eq(BLANKS)) {
				// Valuto la destinatione web
				xxtipo.eval("UP");
				xxpara.eval("");
			}
		} // ! --------- Gruppo B impegni di risposta --------
		else if ((ubValue.eq(" ") && tipins.eq("A")) || (ubValue.eq("1") && tipins.eq("A"))
				|| (ubValue.eq(" ") && tipins.eq("B"))) {
			// Ok Destinatari di viewing
			xxtipo.eval(wfimpe.f2tror);
			xxpara.eval(wfimpe.f2pror);
			xxcodi.eval(wfimpe.f2rior);
		} else {
			// Unmatched combination: £uibk6 is blanked, and xxtipo, xxpara and xxcodi stay blank
			// as cleared by ver.
			Uib.£uibds.£uibk6.eval(BLANKS);
			qRPJ.qJump(TAG.G9DETINSVER);
		}
		qRPJ.qLabel(TAG.G9DETINSVER);
	}

	// --------------------------------------------------------------------------------
	// ! DETERMINA I DESTINATARI DI UN IMPEGNO A SECONDA DELLA TECNICA STIMATA
	// !
	// ! stimValue : valore tecnica stima interna
	// ! tipins : Tipo impegno :
	// ! A = nuovo assegnato ok interrogazione
	// ! B = ribalto su impegno ricevuto checco id utente
	// ! C = risposta al creatore ok interrogazione
	// ! wfimpe : record su file impegni
	// --------------------------------------------------------------------------------
	public void dettipgru() {
		// Maps f2stim to an internal status: "5" becomes "3" when f2rise is set and "4" otherwise,
		// "1" becomes "2", and other values pass through. For example, "5" with a blank f2rise
		// gives "4" and kind A.
		stimValue.movel(wfimpe.f2stim, true);
		// ! ----------- verifico in base al metodo se é da ricercare -----------
		if (wfimpe.f2stim.eq("5")) {
			if (wfimpe.f2rise.ne(BLANKS))
				stimValue.eval("3"); // "Producer" con di idriferimento
			else
				stimValue.eval("4"); // "Producer" senza id di riferimento
		} // ! -------------------- Modifico gruppi come da codici interni --------
		else if (wfimpe.f2stim.eq("1"))
			stimValue.eval("2"); // "DIPENDENE" cambio di stima
		// ! ----------- Valorizzo il tipo di impegno come da metodo stimato -----
		if (stimValue.eq("4"))
			tipins.eval("A"); // Stimata come tipologia gruppo ASSEGNATO

		else if (stimValue.eq("3")) {
			// For status "3", f2fl12 values 1-3 give A, 4-5 give B, and anything else gives C; for
			// example, "3" with f2fl12 "4" gives B.
			if (wfimpe.f2fl12.eq("1") || wfimpe.f2fl12.eq("2") || wfimpe.f2fl12.eq("3"))
				tipins.eval("A"); // Stimata come tipologia gruppo ASSEGNATO
			else if (wfimpe.f2fl12.eq("4") || wfimpe.f2fl12.eq("5"))
				tipins.eval("B"); // Stimata come tipologia gruppo RIBALTO su
									// impegno ricevuto
			else
				tipins.eval("C"); // Stimata come tipologia gruppo RIPOSTA al
									// creatore
		} else if (stimValue.eq("2") || stimValue.eq("1")) {
			// For status "2", f2fl12 "1" gives A, "2" or "4" give B, and anything else gives C.
			// Any status not handled here leaves tipins unchanged.
			if (wfimpe.f2fl12.eq("1"))
				tipins.eval("A");
			else if (wfimpe.f2fl12.eq("2") || wfimpe.f2fl12.eq("4"))
				tipins.eval("B");
			else
				tipins.eval("C");
		}

		// ! ----------- In caso si solo approvazione -----------
		if (Uib.£uibds.£uibme.eq("APP.ESE"))
			tipins.eval("A");
	}

	// --------------------------------------------------------------------------------
	// ! - Estrazioni parametri modo e impegno del PARAM
	// --------------------------------------------------------------------------------
	public void imp1() {
		// Both fields are reset on each call, so nothing carries over from a previous invocation
		// of the program.
		tipins.clear();
		ubValue.clear();
		// ubValue takes what Jax.p_rxatt returns for key "UB(" in the £uibpa parameter string.
		ubValue.eval(Jax.p_rxatt(Uib.£uibds.£uibpa.s(), "UB(", " ", null, null));
	}

	// --------------------------------------------------------------------------------
	// ! Routine Inizializzazione
	// --------------------------------------------------------------------------------
	public void £inizi() {
		// £iniztr runs only when ££b£2i is not blank.
		if (B.b£2$ds.££b£2i.ne(BLANK))
			£iniztr();
		Jax.£jax_inzp();
		Jax.£jax_inz();
	}

	// --------------------------------------------------------------------------------
	// ! Inizializzazione x programma traduzione
	// --------------------------------------------------------------------------------
	public void £iniztr() {

		// Sends the program code u13mb and the txt table, with its element count of 20, through Ab
		// with function TRA, then copies the returned table back into txt.
		Ab.£a£bdsi.£a£bi_fu.eval("TRA");
		Ab.£a£bdsi.£a£bi_me.eval(BLANKS);
		Ab.£a£bdsi.£a£bi_al.eval(BLANKS);
		Ab.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		Ab.£a£bdsi.£a£bi_co.eval(u13mb);
		Ab.£a£bdsi.£a£bi_li.eval(B.b£2$ds.££b£2i);
		Ab.£a£bdsi.£a£bi_dt.eval("TXT");
		Ab.£a£bdsi.£a£bi_d1.eval("TXT");
		Ab.£a£bdsi.£a£bi_d2.eval(BLANKS);
		Ab.£a£bdsi.£a£bi_d3.eval(BLANKS);
		Ab.£a£bdsi.£a£bi_d4.eval(BLANKS);
		Ab.£a£bio.eval(txt);
		Ab.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		Ab.£a£b();
		txt.eval(Ab.£a£bio);
	}

	// --------------------------------------------------------------------------------
	// ! Log
	// --------------------------------------------------------------------------------
	public void £jax_log() {

	}

	/**
	 * Calls program B£P004 with function INF, method LCK and the message id, and returns the
	 * one-character flag that program leaves.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		/* work fields */

		@DataDef(length = 10)
		private QCharacter p004fu;
		@DataDef(length = 10)
		private QCharacter p004me;
		@DataDef(length = 5)
		private QCharacter messageCode;
		@DataDef(length = 1)
		private QCharacter p00435;

		public QIndicator qExec(final String f_msgid) {
			p004fu.eval("INF");
			p004me.eval("LCK");
			messageCode.eval(f_msgid);
			// The flag starts OFF on every call, so a value from an earlier call is never
			// returned.
			p00435.eval(OFF);

			qRPJ.qCall("B£P004", p004fu, p004me, messageCode, p00435);

			return qRPJ.qCast(p00435);
		}

	}
}
