/*
 * Drives a parameter screen, or a batch run, that collects a mode, a type code, an object code and
 * ranges for dates, two flag pairs and a pair of codes, then starts program REE352B through gpe.
 * _main refreshes mdv and, by indicator 41, runs either ese_bat or the ese_int loop. Each pass
 * validates through con_cam and ctf_vid and runs ese_pgm only while indicators 10 and 60 are both
 * off. muRee352a1, muRee352a2, p5dDs and ufmt1 carry the values between the screen, the helper
 * modules and the called program.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dspf.RE.gen.REE352AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * RPJ program implementation.
 */
@Program(name = "REE352A")
public class REE352A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label targets for qLabel and qJump; ese_pgm jumps to G9ESE_PGM so that the hand-off to
	 * REE352B is skipped.
	 */
	public static enum TAG {
		G9CTF_VID, G9ESE_PGM
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3Aua3B aua3b;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3UIA uia;
	@Inject
	private ua3KEY key;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3GPE gpe;
	@Inject
	private ua3DA8 da8;
	@Inject
	private ua3PRZ prz;
	@Inject
	private ua3HEX hex;

	/**
	 * Opened by the program itself, and only in £inizi when the job type is "I"; dssf01 receives
	 * its feedback area.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<REE352AV> ree352av;

	// Constants definitions
	@DataDef(length = 10, value = "REE352A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter libraryName;
	/**
	 * Only elements 1 and 2 are filled; ese_pgm uses them as the confirmation title and text, and
	 * £iniztr may replace them with translated text.
	 */
	@DataDef(dimension = 50, length = 80, values = { "INVIO MAIL", "F06 per CONFERMA" })
	private QArray<QCharacter> sk_txt;

	// Data Structure definitions
	private DSSF01 dssf01;

	/**
	 * Byte 369 of the display feedback holds the last function key, which is compared with the
	 * key.£fNN constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	// Work Structure definitions
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	/**
	 * Flat image of format FMT1 exchanged whole with uia, so field order and lengths must match
	 * the record layout; the overlay at 2499 fixes the total length.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$moda00;
		@DataDef(length = 3)
		public QCharacter w$teve00;
		@DataDef(length = 35)
		public QCharacter w£teve;
		@DataDef(length = 15)
		public QCharacter w$oavi00;
		@DataDef(length = 35)
		public QCharacter w£oavi;
		@DataDef(length = 10)
		public QCharacter widate00;
		@DataDef(length = 10)
		public QCharacter wfdate00;
		@DataDef(length = 1)
		public QCharacter wilive00;
		@DataDef(length = 2)
		public QCharacter wistat00;
		@DataDef(length = 1)
		public QCharacter wflive00;
		@DataDef(length = 2)
		public QCharacter wfstat00;
		@DataDef(length = 4)
		public QCharacter wicaev00;
		@DataDef(length = 4)
		public QCharacter wfcaev00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 2)
		public QCharacter t$p5dc00;
		@DataDef(length = 10)
		public QCharacter t$p5dd00;
		@DataDef(length = 4)
		public QCharacter t$p5db00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Laid over the area named £mdvto, which con_cam passes to B£MDV5, so values loaded from a
	 * saved set land directly in these fields.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_REE352A_1 muRee352a1;

	public static class ua3MU_REE352A_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$moda;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter w$teve;
		@DataDef(length = 15)
		@Overlay(position = 5)
		public QCharacter w$oavi;
		@DataDef(length = 10)
		@Overlay(position = 101)
		public QCharacter widate;
		@DataDef(length = 10)
		@Overlay(position = 111)
		public QCharacter wfdate;
		@DataDef(length = 1)
		@Overlay(position = 121)
		public QCharacter wilive;
		@DataDef(length = 1)
		@Overlay(position = 122)
		public QCharacter wflive;
		@DataDef(length = 2)
		@Overlay(position = 123)
		public QCharacter wistat;
		@DataDef(length = 2)
		@Overlay(position = 125)
		public QCharacter wfstat;
		@DataDef(length = 4)
		@Overlay(position = 127)
		public QCharacter wicaev;
		@DataDef(length = 4)
		@Overlay(position = 131)
		public QCharacter wfcaev;
	}

	@DataDef(length = 100)
	private P5D$DS p5dDs;

	/**
	 * 100-byte table element returned by rites for the type code; t$p5dc and t$p5dd form the
	 * decode parameter and t$p5db completes the table name for the code range.
	 */
	public static class P5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$p5da;
		@DataDef(length = 4)
		@Overlay(position = 3)
		public QCharacter t$p5db;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$p5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$p5dd;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$p5de;
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$p5df;
		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$p5dg;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$p5dh;
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter t$p5di;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$p5dj;
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$p5dk;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter t$p5dl;
	}

	/**
	 * Laid over £udlda, the area handed to REE352B; the positions mirror muRee352a1, but the dates
	 * are 8-digit numbers taken from prz.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_REE352A_2 muRee352a2;

	public static class ua3MU_REE352A_2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$moda;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter u$teve;
		@DataDef(length = 15)
		@Overlay(position = 5)
		public QCharacter u$oavi;
		@DataDef(precision = 8)
		@Overlay(position = 101)
		public QDecimal uidate;
		@DataDef(precision = 8)
		@Overlay(position = 111)
		public QDecimal ufdate;
		@DataDef(length = 1)
		@Overlay(position = 121)
		public QCharacter uilive;
		@DataDef(length = 1)
		@Overlay(position = 122)
		public QCharacter uflive;
		@DataDef(length = 2)
		@Overlay(position = 123)
		public QCharacter uistat;
		@DataDef(length = 2)
		@Overlay(position = 125)
		public QCharacter ufstat;
		@DataDef(length = 4)
		@Overlay(position = 127)
		public QCharacter uicaev;
		@DataDef(length = 4)
		@Overlay(position = 131)
		public QCharacter ufcaev;
	}

	// Global Variables
	@DataDef(precision = 11, packed = true)
	private QDecimal muRee352a3;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Entry parameter: key of a saved value set; when not blank, con_cam loads that set once.
	 */
	@DataDef(length = 8)
	private QCharacter risc;
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Holds the caller's indNo while £riter borrows it, and restores it at the end.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	@DataDef(precision = 5, packed = true)
	private QDecimal indNo;
	/**
	 * Indicator numbers a caller sets before £riter; £riter zeroes both, so each call must set
	 * them again.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;

	@Entry
	public QData[] _params() {
		return new QData[] { risc };
	}

	@Main
	public void _main() {

		{
			// Refreshes mdv before the run; the second call after the run comes after the fields
			// have been validated.
			£uimdv();
		}

		{
			imp_ini();
		}

		{
			// Indicator 41 is set in £inizi when £pdspr is above zero, so exactly one of the batch
			// or interactive paths runs.
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				ese_bat();
			}
		}

		{
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				ese_int();
			}
		}

		{
			£uimdv();
		}

		{
			qRPJ.qINLR.eval(Specials.ON);
		}

		{
			// For job type "L", and unless £uiano is "1", uia is called with type "L" to end its
			// session.
			if (qRPJ.qINLR.eq(Specials.ON)) {
				if (mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(Specials.ON)) {
						uia.£uiads.£uiatf.movel("L", true);
					}

					if (qRPJ.qINLR.eq(Specials.ON)) {
						uia.£uia();
					}

					qRPJ.qINLR.eq(Specials.ON);
				}
			}
		}

	}

	/**
	 * MDV
	 */
	public void £uimdv() {
		if (mdv.£mdvpv.ne(0)) {
		}
		mdv.£mdv();
	}

	/**
	 * IMPOSTAZIONI INIZIALI PER PROGRAMMA DI DEFAULT
	 */
	public void imp_ini() {

	}

	/**
	 * ESECUZIONI PGM IN BATCH
	 */
	public void ese_bat() {
		// Batch has no screen, so the entry key goes straight into w$risc, and con_cam loads the
		// saved values from it.
		ufmt1.w$risc.eval(risc);

		£ofv();

		// Cleared before the checks so that only con_cam can block the run through indicator 10 or
		// 60.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		dms.£dmsc1();
		con_cam();

		if (!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b()) {
			ese_pgm();
		}
	}

	/**
	 * ESECUZIONI PGM INTERATTIVA
	 */
	public void ese_int() {
		// Validates and decodes once before the first display, so the screen opens with
		// descriptions and messages already filled.
		ctf_vid();

		£ofv();

		// Counts passes of the loop, starting at 1 and adding 1 after each pass.
		muRee352a3.eval(1);
		while (qRPJ.qRunnable()) {
			// A job type other than "L" shows the format directly; for "L", fields are copied into
			// ufmt1, sent through uia with EXFMT, and copied back after the reply.
			if (mub.£inzds.£inzjt.ne("L")) {
				ree352av.get().fmt1.show();
			} else {

				// Blanks the key area, then names format FMT1 with type "R" for the uia request.
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);

				ufmt1.£rasdi00.movel(bua3.b£1$ds.£rasdi);

				ufmt1.w$moda00.movel(muRee352a1.w$moda);

				ufmt1.w$teve00.movel(muRee352a1.w$teve);

				ufmt1.w$oavi00.movel(muRee352a1.w$oavi);

				ufmt1.widate00.movel(muRee352a1.widate);

				ufmt1.wfdate00.movel(muRee352a1.wfdate);

				ufmt1.wilive00.movel(muRee352a1.wilive);

				ufmt1.wistat00.movel(muRee352a1.wistat);

				ufmt1.wflive00.movel(muRee352a1.wflive);

				ufmt1.wfstat00.movel(muRee352a1.wfstat);

				ufmt1.wicaev00.movel(muRee352a1.wicaev);

				ufmt1.wfcaev00.movel(muRee352a1.wfcaev);

				ufmt1.t$p5dc00.movel(p5dDs.t$p5dc);

				ufmt1.t$p5dd00.movel(p5dDs.t$p5dd);

				ufmt1.t$p5db00.movel(p5dDs.t$p5db);

				uia.£uiads.£uiad1.movel(ufmt1, true);

				uia.£uiads.£uiaop.movel("EXFMT", true);

				uia.£uia();

				ufmt1.movel((QString) uia.£uiads.£uiad1, true);

				bua3.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);

				muRee352a1.w$moda.movel(ufmt1.w$moda00);

				muRee352a1.w$teve.movel(ufmt1.w$teve00);

				muRee352a1.w$oavi.movel(ufmt1.w$oavi00);

				muRee352a1.widate.movel(ufmt1.widate00);

				muRee352a1.wfdate.movel(ufmt1.wfdate00);

				muRee352a1.wilive.movel(ufmt1.wilive00);

				muRee352a1.wistat.movel(ufmt1.wistat00);

				muRee352a1.wflive.movel(ufmt1.wflive00);

				muRee352a1.wfstat.movel(ufmt1.wfstat00);

				muRee352a1.wicaev.movel(ufmt1.wicaev00);

				muRee352a1.wfcaev.movel(ufmt1.wfcaev00);

				p5dDs.t$p5dc.movel(ufmt1.t$p5dc00);

				p5dDs.t$p5dd.movel(ufmt1.t$p5dd00);

				p5dDs.t$p5db.movel(ufmt1.t$p5db00);
			}
			// F03 or F12 leaves the loop without running ese_pgm.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}

			ctf_vid();
			// Runs only when ctf_vid left both 10 and 60 off; in practice that needs F06 or F11,
			// as the check in ctf_vid shows.
			if (!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b()) {
				ese_pgm();
			}

			muRee352a3.plus(1);
		}
	}

	/**
	 * CONTROLLI E FORMATTAZIONE VIDEO
	 */
	public void ctf_vid() {
		£ofv();

		// Indicator 10 set here or in con_cam makes the screen show again without running REE352B.
		// F02 opens the navigator, F04 only redisplays, and F22 calls £dmsc3 first.
		qRPJ.qIN.get(10).eval(Specials.OFF);

		if (dssf01.£key.eq(key.£f02.byteValue())) {
			£nav();
			qRPJ.qIN.get(10).eval(Specials.ON);

		} else if (dssf01.£key.eq(key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);

		} else if (dssf01.£key.eq(key.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		dms.£dmsc1();

		con_cam();
		// Enter alone on valid fields still raises message BAS0064 and sets 60 and 79. For
		// example, Enter with no errors leaves 60 on, so ese_pgm is skipped; F06 leaves 60 off and
		// the program runs.
		if (!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b() && dssf01.£key.ne(key.£f06.byteValue())
				&& dssf01.£key.ne(key.£f11.byteValue())) {

			dms.£dmsme.eval("BAS0064");
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(79).eval(Specials.ON);
		}

		qRPJ.qLabel(TAG.G9CTF_VID);
		dms.£dmsc4();

		// Copies the message text from dms into the screen's message field.
		ufmt1.w$mesv.eval(dms.£dms1m);

	}

	/**
	 * CONTROLLI SUI CAMPI A VIDEO
	 */
	public void con_cam() {

		// Loads the saved set named by w$risc into £mdvto through B£MDV5, then blanks the key so
		// the load happens once. When 41 is off, indicator 10 goes on so the loaded values are
		// shown before any run.
		if (ufmt1.w$risc.ne(Specials.BLANKS)) {
			pdsnp.eval(mub.£mu_£pds_1.£pdsnp);

			qRPJ.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdv.£mdvto, in35 });

			ufmt1.w$risc.eval(Specials.BLANKS);

			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		// Mode must be "1" or "2"; otherwise BAS0001 is raised with indicators 60 and 61.
		if (muRee352a1.w$moda.ne("1") && muRee352a1.w$moda.ne("2")) {
			dms.£dmsme.eval("BAS0001");
			dms.£dmsc2();

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
		}

		// Cleared first so that a failed lookup leaves the decode parameter and the table suffix
		// blank.
		p5dDs.clear();
		rites.£ritst.eval("P5D");
		rites.£ritel.eval(muRee352a1.w$teve);

		rites.£rites();

		muRee352a1.w$teve.eval(rites.£ritel);
		ufmt1.w£teve.eval(rites.£ritds);

		// The element data is kept only when the P5D lookup left indicator 35 off.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			p5dDs.eval(rites.£ritli);
		}

		// Indicator 62 is the one £riter sets if the type code lookup failed.
		riti1.eval(62);

		£riter();

		dec.£dectp.eval("OA");

		// Concatenates the 2-char and 10-char parts, for example "AB" and "XYZ       " give a
		// 12-char parameter.
		dec.£decpa.eval(p5dDs.t$p5dc.s() + p5dDs.t$p5dd.s());

		dec.£deccd.eval(muRee352a1.w$oavi);

		dec.£dec();

		// When decoding gave no error, a blank object code still sets 35, so an object code is
		// required.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if (dec.£deccd.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(Specials.OFF);
			}
		}

		muRee352a1.w$oavi.eval(dec.£deccd);
		ufmt1.w£oavi.eval(dec.£decde);

		dec.£deci1.eval(63);
		dec.£decer();

		// Each prz call checks a start–end pair and returns both values reformatted; when £przes
		// is "T", the end value becomes "*". The error indicators are 71 for dates, 72 and 73 for
		// the two flag pairs and 74 for the codes.
		prz.£prztc.eval("A8");

		prz.£przwn.eval(muRee352a1.widate);

		prz.£przwx.eval(muRee352a1.wfdate);

		prz.£prze1.eval(71);

		prz.£prz();

		muRee352a1.widate.eval(prz.£przwn);

		muRee352a1.wfdate.eval(prz.£przwx);

		// The numeric date forms go to the £udlda area for REE352B.
		muRee352a2.uidate.eval(prz.£prznn);

		muRee352a2.ufdate.eval(prz.£prznx);

		if (prz.£przes.eq("T")) {
			muRee352a1.wfdate.eval("*");
		}

		prz.£prztc.eval("TA B£W");

		prz.£przwn.eval(muRee352a1.wilive);

		prz.£przwx.eval(muRee352a1.wflive);

		prz.£prze1.eval(72);

		prz.£prz();

		muRee352a1.wilive.eval(prz.£przwn);

		muRee352a1.wflive.eval(prz.£przwx);

		muRee352a2.uilive.eval(prz.£przan);

		muRee352a2.uflive.eval(prz.£przax);

		if (prz.£przes.eq("T")) {
			muRee352a1.wflive.eval("*");

		}

		prz.£prztc.eval("TA B£WCM");

		prz.£przwn.eval(muRee352a1.wistat);

		prz.£przwx.eval(muRee352a1.wfstat);

		prz.£prze1.eval(73);

		prz.£prz();

		muRee352a1.wistat.eval(prz.£przwn);

		muRee352a1.wfstat.eval(prz.£przwx);

		muRee352a2.uistat.eval(prz.£przan);

		muRee352a2.ufstat.eval(prz.£przax);

		if (prz.£przes.eq("T")) {
			muRee352a1.wfstat.eval("*");
		}

		// The table name includes t$p5db, for example "AB12" gives "TA P5EAB12"; a blank t$p5db
		// leaves only the prefix.
		prz.£prztc.eval("TA P5E" + p5dDs.t$p5db.s());

		prz.£przwn.eval(muRee352a1.wicaev);

		prz.£przwx.eval(muRee352a1.wfcaev);

		prz.£prze1.eval(74);

		prz.£prz();

		muRee352a1.wicaev.eval(prz.£przwn);

		muRee352a1.wfcaev.eval(prz.£przwx);

		muRee352a2.uicaev.eval(prz.£przan);

		muRee352a2.ufcaev.eval(prz.£przax);

		if (prz.£przes.eq("T")) {
			muRee352a1.wfcaev.eval("*");
		}

	}

	/**
	 * ESECUZIONE DEL PGM REE352B
	 */
	public void ese_pgm() {

		// Copies the checked mode, type and object code into the area read by REE352B.
		muRee352a2.u$teve.eval(muRee352a1.w$teve);

		muRee352a2.u$moda.eval(muRee352a1.w$moda);

		muRee352a2.u$oavi.eval(muRee352a1.w$oavi);

		// In mode "2" on the interactive path, the user must confirm; any answer other than F06
		// jumps past the call.
		if (muRee352a2.u$moda.eq("2") && !qRPJ.qIN.get(41).b()) {
			dms.£dmsaz.eval("1");
			dms.£dmsti.eval("CONF");
			dms.£dmstt.eval((QString) sk_txt.get(1));
			dms.£dmste.eval((QString) sk_txt.get(2));
			dms.£dmsg();

			if (dms.£dmsrc.ne("F06")) {
				qRPJ.qJump(TAG.G9ESE_PGM);
			}
		}

		// Names REE352B as the program for gpe, with the value 198 in £udtps.
		mub.£udlda.get().£udnpg.eval("REE352B");

		mub.£udlda.get().£udtps.eval(198);

		gpe.£gpe();

		qRPJ.qLabel(TAG.G9ESE_PGM);
	}

	/**
	 * INIZIALIZZAZIONE PGM
	 */
	public void £inizi() {
		uia.£uia00();

		uia.£uiads.£uiafi.movel("REE352AV", true);

		uia.£uiads.£uialv.eval("00065219112016");

		// The display file is opened only for job type "I"; with type "L", the screen goes through
		// uia instead.
		if (mub.£inzds.£inzjt.eq("I")) {
			ree352av.open();
		}

		// When £b£2i is not blank, the screen texts are replaced through £iniztr.
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANKS)) {
		}

		dmsrl.movel("V2R1");

		dmspt.movel(Specials.BLANKS, true);

		// Selects batch mode (41 on) when £pdspr is above zero, otherwise interactive mode.
		if (mub.£mu_£pds_1.£pdspr.gt(0)) {
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(Specials.OFF);
		}
	}

	/**
	 * ROUTINE PER IL CALCOLO DEL TRA
	 */
	public void £iniztr() {

		// Asks aua3b for function TRA on array SK_TXT of this program, in the code given by £b£2i.
		// The array goes in through £a£bio with its element count (50), and the result is copied
		// back over sk_txt.
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");

		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aua3b.£a£bdsi.£a£bi_co.eval(programName);

		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);

		aua3b.£a£bdsi.£a£bi_dt.eval("£G18_I");

		aua3b.£a£bdsi.£a£bi_d1.eval("SK_TXT");

		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aua3b.£a£bio.eval(sk_txt);

		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));

		aua3b.£a£b();

		sk_txt.eval(aua3b.£a£bio);

	}

	/**
	 * ROUTINE DI OFF VIDEO
	 */
	public void £ofv() {

		// Fills 20 indicators starting at 60 (that is, 60 through 79) with "0", clearing every
		// error indicator before a new check.
		in20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, in20);

	}

	/**
	 * GESTIONE ERRORI DI DECODIFICA
	 */
	public void £riter() {
		// When 35 is on, sets indicator riti1 and 60, with BAS0002 for a blank value or BAS0006
		// naming the table. When 36 is on, sets riti2, or indicator 10 if riti2 is zero.
		rits1.eval(indNo);

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			indNo.eval(riti1);

			dms.£dmsfi.movel("MSGBA", true);

			if (rites.£ritel.eq(Specials.BLANKS)) {
				dms.£dmsme.movel("BAS0002", true);
			} else {
				dms.£dmsme.movel("BAS0006", true);
				dms.£dmsva.movel(rites.£ritst, true);
			}

			dms.£dmsc2();

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(indNo).movel(Specials.ON);
		}

		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			if (riti2.ne(0)) {
				indNo.eval(riti2);
				qRPJ.qIN.get(indNo).movel(Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		riti1.eval(0);
		riti2.eval(0);
		indNo.eval(rits1);
	}

	/**
	 * NAVIGATORE
	 */
	public void £nav() {
		// The navigator object defaults to the program name from £pdsnp and is called only when
		// qINKB is on. When £b£2j is "1", indicator 35 is also passed to the call; otherwise 35 is
		// turned off first.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		}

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

}
