package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC3L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Subfile loading program for documents, reading one of four keyed views of the same document
 * data.
 */
@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {
	
	/*
	 * Modules
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IFCON £Ifcon;
	
	
	/*
	 * Files data set
	 */
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> b£xxxx1;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC2L> b£xxxx2;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC3L> b£xxxx3;
	
	/*
	 * Display file data set
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01LV> v5do01lv;
	
	@DataDef(initialized = true)
	private V5TDOC0F £g25ds;
	private DSSF01 dssf01;
	
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;
	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;
	@DataDef(initialized = true)
	private ua3USFLE £usfle;
	
	/*
	 * Variabili
	 */
	@DataDef(length = 1)
	private QCharacter open01;
	@DataDef(length = 1)
	private QCharacter open02;
	@DataDef(length = 1)
	private QCharacter open03;
	@DataDef(precision = 2, packed = true)
	private QDecimal $b;
	@DataDef(precision = 2, packed = true)
	private QDecimal $bf;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_14;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_15;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_16;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_17;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal cont;
	
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 10)
	private QCharacter krndoc;
	@DataDef(length = 3)
	private QCharacter krtmod;
	@DataDef(length = 3)
	private QCharacter krtccl;
	@DataDef(length = 15)
	private QCharacter krcdcl;
	@DataDef(length = 1)
	private QCharacter krlive;
	@DataDef(length = 15)
	private QCharacter krcods;
	
	@DataDef(precision = 4)
	private QDecimal çrrn01;
	
	@DataDef(length = 256)
	private $PADO1 $pado1;
	
	/**
	 * Loads one page of the document subfile, reading the file chosen by 41-44 forward, or
	 * backward when 46 is ON, then sets 93 and 94. krtdoc is never set here, so it must hold the
	 * document type before the call.
	 */
	public void car1() {
		
		

		/*
		 * Filtri su livelli inferiori
		 */
		if ( qRPJ.qIN.get(42).eq(Specials.ON) && open01.eq(Specials.BLANKS) ) {
				// Each secondary file is opened on first use only. The "*" marker stops a reopen
				// on later calls.
				b£xxxx1.open(); 
				open01.movel("*");
			}
		if ( qRPJ.qIN.get(43).eq(Specials.ON)  && open02.eq(Specials.BLANKS) ) {
			b£xxxx2.open(); 
			open02.movel("*");
		}
		if ( qRPJ.qIN.get(44).eq(Specials.ON) && open03.eq(Specials.BLANKS) ) {
			b£xxxx3.open(); 
			open03.movel("*");
		}
		
		// A zero rrn means nothing is loaded yet, so every key is rebuilt and repositioned.
		// Otherwise loading continues after krndoc.
		if ( v5do01lv.get().rrn01.eq(Specials.ZEROS)) {

			/*
			 * KRNDOC Se documento utilizzare SPACES o HIVAL in funzione di $46
			 */
			if ( qRPJ.qIN.get(46).eq(Specials.OFF)) {
				// Forward reading starts from the lowest key, backward from the highest. The start
				// field or the PADO limits may replace this below.
				krndoc.movel(Specials.BLANK);
			}
			if ( qRPJ.qIN.get(46).eq(Specials.ON) ) {
				krndoc.movel(Specials.HIVAL);
			}

			/*
			 * KRTMOD Se TMODELLO utilizzare spaces
			 */
			krtmod.movel(Specials.BLANK);
			/*
			 * KRCDCL Se CODICE CLIENTE utilizzare spaces
			 */
			krcdcl.movel(Specials.BLANK);
			/*
			 * KRTCCL Se TIPO CLIENTE utilizzare spaces
			 */
			krtccl.movel(Specials.BLANK);
			/*
			 * KRLIVE Se LIVELLO utilizzare spaces
			 */
			krlive.movel(Specials.BLANK);
			/*
			 * KRCODS utilizzare spaces
			 */
			krcods.movel(Specials.BLANK);

			// Il posizionamento iniziale parte dal campo di partenza se immesso,
			// altrimenti dai limiti del PADO.

			if ( £usfc1.c$posi.ne(Specials.BLANKS) ) {
				/*
				 * KRNDOC Qualora sia stato immesso un documento nel campo di
				 * partenza utilizzo il DOCUMENTO specificato
				 */
				if ( qRPJ.qIN.get(41).eq(Specials.ON) ) {
					krndoc.movel(£usfc1.c$posi);
				}
				/*
				 * KRTMOD dal campo di partenza
				 */
				if ( qRPJ.qIN.get(42).eq(Specials.ON)) {
					krtmod.movel(£usfc1.c$posi);
				}
				/*
				 * KRTCCL e KRCDCL
				 */
				if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
					// krtccl always comes from t$v5d2, whether or not a start value was entered.
					krtccl.movel(v5d$ds.t$v5d2);
				}
				if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdcl.movel(£usfc1.c$posi);
				}
				/*
				 * KRLIVE dal campo di partenza
				 */
				if ( qRPJ.qIN.get(44).eq(Specials.ON)) {
					krlive.movel(£usfc1.c$posi);
				}
			}
			else {
				/*
				 * KRNDOC Qualora non sia stato immesso un documento in
				 * partenza utilizzo il DOCUMENTO iniziale o finale del PADO
				 * in funzione di $46, solo se $99 OFF
				 */
				if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF)
						&& qRPJ.qIN.get(46).eq(Specials.OFF) ) {
					krndoc.movel($pado1.uindoc);
				}
				if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF)
						&& qRPJ.qIN.get(46).eq(Specials.ON)) {
					krndoc.movel($pado1.ufndoc);
				}
				/*
				 * KRTMOD TMODELLO iniziale del PADO
				 */
				if ( qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krtmod.movel($pado1.uitmod);
				}
				/*
				 * KRTCCL e KRCDCL
				 */
				if ( qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krtccl.movel(v5d$ds.t$v5d2);
				}
				if ( qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krcdcl.movel($pado1.uicdcl);
				}
				/*
				 * KRLIVE LIVELLO iniziale del PADO
				 */
				if ( qRPJ.qIN.get(44).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krlive.movel($pado1.uilive);
				}
			}
			
			// From here on 99 stays ON, so later reloads with an empty start field skip the PADO
			// limits and start from blanks or HIVAL.
			qRPJ.qIN.get(99).eval(Specials.ON);

			/*
			 * SETLL/SETGT
			 */
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
				// Forward, setll starts at the first key not lower than krndoc. Backward, setgt
				// starts after the last key not higher, so readpe returns krndoc itself first.
				b£xxxx0.setll(krtdoc, krndoc);
			}
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxx0.setgt(krtdoc, krndoc);
			}

			if ( qRPJ.qIN.get(42).eq(Specials.ON)) {
				b£xxxx1.setll(krtdoc, krtmod);
			}

			if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
				b£xxxx2.setll(krtdoc,krtccl,krcdcl);
			}
			if ( qRPJ.qIN.get(44).eq(Specials.ON)) {
				b£xxxx3.setll(krtdoc, krlive);
			}

		} else {
			// Continuing a page: forward, setgt skips the last loaded document; backward, setll
			// stops in front of it, so readpe returns the one before.
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.OFF) ) {
				b£xxxx0.setgt(krtdoc, krndoc);
			}
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.ON) ) {
				b£xxxx0.setll(krtdoc, krndoc);
			}
		}

		/*
		 * Definiti i dati di partenza, carico il sottofile
		 */

		£usfl1.s$opzi.movel(Specials.BLANKS);
		£usfl1.s$ndoc.movel(Specials.BLANK);
		£usfl3.s$ragl.movel(Specials.BLANK);
		£usfl3.s$oraq.movel(Specials.BLANK);

		£usfl1.s$tmod.movel(Specials.BLANK);
		£usfl1.s$cdcl.movel(Specials.BLANK);
		£usfl1.s$live.movel(Specials.BLANK);
		£usfl1.s$stat.movel(Specials.BLANK);
		v5do01lv.get().s$dtdo.eval(Specials.ZEROS);
		v5do01lv.get().s$dtri.eval(Specials.ZEROS);
		v5do01lv.get().s$dtco.eval(Specials.ZEROS);
		£usfl1.s$valu.movel(Specials.BLANK);
		£usfl1.s$list.movel(Specials.BLANK);

		// Starts at 1, so after n written rows it holds n + 1.
		cont.eval(1);
		// Restores the rrn kept from the previous call, so new rows follow those already in the
		// subfile.
		v5do01lv.get().rrn01.eval(çrrn01);
		
		
		/* $B conta le ripetizioni del ciclo, $BF ne e' il limite
		   (17 se $45 e $49 ON, altrimenti 14) */
		$b.eval(1);
		if ( qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.ON) ) {
			$bf.eval(17);
		} else {
			$bf.eval(14);
		}
		

		// Rows are written only while $b is at most $bf - 1, so at most 13 rows (or 16 when $bf is
		// 17). The read at $b = $bf only looks ahead to tell whether more records follow.
		while( qRPJ.qRunnable() && $b.le($bf) ) {
			
			/*
			 *  READE e READPE
			 */
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.OFF) ) {
				// reade and readpe return only records of type krtdoc. 51 comes ON when none is
				// left, and that ends loading below.
				b£xxxx0.reade(krtdoc, qRPJ.qIN.get(51) );
			}
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxx0.readpe(krtdoc, qRPJ.qIN.get(51));
			}

			if ( qRPJ.qIN.get(42).eq(Specials.ON) ) {
				b£xxxx1.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if ( qRPJ.qIN.get(43).eq(Specials.ON) ) {
				b£xxxx2.reade(krtdoc,qRPJ.qIN.get(51));
			}
			if ( qRPJ.qIN.get(44).eq(Specials.ON) ) {
				b£xxxx3.reade(krtdoc,qRPJ.qIN.get(51));
			}

			/*
			 * Superato il documento finale del PADO: $51 ON
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON) 
					&& qRPJ.qIN.get(46).eq(Specials.OFF) ) {
				// A record past the PADO limit counts as end of data. The test is strict, so a
				// record equal to the limit is still loaded.
				if ( £g25ds.tçndoc.gt($pado1.ufndoc) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * Superato all'indietro il documento iniziale del PADO: $51 ON
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)
					&& qRPJ.qIN.get(46).eq(Specials.ON)  ) {
				if ( £g25ds.tçndoc.lt($pado1.uindoc) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}

			/*
			 * KEYC42 verifico se tçtmod gt di uftmod allora fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if ( £g25ds.tçtmod.gt($pado1.uftmod) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * KEYC43 verifico se tçcdcl gt di ufcdcl allora fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
				if ( £g25ds.tçcdcl.gt($pado1.ufcdcl) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * KEYC44 verifico se tçlive gt di uflive allora fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(44).eq(Specials.ON)) {
				if ( £g25ds.tçlive.gt($pado1.uflive) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * Fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.ON) ) {
				break;
			}

			/*
			 * Controlli con $90
			 */
			if ( qRPJ.qIN.get(90).eq(Specials.ON) ) {
				ctp1();
			}

			/*
			 * Se ctp1 ha scartato l'occorrenza non eseguo ctpu
			 */
			if ( ! ( qRPJ.qIN.get(90).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.ON)) ) {
				// ctpu is skipped only when ctp1 ran and already discarded the record.
				ctpu();
			}
			/*
			 * Richiesta di Scartare l'occorenza $35
			 */
			if (qRPJ.qIN.get(35).eq(Specials.ON) ) {
				// Discarded records jump past the $b increment, so they do not count toward the
				// page, and krndoc is not moved onto them.
				continue;
			}

			// Variabile $35 OFF
			/*
			 * Entro la pagina: fino a $BF - 1
			 */
			if ( $b.le($bf.i() - 1) ) {
				£usfl1.s$opzi.movel(Specials.BLANK);
				£usfl1.s$ndoc.movel(£g25ds.tçndoc);
				£usfl1.s$tmod.movel(£g25ds.tçtmod);
				£usfl1.s$live.movel(£g25ds.tçlive);
				£usfl1.s$stat.movel(£g25ds.tçstat);
				£usfl1.s$cdcl.movel(£g25ds.tçcdcl);
				£usfl1.s$valu.movel(£g25ds.tçvalu);
				£usfl1.s$list.movel(£g25ds.tçlist);
				£usfl3.s$oraq.movel(£g25ds.tçoraq);

				// Recupero il descrittivo del cliente del documento
				£Ifcon.£$co01.movel(£g25ds.tçcdcl);
				£Ifcon.£$co02.movel(£g25ds.tçtccl);
				£Ifcon.£ifcon();
				// The description is taken only if the lookup leaves 35 OFF. Otherwise s$ragl
				// keeps the value from the previous row.
				if ( qRPJ.qIN.get(35).eq(Specials.OFF) ) {
					£usfl3.s$ragl.movel(£Ifcon.£$co03);
				}
				
				// Formatto la data
				£Da8.£da8in.eval(£g25ds.tçdtdo);
				// Converts the stored *YYMD date to *DMY for display.
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do01lv.get().s$dtdo.eval(£Da8.£da8on);
				
				// Formatto la data
				£Da8.£da8in.eval(£g25ds.tçdtri);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do01lv.get().s$dtri.eval(£Da8.£da8on);
		
				// Formatto la data
				£Da8.£da8in.eval(£g25ds.tçdtco);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do01lv.get().s$dtco.eval(£Da8.£da8on);
				
				// Aumento l'rrn della dso
				v5do01lv.get().rrn01.plus(1);
				/*
				 * Scrivo un rcd alla volta
				 */
				if ( qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.ON) ) {
					// This loop runs exactly once. With £inzjt "L" the row goes through £uia: the
					// record number it returns replaces rrn01 and sflrrn, and the fields copied
					// into £usfl1 before the call are copied back after it.
					£mu_v5do01l_14.eval(1);
					while ( qRPJ.qRunnable() && £mu_v5do01l_14.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfl1.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
								
							£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
							£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
							£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);						
							£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);

							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
							v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
							v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);						
							v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
						}
						£mu_v5do01l_14.plus(1);
					}
				}
				// With 49 OFF, 47 selects SFL1 when ON and SFL3 when OFF. With 49 ON, 45 selects
				// SFLE when ON and SFL2 when OFF.
				if ( qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.OFF) ) {
					£mu_v5do01l_15.eval(1);
					while ( qRPJ.qRunnable() && £mu_v5do01l_15.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfl3.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
							£Uia.£uiads.£uiaid.movel("SFL3", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl3.s$opzi01.movel(£usfl1.s$opzi);
							£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
							£usfl3.s$tmod00.movel(£usfl1.s$tmod);
							£usfl3.s$live00.movel(£usfl1.s$live);
							£usfl3.s$stat00.movel(£usfl1.s$stat);
							£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
							£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
							
							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfl3, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfl3.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl3.s$opzi01);
							£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
							£usfl1.s$tmod.movel(£usfl3.s$tmod00);
							£usfl1.s$live.movel(£usfl3.s$live00);
							£usfl1.s$stat.movel(£usfl3.s$stat00);
							v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
							v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
						}
						£mu_v5do01l_15.plus(1);
					}
				}
				if ( qRPJ.qIN.get(49).eq(Specials.ON) ) {
					pre1();
				}
				if ( qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) ) {
					£mu_v5do01l_16.eval(1);
					while( qRPJ.qRunnable() && £mu_v5do01l_16.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfl2.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFL2", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl2.s$opzi00.movel(£usfl1.s$opzi);
							£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
							£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
							£usfl2.u$sche00.movel($pado1.u$sche);
						
							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfl2, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfl2.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl2.s$opzi00);
							£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
							v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
							$pado1.u$sche.movel(£usfl2.u$sche00);
						}
							
						£mu_v5do01l_16.plus(1);
					}
				}
				if ( qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON) ) {
					£mu_v5do01l_17.eval(1);
					while ( qRPJ.qRunnable() && £mu_v5do01l_17.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfle.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
							£Uia.£uiads.£uiaid.movel("SFLE", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							
							£usfle.s$opzi02.movel(£usfl1.s$opzi);
							£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
							£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
							£usfle.u$sche02.movel($pado1.u$sche);
						
							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfle, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfle.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfle.s$opzi02);
							£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
							v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
							$pado1.u$sche.movel(£usfle.u$sche02);
						}
						
						£mu_v5do01l_17.plus(1);
					}
				}
				
				cont.plus(1);
				qRPJ.qIN.get(54).eval(Specials.OFF);
				// Holds the last written document. A continuing call positions from it, so the
				// look-ahead read on the document file needs no undo.
				krndoc.movel(£g25ds.tçndoc);
			} else {
				/*
				 * Riposiziono il cursore sul file secondario
				 */
				if ( qRPJ.qIN.get(42).eq(Specials.ON)) {
					// The look-ahead record is not written. Stepping the secondary file back one
					// record lets the next call read it again, because a continuing call
					// repositions only the document file.
					b£xxxx1.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
					b£xxxx2.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if ( qRPJ.qIN.get(44).eq(Specials.ON)) {
					b£xxxx3.readpe(krtdoc, qRPJ.qIN.get(51));
				}
			}
			$b.plus(1);
		}

		// Saved for the restore before the loop on the next call.
		çrrn01.eval(v5do01lv.get().rrn01);
		
		// 94 ON means loading stopped at end of data or at a PADO limit. OFF means the page filled
		// and more records may follow.
		if ( qRPJ.qIN.get(51).eq(Specials.ON) ) {
			qRPJ.qIN.get(94).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}
		/*
		 * Sottofile vuoto: $93 ON
		 */
		if ( v5do01lv.get().rrn01.eq(Specials.ZEROS) ) {
			qRPJ.qIN.get(93).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(93).eval(Specials.OFF);
		}

		posi();
	}
	
}
