package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	// ---------------------------------------------------------------------------
	// 	Utility
	// ---------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 10, value = "V5DO05D   ")
	private QCharacter £u13mb;

	// ---------------------------------------------------------------------------
	// 	V51$DS data structure
	// ---------------------------------------------------------------------------

	@DataDef(length = 100)
	private V51$DS v51$ds;

	// ---------------------------------------------------------------------------
	// 	Old values
	// ---------------------------------------------------------------------------

	@DataDef(length = 3)
	private QCharacter oldtrig;

	@DataDef(length = 3)
	private QCharacter oldtdoc;

	@DataDef(length = 10)
	private QCharacter oldndoc;

	// ---------------------------------------------------------------------------
	// 	Indicators
	// ---------------------------------------------------------------------------

	@DataDef(length = 20)
	private QCharacter in20;

	// ---------------------------------------------------------------------------
	// 	B£NAV0
	// ---------------------------------------------------------------------------

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	// ---------------------------------------------------------------------------
	// 	£NSTF
	// ---------------------------------------------------------------------------

	@DataDef(length = 1)
	private QCharacter £nstrc;

	@DataDef(length = 2)
	private QCharacter £nstfu;

	@DataDef(length = 1)
	private QCharacter £nstco;

	@DataDef(length = 3)
	private QCharacter £nsstc;

	@DataDef(length = 15)
	private QCharacter £nssc1;

	@DataDef(length = 15)
	private QCharacter £nssc2;

	@DataDef(length = 15)
	private QCharacter £nssc3;

	@DataDef(length = 3)
	private QCharacter £nssti;

	@DataDef(length = 3)
	private QCharacter £nsdtc;

	@DataDef(length = 15)
	private QCharacter £nsdc1;

	@DataDef(length = 15)
	private QCharacter £nsdc2;

	@DataDef(length = 15)
	private QCharacter £nsdc3;

	@DataDef(length = 3)
	private QCharacter £nsdti;

	@DataDef(length = 100)
	private QCharacter £nssnt;

	// ---------------------------------------------------------------------------
	// 	DMS instructions
	// ---------------------------------------------------------------------------

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$dat8;

	@DataDef(length = 3)
	private QCharacter oltdoc;

	// Sets indicators 60 to 79 off
	public void £ofv() {
		// The 20 zero characters are written from position 60, so exactly indicators 60 to 79
		// change; a longer in20 would reach past 79.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	// -------------------------------------------------------------------------------------
	// 	PROCEDURE ROUTINES
	// -------------------------------------------------------------------------------------

	// -------------------------------------------------------------------------------------
	public void £nav() {

		// An empty £navaz falls back to £pdsnp, so B£NAV0 always gets a non-blank first parameter
		// unless £pdsnp is itself blank.
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed along with the call. Otherwise it is forced
		// off first and the call gets no indicator, so it reads OFF after £nav.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			// B£NAV0 is called only while qINKB is on, and £navrc is blanked each time so no
			// earlier return code carries over.
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}

	}

	// -------------------------------------------------------------------------------------
	public void £nstf() {
		// £nstrc starts blank, so "LC" and any successful call leave it blank. An unknown function
		// code sets it to "1".
		£nstrc.move(RPJProgramSupport.Specials.BLANKS);
		if (£nstfu.eq("CC")) {
			qRPJ.qCall("B£AMC6E", new QData[] { £nstco, £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdtc, £nsdc1, £nsdc2, £nsdc3, £nsdti, £nstrc });
		} else if (£nstfu.eq("CK")) {
			qRPJ.qCall("B£AMC6F", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nsdc1, £nsdc2, £nsdc3, £nsdti, £nstrc });
		} else if (£nstfu.eq("LC")) {
			// nothing to call
		} else if (£nstfu.eq("WR")) {
			qRPJ.qCall("B£AMC6H", new QData[] { £nsstc, £nssc1, £nssc2, £nssc3, £nssti, £nssnt, £nstrc });
		} else {
			£nstrc.movel("1");
		}
		// All inputs, including the function code, are blanked after every request. Callers must
		// set them again each time, and a repeat call without a new code returns "1".
		£nstfu.movel(RPJProgramSupport.Specials.BLANKS);
		£nstco.movel(RPJProgramSupport.Specials.BLANKS);
		£nsstc.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nssc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nssti.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdtc.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc1.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc2.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdc3.movel(RPJProgramSupport.Specials.BLANKS);
		£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
		£nssnt.movel(RPJProgramSupport.Specials.BLANKS);
	}

	// -------------------------------------------------------------------------------------
	// 	INIZIALIZZAZIONE
	// -------------------------------------------------------------------------------------

	// -------------------------------------------------------------------------------------
	public void £inizi() {

		£Uia.£uia00();

		// The translation step runs only when ££b£2i is not blank.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£dmsrl.movel("02.00", true);
		£dmspt.movel("V590227A", true);
		£Dms.£dmsvs.movel("V");
		$$dat8.eval(£Mub.£inzds.£udsmg);

		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		// £ritli is only read after £rites has run for "V51" with element "*".
		£Rites.£rites();

		// Indicator 35 decides the setup: ON clears v51$ds, OFF loads it from £ritli. Both tests
		// read it after £rites.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v51$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51$ds.movel(£Rites.£ritli);
		}

		// High values make the first comparison against a read key differ, unless that key is
		// itself all high values.
		oldtrig.eval(RPJProgramSupport.Specials.HIVAL);
		oltdoc.clear();
		oldtdoc.eval(RPJProgramSupport.Specials.HIVAL);
		oldndoc.eval(RPJProgramSupport.Specials.HIVAL);
	}

	// -------------------------------------------------------------------------------------
	public void £iniztr() {

		// -------------------------------------------------------------------------------------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS); // *met = *blanks
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// The whole array goes in through £a£bio with its element count and is copied back after
		// £a£b, so the translated texts replace the originals in place.
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		£A£b.£a£b();

		txt.eval(£A£b.£a£bio);

		// -------------------------------------------------------------------------------------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS); // *met = *blanks
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,38");
		£A£b.£a£bdsi.£a£bi_d1.eval("FA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bio.eval(fa);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fa));

		£A£b.£a£b();

		fa.eval(£A£b.£a£bio);
	}

}
