/*
 * Runs one interactive selection screen and passes the chosen values on to V5BO02CL. _main calls
 * imp1 to read the LDA and entry parameters and validate once through ctf1. It then runs gef1,
 * which shows FMT1 either directly or through uiaModule and revalidates it with ctf1 until F3/F12,
 * LR or F6 on a valid screen ends the loop. After the loop, gef1 builds a selection string in
 * muModule.£przqs, stores it with the other chosen values in the LDA and calls V5BO02CL. Methods
 * share their state through qRPJ.qIN: 60 flags any validation error, 10 asks for another display
 * pass, 35/36 are read after called routines, 40 suppresses the closing £uimdv and the string
 * composition, and 42 enables the w$nbol/w$dbol1 filters.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5BO02AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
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

/**
 * Most methods fill fields of the injected ua3* modules (LDA in muModule.£udlda, message fields in
 * dmsModule, date conversion fields in da8Module, table lookup in ritesModule), call the module
 * routine and then read its output fields, so each assignment before a call is an input to it.
 */
@Program(name = "V5BO02A")
public class V5BO02A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicators qIN, the LR/RT flags, qLabel/qJump and qCall used by every method.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Read only in £nav, for its qINKB indicator.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Holds £udlda and £mu_£pds_1; £pdspr is compared with 0, 1, >1 and >8 to decide which entry
	 * parameters are used.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3AUA auaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3G73 g73Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3CRN crnModule;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3GPE gpeModule;

	/**
	 * qLabel/qJump targets: S0GEF1 restarts gef1 from the top, S1GEF1 re-enters at the display
	 * step, G9GEF1 is the exit of gef1 and G9CTF1 the end of ctf1.
	 */
	public static enum TAG {S0GEF1, S1GEF1, G9CTF1, G9GEF1};

	/**
	 * Opened in £inizi only when £inzjt is "I"; its record supplies w$oitr, the time field checked
	 * in ctf1.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5BO02AV> v5bo02av;

	@DataDef(length=10, value="V5BO02A   ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter fileName;

	/**
	 * Ten 80-character entries, six preset; £inizi appends b£2$ds codes to entries 3 and 4, and
	 * £iniztr can replace the whole array with the text returned by aModule.
	 */
	@DataDef(dimension=10, length=80, values={"Lingua documento", "Valuta documento", "Valuta corrente", "Valuta alternativa", "Scelta valuta di stampa", "Valuta"})
	private QArray<QCharacter> txt;	
	/**
	 * Feedback area tied to the display file through info="dssf01"; £key holds the last key and is
	 * compared with keyModule's key codes.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Working copy of the FMT1 record; fields ending in 00 are copied in and out of their owning
	 * structures around the uiaModule exchange in gef1.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1;

	private MEDAV00F medav;
	/**
	 * Overlays £mdvto, so values validated in ctf1 are also visible to mdvModule, B£MDV5 (via
	 * mdv1) and V5DO01P (via w$tdoc).
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTodo;

	@DataDef(initialized=true, length=300)
	private ua3MDVT2 mdvT2;

	@DataDef(initialized=true, length=300)
	private ua3MDVT1 mdvT1;

	@DataDef(initialized=true)
	private V5TDOC0F v5tdoc;

	@DataDef(length=512)
	private PFUNW1 funWork1;

	@DataDef(length=512)
	private PFUNW2 funWork2;

	@DataDef(length=100)
	private V51$DS v51Data;

	@DataDef(length=100)
	private V5D$DS v5dData;

	@DataDef(length=100)
	private V5A$DS v5aData;

	/**
	 * Its t$pars is split into three codes: positions 1-2, 3-12 and 13.
	 */
	@DataDef(length=100)
	private V5_$DS v5ParamsData;

	/**
	 * Active decode parameters for w$ese1 in ctf1: coggCode goes to £dectp and poggCode to £decpa;
	 * ooggCode "1" makes the field an error when indicator 21 is OFF.
	 */
	@DataDef(length=2)
	private QCharacter coggCode;
	
	@DataDef(length=10)
	private QCharacter poggCode;
	
	@DataDef(length=1)
	private QCharacter ooggCode;
	
	/**
	 * Filled once by imp1 from the V5*TO entry keyed PDF; ctf1 falls back to them when the
	 * per-document entry is missing.
	 */
	@DataDef(length=2)
	private QCharacter coggSaved;
	
	@DataDef(length=10)
	private QCharacter poggSaved;
	
	/**
	 * State of indicator 21 saved by imp1: OFF when the PDF entry was missing, ON when it was
	 * found.
	 */
	private QIndicator in21Saved;

	@DataDef(length=1)
	private QCharacter ooggSaved;
	
	/**
	 * Overlays £udlda, so every assignment here lands in the LDA that muModule.£udlda.out() writes
	 * before V5BO02CL and V5DO01P and that .in() rereads after them.
	 */
	@Overlay(name="£udlda")
	private ua3MU_V5BO02A_1 muV5bo02a;
	
	/**
	 * Return value of V5BO02CL; F12 here restarts gef1 from S0GEF1.
	 */
	@DataDef(length=2)
	private QCharacter cmdParam;
	
	@DataDef(length=10)
	private QCharacter pdsnpField;
	
	@DataDef(length=1)
	private QCharacter in35;
	
	/**
	 * Number of non-blank action flags w$azi1..4 counted in ctf1; 0 and more than 1 are both
	 * errors.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal consce;
	
	/**
	 * Two-digit holder for the hour and then the minute part of w$oitr in ctf1.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal nnn020;
	
	/**
	 * Entry parameters; pfunms is overwritten on exit in _main when more than one parameter was
	 * passed.
	 */
	@DataDef(length=10)
	private QCharacter pfunpg;
	
	@DataDef(length=10)
	private QCharacter pfunfu;
	
	@DataDef(length=10)
	private QCharacter pfunme;
	
	@DataDef(length=7)
	private QCharacter pfunms;
	
	@DataDef(length=10)
	private QCharacter pfunfi;
	
	@DataDef(length=2)
	private QCharacter pfuncm;
	
	/**
	 * Ninth entry parameter; read only when £pdspr is above 8, where S, P, R and F pick one action
	 * flag.
	 */
	@DataDef(length=10)
	private QCharacter azioCode;
	
	@DataDef(length=3)
	private QCharacter tdocCode;
	
	@DataDef(length=10)
	private QCharacter pgmName;
	
	@DataDef(length=2)
	private QCharacter cmdCode;
	
	/**
	 * Parameter areas passed unchanged to V5DO01P by pgmprz.
	 */
	@DataDef(length=256)
	private QCharacter par1Field;
	
	@DataDef(length=256)
	private QCharacter par2Field;
	
	@DataDef(length=256)
	private QCharacter par3Field;
	
	@DataDef(length=256)
	private QCharacter par4Field;
	
	/**
	 * Return code from V5DO01P; err uses it as message id when £dmsva is blank.
	 */
	@DataDef(length=7)
	private QCharacter rtcCode;
	
	/**
	 * Flag returned by V5DO01P and copied into indicator 90.
	 */
	@DataDef(length=1)
	private QCharacter in90;
	
	@DataDef(length=2)
	private QCharacter videField;
	
	/**
	 * Carries wçpar1 into V5DO01P and its possibly changed value back.
	 */
	@DataDef(length=8)
	private QCharacter riscField;
	
	/**
	 * Description returned by V5DO01P, shown in w£par1.
	 */
	@DataDef(length=25)
	private QCharacter dmdvField;
	
	/**
	 * Twenty zero characters moved over indicators 60-79 by £ofv.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	
	/**
	 * Parameters of B£NAV0; navaz defaults to £pdsnp when blank.
	 */
	@DataDef(length=10)
	private QCharacter navaz;
	
	@DataDef(length=7)
	private QCharacter navrc;
	
	/**
	 * £riter's save area: rits1 keeps tempIndicator across the call, riti1 and riti2 name
	 * indicators to turn on and are reset to 0 at its end.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal rits1;
	
	@DataDef(precision=5, packed=true)
	private QDecimal tempIndicator;
	
	@DataDef(precision=2, packed=true)
	private QDecimal riti1;
	
	@DataDef(precision=2, packed=true)
	private QDecimal riti2;

	/**
	 * Parameter order a caller must follow; imp1 and _main compare £pdspr before reading pfunfu,
	 * pfunme, funWork1, funWork2, pfunpg or azioCode.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			pfunpg
			, pfunfu
			, pfunme
			, pfunms
			, pfunfi
			, pfuncm
			, funWork1
			, funWork2
			, azioCode
		};
	}

	/**
	 * Initialises with imp1, validates once with ctf1, clears 60-79, then runs the gef1 loop. With
	 * more than one parameter pfunms returns "ABBA" when £key is F3 or F12 at the end and "ESEG"
	 * otherwise; u$err from V5BO02CL forces £key to F12, so it also yields "ABBA". The program
	 * then ends with RT when 40 is ON and with LR when it is OFF.
	 */
	@Main
	public void _main() {
		imp1();
		ctf1();
		£ofv();

		dmsModule.£dmsc1();

		gef1();

		if (muModule.£mu_£pds_1.£pdspr.gt(1)) {
			if (!dssf01.£key.eq(keyModule.£f03.byteValue()) && !dssf01.£key.eq(keyModule.£f12.byteValue())) {
				pfunms.movel("ESEG", true);
			} else {
				pfunms.movel("ABBA");
			}
		}

		// £uimdv runs once more at exit only when 40 is OFF, the same condition as in imp1.
		if (qRPJ.qIN.get(40).eq(OFF)) {
			£uimdv();
		}

		if (qRPJ.qIN.get(40).eq(ON)) {
			qRPJ.qINRT.eval(ON);
		}

		if (qRPJ.qIN.get(40).eq(OFF)) {
			qRPJ.qINLR.eval(ON);
		}

		// When the screen goes through uiaModule (£inzjt "L") and £uiano isn't "1", a last £uia
		// call with £uiatf "L" is made on the LR path.
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(ON);
		}
	}

	/**
	 * Calls mdvModule.£mdv; both callers do so only while indicator 40 is OFF.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Each pass refreshes the message line, shows FMT1, runs £nav, then handles F22, F11 or
	 * validation; a pass that leaves 10 or 60 ON loops back to the display. F3/F12 and LR jump to
	 * G9GEF1; F6 on a clean pass breaks out to the confirmation, the £przqs composition and the
	 * V5BO02CL call, whose F12 reply jumps back to S0GEF1 for a new round.
	 */
	public void gef1() {
		qRPJ.qLabel(TAG.S0GEF1);

		// Only F3 and F12 end the loop through this test; other exits use break or qJump.
		while (qRPJ.qRunnable() && (dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue()))) {
			dmsModule.£dmsc4();
			fmt1.w$mesv.movel(dmsModule.£dms1m);

			// [S1GEF1]
			qRPJ.qLabel(TAG.S1GEF1);

			// 10 is reset on each pass; any step below that sets it again requests another display
			// pass.
			qRPJ.qIN.get(10).eval(OFF);

			// With £inzjt other than "L" the record is shown directly; with "L" it is exchanged
			// through uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5bo02av.get().fmt1.show();
			} else {
				// Screen exchanged through £UIA
				uiaModule.£uiads.£uiaks.eval("                    ");

				// Before the exchange the fields owned by mdvTodo, bModule, v5dData, v51Data, the
				// display record and the code fields are copied into fmt1; after it the same list
				// is copied back, so both lists have to be kept in step.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				uiaModule.£uiads.£uiatf.movel("R", true);

				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$tdoc00.movel(mdvTodo.w$tdoc);
				fmt1.w$azi100.movel(mdvTodo.w$azi1);
				fmt1.w$azi300.movel(mdvTodo.w$azi3);
				fmt1.w$azi200.movel(mdvTodo.w$azi2);
				fmt1.w$azi400.movel(mdvTodo.w$azi4);
				fmt1.w$cdcl00.movel(mdvTodo.w$cdcl);
				fmt1.w$vet100.movel(mdvTodo.w$vet1);
				fmt1.w$oitr00.movel(v5bo02av.get().w$oitr);
				fmt1.w$daor00.movel(mdvTodo.w$daor);
				fmt1.t$v5d200.movel(v5dData.t$v5d2);
				fmt1.t$v51m00.movel(v51Data.t$v51m);
				fmt1.$$cogg00.movel(coggCode);
				fmt1.$$pogg00.movel(poggCode);
				// The whole fmt1 record travels in £uiad1 and EXFMT asks for a write followed by a
				// read.
				uiaModule.£uiads.£uiad1.movel(fmt1, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				// The reply overwrites fmt1 in full before the copied fields are spread back to
				// their owners.
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvTodo.w$tdoc.movel(fmt1.w$tdoc00);
				mdvTodo.w$azi1.movel(fmt1.w$azi100);
				mdvTodo.w$azi3.movel(fmt1.w$azi300);
				mdvTodo.w$azi2.movel(fmt1.w$azi200);
				mdvTodo.w$azi4.movel(fmt1.w$azi400);
				mdvTodo.w$cdcl.movel(fmt1.w$cdcl00);
				mdvTodo.w$vet1.movel(fmt1.w$vet100);
				v5bo02av.get().w$oitr.movel(fmt1.w$oitr00);
				mdvTodo.w$daor.movel(fmt1.w$daor00);
				v5dData.t$v5d2.movel(fmt1.t$v5d200);
				v51Data.t$v51m.movel(fmt1.t$v51m00);
				coggCode.movel(fmt1.$$cogg00);
				poggCode.movel(fmt1.$$pogg00);
			}

			// Clears 60-79 so only errors raised in this pass are left on.
			£ofv();

			// F3/F12 leave before £nav and before any validation.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			£nav();

			// If LR is ON after £nav, the loop ends without handling the key.
			if (qRPJ.qINLR.eq(ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

				dmsModule.£dmsc3();

			} else if (dssf01.£key.eq(keyModule.£f11.byteValue())) {

				// F11 stores V5BO01CL with £udtps 2 in the LDA and calls gpeModule with "L" while
				// staying in the loop; the same four steps run after the loop.
				muModule.£udlda.get().£udnpg.movel("V5BO01CL", true);

				muModule.£udlda.get().£udtps.eval(2);

				gpeModule.£gpekl.move("L");
				gpeModule.£gpe();

			} else {
				// A non-blank w$risc runs the B£MDV5 lookup, revalidates and forces a redisplay;
				// ctf1 runs again below in every case.
				if (fmt1.w$risc.ne(BLANKS)) {
					mdv1();
					ctf1();
					qRPJ.qIN.get(10).eval(ON);
				}

				ctf1();

				// F10 is honoured only when validation left 60 OFF; gef3 fills w$nume and w$ubol
				// and forces a redisplay.
				if (dssf01.£key.eq(keyModule.£f10.byteValue()) && qRPJ.qIN.get(60).eq(OFF)) {
					gef3();

					qRPJ.qIN.get(10).eval(ON);
				}

				// Any error (60) or redisplay request (10) restarts the loop, so only a clean pass
				// copies values into the LDA.
				if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
					continue;
				}

				muV5bo02a.u$tdoc.movel(mdvTodo.w$tdoc);
				muV5bo02a.u$azi1.movel(mdvTodo.w$azi1);
				muV5bo02a.u$azi2.movel(mdvTodo.w$azi2);
				muV5bo02a.u$azi3.movel(mdvTodo.w$azi3);
				muV5bo02a.u$azi4.movel(mdvTodo.w$azi4);

				// When only w$azi4 is set, u$azi3 also takes its value, so u$azi3 is non-blank
				// whenever u$azi4 is.
				if (muV5bo02a.u$azi4.ne(BLANKS) && muV5bo02a.u$azi3.eq(BLANKS)) {
					muV5bo02a.u$azi3.eval(muV5bo02a.u$azi4);
				}

				muV5bo02a.u$oitr.movel(v5bo02av.get().w$oitr);
				muV5bo02a.u$daor.movel(mdvTodo.w$daor);
				muV5bo02a.u$cdcl.movel(mdvTodo.w$cdcl);
				muV5bo02a.u$vet1.movel(mdvTodo.w$vet1);

				// u$cmd is blanked before any call that reads the LDA.
				muV5bo02a.u$cmd.movel(BLANKS);
				muV5bo02a.u$ese1.movel(fmt1.w$ese1);

				// F6 leaves the loop
				if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
					break;
				}
			}
		}

		// With 40 and 90 OFF, choosing w$azi3 or w$azi4 with none of w$cdcl, w$vet1, w$nbol or
		// w$dbol1 filled asks for confirmation with message BAS1083; any reply other than F06
		// jumps to S1GEF1 and shows the screen again.
		if (qRPJ.qIN.get(40).eq(OFF)) {
			if (qRPJ.qIN.get(90).eq(OFF)) {
				if (((mdvTodo.w$azi3.ne(BLANKS) || mdvTodo.w$azi4.ne(BLANKS))) && mdvTodo.w$cdcl.eq(BLANKS) && mdvTodo.w$vet1.eq(BLANKS)
						&& fmt1.w$nbol.eq(BLANKS) && fmt1.w$dbol1.eq(BLANKS)) {
					// Richiesta conferma
					dmsModule.£dmsaz.eval("1");
					dmsModule.£dmsti.eval("CONF");
					dmsModule.£dmsme.eval("BAS1083");
					dmsModule.£dmsfi.eval(BLANKS);
					dmsModule.£dmsg();

					if (dmsModule.£dmsrc.ne("F06")) {
						qRPJ.qJump(TAG.S1GEF1);
					}
				}
			}
		}

		// Compose £PRZQS and store it in the LDA
		if (qRPJ.qIN.get(40).eq(OFF)) {
			// With 90 OFF the string starts blank; with 90 ON (from V5DO01P through in90) it is
			// rebuilt from the LDA, £przq1 moved in at the left and £przq2 at the right, the same
			// split used when storing it below.
			if (qRPJ.qIN.get(90).eq(OFF)) {
				muModule.£przqs.move(BLANK);
			}

			if (qRPJ.qIN.get(90).eq(ON)) {
				muModule.£przqs.movel(muModule.£udlda.get().£przq1);
			}

			if (qRPJ.qIN.get(90).eq(ON)) {
				muModule.£przqs.move(muModule.£udlda.get().£przq2);
			}

			// Only a blank string gets the T§TDOC clause; every later clause is appended with cat,
			// whose second argument is the number of blanks placed before it.
			if (muModule.£przqs.eq(BLANKS)) {
				muModule.£przqs.cat("T§TDOC=\"", mdvTodo.w$tdoc);
				muModule.£przqs.cat("\"", 0);
			}

			// E.g. with w$azi3 set and w$cdcl C1, the string continues & T§NBOL > " " & T§NFAT = "
			// " & T§FL18 *NE "9" & T§CDCL="C1", and T§LIVE is left out because u$azi3 is
			// non-blank.
			muModule.£przqs.cat("&", 1);
			muModule.£przqs.cat("T§NBOL", 1);

			// Either of w$azi3 or w$azi4 asks for a non-blank T§NBOL, otherwise a blank one;
			// w$azi3 then adds a blank T§NFAT and w$azi4 a non-blank one.
			if (mdvTodo.w$azi3.ne(" ") || mdvTodo.w$azi4.ne(" ")) {
				muModule.£przqs.cat("> \" \"", 1);
			} else {
				muModule.£przqs.cat("= \" \"", 1);
			}

			if (mdvTodo.w$azi3.ne(" ")) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§NFAT", 1);
				muModule.£przqs.cat("= \" \"", 1);
			}

			if (mdvTodo.w$azi4.ne(" ")) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§NFAT", 1);
				muModule.£przqs.cat("> \" \"", 1);
			}

			muModule.£przqs.cat("&", 1);
			muModule.£przqs.cat("T§FL18", 1);
			muModule.£przqs.cat("*NE \"9\"", 1);

			// This tests the LDA copies u$azi3/u$azi4, not mdvTodo; they hold the values copied on
			// the last clean pass.
			if ((muV5bo02a.u$azi3.eq(BLANKS) && muV5bo02a.u$azi4.eq(BLANKS))) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§LIVE", 1);
				muModule.£przqs.cat("*NE \"", 1);
				muModule.£przqs.cat("9\"", 0);
			}

			if (mdvTodo.w$cdcl.ne(BLANKS)) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§CDCL", 1);
				muModule.£przqs.cat("=\"", 0);
				muModule.£przqs.cat(mdvTodo.w$cdcl, 0);
				muModule.£przqs.cat("\"", 0);
			}

			if (mdvTodo.w$vet1.ne(BLANKS)) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§VET1", 1);
				muModule.£przqs.cat("=\"", 0);
				muModule.£przqs.cat(mdvTodo.w$vet1, 0);
				muModule.£przqs.cat("\"", 0);
			}

			// 42 is ON only for w$azi3/w$azi4 without an action-count error; w$nbol is added as a
			// quoted value and w$dbol1 as an unquoted date converted from *DMYY to *YYMD.
			if (qRPJ.qIN.get(42).eq(ON)) {
				if (fmt1.w$nbol.ne(BLANKS)) {
					muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§NBOL = \"" + fmt1.w$nbol.qTrimr().s() + "\"");
				}

				if (fmt1.w$dbol1.ne(BLANKS)) {
					da8Module.£da8ia.eval(fmt1.w$dbol1);
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8sp.eval(BLANKS);
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();

					muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§DBOL = " + da8Module.£da8oa.qTrimr().s());
				}
			}

			// The string is stored split across £przq1 (left part) and £przq2 (right part); the 90
			// ON branch above reads them back the same way.
			muModule.£udlda.get().£przq1.movel(muModule.£przqs);
			muModule.£udlda.get().£przq2.move(muModule.£przqs);
		}

		muModule.£udlda.get().£udnpg.movel("V5BO01CL", true);

		muModule.£udlda.get().£udtps.eval(2);

		gpeModule.£gpekl.move("L");

		gpeModule.£gpe();

		// The LDA is written before V5BO02CL and reread after it, so the called program sees this
		// program's values and its changes such as u$err come back.
		muModule.£udlda.out();

		qRPJ.qCall("V5BO02CL", new QData [] {
			funModule.£funfu
			, funModule.£funme
			, cmdParam
		});

		muModule.£udlda.in();

		// A non-blank u$err from V5BO02CL is treated like F12 in _main.
		if (muV5bo02a.u$err.ne(BLANK)) {
			dssf01.£key.movel(keyModule.£f12);
		}

		// F12 in cmdParam clears the key and starts gef1 over from S0GEF1; otherwise gef1 ends
		// here.
		if (cmdParam.eq(keyModule.£f12.byteValue())) {
			dssf01.£key.clear();
			qRPJ.qJump(TAG.S0GEF1);
		}

		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Asks crnModule (function GES, "V5", "B", w$tdoc) for a value placed in w$nume; when one
	 * comes back, ultbol fills w$ubol, and if indicator 35 is ON afterwards both fields are
	 * blanked.
	 */
	public void gef3() {
		crnModule.£crnfu.eval("GES");
		crnModule.£crna.eval("V5");
		crnModule.£crnc.eval(0);
		crnModule.£crnd.eval("B");
		crnModule.£crnb.eval(BLANKS);
		crnModule.£crntd.eval(mdvTodo.w$tdoc);
		crnModule.£crn();

		fmt1.w$nume.eval(crnModule.£crnb);

		if (fmt1.w$nume.ne(BLANKS)) {
			ultbol();

			if (qRPJ.qIN.get(35).eq(ON)) {
				fmt1.w$nume.move(BLANK);
			}

			if (qRPJ.qIN.get(35).eq(ON)) {
				fmt1.w$ubol.move(BLANK);
			}
		}
	}

	/**
	 * Calls B£MDV5 with £pdsnp, w$risc, the whole mdvTodo area and in35; a call error turns 60 ON
	 * so gef1 redisplays. w$risc is blanked afterwards, so the lookup runs once per entry.
	 */
	public void mdv1() {
		pdsnpField.eval(muModule.£mu_£pds_1.£pdsnp);
		qRPJ.qCall("B£MDV5", new QData [] {
				pdsnpField
				, fmt1.w$risc
				, mdvTodo
				, in35
		}, qRPJ.qIN.get(60));
		fmt1.w$risc.movel(BLANKS);
	}

	/**
	 * Validates and decodes each FMT1 field, turning 60 ON plus a field indicator and sending a
	 * message per error: w$tdoc 75, action count 62, w$dbol 63, w$ditr 64, time 65, w$cdcl/w$vet1
	 * through £decer with 66/67, w$par1/wçpar1 68, w$dbol1 69, w$ese1 77. It also fills the
	 * description fields and the LDA dates u$dbol and u$ditr; £ofv clears the indicators before
	 * the next pass.
	 */
	public void ctf1() {
		dmsModule.£dmsc1();

		// The description is blanked first, so a failed lookup shows none.
		fmt1.w£tdoc.movel(BLANK);

		if (mdvTodo.w$tdoc.eq(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(75).eval(ON);

			dmsModule.£dmsme.movel("BAS0002");

			dmsModule.£dmsc2();
		} else {
			// Looks w$tdoc up in table V5D; the key comes back into w$tdoc and the description
			// into w£tdoc, and riti1 75 tells £riter which indicator marks a missing row.
			ritesModule.£ritst.movel("V5D", true);

			ritesModule.£ritel.movel(mdvTodo.w$tdoc, true);

			ritesModule.£rites();

			mdvTodo.w$tdoc.eval(ritesModule.£ritel);
			fmt1.w£tdoc.eval(ritesModule.£ritds);

			riti1.eval(75);

			£riter();

			// A found row fills v5dData, whose t$v5d2 is the decode parameter for w$cdcl below; a
			// missing row clears it.
			if (qRPJ.qIN.get(35).eq(OFF)) {
				v5dData.movel(ritesModule.£ritli);
			} else {
				v5dData.clear();
			}
		}

		// Exactly one action must be selected
		consce.eval(0);
		
		if (mdvTodo.w$azi1.ne(BLANKS)) {
			consce.plus(1);
		}

		if (mdvTodo.w$azi2.ne(BLANKS)) {
			consce.plus(1);
		}

		if (mdvTodo.w$azi3.ne(BLANKS)) {
			consce.plus(1);
		}

		if (mdvTodo.w$azi4.ne(BLANKS)) {
			consce.plus(1);
		}
		
		if (consce.eq(0)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);

			dmsModule.£dmsme.movel("BAS0008");

			dmsModule.£dmsc2();
		}

		if (consce.gt(1)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);

			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();
		}

		// 42 is recomputed on every validation: ON only with w$azi3 or w$azi4 and no action-count
		// error (62).
		qRPJ.qIN.get(42).eval(OFF);

		if ((mdvTodo.w$azi3.ne(BLANKS) || mdvTodo.w$azi4.ne(BLANKS)) && qRPJ.qIN.get(62).eq(OFF)) {
			qRPJ.qIN.get(42).eval(ON);
		}

		fmt1.w£dbol.clear();

		if (fmt1.w$dbol.eq(BLANKS)) {
			// Se assente carico data corrente
			g54Module.£g54();

			// A blank w$dbol is filled from £g54dt, converted from *YYMD to *DMYY with "/" as
			// separator.
			da8Module.£da8in.eval(g54Module.£g54dt);
			da8Module.£da8ia.movel(BLANKS);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8a2.movel("R", true);

			da8Module.£da8();

			fmt1.w$dbol.movel(da8Module.£da8oa);
			fmt1.w£dbol.eval(da8Module.£da8dg);
		}

		// The shown w$dbol is converted back to *YYMD; on success the field and its description
		// are refreshed and the numeric result (e.g. dd/mm/yyyy becomes yyyymmdd) goes to u$dbol,
		// which ultbol uses.
		da8Module.£da8in.eval(0);
		da8Module.£da8ia.movel(fmt1.w$dbol, true);
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CE", true);
		da8Module.£da8a2.movel("T", true);
		da8Module.£da8a3.movel("R", true);

		da8Module.£da8();

		// 36 after a conversion only asks for another display pass.
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		if (da8Module.£da8rc.ne(BLANKS)) {
			// Errore su richiamo £DA8
			dmsModule.£dmsme.movel(da8Module.£da8rc);

			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(63).eval(ON);
		} else {
			fmt1.w$dbol.movel(da8Module.£da8oa);
			fmt1.w£dbol.eval(da8Module.£da8dg);
			muV5bo02a.u$dbol.eval(da8Module.£da8on);
		}

		fmt1.w£dbol1.clear();

		// w$dbol1 is checked only when 42 is ON, converted from *DMYY to *DMYY just to validate
		// and reformat it.
		if (qRPJ.qIN.get(42).eq(ON) && fmt1.w$dbol1.ne(BLANKS)) {
			da8Module.£da8ia.eval(fmt1.w$dbol1);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*DMYY");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8a2.eval("R");

			da8Module.£da8();

			if (da8Module.£da8rc.eq(BLANKS)) {
				fmt1.w$dbol1.eval(da8Module.£da8oa);
				fmt1.w£dbol1.eval(da8Module.£da8dg);
			} else {
				dmsModule.£dmsme.eval(da8Module.£da8rc);

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(69).eval(ON);
			}

			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
		}

		// u$nrec is reset to 0 on every validation.
		muV5bo02a.u$nrec.eval(0);

		// w$ditr and the time are checked only when w$daor isn't "1"; a blank w$ditr is first
		// filled from £g54dt.
		if (mdvTodo.w$daor.ne("1")) {
			if (fmt1.w$ditr.eq(BLANKS)) {
				// Se assente carico data corrente
				g54Module.£g54();

				da8Module.£da8in.eval(g54Module.£g54dt);
				da8Module.£da8ia.movel(BLANKS);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*DMYY", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();

				fmt1.w$ditr.movel(da8Module.£da8oa);
			}

			da8Module.£da8ia.movel(fmt1.w$ditr, true);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CE", true);
			da8Module.£da8a2.movel("T", true);

			da8Module.£da8();

			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
			if (da8Module.£da8rc.ne(BLANKS)) {
				// Errore su richiamo £DA8
				dmsModule.£dmsme.movel(da8Module.£da8rc);

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(64).eval(ON);
			} else {
				fmt1.w$ditr.movel(da8Module.£da8oa);
				muV5bo02a.u$ditr.eval(da8Module.£da8on);
			}

			// Hours check
			nnn020.movel(v5bo02av.get().w$oitr);
			if (nnn020.gt(23) || nnn020.lt(0)) {
				dmsModule.£dmsme.movel("BAS0012");
				dmsModule.£dmsfi.movel("MSGBA");

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
			}

			// Minutes check
			nnn020.move(v5bo02av.get().w$oitr);

			if (nnn020.gt(59) || nnn020.lt(0)) {
				dmsModule.£dmsme.movel("BAS0005");
				dmsModule.£dmsfi.movel("MSGBA");

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
			}
			
		}

		// w$ubol is refreshed from w$nume through ultbol, or blanked when there is no w$nume.
		if (fmt1.w$nume.ne(BLANKS)) {
			ultbol();
		} else {
			fmt1.w$ubol.movel(BLANKS);
		}

		fmt1.w£cdcl.movel(BLANKS);

		// w$cdcl is decoded as type "CN" with parameter t$v5d2; the code returned replaces w$cdcl
		// and the description goes to w£cdcl, then £decer is called with £deci1 66 (67 for w$vet1
		// below).
		decModule.£dectp.movel("CN", true);

		decModule.£decpa.movel(v5dData.t$v5d2, true);

		decModule.£deccd.movel(mdvTodo.w$cdcl, true);

		decModule.£dec();

		mdvTodo.w$cdcl.movel(decModule.£deccd, true);

		fmt1.w£cdcl.movel(decModule.£decde, true);

		decModule.£deci1.eval(66);

		decModule.£decer();

		fmt1.w£vet1.movel(BLANKS);

		decModule.£dectp.movel("CN", true);

		decModule.£decpa.movel(v51Data.t$v51m, true);

		decModule.£deccd.movel(mdvTodo.w$vet1, true);

		decModule.£dec();

		mdvTodo.w$vet1.movel(decModule.£deccd, true);

		fmt1.w£vet1.movel(decModule.£decde, true);

		decModule.£deci1.eval(67);

		decModule.£decer();

		// Filling both wçpar1 and w$par1 is an error (68), and then V5DO01P isn't called.
		if (fmt1.wçpar1.ne(BLANK) && fmt1.w$par1.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(68).eval(ON);

			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();
		}

		fmt1.w£par1.movel(BLANKS, true);

		// Either one filled calls V5DO01P through pgmprz: riscField carries wçpar1 in and back,
		// dmdvField returns the description and w$par1 is blanked.
		if (qRPJ.qIN.get(68).eq(OFF) && (fmt1.w$par1.ne(BLANKS) || fmt1.wçpar1.ne(BLANKS))) {
			riscField.movel(fmt1.wçpar1, true);
			pgmprz();
			fmt1.w$par1.movel(BLANKS);
			fmt1.w£par1.movel(dmdvField, true);

			// wçpar1 takes the returned riscField only when it already held a value.
			if (fmt1.wçpar1.ne(BLANKS)) {
				fmt1.wçpar1.movel(riscField, true);
			}
		}

		// Reads the V5*TO entry keyed V5BO01A followed by the trimmed w$tdoc, e.g. V5BO01AABC for
		// w$tdoc ABC. If it is missing (35) the values saved by imp1 apply; if found, t$pars
		// supplies the three codes and 21 goes ON.
		ritesModule.£ritst.eval("V5*TO");
		ritesModule.£ritel.eval("V5BO01A" + mdvTodo.w$tdoc.qTrim().s());
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(21).eval(in21Saved);
			coggCode.eval(coggSaved);
			poggCode.eval(poggSaved);
			ooggCode.eval(ooggSaved);
		} else {
			v5ParamsData.eval(ritesModule.£ritli);
			qRPJ.qIN.get(21).eval(ON);
			coggCode.eval(v5ParamsData.t$pars.qSubst(1, 2));
			poggCode.eval(v5ParamsData.t$pars.qSubst(3, 10));
			ooggCode.eval(v5ParamsData.t$pars.qSubst(13, 1));
		}

		fmt1.w£ese1.clear();

		// With 21 ON, w$ese1 is decoded with coggCode/poggCode; a decode error (35) turns on 60
		// and 77 with BAS0001, and 36 only asks for a redisplay.
		if (qRPJ.qIN.get(21).eq(ON)) {
			decModule.£deccd.movel(fmt1.w$ese1, true);
			decModule.£dectp.eval(coggCode);
			decModule.£decpa.eval(poggCode);

			decModule.£dec();

			if (qRPJ.qIN.get(35).b()) {
				// Se errore in decodifica ESE
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(77).eval(ON);

				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA  ");

				dmsModule.£dmsc2();
			} else {
				fmt1.w£ese1.movel(decModule.£decde);
				fmt1.w$ese1.movel(decModule.£deccd);

				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}
			}
		} else {
			// With 21 OFF there is no decode, and ooggCode "1" makes the field an error with
			// BAS0002.
			if (ooggCode.eq("1")) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(77).eval(ON);

				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsfi.movel("MSGBA  ");

				dmsModule.£dmsc2();
			}
		}

		qRPJ.qLabel(TAG.G9CTF1);
	}

	/**
	 * Prepares uiaModule with the display file name, opens v5bo02av only when £inzjt is "I",
	 * translates txt when ££b£2i is set, appends b£2$ds codes to two txt entries after one blank,
	 * and loads the V51 row keyed "*" into v51Data, clearing it when missing.
	 */
	public void £inizi() {
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("V5BO02AV", true);
		uiaModule.£uiads.£uialv.eval("12261911122017");

		if (muModule.£inzds.£inzjt.eq("I")) {
			v5bo02av.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		
		g73Module.$g73n.clear();

		muV5bo02a.u$nrec.eval(0);

		txt.get(3).cat((QString)txt.get(3), bModule.b£2$ds.££b£2d, 1);
		txt.get(4).cat((QString)txt.get(4), bModule.b£2$ds.££b£2n, 1);
	
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON)) {
			v51Data.clear();
		}

		if (qRPJ.qIN.get(35).eq(OFF)) {
			v51Data.movel(ritesModule.£ritli);
		}
	}

	/**
	 * Sends the whole txt array to aModule.£a£b with function TRA, this programName and ££b£2i,
	 * passing the element count from qElem(txt); the returned £a£bio replaces txt.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Reads the LDA, takes entry parameters as far as £pdspr allows, resets all indicators, runs
	 * the auaModule calls, presets w$tdoc, the time and the action flags, validates once with ctf1
	 * and loads the fallback decode codes from the V5*TO entry PDF.
	 */
	public void imp1() {
		muModule.£udlda.in();

		tdocCode.clear();

		// With more than one parameter, the function fields and both work areas go to funModule;
		// tdocCode comes from £v5ptd in funWork2, or from £funp1 of funWork1 when that is blank.
		if (muModule.£mu_£pds_1.£pdspr.gt(1)) {
			funModule.£funfu.movel(pfunfu);
			funModule.£funme.movel(pfunme);

			funModule.£funw1.movel(funWork1);
			funModule.£funw2.movel(funWork2);
			funModule.£fund1.movel(funWork1);

			v5Module.£v5pds.movel(funWork2);
			tdocCode.movel(v5Module.£v5pds.£v5ptd, true);

			if (tdocCode.eq(BLANKS)) {
				tdocCode.movel(funModule.£fund1.£funp1, true);
			}

			funModule.£funms.clear();
		} else if (muModule.£mu_£pds_1.£pdspr.eq(0)) {
			funModule.£funfu.movel(BLANKS);
			funModule.£funme.movel(BLANKS);
		}

		// All indicators go OFF here, so 60 is OFF for the test that follows.
		qRPJ.qIN.movea(qRPJ.qAll("0"));

		dssf01.£key.clear();

		if (qRPJ.qIN.get(60).eq(OFF)) {
			// With exactly one parameter, pfunpg itself becomes tdocCode and 41 goes ON.
			if (muModule.£mu_£pds_1.£pdspr.eq(1)) {
				qRPJ.qIN.get(41).eval(ON);
				tdocCode.movel(pfunpg, true);
			}
		}

		auaModule.£auaut.movel(muModule.£pdsnu);

		auaModule.£auaaz.movel(muModule.£mu_£pds_1.£pdsnp);
		auaModule.£auara.movel("ABILITA ");
		auaModule.£auacs.movel(" ");

		auaModule.£auac1();

		auaModule.£auaop.movel("**");
		auaModule.£auac2();

		if (qRPJ.qIN.get(40).eq(OFF)) {
			£uimdv();
		}

		if (tdocCode.ne(BLANKS)) {
			mdvTodo.w$tdoc.eval(tdocCode);
		}

		g54Module.£g54();

		v5bo02av.get().w$oitr.movel(g54Module.£g54hr);

		// With nine parameters 40 goes ON and w$tdoc takes tdocCode even when it is blank;
		// azioCode S, P, R or F marks w$azi1, w$azi2, w$azi3 or w$azi4 with X, any other value
		// leaves all four blank.
		if (qRPJ.qIN.get(60).eq(OFF) && muModule.£mu_£pds_1.£pdspr.gt(8)) {
			qRPJ.qIN.get(40).eval(ON);

			mdvTodo.w$tdoc.movel(tdocCode);
			
			if (azioCode.eq("S")) {
				mdvTodo.w$azi1.movel("X");
			} else {
				mdvTodo.w$azi1.movel(" ");
			}

			if (azioCode.eq("P")) {
				mdvTodo.w$azi2.movel("X");
			} else {
				mdvTodo.w$azi2.movel(" ");
			}

			if (azioCode.eq("R")) {
				mdvTodo.w$azi3.movel("X");
			} else {
				mdvTodo.w$azi3.movel(" ");
			}

			if (azioCode.eq("F")) {
				mdvTodo.w$azi4.movel("X");
			} else {
				mdvTodo.w$azi4.movel(" ");
			}
		}

		// Indicators 11-13 are OFF after the reset unless a later call turned them ON; an OFF one
		// blanks its flags, with 13 covering both w$azi3 and w$azi4.
		if (qRPJ.qIN.get(11).eq(OFF)) {
			mdvTodo.w$azi1.movel(BLANKS);
		}

		if (qRPJ.qIN.get(12).eq(OFF)) {
			mdvTodo.w$azi2.movel(BLANKS);
		}

		if (qRPJ.qIN.get(13).eq(OFF)) {
			mdvTodo.w$azi3.movel(BLANKS);
		}

		if (qRPJ.qIN.get(13).eq(OFF)) {
			mdvTodo.w$azi4.movel(BLANKS);
		}

		ctf1();
		
		£ofv();

		dmsModule.£dmsc1();

		dmsModule.£dmsvs.movel("V");

		// A missing PDF entry leaves in21Saved OFF; a found one fills the three saved codes from
		// t$pars and turns in21Saved and indicator 21 ON.
		ritesModule.£ritst.movel("V5*TO");
		ritesModule.£ritel.movel("PDF", true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON)) {
			in21Saved.eval(OFF);
		} else {
			v5ParamsData.movel(ritesModule.£ritli);
			coggSaved.eval(v5ParamsData.t$pars.qSubst(1, 2));
			poggSaved.eval(v5ParamsData.t$pars.qSubst(3, 10));
			ooggSaved.eval(v5ParamsData.t$pars.qSubst(13, 1));

			if (coggSaved.eq("")) {
				coggSaved.eval("V2");
				poggSaved.eval("SI/NO");
			}
			in21Saved.eval(ON);
			qRPJ.qIN.get(21).eval(ON);
		}
	}

	/**
	 * Asks crnModule (function L, "V5") for the value tied to w$nume at date u$dbol; £crn2
	 * non-blank puts *ERROR in w$ubol. u$dbol is set by ctf1, so a call from gef3 uses the date of
	 * the last validation.
	 */
	public void ultbol() {
		crnModule.£crna.movel("V5");
		crnModule.£crnb.movel(fmt1.w$nume, true);
		crnModule.£crnc.eval(muV5bo02a.u$dbol);
		crnModule.£crnd.movel("L");
		crnModule.£crn();

		if (crnModule.£crn2.eq(BLANKS)) {
			fmt1.w$ubol.movel(crnModule.£crn1, true);
		} else {
			fmt1.w$ubol.movel("*ERROR", true);
		}
	}

	/**
	 * Picks the message: BAS0061 when £dmsva holds a value, such as the program name after a
	 * failed call, else rtcCode when set, else whatever £dmsme already holds; the message file is
	 * MSGBA.
	 */
	public void err() {
		dmsModule.£dmsfi.movel("MSGBA   ");

		if (dmsModule.£dmsva.ne(BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		} else if (rtcCode.ne(BLANKS)) {
			dmsModule.£dmsme.movel(rtcCode);
		}

		dmsModule.£dmsc2();
	}

	/**
	 * Writes the LDA and calls V5DO01P with w$tdoc, blank cmdCode and rtcCode, videField "01" and
	 * the other fields, using 60 as error indicator. in90 then becomes indicator 90, which gef1
	 * reads to rebuild £przqs and to skip the confirmation.
	 */
	public void pgmprz() {
		pgmName.movel("V5DO01P", true);

		muModule.£udlda.out();

		cmdCode.eval(BLANKS);

		rtcCode.eval(BLANKS);

		videField.eval("01");

		qRPJ.qCall(pgmName.s(), new QData [] {
				mdvTodo.w$tdoc
				, cmdCode
				, par1Field
				, par2Field
				, par3Field
				, par4Field
				, rtcCode
				, in90
				, videField
				, riscField
				, dmdvField
				, g73Module.$g73a
				, g73Module.$g73n
		},  qRPJ.qIN.get(60));

		qRPJ.qIN.get(90).eval(in90);

		// The LDA is reread only when the call succeeded; on failure the program name goes to
		// £dmsva and err reports it.
		if (qRPJ.qIN.get(60).eq(OFF)) {
			muModule.£udlda.in();
		}

		// Call failed: report the program name
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsva.movel(pgmName);
		}

		if (qRPJ.qIN.get(60).eq(ON)) {
			err();
		}
	}

	/**
	 * Moves 20 zeros into the indicator array from position 60, turning 60-79 OFF.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 only when qINKB is ON, with navaz defaulting to £pdsnp. With ££b£2j "1" the
	 * call reports errors in 35; otherwise 35 is forced OFF and the call has no error indicator.
	 */
	public void £nav() {
		if (navaz.eq(BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData [] {
					navaz
					, navrc
				}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData [] {
					navaz
					, navrc
				});
			}
		}
	}

	/**
	 * Maps the result of a table lookup to indicators: with 35 ON it sends BAS0002 for a blank key
	 * or BAS0006 with the table name, and turns on 60 and the indicator in riti1; with 36 ON it
	 * turns on riti2, or 10 when riti2 is 0. E.g. ctf1 sets riti1 75, so a missing V5D row turns
	 * on 60 and 75. riti1/riti2 are reset to 0 at the end, so each caller sets them first.
	 */
	public void £riter() {
		rits1.eval(tempIndicator);

		if (qRPJ.qIN.get(35).eq(ON)) {
			tempIndicator.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritesModule.£ritel.eq(BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}

			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(tempIndicator).movel(ON);
		}

		if (qRPJ.qIN.get(36).eq(ON)) {
			if (riti2.ne(0)) {
				tempIndicator.eval(riti2);
				qRPJ.qIN.get(tempIndicator).movel(ON);
			} else {
				qRPJ.qIN.get(10).eval(ON);
			}
		}

		riti1.eval(0);
		riti2.eval(0);
		tempIndicator.eval(rits1);
	}

	/**
	 * £key at position 369 of the feedback area holds the key code compared with keyModule's keys.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=369)
		@DataDef(length=1)
		public QCharacter £key;
	}

	/**
	 * Layout of FMT1 as carried in £uiad1; w£ fields receive descriptions returned by the lookup,
	 * date and decode routines, and fields ending in 00 mirror values kept in other structures.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;

		@DataDef(length=8)
		public QCharacter w$risc;

		@DataDef(length=3)
		public QCharacter w$tdoc00;

		@DataDef(length=30)
		public QCharacter w£tdoc;

		@DataDef(length=1)
		public QCharacter w$azi100;

		@DataDef(length=1)
		public QCharacter w$azi300;

		@DataDef(length=1)
		public QCharacter w$azi200;

		@DataDef(length=1)
		public QCharacter w$azi400;

		@DataDef(length=15)
		public QCharacter w$cdcl00;

		@DataDef(length=35)
		public QCharacter w£cdcl;

		@DataDef(length=15)
		public QCharacter w$vet100;

		@DataDef(length=35)
		public QCharacter w£vet1;

		@DataDef(length=8)
		public QCharacter wçpar1;

		@DataDef(length=25)
		public QCharacter w£par1;

		@DataDef(length=1)
		public QCharacter w$par1;

		@DataDef(length=20)
		public QCharacter w$nbol;

		@DataDef(length=10)
		public QCharacter w$dbol1;

		@DataDef(length=35)
		public QCharacter w£dbol1;

		@DataDef(length=10)
		public QCharacter w$dbol;

		@DataDef(length=35)
		public QCharacter w£dbol;

		@DataDef(length=1)
		public QCharacter w$ese1;

		@DataDef(length=35)
		public QCharacter w£ese1;

		@DataDef(length=10)
		public QCharacter w$ditr;

		/**
		 * Four-digit time; for 1430, ctf1 checks 14 as hours and 30 as minutes.
		 */
		@DataDef(precision=4)
		public QDecimal w$oitr00;

		@DataDef(length=1)
		public QCharacter w$daor00;

		@DataDef(length=6)
		public QCharacter w$nume;

		@DataDef(length=10)
		public QCharacter w$ubol;

		@DataDef(length=76)
		public QCharacter w$mesv;

		@DataDef(length=3)
		public QCharacter t$v5d200;

		@DataDef(length=3)
		public QCharacter t$v51m00;

		@DataDef(length=15)
		public QCharacter $$cogg00;

		@DataDef(length=15)
		public QCharacter $$pogg00;

		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Positions within £mdvto: w$tdoc 1-3, the flags 4-7, w$daor 41, w$cdcl 42-56 and w$vet1
	 * 57-71.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=3)
		public QCharacter w$tdoc;

		@Overlay(position=4)
		@DataDef(length=1)
		public QCharacter w$azi1;

		@Overlay(position=5)
		@DataDef(length=1)
		public QCharacter w$azi2;

		@Overlay(position=6)
		@DataDef(length=1)
		public QCharacter w$azi3;

		@Overlay(position=7)
		@DataDef(length=1)
		public QCharacter w$azi4;

		@Overlay(position=41)
		@DataDef(length=1)
		public QCharacter w$daor;

		@Overlay(position=42)
		@DataDef(length=15)
		public QCharacter w$cdcl;

		@Overlay(position=57)
		@DataDef(length=15)
		public QCharacter w$vet1;
	}

	/**
	 * Declared without fields; its size comes from the DataDef length on the field that uses it.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * No fields; only carries the 512-byte work area passed as an entry parameter into funModule.
	 */
	public static class PFUNW1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class PFUNW2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Row of table V51 loaded by £inizi; t$v51m (positions 37-39) is the only field read here, as
	 * the decode parameter for w$vet1.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=1)
		public QCharacter t$v51a;

		@Overlay(position=2)
		@DataDef(length=1)
		public QCharacter t$v51b;

		@Overlay(position=3)
		@DataDef(length=1)
		public QCharacter t$v517;

		@Overlay(position=4)
		@DataDef(length=1)
		public QCharacter t$v51y;

		@Overlay(position=5)
		@DataDef(length=1)
		public QCharacter t$v51w;

		@Overlay(position=6)
		@DataDef(length=3)
		public QCharacter t$v51d;

		@Overlay(position=9)
		@DataDef(length=10)
		public QCharacter t$v51e;

		@Overlay(position=19)
		@DataDef(length=10)
		public QCharacter t$v51f;

		@Overlay(position=29)
		@DataDef(length=1)
		public QCharacter t$v51g;

		@Overlay(position=30)
		@DataDef(length=1)
		public QCharacter t$v51h;

		@Overlay(position=31)
		@DataDef(length=1)
		public QCharacter t$v51i;

		@Overlay(position=32)
		@DataDef(length=5)
		public QCharacter t$v51l;

		@Overlay(position=37)
		@DataDef(length=3)
		public QCharacter t$v51m;

		@Overlay(position=40)
		@DataDef(length=5)
		public QCharacter t$v51n;

		@Overlay(position=45)
		@DataDef(length=5)
		public QCharacter t$v51o;

		@Overlay(position=50)
		@DataDef(length=1)
		public QCharacter t$v51c;

		@Overlay(position=51)
		@DataDef(length=3)
		public QCharacter t$v51p;

		@Overlay(position=54)
		@DataDef(length=3)
		public QCharacter t$v51q;

		@Overlay(position=57)
		@DataDef(length=1)
		public QCharacter t$v51r;

		@Overlay(position=58)
		@DataDef(length=2)
		public QCharacter t$v51s;

		@Overlay(position=60)
		@DataDef(length=10)
		public QCharacter t$v51t;

		@Overlay(position=70)
		@DataDef(length=2)
		public QCharacter t$v51u;

		@Overlay(position=72)
		@DataDef(length=10)
		public QCharacter t$v51z;

		@Overlay(position=82)
		@DataDef(length=2)
		public QCharacter t$v510;

		@Overlay(position=84)
		@DataDef(length=1)
		public QCharacter t$v511;

		@Overlay(position=85)
		@DataDef(length=1)
		public QCharacter t$v512;

		@Overlay(position=86)
		@DataDef(length=1)
		public QCharacter t$v514;

		@Overlay(position=87)
		@DataDef(length=3)
		public QCharacter t$v515;

		@Overlay(position=90)
		@DataDef(length=3)
		public QCharacter t$v516;

		@Overlay(position=93)
		@DataDef(length=1)
		public QCharacter t$v518;

		@Overlay(position=94)
		@DataDef(length=1)
		public QCharacter t$v519;

		@Overlay(position=95)
		@DataDef(length=1)
		public QCharacter t$v51k;

		@Overlay(position=96)
		@DataDef(length=1)
		public QCharacter t$v51x;

		@Overlay(position=97)
		@DataDef(length=1)
		public QCharacter t$v51ç;

		@Overlay(position=98)
		@DataDef(length=1)
		public QCharacter t$v51$;

		@Overlay(position=99)
		@DataDef(length=1)
		public QCharacter t1v51a;

		@Overlay(position=100)
		@DataDef(length=1)
		public QCharacter t1v51b;
	}

	/**
	 * Row of table V5D for the current w$tdoc; t$v5d2 (positions 22-24) is the only field read
	 * here, as the decode parameter for w$cdcl.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=2)
		public QCharacter t$v5ds;

		@Overlay(position=3)
		@DataDef(length=3)
		public QCharacter t$v5dd;

		@Overlay(position=6)
		@DataDef(length=3)
		public QCharacter t$v5dc;

		@Overlay(position=9)
		@DataDef(length=10)
		public QCharacter t$v5dp;

		@Overlay(position=19)
		@DataDef(length=3)
		public QCharacter t$v5d1;

		@Overlay(position=22)
		@DataDef(length=3)
		public QCharacter t$v5d2;

		@Overlay(position=25)
		@DataDef(length=3)
		public QCharacter t$v5d3;

		@Overlay(position=28)
		@DataDef(length=2)
		public QCharacter t$v5d4;

		@Overlay(position=30)
		@DataDef(length=3)
		public QCharacter t$v5da;

		@Overlay(position=33)
		@DataDef(length=2)
		public QCharacter t$v5dr;

		@Overlay(position=35)
		@DataDef(length=3)
		public QCharacter t$v5db;

		@Overlay(position=38)
		@DataDef(length=3)
		public QCharacter t$v5dx;

		@Overlay(position=41)
		@DataDef(length=3)
		public QCharacter t$v5dy;

		@Overlay(position=44)
		@DataDef(length=1)
		public QCharacter t$v5dl;

		@Overlay(position=45)
		@DataDef(length=3)
		public QCharacter t$v5d5;

		@Overlay(position=48)
		@DataDef(length=3)
		public QCharacter t$v5d6;

		@Overlay(position=51)
		@DataDef(length=3)
		public QCharacter t$v5d7;

		@Overlay(position=54)
		@DataDef(length=3)
		public QCharacter t$v5d8;

		@Overlay(position=57)
		@DataDef(length=3)
		public QCharacter t$v5d9;

		@Overlay(position=60)
		@DataDef(length=1)
		public QCharacter t$v5dt;

		@Overlay(position=61)
		@DataDef(length=1)
		public QCharacter t$v5dv;

		@Overlay(position=62)
		@DataDef(length=1)
		public QCharacter t$v5d0;

		@Overlay(position=63)
		@DataDef(length=1)
		public QCharacter t$v5dz;

		@Overlay(position=64)
		@DataDef(length=3)
		public QCharacter t$v5df;

		@Overlay(position=67)
		@DataDef(length=1)
		public QCharacter t$v5de;

		@Overlay(position=68)
		@DataDef(length=1)
		public QCharacter t$v5dg;

		@Overlay(position=69)
		@DataDef(length=1)
		public QCharacter t$v5dh;

		@Overlay(position=70)
		@DataDef(length=1)
		public QCharacter t$v5di;

		@Overlay(position=71)
		@DataDef(length=1)
		public QCharacter t$v5dj;

		@Overlay(position=72)
		@DataDef(length=1)
		public QCharacter t$v5dk;

		@Overlay(position=73)
		@DataDef(length=2)
		public QCharacter t$v5dm;

		@Overlay(position=75)
		@DataDef(length=2)
		public QCharacter t$v5dn;

		@Overlay(position=77)
		@DataDef(length=1)
		public QCharacter t$v5do;

		@Overlay(position=78)
		@DataDef(length=1)
		public QCharacter t$v5dw;

		@Overlay(position=79)
		@DataDef(length=1)
		public QCharacter t$v5du;

		@Overlay(position=80)
		@DataDef(length=1)
		public QCharacter t$v5dq;

		@Overlay(position=81)
		@DataDef(length=1)
		public QCharacter t$v5d$;

		@Overlay(position=82)
		@DataDef(length=1)
		public QCharacter t1v5db;

		@Overlay(position=83)
		@DataDef(length=1)
		public QCharacter t1v5dc;

		@Overlay(position=84)
		@DataDef(length=1)
		public QCharacter t1v5dd;

		@Overlay(position=85)
		@DataDef(length=1)
		public QCharacter t1v5de;
	}

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=1)
		public QCharacter t$v5av;

		@Overlay(position=2)
		@DataDef(length=2)
		public QCharacter t$v5a6;

		@Overlay(position=4)
		@DataDef(length=6)
		public QCharacter t$v5an;

		@Overlay(position=10)
		@DataDef(precision=1)
		public QDecimal t$v5aq;

		@Overlay(position=11)
		@DataDef(length=3)
		public QCharacter t$v5ac;

		@Overlay(position=14)
		@DataDef(length=1)
		public QCharacter t$v5ae;

		@Overlay(position=15)
		@DataDef(length=1)
		public QCharacter t$v5ap;

		@Overlay(position=16)
		@DataDef(length=2)
		public QCharacter t$v5as;

		@Overlay(position=18)
		@DataDef(length=3)
		public QCharacter t$v5aa;

		@Overlay(position=21)
		@DataDef(length=3)
		public QCharacter t$v5af;

		@Overlay(position=24)
		@DataDef(precision=4)
		public QDecimal t$v5ar;

		@Overlay(position=28)
		@DataDef(length=6)
		public QCharacter t$v5ab;

		@Overlay(position=34)
		@DataDef(length=6)
		public QCharacter t$v5ad;

		@Overlay(position=40)
		@DataDef(length=1)
		public QCharacter t$v5ag;

		@Overlay(position=41)
		@DataDef(length=4)
		public QCharacter t$v5ah;

		@Overlay(position=45)
		@DataDef(length=3)
		public QCharacter t$v5aw;

		@Overlay(position=48)
		@DataDef(length=3)
		public QCharacter t$v5ax;

		@Overlay(position=51)
		@DataDef(length=3)
		public QCharacter t$v5ay;

		@Overlay(position=54)
		@DataDef(length=3)
		public QCharacter t$v5az;

		@Overlay(position=57)
		@DataDef(length=3)
		public QCharacter t$v5am;

		@Overlay(position=60)
		@DataDef(length=3)
		public QCharacter t$v5at;

		@Overlay(position=63)
		@DataDef(length=3)
		public QCharacter t$v5ai;

		@Overlay(position=66)
		@DataDef(length=1)
		public QCharacter t$v5ak;

		@Overlay(position=67)
		@DataDef(length=2)
		public QCharacter t$v5aj;

		@Overlay(position=69)
		@DataDef(length=3)
		public QCharacter t$v5au;

		@Overlay(position=72)
		@DataDef(length=1)
		public QCharacter t$v5ao;

		@Overlay(position=73)
		@DataDef(length=2)
		public QCharacter t$v5a0;

		@Overlay(position=75)
		@DataDef(length=1)
		public QCharacter t$v5a7;

		@Overlay(position=76)
		@DataDef(length=1)
		public QCharacter t$v5a1;

		@Overlay(position=77)
		@DataDef(length=1)
		public QCharacter t$v5a2;

		@Overlay(position=78)
		@DataDef(length=1)
		public QCharacter t$v5a3;

		@Overlay(position=79)
		@DataDef(length=6)
		public QCharacter t$v5a4;

		@Overlay(position=85)
		@DataDef(length=3)
		public QCharacter t$v5a5;

		@Overlay(position=88)
		@DataDef(length=1)
		public QCharacter t$v5a8;

		@Overlay(position=89)
		@DataDef(length=1)
		public QCharacter t$v5a9;

		@Overlay(position=90)
		@DataDef(length=1)
		public QCharacter t1v5aa;

		@Overlay(position=91)
		@DataDef(length=1)
		public QCharacter t1v5ab;

		@Overlay(position=92)
		@DataDef(length=1)
		public QCharacter t1v5ac;
	}

	/**
	 * t$pars is cut by ctf1 and imp1 into positions 1-2, 3-12 and 13.
	 */
	public static class V5_$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=20)
		public QCharacter t$pars;
	}

	/**
	 * LDA layout read and written around the V5BO02CL and V5DO01P calls: dates are 8-digit numbers
	 * from £da8on, u$oitr a 4-digit time, and u$err the value tested after V5BO02CL returns.
	 */
	public static class ua3MU_V5BO02A_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=3)
		public QCharacter u$tdoc;

		@Overlay(position=4)
		@DataDef(length=1)
		public QCharacter u$azi1;

		@Overlay(position=5)
		@DataDef(length=1)
		public QCharacter u$azi2;

		@Overlay(position=6)
		@DataDef(length=1)
		public QCharacter u$azi3;

		/**
		 * 8-digit numeric value from the *YYMD conversion of w$dbol, also the date used by ultbol.
		 */
		@Overlay(position=7)
		@DataDef(precision=8)
		public QDecimal u$dbol;

		@Overlay(position=15)
		@DataDef(precision=8)
		public QDecimal u$ditr;

		@Overlay(position=23)
		@DataDef(precision=4)
		public QDecimal u$oitr;

		@Overlay(position=27)
		@DataDef(length=1)
		public QCharacter u$ese1;

		@Overlay(position=42)
		@DataDef(length=15)
		public QCharacter u$cdcl;

		@Overlay(position=67)
		@DataDef(length=15)
		public QCharacter u$vet1;

		/**
		 * Stored apart from u$azi1..3 at position 82; gef1 copies it into u$azi3 when u$azi3 is
		 * blank.
		 */
		@Overlay(position=82)
		@DataDef(length=1)
		public QCharacter u$azi4;

		@Overlay(position=201)
		@DataDef(precision=10)
		public QDecimal u$nrec;

		@Overlay(position=211)
		@DataDef(length=1)
		public QCharacter u$daor;

		@Overlay(position=235)
		@DataDef(length=1)
		public QCharacter u$err;

		@Overlay(position=239)
		@DataDef(length=2)
		public QCharacter u$cmd;
	}
}
