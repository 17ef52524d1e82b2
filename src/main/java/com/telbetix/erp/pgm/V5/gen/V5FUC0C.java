/*
 * Looks up document rows by document type XTDOC and number XNDOC in one of three keyed files,
 * picked by XFUNZ: "R" uses v5rdoc0, "F" uses v5rdocb and any other value uses v5rdoc2. _main runs
 * imp1 and then elbrig. imp1 blanks the outputs, copies $IN90 into indicator 90 and opens the
 * chosen file. elbrig either positions the file and checks that a qualifying row exists (XMETO
 * "INZ"), or returns the next qualifying row in XDOCU (XMETO "SCA"). Either way it can call exit
 * programs through £g25 and £G37, which fill XSTRI and XSTRI1. The read position left in the open
 * file is what links an INZ call to the SCA calls after it, and XERRO "1" reports that no row
 * qualified.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Callers invoke the program under this name, with the parameter list built by _params, and
 * execution then starts in _main.
 */
@Program(name = "V5FUC0C")
public class V5FUC0C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3G73 £G73;

	/**
	 * With userOpen set, the file is opened only by imp1, and only the one that XFUNZ selects, so
	 * the other two files are never touched in a call.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCBL> v5rdocb;

	@DataDef(length = 10, value = "V5FUC0C   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Record buffer of the document file. The range filters read its rçnrig, rçtpog, rçcdog and
	 * rçdtcc fields right after each reade, so they depend on the read leaving the row here. It is
	 * also what is copied to XDOCU, DSRECO and £g25ds.
	 */
	private V5RDOC0F v5rdoc;

	private V5TDOC0F v5tdoc;

	/**
	 * Copy of the current row, 4000 long, passed to the selection program PGPARZ so that it can
	 * judge the record.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	/**
	 * Output record for SCA. It is cleared on every call, so after an INZ call or a failed search
	 * the caller gets it empty.
	 */
	@DataDef(length = 1700)
	private XDOCU xdocu;

	/**
	 * Data area sent to the exit program. It holds either the whole read row (SCA) or a record
	 * that carries only the document type (INZ).
	 */
	@DataDef(length = 1700)
	private QCharacter £g25ds;

	private DSRN00 dsrn00;

	/**
	 * Caller options. Only x$scda and x$scdv are read here: a non-blank x$scda turns on the £g25
	 * exit call and a non-blank x$scdv turns on the £G37 call.
	 */
	@DataDef(length = 300)
	private XMDVTO xmdvto;

	/**
	 * Range bounds in pairs, with xi... as the low end and xf... as the high end. The filters use
	 * only xinrig/xfnrig, xicdog/xfcdog and xidtcc/xfdtcc from this structure.
	 */
	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	/**
	 * Jump flag. elbrig sets it to G9MAIN before each error return, and _main reads it to decide
	 * whether to jump to the label.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5fuc0c_goto;

	@DataDef(length = 10)
	private QCharacter xfunz;

	@DataDef(length = 10)
	private QCharacter xmeto;

	/**
	 * Length passed on to the exits as £g25ln and £g37ls. It is not used for any read.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xlung;

	/**
	 * A value of "1" switches on indicator 90, which enables both the range filters and the PGPARZ
	 * selection program. Any other value switches both off.
	 */
	@DataDef(length = 1)
	private QCharacter $in90;

	@DataDef(length = 198)
	private QCharacter xstri;

	@DataDef(length = 198)
	private QCharacter xstri1;

	/**
	 * Error output. imp1 blanks it, and elbrig sets it to "1" when it finds no qualifying row or
	 * the method is unknown.
	 */
	@DataDef(length = 1)
	private QCharacter xerro;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter subFunctionIndicator;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 3)
	private QCharacter xtdoc;

	@DataDef(length = 10)
	private QCharacter xndoc;

	/**
	 * Name of the selection program called by ctp1r. £inizi builds it as V5RDOC0F joined to _P
	 * with no blanks between them.
	 */
	@DataDef(length = 10)
	private QCharacter pgparz;

	@DataDef(length = 10)
	private QCharacter £g25pg;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	/**
	 * One-character suffix that chooses the exit program name in £g25, taken from xmdvto.x$scda.
	 */
	@DataDef(length = 1)
	private QCharacter £g25sc;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 7)
	private QCharacter £g25rc;

	@DataDef(length = 10)
	private QCharacter £g25fi;

	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		// Position in this array is the caller's parameter order, 17 entries in all. XDOCU, XSTRI,
		// XSTRI1 and XERRO are the values written back. The two £G73 fields are passed through to
		// PGPARZ only when ctp1r takes its first branch.
		QData[] params = { xfunz, xmeto, xtdoc, xndoc, xlung, xdocu, xmdvto, $in90, $padr1, $padr2, $padr3, $padr4,
				xstri, xstri1, xerro, £G73.$g73a, £G73.$g73n };
		return params;
	}

	@Main
	public void _main() {
		// The flag is cleared before each routine, so only a G9MAIN set inside elbrig can trigger
		// the jump.
		£mu_v5fuc0c_goto.clear();
		imp1();
		£mu_v5fuc0c_goto.clear();
		elbrig();
		// The label comes right after the jump, so a normal return and an error return both end at
		// the same point.
		if (£mu_v5fuc0c_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/* Resets the outputs, sets indicator 90 from $IN90 and opens the file chosen by XFUNZ */
	public void imp1() {
		// Outputs are blanked up front, so a failed or unknown request returns blank strings and
		// only XERRO is set.
		xerro.movel(RPJProgramSupport.Specials.BLANKS);
		xstri.movel(RPJProgramSupport.Specials.BLANKS);
		xstri1.movel(RPJProgramSupport.Specials.BLANKS);
		xdocu.clear();
		if ($in90.eq("1")) {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);
		}
		// Each branch checks qOpen first, so a file already open from an earlier call is reused
		// instead of being opened again.
		if (xfunz.eq("R")) {
			if (!qRPJ.qOpen(v5rdoc0).b()) {
				v5rdoc0.open();
			}
		} else {
			if (xfunz.eq("F")) {
				if (!qRPJ.qOpen(v5rdocb).b()) {
					v5rdocb.open();
				}
			} else {
				if (!qRPJ.qOpen(v5rdoc2).b()) {
					v5rdoc2.open();
				}
			}
		}
	}

	public void elbrig() {
		// Indicator 50 serves three purposes here: the reade end-of-key result, a filter
		// rejection, and the loop's "read again" condition.
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		if (xmeto.eq("INZ")) {
			if (xfunz.eq("R")) {
				// setll positions the file at the first key not lower than (XTDOC, XNDOC). The
				// reade calls that follow then return only rows with that exact key.
				v5rdoc0.setll(new QBufferedData[] { xtdoc, xndoc });
			} else {
				if (xfunz.eq("F")) {
					v5rdocb.setll(new QBufferedData[] { xtdoc, xndoc });
				} else {
					v5rdoc2.setll(new QBufferedData[] { xtdoc, xndoc });
				}
			}
			// 50 is forced on so the loop runs at least once. The loop ends with 50 off only when
			// a row has passed every check.
			qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
			// Range failures and end-of-key end the search with XERRO "1". A rejection by PGPARZ
			// (indicator 35) instead sets 50 on and sends control back to read the next row.
			while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				if (xfunz.eq("R")) {
					((QKSDataSet<?>) v5rdoc0).reade(new QBufferedData[] { xtdoc, xndoc }, qRPJ.qIN.get(50));
					// with selection active, a row number outside the requested range sets 50
					if ((!qRPJ.qIN.get(50).b() && qRPJ.qIN.get(90).b())) {
						// Applied only to the "R" file when indicator 90 is on. For example, with
						// xinrig 10 and xfnrig 20, a row with rçnrig 25 sets 50 and ends the
						// search with an error instead of skipping to the next row.
						if ((v5rdoc.rçnrig.lt($padr1.xinrig) || v5rdoc.rçnrig.gt($padr1.xfnrig))) {
							qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
						}
					}
				} else {
					if (xfunz.eq("F")) {
						((QKSDataSet<?>) v5rdocb).reade(new QBufferedData[] { xtdoc, xndoc }, qRPJ.qIN.get(50));
					} else {
						((QKSDataSet<?>) v5rdoc2).reade(new QBufferedData[] { xtdoc, xndoc }, qRPJ.qIN.get(50));
						// with selection active, object type, code and date are checked against their ranges
						if ((!qRPJ.qIN.get(50).b() && qRPJ.qIN.get(90).b())) {
							// Applies only to the v5rdoc2 file. The type must lie in
							// xitpog..xftpog. The code range is checked only when both type bounds
							// equal the row's type, and the date range only when the code bounds
							// also both equal the row's code. For example, with type bounds
							// "AAA".."ZZZ", codes and dates are not checked at all.
							if ((v5rdoc.rçtpog.lt($padr4.xitpog) || v5rdoc.rçtpog.gt($padr4.xftpog)
									|| (v5rdoc.rçtpog.eq($padr4.xitpog) && v5rdoc.rçtpog.eq($padr4.xftpog)
											&& (v5rdoc.rçcdog.lt($padr1.xicdog) || v5rdoc.rçcdog.gt($padr1.xfcdog)))
									|| (v5rdoc.rçtpog.eq($padr4.xitpog) && v5rdoc.rçtpog.eq($padr4.xftpog)
											&& v5rdoc.rçcdog.eq($padr1.xicdog) && v5rdoc.rçcdog.eq($padr1.xfcdog)
											&& (v5rdoc.rçdtcc.lt($padr1.xidtcc) || v5rdoc.rçdtcc.gt($padr1.xfdtcc))))) {
								qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
							}
						}
					}
				}
				// Reached both at end of key and on a filter rejection, and both return at once
				// with the error flag set.
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					xerro.movel("1");
					£mu_v5fuc0c_goto.eval("G9MAIN");
					return;
				}
				if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.ON)) {
					// The selection program runs only on rows that already passed the range
					// checks.
					ctp1r();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
					}
				}
			}
			// Positioning again at the same key undoes the reads made during the check. The first
			// SCA call after INZ then begins with the first row of the key instead of the one
			// after the row just found.
			if (xfunz.eq("R")) {
				v5rdoc0.setll(new QBufferedData[] { xtdoc, xndoc });
			} else {
				if (xfunz.eq("F")) {
					v5rdocb.setll(new QBufferedData[] { xtdoc, xndoc });
				} else {
					v5rdoc2.setll(new QBufferedData[] { xtdoc, xndoc });
				}
			}
			// The exit is called with function COSTESA and method VI/A. It receives a record
			// cleared except for the document type, so INZ passes no values from the row it found.
			if (xmdvto.x$scda.ne(RPJProgramSupport.Specials.BLANKS)) {
				£g25fu.movel("COSTESA", true);
				£g25me.movel("VI/A", true);
				£g25sc.movel(xmdvto.x$scda, true);
				£g25fi.movel("V5RDOC0F", true);
				£g25ln.eval(xlung);
				v5rdoc.clear();
				v5rdoc.rçtdoc.movel(xtdoc);
				£g25ds.movel(v5rdoc);
				£g25();
				xstri.movel(£g25r1);
				xstri1.movel(£g25r2);
			}
			// This runs after the £g25 step, so £G37 receives whatever that exit put into XSTRI
			// and XSTRI1, and its own results then replace both fields.
			if (xmdvto.x$scdv.ne(RPJProgramSupport.Specials.BLANKS)) {
				£G37.£g37r1.movel(xstri, true);
				£G37.£g37r2.movel(xstri1, true);
				£G37.£g37fu.movel("INI", true);
				£G37.£g37me.movel("COMDX", true);
				£G37.£g37ds.£g37tm.movel(xmdvto.x$scdv, true);
				£Fun.£fund1.£funt1.movel("DR", true);
				£Fun.£fund1.£funp1.movel(xtdoc, true);
				£G37.£g37ds.£g37ls.eval(xlung);
				£G37.£g37lc.movel("A", true);
				£G37.£g37();
				xstri.movel(£G37.£g37r1);
				xstri1.movel(£G37.£g37r2);
			}
		} else {
			// SCA does no setll and reads on from where the previous INZ or SCA call left the
			// file. Each call therefore returns the next qualifying row with the same key, until
			// XERRO "1" marks the end.
			if (xmeto.eq("SCA")) {
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
				while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					if (xfunz.eq("R")) {
						((QKSDataSet<?>) v5rdoc0).reade(new QBufferedData[] { xtdoc, xndoc }, qRPJ.qIN.get(50));
						if ((!qRPJ.qIN.get(50).b() && qRPJ.qIN.get(90).b())) {
							if ((v5rdoc.rçnrig.lt($padr1.xinrig) || v5rdoc.rçnrig.gt($padr1.xfnrig))) {
								qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
							}
						}
					} else {
						if (xfunz.eq("F")) {
							((QKSDataSet<?>) v5rdocb).reade(new QBufferedData[] { xtdoc, xndoc }, qRPJ.qIN.get(50));
						} else {
							((QKSDataSet<?>) v5rdoc2).reade(new QBufferedData[] { xtdoc, xndoc }, qRPJ.qIN.get(50));
							if ((!qRPJ.qIN.get(50).b() && qRPJ.qIN.get(90).b())) {
								if ((v5rdoc.rçtpog.lt($padr4.xitpog) || v5rdoc.rçtpog.gt($padr4.xftpog)
										|| (v5rdoc.rçtpog.eq($padr4.xitpog) && v5rdoc.rçtpog.eq($padr4.xftpog)
												&& (v5rdoc.rçcdog.lt($padr1.xicdog) || v5rdoc.rçcdog.gt($padr1.xfcdog)))
										|| (v5rdoc.rçtpog.eq($padr4.xitpog) && v5rdoc.rçtpog.eq($padr4.xftpog)
												&& v5rdoc.rçcdog.eq($padr1.xicdog) && v5rdoc.rçcdog.eq($padr1.xfcdog)
												&& (v5rdoc.rçdtcc.lt($padr1.xidtcc)
														|| v5rdoc.rçdtcc.gt($padr1.xfdtcc))))) {
									qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
								}
							}
						}
					}
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
						xerro.movel("1");
						£mu_v5fuc0c_goto.eval("G9MAIN");
						return;
					}
					if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.ON)) {
						ctp1r();
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
						}
					}
				}
				if (xmdvto.x$scda.ne(RPJProgramSupport.Specials.BLANKS)) {
					// Unlike INZ, the exit here receives the whole row just read, with function
					// COSRIGA and method VI.
					£g25ds.movel(v5rdoc);
					£g25fu.movel("COSRIGA", true);
					£g25me.movel("VI", true);
					£g25sc.movel(xmdvto.x$scda, true);
					£g25fi.movel("V5RDOC0F", true);
					£g25ln.eval(xlung);
					£g25();
					xstri.movel(£g25r1);
					xstri1.movel(£g25r2);
				}
				if (xmdvto.x$scdv.ne(RPJProgramSupport.Specials.BLANKS)) {
					// Only XSTRI is passed in and taken back. XSTRI1 keeps the value that the £g25
					// step gave it, or stays blank.
					£G37.£g37r1.movel(xstri);
					£G37.£g37fu.movel("CAL", true);
					£G37.£g37me.movel("DET", true);
					£Fun.£fund1.£funnr.clear();
					£G37.£g37rc.movel(v5rdoc);
					£G37.£g37lc.movel("A", true);
					£G37.£g37();
					xstri.movel(£G37.£g37r1);
				}
				// The found row is returned to the caller only here, in the SCA path.
				xdocu.movel(v5rdoc);
			} else {
				// unknown method
				xerro.movel("1");
				£mu_v5fuc0c_goto.eval("G9MAIN");
				return;
			}
		}
	}

	/* Calls the selection program PGPARZ for the current record; indicator 35 reports its result */
	public void ctp1r() {
		// The branch that passes the two £G73 fields and reads back the answer is taken only when
		// £pdspr is above 15.
		if (£Mub.£mu_£pds_1.£pdspr.gt(15)) {
			çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
			çfunme.eval(RPJProgramSupport.Specials.BLANKS);
			// The indicator is turned off before the call, so a called program that leaves it
			// untouched means the record is accepted.
			subFunctionIndicator.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(v5rdoc);
			qRPJ.qCall(pgparz.s(),
					new QData[] { çfunfu, çfunme, subFunctionIndicator, dsreco, $padr1, $padr2, $padr3, $padr4,
							£G73.$g73a, £G73.$g73n });
			// elbrig treats a result of ON in indicator 35 as a rejection and reads the next row.
			qRPJ.qIN.get(35).eval(subFunctionIndicator);
		} else {
			// In this branch DSRECO gets £g25ds rather than the read row, and indicator 35 is not
			// set from the call.
			subFunctionIndicator.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[] { çfunfu, çfunme, subFunctionIndicator, dsreco, $padr1, $padr2, $padr3,
					$padr4 });
		}
	}

	public void £inizi() {
		£dmsrl.movel("04.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		pgparz.cat("V5RDOC0F", "_P", 0);
	}

	/* Builds the exit program name from £G25FI and £G25SC and calls it; indicator 37 flags a missing program */
	public void £g25() {
		// The suffix picks the program name. For example, with £g25fi "V5RDOC0F" and £g25sc "U"
		// the name is V5RDOC0F_U. Any value outside "U".."Z", blank included, gives V5RDOC0F_I.
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}
		// When this flag is "1", the call sets indicator 37 itself on error. Otherwise only
		// message 00211 is mapped to indicator 37, and any other message is rethrown to the
		// caller.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc },
					qRPJ.qIN.get(37));
		} else {
			// Indicator 37 is reset first, so it reports only the outcome of this call.
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			try {
				qRPJ.qCall(£g25pg.s(),
						new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });
			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.ON);
					return;
				}
				throw e3;
			}
		}
	}

	/**
	 * Declares no subfields. Its size comes from the 4000 given on the dsreco field, and it is
	 * used only as a whole copy of the record.
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * The three fields all start at position 1, so xxxxxr and xxxxxt are shorter views over the
	 * first bytes of xxxxxx, not separate data.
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
	 * Maps a binary integer at position 397 of the structure.
	 */
	public static class DSRN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr00;

	}

	/**
	 * Option block laid out by fixed position. The 10-character x$scdv at position 19 is passed to
	 * £G37 as £g37tm.
	 */
	public static class XMDVTO extends QDataStructWrapper {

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
		public QCharacter x$sch1;

		@Overlay(position = 18)
		@DataDef(length = 1)
		public QCharacter x$scda;

		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter x$scdv;

		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter x$sch2;

		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter x$scoa;

		@Overlay(position = 31)
		@DataDef(length = 10)
		public QCharacter x$scov;

		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter x$sch3;

		@Overlay(position = 42)
		@DataDef(length = 1)
		public QCharacter x$scta;

		@Overlay(position = 43)
		@DataDef(length = 10)
		public QCharacter x$sctv;

	}

	/**
	 * Range parameters passed whole to PGPARZ. The numeric bounds are zoned, so xinrig at position
	 * 22 and xfnrig at 26 each span four bytes, and the 8-digit dates each span eight.
	 */
	public static class $PADR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter x$ordi;

		@Overlay(position = 2)
		@DataDef(length = 10)
		public QCharacter xindoc;

		@Overlay(position = 12)
		@DataDef(length = 10)
		public QCharacter xfndoc;

		@Overlay(position = 22)
		@DataDef(precision = 4)
		public QDecimal xinrig;

		@Overlay(position = 26)
		@DataDef(precision = 4)
		public QDecimal xfnrig;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter xitrig;

		@Overlay(position = 33)
		@DataDef(length = 3)
		public QCharacter xftrig;

		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter xicdog;

		@Overlay(position = 55)
		@DataDef(length = 15)
		public QCharacter xfcdog;

		@Overlay(position = 70)
		@DataDef(length = 15)
		public QCharacter xidsog;

		@Overlay(position = 85)
		@DataDef(length = 15)
		public QCharacter xfdsog;

		@Overlay(position = 100)
		@DataDef(length = 15)
		public QCharacter xioper;

		@Overlay(position = 115)
		@DataDef(length = 15)
		public QCharacter xfoper;

		@Overlay(position = 130)
		@DataDef(precision = 8)
		public QDecimal xidtcr;

		@Overlay(position = 138)
		@DataDef(precision = 8)
		public QDecimal xfdtcr;

		@Overlay(position = 146)
		@DataDef(precision = 8)
		public QDecimal xidtcc;

		@Overlay(position = 154)
		@DataDef(precision = 8)
		public QDecimal xfdtcc;

		@Overlay(position = 162)
		@DataDef(length = 3)
		public QCharacter xilist;

		@Overlay(position = 165)
		@DataDef(length = 3)
		public QCharacter xflist;

		@Overlay(position = 168)
		@DataDef(length = 2)
		public QCharacter xistat;

		@Overlay(position = 170)
		@DataDef(length = 2)
		public QCharacter xfstat;

		@Overlay(position = 172)
		@DataDef(length = 10)
		public QCharacter xicded;

		@Overlay(position = 184)
		@DataDef(length = 1)
		public QCharacter x$form;

		@Overlay(position = 185)
		@DataDef(length = 3)
		public QCharacter xicdmg;

		@Overlay(position = 188)
		@DataDef(length = 3)
		public QCharacter xfcdmg;

		@Overlay(position = 197)
		@DataDef(length = 1)
		public QCharacter xilive;

		@Overlay(position = 198)
		@DataDef(length = 1)
		public QCharacter xflive;

		@Overlay(position = 199)
		@DataDef(length = 10)
		public QCharacter xicomm;

		@Overlay(position = 209)
		@DataDef(length = 10)
		public QCharacter xfcomm;

		@Overlay(position = 219)
		@DataDef(length = 8)
		public QCharacter x$valo;

		@Overlay(position = 227)
		@DataDef(length = 10)
		public QCharacter xicric;

		@Overlay(position = 237)
		@DataDef(length = 10)
		public QCharacter xfcric;

		@Overlay(position = 247)
		@DataDef(length = 5)
		public QCharacter xiclas;

		@Overlay(position = 252)
		@DataDef(length = 5)
		public QCharacter xfclas;

	}

	/**
	 * Second block of range bounds. This program only passes it to PGPARZ and never reads it
	 * itself.
	 */
	public static class $PADR2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter xitdor;

		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter xftdor;

		@Overlay(position = 7)
		@DataDef(length = 10)
		public QCharacter xindor;

		@Overlay(position = 17)
		@DataDef(length = 10)
		public QCharacter xfndor;

		@Overlay(position = 27)
		@DataDef(precision = 4)
		public QDecimal xinrir;

		@Overlay(position = 31)
		@DataDef(precision = 4)
		public QDecimal xfnrir;

		@Overlay(position = 35)
		@DataDef(length = 2)
		public QCharacter xiesmo;

		@Overlay(position = 37)
		@DataDef(length = 2)
		public QCharacter xfesmo;

		@Overlay(position = 39)
		@DataDef(length = 2)
		public QCharacter xiunms;

		@Overlay(position = 41)
		@DataDef(length = 2)
		public QCharacter xfunms;

		@Overlay(position = 43)
		@DataDef(length = 15)
		public QCharacter xilott;

		@Overlay(position = 58)
		@DataDef(length = 15)
		public QCharacter xflott;

		@Overlay(position = 73)
		@DataDef(length = 15)
		public QCharacter xincon;

		@Overlay(position = 88)
		@DataDef(length = 15)
		public QCharacter xfncon;

		@Overlay(position = 103)
		@DataDef(length = 10)
		public QCharacter xireco;

		@Overlay(position = 113)
		@DataDef(length = 10)
		public QCharacter xfreco;

		@Overlay(position = 123)
		@DataDef(length = 3)
		public QCharacter xiccac;

		@Overlay(position = 126)
		@DataDef(length = 3)
		public QCharacter xfccac;

		@Overlay(position = 129)
		@DataDef(length = 5)
		public QCharacter xicasi;

		@Overlay(position = 134)
		@DataDef(length = 5)
		public QCharacter xfcasi;

		@Overlay(position = 139)
		@DataDef(length = 20)
		public QCharacter xiconf;

		@Overlay(position = 159)
		@DataDef(length = 20)
		public QCharacter xfconf;

		@Overlay(position = 179)
		@DataDef(length = 2)
		public QCharacter xiprio;

		@Overlay(position = 181)
		@DataDef(length = 2)
		public QCharacter xfprio;

		@Overlay(position = 183)
		@DataDef(precision = 8)
		public QDecimal xidtin;

		@Overlay(position = 193)
		@DataDef(precision = 8)
		public QDecimal xfdtin;

		@Overlay(position = 203)
		@DataDef(precision = 8)
		public QDecimal xidtag;

		@Overlay(position = 213)
		@DataDef(precision = 8)
		public QDecimal xfdtag;

		@Overlay(position = 254)
		@DataDef(length = 1)
		public QCharacter x$par1;

		@Overlay(position = 255)
		@DataDef(length = 1)
		public QCharacter x$par2;

		@Overlay(position = 256)
		@DataDef(length = 1)
		public QCharacter x$par3;

	}

	/**
	 * Third block of range bounds. Like $PADR2, this program only hands it to PGPARZ.
	 */
	public static class $PADR3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter xinord;

		@Overlay(position = 11)
		@DataDef(length = 10)
		public QCharacter xfnord;

		@Overlay(position = 21)
		@DataDef(length = 30)
		public QCharacter xioraq;

		@Overlay(position = 51)
		@DataDef(length = 30)
		public QCharacter xforaq;

		@Overlay(position = 81)
		@DataDef(length = 15)
		public QCharacter xivods;

		@Overlay(position = 96)
		@DataDef(length = 15)
		public QCharacter xfvods;

		@Overlay(position = 111)
		@DataDef(length = 2)
		public QCharacter xitcnt;

		@Overlay(position = 113)
		@DataDef(length = 2)
		public QCharacter xftcnt;

		@Overlay(position = 115)
		@DataDef(length = 15)
		public QCharacter xincnt;

		@Overlay(position = 130)
		@DataDef(length = 15)
		public QCharacter xfncnt;

		@Overlay(position = 145)
		@DataDef(length = 10)
		public QCharacter xfcods;

		@Overlay(position = 167)
		@DataDef(length = 1)
		public QCharacter xifl24;

		@Overlay(position = 168)
		@DataDef(length = 1)
		public QCharacter xffl24;

		@Overlay(position = 169)
		@DataDef(length = 3)
		public QCharacter xitmat;

		@Overlay(position = 172)
		@DataDef(length = 15)
		public QCharacter xinmat;

		@Overlay(position = 187)
		@DataDef(length = 15)
		public QCharacter xfnmat;

		@Overlay(position = 202)
		@DataDef(length = 15)
		public QCharacter xicdcl;

		@Overlay(position = 217)
		@DataDef(length = 15)
		public QCharacter xfcdcl;

		@Overlay(position = 232)
		@DataDef(length = 15)
		public QCharacter xicods;

		@Overlay(position = 247)
		@DataDef(length = 10)
		public QCharacter xfcded;

	}

	/**
	 * xitpog and xftpog, 12 characters each at positions 81 and 93, bound the object type checked
	 * on the v5rdoc2 file. The rest of the block is only passed to PGPARZ.
	 */
	public static class $PADR4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter xinrfc;

		@Overlay(position = 11)
		@DataDef(length = 10)
		public QCharacter xfnrfc;

		@Overlay(position = 21)
		@DataDef(length = 20)
		public QCharacter xinfap;

		@Overlay(position = 41)
		@DataDef(length = 20)
		public QCharacter xfnfap;

		@Overlay(position = 61)
		@DataDef(precision = 10)
		public QDecimal xidfap;

		@Overlay(position = 71)
		@DataDef(precision = 10)
		public QDecimal xfdfap;

		@Overlay(position = 81)
		@DataDef(length = 12)
		public QCharacter xitpog;

		@Overlay(position = 93)
		@DataDef(length = 12)
		public QCharacter xftpog;

	}
}
