package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3V7Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
	name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	public static enum TAG {
		G9MAIN,
		G9PREG, G9MXR9, G9CTRT, G9MXR6, G9MXR2, G1CARS, G9MXT2, G9MXR0,
		G9JAY_AFTER, G9MXRN, G9MXRM, G9CTPI,
		S1PREG
	}
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V7Y £V7y;
	@Inject
	private ua3V5T £V5t;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3V5Y £V5y;
	@Inject
	private ua3V5Z £V5z;
	@Inject
	private ua3G09 £G09;
	
	@FileDef(
			info = "dssf00")
	protected transient QRRDataSet<V5TDOC0F> v5tdocf;
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	
	@DataDef(
		dimension = 200, length = 18)
	private QArray<QCharacter> dpr;
	@DataDef(
		dimension = 200, length = 13)
	private QArray<QCharacter> dar;
	@DataDef(
		precision = 5, packed = true)
	private QDecimal rigkit;
	@DataDef(
		initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(
		initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(
		initialized = true)
	private V5AT15 v5at15;
	@DataDef(
		length = 1366)
	private QCharacter svreco;
	@DataDef(
		length = 1675)
	private QCharacter svtest;
	private DSSF00 dssf00;
	@DataDef(
		length = 512)
	private SVFUN1 svfun1;
	@DataDef(
		length = 100)
	private V5B$DS v5b$ds;
	@DataDef(
		length = 100)
	private V5G$DS v5g$ds;
	@DataDef(
		length = 1)
	private QCharacter ççmgts;
	@DataDef(
		length = 1)
	private QCharacter ççcnv7;
	@DataDef(
		length = 10)
	private QCharacter £v7zfu;
	@DataDef(
		length = 10)
	private QCharacter £v7zme;
	@DataDef(
		length = 1)
	private QCharacter xxaggi;
	@DataDef(
		length = 10)
	private QCharacter xxfunz;
	@DataDef(
		length = 4)
	private QCharacter aaa004;
	@DataDef(
		length = 5)
	private QCharacter aaa005;
	@DataDef(
		length = 18)
	private QCharacter aaa018;
	@DataDef(
		length = 13)
	private QCharacter aaa013;
	@DataDef(
		precision = 7, packed = true)
	private QDecimal nnn070;
	@DataDef(
		length = 3)
	private QCharacter xv5lrt;
	@DataDef(
		precision = 5, packed = true)
	private QDecimal $d;
	@DataDef(
		precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(
		precision = 11, scale = 3, packed = true)
	private QDecimal xxqint;
	@DataDef(
		precision = 11, scale = 3, packed = true)
	private QDecimal xxqext;
	@DataDef(
		length = 10)
	private QCharacter agunfu;
	@DataDef(
		length = 10)
	private QCharacter agunme;
	@DataDef(
		length = 1)
	private QCharacter ççinzt;
	@DataDef(
		length = 1)
	private QCharacter ççqneg;
	@DataDef(
		length = 1)
	private QCharacter ççclav;
	@DataDef(
		length = 1)
	private QCharacter ççcmpe;
	
	/**
	 * Builds one document row from V5AT15 and writes it to V5RDOC0F, repeating from S1PREG while
	 * £V5T still has registrations pending in M3. With indicator 56 on, the row is first taken
	 * from the saved registrations and progressive totals.
	 */
	public void pregen() {
	  // Preparazione della registrazione documento
	  if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(56))).eq(RPJProgramSupport.Specials.ON)) {
	    // The incoming row buffer is kept in SVRECO so each repeat from S1PREG starts again from
	    // the same row data.
	    svreco.movel(v5at15.wwrids);
	  }
	
	  // Riempimento registrazioni salvate + riempimento progressivi *INIZIA
	  qRPJ.qLabel(TAG.S1PREG);
	  // The four flags are cleared before CALAGG so that a value left over from the previous pass
	  // cannot send control to G9PREG or start another pass.
	  £V5t.£v5tds.£v5tm1.clear();
	  £V5t.£v5tds.£v5tm2.clear();
	  £V5t.£v5tds.£v5tm3.clear();
	  £V5t.£v5tds.£v5tm4.clear();
	  if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(56))).eq(RPJProgramSupport.Specials.ON)) {
	    agunfu.movel("INZSP", true);
	    calagg();
	    if (£V5t.£v5tds.£v5tm4.ne(RPJProgramSupport.Specials.BLANKS)) {
	      // When M4 is set, nothing is written and control goes straight to the end of the
	      // routine.
	      qRPJ.qJump(TAG.G9PREG);
	    }
	    if (£V5t.£v5tds.£v5tm1.ne(RPJProgramSupport.Specials.BLANKS)) {
	      v5rdoc.movel(v5at15.wwrids);
	    }
	
	    // Recupero in WWQUAN il valore dei progressivi
	    if (£V5t.£v5tds.£v5tm2.ne(RPJProgramSupport.Specials.BLANKS)) {
	      v5at15.wwquan.eval(£V5t.£v5tds.£v5tqm);
	    }
	  }
	
	  // Riempimento registrazioni salvate + riempimento progressivi *FINISCE
	
	  // Costruzione campi riga
	  if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(56))).eq(RPJProgramSupport.Specials.OFF)
	      || £V5t.£v5tds.£v5tm1.eq(RPJProgramSupport.Specials.BLANKS)) {
	    // The row is rebuilt from the screen buffer only when no saved registration was taken from
	    // CALAGG, that is with 56 off or M1 blank.
	    v5rdoc.movel(v5at15.wwrids);
	
	    // Proposta dati di derivazione in fase di inizializzazione
	    if (ççinzt.ne(RPJProgramSupport.Specials.BLANKS)) {
	      pretes();
	    }
	
	    // Costruzione campi derivazione
	      if (ççclav.eq(RPJProgramSupport.Specials.BLANKS)) {
	        £V5z.£v5zfu.movel("DERIV", true);
	      } else {
	        £V5z.£v5zfu.movel("DERIVL", true);
	      }
	    £V5z.£v5ztd.movel(£V5.£v5pds.£v5ptd);
	    £V5z.£v5znd.movel(£V5.£v5pds.£v5pnd);
	    £V5z.£v5ztr.clear();
	
	    // Determina la regola da passare alla derivazione
	    if (v5g$ds.t$v5gm.ne(RPJProgramSupport.Specials.BLANKS)) {
	      xv5lrt.clear();
	
	      // richiamo £V5L per chiedere la regola del documento
	        £V5l.£v5lfu.movel("B", true);
	        £V5l.£v5lme.clear();
	
	        // chiave
	          £Fun.£fund1.£funp1.movel(£V5.£v5pds.£v5ptd, true);
	          £Fun.£fund1.£funk1.movel(£V5.£v5pds.£v5pnd, true);
	          £V5l.£v5lds.£v5lim.movel(£V5.£v5pds.£v5pmo, true);
	          £V5l.£v5lds.£v5lir.movel("*", true);
	
	        £V5l.£v5l();
	        xv5lrt.eval(£V5l.£v5lds.£v5lrt);
	
	        // Con T$V5GM = 2 cerco la regola specifica della riga del documento
	        if (v5g$ds.t$v5gm.eq("2")) {
	          £V5l.£v5lfu.movel("B", true);
	          £V5l.£v5lme.clear();
	
	          // chiave
	            £Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
	            aaa004.movel(v5rdoc.rçnrig, true);
	            // The row key is the document number followed by the row number in four
	            // characters, placed in £FUNK1.
	            £Fun.£fund1.£funk1.eval(new StringBuilder(String.valueOf(v5rdoc.rçndoc.s())).append(aaa004.s()).toString());
	            £V5l.£v5lds.£v5ll1.eval("3");
	
	          £V5l.£v5l();
	          v5b$ds.eval(£V5l.£v5lds.£v5lt1);
	          if (v5b$ds.t$v5bn.ne(RPJProgramSupport.Specials.BLANKS)) {
	            xv5lrt.eval(v5b$ds.t$v5bn);
	          }
	        }
	
	      £V5z.£v5ztr.movel(xv5lrt, true);
	    }
	    £V5z.£v5z();
	
	    // Recupero codici magazzino dalla testata del documento
	    if (ççmgts.ne(RPJProgramSupport.Specials.BLANKS)) {
	      // The header record is saved and restored around the chain, so reading the row's header
	      // for its warehouse codes does not replace the header already held in V5TDOC.
	      svtest.eval(v5tdoc);
	      v5tdoc0.chain(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc});
	      if (ççmgts.eq("1")) {
	        v5rdoc.rçcdmg.eval(v5tdoc.tçcdmg);
	        v5rdoc.rçcdmt.eval(v5tdoc.tçcdmt);
	      } else if (ççmgts.eq("2")) {
	        v5rdoc.rçcdmg.eval(v5tdoc.tçcdmg);
	      } else if (ççmgts.eq("3")) {
	        v5rdoc.rçcdmt.eval(v5tdoc.tçcdmt);
	      }
	      v5tdoc.eval(svtest);
	    }
	  }
	
	  if (ççcmpe.eq("A") || ççcmpe.eq("C") || ççcmpe.eq("E")) {
	    v5rdoc.rçtcds.movel(£V5t.£v5tds.£v5tte);
	    v5rdoc.rçcods.movel(£V5t.£v5tds.£v5tce);
	  }
	
	  if (v5at15.wwin46.eq("1")) {
	    v5rdoc.rçfl02.movel("1");
	  }
	  xxqint.eval(Integer.valueOf(0));
	  xxqext.eval(Integer.valueOf(0));
	  // Quantities are split only when WWQUAN is positive, or nonzero when CCQNEG allows
	  // negatives. Indicator 58 decides whether WWQUAN is the internal or the external quantity.
	  if (v5at15.wwquan.gt(RPJProgramSupport.Specials.ZEROS)
	      || (ççqneg.ne(RPJProgramSupport.Specials.BLANKS) && v5at15.wwquan.ne(RPJProgramSupport.Specials.ZEROS))) {
	    if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(58))).eq(RPJProgramSupport.Specials.OFF)) {
	      xxqext.eval(v5at15.wwquan);
	    }
	    if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(58))).eq(RPJProgramSupport.Specials.ON)) {
	      xxqint.eval(v5at15.wwquan);
	    }
	    // With the same unit of measure on both sides, internal and external quantity are both
	    // WWQUAN. Otherwise they come from WWQT01, from the screen's internal quantity, or from a
	    // £G09 unit conversion of the external quantity.
	    if (v5rdoc.rçunms.eq(v5rdoc.rçunmv)) {
	      if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(58))).eq(RPJProgramSupport.Specials.OFF)) {
	        xxqint.eval(v5at15.wwquan);
	      }
	      if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(58))).eq(RPJProgramSupport.Specials.ON)) {
	        xxqext.eval(v5at15.wwquan);
	      }
	    } else if (v5at15.wwin21.eq("1")) {
	      if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(58))).eq(RPJProgramSupport.Specials.OFF)) {
	        xxqint.eval(v5at15.wwqt01);
	      }
	      if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(58))).eq(RPJProgramSupport.Specials.ON)) {
	        xxqext.eval(v5at15.wwqt01);
	      }
	    } else if (v5at15.wwquan.eq(v5at15.wwqext)) {
	      xxqint.eval(v5at15.wwqint);
	    } else if (v5at15.wwquan.ne(v5at15.wwqext)) {
	      £G09.£g09fu.movel("CO");
	      £G09.£g09qi.eval(xxqext);
	      £G09.£g09fc.eval(v5rdoc.rçfatc);
	      £G09.£g09ui.movel(v5rdoc.rçunmv);
	      £G09.£g09ua.movel(v5rdoc.rçunms);
	
	      £G09.£g09();
	
	      xxqint.eval(£G09.£g09qa);
	    }
	    // RCFL06 picks which of the five quantity pairs on the row receives the values. Any other
	    // value leaves all five pairs unchanged.
	    if (v5rdoc.rçfl06.eq("1")) {
	      v5rdoc.rçqt01.eval(xxqint);
	      v5rdoc.rçq01v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("2")) {
	      v5rdoc.rçqt02.eval(xxqint);
	      v5rdoc.rçq02v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("3")) {
	      v5rdoc.rçqt03.eval(xxqint);
	      v5rdoc.rçq03v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("4")) {
	      v5rdoc.rçqt04.eval(xxqint);
	      v5rdoc.rçq04v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("5")) {
	      v5rdoc.rçqt05.eval(xxqint);
	      v5rdoc.rçq05v.eval(xxqext);
	    }
	  }
	
	  // Riga senza quantità: segnalata con flag 19 = 9
	  if (v5rdoc.rçfl02.ne("") && xxqint.eq(Integer.valueOf(0)) && xxqext.eq(Integer.valueOf(0))) {
	    v5rdoc.rçfl19.eval("9");
	  }
	
	  // Riempimento della riga tramite V5AT15B
	  if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(48))).eq(RPJProgramSupport.Specials.ON)) {
	    // The row goes through WWRIDS because that buffer is the one V5AT15B and CALAGG fill. It
	    // is moved back into V5RDOC afterwards.
	    v5at15.wwrids.movel(v5rdoc);
	      agunfu.movel("RIEMP", true);
	    qRPJ.qCall("V5AT15B", new QData[0]);
	    v5rdoc.movel(v5at15.wwrids);
	  }
	
	  if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(56))).eq(RPJProgramSupport.Specials.ON)) {
	    v5at15.wwrids.movel(v5rdoc);
	      agunfu.movel("RIEMP", true);
	    calagg();
	
	    v5rdoc.movel(v5at15.wwrids);
	  }
	
	  xxaggi.movel("X");
	
	  // Inizializzazione tramite £V7Z se la testata esiste
	  if (ççcnv7.eq(" ")) {
	    svtest.eval(v5tdoc);
	    v5tdoc0.chain(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc});
	    if (qRPJ.qFound(v5tdoc0).b()) {
	      £v7zfu.eval("01");
	      £v7zme.eval("INI");
	      £v7z();
	
	    }
	    v5tdoc.eval(svtest);
	  }
	
	  // Aggiornamento numero del kit
	  if (v5at15.wwtkit.eq("P")) {
	    rigkit.eval(v5rdoc.rçnrig);
	  } else if (v5at15.wwtkit.eq("F")) {
	    v5rdoc.rçnrri.eval(rigkit);
	  }
	
	  // Scrittura del file
	  v5rdocr.write();
	
	  // Chiamata ESF su £FUN, salvando e ripristinando £FUND1
	svfun1.movel(£Fun.£fund1);
	  £Fun.£fund1.clear();
	    £Fun.£funpg.movel("B£FUNG", true);
	    £Fun.£funfu.movel("ESF", true);
	  £Fun.£fund1.£funt1.movel("DR", true);
	
	  // chiave
	
	  /* PARAMETRI D'INPUT NELLA DS */
	  £Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
	  £Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
	  aaa005.movel(v5rdoc.rçnrig, true);
	
	  // The five-digit row number is right-aligned into £FUNK1 after the document number, which
	  // was left-aligned.
	  £Fun.£fund1.£funk1.move(aaa005);
	  £Fun.£funme.movel("IMM", true);
	  £Fun.£fund1.£funp4.movel("M", true);
	  £Fun.£fun02();
	£Fun.£fund1.movel(svfun1);
	
	  if (£V5t.£v5tds.£v5tm3.ne(RPJProgramSupport.Specials.BLANKS)) {
	    agunme.movel("SUCC");
	    // When another saved registration is pending, the original row is restored from SVRECO and
	    // the routine starts again from S1PREG.
	    v5at15.wwrids.movel(svreco);
	    qRPJ.qJump(TAG.S1PREG);
	  }
	  qRPJ.qLabel(TAG.G9PREG);
	}
	
	/**
	 * Makes sure a header exists for the row's derivation key and creates it when needed. The key
	 * is the destination document when CCINZT is 2, and the row's own document otherwise. Headers
	 * already written are kept in DPR/DAR, so each one is written only once per run.
	 */
	public void pretes() {
	  // Proposta dati di derivazione
	
	  if ((ççinzt.eq("2"))) {
	    aaa018.movel(v5rdoc.rçtcds);
	    aaa018.move(v5rdoc.rçcods);
	  } else {
	    aaa018.movel(v5rdoc.rçtdoc);
	    aaa018.move(v5rdoc.rçndoc);
	  }
	
	  // Cerca la chiave tra le testate già scritte
	  $x.eval(Integer.valueOf(1));
	  // The lookup starts at element 1. When the key is found, $X points at the matching entry,
	  // which selects the document type and number set below.
	  dpr.qLookup(aaa018, $x, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
	  if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(50))).eq(RPJProgramSupport.Specials.OFF)) {
	    v5tdoc0.chain(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc}, (QIndicator) qRPJ.qIN.get(Integer.valueOf(50)));
	
	    // Derivazione dati di testata tramite £V5Y
	      if (ççinzt.eq("2")) {
	        £V5y.£v5yfu.movel("CLEAR", true);
	        £V5y.£v5yen.movel(v5rdoc.rçcods, true);
	      } else {
	        £V5y.£v5yfu.movel("DERIV", true);
	    // The entity is cleared only for DERIV, while CLEAR receives the destination code.
	    £V5y.£v5yen.movel(RPJProgramSupport.Specials.BLANKS, true);
	      }
	
	    £V5y.£v5ytd.movel(£V5.£v5pds.£v5ptd, true);
	    £V5y.£v5ymd.movel(£V5.£v5pds.£v5pmo, true);
	    £V5y.£v5ymd.movel(£V5.£v5pds.£v5pmo, true);
	    £V5y.£v5ysc.movel(£V5.£v5pds.£v5psc, true);
	    £V5y.£v5y();
	
	       // Inizializzazione tramite £V7Y
	         if (ççcnv7.eq(" ")) {
	          £V7y.£v7yfu.eval("01");
	          £V7y.£v7yme.eval("INI");
	          £V7y.£v7y();
	       }
	
	    v5tdocf.write();
	
	    // Chiamata ESF su £FUN (IMM = Immediata)
	svfun1.eval(£Fun.£fund1);
	      £Fun.£fund1.clear();
	        £Fun.£funpg.eval("B£FUNG");
	        £Fun.£funfu.eval("ESF");
	    £Fun.£fund1.£funt1.eval("DO");
	
	    // chiave
	    £Fun.£fund1.£funp1.eval(v5tdoc.tçtdoc);
	    £Fun.£fund1.£funk1.eval(v5tdoc.tçndoc);
	
	    £Fun.£funme.eval("IMM");
	    £Fun.£fund1.£funp4.eval("M");
	    £Fun.£fun02();
	£Fun.£fund1.eval(svfun1);
	
	    // Memorizzazione della testata scritta nelle schiere DPR/DAR
	    $d.plus(Integer.valueOf(1));
	    ((QCharacter) dpr.get($d)).movel(aaa018);
	
	    aaa013.movel(v5tdoc.tçtdoc);
	    aaa013.move(v5tdoc.tçndoc);
	    ((QCharacter) dar.get($d)).movel(aaa013);
	    $x.eval($d);
	    if ($d.eq(Integer.valueOf(1))) {
	      // $NRR00 is the relative record number of the header just written, taken from the file
	      // information data structure DSSF00.
	      £V5.£v5pds.£v5pn1.eval(dssf00.$nrr00);
	    } else if ($d.eq(Integer.valueOf(2))) {
	      £V5.£v5pds.£v5pn2.eval(dssf00.$nrr00);
	    } else if ($d.eq(Integer.valueOf(3))) {
	      £V5.£v5pds.£v5pn3.eval(dssf00.$nrr00);
	    } else if ($d.eq(Integer.valueOf(4))) {
	      £V5.£v5pds.£v5pn4.eval(dssf00.$nrr00);
	    } else if ($d.eq(Integer.valueOf(5))) {
	      £V5.£v5pds.£v5pn5.eval(dssf00.$nrr00);
	    }
	
	    xxfunz.eval("MEM");
	    nnn070.eval(dssf00.$nrr00);
	    qRPJ.qCall("V5AT12M", new QData[]{xxfunz, nnn070});
	  }
	  // On return, £V5P always points at the header that was found or just created. The type sits
	  // in the left part of the 13-character entry and the number in the right part.
	  £V5.£v5pds.£v5ptd.movel((QBufferedElement) dar.get($x));
	  £V5.£v5pds.£v5pnd.move((QBufferedElement) dar.get($x));
	}
}
