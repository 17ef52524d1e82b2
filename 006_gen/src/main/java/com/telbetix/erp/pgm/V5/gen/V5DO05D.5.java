package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3INVD8;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Copies one document row into the positional buffers wa and wn. Dates are converted on the way,
 * and some blank values fall back to the document header.
 */
@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
// ================= File Declaration Section ==================

	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3INVD8 £Invd8;
	
	/**
	 * Read by a four-part key in the flag 45 check.
	 */
	protected transient QKSDataSet<GMRRIMDL> gmrrimr;

// =============== Input Variables Section ======================

	@DataDef (dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	
	/**
	 * 400 packed numeric slots with 9 decimals, so at most 21 integer digits fit.
	 */
	@DataDef (dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

// =============== Internal Variables Section ======================
	
	@DataDef(length = 100)
 	private V55$DS v55$ds;
 	
 	@DataDef(length = 100)
 	private GMO$DS gmo$ds;
// ===================== Workfields Section ======================

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMRRIM0F gmrrim;
	
	/**
	 * Starts at 1 and is raised once for each GMRRIM row passed over before the loop ends.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05d_2;

	/**
	 *        *-----------------------------------------------------------------
	 *        *  DESCRIZIONE: Movimentazione dati da file  V5RDOC a buffer
	 *        *-----------------------------------------------------------------
	 */
	public void mov() {
		// Slot numbers are fixed positions that readers of the buffer rely on. They are not in
		// field order, because later fields take free slots (for example 154-156, 176-216). A new
		// field needs an unused slot below 401.
		wa.get(1).movel(v5rdoc.rçtdoc);				// Tipo documento 
		wa.get(2).movel(v5rdoc.rçndoc);				// Numero documento 
		wn.get(3).eval(v5rdoc.rçnrig);				// N∞riga su documento
		wa.get(4).movel(v5rdoc.rçtrig);				// Tipo riga documento
		wa.get(5).movel(v5rdoc.rçlive);				// Livello riga documento
		// A blank status is rebuilt on the record itself from the row level: MOVEL puts the level
		// at the left, then MOVE puts "0" in the rightmost position. This must stay before line
		// 81, which copies the status into slot 6.
		if (v5rdoc.rçstat.eq(RPJProgramSupport.Specials.BLANKS)) {
			v5rdoc.rçstat.movel(v5rdoc.rçlive);
			v5rdoc.rçstat.move("0");
		}
		wa.get(154).movel(v5rdoc.rçidoj);				// Disponibilit…
		wa.get(155).movel(v5rdoc.rçsssc);				// Subsistema routines
		wa.get(156).movel(v5rdoc.rçscen);				// Scenario
		// Takes the status after any rebuild at line 74.
		wa.get(6).movel(v5rdoc.rçstat);				// Stato riga documento
		wa.get(7).movel(v5rdoc.rçtpog);				// Tipo origine
		wa.get(8).movel(v5rdoc.rçcdog);				// Codice origine
		wa.get(9).movel(v5rdoc.rçdsog);				// Descrizione origine
		wa.get(176).movel(v5rdoc.rçdso2);				// Descrizione origine-2
		wa.get(10).movel(v5rdoc.rçtdor);				// Tipo documento orign
		wa.get(11).movel(v5rdoc.rçndor);				// Numero documento orign
		wn.get(12).eval(v5rdoc.rçnrir);				// Riga docum. orig.
		wa.get(177).movel(v5rdoc.rçtdo1);				// Tipo documento orig-1.
		wa.get(178).movel(v5rdoc.rçndo1);				// Numero docum. orig-1
		wn.get(179).eval(v5rdoc.rçnri1);				// Riga docum. orig-1
		wa.get(180).movel(v5rdoc.rçtdo2);				// Tipo documento orig-2
		wa.get(181).movel(v5rdoc.rçndo2);				// Numero docum. orig-2
		wn.get(182).eval(v5rdoc.rçnri2);				// Riga docum. orig-2
		wa.get(183).movel(v5rdoc.rçtdo3);				// Tipo documento orig-3
		wa.get(184).movel(v5rdoc.rçndo3);				// Numero docum. orig-3
		wn.get(185).eval(v5rdoc.rçnri3);				// Riga docum. orig-3
		wa.get(13).movel(v5rdoc.rçtcds);				// Tipo collegamento
		// Filled from the row first, and may be replaced just below.
		wa.get(14).movel(v5rdoc.rçcods);				// Cod. coll. superori.
		//             No, per i DdT derivati da altro documento, li riporto...
		if (wa.get(14).eq(RPJProgramSupport.Specials.BLANK)) {
			wa.get(13).movel(v5tdoc.tçtcds);
			wa.get(14).movel(v5tdoc.tçcods);
		}
		wa.get(15).movel(v5rdoc.rçage1);				// Agente-1
		wa.get(16).movel(v5rdoc.rçage2);				// Agente-2
		wa.get(93).movel(v5rdoc.rçage3);				// Agente-3
		wa.get(94).movel(v5rdoc.rçage4);				// Agente-4
		wn.get(17).eval(v5rdoc.rçper1);				// % provvigione agente-1
		wn.get(18).eval(v5rdoc.rçper2);				// % provvigione agente-2
		wn.get(95).eval(v5rdoc.rçper3);				// % provvigione agente-3
		wn.get(96).eval(v5rdoc.rçper4);				// % provvigione agente-4
		wa.get(19).movel(v5rdoc.rçlist);				// Tipo listino
		wa.get(20).movel(v5rdoc.rçcric);				// codice ricerca
		wa.get(21).movel(v5rdoc.rçcomm);				// Commessa
		wa.get(22).movel(v5rdoc.rçprio);				// Priorit…
		wa.get(23).movel(v5rdoc.rçconf);				// Confirming
		wa.get(24).movel(v5rdoc.rçcdmg);				// Modalit… di gestione
		wa.get(25).movel(v5rdoc.rçcdmt);				// Modello test
		wa.get(26).movel(v5rdoc.rçoper);				// Operazione
		wa.get(27).movel(v5rdoc.rçesmo);				// Modalit… di esecuzione
		wa.get(28).movel(v5rdoc.rçunms);				// Unit… di misura standard
		wn.get(29).eval(v5rdoc.rçval1);				// Quantit… alfa-3
		wn.get(30).eval(v5rdoc.rçval2);				// Quantit… alfa-3
		wn.get(31).eval(v5rdoc.rçval3);				// Quantit… alfa-4
		wn.get(32).eval(v5rdoc.rçval4);				// Quantit…-5
		wn.get(33).eval(v5rdoc.rçval5);				// Quantit…-5
		wn.get(89).eval(v5rdoc.rçpeff);				// Peso effettivo
		// Each date goes through the shared £Invd8 fields: load £dat8, set the type to "AG", call,
		// then read £dat8 back. The result must be taken before the next date is loaded, because
		// all conversions share the same fields.
		£Invd8.£dat8.eval(v5rdoc.rçdtcr);
		£Invd8.£invtp.movel("AG");                  					// Data creazione
		£Invd8.£invd8();
		wn.get(34).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdtcc);
		£Invd8.£invtp.movel("AG");                  					// Data chiusura
		£Invd8.£invd8();
		wn.get(35).eval(£Invd8.£dat8);
		wn.get(36).eval(v5rdoc.rçqt01);				// Quantit… alfa-1
		wn.get(37).eval(v5rdoc.rçqt02);				// Quantit… alfa-2
		wn.get(38).eval(v5rdoc.rçqt03);				// Quantit… alfa-3
		wn.get(39).eval(v5rdoc.rçqt04);				// Quantit… alfa-4
		wn.get(40).eval(v5rdoc.rçqt05);				// Quantit… alfa-5
		wa.get(41).movel(v5rdoc.rçunmv);				// Unit… di misura di primario
		wn.get(42).eval(v5rdoc.rçfatc);				// Fattore di conversione
		wn.get(43).eval(v5rdoc.rçq01v);				// Quantit… per tempi
		wn.get(44).eval(v5rdoc.rçq02v);				// Quantit… documento
		wn.get(45).eval(v5rdoc.rçq03v);				// Quantit… da evadere
		wn.get(46).eval(v5rdoc.rçq04v);				// Quantit… evasa
		wn.get(47).eval(v5rdoc.rçq05v);				// Quantit… ordinata da produzione
		wa.get(48).movel(v5rdoc.rçclas);				// Classe di sconto
		wn.get(49).eval(v5rdoc.rçnure);				// N.relaz.Qt…-prezzo
		wa.get(80).movel(v5rdoc.rçusta);				// Tipo aliquota IVA
		wa.get(82).movel(v5rdoc.rçtcdd);				// Tipo cod.a barre destin.
		wa.get(83).movel(v5rdoc.rçcded);				// Cod.a barre destinazione
		wa.get(84).movel(v5rdoc.rçnrri);				// Rife.risposta
		wa.get(85).movel(v5rdoc.rçnord);				// N∞ordine documento
		wa.get(86).movel(v5rdoc.rçoraq);				// Ora accettaz.qualit…
		£Invd8.£dat8.eval(v5rdoc.rçdoaq);
		£Invd8.£invtp.movel("AG");                 					// Data accettaz.qualit…
		£Invd8.£invd8();
		wn.get(87).eval(£Invd8.£dat8);
		wn.get(88).eval(v5rdoc.rçqriv);				// Qt…-riserva utilizzata
		wa.get(90).movel(v5rdoc.rçvalr);				// Valore riferimento coda
		wn.get(91).eval(v5rdoc.rçcamr);				// Fattore camb.val.rif.
		wn.get(92).eval(v5rdoc.rçpfra);				// Perc.fratt. x lott.gen.
		wa.get(97).movel(v5rdoc.rçcont);				// Contratto
		wa.get(98).movel(v5rdoc.rçvods);				// visibilit… TIPO documento
		wn.get(99).eval(v5rdoc.rçiddm);				// n.prog.datamints-riga
		wa.get(100).movel(v5rdoc.rçcam1);				// Causale movimento
		wa.get(101).movel(v5rdoc.rçcam2);				// Causale movimento-2
		wa.get(153).movel(v5rdoc.rçcam3);				// Causale movimento-3
		wa.get(102).movel(v5rdoc.rçtcnt);				// Tipo documento contratto
		wa.get(103).movel(v5rdoc.rçncnt);				// N. documento contratto
		wn.get(104).eval(v5rdoc.rçnuco);				// N. riga contratto
		wa.get(105).movel(v5rdoc.rçlocn);				// Codice ubicazione
		wa.get(106).movel(v5rdoc.rçlote);				// Lotto
		wa.get(107).movel(v5rdoc.rçtmat);				// Tipo maschera
		wa.get(108).movel(v5rdoc.rçnmat);				// N.maschera
		wn.get(109).eval(v5rdoc.rçldtf);				// Data impostata limite newsgroup
		wn.get(110).eval(v5rdoc.rçldtv);				// Data di validita limite newsgroup
		wn.get(111).eval(v5rdoc.rçldtr);				// Data di rilascio limite newsgroup
		wa.get(157).movel(v5rdoc.rçnrfc);				// Num.richiesta addebito
		wa.get(158).movel(v5rdoc.rçnfap);				// Num.fat.accompagnatoria
		£Invd8.£dat8.eval(v5rdoc.rçdfap);
		£Invd8.£invtp.movel("AG");                  					// Data fattura Accompagnatoria
		£Invd8.£invd8();
		wn.get(159).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt01);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-1
		£Invd8.£invd8();
		wn.get(112).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt02);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-2
		£Invd8.£invd8();
		wn.get(113).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt03);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-3
		£Invd8.£invd8();
		wn.get(114).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt04);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-4
		£Invd8.£invd8();
		wn.get(115).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt05);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-5
		£Invd8.£invd8();
		wn.get(116).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt06);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-6
		£Invd8.£invd8();
		wn.get(161).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt07);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-7
		£Invd8.£invd8();
		wn.get(162).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt08);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-8
		£Invd8.£invd8();
		wn.get(163).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt09);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-9
		£Invd8.£invd8();
		wn.get(164).eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(v5rdoc.rçdt10);
		£Invd8.£invtp.movel("AG");                  					// Data riferimento alfa-10
		£Invd8.£invd8();
		wn.get(165).eval(£Invd8.£dat8);
		wa.get(117).movel(v5rdoc.rçcod1);				// codice riferimento-1
		wa.get(118).movel(v5rdoc.rçcod2);				// codice riferimento-2
		wa.get(119).movel(v5rdoc.rçcod3);				// codice riferimento-3
		wa.get(120).movel(v5rdoc.rçcod4);				// codice riferimento-4
		wa.get(121).movel(v5rdoc.rçcod5);				// codice riferimento-5
		wa.get(166).movel(v5rdoc.rçcd06);				// codice riferimento-6
		wa.get(167).movel(v5rdoc.rçcd07);				// codice riferimento-7
		wa.get(168).movel(v5rdoc.rçcd08);				// codice riferimento-8
		wa.get(169).movel(v5rdoc.rçcd09);				// codice riferimento-9
		wa.get(170).movel(v5rdoc.rçcd10);				// codice riferimento-10
		wn.get(122).eval(v5rdoc.rçnum1);				// Numero-1
		wn.get(123).eval(v5rdoc.rçnum2);				// Numero-2
		wn.get(124).eval(v5rdoc.rçnum3);				// Numero-3
		wn.get(125).eval(v5rdoc.rçnum4);				// Numero-4
		wn.get(126).eval(v5rdoc.rçnum5);				// Numero-5
		wn.get(171).eval(v5rdoc.rçnr06);				// Numero-6
		wn.get(172).eval(v5rdoc.rçnr07);				// Numero-7
		wn.get(173).eval(v5rdoc.rçnr08);				// Numero-8
		wn.get(174).eval(v5rdoc.rçnr09);				// Numero-9
		wn.get(175).eval(v5rdoc.rçnr10);				// Numero-10
		wa.get(50).movel(v5rdoc.rçfl01);				// Flag testata riga-01
		wa.get(51).movel(v5rdoc.rçfl02);				// Flag testata riga-02
		wa.get(52).movel(v5rdoc.rçfl03);				// Flag testata riga-03
		wa.get(53).movel(v5rdoc.rçfl04);				// Flag testata riga-04
		wa.get(54).movel(v5rdoc.rçfl05);				// Flag testata riga-05
		wa.get(55).movel(v5rdoc.rçfl06);				// Flag testata riga-06
		wa.get(56).movel(v5rdoc.rçfl07);				// Flag testata riga-07
		wa.get(57).movel(v5rdoc.rçfl08);				// Flag testata riga-08
		wa.get(58).movel(v5rdoc.rçfl09);				// Flag testata riga-09
		wa.get(59).movel(v5rdoc.rçfl10);				// Flag testata riga-10
		wa.get(60).movel(v5rdoc.rçfl11);				// Flag testata riga-11
		wa.get(61).movel(v5rdoc.rçfl12);				// Flag testata riga-12
		wa.get(62).movel(v5rdoc.rçfl13);				// Flag testata riga-13
		wa.get(63).movel(v5rdoc.rçfl14);				// Flag testata riga-14
		wa.get(64).movel(v5rdoc.rçfl15);				// Flag testata riga-15
		wa.get(65).movel(v5rdoc.rçfl16);				// Flag testata riga-16
		wa.get(66).movel(v5rdoc.rçfl17);				// Flag testata riga-17
		wa.get(67).movel(v5rdoc.rçfl18);				// Flag testata riga-18
		wa.get(68).movel(v5rdoc.rçfl19);				// Flag testata riga-19
		wa.get(69).movel(v5rdoc.rçfl20);				// Flag testata riga-20
		wa.get(127).movel(v5rdoc.rçfl21);				// Flag testata riga-21
		wa.get(128).movel(v5rdoc.rçfl22);				// Flag testata riga-22
		wa.get(129).movel(v5rdoc.rçfl23);				// Flag testata riga-23
		wa.get(130).movel(v5rdoc.rçfl24);				// Flag testata riga-24
		wa.get(131).movel(v5rdoc.rçfl25);				// Flag testata riga-25
		wa.get(132).movel(v5rdoc.rçfl26);				// Flag testata riga-26
		wa.get(133).movel(v5rdoc.rçfl27);				// Flag testata riga-27
		wa.get(134).movel(v5rdoc.rçfl28);				// Flag testata riga-28
		wa.get(135).movel(v5rdoc.rçfl29);				// Flag testata riga-29
		wa.get(136).movel(v5rdoc.rçfl30);				// Flag testata riga-30
		wa.get(137).movel(v5rdoc.rçfl31);				// Flag testata riga-31
		wa.get(138).movel(v5rdoc.rçfl32);				// Flag testata riga-32
		wa.get(139).movel(v5rdoc.rçfl33);				// Flag testata riga-33
		wa.get(140).movel(v5rdoc.rçfl34);				// Flag testata riga-34
		wa.get(141).movel(v5rdoc.rçfl35);				// Flag testata riga-35
		wa.get(142).movel(v5rdoc.rçfl36);				// Flag testata riga-36
		wa.get(143).movel(v5rdoc.rçfl37);				// Flag testata riga-37
		wa.get(144).movel(v5rdoc.rçfl38);				// Flag testata riga-38
		wa.get(145).movel(v5rdoc.rçfl39);				// Flag testata riga-39
		wa.get(146).movel(v5rdoc.rçfl40);				// Flag testata riga-40
		wa.get(188).movel(v5rdoc.rçfl41);				// Flag testata riga-41
		wa.get(189).movel(v5rdoc.rçfl42);				// Flag testata riga-42
		wa.get(190).movel(v5rdoc.rçfl43);				// Flag testata riga-43
		wa.get(191).movel(v5rdoc.rçfl44);				// Flag testata riga-44
		wa.get(192).movel(v5rdoc.rçfl45);				// Flag testata riga-45
		//* Flag Nota Creditto
		if (v5rdoc.rçfl45.eq("1")) {     
			// Gets the V55 table element keyed by document type. Indicator 35 ON means it was not
			// found, and the structure is then cleared rather than keeping data from an earlier
			// call.
			£Rites.£ritst.eval("V55");
			£Rites.£ritel.eval(v5rdoc.rçtdoc);
			£Rites.£rites();     
			// The two checks of indicator 35 are exclusive: found loads the element, not found
			// clears it.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v55$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
		  		v55$ds.clear();
			}
			// The GMO element key comes from field t$v55b of the V55 element just read. If V55 was
			// not found, that key is blank after the clear.
			£Rites.£ritst.eval("GMO");
			£Rites.£ritel.eval(v55$ds.t$v55b);
			£Rites.£rites();     
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				gmo$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
		  		gmo$ds.clear();
			}  
			// The key is origin type from GMO, document type, document number and the edited row
			// number. r£tori and r£usr1 are filled first because setll and reade read all four
			// values.
			gmrrim.r£tori.eval(gmo$ds.t$gmoa);
			// Edit code X gives the bare digits with leading zeros and no sign or punctuation. For
			// example, a 5-digit row 15 becomes "00015". r£usr1 must be stored in that same form
			// for the key to match.
			gmrrim.r£usr1.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));
			gmrrimr.setll(new QBufferedData[]{gmrrim.r£tori, v5rdoc.rçtdoc, v5rdoc.rçndoc, gmrrim.r£usr1});
			£mu_v5do05d_2.eval(1);
			// Reads rows with the same full key until one has a level above "0" and below "8", or
			// until none are left. The comparisons are on characters, not numbers.
			while (qRPJ.qRunnable()){
				gmrrimr.reade(new QBufferedData[]{gmrrim.r£tori, v5rdoc.rçtdoc, v5rdoc.rçndoc, gmrrim.r£usr1}, (QIndicator) qRPJ.qIN.get(50));
				// Indicator 50 ON means no more rows with this key, so no qualifying level was
				// found and flag 45 is dropped from the buffer.
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					wa.get(192).eval("");				// Flag testata riga-45
				}
				// The break happens either at end of data or at the first row with level "1" to
				// "7".
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) || (gmrrim.r£live.gt("0") && gmrrim.r£live.lt("8"))) {
					break;
				}
				   £mu_v5do05d_2.plus(1);
			}
			//* Fine
		}
		wa.get(193).movel(v5rdoc.rçfl46);				// Flag testata riga-46
		wa.get(194).movel(v5rdoc.rçfl47);				// Flag testata riga-47
		wa.get(195).movel(v5rdoc.rçfl48);				// Flag testata riga-48
		wa.get(196).movel(v5rdoc.rçfl49);				// Flag testata riga-49
		wa.get(197).movel(v5rdoc.rçfl50);				// Flag testata riga-50
		wa.get(198).movel(v5rdoc.rçfl51);				// Flag testata riga-51
		wa.get(199).movel(v5rdoc.rçfl52);				// Flag testata riga-52
		wa.get(200).movel(v5rdoc.rçfl53);				// Flag testata riga-53
		wa.get(201).movel(v5rdoc.rçfl54);				// Flag testata riga-54
		wa.get(202).movel(v5rdoc.rçfl55);				// Flag testata riga-55
		wa.get(203).movel(v5rdoc.rçfl56);				// Flag testata riga-56
		wa.get(204).movel(v5rdoc.rçfl57);				// Flag testata riga-57
		wa.get(205).movel(v5rdoc.rçfl58);				// Flag testata riga-58
		wa.get(206).movel(v5rdoc.rçfl59);				// Flag testata riga-59
		wa.get(207).movel(v5rdoc.rçfl60);				// Flag testata riga-60
		wa.get(70).movel(v5rdoc.rçuten);				// Utente
		wa.get(71).movel(v5rdoc.rçreco);				// recapito fattura su riga
		wa.get(72).movel(v5rdoc.rçlott);				// lotto x tarturazioni
		wa.get(73).movel(v5rdoc.rçncon);				// Destinatario della fattura
		wa.get(74).movel(v5rdoc.rçccac);				// Destinatario causa spesa
		wa.get(75).movel(v5rdoc.rçcasi);				// Destinatario addebito N.C.
		// EVAL assigns with blank padding, unlike MOVEL, so the whole slot is replaced.
		wa.get(208).eval(v5rdoc.rçtrif);				// Tipo riferimento ord.cli.
		wa.get(209).eval(v5rdoc.rçnrif);				// N° riferimento ord.cli.
		// The padding form blanks the rest of the 35-character slot. The other MOVEL calls leave
		// any trailing characters of the slot unchanged.
		wa.get(210).movel(v5rdoc.rçrrif,true);			// Riga ord.cli.
		wn.get(211).eval(v5rdoc.rçqeff);				// qta eff.assoc.ord.ven.
		wn.get(212).eval(v5rdoc.rçqefv);				// vlu eff.assoc.ord.ven.
		£Invd8.£dat8.eval(v5rdoc.rçdtin);
		£Invd8.£invtp.movel("AG");                      				// Data inizio validita'
		£Invd8.£invd8();
		wn.get(76).eval(£Invd8.£dat8);
		wn.get(147).eval(v5rdoc.rçorin);				// Ora inizio (hhmmss)
		£Invd8.£dat8.eval(v5rdoc.rçdtag);
		£Invd8.£invtp.movel("AG");                      				// Data agg.riga
		£Invd8.£invd8();
		wn.get(77).eval(£Invd8.£dat8);
		wn.get(148).eval(v5rdoc.rçorag);				// Ora agg.riga (hhmmss)
		wa.get(160).movel(v5rdoc.rçusin);				// Utente crea. riga
		wa.get(78).movel(v5rdoc.rçusag);				// Utente agg.riga
		wa.get(186).movel(v5rdoc.rçogin);				// Origine crea.riga
		wa.get(187).movel(v5rdoc.rçogag);				// Origine agg.riga
		wa.get(81).movel(v5rdoc.rçtccl);				// Tipo cod.classe sconto
		wa.get(79).movel(v5rdoc.rçcdcl);				// Cod.Classe di sconto
		//            No, per i DdT derivati da altro documento, li riporto il codice
		//            classe sconto del documento di origine (se pi— di uno blank)
		if ( wa.get(79).eq(RPJProgramSupport.Specials.BLANK)) {
			wa.get(79).movel(v5tdoc.tçcdcl);
		}
		wa.get(149).movel(v5rdoc.rçtpr1);				// Tipo aggregazione/prev. 1
		wa.get(150).movel(v5rdoc.rçtpr2);				// Tipo aggregazione/prev. 2
		wa.get(151).movel(v5rdoc.rçtpr3);				// Tipo aggregazione/prev. 3
		wa.get(152).movel(v5rdoc.rçtpr4);				// Tipo aggregazione/prev. 4
		wa.get(213).eval(v5rdoc.rçtpro);				// Tipo prov.ordine interno
		wa.get(214).eval(v5rdoc.rçnpro);				// Num.prov.ordine interno
		£Invd8.£dat8.eval(v5rdoc.rçdpro);
		£Invd8.£invtp.movel("AG");                     				 // Data ord.int.
		£Invd8.£invd8();
		wn.get(215).eval(£Invd8.£dat8);
		wa.get(216).eval(v5rdoc.rçcord);				// Centro di lavoro ordine
	}
}
