package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5C;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Control flow is signalled through £mu_v5do05d_goto: a routine that must stop sets it to a label
 * such as G9MAIN and returns, and callers check it for non-blank after laut, vid1 and cpyaut.
 */
@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {
	// ------------------------------------------------------------------------------
	// Modules
	// ------------------------------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3V5C £V5c;

	@Inject
	private ua3IDR £Idr;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3CKO £Cko;

	// ------------------------------------------------------------------------------
	// Enums
	// ------------------------------------------------------------------------------
	public static enum TAG {
		G9PRD3, G9MAIN, G9FUNA, G8MAIN, G9NOT3, DFSTD, S2MAIN, S1MAIN
	};

	// ------------------------------------------------------------------------------
	// Internal fields
	// ------------------------------------------------------------------------------
	@DataDef(precision = 9, packed = true)
	private QDecimal tnrr01;
	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(qualified = true)
	private V5RDOC0F v5rcpy;
	@DataDef(length = 512)
	private $PARM $parm;

	// ------------------------------------------------------------------------------
	// Internal fields
	// ------------------------------------------------------------------------------
	@DataDef(length = 3)
	private QCharacter oldtrig;
	@DataDef(length = 3)
	private QCharacter oldtdoc;
	@DataDef(length = 10)
	private QCharacter oldndoc;

	@DataDef(length = 10)
	private QCharacter £mu_v5do05d_goto;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(precision = 2, packed = true)
	private QDecimal u$a;
	@DataDef(length = 10)
	private QCharacter cpndoc;
	@DataDef(length = 3)
	private QCharacter cptdoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal cpnrig;
	@DataDef(length = 3)
	private QCharacter u$tdoc;
	@DataDef(length = 10)
	private QCharacter u$ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;
	@DataDef(length = 3)
	private QCharacter $$trig;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 1)
	private QCharacter $$v5do;
	@DataDef(length = 1)
	private QCharacter $2v5az;
	@DataDef(length = 36)
	private QCharacter aaa036;
	@DataDef(length = 1)
	private QCharacter loop;

	@DataDef(length = 9)
	private QCharacter pgm009;

	/**
	 * Prepares one document line: resets the trigger, derives mode indicators, takes the lock,
	 * checks authorization and loads the document tables.
	 */
	public void imp1() {

		/* Reset the window trigger when the document changes */
		if (u$tdoc.ne(oldtdoc) || u$ndoc.ne(oldndoc))
			£uwin1.w$trig.clear();
		/* PRESET ORIG. DOC & LINE */
		cpndoc.movel(u$ndoc);
		cptdoc.movel(u$tdoc);
		cpnrig.eval(u$nrig);

		/* PRESET OUTPUT PARAM */
		$parm.p$$ipc.move(qRPJ.qAll("0"));

		/* User authorization check, mapped onto indicators 11-20 */
		if (£B£.b£2$ds.££b£2p.ne(" ")) {
			£Aua.£auaut.movel(£Mub.£pdsnu);
			£Aua.£auaaz.movel(u$tdoc, true);
			£Aua.£auara.cat("PLC-", "V5RDOC", true);
			£Aua.£auacs.move(RPJProgramSupport.Specials.BLANK);
			£Aua.£au2.move(qRPJ.qAll("0"));
			£Aua.£auac1();
			if (£Aua.£auarc.eq(RPJProgramSupport.Specials.BLANK)) {
				£Aua.£auaop.movel("**");
				£Aua.£auac2();
				// Each odd indicator granted from 11 to 19 also grants the even one after it, so
				// 11 implies 12, 13 implies 14, and so on.
				if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.ON);
				if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(14).eval(RPJProgramSupport.Specials.ON);

				if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(16).eval(RPJProgramSupport.Specials.ON);
				if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(18).eval(RPJProgramSupport.Specials.ON);
				if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);

				// The ten indicators 11-20 are copied into p$$ipc before they are cleared just
				// below.
				$parm.p$$ipc.movea(qRPJ.qIN, 11);
			}
		}
		// All indicators go off here, so only u$a decides the working mode; for example u$a = 13
		// turns on indicator 13 alone, and zero leaves none on.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		if (u$a.gt(Integer.valueOf(0))) {
			$a.eval(u$a);
			qRPJ.qIN.get($a).movel(RPJProgramSupport.Specials.ON);

		}
		$$nrig.eval(u$nrig);

		/* MANAGE LOCK */
		if (qRPJ.qIN.get(15).b() == false) {
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);

			r_ido();

			// A non-blank message means the lock was not obtained.
			if (£Ido_.£idoms.ne("")) {
				£Dms.£dmsaz.eval("1");
				£Dms.£dmsti.eval("INFO");
				£Dms.£dmsme.eval(£Ido_.£idoms);
				£Dms.£dmsfi.eval(£Ido_.£idofi);
				£Dms.£dmsva.eval(£Ido_.£idode);
				£Dms.£dmsg();
				£mu_v5do05d_goto.eval("G9MAIN");
				return;
			} else {
				// Cleared so later £Ido_ calls do not carry this document's keys.
				£Ido_.£idotd.clear();
				£Ido_.£idond.clear();
			}
		}
		// * INPUT PROCESSING
		$rtc.movel(RPJProgramSupport.Specials.BLANK);
		£Aua.£auaut.movel(£Mub.£pdsnu);
		£Aua.£auaaz.movel(u$tdoc, true);

		// * Verify DOC & authorization
		if (((qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON))
				|| (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)))) {
			£Aua.£auara.movel("V5DO05I", true);
		}
		// This test is the exact opposite of the one above, so exactly one program name is set.
		if (((qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF))
				&& (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)))) {
			£Aua.£auara.movel("V5DO05", true);
		}
		£Aua.£auacs.movel("S");
		£Aua.£auac1();

		£Ido_.£idofu.eval("CHA");
		£Ido_.£idome.eval("0L");
		cha_t();
		// Record not found
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		}
		tnrr01.eval(£Ido_.£idoro);
		// Document level check
		if ((qRPJ.qIN.get(11).b() || qRPJ.qIN.get(13).b()) && v5tdoc.tçlive.gt("2")) {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsme.movel("V5E0023", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsva.eval(v5tdoc.tçlive);

			£Dms.£dmsg();

			$rtc.movel("V5E0023");

			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		} else {
			// Authorization checks
			£mu_v5do05d_goto.clear();
			laut();
			if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			£V5c.£v5cfu.movel("AUT", true);
			if (!qRPJ.qIN.get(15).b()) {
				£V5c.£v5cme.movel("VEI", true);
			} else {
				£V5c.£v5cme.movel("VEIU", true);
			}
			if (((qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF))
					&& (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.OFF)))) {
				// The line number is passed only when neither 11 nor 13 is on, that is for an
				// existing line.
				£V5c.£v5cms.movel(u$nrig, true);
			} else {
				£V5c.£v5cms.movel(RPJProgramSupport.Specials.BLANKS);
			}
			£V5c.£v5c();
			if (£V5c.£v5cms.ne(RPJProgramSupport.Specials.BLANKS)) {
				$rtc.movel(£V5c.£v5cms);
				£mu_v5do05d_goto.eval("G9MAIN");
				return;
			}
		}
		£Rites.£ritst.movel("V5D  ");
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		£Rites.£ritel.movel(v5tdoc.tçtdoc);
		£Rites.£rites();
		// Indicator 35 on after £rites means the table element was not found, and the structure is
		// blanked.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		$$v5do.movel(v5d$ds.t$v5do, true);
		$parm.p$$asc.eval(RPJProgramSupport.Specials.OFF);
		$parm.p$$ssc.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval(u$tdoc);
		£Oav.£oavat.eval("J/T01");
		£Oav.£oav();
		// Second mask defined
		if ((qRPJ.qIN.get(35).b() == false && £Oav.£oavov.eq("1"))) {
			$parm.p$$asc.eval(RPJProgramSupport.Specials.ON);
			£Oav.£oavat.eval("J/T02");
			£Oav.£oav();
			if (qRPJ.qIN.get(35).b() == false) {
				$parm.p$$ssc.eval(£Oav.£oavov);
			}
		}
		// SET PGE NAME FOR ADDITIONAL USER MASK
		if (v5d$ds.t1v5de.ne("")) {
			// The program is looked up only when its name differs from p$$pge; if £ckor is not
			// zero, p$$pge keeps its value.
			if (qRPJ.qBox("V5DO05D_" + v5d$ds.t1v5de.s()).ne($parm.p$$pge.s())) {
				£Cko.£ckol.eval("*LIBL");
				£Cko.£ckot.eval("*PGM");
				£Cko.£ckon.eval("V5DO05D_" + v5d$ds.t1v5de.s());
				£Cko.£cko();
				if (£Cko.£ckor.eq(0)) {
					$parm.p$$pge.eval(£Cko.£ckon);
				}
			}
		} else {
			$parm.p$$pge.eval("");
		}
		£Rites.£ritst.movel("V5A  ");
		// The type suffix is right-aligned into the key after the "V5A" prefix.
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		£Rites.£ritel.movel(v5tdoc.tçtmod);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
		$parm.p$$qmo.eval(v5a$ds.t$v5aq);
		$2v5az.movel(v5a$ds.t$v5az.qSubst(2, 1));

		aaa036.movel(txt.get(8), true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		$parm.p$$int.movel(aaa036);
		// The first two and last two characters of the text are overwritten with "**".
		$parm.p$$int.movel("**");
		$parm.p$$int.move("**");
		loop.movel(RPJProgramSupport.Specials.OFF);
		// READ ORIGIN RECORD
		f_cha();
		// Record not found
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5rcpy.clear();

		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// v5rcpy keeps the origin record for the copy-trigger step in prd3.
			v5rcpy.eval(v5rdoc);
		}
		// Copy doc to doc
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do05d_goto.clear();
			cpyaut();
			if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK))
				return;
		}
		return;

	}

	/**
	 * Assigns the line number for a new or copied line, checks the lock and loads the trigger
	 * tables.
	 */
	public void prd3() {
		// New line number for a new or copied record
		if (($$nrig.eq(RPJProgramSupport.Specials.ZEROS) && qRPJ.qIN.get(11).eq(
				RPJProgramSupport.Specials.ON)) || ($$nrig.ne(RPJProgramSupport.Specials.ZEROS)
						&& qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))) {
			£Idr.£idrfu.eval("SG");
			£Idr.£idrme.eval("0L");

			v5rdoc.clear();

			v5rdoc.rçtdoc.eval(u$tdoc);
			v5rdoc.rçndoc.eval(u$ndoc);
			£Idr.£idrnk.eval(2);

			r_idr();
			£Idr.£idrfu.eval("RPE");
			£Idr.£idrme.eval("0L");
			£Idr.£idrnk.eval(2);

			r_idr();

			// No record
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				// When no line is found, numbering starts from zero.
				v5rdoc.rçnrig.eval(RPJProgramSupport.Specials.ZEROS);
			}
			// The step t$v5ar is used when positive: last line 30 with step 10 gives 40, otherwise
			// 31.
			if (v5a$ds.t$v5ar.gt(RPJProgramSupport.Specials.ZEROS)) {
				$$nrig.eval(v5rdoc.rçnrig.qPlus(v5a$ds.t$v5ar));
			} else {
				$$nrig.eval(v5rdoc.rçnrig.qPlus(1));
			}
			f_cha();
			// Indicator 52 on means no record exists with the new number.
			qRPJ.qIN.get(52).eval(qRPJ.qIN.get(35));

			// Field trigger was filled in UWIN: keep it
			if (£uwin1.w$trig.ne("")) {
				v5rdoc.rçtrig.eval(£uwin1.w$trig);
			}
		}
		// The lock is checked only for an existing line in mode 12 or 14.
		if (!qRPJ.qIN.get(52).b() && qRPJ.qIN.get(12).b()
				|| !qRPJ.qIN.get(52).b() && qRPJ.qIN.get(14).b()) {

			// Lock check
			f_chalck();
			if (£Idr.£idr35.eq("1")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				// "LOCK" selects SYS1218 and any other message selects BAS0001.
				if (£Idr.£idrms.eq("LOCK")) {
					£Dms.£dmsme.movel("SYS1218", true);
				} else {
					£Dms.£dmsme.movel("BAS0001", true);
				}
				£Dms.£dmsfi.movel("MSGBA", true);
				£Dms.£dmsva.movel(pgm009, true);
				£Dms.£dmsg();
				£mu_v5do05d_goto.eval("G9MAIN");
				return;
			}
		}
		// vid1 runs at most once per pass in new mode, and loop is reset just after.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && loop.eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do05d_goto.clear();
			vid1();
			if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK))
				return;
		}

		loop.movel(RPJProgramSupport.Specials.OFF);
		// Copy trigger from the source record
		if ((qRPJ.qIN.get(13).b() && v5rcpy.rçtrig.ne(RPJProgramSupport.Specials.BLANKS))) {
			v5rdoc.rçtrig.eval(v5rcpy.rçtrig);
		}
		$$trig.movel(v5rdoc.rçtrig, true);
		£Rites.£ritst.movel("V5B  ");
		£Rites.£ritst.move(v5a$ds.t$v5as);
		£Rites.£ritel.movel(v5rdoc.rçtrig, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5b$ds.movel(£Rites.£ritli);
			oldtrig.eval(£Rites.£ritel);
		} else {
			v5b$ds.clear();
			// HIVAL never equals a key that was found.
			oldtrig.eval(RPJProgramSupport.Specials.HIVAL);
		}
		if (v5b$ds.t$v5bf.ne(RPJProgramSupport.Specials.BLANK)) {
			£Rites.£ritst.movel("B£Q  ");
			£Rites.£ritel.movel(v5b$ds.t$v5bf, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				b£q$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				b£q$ds.movel(£Rites.£ritli);
			}
			// When B£Q is not found, t$b£qp is forced to blanks.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				b£q$ds.t$b£qp.movel(RPJProgramSupport.Specials.BLANKS);
			}
		} else {
			b£q$ds.t$b£qp.movel(RPJProgramSupport.Specials.BLANKS);

		}
		qRPJ.qLabel(TAG.G9PRD3);

		return;
	}

}
