/*
 * Initializes a record through a parameter interface. The caller passes function, method, type,
 * code, the record, message, file, command and two flags. _main clears the output parameters, has
 * scefun check the function and method, and for function CLEAR has inzc fill the record. inzc
 * reads type settings from a table lookup that is cached per type, optionally draws new numbers
 * until one is free, and fills status, flags, date and user. Errors travel through indicator 35
 * and message code v6ams, and muGoto tells _main to skip to the end. The end returns indicators 35
 * and 36 to the caller.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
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

@Program(name = "V5V6A0")
public class V5V6A0 extends RPJProgram {

	public enum TAG {
		G9MAIN;
	}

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
	private ua3Aua3B aModule;

	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3SAG sagModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3CRN crnModule;
	@Inject
	private ua3G54 g54Module;

	/**
	 * Keyed data set on the record file, used in inzc only to check whether a drawn code already
	 * exists.
	 */
	protected transient QKSDataSet<V5TRIP0L> v5tripr;

	@DataDef(length = 10, value = "V5V6A0    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Function table with 200 entries of 80 characters, overlaid on £fe0; the first three entries
	 * are function codes, each followed by its description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CLEAR       Pulizia record",
	    "DERIV       Preparaz.record da un record esistente (SV)", "AGGDEV      Aggiornamento dati derivati            (SV)" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Values;

	@DataDef(length = 100)
	private Bua3Y$DS bua3yData;

	private V5T$DS v5tData;

	private V5TRIP0F v5trip;

	@DataDef(length = 10)
	private QCharacter muGoto;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@DataDef(length = 10)
	private QCharacter v6afu;

	@DataDef(length = 10)
	private QCharacter v6ame;

	@DataDef(length = 3)
	private QCharacter v6atv;

	@DataDef(length = 15)
	private QCharacter v6acv;

	@DataDef(length = 7)
	private QCharacter v6ams;

	@DataDef(length = 10)
	private QCharacter v6afi;

	@DataDef(length = 2)
	private QCharacter v6acm;

	@DataDef(length = 1)
	private QCharacter v6a35;

	@DataDef(length = 1)
	private QCharacter v6a36;

	/**
	 * Key of the last successful B£Y lookup; inzc skips that lookup while t$v5tj still equals this
	 * value.
	 */
	@DataDef(length = 3)
	private QCharacter savedV5tj;

	/**
	 * Type of the last successful V5T lookup; it is updated only on success, so a failing type is
	 * looked up again on the next call.
	 */
	@DataDef(length = 3)
	private QCharacter savedTvValue;

	@Entry
	public QData[] _params() {
		// Order of the caller's parameters; the record buffer v5trip is the fifth one and is
		// filled in place.
		return new QData[] { v6afu, v6ame, v6atv, v6acv, v5trip, v6ams, v6afi, v6acm, v6a35, v6a36 };
	}

	@Main
	public void _main() {

		muGoto.clear();
		v6ams.clear();
		v6afi.clear();
		v6acm.clear();

		// Both indicators are read later to decide the flow, so stale values from an earlier call
		// must not leak in.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);

		scefun();

		// Indicator 36 is still on when the function was blank or started with one of ?, ! or /;
		// processing then skips CLEAR and the parameter clearing.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// CLEAR starts from an empty record, and muGoto is reset so that only a new abort from
		// inzc triggers the jump.
		if (v6afu.eq("CLEAR")) {

			v5trip.clear();
			muGoto.clear();

			inzc();

			// inzc cannot jump itself, so it sets muGoto to G9MAIN and returns, and the jump
			// happens here.
			if (muGoto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

		}
		else if (v6afu.eq("DERIV")) {
		}

		// Input parameters are cleared only on the normal path; the jump paths return them
		// unchanged.
		v6afu.clear();
		v6ame.clear();
		v6atv.clear();
		v6acv.clear();

		qRPJ.qLabel(TAG.G9MAIN);

		// The indicators' states are copied into the one-character flag parameters, so the caller
		// sees the error (35) and skip (36) results.
		v6a35.movel((QBufferedElement) qRPJ.qIN.get(35));
		v6a36.movel((QBufferedElement) qRPJ.qIN.get(36));

	}

	// Checks function and method and resolves them through £FEM when needed
	public void scefun() {

		// *EQ_V6AFU == *BLANK
		if (v6afu.eq(Specials.BLANK)) {
			// A blank function is treated like a special character and sent straight to
			// resolution.
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}

		// *IN36 == #OFF
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {

			// Scans the first character of the function for any of ?, ! or /; a match turns
			// indicator 36 on.
			qRPJ.qBox("?!/").qScan(v6afu.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		// *IN36 == #OFF
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {

			// The method is checked only when the function had no special character.
			qRPJ.qBox("?!/").qScan(v6ame.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		// *IN36 == #ON
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {

			// £fem receives function and method in its own fields, and the resolved values are
			// copied back into the parameters.
			femModule.£fem$f.movel(v6afu);
			femModule.£fem$m.movel(v6ame);
			femModule.£fem();
			v6afu.movel(femModule.£fem$f);
			v6ame.movel(femModule.£fem$m);

			// *IN61 == #ON *OR *IN62 == #ON
			if (qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {

				v6ams.movel("BAS0001");
				qRPJ.qIN.get(35).eval(Specials.ON);
			}

		}

	}

	public void inzc() {

		// Example: two calls with type A01 run the V5T lookup once; a call with B02 runs it again
		// and replaces v5tData.
		if (v6atv.ne(savedTvValue)) {

			ritesModule.£ritst.movel("V5T", true);
			ritesModule.£ritel.movel(v6atv, true);
			ritesModule.£rites();
			// On lookup error the record keeps only the type and code as cleared by _main, and
			// message BAS0001 is returned.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v6ams.movel("BAS0001", true);
				muGoto.eval("G9MAIN");
				return;
			}
			savedTvValue.movel(v6atv);
			v5tData.movel(ritesModule.£ritli);
		}

		v5trip.v$tivg.movel(v6atv);
		v5trip.v$cdvg.movel(v6acv);

		// No code given and a numbering key set: take numbers until one is not yet used
		if (!v6acv.ne(Specials.BLANK) && !v5tData.t$v5to.eq(Specials.BLANK)) {

			// Each pass asks the numbering routine for a new number for VG under the numbering key
			// of the type settings.
			do {
				crnModule.£crna.movel("VG");
				crnModule.£crnb.movel(v5tData.t$v5to, true);
				crnModule.£crnd.movel("I");
				crnModule.£crnc.clear();

				crnModule.£crn();

				// Numbering error
				if (!crnModule.£crn2.eq(Specials.BLANK)) {

					v6ams.movel("BAS0104");
					qRPJ.qIN.get(35).eval(Specials.ON);

					muGoto.eval("G9MAIN");

					return;
				}

				v5trip.v$cdvg.movel(crnModule.£crn1, true);

				// Positions on the drawn code; while indicator 50 is not off after this, another
				// number is drawn, and qRunnable can also end the loop.
				v5tripr.setll(v5trip.v$cdvg, null, qRPJ.qIN.get(50));
			} while (qRPJ.qRunnable() && !qRPJ.qIN.get(50).eq(Specials.OFF));
		}
		else {
			// A code supplied by the caller is used as is, without any existence check.
			v5trip.v$cdvg.movel(v6acv);
		}

		// The default 2 is written into the cached v5tData, so later calls with the same type see
		// it as already set.
		if (v5tData.t$v5ti.eq(Specials.BLANKS)) {
			v5tData.t$v5ti.movel("2", true);
		}

		v5trip.v$live.movel(v5tData.t$v5ti);

		// The status routine gets area 06, type VG and the value above, and its output becomes the
		// record status.
		sagModule.£sagaz.movel("06", true);
		sagModule.£sagtp.movel("VG", true);
		sagModule.£sags2.movel(v5tData.t$v5ti, true);

		sagModule.£sag();

		v5trip.v$stat.movel(sagModule.£sagou, true);

		v5trip.v$navg.movel(v5tData.t$v5ta, true);
		v5trip.v$tiog.movel(v5tData.t$v5tc, true);
		v5trip.v$paog.movel(v5tData.t$v5td, true);

		v5trip.v$tdoc.movel(v5tData.t$v5tf);
		v5trip.v$tdfs.movel(v5tData.t$v5th);

		v5trip.v$tide.movel(v5tData.t$v5tp, true);
		v5trip.v$pade.movel(v5tData.t$v5tq, true);

		// Second lookup, in table B£Y, keyed by t$v5tj from the type settings and cached the same
		// way as the type.
		if (v5tData.t$v5tj.ne(savedV5tj)) {

			ritesModule.£ritst.movel("B£Y", true);
			ritesModule.£ritel.movel(v5tData.t$v5tj, true);

			ritesModule.£rites();

			// A failed B£Y lookup is not an error for the caller: the flags are blanked and
			// indicator 35 is switched off again, and because savedV5tj stays unchanged the lookup
			// is retried next time.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				bua3yData.clear();

				qRPJ.qIN.get(35).eval(Specials.OFF);
			} else {
				savedV5tj.movel(v5tData.t$v5tj);
				bua3yData.movel(ritesModule.£ritli);
			}
		}

		// Only flags 1 to 20 of the 40 in bua3yData are copied into the record.
		v5trip.v$fl01.movel(bua3yData.b£y001);
		v5trip.v$fl02.movel(bua3yData.b£y002);
		v5trip.v$fl03.movel(bua3yData.b£y003);
		v5trip.v$fl04.movel(bua3yData.b£y004);
		v5trip.v$fl05.movel(bua3yData.b£y005);

		v5trip.v$fl06.movel(bua3yData.b£y006);
		v5trip.v$fl07.movel(bua3yData.b£y007);
		v5trip.v$fl08.movel(bua3yData.b£y008);
		v5trip.v$fl09.movel(bua3yData.b£y009);
		v5trip.v$fl10.movel(bua3yData.b£y010);

		v5trip.v$fl11.movel(bua3yData.b£y011);
		v5trip.v$fl12.movel(bua3yData.b£y012);
		v5trip.v$fl13.movel(bua3yData.b£y013);
		v5trip.v$fl14.movel(bua3yData.b£y014);
		v5trip.v$fl15.movel(bua3yData.b£y015);

		v5trip.v$fl16.movel(bua3yData.b£y016);
		v5trip.v$fl17.movel(bua3yData.b£y017);
		v5trip.v$fl18.movel(bua3yData.b£y018);
		v5trip.v$fl19.movel(bua3yData.b£y019);
		v5trip.v$fl20.movel(bua3yData.b£y020);

		// One call supplies a single date that is used for both date fields, so they always match
		// at creation.
		g54Module.£g54();
		v5trip.v$dtin.eval(g54Module.£g54dt);
		v5trip.v$dtag.eval(g54Module.£g54dt);

		// The user field comes from the shared £Mub field £pdsnu.
		v5trip.v$usag.movel(£Mub.£pdsnu, true);

	}

	public void azzc() {

	}

	public void £inizi() {

		// Tracing is set up only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			// ** Inizializzo la Tracciatura
			£iniztr();
		}

		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		// ** Versione
		dmsrl.movel("02.00", true);
		// ** Patch
		dmspt.movel(Specials.BLANKS, true);

	}

	public void £iniztr() {

		// Builds a request for the routine £a£b: function TRA, object type OJ*PGM, this program's
		// name and ££b£2i as the level.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// The £fe0 table is sent with its element count and replaced by what the call returns, so
		// the call can change the function table used by £fem.
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

		aModule.£a£b();

		femModule.£fe0.eval(aModule.£a£bio);
	}

	/**
	 * Layout of a B£Y table entry: two-character flags at odd positions 1 to 39 and 51 to 89, with
	 * a ten-character field at positions 41 to 50 between them.
	 */
	public static class Bua3Y$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter b£y001;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter b£y002;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter b£y003;

		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter b£y004;

		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter b£y005;

		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter b£y006;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter b£y007;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter b£y008;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter b£y009;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter b£y010;

		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter b£y011;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter b£y012;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter b£y013;

		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter b£y014;

		@DataDef(length = 2)
		@Overlay(position = 29)
		public QCharacter b£y015;

		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter b£y016;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter b£y017;

		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter b£y018;

		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter b£y019;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter b£y020;

		/**
		 * This ten-character field splits the flags into 001–020 and 021–040.
		 */
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$b£yf;

		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter b£y021;

		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter b£y022;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter b£y023;

		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter b£y024;

		@DataDef(length = 2)
		@Overlay(position = 59)
		public QCharacter b£y025;

		@DataDef(length = 2)
		@Overlay(position = 61)
		public QCharacter b£y026;

		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter b£y027;

		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter b£y028;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter b£y029;

		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter b£y030;

		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter b£y031;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter b£y032;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter b£y033;

		@DataDef(length = 2)
		@Overlay(position = 77)
		public QCharacter b£y034;

		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter b£y035;

		@DataDef(length = 2)
		@Overlay(position = 81)
		public QCharacter b£y036;

		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter b£y037;

		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter b£y038;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter b£y039;

		@DataDef(length = 2)
		@Overlay(position = 89)
		public QCharacter b£y040;

	}

	/**
	 * Layout of a V5T table entry, covering positions 1 to 66; inzc reads the default values for
	 * the record from it.
	 */
	public static class V5T$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ta;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5tc;

		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$v5td;

		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$v5tf;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5th;

		/**
		 * Value passed to the status routine and stored in the record; inzc defaults it to 2 when
		 * blank.
		 */
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$v5ti;

		/**
		 * Key of the B£Y lookup that supplies the record's flags.
		 */
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5tj;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$v5tk;

		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter t$v5tl;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$v5tm;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$v5tn;

		/**
		 * Numbering key; when it is blank, a blank code is left blank instead of being drawn.
		 */
		@DataDef(length = 6)
		@Overlay(position = 39)
		public QCharacter t$v5to;

		@DataDef(length = 6)
		@Overlay(position = 45)
		public QCharacter t$v5tb;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5te;

		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter t$v5tp;

		@DataDef(length = 10)
		@Overlay(position = 56)
		public QCharacter t$v5tq;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5tr;
	}
}
