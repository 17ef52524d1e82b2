package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3BAR;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3STK;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5FUC0L")
public class V5FUC0L extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	
	@DataDef(length=512)
	private SFUND1 sfund1;
	private DSSFL dssfl;
	
	@DataDef(length=512, initialized=true)
	private ua3V5INT £v5int;
	@DataDef(initialized=true)
	private ua3USFC1 £usfc1;
	@DataDef(length=300)
	private XMDVTO xmdvto;
	
	@Inject protected ua3MUB £Mub;
	@Overlay(name="£stkds")
	private ua3MU_V5FUC0L_2 £mu_v5fuc0l_2;
	@Inject private ua3BAR £Bar;
	@Inject private ua3FUN £Fun;
	@Inject private ua3STK £Stk;
	
	@DataDef(length=300)
	private QCharacter xg73a;
	@DataDef(length=300)
	private QCharacter xg73n;
	@DataDef(length=300)
	private QCharacter xg73b;
	@DataDef(length=300)
	private QCharacter xg73m;
	
	@DataDef(length=100)
	private V5D$DS v5d$ds;
	@Inject private ua3G73 £G73;

	@Inject private ua3RITES £Rites;

	@DataDef(length=256)
	private $PADO1 $pado1;
	@DataDef(length=256)
	private $PADO2 $pado2;
	@DataDef(length=256)
	private $PADO3 $pado3;
	@DataDef(length=256)
	private $PADO4 $pado4;

	/**
	 * Exit flags are reset on every imp1 run that gets past the lookup. They end up on only when
	 * the matching V5DO program check fails.
	 */
	private QIndicator exit_r;
	@DataDef(length=10)
	private QCharacter ctpute_r;

	private QIndicator exit_t;
	@DataDef(length=10)
	private QCharacter ctpute_t;
	
	@Inject private ua3CKO £Cko;
	
	@DataDef(length=10)
	private QCharacter £mu_v5fuc0l_goto;
	
	@DataDef(length=256)
	private $PADR1 $padr1;
	@DataDef(length=256)
	private $PADR2 $padr2;
	@DataDef(length=256)
	private $PADR3 $padr3;
	@DataDef(length=256)
	private $PADR4 $padr4;
	
	@DataDef(length=256)
	private QCharacter xpadr1;
	@DataDef(length=256)
	private QCharacter xpadr2;
	@DataDef(length=256)
	private QCharacter xpadr3;
	@DataDef(length=256)
	private QCharacter xpadr4;
	@DataDef(length=256)
	private QCharacter xpado1;
	@DataDef(length=256)
	private QCharacter xpado2;
	@DataDef(length=256)
	private QCharacter xpado3;
	@DataDef(length=256)
	private QCharacter xpado4;
	@DataDef(length=8)
	private QCharacter xform;
	@DataDef(length=8)
	private QCharacter $form;
	@DataDef(length=1)
	private QCharacter impost;

	@DataDef(length=3)
	private QCharacter kctdoc;

	@DataDef(length=3)
	private QCharacter kctccl;

	@DataDef(length=3)
	private QCharacter kctcdf;

	/**
	 * These ol* fields are the last positioning values seen. ctrvar compares the screen keys
	 * against them to detect a change.
	 */
	@DataDef(length=12)
	private QCharacter oltpog;
	@DataDef(length=3)
	private QCharacter olcdmg;
	@DataDef(length=3)
	private QCharacter oltmat;
	@DataDef(length=15)
	private QCharacter olkey1;
	@DataDef(length=15)
	private QCharacter olkey2;
	@DataDef(length=15)
	private QCharacter olkey3;

	public void ctrvar() {
		((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.OFF);
		
		
		// The snapshot of £v5int is taken before the changed keys are written back below, so the
		// stack entry pushed at the end holds the interface as it was before this call.
		sfund1.movel(£v5int);
		// When the positioning keys changed, copy them back and push the state on the stack
		if (£usfc1.w$key1.ne(olkey1) || 
			£usfc1.w$key2.ne(olkey2) || 
			£usfc1.w$key3.ne(olkey3) || 
			£usfc1.w$tpog.ne(oltpog) || 
			£usfc1.w$cdmg.ne(olcdmg) || 
			£usfc1.w$tmat.ne(oltmat)) {
			olkey1.movel(£usfc1.w$key1);
			olkey2.movel(£usfc1.w$key2);
			olkey3.movel(£usfc1.w$key3);
			oltpog.movel(£usfc1.w$tpog);
			olcdmg.movel(£usfc1.w$cdmg);
			oltmat.movel(£usfc1.w$tmat);
			((QIndicator) qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.ON);
			// The branches are tested in a fixed order and the first indicator found on wins. imp1
			// switches on at most one of 1-9, 11-13 and 16, and each branch here writes the keys
			// back to the same £v5int fields that imp1 read them from.
			if (((QIndicator) qRPJ.qIN.get(1)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intnd.movel(£usfc1.w$key1);
				£v5int.£intnr.movel(£usfc1.w$key2);
			} else if (((QIndicator) qRPJ.qIN.get(2)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intnd.movel(£usfc1.w$key1);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key2);
			} else if (((QIndicator) qRPJ.qIN.get(3)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intlr.movel(£usfc1.w$key1);
				£v5int.£intmg.movel(£usfc1.w$cdmg);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key2);
			} else if (((QIndicator) qRPJ.qIN.get(4)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intlt.movel(£usfc1.w$key2);
				£v5int.£intnd.movel(£usfc1.w$key3);
			} else if (((QIndicator) qRPJ.qIN.get(5)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intlr.movel(£usfc1.w$key2);
				£v5int.£intmg.movel(£usfc1.w$cdmg);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key3);
			} else if (((QIndicator) qRPJ.qIN.get(6)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intlr.movel(£usfc1.w$key2);
				£v5int.£intmg.movel(£usfc1.w$cdmg);
			} else if (((QIndicator) qRPJ.qIN.get(7)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intlr.movel(£usfc1.w$key1);
				£v5int.£intdc.movel(£usfc1.w$key2);
			} else if (((QIndicator) qRPJ.qIN.get(8)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intvg.movel(£usfc1.w$key1,true);
				£v5int.£intnd.movel(£usfc1.w$key2);
			} else if (((QIndicator) qRPJ.qIN.get(9)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intor.movel(£usfc1.w$key2);
			} else if (((QIndicator) qRPJ.qIN.get(11)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intlr.movel(£usfc1.w$key1);
				£v5int.£intcm.movel(£usfc1.w$key2);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key3);
			} else if (((QIndicator) qRPJ.qIN.get(12)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intmg.movel(£usfc1.w$cdmg);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key1);
				£v5int.£inten.movel(£usfc1.w$key2);
				£v5int.£intdc.movel(£usfc1.w$key3);
			} else if (((QIndicator) qRPJ.qIN.get(13)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inttm.movel(£usfc1.w$tmat,true);
				£v5int.£intnm.movel(£usfc1.w$key1,true);
				£v5int.£intnd.movel(£usfc1.w$key2,true);
			} else if (((QIndicator) qRPJ.qIN.get(16)).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intef.movel(£usfc1.w$key1);
				£v5int.£intdf.movel(£usfc1.w$key2);
				£v5int.£intnf.movel(£usfc1.w$key3);
				
			}
		}
		// Indicator 50 is switched off on entry and only switched on when a positioning key
		// differs from its ol* copy, so the stack push happens once per change, not on every call.
		if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON)) {
			// The pushed entry carries the pre-change interface (sfund1), xmdvto and the current
			// function and method. It goes onto the stack in LIFO order.
			£Stk.£stkfu.movel("LIFO",true);
			£Stk.£stkme.movel("PUSH",true);
			£mu_v5fuc0l_2.skcamp.movel(sfund1);
			£mu_v5fuc0l_2.skdvto.movel(xmdvto);
			£mu_v5fuc0l_2.skfunz.movel(£Fun.£funfu);
			£mu_v5fuc0l_2.skmeto.movel(£Fun.£funme);
			
			£Stk.£stk();
		}
	}

	public void imp1() {
		// The G73 fields are restored only when £pdspr exceeds 19, and the PAD/form fields only
		// when it exceeds 8. A value of 20 or more restores both groups.
		if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
			£G73.$g73a.movel(xg73a);
			£G73.$g73n.movel(xg73n);
			£G73.$g73b.movel(xg73b);
			£G73.$g73m.movel(xg73m);
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
			$padr1.movel(xpadr1);
			$padr2.movel(xpadr2);
			$padr3.movel(xpadr3);
			$padr4.movel(xpadr4);
			$pado1.movel(xpado1);
			$pado2.movel(xpado2);
			$pado3.movel(xpado3);
			$pado4.movel(xpado4);
			$form.movel(xform);
		}
		((QIndicator) qRPJ.qIN.get(1)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(2)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(3)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(4)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(5)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(6)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(7)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(8)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(9)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(11)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(12)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(13)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(16)).eval(RPJProgramSupport.Specials.OFF);
		
		// 	Predispongo le key di posizionamento
		£usfc1.w$key1.clear();
		£usfc1.w$key2.clear();
		£usfc1.w$key3.clear();
		dssfl.£key.clear();
		if (£Fun.£funfu.eq("D") && £Fun.£funme.eq("R")) {
			((QIndicator) qRPJ.qIN.get(1)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intnd);
			// Key2 is left blank when £intnr is all zeros, so the positioning starts at key1
			// alone.
			if (£v5int.£intnr.ne(RPJProgramSupport.Specials.ZEROS)) {
				£usfc1.w$key2.movel(£v5int.£intnr);
			}
		} else if (£Fun.£funfu.eq("D") && £Fun.£funme.eq("O")) {
			((QIndicator) qRPJ.qIN.get(2)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intnd);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key2.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("O") && £Fun.£funme.eq("D")) {
			((QIndicator) qRPJ.qIN.get(3)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intlr);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key2.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("O") && £Fun.£funme.eq("E")) {
			((QIndicator) qRPJ.qIN.get(12)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key1.movel(£v5int.£intog);
			£usfc1.w$key2.movel(£v5int.£inten);
			// Key3 is filled only when £intdc is not zeros.
			if (£v5int.£intdc.ne(RPJProgramSupport.Specials.ZEROS)) {
			 	£usfc1.w$key3.movel(£v5int.£intdc);
			}
		} else if ((£Fun.£funfu.eq("E") && £Fun.£funme.eq("R")) ||
				(£Fun.£funfu.eq("E") && £Fun.£funme.eq("O"))) {
			((QIndicator) qRPJ.qIN.get(4)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intlt);
			£usfc1.w$key3.movel(£v5int.£intnd);
		} else if ((£Fun.£funfu.eq("E") && £Fun.£funme.eq("I")) ||
				(£Fun.£funfu.eq("E") && £Fun.£funme.eq("G"))) {
			((QIndicator) qRPJ.qIN.get(9)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intor);
		} else if (£Fun.£funfu.eq("E") && £Fun.£funme.eq("A")) {
			((QIndicator) qRPJ.qIN.get(5)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intlr);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key3.movel(£v5int.£intog);
			
		} else if (£Fun.£funfu.eq("E") && £Fun.£funme.eq("D")) {
			((QIndicator) qRPJ.qIN.get(6)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intlr);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$key3.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("E") && £Fun.£funme.eq("F")) {
			((QIndicator) qRPJ.qIN.get(16)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intef);
			£usfc1.w$key2.movel(£v5int.£intdf);
			£usfc1.w$key3.movel(£v5int.£intnf);
		} else if (£Fun.£funfu.eq("C")) {
			((QIndicator) qRPJ.qIN.get(8)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intvg,true);
			£usfc1.w$key2.movel(£v5int.£intnd,true);
		} else if (£Fun.£funfu.eq("G") && £Fun.£funme.eq(" ")) {
			((QIndicator) qRPJ.qIN.get(7)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intlr);
			// Key2 is filled only when £intdc is not zeros.
			if (£v5int.£intdc.ne(RPJProgramSupport.Specials.ZEROS)) {
			 	£usfc1.w$key2.movel(£v5int.£intdc);
			}
		} else if (£Fun.£funfu.eq("K") && £Fun.£funme.eq(" ")) {
			((QIndicator) qRPJ.qIN.get(11)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intlr);
			£usfc1.w$key2.movel(£v5int.£intcm);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key3.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("M") && £Fun.£funme.eq(" ")) {
			((QIndicator) qRPJ.qIN.get(13)).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$tmat.movel(£v5int.£inttm,true);
			£usfc1.w$key1.movel(£v5int.£intnm,true);
			£usfc1.w$key2.movel(£v5int.£intnd,true);
		}
		// The ol* copies are taken only after the function-specific keys are set, so ctrvar
		// compares against this starting position. Moving these lines earlier would make the first
		// ctrvar call always see a change.
		olkey1.movel(£usfc1.w$key1);
		olkey2.movel(£usfc1.w$key2);
		olkey3.movel(£usfc1.w$key3);
		oltpog.movel(£usfc1.w$tpog);
		oltmat.movel(£usfc1.w$tmat);
		olcdmg.movel(£usfc1.w$cdmg);
		£Bar.£barfu.movel("INT");
		kctdoc.movel(£v5int.£inttd, true);
		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel(£v5int.£inttd, true);
		£Rites.£rites();
		// Indicator 35 is tested right after £rites. When it is off, the description and v5d$ds
		// come from £Rites. When it is on, both are cleared and the routine stops at G9MAIN, so
		// nothing below runs.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			£usfc1.w£tdoc.movel(£Rites.£ritds);
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			£usfc1.w£tdoc.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5fuc0l_goto.eval("G9MAIN");
			return;
		}
		kctccl.movel(v5d$ds.t$v5d2);
		kctcdf.movel(v5d$ds.t$v5d3);
		
		exit_t.eval(RPJProgramSupport.Specials.OFF);
		exit_r.eval(RPJProgramSupport.Specials.OFF);
		// Program names are built from the 8-character prefix plus t$v5du, and the 10-character
		// fields leave room for 2 characters after it. For example, t$v5du "AB" gives "V5DO01L_AB"
		// and "V5DO05L_AB". When t$v5du is blank, no check is made and both exit flags stay off.
		if (v5d$ds.t$v5du.ne("")) {
			ctpute_t.eval("V5DO01L_".concat(v5d$ds.t$v5du.s()));
			£Cko.£ckon.eval(ctpute_t);
			£Cko.£ckot.eval("*PGM");
			£Cko.£ckol.eval("*LIBL");
			£Cko.£cko();
			// Any result other than 1 from the object check sets the matching exit flag.
			if (£Cko.£ckor.ne(1)) {
				exit_t.eval(RPJProgramSupport.Specials.ON);
			}
			ctpute_r.eval("V5DO05L_".concat(v5d$ds.t$v5du.s()));
			£Cko.£ckon.eval(ctpute_r);
			£Cko.£ckot.eval("*PGM");
			£Cko.£ckol.eval("*LIBL");
			£Cko.£cko();
			if (£Cko.£ckor.ne(1)) {
				exit_r.eval(RPJProgramSupport.Specials.ON);
			}
		}
		
		gesimp();
		// impost is set to "1" only after gesimp has run, and before ctftes.
		impost.movel("1");
		ctftes();
		
		£ofv();
	}
		
}
