/*
 * Shows a document, or a single row of it, as a list written through the £G18 module, with
 * optional movement, header-note and row-note lines. The user can switch those parts on or off and
 * pick a row form. _main runs imp1 to load parameters, flags and indicators, then inz1 to open the
 * list and build its heading, then car1 to write the lines. Subroutines never jump themselves:
 * they store a label in gotoLabel, and _main turns it into a qJump to S1MAIN, S2MAIN or G9MAIN.
 * Indicators 55, 56 and 57 gate movements, header notes and row notes, and are mirrored in the
 * MovementFlags overlay. scriri, scrimo and scrino save £fund1 around their £g18 call and then run
 * ctrkey, which reacts to F13, F03 and F12.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.GM.gen.GMMOVI0L;
import com.telbetix.erp.file.dbf.GM.gen.GMMOVI6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5N;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN06")
public class V5IN06 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// QSYS API
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// modules
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3G08 £G08;
	@Inject private ua3G18 £G18;
	@Inject private ua3FUN £Fun;
	@Inject private ua3TNU £Tnu;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3KEY £Key;
	@Inject private ua3DEC £Dec;
	@Inject private ua3DMS £Dms;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3GM £Gm;
	@Inject private ua3V5N £V5n;
	@Inject private ua3V5 £V5;
	@Inject private ua3ATR £Atr;
	@Inject private ua3DA8 £Da8;

	// prototipazione variabili globali
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Row file, keyed by document type, document number and row number in car1's chain, or by type
	 * and number alone for the setll/reade scan of a whole document.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Read by chain on kynure when a row carries a non-zero rçnure; scrimo always formats the
	 * record held here.
	 */
	protected transient QKSDataSet<GMMOVI0L> gmmovir;
	/**
	 * Scanned with setll/reade on $timo, $tio1, $nro1 and $res1 when a row has a zero rçnure.
	 */
	protected transient QKSDataSet<GMMOVI6L> file001;

	// variabili globali
	@DataDef(value = "V5IN06    ", length = 10)
	private QCharacter £u13mb;
	@DataDef(value = "V5SRC     ", length = 10)
	private QCharacter £u13fi;
	/**
	 * 80 one-character cells that scrimo fills by column position to build one movement line
	 * before handing it to £g18ri.
	 */
	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> sch;
	/**
	 * Two action lines copied into £18d elements 1 and 2 by inz1; £iniztr may replace them with
	 * translated text.
	 */
	@DataDef(length = 80, dimension = 10, values = { "05=Dettaglio Documento           V5ES  V5DO15Y   DE        05", //
			"05=Dettaglio Movimento           MOES  GMDV01X   LISCAM" })
	private QArray<QCharacter> azi;
	/**
	 * Function key legend; element 1 goes to £18k(1) in inz1.
	 */
	@DataDef(length = 80, dimension = 24, values = { "F13=Cambio forma" })
	private QArray<QCharacter> key;
	/**
	 * Fixed labels picked by position: 1 list title, 2 and 3 the two number headings in scrimo, 4
	 * the heading written by scrprt, 5 to 13 the F13 menu texts in ctrkey, 14 the quantity
	 * heading.
	 */
	@DataDef(length = 80, dimension = 20, values = { "Storico documenti", //
			"N.Bol", //
			"N.Fat", //
			"Note testata documento", //
			"Presentazione documento", //
			"Scelte", //
			"Forma riga", //
			"No display movimenti", //
			"Display movimenti", //
			"No display note testata", //
			"Display note testata", //
			"No display note riga", //
			"Display note riga", //
			"Qta" })
	private QArray<QCharacter> txt;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(length = 1366)
	private QCharacter £g25ds;
	/**
	 * Four one-character switches overlaid on the area named £mdvto; imp1 reads them after £uimdv
	 * runs, and ctrkey and forri write them before calling £uimdv again.
	 */
	@Overlay(name = "£mdvto")
	private MovementFlags movementFlags;
	/**
	 * Scratch copy of £fund1, used only to save it before a £g18 call and restore it afterwards.
	 */
	@DataDef(length = 512)
	private uc7FUND1 çfund1;
	// label requested by a subroutine, dispatched in _main
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * Program name for £g25's dynamic call, rebuilt on every call from £g25fi and £g25sc.
	 */
	@DataDef(length = 10)
	private QCharacter £g25pg;
	@DataDef(length = 10)
	private QCharacter £g25fu;
	@DataDef(length = 10)
	private QCharacter £g25me;
	@DataDef(length = 1)
	private QCharacter £g25sc;
	@DataDef(packed = true, precision = 3)
	private QDecimal £g25ln;
	@DataDef(length = 198)
	private QCharacter £g25r1;
	@DataDef(length = 198)
	private QCharacter £g25r2;
	@DataDef(length = 7)
	private QCharacter £g25rc;
	@DataDef(length = 10)
	private QCharacter £g25fi;
	/**
	 * Four-character row segment, the part of the 14-character key after the 10-character document
	 * number.
	 */
	@DataDef(length = 4)
	private QCharacter rowNumber;
	@DataDef(packed = true, precision = 11)
	private QDecimal rowMovementCount;
	@DataDef(packed = true, precision = 11)
	private QDecimal documentRowCount;
	@DataDef(packed = true, precision = 11)
	private QDecimal documentMovementCount;
	@DataDef(length = 3)
	private QCharacter recordType;
	/**
	 * Holds document number and row number together (10 + 4 characters), the same layout car1
	 * splits with qSubst(1, 10) and qSubst(11, 4).
	 */
	@DataDef(length = 14)
	private QCharacter rowKey;
	/**
	 * Title of the last note group written by scrino; a new title line is written only when £v5nin
	 * changes.
	 */
	@DataDef(length = 35)
	private QCharacter çv5nin;
	@DataDef(packed = true, precision = 11)
	private QDecimal noteCount;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	// area wrk
	@DataDef(packed = true, precision = 9)
	private QDecimal kynure;
	/**
	 * $tdoc and $ndoc (plus $nrig for one row) key v5tdocr and v5rdocr; $timo, $tio1, $nro1 and
	 * $res1 key file001.
	 */
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 10)
	private QCharacter $ndoc;
	@DataDef(packed = true, precision = 4)
	private QDecimal $nrig;
	@DataDef(length = 2)
	private QCharacter $timo;
	@DataDef(length = 3)
	private QCharacter $tio1;
	@DataDef(length = 10)
	private QCharacter $nro1;
	@DataDef(length = 8)
	private QCharacter $res1;
	@DataDef(length = 35)
	private QCharacter xdecde;
	@DataDef(length = 15)
	private QCharacter xdecin;

	// etichette
	public enum TAG {
		G9MAIN, S2MAIN, S1MAIN,
	};

	/**
	 * The eight £Fun fields bound to the program's parameters; imp1 later copies £funw1 into
	 * £fund1 and £funw2 into £gmpds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, //
				£Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2 //
		};
	}

	@Main
	public void _main() {
		gotoLabel.clear();
		// S1MAIN restarts everything: imp1 turns all indicators off and reloads flags, so toggles
		// made via F13 survive only through movementFlags.
		qRPJ.qLabel(TAG.S1MAIN);
		/* ? Imposto aree wrk */
		imp1();
		// S2MAIN is the F13 restart point: it rebuilds the list with the indicators ctrkey just
		// changed, without running imp1 again.
		qRPJ.qLabel(TAG.S2MAIN);
		inz1();
		gotoLabel.clear();
		// If car1 leaves gotoLabel blank, control falls through to G9MAIN exactly as if G9MAIN had
		// been requested.
		car1();
		if (gotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		else if (gotoLabel.eq("S1MAIN"))
			qRPJ.qJump(TAG.S1MAIN);
		else if (gotoLabel.eq("S2MAIN"))
			qRPJ.qJump(TAG.S2MAIN);

		// -----------------------------------------------------------------
		// Returns from subroutine GOTO.
		// -----------------------------------------------------------------
		qRPJ.qLabel(TAG.G9MAIN);
		/* ? F03 ANNULLA - Torno al programma chiamante */

		if ((qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) && (£G18.£g18cm.ne(£Key.£f03.byteValue()))) {
			// Indicator 03 is set by imp1 only when £funfu arrived blank, so in that case any exit
			// key except F03 (for example F12) starts over at S1MAIN instead of ending.
			£Fun.£funfu.clear();
			qRPJ.qJump(TAG.S1MAIN);
		}
		// Reached only on the way out, after the restart test above failed.
		qRPJ.qINRT.eval(ON);

	}

	/**
	 * Delegates to £Mdv.£mdv; imp1 calls it before reading movementFlags, and ctrkey and forri
	 * call it right after changing those flags or £funme.
	 */
	public void £uimdv() {
		if (£Mdv.£mdvpv.ne(0)) {
		}
		£Mdv.£mdv();

	}

	public void £g25() {
		// Chooses the called program name. With £g25fi "V5RDOC0F" and £g25sc "U", the first cat
		// gives "V5RDOC0F_" and the second "V5RDOC0F_U"; with £g25sc "1", the else branch gives
		// "V5RDOC0F_I".
		if (£g25sc.ge("U") && (£g25sc.le("Z"))) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}
		// When ££b£2j is "1" the call gets indicator 37 to report errors; otherwise 37 is cleared
		// first and only message 00211 is turned into 37 on.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, //
					£g25me, //
					£g25sc, //
					£g25ln, //
					£g25ds, //
					£g25r1, //
					£g25r2, //
					£g25rc }, //
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(OFF);
			try {
				qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, //
						£g25me, //
						£g25sc, //
						£g25ln, //
						£g25ds, //
						£g25r1, //
						£g25r2, //
						£g25rc //
				});
			} catch (OperatingSystemMessageException e3) {
				// Any other message from the called program is rethrown to the caller of £g25.
				switch (e3.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(ON);
					return;
				default:
					throw e3;
				}
			}
		}
	}

	public void inz1() {
		// Clears the record type left by earlier writes before the INZ call.
		£G18.£g18cr.clear();
		xdecin.clear();
		// First lookup decodes £funt1 with no parameter; its description is kept only while
		// indicator 35 stays off, otherwise xdecin stays blank.
		£Dec.£dectp.movel(£Fun.£fund1.£funt1);
		£Dec.£decpa.clear();
		£Dec.£deccd.clear();
		£Dec.£decr1.movel("S");
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			xdecin.movel(£Dec.£decin);
		}
		xdecde.clear();
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("GMTMO", true);
		£Dec.£deccd.movel(£Fun.£funfu, true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			xdecde.movel(£Dec.£decde);
		}
		£g25fu.movel("COSTES", true);
		£g25fi.movel("V5RDOC0F", true);
		£g25sc.movel(£Fun.£funme, true);
		£g25ds.movel(v5rdoc, true);
		if (£Fun.£funme.eq(BLANK)) {
			£g25sc.movel("1", true);
		}
		£g25ln.eval(76);
		£g25();
		// Builds and sends the INZ request that opens the list; it must run before car1's WRI
		// calls and the PRE call at the end of car1.
		£G18.£18i.clear();
		£G18.£18d.clear();
		£G18.£18d.get(1).movel(azi.get(1));
		£G18.£18d.get(2).movel(azi.get(2));
		£G18.£g18fu.movel("INZ", true);
		£G18.£g18mo.movel("C", true);
		£G18.£g18mo.qSubst(5, 1).eval("L");
		£G18.£g18am.movel("V5IN06 ", true);
		// Title framed by asterisks: "**" + txt(1) + "**", with one blank between each part.
		£G18.£18i.get(1).cat("**", txt.get(1), 1, true);
		£G18.£18i.get(1).cat("**", 1);
		£G18.£18i.get(2).movel(xdecde, true);
		£G18.£18i.get(3).movel(xdecin, true);
		£G18.£18i.get(3).cat(£Atr.£atrhi, 0);
		£G18.£18i.get(3).cat($tdoc, 0);
		£G18.£18i.get(3).cat($ndoc, 1);
		£G18.£18i.get(3).cat(£Atr.£atrno, 0);
		£G18.£18i.get(4).movel(£g25r1, true);
		£G18.£18i.get(5).movel(£g25r2, true);
		£G18.£18k.get(1).movel(key.get(1));
		£G18.£g18();

	}

	/**
	 * Carica riga
	 */
	public void car1() {
		/*?Carico i dati del documento in variabili wrk ?*/

		$tdoc.movel(£Fun.£fund1.£funp1, true);
		// £funk1 holds the 10-character document number in positions 1 to 10 and, for a row
		// request, the row number in 11 to 14.
		$ndoc.movel(£Fun.£fund1.£funk1.qSubst(1, 10));
		$timo.movel("DO", true);
		$tio1.movel(£Fun.£fund1.£funp1, true);
		$nro1.movel(£Fun.£fund1.£funk1.qSubst(1, 10));
		// £funt1 "DR" shows one row; "DO" shows every row of the document. Any other value writes
		// no lines and goes straight to PRE and ctrkey.
		if (£Fun.£fund1.£funt1.eq("DR")) {
			/*?Se richiesto RIGA ?*/

			rowNumber.movel(£Fun.£fund1.£funk1.qSubst(11, 4));
			// The same row number feeds $nrig for the row chain and $res1 for the movement scan.
			$nrig.movel(rowNumber);
			$res1.movel(rowNumber, true);
			// Indicator 50 off means the row was found; every later step of this branch depends on
			// it.
			v5rdocr.chain(new QBufferedData[] { $tdoc, $ndoc, $nrig }, qRPJ.qIN.get(50));
			// Header notes come first, behind the scrprt heading; £v5nmo "FD" selects them for
			// scrino.
			if (qRPJ.qIN.get(50).eq(OFF) && (qRPJ.qIN.get(56).eq(ON))) {
				// Note testata
				scrprt();
			}
			if (qRPJ.qIN.get(50).eq(OFF) && (qRPJ.qIN.get(56).eq(ON))) {
				£V5n.£v5nmo.movel("FD", true);
			}
			if (qRPJ.qIN.get(50).eq(OFF) && (qRPJ.qIN.get(56).eq(ON))) {
				// Note testata
				gotoLabel.clear();
				scrino();
				if (gotoLabel.ne(BLANK)) {
					return;
				}
			}
			// The row line itself; scriri may return a label from ctrkey, which stops car1.
			if (qRPJ.qIN.get(50).eq(OFF)) {
				// Forma riga
				scriri();
				if (gotoLabel.ne(BLANK)) {
					return;
				}
			}
			// Indicator 58 on marks the first movement under a row, so scrimo adds headings only
			// to that line.
			qRPJ.qIN.get(58).eval(ON);
			// A zero rçnure means movements are found by scanning file001 on the row key; a
			// non-zero rçnure names one movement, read directly by kynure.
			if (qRPJ.qIN.get(50).eq(OFF) && (qRPJ.qIN.get(55).eq(ON))) {
				// Movimenti
				if (!v5rdoc.rçnure.ne(0)) {
					file001.setll(new QBufferedData[] { $timo, $tio1, $nro1, $res1 });
					rowMovementCount.eval(1);
					// Stops at the end of the matching records (51 on) or when qRunnable fails;
					// rowMovementCount counts from 1.
					while (qRPJ.qRunnable()) {
						file001.reade(new QBufferedData[] { $timo, $tio1, $nro1, $res1 }, qRPJ.qIN.get(51));
						if (qRPJ.qIN.get(51).eq(ON)) {
							break;
						}
						scrimo();
						if (gotoLabel.ne(BLANK)) {
							return;
						}
						// Later lines under this row are written without headings.
						qRPJ.qIN.get(58).eval(OFF);
						rowMovementCount.plus(1);
					}
				} else {
					kynure.eval(v5rdoc.rçnure);
					gmmovir.chain(kynure, qRPJ.qIN.get(51));
					if (qRPJ.qIN.get(51).eq(OFF)) {
						// Movimenti
						scrimo();
						if (gotoLabel.ne(BLANK)) {
							return;
						}
					}
				}
			}
			// Row notes: £v5nmo "FR", then scrino.
			if (qRPJ.qIN.get(50).eq(OFF) && (qRPJ.qIN.get(57).eq(ON))) {
				£V5n.£v5nmo.movel("FR", true);
			}
			if (qRPJ.qIN.get(50).eq(OFF) && (qRPJ.qIN.get(57).eq(ON))) {
				// Note riga
				scrino();
				if (gotoLabel.ne(BLANK)) {
					return;
				}
			}
		} else if (£Fun.£fund1.£funt1.eq("DO")) {
			/*?Se richiesto DOCUMENTO ?*/

			v5rdocr.setll(new QBufferedData[] { $tdoc, $ndoc });
			if (qRPJ.qIN.get(56).eq(ON)) {
				// Note testata
				scrprt();
			}
			if (qRPJ.qIN.get(56).eq(ON)) {
				£V5n.£v5nmo.movel("FD", true);
			}
			if (qRPJ.qIN.get(56).eq(ON)) {
				// Note testata
				gotoLabel.clear();
				scrino();
				if (gotoLabel.ne(BLANK)) {
					return;
				}
			}
			// Each loop pass writes one row and then, if enabled, its movements and row notes, in
			// that order.
			documentRowCount.eval(1);
			while (qRPJ.qRunnable()) {
				v5rdocr.reade(new QBufferedData[] { $tdoc, $ndoc }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(ON)) {
					break;
				}
				scriri();
				if (gotoLabel.ne(BLANK)) {
					return;
				}
				// Reset for every row so the first movement of each row gets headings again.
				qRPJ.qIN.get(58).eval(ON);
				if (qRPJ.qIN.get(55).eq(ON)) {
					if (!v5rdoc.rçnure.ne(0)) {
						// Here the row number comes from the row just read, not from £funk1.
						rowNumber.movel(v5rdoc.rçnrig, true);
						$res1.movel(rowNumber, true);
						file001.setll(new QBufferedData[] { $timo, $tio1, $nro1, $res1 });
						documentMovementCount.eval(1);
						while (qRPJ.qRunnable()) {
							file001.reade(new QBufferedData[] { $timo, $tio1, $nro1, $res1 }, qRPJ.qIN.get(51));
							if (qRPJ.qIN.get(51).eq(ON)) {
								break;
							}
							scrimo();
							if (gotoLabel.ne(BLANK)) {
								return;
							}
							qRPJ.qIN.get(58).eval(OFF);
							documentMovementCount.plus(1);
						}
					} else {
						kynure.eval(v5rdoc.rçnure);
						gmmovir.chain(kynure, qRPJ.qIN.get(51));
						if (qRPJ.qIN.get(51).eq(OFF)) {
							scrimo();
							if (gotoLabel.ne(BLANK)) {
								return;
							}
						}
					}
				}
				if (qRPJ.qIN.get(57).eq(ON)) {
					£V5n.£v5nmo.movel("FR", true);
				}
				if (qRPJ.qIN.get(57).eq(ON)) {
					scrino();
					if (gotoLabel.ne(BLANK)) {
						return;
					}
				}
				documentRowCount.plus(1);
			}
		}
		// PRE is sent after all lines are written; its returned key in £g18cm is what ctrkey then
		// checks.
		£G18.£g18fu.movel("PRE", true);
		£G18.£g18me.movel(BLANKS, true);
		£G18.£g18();
		gotoLabel.clear();
		// A label set here returns to _main, which dispatches it.
		ctrkey();
		if (gotoLabel.ne(BLANK)) {
			return;
		}
	}

	/**
	 * Uses the COSRIG form to turn the current v5rdoc into one line in £g25r1, then writes it as a
	 * V5 line.
	 */
	public void scriri() {
		/*?Visualizzo la riga ?*/

		£g25fu.movel("COSRIG", true);
		£g25fi.movel("V5RDOC0F", true);
		£g25sc.movel(£Fun.£funme, true);
		£g25ds.movel(v5rdoc, true);
		if (£Fun.£funme.eq(BLANK)) {
			£g25sc.movel("1", true);
		}
		£g25ln.eval(76);
		£g25();
		£G18.£g18fu.movel("WRI", true);
		£G18.£g18me.movel(BLANKS, true);
		£G18.£g18ri.movel(£g25r1, true);
		£G18.£g18cm.movel(BLANKS, true);
		// The record type is set by move, not movel, before being copied left-aligned into £g18cr.
		recordType.move("V5", true);
		£G18.£g18cr.movel(recordType, true);
		// £fund1 is changed only for the duration of the £g18 call, and the caller's value is
		// restored right after it.
		çfund1.movel(£Fun.£fund1, true);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		// Builds the row key: e.g. document "0000012345" and row "0003" give "00000123450003",
		// because move right-aligns the row number into the last four positions.
		rowKey.movel(v5rdoc.rçndoc, true);
		rowNumber.movel(v5rdoc.rçnrig, true);
		rowKey.move(rowNumber);
		£Fun.£fund1.£funk1.movel(rowKey, true);
		// The written line is made while £fund1 holds type DR, the row's type and this key, the
		// same form car1 reads for a row request.
		£G18.£g18();
		£Fun.£fund1.movel(çfund1, true);
		gotoLabel.clear();
		ctrkey();
		if (gotoLabel.ne(BLANK)) {
			return;
		}
	}

	/**
	 * Lays out one movement line column by column in sch, then writes it as an MO line.
	 */
	public void scrimo() {
		/*?Sottofile MOVIMENTI magazzino ?*/

		sch.clear();
		// Headings around the numbers appear only on the first movement of a row (58 on);
		// attribute bytes are placed at fixed cells before and after each heading.
		if (qRPJ.qIN.get(58).eq(ON)) {
			// Formattazioni...
			sch.get(3).movel(£Atr.£atrhi);
		}
		if (qRPJ.qIN.get(58).eq(ON)) {
			sch.movea(4, txt, 2);
		}
		if (qRPJ.qIN.get(58).eq(ON)) {
			sch.get(9).movel(£Atr.£atrno);
		}
		// The first number starts at cell 10, the second at cell 37; their dates go to cells 20
		// and 47.
		sch.movea(10, gmmovir.get().sçnrde);
		// The date is converted from *YYMD to *DMY with "/" separators; it is placed only when
		// £da8rc comes back blank, otherwise the date cells stay blank.
		£Da8.£da8in.eval(gmmovir.get().sçdtde);
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*DMY", true);
		£Da8.£da8a1.movel("CTE", true);
		£Da8.£da8sp.movel("/", true);
		£Da8.£da8();
		if (£Da8.£da8rc.eq(BLANKS)) {
			sch.movea(20, £Da8.£da8oa);
		}
		if (qRPJ.qIN.get(58).eq(ON)) {
			// Formattazioni...
			sch.get(28).movel(£Atr.£atrhi);
		}
		if (qRPJ.qIN.get(58).eq(ON)) {
			sch.movea(29, txt, 3);
		}
		if (qRPJ.qIN.get(58).eq(ON)) {
			sch.get(34).movel(£Atr.£atrno);
		}
		sch.movea(37, gmmovir.get().sçnrdc);
		£Da8.£da8in.eval(gmmovir.get().sçdtdc);
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*DMY", true);
		£Da8.£da8a1.movel("CTE", true);
		£Da8.£da8sp.movel("/", true);
		£Da8.£da8();
		if (£Da8.£da8rc.eq(BLANKS)) {
			sch.movea(47, £Da8.£da8oa);
		}
		// The attribute cells 55 and 60 are set on every line, with or without the quantity
		// heading in between.
		sch.get(55).movel(£Atr.£atrhi);
		if (qRPJ.qIN.get(58).eq(ON)) {
			sch.movea(56, txt, 14);
		}
		sch.get(60).movel(£Atr.£atrno);
		// Edits the quantity as type N with £tnupd 33; the result goes from £tn into cell 61.
		£Tnu.£tnutp.movel("N");
		£Tnu.£tnunr.eval(gmmovir.get().sçqtum);
		£Tnu.£tnupd.eval(33);
		£Tnu.£tnu();
		sch.movea(61, £Tnu.£tn, 15);
		çfund1.movel(£Fun.£fund1, true);
		// While writing, £funk1 holds the movement's sçnure.
		£Fun.£fund1.£funk1.movel(gmmovir.get().sçnure, true);
		£G18.£g18fu.movel("WRI", true);
		£G18.£g18me.movel(BLANKS, true);
		recordType.move("MO", true);
		£G18.£g18cr.movel(recordType, true);
		// The whole 80-cell array becomes the line text.
		£G18.£g18ri.movea(sch, true);
		£G18.£g18cm.movel(BLANKS, true);
		£G18.£g18();
		£Fun.£fund1.movel(çfund1, true);
		gotoLabel.clear();
		ctrkey();
		if (gotoLabel.ne(BLANK)) {
			return;
		}
	}

	/**
	 * Writes the 1PT heading before the header notes: txt(4) between highlight and normal
	 * attributes; unlike the other writers it does not run ctrkey.
	 */
	public void scrprt() {
		/*?Presentazione documento ?*/

		£G18.£g18fu.movel("WRI", true);
		£G18.£g18me.movel(BLANKS, true);
		£G18.£g18cr.movel("1PT", true);
		£G18.£g18ri.movel(BLANKS, true);
		// Each cat appends to the current line with no blank, starting from an all-blank line.
		£G18.£g18ri.cat(£G18.£g18ri, £Atr.£atrhi, 0, true);
		£G18.£g18ri.cat(£G18.£g18ri, txt.get(4), 0, true);
		£G18.£g18ri.cat(£G18.£g18ri, £Atr.£atrno, 0, true);
		£G18.£g18cm.movel(BLANKS, true);
		£G18.£g18();
	}

	/**
	 * Note di riga
	 */
	public void scrino() {
		// Clearing the previous title ensures the first note always gets a title line.
		çv5nin.movel(BLANKS);
		noteCount.eval(1);
		// Reads notes one at a time through £V5n with function LET, in the mode set by the caller;
		// the loop ends when £v5n35 is "1".
		while (qRPJ.qRunnable()) {
			/*?Gestione note righe ?*/

			£V5n.£v5nfu.movel("LET", true);
			£V5n.£v5nme.movel(BLANKS, true);
			£V5n.£v5nts.movel("DO", true);
			£V5n.£v5n();
			// This end test comes before anything is written, so no notes means no lines.
			if (£V5n.£v5n35.eq("1")) {
				break;
			}
			// Writes a TN title line whenever the note group title changes, so consecutive notes
			// under the same title share one heading.
			if (£V5n.£v5nin.ne(çv5nin)) {
				çfund1.movel(£Fun.£fund1, true);
				çv5nin.movel(£V5n.£v5nin, true);
				£G18.£g18fu.movel("WRI", true);
				£G18.£g18me.movel(BLANKS, true);
				recordType.move("TN", true);
				£G18.£g18cr.movel(recordType, true);
				£G18.£g18ri.movel(BLANKS, true);
				// The title sits between £atrso and £atrno, after two blanks.
				£G18.£g18ri.cat(£G18.£g18ri, £Atr.£atrso, 2, true);
				£G18.£g18ri.cat(£G18.£g18ri, £V5n.£v5nin, 0, true);
				£G18.£g18ri.cat(£G18.£g18ri, £Atr.£atrno, 0, true);
				£G18.£g18cm.movel(BLANKS, true);
				£G18.£g18();
				£Fun.£fund1.movel(çfund1, true);
				gotoLabel.clear();
				ctrkey();
				if (gotoLabel.ne(BLANK)) {
					return;
				}
			}
			/*?Salvo funzioni di partenza ?*/
			çfund1.movel(£Fun.£fund1, true);
			£G18.£g18fu.movel("WRI", true);
			£G18.£g18me.movel(BLANKS, true);
			// Each note text is written as a 1RN line, followed by a key check that can end the
			// loop through gotoLabel.
			£G18.£g18cr.movel("1RN", true);
			£G18.£g18ri.movel(BLANKS, true);
			£G18.£g18ri.cat(£G18.£g18ri, £V5n.£v5nno, 3, true);
			£G18.£g18cm.movel(BLANKS, true);
			£G18.£g18();
			£Fun.£fund1.movel(çfund1, true);
			gotoLabel.clear();
			ctrkey();
			if (gotoLabel.ne(BLANK)) {
				return;
			}
			// noteCount counts notes read, starting at 1.
			noteCount.plus(1);
		}
	}

	public void ctrkey() {
		// F13 opens a choice window (£g08, function 03) listing row form and three show/hide
		// switches, then asks _main to rebuild from S2MAIN.
		if (£G18.£g18cm.eq(£Key.£f13.byteValue())) {
			£G08.£08a.clear();
			£G08.£08b.clear();
			£G08.£g08fu.movel("03", true);
			£G08.£g08me.movel("R", true);
			£G08.£g08mo.movel("A", true);
			£G08.£g08in.movel(txt.get(5), true);
			£G08.£g08te.movel(txt.get(6), true);
			// Each switch entry shows the label for the opposite of its current state, e.g. with
			// 55 on, entry 2 reads txt(8).
			£G08.£08a.get(1).movel(txt.get(7));
			if (qRPJ.qIN.get(55).eq(ON)) {
				£G08.£08a.get(2).movel(txt.get(8));
			}
			if (qRPJ.qIN.get(55).eq(OFF)) {
				£G08.£08a.get(2).movel(txt.get(9));
			}
			if (qRPJ.qIN.get(56).eq(ON)) {
				£G08.£08a.get(3).movel(txt.get(10));
			}
			if (qRPJ.qIN.get(56).eq(OFF)) {
				£G08.£08a.get(3).movel(txt.get(11));
			}
			if (qRPJ.qIN.get(57).eq(ON)) {
				£G08.£08a.get(4).movel(txt.get(12));
			}
			if (qRPJ.qIN.get(57).eq(OFF)) {
				£G08.£08a.get(4).movel(txt.get(13));
			}
			// The chosen options come back in £08b.
			£G08.£g08();
			if (£G08.£08b.get(1).eq(1)) {
				// Forma riga
				forri();
			}
			// Option n is accepted in any £08b element from 1 to n; each accepted option flips its
			// indicator and stores "1" or blank in the matching flag.
			if ((£G08.£08b.get(1).eq(2)) || (£G08.£08b.get(2).eq(2))) {
				// Movimenti
				if (qRPJ.qIN.get(55).eq(ON)) {
					qRPJ.qIN.get(55).eval(OFF);
					movementFlags.w$dmov.movel(BLANKS);
				} else {
					qRPJ.qIN.get(55).eval(ON);
					movementFlags.w$dmov.movel("1");
				}
			}
			if ((£G08.£08b.get(1).eq(3)) || (£G08.£08b.get(2).eq(3)) || (£G08.£08b.get(3).eq(3))) {
				// Note testata
				if (qRPJ.qIN.get(56).eq(ON)) {
					qRPJ.qIN.get(56).eval(OFF);
					movementFlags.w$dntt.movel(BLANKS);
				} else {
					qRPJ.qIN.get(56).eval(ON);
					movementFlags.w$dntt.movel("1");
				}
			}
			if ((£G08.£08b.get(1).eq(4)) || (£G08.£08b.get(2).eq(4)) || (£G08.£08b.get(3).eq(4)) || (£G08.£08b.get(4).eq(4))) {
				// Note righe
				if (qRPJ.qIN.get(57).eq(ON)) {
					qRPJ.qIN.get(57).eval(OFF);
					movementFlags.w$dntr.movel(BLANKS);
				} else {
					qRPJ.qIN.get(57).eval(ON);
					movementFlags.w$dntr.movel("1");
				}
			}
			// Passes the updated flags to £Mdv before the rebuild.
			£uimdv();
			// F13 always restarts at S2MAIN, even when no option was chosen.
			gotoLabel.eval("S2MAIN");
			return;
		}
		// F03 and F12 both go to G9MAIN, where _main decides between ending and restarting.
		if (£G18.£g18cm.eq(£Key.£f03.byteValue()) || (£G18.£g18cm.eq(£Key.£f12.byteValue()))) {
			gotoLabel.eval("G9MAIN");
			return;
		}

	}

	/**
	 * Opens a selection (type SP, parameter V5RDOC0F, code "?") for a row form and keeps the
	 * chosen code in w$fopr.
	 */
	public void forri() {
		/*?Ricerca forma riga ?*/

		£Dec.£dectp.movel("SP");
		£Dec.£decpa.movel("V5RDOC0F", true);
		£Dec.£deccd.movel("?", true);
		£Dec.£decr3.movel("Z");
		£Dec.£dec();
		// With indicator 35 on, w$fopr keeps its previous value.
		if (qRPJ.qIN.get(35).eq(OFF)) {
			movementFlags.w$fopr.movel(£Dec.£deccd);
		}
		// Only codes "1" to "5" are used; the code becomes £funme, which inz1 and scriri pass to
		// £g25 as the form selector.
		if (movementFlags.w$fopr.ge("1") && movementFlags.w$fopr.le("5")) {
			£Fun.£funme.movel(movementFlags.w$fopr);
			£uimdv();
		}

	}

	/**
	 * Settaggi iniziali
	 */
	public void imp1() {
		// £funw1 and £funw2 carry the document key block and the GM parameter area from the
		// caller.
		£Fun.£fund1.movel(£Fun.£funw1);
		£Gm.£gmpds.movel(£Fun.£funw2);
		// Every indicator starts off, so 55, 56 and 57 are rebuilt only from movementFlags below.
		qRPJ.qIN.movel(OFF);
		// A blank £funfu sets 03, which later makes G9MAIN restart instead of ending on any key
		// but F03.
		if (£Fun.£funfu.eq(BLANKS)) {
			qRPJ.qIN.get(3).eval(ON);
		} else {
			qRPJ.qIN.get(3).eval(OFF);
		}
		// $tdoc, $ndoc and $nrig get their final values here only for £funfu "DO"; car1 loads them
		// again from £fund1.
		$tdoc.movel(£Fun.£funfu, true);
		$ndoc.movel(BLANK);
		$nrig.movel(0);
		if (£Fun.£funfu.eq("DO")) {
			/*?Se si tratta di un DO ?*/

			$tdoc.movel(£Fun.£fund1.£funp1);
			$ndoc.movel(£Fun.£fund1.£funk1.qSubst(1, 10));
			rowNumber.movel(£Fun.£fund1.£funk1.qSubst(11, 4));
			$nrig.movel(rowNumber);
		}
		// Runs before the flag tests so they see what £uimdv leaves in the overlay.
		£uimdv();
		// A stored row form is used only when the caller passed no £funme.
		if ((!movementFlags.w$fopr.eq(BLANKS)) && (£Fun.£funme.eq(BLANKS))) {
			£Fun.£funme.movel(movementFlags.w$fopr);
		}
		// Looks up the document header; 50 reflects the result, but car1 overwrites 50 before it
		// is tested.
		v5tdocr.chain(new QBufferedData[] { $tdoc, $ndoc }, qRPJ.qIN.get(50));
		// A non-blank flag turns on 55 for movements, 56 for header notes and 57 for row notes.
		if (!movementFlags.w$dmov.eq(BLANKS)) {
			qRPJ.qIN.get(55).eval(ON);
		}
		if (!movementFlags.w$dntt.eq(BLANKS)) {
			qRPJ.qIN.get(56).eval(ON);
		}
		if (!movementFlags.w$dntr.eq(BLANKS)) {
			qRPJ.qIN.get(57).eval(ON);
		}

	}

	/**
	 * Translates the labels when ££b£2i is not blank, then sets £dmsrl and £dmspt and calls
	 * £Atr.£atr.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		if (£B£.b£2$ds.££b£2i.ne(BLANKS)) {
		}
		£dmsrl.movel("04.00", true);
		£dmspt.movel(BLANKS, true);
		£Atr.£atr();

	}

	/**
	 * Inizializzazioni per la traduzione della videata
	 */
	public void £iniztr() {
		// Each of the three blocks sends one label array (azi, then key, then txt) through £A£b
		// with function TRA, this program's name and language ££b£2i, then copies the result back
		// into the same array.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(azi);
		// The element count comes from qElem of the array being passed.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		£A£b.£a£b();
		azi.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(key);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		£A£b.£a£b();
		key.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

	}

	public void £g18sr() {
	}

	// ------------------------------------
	public static class MovementFlags extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Row form code 1 to 5 chosen in forri; blank when none.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$fopr;

		/**
		 * "1" when movements are shown (mirrors 55); w$dntt mirrors 56 for header notes and w$dntr
		 * mirrors 57 for row notes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$dmov;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter w$dntt;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter w$dntr;

	}

	// ------------------------------------
	public static class uc7FUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}
}
