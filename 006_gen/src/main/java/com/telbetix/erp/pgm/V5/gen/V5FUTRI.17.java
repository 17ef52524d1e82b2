package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Abase.gen.AModule;
import com.telbetix.erp.module.Bbase.gen.AtrModule;
import com.telbetix.erp.module.Bbase.gen.BModule;
import com.telbetix.erp.module.Bbase.gen.DmsModule;
import com.telbetix.erp.module.Bbase.gen.G08Module;
import com.telbetix.erp.module.Bbase.gen.G54Module;
import com.telbetix.erp.module.Bbase.gen.RitesModule;
import com.telbetix.erp.module.Bbase.gen.SagModule;
import com.telbetix.erp.module.LO.gen.UiaModule;
import com.telbetix.erp.module.MU.gen.MuModule;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram
{
	// --> Runtime IOC support <--------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// --> Modules <-------------------------------------------------------------------------------

	@Inject
	protected MuModule £Mub;

	@Inject
	private BModule £B£;

	@Inject
	private AModule £A£b;

	@Inject
	private G08Module £G08;

	@Inject
	private DmsModule £Dms;

	@Inject
	private UiaModule £Uia;

	@Inject
	private AtrModule £Atr;

	@Inject
	private RitesModule £Rites;

	@Inject
	private SagModule £Sag;

	@Inject
	private G54Module £G54;

	// --> Files <---------------------------------------------------------------------------------

	protected transient QKSDataSet<V5TDOC8L> v5tdocr;
	protected transient QKSDataSet<GMTRIM2L> gmtrimr;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TRIP0L> v5tripr;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	// --> Variables <-----------------------------------------------------------------------------

	@DataDef(length = 10, value = "V5FUTRI   ")
	private QCharacter £u13mb;

	@DataDef(dimension = 6, length = 30, values =
	{ "Intes./Spediz.", "Descrizione", "Località", "C.A.P.", "Pr.", "Naz." })
	private QArray<QCharacter> txt;

	@DataDef(dimension = 10, length = 30, values =
	{ "Opzione non valida", "Intes./Spedi.", "Ente/N°Bolla" })
	private QArray<QCharacter> msg;

	private DSSF01 dssf01;

	// Business data structures

	@DataDef(initialized = true)
	private UsfcDataStruct £usfc1;

	private V5T$DS v5t$ds;

	@DataDef(length = 100)
	private GM1$DS gm1$ds;

	@DataDef(length = 100)
	private GM2$DS gm2$ds;

	// Standard records

	private V5TRIP0F v5trip;

	private V5TDOC0F v5tdoc;

	private GMTRIM0F gmtrim;

	// Global variables

	@DataDef(length = 15)
	private QCharacter aaa015;

	@DataDef(length = 1)
	private QCharacter xxlive;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 3)
	private QCharacter ççtdoc;

	@DataDef(length = 15)
	private QCharacter ççcdvg;

	@DataDef(precision = 4, packed = true)
	private QDecimal pasrim;

	@DataDef(length = 1)
	private QCharacter stato;

	@DataDef(length = 1)
	private QCharacter valido;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5futri_56;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5futri_57;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	@DataDef(length = 1)
	private QCharacter £ntfir;

	@DataDef(length = 3)
	private QCharacter £nttco;

	@DataDef(length = 15)
	private QCharacter £ntco1;

	@DataDef(length = 15)
	private QCharacter £ntco2;

	@DataDef(length = 15)
	private QCharacter £ntco3;

	@DataDef(length = 3)
	private QCharacter £ntiin;

	@DataDef(length = 3)
	private QCharacter £ntiif;

	@DataDef(length = 132)
	private QCharacter £ntnot;

	@DataDef(length = 1)
	private QCharacter £ntflg;

	@DataDef(length = 3)
	private QCharacter £ntint;

	@DataDef(length = 70)
	private QCharacter £ntdin;

	@DataDef(length = 1)
	private QCharacter £ntrtc;

	@DataDef(length = 1)
	private QCharacter £ntaua;

	// --> Initialization methods <----------------------------------------------------------------

	public void £inizi()
	{
		£Uia.£uia00();

		// Texts are translated only when ££b£2i is not blank; otherwise txt, msg and key keep
		// their declared values.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);

		£Dms.£dmsvs.movel("V");

		£Atr.£atr();

		// Reads the GM1 and GM2 tables; indicator 35 on means not found
		£Rites.£ritst.movel("GM1", true);
		// Key "*" with the table code reads the table's general element. Indicator 35 off means it
		// was found and its line is copied; on means the structure is cleared so no stale data
		// remains.
		£Rites.£ritel.movel("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			gm1$ds.movel(£Rites.£ritli, true);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			gm1$ds.clear();

		£Rites.£ritst.movel("GM2", true);
		£Rites.£ritel.movel("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			gm2$ds.movel(£Rites.£ritli, true);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			gm2$ds.clear();

		// pasrim must never be zero or negative, so any non-positive GM1 value falls back to 1.
		if (gm1$ds.t$gm1e.gt(0))
			pasrim.eval(gm1$ds.t$gm1e);
		else
			pasrim.eval(1);
	}

	// Transfer to modules

	public void £iniztr()
	{
		// Every input field of £a£bdsi is set again on each call because the structure is shared
		// between calls. Leaving one out would carry over the previous call's value, e.g. d1 "TXT"
		// into the "MSG" request.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array is passed in through £a£bio and read back afterwards. ne carries its element
		// count, e.g. 6 for txt.
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("MSG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(msg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));
		£A£b.£a£b();
		msg.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// This call uses dt "TXT_S05,25" with d1 "KEY", unlike the two calls above.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S05,25");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(key);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		£A£b.£a£b();
		key.eval(£A£b.£a£bio);
	}

	// --> Termination methods <-------------------------------------------------------------------

	public void exit()
	{
		// The trip is updated only while xxlive is below "8"; at "8" or higher exit does nothing.
		if (xxlive.lt("8"))
		{
			gmtrim.t£tp03.movel("VG");
			gmtrim.t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
			gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);

			// "X" stays only if every record read has status "80"
			stato.movel("X");
			valido.movel(RPJProgramSupport.Specials.BLANKS);
			gmtrimr.setll(new QBufferedData[] { gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03 });
			£mu_v5futri_56.eval(1);
			while (qRPJ.qRunnable())
			{
				// reade reads the next record with the same three-part key and sets indicator 51
				// at the end of that key.
				gmtrimr.reade(new QBufferedData[] { gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03 },
						qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				{
					break;
				}
				valido.movel("1");
				if (gmtrim.t£stat.ne("80"))
				{
					stato.movel(RPJProgramSupport.Specials.BLANKS);
					break;
				}
				£mu_v5futri_56.plus(1);
			}
			if (stato.ne(RPJProgramSupport.Specials.BLANKS) && valido.ne(RPJProgramSupport.Specials.BLANKS))
			{
				// v5tripr is opened by the program itself, so it is opened here and closed below
				// whether or not the record is found.
				v5tripr.open();
				// The totals are recalculated before the volume and gross weight are copied from
				// the screen into the trip record.
				repo();
				aaa015.movel(£usfc1.c$cdvg);
				// The trip is fetched by code; indicator 35 on means not found, and nothing is
				// written.
				v5tripr.chain(aaa015, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				{
					£Sag.£sagaz.movel("06", true);
					// The status type falls back to "VG" when the table gives none.
					if (v5t$ds.t$v5tn.eq(RPJProgramSupport.Specials.BLANKS))
					{
						£Sag.£sagtp.movel("VG", true);
					} else
					{
						£Sag.£sagtp.movel(v5t$ds.t$v5tn);
					}
					£Sag.£sags1.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Sag.£sags2.movel("8", true);
					£Sag.£sag();
					// The trip record is changed only when indicator 35 is off after £sag. Status
					// and level then come from its output, and the dates and time from £G54.
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					{
						v5trip.v$stat.movel(£Sag.£sagou, true);
						v5trip.v$live.movel(£Sag.£sagli);
						£G54.£g54();
						v5trip.v$depa.eval(£G54.£g54dt);
						v5trip.v$oepa.eval(£G54.£g54hr);
						v5trip.v$voef.eval(((V5FUTRIV) v5futriv.get()).c$volu);
						v5trip.v$peef.eval(((V5FUTRIV) v5futriv.get()).c$pelo);
						v5trip.v$dtag.eval(£G54.£g54dt);
						v5tripr.update();
					}
				}
				v5tripr.close();
			}
		}
	}

	// Sums packages, weights and volume of the documents on screen; indicator 47 on if any

	public void repo()
	{
		// All totals and indicator 47 start from zero or off. If the document type or trip code is
		// blank, they stay that way.
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		((V5FUTRIV) v5futriv.get()).c$pene.eval(0);
		((V5FUTRIV) v5futriv.get()).c$pelo.eval(0);
		((V5FUTRIV) v5futriv.get()).c$volu.eval(0);
		((V5FUTRIV) v5futriv.get()).c$ncol.eval(0);

		if (v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS) && £usfc1.c$cdvg.ne(RPJProgramSupport.Specials.BLANKS))
		{
			ççcdvg.movel(£usfc1.c$cdvg, true);
			ççtdoc.movel(v5t$ds.t$v5te, true);
			// This reads every document of type t$v5te for the current trip code, in key order.
			v5tdocr.setll(new QBufferedData[] { ççtdoc, ççcdvg });
			£mu_v5futri_57.eval(1);
			while (qRPJ.qRunnable())
			{
				v5tdocr.reade(new QBufferedData[] { ççtdoc, ççcdvg }, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
				{
					break;
				}
				// Only documents whose level is not above "8" add to the totals, and indicator 47
				// marks that at least one was counted.
				if (!v5tdoc.tçlive.gt("8"))
				{
					if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF))
					{
						qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
					}
					((V5FUTRIV) v5futriv.get()).c$ncol.plus(v5tdoc.tçncol);
					((V5FUTRIV) v5futriv.get()).c$pelo.plus(v5tdoc.tçpesl);
					((V5FUTRIV) v5futriv.get()).c$pene.plus(v5tdoc.tçpesn);
					((V5FUTRIV) v5futriv.get()).c$volu.plus(v5tdoc.tçvolu);
				}
				£mu_v5futri_57.plus(1);
			}
		}
	}

	// --> Subroutines methods <-------------------------------------------------------------------

	public void gf24()
	{
		// Builds the function-key line for the key texts and puts the result in dssf01.£key.
		£G08.£g08fu.movel("07", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// Uses the key array, which £iniztr may have translated beforehand.
		£G08.£08a.movel(key, true);
		£G08.£g08();
		dssf01.£key.movel(£G08.£g08cm);
	}

	public void £ofv()
	{
		// Sets indicators 60 to 79 off
		in20.move(qRPJ.qAll("0"));
		// The 20 zero characters moved from indicator 60 cover indicators 60 to 79.
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav()
	{
		// A blank £navaz defaults to £Mub.£mu_£pds_1.£pdsnp before the call.
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS))
		{
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Only this branch passes indicator 35 to B£NAV0. The other sets it off first, so callers
		// reading 35 afterwards see off there.
		if (£B£.b£2$ds.££b£2j.eq("1"))
		{
			// B£NAV0 is called only when qDSP.qINKB is on.
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else
		{
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	public void £nstse()
	{
		if (qRPJ.qBox("A").eq("B"))
		{ // salvataggio note
			£ntfir.movel(£ntfir);
			£nttco.movel(£nttco);
			£ntco1.movel(£ntco1);
			£ntco2.movel(£ntco2);
			£ntco3.movel(£ntco3);
			£ntiin.movel(£ntiin);
			£ntiif.movel(£ntiif);
			£ntnot.movel(£ntnot);
			£ntflg.movel(£ntflg);
			£ntint.movel(£ntflg);
			£ntdin.movel(£ntflg);
			£ntrtc.movel(£ntrtc);
			£ntaua.movel(£ntaua);
		}

		// B£AMC8 is always called with these thirteen fields, whether or not box "A" equals "B".
		qRPJ.qCall("B£AMC8", new QData[] { £ntfir, £nttco, £ntco1, £ntco2, £ntco3, £ntiin, £ntiif, £ntnot, £ntflg,
				£ntint, £ntdin, £ntrtc, £ntaua });
	}
}
