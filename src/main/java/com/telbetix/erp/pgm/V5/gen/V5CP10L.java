/*
 * Lists document lines page by page in a subfile and lets the user act on each row through an
 * option code. _main runs imp1 (loads the settings, picks the read path through indicator 41 or
 * 42, fetches the heading texts), then inz1 (clears the subfile), then car1 (loads one page). It
 * then keeps showing SFP1 and SFC1 and handles each key: page down appends a page through car1,
 * and any other key goes to tes1, which refreshes or calls ges1 to process options. Each screen
 * operation either goes straight to the display file or, when muModule.£inzds.£inzjt is "L", goes
 * through uiaModule.£uia with the record packed into £uiad1 and unpacked afterwards. The methods
 * share numbered indicators in qRPJ.qIN, the relative record numbers rrn01 and savedRrn, and the
 * fields of v5rdoc.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5CP10LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3INVDA;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3Q;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5CP10L")
public class V5CP10L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Targets for qRPJ.qJump, each placed by a matching qRPJ.qLabel call; as ctp1 shows, a jump to
	 * a method's end label skips the remaining checks and leaves the indicators as they were at
	 * the jump.
	 */
	public enum TAG {
		G9GES1, G9TES1, G9MAIN, S1CTS1, G9CTP1,
	}

	/**
	 * Gives access to the indicator array qIN, external program calls and the qJump/qLabel flow
	 * used by every method here.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * £inzds.£inzjt chooses the display path: "L" routes each screen operation through uiaModule,
	 * and "I" makes £inizi open the display file.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Cua3Q cModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3INVDA invdaModule;
	@Inject
	private ua3IFCON ifconModule;

	// file section
	protected transient QKSDataSet<V5RDOC6L> doc6lFile;
	/**
	 * doc0lFile is read when indicator 42 is on and is positioned by document type alone;
	 * doc6lFile, declared above, is used when 41 is on, with a three-part key.
	 */
	protected transient QKSDataSet<V5RDOC0L> doc0lFile;
	/**
	 * Header file, chained by document type and number in car1 to supply dates that a line leaves
	 * at zero.
	 */
	protected transient QKSDataSet<V5TDOC0L> tdocFile;

	/**
	 * Display file holding SFL1, SFC1 and SFP1; its feedback area is mapped by dssf01, from which
	 * the pressed key is read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5CP10LV> v5cp10lv;

	// data section

	@DataDef(length = 10, value = "V5CP10L   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * These five 300-element arrays are passed to P5OP10I together with the scalar xp fields by
	 * £v503; this program reads back only xpFne, xpFqo and xpFqv.
	 */
	@DataDef(dimension = 300, length = 10)
	private QArray<QCharacter> xpn;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> xpo;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> xpv;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> xps;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> xpi;

	/**
	 * Elements 1 and 2 become the heading and title of the option window in visopz; £iniztr may
	 * replace all eight elements with translated text.
	 */
	@DataDef(dimension = 8, length = 80, values = { "* Scelta opzioni disponibili *", "Op - Descrizione" })
	private QArray<QCharacter> optionHeaders;

	/**
	 * visopz offers the entries up to the first blank one; the first two characters of the chosen
	 * entry become the option code, so "C =..." yields "C ".
	 */
	@DataDef(dimension = 20, length = 80, values = { "? =Scelta tra le opzioni ammesse",
			"C =Collegamenti alla produzione", "D =Funzioni documento", "A =Funzioni prodotto",
			"L =Lancio produzione estemporanea" })
	private QArray<QCharacter> actionOptions;

	/**
	 * Fallback labels for the first two quantity columns, used when the quantity type lookup in
	 * imp1 fails.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Ordinato", "Spedito" })
	private QArray<QCharacter> statusTexts;

	/**
	 * Its £key byte is compared with keyModule codes to detect page down, refresh and the exit
	 * key.
	 */
	private DSSF01 dssf01;

	private BRENTI0F brenti;

	/**
	 * Current document line: car1 reads its fields after each reade, and ges1 restores it from the
	 * hidden shrids field of a subfile row.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Filled from the document type table entry in imp1, or cleared when the entry is missing;
	 * t$v5d2 is part of the read key and t$v5d1 feeds the name lookup.
	 */
	@DataDef(length = 100)
	private V5D$DS v5DataStruct;

	/**
	 * SFL1 row image exchanged with uiaModule; the decimal fields ending in 00 mirror display
	 * fields and are copied in before each £uia call and back out after it.
	 */
	@DataDef(initialized = true)
	private ua3USFL1 subfileLine;

	/**
	 * SFC1 control image; besides the exchange fields it carries the heading texts that imp1
	 * fills.
	 */
	@DataDef(initialized = true)
	private ua3USFC1 controlLine;

	/**
	 * SFP1 message image; ges1 places the error text in w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3USFP1 messageLine;

	/**
	 * Overlays £udlda, so after muModule.£udlda.in() it holds the selection settings: read order,
	 * filters, and the lower (ui) and upper (uf) bounds that ctp1 checks.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5CP10L_1 userSettings;

	/**
	 * Twenty "0" characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 3)
	private QCharacter xpTip;
	@DataDef(length = 10)
	private QCharacter xpFoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal xpFnr;
	@DataDef(length = 1)
	private QCharacter xpFaz;

	/**
	 * Count returned by P5OP10I; car1 keeps or skips a line according to u$coll and whether this
	 * count is zero.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal xpFne;
	@DataDef(precision = 7, packed = true)
	private QDecimal xpFqo;
	@DataDef(precision = 7, packed = true)
	private QDecimal xpFqv;
	@DataDef(precision = 7, packed = true)
	private QDecimal xpFqs;
	@DataDef(precision = 7, packed = true)
	private QDecimal xpFqi;
	/**
	 * Counts qualifying records on a page, starting at 1; records skipped by a filter do not
	 * advance it.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal loopCounter;
	@DataDef(length = 5)
	private QCharacter ruleCode;
	@DataDef(precision = 2, packed = true)
	private QDecimal optionIndex;
	/**
	 * Index into actionOptions while visopz fills the window, then reused for the position
	 * returned by £g08.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal scanIndex;
	/**
	 * Key parts used to position the read: document type, the class from t$v5d2, and the lower
	 * client bound.
	 */
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 3)
	private QCharacter keyClass;
	@DataDef(length = 15)
	private QCharacter keyClassCode;
	/**
	 * Relative record number reached by the last car1, so the next page appends after it; inz1
	 * resets it.
	 */
	@DataDef(precision = 4)
	private QDecimal savedRrn;
	/**
	 * sqIndex addresses £sq4 and sqCounter walks the first five entries of £sq1 in imp1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal sqIndex;
	@DataDef(precision = 2, packed = true)
	private QDecimal sqCounter;
	@DataDef(length = 2)
	private QCharacter sqItem;

	@Main
	public void _main() {
		// Order matters: imp1 sets the read path indicators and key sources that car1 uses, and
		// inz1 zeroes rrn01 so car1 positions the file before its first page.
		this.imp1();
		this.inz1();
		this.car1();

		// **
		// * Visualizza la subfile SFL1 assieme al record di controllo SFC1.
		// **

		if (muModule.£inzds.£inzjt.ne("L")) {
			// The native path writes the SFP1 message record directly; the else branch sends the
			// same record through uiaModule and copies the reply back into messageLine.
			this.v5cp10lv.get().sfp1.write();
		} else {
			// £uiaks holds two ten-character record names; it is blank for SFP1, while SFC1 and
			// SFL1 requests fill it with "SFL1" and "SFC1".
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("SFP1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			uiaModule.£uiads.£uiad1.movel(messageLine, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);

			uiaModule.£uia();

			messageLine.movel(uiaModule.£uiads.£uiad1, true);
		}

		if (muModule.£inzds.£inzjt.ne("L")) {
			// On the "L" path the same step is an EXFMT request, which writes the control record
			// and reads the reply.
			this.v5cp10lv.get().sfc1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			// rrn01 and the £rasdi value travel inside controlLine and are copied back after the
			// call, so values changed by £uia reach the display fields.
			controlLine.rrn0100.movel((this.v5cp10lv.get().rrn01));
			controlLine.£rasdi00.movel((bModule.b£1$ds.£rasdi));
			uiaModule.£uiads.£uiad1.movel(controlLine, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uiads.£uianr.eval(this.v5cp10lv.get().rrn01);

			uiaModule.£uia();

			controlLine.movel(uiaModule.£uiads.£uiad1, true);
			this.v5cp10lv.get().rrn01.movel((controlLine.rrn0100));
			bModule.b£1$ds.£rasdi.movel((controlLine.£rasdi00));
			// *
			// * Gestisci la visualizzazione del file di subfile successivo con il
			// * tasto Roll Dn.
			// *
			if (this.dssf01.£key.eq(this.keyModule.£pagdn.byteValue())) {
				this.qRPJ.qIN.get(96).eval(Specials.ON);
			} else {
				this.qRPJ.qIN.get(96).eval(Specials.OFF);
			}

			// Net effect: indicator 96 ends ON only when the returned key equals keyModule.£pagdn,
			// because it is cleared here and set again just below on that key; the main loop uses
			// it to choose between loading another page and handling the input.
			this.qRPJ.qIN.get(96).move(Specials.OFF);

			if (this.qRPJ.qIN.get(96).eq(Specials.OFF)) {
				if (this.dssf01.£key.eq(this.keyModule.£pagdn.byteValue())) {
					this.qRPJ.qIN.get(96).move(Specials.ON);
				}
			}
		}

		// Runs until the returned key equals keyModule.£f12 or the program stops being runnable;
		// the only other exit is the break below.
		while (this.qRPJ.qRunnable() && this.dssf01.£key.ne(this.keyModule.£f12.byteValue())) {

			// **
			// * Gestisci le key help & warning.
			// **
			this.dmsModule.£dmsc1();

			// Indicators 60 to 79 and indicator 10 are cleared before each key, so error flags and
			// the handled flag reflect only this round.
			this.£ofv();
			this.qRPJ.qIN.get(10).eval(Specials.OFF);

			// Page down appends the next page through car1 without clearing the subfile, and rrn01
			// continues from savedRrn.
			if (this.qRPJ.qIN.get(96).eq(Specials.ON)) {
				this.car1();
			} else {
				this.tes1();

				// The loop ends when tes1 handled nothing (10 off) and no option error was raised
				// (60 off). For example, Enter on an empty subfile ends the program, because
				// indicator 93 keeps ges1 from running.
				if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
					if (this.qRPJ.qIN.get(10).eq(Specials.OFF)) {
						break;
					}
				}
			}

			// **
			// * Visualizza la subfile SFL1 assieme al record di controllo SFC1.
			// **

			if (muModule.£inzds.£inzjt.ne("L")) {
				// Redisplays after each round, using the same two paths as the first display
				// before the loop.
				this.v5cp10lv.get().sfp1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("SFP1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				uiaModule.£uiads.£uiad1.movel(messageLine, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);

				uiaModule.£uia();

				messageLine.movel(uiaModule.£uiads.£uiad1, true);
			}

			if (muModule.£inzds.£inzjt.ne("L")) {
				this.v5cp10lv.get().sfc1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				controlLine.rrn0100.movel((this.v5cp10lv.get().rrn01));
				controlLine.£rasdi00.movel((bModule.b£1$ds.£rasdi));
				uiaModule.£uiads.£uiad1.movel(controlLine, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uiads.£uianr.eval(this.v5cp10lv.get().rrn01);

				uiaModule.£uia();

				controlLine.movel(uiaModule.£uiads.£uiad1, true);
				this.v5cp10lv.get().rrn01.movel((controlLine.rrn0100));
				bModule.b£1$ds.£rasdi.movel((controlLine.£rasdi00));
				// *
				// * Gestisci la visualizzazione del file di subfile successivo con il
				// * tasto Roll Dn.
				// *
				if (this.dssf01.£key.eq(this.keyModule.£pagdn.byteValue())) {
					this.qRPJ.qIN.get(96).eval(Specials.ON);
				} else {
					this.qRPJ.qIN.get(96).eval(Specials.OFF);
				}

				this.qRPJ.qIN.get(96).move(Specials.OFF);

				if (this.qRPJ.qIN.get(96).eq(Specials.OFF)) {
					if (this.dssf01.£key.eq(this.keyModule.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).move(Specials.ON);
					}
				}
			}

		}

		this.qRPJ.qLabel(TAG.G9MAIN);

		// The return indicator is set ON. The closing request to uiaModule below is sent only if
		// LR is also on, the job type is "L" and £uiano is not "1".
		this.qRPJ.qINRT.eval(Specials.ON);

		if (this.qRPJ.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (this.qRPJ.qINLR.eq(Specials.ON)) {
						// This final call carries type "L" in £uiatf.
						uiaModule.£uiads.£uiatf.movel("L", true);
					}

					if (this.qRPJ.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}

					this.qRPJ.qINLR.eq(Specials.ON);

				}
			}
		}

	}

	/**
	 * Riimposta gli indicatori da utilizzare per le gestione delle opzioni
	 */
	public void £ofv() {
		// Example: in20 becomes twenty "0" characters, and movea from 60 places one character per
		// indicator, turning 60 through 79 off; this range includes the option error flags 60 and
		// 61.
		this.in20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.in20);
	}

	/**
	 * Richiama il programma utilizzato per la gestione delle opzioni
	 */
	public void £v503() {
		// P5OP10I receives all fourteen fields. xpFaz is "R" when car1 loads a row and "M" when
		// option C is chosen in ges1; xpFne, xpFqo and xpFqv are read back only after the "R"
		// call.
		this.qRPJ.qCall("P5OP10I", new QData[] { this.xpTip, this.xpFoc, this.xpFnr, this.xpFaz, this.xpn, this.xpo,
				this.xpv, this.xps, this.xpi, this.xpFne, this.xpFqo, this.xpFqv, this.xpFqs, this.xpFqi });
	}

	/**
	 * Inizializzazione schermo.
	 */
	public void inz1() {
		// Indicator 92 is ON while SFC1 is written, which selects the CLEAR request on the "L"
		// path; it is turned OFF again at the end of inz1.
		this.qRPJ.qIN.get(92).eval(Specials.ON);
		if (muModule.£inzds.£inzjt.ne("L")) {
			this.v5cp10lv.get().sfc1.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
            controlLine.rrn0100.movel((this.v5cp10lv.get().rrn01));
            controlLine.£rasdi00.movel((bModule.b£1$ds.£rasdi));
            uiaModule.£uiads.£uiad1.movel(controlLine, true);

            // With 92 ON at this point, the request sent to £uia is CLEAR.
            if(this.qRPJ.qIN.get(92).eq(Specials.OFF)) uiaModule.£uiads.£uiaop.movel("WRITE", true);
            if(this.qRPJ.qIN.get(92).eq(Specials.ON)) uiaModule.£uiads.£uiaop.movel("CLEAR", true);
            
            uiaModule.£uia();

            controlLine.movel(uiaModule.£uiads.£uiad1, true);
            this.v5cp10lv.get().rrn01.movel((controlLine.rrn0100));
            bModule.b£1$ds.£rasdi.movel((controlLine.£rasdi00));
            // *
            // * Gestisci la visualizzazione del file di subfile successivo con il
            // * tasto Roll Dn.
            // *
            this.qRPJ.qIN.get(96).move(Specials.OFF);

            if (this.qRPJ.qIN.get(96).eq(Specials.OFF)) {
                if (this.dssf01.£key.eq(this.keyModule.£pagdn.byteValue())) {
                    this.qRPJ.qIN.get(96).move(Specials.ON);
                }
            }
        }
        // Indicators 92 to 95 are all reset here: car1 recomputes 93 and 94, and ges1 sets 95 only
        // on an error.
        this.qRPJ.qIN.get(92).eval(Specials.OFF);
        this.qRPJ.qIN.get(93).eval(Specials.OFF);
        this.qRPJ.qIN.get(94).eval(Specials.OFF);
        this.qRPJ.qIN.get(95).eval(Specials.OFF);
        // Zeroing rrn01 makes car1 position the file at the start key, and zeroing savedRrn
        // restarts row numbering at 1.
        this.v5cp10lv.get().rrn01.eval(Specials.ZEROS);
        this.savedRrn.eval(Specials.ZEROS);


    }

    /**
     * Caricamento subfile da file di database
     */
    public void car1() {
        // Only on the first page; later pages keep the file position left by the previous call,
        // including the record stepped back with readpe.
        if (this.v5cp10lv.get().rrn01.eq(Specials.ZEROS)) {
            this.keyDocType.movel(this.userSettings.u$tdoc);
            this.keyClass.movel(this.v5DataStruct.t$v5d2);

            this.keyClassCode.movel(this.userSettings.uicdcl);

            if(this.qRPJ.qIN.get(41).eq(Specials.ON)) {
                // Path 41 positions doc6lFile on document type, class t$v5d2 and the lower client
                // bound uicdcl. Path 42 positions doc0lFile on the document type alone, so lines
                // with client codes below the bound are rejected later by ctp1.
                this.doc6lFile.setll(new QBufferedData[] { keyDocType, keyClass, keyClassCode });
            }

            if(this.qRPJ.qIN.get(42).eq(Specials.ON)) {
                this.doc0lFile.setll(keyDocType);
            }
        }

        // Resets every output field, so a value from the previous row never shows on a row that
        // leaves the field unset.
        this.v5cp10lv.get().snrr01.eval(Specials.ZEROS);

        this.subfileLine.s$opzi.movel(Specials.BLANKS);
        this.subfileLine.s$ndoc.movel(Specials.BLANKS);
        this.subfileLine.s$cdcl.movel(Specials.BLANKS);
        this.subfileLine.s$rags.movel(Specials.BLANKS);
        this.subfileLine.s$cdog.movel(Specials.BLANKS);
        this.subfileLine.s$dsog.movel(Specials.BLANKS);

        this.v5cp10lv.get().s$nrig.eval(0);
        this.v5cp10lv.get().s$dtcc.eval(0);
        this.v5cp10lv.get().s$qt01.eval(0);
        this.v5cp10lv.get().s$qt02.eval(0);
        this.v5cp10lv.get().s$qtla.eval(0);
        this.v5cp10lv.get().s$qtve.eval(0);

        // Row numbering continues from the last page: after a first page of seven rows savedRrn is
        // 7, and the next row written gets 8.
        this.v5cp10lv.get().rrn01.eval(this.savedRrn);
        this.loopCounter.eval(1);

        while (this.qRPJ.qRunnable()) {
            // At most eight qualifying records per call: records 1 to 7 become rows, and the
            // eighth is read only to see whether more exist, then stepped back.
            if (!(this.loopCounter.le(8))) {
                break;
            }
            if(this.qRPJ.qIN.get(41).eq(Specials.ON)) {
                // reade returns the next record with the same document type and sets 55 when none
                // is left.
                this.doc6lFile.reade(this.keyDocType, this.qRPJ.qIN.get(55));
            }
            if(this.qRPJ.qIN.get(42).eq(Specials.ON)) {
                this.doc0lFile.reade(this.keyDocType, this.qRPJ.qIN.get(55));
            }

			// On path 41 a client code above ufcdcl is treated like end of file: 55 comes on,
			// reading stops for this page, and 94 is set below.
			if (this.qRPJ.qIN.get(55).eq(Specials.OFF)
					&& this.qRPJ.qIN.get(41).eq(Specials.ON)) {
				if (this.v5rdoc.rçcdcl.gt(this.userSettings.ufcdcl)) {
					this.qRPJ.qIN.get(55).eval(Specials.ON);
				} else {
					this.qRPJ.qIN.get(55).eval(Specials.OFF);
				}
			}
            if (this.qRPJ.qIN.get(55).eq(Specials.ON)) {
                break;
            }
			// u$scel "1" keeps only records whose rçlive is "2", "2" keeps only "8", and any other
			// value keeps all; continue skips the counter increment, so a filtered record does not
			// use up one of the eight slots.
			if (this.userSettings.u$scel.eq("1")) {
				if (this.v5rdoc.rçlive.ne("2")) {
					continue;
				}
			} else if (this.userSettings.u$scel.eq("2")) {
				if (this.v5rdoc.rçlive.ne("8")) {
					continue;
				}
			}
			// Asks P5OP10I (action "R") for this line's figures: xpFne drives the u$coll filter,
			// while xpFqo and xpFqv fill the s$qtla and s$qtve columns.
			this.xpTip.movel(this.v5rdoc.rçtdoc);
			this.xpFoc.movel(this.v5rdoc.rçndoc);
			this.xpFnr.eval(this.v5rdoc.rçnrig);
			this.xpFaz.movel("R");
			this.£v503();
			// u$coll "1" keeps only lines whose xpFne is nonzero, "2" keeps only lines where it is
			// zero or less, and any other value keeps all.
			if (this.userSettings.u$coll.eq("1")) {
				if (this.xpFne.eq(Specials.ZEROS)) {
					continue;
				}
			} else if (this.userSettings.u$coll.eq("2")) {
				if (this.xpFne.gt(Specials.ZEROS)) {
					continue;
				}
			}
			// Header chain by document type and number; its result indicator 35 is set again by
			// ctp1 before car1 tests it.
			this.tdocFile.chain(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc },
					this.qRPJ.qIN.get(35));
			// *
			// * Le righe con date a 0 prendono le date dalla testata del documento.
			// *
			if (this.v5rdoc.rçdtcc.eq(Specials.ZEROS)) {
				// Example: a line with rçdtcc 0 takes tçdtco from the header before the range
				// check, so ctp1 compares the header date.
				this.v5rdoc.rçdtcc.eval(this.tdocFile.get().tçdtco);
			}

			if (this.v5rdoc.rçdtcr.eq(Specials.ZEROS)) {
				this.v5rdoc.rçdtcr.eval(this.tdocFile.get().tçdtri);
			}

			// ctp1 leaves 35 ON when any field falls outside the user's bounds; such lines are
			// skipped and not counted.
			this.ctp1();

			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}

			// Counter values 1 to 7 write a row; at 8 the record is pushed back instead, so a page
			// shows at most seven rows.
			if (this.loopCounter.lt(8)) {
				this.subfileLine.s$ndoc.movel(this.v5rdoc.rçndoc);
				this.v5cp10lv.get().s$nrig.eval(this.v5rdoc.rçnrig);
				this.subfileLine.s$cdcl.movel(this.v5rdoc.rçcdcl);
				this.subfileLine.s$cdog.movel(this.v5rdoc.rçcdog);
				this.subfileLine.s$dsog.movel(this.v5rdoc.rçdsog);
				this.v5cp10lv.get().s$qt01.eval(this.v5rdoc.rçqt01);
				this.v5cp10lv.get().s$qt02.eval(this.v5rdoc.rçqt02);
				this.v5cp10lv.get().s$qtla.eval(this.xpFqo);
				this.v5cp10lv.get().s$qtve.eval(this.xpFqv);
				// £invda converts the date with type "AG" before it is shown in s$dtcc.
				this.invdaModule.£data.eval(this.v5rdoc.rçdtcc);
				this.invdaModule.£invtp.movel("AG");
				this.invdaModule.£invda();

				this.v5cp10lv.get().s$dtcc.eval(this.invdaModule.£data);
				// The name for s$rags comes from £ifcon, given the client code and t$v5d1; it is
				// used only when 35 is off after the call.
				this.ifconModule.£$co01.movel(this.subfileLine.s$cdcl);
				this.ifconModule.£$co02.movel(this.v5DataStruct.t$v5d1);
				this.ifconModule.£ifcon();

				if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.subfileLine.s$rags.movel(this.ifconModule.£$co03);
				}

				// rrn01 is advanced before the write, so the new row gets the next number.
				this.v5cp10lv.get().rrn01.plus(1);
				// The whole v5rdoc record is kept in the hidden shrids field, so options D and A
				// can restore it in ges1.
				this.subfileLine.shrids.movel(this.v5rdoc, true);
				
				if (muModule.£inzds.£inzjt.ne("L")) {
					this.v5cp10lv.get().sfl1.write();
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					this.subfileLine.s$nrig00.movel((this.v5cp10lv.get().s$nrig));
					this.subfileLine.s$dtcc00.movel((this.v5cp10lv.get().s$dtcc));
					this.subfileLine.s$qt0100.movel((this.v5cp10lv.get().s$qt01));		
					this.subfileLine.s$qt0200.movel((this.v5cp10lv.get().s$qt02));
					this.subfileLine.s$qtve00.movel((this.v5cp10lv.get().s$qtve));
					this.subfileLine.s$qtla00.movel((this.v5cp10lv.get().s$qtla));

					this.subfileLine.snrr0100.movel(this.v5cp10lv.get().snrr01);
					uiaModule.£uiads.£uiad1.movel(subfileLine, true);
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					// On the "L" path the row is written at £uianr, and rrn01 is taken back from
					// the reply.
					uiaModule.£uiads.£uianr.eval(this.v5cp10lv.get().rrn01);

					uiaModule.£uia();

					subfileLine.movel(uiaModule.£uiads.£uiad1, true);
					this.v5cp10lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
					this.v5cp10lv.get().s$nrig.movel((this.subfileLine.s$nrig00));			
					this.v5cp10lv.get().s$dtcc.movel((this.subfileLine.s$dtcc00));
					this.v5cp10lv.get().s$qt01.movel((this.subfileLine.s$qt0100));			
					this.v5cp10lv.get().s$qt02.movel((this.subfileLine.s$qt0200));
					this.v5cp10lv.get().s$qtve.movel((this.subfileLine.s$qtve00));
					this.v5cp10lv.get().s$qtla.movel((this.subfileLine.s$qtla00));
					this.v5cp10lv.get().snrr01.movel((this.subfileLine.snrr0100));
				}			

			} else {
				if(this.qRPJ.qIN.get(41).eq(Specials.ON)) {
					// Reads the previous record with the same key, so the eighth record is
					// returned first by the next page's reade.
					this.doc6lFile.readpe(this.keyDocType, this.qRPJ.qIN.get(55));
				}
				if(this.qRPJ.qIN.get(42).eq(Specials.ON)) {
					this.doc0lFile.readpe(this.keyDocType, this.qRPJ.qIN.get(55));
				}
			}

			// Example: with no records filtered out, seven rows are written, counter 8 steps back,
			// and the loop exits with the counter at 9.
			this.loopCounter.plus(1);
		}

		// * Salva il numero relativo di record raggiunto nella subfile.
		this.savedRrn.eval(this.v5cp10lv.get().rrn01);
		// 94 ON means the file ended on this page; 93 ON means the subfile is empty, which keeps
		// tes1 from calling ges1.
		if (this.qRPJ.qIN.get(55).eq(Specials.ON)) {
			this.qRPJ.qIN.get(94).eval(Specials.ON);
		} else {
			this.qRPJ.qIN.get(94).eval(Specials.OFF);
		}

		if (this.v5cp10lv.get().rrn01.eq(Specials.ZEROS)) {
			this.qRPJ.qIN.get(93).eval(Specials.ON);
		} else {
			this.qRPJ.qIN.get(93).eval(Specials.OFF);
		}

	}

	/**
	 * Gestione dei tasti funzionali
	 */
	public void tes1() {

		// Indicator 10 tells _main that this key was handled and the screen must be shown again.
		this.qRPJ.qIN.get(10).eval(Specials.OFF);

		// *
		// * Gestisci la richiesta del tasto Refresh.
		// *
		if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			// Refresh: clears and reloads from the start, marks the key as handled, and jumps past
			// the option processing.
			this.inz1();
			this.car1();
			this.qRPJ.qIN.get(10).eval(Specials.ON);
			this.qRPJ.qJump(TAG.G9TES1);
		}
		// *
		// * Gestisci la subfile SFL1 salvo che sia vuota o che venga premuto
		// * il tasto Cancel.
		// *
		if (this.qRPJ.qIN.get(93).eq(Specials.OFF)) {
			// ges1 runs only on a non-empty subfile and when the key is not £f12; indicator 10 is
			// then set so the main loop redisplays.
			if (this.dssf01.£key.ne(this.keyModule.£f12.byteValue())) {
				this.ges1();
				this.qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		this.qRPJ.qLabel(TAG.G9TES1);

	}

	/**
	 * Controlla se l'oggetto si trova in un determinato range
	 */
	public void ctp1() {
		// Starts as out of range; each failed bound jumps to G9CTP1 with 35 still ON, and only a
		// line passing all fourteen checks reaches the OFF below. Bounds are inclusive: a value
		// equal to either bound passes.
		this.qRPJ.qIN.get(35).eval(Specials.ON);

		// *
		// * Controllo sulla variabile del codice cliente.
		// *
		if (this.v5rdoc.rçcdcl.lt(this.userSettings.uicdcl)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		if (this.v5rdoc.rçcdcl.gt(this.userSettings.ufcdcl)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}
		// *
		// * Controllo sulla variabile del codice articolo.
		// *
		if (this.v5rdoc.rçcdog.lt(this.userSettings.uicdog)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		if (this.v5rdoc.rçcdog.gt(this.userSettings.ufcdog)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}
		// *
		// * Controllo sulla variabile dello stato.
		// *
		if (this.v5rdoc.rçstat.lt(this.userSettings.uistat)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		if (this.v5rdoc.rçstat.gt(this.userSettings.ufstat)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}
		// *
		// * Controllo sulla variabile del numero documento.
		// *
		if (this.v5rdoc.rçndoc.lt(this.userSettings.uindoc)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		if (this.v5rdoc.rçndoc.gt(this.userSettings.ufndoc)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}
		// *
		// * Controllo sulle date della riga.
		// *
		if (this.v5rdoc.rçdtcr.lt(this.userSettings.uidtcr)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		if (this.v5rdoc.rçdtcr.gt(this.userSettings.ufdtcr)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		// If the line had zero dates, rçdtcc and rçdtcr already hold the header dates, because
		// car1 fills them before calling here.
		if (this.v5rdoc.rçdtcc.lt(this.userSettings.uidtcc)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		if (this.v5rdoc.rçdtcc.gt(this.userSettings.ufdtcc)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}
		// *
		// * Controllo sulla variabile del numero riga.
		// *
		if (this.v5rdoc.rçnrig.lt(this.userSettings.uinrig)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		if (this.v5rdoc.rçnrig.gt(this.userSettings.ufnrig)) {
			this.qRPJ.qJump(TAG.G9CTP1);
		}

		this.qRPJ.qIN.get(35).eval(Specials.OFF);

		this.qRPJ.qLabel(TAG.G9CTP1);
	}

	/**
	 * Processa le opzioni immesse nella subfile
	 */
	public void ges1() {
		
		// **
		// * leggi i dati SUBFILE.
		// * ----------------------------------------------------------------------
		// **
        do {
            if (muModule.£inzds.£inzjt.ne("L")) {
                // Each pass reads the next changed subfile row, and 55 signals that none is left.
                this.v5cp10lv.get().sfl1.readc();
            }
            else {
            	uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
            	uiaModule.£uiads.£uiaid.movel("SFL1", true);
            	uiaModule.£uiads.£uiatf.movel("S", true);
                this.subfileLine.s$nrig00.movel(this.v5cp10lv.get().s$nrig);
                this.subfileLine.s$dtcc00.movel(this.v5cp10lv.get().s$dtcc);
                this.subfileLine.s$qt0100.movel(this.v5cp10lv.get().s$qt01);
                this.subfileLine.s$qt0200.movel(this.v5cp10lv.get().s$qt02);
                this.subfileLine.s$qtve00.movel(this.v5cp10lv.get().s$qtve);
                this.subfileLine.s$qtla00.movel(this.v5cp10lv.get().s$qtla);
                this.subfileLine.snrr0100.movel(this.v5cp10lv.get().snrr01);
                uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
                uiaModule.£uiads.£uiaop.movel("READC", true);
                uiaModule.£uia();
                this.subfileLine.movel(uiaModule.£uiads.£uiad1, true);
                // On the "L" path the end-of-data flag comes back in £uiaef and is moved into 55.
                this.qRPJ.qIN.get(55).movel(uiaModule.£uiads.£uiaef, true);
                this.v5cp10lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
                this.v5cp10lv.get().s$nrig.movel(this.subfileLine.s$nrig00);
                this.v5cp10lv.get().s$dtcc.movel(this.subfileLine.s$dtcc00);
                this.v5cp10lv.get().s$qt01.movel(this.subfileLine.s$qt0100);
                this.v5cp10lv.get().s$qt02.movel(this.subfileLine.s$qt0200);
                this.v5cp10lv.get().s$qtve.movel(this.subfileLine.s$qtve00);
                this.v5cp10lv.get().s$qtla.movel(this.subfileLine.s$qtla00);
                this.v5cp10lv.get().snrr01.movel(this.subfileLine.snrr0100);
            }
            
            if (this.qRPJ.qIN.get(55).eq(Specials.ON)) {
                break;
            }
            // After visopz, option "?" jumps back here, so the code picked in the window is
            // processed in the same pass.
            this.qRPJ.qLabel(TAG.S1CTS1);
            // **
            // * Gestisci la selezione del campo OPZIONE.
            // * ----------------------------------------------------------------------
            // **
            if (this.subfileLine.s$opzi.ne(Specials.BLANKS)) {
                if (this.subfileLine.s$opzi.eq("?")) {
                    this.visopz();

                    this.qRPJ.qJump(TAG.S1CTS1);
                }
                else if (this.subfileLine.s$opzi.eq("C")) {
                    // Option C calls P5OP10I with action "M" for the row's document and line,
                    // taking the document type from the settings.
                    this.xpTip.movel(this.userSettings.u$tdoc, true);
                    this.xpFoc.movel(this.subfileLine.s$ndoc, true);
                    this.xpFnr.eval(this.v5cp10lv.get().s$nrig);
                    this.xpFaz.movel("M");
                    this.£v503();
                }
                else if (this.subfileLine.s$opzi.eq("D ")) {
                    // **
                    // * Funzioni specifiche al documento.
                    // **
                    this.v5rdoc.movel(this.subfileLine.shrids, true);
                    // The record is restored from shrids first. £deccd then gets the document
                    // number left-aligned, and the line number, moved into five characters, placed
                    // right-aligned by move.
                    this.decModule.£deccd.movel(this.v5rdoc.rçndoc, true);
                    this.ruleCode.movel(this.v5rdoc.rçnrig, true);
                    this.decModule.£deccd.move(this.ruleCode);
                    this.decModule.£dectp.movel("DR", true);
                    this.decModule.£decpa.movel(this.v5rdoc.rçtdoc, true);
                    this.decModule.£decr3.movel("Z", true);
                    this.decModule.£decr4.movel("X", true);
                    this.decModule.£dec();
                }
                else if (this.subfileLine.s$opzi.eq("A ")) {
                    // **
                    // * Funzioni specifiche al prodotto.
                    // **
                    this.v5rdoc.movel(this.subfileLine.shrids, true);
                    // Option A passes the article code with type "AR" and a blank parameter.
                    this.decModule.£deccd.movel(this.v5rdoc.rçcdog, true);
                    this.decModule.£dectp.movel("AR", true);
                    this.decModule.£decpa.movel(Specials.BLANKS, true);
                    this.decModule.£decr3.movel("Z", true);
                    this.decModule.£decr4.movel("X", true);
                    this.decModule.£dec();
                }
                else if (this.subfileLine.s$opzi.eq("L ")) {
                    // Option L starts P5DV01X, function "01", through £fun02, with cleared areas
                    // and £funt1 "OR".
                    this.functionModule.£fund1.clear();
                    this.functionModule.£funpg.movel("P5DV01X", true);
                    this.functionModule.£funfu.movel("01", true);
                    this.functionModule.£funme.clear();
                    this.functionModule.£fund1.£funt1.movel("OR", true);
                    this.functionModule.£fun02();

                }
                else {
                    // **
                    // * L'opzione specificata non e un'opzione ammessa.
                    // **
                    this.dmsModule.£dmsme.movel("BAS0075", true);
                    this.dmsModule.£dmsfi.movel("MSGBA", true);
                    this.dmsModule.£dmsc2();
                    this.qRPJ.qIN.get(60).eval(Specials.ON);
                    this.qRPJ.qIN.get(61).eval(Specials.ON);
                }

            }
            // * Pulisci l'opzione se non ci sono errori.
            if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
                // Only a successful option is blanked, so a rejected code stays on the row.
                this.subfileLine.s$opzi.move(Specials.BLANK);
            }

            // On error, 95 selects UPDATE_N and 55 ends the loop after this row.
            if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
                // * Ripristina la subfile.
                this.qRPJ.qIN.get(95).eval(Specials.ON);
                this.qRPJ.qIN.get(55).eval(Specials.ON);
            }
            // **
            // * Aggiorna la subfile
            // ----------------------------------------------------------------------
            // *
            // * Scrivi la subfile SFL1 per il record aggiornato.
            // **

            if (muModule.£inzds.£inzjt.ne("L")) {
                // Writes the row back with its option cleared or kept.
                this.v5cp10lv.get().sfl1.update();
            } else {
            	uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
            	uiaModule.£uiads.£uiaid.movel("SFL1", true);
            	uiaModule.£uiads.£uiatf.movel("S", true);
                this.subfileLine.s$nrig00.movel(this.v5cp10lv.get().s$nrig);
                this.subfileLine.s$dtcc00.movel(this.v5cp10lv.get().s$dtcc);
                this.subfileLine.s$qt0100.movel(this.v5cp10lv.get().s$qt01);
                this.subfileLine.s$qt0200.movel(this.v5cp10lv.get().s$qt02);
                this.subfileLine.s$qtve00.movel(this.v5cp10lv.get().s$qtve);
                this.subfileLine.s$qtla00.movel(this.v5cp10lv.get().s$qtla);
                this.subfileLine.snrr0100.movel(this.v5cp10lv.get().snrr01);
                uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
                uiaModule.£uiads.£uiaop.movel("UPDATE", true);
                if(this.qRPJ.qIN.get(95).eq(Specials.ON)) {
                	uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
                }
                uiaModule.£uiads.£uianr.eval(this.v5cp10lv.get().rrn01);

                uiaModule.£uia();

                this.subfileLine.movel(uiaModule.£uiads.£uiad1, true);
                this.v5cp10lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
                this.v5cp10lv.get().s$nrig.movel((this.subfileLine.s$nrig00));
                this.v5cp10lv.get().s$dtcc.movel((this.subfileLine.s$dtcc00));
                this.v5cp10lv.get().s$qt01.movel((this.subfileLine.s$qt0100));
                this.v5cp10lv.get().s$qt02.movel((this.subfileLine.s$qt0200));
                this.v5cp10lv.get().s$qtve.movel((this.subfileLine.s$qtve00));
                this.v5cp10lv.get().s$qtla.movel((this.subfileLine.s$qtla00));
                this.v5cp10lv.get().snrr01.movel((this.subfileLine.snrr0100));
            }
            // 95 is cleared after each update, so only the error row uses UPDATE_N.
            this.qRPJ.qIN.get(95).eval(Specials.OFF);	
        }
        // Loop runs until 55 is on, or until the program is no longer runnable.
        while (this.qRPJ.qRunnable()
                && !this.qRPJ.qIN.get(55).eq(Specials.ON));

        // **
        // * In caso di errore prepara il messaggio da visualizzare
        // **
        if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
            // With an error, £dmsc4 prepares the message, and £dms1m is copied into w$mesv so the
            // next SFP1 write shows it.
            if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
                this.dmsModule.£dmsc4();
            }

            if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
                this.messageLine.w$mesv.movel(this.dmsModule.£dms1m);

            }

        }

        this.qRPJ.qLabel(TAG.G9GES1);
    }

	/**
	 * Opzioni di scelte rapide
	 */
	public void visopz() {

		// Starts with empty option arrays; optionIndex counts the entries passed.
		this.g08Module.£08a.clear();
		this.g08Module.£08b.clear();
		this.g08Module.£08c.clear();
		this.optionIndex.eval(0);

		// £g08 is called with function "03", the program name, and optionHeaders elements 1 and 2
		// as heading and title.
		this.g08Module.£g08fu.movel("03", true);
		this.g08Module.£g08me.movel("R", true);
		this.g08Module.£g08mo.movel("A", true);
		this.g08Module.£g08am.movel("V5CP10L", true);
		this.g08Module.£g08in.movel(this.optionHeaders.get(1), true);
		this.g08Module.£g08te.movel(this.optionHeaders.get(2), true);
		this.scanIndex.eval(1);

		// Copies actionOptions until the first blank element: with the five default entries,
		// elements 1 to 5 go into £08a and the scan stops at 6.
		while (!(!(this.qRPJ.qRunnable()) || this.actionOptions.get(this.scanIndex).eq(Specials.BLANKS))) {
			this.optionIndex.plus(1);
			this.g08Module.£08a.get(this.optionIndex).movel(this.actionOptions.get(this.scanIndex));
			this.scanIndex.plus(1);

		}

		this.g08Module.£g08();
		// £08b element 1 holds the chosen position. Zero leaves the option blank; otherwise the
		// first two characters of that entry become the option, for example "D =Funzioni
		// documento" yields "D ".
		this.scanIndex.eval(this.g08Module.£08b.get(1));
		this.subfileLine.s$opzi.movel(Specials.BLANKS);
		if (this.scanIndex.ne(0)) {
			this.subfileLine.s$opzi.movel(this.g08Module.£08a.get(this.scanIndex));
		}

	}

	/**
	 * Inizializzazione programma
	 */
	public void £inizi() {
		// Initialises the interface and names the display file V5CP10LV; the display file is
		// opened here only for job type "I".
		this.uiaModule.£uia00();
        uiaModule.£uiads.£uiafi.movel("V5CP10LV", true);
        uiaModule.£uiads.£uialv.eval("01090619112016");
		
		if (muModule.£inzds.£inzjt.eq("I")) {
			this.v5cp10lv.open();
		}

		// Texts are translated only when ££b£2i is not blank; £iniztr also passes that value as
		// £a£bi_li.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		this.dmsModule.£dmsvs.movel("V");
	}

	/**
	 * Inizializza traduzioni
	 */
	public void £iniztr() {
		// **
		// * Traduci il testo della subfile
		// ----------------------------------------------------------------------
		// **
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// Each of the three requests sends an array in £a£bio with its element count from qElem
		// (8, 20 and 10), then copies the returned array over the original; only £a£bi_dt and
		// £a£bi_d1 differ between the requests.
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("INT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.optionHeaders);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.optionHeaders));
		this.aModule.£a£b();
		this.optionHeaders.eval(this.aModule.£a£bio);

		// **
		// * Traduci le definizioni delle azioni
		// ----------------------------------------------------------------------
		// **
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT_S04,30");
		this.aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.actionOptions);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.actionOptions));
		this.aModule.£a£b();
		this.actionOptions.eval(this.aModule.£a£bio);
		// **
		// * Traduci i testi dello stato.
		// ----------------------------------------------------------------------
		// **

		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.statusTexts);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.statusTexts));
		this.aModule.£a£b();
		this.statusTexts.eval(this.aModule.£a£bio);

	}

	/**
	 * Preparazione dati
	 */
	public void imp1() {
		// **
		// * Setta a OFF tutti gli indicatori.
		// ----------------------------------------------------------------------
		// **
		this.qRPJ.qIN.movea(Specials.OFF);

		// **
		// * Recupera le impostazioni dal UDL
		// ----------------------------------------------------------------------
		// **
		this.muModule.£udlda.in();

		// u$ordi blank or "1" selects doc6lFile through 41, and "2" selects doc0lFile through 42;
		// any other value leaves both off, and car1 then reads neither file.
		if (this.userSettings.u$ordi.eq(Specials.BLANKS) || this.userSettings.u$ordi.eq("1")) {
			this.qRPJ.qIN.get(41).eval(Specials.ON);
		} else if (this.userSettings.u$ordi.eq("2")) {
			this.qRPJ.qIN.get(42).eval(Specials.ON);
		}
		// The heading fields are blanked first, so a failed lookup leaves them empty.
		this.controlLine.w£tdoc.movel(Specials.BLANK);
		this.controlLine.wçtdoc.movel(Specials.BLANK);
		this.controlLine.wçcdcl.movel(Specials.BLANK);
		this.controlLine.wçqt01.movel(Specials.BLANK);
		this.controlLine.wçqt02.movel(Specials.BLANK);

		// **
		// * Recupera i dati del tipo documento.
		// ----------------------------------------------------------------------
		// **
		this.ritesModule.£ritst.movel("V5D  ", true);
		// Looks up table "V5D  " for the document type. On success (35 off) the entry body fills
		// v5DataStruct and the description fills both wçtdoc and w£tdoc; on failure v5DataStruct
		// is cleared.
		this.ritesModule.£ritel.movel(this.userSettings.u$tdoc, true);
		this.ritesModule.£rites();
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.v5DataStruct.clear();
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.v5DataStruct.movel(this.ritesModule.£ritli);
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.controlLine.wçtdoc.movel(this.ritesModule.£ritds);
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.controlLine.w£tdoc.movel(this.ritesModule.£ritds);
		}

		// **
		// * Recupera le descrizioni delle quantita'.
		// ----------------------------------------------------------------------
		// **

		this.cModule.£c£qpr.movel("V5", true);
		// Asks £c£qa for the quantity types of area "V5", with "*" in the first £sq4 element.
		this.sqIndex.eval(1);
		this.cModule.£sq4.get(this.sqIndex).movel("*");
		this.cModule.£c£qa();
		this.sqCounter.eval(1);
		// Five types are looked up in table "C£*SQ", but only the first two descriptions are
		// stored, in wçqt01 and wçqt02, falling back to statusTexts 1 and 2 when a lookup fails.
		while (this.qRPJ.qRunnable() && this.sqCounter.le(5)) {
			this.sqItem.movel(this.cModule.£sq1.get(this.sqCounter));
			this.ritesModule.£ritst.movel("C£*SQ", true);
			this.ritesModule.£ritel.movel(this.sqItem, true);
			this.ritesModule.£rites();
			if (this.sqCounter.eq(1)) {
				if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.controlLine.wçqt01.movel(this.ritesModule.£ritds);
				}
				if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.controlLine.wçqt01.movel(this.statusTexts.get(1));
				}
			} else if (this.sqCounter.eq(2)) {
				if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.controlLine.wçqt02.movel(this.ritesModule.£ritds);
				}
				if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.controlLine.wçqt02.movel(this.statusTexts.get(2));
				}
			}
			this.sqCounter.plus(1);
		}

		// **
		// * Recupera la descrizione del tipo ente
		// ----------------------------------------------------------------------
		this.decModule.£deccd.movel(Specials.BLANK, true);
		// Calls £dec with type "CN" and the class t$v5d2; the returned £decin fills wçcdcl.
		this.decModule.£dectp.movel("CN", true);
		this.decModule.£decpa.movel(this.v5DataStruct.t$v5d2, true);
		this.decModule.£decr1.movel("S");

		this.decModule.£dec();
		this.controlLine.wçcdcl.movel(this.decModule.£decin);

	}

	/**
	 * Maps the display feedback area named in the FileDef info; only the key byte at position 369
	 * is used.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout of the document type table entry, covering positions 1 to 85 of the 100-byte area;
	 * only t$v5d1 and t$v5d2 are read here.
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

	/**
	 * The one-byte field at position 2499 extends the row image to at least 2499 bytes for the
	 * exchange through £uiad1.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$ndoc;

		@DataDef(precision = 4)
		public QDecimal s$nrig00;

		@DataDef(length = 6)
		public QCharacter s$cdcl;

		@DataDef(length = 28)
		public QCharacter s$rags;

		@DataDef(precision = 6)
		public QDecimal s$dtcc00;

		@DataDef(precision = 8, scale = 1)
		public QDecimal s$qt0100;

		@DataDef(precision = 8, scale = 1)
		public QDecimal s$qt0200;

		@DataDef(precision = 8, scale = 1)
		public QDecimal s$qtve00;

		@DataDef(precision = 8, scale = 1)
		public QDecimal s$qtla00;

		@DataDef(length = 15)
		public QCharacter s$cdog;

		@DataDef(length = 30)
		public QCharacter s$dsog;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		/**
		 * Holds the whole v5rdoc record of the row, up to 1500 characters, so ges1 can restore it.
		 */
		@DataDef(length = 1500)
		public QCharacter shrids;

		@DataDef(precision = 12)
		public QDecimal snrr0100;

	}

	/**
	 * Carries rrn0100 and £rasdi00 to and from £uia, along with the heading texts filled by imp1.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 10)
		public QCharacter wçtdoc;

		@DataDef(length = 15)
		public QCharacter wçcdcl;

		@DataDef(length = 9)
		public QCharacter wçqt01;

		@DataDef(length = 9)
		public QCharacter wçqt02;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Fields read from £udlda: u$tdoc (document type key), u$ordi (read path), u$scel and u$coll
	 * (filters), and ui/uf pairs of lower and upper bounds for ctp1, ending at byte 132.
	 */
	public static class ua3MU_V5CP10L_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$opzi;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter u$tdoc;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$ordi;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter u$scel;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$coll;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter uindoc;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter ufndoc;

		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter uicdog;

		@DataDef(length = 15)
		@Overlay(position = 44)
		public QCharacter ufcdog;

		@DataDef(length = 15)
		@Overlay(position = 59)
		public QCharacter uicdcl;

		@DataDef(length = 15)
		@Overlay(position = 74)
		public QCharacter ufcdcl;

		@DataDef(precision = 8)
		@Overlay(position = 89)
		public QDecimal uidtcr;

		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal ufdtcr;

		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal uidtcc;

		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal ufdtcc;

		@DataDef(precision = 4)
		@Overlay(position = 121)
		public QDecimal uinrig;

		@DataDef(precision = 4)
		@Overlay(position = 125)
		public QDecimal ufnrig;

		@DataDef(length = 2)
		@Overlay(position = 129)
		public QCharacter uistat;

		@DataDef(length = 2)
		@Overlay(position = 131)
		public QCharacter ufstat;
	}
}
