/*
 * Runs an interactive entry loop that turns scanned counters into rows of a work table for one
 * document. It builds each row from a 45-character counter, a quantity and related codes, and
 * validates them first. imp_ini reads the document header and its extra data into docDsD and
 * docDsA, resets the work table and opens it, and loads the default row type, location, unit and
 * package type from £funps. Each pass shows the format, handles the command keys, re-runs
 * ctf_vid/ctr_cam and, when no error indicator is on, calls car_wrk to write a row. formatDs is
 * the shared screen buffer. Indicator 60 means "some error", 61-73 mark the field in error, and 35
 * is read as "not found" after each lookup module call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5AT51BV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFORP;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT51B")
public class V5AT51B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;

	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	
	@Inject private ua3Bua3 bModule;

	@Inject private ua3DMS dmsModule;

	@Inject private ua3IFORP iforpModule;

	@Inject private ua3Aua3B aModule;

	@Inject private ua3DEC decModule;

	@Inject private ua3FUN funModule;

	@Inject private ua3UIA uiaModule;

	@Inject private ua3KEY keyModule;

	@Inject private ua3V5 v5Module;

	@Inject private ua3RITES ritesModule;
	
	@Inject private ua3IFART ifartModule;

	@Inject private ua3CTXT ctxtModule;

	@Inject private ua3IDR idrModule;

	/**
	 * Header file chained by document type and number in imp_ini; on a miss the v5tdoc record is
	 * cleared, so the later RITES lookups get blank keys.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Keyed view of the work table, used by ctr_cam to reject a counter already written; closed
	 * while V5AT51W runs on F8 and reopened afterwards.
	 */
	@FileDef(name="V5AT510L", userOpen=true)
	protected transient QKSDataSet<Bua3WKXT0L> v5at51l;

	/**
	 * Work table written by relative record, one record per accepted entry in car_wrk.
	 */
	@FileDef(name="V5AT510F", userOpen=true)
	protected transient QRRDataSet<Bua3WKXT0F> v5at51f;

	/**
	 * Entry display; its info structure dssf01 supplies the byte of the key pressed, and £inizi
	 * opens it only when the job type is "I".
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5AT51BV> v5at51bv;

	@DataDef(length=10, value="V5AT51B   ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Error texts indexed 1-20 by ctr_cam and passed as the variable of message BAS0062. 30
	 * elements are declared but only 20 are given values, and £iniztr may overwrite all of them.
	 */
	@DataDef(dimension=30, length=80, values={"Cont.obbligatorio","Cont.già dichiarato","Fornitore NON valido","Articolo inesistente","Manca Tipo Doc.Orig.","Doc.Orig.inesistente","RigaOrig.inesistente","Artic.incongruente","Magazz.obbligatorio","Magazz.inesistente","Ubicaz.obbligatoria","Ubicaz.inesistente","Ord.Prod.inesistente","Artic.incongruente","Fase obbligatoria","Quantità <= 0","UnMov.inesistente","TipoColloInesist.","TipoRiga Obblig.","TipoRiga Inesist."})
	private QArray<QCharacter> sk_txt;

	private DSSF01 dssf01;

	private P5TEOP0F p5teop;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	/**
	 * Record buffer of the work table; filled and written by car_wrk.
	 */
	private Bua3WKXT0F v5at51;

	/**
	 * Screen fields: read and written by every routine, and passed whole to the UIA module when
	 * the job type is "L".
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatDs;

	/**
	 * Header extra data from RITES table "V5D"; its first two characters choose the table used for
	 * docDsA.
	 */
	@DataDef(length=100)
	private V5D$DS docDsD;

	/**
	 * Extra data from table "V5A"+t$v5ds; its t$v5as field chooses the row type table checked at
	 * the end of ctr_cam.
	 */
	@DataDef(length=100)
	private V5A$DS docDsA;

	@DataDef(length=6)
	private QCharacter x$nome;

	@DataDef(length=1)
	private QCharacter x$tlog;

	/**
	 * Row number of the work table: cleared in imp_ini and increased by one per written row,
	 * within 4 packed digits.
	 */
	@DataDef(precision=4, packed=true)
	private QDecimal nrig;

	/**
	 * Full counter: w$ncn1 (15) + w$ncn2 (21) + w$ncn3 (9) = 45 characters, so it fits the
	 * 45-character field exactly.
	 */
	@DataDef(length=45)
	private QCharacter ncnt;
	
	@DataDef(length=10)
	private QCharacter dmsRl;

	@DataDef(length=10)
	private QCharacter dmsPt;
	
	@DataDef(length=3)
	private QCharacter keyTdoc;

	@DataDef(length=10)
	private QCharacter keyNdoc;

	/**
	 * Work table key: a blank record type plus the counter, so it matches only records written by
	 * car_wrk, which leaves the type blank.
	 */
	@DataDef(length=3)
	private QCharacter k_bttpk1;

	@DataDef(length=100)
	private QCharacter k_btkey1;

	/**
	 * Defaults cut from £funps in imp_ini and kept so that car_wrk can restore them on the screen
	 * after each row.
	 */
	@DataDef(length=3)
	private QCharacter trig;

	@DataDef(length=12)
	private QCharacter locn;

	@DataDef(length=6)
	private QCharacter umov;

	@DataDef(length=2)
	private QCharacter tcon;

	/**
	 * Work fields of £riter: rits1 saves indicatorIndex, and riti1/riti2 are the indicator numbers
	 * to set on, reset to zero after each call.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal rits1;

	@DataDef(precision=5, packed=true)
	private QDecimal indicatorIndex;

	@DataDef(precision=2, packed=true)
	private QDecimal riti1;

	@DataDef(precision=2, packed=true)
	private QDecimal riti2;

	/**
	 * Twenty characters that £ofv fills with "0" and moves over indicators 60-79.
	 */
	@DataDef(length=20)
	private QCharacter in20;

	/**
	 * Pass counter of the main loop: starts at 1 and grows by one per pass.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal muCounter;

	@Entry
	public QData[] _params()
	{
		// Parameter order the caller must use: £funw1 and £funw2 are the buffers moved in by
		// _entry and back out by _exit.
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms, funModule.£funfi, funModule.£funcm, funModule.£funw1, funModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// Before _main, the caller's two buffers are copied into £fund1 (source of the £funps
		// defaults) and the V5 parameter structure £v5pds.
		funModule.£fund1.eval(funModule.£funw1);

		v5Module.£v5pds.eval(funModule.£funw2);
	}

	@PostMain
	public void _exit() {	
		// After _main, both structures go back to the caller, including £funms ("ABBA" or "ESEG")
		// and anything changed in £v5pds.
		funModule.£funw1.eval(funModule.£fund1);

		funModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {
		
		// Inizio ciclo programma
		
		imp_ini();
		// Validation runs once before the first display, so the screen opens with any error
		// already set, such as a missing counter.
		ctf_vid();

		muCounter.eval(1);
		
		// Loop until the runtime stops it or a command key breaks out. Each pass shows the format,
		// acts on the key, then re-validates and may write a row.
		while (qRPJ.qRunnable()) {
			// Any job type other than "L" uses the display file directly; "L" sends the format
			// through the UIA module instead.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at51bv.get().fmt1.show();
			} else {
				// formatDs does not hold the quantity, £v5pot or t$v5as, so they are copied into
				// its spare fields before EXFMT and copied back after it. This keeps both paths
				// consistent.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatDs.w$quan00.movel(v5at51bv.get().w$quan);
				formatDs.£v5pot00.movel(v5Module.£v5pds.£v5pot);
				formatDs.t$v5as00.movel(docDsA.t$v5as);
				uiaModule.£uiads.£uiad1.movel(formatDs, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The buffer returned by the UIA call replaces formatDs, and the three extra
				// fields are then spread back to their owners.
				formatDs.movel(uiaModule.£uiads.£uiad1, true);
				v5at51bv.get().w$quan.movel(formatDs.w$quan00);
				v5Module.£v5pds.£v5pot.movel(formatDs.£v5pot00);
				docDsA.t$v5as.movel(formatDs.t$v5as00);
			} if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// F3 or F12 leaves with return code "ABBA"; nothing more is written.
				funModule.£funms.eval("ABBA");
				break;
			} if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
				// F6 leaves with return code "ESEG"; rows already in the work table stay there.
				funModule.£funms.eval("ESEG");
				break;
			} if (dssf01.£key.eq(keyModule.£f08.byteValue())) {
				// F8 calls V5AT51W with the parameter structure in £fund2 while the keyed view is
				// closed. The view is then reopened, so later duplicate checks read the table as
				// it stands after the call.
				v5at51l.close();
				funModule.£funpg.eval("V5AT51W");
				funModule.£fund2.eval(v5Module.£v5pds);
				funModule.£fun02();
				v5at51l.open();
			} ctf_vid();
			// A row is written only when ctr_cam left indicator 60 off and nothing set indicator
			// 10, which ctf_vid turns off and only £riter turns on.
			if (!(qRPJ.qIN.get(10).b())) {
				if (!(qRPJ.qIN.get(60).b())) {
					car_wrk();
				}
			}
			muCounter.plus(1);
		}
		
		// Both work files are closed on every way out of the loop, including F3/F12 and F6.
		v5at51f.close();
		v5at51l.close();
		
		// LR is set on just above, so the inner LR tests pass. Only the job type "L" and £uiano
		// decide whether the closing UIA call with type "L" is made.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					} if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					} qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}
	}

	public void imp_ini()
	{
		// Determinazione parametri
		decModule.£dectp.eval("TA");
		// Decodes the parameter code £v5pat in table "V5G"+£v5pta, then hands the description to
		// ctxt with 19, the length of the title field w$tito.
		decModule.£decpa.eval("V5G" + v5Module.£v5pds.£v5pta.s());
		decModule.£deccd.eval(v5Module.£v5pds.£v5pat);
		decModule.£dec();
		ctxtModule.£ctxfu.eval("");
		ctxtModule.£ctx12.eval(decModule.£decde);
		ctxtModule.£ctx11.eval(19);

		ctxtModule.£ctxt();
		formatDs.w$tito.eval(ctxtModule.£ctx13);

		// Determinazione documento in esame
		formatDs.w$tdoc.eval(v5Module.£v5pds.£v5ptd);
		formatDs.w$ndoc.eval(v5Module.£v5pds.£v5pnd);
		formatDs.w$trig.eval(v5Module.£v5pds.£v5ptr);

		// Lettura TESTATA documento
		keyTdoc.eval(v5Module.£v5pds.£v5ptd);
		keyNdoc.eval(v5Module.£v5pds.£v5pnd);
		// Reads the document header by type and number; on no match v5tdoc is cleared rather than
		// left with stale data.
		v5tdocr.chain(new QBufferedData[] { keyTdoc, keyNdoc });

		if (!(qRPJ.qFound(v5tdocr).b())) {
			v5tdoc.clear();
		}

		// Definizione dati aggiuntivi testata
		docDsD.clear();
		// Each RITES result is copied only when indicator 35 is off, so docDsD and docDsA stay
		// blank (cleared just before) when their table entry is missing.
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(v5tdoc.tçtdoc);
		ritesModule.£rites();
		
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			docDsD.eval(ritesModule.£ritli);
		}

		docDsA.clear();
		// The V5A table name depends on docDsD.t$v5ds, so docDsD must be loaded first. A blank
		// t$v5ds gives "V5A" followed by two blanks.
		ritesModule.£ritst.eval("V5A" + docDsD.t$v5ds.s());
		ritesModule.£ritel.eval(v5tdoc.tçtmod);
		ritesModule.£rites();
		
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			docDsA.eval(ritesModule.£ritli);
		}

		// Tabella di lavoro
		x$nome.eval("V5AT51");
		x$tlog.eval(RPJProgramSupport.Specials.BLANKS);
		// Resets the work table named "V5AT51" by external program; it must run before both work
		// files are opened below.
		qRPJ.qCall("B£WK20CL", new QData[] { x$nome, x$tlog });

		// Apertura read by rrn della tabella di lavoro
		v5at51f.open();

		v5at51l.open();

		// Definizione parametri di partenza
		nrig.clear();
		// £funps is split by position. For example, with "R01" in 1-3, a location in 4-15, a unit
		// in 16-21 and "PK" in 22-23, the fields become trig "R01" … tcon "PK".
		trig.eval(funModule.£fund1.£funps.qSubst(1, 3));
		locn.eval(funModule.£fund1.£funps.qSubst(4, 12));
		umov.eval(funModule.£fund1.£funps.qSubst(16, 6));
		tcon.eval(funModule.£fund1.£funps.qSubst(22, 2));
		formatDs.w$trig.eval(trig);
		formatDs.w$locn.eval(locn);
		formatDs.w$umov.eval(umov);
		formatDs.w$tcon.eval(tcon);
		// Se presente MAGD recupero il magazzino
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		// A nonblank MAGD warehouse preloads w$cdmg, and indicator 41 records that it came from
		// MAGD.
		if (bModule.b£2$ds.££magd.ne("")) {
			formatDs.w$cdmg.eval(bModule.b£2$ds.££magd);
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void ctf_vid()
	{
		// Inizializzo immissione
		dmsModule.£dmsc1();
		// Indicators 60-79 are reset before validation so that only the errors of this pass are
		// shown.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		ctr_cam();

		// When validation failed, the message is taken from the DMS module into the w$mesv screen
		// field.
		if (qRPJ.qIN.get(60).b()) {
			dmsModule.£dmsc4();
			formatDs.w$mesv.eval(dmsModule.£dms1m);
		}
	}

	public void ctr_cam()
	{
		// Controllo contatore

		ncnt.clear();
		formatDs.w$arti.clear();
		formatDs.w$coen.clear();
		formatDs.w$unms.clear();

		// Each check below follows one pattern: on failure it sets the sk_txt text, message
		// BAS0062, indicator 60 and a field indicator, then returns. Only the first failing check
		// is reported.
		if (formatDs.w$ncn1.eq("")) {
			// Se manca contatore originario
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(1));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			return;
		} ncnt.eval(new StringBuilder().append(formatDs.w$ncn1.s())
									   .append(formatDs.w$ncn2.s())
									   .append(formatDs.w$ncn3.s()).toString());

		// Supplier is counter chars 1-15 (all of w$ncn1) and article is chars 16-30 (the first 15
		// of w$ncn2).
		formatDs.w$coen.eval(ncnt.qSubst(1, 15));
		formatDs.w$arti.eval(ncnt.qSubst(16, 15));

		// Verifico dati articolo
		ifartModule.££coar.eval(formatDs.w$arti);
		ifartModule.£ifart();
		
		// The unit of measure is taken only when IFART finds the article; otherwise it stays blank
		// from the clear above.
		if (!(qRPJ.qIN.get(35).b())) {
			formatDs.w$unms.eval(ifartModule.££umar);
		}

		// Looks for a work table record with the same full 45-character counter; a match means
		// car_wrk already wrote it in this run.
		k_bttpk1.eval("");
		k_btkey1.eval(ncnt);
		// Se il contatore è gia dichiarato
		v5at51l.chain(new QBufferedData[] { k_bttpk1, k_btkey1 });
		if (qRPJ.qFound(v5at51l).b()) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(2));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Verifico se il fornitore corrisponde
		if (formatDs.w$coen.ne(v5Module.£v5pds.£v5pen)) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(3));
			// The supplier from the counter must equal £v5pen from the caller's parameters; a
			// mismatch sets indicator 62.
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Controllo articolo
		decModule.£dectp.eval("AR");
		decModule.£decpa.eval("");
		decModule.£deccd.eval(formatDs.w$arti);
		decModule.£dec();
		
		if (qRPJ.qIN.get(35).b() || decModule.£deccd.eq("")) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(4));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Controllo tipo documento
		if (formatDs.w$ndor.ne("") && v5Module.£v5pds.£v5pot.eq("")) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(5));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		
		// A document number needs the original type £v5pot from the parameters. The decoded number
		// replaces what was typed, and both checks use indicator 64.
		if (formatDs.w$ndor.ne("")) {
			// * Documento originario
			decModule.£dectp.eval("DO");
			decModule.£decpa.eval(v5Module.£v5pds.£v5pot);
			decModule.£deccd.eval(formatDs.w$ndor);
			decModule.£dec();
			formatDs.w$ndor.eval(decModule.£deccd);
			if (qRPJ.qIN.get(35).b()) {
				// * Errore nel campo
				dmsModule.£dmsva.eval(sk_txt.get(6));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				return;
			}
		}

		// Controllo riga documento originario
		if (formatDs.w$nrir.ne("")) {
			// Looks up the original row through idr with type, number and row, and writes the
			// returned row back. The article in v5rdoc must then equal the counter's article.
			decModule.£dectp.eval("DR");
			idrModule.£idrtd.eval(v5Module.£v5pds.£v5pot);
			idrModule.£idrnd.eval(formatDs.w$ndor);
			idrModule.£idrnr.eval(formatDs.w$nrir);
			idrModule.£idr();
			formatDs.w$nrir.eval(idrModule.£idrnr);
			if (qRPJ.qIN.get(35).b()) {
				// * Errore nel campo
				dmsModule.£dmsva.eval(sk_txt.get(7));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
				return;
			} if (v5rdoc.rçcdog.ne(formatDs.w$arti)) {
				// * Errore nel campo
				dmsModule.£dmsva.eval(sk_txt.get(8));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
				return;
			}
		}

		// Caricamento dati aggiuntivi
		if (v5rdoc.rçcdog.ne("")) {
			// Nonblank v5rdoc fields override the article, order and phase on screen. car_wrk
			// clears v5rdoc after each write, so a previous row cannot feed this.
			formatDs.w$arti.eval(v5rdoc.rçcdog);
		} if (v5rdoc.rçnord.ne("")) {
			formatDs.w$nord.eval(v5rdoc.rçnord);
		} if (v5rdoc.rçoper.ne("")) {
			formatDs.w$oper.eval(v5rdoc.rçoper);
		}

		// Controllo magazzino
		if (formatDs.w$cdmg.eq("")) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(9));
			// A warehouse is required, whether typed or preloaded from MAGD.
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// * Magazzino
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("MAG");
		decModule.£deccd.eval(formatDs.w$cdmg);
		decModule.£dec();
		formatDs.w$cdmg.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(10));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Controllo ubicazione corrente
		if (formatDs.w$locn.eq("")) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(11));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// * Ubicazione
		decModule.£dectp.eval("UB");
		decModule.£decpa.eval(formatDs.w$cdmg);
		decModule.£deccd.eval(formatDs.w$locn);
		decModule.£dec();
		formatDs.w$locn.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(12));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Controllo ordine di produzione
		if (formatDs.w$nord.ne("")) {
			// * Ordine di produzione
			iforpModule.£orpor.eval(formatDs.w$nord);
			iforpModule.£iforp();
			formatDs.w$nord.eval(iforpModule.£orpor);
			if (qRPJ.qIN.get(35).b()) {
				// * Errore nel campo
				dmsModule.£dmsva.eval(sk_txt.get(13));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
				return;
			} if (p5teop.kçarti.ne(formatDs.w$arti)) {
				// * Errore nel campo
				dmsModule.£dmsva.eval(sk_txt.get(14));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
				return;
			}
		}

		// Controllo fase
		if (formatDs.w$oper.eq("")) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(15));
			// A phase is required; it can come from the screen or from v5rdoc.rçoper above.
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Controllo quantità
		if (v5at51bv.get().w$quan.le(0)) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(16));
			// Zero and negative quantities are both rejected with indicator 70.
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Controllo unità di movimento
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("GMB");
		decModule.£deccd.eval(formatDs.w$umov);
		decModule.£dec();
		formatDs.w$umov.eval(decModule.£deccd);
		
		if (qRPJ.qIN.get(35).b()) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(17));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// * Tipo collo
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("GMD");
		decModule.£deccd.eval(formatDs.w$tcon);
		decModule.£dec();
		formatDs.w$tcon.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(18));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Controllo tipo riga
		if (formatDs.w$trig.eq("")) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(19));
			// A row type is required; it is preloaded from £funps positions 1-3 after each write.
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// * Tipo riga
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("V5B" + docDsA.t$v5as.s());
		decModule.£deccd.eval(formatDs.w$trig);
		decModule.£dec();
		formatDs.w$trig.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			// * Errore nel campo
			dmsModule.£dmsva.eval(sk_txt.get(20));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
			return;
		}
	}

	public void car_wrk()
	{
		// Caricamento tabella di lavoro
		nrig.eval(nrig.i() + 1);
		// * Numero riga
		v5at51.clear();
		// The key is the full counter, which is what the duplicate check in ctr_cam looks for.
		v5at51.btkey1.eval(ncnt);
		v5rdoc.clear();
		v5rdoc.rçnrig.eval(nrig);
		v5rdoc.rçtrig.eval(formatDs.w$trig);
		v5rdoc.rçcdog.eval(formatDs.w$arti);
		// The original type, number and row are stored only when a number was entered, so blank
		// numbers leave them empty.
		if (formatDs.w$ndor.ne("")) {
			v5rdoc.rçtdor.eval(v5Module.£v5pds.£v5pot);
			v5rdoc.rçndor.eval(formatDs.w$ndor);
			
			// String compare: "0012" is copied, while "0000", "9999" or blank are not.
			if (formatDs.w$nrir.gt("0000") && formatDs.w$nrir.lt("9999")) {
				v5rdoc.rçnrir.movel(formatDs.w$nrir, true);
			}
		}
		v5rdoc.rçcdmg.eval(formatDs.w$cdmg);
		v5rdoc.rçlocn.eval(formatDs.w$locn);

		v5rdoc.rçnord.eval(formatDs.w$nord);
		v5rdoc.rçoper.eval(formatDs.w$oper);

		v5rdoc.rçunms.eval(formatDs.w$unms);
		v5rdoc.rçtcnt.eval(formatDs.w$tcon);
		v5rdoc.rçqt01.eval(v5at51bv.get().w$quan);
		// The whole built v5rdoc row is stored in btlibe, and the unit of movement goes separately
		// in btcd20.
		v5at51.btlibe.eval(v5rdoc);
		v5at51.btcd20.eval(formatDs.w$umov);
		
		v5at51.btfl01.eval("1");

		// Dati per subfile articoli da immettere
		v5at51.btcd01.eval(new StringBuilder().append(v5rdoc.rçcdog.s())
											  .append(" ")
											  .append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
		// Warehouse and location run together, then a space and the phase; the quantity follows
		// edited with code K.
		v5at51.btcd02.eval(new StringBuilder().append(v5rdoc.rçcdmg.s())
				  							  .append(v5rdoc.rçlocn.s())
				  							  .append(" ")
				  							  .append(v5rdoc.rçoper.s()).toString());
		v5at51.btcd03.eval(qRPJ.qEditc(v5rdoc.rçqt01, "K"));
		v5at51f.write();
		// Clearing here keeps ctr_cam from pulling this row's article, order or phase into the
		// next entry.
		v5rdoc.clear();

		// Resettaggio dati immessi (contatore e quantità)
		formatDs.w$ncn1.clear();
		formatDs.w$ncn2.clear();
		formatDs.w$ncn3.clear();
		formatDs.w$coen.clear();
		formatDs.w$arti.clear();
		formatDs.w$ndor.clear();
		formatDs.w$nrir.clear();
		formatDs.w$cdmg.clear();
		formatDs.w$locn.clear();
		formatDs.w$nord.clear();
		formatDs.w$oper.clear();
		formatDs.w$unms.clear();
		v5at51bv.get().w$quan.clear();

		// Resettaggio dati aggiuntivi (U.M., C.D.)
		formatDs.w$umov.clear();
		formatDs.w$tcon.clear();
		// The location, unit and package type go back to the values saved from £funps in imp_ini,
		// not to those last typed.
		formatDs.w$locn.eval(locn);
		formatDs.w$umov.eval(umov);
		formatDs.w$tcon.eval(tcon);
		
		// Se presente MAGD recupero il magazzino
		if (bModule.b£2$ds.££magd.ne("")) {
			formatDs.w$cdmg.eval(bModule.b£2$ds.££magd);
		}
	}

	
	/**
	 * Sets up the UIA data for display V5AT51BV and opens the display only for job type "I". It
	 * translates the texts when a language code is set.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT51BV", true);
		uiaModule.£uiads.£uialv.eval("01083219112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			v5at51bv.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		dmsRl.movel("V3R1");
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Sends sk_txt through the A module with function "TRA", this program's name and the language
	 * code. It passes the element count and copies the returned texts back over sk_txt.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(sk_txt);

		// qElem gives the declared 30 elements, including the 10 with no value.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aModule.£a£b();

		sk_txt.eval(aModule.£a£bio);
	}

	/**
	 * Sets the error state after a RITES call. When 35 is on it shows BAS0002 for a blank element
	 * or BAS0006 naming the table, and turns on 60 and indicator riti1.
	 */
	public void £riter()
	{
		// indicatorIndex is saved and restored at the end, so callers see it unchanged.
		rits1.eval(indicatorIndex);

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			indicatorIndex.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}

			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(indicatorIndex).movel(RPJProgramSupport.Specials.ON);
		}

		// Inizio verifica indicatori di campo in errore
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// When 36 is on, the riti2 indicator is set if riti2 is nonzero; otherwise indicator
			// 10 is set, which in _main blocks car_wrk.
			if (riti2.ne(0)) {
				indicatorIndex.eval(riti2);
				qRPJ.qIN.get(indicatorIndex).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// riti1 and riti2 are zeroed so each call must set them again.
		riti1.eval(0);
		riti2.eval(0);
		indicatorIndex.eval(rits1);

	}

	/**
	 * Twenty "0" characters moved as an array from indicator 60 turn off indicators 60 through 79
	 * in one step.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * View of the display info structure: only the key byte at position 369 is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Compared with the F3, F6, F8 and F12 constants of the key module.
		 */
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;

	}

	/**
	 * Screen buffer passed whole to UIA. Its length and order must match the display format, or
	 * the copy back in _main would shift fields.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		public QCharacter w$tdoc;

		/**
		 * 15+21+9 characters, which ctr_cam joins into ncnt.
		 */
		@DataDef(length=15)
		public QCharacter w$ncn1;

		@DataDef(length=21)
		public QCharacter w$ncn2;

		@DataDef(length=9)
		public QCharacter w$ncn3;

		@DataDef(length=15)
		public QCharacter w$coen;

		@DataDef(length=15)
		public QCharacter w$arti;

		@DataDef(length=10)
		public QCharacter w$ndor;

		@DataDef(length=4)
		public QCharacter w$nrir;

		@DataDef(length=3)
		public QCharacter w$cdmg;

		@DataDef(length=12)
		public QCharacter w$locn;

		@DataDef(length=10)
		public QCharacter w$nord;

		@DataDef(length=6)
		public QCharacter w$oper;

		@DataDef(length=2)
		public QCharacter w$unms;

		/**
		 * Carries the display quantity through the UIA path (11 digits, 3 decimals).
		 */
		@DataDef(precision=11, scale=3)
		public QDecimal w$quan00;

		@DataDef(length=6)
		public QCharacter w$umov;

		@DataDef(length=2)
		public QCharacter w$tcon;

		@DataDef(length=3)
		public QCharacter w$trig;

		@DataDef(length=21)
		public QCharacter w$mesv;

		/**
		 * £v5pot and t$v5as ride in the buffer only so that the UIA path can change them.
		 */
		@DataDef(length=15)
		public QCharacter £v5pot00;

		@DataDef(length=2)
		public QCharacter t$v5as00;

		@DataDef(length=19)
		public QCharacter w$tito;

		@DataDef(length=10)
		public QCharacter w$ndoc;

		/**
		 * A byte at position 2499 sets the buffer's full length, so it stays that size even though
		 * the named fields above are shorter.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * 100-byte layout of the header extra data; each field sits at a fixed position over the RITES
	 * result.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Positions 1-2 choose the "V5A" table in imp_ini.
		 */
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;

		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;

		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;

		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;

		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;

		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;

		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;

		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;

		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;

		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;

		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;

		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;

		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;

		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;

		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;

		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;

		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;

		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;

		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;

		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;

		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;

		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;

		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;

		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;

		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;

		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;

		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;

		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;

		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;

		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;

		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;

		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;

		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;

		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;

		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;

		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;

		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;

		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;

		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;

		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;

	}

	/**
	 * 100-byte layout of the model extra data loaded from table "V5A"+t$v5ds.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5av;

		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$v5a6;

		@DataDef(length=6)
		@Overlay(position=4)
		public QCharacter t$v5an;

		/**
		 * One digit at position 10, so the next field starts at 11.
		 */
		@DataDef(precision=1)
		@Overlay(position=10)
		public QDecimal t$v5aq;

		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5ac;

		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v5ae;

		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v5ap;

		/**
		 * Positions 16-17 give the suffix of the "V5B" row type table and are carried through the
		 * UIA buffer.
		 */
		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;

		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;

		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;

		/**
		 * Four digits at positions 24-27, since the next field starts at 28.
		 */
		@DataDef(precision=4)
		@Overlay(position=24)
		public QDecimal t$v5ar;

		@DataDef(length=6)
		@Overlay(position=28)
		public QCharacter t$v5ab;

		@DataDef(length=6)
		@Overlay(position=34)
		public QCharacter t$v5ad;

		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5ag;

		@DataDef(length=4)
		@Overlay(position=41)
		public QCharacter t$v5ah;

		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5aw;

		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5ax;

		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5ay;

		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5az;

		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5am;

		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter t$v5at;

		@DataDef(length=3)
		@Overlay(position=63)
		public QCharacter t$v5ai;

		@DataDef(length=1)
		@Overlay(position=66)
		public QCharacter t$v5ak;

		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5aj;

		@DataDef(length=3)
		@Overlay(position=69)
		public QCharacter t$v5au;

		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5ao;

		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5a0;

		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter t$v5a7;

		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$v5a1;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5a2;

		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5a3;

		@DataDef(length=6)
		@Overlay(position=79)
		public QCharacter t$v5a4;

		@DataDef(length=3)
		@Overlay(position=85)
		public QCharacter t$v5a5;

		@DataDef(length=1)
		@Overlay(position=88)
		public QCharacter t$v5a8;

		@DataDef(length=1)
		@Overlay(position=89)
		public QCharacter t$v5a9;

		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t1v5aa;

		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t1v5ab;

		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t1v5ac;

	}

}
