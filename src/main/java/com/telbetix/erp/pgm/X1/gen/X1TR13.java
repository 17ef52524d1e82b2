package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0F;
import com.telbetix.erp.file.dbf.Aua3.gen.Aua3SAVE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

// Cancellazione dei savf e registrazione dell'esito nel log dei salvataggi
@Program(name = "X1TR13")
public class X1TR13 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3Aua3B aua3b;
	@Inject private ua3G00 g00;
	@Inject private ua3DMS dms;
	@Inject private ua3G49 g49;
	@Inject private ua3JAX jax;
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;
	@Inject private ua3EXC exc;
	@Inject private ua3G54 g54;
	
	@DataDef(length = 10, value = "X1TR13    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SRC_UTI   ")
	private QCharacter sourceFile;

//=------------------------------------------------------------------------=
//  Parametri
//=------------------------------------------------------------------------=
	@Entry
	public QData[] _params() {
		return new QData[] {exit, ind9Out, textOut};
	}
	@DataDef(length = 2) private QCharacter exit;
	private QIndicator ind9Out;
	@DataDef(length = 30000) private QCharacter textOut;

	@Procedure(name = "£P006")
	protected class ua3P006 {
		
		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;
		@Inject private ua3G54 g54;

		public void qExec(
			String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
			@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin, @Optional QCharacter xxogin
		) {
			// Date and time are read again on each call, so the stamps reflect the moment of the
			// call.
			g54.£g54();	// Rilegge data e ora
			// "I" sets both the update and the insert stamps, "A" sets only the update stamp, and
			// any other function changes nothing.
			if (qRPJ.qBox(xxfunz).eq("I") || qRPJ.qBox(xxfunz).eq("A")) {
				xxdtag.eval(g54.£g54dt);		// Data agg
				xxorag.eval(g54.£g54hr);		// Ora agg
				xxusag.eval(mub.£pdsnu);		// Utente agg
				xxogag.eval(mub.£mu_£pds_1.£pdsnp);	// Programma agg
			}
			if (qRPJ.qBox(xxfunz).eq("I")) {	
				xxdtin.eval(g54.£g54dt);		// Data ins
				xxorin.eval(g54.£g54hr);   	// Ora ins
				xxusin.eval(mub.£pdsnu);		// Utente ins
				xxogin.eval(mub.£mu_£pds_1.£pdsnp);	// Programma ins
			}
		}
	}
	@Inject public transient ua3P006 £p006;
	
	// Comandi di cancellazione da passare alla DLTF
	@DataDef(dimension = 10, length = 100, values = "DLTF FILE(&&LSAVF/&&NSAVF)")
	private QArray<QCharacter> cmd;
	
	// Messaggi di errore
	@DataDef(dimension = 20, length = 100, values = "ERRORE: Errore nella cancellazione del savf &&LSAVF/&&NSAVF")
	private QArray<QCharacter> err;
	
	// Testi nelle varie lingue
	@DataDef(dimension = 20, length = 100, values = {
		"Cancellazione SAVF su &&SNAM", "Programma:", "Exit:", "Utente:",
		"ESITO:", "WARNING", "OK", "Cancellato il savf &&LSAVF/&&NSAVF",
		"Richiesta non cancellazione del savf &&LSAVF/&&NSAVF"})
	private QArray<QCharacter> txt;
	
	public void £p006(
		String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
		@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin, @Optional QCharacter xxogin
	) {
		// The procedure is bound lazily on first use and reused on later calls.
		if (£p006 == null) {
			this.£p006 = qRPJ.bindProcedure(this, ua3P006.class);
		}
		// Numero di parametri passati
		if (xxogin != null) {
			£p006.qPRO.qParms().eval(9);
		} else if (xxusin != null) {
			£p006.qPRO.qParms().eval(8);
		} else if (xxorin != null) {
			£p006.qPRO.qParms().eval(7);
		} else if (xxdtin != null) {
			£p006.qPRO.qParms().eval(6);
		} else {
			£p006.qPRO.qParms().eval(5);
		}
		£p006.qExec(xxfunz, xxdtag, xxorag, xxusag, xxogag, xxdtin, xxorin, xxusin, xxogin);
	}
	
	// Struttura dei savf da cancellare
	private ua3MU_X1TR13_1 mu;
	
	@DataDef(length = 10) private QCharacter pgme;   // Nome programma esterno richiamato
	
	@DataDef(length = 30000) private QCharacter text;   // Campo di appoggio concatenzaione stringhe
	
	@DataDef(length = 30000) private QCharacter log;   // Campo di appoggio concatenzaione stringhe
	
	private QIndicator ind9;  // Indicatore Errore
	
	private QIndicator errorDeleted;  // Indicatore errore di cancellazione
	
	@DataDef(length = 8) private QCharacter systemName;   // Nome del sistema
	
	@DataDef(precision = 9, packed = true) private QDecimal delogg;   // Numero cancellazioni ok
	
	@DataDef(precision = 9, packed = true) private QDecimal delerr;   // Numero errori
	
	@DataDef(precision = 30, packed = true) private QDecimal k1idog;  // Key log = ultimo numero
	
	@DataDef(precision = 30, packed = true) private QDecimal progn;   // Valore PROG numerico
	
	@DataDef(length = 30) private QCharacter progA;   // Valore PROG alfanumerico
	
	@DataDef(length = 10) private QCharacter funz;   // Funzione di provenienza
	
	@DataDef(length = 10) private QCharacter meto;   // Metodo di provenienza
	
	@DataDef(precision = 3, packed = true) private QDecimal idx;   // Indice
	
	@DataDef(length = 10) private QCharacter nsavf;   // Nome savf
	
	@DataDef(precision = 5, packed = true) private QDecimal idSave;   // Indice salvataggi

	@DataDef(initialized = true)
	private Aua3SAVE0F saveIn;
	@DataDef(prefix = "O:1")
	private Aua3SAVE0F saveOut;
	protected transient QKSDataSet<Aua3SAVE0L> saver;

	@DataDef(dimension = 50, length = 50)
	private QArray<QCharacter> svlbList;
	@DataDef(dimension = 5, length = 70)
	private QArray<QCharacter> mailList;
	@DataDef(dimension = 20, length = 100)
	private QArray<QCharacter> textList;
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> datiList;

	@DataDef(length = 8)
	private QCharacter snam;
	@DataDef(length = 4)
	private QCharacter styp;
	@DataDef(length = 3)
	private QCharacter smod;
	@DataDef(length = 10)
	private QCharacter sser;
	@DataDef(length = 6)
	private QCharacter svrm;
	@DataDef(length = 4)
	private QCharacter cfcd;
	@DataDef(length = 10)
	private QCharacter callFunz; // Tipo di richiesta erogata dalla procedura X1TRU

	@Main
	public void _main() {
	// The order matters: imp0 builds the header and reads the progressive, fdel deletes and writes
	// the log, and fin0 sets the esito and the output parameters.
	imp0();
	fdel();
	
	fin0();
	qRPJ.qINLR.eval(Specials.ON);

	} // _main
	
	public void imp0() {
	// The output text and error indicator are input/output. The caller's incoming text is kept,
	// and this run appends to it.
	ind9.eval(ind9Out);  // Indicatore Errore
	text.eval(textOut);   // Campo di appoggio concatenzaione stringhe
	log.clear();   // Campo di appoggio concatenzaione stringhe
	delerr.clear();   // Numero errori
	delogg.clear();   // Numero cancellazioni ok
	// Titolo con il nome del sistema
	g49.£g49fu.eval("SOS");   // Funzione
	g49.£g49me.eval("SMU");   // Metodo
	g49.£g49si.eval(txt.get(1).qTrimr());   // Testo
	g49.£g49sc.eval("&&SNAM");   // Segnaposto
	g49.£g49sd.eval(systemName.qTrim());   // Valore
	g49.£g49();
	// g49 replaces &&SNAM in the title text with the system name, which £inizi obtained through
	// B£UT23R.
	text.eval(text.qTrim().s() + "<br>" + "*************************" + "*************************" + "<br>" + g49.£g49si.qTrimr().s());
	text.eval(text.qTrim().s() + "<br>*****<br>" + txt.get(2).qTrim().s() + " " + mub.£mu_£pds_1.£pdsnp.s());   // Programma
	// pgme is set in £inizi, so £inizi must run before imp0.
	text.eval(text.qTrim().s() + "<br> " + txt.get(3).qTrim().s() + " " + pgme.s());   // Exit
	text.eval(text.qTrim().s() + "<br> " + txt.get(4).qTrim().s() + " " + mub.£pdsnu.s());   // Utente
	text.eval(text.qTrim().s() + "<br>*****");
	// Reset indicatore di cancellazione
	errorDeleted.eval(Specials.OFF);   // Errore cancellazione
	// Lettura del record X1TR10
	g00.£g00fu.eval("IN");
	g00.£g00me.eval(Specials.BLANKS);
	g00.£g00da.£g00te.eval("X1TR10");   // Tracciato desc.
	g00.£g00da.£g00re.eval("");  // Record descrittivo
	g00.£g00();
	// Recupero il valore PROG dal record
	progA.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "PROG(", "", null, null).qTrim());
	// If the record has no PROG attribute, the progressive written into svnum1 is 0.
	if (progA.qTrim().ne("")) {
		progn.eval(qRPJ.qDec(progA.qTrim(), 30, 0));
	} else {
		progn.eval(0);
	}
	// Recupero funzione e metodo dal record
	funz.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "FUNZ(", "", null, null).qTrim());
	meto.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "METO(", "", null, null).qTrim());
	}

	public void fin0() {
	text.eval(text.qTrim().s() + "<br>*****<br>" + txt.get(5).qTrim().s());   // Esito
	// The esito is WARNING (txt 6) if at least one deletion failed, otherwise OK (txt 7). Savf
	// that were kept do not affect it.
	if (errorDeleted.b()) {   // Errore 
		text.eval(text.qTrim().s() + " " + txt.get(6).qTrim().s());   // Text
	} else {
		text.eval(text.qTrim().s() + " " + txt.get(7).qTrim().s());   // Text
	}
	ind9Out.eval(ind9);   // Indicatore Errore
	textOut.eval(text);   // Campo di appoggio concatenzaione stringhe
	}

	public void fdel() {
	idx.eval(1);   // Indice
	// Stops at the first blank entry or after the last element of $$svlb (50), whichever comes
	// first. Entries after a blank one are never processed.
	while(qRPJ.qRunnable() && idx.le(qRPJ.qElem(mu.$$svlb)) && !mu.$$svlb.get(idx).eq("")) {
	// The savf name is preferred. The logical name is used only when the savf field is blank.
	if (mu.$$svlb_sv.get(idx).ne(Specials.BLANKS)) {
		nsavf.eval(mu.$$svlb_sv.get(idx));   // Nome savf
	} else {
		nsavf.eval(mu.$$svlb_lo.get(idx));   // Nome logico
	}
	// A blank delete flag means the savf is kept. It is only logged, and neither delogg nor delerr
	// changes.
	if (mu.$$svlb_do.get(idx).eq(Specials.BLANKS)) {   // Cancellazione non richiesta

		// Inserimento testo concatenazione alla stringa in output
		g49.£g49fu.eval("SOS");   // Funzione
		g49.£g49me.eval("SMU");   // Metodo
		g49.£g49si.eval(txt.get(9).qTrimr());   // Testo
		g49.£g49sc.eval("&&NSAVF");   // Segnaposto
		g49.£g49sd.eval(nsavf.qTrim());   // Valore
		g49.£g49();
		g49.£g49sc.eval("&&LSAVF");   // Segnaposto
		// Element 9 of datiList holds the savf library. £inizi defaults it to SMESAVF when the
		// exit returns it empty.
		g49.£g49sd.eval(datiList.get(9).qTrim());   // Valore
		g49.£g49();
		log.eval(log.qTrim().s() + "<br>" + g49.£g49si.qTrimr().s());
	} else {
		fdel_one();
	}
	idx.eval(idx.i() + 1);
	}
	// The per-savf lines are appended after the header built in imp0, and the esito is added later
	// by fin0.
	text.eval(text.qTrimr().s() + log.qTrimr().s());
	// The log record is written once per run, after all savf are handled, with the final counters.
	flog();
	}

	public void flog() {
	saveIn.clear();
	£p006("I", saveIn.svdtag, saveIn.svorag, saveIn.svusag, saveIn.svprag, saveIn.svdtin, saveIn.svorin, saveIn.svusin, saveIn.svprin);  // Data, ora, utente e programma di inserimento
	// Valorizzazione del file di salvataggi con il log di salvataggi
	g54.£g54();   // Data e ora correnti
	saveIn.svoper.eval("L");   // Tipo operazione
	saveIn.svtdev.eval("*SAVF");   // Tipo dispositivo
	saveIn.svtipa.eval(Specials.BLANKS);
	saveIn.svlibr.eval(Specials.BLANKS);   // Libreria
	saveIn.svnum1.eval(progn);
	// svcdl1 identifies the exit, e.g. exit "AB" gives "*X1TR/AB".
	saveIn.svcdl1.eval("*X1TR/" + exit.qTrim().s());
	// The method is appended to the function only when it is present, e.g. FUNZ(F1) METO(M2) gives
	// "F1.M2".
	if (meto.ne(Specials.BLANKS)) {
		saveIn.svcdl2.eval(funz.qTrim().s() + "." + meto.qTrim().s());   // Funzione.metodo
	} else {
		saveIn.svcdl2.eval(funz.qTrim());      // Funzione
	}
	saveIn.svdtsv.eval(g54.£g54dt);   // Data salvataggio
	saveIn.svorsv.eval(g54.£g54hr);   // Ora salvataggio
	saveIn.svasla.eval(mub.£mu_£pds_1.£pdsjn);
	saveIn.svasut.eval(mub.£pdsnu);   // Utente
	saveIn.svasnr.eval(mub.£mu_£pds_1.£pdsjz);
	saveIn.svnogg.eval(delogg);   // Num. oggetti
	saveIn.svnerr.eval(delerr);   // Num. errori
	saveIn.svnris.eval(0);
	// Flag 1 is set when any deletion failed in this run.
	if (errorDeleted.b()) {
		saveIn.svfl01.eval("1");   // Flag generico 1
	} else {
		saveIn.svfl01.eval(" ");   // Flag generico 1
	}
	saveIn.svdati.eval(log.qTrim());   // Log delle cancellazioni
	// Scrittura del file di salvataggi
	saveOut.eval(saveIn);
	// The log is written with a progressive key taken from the last record in the file, up to 100
	// attempts. Each failed write (indicator 50 on, e.g. a duplicate key from a concurrent writer)
	// rereads the last key and retries.
	idSave.eval(1);
	while(qRPJ.qRunnable() && idSave.le(100)) {
		// Leggo prossimo numero
		k1idog.eval(Specials.HIVAL);
		saver.setgt(k1idog);
		saver.readp();
		// saveOut already holds the complete log record, copied before the loop, so only the key
		// is replaced here.
		saveOut.svidog.eval(saveIn.svidog.l() + 1);
		// Keeps saveIn aligned with the record about to be written, so the next attempt starts
		// from the same data.
		saveIn.eval(saveOut);
		// All'ultimo tentativo la scrittura avviene senza indicatore di errore
		if (idSave.eq(100)) {
			qRPJ.qIN.get(50).eval(Specials.OFF);
			saver.write();
		} else {
			saver.write(qRPJ.qIN.get(50));
		}
		// Leave as soon as a write succeeds. Otherwise the record would be written again under a
		// new key.
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			break;
		}
		idSave.plus(1);
	}
	}

	public void fdel_one() {
	// Composizione ed esecuzione del comando di cancellazione
	g49.£g49fu.eval("SOS");   // Funzione
	g49.£g49me.eval("SMU");   // Metodo
	g49.£g49si.eval(cmd.get(1).qTrimr());   // Comando DLTF
	g49.£g49sc.eval("&&NSAVF");   // Segnaposto
	g49.£g49sd.eval(nsavf.qTrim());   // Valore
	g49.£g49();
	g49.£g49sc.eval("&&LSAVF");   // Segnaposto
	g49.£g49sd.eval(datiList.get(9).qTrim());   // Valore
	g49.£g49();
	exc.£exccm.eval(g49.£g49si.qTrim());   // Comando
	exc.£exc_m();
	// Indicator 35 on after the command means the DLTF failed. The error is counted, and both ind9
	// and errorDeleted are raised for the caller and for the log flag.
	if (qRPJ.qIN.get(35).eq(Specials.ON)) {  // Errore da exc
		delerr.eval(delerr.l() + 1L);
		g49.£g49fu.eval("SOS");   // Funzione
		g49.£g49me.eval("SMU");   // Metodo
		g49.£g49si.eval(err.get(1).qTrimr());   // Messaggio di errore
		g49.£g49sc.eval("&&NSAVF");   // Segnaposto
		g49.£g49sd.eval(nsavf.qTrim());   // Valore
		g49.£g49();
		g49.£g49sc.eval("&&LSAVF");   // Segnaposto
		g49.£g49sd.eval(datiList.get(9).qTrim());   // Valore
		g49.£g49();
		log.eval(log.qTrim().s() + "<br>" + g49.£g49si.qTrimr().s());
		ind9.eval(Specials.ON);
		errorDeleted.eval(Specials.ON);
	} else {
		// Only successful deletions count in delogg, which flog writes as the number of objects.
		delogg.eval(delogg.l() + 1L);
		g49.£g49fu.eval("SOS");   // Funzione
		g49.£g49me.eval("SMU");   // Metodo
		g49.£g49si.eval(txt.get(8).qTrimr());   // Testo savf cancellato
		g49.£g49sc.eval("&&NSAVF");   // Segnaposto
		g49.£g49sd.eval(nsavf.qTrim());   // Valore
		g49.£g49();
		g49.£g49sc.eval("&&LSAVF");   // Segnaposto
		g49.£g49sd.eval(datiList.get(9).qTrim());   // Valore
		g49.£g49();
		log.eval(log.qTrim().s() + "<br>" + g49.£g49si.qTrimr().s());
	}
	}

	public void £inizi() {
	// The error and text tables are translated only when a language is set. Otherwise the built-in
	// texts are used.
	if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
		£iniztr();
	}
	// Richiamo la procedura per recuperare i dati per il salvataggio dei file di lavoro
	pgme.eval("X1TRU_" + exit.s());   // Nome programma esterno richiamato
	callFunz.eval("DAT");   // Richiede i dati per il salvataggio
	qRPJ.qCall(pgme.s(), new QData[] {callFunz, svlbList, mailList, textList, datiList});
	if (datiList.get(9).eq("")) {  // se manca la libreria dei savf imposta quella di default
		datiList.get(9).eval("SMESAVF");
	}
	// Carica l'elenco dei savf nella struttura
	mu.$$svlb.eval(svlbList);   // Save file di lavoro
	// Recupero dati del sistema
	qRPJ.qCall("B£UT23R", new QData[] {snam, styp, smod, sser, svrm, cfcd});
	systemName.eval(snam);   // Nome del sistema
	}
	public void £iniztr() {
	// Traduzione dei messaggi di errore
	aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	aua3b.£a£bdsi.£a£bi_co.eval(programName);
	aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
	aua3b.£a£bdsi.£a£bi_d1.eval("ERR");
	aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	aua3b.£a£bio.eval(err);
	aua3b.£a£b();
	err.eval(aua3b.£a£bio);
	// Traduzione dei testi
	aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
	aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	aua3b.£a£bdsi.£a£bi_co.eval(programName);
	aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
	aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
	aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
	aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	aua3b.£a£bio.eval(txt);
	aua3b.£a£b();
	txt.eval(aua3b.£a£bio);
	} // iniztr

/**
 * This is the savf list: each 50-character element of $$svlb is split through the overlays into
 * logical name, savf name, delete flag and other fields.
 */
public static class ua3MU_X1TR13_1 extends QDataStructWrapper{

	private static final long serialVersionUID = 1L;
	
	@DataDef(dimension = 50, length = 50)
	public QArray<QCharacter> $$svlb;
	@DataDef(dimension = 50, length = 10)
	@Overlay(name = "$$svlb", position = 1)
	public QArray<QCharacter> $$svlb_lo;
	@DataDef(dimension = 50, length = 10)
	@Overlay(name = "$$svlb")
	public QArray<QCharacter> $$svlb_sv;
	@DataDef(dimension = 50, length = 6)
	@Overlay(name = "$$svlb")
	public QArray<QCharacter> $$svlb_rl;
	@DataDef(dimension = 50, length = 10)
	@Overlay(name = "$$svlb")
	public QArray<QCharacter> $$svlb_ld;
	@DataDef(dimension = 50, length = 1)
	@Overlay(name = "$$svlb")
	public QArray<QCharacter> $$svlb_ns;
	@DataDef(dimension = 50, length = 1)
	@Overlay(name = "$$svlb")
	public QArray<QCharacter> $$svlb_do;
	@DataDef(dimension = 50, length = 1)
	@Overlay(name = "$$svlb")
	public QArray<QCharacter> $$svlb_dd;
	@DataDef(dimension = 50, length = 1)
	@Overlay(name = "$$svlb")
	public QArray<QCharacter> $$svlb_rv;
}
	
} // PGM
