package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5DO07AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name="V5DO07A")
public class V5DO07A extends RPJProgram {
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3DMS £Dms;
	@Inject private ua3FUN £Fun;
	@Inject private ua3KEY £Key;
	@Inject private ua3UIA £Uia;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3GPE £Gpe;
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5DO07AV> v5do07av;

	/**
	 * Jump targets for qLabel and qJump. S1GEF0 restarts the screen cycle and G9GEF0 ends it.
	 */
	public static enum TAG { G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4, S1GEF2, S1GEF3 }


	/**
	 * Entry parameters, in this order: document type, command, return code, request.
	 */
	@Entry
	public QData[] _params() { return new QData[] { this.$$tdoc, this.$cmd, this.$rtc, this.u$risc }; }


	//**** VARIABLES ****//

	private DSSF01 dssf01;
	@DataDef(initialized=true)
	private ua3UFMT0 £ufmt0;

	@DataDef(initialized=true, length=300)
	private ua3MDVTO £mdvto;
	@DataDef(initialized=true, length=300)
	private ua3MDVT1 £mdvt1;
	@DataDef(length=300)
	private uc7PRZQ3 çprzq3;
	@DataDef(length=100)
	private Bua3Q$DS b£q$ds;
	@Overlay(name="£udlda")
	private MuOverlayData muOverlay;
	/**
	 * The customer code sits at position 551 of the LDA, so the program called below can read it
	 * there.
	 */
	@DataDef(length=10)
	@Overlay(position=551)
	private QCharacter u$clut;
	@DataDef(length=1)
	private QCharacter ictf0;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter1;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter2;
	@DataDef(length=1)
	private QCharacter $in35;
	@DataDef(length=2)
	private QCharacter xcmd;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter3;
	@DataDef(length=10)
	private QCharacter £ggpnp;
	@DataDef(length=10)
	private QCharacter £ggptp;
	@DataDef(length=100)
	private QCharacter £ggppa;
	@DataDef(length=1)
	private QCharacter aaa001;
	@DataDef(length=10)
	private QCharacter aaa010;
	@DataDef(precision=3, packed=true)
	private QDecimal j;
	@DataDef(precision=3, packed=true)
	private QDecimal j1;
	@DataDef(precision=3, packed=true)
	private QDecimal xposqs;
	@DataDef(precision=3, packed=true)
	private QDecimal xposq3;
	@DataDef(length=2)
	private QCharacter aaa002;
	@DataDef(precision=1, packed=true)
	private QDecimal n;
	@DataDef(length=36)
	private QCharacter aaa036;
	@DataDef(length=20)
	private QCharacter nomdoc;
	@DataDef(length=20)
	private QCharacter tipogg;
	@DataDef(length=20)
	private QCharacter sezint;
	@DataDef(length=20)
	private QCharacter indspe;
	@DataDef(length=20)
	private QCharacter datat1;
	@DataDef(length=20)
	private QCharacter datat2;
	@DataDef(length=20)
	private QCharacter datar1;
	@DataDef(length=20)
	private QCharacter datar2;

	@DataDef(precision=3, packed=true)
	private QDecimal k;
	@DataDef(length=3)
	private QCharacter aaa003;
	@DataDef(length=1)
	private QCharacter schema;
	@DataDef(length=2)
	private QCharacter u$subs;
	@DataDef(length=10)
	private QCharacter $pgmp;
	@DataDef(length=2)
	private QCharacter $$cmd;
	@DataDef(length=256)
	private QCharacter $par1;
	@DataDef(length=256)
	private QCharacter $par2;
	@DataDef(length=256)
	private QCharacter $par3;
	@DataDef(length=256)
	private QCharacter $par4;
	@DataDef(length=7)
	private QCharacter $$rtc;
	@DataDef(length=1)
	private QCharacter $in90;
	@DataDef(length=2)
	private QCharacter $vide;
	@DataDef(length=8)
	private QCharacter $risc;
	@DataDef(length=25)
	private QCharacter $dmdv;
	@DataDef(length=256)
	private QCharacter $pa51;
	@DataDef(length=256)
	private QCharacter $pa52;
	@DataDef(length=256)
	private QCharacter $pa53;
	@DataDef(length=256)
	private QCharacter $pa54;
	@DataDef(length=1)
	private QCharacter $in91;
	@DataDef(length=10)
	private QCharacter u$funz;
	@DataDef(length=10)
	private QCharacter u$meto;
	@DataDef(length=8)
	private QCharacter u$fmt;
	@DataDef(precision=1, packed=true)
	private QDecimal u$maxa;
	@DataDef(precision=1, packed=true)
	private QDecimal u$maxn;
	@DataDef(length=1)
	private QCharacter u$abto;
	@DataDef(length=1)
	private QCharacter u$absp;
	@DataDef(length=30)
	private QCharacter u£meto;
	@DataDef(length=7)
	private QCharacter u$retc;
	@DataDef(length=10)
	private QCharacter ççfies;
	@DataDef(length=30)
	private QCharacter dessch;
	@DataDef(length=3)
	private QCharacter $$tdoc;
	@DataDef(length=2)
	private QCharacter $cmd;
	@DataDef(length=7)
	private QCharacter $rtc;
	@DataDef(length=8)
	private QCharacter u$risc;
	@DataDef(length=1)
	private QCharacter xxesim;
	@DataDef(length=3)
	private QCharacter ççtdoc;
	@DataDef(length=10)
	private QCharacter $pdsnp;
	@DataDef(length=1)
	private QCharacter savkey;
	@DataDef(length=1)
	private QCharacter oltist;
	@DataDef(length=1)
	private QCharacter oltpvs;
	@DataDef(length=198)
	private QCharacter £g94o1;
	@DataDef(length=20)
	private QCharacter in20;
	// Navigation
	@DataDef(length=10)
	private QCharacter £navaz;
	@DataDef(length=7)
	private QCharacter £navrc;
	@DataDef(length=60)
	private QCharacter aaa060;
	@DataDef(precision=15, scale=5, packed=true)
	private QDecimal nnn155;
	@DataDef(length=10)
	private QCharacter £dovfl;
	@DataDef(length=10)
	private QCharacter £dovlc;
	@DataDef(length=500)
	private QCharacter £ovrcmd;
	@DataDef(length=10)
	private QCharacter £ovrfn;
	@DataDef(length=10)
	private QCharacter £ovrfo;
	@DataDef(length=10)
	private QCharacter £ovrmb;
	@DataDef(length=10)
	private QCharacter £ovrli;
	@DataDef(length=1)
	private QCharacter £ovrsc;
	@DataDef(length=1)
	private QCharacter £ovrlc;
	@DataDef(length=1)
	private QCharacter £ovrsh;
	@DataDef(length=3)
	private QCharacter £ovros;
	
	@Main
	public void _main() {
		gef0();

		£uimdv();

		// Session set: delete the B£FIE1 parameters
		if(this.muOverlay.u$nses.ne(Specials.BLANKS)) {
			this.£Fun.£funpg.movel("B£FIE1", true);
			this.£Fun.£funfu.movel("DEL", true);
			this.£Fun.£funme.movel("PAR", true);
			this.£Fun.£fun02();
		}

		// *JOB must be set before £dov uses it.
		this.£dovlc.movel("*JOB", true);
		this.£dov();

		this.qRPJ.qINLR.eval(Specials.ON);

		// The user interface is closed with type "L" only in "L" mode and when £uiano is not "1".
		if (this.qRPJ.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {

			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uia();
			}

			this.qRPJ.qINLR.eq(Specials.ON);

		}

	}

	public void £uimdv() {
		// Agganciamento di partenza al motore MDV
		this.£Mdv.£mdvpv.ne(0);
		this.£Mdv.£mdv();
	}
	
	
	public void gef0() {

		// ctf0 sees "*" only on this first call, before the loop.
		ictf0.move("*");
		ctf0();
		ictf0.move(" ");
		£ofv();

		£Dms.£dmsc1();

		qRPJ.qLabel(TAG.S1GEF0);

		if (xxesim.ne(Specials.ON)) {
			// Indicator 41: write the format only, otherwise show it and wait for input
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {

				loopCounter1.eval(1);
				while (qRPJ.qRunnable() && loopCounter1.le(1)) {

					if(£Mub.£inzds.£inzjt.ne("L")) {

						v5do07av.get().fmt0.write();

					}

					else {

						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("FMT0", true);
						£Uia.£uiads.£uiatf.movel("R", true);

						// In "L" mode the screen goes through £Uia. The format fields are packed
						// into £ufmt0 before the call and unpacked after it, so values typed by
						// the user land back in £mdvto and £rasdi. Both copies must list the same
						// fields.
						£ufmt0.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£ufmt0.w$tdoc00.movel(£mdvto.w$tdoc);
						£ufmt0.w$tpvs00.movel(£mdvto.w$tpvs);
						£ufmt0.wçpara00.movel(£mdvto.wçpara);
						£ufmt0.w$tist00.movel(£mdvto.w$tist);
						£ufmt0.w$ints00.movel(£mdvto.w$ints);
						£ufmt0.w$clut00.movel(£mdvto.w$clut);

						£Uia.£uiads.£uiad1.movel(£ufmt0, true);

						£Uia.£uiads.£uiaop.movel("WRITE", true);

						£Uia.£uia();

						£ufmt0.movel(£Uia.£uiads.£uiad1, true);

						£B£.b£1$ds.£rasdi.movel(£ufmt0.£rasdi00);
						£mdvto.w$tdoc.movel(£ufmt0.w$tdoc00);
						£mdvto.w$tpvs.movel(£ufmt0.w$tpvs00);
						£mdvto.wçpara.movel(£ufmt0.wçpara00);
						£mdvto.w$tist.movel(£ufmt0.w$tist00);
						£mdvto.w$ints.movel(£ufmt0.w$ints00);
						£mdvto.w$clut.movel(£ufmt0.w$clut00);

					}

					loopCounter1.plus(1);

				} // Loop over counter1 (write)

			}

			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {

				loopCounter2.eval(1);
				while (qRPJ.qRunnable() && loopCounter2.le(1)) {

					if(£Mub.£inzds.£inzjt.ne("L")) {

						v5do07av.get().fmt0.show();

					}

					else {

						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("FMT0", true);
						£Uia.£uiads.£uiatf.movel("R", true);

						£ufmt0.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£ufmt0.w$tdoc00.movel(£mdvto.w$tdoc);
						£ufmt0.w$tpvs00.movel(£mdvto.w$tpvs);
						£ufmt0.wçpara00.movel(£mdvto.wçpara);
						£ufmt0.w$tist00.movel(£mdvto.w$tist);
						£ufmt0.w$ints00.movel(£mdvto.w$ints);
						£ufmt0.w$clut00.movel(£mdvto.w$clut);

						£Uia.£uiads.£uiad1.movel(£ufmt0, true);

						£Uia.£uiads.£uiaop.movel("EXFMT", true);

						£Uia.£uia();

						£ufmt0.movel(£Uia.£uiads.£uiad1, true);

						£B£.b£1$ds.£rasdi.movel(£ufmt0.£rasdi00);
						£mdvto.w$tdoc.movel(£ufmt0.w$tdoc00);
						£mdvto.w$tpvs.movel(£ufmt0.w$tpvs00);
						£mdvto.wçpara.movel(£ufmt0.wçpara00);
						£mdvto.w$tist.movel(£ufmt0.w$tist00);
						£mdvto.w$ints.movel(£ufmt0.w$ints00);
						£mdvto.w$clut.movel(£ufmt0.w$clut00);

					}

					loopCounter2.plus(1);

				} // Loop over counter2 (exfmt)

			}

		}

		else {

			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				dssf01.£key.movel(£Key.£f03);
			}

			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				dssf01.£key.movel(£Key.£enter);
			}

		}

		£ofv();

		// Reset before the checks below, so only a request handled in this pass forces the screen
		// to be shown again.
		qRPJ.qIN.get(10).eval(Specials.OFF);

		if (dssf01.£key.eq(£Key.£f03) || dssf01.£key.eq(£Key.£f12)) {
			// The exit key goes back to the caller in $cmd only when £pdspr is above 1 and
			// indicator 40 is on.
			if ((£Mub.£mu_£pds_1.£pdspr.gt(1))) {
				if (qRPJ.qIN.get(40).eq(Specials.ON)) {
					$cmd.movel(dssf01.£key);
				}
			}
			qRPJ.qJump(TAG.G9GEF0);
		}

		if (dssf01.£key.eq(£Key.£f02)) {
			this.£nav();
			// F02 leaves the screen only if £nav set LR. Otherwise the flow goes on below.
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF0);
			}
		}

		if (dssf01.£key.eq(£Key.£f22)) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF0);
		}

		// A request typed on the format is handled by B£MDV5. Indicator 60 reports its error.
		if (£ufmt0.w$risc.ne(Specials.BLANKS)) {
			// The program name is "V5D7A" joined to the document type with no blank. For example,
			// type "ABC" gives "V5D7AABC".
			$pdsnp.cat("V5D7A", £mdvto.w$tdoc, 0, true);
			qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, £ufmt0.w$risc, £mdvto, $in35, £mdvt1 }, qRPJ.qIN.get(60));
			// Cleared after the call so the same request is not run again on the next pass.
			£ufmt0.w$risc.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		ctf0();

		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		// Le IST possono essere accorpate all'interno delle tre tipologie di schermi
		if (£mdvto.w$tist.le("2")) {
			this.aggsct();
		}

		else if (£mdvto.w$tist.eq("3")) {
			this.aggscr();
		}

		else if (£mdvto.w$tist.eq("4")) {
			this.aggtri();
		}

		if (£mdvto.w$tist.eq("1")) {
			this.gef1();
		}

		else if (£mdvto.w$tist.eq("2")) {
			this.gef2();
		}

		else if (£mdvto.w$tist.eq("3")) {
			this.gef3();
		}

		else if (£mdvto.w$tist.eq("4")) {
			this.gef4();
		}

		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		// Customer set and a program to call: pass it through the LDA
		if (£mdvto.w$clut.ne(Specials.BLANKS) && b£q$ds.t$b£qr.ne(Specials.BLANKS)) {

			u$clut.movel(£mdvto.w$clut, true);

			// Cleared before writing the LDA out, so the called program never sees values left
			// over from an earlier call.
			£Mub.£udlda.get().£przq1.clear();
			£Mub.£udlda.get().£przq2.clear();

			£Mub.£udlda.out();

			xcmd.eval(Specials.BLANK);

			qRPJ.qCall(b£q$ds.t$b£qr.s(), new QData[] { xcmd }, qRPJ.qIN.get(37));

			// Indicator 37 reports a call error. The LDA is read back only when the call
			// succeeded.
			if (qRPJ.qIN.get(37).eq(Specials.OFF)) { £Mub.£udlda.in(); }

			if (qRPJ.qIN.get(37).eq(Specials.OFF)) { çprzq3.movel(£Mub.£udlda.get().£przq1, true); }
			// Move right-aligns, so £przq2 overlays the tail of çprzq3 after £przq1 fills it from
			// the left.
			if (qRPJ.qIN.get(37).eq(Specials.OFF)) { çprzq3.move(£Mub.£udlda.get().£przq2); }

			if (qRPJ.qIN.get(37).eq(Specials.ON)) {

				// Like the loops above, a single check guarded by qRunnable.
				loopCounter3.eval(1);
				if (qRPJ.qRunnable() && loopCounter3.le(1)) {

					£ggpnp.eval(b£q$ds.t$b£qr);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					// On a failed call, B£GGP0 is given the program name and the screen is shown
					// again.
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					qRPJ.qJump(TAG.S1GEF0);

				}

			}

			aaa001.movel(xcmd);

			if (aaa001.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.S1GEF0);
			}

		}

		this.setlda();

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		if (qRPJ.qIN.get(42).eq(Specials.OFF)) {

			if (xxesim.eq(Specials.ON)) {
				£Gpe.£gpekl.movel("I");
			}

			// "V5DO07A" joined to "CL" gives "V5DO07ACL", 9 characters, within the 10 of the name.
			£Mub.£udlda.get().£udnpg.cat("V5DO07A", "CL", true);
			£Mub.£udlda.get().£udtps.eval(132);
			£Gpe.£gpe();
		}
		else {
			// The LDA is written before the call and read after it, so the called program and this
			// one share its content.
			£Mub.£udlda.out();
			aaa010.cat("V5DO07A", "CL", true);
			qRPJ.qCall(aaa010.s(), new QData[0]);
			£Mub.£udlda.in();
		}

		// The jumps to G9GEF0 skip this clear. The session stays set there, so the B£FIE1 delete
		// in _main runs only on those exits.
		muOverlay.u$nses.clear();

		// When interactive, the screen is always shown again. Only the jumps to G9GEF0 leave it.
		if (xxesim.ne(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		qRPJ.qLabel(TAG.G9GEF0);

	}
	
}
