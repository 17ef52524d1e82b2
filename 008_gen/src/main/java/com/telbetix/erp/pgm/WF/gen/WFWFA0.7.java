package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI2L;
import com.telbetix.erp.file.dbf.WF.gen.WFHIST0F;
import com.telbetix.erp.file.dbf.WF.gen.WFHIST0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="WFWFA0")
public class WFWFA0 extends RPJProgram {

	// === Program dependencies =============================================

	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3G91 £G91;
	@Inject private ua3WFA £Wfa;
	protected transient QKSDataSet<WFATTI2L> wfatti2;
	protected transient QKSDataSet<WFIMPE0L> wfimpe0;
	protected transient QKSDataSet<WFHIST0L> wfhist0;
	protected transient QRRDataSet<WFHIST0F> wfhistr;

	private WFIMPE0F wfimpe;
	@DataDef(length=736) private QCharacter svimpe;
	private WFATTI0F wfatti;
	@DataDef(length=10) private QCharacter wwretc;
	@DataDef(length=200) private QCharacter wwpapg;
	@DataDef(length=10) private QCharacter xwfame;
	@DataDef(length=10) private QCharacter kynord;
	@DataDef(length=10) private QCharacter olimpe;
	@DataDef(length=1) private QCharacter olsnxt;
	@DataDef(length=1) private QCharacter tiptok;
	@DataDef(precision=5, packed=true) private QDecimal $po;
	@DataDef(dimension=50, precision=5, packed=true) private QArray<QDecimal> stko;
	@DataDef(dimension=30, length=10) private QArray<QCharacter> skclu;
	@DataDef(precision=5, packed=true) private QDecimal $ca;
	@DataDef(precision=5, packed=true) private QDecimal $dc;
	@DataDef(precision=5, packed=true) private QDecimal $dd;
	@DataDef(precision=5, packed=true) private QDecimal $ea;
	@DataDef(precision=5, packed=true) private QDecimal $eb;
	@DataDef(precision=5, packed=true) private QDecimal $ef;
	@DataDef(precision=5, packed=true) private QDecimal $pb;
	@DataDef(precision=5, packed=true) private QDecimal $va;
	@DataDef(precision=5, packed=true) private QDecimal $vb;
	@DataDef(precision=5, packed=true) private QDecimal $vc;
	@DataDef(dimension=50) private QStroller<DICOND> dicond;

	@DataDef(precision=11, packed=true) private QDecimal elaattCount;
	@DataDef(precision=11, packed=true) private QDecimal esecslCount;
	@DataDef(precision=11, packed=true) private QDecimal valcslCount;
	@DataDef(length=1) private QCharacter khtrec;
	@DataDef(length=10) private QCharacter khnure;

	public void elaatt() {
		qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.OFF);
		kynord.eval(£Wfa.£wfadi.£wfaic);
		kynord.eval(£Wfa.£wfadi.£wfaic);
		wfatti2.setll(kynord);
		elaattCount.eval(1);
		while (qRPJ.qRunnable()) {
			wfatti2.reade(kynord);
			if (qRPJ.qEof(wfatti2).b()) break;
			if (!wfatti.f4live.eq("9")) {
				if (!wfatti.f4fl02.eq("S") && !wfatti.f4fl02.eq("E") 
						&& !wfatti.f4fl06.eq("1")) {
					// Indicator 5 ends on only if at least one record passed the filters above,
					// whether or not any transition matches its impegno.
					qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.ON);
					// * aggiorno le transizioni dell'impegno dell'atto letto
					$ca.eval(1);
					while (qRPJ.qRunnable() && $ca.le(£Wfa.$tra)) {
						£Wfa.dstran.get($ca);
						if (£Wfa.dstran.current().xtimpe.eq(wfatti.f4impe)) {
							// This test must come before the plain "0" case, otherwise action "0"
							// with f4fl05 "1" would never set status "6".
							if (wfatti.f4azio.eq("0") && wfatti.f4fl05.eq("1")) {
								£Wfa.dstran.current().xtstat.eval("6");
								if (£Wfa.dstran.current().xttnxt.ne("")){
									£Wfa.dstran.current().xtsnxt.eval("1");
								}
							} else if (wfatti.f4azio.eq("0")) {
								£Wfa.dstran.current().xtstat.eval("3");
								£Wfa.dstran.current().xtatti.eval("1");
								if (£Wfa.dstran.current().xttnxt.ne("")) {
									£Wfa.dstran.current().xtsnxt.eval("1");
								}
							} else if (wfatti.f4azio.eq("3") || wfatti.f4azio.eq("C")) {
								// A transition already in status "5" keeps that status.
								if (£Wfa.dstran.current().xtstat.ne("5")) {
									£Wfa.dstran.current().xtstat.eval("3");
								}
								if (wfatti.f4aa01.ne(RPJProgramSupport.Specials.BLANKS)) {
									£Wfa.dstran.current().xtcdes.eval(wfatti.f4aa01);
								}
							} else if (wfatti.f4azio.eq("1")) {
								if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
									qRPJ.qExcept("STMPRC");
								}
								£Wfa.dstran.current().xtprca.eval("1");
								£Wfa.dstran.current().xtstat.eval("2");
								£Wfa.dstran.current().xtcdes.eval(wfatti.f4rise);
								tiptok.eval("-");
								gestok();
								// elatra moves dstran to other transitions. The next pass
								// re-selects the entry by $ca, so code after this call in the
								// branch must not rely on current().
								elatra();
							} else if (wfatti.f4azio.eq("4")) {
								£Wfa.dstran.current().xtstat.eval("1");
							} else if (wfatti.f4azio.eq("9")) {
								£Wfa.dstran.current().xtatti.eval(" ");
								£Wfa.dstran.current().xtstat.eval("5");
								if (£Wfa.dstran.current().xttnxt.ne("")){
									£Wfa.dstran.current().xtsnxt.eval(" ");
								}
							} else if (wfatti.f4azio.eq("2") || wfatti.f4azio.eq("6")) {
								if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)){
									qRPJ.qExcept("STMESE");
								}
								// Action "6" follows action "2" except that xteseg is left
								// unchanged.
								if (wfatti.f4azio.ne("6")) {
									£Wfa.dstran.current().xteseg.eval("1");
								}
								£Wfa.dstran.current().xtatti.eval(" ");
								£Wfa.dstran.current().xtstat.eval("5");
								if (£Wfa.dstran.current().xtclre.ne(RPJProgramSupport.Specials.BLANKS)) {
									£Wfa.dstran.current().xtcdes.eval(£Wfa.dstran.current().xtbcde);
								}
								dicvat();
								appcse();
								// elatra runs after the token changes made by appcse and empties
								// stko and $po when done.
								elatra();
							} else if (wfatti.f4azio.eq("5")) {
								£Wfa.dstran.current().xtatti.eval(" ");
								£Wfa.dstran.current().xtstat.eval("5");
								if (£Wfa.dstran.current().xttnxt.ne("")) {
									£Wfa.dstran.current().xtsnxt.eval(" ");
								}
							}
						}
						$ca.eval($ca.i() + 1);
					}
				}
			}
			elaattCount.plus(1);
		}
	}

/**
 * Each stacked transition gets its place flag recomputed. Those not in status "2" become "3" when
 * their places are ready and the next step is absent or satisfied, otherwise "5".
 */
public void elatra() {
	// * rielaboro le transizioni accumulate in stko, poi svuoto la pila
	$ea.eval(1);
	while (qRPJ.qRunnable() && $ea.le($po)) {
		£Wfa.dstran.get((QNumeric)stko.get($ea));
		detpro();
		if (!£Wfa.dstran.current().xtstat.eq("2")) {
			if (£Wfa.dstran.current().xtsnlu.eq("1") 
					&& (£Wfa.dstran.current().xttnxt.eq(" ") || £Wfa.dstran.current().xtsnxt.eq("1"))) {
				£Wfa.dstran.current().xtstat.eval("3");
			} else {
				£Wfa.dstran.current().xtstat.eval("5");
			}
		}
		$ea.eval($ea.i() + 1);
	}
	// Clearing both leaves the stack empty for the next caller.
	$po.clear();
	stko.clear();
	return;
}

public void detpro() {
	£Wfa.dstran.current().xtsnlu.clear();
	if (£Wfa.dstran.current().xttnlu.eq("") 
			|| £Wfa.dstran.current().xttnlu.eq("O") || £Wfa.dstran.current().xttnlu.eq("X")) {
		// * scorro gli archi di tipo L della transizione e ne controllo i luoghi
		$dc.eval(1);
		while (qRPJ.qRunnable() && $dc.le(£Wfa.$arc)) {
			£Wfa.dsarch.get($dc);
			if (£Wfa.dsarch.current().xatiar.eq("L") && £Wfa.dsarch.current().xactra.eq(£Wfa.dstran.current().xtctra)) {
				£Wfa.dsluog.get(£Wfa.dsarch.current().xanluo);
				// With a blank type every L place needs a token. The first empty place leaves the
				// flag blank and ends the scan, even if earlier places set "1". Type "O" gets "1"
				// from any single place with a token.
				if (£Wfa.dsluog.current().xltoke.eq(RPJProgramSupport.Specials.BLANKS) && £Wfa.dstran.current().xttnlu.eq("")) {
					£Wfa.dstran.current().xtsnlu.eval("");
					break;
				}	
				if (£Wfa.dsluog.current().xltoke.ne(RPJProgramSupport.Specials.BLANKS)) {
					// With type "X" the first place holding a token sets "1" and any further one
					// sets "X", which is cleared after the loop. So "X" gives "1" only when
					// exactly one place has a token; tokens in 2 places give blank.
					if (!£Wfa.dstran.current().xttnlu.ne("X") && !£Wfa.dstran.current().xtsnlu.eq("")) {					
						£Wfa.dstran.current().xtsnlu.eval("X");
					} else {
						£Wfa.dstran.current().xtsnlu.eval("1");
					}
				}
			}
			$dc.eval($dc.i() + 1);
		}
		if (£Wfa.dstran.current().xtsnlu.eq("X")) {
			£Wfa.dstran.current().xtsnlu.eval("");
		}
		return;
	}
	// * raccolgo i cluster dei luoghi con token e lancio il programma della transizione
	skclu.clear();
	$dd.clear();
	$dc.eval(1);
	while (qRPJ.qRunnable() && $dc.le(£Wfa.$arc)) {
		£Wfa.dsarch.get($dc);
		if (£Wfa.dsarch.current().xatiar.eq("L") && £Wfa.dsarch.current().xactra.eq(£Wfa.dstran.current().xtctra)) {
			£Wfa.dsluog.get(£Wfa.dsarch.current().xanluo);
			if (£Wfa.dsluog.current().xltoke.ne("")) {
				$dd.eval($dd.i() + 1);
				skclu.get($dd).eval(£Wfa.dsluog.current().xlcluo);
			}
		}
		$dc.eval($dc.i() + 1);
	}
	// With no place holding a token the program is not called, and xtsnlu stays blank as cleared
	// on entry.
	if ($dd.gt(0)) {
		$pb.eval(£Wfa.dstran.current().xtpnlu);
		lanpgm();
		£Wfa.dstran.current().xtsnlu.eval(wwretc);
	}
	return;
}

public void lanpgm() {
	// * rileggo l'impegno solo se cambiato, altrimenti lo ripristino dal salvataggio
	if (£Wfa.dstran.current().xtimpe.ne(olimpe)) {
		wfimpe0.chain(£Wfa.dstran.current().xtimpe);
		olimpe.eval(£Wfa.dstran.current().xtimpe);
		svimpe.eval(wfimpe);
	} else {
		wfimpe.eval(svimpe);
	}
	£Wfa.dsprog.get($pb);
	£G91.£g91fu.eval("STR");
	£G91.£g91me.eval("TRA");
	£G91.£g91si.eval(£Wfa.dsprog.current().xppapg);
	£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
	£G91.£g91ds.£g91tp.eval("F1");
	£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
	£G91.£g91ds.£g91cd.eval(wfimpe.f2nord);
	£G91.£g91();
	wwpapg.eval(£G91.£g91so);
	// This writes into the dsprog entry itself, so the changed function stays for later calls that
	// use the same entry.
	if (xwfame.eq("SIT") && £Wfa.dsprog.current().xpfupg.eq("REQ_EXT")) {
		£Wfa.dsprog.current().xpfupg.eval("REQ_EXN");
	}
	qRPJ.qCall(£Wfa.dsprog.current().xpnogm.s(), £Wfa.dsprog.current().xpfupg, wwpapg, wfatti, wfimpe, skclu, wwretc);
	return;
}

/**
 * Both paths add tokens exactly once, because esecsl calls gestok with "+" at its end.
 */
public void appcse() {
	tiptok.eval("-");
	gestok();
	if (£Wfa.dstran.current().xttcsl.ne(RPJProgramSupport.Specials.BLANKS)) {
		esecsl();
	} else {
		tiptok.eval("+");
		gestok();
	}
}

public void esecnx() {
	if (£Wfa.dstran.current().xttnxt.eq("P")) {
		$pb.eval(£Wfa.dstran.current().xtpnxt);
		lanpgm();
		£Wfa.dstran.current().xtsnxt.eval(wwretc);
	} else if (£Wfa.dstran.current().xttnxt.eq("C")) {
		dicond.get(£Wfa.dstran.current().xtncon);
		valcon();
		// A result of "0" is stored as blank, and any other result is stored as returned.
		if (£G91.£g91ds.£g91rs.eq("0")) {
			£Wfa.dstran.current().xtsnxt.eval(" ");
		} else {
			£Wfa.dstran.current().xtsnxt.eval(£G91.£g91ds.£g91rs);
		}
	}
}

public void esecsl() {
	khtrec.eval("T");
	khnure.eval(wfatti.f4nure);
	wfhist0.chain(khtrec, khnure);
	// Once a cluster list has been written for this f4nure, later runs reload it and do not call
	// the program or evaluate the conditions again.
	if (qRPJ.qFound(wfhist0).b()) {
		// * lista cluster già storicizzata: la ricarico
		skclu.clear();
		$eb.eval(0);
		wfhist0.setll(khtrec, khnure);
		esecslCount.eval(1);
		while (qRPJ.qRunnable()) {
			wfhist0.reade(khtrec, khnure);
			if (qRPJ.qEof(wfhist0).b()) break;
			$eb.eval($eb.i() + 1);
			skclu.get($eb).eval(wfhistr.get().f3cluo);
			esecslCount.plus(1);
		}
	} else {
		// * calcolo la lista cluster e la storicizzo
		if (£Wfa.dstran.current().xttcsl.eq("P")) {
			$pb.eval(£Wfa.dstran.current().xtpcsl);
			lanpgm();
		} else if (£Wfa.dstran.current().xttcsl.eq("C")) {
			valcsl();
		}
		$eb.eval(1);
		// Writing stops at the first blank entry or at the end of skclu, so only the leading run
		// of filled slots is stored.
		while (qRPJ.qRunnable() && $eb.le(qRPJ.qElem(skclu)) && !skclu.get($eb).eq("")) {
			wfhistr.clear();
			wfhistr.get().f3trec.eval("T");
			wfhistr.get().f3nure.eval(wfatti.f4nure);
			wfhistr.get().f3cluo.eval(skclu.get($eb));
			wfhistr.write();
			$eb.eval($eb.i() + 1);
		}
	}
	tiptok.eval("+");
	gestok();
	return;
}

public void valcsl() {
	skclu.clear();
	$va.eval(£Wfa.dstran.current().xtncsl);
	$vc.eval(0);
	valcslCount.eval(1);
	while (qRPJ.qRunnable()) {
		£Wfa.dscslu.get($va);
		// An entry with xsncon 0 ends the list that starts at xtncsl.
		if (£Wfa.dscslu.current().xsncon.eq(0)) break;
		dicond.get(£Wfa.dscslu.current().xsncon);
		valcon();
		if (£G91.£g91ds.£g91rs.eq("1")) {
			// * aggiungo i cluster della condizione non ancora presenti
			$vb.eval(1);
			while (qRPJ.qRunnable() && $vb.le(£Wfa.dscslu.current().xsrilu)) {
				// The lookup keeps skclu free of duplicates, and $vc counts only the clusters
				// actually added.
				skclu.qLookup(£Wfa.dscslu.current().xsskcl.get($vb), qRPJ.qIN.get(50));
				if (!skclu.qFound().b()) {
					$vc.plus(1);
					skclu.get($vc).eval(£Wfa.dscslu.current().xsskcl.get($vb));
				}
				$vb.eval($vb.i() + 1);
			}
		}
		$va.eval($va.i() + 1);
		valcslCount.plus(1);
	}
	// * nessun cluster trovato: uso quelli dell'ultima condizione letta
	if (skclu.get(1).eq(RPJProgramSupport.Specials.BLANKS)) {
		$va.eval(1);
		while (qRPJ.qRunnable() && $va.le(£Wfa.dscslu.current().xsrilu)) {
			skclu.get($va).eval(£Wfa.dscslu.current().xsskcl.get($va));
			$va.eval($va.i() + 1);
		}
	}
	return;
}

public void elafrt() {
	qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.OFF);
	$ef.eval(1);
	while (qRPJ.qRunnable() && $ef.le(£Wfa.$tra)) {
		£Wfa.dstran.get($ef);
		// Only transitions with a next step and ready places are evaluated. varstf and the flow
		// writes run only when the next-step status changed.
		if (£Wfa.dstran.current().xttnxt.ne("") && £Wfa.dstran.current().xtsnlu.eq("1")) {
			olsnxt.eval(£Wfa.dstran.current().xtsnxt);
			esecnx();
			// * se lo stato della successiva è cambiato aggiorno il flow
			if (£Wfa.dstran.current().xtsnxt.ne(olsnxt)) {
				varstf();
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qExcept("WRIFRO");
				}
				if (xwfame.eq("SCM")) {
					wriwfc();
				}
			}
		}
		$ef.eval($ef.i() + 1);
	}
	return;
}

}
