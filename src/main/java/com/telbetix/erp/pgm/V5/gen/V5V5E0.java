/*
 * Runs one of a set of functions chosen by a function code and a method code that the caller
 * passes in. `_main` first clears the returned message fields and indicators 35 and 36. `scefun`
 * then sends a blank code, or one starting with ?, ! or /, to the `£Fem` routine in place of
 * running a function. Any other function code selects a routine: TAB calls B£AR16, INF with ENT
 * calls `£Ifcon`, and SST calls V5V5E1. DOC, TEC, WRI and DEL call a program whose name is built
 * from `££pico`. Afterwards `_exit` copies indicators 35 and 36 into `£v5e35` and `£v5e36`, so the
 * caller receives them.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5E;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5E0")
public class V5V5E0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9MAIN is the label that `_main` reaches as its last step.
	 */
	public enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3V5E £V5e;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IFCON £Ifcon;

	/**
	 * Holds the program's own name, which `£iniztr` passes to `£A£b` as the object code.
	 */
	@DataDef(length = 10, value = "V5V5E0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Holds 200 entries of 80 characters, overlaid on `£fe0`. Entries without a leading dot are
	 * the function codes that `_main` dispatches on, and the dotted entries after each one are its
	 * method codes, each with a description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "TAB       Tabelle INTRA",
			".V5E       Personalizzazione INTRA", ".IA        Paesi CEE", ".IB        Natura transazioni",
			".IC        Modo di trasporto", ".ID        Elenco transazioni", ".IE        Condizioni di consegna",
			".IF        Periodicità", ".BRN       Nomenclatura combinata", "INF       Informazioni/Documentazione",
			".ENT       Relative all'ente", ".DOC       Relative al documento", "VER       Verifica",
			".ENT       Relative all'ente", ".DOC       Relative al documento",
			"SST       Simulazione struttura record", ".FRO       Frontespizio",
			".CM1       Dett.Sez. 1 - Cessioni mensile", ".CT1       Dett.Sez. 1 - Cessioni trim/annuale",
			".CM2       Dett.Sez. 2 - Cessioni mensile", ".CT2       Dett.Sez. 2 - Cessioni trim/annuale",
			".AM1       Dett.Sez. 1 - Acquisti mensile", ".AT1       Dett.Sez. 1 - Acquisti trim/annuale",
			".AM2       Dett.Sez. 2 - Acquisti mensile", ".AT2       Dett.Sez. 2 - Acquisti trim/annuale",
			"VIS       Visualizzazione contenuto archivio", ".ALL       Tutti i record",
			".REC       Record presente", "GES       Gestione", ".REC       Record presente", ".ADD       Nuovo record",
			"DOC       Documento", ".VER       Scansione per verifica", ".AGG       Scansione per aggiornamento",
			".SIM       Scansione per simulazione", "WRI       Scrittura INTRASTAT", ".          Solo se non presente",
			".ALL       Se presente sovrascrive", ".PRZ       Se presente sovrascrive se automatico",
			"DEL       Cancellazione INTRASTAT", ".          Cancellazione INTRASTAT", "TEC       Funzioni tecniche",
			".DOC       Documentazione installazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Document record received as the third parameter; `inf` and `wri` read its fields.
	 */
	private V5TDOC0F v5tdoc;
	private BRENTI0F brenti;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 10)
	private QCharacter £v5efu;
	@DataDef(length = 10)
	private QCharacter £v5eme;
	/**
	 * Seven-character message code returned to the caller; `scefun` and `inf` set it to BAS0001.
	 */
	@DataDef(length = 7)
	private QCharacter £v5ems;
	@DataDef(length = 10)
	private QCharacter £v5efi;
	@DataDef(length = 1)
	private QCharacter £v5e35;
	@DataDef(length = 1)
	private QCharacter £v5e36;
	@DataDef(length = 2)
	private QCharacter £v5ecm;
	@DataDef(length = 2)
	private QCharacter $$opzi;
	@DataDef(length = 3)
	private QCharacter $$sett;
	@DataDef(length = 2)
	private QCharacter $$subs;
	@DataDef(length = 15)
	private QCharacter $$elem;
	@DataDef(length = 128)
	private QCharacter v5edat;
	@DataDef(length = 10)
	private QCharacter pgm010;

	/**
	 * The caller must pass the parameters in this order. `£v5e35` and `£v5e36`, in tenth and
	 * eleventh place, are outputs filled by `_exit`.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £v5efu, £v5eme, v5tdoc, £V5e.£v5eds, £V5e.£5em, £V5e.£5ef, £V5e.£5ev, £v5ems, £v5efi,
				£v5e35, £v5e36, £v5ecm };
	}

	/**
	 * Runs after `_main`, so whatever indicators 35 and 36 hold at the end become the values
	 * returned in `£v5e35` and `£v5e36`.
	 */
	@PostMain
	public void _exit() {
		£v5e35.eval(qRPJ.qIN.get(35));
		£v5e36.eval(qRPJ.qIN.get(36));
	}

	@Main
	public void _main() {
		imp1();
		scefun();
		// Indicator 36 is on here when `scefun` handled the input through `£Fem`, so no function
		// routine runs in that case.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			return;
		// TEC shares the `doc` routine and DEL shares the `wri` routine. The called program
		// receives `£v5efu` and tells the cases apart by it.
		if (£v5efu.eq("TAB"))
			tab();
		else if (£v5efu.eq("INF"))
			inf();
		else if (£v5efu.eq("VER"))
			ver();
		else if (£v5efu.eq("SST"))
			sst();
		else if (£v5efu.eq("VIS"))
			vis();
		else if (£v5efu.eq("GES"))
			ges();
		else if (£v5efu.eq("DOC"))
			doc();
		else if (£v5efu.eq("TEC"))
			doc();
		else if (£v5efu.eq("WRI"))
			wri();
		else if (£v5efu.eq("DEL"))
			wri();
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Translates the `£fe0` table only when `££b£2i` is not blank, then sets `£dmsrl` to "01.00"
	 * and clears `£dmspt`.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		£dmsrl.movel("01.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Fills the input structure of `£A£b` with fixed codes, this program's name and the `££b£2i`
	 * value, then passes `£Fem.£fe0` with its element count. The result is copied back into
	 * `£fe0`, so the table is replaced in place.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
	}

	/**
	 * Resets the outputs so that a value left over from an earlier call cannot be returned.
	 */
	public void imp1() {
		£v5ems.move(RPJProgramSupport.Specials.BLANK);
		£v5efi.move(RPJProgramSupport.Specials.BLANK);
		£v5ecm.move(RPJProgramSupport.Specials.BLANK);
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Decides whether the input needs the `£Fem` routine. A blank function sets indicator 36
	 * directly. Otherwise indicator 36 is set when the first character of the function, and then
	 * of the method, is one of ?, ! or /; for example, a function of "?AB" turns it on.
	 */
	public void scefun() {
		if (£v5efu.eq(RPJProgramSupport.Specials.BLANK))
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))
			qRPJ.qBox("?!/").qScan(£v5efu.qSubst(1, 1), qRPJ.qIN.get(36));
		// This scan runs only while 36 is still off, so the method is checked only when the
		// function passed.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))
			qRPJ.qBox("?!/").qScan(£v5eme.qSubst(1, 1), qRPJ.qIN.get(36));
		// `£Fem` may change both codes, and they are copied back so the caller receives the new
		// values.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£fem$f.movel(£v5efu);
			£Fem.£fem$m.movel(£v5eme);
			£Fem.£fem();
			£v5efu.movel(£Fem.£fem$f);
			£v5eme.movel(£Fem.£fem$m);
			// If `£Fem` leaves indicator 61 or 62 on, indicator 35 is raised and message BAS0001
			// is returned.
			if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				£v5ems.movel("BAS0001");
			}
		}
	}

	/**
	 * Chooses the table group, subgroup and element pattern from the method. V5E gives "*", BRN
	 * gives "!", and any other method becomes the subgroup of "V§*" with "?". B£AR16 is then
	 * called with option "05".
	 */
	public void tab() {
		$$sett.movel(RPJProgramSupport.Specials.BLANKS);
		if (£v5eme.eq("V5E")) {
			$$sett.movel("V5E", true);
			$$subs.movel(RPJProgramSupport.Specials.BLANKS);
			$$elem.movel("*", true);
		} else if (£v5eme.eq("BRN")) {
			$$sett.movel("BRN", true);
			$$subs.movel(RPJProgramSupport.Specials.BLANKS);
			$$elem.movel("!", true);
		} else {
			$$sett.movel("V§*", true);
			$$subs.movel(£v5eme);
			$$elem.movel("?", true);
		}
		if ($$sett.ne(RPJProgramSupport.Specials.BLANKS)) {
			$$opzi.eval("05");
			qRPJ.qCall("B£AR16", $$opzi, $$sett, $$subs, $$elem);
		}
	}

	/**
	 * For method ENT, the two code fields of the document record go to `£Ifcon`. If indicator 35
	 * is on afterwards, BAS0001 is returned.
	 */
	public void inf() {
		if (£v5eme.eq("ENT")) {
			£Ifcon.£$co01.movel(v5tdoc.tçcodf);
			£Ifcon.£$co02.movel(v5tdoc.tçtcdf);
			£Ifcon.£ifcon();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				£v5ems.movel("BAS0001");
		} else if (£v5eme.eq("DOC")) {
		}
	}

	public void ver() {
	}

	public void sst() {
		// The current indicators are passed to V5V5E1 in £v5e35 and £v5e36, which also carry its
		// results back. The results are copied into 35 and 36 so that _exit returns them.
		£v5e35.eval(qRPJ.qIN.get(35));
		£v5e36.eval(qRPJ.qIN.get(36));
		// The message and field parameters passed here are the caller's own, so whatever V5V5E1
		// writes to `£v5ems`, `£v5efi` or `£v5ecm` reaches the caller directly.
		qRPJ.qCall("V5V5E1", £v5efu, £v5eme, v5edat, £v5ems, £v5efi, £v5e35, £v5e36, £v5ecm);
		qRPJ.qIN.get(35).eval(£v5e35);
		qRPJ.qIN.get(36).eval(£v5e36);
	}

	public void vis() {
	}

	public void ges() {
	}

	public void doc() {
		// `pgm010` is 10 characters long, so only three positions remain after the seven-character
		// prefix. For example, a `££pico` of "X1" gives "V5V5E2_X1".
		pgm010.cat("V5V5E2_", £B£.b£1$ds.££pico, true);
		qRPJ.qCall(pgm010.s(), £v5efu, £v5eme, v5tdoc, £V5e.£5em, £V5e.£5ef, £V5e.£5ev, £Fun.£fund1, £Fun.£fund2);
	}

	public void wri() {
		// Loads the document type and number from the record into `£fund1`, because in this call
		// the program receives `£fund1` but not the record itself.
		£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
		£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc);
		pgm010.cat("V5V5E2_", £B£.b£1$ds.££pico, true);
		qRPJ.qCall(pgm010.s(), £v5efu, £v5eme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2);
	}

}
