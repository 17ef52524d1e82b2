package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5DO07AV;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G27;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G27 £G27;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3RITES £Rites;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO07AV> v5do07av;

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@DataDef(dimension = 3, length = 6, values = { ".  >", ".. >>", "...>>>" })
	private QArray<QCharacter> slv;

	@DataDef(dimension = 10, length = 80, values = { "Codice", "Descrizione", "Scelta", "Totali per" })
	private QArray<QCharacter> £txt;
	@DataDef(dimension = 100, length = 55)
	private QArray<QCharacter> u$c;
	@DataDef(dimension = 9, length = 6)
	private QArray<QCharacter> u$s;

	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	@DataDef(length = 300)
	private uc7PRZQ1 çprzq1;

	@DataDef(length = 300)
	private uc7PRZQ2 çprzq2;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter u$g27;
	@DataDef(length = 1)
	private QCharacter $in35;
	
	@DataDef(length = 1)
	private QCharacter aaa001;
	
	@DataDef(length = 1)
	private QCharacter schema;
	
	@DataDef(length = 2)
	private QCharacter u$subs;
	
	@DataDef(length = 10)
	private QCharacter $pgmp;
	
	@DataDef(length = 2)
	private QCharacter $$cmd;
	
	@DataDef(length = 256)
	private QCharacter $par1;
	
	@DataDef(length = 256)
	private QCharacter $par2;
	
	@DataDef(length = 256)
	private QCharacter $par3;
	
	@DataDef(length = 256)
	private QCharacter $par4;
	
	@DataDef(length = 7)
	private QCharacter $$rtc;
	
	@DataDef(length = 1)
	private QCharacter $in90;
	
	@DataDef(length = 2)
	private QCharacter $vide;
	
	@DataDef(length = 8)
	private QCharacter $risc;
	
	@DataDef(length = 25)
	private QCharacter $dmdv;
	
	@DataDef(length = 256)
	private QCharacter $pa51;
	
	@DataDef(length = 256)
	private QCharacter $pa52;
	
	@DataDef(length = 256)
	private QCharacter $pa53;
	
	@DataDef(length = 256)
	private QCharacter $pa54;
	
	@DataDef(length = 1)
	private QCharacter $in91;
	
	@DataDef(length = 10)
	private QCharacter u$funz;
	
	@DataDef(length = 10)
	private QCharacter u$meto;
	
	@DataDef(length = 8)
	private QCharacter u$fmt;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal u$maxa;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal u$maxn;
	
	@DataDef(length = 1)
	private QCharacter u$abto;
	
	@DataDef(length = 1)
	private QCharacter u$absp;
	
	@DataDef(length = 30)
	private QCharacter u£meto;
	
	@DataDef(length = 7)
	private QCharacter u$retc;
	
	@DataDef(length = 10)
	private QCharacter ççfies;
	
	@DataDef(length = 30)
	private QCharacter dessch;
	
	@DataDef(length = 3)
	private QCharacter $$tdoc;
	
	@DataDef(length = 2)
	private QCharacter $cmd;
	
	@DataDef(length = 8)
	private QCharacter u$risc;
	
	@DataDef(length = 1)
	private QCharacter xxesim;
	
	@DataDef(length = 3)
	private QCharacter ççtdoc;
	
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	
	@DataDef(length = 1)
	private QCharacter oltist;
	
	@DataDef(length = 1)
	private QCharacter oltpvs;
	
	@DataDef(length = 198)
	private QCharacter £g94o1;

	// *------------------------------------------------------------------------------*
	// * CHIAMATA PROGRAMMA DI SELEZIONE IN BASE AL TIPO *
	// *------------------------------------------------------------------------------*
	// *
	public void pgmprz() {
		// Indicator 51 forces the V5DO01P branch even when w$tist is "3" or "4". If w$tist is
		// outside "1" to "4" and 51 is off, no call is made and the checks at the end read
		// whatever indicator 60 held before.
		if (£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2") || ((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) {
			$pgmp.movel("V5DO01P", true);
			// The data area is written before the call and read back only when indicator 60 stays
			// off, so a failed call leaves £przq1 and £przq2 as they were before it.
			£Mub.£udlda.out();
			$$cmd.eval(RPJProgramSupport.Specials.BLANKS);
			$$rtc.eval(RPJProgramSupport.Specials.BLANKS);
			$vide.eval("01");
			qRPJ.qCall($pgmp.s(), new QData[] { £mdvto.w$tdoc, $$cmd, $par1, $par2, $par3, $par4, $$rtc,
					$in90, $vide, $risc, $dmdv, £G73.$g73b, £G73.$g73m }, (QIndicator) qRPJ.qIN.get(Integer.valueOf(60)));
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(90))).eval($in90);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF))
				£Mub.£udlda.in();
			// movel puts £przq1 left-aligned in çprzq1 and the move on the next test then puts
			// £przq2 right-aligned, so both values share the 300 positions. Both steps are skipped
			// when the call set indicator 60.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF))
				çprzq1.movel(((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£przq1, true);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF))
				çprzq1.move(((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£przq2);
		} else if (£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4")) {
			$pgmp.movel("V5DO05P", true);
			£Mub.£udlda.out();
			$$cmd.eval(RPJProgramSupport.Specials.BLANKS);
			$$rtc.eval(RPJProgramSupport.Specials.BLANKS);
			$vide.eval("01");
			qRPJ.qCall($pgmp.s(), new QData[] { £mdvto.w$tdoc, $$cmd, $pa51, $pa52, $pa53, $pa54,
					$$rtc, $in91, $vide, $risc, $dmdv, £G73.$g73a, £G73.$g73n }, (QIndicator) qRPJ.qIN.get(Integer.valueOf(60)));
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eval($in91);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF))
				£Mub.£udlda.in();

			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF))
				çprzq2.movel(((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£przq1, true);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF))
				çprzq2.move(((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£przq2);
		}
		// The program name goes into £dmsva so that err() chooses message BAS0061 instead of
		// keeping the current £dmsme.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.ON))
			£Dms.£dmsva.movel($pgmp);
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.ON))
			err();
	}

	// *------------------------------------------------------------------------------*
	// * ORDINAMENTO CAMPI *
	// *------------------------------------------------------------------------------*
	// *
	public void pgmord() {
		u$maxa.eval(Integer.valueOf(3));
		u$maxn.eval(Integer.valueOf(1));
		u$absp.eval(" ");
		qRPJ.qCall("B£GI32", new QData[] { u$funz, u$meto, u$fmt, u$maxa, u$maxn, u$c,
				u$abto, u$absp, u$s, u£meto, u$retc, ççfies });
		// Only the first character of the first u$s entry counts. It starts blank from £inizi, so
		// the indicator stays off unless B£GI32 fills it.
		aaa001.movel(u$s.get(Integer.valueOf(1)));
		// Types "1" and "2" set indicator 94, "3" sets 95 and "4" sets 96. Any other type leaves
		// all three unchanged.
		if (£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2")) {
			if (aaa001.ne(" "))
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.ON);
			else
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.OFF);

		} else if (£mdvto.w$tist.eq("3")) {
			if (aaa001.ne(" "))
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eval(RPJProgramSupport.Specials.ON);
			else
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eval(RPJProgramSupport.Specials.OFF);

		} else if (£mdvto.w$tist.eq("4")) {
			if (aaa001.ne(" "))
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(96))).eval(RPJProgramSupport.Specials.ON);
			else
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(96))).eval(RPJProgramSupport.Specials.OFF);

		}
	}

	// *----------------------------------------------------------------*
	// * GESTIONE RISCONTRO TRAMITE £G27 *
	// *----------------------------------------------------------------*
	// *
	public void pgmper() {
		$dmdv.movel(RPJProgramSupport.Specials.BLANKS);
		// The first character of $risc is saved before line 300 overwrites $risc, so the "!" or
		// "?" test reads the value passed in.
		aaa001.movel($risc, true);
		£G27.£g27fu.movel("GES", true);
		£G27.£g27me.cat("MD", $risc, true);
		£G27.£g27ds.£g27ls.eval(Integer.valueOf(198));
		£G27.£7p.movel(£G37.£dp);
		£G27.£7d.movel(£G37.£dn);
		£G27.£g27();
		$risc.move(£G27.£g27me, true);
		$dmdv.movel(£G27.£g27ds.£g27mv, true);
		// u$g27 is only 190 long, so the 198 positions of £g27ds are cut at the right.
		u$g27.movel(£G27.£g27ds, true);
		if (aaa001.eq("!") || aaa001.eq("?"))
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eval(RPJProgramSupport.Specials.ON);
	}

	// *------------------------------------------------------------------------------*
	// * VERIFICA PRESENZA DOCUMENTO *
	// *------------------------------------------------------------------------------*
	// *
	public void pgmval() {
		£G37.£g37fu.movel("SEL", true);
		£G37.£g37me.movel("DX", true);
		£Fun.£fund1.£funp1.movel(£mdvto.w$tdoc, true);
		£G37.£g37ds.£g37ls.eval(Integer.valueOf(198));
		£G37.£g37();
		// * SE F MESSAGGIO
		if (£Fun.£fund1.£fun36.eq(RPJProgramSupport.Specials.ON))
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eval(RPJProgramSupport.Specials.ON);
		// * SE F ERRORE
		if (£Fun.£fund1.£fun35.eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eval(RPJProgramSupport.Specials.ON);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(64))).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// *------------------------------------------------------------------------------*
	// * VISUALIZZO ERRORE *
	// *------------------------------------------------------------------------------*
	// *
	public void err() {
		// With £dmsva blank, the message already in £dmsme is shown unchanged.
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS))
			£Dms.£dmsme.movel("BAS0061 ");
		£Dms.£dmsc2();
	}

	// *------------------------------------------------------------------------------*
	// * CALCOLO SCHEMA *
	// *------------------------------------------------------------------------------*
	// *
	public void sche() {
		// A blank schema defaults to "1" before the lookup. Afterwards, the code and description
		// are replaced by what £dec returns.
		if (schema.eq(" "))
			schema.move("1");
		£Dec.£dectp.movel("SP");
		£Dec.£decpa.movel(u$subs, true);
		£Dec.£deccd.movel(schema, true);
		£Dec.£decr3.movel("Z");
		£Dec.£dec();
		schema.movel(£Dec.£deccd);
		dessch.movel(£Dec.£decde);
	}

	// *==============================================================================*
	// * I N I Z I A L I Z Z A Z I O N E *
	// *==============================================================================*
	// *
	public void £inizi() {
			£Uia.£uia00();
		// £iniztr runs only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) 
			£iniztr();
		£G73.$g73n.clear();
		£G73.$g73m.clear();
		xxesim.movel(RPJProgramSupport.Specials.OFF);
		if (£Mub.£mu_£pds_1.£pdspr.gt(Integer.valueOf(0))) {
			£mdvto.w$tdoc.movel($$tdoc);
			ççtdoc.movel($$tdoc);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(40))).eval(RPJProgramSupport.Specials.ON);
			if (£Mub.£mu_£pds_1.£pdspr.gt(Integer.valueOf(3))) {
				// The type is joined with no blanks, so a 3-character type "ABC" gives "V5D7AABC",
				// using 8 of the 10 positions.
				$pdsnp.cat("V5D7A", £mdvto.w$tdoc, Integer.valueOf(0), true);
				$in35.eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, u$risc, £mdvto, $in35, £mdvt1 }, (QIndicator) qRPJ.qIN.get(Integer.valueOf(60)));
				// Indicator 41 is the inverse of indicator 35 after the B£MDV5 call.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF))
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eval(RPJProgramSupport.Specials.ON);
				else
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eval(RPJProgramSupport.Specials.OFF);
				// $cmd "I" sets xxesim, which skips the display setup and open below.
				if ($cmd.eq("I"))
					xxesim.movel(RPJProgramSupport.Specials.ON);
			}
		} else {
		£uimdv();
		}
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			£Uia.£uiads.£uiafi.movel("V5DO07AV", true);
			£Uia.£uiads.£uialv.eval("01103419112016");
			// The display file is opened only when £inzjt is "I".
			if (£Mub.£inzds.£inzjt.eq("I"))
				v5do07av.open();
		}
		u$s.get(Integer.valueOf(1)).movel(" 01   ");
		((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£przq1.move(RPJProgramSupport.Specials.BLANK);
		((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£przq2.move(RPJProgramSupport.Specials.BLANK);
		£Dms.£dmsvs.movel("V");
		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		// Indicator 35 as left by £rites decides between clearing v51$ds and loading it from
		// £ritli.
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON))
			v51$ds.clear();
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF))
			v51$ds.movel(£Rites.£ritli);
		oltist.movel(RPJProgramSupport.Specials.HIVAL);
		oltpvs.movel("X");
		slv.movel(slv);
		£txt.movel(£txt);
		£g94o1.clear();
		// The printer file is opened only when qBox("A") returns "B".
		if (qRPJ.qBox("A").eq("B"))
			prt198.open();
	}

}
