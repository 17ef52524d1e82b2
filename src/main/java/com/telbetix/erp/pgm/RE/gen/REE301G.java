/*
 * Edits a set of object codes and builds a command string from the sk_gra template, either
 * interactively or straight from the call parameters. _main picks the path by indicator 41, which
 * £inizi turns on when £mu_£pds_1.£pdspr is above zero. ese_ric loops over format FMT1: each pass
 * decodes every code through ctf_vid and then rebuilds the command in ese_sch, until F03 or F12 is
 * pressed. ese_cie copies the parameters into mu1, builds the command once and hands it to uia
 * with EXLOO. The methods share mu1 for the codes, ufmt1 for descriptions and the command, and
 * indicators 10 and 35-89.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dspf.RE.gen.REE301GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "REE301G")
public class REE301G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@SuppressWarnings("unused")
	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3Aua3B aua3b;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3UIA uia;

	@Inject
	private ua3KEY key;

	@Inject
	protected ua3MDV mdv;

	@Inject
	private ua3G49 g49;

	@Inject
	private ua3RITES rites;

	@SuppressWarnings("unused")
	@Inject
	private ua3DA8 da8;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<REE301GV> ree301gv;

	@DataDef(length = 10, value = "REE301G   ")
	private QCharacter programName;

	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter resourceType;

	/**
	 * Holds ten 100-character rows, of which seven are preset. Rows 3-6 form the command body with
	 * &-placeholders. Rows 1, 2 and 7 wrap that body in an element tag when running interactively.
	 * £iniztr can replace the whole array with text returned by aua3b.
	 */
	@DataDef(dimension = 10, length = 100, values = { "<Oggetto Testo=\"Apri scheda\"", "Exec=\"", "F(EXD;*SCO;)", "1(&T1;&P1;&K1)", "2(MB;SCP_SCH;C_E3)",
			"P(TEVE(&TE) LITE(&LE) TIPO(&TI) PARA(&PA) CODI(&CO) CTEV(&CE))", "\" />" })
	private QArray<QCharacter> sk_gra;

	/**
	 * Only £key is read from this structure. It is compared with the F03 and F12 key bytes to end
	 * the ese_ric loop.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	/**
	 * Shares storage with £mdvto, so the £mdv calls in £uimdv work on the same codes that the rest
	 * of the program edits.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_REE301G_1 mu1;

	@DataDef(length = 100)
	private P5D$DS p5dDs;

	/**
	 * Counts passes of the ese_ric loop. It starts at 1 and goes up after each rebuild of the
	 * command.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu2;
	@DataDef(length = 2)
	private QCharacter p$tipo;
	@DataDef(length = 10)
	private QCharacter p$para;
	@DataDef(length = 15)
	private QCharacter p$codi;
	@DataDef(length = 3)
	private QCharacter p$teve;
	@DataDef(length = 8)
	private QCharacter p$lite;
	@DataDef(length = 2)
	private QCharacter p$tip2;
	@DataDef(length = 10)
	private QCharacter p$par2;
	@DataDef(length = 15)
	private QCharacter p$cod2;
	@DataDef(length = 3)
	private QCharacter p$ctev;
	/**
	 * ritsSave keeps indicatorIndex across £riter. ritiInd1 and ritiInd2 are error indicator
	 * numbers that the caller sets before £riter, and £riter puts them back to 0.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ritsSave;
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorIndex;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritiInd1;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritiInd2;
	/**
	 * Filled with twenty '0' characters by £ofv and moved onto indicators 60-79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;



	/**
	 * Parameter order matters: the first call argument fills p$tipo, the ninth fills p$ctev.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { p$tipo, p$para, p$codi, p$teve, p$lite, p$tip2, p$par2, p$cod2, p$ctev };
	}

	@Main
	public void _main() {

		// Neither ese_ric nor ese_cie sets indicator 41, so only one of these two blocks runs.
		if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
			ese_ric();
		}
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			ese_cie();
		}
		// LR is set on here, so the inner LR tests always pass. In UI mode ("L"), unless £uiano is
		// "1", uia is called once more with £uiatf "L".
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && mub.£inzds.£inzjt.eq("L") && uia.£uiads.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * The result of the ne(0) test is discarded; only the £mdv call has an effect.
	 */
	public void £uimdv() {

		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	/**
	 * Decodes all codes and clears the indicators before the first display, so the format opens
	 * with descriptions already filled.
	 */
	public void ese_ric() {

		£uimdv();
		ctf_vid();
		£ofv();
		çofv();
		mu2.eval(1);
		while (qRPJ.qRunnable()) {

			if (mub.£inzds.£inzjt.ne("L")) {
				ree301gv.get().fmt1.show();
			} else {
				// In UI mode the whole ufmt1 buffer goes out through £uiad1 with EXFMT. Codes and
				// t$p5dg are copied into the "00" fields first and read back after £uia returns.
				// Without the copy-back, the user's edits would be lost before ctf_vid runs.
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bua3.b£1$ds.£rasdi);
				ufmt1.w$tipo00.movel(mu1.w$tipo);
				ufmt1.w$para00.movel(mu1.w$para);
				ufmt1.w$codi00.movel(mu1.w$codi);
				ufmt1.w$teve00.movel(mu1.w$teve);
				ufmt1.w$lite00.movel(mu1.w$lite);
				ufmt1.w$tip200.movel(mu1.w$tip2);
				ufmt1.w$par200.movel(mu1.w$par2);
				ufmt1.w$cod200.movel(mu1.w$cod2);
				ufmt1.w$ctev00.movel(mu1.w$ctev);
				ufmt1.t$p5dg00.movel(p5dDs.t$p5dg);
				uia.£uiads.£uiad1.movel(ufmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				ufmt1.movel((QString) uia.£uiads.£uiad1, true);
				bua3.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mu1.w$tipo.movel(ufmt1.w$tipo00);
				mu1.w$para.movel(ufmt1.w$para00);
				mu1.w$codi.movel(ufmt1.w$codi00);
				mu1.w$teve.movel(ufmt1.w$teve00);
				mu1.w$lite.movel(ufmt1.w$lite00);
				mu1.w$tip2.movel(ufmt1.w$tip200);
				mu1.w$par2.movel(ufmt1.w$par200);
				mu1.w$cod2.movel(ufmt1.w$cod200);
				mu1.w$ctev.movel(ufmt1.w$ctev00);
				p5dDs.t$p5dg.movel(ufmt1.t$p5dg00);

			}

			// Breaking here skips ctf_vid and ese_sch, so the values keyed on the exit pass are
			// not decoded again.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}
			ctf_vid();
			ese_sch();
			mu2.plus(1);
		}
		£uimdv();

	}

	public void ese_cie() {

		// For type CN, parameter AZI and a blank code, the code defaults to ££b£2a before being
		// copied into mu1.
		if (p$tipo.eq("CN") && p$para.eq("AZI") && p$codi.eq(Specials.BLANKS)) {
			p$codi.eval(bua3.b£2$ds.££b£2a);
		}
		mu1.w$tipo.eval(p$tipo);
		mu1.w$para.eval(p$para);
		mu1.w$codi.eval(p$codi);
		mu1.w$teve.eval(p$teve);
		mu1.w$lite.eval(p$lite);
		mu1.w$tip2.eval(p$tip2);
		mu1.w$par2.eval(p$par2);
		mu1.w$cod2.eval(p$cod2);
		mu1.w$ctev.eval(p$ctev);
		ese_sch();
		// The fully built command, including the template wrapper rows only when indicator 41 is
		// off, is what gets passed with EXLOO.
		uia.£uiads.£uiad1.eval(ufmt1.w$£fun);
		uia.£uiads.£uiaop.eval("EXLOO");
		uia.£uia();

	}

	/**
	 * Each code is passed to £dec and the code it returns is written back to mu1. Its description
	 * goes to the matching w£ field, and £decer is called with its own error indicator, 61 to 69.
	 * Order matters: the type decodes first because the parameter lookup uses it. The code lookup
	 * uses type and parameter, so w$tipo "CN" with w$para "AZI" calls £dec with £dectp "CN" and
	 * £decpa "AZI".
	 */
	public void ctf_vid() {

		dms.£dmsc1();
		£ofv();
		çofv();
		qRPJ.qIN.get(10).eval(Specials.OFF);
		ufmt1.w£tipo.clear();
		dec.£dectp.eval("TA");
		dec.£decpa.eval("*CNTT");
		dec.£deccd.eval(mu1.w$tipo);
		dec.£dec();
		mu1.w$tipo.eval(dec.£deccd);
		ufmt1.w£tipo.eval(dec.£decde);
		dec.£deci1.eval(61);
		dec.£decer();
		ufmt1.w£para.clear();
		dec.£dectp.eval("OG");
		dec.£decpa.eval(mu1.w$tipo);
		dec.£deccd.eval(mu1.w$para);
		dec.£dec();
		mu1.w$para.eval(dec.£deccd);
		ufmt1.w£para.eval(dec.£decde);
		dec.£deci1.eval(62);
		dec.£decer();
		ufmt1.w£codi.clear();
		dec.£dectp.eval(mu1.w$tipo);
		dec.£decpa.eval(mu1.w$para);
		dec.£deccd.eval(mu1.w$codi);
		dec.£dec();
		mu1.w$codi.eval(dec.£deccd);
		ufmt1.w£codi.eval(dec.£decde);
		dec.£deci1.eval(63);
		dec.£decer();
		ufmt1.w£teve.clear();
		// p5dDs is cleared first and filled from £ritli only while indicator 35 is off. When 35 is
		// on, £riter queues a message and turns on indicator 64.
		p5dDs.clear();
		rites.£ritst.eval("P5D");
		rites.£ritel.eval(mu1.w$teve);
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			p5dDs.eval(rites.£ritli);
		}
		mu1.w$teve.eval(rites.£ritel);
		ufmt1.w£teve.eval(rites.£ritds);
		ritiInd1.eval(64);
		£riter();
		ufmt1.w£lite.clear();
		dec.£dectp.eval("LI");
		dec.£decpa.eval("TAP5D");
		dec.£deccd.eval(mu1.w$lite);
		dec.£dec();
		mu1.w$lite.eval(dec.£deccd);
		ufmt1.w£lite.eval(dec.£decde);
		dec.£deci1.eval(65);
		dec.£decer();
		ufmt1.w£tip2.clear();
		dec.£dectp.eval("TA");
		dec.£decpa.eval("*CNTT");
		dec.£deccd.eval(mu1.w$tip2);
		dec.£dec();
		mu1.w$tip2.eval(dec.£deccd);
		ufmt1.w£tip2.eval(dec.£decde);
		dec.£deci1.eval(66);
		dec.£decer();
		ufmt1.w£par2.clear();
		dec.£dectp.eval("OG");
		dec.£decpa.eval(mu1.w$tip2);
		dec.£deccd.eval(mu1.w$par2);
		dec.£dec();
		mu1.w$par2.eval(dec.£deccd);
		ufmt1.w£par2.eval(dec.£decde);
		dec.£deci1.eval(67);
		dec.£decer();
		ufmt1.w£cod2.clear();
		dec.£dectp.eval(mu1.w$tip2);
		dec.£decpa.eval(mu1.w$par2);
		dec.£deccd.eval(mu1.w$cod2);
		dec.£dec();
		mu1.w$cod2.eval(dec.£deccd);
		ufmt1.w£cod2.eval(dec.£decde);
		dec.£deci1.eval(68);
		dec.£decer();
		ufmt1.w£ctev.clear();
		dec.£dectp.eval("TA");
		// The table parameter depends on the P5D element loaded above. For example, t$p5dg "01"
		// gives "P5F01", so w$teve must be looked up before w$ctev.
		dec.£decpa.eval("P5F" + p5dDs.t$p5dg.s());
		dec.£deccd.eval(mu1.w$ctev);
		dec.£dec();
		mu1.w$ctev.eval(dec.£deccd);
		ufmt1.w£ctev.eval(dec.£decde);
		dec.£deci1.eval(69);
		dec.£decer();
		// Indicator 60 is turned on by £riter here and may also be set by £decer. When it is on,
		// £dmsc4 runs and £dms1m is shown in w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.eval(dms.£dms1m);
		}

	}

	public void ese_sch() {

		// Build the command from the template rows, then replace the placeholders with the current values
		ufmt1.w$£fun.eval(sk_gra.get(3).qTrim().s() + " " + sk_gra.get(4).qTrim().s() + " " + sk_gra.get(5).qTrim().s() + " " + sk_gra.get(6).qTrim().s() + " ");
		// Each £g49 call uses £g49sc and £g49sd on the text in £g49si, once per placeholder, nine
		// calls in all. The result is read back only after the last call.
		g49.£g49fu.eval("SOS");
		g49.£g49me.eval("SSI");
		g49.£g49si.eval(ufmt1.w$£fun);
		g49.£g49sc.eval("&T1");
		g49.£g49sd.eval(mu1.w$tipo);
		g49.£g49();
		g49.£g49sc.eval("&P1");
		g49.£g49sd.eval(mu1.w$para);
		g49.£g49();
		g49.£g49sc.eval("&K1");
		g49.£g49sd.eval(mu1.w$codi);
		g49.£g49();
		g49.£g49sc.eval("&TE");
		g49.£g49sd.eval(mu1.w$teve);
		g49.£g49();
		g49.£g49sc.eval("&LE");
		g49.£g49sd.eval(mu1.w$lite);
		g49.£g49();
		g49.£g49sc.eval("&TI");
		g49.£g49sd.eval(mu1.w$tip2);
		g49.£g49();
		g49.£g49sc.eval("&PA");
		g49.£g49sd.eval(mu1.w$par2);
		g49.£g49();
		g49.£g49sc.eval("&CO");
		g49.£g49sd.eval(mu1.w$cod2);
		g49.£g49();
		g49.£g49sc.eval("&CE");
		g49.£g49sd.eval(mu1.w$ctev);
		g49.£g49();
		ufmt1.w$£fun.eval(g49.£g49si);
		// Indicator 41 off means interactive mode. The first 150 characters are split into two
		// 75-character display lines before the wrapper rows are added, so those lines never show
		// the tag text.
		if (!qRPJ.qIN.get(41).b()) {
			ufmt1.w$str1.eval(ufmt1.w$£fun.qSubst(1, 75));
			ufmt1.w$str2.eval(ufmt1.w$£fun.qSubst(76, 75));
			ufmt1.w$£fun.eval(sk_gra.get(1).qTrim().s() + " " + sk_gra.get(2).qTrim().s() + " " + ufmt1.w$£fun.qTrim().s() + " " + sk_gra.get(7).qTrim().s());
		}

	}

	// Sets indicators 81-89 off
	public void çofv() {

		qRPJ.qIN.get(81).eval(Specials.OFF);
		qRPJ.qIN.get(82).eval(Specials.OFF);
		qRPJ.qIN.get(83).eval(Specials.OFF);
		qRPJ.qIN.get(84).eval(Specials.OFF);
		qRPJ.qIN.get(85).eval(Specials.OFF);
		qRPJ.qIN.get(86).eval(Specials.OFF);
		qRPJ.qIN.get(87).eval(Specials.OFF);
		qRPJ.qIN.get(88).eval(Specials.OFF);
		qRPJ.qIN.get(89).eval(Specials.OFF);
	}

	/**
	 * Opens the display file only when £inzjt is "I". It reloads sk_gra only when ££b£2i is not
	 * blank. It turns indicator 41 on when £pdspr is above zero and off otherwise.
	 */
	public void £inizi() {

		uia.£uia00();
		uia.£uiads.£uiafi.movel("REE301GV", true);
		uia.£uiads.£uialv.eval("00064819112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			ree301gv.open();
		}
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		if (mub.£mu_£pds_1.£pdspr.gt(0)) {
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(Specials.OFF);
		}
		dms.£dmsvs.movel("V");

	}

	/**
	 * Sends sk_gra to aua3b with function TRA, this program's name and its element count. It then
	 * replaces sk_gra with whatever comes back in £a£bio.
	 */
	public void £iniztr() {

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("SK_GRA");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aua3b.£a£bio.eval(sk_gra);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_gra));
		aua3b.£a£b();
		sk_gra.eval(aua3b.£a£bio);

	}

	/**
	 * When indicator 35 is on, it queues message BAS0002 for a blank element or BAS0006 naming the
	 * table. It then turns on indicator 60 and the one numbered by ritiInd1, for example 64 from
	 * ctf_vid. When 36 is on, it turns on ritiInd2's indicator, or indicator 10 if ritiInd2 is 0.
	 */
	public void £riter() {

		ritsSave.eval(indicatorIndex);
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			indicatorIndex.eval(ritiInd1);
			dms.£dmsfi.movel("MSGBA", true);
			if (rites.£ritel.eq(Specials.BLANKS)) {
				dms.£dmsme.movel("BAS0002", true);
			} else {
				dms.£dmsme.movel("BAS0006", true);
				dms.£dmsva.movel(rites.£ritst, true);
			}
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(indicatorIndex).movel(Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			if (ritiInd2.ne(0)) {
				indicatorIndex.eval(ritiInd2);
				qRPJ.qIN.get(indicatorIndex).movel(Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		// The reset means each caller must set ritiInd1 again before calling; ctf_vid does so with
		// 64.
		ritiInd1.eval(0);
		ritiInd2.eval(0);
		indicatorIndex.eval(ritsSave);

	}

	// Sets the 20 indicators starting at 60 off
	public void £ofv() {

		// Together with çofv this clears 60-79 and 81-89; indicator 80 is left as it is.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The byte at position 369 holds the key that ended the last display.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Exchanged whole with uia through £uiad1. The "00" fields carry the codes, the w£ fields
	 * carry 35-character descriptions, and w$£fun holds the built command, up to 1024 characters.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1024)
		public QCharacter w$£fun;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 2)
		public QCharacter w$tipo00;
		@DataDef(length = 35)
		public QCharacter w£tipo;
		@DataDef(length = 10)
		public QCharacter w$para00;
		@DataDef(length = 35)
		public QCharacter w£para;
		@DataDef(length = 15)
		public QCharacter w$codi00;
		@DataDef(length = 35)
		public QCharacter w£codi;
		@DataDef(length = 3)
		public QCharacter w$teve00;
		@DataDef(length = 35)
		public QCharacter w£teve;
		@DataDef(length = 8)
		public QCharacter w$lite00;
		@DataDef(length = 35)
		public QCharacter w£lite;
		@DataDef(length = 2)
		public QCharacter w$tip200;
		@DataDef(length = 35)
		public QCharacter w£tip2;
		@DataDef(length = 10)
		public QCharacter w$par200;
		@DataDef(length = 35)
		public QCharacter w£par2;
		@DataDef(length = 15)
		public QCharacter w$cod200;
		@DataDef(length = 35)
		public QCharacter w£cod2;
		@DataDef(length = 3)
		public QCharacter w$ctev00;
		@DataDef(length = 35)
		public QCharacter w£ctev;
		@DataDef(length = 75)
		public QCharacter w$str1;
		@DataDef(length = 75)
		public QCharacter w$str2;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 2)
		public QCharacter t$p5dg00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3MU_REE301G_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter w$tipo;
		@DataDef(length = 10)
		public QCharacter w$para;
		@DataDef(length = 15)
		public QCharacter w$codi;
		@DataDef(length = 3)
		public QCharacter w$teve;
		@DataDef(length = 8)
		public QCharacter w$lite;
		@DataDef(length = 2)
		public QCharacter w$tip2;
		@DataDef(length = 10)
		public QCharacter w$par2;
		@DataDef(length = 15)
		public QCharacter w$cod2;
		@DataDef(length = 3)
		public QCharacter w$ctev;
	}

	/**
	 * A 100-byte layout of the P5D element returned by rites in £ritli. Only t$p5dg is used here:
	 * it names the w$ctev table and round-trips through the UI format.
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
}
