/*
 * Decodes a code of one of six kinds chosen by dectp, or lists candidates for it. For F1 to F4, a
 * code that starts with "?" or "!" starts a prefix scan of one keyed data set. The scan fills the
 * g08.£08a list, and ricogg then lets g08 pick an entry, which is written back into deccd and
 * decde. Any other code gets an exact keyed lookup that fills decde or sets indicator 35. F5 and
 * F6 build the list from wfa tables that carmem loads, and hand both modes to g08. Indicators 35
 * and 36 are cleared first by imp1 and returned in dec35 and dec36.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFPROM0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFDEC0")
public class WFDEC0 extends RPJProgram {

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
	private ua3G08 g08;

	@Inject
	private ua3Aua3B aua3B;

	@Inject
	private ua3WFA wfa;

	@Inject
	private ua3G00 g00;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3DA8 da8;

	/**
	 * One keyed data set per kind: wforter serves F1, wfimper F2, wfpromr F3 and wfattir F4.
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFPROM0L> wfpromr;
	protected transient QKSDataSet<WFATTI0L> wfattir;

	/**
	 * Passed by £iniztr as the object code in the aua3B request.
	 */
	@DataDef(length = 10, value = "WFDEC0    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter u13fi;

	/**
	 * Labels used in built descriptions: entries 1 and 2 in ogf1, entries 3 and 4 in ogf3; £iniztr
	 * may replace them with the text aua3B returns.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Tipo", "Stato", "del", "alle" })
	private QArray<QCharacter> txt;

	@DataDef(precision = 5, packed = true)
	private QDecimal luoIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal ntra;

	/**
	 * Edit word applied to f3hpro in ogf3 to print the time field.
	 */
	@DataDef(length = 8, value = "0 :  :  ", constant = true)
	private String hrfmt;

	@DataDef(precision = 11, packed = true)
	private QDecimal counterOrders;
	@DataDef(precision = 5, packed = true)
	private QDecimal entryCount;

	@DataDef(length = 10)
	private QCharacter xximpe;

	@DataDef(precision = 11, packed = true)
	private QDecimal counterImpegni;

	@DataDef(length = 10)
	private QCharacter xxprom;

	@DataDef(precision = 11, packed = true)
	private QDecimal counterPromemoria;

	@DataDef(precision = 11, packed = true)
	private QDecimal counterAtti;

	/**
	 * Last decpa for which carmem loaded the wfa tables; it persists between calls, so a repeated
	 * decpa skips the reload.
	 */
	@DataDef(length = 10)
	private QCharacter odecpa;

	@DataDef(length = 15)
	private QCharacter deccd;

	@DataDef(length = 2)
	private QCharacter dectp;

	@DataDef(length = 10)
	private QCharacter decpa;

	@DataDef(length = 1)
	private QCharacter decr1;

	@DataDef(length = 1)
	private QCharacter decr2;

	@DataDef(length = 35)
	private QCharacter decde;

	@DataDef(length = 15)
	private QCharacter decin;

	@DataDef(length = 1)
	private QCharacter dec35;

	@DataDef(length = 1)
	private QCharacter dec36;

	/**
	 * Filled with nines by £inizi; appended to the search prefix to form the upper bound of a list
	 * scan.
	 */
	@DataDef(length = 15)
	private QCharacter all999;

	public static enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		// Parameter order seen by callers; deccd and decde can be rewritten, and dec35/dec36 are
		// set on every return.
		return new QData[] { deccd, dectp, decpa, decr1, decr2, decde, decin, dec35, dec36 };
	}

	@Main
	public void _main() {
		// Must run first so that indicators left over from a previous call do not leak into dec35
		// and dec36.
		imp1();

		// A dectp outside F1 to F6 runs no branch, so only the cleared indicators come back.
		if (dectp.eq("F1")) {
			ogf1();
		} else if (dectp.eq("F2")) {
			ogf2();
		} else if (dectp.eq("F3")) {
			ogf3();
		} else if (dectp.eq("F4")) {
			ogf4();
		} else if (dectp.eq("F5")) {
			ogf5();
		} else if (dectp.eq("F6")) {
			ogf6();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Copies indicators 35 and 36 into the output parameters after whichever branch ran.
		dec35.eval(qRPJ.qIN.get(35));
		dec36.eval(qRPJ.qIN.get(36));
	}

	public void ogf1() {
		// A leading "?" or "!" means list mode, with the rest of deccd as a key prefix; any other
		// code is looked up exactly.
		if (deccd.qSubst(1, 1).eq("?") || deccd.qSubst(1, 1).eq("!")) {
			this.entryCount.clear();

			// Clears the list and the selection arrays so entries from an earlier call cannot be
			// shown or chosen.
			g08.£08a.clear();
			g08.£08b.clear();
			g08.£08c.clear();

			wforter.get().f1nord.eval(deccd.qSubst(2));
			// Positions at the first key not lower than the prefix; each read then moves forward.
			wforter.setll(wforter.get().f1nord);
			this.counterOrders.eval(1);
			while (qRPJ.qRunnable()) {
				wforter.read();

				// Ends at end of file or past the prefix range: for deccd "?AB" the bound is "AB"
				// followed by fifteen nines.
				if (qRPJ.qEof(wforter).b()
						|| wforter.get().f1nord.gt(deccd.qSubst(2).qTrim().s() + all999.s())) {
					break;
				}

				// Skips the record only when decpa is non-blank and differs from f1tiwf; a blank
				// decpa lists every type.
				if (!(this.decpa.ne("") && wforter.get().f1tiwf.ne(decpa))) {
					// A blank description is replaced in the record buffer by one built from
					// labels 1 and 2, the type and the status.
					if (wforter.get().f1desc.eq(Specials.BLANKS)) {
						wforter.get().f1desc.eval(
								txt.get(1).qTrim().s()
								+ " "
								+ wforter.get().f1tiwf.qTrim().s()
								+ txt.get(2).qTrim().s()
								+ " "
								+ wforter.get().f1stat.qTrim().s());
					}
					// Stops adding once £08a is full, but the scan goes on reading until its end
					// condition.
					if (this.entryCount.lt(qRPJ.qElem(g08.£08a))) {
						this.entryCount.plus(1);
						// Layout is key, five blanks, description; ricogg reads code and
						// description back from fixed positions.
						g08.£08a.get(this.entryCount).eval(wforter.get().f1nord.s() + "     "
								+ wforter.get().f1desc.s());
					}
				}
				this.counterOrders.plus(1);
			}
			ricogg();
		} else {
			// Takes the f1azie value from bua3; if blank, a g00 "IN" call supplies it.
			wforter.get().f1azie.eval(bua3.b£2$ds.££b£2a);
			if (wforter.get().f1azie.eq(Specials.BLANKS)) {
				g00.£g00fu.movel("IN", true);
				g00.£g00me.clear();
				g00.£g00();
				wforter.get().f1azie.eval(g00.£g00st.£g00aa);
			}

			wforter.get().f1tiwf.eval(decpa);
			wforter.get().f1nord.eval(deccd);
			wforter.chain(wforter.get().f1nord);

			// On a miss only indicator 35 is set and decde keeps its input value.
			if (!qRPJ.qFound(wforter).b()) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				if (wforter.get().f1desc.eq(Specials.BLANKS)) {
					wforter.get().f1desc.eval(
							txt.get(1).qTrim().s() + " " + wforter.get().f1tiwf.qTrim().s()
							+ txt.get(2).qTrim().s() + " " + wforter.get().f1stat.qTrim().s());
				}

				decde.eval(wforter.get().f1desc);
			}
		}
	}

	public void ogf2() {
		if (deccd.qSubst(1, 1).eq("?") || deccd.qSubst(1, 1).eq("!")) {
			this.entryCount.clear();

			g08.£08a.clear();
			g08.£08b.clear();
			g08.£08c.clear();

			wfimper.get().f2impe.eval(deccd.qSubst(2));
			this.xximpe.clear();
			// The bound is built from the trimmed prefix plus nines and stored in a ten-character
			// field before the scan compares keys against it.
			this.xximpe.eval(wfimper.get().f2impe.qTrim().s() + all999.s());
			wfimper.setll(wfimper.get().f2impe);
			this.counterImpegni.eval(1);
			while (qRPJ.qRunnable()) {
				wfimper.read();
				if (qRPJ.qEof(wfimper).b() || wfimper.get().f2impe.gt(this.xximpe)) {
					break;
				}

				// Keeps the record when decpa is blank or equals f2timp.
				if (!(wfimper.get().f2timp.ne(decpa) && decpa.ne(Specials.BLANKS))) {
					if (this.entryCount.lt(qRPJ.qElem(g08.£08a))) {
						this.entryCount.plus(1);
						// Entry shows key, five blanks, f2nord/f2tran, then the description.
						g08.£08a.get(this.entryCount).eval(wfimper.get().f2impe.s()
								+ "     " + wfimper.get().f2nord.qTrim().s()
								+ "/" + wfimper.get().f2tran.qTrim().s()
								+ " " + wfimper.get().f2desc.s());
					}
				}
				this.counterImpegni.plus(1);
			}
		ricogg();
		} else {
			wfimper.get().f2impe.eval(deccd);
			wfimper.chain(wfimper.get().f2impe);
			if (!qRPJ.qFound(wfimper).b()) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				decde.eval(wfimper.get().f2desc);
			}
		}
	}

	public void ogf3() {
		if (deccd.qSubst(1, 1).eq("?") || deccd.qSubst(1, 1).eq("!")) {
			this.entryCount.clear();

			g08.£08a.clear();
			g08.£08b.clear();
			g08.£08c.clear();

			wfpromr.get().f3prom.eval(deccd.qSubst(2));
			this.xxprom.clear();
			this.xxprom.eval(wfpromr.get().f3prom.qTrim().s() + all999.s());
			wfpromr.setll(wfpromr.get().f3prom);
			this.counterPromemoria.eval(1);
			while (qRPJ.qRunnable()) {
				wfpromr.read();
				 if (qRPJ.qEof(wfpromr).b() || wfpromr.get().f3prom.gt(this.xxprom)) {
					break;
				 }

				if (!(wfpromr.get().f3tpro.ne(decpa) && decpa.ne(Specials.BLANKS))) {
					if (this.entryCount.lt(qRPJ.qElem(g08.£08a))) {
						this.entryCount.plus(1);
						// Loads the raw f3dpro date for fmtdt, whose formatted result is read from
						// £da8oa below.
						da8.£da8in.eval(wfpromr.get().f3dpro);
						fmtdt();
						// Entry shows key, five blanks, trimmed description, then label 3 with the
						// date and label 4 with the edited time.
						g08.£08a.get(this.entryCount).eval(wfpromr.get().f3prom.s()
								+ "     "
								+ wfpromr.get().f3desc.qTrimr().s()
								+ " "
								+ txt.get(3).qTrim().s()
								+ " "
								+ da8.£da8oa.s()
								+ " "
								+ txt.get(4).qTrim().s()
								+ " "
								+ qRPJ.qEditw(wfpromr.get().f3hpro, this.hrfmt).s());
					}
				}
				this.counterPromemoria.plus(1);
			}

			ricogg();
		} else {
			wfpromr.get().f3prom.eval(deccd);
			wfpromr.chain(wfpromr.get().f3prom);

			if (!qRPJ.qFound(wfpromr).b()) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				decde.eval(wfpromr.get().f3desc);
			}
		}
	}

	public void ogf4() {
		if (deccd.qSubst(1, 1).eq("?") || deccd.qSubst(1, 1).eq("!")) {
			this.entryCount.clear();

			g08.£08a.clear();
			g08.£08b.clear();
			g08.£08c.clear();

			wfattir.get().f4nure.eval(deccd.qSubst(2));
			wfattir.setll(wfattir.get().f4nure);
			this.counterAtti.eval(1);
			while (qRPJ.qRunnable()) {
				wfattir.read();
				if (qRPJ.qEof(wfattir).b()) {
					break;
				}
				// Unlike F2 and F3, the bound is rebuilt on every read and not stored in a
				// fixed-length field.
				if (wfattir.get().f4nure.gt(deccd.qSubst(2).qTrim().s() + all999.s())) {
					break;
				}

				// No decpa filter applies to F4; every record in the prefix range is listed.
				if (this.entryCount.lt(qRPJ.qElem(g08.£08a))) {
					this.entryCount.plus(1);
					g08.£08a.get(this.entryCount).eval(wfattir.get().f4nure.s()
							+ "     " + wfattir.get().f4nord.qTrim().s()
							+ "/" + wfattir.get().f4tran.qTrim().s()
							+ " " + wfattir.get().f4desc.s());
				}
				this.counterAtti.plus(1);
			}
			ricogg();
		} else {
			wfattir.get().f4nure.eval(deccd);
			wfattir.chain(wfattir.get().f4nure);
			if (!qRPJ.qFound(wfattir).b()) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				// The description is built as f4nord/f4tran followed by f4desc, matching the list
				// layout.
				decde.eval(wfattir.get().f4nord.qTrim().s() + "/"
						+ wfattir.get().f4tran.qTrim().s() + " " + wfattir.get().f4desc.s());
			}
		}
	}

	public void ogf5() {
		this.entryCount.clear();

		g08.£08a.clear();
		g08.£08b.clear();
		g08.£08c.clear();

		// Ensures the wfa tables belong to the current decpa before they are copied.
		carmem();
		ntra.eval(1);
		// Walks entries 1 to wfa.$tra; an empty table leaves the list empty.
		while (qRPJ.qRunnable() && ntra.le(wfa.$tra)) {
			wfa.dstran.get(ntra);
			if (this.entryCount.lt(qRPJ.qElem(g08.£08a))) {
				this.entryCount.plus(1);
				// Code and description are joined with no separator.
				g08.£08a.get(this.entryCount)
						.eval(wfa.dstran.current().xtctra.s() + wfa.dstran.current().xtdtra.s());
			}
			ntra.eval(ntra.i() + 1);
		}

		// List mode asks g08 for function "06" with the prefix; otherwise it asks for "09" with
		// the full code; both use method "R".
		if (deccd.qSubst(1, 1).eq("?") || deccd.qSubst(1, 1).eq("!")) {
			g08.£g08fu.eval("06");
			g08.£g08me.eval("R");
			g08.£g08co.eval(deccd.qSubst(2));
		} else {
			g08.£g08fu.eval("09");
			g08.£g08me.eval("R");
			g08.£g08co.eval(deccd);
		}

		g08.£g08();

		// deccd and decde take whatever g08 returns, in both modes.
		deccd.eval(g08.£g08co);
		decde.eval(g08.£g08de);

		// Raises 35 and 36 only when g08 set them, so flags cleared by imp1 otherwise stay off.
		if (g08.£g0836.eq(Specials.ON)) {
			qRPJ.qIN.get(36).movel(Specials.ON);
		}
		if (g08.£g0835.eq(Specials.ON)) {
			qRPJ.qIN.get(35).movel(Specials.ON);
		}
	}

	/**
	 * Same flow as ogf5, but over wfa.dsluog up to wfa.$luo.
	 */
	public void ogf6() {
		this.entryCount.clear();

		g08.£08a.clear();
		g08.£08b.clear();
		g08.£08c.clear();

		carmem();
		luoIndex.eval(1);
		while (qRPJ.qRunnable() && luoIndex.le(wfa.$luo)) {
			wfa.dsluog.get(luoIndex);
			if (this.entryCount.lt(qRPJ.qElem(g08.£08a))) {
				this.entryCount.plus(1);
				g08.£08a.get(this.entryCount)
						.eval(wfa.dsluog.current().xlcluo.s() + wfa.dsluog.current().xldluo.s());
			}
			luoIndex.eval(luoIndex.i() + 1);
		}

		if (deccd.qSubst(1, 1).eq("?") || deccd.qSubst(1, 1).eq("!")) {
			g08.£g08fu.eval("06");
			g08.£g08me.eval("R");
			g08.£g08co.eval(deccd.qSubst(2));
		} else {
			g08.£g08fu.eval("09");
			g08.£g08me.eval("R");
			g08.£g08co.eval(deccd);
		}

		g08.£g08();
		deccd.eval(g08.£g08co);
		decde.eval(g08.£g08de);

		if (g08.£g0836.eq(Specials.ON)) {
			qRPJ.qIN.get(36).movel(Specials.ON);
		}
		if (g08.£g0835.eq(Specials.ON)) {
			qRPJ.qIN.get(35).movel(Specials.ON);
		}

	}

	/**
	 * Converts £da8in from *YYMD to *DMYY with "/" as separator, leaving the result in £da8oa;
	 * callers must set £da8in first.
	 */
	public void fmtdt() {
		da8.£da8ia.clear();
		da8.£da8cd.eval("");
		da8.£da8if.eval("*YYMD");
		da8.£da8of.eval("*DMYY");
		da8.£da8sp.eval("/");
		da8.£da8a1.eval("CTE");
		da8.£da8o1.clear();
		da8.£da8a2.clear();
		da8.£da8o2.clear();
		da8.£da8o2.clear();
		da8.£da8a3.clear();
		da8.£da8o3.clear();
		da8.£da8qy.clear();
		da8.£da8();
	}

	/**
	 * Calls wfa with function "MEM" for decpa only when decpa differs from the last loaded value.
	 */
	public void carmem() {
		if (decpa.ne(this.odecpa)) {
			wfa.£wfadi.£wfaia.eval("TA");
			wfa.£wfadi.£wfaib.eval("WFA");
			wfa.£wfadi.£wfaic.eval(decpa);
			wfa.£wfams.eval(Specials.BLANKS);
			wfa.£wfafu.movel("MEM", true);
			wfa.£wfame.movel(Specials.BLANKS, true);
			wfa.£wfa();
			// Recorded only after the wfa call, so the next call with the same decpa reuses the
			// loaded tables.
			this.odecpa.movel(decpa);
		}
	}

	/**
	 * Shows the built £08a list through g08 function "03" and applies the chosen entry.
	 */
	public void ricogg() {
		// Indicator 36 is raised whenever a list is offered, whether or not an entry is chosen.
		qRPJ.qIN.get(36).movel(Specials.ON);
		g08.£g08fu.eval("03");
		g08.£g08me.eval("R");
		g08.£g08();

		// £08b(1) holds the chosen entry's index into £08a; zero means nothing was chosen.
		if (g08.£08b.get(1).gt(0)) {
			// Positions 1 to 10 become the code and 35 characters from position 16 the
			// description, matching a ten-character key plus five blanks.
			deccd.eval(
					g08.£08a.get((QNumeric) g08.£08b.get(1)).qSubst(1, 10));

			decde.eval((g08.£08a.get((QNumeric) g08.£08b.get(1))).qSubst(16, 35));
		} else {
			// No selection is reported through indicator 35.
			qRPJ.qIN.get(35).movel(Specials.ON);
		}
	}

	/**
	 * Resets both return indicators at the start of each call.
	 */
	public void imp1() {

		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
	}

	public void £inizi() {

		// Replaces the label texts only when bua3.b£2$ds.££b£2i is non-blank.
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		// Fills all999 with "9" so list scans have an upper bound.
		all999.movel(qRPJ.qAll("9"));
	}

	/**
	 * Sends the whole txt array to aua3B with function "TRA", type "OJ*PGM" and this program's
	 * name, then copies the returned array back.
	 */
	public void £iniztr() {
		aua3B.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3B.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3B.£a£bdsi.£a£bi_co.eval(u13mb);
		aua3B.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3B.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3B.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3B.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aua3B.£a£bio.eval(txt);
		// Tells aua3B how many txt elements it may process.
		aua3B.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3B.£a£b();
		txt.eval(aua3B.£a£bio);
	}

}
