/*
 * Maintains one record of a keyed file through an interactive format. Entry parameters seed the
 * five key fields of the format buffer ufmt3, and prd3 reads the record, loads or blanks the
 * fields and validates them. _main then shows format FMT3 repeatedly, either directly or, when the
 * job type is "L", through the UIA interface, until F3, F9 or F12 is pressed or an update ends the
 * loop. Each key press goes to ctf3, which handles command keys and validates through dec3; errors
 * set indicator 60 plus one indicator per field. When nothing is in error and no redisplay was
 * requested, upd3 writes, updates or deletes the record, chosen by function indicators 11-14 and
 * by whether the key was found (indicator 52). Routines talk only through shared fields: ufmt3,
 * the indicator array qRPJ.qIN, and gotoTag, which carries jump requests back to _main.
 */
package com.telbetix.erp.pgm.V9.gen;

import com.telbetix.erp.file.dbf.V9.gen.V9ASSA0F;
import com.telbetix.erp.file.dbf.V9.gen.V9ASSA0L;
import com.telbetix.erp.file.dspf.V9.gen.V9AA01DV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Every routine reads and writes the fields below instead of taking arguments, so the order of
 * calls decides what each routine sees.
 */
@Program(name = "V9AA01D")
public class V9AA01D extends RPJProgram {

	/**
	 * Jump targets for qJump; qLabel marks G9MAIN at the end of _main, G9CTF3 before ctf3's
	 * message step, and G9GEF3 and G9UPD3 at the ends of prd3 and upd3.
	 */
	public enum TAG {
		G9GEF3, G9MAIN, ££FINE, G9CTF3, G9UPD3
	};

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3G28 g28;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3KEY keys;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3UIA uia;
	@Inject
	private ua3DAR1 dar1;
	@Inject
	private ua3SAG sag;
	@Inject
	private ua3G09 g09;

	// Files
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<V9ASSA0L> v9assa0;
	/**
	 * Relative-record file read by the record number dsrn01.$nrr01, which chains on the keyed file
	 * v9assa0 fill (its FileDef info names dsrn01); its buffer is the one loaded by mov3, filled
	 * by mor3 and then updated, written or deleted.
	 */
	protected transient QRRDataSet<V9ASSA0F> v9assar;
	/**
	 * Opened by the program itself, in £inizi, and only when the job type is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V9AA01DV> v9aa01dv;

	@DataDef(length = 10, value = "V9AA01D   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V9SRC     ")
	private QCharacter srcLib;

	/**
	 * Filled from the £ritli output of the "V9C" table lookup in dec3; its type and parameter
	 * fields drive the decoding of the esec and luog fields.
	 */
	private V9C$DS v9cDs;
	private V9T$DS v9tDs;
	/**
	 * Filled from the "B§C" lookup of w$freq in dec3 and blanked before each lookup, so a stale
	 * header proposal cannot survive a changed value.
	 */
	private Buc7C$DS bucDs;
	private V9S$DS v9sDs;
	/**
	 * Gives the pressed key at position 369, which every command-key test compares with
	 * keys.£fNN.byteValue().
	 */
	private DSSF01 dssf01;
	private DSRN01 dsrn01;
	/**
	 * Format buffer holding every input and output field of FMT3; w$tip1, w$ogg1, w$tip2, w$ogg2
	 * and w$atti form the key of every chain on v9assa0, and the UIA path copies the whole buffer
	 * to £uiad1 and back.
	 */
	@DataDef(initialized = true)
	private ua3UFMT3 ufmt3;

	// Work variables
	@DataDef(length = 10)
	private QCharacter gotoTag;
	/**
	 * Counts attempts in prd3's lock-retry loop: it starts at 1 and goes up by one each time the
	 * user does not stop after a lock message.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal count1;
	/**
	 * Starts at 1 and stops the loop in ctf3 after one pass, so BAS0059 is sent once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal count2;
	/**
	 * The unit and time as they stood after the last dec3 or mov3 pass; dec3 compares the screen
	 * against them to decide whether a changed unit needs the time converted.
	 */
	@DataDef(length = 4)
	private QCharacter wwumtp;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal wwtemp;
	/**
	 * A type field is split into a 2-character part and a 10-character part: movel takes the
	 * leftmost 2 characters and move the rightmost 10, so "TA" followed by "ABCDEFGHIJ" yields
	 * "TA" and "ABCDEFGHIJ".
	 */
	@DataDef(length = 2)
	private QCharacter tip1Type;
	@DataDef(length = 10)
	private QCharacter tip1Code;
	@DataDef(length = 2)
	private QCharacter tip2Type;
	@DataDef(length = 10)
	private QCharacter tip2Code;
	/**
	 * Entry parameters, bound in the order _params lists them; the five key parts are copied into
	 * ufmt3 by imp1.
	 */
	@DataDef(length = 12)
	private QCharacter u$tip1;
	@DataDef(length = 15)
	private QCharacter u$ogg1;
	@DataDef(length = 12)
	private QCharacter u$tip2;
	@DataDef(length = 15)
	private QCharacter u$ogg2;
	@DataDef(length = 5)
	private QCharacter u$atti;
	/**
	 * If greater than zero, imp1 turns on the indicator with this number; parimp also tests it for
	 * 14 or 15.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	/**
	 * Returns the last key pressed to the caller; it is set after every display.
	 */
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 7)
	private QCharacter u$rtc;
	@DataDef(length = 2)
	private QCharacter ££b£2l;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Parameter fields of the program called by £ritsm; ritst and ritel carry the table and
	 * element in, and ritds, ritli and ritel carry the results out.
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
	 * Numeric flags the called program sets; £ritsm copies them into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal ind35;
	@DataDef(precision = 1, packed = true)
	private QDecimal ind36;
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
	@DataDef(length = 10)
	private QCharacter rsspg;
	/**
	 * Character flags set by the £ritss call; "1" turns the matching indicator on and any other
	 * value turns it off.
	 */
	@DataDef(length = 1)
	private QCharacter rsIn35;
	@DataDef(length = 1)
	private QCharacter rsIn36;
	@DataDef(length = 256)
	private QCharacter ritre;
	@DataDef(length = 1)
	private QCharacter rsslc;

	@Inject
	public transient P_ua3P004 p_£p004;

	@Entry
	public QData[] _params() {
		return new QData[] { $a, u$tip1, u$ogg1, u$tip2, u$ogg2, u$atti, $cmd, u$rtc };
	}

	/**
	 * Binds the procedure on first use if injection left it null, then runs it with the message
	 * id; prd3 stops its lock-retry loop when the result is on.
	 */
	public QIndicator p_£p004(String s) {
		if (p_£p004 == null)
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);

		return p_£p004.qExec(s);
	}

	@Main
	public void _main() {
		// gotoTag is cleared before each routine because routines ask for a jump only by setting
		// it; a stale value would jump again.
		gotoTag.clear();
		imp1();
		gotoTag.clear();
		prd3();
		if (gotoTag.eq("££FINE"))
			qRPJ.qJump(TAG.££FINE);
		else if (gotoTag.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		// Any job type other than "L" shows the format directly; "L" goes through UIA.
		if (mub.£inzds.£inzjt.ne("L")) {
			v9aa01dv.get().fmt3.show();
		} else {
			// * Emissione del formato tramite interfaccia UIA
			uia.£uiads.£uiaks.eval("                    ");
			// Fields kept outside ufmt3 are copied into its pass-through slots before EXFMT, and
			// copied back after the whole buffer returns from £uiad1, so input entered through UIA
			// reaches the same program state as a direct display.
			uia.£uiads.£uiaid.movel("FMT3", true);
			uia.£uiads.£uiatf.movel("R", true);
			ufmt3.£rasdi00.movel(bua3.b£1$ds.£rasdi);
			ufmt3.w$temp00.movel(v9aa01dv.get().w$temp);
			ufmt3.w1tip100.movel(tip1Type);
			ufmt3.w2tip100.movel(tip1Code);
			ufmt3.w1tip200.movel(tip2Type);
			ufmt3.w2tip200.movel(tip2Code);
			ufmt3.t$tpes00.movel(v9cDs.t$tpes);
			ufmt3.t$paes00.movel(v9cDs.t$paes);
			ufmt3.t$tplg00.movel(v9cDs.t$tplg);
			ufmt3.t$palg00.movel(v9cDs.t$palg);
			ufmt3.t$tpac00.movel(bucDs.t$tpac);
			ufmt3.t$parc00.movel(bucDs.t$parc);
			ufmt3.t$v9st00.movel(v9sDs.t$v9st);
			ufmt3.t$v9sp00.movel(v9sDs.t$v9sp);
			uia.£uiads.£uiad1.movel(ufmt3, true);
			uia.£uiads.£uiaop.movel("EXFMT", true);
			uia.£uia();
			ufmt3.movel(uia.£uiads.£uiad1, true);
			bua3.b£1$ds.£rasdi.movel(ufmt3.£rasdi00);
			v9aa01dv.get().w$temp.movel(ufmt3.w$temp00);
			tip1Type.movel(ufmt3.w1tip100);
			tip1Code.movel(ufmt3.w2tip100);
			tip2Type.movel(ufmt3.w1tip200);
			tip2Code.movel(ufmt3.w2tip200);
			v9cDs.t$tpes.movel(ufmt3.t$tpes00);
			v9cDs.t$paes.movel(ufmt3.t$paes00);
			v9cDs.t$tplg.movel(ufmt3.t$tplg00);
			v9cDs.t$palg.movel(ufmt3.t$palg00);
			bucDs.t$tpac.movel(ufmt3.t$tpac00);
			bucDs.t$parc.movel(ufmt3.t$parc00);
			v9sDs.t$v9st.movel(ufmt3.t$v9st00);
			v9sDs.t$v9sp.movel(ufmt3.t$v9sp00);
		}
		// Set after every display so the caller gets the last key even if the loop ends at once.
		$cmd.movel(dssf01.£key);
		// F3, F12 and F9 end the loop without any update.
		while (qRPJ.qRunnable()
				&& (dssf01.£key.ne(keys.£f03.byteValue()) && dssf01.£key.ne(keys.£f12.byteValue())
						&& dssf01.£key.ne(keys.£f09.byteValue()))) {
			// F5 turns on indicator 10 and reruns prd3, so the screen is rebuilt from the file and
			// typed changes are dropped.
			if (dssf01.£key.eq(keys.£f05.byteValue())) {
				qRPJ.qIN.get(10).eval(Specials.ON);
				gotoTag.clear();
				prd3();
				if (gotoTag.eq("££FINE"))
					qRPJ.qJump(TAG.££FINE);
				else if (gotoTag.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
			} else {
				gotoTag.clear();
				ctf3();
				if (gotoTag.eq("££FINE"))
					qRPJ.qJump(TAG.££FINE);
				else if (gotoTag.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
				// Only a pass with no field error (60) and no redisplay request (10) leaves the
				// loop, calling upd3 unless indicator 15 is on.
				if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(10).eq(Specials.OFF)) {
					if (qRPJ.qIN.get(15).eq(Specials.OFF))
						upd3();
					break;
				}
			}
			if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(10).eq(Specials.OFF)
					&& dssf01.£key.ne(keys.£f04.byteValue()) && qRPJ.qIN.get(15).eq(Specials.ON)) {
				break;
			}
			// Same display step as before the loop, repeated after each key is processed.
			if (mub.£inzds.£inzjt.ne("L")) {
				v9aa01dv.get().fmt3.show();
			} else {
				// * Emissione del formato tramite interfaccia UIA
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT3", true);
				uia.£uiads.£uiatf.movel("R", true);
				ufmt3.£rasdi00.movel(bua3.b£1$ds.£rasdi);
				ufmt3.w$temp00.movel(v9aa01dv.get().w$temp);
				ufmt3.w1tip100.movel(tip1Type);
				ufmt3.w2tip100.movel(tip1Code);
				ufmt3.w1tip200.movel(tip2Type);
				ufmt3.w2tip200.movel(tip2Code);
				ufmt3.t$tpes00.movel(v9cDs.t$tpes);
				ufmt3.t$paes00.movel(v9cDs.t$paes);
				ufmt3.t$tplg00.movel(v9cDs.t$tplg);
				ufmt3.t$palg00.movel(v9cDs.t$palg);
				ufmt3.t$tpac00.movel(bucDs.t$tpac);
				ufmt3.t$parc00.movel(bucDs.t$parc);
				ufmt3.t$v9st00.movel(v9sDs.t$v9st);
				ufmt3.t$v9sp00.movel(v9sDs.t$v9sp);
				uia.£uiads.£uiad1.movel(ufmt3, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				ufmt3.movel(uia.£uiads.£uiad1, true);
				bua3.b£1$ds.£rasdi.movel(ufmt3.£rasdi00);
				v9aa01dv.get().w$temp.movel(ufmt3.w$temp00);
				tip1Type.movel(ufmt3.w1tip100);
				tip1Code.movel(ufmt3.w2tip100);
				tip2Type.movel(ufmt3.w1tip200);
				tip2Code.movel(ufmt3.w2tip200);
				v9cDs.t$tpes.movel(ufmt3.t$tpes00);
				v9cDs.t$paes.movel(ufmt3.t$paes00);
				v9cDs.t$tplg.movel(ufmt3.t$tplg00);
				v9cDs.t$palg.movel(ufmt3.t$palg00);
				bucDs.t$tpac.movel(ufmt3.t$tpac00);
				bucDs.t$parc.movel(ufmt3.t$parc00);
				v9sDs.t$v9st.movel(ufmt3.t$v9st00);
				v9sDs.t$v9sp.movel(ufmt3.t$v9sp00);
			}
			$cmd.movel(dssf01.£key);
		}

		// Target of a G9MAIN jump, reached for example when the user stops retrying a locked
		// record.
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Reads by key (52 on when not found), then for a found record under function 12 or 14 rereads
	 * by record number, blanks the screen, loads the record unless function 11 is on, validates
	 * through dec3 and clears the error indicators.
	 */
	public void prd3() {
		v9assa0.chain(new QBufferedData[] { ufmt3.w$tip1, ufmt3.w$ogg1, ufmt3.w$tip2, ufmt3.w$ogg2,
				ufmt3.w$atti }, qRPJ.qIN.get(52));
		if ((qRPJ.qIN.get(52).eq(Specials.OFF) && qRPJ.qIN.get(12).eq(Specials.ON))
				|| (qRPJ.qIN.get(52).eq(Specials.OFF) && qRPJ.qIN.get(14).eq(Specials.ON))) {
			if (!mub.£inzds.£inzjt.eq("B")) {
				count1.eval(1);
				// Chain raises message 01218 when the record is locked; the user is asked and
				// either the read is retried or G9MAIN is requested. Any other message is
				// rethrown.
				L1: while (qRPJ.qRunnable()) {
					try {
						v9assar.chain(dsrn01.$nrr01, qRPJ.qIN.get(52));
						break L1;
					} catch (OperatingSystemMessageException e5) {
						switch (e5.getMessageName()) {
						case "01218":
							// * Record bloccato: si chiede se riprovare la lettura
							if (p_£p004("01218").eq(Specials.ON)) {
								gotoTag.eval("G9MAIN");
								return;
							}
							count1.plus(1);
							break;
						default:
							throw e5;
						}
					}
				}
			} else
				v9assar.chain(dsrn01.$nrr01, qRPJ.qIN.get(52));
		}
		// blk3 runs even when the key was not found, so a new key starts from empty fields.
		blk3();
		if (qRPJ.qIN.get(52).eq(Specials.OFF) && qRPJ.qIN.get(11).eq(Specials.OFF)) {
			mov3();
		}
		dec3();
		£ofv();
		qRPJ.qLabel(TAG.G9GEF3);
	}

	/**
	 * Processes one key press: command keys set indicator 10 to force a redisplay, and otherwise
	 * the fields are validated; each path ends at G9CTF3, where the message text is loaded into
	 * w$mesv.
	 */
	public void ctf3() {
		// Error indicators 60-79 and the redisplay indicator are reset first, so only this pass's
		// errors count.
		£ofv();
		qRPJ.qIN.get(10).eval(Specials.OFF);
		// F2 calls £nav; if that turns on LR the program asks for ££FINE, otherwise it jumps past
		// validation to the message step.
		if (dssf01.£key.eq(keys.£f02.byteValue())) {
			£nav();
			if (qRPJ.qINLR.eq(Specials.ON)) {
				gotoTag.eval("££FINE");
				return;
			}
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF3);
		}
		if (dssf01.£key.eq(keys.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keys.£f15.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			parimp();
		}
		if (dssf01.£key.eq(keys.£f11.byteValue())) {
			dar1.£dar1();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF3);
		}
		if (dssf01.£key.eq(keys.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF3);
		}
		dms.£dmsc1();
		// When indicator 14 is on, any key other than F16 sends BAS0058 and sets 60, so the main
		// loop neither updates nor exits; only F16 lets the flow reach upd3.
		if (dssf01.£key.ne(keys.£f16.byteValue()) && qRPJ.qIN.get(14).eq(Specials.ON)) {
			dms.£dmsme.movel("BAS0058");
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
		// Under indicator 14 the fields are not revalidated.
		if (qRPJ.qIN.get(14).eq(Specials.OFF)) {
			dec3();
		}
		// Under function 13 a key that is already on file is an error: BAS0059 is sent and
		// indicators 60-63 are set.
		if (qRPJ.qIN.get(13).eq(Specials.ON)) {
			v9assa0.chain(new QBufferedData[] { ufmt3.w$tip1, ufmt3.w$ogg1, ufmt3.w$tip2, ufmt3.w$ogg2,
					ufmt3.w$atti }, qRPJ.qIN.get(52));
			if (qRPJ.qIN.get(52).eq(Specials.OFF)) {
				count2.eval(1);
				while (qRPJ.qRunnable() && count2.le(1)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(61).eval(Specials.ON);
					qRPJ.qIN.get(62).eval(Specials.ON);
					qRPJ.qIN.get(63).eval(Specials.ON);
					dms.£dmsme.movel("BAS0059");
					dms.£dmsc2();
					count2.plus(1);
				}
			}
		}
		qRPJ.qLabel(TAG.G9CTF3);
		// Runs on every path, including the jumps from F2, F11 and F22.
		dms.£dmsc4();
		ufmt3.w$mesv.movel(dms.£dms1m);
	}

	/**
	 * Blanks every output field and the non-key inputs, zeroes the time and its trackers, and
	 * clears the g28 arrays; the five key fields are left as typed.
	 */
	public void blk3() {
		// * Annullo campi output
		ufmt3.w£tip1.movel(Specials.BLANKS);
		ufmt3.wçogg1.movel(Specials.BLANKS);
		ufmt3.w£ogg1.movel(Specials.BLANKS);
		ufmt3.w£tip2.movel(Specials.BLANKS);
		ufmt3.wçogg2.movel(Specials.BLANKS);
		ufmt3.w£ogg2.movel(Specials.BLANKS);
		ufmt3.w$stat.movel(Specials.BLANKS);
		ufmt3.w£stat.movel(Specials.BLANKS);
		ufmt3.w$live.movel(Specials.BLANKS);
		ufmt3.w£live.movel(Specials.BLANKS);
		ufmt3.w$desc.movel(Specials.BLANKS);
		ufmt3.w$esec.movel(Specials.BLANKS);
		ufmt3.w£esec.movel(Specials.BLANKS);
		ufmt3.wçesec.movel(Specials.BLANKS);
		ufmt3.w$luog.movel(Specials.BLANKS);
		ufmt3.w£luog.movel(Specials.BLANKS);
		ufmt3.wçluog.movel(Specials.BLANKS);
		ufmt3.w£freq.movel(Specials.BLANKS);
		ufmt3.w$freq.movel(Specials.BLANKS);
		ufmt3.w£parf.movel(Specials.BLANKS);
		ufmt3.w$parf.movel(Specials.BLANKS);
		ufmt3.wçparf.movel(Specials.BLANKS);
		ufmt3.w£cond.movel(Specials.BLANKS);
		ufmt3.w$cond.movel(Specials.BLANKS);
		ufmt3.w£parc.movel(Specials.BLANKS);
		ufmt3.w$parc.movel(Specials.BLANKS);
		ufmt3.wçparc.movel(Specials.BLANKS);
		ufmt3.w$umtp.movel(Specials.BLANKS);
		ufmt3.w£umtp.movel(Specials.BLANKS);
		v9aa01dv.get().w$temp.eval(Specials.ZEROS);
		wwumtp.movel(Specials.BLANKS);
		wwtemp.eval(Specials.ZEROS);
		g28.£28a.clear();
		g28.£28n.clear();
	}

	/**
	 * Rebuilds the descriptions and checks each field. For every lookup, indicator 35 on raises an
	 * error (60 plus a field indicator, usually with BAS0006), and 36 on means the called routine
	 * returned a replacement value, which is taken and forces a redisplay through indicator 10.
	 */
	public void dec3() {
		// * Annullo campi output
		ufmt3.w£tip1.movel(Specials.BLANKS);
		ufmt3.wçogg1.movel(Specials.BLANKS);
		ufmt3.w£ogg1.movel(Specials.BLANKS);
		ufmt3.w£tip2.movel(Specials.BLANKS);
		ufmt3.wçogg2.movel(Specials.BLANKS);
		ufmt3.w£ogg2.movel(Specials.BLANKS);
		ufmt3.w£stat.movel(Specials.BLANKS);
		ufmt3.w£live.movel(Specials.BLANKS);
		ufmt3.w£esec.movel(Specials.BLANKS);
		ufmt3.wçesec.movel(Specials.BLANKS);
		ufmt3.w£freq.movel(Specials.BLANKS);
		ufmt3.wçparf.movel(Specials.BLANKS);
		ufmt3.w£parf.movel(Specials.BLANKS);
		ufmt3.w£cond.movel(Specials.BLANKS);
		ufmt3.wçparc.movel(Specials.BLANKS);
		ufmt3.w£parc.movel(Specials.BLANKS);
		ufmt3.w£umtp.movel(Specials.BLANKS);
		// * Trattamento tip1, ogg1

		qRPJ.qIN.get(40).eval(Specials.OFF);

		qRPJ.qIN.get(41).eval(Specials.OFF);

		qRPJ.qIN.get(42).eval(Specials.OFF);

		qRPJ.qIN.get(43).eval(Specials.OFF);

		// The type is checked in table "*CNTT"; when it is "TA" its code is also checked through
		// £ritss, and the object is then decoded through dec with the type and code as its class.
		if (ufmt3.w$tip1.ne(Specials.BLANKS)) {
			tip1Type.movel(ufmt3.w$tip1);
			tip1Code.move(ufmt3.w$tip1);
			ritst.movel("*CNTT");
			ritel.movel(Specials.BLANKS);
			ritel.movel(tip1Type);
			£ritsm();
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				tip1Type.movel(ritel);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£tip1.movel(ritds);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
			} else {
				if (tip1Type.eq("TA")) {
					ritst.movel(tip1Code);
					£ritss();
					ufmt3.w£tip1.movel(ritds);
					if (qRPJ.qIN.get(36).eq(Specials.ON))
						qRPJ.qIN.get(10).eval(Specials.ON);
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
						tip1Code.movel(ritst);
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						dms.£dmsme.movel("BAS0006");
						dms.£dmsfi.movel("MSGBA");
						dms.£dmsc2();
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(61).eval(Specials.ON);
					}
				}
				// Indicator 41 marks that object 1 was decoded; 42 does the same for object 2.
				qRPJ.qIN.get(41).eval(Specials.ON);
				dec.£deccd.movel(ufmt3.w$ogg1, true);
				dec.£dectp.movel(tip1Type, true);
				dec.£decpa.movel(tip1Code, true);
				dec.£decr1.movel("S");
				dec.£decr2.movel(" ");
				dec.£decr3.movel(" ");
				dec.£dec();
				if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
					ufmt3.w$ogg1.movel(dec.£deccd);
				ufmt3.w£ogg1.movel(Specials.BLANKS);
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					ufmt3.w£ogg1.movel(dec.£decde);
				ufmt3.wçogg1.movel(dec.£decin);
				if (qRPJ.qIN.get(36).eq(Specials.ON))
					qRPJ.qIN.get(10).eval(Specials.ON);
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(62).eval(Specials.ON);
					dms.£dmsme.movel("BAS0006");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
		}
		// Rebuilds the 12-character field: the type goes left into positions 1-2 and the code
		// right-aligned into positions 3-12, so accepted replacements from the lookups show on
		// screen.
		ufmt3.w$tip1.movel(tip1Type);
		ufmt3.w$tip1.move(tip1Code);
		// * Trattamento tip2, ogg2
		if (ufmt3.w$tip2.ne(Specials.BLANKS)) {
			tip2Type.movel(ufmt3.w$tip2);
			tip2Code.move(ufmt3.w$tip2);
			// Same steps as for type 1, but errors set indicator 63 instead of 61, and the object
			// decode passes "S", "S", "A" instead of "S", " ", " ".
			ritst.movel("*CNTT");
			ritel.movel(Specials.BLANKS);
			ritel.movel(tip2Type);
			£ritsm();
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				tip2Type.movel(ritel);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£tip2.movel(ritds);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
			} else {
				if (tip2Type.eq("TA")) {
					ritst.movel(tip2Code);
					£ritss();
					ufmt3.w£tip2.movel(ritds);
					if (qRPJ.qIN.get(36).eq(Specials.ON))
						qRPJ.qIN.get(10).eval(Specials.ON);
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
						tip2Code.movel(ritst);
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						dms.£dmsme.movel("BAS0006");
						dms.£dmsfi.movel("MSGBA");
						dms.£dmsc2();
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(63).eval(Specials.ON);
					}
				}
				qRPJ.qIN.get(42).eval(Specials.ON);
				dec.£deccd.movel(ufmt3.w$ogg2, true);
				dec.£dectp.movel(tip2Type, true);
				dec.£decpa.movel(tip2Code, true);
				dec.£decr1.movel("S");
				dec.£decr2.movel("S");
				dec.£decr3.movel("A");
				dec.£dec();
				if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
					ufmt3.w$ogg2.movel(dec.£deccd);
				ufmt3.w£ogg2.movel(Specials.BLANKS);
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					ufmt3.w£ogg2.movel(dec.£decde);
				ufmt3.wçogg2.movel(dec.£decin);
				if (qRPJ.qIN.get(36).eq(Specials.ON))
					qRPJ.qIN.get(10).eval(Specials.ON);
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(64).eval(Specials.ON);
					dms.£dmsme.movel("BAS0006");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
		}
		ufmt3.w$tip2.movel(tip2Type);
		ufmt3.w$tip2.move(tip2Code);
		// At least one type and at least one object must be filled; otherwise BAS0002 is sent and
		// all the key error indicators 60-64 are set.
		if ((ufmt3.w$tip1.eq(Specials.BLANKS) && ufmt3.w$tip2.eq(Specials.BLANKS))
				|| (ufmt3.w$ogg1.eq(Specials.BLANKS) && ufmt3.w$ogg2.eq(Specials.BLANKS))) {
			dms.£dmsme.movel("BAS0002");
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
		}
		// * Trattamento atti
		ufmt3.w£atti.move(Specials.BLANKS);
		// Looks up the value in table "V9C"; its £ritli output fills v9cDs, whose fields then
		// decide which later fields are decoded (40 for esec, 43 for luog) and set indicator 24.
		rites.£ritst.movel("V9C", true);
		rites.£ritel.movel(ufmt3.w$atti, true);
		rites.£rites();
		if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
			ufmt3.w$atti.movel(rites.£ritel);
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			ufmt3.w£atti.movel(rites.£ritds);
			v9cDs.movel(rites.£ritli);
			if (v9cDs.t$tpes.ne(Specials.BLANKS))
				qRPJ.qIN.get(40).eval(Specials.ON);
			if (v9cDs.t$tplg.ne(Specials.BLANKS))
				qRPJ.qIN.get(43).eval(Specials.ON);
			if (v9cDs.t$v9cp.ne(Specials.BLANKS))
				qRPJ.qIN.get(24).eval(Specials.OFF);
			else
				qRPJ.qIN.get(24).eval(Specials.ON);
			// Under function 11 or 13 the unit and time come from the table, and the trackers are
			// set to them so no conversion follows.
			if (qRPJ.qIN.get(11).eq(Specials.ON) || qRPJ.qIN.get(13).eq(Specials.ON)) {
				ufmt3.w$umtp.movel(v9cDs.t$umtp);
				v9aa01dv.get().w$temp.eval(v9cDs.t$temp);
				wwumtp.movel(v9cDs.t$umtp);
				wwtemp.eval(v9cDs.t$temp);
			}
		}
		if (qRPJ.qIN.get(36).eq(Specials.ON))
			qRPJ.qIN.get(10).eval(Specials.ON);
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(65).eval(Specials.ON);
		}
		// When the lookup failed, the "V9T" lookup is skipped and t$live stays blank.
		if (qRPJ.qIN.get(65).eq(Specials.ON)) {
			v9tDs.t$live.move(Specials.BLANKS);
			dms.£dmsme.movel("BAS0006");
			dms.£dmsfi.movel("MSGBA");
			dms.£dmsc2();
		} else {
			v9tDs.t$live.move(Specials.BLANKS);
			rites.£ritst.movel("V9T", true);
			rites.£ritel.movel(v9cDs.t$tpat, true);
			rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				v9tDs.movel(rites.£ritli);
		}
		// Under function 11 or 13 the sag call uses "06" with a blank first value and t$live
		// (defaulted to "2") as the second; otherwise it uses "05" with the stored and screen
		// values.
		sag.£sagtp.movel("AT");
		sag.£sagaz.movel("05");
		sag.£saggr.movel(Specials.BLANKS);
		if ((qRPJ.qIN.get(11).eq(Specials.ON)) || qRPJ.qIN.get(13).eq(Specials.ON)) {
			if (v9tDs.t$live.eq(Specials.BLANKS))
				v9tDs.t$live.movel("2");
			sag.£sagaz.movel("06", true);
			sag.£sags1.movel(Specials.BLANKS, true);
			sag.£sags2.movel(v9tDs.t$live, true);
			sag.£sagtp.movel("AT");
			sag.£saggr.movel(Specials.BLANKS);
		} else {
			sag.£sags1.movel(v9assar.get().a$stat, true);
			sag.£sags2.movel(ufmt3.w$stat, true);
		}
		sag.£sag();
		// On success, sag returns the value, description and live field; on failure, its return
		// code becomes the message, with indicators 66 and 67 set.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			ufmt3.w$stat.movel(sag.£sagou);
			ufmt3.w£stat.movel(sag.£sagds);
			ufmt3.w$live.movel(sag.£sagli);
		}
		if (qRPJ.qIN.get(36).eq(Specials.ON))
			qRPJ.qIN.get(10).eval(Specials.ON);
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			dms.£dmsme.movel(sag.£sagrc);
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			qRPJ.qIN.get(67).eval(Specials.ON);
		}
		// The live field is described through table "B£W00", without any error indicator of its
		// own.
		if (ufmt3.w$live.ne(Specials.BLANKS)) {
			ritst.movel("B£W00");
			ritel.movel(ufmt3.w$live, true);
			£ritsm();
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£live.movel(ritds);
		}
		// Set earlier only when the "V9C" entry has a nonblank t$tpes; the class and parameter for
		// the decode come from that entry.
		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			dec.£deccd.movel(ufmt3.w$esec, true);
			dec.£dectp.movel(v9cDs.t$tpes, true);
			dec.£decpa.movel(v9cDs.t$paes, true);
			dec.£decr1.movel("S");
			dec.£decr2.movel("S");
			dec.£decr3.movel("A");
			dec.£dec();
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w$esec.movel(dec.£deccd);
			ufmt3.w£esec.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£esec.movel(dec.£decde);
			ufmt3.wçesec.movel(dec.£decin);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(70).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON)) {
			dec.£deccd.movel(ufmt3.w$luog, true);
			dec.£dectp.movel(v9cDs.t$tplg, true);
			dec.£decpa.movel(v9cDs.t$palg, true);
			dec.£decr1.movel("S");
			dec.£decr2.movel("S");
			dec.£decr3.movel("A");
			dec.£dec();
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w$luog.movel(dec.£deccd);
			ufmt3.w£luog.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£luog.movel(dec.£decde);
			ufmt3.wçluog.movel(dec.£decin);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(72).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		}
		// The header proposal and bucDs are reset; indicator 44 comes on only when the "B§C" entry
		// yields a proposal, either its own t$intc or, for t$pgmc "*OGG", the £decin of a decode
		// with a blank code.
		ufmt3.wçparf.move(Specials.BLANKS);
		bucDs.move(Specials.BLANKS);
		qRPJ.qIN.get(44).eval(Specials.OFF);
		if (ufmt3.w$freq.ne(Specials.BLANKS)) {
			rites.£ritst.movel("B§C", true);
			rites.£ritel.movel(ufmt3.w$freq, true);
			rites.£rites();
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w$freq.movel(rites.£ritel);
			ufmt3.w£freq.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£freq.movel(rites.£ritds);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				bucDs.movel(rites.£ritli);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			} else if (bucDs.t$intc.ne(Specials.BLANKS)) {
				// *
				// * Proposta di intestazione dal tipo e pgm di archiviazione
				ufmt3.wçparf.movel(bucDs.t$intc);
			}

			else if (bucDs.t$pgmc.eq("*OGG")) {
				dec.£deccd.movel(Specials.BLANKS, true);
				dec.£dectp.movel(bucDs.t$tpac, true);
				dec.£decpa.movel(bucDs.t$parc, true);
				dec.£decr1.movel("S");
				dec.£decr2.movel("S");
				dec.£decr3.movel("A");
				dec.£dec();
				ufmt3.wçparf.movel(dec.£decin);
			}
			if ((ufmt3.wçparf.ne(Specials.BLANKS)))
				qRPJ.qIN.get(44).eval(Specials.ON);
		}
		// The value "**" skips the check; otherwise a failed decode or a blank value sets 74.
		if (qRPJ.qIN.get(44).eq(Specials.ON) && ufmt3.w$parf.ne("**")) {
			dec.£deccd.movel(ufmt3.w$parf, true);
			dec.£dectp.movel(bucDs.t$tpac, true);
			dec.£decpa.movel(bucDs.t$parc, true);
			dec.£decr1.movel("S");
			dec.£decr2.movel("S");
			dec.£decr3.movel("A");
			dec.£dec();
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w$parf.movel(dec.£deccd);
			ufmt3.w£parf.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£parf.movel(dec.£decde);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON) || ufmt3.w$parf.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(74).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		}
		// Same scheme as the frequency block, using table "V9S", v9sDs, indicator 45 and error 76.
		ufmt3.wçparc.move(Specials.BLANKS);
		v9sDs.move(Specials.BLANKS);
		qRPJ.qIN.get(45).eval(Specials.OFF);
		if (ufmt3.w$cond.ne(Specials.BLANKS)) {
			rites.£ritst.movel("V9S", true);
			rites.£ritel.movel(ufmt3.w$cond, true);
			rites.£rites();
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w$cond.movel(rites.£ritel);
			ufmt3.w£cond.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£cond.movel(rites.£ritds);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				v9sDs.movel(rites.£ritli);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(75).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			} else if (v9sDs.t$v9si.ne(Specials.BLANKS)) {
				// *
				// * Proposta di intestazione dal tipo e pgm di archiviazione
				ufmt3.wçparc.movel(v9sDs.t$v9si);
			}
			else if (v9sDs.t$v9sc.eq("*OGG")) {
				dec.£deccd.movel(Specials.BLANKS, true);
				dec.£dectp.movel(v9sDs.t$v9st, true);
				dec.£decpa.movel(v9sDs.t$v9sp, true);
				dec.£decr1.movel("S");
				dec.£decr2.movel("S");
				dec.£decr3.movel("A");
				dec.£dec();
				ufmt3.wçparc.movel(dec.£decin);
			}
			if (!ufmt3.wçparc.eq(Specials.BLANKS))
				qRPJ.qIN.get(45).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(45).eq(Specials.ON) && ufmt3.w$parc.ne("**")) {
			dec.£deccd.movel(ufmt3.w$parc, true);
			dec.£dectp.movel(v9sDs.t$v9st, true);
			dec.£decpa.movel(v9sDs.t$v9sp, true);
			dec.£decr1.movel("S");
			dec.£decr2.movel("S");
			dec.£decr3.movel("A");
			dec.£dec();
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w$parc.movel(dec.£deccd);
			ufmt3.w£parc.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£parc.movel(dec.£decde);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON) || (ufmt3.w$parc.eq(Specials.BLANKS))) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(76).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		}
		// * Unità di misura del tempo: conversione se cambiata
		if (!v9aa01dv.get().w$temp.eq(Specials.ZEROS) || !ufmt3.w$umtp.eq(Specials.ZEROS)) {
			dec.£deccd.movel(ufmt3.w$umtp, true);
			dec.£dectp.movel("TA", true);
			dec.£decpa.movel("UMS", true);
			dec.£decr1.movel("S");
			dec.£decr2.movel("S");
			dec.£decr3.movel("A");
			dec.£dec();
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w$umtp.movel(dec.£deccd);
			ufmt3.w£umtp.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				ufmt3.w£umtp.movel(dec.£decde);
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(73).eval(Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
			else {
				// Converts only when the unit changed and the time did not; for example, a time of
				// 2 shown in one unit and left at 2 after a unit change is converted by g09 into
				// the new unit. If both changed, the typed time is kept.
				if (wwumtp.ne(ufmt3.w$umtp) && wwtemp.eq(v9aa01dv.get().w$temp)) {
					g09.£g09fu.movel("CO", true);
					g09.£g09ui.movel(wwumtp, true);
					g09.£g09qi.eval(v9aa01dv.get().w$temp);
					g09.£g09ua.movel(ufmt3.w$umtp, true);
					g09.£g09();
					v9aa01dv.get().w$temp.eval(g09.£g09qa);
				}
				wwumtp.movel(ufmt3.w$umtp);
				wwtemp.eval(v9aa01dv.get().w$temp);
			}
		}
	}

	/**
	 * Calls g28 with "PI", the t$v9cp of the "V9C" entry and "GES"; the mode is "15" when the
	 * entry function is 14 or 15, and "12" otherwise.
	 */
	public void parimp() {
		g28.£g28cn.eval("PI");
		g28.£g28am.eval(v9cDs.t$v9cp);
		g28.£g28fu.eval("GES");
		if ($a.eq(14) || $a.eq(15)) {
			g28.£g28me.eval("15");
		} else {
			g28.£g28me.eval("12");
		}
		g28.£g28();
	}

	/**
	 * Copies the record into the screen. The stored time is converted from "SS" into the record's
	 * unit through g09, and the trackers are set so dec3 sees no unit change.
	 */
	public void mov3() {
		ufmt3.w$stat.movel(v9assar.get().a$stat);
		ufmt3.w$live.movel(v9assar.get().a$live);
		ufmt3.w$desc.movel(v9assar.get().a$desc);
		ufmt3.w$esec.movel(v9assar.get().a$esec);
		ufmt3.w$luog.movel(v9assar.get().a$luog);
		ufmt3.w$freq.movel(v9assar.get().a$freq);
		ufmt3.w$parf.movel(v9assar.get().a$parf);
		ufmt3.w$cond.movel(v9assar.get().a$cond);
		ufmt3.w$parc.movel(v9assar.get().a$parc);
		v9aa01dv.get().w$temp.eval(v9assar.get().a$temp);
		ufmt3.w$umtp.movel(v9assar.get().a$umtp);
		g09.£g09fu.movel("CO", true);
		g09.£g09ui.movel("SS", true);
		g09.£g09qi.eval(v9aa01dv.get().w$temp);
		g09.£g09ua.movel(ufmt3.w$umtp, true);
		g09.£g09();
		v9aa01dv.get().w$temp.eval(g09.£g09qa);
		wwumtp.movel(ufmt3.w$umtp);
		wwtemp.eval(v9aa01dv.get().w$temp);
		g28.£28a.get(1).eval(v9assar.get().a$cod1);
		g28.£28a.get(2).eval(v9assar.get().a$cod2);
		g28.£28a.get(3).eval(v9assar.get().a$cod3);
		g28.£28a.get(4).eval(v9assar.get().a$cod4);
		g28.£28a.get(5).eval(v9assar.get().a$cod5);
		g28.£28n.get(1).eval(v9assar.get().a$num1);
		g28.£28n.get(2).eval(v9assar.get().a$num2);
		g28.£28n.get(3).eval(v9assar.get().a$num3);
		g28.£28n.get(4).eval(v9assar.get().a$num4);
		g28.£28n.get(5).eval(v9assar.get().a$num5);
	}

	/**
	 * Rereads by key just before writing. When the key is missing, the record number is zeroed and
	 * the buffer cleared so a new record starts empty; then function 12 updates, 14 deletes, and
	 * 11 or 13 writes only when the key was not found.
	 */
	public void upd3() {
		v9assa0.chain(new QBufferedData[] { ufmt3.w$tip1, ufmt3.w$ogg1, ufmt3.w$tip2, ufmt3.w$ogg2,
				ufmt3.w$atti }, qRPJ.qIN.get(52));
		if (qRPJ.qIN.get(52).eq(Specials.ON)) {
			dsrn01.$nrr01.eval(Specials.ZEROS);
		}
		if (qRPJ.qIN.get(52).eq(Specials.OFF)) {
			v9assar.chain(dsrn01.$nrr01, qRPJ.qIN.get(52));
		}
		if (qRPJ.qIN.get(52).eq(Specials.ON)) {
			v9assar.clear();
		}

		// The buffer is filled from the screen except when deleting.
		if (qRPJ.qIN.get(14).eq(Specials.OFF)) {
			mor3();
		}

		if (qRPJ.qIN.get(52).eq(Specials.OFF) && qRPJ.qIN.get(12).eq(Specials.ON)) {
			v9assar.update();
		}

		if (qRPJ.qIN.get(52).eq(Specials.OFF) && qRPJ.qIN.get(14).eq(Specials.ON)) {
			v9assar.delete();
		}

		if ((qRPJ.qIN.get(52).eq(Specials.ON) && qRPJ.qIN.get(13).eq(Specials.ON))
				|| (qRPJ.qIN.get(52).eq(Specials.ON) && qRPJ.qIN.get(11).eq(Specials.ON))) {
			v9assar.write();
		}
		qRPJ.qLabel(TAG.G9UPD3);
	}

	/**
	 * Copies the screen into the record buffer. Each class and parameter pair is concatenated into
	 * one field, and the time is converted from the screen unit back to "SS", the reverse of mov3.
	 */
	public void mor3() {
		v9assar.get().a$tip1.movel(ufmt3.w$tip1);
		v9assar.get().a$tip2.movel(ufmt3.w$tip2);
		v9assar.get().a$ogg1.movel(ufmt3.w$ogg1);
		v9assar.get().a$ogg2.movel(ufmt3.w$ogg2);
		v9assar.get().a$atti.movel(ufmt3.w$atti);
		v9assar.get().a$stat.movel(ufmt3.w$stat);
		v9assar.get().a$live.movel(ufmt3.w$live);
		v9assar.get().a$desc.movel(ufmt3.w$desc);
		v9assar.get().a$tpes.cat(v9cDs.t$tpes, v9cDs.t$paes);
		v9assar.get().a$esec.movel(ufmt3.w$esec);
		v9assar.get().a$tplg.cat(v9cDs.t$tplg, v9cDs.t$palg);
		v9assar.get().a$luog.movel(ufmt3.w$luog);
		v9assar.get().a$freq.movel(ufmt3.w$freq);
		v9assar.get().a$parf.movel(ufmt3.w$parf);
		v9assar.get().a$cond.movel(ufmt3.w$cond);
		v9assar.get().a$parc.movel(ufmt3.w$parc);
		v9assar.get().a$temp.eval(v9aa01dv.get().w$temp);
		v9assar.get().a$umtp.movel(ufmt3.w$umtp);
		g09.£g09fu.movel("CO", true);
		g09.£g09ui.movel(ufmt3.w$umtp, true);
		g09.£g09qi.eval(v9aa01dv.get().w$temp);
		g09.£g09ua.movel("SS", true);
		g09.£g09();
		v9assar.get().a$temp.eval(g09.£g09qa);
		v9assar.get().a$cod1.eval(g28.£28a.get(1));
		v9assar.get().a$cod2.eval(g28.£28a.get(2));
		v9assar.get().a$cod3.eval(g28.£28a.get(3));
		v9assar.get().a$cod4.eval(g28.£28a.get(4));
		v9assar.get().a$cod5.eval(g28.£28a.get(5));
		v9assar.get().a$num1.eval(g28.£28n.get(1));
		v9assar.get().a$num2.eval(g28.£28n.get(2));
		v9assar.get().a$num3.eval(g28.£28n.get(3));
		v9assar.get().a$num4.eval(g28.£28n.get(4));
		v9assar.get().a$num5.eval(g28.£28n.get(5));
	}

	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V9AA01DV", true);
		uia.£uiads.£uialv.eval("01192219112016");
		// The display file is opened only for job type "I".
		if (mub.£inzds.£inzjt.eq("I"))
			v9aa01dv.open();
		dms.£dmsvs.movel("V");
	}

	/**
	 * Seeds the key from the parameters, blanks the return code, clears every indicator, and then
	 * turns on the one named by the function number; for example, 12 turns on indicator 12, which
	 * selects the update path in prd3 and upd3.
	 */
	public void imp1() {
		ufmt3.w$tip1.movel(u$tip1);
		ufmt3.w$ogg1.movel(u$ogg1);
		ufmt3.w$tip2.movel(u$tip2);
		ufmt3.w$ogg2.movel(u$ogg2);
		ufmt3.w$atti.movel(u$atti);
		u$rtc.movel(Specials.BLANK);
		££b£2l.move("1");
		dms.£dms7f.movel("INI", true);
		dms.£dmsc7();
		qRPJ.qIN.movea(Specials.OFF);
		// * Accende l'indicatore di funzione ricevuto
		if ($a.gt(0))
			qRPJ.qIN.get($a).movel(Specials.ON);
	}

	/**
	 * Builds 20 characters of "0" and moves them into the indicators from 60 on, turning 60-79
	 * off.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. With ££b£2j set to "1" the call reports its outcome in
	 * indicator 35; otherwise 35 is turned off first and the call does not set it.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS))
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		if (bua3.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);

			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Calls a lookup program chosen from ritma: blank gives "B£AR10 " with ritlc appended with no
	 * blank, and anything else gives "B£AR10A". The result flags become indicators 35 and 36.
	 */
	public void £ritsm() {
		// When ££atco is filled, empty ritam, ritco and ritdt take defaults from mub; ritam
		// otherwise falls back to £pdsnp.
		if (mub.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK))
				ritam.eval(mub.££ambi);
			if (ritco.eq(""))
				ritco.movel(mub.££cont);
			if (ritdt.eq(0))
				ritdt.movel(mub.££date);
		}

		if (ritam.eq(Specials.BLANK))
			ritam.eval(mub.£mu_£pds_1.£pdsnp);

		qRPJ.qIN.get(35).eval(Specials.OFF);

		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		ritpg.move(Specials.BLANKS);
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		}
		else {
			ritpg.movel("B£AR10A");
		}

		ind35.eval(0);
		ind36.eval(0);
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, ind35, ind36, ritma, ritrs, ritli, ritpa, ritlu,
				ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc, ritco and ritdt are reset after each call, so every later call derives them
		// again.
		ritlc.movel(Specials.BLANKS);

		qRPJ.qIN.get(35).move(ind35);
		qRPJ.qIN.get(36).move(ind36);

		ritco.clear();
		ritdt.clear();
	}

	/**
	 * The called program name is "B£AR80" followed by rsslc; ritst carries the code in and ritds
	 * its description out.
	 */
	public void £ritss() {
		rsspg.cat("B£AR80", rsslc, 0, true);
		qRPJ.qCall(rsspg.s(), new QData[] { ritst, ritds, rsIn35, rsIn36, ritre });
		if (rsIn35.eq("1"))
			qRPJ.qIN.get(35).eval(Specials.ON);
		else
			qRPJ.qIN.get(35).eval(Specials.OFF);

		if (rsIn36.eq("1"))
			qRPJ.qIN.get(36).eval(Specials.ON);
		else
			qRPJ.qIN.get(36).eval(Specials.OFF);
		rsslc.movel(rsslc);
	}

	/**
	 * Calls B£P004 with "INF", "LCK" and the message id, and returns its one-character flag as an
	 * indicator; the flag starts off so an unchanged flag reads as off.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter function;
		@DataDef(length = 10)
		private QCharacter message;
		@DataDef(length = 5)
		private QCharacter msg;
		@DataDef(length = 1)
		private QCharacter flag;

		public QIndicator qExec(String s) {
			function.eval("INF");
			message.eval("LCK");
			msg.eval(s);
			flag.eval(Specials.OFF);
			qRPJ.qCall("B£P004", new QData[] { function, message, msg, flag });
			return qRPJ.qCast(flag);
		}
	}

	// Data structures classes
	public static class V9C$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The overlays tile positions 1-49 of the entry copied from £ritli; for example, t$temp
		 * takes the 11 bytes 28-38, just before t$umtp at 39-40.
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$tpat;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$tpes;

		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$paes;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$tplg;

		@DataDef(length = 10)
		@Overlay(position = 18)
		public QCharacter t$palg;

		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 28)
		public QDecimal t$temp;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$umtp;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v9cs;

		@DataDef(length = 6)
		@Overlay(position = 44)
		public QCharacter t$v9cp;
	}

	/**
	 * Filled from the "V9T" lookup; dec3 reads t$live and defaults it to "2" under function 11 or
	 * 13.
	 */
	public static class V9T$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$live;

		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter t$tnum;
	}

	/**
	 * Its t$tpac and t$parc give the class and parameter for decoding w$parf, and they also travel
	 * through the UIA round trip.
	 */
	public static class Buc7C$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$bçcm;

		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter t$bçcp;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$pgmc;

		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter t$tpac;

		@DataDef(length = 10)
		@Overlay(position = 53)
		public QCharacter t$parc;

		@DataDef(length = 15)
		@Overlay(position = 63)
		public QCharacter t$intc;
	}

	/**
	 * Same layout as Buc7C$DS, positions 1-77, read by the "V9S" block of dec3.
	 */
	public static class V9S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$v9sm;

		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter t$v9sl;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$v9sc;

		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter t$v9st;

		@DataDef(length = 10)
		@Overlay(position = 53)
		public QCharacter t$v9sp;

		@DataDef(length = 15)
		@Overlay(position = 63)
		public QCharacter t$v9si;
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Four-byte integer at position 397: the record number that v9assar chains on.
	 */
	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	/**
	 * The field order defines the flat layout that the UIA path copies into £uiad1 and back.
	 */
	public static class ua3UFMT3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 12)
		public QCharacter w$tip1;

		@DataDef(length = 30)
		public QCharacter w£tip1;

		@DataDef(length = 15)
		public QCharacter wçogg1;

		@DataDef(length = 15)
		public QCharacter w$ogg1;

		@DataDef(length = 35)
		public QCharacter w£ogg1;

		@DataDef(length = 12)
		public QCharacter w$tip2;

		@DataDef(length = 30)
		public QCharacter w£tip2;

		@DataDef(length = 15)
		public QCharacter wçogg2;

		@DataDef(length = 15)
		public QCharacter w$ogg2;

		@DataDef(length = 35)
		public QCharacter w£ogg2;

		@DataDef(length = 5)
		public QCharacter w$atti;

		@DataDef(length = 35)
		public QCharacter w£atti;

		@DataDef(length = 2)
		public QCharacter w$stat;

		@DataDef(length = 30)
		public QCharacter w£stat;

		@DataDef(length = 1)
		public QCharacter w$live;

		@DataDef(length = 30)
		public QCharacter w£live;

		@DataDef(length = 30)
		public QCharacter w$desc;

		@DataDef(length = 12)
		public QCharacter wçesec;

		@DataDef(length = 15)
		public QCharacter w$esec;

		@DataDef(length = 30)
		public QCharacter w£esec;

		@DataDef(length = 12)
		public QCharacter wçluog;

		@DataDef(length = 15)
		public QCharacter w$luog;

		@DataDef(length = 30)
		public QCharacter w£luog;

		@DataDef(length = 10)
		public QCharacter w$freq;

		@DataDef(length = 30)
		public QCharacter w£freq;

		@DataDef(length = 15)
		public QCharacter wçparf;

		@DataDef(length = 15)
		public QCharacter w$parf;

		@DataDef(length = 30)
		public QCharacter w£parf;

		@DataDef(length = 10)
		public QCharacter w$cond;

		@DataDef(length = 30)
		public QCharacter w£cond;

		@DataDef(length = 15)
		public QCharacter wçparc;

		@DataDef(length = 15)
		public QCharacter w$parc;

		@DataDef(length = 30)
		public QCharacter w£parc;

		/**
		 * Mirror of the display's w$temp, used only for the UIA round trip.
		 */
		@DataDef(precision = 15, scale = 5)
		public QDecimal w$temp00;

		@DataDef(length = 2)
		public QCharacter w$umtp;

		@DataDef(length = 30)
		public QCharacter w£umtp;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Pass-through slots for the split types and the class and parameter fields, loaded before
		 * EXFMT and read back after it.
		 */
		@DataDef(length = 15)
		public QCharacter w1tip100;

		@DataDef(length = 15)
		public QCharacter w2tip100;

		@DataDef(length = 15)
		public QCharacter w1tip200;

		@DataDef(length = 15)
		public QCharacter w2tip200;

		@DataDef(length = 2)
		public QCharacter t$tpes00;

		@DataDef(length = 10)
		public QCharacter t$paes00;

		@DataDef(length = 2)
		public QCharacter t$tplg00;

		@DataDef(length = 10)
		public QCharacter t$palg00;

		@DataDef(length = 2)
		public QCharacter t$tpac00;

		@DataDef(length = 10)
		public QCharacter t$parc00;

		@DataDef(length = 2)
		public QCharacter t$v9st00;

		@DataDef(length = 10)
		public QCharacter t$v9sp00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

}
