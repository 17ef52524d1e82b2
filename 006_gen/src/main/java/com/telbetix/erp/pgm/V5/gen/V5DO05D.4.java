package com.telbetix.erp.pgm.V5.gen;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05DV;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {
	
	@Inject
	private RPJProgramSupport qRPJ;

	// gen modules
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3V5Z £V5z;
	@Inject
	private ua3G54 £G54;

	// gen files & arrays
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5DO05DV> v5do05dv;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;

	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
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
	@DataDef(length = 3)
	private QCharacter oldtrig;
	@DataDef(length = 10)
	private QCharacter £mu_v5do05d_goto;
	@DataDef(length = 10)
	private QCharacter $$$pgm;
	@DataDef(length = 7)
	private QCharacter $rtc;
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
	@DataDef(length = 1)
	private QCharacter $2v5az;

	public void vid1() {

		if (£Mub.£inzds.£inzjt.eq("I")) {
			qRPJ.qCall("B£SFON");
		} // end-if
		£Uia.£uiads.£uiafi.movel("V5DO05DV", true);
		£Uia.£uiads.£uialv.eval("09074926052017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5do05dv.open();
		} // end-if
		dec1();

		£ofv();
		// Outside mode "L" the window is shown directly. In mode "L" it goes through £Uia with
		// EXFMT, and t$v5as is copied into and back out of £uwin1 around the call.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			((V5DO05DV) v5do05dv.get()).win1.show();
		} else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("WIN1", true);
			£Uia.£uiads.£uiatf.movel("W", true);
			£uwin1.t$v5as00.movel(v5a$ds.t$v5as);
			£Uia.£uiads.£uiad1.movel(£uwin1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			£uwin1.movel(£Uia.£uiads.£uiad1, true);
			v5a$ds.t$v5as.movel(£uwin1.t$v5as00);
		}
		$parm.$cmd.movel(dssf01.£key);
		// Repeats until F12 is pressed or the job stops running. Every pass copies the pressed key
		// into $parm.$cmd, so callers see the last key used.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {
			£ofv();
			qRPJ.qIN.get(10).eval(OFF);

			if (dssf01.£key.eq(£Key.£f22.byteValue())) {
				£Dms.£dmsc3();
				qRPJ.qIN.get(10).eval(ON);
			} // end-if

			£Dms.£dmsc1();

			dec1();
			if (dssf01.£key.eq(£Key.£f04.byteValue())) {
				qRPJ.qIN.get(10).eval(ON);
			} // end-if
			// Leaves the loop without taking the trigger when indicator 15 is on, no error is
			// flagged (60 off) and no redisplay is forced (10 off, key not F04).
			if (qRPJ.qIN.get(60).eq(OFF) && qRPJ.qIN.get(10).eq(OFF) && dssf01.£key.ne(£Key.£f04.byteValue())
					&& qRPJ.qIN.get(15).eq(ON)) {
				break;
			} // end-if

			£Dms.£dmsc4();
			£uwin1.w$mesv.movel(£Dms.£dms1m);

			// no error and no forced redisplay: accept the entered trigger
			if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			} else {
				// This is the only path that writes the entered trigger into the record. F12 or an
				// exit through indicator 15 leaves rçtrig as it was.
				v5rdoc.rçtrig.movel(£uwin1.w$trig, true);
				break;
			} // end-if

			if (£Mub.£inzds.£inzjt.ne("L")) {
				((V5DO05DV) v5do05dv.get()).win1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£uwin1.t$v5as00.movel(v5a$ds.t$v5as);
				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin1.movel(£Uia.£uiads.£uiad1, true);
				v5a$ds.t$v5as.movel(£uwin1.t$v5as00);
			}
			$parm.$cmd.movel(dssf01.£key);
		}
		v5do05dv.close();

		// The display is already closed here. F12 ends the program by setting the jump target to
		// G8MAIN.
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			this.£mu_v5do05d_goto.eval("G8MAIN");
			return;
		} // end-if

	}

	public void dec1() {

		£uwin1.w$tdoc.eval(u$tdoc);
		£uwin1.w$ndoc.eval(u$ndoc);

		// A blank trigger takes the default from t$v5aa. If it is still blank, the else branch
		// reports BAS0002.
		if (£uwin1.w$trig.eq(BLANKS)) {
			£uwin1.w$trig.movel(v5a$ds.t$v5aa);
		} // end-if
		// Clears the description first, so a failed lookup never shows the text of an earlier
		// trigger.
		£uwin1.w£trig.movel(BLANK);

		if (£uwin1.w$trig.ne(BLANK)) {

			£Rites.£ritst.movel("V5B  ");
			£Rites.£ritst.move(v5a$ds.t$v5as);
			£Rites.£ritel.movel(£uwin1.w$trig, true);
			if (v5a$ds.t$v5a0.ne(BLANKS)) {
				£Rites.£ritpa.cat(" T$V5B0E", "Q", 0, true);
				£Rites.£ritpa.cat(v5a$ds.t$v5a0, 0);
			} else {
				£Rites.£ritpa.movel(BLANKS);
			} // end-if
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				£uwin1.w£trig.movel(£Rites.£ritds);
			} // end-if
			// When indicator 36 is on, the trigger field is replaced by the element £rites
			// returns, and the same condition forces a redisplay.
			if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
				£uwin1.w$trig.movel(£Rites.£ritel);
			} // end-if
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			} // end-if
			if (qRPJ.qIN.get(35).eq(ON)) {
				£Dms.£dmsme.movel("BAS0006");
			} // end-if
			if (qRPJ.qIN.get(35).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA", true);
			} // end-if
			if (qRPJ.qIN.get(35).eq(OFF)) {
				// A second £rites call fills v5b$ds. On failure v5b$ds is cleared and oldtrig is
				// set to HIVAL, so it matches no real trigger.
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(OFF)) {
					v5b$ds.movel(£Rites.£ritli);
					oldtrig.eval(£Rites.£ritel);
				} else {
					v5b$ds.clear();
					oldtrig.eval(HIVAL);
				} // end-if
				// A nonblank t$v5bw that is "E" against a $2v5az of "U", or "U" against "E", is
				// rejected with V5E0007.
				if (v5b$ds.t$v5bw.ne(BLANKS)) {
					if (v5b$ds.t$v5bw.eq("E") && $2v5az.eq("U")
							|| v5b$ds.t$v5bw.eq("U") && $2v5az.eq("E")) {
						qRPJ.qIN.get(35).eval(ON);
						£Dms.£dmsme.movel("V5E0007");
						£Dms.£dmsfi.movel("MSGV5", true);
					} // end-if
				} // end-if
			} // end-if
			// When t$v5a0 is set, the trigger's t$v5b0 must equal it, or V5E0009 is raised.
			if (qRPJ.qIN.get(35).eq(OFF) && v5a$ds.t$v5a0.ne(BLANKS) && v5a$ds.t$v5a0.ne(v5b$ds.t$v5b0)) {
				qRPJ.qIN.get(35).eval(ON);
				£Dms.£dmsme.movel("V5E0009", true);
				£Dms.£dmsfi.movel("MSGV5", true);
			} // end-if
			// Any error turns on 60 and 61, and vid1 relies on 60 to keep looping.
			if (qRPJ.qIN.get(35).eq(ON)) {
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
			} // end-if

		} else {
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
		}

	}

	public void call_() {

		if (qRPJ.qIN.get(13).eq(ON)) {
			$parm.p$$cpa.eval(cptdoc);
			// Key is cpndoc (10 chars) followed by cpnrig edited with code X, which gives unsigned
			// digits with leading zeros, e.g. 12 becomes "0012".
			$parm.p$$ccd.eval(cpndoc.s() + qRPJ.qEditc(cpnrig, "X").s());
		} else {
			$parm.p$$cpa.clear();
			$parm.p$$ccd.clear();
		} // end-if

		$parm.p$$sou.eval(BLANKS);
		qRPJ.qCall($$$pgm.s(), new QData[] { $parm, wa, wn, wd, is, wec, wef, wev, ww },
				qRPJ.qIN.get(37));

		// When indicator 37 is on after the call, BAS0061 is set, the program name goes to £dmsva,
		// err() runs and control jumps to G9MAIN.
		if (qRPJ.qIN.get(37).eq(ON)) {
			this.$rtc.movel("BAS0061");
		} // end-if

		if (qRPJ.qIN.get(37).eq(ON)) {
			£Dms.£dmsva.movel(this.$$$pgm, true);
		} // end-if
		if (qRPJ.qIN.get(37).eq(ON)) {
			err();
		} // end-if

		if (qRPJ.qIN.get(37).eq(ON)) {
			this.£mu_v5do05d_goto.eval("G9MAIN");
			return;
		} // end-if

	}

	public void blk() {

		if (qRPJ.qIN.get(13).eq(ON)) {
			£V5z.£v5zfu.movel("DERIV", true);
			£V5z.£v5ztd.movel(u$tdoc, true);
			£V5z.£v5znd.movel(u$ndoc, true);
			// Starts from the saved copy and drops all origin references. Only the quantity pair
			// chosen by rçfl06 ("1" to "5") is restored. Any other value restores none.
			v5rdoc.eval(v5rcpy);
			£V5z.£v5ztr.movel(v5rdoc.rçtrig, true);
			£V5z.£v5z();
			v5rdoc.rçtdor.movel(BLANKS);
			v5rdoc.rçndor.movel(BLANKS);
			v5rdoc.rçnrir.eval(0);
			v5rdoc.rçtdo1.clear();
			v5rdoc.rçndo1.clear();
			v5rdoc.rçnri1.clear();
			v5rdoc.rçtdo2.clear();
			v5rdoc.rçndo2.clear();
			v5rdoc.rçnri2.clear();
			v5rdoc.rçtdo3.clear();
			v5rdoc.rçndo3.clear();
			v5rdoc.rçnri3.clear();
			if (v5rdoc.rçfl06.eq("1")) {
				v5rdoc.rçqt01.eval(v5rcpy.rçqt01);
				v5rdoc.rçq01v.eval(v5rcpy.rçq01v);
			} else if (v5rdoc.rçfl06.eq("2")) {
				v5rdoc.rçqt02.eval(v5rcpy.rçqt02);
				v5rdoc.rçq02v.eval(v5rcpy.rçq02v);
			} else if (v5rdoc.rçfl06.eq("3")) {
				v5rdoc.rçqt03.eval(v5rcpy.rçqt03);
				v5rdoc.rçq03v.eval(v5rcpy.rçq03v);
			} else if (v5rdoc.rçfl06.eq("4")) {
				v5rdoc.rçqt04.eval(v5rcpy.rçqt04);
				v5rdoc.rçq04v.eval(v5rcpy.rçq04v);
			} else if (v5rdoc.rçfl06.eq("5")) {
				v5rdoc.rçqt05.eval(v5rcpy.rçqt05);
				v5rdoc.rçq05v.eval(v5rcpy.rçq05v);
			}
		} else if (qRPJ.qIN.get(52).eq(ON)) {
			£V5z.£v5zfu.movel("CLEAR", true);
			£V5z.£v5ztd.movel(u$tdoc, true);
			£V5z.£v5znd.movel(u$ndoc, true);
			£V5z.£v5ztr.movel(v5rdoc.rçtrig, true);
			£V5z.£v5z();
			£G54.£g54();
			// Zero dates take the header date if it is set, otherwise £g54dt, which is why £g54
			// runs first.
			if (v5rdoc.rçdtcr.eq(0)) {
				if (v5tdoc.tçdtri.ne(0)) {
					v5rdoc.rçdtcr.eval(v5tdoc.tçdtri);
				} else {
					v5rdoc.rçdtcr.eval(£G54.£g54dt);
				} // end-if
			} // end-if
			if (v5rdoc.rçdtcc.eq(0)) {
				if (v5tdoc.tçdtco.ne(0)) {
					v5rdoc.rçdtcc.eval(v5tdoc.tçdtco);
				} else {
					v5rdoc.rçdtcc.eval(£G54.£g54dt);
				} // end-if
			} // end-if
		} // end-if

	}

}
