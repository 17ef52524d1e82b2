/*
 * Runs one document header of type u$tdoc through the action in $a, which imp1 turns into a single
 * ON indicator among 11 to 19. _main reads the table settings and reads or prepares the header in
 * v5tdoc. It copies the header into the work arrays wa and wn with re2sc, then loops calling the
 * program in $$$pgm; the phase code $parm.p$$cdp that each call returns picks the next step. sc2re
 * copies the arrays back before every write. Subroutines request jumps by setting £mu_v5do01d_goto
 * to a TAG name. Indicators carry the shared state: 35 after reads, 37 after calls, 60 to 69 for
 * failed checks.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01DV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3INVD8;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Loads the settings for document type u$tdoc from the V5D, V5S, V5A and B£Q tables into $parm and
 * the work fields. After each table read, indicator 35 ON clears the target structure and OFF
 * copies the element into it.
 *
 * Subroutines for one document, keyed by type u$tdoc and number $$ndoc, that exchange data through
 * the work arrays wa and wn.
 *
 * Program V5DO01D: builds the function list for the G08 routine, runs the selected function and
 * copies results returned by the G06 routine into the work area.
 */
@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Three one-character settings at the start of a 100-byte area. £inizi fills v62$ds from table
	 * V62, element "*", and prefun reads t$v62a when it builds the function list.
	 */
	public static class V62$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * prefun leaves £08cnv blank for function 20 only when this is "1" or "2" and work slot 96
		 * holds "E", "B", "Q" or "N"; otherwise the function gets "2".
		 */
		@DataDef(length = 1)
		@Overlay(position=1)
		public QCharacter t$v62a;
		
		@DataDef(length = 1)
		@Overlay(position=2)
		public QCharacter t$v62b;
		
		@DataDef(length = 1)
		@Overlay(position=3)
		public QCharacter t$v62c;
	}

	/**
	 * Only bytes 55 to 88 of the 100-byte area are mapped here. For example, 77 + 10 gives the
	 * start of t$b£qq at 87, and its 2 bytes end at 88.
	 *
	 * Only positions 55 to 88 are named. Bytes 1 to 54 have no field in this structure.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * tbv5a copies this into $$$pgm when the B£Q read leaves indicator 35 OFF, so a table
		 * entry can name the program that call_ runs on every pass.
		 */
		@DataDef(length = 10)
		@Overlay(position=55)
		public QCharacter t$b£qp;
		
		@DataDef(length = 10)
		@Overlay(position=65)
		public QCharacter t$b£qr;
		
		@DataDef(length = 1)
		@Overlay(position=75)
		public QCharacter t$b£qs;
		
		@DataDef(length = 1)
		@Overlay(position=76)
		public QCharacter t$b£qt;
		
		@DataDef(length = 10)
		@Overlay(position=77)
		public QCharacter t$b£qo;
		
		@DataDef(length = 2)
		@Overlay(position=87)
		public QCharacter t$b£qq;
	}

	/**
	 * Only one byte is named, at position 2499, so the structure spans at least 2499 bytes. ctreri
	 * passes the whole area to £Uia as the data of window WIN2 and copies it back after the
	 * display.
	 */
	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh00;
	}

	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Work area of window WIN3, used by vid3 and ctw3 when a copied document may change mode.
	 * w$imod and w$fmod both start from the header mode, and the £-named fields receive the
	 * descriptions read from the V5A table.
	 */
	public static class ua3UWIN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Carries v5d$ds.t$v5ds to the window and back when the display goes through £Uia in "L"
		 * mode.
		 */
		@DataDef(length = 2)
		public QCharacter t$v5ds01;
		
		/**
		 * Initial mode. Nothing in the window flow writes it after vid3 sets it, so ctw3 compares
		 * it with w$fmod to see whether the user chose another mode.
		 */
		@DataDef(length = 3)
		public QCharacter w$imod;
		
		@DataDef(length = 30)
		public QCharacter w£imod;
		
		/**
		 * Final mode typed in the window. After the checks pass, _main passes it to £V5y with
		 * function "DERIV" as the mode of the new document.
		 */
		@DataDef(length = 3)
		public QCharacter w$fmod;
		
		@DataDef(length = 30)
		public QCharacter w£fmod;
		
		/**
		 * Receives the first message text from £Dms when ctw3 ends with indicator 60 ON, so the
		 * window shows the reason for the failure.
		 */
		@DataDef(length = 50)
		public QCharacter w$mes3;
		
		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh02;
	}

	/**
	 * Feedback area of the display file v5do01dv. Every method that reacts to a function key
	 * compares £key, at byte 369, with the byte values held in £Key.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=369)
		public QCharacter £key;
	}

	/**
	 * Layout of one 60-character df entry, read by riecon and concon into $df; bytes 7, 9, 13, 24,
	 * 26 and 28 belong to no field.
	 */
	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position=1)
		public QCharacter $dfcam;
		
		/**
		 * "N" sends riecon and concon to the numeric arrays wn and qn; any other value sends them
		 * to the alphanumeric arrays wa and qa.
		 */
		@DataDef(length = 1)
		@Overlay(position=8)
		public QCharacter $dftip;
		
		/**
		 * Object type of the slot. concon shows it as the row type and, when $dfpar holds "&",
		 * "TA" makes it build a table name through bldset instead of a decode parameter through
		 * bldpar.
		 */
		@DataDef(length = 3)
		@Overlay(position=10)
		public QCharacter $dfogg;
		
		/**
		 * Parameter of the object. concon scans it for "&" to decide whether it must be resolved,
		 * and bldset takes its first three characters as a table name.
		 */
		@DataDef(length = 10)
		@Overlay(position=14)
		public QCharacter $dfpar;
		
		@DataDef(length = 1)
		@Overlay(position=25)
		public QCharacter $dfobb;
		
		/**
		 * riecon skips every entry where this is blank, and concon lists only the entries where it
		 * is "*".
		 */
		@DataDef(length = 1)
		@Overlay(position=27)
		public QCharacter $dfana;
		
		@DataDef(length = 30)
		@Overlay(position=29)
		public QCharacter $dfdes;
	}

	/**
	 * Supplies the indicator array qIN, dynamic calls, labels and jumps. qIN is the main state
	 * that the methods of this program share.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3G28 £G28;

	@Inject
	private ua3G06 £G06;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3BRI £Bri;

	@Inject
	private ua3BR £Br;

	@Inject
	private ua3BRO £Bro;

	@Inject
	private ua3V5L £V5l;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3DAR1 £Dar1;

	@Inject
	private ua3CRN £Crn;

	@Inject
	private ua3NST £Nst;

	@Inject
	private ua3INVD8 £Invd8;

	@Inject
	private ua3V5C £V5c;

	@Inject
	private ua3V5Y £V5y;

	@Inject
	private ua3V6Y £V6y;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3G54 £G54;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@Inject
	private ua3CKO £Cko;

	/**
	 * The program opens this file itself. vid1, vid3 and ctreri open it only when £inzds.£inzjt is
	 * "I" and close it after their window, and laut closes it before leaving on a refused action.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01DV> v5do01dv;

	/**
	 * Passed by £iniztr to £A£b as the object code of both translation requests.
	 */
	@DataDef(length = 10, value = "V5DO01D   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Twenty 80-character texts, fourteen of them with values, so entries 15 to 20 start blank.
	 * imp1 copies entries 1 to 6 into $parm.p$$daz by action, concon builds its headings from 7,
	 * 8, 11 and 12, and prefun uses 9 and 10. Entry 13 or 14 replaces the text of function 10, and
	 * £iniztr may overwrite the whole array with the translated result.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Immissione", "Modifica", "Copia", "Copia Totale", "Cancellazione",
			"Visualizza", "Confronto informazioni", "Informazione", "Funzioni aggiuntive", "Funzione", "Documento",
			"Anagrafico", "Visualizzazione formato Standard      02                           10",
			"Visualizzazione formato Specifico     02                           10", })
	private QArray<QCharacter> txt;

	/**
	 * Texts of the twenty functions offered by funagg. prefun copies the whole array into
	 * £G08.£08a and takes positions 39 and 40 of each entry into £08cau; for the first entry this
	 * gives "01".
	 */
	@DataDef(dimension = 20, length = 60, values = { "Gestione date                         01                    ",
			"Gestione righe                        01                    ",
			"Gestione commenti                     01                    ",
			"Interrogazione commenti               01                    ",
			"Parametri aggiuntivi                  01                    ",
			"Aggiornamento data consegna righe     01                    ",
			"Riempio campi vuoti con dati anagraf. 01                    ",
			"Sostituisco campi da anagraf.contatti 01                    ",
			"Confronto campi con dati anagrafico   01                    ",
			"Visualizzazione formato ????          02                    ",
			"Stampa Documento                      03                    ",
			"Ristampa Documento                    03                    ",
			"Prestampa documento                   03                    ",
			"Elenco informazioni                   03                    ",
			"Funzioni ente                         04                    ",
			"Gestione Liste di Distribuzione       01                    ",
			"Gestione Date implicite               01                    ",
			"Gestione Parametri impliciti          01                    ",
			"Gestione flags testata                05                    ",
			"Controllo Dichiarazioni di Intento    03                    ", })
	private QArray<QCharacter> fa;

	/**
	 * One code per function number. prefun blanks it and stores "AG" for functions 2, 3, 5, 6, 11,
	 * 12, 13 and 19. funagg runs the field controls and saves the document before the chosen
	 * function only when its code is "AG". Only entries 1 to 20 are touched.
	 */
	@DataDef(dimension = 100, length = 2)
	private QArray<QCharacter> fc;

	/**
	 * Filled by the call of pgm009, which receives only this array. riecon and concon then read
	 * entries 1 to £Mub.£vsele through $df, one slot number per entry.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;

	/**
	 * Alphanumeric values that memcon takes from £V5y and £ifcon, stored under the same slot
	 * numbers as wa, so riecon and concon can copy or compare slot by slot.
	 */
	@DataDef(dimension = 400, length = 15)
	private QArray<QCharacter> qa;

	/**
	 * Numeric counterpart of qa. memcon fills slots 71 and 73, and riecon and concon read it under
	 * the slot number of wn.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> qn;

	/**
	 * Up to five V5S descriptions for the keys t$v5d5 to t$v5d9. tbv5d blanks all five first, so a
	 * blank key or a failed read leaves its entry blank.
	 */
	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> dsc;

	/**
	 * These arrays follow $parm, in this order, as the parameter list of the program named in
	 * $$$pgm.
	 *
	 * The slot numbers form a fixed layout that callers read by position. Moving a field to
	 * another slot changes what they see, and skipped slots stay blank or zero.
	 *
	 * Slot numbers are shared between wa and wn. In sc2re no slot number is read from both arrays.
	 *
	 * 400 entries of 35 characters. This program uses entries 1, 2, 4, 18, 19, 21 to 24 and 102.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	/**
	 * Numeric work slots. Dates are kept here after £Invd8 conversion "AG", and sc2re turns them
	 * back with "GA". Most date slots stay zero in both directions when zero; the document date,
	 * slots 117 to 121 and 165 to 169 are converted even when zero, and slot 211 is converted on
	 * the way in always and on the way out only when nonzero.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	/**
	 * call_ and _main put results 2 and 3 of £V5a.£5b into entries 15 and 16 before the called
	 * program sees them.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;

	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	/**
	 * Passed to the called program after is. funagg writes "BAS0090" into the first entry when a
	 * function that needs a save first fails its checks.
	 */
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;

	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;

	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tf;

	/**
	 * Same length as the record. ctrcol keeps the header here while sc2re rebuilds v5tdoc from the
	 * arrays, and puts it back after V5GM01B returns.
	 */
	@DataDef(length = 1675)
	private QCharacter savrec;

	/**
	 * Name chosen by tbv5a. Function 10 switches $$$pgm between "V5DO01D$C" and this value, and
	 * prefun compares the two to pick the text of function 10.
	 */
	@DataDef(length = 10)
	private QCharacter $$$pgmsav;

	/**
	 * Filled by £inizi from table V51, element "*". bldpar takes t$v51m from it for slots 50, 52
	 * and 103.
	 */
	@DataDef(length = 100)
	private V5AT15G.V51$DS v51$ds;

	/**
	 * Filled by tbv5a, ctw1 and sta3 from the V5A table of the current mode. Many branches test
	 * its fields, for example t$v5ao at the end of _main and t$v5a3 in ctw1.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5A$DS v5a$ds;

	/**
	 * Filled by tbv5d from table V5D keyed by u$tdoc, and again by sta3. Its t$v5ds is appended to
	 * "V5A" to name the table of modes.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V62$DS v62$ds;

	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;

	/**
	 * Work area of window WIN1. vid1 and ctw1 fill the mode, client type, client code and scenario
	 * with their descriptions, and _main passes w$cdcl, w$tmod and w$scen to £V5y. ctw3 also uses
	 * w$tmod to park the header mode while laut runs.
	 */
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true)
	private ua3UWIN2 £uwin2;

	@DataDef(initialized = true)
	private ua3UDUM1 £udum1;

	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;

	private DSSF01 dssf01;

	/**
	 * Header record. f_cha, pagedn and pageup set tçtdoc and tçndoc as the key before they call
	 * r_ido, and re2sc and sc2re map its fields to and from the work slots.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * memcon saves v5tdoc here before overwriting client fields for £V5y and puts it back at the
	 * end, so the comparison leaves the record being edited as it was.
	 */
	@DataDef(length = 1675)
	private QCharacter $5tdoc;

	/**
	 * ctw1 tests eçlive after £ifcon: "9" turns indicator 69 ON and the client is refused with
	 * BAS1073.
	 */
	private BRENTI0F brenti;

	/**
	 * Row record used by ctreri, cleared and keyed with u$tdoc and $$ndoc before r_idr.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Record number of the header. f_cha stores £idoro when indicator 35 comes back OFF and clears
	 * it otherwise; f_chalck sends it back as £idori, pagedn and pageup refresh it, and gesg06
	 * passes it to the G06 routine.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal $nrr01;

	/**
	 * First parameter of every call of $$$pgm. p$$cdp is the phase code exchanged on each pass,
	 * p$$fmt and p$$fts the current and requested format, and p$$az the action.
	 */
	@DataDef(length = 512)
	private V5V6Y0.$PARM $parm;

	/**
	 * Holds one df entry at a time while riecon and concon loop; bldset reads its parameter from
	 * here.
	 */
	private $DF $df;

	/**
	 * Callees set this non-blank to ask for a jump; callers clear it before each call and return
	 * at once if it comes back set.
	 *
	 * Holds a TAG name as text. A non-blank value asks the caller to jump there.
	 *
	 * Label where processing resumes. It is set only on the paths that return early.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;

	/**
	 * Takes $trafl after flutra with "GET" and "CHG". When it is "1", an exit with F03 or F12 is
	 * returned to the caller as F06.
	 */
	@DataDef(length = 1)
	private QCharacter change;

	/**
	 * Twenty zeros that £ofv moves into indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Return code of £nstf. It is blanked on entry and set only by the called programs, or to "1"
	 * for an unknown function, and it keeps its value when the other fields are cleared.
	 */
	@DataDef(length = 1)
	private QCharacter £nstrc;

	/**
	 * Function for £nstf: "CC", "CK", "LC" or "WR"; any other value sets the return code to "1"
	 * and calls nothing.
	 */
	@DataDef(length = 2)
	private QCharacter £nstfu;

	@DataDef(length = 1)
	private QCharacter £nstco;

	@DataDef(length = 3)
	private QCharacter £nsstc;

	@DataDef(length = 15)
	private QCharacter £nssc1;

	@DataDef(length = 15)
	private QCharacter £nssc2;

	@DataDef(length = 15)
	private QCharacter £nssc3;

	@DataDef(length = 3)
	private QCharacter £nssti;

	@DataDef(length = 3)
	private QCharacter £nsdtc;

	@DataDef(length = 15)
	private QCharacter £nsdc1;

	@DataDef(length = 15)
	private QCharacter £nsdc2;

	@DataDef(length = 15)
	private QCharacter £nsdc3;

	@DataDef(length = 3)
	private QCharacter £nsdti;

	@DataDef(length = 100)
	private QCharacter £nssnt;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Two packed digits are the first entry parameter, so the caller's value must fit in 2 digits.
	 *
	 * Packed with two digits, so 0 to 99. It is used as an indicator number only when positive.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	/**
	 * Entry parameters follow $a in the order listed by _params.
	 */
	@DataDef(length = 3)
	private QCharacter u$tdoc;

	/**
	 * Document number from the caller. imp1 copies it into $$ndoc; the WF branch and cieca write
	 * the saved number back, and ctreri clears it after deleting a document without rows.
	 */
	@DataDef(length = 10)
	private QCharacter u$ndoc;

	/**
	 * Returned to the caller with the last key; F03 or F12 become F06 when change is "1".
	 */
	@DataDef(length = 2)
	private QCharacter u$cmd;

	/**
	 * On entry, "TESTATA", "TESTACI" or "TESTACN" turn on indicators 41 to 43 in imp1, which then
	 * blanks it. Afterwards it carries an error message code such as "BAS0061" to err.
	 */
	@DataDef(length = 7)
	private QCharacter $rtc;

	/**
	 * Together with p£tcdc and p£cdcl: vid1 takes mode and client from these when £pdspr is above
	 * 5, and a newly saved document writes wa slots 4, 18 and 19 back into them.
	 */
	@DataDef(length = 3)
	private QCharacter p£tmod;

	@DataDef(length = 3)
	private QCharacter p£tcdc;

	@DataDef(length = 15)
	private QCharacter p£cdcl;

	@DataDef(length = 3)
	private QCharacter oltdoc;

	@DataDef(length = 3)
	private QCharacter ççtdoc;

	@DataDef(length = 10)
	private QCharacter ççndoc;

	/**
	 * Copy of v5d$ds.t$v5do made by tbv5d; while it is blank, scoaut and colaut do nothing.
	 */
	@DataDef(length = 1)
	private QCharacter $$v5do;

	/**
	 * Program that call_ runs for every phase. tbv5a sets it and function 10 can switch it.
	 */
	@DataDef(length = 10)
	private QCharacter $$$pgm;

	/**
	 * Working document number. imp1 takes it from u$ndoc, the loop reloads it from wa slot 2 after
	 * each call, and the £V5y calls and paging reset it from v5tdoc.tçndoc.
	 */
	@DataDef(length = 10)
	private QCharacter $$ndoc;

	/**
	 * imp1 copies the entry key here. call_ passes it as the source in $parm for copies (13 and
	 * 17), aggior writes it with method "COP", and cpyall and gescco read it.
	 */
	@DataDef(length = 10)
	private QCharacter cpndoc;

	@DataDef(length = 3)
	private QCharacter cptdoc;

	/**
	 * let1 copies tçusin, tçusag, tçdtin, tçorin, tçdtag and tçorag here, and F11 in the "EN"
	 * phase passes them to £Dar1.
	 */
	@DataDef(length = 10)
	private QCharacter xxusin;

	@DataDef(length = 10)
	private QCharacter xxusag;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtin;

	@DataDef(precision = 6, packed = true)
	private QDecimal xxorin;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtag;

	@DataDef(precision = 6, packed = true)
	private QDecimal xxorag;

	/**
	 * Built in ctw1 as "V5DO01E_" followed by v5a$ds.t$v5a3, with no blanks between.
	 */
	@DataDef(length = 9)
	private QCharacter pgmcen;

	/**
	 * Parameters of the pgmcen call in ctw1. p$ei35 ON from the callee reports an error with
	 * p$emsg and p$emsf; p$ei36 ON asks for the returned p$etmo and p$ecdc to be checked again.
	 */
	@DataDef(length = 10)
	private QCharacter p$efun;

	@DataDef(length = 10)
	private QCharacter p$emet;

	@DataDef(length = 3)
	private QCharacter p$etdo;

	@DataDef(length = 3)
	private QCharacter p$etdc;

	@DataDef(length = 3)
	private QCharacter p$etmo;

	@DataDef(length = 15)
	private QCharacter p$ecdc;

	@DataDef(length = 10)
	private QCharacter p$emsf;

	@DataDef(length = 7)
	private QCharacter p$emsg;

	@DataDef(length = 1)
	private QCharacter p$ei35;

	@DataDef(length = 1)
	private QCharacter p$ei36;

	@DataDef(length = 15)
	private QCharacter p$scen;

	/**
	 * Status as read by re2sc. aggior compares it with the saved status and calls V5DO00D with
	 * "MS" when they differ.
	 */
	@DataDef(length = 2)
	private QCharacter $$stat;

	@DataDef(length = 2)
	private QCharacter u$azio;

	/**
	 * scoaut sets ttfl01 to "1" after a successful V5SCO0A run, which lets colaut call V5GM01A.
	 * ttfl09 holds the flag 09 value read before the run.
	 */
	@DataDef(length = 1)
	private QCharacter ttfl01;

	@DataDef(length = 1)
	private QCharacter ttfl09;

	/**
	 * Extra message value returned by V5GM01B in ctrcol; scoaut shows it with the message when the
	 * check fails.
	 */
	@DataDef(length = 45)
	private QCharacter çfunva;

	@DataDef(length = 10)
	private QCharacter xxfunz;

	@DataDef(length = 10)
	private QCharacter xxmeto;

	/**
	 * datrig passes these two dates, taken from wn, to V5DO01K.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtri;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtco;

	/**
	 * par3 sends 14 to C£CR01D when indicator 14 is ON and 12 otherwise.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $$$a;

	@DataDef(length = 3)
	private QCharacter wxtprc;

	@DataDef(length = 15)
	private QCharacter wxcod1;

	@DataDef(length = 15)
	private QCharacter wxcod2;

	@DataDef(length = 3)
	private QCharacter ççppre;

	@DataDef(length = 3)
	private QCharacter $1tdoc;

	@DataDef(length = 10)
	private QCharacter $1ndoc;

	@DataDef(length = 10)
	private QCharacter $1azio;

	/**
	 * Loop counters of gesg06; three digits hold ii up to 60 and jj up to 205.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal ii;

	@DataDef(precision = 3, packed = true)
	private QDecimal jj;

	/**
	 * Number of the function chosen in funagg, 1 to 20. esefun dispatches on it, riecon reads it
	 * to tell 7 from 8, and gesg28 to tell 17 from 18.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal f;

	/**
	 * prefun builds the G08 title here: text 10 left-aligned, then "AU" moved into the last two of
	 * its 40 positions.
	 */
	@DataDef(length = 40)
	private QCharacter aaa040;

	@DataDef(precision = 3, packed = true)
	private QDecimal x;

	/**
	 * Count of rows concon has placed in the G08 lists; it advances only for rows that have a
	 * value.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal i;

	/**
	 * Slot number walked by riecon and concon; bldpar and bldset read it to know which slot they
	 * serve.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	/**
	 * Formats numbers for concon with 3 decimals, while wn and qn carry 9, so only the first 3
	 * decimals reach the list.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal nnn153;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 7)
	private QCharacter £brims;

	@DataDef(length = 10)
	private QCharacter £brifi;

	@DataDef(length = 2)
	private QCharacter £bricm;

	/**
	 * Parameters exchanged with V5DO01S in entdoc; the action comes from $parm.p$$az.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ç$a;

	@DataDef(length = 3)
	private QCharacter çxtdoc;

	@DataDef(length = 10)
	private QCharacter çxndoc;

	@DataDef(length = 3)
	private QCharacter çxtccl;

	@DataDef(length = 15)
	private QCharacter çxcdcl;

	@DataDef(length = 3)
	private QCharacter çxtcds;

	@DataDef(length = 15)
	private QCharacter çxcods;

	@DataDef(length = 7)
	private QCharacter çxrtc;

	@DataDef(length = 10)
	private QCharacter çxmsgf;

	@DataDef(length = 2)
	private QCharacter çxcmd;

	/**
	 * laut stores the mode here: from the window for a new document, from the record otherwise.
	 */
	@DataDef(length = 3)
	private QCharacter yauaaz;

	/**
	 * Parameters of V5DO00T in flutra: the caller sets function and method, flutra takes the key
	 * from the record, and $trafl comes back.
	 */
	@DataDef(length = 10)
	private QCharacter $trafu;

	@DataDef(length = 10)
	private QCharacter $trame;

	@DataDef(length = 3)
	private QCharacter $tratd;

	@DataDef(length = 10)
	private QCharacter $trand;

	@DataDef(length = 1)
	private QCharacter $trafl;

	/**
	 * "X" when the caller passed a negative $a; vid1 turns indicator 44 ON only when this and the
	 * window mode are both set.
	 */
	@DataDef(length = 1)
	private QCharacter xmodpr;

	/**
	 * Number of the document as prepared by £V5y. aggior calls ripcrn only when the saved number
	 * differs from it, and ripcrn passes it to £Crn.
	 */
	@DataDef(length = 10)
	private QCharacter ndoc5y;

	/**
	 * Name of the program called with df: "V5DO01C_" plus a suffix, or the standard "V5DO01C".
	 */
	@DataDef(length = 9)
	private QCharacter pgm009;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01d_1;

	/**
	 * Bound on first use by pr_fl01(), which then reuses it.
	 */
	@Inject
	public transient PR_FL01 pr_fl01;

	/**
	 * Labels for qLabel and qJump. DFSTD, G9MAIN, S1MAIN and S2MAIN are in _main; the others sit
	 * inside ctw1, ctw3, vid1, vid3, funagg and laut.
	 */
	public enum TAG {
		S1VID1, G9MAIN, G9CTW3, G9CTW1, G9FUNA, G9LAUT, S1VID3, S1CTW1, DFSTD, S2MAIN, S1MAIN,
	}

	/**
	 * Checks the header and then its rows through £Idr and answers true as soon as one has flag 01
	 * equal to "1"; scoaut runs its checks only in that case.
	 */
	@Procedure(name = "PR_FL01")
	protected class PR_FL01 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@Inject
		private ua3IDR £Idr;

		@DataDef(precision = 11, packed = true)
		private QDecimal £mu_v5do01d_2;

		// True when flag 01 is set on the document header or on any of its rows
		public QIndicator qExec() {
			if (V5DO01D.this.v5tdoc.tçfl01.eq("1")) {
				return V5DO01D.this.qRPJ.qBox(true);
			}

			// clearrecord-format
			£Idr.v5rdoc.clear();

			// The first read uses "SLRE" with the document key; inside the loop the function
			// becomes "RE" after the first row, so each later pass reads on from the previous row.
			// Indicator 35 ON after a read ends the scan with false.
			£Idr.£idrfu.eval("SLRE");
			£Idr.v5rdoc.rçtdoc.eval(V5DO01D.this.v5tdoc.tçtdoc);
			£Idr.v5rdoc.rçndoc.eval(V5DO01D.this.v5tdoc.tçndoc);

			£mu_v5do01d_2.eval(1);

			while (V5DO01D.this.qRPJ.qRunnable()) {
				// r_idr
				£Idr.£idrme.eval("0L");
				£Idr.£idrnk.eval(2);

				£Idr.£idrlc.eval("W");
				£Idr.£idr();

				// *in35 = *on
				if (V5DO01D.this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					break;

				£Idr.£idrfu.eval("RE");

				if (£Idr.v5rdoc.rçfl01.eq("1")) {
					return V5DO01D.this.qRPJ.qBox(true);
				}

				£mu_v5do01d_2.plus(1);
			}

			return V5DO01D.this.qRPJ.qBox(false);
		}
	}

	/**
	 * A 100-byte layout in which every position from 1 to 100 belongs to one field. For example
	 * t$v51e starts at 9 and its 10 characters end at 18, so t$v51f starts at 19.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * Positions 1 to 92 are mapped with no gap and 93 to 100 belong to no field. The decimals take
	 * one byte per digit: t$v5aq, with one digit, occupies position 10 only, and t$v5ar, with four
	 * digits, takes 24 to 27, so t$v5ab starts at 28.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * Positions 1 to 85 are mapped with no gap and 86 to 100 belong to no field. t$v5ds is
	 * appended to "V5A" by tbv5a, ctw1 and ctw3; t$v5d5 to t$v5d9 key the V5S descriptions, and
	 * t1v5dd is the suffix of a specific program name.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
		
	}

	@Entry
	public QData[] _params() {
		// Order of the entry parameters: action, document type and number, returned key, return
		// code, then the three mode and client fields.
		return new QData[] { $a, u$tdoc, u$ndoc, u$cmd, $rtc, p£tmod, p£tcdc, p£cdcl };
	}

	// Binds the procedure on first use, then runs it
	public QIndicator pr_fl01() {
		if (pr_fl01 == null)
			pr_fl01 = qRPJ.bindProcedure(this, PR_FL01.class);

		return pr_fl01.qExec();
	}

	@Main
	public void _main() {
		//* Inizializzazioni 
		£mu_v5do01d_goto.clear();
		xmodpr.clear();
		// A negative action keeps its meaning as a positive one: for example -12 sets xmodpr to
		// "X" and continues as action 12.
		if ($a.lt(0)) {
			// Azione negativa: si memorizza il flag e si rende positiva
			xmodpr.movel("X");
			$a.mult(-1);
		}
		//* Elaborazione flussi
		if ($a.eq(16) || $a.eq(19)) { 
			// Ogni subroutine puo' chiedere un salto ad un'etichetta tramite £mu_v5do01d_goto
			£mu_v5do01d_goto.clear();
			// Actions 16 and 19 skip the window and the edit loop: they read the record, check the
			// right and end at G9MAIN; 16 adds sta3, and 19 starts the modify flow and opens the
			// rows. imp1 may itself ask for G9MAIN when the lock request returns a message.
			imp1();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				// qJump goes to the matching qLabel in _main; the same four-way test follows every
				// subroutine that can set the goto field.
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}			
			// Indicator 35 ON after the read means no header was found, so the action stops at
			// G9MAIN.
			f_cha();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.G9MAIN); 
			}
			£mu_v5do01d_goto.clear();
			laut();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}			
			if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {
				sta3(); 
			}
			if ($a.eq(19)) {
				// Flow step "SET" with "TESMOD" before the rows are opened with rig3.
				$trafu.eval("SET");
				$trame.eval("TESMOD");
				£mu_v5do01d_goto.clear();
				flutra();
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
				}
				£mu_v5do01d_goto.clear();
				rig3();
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
				}
			}
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Read once, before S1MAIN, so jumps back to S1MAIN keep the table settings already
		// loaded.
		tbv5d();
		// Restart point after F05, paging and the save of a new document; imp1 recomputes the
		// indicators from $a every time.
		qRPJ.qLabel(TAG.S1MAIN); 
		£mu_v5do01d_goto.clear();
		imp1();
		if (£mu_v5do01d_goto.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD); 
		} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN); 
		} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN); 
		} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN); 
		}
		// Indicator 11 is the new-document action: the header window of vid1 replaces the read
		// done by let1.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01d_goto.clear();
			vid1();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01d_goto.clear();
			let1();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			// £V5y is called with "CLEAR" and the window's client, mode and scenario; the number
			// then comes from v5tdoc.tçndoc, and ndoc5y keeps it for comparison after the save.
			£V5y.£v5yfu.movel("CLEAR");
			£V5y.£v5yen.movel(£uwin1.w$cdcl);
			£V5y.£v5ytd.movel(u$tdoc);
			£V5y.£v5ymd.movel(£uwin1.w$tmod);
			£V5y.£v5ynd.movel($$ndoc); 
			£V5y.£v5ysc.eval(£uwin1.w$scen);
			£V5y.£v5y();
			$$ndoc.movel(v5tdoc.tçndoc);
			ndoc5y.movel(v5tdoc.tçndoc);
		}
		//* Preparazione documento con riferimento
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			// Copy (13) and full copy (17) check the right, show the mode window, then call £V5y
			// with "DERIV" and the final mode, leaving the number blank.
			£mu_v5do01d_goto.clear();
			laut();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
			£mu_v5do01d_goto.clear();
			vid3();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
			//* Lettura dati documento sorgente
			£V5y.£v5yfu.movel("DERIV");
			£V5y.£v5yen.movel(v5tdoc.tçcdcl);
			£V5y.£v5ytd.movel(u$tdoc);
			£V5y.£v5ymd.movel(£uwin3.w$fmod);
			£V5y.£v5ynd.move(RPJProgramSupport.Specials.BLANK); 
			£V5y.£v5y();
			$$ndoc.movel(v5tdoc.tçndoc);
			ndoc5y.movel(v5tdoc.tçndoc);
		}
		//* Lettura dati per chiamata programma applicativo
		tbv5a();
		// tbv5a needs the record mode, so it runs only after the header is read or prepared. A
		// non-blank t$v5a1 then selects a specific program: for example "X" gives "V5DO01C_X".
		if (v5a$ds.t$v5a1.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Assegnazione del nome del programma in base allo specifico dato di selezione logica  
			pgm009.cat("V5DO01C_", v5a$ds.t$v5a1, 0);
		} else {
			// A jump to DFSTD lands here and sets the standard name.
			qRPJ.qLabel(TAG.DFSTD);
			pgm009.movel("V5DO01C", true);
		}
		// Indicator 37 ON reports that the call failed.
		qRPJ.qCall(pgm009.s(), new QData[] {
			df}, qRPJ.qIN.get(37));
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) { 
			// A failure of the standard program ends the run with message V5D0002; a failure of a
			// specific program falls back to the standard one.
			if (!pgm009.ne("V5DO01C ")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsme.movel("V5D0002", true);
				£Dms.£dmsfi.movel("MSGV5", true);
				£Dms.£dmsva.movel(pgm009, true);
				£Dms.£dmsg();
				return;
			} else {
				// Programma specifico non richiamabile: si usa quello standard
				qRPJ.qJump(TAG.DFSTD);
			} 
		}
		// Edit actions start a flow: "TESINS" for new or copied documents, "TESMOD" for modify.
		if (($a.eq(11)) || ($a.eq(12)) || ($a.eq(13)) || ($a.eq(17))) {
			$trafu.eval("SET");
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
				$trame.eval("TESINS");
			} else {
				$trame.eval("TESMOD");
			}
			£mu_v5do01d_goto.clear();
			flutra();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
		}
		
		//* Subfile
		$parm.p$$fmt.eval(1);
		// The first pass uses format 1, and p$$fts 0 means no second format is requested. A full
		// copy reaches the called program as action 13.
		$parm.p$$fts.eval(0);
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.OFF)) {
			$parm.p$$az.eval($a); 
		}
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			$parm.p$$az.eval(13); 
		}
		// The work slots are rebuilt from the record before the first call, which runs with phase
		// "IN".
		re2sc();
		$parm.p$$cdp.movel("IN");
		£mu_v5do01d_goto.clear();
		call_();
		if (£mu_v5do01d_goto.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD); 
		} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN); 
		} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN); 
		} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN); 
		}
		// Copies dates and key fields from the work slots into the areas of £V5a and £V5.
		iv5pds();
		
		//* Estrazione informazioni aggiuntive
		£Fun.£funfu.movel("DE", true);
		// £Fun.£funfu is set to "DE" before £V5a runs; results 2 and 3 of £5b then go to wd
		// entries 15 and 16.
		£V5a.£v5a();
		wd.get(15).movel(£V5a.£5b.get(2), true);
		wd.get(16).movel(£V5a.£5b.get(3), true);
		//* Proposizione dati
		$parm.p$$cdp.movel("VI");
		// The next phase is "VI", prepared by a "DEC" pass through esectr for the current format.
		£V6y.£v6yfu.movel("DEC", true);
		£V6y.£v6yfm.eval($parm.p$$fmt);
		esectr();
		// Indicators 41 and 42 both ON, from the entry codes "TESTACI" or "TESTACN", save the
		// document without showing it; the edit loop starts only when that save fails with 60 ON,
		// so the user can correct it.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01d_goto.clear();
			cieca();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				qRPJ.qJump(TAG.G9MAIN); 
			}
		}
		//* Ciclo principale di elaborazione 
		qRPJ.qLabel(TAG.S2MAIN); 
		// Target of jumps back into the loop, for example after a refused save.
		£mu_v5do01d_1.eval(1);
		// Each pass calls $$$pgm once and dispatches on the phase code it returns; any other code
		// just calls again, and a break ends the loop at G9MAIN.
		while(qRPJ.qRunnable()) {
			£mu_v5do01d_goto.clear();
			call_();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
				break;
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
				break;
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
				break;
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
				break;
			}
			// The called program may change the number in slot 2, so it is reloaded after each
			// call.
			$$ndoc.movel(wa.get(2));
			// "EN" ends the edit. F11 shows the registration data and continues with "VI"; any
			// other key writes the header notes for new or copied documents, restarts on F05, and
			// leaves the loop.
			if ($parm.p$$cdp.eq("EN")) {
				if (!$parm.$cmd.eq(£Key.£f11.byteValue())) {
					if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
							|| qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
						// Nota testa documento 
						ripcrn();
						£Nst.£nstpa.movel("AC");
						not3();
					}
					if ($parm.$cmd.eq(£Key.£f05.byteValue())) {
						//* Annulla elaborazioni 
						qRPJ.qJump(TAG.S1MAIN); 
					}
					break;
				} else {
					//* Data registrazione documento
					£Dar1.£dar10.movel(xxusin);
					£Dar1.£dar11.movel(xxusag);
					£Dar1.£dar12.eval(xxdtin);
					£Dar1.£dar14.eval(xxorin);
					£Dar1.£dar13.eval(xxdtag);
					£Dar1.£dar15.eval(xxorag);
					£Dar1.£dar1();
					$parm.p$$cdp.movel("VI");
				}
			} else if ($parm.p$$cdp.eq("CT")) {
				//* Controlli
				£V6y.£v6yfu.movel("CTR", true);
				// "CT" runs the checks. When they pass and a different nonzero format p$$fts is
				// requested while p$$36 is OFF, that format is decoded too. 60 ON answers "CE";
				// display, delete or a pass answer "CF", so in actions 14 and 15 "CF" replaces
				// "CE".
				£V6y.£v6yfm.eval($parm.p$$fmt);
				esectr();
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) &&
					$parm.p$$fts.ne($parm.p$$fmt) && 
					$parm.p$$fts.ne(0) && 
					$parm.p$$36.eq(RPJProgramSupport.Specials.OFF)) {
					£V6y.£v6yfu.movel("DEC", true);
					£V6y.£v6yfm.eval($parm.p$$fts);
					esectr();
				}
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					$parm.p$$cdp.move("CE");
				}
				if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)
						|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					$parm.p$$cdp.move("CF");
				} 
			} else if ($parm.p$$cdp.eq("WI")) {
				if ($parm.$cmd.eq(£Key.£f10.byteValue())) {
					£Dec.£deccd.movel($$ndoc, true);
					£Dec.£dectp.movel("DO", true);
					£Dec.£decpa.movel(u$tdoc, true);
					if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
						£Dec.£decr4.movel("I");
					} else {
						£Dec.£decr4.movel("M");
					}
					£Dec.£dec();
				} else {
					if ($parm.$cmd.eq(£Key.£f14.byteValue())) {
						//* Funzioni aggiuntive
						£mu_v5do01d_goto.clear();
						funagg();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN); 
							break;
						}
					} else {
						if ($parm.$cmd.eq(£Key.£f18.byteValue())) {
							entdoc();
						} else {
							if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
								£V6y.£v6yfu.movel("CTR", true);
								£V6y.£v6yfm.eval($parm.p$$fmt);
								esectr();	
								if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
									$parm.p$$cdp.move("KE"); 
								}
								if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
									$parm.p$$cdp.move("KF");
								}
							} else {
								$parm.p$$cdp.move("KF");
							}
						}
					}
				}
			} else if ($parm.p$$cdp.eq("WF")) {
				//* Funzioni specifiche in chiusura subfile
				£mu_v5do01d_goto.clear();
				// "WF" saves the document through aggior, then returns the number, and for a new
				// document at level above 5 also the mode and client, to the caller's parameters.
				aggior();
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
					break;
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
					break;
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
					break;
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
					break;
				}
				u$ndoc.movel($$ndoc);
				if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && £Mub.£mu_£pds_1.£pdspr.gt(5)) {
					p£tmod.movel(wa.get(4));
					p£tcdc.movel(wa.get(18));
					p£cdcl.movel(wa.get(19));
				}
				// Outside delete and the 41 path, and when t$v5ao is not "2", F07 or an insert or
				// copy opens the rows: right check, full copy of rows with cpyall for 17, row
				// management with rig3, then a restart at S1MAIN, with $a set to 12 for new and
				// copied documents.
				if (!qRPJ.qIN.get(14).b() && !qRPJ.qIN.get(41).b() && v5a$ds.t$v5ao.ne("2")) {
					if ($parm.$cmd.eq(£Key.£f07.byteValue()) || qRPJ.qIN.get(11).b() 
						|| qRPJ.qIN.get(13).b() || qRPJ.qIN.get(17).b()) {
						£mu_v5do01d_goto.clear();
						laut();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
						if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
							cpyall();
						}
						£mu_v5do01d_goto.clear();
						rig3();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN); 
							break;
						}
						if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
								|| qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
							$a.eval(12);
						}
						qRPJ.qJump(TAG.S1MAIN);
						break;
					}
				}
				// After a save, PageDown or PageUp move to another document; any other key ends
				// the loop.
				if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
					//* Richiesta pagina successiva
					£mu_v5do01d_goto.clear();
					pagedn();
					if (£mu_v5do01d_goto.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD); 
						break;
					} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN); 
					}
					break;
				}
				if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
					//* Richiesta pagina precedente
					£mu_v5do01d_goto.clear();
					pageup();
					if (£mu_v5do01d_goto.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD); 
						break;
					} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN); 
					}
				}
				break;
			} else if ($parm.p$$cdp.eq("VI")) {
				if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
					//* Richiesta pagina successiva
					£mu_v5do01d_goto.clear();
					pagedn();
					if (£mu_v5do01d_goto.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD); 
						break;
					} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN);
						break;
					} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN);
						break;
					}
				} else {
					if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
						//* Richiesta pagina precedente
						£mu_v5do01d_goto.clear();
						pageup();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
					}
				}
			}
			£mu_v5do01d_1.plus(1);
		}
		//* Fine programma
		qRPJ.qLabel(TAG.G9MAIN);
		// After the loop, ctreri can offer to delete a header without rows when t$v5ao is "1" and
		// indicator 41 is OFF.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && v5a$ds.t$v5ao.eq("1")) {  
			ctreri();
		}
		// Asks the flow program for its change flag; the flag decides below whether the exit key
		// turns into F06.
		$trafu.eval("GET");
		$trame.eval("CHG");
		£mu_v5do01d_goto.clear();
		flutra();
		if (£mu_v5do01d_goto.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD); 
		} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN); 
		} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN); 
		} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN); 
		}
		change.movel($trafl, true);
		//* Flusso transazione
		if (($a.eq(11)) || ($a.eq(12)) || ($a.eq(13))
				|| ($a.eq(17)) || ($a.eq(19))) {
			// F16 means ctreri deleted the empty document, so the flows are skipped.
			if (dssf01.£key.ne(£Key.£f16.byteValue())) {
				$trafu.eval("GET");
				$trame.eval("FLU");
				flutra();					
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
				}
				// A returned flow flag releases the record and starts the flow processing through
				// B£FUNG, with function "ESF", method "TRA" and the flag.
				if ($trafl.ne(RPJProgramSupport.Specials.BLANKS)) {
					//* Sblocco
					f_ulk();
					//* Chiamata processo elaborazione flussi
					£Fun.£fund1.clear();
					£Fun.£funpg.movel("B£FUNG", true);
					£Fun.£funfu.movel("ESF", true);
					£Fun.£fund1.£funt1.movel("DO");
					£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
					£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc);
					£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Fun.£fund1.£funk4.movel(RPJProgramSupport.Specials.BLANKS);
					£Fun.£funme.movel("TRA", true);
					£Fun.£fund1.£funp4.movel("M", true);
					£Fun.£fund1.£funft.movel($trafl, true);					
					£Fun.£fun02();
				}
			}
		} 
		// F03 or F12 after a change reach the caller as F06.
		u$cmd.movel($parm.$cmd);
		if ((u$cmd.eq(£Key.£f03.byteValue()) || u$cmd.eq(£Key.£f12.byteValue())) && change.eq("1")) {
			u$cmd.eval(£Key.£f06.byteValue());
		}
		
		//* Sblocco tracciato
		f_ulk();
		// Outside display, the document lock is released with "GESLCK" and "DEL" on u$ndoc, which
		// ctreri may have cleared.
		if (!qRPJ.qIN.get(15).b()) {
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
		} 
	}

	// Sets the 20 indicators from 60 on to "0"
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		// Run before each window check, so error indicators left by an earlier display do not stay
		// on.
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls one of three programs for the note function in £nstfu, each with its own fixed
	 * parameter list; gescco fills the fields and uses "CC". The inputs are cleared afterwards, so
	 * each call must fill them again, while £nstrc keeps the result.
	 */
	public void £nstf() {
		£nstrc.move(RPJProgramSupport.Specials.BLANKS);
		if (£nstfu.eq("CC")) {
			qRPJ.qCall("B£AMC6E", new QData[] { £nstco, £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdtc, £nsdc1, £nsdc2,
					£nsdc3, £nsdti, £nstrc });
		} else if (£nstfu.eq("CK")) {
			qRPJ.qCall("B£AMC6F", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdc1, £nsdc2, £nsdc3, £nsdti,
					£nstrc });
		} else if (£nstfu.eq("LC")) {
			// LC calls nothing and leaves the return code blank
		} else if (£nstfu.eq("WR")) {
			qRPJ.qCall("B£AMC6H", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nssnt, £nstrc });
		} else {
			£nstrc.movel("1");
		}
		£nstfu.movel(RPJProgramSupport.Specials.BLANKS);
		£nstco.movel(RPJProgramSupport.Specials.BLANKS);
		£nsstc.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nssti.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdtc.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
		£nssnt.movel(RPJProgramSupport.Specials.BLANKS);
	}

	public void £inizi() {
		this.£Uia.£uia00();
		// The texts are translated only when ££b£2i is set.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		this.£dmsrl.movel("02.00", true);
		this.£dmspt.movel("V590227A", true);
		this.£Bro.£brodsi.clear();
		// The same read is repeated for table V51, element "*", after V62.
		this.£Rites.£ritst.movel("V62", true);
		this.£Rites.£ritel.movel("*", true);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.v62$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.v62$ds.movel(this.£Rites.£ritli);
		}
		this.£Rites.£ritst.movel("V51", true);
		this.£Rites.£ritel.movel("*", true);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.v51$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.v51$ds.movel(this.£Rites.£ritli);
		}
		this.oltdoc.clear();
	}

	/**
	 * Sends txt and then fa to £A£b, each with its element count, and copies the returned £a£bio
	 * back over the array; both requests carry the program name £u13mb and ££b£2i.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,38");
		£A£b.£a£bdsi.£a£bi_d1.eval("FA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(fa);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fa));
		£A£b.£a£b();
		fa.eval(£A£b.£a£bio);
	}

	/**
	 * Loads the V5D settings of u$tdoc, a text from £Ctxt into p$$int, the name of an optional
	 * specific program into p$$pge, the five V5S descriptions, and the scenario settings p$$asc
	 * and p$$ssc.
	 */
	public void tbv5d() {
		this.£Rites.£ritst.movel("V5D  ");
		this.£Rites.£ritel.movel(u$tdoc, true);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5d$ds.movel(this.£Rites.£ritli);
		}
		this.$$v5do.movel(this.v5d$ds.t$v5do, true);
		£Ctxt.£ctx12.movel(this.£Rites.£ritds, true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctxt();
		// £Ctxt receives the V5D description and 36 and returns the text; the first and last two
		// positions of p$$int are then overwritten with "**".
		$parm.p$$int.movel(£Ctxt.£ctx13);
		$parm.p$$int.movel("**");
		$parm.p$$int.move("**");
		if (this.v5d$ds.t1v5dd.ne("")) {
			// The existence check through £Cko runs only when the built name differs from p$$pge,
			// and p$$pge takes the name only when £ckor is 0; otherwise the earlier value stays.
			if (qRPJ.qBox(new StringBuilder("V5DO01D_").append(this.v5d$ds.t1v5dd.s()).toString()).ne($parm.p$$pge.s())) {
				£Cko.£ckol.eval("*LIBL");
				£Cko.£ckot.eval("*PGM");
				£Cko.£ckon.eval(new StringBuilder("V5DO01D_").append(this.v5d$ds.t1v5dd.s()).toString());
				£Cko.£cko();
				if (£Cko.£ckor.eq(0)) {
					$parm.p$$pge.eval(£Cko.£ckon);
				}
			}
		} else {
			// Without a suffix in t1v5dd, p$$pge is cleared.
			$parm.p$$pge.eval("");
		}
		this.dsc.movel(RPJProgramSupport.Specials.BLANKS);
		if (this.v5d$ds.t$v5d5.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d5, true);
			this.£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(1).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d6.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d6, true);
			this.£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(2).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d7.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d7, true);
			this.£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(3).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d8.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d8, true);
			this.£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(4).movel(this.£Rites.£ritds);
			}
		}
		if (this.v5d$ds.t$v5d9.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("V5S  ");
			this.£Rites.£ritel.movel(this.v5d$ds.t$v5d9, true);
			this.£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				dsc.get(5).movel(this.£Rites.£ritds);
			}
		}
		// Attribute J/T01 equal to "1" turns p$$asc ON; the value of attribute J/T02 then goes
		// into p$$ssc, which ctw1 appends to "BRG" to name the scenario table.
		$parm.p$$asc.eval(RPJProgramSupport.Specials.OFF);
		$parm.p$$ssc.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval(u$tdoc);
		£Oav.£oavat.eval("J/T01");
		£Oav.£oav();
		if (qRPJ.qIN.get(35).b() == false && £Oav.£oavov.eq("1")) {
			$parm.p$$asc.eval(RPJProgramSupport.Specials.ON);
			£Oav.£oavat.eval("J/T02");
			£Oav.£oav();
			if (qRPJ.qIN.get(35).b() == false) {
				$parm.p$$ssc.eval(£Oav.£oavov);
			}
		}
	}

	/**
	 * Chooses the program for call_. Table V5A plus t$v5ds, keyed by the record mode, fills
	 * v5a$ds; a B£Q entry named by t$v5af may then supply the name, and otherwise one of two
	 * defaults is used.
	 */
	public void tbv5a() {
		this.£Rites.£ritst.cat("V5A", this.v5d$ds.t$v5ds);
		this.£Rites.£ritel.movel(this.v5tdoc.tçtmod, true);
		this.£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5a$ds.movel(this.£Rites.£ritli);
		}
		$$$pgm.move(RPJProgramSupport.Specials.BLANK);
		if (this.v5a$ds.t$v5af.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£Rites.£ritst.movel("B£Q  ");
			this.£Rites.£ritel.movel(this.v5a$ds.t$v5af, true);
			this.£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				this.b£q$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				this.b£q$ds.movel(this.£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				$$$pgm.movel(this.b£q$ds.t$b£qp);
			}
		}
		// No program from the table: pick one by scanning the V5A program field
		if ($$$pgm.eq(RPJProgramSupport.Specials.BLANKS)) {
			// The scan looks for t$v5ap inside "1YS", so indicator 50 goes ON when it is "1", "Y"
			// or "S", which selects "V5DO01D$R"; any other value selects "V5DO01D$C".
			qRPJ.qBox("1YS").qScan(this.v5a$ds.t$v5ap, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				$$$pgm.eval("V5DO01D$C");
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				$$$pgm.eval("V5DO01D$R");
			}
		}
		// Kept so function 10 can switch back to it.
		$$$pgmsav.eval($$$pgm);
	}

    /**
     * Prepares the indicators and texts for the action in $a, takes the document lock for actions
     * that work on an existing document, and decodes the entry return code into indicators 41 to
     * 43.
     */
    public void imp1() {
        this.$$ndoc.movel(this.u$ndoc);
        // p$$ipc is reset to zeros and receives indicators from 11 on only when ££b£2p is set and
        // the right check returns a blank code.
        this.$parm.p$$ipc.move(this.qRPJ.qAll("0"));
        // The right check uses the user in £pdsnu, the document type and the key "PLC-V5TDOC".
        if (this.£B£.b£2$ds.££b£2p.ne(" ")) {
            this.£Aua.£auaut.movel(this.£Mub.£pdsnu);
            this.£Aua.£auaaz.movel(this.u$tdoc, true);
            this.£Aua.£auara.cat("PLC-", "V5TDOC", true);
            this.£Aua.£auacs.move(Specials.BLANK);
            this.£Aua.£au2.move(this.qRPJ.qAll("0"));
            this.£Aua.£auac1();
            if (this.£Aua.£auarc.eq(Specials.BLANK)) {
                this.£Aua.£auaop.movel("**");
                this.£Aua.£auac2();
                // The derived indicators 12, 14, 16, 18 and 20 are set from those still ON at this
                // point, before the reset below, and copied into p$$ipc together with them.
                if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(12).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(13).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(14).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(15).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(16).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(17).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(18).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(19).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(20).eval(Specials.ON);
                }
                this.$parm.p$$ipc.movea(this.qRPJ.qIN, 11);
            }
        }
        // All indicators go OFF and only the one numbered $a goes ON: for example $a 13 leaves
        // only 13 ON, and $a 0 leaves none.
        this.qRPJ.qIN.movel(Specials.OFF);
        if (this.$a.gt(0)) {
            this.qRPJ.qIN.get(this.$a).movel(Specials.ON);
        }
        // Indicator 46 mirrors p$$asc from tbv5d and makes ctw1 require a scenario.
        this.qRPJ.qIN.get(46).eval(this.$parm.p$$asc);
        // Every action except 11, 13 and 15 requests the lock; a message from the request is shown
        // and ends the run at G9MAIN.
        if (!this.qRPJ.qIN.get(15).b() && !this.qRPJ.qIN.get(11).b() && !this.qRPJ.qIN.get(13).b()) {
            this.£Ido_.£idofu.eval("GESLCK");
            this.£Ido_.£idome.eval("");
            this.£Ido_.£idotd.eval(this.u$tdoc);
            this.£Ido_.£idond.eval(this.u$ndoc);
            this.£Ido_.£idoam.eval(this.£Mub.£mu_£pds_1.£pdsnp);
            this.r_ido();
            if (this.£Ido_.£idoms.ne("")) {
                this.£Dms.£dmsaz.eval("1");
                this.£Dms.£dmsti.eval("INFO");
                this.£Dms.£dmsme.eval(this.£Ido_.£idoms);
                this.£Dms.£dmsfi.eval(this.£Ido_.£idofi);
                this.£Dms.£dmsva.eval(this.£Ido_.£idode);
                this.£Dms.£dmsg();
                this.£mu_v5do01d_goto.eval("G9MAIN");
                return;
            }
            this.£Ido_.£idotd.clear();
            this.£Ido_.£idond.clear();
        }
        // Description of the action for the called program; action 17 takes text 4, and the check
        // on 17 keeps text 3 out.
        if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(1), true);
        }
        if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(2), true);
        }
        if (this.qRPJ.qIN.get(13).eq(Specials.ON) && this.qRPJ.qIN.get(17).eq(Specials.OFF)) {
            this.$parm.p$$daz.movel(this.txt.get(3), true);
        }
        if (this.qRPJ.qIN.get(17).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(4), true);
        }
        if (this.qRPJ.qIN.get(14).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(5), true);
        }
        if (this.qRPJ.qIN.get(15).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(6), true);
        }
        this.cpndoc.movel(this.u$ndoc);
        this.cptdoc.movel(this.u$tdoc);
        this.qRPJ.qIN.get(41).eval(Specials.OFF);
        this.qRPJ.qIN.get(42).eval(Specials.OFF);
        this.qRPJ.qIN.get(43).eval(Specials.OFF);
        // "TESTATA" sets 41, "TESTACI" 41 and 42, "TESTACN" 41, 42 and 43, and any other value
        // none. 41 with 42 makes _main save without a window, and 43 makes the writes use method
        // "NOFLU".
        if (this.$rtc.eq("TESTATA")) {
            this.qRPJ.qIN.get(41).eval(Specials.ON);
        } else if (this.$rtc.eq("TESTACI")) {
            this.qRPJ.qIN.get(41).eval(Specials.ON);
            this.qRPJ.qIN.get(42).eval(Specials.ON);
        } else if (this.$rtc.eq("TESTACN")) {
            this.qRPJ.qIN.get(41).eval(Specials.ON);
            this.qRPJ.qIN.get(42).eval(Specials.ON);
            this.qRPJ.qIN.get(43).eval(Specials.ON);
        }
        this.$rtc.movel(Specials.BLANK);
    }

    /**
     * Calls $$$pgm once with $parm and the eight work arrays; on a failed call it shows BAS0061
     * with the program name and asks for G9MAIN.
     */
    public void call_() {
        this.wd.get(15).movel(this.£V5a.£5b.get(2), true);
        this.wd.get(16).movel(this.£V5a.£5b.get(3), true);
        // Only the copy actions pass the source document in p$$cpa and p$$ccd; for the others both
        // are cleared.
        if (!this.qRPJ.qIN.get(13).eq(Specials.ON) && !this.qRPJ.qIN.get(17).eq(Specials.ON)) {
            this.$parm.p$$cpa.clear();
            this.$parm.p$$ccd.clear();
        } else {
            this.$parm.p$$cpa.eval(this.cptdoc);
            this.$parm.p$$ccd.eval(this.cpndoc);
        }
        this.$parm.p$$sou.eval(Specials.BLANKS);
        // Indicator 37 receives the call result, and each of the following tests reads it.
        this.qRPJ.qCall(this.$$$pgm.s(), new QData[]{this.$parm, this.wa, this.wn, this.wd, this.is, this.wec, this.wef, this.wev, this.ww}, this.qRPJ.qIN.get(37));
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.$rtc.movel("BAS0061");
        }
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.£Dms.£dmsva.movel(this.$$$pgm, true);
        }
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.err();
        }
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.£mu_v5do01d_goto.eval("G9MAIN");
            return;
        }
    }

    /**
     * Reads the existing header; for modify, delete or display it also checks the rights and the
     * mode, and locks the record outside display.
     */
    public void let1() {
        this.f_cha();
        if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
            this.£mu_v5do01d_goto.eval("G9MAIN");
            return;
        }
        if (this.qRPJ.qIN.get(12).eq(Specials.ON) || this.qRPJ.qIN.get(14).eq(Specials.ON) || this.qRPJ.qIN.get(15).eq(Specials.ON)) {
            this.£mu_v5do01d_goto.clear();
            this.laut();
            if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
                return;
            }
            // £V5c "AUT" runs with method "VEIU" in display and "VEI" otherwise; any message ends
            // the run.
            this.£V5c.£v5cfu.movel("AUT", true);
            if (!this.qRPJ.qIN.get(15).b()) {
                this.£V5c.£v5cme.movel("VEI", true);
            } else {
                this.£V5c.£v5cme.movel("VEIU", true);
            }
            this.£V5c.£v5c();
            if (this.£V5c.£v5cms.ne(Specials.BLANKS)) {
                this.£mu_v5do01d_goto.eval("G9MAIN");
                return;
            }
            if (this.qRPJ.qIN.get(15).eq(Specials.OFF)) {
                this.f_chalck();
                // £ido35 "1" after f_chalck stops the run; "LOCK" in £idoms chooses message
                // SYS1218 and any other text BAS0001.
                if (this.£Ido_.£ido35.eq("1")) {
                    this.£Dms.£dmsaz.movel("1", true);
                    this.£Dms.£dmsti.movel("INFO", true);
                    if (this.£Ido_.£idoms.eq("LOCK")) {
                        this.£Dms.£dmsme.movel("SYS1218", true);
                    } else {
                        this.£Dms.£dmsme.movel("BAS0001", true);
                    }
                    this.£Dms.£dmsfi.movel("MSGBA", true);
                    this.£Dms.£dmsva.movel(this.pgm009, true);
                    this.£Dms.£dmsg();
                    this.£mu_v5do01d_goto.eval("G9MAIN");
                    return;
                }
            }
        }
        // Saved as read, before sc2re in modify overwrites tçusag, tçdtag and tçorag, so F11 shows
        // the stored values.
        this.xxusin.movel(this.v5tdoc.tçusin);
        this.xxusag.movel(this.v5tdoc.tçusag);
        this.xxdtin.eval(this.v5tdoc.tçdtin);
        this.xxorin.eval(this.v5tdoc.tçorin);
        this.xxdtag.eval(this.v5tdoc.tçdtag);
        this.xxorag.eval(this.v5tdoc.tçorag);
    }

    /**
     * Shows WIN1 for a new document until its checks pass, unless the caller supplied both mode
     * and client at level above 5; F12 ends the run at G9MAIN.
     */
    public void vid1() {
        this.£Uia.£uiads.£uiafi.movel("V5DO01DV", true);
        this.£Uia.£uiads.£uialv.eval("21232521022017");
        if (this.£Mub.£inzds.£inzjt.eq("I")) {
            this.v5do01dv.open();
        }
        this.dssf01.£key.move(Specials.BLANK);
        // Mode and client from the caller are used only above level 5; the client type comes from
        // the V5D table in both cases.
        if (this.£Mub.£mu_£pds_1.£pdspr.gt(5)) {
            this.£uwin1.w$tmod.movel(this.p£tmod);
            this.£uwin1.w$tccl.movel(this.v5d$ds.t$v5d2);
            this.£uwin1.w$cdcl.movel(this.p£cdcl);
        } else {
            this.£uwin1.w$tmod.move(Specials.BLANK);
            this.£uwin1.w$tccl.movel(this.v5d$ds.t$v5d2);
            this.£uwin1.w$cdcl.move(Specials.BLANK);
        }
        // Client type "AZI" takes the company code from ££b£2a when that is set.
        if (this.v5d$ds.t$v5d2.eq("AZI") && this.£B£.b£2$ds.££b£2a.ne(Specials.BLANKS)) {
            this.£uwin1.w$cdcl.eval(this.£B£.b£2$ds.££b£2a);
        }
        // The window is shown whenever a caller value is missing. ctw1 first runs to fill the
        // descriptions, then £ofv clears the error indicators it raised, so the first display
        // starts clean.
        if (this.£Mub.£mu_£pds_1.£pdspr.le(5) || this.p£tmod.eq(Specials.BLANKS) || this.p£cdcl.eq(Specials.BLANKS)) {
            this.£mu_v5do01d_goto.clear();
            this.ctw1();
            if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
                return;
            }
            this.£ofv();
            this.qRPJ.qLabel(TAG.S1VID1);
            // Indicator 44 goes ON only when the caller passed a negative action and the window
            // already holds a mode.
            if (this.xmodpr.ne(Specials.BLANKS) && this.£uwin1.w$tmod.ne(Specials.BLANKS)) {
                this.qRPJ.qIN.get(44).eval(Specials.ON);
            } else {
                this.qRPJ.qIN.get(44).eval(Specials.OFF);
            }
            // In "L" mode the display goes through £Uia with the whole £uwin1 area, and the area
            // and t$v5ds are copied back after "EXFMT".
            if (this.£Mub.£inzds.£inzjt.ne("L")) {
                this.v5do01dv.get().win1.show();
            } else {
                this.£Uia.£uiads.£uiaks.eval("                    ");
                this.£Uia.£uiads.£uiaid.movel("WIN1", true);
                this.£Uia.£uiads.£uiatf.movel("W", true);
                this.£uwin1.t$v5ds00.movel(this.v5d$ds.t$v5ds);
                this.£Uia.£uiads.£uiad1.movel(this.£uwin1, true);
                this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
                this.£Uia.£uia();
                this.£uwin1.movel(this.£Uia.£uiads.£uiad1, true);
                this.v5d$ds.t$v5ds.movel(this.£uwin1.t$v5ds00);
            }
        }
        // Any key but F12 validates again; indicator 10 or 60 jumps back to the display, so a
        // caller value that fails the check still brings up the window.
        if (this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
            this.£mu_v5do01d_goto.clear();
            this.ctw1();
            if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
                return;
            }
            if (this.qRPJ.qIN.get(10).eq(Specials.ON) || this.qRPJ.qIN.get(60).eq(Specials.ON)) {
                this.qRPJ.qJump(TAG.S1VID1);
            }
        }
        this.$parm.$cmd.movel(this.dssf01.£key, true);
        this.v5do01dv.close();
        if (this.dssf01.£key.eq(this.£Key.£f12.byteValue())) {
            this.£mu_v5do01d_goto.eval("G9MAIN");
            return;
        }
    }
	/**
	 * Checks the WIN1 fields in order: document type, client type, scenario, client, mode, then
	 * the optional exit program. Each failure sets 60 and one of 61 to 64 for its field and passes
	 * a message to £Dms; indicator 10 asks for another display.
	 */
	public void ctw1() {
		// F22 skips every check and goes to the end with indicator 10 ON, so vid1 shows the window
		// again.
		if (dssf01.£key.eq(this.£Key.£f22.byteValue())) {
			this.£Dms.£dmsc3();
			this.qRPJ.qIN.get(10).eval(Specials.ON);
			this.qRPJ.qJump(TAG.G9CTW1);
		}
		this.£ofv();
		this.qRPJ.qIN.get(10).eval(Specials.OFF);
		this.£Dms.£dmsc1();
		/* -SE E` STATO RICHIESTO IL PASSAGGIO DA GESTIONE SFV A GESTIONE DIR--
		 */
		if (dssf01.£key.eq(this.£Key.£f04.byteValue())) {
			/* --------------INDICA GESTIONE DIRETTA----------------------------
			 */
			this.qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// The description of the document type comes from £Dec with "TA" and "V5D".
		£uwin1.w$tdoc.eval(this.u$tdoc);
		this.£Dec.£dectp.eval("TA");
		this.£Dec.£decpa.eval("V5D");
		this.£Dec.£deccd.eval(£uwin1.w$tdoc);
		this.£Dec.£dec();
		£uwin1.w£tdoc.eval(this.£Dec.£decde);
		// Table BRE keyed by the client type gives the description; 36 ON asks for a redisplay,
		// and 35 ON fills the description with dashes, shows BAS0006 and sets 60 and 62.
		this.£Rites.£ritst.movel("BRE  ");
		this.£Rites.£ritel.movel(£uwin1.w$tccl, true);
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
			this.qRPJ.qIN.get(10).eval(Specials.ON);
		}
		/* --------------SE ANAGRAFE NON TROVATA O ANOMALIA DI GESTIONE--------
		 */
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			£uwin1.w£tccl.movel(this.qRPJ.qAll("-"));
			this.£Dms.£dmsme.movel("BAS0006");
			this.£Dms.£dmsc2();
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(62).eval(Specials.ON);
		} else {
			£uwin1.w£tccl.movel(this.£Rites.£ritds);
		}
		/* --------------ASSUME LABEL: -----------------------------------------
		 */
		this.qRPJ.qLabel(TAG.S1CTW1);
		/* --------------SE RICHIESTA /OP.SCENARIO.-----------------------------
		 */
		if (this.qRPJ.qIN.get(46).b()) {
			/* --------------SE SCENARIO ORDINE-------------------------------------
			 */
			if (£uwin1.w$scen.ne("")) {
				// With indicator 46 a scenario is required: it is read from "BRG" plus p$$ssc, a
				// blank one gives BAS0002 and a failed read BAS0001, both with 64. Without 46 the
				// scenario and its description are cleared.
				£uwin1.w£scen.clear();
				this.£Rites.£ritst.eval(new StringBuilder("BRG").append(this.$parm.p$$ssc.s()).toString());
				this.£Rites.£ritel.eval(£uwin1.w$scen);
				this.£Rites.£rites();
				/*-------------SE ATTRIBUTI NON TROVATI O ANOMALIA DI GESTIONE----*/
				if (this.qRPJ.qIN.get(35).b()) {
					this.£Dms.£dmsme.eval("BAS0001");
					this.£Dms.£dmsc2();
					this.qRPJ.qIN.get(60).eval(Specials.ON);
					this.qRPJ.qIN.get(64).eval(Specials.ON);
				} else {
					if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
						this.qRPJ.qIN.get(10).eval(Specials.ON);
					}
					/*------------ASSEGNA VALORE CODICE SCENARIO--------------------*/
					£uwin1.w$scen.eval(this.£Rites.£ritel);
					£uwin1.w£scen.eval(this.£Rites.£ritds);
				}
				/*---------------SE NON RICHIESTO SCENARIO DEL DOCUMENTO----------*/
			} else {
				this.£Dms.£dmsme.eval("BAS0002");
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(64).eval(Specials.ON);
			}
		} else {
			/* --------------RESETTA CODICE SCENARIO--------------------------------
			 */
			£uwin1.w$scen.clear();
			£uwin1.w£scen.clear();
		}
		/* ******** ATTRIBUZIONE CLIENTE **************************************
		 */
		£uwin1.w£cdcl.movel(Specials.BLANKS);
		// The client is checked only when type and scenario passed. eçlive "9" gives BAS1073 and
		// 63 while keeping the code returned in £$co01; 35 ON gives BAS0001 and 63.
		if (!this.qRPJ.qIN.get(62).b() && !this.qRPJ.qIN.get(64).b()) {
			/* --------------VERIFICA CORRETTEZZA CLIENTE---------------------------
			 */
			this.£Ifcon.£$co01.movel(£uwin1.w$cdcl, true);
			this.£Ifcon.£$co02.movel(£uwin1.w$tccl, true);
			this.£Ifcon.£$cosc.eval(£uwin1.w$scen);
			this.£Ifcon.£ifcon();
			if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
				this.qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (this.brenti.eçlive.eq("9")) {
				this.qRPJ.qIN.get(69).eval(Specials.ON);
			} else {
				this.qRPJ.qIN.get(69).eval(Specials.OFF);
			}
			/* --------------SE CLIENTE CORRETTO------------------------------------
			 */
			if (this.qRPJ.qIN.get(69).eq(Specials.OFF)) {
				/* ----------------SE CLIENTE NON GENERICO RICERCATO TRAMITE CDE COD--
				 */
				if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.£Dms.£dmsme.movel("BAS0001");
					this.£Dms.£dmsc2();
					this.qRPJ.qIN.get(60).eval(Specials.ON);
					this.qRPJ.qIN.get(63).eval(Specials.ON);
				} else {
					£uwin1.w$cdcl.movel(this.£Ifcon.£$co01);
					£uwin1.w£cdcl.movel(this.£Ifcon.£$co03);
				}
				/* -----------------SE E` STATO OMESSO IL CLIENTE--------------------
				 */
			} else {
				£uwin1.w$cdcl.movel(this.£Ifcon.£$co01);
				this.£Dms.£dmsme.movel("BAS1073");
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(63).eval(Specials.ON);
			}
		}
		/* ******** ATTRIBUZIONE MODALITA DI TRATTAMENTO *********************
		 */
		£uwin1.w£tmod.move(Specials.BLANK);
		/* --------------SE CORRETTEZZA FORMALE------------------------------------
		 */
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
			this.£Bri.£brids.£britd.movel(this.u$tdoc);
			this.£Bri.£brids.£briss.movel(this.v5d$ds.t$v5ds);
			this.£Bri.£brids.£brimo.movel(£uwin1.w$tmod);
			this.£Bri.£brids.£bric7.movel(this.v5d$ds.t$v5dd);
			this.£Fun.£funfu.movel("VCO", true);
			this.£Fun.£funme.movel("MOD", true);
			this.£Fun.£fund1.£funt1.movel("CN", true);
			this.£Fun.£fund1.£funp1.movel(£uwin1.w$tccl, true);
			this.£Fun.£fund1.£funk1.movel(£uwin1.w$cdcl, true);
			this.£Fun.£fund2.movel(this.£Bri.£brids, true);
			this.£Fun.£funpg.movel("BRBRI0", true);
			this.£Fun.£fun02();
			/* CORRETTEZZA DI G/R E MODO DI TRATTAMENTO*/
			if (this.£Fun.£funms.ne(Specials.BLANK)) {
				this.£Dms.£dmsme.movel(this.£Fun.£funms);
				this.£Dms.£dmsfi.movel(this.£Fun.£funfi);
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(61).eval(Specials.ON);
				/* CORRETTEZZA DI G/R E MODO DI TRATTAMENTO*/
			} else {
				if (this.qRPJ.qIN.get(10).eq(Specials.OFF)) {
					// £fun36 can ask for a redisplay only when nothing else has.
					this.qRPJ.qIN.get(10).move(this.£Fun.£fund1.£fun36);
				}
				this.£Bri.£brids.movel(this.£Fun.£fund2);
				£uwin1.w$tmod.movel(this.£Bri.£brids.£brimo);
				/* Modo di trattamento non impostato*/
				if (£uwin1.w$tmod.eq(Specials.BLANK)) {
					this.£Dms.£dmsme.movel("BAS0002");
					this.£Dms.£dmsc2();
					this.qRPJ.qIN.get(60).eval(Specials.ON);
					this.qRPJ.qIN.get(61).eval(Specials.ON);
				} else {
					this.£mu_v5do01d_goto.clear();
					this.laut();
					if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
						return;
					}
					// Reloads v5a$ds for the chosen mode, so the exit-program test below uses the
					// settings of that mode.
					this.£Rites.£ritst.cat("V5A", this.v5d$ds.t$v5ds);
					this.£Rites.£ritel.movel(£uwin1.w$tmod, true);
					this.£Rites.£rites();
					/* --------------SE CANCELLAZIONE RK-------------------------------
					 */
					if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
						this.qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
						this.£Dms.£dmsme.movel("BAS0006");
						this.£Dms.£dmsc2();
						this.qRPJ.qIN.get(60).eval(Specials.ON);
						this.qRPJ.qIN.get(61).eval(Specials.ON);
					} else {
						this.v5a$ds.movel(this.£Rites.£ritli);
						£uwin1.w$tmod.movel(this.£Rites.£ritel);
						£uwin1.w£tmod.movel(this.£Rites.£ritds);
					}
				}
			}
		}
		/*-------------------SE RICHIESTA CALL PGM USIRET---------------------*/
		if (this.v5a$ds.t$v5a3.ne(Specials.BLANKS)) {
			// When t$v5a3 is set, the program "V5DO01E_" plus its value receives the window values
			// and can refuse them or return another mode and client.
			this.pgmcen.cat("V5DO01E_", this.v5a$ds.t$v5a3);
			this.p$efun.eval(Specials.BLANKS);
			this.p$emet.eval(Specials.BLANKS);
			this.p$etdo.eval(this.u$tdoc);
			this.p$etdc.eval(£uwin1.w$tccl);
			this.p$etmo.eval(£uwin1.w$tmod);
			this.p$ecdc.eval(£uwin1.w$cdcl);
			this.p$emsf.eval(Specials.BLANKS);
			this.p$emsg.eval(Specials.BLANKS);
			this.p$ei35.eval(Specials.OFF);
			this.p$ei36.eval(Specials.OFF);
			this.p$scen.eval(£uwin1.w$scen);
			this.qRPJ.qCall(this.pgmcen.s(),
					new QData[] { this.p$efun, this.p$emet, this.p$etdo, this.p$etdc,
							this.p$etmo, this.p$ecdc, this.p$emsf, this.p$emsg, this.p$ei35,
							this.p$ei36, this.p$scen },
					this.qRPJ.qIN.get(37));
			/*-------------------SE ERRORE IN CALL---------------------*/
			if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
				this.$rtc.movel("BAS0061");
				this.£Dms.£dmsva.movel(this.pgmcen, true);
				this.err();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
			}
			/*-------------------SE ERRORI A RITORNO--------------*/
			if (this.p$ei35.eq(Specials.ON)) {
				// p$ei35 ON shows the returned message with mode and client as its value and marks
				// mode and client as wrong.
				this.£Dms.£dmsme.movel(this.p$emsg, true);
				this.£Dms.£dmsfi.movel(this.p$emsf, true);
				this.£Dms.£dmsva.cat(this.p$etmo, this.p$ecdc, true);
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(61).eval(Specials.ON);
				this.qRPJ.qIN.get(63).eval(Specials.ON);
				/*-------------------SE RICHIESTA VAR MODO TRATTAMENTO--*/
			} else if (this.p$ei36.eq(Specials.ON)) {
				// p$ei36 ON takes the returned mode and client and repeats the checks from S1CTW1;
				// this repeats as long as the exit program answers with p$ei36 ON.
				£uwin1.w$tmod.movel(this.p$etmo, true);
				£uwin1.w$cdcl.movel(this.p$ecdc, true);
				this.qRPJ.qIN.get(10).eval(Specials.ON);
				this.qRPJ.qJump(TAG.S1CTW1);
			}
		}
		// On any error the first message text goes into w$mesc for the window.
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsc4();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			£uwin1.w$mesc.movel(this.£Dms.£dms1m);
		}
		this.qRPJ.qLabel(TAG.G9CTW1);
	}

	/**
	 * Shows WIN3 for a copy so the user can choose the final mode; the loop matches vid1 but has
	 * no caller-supplied values.
	 */
	public void vid3() {
		this.£Uia.£uiads.£uiafi.movel("V5DO01DV", true);
		this.£Uia.£uiads.£uialv.eval("21232521022017");
		if (this.£Mub.£inzds.£inzjt.eq("I")) {
			this.v5do01dv.open();
		}
		dssf01.£key.move(Specials.BLANK);
		£uwin3.w$imod.movel(this.v5tdoc.tçtmod);
		£uwin3.w$fmod.movel(this.v5tdoc.tçtmod);
		this.£mu_v5do01d_goto.clear();
		this.ctw3();
		if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
			return;
		}
		this.£ofv();
		this.qRPJ.qLabel(TAG.S1VID3);
		if (this.£Mub.£inzds.£inzjt.ne("L")) {
			v5do01dv.get().win3.show();
		} else {
			this.£Uia.£uiads.£uiaks.eval("                    ");
			this.£Uia.£uiads.£uiaid.movel("WIN3", true);
			this.£Uia.£uiads.£uiatf.movel("W", true);
			£uwin3.t$v5ds01.movel(this.v5d$ds.t$v5ds);
			this.£Uia.£uiads.£uiad1.movel(£uwin3, true);
			this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
			this.£Uia.£uia();
			£uwin3.movel(this.£Uia.£uiads.£uiad1, true);
			this.v5d$ds.t$v5ds.movel(£uwin3.t$v5ds01);
		}
		if (dssf01.£key.ne(this.£Key.£f12.byteValue())) {
			this.£mu_v5do01d_goto.clear();
			this.ctw3();
			if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
				return;
			}
			if (this.qRPJ.qIN.get(10).eq(Specials.ON) || this.qRPJ.qIN.get(60).eq(Specials.ON)) {
				this.qRPJ.qJump(TAG.S1VID3);
			}
		}
		this.$parm.$cmd.movel(dssf01.£key, true);
		v5do01dv.close();
		if (dssf01.£key.eq(this.£Key.£f12.byteValue())) {
			this.£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Checks the final mode against the V5A table of the document, asks for confirmation when it
	 * differs from the initial mode, and checks the right for it through laut.
	 */
	public void ctw3() {

		if (dssf01.£key.eq(£Key.£f22.byteValue())) {

			£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTW3);
		}

		£ofv();

		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£Dms.£dmsc1();
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Decode the initial and the final mode through £RITES
		£uwin3.w£imod.clear();
		£uwin3.w£fmod.clear();
		£Rites.£ritst.movel("V5A  ", true);
		// "V5A  " is set left-aligned and t$v5ds right-aligned in £ritst; with a five-character
		// £ritst this gives the same name that tbv5a builds with cat.
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(£uwin3.w$imod, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin3.w£imod.movel(£Rites.£ritds, true);
		}
		£Rites.£ritst.movel("V5A  ", true);
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(£uwin3.w$fmod, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0006");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
		} else {
			£uwin3.w$fmod.movel(£Rites.£ritel);
			£uwin3.w£fmod.movel(£Rites.£ritds);
			// Ask for confirmation when the mode has changed
			if (£uwin3.w$imod.ne(£uwin3.w$fmod)
					&& qRPJ.qIN.get(36).ne(RPJProgramSupport.Specials.ON)) {
				// The confirmation uses message BAS1092; an answer of F12 asks for another
				// display.
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("CONF", true);
				£Dms.£dmsme.movel("BAS1092", true);
				£Dms.£dmsg();
				if (£Dms.£dmsrc.eq("F12")) {
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
			}
		}
		// Run laut with the new mode, then restore the previous one
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& £uwin3.w$imod.ne(£uwin3.w$fmod)) {
			// laut reads the mode from v5tdoc.tçtmod when indicator 11 is OFF, so the final mode
			// is placed there for the check and the header mode, parked in £uwin1.w$tmod, is put
			// back afterwards. A jump requested by laut returns before that restore.
			£uwin1.w$tmod.eval(v5tdoc.tçtmod);
			v5tdoc.tçtmod.eval(£uwin3.w$fmod);
			£mu_v5do01d_goto.clear();
			laut();
			if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			v5tdoc.tçtmod.eval(£uwin1.w$tmod);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£uwin3.w$mes3.movel(£Dms.£dms1m);
		}

		qRPJ.qLabel(TAG.G9CTW3);

	}

	/**
	 * Clears every work slot, fills the slots of re2sc1, then the rest from the header. The slot
	 * numbers here must match sc2re and the called programs.
	 */
	public void re2sc() {
		
		// Clear the alpha work fields and set the numeric ones to zero
		wa.move(RPJProgramSupport.Specials.BLANK);
		// Slots not filled below stay blank or zero, so nothing from a previous document reaches
		// the called program.
		wn.move(RPJProgramSupport.Specials.ZERO);
		
		re2sc1();
		
		// Move the data from the document record
		wa.get(1).movel(v5tdoc.tçtdoc);
		wa.get(2).movel($$ndoc);
		wa.get(161).movel(v5tdoc.tçidoj);
		wa.get(162).movel(v5tdoc.tçsssc);
		wa.get(163).movel(v5tdoc.tçscen);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdtdo);
		// Dates pass through £Invd8 with "AG" before they are stored in wn; most are converted
		// only when nonzero, but this one, dates 01 to 10 and tçdfap are converted even when zero.
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(3).eval(£Invd8.£dat8);
		wa.get(4).movel(v5tdoc.tçtmod);
		
		wa.get(160).movel(v5tdoc.tçtipm);
		
		wa.get(5).movel(v5tdoc.tçdedo);
		
		// Fill output work fields
		wa.get(6).movel(v5tdoc.tçlive);
		
		// $$stat keeps the status as read. A blank status is rebuilt from the live flag followed
		// by "0", so with a two-character status, live "2" gives "20", and that value also stays
		// in the record.
		$$stat.movel(v5tdoc.tçstat);
		if (v5tdoc.tçstat.eq(RPJProgramSupport.Specials.BLANKS)) {
			v5tdoc.tçstat.movel(v5tdoc.tçlive);
			v5tdoc.tçstat.move("0");
		}
			
		wa.get(7).movel(v5tdoc.tçstat);
		wa.get(101).movel(v5tdoc.tçusta);
		wa.get(8).movel(v5tdoc.tçnbol);
		
		// Date Conversion 
		if (v5tdoc.tçdbol.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdbol);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(9).eval(£Invd8.£dat8);
		}
		
		wa.get(10).movel(v5tdoc.tçnfat);
		
		if (v5tdoc.tçdfat.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdfat);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(11).eval(£Invd8.£dat8);
		}
		
		wa.get(12).movel(v5tdoc.tçoraq);
		
		// Date Conversion 
		if (v5tdoc.tçdoaq.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdoaq);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(13).eval(£Invd8.£dat8);
		}
				
		// Date Conversion 
		if (v5tdoc.tçdtri.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtri);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(15).eval(£Invd8.£dat8);
		}
		
		// Date Conversion 
		if (v5tdoc.tçdtco.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtco);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(16).eval(£Invd8.£dat8);
		}
		
		// Slots 102, 18, 19, 23 and 24 are read by number in vid1's caller return, entdoc, bldpar
		// and memcon, so their positions must not change.
		wa.get(102).movel(v5tdoc.tçtccl);
		wa.get(18).movel(v5tdoc.tçtcdc);
		wa.get(19).movel(v5tdoc.tçcdcl);
		wa.get(20).movel(v5tdoc.tçcdcc);
		
		wa.get(21).movel(v5tdoc.tçtcdf);
		wa.get(22).movel(v5tdoc.tçcodf);
		wa.get(23).movel(v5tdoc.tçtcds);
		wa.get(24).movel(v5tdoc.tçcods);
		

		// Date Conversion 
		if (v5tdoc.tçdtpa.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtpa);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(25).eval(£Invd8.£dat8);
		}
		
		wa.get(40).movel(v5tdoc.tçspin);
		wa.get(41).movel(v5tdoc.tçdspn);
		
		wn.get(43).eval(v5tdoc.tçcamb);
		wa.get(44).movel(v5tdoc.tçlist);
		
		wa.get(46).movel(v5tdoc.tçncon);
		wa.get(47).movel(v5tdoc.tçcomm);
		wa.get(48).movel(v5tdoc.tçcric);
		wa.get(49).movel(v5tdoc.tçreco);
		
		wa.get(52).movel(v5tdoc.tçvet2);
		wa.get(53).movel(v5tdoc.tçrve2);
		wa.get(103).movel(v5tdoc.tçvet3);
		wa.get(104).movel(v5tdoc.tçrve3);
		
		wn.get(54).eval(v5tdoc.tçpesn);
		wn.get(55).eval(v5tdoc.tçpesl);
		wn.get(56).eval(v5tdoc.tçncol);
		
		wa.get(57).movel(v5tdoc.tçcord);
		wa.get(105).movel(v5tdoc.tçcor2);
		
		wa.get(58).movel(v5tdoc.tçaeb1);
		wa.get(59).movel(v5tdoc.tçdae1);
		wa.get(60).movel(v5tdoc.tçaeb2);
		wa.get(61).movel(v5tdoc.tçdae2);
		
		wa.get(64).movel(v5tdoc.tçcdmg);
		wa.get(65).movel(v5tdoc.tçcdmt);
		
		wa.get(67).movel(v5tdoc.tçage2);
		wa.get(113).movel(v5tdoc.tçage3);
		wa.get(114).movel(v5tdoc.tçage4);
		
		wn.get(71).eval(v5tdoc.tçper1);
		wn.get(72).eval(v5tdoc.tçper2);
		wn.get(115).eval(v5tdoc.tçper3);
		wn.get(116).eval(v5tdoc.tçper4);

		wn.get(73).eval(v5tdoc.tçscm1);
		wn.get(74).eval(v5tdoc.tçscm2);
		wn.get(75).eval(v5tdoc.tçscm3);
		wn.get(76).eval(v5tdoc.tçscm4);
		wn.get(77).eval(v5tdoc.tçscm5);
		
		// Flags 01 to 20 go to slots 78 to 97, 21 to 40 to 132 to 151, and 41 to 60 to 186 to 205;
		// gesg06 writes its 60 values into the same three blocks.
		wa.get(78).movel(v5tdoc.tçfl01);
		wa.get(79).movel(v5tdoc.tçfl02);
		wa.get(80).movel(v5tdoc.tçfl03);
		wa.get(81).movel(v5tdoc.tçfl04);
		wa.get(82).movel(v5tdoc.tçfl05);
		wa.get(83).movel(v5tdoc.tçfl06);
		wa.get(84).movel(v5tdoc.tçfl07);
		wa.get(85).movel(v5tdoc.tçfl08);
		wa.get(86).movel(v5tdoc.tçfl09);
		wa.get(87).movel(v5tdoc.tçfl10);
		wa.get(88).movel(v5tdoc.tçfl11);
		wa.get(89).movel(v5tdoc.tçfl12);
		wa.get(90).movel(v5tdoc.tçfl13);
		wa.get(91).movel(v5tdoc.tçfl14);
		wa.get(92).movel(v5tdoc.tçfl15);
		wa.get(93).movel(v5tdoc.tçfl16);
		wa.get(94).movel(v5tdoc.tçfl17);
		wa.get(95).movel(v5tdoc.tçfl18);
		wa.get(96).movel(v5tdoc.tçfl19);
		wa.get(97).movel(v5tdoc.tçfl20);
		wa.get(132).movel(v5tdoc.tçfl21);
		wa.get(133).movel(v5tdoc.tçfl22);
		wa.get(134).movel(v5tdoc.tçfl23);
		wa.get(135).movel(v5tdoc.tçfl24);
		wa.get(136).movel(v5tdoc.tçfl25);
		wa.get(137).movel(v5tdoc.tçfl26);
		wa.get(138).movel(v5tdoc.tçfl27);
		wa.get(139).movel(v5tdoc.tçfl28);
		wa.get(140).movel(v5tdoc.tçfl29);
		wa.get(141).movel(v5tdoc.tçfl30);		
		wa.get(142).movel(v5tdoc.tçfl31);
		wa.get(143).movel(v5tdoc.tçfl32);
		wa.get(144).movel(v5tdoc.tçfl33);
		wa.get(145).movel(v5tdoc.tçfl34);
		wa.get(146).movel(v5tdoc.tçfl35);
		wa.get(147).movel(v5tdoc.tçfl36);
		wa.get(148).movel(v5tdoc.tçfl37);
		wa.get(149).movel(v5tdoc.tçfl38);
		wa.get(150).movel(v5tdoc.tçfl39);
		wa.get(151).movel(v5tdoc.tçfl40);
		
		wa.get(186).movel(v5tdoc.tçfl41);
		wa.get(187).movel(v5tdoc.tçfl42);
		wa.get(188).movel(v5tdoc.tçfl43);
		wa.get(189).movel(v5tdoc.tçfl44);
		wa.get(190).movel(v5tdoc.tçfl45);
		wa.get(191).movel(v5tdoc.tçfl46);
		wa.get(192).movel(v5tdoc.tçfl47);
		wa.get(193).movel(v5tdoc.tçfl48);
		wa.get(194).movel(v5tdoc.tçfl49);
		wa.get(195).movel(v5tdoc.tçfl50);
		wa.get(196).movel(v5tdoc.tçfl51);
		wa.get(197).movel(v5tdoc.tçfl52);
		wa.get(198).movel(v5tdoc.tçfl53);
		wa.get(199).movel(v5tdoc.tçfl54);
		wa.get(200).movel(v5tdoc.tçfl55);
		wa.get(201).movel(v5tdoc.tçfl56);
		wa.get(202).movel(v5tdoc.tçfl57);
		wa.get(203).movel(v5tdoc.tçfl58);
		wa.get(204).movel(v5tdoc.tçfl59);
		wa.get(205).movel(v5tdoc.tçfl60);
		
		// Date Conversion 
		if (v5tdoc.tçdtin.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtin);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(98).eval(£Invd8.£dat8);
		}
		
		wn.get(152).eval(v5tdoc.tçorin);
		
		// Date Conversion 
		if (v5tdoc.tçdtag.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtag);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(99).eval(£Invd8.£dat8);
		}
		
		wn.get(153).eval(v5tdoc.tçorag);
		
		wa.get(164).movel(v5tdoc.tçusin);
		wa.get(100).movel(v5tdoc.tçusag);
		wa.get(184).movel(v5tdoc.tçogin);
		wa.get(185).movel(v5tdoc.tçogag);
		
		// Date Conversion 
		if (v5tdoc.tçdtpt.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtpt);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(106).eval(£Invd8.£dat8);
		}
		
		wn.get(107).eval(v5tdoc.tçorpt);
		wa.get(108).movel(v5tdoc.tçnrdm);
		wa.get(154).movel(v5tdoc.tçcdvg);
		wn.get(109).eval(v5tdoc.tçvolu);

		wa.get(110).movel(v5tdoc.tçnrfc);

		// Date Conversion 
		if (v5tdoc.tçdrfc.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdrfc);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(111).eval(£Invd8.£dat8);
		}
		
		wa.get(112).movel(v5tdoc.tçcaus);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt01);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(117).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt02);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(118).eval(£Invd8.£dat8);

		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt03);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(119).eval(£Invd8.£dat8);

		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt04);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(120).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt05);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(121).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt06);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(165).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt07);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(166).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt08);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(167).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt09);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(168).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt10);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(169).eval(£Invd8.£dat8);				
		
		wa.get(122).movel(v5tdoc.tçcod1);
		wa.get(123).movel(v5tdoc.tçcod2);
		wa.get(124).movel(v5tdoc.tçcod3);
		wa.get(125).movel(v5tdoc.tçcod4);
		wa.get(126).movel(v5tdoc.tçcod5);
		
		wa.get(170).movel(v5tdoc.tçcd06);
		wa.get(171).movel(v5tdoc.tçcd07);
		wa.get(172).movel(v5tdoc.tçcd08);
		wa.get(173).movel(v5tdoc.tçcd09);
		wa.get(174).movel(v5tdoc.tçcd10);
		
		wn.get(127).eval(v5tdoc.tçnum1);
		wn.get(128).eval(v5tdoc.tçnum2);
		wn.get(129).eval(v5tdoc.tçnum3);
		wn.get(130).eval(v5tdoc.tçnum4);
		wn.get(131).eval(v5tdoc.tçnum5);
		
		wn.get(175).eval(v5tdoc.tçnr06);
		wn.get(176).eval(v5tdoc.tçnr07);
		wn.get(177).eval(v5tdoc.tçnr08);
		wn.get(178).eval(v5tdoc.tçnr09);
		wn.get(179).eval(v5tdoc.tçnr10);
		
		wa.get(155).movel(v5tdoc.tçtpr1);
		wa.get(156).movel(v5tdoc.tçtpr2);
		wa.get(157).movel(v5tdoc.tçtpr3);
		wa.get(158).movel(v5tdoc.tçtpr4);

		wa.get(159).movel(v5tdoc.tçscau);
		
		// These slots use eval instead of movel; sc2re reverses them with eval on a QString cast.
		wa.get(206).eval(v5tdoc.tçtrif);
		wa.get(207).eval(v5tdoc.tçnrif);
		wa.get(208).movel(v5tdoc.tçrrif, true);
		wa.get(209).eval(v5tdoc.tçtfat);
		wa.get(210).eval(v5tdoc.tçnfap);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdfap);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(211).eval(£Invd8.£dat8);
	}	

	/**
	 * The same slot numbers appear in sc2re1 and memcon, where qa is filled under them so
	 * functions 7 and 8 can restore them; slots 44 and 137 are written again by re2sc with the
	 * same values.
	 */
	public void re2sc1() {
		wa.get(14).movel(v5tdoc.tçprio);
		wa.get(17).movel(v5tdoc.tçfdta);
		wa.get(26).movel(v5tdoc.tçcopa);
		wa.get(27).movel(v5tdoc.tçdcop);
		wa.get(28).movel(v5tdoc.tçsped);
		wa.get(29).movel(v5tdoc.tçdspe);
		wa.get(30).movel(v5tdoc.tçcons);
		wa.get(31).movel(v5tdoc.tçdcon);
		wa.get(32).movel(v5tdoc.tçimba);
		wa.get(33).movel(v5tdoc.tçdimb);
		wa.get(34).movel(v5tdoc.tçspim);
		wa.get(35).movel(v5tdoc.tçdspm);
		wa.get(36).movel(v5tdoc.tçsptr);
		wa.get(37).movel(v5tdoc.tçdspt);
		wa.get(38).movel(v5tdoc.tçspbo);
		wa.get(39).movel(v5tdoc.tçdspb);
		wa.get(42).movel(v5tdoc.tçvalu);
		wa.get(45).movel(v5tdoc.tçling);
		wa.get(50).movel(v5tdoc.tçvet1);
		wa.get(51).movel(v5tdoc.tçrve1);
		wa.get(62).movel(v5tdoc.tçcasi);
		wa.get(63).movel(v5tdoc.tçzona);
		wa.get(66).movel(v5tdoc.tçage1);
		wa.get(68).movel(v5tdoc.tçbanc);
		wa.get(69).movel(v5tdoc.tçdban);
		wa.get(70).movel(v5tdoc.tçcaco);
		wa.get(137).movel(v5tdoc.tçfl26);
		wa.get(180).movel(v5tdoc.tçbana);
		wa.get(181).movel(v5tdoc.tçccor);
		wa.get(182).movel(v5tdoc.tçiban);
		wa.get(183).movel(v5tdoc.tçswif);
		wa.get(44).movel(v5tdoc.tçlist);
	}

	/**
	 * Saves the document. Modify re-reads the header and runs the checks and the pre-modify flow
	 * before updating; delete runs the pre-delete flow and deletes; new and copied documents are
	 * written and locked under their number. Unless 60 or 43 is ON, display then starts flow "VIS"
	 * and edits the "CHG"/"TES" step.
	 */
	public void aggior() {
		if (!qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && 
		    !qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) && 
		    !qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			// In the modify path the header read here feeds scoaut with the stored flags, not the
			// edited slots.
			if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
				f_cha();
				// The checks run only when the record was found and 43 is OFF; otherwise the
				// update goes ahead without them.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
					scoaut();
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£mu_v5do01d_goto.eval("S2MAIN");
						return;
					} else {
						// The flow answer "NONCANC" refuses without a message, "BAS1166" asks for
						// confirmation and goes on only on F06, and any other message refuses; a
						// refusal returns to the loop at S2MAIN.
						£Ido_.£idofu.eval("LANFLU");
						£Ido_.£idome.eval("PREMOD");
						r_ido();
						// Indicator 60 is decided afresh here: OFF first, ON only for a refusal.
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
						if (£Ido_.£idoms.ne("")) {
							if (£Ido_.£idoms.eq("NONCANC")) {
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							} else if (£Ido_.£idoms.eq("BAS1166")) {
								£Dms.£dmsaz.movel("1", true);
								£Dms.£dmsme.movel(£Ido_.£idoms, true);
								£Dms.£dmsfi.movel(£Ido_.£idofi, true);
								£Dms.£dmsti.movel("CONF", true);
								£Dms.£dmsg();
								if (£Dms.£dmsrc.ne("F06")) {
									qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
								}
							} else {
								£Dms.£dmsaz.movel("1", true);
								£Dms.£dmsme.movel(£Ido_.£idoms, true);
								£Dms.£dmsfi.movel(£Ido_.£idofi, true);
								£Dms.£dmsti.movel("INFO", true);
								£Dms.£dmsg();
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
							if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
								£mu_v5do01d_goto.eval("S2MAIN");
								return;
							}
						}
					}
				}
				// Rereads the record by number, rebuilds it from the slots and writes it with
				// "UPD"; with 43 ON the method is "NOFLU".
				f_chalck();
				sc2re();
				£Ido_.£idofu.eval("UPD");
				if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
					£Ido_.£idome.eval("");
				}
				if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)) {
					£Ido_.£idome.eval("NOFLU");
				}
				r_ido();
				// £Oav is called with "CLO" and "ALL" after each update.
				£Oav.£oavfu.eval("CLO");
				£Oav.£oavme.eval("ALL");
				£Oav.£oav();
				// A status change is reported to V5DO00D with action "MS".
				if (v5tdoc.tçstat.ne($$stat)) {
					u$azio.eval("MS");
					$1tdoc.eval(u$tdoc);
					$1ndoc.eval($$ndoc);
					qRPJ.qCall("V5DO00D", new QData[] { u$azio, $1tdoc, $1ndoc });
				}
				colaut();
			} else {
				if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
					// Delete unlocks the record before the pre-delete flow and locks it again only
					// if the flow lets it go on; BAS1018 is the message that asks for
					// confirmation.
					f_ulk();
					£Ido_.£idofu.eval("LANFLU");
					£Ido_.£idome.eval("PREDEL");
					r_ido();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
					if (£Ido_.£idoms.ne("")) {
						if (£Ido_.£idoms.eq("NONCANC")) {
							qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						} else if (£Ido_.£idoms.eq("BAS1018")) {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsme.movel(£Ido_.£idoms, true);
							£Dms.£dmsfi.movel(£Ido_.£idofi, true);
							£Dms.£dmsti.movel("CONF", true);
							£Dms.£dmsg();
							if (£Dms.£dmsrc.ne("F06")) {
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
						} else {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsme.movel(£Ido_.£idoms, true);
							£Dms.£dmsfi.movel(£Ido_.£idofi, true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmsg();
							qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						}
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						f_chalck();
						£Ido_.£idofu.eval("DEL");
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
							£Ido_.£idome.eval("");
						}
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)) {
							£Ido_.£idome.eval("NOFLU");
						}
						r_ido();
						// A message from the delete is shown as BAS1190, not as the returned text.
						if (£Ido_.£idoms.ne("")) {
							£Dms.£dmsaz.eval("1");
							£Dms.£dmsti.eval("INFO");
							£Dms.£dmsme.eval("BAS1190");
							£Dms.£dmsfi.eval("MSGBA");
							£Dms.£dmsva.eval("");
							£Dms.£dmsg();
						}
					}
				}
			}
		} else {
			// New and copied documents: "COP" carries the source number, new ones use a blank
			// method, and 43 takes precedence with "NOFLU". The new key is then locked with
			// "GESLCK".
			sc2re();
			£Ido_.£idofu.eval("WRI");
			if (qRPJ.qIN.get(43).b()) {
				£Ido_.£idome.eval("NOFLU");
			} else if (!qRPJ.qIN.get(13).b() && !qRPJ.qIN.get(17).b()) {
				£Ido_.£idome.eval("");
			} else {
				£Ido_.£idome.eval("COP");
				£Ido_.£idond.eval(cpndoc);
			}
			r_ido();
			£Ido_.£idond.clear();
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("");
			£Ido_.£idotd.eval(v5tdoc.tçtdoc);
			£Ido_.£idond.eval(v5tdoc.tçndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
			// A saved number different from the one prepared by £V5y triggers ripcrn.
			if (v5tdoc.tçndoc.ne(ndoc5y)) {
				ripcrn();
			}
			// A plain copy (13) also copies the notes through gescco; a full copy copies its rows
			// later with cpyall.
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				gescco();
			}
		}
		// * inizializzazione routine di trasferimento:
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
			if (qRPJ.qIN.get(15).b()) {
				£Ido_.£idofu.eval("LANFLU");
				£Ido_.£idome.eval("VIS");
				r_ido();
			}
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || 
				qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON) || 
				qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) || 
				qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
				$trafu.eval("CHG");
				$trame.eval("TES");
				£mu_v5do01d_goto.clear();
				flutra();
				if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}
		}
	}

	/**
	 * Runs the check program when the header or a row has flag 01 "1" and $$v5do is set: ctrcol
	 * first, then V5SCO0A after unlocking. On success flag 01, and flag 09 when it was "1", are
	 * cleared in the slots and ttfl01 is set for colaut; any message sets 60 and is shown.
	 */
	public void scoaut() {
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		ttfl01.clear();
		ttfl09.clear();
		ttfl09.eval(v5tdoc.tçfl09);
		if ($$v5do.ne(" ") && pr_fl01().b()) {
			ctrcol();
			if (£Fun.£funms.eq(" ")) {
				f_ulk();
				£Fun.£funpg.movel("V5SCO0A", true);
				£Fun.£funfu.movel("SCO", true);
				£Fun.£funme.clear();
				£Fun.£funms.clear();
				£Fun.£funfi.clear();
				£Fun.£funcm.clear();
				£Fun.£fund1.clear();
				£Fun.£fund1.£funt1.movel("DO");
				£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
				£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
				£Fun.£fund2.clear();
				£Fun.£fun02();
				if (£Fun.£funms.eq(" ")) {
					wa.get(78).clear();
					ttfl01.movel("1", true);
					if (ttfl09.eq("1")) {
						wa.get(86).clear();
					}
				} else {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmsme.movel(£Fun.£funms, true);
					£Dms.£dmsfi.movel(£Fun.£funfi, true);
					£Dms.£dmsg();
				}
			} else {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsme.movel(£Fun.£funms, true);
				£Dms.£dmsfi.movel(£Fun.£funfi, true);
				£Dms.£dmsva.movel(çfunva, true);
				£Dms.£dmsg();
			}
		}
	}
	
	/**
	 * Calls V5GM01B with the record as sc2re builds it from the slots and with flag 01 blank, then
	 * restores the record, so only £Fun and çfunva carry the result. sc2re also calls V5DO01O and,
	 * in modify, £G54 on the way.
	 */
	public void ctrcol() {
		// the record is saved before sc2re and restored after the check call
		savrec.movel(v5tdoc, true);
		this.sc2re();
		v5tdoc.tçfl01.clear();
		£Fun.£fund1.clear();
		£Fun.£fund2.clear();
		£Fun.£fund1.£funt1.movel("DO");
		£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
		£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
		£Fun.£funfu.eval("CTR");
		£Fun.£funme.eval("RCO");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		çfunva.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5GM01B", new QData[] {
			£Fun.£funpg,
			£Fun.£funfu,
			£Fun.£funme,
			£Fun.£funms,
			£Fun.£funfi,
			£Fun.£funcm,
			£Fun.£fund1,
			£Fun.£fund2,
			çfunva,
			v5tdoc
		});
		v5tdoc.movel(savrec, true);
	}

	public void colaut() {
		// Runs only after scoaut succeeded and when the live flag is "2" or "8"; a failed call
		// sets 60.
		if ($$v5do.ne(" ") && ttfl01.eq("1") && (v5tdoc.tçlive.eq("2") || v5tdoc.tçlive.eq("8"))) {
			ççtdoc.eval(v5tdoc.tçtdoc);
			ççndoc.eval(v5tdoc.tçndoc);
			qRPJ.qCall("V5GM01A", new QData[] { ççtdoc, ççndoc }, qRPJ.qIN.get(60));
		}
	}

	/**
	 * Passes "V5", t$v5an, 0, "D" and ndoc5y to £Crn.
	 */
	public void ripcrn() {
		£Crn.£crna.movel("V5", true);
		£Crn.£crnb.movel(v5a$ds.t$v5an, true);
		£Crn.£crnc.eval(0);
		£Crn.£crnd.movel("D", true);
		£Crn.£crn1.movel(ndoc5y, true);
		£Crn.£crn();
	}

	/**
	 * Rebuilds v5tdoc from the slots, reversing re2sc. Slots 98 to 100, 152, 153, 164, 184 and 185
	 * are not copied back; in modify tçorag, tçdtag, tçusag and tçogag are filled from £G54 and
	 * the job instead.
	 */
	public void sc2re() {
		sc2re1();

		v5tdoc.tçtdoc.movel(wa.get(1));
		v5tdoc.tçndoc.movel($$ndoc);
		v5tdoc.tçidoj.movel(wa.get(161));
		v5tdoc.tçsssc.movel(wa.get(162));
		v5tdoc.tçscen.movel(wa.get(163));

		// A zero date slot gives a zero field; otherwise £Invd8 "GA" reverses the "AG" conversion
		// of re2sc.
		if (wn.get(3).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(3));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtdo.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtdo.eval(0);

		v5tdoc.tçtmod.movel(wa.get(4));
		v5tdoc.tçtipm.movel(wa.get(160));
		v5tdoc.tçdedo.movel(wa.get(5));

		// Character comparison on the live flag: moving from below "8" to "8" or above stores the
		// current status in slot 101, and a live flag below "8" clears that slot. For example,
		// live "2" with status "20" changed to "8" stores "20".
		if (wa.get(6).ge("8") && v5tdoc.tçlive.lt("8"))
			wa.get(101).movel(v5tdoc.tçstat);

		if (wa.get(101).ne(RPJProgramSupport.Specials.BLANKS) && wa.get(6).lt("8"))
			wa.get(101).movel(RPJProgramSupport.Specials.BLANKS);

		v5tdoc.tçlive.movel(wa.get(6));
		v5tdoc.tçstat.movel(wa.get(7));
		v5tdoc.tçusta.movel(wa.get(101));
		v5tdoc.tçnbol.movel(wa.get(8));

		if (wn.get(9).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(9));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdbol.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdbol.eval(0);

		v5tdoc.tçnfat.movel(wa.get(10));

		if (wn.get(11).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(11));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdfat.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdfat.eval(0);

		v5tdoc.tçoraq.movel(wa.get(12));

		if (wn.get(13).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(13));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdoaq.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdoaq.eval(0);

		if (wn.get(15).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(15));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtri.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtri.eval(0);

		if (wn.get(16).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(16));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtco.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtco.eval(0);

		v5tdoc.tçtcdc.movel(wa.get(18));
		v5tdoc.tçtccl.movel(wa.get(102));
		v5tdoc.tçcdcl.movel(wa.get(19));
		v5tdoc.tçcdcc.movel(wa.get(20));
		v5tdoc.tçtcdf.movel(wa.get(21));
		v5tdoc.tçcodf.movel(wa.get(22));
		v5tdoc.tçtcds.movel(wa.get(23));
		v5tdoc.tçcods.movel(wa.get(24));

		if (wn.get(25).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(25));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtpa.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtpa.eval(0);

		v5tdoc.tçspin.movel(wa.get(40));
		v5tdoc.tçdspn.movel(wa.get(41));
		v5tdoc.tçcamb.eval(wn.get(43));
		v5tdoc.tçlist.movel(wa.get(44));
		v5tdoc.tçncon.movel(wa.get(46));
		v5tdoc.tçcomm.movel(wa.get(47));
		v5tdoc.tçcric.movel(wa.get(48));
		v5tdoc.tçreco.movel(wa.get(49));
		v5tdoc.tçvet2.movel(wa.get(52));
		v5tdoc.tçrve2.movel(wa.get(53));
		v5tdoc.tçvet3.movel(wa.get(103));
		v5tdoc.tçrve3.movel(wa.get(104));
		v5tdoc.tçpesn.eval(wn.get(54));
		v5tdoc.tçpesl.eval(wn.get(55));
		v5tdoc.tçncol.eval(wn.get(56));
		v5tdoc.tçcord.movel(wa.get(57));
		v5tdoc.tçcor2.movel(wa.get(105));
		v5tdoc.tçaeb1.movel(wa.get(58));
		v5tdoc.tçdae1.movel(wa.get(59));
		v5tdoc.tçaeb2.movel(wa.get(60));
		v5tdoc.tçdae2.movel(wa.get(61));
		v5tdoc.tçcdmg.movel(wa.get(64));
		v5tdoc.tçcdmt.movel(wa.get(65));
		v5tdoc.tçage2.movel(wa.get(67));
		v5tdoc.tçage3.movel(wa.get(113));
		v5tdoc.tçage4.movel(wa.get(114));
		v5tdoc.tçper1.eval(wn.get(71));
		v5tdoc.tçper2.eval(wn.get(72));
		v5tdoc.tçper3.eval(wn.get(115));
		v5tdoc.tçper4.eval(wn.get(116));
		v5tdoc.tçscm1.eval(wn.get(73));
		v5tdoc.tçscm2.eval(wn.get(74));
		v5tdoc.tçscm3.eval(wn.get(75));
		v5tdoc.tçscm4.eval(wn.get(76));
		v5tdoc.tçscm5.eval(wn.get(77));

		if (wn.get(106).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(106));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtpt.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtpt.eval(0);

		v5tdoc.tçorpt.eval(wn.get(107));
		v5tdoc.tçnrdm.movel(wa.get(108));
		v5tdoc.tçcdvg.movel(wa.get(154));
		v5tdoc.tçvolu.eval(wn.get(109));
		v5tdoc.tçnrfc.movel(wa.get(110));

		if (wn.get(111).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(111));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdrfc.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdrfc.eval(0);

		v5tdoc.tçcaus.movel(wa.get(112));

		// Dates 01 to 10 are converted even when zero, matching re2sc.
		this.£Invd8.£dat8.eval(wn.get(117));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt01.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(118));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt02.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(119));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt03.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(120));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt04.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(121));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt05.eval(this.£Invd8.£dat8);

		this.£Invd8.£dat8.eval(wn.get(165));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt06.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(166));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt07.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(167));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt08.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(168));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt09.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(169));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt10.eval(this.£Invd8.£dat8);

		v5tdoc.tçcod1.movel(wa.get(122));
		v5tdoc.tçcod2.movel(wa.get(123));
		v5tdoc.tçcod3.movel(wa.get(124));
		v5tdoc.tçcod4.movel(wa.get(125));
		v5tdoc.tçcod5.movel(wa.get(126));
		v5tdoc.tçcd06.movel(wa.get(170));
		v5tdoc.tçcd07.movel(wa.get(171));
		v5tdoc.tçcd08.movel(wa.get(172));
		v5tdoc.tçcd09.movel(wa.get(173));
		v5tdoc.tçcd10.movel(wa.get(174));
		v5tdoc.tçnum1.eval(wn.get(127));
		v5tdoc.tçnum2.eval(wn.get(128));
		v5tdoc.tçnum3.eval(wn.get(129));
		v5tdoc.tçnum4.eval(wn.get(130));
		v5tdoc.tçnum5.eval(wn.get(131));
		v5tdoc.tçnr06.eval(wn.get(175));
		v5tdoc.tçnr07.eval(wn.get(176));
		v5tdoc.tçnr08.eval(wn.get(177));
		v5tdoc.tçnr09.eval(wn.get(178));
		v5tdoc.tçnr10.eval(wn.get(179));
		v5tdoc.tçfl01.movel(wa.get(78));
		v5tdoc.tçfl02.movel(wa.get(79));
		v5tdoc.tçfl03.movel(wa.get(80));
		v5tdoc.tçfl04.movel(wa.get(81));
		v5tdoc.tçfl05.movel(wa.get(82));
		v5tdoc.tçfl06.movel(wa.get(83));
		v5tdoc.tçfl07.movel(wa.get(84));
		v5tdoc.tçfl08.movel(wa.get(85));
		v5tdoc.tçfl09.movel(wa.get(86));
		v5tdoc.tçfl10.movel(wa.get(87));
		v5tdoc.tçfl11.movel(wa.get(88));
		v5tdoc.tçfl12.movel(wa.get(89));
		v5tdoc.tçfl13.movel(wa.get(90));
		v5tdoc.tçfl14.movel(wa.get(91));
		v5tdoc.tçfl15.movel(wa.get(92));
		v5tdoc.tçfl16.movel(wa.get(93));
		v5tdoc.tçfl17.movel(wa.get(94));
		v5tdoc.tçfl18.movel(wa.get(95));
		v5tdoc.tçfl19.movel(wa.get(96));
		v5tdoc.tçfl20.movel(wa.get(97));
		v5tdoc.tçfl21.movel(wa.get(132));
		v5tdoc.tçfl22.movel(wa.get(133));
		v5tdoc.tçfl23.movel(wa.get(134));
		v5tdoc.tçfl24.movel(wa.get(135));
		v5tdoc.tçfl25.movel(wa.get(136));
		v5tdoc.tçfl26.movel(wa.get(137));
		v5tdoc.tçfl27.movel(wa.get(138));
		v5tdoc.tçfl28.movel(wa.get(139));
		v5tdoc.tçfl29.movel(wa.get(140));
		v5tdoc.tçfl30.movel(wa.get(141));
		v5tdoc.tçfl31.movel(wa.get(142));
		v5tdoc.tçfl32.movel(wa.get(143));
		v5tdoc.tçfl33.movel(wa.get(144));
		v5tdoc.tçfl34.movel(wa.get(145));
		v5tdoc.tçfl35.movel(wa.get(146));
		v5tdoc.tçfl36.movel(wa.get(147));
		v5tdoc.tçfl37.movel(wa.get(148));
		v5tdoc.tçfl38.movel(wa.get(149));
		v5tdoc.tçfl39.movel(wa.get(150));
		v5tdoc.tçfl40.movel(wa.get(151));
		v5tdoc.tçfl41.movel(wa.get(186));
		v5tdoc.tçfl42.movel(wa.get(187));
		v5tdoc.tçfl43.movel(wa.get(188));
		v5tdoc.tçfl44.movel(wa.get(189));
		v5tdoc.tçfl45.movel(wa.get(190));
		v5tdoc.tçfl46.movel(wa.get(191));
		v5tdoc.tçfl47.movel(wa.get(192));
		v5tdoc.tçfl48.movel(wa.get(193));
		v5tdoc.tçfl49.movel(wa.get(194));
		v5tdoc.tçfl50.movel(wa.get(195));
		v5tdoc.tçfl51.movel(wa.get(196));
		v5tdoc.tçfl52.movel(wa.get(197));
		v5tdoc.tçfl53.movel(wa.get(198));
		v5tdoc.tçfl54.movel(wa.get(199));
		v5tdoc.tçfl55.movel(wa.get(200));
		v5tdoc.tçfl56.movel(wa.get(201));
		v5tdoc.tçfl57.movel(wa.get(202));
		v5tdoc.tçfl58.movel(wa.get(203));
		v5tdoc.tçfl59.movel(wa.get(204));
		v5tdoc.tçfl60.movel(wa.get(205));

		// V5DO01O receives function "COS", the method in t$v5ag and the record after all the slots
		// are copied.
		this.xxfunz.eval("COS");
		this.xxmeto.eval(this.v5a$ds.t$v5ag);
		this.qRPJ.qCall("V5DO01O", new QData[] { this.xxfunz, this.xxmeto, v5tdoc });

		// With a non-blank tçnbol, flag 19 moves from "A" to "B" and from "M" to "N".
		if (v5tdoc.tçnbol.ne(RPJProgramSupport.Specials.BLANK)) {
			if (v5tdoc.tçfl19.eq("A"))
				v5tdoc.tçfl19.movel("B");

			if (v5tdoc.tçfl19.eq("M"))
				v5tdoc.tçfl19.movel("N");

		}
		// Modify fills tçorag and tçdtag from £G54, tçusag from £pdsnu and tçogag from £pdsnp; new
		// and copy fill only tçogin.
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			this.£G54.£g54();
			v5tdoc.tçorag.eval(£G54.£g54hr);
			v5tdoc.tçdtag.eval(£G54.£g54dt);
			v5tdoc.tçusag.movel(£Mub.£pdsnu);
			v5tdoc.tçogag.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(13).b()) {
			v5tdoc.tçogin.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		v5tdoc.tçtpr1.movel(wa.get(155));
		v5tdoc.tçtpr2.movel(wa.get(156));
		v5tdoc.tçtpr3.movel(wa.get(157));
		v5tdoc.tçtpr4.movel(wa.get(158));
		v5tdoc.tçscau.movel(wa.get(159));
		v5tdoc.tçtrif.eval((QString) wa.get(206));
		v5tdoc.tçnrif.eval((QString) wa.get(207));
		v5tdoc.tçrrif.movel(wa.get(208));
		v5tdoc.tçtfat.eval((QString) wa.get(209));
		v5tdoc.tçnfap.eval((QString) wa.get(210));

		if (wn.get(211).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(211));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdfap.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdfap.eval(0);


	}


	public void sc2re1() {
		// Copy the work array values into the document header record
		v5tdoc.tçprio.movel(wa.get(14));
		v5tdoc.tçfdta.movel(wa.get(17));
		v5tdoc.tçcopa.movel(wa.get(26));
		v5tdoc.tçdcop.movel(wa.get(27));
		v5tdoc.tçsped.movel(wa.get(28));
		v5tdoc.tçdspe.movel(wa.get(29));
		v5tdoc.tçcons.movel(wa.get(30));
		v5tdoc.tçdcon.movel(wa.get(31));
		v5tdoc.tçimba.movel(wa.get(32));
		v5tdoc.tçdimb.movel(wa.get(33));
		v5tdoc.tçspim.movel(wa.get(34));
		v5tdoc.tçdspm.movel(wa.get(35));
		v5tdoc.tçsptr.movel(wa.get(36));
		v5tdoc.tçdspt.movel(wa.get(37));
		v5tdoc.tçspbo.movel(wa.get(38));
		v5tdoc.tçdspb.movel(wa.get(39));
		v5tdoc.tçvalu.movel(wa.get(42));
		v5tdoc.tçling.movel(wa.get(45));
		v5tdoc.tçvet1.movel(wa.get(50));
		v5tdoc.tçrve1.movel(wa.get(51));
		v5tdoc.tçcasi.movel(wa.get(62));
		v5tdoc.tçzona.movel(wa.get(63));
		v5tdoc.tçage1.movel(wa.get(66));
		v5tdoc.tçbanc.movel(wa.get(68));
		v5tdoc.tçdban.movel(wa.get(69));
		v5tdoc.tçcaco.movel(wa.get(70));
		v5tdoc.tçfl26.movel(wa.get(137));
		v5tdoc.tçbana.movel(wa.get(180));
		v5tdoc.tçccor.movel(wa.get(181));
		v5tdoc.tçiban.movel(wa.get(182));
		v5tdoc.tçswif.movel(wa.get(183));
	}


	/**
	 * Opens row management V5IN01 for the document, "INT" in display and "GES" otherwise, and
	 * returns its key in dssf01.£key: F03 leaves the program, F12 is passed on and sets indicator
	 * 10.
	 */
	public void rig3() {
		£Fun.£fund1.clear();
		£Fun.£fund2.movel(£V5.£v5pds, true);
		£Fun.£fund1.£funt1.movel("DO", true);
		£Fun.£fund1.£funp1.movel(u$tdoc, true);
		£Fun.£fund1.£funk1.movel($$ndoc, true);
		£Fun.£funpg.movel("V5IN01", true);
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funfu.movel("INT", true);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funfu.movel("GES", true);
		}
		£Fun.£funme.move(RPJProgramSupport.Specials.BLANK);

		£Fun.£fun02();
		dssf01.£key.movel(£Fun.£funcm);

		// F03: leave the program
		if (dssf01.£key.eq(£Key.£f03.byteValue())) {
			$parm.$cmd.movel(£Fun.£funcm);
			£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			$parm.$cmd.movel(£Fun.£funcm);
		}

		// Indicator 10 reports whether F12 was pressed
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
	}


	/**
	 * Sends the dates in slots 15 and 16, as held in wn after "AG", to V5DO01K together with the
	 * key.
	 */
	public void datrig() {
		$$dtri.eval(wn.get(15));
		$$dtco.eval(wn.get(16));
		qRPJ.qCall("V5DO01K", new QData[] { u$tdoc, $$ndoc, $$dtri, $$dtco });
	}


	/**
	 * Calls C£CR01D with t$v5aw and the document number; $parm.$cmd and $rtc come back from it.
	 */
	public void par3() {
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF)) {
			$$$a.eval(12);
		}
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			$$$a.eval(14);
		}
		wxtprc.eval(v5a$ds.t$v5aw);
		wxcod1.eval($$ndoc);
		wxcod2.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("C£CR01D", new QData[] { $$$a, wxtprc, wxcod1, wxcod2, $parm.$cmd, $rtc, ççppre });
	}


	/**
	 * Action 16 loads the V5D and V5A settings through £V5l. When t$v5az is AU, AF, AD, AN or PU
	 * and t$v5dp and t$v5dn are blank it runs V5BOFA with "A"; otherwise V5OA01A with "*" when
	 * £inzjt is "B" and "*C" otherwise.
	 */
	public void sta3() {
		£Fun.£fund1.clear();
		£V5l.£v5lfu.eval("A");
		£V5l.£v5lme.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£fund1.£funp1.eval(u$tdoc);
		£Fun.£fund1.£funk1.eval($$ndoc);
		£V5l.£v5lds.£v5ll1.eval("1");
		£V5l.£v5lds.£v5ll2.eval("2");
		£V5l.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
		£V5l.£v5l();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£V5l.£v5lds.£v5lt1);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£V5l.£v5lds.£v5lt2);
		}
		if ((v5a$ds.t$v5az.eq("AU") || v5a$ds.t$v5az.eq("AF") || v5a$ds.t$v5az.eq("AD")
				|| v5a$ds.t$v5az.eq("AN") || v5a$ds.t$v5az.eq("PU")) && (v5d$ds.t$v5dp.eq(RPJProgramSupport.Specials.BLANKS)
						&& v5d$ds.t$v5dn.eq(RPJProgramSupport.Specials.BLANKS))) {
			£Fun.£fund1.clear();
			£V5.£v5pds.clear();
			£Fun.£funpg.eval("V5BOFA");
			£V5.£v5pds.£v5ptd.eval(u$tdoc);
			£V5.£v5pds.£v5pnd.eval($$ndoc);
			£Fun.£funfu.eval("A");
			£Fun.£fund2.eval(£V5.£v5pds);

			£Fun.£fun02();
		} else {
			if (£Mub.£inzds.£inzjt.eq("B")) {
				$1azio.movel("*");
			} else {
				$1azio.movel("*C");
			}
			$1tdoc.eval(u$tdoc);
			$1ndoc.eval($$ndoc);
			qRPJ.qCall("V5OA01A", new QData[] { $1tdoc, $1ndoc, $1azio });
		}
	}


	/**
	 * Shows a message from file MSGBA: $rtc when set, and BAS0061 whenever £dmsva holds a value,
	 * so callers that fill £dmsva get BAS0061 whatever $rtc says.
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel($rtc);
		}
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		£Dms.£dmsaz.movel("1", true);
		£Dms.£dmsti.movel("INFO", true);

		£Dms.£dmsg();
	}


	/**
	 * Callers set £nstpa first: "AC" after a new document, "GC", "IC" and "GL" from esefun.
	 */
	public void not3() {
		£Nst.£nsttc.movel(v5a$ds.t$v5ac);
		£Nst.£nstc1.movel(u$tdoc);
		£Nst.£nstc2.movel($$ndoc);
		£Nst.£nst();
	}


	/**
	 * Functions 17 and 18 go through the G28 routine: 17 with the five dates of slots 117 to 121,
	 * 18 with ten codes and ten numbers. Mode "12" copies the values back, "15" does not.
	 */
	public void gesg28() {
		£G28.£g28fu.movel("GES", true);
		if (!(qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))) {
			£G28.£g28me.movel("15", true);
		} else {
			£G28.£g28me.movel("12", true);
		}

		// f = 17: dates, converted with £INVD8 before and after the call
		if (f.eq(17)) {
			£G28.£g28cn.movel("DT", true);
			£Invd8.£dat8.eval(wn.get(117));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(1).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(118));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(2).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(119));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(3).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(120));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(4).eval(£Invd8.£dat8);
			£Invd8.£dat8.eval(wn.get(121));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(5).eval(£Invd8.£dat8);
			// The area is "V5" plus slot 132 for dates and t$v5a4 for the others; prefun marks 17
			// and 18 with £08cnv "2" when these are blank.
			£G28.£g28am.cat("V5", wa.get(132), 0, true);
		} else {
			£G28.£g28cn.movel("PI", true);
			£G28.£28a.get(1).movel(wa.get(122));
			£G28.£28a.get(2).movel(wa.get(123));
			£G28.£28a.get(3).movel(wa.get(124));
			£G28.£28a.get(4).movel(wa.get(125));
			£G28.£28a.get(5).movel(wa.get(126));
			£G28.£28a.get(6).movel(wa.get(170));
			£G28.£28a.get(7).movel(wa.get(171));
			£G28.£28a.get(8).movel(wa.get(172));
			£G28.£28a.get(9).movel(wa.get(173));
			£G28.£28a.get(10).movel(wa.get(174));
			£G28.£28n.get(1).eval(wn.get(127));
			£G28.£28n.get(2).eval(wn.get(128));
			£G28.£28n.get(3).eval(wn.get(129));
			£G28.£28n.get(4).eval(wn.get(130));
			£G28.£28n.get(5).eval(wn.get(131));
			£G28.£28n.get(6).eval(wn.get(175));
			£G28.£28n.get(7).eval(wn.get(176));
			£G28.£28n.get(8).eval(wn.get(177));
			£G28.£28n.get(9).eval(wn.get(178));
			£G28.£28n.get(10).eval(wn.get(179));
			£G28.£g28am.movel(v5a$ds.t$v5a4, true);
		}

		£G28.£g28();
		// In mode "12" the values are copied back into the work arrays
		if (£G28.£g28me.eq("12")) {
			// Only mode "12" writes back, and dates return through "AG".
			if (£G28.£g28cn.eq("DT")) {
				£Invd8.£dat8.eval(£G28.£28d.get(1));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(117).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(2));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(118).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(3));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(119).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(4));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(120).eval(£Invd8.£dat8);
				£Invd8.£dat8.eval(£G28.£28d.get(5));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(121).eval(£Invd8.£dat8);
			} else {
				wa.get(122).movel(£G28.£28a.get(1));
				wa.get(123).movel(£G28.£28a.get(2));
				wa.get(124).movel(£G28.£28a.get(3));
				wa.get(125).movel(£G28.£28a.get(4));
				wa.get(126).movel(£G28.£28a.get(5));
				wa.get(170).movel(£G28.£28a.get(6));
				wa.get(171).movel(£G28.£28a.get(7));
				wa.get(172).movel(£G28.£28a.get(8));
				wa.get(173).movel(£G28.£28a.get(9));
				wa.get(174).movel(£G28.£28a.get(10));
				wn.get(127).eval(£G28.£28n.get(1));
				wn.get(128).eval(£G28.£28n.get(2));
				wn.get(129).eval(£G28.£28n.get(3));
				wn.get(130).eval(£G28.£28n.get(4));
				wn.get(131).eval(£G28.£28n.get(5));
				wn.get(175).eval(£G28.£28n.get(6));
				wn.get(176).eval(£G28.£28n.get(7));
				wn.get(177).eval(£G28.£28n.get(8));
				wn.get(178).eval(£G28.£28n.get(9));
				wn.get(179).eval(£G28.£28n.get(10));
			}

		}
	}

    /**
     * Function 19: the G06 routine receives file name V5TDOC0F and record number $nrr01, "INT" in
     * display and "MOD" otherwise, and on F06 its 60 values are copied into the flag slots.
     */
    public void gesg06()
    {
        £G06.£g06fu.movel("GES", true);
        if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON))
        {
            £G06.£g06me.movel("INT", true);
        }
        else
        {
            £G06.£g06me.movel("MOD", true);
        }
        £G06.£g06ff.movel("V5TDOC0F", true);
        £G06.£g06nr.eval($nrr01);
        /* call the G06 routine */
        £G06.£g06();
        /* on F06 copy the 60 returned entries into three blocks of 20 work-area elements */
        if (£G06.£g06cm.eq(£Key.£f06.byteValue()))
        {
            // ii 1 to 20 go to slots 78 to 97 (1 + 77 = 78), 21 to 40 to 132 to 151 (21 + 111 =
            // 132), 41 to 60 to 186 to 205 (41 + 145 = 186): the flag blocks of re2sc.
            for (ii.eval(1); qRPJ.qRunnable() && ii.le(60); ii.plus(1))
            {
                if (ii.le(20))
                {
                    jj.eval(ii.qPlus(77));
                }
                else if (ii.le(40))
                {
                    jj.eval(ii.qPlus(111));
                }
                else if (ii.le(60))
                {
                    jj.eval(ii.qPlus(145));
                }
                wa.get(jj).movel(£G06.£06b.get(ii), true);
            }
        }
    }

    /**
     * Shows the function list. For functions coded "AG" outside display and delete it checks and
     * saves first: controls, then a "KF" call that must come back "WF", then aggior for new or
     * copied documents or an unlock otherwise. Then it runs the function and returns to "VI" in
     * the current format.
     */
    public void funagg()
    {
        /* prepare the function list */
        prefun();
        £G08.£08b.clear();
        /* call the function management routine */
        £G08.£g08();
        /* no function selected */
        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || £G08.£08b.get(1).eq(0))
        {
            // No choice, or indicator 35, skips to G9FUNA at the end.
            qRPJ.qJump(TAG.G9FUNA);
        }
        /* index of the selected function */
        f.eval(£G08.£08b.get(1));
        if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF) && fc.get(f).eq("AG"))
        {
            £V6y.£v6yfu.movel("CTR", true);
            £V6y.£v6yfm.eval($parm.p$$fmt);
            /* field controls */
            esectr();
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
            {
                $parm.p$$cdp.move("KF");
            }
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
            {
                £mu_v5do01d_goto.clear();
                call_();
                if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK))
                {
                    return;
                }
            }
            /* anything but "WF" returned is an error */
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
            {
                // Only "WF" from the called program counts as a pass; anything else sets 60, and
                // the window gets "KE" with BAS0090 in format 1.
                if (!$parm.p$$cdp.ne("WF"))
                {
                    qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
                }
                else
                {
                    qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
                }
            }
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
            {
                $parm.p$$cdp.move("KE");
                wec.get(1).movel("BAS0090");
                $parm.p$$fmt.eval(1);
                qRPJ.qJump(TAG.G9FUNA);
            }
            // New and copied documents are saved before the function; for the others the record
            // lock is released.
            if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))
            {
                £mu_v5do01d_goto.clear();
                aggior();
                if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK))
                {
                    return;
                }
            }
            else
            {
                f_ulk();
            }
        }
        /* run the selected function */
        £mu_v5do01d_goto.clear();
        esefun();
        if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK))
        {
            return;
        }
        // After a save-first function on a new or copied document, indicators 11 to 13 become OFF,
        // ON, OFF and $a 12, so the session goes on as modify with text 2.
        if ((qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) && fc.get(f).eq("AG"))
        {
            qRPJ.qIN.movea(11, "010");
            $a.eval(12);
            $parm.p$$az.eval($a);
            $parm.p$$daz.movel(txt.get(2), true);
        }
        $parm.p$$cdp.move("VI");
        $parm.p$$fts.eval($parm.p$$fmt);
        qRPJ.qLabel(TAG.G9FUNA);
    }

    /*
     * Builds the function list for the G08 routine: for each function the
     * £08cnv flag, the code from columns 39-40 of its text, and "AG" in fc
     * for the functions that go through the update controls.
     */
    public void prefun()
    {
        // Request "02" with "R" and "A" and the program from £pdsnp.
        £G08.£g08fu.movel("02");
        £G08.£g08me.movel("R");
        £G08.£g08mo.movel("A");
        £G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp);
        £G08.£g08in.movel(txt.get(9), true);
        aaa040.movel(txt.get(10), true);
        aaa040.move("AU");
        £G08.£g08te.movel(aaa040, true);
        /* function texts */
        £G08.£08a.movel(fa, true);
        £G08.£08b.eval(0);
        £G08.£08c.move(RPJProgramSupport.Specials.BLANK);
        fc.move(RPJProgramSupport.Specials.BLANK);
        /* function 1 */
        £G08.£08cds.£08cnv.movel(" ");
        // Each function gets £08cnv " " or "2" from the current state, and £08cau from positions
        // 39 and 40 of its text.
        £G08.£08cds.£08cau.movel(fa.get(1).qSubst(39, 2));
        £G08.£08c.get(1).movel(£G08.£08cds);
        /* function 2 */
        fc.get(2).movel("AG");
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(2).qSubst(39, 2));
        £G08.£08c.get(2).movel(£G08.£08cds);
        /* function 3 */
        if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON))
        {
            // Function 3 is marked "2" in delete and display.
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(3).movel("AG");
        £G08.£08cds.£08cau.movel(fa.get(3).qSubst(39, 2));
        £G08.£08c.get(3).movel(£G08.£08cds);
        /* function 4 */
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(4).qSubst(39, 2));
        £G08.£08c.get(4).movel(£G08.£08cds);
        /* function 5 */
        if (v5a$ds.t$v5aw.eq(RPJProgramSupport.Specials.BLANK))
        {
            // Function 5 is marked "2" when t$v5aw, the type that par3 sends, is blank.
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(5).movel("AG");
        £G08.£08cds.£08cau.movel(fa.get(5).qSubst(39, 2));
        £G08.£08c.get(5).movel(£G08.£08cds);
        /* function 6 */
        if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.OFF))
        {
            // Function 6 is marked "2" unless the action is modify.
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(6).movel("AG");
        £G08.£08cds.£08cau.movel(fa.get(6).qSubst(39, 2));
        £G08.£08c.get(6).movel(£G08.£08cds);
        /* functions 7 to 9 */
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(7).qSubst(39, 2));
        £G08.£08c.get(7).movel(£G08.£08cds);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(8).qSubst(39, 2));
        £G08.£08c.get(8).movel(£G08.£08cds);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(9).qSubst(39, 2));
        £G08.£08c.get(9).movel(£G08.£08cds);
        /* function 10: text depends on the current program */
        if ($$$pgm.eq($$$pgmsav))
        {
            // Function 10 shows text 13 while $$$pgm is the program chosen by tbv5a and text 14
            // after the switch.
            £G08.£08a.get(10).eval(txt.get(13));
        }
        else
        {
            £G08.£08a.get(10).eval(txt.get(14));
        }
        £G08.£08cds.£08cnv.movel(" ");
        x.eval(10);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 11 */
        if (wa.get(83).ne(" "))
        {
            // Slot 83 holds flag 06. Function 11 sets it to "1", which then marks 11 and 13 with
            // "2" and clears the mark of 12.
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(11).movel("AG");
        x.eval(11);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 12 */
        if (wa.get(83).eq(" "))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(12).movel("AG");
        x.eval(12);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 13 */
        if (wa.get(83).ne(" "))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(13).movel("AG");
        x.eval(13);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 14 */
        if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        x.eval(14);
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 15 */
        x.eval(15);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 16 */
        x.eval(16);
        if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 17 */
        if (wa.get(132).ne(" "))
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        else
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        x.eval(17);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 18 */
        if (v5a$ds.t$v5a4.ne(" "))
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        else
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        x.eval(18);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 19 */
        fc.get(19).movel("AG");
        x.eval(19);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 20 */
        if ((v62$ds.t$v62a.eq("1") || v62$ds.t$v62a.eq("2")) && (wa.get(96).eq("E") || wa.get(96).eq("B") || wa.get(96).eq("Q") || wa.get(96).eq("N")))
        {
            // Function 20 needs t$v62a "1" or "2" and slot 96, flag 19, equal to E, B, Q or N.
            £G08.£08cds.£08cnv.movel(" ");
        }
        else
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        x.eval(20);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
    }
	
	/**
	 * Runs function f; only function 2 can ask for a jump, through rig3 on F03.
	 */
	public void esefun() {
		// *===================================================================
		// * Esegue funzioni o inserimenti riferimenti
		// *===================================================================
		
		if (this.f.eq(1)) {
			this.gesdat();
			
		} else if (this.f.eq(2)) {
			
			this.£mu_v5do01d_goto.clear();
			this.rig3();
			if (this.£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			
		} else if (this.f.eq(3)) {
			this.£Nst.£nstpa.movel("GC");
	 		this.not3();
			
		} else if (this.f.eq(4)) {
			
			this.£Nst.£nstpa.movel("IC");
	 		this.not3();
			
		} else if (this.f.eq(5)) {
			
			this.par3();
			
		} else if (this.f.eq(6)) {
			
			this.datrig();
			
		} else if (this.f.eq(7) || this.f.eq(8)) {
			
			this.riecon();
			
		} else if (this.f.eq(9)) {
			
			this.concon();
			
		} else if (this.f.eq(10)) {
			
			// Switches between the default "V5DO01D$C" and the program saved by tbv5a; the next
			// call_ uses the new one.
			if (this.$$$pgm.eq(this.$$$pgmsav)) {
				this.$$$pgm.eval("V5DO01D$C");
			} else {
				this.$$$pgm.eval(this.$$$pgmsav);
			}
			
		} else if (this.f.eq(11) || this.f.eq(12) || this.f.eq(13)) {
			
			// Print program from t$v5dp or "V5DO07C$"; functions 11, 12 and 13 send methods "1",
			// "2" and "3" with the type in slot 1 and the number.
			if (this.v5d$ds.t$v5dp.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£Fun.£funpg.movel(this.v5d$ds.t$v5dp);
			} else {
				this.£Fun.£funpg.movel("V5DO07C$");
			}
			this.£Fun.£funfu.movel("STAMPA", true);
			if (this.f.eq(11)) {
				this.£Fun.£funme.movel("1", true);
			} else if (this.f.eq(12)) {
				this.£Fun.£funme.movel("2", true);
			} else if (this.f.eq(13)) {
				this.£Fun.£funme.movel("3", true);
			}
			this.£Fun.£fund1.£funk1.movel(this.wa.get(1), true);
			this.£Fun.£fund1.£funk2.movel(this.$$ndoc, true);
			this.£Fun.£fun02();
			if (this.f.eq(11)) {
				this.wa.get(83).movel("1");
			}
			
		} else if (this.f.eq(14)) {
			
			// *        * Documenti già acquisiti                                       *
			this.£Fun.£fund1.£funt1.movel("DO", true);
		    this.£Fun.£fund1.£funp1.movel(this.u$tdoc, true);
		    this.£Fun.£fund1.£funk1.movel(this.$$ndoc, true);
			this.£Fun.£funfu.eval("EI");
			// V5DO15X works on copies of £fund1 and £v5pds in £funw1 and £funw2, which are copied
			// back after the call.
			this.£Fun.£funw1.eval(this.£Fun.£fund1);
			this.£Fun.£funw2.eval(this.£V5.£v5pds);
			this.qRPJ.qCall("V5DO15X", new QData[] {
				  this.£Fun.£funpg
				, this.£Fun.£funfu
				, this.£Fun.£funme
				, this.£Fun.£funms
				, this.£Fun.£funfi
				, this.£Fun.£funcm
				, this.£Fun.£funw1
				, this.£Fun.£funw2
				});
			this.£V5.£v5pds.eval(this.£Fun.£funw2);
			this.£Fun.£fund1.eval(this.£Fun.£funw1);
			
		} else if (this.f.eq(15)) {
			// *        *      Note IVA                                                  *
			this.£Dec.£deccd.movel(this.wa.get(19), true);
			// Function 15 decodes the client in slots 19 and 18 with £Dec, type "CN" and "X" in
			// £decr4.
			this.£Dec.£dectp.movel("CN", true);
			this.£Dec.£decpa.movel(this.wa.get(18), true);
			this.£Dec.£decr4.movel("X", true);
			this.£Dec.£dec();
			
		} else if (this.f.eq(16)) {
			
			// *        *       Note legali                                              *
			this.£Nst.£nstpa.movel("GL");
			this.not3();
			
		} else if (this.f.eq(17) || this.f.eq(18)) {
			
			// *---------------------------------------------------------------------
			// * ---> ESEGUE FUNZIONE 17 - 18 - Cesped/Consin GC
			// *---------------------------------------------------------------------
			this.gesg28();
			
		} else if (this.f.eq(19)) {
			
			// *---------------------------------------------------------------------
			// * ---> ESEGUE FUNZIONE 19  - PROTOCOLLI
			// *---------------------------------------------------------------------
			this.gesg06();
			
		} else if (this.f.eq(20)) {
			
			// *---------------------------------------------------------------------
			// * ---> ESEGUE FUNZIONE 20  - ANNOTAZIONI EVENTUALE
			// * SCADENZA FT. VENDITA
			// *---------------------------------------------------------------------
			this.gesbro();
		}
	}
	
	/**
	 * Fills qa and qn with what £V5y "RIPCEN" and £ifcon produce for the client and destination
	 * held in the slots: those fields go into the record, £V5y is called with "ALL", the results
	 * are copied out under the re2sc1 slot numbers, and the saved record is put back.
	 */
	public void memcon() {

		this.$5tdoc.movel(this.v5tdoc);
		
		// *****************************************************************
		// * Sposta nel record i valori ALFABETICI
		// *****************************************************************
		// * Tipo causale presa in carico                                  *
		this.v5tdoc.tçtccl.movel(this.wa.get(102));
		// * Cliente/fornitore                                             *
		this.v5tdoc.tçcdcl.movel(this.wa.get(19));
		// * Tipo codice/intestazione                                      *
		this.v5tdoc.tçtcdc.movel(this.wa.get(18));
		// * Codice cliente/fornitore                                      *
		this.v5tdoc.tçcdcc.movel(this.wa.get(20));

		// * Tipo codice/intestaz. destinaz. merce                        *
		this.v5tdoc.tçtcdf.movel(this.wa.get(21));
		// * Codice destinaz. merce                                       *
		this.v5tdoc.tçcodf.movel(this.wa.get(22));
		
		// * Tipo codice/intestaz. d. sede                                *
		this.v5tdoc.tçtcds.movel(this.wa.get(23));
		// * Codice destinaz. sede                                        *
		this.v5tdoc.tçcods.movel(this.wa.get(24));

		this.£V5y.£v5yfu.movel("RIPCEN");
		this.£V5y.£v5yme.movel("ALL");
		this.£V5y.£v5ytd.movel(this.u$tdoc);
		this.£V5y.£v5y();

		// *****************************************************************
		// * Riporta dal record i valori ALFANUMERICI                      *
		// *****************************************************************
		// * Riferimento                                                   *
		this.qa.get(14).movel(this.v5tdoc.tçprio, true);
		// * Data ricezione                                                *
		this.qa.get(17).movel(this.v5tdoc.tçfdta, true);
		// * Portatore/vettore                                             *
		this.qa.get(26).movel(this.v5tdoc.tçcopa, true);
		// * % maggiorazione portatore/vettore                             *
		this.qa.get(27).movel(this.v5tdoc.tçdcop, true);
		// * Spese accessorie                                              *
		this.qa.get(28).movel(this.v5tdoc.tçsped, true);
		// * % maggiorazione s. accessorie                                *
		this.qa.get(29).movel(this.v5tdoc.tçdspe, true);
		// * Spese incasso                                                 *
		this.qa.get(30).movel(this.v5tdoc.tçcons, true);
		// * % maggiorazione s. incasso                                   *
		this.qa.get(31).movel(this.v5tdoc.tçdcon, true);
		// * Spese imballo                                                 *
		this.qa.get(32).movel(this.v5tdoc.tçimba, true);
		// * % maggiorazione s. imballo                                   *
		this.qa.get(33).movel(this.v5tdoc.tçdimb, true);
		// * Spese imballo                                                 *
		this.qa.get(34).movel(this.v5tdoc.tçspim, true);
		// * % maggiorazione s. imballo                                   *
		this.qa.get(35).movel(this.v5tdoc.tçdspm, true);
		// * Spese di trasporto                                            *
		this.qa.get(36).movel(this.v5tdoc.tçsptr, true);
		// * % maggiorazione s. trasporto                                 *
		this.qa.get(37).movel(this.v5tdoc.tçdspt, true);
		// * Spese bancarie                                               *
		this.qa.get(38).movel(this.v5tdoc.tçspbo, true);
		// * % maggiorazione s. bancarie                                  *
		this.qa.get(39).movel(this.v5tdoc.tçdspb, true);
		// * Moneta di conto                                              *
		this.qa.get(42).movel(this.v5tdoc.tçvalu, true);
		// * Codice lingua                                                *
		this.qa.get(45).movel(this.v5tdoc.tçling, true);
		// * Vettore 1                                                    *
		this.qa.get(50).movel(this.v5tdoc.tçvet1, true);
		// * Riferimento vettore 1                                        *
		this.qa.get(51).movel(this.v5tdoc.tçrve1, true);
		// * Casella ISO                                                  *
		this.qa.get(62).movel(this.v5tdoc.tçcasi, true);
		// * Zona ISO                                                     *
		this.qa.get(63).movel(this.v5tdoc.tçzona, true);
		// * Agente 1                                                     *
		this.qa.get(66).movel(this.v5tdoc.tçage1, true);
		// * Codice banca                                                 *
		this.qa.get(68).movel(this.v5tdoc.tçbanc, true);
		// * Codice banca di destinazione                                 *
		this.qa.get(69).movel(this.v5tdoc.tçdban, true);
		// * Codice conto                                                 *
		this.qa.get(70).movel(this.v5tdoc.tçcaco, true);
		this.qa.get(137).movel(this.v5tdoc.tçfl26, true);

		// *****************************************************************
		// * Riporta dal record i valori del file BENANAGRA                *
		// *****************************************************************
		// * Note di pagamento                                             *
		this.qa.get(180).movel(this.v5tdoc.tçbana, true);
		// * CC bancario                                                   *
		this.qa.get(181).movel(this.v5tdoc.tçccor, true);
		// * IBAN                                                          *
		this.qa.get(182).movel(this.v5tdoc.tçiban, true);
		// * Swift                                                         *
		this.qa.get(183).movel(this.v5tdoc.tçswif, true);
		
		// *****************************************************************
		this.£Ifcon.£$co02.movel(this.wa.get(18));
		// £ifcon with type, client and scenario from slots 18, 19 and 163 fills qa 22, 24 and 44
		// and qn 71 and 73.
		this.£Ifcon.£$co01.movel(this.wa.get(19));
		this.£Ifcon.£$cosc.eval(this.wa.get(163));
		this.£Ifcon.£ifcon();
		this.qa.get(22).movel(this.£Ifcon.£$co29, true);
		this.qa.get(24).movel(this.£Ifcon.£$co28, true);
		this.qa.get(44).movel(this.£Ifcon.£$co23, true);
		this.qn.get(71).eval(this.£Ifcon.£$co34);
		this.qn.get(73).eval(this.£Ifcon.£$co35);
		// *****************************************************************
		
		this.v5tdoc.movel(this.$5tdoc);
		
	}
	
	/**
	 * Function 7 copies the values of memcon only into empty slots; function 8 overwrites every
	 * slot whose df entry has $dfana set.
	 */
	public void riecon() {
		// *****************************************************************
		// * Reimposta valori all'interno dell'array                        *
		// *****************************************************************
		this.memcon();

		this.$i.eval(1);
		while (this.qRPJ.qRunnable() && this.$i.le(this.£Mub.£vsele)) {
			this.$df.movel(this.df.get(this.$i));
			if (this.$df.$dfana.eq(" ")) {
				this.$i.plus(1);
				continue;
			}
			if (this.$df.$dftip.eq("N")) {
				// A numeric slot counts as empty at zero, an alphanumeric one when blank.
				if (this.wn.get(this.$i).eq(0) || this.f.eq(8)) {
					this.wn.get(this.$i).eval(this.qn.get(this.$i));
				}
			} else {
				if (this.wa.get(this.$i).eq(RPJProgramSupport.Specials.BLANK) || this.f.eq(8)) {
					this.wa.get(this.$i).movel(this.qa.get(this.$i), true);
				}
			}
			this.$i.plus(1);
		}
	}
	
	/**
	 * Function 9 lists, for each df entry marked "*", the slot value next to the memcon value
	 * through the G08 routine with "01", "C" and "C".
	 */
	public void concon() {
		this.memcon();
		
		// * Inizializzazioni
		this.£G08.£g08fu.movel("01");
		this.£G08.£g08me.movel("C");
		this.£G08.£g08mo.movel("C");
		this.£G08.£g08am.movel(this.£Mub.£mu_£pds_1.£pdsnp);
		// * Descrizione
		this.£G08.£g08in.movel(this.txt.get(7), true);
		// The header joins texts 8 and 11 with 5 blanks between, then text 12 after 17 blanks.
		this.£G08.£g08te.cat(this.txt.get(8), this.txt.get(11), 5, true);
		this.£G08.£g08te.cat(this.txt.get(12), 17);
		this.£G08.£08b.eval(0);
		this.£G08.£08a.movel(RPJProgramSupport.Specials.BLANKS);
		this.£G08.£08c.movel(RPJProgramSupport.Specials.BLANKS);

		this.i.eval(0);
		this.$i.eval(1);
		while (this.qRPJ.qRunnable() && this.$i.le(this.£Mub.£vsele)) {
			this.$df.movel(this.df.get(this.$i));
			if (this.$df.$dfana.ne("*")) {
				this.$i.plus(1);
				continue;
			}
			this.£G08.£08cds.clear();
			this.£G08.£08cds.£08cio.movel(this.$df.$dfdes, true);
			// * Dati numerici/ parametri
			if (this.$df.$dftip.eq("N")) {
				this.nnn153.eval(this.wn.get(this.$i));
				this.£G08.£08ac.£08ac1.movel(this.nnn153, true);
				this.nnn153.eval(this.qn.get(this.$i));
				this.£G08.£08ac.£08ac2.movel(this.nnn153, true);
				this.£G08.£08cds.£08cto.movel("NR", true);
				this.£G08.£08cds.£08cpa.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// * Dati testo/parametri
				this.£G08.£08ac.£08ac1.movel(this.wa.get(this.$i), true);
				this.£G08.£08ac.£08ac2.movel(this.qa.get(this.$i), true);
				this.£G08.£08cds.£08cto.movel(this.$df.$dfogg, true);
				// A parameter holding "&" depends on the document: "TA" objects take a table name
				// from bldset, the others a decode parameter from bldpar.
				this.$df.$dfpar.qScan("&", this.qRPJ.qIN.get(50));
				if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					this.£G08.£08cds.£08cpa.movel(this.$df.$dfpar, true);
				}
				if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					if (this.$df.$dfogg.eq("TA")) {
						this.bldset();
						this.£G08.£08cds.£08cpa.movel(this.£Rites.£ritst, true);
					} else {
						this.bldpar();
						this.£G08.£08cds.£08cpa.movel(this.£Dec.£decpa, true);
					}
				}
			}

			// * Memorizzo la descrizione con i parametri
			if (this.£G08.£08ac.ne(RPJProgramSupport.Specials.BLANK)) {
				// Rows where £08ac is blank are left out and do not advance i.
				this.i.plus(1);
				this.£G08.£08a.get(this.i).movel(this.£G08.£08ac, true);
				this.£G08.£08c.get(this.i).movel(this.£G08.£08cds, true);
			}

			this.$i.plus(1);
		}

		this.£G08.£g08lc.eval("A");
		this.£G08.£g08();
	}

	// *=========================================================================
	// * RIPORTA I DATI DELLO SCHIERAMENTO DISPONIBILE NELLA PDS STANDARD PDS_  *
	// *=========================================================================
	public void iv5pds() {
		// * Inizializzo l'area relativa agli importi
		this.£V5a.£5a.eval(0);
		// Seven dates go to £V5a.£5a 1 to 7 from wn slots 3, 15, 16, 9, 11, 25 and 13 in that
		// order; gesdat reads them back in the same order.
		this.£V5.£v5pds.£v5pnr.eval(0);
		
		this.£V5a.£5a.get(1).eval(this.wn.get(3));
		this.£V5a.£5a.get(2).eval(this.wn.get(15));
		this.£V5a.£5a.get(3).eval(this.wn.get(16));
		this.£V5a.£5a.get(4).eval(this.wn.get(9));
		this.£V5a.£5a.get(5).eval(this.wn.get(11));
		this.£V5a.£5a.get(6).eval(this.wn.get(25));
		this.£V5a.£5a.get(7).eval(this.wn.get(13));
		this.£V5.£v5pds.£v5plt.movel(this.wa.get(6));
		this.£V5.£v5pds.£v5pst.movel(this.wa.get(7));
		this.£V5.£v5pds.£v5pr5.movel(this.wa.get(82));
		this.£V5.£v5pds.£v5ptd.movel(this.wa.get(1), true);
		this.£V5.£v5pds.£v5pmo.movel(this.wa.get(4));
		this.£V5.£v5pds.£v5pnd.movel(this.$$ndoc);
		this.£V5.£v5pds.£v5ptc.movel(this.wa.get(18));
		this.£V5.£v5pds.£v5pen.movel(this.wa.get(19));
	}
	
	// *%%GESBRO: ANNOTAZIONI EVENTUALE SCADENZA F. VENDITA           *****
	public void gesbro() {
		// Function 20 calls £Bro with key "DO" plus the document type and the number. Outside
		// display the record is unlocked before and locked again after, and tçcasi is copied into
		// slot 62.
		if (this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			this.£Bro.£brodsi.£broi_me.eval("VIS");
		} else {
			this.£Bro.£brodsi.£broi_me.eval("");
			this.f_ulk();
		}
		this.£Bro.£brodsi.£broi_fu.eval("CTR");
		this.£Bro.£brodsi.£broi_id.eval("");
		this.£Bro.£brodsi.£broi_az.eval(this.£B£.b£2$ds.££b£2a);
		this.£Bro.£brodsi.£broi_ts.eval("");
		this.£Bro.£brodsi.£broi_so.eval("");
		this.£Bro.£brodsi.£broi_kt.eval("DO".concat(this.wa.get(1).qTrim().s()));
		this.£Bro.£brodsi.£broi_kk.eval(this.$$ndoc.qTrim());
		this.£Bro.£bro();
		
		if (!this.qRPJ.qIN.get(15).b()) {
			this.f_chalck();
			this.wa.get(62).eval(this.v5tdoc.tçcasi);
		}
	}
	
	/**
	 * Function 1 edits the seven dates of iv5pds through £V5a, "12" outside display and "15" in
	 * display, and copies them and the two descriptions back.
	 */
	public void gesdat() {
		this.iv5pds();
		this.£Fun.£funfu.movel("TE", true);
		if (this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			this.£Fun.£funme.movel("12", true);
		}
		if (this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			this.£Fun.£funme.movel("15", true);
		}
		this.£V5a.£v5a();
		this.wn.get(3).eval(this.£V5a.£5a.get(1));
		this.wn.get(15).eval(this.£V5a.£5a.get(2));
		this.wd.get(15).movel(this.£V5a.£5b.get(2), true);
		this.wn.get(16).eval(this.£V5a.£5a.get(3));
		this.wd.get(16).movel(this.£V5a.£5b.get(3), true);
		this.wn.get(9).eval(this.£V5a.£5a.get(4));
		this.wn.get(11).eval(this.£V5a.£5a.get(5));
		this.wn.get(25).eval(this.£V5a.£5a.get(6));
		this.wn.get(13).eval(this.£V5a.£5a.get(7));
	}

	public void cpyall() {
		// Copies the rows from the source cpndoc to the new number u$ndoc, which the WF branch set
		// just before.
		this.qRPJ.qCall("V5DO01T", new QData[] { this.u$tdoc, this.cpndoc, this.u$ndoc });
	}

	/**
	 * Saves without a window for the entry codes "TESTACI" and "TESTACN": controls with "WI", then
	 * aggior and the caller fields as in the WF branch.
	 */
	public void cieca() {
		$parm.p$$cdp.movel("WI");
		£V6y.£v6yfu.movel("CTR", true);
		£V6y.£v6yfm.eval($parm.p$$fmt);
		esectr();
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01d_goto.clear();
			aggior();
			if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			u$ndoc.movel($$ndoc);
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && £Mub.£mu_£pds_1.£pdspr.gt(5)) {
				p£tmod.movel(wa.get(4));
				p£tcdc.movel(wa.get(18));
				p£cdcl.movel(wa.get(19));
			}
		}
	}

	/**
	 * After a new, modify, copy or action 19 ended with F06, Enter or F12, a header without rows
	 * is offered for deletion in WIN2; F16 deletes it, calls ripcrn, releases the lock and clears
	 * u$ndoc.
	 */
	public void ctreri() {
		if (($a.eq(11) || $a.eq(12) || $a.eq(13) || $a.eq(19)) &&
				($parm.$cmd.eq(£Key.£f06.byteValue()) || $parm.$cmd.eq(£Key.£enter.byteValue())
				|| $parm.$cmd.eq(£Key.£f12.byteValue()))) {
			f_cha();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£Idr.£idrfu.eval("SLRE");
				£Idr.£idrme.eval("0L");
				£Idr.£idrnk.eval(2);
				v5rdoc.clear();
				v5rdoc.rçtdoc.eval(u$tdoc);
				v5rdoc.rçndoc.eval($$ndoc);
				r_idr();
				// Indicator 35 ON after the row read means the document has no rows.
				if (qRPJ.qIN.get(35).b()) {
					£Uia.£uiads.£uiafi.movel("V5DO01DV", true);
					£Uia.£uiads.£uialv.eval("21232521022017");
					if (£Mub.£inzds.£inzjt.eq("I")) {
						v5do01dv.open();
					}
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do01dv.get().win2.show();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("WIN2", true);
						£Uia.£uiads.£uiatf.movel("W", true);
						£Uia.£uiads.£uiad1.movel(£uwin2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uia();
						£uwin2.movel(£Uia.£uiads.£uiad1, true);
					}
					v5do01dv.close();
					if (dssf01.£key.eq(£Key.£f16.byteValue())) {
						f_chalck();
						£Ido_.£idofu.eval("DEL");
						// Method "ALL" deletes normally, and 43 uses "NOFLU".
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
							£Ido_.£idome.eval("ALL");
						}
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)) {
							£Ido_.£idome.eval("NOFLU");
						}
						r_ido();
						ndoc5y.movel($$ndoc, true);
						ripcrn();
						£Ido_.£idofu.eval("GESLCK");
						£Ido_.£idome.eval("DEL");
						£Ido_.£idotd.eval(u$tdoc);
						£Ido_.£idond.eval(u$ndoc);
						£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
						r_ido();
						u$ndoc.clear();
					}
				}
			}
		}
	}

	public void gescco() {
		£Nst.£nstpa.movel("VN", true);
		£Nst.£nsttc.movel(v5a$ds.t$v5ac, true);
		£Nst.£nstc1.movel(v5tdoc.tçtdoc, true);
		£Nst.£nstc2.movel(cpndoc, true);
		£Nst.£nstc3.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Nst.£nst();
		if (£Nst.£nstrc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£nstfu.movel("CC", true);
			£nstco.movel("S");
			£nsstc.movel(v5a$ds.t$v5ac, true);
			£nssc1.movel(v5tdoc.tçtdoc, true);
			£nssc2.movel(cpndoc, true);
			£nssc3.movel(RPJProgramSupport.Specials.BLANKS, true);
			£nssti.movel(RPJProgramSupport.Specials.BLANKS);
			£nsdtc.movel(v5a$ds.t$v5ac, true);
			£nsdc1.movel(v5tdoc.tçtdoc, true);
			£nsdc2.movel(v5tdoc.tçndoc, true);
			£nsdc3.movel(RPJProgramSupport.Specials.BLANKS, true);
			£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
			£nstf();
		}
	}

	/**
	 * Chooses the decode parameter for slot $i: 19 from slot 102, 20 from 18, 22 from 21, 24 from
	 * 23 unless slot 24 starts with "/", 50, 52 and 103 from t$v51m, and every other slot blank.
	 */
	public void bldpar() {
		if ($i.eq(19)) {
			£Dec.£decpa.movel(wa.get(102));
		} else if ($i.eq(20)) {
			£Dec.£decpa.movel(wa.get(18));
		} else if ($i.eq(22)) {
			£Dec.£decpa.movel(wa.get(21));
		} else if ($i.eq(24)) {
			aaa001.movel(wa.get($i), true);
			// A "/" in slot 24 calls £Bri with "CEN" and "SPEI" for the destination in slots 21
			// and 22; slots 23 and 24 take the result, and p$$36 ON stops the extra format decode
			// in the "CT" branch.
			if (aaa001.eq("/")) {
				£Bri.£brids.£brit1.movel(RPJProgramSupport.Specials.BLANKS);
				£Bri.£brids.£bric1.movel(RPJProgramSupport.Specials.BLANKS);
				£Bri.£brifu.movel("CEN", true);
				£Bri.£brime.movel("SPEI", true);
				£brims.movel(RPJProgramSupport.Specials.BLANKS);
				£brifi.movel(RPJProgramSupport.Specials.BLANKS);
				£bricm.movel(RPJProgramSupport.Specials.BLANKS);
				£Fun.£fund1.£funt1.movel("CN", true);
				£Fun.£fund1.£funp1.movel(wa.get(21), true);
				£Fun.£fund1.£funk1.movel(wa.get(22), true);
				£Bri.£bri();
				£Dec.£decpa.movel(£Bri.£brids.£brit1, true);
				wa.get(23).movel(£Bri.£brids.£brit1, true);
				wa.get(24).movel(£Bri.£brids.£bric1, true);
				$parm.p$$36.move(RPJProgramSupport.Specials.ON);
			} else {
				£Dec.£decpa.movel(wa.get(23));
			}
		} else if (!$i.eq(50) && !$i.eq(52) && !$i.eq(103)) {
			£Dec.£decpa.move(RPJProgramSupport.Specials.BLANK);
		} else {
			£Dec.£decpa.movel(v51$ds.t$v51m);
		}
	}

	/**
	 * Table name from the first three characters of $dfpar; for slot 4 t$v5ds is added at the
	 * right, the way the mode tables are named.
	 */
	public void bldset() {
		£Rites.£ritst.eval($df.$dfpar.qSubst(1, 3));
		if ($i.eq(4)) {
			£Rites.£ritst.move(v5d$ds.t$v5ds);
		}
	}

	/**
	 * Callers set £v6yfu and £v6yfm; this adds the phase code, action and key, and callers read
	 * indicator 60 afterwards as the result.
	 */
	public void esectr() {
		£V6y.£v6yme.movel($parm.p$$cdp, true);
		£V6y.£v6yaz.eval($a);
		£V6y.£v6ytd.movel(u$tdoc, true);
		£V6y.£v6ynd.movel($$ndoc, true);
		£V6y.£v6y();
	}

	/**
	 * Calls V5DO01S with the action and slots 1, 2, 102, 19, 23 and 24; Enter takes back slots 23
	 * and 24, and a return code is shown as a message.
	 */
	public void entdoc() {
		ç$a.eval($parm.p$$az);
		çxtdoc.eval(wa.get(1));
		çxndoc.eval(wa.get(2));
		çxtccl.eval(wa.get(102));
		çxcdcl.eval(wa.get(19));
		çxtcds.eval(wa.get(23));
		çxcods.eval(wa.get(24));
		çxrtc.eval(RPJProgramSupport.Specials.BLANKS);
		çxmsgf.eval(RPJProgramSupport.Specials.BLANKS);
		çxcmd.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5DO01S", new QData[]{ç$a, çxtdoc, çxndoc,
		çxtccl, çxcdcl, çxtcds, çxcods,
		çxrtc, çxmsgf, çxcmd});
		if (çxcmd.eq(£Key.£enter.byteValue())) {
			wa.get(23).movel(çxtcds, true);
			wa.get(24).movel(çxcods, true);
		}
		if (çxrtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsme.movel(çxrtc, true);
			£Dms.£dmsfi.movel(çxmsgf, true);
			£Dms.£dmsg();
		}
	}

	/**
	 * Checks the user's right for type plus mode through £Aua with "V5DO01M". Each action reads
	 * its own £au1 element (11 to 1, 12 to 2, 13 to 3, 14 to 4, 15 to 5, 17 to 7, 19 to 9), and a
	 * blank element refuses with V5C0017 and G9MAIN.
	 */
	public void laut() {
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		// A new document whose mode starts with "!" or "?" skips the check.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
				&& (£uwin1.w$tmod.qSubst(1, 1).eq("!") || £uwin1.w$tmod.qSubst(1, 1).eq("?"))) {
			qRPJ.qJump(TAG.G9LAUT);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			yauaaz.movel(£uwin1.w$tmod);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			£Aua.£auaaz.cat(u$tdoc, £uwin1.w$tmod, true);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
			yauaaz.movel(v5tdoc.tçtmod);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
			£Aua.£auaaz.cat(v5tdoc.tçtdoc, v5tdoc.tçtmod, true);
		}
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		£Aua.£auara.movel("V5DO01M", true);
		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac1();
		if (£Aua.£auarc.ne(RPJProgramSupport.Specials.BLANK)) {
			£Aua.£au1.movea(RPJProgramSupport.Specials.HIVAL);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(1).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(2).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(3).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(4).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(5).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(7).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(9).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsva.clear();
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsme.movel("V5C0017", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsg();
			v5do01dv.close();
			£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
		qRPJ.qLabel(TAG.G9LAUT);
	}

	/**
	 * Releases the lock outside display, calls £Ido_ with "SG" and £idonk 2 on the current key,
	 * then "RE" with £idonk 1. When indicator 35 comes back OFF the record becomes the current
	 * document with 12 ON and processing restarts at S1MAIN; otherwise no jump is set and the loop
	 * in _main ends.
	 */
	public void pagedn() {
		// 
		// ***************************
		// * Roll down
		// ***************************

		if (!qRPJ.qIN.get(15).b()) {
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
		}

		£Ido_.£idofu.eval("SG");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(2);

		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval($$ndoc);

		r_ido();

		// reposition(DOWN)
		£Ido_.£idofu.eval("RE");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(1);
		r_ido();

		// *in35 = *off
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(12).movel(RPJProgramSupport.Specials.ON);
			$$ndoc.movel(v5tdoc.tçndoc);
			u$ndoc.movel(v5tdoc.tçndoc);
			$nrr01.eval(£Ido_.£idoro);
			£mu_v5do01d_goto.eval("S1MAIN");
			return;
		}

	}

	/**
	 * Calls V5DO00T with the $trafu and $trame set by the caller and the key of the record, and
	 * $trafl comes back; a failed call shows BAS0061 and asks for G9MAIN.
	 */
	public void flutra() {
		// 
		// *
		// ****************************
		// * Manda avanti i flussi Manuali
		// ****************************
		// 
		$trafl.clear();
		$tratd.eval(v5tdoc.tçtdoc);
		$trand.eval(v5tdoc.tçndoc);
		qRPJ.qCall("V5DO00T", new QData[] { $trafu, $trame, $tratd, $trand, $trafl }, qRPJ.qIN.get(37));

		// errore in chiamata *in37
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON))
			$rtc.movel("BAS0061");

		// errore in richiamo errore manuale *in37
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON))
			£Dms.£dmsva.movel("V5DO00T", true);

		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON))
			err();

		// errore in richiamo errore manuale *in37
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
	}


	/**
	 * Works like pagedn with "SL" and "RPE" in place of "SG" and "RE".
	 */
	public void pageup() {
		// 
		// ***************************
		// * Roll up
		// ***************************

		if (!qRPJ.qIN.get(15).b()) {
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
		}

		£Ido_.£idofu.eval("SL");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(2);

		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval($$ndoc);

		r_ido();

		// reposition(UP) 
		// reverse paging
		£Ido_.£idofu.eval("RPE");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(1);
		r_ido();

		// *in35 = (*off) 
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(12).movel(RPJProgramSupport.Specials.ON);
			$$ndoc.movel(v5tdoc.tçndoc);
			u$ndoc.movel(v5tdoc.tçndoc);
			$nrr01.eval(£Ido_.£idoro);
			£mu_v5do01d_goto.eval("S1MAIN");
			return;
		}
	}

	/**
	 * Clears the record and sets only the key before the read; $nrr01 follows the result.
	 */
	public void f_cha() {
		£Ido_.£idofu.eval("CHA");
		£Ido_.£idome.eval("0L");
		£Ido_.£idonk.eval(2);

		// clearValues
		v5tdoc.clear();
		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval($$ndoc);
		r_ido();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			$nrr01.eval(£Ido_.£idoro);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			$nrr01.clear();

	}

	/**
	 * Rereads by the record number in $nrr01, so f_cha must run first; let1 checks £ido35 after
	 * it.
	 */
	public void f_chalck() {

		// relative access
		£Ido_.£idofu.eval("CHALCK");
		£Ido_.£idome.eval("0F");
		£Ido_.£idori.eval($nrr01);
		r_ido();
	}

	public void f_ulk() {
		// unlock record
		£Ido_.£idofu.eval("ULK");
		£Ido_.£idome.eval("");
		r_ido();
	}

	/**
	 * Every £Ido_ call of this program goes through here, with £idolc set to "W" before it.
	 */
	public void r_ido() {
		
		£Ido_.£idolc.eval("W");
		£Ido_.£ido();
	}

	/**
	 * Same for £Idr; PR_FL01 sets £idrlc itself before its own calls.
	 */
	public void r_idr() {
		£Idr.£idrlc.eval("W");

		£Idr.£idr();
	}
}
