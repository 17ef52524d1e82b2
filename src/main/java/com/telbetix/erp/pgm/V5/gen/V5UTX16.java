/*
 * Scans document records from V5TDOC0F and lists, through the G18 output module, each document
 * whose reference text is longer than 20 characters, provided its TCDF/CODF pair passes a date
 * check done by program V5FT00. _main opens the list with ig18, runs the scan in elbv5, then keeps
 * re-invoking G18 with function PRE. eg18 is the one place G18 is called and turns F03/F12 into
 * G9MAIN and F05 into G0MAIN. Every caller checks gotoLabel afterwards and stops on a non-blank
 * value. Progress messages go through the program named in programMessage, and £iniztr can replace
 * the txt captions.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5UTX16")
public class V5UTX16 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	protected ua3MUB											muModule;
	@Inject
	private RPJProgramSupport								qRPJ;
	@Inject
	private RPJDisplaySupport								qDSP;
	@Inject
	private ua3Bua3													bModule;
	@Inject
	private ua3Aua3B													aModule;
	@Inject
	private ua3SQLD													sqld;
	@Inject
	private ua3FUN									funModule;
	@Inject
	private ua3BRI													bri;
	@Inject
	private ua3BR														br;
	@Inject
	private ua3ATR												atrModule;
	@Inject
	private ua3G18												g18Module;
	@Inject
	private ua3KEY													key;
	@Inject
	private ua3RITES												rites;

	/**
	 * Jump targets for qLabel/qJump: G0MAIN rebuilds the list from scratch, G9MAIN skips to the
	 * end where INLR is set.
	 */
	public enum TAG {
		G0MAIN, G9MAIN
	}

	/**
	 * Fixed-position layout over a 100-byte buffer; positions 16–23, 31, 36–38 and 65–100 belong
	 * to no named field.
	 */
	public static class GMC$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter						t$gmcp;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter						t$gmca;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter						t$gmct;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter						t$gmcq;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter						t$gmc1;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter						t$gmc2;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter						t$gmc3;
		@DataDef(length = 4)
		@Overlay(position = 27)
		public QCharacter						t$gmcc;
		@DataDef(length = 2)
		@Overlay(position = 32)
		public QCharacter						tgmci1;
		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter						tgmci2;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter						t$gmcm;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter						t$gmcf;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter						t$gmcu;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter						t$gmcw;
		@DataDef(length = 5)
		@Overlay(position = 50)
		public QCharacter						t$gmcz;
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter						t$gmcv;
		@DataDef(length = 6)
		@Overlay(position = 56)
		public QCharacter						t$gmci;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter						t$gmcn;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter						t$gmcr;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter						t$gmcb;

	}

	public static class GMR$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter						t$gmra;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter						t$gmrb;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter						t$gmrc;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter						t$gmrd;

	}

	public static class V50$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter						t$v50a;
		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter						t$v50b;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter						t$v50c;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter						t$v50d;
		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter						t$v50e;
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter						t$v50f;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter						t$v50g;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter						t$v50h;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter						t$v50i;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter						t$v50l;
		@DataDef(length = 5)
		@Overlay(position = 60)
		public QCharacter						t$v50m;

	}

	/**
	 * Passed as the third parameter of the V5FT00 call; t$v5aq and t$v5ar are decimal views at
	 * positions 10 and 24 inside the same character buffer.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter						t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter						t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter						t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal							t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter						t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter						t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter						t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter						t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter						t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter						t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal							t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter						t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter						t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter						t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter						t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter						t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter						t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter						t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter						t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter						t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter						t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter						t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter						t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter						t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter						t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter						t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter						t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter						t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter						t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter						t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter						t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter						t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter						t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter						t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter						t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter						t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter						t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter						t1v5ac;

	}

	/**
	 * Filled by V5FT00 for the current TCDF/CODF pair; elbv5 reads bri51idpa and bri51datp to
	 * decide whether documents of that pair may be listed.
	 */
	public static class ua3BRIua351DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter						bri51idpa;
		@DataDef(length = 17)
		public QCharacter						bri51eori;
		@DataDef(precision = 8)
		public QDecimal							bri51datp;
		@DataDef(length = 20)
		public QCharacter						bri51focg;
		@DataDef(length = 1)
		public QCharacter						bri51bopa;
		@DataDef(length = 15)
		public QCharacter						bri51idpr;
		@DataDef(length = 256)
		public QCharacter						bri51pecf;
	}

	@DataDef(length = 100)
	private GMC$DS		gmcDs;
	@DataDef(length = 100)
	private GMR$DS		gmrDs;
	@DataDef(length = 100)
	private V50$DS		v50Ds;
	@DataDef(length = 100)
	private V5A$DS		v5aDs;
	@DataDef(length = 512, initialized = true)
	private ua3BRIua351DS	bri51Ds;
	@DataDef(length = 10, value = "V5UTX16   ")
	private QCharacter			programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter			sourceName;
	/**
	 * Captions are used only by index: 1 list title, 2 G18 input slot 5, 3 heading, 4 and 5 labels
	 * on each listed line, 6 total label, 7 progress prefix. £iniztr may overwrite them, so their
	 * order must stay fixed.
	 */
	@DataDef(dimension = 100, length = 100, values = { "VERIFICA RIFERIMENTO PA", "Testo", "Verifica riferinento sui documenti (V5TDOC0F)", "Documento:", "Riferimento:", "Numero di segnalazioni trovate:", "Numero di documenti letti:" })
	private QArray<QCharacter>	txt;
	/**
	 * Counts listed documents only, not documents read; printed in the closing total with edit
	 * code 1.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal						docCount;

	/**
	 * Holds the current row, reloaded from the SQL cursor's returned record on each pass of the
	 * scan.
	 */
	private V5TDOC0F						v5tdoc;

	/**
	 * Outcome of the V5FT00 check for the current pair; OFF suppresses listing for every following
	 * record until the pair changes.
	 */
	@DataDef(length = 1)
	private QCharacter					clpaFlag;

	/**
	 * Key of the last checked pair. Because the query sorts by T§TCDF, T§CODF, comparing against
	 * it calls V5FT00 once per pair instead of once per document.
	 */
	@DataDef(length = 15)
	private QCharacter					codf;

	@DataDef(length = 3)
	private QCharacter					tcdfKey;

	@DataDef(length = 4)
	private QCharacter					caus;
	/**
	 * Written only by eg18; blank means carry on, G0MAIN or G9MAIN means the caller must stop and
	 * jump.
	 */
	@DataDef(length = 10)
	private QCharacter					gotoLabel;
	@DataDef(precision = 9, packed = true)
	private QDecimal						recordCount;
	@DataDef(length = 10)
	private QCharacter					statusCode;
	@DataDef(length = 240)
	private QCharacter					messageText;
	@DataDef(precision = 11, packed = true)
	private QDecimal						docIndex;

	@DataDef(length = 10)
	private QCharacter					funz;

	@DataDef(length = 10)
	private QCharacter					meto;
	@DataDef(length = 8)
	private QCharacter					data;
	@DataDef(length = 5)
	private QCharacter					regi;
	@DataDef(length = 10)
	private QCharacter					para;
	@DataDef(length = 7)
	private QCharacter					mess;
	@DataDef(length = 10)
	private QCharacter					file;
	@DataDef(length = 1)
	private QCharacter					indicator35;
	@DataDef(length = 10)
	private QCharacter					programMessage;
	@DataDef(precision = 11, packed = true)
	private QDecimal						loopIndex;

	@Main
	public void _main() {
		gotoLabel.clear();

		// Restart point: F05 in any G18 call jumps back here, and gotoLabel is cleared again so
		// the new pass does not inherit the jump.
		qRPJ.qLabel(TAG.G0MAIN);
		gotoLabel.clear();
		ig18();
		if (gotoLabel.eq("G0MAIN")) {
			qRPJ.qJump(TAG.G0MAIN);
		} else if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		elbv5();
		if (gotoLabel.eq("G0MAIN")) {
			qRPJ.qJump(TAG.G0MAIN);
		} else if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// After the scan, G18 is called with PRE repeatedly, which keeps the list active until
		// F03/F12 end the program or F05 restarts it.
		loopIndex.eval(1);
		while (qRPJ.qRunnable()) {
			g18Module.£g18fu.eval("PRE");
			g18Module.£g18me.eval("");
			eg18();

			if (gotoLabel.eq("G0MAIN")) {
				qRPJ.qJump(TAG.G0MAIN);
				break;
			}
			if (gotoLabel.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			}

			loopIndex.plus(1);

		}
		qRPJ.qLabel(TAG.G9MAIN);

		// Setting INLR ends the program once _main returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Opens the G18 list in mode C, title from txt(1) and txt(2) in input slot 5; the early return
	 * leaves gotoLabel set for _main to act on.
	 */
	public void ig18() {
		g18Module.£g18fu.eval("INZ");
		g18Module.£g18me.eval("");
		g18Module.£g18mo.eval("C");
		g18Module.£18i.get(1).eval((QString) txt.get(1));
		g18Module.£18i.get(5).eval((QString) txt.get(2));
		eg18();
		if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	};

	public void elbv5() {
		funModule.£fund1.clear();
		// Heading line prefixed by attribute £atrpu(2); fund1 is cleared first so the line carries
		// no document object.
		g18Module.£g18ri.eval(((atrModule.£atrpu.get(2))).s() + txt.get(3).qTrim().s());
		g18Module.£g18fu.eval("WRI");
		g18Module.£g18me.eval("");
		g18Module.£g18cr.eval("1");
		eg18();
		if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		recordCount.eval(0);
		// Initial progress message with a count of 0; edit code Z suppresses leading zeros.
		messageText.eval(txt.get(7).qTrim().s() + qRPJ.qEditc(recordCount, "Z").s());
		statusCode.eval("STS");
		qRPJ.qCall(programMessage.s(), new QData[] {statusCode, messageText}, qRPJ.qIN.get(51));
		docCount.eval(0);
		sqld.£sqld_funfu.eval("OPEN");
		sqld.£sqld_funme.eval("NAM");
		// Only rows with T§LIVE below '8'; the ORDER BY keeps equal TCDF/CODF pairs adjacent,
		// which the per-pair check relies on.
		sqld.£sqldstring.eval("SELECT * FROM V5TDOC0F WHERE T§LIVE < '8' ORDER BY T§TCDF, T§CODF");
		sqld.£sqld();
		docIndex.eval(1);
		while (qRPJ.qRunnable()) {
			sqld.£sqld_funfu.eval("POS");
			sqld.£sqld_funme.eval("NEXT");
			sqld.£sqld();
			// The SQL error area's indicator 35 ends the scan after the positioning call.
			if (sqld.£sqld_error.£sqld35.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			sqld.£sqld_funfu.eval("RETREC");
			sqld.£sqld_funme.eval("DS");
			sqld.£sqld();
			v5tdoc.eval(sqld.£sqldstring);
			recordCount.eval(recordCount.l() + 1);
			// progress message every 500 documents read
			if (qRPJ.qBox(500 * qRPJ.qBox(recordCount.l() / 500.0).qInt().i()).eq(recordCount.l())) {
				messageText.eval(txt.get(7).qTrim().s() + qRPJ.qEditc(recordCount, "Z").s());
				statusCode.eval("STS");
				qRPJ.qCall(programMessage.s(), new QData[] {statusCode, messageText}, qRPJ.qIN.get(51));
			}

			// A new pair starts ON and is re-checked; later records of the same pair reuse
			// clpaFlag without calling V5FT00.
			if (codf.ne(v5tdoc.tçcodf) || tcdfKey.ne(v5tdoc.tçtcdf)) {
				codf.eval(v5tdoc.tçcodf);
				tcdfKey.eval(v5tdoc.tçtcdf);
				clpaFlag.eval(RPJProgramSupport.Specials.ON);
				funz.eval("GET");
				meto.eval("£51");
				data.eval(RPJProgramSupport.Specials.BLANKS);
				caus.eval(RPJProgramSupport.Specials.BLANKS);
				regi.eval(RPJProgramSupport.Specials.BLANKS);
				para.eval(RPJProgramSupport.Specials.BLANKS);
				mess.eval(RPJProgramSupport.Specials.BLANKS);
				file.eval(RPJProgramSupport.Specials.BLANKS);
				indicator35.eval(RPJProgramSupport.Specials.OFF);
				// GET with method £51; the other parameters are blanked and indicator35 set OFF
				// before the call, and bri51Ds comes back with the result.
				qRPJ.qCall("V5FT00",
						new QData[] {funz, meto, v5aDs, v5tdoc, data, bri51Ds, caus, regi, para, mess, file,
								indicator35});
				// && binds tighter than ||, so the pair fails if bri51idpa is blank, or bri51datp
				// is later than tçdfat when tçdfat is non-zero, or later than tçdtin when tçdfat
				// is zero. Example: datp 5, dfat 0, dtin 3 fails on the third branch; datp 5, dfat
				// 7 passes.
				if (bri51Ds.bri51idpa.eq("") || bri51Ds.bri51datp.gt(v5tdoc.tçdfat) && v5tdoc.tçdfat.ne(0)
						|| bri51Ds.bri51datp.gt(v5tdoc.tçdtin) && v5tdoc.tçdfat.eq(0)) {
					clpaFlag.eval(RPJProgramSupport.Specials.OFF);
				}
			}

			// Trailing blanks are trimmed before measuring, so a 25-character field holding 18
			// characters and blanks is not listed.
			if (!clpaFlag.eq(RPJProgramSupport.Specials.OFF) && v5tdoc.tçoraq.qTrimr().qLen().gt(20)) {
				docCount.eval(docCount.i() + 1);
				// Attaches a DO object keyed by document type and number to the listed line.
				funModule.£fund1.£funk1.clear();
				funModule.£fund1.£funt1.eval("DO");
				funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
				funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
				g18Module.£g18ri.eval(txt.get(4).qTrim().s() + v5tdoc.tçtdoc.s() + v5tdoc.tçndoc.s() + " "
						+ txt.get(5).qTrim().s() + " " + v5tdoc.tçoraq.s());
				g18Module.£g18fu.eval("WRI");
				g18Module.£g18me.eval("");
				g18Module.£g18cr.eval("");
				// Cleared right before eg18 so that only a key pressed during this write can stop
				// the scan.
				gotoLabel.clear();
				eg18();
				// Returning here skips the closing total line, and _main then acts on gotoLabel.
				if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}

			docIndex.plus(1);

		}
		// Closing line with attribute £atrpu(5): total caption and docCount.
		funModule.£fund1.clear();
		g18Module.£g18ri.eval(((atrModule.£atrpu.get(5))).s() + txt.get(6).qTrim().s() + " "
				+ qRPJ.qEditc(docCount, "1").s());
		g18Module.£g18fu.eval("WRI");
		g18Module.£g18me.eval("");
		g18Module.£g18cr.eval("1");
		eg18();
		if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	};

	/**
	 * Any other key leaves gotoLabel unchanged, so callers clear it before calling when a previous
	 * value must not carry over.
	 */
	public void eg18() {
		g18Module.£g18();
		if (g18Module.£g18cm.eq(key.£f03.byteValue()) || g18Module.£g18cm.eq(key.£f12.byteValue())) {
			gotoLabel.eval("G9MAIN");
		} else if (g18Module.£g18cm.eq(key.£f05.byteValue())) {
			gotoLabel.eval("G0MAIN");
		}

	};

	public void £g18sr() {

	};

	/**
	 * Fills programMessage, which elbv5 calls for progress messages, and reads table V50 element
	 * "*" into v50Ds. When £b£2i is non-blank, the captions are replaced first.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		programMessage.cat("B£DMSG1C", "L", true);
		atrModule.£atrc();

		rites.£ritst.eval("V50");
		rites.£ritel.eval("*");
		rites.£rites();
		// Indicator 35 from £rites selects the outcome: ON clears v50Ds, OFF loads £ritli
		// left-aligned into it.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v50Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v50Ds.movel(rites.£ritli);
		}
	};

	/**
	 * Calls £a£b with function TRA for object type OJ*PGM named programName, passing £b£2i, txt
	 * and its element count. The returned array is copied back into txt, so every later caption
	 * comes from this result.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	};

}
