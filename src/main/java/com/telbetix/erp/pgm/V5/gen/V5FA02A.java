/*
 * Runs an interactive selection screen, checks and completes the options the user enters, turns
 * them into a filter expression in £przqs and hands it to program V5FA02CL. _main calls imp1,
 * which sets up state and validates once, then gef1, which loops over display, validation and
 * function keys until the user leaves. mdvto holds the options, ufmt1 mirrors the screen with the
 * £-prefixed texts, and mu5fa02a1 receives the accepted values. Indicators 60 to 79 carry
 * validation errors: £ofv clears them after each display and ctf1 sets them again. Indicator 10
 * asks for a redisplay.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5FA02AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

@Program(name = "V5FA02A")
public class V5FA02A extends RPJProgram {
	/**
	 * Labels for qLabel and qJump. S0GEF1 opens the gef1 loop and is jumped to again after
	 * V5FA02CL returns. S1GEF1 sits inside the loop just before the screen, so the confirmation
	 * step can return to it. G9GEF1 ends gef1 and G9CTF1 ends ctf1.
	 */
	public static enum TAG {S0GEF1, S1GEF1, G9CTF1, G9GEF1}
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3G08 g08Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3AUA auaModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3G73 g73Module;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3CRN crnModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3GPE gpeModule;
	@Inject private ua3CKO ckoModule;

	/**
	 * Opened by £inizi only when £inzjt is "I". Its info area is mapped by dssf01, whose £key
	 * field gef1 tests for the key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FA02AV> v5fa02av;
	
	@DataDef(length=10, value="V5FA02A   ")
	private QCharacter u13mb;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter u13fi;
	/**
	 * Ten 80-character texts, eight of them preset and used by position. Entry 1 labels a blank
	 * language. Entries 2 to 4 are the three currency choices, and entries 5 and 6 go to £g08in
	 * and £g08te. Entries 7 and 8 head the two w$calf lookups. £iniztr may replace all of them,
	 * and £inizi appends data to entries 3 and 4.
	 */
	@DataDef(dimension=10, length=80, values={"Lingua documento","Valuta documento", "Valuta corrente","Valuta alternativa", "Scelta valuta di stampa", "Valuta", "Gruppo", "Tipo Pr."})
	private QArray<QCharacter> txt;
	private DSSF01 dssf01;

	@DataDef(initialized=true)
	private Ufmt1Data ufmt1;
	private MEDAV00F medav;
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;
	@DataDef(initialized=true, length=300)
	private Mdvt2Data mdvt2;
	@DataDef(initialized=true, length=300)
	private Mdvt1Data mdvt1;
	/**
	 * Hold £przq1 and £przq2 across the V5FA02CL call, so that the values gef1 overwrites with the
	 * new query can be put back afterwards.
	 */
	@DataDef(length=100)
	private QCharacter svprzq1;
	@DataDef(length=200)
	private QCharacter svprzq2;
	
	/**
	 * Loaded by £inizi from the V51 entry returned by £rites, or cleared when indicator 35 is on
	 * after that read. t1v51a selects the numbering program, and t$v51g decides whether ctf1
	 * defaults an empty w$data.
	 */
	@DataDef(length=100)
	private V51$DS v51Data;
	
	/**
	 * Takes £ritli from the V5*TO/PDF read in imp1. The first 13 characters of t$pars are split
	 * into cogg, pogg and oogg.
	 */
	@DataDef(length=100)
	private V5_$DS v5ParsData;

	/**
	 * Type (2 characters) and parameter used to decode w$ese1 in ctf1. imp1 sets them to V2 and
	 * SI/NO when the type read is blank.
	 */
	@DataDef(length=2)
	private QCharacter cogg;
	@DataDef(length=10)
	private QCharacter pogg;
	/**
	 * When "1", ctf1 treats an empty decoded w$ese1 as an error (indicators 60 and 77, message
	 * BAS0002).
	 */
	@DataDef(length=1)
	private QCharacter oogg;

	/**
	 * Parameters for the program named in nPnum, called by gef3. nCrna and nCrnb are cleared
	 * first, and if nCrna is still blank afterwards gef3 falls back to £crn.
	 */
	@DataDef(length=10)
	private QCharacter nFunz;
	@DataDef(length=10)
	private QCharacter nMeto;
	@DataDef(length=2)
	private QCharacter nCrna;
	@DataDef(length=15)
	private QCharacter nCrnb;
	@DataDef(length=8)
	private QCharacter nData;
	/**
	 * Set on by £inizi only when £cko returns £ckor 0 for the name in nPnum. While it is off, gef3
	 * skips that program and always uses £crn.
	 */
	private QIndicator nInum;
	@DataDef(length=10)
	private QCharacter nPnum;
	/**
	 * Set when the F11 branch of gef1 called £gpe and both £gpekl and £gpekc came back "0". gef1
	 * then skips its own £gpe call before V5FA02CL. Only imp1 turns it off.
	 */
	private QIndicator f11Si;
	
	private V5TDOC0F v5tdoc;

	@DataDef(length=100)
	private V5A$DS v5aData;
	
	/**
	 * Overlay on the area named £udlda, the same name as muModule.£udlda, around which out() and
	 * in() are called for V5FA02CL and V5DO01P. gef1 copies the accepted options here, and ctf1
	 * stores the converted date in u$data.
	 */
	@Overlay(name="£udlda")
	private Mu5fa02a1Data mu5fa02a1;
	
	
	/**
	 * Scratch flag. In gef1 it holds the first T§FL19 value (E or B); in ctf1 it holds the first
	 * character of w$valu, checked for !, ? or /.
	 */
	@DataDef(length=1)
	private QCharacter aaa001Flag;
	/**
	 * Second T§FL19 value (Q or N), paired with aaa001Flag when the query is built.
	 */
	@DataDef(length=1)
	private QCharacter bbb002;
	/**
	 * The eight characters of u$data inserted after T§DBOL <= in the query.
	 */
	@DataDef(length=8)
	private QCharacter aaa008;
	@DataDef(length=10)
	private QCharacter pdsName;
	
	
	@DataDef(length=1)
	private QCharacter indicator35;
	/**
	 * Number of non-blank fields among w$az11 to w$az14, counted in ctf1; only a count of exactly
	 * 1 passes.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal consce;
	
	
	/**
	 * Parameter block for the V5DO01P call in pgmprz. risc carries the code in and out, dmdvValue
	 * returns the text shown in w£par1, rtc may return a message id used by err, and indicator90
	 * is copied into indicator 90.
	 */
	@DataDef(length=10)
	private QCharacter pgmp; 
	@DataDef(length=3)
	private QCharacter tdoc;
	@DataDef(length=2)
	private QCharacter cmd;
	@DataDef(length=256)
	private QCharacter par1;
	@DataDef(length=256)
	private QCharacter par2;
	@DataDef(length=256)
	private QCharacter par3;
	@DataDef(length=256)
	private QCharacter par4;
	@DataDef(length=7)
	private QCharacter rtc;
	@DataDef(length=1)
	private QCharacter indicator90;
	@DataDef(length=2)
	private QCharacter vide;
	@DataDef(length=8)
	private QCharacter risc;
	@DataDef(length=25)
	private QCharacter dmdvValue;
	
	
	/**
	 * Twenty "0" characters that £ofv moves over indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter indicators20;
	
	/**
	 * Name passed to B£NAV0; £nav fills it with £pdsnp while it is blank.
	 */
	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	
	@Main
	public void _main() {
		imp1();
		gef1();
		£uimdv();
		qRPJ.qINLR.eval(ON);
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiads.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)){
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)){
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}
	}
	
	/**
	 * Calls £mdv. imp1 calls this before the authority indicators blank w$az11 to w$az14, and
	 * _main calls it again once the dialog has ended.
	 */
	public void £uimdv(){
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	/**
	 * The dialog loop. Each pass shows the screen, clears the error indicators and acts on the
	 * key. F03 and F12 jump to the end, F22 calls £dmsc3, and F11 runs £gpe for V5FA01CL. Any
	 * other key validates through ctf1, and F10 also assigns numbers through gef3. Indicator 10 or
	 * 60 sends the loop round again. Only F06 with clean data falls through to the confirmation
	 * step, the query build and the V5FA02CL call.
	 */
	public void gef1(){
		qRPJ.qLabel(TAG.S0GEF1);
		// imp1 and the restart after V5FA02CL both clear £key before reaching here, so the first
		// pass always shows the screen.
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			
			dmsModule.£dmsc4();
			// w$mesv takes £dms1m after £dmsc4 on every pass, before the screen is shown.
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
			
			qRPJ.qLabel(TAG.S1GEF1);
			// Indicator 10 is the redisplay request. It is reset here and raised again during
			// validation by mdv1, gef3, the currency chooser, or indicator 36 after a lookup.
			qRPJ.qIN.get(10).eval(OFF);
			
			
			// When £inzjt is not "L", the display file is shown directly. Otherwise the exchange
			// goes through £uia: the mdvto values, cogg, pogg and £rasdi are copied into the 00
			// fields, ufmt1 is sent as £uiad1 with EXFMT, and the returned record is copied back
			// field by field. Without the copy back, user input would never reach mdvto on this
			// path.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5fa02av.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$fatt00.movel(mdvto.w$fatt);
				ufmt1.w$ncre00.movel(mdvto.w$ncre);
				ufmt1.w$az1200.movel(mdvto.w$az12);
				ufmt1.w$az1300.movel(mdvto.w$az13);
				ufmt1.w$az1100.movel(mdvto.w$az11);
				ufmt1.w$az1400.movel(mdvto.w$az14);
				ufmt1.w$codf00.movel(mdvto.w$codf);
				ufmt1.wçpar100.movel(mdvto.wçpar1);
				ufmt1.w$rinf00.movel(mdvto.w$rinf);
				ufmt1.w$scel00.movel(mdvto.w$scel);
				ufmt1.w$calf00.movel(mdvto.w$calf);
				ufmt1.w$impo00.movel(mdvto.w$impo);
				ufmt1.w$ling00.movel(mdvto.w$ling);
				ufmt1.w$valu00.movel(mdvto.w$valu);
				ufmt1.$$cogg00.movel(cogg);
				ufmt1.$$pogg00.movel(pogg);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$fatt.movel(ufmt1.w$fatt00);
				mdvto.w$ncre.movel(ufmt1.w$ncre00);
				mdvto.w$az12.movel(ufmt1.w$az1200);
				mdvto.w$az13.movel(ufmt1.w$az1300);
				mdvto.w$az11.movel(ufmt1.w$az1100);
				mdvto.w$az14.movel(ufmt1.w$az1400);
				mdvto.w$codf.movel(ufmt1.w$codf00);
				mdvto.wçpar1.movel(ufmt1.wçpar100);
				mdvto.w$rinf.movel(ufmt1.w$rinf00);
				mdvto.w$scel.movel(ufmt1.w$scel00);
				mdvto.w$calf.movel(ufmt1.w$calf00);
				mdvto.w$impo.movel(ufmt1.w$impo00);
				mdvto.w$ling.movel(ufmt1.w$ling00);
				mdvto.w$valu.movel(ufmt1.w$valu00);
				cogg.movel(ufmt1.$$cogg00);
				pogg.movel(ufmt1.$$pogg00);
			}
			
			// Error indicators are cleared after the screen and before ctf1, so each display shows
			// only the errors from the previous validation.
			£ofv();
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// £nav may leave LR on; gef1 then ends without building or running the query.
			£nav();
			if (qRPJ.qINLR.eq(ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// F11 only prepares V5FA01CL through £gpe. f11Si records a success with both £gpekl
			// and £gpekc at "0", so the later £gpe call is skipped.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
			} else if (dssf01.£key.eq(keyModule.£f11.byteValue())) {
				muModule.£udlda.get().£udnpg.movel("V5FA01CL", true);
				muModule.£udlda.get().£udtps.eval(2);
				gpeModule.£gpekl.move("L");
				gpeModule.£gpe();
				if (gpeModule.£gpekl.eq("0") && gpeModule.£gpekc.eq("0")) {
					f11Si.eval(ON);
				}
			} else {
				// A non-blank w$risc is first applied by mdv1 to mdvto, validated, and marked for
				// redisplay. ctf1 then runs once more in the common step below.
				if (ufmt1.w$risc.ne(BLANKS)) {
					mdv1();
					ctf1();
					qRPJ.qIN.get(10).eval(ON);
				}
				ctf1();
				// F10 assigns numbers through gef3 only when validation left indicator 60 off, and
				// then forces a redisplay so the numbers are shown.
				if (dssf01.£key.eq(keyModule.£f10.byteValue()) && qRPJ.qIN.get(60).eq(OFF)) {
					gef3();
					qRPJ.qIN.get(10).eval(ON);
				}
				
				// Any redisplay request or error keeps the user on the screen; only a clean pass
				// reaches the copy into mu5fa02a1.
				if (qRPJ.qIN.get(10).b() || qRPJ.qIN.get(60).b()) {
					continue;
				}
				
				// The accepted options go into the £udlda overlay. u$cmd is blanked here and
				// compared with the F03 key after V5FA02CL returns.
				mu5fa02a1.u$fatt.eval(mdvto.w$fatt);
				mu5fa02a1.u$ncre.eval(mdvto.w$ncre);
				mu5fa02a1.u$az11.eval(mdvto.w$az11);
				mu5fa02a1.u$az12.eval(mdvto.w$az12);
				mu5fa02a1.u$az13.eval(mdvto.w$az13);
				mu5fa02a1.u$az14.eval(mdvto.w$az14);
				mu5fa02a1.u$scel.eval(mdvto.w$scel);
				mu5fa02a1.u$calf.eval(mdvto.w$calf);
				mu5fa02a1.u$ese1.eval(ufmt1.w$ese1);
				mu5fa02a1.u$impo.eval(mdvto.w$impo);
				mu5fa02a1.u$ling.eval(mdvto.w$ling);
				mu5fa02a1.u$valu.eval(mdvto.w$valu);
				mu5fa02a1.u$cmd.eval(BLANKS);
	
				// Only F06 leaves the loop; with Enter or any other key the validated screen is
				// simply shown again.
				if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
					break;
				}
			}
		}
		
		// Unless indicator 90 is on, choosing w$az13 or w$az14 with w$codf, w$nfat and w$dfat all
		// blank asks for confirmation with message BAS1083. Any answer other than F06 returns to
		// the screen at S1GEF1.
		if (qRPJ.qIN.get(90).eq(OFF)) {
			if ((mdvto.w$az13.ne(BLANKS) || mdvto.w$az14.ne(BLANKS)) && mdvto.w$codf.eq(BLANKS) && ufmt1.w$nfat.eq(BLANKS) && ufmt1.w$dfat.eq(BLANKS)) {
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
		
		// Si costruisce la query nella variabile PRZQS che poi verrà passata al pgm V5FA02CL
		muModule.£przqs.move(BLANK);
		
		//SETTA PRZQS CON PRZQ1
		if (qRPJ.qIN.get(90).eq(ON)){
			muModule.£przqs.movel(muModule.£udlda.get().£przq1);
		}
		
		//SETTA PRZQS CON PRZQ2
		if (qRPJ.qIN.get(90).eq(ON)){
			muModule.£przqs.move(muModule.£udlda.get().£przq2);
		}
		
		// The query always contains T§NFAT. It either opens the query or follows the kept
		// £przq1/£przq2 text after &.
		if (muModule.£przqs.eq(BLANK)) {
			muModule.£przqs.eval("T§NFAT");
		} else {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§NFAT");
		}
		
		// T§NFAT is tested against a blank: equal when w$az13 and w$az14 are both blank, greater
		// than blank otherwise.
		if (!mdvto.w$az13.ne(" ") && !mdvto.w$az14.ne(" ")) {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " =\" \"");
		} else {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " > \" \"");
		}
		
		//---INI Variabili di appoggio per costruire la query su T§FL19
		if (mdvto.w$az14.ne(" ")) {
			aaa001Flag.movel("E");
			bbb002.movel("Q");
		} else  {
			aaa001Flag.movel("B");
			bbb002.movel("N");
		}
		
		// With w$az14 set and w$ncre blank, the fragment is & T§FL19="E". With w$fatt and w$ncre
		// both set and w$az14 blank, it is & (T§FL19="B" ! T§FL19="N").
		if (mdvto.w$ncre.eq(BLANK)) {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§FL19=\"" + aaa001Flag.s() + "\"");
		} else if (mdvto.w$fatt.eq(BLANK)) {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§FL19=\"" + bbb002.s() + "\"");
		} else {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & (T§FL19=\"" + aaa001Flag.s() + "\" ! T§FL19=\"" + bbb002.s() + "\")");
		}
		//---FINE Variabili di appoggio per costruire la query su T§FL19
		
		if (mdvto.w$az11.ne(" ") || mdvto.w$az12.ne(" ")) {
			// With w$az11 or w$az12 set, ctf1 was outside the 41 case, so u$data holds the
			// converted w$data that bounds T§DBOL.
			aaa008.movel(mu5fa02a1.u$data);
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + "& T§DBOL <= " + aaa008.s());
		}
		
		muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§LIVE < \"9\"");
		
		// The T§TFAT filter is added only in the 41 case with w$scel "3", using the w$calf code
		// that ctf1 checked.
		if (qRPJ.qIN.get(41).b() && mdvto.w$scel.eq("3")) {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & " + "T§TFAT = \"" + mdvto.w$calf.qTrim().s() + "\"");
		}
		
		//---INI CODICE CODF
		if (mdvto.w$codf.ne(BLANKS)) {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§CODF = \"" + mdvto.w$codf.qTrimr().s() + "\"");
		}
		//---FINE CODICE CODF
		
		if (qRPJ.qIN.get(41).eq(ON)) {
			//---INI NUMERO FATTURA
			if (ufmt1.w$nfat.ne(BLANKS)) {
				// The number and date filters apply only in the 41 case, that is when ctf1
				// accepted w$az13 or w$az14.
				muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§NFAT = \"" + ufmt1.w$nfat.qTrimr().s() + "\"");
			}
			//---FINE NUMERO FATTURA
			
			//---INI DATA FATTURA
			if (ufmt1.w$dfat.ne(BLANKS)) {
				// w$dfat is held as *DMYY on screen. It is converted to *YYMD for the comparison,
				// and £da8oa is appended without quotes.
				da8Module.£da8ia.eval(ufmt1.w$dfat);
				da8Module.£da8if.eval("*DMYY");
				da8Module.£da8of.eval("*YYMD");
				da8Module.£da8sp.eval(BLANKS);
				da8Module.£da8a1.eval("CTE");
				
				da8Module.£da8();
				muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & T§DFAT = " + da8Module.£da8oa.qTrimr().s());
			}
			//---FINE DATA FATTURA
		}
		
		//---INI AGGIUNTA CONDIZIONE BOLLATO
		if (mdvto.w$az11.ne(" ") || mdvto.w$az12.ne(" ")) {
			muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & " + "((T§NBOL^=\" \") ! (T§FL18=\"9\"))");
		}
		//---FINE AGGIUNTA CONDIZIONE BOLLATO
		
		svprzq1.eval(muModule.£udlda.get().£przq1);
		svprzq2.eval(muModule.£udlda.get().£przq2);
		
		// £przq1 and £przq2 carry the new query only for the V5FA02CL call; the saved values are
		// restored right after it.
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);
		muModule.£udlda.get().£przq2.move(muModule.£przqs);
		
		// £gpe is called here unless the F11 branch already succeeded.
		if (!f11Si.b()) {
			muModule.£udlda.get().£udnpg.movel("V5FA01CL", true);
			muModule.£udlda.get().£udtps.eval(2);
			gpeModule.£gpekl.move("L");
			gpeModule.£gpe();
		}
		// £udlda is written out before V5FA02CL and read back after it, so the u$cmd test below
		// sees what it holds after the call.
		muModule.£udlda.out();
		qRPJ.qCall("V5FA02CL", new QData[0]);
		muModule.£udlda.in();
	
		muModule.£udlda.get().£przq1.eval(svprzq1);
		muModule.£udlda.get().£przq2.eval(svprzq2);
		
		// Unless u$cmd equals the F03 key, the key is cleared and the dialog restarts at S0GEF1,
		// keeping the current options.
		if (mu5fa02a1.u$cmd.ne(keyModule.£f03.byteValue())) {
			dssf01.£key.clear();
			qRPJ.qJump(TAG.S0GEF1);
		}
		qRPJ.qLabel(TAG.G9GEF1);
		
	}
	
	/**
	 * Fills w$ssnu and w$nume with a number. When nInum is on, the nPnum program is called with
	 * function GES. nMeto is w$fatt followed by w$ncre, so "1" and a blank give "1 ". The call
	 * also gets the reference date and a V5TDOC record for CLI. If nCrna comes back blank, or
	 * nInum is off, £crn is asked with GES, V5, u$data and F. ultbol then fills w$ubol.
	 */
	public void gef3(){
		nCrna.clear();
		nCrnb.clear();
		
		if (nInum.b()) {
			v5aData.clear();
			v5tdoc.clear();
			
			// u$data is the date converted by ctf1; while it is zero, £udsmg supplies the date.
			if (mu5fa02a1.u$data.gt(0)){
				nData.movel(mu5fa02a1.u$data);
			} else {
				nData.movel(muModule.£inzds.£udsmg);
			}
			
			nMeto.eval(mdvto.w$fatt.s() + mdvto.w$ncre.s());
			
			v5tdoc.tçscen.eval("");
			v5tdoc.tçtcdf.eval("CLI");
			v5tdoc.tçcodf.eval(mdvto.w$codf);
			
			nFunz.eval("GES");
			qRPJ.qCall(nPnum.s(), new QData[]{nFunz,nMeto,nCrna,nCrnb,nData,v5tdoc,v5aData});
		}
		
		// nCrna is cleared on entry, so this fallback also runs every time nInum is off.
		if (nCrna.eq("")) {
			crnModule.£crnfu.movel("GES", true);
			crnModule.£crna.movel("V5");
			crnModule.£crnc.eval(mu5fa02a1.u$data);
			crnModule.£crnd.movel("F", true);
			crnModule.£crnb.movel(BLANKS, true);
			crnModule.£crn();
			nCrna.eval("V5");
			nCrnb.eval(crnModule.£crnb);
		}
		
		ufmt1.w$ssnu.eval(nCrna);
		ufmt1.w$nume.eval(nCrnb);		
		
		// When indicator 35 is on after ultbol, both w$nume and w$ubol are blanked instead of
		// shown.
		if (ufmt1.w$nume.ne(BLANKS)) {
			ultbol();
			if (qRPJ.qIN.get(35).eq(ON)) {
				ufmt1.w$nume.move(BLANK);
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				ufmt1.w$ubol.move(BLANK);
			}
		}
	}
	
	/**
	 * Passes the program name, w$risc and the whole mdvto to B£MDV5, with indicator 60 given to
	 * the call. w$risc is then blanked so the same code is not applied again on the next pass.
	 */
	public void mdv1(){
		pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
		qRPJ.qCall("B£MDV5", new QData[]{pdsName,ufmt1.w$risc, mdvto, indicator35}, qRPJ.qIN.get(60));
		ufmt1.w$risc.movel(BLANKS);
	}
	
	/**
	 * Checks and normalises mdvto and ufmt1 and fills the £ texts. Each failed check turns on
	 * indicator 60 plus a field indicator between 61 and 77, and calls £dmsc2 with a message id.
	 * Indicator 36 after a lookup raises indicator 10. It also decides indicator 41 and stores the
	 * numeric date in u$data. imp1 runs it once before the first display, and gef1 runs it after
	 * every screen.
	 */
	public void ctf1(){
		dmsModule.£dmsc1(); 
		// Any non-blank value other than ! or ? becomes "1" before decoding; for example, a typed
		// X is stored as 1.
		if (mdvto.w$fatt.ne(BLANKS) && mdvto.w$fatt.ne("!") && mdvto.w$fatt.ne("?")) {
			mdvto.w$fatt.movel("1");
		}
		if (mdvto.w$ncre.ne(BLANKS) && mdvto.w$ncre.ne("!") && mdvto.w$ncre.ne("?")) {
			mdvto.w$ncre.movel("1");
		}
		
		ufmt1.w£fatt.movel(BLANKS);
		// The V2 SI/NO decode returns £deccd and £decde, which replace w$fatt and w£fatt. £decer
		// then gets 61, the indicator also raised below when both flags are blank.
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);
		decModule.£deccd.movel(mdvto.w$fatt, true);
		decModule.£dec();
		mdvto.w$fatt.movel(decModule.£deccd);
		ufmt1.w£fatt.movel(decModule.£decde);
		decModule.£deci1.eval(61);
		decModule.£decer();
		
		ufmt1.w£ncre.movel(BLANKS);
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);
		decModule.£deccd.movel(mdvto.w$ncre, true);
		decModule.£dec();
		mdvto.w$ncre.movel(decModule.£deccd);
		ufmt1.w£ncre.movel(decModule.£decde);
		decModule.£deci1.eval(69);
		decModule.£decer();
		
		// At least one of w$fatt and w$ncre must be set; otherwise indicators 60, 61 and 69 go on
		// with message FA00001.
		if (mdvto.w$fatt.eq(BLANKS) && mdvto.w$ncre.eq(BLANKS)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
			qRPJ.qIN.get(69).eval(ON);
			dmsModule.£dmsme.movel("FA00001");
			dmsModule.£dmsfi.movel("MSGV5  ");
			dmsModule.£dmsc2();
		}
		
		// Exactly one of w$az11 to w$az14 may be set. With w$az11 and w$az13 both set, consce is 2
		// and indicators 60 and 62 go on. With none set, consce is 0 and the same error follows.
		consce.eval(0);
		if (mdvto.w$az11.ne(BLANKS)) {
			consce.plus(1);
		}
		if (mdvto.w$az12.ne(BLANKS)) {
			consce.plus(1);
		}
		if (mdvto.w$az13.ne(BLANKS)) {
			consce.plus(1);
		}
		if (mdvto.w$az14.ne(BLANKS)) {
			consce.plus(1);
		}
		
		if (consce.eq(0)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
			dmsModule.£dmsme.movel("FA00001");
			dmsModule.£dmsfi.movel("MSGV5  ");
			dmsModule.£dmsc2();
		}
		
		if (consce.gt(1)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
			dmsModule.£dmsme.movel("FA00001");
			dmsModule.£dmsfi.movel("MSGV5  ");
			dmsModule.£dmsc2();
		}
		
		// Indicator 41 is recomputed on every pass. It is on only when the w$az choice is valid
		// and is w$az13 or w$az14. It selects between the w$dfat check and the w$data check below,
		// and gef1 reads it again for the query.
		qRPJ.qIN.get(41).eval(OFF);
		if (qRPJ.qIN.get(62).eq(OFF)) {
			if (mdvto.w$az13.ne(BLANKS) || mdvto.w$az14.ne(BLANKS)) {
				qRPJ.qIN.get(41).eval(ON);
			}
		}
		
		// Only when imp1 found the V5*TO entry (indicator 21) is w$ese1 decoded with cogg and
		// pogg.
		if (qRPJ.qIN.get(21).eq(ON)) {
			decModule.£deccd.movel(ufmt1.w$ese1, true);
			decModule.£dectp.eval(cogg);
			decModule.£decpa.eval(pogg);
			
			decModule.£dec();
			if (qRPJ.qIN.get(35).b()) {
				decModule.£deci1.eval(77);
				decModule.£decer();
			} else {
				if (oogg.eq("1") && decModule.£deccd.eq("")) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(77).eval(ON);
					dmsModule.£dmsme.movel("BAS0002");
					dmsModule.£dmsfi.movel("MSGBA  ");
					dmsModule.£dmsc2();
				} else {
					ufmt1.w$ese1.movel(decModule.£deccd);
					ufmt1.w£ese1.movel(decModule.£decde);
					if (qRPJ.qIN.get(36).eq(ON)) {
						qRPJ.qIN.get(10).eval(ON);
					}
				}
			}
		}
		
		ufmt1.w£codf.movel(BLANKS);
		if (mdvto.w$codf.ne(BLANKS)) {
			// A customer code is checked with type CN and parameter CLI. The decoded code replaces
			// w$codf, and £decer gets indicator 64.
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel("CLI", true);
			decModule.£deccd.movel(mdvto.w$codf, true);
		
			decModule.£dec();
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
			
			mdvto.w$codf.movel(decModule.£deccd, true);
			ufmt1.w£codf.movel(decModule.£decde, true);
			decModule.£deci1.eval(64);
			decModule.£decer();
		}
		
		// w$par1 and wçpar1 exclude each other: both filled raises 60 and 68 with BAS0012.
		// Otherwise either one triggers V5DO01P through pgmprz, whose text goes to w£par1. The
		// returned code replaces wçpar1 only when wçpar1 was entered.
		if ((mdvto.wçpar1.ne(BLANK)) && (ufmt1.w$par1.ne(BLANK))) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(68).eval(ON);
			dmsModule.£dmsme.movel("BAS0012");
			dmsModule.£dmsc2();
		}
		
		ufmt1.w£par1.movel(BLANKS, true);
		if (qRPJ.qIN.get(68).eq(OFF) && (ufmt1.w$par1.ne(BLANKS) || mdvto.wçpar1.ne(BLANKS))) {
			risc.movel(mdvto.wçpar1, true);
			pgmprz();
			ufmt1.w$par1.movel(BLANKS);
			ufmt1.w£par1.movel(dmdvValue, true);
			if (mdvto.wçpar1.ne(BLANKS)) {
				mdvto.wçpar1.movel(risc, true);
			}
		}
		
		ufmt1.w£dfat.clear();
		// In the 41 case, w$dfat is reformatted from *DMYY to *DMYY with "/". A non-blank £da8rc
		// is itself used as the message id, with indicators 60 and 65.
		if (qRPJ.qIN.get(41).eq(ON) && ufmt1.w$dfat.ne(BLANKS)) {
			da8Module.£da8ia.eval(ufmt1.w$dfat);
			da8Module.£da8if.eval("*DMYY");
			da8Module.£da8of.eval("*DMYY");
			da8Module.£da8sp.eval("/");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8a2.eval("R");
			da8Module.£da8();
			if (da8Module.£da8rc.eq(BLANKS)) {
				ufmt1.w$dfat.eval(da8Module.£da8oa);
				ufmt1.w£dfat.eval(da8Module.£da8dg);
			} else {
				dmsModule.£dmsme.eval(da8Module.£da8rc);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
			}
			
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
		}
		
		// Outside the 41 case, w$data is used. When it and t$v51g are blank, it defaults to £g54dt
		// converted from *YYMD. It is then checked, and on success converted again with £da8in at
		// 0, so that £da8on gives the numeric form kept in u$data.
		if (qRPJ.qIN.get(41).b()) {
		} else {
			//VALIDAZIONE DATA
			if (ufmt1.w$data.eq(BLANKS) && v51Data.t$v51g.eq("")) {
				g54Module.£g54();
				da8Module.£da8in.eval(g54Module.£g54dt);
				da8Module.£da8ia.movel(BLANKS);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*DMYY", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				ufmt1.w$data.movel(da8Module.£da8oa);
			}
			
			da8Module.£da8ia.movel(ufmt1.w$data, true);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CET", true);
			da8Module.£da8a2.movel("R", true);
			da8Module.£da8();
			
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
					
			ufmt1.w£data.movel(BLANKS);
			if (da8Module.£da8rc.ne(BLANKS)) {
				dmsModule.£dmsme.movel(da8Module.£da8rc);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(63).eval(ON);
			} else {
				ufmt1.w£data.movel(da8Module.£da8dg, true);
				ufmt1.w$data.movel(da8Module.£da8oa);
				da8Module.£da8in.eval(0);
				da8Module.£da8ia.movel(ufmt1.w$data, true);
				da8Module.£da8if.movel("*DMYY", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("CET", true);
				da8Module.£da8();
				mu5fa02a1.u$data.eval(da8Module.£da8on);
			}
		}
		
		//VALIDAZIONE SCELTA
		if (mdvto.w$scel.eq(" ")) {
			// The cascade leaves indicator 35 on for w$scel blank, "1", "2" or "3". A blank turns
			// it on at once, and the later steps run only while it is off. For "4", every step
			// leaves it off, so 60 and 66 are raised.
			qRPJ.qIN.get(35).eval(ON);
		} else {
			qRPJ.qIN.get(35).eval(OFF);
		}
		
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (mdvto.w$scel.eq("1")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (mdvto.w$scel.eq("2")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (mdvto.w$scel.eq("3")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		
		if (qRPJ.qIN.get(35).eq(OFF)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(66).eval(ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		}
		
		
		// A customer code forces w$scel to "2", which clears w$calf just below.
		if (mdvto.w$codf.ne("") && mdvto.w$scel.ne("2")) {
			mdvto.w$scel.eval("2");
		}
		
		if (mdvto.w$scel.eq("1")) {
			// The lookup type and parameter are cut from wocalf: "TABR*CF" gives "TA" and "BR*CF",
			// and "OGFT" gives "OG" and "FT". w$scel "3" requires w$calf, while "1" allows it to
			// be blank.
			ufmt1.wocalf.eval("TABR*CF");
			ufmt1.wçcalf.eval(txt.get(7));
		} else if (mdvto.w$scel.eq("3")) {
			ufmt1.wocalf.eval("OGFT");
			ufmt1.wçcalf.eval(txt.get(8));
		} else {
			mdvto.w$calf.clear();
			ufmt1.wocalf.clear();
			ufmt1.wçcalf.clear();
		}
		ufmt1.w£calf.clear();
		if (ufmt1.wocalf.ne("")) {
			if (mdvto.w$calf.ne("")) {
				decModule.£dectp.eval(ufmt1.wocalf.qSubst(1, 2));
				decModule.£decpa.eval(ufmt1.wocalf.qSubst(3, 10));
				decModule.£deccd.eval(mdvto.w$calf);
				
				decModule.£dec();
				
				if (qRPJ.qIN.get(35).b()) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(67).eval(ON);
					dmsModule.£dmsme.movel("BAS0001");
					dmsModule.£dmsfi.movel("MSGBA  ");
					dmsModule.£dmsc2();
				} else {
					ufmt1.w£calf.eval(decModule.£decde);
					mdvto.w$calf.eval(decModule.£deccd);
					if (qRPJ.qIN.get(36).eq(ON)) {
						qRPJ.qIN.get(10).eval(ON);
					}
				}
			} else if (mdvto.w$scel.eq("3")) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(67).eval(ON);
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsfi.movel("MSGBA  ");
				dmsModule.£dmsc2();
			}
		}
		
		//IMPORT
		if (mdvto.w$impo.ne(BLANKS) && mdvto.w$impo.ne("!") && mdvto.w$impo.ne("?")) {
			// Same rule as for w$fatt: any non-blank value other than ! or ? becomes "1", and the
			// decode uses indicator 70.
			mdvto.w$impo.movel("1");
		}
		
		ufmt1.w£impo.movel(BLANKS);
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);
		decModule.£deccd.movel(mdvto.w$impo, true);
		decModule.£dec();
		mdvto.w$impo.movel(decModule.£deccd);
		ufmt1.w£impo.movel(decModule.£decde);
		decModule.£deci1.eval(70);
		decModule.£decer();
		
		//LINGUA
		ufmt1.w£ling.movel(BLANKS);
		if (mdvto.w$ling.ne(BLANKS)) {
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("LIN", true);
			decModule.£deccd.movel(mdvto.w$ling, true);
			decModule.£dec();
	
			mdvto.w$ling.movel(decModule.£deccd, true);
			ufmt1.w£ling.movel(decModule.£decde, true);
			decModule.£deci1.eval(71);
			decModule.£decer();
		} else {
			// A blank language is not decoded; txt(1) is shown in its place.
			ufmt1.w£ling.movel(txt.get(1));
		}
		
		//VALUTA
		ufmt1.w£valu.movel(BLANKS);
		aaa001Flag.movel(mdvto.w$valu);
		// !, ? or / in the first position of w$valu opens the £g08 chooser with txt(2) to txt(4)
		// and forces a redisplay. Choice 2 stores "1" and choice 3 stores "2". Choice 0, choice 1
		// or any other result leaves w$valu blank.
		if (aaa001Flag.eq("!") || aaa001Flag.eq("?") || aaa001Flag.eq("/")) { 
			qRPJ.qIN.get(10).eval(ON);
			g08Module.£08a.clear();
			g08Module.£08b.clear();
			g08Module.£08c.clear();
			g08Module.£08a.get(1).movel(txt.get(2));
			g08Module.£08a.get(2).movel(txt.get(3));
			g08Module.£08a.get(3).movel(txt.get(4));
			g08Module.£g08fu.movel("03", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
			g08Module.£g08in.movel(txt.get(5), true);
			g08Module.£g08te.movel(txt.get(6), true);
			g08Module.£g08();
			
			if (g08Module.£08b.get(1).eq(0) || g08Module.£08b.get(1).eq(1)) {
				mdvto.w$valu.movel(BLANKS);
			} else if (g08Module.£08b.get(1).eq(2)) {
				mdvto.w$valu.movel("1", true);
			} else  if (g08Module.£08b.get(1).eq(3)) {
				mdvto.w$valu.movel("2", true);
			} else {
				mdvto.w$valu.movel(BLANKS);
			}
		}
			
		// Only blank, "1" and "2" are valid, showing txt(2), txt(3) or txt(4). Any other value
		// raises 60 and 72.
		if (mdvto.w$valu.eq(BLANKS)) {
			ufmt1.w£valu.movel(txt.get(2));
		} else if (mdvto.w$valu.eq("1")) {
			ufmt1.w£valu.movel(txt.get(3));
		} else if (mdvto.w$valu.eq("2")) {
			ufmt1.w£valu.movel(txt.get(4));
		} else {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(72).eval(ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		}
		
		// These fields are blanked on every validation, so numbers set by gef3 stay visible only
		// until the next pass through ctf1.
		ufmt1.w$nume.move(BLANK);
		ufmt1.w$ubol.move(BLANK);

		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdvto.w$rinf);
		decModule.£dec();
		
		// The flag is decoded as V2 SI/NO. When indicator 35 is on after the decode, w£rinf is
		// cleared and 60 and 73 are raised with BAS0001.
		if (qRPJ.qIN.get(35).b()) {
			ufmt1.w£rinf.clear();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(73).eval(ON);
			dmsModule.£dmsme.eval("BAS0001");
			dmsModule.£dmsfi.eval("MSGBA");
			dmsModule.£dmsc2();
		} else {
			mdvto.w$rinf.eval(decModule.£deccd);
			ufmt1.w£rinf.eval(decModule.£decde);
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
		}
				
		// u$rinf is carried only when the w$rinf check passed and w$az13 or w$az14 is set.
		if (qRPJ.qIN.get(73).b() || (mdvto.w$az13.eq("") && mdvto.w$az14.eq(""))) {
			mu5fa02a1.u$rinf.clear();
		} else {
			mu5fa02a1.u$rinf.eval(mdvto.w$rinf);
		}
		
		qRPJ.qLabel(TAG.G9CTF1);
	};

	/**
	 * Prepares the £uia context and opens the display when £inzjt is "I". It may replace the texts
	 * through £iniztr and clears the £udlda record and $g73n. It then appends ££b£2d and ££b£2n to
	 * texts 3 and 4, loads v51Data from the V51 entry, and uses £cko to decide whether gef3 may
	 * call nPnum.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5FA02AV", true);
		uiaModule.£uiads.£uialv.eval("11501025012018");
		
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5fa02av.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		muModule.£udlda.get().clear();
		g73Module.$g73n.clear();
		mu5fa02a1.u$nrec.eval(0);
		txt.get(3).cat(txt.get(3), bModule.b£2$ds.££b£2d, 1);
		txt.get(4).cat(txt.get(4), bModule.b£2$ds.££b£2n, 1);
		
		ritesModule.£ritst.eval("V51");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		// Indicator 35 after £rites decides whether v51Data takes £ritli or is cleared.
		if (qRPJ.qIN.get(35).eq(OFF)) {
			v51Data.eval(ritesModule.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(ON)) {
			v51Data.clear();
		}
		nInum.eval(OFF);
		if (v51Data.t1v51a.ne("")) {
			// nPnum is V5FA01S_ followed by t1v51a; for example, "A" gives V5FA01S_A.
			nPnum.eval("V5FA01S_" + v51Data.t1v51a.s());
			ckoModule.£ckol.eval("*LIBL");
			ckoModule.£ckot.eval("*PGM");
			ckoModule.£ckon.eval(nPnum);
			ckoModule.£cko();
			if (ckoModule.£ckor.eq(0)) {
				nInum.eval(ON);
			}
		}
	}
	
	/**
	 * Sends every entry of txt to £a£b with function TRA, object u13mb, ££b£2i, and qElem(txt) as
	 * the count. txt is then replaced with what comes back in £a£bio.
	 */
	public void £iniztr(){
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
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
	 * Sets the starting state for gef1: indicators off, the w$ese1 decode settings, the
	 * authority-based w$az fields, and one validation pass.
	 */
	public void imp1(){
		// All indicators start off, so 35, 60 to 79 and 90 begin clear.
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		
		dssf01.£key.clear();
		ritesModule.£ritst.movel("V5*TO");
		ritesModule.£ritel.movel("PDF", true);
		ritesModule.£rites();
		// Indicator 21 records whether the V5*TO/PDF entry was found; it enables the w$ese1 check
		// in ctf1.
		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qIN.get(21).eval(OFF);
		} else {
			ufmt1.wçese1.movel(ritesModule.£ritds);
			
			v5ParsData.movel(ritesModule.£ritli);
			// t$pars positions 1-2 give the type, 3-12 the parameter, and 13 the oogg flag.
			cogg.eval(v5ParsData.t$pars.qSubst(1, 2));
			pogg.eval(v5ParsData.t$pars.qSubst(3, 10));
			
			oogg.eval(v5ParsData.t$pars.qSubst(13, 1));
			
			if (cogg.eq("")) {
				cogg.eval("V2");
				pogg.eval("SI/NO");
			}
			
			qRPJ.qIN.get(21).eval(ON);
		} 
		// The £aua calls run for user £pdsnu and program £pdsnp. Indicators 11 to 14, tested
		// below, blank each w$az field whose indicator is off.
		auaModule.£auaut.movel(muModule.£pdsnu);
		auaModule.£auaaz.movel(muModule.£mu_£pds_1.£pdsnp);
		auaModule.£auara.movel("ABILITA ");
		auaModule.£auacs.movel(" ");
		auaModule.£auac1();
		auaModule.£auaop.movel("**");
		auaModule.£auac2();
		£uimdv();
		
		//se l'utente non è abilitato
		if (qRPJ.qIN.get(11).eq(OFF)) {
			mdvto.w$az11.movel(BLANKS);
		}
		if (qRPJ.qIN.get(12).eq(OFF)) {
			mdvto.w$az12.movel(BLANKS);
		}
		if (qRPJ.qIN.get(13).eq(OFF)) {
			mdvto.w$az13.movel(BLANKS);
		}
		if (qRPJ.qIN.get(14).eq(OFF)) {
			mdvto.w$az14.movel(BLANKS);
		}
		
		// A first validation fills the texts for the initial screen. £ofv then clears 60 to 79, so
		// no error shows before the user has typed anything.
		ctf1();
		
		£ofv();
		dmsModule.£dmsc1();
		dmsModule.£dmsvs.movel("V");
		f11Si.eval(OFF);
	}
	
	/**
	 * Maps the display file info area. £key at position 369 holds the key pressed and is compared
	 * with the keyModule key codes as bytes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=369)
		@DataDef(length = 1)
		public QCharacter £key;
	}
	public static class Ufmt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		
		@DataDef(length=1)
		public QCharacter w$fatt00;
		@DataDef(length=8)
		public QCharacter w£fatt;
		@DataDef(length=1)
		public QCharacter w$ncre00;
		@DataDef(length=8)
		public QCharacter w£ncre;
		
		@DataDef(length=1)
		public QCharacter w$az1200;
		@DataDef(length=1)
		public QCharacter w$az1300;
		@DataDef(length=1)
		public QCharacter w$az1100;
		@DataDef(length=1)
		public QCharacter w$az1400;
		
		@DataDef(length=15)
		public QCharacter w$codf00;
		@DataDef(length=35)
		public QCharacter w£codf;
		
		@DataDef(length=8)
		public QCharacter wçpar100;
		@DataDef(length=25)
		public QCharacter w£par1;
		@DataDef(length=1)
		public QCharacter w$par1;
		
		@DataDef(length=15)
		public QCharacter w$nfat;
		
		@DataDef(length=10)
		public QCharacter w$data;
		@DataDef(length=30)
		public QCharacter w£data;
		
		@DataDef(length=1)
		public QCharacter w$rinf00;
		@DataDef(length=12)
		public QCharacter w£rinf;
		
		@DataDef(length=10)
		public QCharacter w$dfat;
		@DataDef(length=35)
		public QCharacter w£dfat;
		
		@DataDef(length=1)
		public QCharacter w$scel00;
		@DataDef(length=10)
		public QCharacter wçcalf;
		@DataDef(length=15)
		public QCharacter w$calf00;
		@DataDef(length=16)
		public QCharacter w£calf;
		
		@DataDef(length=1)
		public QCharacter w$impo00;
		@DataDef(length=8)
		public QCharacter w£impo;
		
		@DataDef(length=3)
		public QCharacter w$ling00;
		@DataDef(length=15)
		public QCharacter w£ling;
		
		@DataDef(length=4)
		public QCharacter w$valu00;
		@DataDef(length=15)
		public QCharacter w£valu;
		
		@DataDef(length=7)
		public QCharacter wçese1;
		@DataDef(length=1)
		public QCharacter w$ese1;
		@DataDef(length=30)
		public QCharacter w£ese1;
		
		@DataDef(length=2)
		public QCharacter w$ssnu;
		@DataDef(length=10)
		public QCharacter w$nume;
		@DataDef(length=10)
		public QCharacter w$ubol;
		
		@DataDef(length=76)
		public QCharacter w$mesv;
		
		@DataDef(length=15)
		public QCharacter $$cogg00;
		@DataDef(length=15)
		public QCharacter $$pogg00;
		
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
		
		@DataDef(length=12)
		public QCharacter wocalf;
	}
	
	/**
	 * Positions 1 to 38 are fixed; w$scel and w$calf carry no position.
	 */
	public static class MdvtoData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=1)
		@DataDef(length=1)
		public QCharacter w$fatt;
		@Overlay(position=2)
		@DataDef(length=1)
		public QCharacter w$ncre;
		
		@Overlay(position=3)
		@DataDef(length=1)
		public QCharacter w$az11;
		@Overlay(position=4)
		@DataDef(length=1)
		public QCharacter w$az12;
		@Overlay(position=5)
		@DataDef(length=1)
		public QCharacter w$az13;
		@Overlay(position=6)
		@DataDef(length=1)
		public QCharacter w$az14;

		@Overlay(position=7)
		@DataDef(length=8)
		public QCharacter wçpar1;
		@Overlay(position=15)
		@DataDef(length=1)
		public QCharacter w$impo;
		@Overlay(position=16)
		@DataDef(length=15)
		public QCharacter w$codf;
		@Overlay(position=31)
		@DataDef(length=3)
		public QCharacter w$ling;
		@Overlay(position=34)
		@DataDef(length=4)
		public QCharacter w$valu;
		@Overlay(position=38)
		@DataDef(length = 1)
		public QCharacter w$rinf;
		
		@DataDef(length = 1)
		public QCharacter w$scel;
		
		@DataDef(length=15)
		public QCharacter w$calf;
	}
	
	public static class Mdvt2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	public static class Mdvt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
		
	}
	
	public static class V5_$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter t$pars;
		
		
	}
	
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision= 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision= 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
		
	}
	
	/**
	 * Fixed layout of the £udlda overlay: options at 1 to 39, u$impo and u$cmd from 101, and
	 * u$nrec at 241, which £inizi sets to 0.
	 */
	public static class Mu5fa02a1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter u$fatt;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter u$ncre;
		
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter u$az11;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter u$az12;
		@DataDef(length=1)
		@Overlay(position=5)
		public QCharacter u$az13;
		@DataDef(length=1)
		@Overlay(position=6)
		public QCharacter u$az14;
	
		/**
		 * Eight-digit date set by ctf1 from £da8on. gef3 and ultbol pass it to £crn, and gef1 puts
		 * it into the T§DBOL filter.
		 */
		@DataDef(precision= 8, value="0")
		@Overlay(position=7)
		public QDecimal u$data;
		
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter u$scel;
		@DataDef(length=15)
		@Overlay(position=16)
		public QCharacter u$calf;
		@DataDef(length=3)
		@Overlay(position=31)
		public QCharacter u$ling;
		@DataDef(length=4)
		@Overlay(position=34)
		public QCharacter u$valu;
		@DataDef(length=1)
		@Overlay(position=38)
		public QCharacter u$ese1;
		@DataDef(length=1)
		@Overlay(position=39)
		public QCharacter u$rinf;
		
		
		@DataDef(length=1)
		@Overlay(position=101)
		public QCharacter u$impo;
		@DataDef(length=2)
		@Overlay(position=102)
		public QCharacter u$cmd;

		@DataDef(precision= 10)
		@Overlay(position=241)
		public QDecimal u$nrec;
		
	}
	
	/**
	 * Asks £crn in mode L with w$ssnu, w$nume and u$data. w$ubol gets £crn1, or "*ERROR" when
	 * £crn2 is not blank.
	 */
	public void ultbol(){
		crnModule.£crna.movel(ufmt1.w$ssnu, true);
		crnModule.£crnb.movel(ufmt1.w$nume, true);
		crnModule.£crnc.eval(mu5fa02a1.u$data);
		crnModule.£crnd.movel("L");
		crnModule.£crn();
		if (crnModule.£crn2.eq(BLANKS)) {
			ufmt1.w$ubol.movel(crnModule.£crn1, true);
		} else {
			ufmt1.w$ubol.movel("*ERROR", true);
		}
	}
	
	/**
	 * Chooses the message for a failed V5DO01P call: BAS0061 when pgmprz has put the program name
	 * in £dmsva, otherwise rtc when it is non-blank, otherwise whatever id £dmsme already holds.
	 */
	public void err(){
		dmsModule.£dmsfi.movel("MSGBA   ");
		if (dmsModule.£dmsva.ne(BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		} else if (rtc.ne(BLANKS)) {
			dmsModule.£dmsme.movel(rtc);
		}
		dmsModule.£dmsc2();
	}
	
	/**
	 * Calls V5DO01P with blank tdoc, cmd and rtc, vide "01", and the code in risc; indicator 60
	 * reports a failed call. £udlda is written out before the call and read back only on success.
	 * On failure, the program name goes to £dmsva and err reports it.
	 */
	public void pgmprz(){
		pgmp.movel("V5DO01P", true);
		muModule.£udlda.out();
		tdoc.eval(BLANKS);
		cmd.eval(BLANKS);
		rtc.eval(BLANKS);
		vide.eval("01");
		qRPJ.qCall(pgmp.s(), new QData[]{tdoc,cmd,par1,par2,par3,par4,rtc,indicator90,vide,risc, dmdvValue,g73Module.$g73a,g73Module.$g73n}, qRPJ.qIN.get(60));
		// Indicator 90 follows the returned indicator90. In gef1 it decides whether the kept
		// £przq1/£przq2 text opens the query and whether the confirmation step is skipped.
		qRPJ.qIN.get(90).eval(indicator90);
		if (qRPJ.qIN.get(60).eq(OFF)) {
			muModule.£udlda.in();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsva.movel(pgmp);
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			err();
		}
	}
	
	/**
	 * Moving twenty "0" characters from position 60 turns off 60 to 79, which covers every error
	 * indicator ctf1 raises (60 to 73 and 77).
	 */
	public void £ofv(){
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}
	
	/**
	 * B£NAV0 is called only when qINKB is on. With ££b£2j at "1", indicator 35 is given to the
	 * call; otherwise 35 is first turned off and the call gets no indicator.
	 */
	public void £nav() {
		if (navaz.eq(BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[]{navaz, navrc}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[]{navaz, navrc});
			}
		}
	}
	
	
	
	
}
