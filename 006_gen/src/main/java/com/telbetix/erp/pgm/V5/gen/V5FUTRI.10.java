package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// The V5FUTRI program class is split over several files.
// This part holds the screen logic that reacts to function keys and moves between screens.
// Members used here and declared in other parts:
//   public void inz1()
//   public void car1()
//   public void car2()
//   public void car3()
//   public void car4()
//   public void car5()
//   public void ripe()
//   public void gec1()
//   public void ges1()
//   public void gesimp()
//   public void extr()
//   public void c_xml1()
//   public void gf24()
//   £nav, £ofv
//   public static class DSSF01 extends QDataStructWrapper
//   public static class ua3USFC1 extends QDataStructWrapper
//   public static class ua3USFP1 extends QDataStructWrapper
//   public static class ua3MU_V5FUTRI_1 extends QDataStructWrapper
//   public static class V5T$DS extends QDataStructWrapper
//   public static class GM2$DS extends QDataStructWrapper
@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {
	
	public enum TAG {
		G9GES1,
		G9INTE,
		G9DUPP,
		G9CARI,
		S1MAIN,
		G9CTP1,
		G9RIPE,
		G9GEC1,
		G9OPZI,
		G9CTTI,
		G9CTW3,
		G9CTW2,
		G9CTW1,
		G9AZCN,
		S1CTW1,
		S1CTW3,
		G9MAIN,
		G9AZRI,
		G9CTW4,
		S1GES1,
		G9EXTR,
		G9AZBO,
		G9TES1,
		G9AZDO,
		G9AZDM
	}
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3DMS £Dms;
	@Inject private ua3FUN £Fun;
	@Inject private ua3KEY £Key;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;
	private V5T$DS v5t$ds;
	@DataDef(length = 100)
	private GM2$DS gm2$ds;
	@DataDef(length = 10)
	private QCharacter £mu_v5futri_goto;
	@DataDef(length = 3)
	private QCharacter u$tien;
	@DataDef(length = 15)
	private QCharacter u$coen;
	@DataDef(length = 10)
	private QCharacter u$nrdm;
	@DataDef(length = 15)
	private QCharacter zzcdvg;
	@DataDef(length = 3)
	private QCharacter zztien;
	@DataDef(length = 15)
	private QCharacter zzcoen;
	@DataDef(length = 10)
	private QCharacter pgmter;
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(length = 1)
	private QCharacter xxcmnd;
	@DataDef(length = 10)
	private QCharacter ççfunz;
	@DataDef(length = 10)
	private QCharacter $funfu;
public void fin_loo() {
													// * * * F I N E   * * *
	$funfu.movel("FIN", true);
	c_xml1();
}
/**
 * Handles one submit of the header screen: each recognised function key runs its action and then
 * jumps to G9TES1, skipping the checks below.
 */
public void tes1() {
		// Indicator 10 starts OFF each pass; every key branch turns it ON, which blocks the ges1
		// checks further down.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		
		// F24 has no jump, so execution falls through to the other key tests and then to gec1,
		// with indicator 10 already ON.
		if (dssf01.£key.eq(£Key.£f24.byteValue())) {
			gf24();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	
		if(dssf01.£key.eq(£Key.£f02.byteValue())) 			{
			£nav();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// Indicator 10 is set before the document call here, unlike the other branches, but the
		// effect on the later checks is the same.
		if(dssf01.£key.eq(£Key.£f22.byteValue())) 			{		// Dms(documenti)
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// After inz1, each load routine runs only if its own indicator is ON, in the fixed order
		// 1, 4, 5, 2, 3.
		if(dssf01.£key.eq(£Key.£f05.byteValue())) 			{
			inz1();
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))car1();
			if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))car2();
			if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON))car3();
			if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON))car4();
			if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON))car5();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// The "SUC" function code is visible to gesimp only for this call and is cleared right
		// after, so later gesimp calls do not inherit it.
		if(dssf01.£key.eq(£Key.£f09.byteValue())) 			{		// Task successivi
			ççfunz.movel("SUC", true);
			gesimp();
			ççfunz.clear();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			
		}
	
		if(dssf01.£key.eq(£Key.£f06.byteValue())) 			{		// Estrai
			// The three fields are blanked before extr runs, so it never sees values from an
			// earlier call.
			u$tien.movel(RPJProgramSupport.Specials.BLANKS);
			u$coen.movel(RPJProgramSupport.Specials.BLANKS);
			u$nrdm.movel(RPJProgramSupport.Specials.BLANKS);
			extr();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f19.byteValue())) 			{		// DEPOSITI / FORNITORI
			zzcdvg.movel(£usfc1.c$cdvg);
			zztien.movel("FOR");
			zzcoen.movel(£mu_v5futri_1.x$ptoc);
			// The called program name is built from "V5FUTRI_" followed by t$gm2o, so the target
			// depends on that field's contents.
			pgmter.cat("V5FUTRI_", gm2$ds.t$gm2o);
			qRPJ.qCall(pgmter.s(), new QData[]{zzcdvg, zztien, zzcoen});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f20.byteValue())) 			{
			qRPJ.qCall("V5BO01A", new QData[]{v5t$ds.t$v5te});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f21.byteValue())) 			{
			qRPJ.qCall("V5FA01A", new QData[]{});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f18.byteValue())) 			{
			£Fun.£fund1.£funk1.movel(£usfc1.c$cdvg, true);
			£Fun.£funpg.movel("V5FUTR1", true);
			£Fun.£fun02();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f10.byteValue())) 			{
			aaa015.movel(£usfc1.c$cdvg, true);
			qRPJ.qCall("V5FUTR0", new QData[]{aaa015});
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		if(dssf01.£key.eq(£Key.£f15.byteValue())) 			{
			ripe();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
	
		// Indicator 10 is set both before and after gesimp, so ges1 is skipped whatever gesimp
		// leaves in it.
		if(dssf01.£key.eq(£Key.£f17.byteValue())) 			{
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			gesimp();
			
			// If the user left gesimp with F12, nothing is reloaded and control falls through to
			// the common tail; otherwise the data is reloaded as for F05.
			if(xxcmnd.ne(£Key.£f12.byteValue())) 			{
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				inz1();
				if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))car1();
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))car2();
				if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON))car3();
				if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON))car4();
				if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON))car5();
				qRPJ.qJump(TAG.G9TES1);
			}
		}
	
		£Dms.£dmsc1();
		gec1();
														// Su condizione d'errore non esegue controlli
		if(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF))		   {
			// The goto field is cleared first so that only a value set by ges1 itself causes the
			// early return, which skips message loading.
			£mu_v5futri_goto.clear();
			ges1();
			if(£mu_v5futri_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
		}
														// LETTURA MESSAGGI UTENTE
		£Dms.£dmsc4();
														// SPOSTA MESSAGGIO UTENTE
		£usfp1.w$mesv.movel(£Dms.£dms1m);
		// Target of every key-branch jump; the method ends here.
		qRPJ.qLabel(TAG.G9TES1);
	}
}
