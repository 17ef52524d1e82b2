package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram { 

	public enum TAG { S1VID1, G9MAIN, G9CTW3, G9CTW1, G9FUNA, G9LAUT, S1VID3, S1CTW1,  
						DFSTD, S2MAIN, S1MAIN }
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3V5A £V5a;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3DAR1 £Dar1;
	@Inject
	private ua3NST £Nst;
	@Inject
	private ua3V5Y £V5y;
	@Inject
	private ua3V6Y £V6y;
	@Inject
	private ua3IDO £Ido_;
	
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;	
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	private DSSF01 dssf01;
	
	@DataDef(length = 512)
	private $PARM $parm;
	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;
	@DataDef(length = 1)
	private QCharacter change;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 3)
	private QCharacter u$tdoc;
	@DataDef(length = 10)
	private QCharacter u$ndoc;
	@DataDef(length = 2)
	private QCharacter u$cmd;
	@DataDef(length = 3)
	private QCharacter p£tmod;
	@DataDef(length = 3)
	private QCharacter p£tcdc;
	@DataDef(length = 15)
	private QCharacter p£cdcl;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(length = 10)
	private QCharacter xxusin;
	@DataDef(length = 10)
	private QCharacter xxusag;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtin;
	@DataDef(precision = 6, packed = true)
	private QDecimal xxorin;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtag;
	@DataDef(precision = 6, packed = true)
	private QDecimal xxorag;
	@DataDef(length = 10)
	private QCharacter $trafu;
	@DataDef(length = 10)
	private QCharacter $trame;
	@DataDef(length = 1)
	private QCharacter $trafl;
	@DataDef(length = 1)
	private QCharacter xmodpr;
	@DataDef(length = 10)
	private QCharacter ndoc5y;
	@DataDef(length = 9)
	private QCharacter pgm009;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01d_1;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;
	@DataDef(length = 100)
	private V5A$DS v5a$ds; 
	
	private V5TDOC0F v5tdoc;

	@Main
	public void _main() {
		//* Inizializzazioni 
		£mu_v5do01d_goto.clear();
		xmodpr.clear();
		// The sign only flags the action: -12 leaves xmodpr at "X" and $a at 12. It must be
		// removed here because every later test compares $a with positive codes.
		if ($a.lt(0)) {
			// Azione negativa: si memorizza il flag e si rende positiva
			xmodpr.movel("X");
			$a.mult(-1);
		}
		//* Elaborazione flussi
		if ($a.eq(16) || $a.eq(19)) { 
			// Ogni subroutine puo' chiedere un salto ad un'etichetta tramite £mu_v5do01d_goto
			£mu_v5do01d_goto.clear();
			imp1();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}			
			f_cha();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.G9MAIN); 
			}
			// Clearing before every call keeps a label left by an earlier subroutine from causing
			// a jump after this one.
			£mu_v5do01d_goto.clear();
			laut();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}			
			if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {
				sta3(); 
			}
			if ($a.eq(19)) {
				$trafu.eval("SET");
				$trame.eval("TESMOD");
				£mu_v5do01d_goto.clear();
				flutra();
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
				}
				£mu_v5do01d_goto.clear();
				rig3();
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
				}
			}
			// Actions 16 and 19 always end here, so they never run tbv5d, the application program
			// call or the display loop.
			qRPJ.qJump(TAG.G9MAIN);
		}
		tbv5d();
		// Also reached again from F5 in the loop and after the WF insert pass, so everything below
		// re-runs for the same document; tbv5d runs only once, before it.
		qRPJ.qLabel(TAG.S1MAIN); 
		£mu_v5do01d_goto.clear();
		imp1();
		if (£mu_v5do01d_goto.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD); 
		} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN); 
		} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN); 
		} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN); 
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01d_goto.clear();
			vid1();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
		}
		// This is a separate test, not an else, so if vid1 turns indicator 11 off, let1 runs as
		// well.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01d_goto.clear();
			let1();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			£V5y.£v5yfu.movel("CLEAR");
			£V5y.£v5yen.movel(£uwin1.w$cdcl);
			£V5y.£v5ytd.movel(u$tdoc);
			£V5y.£v5ymd.movel(£uwin1.w$tmod);
			£V5y.£v5ynd.movel($$ndoc); 
			£V5y.£v5ysc.eval(£uwin1.w$scen);
			£V5y.£v5y();
			// Both document number fields are replaced with the number in v5tdoc after the call,
			// so the number passed in is not kept.
			$$ndoc.movel(v5tdoc.tçndoc);
			ndoc5y.movel(v5tdoc.tçndoc);
		}
		//* Preparazione documento con riferimento
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01d_goto.clear();
			laut();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
			£mu_v5do01d_goto.clear();
			vid3();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
			//* Lettura dati documento sorgente
			£V5y.£v5yfu.movel("DERIV");
			£V5y.£v5yen.movel(v5tdoc.tçcdcl);
			£V5y.£v5ytd.movel(u$tdoc);
			£V5y.£v5ymd.movel(£uwin3.w$fmod);
			// For a document built from a reference, the number is passed blank and taken back
			// from v5tdoc after the call.
			£V5y.£v5ynd.move(RPJProgramSupport.Specials.BLANK); 
			£V5y.£v5y();
			$$ndoc.movel(v5tdoc.tçndoc);
			ndoc5y.movel(v5tdoc.tçndoc);
		}
		//* Lettura dati per chiamata programma applicativo
		tbv5a();
		if (v5a$ds.t$v5a1.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Assegnazione del nome del programma in base allo specifico dato di selezione logica  
			pgm009.cat("V5DO01C_", v5a$ds.t$v5a1, 0);
		} else {
			// Jumps to DFSTD land here, inside the else, so every path through this label forces
			// the standard program name whatever t$v5a1 holds.
			qRPJ.qLabel(TAG.DFSTD);
			pgm009.movel("V5DO01C", true);
		}
		qRPJ.qCall(pgm009.s(), new QData[] {
			df}, qRPJ.qIN.get(37));
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) { 
			// Fall back to DFSTD only when a specific program failed; if the standard "V5DO01C"
			// itself cannot be called, the message is sent and the program returns, so the
			// fallback can never loop.
			if (!pgm009.ne("V5DO01C ")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsme.movel("V5D0002", true);
				£Dms.£dmsfi.movel("MSGV5", true);
				£Dms.£dmsva.movel(pgm009, true);
				£Dms.£dmsg();
				return;
			} else {
				// Programma specifico non richiamabile: si usa quello standard
				qRPJ.qJump(TAG.DFSTD);
			} 
		}
		if (($a.eq(11)) || ($a.eq(12)) || ($a.eq(13)) || ($a.eq(17))) {
			$trafu.eval("SET");
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
				// Insert (11), reference (13) and copy (17) record the transaction as an insert;
				// every other action records it as a change.
				$trame.eval("TESINS");
			} else {
				$trame.eval("TESMOD");
			}
			£mu_v5do01d_goto.clear();
			flutra();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
		}
		
		//* Subfile
		$parm.p$$fmt.eval(1);
		// A secondary format of 0 disables the extra decode step in the CT branch.
		$parm.p$$fts.eval(0);
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.OFF)) {
			$parm.p$$az.eval($a); 
		}
		// A copy with reference (indicator 17) is always passed on as action 13, whatever $a
		// holds.
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			$parm.p$$az.eval(13); 
		}
		re2sc();
		$parm.p$$cdp.movel("IN");
		£mu_v5do01d_goto.clear();
		call_();
		if (£mu_v5do01d_goto.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD); 
		} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN); 
		} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN); 
		} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN); 
		}
		iv5pds();
		
		//* Estrazione informazioni aggiuntive
		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		wd.get(15).movel(£V5a.£5b.get(2), true);
		wd.get(16).movel(£V5a.£5b.get(3), true);
		//* Proposizione dati
		$parm.p$$cdp.movel("VI");
		£V6y.£v6yfu.movel("DEC", true);
		£V6y.£v6yfm.eval($parm.p$$fmt);
		esectr();
		// With indicators 41 and 42 both on, cieca runs first, and the loop is skipped entirely
		// unless it leaves indicator 60 on.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01d_goto.clear();
			cieca();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				qRPJ.qJump(TAG.G9MAIN); 
			}
		}
		//* Ciclo principale di elaborazione 
		qRPJ.qLabel(TAG.S2MAIN); 
		// Counts loop passes from 1. It is only incremented when a pass ends without a break.
		£mu_v5do01d_1.eval(1);
		while(qRPJ.qRunnable()) {
			£mu_v5do01d_goto.clear();
			call_();
			if (£mu_v5do01d_goto.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD); 
				break;
			} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN); 
				break;
			} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN); 
				break;
			} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN); 
				break;
			}
			// Refresh the document number from the subfile after every call_, so later branches
			// and u$ndoc see the current value.
			$$ndoc.movel(wa.get(2));
			if ($parm.p$$cdp.eq("EN")) {
				// In EN any key but F11 ends the loop and goes on to the end of the program; F11
				// records the registration data and redisplays through VI.
				if (!$parm.$cmd.eq(£Key.£f11.byteValue())) {
					if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
							|| qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
						// Nota testa documento 
						ripcrn();
						£Nst.£nstpa.movel("AC");
						not3();
					}
					if ($parm.$cmd.eq(£Key.£f05.byteValue())) {
						//* Annulla elaborazioni 
						qRPJ.qJump(TAG.S1MAIN); 
					}
					break;
				} else {
					//* Data registrazione documento
					£Dar1.£dar10.movel(xxusin);
					£Dar1.£dar11.movel(xxusag);
					£Dar1.£dar12.eval(xxdtin);
					£Dar1.£dar14.eval(xxorin);
					£Dar1.£dar13.eval(xxdtag);
					£Dar1.£dar15.eval(xxorag);
					£Dar1.£dar1();
					$parm.p$$cdp.movel("VI");
				}
			} else if ($parm.p$$cdp.eq("CT")) {
				//* Controlli
				£V6y.£v6yfu.movel("CTR", true);
				£V6y.£v6yfm.eval($parm.p$$fmt);
				esectr();
				// The secondary format is decoded only when the checks found no error, it differs
				// from the current format, it is not 0, and p$$36 is off.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) &&
					$parm.p$$fts.ne($parm.p$$fmt) && 
					$parm.p$$fts.ne(0) && 
					$parm.p$$36.eq(RPJProgramSupport.Specials.OFF)) {
					£V6y.£v6yfu.movel("DEC", true);
					£V6y.£v6yfm.eval($parm.p$$fts);
					esectr();
				}
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					$parm.p$$cdp.move("CE");
				}
				// This test runs after the one above, so indicator 14 or 15 gives CF even when
				// indicator 60 just set CE.
				if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)
						|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					$parm.p$$cdp.move("CF");
				} 
			} else if ($parm.p$$cdp.eq("WI")) {
				if ($parm.$cmd.eq(£Key.£f10.byteValue())) {
					£Dec.£deccd.movel($$ndoc, true);
					£Dec.£dectp.movel("DO", true);
					£Dec.£decpa.movel(u$tdoc, true);
					if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
						£Dec.£decr4.movel("I");
					} else {
						£Dec.£decr4.movel("M");
					}
					£Dec.£dec();
				} else {
					if ($parm.$cmd.eq(£Key.£f14.byteValue())) {
						//* Funzioni aggiuntive
						£mu_v5do01d_goto.clear();
						funagg();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN); 
							break;
						}
					} else {
						if ($parm.$cmd.eq(£Key.£f18.byteValue())) {
							entdoc();
						} else {
							// With indicator 15 on, the checks are skipped and the subfile is
							// always closed with KF.
							if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
								£V6y.£v6yfu.movel("CTR", true);
								£V6y.£v6yfm.eval($parm.p$$fmt);
								esectr();	
								if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
									$parm.p$$cdp.move("KE"); 
								}
								if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
									$parm.p$$cdp.move("KF");
								}
							} else {
								$parm.p$$cdp.move("KF");
							}
						}
					}
				}
			} else if ($parm.p$$cdp.eq("WF")) {
				//* Funzioni specifiche in chiusura subfile
				£mu_v5do01d_goto.clear();
				aggior();
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
					break;
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
					break;
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
					break;
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
					break;
				}
				u$ndoc.movel($$ndoc);
				// The type, code and recipient fields are copied back from the subfile only on
				// insert and only when £pdspr is above 5.
				if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && £Mub.£mu_£pds_1.£pdspr.gt(5)) {
					p£tmod.movel(wa.get(4));
					p£tcdc.movel(wa.get(18));
					p£cdcl.movel(wa.get(19));
				}
				if (!qRPJ.qIN.get(14).b() && !qRPJ.qIN.get(41).b() && v5a$ds.t$v5ao.ne("2")) {
					if ($parm.$cmd.eq(£Key.£f07.byteValue()) || qRPJ.qIN.get(11).b() 
						|| qRPJ.qIN.get(13).b() || qRPJ.qIN.get(17).b()) {
						£mu_v5do01d_goto.clear();
						laut();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
						if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
							cpyall();
						}
						£mu_v5do01d_goto.clear();
						rig3();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN); 
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN); 
							break;
						}
						if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
								|| qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
							// The pass through S1MAIN after an insert or copy runs as action 12,
							// which p$$az then receives.
							$a.eval(12);
						}
						// After laut and rig3 the whole document is prepared and displayed again
						// from S1MAIN.
						qRPJ.qJump(TAG.S1MAIN);
						break;
					}
				}
				if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
					//* Richiesta pagina successiva
					£mu_v5do01d_goto.clear();
					pagedn();
					if (£mu_v5do01d_goto.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD); 
						break;
					} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN); 
					}
					break;
				}
				if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
					//* Richiesta pagina precedente
					£mu_v5do01d_goto.clear();
					pageup();
					if (£mu_v5do01d_goto.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD); 
						break;
					} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN); 
						break;
					} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN); 
					}
				}
				// WF always ends the loop, with or without a page request.
				break;
			} else if ($parm.p$$cdp.eq("VI")) {
				if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
					//* Richiesta pagina successiva
					£mu_v5do01d_goto.clear();
					pagedn();
					if (£mu_v5do01d_goto.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD); 
						break;
					} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN);
						break;
					} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN);
						break;
					}
				} else {
					if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
						//* Richiesta pagina precedente
						£mu_v5do01d_goto.clear();
						pageup();
						if (£mu_v5do01d_goto.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD); 
							break;
						} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
					}
				}
			}
			£mu_v5do01d_1.plus(1);
		}
		//* Fine programma
		qRPJ.qLabel(TAG.G9MAIN);
		// ctreri runs only when indicator 41 is off and t$v5ao is "1".
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && v5a$ds.t$v5ao.eq("1")) {  
			ctreri();
		}
		$trafu.eval("GET");
		$trame.eval("CHG");
		£mu_v5do01d_goto.clear();
		flutra();
		if (£mu_v5do01d_goto.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD); 
		} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN); 
		} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN); 
		} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN); 
		}
		// Keep the CHG result before the FLU call below, which writes $trafl again; change is what
		// turns F3 or F12 into F6 further down.
		change.movel($trafl, true);
		//* Flusso transazione
		if (($a.eq(11)) || ($a.eq(12)) || ($a.eq(13))
				|| ($a.eq(17)) || ($a.eq(19))) {
			// F16 skips the whole transaction flow step.
			if (dssf01.£key.ne(£Key.£f16.byteValue())) {
				$trafu.eval("GET");
				$trame.eval("FLU");
				flutra();					
				if (£mu_v5do01d_goto.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD); 
				} else if (£mu_v5do01d_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN); 
				} else if (£mu_v5do01d_goto.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN); 
				} else if (£mu_v5do01d_goto.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN); 
				}
				// Only a non-blank flow flag releases the record and starts flow processing for
				// this document type and number.
				if ($trafl.ne(RPJProgramSupport.Specials.BLANKS)) {
					//* Sblocco
					f_ulk();
					//* Chiamata processo elaborazione flussi
					£Fun.£fund1.clear();
					£Fun.£funpg.movel("B£FUNG", true);
					£Fun.£funfu.movel("ESF", true);
					£Fun.£fund1.£funt1.movel("DO");
					£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
					£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc);
					£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Fun.£fund1.£funk4.movel(RPJProgramSupport.Specials.BLANKS);
					£Fun.£funme.movel("TRA", true);
					£Fun.£fund1.£funp4.movel("M", true);
					£Fun.£fund1.£funft.movel($trafl, true);					
					£Fun.£fun02();
				}
			}
		} 
		u$cmd.movel($parm.$cmd);
		// When data changed, F3 or F12 is handed back to the caller as F6.
		if ((u$cmd.eq(£Key.£f03.byteValue()) || u$cmd.eq(£Key.£f12.byteValue())) && change.eq("1")) {
			u$cmd.eval(£Key.£f06.byteValue());
		}
		
		//* Sblocco tracciato
		f_ulk();
		// The document lock is deleted only when indicator 15 is off.
		if (!qRPJ.qIN.get(15).b()) {
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
		} 
	}
}
