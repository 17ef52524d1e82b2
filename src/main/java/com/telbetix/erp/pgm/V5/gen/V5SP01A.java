/*
 * Runs an interactive maintenance screen for a set of document parameters held in mdvParams:
 * function, method, document type, two program-chosen parameters and three one-character options.
 * The screen is shown either through the v5sp01av display file or, for job type "L", through
 * uiaModule as an EXFMT request. _main drives gef0, a label-and-jump loop that displays FMT1,
 * handles function keys in £exf, and revalidates every field in ctf1, which decodes codes into
 * descriptions through the FEM, M5F, DEC and symbol-check routines. Errors and requests travel as
 * indicators in qRPJ.qIN: indicator 10 forces a redisplay and indicator 60 marks an error, both
 * read by gef0 after ctf1. On F6 or F11, setlda writes the parameters into the local data area and
 * builds a query string before gpeModule is called.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5SP01AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5SP01A")
public class V5SP01A extends RPJProgram 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Jump targets for gef0: S1GEF0 is the top of the display loop and G9GEF0 is its exit.
	 */
	public enum TAG 
	{ S1GEF0,
	  G9GEF0
	}
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3M5F m5fProgram;
	
	@Inject
	private ua3M5 m5Module;
	
	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3Aua3B aModule;
	 
	@Inject
	private ua3DEC decModule;	
	
	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	private ua3G73 g73Module;
	
	@Inject
	private ua3FEM femModule;
	
	@Inject
	private ua3GPE gpeModule;
	
	@Inject
	protected ua3MDV £Mdv;

	/**
	 * Opened by the program itself; £inizi opens it when the job type is "I", and its feedback
	 * area is dssf01.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5SP01AV> v5sp01av;
	@DataDef(length=10, value="V5SP01A   ")
	private QCharacter ownProgramName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Overlays the £fe0 name with 200 entries of 80 characters, each a code padded to 12
	 * characters followed by its description; two entries are preset.
	 */
	@DataDef(dimension=200, length=80, values={"PRE         Al più presto",
	"DAT         Alla data"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Table;
	
	private DSSF01 dssf01;
	/**
	 * Feedback layout of the display file; the byte at position 369 is the last key pressed,
	 * compared against keyModule's key constants in gef0 and £exf.
	 */
	public static class DSSF01 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	/**
	 * Screen record exchanged with uiaModule in gef0: fields ending in 00 carry the codes copied
	 * to and from mdvParams, the £-named fields carry descriptions filled by ctf1, w$par1 and
	 * w$par2 are prompt flags that make ctf1 call a helper program, and w$mesv receives the error
	 * message.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 displayFormat;
	public static class ua3UFMT1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=30)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=1)
		public QCharacter w$foma;
		@DataDef(length=3)
		public QCharacter w$tdoc00;
		@DataDef(length=30)
		public QCharacter w£tdoc;
		@DataDef(length=8)
		public QCharacter wçpar100;
		@DataDef(length=1)
		public QCharacter w$par1;
		@DataDef(length=8)
		public QCharacter wçpar200;
		@DataDef(length=1)
		public QCharacter w$par2;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=1)
		public QCharacter w$tpum00;
		@DataDef(length=1)
		public QCharacter w$acon00;
		@DataDef(length=30)
		public QCharacter w£acon;
		@DataDef(length=1)
		public QCharacter w$acom00;
		@DataDef(length=30)
		public QCharacter w£acom;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}	
	private MEDAV00F medavFile;
	/**
	 * Working parameters overlaid on £mdvto; positions 1 to 42 hold the editable codes, and the
	 * rest of the 300 bytes is not mapped here.
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvParams;
	public static class ua3MDVTO extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		@Overlay(position=1)	
		public QCharacter w$funz;
		@DataDef(length=10)
		@Overlay(position=11)	
		public QCharacter w$meto;
		@DataDef(length=3)
		@Overlay(position=21)	
		public QCharacter w$tdoc;
		@DataDef(length=8)
		@Overlay(position=24)	
		public QCharacter wçpar1;
		@DataDef(length=8)
		@Overlay(position=32)	
		public QCharacter wçpar2;
		@DataDef(length=1)
		@Overlay(position=40)	
		public QCharacter w$tpum;
		@DataDef(length=1)
		@Overlay(position=41)	
		public QCharacter w$acon;
		@DataDef(length=1)
		@Overlay(position=42)	
		public QCharacter w$acom;
	}	
	@DataDef(initialized=true, length=300)
	private ua3MDVT2 mdvWork2;
	public static class ua3MDVT2 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}	
	@DataDef(initialized=true, length=300)
	private ua3MDVT1 mdvWork1;
	public static class ua3MDVT1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Query fragment returned by V5DO01P through the local data area; setlda joins it with
	 * processQueue2.
	 */
	@DataDef(length=300)
	private uc7PRZQ1 processQueue1;
	public static class uc7PRZQ1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Query fragment returned by V5DO05P, stored by pgmprz in the same way as processQueue1.
	 */
	@DataDef(length=300)
	private uc7PRZQ2 processQueue2;
	public static class uc7PRZQ2 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * This program's view of the local data area, overlaid on £udlda and filled by setlda at
	 * positions 1 to 7, 157 and 501 before gpeModule is called.
	 */
	@Overlay(name="£udlda")
	private ua3MU_V5SP01A_1 mu_v5sp01a_1;
	public static class ua3MU_V5SP01A_1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=1)	
		public QCharacter u$tdoc;
		@DataDef(length=1)
		@Overlay(position=4)	
		public QCharacter u$tist;
		@DataDef(length=1)
		@Overlay(position=5)	
		public QCharacter u$tpum;
		@DataDef(length=1)
		@Overlay(position=6)	
		public QCharacter u$acon;
		@DataDef(length=1)
		@Overlay(position=7)	
		public QCharacter u$acom;
		@DataDef(length=10)
		@Overlay(position=157)	
		public QCharacter u$font;
		@DataDef(length=50)
		@Overlay(position=501)	
		public QCharacter u$ints;
	}	
	@DataDef(length=10)
	private QCharacter pdsName;
	@DataDef(length=8)
	private QCharacter riscCode;
	@DataDef(length=1)
	private QCharacter indicator35;
	@DataDef(length=8)
	private QCharacter programName;
	@DataDef(length=2)
	private QCharacter cmdCode;
	@DataDef(length=256)
	private QCharacter param1;
	@DataDef(length=256)
	private QCharacter param2;
	@DataDef(length=256)
	private QCharacter param3;
	@DataDef(length=256)
	private QCharacter param4;
	@DataDef(length=7)
	private QCharacter returnCode;
	@DataDef(length=1)
	private QCharacter indicator90;
	@DataDef(length=2)
	private QCharacter videCode;
	@DataDef(length=8)
	private QCharacter riscWork;
	@DataDef(length=25)
	private QCharacter dmdvWork;
	@DataDef(length=256)
	private QCharacter param52;
	@DataDef(length=256)
	private QCharacter param53;
	@DataDef(length=256)
	private QCharacter param54;
	@DataDef(length=1)
	private QCharacter tistCode;
	@DataDef(length=50)
	private QCharacter intsCode;
	@DataDef(length=1)
	private QCharacter exf10;
	@DataDef(length=10)
	private QCharacter navProgram;
	@DataDef(length=7)
	private QCharacter navReturnCode;
	@DataDef(length=20)
	private QCharacter indicators20;
	@DataDef(length=30)
	private QCharacter ritds;
	@DataDef(length=2)
	private QCharacter rittp;
	@DataDef(length=5)
	private QCharacter ritst;
	@DataDef(length=15)
	private QCharacter ritel;
	@DataDef(length=1)
	private QCharacter ritma;
	@DataDef(length=1)
	private QCharacter ritrs;
	@DataDef(length=10)
	private QCharacter ritpg;
	/**
	 * One-digit packed result flags passed to the symbol routine in £ritsm and then copied into
	 * indicators 35 (error) and 36 (multiple).
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal indicator35Flag;
	@DataDef(precision=1, packed=true)
	private QDecimal indicator36Flag;
	@DataDef(length=100)
	private QCharacter ritli;
	@DataDef(length=100)
	private QCharacter ritpa;
	@DataDef(length=200)
	private QCharacter ritlu;
	@DataDef(length=20)
	private QCharacter ritfl;
	@DataDef(length=10)
	private QCharacter ritfu;
	@DataDef(length=10)
	private QCharacter ritme;
	@DataDef(length=10)
	private QCharacter ritam;
	@DataDef(length=10)
	private QCharacter ritco;
	@DataDef(precision=9, packed=true)
	private QDecimal ritri;
	@DataDef(precision=9, packed=true)
	private QDecimal ritro;
	@DataDef(length=7)
	private QCharacter ritms;
	@DataDef(length=10)
	private QCharacter ritfi;
	@DataDef(length=45)
	private QCharacter ritva;
	@DataDef(length=2)
	private QCharacter ritcm;
	@DataDef(precision=8, packed=true)
	private QDecimal ritdt;
	@DataDef(length=1)
	private QCharacter ritta;
	@DataDef(length=1)
	private QCharacter ritlc;
	@DataDef(precision=5, packed=true)
	private QDecimal rits1;
	/**
	 * Number of the indicator that £riter turns on; rits1 keeps its previous value so £riter can
	 * restore it on exit.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal indicatorTemp;
	/**
	 * Indicator numbers a caller sets before £riter for the error and multiple cases; £riter
	 * resets both to 0, so they must be set again before every call.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal riti1;
	@DataDef(precision=2, packed=true)
	private QDecimal riti2;
	
	/**
	 * Runs the screen loop, then calls the MEDAV00F handler once more and sets last record on; for
	 * job type "L", unless uiaModule.£uiano is "1", a final £uia call with function "L" follows.
	 */
	@Main
	public void _main()
	{
		gef0();
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1"))	
		{
			if (qRPJ.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			qRPJ.qINLR.eq(Specials.ON);
		}
	}
	
	/**
	 * Hands control to the MEDAV00F handling module £Mdv; called after the screen loop and from
	 * £inizi.
	 */
	public void £uimdv()
	{
		// Chiamata al modulo gestione MEDAV00F
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	
	/**
	 * Each pass of the loop validates in ctf1 before the display, so descriptions and errors
	 * appear on screen, then reacts to the key; control leaves through G9GEF0 only on F3, F12, or
	 * F6/F11 after the hand-off.
	 */
	public void gef0()
	{
		// Validating once before the label lets the first display show descriptions and any errors
		// for the starting values.
		ctf1();
		£ofv();
		dmsModule.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF0);
		// Without job type "L", FMT1 is displayed and read directly.
		if (£Mub.£inzds.£inzjt.ne("L"))
			v5sp01av.get().fmt1.show();
		else
		{
			// For job type "L" the record is packed into displayFormat, sent to uiaModule as an
			// EXFMT on FMT1 and unpacked back; each code has its own pair of moves in and out, so
			// a new field needs both.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			displayFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			displayFormat.w$funz00.movel(mdvParams.w$funz);
			displayFormat.w$meto00.movel(mdvParams.w$meto);
			displayFormat.w$tdoc00.movel(mdvParams.w$tdoc);
			displayFormat.wçpar100.movel(mdvParams.wçpar1);
			displayFormat.wçpar200.movel(mdvParams.wçpar2);
			displayFormat.w$tpum00.movel(mdvParams.w$tpum);
			displayFormat.w$acon00.movel(mdvParams.w$acon);
			displayFormat.w$acom00.movel(mdvParams.w$acom);
			uiaModule.£uiads.£uiad1.movel(displayFormat, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// The returned record overwrites displayFormat whole, then each code goes back to
			// mdvParams and £rasdi.
			displayFormat.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(displayFormat.£rasdi00);
			mdvParams.w$funz.movel(displayFormat.w$funz00);
			mdvParams.w$meto.movel(displayFormat.w$meto00);
			mdvParams.w$tdoc.movel(displayFormat.w$tdoc00);
			mdvParams.wçpar1.movel(displayFormat.wçpar100);
			mdvParams.wçpar2.movel(displayFormat.wçpar200);
			mdvParams.w$tpum.movel(displayFormat.w$tpum00);
			mdvParams.w$acon.movel(displayFormat.w$acon00);
			mdvParams.w$acom.movel(displayFormat.w$acom00);
		}
		// F2 and F22 set exf10 and are served without validation, so the loop redisplays at once.
		£exf();
		if (exf10.eq(Specials.ON))
			qRPJ.qJump(TAG.S1GEF0);
		// F3 or F12 leave without calling setlda or gpeModule.
		if (dssf01.£key.eq(keyModule.£f03.byteValue()))
			qRPJ.qJump(TAG.G9GEF0);
		if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
			qRPJ.qJump(TAG.G9GEF0);
		//  Richiesta chiamata a manutenzione oggetti variabili
		if (riscCode.ne(Specials.BLANKS))
		{
			pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] {pdsName, riscCode, mdvParams, indicator35}, qRPJ.qIN.get(60));
			riscCode.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		//  Reinizializzo folder
		ctf1();
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON))
			qRPJ.qJump(TAG.S1GEF0);
		// With valid input, F6 or F11 write the parameters to the local data area, set the
		// next-program name from V5SP01A and CL and the value 198 in £udtps, then run gpeModule
		// and leave.
		if (dssf01.£key.eq(keyModule.£f06.byteValue()) || dssf01.£key.eq(keyModule.£f11.byteValue()))
		{
			setlda();
			£Mub.£udlda.get().£udnpg.cat("V5SP01A", "CL", true);
			£Mub.£udlda.get().£udtps.eval(198);
			gpeModule.£gpe();
			qRPJ.qJump(TAG.G9GEF0);
		}
		// Any other key, Enter included, redisplays.
		qRPJ.qJump(TAG.S1GEF0);
		qRPJ.qLabel(TAG.G9GEF0);
	}
	
	/**
	 * Clears the error state, then decodes and validates each field in screen order; each check
	 * may set indicator 60 plus a field-specific indicator and queue a message in dmsModule, and
	 * at the end the message goes to w$mesv. Indicator 10 asks for a redisplay without marking an
	 * error.
	 */
	public void ctf1()
	{
		qRPJ.qIN.get(10).eval(Specials.OFF);
		£ofv();
		dmsModule.£dmsc1();
		displayFormat.w£funz.clear();
		displayFormat.w£tdoc.clear();
		// FEM
		femModule.£fem$f.movel(mdvParams.w$funz);
		femModule.£femam.movel(£Mub.£mu_£pds_1.£pdsnp);
		femModule.£fem();
		mdvParams.w$funz.movel(femModule.£fem$f);
		displayFormat.w£funz.movel(femModule.£fem£f);
		if (qRPJ.qIN.get(36).eq(Specials.ON))
			qRPJ.qIN.get(10).eval(Specials.ON);
		// Richiamo verifica formattazione
		m5fProgram.£m5ffu.movel(displayFormat.w$foma, true);
		m5fProgram.£m5fme.movel(mdvParams.w$meto, true);
		m5fProgram.£m5f();
		qRPJ.qIN.get(10).movel(m5fProgram.£m5f36);
		mdvParams.w$meto.movel(m5fProgram.£m5fme, true);
		displayFormat.w$foma.movel(m5fProgram.£m5ffu, true);
		if (m5fProgram.£m5f35.eq(Specials.ON))
		{
			dmsModule.£dmsme.movel(m5fProgram.£m5fms);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}
		if (m5fProgram.£m5fcm.eq(keyModule.£f12.byteValue()))
			qRPJ.qIN.get(10).eval(Specials.ON);
		// Controllo parametro 01 e 02 e richiamo i programmi associati se valorizzati
		if (displayFormat.w$par1.ne(Specials.BLANKS) || mdvParams.wçpar1.ne(Specials.BLANKS))
		{
			riscWork.movel(mdvParams.wçpar1, true);
			programName.movel("V5DO01P", true);
			pgmprz();
			displayFormat.w$par1.movel(Specials.BLANKS);
			if (mdvParams.wçpar1.ne(Specials.BLANKS))
				mdvParams.wçpar1.movel(riscWork, true);
		}
		if (displayFormat.w$par2.ne(Specials.BLANKS) || mdvParams.wçpar2.ne(Specials.BLANKS))
		{
			riscWork.movel(mdvParams.wçpar2, true);
			programName.movel("V5DO05P", true);
			pgmprz();
			displayFormat.w$par2.movel(Specials.BLANKS);
			if (mdvParams.wçpar2.ne(Specials.BLANKS))
				mdvParams.wçpar2.movel(riscWork, true);
		}
		// A blank method is an error marked on indicators 60 and 62.
		if (mdvParams.w$meto.eq(Specials.BLANK))
		{
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
		}
		//  Richiamo verifica simbolo programma
		ritst.movel("V5D", true);
		ritel.movel(mdvParams.w$tdoc, true);
		£ritsm();
		mdvParams.w$tdoc.movel(ritel);
		displayFormat.w£tdoc.movel(ritds);
		riti1.eval(64);
		£riter();
		if (mdvParams.w$tpum.ne(" ") && mdvParams.w$tpum.ne("I") && mdvParams.w$tpum.ne("E"))
		{
			dmsModule.£dmsme.movel("BAS0001", true);
			dmsModule.£dmsfi.movel("MSGBA", true);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(73).eval(Specials.ON);
		}
		// w$acon and w$acom are each decoded against table V2 with parameter SI/NO, so type and
		// parameter are set again before the second call; £decer marks an error on the indicator
		// in £deci1, 74 for w$acon and 75 for w$acom.
		decModule.£dectp.movel("V2");
		decModule.£decpa.movel("SI/NO");
		// richiamo DEC per valorizzare la descrizione ed in seguito gestire l'errore
		decModule.£deccd.movel(mdvParams.w$acon, true);
		decModule.£dec();
		mdvParams.w$acon.movel(decModule.£deccd);
		displayFormat.w£acon.movel(decModule.£decde);
		decModule.£deci1.eval(74);
		decModule.£decer();
		decModule.£dectp.movel("V2");
		decModule.£decpa.movel("SI/NO");
		// richiamo DEC per valorizzare la descrizione ed in seguito gestire l'errore
		decModule.£deccd.movel(mdvParams.w$acom, true);
		decModule.£dec();
		mdvParams.w$acom.movel(decModule.£deccd);
		displayFormat.w£acom.movel(decModule.£decde);
		decModule.£deci1.eval(75);
		decModule.£decer();
		// Controllo errori e valorizzo messaggio di video
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			dmsModule.£dmsc4();
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			displayFormat.w$mesv.movel(dmsModule.£dms1m);
	}
	
	/**
	 * Calls V5DO01P or V5DO05P with the document type, riscWork as the in/out value and dmdvWork,
	 * turning on indicator 60 if the call fails. On success the local data area is reread and its
	 * halves £przq1 and £przq2 fill processQueue1 or processQueue2, the first aligned left and the
	 * second right. On failure the program name becomes the message variable and err issues the
	 * message; any other name calls nothing.
	 */
	public void pgmprz()
	{
		//  Richiamo la gestione documento associato
		if (programName.eq("V5DO01P"))
		{
			// The local data area is written out before V5DO01P is called; the V5DO05P branch does
			// not write it.
			£Mub.£udlda.out();
			cmdCode.eval(Specials.BLANKS);
			returnCode.eval(Specials.BLANKS);
			videCode.eval("01");
			qRPJ.qCall(programName.s(), new QData[] {mdvParams.w$tdoc, cmdCode, param1, param2, param3, param4, returnCode, indicator90, videCode, riscWork, dmdvWork, g73Module.$g73b, g73Module.$g73m}, qRPJ.qIN.get(60));
			// Indicator 90 mirrors the flag returned by the helper.
			qRPJ.qIN.get(90).eval(indicator90);
			if (qRPJ.qIN.get(60).eq(Specials.OFF))
				£Mub.£udlda.in();
			if (qRPJ.qIN.get(60).eq(Specials.OFF))
				processQueue1.movel(£Mub.£udlda.get().£przq1, true);
			if (qRPJ.qIN.get(60).eq(Specials.OFF))
				processQueue1.move(£Mub.£udlda.get().£przq2);
		}
		else if (programName.eq("V5DO05P"))
		{
			cmdCode.eval(Specials.BLANKS);
			returnCode.eval(Specials.BLANKS);
			videCode.eval("01");
			qRPJ.qCall(programName.s(), new QData[] {mdvParams.w$tdoc, cmdCode, param1, param52, param53, param54, returnCode, indicator90, videCode, riscWork, dmdvWork, g73Module.$g73a, g73Module.$g73n}, qRPJ.qIN.get(60));
			qRPJ.qIN.get(90).eval(indicator90);
			if (qRPJ.qIN.get(60).eq(Specials.OFF))
				£Mub.£udlda.in();
			if (qRPJ.qIN.get(60).eq(Specials.OFF))
				processQueue2.movel(£Mub.£udlda.get().£przq1, true);
			if (qRPJ.qIN.get(60).eq(Specials.OFF))
				processQueue2.move(£Mub.£udlda.get().£przq2);
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			dmsModule.£dmsva.movel(programName);
		if (qRPJ.qIN.get(60).eq(Specials.ON))
			err();
	}
	
	/**
	 * Copies the document type, tistCode, intsCode, method and the tpum, acon and acom options
	 * into £udlda, then builds £przqs: both queues joined by "&", or the one that is set, or
	 * T§TDOC="<type>" when both are blank, always followed by & R§LIVE="2". Example: type ABC with
	 * blank queues gives T§TDOC="ABC" & R§LIVE="2", split into £przq1 aligned left and £przq2
	 * aligned right.
	 */
	public void setlda()
	{
		mu_v5sp01a_1.u$tdoc.movel(mdvParams.w$tdoc, true);
		mu_v5sp01a_1.u$tist.movel(tistCode, true);
		mu_v5sp01a_1.u$ints.movel(intsCode, true);
		mu_v5sp01a_1.u$font.movel(mdvParams.w$meto, true);
		mu_v5sp01a_1.u$tpum.movel(mdvParams.w$tpum, true);
		mu_v5sp01a_1.u$acon.movel(mdvParams.w$acon, true);
		mu_v5sp01a_1.u$acom.movel(mdvParams.w$acom, true);
		£Mub.£przqs.movel(Specials.BLANK);
		if (processQueue1.ne(Specials.BLANK))
		{
			£Mub.£przqs.movel(processQueue1, true);
			if (processQueue2.ne(Specials.BLANK))
				£Mub.£przqs.cat("&", 1);
		}
		£Mub.£przqs.cat(£Mub.£przqs, processQueue2, 1, true);
		if (£Mub.£przqs.eq(Specials.BLANK))
		{
			£Mub.£przqs.cat("T§TDOC", 1);
			£Mub.£przqs.cat("=\"", 0);
			£Mub.£przqs.cat(mdvParams.w$tdoc, 0);
			£Mub.£przqs.cat("\"", 0);
		}
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("R§LIVE", 1);
		£Mub.£przqs.cat("=\"2\"", 0);
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
	}
	
	/**
	 * Issues the message queued in dmsModule, switching to BAS0061 first when a message variable
	 * is set, as pgmprz does with the failing program name.
	 */
	public void err()
	{
		if (dmsModule.£dmsva.ne(Specials.BLANKS))
			dmsModule.£dmsme.movel("BAS0061 ");
		dmsModule.£dmsc2();
	}
	
	/**
	 * Prepares uiaModule with the display file name, opens the display file for job type "I", runs
	 * £iniztr when ££b£2i is set, clears the g73 buffers and the query halves in the local data
	 * area, and sets tistCode to "4" and intsCode to blank. The final symbol check replaces the
	 * document type with the returned code only when it reports no error but a multiple result.
	 */
	public void £inizi()
	{
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5SP01AV", true);
		uiaModule.£uiads.£uialv.eval("01154519112016");
		if (£Mub.£inzds.£inzjt.eq("I"))	
			v5sp01av.open();
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		g73Module.$g73n.clear();
		g73Module.$g73m.clear();
		£uimdv();
		tistCode.movel("4");
		intsCode.movel(Specials.BLANK);
		£Mub.£udlda.get().£przq1.move(Specials.BLANK);
		£Mub.£udlda.get().£przq2.move(Specials.BLANK);
		dmsModule.£dmsvs.movel("V");
		// Controllo multidocumento
		ritst.movel("V5D", true);
		ritel.movel(mdvParams.w$tdoc, true);
		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
			mdvParams.w$tdoc.movel(ritel);
	}
	
	/**
	 * Passes femModule.£fe0 and its element count to aModule.£a£b with function TRA, object type
	 * OJ*PGM, this program's name and the ££b£2i value, then copies the returned table back into
	 * £fe0.
	 */
	public void £iniztr()
	{
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(ownProgramName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
	}

	/**
	 * Sets exf10 for keys served here without validation: F2 calls navigation and F22 calls dmsc3.
	 * Any other key clears exf10, the error indicators and messages, and turns on indicator 10
	 * only for F4.
	 */
	public void £exf()
	{
		// controllo keyBoard di CF2
		if (dssf01.£key.eq(keyModule.£f02.byteValue()))
		{
			exf10.move(Specials.ON);
			£nav();
		}
		// keyBoard di CF22
		else if (dssf01.£key.eq(keyModule.£f22.byteValue()))
		{
			exf10.move(Specials.ON);
			dmsModule.£dmsc3();
		}
		else 
		{
			exf10.move(Specials.OFF);
			£ofv();
			dmsModule.£dmsc1();
			// controllo keyBoard CF4  
			if (dssf01.£key.eq(keyModule.£f04.byteValue()))
				qRPJ.qIN.get(10).eval(Specials.ON);
			else 
				qRPJ.qIN.get(10).eval(Specials.OFF);
		}
	}
	
	/**
	 * navProgram defaults to the program name from the status area; B£NAV0 is called only while
	 * qDSP.qINKB is on, with indicator 35 catching failures when ££b£2j is "1", and otherwise with
	 * 35 forced off and no error indicator on the call.
	 */
	public void £nav()
	{
		// nome programma per la navigazione
		if (navProgram.eq(Specials.BLANKS))
			navProgram.movel(£Mub.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1"))
		{
			if (qDSP.qINKB.eq(Specials.ON))
			{
				navReturnCode.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navProgram, navReturnCode}, qRPJ.qIN.get(35));
			}
		}
		else
		{
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON))
			{
				navReturnCode.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navProgram, navReturnCode});
			}
		}
	}
	
	/**
	 * MOVEA of 20 '0' characters starting at indicator 60 turns off indicators 60 through 79,
	 * clearing every field error mark at once.
	 */
	public void £ofv()
	{
		// Set off degli indicatori da 60 in poi
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}
	
	/**
	 * The caller sets ritst (table) and ritel (code); the routine returns the description in
	 * ritds, a possibly changed code in ritel, and the error and multiple results in indicators 35
	 * and 36. ritam, ritco and ritdt come from £Mub when the ££atco check passes and each is still
	 * unset; ritam otherwise falls back to the program name.
	 */
	public void £ritsm()
	{
		// Compongo ambito e contesto del documento
		if (£Mub.££atco.ne(""))
		{
			if (ritam.eq(Specials.BLANK))
				ritam.eval(£Mub.££ambi);
			if (ritco.eq(""))
				ritco.movel(£Mub.££cont);
			if (ritdt.eq(0))
				ritdt.movel(£Mub.££date);
		}
		// Richiamo routine di verifica dei simboli
		if (ritam.eq(Specials.BLANK))
			ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B"))
		{
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		// Scelta della routine in base al flag multidocumento
		ritpg.move(Specials.BLANKS);
		if (ritma.eq(" "))
		{
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		}
		else
			ritpg.movel("B£AR10A");
		// Zeroing the flags first means a routine that sets neither reports no error and no
		// multiple.
		indicator35Flag.eval(0);
		indicator36Flag.eval(0);
		qRPJ.qCall(ritpg.s(), new QData[] {ritst, ritel, ritds, indicator35Flag, indicator36Flag, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta});
		// ritlc, ritco and ritdt apply to one call only; clearing them makes the next call derive
		// ritco and ritdt from £Mub again.
		ritlc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(indicator35Flag);
		qRPJ.qIN.get(36).move(indicator36Flag);
		ritco.clear();
		ritdt.clear();
	}
	
	/**
	 * Turns £ritsm's result into screen indicators using the numbers in riti1 and riti2, saving
	 * indicatorTemp in rits1 and restoring it at the end.
	 */
	public void £riter()
	{
		rits1.eval(indicatorTemp);
		// Accertamento risultato di errore
		if (qRPJ.qIN.get(35).eq(Specials.ON))
		{
			indicatorTemp.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritel.eq(Specials.BLANKS))
				dmsModule.£dmsme.movel("BAS0002", true);
			else
			{
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritst, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(indicatorTemp).movel(Specials.ON);
		}
		// Accertamento risultato di multiplo
		if (qRPJ.qIN.get(36).eq(Specials.ON))
		{
			if (riti2.ne(0))
			{
				indicatorTemp.eval(riti2);
				qRPJ.qIN.get(indicatorTemp).movel(Specials.ON);
			}
			else
				qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// Azzero gli indicatori impostati dal chiamante e ripristino il valore di lavoro
		riti1.eval(0);
		riti2.eval(0);
		indicatorTemp.eval(rits1);
	}

}
