package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="WFWFA0")
public class WFWFA0 extends RPJProgram{
	
	public static enum TAG {
		G9MAIN
	};

	// Run-time ----------------------------------
	@Inject
	private RPJProgramSupport qRPJ;
	
	// QExternalProgram ----------------------------
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G75 £G75;
	@Inject
	private ua3G91 £G91;
	// QModule ----------------------------
	@Inject
	private ua3WFA	£Wfa;
	
	// QKSDataSet---------------------------------
	protected transient QKSDataSet<WFATTI0L> wfatti0;
	protected transient QKSDataSet<WFORTE0L> wforte0;
	
	// QPrint ----------------------------------
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;
	
	// QFSDataSet
	private WFORTE0F wforte;
	private WFATTI0F wfatti;
	
	@DataDef(packed=true, precision=5)
	private QDecimal xcon;
	@DataDef(packed=true, precision=5)
	private QDecimal xchk;
	// ARRAY
	@DataDef(dimension=50, length=80, values={"Creazione schiere", "Luoghi iniziali", "Transizioni",
			"Attivit\u00e0", "Frontiera", "Situazione finale", "Ultime attivit\u00e0", "Esecuzione conseguenze",
			"Variabili - ordine", "Variabili - impegni"})
	private QArray<QCharacter> g96txt;
	
	@DataDef(length=10)
	private QCharacter xwfame;
	
	@DataDef(length=100)
	private QCharacter £wfawi; // Record di input
	@DataDef(length=2000)
	private QCharacter £wfawo; // Record di output
	
	@DataDef(length=1)
	private QCharacter xxstwo;
	@DataDef(length=10)
	private QCharacter xwfafu;
	@DataDef(length=10)
	private QCharacter nwproc;
	@DataDef(length=10)
	private QCharacter olproc;
	@DataDef(length=10)
	private QCharacter xxmebr;
	@DataDef(length=10)
	private QCharacter xxfile;
	@DataDef(length=10)
	private QCharacter xxlibr;
	@DataDef(packed=true, precision=5)
	private QDecimal $ra;
	@DataDef(packed=true, precision=5)
	private QDecimal $za;
	@DataDef(packed=true, precision=5)
	private QDecimal $zb;
	@DataDef(length=1)
	private QCharacter ritatt;
	@DataDef(packed=true, precision=5)
	private QDecimal $ist;
	@DataDef(packed=true, precision=5)
	private QDecimal $err;
	
	@DataDef(dimension=500)
	private QStroller<DSISTR> dsistr;
	
	@DataDef(dimension=100)
	private QStroller<DSERRO> dserro;
	
	@DataDef(dimension=500)
	private QStroller<DICHCK> dichck;
	
	@DataDef(packed=true, precision=5)
	private QDecimal $chk;
	
	@DataDef(dimension=50)
	private QStroller<DICOND> dicond;
	@DataDef(packed=true, precision=5)
	private QDecimal $ico;
	
	@DataDef(length=100)
	private WFA$DS wfa$ds;
	@DataDef(length=10)
	private QCharacter £mu_wfwfa0_goto;
	@DataDef(length=1)
	private QCharacter ££scon;
	
	//DS
	public static class DICHCK extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision=5)
		public QDecimal xkidoj;
		@DataDef(precision=5)
		public QDecimal xkcond;
		@DataDef(length=10)
		public QCharacter xkmess;
		@DataDef(length=10)
		public QCharacter xkfile;
		@DataDef(length=45)
		public QCharacter xkvari;
		@DataDef(length=10)
		public QCharacter xkprog;
		@DataDef(precision=5)
		public QDecimal xkncsl;
		@DataDef(length=10)
		public QCharacter xktran;
		@DataDef(length=100)
		public QCharacter xkparm;	
	}
	
	// Key parameter
	
	@DataDef(length=10)
	private QCharacter khnure;
	@DataDef(length=10)
	private QCharacter khtran;
	@DataDef(length=10)
	private QCharacter olnord;
	
	@Inject
	public transient PR_ISTR pr_istr;
	@Inject
	public transient PR_VARI pr_vari;
	
	public void pr_istr(String xxistr, String xxcodi, String xxdesc, String xxtipo) {
		// Binds the procedure on first use when injection left it null.
		if(pr_istr == null) {
			pr_istr = (PR_ISTR) qRPJ.bindProcedure(this, PR_ISTR.class);
		}
		pr_istr.qExec(xxistr, xxcodi, xxdesc, xxtipo);
	}
	
	public QCharacter pr_vari(String xxnmds, Integer xxnume, String xxfiel, String xxvalo,String xxvald) {
		if(pr_vari == null) {
			pr_vari = (PR_VARI) qRPJ.bindProcedure(this, PR_VARI.class);
		}
		return pr_vari.qExec(xxnmds, xxnume, xxfiel, xxvalo, xxvald);
	}
		
	/**
	 * Parameter order of the program entry. £wfawi is the 100-byte input record and £wfawo is the
	 * 2000-byte output record.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{
			£Wfa.£wfafu,
			£Wfa.£wfame,
			£Wfa.£wfams,
			£Wfa.£wfafi,
			£Wfa.£wfacm,
			£wfawi,
			£wfawo,
			£Wfa.$luo,
			£Wfa.$tra,
			£Wfa.$arc,
			£Wfa.$con,
			£Wfa.$csl,
			£Wfa.$cse,
			£Wfa.$azi,
			£Wfa.dsluog,
			£Wfa.dstran,
			£Wfa.dsarch,
			£Wfa.dscond,
			£Wfa.dscslu,
			£Wfa.dscset,
			£Wfa.dsazio};
	}
	
	
	/****************************************************************/
	/* Main															*/
	/****************************************************************/
	@Main
	public void _main() {
		£mu_wfwfa0_goto.clear();
		imp0();
		// Keeps the method as it was received, before SCM is replaced by SIT.
		xwfame.eval(£Wfa.£wfame);
		if(£Wfa.£wfame.eq("SCM")) {
			£Wfa.£wfame.eval("SIT");
		}
		// LR only sets on last record and then ends without other work.
		if(£Wfa.£wfafu.eq("LR")) {
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else {
			if(£Wfa.£wfafu.eq("RIT") || £Wfa.£wfafu.eq("CTR") || £Wfa.£wfafu.eq("MEM")) {
				£mu_wfwfa0_goto.clear();
				eserit();
				if(£mu_wfwfa0_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
			} else {
				if(£Wfa.£wfafu.eq("CSG")) {
					esecsg();
					if(£mu_wfwfa0_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
				} else {
					if(£Wfa.£wfafu.eq("CHK")) {
						esechk();
					} else {
						if(£Wfa.£wfafu.eq("SCA")) {
							esesca();
						}
					}
				}
			}
		}
		// Fine del programma
		fin0();
		// Every path reaches this label, so INRT is always set on at return. A G9MAIN jump skips
		// fin0.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	@Snap
	public void _snap(){
		£Wfa.£mu_£wfa_mem_1.xxvari.snap();
	}
	
	
	/****************************************************************/
	/* Elaborazione in ritorno alla scheda							*/
	/****************************************************************/
	public void eserit() {
		if(£Wfa.£wfams.eq(RPJProgramSupport.Specials.BLANKS) || £Wfa.£wfafu.eq("MEM")) {
			£Wfa.£wfadi.eval(£wfawi);
			// Reading the order record first makes f1tiwf available to cosstr.
			if(£Wfa.£wfadi.£wfaia.eq("F1")) {
				wforte0.chain(£Wfa.£wfadi.£wfaic);
			}
			// SIT without an order falls back to STR.
			if(£Wfa.£wfame.eq("SIT") && £Wfa.£wfadi.£wfaia.ne("F1")) {
				£Wfa.£wfame.eval("STR");
			}
			xwfafu.eval(£Wfa.£wfafu);
			£mu_wfwfa0_goto.clear();
			cosstr();
			// A non-blank goto means cosstr set an error message. The caller then jumps to G9MAIN.
			if(£mu_wfwfa0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			if(£Wfa.£wfafu.eq("CTR")) {
				qRPJ.qCall("WFWFA0_CE",new QData[]{
						£Wfa.$luo, £Wfa.$tra, £Wfa.$arc, £Wfa.$con, £Wfa.$csl, £Wfa.$cse, £Wfa.$azi, £Wfa.dsluog, 
						£Wfa.dstran, £Wfa.dsarch, £Wfa.dscond, £Wfa.dscslu, £Wfa.dscset, £Wfa.dsazio, $ist, dsistr, $err, dserro});
			}
			if(£Wfa.£wfame.eq("SIT")) {
				// The printer is opened only when indicator 4 is on, and it is closed only if it
				// is open.
				if(qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					prt198.open();
				}
				// Each phase loads its label before apemom. Index 2 is "Luoghi iniziali" and index
				// 6 is "Situazione finale".
				£G96.£g96si.eval((QString) g96txt.get(2));
				apemom();
				addinz();
				£G96.£g96si.eval((QString) g96txt.get(3));
				apemom();
				elatra();
				qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.OFF);
				£G96.£g96si.eval((QString) g96txt.get(4));
				apemom();
				elaatt();
				£G96.£g96si.eval((QString) g96txt.get(5));
				apemom();
				elafrt();
				£G96.£g96si.eval((QString) g96txt.get(6));
				apemom();
				elafin();
				if(qRPJ.qOpen(prt198).b()) {
					prt198.close();
				}				
			}
			$ra.clear();
			ritatt.eval("L");
		}
		
		// MEM clears the output before the shared return step. RIT and CTR build their part of the
		// output first.
		if(£Wfa.£wfafu.eq("MEM")) {
			£G96.£g96si.eval((QString) g96txt.get(7));
			apemom();
			£Wfa.£wfado.clear();
			ritcom();
			if(£Wfa.£wfame.eq("SIT")) {
				attazi();
			}
		} else {
			if(£Wfa.£wfafu.eq("RIT")) {
				ritrec();
			} else {
				riterr();
			}
			ritcom();
		}
	}
	
	public void ritcom() {
		£Wfa.£wfado.£wfaombr.eval(xxmebr);
		£Wfa.£wfado.£wfaofil.eval(xxfile);
		£Wfa.£wfado.£wfaolib.eval(xxlibr);
		if((£Wfa.£wfafu.eq("RIT") && £Wfa.£wfame.eq("SIT")) ||
			(£Wfa.£wfafu.eq("MEM") && £Wfa.£wfame.eq("SIT")) || £Wfa.£wfafu.eq("ESC")) {
			£Wfa.£wfado.£wfaocv.eval(£G91.£g91ds.£g91co);
		}
		if((£Wfa.£wfafu.eq("RIT") || £Wfa.£wfafu.eq("MEM")) && £Wfa.£wfame.eq("SIT")) {
			£Wfa.£wfado.£wfao0.eval(xxstwo);
		}
		// The whole output structure is copied into the 2000-byte output record, so every field
		// must be set before this line.
		£wfawo.eval(£Wfa.£wfado);
	}
	
	public void attazi() {
		// Indicator 3 is set on only once, here, so its value carries over from one transition to
		// the next until an IF or EN entry changes it.
		qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
		$za.eval(1);
		while(qRPJ.qRunnable() && $za.le(£Wfa.$tra)) {
			£Wfa.dstran.get($za);
			if((£Wfa.dstran.current().xtstat.eq("1") || £Wfa.dstran.current().xtstat.eq("2") ||
					£Wfa.dstran.current().xtstat.eq("3") || £Wfa.dstran.current().xtstat.eq("4") ||
					£Wfa.dstran.current().xtcimp.eq("E")|| £Wfa.dstran.current().xtcimp.eq("S")) 
					&& £Wfa.dstran.current().xtncst.gt(0)) {
				$zb.eval(£Wfa.dstran.current().xtncst);
				// Walks the consequence entries starting at the transition's first index and stops
				// at the first entry of another transition, so each transition's entries must be
				// contiguous in dscset.
				while(qRPJ.qRunnable() && $zb.le(£Wfa.$cse)) {
					£Wfa.dscset.get($zb);
					if(£Wfa.dscset.current().xentra.ne(£Wfa.dstran.current().xtntra)) {
						break;
					}
					// The double negation means only EXT entries are processed; entries of any
					// other class are skipped without touching indicator 3.
					if(!£Wfa.dscset.current().xeclas.ne("EXT")) {
						if(£Wfa.dscset.current().xetipo.eq("IF")) {
							dicond.get(£Wfa.dscset.current().xencon);
							valcon();
							if(£G91.£g91ds.£g91rs.eq("1")) {
								qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
							} else {
								qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
							}
						} else {
							if(£Wfa.dscset.current().xetipo.eq("EN")) {
								qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
							} else {
								// An AZ entry takes whatever indicator 3 holds at that moment, so
								// the IF and EN entries before it in the list decide its status.
								if(£Wfa.dscset.current().xetipo.eq("AZ")) {
									£Wfa.dscset.current().xestat.eval(qRPJ.qIN.get(3));
								}
							}
						}
					}
				$zb.eval($zb.i() + 1);
				}
			}
			$za.eval($za.i() + 1);
		}
	}
	
	/*
	 *****************************************************************
	 * Esecuzione scheda                                              *
	 *****************************************************************
	 */
	public void esesca() {
		// Cursor protocol: POSCHK resets the position, then each LETCHK returns the next check
		// entry in the output record, or sets the message to FINE once past xchk. POSCON and
		// LETCON do the same over the conditions.
		if(£Wfa.£wfame.eq("POSCHK")) {
			$chk.eval(RPJProgramSupport.Specials.ZEROS);
		} else {
			if(£Wfa.£wfame.eq("LETCHK")) {
				// The same $chk counter is also used by esechk, so a caller must send POSCHK
				// before the first LETCHK.
				$chk.eval($chk.i() + 1);
				if($chk.gt(xchk)) {
					£Wfa.£wfams.eval("FINE");
				} else {
					dichck.get($chk);
					£wfawo.eval(dichck);					
				}
			} else {
				if(£Wfa.£wfame.eq("POSCON")) {
					$ico.eval(RPJProgramSupport.Specials.ZEROS);
				} else {
					if(£Wfa.£wfame.eq("LETCON")) {
						$ico.eval($ico.i() + 1);
						if($ico.gt(xcon)) {
							£Wfa.£wfams.eval("FINE");
						} else {
							dicond.get($ico);
							£wfawo.eval(dicond);
						}
					}
				}
			}
		}
		
	}
	
	public void esechk() {
		£Wfa.£wfadi.eval(£wfawi);
		£Wfa.£wfado.clear();
		$chk.eval(1);
		while(qRPJ.qRunnable() && $chk.le(xchk)) {
			dichck.get($chk);
			if(dichck.current().xktran.eq(£Wfa.£wfadi.£wfaic) &&
					dichck.current().xkncsl.eq(£Wfa.£wfadi.£wfanc)) {
				if(dichck.current().xkprog.eq(RPJProgramSupport.Specials.BLANKS)) {
					dicond.get(dichck.current().xkcond);
					valcon();
					// A built-in check fails when the condition result is not "1". The first
					// failure fills the message and text and stops the loop.
					if(£G91.£g91ds.£g91rs.ne("1")) {
						£Wfa.£wfams.eval(dichck.current().xkmess);
						£Wfa.£wfafi.eval(dichck.current().xkfile);					
						£G91.£g91fu.eval("STR");
						£G91.£g91me.eval("TRA");
						£G91.£g91si.eval(dichck.current().xkvari);
						£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
						£G91.£g91ds.£g91tp.eval("F1");
						£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
						£G91.£g91ds.£g91cd.eval(wforte.f1nord);
						£G91.£g91();
						£Wfa.£wfado.£wfaovm.eval(£G91.£g91so);
						break;
					}
				} else {
					// A zero slot number means there is no slot, and the slot code passed to the
					// program is blank.
					if(dichck.current().xkncsl.ne(0)) {
						£Wfa.dscslu.get(dichck.current().xkncsl);
						££scon.movel(£Wfa.dscslu.current().xsscon, true);
					} else {
						££scon.clear();
					}
					// Message fields are blanked before the external check program is called, so
					// only what that program returns is kept. The loop goes on after the call, so
					// a later check can overwrite them.
					£Wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
					£Wfa.£wfafi.eval(RPJProgramSupport.Specials.BLANKS);
					£Wfa.£wfado.£wfaovm.eval(RPJProgramSupport.Specials.BLANKS);
					qRPJ.qCall(dichck.current().xkprog.s(), new QData[]{
							wforte.f1nord,
							dichck.current().xktran,
							££scon,
							dichck.current().xkparm,
							£Wfa.£wfams,
							£Wfa.£wfafi,
							£Wfa.£wfado.£wfaovm});
				}
			}
			$chk.eval($chk.i() + 1);
		}
		£wfawo.eval(£Wfa.£wfado);
	}
	
	public void esecsg() {
		£Wfa.£wfadi.eval(£wfawi);
		£Wfa.£wfado.clear();
		// The activity code is turned into its order number, and the input is rewritten as an F1
		// request so that cosstr loads the structure of that order.
		wfatti0.chain(£Wfa.£wfadi.£wfaic);
		wforte0.chain(wfatti.f4nord);
		£Wfa.£wfadi.£wfaia.eval("F1");
		£Wfa.£wfadi.£wfaib.eval("");
		£Wfa.£wfadi.£wfaic.eval(wfatti.f4nord);
		£mu_wfwfa0_goto.clear();
		cosstr();
		if(£mu_wfwfa0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		dicvar();
		dicvat();
		£G96.£g96si.eval((QString) g96txt.get(8));
		apemom();
		lancsg();
		ritcom();
	}
	
	public void cosstr() {
		£G96.£g96si.eval((QString) g96txt.get(1));
		apemom();
		// HIVAL is the default when the input is neither F1 nor TA/WFA.
		nwproc.eval(RPJProgramSupport.Specials.HIVAL);
		if(£Wfa.£wfadi.£wfaia.eq("F1")) {
			nwproc.eval(wforte.f1tiwf);
		} else {
			if(£Wfa.£wfadi.£wfaia.eq("TA") && £Wfa.£wfadi.£wfaib.eq("WFA")) {
				nwproc.eval(£Wfa.£wfadi.£wfaic);
			}
		}
		// The process definition is read again only when the process code changes; olproc holds
		// the last one loaded.
		if(nwproc.ne(olproc)) {
			£Rites.£ritst.eval("WFA");
			£Rites.£ritel.eval(nwproc);
			£Rites.£rites();
			if(qRPJ.qIN.get(35).b()) {
				£Wfa.£wfams.eval("WF00047");
				£Wfa.£wfafi.eval("MSGWF");
				£mu_wfwfa0_goto.eval("G9MAIN");
				return;
			}
			wfa$ds.eval(£Rites.£ritli);
			olproc.eval(nwproc);
		}
		if(£Wfa.£wfadi.£wfaia.eq("F1")) {
			£G75.£g75fu.clear();
			£G75.£g75me.clear();
			£G75.£g75nl.eval("*LIBL");
			£G75.£g75nf.eval("SCP_WFA_F1");
			£G75.£g75nm.eval(£Wfa.£wfadi.£wfaic);
			£G75.£g75lc.eval("Z");
			£G75.£g75();
			// Indicator 35 of G75 on means the lookup found nothing. After a hit it is left off,
			// so the later fallback lookups are skipped.
			if(£G75.£g7535.eq(RPJProgramSupport.Specials.OFF)) {
				legstr();
				£G75.£g7535.eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if((£Wfa.£wfadi.£wfaia.eq("TA") && £Wfa.£wfadi.£wfaib.eq("WFA")) ||
			(£Wfa.£wfadi.£wfaia.eq("F1") && £G75.£g7535.eq(RPJProgramSupport.Specials.ON))) {
				£G75.£g75nl.eval("*LIBL");
				£G75.£g75nf.eval("SCP_WFA");
				if(£Wfa.£wfadi.£wfaia.eq("TA")) {	
					£G75.£g75nm.eval(£Wfa.£wfadi.£wfaic);
				} else {
					£G75.£g75nm.eval(wforte.f1tiwf);
				}
				£G75.£g75();
				if(£G75.£g7535.eq(RPJProgramSupport.Specials.OFF)) {
					legstr();
					£G75.£g7535.eval(RPJProgramSupport.Specials.OFF);
				}
		}
		// Last fallback: the structure named by the process definition, tried only if the earlier
		// lookups failed.
		if(£G75.£g7535.eq(RPJProgramSupport.Specials.ON) && wfa$ds.t$wfag.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G75.£g75nl.eval("*LIBL");
			£G75.£g75nf.eval("SCP_WFA");
			£G75.£g75nm.eval(wfa$ds.t$wfag);
			£G75.£g75();
			if(£G75.£g7535.eq(RPJProgramSupport.Specials.OFF)) {
				legstr();
				£G75.£g7535.eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// If no structure was found at all, WF00048 is returned and the main routine jumps past
		// fin0.
		if(£G75.£g7535.eq(RPJProgramSupport.Specials.ON)) {			
			£Wfa.£wfams.eval("WF00048");
			£Wfa.£wfafi.eval("MSGWF");
			£mu_wfwfa0_goto.eval("G9MAIN");
			return;
		}
	}

}
