/*
 * Checks and updates one document (a header record passed in v5tdoc, plus its rows read from
 * v5rdocr) for a calling program, picking the work from a function and method pair. _params fixes
 * the parameter order and _main runs in order: imp1 reads the inputs, scefun checks the function,
 * and then one of aut, agg, ver, f19 or liv runs. All handlers share the indicators held in
 * qRPJ.qIN. Indicator 35 marks a failed check and gates each later check, 36 stops the run, and 50
 * reports file reads that find nothing or reach the end. Authorizations and table rows are cached
 * per document type, so repeated calls skip the lookups. Results go back through v5Msg, v5File,
 * the changed v5tdoc fields and the copies of indicators 35 and 36.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The class keeps its state in fields between calls: the open-file flags, the cached authorization
 * and table data, and the last document numbers that were confirmed.
 */
@Program(name = "V5V5C0")
public class V5V5C0 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the numbered indicators, the program calls (qCall), the jumps to labels and the scan
	 * helpers that every method here relies on.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Read for two values: £pdsnu is the user passed to the authorization calculation, and £pdsnp
	 * is compared with "V5V5C0" before the choice prompt in veraut.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3AUA authModule;
	@Inject
	private ua3G06 g06Module;
	@Inject
	private ua3V5F v5fModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3SAG sagModule;
	@Inject
	private ua3CKO ckoModule;	
	
	/**
	 * Opened on demand and only once, tracked by openedTdoc. Its info structure dsfil0 supplies
	 * the record number that sitdoc reads after a chain.
	 */
	@FileDef(userOpen = true, info = "dsfil0")
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	
    @FileDef(userOpen = true)
    protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	
	@FileDef(userOpen = true)
	protected transient QKSDataSet<GMRRIMDL> gmrrimr;


	/*
	 * ==============================================================================
	 * Variabili di lavoro
	 * ==============================================================================
	 */
	@DataDef(length = 10, value = "V5V5C0    ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	/*
	 * ==============================================================================
	 * Funzioni e metodi gestiti
	 * ==============================================================================
	 */
	@DataDef(dimension = 200, length = 80, values = { "AUT       Autorizzazioni",
			".VEI       Verif.e emissione messaggio", ".VEIU      Ver.e emiss.msg SOLO ctr utente",
			".VEB       Verif.e ritorno messaggio",
			".VEBS      Verif.e ritorno messaggio (Esclude controlli Scollegabilità)",
			".VEBU      Verif.e ritorno msg SOLO Ctr Utente", ".VIS       Vis. autorizzazioni concesse",
			".SIT       Situazione del documento", "AGG       Aggiornamento", ".MOV       Movimenti di magazzino",
			"VER       Verifiche su fatture", ".FAT       Fatturabile? (Prezzi/Iva/..)",
			"F19       Azioni su stato fattura (fl19)", ".FAT       Fatturabile? (Prezzi/Iva/..)",
			".SOS       Tipo -> Bloccato", ".ALC       Tipo -> In Esame", ".SBL       Tipo -> Pronta da fatturare",
			".CON       Tipo -> Non contabilizzata", "LIV       Azioni su liv/stato di testata",
			".LI0       Disattivare", ".LI2       Attivare", ".LI8       Sospendere", ".LI9       Annullare",
			".DER       SV - Derivare da stato righe", "SPE       SV - Validazione specifica",
			".          SV - Nome del programma" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Holds the header authorizations worked out for lastAuthDocTdoc, so laut can put them back
	 * into £au1 without calling £auac1 again.
	 */
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> authState;
	
	/**
	 * Kept apart from authState so that the row authorizations (V5DO05D) and the header
	 * authorizations (V5DO01D) are cached separately, even though both are loaded into the same
	 * £au1 array.
	 */
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> authReturnState;

	/**
	 * Source table for xlate in veraut. A character here is replaced by the character at the same
	 * position in f19Output, so 'N' (position 7) becomes 'B' and 'q' (position 20) becomes 'E'.
	 */
	@DataDef(length = 20, value = "ABCDEMNOPQabcdemnopq", constant = true)
	private String f19Input;

	/**
	 * Repeats ABCDE four times, so the upper-case and lower-case groups of f19Input each fold onto
	 * A to E before they are compared with the second authorization element.
	 */
	@DataDef(length = 20, value = "ABCDEABCDEABCDEABCDE", constant = true)
	private String f19Output;

	/**
	 * The header record, received as the last entry parameter. f19 and liv write the new fl19,
	 * state and level values straight into it, so the caller gets them back.
	 */
	private V5TDOC0F v5tdoc;
	
	/**
	 * The row buffer. Its fields are read after each chain or reade on v5rdocr and passed to the
	 * exit program together with v5tdoc.
	 */
	private V5RDOC0F v5rdoc;

	private DSFIL0 dsfil0;

	/**
	 * Filled once from table V51 in £inizi, or cleared if the entry is missing. A blank t$v517 is
	 * what allows the confirmation prompts in veraut and veraur.
	 */
	@DataDef(length = 100)
	private V51$DS statusDs;

	/**
	 * Table V5D entry for the current document type, loaded by lv5d. t$v5do switches the scope
	 * checks on and t$v5dr gives the type sent to SAG.
	 */
	@DataDef(length = 100)
	private V5D$DS detailDs;

	/**
	 * Table V55 entry for the row's document type. Only t$v55b is used, as the key for the GMO
	 * lookup.
	 */
	@DataDef(length = 100)
	private V55$DS actionDs;

	/**
	 * Table GMO entry reached through actionDs. Its t$gmoa is the first key part when reading
	 * GMRRIM.
	 */
	@DataDef(length = 100)
	private GMO$DS gmoDs;

	/*
	 * ==============================================================================
	 * Indicatori
	 * ==============================================================================
	 */
	private QIndicator exit;
	

	/*
	 * ==============================================================================
	 * Etichette
	 * ==============================================================================
	 */
	public enum TAG {
		/**
		 * Jump targets at the end of veraut (G9VERA) and veraur (G9VERR), so that a failed check
		 * skips every check left in that method.
		 */
		G9VERR, G9VERA
	}

	/*
	 * ==============================================================================
	 * Variabili stand-alone
	 * ==============================================================================
	 */
	@DataDef(length = 10)
	private QCharacter progName;
	@DataDef(length = 10)
	private QCharacter funcName;
	@DataDef(length = 10)
	private QCharacter methodName;
	/**
	 * Row document type for which actionDs and gmoDs were last loaded. The tables are read again
	 * only when this type changes.
	 */
	@DataDef(length = 10)
	private QCharacter lastTdoc;
	/**
	 * Only nine characters long: after the seven-character prefix "B£G23G_", only the first two
	 * characters of ££samg fit in the name.
	 */
	@DataDef(length = 9)
	private QCharacter callName;
	@DataDef(length = 10)
	private QCharacter g23Fu;
	@DataDef(length = 10)
	private QCharacter g23Me;
	@DataDef(length = 7)
	private QCharacter g23Ms;
	@DataDef(length = 10)
	private QCharacter g23Fi;
	/**
	 * Filled by the called B£G23G_ program, then copied into indicator 35 after the call.
	 */
	@DataDef(length = 1)
	private QCharacter g23Flag;
	/**
	 * The g23Value01 to g23Number16 fields are positional parameters of B£G23G_. agg fills them
	 * for each row and £g23 resets them after the call.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal g23Value01;
	@DataDef(length = 2)
	private QCharacter g23Code02;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal g23Amount03;
	@DataDef(length = 2)
	private QCharacter g23Code04;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal g23Amount05;
	@DataDef(length = 2)
	private QCharacter g23Code06;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal g23Price07;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal g23Price08;
	@DataDef(length = 3)
	private QCharacter g23Code09;
	@DataDef(length = 15)
	private QCharacter g23Text10;
	@DataDef(precision = 8, packed = true)
	private QDecimal g23Number11;
	@DataDef(length = 12)
	private QCharacter g23Text12;
	@DataDef(length = 4)
	private QCharacter g23Code13;
	@DataDef(precision = 12, scale = 6, packed = true)
	private QDecimal g23Rate14;
	@DataDef(length = 20)
	private QCharacter g23Text15;
	@DataDef(precision = 8, packed = true)
	private QDecimal g23Number16;
	/**
	 * Set in £inizi but not read anywhere in this class.
	 */
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPoint;
	@DataDef(length = 10)
	private QCharacter v5Pgm;
	@DataDef(length = 10)
	private QCharacter v5Func;
	@DataDef(length = 10)
	private QCharacter v5Method;
	/**
	 * Does two jobs: on entry it may carry a row number, which imp1 moves into rigNumber, and on
	 * exit it carries the message id of the first failed check.
	 */
	@DataDef(length = 7)
	private QCharacter v5Msg;
	@DataDef(length = 10)
	private QCharacter v5File;
	@DataDef(length = 2)
	private QCharacter v5Comm;
	@DataDef(length = 1)
	private QCharacter v5Ind35;
	@DataDef(length = 1)
	private QCharacter v5Ind36;
	/**
	 * A value of zero means the request is for the header. Any positive value selects the row with
	 * that number for veraur and for the scope check in versco.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal rigNumber;
	/**
	 * Last document number for which the RIOB choice was answered, so the prompt is not asked
	 * again for the same document. f06Ol2 does the same for the CONF prompt.
	 */
	@DataDef(length = 10)
	private QCharacter f06Old;
	@DataDef(length = 10)
	private QCharacter f06Ol2;
	/**
	 * The state compared with the first authorization element. For example, tçlive "9" gives "90",
	 * while a level below "8" uses tçstat as it is.
	 */
	@DataDef(length = 2)
	private QCharacter docStatus;
	@DataDef(length = 1)
	private QCharacter f19Result;
	@DataDef(length = 2)
	private QCharacter fl24Value;
	/**
	 * Holds "*" once gmrrimr has been opened; openedTdoc and openedRdoc do the same for the other
	 * two files, so each file is opened only once per program instance.
	 */
	@DataDef(length = 1)
	private QCharacter openedRim;
	@DataDef(length = 1)
	private QCharacter openedTdoc;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount1;
	@DataDef(length = 5)
	private QCharacter rigNumberText;
	/**
	 * The position returned by the scans in the fl19 handlers. Positions 1 to 3 select the first
	 * target letter and 4 to 6 the second.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal searchPosition;
	@DataDef(length = 1)
	private QCharacter openedRdoc;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;

	/**
	 * The cache keys for laut, lautr and lv5d are three characters long, so only the first three
	 * characters of tçtdoc take part in the change test.
	 */
	@DataDef(length = 3)
	private QCharacter lastAuthDocTdoc;
	@DataDef(length = 3)
	private QCharacter lastAuthReturnDoc;
	@DataDef(length = 3)
	private QCharacter lastV5dDoc;
	@DataDef(length = 30)
	private QCharacter descV5d;

	/*
	 * ==============================================================================
	 * Parametri in entrata
	 * ==============================================================================
	 */
	@Entry
	public QData[] _params() {
		// The order here is the caller's parameter list and must not change. v5Pgm is first and
		// the header record v5tdoc is last, with the two £funw buffers in the middle.
		return new QData[] { v5Pgm, v5Func, v5Method, v5Msg, v5File, v5Comm, functionModule.£funw1,
				functionModule.£funw2, v5Ind35, v5Ind36, v5tdoc
		};
	}

	@Main
	public void _main() {

		// Must run first: it reads the row number from v5Msg before blanking the output fields and
		// resetting indicators 35 and 36.
		imp1();

		// Check security
		scefun();
		// se ind. errore (36) torna al chiamante altrimenti va avanti
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// On this early return the final copy of the indicators is skipped, so v5Ind35 and
			// v5Ind36 keep the values the caller passed in.
			return;
		}

		// A function outside these five runs no handler; the program still returns the indicator
		// copies below, with 35 and 36 as left by imp1 and scefun.
		if (v5Func.eq("AUT")) {
			// gestisco autorizzazioni
			aut();
		} else if (v5Func.eq("AGG")) {
			// gestisco aggiornamento
			agg();
		} else if (v5Func.eq("VER")) {
			ver();
		} else if (v5Func.eq("F19")) {
			// azioni su stato fattura
			f19();
		} else if (v5Func.eq("LIV")) {
			// azioni su stato documento
			liv();
		}

		// Copies the final state of indicators 35 and 36 into the one-character parameters the
		// caller reads back.
		v5Ind35.movel((QBufferedElement) qRPJ.qIN.get(35));
		v5Ind36.movel((QBufferedElement) qRPJ.qIN.get(36));
		// exit program
	}

	// -----------------------------------------------------------------------------
	// *G23 * Chiamata programma B£G23G_ *
	// -----------------------------------------------------------------------------
	public void £g23() {

		// The B£G23G_ program name is completed with a suffix from ££samg. For example, a suffix
		// beginning "XY" gives "B£G23G_XY".
		callName.cat("B£G23G_", bModule.b£1$ds.££samg);

		// When ££b£2j is "1", indicator 37 is passed to qCall as the error indicator of the call.
		// Otherwise 37 is switched off first and the call gets none. Both paths copy g23Flag into
		// 35.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			g23Flag.eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qCall(callName.s(), new QData[] { g23Fu, g23Me, g23Ms, g23Fi, g23Flag, g23Value01, g23Code02,
					g23Amount03, g23Code04, g23Amount05, g23Code06, g23Price07, g23Price08, g23Code09, g23Text10,
					g23Number11, g23Text12, g23Code13, g23Rate14, g23Text15, g23Number16
					}, qRPJ.qIN.get(37));
			qRPJ.qIN.get(35).eval(g23Flag);
		} else {
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			g23Flag.eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qCall(callName.s(), new QData[] { g23Fu, g23Me, g23Ms, g23Fi, g23Flag, g23Value01, g23Code02,
					g23Amount03, g23Code04, g23Amount05, g23Code06, g23Price07, g23Price08, g23Code09, g23Text10,
					g23Number11, g23Text12, g23Code13, g23Rate14, g23Text15, g23Number16
					});
			qRPJ.qIN.get(35).eval(g23Flag);
		}

		// Clears the value parameters so that the next row in agg does not pass on amounts or
		// codes from this one. g23Fu, g23Me, g23Ms, g23Fi and g23Flag are not reset here.
		g23Value01.eval(0);
		g23Code02.movel(RPJProgramSupport.Specials.BLANKS);
		g23Amount03.eval(0);
		g23Code04.movel(RPJProgramSupport.Specials.BLANKS);
		g23Amount05.eval(0);
		g23Code06.movel(RPJProgramSupport.Specials.BLANKS);
		g23Price07.eval(0);
		g23Price08.eval(0);
		g23Code09.movel(RPJProgramSupport.Specials.BLANKS);
		g23Text10.movel(RPJProgramSupport.Specials.BLANKS);
		g23Number11.eval(0);
		g23Text12.movel(RPJProgramSupport.Specials.BLANKS);
		g23Code13.movel(RPJProgramSupport.Specials.BLANKS);
		g23Rate14.eval(0);
		g23Text15.clear();
		g23Number16.clear();
	}

	// -----------------------------------------------------------------------------
	// *INZSR * Operazioni iniziali *
	// -----------------------------------------------------------------------------
	public void £inizi() {

		// Inizio transazione se valorizzato
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// A transaction is started only when ££b£2i holds a library value, because £iniztr
			// passes it as the library of the program object.
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// imposto release utilizzo DMS
		dmsRelease.movel("04.00", true);
		dmsPoint.movel(RPJProgramSupport.Specials.BLANKS, true);
		// ******** Lettura RITES V51 *
		ritesModule.£ritst.movel("V51  ");
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			statusDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { // record trovato
			statusDs.movel(ritesModule.£ritli);
		}

		// ******** Chiamata CKO controllo presenza programma V5V5C0_U
		ckoModule.£ckon.eval("V5V5C0_U");
		ckoModule.£ckot.eval("*PGM");
		ckoModule.£ckol.eval("*LIBL");
		ckoModule.£cko();
		if (ckoModule.£ckor.ne(1)) {
			exit.eval(RPJProgramSupport.Specials.ON);
		} else {
			exit.eval(RPJProgramSupport.Specials.OFF);
		}
	}

	// -----------------------------------------------------------------------------
	// *IR01R * Inizio transazione *
	// -----------------------------------------------------------------------------
	public void £iniztr() {
		// ******** Chiamata £A£B
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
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

	// -----------------------------------------------------------------------------
	// *READP * Lettura parametri passati dal chiamante. *
	// -----------------------------------------------------------------------------
	public void imp1() {

		// se il campo messaggio v5Msg contiene un numero di riga lo salva in
		// rigNumber per indicare che siamo a livello dettaglio
		if (v5Msg.gt("0000")) {
			rigNumber.movel(v5Msg);
		} else {
			rigNumber.eval(0);
		}

		// The output fields are blanked before any check runs, so any message left at the end was
		// set during this call.
		v5Msg.move(RPJProgramSupport.Specials.BLANK); // bonifica campi in uscita
		v5File.move(RPJProgramSupport.Specials.BLANK);
		v5Comm.move(RPJProgramSupport.Specials.BLANK);
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		// Passes the caller's first function buffer into the £fund1 data area before any handler
		// runs.
		functionModule.£fund1.movel(functionModule.£funw1);

	}

	// -----------------------------------------------------------------------------
	// *SCEFUN * Controllo Sicurezza Funzione. *
	// -----------------------------------------------------------------------------
	public void scefun() {
		// se ind. 36 acceso il programma
		// viene interrotto (vd. mainline)
		if (v5Func.eq(RPJProgramSupport.Specials.BLANK)) { // non c'e' la funzione ->mando errore
			// A blank function is rejected at once by setting indicator 36, which makes _main
			// return without calling any handler.
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}

		// primo carattere di funzione e metodo tra "?!/"
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// funzione
			qRPJ.qBox("?!/").qScan(v5Func.qSubst(1, 1),
					qRPJ.qIN.get(36));
		}

		// The method's first character is scanned only if the function did not already match.
		// Indicator 36 comes on when either first character is one of ?, ! or /.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// metodo
			qRPJ.qBox("?!/").qScan(v5Method.qSubst(1, 1),
					qRPJ.qIN.get(36));
		}

		// For a special first character, FEM resolves the function and method, and both are copied
		// back. If indicator 61 or 62 is then on, the request is refused with BAS0001 and
		// indicator 35.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			femModule.£fem$f.movel(v5Func);
			femModule.£fem$m.movel(v5Method);
			// Controllo accesso
			femModule.£fem();
			v5Func.movel(femModule.£fem$f);
			v5Method.movel(femModule.£fem$m);
			if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {

				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				v5Msg.movel("BAS0001");
			}
		}
	}

	// -----------------------------------------------------------------------------
	// *AUTORI * Gestisce autorizzazioni. *
	// -----------------------------------------------------------------------------
	public void aut() {

		// VEI / VEB / VEBS - verifica autorizzazioni e verifiche funzionali
		if (v5Method.eq("VEI") || v5Method.eq("VEB") || v5Method.eq("VEBS")) {
			// VEI, VEB and VEBS run the full header checks. Any other method outside VIS, SIT,
			// VEIU and VEBU does nothing.
			veraut();
		}

		else if (v5Method.eq("VIS")) {
			visaut();
		}

		else if (v5Method.eq("SIT")) {
			sitdoc();
		}

		// VEIU / VEBU - solo verifiche funzionali utente
		else if (v5Method.eq("VEIU") || v5Method.eq("VEBU")) {
			veiu();
		}
	}

	// ---------------------------------------------------------------------------------
	// * VERIFI * Verifiche autorizzazioni (concesse\negate), stato, tipo
	// *
	// ---------------------------------------------------------------------------------
	public void veraut() {

		// Each check below runs only while 35 is off, so the first failing check decides the
		// message. laut may also switch 35 on if the authorization calculation fails.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

		// Lettura autorizzazioni su documento
		laut();

		// Stato del documento (testata)
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// The level is compared as a string. Levels of "8" or above make the state from the
			// level plus "0", for example "8" gives "80"; lower levels use tçstat.
			if (v5tdoc.tçlive.ge("8")) { // Se livello >= 8 -> compongo stato
				docStatus.cat(v5tdoc.tçlive, "0");
			} else {
				docStatus.movel(v5tdoc.tçstat);
			}
		}

		// Check accesso in base a stato
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// Fails when the document state sorts after the first authorization element. For
			// example, state "50" against authorization "40" gives V5C0001.
			if (docStatus.gt((QString) authModule.£au1.get(1))) {
				// F01
				v5Msg.movel("V5C0001");
				v5File.movel("MSGV5", true);
				gesm();
			}
		}

		// Check accesso in base a FL19
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& v5tdoc.tçfl19.ne(" ")) {
			// fl19 is folded to A to E first. For example, 'q' becomes 'E' and is then compared
			// with the second authorization element.
			f19Result.xlate(f19Input, f19Output, v5tdoc.tçfl19);
			if (f19Result.gt((QString) authModule.£au1.get(2))) {// F02
				v5Msg.movel("V5C0002");
				v5File.movel("MSGV5", true);
				gesm();
				// Richiesta conferma per documenti con fl19 E/Q/e/q
			} else if ((v5tdoc.tçfl19.eq("E") || v5tdoc.tçfl19.eq("Q") || v5tdoc.tçfl19.eq("e") || v5tdoc.tçfl19.eq("q"))
					&& v5Method.eq("VEI") && statusDs.t$v517.eq(" ")) {

				// The prompt is asked once per document number. If it is refused, the code jumps
				// straight to G9VERA with V5C0007 in v5Msg, so gesm is not called and 35 is not
				// switched on on this path.
				if (v5tdoc.tçndoc.ne(f06Ol2)) {
					// ------------------------------------------------------------------------------------------------
					// * Richiesta conferma tramite £DMS
					// ------------------------------------------------------------------------------------------------
					dmsModule.£dmsaz.movel("1 ");
					dmsModule.£dmsti.movel("CONF");
					dmsModule.£dmsme.movel("V5C0019", true);
					dmsModule.£dmsfi.movel("MSGV5", true);
					dmsModule.£dmsg();
					if (dmsModule.£dmsrc.ne("F06")) {
						// Conferma non data
						v5Msg.movel("V5C0007");
						v5File.movel("MSGV5", true);
						qRPJ.qJump(TAG.G9VERA);
					} else {
						// Only the F06 return code counts as confirmation, and only then is the
						// document number stored, so a refusal asks again on the next call.
						f06Ol2.movel(v5tdoc.tçndoc, true);
					} // endif
				} // endif
			} // endif
		}

		// Flag fatturazione
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& v5tdoc.tçfl01.eq("1")) {
			// A document marked for invoicing (fl01 "1") needs "1" in the third authorization
			// element. If it passes, lv5d loads the V5D entry used by the next two checks.
			if (authModule.£au1.get(3).ne("1")) {
				v5Msg.movel("V5C0007");// F03
				v5File.movel("MSGV5", true);
				gesm();
			} else {
				lv5d();

				// The scope check runs at header level only, when V5D switches it on, and not for
				// method VEBS or F19.
				if (detailDs.t$v5do.ne(" ") // se impostato controllo
						&& v5Method.ne("VEBS") // e non escluso
						&& rigNumber.eq(0) // * solo se a livello testata
						&& v5Method.ne("F19")) { // * e se non verifica su azione su fl19

					// ------------------------------------------------------------------------------------------------
					// * Utilizzo FUN 'V5SCO0A' (verifiche di condizionamento per scope documento).
					// ------------------------------------------------------------------------------------------------
					versco();
					// A non-blank message from the V5SCO0A function fails the check. Its text and
					// file are returned, and the code jumps past all later checks.
					if (functionModule.£funms.ne(" ")) {
						v5Msg.movel(functionModule.£funms, true);
						v5File.movel(functionModule.£funfi, true);
						gesm();
						qRPJ.qJump(TAG.G9VERA);
					} // endif
				} // endif

				// The RIOB prompt appears only for VEI when £pdsnp is "V5V5C0", t$v517 is blank
				// and the V5D scope check is switched off. Like the CONF prompt, it is asked once
				// per document number, through f06Old.
				if (v5Method.eq("VEI") && £Mub.£mu_£pds_1.£pdsnp.eq("V5V5C0") && statusDs.t$v517.eq(" ")
						&& detailDs.t$v5do.eq(" ")) {
					if (v5tdoc.tçndoc.ne(f06Old)) {
						// ------------------------------------------------------------------------------------------------
						// * Richiesta scelta tramite £DMS
						// ------------------------------------------------------------------------------------------------
						dmsModule.£dmsaz.movel("1 ");
						dmsModule.£dmsti.movel("RIOB");
						dmsModule.£dmsme.movel("V5C0018", true);
						dmsModule.£dmsfi.movel("MSGV5", true);
						dmsModule.£dmsg();
						// Only answers "1" and "2" are accepted. Any other answer returns V5C0007
						// without gesm, and "2" also calls V5GM01S with the document type, the V5D
						// description, the document number and the row number.
						if (dmsModule.£dmsri.ne("1") && dmsModule.£dmsri.ne("2")) {
							v5Msg.movel("V5C0007");
							v5File.movel("MSGV5", true);
							qRPJ.qJump(TAG.G9VERA);
						} else {
							f06Old.movel(v5tdoc.tçndoc, true);
							if (dmsModule.£dmsri.eq("2")) {
								// ------------------------------------------------------------------------------------------------
								// * Utilizzo CALL 'V5GM01S'
								// ------------------------------------------------------------------------------------------------
								qRPJ.qCall("V5GM01S", new QData[] { v5tdoc.tçtdoc, descV5d, v5tdoc.tçndoc, rigNumber });
							} // endif
						} // endif
					} // endif
				} // endif
			} // endif
		}

		// Flag emissione
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& v5tdoc.tçfl02.eq("1") && authModule.£au1.get(4).ne("1")) {
			// A document marked for emission (fl02 "1") needs "1" in the fourth authorization
			// element.
			v5Msg.movel("V5C0003");
			v5File.movel("MSGV5", true);
			gesm();
		}

		// Verifiche del programma di uscita sulla testata
		if (v5Msg.eq("")) {
			// The exit program sees the header only when no message has been set yet. Its answer
			// in v5Msg goes through gesm like any other failed check.
			methodName.eval("V5TDOC");
			calpgm();
			if (v5Msg.ne("")) {
				gesm();
			}
		}

		// * Se autorizzato su documento e richiesto un rigo: verifiche di riga
		if (v5Msg.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Row checks run only after the header checks pass and only when the caller asked for
			// a specific row.
			if (rigNumber.gt(0))
			// richiama verifiche funzionali di riga, solo se num. rig. selezionato
			{
				veraur();
			}
		}

		// The target of every qJump in veraut, placed after all checks so that a jump ends the
		// method.
		qRPJ.qLabel(TAG.G9VERA);
	}

	// ---------------------------------------------------------------------------------
	// * VEIUSR * Solo verifiche funzionali utente
	// *
	// ---------------------------------------------------------------------------------
	public void veiu() {

		// Verifiche del programma di uscita sulla testata
		methodName.eval("V5TDOC");
		// The exit program runs without the authorization and state checks of veraut. A message
		// from it still sets 35 through gesm.
		calpgm();
		if (v5Msg.ne("")) {
			sendMessageIfNeeded();
		}

		// Se autorizzato su documento e richiesto un rigo: verifiche di riga
		if (v5Msg.eq(RPJProgramSupport.Specials.BLANKS))

		{
			if (rigNumber.gt(0)) {
				// apertura file al primo accesso
				if (openedRdoc.eq(" ")) {
					// The row is read by document type, number and rigNumber, and the exit program
					// is called for V5RDOC right after the chain.
					v5rdocr.open();
					openedRdoc.movel("*");
				}

				// Lettura della riga
				((QKSDataSet) v5rdocr).chain(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc, rigNumber },
						qRPJ.qIN.get(50), Boolean.valueOf(false));

				methodName.eval("V5RDOC");
				calpgm();
				if (v5Msg.ne("")) {
					gesm();
				}
			}
		}
	}

	private void sendMessageIfNeeded() {
		// Simply delegates to gesm, so it also always switches on indicator 35.
		gesm();
	}

	// ---------------------------------------------------------------------------------
	// Chiamata del programma di uscita V5V5C0_U
	// ---------------------------------------------------------------------------------
	public void calpgm() {

		// Passes both records, so the exit program can check the header or the row. methodName
		// tells it which one: V5TDOC or V5RDOC. It can set v5Msg, v5File and the indicator copies.
		if (exit.b()) {
			funcName.eval("CTRAGG");
			qRPJ.qCall("V5V5C0_U", new QData[] { progName, funcName, methodName, v5Msg, v5File, v5Comm, functionModule.£funw1,
					functionModule.£funw2, v5Ind35, v5Ind36, v5tdoc, v5rdoc, v5Method });

		} // endif
	}

	// ---------------------------------------------------------------------------------
	// * VERIRI * Verifiche funzionali sulla riga
	// *
	// ---------------------------------------------------------------------------------
	public void veraur() {

		// apertura file al primo accesso
		if (openedRdoc.eq(" ")) {
			// Opens the row file on first use. The chain below uses the same three-part key as
			// veiu.
			v5rdocr.open();
			openedRdoc.movel("*");
		}

		// Lettura della riga
		((QKSDataSet) v5rdocr).chain(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc, rigNumber },
				qRPJ.qIN.get(50), Boolean.valueOf(false));
		// When the row is not found (indicator 50 on), every row check is skipped and no message
		// is set.
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

			// *******************************************************************
			// * Controllo autorizzazioni su stato riga
			// *******************************************************************
			lautr();

			// Stato della riga
			if (v5rdoc.rçlive.ge("8")) {
				docStatus.cat(v5rdoc.rçlive, "0");
			} else {
				docStatus.movel(v5rdoc.rçstat);
			}

			// controllo accesso in base a stato
			if (docStatus.gt((QString) authModule.£au1.get(1)) && docStatus.ne(RPJProgramSupport.Specials.BLANKS)
					&& authModule.£au1.get(1).ne(RPJProgramSupport.Specials.BLANKS)) { // F01
				v5Msg.movel("V5C0001");
				v5File.movel("MSGV5", true);
				gesm();
				qRPJ.qJump(TAG.G9VERR);
			}

			// * Verifiche di condizionamento per scope documento
			if (detailDs.t$v5do.ne(" ") // se impostato controllo
					&& v5Method.ne("VEBS") // e non escluso
					&& v5rdoc.rçfl01.eq("1")) { // * e se riga con flag fatturazione

				// ----------------------------------------------------------------------
				// * Utilizzo FUN 'V5SCO0A' (verifiche di condizionamento per scope
				// documento).
				// ----------------------------------------------------------------------
				versco();
				if (functionModule.£funms.ne(" ")) {
					v5Msg.movel(functionModule.£funms, true);
					v5File.movel(functionModule.£funfi, true);
					gesm();
					qRPJ.qJump(TAG.G9VERR);
				} // endif
			} // endif

			// * Flag fl24 tra 1 e 3
			if (v5rdoc.rçfl24.ge("1") && v5rdoc.rçfl24.le("3")) {
				fl24Value.movel(v5rdoc.rçfl24, true);
				if (fl24Value.gt((QString) authModule.£au1.get(2))) { // F02
					v5Msg.movel("V5C0021");
					v5File.movel("MSGV5", true);
					gesm();
					qRPJ.qJump(TAG.G9VERR);
				} // endif
				// Unlike the header prompt, this CONF prompt is not remembered per document, so it
				// is asked on every row check that gets this far.
				if (v5Method.eq("VEI") && statusDs.t$v517.eq(" ")) {

					// ------------------------------------------------------------------------------------------------
					// * Richiesta conferma tramite £DMS
					// ------------------------------------------------------------------------------------------------
					dmsModule.£dmsaz.movel("1 ");
					dmsModule.£dmsti.movel("CONF");
					dmsModule.£dmsme.movel("V5C0022", true);
					dmsModule.£dmsfi.movel("MSGV5", true);
					dmsModule.£dmsg();
					if (dmsModule.£dmsrc.ne("F06")) {
						// Conferma non data
						v5Msg.movel("V5C0023");
						v5File.movel("MSGV5", true);
						qRPJ.qJump(TAG.G9VERR);
					} // endif
				}
			}

			// *******************************************************************
			// * Verifiche del programma di uscita sulla riga
			// *******************************************************************
			if (v5Msg.eq("")) {
				// The exit program sees the row only when all earlier row checks left v5Msg blank.
				methodName.eval("V5RDOC");
				calpgm();

				if (v5Msg.ne("")) {
					gesm();
				}

			}

			// *******************************************************************
			// * Controllo righe collegate su GMRRIM
			// *******************************************************************
			if (v5rdoc.rçfl45.eq("1") && v5Msg.eq("")) {
				if (openedRim.eq(" ")) {
					gmrrimr.open();
					openedRim.movel("*");
				}
				if (openedTdoc.eq(" ")) {
					v5tdocr.open();
					openedTdoc.movel("*");
				}

				// * Lettura tabelle V55 e GMO solo al cambio tipo documento
				if (lastTdoc.ne(v5rdoc.rçtdoc)) {
					lastTdoc.eval(v5rdoc.rçtdoc);
					ritesModule.£ritst.eval("V55");
					ritesModule.£ritel.eval(v5rdoc.rçtdoc);
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						actionDs.eval(ritesModule.£ritli);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						actionDs.clear();
					}

					ritesModule.£ritst.eval("GMO");
					ritesModule.£ritel.eval(actionDs.t$v55b);
					ritesModule.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						gmoDs.eval(ritesModule.£ritli);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						gmoDs.clear();
					}

				}

				// ------------------------------------------------------------------------------------------------
				// Lettura righe GMRRIM riferite alla riga documento
				// ------------------------------------------------------------------------------------------------
				gmrrimr.get().r£tori.eval(gmoDs.t$gmoa);
				gmrrimr.get().r£usr1.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));
				gmrrimr.setll(new QBufferedData[] { gmrrimr.get().r£tori, v5rdoc.rçtdoc, v5rdoc.rçndoc,
						gmrrimr.get().r£usr1 });
				loopCount1.eval(1);
				while (qRPJ.qRunnable()) {
					((QKSDataSet) gmrrimr).reade(new QBufferedData[] { gmrrimr.get().r£tori, v5rdoc.rçtdoc,
							v5rdoc.rçndoc, gmrrimr.get().r£usr1 },
							qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
						break;
					}
					// se trovato un rigo con livello > 0 e < 8 errore
					if (gmrrimr.get().r£live.gt("0")
							&& gmrrimr.get().r£live.lt("8")) {
						// msg errore
						v5Msg.movel("GM00038");
						v5File.movel("MSGGM", true);
						gesm();
						v5Msg.eval("");
						v5File.eval("");
						qRPJ.qJump(TAG.G9VERR);
						break;
					}
					// Counts the linked records read, and is not read anywhere else.
					loopCount1.plus(1);
				} // endwhile
			} // endif
		} // endif
		qRPJ.qLabel(TAG.G9VERR);
	}

	// ---------------------------------------------------------------------------------
	// * VERIFS * Verifiche di condizionamento per scope documento (funz.tipica)
	// *
	// ---------------------------------------------------------------------------------
	public void versco() {

		// Asks function V5SCO0A (method V5C, function CTR) to check the document. £funs1 and
		// £funk1 carry the document type and number.
		functionModule.£funpg.movel("V5SCO0A");
		functionModule.£funme.movel("V5C");
		functionModule.£funfu.movel("CTR");
		functionModule.£fund1.clear();
		functionModule.£fund1.£funp1.movel(v5tdoc.tçtdoc);
		functionModule.£fund1.£funk1.movel(v5tdoc.tçndoc);
		// At header level the object type is "DO". For a row it is "DR", and move right-aligns the
		// five-character row text into £funk1 over the end of the document number.
		if (rigNumber.eq(0)) {
			functionModule.£fund1.£funt1.movel("DO");
		} else {
			functionModule.£fund1.£funt1.movel("DR"); // * Num.rig.selezionato
			rigNumberText.movel(rigNumber, true);
			functionModule.£fund1.£funk1.move(rigNumberText);
		}
		functionModule.£fund2.clear();
		// Callers read the result in £funms and £funfi, where a blank £funms means the check
		// passed.
		functionModule.£fun02();
	}

	// ---------------------------------------------------------------------------------
	// * VIEAUT * Visualizza autorizzazioni concesse
	// *
	// ---------------------------------------------------------------------------------
	public void visaut() {

		// Lettura autorizzazioni su documento
		laut();

		// Visualizzazione autorizzazioni
		authModule.£auaop.movel("/ ");
		authModule.£auac2();
	}

	// ---------------------------------------------------------------------------------
	// * SITUDO * Visualizza situazione documento
	// ---------------------------------------------------------------------------------
	public void sitdoc() {

		// Lettura testata per recuperare il numero record (per g06nr)

		if (openedTdoc.eq(" ")) {
			v5tdocr.open();
			openedTdoc.movel("*");
		}

		((QKSDataSet) v5tdocr).chain(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc },
				qRPJ.qIN.get(50), Boolean.valueOf(false));

		g06Module.£g06fu.movel("GES", true);
		g06Module.£g06me.movel("INT", true);
		g06Module.£g06nr.eval(dsfil0.nrrdoc);
		g06Module.£g06ff.movel("V5TDOC0F", true);
		g06Module.£g06();
	}

	// ---------------------------------------------------------------------------------
	// Gestisce verifiche su fatture
	// ---------------------------------------------------------------------------------
	public void ver() {

		// Only method FAT does anything; any other VER method returns with no message.
		if (v5Method.eq("FAT")) {
			verfat();
		} // endif
	}

	// ---------------------------------------------------------------------------------
	// Gestisce azioni su stato fattura (fl19)
	// ---------------------------------------------------------------------------------
	public void f19() {

		// Every fl19 action first passes the full header checks of veraut. The new fl19 value is
		// written into v5tdoc only if 35 is still off.
		veraut();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			if (v5Method.eq("SOS")) // Tipo -> Bloccato
			{
				sosf19();

			}

			else if (v5Method.eq("ALC")) // Tipo -> In Esame
			{
				alcf19();
			}

			else if (v5Method.eq("SBL")) // Tipo -> Pronta da fatturare
			{
				sblf19();
			}

			else if (v5Method.eq("FAT")) // Fatturabile
			{
				fatf19();
			}

			else if (v5Method.eq("CON")) // Tipo -> Non contabilizzata
			{
				conf19();
			}

			else if (v5Method.eq("NOF")) {
				noff19();
			}

			else if (v5Method.eq("NOP")) {
				nopf19();
			}

		}

	}

	// -----------------------------------------------------------------------------
	// * SETSOS * Tipo -> Bloccato
	// *
	// -----------------------------------------------------------------------------
	public void sosf19() {

		// Upper-case A, B and C become D, and M, N and O become P. For example, 'B' is found at
		// position 2 and becomes 'D', while 'N' at position 5 becomes 'P'.
		searchPosition.eval(qRPJ.qBox("ABCMNO").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {

			if (searchPosition.le(3)) {
				v5tdoc.tçfl19.move("D");
			} else {
				v5tdoc.tçfl19.move("P");
			}
		}

		// The lower-case scan runs on the value just updated. D and P are not in "abcmno", so a
		// letter changed above is never changed twice.
		searchPosition.eval(qRPJ.qBox("abcmno").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {

			if (searchPosition.le(3)) {
				v5tdoc.tçfl19.move("d");
			} else {
				v5tdoc.tçfl19.move("p");
			}
		}

	}

	// -----------------------------------------------------------------------------
	// * SETALC * Tipo -> In Esame
	// *
	// -----------------------------------------------------------------------------
	public void alcf19() {

		// A, B and D become C, and M, N and P become O, with the same split at position 3. The
		// lower-case scan below does the same for lower-case letters.
		searchPosition.eval(qRPJ.qBox("ABDMNP").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {

			if (searchPosition.le(3)) {
				v5tdoc.tçfl19.move("C");
			} else {
				v5tdoc.tçfl19.move("O");
			}

		}

		searchPosition.eval(qRPJ.qBox("abdmnp").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {

			if (searchPosition.le(3)) {
				v5tdoc.tçfl19.move("c");
			} else {
				v5tdoc.tçfl19.move("o");
			}

		}

	}

	// -----------------------------------------------------------------------------
	// * SETSBL * Tipo -> Pronta da fatturare
	// *
	// -----------------------------------------------------------------------------
	public void sblf19() {

		// A, C and D become B, and N, O and P become N. For example, 'O' is at position 5 and
		// becomes 'N'. The lower-case scan below handles a, c, d, n, o and p.
		searchPosition.eval(qRPJ.qBox("ACDNOP").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {

			if (searchPosition.le(3)) {
				v5tdoc.tçfl19.move("B");
			} else {
				v5tdoc.tçfl19.move("N");
			}

		}

		searchPosition.eval(qRPJ.qBox("acdnop").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {

			if (searchPosition.le(3)) {
				v5tdoc.tçfl19.move("b");
			} else {
				v5tdoc.tçfl19.move("n");
			}

		}

	}

	// -----------------------------------------------------------------------------
	// * SETCON * Tipo -> Non contabilizzata
	// *
	// -----------------------------------------------------------------------------
	public void conf19() {

		// E becomes B, Q becomes N, and likewise in lower case. The new letters never match a
		// later test, so the four tests in a row cannot chain.
		if (v5tdoc.tçfl19.eq("E")) {
			v5tdoc.tçfl19.move("B");
		}
		if (v5tdoc.tçfl19.eq("Q")) {
			v5tdoc.tçfl19.move("N");
		}
		if (v5tdoc.tçfl19.eq("e")) {
			v5tdoc.tçfl19.move("b");
		}
		if (v5tdoc.tçfl19.eq("q")) {
			v5tdoc.tçfl19.move("n");
		}

	}

	// -----------------------------------------------------------------------------
	// * SETFAT * Set fatturabile
	// *
	// -----------------------------------------------------------------------------
	public void fatf19() {

		// Only upper-case C or O can become invoiceable. Any other value, lower case included,
		// returns V5C0006 with 35 switched on.
		searchPosition.eval(qRPJ.qBox("CO").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			v5Msg.movel("V5C0006");
			v5File.movel("MSGV5", true);
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);

		} else {
			// -----------------------------------------------------------------------------
			// * Controllo fatturabilita' documento *
			// -----------------------------------------------------------------------------
			verfat();

			// After verfat passes, C becomes B and O becomes N; otherwise fl19 is left unchanged.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				if (v5tdoc.tçfl19.eq("C")) {
					v5tdoc.tçfl19.move("B");
				} else {
					v5tdoc.tçfl19.move("N");
				}

			}

		} // end-if

	}

	// -----------------------------------------------------------------------------
	// * HNDNOF * Azione NOF su fl19
	// *
	// -----------------------------------------------------------------------------
	public void noff19() {

		// Each scan runs only if the one before found nothing. After four misses, fl19 is outside
		// ABCD, MNOP, abcd and mnop and is rejected with V5C0006.
		searchPosition.eval(qRPJ.qBox("ABCD").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

			searchPosition.eval(qRPJ.qBox("MNOP").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));
		}

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

			searchPosition.eval(qRPJ.qBox("abcd").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));
		}

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			searchPosition.eval(qRPJ.qBox("mnop").qScan(v5tdoc.tçfl19, qRPJ.qIN.get(50)));
		} // end-if

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			v5Msg.movel("V5C0006");
			v5File.movel("MSGV5", true);
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		} else {

			// A document that already has an invoice number (tçnfat) is rejected with V5C0012.
			// Otherwise fl19 is cleared to blank.
			if (v5tdoc.tçnfat.ne(RPJProgramSupport.Specials.BLANKS)) {
				// ***errore per documento con numero fattura gia' presente
				v5Msg.movel("V5C0012", true);
				v5File.movel("MSGV5", true);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				v5tdoc.tçfl19.movel(" ");
			}

		}

	}

	// -----------------------------------------------------------------------------
	// * HNDNOP * Azione NOP su fl19
	// *
	// -----------------------------------------------------------------------------
	public void nopf19() {

		// Accepts the same sixteen letters as noff19, in the same scan order, and applies the same
		// invoice-number check.
		searchPosition.eval(qRPJ.qBox("ABCD").qScan(v5tdoc.tçfl19,

				qRPJ.qIN.get(50)));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

			searchPosition.eval(qRPJ.qBox("MNOP").qScan(v5tdoc.tçfl19,

					qRPJ.qIN.get(50)));
		}

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

			searchPosition.eval(qRPJ.qBox("abcd").qScan(v5tdoc.tçfl19,

					qRPJ.qIN.get(50)));
		}

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

			searchPosition.eval(qRPJ.qBox("mnop").qScan(v5tdoc.tçfl19,

					qRPJ.qIN.get(50)));
		} // end-if

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

			v5Msg.movel("V5C0006");
			v5File.movel("MSGV5", true);
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		} else {
			if (v5tdoc.tçnfat.ne(RPJProgramSupport.Specials.BLANKS)) {
				v5Msg.movel("V5C0012", true);
				v5File.movel("MSGV5", true);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				// B, C and D become A, and N, O and P become M, and likewise in lower case. A
				// value already A, M, a or m passes the checks and is left unchanged.
				if (((v5tdoc.tçfl19.eq("B") || v5tdoc.tçfl19.eq("C") || v5tdoc.tçfl19.eq("D")
						|| v5tdoc.tçfl19.eq("N") || v5tdoc.tçfl19.eq("O") || v5tdoc.tçfl19.eq("P")
						|| v5tdoc.tçfl19.eq("b") || v5tdoc.tçfl19.eq("c") || v5tdoc.tçfl19.eq("d")
						|| v5tdoc.tçfl19.eq("n") || v5tdoc.tçfl19.eq("o") || v5tdoc.tçfl19.eq("p")
				))) {

					if (v5tdoc.tçfl19.eq("B") || v5tdoc.tçfl19.eq("C") || v5tdoc.tçfl19.eq("D")) {
						v5tdoc.tçfl19.eval("A");
					} else {
						if (v5tdoc.tçfl19.eq("N") || v5tdoc.tçfl19.eq("O") || v5tdoc.tçfl19.eq("P")) {
							v5tdoc.tçfl19.eval("M");
						} else {
							if (v5tdoc.tçfl19.eq("b") || v5tdoc.tçfl19.eq("c") || v5tdoc.tçfl19.eq("d")) {
								v5tdoc.tçfl19.eval("a");
							} else {
								if (v5tdoc.tçfl19.eq("n") || v5tdoc.tçfl19.eq("o") || v5tdoc.tçfl19.eq("p")) {
									v5tdoc.tçfl19.eval("m");
								}
							}
						}
					}

				}
			}

		}

	}

	// -----------------------------------------------------------------------------
	// * VERFAT * Controlla fatturabilita' documento *
	// -----------------------------------------------------------------------------
	public void verfat() {
		// A blank tçcasi fails at once with V5C0004. verfat sets 35 directly and does not call
		// gesm, so no information message is shown.
		if (v5tdoc.tçcasi.eq(RPJProgramSupport.Specials.BLANK)) // tçcasi vuoto: documento non fatturabile
		{

			v5Msg.movel("V5C0004");
			v5File.movel("MSGV5", true);
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);

		} else {
			// Lettura righe documento
			if (openedRdoc.eq(" ")) {
				v5rdocr.open();
				openedRdoc.movel("*");
			}

			// Reads every row of the document in key order. The loop stops at the first row that
			// fails or when reade switches indicator 50 on.
			v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
			loopCount2.eval(1);
			while (qRPJ.qRunnable()) {
				((QKSDataSet) v5rdocr).reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc },
						qRPJ.qIN.get(50), Boolean.valueOf(false));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}

				// righe con fl19 = 9 escluse dal controllo
				if (!v5rdoc.rçfl19.eq("9")) {
					// * Calcolo valori di riga
					// Cod. operazione
					v5fModule.£v5ffu.movel("ELR", true);
					// Metodo
					v5fModule.£v5fme.movel("NCO", true);
					// For each row whose fl19 is not "9", £v5f with ELR and NCO computes the row
					// values checked below.
					v5fModule.£v5f();

					// Errore se il primo valore e' zero (salvo fl19 1/7/A/8)
					// o se il secondo codice e' vuoto
					if ((v5fModule.£5fv.get(1).eq(Integer
							.valueOf(0))

							&& (v5rdoc.rçfl19.ne("1") && v5rdoc.rçfl19.ne("7") && v5rdoc.rçfl19.ne("A") && v5rdoc.rçfl19.ne("8")))
							||

							v5fModule.£5fc.get(2).eq(RPJProgramSupport.Specials.BLANK)) {

						// A row fails when its first value is zero, unless its fl19 is 1, 7, A or
						// 8, or when its second code is blank. For example, a zero value with fl19
						// "2" gives V5C0005.
						v5Msg.movel("V5C0005");
						v5File.movel("MSGV5", true);
						qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
						break;
					}
				} // endif

				loopCount2.plus(1);
			} // endwhile
		} // endif

	}

	// -----------------------------------------------------------------------------
	// Azioni su livello/stato di testata
	// -----------------------------------------------------------------------------
	public void liv() {

		// State changes also pass through the full header checks first. After that, only methods
		// LI0 to LI9 and DER do anything.
		veraut();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			// The range is compared as text, so any method from LI0 to LI9 gets here. Only LI0,
			// LI2, LI8 and LI9 set £sags2; other values reach £sag with £sags2 as it was left.
			if (v5Method.ge("LI0") && v5Method.le("LI9")) {// da LI0 a LI9

				// -----------------------------------------------------------------------------
				// * Chiamata SAG per disattivazione/attivazione/sospensione/annullamento *
				// -----------------------------------------------------------------------------

				lv5d();
				// SAG is called with action "06" and the V5D type t$v5dr, which is why lv5d runs
				// first.
				sagModule.£sagaz.movel("06");
				sagModule.£sagtp.movel(detailDs.t$v5dr);
				if (v5Method.eq("LI0")) {
					sagModule.£sags2.movel("0", true);// disattivazione
				} else if (v5Method.eq("LI2")) {
					sagModule.£sags2.movel("2", true);// attivazione
				} else if (v5Method.eq("LI8")) {
					sagModule.£sags2.movel("8", true);// sospensione
				} else if (v5Method.eq("LI9")) {
					sagModule.£sags2.movel("9", true);// Annullamento
				}

				sagModule.£sag();

				// The new state and level from SAG are written into the header record only if 35
				// is still off after the call.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					v5tdoc.tçstat.movel(sagModule.£sagou);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					v5tdoc.tçlive.movel(sagModule.£sagli);
				}

			} else if (v5Method.eq("DER")) {
				derliv();
			}

		} // end-if

	}

	// ---------------------------------------------------------------------------------
	// * DERSTA * Derivazione stato testata da stato righe (nessuna azione)
	// ---------------------------------------------------------------------------------
	public void derliv() {
	}

	/**
	 * Carica le autorizzazioni di testata per il tipo documento
	 */
	public void laut() {
		// -----------------------------------------------------------------------------------------------------------
		// * Calcolo autorizzazioni solo al cambio di tipo documento
		// -----------------------------------------------------------------------------------------------------------
		if (v5tdoc.tçtdoc.ne(lastAuthDocTdoc)) {
			// A change of document type recalculates the header authorizations (V5DO01D for user
			// £pdsnu) and stores them. The same type restores them from authState without calling
			// £auac1.
			lastAuthDocTdoc.movel(v5tdoc.tçtdoc);

			authModule.£auaaz.movel(v5tdoc.tçtdoc, true);
			authModule.£auaut.movel(£Mub.£pdsnu, true);
			authModule.£auara.movel("V5DO01D", true);

			// Calcolo
			authModule.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
			authModule.£auac1();

			// Errore (ind. 35): autorizzazioni azzerate
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				// On failure the empty result is cached as well, so later calls for the same type
				// also get blank authorizations until the type changes.
				authModule.£au1.clear();
			}

			authState.movel(authModule.£au1);

		} else {
			// Stesso tipo documento: riuso le autorizzazioni salvate
			authModule.£au1.movel(authState);
		}
	}

	/**
	 * Carica le autorizzazioni di riga per il tipo documento
	 */
	public void lautr() {
		// -----------------------------------------------------------------------------------------------------------
		// * Calcolo autorizzazioni solo al cambio di tipo documento
		// -----------------------------------------------------------------------------------------------------------
		if (v5tdoc.tçtdoc.ne(lastAuthReturnDoc)) {
			// Works like laut but with V5DO05D and its own cache, so switching between header and
			// row checks does not force a new calculation each time.
			lastAuthReturnDoc.movel(v5tdoc.tçtdoc);

			authModule.£auaaz.movel(v5tdoc.tçtdoc, true);
			authModule.£auaut.movel(£Mub.£pdsnu, true);
			authModule.£auara.movel("V5DO05D", true);

			// Calcolo
			authModule.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
			authModule.£auac1();

			// Errore (ind. 35): autorizzazioni azzerate
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				authModule.£au1.clear();
			}

			authReturnState.movel(authModule.£au1);

		} else {
			// Stesso tipo documento: riuso le autorizzazioni salvate
			authModule.£au1.movel(authReturnState);
		}
	}

	/**
	 * Legge la tabella V5D per il tipo documento
	 */
	public void lv5d() {
		// -----------------------------------------------------------------------------------------------------------
		// * Lettura solo al cambio di tipo documento
		// -----------------------------------------------------------------------------------------------------------
		if (v5tdoc.tçtdoc.ne(lastV5dDoc)) {
			// The V5D entry is read only when the document type changes. Otherwise detailDs and
			// descV5d keep the values from the previous lookup.
			lastV5dDoc.movel(v5tdoc.tçtdoc);

			// Lettura tabella V5D
			ritesModule.£ritst.movel("V5D  ");
			ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
			ritesModule.£rites();

			// Ko, record non trovato
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				// A missing entry clears both the structure and the description, so the t$v5do
				// tests in veraut and veraur see blank and skip the scope checks.
				detailDs.clear();

			} // end-if

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				descV5d.clear();

			} // end-if

			// Derivo solo se OK, record trovato...
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				// When the entry is found, the structure is loaded from £ritli and the description
				// from £ritds.
				detailDs.movel(ritesModule.£ritli);
			}

			// Derivo solo se OK, record trovato...
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				descV5d.movel(ritesModule.£ritds);
			}

		}

	}

	/**
	 * Emissione messaggio (solo per VEI/VEIU) e accensione ind. 35
	 */
	public void gesm() {
		// Messaggio informativo tramite £DMS
		// ------------------------------------------------------------------------------------------------
		if (v5Method.eq("VEI") || v5Method.eq("VEIU")) {
			// Only VEI and VEIU show the message as an INFO notice through £DMS. All other methods
			// just return it in v5Msg.
			dmsModule.£dmsaz.movel("1 ");
			dmsModule.£dmsti.movel("INFO");
			dmsModule.£dmsme.movel(v5Msg);
			dmsModule.£dmsfi.movel(v5File);
			dmsModule.£dmsg();
		}

		// Indicator 35 is switched on in every case, so each check that calls gesm stops the
		// checks that follow.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Update process *
	 */
	public void agg() {

		// -----------------------------------------------------------------------------
		// * Aggiornamento movimenti di magazzino delle righe documento
		// -----------------------------------------------------------------------------
		if (v5Method.eq("MOV"))
		{
			// Only method MOV does anything: it walks all rows of the document and posts each one
			// through £g23.
			if (openedRdoc.eq(" ")) {
				v5rdocr.open();
				openedRdoc.movel("*");
			}
			v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });

			do {
				((QKSDataSet) v5rdocr).reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc },
						qRPJ.qIN.get(50), Boolean.valueOf(false));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

					// Only rows with a non-zero rçnure are posted. For each of them, £v5f with ELR
					// and ALL computes the values read into g23Price08 and g23Text12.
					if (v5rdoc.rçnure.ne(RPJProgramSupport.Specials.ZEROS)) {
						
						v5fModule.£v5ffu.movel("ELR", true);
						v5fModule.£v5fme.movel("ALL", true);
						
						v5fModule.£v5f();

						// Each row is posted as function AGG, method V5FA05, with the row's
						// rçnure, the header's invoice number and date, currency and exchange
						// rate.
						g23Fu.movel("AGG", true);
						g23Me.movel("V5FA05", true);
						g23Value01.eval(v5rdoc.rçnure);
						g23Price08.eval((QNumeric) v5fModule.£5fv.get(4));
						g23Code09.movel(RPJProgramSupport.Specials.BLANKS);
						g23Text10.eval(v5tdoc.tçnfat);
						g23Number11.eval(v5tdoc.tçdfat);

						// The tçnfap number and date are used when tçnfap is not blank; otherwise
						// the invoice number and date are sent again in g23Text15 and g23Number16.
						if (v5tdoc.tçnfap.ne("")) {
							g23Text15.eval(v5tdoc.tçnfap);
							g23Number16.eval(v5tdoc.tçdfap);
						} else {
							g23Text15.eval(v5tdoc.tçnfat);
							g23Number16.eval(v5tdoc.tçdfat);
						}

						g23Text12.movel(((QBufferedElement) v5fModule.£5fc.get(1)));
						g23Code13.movel(v5tdoc.tçvalu);
						g23Rate14.eval(v5tdoc.tçcamb);

						// richiamo il programma di movimentazione
						£g23();
					}

				} // endIf

			} while (qRPJ.qRunnable() && !qRPJ.qIN.get(50).eq("1")); // end-do
		}
	}

	// ******************************************************************************
	// Strutture dati
	// ******************************************************************************
	public static class DSFIL0 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * A four-byte binary integer at position 397 of the file info structure. sitdoc passes it
		 * to G06 as the record number after a chain.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary nrrdoc;
	}

	/**
	 * The 100-byte layout of the V51 table entry read in £inizi; this class reads only t$v517.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		/**
		 * When blank, allows the CONF and RIOB prompts in veraut and the CONF prompt in veraur.
		 */
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * The 100-byte layout of the V5D entry loaded by lv5d; this class reads only t$v5dr and
	 * t$v5do.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		/**
		 * Sent to SAG as £sagtp in liv.
		 */
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		/**
		 * Any non-blank value switches on the V5SCO0A scope check in veraut and veraur, and also
		 * blocks the RIOB prompt.
		 */
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * The V55 entry keyed by a row's document type in veraur.
	 */
	public static class V55$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v55a;
		/**
		 * Used as the element key when reading the GMO table.
		 */
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v55b;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter t$v55c;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$v55d;
		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$v55e;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v55f;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v55g;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v55h;
	}

	/**
	 * The GMO table entry reached through V55 in veraur.
	 */
	public static class GMO$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$pa01;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$pa11;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$pa02;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$pa12;
		@DataDef(length = 6)
		@Overlay(position = 25)
		public QCharacter t$gmon;
		/**
		 * Becomes r£tori, the first key part used to read the GMRRIM records linked to a row.
		 */
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter t$gmoa;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$gmob;
		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter t$gmoc;
		@DataDef(length = 2)
		@Overlay(position = 36)
		public QCharacter t$gmod;
		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter t$gmoe;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$gmof;
		@DataDef(length = 6)
		@Overlay(position = 51)
		public QCharacter t$gmog;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$gmoh;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$gmoi;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$gmoj;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$gmok;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$gmos;
	}

}
