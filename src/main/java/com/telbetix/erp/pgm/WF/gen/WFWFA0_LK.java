/*
 * Runs one workflow lock request. _main copies the input buffer into the shared £Wfa area, then
 * geslck calls acqpro, then detogl, and then one £G81 action chosen by the method code. acqpro
 * reads a record by the key in that input, and loads the settings for the record's type into
 * wfa$ds through £Rites. detogl builds the object code from those settings. Each step reports an
 * error or early stop by setting £mu_wfwfa0_lk_goto to G9MAIN, and geslck checks it after every
 * step.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G81;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="WFWFA0_LK")
public class WFWFA0_LK extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public WFWFA0_LK() {}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3G81 £G81;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DMS £Dms;

	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFORTE0L> wforter;

	@DataDef(length=10, value="WFWFA0_LK ")
	private QCharacter £u13mb;

	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;

	@DataDef(length=100)
	private WFA$DS wfa$ds;

	@DataDef(length=10)
	private QCharacter oltiwf;

	@DataDef(length=10)
	private QCharacter xxtiwf;

	@DataDef(length=10)
	private QCharacter xxnord;

	@DataDef(length=10)
	private QCharacter xximpe;

	@DataDef(length=100)
	private QCharacter £wfawi;

	@DataDef(length=2000)
	private QCharacter £wfawo;

	@DataDef(length=10)
	private QCharacter £mu_wfwfa0_lk_goto;

	@Entry
	public QData[] _params() {
		// Callers must pass parameters in this order, with £wfawi sixth and £wfawo seventh. £wfams
		// and £wfafi carry back the message id and message file.
		return new QData[] {
				£Wfa.£wfafu,
				£Wfa.£wfame,
				£Wfa.£wfams,
				£Wfa.£wfafi,
				£Wfa.£wfacm,
				£wfawi,
				£wfawo,
				£Wfa.$luo,
				£Wfa.$tra,
				£Wfa.$arc,
				£Wfa.$con,
				£Wfa.$csl,
				£Wfa.$cse,
				£Wfa.$azi,
				£Wfa.dsluog,
				£Wfa.dstran,
				£Wfa.dsarch,
				£Wfa.dscond,
				£Wfa.dscslu,
				£Wfa.dscset,
				£Wfa.dsazio
			};
	}

	@Main
	public void _main() {
		// The goto field is cleared before each step so that a value left from earlier cannot
		// cause a jump.
		£mu_wfwfa0_lk_goto.clear();

		imp1();

		£mu_wfwfa0_lk_goto.clear();

		geslck();

		if (£mu_wfwfa0_lk_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Every path through _main reaches this label, so the RT indicator is turned on for each
		// call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public enum TAG {G9MAIN}

	/**
	 * If t$wfal is "1", this stops before any £G81 call. The method code TST tests, TEL tests and
	 * then writes, LCK writes and UNL deletes. Any other code does nothing.
	 */
	public void geslck() {
		£mu_wfwfa0_lk_goto.clear();

		acqpro();

		if (£mu_wfwfa0_lk_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}

		if (wfa$ds.t$wfal.eq("1")) {
			£mu_wfwfa0_lk_goto.eval("G9MAIN");
			return;
		}

		£mu_wfwfa0_lk_goto.clear();

		detogl();

		if (£mu_wfwfa0_lk_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}

		if (£Wfa.£wfame.eq("TST")) {
			esetst();
		}
		else if (£Wfa.£wfame.eq("TEL")) {
			esetel();
		}
		else if (£Wfa.£wfame.eq("LCK")) {
			eselck();
		}
		else if (£Wfa.£wfame.eq("UNL")) {
			eseunl();
		}
	}

	/**
	 * The message outputs are cleared here, so a blank £wfams later means no step reported an
	 * error. esetel relies on this.
	 */
	public void imp1() {
		£Wfa.£wfadi.eval(£wfawi);

		£Wfa.£wfams.clear();

		£Wfa.£wfafi.clear();

		£Wfa.£wfacm.clear();
	}

	/**
	 * £wfaia picks the data set that is read with key £wfaic. F1 leaves xximpe blank, and F2 fills
	 * it from f2impe. With any other value nothing is read, and the xx fields keep their earlier
	 * contents.
	 */
	public void acqpro() {
		if (£Wfa.£wfadi.£wfaia.eq("F1")) {
			wforter.chain(£Wfa.£wfadi.£wfaic);

			if (qRPJ.qFound(wforter).b()) {}
			else {
				£Wfa.£wfams.eval("WF00001");

				£Wfa.£wfafi.eval("MSGWF");

				£mu_wfwfa0_lk_goto.eval("G9MAIN");
				return;
			}

			xxtiwf.movel(wforter.get().f1tiwf, true);

			xxnord.movel(wforter.get().f1nord, true);

			xximpe.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		else if (£Wfa.£wfadi.£wfaia.eq("F2")) {
			wfimper.chain(£Wfa.£wfadi.£wfaic);

			if (qRPJ.qFound(wfimper).b()) {}
			else {
				£Wfa.£wfams.eval("WF00009");

				£Wfa.£wfafi.eval("MSGWF");

				£mu_wfwfa0_lk_goto.eval("G9MAIN");
				return;
			}

			xxtiwf.movel(wfimper.get().f2tiwf, true);

			xxnord.movel(wfimper.get().f2nord, true);

			xximpe.movel(wfimper.get().f2impe, true);
		}

		// The settings lookup is skipped when the type equals oltiwf, the last type loaded.
		if (xxtiwf.ne(oltiwf)) {
			£Rites.£ritst.eval("WFA");

			£Rites.£ritel.eval(xxtiwf);

			£Rites.£rites();

			// Indicator 35 after £rites marks a failed lookup, which is reported as WF00047.
			if (qRPJ.qIN.get(35).b()) {
				£Wfa.£wfams.eval("WF00047");

				£Wfa.£wfafi.eval("MSGWF");

				£mu_wfwfa0_lk_goto.eval("G9MAIN");
				return;
			}

			// The result overlays wfa$ds, and its t$wfal field then drives both geslck and detogl.
			wfa$ds.eval(£Rites.£ritli);

			oltiwf.eval(xxtiwf);
		}
	}

	/**
	 * When t$wfal is blank, the object code is the record's xxnord. When it is "2", the code is
	 * attribute J/R01 of xxnord, read through £Oav. For any other value mecodi stays blank, the
	 * run jumps to G9MAIN, and £G81 is never called.
	 */
	public void detogl() {
		£G81.b£mede.mecodi.clear();

		£G81.b£mede.mecod1.clear();

		if (wfa$ds.t$wfal.eq(" ")) {
			£G81.b£mede.mecodi.eval("F1");

			£G81.b£mede.mecod1.eval(xxnord);
		}
		else if (wfa$ds.t$wfal.eq("2")) {
			£G81.b£mede.mecodi.eval("F1");

			£Oav.£oavfu.eval("ATT");

			£Oav.£oavme.eval("V");

			£Oav.£oavt1.eval("F1");

			£Oav.£oavc1.eval(xxnord);

			£Oav.£oavat.eval("J/R01");

			£Oav.£oavlc.eval("A");

			£Oav.£oav();

			£G81.b£mede.mecod1.eval(£Oav.£oavov);
		}

		if (£G81.b£mede.mecodi.eq("")) {
			£mu_wfwfa0_lk_goto.eval("G9MAIN");
			return;
		}
	}

	/**
	 * £G81 is called with function VER. If indicator 35 is off, this returns and leaves £wfams
	 * blank. If it is on, £wfams becomes "NO" and £wfafi gets meidoj from the returned entry.
	 */
	public void esetst() {
		£G81.£g81fu.eval("VER");

		£G81.£g81me.eval("");

		£G81.£g81d1.£g81tv.eval("1");

		£G81.£g81();

		if (qRPJ.qIN.get(35).b()) {}
		else {
			return;
		}

		£G81.b£mede.eval(£G81.£g81i1);

		£Wfa.£wfams.eval("NO");

		£Wfa.£wfafi.eval(£G81.b£mede.meidoj);
	}

	/**
	 * The write runs only when the test left £wfams blank, which means indicator 35 was off.
	 */
	public void esetel() {
		esetst();

		if (£Wfa.£wfams.eq("")) {
			eselck();
		}
	}

	/**
	 * xximpe goes into mecdl5 before the WRI call, so requests keyed in F1 write a blank value
	 * there.
	 */
	public void eselck() {
		£G81.b£mede.mecdl5.eval(xximpe);

		£G81.£g81fu.eval("WRI");

		£G81.£g81me.eval("");

		£G81.£g81d1.£g81tv.eval("1");

		£G81.£g81();
	}

	/**
	 * This issues DEL through £G81 with the same type value "1" used by the test and write calls.
	 */
	public void eseunl() {
		£G81.£g81fu.eval("DEL");

		£G81.£g81me.eval("");

		£G81.£g81d1.£g81tv.eval("1");

		£G81.£g81();
	}

	public void £inizi() {
	}

	/**
	 * The layout is 100 bytes with 1-based overlay positions. Positions 35–45 and 97–100 are not
	 * mapped to any field.
	 */
	public static class WFA$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$wfaa;

		@DataDef(length=12)
		@Overlay(position=4)
		public QCharacter t$wfab;

		@DataDef(length=12)
		@Overlay(position=16)
		public QCharacter t$wfac;

		@DataDef(length=5)
		@Overlay(position=28)
		public QCharacter t$wfad;

		@DataDef(length=1)
		@Overlay(position=33)
		public QCharacter t$wfae;

		@DataDef(length=1)
		@Overlay(position=34)
		public QCharacter t$wfat;

		@DataDef(length=3)
		@Overlay(position=46)
		public QCharacter t$wfaf;

		@DataDef(length=10)
		@Overlay(position=49)
		public QCharacter t$wfag;

		@DataDef(length=3)
		@Overlay(position=59)
		public QCharacter t$wfah;

		@DataDef(length=15)
		@Overlay(position=62)
		public QCharacter t$wfai;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$wfaj;

		/**
		 * The field spans positions 78–86, one byte for each of its 9 digits, and the next field
		 * starts at 87.
		 */
		@DataDef(precision=9, scale=4)
		@Overlay(position=78)
		public QDecimal t$wfak;

		/**
		 * The values the code checks are blank (use the code directly), "1" (stop) and "2" (use
		 * the attribute).
		 */
		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter t$wfal;

		@DataDef(length=2)
		@Overlay(position=88)
		public QCharacter t$wfam;

		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t$wfan;

		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t$wfao;

		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t$wfap;

		/**
		 * The field has two digits and fills positions 93–94.
		 */
		@DataDef(precision=2)
		@Overlay(position=93)
		public QDecimal t$wfaq;

		@DataDef(length=1)
		@Overlay(position=95)
		public QCharacter t$wfar;

		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter t$wfas;
	}
}
