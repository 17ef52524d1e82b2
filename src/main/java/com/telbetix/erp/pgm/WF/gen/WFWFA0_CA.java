/*
 * Translates a workflow function call into a command string for its caller. The caller passes four
 * parameters through _params. _main picks one handler by the catalog code in xxcata. Each handler
 * first reads its named arguments out of commandText into the ££ fields through £Jax.p_rxval, and
 * then, only when functionCode is "TRA", overwrites commandText with a new command built from
 * those arguments. After the handler runs, _main wraps the result as Fun="...", so commandText is
 * both input and output and the argument fields are scratch state shared by every handler. £inizi
 * and £iniztr form a separate path that fills txt through £A£b.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFWFA0_CA")
public class WFWFA0_CA extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub; 
	@Inject private ua3Bua3 £B£;
	/**
	 * £Jax is the source of every argument value the handlers read, always parsed from the text
	 * currently held in commandText.
	 */
	@Inject private ua3JAX £Jax;
	@Inject private ua3K04 £K04; // lib_K04
	@Inject private ua3G61 £G61; // lib_G61
	@Inject private ua3UI £Ui; // lib_Ui
	@Inject private ua3JA £Ja; // lib_Ja
	@Inject private ua3UIB £Uib; // lib_UIb
	@Inject private ua3UIC £Uic; // lib_UIc
	@Inject private ua3G96 £G96; // lib_G96
	@Inject private ua3J15 £J15; // lib_J15
	@Inject private ua3DMS £Dms;
	@Inject private ua3DEC £Dec;
	@Inject private ua3FUN £Fun;
	@Inject private ua3OAV £Oav;
	@Inject private ua3RITES £Rites;
	/**
	 * Receives the request that £iniztr prepares in £a£bdsi and £a£bio, and is run through £a£b().
	 */
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3WFA £Wfa;
	@Inject private ua3G91 £G91; // lib_G91
	@Inject private ua3G54 £G54; // lib_G54

	// Identification
	@DataDef(length = 10, value = "WFWFA0_CA ") private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ") private QCharacter £u13fi;

	@DataDef(length = 3) private QCharacter xxstip; // Tipo di funzione richiesta
	/**
	 * Carries the call text in and, with functionCode "TRA", the translated command out. Every
	 * handler reads all its arguments before it first overwrites this field.
	 */
	@DataDef(length = 2560) private QCharacter commandText;
	/**
	 * Catalog code that _main compares against fixed codes such as "AZ.B£.0010" to choose at most
	 * one handler.
	 */
	@DataDef(length = 15) private QCharacter xxcata; // CATALOGO
	/**
	 * Declared as 99 lines of 80 characters; it is exchanged with £A£b by £iniztr and is not
	 * touched by _main or the handlers.
	 */
	@DataDef(dimension = 99, length = 80) private QArray<QCharacter> txt; // INPUT/OUTPUT
	/**
	 * The argument fields from here on are shared by all handlers and keep their last value. Each
	 * handler reassigns every field it later reads, so no value from an earlier call leaks into
	 * its output.
	 */
	@DataDef(length = 1) private QCharacter ££agg; // Argomento AGG
	@DataDef(length = 1) private QCharacter ££bch; // Argomento BCH
	@DataDef(length = 1) private QCharacter ££put; // Argomento PUT
	@DataDef(length = 200) private QCharacter ££mit; // Argomento mittente
	@DataDef(length = 200) private QCharacter ££dsm; // Argomento dsm
	@DataDef(length = 200) private QCharacter ££dsu; // Argomento dsu
	@DataDef(length = 1) private QCharacter ££num; // Argomento numero
	@DataDef(length = 1) private QCharacter ££sco; // Argomento funzione su selezione
	@DataDef(length = 2) private QCharacter ££azi; // Azione su WF
	@DataDef(length = 20) private QCharacter ££sta; // Stato WF
	@DataDef(length = 20) private QCharacter ££liv; // Livello WF
	@DataDef(length = 100) private QCharacter ££tip; // Tipo oggetto target WF
	@DataDef(length = 100) private QCharacter ££par; // Parametro oggetto target WF
	@DataDef(length = 100) private QCharacter ££cod; // Codice oggetto target WF
	@DataDef(length = 100) private QCharacter ££pro; // Progressivo WF
	@DataDef(length = 2560) private QCharacter ££txt; // Messaggio WF
	@DataDef(length = 2560) private QCharacter ££chk; // Variabili chiamata WF
	@DataDef(length = 30) private QCharacter ££lis; // Lista
	@DataDef(length = 1) private QCharacter ££fzt; // Fase stampa
	@DataDef(length = 10) private QCharacter ££tipm; // Tipo messaggio
	@DataDef(length = 20) private QCharacter ££fil; // File
	@DataDef(length = 20) private QCharacter ££msg; // Messaggio
	@DataDef(length = 2) private QCharacter ££tda; // Testata documento
	@DataDef(length = 2) private QCharacter ££azc; // Azioni su chiusura
	@DataDef(length = 1) private QCharacter ££cog; // Codice oggetto generico
	/**
	 * ££00401 to ££00405 supply the message code that fb£0040 places in its 5(...) or 6(...)
	 * group, depending on Tda.
	 */
	@DataDef(length = 10) private QCharacter ££00401; // Messaggio approvazione variazione
	@DataDef(length = 10) private QCharacter ££00402; // Messaggio emissione ordine / modifica
	@DataDef(length = 10) private QCharacter ££00403; // Messaggio modifica o emissione riemissione
	@DataDef(length = 10) private QCharacter ££00404; // Messaggio rifiuto ordine
	@DataDef(length = 10) private QCharacter ££00405; // Messaggio sblocca conf. d'ordine
	@DataDef(length = 1) private QCharacter ££dsa; // Destinatario da assegnare
	@DataDef(length = 100) private QCharacter ££gr1; // Gruppo 1
	@DataDef(length = 100) private QCharacter ££gr2; // Gruppo 2
	@DataDef(length = 10) private QCharacter ££tra; // Competenza
	@DataDef(length = 3) private QCharacter ££tpp; // Supporto di stampa
	@DataDef(length = 50) private QCharacter ££ute; // Utente
	@DataDef(length = 1) private QCharacter ££pri; // Priorita
	@DataDef(length = 15) private QCharacter ££nfc; // NFC per variazione progetto
	/**
	 * Only the value "TRA" makes handlers rebuild commandText and makes _main wrap it. Any other
	 * value leaves commandText as received, though the argument fields are still filled.
	 */
	@DataDef(length = 10) private QCharacter functionCode;

	/**
	 * Default constructor
	 */
	@SuppressWarnings("unused")
	public WFWFA0_CA() {
		super();
	}

	/**
	 * Programm parameters
	 * @return program parameters
	 */
	@Entry
	public QData[] _params() {
		// commandText appears here as a parameter, which is how the translated command reaches the
		// caller.
		return new QData[] { functionCode, xxstip, commandText, xxcata };
	}


	/**
	 * Runs at most one handler: the first branch whose catalog code matches xxcata. An unknown
	 * code runs none, so with "TRA" the received text is still wrapped, unchanged. The wrap comes
	 * after the handler because it must enclose the finished command; for example, a built
	 * A(WFAZWF_08;CLO;) becomes Fun="A(WFAZWF_08;CLO;)".
	 */
	@Main
	public void _main() {

		if(xxcata.eq("AZ.B£.0010")){
			fb£0010();
		}
		
		else if(xxcata.eq("AZ.B£.0011")){
			fb£0011();
		}
		
		else if (xxcata.eq("AZ.B£.0020") ||
				 xxcata.eq("DI.B£.0020")) {
			// The AZ and DI forms of 0020 share one handler, as do those of 0030 and 0040 below;
			// DI.B£.0031 has a handler of its own.
			fb£0020();
		}
		
		else if (xxcata.eq("AZ.B£.0030") ||
				 xxcata.eq("DI.B£.0030")) {
			fb£0030();
		}
		
		else if (xxcata.eq("DI.B£.0031")) {
			fb£0031();
		}
		
		else if (xxcata.eq("AZ.B£.0040") ||
				 xxcata.eq("DI.B£.0040")) {
			fb£0040();
		}
		
		else if (xxcata.eq("AZ.B£.0050")) {
			fb£0050();
		}
		
		else if (xxcata.eq("AZ.B£.0060")) {
			fb£0060();
		}
		
		else if (xxcata.eq("AZ.B£.0061")) {
			fb£0061();
		}
		
		else if (xxcata.eq("AZ.B£.0070")) {
			fb£0070();
		}
		
		else if (xxcata.eq("AZ.B£.0071")) {
			fb£0071();
		}
		
		else if (xxcata.eq("AZ.WF.0010")) {
			fwf0010();
		}
		
		else if (xxcata.eq("AZ.WF.0011")) {
			fwf0011();
		}
		
		else if (xxcata.eq("AZ.WF.0080")) {
			fwf0080();
		}
		
		else if (xxcata.eq("AZ.WF.0081")) {
			fwf0081();
		}
		
		else if (xxcata.eq("AZ.WF.0082")) {
			fwf0082();
		}
		
		else if (xxcata.eq("DI.WF.0070")) {
			fwf0070();
		}
		
		else if (xxcata.eq("DI.WF.0071")) {
			fwf0071();
		}
		
		else if (xxcata.eq("RQ.0010")) {
			frq0010();
		}
		
		else if (xxcata.eq("FR.0010")) {
			ffr0010();
		}
		
		else if (xxcata.eq("FR.0020")) {
			ffr0020();
		}
		
		// Formattazione fun su una riga
		if (functionCode.eq("TRA")) {		
			// commandText is trimmed first so its padding does not end up inside the quotes.
			// Quotes already in the text, such as those written by frq0010, are kept as they are,
			// giving for example Fun="Pgm="WFFLU_01" Par="STA(10)"".
			commandText.eval("Fun=\"" + commandText.qTrim().s() + "\"");
		}
	}

	// *************************************************************************
		// Subroutine
		// *************************************************************************
		
	public void fb£0010(){ 
		
		// Function Parameter
		££agg.eval(£Jax.p_rxval(commandText.s(), "Agg"));
		// All arguments are read from the incoming commandText before the TRA branch replaces it.
		// Reading any of them afterwards would parse the new command instead.
		££bch.eval(£Jax.p_rxval(commandText.s(), "Bch"));
		££put.eval(£Jax.p_rxval(commandText.s(), "Put"));
		££sco.eval(£Jax.p_rxval(commandText.s(), "Sco"));
		
		if (functionCode.eq("TRA")) {		
			// Builds the ATT variant. Sco goes into the 6(;;...) group, and AGG, PARUTE and BCH
			// are appended inside INPUT( only when non-blank, in that fixed order. With Agg=1,
			// Bch=X, and Put and Sco blank, the result is A(WFAZB£_01;ATT;) 6(;;) INPUT( AGG(1)
			// BCH(X)).
			commandText.eval("A(WFAZB£_01;ATT;) 6(;;" + ££sco.qTrim().s() + ") INPUT(");
			if(££agg.ne(RPJProgramSupport.Specials.BLANKS)){
				// Each append trims the current text first, so the padding of the 2560-character
				// field is not carried between pieces.
				commandText.eval(commandText.qTrim().s() + " AGG(" + ££agg.qTrim().s() + ")");
			}
			if(££put.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " PARUTE(UB(" + ££put.qTrim().s() + "))");
			}
			if(££bch.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " BCH(" + ££bch.qTrim().s() + ")");
			}
			// The closing parenthesis of INPUT( is always added, so with no optional entry the
			// command ends in INPUT().
			commandText.eval(commandText.qTrim().s() + ")");
		}
		
	}  
	
	public void fb£0011(){ 
		
		// Function Parameter
		££agg.eval(£Jax.p_rxval(commandText.s(), "Agg"));
		££bch.eval(£Jax.p_rxval(commandText.s(), "Bch"));
		££sco.eval(£Jax.p_rxval(commandText.s(), "Sco"));
		££mit.eval(£Jax.p_rxval(commandText.s(), "Mit"));
		££dsm.eval(£Jax.p_rxval(commandText.s(), "Dsm"));
		££dsu.eval(£Jax.p_rxval(commandText.s(), "Dsu"));
		££num.eval(£Jax.p_rxval(commandText.s(), "Num"));
		
		if (functionCode.eq("TRA")) {		
			// Same shape as fb£0010 but with the SIN action. Optional entries follow the order
			// AGG, MT, DSM, DSU, N, BCH, each written only when its argument is non-blank; PARUTE
			// is not produced here.
			commandText.eval("A(WFAZB£_01;SIN;) 6(;;" + ££sco.qTrim().s() + ") INPUT(");
			if(££agg.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " AGG(" + ££agg.qTrim().s() + ")");
			}
			if(££mit.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " MT(" + ££mit.qTrim().s() + ")");
			}
			if(££dsm.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " DSM(" + ££dsm.qTrim().s() + ")");
			}
			if(££dsu.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " DSU(" + ££dsu.qTrim().s() + ")");
			}
			if(££num.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " N(" + ££num.qTrim().s() + ")");
			}
			if(££bch.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " BCH(" + ££bch.qTrim().s() + ")");
			}
			commandText.eval(commandText.qTrim().s() + ")");
		}
		
	}  
	
	/**
	 * Parses the GES request. Chk is taken through £Jax.p_rxsos applied to the extracted value,
	 * not straight from p_rxval like the other arguments.
	 */
	public void fb£0020(){ 
		
		// Function Parameter
		££azi.eval(£Jax.p_rxval(commandText.s(), "Azi"));
		££tip.eval(£Jax.p_rxval(commandText.s(), "Tip"));
		££par.eval(£Jax.p_rxval(commandText.s(), "Par"));
		££cod.eval(£Jax.p_rxval(commandText.s(), "Cod"));
		££pro.eval(£Jax.p_rxval(commandText.s(), "Pro"));
		££chk.eval(£Jax.p_rxsos(£Jax.p_rxval(commandText.s(), "Chk").s(), null));
		££tipm.eval(£Jax.p_rxval(commandText.s(), "TipM"));
		££txt.eval(£Jax.p_rxval(commandText.s(), "Txt"));
		££fil.eval(£Jax.p_rxval(commandText.s(), "Fil"));
		££msg.eval(£Jax.p_rxval(commandText.s(), "Msg"));
		££lis.eval(£Jax.p_rxval(commandText.s(), "Lis"));
		££fzt.eval(£Jax.p_rxval(commandText.s(), "Fzt"));
		
		// Defaults apply only when all three target arguments are blank; if any one is given, the
		// others stay blank in the 3(...) group. With only Azi=01 given, the command becomes
		// A(WFAZB£_02;GES;01) 3(&AWF.TMS;&AWF.PMS;&AWF.OMS).
		if(££tip.eq(RPJProgramSupport.Specials.BLANKS) && ££par.eq(RPJProgramSupport.Specials.BLANKS) && ££cod.eq(RPJProgramSupport.Specials.BLANKS)){
			££tip.eval("&AWF.TMS");
			££par.eval("&AWF.PMS");
			££cod.eval("&AWF.OMS");
		}
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_02;GES;" + ££azi.qTrim().s() + ") 3(" + ££tip.qTrim().s() + ";" + ££par.qTrim().s() + ";" + ££cod.qTrim().s() + ")");
			if(££pro.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 4(;;" + ££pro.qTrim().s() + ")");
			}
			// The whole 6(;;1) INPUT(...) block depends on Chk alone. When Chk is non-blank, TIP,
			// FIL, MSG and TXT are all written, even if blank. TIP takes the TipM argument, while
			// the Tip argument goes to the 3(...) group.
			if(££chk.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 6(;;1)" + " INPUT(" + "CHK(" + ££chk.qTrim().s() + ") " + "TIP(" + ££tipm.qTrim().s() + ") " + "FIL(" + ££fil.qTrim().s() + ") " + "MSG(" + ££msg.qTrim().s() + ") " + "TXT(" + ££txt.qTrim().s() + "))");
			}
			// FZT can only appear inside the P(LIS(...)) group, so Fzt is ignored when Lis is
			// blank.
			if(££lis.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " P(" + "LIS(" + ££lis.qTrim().s() + ")");
				if(££fzt.ne(RPJProgramSupport.Specials.BLANKS)){
					commandText.eval(commandText.qTrim().s() + " FZT(" + ££fzt.qTrim().s() + ")");
				}
				commandText.eval(commandText.qTrim().s() + ")");
			}
		}
		
	}  
	
	/**
	 * Builds a MSG command in which every group is always present. With Tip=I, Fil=F, Msg=M and a
	 * blank Txt, it yields A(WFAZB£_03;MSG;I) 3(;;F) 4(;;M) P().
	 */
	public void fb£0030(){ 
		
		// Function Parameter
		££tip.eval(£Jax.p_rxval(commandText.s(), "Tip"));
		££txt.eval(£Jax.p_rxval(commandText.s(), "Txt"));
		££fil.eval(£Jax.p_rxval(commandText.s(), "Fil"));
		££msg.eval(£Jax.p_rxval(commandText.s(), "Msg"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_03;MSG;" + ££tip.qTrim().s() + ") " + "3(;;" + ££fil.qTrim().s() + ") " + "4(;;" + ££msg.qTrim().s() + ") " + "P(" + ££txt.qTrim().s() + ")");
		}
		
	} 
	
	/**
	 * Uses the same groups as fb£0030 under the CHK action, plus an INPUT(CHK(...)) group that is
	 * written even when Chk is blank, unlike in fb£0020.
	 */
	public void fb£0031(){ 
		
		// Function Parameter
		££chk.eval(£Jax.p_rxsos(£Jax.p_rxval(commandText.s(), "Chk").s(), null));
		££tip.eval(£Jax.p_rxval(commandText.s(), "Tip"));
		££txt.eval(£Jax.p_rxval(commandText.s(), "Txt"));
		££fil.eval(£Jax.p_rxval(commandText.s(), "Fil"));
		££msg.eval(£Jax.p_rxval(commandText.s(), "Msg"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_03;CHK;" + ££tip.qTrim().s() + ") " + "3(;;" + ££fil.qTrim().s() + ") " + "4(;;" + ££msg.qTrim().s() + ") " + "P(" + ££txt.qTrim().s() + ") " + "INPUT("  + "CHK(" + ££chk.qTrim().s() + "))");
		}
		
	}
	
	public void fb£0040(){ 
		
		// Function Parameter
		££tda.eval(£Jax.p_rxval(commandText.s(), "Tda"));
		££azc.eval(£Jax.p_rxval(commandText.s(), "Azc"));
		££tip.eval(£Jax.p_rxval(commandText.s(), "Tip"));
		££par.eval(£Jax.p_rxval(commandText.s(), "Par"));
		££cod.eval(£Jax.p_rxval(commandText.s(), "Cod"));
		££00401.eval(£Jax.p_rxval(commandText.s(), "00401"));
		££00402.eval(£Jax.p_rxval(commandText.s(), "00402"));
		££00403.eval(£Jax.p_rxval(commandText.s(), "00403"));
		££00404.eval(£Jax.p_rxval(commandText.s(), "00404"));
		££00405.eval(£Jax.p_rxval(commandText.s(), "00405"));

		// Same all-blank defaulting of the target as in fb£0020.
		if(££tip.eq(RPJProgramSupport.Specials.BLANKS) && ££par.eq(RPJProgramSupport.Specials.BLANKS) && ££cod.eq(RPJProgramSupport.Specials.BLANKS)){
			££tip.eval("&AWF.TMS");
			££par.eval("&AWF.PMS");
			££cod.eval("&AWF.OMS");
		}
		
		if (functionCode.eq("TRA")) {		
			// Tda is appended untrimmed, so both of its positions go into the ESEF action; Tda=01
			// gives A(WFAZB£_04;ESEF01;...).
			commandText.eval("A(WFAZB£_04;ESEF" + ££tda.s() + ";" + ££azc.qTrim().s() + ") 3(" + ££tip.qTrim().s() + ";" + ££par.qTrim().s() + ";" + ££cod.qTrim().s() + ")");
			// At most one 5(...) group is added: the first branch whose Tda matches and whose
			// message is non-blank wins. Tda 02 maps to 00402 and 03 maps to 00404. Other Tda
			// values, or a blank message, add no 5 group.
			if(££tda.eq("01") && ££00401.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 5(;;" + ££00401.qTrim().s() + ")");
			}
			else if(££tda.eq("02") && ££00402.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 5(;;" + ££00402.qTrim().s() + ")");
			}
			else if(££tda.eq("03") && ££00404.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 5(;;" + ££00404.qTrim().s() + ")");
			} 
			else if(££tda.eq("06") && ££00405.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 5(;;" + ££00405.qTrim().s() + ")");
			}
			// Independently of the chain above, Tda 02 can also add a 6 group from 00403, so
			// Tda=02 with 00402=A and 00403=B ends in 5(;;A) 6(;;B).
			if(££tda.eq("02") && ££00403.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 6(;;" + ££00403.qTrim().s() + ")");
			}
		}
		
	}   
	
	public void fb£0050(){ 
		
		// Function Parameter
		££sta.eval(£Jax.p_rxval(commandText.s(), "Sta"));
		££liv.eval(£Jax.p_rxval(commandText.s(), "Liv"));	
		££tip.eval(£Jax.p_rxval(commandText.s(), "Tip"));
		££par.eval(£Jax.p_rxval(commandText.s(), "Par"));
		££cod.eval(£Jax.p_rxval(commandText.s(), "Cod"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_05;CHG;STA)");
			// Unlike fb£0020 and fb£0040, there are no defaults here: the 3 group is added when at
			// least one of Tip, Par or Cod is non-blank and is omitted otherwise.
			if(££tip.ne(RPJProgramSupport.Specials.BLANKS) || ££par.ne(RPJProgramSupport.Specials.BLANKS) || ££cod.ne(RPJProgramSupport.Specials.BLANKS)){
			commandText.eval(commandText.qTrim().s() + " 3(" + ££tip.qTrim().s() + ";" + ££par.qTrim().s() + ";" + ££cod.qTrim().s() + ")");
			}
			// The 4 and 5 groups are always written, so with everything blank the result is
			// A(WFAZB£_05;CHG;STA) 4(;;) 5(;;).
			commandText.eval(commandText.qTrim().s() + " 4(;;" + ££sta.qTrim().s() + ") 5(;;" + ££liv.qTrim().s() + ")");
		}
		
	}  
	
	/**
	 * Builds the ATT command for WFAZB£_06, with optional NFC and PARUTE(UB(...)) entries inside
	 * INPUT(...); Nfc=N1 alone gives A(WFAZB£_06;ATT;) INPUT( NFC(N1)).
	 */
	public void fb£0060(){ 
		
		// Function Parameter
		££nfc.eval(£Jax.p_rxval(commandText.s(), "Nfc"));
		££put.eval(£Jax.p_rxval(commandText.s(), "Put"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_06;ATT;) INPUT(");
			if(££nfc.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " NFC(" + ££nfc.qTrim().s() + ")");
			}
			if(££put.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " PARUTE(UB(" + ££put.qTrim().s() + "))");
			}
			commandText.eval(commandText.qTrim().s() + ")");
		}
		
	} 
	
	/**
	 * SIN counterpart of fb£0060, in which DSU takes the place of PARUTE.
	 */
	public void fb£0061(){ 
		
		// Function Parameter
		££nfc.eval(£Jax.p_rxval(commandText.s(), "Nfc"));
		££dsu.eval(£Jax.p_rxval(commandText.s(), "Dsu"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_06;SIN;) INPUT(");
			if(££nfc.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " NFC(" + ££nfc.qTrim().s() + ")");
			}
			if(££dsu.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " DSU(" + ££dsu.qTrim().s() + ")");
			}
			commandText.eval(commandText.qTrim().s() + ")");
		}
		
	} 
	
	/**
	 * Same layout as fb£0060 under WFAZB£_07, with AGG written before PARUTE.
	 */
	public void fb£0070(){ 
		
		// Function Parameter
		££put.eval(£Jax.p_rxval(commandText.s(), "Put"));
		££agg.eval(£Jax.p_rxval(commandText.s(), "Agg"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_07;ATT;) INPUT(");
			if(££agg.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " AGG(" + ££agg.qTrim().s() + ")");
			}
			if(££put.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " PARUTE(UB(" + ££put.qTrim().s() + "))");
			}
			commandText.eval(commandText.qTrim().s() + ")");
		}
		
	} 
	
	/**
	 * SIN counterpart of fb£0070, writing AGG and then DSU.
	 */
	public void fb£0071(){ 
		
		// Function Parameter
		££dsu.eval(£Jax.p_rxval(commandText.s(), "Dsu"));
		££agg.eval(£Jax.p_rxval(commandText.s(), "Agg"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZB£_07;SIN;) INPUT(");
			if(££agg.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " AGG(" + ££agg.qTrim().s() + ")");
			}
			if(££dsu.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " DSU(" + ££dsu.qTrim().s() + ")");
			}
			commandText.eval(commandText.qTrim().s() + ")");
		}
		
	} 
	
	public void fwf0010(){ 
		
		// Function Parameter
		££pro.eval(£Jax.p_rxval(commandText.s(), "Pro"));
		££tip.eval(£Jax.p_rxval(commandText.s(), "Tip"));
		££par.eval(£Jax.p_rxval(commandText.s(), "Par"));
		££cod.eval(£Jax.p_rxval(commandText.s(), "Cod"));
		££cog.eval(£Jax.p_rxval(commandText.s(), "Cog"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZWF_01;SUB;SIN)");
			// As in fb£0050, the 3 group appears only when a target argument is given. The 4 and 6
			// groups follow only for a non-blank Pro and Cog, so Pro=7 alone gives
			// A(WFAZWF_01;SUB;SIN) 4(;;7).
			if(££tip.ne(RPJProgramSupport.Specials.BLANKS) || ££par.ne(RPJProgramSupport.Specials.BLANKS) || ££cod.ne(RPJProgramSupport.Specials.BLANKS)){
			commandText.eval(commandText.qTrim().s() + " 3(" + ££tip.qTrim().s() + ";" + ££par.qTrim().s() + ";" + ££cod.qTrim().s() + ")");
			}
			if(££pro.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 4(;;" + ££pro.qTrim().s() + ")");
			}
			if(££cog.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + " 6(;;" + ££cog.qTrim().s() + ")");
			}
		}
		
	} 
	
	public void fwf0011(){ 
		
		// Function Parameter
		££sta.eval(£Jax.p_rxval(commandText.s(), "Sta"));
		££dsa.eval(£Jax.p_rxval(commandText.s(), "Dsa"));
		
		if (functionCode.eq("TRA")) {		
			// The P( group is opened here and closed after the optional DSAL entry. Sta=10 with
			// Dsa=1 yields A(WFAZWF_01;SET;STA) P(STAV(10)  DSAL(1)); without Dsa it yields
			// P(STAV(10)).
			commandText.eval("A(WFAZWF_01;SET;STA)" + " P(STAV(" + ££sta.qTrim().s() + ")");
			if(££dsa.ne(RPJProgramSupport.Specials.BLANKS)){
				commandText.eval(commandText.qTrim().s() + "  DSAL(" + ££dsa.qTrim().s() + ")");
			}
			commandText.eval(commandText.qTrim().s() + ")");
		}
		
	} 
	
	public void fwf0070(){ 
		
		// Function Parameter
		££tra.eval(£Jax.p_rxval(commandText.s(), "Tra"));
		
		if (functionCode.eq("TRA")) {		
			// Tra is placed in the 3 group after the fixed F5 value; fwf0071 differs only in using
			// ESE instead of CTR.
			commandText.eval("A(WFAZWF_07;CTR;ASS)" + " 3(F5;;" + ££tra.qTrim().s() + ")");
		}
		
	} 
	
	public void fwf0071(){ 
		
		// Function Parameter
		££tra.eval(£Jax.p_rxval(commandText.s(), "Tra"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZWF_07;ESE;ASS)" + " 3(F5;;" + ££tra.qTrim().s() + ")");
		}
		
	}
	
	public void fwf0080(){ 
		
		// Function Parameter
		££tpp.eval(£Jax.p_rxval(commandText.s(), "Tpp"));
		££pri.eval(£Jax.p_rxval(commandText.s(), "Pri"));
		
		if (functionCode.eq("TRA")) {		
			// Both groups are always written, so a blank Tpp or Pri leaves an empty 3(;;) or
			// 4(;;).
			commandText.eval("A(WFAZWF_08;WRI;ESE)" + " 3(;;" + ££tpp.qTrim().s() + ") 4(;;" + ££pri.qTrim().s() + ")");
		}
		
	} 
	
	public void fwf0081(){ 
		
		// Function Parameter
		££tpp.eval(£Jax.p_rxval(commandText.s(), "Tpp"));
		££ute.eval(£Jax.p_rxval(commandText.s(), "Ute"));
		
		if (functionCode.eq("TRA")) {		
			// Same as fwf0080, but with the UTE action and Ute in the 4 group.
			commandText.eval("A(WFAZWF_08;WRI;UTE)" + " 3(;;" + ££tpp.qTrim().s() + ") 4(;;" + ££ute.qTrim().s()  + ")");
		}
		
	} 
	
	/**
	 * Takes no arguments; under TRA it sets a fixed command regardless of what commandText held.
	 */
	public void fwf0082(){ 

		if (functionCode.eq("TRA")) {		
			commandText.eval("A(WFAZWF_08;CLO;)");
		}
		
	} 
	
	public void frq0010(){ 
		
		// Function Parameter
		££sta.eval(£Jax.p_rxval(commandText.s(), "Sta"));
		
		if (functionCode.eq("TRA")) {		
			// Produces the Pgm= and Par= form instead of an A(...) command, and _main then wraps
			// that whole text in Fun=.
			commandText.eval("Pgm=\"WFFLU_01\" Par=\"STA(" + ££sta.qTrim().s() + ")\"");
		}
		
	}  
	
	public void ffr0010(){ 
		
		// Function Parameter
		££gr1.eval(£Jax.p_rxval(commandText.s(), "Gr1"));
		££gr2.eval(£Jax.p_rxval(commandText.s(), "Gr2"));
		
		if (functionCode.eq("TRA")) {		
			// Both groups are written even when blank, so Gr1=A with a blank Gr2 gives Tip="P"
			// Pgm="WFFLU_02" Par="G1(A) G2()". ffr0020 differs only in naming WFFLU_04.
			commandText.eval("Tip=\"P\" Pgm=\"WFFLU_02\" Par=\"G1(" + ££gr1.qTrim().s() + ") G2(" + ££gr2.qTrim().s() + ")\"");
		}
		
	}  
	
	public void ffr0020(){ 
		
		// Function Parameter
		££gr1.eval(£Jax.p_rxval(commandText.s(), "Gr1"));
		££gr2.eval(£Jax.p_rxval(commandText.s(), "Gr2"));
		
		if (functionCode.eq("TRA")) {		
			commandText.eval("Tip=\"P\" Pgm=\"WFFLU_04\" Par=\"G1(" + ££gr1.qTrim().s() + ") G2(" + ££gr2.qTrim().s() + ")\"");
		}
		
	}  
	
	/*********************************************************************
	*  Operazioni iniziali
	*********************************************************************/ 
	public void £inizi(){ 
		 
	    // Operazioni inziali su trascodifiche
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// £iniztr runs only when £B£.b£2$ds.££b£2i is not blank; otherwise nothing is prepared
			// and txt is left as it is.
			£iniztr();
		} 
	}  
	
	
	/*********************************************************************
	*  Operazioni inizali su trascodifiche
	*********************************************************************/ 
	public void £iniztr(){ 
	
		 // Memorizzo la funzione 
		 £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		 
		 // Fills £A£b.£a£bdsi before the call: function TRA, type OJ*PGM, an object code from
		 // £u13mb (this program's name, padded to 10), and the list taken from the same £B£ field
		 // that £inizi tested.
		 £A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		 
		 // Tipo allineamento
		 £A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		              
		 // Tipo oggetto
		 £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		              
		 // Codice oggetti 
		 £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		              
		 // Stringa oggetti 
		 £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		 // Tipo formato
		 £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		              
		 // Testata + argomenti
		 £A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		 £A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		 // Target
		 £A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		 
		 // Solo obsoleti
		 £A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		 // Chiamo ua3Aua3B
		 £A£b.£a£bio.eval(txt);
		 // txt is copied into £a£bio and its element count is recorded, so £a£b() is told how many
		 // of the 99 lines it may use.
		 £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		 // The request fields and £a£bio must be set before this call, because the call works from
		 // them.
		 £A£b.£a£b();
		 // The copy back into txt must follow the call; without it, the output that £a£b() leaves
		 // in £a£bio would not reach this program.
		 txt.eval(£A£b.£a£bio);
	} 
}
