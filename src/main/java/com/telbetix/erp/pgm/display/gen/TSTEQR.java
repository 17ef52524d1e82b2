package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTEQR0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EQR;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Test program that drives the EQR routine from display file TSTEQR0V. It shows format FMT1
 * directly, or through UIA when INZJT is "L". It then repeats the EQR call WNUES times and shows
 * the elapsed time and results.
 */
@Program(name = "TSTEQR")
public class TSTEQR extends RPJProgram {

	/**
	 * Labels for qJump and qLabel. Each jump lands on the label of the same name near the end of
	 * its routine, so the rest of that routine is skipped.
	 */
	public enum TAG {
		G9VIS1, G9ELB1, G9CTF1, G9CON1
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3IQR iqrModule;

	@Inject
	private ua3EQR eqrModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3G18 listModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Opened by the program itself: £inizi opens it only when INZJT is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTEQR0V> tsteqr0v;

	@DataDef(length = 10, value = "TSTEQR    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Overlays £fe0 as 200 entries of 80 characters. Entries starting with "." are methods of the
	 * function entry above them, for example ".POS" and ".LET" under "LIS".
	 */
	@DataDef(length = 80, dimension = 200, values = { "DAT       Dati", ".          Risalita da chiavi",
			".I         Id", ".J         Job", ".L         Last", ".U         User", ".C         Condivisa",
			".I+J+..    Risalita utente",

			"RIC       Ricerca", "LIS       Lista", ".POS       Posizionamento", ".LET       Lettura",

			"LISOG     Lista Oggetti", ".POS       Posizionamento", ".LET       Lettura", ".CLO       Chiusura",

			"LISOD     Lista Oggetti con decodifica", ".POS       Posizionamento", ".LET       Lettura",
			".CLO       Chiusura",

			"FMT       Formattazione", ".SQL       SQL", ".SQL_ES    SQL Esplicita", ".LIN       in lingua corrente",
			".LIN_H     in lingua corrente stile HTM", ".IVD2STR   da SQL implicito £IVD a stringa",

			"SAV       Salvataggio", ".          Salvataggio da chiavi", ".J         Job", ".L         Last",
			".JL        Job to Last", ".SQL2XML   Da SQL a XML *EQR", ".S2Q3NC    Da SQL a Q3 no controllo sintassi SQL",
			".S2Q3NCU   Da SQL a Q3 no ctr (aggiunta campi)",

			"DEL       Cancellazione", ".          Risalita da chiavi", ".I         Id", ".J         Job",
			".L         Last", ".U         User", ".C         Condivisa", ".I+J+..    Risalita utente",

			"GES       Gestione", ".          Campo", ".01        Immissione", ".02        Modifica",
			".03        Copia", ".04        Cancella", ".05        Visualizza",

			"GEL       Gestione in lista", ".01        Immissione", ".02        Modifica", ".03        Copia",
			".04        Cancella", ".05        Visualizza",

			"ESE       Esecuzione", "ATT       Attiva",

			"CTR       Controllo", ".          Campo", ".RECINI    Inizializza ctr.record/filtro",
			".RECCHK    Esegui ctr.record/filtro",

			"HLP       Aiuto", ".FLD       Campo",

			"VER       Verifica esistenza",

			"VAL       Valori", ".INI       Inizializza schema per ritorno valori",
			".SCH       Ritorno valori schema di un record" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * 20 lines of 80 characters. Only element 1 starts with a value. £iniztr may replace the whole
	 * array, and rtvis1 uses elements 1 and 2 as list headings.
	 */
	@DataDef(length = 80, dimension = 20, values = { "Testo" })
	private QArray<QCharacter> txt;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private Ufmt1Record ufmt1;

	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoRecord mdvto;

	@DataDef(initialized = true, length = 300)
	private Mdvt2Record mdvt2;

	@DataDef(initialized = true, length = 300)
	private Mdvt1Record mdvt1;

	@DataDef(packed = true, precision = 11)
	private QDecimal muTsteqr2;

	@DataDef(packed = true, precision = 3)
	private QDecimal index;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navName;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	@DataDef(packed = true, precision = 6)
	private QDecimal timeNumber;

	@DataDef(packed = true, precision = 11)
	private QDecimal muTsteqr1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter in35Flag;

	/**
	 * Declared with no fields; only the 300-byte length set on the instance gives it a size.
	 */
	public static class Mdvt1Record extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Declared with no fields; only the 300-byte length set on the instance gives it a size.
	 */
	public static class Mdvt2Record extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	// Display file information data structure; the key code sits at position 369
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class MdvtoRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$cont;
		@DataDef(length = 10)
		public QCharacter w$user;
		@DataDef(length = 2)
		public QCharacter w$tipo;
		@DataDef(length = 12)
		public QCharacter w$ogge;
		@DataDef(length = 15)
		public QCharacter w$nome;
		@DataDef(length = 10)
		public QCharacter w$idoj;
		@DataDef(length = 35)
		public QCharacter w$desc;
		@DataDef(length = 2)
		public QCharacter w$trec;
		@DataDef(length = 15)
		public QCharacter w$orec;
	}

	public static class Ufmt1Record extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 7)
		public QCharacter w$cdms;
		@DataDef(length = 10)
		public QCharacter w$fims;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 235)
		public QCharacter w$inpu;
		@DataDef(length = 12)
		public QCharacter w$ogge00;
		@DataDef(length = 35)
		public QCharacter w£ogge;
		@DataDef(length = 10)
		public QCharacter w$cont00;
		@DataDef(length = 130)
		public QCharacter w$mesv;
		@DataDef(length = 15)
		public QCharacter w$nome00;
		@DataDef(length = 35)
		public QCharacter w£tipo;
		@DataDef(length = 2)
		public QCharacter w$tipo00;
		@DataDef(length = 35)
		public QCharacter w$desc00;
		@DataDef(length = 10)
		public QCharacter w$user00;
		@DataDef(length = 35)
		public QCharacter w£user;
		@DataDef(length = 10)
		public QCharacter w$idoj00;
		@DataDef(length = 2)
		public QCharacter w$trec00;
		@DataDef(length = 15)
		public QCharacter w$orec00;
		@DataDef(length = 1050)
		public QCharacter w$outp;

		/**
		 * Overlays a single byte at position 2499 of the record, independent of the named fields
		 * before it.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Order matters: ctf1 and £ofv prepare the first screen. MUTSTEQR1 counts the screen cycles,
	 * starting at 1.
	 */
	@Main
	public void _main() {

		// Call "UIMDV"
		£uimdv();

		// Perform "CTF1"
		ctf1();

		// Perform "OFV"
		£ofv();

		// Set "MUTSTEQR1" by (1)
		muTsteqr1.eval(1);

		// Screen loop: runs until F03 or F12
		while (programSupport.qRunnable()) {

			// If "INZJT" Not = L
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Display format FMT1 of "TSTEQR0V"
				tsteqr0v.get().fmt1.show();
			}
			// Else: display through UIA
			else {
				// Move (P) 20 Blanks To "UIAKS"
				uiaModule.£uiads.£uiaks.eval("                    ");

				// Move FMT1 To "UIAID"
				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				// Move R To "UIATF"
				uiaModule.£uiads.£uiatf.movel("R", true);

				// Move "RASDI" To "RASDI00" in FMT1 record format
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);

				// Move "WFUNZ" To "WFUNZ00" in FMT1 record format
				ufmt1.w$funz00.movel(mdvto.w$funz);

				// Move "WMETO" To "WMETO00" in FMT1 record format
				ufmt1.w$meto00.movel(mdvto.w$meto);

				// Move "WNUES" To "WNUES00" in FMT1 record format
				ufmt1.w$nues00.movel(tsteqr0v.get().w$nues);

				// Move "WOGGE" To "WOGGE00" in FMT1 record format
				ufmt1.w$ogge00.movel(mdvto.w$ogge);

				// Move "WCONT" To "WCONT00" in FMT1 record format
				ufmt1.w$cont00.movel(mdvto.w$cont);

				// Move "WNOME" To "WNOME00" in FMT1 record format
				ufmt1.w$nome00.movel(mdvto.w$nome);

				// Move "WTIPO" To "WTIPO00" in FMT1 record format
				ufmt1.w$tipo00.movel(mdvto.w$tipo);

				// Move "WDESC" To "WDESC00" in FMT1 record format
				ufmt1.w$desc00.movel(mdvto.w$desc);

				// Move "WUSER" To "WUSER00" in FMT1 record format
				ufmt1.w$user00.movel(mdvto.w$user);

				// Move "WIDOJ" To "WIDOJ00" in FMT1 record format
				ufmt1.w$idoj00.movel(mdvto.w$idoj);

				// Move "WTREC" To "WTREC00" in FMT1 record format
				ufmt1.w$trec00.movel(mdvto.w$trec);

				// Move "WOREC" To "WOREC00" in FMT1 record format
				ufmt1.w$orec00.movel(mdvto.w$orec);

				// Move FMT1 To "UIAD1"
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);

				// Move EXFMT To "UIAOP"
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				// Call "UIA"
				uiaModule.£uia();

				// Move "UIAD1" To FMT1 record format
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);

				// Move "RASDI00" To "RASDI" in "B1DS"
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);

				// Move "WFUNZ00" To "WFUNZ"
				mdvto.w$funz.movel(ufmt1.w$funz00);

				// Move "WMETO00" To "WMETO"
				mdvto.w$meto.movel(ufmt1.w$meto00);

				// Move "WNUES00" To "WNUES" in "TSTEQR0V"
				tsteqr0v.get().w$nues.movel(ufmt1.w$nues00);

				// Move "WOGGE00" To "WOGGE"
				mdvto.w$ogge.movel(ufmt1.w$ogge00);

				// Move "WCONT00" To "WCONT"
				mdvto.w$cont.movel(ufmt1.w$cont00);

				// Move "WNOME00" To "WNOME"
				mdvto.w$nome.movel(ufmt1.w$nome00);

				// Move "WTIPO00" To "WTIPO"
				mdvto.w$tipo.movel(ufmt1.w$tipo00);

				// Move "WDESC00" To "WDESC"
				mdvto.w$desc.movel(ufmt1.w$desc00);

				// Move "WUSER00" To "WUSER"
				mdvto.w$user.movel(ufmt1.w$user00);

				// Move "WIDOJ00" To "WIDOJ"
				mdvto.w$idoj.movel(ufmt1.w$idoj00);

				// Move "WTREC00" To "WTREC"
				mdvto.w$trec.movel(ufmt1.w$trec00);

				// Move "WOREC00" To "WOREC"
				mdvto.w$orec.movel(ufmt1.w$orec00);

				// Move OFF To *IN(3)
				programSupport.qIN.get(3).move(RPJProgramSupport.Specials.OFF);

				// If *IN(3) Equal OFF
				if (programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.OFF)) {
					// Set *IN(3) by *INKC
					programSupport.qIN.get(3).move(displaySupport.qINKC);
				}
			}
			// If key code is F03 or F12
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// Leave
				break;
			}
			// If Not Blank "WRISC"
			else if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				/*
				 * Call "B£MDV5" with the program name, "WRISC", "MDVTO" and the
				 * error flag
				 */

				// E'un parametro
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);

				// B£MDV5 receives the program name, WRISC, the whole MDVTO record and IN35FLAG.
				// WRISC is then blanked, so the call runs once per request.
				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, in35Flag });

				// Clear "WRISC"
				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// Perform "CTF1"
				ctf1();
				// If Not *IN10 and Not *IN60
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					// Perform "ELB1"
					elb1();
				}
			}
			// Add 1 To "MUTSTEQR1"
			muTsteqr1.plus(1);
		}

		// Call "UIMDV"
		£uimdv();

		// Set *INLR ON
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// If *INLR Equal '1' and "INZJT" Equal "L" and "UIANO" Not = "1"
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			// If *INLR Equal '1'
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				// Move L To "UIATF"
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			// If *INLR Equal '1'
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				// Call "UIA"
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Calls MDV both before the screen loop and after it ends.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	/**
	 * Handles the function key after each display. IN10 set to ON means the key was consumed, so
	 * _main skips elb1 for this cycle. A WNUES of 0 is raised to 1, so elb1 runs EQR at least
	 * once.
	 */
	public void ctf1() {

		// If "WNUES" in "TSTEQR0V" Equal 0
		if (tsteqr0v.get().w$nues.eq(0)) {
			// Set "WNUES" in "TSTEQR0V" by 1
			tsteqr0v.get().w$nues.eval(1);
		}

		// Perform "OFV"
		£ofv();

		// Set OFF "IN10"
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		// Call "DMSC1"
		dmsModule.£dmsc1();

		/* If key code is F05 */
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// If "IN42" Not = *ON
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				// Set ON "IN42"
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				// Set OFF "IN42"
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}

			// Set ON "IN10"
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			// Jump "G9CTF1"
			programSupport.qJump(TAG.G9CTF1);
		}

		/* If key code is F04 */
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// Perform "CON1"
			con1();

			// Set ON "IN10"
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			// Jump "G9CTF1"
			programSupport.qJump(TAG.G9CTF1);
		}

		/* If key code is F02 */
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// Perform "NAV"
			£nav();

			// Set ON "IN10"
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/* If key code is F16 */
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// Move "£EQR" To "VEDSM"
			vedsrModule.£vedsm.movel("£EQR");

			// Move "QILEGEN" To "VEDSF"
			vedsrModule.£vedsf.movel("QILEGEN");

			// Call "VEDSR"
			vedsrModule.£vedsr();

			/* If "VEDRC" Equal '1' */
			if (vedsrModule.£vedrc.eq("1")) {
				// Move "BAS0105" To "DMSME"
				dmsModule.£dmsme.movel("BAS0105");

				// Call "DMSC2"
				dmsModule.£dmsc2();

				// Set ON "IN60"
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}

			// Set ON "IN10"
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			// Jump "G9CTF1"
			programSupport.qJump(TAG.G9CTF1);
		}

		/* If key code is F22 */
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// Call "DMSC3"
			dmsModule.£dmsc3();

			// Set ON "IN10"
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Converto i codici, ad esclusione di F10

		/* If key code is not F10 */
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			// Perform "CON1"
			con1();
		}

		// Tag "G9CTF1"
		programSupport.qLabel(TAG.G9CTF1);

		// Call "DMSC4"
		dmsModule.£dmsc4();

		// Move "DMS1M" To "WMESV"
		ufmt1.w$mesv.movel(dmsModule.£dms1m);

	}

	/**
	 * Validates and decodes the entered function and method through FEM, then object WOGGE as type
	 * "OG" and user WUSER as type "UP" through DEC. Each code is written back along with its
	 * description, so a value normalised by FEM or DEC replaces what was typed.
	 */
	public void con1() {

		// Move "WFUNZ" To "FEMF"
		femModule.£fem$f.movel(mdvto.w$funz);

		// Move "WMETO" To "FEMM"
		femModule.£fem$m.movel(mdvto.w$meto);

		// Set "FEM1" by 061
		femModule.£fem1.eval(61);

		// Set "FEM2" by 062
		femModule.£fem2.eval(62);

		// Call "FEM"
		femModule.£fem();

		// Move "FEMF" To "WFUNZ"
		mdvto.w$funz.movel(femModule.£fem$f);

		// Move "FEMM" To "WMETO"
		mdvto.w$meto.movel(femModule.£fem$m);

		// Move "FEMFUNZ" To "WFUNZ" in FMT1 record format
		ufmt1.w£funz.movel(femModule.£fem£f);

		// Move "FEMMETO" To "WMETO" in FMT1 record format
		ufmt1.w£meto.movel(femModule.£fem£m);

		// Move "OG" To "DECTP"
		decModule.£dectp.eval("OG");

		// Move blanks To "DECPA"
		decModule.£decpa.eval(RPJProgramSupport.Specials.BLANKS);

		// Move "WOGGE" To "DECCD"
		decModule.£deccd.eval(mdvto.w$ogge);

		// Call "DEC"
		decModule.£dec();

		// If *IN36 Equal '1'
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// Set ON *IN10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// If *IN35 Equal '1'
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			// Set ON *IN60 *IN64
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// *IN60 set here blocks elb1 in _main for this cycle.
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}

		// Move "DECCD" To "WOGGE"
		mdvto.w$ogge.eval(decModule.£deccd);

		// Move "DECDE" To "WOGGE" in FMT1 record format
		ufmt1.w£ogge.eval(decModule.£decde);

		// Move "UP" To "DECTP"
		decModule.£dectp.eval("UP");

		// Clear "DECPA"
		decModule.£decpa.eval("");

		// Move "WUSER" To "DECCD"
		decModule.£deccd.eval(mdvto.w$user);

		// Call "DEC"
		decModule.£dec();

		// If *IN36 Equal '1'
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// Set ON *IN10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Move "DECCD" To "WUSER"
		mdvto.w$user.eval(decModule.£deccd);

		// Move "DECDE" To "WUSER" in FMT1 record format
		ufmt1.w£user.eval(decModule.£decde);

		// Tag "G9CON1"
		programSupport.qLabel(TAG.G9CON1);

	}

	/**
	 * Runs EQR WNUES times between two TIM calls. VIS/ORD instead shows EQRD1 as a list and skips
	 * the timing and the copy-back.
	 */
	public void elb1() {

		// If "WFUNZ" Equal "VIS"
		if (mdvto.w$funz.eq("VIS")) {
			// If "WMETO" Equal "ORD"
			if (mdvto.w$meto.eq("ORD")) {
				// Perform "RTVIS1"
				rtvis1();

				// Jump "G9ELB1"
				programSupport.qJump(TAG.G9ELB1);
			}
		}

		/*
		 * Move "WNUES" of "TSTEQR0V" To "TIMNO"
		 */
		timeNumber.eval(tsteqr0v.get().w$nues);

		// Call "TIM"
		£tim();

		// Set "MUTSTEQR2" by 1
		muTsteqr2.eval(1);

		/*
		 * Call EQR "WNUES" times
		 */
		while (programSupport.qRunnable() && muTsteqr2.le(tsteqr0v.get().w$nues)) {
			// Clear and load the EQR parameters
			eqrModule.£eqrd1.clear();
			// Both areas are cleared on every pass, so each call starts from MDVTO and never from
			// the previous call's output.
			eqrModule.£eqrd2.clear();
			eqrModule.£eqrfu.movel(mdvto.w$funz, true);
			eqrModule.£eqrme.movel(mdvto.w$meto, true);
			eqrModule.£eqrd1.£eqrco.movel(mdvto.w$cont, true);
			eqrModule.£eqrd1.£eqrtp.movel(mdvto.w$tipo, true);
			eqrModule.£eqrd1.£eqrog.movel(mdvto.w$ogge, true);
			eqrModule.£eqrd1.£eqrnm.movel(mdvto.w$nome, true);
			eqrModule.£eqrd1.£eqrde.movel(mdvto.w$desc, true);
			eqrModule.£eqrd1.£eqrus.movel(mdvto.w$user, true);
			eqrModule.£eqrd1.£eqrid.movel(mdvto.w$idoj, true);
			eqrModule.£eqrd1.£eqrtt.movel(mdvto.w$trec, true);
			eqrModule.£eqrd1.£eqrot.movel(mdvto.w$orec, true);
			// The free input field from FMT1 is passed unchanged on every pass.
			eqrModule.£eqrin.eval(ufmt1.w$inpu);

			// Call "EQR"
			eqrModule.£eqr();

			// Add 01 To "MUTSTEQR2"
			muTsteqr2.plus(1);
		}

		// Call "TIM"
		£tim();

		// Move the EQR results back to "MDVTO"
		mdvto.w$cont.movel(eqrModule.£eqrd1.£eqrco, true);
		// Only the output of the last pass reaches MDVTO and FMT1. With WNUES at 3, passes 1 and 2
		// are timed, but their results are overwritten.
		mdvto.w$tipo.movel(eqrModule.£eqrd1.£eqrtp, true);
		mdvto.w$ogge.movel(eqrModule.£eqrd1.£eqrog, true);
		mdvto.w$nome.movel(eqrModule.£eqrd1.£eqrnm, true);
		mdvto.w$desc.movel(eqrModule.£eqrd1.£eqrde, true);
		mdvto.w$user.movel(eqrModule.£eqrd1.£eqrus, true);
		mdvto.w$idoj.movel(eqrModule.£eqrd1.£eqrid, true);
		mdvto.w$trec.movel(eqrModule.£eqrd1.£eqrtt, true);
		mdvto.w$orec.movel(eqrModule.£eqrd1.£eqrot, true);
		// Move "EQROU" To "WOUTP" in FMT1 record format
		ufmt1.w$outp.movel(eqrModule.£eqrou, true);

		// Move "EQRMS" To "WCDMS" in FMT1 record format
		ufmt1.w$cdms.movel(eqrModule.£eqrms, true);

		// Move "EQRFI" To "WFIMS" in FMT1 record format
		ufmt1.w$fims.movel(eqrModule.£eqrfi, true);

		// Move "EQR35" To "WIN35" in FMT1 record format
		ufmt1.w$in35.movel(eqrModule.£eqr35);

		// Move "EQR36" To "WIN36" in FMT1 record format
		ufmt1.w$in36.movel(eqrModule.£eqr36);

		// Tag "G9ELB1"
		programSupport.qLabel(TAG.G9ELB1);

	}

	/**
	 * Shows EQRD1 in a G18 list. INZ sets up the list with the TXT headings, WRI writes rows, and
	 * PRE/INI presents it. F03 or F12 returned in G18CM skips the presentation.
	 */
	public void rtvis1() {

		// Move "INZ" To Fu
		listModule.£g18fu.movel("INZ", true);

		// Move blanks To Me
		listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);

		// Move "E" To Mo
		listModule.£g18mo.movel("E", true);

		// Move "PDSNP" To Am
		listModule.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);

		// Move blanks To Po
		listModule.£g18po.movel(RPJProgramSupport.Specials.BLANKS, true);

		// Clear the G18 input array
		listModule.£18i.clear();

		// Move "TXT" To element 1
		listModule.£18i.get(1).eval((QString) txt.get(1));

		// Move "EQRD1" To element 2
		listModule.£18i.get(2).eval(eqrModule.£eqrd1);

		// Move "TXT" To element 5
		listModule.£18i.get(5).eval((QString) txt.get(2));

		// Call "G18"
		listModule.£g18();

		// Set "INDEX" by 1
		index.eval(1);

		// Write loop while "INDEX" <= HIVAL
		while (programSupport.qRunnable() && index.le(RPJProgramSupport.Specials.HIVAL)) {
			// Move "EQRD1" To Ri
			listModule.£g18ri.eval(eqrModule.£eqrd1);

			// Move "WRI" To Fu
			listModule.£g18fu.movel("WRI", true);

			// Move blanks To Me
			listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);

			// Call "G18"
			listModule.£g18();

			// If Cm is F03 or F12
			if (listModule.£g18cm.eq(keyModule.£f03.byteValue()) || listModule.£g18cm.eq(keyModule.£f12.byteValue())) {
				// Jump "G9VIS1"
				programSupport.qJump(TAG.G9VIS1);
				break;
			}

			// Add 01 To "INDEX"
			index.plus(1);
		}

		// Move "PRE" To Fu
		listModule.£g18fu.movel("PRE", true);

		// Move "INI" To Me
		listModule.£g18me.movel("INI", true);

		// Call "G18"
		listModule.£g18();

		// Tag "G9VIS1"
		programSupport.qLabel(TAG.G9VIS1);

	}

	public void £g18sr() {

	}

	/**
	 * Prepares UIA for TSTEQR0V. It also loads text overrides through £iniztr only when B2I is not
	 * blank.
	 */
	public void £inizi() {

		// Call "UIA00"
		uiaModule.£uia00();

		// Move "TSTEQR0V" To "UIAFI"
		uiaModule.£uiads.£uiafi.movel("TSTEQR0V", true);

		// Move "12132613102017" To "UIALV"
		uiaModule.£uiads.£uialv.eval("12132613102017");

		// If "INZJT" Equal "I"
		if (muModule.£inzds.£inzjt.eq("I")) {
			// Open "TSTEQR0V"
			tsteqr0v.open();
		}

		// If "B2I" Not = (Blank)
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// Perform "INIZTR"
			£iniztr();
		}

		// Move "V2R3" To "DMSRELEASE"
		dmsRelease.movel("V2R3", true);

		// Move blanks To "DMSPATH"
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

	/**
	 * Two A£B "TRA" calls with the same object and language B2I. The first refreshes FE0, the
	 * second refreshes TXT. Each call sends the array and its element count, then copies ABIO back
	 * over the array.
	 */
	public void £iniztr() {

		// Move "TRA" To "ABIFU"
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		// Move (P) To "ABIME"
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		// Move (P) To "ABIAL"
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		// Move "OJ*PGM" To "ABITI"
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		// Move "PROGRAMNAME" To "ABICO"
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		// Move "B2I" To "ABILI"
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		// Move "£FEM" To "ABIDT"
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");

		// Move "£FE0" To "ABID1"
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");

		// Move (P) To "ABID2"
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		// Move (P) To "ABID3"
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		// Move (P) To "ABID4"
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// Move "FE0" To "ABIO"
		archiveBridge.£a£bio.eval(femModule.£fe0);

		// Set "ABINE" to the number of elements of "FE0"
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

		// Call "A£B"
		archiveBridge.£a£b();

		// Move "ABIO" To "FE0"
		femModule.£fe0.eval(archiveBridge.£a£bio);

		// Move "TRA" To "ABIFU"
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		// Move (P) To "ABIME"
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		// Move (P) To "ABIAL"
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		// Move "OJ*PGM" To "ABITI"
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		// Move "PROGRAMNAME" To "ABICO"
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		// Move "B2I" To "ABILI"
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		// Move "TXT" To "ABIDT"
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");

		// Move "TXT" To "ABID1"
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");

		// Move (P) To "ABID2"
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		// Move (P) To "ABID3"
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		// Move (P) To "ABID4"
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// Move "TXT" To "ABIO"
		archiveBridge.£a£bio.eval(txt);

		// Set "ABINE" to the number of elements of "TXT"
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));

		// Call "A£B"
		archiveBridge.£a£b();

		// Move "ABIO" To "TXT"
		txt.eval(archiveBridge.£a£bio);

	}

	/**
	 * Clears the screen error indicators before each validation.
	 */
	public void £ofv() {

		// Set the 20 indicators starting at *IN60 to '0'
		indicatorBuffer.move(programSupport.qAll("0"));
		// Twenty '0' characters moved from *IN60 on set *IN60 through *IN79 to OFF.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when *INKB is on. NAVNAME defaults to the program name from PDSNP once,
	 * and is then kept across calls. *IN35 receives the call error only when B2J is "1"; otherwise
	 * it is set OFF first.
	 */
	public void £nav() {

		// If "NAVNAME" Equal blanks
		if (navName.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Move "PDSNP" To "NAVNAME"
			navName.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// If "B2J" Equal "1"
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// If *INKB Equal *ON
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				// Move (P) To "NAVRC"
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);

				/*
				 * Call "B£NAV0" with Parms "NAVNAME" "NAVRC", error indicator *IN35
				 */
				programSupport.qCall("B£NAV0", new QData[] { navName, navReturnCode }, programSupport.qIN.get(35));
			}

		} else {
			// Set OFF *IN35
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			// If *INKB Equal *ON
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				// Move (P) To "NAVRC"
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);

				/*
				 * Call "B£NAV0" with Parms "NAVNAME" "NAVRC"
				 */
				programSupport.qCall("B£NAV0", new QData[] { navName, navReturnCode });
			}

		}

	}

	/**
	 * A count of 1 skips B£TIM0 entirely. *IN37 receives the call error only when B2J is "1";
	 * otherwise it is set OFF.
	 */
	public void £tim() {

		// If "TIMNO" Not = 1
		if (timeNumber.ne(1)) {
			// If "B2J" Equal "1"
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				/*
				 * Call "B£TIM0" with Parm "TIMNO", error indicator *IN37
				 */
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));

			} else {
				// Set OFF *IN37
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				/*
				 * Call "B£TIM0" with Parm "TIMNO"
				 */
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}

	}

}
