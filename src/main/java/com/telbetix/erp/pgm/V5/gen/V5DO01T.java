/*
 * Copies the rows of one document (key tdocCode + companionDoc) into another (tdocCode + ndocCode)
 * and records links between source and destination. imp1 reads both document headers, loads the
 * V5D and V5A settings through £ritsm and links the two headers through £nstf. _main then reads
 * the companion rows in key order. Whenever the row type changes, vid1 shows a window that ctw1
 * validates, and the V5B settings are reloaded. Each row is derived, has its quantities, dates and
 * parties adjusted, is written, is registered through the function module and is linked to its
 * source row. Methods share state through fields that are set before each call, and results come
 * back through indicators 35, 36, 10 and 60.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01TV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Copies the rows of a companion document into a document, deriving their
 * data and recording the link between source and destination rows.
 */
@Program(name = "V5DO01T")
public class V5DO01T extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decimalModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3V5L v5LoadModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5Z v5DerivationModule;
	@Inject
	private ua3RITES ritesModule;

	// Files
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Output file for the copied rows. v5rdoc0 below is read by document type and number with
	 * setll/reade to walk the companion rows.
	 */
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	/**
	 * userOpen means this display is only opened explicitly, as in £inizi. The info structure
	 * "dssf01" is where the pressed key is read from (£key in DSSF01).
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01TV> v5do01tv;

	// Properties
	@DataDef(length = 10, value = "V5DO01T   ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;

	// Data
	@DataDef(length = 100)
	private V5D$DS dataStructD;

	/**
	 * Filled from ritli by the "V5A" lookup in imp1, and cleared first, so it stays blank when
	 * that lookup fails. Its t$v5ac gives the link type and its t$v5as gives the V5B table suffix.
	 */
	@DataDef(length = 100)
	private V5A$DS dataStructA;

	/**
	 * Settings for the current row type, loaded by v5LoadModule each time the row type changes.
	 * Its t$v5b2 is passed to the function module for every written row.
	 */
	@DataDef(length = 100)
	private V5B$DS dataStructB;

	@DataDef(initialized = true)
	private ua3UDUM1 udum1;

	@DataDef(initialized = true)
	private ua3UWIN1 uwin1;

	/**
	 * Overlay on the display file's information structure; only the pressed-key byte is mapped.
	 */
	private DSSF01 dssf01;

	/**
	 * The loop reads each companion row's fields from this record after reade on v5rdoc0, and
	 * changes them here before v5rdocr.write. The code therefore relies on it being the record
	 * area of both files.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Set to "G9MAIN" by imp1 when a header is missing, which tells _main to skip the copy.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * Twenty "0" characters, moved over indicators 60 through 79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Parameter fields for the table lookup in £ritsm. Callers set ritst (table) and ritel
	 * (element) and read ritds (description) or ritli (the 100-character data) back.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * Return flags of the called lookup program, copied into indicators 35 and 36 after the call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	/**
	 * Parameter fields for £nstf. nstfu picks the operation, the nss* fields describe the source,
	 * the nsd* fields describe the destination, and nstrc holds the return code.
	 */
	@DataDef(length = 1)
	private QCharacter nstrc;
	@DataDef(length = 2)
	private QCharacter nstfu;
	@DataDef(length = 1)
	private QCharacter nstco;
	@DataDef(length = 3)
	private QCharacter nsstc;
	@DataDef(length = 15)
	private QCharacter nssc1;
	@DataDef(length = 15)
	private QCharacter nssc2;
	@DataDef(length = 15)
	private QCharacter nssc3;
	@DataDef(length = 3)
	private QCharacter nssti;
	@DataDef(length = 3)
	private QCharacter nsdtc;
	@DataDef(length = 15)
	private QCharacter nsdc1;
	@DataDef(length = 15)
	private QCharacter nsdc2;
	@DataDef(length = 15)
	private QCharacter nsdc3;
	@DataDef(length = 3)
	private QCharacter nsdti;
	@DataDef(length = 100)
	private QCharacter nssnt;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Entry parameters: the shared document type, the source (companion) document number and the
	 * destination document number.
	 */
	@DataDef(length = 3)
	private QCharacter tdocCode;
	@DataDef(length = 10)
	private QCharacter companionDoc;
	@DataDef(length = 10)
	private QCharacter ndocCode;
	/**
	 * Row type of the last processed row. Blanked in imp1, so the first row with a non-blank type
	 * always opens the window.
	 */
	@DataDef(length = 3)
	private QCharacter oltrig;
	/**
	 * Dates taken from the destination header; they replace the row dates only when the window
	 * flag w$data is "1".
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal sadtri;
	@DataDef(precision = 8, packed = true)
	private QDecimal sadtco;
	/**
	 * Client and destination party codes of the destination header, written onto every copied row.
	 */
	@DataDef(length = 3)
	private QCharacter newTcCl;
	@DataDef(length = 15)
	private QCharacter newCdCl;
	@DataDef(length = 3)
	private QCharacter newTcDs;
	@DataDef(length = 15)
	private QCharacter newCoDs;
	/**
	 * Starts at 1 and grows by one for each written row, so after three rows it holds 4.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	/**
	 * Copies of the five quantity pairs of the companion row, taken before the derivation call so
	 * that one pair can be put back afterwards.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssqt01;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssq01v;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssqt02;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssq02v;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssqt03;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssq03v;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssqt04;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssq04v;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssqt05;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ssq05v;
	/**
	 * Row number of the source row, kept because the record's rçnrig is what gets written as the
	 * destination row number.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal companionRow;
	/**
	 * Five-character buffer used to right-align numbers into the function-module keys.
	 */
	@DataDef(length = 5)
	private QCharacter workField5;

	/**
	 * Labels for qLabel/qJump. S1VID1 is the redisplay point in vid1, G9MAIN is the end of _main
	 * and G9CTW1 is the end of ctw1.
	 */
	public enum TAG {
		S1VID1, G9MAIN, G9CTW1
	}

	/**
	 * Parameters are bound in this order: document type, companion document number, destination
	 * document number.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { tdocCode, companionDoc, ndocCode };
	}

	@Main
	public void _main() {

		gotoLabel.clear();
		gotoLabel.clear();
		// imp1 reads both headers and loads settings. If either header is missing, the jump skips
		// the whole loop.
		imp1();
		if (gotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		// Positions before the first row of the companion document; the reade calls below return
		// only rows with this same key.
		v5rdoc0.setll(new QBufferedData[] { tdocCode, companionDoc });
		counter.eval(1);
		// Process every row of the companion document
		while (qRPJ.qRunnable()) {
			// Indicator 51 turns on when no further row with this key exists, which ends the loop.
			// An empty companion document writes nothing.
			v5rdoc0.reade(new QBufferedData[] { tdocCode, companionDoc }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(ON))
				break;
			ssqt01.eval(v5rdoc.rçqt01);
			ssq01v.eval(v5rdoc.rçq01v);
			ssqt02.eval(v5rdoc.rçqt02);
			ssq02v.eval(v5rdoc.rçq02v);
			ssqt03.eval(v5rdoc.rçqt03);
			ssq03v.eval(v5rdoc.rçq03v);
			ssqt04.eval(v5rdoc.rçqt04);
			ssq04v.eval(v5rdoc.rçq04v);
			ssqt05.eval(v5rdoc.rçqt05);
			ssq05v.eval(v5rdoc.rçq05v);
			// Saved before the record's row number can be changed by derivation, because the link
			// at the end of the iteration needs the source row number.
			companionRow.eval(v5rdoc.rçnrig);
			// On a change of row type ask for confirmation and load its settings
			if (v5rdoc.rçtrig.ne(oltrig)) {
				// vid1 returns with F12 only after the user has confirmed leaving. The break then
				// stops the copy, and rows already written are not undone by this code.
				vid1();
				if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
					break;
				}
				// Key for the loader: the document number followed by the row number edited with
				// code X, which keeps leading zeros.
				functionModule.£fund1.£funt1.eval("DR");
				functionModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
				functionModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
				v5LoadModule.£v5lfu.eval("B");
				v5LoadModule.£v5lds.£v5ll1.eval("3");
				v5LoadModule.£v5l();
				// The V5B settings stay in effect for all following rows until the row type
				// changes again.
				dataStructB.eval(v5LoadModule.£v5lds.£v5lt1);
				oltrig.movel(v5rdoc.rçtrig, true);
			}
			// Derivation receives both document keys and the row type chosen in the window
			// (w$frig), which may differ from the row's own type.
			v5DerivationModule.£v5zfu.movel("DERIV", true);
			v5DerivationModule.£v5ztd.movel(tdocCode, true);
			v5DerivationModule.£v5znd.movel(ndocCode, true);
			v5DerivationModule.£v5ztr.movel(uwin1.w$frig, true);
			v5DerivationModule.£v5z();
			// The row is written with blank origin fields; the source/destination relation is
			// stored separately through £nstf instead.
			v5rdoc.rçtdor.movel(BLANKS);
			v5rdoc.rçndor.movel(BLANKS);
			v5rdoc.rçnrir.eval(0);
			// Restore the quantity selected by RCFL06
			if (v5rdoc.rçfl06.eq("1")) {
				v5rdoc.rçqt01.eval(ssqt01);
				v5rdoc.rçq01v.eval(ssq01v);
			} else {
				if (v5rdoc.rçfl06.eq("2")) {
					v5rdoc.rçqt02.eval(ssqt02);
					v5rdoc.rçq02v.eval(ssq02v);
				} else {
					if (v5rdoc.rçfl06.eq("3")) {
						v5rdoc.rçqt03.eval(ssqt03);
						v5rdoc.rçq03v.eval(ssq03v);
					} else {
						if (v5rdoc.rçfl06.eq("4")) {
							v5rdoc.rçqt04.eval(ssqt04);
							v5rdoc.rçq04v.eval(ssq04v);
						} else {
							if (v5rdoc.rçfl06.eq("5")) {
								v5rdoc.rçqt05.eval(ssqt05);
								v5rdoc.rçq05v.eval(ssq05v);
							}
						}
					}
				}
			}
			// With the window flag set to "1", the row dates become those of the destination
			// header instead of the copied ones.
			if (uwin1.w$data.eq("1")) {
				v5rdoc.rçdtcr.eval(sadtri);
				v5rdoc.rçdtcc.eval(sadtco);
			}
			// Replaces the destination party only when it equals the row's client code and its
			// type matches the V5D setting t$v5d2. Otherwise the row keeps its own destination,
			// while the client is replaced below in every case.
			if (v5rdoc.rçcdcl.eq(v5rdoc.rçcods) && dataStructD.t$v5d2.eq(v5rdoc.rçtcds)) {
				v5rdoc.rçtcds.movel(newTcDs);
				v5rdoc.rçcods.movel(newCoDs);
			}
			v5rdoc.rçtccl.movel(newTcCl);
			v5rdoc.rçcdcl.movel(newCdCl, true);
			// Writes the copied row into the destination document, with all the changes made
			// above.
			v5rdocr.write();
			// Clears the whole parameter area first so that no key left over from the loader call
			// above reaches the "ESF" call.
			functionModule.£fund1.clear();
			functionModule.£funpg.movel("B\u00a3FUNG", true);
			functionModule.£funfu.movel("ESF", true);
			functionModule.£fund1.£funt1.movel("DR", true);
			functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
			functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
			// The row number is left-adjusted into five characters and then right-adjusted into
			// £funk1, so it follows the document number moved in at the left.
			workField5.movel(v5rdoc.rçnrig, true);
			functionModule.£fund1.£funk1.move(workField5);
			// £funk4 carries the source key, the companion document and its row number, built the
			// same way as £funk1.
			functionModule.£fund1.£funk4.movel(companionDoc, true);
			workField5.movel(companionRow, true);
			functionModule.£fund1.£funk4.move(workField5);
			functionModule.£fund1.£fun0b.eval(dataStructB.t$v5b2);
			functionModule.£funme.movel(BLANKS, true);
			functionModule.£funme.movel("COP", true);
			functionModule.£fund1.£funp4.movel("M", true);
			functionModule.£fun02();
			// Link the source row to the destination row
			nstfu.movel("CC", true);
			nstco.movel(BLANKS);
			nsstc.movel(dataStructA.t$v5ac, true);
			nssc1.movel(v5tdocr.get().tçtdoc, true);
			nssc2.movel(companionDoc, true);
			// The source side uses the saved companion row number, and the destination side below
			// uses the row number of the written record.
			nssc3.movel(companionRow, true);
			nssti.movel(BLANKS);
			nsdtc.movel(dataStructA.t$v5ac, true);
			nsdc1.movel(v5tdocr.get().tçtdoc, true);
			nsdc2.movel(ndocCode, true);
			nsdc3.movel(v5rdoc.rçnrig, true);
			nsdti.movel(BLANKS);
			£nstf();
			counter.plus(1);
		}
		// Reached at the end of the loop, on F12, or by a jump when imp1 finds no header.
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Turns off indicators 60 through 79 (twenty positions starting at 60), which include the
	 * error indicators 60, 61 and 62 set by ctw1.
	 */
	public void £ofv() {
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Looks up one table element through an external program. ritst and ritel select the element,
	 * the call fills ritds and ritli, and indicators 35 and 36 carry its result flags. Callers
	 * treat 35 off as a found element.
	 */
	public void £ritsm() {
		// Defaults for ambiance, context and date come from the MU module only when ££atco is set.
		// Values the caller has already filled are kept.
		if (muModule.££atco.ne("")) {
			if (ritam.eq(BLANK)) {
				ritam.eval(muModule.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}

			if (ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}

		}
		if (ritam.eq(BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Cleared before the call so that the indicators reflect only this lookup.
		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qIN.get(36).eval(OFF);
		ritds.movel(BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		// With a blank ritma, the program name is built from "B£AR10" with ritlc appended;
		// otherwise "B£AR10A" is called.
		ritpg.move(BLANKS);
		if (ritma.eq(" ")) {
			ritpg.movel("B\u00a3AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B\u00a3AR10A");
		}
		indicator35.eval(0);
		indicator36.eval(0);
		// Every field in this list is passed to the called program, which can change any of them.
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, indicator35, indicator36, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm,
				ritdt, ritta });
		// ritlc, ritco and ritdt are reset so that the next lookup starts again from the defaults.
		ritlc.movel(BLANKS);
		qRPJ.qIN.get(35).move(indicator35);
		qRPJ.qIN.get(36).move(indicator36);
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Dispatches on nstfu. "CC" and "CK" call a program with source and destination keys, "WR"
	 * calls one with the source and nssnt, "LC" does nothing, and any other value sets nstrc to
	 * "1".
	 */
	public void £nstf() {
		// nstrc is cleared first and is not reset at the end, so the caller can read the outcome
		// after the call.
		nstrc.move(BLANKS);
		if (nstfu.eq("CC")) {
			qRPJ.qCall("B\u00a3AMC6E", new QData[] { nstco, nsstc, nssc1, nssc2, nssc3, nssti, nsdtc, nsdc1, nsdc2, nsdc3, nsdti, nstrc });
		} else {
			if (nstfu.eq("CK")) {
				qRPJ.qCall("B\u00a3AMC6F", new QData[] { nsstc, nssc1, nssc2, nssc3, nssti, nsdc1, nsdc2, nsdc3, nsdti, nstrc });
			} else {
				if (!nstfu.eq("LC")) {
					if (nstfu.eq("WR")) {
						qRPJ.qCall("B\u00a3AMC6H", new QData[] { nsstc, nssc1, nssc2, nssc3, nssti, nssnt, nstrc });
					} else {
						// Unknown function
						nstrc.movel("1");
					}
				}
			}
		}
		// Resets every input field so that values from one call cannot leak into the next.
		nstfu.movel(BLANKS);
		nstco.movel(BLANKS);
		nsstc.movel(BLANKS);
		nssc1.movel(BLANKS);
		nssc2.movel(BLANKS);
		nssc3.movel(BLANKS);
		nssti.movel(BLANKS);
		nsdtc.movel(BLANKS);
		nsdc1.movel(BLANKS);
		nsdc2.movel(BLANKS);
		nsdc3.movel(BLANKS);
		nsdti.movel(BLANKS);
		nssnt.movel(BLANKS);
	}

	/**
	 * Initialises the UI module with this display's name and opens the display only in interactive
	 * mode (£inzjt "I"). It also sets the DMS release to "02.00".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5DO01TV", true);
		uiaModule.£uiads.£uialv.eval("01100619112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5do01tv.open();
		}
		dmsrl.movel("02.00", true);
		dmspt.movel(BLANKS, true);
	}

	/**
	 * Reads the destination header and then the companion header. A missing header sets gotoLabel
	 * and returns early. It then loads the V5D and V5A settings and links the two headers.
	 */
	public void imp1() {
		oltrig.movel(BLANKS);
		// A missing destination header sets indicator 35 and makes _main skip the copy.
		v5tdocr.chain(new QBufferedData[] { tdocCode, ndocCode }, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(ON)) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		// Saved now because the next chain replaces the header record. From then on, v5tdocr.get()
		// refers to the companion header, also inside the loop.
		sadtri.eval(v5tdocr.get().tçdtri);
		sadtco.eval(v5tdocr.get().tçdtco);
		newTcCl.movel(v5tdocr.get().tçtccl, true);
		newCdCl.movel(v5tdocr.get().tçcdcl, true);
		newTcDs.movel(v5tdocr.get().tçtcds, true);
		newCoDs.movel(v5tdocr.get().tçcods, true);
		// The companion document header
		v5tdocr.chain(new QBufferedData[] { tdocCode, companionDoc }, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(ON)) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		// Cleared first so that a failed lookup leaves the settings blank rather than stale.
		dataStructD.clear();
		ritel.movel(v5tdocr.get().tçtdoc, true);
		ritst.movel("V5D", true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			dataStructD.movel(ritli);
		}
		dataStructA.clear();
		// ritst is 5 characters: "V5A" goes on the left and the 2-character t$v5ds is
		// right-adjusted after it. For example, t$v5ds "AB" gives "V5AAB".
		ritst.movel("V5A", true);
		ritst.move(dataStructD.t$v5ds);
		ritel.movel(v5tdocr.get().tçtmod);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			dataStructA.movel(ritli);
		}
		// Header-level link: the row fields nssc3 and nsdc3 are blank, unlike the per-row links
		// made in _main.
		nstfu.movel("CC", true);
		nstco.movel(BLANKS);
		nsstc.movel(dataStructA.t$v5ac, true);
		nssc1.movel(v5tdocr.get().tçtdoc, true);
		nssc2.movel(companionDoc, true);
		nssc3.movel(BLANKS);
		nssti.movel(BLANKS);
		nsdtc.movel(dataStructA.t$v5ac, true);
		nsdc1.movel(v5tdocr.get().tçtdoc, true);
		nsdc2.movel(ndocCode, true);
		nsdc3.movel(BLANKS);
		nsdti.movel(BLANKS);
		£nstf();
	}

	/**
	 * Shows the row-type window for the current row and repeats it through S1VID1 until the input
	 * is valid or F12 is confirmed. The chosen type comes back in uwin1.w$frig.
	 */
	public void vid1() {
		// Clearing the key first keeps an earlier F12 or F22 from acting in the first ctw1 call.
		dssf01.£key.move(BLANK);
		// Both window fields start as the row's own type; the user can change the final type.
		uwin1.w$irig.movel(v5rdoc.rçtrig);
		uwin1.w$frig.movel(v5rdoc.rçtrig);
		ctw1();
		£ofv();
		qRPJ.qLabel(TAG.S1VID1);
		// Outside mode "L" the window is shown directly. In mode "L" it goes through the UI
		// module's EXFMT, with uwin1 passed in and copied back whole and t$v5as carried along.
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5do01tv.get().win1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uwin1.t$v5as00.movel(dataStructA.t$v5as);
			uiaModule.£uiads.£uiad1.movel(uwin1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			uwin1.movel(uiaModule.£uiads.£uiad1, true);
			dataStructA.t$v5as.movel(uwin1.t$v5as00);
		}
		// Input is validated again after display. ctw1 sets indicator 10 to request a redisplay
		// and indicator 60 on an error.
		if (dssf01.£key.ne(keyModule.£f12.byteValue())) {
			ctw1();
			if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1VID1);
			}
		}
		// F12 asks for confirmation before leaving
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			dmsModule.£dmsaz.movel("1", true);
			dmsModule.£dmsti.movel("CONF", true);
			dmsModule.£dmsme.movel("V500002", true);
			dmsModule.£dmsfi.movel("MSGV5", true);
			dmsModule.£dmsg();
			// Only a reply of "F06" to the confirmation message lets F12 leave; any other reply
			// shows the window again.
			if (dmsModule.£dmsrc.ne("F06")) {
				qRPJ.qJump(TAG.S1VID1);
			}
		}
	}

	/**
	 * Validates the window fields and fills their descriptions. It sets indicator 10 when the
	 * window must be shown again and indicators 60 to 62 with a message on errors. F22 skips all
	 * of this through G9CTW1.
	 */
	public void ctw1() {
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(ON);
			qRPJ.qJump(TAG.G9CTW1);
		}
		£ofv();
		qRPJ.qIN.get(10).eval(OFF);
		dmsModule.£dmsc1();
		// With F04, indicator 10 is set so that the window is shown again after validation.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(ON);
		}
		// Descriptions are cleared so that a failed lookup leaves them blank instead of stale.
		uwin1.w£irig.clear();
		uwin1.w£frig.clear();
		ritst.movel("V5B  ", true);
		ritst.move(dataStructA.t$v5as);
		ritel.movel(uwin1.w$irig, true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			uwin1.w£irig.movel(ritds, true);
		}
		// This context value applies only to the final-type lookup and is cleared right after the
		// call.
		muModule.££cont.movel("13", true);
		ritst.movel("V5B  ", true);
		ritst.move(dataStructA.t$v5as);
		ritel.movel(uwin1.w$frig, true);
		£ritsm();
		muModule.££cont.clear();
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		// An unknown final type raises message BAS0006 with indicators 60 and 61. Otherwise the
		// type and description returned by the lookup are copied back to the window.
		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsme.movel("BAS0006");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
		} else {
			uwin1.w$frig.movel(ritel);
			uwin1.w£frig.movel(ritds);
		}
		// Checks w$data against the "SI/NO" values of the "V2" table. The code below reads
		// indicators 35 and 36 as they stand after this call.
		decimalModule.£dectp.movel("V2", true);
		decimalModule.£decpa.movel("SI/NO", true);
		decimalModule.£deccd.movel(uwin1.w$data, true);
		decimalModule.£dec();
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(35).eq(OFF)) {
			uwin1.w$data.movel(decimalModule.£deccd);
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			uwin1.w£data.movel(decimalModule.£decde);
		}
		// An invalid w$data value raises message BAS0001 with indicators 60 and 62.
		if (qRPJ.qIN.get(35).eq(ON)) {
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
		}
		// Messages to display
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		// The message text is copied to the window only when an error was raised in this pass.
		if (qRPJ.qIN.get(60).eq(ON)) {
			uwin1.w$mes1.movel(dmsModule.£dms1m);
		}
		qRPJ.qLabel(TAG.G9CTW1);
	}

	/**
	 * Layout of the 100-character V5D settings loaded from ritli. t$v5ds (positions 1 and 2) is
	 * used to build the V5A key, and t$v5d2 (positions 22 to 24) is compared with the row's
	 * destination type.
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
	 * Layout of the V5A settings. t$v5ac (positions 11 to 13) is the type used in every £nstf
	 * link, and t$v5as (positions 16 and 17) selects the V5B table and is passed to the window.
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
	 * Layout of the V5B settings returned by the loader. t$v5b2 (positions 59 to 61) is passed to
	 * the function module as £fun0b for each copied row.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	/**
	 * A single 1-character field placed at position 2499 of the structure.
	 */
	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Window record exchanged with the display or with the UI module in mode "L". The fields are
	 * the start and final row types with their descriptions, the date flag with its description,
	 * and a message line.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter t$v5as00;
		@DataDef(length = 3)
		public QCharacter w$irig;
		@DataDef(length = 30)
		public QCharacter w£irig;
		@DataDef(length = 3)
		public QCharacter w$frig;
		@DataDef(length = 30)
		public QCharacter w£frig;
		@DataDef(length = 1)
		public QCharacter w$data;
		@DataDef(length = 30)
		public QCharacter w£data;
		@DataDef(length = 50)
		public QCharacter w$mes1;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * £key sits at position 369 of the display information structure and is compared with the F04,
	 * F12 and F22 values of the key module.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
