package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

  @Inject
  private RPJProgramSupport qRPJ;
  
  @Inject
  private ua3JAX £Jax;
  
  @Inject
  private ua3UIB £Uib;
  
  @Inject
  private ua3AUA £Aua;
  
  // stand alone data
  @DataDef(length = 2560)
  private QCharacter strsql;
  
  @DataDef(length = 2560)
  private QCharacter strflt01;
  
  @DataDef(length = 2560)
  private QCharacter strflt02;
  
  @DataDef(length = 2560)
  private QCharacter strgru;
  
  // stringa ottenuta dallo studio delle funzioni
  @DataDef(length = 2560)
  private QCharacter strfun;
  
  @DataDef(length = 10)
  private QCharacter cndvis;
  
  @DataDef(length = 10)
  private QCharacter cnddim;
  
  @DataDef(length = 10)
  private QCharacter cndmis;
  
  @DataDef(length = 10)
  private QCharacter cndazi;
  
  @DataDef(length = 256)
  private QCharacter cndfor;
  
  @DataDef(length = 10)
  private QCharacter schpar;
  
  // campo libero a 256
  @DataDef(length = 256)
  private QCharacter aaa256;
  
  @DataDef(precision = 7, packed = true)
  private QDecimal numdectot;
  
  @DataDef(precision = 7, packed = true)
  private QDecimal numdeclst;
  
  // indice dei campi
  @DataDef(precision = 7, packed = true)
  private QDecimal nfld;
  
  // indice dei valori
  @DataDef(precision = 7, packed = true)
  private QDecimal nval;
  
  // parametri
  @DataDef(dimension = 10, length = 25)
  private QArray<QCharacter> spar;
  
  // descrizioni parametri
  @DataDef(dimension = 11, length = 256)
  private QArray<QCharacter> spardes;
  
  @DataDef(precision = 7, packed = true)
  private QDecimal npar;
  
  // dimensioni (8)
  @DataDef(dimension = 8, precision = 2, packed = true)
  private QArray<QDecimal> sdimp;
  
  // descrizioni dimensioni
  @DataDef(dimension = 8, length = 35)
  private QArray<QCharacter> sdimd;
  
  @DataDef(precision = 2, packed = true)
  private QDecimal ndim;
  
  // misure (20)
  @DataDef(dimension = 20, precision = 2, packed = true)
  private QArray<QDecimal> smisp;
  
  // descrizioni misure
  @DataDef(dimension = 20, length = 35)
  private QArray<QCharacter> smisd;
  
  @DataDef(precision = 2, packed = true)
  private QDecimal nmis;
  
  @DataDef(precision = 7, packed = true)
  private QDecimal nset;
  
  @DataDef(dimension = 5, length = 4)
  private QArray<QCharacter> sseti;
  
  @DataDef(precision = 7, packed = true)
  private QDecimal nseti;
  
  @DataDef(dimension = 5, length = 4)
  private QArray<QCharacter> ssetg;
  
  @DataDef(precision = 7, packed = true)
  private QDecimal nsetg;
  
  // work list utilizzata nel debug della sessione
  @DataDef(dimension = 99, length = 100, values = {"S01       Significato                                        35","N01       Numero                       NR                    10","C01       Contenuto                                          9999" })
  private QArray<QCharacter> swkdbg001;
  
  // work list utilizzata nella generazione della lista di risultati
  @DataDef(dimension = 99, length = 100, values = {"S01       Significato                                        35","C01       Contenuto                                          256","O02       Oggetto                      OG                   H12","C02       Dettaglio                    [O02]                 256" })
  private QArray<QCharacter> swklisris;
  
  // campi di appoggio per esecuzioni query
  @DataDef(length = 2560)
  private QCharacter strsqlrfx;
  
  // azione autorizzata
  @DataDef(length = 2)
  private QCharacter scpaut;
  
  // campo da tipo a carattere azione
  @DataDef(length = 1)
  private QCharacter scpa_p;
  
  // campo da preconfigurazione a carattere
  @DataDef(length = 1)
  private QCharacter tipa_p;
  
  // parametro restituzione verifica compattibilità
  @DataDef(length = 2)
  private QCharacter vertip;
  
  // parametro restituzione verifica autorizzazione
  @DataDef(length = 2)
  private QCharacter veraut;
  
  /*	fine stand alone data
  	——————————————————————————————————————————————————————————————————————————— */

  // sostituzione delle variabili &Sch, &Fil, &Dim, &Mis nell'operazione dell'oggetto
  public void sos_fun() {
    
  	// Each replacement works on the result of the previous one. A value that itself contains a
  	// later placeholder such as "&Fil" is therefore substituted again.
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Sch", schpar.qTrim().s(), null, null ) );
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Fil", cndvis.qTrim().s(), null, null ) );
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Dim", cnddim.qTrim().s(), null, null ) );
  	£Jax.£jaxdsogg.£jaxop.eval ( £Jax.p_rxlate ( £Jax.£jaxdsogg.£jaxop.s(), "&Mis", cndmis.qTrim().s(), null, null ) );
	
  }
  /**
   * Blank results mean the checks passed. Clearing first keeps a "No" from an earlier call from
   * carrying over.
   */
  public void ver_com() {
    
  	vertip.clear();
  	veraut.clear();
  	// controllo compatibilità azioni
  	if (scpa_p.ne (" ") && scpa_p.ne (tipa_p)) {
  		vertip.eval ("No");
  	}
  	// Authorization is checked only for a non-blank scpaut. Indicator 35, read after £auac4ve,
  	// decides whether veraut becomes "No".
  	if (scpaut.ne (RPJProgramSupport.Specials.BLANKS)) {
  		£Aua.£auac4cp.eval ( scpaut );
  		£Aua.£auac4ve( );
  		if (((QIndicator) qRPJ.qIN.get( Integer.valueOf(35) )).eq (RPJProgramSupport.Specials.ON)) {
  			veraut.eval ("No");
  		}
  	}
  	// fine controllo compatibilità azioni
	
  }
  /**
   * Writes the session debug list, one row per non-blank or nonzero entry. Each row is a label
   * from £çtr, the 1-based index and the value.
   */
  public void fdbg001() {
    
  	// swkdbg001 describes three columns (S01, N01, C01), matching the three pipe-separated fields
  	// written in each row. It must be loaded before the list is opened.
  	£Jax.£jaxswk.eval(swkdbg001);
  	£Jax.£jax_agri();
  	£Jax.£jax_arig_i();
  	
  	nfld.eval (1);
  	// Listing stops at the first blank name, so names placed after a gap in sfld are never
  	// written. Each row is label|index|name. Any "|" inside the name becomes "!", so it cannot
  	// open an extra column.
  	while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(sfld)) && !((QCharacter)sfld.get(  nfld  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(1)  )).qTrim().s()+"|"+ qRPJ.qEditc( nfld ,  "K" ).qTrim().s()+"|"+ £Jax.p_rxlate( ((QCharacter)sfld.get(  nfld  )).s(), "|", "!", null, null ).qTrim().s());
  		£Jax.£jax_arig();
  		nfld.eval(nfld.i() + 1);
  	}
  	nval.eval (1);
  	while (qRPJ.qRunnable() && nval.le(qRPJ.qElem(sval)) && !((QCharacter)sval.get(  nval  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(2)  )).qTrim().s()+"|"+ qRPJ.qEditc( nval ,  "K" ).qTrim().s()+"|"+ £Jax.p_rxlate( ((QCharacter)sval.get(  nval  )).s(), "|", "!", null, null ).qTrim().s());
  		£Jax.£jax_arig();
  		nval.eval(nval.i() + 1);
  	}
  	// A blank £uibk2 lists every section. "DIM" adds only dimensions and sets, and "MIS" adds only
  	// measures. Global variables are written whatever the value.
  	if (£Uib.£uibds.£uibk2.eq (RPJProgramSupport.Specials.BLANKS) || £Uib.£uibds.£uibk2.eq ("DIM")) {
  		ndim.eval (1);
  		while (qRPJ.qRunnable() && ndim.le(qRPJ.qElem(sdimp))) {
  			if (((QDecimal)sdimp.get(  ndim  )).ne (0)) {
  				// sdimp holds positions in sfld, not names: a nonzero entry of 4 prints sfld(4).
  				// Zero slots are skipped rather than ending the loop, so all 8 slots are checked.
  				// Every nonzero value must be a valid sfld index.
  				£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(3)  )).qTrim().s()+"|"+ qRPJ.qEditc( ndim ,  "K" ).qTrim().s()+"|"+ ((QCharacter)sfld.get( ((QNumeric)sdimp.get(  ndim  )) )).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			ndim.eval(ndim.i() + 1);
  		}
  		nseti.eval (1);
  		while (qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti))) {
  			if (!((QCharacter)sseti.get(  nseti  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  				nset.eval (1);
  				while (qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset))) {
  					// An sset entry is listed under set nseti when its first 5 characters equal
  					// that set code or are blank. Blank-prefixed entries therefore appear under
  					// every non-blank code. The text from position 6 on is written.
  					if (!((QCharacter)sset.get(  nset  )).eq (RPJProgramSupport.Specials.BLANKS) && (!((QCharacter)sset.get(  nset  )).qSubst(1, 5).ne (((QString)sseti.get(  nseti  ))) || !((QCharacter)sset.get(  nset  )).qSubst(1, 5).ne (RPJProgramSupport.Specials.BLANKS))) {
  						// The index column shows nseti, not nset, so all matches of one set share
  						// a number.
  						£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(4)  )).qTrim().s()+"|"+ qRPJ.qEditc( nseti ,  "K" ).qTrim().s()+"|"+ ((QCharacter)sset.get(  nset  )).qSubst(6).qTrim().s());
  						£Jax.£jax_arig();
  					}
  					nset.eval(nset.i() + 1);
  				}
  			}
  			nseti.eval(nseti.i() + 1);
  		}
  	}
  	// lettura variabili globali
  	nsetg.eval (1);
  	while (qRPJ.qRunnable() && nsetg.le(qRPJ.qElem(ssetg))) {
  		if (!((QCharacter)ssetg.get(  nsetg  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  			£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(5)  )).qTrim().s()+"|"+ qRPJ.qEditc( nsetg ,  "K" ).qTrim().s()+"|"+ ((QCharacter)ssetg.get(  nsetg  )).qTrim().s());
  			£Jax.£jax_arig();
  		}
  		nsetg.eval(nsetg.i() + 1);
  	}
  	if (£Uib.£uibds.£uibk2.eq (RPJProgramSupport.Specials.BLANKS) || £Uib.£uibds.£uibk2.eq ("MIS")) {
  		nmis.eval (1);
  		while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
  			if (((QDecimal)smisp.get(  nmis  )).ne (0)) {
  				// Same scheme as the dimensions, but smisp points into sval.
  				£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(6)  )).qTrim().s()+"|"+ qRPJ.qEditc( nmis ,  "K" ).qTrim().s()+"|"+ ((QCharacter)sval.get( ((QNumeric)smisp.get(  nmis  )) )).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			nmis.eval(nmis.i() + 1);
  		}
  	}
  	// Parameters, auxiliary lists, totals and statements are written only when £uibk2 is blank.
  	if (£Uib.£uibds.£uibk2.eq (RPJProgramSupport.Specials.BLANKS)) {
  		// debug parametri
  		npar.eval (1);
  		while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
  			if (!((QCharacter)spar.get(  npar  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  				£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(7)  )).qTrim().s()+"|"+ qRPJ.qEditc( npar ,  "K" ).qTrim().s()+"|"+ ((QCharacter)spar.get(  npar  )).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			npar.eval(npar.i() + 1);
  		}
  		// fine debug parametri
  		// debug dimensioni ausiliarie
  		ndim.eval (1);
  		while (qRPJ.qRunnable() && ndim.le(qRPJ.qElem(sdim)) && !((QCharacter)sdim.get(  ndim  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  			£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(8)  )).qTrim().s()+"|"+ qRPJ.qEditc( ndim ,  "K" ).qTrim().s()+"|"+ ((QCharacter)sdim.get(  ndim  )).qTrim().s());
  			£Jax.£jax_arig();
  			ndim.eval(ndim.i() + 1);
  		}
  		// fine debug dimensioni ausiliarie
  		// debug misure ausiliarie
  		nmis.eval (1);
  		while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smis)) && !((QCharacter)smis.get(  nmis  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  			£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(9)  )).qTrim().s()+"|"+ qRPJ.qEditc( nmis ,  "K" ).qTrim().s()+"|"+ ((QCharacter)smis.get(  nmis  )).qTrim().s());
  			£Jax.£jax_arig();
  			nmis.eval(nmis.i() + 1);
  		}
  		// fine debug misure ausiliarie
  		// debug campi di totalizzazione previsti (2) & solo numerici
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(10)  )).qTrim().s()+"|"+ qRPJ.qEditc( numdectot ,  "K" ).qTrim().s()+"|"+ ((QCharacter) £çtr.get(  Integer.valueOf(11)  )).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(12)  )).qTrim().s()+"|"+ qRPJ.qEditc( numdeclst ,  "K" ).qTrim().s()+"|"+ ((QCharacter) £çtr.get(  Integer.valueOf(13)  )).qTrim().s());
  		£Jax.£jax_arig();
  		// fine debug campi di totalizzazione previsti (2) & solo numerici
  		// debug statement RFX
  		pre_sql();
  		// Statement rows have no index, hence the empty middle field.
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(14)  )).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strsql.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(15)  )).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strflt01.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(16)  )).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strflt02.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(17)  )).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strsqlrfx.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(18)  )).qTrim().s()+"|"+"|"+ £Jax.p_rxsos( strgru.s(), null ).qTrim().s());
  		£Jax.£jax_arig();
  		// fine debug statement RFX
  	}
  	// fine debug delle liste
	
  
  	£Jax.£jax_arig_f();
  }
  /**
   * Builds the result list on swklisris's four columns (S01, C01, O02, C02). Section rows carry a
   * label and a value, and detail rows leave S01 empty.
   */
  public void flisris() {
    
  	£Jax.£jaxswk.eval(swklisris);
  	£Jax.£jax_agri();
  	£Jax.£jax_arig_i();
  	£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(19)  )).qTrim().s()+"|"+ cndfor.qTrim().s());
  	£Jax.£jax_arig();
  	// The object column gets the fixed type J1FUN, with strfun as its detail.
  	£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(20)  )).qTrim().s()+"|"+ cndazi.qTrim().s()+"|"+"J1FUN"+"|"+ strfun.qTrim().s());
  	£Jax.£jax_arig();
  	£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(21)  )).qTrim().s()+"|"+ cnddim.qTrim().s());
  	£Jax.£jax_arig();
  	ndim.eval (1);
  	while (qRPJ.qRunnable() && ndim.le(qRPJ.qElem(sdimp))) {
  		if (((QDecimal)sdimp.get(  ndim  )).ne (0)) {
  			// aaa256 is loaded before sos_var runs, and "|" is translated only afterwards, so
  			// substituted text cannot split columns either.
  			aaa256.eval ((QString)sdimd.get(  ndim  ));
  			sos_var();
  			// O02 stays empty, and C02 gets the sfld name that sdimp points to.
  			£Jax.£jaxdsgen.£jaxcp.eval("|"+ £Jax.p_rxlate( aaa256.s(), "|", "!", null, null ).qTrim().s()+"||"+ ((QCharacter)sfld.get( ((QNumeric)sdimp.get(  ndim  )) )).qTrim().s());
  			£Jax.£jax_arig();
  		}
  		ndim.eval(ndim.i() + 1);
  	}
  	£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(22)  )).qTrim().s()+"|"+ cndmis.qTrim().s());
  	£Jax.£jax_arig();
  	nmis.eval (1);
  	while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
  		if (((QDecimal)smisp.get(  nmis  )).ne (0)) {
  			aaa256.eval ((QString)smisd.get(  nmis  ));
  			sos_var();
  			// Unlike the dimension rows, the sval value is also translated and the row ends with a
  			// trailing separator.
  			£Jax.£jaxdsgen.£jaxcp.eval("|"+ £Jax.p_rxlate( aaa256.s(), "|", "!", null, null ).qTrim().s()+"||"+ £Jax.p_rxlate( ((QCharacter)sval.get( ((QNumeric)smisp.get(  nmis  )) )).s(), "|", "!", null, null ).qTrim().s()+"|");
  			£Jax.£jax_arig();
  		}
  		nmis.eval(nmis.i() + 1);
  	}
  	// Parameters appear only when schpar is set. The loop runs over spar, so only the first 10 of
  	// the 11 spardes entries are reachable.
  	if (schpar.ne (RPJProgramSupport.Specials.BLANKS)) {
  		£Jax.£jaxdsgen.£jaxcp.eval(((QCharacter) £çtr.get(  Integer.valueOf(23)  )).qTrim());
  		£Jax.£jax_arig();
  		npar.eval (1);
  		while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
  			if (!((QCharacter)spar.get(  npar  )).eq (RPJProgramSupport.Specials.BLANKS)) {
  				£Jax.£jaxdsgen.£jaxcp.eval("|"+ ((QCharacter)spar.get(  npar  )).qTrim().s()+"||"+ ((QCharacter)spardes.get(  npar  )).qTrim().s());
  				£Jax.£jax_arig();
  			}
  			npar.eval(npar.i() + 1);
  		}
  	}
  	// fine impostazione parametri & variabili
	
  
  	£Jax.£jax_arig_f();
  }

}
