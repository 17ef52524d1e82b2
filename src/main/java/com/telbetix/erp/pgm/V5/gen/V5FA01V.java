/*
 * Validates a document's linked CALF value and its bolla date for the VER function. _main blanks
 * the return code and copies the date parameter into a packed number. It calls ver only when the
 * function code is VER. ver reads the CALF value linked to the document's tçtcdf/tçcodf pair,
 * caching the pair so a repeat skips the read, then checks it by method code. ctrfis compares the
 * document's tçdbol with a limit date taken from the lc8 results or the g54 date. A failed check
 * leaves AMC0009 in the return code; a passed one leaves blanks.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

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

@Program(name = "V5FA01V")
public class V5FA01V extends RPJProgram {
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
	private ua3LC8 lc8Module;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3BRI briModule;
	@Inject
	private ua3BR brModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3G54 g54Module;

	@DataDef(length = 10, value = "V5FA01V   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Filled by £inizi from the V51 table entry. Only t$v51q is read here: when it is blank,
	 * ctrfis skips lc8 and uses the g54 date directly.
	 */
	@DataDef(length = 100)
	private V51$DS v51Record;

	/**
	 * Receives the description returned by the bri read; d$calf is the CALF value that the blank,
	 * 1 and 2 methods check.
	 */
	@DataDef(length = 200)
	private DSXFOR calfRecord;

	private V5TDOC0F v5tdoc;
	
	@DataDef(length = 10)
	private QCharacter funcCode;

	@DataDef(length = 10)
	private QCharacter methodCode;

	@DataDef(length = 8)
	private QCharacter dataDate;

	@DataDef(length = 15)
	private QCharacter calfValue;

	@DataDef(length = 7)
	private QCharacter returnCode;

	/**
	 * Numeric copy of dataDate set at the start of _main; ctrfis uses it as the lookup key and as
	 * the top of the lc8 range.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dataValue;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	/**
	 * prevTcdf and codeFol keep the last tçtcdf/tçcodf pair read by ver, so a later call with the
	 * same pair reuses calfRecord without calling bri again.
	 */
	@DataDef(length = 3)
	private QCharacter prevTcdf;

	@DataDef(length = 15)
	private QCharacter codeFol;

	/**
	 * calfFol and dataFol keep the CALF and date for which datBol was last computed; ctrfis
	 * rebuilds datBol only when either of them changes.
	 */
	@DataDef(length = 15)
	private QCharacter calfFol;

	@DataDef(precision = 8, packed = true)
	private QDecimal dataFol;

	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Counts passes of the backward scan in ctrfis, starting at 1 for the matched entry.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;

	/**
	 * Limit date compared with the document's tçdbol; 0 during the scan means no usable lc8 entry
	 * has been found yet.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal datBol;

	/**
	 * G9VER marks the end of ver; a qJump to it skips the remaining method branches.
	 */
	public enum TAG {
		G9VER
	};

	@Entry
	public QData[] _params() {
		// Parameter order expected from the caller: function, method, document record, date,
		// expected CALF value, and the 7-character return code that carries AMC0009 on failure.
		return new QData[] { this.funcCode, this.methodCode, this.v5tdoc, this.dataDate, this.calfValue, this.returnCode };
	}

	@Main
	public void _main() {
		// Blanked first so that a call passing every check, or one with a function other than VER,
		// returns blanks.
		this.returnCode.movel(RPJProgramSupport.Specials.BLANKS);
		this.dataValue.movel(this.dataDate);
		if (this.funcCode.eq("VER     "))
			ver();
	}

	public void £inizi() {

		// Data DMS
		this.dmsRelease.movel("01.00", true);
		this.dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);

		// Reads the V51 table entry with element *; indicator 35 on means no entry, so v51Record
		// is cleared and t$v51q is blank.
		this.ritesModule.£ritst.movel("V51", true);
		this.ritesModule.£ritel.movel("*", true);
		this.ritesModule.£rites();

		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			this.v51Record.clear();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.v51Record.movel(this.ritesModule.£ritli);
	}

	public void ver() {

		// Method 3 takes its value from an attribute, so the CALF read is skipped for it. For the
		// other methods, bri is called only when the pair differs from the cached one; two calls
		// with the same tçtcdf and tçcodf make one read.
		if (this.methodCode.ne("3"))
			if (this.v5tdoc.tçtcdf.ne(this.prevTcdf) || this.v5tdoc.tçcodf.ne(this.codeFol)) {
				// Leggo il campo CALF collegato
				this.briModule.bresco.sçtest.movel("\u00a308", true);
				this.briModule.bresco.sçcest.movel("*", true);
				this.briModule.bresco.sçtrag.eval(this.v5tdoc.tçtcdf);
				this.briModule.bresco.sçcrag.eval(this.v5tdoc.tçcodf);
				this.briModule.£brifu.movel("CHA", true);
				this.briModule.£brime.movel("0L", true);
				this.briModule.£brink.eval(4);
				this.briModule.£bri();

				// A failed read (indicator 35) blanks the description, so d$calf is blank and the
				// document counts as having no CALF.
				if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					this.briModule.bresco.sçdese.movel(RPJProgramSupport.Specials.BLANKS);

				// Valore CALF
				this.calfRecord.movel(this.briModule.bresco.sçdese);
				// The cache is updated even after a failed read, so the same pair keeps its blank
				// CALF without another read.
				this.prevTcdf.movel(this.v5tdoc.tçtcdf);
				this.codeFol.movel(this.v5tdoc.tçcodf);
			}

		// Blank method: the document must not have a CALF value.
		if (this.methodCode.eq(" "))
		{
			if (this.calfRecord.d$calf.ne(RPJProgramSupport.Specials.BLANKS))
				this.returnCode.movel("AMC0009");

		} else if (this.methodCode.eq("1"))
		{
			// Method 1 requires a CALF. A non-blank calfValue must also match it, while a blank
			// calfValue accepts any non-blank CALF and goes straight to the date check.
			if (this.calfRecord.d$calf.eq(RPJProgramSupport.Specials.BLANKS)
					|| (this.calfRecord.d$calf.ne(this.calfValue) && this.calfValue.ne(RPJProgramSupport.Specials.BLANKS)))
				this.returnCode.movel("AMC0009");
			else
				ctrfis();

		} else if (this.methodCode.eq("2"))
		{
			// Method 2: with no CALF there is nothing to check, so control jumps past the other
			// branches; otherwise only the date check runs.
			if (this.calfRecord.d$calf.eq(RPJProgramSupport.Specials.BLANKS))
				this.qRPJ.qJump(TAG.G9VER);
			else
				ctrfis();

		} else if (this.methodCode.eq("3"))
		{
			// Valore dall'attributo
			this.oavModule.£oavfu.eval("ATT");
			// Reads attribute J/G00 of the document identified by tçtdoc/tçndoc as of dataDate.
			this.oavModule.£oavme.eval("V");
			this.oavModule.£oavt1.eval("DO");
			this.oavModule.£oavp1.eval(this.v5tdoc.tçtdoc);
			this.oavModule.£oavc1.eval(this.v5tdoc.tçndoc);
			this.oavModule.£oavat.eval("J/G00");
			this.oavModule.£oavda.movel(this.dataDate);
			this.oavModule.£oav();

			// Error when the attribute read fails (indicator 35) or its value differs from
			// calfValue.
			if (this.qRPJ.qIN.get(35).b() || this.oavModule.£oavov.ne(this.calfValue))
				this.returnCode.movel("AMC0009");
		}

		// Target of the method-2 jump; every branch reaches this point.
		this.qRPJ.qLabel(TAG.G9VER);
	}

	public void ctrfis() {
		// Called on every pass because £g54dt is the fallback limit when no lc8 entry is usable.
		this.g54Module.£g54();

		// When neither CALF nor date changed since the last computation, the previous datBol is
		// reused for the final comparison.
		if (this.calfRecord.d$calf.ne(this.calfFol) || this.dataValue.ne(this.dataFol)) {
			this.calfFol.movel(this.calfRecord.d$calf);
			this.dataFol.eval(this.dataValue);
			if (this.v51Record.t$v51q.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.lc8Module.£lc8fu.movel(RPJProgramSupport.Specials.BLANKS);
				this.lc8Module.£lc8me.movel(RPJProgramSupport.Specials.BLANKS);
				// The range given to lc8 runs from dataValue minus 10000 up to dataValue; for
				// example, 50000 gives 40000 to 50000.
				this.lc8Module.£lc8mn.eval(this.dataValue);
				this.lc8Module.£lc8mn.minus(10000);
				this.lc8Module.£lc8mx.eval(this.dataValue);
				this.lc8Module.£lc8tr.movel(this.v51Record.t$v51q, true);
				this.lc8Module.£lc8cr.movel(this.calfRecord.d$calf, true);
				this.lc8Module.£lc8();
				// datBol starts at 0, so a scan that finds no positive total falls back to the g54
				// date below.
				this.datBol.eval(0);
				this.index.eval(1);
				// Searches q£d8 for dataValue starting at position 1; on a hit, indicator 50 is on
				// and the scan below starts from index.
				this.lc8Module.q£d8.qLookup(this.dataValue, this.index, this.qRPJ.qIN.get(50));
				if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					this.muCounter.eval(1);					
					while (qRPJ.qRunnable()) {
						// Walks backward from the match, loading the q£orar row numbered
						// q£no(index), and takes the q£d8 date of the first row with positive
						// q£htot. For example, a match at 3 with a zero total at 3 and a positive
						// one at 2 gives q£d8(2). The scan stops when index reaches 0.
						this.lc8Module.q£orar.get(this.lc8Module.q£no.get(this.index));
						if (this.lc8Module.q£orar.current().q£htot.gt(0)) {
							this.datBol.eval(this.lc8Module.q£d8.get(this.index));
							break;
						}

						this.index.minus(1);
						if (this.index.eq(0))
							break;

						this.muCounter.plus(1);											
					}				
				}

				// No match, or no positive total in the scanned rows: use the g54 date.
				if (this.datBol.eq(0))
					this.datBol.eval(this.g54Module.£g54dt);
			} else {
				this.datBol.eval(this.g54Module.£g54dt);
			}

		}

		// Controllo data bolla
		if (this.v5tdoc.tçdbol.gt(this.datBol))
			this.returnCode.movel("AMC0009");
	}

	/**
	 * A 100-character V51 table entry laid out by position; this program reads only t$v51q, which
	 * is 3 characters at position 54.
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
	 * Of the 200 characters, only the first 15 are mapped, as d$calf.
	 */
	public static class DSXFOR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter d$calf;
	}

}
