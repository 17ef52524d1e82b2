/*
 * Answers two kinds of request, chosen by the first three characters of £uibme in the shared
 * £uibds structure. "LIS" builds a sorted list of up to 999 user codes and writes it to £uibd1.
 * "VER" and "APP" set £uibk6 to "1" or blanks, which says whether the user in £uibk2 passes the
 * checks for a wfimper record. User codes come from an £iup scan, from £g40, or from £aua checks
 * on each user. When a record carries a suffix, ver() saves the ten £uibds fields in the xuib*
 * fields, runs lis() for that record, and then restores them. lis() can also hand the list to a
 * program named WFSER_05 plus that suffix, through pgmagg().
 */
package com.telbetix.erp.pgm.WF.gen;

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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFSER_05")
public class WFSER_05 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qJump and qLabel: G9LIS skips the list-building branches of lis(), G9VER
	 * ends ver(), and G9MAIN marks the end of the dispatch in _main().
	 */
	public static enum TAG {
		G9VER, G9MAIN, G9LIS
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3IUP iupModule;
	@Inject
	private ua3WFA wfaModule;
	@Inject
	private ua3G40 g40Module;
	@Inject
	private ua3AUA auaModule;

	/**
	 * Chained by the key in impe; after a found chain, the code reads the record's fields through
	 * wfimpe.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<AUTOAP3L> autoapr;

	/**
	 * Passed to £a£b as the object code in £iniztr().
	 */
	@DataDef(length = 10, value = "WFSER_05  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceName;

	// --------------------------------------------------------------------
	// *ENTRY PLIST
	@Entry
	public QData[] _params() {
		// Caller arguments are bound in this order: £uibds, jat$ds, £uibpr, £uibsu, £uibdo.
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	@Main
	public void _main() {

		jaxModule.£jaxns.eval(Specials.ON);

		// Routine di LISTA UTENTI
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("LIS")) {
			// Any other three-character prefix runs neither routine and leaves £uibds as it came
			// in.
			lis();

			// Routine di VERIFICA
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("VER") || uibModule.£uibds.£uibme.qSubst(1, 3).eq("APP")) {

			ver();
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Conclusione del programma
		qRPJ.qINRT.eval(Specials.ON);
	}

	@Snap
	public void _snap() {
		userList.snap();
	}

	/**
	 * Holds the current record, either from a chain on wfimper or copied whole from £uibd1 in
	 * ver(); lisaut() and the B£P check in ver() read its fields.
	 */
	private WFIMPE0L wfimpe;
	/**
	 * Every entry starts at *HIVAL, so after reset() and sorta() the filled codes come first and
	 * the unused entries sort to the end.
	 */
	@DataDef(dimension = 999, length = 10, value = "*HIVAL")
	private QArray<QCharacter> userList;
	/**
	 * Twenty 80-character lines; the first starts as "No", and £iniztr() replaces all of them with
	 * the £a£b result.
	 */
	@DataDef(dimension = 20, length = 80, values = { "No" })
	private QArray<QCharacter> txt;

	// Inizio routine (LIS)
	@DataDef(length = 1)
	private QCharacter sufagg;
	/**
	 * Key for wfimper; the 15-character £uibk1 is moved left-aligned into these 10 characters.
	 */
	@DataDef(length = 10)
	private QCharacter impe;
	@DataDef(length = 15)
	private QCharacter codi;
	/**
	 * Index of the last filled userList entry; each source that appends increments it before
	 * storing.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal uteCount;

	/**
	 * Both "LIS" requests and ver() use this routine, and it always ends by sorting userList,
	 * calling pgmagg() when a suffix is set, and copying the list into £uibd1.
	 */
	public void lis() {
		userList.reset();
		impe.clear();

		sufagg.clear();

		// Procedimento al controllo impegno.
		if (uibModule.£uibds.£uibt1.eq("F2")) {
			impe.movel(uibModule.£uibds.£uibk1, true);
			wfimper.chain(impe);
			if (qRPJ.qFound(wfimper).b()) {
				sufagg.eval(wfimpe.f2fl13);
				// If the record names a user in f2rise and either f2fl12 or f2rior is blank, that
				// single user is the whole list. The jump skips the type branches but still sorts
				// and runs pgmagg().
				if (wfimpe.f2rise.ne(Specials.BLANKS) && (wfimpe.f2fl12.eq(Specials.BLANKS) || wfimpe.f2rior.eq(Specials.BLANKS))) {
					userList.get(1).eval(wfimpe.f2rise);
					qRPJ.qJump(TAG.G9LIS);
				} else {
					// Otherwise the request keys are overwritten with the record's f2tror, f2pror,
					// f2rior, f2fuor and f2vaor, so the branches below build the list from those
					// values.
					uibModule.£uibds.£uibt1.eval(wfimpe.f2tror);
					uibModule.£uibds.£uibp1.eval(wfimpe.f2pror);
					uibModule.£uibds.£uibk1.eval(wfimpe.f2rior);
					uibModule.£uibds.£uibk2.eval(wfimpe.f2fuor);
					uibModule.£uibds.£uibk3.eval(wfimpe.f2vaor);
				}
			}
		}

		// A non-blank £uibk4 overrides the suffix taken from f2fl13.
		if (uibModule.£uibds.£uibk4.ne(Specials.BLANKS)) {
			sufagg.eval(uibModule.£uibds.£uibk4);
		}

		// Procedimento di lista utenti 1 B£U
		if (uibModule.£uibds.£uibt1.eq("TA") && uibModule.£uibds.£uibp1.eq("B\u00a3U") || uibModule.£uibds.£uibt1.eq("UP")) {
			// Because && binds tighter than ||, this branch runs for TA with B£U, or for UP with
			// any £uibp1; the list is just £uibk1.
			userList.get(1).eval(uibModule.£uibds.£uibk1);
		}

		// Procedimento di lista utenti 2 B£*GU
		else if (uibModule.£uibds.£uibt1.eq("TA") && uibModule.£uibds.£uibp1.eq("B\u00a3*GU") || uibModule.£uibds.£uibt1.eq(Specials.BLANKS) && uibModule.£uibds.£uibp1.eq(Specials.BLANKS) && uibModule.£uibds.£uibk1.eq("**")) {
			// Runs for TA with B£*GU, or when £uibt1 and £uibp1 are blank and £uibk1 is "**"; in
			// that second case addute() adds every user.
			codi.clear();
			uteCount.eval(0);

			codi.eval(uibModule.£uibds.£uibk1);
			addute();

			// Procedimento di lista utenti 3 LI/TAB£U
		} else if (uibModule.£uibds.£uibt1.eq("LI") && uibModule.£uibds.£uibp1.eq("TAB\u00a3U") || uibModule.£uibds.£uibt1.eq("LI") && uibModule.£uibds.£uibp1.eq("UP")) {

			// £uibp1 is split into a two-character type and the rest; for example, "TAB£U" gives
			// "TA" and "B£U", and "UP" gives "UP" and blanks. £g40 is called first with method
			// "INZ", then again with a blank method.
			uteCount.eval(0);

			g40Module.£g40fu.eval("RIP");
			g40Module.£g40me.eval("INZ");
			g40Module.£g40tp.eval(uibModule.£uibds.£uibp1.qSubst(1, 2));
			g40Module.£g40pa.eval(uibModule.£uibds.£uibp1.qSubst(3));
			g40Module.£g40mv.eval(uibModule.£uibds.£uibk1);
			g40Module.£g40();

			g40Module.£g40fu.eval("RIP");
			g40Module.£g40me.eval(Specials.BLANKS);
			g40Module.£g40tp.eval(uibModule.£uibds.£uibp1.qSubst(1, 2));
			g40Module.£g40pa.eval(uibModule.£uibds.£uibp1.qSubst(3));
			g40Module.£g40mv.eval(uibModule.£uibds.£uibk1);
			g40Module.£g40();

			uteCount.eval(1);
			// Copies £40a from element 1 up to the first blank element; qRunnable() can also stop
			// the loop.
			while (qRPJ.qRunnable() && !g40Module.£40a.get(uteCount).eq(Specials.BLANKS)) {
				userList.get(uteCount).eval(g40Module.£40a.get(uteCount));
				uteCount.plus(1);
			}

			// Procedimento di lista utenti 4 TA/B£P
		} else if (uibModule.£uibds.£uibt1.eq("TA") && uibModule.£uibds.£uibp1.eq("B\u00a3P")) {
			lisaut();
		}
		qRPJ.qLabel(TAG.G9LIS);

		// Sorts ascending. Any *HIVAL entries stay at the end, so the filled codes form a leading
		// block.
		userList.sorta();

		// pgmagg() runs after sorting and replaces userList with the called program's result,
		// which is not sorted again.
		if (sufagg.ne(Specials.BLANKS)) {
			pgmagg();
		}
		uibModule.£uibds.£uibd1.movea(userList, true);
	}

	// Fine procedimento

	// Inizio routine (LISAUT)
	@DataDef(packed = true, precision = 11)
	private QDecimal lisCount;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 2)
	private QCharacter xxvalo;

	/**
	 * Lists every user who passes the £aua check for resource £uibk1, the function in xxfunz and
	 * the value in xxvalo. userList and uteCount are reset here as well, so the list holds only
	 * users that pass.
	 */
	public void lisaut() {
		userList.reset();
		uteCount.eval(0);

		xxfunz.clear();
		xxvalo.clear();
		// A blank £uibk2 falls back to f2tran from the last record in wfimpe; a blank £uibk3 falls
		// back to "T2".
		if (uibModule.£uibds.£uibk2.ne(Specials.BLANKS)) {
			xxfunz.eval(uibModule.£uibds.£uibk2);
		} else {
			xxfunz.eval(wfimpe.f2tran);
		}
		if (uibModule.£uibds.£uibk3.ne(Specials.BLANKS)) {
			xxvalo.eval(uibModule.£uibds.£uibk3);
		} else {
			xxvalo.eval("T2");
		}

		// Considerare tutti gli utenti (IUPDI).
		iupModule.£iupdi.£iupi_fu.eval("SCA");
		// Method "SL" starts a scan from a blank user code; each call with "RD" inside the loop
		// then returns the next user in £iupo_cd.
		iupModule.£iupdi.£iupi_me.eval("SL");
		iupModule.£iupdi.£iupi_cd.eval("");
		iupModule.£iup();

		lisCount.eval(1);
		while (qRPJ.qRunnable()) {
			iupModule.£iupdi.£iupi_fu.eval("SCA");
			iupModule.£iupdi.£iupi_me.eval("RD");
			iupModule.£iup();

			// Indicator 35 ON after a read ends the scan.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}

			// £auac1 and £auac2 are called in this order, with £auacs cleared before them; a blank
			// £auarc afterwards means the user passes.
			auaModule.£auara.eval(uibModule.£uibds.£uibk1);
			auaModule.£auaaz.eval(xxfunz);
			auaModule.£auaut.eval(iupModule.£iupdo.£iupo_cd);
			auaModule.£auacs.clear();
			auaModule.£auac1();
			auaModule.£auaop.eval(xxvalo);
			auaModule.£auac2();

			if (auaModule.£auarc.eq(Specials.BLANKS)) {
				uteCount.plus(1);
				userList.get(uteCount).eval(iupModule.£iupdo.£iupo_cd);
			}
			lisCount.plus(1);
		}
	}

	// Fine routine
	// Inizio routine (ADDUTE)
	@DataDef(packed = true, precision = 11)
	private QDecimal addCount;

	/**
	 * Appends, after uteCount, each scanned user whose £iupo_ua equals codi, or every user when
	 * codi is "**". It uses the same SL-then-RD scan and indicator-35 stop as lisaut().
	 */
	public void addute() {

		// Considerare tutti gli utenti (IUPDI).
		iupModule.£iupdi.£iupi_fu.eval("SCA");
		iupModule.£iupdi.£iupi_me.eval("SL");
		iupModule.£iupdi.£iupi_cd.eval("");
		iupModule.£iup();

		addCount.eval(1);
		while (qRPJ.qRunnable()) {
			iupModule.£iupdi.£iupi_fu.eval("SCA");
			iupModule.£iupdi.£iupi_me.eval("RD");
			iupModule.£iup();

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}

			if (iupModule.£iupdo.£iupo_ua.eq(codi) || codi.eq("**")) {
				uteCount.plus(1);
				userList.get(uteCount).eval(iupModule.£iupdo.£iupo_cd);
			}

			addCount.plus(1);
		}
	}

	// Fine routine
	// Routine di verifica
	@DataDef(length = 3)
	private QCharacter azi;
	@DataDef(length = 15)
	private QCharacter xxtipo;
	@DataDef(length = 15)
	private QCharacter xxpara;
	@DataDef(length = 15)
	private QCharacter xxcodi;
	@DataDef(length = 10)
	private QCharacter xute;
	@DataDef(packed = true, precision = 5)
	private QDecimal uteIndex;

	public void ver() {
		azi.clear();
		// azi takes characters 5 to 7 of £uibme; for example, "VER.DIC" gives "DIC", and "APP.ESE"
		// gives "ESE".
		azi.eval(uibModule.£uibds.£uibme.qSubst(5, 3));

		xxtipo.clear();
		xxpara.clear();
		xxcodi.clear();
		impe.clear();
		sufagg.clear();

		// A non-blank £uibd1 supplies the record directly and no chain is done. If a chain finds
		// nothing, the jump to G9VER leaves £uibk6 exactly as the caller sent it.
		if (uibModule.£uibds.£uibd1.ne(Specials.BLANKS)) {
			wfimpe.eval(uibModule.£uibds.£uibd1);

			impe.eval(wfimpe.f2impe);
		} else {
			impe.movel(uibModule.£uibds.£uibk1, true);
			wfimper.chain(impe);
			if (!qRPJ.qFound(wfimper).b()) {
				qRPJ.qJump(TAG.G9VER);
			}
		}

		sufagg.eval(wfimpe.f2fl13);

		// The first stage sets a provisional "1" from state f2stim and action azi; "APP" always
		// passes this stage. For example, f2stim "2", azi "DIS" and f2fl05 "M" gives "1".
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("APP")) {
			uibModule.£uibds.£uibk6.eval("1");
		} else if (wfimpe.f2stim.eq("2") && (azi.eq("DIC") && wfimpe.f2fl05.ne("M") || azi.eq("DIS") && wfimpe.f2fl05.eq("M") || azi.eq("ESE"))) {
			uibModule.£uibds.£uibk6.eval("1");
		} else if (wfimpe.f2stim.eq("3") && (wfimpe.f2fl06.eq("1") && azi.eq("DIC") && wfimpe.f2fl05.ne("M") || wfimpe.f2fl06.eq("1") && azi.eq("DIS") && wfimpe.f2fl05.eq("M") || wfimpe.f2fl06.eq(" ") && azi.eq("PRC") || azi.eq("ESE") || azi.eq("ASS"))) {
			// Because of operator precedence, in state "3" the actions "ESE" and "ASS" pass
			// whatever f2fl06 and f2fl05 hold.
			uibModule.£uibds.£uibk6.eval("1");
		} else if (wfimpe.f2stim.eq("4")
				&& (azi.eq("ASS") || azi.eq("DIC") && wfimpe.f2fl06.eq("1") && wfimpe.f2fl05.ne("M") && wfimpe.f2fl07.eq(" ") || azi.eq("DIS") && wfimpe.f2fl06.eq("1") && wfimpe.f2fl05.eq("M") && wfimpe.f2fl07.eq(" ") || azi.eq("PRC") && wfimpe.f2fl06.eq(" ") && wfimpe.f2fl07.eq(" ") || azi.eq("ESE") && wfimpe.f2fl07.eq(" "))) {
			uibModule.£uibds.£uibk6.eval("1");
		} else if (wfimpe.f2stim.eq("5") && azi.eq("ASS")) {
			uibModule.£uibds.£uibk6.eval("1");
		} else {
			// Any other combination of state and action is refused, and the remaining checks are
			// skipped.
			uibModule.£uibds.£uibk6.eval(Specials.BLANKS);
			qRPJ.qJump(TAG.G9VER);
		}

		// Fare la verifica utente
		if (azi.ne("ASS") && wfimpe.f2rise.ne(Specials.BLANKS) && (wfimpe.f2fl12.eq(Specials.BLANKS) || wfimpe.f2rior.eq(Specials.BLANKS)) && (wfimpe.f2stim.ne("5") || uibModule.£uibds.£uibme.ne("APP.ESE"))) {
			// The f2rise group is used under the same rule as lis() uses for a single user, except
			// for "ASS" and except when f2stim is "5" and £uibme is exactly "APP.ESE".
			xxtipo.eval(wfimpe.f2trse);
			xxpara.eval(wfimpe.f2prse);
			xxcodi.eval(wfimpe.f2rise);
			// A blank type and parameter default to "UP", so the named user is compared directly
			// with £uibk2.
			if (xxtipo.eq(Specials.BLANKS) && xxpara.eq(Specials.BLANKS)) {
				xxtipo.eval("UP");
				xxpara.eval("");
			}
		} else if (azi.eq("ASS")) {
			xxtipo.eval(wfimpe.f2trre);
			xxpara.eval(wfimpe.f2prre);
			xxcodi.eval(wfimpe.f2rire);
		} else {
			xxtipo.eval(wfimpe.f2tror);
			xxpara.eval(wfimpe.f2pror);
			xxcodi.eval(wfimpe.f2rior);
		}

		// When a suffix is set, the user check is made only against the list that lis() builds for
		// this record, and the checks on xxtipo below are not applied.
		if (azi.ne("ASS") && sufagg.ne(Specials.BLANKS)) {

			// The ten £uibds fields are saved here because lis() overwrites the type and key
			// fields and £uibd1. They are restored before £uibk2 is read.
			xuibt1.movel(uibModule.£uibds.£uibt1, true);
			xuibp1.movel(uibModule.£uibds.£uibp1, true);
			xuibk1.movel(uibModule.£uibds.£uibk1, true);
			xuibt2.movel(uibModule.£uibds.£uibt2, true);
			xuibp2.movel(uibModule.£uibds.£uibp2, true);
			xuibk2.movel(uibModule.£uibds.£uibk2, true);
			xuibt3.movel(uibModule.£uibds.£uibt3, true);
			xuibp3.movel(uibModule.£uibds.£uibp3, true);
			xuibk3.movel(uibModule.£uibds.£uibk3, true);
			xuibd1.movel(uibModule.£uibds.£uibd1, true);

			uibModule.£uibds.£uibt1.eval("F2");
			uibModule.£uibds.£uibp1.eval(wfimpe.f2timp);
			uibModule.£uibds.£uibk1.eval(wfimpe.f2impe);

			lis();

			uibModule.£uibds.£uibt1.movel(xuibt1, true);
			uibModule.£uibds.£uibp1.movel(xuibp1, true);
			uibModule.£uibds.£uibk1.movel(xuibk1, true);
			uibModule.£uibds.£uibt2.movel(xuibt2, true);
			uibModule.£uibds.£uibp2.movel(xuibp2, true);
			uibModule.£uibds.£uibk2.movel(xuibk2, true);
			uibModule.£uibds.£uibt3.movel(xuibt3, true);
			uibModule.£uibds.£uibp3.movel(xuibp3, true);
			uibModule.£uibds.£uibk3.movel(xuibk3, true);
			uibModule.£uibds.£uibd1.movel(xuibd1, true);

			// Only the first 10 characters of £uibk2 are looked up, starting at entry 1; if the
			// user is not found, the provisional "1" is cleared.
			xute.movel(uibModule.£uibds.£uibk2, true);
			uteIndex.eval(1);
			userList.qLookup(xute, uteIndex, qRPJ.qIN.get(50));
			if (userList.qFound().b()) {
			} else {
				uibModule.£uibds.£uibk6.eval(Specials.BLANKS);
			}
		} else if (xxtipo.eq(Specials.BLANKS) && xxpara.eq(Specials.BLANKS) && xxcodi.eq(Specials.BLANKS)) {
			// If the chosen type, parameter and code are all blank, the user is refused.
			uibModule.£uibds.£uibk6.eval(Specials.BLANKS);
		} else if (xxtipo.eq("**")) {
			// NULLA
			// Lista utenti a 1 B£U
		} else if (xxtipo.eq("TA") && xxpara.eq("B\u00a3U") || xxtipo.eq("UP")) {
			// For TA with B£U, or for UP, only a user code equal to xxcodi keeps the provisional
			// "1".
			if (xxcodi.ne(uibModule.£uibds.£uibk2)) {
				uibModule.£uibds.£uibk6.eval(Specials.BLANKS);
			}
			// Lista utenti a 2 B£*GU
		} else if (xxtipo.eq("TA") && xxpara.eq("B\u00a3*GU")) {
			// £iup is called for user £uibk2, and the returned £iupo_ua must equal xxcodi.
			iupModule.£iupdi.£iupi_cd.eval(uibModule.£uibds.£uibk2);
			iupModule.£iup();
			if (iupModule.£iupdo.£iupo_ua.ne(xxcodi)) {
				uibModule.£uibds.£uibk6.eval(Specials.BLANKS);
			}
			// Lista utenti a 3 LI/TAB£U
		} else if (xxtipo.eq("LI") && xxpara.eq("TAB\u00a3U") || xxtipo.eq("LI") && xxpara.eq("UP")) {

			// £g40 is asked to check user £uibk2 against list xxcodi; £g4035 returning "1" refuses
			// the user.
			g40Module.£g40fu.eval("CTR");
			g40Module.£g40me.eval("OGG");
			g40Module.£g40tp.eval(xxpara.qSubst(1, 2));
			g40Module.£g40pa.eval(xxpara.qSubst(3));
			g40Module.£g40cd.eval(uibModule.£uibds.£uibk2);
			g40Module.£g40mv.eval(xxcodi);
			g40Module.£g40();

			if (g40Module.£g4035.eq("1")) {
				uibModule.£uibds.£uibk6.eval(Specials.BLANKS);
			}
			// Lista utenti a 4 TA/B£P
		} else if (xxtipo.eq("TA") && xxpara.eq("B\u00a3P")) {
			// Function and value come from the origin fields for PRC, DIC, DIS and ESE, or from
			// the f2fure and f2vare fields for ASS, when those are non-blank. Otherwise the
			// function is f2tran, and the value is "T1" for ASS or "T2" for the other four
			// actions.
			if (wfimpe.f2fuor.ne(Specials.BLANKS) && (azi.eq("PRC") || azi.eq("DIC") || azi.eq("DIS") || azi.eq("ESE"))) {
				xxfunz.eval(wfimpe.f2fuor);
			} else if (wfimpe.f2fure.ne(Specials.BLANKS) && azi.eq("ASS")) {
				xxfunz.eval(wfimpe.f2fure);
			} else {
				xxfunz.eval(wfimpe.f2tran);
			}
			if (wfimpe.f2vaor.ne(Specials.BLANKS) && (azi.eq("PRC") || azi.eq("DIC") || azi.eq("DIS") || azi.eq("ESE"))) {
				xxvalo.eval(wfimpe.f2vaor);
			} else if (wfimpe.f2vare.ne(Specials.BLANKS) && azi.eq("ASS")) {
				xxvalo.eval(wfimpe.f2vare);
			} else if (azi.eq("ASS")) {
				xxvalo.eval("T1");
			} else if (azi.eq("PRC") || azi.eq("DIC") || azi.eq("DIS") || azi.eq("ESE")) {
				xxvalo.eval("T2");
			}

			auaModule.£auara.eval(xxcodi);
			auaModule.£auaaz.eval(xxfunz);
			auaModule.£auaut.eval(uibModule.£uibds.£uibk2);
			auaModule.£auacs.clear();
			auaModule.£auac1();
			auaModule.£auaop.eval(xxvalo);
			auaModule.£auac2();
			// Unlike the other branches, this one can also turn a refusal into "1", because £uibk6
			// is set from £auarc either way.
			if (auaModule.£auarc.eq(Specials.BLANKS)) {
				uibModule.£uibds.£uibk6.eval("1");
			} else {
				uibModule.£uibds.£uibk6.eval(Specials.BLANKS);
			}
		}
		qRPJ.qLabel(TAG.G9VER);
	}

	// Inizio della routine “PGMAGG”
	@DataDef(length = 10)
	private QCharacter pgmName;
	/**
	 * These hold copies of the £uibds type, parameter and key fields and £uibd1 while ver() runs
	 * its nested lis().
	 */
	@DataDef(length = 2)
	private QCharacter xuibt1;
	@DataDef(length = 10)
	private QCharacter xuibp1;
	@DataDef(length = 15)
	private QCharacter xuibk1;
	@DataDef(length = 2)
	private QCharacter xuibt2;
	@DataDef(length = 10)
	private QCharacter xuibp2;
	@DataDef(length = 15)
	private QCharacter xuibk2;
	@DataDef(length = 2)
	private QCharacter xuibt3;
	@DataDef(length = 10)
	private QCharacter xuibp3;
	@DataDef(length = 15)
	private QCharacter xuibk3;
	@DataDef(length = 30000)
	private QCharacter xuibd1;

	/**
	 * Hands the current list to the suffix program and takes back whatever that program leaves in
	 * £uibd1.
	 */
	public void pgmagg() {

		pgmName.clear();
		// The name is "WFSER_05" followed by sufagg; for example, suffix "A" gives "WFSER_05A",
		// which fits the 10-character field.
		pgmName.eval(new StringBuilder("WFSER_05").append(sufagg.s()).toString());
		uibModule.£uibds.£uibd1.movea(userList, true);
		qRPJ.qCall(pgmName.s(), new QData[] { uibModule.£uibds }, qRPJ.qIN.get(37));
		userList.movea(uibModule.£uibds.£uibd1, true);
	}

	/**
	 * Loads txt through £iniztr() only when ££b£2i is not blank, then runs the two jax
	 * initialisations in this order.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	public void £iniztr() {
		// Asks £a£b, with function "TRA", for the "TXT" text of object type "OJ*PGM" named
		// programName, using library ££b£2i.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i); // recuperare la libreria
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// txt is sent in £a£bio along with its element count, and the returned £a£bio is copied
		// back into txt.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	public void £jax_log() {

	}
}
