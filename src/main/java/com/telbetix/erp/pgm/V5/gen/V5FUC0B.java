/*
 * Reads document records keyed by xtdoc, xndoc and xnrig, or a header keyed by xtdoc and xndoc,
 * and returns to the caller one record image plus two 198-character strings built by external
 * routines. _main first normalizes the option block through imp1, then dispatches on xfunz to
 * dest, orig or test. Each of these has an INZ method that locates the data and an SCA method that
 * hands out a record. Each may build strings through a program located by £g25, then pass them to
 * the g37 module, whose output replaces them. Any missing record, exhausted key range or unknown
 * method sets xerro to "1" and sends control to the G9MAIN label.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Working fields are instance state, so primo and the file positions left by INZ reach later SCA
 * calls only while the same instance serves those calls.
 */
@Program(name = "V5FUC0B")
public class V5FUC0B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G37 g37Module;
	@Inject
	private ua3FUN functionModule;

	/**
	 * v5rdoc0 is read by chain on the full three-part key in orig, v5rdoc1 is scanned with
	 * setll/reade in dest, and v5tdoc0 is chained on the two-part key in test.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	@FileDef(info = "dsrn00")
	protected transient QKSDataSet<V5RDOC8L> v5rdoc1;
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	@DataDef(length = 10, value = "V5FUC0B   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Record formats whose contents are copied into g25ds, the g37 record area and xdocu after a
	 * successful read.
	 */
	private V5RDOC0F v5rdoc;
	private V5TDOC0F v5tdoc;

	/**
	 * Output record image, cleared by imp1 on every call and filled only by an SCA method that
	 * reaches its end.
	 */
	@DataDef(length = 1700)
	private V5FUC0B.XDOCU xdocu;

	/**
	 * Untyped 1700-byte buffer that carries the current record to the exit program called by £g25.
	 */
	@DataDef(length = 1700)
	private QCharacter g25ds;
	/**
	 * Laid out by DSRN00 and tied to v5rdoc1 through the FileDef info name.
	 */
	private V5FUC0B.DSRN00 dsrn00;
	/**
	 * Raw 300-byte option block from the caller; imp1 turns it into xmdvt1, the only layout the
	 * routines read, and uses xmdvt2 only as a staging copy for format "2".
	 */
	@DataDef(length = 300)
	private V5FUC0B.XMDVTO xmdvto;
	@DataDef(length = 300)
	private V5FUC0B.XMDVT1 xmdvt1;
	@DataDef(length = 300)
	private V5FUC0B.XMDVT2 xmdvt2;

	@DataDef(length = 10)
	private QCharacter gotoTag;
	@DataDef(length = 10)
	private QCharacter xfunz;
	@DataDef(length = 10)
	private QCharacter xmeto;
	/**
	 * Caller's length value, forwarded unchanged as g25Lines and as the g37 length.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xlung;
	@DataDef(length = 198)
	private QCharacter xstri;
	@DataDef(length = 198)
	private QCharacter xstri1;
	@DataDef(length = 1)
	private QCharacter xerro;
	/**
	 * Blank after an INZ in orig or test, set to "1" by the next SCA, so only one SCA per INZ
	 * returns data there.
	 */
	@DataDef(length = 1)
	private QCharacter primo;
	/**
	 * Written only by £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPatch;

	@DataDef(length = 3)
	private QCharacter xtdoc;
	@DataDef(length = 10)
	private QCharacter xndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal xnrig;
	@DataDef(length = 10)
	private QCharacter g25Program;
	@DataDef(length = 10)
	private QCharacter g25Function;
	@DataDef(length = 10)
	private QCharacter g25Method;
	@DataDef(length = 1)
	private QCharacter g25Scope;
	@DataDef(precision = 3, packed = true)
	private QDecimal g25Lines;
	@DataDef(length = 198)
	private QCharacter g25Result1;
	@DataDef(length = 198)
	private QCharacter g25Result2;
	@DataDef(length = 7)
	private QCharacter g25Record;
	@DataDef(length = 10)
	private QCharacter g25File;

	public enum TAG {
		G9MAIN
	};

	/**
	 * Parameter order the caller must follow; xstri, xstri1, xdocu and xerro are outputs, and imp1
	 * resets them before any work.
	 */
	@Entry
	public QData[] _params() {

		return new QData[] { //
				xfunz, //
				xmeto, //
				xtdoc, //
				xndoc, //
				xnrig, //
				xlung, //
				xdocu, //
				xmdvto, //
				xstri, //
				xstri1, //
				xerro, //
		};
	}

	/**
	 * With an xfunz other than DES, ORI or TES, no routine runs and the caller gets blank strings,
	 * a cleared xdocu and a blank xerro.
	 */
	@Main
	public void _main() {

		// Cleared before imp1 and again before each routine, so a value left by an earlier call
		// cannot trigger the jump.
		gotoTag.clear();

		imp1();

		if (xfunz.eq("DES")) {
			gotoTag.clear();
			dest();
			// The label is the next statement, so the jump only ends processing after the routine
			// has already returned.
			if (gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		} else if (xfunz.eq("ORI")) {
			gotoTag.clear();
			orig();
			if (gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		} else if (xfunz.eq("TES")) {
			gotoTag.clear();
			test();
			if (gotoTag.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}

		qRPJ.qLabel(TAG.G9MAIN);

	};

	/**
	 * Converts the option block to the xmdvt1 layout. Format "2" (byte 200 of xmdvto) places dest
	 * and orig fields 12 bytes later, for example scda at 30 instead of 18, so they are copied
	 * field by field; any other value is taken as already in xmdvt1 layout.
	 */
	public void imp1() {

		if (xmdvto.x$mdvt.eq("2")) {

			xmdvt2.movel(xmdvto);
			// In format "2", x$test, x$scta and x$sctv are never copied and stay cleared, so
			// test() makes neither external call for that format.
			xmdvt1.clear();
			xmdvt1.x$scha.movel(xmdvt2.x2scha);
			xmdvt1.x$schv.movel(xmdvt2.x2schv);
			xmdvt1.x$note.movel(xmdvt2.x2note);
			xmdvt1.x$fore.movel(xmdvt2.x2fore);
			xmdvt1.x$ford.movel(xmdvt2.x2ford);
			xmdvt1.x$fors.movel(xmdvt2.x2fors);
			xmdvt1.x$fort.movel(xmdvt2.x2fort);
			xmdvt1.x$dest.movel(xmdvt2.x2dest);
			xmdvt1.x$scda.movel(xmdvt2.x2scda);
			xmdvt1.x$scdv.movel(xmdvt2.x2scdv);
			xmdvt1.x$orig.movel(xmdvt2.x2orig);
			xmdvt1.x$scoa.movel(xmdvt2.x2scoa);
			xmdvt1.x$scov.movel(xmdvt2.x2scov);
		} else {
			xmdvt2.clear();
			xmdvt1.movel(xmdvto);
		}

		// Outputs are reset on every call, so an SCA that fails returns blank strings rather than
		// the previous record's strings.
		xerro.movel(Specials.BLANKS);
		xstri.movel(Specials.BLANKS);
		xstri1.movel(Specials.BLANKS);
		xdocu.clear();

	};

	/**
	 * Scans every v5rdoc1 record matching the three key fields. INZ checks that at least one
	 * exists and builds the starting strings; each later SCA returns the next match until reade
	 * runs out.
	 */
	public void dest() {

		if (xmeto.eq("INZ")) {

			// Indicator 50 comes on when no record with an equal key follows the setll position.
			v5rdoc1.setll(new QBufferedData[] { xtdoc, xndoc, xnrig });
			v5rdoc1.reade(new QBufferedData[] { xtdoc, xndoc, xnrig }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON) || xtdoc.eq("")) {
				xerro.movel("1");
				gotoTag.eval(("G9MAIN"));
				return;
			}

			// Repositions before the first match again, so the first SCA reads the record that INZ
			// has just checked instead of skipping it.
			v5rdoc1.setll(new QBufferedData[] { xtdoc, xndoc, xnrig });
			// A blank scope code skips the exit-program step, and xstri/xstri1 stay blank unless
			// g37 fills them.
			if (xmdvt1.x$scda.ne(Specials.BLANKS)) {
				g25Function.movel("COSTESA", true);
				g25Method.movel("VI/A", true);
				g25Scope.movel(xmdvt1.x$scda, true);
				g25File.movel("V5RDOC0F", true);
				g25Lines.eval(xlung);
				g25ds.movel(v5rdoc);

				£g25();

				xstri.movel(g25Result1);
				xstri1.movel(g25Result2);
			}

			// Runs after the £g25 step and receives its two strings as input, so when both codes
			// are set the g37 results are what the caller gets.
			if (xmdvt1.x$scdv.ne(Specials.BLANKS)) {
				g37Module.£g37r1.movel(xstri, true);
				g37Module.£g37r2.movel(xstri1, true);
				g37Module.£g37fu.movel("INI", true);
				g37Module.£g37me.movel("COMDX", true);

				g37Module.£g37ds.£g37tm.movel(xmdvt1.x$scdv, true);
				// Type "DR" here and in orig, "DO" in test, which works on the header file.
				functionModule.£fund1.£funt1.movel("DR", true);
				functionModule.£fund1.£funp1.movel(xtdoc, true);
				g37Module.£g37ds.£g37ls.eval(xlung);
				g37Module.£g37lc.movel("A", true);

				g37Module.£g37();

				xstri.movel(g37Module.£g37r1);
				xstri1.movel(g37Module.£g37r2);
			}

		} else if (xmeto.eq("SCA")) {

			// No setll here: each SCA continues from where the previous INZ or SCA left the file.
			v5rdoc1.reade(new QBufferedData[] { xtdoc, xndoc, xnrig }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON) || xtdoc.eq("")) {
				xerro.movel("1");
				gotoTag.eval(("G9MAIN"));
				return;
			}

			if (xmdvt1.x$scda.ne(Specials.BLANKS)) {
				g25ds.movel(v5rdoc);
				g25Function.movel("COSRIGA", true);
				g25Method.movel("VI", true);
				g25Scope.movel(xmdvt1.x$scda, true);
				g25File.movel("V5RDOC0F", true);
				g25Lines.eval(xlung);

				£g25();

				xstri.movel(g25Result1);
				xstri1.movel(g25Result2);
			}

			if (xmdvt1.x$scdv.ne(Specials.BLANKS)) {
				// Only the first string goes through g37 here, so xstri1 keeps the second result
				// from £g25, or blanks.
				g37Module.£g37r1.movel(xstri);
				g37Module.£g37fu.movel("CAL", true);
				g37Module.£g37me.movel("DET", true);
				functionModule.£fund1.£funnr.clear();
				g37Module.£g37rc.movel(v5rdoc);
				g37Module.£g37lc.movel("A", true);

				g37Module.£g37();

				xstri.movel(g37Module.£g37r1);
			}

			xdocu.movel(v5rdoc);

		} else {
			xerro.movel("1");
			gotoTag.eval(("G9MAIN"));
			return;
		}

	};

	/**
	 * Reads the record named by the caller's key, then the record that record points to through
	 * its rçtdor/rçndor/rçnrir fields, and builds the strings for that second record.
	 */
	public void orig() {

		if (xmeto.eq("INZ")) {

			primo.movel(Specials.BLANKS);

			v5rdoc0.chain(new QBufferedData[] { xtdoc, xndoc, xnrig }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				xerro.movel("1");
				gotoTag.eval(("G9MAIN"));
				return;
			}

			// The key comes from the fields of the record just read, so this chain must follow the
			// first; if either read fails, the call ends with xerro set.
			v5rdoc0.chain(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				xerro.movel("1");
				gotoTag.eval(("G9MAIN"));
				return;
			}

			if (xmdvt1.x$scoa.ne(Specials.BLANKS)) {
				g25Function.movel("COSTESA", true);
				g25Method.movel("VI/A", true);
				g25Scope.movel(xmdvt1.x$scoa, true);
				g25File.movel("V5RDOC0F", true);
				g25Lines.eval(xlung);
				g25ds.movel(v5rdoc);

				£g25();

				xstri.movel(g25Result1);
				xstri1.movel(g25Result2);
			}

			if (xmdvt1.x$scov.ne(Specials.BLANKS)) {
				g37Module.£g37r1.movel(xstri, true);
				g37Module.£g37r2.movel(xstri1, true);
				g37Module.£g37fu.movel("INI", true);
				g37Module.£g37me.movel("COMDX", true);

				g37Module.£g37ds.£g37tm.movel(xmdvt1.x$scov, true);
				functionModule.£fund1.£funt1.movel("DR", true);
				functionModule.£fund1.£funp1.movel(xtdoc, true);
				g37Module.£g37ds.£g37ls.eval(xlung);
				g37Module.£g37lc.movel("A", true);

				g37Module.£g37();

				xstri.movel(g37Module.£g37r1);
				xstri1.movel(g37Module.£g37r2);
			}

		} else if (xmeto.eq("SCA") && primo.eq(Specials.BLANKS)) {

			if (xmdvt1.x$scoa.ne(Specials.BLANKS)) {
				g25ds.movel(v5rdoc);
				g25Function.movel("COSRIGA", true);
				g25Method.movel("VI", true);
				g25Scope.movel(xmdvt1.x$scoa, true);
				g25File.movel("V5RDOC0F", true);
				g25Lines.eval(xlung);

				£g25();

				xstri.movel(g25Result1);
				xstri1.movel(g25Result2);
			}

			if (xmdvt1.x$scov.ne(Specials.BLANKS)) {
				g37Module.£g37r1.movel(xstri);
				g37Module.£g37fu.movel("CAL", true);
				g37Module.£g37me.movel("DET", true);
				functionModule.£fund1.£funnr.clear();
				g37Module.£g37rc.movel(v5rdoc);
				g37Module.£g37lc.movel("A", true);

				g37Module.£g37();

				xstri.movel(g37Module.£g37r1);
			}

			xdocu.movel(v5rdoc);
			// Blocks repeat SCA calls until the next INZ clears primo.
			primo.movel("1");

		} else {
			xerro.movel("1");
			gotoTag.eval(("G9MAIN"));
			return;
		}

	};

	/**
	 * Same one-shot INZ/SCA pattern as orig, against the header file keyed by type and number
	 * only, using the x$scta/x$sctv codes.
	 */
	public void test() {

		if (xmeto.eq("INZ")) {

			primo.movel(Specials.BLANKS);

			v5tdoc0.chain(new QBufferedData[] { xtdoc, xndoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				xerro.movel("1");
				gotoTag.eval(("G9MAIN"));
				return;
			}

			if (xmdvt1.x$scta.ne(Specials.BLANKS)) {
				g25Function.movel("COSTESA", true);
				g25Method.movel("VI/A", true);
				g25Scope.movel(xmdvt1.x$scta, true);
				g25File.movel("V5TDOC0F", true);
				g25Lines.eval(xlung);
				g25ds.movel(v5tdoc);

				£g25();

				xstri.movel(g25Result1);
				xstri1.movel(g25Result2);
			}

			if (xmdvt1.x$sctv.ne(Specials.BLANKS)) {
				g37Module.£g37r1.movel(xstri, true);
				g37Module.£g37r2.movel(xstri1, true);
				g37Module.£g37fu.movel("INI", true);
				g37Module.£g37me.movel("COMDX", true);

				g37Module.£g37ds.£g37tm.movel(xmdvt1.x$sctv, true);
				functionModule.£fund1.£funt1.movel("DO", true);
				functionModule.£fund1.£funp1.movel(xtdoc, true);
				g37Module.£g37ds.£g37ls.eval(xlung);
				g37Module.£g37lc.movel("A", true);

				g37Module.£g37();

				xstri.movel(g37Module.£g37r1);
				xstri1.movel(g37Module.£g37r2);
			}

		} else if (xmeto.eq("SCA") && primo.eq(Specials.BLANKS)) {

			if (xmdvt1.x$scta.ne(Specials.BLANKS)) {
				g25ds.movel(v5tdoc);
				g25Function.movel("COSRIGA", true);
				g25Method.movel("VI", true);
				g25Scope.movel(xmdvt1.x$scta, true);
				g25File.movel("V5TDOC0F", true);
				g25Lines.eval(xlung);

				£g25();

				xstri.movel(g25Result1);
				xstri1.movel(g25Result2);
			}

			if (xmdvt1.x$sctv.ne(Specials.BLANKS)) {
				g37Module.£g37r1.movel(xstri);
				g37Module.£g37fu.movel("CAL", true);
				g37Module.£g37me.movel("DET", true);
				functionModule.£fund1.£funnr.clear();
				g37Module.£g37rc.movel(v5tdoc);
				g37Module.£g37lc.movel("A", true);

				g37Module.£g37();

				xstri.movel(g37Module.£g37r1);
			}

			xdocu.movel(v5tdoc);
			primo.movel("1");

		} else {
			xerro.movel("1");
			gotoTag.eval(("G9MAIN"));
			return;
		}

	}

	/**
	 * Sets dmsRelease to "04.00" and blanks dmsPatch; no other method shown calls it.
	 */
	public void £inizi() {

		dmsRelease.movel("04.00", true);
		dmsPatch.movel(Specials.BLANKS, true);
	}

	/**
	 * Calls the exit program chosen by file name and scope, passing the function, method, scope,
	 * length and record buffer, and reading back two result strings.
	 */
	public void £g25() {

		// exit program name: <file>_<scope> for scopes U..Z, otherwise <file>_I
		if (g25Scope.ge("U") && g25Scope.le("Z")) {
			// For example, file V5RDOC0F with scope "V" gives V5RDOC0F_V, while scope "A" gives
			// V5RDOC0F_I.
			g25Program.cat(g25File, "_", 0, true);
			g25Program.cat(g25Scope, 0);
		} else {
			g25Program.cat(g25File, "_I", 0, true);
		}

		// When ££b£2j is "1", the platform's error-indicator form of the call sets indicator 37.
		// Otherwise call errors surface as exceptions and are mapped by hand below.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			qRPJ.qCall(g25Program.s(), //
					new QData[] { g25Function, g25Method, g25Scope, g25Lines, g25ds, g25Result1, g25Result2, g25Record }, //
					qRPJ.qIN.get(37));
		} else {

			// Set off first so that indicator 37 is on afterward only if this call itself fails
			// with the one message handled below.
			qRPJ.qIN.get(37).eval(Specials.OFF);

			try {
				qRPJ.qCall(g25Program.s(), //
						new QData[] { g25Function, g25Method, g25Scope, g25Lines, g25ds, g25Result1, g25Result2, g25Record });

			} catch (OperatingSystemMessageException e) {
				// Only message "00211" is absorbed, by turning indicator 37 on; any other message
				// propagates to the caller of _main.
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(Specials.ON);
					return;
				default:
					throw e;
				}
			}

		}
	};

	/**
	 * Three views of the same 1700 bytes, all starting at position 1 and differing only in length.
	 */
	public static class XDOCU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1700)
		public QCharacter xxxxxx;
		@Overlay(name = "xxxxxx", position = 1)
		@DataDef(length = 1366)
		public QCharacter xxxxxr;
		@Overlay(name = "xxxxxx", position = 1)
		@DataDef(length = 1675)
		public QCharacter xxxxxt;
	}

	/**
	 * Gives access to the 4-byte integer at position 397 of the area named by v5rdoc1's FileDef
	 * info.
	 */
	public static class DSRN00 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr00;
	}

	/**
	 * Only the format byte at position 200 is mapped; imp1 moves the rest as a whole.
	 */
	public static class XMDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 200)
		@DataDef(length = 1)
		public QCharacter x$mdvt;
	}

	/**
	 * Normalized option layout. Each block is a one-byte field followed by a one-byte scope code
	 * and a ten-byte code: dest at 17–28, orig at 29–40 and test at 41–52.
	 */
	public static class XMDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter x$scha;
		@Overlay(position = 2)
		@DataDef(length = 10)
		public QCharacter x$schv;
		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter x$note;
		@Overlay(position = 13)
		@DataDef(length = 1)
		public QCharacter x$fore;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter x$ford;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter x$fors;
		@Overlay(position = 16)
		@DataDef(length = 1)
		public QCharacter x$fort;
		@Overlay(position = 17)
		@DataDef(length = 1)
		public QCharacter x$dest;
		@Overlay(position = 18)
		@DataDef(length = 1)
		public QCharacter x$scda;
		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter x$scdv;
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter x$orig;
		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter x$scoa;
		@Overlay(position = 31)
		@DataDef(length = 10)
		public QCharacter x$scov;
		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter x$test;
		@Overlay(position = 42)
		@DataDef(length = 1)
		public QCharacter x$scta;
		@Overlay(position = 43)
		@DataDef(length = 10)
		public QCharacter x$sctv;

	}

	/**
	 * Format "2" layout, with an extra block at 17–28 that imp1 never copies, dest and orig moved
	 * 12 bytes later, and no test block.
	 */
	public static class XMDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter x2scha;
		@Overlay(position = 2)
		@DataDef(length = 10)
		public QCharacter x2schv;
		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter x2note;
		@Overlay(position = 13)
		@DataDef(length = 1)
		public QCharacter x2fore;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter x2ford;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter x2fors;
		@Overlay(position = 16)
		@DataDef(length = 1)
		public QCharacter x2fort;
		@Overlay(position = 17)
		@DataDef(length = 1)
		public QCharacter x2righ;
		@Overlay(position = 18)
		@DataDef(length = 1)
		public QCharacter x2scra;
		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter x2scrv;
		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter x2dest;
		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter x2scda;
		@Overlay(position = 31)
		@DataDef(length = 10)
		public QCharacter x2scdv;
		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter x2orig;
		@Overlay(position = 42)
		@DataDef(length = 1)
		public QCharacter x2scoa;
		@Overlay(position = 43)
		@DataDef(length = 10)
		public QCharacter x2scov;

	}

}
