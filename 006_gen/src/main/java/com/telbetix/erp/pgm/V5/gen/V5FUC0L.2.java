package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G73 £G73;
	@FileDef(userOpen = true, info = "dssfl")
	protected QDisplay<V5FUC0LV> v5fuc0lv;
	private DSSFL dssfl;
	@DataDef(initialized = true, length = 512)
	private ua3V5INT £v5int;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFC1E £usfc1e;
	@DataDef(length = 300)
	private XMDVTO xmdvto;
	@DataDef(length = 300)
	private QCharacter xg73a;
	@DataDef(length = 300)
	private QCharacter xg73n;
	@DataDef(length = 300)
	private QCharacter xg73b;
	@DataDef(length = 300)
	private QCharacter xg73m;
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1Index;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1eIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal scrivi;
	@DataDef(precision = 5, packed = true)
	private QDecimal riglet;
	@DataDef(precision = 5, packed = true)
	private QDecimal savpos;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	@DataDef(length = 256)
	private $PADR2 $padr2;
	@DataDef(length = 256)
	private $PADR3 $padr3;
	@DataDef(length = 256)
	private $PADR4 $padr4;
	@DataDef(length = 1)
	private QCharacter $in89;
	@DataDef(length = 256)
	private QCharacter xpadr1;
	@DataDef(length = 256)
	private QCharacter xpadr2;
	@DataDef(length = 256)
	private QCharacter xpadr3;
	@DataDef(length = 256)
	private QCharacter xpadr4;
	@DataDef(length = 1)
	private QCharacter xin90;
	@DataDef(length = 256)
	private QCharacter xpado1;
	@DataDef(length = 256)
	private QCharacter xpado2;
	@DataDef(length = 256)
	private QCharacter xpado3;
	@DataDef(length = 256)
	private QCharacter xpado4;
	@DataDef(length = 8)
	private QCharacter xform;
	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;
	@DataDef(length = 12)
	private QCharacter kctpog;
	@DataDef(length = 15)
	private QCharacter kccdog;
	@DataDef(length = 3)
	private QCharacter kccdmg;
	@DataDef(length = 1)
	private QCharacter kclive;
	@DataDef(length = 10)
	private QCharacter kccomm;
	@DataDef(length = 3)
	private QCharacter kctmat;
	@DataDef(length = 15)
	private QCharacter kcnmat;
	@DataDef(length = 15)
	private QCharacter kccdcl;
	@DataDef(length = 3)
	private QCharacter kctccl;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdtcc;
	@DataDef(length = 15)
	private QCharacter kccdvg;
	@DataDef(length = 30)
	private QCharacter kcoraq;
	@DataDef(length = 3)
	private QCharacter kctcdf;
	@DataDef(length = 15)
	private QCharacter kccodf;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdfat;
	@DataDef(length = 15)
	private QCharacter kcnfat;
	@DataDef(length = 12)
	private QCharacter oltpog;
	@DataDef(length = 12)
	private QCharacter o1tpog;
	@DataDef(length = 3)
	private QCharacter olcdmg;
	@DataDef(length = 3)
	private QCharacter oltmat;
	@DataDef(length = 15)
	private QCharacter olkey1;
	@DataDef(length = 15)
	private QCharacter olkey2;
	@DataDef(length = 15)
	private QCharacter olkey3;
	@DataDef(length = 1)
	private QCharacter xxlive;
	@DataDef(length = 1)
	private QCharacter ççlive;
	@DataDef(length = 15)
	private QCharacter xxcdcl;
	@DataDef(length = 3)
	private QCharacter xxtccl;
	@DataDef(length = 3)
	private QCharacter ççtccl;
	@DataDef(length = 15)
	private QCharacter ççcdcl;
	@DataDef(length = 3)
	private QCharacter xxtcdc;
	@DataDef(length = 3)
	private QCharacter ççtcdc;
	@DataDef(length = 3)
	private QCharacter xxcdmg;
	@DataDef(length = 12)
	private QCharacter xxtpog;
	@DataDef(length = 12)
	private QCharacter ççtpog;
	@DataDef(length = 15)
	private QCharacter xxcdog;
	@DataDef(length = 15)
	private QCharacter ççcdog;
	@DataDef(length = 10)
	private QCharacter xxndoc;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtcc;
	@DataDef(precision = 8, packed = true)
	private QDecimal ççdtcc;
	@DataDef(length = 15)
	private QCharacter xxcdvg;
	@DataDef(length = 15)
	private QCharacter ççcdvg;
	@DataDef(length = 10)
	private QCharacter xxcomm;
	@DataDef(length = 10)
	private QCharacter ççcomm;
	@DataDef(length = 30)
	private QCharacter xxoraq;
	@DataDef(length = 30)
	private QCharacter ççoraq;
	@DataDef(length = 3)
	private QCharacter ççtmat;
	@DataDef(length = 15)
	private QCharacter ççnmat;
	@DataDef(length = 15)
	private QCharacter xxnmat;
	@DataDef(length = 3)
	private QCharacter xxtmat;
	@DataDef(length = 1)
	private QCharacter ktlive;
	@DataDef(length = 15)
	private QCharacter ktcdcl;
	@DataDef(length = 10)
	private QCharacter ktndoc;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(precision = 4)
	private QDecimal çrrn01;
	@DataDef(precision = 4)
	private QDecimal çrrn02;
	@DataDef(length = 10)
	private QCharacter xxx010;
	@DataDef(length = 4)
	private QCharacter tipvid;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 10)
	private QCharacter pgpart;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £g25pg;
	@DataDef(length = 10)
	private QCharacter £g25fu;
	@DataDef(length = 10)
	private QCharacter £g25me;
	@DataDef(length = 1)
	private QCharacter £g25sc;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;
	@DataDef(length = 198)
	private QCharacter £g25r1;
	@DataDef(length = 198)
	private QCharacter £g25r2;
	@DataDef(length = 7)
	private QCharacter £g25rc;
	@DataDef(length = 10)
	private QCharacter £g25fi;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCount;

	/* 
	   Call parameters
	*/
	@Entry
	public QData[] _params() {
		// Parameter order is positional and must match every caller: entries 1 to 8 are the £Fun
		// fields, xpadr1 is the 9th, xpado4 the 17th and the G73 areas the 21st to 24th.
		return new QData[] {£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, xpadr1, xpadr2, xpadr3, xpadr4, xin90, xpado1, xpado2, xpado3, xpado4, $in89, xform, xmdvto, xg73a, xg73n, xg73b, xg73m};	
	}
	
	@PreMain
	public void _entry() {
		// Working copies are loaded from the W1 and W2 parameters and from the xin90 and $in89
		// flags; _exit writes them back in the same pairing, so changes made during the run reach
		// the caller.
		£Fun.£fund1.eval(£Fun.£funw1); 
		£v5int.eval(£Fun.£funw2); 
		qRPJ.qIN.get(Integer.valueOf(90)).eval(xin90);
		qRPJ.qIN.get(Integer.valueOf(89)).eval($in89);
	}
	
	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1); 
		£Fun.£funw2.eval(£v5int); 
		xin90.eval(qRPJ.qIN.get(Integer.valueOf(90)));
		$in89.eval(qRPJ.qIN.get(Integer.valueOf(89)));
	}
	
	/**
	 * Label names used by qLabel and qJump; a name only acts as a target where a matching qLabel
	 * is placed.
	 */
	public enum TAG {
		G9TES1, G9MAIN, G9POSF, G9SCAS, G9CTTT, G9CTRP, G9CTTR, G9CTRO, G9CTPS, S1MAIN, S3CARS 
	}

	/* 
	   Program entry point routine 
	*/
	@Main
	public void _main() {
		/* 
		   Iniziali 
		*/		
		gotoTarget.clear();
	

		
			gotoTarget.clear();
			
				// imp1 may set gotoTarget to G9MAIN to skip straight to parameter return, or to
				// S1MAIN to restart the subfile load.
				imp1();
				if ( gotoTarget.eq("G9MAIN") ) 
					qRPJ.qJump(TAG.G9MAIN);
				else
					if ( gotoTarget.eq("S1MAIN") ) 
						qRPJ.qJump(TAG.S1MAIN);
			
			// Restart point: reaching S1MAIN always clears and reloads the subfile before the
			// display loop.
			qRPJ.qLabel(TAG.S1MAIN);
			
			
			
			 
			// Inizializza Subfile  
				inzsfl();
			// Scrive Subfile Area Schermo  
				scasfl();
			 
			mainLoopCount.eval(Integer.valueOf(1));
		
			
			while(qRPJ.qRunnable()) {
				gotoTarget.clear();
				
					tes1();
					
					// A break follows each jump so no later step of this pass runs, including
					// scasfl.
					if ( gotoTarget.eq("G9MAIN") ) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else
						if ( gotoTarget.eq("S1MAIN") ) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						}
					
					// The subfile area is rewritten only when both 93 and 94 are off; inzsfl turns
					// both off, so a fresh load is always shown.
					if ( qRPJ.qIN.get(Integer.valueOf(93)).eq(OFF)
					     && qRPJ.qIN.get(Integer.valueOf(94)).eq(OFF) ) 
						scasfl();
					// Counts display passes, starting at 1 for the pass done before the loop.
					mainLoopCount.plus(Integer.valueOf(1));
					
				
			}
		
		
			qRPJ.qLabel(TAG.G9MAIN);
			

		/* 
		   Passa parametri 
		*/ 
		 
		// Passa dati chiave  
		£Fun.£funcm.movel(dssfl.£key); 
		 
		// Passa dati padr  
			if ( £Mub.£mu_£pds_1.£pdspr.gt(Integer.valueOf(8)) ) {
			xpadr1.movel($padr1); 
			xpadr2.movel($padr2); 
			xpadr3.movel($padr3); 
			xpadr4.movel($padr4);
			// Passa dati pado  
			xpado1.movel($pado1); 
			xpado2.movel($pado2); 
			xpado3.movel($pado3); 
			xpado4.movel($pado4);
			}
		 
		
		// Same rule for the G73 areas: above 19 the 20th parameter is present, and the G73 areas
		// follow it as the 21st to 24th.
		if ( £Mub.£mu_£pds_1.£pdspr.gt(Integer.valueOf(19)) ) {
			// Se parametri da G73 passa i dati  
			xg73a.movel(£G73.$g73a); 
			xg73n.movel(£G73.$g73n); 
			xg73b.movel(£G73.$g73b); 
			xg73m.movel(£G73.$g73m);
		}
		
		// RETURN 
		qRPJ.qINRT.eval(ON); 
		if ( qRPJ.qINLR.eq(ON) ) {
			// When the job type is L and £uiano is not "1", the session is closed through £uia
			// with operation L once LR is on.
			if ( £Mub.£inzds.£inzjt.eq("L") ) {
				if ( £Uia.£uiano.ne("1") ) {
					// Elimina Session  
					if ( qRPJ.qINLR.eq(ON) ) 
						£Uia.£uiads.£uiatf.movel("L", true);
					// Elimina Enviroment  
					if ( qRPJ.qINLR.eq(ON) ) 
						£Uia.£uia();
					qRPJ.qINLR.eq(ON);
				}
			}
		}
		 
	}
	
	
public void inzsfl() {
		
		// CANCELLA lista LI1 _______________________________________  
		£G37.£g37fu.movel("CAL"); 
		£G37.£g37me.movel("LI1"); 
		£G37.£g37();
		
		// CANCELLA lista LI2 _______________________________________  
		£G37.£g37fu.movel("CAL"); 
		£G37.£g37me.movel("LI2"); 
		£G37.£g37();
		
		// CANCELLA lista LIT _______________________________________  
		£G37.£g37fu.movel("CAL"); 
		£G37.£g37me.movel("LIT"); 
		£G37.£g37();
		 
		// Inizzializza flag sfl  
		qRPJ.qIN.get(Integer.valueOf(92)).eval(ON); 
		 
		 
		// Caricamento parziale subfile  
		if ( qRPJ.qIN.get(Integer.valueOf(47)).eq(OFF) ) {
			// The index runs from 1 to 1, so exactly one control record is written; indicator 47
			// picks SFC1 or SFC1E.
			sfl1Index.eval(Integer.valueOf(1)); 
			while( qRPJ.qRunnable()
				   && sfl1Index.le(Integer.valueOf(1)) ) {
				// Outside job type L the format goes straight to the display; in L it is packed
				// into £usfc1, sent through £uia and unpacked again.
				if ( £Mub.£inzds.£inzjt.ne("L") ) {
					v5fuc0lv.get().sfc1.write(); 
				} else {
					// Two names, each padded to 10 characters, giving a 20-character key.
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      "); 
					£Uia.£uiads.£uiaid.movel("SFC1", true); 
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.rrn0100.movel(v5fuc0lv.get().rrn01); 
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi); 
					£usfc1.x$schv01.movel(xmdvto.x$schv);  
					// Estrae 1 area su file di desk  
					£Uia.£uiads.£uiad1.movel(£usfc1, true); 
					if ( qRPJ.qIN.get(Integer.valueOf(92)).eq(OFF) ) 
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if ( qRPJ.qIN.get(Integer.valueOf(92)).eq(ON) ) 
						£Uia.£uiads.£uiaop.movel("CLEAR", true);
					£Uia.£uia();
					// Values are copied back from the returned area because £uia can change them,
					// for example the record number.
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					v5fuc0lv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					xmdvto.x$schv.movel(£usfc1.x$schv01);
					// Indicator 96 ends on only when the returned key equals page down.
					qRPJ.qIN.get(Integer.valueOf(96)).move(OFF); 
					if ( qRPJ.qIN.get(Integer.valueOf(96)).eq(OFF)
					     && dssfl.£key.eq(£Key.£pagdn.byteValue()) ) 
						qRPJ.qIN.get(Integer.valueOf(96)).move(ON); 
					
				}
				sfl1Index.plus(Integer.valueOf(1));
				
			}
		}
		 
		// Caricamento parziale subfile  
		if ( qRPJ.qIN.get(Integer.valueOf(47)).eq(ON) ) {
			sfl1eIndex.eval(Integer.valueOf(1)); 
			while( qRPJ.qRunnable()
				   && sfl1eIndex.le(Integer.valueOf(1)) ) {
				if ( £Mub.£inzds.£inzjt.ne("L") ) {
					v5fuc0lv.get().sfc1e.write(); 
				} else {
					£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     "); 
					£Uia.£uiads.£uiaid.movel("SFC1E", true); 
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1e.rrn0101.movel(v5fuc0lv.get().rrn01); 
					£usfc1e.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					// SFC1E takes its key fields from £usfc1 and returns them there, so both
					// formats share one set of key values.
					£usfc1e.wçkey100.movel(£usfc1.wçkey1); 
					£usfc1e.w$key100.movel(£usfc1.w$key1); 
					£usfc1e.w£key100.movel(£usfc1.w£key1); 
					£usfc1e.w$cdmg00.movel(£usfc1.w$cdmg); 
					£usfc1e.w£cdmg00.movel(£usfc1.w£cdmg);
					£usfc1e.wçkey200.movel(£usfc1.wçkey2); 
					£usfc1e.w$key200.movel(£usfc1.w$key2); 
					£usfc1e.w£key200.movel(£usfc1.w£key2); 
					£usfc1e.w$tpog00.movel(£usfc1.w$tpog); 
					£usfc1e.w$tmat00.movel(£usfc1.w$tmat); 
					£usfc1e.w£tpog00.movel(£usfc1.w£tpog); 
					£usfc1e.w£tmat00.movel(£usfc1.w£tmat);
					£usfc1e.wçkey300.movel(£usfc1.wçkey3); 
					£usfc1e.w$key300.movel(£usfc1.w$key3); 
					£usfc1e.w£key300.movel(£usfc1.w£key3); 
					£usfc1e.x$schv03.movel(xmdvto.x$schv);  
					£usfc1e.w£tdoc00.movel(£usfc1.w£tdoc);
					// Estrae 1 area su file di desk  
					£Uia.£uiads.£uiad1.movel(£usfc1e, true); 
					if ( qRPJ.qIN.get(Integer.valueOf(92)).eq(OFF) ) 
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if ( qRPJ.qIN.get(Integer.valueOf(92)).eq(ON) ) 
						£Uia.£uiads.£uiaop.movel("CLEAR", true);
					£Uia.£uia();
					£usfc1e.movel(£Uia.£uiads.£uiad1, true); 
					v5fuc0lv.get().rrn01.movel(£usfc1e.rrn0101); 
					£B£.b£1$ds.£rasdi.movel(£usfc1e.£rasdi01); 
					£usfc1.wçkey1.movel(£usfc1e.wçkey100); 
					£usfc1.w$key1.movel(£usfc1e.w$key100); 
					£usfc1.w£key1.movel(£usfc1e.w£key100); 
					£usfc1.w$cdmg.movel(£usfc1e.w$cdmg00); 
					£usfc1.w£cdmg.movel(£usfc1e.w£cdmg00); 
					£usfc1.wçkey2.movel(£usfc1e.wçkey200); 
					£usfc1.w$key2.movel(£usfc1e.w$key200); 
					£usfc1.w£key2.movel(£usfc1e.w£key200); 
					£usfc1.w$tpog.movel(£usfc1e.w$tpog00); 
					£usfc1.w$tmat.movel(£usfc1e.w$tmat00); 
					£usfc1.w£tpog.movel(£usfc1e.w£tpog00); 
					£usfc1.w£tmat.movel(£usfc1e.w£tmat00); 
					£usfc1.wçkey3.movel(£usfc1e.wçkey300); 
					£usfc1.w$key3.movel(£usfc1e.w$key300); 
					£usfc1.w£key3.movel(£usfc1e.w£key300); 
					xmdvto.x$schv.movel(£usfc1e.x$schv03); 
					£usfc1.w£tdoc.movel(£usfc1e.w£tdoc00);
					qRPJ.qIN.get(Integer.valueOf(96)).move(OFF); 
					if ( qRPJ.qIN.get(Integer.valueOf(96)).eq(OFF)
					     && dssfl.£key.eq(£Key.£pagdn.byteValue()) ) 
						qRPJ.qIN.get(Integer.valueOf(96)).move(ON); 
				} 
				sfl1eIndex.plus(Integer.valueOf(1));
				
			}
		}
		 
		// Inizializza flag sfl 
		qRPJ.qIN.get(Integer.valueOf(92)).eval(OFF); 
		qRPJ.qIN.get(Integer.valueOf(93)).eval(OFF);; 
		qRPJ.qIN.get(Integer.valueOf(94)).eval(OFF); 
		qRPJ.qIN.get(Integer.valueOf(96)).eval(OFF); 
		qRPJ.qIN.get(Integer.valueOf(99)).eval(OFF);
		v5fuc0lv.get().rrn01.eval(Specials.ZEROS); 
		scrivi.eval(Specials.ZEROS);
		çrrn01.eval(Specials.ZEROS);
		savpos.eval(Integer.valueOf(1)); 
		£Dms.£dmsrc.clear();
		riglet.eval(Integer.valueOf(0));
		inzsfc();
		// Dati comuni Testata  
		£ofv(); 
		£Dms.£dmsc1(); 
		 
	
	
}

}
