/*
 * Shows the rows of the £k40dso structure, received as the only entry parameter, as a list built
 * through listModule.£g18(). _main starts the list with header texts, company dimensions and keys
 * (function INZ), writes one line per row (WRI) with a description from decodeModule.£dec(), then
 * presents the list (PRE). After each device call, g18key turns the returned key into a label name
 * in gotoTarget. _main and carg18 check that name to restart from S0MAIN or to end at G9MAIN.
 * £iniztr can reload the header, company and keys arrays through archiveBridge.£a£b() with
 * function TRA.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K40;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTK40A")
public class TSTK40A extends RPJProgram {

	/**
	 * Labels for qRPJ.qLabel and qRPJ.qJump; their names match the strings g18key stores in
	 * gotoTarget.
	 */
	public enum TAG {
		G9MAIN,
		S0MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3G18 listModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DEC decodeModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3K40 k40Module;

	@Inject
	private ua3DA8 dateConverter;

	/**
	 * Passed as £a£bi_co in each TRA call made by £iniztr.
	 */
	@DataDef(length = 10, value = "TSTK40A   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Column titles; elements 1 to 5 fill the heading line built in inzg18, and £iniztr can
	 * replace the whole 50-element array.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Tipo", "Codice", "Rating", "Origine", "Descrizione (da £DEC)" })
	private QArray<QCharacter> header;

	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> company;

	@DataDef(dimension = 24, length = 80)
	private QArray<QCharacter> keys;

	private Suc7STRI stringRecord;

	/**
	 * Holds the label name requested by g18key, or blanks to go on. Callers clear it before each
	 * call because g18key leaves it untouched when no key was returned.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Row number into the £k40o_ arrays, starting at 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Binds the caller's £k40dso as the program parameter, so carg18 reads the rows and their
	 * count £k40o_nc from it.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { k40Module.£k40dso };
	}

	@Main
	public void _main() {

		/* S0MAIN TAG */
		gotoTarget.clear();
		// A jump here after F05 clears and rebuilds the list from the same parameter rows.
		qRPJ.qLabel(TAG.S0MAIN);
		/*
		 * £INZG18 Inizializza pagina video
		 * £CARG18 Carica sfl
		 * £FING18 Visualizza maschera
		 */
		inzg18();
		// Cleared so that a value left from a previous pass cannot trigger a jump when carg18
		// finishes without a key.
		gotoTarget.clear();
		carg18();
		// carg18 stops early when a key comes back from a write. F05 restarts, and any other
		// non-blank key ends the program without the PRE call.
		if (gotoTarget.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		else if (gotoTarget.eq("S0MAIN"))
			qRPJ.qJump(TAG.S0MAIN);
		fing18();
		if (gotoTarget.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		else if (gotoTarget.eq("S0MAIN"))
			qRPJ.qJump(TAG.S0MAIN);
		// Reached by a jump, or by falling through once fing18 returns with no key.
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the last-record indicator on.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Builds the heading line from header elements 1 to 5 and sends it in an INZ call, with slot 1
	 * of £18i set to "£K40" and slot 5 to the heading, company in £18d and keys in £18k.
	 */
	public void inzg18() {
		// ********************************************************************************
		// Inizializza pagina video
		// ********************************************************************************
		// Pulisce lista
		listModule.£18i.clear();
		// Costruisce elemento lista
		stringRecord.clear();
		stringRecord.sçtipo.movel(header.get(1), true);
		stringRecord.sçcodi.movel(header.get(2), true);
		stringRecord.sçrati.movel(header.get(3), true);
		stringRecord.sçorig.movel(header.get(4), true);
		stringRecord.sçdesc.movel(header.get(5), true);
		listModule.£18i.get(1).eval("£K40");
		listModule.£18i.get(5).eval(stringRecord);
		// Dimensions (azienda)
		listModule.£18d.movea(company);
		// Chiavi
		listModule.£18k.movea(keys);
		listModule.£g18fu.movel("INZ", true);
		listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
		listModule.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		listModule.£g18mo.movel("E", true);
		// Richiama gestore dispositivo
		listModule.£g18();
	}

	/**
	 * Writes one list line per parameter row, from 1 to £k40o_nc, and stops early when
	 * qRPJ.qRunnable() turns false. For example, with £k40o_nc at 3 it writes rows 1, 2 and 3,
	 * unless a write returns a key and sets gotoTarget, in which case it returns at once with that
	 * target. With a count of zero or less, nothing is written.
	 */
	public void carg18() {
		// ********************************************************************************
		// Carica sfl
		// ********************************************************************************
		index.clear();
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(k40Module.£k40dso.£k40o_nc)) {
			// Costruisce elemento lista prelevandolo dal dso corrente
			stringRecord.clear();
			stringRecord.sçtipo.eval(k40Module.£k40dso.£k40o_st.get(index));
			stringRecord.sçcodi.eval(k40Module.£k40dso.£k40o_sc.get(index));
			// The numeric rating is edited with code "Q" into the 6-character column.
			stringRecord.sçrati.eval(qRPJ.qEditc(k40Module.£k40dso.£k40o_rt.get(index), "Q"));
			stringRecord.sçorig.eval(k40Module.£k40dso.£k40o_so.get(index));
			// Recupera descrizione
			decodeModule.£dectp.eval(k40Module.£k40dso.£k40o_st.get(index).qSubst(1, 2));
			decodeModule.£decpa.eval(k40Module.£k40dso.£k40o_st.get(index).qSubst(3));
			decodeModule.£deccd.eval(k40Module.£k40dso.£k40o_sc.get(index));
			decodeModule.£dec();
			stringRecord.sçdesc.eval(decodeModule.£decde);
			// The finished line goes to £g18ri with £g18cr "1" before wrig18 issues the WRI call.
			listModule.£g18ri.eval(stringRecord);
			listModule.£g18cr.eval("1");
			gotoTarget.clear();
			wrig18();
			if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK))
				return;
			index.eval(index.i() + 1);
		}
	}

	/**
	 * Issues the PRE call with an empty message, then lets g18key map the returned key into
	 * gotoTarget for _main.
	 */
	public void fing18() {
		// Richiama gestore dispositivo
		listModule.£g18fu.movel("PRE", true);
		listModule.£g18me.clear();
		listModule.£g18();
		gotoTarget.clear();
		g18key();
		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK))
			return;
	}

	/**
	 * Sends the line already in £g18ri with function WRI and a blank message, then maps the
	 * returned key; carg18 reads gotoTarget after this returns.
	 */
	public void wrig18() {
		// ********************************************************************************
		// Scrive sfl
		// ********************************************************************************
		// Inserisce riga tramite il gestore dispositivo
		listModule.£g18fu.movel("WRI", true);
		listModule.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
		listModule.£g18();
		gotoTarget.clear();
		g18key();
		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK))
			return;
	}

	/**
	 * Reads the key code in £g18cm after a device call. F05 asks for S0MAIN, any other non-blank
	 * code asks for G9MAIN, and blanks leave gotoTarget as it was.
	 */
	public void g18key() {
		// ********************************************************************************
		// Gestisce tasti funzione maschera acquisizione dati
		// ********************************************************************************
		// F05: riparte da S0MAIN
		if (listModule.£g18cm.eq(keyModule.£f05.byteValue())) {
			gotoTarget.eval("S0MAIN");
			return;
		}
		// Altri tasti: uscita
		if (listModule.£g18cm.ne(RPJProgramSupport.Specials.BLANKS)) {
			gotoTarget.eval("G9MAIN");
			return;
		}
	}

	/* OverlayDisplaySubroutines */
	public void £g18sr() {
	}

	/**
	 * Runs £iniztr only when bModule.b£2$ds.££b£2i is not blank, then calls atrModule.£atrc() in
	 * either case.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		atrModule.£atrc();
	}

	/**
	 * Makes three TRA calls to archiveBridge.£a£b() that differ only in source: TXT/INT for
	 * header, £G18_D/AZI for company and £G18_K/KEY for keys. Each call passes the array in £a£bio
	 * with its element count and ££b£2i in £a£bi_li, then copies £a£bio back.
	 */
	public void £iniztr() {
		// Richiama £A£B (funzione TRA) per le schiere INT, AZI e KEY
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(header);
		// qElem gives the declared dimension: 50 here and for company, 24 for keys.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(header));
		archiveBridge.£a£b();
		// Copying back lets the values returned by £a£b replace the array contents.
		header.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_D");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AZI");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(company);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(company));
		archiveBridge.£a£b();
		company.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_K");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("KEY");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(keys);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(keys));
		archiveBridge.£a£b();
		keys.eval(archiveBridge.£a£bio);
	}

	/**
	 * Fixed layout of an 83-character list line. It has five text columns, 12, 15, 6, 10 and 35
	 * long, and each is preceded by a one-character field, sç01 to sç05, that this class leaves as
	 * cleared.
	 */
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter sç01;

		@DataDef(length = 12)
		public QCharacter sçtipo;

		@DataDef(length = 1)
		public QCharacter sç02;

		@DataDef(length = 15)
		public QCharacter sçcodi;

		@DataDef(length = 1)
		public QCharacter sç03;

		@DataDef(length = 6)
		public QCharacter sçrati;

		@DataDef(length = 1)
		public QCharacter sç04;

		@DataDef(length = 10)
		public QCharacter sçorig;

		@DataDef(length = 1)
		public QCharacter sç05;

		@DataDef(length = 35)
		public QCharacter sçdesc;

	}
}
