/*
 * Runs a dialog through the £G30 module and then calls £GPE with the program name V5UTX18B. _main
 * first runs £Mdv.£mdv. It then loads £G30 with the £pdsnp value from £Mub, the title in txt
 * element 1 and the current £mdvto buffer, calls £G30 and copies the returned buffer back into
 * £mdvto. The first two characters of that buffer, read through mdvOverlay, are copied into the
 * first two positions of £udlda. £GPE is called only when the £G30 command key is neither F03 nor
 * F12, and a set qINKL afterwards sends control back to the dialog. When ££b£2i is not blank,
 * £inizi replaces the txt and config texts with the results of two £A£B calls.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5UTX18A")
public class V5UTX18A extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	// ------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	protected ua3MDV £Mdv;
	
	@Inject
	private ua3KEY keys;
	
	@Inject
	private ua3GPE gpeModule;
	
	@Inject
	private ua3G30 g30Module;
	
	// Costanti
	
	@DataDef(length = 10, value = "V5UTX18A  ")
    private QCharacter programName;
    
    @DataDef(length = 10, value = "V5SRC     ")
    private QCharacter sourceLibrary;
	
	/**
	 * Thirty elements of 70 characters. Only element 1 is given text here, and it becomes the
	 * £g30ti title. The first £A£B call in £iniztr may overwrite the whole array.
	 */
	@DataDef(dimension=30, length=70, values = { "VERIFICA ALLINEAMENTO PERSONALIZZAZIONI" } ) 
	private QArray<QCharacter> txt;
	
	/**
	 * Text rows that £iniztr sends to £A£B under the £G30/£30A pair and replaces with whatever
	 * £A£B returns.
	 */
	@DataDef(dimension=200, length=70, values={
    	"Mod. esecuzione               V 001002            00001", 
    	"Visualizzatori standard       V2SI/NO             00001", 
    	"+",
    	"1              Stampa/Esecuzione",
    	"               Stampa"
    })
	private QArray<QCharacter> config;
	
	// ------------------------------------------------------------------------
 	// Campi di work
	// ------------------------------------------------------------------------

	// Definizione campi di lavoro per gestione MdvDs

	@Overlay(name = "£mdvto")
	private V5UTX18AMdvOverlay mdvOverlay;
	
	/**
	 * Views the start of £mdvto as two one-character fields laid out in declaration order, so
	 * w$moda is the first character and w$vstd the second.
	 */
	public static class V5UTX18AMdvOverlay extends QDataStructWrapper
	{		
		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		public QCharacter w$moda;
		
		@DataDef(length=1)
		public QCharacter w$vstd;

	}
	
	// Definizione campi di lavoro per gestione UdldaDs
	
	@Overlay(name = "£udlda")
	private V5UTX18AUdldaOverlay udldaOverlay;
	
	/**
	 * Pins its two fields to positions 1 and 2 of £udlda. _main fills them from mdvOverlay after
	 * £G30 returns.
	 */
	public static class V5UTX18AUdldaOverlay extends QDataStructWrapper
	{		
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length=1)
		public QCharacter u$moda;
		
		@Overlay(position = 2)
		@DataDef(length=1)
		public QCharacter u$vstd;

	}
	
	// ------------------------------------------------------------------------
	// Indicatori
	// ------------------------------------------------------------------------

	@DataDef(length=20)
	private QCharacter in20;
	
	// ------------------------------------------------------------------------
	// Campi di work
	// ------------------------------------------------------------------------

	@DataDef(length=1)
	private QCharacter key;
	
	// ------------------------------------------------------------------------
	// Dichiarazione costanti per Labels
	// ------------------------------------------------------------------------

	public enum TAG
	{
		S0MAIN
	}

	@Main
	public void _main() {

		// This call sits before the label, so a jump back to S0MAIN does not repeat it.
		£uimdv();

	    // Loop target. After a jump here, £g30co is reloaded from the £mdvto left by the previous
	    // pass, so the next £G30 call starts from the previous answers.
	    qRPJ.qLabel(TAG.S0MAIN);
	    
	    // Settaggio parametri passati al modulo £G30
		
	    g30Module.£g30am.movel( £Mub.£mu_£pds_1.£pdsnp, true );
	    g30Module.£g30fu.movel( "COS", true );
	    g30Module.£g30me.movel( "MOD", true );
		// The cast hands element 1 of txt to movel as a buffered element.
		g30Module.£g30ti.movel( (QBufferedElement) txt.get( 1 ),true );
		g30Module.£g30co.movel( £Mdv.£mdvto, true );
		
		// Invocazione modulo
		
		g30Module.£g30();
	    
		// Settaggio risposta dall modulo in MDVDS
		
		£Mdv.£mdvto.movel( g30Module.£g30co, true );
		
		// Settaggio in UdldaDs
		
		udldaOverlay.u$moda.movel( mdvOverlay.w$moda, true );
		// Together with the previous line, this copies the first two characters of the returned
		// £mdvto into the first two positions of £udlda.
		udldaOverlay.u$vstd.movel( mdvOverlay.w$vstd, true );

		// Selezione
		
		if( g30Module.£g30cm.ne( keys.£f03.byteValue() ) && g30Module.£g30cm.ne( keys.£f12.byteValue() ) ) {
		    // Reached only when £g30cm matches neither F03 nor F12. Either of those keys skips
		    // £GPE and goes straight to the end.
		    £Mub.£udlda.get().£udnpg.movel( "V5UTX18B",true );
		    gpeModule.£gpekk.movel( "I", true );
		    qDSP.qINKK.movel( RPJProgramSupport.Specials.ON );
		    key.movel( keys.£f11 );
		    £Mub.£udlda.get().£udtps.eval( 198 );
		    gpeModule.£gpe();
		    // If £GPE leaves qINKL on, the dialog runs again from S0MAIN. Otherwise execution
		    // falls through to the closing steps.
		    if( qDSP.qINKL.eq( RPJProgramSupport.Specials.ON ) ) {
		        qRPJ.qJump( TAG.S0MAIN );
		    }
		}

		// Fine programma
		£uimdv();
		
		// Turning qINLR on marks the program as finished for the runtime.
		qRPJ.qINLR.eval( RPJProgramSupport.Specials.ON );
	}

	/**
	 * Used at both ends of _main to run £Mdv's £mdv routine.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void £inizi() {
		
		// With a blank ££b£2i the texts in txt and config stay exactly as declared.
		if( bModule.b£2$ds.££b£2i.ne( RPJProgramSupport.Specials.BLANK ) ) {
		    
			£iniztr();
		}
	}

	/**
	 * Both £A£B calls set the same £a£bdsi fields: function TRA, type OJ*PGM and this program's
	 * name. They differ only in £a£bi_dt/£a£bi_d1 (TXT/TXT, then £G30/£30A) and in the array sent.
	 * Each array goes out in £a£bio with its element count from qElem and is overwritten by what
	 * £a£b returns.
	 */
	public void £iniztr() {
	
		// Richiamo £A£B per la schiera txt
	
		aModule.£a£bdsi.£a£bi_fu.eval( "TRA" );
	    // Every field is set again on each call because £a£bdsi belongs to the injected module and
	    // would otherwise keep the previous caller's values.
	    aModule.£a£bdsi.£a£bi_me.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_al.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
	    aModule.£a£bdsi.£a£bi_co.eval( programName );
	    aModule.£a£bdsi.£a£bi_li.eval( bModule.b£2$ds.££b£2i );
	    aModule.£a£bdsi.£a£bi_dt.eval( "TXT" );
	    aModule.£a£bdsi.£a£bi_d1.eval( "TXT" );
	    aModule.£a£bdsi.£a£bi_d2.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_d3.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_d4.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bio.eval( txt );
	    aModule.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( txt ) );
	    aModule.£a£b();
	    // txt must be read back here, before the next block reuses £a£bio for config.
	    txt.eval( aModule.£a£bio );
	
	    // Richiamo £A£B per la schiera £30A
	
	    aModule.£a£bdsi.£a£bi_fu.eval( "TRA" );
	    aModule.£a£bdsi.£a£bi_me.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_al.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_ti.eval( "OJ*PGM" );
	    aModule.£a£bdsi.£a£bi_co.eval( programName );
	    aModule.£a£bdsi.£a£bi_li.eval( bModule.b£2$ds.££b£2i );
	    aModule.£a£bdsi.£a£bi_dt.eval( "£G30" );
	    aModule.£a£bdsi.£a£bi_d1.eval( "£30A" );
	    aModule.£a£bdsi.£a£bi_d2.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_d3.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bdsi.£a£bi_d4.eval( RPJProgramSupport.Specials.BLANKS );
	    aModule.£a£bio.eval( config );
	    aModule.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem( config ) );
	    aModule.£a£b();
	    config.eval( aModule.£a£bio );
	 }
	
	
	/*****************************************************************************************************************************************************************************
	***
	***                                                      Procedure di utilità
	***
	*****************************************************************************************************************************************************************************/
	
	public void £ofv() {
	
		// Fills all 20 positions of in20 with '0' and then copies them into qIN starting at index
		// 60, which turns off indicators 60 through 79.
		in20.move( qRPJ.qAll( "0" ) );
		qRPJ.qIN.movea( 60, in20 );
	}
}
