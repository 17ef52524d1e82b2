/*
 * Drives an interactive selection screen: it validates and decodes the values held in £mdvto,
 * shows format FMT1, reacts to function keys and, once the entries pass validation, calls V5PR01L
 * with the resulting keys. _main runs ctraut, primes the £Mdv module and validates once through
 * con1. It then repeats ctf1 followed by a new display until the key byte in dssf01 equals
 * £Key.£f03 or £Key.£f12, or qRunnable turns false. When the job type £inzjt is "L", each display
 * goes through £Uia with an EXFMT exchange that copies code fields from £mdvto into the £ufmt1
 * buffer and back; otherwise v5pr01gv shows fmt1 directly. Shared state is the indicator array: 11
 * to 14 mark the w$ordi branch con1 took, 60 marks any error, with 61, 62 and 64 to 70 naming the
 * failing field, and 10 makes ctf1 skip the call to V5PR01L.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR01GV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR01G")

public class V5PR01G extends RPJProgram {
	
	// Var generiche
	private static final long serialVersionUID = 1L;

	/**
	 * qRPJ supplies the indicator array qIN, qINLR, qCall, qJump and qLabel used throughout; qDSP
	 * only supplies qINKB, which £nav checks before calling B£NAV0.
	 */
	private @Inject RPJProgramSupport qRPJ;
	private @Inject RPJDisplaySupport qDSP;
	
	
	// Lista utilizzo ID

	protected @Inject ua3MUB £Mub;                                   // Moduli di sistema
	private @Inject ua3Bua3 £B£;
	private @Inject ua3DMS £Dms;
	private @Inject ua3AUA £Aua;
	private @Inject ua3KEY £Key;
	private @Inject ua3FUN £Fun;
	/**
	 * Every decode here fills £dectp, £decpa and £deccd and then calls £dec. Callers treat
	 * indicator 35 on as a failed decode. When it is off they take back the normalised code from
	 * £deccd and the description from £decde. Indicator 36 on is answered by switching 10 on.
	 */
	private @Inject ua3DEC £Dec;
	private @Inject ua3UIA £Uia;
	private @Inject ua3G73 £G73;
	
	protected @Inject ua3MDV £Mdv;                                   // Preleva da Visual express
	
	/**
	 * Used like £Dec but keyed by a table name in £ritst and an element in £ritel, returning the
	 * description in £ritds; con1_2 and con1_4 read the same indicators 35 and 36 after the call.
	 */
	private @Inject ua3RITES £Rites;                                 // Preleva dati da tabelle di entry


	// DICHIARAZIONI FILE DISPLAY
    @FileDef(userOpen=true, info="dssf01")
    protected QDisplay<V5PR01GV> v5pr01gv;

	// DECALTA SPECIALI
    
	public enum TAG{
		/**
		 * Labels for qJump and qLabel: ctf1 jumps forward to G9CTF1; G9SBF1 is only placed as a
		 * label at the end of sbf1.
		 */
		G9CTF1,G9SBF1
	}
	
	

	// VARIABILI FUNZIONALI

	@DataDef(length=10, value="V5PR01G   ")private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")private QCharacter £u13fi;
	

	/**
	 * sbf1 saves w$ordi and w$sche here before calling V5PR01L and restores them afterwards, so
	 * the call cannot change them.
	 */
	@DataDef(length=1)private QCharacter svordi;
	@DataDef(length=1)private QCharacter svsche;
	@DataDef(length=2)private QCharacter abiins;


	// - DS

	// DS informazioni file display
	public static class DSSF01 extends QDataStructWrapper { 
        private static final long serialVersionUID = 1L;
		/**
		 * Single byte at position 369 of the display information area; it is compared with the
		 * £Key codes to tell which function key ended the last display, and the main loop stops on
		 * £f03 or £f12.
		 */
		@DataDef(length=1)@Overlay(position=369) public QCharacter £key;
	}

	private  DSSF01 dssf01;

	// DS F&DTA01 - DSFMT1 FORMAT 1
	public static class ua3UFMT1 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
		/**
		 * Window buffer for FMT1: each code field ending in "00" matches a field of £mdvto, and
		 * most are followed by a "£" description field that the con1 routines fill. w$mesv
		 * receives the message text that ctf1 takes from £dms1m when indicator 60 is on.
		 */
		@DataDef(length=15)public QCharacter £rasdi00;
		@DataDef(length=1)public QCharacter w$ordi00;
		@DataDef(length=1)public QCharacter w$asde00;
		@DataDef(length=11)public QCharacter w£asde;
		@DataDef(length=10)public QCharacter w$idoj00;
		@DataDef(length=25)public QCharacter w£tev1;
		@DataDef(length=1)public QCharacter w$sch100;
		@DataDef(length=16)public QCharacter w£sch1;
		@DataDef(length=2)public QCharacter w$tipo00;
		@DataDef(length=25)public QCharacter w£tipo;
		@DataDef(length=1)public QCharacter w$sch200;
		@DataDef(length=10)public QCharacter w$para00;
		@DataDef(length=25)public QCharacter w£para;
		@DataDef(length=16)public QCharacter w£sch2;
		@DataDef(length=15)public QCharacter w$codi00;
		@DataDef(length=25)public QCharacter w£codi;
		@DataDef(length=12)public QCharacter w$tfat00;
		@DataDef(length=25)public QCharacter w£tfat;
		@DataDef(length=1)public QCharacter w$sch300;
		@DataDef(length=15)public QCharacter w$nfat00;
		@DataDef(length=25)public QCharacter w£nfat;
		@DataDef(length=16)public QCharacter w£sch3;
		@DataDef(length=3)public QCharacter w$tcdf00;
		@DataDef(length=25)public QCharacter w£tcdf;
		@DataDef(length=1)public QCharacter w$sch400;
		@DataDef(length=15)public QCharacter w$codf00;
		@DataDef(length=25)public QCharacter w£codf;
		@DataDef(length=16)public QCharacter w£sch4;
		@DataDef(length=76)public QCharacter w$mesv;
		@DataDef(length=1)@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized=true)private ua3UFMT1 £ufmt1;
	
	

	// - MDV DEFINITION

	// FILE MEDAV00F
	private MEDAV00F medav;
	

	// RECORD FORMAT: MDVTO
	public static class ua3MDVTO extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
		/**
		 * The current selection, at fixed positions in a 300-byte area: ten key fields run from
		 * position 1 to 84, and the four single-byte schema codes used by con1_1 to con1_4 sit at
		 * 138 to 141.
		 */
		@DataDef(length=1)@Overlay(position=1)
		public QCharacter w$ordi;
		@DataDef(length=1)@Overlay(position=2)
		public QCharacter w$asde;
		@DataDef(length=10)@Overlay(position=3)
		public QCharacter w$idoj;
		@DataDef(length=2)@Overlay(position=13)
		public QCharacter w$tipo;
		@DataDef(length=10)@Overlay(position=15)
		public QCharacter w$para;
		@DataDef(length=15)@Overlay(position=25)
		public QCharacter w$codi;
		@DataDef(length=12)@Overlay(position=40)
		public QCharacter w$tfat;
		@DataDef(length=15)@Overlay(position=52)
		public QCharacter w$nfat;
		@DataDef(length=3)@Overlay(position=67)
		public QCharacter w$tcdf;
		@DataDef(length=15)@Overlay(position=70)
		public QCharacter w$codf;
		@DataDef(length=1)@Overlay(position=138)
		public QCharacter w$sch1;
		@DataDef(length=1)@Overlay(position=139)
		public QCharacter w$sch2;
		@DataDef(length=1)@Overlay(position=140)
		public QCharacter w$sch3;
		@DataDef(length=1)@Overlay(position=141)
		public QCharacter w$sch4;
	}

	@DataDef(initialized=true, length=300)@Overlay(name="£mdvto")private ua3MDVTO £mdvto;

	// RECORD FORMAT: MDVT2
	public static class ua3MDVT2 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
	}
	
	@DataDef(initialized=true, length=300)private ua3MDVT2 £mdvt2;


	// RECORD FORMAT: MDVT1
	public static class ua3MDVT1 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized=true, length=300)private ua3MDVT1 £mdvt1;


	// - PRD DEFINITION

	// RECORD FORMAT: V5PRD1
	public static class V5PRD1 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
		/**
		 * Parameter layout shared with V5PR01P and V5PR01L. The decimals are one byte per digit:
		 * uiperp has precision 6 at position 118 and the next field starts at 124. The last field,
		 * ufidoj, covers 247 to 256 and so ends exactly at the declared length of 256.
		 */
		@DataDef(length=1)@Overlay(position=1)
		public QCharacter u$ordi;
		@DataDef(length=1)@Overlay(position=2)
		public QCharacter u$sequ;
		@DataDef(length=1)@Overlay(position=3)
		public QCharacter u$form;
		@DataDef(length=12)@Overlay(position=4)
		public QCharacter uitfat;
		@DataDef(length=12)@Overlay(position=16)
		public QCharacter uftfat;
		@DataDef(length=15)@Overlay(position=28)
		public QCharacter uinfat;
		@DataDef(length=15)@Overlay(position=43)
		public QCharacter ufnfat;
		@DataDef(length=3)@Overlay(position=58)
		public QCharacter uitpro;
		@DataDef(length=3)@Overlay(position=61)
		public QCharacter uftpro;
		@DataDef(length=2)@Overlay(position=64)
		public QCharacter uitipo;
		@DataDef(length=2)@Overlay(position=66)
		public QCharacter uftipo;
		@DataDef(length=10)@Overlay(position=68)
		public QCharacter uipara;
		@DataDef(length=10)@Overlay(position=78)
		public QCharacter ufpara;
		@DataDef(length=15)@Overlay(position=88)
		public QCharacter uicodi;
		@DataDef(length=15)@Overlay(position=103)
		public QCharacter ufcodi;
		@DataDef(precision=6, scale=3)@Overlay(position=118)
		public QDecimal uiperp;
		@DataDef(precision=6, scale=3)@Overlay(position=124)
		public QDecimal ufperp;
		@DataDef(length=3)@Overlay(position=130)
		public QCharacter uitcdf;
		@DataDef(length=3)@Overlay(position=133)
		public QCharacter uftcdf;
		@DataDef(length=15)@Overlay(position=136)
		public QCharacter uicodf;
		@DataDef(length=15)@Overlay(position=151)
		public QCharacter ufcodf;
		@DataDef(precision=8)@Overlay(position=166)
		public QDecimal uidfat;
		@DataDef(precision=8)@Overlay(position=174)
		public QDecimal ufdfat;
		@DataDef(length=1)@Overlay(position=182)
		public QCharacter uilive;
		@DataDef(length=2)@Overlay(position=183)
		public QCharacter uistat;
		@DataDef(length=1)@Overlay(position=185)
		public QCharacter uflive;
		@DataDef(length=2)@Overlay(position=186)
		public QCharacter ufstat;
		@DataDef(length=3)@Overlay(position=188)
		public QCharacter uicopa;
		@DataDef(length=3)@Overlay(position=191)
		public QCharacter ufcopa;
		@DataDef(length=4)@Overlay(position=194)
		public QCharacter uivalu;
		@DataDef(length=4)@Overlay(position=198)
		public QCharacter ufvalu;
		@DataDef(length=1)@Overlay(position=202)
		public QCharacter u$fl01;
		@DataDef(length=1)@Overlay(position=203)
		public QCharacter u$fl07;
		@DataDef(length=1)@Overlay(position=204)
		public QCharacter u$fl06;
		@DataDef(length=1)@Overlay(position=205)
		public QCharacter flag1;
		@DataDef(precision=12, scale=6)@Overlay(position=206)
		public QDecimal uicamb;
		@DataDef(precision=12, scale=6)@Overlay(position=218)
		public QDecimal ufcamb;
		@DataDef(length=1)@Overlay(position=230)
		public QCharacter u$fl02;
		@DataDef(length=1)@Overlay(position=231)
		public QCharacter u$fl03;
		@DataDef(length=1)@Overlay(position=232)
		public QCharacter u$fl04;
		@DataDef(length=1)@Overlay(position=233)
		public QCharacter u$fl05;
		@DataDef(length=1)@Overlay(position=234)
		public QCharacter u$fl08;
		@DataDef(length=1)@Overlay(position=235)
		public QCharacter u$fl10;
		@DataDef(length=1)@Overlay(position=236)
		public QCharacter u$fl11;
		@DataDef(length=10)@Overlay(position=237)
		public QCharacter uiidoj;
		@DataDef(length=10)@Overlay(position=247)
		public QCharacter ufidoj;
	}

	/**
	 * Passed by reference to both called programs; ctf1 and parz set u$ordi, u$sequ and u$form
	 * before each call, and parz reads them back afterwards.
	 */
	@DataDef(length=256)private V5PRD1 v5prd1;

	// RECORD FORMAT: V5PRD2
	public static class V5PRD2 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
		@DataDef(length=3)@Overlay(position=1)
		public QCharacter uitdos;
		@DataDef(length=3)@Overlay(position=4)
		public QCharacter uftdos;
		@DataDef(length=10)@Overlay(position=7)
		public QCharacter uindos;
		@DataDef(length=10)@Overlay(position=17)
		public QCharacter ufndos;
		/**
		 * Each 15-digit value takes 15 bytes: uiva01 spans 27 to 41 and uiva02 starts at 42; the
		 * last field, ufva07, ends at 236, inside the 256 bytes.
		 */
		@DataDef(precision=15, scale=3)@Overlay(position=27)
		public QDecimal uiva01;
		@DataDef(precision=15, scale=3)@Overlay(position=42)
		public QDecimal ufva01;
		@DataDef(precision=15, scale=3)@Overlay(position=57)
		public QDecimal uiva02;
		@DataDef(precision=15, scale=3)@Overlay(position=72)
		public QDecimal ufva02;
		@DataDef(precision=15, scale=3)@Overlay(position=87)
		public QDecimal uiva03;
		@DataDef(precision=15, scale=3)@Overlay(position=102)
		public QDecimal ufva03;
		@DataDef(precision=15, scale=3)@Overlay(position=117)
		public QDecimal uiva04;
		@DataDef(precision=15, scale=3)@Overlay(position=132)
		public QDecimal ufva04;
		@DataDef(precision=15, scale=3)@Overlay(position=147)
		public QDecimal uiva05;
		@DataDef(precision=15, scale=3)@Overlay(position=162)
		public QDecimal ufva05;
		@DataDef(precision=15, scale=3)@Overlay(position=177)
		public QDecimal uiva06;
		@DataDef(precision=15, scale=3)@Overlay(position=192)
		public QDecimal ufva06;
		@DataDef(precision=15, scale=3)@Overlay(position=207)
		public QDecimal uiva07;
		@DataDef(precision=15, scale=3)@Overlay(position=222)
		public QDecimal ufva07;
	}

	@DataDef(length=256)private V5PRD2 v5prd2;


	// RECORD FORMAT: V5PRD3
	public static class V5PRD3 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
		/**
		 * Continues the values of V5PRD2 from uiva08 at position 1; the last field, uplist, ends
		 * at 152, leaving the rest of the 256 bytes unused.
		 */
		@DataDef(precision=15, scale=3)@Overlay(position=1)
		public QDecimal uiva08;
		@DataDef(precision=15, scale=3)@Overlay(position=16)
		public QDecimal ufva08;
		@DataDef(precision=15, scale=3)@Overlay(position=31)
		public QDecimal uiva09;
		@DataDef(precision=15, scale=3)@Overlay(position=46)
		public QDecimal ufva09;
		@DataDef(precision=15, scale=3)@Overlay(position=61)
		public QDecimal uiva10;
		@DataDef(precision=15, scale=3)@Overlay(position=76)
		public QDecimal ufva10;
		@DataDef(precision=8)@Overlay(position=91)
		public QDecimal uidtin;
		@DataDef(precision=8)@Overlay(position=99)
		public QDecimal ufdtin;
		@DataDef(precision=8)@Overlay(position=107)
		public QDecimal uidtag;
		@DataDef(precision=8)@Overlay(position=115)
		public QDecimal ufdtag;
		@DataDef(length=10)@Overlay(position=123)
		public QCharacter uiusag;
		@DataDef(length=10)@Overlay(position=133)
		public QCharacter ufusag;
		@DataDef(length=10)@Overlay(position=143)
		public QCharacter uplist;
	}

	@DataDef(length=256)private V5PRD3 v5prd3;

	// Var funzionali

	@DataDef(length=15)private QCharacter u$cod1;
	/**
	 * u$cod1 to u$cod4 are filled by whichever con1_N routine ran, and only when indicator 60 is
	 * off; con1 clears them first, so after an error they reach V5PR01L blank. This class only
	 * clears u$cod5.
	 */
	@DataDef(length=15)private QCharacter u$cod2;
	@DataDef(length=15)private QCharacter u$cod3;
	@DataDef(length=15)private QCharacter u$cod4;
	@DataDef(precision=8, packed=true)private QDecimal u$cod5;


	/**
	 * The w$ordi value seen on the previous pass; ctf1 compares it with the current one to detect
	 * a change.
	 */
	@DataDef(length=1)private QCharacter olordi;
	/**
	 * Working code and description for schema(): each con1_N loads its own schema field into
	 * w$sche and copies both back after the decode.
	 */
	@DataDef(length=1)private QCharacter w$sche;
	@DataDef(length=30)private QCharacter w£sche;
	/**
	 * Carries indicator 90 into and out of the called programs, since qCall parameters are data
	 * fields rather than indicators.
	 */
	@DataDef(length=1)private QCharacter $in90;
	@DataDef(length=2)private QCharacter $vide;
	@DataDef(length=8)private QCharacter $risc;
	@DataDef(length=25)private QCharacter $dmdv;
	@DataDef(length=10)private QCharacter u$azio;
	/**
	 * Return code from V5PR01P or V5PR01L; err uses it as the message id only when £dmsva is
	 * blank.
	 */
	@DataDef(length=7)private QCharacter $rtc;
	@DataDef(length=7)private QCharacter $ric;
	@DataDef(length=2)private QCharacter $cmd;
	/**
	 * Twenty characters, matching the twenty indicators 60 to 79 that £ofv overwrites.
	 */
	@DataDef(length=20)private QCharacter in20;
	/**
	 * Navigation key and return code for B£NAV0; £nav fills £navaz with a default only while it is
	 * blank.
	 */
	@DataDef(length=10)private QCharacter £navaz;
	@DataDef(length=7)private QCharacter £navrc;


	// **===== CYCLE INIZIALIZZAZIONE =====================================
	// Main
	@Main
	public void _main() {

		// Runs first, so indicator 41 reflects the user's authorisation before anything is
		// displayed.
		ctraut();												
		// 
		£Mdv.£mdvap.movel(RPJProgramSupport.Specials.BLANKS);							//life_mdvap
		// The field is blanked before the two-character movel, so any characters left beyond "V5"
		// are cleared.
		£Mdv.£mdvap.movel("V5");
		£Mdv.£mdvna.movel("S");
		£uimdv();					//visual express
		// 
		olordi.movel(£mdvto.w$ordi);
		// Validates the starting values before the first display: a blank w$asde becomes "D" and
		// the descriptions are filled in.
		con1();
		// Clears indicators 60 to 79 after con1, so errors found in the starting values are not
		// flagged on the first display.
		£ofv();												// Setta Indicatori
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5pr01gv.get().fmt1.show();
		} else {
			
			
			// □ Modalita' lineare o con Finestra
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT1", true);
			£Uia.£uiads.£uiatf.movel("R", true);

			// □ Inizializzazione formati finestra
			£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£ufmt1.w$ordi00.movel(£mdvto.w$ordi);
			£ufmt1.w$asde00.movel(£mdvto.w$asde);
			£ufmt1.w$idoj00.movel(£mdvto.w$idoj);
			£ufmt1.w$sch100.movel(£mdvto.w$sch1);
			£ufmt1.w$tipo00.movel(£mdvto.w$tipo);
			£ufmt1.w$sch200.movel(£mdvto.w$sch2);
			£ufmt1.w$para00.movel(£mdvto.w$para);
			£ufmt1.w$codi00.movel(£mdvto.w$codi);
			£ufmt1.w$tfat00.movel(£mdvto.w$tfat);
			£ufmt1.w$sch300.movel(£mdvto.w$sch3);
			£ufmt1.w$nfat00.movel(£mdvto.w$nfat);
			£ufmt1.w$tcdf00.movel(£mdvto.w$tcdf);
			£ufmt1.w$sch400.movel(£mdvto.w$sch4);
			£ufmt1.w$codf00.movel(£mdvto.w$codf);

															
			// The whole buffer goes to £Uia in £uiad1, and EXFMT writes it and then reads it back.
			£Uia.£uiads.£uiad1.movel(£ufmt1, true);
															
			£Uia.£uiads.£uiaop.movel("EXFMT", true);   			
			£Uia.£uia();												

			// The returned buffer replaces all of £ufmt1, descriptions included, before the code
			// fields are copied back into £mdvto.
			£ufmt1.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
			£mdvto.w$ordi.movel(£ufmt1.w$ordi00);
			£mdvto.w$asde.movel(£ufmt1.w$asde00);
			£mdvto.w$idoj.movel(£ufmt1.w$idoj00);
			£mdvto.w$sch1.movel(£ufmt1.w$sch100);
			£mdvto.w$tipo.movel(£ufmt1.w$tipo00);
			£mdvto.w$sch2.movel(£ufmt1.w$sch200);
			£mdvto.w$para.movel(£ufmt1.w$para00);
			£mdvto.w$codi.movel(£ufmt1.w$codi00);
			£mdvto.w$tfat.movel(£ufmt1.w$tfat00);
			£mdvto.w$sch3.movel(£ufmt1.w$sch300);
			£mdvto.w$nfat.movel(£ufmt1.w$nfat00);
			£mdvto.w$tcdf.movel(£ufmt1.w$tcdf00);
			£mdvto.w$sch4.movel(£ufmt1.w$sch400);
			£mdvto.w$codf.movel(£ufmt1.w$codf00);

		}
		// **===== FINE CYCLE INIZIALIZZAZIONE ================================
		// **===== CYCLE-CMD FINO A USCITA IMPOSTATA  =========================

		
		while (qRPJ.qRunnable()
				&& dssf01.£key.ne(£Key.£f03.byteValue())
				&& dssf01.£key.ne(£Key.£f12.byteValue())) {

			// ctf1 runs before each redisplay, so it handles the key that ended the previous
			// display; the same window exchange as before the loop follows.
			ctf1();
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5pr01gv.get().fmt1.show();
			} else {
				
				
				// □ Modalita' lineare o con Finestra
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);

				// □ Inizializzazione formati finestra
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$ordi00.movel(£mdvto.w$ordi);
				£ufmt1.w$asde00.movel(£mdvto.w$asde);
				£ufmt1.w$idoj00.movel(£mdvto.w$idoj);
				£ufmt1.w$sch100.movel(£mdvto.w$sch1);
				£ufmt1.w$tipo00.movel(£mdvto.w$tipo);
				£ufmt1.w$sch200.movel(£mdvto.w$sch2);
				£ufmt1.w$para00.movel(£mdvto.w$para);
				£ufmt1.w$codi00.movel(£mdvto.w$codi);
				£ufmt1.w$tfat00.movel(£mdvto.w$tfat);
				£ufmt1.w$sch300.movel(£mdvto.w$sch3);
				£ufmt1.w$nfat00.movel(£mdvto.w$nfat);
				£ufmt1.w$tcdf00.movel(£mdvto.w$tcdf);
				£ufmt1.w$sch400.movel(£mdvto.w$sch4);
				£ufmt1.w$codf00.movel(£mdvto.w$codf);

																
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
																
				£Uia.£uiads.£uiaop.movel("EXFMT", true);   			
				£Uia.£uia();												

				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$ordi.movel(£ufmt1.w$ordi00);
				£mdvto.w$asde.movel(£ufmt1.w$asde00);
				£mdvto.w$idoj.movel(£ufmt1.w$idoj00);
				£mdvto.w$sch1.movel(£ufmt1.w$sch100);
				£mdvto.w$tipo.movel(£ufmt1.w$tipo00);
				£mdvto.w$sch2.movel(£ufmt1.w$sch200);
				£mdvto.w$para.movel(£ufmt1.w$para00);
				£mdvto.w$codi.movel(£ufmt1.w$codi00);
				£mdvto.w$tfat.movel(£ufmt1.w$tfat00);
				£mdvto.w$sch3.movel(£ufmt1.w$sch300);
				£mdvto.w$nfat.movel(£ufmt1.w$nfat00);
				£mdvto.w$tcdf.movel(£ufmt1.w$tcdf00);
				£mdvto.w$sch4.movel(£ufmt1.w$sch400);
				£mdvto.w$codf.movel(£ufmt1.w$codf00);

			}
		}
		// **===== FINE CYCLE-CMD ==============================================
		// **===== FILE-CMD ====================================================

		// Aggiornamento fantasma
		£uimdv();

		
		// SETON 									LR
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);


		// Condizione conclusione life
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			// Chiude finestra
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {						//Salva posizione finestra
				// On leaving in mode "L", a last £Uia call with £uiatf set to "L" is made unless
				// £uiano is "1".
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			// Distruzione finestra
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			}
		}
	}

	// *** VISUAL EXPRESS *****************************************************************
	// LIFE_MDV MOSTRA PULSANTE FANTASMA
	public void £uimdv() {
		if (£Mdv.£mdvpv.ne(0)) {
		}
		// Called both before the first display and after the loop ends, so £Mdv sees the selection
		// at start and exit.
		£Mdv.£mdv();
	}

	// ** SUBROUTINE FMT1 ****************************************************************
	// 
	public void ctf1() {	
		// Clears indicators 60 to 79 at each pass, so only errors found in this pass remain set.
		£ofv();												//Setta indicatori
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F2: navigazione
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			// After navigation, indicator 10 is set and the jump to G9CTF1 skips con1 and the call
			// to V5PR01L.
			£nav();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON); 
			qRPJ.qJump(TAG.G9CTF1);
		}

		// □ F4
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			// Unlike F2, no jump follows: con1 still validates, but indicator 10 then skips sbf1.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		}
		// □ F6: richiama V5PV01X GESDET
		if (dssf01.£key.eq(£Key.£f06.byteValue())) {
			// £fund1 is cleared so no data from an earlier call is passed, then program, function
			// and method are set before £fun02; indicator 10 stops sbf1 on this pass.
			£Fun.£fund1.clear();
			£Fun.£funpg.eval("V5PV01X");
			£Fun.£funfu.eval("GESDET");
			£Fun.£funme.eval("01");
			£Fun.£fun02();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		}

		//  F22 Visual Express  
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			// Handled before £dmsc1 and jumps past it, as does F2.
			£Dms.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}

		// Reached for every key except F2 and F22, including F13, which is handled below.
		£Dms.£dmsc1();

		// F13: parzializzazione
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			// After parz, the jump skips con1, so values returned into £mdvto are validated on the
			// next pass.
			parz();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}

		// Condizioni caso ENTER
		con1();							
		// Cambio ordine di avanzamento
		if (£mdvto.w$ordi.ne(olordi)) {
			// A changed w$ordi switches 10 on, so the screen is shown again for the new branch's
			// fields before V5PR01L is called. For example, "1" changing to "3" forces one
			// redisplay.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		olordi.movel(£mdvto.w$ordi, true);


		// Indicatore maschera/ buffer sbloccato
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// Salta Questo step
			qRPJ.qJump(TAG.G9CTF1);
		}

		// CAMPI CHIAVE DA IMPOSTARE PER ACCESSO
		v5prd1.u$ordi.eval(£mdvto.w$ordi);
		// Reached only when 10 and 60 are both off. The key fields take w$ordi, w$asde and the
		// schema code that schema() just normalised.
		v5prd1.u$sequ.eval(£mdvto.w$asde);
		v5prd1.u$form.eval(w$sche);

		// Relazione sbf1
		sbf1();

		// Every jump in ctf1 lands here, so the message step below runs on all paths.
		qRPJ.qLabel(TAG.G9CTF1);

		if (qRPJ.qIN.get(60).eq(
				RPJProgramSupport.Specials.ON)) {
			// With an error flagged, the message from £Dms is fetched and copied into w$mesv, so
			// the window buffer shows it.
			£Dms.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(
				RPJProgramSupport.Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}


	// ** CONDIZIONI PER CASO ENTER ******************************************************
	// 
	public void con1() {

		// Only one of 11 to 14 may be on at a time; schema() uses whichever is on to choose among
		// 81 to 84.
		qRPJ.qIN.get(11).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(14).eval(RPJProgramSupport.Specials.OFF);


		// Cleared before validation, so any field rejected below leaves its code blank.
		u$cod1.clear();
		u$cod2.clear();
		u$cod3.clear();
		u$cod4.clear();
		u$cod5.clear();

		// Controllo Tipo: deve essere valorizzato con A/D
		if (£mdvto.w$asde.eq(RPJProgramSupport.Specials.BLANKS)) {
			// A blank value is replaced by "D" without a decode; any other value must decode
			// against "A/D".
			£mdvto.w$asde.eval("D");
		} else {
			£Dec.£dectp.eval("V2");
			£Dec.£decpa.eval("A/D");
			£Dec.£deccd.eval(£mdvto.w$asde);
			£Dec.£dec();

			// When the decode succeeds, the normalised code and its description replace what was
			// entered; on failure, BAS0006 is issued and 60 and 62 flag the field.
			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$asde.movel(£Dec.£deccd, true);
				£ufmt1.w£asde.movel(£Dec.£decde);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			}
		}

		//  Tipo ordine 1 - ID OGGETTO e schema 1     
		if (£mdvto.w$ordi.eq("1")) {
			// Each accepted value switches on its own indicator from 11 to 14 and runs the
			// matching routine. Any other value, including blank, falls to BAS0007 with 60 and 61
			// on.
			qRPJ.qIN.get(11).eval(RPJProgramSupport.Specials.ON);
			con1_1();
		//  Tipo ordine 2 - TIPI/PARAM/cODI e schema 2
		} else if (£mdvto.w$ordi.eq("2")) {
			qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.ON);
			con1_2();
		//  Tipo ordine 3 - TIPO FATTURAZIONE/NUMERO FATTURA e schema 3
		} else if (£mdvto.w$ordi.eq("3")) {
			qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.ON);
			con1_3();
		//  Tipo ordine 4 - TIPO CAT DOCUM/COD FIS e schema 4
		} else if (£mdvto.w$ordi.eq("4")) {
			qRPJ.qIN.get(14).eval(RPJProgramSupport.Specials.ON);
			con1_4();
		} else {
			£Dms.£dmsme.movel("BAS0007");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
		}
	}


	// ** CONDIZIONI PER ENTER PARTE PARZIALE ********************************************
	// 
	public void con1_1() {
		// Its schema is copied back into w$sch1 even after a failed decode; u$cod1 gets w$idoj
		// only if nothing so far set 60.
		w$sche.eval(£mdvto.w$sch1);
		schema();

		£mdvto.w$sch1.eval(w$sche);
		£ufmt1.w£sch1.eval(w£sche);

		if (!qRPJ.qIN.get(60).b()) {
			u$cod1.eval(£mdvto.w$idoj);
		}
	}


	// ** CONDIZIONI PER ENTER PARTE PARZIALE ********************************************
	// 
	public void con1_2() {
		// Tipo
		if (£mdvto.w$tipo.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Checked only when not blank; a blank w$tipo is left unchecked and passes on as
			// blank.
			£Rites.£ritst.eval("*CNTT");
			£Rites.£ritel.eval(£mdvto.w$tipo);
			£Rites.£rites();

			// Indicator 36 only forces a redisplay through 10; the pass or fail choice rests on 35
			// alone.
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$tipo.movel(£Rites.£ritel, true);
				£ufmt1.w£tipo.movel(£Rites.£ritds);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			}
		}

		if (£mdvto.w$para.ne(RPJProgramSupport.Specials.BLANKS)) {
			// w$para is decoded with w$tipo as its parameter, so it depends on w$tipo having been
			// normalised above.
			£Dec.£dectp.eval("OG");
			£Dec.£decpa.eval(£mdvto.w$tipo);
			£Dec.£deccd.eval(£mdvto.w$para);
			£Dec.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$para.movel(£Dec.£deccd, true);
				£ufmt1.w£para.movel(£Dec.£decde);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			}
		}


		if (£mdvto.w$codi.ne(RPJProgramSupport.Specials.BLANKS)) {
			// w$codi is decoded with w$tipo as the decode type and w$para as the parameter, so it
			// is checked against both earlier fields.
			£Dec.£dectp.eval(£mdvto.w$tipo);
			£Dec.£decpa.eval(£mdvto.w$para);
			£Dec.£deccd.eval(£mdvto.w$codi);
			£Dec.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$codi.movel(£Dec.£deccd, true);
				£ufmt1.w£codi.movel(£Dec.£decde);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			}
		}

		w$sche.movel(£mdvto.w$sch2);
		schema();

		£mdvto.w$sch2.movel(w$sche);
		£ufmt1.w£sch2.movel(w£sche);

		// All three codes are passed only when no check in this pass, including the one in con1,
		// has set 60.
		if (!qRPJ.qIN.get(60).b()) {
			u$cod1.eval(£mdvto.w$tipo);
			u$cod2.eval(£mdvto.w$para);
			u$cod3.eval(£mdvto.w$codi);
		}
	}


	// ** CONDIZIONI PER ENTER PARTE PARZIALE ********************************************
	// 
	public void con1_3() {
		// Tipo
		if (£mdvto.w$tfat.ne(RPJProgramSupport.Specials.BLANKS)) {
			// The parameter is two blanks, so w$tfat is looked up with no qualifier.
			£Dec.£dectp.eval("OG");
			£Dec.£decpa.eval("  ");
			£Dec.£deccd.eval(£mdvto.w$tfat);
			£Dec.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$tfat.movel(£Dec.£deccd, true);
				£ufmt1.w£tfat.movel(£Dec.£decde);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			}
		}


		if (£mdvto.w$nfat.ne(RPJProgramSupport.Specials.BLANKS)) {
			// The 12-character w$tfat is split to key the lookup of w$nfat. For "ABCDEFGHIJKL",
			// £dectp gets "AB" and £decpa gets "CDEFGHIJKL", taken from position 3 onward.
			£Dec.£dectp.eval(£mdvto.w$tfat.qSubst(1,2));
			£Dec.£decpa.eval(£mdvto.w$tfat.qSubst(3));
			£Dec.£deccd.eval(£mdvto.w$nfat);
			£Dec.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$nfat.movel(£Dec.£deccd, true);
				£ufmt1.w£nfat.movel(£Dec.£decde);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			}
		}

		w$sche.movel(£mdvto.w$sch3);
		schema();

		£mdvto.w$sch3.movel(w$sche);
		£ufmt1.w£sch3.movel(w£sche);

		// Only two codes are set for this branch; u$cod3 and u$cod4 stay as con1 cleared them.
		if (!qRPJ.qIN.get(60).b()) {
			u$cod1.eval(£mdvto.w$tfat);
			u$cod2.eval(£mdvto.w$nfat);
		}
	}


	// ** CONDIZIONI PER ENTER PARTE PARZIALE ********************************************
	// 
	public void con1_4() {
		// Tipo
		if (£mdvto.w$tcdf.ne(RPJProgramSupport.Specials.BLANKS)) {
			// The document type comes from table "BRE", and w$codf is then decoded with that type
			// as its parameter.
			£Rites.£ritst.eval("BRE");
			£Rites.£ritel.eval(£mdvto.w$tcdf);
			£Rites.£rites();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$tcdf.movel(£Rites.£ritel, true);
				£ufmt1.w£tcdf.movel(£Rites.£ritds);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			}
		}


		if (£mdvto.w$codf.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval(£mdvto.w$tcdf);
			£Dec.£deccd.eval(£mdvto.w$codf);
			£Dec.£dec();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (!qRPJ.qIN.get(35).b()) {
				£mdvto.w$codf.movel(£Dec.£deccd, true);
				£ufmt1.w£codf.movel(£Dec.£decde);
			} else {
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			}
		}

		w$sche.movel(£mdvto.w$sch4);
		schema();

		£mdvto.w$sch4.movel(w$sche);
		£ufmt1.w£sch4.movel(w£sche);

		// As in con1_3, only u$cod1 and u$cod2 are filled.
		if (!qRPJ.qIN.get(60).b()) {
			u$cod1.eval(£mdvto.w$tcdf);
			u$cod2.eval(£mdvto.w$codf);
		}
	}


	// ** decodifica dello schema selezionato ********************************************
	// 
	public void schema() {
		// Clears the schema error indicator 50 and the markers 81 to 85 before the decode, so
		// earlier results do not carry over.
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(84).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(85).eval(RPJProgramSupport.Specials.OFF);

		// The schema code is decoded against "V5PROV0F" with £decr3 set to "Z"; both the
		// normalised code and the description are taken back whatever the result.
		£Dec.£dectp.movel("SP");
		£Dec.£decpa.movel("V5PROV0F", true);
		£Dec.£deccd.movel(w$sche, true);
		£Dec.£decr3.movel("Z");
		£Dec.£dec();

		w$sche.movel(£Dec.£deccd);
		w£sche.movel(£Dec.£decde);

		// £decer is given indicator number 50 as the one to report a decode error through.
		£Dec.£deci1.eval(50);
		£Dec.£decer();

		// A schema error is flagged on the marker for the active w$ordi branch: 11 with 50 gives
		// 81, 12 gives 82, 13 gives 83 and 14 gives 84.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(84).eval(RPJProgramSupport.Specials.ON);
		}

	}


	// ***** CALL V5PR01P *************************************************************
	// 
	public void parz() {
		// u$form always takes w$sch1 here, whatever the w$ordi value.
		v5prd1.u$ordi.eval(£mdvto.w$ordi);
		v5prd1.u$sequ.eval(£mdvto.w$asde);
		v5prd1.u$form.eval(£mdvto.w$sch1);
		// Return fields are blanked before the call, so anything non-blank afterwards was set by
		// V5PR01P.
		$cmd.eval(RPJProgramSupport.Specials.BLANKS);
		$rtc.eval(RPJProgramSupport.Specials.BLANKS);
		$risc.eval(RPJProgramSupport.Specials.BLANKS);
		$dmdv.eval(RPJProgramSupport.Specials.BLANKS);

		// Indicator 60 is passed as the error indicator for the call.
		qRPJ.qCall("V5PR01P",new QData[] { 
				$cmd,
				v5prd1,
				v5prd2,
				v5prd3,
				$rtc,
				$in90,
				$vide,
				$risc,
				$dmdv,
				£G73.$g73a,
				£G73.$g73n
		},qRPJ.qIN.get(60));

		// Indicator 90 is updated from $in90 whether or not the call failed.
		qRPJ.qIN.get(90).eval($in90);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsva.movel("VRPR01P ");
		}

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}

		// Returned keys are accepted only when the call succeeded and $cmd does not hold £f12 or
		// £f03, so leaving V5PR01P with either key keeps the current selection.
		if (!qRPJ.qIN.get(60).b() && $cmd.ne(£Key.£f12.byteValue())
				&& $cmd.ne(
						£Key.£f03.byteValue())) {

			// Trasferiamo la chiave di ritorno della gestone ordine
			£mdvto.w$ordi.eval(v5prd1.u$ordi);
			£mdvto.w$asde.eval(v5prd1.u$sequ);
			£mdvto.w$sch1.eval(v5prd1.u$form);
		}
	}


	// ** PAGINA DI AZIONI SU SINGOLA RIGA ***********************************************
	// 
	public void sbf1() {
		// The call below passes v5prd1 and other data by reference, so these two values are saved
		// first and restored afterwards.
		svordi.eval(£mdvto.w$ordi);
		svsche.eval(w$sche);

		$ric.eval(RPJProgramSupport.Specials.BLANKS); 

		// Sends the current indicator 90 and takes it back after the call, keeping it in step with
		// V5PR01P.
		$in90.eval(qRPJ.qIN.get(90));

		// Richiamo V5PR01L
		qRPJ.qCall("V5PR01L",new QData[] { 
				u$azio,
				u$cod1,
				u$cod2,
				u$cod3,
				u$cod4,
				u$cod5,
				v5prd1,
				v5prd2,
				v5prd3,
				$cmd,
				$rtc,
				$ric,
				$in90,
				£G73.$g73a,
		£G73.$g73n },qRPJ.qIN.get(60));

		qRPJ.qIN.get(90).eval($in90);
		// On call failure, £dmsva is set before err, so err issues BAS0061.
		if (qRPJ.qIN.get(60).b()) {
			£Dms.£dmsva.movel("V5PR01L ");
			err();
		}
		
		£mdvto.w$ordi.eval(svordi);
		w$sche.eval(svsche);
		qRPJ.qLabel(TAG.G9SBF1);
	}


	// ** GESTIONE ERRORE CHIAMATA PROGRAMMA MA ADM_VA *************************************
	// 
	public void err() {
		// The message file is set on every path; the id is BAS0061 if £dmsva is set, else $rtc if
		// non-blank. Otherwise £dmsme keeps its previous value. Both calls in this class set
		// £dmsva first.
		£Dms.£dmsfi.movel("MSGBA   ");
		//***  Imposta ERRORE DI ADM oppure ERRORE DI PROGRAMMA
		if (£Dms.£dmsva.ne(
				RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		} else if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel($rtc);
		}
		£Dms.£dmsc2();
	}


	// ******************************************************************************
	// CONTROLLO PROFILI UTENTE
	// ******************************************************************************
	public void ctraut() {
		// Checks the current user £pdsnu against area "V5PR01" with action "**"; a non-blank first
		// £au1 entry switches 41 on, and a blank one switches it off.
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auara.eval("V5PR01");
		£Aua.£auaaz.eval("**");
		£Aua.£auacs.eval("S");
		£Aua.£auac1();

		//If cur-auaflg ≠ *blanks
		if (£Aua.£au1.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}
	}

	// ** LIFE_INZI - INIZIALIZZAZIONE LIFE *************************************************
	// 
	public void £inizi() {
		//Gestisci finestra
		£Uia.£uia00();
		//Assegna file display
		£Uia.£uiads.£uiafi.movel("V5PR01GV", true);
		//Imposta libreria e versione file
		£Uia.£uiads.£uialv.eval("01140819112016");
		// The display file is opened explicitly only when £inzjt is "I".
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5pr01gv.open();
		}
		// Lower bounds of £G73.$g73n are zeroed and upper bounds filled with nines, the widest
		// range for the fields passed to both called programs.
		£G73.$g73n.clear();
		$cmd.movel(RPJProgramSupport.Specials.BLANKS); //inizializza
		£Dms.£dmsvs.movel("V"); //inizializza
		// Valori iniziali a zero
		£G73.$g73n.ui73n1.eval(0); //inizializza
		£G73.$g73n.ui73n2.eval(0); //inizializza
		£G73.$g73n.ui73n3.eval(0); //inizializza
		£G73.$g73n.ui73n4.eval(0); //inizializza
		£G73.$g73n.ui73n5.eval(0); //inizializza
		// Valori finali a tutti 9
		£G73.$g73n.uf73n1.move(qRPJ.qAll("9"));
		£G73.$g73n.uf73n2.move(qRPJ.qAll("9"));
		£G73.$g73n.uf73n3.move(qRPJ.qAll("9"));
		£G73.$g73n.uf73n4.move(qRPJ.qAll("9"));
		£G73.$g73n.uf73n5.move(qRPJ.qAll("9"));
	}

	// ** LIFE_OFV - INIZIALIZZAZIONE IN DA 60 A *ALL 0 ******************
	// 
	public void £ofv() {
		// Twenty '0' characters are moved into the indicators from 60 onward, so indicators 60 to
		// 79 all go off.
		in20.move(qRPJ.qAll("0")); //Opt field valid -> azzero
		qRPJ.qIN.movea(60, in20); //Opt field valid -> registro

	}


	// ** INVOCAZIONE PROGRAMMA DI "GESTIONE BARRA MENU POP-UP" (B£NAV0) **************
	// se  è specificata la possibilità di supporto alla documentazione (INKB e valorizzazione navigazione)
	// effettui call la barra di navigazione della documentazione
	public void £nav() {
		// With £navaz still blank, the default comes from £pdsnp; once set, it is reused on later
		// calls.
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		// Opzioni di navigazione attive
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			// With £b£2j set to "1", B£NAV0 is called only when qINKB is on, and indicator 35
			// serves as its error indicator.
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) { //Documentazione abilitata
				£navrc.eval(RPJProgramSupport.Specials.BLANKS); //Prepara navrc
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }
						, qRPJ.qIN.get(35)); //Lancia navigatore
			}
			// Opzioni di navigazione NON attive
		}else{
			// In this branch, 35 is switched off before the call, and the call has no error
			// indicator, so 35 stays off.
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) { //Documentazione abilitata
				£navrc.eval(RPJProgramSupport.Specials.BLANKS); //Prepara navrc
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }
				); //Lancia navigatore
			}
		}
	}
}
