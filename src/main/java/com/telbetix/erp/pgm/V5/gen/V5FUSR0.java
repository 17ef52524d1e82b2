/*
 * Shows the quantity summary of one document row in a window and lets the user commit material for
 * that row against a lot and a generic code. _main copies the caller's title data and, when the
 * function is "GES", runs prev to load the row's dates and quantities (qtri asks the V5 quantity
 * module, qtsp sums GMRRIM4L records), then ges1 drives window 1. From window 1, F7 enters gesr,
 * whose window 2 takes a lot, a generic code, two quantities and an axis; conr validates them, and
 * F6 calls gene, which fills the V5 parameter structure through ipds and calls V5AT15R. Screen
 * data is shared between v5fusr0v and the uwin1/uwin2 buffers, and indicators 10 and 60 decide
 * when a window is shown again.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM4L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUSR0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3INVD8;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUSR0")
public class V5FUSR0 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	//==========================================================================
	//Tipi di TAG a disposizione per le etichette
	//==========================================================================	
	public enum TAG {G9FUNZ, G9GES1, S2EMIS, G9QTSP, G9GESR, G9MAIN, G9PREV, S1EMIS, G9IPDS, G9CONR, G9GENE, G9QTRI};
	
	//===========================================================
	// Indicatori utilizzati nel programma
	//    10=Riemissione video
	//    35=Non trovato / fine lettura
	//    60=Errore
	//    61=Errore campo CeVg
	//    62=Errore campo partita
	//    63=Errore campo quantita'
	//    64=Errore campo ASSE
	//===========================================================
	
	//==========================================================================
	//Dichiaro il modulo di base per le API
	//==========================================================================
	@Inject
	private RPJProgramSupport qRPJ;
	
	//==========================================================================
	//Dichiaro il modulo di base per le API quando si utilizza un DISPLAY
	//==========================================================================
	@Inject
	private RPJDisplaySupport qDSP;
	
	//==========================================================================
	//Dichiaro eventuali moduli da utilizzare tipo Bua3
	//==========================================================================
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3V5Q v5QuantityModule;
	
	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3FUN functionModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3DEC decModule;
	
	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	private ua3IDR idrModule;
	
	@Inject
	private ua3IFCON ifconModule;
	
	@Inject
	private ua3INVD8 invd8Module;
	
	@Inject
	private ua3RITES ritesModule;
	
	//==========================================================================
	//Definisco i file in modo da importare tutti i campi utilizzati
	//==========================================================================
	protected transient QKSDataSet<GMTRIM0L> gmtrimr;

	/**
	 * Keyed file read by qtsp: setll positions on the five-field key tori, live, tdoc, ndoc, usr1,
	 * and reade returns only records with that same key, turning indicator 35 on when none is
	 * left. gmtrimr above is read by chain in conr on the lot code.
	 */
	protected transient QKSDataSet<GMRRIM4L> gmrrimr;

	//==========================================================================
	//Definisco i files utilizzati nel programma
	//==========================================================================
	@FileDef(userOpen=true, info="dsvid")		
	protected QDisplay<V5FUSR0V> v5fusr0v;

	@DataDef(length=10, value="V5FUSR0   ")
	private QCharacter u13mb;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter u13fi;
	/**
	 * Info structure of the v5fusr0v display, named in its FileDef; its £key byte is compared by
	 * ges1 and gesr against the key module's function-key values to choose what happens after each
	 * window exchange.
	 */
	private DSVID dsvid;
	
	//==========================================================================
	//Nome delle DS utilizzate
	//==========================================================================
	@DataDef(length=100)
	private V55$DS v55$ds;
	
	//==========================================================================
	// Definisco le dataStructure
	//==========================================================================
	@DataDef(initialized=true)
	private ua3UWIN1 uwin1;
	@DataDef(initialized=true)
	private ua3UDUM1 udum1;
	@DataDef(initialized=true)
	private ua3UWIN2 uwin2;
	@DataDef(initialized=true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized=true)
	private BRENTI0F brenti;
	
	//==========================================================================
	// Definisco le variabili
	//==========================================================================
	@DataDef(length=4)
	private QCharacter aaa004;
	@DataDef(length=20)
	private QCharacter in20;
	/**
	 * These three counters start at 1 and are raised once per record read in the two qtsp loops
	 * and once per window cycle in gesr.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal mu_v5fusr0_1;
	/**
	 * Work field with 30 digits and 6 decimals: in qtsp it holds each per-record difference before
	 * it is added to a screen total, and in conr the product quai * fatc before it is compared
	 * with quae.
	 */
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal nnn306;
	@DataDef(precision=11, packed=true)
	private QDecimal mu_v5fusr0_2;
	@DataDef(precision=11, packed=true)
	private QDecimal mu_v5fusr0_3;
	/**
	 * Quantity arguments for V5AT15R in gene: jjquan carries the internal quantity quai, and
	 * jjqt01 and jjqt02 are set to zero before each call.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal jjquan;
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal jjqt01;
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal jjqt02;
	/**
	 * rmfunz selects the V5AT15R request ("INZ" or "RIG"); rmmeto, rmfile and rmmess travel in the
	 * same argument list.
	 */
	@DataDef(length=10)
	private QCharacter rmfunz;
	@DataDef(length=10)
	private QCharacter rmmeto;
	@DataDef(length=10)
	private QCharacter rmfile;
	@DataDef(length=7)
	private QCharacter rmmess;
	@DataDef(length=10)
	private QCharacter dmsrl;
	@DataDef(length=10)
	private QCharacter dmspt;
	@DataDef(length=3)
	private QCharacter ktdoc;
	@DataDef(length=10)
	private QCharacter kndoc;
	@DataDef(precision=4, packed=true)
	private QDecimal knrig;
	/**
	 * Filled from the caller through _params: funfu "GES" enables the window flow in _main and
	 * funme "02" sets indicator 40 in imp1.
	 */
	@DataDef(length=10)
	private QCharacter funpg;
	@DataDef(length=10)
	private QCharacter funfu;
	@DataDef(length=10)
	private QCharacter funme;
	@DataDef(length=7)
	private QCharacter funms;
	@DataDef(length=10)
	private QCharacter funfi;
	@DataDef(length=2)
	private QCharacter funcm;
	
	//==========================================================================
	// Parametri di Ingresso
	//==========================================================================
	@Entry
	public QData[] _params() {
		// The order fixes which caller argument lands in which field: six program fields, then the
		// function module's £funw1 and £funw2, which imp1 copies into the title structures.
		return new QData[] {funpg, funfu, funme, funms, funfi, funcm, functionModule.£funw1, functionModule.£funw2};
	}

	//==========================================================================
	//Ciclo di gestione videate
	//==========================================================================
	@Main
	public void _main() {
		// Gestione Titoli
		imp1();
		// imp1 has to run first, because it copies £funw1 into £fund1 and the £funp1 and £funk1
		// read here come from that copy. Example: characters 11 to 14 of £funk1 become aaa004,
		// which is then passed as the row number to the title routine.
		idrModule.£idrtd.movel(functionModule.£fund1.£funp1, true);
		idrModule.£idrnd.movel(functionModule.£fund1.£funk1, true);
		aaa004.eval(functionModule.£fund1.£funk1.qSubst(11, 4));
		idrModule.£idrnr.movel(aaa004);
		idrModule.£idr();
		
		// When indicator 35 is on at this point, the whole window flow is skipped and control goes
		// straight to the exit code at G9MAIN.
		if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) )  {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		if( funfu.eq("GES") )  {
			// Passes the display file name to the UI module before any window is shown.
			uiaModule.£uiads.£uiafi.movel("V5FUSR0V",true);
			uiaModule.£uiads.£uialv.eval("01123219112016");
			// The display is opened only when £inzjt is "I"; in the "L" mode ges1 and gesr
			// exchange window data through the UI module instead of show, and the display is not
			// opened here.
			if( muModule.£inzds.£inzjt.eq("I") )  {
				v5fusr0v.open();
			}
			
			// prev must fill the screen fields before ges1 shows them; close follows ges1, so it
			// runs once the user has left window 1.
			prev();
			ges1();
			v5fusr0v.close();
		}
		
		qRPJ.qLabel( TAG.G9MAIN);
		
		// On exit £funms reports "ESEG" to the caller and RT is set on, so the program returns to
		// its caller instead of ending through LR.
		functionModule.£funms.movel("ESEG", true);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		
		// Uscita autom. da programma -> controllo errori
		if( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") &&  uiaModule.£uiano.ne("1") )  {
			// Only in "L" mode with LR on and £uiano not "1": the UI call type is set to "L" and
			// the UI module is called once more before leaving.
			if( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) )  {
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			
			if( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) )  {
				uiaModule.£uia();
			}
			
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	//==========================================================================
	// Valorizzazione V5qf
	//==========================================================================
	public void £v5qf() {	
		// Valorizzazione parametri per il calcolo quantita'
		v5QuantityModule.£5q.get(1).eval(v5rdoc.rçqt01);
		// Copies the document row into the quantity module's input slots, 1 to 5 from
		// rçqt01..rçqt05 and 11 to 15 from rçq01v..rçq05v, then flags, units, conversion factor,
		// object, document keys, origin document and scenario into £v5pds. qtri calls it after its
		// own key settings, and the evals on £v5ptd, £v5pnd and £v5pnr write the same row values
		// again.
		v5QuantityModule.£5q.get(2).eval(v5rdoc.rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdoc.rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdoc.rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdoc.rçqt05);
		v5QuantityModule.£5q.get(11).eval(v5rdoc.rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdoc.rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdoc.rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdoc.rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdoc.rçq05v);
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	//====================================================================================================
	//Spegne gli indicatori 60 - 79
	//====================================================================================================
	public void £ofv() {
		// in20 becomes 20 characters of "0", and movea from position 60 writes one character per
		// indicator, so exactly indicators 60 through 79 go off. The window loops call it after
		// each exchange so flags from the previous cycle do not carry over.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	//==========================================================================
	// Caricamento dati di anteprima dal documento
	//==========================================================================
	public void prev() {
		// Impostazione campi standard dal documento
		uwin1.w$tdoc.movel(v5rdoc.rçtdoc, true);
		// Copies the row held in v5rdoc into uwin1 and the screen. prev runs again after F4, F5 or
		// F7 in ges1, so these fields are reloaded from v5rdoc each time, replacing header values
		// that came back from window 2.
		uwin1.w$ndoc.movel(v5rdoc.rçndoc, true);
		v5fusr0v.get().w$nrig.eval(v5rdoc.rçnrig);
		uwin1.w$tcds.movel(v5rdoc.rçtcds, true);
		uwin1.w$cods.movel(v5rdoc.rçcods, true);
		// £ifcon receives the entity type in £$co02 and the code in £$co01; the value it leaves in
		// £$co03 becomes the entity description w£cods.
		ifconModule.£$co02.movel(uwin1.w$tcds, true);
		ifconModule.£$co01.movel(uwin1.w$cods, true);
		ifconModule.£ifcon();
		uwin1.w£cods.movel(ifconModule.£$co03);
		uwin1.w$tpog.movel(v5rdoc.rçtpog, true);
		uwin1.w$cdog.movel(v5rdoc.rçcdog, true);
		uwin1.w$dsog.movel(v5rdoc.rçdsog, true);
		uwin1.w$unms.movel(v5rdoc.rçunms, true);
		uwin1.w$unmv.movel(v5rdoc.rçunmv, true);
		
		//  Data creazione
		invd8Module.£dat8.eval(v5rdoc.rçdtcr);
		// Each date goes through £invd8 with conversion type "AG": the stored date is placed in
		// £dat8, the call runs, and £dat8 as left by the call becomes the screen date. The same
		// three steps repeat for the delivery date because £dat8 is shared.
		invd8Module.£invtp.movel("AG");
		invd8Module.£invd8();
		v5fusr0v.get().w$dtcr.eval(invd8Module.£dat8);
		
		//  Data consegna
		invd8Module.£dat8.eval(v5rdoc.rçdtcc);
		invd8Module.£invtp.movel("AG");
		invd8Module.£invd8();
		v5fusr0v.get().w$dtcc.eval(invd8Module.£dat8);
		
		// Calcolo quantita'
		qtri();
		
		// qtri fills the quantity fields taken from the quantity module, while qtsp clears and
		// re-sums the six fields built from GMRRIM4L, so each screen quantity has exactly one
		// source.
		qtsp();
		
		qRPJ.qLabel( TAG.G9PREV);
	}

	//============================================================
	//Qtri
	//============================================================
	public void qtri() {	
		// Function "CA", method "AT", the row key and action "2" are set before £v5qf adds the
		// rest of the row, and £v5q then computes using all of them.
		functionModule.£funfu.movel("CA", true);
		functionModule.£funme.movel("AT", true);
		v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pac.movel("2");
		£v5qf();
		v5QuantityModule.£v5q();
		
		//  Quantita' a video
		v5fusr0v.get().w$qior.eval(((QNumeric)v5QuantityModule.£5q.get(1)));
		// Slot n goes to a qi field and slot n+10 to its qe partner: 1/11 to qior/qeor, 2/12 to
		// qisp/qesp, 6/16 to qire/qere, 10/20 to qiat/qeat, 9/19 to qiac/qeac. Slots 6, 9, 10 and
		// their +10 partners are not loaded by £v5qf, so they hold whatever they contain after
		// £v5q.
		v5fusr0v.get().w$qeor.eval(((QNumeric)v5QuantityModule.£5q.get(11)));
		v5fusr0v.get().w$qisp.eval(((QNumeric)v5QuantityModule.£5q.get(2)));
		v5fusr0v.get().w$qesp.eval(((QNumeric)v5QuantityModule.£5q.get(12)));
		v5fusr0v.get().w$qire.eval(((QNumeric)v5QuantityModule.£5q.get(6)));
		v5fusr0v.get().w$qere.eval(((QNumeric)v5QuantityModule.£5q.get(16)));
		v5fusr0v.get().w$qiat.eval(((QNumeric)v5QuantityModule.£5q.get(10)));
		v5fusr0v.get().w$qeat.eval(((QNumeric)v5QuantityModule.£5q.get(20)));
		v5fusr0v.get().w$qiac.eval(((QNumeric)v5QuantityModule.£5q.get(9)));
		v5fusr0v.get().w$qeac.eval(((QNumeric)v5QuantityModule.£5q.get(19)));
		
		qRPJ.qLabel( TAG.G9QTRI);
	}

	//============================================================
	//Qtsp
	//============================================================
	public void qtsp() {	
		// Quantita' da file specifico
		v5fusr0v.get().w$qicc.clear();
		// The six totals are cleared first because every record below adds to them with plus;
		// without this, a second prev after F4, F5 or F7 would add the same records again.
		v5fusr0v.get().w$qecc.clear();
		v5fusr0v.get().w$qicr.clear();
		v5fusr0v.get().w$qecr.clear();
		v5fusr0v.get().w$qicp.clear();
		v5fusr0v.get().w$qecp.clear();
		
		// Record con livello 2
		gmrrimr.get().r£tori.movel("DO", true);
		// Key for the level-2 pass: origin type "DO", the row's document type and number, the row
		// number in r£usr1, and level "2".
		gmrrimr.get().r£tdoc.movel(v5rdoc.rçtdoc, true);
		gmrrimr.get().r£ndoc.movel(v5rdoc.rçndoc, true);
		gmrrimr.get().r£usr1.movel(v5rdoc.rçnrig, true);
		gmrrimr.get().r£live.movel("2", true);
		// setll on the full key followed by reade on the same key reads only this row's level-2
		// records; the loop ends when reade sets 35. Example: r£num1 4, r£qrui 10, r£qeui 7 adds 4
		// to qicc, 10 - 7 = 3 to qicr and 7 - 4 = 3 to qicp; r£num2, r£qruc and r£qeuc feed the qe
		// totals the same way.
		gmrrimr.setll(new QBufferedData[] {gmrrimr.get().r£tori, gmrrimr.get().r£live, gmrrimr.get().r£tdoc, gmrrimr.get().r£ndoc, gmrrimr.get().r£usr1});
		mu_v5fusr0_1.eval(1);
		while( qRPJ.qRunnable() )  {
			((QKSDataSet)gmrrimr).reade(new QBufferedData[] {gmrrimr.get().r£tori, gmrrimr.get().r£live, gmrrimr.get().r£tdoc, gmrrimr.get().r£ndoc, gmrrimr.get().r£usr1},qRPJ.qIN.get(35));
			if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) )  {
				break;
			}
			v5fusr0v.get().w$qicc.plus(gmrrimr.get().r£num1);
			v5fusr0v.get().w$qecc.plus(gmrrimr.get().r£num2);
			nnn306.eval(gmrrimr.get().r£qrui.qMinus(gmrrimr.get().r£qeui));
			v5fusr0v.get().w$qicr.plus(nnn306);
			nnn306.eval(gmrrimr.get().r£qruc.qMinus(gmrrimr.get().r£qeuc));
			v5fusr0v.get().w$qecr.plus(nnn306);
			nnn306.eval(gmrrimr.get().r£qeui.qMinus(gmrrimr.get().r£num1));
			v5fusr0v.get().w$qicp.plus(nnn306);
			nnn306.eval(gmrrimr.get().r£qeuc.qMinus(gmrrimr.get().r£num2));
			v5fusr0v.get().w$qecp.plus(nnn306);
			mu_v5fusr0_1.plus(1);
		}
		
		// Record con livello 8
		gmrrimr.get().r£live.movel("8", true);
		gmrrimr.setll(new QBufferedData[] {gmrrimr.get().r£tori, gmrrimr.get().r£live, gmrrimr.get().r£tdoc, gmrrimr.get().r£ndoc, gmrrimr.get().r£usr1});
		mu_v5fusr0_2.eval(1);
		while( qRPJ.qRunnable() )  {
			((QKSDataSet)gmrrimr).reade(new QBufferedData[] {gmrrimr.get().r£tori, gmrrimr.get().r£live, gmrrimr.get().r£tdoc, gmrrimr.get().r£ndoc, gmrrimr.get().r£usr1},qRPJ.qIN.get(35));
			if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) )  {
				break;
			}
			// A level-8 record with r£fl07 equal to "2" or "3" still advances mu_v5fusr0_2 but
			// adds nothing; every other level-8 record adds its amounts exactly as a level-2
			// record does.
			if( !((gmrrimr.get().r£fl07.eq("2") && gmrrimr.get().r£fl07.ne(RPJProgramSupport.Specials.BLANKS) ) || (gmrrimr.get().r£fl07.eq("3") && gmrrimr.get().r£fl07.ne(RPJProgramSupport.Specials.BLANKS) )) )  {
				// Esclusi i record con flag 07 uguale a 2 o 3
				v5fusr0v.get().w$qicc.plus(gmrrimr.get().r£num1);
				v5fusr0v.get().w$qecc.plus(gmrrimr.get().r£num2);
				nnn306.eval(gmrrimr.get().r£qrui.qMinus(gmrrimr.get().r£qeui));
				v5fusr0v.get().w$qicr.plus(nnn306);
				nnn306.eval(gmrrimr.get().r£qruc.qMinus(gmrrimr.get().r£qeuc));
				v5fusr0v.get().w$qecr.plus(nnn306);
				nnn306.eval(gmrrimr.get().r£qeui.qMinus(gmrrimr.get().r£num1));
				v5fusr0v.get().w$qicp.plus(nnn306);
				nnn306.eval(gmrrimr.get().r£qeuc.qMinus(gmrrimr.get().r£num2));
				v5fusr0v.get().w$qecp.plus(nnn306);
			}
			mu_v5fusr0_2.plus(1);
		}
		
		qRPJ.qLabel( TAG.G9QTSP);
	}

	//============================================================
	//Gestione finestra 1
	//============================================================
	public void ges1() {	
		// S1EMIS is the jump target for redisplay: the exchange below is repeated whenever
		// indicator 10 or 60 is on at the end of ges1.
		qRPJ.qLabel( TAG.S1EMIS);
		// Outside "L" mode the window is shown directly. In "L" mode the screen values are copied
		// into uwin1, the whole structure is passed in £uiad1 with operation "EXFMT", and after
		// £uia the returned buffer is copied back field by field, so any value changed on the UI
		// side reaches the screen fields.
		if( muModule.£inzds.£inzjt.ne("L") )  {
			v5fusr0v.get().win1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1",true);
			uiaModule.£uiads.£uiatf.movel("W",true);
			uwin1.w$nrig00.movel(v5fusr0v.get().w$nrig);
			uwin1.w$dtcr00.movel(v5fusr0v.get().w$dtcr);
			uwin1.w$dtcc00.movel(v5fusr0v.get().w$dtcc);
			uwin1.w$qior00.movel(v5fusr0v.get().w$qior);
			uwin1.w$qeor00.movel(v5fusr0v.get().w$qeor);
			uwin1.w$qiat00.movel(v5fusr0v.get().w$qiat);
			uwin1.w$qeat00.movel(v5fusr0v.get().w$qeat);
			uwin1.w$qisp00.movel(v5fusr0v.get().w$qisp);
			uwin1.w$qesp00.movel(v5fusr0v.get().w$qesp);
			uwin1.w$qiac00.movel(v5fusr0v.get().w$qiac);
			uwin1.w$qeac00.movel(v5fusr0v.get().w$qeac);
			uwin1.w$qicc00.movel(v5fusr0v.get().w$qicc);
			uwin1.w$qecc00.movel(v5fusr0v.get().w$qecc);
			uwin1.w$qicp00.movel(v5fusr0v.get().w$qicp);
			uwin1.w$qecp00.movel(v5fusr0v.get().w$qecp);
			uwin1.w$qicr00.movel(v5fusr0v.get().w$qicr);
			uwin1.w$qecr00.movel(v5fusr0v.get().w$qecr);
			uwin1.w$qire00.movel(v5fusr0v.get().w$qire);
			uwin1.w$qere00.movel(v5fusr0v.get().w$qere);
			uiaModule.£uiads.£uiad1.movel(uwin1,true);
			uiaModule.£uiads.£uiaop.movel("EXFMT",true);
			uiaModule.£uia();
			// The returned buffer overwrites all of uwin1, including the option fields w$fudo,
			// w$fuen and w$fuog that funz reads afterwards.
			uwin1.movel(uiaModule.£uiads.£uiad1,true);
			v5fusr0v.get().w$nrig.movel(uwin1.w$nrig00);
			v5fusr0v.get().w$dtcr.movel(uwin1.w$dtcr00);
			v5fusr0v.get().w$dtcc.movel(uwin1.w$dtcc00);
			v5fusr0v.get().w$qior.movel(uwin1.w$qior00);
			v5fusr0v.get().w$qeor.movel(uwin1.w$qeor00);
			v5fusr0v.get().w$qiat.movel(uwin1.w$qiat00);
			v5fusr0v.get().w$qeat.movel(uwin1.w$qeat00);
			v5fusr0v.get().w$qisp.movel(uwin1.w$qisp00);
			v5fusr0v.get().w$qesp.movel(uwin1.w$qesp00);
			v5fusr0v.get().w$qiac.movel(uwin1.w$qiac00);
			v5fusr0v.get().w$qeac.movel(uwin1.w$qeac00);
			v5fusr0v.get().w$qicc.movel(uwin1.w$qicc00);
			v5fusr0v.get().w$qecc.movel(uwin1.w$qecc00);
			v5fusr0v.get().w$qicp.movel(uwin1.w$qicp00);
			v5fusr0v.get().w$qecp.movel(uwin1.w$qecp00);
			v5fusr0v.get().w$qicr.movel(uwin1.w$qicr00);
			v5fusr0v.get().w$qecr.movel(uwin1.w$qecr00);
			v5fusr0v.get().w$qire.movel(uwin1.w$qire00);
			v5fusr0v.get().w$qere.movel(uwin1.w$qere00);
		}
		// Indicator 10 is reset and 60 to 79 cleared before the key is handled, so only this
		// cycle's actions decide whether S1EMIS is repeated.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		// Dispatch on the £key byte: F12 leaves through G9GES1; F7 runs gesr and then prev so
		// window 1 shows refreshed totals; F4 and F5 only reload with prev; any other key runs
		// funz for the option fields.
		if( dsvid.£key.eq(keyModule.£f12.byteValue()) )  {
			qRPJ.qJump(TAG.G9GES1);
		} else if( dsvid.£key.eq(keyModule.£f07.byteValue()) )  {
			// Gestione Righe
			gesr();
			prev();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else if( dsvid.£key.eq(keyModule.£f04.byteValue()) || dsvid.£key.eq(keyModule.£f05.byteValue()) )  {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			prev();
		} else {
			funz();
		}
		
		// Any path that turned 10 on (F4, F5, F7, or an option handled by funz) or left 60 on
		// repeats window 1; otherwise ges1 falls through and _main closes the display.
		if( (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) ) )  {
			qRPJ.qJump(TAG.S1EMIS);
		}
		
		qRPJ.qLabel( TAG.G9GES1);
	}

	//============================================================
	//Funzioni
	//============================================================
	public void funz() {	
		// Funzioni su TDOC NDOC
		if( uwin1.w$fudo.ne(RPJProgramSupport.Specials.BLANKS) )  {
			// Each non-blank option field triggers the decoding module with a type, a parent, a
			// code and "X" in £decr4. The option is then blanked so the action does not fire again
			// on the next cycle, and 10 is set so window 1 is shown again. Document options use
			// type "DO" with the document type and number.
			decModule.£dectp.movel("DO",true);
			decModule.£decpa.movel(uwin1.w$tdoc,true);
			decModule.£deccd.movel(uwin1.w$ndoc,true);
			decModule.£decr4.movel("X");
			decModule.£dec();
			uwin1.w$fudo.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// Funzioni su TCDS CODS
		if( uwin1.w$fuen.ne(RPJProgramSupport.Specials.BLANKS) )  {
			// The entity option follows the same pattern with type "CN", the entity type as parent
			// and the entity code.
			decModule.£dectp.movel("CN",true);
			decModule.£decpa.movel(uwin1.w$tcds,true);
			decModule.£deccd.movel(uwin1.w$cods,true);
			decModule.£decr4.movel("X");
			decModule.£dec();
			uwin1.w$fuen.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// Funzioni su TPOG CDOG
		if( uwin1.w$fuog.ne(RPJProgramSupport.Specials.BLANKS) )  {
			// The object type holds both the decode type and the parent: its first two characters
			// go to £dectp and the rest, from position 3, to £decpa. Example: w$tpog "ABCDEF"
			// gives type "AB" and parent "CDEF".
			decModule.£dectp.eval(uwin1.w$tpog.qSubst(1, 2));
			decModule.£decpa.eval(uwin1.w$tpog.qSubst(3));
			decModule.£deccd.movel(uwin1.w$cdog, true);
			decModule.£decr4.movel("X");
			decModule.£dec();
			uwin1.w$fuog.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		qRPJ.qLabel( TAG.G9FUNZ);
	}

	//============================================================
	//Gesr
	//============================================================
	public void gesr() {	
		// The inputs are blanked before the S2EMIS label, so a jump back to S2EMIS after an error
		// keeps what the user typed, while each new entry into gesr from F7 starts empty.
		v5fusr0v.get().w$quai.movel(RPJProgramSupport.Specials.BLANKS);
		v5fusr0v.get().w$quae.movel(RPJProgramSupport.Specials.BLANKS);
		uwin2.w$asse.movel(RPJProgramSupport.Specials.BLANKS);
		uwin2.w$nrdm.movel(RPJProgramSupport.Specials.BLANKS);
		uwin2.w$cdvg.movel(RPJProgramSupport.Specials.BLANKS);
		
		qRPJ.qLabel( TAG.S2EMIS);
		// Creo un sistema di loop fino alla F12
		mu_v5fusr0_3.eval(1);
		// Each pass shows window 2 once. The loop leaves on F12, on an error or redisplay request
		// after conr, or after gene on F6; any other key that passes conr cleanly goes round
		// again.
		while( qRPJ.qRunnable() )  {
			if( muModule.£inzds.£inzjt.ne("L") )  {
				v5fusr0v.get().win2.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WIN2",true);
				uiaModule.£uiads.£uiatf.movel("W",true);
				// In "L" mode window 2 is built from uwin1 header fields and screen fields, sent
				// as £uiad1 with "EXFMT", and copied back; header values flow back into uwin1 too,
				// and the prev that follows gesr reloads them from v5rdoc.
				uwin2.w$tdoc00.movel(uwin1.w$tdoc);
				uwin2.w$ndoc00.movel(uwin1.w$ndoc);
				uwin2.w$nrig01.movel(v5fusr0v.get().w$nrig);
				uwin2.w$dtcr01.movel(v5fusr0v.get().w$dtcr);
				uwin2.w$dtcc01.movel(v5fusr0v.get().w$dtcc);
				uwin2.w$tcds00.movel(uwin1.w$tcds);
				uwin2.w$cods00.movel(uwin1.w$cods);
				uwin2.w£cods00.movel(uwin1.w£cods);
				uwin2.w$tpog00.movel(uwin1.w$tpog);
				uwin2.w$cdog00.movel(uwin1.w$cdog);
				uwin2.w$dsog00.movel(uwin1.w$dsog);
				uwin2.w$qire01.movel(v5fusr0v.get().w$qire);
				uwin2.w$unms00.movel(uwin1.w$unms);
				uwin2.w$qere01.movel(v5fusr0v.get().w$qere);
				uwin2.w$unmv00.movel(uwin1.w$unmv);
				uwin2.w$quai00.movel(v5fusr0v.get().w$quai);
				uwin2.w$quae00.movel(v5fusr0v.get().w$quae);
				uiaModule.£uiads.£uiad1.movel(uwin2,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				uwin2.movel(uiaModule.£uiads.£uiad1,true);
				uwin1.w$tcds.movel(uwin2.w$tcds00);
				uwin1.w$cods.movel(uwin2.w$cods00);
				uwin1.w£cods.movel(uwin2.w£cods00);
				uwin1.w$tdoc.movel(uwin2.w$tdoc00);
				uwin1.w$ndoc.movel(uwin2.w$ndoc00);
				v5fusr0v.get().w$nrig.movel(uwin2.w$nrig01);
				v5fusr0v.get().w$dtcr.movel(uwin2.w$dtcr01);
				v5fusr0v.get().w$dtcc.movel(uwin2.w$dtcc01);
				uwin1.w$tpog.movel(uwin2.w$tpog00);
				uwin1.w$cdog.movel(uwin2.w$cdog00);
				uwin1.w$dsog.movel(uwin2.w$dsog00);
				v5fusr0v.get().w$qire.movel(uwin2.w$qire01);
				uwin1.w$unms.movel(uwin2.w$unms00);
				v5fusr0v.get().w$qere.movel(uwin2.w$qere01);
				uwin1.w$unmv.movel(uwin2.w$unmv00);
				v5fusr0v.get().w$quai.movel(uwin2.w$quai00);
				v5fusr0v.get().w$quae.movel(uwin2.w$quae00);
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			£ofv();
			// F12 is tested before conr, so leaving window 2 skips every check and nothing is
			// committed.
			if( dsvid.£key.eq(keyModule.£f12.byteValue()) )  {
				// Fine livello
				qRPJ.qJump(TAG.G9GESR);
				break;
			}
			// conr validates and may set 60 or 10; only a clean pass reaches the F6 test, so gene
			// never runs on input that failed a check.
			conr();
			// In caso di errore o richiesta di riemissione torno alla finestra
			if( (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) ) )  {
				qRPJ.qJump(TAG.S2EMIS);
				break;
			}
			// F6: generazione
			if( dsvid.£key.eq(keyModule.£f06.byteValue()) )  {
				gene();
				break;
			}
			mu_v5fusr0_3.plus(1);
		}
		
		qRPJ.qLabel( TAG.G9GESR);
	}

	//============================================================
	//Conr
	//============================================================
	public void conr() {	
		// Controllo partita
		dmsModule.£dmsc1();
		// Messages start with £dmsc1; each failed check below adds one through £dmsc2, and £dmsc4
		// runs at the end only when 60 is on. Indicator 41 is reset so it stays on only when this
		// call suggests a generic code.
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		// The lot is decoded as type "DM" with a blank parent. When 36 is on and 35 off after
		// £dec, the decoded code replaces the typed one, and 62 is passed to £decer as the lot
		// field's error indicator.
		if( uwin2.w$nrdm.ne(RPJProgramSupport.Specials.BLANKS) )  {
			decModule.£dectp.movel("DM", true);
			decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			decModule.£deccd.movel(uwin2.w$nrdm, true);
			decModule.£dec();
			if( qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )  {
				// Rimetti partita decodificata
				uwin2.w$nrdm.movel(decModule.£deccd, true);
			}
			decModule.£deci1.eval(62);
			decModule.£decer();
			// When the lot is found, its GMTRIM0L record is read by chain. The first of the three
			// type slots equal to "CN" must carry the row's entity type and code; a mismatch sets
			// 60 and 62 with message BAS0012. If no slot is "CN", no entity check is made.
			if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )  {
				((QKSDataSet)gmtrimr).chain(uwin2.w$nrdm,qRPJ.qIN.get(35));
				if( gmtrimr.get().t£tp01.eq("CN") )  {
					if( gmtrimr.get().t£pa01.ne(v5rdoc.rçtcds) || gmtrimr.get().t£cd01.ne(v5rdoc.rçcods) )  {
						// Messaggio
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
						dmsModule.£dmsfi.movel("MSGBA");
						dmsModule.£dmsme.movel("BAS0012");
						dmsModule.£dmsc2();
					}
				} else if( gmtrimr.get().t£tp02.eq("CN") )  {
					if( gmtrimr.get().t£pa02.ne(v5rdoc.rçtcds) || gmtrimr.get().t£cd02.ne(v5rdoc.rçcods) )  {
						// Messaggio
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
						dmsModule.£dmsfi.movel("MSGBA");
						dmsModule.£dmsme.movel("BAS0012");
						dmsModule.£dmsc2();
					}
				} else {
					if( gmtrimr.get().t£tp03.eq("CN") )  {
						if( gmtrimr.get().t£pa03.ne(v5rdoc.rçtcds) || gmtrimr.get().t£cd03.ne(v5rdoc.rçcods) )  {
							// Messaggio
							qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
							dmsModule.£dmsfi.movel("MSGBA");
							dmsModule.£dmsme.movel("BAS0012");
							dmsModule.£dmsc2();
						}
					}
				}
				
				// Se ce l' ho, suggerisco il generico
				if( gmtrimr.get().t£tp03.eq("VG") )  {
					// The generic code is taken from the last slot typed "VG", checked 03 then 02
					// then 01, and replaces w$cdvg on every pass where a lot is found; 41 marks
					// the suggestion. Example: slots 01 and 03 both "VG" gives t£cd03.
					uwin2.w$cdvg.movel(gmtrimr.get().t£cd03);
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else if( gmtrimr.get().t£tp02.eq("VG") )  {
					uwin2.w$cdvg.movel(gmtrimr.get().t£cd02);
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else if( gmtrimr.get().t£tp01.eq("VG") )  {
					uwin2.w$cdvg.movel(gmtrimr.get().t£cd01);
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				}
			}
		}
		
		// Controllo correttezza codice generico
		if( uwin2.w$cdvg.ne(RPJProgramSupport.Specials.BLANKS) )  {
			// The generic code is decoded as type "VG"; with 35 off its description goes to
			// w£cdvg, and 61 is passed to £decer. Because the suggestion above runs first, a
			// suggested code is decoded in the same pass.
			decModule.£dectp.movel("VG", true);
			decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			decModule.£deccd.movel(uwin2.w$cdvg, true);
			decModule.£dec();
			if( qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )  {
				uwin2.w$cdvg.movel(decModule.£deccd, true);
			}
			if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )  {
				uwin2.w£cdvg.movel(decModule.£decde, true);
			}
			decModule.£deci1.eval(61);
			decModule.£decer();
		}
		
		// Controllo quantita' (QUAI e QUAE)
		if( v5fusr0v.get().w$quai.ne(0) && v5fusr0v.get().w$quae.eq(0) )  {
			// When only quai is given, quae is derived: with different units and fatc above 0,
			// quae = quai * fatc, otherwise quae = quai. Example: quai 5 and fatc 2.5 give quae
			// 12.5.
			if( uwin1.w$unms.ne(uwin1.w$unmv) && v5rdoc.rçfatc.gt(0) )  {
				v5fusr0v.get().w$quae.eval(v5fusr0v.get().w$quai.qMult(v5rdoc.rçfatc));
			} else {
				v5fusr0v.get().w$quae.eval(v5fusr0v.get().w$quai);
			}
		}
		
		// The reverse case divides: quae 10 with fatc 4 gives quai 2.5. When both are given
		// neither changes; when both are 0 both blocks are skipped and the zero test below reports
		// it.
		if( v5fusr0v.get().w$quae.ne(0) && v5fusr0v.get().w$quai.eq(0) )  {
			if( uwin1.w$unms.ne(uwin1.w$unmv) && v5rdoc.rçfatc.gt(0) )  {
				v5fusr0v.get().w$quai.eval(v5fusr0v.get().w$quae.qDiv(v5rdoc.rçfatc));
			} else {
				v5fusr0v.get().w$quai.eval(v5fusr0v.get().w$quae);
			}
		}
		
		//Controllo congruita' U.M.:   U.M.S.  * fattore conversione = quae
		if( v5fusr0v.get().w$quai.ne(0) && v5fusr0v.get().w$quae.ne(0) && v5rdoc.rçfatc.ne(0) )  {
			// With both quantities and a non-zero fatc, quai * fatc must equal quae exactly at 6
			// decimals: quai 3, fatc 2, quae 7 gives 6, not 7, so 60 and 63 go on with message
			// BAS0012.
			nnn306.eval(v5fusr0v.get().w$quai.qMult(v5rdoc.rçfatc));
			if( nnn306.ne(v5fusr0v.get().w$quae) )  {
				// Messaggio
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsme.movel("BAS0012");
				dmsModule.£dmsc2();
			}
		}
		
		// Controllo se una delle due e' a 0
		if( v5fusr0v.get().w$quai.eq(0) || v5fusr0v.get().w$quae.eq(0) )  {
			// Messaggio
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// A zero on either side after the derivation above sets 60 and 63 with message
			// BAS0002.
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
		}
		
		// Controllo che le quantita' non superino il residuo
		if( v5fusr0v.get().w$quai.gt(v5fusr0v.get().w$qire) || v5fusr0v.get().w$quae.gt(v5fusr0v.get().w$qere) )  {
			// Messaggio
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// Neither quantity may exceed the residual on screen: quai 8 against qire 5 sets 60
			// and 63 with V5S0001, even when quae is within qere.
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsfi.movel("MSGV5");
			dmsModule.£dmsme.movel("V5S0001");
			dmsModule.£dmsc2();
		}
		
		// Controllo asse
		if( uwin2.w$asse.ne(RPJProgramSupport.Specials.BLANKS) )  {
			// The axis is decoded as type "V2" with parent "SI/NO"; its description goes to w£asse
			// and 64 is the error indicator passed to £decer.
			decModule.£dectp.movel("V2", true);
			decModule.£decpa.movel("SI/NO", true);
			decModule.£deccd.movel(uwin2.w$asse, true);
			decModule.£dec();
			if( qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )  {
				uwin2.w$asse.movel(decModule.£deccd, true);
			}
			if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )  {
				uwin2.w£asse.movel(decModule.£decde, true);
			}
			decModule.£deci1.eval(64);
			decModule.£decer();
		}
		
		// In caso di errore, emissione messaggi
		if( qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) )  {
			// Only with 60 on: £dmsc4 runs and the text it leaves in £dms1m is shown in w$mes2 on
			// window 2.
			dmsModule.£dmsc4();
		}
		
		if( qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) )  {
			uwin2.w$mes2.movel(dmsModule.£dms1m);
		}
		
		qRPJ.qLabel( TAG.G9CONR);
	}

	//============================================================
	//Gene
	//============================================================
	public void gene() {	
		// Impegno
		ipds();
		
		// Senza partita: inizializzazione
		if( uwin2.w$nrdm.eq(RPJProgramSupport.Specials.BLANKS) )  {
			// ipds has already filled £v5pds. Without a lot, V5AT15R is first called with "INZ",
			// then with "RIG" in every case; both calls pass quai in jjquan with jjqt01 and jjqt02
			// at zero, plus the row, £v5pds and £funw1.
			rmfunz.movel("INZ");
			jjquan.eval(v5fusr0v.get().w$quai);
			jjqt01.eval(0);
			jjqt02.eval(0);
			qRPJ.qCall("V5AT15R",new QData[] {rmfunz, rmmeto, v5rdoc, jjquan, jjqt01, jjqt02, v5Module.£v5pds, rmfile, rmmess, functionModule.£funw1});
		}
		
		// Impegno il materiale
		rmfunz.movel("RIG");
		jjquan.eval(v5fusr0v.get().w$quai);
		jjqt01.eval(0);
		jjqt02.eval(0);
		qRPJ.qCall("V5AT15R",new QData[] {rmfunz, rmmeto, v5rdoc, jjquan, jjqt01, jjqt02, v5Module.£v5pds, rmfile, rmmess, functionModule.£funw1});
		
		qRPJ.qLabel( TAG.G9GENE);
	}

	//============================================================
	//Ipds
	//============================================================
	public void ipds() {	
		// Impegno con ds standard
		// Partiziono Descrizione Doc
		v55$ds.clear();
		// v55$ds is cleared first so a V55 lookup that ends with 35 on leaves t$v55b blank rather
		// than holding a previous document type's value; the element is looked up by the document
		// type w$tdoc.
		ritesModule.£ritst.movel("V55",true);
		ritesModule.£ritel.movel(uwin1.w$tdoc,true);
		ritesModule.£rites();
		if( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )  {
			v55$ds.movel(ritesModule.£ritli,true);
		}
		// The lot, t$v55b (characters 2 to 4 of the V55 element), the generic code and the row's
		// cdmg, entity code and document number go into £v5pds for V5AT15R.
		v5Module.£v5pds.£v5prn.movel(uwin2.w$nrdm,true);
		v5Module.£v5pds.£v5prt.movel(v55$ds.t$v55b,true);
		// Codice Generico
		v5Module.£v5pds.£v5pvg.movel(uwin2.w$cdvg,true);
		v5Module.£v5pds.£v5pmg.movel(v5rdoc.rçcdmg);
		v5Module.£v5pds.£v5pen.movel(v5rdoc.rçcods);
		v5Module.£v5pds.£v5pon.movel(v5rdoc.rçndoc);
		
		qRPJ.qLabel( TAG.G9IPDS);
	}

	//============================================================
	//Inizi
	//============================================================
	public void £inizi() {	
		// Resets the UI module, sets dmsrl to "02.00" and blanks dmspt.
		uiaModule.£uia00();
		dmsrl.movel("02.00",true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS,true);
	}

	//====================================================================================================
	//Impostazione Titoli Sottofunzioni
	//====================================================================================================
	public void imp1() {
		// Copies the caller's £funw1 and £funw2 into £fund1 and £fund2, which _main reads for the
		// titles; indicator 40 is on only when funme is "02".
		functionModule.£fund1.movel(functionModule.£funw1, true);
		functionModule.£fund2.movel(functionModule.£funw2, true);
		if( funme.eq("02") )  {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
	}


	/**
	 * Display info structure; £key is the single byte at position 369, compared in ges1 and gesr
	 * against byte values from the key module.
	 */
	public static class DSVID extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=369)
		@DataDef(length=1)
		public QCharacter £key;
	}
	/**
	 * Layout of a V55 element, 16 characters within the 100-byte field: pieces of 1, 3, 2, 2 and 5
	 * characters, then three single characters; ipds reads only t$v55b.
	 */
	public static class V55$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=1)
		@DataDef(length=1)
		public QCharacter t$v55a;
		
		@Overlay(position=2)
		@DataDef(length=3)
		public QCharacter t$v55b;
		
		@Overlay(position=5)
		@DataDef(length=2)
		public QCharacter t$v55c;
		
		@Overlay(position=7)
		@DataDef(length=2)
		public QCharacter t$v55d;
		
		@Overlay(position=9)
		@DataDef(length=5)
		public QCharacter t$v55e;
		
		@Overlay(position=14)
		@DataDef(length=1)
		public QCharacter t$v55f;
		
		@Overlay(position=15)
		@DataDef(length=1)
		public QCharacter t$v55g;
		
		@Overlay(position=16)
		@DataDef(length=1)
		public QCharacter t$v55h;
	}
	/**
	 * Window 1 buffer: in "L" mode it is moved whole into £uiad1 and back, so the UI side receives
	 * its bytes in this field order; in every mode it also holds the option fields and header
	 * values that funz and gesr read.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		public QCharacter w$tdoc;
		
		@DataDef(length=10)
		public QCharacter w$ndoc;
		
		@DataDef(precision=4)
		public QDecimal w$nrig00;
		
		@DataDef(precision=8)
		public QDecimal w$dtcr00;	//Data creazione
		
		@DataDef(precision=8)
		public QDecimal w$dtcc00;	//Data consegna
		
		@DataDef(length=1)
		public QCharacter w$fudo;
		
		@DataDef(length=3)
		public QCharacter w$tcds;
		
		@DataDef(length=15)
		public QCharacter w$cods;
		
		@DataDef(length=30)
		public QCharacter w£cods;
		
		@DataDef(length=1)
		public QCharacter w$fuen;
		
		@DataDef(length=12)
		public QCharacter w$tpog;
		
		@DataDef(length=15)
		public QCharacter w$cdog;
		
		@DataDef(length=30)
		public QCharacter w$dsog;
		
		@DataDef(length=1)
		public QCharacter w$fuog;
		
		//Quantita'
		@DataDef(precision=11, scale=3)
		public QDecimal w$qior00;
		// U. misura
		@DataDef(length=2)
		public QCharacter w$unms;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qeor00;
		// U. misura
		@DataDef(length=2)
		public QCharacter w$unmv;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qiat00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qeat00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qisp00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qesp00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qiac00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qeac00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qicc00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qecc00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qicp00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qecp00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qicr00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qecr00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qire00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qere00;
		
		@DataDef(length=72)
		public QCharacter w$mesv;
		
		/**
		 * A one-byte overlay at position 2499 makes the structure at least 2499 bytes long;
		 * ua3UDUM1 and ua3UWIN2 carry the same overlay.
		 */
		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;
	}
	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh00;
	}
	/**
	 * Window 2 buffer: in "L" mode it is exchanged whole through £uiad1, and in every mode it
	 * holds the lot, generic code, axis and their descriptions that conr reads and fills.
	 */
	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		public QCharacter w$tdoc00;
		
		@DataDef(length=10)
		public QCharacter w$ndoc00;
		
		@DataDef(precision=4)
		public QDecimal w$nrig01;
		
		@DataDef(precision=8)
		public QDecimal w$dtcr01;	//Data creazione
		
		@DataDef(precision=8)
		public QDecimal w$dtcc01;	//Data consegna
		
		@DataDef(length=3)
		public QCharacter w$tcds00;
		
		@DataDef(length=15)
		public QCharacter w$cods00;
		
		@DataDef(length=30)
		public QCharacter w£cods00;
		
		@DataDef(length=12)
		public QCharacter w$tpog00;
		
		@DataDef(length=15)
		public QCharacter w$cdog00;
		
		@DataDef(length=30)
		public QCharacter w$dsog00;
		
		@DataDef(length=10)
		public QCharacter w$nrdm;	//Riferimento partita
		
		@DataDef(length=15)
		public QCharacter w$cdvg;	//Riferimento codice generico
		
		@DataDef(length=35)
		public QCharacter w£cdvg;	//Descrizione codice generico
		
		//Quantita'
		@DataDef(precision=11, scale=3)
		public QDecimal w$qire01;
		// U. misura
		@DataDef(length=2)
		public QCharacter w$unms00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$qere01;
		// U. misura
		@DataDef(length=2)
		public QCharacter w$unmv00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$quai00;
		
		@DataDef(precision=11, scale=3)
		public QDecimal w$quae00;
		
		@DataDef(length=1)
		public QCharacter w$asse;
		
		@DataDef(length=30)
		public QCharacter w£asse;
		
		@DataDef(length=70)
		public QCharacter w$mes2;
		
		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh01;
	}
}
