/*
 * Checks, simulates or rewrites fields of V5STAT0F records picked by a dynamic SQL statement, and
 * can also delete the selected records, printing a line per finding and optionally logging timed
 * entries. _entry copies the caller's work area, then _main runs imp0 for settings and $IND(
 * overrides and dispatches to rupd or rdel by method. rupd loads the fields to handle through
 * rdefall and rsco, opens the cursor through opesql and rupdsql, and for each record returned by
 * nxtsql runs rvermod, rlet and rmod on every field. rmod refills the field from an entity,
 * article, document or external program and, by the run mode at position 11 of £funps, prints,
 * logs and writes it back. State passes through fields rather than arguments: the current
 * fieldList entry, indicators 35, 40 and 50, the last-lookup keys in the lookup modules and the
 * per-record agexFlag, with logging only when the second byte of programStatus is "1".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.D0.gen.ua3D0;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EQR;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Methods share data through the fields below instead of arguments: one step fills v5stat,
 * fieldList.current(), protocolData or a module's parameter area, and the next step reads it, so
 * the order of calls inside rupd matters.
 */
@Program(name="V5STA10")
public class V5STA10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support: indicators in qIN (35, 40 and 50 carry results from one call to the next
	 * here), program calls, edit codes, string helpers and the last-record flag set at the end of
	 * _main.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Print support; its qINOA flag, turned on in imp0, makes eriga print the heading once before
	 * the first line.
	 */
	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the program name used to read the PGM settings in imp0 and the user code passed to
	 * the authority check.
	 */
	@Inject
	protected ua3MUB muModule;
	/**
	 * Provides the company code that every SQL statement filters on and the language code that
	 * makes £inizi translate the texts.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Reads named attributes from set entries (p_rxval), extracts $tag( values from strings
	 * (p_rxatt) and runs the timer call whose parameters sit in g96Module.
	 */
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	/**
	 * Used here only as a parameter area: function, method, mode and the millisecond and second
	 * results; the timer call itself goes through jaxModule.£g96.
	 */
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	/**
	 * Holds the entry parameters and the £fund1 work area: record number £funnr, keys £funk1 to
	 * £funk4 and the £funps settings string that every method reads.
	 */
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3OAV oavModule;
	/**
	 * Reads a settings element by type and name into £ritli; with indicator 35 on, imp0 and £inizi
	 * clear the target instead of copying.
	 */
	@Inject
	private ua3RITES ritesModule;
	/**
	 * Translates a text table for the language in bModule; £iniztr passes each table through it.
	 */
	@Inject
	private ua3Aua3B aModule;
	/**
	 * Holds the D01 settings whose cost type and level rg55 passes to the costing call.
	 */
	@Inject
	private ua3D0 d0Module;
	/**
	 * Runs the dynamic SQL cursor through CLOSE, OPEN, POS NEXT and RETREC calls; £sqld35 on ends
	 * every loop that reads from it.
	 */
	@Inject
	private ua3SQLD sqldModule;
	/**
	 * Fills the user's authority levels in £au1 for V5STAT0F; rsco compares each field's authority
	 * against them.
	 */
	@Inject
	private ua3AUA auaModule;
	/**
	 * Parses the content of a $IND( string into £g00re, which rimp0 then scans for the $O0n, $FRM,
	 * $SEZ, $SUB, $MFL and $ARG values.
	 */
	@Inject
	private ua3G00 g00Module;
	/**
	 * Costs an article at a date; rg55 copies the result from £g55cs into cost.
	 */
	@Inject
	private ua3G55 g55Module;
	/**
	 * Reads the V5STAT_FLD set entry by entry; £g90tg holds the entry tag and £g90so its attribute
	 * string.
	 */
	@Inject
	private ua3G90 g90Module;
	/**
	 * Defines the &CO.RRN variable and evaluates a field condition, returning the result in
	 * £g91rs.
	 */
	@Inject
	private ua3G91 g91Module;
	/**
	 * Returns in £eqrou an extra SQL condition for the view object, which rupdsql appends when it
	 * qualifies.
	 */
	@Inject
	private ua3EQR eqrModule;
	/**
	 * Article lookup; its brarti record feeds D6TIAR, D6TPAR and the D6CL* fields in rmod, and
	 * £iarcd keeps the last code read so rlet can skip repeats.
	 */
	@Inject
	private ua3IAR iarModule;
	@Inject
	private ua3IAP iapModule;
	/**
	 * Maps a view code to its FROM object, join text and own WHERE clause for rupdsql.
	 */
	@Inject
	private ua3IVD ivdModule;
	/**
	 * Log writer; callers fill £tapdi (function, method, triplet, parameter, text) and go through
	 * ftap so the status byte decides whether anything is written.
	 */
	@Inject
	private ua3TAP tapModule;
	/**
	 * Turns the RRN returned as text into the number in £tnunr.
	 */
	@Inject
	private ua3TNU tnuModule;
	/**
	 * Checks for an object; a zero in £ckor makes £inizi enable the external program.
	 */
	@Inject
	private ua3CKO ckoModule;
	/**
	 * Document header lookup; £idotd and £idond keep the last key read.
	 */
	@Inject
	private ua3IDO idoModule;
	/**
	 * Document row lookup keyed by type, number and the row number edited as text.
	 */
	@Inject
	private ua3IDR idrModule;
	/**
	 * Converts the $O01 and $O02 date texts into numbers for the SQL date bounds.
	 */
	@Inject
	private ua3DA8 da8Module;
	/**
	 * Entity lookup; £$co01 and £$co02 keep the last code and type read, so rlet calls it only
	 * when they change.
	 */
	@Inject
	private ua3IFCON ifconModule;

	/**
	 * Accessed by relative record number: nxtsql chains each row here, and rupd or rdel update or
	 * delete the record it left locked in mode 3.
	 */
	protected transient QRRDataSet<V5STAT0F> v5statr;

	protected QPrint<PRT198> prt198;

	// Data Struct

	@DataDef(length = 100)
	private PGM$DS programStatus;
	/**
	 * Passed as the object code when £iniztr asks for this program's translated texts.
	 */
	@DataDef(length = 10, value = "V5STA10   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;
	// Parameters
	private P$PARA params;

	// Table

	/*** Titoli ***/
	@DataDef(dimension = 10, length = 80, values = { "STAMPA di VERIFICA",
			"STAMPA di AGGIORNAMENTO (Eseguito solo controllo)", "STAMPA di AGGIORNAMENTO (Eseguito Aggiornamento)" })
	private QArray<QCharacter> titles;

	/*** Messaggi ***/
	@DataDef(dimension = 100, length = 25, values = { "Discordante con attuale", "Da allineare",
			"Richiesta obbligatoriet\u00e0", "Non autorizzato", "Inesistente", "Nessun Campo da Gestire",
			"Nessuna Azione Eseguita" })
	private QArray<QCharacter> messages;
	/**
	 * Number of entries rsco has stored in fieldList; rupd sets it to zero before each load.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal fieldCount;
	/**
	 * Position of the field being handled; fieldList.get(fieldIndex) makes that entry current.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal fieldIndex;
	/*** Campi da gestire ***/
	@DataDef(dimension = 1000)
	private QStroller<$DFLD> fieldList;

	// Work Fields

	private V5STAT0F v5stat;
	/**
	 * Copy of v5stat handed to the external program in rmodext; the custom codes, numbers and
	 * dates are taken back from it.
	 */
	@DataDef(prefix = "V6:2")
	private V5STAT0F v6stat;
	/**
	 * Entity record read by rmod for the D6CNAZ, D6CREG, D6PROV, D6ZONA and D6CATE fields.
	 */
	private BRENTI0F brenti;
	/**
	 * Document header passed to the external program and source of D6COPA, D6SPED and D6CONS in
	 * rmod.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	/**
	 * Document row passed to the external program and source of the agent, commission, order and
	 * confirmation fields in rmod.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	/*** Protocollo ***/
	private $PDS protocolData;
	/**
	 * Missing-master flags reset only at the start of rupd and when rlet repeats a lookup for a
	 * new key, so a flag set while handling one field still blocks later fields, and later
	 * records, that share the same key.
	 */
	private $IDS changedFlags;
	/*** Fine Lista Argomenti ***/
	@DataDef(length = 1)
	private QCharacter argFlag;
	/*** Fine Sezione ***/
	@DataDef(length = 1)
	private QCharacter sectionFlag;
	/**
	 * Unit cost of the current article from rg55, kept until the article code changes; rmod
	 * multiplies it by quantity for D6COST.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal cost;
	/**
	 * Blank unless £inizi finds V5STA05_U; while blank, rmodext and rupdext call nothing and rsco
	 * drops fields flagged Usr.
	 */
	@DataDef(length = 10)
	private QCharacter externalProgram;
	/**
	 * Authority of the field being read in rsco, falling back to the section's own when the field
	 * sets none.
	 */
	@DataDef(length = 2)
	private QCharacter authValue;
	/**
	 * Usr flag of the field being read in rsco.
	 */
	@DataDef(length = 1)
	private QCharacter userFlag;
	/*** Programma Esterno Eseguito ***/
	@DataDef(length = 1)
	private QCharacter agexFlag;
	/**
	 * Holds the first character of authValue as a one-digit number for the £au1 index.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal authCounter;
	/*** Indice ***/
	@DataDef(precision = 2, packed = true)
	private QDecimal authIndex;
	@DataDef(length = 10)
	private QCharacter fieldName;
	@DataDef(length = 10)
	private QCharacter groupName;
	/**
	 * Authority of the current section, used for any field of it that sets none.
	 */
	@DataDef(length = 2)
	private QCharacter groupAuth;
	/**
	 * Nam of the last ::F.SEZ entry read; stored with each field, and adopted as section filter
	 * when only a field filter is given.
	 */
	@DataDef(length = 10)
	private QCharacter groupCode;
	/**
	 * Txt of the current section, stored with each of its fields.
	 */
	@DataDef(length = 50)
	private QCharacter groupDescription;
	/**
	 * Ord of the last section read; rupdsql uses it verbatim as the ORDER BY list.
	 */
	@DataDef(length = 100)
	private QCharacter groupOrder;
	/**
	 * RRN text of the current row, trimmed before conversion.
	 */
	@DataDef(length = 30)
	private QCharacter sqlValue;
	/*** Riga Prt ***/
	@DataDef(length = 198)
	private QCharacter separator;
	/**
	 * Heading title chosen from titles by the mode in imp0; any mode other than V, 1 or 3 leaves
	 * it as it was.
	 */
	@DataDef(length = 80)
	private QCharacter title;
	/**
	 * Records and fields handled, counted only while logging is on and reported in the final log
	 * entry of rupd.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal recordCount;
	@DataDef(precision = 9, packed = true)
	private QDecimal changeCount;

	/**
	 * Turned on by eriga; rupd prints the no-action message when it is still off at the end.
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter actionFlag;
	/**
	 * Log and heading texts, read from position 1: entries 1 to 38 build log triplets and texts,
	 * 39 to 41 name the log by mode, and 42 to 48 are the print column headings set up in £inizi.
	 */
	@DataDef(dimension = 48, length = 80, values = { "Info", "Info",
			"Record", "Record:", "Protocollo:", "Millisecondi:", "Azione",
			"Azione: Secondi", "Nr Record", "Nr Campi", "Ente inesistente:",
			"Doc. inesistente:", "Riga doc. inesistente:", "Articolo inesistente:",
			"Millisecondi:", "Regola non valida.", "Millisecondi:",
			"Variazione: da", "Millisecondi:", "Errore Campo",
			"Discordante con attuale", "Variazione: da", "Millisecondi:",
			"Errore Campo", "Obbligatorio", "Variazione: da",
			"Millisecondi:", "Campo", "Campo:",
			"Protocollo:", "Aggiornato", "Definizione",
			"Comando:", "Definizione", "Campo:",
			"Attuale:", "Obbligatorio:", "Regola:",
			"Statistica - Aggiorna campi", "Statistica - Simula variazioni", "Statistica - Verifica",
			"Protocollo", "Riferimento", "Valore",
			"Campo", "Vecchio", "Nuovo",
			"Nota" })
	private QArray<QCharacter> labels;
	/**
	 * Column headings, each padded to its own length; e.g. "Protocollo" is 10 characters, and 16
	 * blanks fill the 26 of label01.
	 */
	@DataDef(length = 26)
	private QCharacter label01;
	@DataDef(length = 12)
	private QCharacter label02;
	@DataDef(length = 18)
	private QCharacter label03;
	@DataDef(length = 10)
	private QCharacter label04;
	@DataDef(length = 20)
	private QCharacter label05;
	@DataDef(length = 20)
	private QCharacter label06;
	@DataDef(length = 4)
	private QCharacter label07;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount1;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount3;
	// Work fields
	@DataDef(length = 10)
	private QCharacter callFunction;
	/**
	 * Function and method passed to the external program: AGG with a blank method in rmodext,
	 * UPD.FLD with the field name in rupdext.
	 */
	@DataDef(length = 10)
	private QCharacter callMethod;
	/**
	 * Holds the external program's name once it answered message 00211 to the AGG call; while it
	 * equals externalProgram, rmodext calls nothing.
	 */
	@DataDef(length = 14)
	private QCharacter errorProgram1;
	/**
	 * Same role for the UPD.FLD call in rupdext, kept apart so one call can be switched off while
	 * the other still runs.
	 */
	@DataDef(length = 14)
	private QCharacter errorProgram2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount4;

	/**
	 * Wraps a call to B£P004 with function INF and method LCK, passing a message and reading back
	 * a one-character flag as an indicator.
	 */
	@Procedure(name = "P_£P004")
	protected class LockProcedure {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter function;
		@DataDef(length = 10)
		private QCharacter method;
		@DataDef(length = 5)
		private QCharacter lockMessage;
		@DataDef(length = 1)
		private QCharacter lockFlag;

		/**
		 * The flag is reset to off before each call, so the returned indicator is on only if
		 * B£P004 sets it.
		 */
		public QIndicator qExec(String message) {
			this.function.eval("INF");
			this.method.eval("LCK");
			this.lockMessage.eval(message);
			this.lockFlag.eval(Specials.OFF);

			qRPJ.qCall("B£P004", new QData[] { this.function, this.method, this.lockMessage, this.lockFlag });

			return qRPJ.qCast(this.lockFlag);
		}
	}

	/**
	 * Bound on first use by p_£p004(String) rather than when the program starts.
	 */
	@Inject
	public transient LockProcedure p_£p004;

	/**
	 * Entry parameters in call order; £funfu is the section, £funme the method tested in _main,
	 * and £funw1 the area _entry copies into £fund1.
	 */
	@Entry
	public QData[] _params() {
		QData[] params = {
				functionModule.£funpg,
				functionModule.£funfu,
				functionModule.£funme,
				functionModule.£funms,
				functionModule.£funfi,
				functionModule.£funcm,
				functionModule.£funw1,
				functionModule.£funw2
		};
		return params;
	}

	/**
	 * Binds the procedure on the first call and reuses the same instance afterwards.
	 */
	public QIndicator p_£p004(String message) {
		if (this.p_£p004 == null) {
			this.p_£p004 = qRPJ.bindProcedure(this, LockProcedure.class);
		}

		return this.p_£p004.qExec(message);
	}

	/**
	 * Copies the caller's work area into £fund1 before _main runs, so the record number, keys and
	 * the £funps settings used everywhere below come from it.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	/**
	 * Runs the setup, then dispatches on the method: UPD realigns fields and DEL removes the
	 * selected records. Any other method only does the setup. Last record is set on at the end in
	 * every case.
	 */
	@Main
	public void _main() {
		// imp0 must run first: with a $IND( string, rimp0 replaces £funme, so the method tested
		// below may come from $SUB( rather than from the caller.
		imp0();

		if (functionModule.£funme.eq("UPD")) {
			rupd();
		} else if (functionModule.£funme.eq("DEL")) {
			rdel();
		}

		// Last record is set on, so the run counts as finished when _main returns.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Hands the prepared log entry to the tap module only when the second status byte is "1".
	 * Callers fill the £tapdi fields first.
	 */
	public void ftap() {
		if (this.programStatus.t$pgmb.eq("1")) {
			tapModule.£tap();
		}
	}

	/**
	 * Resets the counters, the last-lookup keys and the printed flag, loads the fields to handle,
	 * then loops over the selected records and over each field.
	 */
	public void rupd() {
		// Clearing flags, section fields and cost here means a second call starts with no
		// missing-master flag and no section data left from an earlier load.
		changedFlags.clear();
		fieldCount.eval(0);
		groupCode.eval("");
		groupDescription.eval("");
		groupOrder.eval("");
		groupAuth.eval("");
		fieldName.eval("");
		cost.eval(0);
		actionFlag.eval(Specials.OFF);

		// Loads fieldList; every step of the record loop below works on the entries stored here.
		rdefall();

		fori: {
			// With no field left after the filters in rsco, prints message 6 ("Nessun Campo da
			// Gestire") and skips the SQL pass entirely.
			if (fieldCount.eq(0)) {
				protocolData.$pnota.eval(messages.get(6));
				eriga();
				if (programStatus.t$pgmb.eq("1")) {
					// Closes the record timer and logs message 6, then leaves without opening any
					// cursor.
					g96Module.£g96fu.eval("MMU");
					g96Module.£g96me.eval("CHI");
					g96Module.£g96ds.£g96mo.eval("REC");
					g96Module.£g96ds.£g96in.eval("1");
					jaxModule.£g96();
					tapModule.£tapdi.£tapfu.eval("LOG");
					tapModule.£tapdi.£tapme.eval("ADD");
					tapModule.£tapdi.£taptri.eval(labels.get(1).qTrim());
					tapModule.£tapdi.£tappar.eval(labels.get(2).qTrim());
					tapModule.£tapdi.£tapstr.eval(messages.get(6));
					ftap();
				}
				break fori;
			}
			// The cursor opens only when at least one field is to be handled.
			opesql();
			loopCount1.eval(1);
			// The loop ends when the cursor reports end of data through £sqld35; nxtsql has
			// already skipped rows whose record could not be read.
			master:
				while (qRPJ.qRunnable()) {
					nxtsql();
					if (sqldModule.£sqld_error.£sqld35.eq(Specials.ON)) {
						break master;
					}
					if (programStatus.t$pgmb.eq("1")) {
						// Counts records only while logging, since the count is used only in the
						// final log text.
						recordCount.eval(recordCount.l() + 1);
						// Opens the per-record timer whose milliseconds close the record's log
						// entry further down.
						g96Module.£g96fu.eval("MMU");
						g96Module.£g96me.eval("APE");
						g96Module.£g96ds.£g96mo.eval("REC");
						g96Module.£g96ds.£g96in.eval("1");
						jaxModule.£g96();
					}
					// Reset for each record so the external program in rmodext runs at most once
					// per record.
					agexFlag.eval(Specials.OFF);
					fieldIndex.eval(1);
					while (qRPJ.qRunnable() && fieldIndex.le(fieldCount)) {
						// Makes this entry current; rvermod, rlet, rmod, rupdext and the rtcam*
						// methods all read fieldList.current().
						fieldList.get(fieldIndex);
						if (programStatus.t$pgmb.eq("1")) {
							changeCount.eval(changeCount.l() + 1);
							// Closes and reopens the per-field timer, so the milliseconds that
							// rtcam reads after closing it again cover only this field.
							g96Module.£g96fu.eval("MMU");
							g96Module.£g96me.eval("CHI");
							g96Module.£g96ds.£g96mo.eval("CAM");
							g96Module.£g96ds.£g96in.eval("1");
							jaxModule.£g96();
							g96Module.£g96fu.eval("MMU");
							g96Module.£g96me.eval("APE");
							g96Module.£g96ds.£g96mo.eval("CAM");
							g96Module.£g96ds.£g96in.eval("1");
							jaxModule.£g96();
						}
						// rvermod sets indicator 35 on when the field's condition is not met; such
						// a field is only logged as skipped. rlet sets indicator 40 on to keep
						// rmod from touching the field.
						rvermod();
						if (qRPJ.qIN.get(35).eq(Specials.ON)) {
							rtcamr();
						} else {
							rlet();
							if (!qRPJ.qIN.get(40).eq(Specials.ON)) {
								rmod();
							}
						}
						fieldIndex.plus(1);
					}
					// Position 11 of £funps is the run mode: "V" verify, "1" simulate, "3" update
					// (see titles in imp0). Only mode "3" writes the record back.
					if (functionModule.£fund1.£funps.qSubst(11, 1).eq("3")) {
						v5statr.update();
					}
					if (programStatus.t$pgmb.eq("1")) {
						// Closes the record timer; its milliseconds end the record log text, e.g.
						// "Record: <rrn> Protocollo: <type><number> Millisecondi: <ms>", with the
						// RRN edited by code X.
						g96Module.£g96fu.eval("MMU");
						g96Module.£g96me.eval("CHI");
						g96Module.£g96ds.£g96mo.eval("REC");
						g96Module.£g96ds.£g96in.eval("1");
						jaxModule.£g96();
						tapModule.£tapdi.£tapfu.eval("LOG");
						tapModule.£tapdi.£tapme.eval("ADD");
						tapModule.£tapdi.£taptri.eval(labels.get(3).qTrim());
						tapModule.£tapdi.£tappar.eval("Record.IDV5STAT0F=\"".concat(qRPJ.qEditc(functionModule.£fund1.£funnr, "X").s())
								.concat("\""));
						tapModule.£tapdi.£tapstr.eval(labels.get(4).qTrim().s().concat(" ")
								.concat(qRPJ.qEditc(functionModule.£fund1.£funnr, "X").s()).concat(" ")
								.concat(labels.get(5).qTrim().s()).concat(" ").concat(v5stat.d6tpro.s().concat(v5stat.d6npro.s()).concat(" ")
										.concat(labels.get(6).qTrim().s()).concat(" ")
										.concat(qRPJ.qEditc(g96Module.£g96ds.£g96mm, "J").s())));
						ftap();
					}
					loopCount1.plus(1);
				}
			if (programStatus.t$pgmb.eq("1")) {
				// Closes the INI timer opened in imp0 and logs its seconds with both counts, e.g.
				// 10 records with 4 fields each give Nr Record 10 and Nr Campi 40.
				g96Module.£g96fu.eval("MMU");
				g96Module.£g96me.eval("CHI");
				g96Module.£g96ds.£g96mo.eval("INI");
				g96Module.£g96ds.£g96in.eval("1");
				jaxModule.£g96();
				tapModule.£tapdi.£tapfu.eval("LOG");
				tapModule.£tapdi.£tapme.eval("ADD");
				tapModule.£tapdi.£taptri.eval(labels.get(7).qTrim());
				tapModule.£tapdi.£tappar.eval("Azione.OJ*FILE=\"V5STAT0F\"");
				tapModule.£tapdi.£tapstr.eval(labels.get(8).qTrim().s().concat(" ")
						.concat(qRPJ.qEditc(g96Module.£g96ds.£g96ns, "J").s()).concat(" ")
						.concat(labels.get(9).qTrim().s()).concat(" ")
						.concat(qRPJ.qEditc(recordCount, "J").s()).concat(" ").concat(labels.get(10).qTrim().s())
						.concat(" ").concat(qRPJ.qEditc(changeCount, "J").s()));
				ftap();
			}
			// Nothing was printed for the whole run, so a single line with message 7 ("Nessuna
			// Azione Eseguita") is printed.
			if (actionFlag.eq(Specials.OFF)) {
				protocolData.clear();
				protocolData.$pnota.eval(messages.get(7));
				eriga();
			}
		}

	}

	/**
	 * In mode "3" every selected record is deleted. In mode "1" each one is only printed. Other
	 * modes just walk the cursor.
	 */
	public void rdel() {
		// Uses the same statement and field-free cursor walk as rupd; nxtsql keeps each record
		// locked only in mode 3, the only mode that deletes.
		opesql();
		loopCount2.eval(1);
		master:
			while (qRPJ.qRunnable()) {
				nxtsql();
				if (sqldModule.£sqld_error.£sqld35.eq(Specials.ON)) {
					break master;
				}
				if (functionModule.£fund1.£funps.qSubst(11, 1).eq("3")) {
					v5statr.delete();
				} else if (functionModule.£fund1.£funps.qSubst(11, 1).eq("1")) {
					eriga();
				}
				loopCount2.plus(1);
			}
	}

	/**
	 * Closes any cursor left open, then builds the statement in rupdsql and opens it.
	 */
	public void opesql() {
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld_funme.eval(Specials.BLANKS);
		sqldModule.£sqld();
		rupdsql();
		// The row count is zeroed before OPEN.
		sqldModule.£sqld_ds1.£sqldrows.eval(0);
		// Opens the statement that rupdsql left in £sqldstring.
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");
		sqldModule.£sqld();
	}

	/**
	 * Fetches the next row and reads its V5STAT0F record by relative record number. Rows whose
	 * record is missing (indicator 50 on) are skipped, so on return either £sqld35 is on or v5stat
	 * holds a found record.
	 */
	public void nxtsql() {
		loopCount3.eval(1);
		master:
			while (qRPJ.qRunnable()) {
				sqldModule.£sqld_funfu.eval("POS");
				sqldModule.£sqld_funme.eval("NEXT");
				sqldModule.£sqld();
				if (sqldModule.£sqld_error.£sqld35.eq(Specials.ON)) {
					return;
				}
				// RETREC with G18 returns the row's selected column as text in £sqldstring.
				sqldModule.£sqld_funfu.eval("RETREC");
				sqldModule.£sqld_funme.eval("G18");
				sqldModule.£sqld();
				// The selected column is the RRN, returned as text, so it is turned into a number
				// through the tnu module before the chain.
				sqlValue.eval(sqldModule.£sqldstring.qTrim());
				tnuModule.£tn.movea(1, sqlValue);
				tnuModule.£tnutp.eval("A");
				tnuModule.£tnu();
				functionModule.£fund1.£funnr.eval(tnuModule.£tnunr);
				// Indicator 50 on means no record has that number; otherwise v5stat holds the
				// record and the loop ends.
				v5statr.chain(functionModule.£fund1.£funnr, qRPJ.qIN.get(50));
				if (!qRPJ.qIN.get(50).eq(Specials.ON)) {
					break master;
				} else {
					loopCount3.plus(1);
				}
			}

		// The record stays locked only in mode "3", where rupd or rdel then updates or deletes it.
		// Other modes release it at once.
		fori: {
			if (functionModule.£fund1.£funps.qSubst(11, 1).ne("3")) {
				v5statr.unlock();
			}
		}

	}

	/**
	 * Evaluates the field's condition (AgS) against the current record, exposing the record number
	 * to it as &CO.RRN. A blank condition leaves indicator 35 off, so the field is handled. A
	 * result of "0" or blank sets 35 on, so the field is skipped.
	 */
	public void rvermod() {
		// Starts from "handled"; only an evaluated result of 0 or blank turns 35 on.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		master:
			while (true) {
				fori1:
					if (fieldList.current().$dfags.eq("")) {
						break master;
					}
				// &CO.RRN is defined before the condition is evaluated, so the condition can refer
				// to the current record number edited with code X.
				g91Module.£g91fu.eval("VAR");
				g91Module.£g91me.eval("AGG");
				g91Module.£g91ds.£g91nv.eval("&CO.RRN");
				g91Module.£g91ds.£g91tv.eval(qRPJ.qEditc(functionModule.£fund1.£funnr, "X"));
				g91Module.£g91ds.£g91ov.eval("IDV5STAT0F");
				g91Module.£g91();
				g91Module.£g91fu.eval("CND");
				g91Module.£g91me.eval("TRA");
				g91Module.£g91si.eval(fieldList.current().$dfags);
				g91Module.£g91();
				// E.g. a result of "1" keeps the field, while "0" skips it and rupd logs it
				// through rtcamr.
				if (!g91Module.£g91ds.£g91rs.eq("0") && !g91Module.£g91ds.£g91rs.eq("")) {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				} else {
					qRPJ.qIN.get(35).eval(Specials.ON);
				}
				break;
			}
	}

	/**
	 * Re-reads the related master data (entity, document, document row, article) only when the
	 * field's object group needs it and the key differs from the last one read. Repeated fields of
	 * the same record therefore reuse the earlier lookup.
	 */
	public void rlet() {
		// Starts with the field allowed; only the final test below turns 40 on.
		qRPJ.qIN.get(40).eval(Specials.OFF);
		// Protocol is type plus number, the same text used in every log entry for this record;
		// $prife carries the field's object group.
		protocolData.$pprot.eval(v5stat.d6tpro.s().concat(v5stat.d6npro.s()));
		protocolData.$prife.eval(fieldList.current().$dfogr);
		fori: {
			// Group blank means "all groups", so every lookup is attempted for such a field.
			if ((fieldList.current().$dfogr.eq("D6CODF") || fieldList.current().$dfogr.eq(""))
					&& (ifconModule.£$co01.ne(v5stat.d6codf) || ifconModule.£$co02.ne(v5stat.d6tcdf))) {
				// The flag is cleared before each new lookup, so it reflects only the latest key
				// for that master.
				changedFlags.$icn.eval("");
				ifconModule.£$co01.eval(v5stat.d6codf);
				ifconModule.£$co02.eval(v5stat.d6tcdf);
				ifconModule.£ifcon();
				// Key shown on the printed line: entity type followed by code.
				protocolData.$pvrif.eval(v5stat.d6tcdf.s().concat(v5stat.d6codf.s()));
				// After the lookup, indicator 35 on with a non-blank key prints message 5
				// ("Inesistente") and marks the entity as missing via $icn.
				if (qRPJ.qIN.get(35).eq(Specials.ON) && v5stat.d6codf.ne("")) {
					protocolData.$pnota.eval(messages.get(5));
					eriga();
					changedFlags.$icn.eval("1");
					rtcame();
				}
			}
		}
		fori1: {
			// Group V5 needs both header and row, so it triggers this lookup and the row lookup
			// below.
			if ((fieldList.current().$dfogr.eq("D6NDOC") || fieldList.current().$dfogr.eq("")
					|| fieldList.current().$dfogr.eq("V5")) && (idoModule.£idotd.ne(v5stat.d6tdoc)
							|| idoModule.£idond.ne(v5stat.d6ndoc))) {
				changedFlags.$ido.eval("");
				idoModule.£idotd.eval(v5stat.d6tdoc);
				idoModule.£idond.eval(v5stat.d6ndoc);
				idoModule.£ido();
				protocolData.$pvrif.eval(v5stat.d6tdoc.s().concat(v5stat.d6ndoc.s()));
				if (qRPJ.qIN.get(35).eq(Specials.ON) && v5stat.d6ndoc.ne("")) {
					protocolData.$pnota.eval(messages.get(5));
					eriga();
					changedFlags.$ido.eval("1");
					rtcame();
				}
			}
		}
		fori2: {
			// The row key includes the row number edited with code X, so a change in any of type,
			// number or row repeats the lookup.
			if ((fieldList.current().$dfogr.eq("D6NRIG") || fieldList.current().$dfogr.eq("")
					|| fieldList.current().$dfogr.eq("V5")) && (idrModule.£idrtd.ne(v5stat.d6tdoc)
							|| idrModule.£idrnd.ne(v5stat.d6ndoc) || idrModule.£idrnr.ne(qRPJ.qEditc(v5stat.d6nrig, "X")))) {
				changedFlags.$idr.eval("");
				idrModule.£idrtd.eval(v5stat.d6tdoc);
				idrModule.£idrnd.eval(v5stat.d6ndoc);
				idrModule.£idrnr.eval(qRPJ.qEditc(v5stat.d6nrig, "X"));
				idrModule.£idr();
				protocolData.$pvrif.eval(v5stat.d6tdoc.s().concat(v5stat.d6ndoc.s()).concat(qRPJ.qEditc(v5stat.d6nrig, "X").s()));
				// The row key is numeric, so zero rather than blank means "no row".
				if (qRPJ.qIN.get(35).eq(Specials.ON) && v5stat.d6nrig.ne(0)) {
					protocolData.$pnota.eval(messages.get(5));
					eriga();
					changedFlags.$idr.eval("1");
					rtcame();
				}
			}
		}
		fori3: {
			if ((fieldList.current().$dfogr.eq("D6ARTI") || fieldList.current().$dfogr.eq(""))
					&& iarModule.£iarcd.ne(v5stat.d6arti)) {
				changedFlags.$iar.eval("");
				// Cost is recomputed from the article only when the article changes. rmod reads it
				// for D6COST.
				cost.eval(0);
				// rg55 runs before £iarcd is updated and reads v5stat.d6arti itself, so the cost
				// follows the current record's article and its invoice or delivery date.
				rg55();
				iarModule.£iarcd.eval(v5stat.d6arti);
				iarModule.£iar();
				protocolData.$pvrif.eval(v5stat.d6arti);
				if (qRPJ.qIN.get(35).eq(Specials.ON) && v5stat.d6arti.ne("")) {
					protocolData.$pnota.eval(messages.get(5));
					eriga();
					changedFlags.$iar.eval("1");
					rtcame();
				}
			}
		}
		fori4: {
			// && binds tighter than ||, so any missing-master flag ($icn, $ido, $idr, $iar) alone
			// sets 40 on, whatever the field's group. A blank key for the field's own group does
			// the same.
			if (fieldList.current().$dfogr.eq("D6NRIG") && v5stat.d6nrig.eq(0) || changedFlags.$idr.eq("1")
					|| fieldList.current().$dfogr.eq("V5") && v5stat.d6nrig.eq(0) || changedFlags.$idr.eq("1")
					|| fieldList.current().$dfogr.eq("D6NDOC") && v5stat.d6ndoc.eq("")
					|| changedFlags.$ido.eq("1")
					|| fieldList.current().$dfogr.eq("V5") && v5stat.d6ndoc.eq("")
					|| changedFlags.$ido.eq("1")
					|| fieldList.current().$dfogr.eq("D6ARTI") && v5stat.d6arti.eq("")
					|| changedFlags.$iar.eq("1")
					|| fieldList.current().$dfogr.eq("D6CDCL") && v5stat.d6cdcl.eq("")
					|| changedFlags.$icn.eq("1")) {
				// E.g. a D6NDOC field on a record with a blank document number, or any field while
				// $iar is "1", is left untouched by rmod.
				qRPJ.qIN.get(40).eval(Specials.ON);
			}
		}

	}

	/**
	 * The rtcam* methods log only when the second status byte is "1". Each one appends its own
	 * tail to the base text that rtcam builds.
	 */
	public void rtcame() {
		fori:
			if (programStatus.t$pgmb.ne("1")) {
				return;
			}
		rtcam();
		fori1: {
			// Only the first flag found is reported, in the order entity, document, row, article;
			// with $icn set the text reads "Campo: <field> Protocollo: <protocol> Ente
			// inesistente: <type><code>" before the milliseconds.
			if (changedFlags.$icn.eq("1")) {
				tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
						.concat(labels.get(11).qTrim().s()).concat(" ")
						.concat(v5stat.d6tcdf.s()).concat(v5stat.d6codf.s()));
			} else if (changedFlags.$ido.eq("1")) {
				tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
						.concat(labels.get(12).qTrim().s()).concat(" ")
						.concat(v5stat.d6tdoc.s()).concat(v5stat.d6ndoc.s()));
			} else if (changedFlags.$idr.eq("1")) {
				tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
						.concat(labels.get(13).qTrim().s()).concat(" ")
						.concat(v5stat.d6tdoc.s()).concat(v5stat.d6ndoc.s()).concat(qRPJ.qEditc(v5stat.d6nrig, "X").s()));
			} else if (changedFlags.$iar.eq("1")) {
				tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
						.concat(labels.get(14).qTrim().s()).concat(" ").concat(v5stat.d6arti.s()));
			}
		}
		// The field's milliseconds always close the text, even when no flag matched.
		tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
				.concat(labels.get(15).qTrim().s()).concat(" ")
				.concat(qRPJ.qEditc(g96Module.£g96ds.£g96mm, "J").s()));
		ftap();
	}

	/**
	 * Logs a field skipped by its condition: the base text gets "Regola non valida." and the
	 * field's milliseconds.
	 */
	public void rtcamr() {
		fori:
			if (programStatus.t$pgmb.ne("1")) {
				return;
			}
		rtcam();
		tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
				.concat(labels.get(16).qTrim().s()).concat(" ")
				.concat(labels.get(17).qTrim().s()).concat(" ")
				.concat(qRPJ.qEditc(g96Module.£g96ds.£g96mm, "J").s()));
		ftap();
	}

	/**
	 * Logs a change as "Variazione: da <old> a <new>" followed by the milliseconds; used in modes
	 * 3 and 1 and for plain differences in mode V.
	 */
	public void rtcamm() {
		fori:
			if (programStatus.t$pgmb.ne("1")) {
				return;
			}
		rtcam();
		tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
				.concat(labels.get(18).qTrim().s()).concat(" ")
				.concat(protocolData.$pcold.s()).concat(" a ")
				.concat(protocolData.$pcnew.s()).concat(" ")
				.concat(labels.get(19).qTrim().s()).concat(" ")
				.concat(qRPJ.qEditc(g96Module.£g96ds.£g96mm, "J").s()));
		ftap();
	}

	/**
	 * Logs a difference on a field flagged VAt: the triplet becomes "Errore Campo" and the text
	 * adds "Discordante con attuale" before old and new values.
	 */
	public void rtcamd() {
		fori:
			if (programStatus.t$pgmb.ne("1")) {
				return;
			}
		rtcam();
		tapModule.£tapdi.£taptri.eval(labels.get(20).qTrim());
		tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
				.concat(labels.get(21).qTrim().s()).concat(" ")
				.concat(labels.get(22).qTrim().s()).concat(" ")
				.concat(protocolData.$pcold.s()).concat(" a ")
				.concat(protocolData.$pcnew.s()).concat(" ")
				.concat(labels.get(23).qTrim().s()).concat(" ")
				.concat(qRPJ.qEditc(g96Module.£g96ds.£g96mm, "J").s()));
		ftap();
	}

	/**
	 * Logs an empty value on a field flagged VEs: the triplet becomes "Errore Campo" and the text
	 * adds "Obbligatorio" before old and new values.
	 */
	public void rtcamo() {
		fori:
			if (programStatus.t$pgmb.ne("1")) {
				return;
			}
		rtcam();
		tapModule.£tapdi.£taptri.eval(labels.get(24).qTrim());
		tapModule.£tapdi.£tapstr.eval(tapModule.£tapdi.£tapstr.qTrim().s().concat(" ")
				.concat(labels.get(25).qTrim().s()).concat(" ").concat(" ")
				.concat(labels.get(26).qTrim().s()).concat(" ")
				.concat(protocolData.$pcold.s()).concat(" a ")
				.concat(protocolData.$pcnew.s()).concat(" ")
				.concat(labels.get(27).qTrim().s()).concat(" ")
				.concat(qRPJ.qEditc(g96Module.£g96ds.£g96mm, "J").s()));
		ftap();
	}

	/**
	 * Closes the per-field timer and builds the common part of a field log entry. Callers append
	 * to £tapstr afterwards, so this must run first.
	 */
	public void rtcam() {
		// Closing the CAM timer here gives £g96mm the field's milliseconds for the text the caller
		// appends.
		g96Module.£g96fu.eval("MMU");
		g96Module.£g96me.eval("CHI");
		g96Module.£g96ds.£g96mo.eval("CAM");
		g96Module.£g96ds.£g96in.eval("1");
		jaxModule.£g96();
		tapModule.£tapdi.£tapfu.eval("LOG");
		tapModule.£tapdi.£tapme.eval("ADD");
		tapModule.£tapdi.£taptri.eval(labels.get(28).qTrim());
		// The parameter names the field, e.g. Campo.CSV5STAT0F="D6COST".
		tapModule.£tapdi.£tappar.eval("Campo.CSV5STAT0F=\"".concat(fieldList.current().$dffld.qTrim().s())
				.concat("\""));
		tapModule.£tapdi.£tapstr.eval(labels.get(29).qTrim().s().concat(" ")
				.concat(fieldList.current().$dffld.qTrim().s()).concat(" ").concat(labels.get(30).qTrim().s())
				.concat(" ").concat(v5stat.d6tpro.s().concat(v5stat.d6npro.s())));
	}

	/**
	 * Costs the article at the invoice date, or at the delivery-note date when the invoice date is
	 * zero, using the type and level from the D01 settings read in £inizi.
	 */
	public void rg55() {
		// Asks for the cost of object type AR for the current record's article.
		g55Module.£g55fu.eval("LET");
		g55Module.£g55ds.£g55co.eval("AR");
		g55Module.£g55ds.£g55og.eval(v5stat.d6arti);
		g55Module.£g55ds.£g55tc.eval(d0Module.d01$ds.t$d01a);
		g55Module.£g55ds.£g55lv.eval(d0Module.d01$ds.t$d01b);
		fori: {
			if (v5stat.d6dfat.ne(0)) {
				g55Module.£g55ds.£g55dt.eval(v5stat.d6dfat);
			} else {
				g55Module.£g55ds.£g55dt.eval(v5stat.d6dbol);
			}
		}
		g55Module.£g55();
		// The result replaces cost; rmod reads it for D6COST on this and later fields of the same
		// article.
		cost.eval(g55Module.£g55ds.£g55cs);
	}

	/**
	 * Saves the field's current value as edited text in $pcold, then overwrites the field from its
	 * source: entity, article, document header, document row, or for the custom codes, numbers and
	 * dates, the v6stat copy filled by the external program.
	 */
	public void rmod() {
		// Field name for the printed line, set before the branch that handles it.
		protocolData.$pcamp.eval(fieldList.current().$dffld);
		fori: {
			// Each branch copies the current value into $pcold first and only then overwrites the
			// record field, so $pcold keeps the value as it was before this step.
			if (fieldList.current().$dffld.eq("D6CNAZ")) {
				protocolData.$pcold.eval(v5stat.d6cnaz);
				v5stat.d6cnaz.eval(brenti.eçcnaz);
			} else if (fieldList.current().$dffld.eq("D6CREG")) {
				protocolData.$pcold.eval(v5stat.d6creg);
				v5stat.d6creg.eval(brenti.eçcreg);
			} else if (fieldList.current().$dffld.eq("D6PROV")) {
				protocolData.$pcold.eval(v5stat.d6prov);
				v5stat.d6prov.eval(brenti.eçprov);
			} else if (fieldList.current().$dffld.eq("D6ZONA")) {
				protocolData.$pcold.eval(v5stat.d6zona);
				v5stat.d6zona.eval(brenti.eçzona);
			} else if (fieldList.current().$dffld.eq("D6CATE")) {
				protocolData.$pcold.eval(v5stat.d6cate);
				v5stat.d6cate.eval(brenti.eçgrup);
			} else if (fieldList.current().$dffld.eq("D6TIAR")) {
				protocolData.$pcold.eval(v5stat.d6tiar);
				v5stat.d6tiar.eval(iarModule.brarti.açtiar);
			} else if (fieldList.current().$dffld.eq("D6TPAR")) {
				protocolData.$pcold.eval(v5stat.d6tpar);
				v5stat.d6tpar.eval(iarModule.brarti.açtpar);
			} else if (fieldList.current().$dffld.eq("D6CLMA")) {
				protocolData.$pcold.eval(v5stat.d6clma);
				v5stat.d6clma.eval(iarModule.brarti.açclma);
			} else if (fieldList.current().$dffld.eq("D6CLGE")) {
				protocolData.$pcold.eval(v5stat.d6clge);
				v5stat.d6clge.eval(iarModule.brarti.açclge);
			} else if (fieldList.current().$dffld.eq("D6CLCO")) {
				protocolData.$pcold.eval(v5stat.d6clco);
				v5stat.d6clco.eval(iarModule.brarti.açclco);
			} else if (fieldList.current().$dffld.eq("D6COST")) {
				// Numbers are edited with code M and trimmed, the same way rupdext edits $pcnew,
				// so equal amounts give equal texts.
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6cost, "M").qTrim());
				fori1: {
					// With a quantity above 1 the cost is per unit times quantity, e.g. 2.5 × 4 =
					// 10. A quantity of 1 or less takes the unit cost as is.
					if (v5stat.d6qt01.gt(1)) {
						v5stat.d6cost.eval(cost.d() * v5stat.d6qt01.d());
					} else {
						v5stat.d6cost.eval(cost);
					}
				}
			} else if (fieldList.current().$dffld.eq("D6COPA")) {
				protocolData.$pcold.eval(v5stat.d6copa);
				v5stat.d6copa.eval(v5tdoc.tçcopa);
			} else if (fieldList.current().$dffld.eq("D6SPED")) {
				protocolData.$pcold.eval(v5stat.d6sped);
				v5stat.d6sped.eval(v5tdoc.tçsped);
			} else if (fieldList.current().$dffld.eq("D6CONS")) {
				protocolData.$pcold.eval(v5stat.d6cons);
				v5stat.d6cons.eval(v5tdoc.tçcons);
			} else if (fieldList.current().$dffld.eq("D6RECO")) {
				protocolData.$pcold.eval(v5stat.d6reco);
				v5stat.d6reco.eval(v5rdoc.rçreco);
			} else if (fieldList.current().$dffld.eq("D6AGE1")) {
				protocolData.$pcold.eval(v5stat.d6age1);
				v5stat.d6age1.eval(v5rdoc.rçage1);
			} else if (fieldList.current().$dffld.eq("D6AGE2")) {
				protocolData.$pcold.eval(v5stat.d6age2);
				v5stat.d6age2.eval(v5rdoc.rçage2);
			} else if (fieldList.current().$dffld.eq("D6AGE3")) {
				protocolData.$pcold.eval(v5stat.d6age3);
				v5stat.d6age3.eval(v5rdoc.rçage3);
			} else if (fieldList.current().$dffld.eq("D6AGE4")) {
				protocolData.$pcold.eval(v5stat.d6age4);
				v5stat.d6age4.eval(v5rdoc.rçage4);
			} else if (fieldList.current().$dffld.eq("D6COMM")) {
				protocolData.$pcold.eval(v5stat.d6comm);
				v5stat.d6comm.eval(v5rdoc.rçcomm);
			} else if (fieldList.current().$dffld.eq("D6NCON")) {
				protocolData.$pcold.eval(v5stat.d6ncon);
				v5stat.d6ncon.eval(v5rdoc.rçncon);
			} else if (fieldList.current().$dffld.eq("D6ORAQ")) {
				protocolData.$pcold.eval(v5stat.d6oraq);
				v5stat.d6oraq.eval(v5rdoc.rçoraq);
			} else if (fieldList.current().$dffld.eq("D6DOAQ")) {
				// Dates are edited with the same mask in old and new, so the two texts compare
				// equal when the date is unchanged.
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6doaq, "    /  /  "));
				v5stat.d6doaq.eval(v5rdoc.rçdoaq);
			} else if (fieldList.current().$dffld.eq("D6CONF")) {
				protocolData.$pcold.eval(v5stat.d6conf);
				v5stat.d6conf.eval(v5rdoc.rçconf);
			} else if (fieldList.current().$dffld.eq("D6OPER")) {
				protocolData.$pcold.eval(v5stat.d6oper);
				v5stat.d6oper.eval(v5rdoc.rçoper);
			} else if (fieldList.current().$dffld.eq("D6COD1")) {
				// Custom codes come from the v6stat copy after rmodext; only the first such field
				// of a record calls the program, and the rest reuse that same copy.
				protocolData.$pcold.eval(v5stat.d6cod1);
				rmodext();
				v5stat.d6cod1.eval(v6stat.d6cod1);
			} else if (fieldList.current().$dffld.eq("D6COD2")) {
				protocolData.$pcold.eval(v5stat.d6cod2);
				rmodext();
				v5stat.d6cod2.eval(v6stat.d6cod2);
			} else if (fieldList.current().$dffld.eq("D6COD3")) {
				protocolData.$pcold.eval(v5stat.d6cod3);
				rmodext();
				v5stat.d6cod3.eval(v6stat.d6cod3);
			} else if (fieldList.current().$dffld.eq("D6COD4")) {
				protocolData.$pcold.eval(v5stat.d6cod4);
				rmodext();
				v5stat.d6cod4.eval(v6stat.d6cod4);
			} else if (fieldList.current().$dffld.eq("D6COD5")) {
				protocolData.$pcold.eval(v5stat.d6cod5);
				rmodext();
				v5stat.d6cod5.eval(v6stat.d6cod5);
			} else if (fieldList.current().$dffld.eq("D6COD6")) {
				protocolData.$pcold.eval(v5stat.d6cod6);
				rmodext();
				v5stat.d6cod6.eval(v6stat.d6cod6);
			} else if (fieldList.current().$dffld.eq("D6COD7")) {
				protocolData.$pcold.eval(v5stat.d6cod7);
				rmodext();
				v5stat.d6cod7.eval(v6stat.d6cod7);
			} else if (fieldList.current().$dffld.eq("D6COD8")) {
				protocolData.$pcold.eval(v5stat.d6cod8);
				rmodext();
				v5stat.d6cod8.eval(v6stat.d6cod8);
			} else if (fieldList.current().$dffld.eq("D6COD9")) {
				protocolData.$pcold.eval(v5stat.d6cod9);
				rmodext();
				v5stat.d6cod9.eval(v6stat.d6cod9);
			} else if (fieldList.current().$dffld.eq("D6COD0")) {
				protocolData.$pcold.eval(v5stat.d6cod0);
				rmodext();
				v5stat.d6cod0.eval(v6stat.d6cod0);
			} else if (fieldList.current().$dffld.eq("D6CD11")) {
				protocolData.$pcold.eval(v5stat.d6cd11);
				rmodext();
				v5stat.d6cd11.eval(v6stat.d6cd11);
			} else if (fieldList.current().$dffld.eq("D6CD12")) {
				protocolData.$pcold.eval(v5stat.d6cd12);
				rmodext();
				v5stat.d6cd12.eval(v6stat.d6cd12);
			} else if (fieldList.current().$dffld.eq("D6CD13")) {
				protocolData.$pcold.eval(v5stat.d6cd13);
				rmodext();
				v5stat.d6cd13.eval(v6stat.d6cd13);
			} else if (fieldList.current().$dffld.eq("D6CD14")) {
				protocolData.$pcold.eval(v5stat.d6cd14);
				rmodext();
				v5stat.d6cd14.eval(v6stat.d6cd14);
			} else if (fieldList.current().$dffld.eq("D6CD15")) {
				protocolData.$pcold.eval(v5stat.d6cd15);
				rmodext();
				v5stat.d6cd15.eval(v6stat.d6cd15);
			} else if (fieldList.current().$dffld.eq("D6CD16")) {
				protocolData.$pcold.eval(v5stat.d6cd16);
				rmodext();
				v5stat.d6cd16.eval(v6stat.d6cd16);
			} else if (fieldList.current().$dffld.eq("D6CD17")) {
				protocolData.$pcold.eval(v5stat.d6cd17);
				rmodext();
				v5stat.d6cd17.eval(v6stat.d6cd17);
			} else if (fieldList.current().$dffld.eq("D6CD18")) {
				protocolData.$pcold.eval(v5stat.d6cd18);
				rmodext();
				v5stat.d6cd18.eval(v6stat.d6cd18);
			} else if (fieldList.current().$dffld.eq("D6CD19")) {
				protocolData.$pcold.eval(v5stat.d6cd19);
				rmodext();
				v5stat.d6cd19.eval(v6stat.d6cd19);
			} else if (fieldList.current().$dffld.eq("D6CD20")) {
				protocolData.$pcold.eval(v5stat.d6cd20);
				rmodext();
				v5stat.d6cd20.eval(v6stat.d6cd20);
			} else if (fieldList.current().$dffld.eq("D6NUM1")) {
				// Same editing as D6COST, so old and new numbers compare as equal texts when the
				// value is unchanged.
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num1, "M").qTrim());
				rmodext();
				v5stat.d6num1.eval(v6stat.d6num1);
			} else if (fieldList.current().$dffld.eq("D6NUM2")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num2, "M").qTrim());
				rmodext();
				v5stat.d6num2.eval(v6stat.d6num2);
			} else if (fieldList.current().$dffld.eq("D6NUM3")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num3, "M").qTrim());
				rmodext();
				v5stat.d6num3.eval(v6stat.d6num3);
			} else if (fieldList.current().$dffld.eq("D6NUM4")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num4, "M").qTrim());
				rmodext();
				v5stat.d6num4.eval(v6stat.d6num4);
			} else if (fieldList.current().$dffld.eq("D6NUM5")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num5, "M").qTrim());
				rmodext();
				v5stat.d6num5.eval(v6stat.d6num5);
			} else if (fieldList.current().$dffld.eq("D6NUM6")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num6, "M").qTrim());
				rmodext();
				v5stat.d6num6.eval(v6stat.d6num6);
			} else if (fieldList.current().$dffld.eq("D6NUM7")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num7, "M").qTrim());
				rmodext();
				v5stat.d6num7.eval(v6stat.d6num7);
			} else if (fieldList.current().$dffld.eq("D6NUM8")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num8, "M").qTrim());
				rmodext();
				v5stat.d6num8.eval(v6stat.d6num8);
			} else if (fieldList.current().$dffld.eq("D6NUM9")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num9, "M").qTrim());
				rmodext();
				v5stat.d6num9.eval(v6stat.d6num9);
			} else if (fieldList.current().$dffld.eq("D6NUM0")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6num0, "M").qTrim());
				rmodext();
				v5stat.d6num0.eval(v6stat.d6num0);
			} else if (fieldList.current().$dffld.eq("D6NR11")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr11, "M").qTrim());
				rmodext();
				v5stat.d6nr11.eval(v6stat.d6nr11);
			} else if (fieldList.current().$dffld.eq("D6NR12")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr12, "M").qTrim());
				rmodext();
				v5stat.d6nr12.eval(v6stat.d6nr12);
			} else if (fieldList.current().$dffld.eq("D6NR13")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr13, "M").qTrim());
				rmodext();
				v5stat.d6nr13.eval(v6stat.d6nr13);
			} else if (fieldList.current().$dffld.eq("D6NR14")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr14, "M").qTrim());
				rmodext();
				v5stat.d6nr14.eval(v6stat.d6nr14);
			} else if (fieldList.current().$dffld.eq("D6NR15")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr15, "M").qTrim());
				rmodext();
				v5stat.d6nr15.eval(v6stat.d6nr15);
			} else if (fieldList.current().$dffld.eq("D6NR16")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr16, "M").qTrim());
				rmodext();
				v5stat.d6nr16.eval(v6stat.d6nr16);
			} else if (fieldList.current().$dffld.eq("D6NR17")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr17, "M").qTrim());
				rmodext();
				v5stat.d6nr17.eval(v6stat.d6nr17);
			} else if (fieldList.current().$dffld.eq("D6NR18")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr18, "M").qTrim());
				rmodext();
				v5stat.d6nr18.eval(v6stat.d6nr18);
			} else if (fieldList.current().$dffld.eq("D6NR19")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr19, "M").qTrim());
				rmodext();
				v5stat.d6nr19.eval(v6stat.d6nr19);
			} else if (fieldList.current().$dffld.eq("D6NR20")) {
				protocolData.$pcold.eval(qRPJ.qEditc(v5stat.d6nr20, "M").qTrim());
				rmodext();
				v5stat.d6nr20.eval(v6stat.d6nr20);
			} else if (fieldList.current().$dffld.eq("D6DT01")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt01, "    /  /  "));
				rmodext();
				v5stat.d6dt01.eval(v6stat.d6dt01);
			} else if (fieldList.current().$dffld.eq("D6DT02")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt02, "    /  /  "));
				rmodext();
				v5stat.d6dt02.eval(v6stat.d6dt02);
			} else if (fieldList.current().$dffld.eq("D6DT03")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt03, "    /  /  "));
				rmodext();
				v5stat.d6dt03.eval(v6stat.d6dt03);
			} else if (fieldList.current().$dffld.eq("D6DT04")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt04, "    /  /  "));
				rmodext();
				v5stat.d6dt04.eval(v6stat.d6dt04);
			} else if (fieldList.current().$dffld.eq("D6DT05")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt05, "    /  /  "));
				rmodext();
				v5stat.d6dt05.eval(v6stat.d6dt05);
			} else if (fieldList.current().$dffld.eq("D6DT06")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt06, "    /  /  "));
				rmodext();
				v5stat.d6dt06.eval(v6stat.d6dt06);
			} else if (fieldList.current().$dffld.eq("D6DT07")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt07, "    /  /  "));
				rmodext();
				v5stat.d6dt07.eval(v6stat.d6dt07);
			} else if (fieldList.current().$dffld.eq("D6DT08")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt08, "    /  /  "));
				rmodext();
				v5stat.d6dt08.eval(v6stat.d6dt08);
			} else if (fieldList.current().$dffld.eq("D6DT09")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt09, "    /  /  "));
				rmodext();
				v5stat.d6dt09.eval(v6stat.d6dt09);
			} else if (fieldList.current().$dffld.eq("D6DT10")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt10, "    /  /  "));
				rmodext();
				v5stat.d6dt10.eval(v6stat.d6dt10);
			} else if (fieldList.current().$dffld.eq("D6DT11")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt11, "    /  /  "));
				rmodext();
				v5stat.d6dt11.eval(v6stat.d6dt11);
			} else if (fieldList.current().$dffld.eq("D6DT12")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt12, "    /  /  "));
				rmodext();
				v5stat.d6dt12.eval(v6stat.d6dt12);
			} else if (fieldList.current().$dffld.eq("D6DT13")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt13, "    /  /  "));
				rmodext();
				v5stat.d6dt13.eval(v6stat.d6dt13);
			} else if (fieldList.current().$dffld.eq("D6DT14")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt14, "    /  /  "));
				rmodext();
				v5stat.d6dt14.eval(v6stat.d6dt14);
			} else if (fieldList.current().$dffld.eq("D6DT15")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt15, "    /  /  "));
				rmodext();
				v5stat.d6dt15.eval(v6stat.d6dt15);
			} else if (fieldList.current().$dffld.eq("D6DT16")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt16, "    /  /  "));
				rmodext();
				v5stat.d6dt16.eval(v6stat.d6dt16);
			} else if (fieldList.current().$dffld.eq("D6DT17")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt17, "    /  /  "));
				rmodext();
				v5stat.d6dt17.eval(v6stat.d6dt17);
			} else if (fieldList.current().$dffld.eq("D6DT18")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt18, "    /  /  "));
				rmodext();
				v5stat.d6dt18.eval(v6stat.d6dt18);
			} else if (fieldList.current().$dffld.eq("D6DT19")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt19, "    /  /  "));
				rmodext();
				v5stat.d6dt19.eval(v6stat.d6dt19);
			} else if (fieldList.current().$dffld.eq("D6DT20")) {
				protocolData.$pcold.eval(qRPJ.qEditw(v5stat.d6dt20, "    /  /  "));
				rmodext();
				v5stat.d6dt20.eval(v6stat.d6dt20);
			}
		}
		// Lets the external program adjust the field, then fills $pcnew. The mode-dependent
		// printing below compares $pcold with it.
		rupdext();
		fori2: {
			// In update mode every handled field is logged, and a line is printed only when the
			// value changed.
			if (functionModule.£fund1.£funps.qSubst(11, 1).eq("3")) {
				if (protocolData.$pcold.ne(protocolData.$pcnew)) {
					protocolData.$pnota.eval(labels.get(31).qTrim());
					eriga();
				}
				rtcamm();
			} else if (functionModule.£fund1.£funps.qSubst(11, 1).eq("1")) {
				// Mode 1 prints and logs only changed fields, with a blank note.
				fori3: {
					if (protocolData.$pcold.ne(protocolData.$pcnew)) {
						protocolData.$pnota.eval("");
						eriga();
						rtcamm();
					}
				}
			} else if (functionModule.£fund1.£funps.qSubst(11, 1).eq("V")) {
				fori4: {
					// Mode V checks in order: a difference on a VAt field gives message 1, an
					// empty old value on a VEs field gives message 3, any other difference gives
					// message 2; only the first match is printed and logged.
					if (protocolData.$pcold.ne(protocolData.$pcnew) && fieldList.current().$dfvat.eq("1")) {
						protocolData.$pnota.eval(messages.get(1));
						eriga();
						rtcamd();
					} else if (qRPJ.qXlate("0,-/", "    ", protocolData.$pcold).eq("") && fieldList.current().$dfves.eq("1")) {
						protocolData.$pnota.eval(messages.get(3));
						eriga();
						rtcamo();
					} else if (protocolData.$pcold.ne(protocolData.$pcnew)) {
						protocolData.$pnota.eval(messages.get(2));
						eriga();
						rtcamm();
					}
				}
			}
		}

	}

	/**
	 * Prints the heading only before the first line (qINOA is set on in imp0). It records that
	 * something was printed, which rupd checks at the end.
	 */
	public void eriga() {
		fori1: {
			if (qPRT.qINOA.eq(Specials.ON)) {
				qRPJ.qExcept("TESTA");
				qPRT.qINOA.eval(Specials.OFF);
			}
		}
		fori2: {
			if (actionFlag.eq(Specials.OFF)) {
				actionFlag.eval(Specials.ON);
			}
		}
		// RIGA is written on every call, after the heading when one was due.
		qRPJ.qExcept("RIGA");

	}

	/**
	 * Calls the external program once per record, passing a copy of the record in v6stat for it to
	 * fill. Message 00211 from the call stores the program name in errorProgram1 so no later call
	 * is tried. Other errors propagate.
	 */
	public void rmodext() {
		fori: {
			// Returns when there is no external program or the current record already had its
			// call.
			if (!externalProgram.ne("") || !agexFlag.eq(Specials.OFF)) {
				return;
			}
		}
		fori1: {
			if (errorProgram1.ne(externalProgram)) {
				try {
					callFunction.eval("AGG");
					callMethod.eval("");
					// The program receives a fresh copy of the current record, so values it sets
					// land in v6stat and reach v5stat only field by field through rmod.
					v6stat.eval(v5stat);
					qRPJ.qCall(externalProgram.s(), new QData[] { callFunction, callMethod, v6stat, v5tdoc, v5rdoc });
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					// After 00211, errorProgram1 equals externalProgram, so the test above skips
					// the call for every later record of the run.
					case "00211":
						errorProgram1.movel(externalProgram);
						break;
					default:
						throw e;
					}
				}
			}
		}
		// Set even when the call was skipped, so later fields of the same record skip it too.
		agexFlag.eval(Specials.ON);
	}

	/**
	 * Called for every field rmod handles, passing the field name as method so the program can
	 * alter v5stat directly. Message 00211 disables these calls through errorProgram2, separately
	 * from rmodext.
	 */
	public void rupdext() {
		fori1: {
			// Skipped with no external program or after it answered 00211 to UPD.FLD; the $pcnew
			// step below runs either way.
			if (externalProgram.ne("") && errorProgram2.ne(externalProgram)) {
				try {
					callFunction.eval("UPD.FLD");
					callMethod.eval(fieldList.current().$dffld);
					// v5stat itself is passed, so a value the program sets becomes the new value,
					// is compared below and is written in mode 3.
					qRPJ.qCall(externalProgram.s(), new QData[] { callFunction, callMethod, v5stat, v5tdoc, v5rdoc });
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "00211":
						errorProgram2.movel(externalProgram);
						break;
					default:
						throw e;
					}
				}
			}
		}
		fori2: {
			// $pcnew uses the same editing as $pcold in rmod: plain copy for codes, code M trimmed
			// for numbers and the date mask for dates.
			if (fieldList.current().$dffld.eq("D6CNAZ")) {
				protocolData.$pcnew.eval(v5stat.d6cnaz);
			} else if (fieldList.current().$dffld.eq("D6CREG")) {
				protocolData.$pcnew.eval(v5stat.d6creg);
			} else if (fieldList.current().$dffld.eq("D6PROV")) {
				protocolData.$pcnew.eval(v5stat.d6prov);
			} else if (fieldList.current().$dffld.eq("D6ZONA")) {
				protocolData.$pcnew.eval(v5stat.d6zona);
			} else if (fieldList.current().$dffld.eq("D6CATE")) {
				protocolData.$pcnew.eval(v5stat.d6cate);
			} else if (fieldList.current().$dffld.eq("D6TIAR")) {
				protocolData.$pcnew.eval(v5stat.d6tiar);
			} else if (fieldList.current().$dffld.eq("D6TPAR")) {
				protocolData.$pcnew.eval(v5stat.d6tpar);
			} else if (fieldList.current().$dffld.eq("D6CLMA")) {
				protocolData.$pcnew.eval(v5stat.d6clma);
			} else if (fieldList.current().$dffld.eq("D6CLGE")) {
				protocolData.$pcnew.eval(v5stat.d6clge);
			} else if (fieldList.current().$dffld.eq("D6CLCO")) {
				protocolData.$pcnew.eval(v5stat.d6clco);
			} else if (fieldList.current().$dffld.eq("D6COST")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6cost, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6COPA")) {
				protocolData.$pcnew.eval(v5stat.d6copa);
			} else if (fieldList.current().$dffld.eq("D6SPED")) {
				protocolData.$pcnew.eval(v5stat.d6sped);
			} else if (fieldList.current().$dffld.eq("D6CONS")) {
				protocolData.$pcnew.eval(v5stat.d6cons);
			} else if (fieldList.current().$dffld.eq("D6RECO")) {
				protocolData.$pcnew.eval(v5stat.d6reco);
			} else if (fieldList.current().$dffld.eq("D6AGE1")) {
				protocolData.$pcnew.eval(v5stat.d6age1);
			} else if (fieldList.current().$dffld.eq("D6AGE2")) {
				protocolData.$pcnew.eval(v5stat.d6age2);
			} else if (fieldList.current().$dffld.eq("D6AGE3")) {
				protocolData.$pcnew.eval(v5stat.d6age3);
			} else if (fieldList.current().$dffld.eq("D6AGE4")) {
				protocolData.$pcnew.eval(v5stat.d6age4);
			} else if (fieldList.current().$dffld.eq("D6COMM")) {
				protocolData.$pcnew.eval(v5stat.d6comm);
			} else if (fieldList.current().$dffld.eq("D6NCON")) {
				protocolData.$pcnew.eval(v5stat.d6ncon);
			} else if (fieldList.current().$dffld.eq("D6ORAQ")) {
				protocolData.$pcnew.eval(v5stat.d6oraq);
			} else if (fieldList.current().$dffld.eq("D6DOAQ")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6doaq, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6CONF")) {
				protocolData.$pcnew.eval(v5stat.d6conf);
			} else if (fieldList.current().$dffld.eq("D6OPER")) {
				protocolData.$pcnew.eval(v5stat.d6oper);
			} else if (fieldList.current().$dffld.eq("D6COD1")) {
				protocolData.$pcnew.eval(v5stat.d6cod1);
			} else if (fieldList.current().$dffld.eq("D6COD2")) {
				protocolData.$pcnew.eval(v5stat.d6cod2);
			} else if (fieldList.current().$dffld.eq("D6COD3")) {
				protocolData.$pcnew.eval(v5stat.d6cod3);
			} else if (fieldList.current().$dffld.eq("D6COD4")) {
				protocolData.$pcnew.eval(v5stat.d6cod4);
			} else if (fieldList.current().$dffld.eq("D6COD5")) {
				protocolData.$pcnew.eval(v5stat.d6cod5);
			} else if (fieldList.current().$dffld.eq("D6COD6")) {
				protocolData.$pcnew.eval(v5stat.d6cod6);
			} else if (fieldList.current().$dffld.eq("D6COD7")) {
				protocolData.$pcnew.eval(v5stat.d6cod7);
			} else if (fieldList.current().$dffld.eq("D6COD8")) {
				protocolData.$pcnew.eval(v5stat.d6cod8);
			} else if (fieldList.current().$dffld.eq("D6COD9")) {
				protocolData.$pcnew.eval(v5stat.d6cod9);
			} else if (fieldList.current().$dffld.eq("D6COD0")) {
				protocolData.$pcnew.eval(v5stat.d6cod0);
			} else if (fieldList.current().$dffld.eq("D6CD11")) {
				protocolData.$pcnew.eval(v5stat.d6cd11);
			} else if (fieldList.current().$dffld.eq("D6CD12")) {
				protocolData.$pcnew.eval(v5stat.d6cd12);
			} else if (fieldList.current().$dffld.eq("D6CD13")) {
				protocolData.$pcnew.eval(v5stat.d6cd13);
			} else if (fieldList.current().$dffld.eq("D6CD14")) {
				protocolData.$pcnew.eval(v5stat.d6cd14);
			} else if (fieldList.current().$dffld.eq("D6CD15")) {
				protocolData.$pcnew.eval(v5stat.d6cd15);
			} else if (fieldList.current().$dffld.eq("D6CD16")) {
				protocolData.$pcnew.eval(v5stat.d6cd16);
			} else if (fieldList.current().$dffld.eq("D6CD17")) {
				protocolData.$pcnew.eval(v5stat.d6cd17);
			} else if (fieldList.current().$dffld.eq("D6CD18")) {
				protocolData.$pcnew.eval(v5stat.d6cd18);
			} else if (fieldList.current().$dffld.eq("D6CD19")) {
				protocolData.$pcnew.eval(v5stat.d6cd19);
			} else if (fieldList.current().$dffld.eq("D6CD20")) {
				protocolData.$pcnew.eval(v5stat.d6cd20);
			} else if (fieldList.current().$dffld.eq("D6NUM1")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num1, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM2")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num2, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM3")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num3, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM4")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num4, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM5")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num5, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM6")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num6, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM7")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num7, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM8")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num8, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM9")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num9, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NUM0")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6num0, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR11")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr11, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR12")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr12, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR13")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr13, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR14")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr14, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR15")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr15, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR16")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr16, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR17")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr17, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR18")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr18, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR19")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr19, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6NR20")) {
				protocolData.$pcnew.eval(qRPJ.qEditc(v5stat.d6nr20, "M").qTrim());
			} else if (fieldList.current().$dffld.eq("D6DT01")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt01, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT02")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt02, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT03")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt03, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT04")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt04, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT05")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt05, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT06")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt06, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT07")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt07, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT08")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt08, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT09")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt09, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT10")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt10, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT11")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt11, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT12")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt12, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT13")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt13, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT14")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt14, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT15")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt15, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT16")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt16, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT17")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt17, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT18")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt18, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT19")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt19, "    /  /  "));
			} else if (fieldList.current().$dffld.eq("D6DT20")) {
				protocolData.$pcnew.eval(qRPJ.qEditw(v5stat.d6dt20, "    /  /  "));
			}
		}
	}

	/**
	 * Picks the view from the section (£funfu) and the argument ATT or PAS. Any other combination
	 * reads V5STAT0F directly.
	 */
	public void rupdsql() {
		// E.g. section GEA with argument ATT selects _VV5STAB; GEK and GEC share one view per
		// argument, and a blank or other argument falls through to V5STAT0F.
		fori:
			if (functionModule.£funfu.eq("GEK")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("ATT")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STAA");
			} else if (functionModule.£funfu.eq("GEC")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("ATT")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STAA");
			} else if (functionModule.£funfu.eq("GEA")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("ATT")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STAB");
			} else if (functionModule.£funfu.eq("GEO")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("ATT")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STAE");
			} else if (functionModule.£funfu.eq("GOT")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("ATT")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STAO");
			} else if (functionModule.£funfu.eq("GEK")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("PAS")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STPA");
			} else if (functionModule.£funfu.eq("GEC")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("PAS")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STPA");
			} else if (functionModule.£funfu.eq("GEA")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("PAS")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STPB");
			} else if (functionModule.£funfu.eq("GEO")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("PAS")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STPE");
			} else if (functionModule.£funfu.eq("GOT")
					&& functionModule.£fund1.£funps.qSubst(12, 10).eq("PAS")) {
				ivdModule.£ivdds.£ivdcd.eval("_VV5STPO");
			} else {
				ivdModule.£ivdds.£ivdcd.eval("V5STAT0F");
			}
		// Returns the FROM object, join text and any own WHERE clause for the chosen code.
		ivdModule.£ivd();
		// Always restricts to the company in b£2$ds; every further condition is appended with AND.
		sqldModule.£sqldstring.eval("SELECT RRN(V5STAT0F) FROM " + ivdModule.£ivdds.£ivddb.qTrim().s() + " "
				+ ivdModule.£ivdds.£ivdjn.qTrim().s() + " " + " WHERE " + "D6AZIE='" + bModule.b£2$ds.££b£2a.s() + "'");
		fori1: {
			// The view's own condition follows the company test, e.g. "... WHERE
			// D6AZIE='<company>' AND <view condition>".
			if (ivdModule.£ivdds.£ivdwh.ne("")) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat(" AND ")
						.concat(ivdModule.£ivdds.£ivdwh.qTrim().s()));
			}
		}
		fori2: {
			// Dates are compared as edited yyyymmdd numbers. A zero bound is left open, e.g. start
			// 20240101 with end 0 gives "D6DPRO >= 20240101".
			if (params.p$dati.ne(0) && params.p$datf.ne(0)) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat(" AND ").concat("D6DPRO BETWEEN ")
						.concat(qRPJ.qEditc(params.p$dati, "X").s()).concat(" AND ")
						.concat(qRPJ.qEditc(params.p$datf, "X").s()));
			} else if (params.p$dati.ne(0)) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat(" AND ").concat("D6DPRO >= ")
						.concat(qRPJ.qEditc(params.p$dati, "X").s()));
			} else if (params.p$datf.ne(0)) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat(" AND ").concat("D6DPRO <= ")
						.concat(qRPJ.qEditc(params.p$datf, "X").s()));
			}
		}
		fori3: {
			// GEK takes rows with a blank D6FL04 and GEC rows with "1". The other sections do not
			// filter on it.
			if (functionModule.£funfu.eq("GEK")) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat(" AND D6FL04 =''"));
			} else if (functionModule.£funfu.eq("GEC")) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat(" AND D6FL04 ='1'"));
			}
		}
		// Asks for an extra condition on object ID plus the view code, e.g. IDV5STAT0F when no
		// view applies, named by positions 1 to 10 of £funps.
		eqrModule.£eqrfu.eval("FMT");
		eqrModule.£eqrme.eval("SQL");
		eqrModule.£eqrd1.£eqrtp.eval("Q3");
		eqrModule.£eqrd1.£eqrog.eval("ID".concat(ivdModule.£ivdds.£ivdcd.s()));
		eqrModule.£eqrd1.£eqrnm.eval(functionModule.£fund1.£funps.qSubst(1, 10));
		eqrModule.£eqr();
		fori4: {
			// The extra condition from the eqr module is appended only when it is not blank and
			// does not contain the name passed in £eqrnm (the first 10 characters of £funps).
			if (eqrModule.£eqrou.ne("") && eqrModule.£eqrou.qScan(eqrModule.£eqrd1.£eqrnm).eq(0)) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat((" AND ")).concat(eqrModule.£eqrou.s()));
			}
		}
		fori5: {
			// groupOrder comes from the last section read in rsco and is cleared in rdefall when
			// no section or field filter is set.
			if (groupOrder.ne("")) {
				sqldModule.£sqldstring.eval(sqldModule.£sqldstring.s().concat((" ORDER BY ")).concat(groupOrder.s()));
			}
		}
		fori6: {
			// Logs the complete statement under "Definizione" with the text "Comando:
			// <statement>".
			if (programStatus.t$pgmb.eq("1")) {
				tapModule.£tapdi.£tapfu.eval("LOG");
				tapModule.£tapdi.£tapme.eval("ADD");
				tapModule.£tapdi.£taptri.eval(labels.get(32).qTrim());
				tapModule.£tapdi.£tappar.eval("SQL.OJ*FILE=\"V5STAT0F\"");
				tapModule.£tapdi.£tapstr.eval(labels.get(33).qTrim().s().concat(" ").concat(sqldModule.£sqldstring.s()));
				ftap();
			}
		}
	}

	/**
	 * Reads every entry of the V5STAT_FLD set in order, letting rsco collect the fields to handle
	 * into fieldList. Indicator 35 from the reader ends the loop.
	 */
	public void rdefall() {
		// Starts on, so every entry before the first ::F.ARG is ignored by rsco.
		argFlag.eval(Specials.ON);
		g90Module.£g90fu.eval("LET");
		// The first call positions with SETLL; the method is then switched to READ, so each later
		// call moves to the next entry, and rsco runs after every call that leaves 35 off.
		g90Module.£g90me.eval("SETLL");
		g90Module.£g90so.eval("Fil(SCP_SET)  Mem(V5STAT_FLD)");
		g90Module.£g90ds.£g90tb.eval("1");
		loopCount4.eval(1);
		master:
			while (qRPJ.qRunnable()) {
				g90Module.£g90();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					break master;
				}
				g90Module.£g90me.eval("READ");
				rsco();
				loopCount4.plus(1);
			}
		fori1: {
			// rsco may have filled £funk3 from a field filter, in which case the section order is
			// kept.
			if (functionModule.£fund1.£funk3.eq("") && functionModule.£fund1.£funk4.eq("")) {
				groupOrder.eval("");
			}
		}

	}

	/**
	 * Handles one set entry. An ::F.ARG line opens a block that counts only if its Nam equals the
	 * argument (positions 12-21 of £funps) followed by the section code. ::F.SEZ lines start a
	 * section, and only ::F.SUB lines become fields.
	 */
	public void rsco() {
		fori:
			if (g90Module.£g90ds.£g90tg.eq("::F.ARG")) {
				argFlag.eval(Specials.OFF);
				if (jaxModule.p_rxval(g90Module.£g90so.s(), "Nam").ne(functionModule.£fund1.£funps.qSubst(12, 10).qTrim().s()
						.concat(functionModule.£funfu.s()))) {
					argFlag.eval(Specials.ON);
				}
			}
		fori1:
			if (argFlag.eq(Specials.ON)) {
				return;
			}
		fori2:
			if (g90Module.£g90ds.£g90tg.eq("::F.SEZ")) {
				groupCode.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Nam"));
				// With a section filter (£funk3), non-matching sections are ignored until the next
				// ::F.SEZ.
				if (functionModule.£fund1.£funk3.ne("") && groupCode.ne(functionModule.£fund1.£funk3)) {
					sectionFlag.eval(Specials.ON);
					return;
				}
				// Txt, Ord and Aut of a matching section replace the previous ones, and
				// sectionFlag off lets its ::F.SUB entries through.
				groupDescription.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Txt"));
				groupOrder.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Ord"));
				groupAuth.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Aut"));
				sectionFlag.eval(Specials.OFF);
			} else if (sectionFlag.eq(Specials.ON)) {
				return;
			}
		fori3:
			if (g90Module.£g90ds.£g90tg.ne("::F.SUB")) {
				return;
			}
		fori4: {
			// With a field filter (£funk4), only the entry whose Nam matches is kept.
			if (functionModule.£fund1.£funk4.ne("")
					&& jaxModule.p_rxval(g90Module.£g90so.s(), "Nam").ne(functionModule.£fund1.£funk4)) {
				return;
			}
		}
		fori5: {
			// A field filter without a section filter adopts the section of the matching field.
			if (functionModule.£fund1.£funk4.ne("") && functionModule.£fund1.£funk3.eq("")) {
				functionModule.£fund1.£funk3.eval(groupCode);
			}
		}
		// The field's authority wins; a blank one takes the section's.
		authValue.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Aut"));
		fori6: {
			if (authValue.eq("")) {
				authValue.eval(groupAuth);
			}
		}
		fori7: {
			// The first character of the authority becomes a digit, and the value is compared with
			// the matching user level in £au1 at that digit plus one. E.g. "3" reads element 4. A
			// higher requirement prints message 4 ("Non autorizzato") and drops the field.
			if (authValue.ne("")) {
				authCounter.movel(authValue);
				authIndex.eval(authCounter.qPlus(1));
				if (authValue.gt(auaModule.£au1.get(authIndex))) {
					protocolData.clear();
					protocolData.$pcamp.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Nam"));
					protocolData.$pnota.eval(messages.get(4));
					eriga();
					return;
				}
			}
		}
		userFlag.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Usr"));
		// Fields flagged Usr need the external program. Without it they are dropped.
		fori8:
			if (userFlag.eq("1") && externalProgram.eq("")) {
				return;
			}
		// VNo drops the field in verify mode; AgN drops it in simulate and update mode.
		fori9:
			if (functionModule.£fund1.£funps.qSubst(11, 1).eq("V")
					&& jaxModule.p_rxval(g90Module.£g90so.s(), "VNo").eq("1")) {
				return;
			}
		fori10: {
			if ((functionModule.£fund1.£funps.qSubst(11, 1).eq("3") || functionModule.£fund1.£funps.qSubst(11, 1).eq("1"))
					&& jaxModule.p_rxval(g90Module.£g90so.s(), "AgN").eq("1")) {
				return;
			}
		}
		fori11: {
			// Fields are stored from position 1 in read order. rupd walks them from 1 up to
			// fieldCount.
			fieldCount.eval(fieldCount.i() + 1);
			fieldList.get(fieldCount);
			// Attributes are stored as read, so rvermod, rlet, rmod and the V-mode checks later
			// act on these copies instead of the set.
			fieldList.current().$dffld.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Nam"));
			fieldList.current().$dfogr.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "OgR"));
			fieldList.current().$dfgrp.eval(groupCode);
			fieldList.current().$dfdgr.eval(groupDescription);
			fieldList.current().$dfaut.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Aut"));
			fori12: {
				if (fieldList.current().$dfaut.eq("")) {
					fieldList.current().$dfaut.eval(groupAuth);
				}
			}
			fieldList.current().$dfves.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "VEs"));
			fieldList.current().$dfvat.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "VAt"));
			fieldList.current().$dfvno.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "VNo"));
			fieldList.current().$dfagn.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "AgN"));
			fieldList.current().$dfags.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "AgS"));
			fieldList.current().$dfusr.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Usr"));
			fori13: {
				// Logs the field's definition as "Campo: <name> Attuale: <VAt> Obbligatorio: <VEs>
				// Regola: <AgS>".
				if (programStatus.t$pgmb.eq("1")) {
					tapModule.£tapdi.£tapfu.eval("LOG");
					tapModule.£tapdi.£tapme.eval("ADD");
					tapModule.£tapdi.£taptri.eval(labels.get(34).qTrim());
					tapModule.£tapdi.£tappar.eval("Campo.CSV5STAT0F=\""
							.concat(fieldList.current().$dffld.qTrim().s()));
					tapModule.£tapdi.£tapstr.eval(labels.get(35).qTrim().s().concat(" ")
							.concat(fieldList.current().$dffld.qTrim().s()).concat(" ")
							.concat(labels.get(36).qTrim().s()).concat(" ")
							.concat(fieldList.current().$dfvat.qTrim().s()).concat(" ")
							.concat(labels.get(37).qTrim().s()).concat(" ")
							.concat(fieldList.current().$dfves.qTrim().s()).concat(" ")
							.concat(labels.get(38).qTrim().s()).concat(" ")
							.concat(fieldList.current().$dfags.qTrim().s()));
					ftap();
				}
			}
		}

	}

	/**
	 * Reads the program settings into programStatus (cleared when none are found), applies
	 * overrides from a $IND( string, then sets the user's authority levels, the heading flag and
	 * the print title for the mode.
	 */
	public void imp0() {
		fori: {
			// Reads the PGM settings under this program's name; when none are found they are
			// cleared, so the status byte is not "1" and logging stays off.
			ritesModule.£ritst.eval("PGM");
			ritesModule.£ritel.eval(muModule.£mu_£pds_1.£pdsnp);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				programStatus.clear();
			} else if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				programStatus.movel(ritesModule.£ritli);
			}
		}
		// params is cleared before any override, so the date bounds are set only from $O01 and
		// $O02 in rimp0.
		params.clear();
		g00Module.£g00da.£g00re.clear();
		fori1: {
			// Overrides are parsed only when £funps contains "$IND(". rimp0 then rebuilds £funps
			// from them.
			if (functionModule.£fund1.£funps.qScan("$IND(").gt(0)) {
				rimp0();
			}
		}
		// Loads the user's authority levels for V5STAT0F into £au1 before rdefall filters fields
		// by them.
		auaModule.£auaaz.eval("V5STAT0F");
		auaModule.£auaut.eval(muModule.£pdsnu);
		auaModule.£auara.eval("LO.FLD");
		auaModule.£auac1();
		qPRT.qINOA.eval(Specials.ON);
		fori2: {
			// Mode V, 1 or 3 picks title 1, 2 or 3.
			if (functionModule.£fund1.£funps.qSubst(11, 1).eq("V")) {
				title.eval(titles.get(1));
			} else if (functionModule.£fund1.£funps.qSubst(11, 1).eq("1")) {
				title.eval(titles.get(2));
			} else if (functionModule.£fund1.£funps.qSubst(11, 1).eq("3")) {
				title.eval(titles.get(3));
			}
		}
		fori3:
			if (programStatus.t$pgmb.eq("1")) {
				// Counters reset and the INI timer opens only when logging; rupd closes that timer
				// in its final log entry.
				recordCount.eval(0);
				changeCount.eval(0);
				g96Module.£g96fu.eval("MMU");
				g96Module.£g96me.eval("APE");
				g96Module.£g96ds.£g96mo.eval("INI");
				g96Module.£g96ds.£g96in.eval("1");
				jaxModule.£g96();
				tapModule.£tapdi.£tapfu.eval("LOG");
				tapModule.£tapdi.£tapme.eval("INI");
				// The log is named by mode: 3, 1 and V give labels 39, 40 and 41.
				fori4: {
					if (functionModule.£fund1.£funps.qSubst(11, 1).eq("3")) {
						tapModule.£tapdi.£tapnom.eval(labels.get(39).qTrim());
					} else if (functionModule.£fund1.£funps.qSubst(11, 1).eq("1")) {
						tapModule.£tapdi.£tapnom.eval(labels.get(40).qTrim());
					} else if (functionModule.£fund1.£funps.qSubst(11, 1).eq("V")) {
						tapModule.£tapdi.£tapnom.eval(labels.get(41).qTrim());
					}
				}
				ftap();
			}
	}

	public void setpar() {
	}

	/**
	 * Parses the $IND( content and rebuilds the call settings from it: $O01 and $O02 date bounds,
	 * $O03 section and $O04 field filters, $FRM mode, $SEZ section, $SUB method, $MFL name and
	 * $ARG argument.
	 */
	public void rimp0() {
		g00Module.£g00fu.eval("IN");
		g00Module.£g00me.eval(" ");
		g00Module.£g00da.£g00te.eval(jaxModule.p_rxatt(functionModule.£fund1.£funps.s(), "$IND(", " ", null, null));
		g00Module.£g00();
		params.clear();
		// Each p_rxatt call returns the text inside its tag in £g00re, or the default given, here
		// a blank.
		functionModule.£fund1.£funk1.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$O01(", " ", null, null));
		functionModule.£fund1.£funk2.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$O02(", " ", null, null));
		functionModule.£fund1.£funk3.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$O03(", " ", null, null));
		functionModule.£fund1.£funk4.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$O04(", " ", null, null));
		fori0:
			if (functionModule.£fund1.£funk1.ne(" ")) {
				// Converts the start date text from *YYMD into the number stored in p$dati.
				da8Module.£da8ia.eval(functionModule.£fund1.£funk1);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$dati.eval(da8Module.£da8on);
			}
		fori1:
			if (functionModule.£fund1.£funk2.ne(" ")) {
				da8Module.£da8ia.eval(functionModule.£fund1.£funk2);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel(Specials.BLANKS, true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				params.p$datf.eval(da8Module.£da8on);
			}

		// £funps is blanked before its positions are refilled, so no part of the caller's value
		// survives.
		functionModule.£fund1.£funps.eval("");
		// Mode goes to position 11 with "3" as default, so a $IND( string without $FRM( runs in
		// update mode.
		functionModule.£fund1.£funps.qSubst(11, 1).eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$FRM(", "3", null, null));
		// Section and method are replaced too, which changes the view chosen in rupdsql, the
		// argument block matched in rsco and the dispatch in _main.
		functionModule.£funfu.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$SEZ(", " ", null, null));
		functionModule.£funme.eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$SUB(", " ", null, null));
		functionModule.£fund1.£funps.qSubst(1, 10).eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$MFL(", "E/*JOB", null, null));
		functionModule.£fund1.£funps.qSubst(12, 10).eval(jaxModule.p_rxatt(g00Module.£g00da.£g00re.s(), "$ARG(", " ", null, null));

	}

	/**
	 * Translates the texts when a language is set, builds the fixed heading labels, enables the
	 * external program only if V5STA05_U exists in the library list, and loads the D01 settings
	 * used by rg55.
	 */
	public void £inizi() {
		// A non-blank language code triggers translation before the heading labels are built from
		// the translated texts.
		fori0:
			if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
				£iniztr();
			}
		label01.eval(labels.get(42).qTrim().s().concat("                "));
		label02.eval(labels.get(43).qTrim().s().concat(" "));
		label03.eval(labels.get(44).qTrim().s().concat("            "));
		label04.eval(labels.get(45).qTrim().s().concat("     "));
		label05.eval(labels.get(46).qTrim().s().concat("             "));
		label06.eval(labels.get(47).qTrim().s().concat("               "));
		label07.eval(labels.get(48).qTrim());
		// Fills the 198-character separator with repeated "_ ".
		separator.eval(qRPJ.qAll("_ "));
		// Looks for V5STA05_U in the library list; it becomes the external program only when the
		// check returns zero.
		ckoModule.£ckon.movel("V5STA05_U", true);
		ckoModule.£ckot.movel("*PGM", true);
		ckoModule.£ckol.movel("*LIBL", true);
		ckoModule.£cko();
		fori1: {
			if (ckoModule.£ckor.eq(0)) {
				externalProgram.eval("V5STA05_U");
			}
		}
		// D01 settings under element *, cleared when not found, so rg55 then passes blank type and
		// level.
		ritesModule.£ritst.eval("D01");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		fori2: {
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				d0Module.d01$ds.clear();
			} else if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				d0Module.d01$ds.movel(ritesModule.£ritli);
			}
		}

	}

	// Translates the title, message and label tables into the current language
	public void £iniztr() {
		// Each table goes through the same steps: set the request, load the table into £a£bio with
		// its element count, call, and copy the result back over the table.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// TIT selects the title texts; the two later calls differ only in this code and the table
		// they pass.
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(messages);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(messages));
		aModule.£a£b();
		messages.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("\u00a3\u00a7TR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(labels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labels));
		aModule.£a£b();
		labels.eval(aModule.£a£bio);
	}

	// *** TIPI DI DATO ***

	public static class $DFLD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Field name (Nam); rmod and rupdext branch on it and rtcam logs it.
		 */
		@DataDef(length = 10)
		public QCharacter $dffld;
		/**
		 * Object group (OgR) that decides which lookups rlet makes and which blank keys block the
		 * field.
		 */
		@DataDef(length = 10)
		public QCharacter $dfogr;
		/**
		 * Nam of the section the field was read in.
		 */
		@DataDef(length = 10)
		public QCharacter $dfgrp;
		@DataDef(length = 50)
		public QCharacter $dfdgr;
		/**
		 * Field authority, or the section's when the field sets none.
		 */
		@DataDef(length = 2)
		public QCharacter $dfaut;
		/**
		 * VEs flag: in mode V an empty old value is reported with message 3.
		 */
		@DataDef(length = 1)
		public QCharacter $dfves;
		/**
		 * VAt flag: in mode V a difference is reported as discordant with message 1.
		 */
		@DataDef(length = 1)
		public QCharacter $dfvat;
		/**
		 * VNo and AgN were already applied in rsco; fields they exclude never reach fieldList.
		 */
		@DataDef(length = 1)
		public QCharacter $dfvno;
		@DataDef(length = 1)
		public QCharacter $dfagn;
		/**
		 * Usr flag; such fields reach fieldList only when an external program is set.
		 */
		@DataDef(length = 1)
		public QCharacter $dfusr;
		/**
		 * AgS condition evaluated by rvermod; blank means the field is always handled.
		 */
		@DataDef(length = 512)
		public QCharacter $dfags;
	}

	/**
	 * Date filters as yyyymmdd numbers. Zero leaves that bound open in rupdsql.
	 */
	public static class P$PARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Start date, filled from $O01 in rimp0.
		 */
		@DataDef(precision = 8, value = "0")
		public QDecimal p$dati;
		/**
		 * End date, filled from $O02 in rimp0.
		 */
		@DataDef(precision = 8, value = "99991231")
		public QDecimal p$datf;
	}

	/**
	 * One printed line: protocol, reference, lookup key, field, old and new value as text, and a
	 * note. Old and new are 20 characters, so longer edited values are cut before they are
	 * compared.
	 */
	public static class $PDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Protocol: d6tpro followed by d6npro.
		 */
		@DataDef(length = 27)
		public QCharacter $pprot;
		/**
		 * Object group of the field being handled.
		 */
		@DataDef(length = 12)
		public QCharacter $prife;
		/**
		 * Key of the last lookup rlet made, e.g. document type and number.
		 */
		@DataDef(length = 18)
		public QCharacter $pvrif;
		/**
		 * Field name, set by rmod or by rsco for a field refused on authority.
		 */
		@DataDef(length = 10)
		public QCharacter $pcamp;
		@DataDef(length = 20)
		public QCharacter $pcold;
		@DataDef(length = 20)
		public QCharacter $pcnew;
		/**
		 * Note text: a message, "Aggiornato" in mode 3, or blank in mode 1.
		 */
		@DataDef(length = 35)
		public QCharacter $pnota;
	}

	/**
	 * "1" flags mark a missing entity, document, row or article for the current field. The key
	 * fields hold the last key looked up, so rlet can skip repeat lookups.
	 */
	public static class $IDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter $icn;
		@DataDef(length = 1)
		public QCharacter $ido;
		@DataDef(length = 1)
		public QCharacter $idr;
		@DataDef(length = 1)
		public QCharacter $iar;
		@DataDef(length = 15)
		public QCharacter £idond;
		@DataDef(length = 15)
		public QCharacter £idrnd;
		@DataDef(length = 15)
		public QCharacter £$co01;
		@DataDef(length = 15)
		public QCharacter £iarcd;
	}

	/**
	 * Program settings. The second byte selects logging: "1" makes the code build timed log
	 * entries, and ftap forwards an entry only when it is "1".
	 */
	public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;

	}
}
