/*
 * Loads the figures of one document, one document row or a group of documents through the £V5F
 * module, then displays them. _params binds the entry parameters and two module work areas by
 * position. _entry copies those work areas into £fund1 and £v5pds before _main runs, and _exit
 * copies them back afterwards, so eladoc and elagru read their keys from £fund1. _main first lets
 * £FEM choose a function or method, maps the function to indicators 01–03, then calls eladoc for
 * DOC, DOCE, DOCC or RIG and elagru for GRU. Both drive £v5f through INI, one ELR per row read and
 * FIN, and both end in presen, which calls £v5f again to display.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3IFT;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5SI02")
public class V5SI02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump target used by _main to skip all processing when indicator 61 or 62 is on.
	 */
	public enum TAG {
		G9MAIN
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3V5F v5fModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3IFT iftModule;
	@Inject private ua3FEM femModule;

	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	protected transient QKSDataSet<V5TDOC7L> v5tdoc7;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(length=10, value="V5SI02    ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Overlaid on £fe0, this fills 39 of the 200 slots. Each function code (GRU, DOC, DOCE, DOCC,
	 * RIG) is followed by its methods, which are marked with a leading dot, and RIG has no .SPE
	 * entry.
	 */
	@DataDef(length=80,	dimension=200, values={
		"GRU       Dati per gruppo documenti",
		".IMP       Importi totali",
		".PRO       Provvigioni",
		".TAX       Tasse/IVA",
		".SPE       Spese",
		".CON       Conti / Importi per conto",
		".SCA       Scadenze",
		".ALL       Tutte le informazioni",
		"DOC       Dati sing.doc.valuta doc.",
		".IMP       Importi totali",
		".PRO       Provvigioni",
		".TAX       Tasse/IVA",
		".SPE       Spese",
		".CON       Conti / Importi per conto",
		".SCA       Scadenze",
		".ALL       Tutte le informazioni",
		"DOCE      Dati sing.doc.valuta alt.",
		".IMP       Importi totali",
		".PRO       Provvigioni",
		".TAX       Tasse/IVA",
		".SPE       Spese",
		".CON       Conti / Importi per conto",
		".SCA       Scadenze",
		".ALL       Tutte le informazioni",
		"DOCC      Dati sing.doc.valuta cor.",
		".IMP       Importi totali",
		".PRO       Provvigioni",
		".TAX       Tasse/IVA",
		".SPE       Spese",
		".CON       Conti / Importi per conto",
		".SCA       Scadenze",
		".ALL       Tutte le informazioni",
		"RIG       Dati per singola riga",
		".IMP       Importi totali",
		".PRO       Provvigioni",
		".TAX       Tasse/IVA",
		".CON       Conti / Importi per conto",
		".SCA       Scadenze",
		".ALL       Tutte le informazioni", })
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;
	
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	
	/**
	 * Four-character staging field: in row mode it takes characters 11–14 of £funk1 before they
	 * become the row number kynrig.
	 */
	@DataDef(length=4)
	private QCharacter aaa004;
	/**
	 * Header key returned by £IFT; elagru positions and reads v5tdoc7 on it alone.
	 */
	@DataDef(length=50)
	private QCharacter kcord;
	/**
	 * Counters set to 1 before their loops in elagru and raised by one per header (groupCount) or
	 * per row (docCount); for example, three headers leave groupCount at 4.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal groupCount;
	@DataDef(precision=11, packed=true)
	private QDecimal docCount;
	@DataDef(length=10)
	private QCharacter funPg;
	@DataDef(length=10)
	private QCharacter funFu;
	@DataDef(length=10)
	private QCharacter funMe;
	@DataDef(length=7)
	private QCharacter funMs;
	@DataDef(length=10)
	private QCharacter funFi;
	@DataDef(length=2)
	private QCharacter funCm;
	@DataDef(length=15)
	private QCharacter funK1;
	/**
	 * Document type and number, plus the row number in row mode, used to chain v5tdoc0 and read
	 * v5rdocr in eladoc.
	 */
	@DataDef(length=3)
	private QCharacter kytdoc;
	@DataDef(length=10)
	private QCharacter kyndoc;
	@DataDef(precision=4, packed=true)
	private QDecimal kynrig;

	/**
	 * Callers' parameters bind in this order, eight in all; the last two are the work areas that
	 * _entry and _exit copy to and from.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{
			funPg,
			funFu,
			funMe,
			funMs,
			funFi,
			funCm,
			functionModule.£funw1,
			functionModule.£funw2
		};
	}
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}
	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {

		// scefun runs before imp1, so indicators 01–03 reflect the function chosen at the £FEM
		// prompt rather than a prompt character such as '?'.
		scefun();
		
		imp1();
		
		//*  Con *IN61 o *IN62 accesi imposto il messaggio ed esco
		if ( qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			// The caller gets BAS0001 back in funMs, and the jump skips both eladoc and elagru.
			funMs.movel("BAS0001");
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		//*  Controlli a seconda della funzione richiesta                               
		if ( funFu.eq("DOC") || funFu.eq("DOCE") || funFu.eq("DOCC") || funFu.eq("RIG")) {
			eladoc();
		} else {
			if ( funFu.eq("GRU")) {
				elagru();
			}
		}
		
		//*  Termine pgm                                                                
		qRPJ.qLabel(TAG.G9MAIN);
	}
	/**
	 * Indicator 01 ends on for DOC, DOCE or DOCC, 02 for GRU and 03 for RIG. The DOCE and DOCC
	 * tests change 01 only while it is still off, so an earlier match is never reset, and for any
	 * other function all three end off.
	 */
	public void imp1() {
		
		//*  Indicatori: 01 singolo documento, 02 gruppo, 03 singola riga
		qRPJ.qIN.movea(RPJProgramSupport.Specials.OFF);
		if ( funFu.eq("DOC")) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}
		if ( qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
			if ( funFu.eq("DOCE")) {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if ( qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
			if ( funFu.eq("DOCC")) {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if ( funFu.eq("GRU")) {
			qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
		}
		if ( funFu.eq("RIG")) {
			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
		}
	}
	/**
	 * Calls £FEM only when the function is '?', '!', '/' or blank, or the method is '?' or '!'.
	 * Function and method go in through £fem$f and £fem$m, and the choice comes back into funFu
	 * and funMe; otherwise both stay as passed.
	 */
	public void scefun() {
		
		//*  Funzione o metodo da scegliere: richiamo la scelta tramite £FEM
		if ( funFu.eq("?") || funFu.eq("!") || funFu.eq("/") || funFu.eq(RPJProgramSupport.Specials.BLANKS) || funMe.eq("?") || funMe.eq("!")) {
			
			femModule.£fem$f.movel(funFu);
			
			femModule.£fem$m.movel(funMe);
			
			femModule.£fem();
			
			funFu.movel(femModule.£fem$f);
			
			funMe.movel(femModule.£fem$m);
		}
	}
	/**
	 * Handles one document (01 on) or one row (03 on). The header is chained by type and number,
	 * £v5f is started with INI/GDO, each matching v5rdocr row goes to £v5f as ELR/ALL, and FIN/GDO
	 * follows before presen.
	 */
	public void eladoc() {
			
		// Document type comes from £funp1, and the number from the first 10 characters of £funk1.
		kytdoc.movel(functionModule.£fund1.£funp1, true);
		
		//*  Input variabile in base alla funzione                                      
		kyndoc.movel(functionModule.£fund1.£funk1, true);
		
		if ( qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			// Example: a £funk1 holding a 10-character document number followed by '0012' gives
			// aaa004 '0012' and row number 12.
			aaa004.movel(functionModule.£fund1.£funk1.qSubst(11, 4));
			kynrig.movel(aaa004);
		}
		((QKSDataSet)v5tdoc0).chain(new QBufferedData[] {
				kytdoc,
				kyndoc
		}, qRPJ.qIN.get(50));
		
		v5fModule.£v5ffu.movel("INI", true);
		
		v5fModule.£v5fme.movel("GDO", true);
		
		v5fModule.£v5f();
		
		if ( qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// In document mode rows are positioned and read by type and number only, so every row
			// of the document reaches £v5f.
			v5rdocr.setll(new QBufferedData[] {
					kytdoc,
					kyndoc
			});
		}
		if ( qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			((QKSDataSet)v5rdocr).reade(new QBufferedData[] {
					kytdoc,
					kyndoc
			}, qRPJ.qIN.get(50));
		}
		//*  Posizionamento se gestione per riga                                        
		if ( qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			// In row mode the row number is part of the key, so reade returns only rows with that
			// exact number.
			v5rdocr.setll(new QBufferedData[] {
					kytdoc,
					kyndoc,
					kynrig
			});
		}
		if ( qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			((QKSDataSet)v5rdocr).reade(new QBufferedData[] {
					kytdoc,
					kyndoc,
					kynrig
			}, qRPJ.qIN.get(50));
		}
		
		// Exactly one of 01 and 03 is on here, so the reade above has replaced the chain's
		// indicator 50, and the loop ends at the first row outside the key.
		while ( qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			
			v5fModule.£v5ffu.movel("ELR", true);
			
			v5fModule.£v5fme.movel("ALL", true);
			
			v5fModule.£v5f();
			
			// The next row is read after ELR; the first row processed comes from the reade before
			// the loop.
			if ( qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet)v5rdocr).reade(new QBufferedData[] {
						kytdoc,
						kyndoc
				}, qRPJ.qIN.get(50));
			}
			if ( qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
				((QKSDataSet)v5rdocr).reade(new QBufferedData[] {
						kytdoc,
						kyndoc,
						kynrig
				}, qRPJ.qIN.get(50));
			}
		}
		// FIN/GDO runs even when no row matched.
		v5fModule.£v5ffu.movel("FIN", true);
		
		v5fModule.£v5fme.movel("GDO", true);
		
		v5fModule.£v5f();
		
		presen();
	}
	/**
	 * Reads every header stored under the key that £IFT returns for £funp1 and £funk1. For each
	 * header it reads every row with that header's type and number, calling £v5f with INI per
	 * header and ELR/ALL per row.
	 */
	public void elagru() {
		
		//*  Rtv chiave
		iftModule.£iftfu.eval(" ");
		iftModule.£iftme.eval(" ");
		iftModule.£ifttf.eval(functionModule.£fund1.£funp1);
		iftModule.£iftnf.eval(functionModule.£fund1.£funk1);
		iftModule.£ift();
		kcord.movel(iftModule.£iftds.£iftco, true);
		
		v5tdoc7.setll(kcord);
		
		// 51 is set on after the first header, so only that one gets INI with method GDO (a new
		// group) and the later ones INI with method DOC, which keeps the group's totals.
		qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
		
		groupCount.eval(1);
		
		while ( qRPJ.qRunnable()) {
			((QKSDataSet)v5tdoc7).reade(kcord, qRPJ.qIN.get(50));
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			
			v5fModule.£v5ffu.movel("INI", true);
			
			if ( qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
				v5fModule.£v5fme.movel("GDO", true);
			}
			if ( qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				v5fModule.£v5fme.movel("DOC", true);
			}
			v5fModule.£v5f();
			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
			
			//*  Righe del documento letto
			v5rdocr.setll(new QBufferedData[] {
					v5tdoc.tçtdoc,
					v5tdoc.tçndoc
			});
			
			// docCount restarts at 1 for each header; a header with two rows leaves it at 3.
			docCount.eval(1);
			while ( qRPJ.qRunnable()) {
				((QKSDataSet)v5rdocr).reade(new QBufferedData[] {
						v5tdoc.tçtdoc,
						v5tdoc.tçndoc
				}, qRPJ.qIN.get(52));
				if ( qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				
				v5fModule.£v5ffu.movel("ELR", true);
				
				v5fModule.£v5fme.movel("ALL", true);
				
				v5fModule.£v5f();
				
				docCount.plus(1);
			}
			
			groupCount.plus(1);
		}
		// A single FIN/GDO follows all headers, even when none matched kcord.
		v5fModule.£v5ffu.movel("FIN", true);
		
		v5fModule.£v5fme.movel("GDO", true);
		
		v5fModule.£v5f();
		
		presen();
	}
	public void presen() {
		
		//*  Metodo non indicato: lo richiedo e visualizzo finché *IN62 non è acceso
		if ( funMe.eq(RPJProgramSupport.Specials.BLANKS)) {
			// With no method given, the £FEM prompt is shown again after each display; the loop
			// ends when 62 is on, or when the program is no longer runnable.
			do {
				// Forcing '?' makes scefun call £FEM on every pass, so a method is asked for
				// before each display.
				funMe.movel("?", true);
				
				//*  Utilizzo lo scefun con il prompt standard                                  
				scefun();
				
				if ( qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.OFF)) {
					visual();
				}
			} while ( qRPJ.qRunnable() && !qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON));
		} else {
			visual();
		}
	}
	/**
	 * Builds the display function from VIS, or VISR in row mode, plus a currency suffix: DOCE
	 * gives 'VIS_E', DOCC gives 'VIS_C' and the others plain 'VIS'. The method passed is funMe.
	 */
	public void visual() {
		
		if ( qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.OFF)) {
			v5fModule.£v5ffu.movel("VIS", true);
		}
		
		if ( qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			v5fModule.£v5ffu.movel("VISR", true);
		}
		//*  Suffisso a seconda della valuta richiesta
		if ( funFu.eq("DOCE")) {
			// Concatenating with 0 blanks puts the suffix straight after the trimmed text.
			v5fModule.£v5ffu.cat(v5fModule.£v5ffu, "_E", 0, true);
		}

		if ( funFu.eq("DOCC")) {
			v5fModule.£v5ffu.cat(v5fModule.£v5ffu, "_C", 0, true);
		}
		
		v5fModule.£v5fme.movel(funMe, true);
		
		v5fModule.£v5f();
	}
	public void £inizi() {
		// Translation runs only when ££b£2i holds a non-blank value.
		if ( bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}
	/**
	 * Sends £fe0 and its element count to £A£B with function TRA, object OJ*PGM with programName,
	 * and the value of ££b£2i, then copies the returned array back over £fe0.
	 */
	public void £iniztr() {
		//*  Traduzione della schiera £FE0
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
	}

}
