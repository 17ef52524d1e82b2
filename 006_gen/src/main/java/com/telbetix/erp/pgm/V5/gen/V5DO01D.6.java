package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// This file holds the fields and the ctw3 routine of the V5DO01D program class, which checks
// the key pressed and the change of mode on the V5 display.
// Members used here but declared elsewhere in the class:
//   public void laut()
//   public void £ofv()
//   public static class V5D$DS extends QDataStructWrapper
//   public static class ua3UWIN1 extends QDataStructWrapper
//   public static class ua3UWIN3 extends QDataStructWrapper
//   public static class DSSF01 extends QDataStructWrapper
@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;

	private DSSF01 dssf01;

	private V5TDOC0F v5tdoc;

	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;

	public enum TAG {
		S1VID1, G9MAIN, G9CTW3, G9CTW1, G9FUNA, G9LAUT, S1VID3, S1CTW1, DFSTD, S2MAIN, S1MAIN;
	}

	public void ctw3() {

		// F22 shows the messages, sets indicator 10 and jumps to the G9CTW3 label at the end,
		// skipping all mode checks.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {

			£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTW3);
		}

		£ofv();

		// Indicator 10 is cleared only after £ofv, then set again when F04 was pressed.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£Dms.£dmsc1();
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Decode the initial and the final mode through £RITES
		£uwin3.w£imod.clear();
		£uwin3.w£fmod.clear();
		// The £RITES key is "V5A  " on the left with t$v5ds moved in from the right; it is rebuilt
		// before each call.
		£Rites.£ritst.movel("V5A  ", true);
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(£uwin3.w$imod, true);
		£Rites.£rites();
		// The initial mode description is taken only when indicator 35 is off.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£uwin3.w£imod.movel(£Rites.£ritds, true);
		}
		£Rites.£ritst.movel("V5A  ", true);
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(£uwin3.w$fmod, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Indicator 35 on after the final-mode lookup shows BAS0006 and sets indicators 60 and 61,
		// which skips the laut run.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0006");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
		} else {
			£uwin3.w$fmod.movel(£Rites.£ritel);
			£uwin3.w£fmod.movel(£Rites.£ritds);
			// Ask for confirmation when the mode has changed
			if (£uwin3.w$imod.ne(£uwin3.w$fmod)
					&& qRPJ.qIN.get(36).ne(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("CONF", true);
				£Dms.£dmsme.movel("BAS1092", true);
				£Dms.£dmsg();
				if (£Dms.£dmsrc.eq("F12")) {
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
			}
		}
		// Run laut with the new mode, then restore the previous one
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& £uwin3.w$imod.ne(£uwin3.w$fmod)) {
			// If laut sets a goto target, the method returns before tçtmod is restored, so it
			// keeps the final mode.
			£uwin1.w$tmod.eval(v5tdoc.tçtmod);
			v5tdoc.tçtmod.eval(£uwin3.w$fmod);
			£mu_v5do01d_goto.clear();
			laut();
			if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			v5tdoc.tçtmod.eval(£uwin1.w$tmod);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// £dmsc4 must run first so that £dms1m holds the message copied here.
			£uwin3.w$mes3.movel(£Dms.£dms1m);
		}

		qRPJ.qLabel(TAG.G9CTW3);

	}

}
