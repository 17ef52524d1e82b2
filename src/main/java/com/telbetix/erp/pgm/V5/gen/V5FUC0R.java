/*
 * Fills the g14 module's row and key arrays from the records that match a key built from the
 * caller's parameters, then calls £g14 with them. _main runs imp1 first. imp1 copies £funw2 into
 * v5int, reloads the V5D table entry when the document type changes, and sets the search key and
 * the g14 parameters. _main then runs cosdat, which reads from v5rdoc0 when £funme is "RI"
 * (indicator 1 on) and from v5tdoc1 otherwise. Indicator 1, the key fields and the counters are
 * state that imp1 must set before cosdat runs. When a key or row limit is hit, cosdat sets
 * gotoLabel and _main skips the £g14 call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G14;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUC0R")
public class V5FUC0R extends RPJProgram {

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
	private ua3G14 g14Module;
	@Inject
	private ua3G37 g37Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DMS dmsModule;

	/**
	 * Read with the five key fields kctdoc through kccdmg when indicator 1 is on; v5tdoc1 is read
	 * with only the first four of them when it is off.
	 */
	protected transient QKSDataSet<V5RDOC6L> v5rdoc0;
	protected transient QKSDataSet<V5TDOC2L> v5tdoc1;

	@DataDef(length = 10, value = "V5FUC0R   ")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	@DataDef(initialized = true, length = 512)
	private ua3V5INT v5int;
	/**
	 * Current-record buffers: the loop takes rçcdog and rçdtcc from v5rdoc when indicator 1 is on,
	 * and tçndoc and tçdtco from v5tdoc when it is off.
	 */
	private V5RDOC0F v5rdoc;
	private V5TDOC0F v5tdoc;
	/**
	 * Set to "G9MAIN" by cosdat when a limit stops the scan; _main tests it right after cosdat.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * rowCount counts rows placed in the row arrays and also serves as their index; it is compared
	 * with maxval before each row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal wCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal rCount;
	/**
	 * keyCount counts runs of equal document numbers and indexes £14a and £14b; it is compared
	 * with maxfon before each row.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal keyCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal recordIndex;
	/**
	 * Holds the last document number seen and starts at HIVAL, so a first record whose number is
	 * not HIVAL opens key 1.
	 */
	@DataDef(length = 15)
	private QCharacter keyrot;
	/**
	 * HIVAL until the first row is stored, which marks the one row whose £dn text goes to £g14i2.
	 */
	@DataDef(length = 1)
	private QCharacter prima;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 3)
	private QCharacter kctdoc;
	@DataDef(length = 3)
	private QCharacter kctccl;
	@DataDef(length = 15)
	private QCharacter kccdcl;
	@DataDef(length = 1)
	private QCharacter kclive;
	@DataDef(length = 3)
	private QCharacter kccdmg;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdtcc;
	@DataDef(length = 3)
	private QCharacter oltdoc;
	@DataDef(precision = 5, packed = true)
	private QDecimal maxfon;
	@DataDef(precision = 5, packed = true)
	private QDecimal maxval;

	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms,
				funModule.£funfi, funModule.£funcm, funModule.£funw1, funModule.£funw2 };
	}

	@Main
	public void _main() {
		gotoLabel.clear();
		imp1();
		// Cleared again so that the test below sees only what cosdat sets.
		gotoLabel.clear();

		cosdat();
		// On a limit, cosdat has already sent the BAS0076 message, so the £g14 call is skipped and
		// control goes straight to G9MAIN.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		g14Module.£g14am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g14Module.£g14();
		qRPJ.qLabel(TAG.G9MAIN);
		// Reached on both paths: the normal path and the limit path.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Builds the search key and the g14 parameters from the caller's data, and resets the arrays
	 * and counters that cosdat fills.
	 */
	public void imp1() {
		v5int.movel(funModule.£funw2);
		// The V5D entry is fetched only when the document type differs from the one kept in
		// oltdoc, so repeated calls for the same type reuse v5dDs.
		if (oltdoc.ne(v5int.£inttd)) {
			v5dDs.clear();
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(v5int.£inttd, true);
			ritesModule.£rites();
			// Only with indicator 35 off after £rites is the returned entry copied; otherwise
			// v5dDs stays cleared and kctccl below is blank.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5dDs.movel(ritesModule.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				g14Module.£g14i1.movel(ritesModule.£ritds);
			}
			// oltdoc is updated even when indicator 35 was on, so the same type is not fetched
			// again on the next call.
			oltdoc.movel(v5int.£inttd);
			g14Module.£g14i1.movel(ritesModule.£ritds);
		}
		// The six arrays are cleared so that no entry from an earlier call remains beyond the rows
		// stored now.
		g14Module.£14c.clear();
		g14Module.£14a.clear();
		g14Module.£14b.clear();
		g14Module.£14d.clear();
		g14Module.£14e.clear();
		g14Module.£14f.clear();
		rowCount.eval(0);
		wCount.eval(0);
		rCount.eval(0);
		keyCount.eval(0);
		// Search key for cosdat, in order: type, table code (positions 22-24 of the V5D entry),
		// £inten, live flag and £intmg.
		kctdoc.movel(v5int.£inttd);
		kctccl.movel(v5dDs.t$v5d2);
		kccdcl.movel(v5int.£inten);
		// Indicator 1 still holds its value from before the RI test further down, so the live
		// flag is picked by testing the current method directly.
		if (funModule.£funme.eq("RI")) {
			kclive.movel(v5int.£intlr);
		}
		if (!funModule.£funme.eq("RI")) {
			kclive.movel(v5int.£intlt);
		}
		kccdmg.movel(v5int.£intmg);
		kcdtcc.movel(v5int.£intdc);
		// From here on, indicator 1 stands for the "RI" choice. In cosdat it picks the file, the
		// key length, the record passed to g37, the date column and the £funt1 code.
		if (funModule.£funme.eq("RI")) {
			qRPJ.qIN.get(1).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(Specials.OFF);
		}
		g37Module.£g37fu.movel("CAL", true);
		g37Module.£g37me.movel("DET", true);
		// recordIndex selects which £dn and £dv entry of g37 is read for each row in cosdat.
		recordIndex.eval(v5int.£intnu);
		g37Module.£g37ds.£g37ls.eval(30);
		g14Module.£g14pe.movel(v5int.£intpe);
		g14Module.£g14di.eval(v5int.£intdi);
		g14Module.£g14c1.movel(v5int.£inten, true);
		// With "RI", the third g14 key is £intmg with type "TA" and "MAG"; otherwise imp1 does not
		// set £g14c3, £g14t3 or £g14p3.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			g14Module.£g14c2.movel(v5int.£intlr, true);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			g14Module.£g14c2.movel(v5int.£intlt, true);
		}
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			g14Module.£g14c3.movel(v5int.£intmg, true);
		}
		g14Module.£g14t1.movel("CN", true);
		g14Module.£g14p1.movel(v5dDs.t$v5d2, true);
		g14Module.£g14t2.movel("TA", true);
		g14Module.£g14p2.movel("B£W00", true);
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			g14Module.£g14t3.movel("TA", true);
		}
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			g14Module.£g14p3.movel("MAG", true);
		}
		g14Module.£g14fu.movel("INT");
		g14Module.£g14cf.movel("PU");
		g14Module.£g14cd.movel("CO");
		rowCount.eval(0);
	}

	/**
	 * Scans the matching records in key order, storing one row per record and a new key entry each
	 * time the document number changes. It stops when the key no longer matches, when the program
	 * stops being runnable, or when a limit is hit.
	 */
	public void cosdat() {
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			funModule.£fund1.£funt1.movel("DR", true);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			funModule.£fund1.£funt1.movel("DO", true);
		}
		funModule.£fund1.£funp1.movel(v5int.£inttd, true);
		// HIVAL in both fields marks that no document number and no first row have been seen yet.
		keyrot.movel(Specials.HIVAL);
		prima.movel(Specials.HIVAL);
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			// setll positions at the first record not below the key, and reade returns only
			// records with an equal key, turning on indicator 50 when none is left; with no match,
			// the loop body never runs.
			v5rdoc0.setll(kctdoc, kctccl, kccdcl, kclive, kccdmg);
		}
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			v5rdoc0.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, kccdmg }, qRPJ.qIN.get(50));
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			v5tdoc1.setll(kctdoc, kctccl, kccdcl, kclive);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			v5tdoc1.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive }, qRPJ.qIN.get(50));
		}
		while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(Specials.OFF)) {
			// Limits are tested before each row is stored. With maxval 3 and exactly 3 matching
			// records, rows 1-3 fill and the fourth reade ends the loop without a message. With a
			// fourth matching record, rowCount is 3 at this test, so the message is sent.
			if (!keyCount.ge(maxfon) && !rowCount.ge(maxval)) {
				rowCount.plus(1);
				// A key opens only when the number differs from the previous record's. For numbers
				// A, A, B the rows get keys 1, 1, 2 and £14b holds A then B; a number that comes
				// back later counts as a new key.
				if ((v5rdoc.rçcdog.ne(keyrot) && qRPJ.qIN.get(1).eq(Specials.ON))
						|| (v5tdoc.tçndoc.ne(keyrot) && qRPJ.qIN.get(1).eq(Specials.OFF))) {
					keyCount.plus(1);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						keyrot.movel(v5rdoc.rçcdog);
					}
					if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
						keyrot.movel(v5tdoc.tçndoc);
					}
					g14Module.£14a.get(keyCount).move(keyCount);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						g14Module.£14b.get(keyCount).movel(v5rdoc.rçcdog);
					}
					if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
						g14Module.£14b.get(keyCount).movel(v5tdoc.tçndoc);
					}
				}
				// £14d maps each row to the key entry it belongs to.
				g14Module.£14d.get(rowCount).move(keyCount, true);
				if (qRPJ.qIN.get(1).eq(Specials.ON)) {
					g37Module.£g37rc.movel(v5rdoc, true);
				}
				if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
					g37Module.£g37rc.movel(v5tdoc, true);
				}
				// £g37 runs with CAL/DET on the record just put in £g37rc; its £dn and £dv entries
				// at recordIndex are read for this row.
				g37Module.£g37();
				if (prima.eq(Specials.HIVAL)) {
					// Only the first row's £dn text, cut to 30 characters, goes to £g14i2.
					prima.movel(Specials.BLANKS);
					g14Module.£g14i2.movel(g37Module.£dn.get(recordIndex).qSubst(1, 30));
				}
				g14Module.£14e.get(rowCount).eval(g37Module.£dv.get(recordIndex));
				if (qRPJ.qIN.get(1).eq(Specials.ON)) {
					g14Module.£14f.get(rowCount).eval(v5rdoc.rçdtcc);
				}
				if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
					g14Module.£14f.get(rowCount).eval(v5tdoc.tçdtco);
				}
				// This read moves the loop to the next record; when indicator 50 turns on, the
				// loop ends.
				if (qRPJ.qIN.get(1).eq(Specials.ON)) {
					v5rdoc0.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, kccdmg }, qRPJ.qIN.get(50));
				}
				if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
					v5tdoc1.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive }, qRPJ.qIN.get(50));
				}
				continue;
			}
			// Limit on keys or rows reached: send the info message and skip to G9MAIN
			dmsModule.£dmsaz.movel("1");
			dmsModule.£dmsti.movel("INFO");
			dmsModule.£dmsme.movel("BAS0076");
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsg();
			// Returning here reads no further records, and _main then skips £g14, so the rows
			// already stored are not passed to it in this run.
			gotoLabel.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Sets the message fields and the two limits that cosdat compares against, so it must run
	 * before cosdat for the limits to take effect.
	 */
	public void £inizi() {
		dmsrl.movel("04.00", true);
		dmspt.movel(Specials.BLANKS, true);
		maxfon.eval(g14Module.£14enf);
		maxval.eval(g14Module.£14ene);
	}

	/**
	 * Positional layout of the V5D entry returned by £rites: 85 bytes mapped inside the 100-byte
	 * field. Only t$v5d2 is read here, as the table code in the key.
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
	 * Positional layout over the 512-byte copy of £funw2. Fields run to position 239, and
	 * positions 132-133 have no field. £intnr, £intdc, £intnu and £intdi take one byte per digit,
	 * as the start positions show: £intdc starts at 67 and £intlt at 75.
	 */
	public static class ua3V5INT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter £intsa;
		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter £intaz;
		@DataDef(length = 5)
		@Overlay(position = 8)
		public QCharacter £intpa;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter £inttd;
		@DataDef(length = 10)
		@Overlay(position = 16)
		public QCharacter £intnd;
		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal £intnr;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter £inttc;
		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter £inten;
		@DataDef(length = 16)
		@Overlay(position = 48)
		public QCharacter £intog;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter £intmg;
		@DataDef(precision = 8)
		@Overlay(position = 67)
		public QDecimal £intdc;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter £intlt;
		@DataDef(length = 2)
		@Overlay(position = 76)
		public QCharacter £intst;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter £intlr;
		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter £intsr;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter £intpe;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter £int07;
		@DataDef(length = 15)
		@Overlay(position = 92)
		public QCharacter £intco;
		@DataDef(length = 15)
		@Overlay(position = 107)
		public QCharacter £intor;
		@DataDef(length = 10)
		@Overlay(position = 122)
		public QCharacter £intcm;
		@DataDef(length = 1)
		@Overlay(position = 134)
		public QCharacter £intcr;
		@DataDef(precision = 3)
		@Overlay(position = 135)
		public QDecimal £intnu;
		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal £intdi;
		@DataDef(length = 1)
		@Overlay(position = 146)
		public QCharacter £intnv;
		@DataDef(length = 10)
		@Overlay(position = 147)
		public QCharacter £intgf;
		@DataDef(length = 15)
		@Overlay(position = 157)
		public QCharacter £intvg;
		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter £inttm;
		@DataDef(length = 15)
		@Overlay(position = 175)
		public QCharacter £intnm;
		@DataDef(length = 3)
		@Overlay(position = 190)
		public QCharacter £inttf;
		@DataDef(length = 15)
		@Overlay(position = 193)
		public QCharacter £intef;
		@DataDef(length = 10)
		@Overlay(position = 208)
		public QCharacter £intdf;
		@DataDef(length = 10)
		@Overlay(position = 218)
		public QCharacter £intnf;
		@DataDef(length = 12)
		@Overlay(position = 228)
		public QCharacter £intto;
	}
}
