/*
 * Runs an interactive entry screen for a function, method, w$macc, date and hour range, program,
 * program method and cause, checks those values through shared modules, and passes them to the
 * £Phg module. _main calls £uimdv before and after its loop. Each pass shows FMT1, either directly
 * or through £Uia, and ends the loop on F03 or F12. Otherwise it forwards a non-blank w$risc to
 * B£MDV5, or runs ctf1 and then elb1 when indicators 10 and 60 are both off. The methods share
 * state through numbered indicators, the £mdvto structure, the £ufmt1 record and the display
 * record.
 */
package com.telbetix.erp.pgm.PH.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTPHG0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.PH.gen.ua3PHG;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="TSTPHG")
public class TSTPHG extends RPJProgram 
{
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;	
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3PHG £Phg;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3FEM £Fem;
	
	
	/**
	 * Opened by the program itself; £inizi opens it only when £inzjt is "I". Its info structure is
	 * dssf01, which supplies the key byte tested after each screen.
	 */
	@FileDef(userOpen=true, info = "dssf01")
	protected QDisplay<TSTPHG0V> tstphg0v;
	
	/**
	 * Labels that qJump targets in ctf1 and con1.
	 */
	public static enum TAG 
	{
		G9CTF1, G9CON1;
	}		
    /**
     * Program name, passed as the code to £A£b in £iniztr.
     */
    @DataDef(length=10, value="TSTPHG    ")
	private QCharacter £u13mb;
    @DataDef(length=10, value="SMEUTI    ")
	private QCharacter £u13fi;
	public static class DSSF01 extends QDataStructWrapper
	{		
		private static final long serialVersionUID = 1L;
		/**
		 * Single byte at position 369 of the display info structure, compared in _main and ctf1
		 * with £Key byte values to tell which key ended the screen.
		 */
		@DataDef(length=1) @Overlay(position=369)
		public QCharacter £key;
	}	
	private DSSF01 dssf01;
    /**
     * Screen record image that is exchanged with £Uia in the "L" branch of _main and also receives
     * titles, result lines, descriptions and the message text.
     */
    @DataDef(initialized=true)
	private ua3UFMT1 £ufmt1;
		
	private MEDAV00F medav;
    
	/**
	 * 300-byte structure named £mdvto whose fields sit at positions 1 to 84; they are copied to
	 * and from £ufmt1 and the display around each screen.
	 */
	@DataDef(length=300, initialized=true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;
    
    /**
     * 200 entries of 80 characters under the name £fe0, of which only the first four are given
     * values.
     */
    @DataDef(dimension=200, length=80,
    	values={"KPI       kpi",
                ".INZ       Calcola",
                ".RIT       Ritorna",
                ".INZRIT    Calcola e ritorna il primo record"}
    )
    @Overlay(name="£fe0")
	private QArray<QCharacter> £fe0_mu;
	
    @DataDef(length=300, initialized=true)
	private ua3MDVT2 £mdvt2;

    @DataDef(length=300, initialized=true)
	private ua3MDVT1 £mdvt1;

    /**
     * For each of up to five titles, the 1-based position in £phg_skin that it came from.
     */
    @DataDef(packed=true, precision=3, dimension=20)
	private QArray<QDecimal> ind;
    
    @DataDef(length=80)
	private QCharacter aaa080;
	
	private ua3MU_TSTPHG_1 £mu_tstphg_1;

    @DataDef(length=20)
	private QCharacter in20;

    @DataDef(length=10)
	private QCharacter £navaz;

    @DataDef(length=7)
	private QCharacter £navrc;

    /**
     * Counts RIT results stored since the last INZ and picks which w$par line receives the next
     * one.
     */
    @DataDef(packed=true, precision=4)
	private QDecimal nk;

    @DataDef(packed=true, precision=3)
	private QDecimal i;

    @DataDef(packed=true, precision=3)
	private QDecimal ii;

    /**
     * Pass counter of the main loop, set to 1 before the loop and incremented at the end of each
     * pass.
     */
    @DataDef(packed=true, precision=11)
	private QDecimal £mu_tstphg_2;

    /**
     * Program name and returned flag passed to B£MDV5.
     */
    @DataDef(length=10)
	private QCharacter $pdsnp;

    @DataDef(length=1)
	private QCharacter $in35;

	
	@Main
	public void _main()
	{
	£uimdv();
	// The display holds the hours as w$orai and w$oraf, so they are copied in from £mdvto here and
	// copied back after the loop, before the second £uimdv.
	tstphg0v.get().w$orai.movel(£mdvto.wxorai);
	tstphg0v.get().w$oraf.movel(£mdvto.wxoraf);
	// First run of ctf1 before any screen, so w$nues gets its default and the first checks can set
	// a message in w$mesv.
	ctf1();
	// Turns indicators 60 to 79 back off after that first pass, so the first screen starts with
	// them off even though w$mesv may already hold a message.
	£ofv();
	£mu_tstphg_2.eval(1);
	while(qRPJ.qRunnable())
	{
		// For any job type other than "L" the record is shown directly. For "L" the £Uia request
		// is built instead: £ufmt1 is filled first, moved into £uiad1 with operation EXFMT, and
		// read back only after £uia returns.
		if (£Mub.£inzds.£inzjt.ne("L"))
		{
				tstphg0v.get().fmt1.show();
		}
		else
		{
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT1", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£ufmt1.w$funz00.movel(£mdvto.w$funz);
			£ufmt1.w$meto00.movel(£mdvto.w$meto);
			£ufmt1.w$nues00.movel(tstphg0v.get().w$nues);
			£ufmt1.w$macc00.movel(£mdvto.w$macc);
			£ufmt1.w$dati00.movel(£mdvto.w$dati);
			£ufmt1.w$orai00.movel(tstphg0v.get().w$orai);
			£ufmt1.w$datf00.movel(£mdvto.w$datf);
			£ufmt1.w$oraf00.movel(tstphg0v.get().w$oraf);
			£ufmt1.w$pgm00.movel(£mdvto.w$pgm);
			£ufmt1.w$caus00.movel(£mdvto.w$caus);
			£ufmt1.w$mepg00.movel(£mdvto.w$mepg);
			£Uia.£uiads.£uiad1.movel(£ufmt1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			// Each field goes back to its source, so edits made on the screen reach £mdvto and the
			// display fields before the checks run.
			£ufmt1.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
			£mdvto.w$funz.movel(£ufmt1.w$funz00);
			£mdvto.w$meto.movel(£ufmt1.w$meto00);
			tstphg0v.get().w$nues.movel(£ufmt1.w$nues00);
			£mdvto.w$macc.movel(£ufmt1.w$macc00);
			£mdvto.w$dati.movel(£ufmt1.w$dati00);
			tstphg0v.get().w$orai.movel(£ufmt1.w$orai00);
			£mdvto.w$datf.movel(£ufmt1.w$datf00);
			tstphg0v.get().w$oraf.movel(£ufmt1.w$oraf00);
			£mdvto.w$pgm.movel(£ufmt1.w$pgm00);
			£mdvto.w$caus.movel(£ufmt1.w$caus00);
			£mdvto.w$mepg.movel(£ufmt1.w$mepg00);
		}
		// F03 or F12 leaves before w$risc or any check is processed; the values from that screen
		// are still copied back after the loop.
		if (  (dssf01.£key.eq(£Key.£f03.byteValue()))
		  ||  (dssf01.£key.eq(£Key.£f12.byteValue()))  )
		{
			break;
		}
		// A non-blank w$risc goes to B£MDV5 together with £mdvto, and checks are skipped for this
		// pass. It is then blanked so the next pass goes through ctf1.
		if (£ufmt1.w$risc.ne(BLANKS))
		{
			$pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", $pdsnp, £ufmt1.w$risc, £mdvto, $in35);
			£ufmt1.w$risc.movel(BLANKS);
		}
		else
		{
			ctf1();
			// ctf1 leaves indicator 10 on after any command key, and scefun turns it on when 36 is
			// on. Error paths turn 60 on. So elb1 runs only for a plain key with no recorded
			// error.
			if (  (qRPJ.qIN.get(10).eq(OFF))
			  &&  (qRPJ.qIN.get(60).eq(OFF))  )
			{
				elb1();
			}
		}
		£mu_tstphg_2.plus(1);
	}
	£mdvto.wxorai.movel(tstphg0v.get().w$orai);
	£mdvto.wxoraf.movel(tstphg0v.get().w$oraf);
	£uimdv();
	// With LR set just before, the first condition always holds. The closing £Uia call with type
	// "L" therefore runs for job type "L" unless £uiano is "1".
	qRPJ.qINLR.eval(ON);
	if (  (qRPJ.qINLR.eq(ON))
	  &&  (£Mub.£inzds.£inzjt.eq("L"))
	  &&  (£Uia.£uiano.ne("1"))  )
	{
		if (qRPJ.qINLR.eq(ON))
		{
			£Uia.£uiads.£uiatf.movel("L", true);
		}
		if (qRPJ.qINLR.eq(ON))
		{
			£Uia.£uia();
		}
		qRPJ.qINLR.eq(ON);
	}
	}
	
	
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	
	public void £ofv() {
		// in20 becomes twenty '0' characters, and movea from position 60 sets indicators 60 to 79
		// off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	public void £nav() {
		// On first use £navaz defaults to the program name taken from £pdsnp.
		if (£navaz.eq(BLANKS))
		{
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// B£NAV0 is called only when qINKB is on. When ££b£2j is "1", indicator 35 is passed as an
		// extra argument; otherwise 35 is forced off and only the two fields are passed.
		if (£B£.b£2$ds.££b£2j.eq("1"))
		{
				if (qDSP.qINKB.eq(ON))
				{
					£navrc.eval(BLANKS);
					qRPJ.qCall("B£NAV0", new QData[]{£navaz, £navrc}, qRPJ.qIN.get(35));
				}
		}
		else
		{
			qRPJ.qIN.get(35).eval(OFF);
				if (qDSP.qINKB.eq(ON))
				{
					£navrc.eval(BLANKS);
					qRPJ.qCall("B£NAV0", £navaz, £navrc);
				}
		}
	}
	
	public void ctf1() {
		// A zero w$nues is replaced by 1.
		if (tstphg0v.get().w$nues.eq(0))
		{
			tstphg0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 is on by default, and only the final else branch turns it off. Each
		// command-key branch jumps to G9CTF1, so only that else path reaches £dmsc1 and con1.
		qRPJ.qIN.get(10).eval(ON);
		if (dssf01.£key.eq(£Key.£f02.byteValue()))
		{
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		}  else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		}  else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(ON))
			{
				qRPJ.qIN.get(42).eval(ON);
			}
			else
			{
				qRPJ.qIN.get(42).eval(OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		}  else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		}  else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			£Vedsr.£vedsm.movel("£PHG");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1"))
			{
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(OFF);
		}
		£Dms.£dmsc1();
		// With F10, indicator 10 is off and con1 is skipped, so elb1 can run on values con1 has
		// not checked as long as 60 stays off.
		if (dssf01.£key.ne(£Key.£f10.byteValue()))
		{
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// After any error, £dmsc4 runs and its first message is copied into w$mesv for the screen.
		if (qRPJ.qIN.get(60).eq(ON))
		{
			£Dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON))
		{
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
}
		
	public void con1() {
		// scefun runs first; the indicators 35 and 36 it may set are read by the later steps here.
		scefun();
		// w$macc is looked up with type "RI" and parameter "MAC". When 36 is on after the call,
		// the returned £deccd replaces the entered value.
		if (£mdvto.w$macc.gt(" "))
		{
			£Dec.£dectp.eval("RI");
			£Dec.£decpa.eval("MAC");
			£Dec.£deccd.eval(£mdvto.w$macc);
			£Dec.£dec();
			if (qRPJ.qIN.get(36).eq(ON))
			{
				£mdvto.w$macc.movel(£Dec.£deccd);
			}
		}
		// A blank start date sets 60 and 64. A non-blank one is checked and rewritten in *DMYY
		// with "/" as separator. A non-blank £da8rc becomes the message code; otherwise the
		// reformatted text is stored.
		if (£mdvto.w$dati.gt(" "))
		{
			£Da8.£da8ia.eval(£mdvto.w$dati);
			£Da8.£da8if.eval("*DMYY");
			£Da8.£da8of.eval("*DMYY");
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8sp.eval("/");
			£Da8.£da8();
			if (£Da8.£da8rc.gt(" "))
			{
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(64).eval(ON);
				£Dms.£dmsme.eval(£Da8.£da8rc);
				£Dms.£dmsc2();
			}
			else
			{
				£mdvto.w$dati.eval(£Da8.£da8oa);
			}
		}
		else
		{
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(64).eval(ON);
		}
		// Same rules for the end date, which uses indicator 65.
		if (£mdvto.w$datf.gt(" "))
		{
			£Da8.£da8ia.eval(£mdvto.w$datf);
			£Da8.£da8if.eval("*DMYY");
			£Da8.£da8of.eval("*DMYY");
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8sp.eval("/");
			£Da8.£da8();
			if (£Da8.£da8rc.gt(" "))
			{
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
				£Dms.£dmsme.eval(£Da8.£da8rc);
				£Dms.£dmsc2();
			}
			else
			{
				£mdvto.w$datf.eval(£Da8.£da8oa);
			}
		}
		else
		{
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(65).eval(ON);
		}
		// Program: a blank value gives BAS0002 with 66. Otherwise it is looked up with type "SS"
		// and parameter "PHG", and indicator 35 after the lookup gives BAS0001 with 66.
		if (£mdvto.w$pgm.gt(" "))
		{
			£Dec.£dectp.eval("SS");
			£Dec.£decpa.eval("PHG");
			£Dec.£deccd.eval(£mdvto.w$pgm);
			£Dec.£dec();
			if (qRPJ.qIN.get(36).eq(ON))
			{
				£mdvto.w$pgm.movel(£Dec.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(66).eval(ON);
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsme.eval("BAS0001");
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsfi.eval("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsc2();
			}
		}
		else
		{
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(66).eval(ON);
			£Dms.£dmsme.eval("BAS0002");
			£Dms.£dmsfi.eval("MSGBA");
			£Dms.£dmsc2();
		}
		// Program method is looked up with a parameter built as "PHG" plus w$pgm; for example,
		// w$pgm "AB" gives "PHGAB", so w$pgm must be settled first. Errors use indicator 67.
		if (£mdvto.w$mepg.gt(" "))
		{
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval(new StringBuilder().append("PHG").append(£mdvto.w$pgm.s()).toString());
			£Dec.£deccd.eval(£mdvto.w$mepg);
			£Dec.£dec();
			if (qRPJ.qIN.get(36).eq(ON))
			{
				£mdvto.w$mepg.movel(£Dec.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(67).eval(ON);
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsme.eval("BAS0001");
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsfi.eval("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsc2();
			}
		}
		else
		{
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(67).eval(ON);
			£Dms.£dmsme.eval("BAS0002");
			£Dms.£dmsfi.eval("MSGBA");
			£Dms.£dmsc2();
		}
		// Cause uses indicator 68 and, unlike the fields above, has no blank branch, so a blank
		// cause passes.
		if (£mdvto.w$caus.gt(" "))
		{
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("P5E£R");
			£Dec.£deccd.eval(£mdvto.w$caus);
			£Dec.£dec();
			if (qRPJ.qIN.get(36).eq(ON))
			{
				£mdvto.w$caus.movel(£Dec.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(68).eval(ON);
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsme.eval("BAS0001");
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsfi.eval("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(ON))
			{
				£Dms.£dmsc2();
			}
		}
		if (  (qRPJ.qIN.get(35).eq(ON))
		  ||  (qRPJ.qIN.get(36).eq(ON))  )
		{
			qRPJ.qJump(TAG.G9CON1);
		}
		qRPJ.qLabel(TAG.G9CON1);
	}
	
	public void elb1() {
		// Inputs for £phg come from £mdvto. The dates are converted from *DMYY to *YYMD and passed
		// as the numeric £da8on, while the hours come from the display fields.
		£Phg.£phgdsi.£phgi_fu.movel(£mdvto.w$funz, true);
		£Phg.£phgdsi.£phgi_me.movel(£mdvto.w$meto, true);
		£Phg.£phgdsi.£phgi_ri.movel(£mdvto.w$macc, true);
		£Phg.£phgdsi.£phgi_tm.movel(£mdvto.w$caus, true);
		£Da8.£da8ia.eval(£mdvto.w$dati);
		£Da8.£da8if.eval("*DMYY");
		£Da8.£da8of.eval("*YYMD");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8sp.eval("/");
		£Da8.£da8();
		£Phg.£phgdsi.£phgi_di.eval(£Da8.£da8on);
		£Da8.£da8ia.eval(£mdvto.w$datf);
		£Da8.£da8if.eval("*DMYY");
		£Da8.£da8of.eval("*YYMD");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8sp.eval("/");
		£Da8.£da8();
		£Phg.£phgdsi.£phgi_df.eval(£Da8.£da8on);
		£Phg.£phgdsi.£phgi_hi.eval(tstphg0v.get().w$orai);
		£Phg.£phgdsi.£phgi_hf.eval(tstphg0v.get().w$oraf);
		£Phg.£phgdsi.£phgi_pg.movel(£mdvto.w$pgm, true);
		£Phg.£phgdsi.£phgi_pgme.movel(£mdvto.w$mepg, true);
		£Phg.£phg();
		// INZ clears nk and the six w$par lines, so later RIT results fill from w$par1 again, then
		// loads the 20 £phgo_in entries into £phg_skin.
		if (£mdvto.w$meto.eq("INZ"))
		{
			nk.clear();
			£ufmt1.w$par1.clear();
			£ufmt1.w$par2.clear();
			£ufmt1.w$par3.clear();
			£ufmt1.w$par4.clear();
			£ufmt1.w$par5.clear();
			£ufmt1.w$par6.clear();
			£Phg.£phg_skin.movea(£Phg.£phgdso.£phgo_in);
			i.clear();
			ii.clear();
			i.eval(1);
			// Scans entries 1 to 20 and keeps the first five non-blank ones. For example, if only
			// entries 2 and 7 are non-blank, tit(1) gets the first 10 characters of entry 2 with
			// ind(1)=2, and tit(2) gets entry 7 with ind(2)=7. w£tit is refreshed from the array
			// after each one.
			while(qRPJ.qRunnable())
			{
				if (i.le(20))
				{
					if (£Phg.£phg_skin.get(i).gt(" "))
					{
						ii.plus(1);
						if (ii.le(5))
						{
							£mu_tstphg_1.tit.get(ii).eval(£Phg.£phg_skin.get(i).qSubst(1, 10));
							£ufmt1.w£tit.movea(£mu_tstphg_1.tit);
							ind.get(ii).eval(i);
						}
					}
				}
				else
				{
					break;
				}
				i.eval(i.i()+1);
			}
		}
		// Copied for every method, before the RIT test.
		£Phg.£phg_dsrit.eval(£Phg.£phgdso.£phgo_ds);
		if (£mdvto.w$meto.eq("RIT"))
		{
			// "FINE" ends the call without touching nk or the w$par lines.
			if (£Phg.£phgdso.£phgo_ms.eq("FINE"))
			{
				return;
			}
			// Appends each of the 10 alphabetic fields trimmed and followed by "|", or just "|"
			// when blank. For example, "X", blank, "Y" and seven blanks give "X||Y|||||||".
			aaa080.clear();
			i.eval(1);
			while(qRPJ.qRunnable())
			{
				if (i.le(10))
				{
					if (£Phg.£phg_dsrit.ds_alf.get(i).gt(" "))
					{
						aaa080.eval(new StringBuilder().append(aaa080.qTrim().s()).append(£Phg.£phg_dsrit.ds_alf.get(i).qTrim().s()).append("|").toString());
					}
					else
					{
						aaa080.eval(new StringBuilder().append(aaa080.qTrim().s()).append("|").toString());
					}
				}
				else
				{
					break;
				}
				i.eval(i.i()+1);
			}
			// When the whole structure is blank, the numeric fields are cleared so the editing
			// below works on zeros.
			if (£Phg.£phg_dsrit.qTrim().eq(" "))
			{
				£Phg.£phg_dsrit.ds_num.clear();
			}
			i.eval(1);
			while(qRPJ.qRunnable())
			{
				if (i.le(10))
				{
					// Each of the 10 numeric fields is converted to 9 digits with no decimals,
					// edited with code J, trimmed and followed by "|".
					aaa080.eval(new StringBuilder().append(aaa080.qTrim().s()).append(qRPJ.qEditc(qRPJ.qDec(((QNumeric)£Phg.£phg_dsrit.ds_num.get(i)), 9, 0), "J").qTrim().s()).append("|").toString());
				}
				else
				{
					break;
				}
				i.eval(i.i()+1);
			}
			// nk values 1 to 6 select w$par1 to w$par6; a seventh or later result is built but not
			// stored until INZ resets nk.
			nk.plus(1);
			if (nk.eq(1))
			{
				£ufmt1.w$par1.eval(aaa080);
			}
			else if(nk.eq(2))
			{
				£ufmt1.w$par2.eval(aaa080);
			}
			else if(nk.eq(3))
			{
				£ufmt1.w$par3.eval(aaa080);
			}
			else if(nk.eq(4))
			{
				£ufmt1.w$par4.eval(aaa080);
			}
			else if(nk.eq(5))
			{
				£ufmt1.w$par5.eval(aaa080);
			}
			else if(nk.eq(6))
			{
				£ufmt1.w$par6.eval(aaa080);
			}
		}
	}
	
		public void £inizi() {
		
			// Resets £Uia and names the display file for it. It opens the display only for job
			// type "I" and runs £iniztr only when ££b£2i is non-blank.
			£Uia.£uia00();
			£Uia.£uiads.£uiafi.movel("TSTPHG0V", true);
			£Uia.£uiads.£uialv.eval("12422917012018");
			if (£Mub.£inzds.£inzjt.eq("I"))
			{
				tstphg0v.open();
			}
			if (£B£.b£2$ds.££b£2i.ne(BLANK))
			{
				£iniztr();
			}
		}
		
		public void £iniztr() {
			// Calls £A£b with function "TRA" for this program and ££b£2i. The £Fem.£fe0 array
			// travels in £a£bio with its element count, and the result is copied back into
			// £Fem.£fe0.
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
			£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
			£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
			£A£b.£a£bio.eval(£Fem.£fe0);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
			£A£b.£a£b();
			£Fem.£fe0.eval(£A£b.£a£bio);
		}
		
		public void scefun() {
			// Indicator 36 is on for a blank function. Otherwise it is turned on when the first
			// character of the function, or then of the method, is one of "?", "!" or "/".
			if (£mdvto.w$funz.eq(BLANK))
			{
				qRPJ.qIN.get(36).eval(ON);
			}
			else
			{
				qRPJ.qIN.get(36).eval(OFF);
			}
			if (qRPJ.qIN.get(36).eq(OFF))
			{
				qRPJ.qBox("?!/").qScan(£mdvto.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
			}
			if (qRPJ.qIN.get(36).eq(OFF))
			{
				qRPJ.qBox("?!/").qScan(£mdvto.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
			}
			// £fem returns the function and method values that replace the entered ones, plus
			// descriptions shown in w£funz and w£meto.
			£Fem.£femme.movel(BLANKS);
			£Fem.£fem$f.movel(£mdvto.w$funz);
			£Fem.£fem$m.movel(£mdvto.w$meto);
			£Fem.£fem();
			£mdvto.w$funz.movel(£Fem.£fem$f, true);
			£mdvto.w$meto.movel(£Fem.£fem$m, true);
			£ufmt1.w£funz.movel(£Fem.£fem£f, true);
			£ufmt1.w£meto.movel(£Fem.£fem£m, true);
			// 36 on also sets 10, so _main skips elb1 on this pass.
			if (qRPJ.qIN.get(36).eq(ON))
			{
				qRPJ.qIN.get(10).eval(ON);
			}
			// Indicator 61 or 62 on queues BAS0001 and sets 35 and 60.
			if (  (qRPJ.qIN.get(61).eq(ON))
			  ||  (qRPJ.qIN.get(62).eq(ON))  )
			{
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
				qRPJ.qIN.get(35).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
			// The description is cleared first so a blank program method shows none. It is also
			// cleared when 35 is on after the lookup.
			£ufmt1.w£mepg.clear();
			if (£mdvto.w$mepg.ne(BLANKS))
			{
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("PHG£A");
				£Dec.£deccd.eval(£mdvto.w$mepg);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(ON))
				{
					£Dec.£decde.clear();
				}
				£ufmt1.w£mepg.eval(£Dec.£decde);
			}
		}

	/**
	 * Record image for FMT1. Fields ending in 00 mirror £mdvto or display fields, and $uinzbfh at
	 * position 2499 means the image spans at least 2499 bytes.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=35)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=35)
		public QCharacter w£meto;
		@DataDef(length=79)
		public QCharacter w$par1;
		@DataDef(length=79)
		public QCharacter w$par2;
		@DataDef(length=79)
		public QCharacter w$par3;
		@DataDef(length=79)
		public QCharacter w$par4;
		@DataDef(length=79)
		public QCharacter w$par5;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=1)
		public QCharacter w$ph35;
		@DataDef(length=1)
		public QCharacter w$ph36;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=15)
		public QCharacter w$macc00;
		@DataDef(length=10)
		public QCharacter w$dati00;
		@DataDef(precision=6)
		public QDecimal w$orai00;
		@DataDef(length=10)
		public QCharacter w$datf00;
		@DataDef(precision=6)
		public QDecimal w$oraf00;
		@DataDef(length=2)
		public QCharacter w$pgm00;
		@DataDef(length=79)
		public QCharacter w$par6;
		@DataDef(length=79)
		public QCharacter w$pat7;
		@DataDef(length=5)
		public QCharacter w$caus00;
		@DataDef(length=10)
		public QCharacter w$mepg00;
		@DataDef(length=70)
		public QCharacter w£tit;
		@DataDef(length=18)
		public QCharacter w£mepg;
		@DataDef(length=1) @Overlay(position=2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Field layout of £mdvto. Positions run without gaps from 1, and w$caus ends at byte 84 (80 +
	 * 5 - 1) of the 300-byte area.
	 */
	public static class ua3MDVTO extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=10) @Overlay(position=1)
		public QCharacter w$funz;
		@DataDef(length=10) @Overlay(position=11)
		public QCharacter w$meto;
		@DataDef(length=15) @Overlay(position=21)
		public QCharacter w$macc;
		@DataDef(length=10) @Overlay(position=36)
		public QCharacter w$dati;
		@DataDef(length=6) @Overlay(position=46)
		public QCharacter wxorai;
		@DataDef(length=10) @Overlay(position=52)
		public QCharacter w$datf;
		@DataDef(length=6) @Overlay(position=62)
		public QCharacter wxoraf;
		@DataDef(length=2) @Overlay(position=68)
		public QCharacter w$pgm;
		@DataDef(length=10) @Overlay(position=70)
		public QCharacter w$mepg;
		@DataDef(length=5) @Overlay(position=80)
		public QCharacter w$caus;
	}

	/**
	 * Declares no fields; its storage comes only from the 300-byte definition on £mdvt2.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Five 10-character title slots; elb1 fills them through tit and copies the whole array into
	 * w£tit.
	 */
	public static class ua3MU_TSTPHG_1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter w$tit1;
		@DataDef(length=10)
		public QCharacter w$tit2;
		@DataDef(length=10)
		public QCharacter w$tit3;
		@DataDef(length=10)
		public QCharacter w$tit4;
		@DataDef(length=10)
		public QCharacter w$tit5;
		// titles as an array laid over the start of the structure
		@DataDef(dimension=5, length=14) @Overlay(position=1)
		public QArray<QCharacter> tit;
	}
}
