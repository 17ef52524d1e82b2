package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.C5.gen.ua3C56;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FA01S_1")
public class V5FA01S_1 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Moduli
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3C56 c56Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3CRN crnModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3RITES ritesModule;

	// Costanti
	@DataDef(length = 10, value = "V5FA01S_1 ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	// TABELLE INTERNE
	@DataDef(dimension = 30, length = 80, values = { //
	"Scelta numeratore", // 1
			"Visualizza Numeratori", // 2
			"SS Numerat.  Descrizione           Ult.Numero" }) // 3
	private QArray<QCharacter> txt;

	// Strutture dati
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	/**
	 * Overlays the RITLI line read for each C5R element; T$C5RT "V" marks a counter that is shown.
	 */
	@DataDef(length = 100)
	private C5R$DS c5rDs;

	// Files
	private V5TDOC0F v5tdoc;

	// Strutture dati
	@DataDef(qualified = true, length = 100)
	private V5A$DS v5aQualDs;

	/**
	 * Row layout for the G08 list. Fields overlay positions 1, 4, 14, 35 and 36, so byte 3 is left
	 * as a blank separator.
	 */
	@DataDef(length = 45)
	private G08DS g08Ds;

	@DataDef(length = 4)
	private QCharacter cause;

	/**
	 * Output area from V5FT00 and is not read after the call.
	 */
	@DataDef(initialized = true, length = 512)
	private ua3BRIua351DS bri51Ds;

	// Parametri
	@DataDef(length = 10)
	private QCharacter nFunz;

	@DataDef(length = 10)
	private QCharacter nMeto;

	@DataDef(length = 2)
	private QCharacter nCrna;

	@DataDef(length = 15)
	private QCharacter nCrnb;

	@DataDef(length = 8)
	private QCharacter nData;

	@DataDef(length = 15)
	private QCharacter elereg;

	@DataDef(length = 30)
	private QCharacter desreg;

	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(length = 10)
	private QCharacter callFunz;

	@DataDef(length = 10)
	private QCharacter callMeto;

	@DataDef(length = 5)
	private QCharacter regi;

	@DataDef(length = 10)
	private QCharacter para;

	@DataDef(length = 7)
	private QCharacter mess;

	@DataDef(length = 10)
	private QCharacter file;

	@DataDef(length = 1)
	private QCharacter in35;

	/**
	 * One-based slot in G08A for the next row. It is raised before each write, so the first row
	 * lands in G08A(1).
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Counts every table element read, including those not listed.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@DataDef(length = 2)
	private QCharacter opzi;

	@DataDef(length = 3)
	private QCharacter sett;

	@DataDef(length = 2)
	private QCharacter subs;

	@DataDef(length = 15)
	private QCharacter elem;

	// Tag
	public static enum TAG {
		G9MAIN
	};

	// Entry
	@Entry
	public QData[] _params() {
		// Entry parameter order is positional and must match the callers' CALL list.
		return new QData[] { //
				nFunz, //
						nMeto, //
						nCrna, //
						nCrnb, //
						nData, //
						v5tdoc, //
						v5aDs //
		};
	}

	// Main
	@Main
	public void _main() {

		// * Main routine
		gotoLabel.clear();
		// * "FAT" call to V5FT00
		// * "GES" gestione numeratori C5
		// * "VIS" visualizzazione numeratori C5
		// C FUNZIO IFEQ 'FAT'
		if (nFunz.eq("FAT")) {
			// Cleared again before f_fat so a label left over from an earlier call cannot trigger
			// the jump; only f_fat sets "G9MAIN".
			gotoLabel.clear();
			// C EXSR FAT
			f_fat();
			// C GOTO
			if (gotoLabel.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
			// C END
			// C ELSE
		} else {
			// C FUNZIO IFEQ 'GES'
			// C FUNZIO OREQ 'VIS'
			if (nFunz.eq("GES") || nFunz.eq("VIS")) {
				// C EXSR GES
				f_gesvis();
				// C END
			}
			// C END
		}
		// C *INLR TAG
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Loads translated texts first, only when B2I is not blank, and then always runs the ATR
	 * setup.
	 */
	public void £inizi() {

		// C B2I IFNE *BLANK
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			// C EXSR INIZTR
			£iniztr();
			// C ENDIF
		}
		// C EXSR ATRC
		atrModule.£atrc();
	}

	/**
	 * Sends all 30 TXT rows to £a£b with the program name as the object code and B2I as the
	 * language. Whatever £a£b leaves in B$IO is then copied back over TXT, so the list title and
	 * headings in f_gesvis come from these rows.
	 */
	public void £iniztr() {

		// C* INSERIMENTO IN MEMORIA DATI PER OT/C
		// C MOVE 'TRA' B$IFU
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// C MOVE *BLANKS B$IMET
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		// C MOVE *BLANKS B$IALI
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		// C MOVEL 'OJ*PGM' B$ITC1
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// The object code is the 10-character programName constant "V5FA01S_1 ", padding included.
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		// C B2I MOVE B$ILI
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// C MOVEL 'TXT' B$ITCEA
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// C MOVEL 'TXT' B$ITC2A
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		// C MOVEL *BLANKS B$ITC2B
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		// C MOVEL *BLANKS B$ITC2C
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		// C MOVEL *BLANKS B$ITC2D
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// C MOVEA TXT B$IO
		aModule.£a£bio.eval(txt);
		// C ELEM(TXT) B$INEO
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		// C EXSR A$B
		aModule.£a£b();
		// C MOVEA B$IO TXT
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Calls V5FT00 with method REGCTR on a copy of the caller's V5A structure. On return, NCRNA
	 * and NCRNB carry counter "C5" plus PARA. They stay blank when PARA is blank or in35 is "1".
	 * When NMETO is "MOD", the counter is also opened through B£AR16.
	 */
	public void f_fat() {

		// C* Informazioni sul numeratore
		// C MOVE *BLANKS NCRNA
		nCrna.clear();
		// C MOVE *BLANKS NCRNB
		nCrnb.clear();
		// C* FUNZIONE CALL
		// C MOVE 'CAL' CALFUN
		callFunz.eval("CAL");
		// C* TIPO CALL
		// C MOVEL 'REGCTR' CALMET
		callMeto.eval("REGCTR");
		// C* CALL RIGA
		// C MOVEL V5AD CALD
		v5aQualDs.eval(v5aDs);
		// C MOVE *BLANKS CAUSA
		cause.eval(Specials.BLANKS);
		// C MOVE *BLANKS REGIS
		regi.eval(Specials.BLANKS);
		// C MOVE *BLANKS PARA
		para.eval(Specials.BLANKS);
		// C MOVE *BLANKS MESS
		mess.eval(Specials.BLANKS);
		// C MOVE *BLANKS FILE
		file.eval(Specials.BLANKS);
		// C MOVE '0' *IN35
		in35.eval(Specials.OFF);
		// C* Chiamata a V5FT00
		// C CALL 'V5FT00'
		qRPJ.qCall("V5FT00", //
				new QData[] { //
						callFunz, //
								callMeto, //
								v5aQualDs, //
								v5tdoc, //
								nData, //
								bri51Ds, //
								cause, //
								regi, //
								para, //
								mess, //
								file, //
								in35 //
				});
		// C PARA IFNE *BLANKS
		if (!para.eq("") && !in35.eq("1")) {
			// C* Informazioni sul numeratore
			// C MOVEL 'C5' NCRNA
			nCrna.eval("C5");
			// C MOVEL PARA NCRNB
			nCrnb.eval(para);
			// C NMETO IFEQ 'MOD'
			if (nMeto.eq("MOD")) {
				// C Z-ADD02 OPZI
				opzi.eval("02");
				// C Z-ADD'CRN' SETT
				sett.eval("CRN");
				// C Z-ADDNCRNA SUBS
				subs.eval(nCrna);
				// C Z-ADDNCRNB ELEM
				elem.eval(nCrnb);
				// C OPZI CALLB'B£AR16'
				qRPJ.qCall("B\u00a3AR16", //
						new QData[] { //
								opzi, //
										sett, //
										subs, //
										elem //
						});
				// C ENDIF
			}
			// The return skips setting gotoLabel, so _main only jumps to G9MAIN when V5FT00 gave
			// back no counter code or set in35 to "1"; both paths still end at the label and set
			// INRT.
			return;
		}
		// Nessun numeratore restituito: salta alla fine del programma
		gotoLabel.eval("G9MAIN");
	}

	/**
	 * Builds the G08 list of C5 counters. "GES" uses function "02" with title TXT(1) and lets the
	 * user pick a row. "VIS" uses function "01" with TXT(2) and only displays. Only rows whose C5R
	 * type is "V", and whose counter element exists, are added to G08A.
	 */
	public void f_gesvis() {

		// C* Informazioni sul numeratore
		// C MOVEL 'C5' NCRNA
		nCrna.eval("C5");
		// C MOVEL *BLANKS NCRNB
		nCrnb.clear();
		// C FUNZIO IFEQ 'GES'
		if (nFunz.eq("GES")) {
			// C MOVE '02' G08FU
			g08Module.£g08fu.movel("02", true);
			// C TXT(1) MOVEL G08IN
			g08Module.£g08in.movel(txt.get(1), true);
			// C ELSE
		} else {
			// C MOVE '01' G08FU
			g08Module.£g08fu.movel("01", true);
			// C TXT(2) MOVEL G08IN
			g08Module.£g08in.movel(txt.get(2), true);
			// C END
		}
		// C MOVEL 'R' G08ME
		g08Module.£g08me.movel("R", true);
		// C MOVEL 'A' G08MO
		g08Module.£g08mo.movel("A", true);
		// C TXT(3) MOVEL G08TE
		g08Module.£g08te.movel(txt.get(3), true);
		// C MOVEA *BLANKS G08A
		g08Module.£08a.clear();
		// C MOVEA *BLANKS G08B
		g08Module.£08b.clear();
		// C MOVEA *BLANKS G08C
		g08Module.£08c.clear();
		// C Z-ADD*ZERO INDEX
		index.eval(0);
		// C MOVEL *BLANKS RITEL
		ritesModule.£ritel.eval("");
		// C MOVEL 'P' RITRS
		ritesModule.£ritrs.movel("P", true);
		// C Z-ADD1 COUNTE
		counter.eval(1);
		// Reads the C5R table one element at a time: the first £rites call uses RITRS "P" and
		// later ones "L", with RITEL reset to the saved ELEREG, so the cursor continues from the
		// last table element even after the inner lookup changed RITEL, RITRS and RITST.
		while (qRPJ.qRunnable()) {
			// C MOVE *BLANKS RITLC
			ritesModule.£ritlc.eval("");
			// C 'C5R'B2A CAT RITST
			ritesModule.£ritst.eval("C5R" + bModule.b£2$ds.££b£2a.s());
			// C* Ricerca prossimo elemento
			// C EXSR RITES
			ritesModule.£rites();
			// C *IN35 IFEQ *ON
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				// C LEAVE
				break;
				// C ENDIF
			}
			// C RITLIN MOVEL C5RDS
			c5rDs.eval(ritesModule.£ritli);
			// C RITEL MOVEL ELEREG
			elereg.eval(ritesModule.£ritel);
			// C RITDS MOVEL DESREG
			desreg.eval(ritesModule.£ritds);
			// C C5RT IFEQ 'V'
			if (c5rDs.t$c5rt.eq("V")) {
				// C* Data di Validita' del numeratore per ricerca dati
				// C MOVE 'CAL' C56FU
				c56Module.£c56fu.eval("CAL");
				// C MOVE 'TPRO' C56ME
				c56Module.£c56me.eval("TPRO");
				// C B2A MOVE C56AZ
				c56Module.£c56ds.£c56az.eval(bModule.b£2$ds.££b£2a);
				// C RITEL MOVE C56RI
				c56Module.£c56ds.£c56ri.eval(ritesModule.£ritel);
				// C MOVE *BLANKS C56TR
				c56Module.£c56ds.£c56tr.clear();
				// C NDATA MOVE C56DT
				c56Module.£c56ds.£c56dt.eval(nData.qInt());
				// C MOVE *BLANKS C56TP
				c56Module.£c56ds.£c56tp.clear();
				// C MOVE *BLANKS C56CD
				c56Module.£c56ds.£c56cd.clear();
				// C EXSR C56
				c56Module.£c56();
				// C* Codice numeratore
				// C 'CRNC5' CAT RITST
				ritesModule.£ritst.eval("CRNC5");
				// C* Tipo riga principale
				// C C56TP MOVE RITEL
				ritesModule.£ritel.eval(c56Module.£c56ds.£c56tp);
				// C C TO RITRS
				ritesModule.£ritrs.eval("C");
				// C* Attiva Mark elemento
				// C MOVE 'A' RITLC
				ritesModule.£ritlc.eval("A");
				// C EXSR RITES
				ritesModule.£rites();
				// C *IN35 IFEQ *OFF
				if (!qRPJ.qIN.get(35).b()) {
					// C* ADD 1 A INDEX
					index.plus(1);
					// C* NUMERATORE C5
					// C MOVE *BLANKS G08DS
					g08Ds.clear();
					// C 'C5' G0800
					g08Ds.g0800.eval("C5");
					// C RITEL G0801
					g08Ds.g0801.eval(ritesModule.£ritel);
					// C DESREG G0802
					g08Ds.g0802.eval(desreg);
					// C 'L' CRND
					crnModule.£crnd.eval("L");
					// C 'C5' CRNA
					crnModule.£crna.eval("C5");
					// C RITEL CRNB
					crnModule.£crnb.eval(ritesModule.£ritel);
					// C NDATA MOVE CRNC
					crnModule.£crnc.movel(nData);
					// C MOVE *BLANKS CRN1
					crnModule.£crn1.eval("");
					// C EXSR CRN
					crnModule.£crn();
					// C ATRPUN(4) MOVE G0803
					g08Ds.g0803.movel(atrModule.£atrpu.get(4));
					// C CRN1 MOVE G0804
					g08Ds.g0804.movel(crnModule.£crn1);
					// C G08DS MOVEL A08A(INDEX)
					g08Module.£08a.get(index).eval(g08Ds);
					// C ENDIF
				}
				// C ENDIF
			}
			// C ELEREG MOVEL RITEL
			ritesModule.£ritel.eval(elereg);
			// C 'L' RITRS
			ritesModule.£ritrs.movel("L", true);
			// C ADD 1 COUNTE
			counter.plus(1);
			// C ENDDO
		}
		// C* Ultime righe
		// C EXSR G08
		g08Module.£g08();
		// C G08CM IFNE F03
		// C G08CM ANDNE F12
		// C @01 ANDNE *ZERO
		// C NFUNZ ANDEQ 'GES'
		if (g08Module.£g08cm.ne(keyModule.£f03.byteValue()) && //
				g08Module.£g08cm.ne(keyModule.£f12.byteValue()) && //
				g08Module.£08b.get(1).ne(0) && //
				nFunz.eq("GES")) {
			// C* Se premuto invio e scelto l'elemento tabella
			// C MOVEL G08A(@03) G08DS
			g08Ds.eval(g08Module.£08a.get(g08Module.£08b.get(1)));
			// C MOVE G0800 NCRNA
			nCrna.eval(g08Ds.g0800);
			// C MOVE G0801 NCRNB
			nCrnb.eval(g08Ds.g0801);
			// C* Scelto
			// C EXSR GESELE
			gesele();
			// C END
		}
	}

	// Visualizza il numeratore scelto per gestione/consultazione
	public void gesele() {
		// Ricerca del numeratore
		ritesModule.£ritst.eval("CRN" + nCrna.s());
		// RITST is "CRN" followed by NCRNA, for example "CRNC5" when NCRNA is "C5", and RITEL is
		// the counter code chosen from the list.
		ritesModule.£ritel.eval(nCrnb);
		ritesModule.£rites();
		// Indicator 35 off means the counter element was found; only then is B£AR16 called with
		// option "02" on sector CRN.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// C* C5 TROVATO
			// C Z-ADD02 OPZI
			opzi.eval("02");
			// C Z-ADD'CRN' SETT
			sett.eval("CRN");
			// C Z-ADDNCRNA SUBS
			subs.eval(nCrna);
			// C Z-ADDNCRNB ELEM
			elem.eval(nCrnb);
			// C OPZI CALLB'B£AR16'
			qRPJ.qCall("B\u00a3AR16", //
					new QData[] { //
							opzi, //
									sett, //
									subs, //
									elem //
					});
		} else {
			// Numeratore non trovato: messaggio informativo
			dmsModule.£dmsaz.movel("1", true);
			// When the counter is missing, an informational message BAS0006 from file MSGBA is
			// shown, with the searched RITST as its variable.
			dmsModule.£dmsti.movel("INFO", true);
			dmsModule.£dmsme.movel("BAS0006", true);
			dmsModule.£dmsfi.movel("MSGBA", true);
			dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			dmsModule.£dmsg();
		}
	}

	/**
	 * Caller's document layout, copied whole into v5aQualDs before V5FT00 is called.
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

	public static class C5R$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c5rt;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$c5ra;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5rb;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c5rc;
		@DataDef(precision = 5)
		@Overlay(position = 7)
		public QDecimal t$c5rd;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$c5re;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$c5rf;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$c5rg;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$c5rh;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$c5ri;
		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter t$c5rj;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$c5rk;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$c5rl;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$c5rm;
	}

	public static class G08DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter g0800;

		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter g0801;

		@DataDef(length = 21)
		@Overlay(position = 14)
		public QCharacter g0802;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter g0803;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter g0804;
	}

	/**
	 * Field order sets the byte layout passed to V5FT00 and must not change.
	 */
	public static class ua3BRIua351DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter bri51idpa;
		@DataDef(length = 17)
		public QCharacter bri51eori;
		@DataDef(precision = 8)
		public QDecimal bri51datp;
		@DataDef(length = 20)
		public QCharacter bri51focg;
		@DataDef(length = 1)
		public QCharacter bri51bopa;
		@DataDef(length = 15)
		public QCharacter bri51idpr;
		@DataDef(length = 256)
		public QCharacter bri51pecf;
	}

}
