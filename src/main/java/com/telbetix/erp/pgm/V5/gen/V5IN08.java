/*
 * Lists the documents of one document type for one entity and lets the user choose one or move
 * through them. `_main` trims the incoming code, loads settings and the V5D table element through
 * `imp1`, and resolves the entity code through the ifcon module. It then enters the S1MAIN loop:
 * `inz1` sets up the g18 list and calls `lnb`, which reads v5tdocr by document type, client type
 * and entity code and writes one list row per record. The reply keys are checked by `g18key`,
 * which stores "S1MAIN" (rebuild the list) or "S9MAIN" (end) in `gotoLabel`. Each caller returns
 * early while that value is set, so it reaches `_main`, which acts on it. Indicator 40 carries a
 * positioning request from one pass to the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN08")
public class V5IN08 extends RPJProgram {
	
	// label di partizione
	public static enum TAG {
		/**
		 * S1MAIN marks the restart point of the list loop in `_main` and S9MAIN its end, reached
		 * through `qJump`.
		 */
		S9MAIN, G9LNB,
		S1MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3IFCON ifconModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3CRI criModule;

	/**
	 * Read in `lnb` with a three-part key (document type, client type, entity code), plus a fourth
	 * part when positioning.
	 */
	protected transient QKSDataSet<V5TDOC9L> v5tdocr;

	@DataDef(length = 10, value = "V5IN08    ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	/**
	 * `txt(1)` and `txt(2)` are list titles, `txt(3)` to `txt(8)` are column headings, and
	 * `txt(9)` is the prompt shown when the entity code is not found; `£iniztr` can replace all of
	 * them.
	 */
	@DataDef(dimension = 10, length = 80, values = {
			"Ricerca Estesa per riferimento esterno", // txt(1)
			"Lista per Ente/Riferimento esterno", // txt(2)
			"Nr. doc. Riferimento", // txt(3)
			"Dt.Rif.", // txt(4)
			"N.doc.", // txt(5)
			"Dt.doc.", // txt(6)
			"Desc.Ente Intest.", // txt(7)
			"Desc.Modello", // txt(8)
			"Codice Ente ERRATO.... vuoi andare in lista ?" // txt(9)
	})
	private QArray<QCharacter> txt;

	/**
	 * List actions passed to g18: option 05 and the "X" choice that `£g18sr` reacts to.
	 */
	@DataDef(dimension = 5, length = 50, values = {
			"05=Visualizzaz. Dettaglio          ES  V5DO15X   D", // azi(1)
			"X =Scelta documento                SC" // azi(2)
	})
	private QArray<QCharacter> azi;

	/**
	 * Command key legend passed as a whole array to `£18k`.
	 */
	@DataDef(dimension = 5, length = 50, values = {
			"F05=Rivisualizzazione" // key(1)
	})
	private QArray<QCharacter> key;

	private BRENTI0F brenti;

	/**
	 * Holds the V5D table element for the document type, copied from `£ritli` in `imp1`; `t$v5d2`
	 * is used as the client type in keys and lookups, and `t$v5ds` builds the dec parameter.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Carries "S1MAIN" or "S9MAIN" from `g18key` up through `rigg18`, `lnb` and `inz1` to `_main`;
	 * blank means carry on.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * Being one character long, it receives only the first character of `code`, which decides how
	 * the entity is resolved.
	 */
	@DataDef(length = 1)
	private QCharacter flag;

	/**
	 * Set to 1 before the read loop and increased once for every record read, including records
	 * skipped for a blank reference.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	@DataDef(length = 30)
	private QCharacter savedTime;

	@DataDef(length = 10)
	private QCharacter savedDate;

	@DataDef(length = 10)
	private QCharacter savedDocNumber;

	@DataDef(length = 10)
	private QCharacter savedDocDate;

	@DataDef(length = 20)
	private QCharacter savedDesc;

	@DataDef(length = 20)
	private QCharacter savedModel;

	/**
	 * Loaded in `imp1` from the "B£DEC0" setting and passed to every dec lookup as `£decr3`.
	 */
	@DataDef(length = 1)
	private QCharacter decRef3;

	/**
	 * Entity code taken from `brenti.eçcrag` after a successful ifcon lookup; blanked in `imp1`,
	 * so it stays blank if every lookup fails.
	 */
	@DataDef(length = 15)
	private QCharacter entityCode;

	/**
	 * Positioning value typed in the list (`£g18po`); it is used as the fourth key part only while
	 * indicator 40 is on.
	 */
	@DataDef(length = 30)
	private QCharacter refNumber;

	@DataDef(precision = 3, packed = true)
	private QDecimal counter;

	@DataDef(length = 35)
	private QCharacter docTypeDescription;

	@DataDef(length = 30)
	private QCharacter savedRefNumber;

	@DataDef(length = 10)
	private QCharacter savedRefDate;

	@DataDef(length = 10)
	private QCharacter savedDocNumberAlt;

	/**
	 * Intermediate eight-character field that `i_inizi` uses to cut `code` down.
	 */
	@DataDef(length = 8)
	private QCharacter tmpCode8;

	@DataDef(length = 15)
	private QCharacter tmpCode15;

	@DataDef(length = 3)
	private QCharacter typeCode;

	@DataDef(length = 15)
	private QCharacter code;

	@DataDef(length = 1)
	private QCharacter returnCode;

	@DataDef(length = 3)
	private QCharacter keyDocType;

	@DataDef(length = 3)
	private QCharacter keyClientType;

	@DataDef(length = 15)
	private QCharacter keyClientCode;

	/**
	 * Fourth key part: either the positioning value or blank, the latter when `lnb` skips past
	 * records with a blank reference.
	 */
	@DataDef(length = 30)
	private QCharacter keyTime;

	/**
	 * Fixed layout of the 85-byte V5D element; each field overlays the bytes that start at its
	 * `position`.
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
		// Entry parameters in call order; `code` can be rewritten by `£g18sr` with the chosen
		// document number.
		return new QData[] { typeCode, code, returnCode };
	}

	@Main
	public void _main() {
		// Cleared first so a value left from an earlier call cannot trigger a jump.
		gotoLabel.clear();
		this.i_inizi();
		this.imp1();
		// A blank code is turned into "!" so it takes the same lookup path as an explicit "!" or
		// "?".
		this.flag.movel(this.code);
		if (this.flag.eq(" ")) {
			this.code.movel("!");
			this.flag.movel("!");
		}
		// A real code is looked up directly; if indicator 35 comes back on, meaning the lookup
		// failed, the user is asked whether to go to the list instead.
		if (!this.flag.eq("!") && !this.flag.eq("?")) {
			this.ifconModule.£$co02.movel(this.v5dDs.t$v5d2, true);
			this.ifconModule.£$co01.movel(this.code, true);
			this.ifconModule.£ifcon();
			if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				this.entityCode.movel(this.brenti.eçcrag, true);
			} else {
				// Asks for confirmation with the `txt(9)` message; only an "F06" reply goes on,
				// repeating the lookup with "!". Any other reply jumps to S9MAIN, which ends the
				// run without showing a list.
				this.dmsModule.£dmsaz.movel("1");
				this.dmsModule.£dmsti.movel("CONF");
				this.dmsModule.£dmste.movel(this.txt.get(9));
				this.dmsModule.£dmsg();
				if (this.dmsModule.£dmsrc.eq("F06")) {
					this.ifconModule.£$co02.movel(this.v5dDs.t$v5d2, true);
					this.ifconModule.£$co01.movel("!", true);
					this.ifconModule.£ifcon();
					if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						this.entityCode.movel(this.brenti.eçcrag, true);
					}
				} else {
					this.qRPJ.qJump(TAG.S9MAIN);
				}
			}
		} else {
			// For "!" or "?" the code is passed to ifcon unchanged; the entity code is taken only
			// when indicator 35 is off.
			this.ifconModule.£$co02.movel(this.v5dDs.t$v5d2, true);
			this.ifconModule.£$co01.movel(this.code, true);
			this.ifconModule.£ifcon();
			if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				this.entityCode.movel(this.brenti.eçcrag, true);
			}
		}
		// Restart point: F05 or a positioning value in `g18key` brings control back here to
		// rebuild the list.
		this.qRPJ.qLabel(TAG.S1MAIN);
		this.gotoLabel.clear();
		this.inz1();
		// `inz1` returns with `gotoLabel` set by `g18key`; S1MAIN rebuilds the list and S9MAIN
		// ends.
		if (this.gotoLabel.eq("S1MAIN")) {
			this.qRPJ.qJump(TAG.S1MAIN);
		} else if (this.gotoLabel.eq("S9MAIN")) {
			this.qRPJ.qJump(TAG.S9MAIN);
		}
		this.qRPJ.qLabel(TAG.S9MAIN);
	}

	public void lnb() {
		// Builds the read key: the document type parameter, the client type from the V5D element,
		// and the resolved entity code.
		this.keyDocType.movel(this.typeCode);
		this.keyClientType.movel(this.v5dDs.t$v5d2);
		this.keyClientCode.movel(this.entityCode);
		// Indicator 40 is set only by `g18key` when a positioning value was typed. With it on,
		// reading starts at the first record whose fourth key part is at least `refNumber`; with
		// it off, reading starts at the beginning of the three-part key group.
		if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			this.keyTime.movel(this.refNumber);
		}
		if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			this.v5tdocr.setll(new QBufferedData[] { this.keyDocType, this.keyClientType, this.keyClientCode, this.keyTime });
		}
		if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5tdocr.setll(new QBufferedData[] { this.keyDocType, this.keyClientType, this.keyClientCode });
		}
		this.rowCounter.eval(1);
		while (this.qRPJ.qRunnable()) {
			// `reade` matches only the first three key parts, so positioning sets the starting
			// point without filtering; indicator 51 turning on ends the loop.
			this.v5tdocr.reade(new QBufferedData[] { this.keyDocType, this.keyClientType, this.keyClientCode },
					this.qRPJ.qIN.get(51));
			if (this.qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// A record with a blank `tçoraq` is not listed: `setgt` with a blank fourth part moves
			// past the records keyed that way instead of reading them one at a time.
			if (this.v5tdocr.get().tçoraq.eq("")) {
				this.keyTime.eval("");
				this.v5tdocr.setgt(new QBufferedData[] { this.keyDocType, this.keyClientType, this.keyClientCode, this.keyTime });
			} else {
				this.savedTime.movel(this.v5tdocr.get().tçoraq, true);
				// Both record dates are converted from *YYMD to *DMYY with "/" separators through
				// da8, and the result is read back from `£da8oa` each time.
				this.da8Module.£da8in.eval(this.v5tdocr.get().tçdoaq);
				this.da8Module.£da8if.movel("*YYMD", true);
				this.da8Module.£da8of.movel("*DMYY", true);
				this.da8Module.£da8sp.movel("/", true);
				this.da8Module.£da8a1.movel("CTE", true);
				this.da8Module.£da8();
				this.savedDate.movel(this.da8Module.£da8oa, true);
				this.savedDocNumber.movel(this.v5tdocr.get().tçndoc, true);
				this.da8Module.£da8in.eval(this.v5tdocr.get().tçdtdo);
				this.da8Module.£da8if.movel("*YYMD", true);
				this.da8Module.£da8of.movel("*DMYY", true);
				this.da8Module.£da8sp.movel("/", true);
				this.da8Module.£da8a1.movel("CTE", true);
				this.da8Module.£da8();
				this.savedDocDate.movel(this.da8Module.£da8oa, true);
				// Blanked before the lookup, so an entity that ifcon does not find shows an empty
				// description.
				this.savedDesc.movel(RPJProgramSupport.Specials.BLANKS);
				this.ifconModule.£$co02.movel(this.v5dDs.t$v5d2, true);
				this.ifconModule.£$co01.movel(this.entityCode, true);
				this.ifconModule.£ifcon();
				if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					this.savedDesc.movel(this.ifconModule.£$co03, true);
				}
				// Model description lookup: the code `tçtmod`, type "TA", and parameter "V5A"
				// joined directly to `t$v5ds`.
				this.decModule.£deccd.movel(this.v5tdocr.get().tçtmod, true);
				this.decModule.£dectp.movel("TA", true);
				this.decModule.£decpa.cat("V5A", this.v5dDs.t$v5ds, 0, true);
				this.decModule.£decr3.movel(this.decRef3, true);
				this.decModule.£dec();
				if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					this.savedModel.movel(this.decModule.£decde, true);
				}
				// Row text joins the attribute strings `£atrpu(7)` to `£atrpu(9)` with the
				// reference, the dates, the document number and the two descriptions.
				this.g18Module.£g18ri.eval(
						new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(7).s())).append(" ")
								.append(this.savedTime.s()).append(" ").append(this.savedDate.s()).append(" ")
								.append(this.atrModule.£atrpu.get(8).s()).append(" ")
								.append(this.savedDocNumber.s()).append(" ").append(this.savedDocDate.s()).append("  ")
								.append(this.savedDesc.s()).append(" ").append(this.atrModule.£atrpu.get(9).s())
								.append(" ").append(this.savedModel.s()).toString());
				this.g18Module.£g18cr.eval(" ");
				// Attaches the object "DO" with the document type and number to the row; `£g18sr`
				// later reads the number back from `£funp1`.
				this.funModule.£fund1.£funt1.eval("DO");
				this.funModule.£fund1.£funk1.eval(this.v5tdocr.get().tçtdoc);
				this.funModule.£fund1.£funp1.eval(this.v5tdocr.get().tçndoc);
				this.gotoLabel.clear();
				// The reply is checked after every row write, so a command key returned during
				// writing stops the read loop and goes back to `_main`.
				this.rigg18();
				if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}
			this.rowCounter.plus(1);
		}
		// After the last record the list is presented ("PRE"), and `g18key` reads the user's
		// reply.
		this.g18Module.£g18fu.movel("PRE", true);
		this.g18Module.£g18me.clear();
		this.g18Module.£g18();
		this.gotoLabel.clear();
		this.g18key();
		if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		this.qRPJ.qLabel(TAG.G9LNB);
	}

	/**
	 * Must run before any ifcon call in `_main`, because those calls read `t$v5d2`, which is
	 * loaded here.
	 */
	public void imp1() {
		this.criModule.£cripg.movel("B£G18G");
		this.criModule.£crifu.movel("RITL");
		this.criModule.£cri();
		this.g18Module.£g18lc.movel(this.criModule.£crilc);
		this.criModule.£cripg.movel("B£DEC0");
		this.criModule.£crifu.movel("RITL");
		this.criModule.£cri();
		this.decRef3.movel(this.criModule.£crilc);
		this.entityCode.movel(RPJProgramSupport.Specials.BLANKS);
		this.refNumber.movel(RPJProgramSupport.Specials.BLANKS);
		// Turns all indicators off once per run; that leaves indicator 40 off, so the first list
		// starts at the beginning of the key group.
		this.qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		this.counter.eval(0);
		this.ritesModule.£ritst.movel("V5D", true);
		this.ritesModule.£ritel.movel(this.typeCode, true);
		this.ritesModule.£rites();
		// Indicator 35 off after `£rites` means the V5D element for `typeCode` was found;
		// otherwise `v5dDs` keeps its earlier content.
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.docTypeDescription.movel(this.ritesModule.£ritds, true);
		}
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5dDs.movel(this.ritesModule.£ritli);
		}
	}

	public void inz1() {
		this.g18Module.£g18fu.movel("INZ", true);
		this.g18Module.£g18me.clear();
		this.g18Module.£g18mo.clear();
		// Mode "EP" goes into the first two characters of `£g18mo`, and the rest stays cleared.
		this.g18Module.£g18mo.qSubst(1, 2).eval("EP");
		this.g18Module.£18d.get(1).movel(this.azi.get(1), true);
		this.g18Module.£18d.get(2).movel(this.azi.get(2), true);
		this.g18Module.£18k.movea(this.key);
		this.g18Module.£18i.get(1).movel(this.txt.get(1), true);
		this.g18Module.£18i.get(2).movel(this.txt.get(2), true);
		// The saved fields hold column headings here; `lnb` overwrites several of them with row
		// values.
		this.savedRefNumber.movel(this.txt.get(3), true);
		this.savedRefDate.movel(this.txt.get(4), true);
		this.savedDocNumberAlt.movel(this.txt.get(5), true);
		this.savedDocDate.movel(this.txt.get(6), true);
		this.savedDesc.movel(this.txt.get(7), true);
		this.savedModel.movel(this.txt.get(8), true);
		// Heading line built in the same order as the row line in `lnb`, starting with the
		// attribute string `£atrpu(1)`.
		this.g18Module.£18i.get(5).eval(
				new StringBuilder(String.valueOf(this.atrModule.£atrpu.get(1).s())).append(" ")
						.append(this.savedRefNumber.s()).append(" ").append(this.savedRefDate.s()).append("   ")
						.append(this.savedDocNumberAlt.s()).append(" ").append(this.savedDocDate.s()).append("  ")
						.append(this.savedDesc.s()).append("   ").append(this.savedModel.s()).toString());
		this.g18Module.£g18();
		this.gotoLabel.clear();
		this.lnb();
		if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	public void rigg18() {
		this.g18Module.£g18fu.movel("WRI", true);
		this.g18Module.£g18me.clear();
		this.g18Module.£g18();
		this.gotoLabel.clear();
		this.g18key();
		if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Function keys are checked before the positioning value, so F03, F05 or F12 take effect even
	 * when something was typed. F05 returns without touching indicator 40, so a refresh keeps the
	 * last positioning. Any other reply with a blank positioning field turns 40 off.
	 */
	public void g18key() {
		if (this.g18Module.£g18cm.eq(this.keyModule.£f05.byteValue())) {
			this.gotoLabel.eval("S1MAIN");
			return;
		}
		if (this.g18Module.£g18cm.eq(this.keyModule.£f12.byteValue())) {
			this.gotoLabel.eval("S9MAIN");
			return;
		}
		if (this.g18Module.£g18cm.eq(this.keyModule.£f03.byteValue())) {
			this.gotoLabel.eval("S9MAIN");
			return;
		}
		if (this.g18Module.£g18po.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Stores the typed value and turns indicator 40 on, so the rebuilt list starts from
			// that reference.
			this.refNumber.movel(this.g18Module.£g18po);
			this.qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			this.gotoLabel.eval("S1MAIN");
			return;
		}
		this.qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
	}

	public void £g18sr() {
		// Only the choice "X", in either of its two column positions, selects a document; any
		// other action is ignored here.
		if (!this.g18Module.£g18az.eq("X ") && !this.g18Module.£g18az.eq(" X")) {
			return;
		}
		// Returns the document number from `£funp1` to the caller through the `code` parameter,
		// then ends the run through S9MAIN.
		this.code.eval(this.funModule.£fund1.£funp1);
		this.gotoLabel.eval("S9MAIN");
	}

	public void i_inizi() {
		// Cuts `code` to its first eight characters: for example "ABCDEFGHIJ" becomes "ABCDEFGH"
		// followed by blanks in the 15-character field.
		this.tmpCode8.movel(this.code, true);
		this.tmpCode15.movel(this.tmpCode8, true);
		this.code.movel(this.tmpCode15, true);
	}

	public void £inizi() {
		// Translation runs only when `££b£2i` is not blank; `£atrc` is called in every case.
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}
		this.atrModule.£atrc();
	}

	public void £iniztr() {
		// Each of the three calls sends one array (`txt`, `azi`, `key`) and its element count
		// through the shared `£a£bio` buffer and copies the result back. The buffer is reused by
		// the next call, so loading and copying back must stay paired around each call.
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.txt);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.txt));
		this.aModule.£a£b();
		this.txt.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		this.aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.azi);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.azi));
		this.aModule.£a£b();
		this.azi.eval(this.aModule.£a£bio);
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		this.aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.key);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.key));
		this.aModule.£a£b();
		this.key.eval(this.aModule.£a£bio);
	}

}
