/*
 * Runs an interactive test bench for the K89 routine. The user fills a display format with a
 * function, a method, an object type, an object code, a free parameter string and a repeat count.
 * _main loops: it shows the format, ends on F3 or F12, then lets ctf_vid handle command keys, list
 * requests and field checks, and calls ese_fun only when indicators 10 and 60 are both off.
 * ese_fun runs K89 the requested number of times and keeps its results, which the vis_* methods
 * turn into G08 lists. mdvTarget, ipaParams, k89ItemCount and fmt1Buffer are the working storage
 * these methods share between passes.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK89V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K89;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Keeps all working storage in instance fields, so values survive between passes of the _main loop
 * and between the helper routines. The nested static classes give the fixed-length layouts for the
 * format buffer, the MDV areas and the list rows.
 */
@Program(name="TSTK89")
public class TSTK89 extends RPJProgram {

	/**
	 * Jump targets for qJump and qLabel; G9CTF_VID marks the tail of ctf_vid, where pending error
	 * messages are loaded.
	 */
	public enum TAG {
		G9CTF_VID
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the last-record indicator qINLR, external program calls
	 * through qCall, and the qRunnable check that guards every loop here.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Only its qINKB indicator is read, in £nav, to decide whether the navigation program is
	 * called.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB mu;

	/**
	 * Its b£1$ds.£rasdi value travels through the format buffer. Its b£2$ds fields choose the
	 * library passed to translation in £iniztr and the call form used in £tim and £nav.
	 */
	@Inject
	private ua3Bua3 bua;

	/**
	 * Decodes the object type and the object code in ctr_cam: it returns a normalised code in
	 * £deccd and a description in £decde, and £decer reports errors on the indicator placed in
	 * £deci1.
	 */
	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	/**
	 * Message routine: £dmsme carries a message code, £dmsc2 queues it, £dmsc1 runs before the
	 * field checks, and £dmsc4 fills £dms1m for display.
	 */
	@Inject
	private ua3DMS dms;

	/**
	 * Used only when the job type is "L": the format is then shown through this routine instead of
	 * directly through the display file.
	 */
	@Inject
	private ua3UIA uia;

	/**
	 * Holds the function-key codes that are compared, one byte each, with dssf01.£key.
	 */
	@Inject
	private ua3KEY key;

	/**
	 * Translates arrays in £iniztr; each request is described in £a£bdsi and the array travels in
	 * and out through £a£bio.
	 */
	@Inject
	private ua3Aua3B archive;

	/**
	 * The routine under test: ese_fun fills its £k89i_* inputs, and the vis_* methods read its
	 * per-item £k89i_d arrays and its £k89o_d messages.
	 */
	@Inject
	private ua3K89 k89;

	/**
	 * Parameter prompt used by ges_pa: £11a and £11v hold the field and value tables, and £11m
	 * holds one value per parameter slot.
	 */
	@Inject
	private ua3G11 g11;

	/**
	 * List viewer shared by every vis_* method. The element count of its £08a row array also caps
	 * k89ItemCount in ese_fun.
	 */
	@Inject
	private ua3G08 g08;

	/**
	 * Its p_rxatt extracts one keyword value from the parameter string in ges_pa.
	 */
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
	private ua3OAV oav;

	@Inject
	private ua3RITES rites;

	/**
	 * Queried when F16 is pressed; a return code of "1" produces message BAS0105.
	 */
	@Inject
	private ua3VEDSR vedsr;

	/**
	 * _main sets £mdvna to "1" and calls £uimdv both before the loop and after it.
	 */
	@Inject
	protected ua3MDV mdv;

	/**
	 * Checks function and method in ctr_cam, with error indicators 61 and 62. Its £fe0 array is
	 * also translated in £iniztr.
	 */
	@Inject
	private ua3FEM fem;

	@Inject
	private ua3CKO cko;

	/**
	 * Display file holding FMT1. £inizi opens it only for job type "I". The repeat count w$nues
	 * and the item count w$inc are read and written directly on its record.
	 */
	@FileDef(userOpen = true, info="dssf01")
	protected QDisplay<TSTK89V> tstk89v;
	/**
	 * Mirror of FMT1. It is the block exchanged with the UIA routine in "L" mode, and its
	 * one-character wç* flags and description fields drive ctf_vid and ctr_cam.
	 */
	@DataDef(initialized=true)
	private TSTK89.ua3UFMT1 fmt1Buffer;
	/**
	 * Table of 80-character entries, each a code followed by its description. It overlays the
	 * storage named £fe0, the same name as the FEM array translated first in £iniztr.
	 */
	@DataDef(length=80, dimension=200, values={"SET       Setup", "AUT       Autorizzazioni", "LCK       Lock",
".WRI       Aggiunta (Con controllo)", ".DEL       Cancellazione", "CAR       Carica dati",
"CTR       Controllo", "EXE       Esecuzione", "ABB       Abbandono",
"FCO       Esecuzione funzioni combinate(No Pre-Immissione)", ".CAR       Caricamento(SET/CAR)",
".CTR       Controllo  (SET/CAR/CTR)", ".ALL       Completa   (SET/CAR/CTR/EXE-ABB)", "DER       Deriva",
".OGG       Oggetto"})
	@Overlay(name="\u00a3fe0")
	private QArray<QCharacter> femMethods;
	private MEDAV00F medav;
	/**
	 * Overlays £mdvto. Its first 47 bytes carry function (10), method (10), object type (12) and
	 * object code (15), the same widths as the matching 00 fields of fmt1Buffer.
	 */
	@DataDef(length=300, initialized=true)
	@Overlay(name = "£mdvto")
	private TSTK89.ua3MDVTO mdvTarget;
	@DataDef(length=300, initialized=true)
	private TSTK89.ua3MDVT2 mdvCommArea;
	@DataDef(length=300, initialized=true)
	private TSTK89.ua3MDVT1 mdvWorkArea;
	/**
	 * Free parameter string made of Key(value) pairs, 290 characters like w$ipa00. K89 receives it
	 * on every run and may rewrite it, and ges_pa splits and rebuilds it.
	 */
	@DataDef(length=290)
	private QCharacter ipaParams;
	/**
	 * Blank-padded to 10 characters; used as the object name in every translation request of
	 * £iniztr.
	 */
	@DataDef(length=10, value="TSTK89    ")
	private QCharacter programLib;
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter fileLib;
	/**
	 * Definitions of the 13 keywords handed to the G11 prompt as £11a. Their order AziExe to
	 * SscInfDim matches slots 1 to 13 of £11m in ges_pa, so inserting an entry means renumbering
	 * those slots.
	 */
	@DataDef(length=70, dimension=50, values={"AziExe Azione da eseguire     V 001005                3",
"NamSet Nome Setup                                    15",
"TipFlt Tipo filtro            V 006017                3",
"CodFlt Codice filtro                                 15",
"GesErr Gest.campi in errore                           3",
"InzDat Dati inizializzazioni  V 018019               20",
"ScpLay Nome ScpLay                                   15",
"PgmK89 Prog.Spec.B\u00a3K89_XX                             2",
"ParK89 Para.Spec.B\u00a3K89_XX                            20",
"PgmExi Prog.exit                                     10",
"SscInf Sottoscheda info                              10",
"SscInfPos Sott.Info.Posiz.    V 020021                1",
"SscInfDim Sott.Info.Dimens.                           4"})
	private QArray<QCharacter> setupFields;
	/**
	 * Value table handed to G11 as £11v; each 45-character entry holds a code followed by its
	 * description.
	 */
	@DataDef(length=45, dimension=50, values={"00             Pre-Immissione",
"01             Immissione",
"02             Modifica",
"03             Copia",
"04             Cancellazione",
"PRF            Preferiti",
"SCH            Schema (SVI)",
"PRE            Prefisso OAV",
"LIS            Lista OAV",
"OAV            OAV Singolo",
"CAT            Categoria OAV (SVI)",
"GES            Solo OAV di gestione(Esclusi G",
"LAY            Da SCP_LAY",
"S-             Questionario",
"ALL            Tutti",
"               Default(Gestione)",
"Yes            Si",
"No             No",
"H              Orizzontale",
"V              Verticale"})
	private QArray<QCharacter> setupValues;
	/**
	 * Entry 1 is the list title passed as £g08in, and the entries after it are the column headings
	 * copied into the header row by vis_fl1; the same pattern holds for txtFl2 to txtFl0 and
	 * txtMsg.
	 */
	@DataDef(length=80, dimension=99, values={"Base", "NM", "CF", "TX"})
	private QArray<QCharacter> txtFl1;
	@DataDef(length=80, dimension=99, values={"Oggetto", "NM", "CF", "OD", "OG", "OM"})
	private QArray<QCharacter> txtFl2;
	@DataDef(length=80, dimension=99, values={"Lunghezze e Propriet\u00e0 grafiche", "NM", "CF", "LU", "ND", "LG", "FG", "PG", "SI", "SV"})
	private QArray<QCharacter> txtFl3;
	@DataDef(length=80, dimension=99, values={"Parametro libero", "NM", "CF", "PL"})
	private QArray<QCharacter> txtFl4;
	@DataDef(length=80, dimension=99, values={"Parmetro formattato", "NM", "CF", "KY", "OB", "NT", "NC", "IO", "CS", "TF", "LM", "AR", "AU", "IS", "ER", "PU"})
	private QArray<QCharacter> txtFl5;
	@DataDef(length=80, dimension=99, values={"Dati", "NM", "CF", "NU", "AL"})
	private QArray<QCharacter> txtFl6;
	/**
	 * Heading table shared by two lists: vis_f7a reads entries 1 to 19, and vis_f7b reads entries
	 * 1 to 3, 20 to 30 and 33.
	 */
	@DataDef(length=80, dimension=99, values={"Origine propriet\u00e0", "NM", "CF", "NM", "TX", "ON", "OA", "CF", "OD", "OG", "OY", "LU", "ND", "LG", "FG", "PG",
"SI", "SV", "PE", "PL", "KY", "OB", "NT", "NC", "IO", "CS", "TF", "LM", "AR", "AU", "TR", "MD", "ER", "AL", "NU"})
	private QArray<QCharacter> txtFl7;
	@DataDef(length=80, dimension=99, values={"Dati Save", "NM", "CF", "SN", "SA"})
	private QArray<QCharacter> txtFl8;
	@DataDef(length=80, dimension=99, values={"Oav", "NM", "CF", "ON", "OA"})
	private QArray<QCharacter> txtFl9;
	@DataDef(length=80, dimension=99, values={"Oav", "NM", "CF", "TK", "PK"})
	private QArray<QCharacter> txtFl0;
	/**
	 * Title and headings for the message list built by vis_sc.
	 */
	@DataDef(length=80, dimension=99, values={"Schiera messaggi", "PN", "TP", "CD", "TX", "PS", "TM", "CC", "PG"})
	private QArray<QCharacter> txtMsg;
	/**
	 * Feedback area of the display file; byte 369 holds the key that ended the last read, and it
	 * is tested both in _main and in ctf_vid.
	 */
	private TSTK89.DSSF01 dssf01;
	/**
	 * Loop index reused by every vis_* method; it also serves as the row number in g08.£08a.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal index;
	/**
	 * Number of result rows, taken from K89 and capped at the size of g08.£08a, so the list loops
	 * cannot index past that array.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal k89ItemCount;
	private TSTK89.DS_FL1 dsFl1;
	private TSTK89.DS_FL2 dsFl2;
	private TSTK89.DS_FL3 dsFl3;
	private TSTK89.DS_FL4 dsFl4;
	private TSTK89.DS_FL5 dsFl5;
	private TSTK89.DS_FL6 dsFl6;
	private TSTK89.DS_FL7A dsFl7a;
	private TSTK89.DS_FL7B dsFl7b;
	private TSTK89.DS_FL8 dsFl8;
	private TSTK89.DS_FL9 dsFl9;
	private TSTK89.DS_FL0 dsFl0;
	private TSTK89.DS_MSG dsMsg;
	/**
	 * Program name passed as the first parameter to B£MDV5.
	 */
	@DataDef(length=10)
	private QCharacter pdsName;
	@DataDef(length=1)
	private QCharacter indicator35;
	/**
	 * Repeat counter in ese_fun; it runs from 1 while it stays at or below w$nues.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal tstk89Counter2;
	/**
	 * Twenty "0" characters that £ofv spreads onto indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter indicators20;
	/**
	 * Filled from the program name only while it is blank, so after the first F2 it keeps its
	 * value for later calls.
	 */
	@DataDef(length=10)
	private QCharacter navCode;
	/**
	 * Blanked before every B£NAV0 call so that no stale return value survives.
	 */
	@DataDef(length=7)
	private QCharacter navReturnCode;
	/**
	 * Set by £exf; ON means £exf has already handled the key (F2 or F22).
	 */
	@DataDef(length=1)
	private QCharacter exitFlag10;
	/**
	 * Copy of the repeat count passed to B£TIM0; a value of 1 makes £tim do nothing.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timeLimit;
	/**
	 * Pass counter for the display loop; it starts at 1 and gains 1 at the end of each pass.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal tstk89Counter1;

	/**
	 * Entry parameter list: the caller's parameters are bound in array order, so the five entries
	 * must stay in this sequence.
	 */
	@Entry()
	public QData[] _params() {
		return new QData[]{ this.uib.£uibds, this.ja.jat$ds, this.uib.£uibpr, this.uib.£uibsu, this.uib.£uibdo};
	}

	/**
	 * Main cycle. Each pass shows FMT1, leaves on F3 or F12, then runs ctf_vid; K89 runs only if
	 * ctf_vid left indicators 10 and 60 off. When the loop ends, the MDV state is reset again and
	 * LR is set on.
	 */
	@Main()
	public void _main() {
/* reset MDV */
		this.mdv.£mdvna.eval("1");
		this.£uimdv();
/* initial video control */
		this.ctf_vid();
/* reset indicators */
		this.£ofv();
		// Pass counting starts at 1, so the first display is pass 1.
		this.tstk89Counter1.eval(1);
		// The loop ends only through qRunnable or the F3/F12 break below; an error or a handled
		// request simply starts a new pass.
		while (this.programSupport.qRunnable()) {
			// Any job type other than "L" shows the format through the display file. "L" goes
			// through UIA: each field is copied from working storage into fmt1Buffer, the whole
			// buffer is shown, and the fields are copied back, so the code after this if sees the
			// same variables on both paths.
			if (this.mu.£inzds.£inzjt.ne("L")) {
				(this.tstk89v.get()).fmt1.show();
			} else {
/* show the format through UIA, copying the buffer in and out */
				this.uia.£uiads.£uiaks.eval("                    ");
				// Identifies the format to UIA as FMT1, with type R; the operation is set to EXFMT
				// just before the call.
				this.uia.£uiads.£uiaid.movel("FMT1", true);
				this.uia.£uiads.£uiatf.movel("R", true);
				// The copy-in order does not matter, but every field copied in here must also be
				// copied back after the call, or user changes to it are lost.
				this.fmt1Buffer.£rasdi00.movel(this.bua.b£1$ds.£rasdi);
				this.fmt1Buffer.w$funz00.movel(this.mdvTarget.w$funz);
				this.fmt1Buffer.w$meto00.movel(this.mdvTarget.w$meto);
				this.fmt1Buffer.w$itp00.movel(this.mdvTarget.w$itp);
				this.fmt1Buffer.w$icd00.movel(this.mdvTarget.w$icd);
				this.fmt1Buffer.w$ipa00.movel(this.ipaParams);
				this.fmt1Buffer.w$inc00.movel((this.tstk89v.get()).w$inc);
				this.fmt1Buffer.w$nues00.movel((this.tstk89v.get()).w$nues);
				// The buffer goes to UIA as one block in £uiad1 only after all its fields are
				// filled.
				this.uia.£uiads.£uiad1.movel(this.fmt1Buffer, true);
				this.uia.£uiads.£uiaop.movel("EXFMT", true);
				this.uia.£uia();
				// The whole buffer is replaced by what UIA returned, including the wç* request
				// flags that ctf_vid reads next.
				this.fmt1Buffer.movel(this.uia.£uiads.£uiad1, true);
				this.bua.b£1$ds.£rasdi.movel(this.fmt1Buffer.£rasdi00);
				this.mdvTarget.w$funz.movel(this.fmt1Buffer.w$funz00);
				this.mdvTarget.w$meto.movel(this.fmt1Buffer.w$meto00);
				this.mdvTarget.w$itp.movel(this.fmt1Buffer.w$itp00);
				this.mdvTarget.w$icd.movel(this.fmt1Buffer.w$icd00);
				this.ipaParams.movel(this.fmt1Buffer.w$ipa00);
				(this.tstk89v.get()).w$inc.movel(this.fmt1Buffer.w$inc00);
				(this.tstk89v.get()).w$nues.movel(this.fmt1Buffer.w$nues00);
			}
/* exit */
			if (this.dssf01.£key.eq(this.key.£f03.byteValue()) || this.dssf01.£key.eq(this.key.£f12.byteValue())) {
				// Leaving before ctf_vid means F3 or F12 triggers neither validation nor
				// execution.
				break;
			}
/* video control */
			this.ctf_vid();
			// ctf_vid turns 10 on after any handled request (key, prompt or list) and after a hold
			// from FEM, and turns 60 on for a validation error. For example, a pass where the user
			// only asked for list 1 shows that list and skips execution.
			if (!this.programSupport.qIN.get(10).b() && !this.programSupport.qIN.get(60).b()) {
/* function execution */
				this.ese_fun();
			}
			this.tstk89Counter1.plus(1);
		}
/* reset MDV */
		this.mdv.£mdvna.eval("1");
		// The MDV reset at exit mirrors the one before the loop.
		this.£uimdv();
		// LR is set on unconditionally once the loop ends.
		this.programSupport.qINLR.eval(Specials.ON);
		// In UIA mode, unless £uiano is "1", one final UIA call is made with type "L".
		if (this.programSupport.qINLR.eq(Specials.ON) && this.mu.£inzds.£inzjt.eq("L") && this.uia.£uiano.ne("1")) {
			if (this.programSupport.qINLR.eq(Specials.ON)) {
				this.uia.£uiads.£uiatf.movel("L", true);
			}
			if (this.programSupport.qINLR.eq(Specials.ON)) {
				this.uia.£uia();
			}
			this.programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the MDV routine with whatever £mdvna the caller set; _main sets "1" first both times.
	 */
	public void £uimdv() {
		this.mdv.£mdvpv.ne(0);
		this.mdv.£mdv();
	}

	/**
	 * Prepares the UIA defaults and the display file name TSTK89V. It opens the display file
	 * itself only for job type "I", and requests translation of the text arrays only when ££b£2i
	 * is not blank.
	 */
	public void £inizi() {
		this.uia.£uia00();
		this.uia.£uiads.£uiafi.movel("TSTK89V", true);
		this.uia.£uiads.£uialv.eval("13124601122017");
		if (this.mu.£inzds.£inzjt.eq("I")) {
			this.tstk89v.open();
		}
		// The non-blank ££b£2i value is passed on as £a£bi_li in every translation request of
		// £iniztr.
		if (this.bua.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/**
	 * Sends 14 translation requests in a fixed order: FEM's £fe0, setupFields, setupValues, txtFl1
	 * to txtFl9, txtFl0 and txtMsg. Each block sets every field of the shared £a£bdsi again,
	 * blanks included, because one request must not inherit the identifiers of the one before.
	 */
	public void £iniztr() {
		// Function TRA with object type OJ*PGM and object programLib; £a£bi_dt and £a£bi_d1 tell
		// the arrays apart.
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("\u00a3FEM");
		this.archive.£a£bdsi.£a£bi_d1.eval("\u00a3FE0");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The array goes in through £a£bio, its element count goes in £a£bi_ne, and after the call
		// the array is overwritten with what the routine left in £a£bio.
		this.archive.£a£bio.eval(this.fem.£fe0);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.fem.£fe0));
		this.archive.£a£b();
		this.fem.£fe0.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		// setupFields and setupValues share the identifier £G11_A and differ only in d1 (S11A and
		// S11V).
		this.archive.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
		this.archive.£a£bdsi.£a£bi_d1.eval("S11A");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.setupFields);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.setupFields));
		this.archive.£a£b();
		this.setupFields.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
		this.archive.£a£bdsi.£a£bi_d1.eval("S11V");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.setupValues);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.setupValues));
		this.archive.£a£b();
		this.setupValues.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		// Every heading array uses identifier TXT with d1 "STXT_" plus the array's suffix, so each
		// array stays tied to its own translated text.
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL1");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl1);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl1));
		this.archive.£a£b();
		this.txtFl1.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL2");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl2);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl2));
		this.archive.£a£b();
		this.txtFl2.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL3");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl3);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl3));
		this.archive.£a£b();
		this.txtFl3.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL4");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl4);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl4));
		this.archive.£a£b();
		this.txtFl4.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL5");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl5);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl5));
		this.archive.£a£b();
		this.txtFl5.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL6");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl6);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl6));
		this.archive.£a£b();
		this.txtFl6.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL7");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl7);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl7));
		this.archive.£a£b();
		this.txtFl7.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL8");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl8);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl8));
		this.archive.£a£b();
		this.txtFl8.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL9");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl9);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl9));
		this.archive.£a£b();
		this.txtFl9.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_FL0");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtFl0);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtFl0));
		this.archive.£a£b();
		this.txtFl0.eval(this.archive.£a£bio);
		this.archive.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archive.£a£bdsi.£a£bi_co.eval(this.programLib);
		this.archive.£a£bdsi.£a£bi_li.eval(this.bua.b£2$ds.££b£2i);
		this.archive.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archive.£a£bdsi.£a£bi_d1.eval("STXT_MSG");
		this.archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archive.£a£bio.eval(this.txtMsg);
		this.archive.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.txtMsg));
		this.archive.£a£b();
		this.txtMsg.eval(this.archive.£a£bio);
	}

	/**
	 * Example: the 20 "0" characters are moved onto indicators 60 to 79, turning them all off,
	 * error indicators 60 to 65 included.
	 */
	public void £ofv() {
		this.indicators20.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, this.indicators20);
	}

	/**
	 * Screen control. In order it handles: keys already processed by £exf, F22, F2, F4, F5, F16,
	 * the parameter prompt, the eleven list requests and the message list. Every branch turns on
	 * 10 and jumps to the label, so at most one of them runs per pass. Otherwise messages are
	 * reset and, except on F10, the fields are checked. At the label, if 60 is on, the first
	 * message goes into w$mesv.
	 */
	public void ctf_vid() {
/* reset indicators */
		this.£ofv();
		// 10 starts off on each pass, so it reflects only what this pass handled.
		this.programSupport.qIN.get(10).eval(Specials.OFF);
		this.£exf();
		// £exf has already acted on F2 or F22 when it sets the flag, so nothing else in this
		// routine runs.
		if (this.exitFlag10.eq(Specials.ON)) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.dssf01.£key.eq(this.key.£f22.byteValue())) {
			this.dms.£dmsc3();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.dssf01.£key.eq(this.key.£f02.byteValue())) {
			this.£nav();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		// F4 validates the fields but, with 10 on, does not execute.
		if (this.dssf01.£key.eq(this.key.£f04.byteValue())) {
			this.ctr_cam();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		// F5 also turns on 10, so the toggle never runs K89.
		if (this.dssf01.£key.eq(this.key.£f05.byteValue())) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
/* F5 toggles indicator 42 */
			if (this.programSupport.qIN.get(42).eq(Specials.ON)) {
				this.programSupport.qIN.get(42).eval(Specials.OFF);
			} else {
				this.programSupport.qIN.get(42).eval(Specials.ON);
			}
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		// F16 asks VEDSR about £K89. A return code of "1" queues BAS0105 and turns on 60, so the
		// message is shown at the label.
		if (this.dssf01.£key.eq(this.key.£f16.byteValue())) {
			this.vedsr.£vedsm.eval("\u00a3K89");
			this.vedsr.£vedsr();
			if (this.vedsr.£vedrc.eq("1")) {
				this.dms.£dmsme.eval("BAS0105");
				this.dms.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
/* choice of parameters */
		if (this.fmt1Buffer.wçvpa.ne("")) {
			// The flag is cleared after the prompt so the prompt does not reopen on the next pass.
			this.ges_pa();
			this.fmt1Buffer.wçvpa.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
/* lists of the K89 result */
		if (this.fmt1Buffer.wçvfl1.ne("")) {
			// List flags are tested in this order (1, 8, 2, 9, 3, 0, 4, 5, 6, 7a, 7b). If several
			// are set, only the first is served in this pass; because each flag is cleared only
			// when its own list is shown, the others stay set.
			this.vis_fl1();
			this.fmt1Buffer.wçvfl1.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl8.ne("")) {
			this.vis_fl8();
			this.fmt1Buffer.wçvfl8.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl2.ne("")) {
			this.vis_fl2();
			this.fmt1Buffer.wçvfl2.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl9.ne("")) {
			this.vis_fl9();
			this.fmt1Buffer.wçvfl9.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl3.ne("")) {
			this.vis_fl3();
			this.fmt1Buffer.wçvfl3.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl0.ne("")) {
			this.vis_fl0();
			this.fmt1Buffer.wçvfl0.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl4.ne("")) {
			this.vis_fl4();
			this.fmt1Buffer.wçvfl4.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl5.ne("")) {
			this.vis_fl5();
			this.fmt1Buffer.wçvfl5.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvfl6.ne("")) {
			this.vis_fl6();
			this.fmt1Buffer.wçvfl6.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvf7a.ne("")) {
			this.vis_f7a();
			this.fmt1Buffer.wçvf7a.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		if (this.fmt1Buffer.wçvf7b.ne("")) {
			this.vis_f7b();
			this.fmt1Buffer.wçvf7b.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
/* message list */
		if (this.fmt1Buffer.wçvme.ne("")) {
			this.vis_sc();
			this.fmt1Buffer.wçvme.eval("");
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF_VID);
		}
		// Reached only when no request was handled; it runs before the field check, so only
		// messages from this check are left when the label is reached.
		this.dms.£dmsc1();
/* field control */
		if (this.dssf01.£key.ne(this.key.£f10.byteValue())) {
			// F10 skips validation; execution then depends only on indicators 10 and 60 as already
			// set.
			this.ctr_cam();
		}
		this.programSupport.qLabel(TAG.G9CTF_VID);
		// 60 is set by ctr_cam, by F16, or by whatever FEM or DEC turned on; the first message
		// text lands in the 76-character w$mesv.
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.dms.£dmsc4();
			this.fmt1Buffer.w$mesv.eval(this.dms.£dms1m);
		}
	}

	/**
	 * Validates the input fields and fills their descriptions. A search text first goes to B£MDV5.
	 * A zero repeat count is raised to 1. Function and method go through FEM, object type through
	 * DEC, and object code through DEC using the type split into its parts. Errors turn on 60 plus
	 * the field indicator (61, 62, 64 or 65).
	 */
	public void ctr_cam() {
		// A non-blank search text is handed to B£MDV5 with the program name and mdvTarget, which
		// that program may change; clearing it afterwards makes it run only once.
		if (this.fmt1Buffer.w$risc.ne("")) {
			this.pdsName.eval(this.mu.£mu_£pds_1.£pdsnp);
			this.programSupport.qCall("B\u00a3MDV5", new QData[]{this.pdsName, this.fmt1Buffer.w$risc,
					this.mdvTarget, this.indicator35});
			this.fmt1Buffer.w$risc.eval("");
		}
/* at least one execution */
		if ((this.tstk89v.get()).w$nues.eq(0)) {
			(this.tstk89v.get()).w$nues.eval(1);
		}
		// FEM checks function and method, reporting errors on 61 and 62. The normalised codes go
		// back into mdvTarget and the descriptions into w£funz and w£meto.
		this.fem.£fem$f.eval(this.mdvTarget.w$funz);
		this.fem.£fem$m.eval(this.mdvTarget.w$meto);
		this.fem.£fem1.eval(61);
		this.fem.£fem2.eval(62);
		this.fem.£fem();
		this.mdvTarget.w$funz.eval(this.fem.£fem$f);
		this.mdvTarget.w$meto.eval(this.fem.£fem$m);
		this.fmt1Buffer.w£funz.eval(this.fem.£fem£f);
		this.fmt1Buffer.w£meto.eval(this.fem.£fem£m);
		// When FEM turns on 36, 10 is set so this pass does not run K89.
		if (this.programSupport.qIN.get(36).b()) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
		}
		// An error on either FEM indicator also raises 60, the general error indicator tested in
		// _main and at the ctf_vid label.
		if (this.programSupport.qIN.get(61).b() || this.programSupport.qIN.get(62).b()) {
			this.programSupport.qIN.get(60).eval(Specials.ON);
		}
/* object type is mandatory */
		if (this.mdvTarget.w$itp.eq("")) {
			// A blank type gets message BAS0002 on indicator 64, and the DEC lookup is skipped.
			this.dms.£dmsme.eval("BAS0002");
			this.dms.£dmsc2();
			this.programSupport.qIN.get(60).eval(Specials.ON);
			this.programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			// Types are decoded as objects of class "OG" with no parameter; DEC returns the
			// normalised type and its description, and reports errors on 64.
			this.dec.£dectp.eval("OG");
			this.dec.£decpa.eval("");
			this.dec.£deccd.eval(this.mdvTarget.w$itp);
			this.dec.£dec();
			this.mdvTarget.w$itp.eval(this.dec.£deccd);
			this.fmt1Buffer.w£itp.eval(this.dec.£decde);
			this.dec.£deci1.eval(64);
			this.dec.£decer();
		}
/* object code is mandatory for CTR/OGG */
		if (this.mdvTarget.w$funz.eq("CTR") && this.mdvTarget.w$meto.eq("OGG") && this.mdvTarget.w$icd
				.eq(Specials.BLANKS)) {
			// Only function CTR with method OGG requires an object code; a blank one gets BAS0002
			// on 65.
			this.dms.£dmsme.eval("BAS0002");
			this.dms.£dmsc2();
			this.programSupport.qIN.get(60).eval(Specials.ON);
			this.programSupport.qIN.get(65).eval(Specials.ON);
		}
		if (this.mdvTarget.w$icd.ne(Specials.BLANKS)) {
			// The code is decoded against its own type: characters 1-2 of w$itp become £dectp and
			// the 10 characters from position 3 become £decpa. For example, type "ABC" gives
			// £dectp "AB" and £decpa "C"; errors go to 65.
			this.dec.£dectp.eval(this.mdvTarget.w$itp.qSubst(1, 2));
			this.dec.£decpa.eval(this.mdvTarget.w$itp.qSubst(3, 10));
			this.dec.£deccd.eval(this.mdvTarget.w$icd);
			this.dec.£dec();
			this.mdvTarget.w$icd.eval(this.dec.£deccd);
			this.fmt1Buffer.w£icd.eval(this.dec.£decde);
			this.dec.£deci1.eval(65);
			this.dec.£decer();
		}
	}

	/**
	 * Runs K89 w$nues times, with £tim called before and after the loop. Each run receives the
	 * parameter string left by the run before, so K89 can carry state in ipaParams. The item count
	 * is then capped for the lists, and the output codes are copied into the format buffer.
	 */
	public void ese_fun() {
		// The repeat count also becomes the value handed to B£TIM0.
		this.timeLimit.eval((this.tstk89v.get()).w$nues);
		this.£tim();
/* run K89 the requested number of times */
		this.tstk89Counter2.eval(1);
		// ctr_cam raised a zero count to 1, so at least one run takes place; with w$nues = 3 the
		// counter takes the values 1, 2 and 3.
		while (this.programSupport.qRunnable() && this.tstk89Counter2.le((this.tstk89v.get()).w$nues)) {
			this.k89.£k89i_fu.eval(this.mdvTarget.w$funz);
			this.k89.£k89i_me.eval(this.mdvTarget.w$meto);
			this.k89.£k89i_tp.eval(this.mdvTarget.w$itp);
			this.k89.£k89i_cd.eval(this.mdvTarget.w$icd);
			this.k89.£k89i_pa.eval(this.ipaParams);
			this.k89.£k89();
			this.ipaParams.eval(this.k89.£k89i_pa);
			this.tstk89Counter2.plus(1);
		}
		// Example: if K89 reports 250 items and g08.£08a had 200 elements, only 200 rows can be
		// listed; w$inc still shows the uncapped 250.
		this.k89ItemCount.eval(this.k89.£k89dsi.£k89i_nc);
		if (this.k89ItemCount.gt(this.programSupport.qElem(this.g08.£08a))) {
			this.k89ItemCount.eval(this.programSupport.qElem(this.g08.£08a));
		}
		this.£tim();
		(this.tstk89v.get()).w$inc.eval(this.k89.£k89dsi.£k89i_nc);
		// Only the outputs of the last run reach the screen.
		this.fmt1Buffer.w$oms.eval(this.k89.£k89o_ms);
		this.fmt1Buffer.w$ofi.eval(this.k89.£k89o_fi);
		this.fmt1Buffer.w$ova.eval(this.k89.£k89o_va);
		this.fmt1Buffer.w$o35.eval(this.k89.£k89o_35);
	}

	/**
	 * Edits the parameter string through the G11 prompt. The value of each of the 13 keywords is
	 * extracted into its slot of £11m, G11 runs with function GES and method MODF, and the string
	 * is rebuilt from the slots that are not blank, in slot order.
	 */
	public void ges_pa() {
		// All four prompt arrays are cleared first, so slots of keywords missing from the string
		// come up blank.
		this.g11.£11a.clear();
		this.g11.£11m.clear();
		this.g11.£11n.clear();
		this.g11.£11v.clear();
		this.g11.£11a.eval(this.setupFields);
		this.g11.£11v.eval(this.setupValues);
/* split the current parameters into the prompt values */
		this.g11.£11m.get(1).eval(this.jax.p_rxatt(ipaParams.s(), "AziExe(", " ", null, null));
		this.g11.£11m.get(2).eval(this.jax.p_rxatt(ipaParams.s(), "NamSet(", " ", null, null));
		this.g11.£11m.get(3).eval(this.jax.p_rxatt(ipaParams.s(), "TipFlt(", " ", null, null));
		this.g11.£11m.get(4).eval(this.jax.p_rxatt(ipaParams.s(), "CodFlt(", " ", null, null));
		this.g11.£11m.get(5).eval(this.jax.p_rxatt(ipaParams.s(), "GesErr(", " ", null, null));
		this.g11.£11m.get(6).eval(this.jax.p_rxatt(ipaParams.s(), "InzDat(", " ", null, null));
		this.g11.£11m.get(7).eval(this.jax.p_rxatt(ipaParams.s(), "ScpLay(", " ", null, null));
		this.g11.£11m.get(8).eval(this.jax.p_rxatt(ipaParams.s(), "PgmK89(", " ", null, null));
		this.g11.£11m.get(9).eval(this.jax.p_rxatt(ipaParams.s(), "ParK89(", " ", null, null));
		this.g11.£11m.get(10).eval(this.jax.p_rxatt(ipaParams.s(), "PgmExi(", " ", null, null));
		this.g11.£11m.get(11).eval(this.jax.p_rxatt(ipaParams.s(), "SscInf(", " ", null, null));
		this.g11.£11m.get(12).eval(this.jax.p_rxatt(ipaParams.s(), "SscInfPos(", " ", null, null));
		this.g11.£11m.get(13).eval(this.jax.p_rxatt(ipaParams.s(), "SscInfDim(", " ", null, null));
		// Function and method are set on FUN before G11 runs.
		this.fun.£funfu.eval("GES");
		this.fun.£funme.eval("MODF");
		this.g11.£g11ms.eval("");
		this.g11.£g11fi.eval("");
		this.g11.£g11();
/* rebuild the parameters from the prompt values */
		this.ipaParams.clear();
		if (this.g11.£11m.get(1).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("AziExe(")
					+ (this.g11.£11m.get(1).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(2).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("NamSet(")
					+ (this.g11.£11m.get(2).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(3).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("TipFlt(")
					+ (this.g11.£11m.get(3).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(4).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("CodFlt(")
					+ (this.g11.£11m.get(4).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(5).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("GesErr(")
					+ (this.g11.£11m.get(5).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(6).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("InzDat(")
					+ (this.g11.£11m.get(6).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(7).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("ScpLay(")
					+ (this.g11.£11m.get(7).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(8).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("PgmK89(")
					+ (this.g11.£11m.get(8).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(9).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("ParK89(")
					+ (this.g11.£11m.get(9).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(10).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("PgmExi(")
					+ (this.g11.£11m.get(10).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(11).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("SscInf(")
					+ (this.g11.£11m.get(11).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(12).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("SscInfPos(")
					+ (this.g11.£11m.get(12).qTrim().s()) + (")")));
		}
		if (this.g11.£11m.get(13).ne("")) {
			this.ipaParams.eval((this.ipaParams.qTrim().s() + " " + ("SscInfDim(")
					+ (this.g11.£11m.get(13).qTrim().s()) + (")")));
		}
	}

	/**
	 * Shows the "Base" list. The pattern shared by all vis_* methods: G08 function 01, method C,
	 * mode A, the title from heading entry 1 and a header row built from the remaining headings.
	 * Then one row per K89 item, stored at the same index, until the index passes k89ItemCount or
	 * an item name is blank, and finally £g08 displays the list.
	 */
	public void vis_fl1() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl1.get(1));
		// The row area is cleared before the header and before every item, so a column that is not
		// filled shows as blank and not as the previous row's value.
		this.dsFl1.clear();
		this.dsFl1.fl1_nm.eval((QString) this.txtFl1.get(2));
		this.dsFl1.fl1_cf.eval((QString) this.txtFl1.get(3));
		this.dsFl1.fl1_tx.eval((QString) this.txtFl1.get(4));
		this.g08.£g08te.eval(this.dsFl1);
		this.g08.£08a.clear();
		this.index.eval(1);
		// A blank item name ends the list even before k89ItemCount is reached, so items after a
		// gap are not shown.
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl1.clear();
			this.dsFl1.fl1_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl1.fl1_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl1.fl1_tx.eval((QString) this.k89.£k89i_d.£89i_tx.get(this.index));
			// Row n of £08a receives item n; the header row travels separately in £g08te.
			this.g08.£08a.get(this.index).eval(this.dsFl1);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Object list: name, code and three descriptive columns per item.
	 */
	public void vis_fl2() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl2.get(1));
		this.dsFl2.clear();
		this.dsFl2.fl2_nm.eval((QString) this.txtFl2.get(2));
		this.dsFl2.fl2_cf.eval((QString) this.txtFl2.get(3));
		this.dsFl2.fl2_od.eval((QString) this.txtFl2.get(4));
		this.dsFl2.fl2_og.eval((QString) this.txtFl2.get(5));
		this.dsFl2.fl2_oy.eval((QString) this.txtFl2.get(6));
		this.g08.£g08te.eval(this.dsFl2);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl2.clear();
			this.dsFl2.fl2_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl2.fl2_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl2.fl2_od.eval((QString) this.k89.£k89i_d.£89i_od.get(this.index));
			this.dsFl2.fl2_og.eval((QString) this.k89.£k89i_d.£89i_og.get(this.index));
			this.dsFl2.fl2_oy.eval((QString) this.k89.£k89i_d.£89i_oy.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl2);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Length and graphic properties list. The numeric length, decimals and length values are
	 * edited to text only when greater than zero, so a zero shows as blank while, for example, 12
	 * shows as "12".
	 */
	public void vis_fl3() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl3.get(1));
		this.dsFl3.clear();
		this.dsFl3.fl3_nm.eval((QString) this.txtFl3.get(2));
		this.dsFl3.fl3_cf.eval((QString) this.txtFl3.get(3));
		this.dsFl3.fl3_lu.eval((QString) this.txtFl3.get(4));
		this.dsFl3.fl3_nd.eval((QString) this.txtFl3.get(5));
		this.dsFl3.fl3_lg.eval((QString) this.txtFl3.get(6));
		this.dsFl3.fl3_fg.eval((QString) this.txtFl3.get(7));
		this.dsFl3.fl3_pg.eval((QString) this.txtFl3.get(8));
		this.dsFl3.fl3_si.eval((QString) this.txtFl3.get(9));
		this.dsFl3.fl3_sv.eval((QString) this.txtFl3.get(10));
		this.g08.£g08te.eval(this.dsFl3);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl3.clear();
			this.dsFl3.fl3_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl3.fl3_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			if (this.k89.£k89i_d.£89i_lu.get(this.index).gt(0)) {
				this.dsFl3.fl3_lu.eval(this.programSupport.qChar((QNumeric) this.k89.£k89i_d.£89i_lu.get(this.index), null));
			}
			if (this.k89.£k89i_d.£89i_nd.get(this.index).gt(0)) {
				this.dsFl3.fl3_nd.eval(this.programSupport.qChar((QNumeric) this.k89.£k89i_d.£89i_nd.get(this.index), null));
			}
			if (this.k89.£k89i_d.£89i_lg.get(this.index).gt(0)) {
				this.dsFl3.fl3_lg.eval(this.programSupport.qChar((QNumeric) this.k89.£k89i_d.£89i_lg.get(this.index), null));
			}
			this.dsFl3.fl3_fg.eval((QString) this.k89.£k89i_d.£89i_fg.get(this.index));
			this.dsFl3.fl3_pg.eval((QString) this.k89.£k89i_d.£89i_pg.get(this.index));
			this.dsFl3.fl3_si.eval((QString) this.k89.£k89i_d.£89i_si.get(this.index));
			this.dsFl3.fl3_sv.eval((QString) this.k89.£k89i_d.£89i_sv.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl3);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Free parameter list; the 100-character column holds each item's parameter text.
	 */
	public void vis_fl4() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl4.get(1));
		this.dsFl4.clear();
		this.dsFl4.fl4_nm.eval((QString) this.txtFl4.get(2));
		this.dsFl4.fl4_cf.eval((QString) this.txtFl4.get(3));
		this.dsFl4.fl4_pl.eval((QString) this.txtFl4.get(4));
		this.g08.£g08te.eval(this.dsFl4);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl4.clear();
			this.dsFl4.fl4_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl4.fl4_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl4.fl4_pl.eval((QString) this.k89.£k89i_d.£89i_pl.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl4);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Formatted parameter list: after name and code, 13 three-character property columns per item,
	 * copied in the same order as the headings.
	 */
	public void vis_fl5() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl5.get(1));
		this.dsFl5.clear();
		this.dsFl5.fl5_nm.eval((QString) this.txtFl5.get(2));
		this.dsFl5.fl5_cf.eval((QString) this.txtFl5.get(3));
		this.dsFl5.fl5_ky.eval((QString) this.txtFl5.get(4));
		this.dsFl5.fl5_ob.eval((QString) this.txtFl5.get(5));
		this.dsFl5.fl5_nt.eval((QString) this.txtFl5.get(6));
		this.dsFl5.fl5_nc.eval((QString) this.txtFl5.get(7));
		this.dsFl5.fl5_io.eval((QString) this.txtFl5.get(8));
		this.dsFl5.fl5_cs.eval((QString) this.txtFl5.get(9));
		this.dsFl5.fl5_tf.eval((QString) this.txtFl5.get(10));
		this.dsFl5.fl5_lm.eval((QString) this.txtFl5.get(11));
		this.dsFl5.fl5_ar.eval((QString) this.txtFl5.get(12));
		this.dsFl5.fl5_au.eval((QString) this.txtFl5.get(13));
		this.dsFl5.fl5_is.eval((QString) this.txtFl5.get(14));
		this.dsFl5.fl5_er.eval((QString) this.txtFl5.get(15));
		this.dsFl5.fl5_pu.eval((QString) this.txtFl5.get(16));
		this.g08.£g08te.eval(this.dsFl5);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl5.clear();
			this.dsFl5.fl5_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl5.fl5_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl5.fl5_ky.eval((QString) this.k89.£k89i_d.£89i_ky.get(this.index));
			this.dsFl5.fl5_ob.eval((QString) this.k89.£k89i_d.£89i_ob.get(this.index));
			this.dsFl5.fl5_nt.eval((QString) this.k89.£k89i_d.£89i_nt.get(this.index));
			this.dsFl5.fl5_nc.eval((QString) this.k89.£k89i_d.£89i_nc.get(this.index));
			this.dsFl5.fl5_io.eval((QString) this.k89.£k89i_d.£89i_io.get(this.index));
			this.dsFl5.fl5_cs.eval((QString) this.k89.£k89i_d.£89i_cs.get(this.index));
			this.dsFl5.fl5_tf.eval((QString) this.k89.£k89i_d.£89i_tf.get(this.index));
			this.dsFl5.fl5_lm.eval((QString) this.k89.£k89i_d.£89i_lm.get(this.index));
			this.dsFl5.fl5_ar.eval((QString) this.k89.£k89i_d.£89i_ar.get(this.index));
			this.dsFl5.fl5_au.eval((QString) this.k89.£k89i_d.£89i_au.get(this.index));
			this.dsFl5.fl5_is.eval((QString) this.k89.£k89i_d.£89i_is.get(this.index));
			this.dsFl5.fl5_er.eval((QString) this.k89.£k89i_d.£89i_er.get(this.index));
			this.dsFl5.fl5_pu.eval((QString) this.k89.£k89i_d.£89i_pu.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl5);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Data list. Unlike the other lists, the numeric and alphanumeric values come from £89i_nu and
	 * £89i_al on the routine itself, not from £k89i_d; the number is edited to text only when
	 * greater than zero.
	 */
	public void vis_fl6() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl6.get(1));
		this.dsFl6.clear();
		this.dsFl6.fl6_nm.eval((QString) this.txtFl6.get(2));
		this.dsFl6.fl6_cf.eval((QString) this.txtFl6.get(3));
		this.dsFl6.fl6_nu.eval((QString) this.txtFl6.get(4));
		this.dsFl6.fl6_al.eval((QString) this.txtFl6.get(5));
		this.g08.£g08te.eval(this.dsFl6);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl6.clear();
			this.dsFl6.fl6_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl6.fl6_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			if (this.k89.£89i_nu.get(this.index).gt(0)) {
				this.dsFl6.fl6_nu.eval(this.programSupport.qChar((QNumeric) this.k89.£89i_nu.get(this.index), null));
			}
			this.dsFl6.fl6_al.eval((QString) this.k89.£89i_al.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl6);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * First half of the property-origin list: one 3-character origin column for each of 16
	 * properties, with headings taken from txtFl7 entries 4 to 19.
	 */
	public void vis_f7a() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl7.get(1));
		this.dsFl7a.clear();
		this.dsFl7a.fl7a_nm.eval((QString) this.txtFl7.get(2));
		this.dsFl7a.fl7a_cf.eval((QString) this.txtFl7.get(3));
		this.dsFl7a.fl7a_ovnm.eval((QString) this.txtFl7.get(4));
		this.dsFl7a.fl7a_ovtx.eval((QString) this.txtFl7.get(5));
		this.dsFl7a.fl7a_ovon.eval((QString) this.txtFl7.get(6));
		this.dsFl7a.fl7a_ovoa.eval((QString) this.txtFl7.get(7));
		this.dsFl7a.fl7a_ovcf.eval((QString) this.txtFl7.get(8));
		this.dsFl7a.fl7a_ovod.eval((QString) this.txtFl7.get(9));
		this.dsFl7a.fl7a_ovog.eval((QString) this.txtFl7.get(10));
		this.dsFl7a.fl7a_ovoy.eval((QString) this.txtFl7.get(11));
		this.dsFl7a.fl7a_ovlu.eval((QString) this.txtFl7.get(12));
		this.dsFl7a.fl7a_ovnd.eval((QString) this.txtFl7.get(13));
		this.dsFl7a.fl7a_ovlg.eval((QString) this.txtFl7.get(14));
		this.dsFl7a.fl7a_ovfg.eval((QString) this.txtFl7.get(15));
		this.dsFl7a.fl7a_ovpg.eval((QString) this.txtFl7.get(16));
		this.dsFl7a.fl7a_ovsi.eval((QString) this.txtFl7.get(17));
		this.dsFl7a.fl7a_ovsv.eval((QString) this.txtFl7.get(18));
		this.dsFl7a.fl7a_ovpe.eval((QString) this.txtFl7.get(19));
		this.g08.£g08te.eval(this.dsFl7a);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl7a.clear();
			this.dsFl7a.fl7a_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl7a.fl7a_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl7a.fl7a_ovnm.eval((QString) this.k89.£k89i_d.£89i_ovnm.get(this.index));
			this.dsFl7a.fl7a_ovtx.eval((QString) this.k89.£k89i_d.£89i_ovtx.get(this.index));
			this.dsFl7a.fl7a_ovon.eval((QString) this.k89.£k89i_d.£89i_ovon.get(this.index));
			this.dsFl7a.fl7a_ovoa.eval((QString) this.k89.£k89i_d.£89i_ovoa.get(this.index));
			this.dsFl7a.fl7a_ovcf.eval((QString) this.k89.£k89i_d.£89i_ovcf.get(this.index));
			this.dsFl7a.fl7a_ovod.eval((QString) this.k89.£k89i_d.£89i_ovod.get(this.index));
			this.dsFl7a.fl7a_ovog.eval((QString) this.k89.£k89i_d.£89i_ovog.get(this.index));
			this.dsFl7a.fl7a_ovoy.eval((QString) this.k89.£k89i_d.£89i_ovoy.get(this.index));
			this.dsFl7a.fl7a_ovlu.eval((QString) this.k89.£k89i_d.£89i_ovlu.get(this.index));
			this.dsFl7a.fl7a_ovnd.eval((QString) this.k89.£k89i_d.£89i_ovnd.get(this.index));
			this.dsFl7a.fl7a_ovlg.eval((QString) this.k89.£k89i_d.£89i_ovlg.get(this.index));
			this.dsFl7a.fl7a_ovfg.eval((QString) this.k89.£k89i_d.£89i_ovfg.get(this.index));
			this.dsFl7a.fl7a_ovpg.eval((QString) this.k89.£k89i_d.£89i_ovpg.get(this.index));
			this.dsFl7a.fl7a_ovsi.eval((QString) this.k89.£k89i_d.£89i_ovsi.get(this.index));
			this.dsFl7a.fl7a_ovsv.eval((QString) this.k89.£k89i_d.£89i_ovsv.get(this.index));
			this.dsFl7a.fl7a_ovpe.eval((QString) this.k89.£k89i_d.£89i_ovpe.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl7a);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Second half of the property-origin list, with headings taken from txtFl7 entries 20 to 30
	 * and 33. fl7b_ovis and fl7b_ovpu are not filled here, so they stay blank after the clear.
	 */
	public void vis_f7b() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl7.get(1));
		this.dsFl7b.clear();
		this.dsFl7b.fl7b_nm.eval((QString) this.txtFl7.get(2));
		this.dsFl7b.fl7b_cf.eval((QString) this.txtFl7.get(3));
		this.dsFl7b.fl7b_ovpl.eval((QString) this.txtFl7.get(20));
		this.dsFl7b.fl7b_ovky.eval((QString) this.txtFl7.get(21));
		this.dsFl7b.fl7b_ovob.eval((QString) this.txtFl7.get(22));
		this.dsFl7b.fl7b_ovnt.eval((QString) this.txtFl7.get(23));
		this.dsFl7b.fl7b_ovnc.eval((QString) this.txtFl7.get(24));
		this.dsFl7b.fl7b_ovio.eval((QString) this.txtFl7.get(25));
		this.dsFl7b.fl7b_ovcs.eval((QString) this.txtFl7.get(26));
		this.dsFl7b.fl7b_ovtf.eval((QString) this.txtFl7.get(27));
		this.dsFl7b.fl7b_ovlm.eval((QString) this.txtFl7.get(28));
		this.dsFl7b.fl7b_ovar.eval((QString) this.txtFl7.get(29));
		this.dsFl7b.fl7b_ovau.eval((QString) this.txtFl7.get(30));
		this.dsFl7b.fl7b_over.eval((QString) this.txtFl7.get(33));
		this.g08.£g08te.eval(this.dsFl7b);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl7b.clear();
			this.dsFl7b.fl7b_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl7b.fl7b_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl7b.fl7b_ovpl.eval((QString) this.k89.£k89i_d.£89i_ovpl.get(this.index));
			this.dsFl7b.fl7b_ovky.eval((QString) this.k89.£k89i_d.£89i_ovky.get(this.index));
			this.dsFl7b.fl7b_ovob.eval((QString) this.k89.£k89i_d.£89i_ovob.get(this.index));
			this.dsFl7b.fl7b_ovnt.eval((QString) this.k89.£k89i_d.£89i_ovnt.get(this.index));
			this.dsFl7b.fl7b_ovnc.eval((QString) this.k89.£k89i_d.£89i_ovnc.get(this.index));
			this.dsFl7b.fl7b_ovio.eval((QString) this.k89.£k89i_d.£89i_ovio.get(this.index));
			this.dsFl7b.fl7b_ovcs.eval((QString) this.k89.£k89i_d.£89i_ovcs.get(this.index));
			this.dsFl7b.fl7b_ovtf.eval((QString) this.k89.£k89i_d.£89i_ovtf.get(this.index));
			this.dsFl7b.fl7b_ovlm.eval((QString) this.k89.£k89i_d.£89i_ovlm.get(this.index));
			this.dsFl7b.fl7b_ovar.eval((QString) this.k89.£k89i_d.£89i_ovar.get(this.index));
			this.dsFl7b.fl7b_ovau.eval((QString) this.k89.£k89i_d.£89i_ovau.get(this.index));
			this.dsFl7b.fl7b_over.eval((QString) this.k89.£k89i_d.£89i_over.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl7b);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Save data list. The numeric value is edited to text only when greater than zero; heading 5
	 * goes to the alphanumeric column and heading 4 to the numeric one, following the field order
	 * of DS_FL8.
	 */
	public void vis_fl8() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl8.get(1));
		this.dsFl8.clear();
		this.dsFl8.fl8_nm.eval((QString) this.txtFl8.get(2));
		this.dsFl8.fl8_cf.eval((QString) this.txtFl8.get(3));
		this.dsFl8.fl8_sa.eval((QString) this.txtFl8.get(5));
		this.dsFl8.fl8_sn.eval((QString) this.txtFl8.get(4));
		this.g08.£g08te.eval(this.dsFl8);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl8.clear();
			this.dsFl8.fl8_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl8.fl8_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			if (this.k89.£89i_sn.get(this.index).gt(0)) {
				this.dsFl8.fl8_sn.eval(this.programSupport.qChar((QNumeric) this.k89.£89i_sn.get(this.index), null));
			}
			this.dsFl8.fl8_sa.eval((QString) this.k89.£89i_sa.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl8);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * OAV list: name, code and two OAV columns per item.
	 */
	public void vis_fl9() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl9.get(1));
		this.dsFl9.clear();
		this.dsFl9.fl9_nm.eval((QString) this.txtFl9.get(2));
		this.dsFl9.fl9_cf.eval((QString) this.txtFl9.get(3));
		this.dsFl9.fl9_on.eval((QString) this.txtFl9.get(4));
		this.dsFl9.fl9_oa.eval((QString) this.txtFl9.get(5));
		this.g08.£g08te.eval(this.dsFl9);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl9.clear();
			this.dsFl9.fl9_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl9.fl9_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl9.fl9_on.eval((QString) this.k89.£k89i_d.£89i_on.get(this.index));
			this.dsFl9.fl9_oa.eval((QString) this.k89.£k89i_d.£89i_oa.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl9);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * List with two further columns per item, a 3-character one and a 50-character one.
	 */
	public void vis_fl0() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtFl0.get(1));
		this.dsFl0.clear();
		this.dsFl0.fl0_nm.eval((QString) this.txtFl0.get(2));
		this.dsFl0.fl0_cf.eval((QString) this.txtFl0.get(3));
		this.dsFl0.fl0_tk.eval((QString) this.txtFl0.get(4));
		this.dsFl0.fl0_pk.eval((QString) this.txtFl0.get(5));
		this.g08.£g08te.eval(this.dsFl0);
		this.g08.£08a.clear();
		this.index.eval(1);
		while (this.programSupport.qRunnable() && this.index.le(this.k89ItemCount) && !this.k89.£k89i_d.£89i_nm.get(this.index)
				.eq(Specials.BLANKS)) {
			this.dsFl0.clear();
			this.dsFl0.fl0_nm.eval((QString) this.k89.£k89i_d.£89i_nm.get(this.index));
			this.dsFl0.fl0_cf.eval((QString) this.k89.£k89i_d.£89i_cf.get(this.index));
			this.dsFl0.fl0_tk.eval((QString) this.k89.£k89i_d.£89i_tk.get(this.index));
			this.dsFl0.fl0_pk.eval((QString) this.k89.£k89i_d.£89i_pk.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsFl0);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Message list built from K89's output array £k89o_d rather than from the item arrays. The row
	 * area is not cleared between rows; every column is simply overwritten.
	 */
	public void vis_sc() {
		this.g08.£g08fu.eval("01");
		this.g08.£g08me.eval("C");
		this.g08.£g08mo.eval("A");
		this.g08.£g08in.eval((QString) this.txtMsg.get(1));
		this.dsMsg.msg_pn.eval((QString) this.txtMsg.get(2));
		this.dsMsg.msg_tp.eval((QString) this.txtMsg.get(3));
		this.dsMsg.msg_cd.eval((QString) this.txtMsg.get(4));
		this.dsMsg.msg_ps.eval((QString) this.txtMsg.get(5));
		this.dsMsg.msg_pg.eval((QString) this.txtMsg.get(6));
		this.dsMsg.msg_tm.eval((QString) this.txtMsg.get(7));
		this.dsMsg.msg_cc.eval((QString) this.txtMsg.get(8));
		this.dsMsg.msg_tx.eval((QString) this.txtMsg.get(9));
		this.g08.£g08te.eval(this.dsMsg);
		this.g08.£08a.clear();
		this.index.eval(1);
		// Message rows stop at the first progressive number of zero or at the size of the K89
		// message array (smaller than the G08 array), whichever comes first.
		while (this.programSupport.qRunnable() && this.index.le(this.programSupport.qElem(this.k89.£k89o_d.£89o_pn)) && !this.k89.£k89o_d.£89o_pn.get(this.index)
				.eq(0)) {
			// The progressive number is edited with edit code X, a plain digit string.
			this.dsMsg.msg_pn.eval(this.programSupport.qEditc((QNumeric) this.k89.£k89o_d.£89o_pn.get(this.index), "X"));
			this.dsMsg.msg_tp.eval((QString) this.k89.£k89o_d.£89o_tp.get(this.index));
			this.dsMsg.msg_cd.eval((QString) this.k89.£k89o_d.£89o_cd.get(this.index));
			this.dsMsg.msg_ps.eval((QString) this.k89.£k89o_d.£89o_ps.get(this.index));
			this.dsMsg.msg_pg.eval((QString) this.k89.£k89o_d.£89o_pg.get(this.index));
			this.dsMsg.msg_tm.eval((QString) this.k89.£k89o_d.£89o_tm.get(this.index));
			this.dsMsg.msg_cc.eval((QString) this.k89.£k89o_d.£89o_cc.get(this.index));
			this.dsMsg.msg_tx.eval((QString) this.k89.£k89o_d.£89o_tx.get(this.index));
			this.g08.£08a.get(this.index).eval(this.dsMsg);
			this.index.eval(this.index.i() + 1);
		}
		this.g08.£g08();
	}

	/**
	 * Skipped when timeLimit is 1, so a single run makes no B£TIM0 calls. When ££b£2j is "1", the
	 * call passes indicator 37 as its error indicator; otherwise 37 is turned off first and the
	 * plain call is made.
	 */
	public void £tim() {
		if (this.timeLimit.ne(1)) {
			if (this.bua.b£2$ds.££b£2j.eq("1")) {
				this.programSupport.qCall("B\u00a3TIM0", new QData[]{this.timeLimit},
						this.programSupport.qIN.get(37));
			} else {
				this.programSupport.qIN.get(37).eval(Specials.OFF);
				this.programSupport.qCall("B\u00a3TIM0", new QData[]{this.timeLimit});
			}
		}
	}

	/**
	 * Calls the navigation program B£NAV0 only when qINKB is on. The navigation code is filled
	 * from the program name only while it is blank. ££b£2j chooses the call form: with "1",
	 * indicator 35 is passed as the error indicator; otherwise 35 is turned off and the plain call
	 * is made.
	 */
	public void £nav() {
		if (this.navCode.eq(Specials.BLANKS)) {
			this.navCode.movel(this.mu.£mu_£pds_1.£pdsnp);
		}
		if (this.bua.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B\u00a3NAV0", new QData[]{this.navCode, this.navReturnCode},
						this.programSupport.qIN.get(35));
			}
		} else {
			this.programSupport.qIN.get(35).eval(Specials.OFF);
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B\u00a3NAV0", new QData[]{this.navCode, this.navReturnCode});
			}
		}
	}

	/**
	 * Pre-check run at the start of ctf_vid. F2 and F22 are handled here and flagged ON. Any other
	 * key sets the flag OFF, clears indicators 60 to 79, resets messages, and leaves 10 on only
	 * for F4.
	 */
	public void £exf() {
		if (this.dssf01.£key.eq(this.key.£f02.byteValue())) {
			this.exitFlag10.move(Specials.ON);
			this.£nav();
		} else if (this.dssf01.£key.eq(this.key.£f22.byteValue())) {
			this.exitFlag10.move(Specials.ON);
			this.dms.£dmsc3();
		} else {
			this.exitFlag10.move(Specials.OFF);
			this.£ofv();
			this.dms.£dmsc1();
			if (this.dssf01.£key.eq(this.key.£f04.byteValue())) {
				this.programSupport.qIN.get(10).eval(Specials.ON);
			} else {
				this.programSupport.qIN.get(10).eval(Specials.OFF);
			}
		}
	}

	/**
	 * Layout of FMT1 in the order of the format. Fields ending in 00 are the ones exchanged with
	 * working storage in _main. The w£ fields receive descriptions, and each one-character wç
	 * field is a request flag cleared by ctf_vid after it is served.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=30)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=30)
		public QCharacter w£meto;
		@DataDef(length=12)
		public QCharacter w$itp00;
		@DataDef(length=30)
		public QCharacter w£itp;
		@DataDef(length=15)
		public QCharacter w$icd00;
		@DataDef(length=30)
		public QCharacter w£icd;
		@DataDef(length=1)
		public QCharacter wçvpa;
		/**
		 * Same 290-character width as ipaParams, so the copy in and out keeps the whole string.
		 */
		@DataDef(length=290)
		public QCharacter w$ipa00;
		@DataDef(precision=5)
		public QDecimal w$inc00;
		@DataDef(length=1)
		public QCharacter wçvfl1;
		@DataDef(length=1)
		public QCharacter wçvfl9;
		@DataDef(length=1)
		public QCharacter wçvfl2;
		@DataDef(length=1)
		public QCharacter wçvfl0;
		@DataDef(length=1)
		public QCharacter wçvfl3;
		@DataDef(length=1)
		public QCharacter wçvfl4;
		@DataDef(length=1)
		public QCharacter wçvfl5;
		@DataDef(length=1)
		public QCharacter wçvfl6;
		@DataDef(length=1)
		public QCharacter wçvfl8;
		@DataDef(length=1)
		public QCharacter wçvf7a;
		@DataDef(length=1)
		public QCharacter wçvf7b;
		@DataDef(length=1)
		public QCharacter wçvme;
		/**
		 * Same six-digit precision as timeLimit, which receives the repeat count in ese_fun.
		 */
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=1)
		public QCharacter w$o35;
		@DataDef(length=7)
		public QCharacter w$oms;
		@DataDef(length=10)
		public QCharacter w$ofi;
		@DataDef(length=4)
		public QCharacter w$ova;
		@DataDef(length=76)
		public QCharacter w$mesv;
		/**
		 * A one-character field placed by overlay at byte 2499 of the buffer.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of the first 47 bytes of mdvTarget: function, method, object type and object code.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter w$funz;
		@DataDef(length=10)
		public QCharacter w$meto;
		@DataDef(length=12)
		public QCharacter w$itp;
		@DataDef(length=15)
		public QCharacter w$icd;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter $$comm;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Only byte 369 of the feedback area is mapped; it holds the code of the key that ended the
	 * last read.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}

	/**
	 * Base row: 70 characters, made of name, code and a 50-character text.
	 */
	public static class DS_FL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl1_nm;
		@DataDef(length=10)
		public QCharacter fl1_cf;
		@DataDef(length=50)
		public QCharacter fl1_tx;
	}

	public static class DS_FL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl2_nm;
		@DataDef(length=10)
		public QCharacter fl2_cf;
		@DataDef(length=20)
		public QCharacter fl2_od;
		@DataDef(length=20)
		public QCharacter fl2_og;
		@DataDef(length=20)
		public QCharacter fl2_oy;
	}

	/**
	 * Row of 85 characters. The numeric length, decimals and length values arrive already edited
	 * to text.
	 */
	public static class DS_FL3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl3_nm;
		@DataDef(length=10)
		public QCharacter fl3_cf;
		@DataDef(length=5)
		public QCharacter fl3_lu;
		@DataDef(length=2)
		public QCharacter fl3_nd;
		@DataDef(length=5)
		public QCharacter fl3_lg;
		@DataDef(length=3)
		public QCharacter fl3_fg;
		@DataDef(length=20)
		public QCharacter fl3_pg;
		@DataDef(length=15)
		public QCharacter fl3_si;
		@DataDef(length=15)
		public QCharacter fl3_sv;
	}

	public static class DS_FL4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl4_nm;
		@DataDef(length=10)
		public QCharacter fl4_cf;
		@DataDef(length=100)
		public QCharacter fl4_pl;
	}

	/**
	 * Row of 59 characters: name, code and 13 three-character property columns.
	 */
	public static class DS_FL5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl5_nm;
		@DataDef(length=10)
		public QCharacter fl5_cf;
		@DataDef(length=3)
		public QCharacter fl5_ky;
		@DataDef(length=3)
		public QCharacter fl5_ob;
		@DataDef(length=3)
		public QCharacter fl5_nt;
		@DataDef(length=3)
		public QCharacter fl5_nc;
		@DataDef(length=3)
		public QCharacter fl5_io;
		@DataDef(length=3)
		public QCharacter fl5_cs;
		@DataDef(length=3)
		public QCharacter fl5_tf;
		@DataDef(length=3)
		public QCharacter fl5_lm;
		@DataDef(length=3)
		public QCharacter fl5_ar;
		@DataDef(length=3)
		public QCharacter fl5_au;
		@DataDef(length=3)
		public QCharacter fl5_is;
		@DataDef(length=3)
		public QCharacter fl5_er;
		@DataDef(length=3)
		public QCharacter fl5_pu;
	}

	public static class DS_FL6 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl6_nm;
		@DataDef(length=10)
		public QCharacter fl6_cf;
		@DataDef(length=30)
		public QCharacter fl6_nu;
		@DataDef(length=50)
		public QCharacter fl6_al;
	}

	/**
	 * Row of 71 characters: name, code and 17 three-character origin columns, the last 16 taken
	 * from txtFl7 entries 4 to 19.
	 */
	public static class DS_FL7A extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl7a_nm;
		@DataDef(length=10)
		public QCharacter fl7a_cf;
		@DataDef(length=3)
		public QCharacter fl7a_ovnm;
		@DataDef(length=3)
		public QCharacter fl7a_ovtx;
		@DataDef(length=3)
		public QCharacter fl7a_ovon;
		@DataDef(length=3)
		public QCharacter fl7a_ovoa;
		@DataDef(length=3)
		public QCharacter fl7a_ovcf;
		@DataDef(length=3)
		public QCharacter fl7a_ovod;
		@DataDef(length=3)
		public QCharacter fl7a_ovog;
		@DataDef(length=3)
		public QCharacter fl7a_ovoy;
		@DataDef(length=3)
		public QCharacter fl7a_ovlu;
		@DataDef(length=3)
		public QCharacter fl7a_ovnd;
		@DataDef(length=3)
		public QCharacter fl7a_ovlg;
		@DataDef(length=3)
		public QCharacter fl7a_ovfg;
		@DataDef(length=3)
		public QCharacter fl7a_ovpg;
		@DataDef(length=3)
		public QCharacter fl7a_ovsi;
		@DataDef(length=3)
		public QCharacter fl7a_ovsv;
		@DataDef(length=3)
		public QCharacter fl7a_ovpe;
	}

	/**
	 * Row of 62 characters: name, code and 14 three-character origin columns; vis_f7b fills 12 of
	 * them.
	 */
	public static class DS_FL7B extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl7b_nm;
		@DataDef(length=10)
		public QCharacter fl7b_cf;
		@DataDef(length=3)
		public QCharacter fl7b_ovpl;
		@DataDef(length=3)
		public QCharacter fl7b_ovky;
		@DataDef(length=3)
		public QCharacter fl7b_ovob;
		@DataDef(length=3)
		public QCharacter fl7b_ovnt;
		@DataDef(length=3)
		public QCharacter fl7b_ovnc;
		@DataDef(length=3)
		public QCharacter fl7b_ovio;
		@DataDef(length=3)
		public QCharacter fl7b_ovcs;
		@DataDef(length=3)
		public QCharacter fl7b_ovtf;
		@DataDef(length=3)
		public QCharacter fl7b_ovlm;
		@DataDef(length=3)
		public QCharacter fl7b_ovar;
		@DataDef(length=3)
		public QCharacter fl7b_ovau;
		@DataDef(length=3)
		public QCharacter fl7b_ovis;
		@DataDef(length=3)
		public QCharacter fl7b_ovpu;
		@DataDef(length=3)
		public QCharacter fl7b_over;
	}

	public static class DS_FL8 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl8_nm;
		@DataDef(length=10)
		public QCharacter fl8_cf;
		@DataDef(length=30)
		public QCharacter fl8_sn;
		@DataDef(length=50)
		public QCharacter fl8_sa;
	}

	public static class DS_FL9 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl9_nm;
		@DataDef(length=10)
		public QCharacter fl9_cf;
		@DataDef(length=10)
		public QCharacter fl9_on;
		@DataDef(length=15)
		public QCharacter fl9_oa;
	}

	public static class DS_FL0 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter fl0_nm;
		@DataDef(length=10)
		public QCharacter fl0_cf;
		@DataDef(length=3)
		public QCharacter fl0_tk;
		@DataDef(length=50)
		public QCharacter fl0_pk;
	}

	/**
	 * Message row of 111 characters; the progressive number is held as 5 characters of edited
	 * text.
	 */
	public static class DS_MSG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=5)
		public QCharacter msg_pn;
		@DataDef(length=12)
		public QCharacter msg_tp;
		@DataDef(length=15)
		public QCharacter msg_cd;
		@DataDef(length=2)
		public QCharacter msg_ps;
		@DataDef(length=10)
		public QCharacter msg_pg;
		@DataDef(length=2)
		public QCharacter msg_tm;
		@DataDef(length=15)
		public QCharacter msg_cc;
		@DataDef(length=50)
		public QCharacter msg_tx;
	}
}
