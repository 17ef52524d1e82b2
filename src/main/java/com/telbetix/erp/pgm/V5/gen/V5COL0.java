/*
 * Runs the link actions for one document. From its entry parameters it picks a function: ESE runs
 * the links, while VAP, VAT and VAD pass action lists to £G08. For ESE it reads the header from
 * v5tdocr by type and number, loads the V5D and V5A elements for the module type, walks the rows
 * with letrig, and for each row ciclo runs the actions held in azm: C0001 through origin, C0002
 * through magazz and C0004 through logist. State is shared through instance fields rather than
 * parameters: the current records v5tdoc and v5rdoc, the record numbers rktes and rkrig, the
 * quantity pair rxqt/rxqv, and indicators such as 41 (skips most updates), 42 (printing), 47
 * (single-row mode), 44 (error) and 50 (not found). A called method asks for an early exit by
 * placing a label name in £mu_v5col0_goto or gotoLabel, and every caller returns when that name is
 * not blank, so the jump is taken in _main. Work already done is marked in tçfl01, tçfl09, rçfl01
 * and rçfl08, and later runs skip it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQGELO1L;
import com.telbetix.erp.file.dbf.GM.gen.GMMOVI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.CQ.gen.ua3CQ;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3G20;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5I;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3ILO;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel/qJump. S1MAIN and G9MAIN bound the dispatch in _main, G9ESEC closes
	 * esecuz, G9ORIG closes origin, G9SCAI closes scaimp and TESDFT marks the default
	 * header-status branch inside origin. Each qJump in the code targets a label set in the same
	 * method.
	 */
	public static enum TAG {
		G9ORIG, G9MAIN, G9ESEC, G9SCAI, TESDFT, S1MAIN
	}

	/**
	 * Wraps one call to program B£P004 with function "INF" and mode "LCK". The lock-retry loops in
	 * esecuz, letrig and origin call it with message "01218" and stop retrying when it answers ON.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter procedureFunction;
		@DataDef(length = 10)
		private QCharacter procedureMode;
		/**
		 * Five characters, exactly the length of the "01218" code that every caller passes.
		 */
		@DataDef(length = 5)
		private QCharacter message;
		@DataDef(length = 1)
		private QCharacter lockResult;

		/**
		 * lockResult is reset to OFF before the call, so if B£P004 leaves it untouched the caller
		 * reads OFF and tries the lock again.
		 */
		public QIndicator qExec(String message) {

			procedureFunction.eval("INF");
			procedureMode.eval("LCK");
			this.message.eval(message);
			lockResult.eval(RPJProgramSupport.Specials.OFF);

			// The call goes through the outer program's qRPJ; the injected qPRO and qDSP play no
			// part in it.
			qRPJ.qCall("B£P004", new QData[] { procedureFunction, procedureMode, this.message, lockResult });

			return qRPJ.qCast(lockResult);
		}
	}

	/**
	 * Layout of the PGM table element that £inizi reads for this program. When the element is
	 * found, a non-blank t$pgma turns indicator 41 on and a non-blank t$pgmb turns 42 on; a blank
	 * character turns them off. The fields fill positions 1 to 35 without gaps (1+1+1+1+30+1).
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

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3V5I £V5i;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3G07 £G07;
	@Inject
	private ua3G20 £G20;
	@Inject
	private ua3CQ £Cq;
	@Inject
	private ua3ILO £Ilo;
	@Inject
	private ua3G24 £G24;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3SAG £Sag;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3CRI £Cri;
	@Inject
	private ua3CKO £Cko;

	/**
	 * Keyed access to the document header by type and number. Its information area feeds dstn00,
	 * and tipmod saves the record number from there in rktes so that v5tdocf can later re-read the
	 * same header by number.
	 */
	@FileDef(info = "dstn00")
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Read by record number rktes: esecuz locks the header this way, and qualit and logist re-read
	 * it right after their AGTF09 and AGNRDM outputs.
	 */
	protected transient QRRDataSet<V5TDOC0F> v5tdocf;
	/**
	 * Keyed access to the document rows. letrig scans it with setll/reade and origin chains it by
	 * the origin key. Its information area feeds dsrn00, whose record number becomes rkrig.
	 */
	@FileDef(info = "dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Row file read by record number rkrig. letrig locks the current row with it, and magazz,
	 * logist and origin re-read it right after the AGRF01, AGRF45 and AGRF08 outputs.
	 */
	protected transient QRRDataSet<V5RDOC0F> v5rdocf;
	/**
	 * Second keyed view of the rows. origin reads only its first record for the origin document to
	 * decide whether the origin header moves to level 8.
	 */
	protected transient QKSDataSet<V5RDOC7L> v5rdoc7;
	/**
	 * Read by crim and logist with four-part keys: a type code, the document type and number, and
	 * the row number in the user field.
	 */
	protected transient QKSDataSet<GMRRIMDL> gmrrimr;
	/**
	 * £inizi opens it only when £cko reports the file present. $ogelo records that, and esecuz
	 * reads the file only when $ogelo is on.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<CQGELO1L> cqgelo1;
	/**
	 * Opened only when indicator 42 is on. The TESTA heading is printed whenever the overflow
	 * indicator is on, and each print point turns the indicator off afterwards.
	 */
	@FileDef(name = "QPRINT", userOpen = true)
	protected QPrint<PRT198> qprint;

	/**
	 * Values are padded with blanks to the full field length of 10.
	 *
	 * Program name padded to ten characters, passed as £a£bi_co in every £iniztr call.
	 */
	@DataDef(length = 10, value = "V5COL0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Each 80-character entry holds a code padded to ten characters, followed by its description.
	 * Entries without a leading dot carry the four function codes that _main dispatches on;
	 * entries with a dot carry method codes such as those azitmo tests. Only 19 of the 200 entries
	 * have values.
	 */
	@DataDef(length = 80, dimension = 200, values = {
			"ESE       Esecuzione",
			".TUTTI     Tutti i collegamenti previsti",
			".SINGOLO   Solo il collegamento scelto",
			"VAD       Visual.azioni documento",
			"VAT       Tutte le azioni possibili",
			"VAP       Azioni possibili x tipo mod."
					+ "",
			".AB        Contratti - Ciclo Attivo",
			".AC        Canoni - Ciclo Attivo",
			".AO        Ordini - Ciclo Attivo",
			".AU        Uscite - Ciclo Attivo",
			".AE        Entrate - Ciclo Attivo",
			".AF        Fatture - Ciclo Attivo",
			".AN        Note  di credito - Ciclo Attivo",
			".PB        Contratti - Ciclo Passivo",
			".PC        Canoni - Ciclo Passivo",
			".PO        Ordini - Ciclo Passivo",
			".PU        Uscite - Ciclo Passivo",
			".PE        Entrate - Ciclo Passivo",
			".PF        Fatture - Ciclo Passivo"
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Print captions, each prefixed with a three-digit number and a blank. £iniztr may translate
	 * the array, and kou_sr then strips the first four characters into kou_001 to kou_009. Only
	 * nine of the 100 entries are set.
	 */
	@DataDef(length = 100, dimension = 100, values = {
			"001 Collegamento documenti -",
			"002 Articolo/ogg.   Descrizione                          Q.tà interna  Um",
			"003  Q.tà esterna  Um",
			"004 Rif", "005 origine    Riga L",
			"006 St D. cons.",
			"007 Caus Mag",
			"008 Tip Documento  Del        Mod Ente            Bolla n.   Del        Fattura n.",
			"009 Del"

	})
	private QArray<QCharacter> kou;

	/**
	 * Headings for the £G08 list: vistmo uses the first for the actions of one module type, and
	 * azitut uses the second for all actions.
	 */
	@DataDef(length = 80, dimension = 2, values = {
			"Azioni possibili tipo modulo:", "Azioni previste:" })
	private QArray<QCharacter> int_;

	/**
	 * Action catalogue. ciclo compares only the first five characters of each chosen entry, so
	 * only C0001, C0002 and C0004 start any work; C0003 is listed but no branch handles it.
	 */
	@DataDef(length = 50, dimension = 20, values = {
			"C0001 Collegamento a origine", "C0002 Collegamento a magazzino", "C0003 Collegamento a qualità",
			"C0004 Collegamento logistico", })
	private QArray<QCharacter> azi;
	/**
	 * Actions selected for the current run, filled by azitmo from the method or by scelta from the
	 * user's choice. ciclo stops at the first blank entry, and esecuz treats a blank first entry
	 * as nothing to do.
	 */
	@DataDef(length = 80, dimension = 20)
	private QArray<QCharacter> azm;

	@DataDef(length = 1, dimension = 30)
	private QArray<QCharacter> app;

	/**
	 * Passed to P5GMVE by verpro; nothing in this class fills it.
	 */
	@DataDef(length = 15, dimension = 4)
	private QArray<QCharacter> xxkey;

	/**
	 * Receives the information area of v5tdocr, whose FileDef names dstn00.
	 */
	private DSTN00 dstn00;

	/**
	 * Overlay on the file information area that the FileDef of v5tdocr names; the integer at
	 * position 397 comes from that area, not from the record.
	 *
	 * Only one 4-byte integer is mapped, starting at position 397. Nothing else in the structure
	 * is named.
	 */
	public static class DSTN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Read by tipmod into rktes right after the header chain, so it reflects that read.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrt01;
	}

	/**
	 * Receives the information area of v5rdocr, whose FileDef names dsrn00.
	 */
	private DSRN00 dsrn00;

	/**
	 * Same layout as DSTN00, but over the file information area of v5rdocr.
	 *
	 * Same layout as DSTN00: one integer at position 397.
	 */
	public static class DSRN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Read into rkrig for each row in letrig, and passed by origin to £V5i as £v5iro and
		 * £v5ird.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	/**
	 * 512-byte area received as the seventh entry parameter. imp1 copies it into £funw1 and
	 * £fund1, and logist passes it as the last parameter to V5AT15R.
	 */
	@DataDef(length = 512)
	private PFUNW1 pfunw1;

	public static class PFUNW1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Eighth entry parameter. imp1 copies it into £funw2 and into £V5.£v5pds, from which the
	 * document type, number and row are taken.
	 */
	@DataDef(length = 512)
	private PFUNW2 pfunw2;

	public static class PFUNW2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * V5A table element for the document's module type, loaded by tipmod. t$v5az supplies the
	 * method code for azitmo, t$v5as the suffix of the V5B key, and t$v5a2 the date choice in
	 * attdat.
	 */
	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	/**
	 * V5B table element for the row type, loaded per row by magazz and adjusted by ctrlot and the
	 * hook. It supplies the causal codes t$v5ba, t$v5bm and t$v5bz, the hook suffix t$v5b3, the
	 * entity selectors for igmtra and the warehouse-choice flags.
	 */
	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	/**
	 * V5D table element for the document type, loaded by tipmod. t$v5ds completes the V5A key, and
	 * t$v5d0 is attdat's default date choice.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * V55 table element keyed by document type, loaded only in logist. t$v55b keys the GMO element
	 * and is passed to V5AT15R as £v5prt.
	 */
	@DataDef(length = 100)
	private V55$DS v55$ds;

	/**
	 * Fields are contiguous from position 1 to 16 (1+3+2+2+5+1+1+1 = 16); the remaining 84 bytes
	 * are unmapped.
	 *
	 * Contiguous from 1 through 16.
	 */
	public static class V55$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v55a;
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
	 * GMO table element keyed by t$v55b in logist. Only t$gmoa is used, as the first key part for
	 * gmrrimr; the structure is cleared when the element is missing.
	 */
	@DataDef(length = 100)
	private GMO$DS gmo$ds;

	/**
	 * Loaded in £inizi from the PGM element named after this program, or cleared when that element
	 * is missing.
	 */
	@DataDef(length = 100)
	private PGM$DS pgm$ds;

	/**
	 * V5L table element read by colcl. Its t$v5la keys P5I, and t$v5ll and t$v5lh steer scaimp.
	 */
	@DataDef(length = 100)
	private V5COL1.V5L$DS v5l$ds;

	/**
	 * P5I table element read by colcl. A non-blank t$p5if lets scaimp run.
	 */
	@DataDef(length = 100)
	private V5FUKIT.P5I$DS p5i$ds;

	@DataDef(length = 100)
	private V5AT15G.Bua3G$DS b£g$ds;

	/**
	 * GMQ table element read in crim for each GMRRIM record. Its fields t$t01 to t$t05 are matched
	 * against the codes UB, LO, CF, EM and CZ to route the record's decoded values into gmtran.
	 */
	@DataDef(length = 100)
	private V5AT15R.GMQ$DS gmq$ds;

	/**
	 * CR1 table element read with key "*" in £inizi. ctrlot compares its t$dpdc with the lot's
	 * tçcpdc to choose between two pairs of CRP causals.
	 */
	@DataDef(length = 100)
	private CR1$DS cr1$ds;

	/**
	 * CRP table element for a lot type, read in ctrlot and split by £kccrp into the 16
	 * four-character entries of crp.
	 */
	@DataDef(length = 100)
	private CRP$DS crp$ds;

	/**
	 * ctrlot takes crp(1) and crp(15), or crp(2) and crp(16), as the load causals caulot and
	 * caulotcl.
	 */
	@DataDef(dimension = 16, length = 4)
	private QArray<QCharacter> crp;

	/**
	 * Warehouse transaction buffer. igmtra builds it, and magazz, crim, scaimp and verpro fill it
	 * further before £G24, the hook or P5FUIMT use it. letrig clears it before asking £G24 for a
	 * batch number.
	 */
	private GMTRAN0F gmtran;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMMOVI0F gmmovi;
	private GMQUAN0F gmquan;
	private GMRRIM0F gmrrim;

	/**
	 * Header image that origin saves before reading the origin header into v5tdoc. It is restored
	 * afterwards so the rest of the row sees its own header again.
	 */
	@DataDef(length = 1675)
	private QCharacter satdoc;
	/**
	 * Row image that origin saves before re-keying v5rdoc to the origin row. It is restored only
	 * when indicator 41 is on.
	 */
	@DataDef(length = 1366)
	private QCharacter sardoc;

	/**
	 * ON only when £inizi has opened cqgelo1; the lot pass in esecuz depends on it.
	 */
	@DataDef(length = 1)
	private QCharacter $ogelo;

	/**
	 * Keeps the requested row number while the lot pass in esecuz overwrites $$nrig with the rows
	 * it finds.
	 */
	@DataDef(precision = 4)
	private QDecimal $onrig;

	/**
	 * Name of the label that a called method asks _main or its caller to jump to; blank means
	 * carry on. The values used are G9MAIN and S1MAIN.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5col0_goto;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Key of the document to process. imp1 takes it from £v5pds and falls back to the £fund1
	 * fields when it is blank.
	 */
	@DataDef(length = 3)
	private QCharacter $$tdoc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	/**
	 * Row number for single-row mode (indicator 47). imp1 sets it, and the lot pass in esecuz
	 * changes it.
	 */
	@DataDef(precision = 4)
	private QDecimal $$nrig;

	/**
	 * Batch number that each letrig pass asks from £G24. Every gmtran that igmtra builds
	 * afterwards carries it.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal ççbatc;

	/**
	 * Causal codes for the row. Each starts from the V5B element and is replaced by rçcam1, rçcam2
	 * or rçcam3 when that row field is not blank.
	 */
	@DataDef(length = 4)
	private QCharacter xxv5ba;
	@DataDef(length = 4)
	private QCharacter xxv5bm;
	@DataDef(length = 4)
	private QCharacter xxv5bz;
	/**
	 * Key of the row that origin is processing, saved so it can be restored after v5rdoc has held
	 * the origin row.
	 */
	@DataDef(length = 3)
	private QCharacter ççtdoc;
	@DataDef(length = 10)
	private QCharacter ççndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal ççnrig;

	/**
	 * Line of 132 dashes, set in £inizi when printing is on.
	 */
	@DataDef(length = 132)
	private QCharacter £s1132;

	/**
	 * Set to 10 in £inizi; origin uses it as the index of the tenth £5id entry.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal n;

	@DataDef(length = 3)
	private QCharacter oldb£g;

	/**
	 * Key for gmrrimr in crim: "DO", the document type and number, and the row number
	 * right-aligned in four characters.
	 */
	@DataDef(length = 2)
	private QCharacter krtori;
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 10)
	private QCharacter krndoc;
	@DataDef(length = 4)
	private QCharacter krusr1;

	/**
	 * Registration date chosen by attdat. igmtra puts it into mçdtre, and colavp passes it to
	 * V5COL1.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal datreg;

	/**
	 * Four characters of £funk1 from which imp1 derives $$nrig.
	 */
	@DataDef(length = 4)
	private QCharacter aaa004;

	/**
	 * Relative record number of the document header, taken from dstn00 in tipmod. Every re-read of
	 * v5tdocf uses it.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal rktes;
	/**
	 * Loop index over azm in ciclo; in scelta it holds the position the user picked in £08a.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal i;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_3;
	/**
	 * Relative record number of the current row, taken from dsrn00 for each row in letrig. It is
	 * used to re-read the row after flag outputs and after origin has moved v5rdoc to another row.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal rkrig;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_4;
	/**
	 * Quantity and value quantity of the row, picked by iqmod according to rçfl06. origin, igmtra
	 * and colavp use them.
	 */
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal rxqt;
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal rxqv;
	/**
	 * Scratch field. In ciclo it holds the five-character action code; in altcol and scaimp it
	 * holds the right-aligned row number.
	 */
	@DataDef(length = 5)
	private QCharacter aaa005;
	/**
	 * With two digits, j holds 0 to 99, like i and n.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal j;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_5;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_6;
	/**
	 * Result of reading the origin header in origin, "0" when the header was found. The
	 * header-status updates run only in that case.
	 */
	@DataDef(length = 1)
	private QCharacter no_tes;
	/**
	 * Two characters from position 33 of £v5lt1 in origin, passed to £sag as £sagtp.
	 */
	@DataDef(length = 2)
	private QCharacter ssstte;
	/**
	 * Set to "X" in origin when the origin row goes from level 8 back to 2; only then is the
	 * origin header's level reconsidered.
	 */
	@DataDef(length = 1)
	private QCharacter xxriapr;
	/**
	 * Selects which entity code pair igmtra copies into mçtien/mçcoen; $$ente2 does the same for
	 * mçties/mçcoes.
	 */
	@DataDef(length = 1)
	private QCharacter $$ente;
	@DataDef(length = 1)
	private QCharacter $$ente2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_7;

	/**
	 * Parameters for V5AT15R in logist: function "INC", method "V5COL0", and the returned file and
	 * message.
	 */
	@DataDef(length = 10)
	private QCharacter rmfunz;
	@DataDef(length = 10)
	private QCharacter rmmeto;
	@DataDef(length = 10)
	private QCharacter rmfile;
	@DataDef(length = 7)
	private QCharacter rmmess;

	/**
	 * Load causal chosen by ctrlot from the CRP element. When not blank it replaces t$v5ba;
	 * caulotcl does the same for t$v5bz.
	 */
	@DataDef(length = 4)
	private QCharacter caulot;

	@DataDef(length = 4)
	private QCharacter caulotcl;

	@DataDef(length = 10)
	private QCharacter aaa010;

	/**
	 * Absolute value of a negative origin row number, built in igmtra before "-SPE" is appended.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal ççnrir;

	/**
	 * Date choice for attdat: blank means tçdtdo, "1" tçdbol, "2" the £G54 date and "3" tçdtpt.
	 */
	@DataDef(length = 1)
	private QCharacter $$v5d0;

	/**
	 * Last V5L key read by colcl; v5laol does the same for P5I. They let colcl skip re-reading an
	 * element when consecutive rows share the key.
	 */
	@DataDef(length = 3)
	private QCharacter v5bgol;

	@DataDef(length = 3)
	private QCharacter v5laol;

	/**
	 * Copy of rxqt that colavp passes to V5COL1.
	 */
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal nnn113;

	/**
	 * Message returned by V5COL1; colavp clears it and xxfile before the call.
	 */
	@DataDef(length = 7)
	private QCharacter xxmess;

	@DataDef(length = 7)
	private QCharacter xxfile;

	/**
	 * Action code "02" that verpro passes to P5GMVE; xxlib1, xxlib2 and xxretu travel in the same
	 * call.
	 */
	@DataDef(length = 2)
	private QCharacter u$azio;

	@DataDef(length = 2)
	private QCharacter xxlib1;

	@DataDef(length = 6)
	private QCharacter xxlib2;

	@DataDef(length = 7)
	private QCharacter xxretu;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5col0_8;

	/**
	 * kou_001 to kou_009 hold the kou entries without their four-character prefix. Their lengths
	 * fit the captions; for example "Collegamento documenti -" is 24 characters.
	 */
	@DataDef(length = 24)
	private QCharacter kou_001;
	@DataDef(length = 69)
	private QCharacter kou_002;
	@DataDef(length = 17)
	private QCharacter kou_003;
	@DataDef(length = 3)
	private QCharacter kou_004;
	@DataDef(length = 17)
	private QCharacter kou_005;
	@DataDef(length = 13)
	private QCharacter kou_006;

	@DataDef(length = 8)
	private QCharacter kou_007;
	@DataDef(length = 78)
	private QCharacter kou_008;
	@DataDef(length = 10)
	private QCharacter kou_009;

	/**
	 * Eight-character name of the hook program built by pgmagg: "V5COL0_" (seven characters) plus
	 * the single character of t$v5b3.
	 */
	@DataDef(length = 8)
	private QCharacter aaa008;

	/**
	 * Function, method and returned message for the hook program. col0fu is "V5B" or "MOVMAG", and
	 * col0me is blank, "CAU1", "CAU2" or "RRIM".
	 */
	@DataDef(length = 10)
	private QCharacter col0fu;
	@DataDef(length = 10)
	private QCharacter col0me;
	@DataDef(length = 7)
	private QCharacter col0ms;
	/**
	 * Name of the last hook program found missing, so that pgmagg does not try that name again.
	 */
	@DataDef(length = 14)
	private QCharacter $s2051;

	/**
	 * Both are set to 61 before £Fem.£fem in the unknown-function branch of _main.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ç1;

	@DataDef(precision = 5, packed = true)
	private QDecimal ç2;

	/**
	 * Bound on first use by the p_£p004 method.
	 */
	@Inject
	public transient P_ua3P004 p_£p004;
	/**
	 * Label set by esecuz, letrig, origin and ciclo to ask their caller to leave. esecol copies it
	 * into £mu_v5col0_goto.
	 */
	@DataDef(length=10) private QCharacter gotoLabel;
	/**
	 * Attempt counters for the lock-retry and read loops. They only count; none of the loops is
	 * limited by them.
	 */
	@DataDef(precision=11, packed=true) private QDecimal counter1;
	@DataDef(precision=11, packed=true) private QDecimal counter2;
	@DataDef(precision = 11, packed=true) private QDecimal counter3;
	@DataDef(precision=11, packed=true) private QDecimal counter4;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCount;

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;

	}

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

	/**
	 * Entry parameters in call order: the six £Fun fields £funpg to £funcm, then the two 512-byte
	 * work areas.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme,
				£Fun.£funms, £Fun.£funfi, £Fun.£funcm, pfunw1,
				pfunw2 };
	}

	/**
	 * Binds the P_£P004 procedure on the first call and reuses it afterwards; returns B£P004's
	 * lock answer for the given message.
	 */
	public QIndicator p_£p004(String message) {

		if (p_£p004 == null) {
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		}

		return p_£p004.qExec(message);
	}

 /**
  * Runs imp1 once, then dispatches on £funfu. The S1MAIN label lets VAD and an unknown function
  * restart the dispatch with new values, and every path that reaches G9MAIN unlocks the four
  * document files and sets LR.
  */
 @Main
 public void _main() {
  // Cleared so that a label left from an earlier call cannot trigger a jump.
  £mu_v5col0_goto.clear(); 
  imp1(); 
qRPJ.qLabel(TAG.S1MAIN); 
// ESE runs the links. esecol may return G9MAIN when the document is missing or a held record is
// given up.
if(£Fun.£funfu.eq("ESE")) { 
 £mu_v5col0_goto.clear(); 
 esecol(); 
if(£mu_v5col0_goto.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN); else if(£mu_v5col0_goto.eq("S1MAIN")) qRPJ.qJump(TAG.S1MAIN); } 
else if(£Fun.£funfu.eq("VAP")) { 
 // vistmo is reached here with £g08fu "01"; scelta sets "02" before the same call and then reads
 // the choice from £08b.
 £G08.£g08fu.movel("01",true); 
 vistmo(); } 
else if(£Fun.£funfu.eq("VAT")) { 
 azitut(); } 
else if(£Fun.£funfu.eq("VAD")) { 
 // azidoc returns S1MAIN after turning the request into VAP for the document's module method. For
 // example, a document whose V5A element has t$v5az "AU" restarts as VAP with method AU.
 £mu_v5col0_goto.clear(); 
 azidoc(); 
if(£mu_v5col0_goto.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN); else if(£mu_v5col0_goto.eq("S1MAIN")) qRPJ.qJump(TAG.S1MAIN); } 
else { 
 // Unknown function: ask for a new function/method and restart
 £Fem.£fem$f.movel(RPJProgramSupport.Specials.BLANKS); 
 £Fem.£fem$m.movel(RPJProgramSupport.Specials.BLANKS); 
 ç1.eval(61); 
 ç2.eval(61); 
 £Fem.£fem(); 
 // The function and method returned by £fem replace the current ones before the restart; if £fem
 // returns another unhandled code, this branch runs again.
 £Fun.£funfu.movel(£Fem.£fem$f); 
 £Fun.£funme.movel(£Fem.£fem$m); 
 qRPJ.qJump(TAG.S1MAIN); } 
// Reached after VAP, after VAT, and after ESE or VAD when no jump was requested.
£Fun.£funms.movel("ESEG",true); 
qRPJ.qLabel(TAG.G9MAIN); 
// Releases any header or row lock still held, whichever way the run ended.
v5tdocr.unlock(); 
v5tdocf.unlock(); 
v5rdocr.unlock(); 
v5rdocf.unlock(); 
// Sets the last-record indicator before returning.
qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON); 
 return;
 }

 /**
  * Loads £V5.£v5pds and the first five £5w entries from the current row and header for £V5v.
  * igmtra calls it and then overrides £v5pqt and £v5pqa with rxqt and rxqv.
  */
 public void £v5vf() {
  £V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
  £V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
  £V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
  £V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
  £V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
  £V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
  £V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);
  £V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
  £V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
  £V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
  £V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
  £V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
  // igmtra later reads £5w(7) and £5w(8), after £v5v has run on these inputs.
  £V5v.£5w.get(1).eval(v5rdoc.rçval1);
  £V5v.£5w.get(2).eval(v5rdoc.rçval2);
  £V5v.£5w.get(3).eval(v5rdoc.rçval3);
  £V5v.£5w.get(4).eval(v5rdoc.rçval4);
  £V5v.£5w.get(5).eval(v5rdoc.rçval5);
  £V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
  £V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
  £V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
  £V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
  £V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
  // Value date: invoice date, else delivery note date, else document date
  £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
if(£V5.£v5pds.£v5pdv.eq(0)) £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdbol); 
if(£V5.£v5pds.£v5pdv.eq(0)) £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo); 
  £V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
  £V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
  £V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
  £V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
// Flag 06 picks the quantity pair. "1" uses qt01 up to "5", which uses qt05.
// Any other value leaves £v5pqt and £v5pqa as the previous call set them.
if(v5rdoc.rçfl06.eq("1")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
} else 
if(v5rdoc.rçfl06.eq("2")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
} else 
if(v5rdoc.rçfl06.eq("3")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
} else 
if(v5rdoc.rçfl06.eq("4")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
} else 
if(v5rdoc.rçfl06.eq("5")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
} 
  £V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
  £V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
 }

 /**
  * Loads the row's five quantities into £5q(1) to £5q(5) and the five value quantities into
  * £5q(11) to £5q(15). It also copies the row key, origin key, flags and status into £v5pds, ready
  * for £V5q.£v5q in logist, which leaves its result in £5q(16).
  */
 public void £v5qf() {
  £V5q.£5q.get(1).eval(v5rdoc.rçqt01);
  £V5q.£5q.get(2).eval(v5rdoc.rçqt02);
  £V5q.£5q.get(3).eval(v5rdoc.rçqt03);
  £V5q.£5q.get(4).eval(v5rdoc.rçqt04);
  £V5q.£5q.get(5).eval(v5rdoc.rçqt05);
  £V5q.£5q.get(11).eval(v5rdoc.rçq01v);
  £V5q.£5q.get(12).eval(v5rdoc.rçq02v);
  £V5q.£5q.get(13).eval(v5rdoc.rçq03v);
  £V5q.£5q.get(14).eval(v5rdoc.rçq04v);
  £V5q.£5q.get(15).eval(v5rdoc.rçq05v);
  £V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
  £V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06,true);
  £V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
  £V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
  £V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
  £V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
  £V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
  £V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
  £V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
  £V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
  £V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
  £V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
  £V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
  £V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
  £V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
  £V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
  £V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
  £V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
 }

 /**
  * Copies the sixteen fields crp001 to crp016 of the CRP element into the crp array, so ctrlot can
  * pick entries by index.
  */
 public void £kccrp() { 
  crp.get(1).movel(crp$ds.crp001);
  crp.get(2).movel(crp$ds.crp002);
  crp.get(3).movel(crp$ds.crp003);
  crp.get(4).movel(crp$ds.crp004);
  crp.get(5).movel(crp$ds.crp005);
  crp.get(6).movel(crp$ds.crp006);
  crp.get(7).movel(crp$ds.crp007);
  crp.get(8).movel(crp$ds.crp008);
  crp.get(9).movel(crp$ds.crp009);
  crp.get(10).movel(crp$ds.crp010);
  crp.get(11).movel(crp$ds.crp011);
  crp.get(12).movel(crp$ds.crp012);
  crp.get(13).movel(crp$ds.crp013);
  crp.get(14).movel(crp$ds.crp014);
  crp.get(15).movel(crp$ds.crp015);
  crp.get(16).movel(crp$ds.crp016);
 }

 /**
  * Prepares a run: optional translation, the captions, the PGM, CQ1 and CR1 elements, the print
  * file and cqgelo1. Each table read follows one pattern: set £ritst and £ritel, call £rites, then
  * clear the target when indicator 35 is on or copy £ritli into it when it is off.
  */
 public void £inizi() {
// Translation runs only when ££b£2i holds a value; that value is passed as £a£bi_li in every
// £iniztr block.
if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) { 
 £iniztr(); } 
 // Runs after the translation so that the caption fields receive the translated text.
 kou_sr();
 // Read the PGM table element of this program; *IN35 on means not found
 £dmsrl.movel("04.00",true); £dmspt.movel(RPJProgramSupport.Specials.BLANKS,true); £Rites.£ritst.movel("PGM  "); £Rites.£ritel.movel(£Mub.£mu_£pds_1.£pdsnp,true); £Rites.£rites();
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
 pgm$ds.clear(); } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
 pgm$ds.movel(£Rites.£ritli); } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
// A non-blank first character turns 41 on. With 41 on, later steps skip the header and row locks,
// the quality call, aggtes, aggrig and most warehouse writes.
if(pgm$ds.t$pgma.ne(" ")) { 
 qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON); } else { 
 qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF); } } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
// A non-blank second character turns 42 on, which enables every print point.
if(pgm$ds.t$pgmb.ne(" ")) { 
 qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON); } else { 
 qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF); } } 
// *IN42 on: print output requested
if(qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) { 
 qprint.open(); 
 // Turning overflow on forces the TESTA heading at the first print point.
 qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON); 
 £s1132.movel(qRPJ.qAll("-")); } 
 // Fixed index for origin's tenth £5id entry.
 n.eval(10);
 v5rdoc.clear(); 
    oldb£g.movel(RPJProgramSupport.Specials.HIVAL);
 // The CQ1 element "*" fills £Cq.cq1$ds, whose t$cq1c magazz tests before calling ctrlot.
 £Rites.£ritst.movel("CQ1  "); £Rites.£ritel.movel("*",true); £Rites.£rites();
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
 £Cq.cq1$ds.clear(); } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
 £Cq.cq1$ds.movel(£Rites.£ritli); } 
 // The CR1 element "*" supplies t$dpdc for ctrlot.
 £Rites.£ritst.movel("CR1  "); £Rites.£ritel.movel("*",true); £Rites.£rites();
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
 cr1$ds.clear(); } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
 cr1$ds.movel(£Rites.£ritli); } 
  $ogelo.eval(RPJProgramSupport.Specials.OFF);
// Open CQGELO1L only if it exists in the library list
 £Cko.£ckon.movel("CQGELO1L",true); £Cko.£ckot.movel("*FILE",true); £Cko.£ckol.movel("*LIBL",true); £Cko.£ckom.movel(RPJProgramSupport.Specials.BLANKS); £Cko.£cko();
// A zero £ckor means £cko found the file.
if(£Cko.£ckor.eq(0)) { 
  cqgelo1.open(); 
  $ogelo.eval(RPJProgramSupport.Specials.ON); } 
 }

	/**
	 * Passes four arrays through £A£b with function "TRA": £Fem.£fe0, kou, int_ and azi, in that
	 * order. Each block sets the same header fields and differs only in £a£bi_dt and £a£bi_d1. It
	 * passes the array in £a£bio with its element count in £a£bi_ne and copies £a£bio back, so an
	 * array returned unchanged keeps its original text.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("\u00a3FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
		£A£b.£a£bdsi.£a£bi_d1.eval("KOU");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(kou);
		// qElem gives the declared dimension, 100 for kou, even though only nine entries carry
		// text.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(kou));
		£A£b.£a£b();
		kou.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S07,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(azi);
		// For azi the count is 20, of which four entries are set.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		£A£b.£a£b();
		azi.eval(£A£b.£a£bio);
	}

	/**
	 * Unpacks the entry parameters into the £Fun and £V5 areas, settles the document key
	 * $$tdoc/$$ndoc and decides whether the run is single-row (indicator 47).
	 */
	public void imp1() {
		£Fun.£funw1.movel(pfunw1);
		£Fun.£funw2.movel(pfunw2);
		£Fun.£fund1.movel(pfunw1);
		£V5.£v5pds.movel(pfunw2);
		$$tdoc.movel(£V5.£v5pds.£v5ptd, true);
		$$ndoc.movel(£V5.£v5pds.£v5pnd, true);
		// A blank type or number in £v5pds falls back to £funp1 or £funk1 of the first work area.
		if ($$tdoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			$$tdoc.movel(£Fun.£fund1.£funp1);
		}
		if ($$ndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			$$ndoc.movel(£Fun.£fund1.£funk1);
		}
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		// Only function ESE with method RIGA works on one row; other ESE methods leave 47 off and
		// scan every row.
		if (£Fun.£funfu.eq("ESE") && £Fun.£funme.eq("RIGA")) {
			qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
			if (£V5.£v5pds.£v5ptd.eq(RPJProgramSupport.Specials.BLANKS)
					&& £V5.£v5pds.£v5pnd.eq(RPJProgramSupport.Specials.BLANKS)) {
				// Row number taken from the object key
				aaa004.movel(£Fun.£fund1.£funk1.qSubst(11, 4));
				// Example: characters 11 to 14 of £funk1 holding "0012" give $$nrig 12.
				$$nrig.movel(aaa004);
			} else {
				// When £v5pds names a document, its row number £v5pnr is used.
				$$nrig.eval(£V5.£v5pds.£v5pnr);
			}
		}
		£Fun.£funms.movel(RPJProgramSupport.Specials.BLANKS);
		// £G54 runs once here; attdat later reads its £g54dt for date choice "2".
		£G54.£g54();
	}

	/**
	 * Passes to £G08 the actions that azitmo selects for the method in £funme, with int_(1) as
	 * heading. When table V5*TM has an element for that method, its description becomes the title.
	 * Used by VAP and by scelta.
	 */
	public void vistmo() {
		£G08.£08a.clear();
		azitmo();
		// movea copies azm into £08a element by element.
		£G08.£08a.movea(azm);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(1), true);
		£Rites.£ritst.movel("V5*TM", true);
		£Rites.£ritel.movel(£Fun.£funme, true);
		£Rites.£rites();
		// When the V5*TM element is missing, £g08te keeps whatever it held before.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£G08.£g08te.movel(£Rites.£ritds, true);
		}
		£G08.£g08();
	}

	/**
	 * Maps a method to actions taken from azi, and every listed method gets C0001. AU, AE, PU, PN
	 * and PE add C0002 and C0004; AF adds C0002 and C0003; AN and AD get all four; AO adds C0004;
	 * PF adds C0002; PO gets only C0001. Any other method leaves azm blank, so esecuz only sends
	 * its info message.
	 */
	public void azitmo() {
		azm.clear();
		if (£Fun.£funme.eq("AO")) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(4));
		} else if (£Fun.£funme.eq("AU")) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(2));
			azm.get(3).movel(azi.get(4));
		} else if (£Fun.£funme.eq("AE")) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(2));
			azm.get(3).movel(azi.get(4));
		} else if (£Fun.£funme.eq("AF")) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(2));
			azm.get(3).movel(azi.get(3));
		} else if (£Fun.£funme.eq("AN") || £Fun.£funme.eq("AD")) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(2));
			azm.get(3).movel(azi.get(3));
			azm.get(4).movel(azi.get(4));
		} else if (£Fun.£funme.eq("PO")) {
			azm.get(1).movel(azi.get(1));
		} else if ((£Fun.£funme.eq("PU") || £Fun.£funme.eq("PN"))) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(2));
			azm.get(3).movel(azi.get(4));
		} else if (£Fun.£funme.eq("PE")) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(2));
			azm.get(3).movel(azi.get(4));
		} else if (£Fun.£funme.eq("PF")) {
			azm.get(1).movel(azi.get(1));
			azm.get(2).movel(azi.get(2));
		}
	}

	/**
	 * Passes the whole azi catalogue to £G08 in mode "01", with heading int_(2) and a blank title.
	 */
	public void azitut() {
		£G08.£08a.clear();
		£G08.£08a.movel(azi);
		£G08.£g08fu.movel("01", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(2), true);
		£G08.£g08te.movel(RPJProgramSupport.Specials.BLANKS);
		£G08.£g08();
	}

	/**
	 * Reads the document through tipmod. When it is found, the request is rewritten as VAP with
	 * the module method t$v5az and S1MAIN is returned, so _main runs the dispatch again.
	 */
	public void azidoc() {
		£mu_v5col0_goto.clear();
		tipmod();
		if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		£Fun.£funfu.movel("VAP", true);
		£Fun.£funme.movel(v5a$ds.t$v5az, true);
		£mu_v5col0_goto.eval("S1MAIN");
	}

	/**
	 * Chains the header by $$tdoc/$$ndoc, saves its record number and loads the V5D and V5A
	 * elements. It sets £mu_v5col0_goto to G9MAIN when the document is missing or its level is
	 * neither 2 nor 8.
	 */
	public void tipmod() {
		// Read with the false flag, as in the other reads that do not go through a lock-retry
		// loop.
		v5tdocr.chain(new QBufferedData[] { $$tdoc, $$ndoc }, qRPJ.qIN.get(50), false);
		// A document whose status is neither 2 nor 8 is handled as not found
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)
				&& v5tdoc.tçlive.ne("2") && v5tdoc.tçlive.ne("8")) {
			qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5col0_goto.eval("G9MAIN");
			return;
		}
		// Must be set before any re-read of v5tdocf in esecuz, qualit or logist.
		rktes.eval(dstn00.$nrt01);
		£Rites.£ritst.movel("V5D  ", true);
		£Rites.£ritel.movel(v5tdoc.tçtdoc, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		£Rites.£ritst.movel("V5A  ", true);
		// move right-aligns t$v5ds over the last characters of the key, after the table name V5A.
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(v5tdoc.tçtmod, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
	}

	/**
	 * Handles ESE. TUTTI and RIGA take their actions from the module type, SINGOLO from the user's
	 * choice in scelta, and any other method does nothing. Labels from tipmod or esecuz are passed
	 * up in £mu_v5col0_goto.
	 */
	public void esecol() {
		if (£Fun.£funme.eq("TUTTI") || £Fun.£funme.eq("RIGA")) {
			£mu_v5col0_goto.clear();
			tipmod();
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			// The method is replaced by the module method before azitmo, so TUTTI or RIGA becomes,
			// for example, AF.
			£Fun.£funme.movel(v5a$ds.t$v5az, true);
			azitmo();
			£mu_v5col0_goto.clear();
			gotoLabel.clear();
			esecuz();
			// esecuz reports through gotoLabel, so its value is copied to the field that _main
			// tests.
			£mu_v5col0_goto.eval(gotoLabel);
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (£Fun.£funme.eq("SINGOLO")) {
			// scelta azioni
			£mu_v5col0_goto.clear();
			scelta();
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			// esecuz azioni
			£mu_v5col0_goto.clear();
			gotoLabel.clear();
			esecuz();
			£mu_v5col0_goto.eval(gotoLabel);
			if (£mu_v5col0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
	}
	
	/**
	 * Reads the document, passes the module's actions to £G08 in mode "02" and keeps only the
	 * first entry the user picked, in azm(1). When £g08cm equals £Key.£f12, azm stays blank.
	 */
	public void scelta()
	{
		gotoLabel.clear();
		
		tipmod();
		
		if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
		
		£Fun.£funme.movel(v5a$ds.t$v5az, true);
		£G08.£g08fu.movel("02", true);
		
		vistmo();
					
		azm.clear();
		
		if(£G08.£g08cm.ne(£Key.£f12.byteValue()))
                {
			// £08b(1) holds the chosen position; for example, 2 copies £08a(2) into azm(1).
			i.eval((QNumeric) £G08.£08b.get(1));
			azm.get(1).movel((QBufferedElement) £G08.£08a.get(i));
		}
	}
	
	/**
	 * Processes the header found by tipmod with the actions in azm. It checks and locks the
	 * header, runs the quality step, walks the rows, may revisit rows that share a lot, and then
	 * marks the header done. Row mode (47) stops after the rows and leaves the header unmarked.
	 */
	public void esecuz()
	{
		/* *========================*
		   * Se non e' stata scelta  *
		   * alcuna azione, output   *
		   * messaggio informativo   *
		   * con tipo e numero del   *
		   * documento.              *
		   * ======================*/
		   if(azm.get(1).eq(RPJProgramSupport.Specials.BLANKS)) {
               // With no action chosen, info message V500016 is sent only when £inzjt is not "B";
               // its value is the document type followed by the number.
               if(£Mub.£inzds.£inzjt.ne("B")) {
                   £Dms.£dmsaz.movel("1", true);
                   £Dms.£dmsti.movel("INFO", true);
                   £Dms.£dmsme.movel("V500016", true);
                   £Dms.£dmsfi.movel("MSGV5", true);
                   £Dms.£dmsva.eval(new StringBuilder(String.valueOf(v5tdoc.tçtdoc.s())).append(v5tdoc.tçndoc.s()).toString());
                   £Dms.£dmsg();
		   }
		} else {
			/* =======================*
			   * Controllo testata do- *
			   * cumento (errore: 44). *
			   * ====================== */
			ctltdo();
			// A header already marked in tçfl01 ends processing without touching any row.
			if(qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) qRPJ.qJump(TAG.G9ESEC);
			/* =======================*
			   * Rilegge la testata do-*
			   * cumento, ritentando se*
			   * il record e' bloccato *
			   * (messaggio 01218).    *
			   * ====================== */
			if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
                // When £inzjt is "B", the header is read once without retrying, and a lock error
                // propagates.
                if(!£Mub.£inzds.£inzjt.eq("B")) {
                    counter1.eval(1);
                    cicloR00: while(qRPJ.qRunnable()) {
                        // Message 01218 means the record is held. B£P004 is then consulted: ON
                        // gives up with G9MAIN, OFF retries the same read, and any other message
                        // is rethrown.
                        try {
                            ((QRRDataSet) v5tdocf).chain(rktes, qRPJ.qIN.get(50));
                            break;
                        } catch (OperatingSystemMessageException e) {
                            switch(e.getMessageName()) {
                                case "01218": if(p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) {gotoLabel.eval("G9MAIN");return;}else {counter1.plus(1);continue cicloR00;}
                                default:
                                    throw e;
                            }
                        }
                    }
                } else {
                    ((QRRDataSet) v5tdocf).chain(rktes, qRPJ.qIN.get(50));
                }
            }			
			/* =======================*
			   * fase di controllo q.ta*
			   *                       */
			if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) qualit();
			// The quality step has just run when 41 is off, so tçfl09 may now be "1".
			gotoLabel.clear();
			/* =======================*
			   * Scorre righe          *
			   * documento.            */
			letrig();
			// A label set because a row's lock was given up ends esecuz at once.
			if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
			// The lot pass runs only in row mode, with tçfl09 set to "1" and cqgelo1 open. It
			// reprocesses the other rows of the same document whose CQGELO1L records carry the lot
			// of v5rdoc as letrig left it.
			if(v5tdoc.tçfl09.eq("1") 
		           && qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON) 
		           && $ogelo.eq(RPJProgramSupport.Specials.ON)) {
	                   /* =========================*
	                      * Rielabora le altre righe*
	                      * dello stesso documento  *
	                      * legate al lotto.        *
	                      * ======================= */
	                   cqgelo1.get().xçloti.eval(v5rdoc.rçlott);
	                   // The requested row number is kept in $onrig so the loop can skip that row.
	                   $onrig.eval($$nrig);
	                   cqgelo1.setll(cqgelo1.get().xçloti);
	                   counter2.eval(1);
	                   billRs: while(qRPJ.qRunnable()) {
	                               ((QKSDataSet) cqgelo1).reade(cqgelo1.get().xçloti, qRPJ.qIN.get(50));
	                        if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) break billRs;
	                        // A match needs the first 13 characters of xçrife to equal the
	                        // document type (3) plus number (10), and the whole reference to
	                        // differ from the requested row as edited by code X. For example, row
	                        // 7 gives "0007", so that row is skipped, while a reference ending in
	                        // "0012" reprocesses row 12.
	                        if(cqgelo1.get().xçrife.ne((new StringBuilder(String.valueOf(v5tdoc.tçtdoc.s())).append(v5tdoc.tçndoc.s())).append(qRPJ.qEditc($onrig, "X").s()).toString()) 
	                                   && cqgelo1.get().xçrife.qSubst(1, 13).eq((new StringBuilder(String.valueOf(v5tdoc.tçtdoc.s())).append(v5tdoc.tçndoc.s())).toString())) {
	                           // Positions 14 to 17 of the reference give the row that letrig then
	                           // reads in row mode.
	                           $$nrig.eval(cqgelo1.get().xçrife.qSubst(14, 4).qInt());
	                           letrig();
	                           if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
	                        }
	                        counter2.plus(1);
	                   }
                 }
	            // Row mode stops here, so ctftdo and aggtes do not run and tçfl01 stays unset.
	            if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) qRPJ.qJump(TAG.G9ESEC);
	            ctftdo();
	            // After ctftdo, aggtes runs when 41 is off; it marks the header done and calls
	            // B£FUNGW for it.
	            if(qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) qRPJ.qJump(TAG.G9ESEC);
	            /* =======================*
	               * Richiama routine per m*
	               * odifica file testa doc*
	               * umento.               *
	               * ====================== */
	            if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) aggtes();
		}
		qRPJ.qLabel(TAG.G9ESEC);
	}
	
	/**
	 * Sets 44 when the header's flag 01 is already set. Otherwise it prints RIGA00, preceded by
	 * TESTA on overflow.
	 */
	public void ctltdo()
	{
		/* =========================*
		   * Routine di controllo te *
		   * sta documento: se il    *
		   * flag 01 e' valorizzato  *
		   * imposta errore (44),    *
		   * altrimenti stampa riga. *
		   * ======================== */ 
		 qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		 if(v5tdoc.tçfl01.ne(RPJProgramSupport.Specials.BLANK)) {
		    qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		 }else {
		    if(qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
		        if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
		            qRPJ.qExcept("TESTA");
		            qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);	
		        }
		       qRPJ.qExcept("RIGA00");
		    }	
		 }
	}   

	/**
	 * Asks £G24 for a new batch number, then reads the document's rows, or in row mode only the
	 * rows that match $$nrig. For each row below level "9" it runs ciclo, then aggrig.
	 */
	public void letrig()
	{
	    	/* ********************** *
	  **** Calcola nuovo numero ***
	  **** lotto.                 *
	* ********************** */
	 £G24.£g24fu.movel("INZ", true);
	 £G24.£g24me.movel("LOT", true);
	 // gmtran is cleared so that £G24 starts from an empty buffer; mçbatc is then read from it.
	 gmtran.clear();
	 £G24.£g24();
	 ççbatc.eval(gmtran.mçbatc);
	 /* ========================*
	   * Determina modalita' di r*
	   * icerca righe documento  *
	   * (a seconda dell'indica- *
	   * tore 47).               *
	   * ======================= */
	 if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF))  v5rdocr.setll(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc});
	 // With 47 on, the third key part $$nrig limits the scan to rows with that number.
	 if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON))  v5rdocr.setll(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc, $$nrig});
	 counter3.eval(1);
	       letrig: while(qRPJ.qRunnable()) {
	                /* ========================*
	                   * Legge la riga successiva*
	                   * del documento.         *
	                   * ======================= */
	                if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) ((QKSDataSet) v5rdocr).reade(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc}, qRPJ.qIN.get(50), false);
	                if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) ((QKSDataSet) v5rdocr).reade(new QBufferedData[]{v5tdoc.tçtdoc, v5tdoc.tçndoc, $$nrig}, qRPJ.qIN.get(50), false);
	                if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) break letrig;
	                // The level is compared as text, so rows at "9" or above are skipped while "8"
	                // is processed.
	                if(!v5rdoc.rçlive.ge("9")) {
	                /* ==========================
	                   * Richiama routine per mo *
	                   * difica file riga docume*
	                   * nto.                   *
	                   * ====================== */
	                rkrig.eval(dsrn00.$nrr01);
	                // rkrig has just been taken from dsrn00 so the row can be re-read by number
	                // after origin moves v5rdoc.
	                iqmod();
	                // ctlrdo only clears 44, so the test below always lets the row through.
	                ctlrdo();
	                if(!qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
	                if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
                            if(!£Mub.£inzds.£inzjt.eq("B")) {
                                counter4.eval(1);
                                // Same retry pattern as for the header: 01218 consults B£P004, and
                                // ON ends the scan with G9MAIN.
                                cicloR20: while(qRPJ.qRunnable()) {
                                    try {
                                        ((QRRDataSet) v5rdocf).chain(rkrig, qRPJ.qIN.get(50));
                                        break;
                                    } catch (OperatingSystemMessageException e) {
                                        switch(e.getMessageName()) {
                                            case "01218": if(p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) {gotoLabel.eval("G9MAIN");return;}else {counter4.plus(1);continue cicloR20;}
                                            default:
                                                throw e; 
                                            }
                                        }
                                }
                            } else {
                                ((QRRDataSet) v5rdocf).chain(rkrig, qRPJ.qIN.get(50));
                            }
                    }
                    // Cleared so that only a label set by this row's actions ends the scan.
                    gotoLabel.clear();
                    ciclo();
                    if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
                    ctfrdo();
                    // aggrig runs when the row has no error and 41 is off.
                    if(!qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON) && 
                       qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))  aggrig();
	                }
	                }
	            counter3.plus(1);
	      }
	}

	/**
	 * Copies into rxqt and rxqv the quantity pair that flag 06 names; for example "3" picks rçqt03
	 * and rçq03v. Any other value leaves rxqt and rxqv unchanged.
	 */
	public void iqmod()
	{
	   /* ========================*
	   * Sceglie q.ta e q.ta in  *
	   * valore secondo il flag  *
	   * 06 della riga.          *
	   * ======================= */
	if(v5rdoc.rçfl06.eq("1")) {
		rxqt.eval(v5rdoc.rçqt01);
		rxqv.eval(v5rdoc.rçq01v);
	}else {
			if(v5rdoc.rçfl06.eq("2")) {
				rxqt.eval(v5rdoc.rçqt02);
				rxqv.eval(v5rdoc.rçq02v);
			}else {
				if(v5rdoc.rçfl06.eq("3")) {
					rxqt.eval(v5rdoc.rçqt03);
					rxqv.eval(v5rdoc.rçq03v);
				}else {
					if(v5rdoc.rçfl06.eq("4")){
						rxqt.eval(v5rdoc.rçqt04);
						rxqv.eval(v5rdoc.rçq04v);
					}else {
						if(v5rdoc.rçfl06.eq("5")) {
							rxqt.eval(v5rdoc.rçqt05);
							rxqv.eval(v5rdoc.rçq05v);
						}				
					}
				}
			}
	}
	}

	/**
	 * Always clears 44 and performs no other row check.
	 */
	public void ctlrdo()
	{
		/* =========================*
		   * Controllo riga documen- *
		   * to: azzera l'indicatore *
		   * di errore (44).         *
		   * ======================== */
		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
	}
	
	/**
	 * Prints RIGA01 when printing is on, then runs each action in azm in order until the first
	 * blank entry: C0001 runs origin, C0002 magazz and C0004 logist. Only origin can end the loop
	 * early, through gotoLabel.
	 */
	public void ciclo()
	{
		/* =========================*
		   * Scorre elenco azioni sc *
		   * elte ed esegue la routi-*
		   * ne corrispondente.      *
		   * ======================== */
	if(qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qExcept("TESTA");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);	
			}
			qRPJ.qExcept("RIGA01");
	}
	i.eval(1);	
	 
		while(qRPJ.qRunnable() && azm.get(i).ne(RPJProgramSupport.Specials.BLANKS)) { 
		         // The first five characters of the entry are the code; for example "C0002
		         // Collegamento a magazzino" gives C0002.
		         aaa005.movel((QBufferedElement) azm.get(i), true);
		         if(aaa005.eq("C0001")) {
			 	gotoLabel.clear();
				origin();
				if(gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) return;
				}else {
					if(aaa005.eq("C0002")) {
								magazz();
					}else {
						if(aaa005.eq("C0004")) {
								logist();
						}
					}
				}
			i.plus(1);
		}
	}

	/**
	 * Carries the current row's status over to its origin row and header. It saves the current
	 * row, re-keys v5rdoc to the origin row and reads it and its header. £V5i computes the new
	 * quantities and level, which are written back, and £sag adjusts the origin header's level.
	 * Finally the current row and header are restored.
	 */
	public void origin() { 
		// * Verifica richiesta da parte del CFG
		if(v5rdoc.rçfl08.ne(" ")) { 
			qRPJ.qJump(TAG.G9ORIG); 
		}

		// * Recuperiamo il tipo e il numero documento originario
		// * Se il tipo o il numero documento originario vengono trovati,
		// * viene salvato il record attualmente aperto.
		if(v5rdoc.rçtdor.eq(RPJProgramSupport.Specials.BLANK) && v5rdoc.rçndor.eq(RPJProgramSupport.Specials.BLANK)) { 
			qRPJ.qJump(TAG.G9ORIG); 
		}
		// The current key is saved before the key fields are overwritten with the origin key.
		ççtdoc.movel(v5rdoc.rçtdoc);
		ççndoc.movel(v5rdoc.rçndoc);
		ççnrig.eval(v5rdoc.rçnrig);
		// Full image of the current row, brought back only on the 41-on path.
		sardoc.movel(v5rdoc);

		// * Inizializziamo il buffer di output per la funzione di controllo stato documento
		// *      I campi in input vengono inizializzati con il valore che hanno gli stessi campi
		// *      nel record in memoria (e su data-base).
		£V5i.£v5ito.movel(v5rdoc.rçfl03);
		£V5i.£v5i6o.movel(v5rdoc.rçfl06);
		£V5i.£v5i7o.movel(v5rdoc.rçfl07);
		£V5i.£v5ilo.movel(v5rdoc.rçlive);
		£V5i.£v5iso.movel(v5rdoc.rçstat);
		£V5i.£v5ifo.movel(v5rdoc.rçfl02);
		// Every £5io entry is zeroed so that only the flag-06 pair carries values.
		£V5i.£5io.eval(0);
		j.eval(0);
		// Worked example: rçfl06 "3" puts rxqt in £5io(3) and, after adding 5, rxqv in £5io(8).
		j.move(v5rdoc.rçfl06);
		£V5i.£5io.get(j).eval(rxqt);
		j.plus(5);
		£V5i.£5io.get(j).eval(rxqv);
		£V5i.£v5iro.eval(dsrn00.$nrr01);
		// From here on, v5rdoc holds the origin key.
		v5rdoc.rçtdoc.movel(v5rdoc.rçtdor);
		v5rdoc.rçndoc.movel(v5rdoc.rçndor);
		v5rdoc.rçnrig.eval(v5rdoc.rçnrir);
		// With 41 on, the origin row is read without the retry loop.
		if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) { 
			v5rdocr.chain(
				new QBufferedData[] {
					v5rdoc.rçtdoc,
					v5rdoc.rçndoc,
					v5rdoc.rçnrig
				}
				, qRPJ.qIN.get(50)
				, false
				);
		}
		if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
			// Lock-retry loop as in esecuz; ON from B£P004 ends with G9MAIN before anything is
			// written.
			if(!this.£Mub.£inzds.£inzjt.eq("B")) {
				£mu_v5col0_5.eval( 1 );
				while(qRPJ.qRunnable()) {
					try {
						v5rdocr.chain(
								new QBufferedData[] {
									v5rdoc.rçtdoc,
									v5rdoc.rçndoc,
									v5rdoc.rçnrig
								}
								, qRPJ.qIN.get(50)
								);
						break;
					} catch(OperatingSystemMessageException ex) {
						switch(ex.getMessageName()) {
							case "01218" : 
								// * 1218 = Record bloccato.
								if (p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) { gotoLabel.eval("G9MAIN"); return; }
								£mu_v5col0_5.plus( 1 );
								continue;
							default:
								throw ex;
						}
					}
				}
			} else {
				v5rdocr.chain(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc,
							v5rdoc.rçnrig
						}
						, qRPJ.qIN.get(50)
						);
			}
		}
		// Only a found origin row is processed; otherwise only the restoration below runs.
		if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) { 
			// The origin header chain overwrites v5tdoc, so the current header is saved first and
			// restored after the unlock.
			satdoc.movel(v5tdoc);
			if(!this.£Mub.£inzds.£inzjt.eq("B")) {
				£mu_v5col0_6.eval( 1 );
				while(qRPJ.qRunnable()) {
					try {
						v5tdocr.chain(
								new QBufferedData[] {
									v5rdoc.rçtdoc,
									v5rdoc.rçndoc
								}
								, qRPJ.qIN.get(50)
								);
						break;
					} catch(OperatingSystemMessageException ex) {
						switch(ex.getMessageName()) {
							case "01218" : 
								// * 1218 = Record bloccato.
								if (p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) { gotoLabel.eval("G9MAIN"); return; }
								£mu_v5col0_6.plus( 1 );
								continue;
							default:
								throw ex;
						}
					}
				}
			} else {
				v5tdocr.chain(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc
						}
						, qRPJ.qIN.get(50)
						);
			}
			// "0" when the origin header was found, "1" otherwise.
			no_tes.movel(qRPJ.qIN.get(50));
			// £V5l runs with the origin row type in £v5lir. Positions 23-24 of £v5lt2 and 33-34 of
			// £v5lt1 in its answer feed £v5ime and ssstte.
			£V5l.£v5lfu.movel("B");
			£Fun.£fund1.£funt1.movel("DO", true);
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
			£V5l.£v5lds.£v5lir.movel(v5rdoc.rçtrig, true);
			£V5l.£v5lds.£v5ll1.movel("1");
			£V5l.£v5lds.£v5ll2.movel("3");
			£V5l.£v5l();
			£V5i.£v5ime.eval(£V5l.£v5lds.£v5lt2.qSubst(23, 2));
			ssstte.movel(£V5l.£v5lds.£v5lt1.qSubst(33, 2));
			// The d-fields carry the origin row's current values, and £v5i returns the new
			// quantities and level in them.
			£V5i.£v5itd.movel(v5rdoc.rçfl03);
			£V5i.£v5i6d.movel(v5rdoc.rçfl06);
			£V5i.£v5i7d.movel(v5rdoc.rçfl07);
			£V5i.£v5ihd.movel(v5rdoc.rçusta);
			£V5i.£v5ild.movel(v5rdoc.rçlive);
			£V5i.£v5isd.movel(v5rdoc.rçstat);
			£V5i.£v5ifd.movel(v5rdoc.rçfl02);
			£V5i.£v5iud.movel(v5rdoc.rçunms);
			£V5i.£v5iad.movel(v5rdoc.rçunmv);
			£V5i.£v5ikd.eval(v5rdoc.rçfatc);
			£V5i.£5id.get(1).eval(v5rdoc.rçqt01);
			£V5i.£5id.get(2).eval(v5rdoc.rçqt02);
			£V5i.£5id.get(3).eval(v5rdoc.rçqt03);
			£V5i.£5id.get(4).eval(v5rdoc.rçqt04);
			£V5i.£5id.get(5).eval(v5rdoc.rçqt05);
			£V5i.£5id.get(6).eval(v5rdoc.rçq01v);
			£V5i.£5id.get(7).eval(v5rdoc.rçq02v);
			£V5i.£5id.get(8).eval(v5rdoc.rçq03v);
			£V5i.£5id.get(9).eval(v5rdoc.rçq04v);
			// n is 10, set in £inizi, so this fills the tenth entry, the one copied back from
			// £5id(10).
			£V5i.£5id.get(n).eval(v5rdoc.rçq05v);
			£V5i.£v5ird.eval(dsrn00.$nrr01);
			£V5i.£v5i();
			v5rdoc.rçqt01.eval(£V5i.£5id.get(1));
			v5rdoc.rçqt02.eval(£V5i.£5id.get(2));
			v5rdoc.rçqt03.eval(£V5i.£5id.get(3));
			v5rdoc.rçqt04.eval(£V5i.£5id.get(4));
			v5rdoc.rçqt05.eval(£V5i.£5id.get(5));
			v5rdoc.rçq01v.eval(£V5i.£5id.get(6));
			v5rdoc.rçq02v.eval(£V5i.£5id.get(7));
			v5rdoc.rçq03v.eval(£V5i.£5id.get(8));
			v5rdoc.rçq04v.eval(£V5i.£5id.get(9));
			v5rdoc.rçq05v.eval(£V5i.£5id.get(10));
			// Moving up to level 8 or above from below 8 saves the old status in rçusta.
			if(£V5i.£v5ild.ge("8") && v5rdoc.rçlive.lt("8")) { 
				v5rdoc.rçusta.movel(v5rdoc.rçstat);
			}
			xxriapr.clear();
			// Moving from 8 back to 2 marks the row as reopened and clears the saved status.
			if(£V5i.£v5ild.eq("2") && v5rdoc.rçlive.eq("8")) { 
				xxriapr.eval("X");
				v5rdoc.rçusta.clear();
			}
			v5rdoc.rçlive.movel(£V5i.£v5ild);
			v5rdoc.rçstat.movel(£V5i.£v5isd);
			if(qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) { 
				if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) { 
					qRPJ.qExcept("TESTA");
					qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
				}
				qRPJ.qExcept("RIGA02");
			}
			if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
				v5rdocr.update();
			}
			// A reopened origin row on a header at level 8 reopens the header, provided the header
			// was found and 41 is off.
			if(xxriapr.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && no_tes.eq("0") && v5tdoc.tçlive.eq("8")) { 
				// With a saved header status, £sag function "05" restores it together with the
				// level it returns. With none, or when £sag sets 35, the TESDFT branch uses
				// function "06" with level "2".
				if(v5tdoc.tçusta.ne(RPJProgramSupport.Specials.BLANKS)) { 
					£Sag.£sagaz.movel("05");
					£Sag.£sagtp.movel(ssstte);
					£Sag.£sags1.movel(v5tdoc.tçusta);
					£Sag.£sags2.movel(v5tdoc.tçusta);
					£Sag.£sag();
					if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
						qRPJ.qJump(TAG.TESDFT);
					}
					v5tdoc.tçlive.movel(£Sag.£sagli);
					v5tdoc.tçstat.movel(v5tdoc.tçusta);
					v5tdoc.tçusta.movel(RPJProgramSupport.Specials.BLANKS);
				} else { 
					qRPJ.qLabel(TAG.TESDFT);
					£Sag.£sagaz.movel("06");
					£Sag.£sagtp.movel(ssstte);
					£Sag.£sags1.clear();
					£Sag.£sags2.movel("2", true);
					£Sag.£sag();
					v5tdoc.tçlive.movel("2");
					v5tdoc.tçstat.movel(£Sag.£sagou);
					v5tdoc.tçusta.movel(RPJProgramSupport.Specials.BLANKS);
				}
				v5tdocr.update();
			} else { 
				// Otherwise, with 41 off, v5rdoc7 is positioned on the origin document and one row
				// is read into v5rdoc.
				if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
					v5rdoc7.setll(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc
						}
					);
				}
				if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
					v5rdoc7.reade(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc
						}
						, qRPJ.qIN.get(51)
						);
				}
				// When that row exists, is above level "2" and the origin header was found, the
				// header saves its status in tçusta, takes a new one from £sag function "06" and
				// moves to level 8.
				if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF) && v5rdoc.rçlive.gt("2") && no_tes.eq("0")) { 
					v5tdoc.tçusta.movel(v5tdoc.tçstat);
					£Sag.£sagaz.movel("06");
					£Sag.£sagtp.movel(ssstte);
					£Sag.£sags2.movel("8", true);
					£Sag.£sag();
					v5tdoc.tçstat.movel(£Sag.£sagou);
					v5tdoc.tçlive.movel("8");
					v5tdocr.update();
				}
			}
			// The lock on the origin header is released and the current document's header is put
			// back.
			v5tdocr.unlock();
			v5tdoc.movel(satdoc);
		}
		// With 41 on, the saved image of the current row comes back without any output.
		if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) { 
			v5rdoc.movel(sardoc);
		} else { 
			// Flag 08 "1" marks the origin step done, so later runs leave this row at the first
			// check of origin.
			v5rdoc.rçfl08.movel("1");
			qRPJ.qExcept("AGRF08");
			// Reloads the current row by its record number after the AGRF08 output.
			v5rdocf.chain(
				rkrig
				, qRPJ.qIN.get(50)
				);
		}
		// The keyed chain puts v5rdocr back on the current row, so letrig's next reade continues
		// from this row rather than from the origin row.
		v5rdoc.rçtdoc.movel(ççtdoc);
		v5rdoc.rçndoc.movel(ççndoc);
		v5rdoc.rçnrig.eval(ççnrig);
		v5rdocr.chain(
			new QBufferedData[] {
				v5rdoc.rçtdoc,
				v5rdoc.rçndoc,
				v5rdoc.rçnrig
			}
			, qRPJ.qIN.get(50)
			, false
			);
		qRPJ.qLabel(TAG.G9ORIG);
	} 

	/*C*  MAGAZZ - CARICAMENTO-SCARICO DI MAGAZZINO DEL RIGO
	 */
	public void magazz() {
		// Builds the warehouse transactions of a row whose rçfl01 is blank. It writes a first
		// transaction for t$v5ba or t$v5bz and a second for t$v5bm, then runs the consumption,
		// production-progress and verification steps, and finally sets rçfl01 to "1".
		if (v5rdoc.rçfl01.eq(" ")) {
			/*C*  LEGGE LA TABELLA V5B
			 */
			£Rites.£ritst.movel("V5B  ", true);
			// V5B key: the table name, then t$v5as right-aligned, with the row type as element.
			£Rites.£ritst.move(v5a$ds.t$v5as);
			£Rites.£ritel.movel(v5rdoc.rçtrig, true);
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5b$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5b$ds.movel(£Rites.£ritli);
			}
			/*C*  RINTRACCIA IL LOTTO GENERICO DA ANAGRAFICA ATOMICI
			 */
			if (v5b$ds.t2v5ba.eq("1")
					&& £Cq.cq1$ds.t$cq1c.eq("1")
					&& v5rdoc.rçlott.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5b$ds.t$v5ba.ne(RPJProgramSupport.Specials.BLANKS)) {
				// The lot check needs V5B's t2v5ba "1", CQ1's t$cq1c "1", a lot on the row and a
				// first causal.
				ctrlot();
			}
			// A suffix in t$v5b3 lets the V5B hook change the V5B element passed in £funw2. iqmod
			// then re-reads the quantity pair from the row the hook received.
			if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
				col0fu.eval("V5B");
				col0me.eval("");
				£Fun.£funw2.movel(v5b$ds, true);
				pgmagg();
				v5b$ds.movel(£Fun.£funw2);
				iqmod();
			}
			// 46 is on for any row type other than AR; with 46 on, neither crim nor £G24 writes a
			// transaction.
			if (v5rdoc.rçtpog.ne("AR")) {
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
			}
			xxv5ba.movel(v5b$ds.t$v5ba, true);
			if (v5rdoc.rçcam1.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxv5ba.movel(v5rdoc.rçcam1, true);
			}
			xxv5bm.movel(v5b$ds.t$v5bm, true);
			if (v5rdoc.rçcam2.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxv5bm.movel(v5rdoc.rçcam2, true);
			}
			xxv5bz.movel(v5b$ds.t$v5bz, true);
			if (v5rdoc.rçcam3.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxv5bz.movel(v5rdoc.rçcam3, true);
			}

			/*C*  Cerca di capire se il riferimento è un MP o un PF
			 */
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			// 45 on means the last operation that £G20 returns for the production order rçnord
			// equals rçoper. The check runs only with t$v5bk "C", a first causal in xxv5bz, and an
			// order and operation on the row; then t$v5bz replaces t$v5ba as the first causal.
			if (xxv5bz.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5b$ds.t$v5bk.eq("C")
					&& v5rdoc.rçnord.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5rdoc.rçoper.ne(RPJProgramSupport.Specials.BLANKS)) {
				/*C*  Cerca riferimento su ODP se produzione di PF
				 */
				£G20.£g20fu.movel("RIT", true);
				£G20.£g20me.movel("LAS", true);
				£Fun.£fund1.£funt1.movel("OR", true);
				£Fun.£fund1.£funk1.movel(v5rdoc.rçnord, true);
				£G20.£g20();
				if (£G20.£g20ds.£g20a1.eq(v5rdoc.rçoper)) {
					qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
				}
			}

			// && binds tighter than ||, so the first transaction is built when t$v5ba is set with
			// 45 off, or when t$v5bz is set with 45 on.
			if (xxv5ba.ne(RPJProgramSupport.Specials.BLANKS)
					&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
					|| xxv5bz.ne(RPJProgramSupport.Specials.BLANKS)
							&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
				/*C*  Discrimina se trasferimento di acquisto o trasferimento in prod.
				 */
				if (v5b$ds.t2v5b1.eq("T")
						&& v5rdoc.rçcdmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					// t2v5b1 "T" together with a transfer warehouse selects rçcdmt; otherwise
					// rçcdmg is used.
					gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
				} else {
					gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
				}

				/*C*  Carica da acquisto
				 */
				if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
					gmtran.mçcamo.movel(xxv5ba);
				}

				/*C*  Carica da produzione
				 */
				if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
					gmtran.mçcamo.movel(xxv5bz);
				}
				$$ente.movel(v5b$ds.t$v5bh);
				$$ente2.movel(v5b$ds.t2v5bh);
				igmtra();

				/*C*  In Produzione deve generare l'impegno su ODP
				 */
				if (v5b$ds.t$v5bg.ne(RPJProgramSupport.Specials.BLANKS)) {
					// mçflg1 becomes "1" when t$v5bk is not "C", and "2" or "3" for type C
					// depending on 45. It stays blank from igmtra when t$v5bg is blank.
					if (v5b$ds.t$v5bk.eq("C")) {
						if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
							gmtran.mçflg1.movel("2");
						}
						if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
							gmtran.mçflg1.movel("3");
						}
					} else {
						gmtran.mçflg1.movel("1");
					}
				}

				/*C*  Testa la gestione del magazzino
				 */
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.OFF)) {
					// Worked example for fl23: blank writes both transactions through £G24; "1"
					// sends the first through crim and the second through £G24; "2" does the
					// reverse; any other value sends both through crim.
					if (!v5rdoc.rçfl23.eq(" ")
							&& !v5rdoc.rçfl23.eq("2")) {
						crim();
					} else {
						if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
							col0fu.eval("MOVMAG");
							col0me.eval("CAU1");
							pgmagg();
						}
						£G24.£g24fu.movel("SEA", true);
						£G24.£g24me.movel("TRA", true);
						£G24.£g24();
						// The transaction number goes to rçnure only when £G24 returns no message;
						// the second transaction then reads it.
						if (£G24.£g24ms.eq(RPJProgramSupport.Specials.BLANKS)) {
							v5rdoc.rçnure.eval(gmtran.mçnure);
						}
					}
				}

				/*C*  Stampa del rigo
				 */
				if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qExcept("TESTA");
						qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
					}
					qRPJ.qExcept("RIGA03");
				}
				// Second transaction, for t$v5bm. Here t2v5b2 decides: any value other than "P"
				// together with a transfer warehouse selects rçcdmt.
				if (xxv5bm.ne(RPJProgramSupport.Specials.BLANKS)) {
					/*C*  Carica da acquisto
					 */
					gmtran.mçcamo.movel(xxv5bm);
					if (!v5b$ds.t2v5b2.eq("P")
							&& !v5rdoc.rçcdmt.eq(RPJProgramSupport.Specials.BLANKS)) {
						gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
					} else {
						gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
					}
					$$ente.movel(v5b$ds.t$v5bo);
					$$ente2.movel(v5b$ds.t2v5bo);
					igmtra();
					// A non-zero rçnure is copied into mçdtff with mçflg2 "7", tying this
					// transaction to the first.
					if (v5rdoc.rçnure.ne(0)) {
						gmtran.mçdtff.eval(v5rdoc.rçnure);
						gmtran.mçflg2.movel("7");
						gmtran.mçflg4.eval(RPJProgramSupport.Specials.BLANKS);
					}

					/*C*  Testa la gestione del magazzino
					 */
					if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)
							&& qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.OFF)) {
						if (!v5rdoc.rçfl23.eq(" ")
								&& !v5rdoc.rçfl23.eq("1")) {
							crim();
						} else {
							if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
								col0fu.eval("MOVMAG");
								col0me.eval("CAU2");
								pgmagg();
							}
							£G24.£g24fu.movel("SEA", true);
							£G24.£g24me.movel("TRA", true);
							£G24.£g24();
						}
					}

					/*C*  Stampa del rigo
					 */
					if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
						if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qExcept("TESTA");
							qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
						}
						qRPJ.qExcept("RIGA04");
					}
				}
			}
			// colcl reads V5L and P5I and may generate the unload movement in scaimp.
			if (v5b$ds.t$v5bg.ne(RPJProgramSupport.Specials.BLANKS)) {
				colcl();
			}

			/*C*  Se richiede l'avanzamento produzione lo fa
			 */
			if (v5b$ds.t$v5bu.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5b$ds.t$v5bk.eq("C")
					&& v5rdoc.rçnord.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5rdoc.rçoper.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Production progress is reported only for type "C" rows that have an order, an
				// operation and t$v5bu.
				colavp();
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
				verpro();
			}
			// Flag 01 "1" marks the warehouse step done; the AGRF01 output comes before the
			// re-read by rkrig.
			v5rdoc.rçfl01.movel("1");
			qRPJ.qExcept("AGRF01");
			v5rdocf.chain(rkrig, qRPJ.qIN.get(50));
		}
	}

	/*C*  LOGIST - GESTISCE PRENOT/ACQUIS ED ATTRIBUZ LOGISTIC
	 */
	public void logist() {
		// Attributes logistics to AR rows whose document type has a V55 element, and returns at
		// once for rçfl45 "9", for other row types, or when tçfl23 compares equal to the empty
		// literal. It deletes status-0 GMRRIM records and stops at the first record still pending.
		// Otherwise it gets the quantity from £V5q and the attribution from V5AT15R, then sets
		// rçfl45 to "1".
		if (v5rdoc.rçfl45.eq("9")
				|| v5tdoc.tçfl23.eq("")
				|| v5rdoc.rçtpog.ne("AR")) {
			return;
		}

		/*C*  LEGGE IL TIPO DOCUMENTO DI INGRESSO E SE E' PREVISTA LA LOGISTICA
		 */
		£Rites.£ritst.eval("V55");
		// A missing V55 element ends the method through the indicator-35 test below.
		£Rites.£ritel.eval(v5rdoc.rçtdoc);
		£Rites.£rites();

		/*C*  IL TIPO DOCUMENTO DI INGRESSO NON E' PRESENTE NELLA TABELLA
		 */
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		v55$ds.eval(£Rites.£ritli);

		/*C*  LEGGE LA CAUSALE DI INGRESSO PER RICAVARE LA CAUSALE DI ATTRIBUZIONE
		 */
		£Rites.£ritst.eval("GMO");
		£Rites.£ritel.eval(v55$ds.t$v55b);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			gmo$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			gmo$ds.clear();
		}

		// The usr1 key part is the row number edited with code X, so it keeps its leading zeros.
		gmrrim.r£tori.eval(gmo$ds.t$gmoa);
		gmrrim.r£usr1.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));

		/*C*  CERCA INCROCIO TRA DOCUMENTO E IMPEGNI
		 */
		gmrrimr.setll(new QBufferedData[] { gmrrim.r£tori, v5rdoc.rçtdoc,
				v5rdoc.rçndoc, gmrrim.r£usr1 });
		/*C*  Cicla finche non trova un impegno ancora da acquisire
		 */
		loopCounter.eval(1);
		// Loops over the GMRRIM records of the row until none remain.
		while (qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { gmrrim.r£tori,
					v5rdoc.rçtdoc, v5rdoc.rçndoc, gmrrim.r£usr1 }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Status-"0" records are deleted. A record below "8" that is not "0" is still open, so
			// it is unlocked and the method stops; records at "8" or above are passed over.
			if (gmrrim.r£live.eq("0")) {
				gmrrimr.delete();
			} else if (gmrrim.r£live.lt("8")) {
				gmrrimr.unlock();
				return;
			}
			loopCounter.plus(1);
		}

		/*C*  ATTRIBUISCI LA QUANTITA' AL MOVIMENTO
		 */
		iv5pds();
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("AT", true);
		£V5.£v5pds.£v5pac.movel("2");
		£v5qf();
		£V5q.£v5q();
		// A zero £5q(16) means there is nothing to attribute.
		if (£V5q.£5q.get(16).eq(0)) {
			return;
		}

		iv5pds();
		£V5.£v5pds.£v5prt.eval(v55$ds.t$v55b);
		£V5.£v5pds.£v5pmg.eval(v5rdoc.rçcdmg);
		£V5.£v5pds.£v5prn.eval(v5tdoc.tçnrdm);
		£V5.£v5pds.£v5prs.eval("10");
		rmfunz.eval("INC");
		rmmeto.eval("V5COL0");
		// £5q(16) is passed twice and £5q(6) once; V5AT15R reports trouble in rmfile and rmmess.
		qRPJ.qCall("V5AT15R", new QData[] { rmfunz, rmmeto, v5rdoc,
				£V5q.£5q.get(16),
				£V5q.£5q.get(6),
				£V5q.£5q.get(16), £V5.£v5pds, rmfile,
				rmmess, pfunw1 });
		// A returned file name stops the method before the row is flagged.
		if (rmfile.ne("")) {
			return;
		}

		/*C*  MARCA IL RIGO COME CALCOLATO A LIVELLO DI ATTRIBUZIONE LOGIST
		 */
		v5rdoc.rçfl45.movel("1");
		// The AGRF45 output comes before the re-read of the row by rkrig.
		qRPJ.qExcept("AGRF45");
		v5rdocf.chain(rkrig, qRPJ.qIN.get(50));

		/*C*  AGGIORNA IL NUMERO SUL DOCUMENTO
		 */
		if (v5tdoc.tçnrdm.ne(£V5.£v5pds.£v5prn)) {
			// The header's tçnrdm is rewritten through AGNRDM only when £v5prn changed it.
			v5tdoc.tçnrdm.movel(£V5.£v5pds.£v5prn);
			qRPJ.qExcept("AGNRDM");
			v5tdocf.chain(rktes, qRPJ.qIN.get(50));
		}
	}

	/*C*  CTRLOT - CONTROLLO LOTTO GENERICO D'ACQUISTO SIA CHIUSO DA PARTE
	 */
	/*C*          DI CQ.
	 */
	public void ctrlot() {
		// Looks up the row's lot through £ilo, then the CRP element for its lot type, and replaces
		// V5B's t$v5ba and t$v5bz with CRP causals. Any missing piece leaves V5B unchanged.
		£Ilo.£ilodsi.£iloi_lo.eval(v5rdoc.rçlott);
		£Ilo.£ilo();
		if (qRPJ.qIN.get(35).b()) {
			return;
		}
		if (£Ilo.£iloim.tçtilo.eq(RPJProgramSupport.Specials.BLANKS)) {
			return;
		}

		/*C*  LEGGE LA TABELLA CRP DEL TIPO LOTTO
		 */
		£Rites.£ritst.eval("CRP");
		£Rites.£ritel.eval(£Ilo.£iloim.tçtilo);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).b()) {
			return;
		}
		if (£Ilo.£iloim.tçcpdc.eq(RPJProgramSupport.Specials.BLANKS)) {
			return;
		}
		crp$ds.movel(£Rites.£ritli);

		/*C*  IMPOSTA LA CORRETTA CAUSALE DI CARICO.
		 */
		£kccrp();
		// When the lot's tçcpdc equals CR1's t$dpdc, crp(2) and crp(16) are used; otherwise crp(1)
		// and crp(15).
		if (£Ilo.£iloim.tçcpdc.eq(cr1$ds.t$dpdc)) {
			caulot.movel((QBufferedElement) crp.get(2));
			caulotcl.movel((QBufferedElement) crp.get(16));
		} else {
			caulot.movel((QBufferedElement) crp.get(1));
			caulotcl.movel((QBufferedElement) crp.get(15));
		}

		/*C*  SE LA CAUSALE E' <> DA BLANKS LA IMPOSTA IN V5B
		 */
		if (caulot.ne(RPJProgramSupport.Specials.BLANKS)) {
			// A blank CRP entry keeps the V5B value.
			v5b$ds.t$v5ba.eval(caulot);
		}
		if (caulotcl.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5b$ds.t$v5bz.eval(caulotcl);
		}
	}

	/**
	 * Calls the quality program for the document header once and marks it as done
	 */
	public void qualit() {
		// Runs only while header flag 09 is blank. Setting it to "1" afterwards prevents a second
		// call and lets the lot pass in esecuz run.
		if (v5tdoc.tçfl09.eq(" ")) {
			iv5pds();
			// The program name is "CQER11_" plus ££lott, cut to the ten characters of aaa010, so
			// at most three characters of ££lott are used.
			aaa010.cat("CQER11_", £B£.b£1$ds.££lott, 0, true);
			£Fun.£funpg.eval(aaa010);
			£Fun.£funfu.eval("GES     ");
			£Fun.£funme.eval("01      ");
			£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
			£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			// Indicator 37 is passed as the call's error indicator.
			qRPJ.qCall(aaa010.s(),
					new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi,
							£Fun.£funcm, £Fun.£funw1, £Fun.£funw2 },
					qRPJ.qIN.get(37));
			// The work areas returned by the quality program go back into £v5pds and £fund1.
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
			v5tdoc.tçfl09.movel("1");
			qRPJ.qExcept("AGTF09");

			// The header is re-read by rktes after the AGTF09 output.
			v5tdocf.chain(rktes, qRPJ.qIN.get(50));
		}

	}

	/**
	 * Empty; letrig calls it after each row's actions and before aggrig.
	 */
	public void ctfrdo() {
	}

	/**
	 * Releases the row lock and calls altcol with 43 off, so B£FUNGW receives the row key.
	 */
	public void aggrig() {
		v5rdocf.unlock();
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		altcol();

	}

	/**
	 * Empty; esecuz calls it before aggtes.
	 */
	public void ctftdo() {
	}

	/**
	 * Sets header flag 01 to "1" through AGTF01, so ctltdo rejects the header in later runs, and
	 * calls altcol with 43 on.
	 */
	public void aggtes() {
		v5tdoc.tçfl01.movel("1");
		qRPJ.qExcept("AGTF01");
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		altcol();

	}

	/**
	 * Calls B£FUNGW for the header (indicator 43 on) or for the row
	 */
	public void altcol() {
		// £fund1 is cleared so that no key part from an earlier call survives.
		£Fun.£fund1.clear();
		£Fun.£funpg.eval("B\u00a3FUNGW");
		£Fun.£funfu.movel("ESF", true);
		if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£fund1.£funt1.movel("DO");
			£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
			£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc);
		} else {
			£Fun.£fund1.£funt1.movel("DR");
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc);
			// The row number is moved right-aligned into £funk1, after the document number.
			aaa005.movel(v5rdoc.rçnrig, true);
			£Fun.£fund1.£funk1.move(aaa005);

		}
		£Fun.£funme.movel("COL", true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();

	}

	/**
	 * Fills the pds from the document header
	 */
	public void iv5pds() {
		£V5.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		£V5.£v5pds.£v5pnd.movel(v5tdoc.tçndoc);
		£V5.£v5pds.£v5ptc.movel(v5tdoc.tçtcdc);
		£V5.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
		£V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		£V5.£v5pds.£v5pr3.movel(v5tdoc.tçfl03);
		£V5.£v5pds.£v5pr4.movel(v5tdoc.tçfl04);
		£V5.£v5pds.£v5pr5.movel(v5tdoc.tçfl05);
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pss.move(RPJProgramSupport.Specials.BLANK);
		£V5.£v5pds.£v5pls.movel(v5tdoc.tçlist);
		£V5.£v5pds.£v5psz.movel(RPJProgramSupport.Specials.BLANKS);
		// Quantities and the amount are zeroed so that values left from a previous row cannot
		// reach the callers.
		£V5.£v5pds.£v5pdc.eval(0);
		£V5.£v5pds.£v5pqt.eval(0);
		£V5.£v5pds.£v5pqa.eval(0);
		£V5.£v5pds.£v5pft.eval(0);
		£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);

	}

	/**
	 * Fills the GMTRAN record from the document header and row
	 */
	public void igmtra() {
		gmtran.mçnure.eval(0);
		gmtran.mçarti.movel(v5rdoc.rçcdog);
		gmtran.mçdsar.movel(v5rdoc.rçdsog);
		gmtran.mçesmo.movel(v5rdoc.rçesmo);
		gmtran.mçlocn.movel(v5rdoc.rçlocn);
		gmtran.mçnrlo.movel(v5rdoc.rçlott);
		gmtran.mçtcon.movel(v5rdoc.rçtcnt);
		gmtran.mçncon.movel(v5rdoc.rçncnt);
		gmtran.mçtmat.movel(v5rdoc.rçtmat);
		gmtran.mçmatr.movel(v5rdoc.rçnmat);
		gmtran.mçoper.movel(v5rdoc.rçoper);
		gmtran.mçcomm.movel(v5rdoc.rçcomm);
		gmtran.mçconf.movel(v5rdoc.rçconf);

		// $$ente picks the first entity pair: blank takes tçtccl/tçcdcl, "1" tçtcdc/tçcdcc, "2"
		// tçtcdf/tçcodf, "3" and "4" the row pairs, and "5" tçtcds/tçcods. Any other value leaves
		// gmtran's pair unchanged.
		if ($$ente.eq(" ")) {
			gmtran.mçtien.movel(v5tdoc.tçtccl);
			gmtran.mçcoen.movel(v5tdoc.tçcdcl);
		} else if ($$ente.eq("1")) {
			gmtran.mçtien.movel(v5tdoc.tçtcdc);
			gmtran.mçcoen.movel(v5tdoc.tçcdcc);
		} else if ($$ente.eq("2")) {
			gmtran.mçtien.movel(v5tdoc.tçtcdf);
			gmtran.mçcoen.movel(v5tdoc.tçcodf);
		} else if ($$ente.eq("3")) {
			gmtran.mçtien.movel(v5rdoc.rçtcds);
			gmtran.mçcoen.movel(v5rdoc.rçcods);
		} else if ($$ente.eq("4")) {
			gmtran.mçtien.movel(v5rdoc.rçtcdd);
			gmtran.mçcoen.movel(v5rdoc.rçcded);
		} else if ($$ente.eq("5")) {
			gmtran.mçtien.movel(v5tdoc.tçtcds);
			gmtran.mçcoen.movel(v5tdoc.tçcods);
		}
		// $$ente2 picks the second pair. Unlike $$ente, a blank or unlisted value clears it, and
		// "5" takes tçtccl/tçcdcl.
		if ($$ente2.eq("1")) {
			gmtran.mçties.movel(v5tdoc.tçtcdc);
			gmtran.mçcoes.movel(v5tdoc.tçcdcc);
		} else if ($$ente2.eq("2")) {
			gmtran.mçties.movel(v5tdoc.tçtcdf);
			gmtran.mçcoes.movel(v5tdoc.tçcodf);
		} else if ($$ente2.eq("3")) {
			gmtran.mçties.movel(v5rdoc.rçtcds);
			gmtran.mçcoes.movel(v5rdoc.rçcods);
		} else if ($$ente2.eq("4")) {
			gmtran.mçties.movel(v5rdoc.rçtcdd);
			gmtran.mçcoes.movel(v5rdoc.rçcded);
		} else if ($$ente2.eq("5")) {
			gmtran.mçties.movel(v5tdoc.tçtccl);
			gmtran.mçcoes.movel(v5tdoc.tçcdcl);
		} else if ($$ente2.eq("6")) {
			gmtran.mçties.movel(v5tdoc.tçtcds);
			gmtran.mçcoes.movel(v5tdoc.tçcods);
		} else {
			gmtran.mçties.movel(RPJProgramSupport.Specials.BLANKS);
			gmtran.mçcoes.movel(RPJProgramSupport.Specials.BLANKS);
		}
		gmtran.mçcdco.movel(v5rdoc.rçcric);
		gmtran.mçtris.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçline.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnota.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçiddm.eval(0);
		gmtran.mçflg1.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg3.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg4.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçflg5.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl06.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl07.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl08.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl09.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçfl10.movel(RPJProgramSupport.Specials.BLANKS);

		gmtran.mçqtum.eval(rxqt);
		gmtran.mçummi.movel(v5rdoc.rçunms);
		// The second unit, its quantity and the factor are filled only when rçunmv differs from
		// the stock unit.
		if (v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			gmtran.mçqtaq.eval(rxqv);
			gmtran.mçumaq.movel(v5rdoc.rçunmv);
			gmtran.mçfatc.movel(v5rdoc.rçfatc);
		} else {
			gmtran.mçqtaq.clear();
			gmtran.mçumaq.clear();
			gmtran.mçfatc.clear();
		}
		gmtran.mçnrco.eval(v5rdoc.rçnuco);
		gmtran.mçcsst.eval(0);
		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("CAMBIO");
		// £v5vf fills the pricing area, and the row's chosen quantities then override its quantity
		// pair before £v5v runs.
		£v5vf();
		£V5.£v5pds.£v5pqt.eval(rxqt);
		£V5.£v5pds.£v5pqa.eval(rxqv);
		£V5v.£v5v();
		gmtran.mçcspr.eval((QNumeric) £V5v.£5w.get(7));
		gmtran.mçcsef.eval((QNumeric) £V5v.£5w.get(8));
		// Flag 29 "1" turns totals into unit costs; for example, a mçcspr of 100 with quantity 4
		// becomes 25.
		if (v5rdoc.rçfl29.eq("1") && £V5.£v5pds.£v5pqt.ne(0)) {
			gmtran.mçcspr.divide(£V5.£v5pds.£v5pqt, true);
			gmtran.mçcsef.divide(£V5.£v5pds.£v5pqt, true);
		}
		gmtran.mçcamb.eval(0);
		// The exchange rate is looked up only for a document with a currency; when £g07 sets 35,
		// the rate stays 0.
		if (v5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G07.£g07fu.movel("LET", true);
			£G07.£g07me.movel(RPJProgramSupport.Specials.BLANKS);
			£G07.£g07tc.movel("1", true);
			£G07.£g07cv.movel(v5tdoc.tçvalu, true);
			£G07.£g07ds.£g071c.eval(v5tdoc.tçcamb);
			// first non-zero date among invoice, delivery note and document date
			£G07.£g07dt.eval(v5tdoc.tçdfat);
			if (£G07.£g07dt.eq(0)) {
				£G07.£g07dt.eval(v5tdoc.tçdbol);

			}
			if (£G07.£g07dt.eq(0)) {
				£G07.£g07dt.eval(v5tdoc.tçdtdo);

			}
			£G07.£g07ca.eval(0);
			£G07.£g07();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£G07.£g07ca.eval(0);

			}
			// Calcolo cambio
			gmtran.mçcamb.eval(£G07.£g07ca);
		}
		gmtran.mçdtff.eval(0);
		gmtran.mçtidi.movel(v5tdoc.tçtdoc);
		gmtran.mçnrdi.movel(v5tdoc.tçndoc);
		gmtran.mçdtdi.movel(v5tdoc.tçdtdo);
		gmtran.mçcast.movel(v5rdoc.rçnrig, true);
		gmtran.mçtide.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnrde.eval(v5tdoc.tçnbol);
		gmtran.mçdtde.eval(v5tdoc.tçdbol);
		gmtran.mçtidc.movel(RPJProgramSupport.Specials.BLANKS);
		// Source document: the row's rçnfap when set, otherwise the header's tçnfap, otherwise the
		// header invoice.
		if (v5rdoc.rçnfap.ne("")) {
			gmtran.mçnrdc.eval(v5rdoc.rçnfap);
			gmtran.mçdtdc.eval(v5rdoc.rçdfap);
		} else if (v5tdoc.tçnfap.ne("")) {
			gmtran.mçnrdc.eval(v5tdoc.tçnfap);
			gmtran.mçdtdc.eval(v5tdoc.tçdfap);
		} else {
			gmtran.mçnrdc.eval(v5tdoc.tçnfat);
			gmtran.mçdtdc.eval(v5tdoc.tçdfat);

		}
		gmtran.mçnrpc.eval(v5tdoc.tçnfat);
		gmtran.mçdtpc.eval(v5tdoc.tçdfat);
		gmtran.mçtio1.movel(v5rdoc.rçtdor);
		gmtran.mçnro1.movel(v5rdoc.rçndor);
		gmtran.mçdto1.eval(v5rdoc.rçdtcc);
		// Example: an rçnrir of -12 becomes 12 in ççnrir, which is written left-aligned into
		// mçres1 with "-SPE" right-aligned at its end.
		if (v5rdoc.rçnrir.lt(0)) {
			ççnrir.eval(v5rdoc.rçnrir.qMult(-1));
			gmtran.mçres1.movel(ççnrir, true);
			gmtran.mçres1.move("-SPE");
		} else {
			gmtran.mçres1.movel(v5rdoc.rçnrir, true);

		}
		gmtran.mçslr1.movel(v5rdoc.rçfl02);
		gmtran.mçtio2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnro2.movel(v5rdoc.rçnord);
		gmtran.mçdto2.eval(0);
		gmtran.mçres2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçslr2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçvalu.movel(v5tdoc.tçvalu);
		gmtran.mçbatc.eval(ççbatc);
		gmtran.mçnrtr.eval(0);
		gmtran.mçcod1.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod2.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod3.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod4.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçcod5.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçnum1.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum2.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum3.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum4.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçnum5.eval(RPJProgramSupport.Specials.ZEROS);
		gmtran.mçtimo.movel(RPJProgramSupport.Specials.BLANKS);
		attdat();
		gmtran.mçdtre.eval(datreg);
		gmtran.mçdtcr.eval(0);
		gmtran.mçdtag.eval(0);
		gmtran.mçorag.eval(0);
		gmtran.mçusag.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçstmo.movel(RPJProgramSupport.Specials.BLANKS);
		gmtran.mçenus.movel(RPJProgramSupport.Specials.BLANKS);
	}

	// Attribuzione data
	public void attdat() {
		// Example: t$v5a2 "B" selects "1", so datreg takes tçdbol; any zero result falls back to
		// tçdtdo.
		if (v5a$ds.t$v5a2.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (v5a$ds.t$v5a2.eq("A"))
				$$v5d0.movel(" ");
			else if (v5a$ds.t$v5a2.eq("B"))
				$$v5d0.movel("1");
			else if (v5a$ds.t$v5a2.eq("C"))
				$$v5d0.movel("2");
			else if (v5a$ds.t$v5a2.eq("D"))
				$$v5d0.movel("3");
		} else
			$$v5d0.movel(v5d$ds.t$v5d0);
		datreg.eval(0);
		if ($$v5d0.eq(" "))
			datreg.eval(v5tdoc.tçdtdo);
		else if ($$v5d0.eq("1"))
			datreg.eval(v5tdoc.tçdbol);
		else if ($$v5d0.eq("2"))
			datreg.eval(£G54.£g54dt);
		else if ($$v5d0.eq("3"))
			datreg.eval(v5tdoc.tçdtpt);
		if (datreg.eq(0))
			datreg.eval(v5tdoc.tçdtdo);
	}

	// Lettura tabelle V5L e P5I
	public void colcl() {
		// Reads V5L and P5I only when their keys change. A missing V5L blanks t$v5la, so P5I is
		// not read. A missing P5I sets t$p5if to HIVAL, which still counts as non-blank, so scaimp
		// runs whenever t$v5ll is blank.
		if (v5b$ds.t$v5bg.ne(v5bgol)) {
			£Rites.£ritst.movel("V5L  ", true);
			£Rites.£ritel.movel(v5b$ds.t$v5bg, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				v5l$ds.clear();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				v5l$ds.movel(£Rites.£ritli);
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				v5l$ds.t$v5la.movel(RPJProgramSupport.Specials.BLANKS);
			v5bgol.movel(v5b$ds.t$v5bg);
		}
		if (v5l$ds.t$v5la.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (v5l$ds.t$v5la.ne(v5laol)) {
				£Rites.£ritst.movel("P5I  ", true);
				£Rites.£ritel.movel(v5l$ds.t$v5la, true);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					p5i$ds.clear();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					p5i$ds.movel(£Rites.£ritli);
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					p5i$ds.t$p5if.movel(RPJProgramSupport.Specials.HIVAL);
				v5laol.movel(v5l$ds.t$v5la);
			}
			if (p5i$ds.t$p5if.ne(RPJProgramSupport.Specials.BLANKS)
					&& v5l$ds.t$v5ll.eq(RPJProgramSupport.Specials.BLANKS))
				scaimp();
		}
	}

	// Generazione movimento di scarico (funzione SCA, metodo NETT)
	public void scaimp() {
		// Builds a SCA/NETT movement for P5FUIMT from gmtran and the current row.
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.movel("DR", true);
		// A non-blank t$v5lh keys the movement on the current row; otherwise it is keyed on the
		// origin row, and without an origin number the method ends at G9SCAI.
		if (v5l$ds.t$v5lh.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
			aaa005.movel(v5rdoc.rçnrig, true);
			£Fun.£fund1.£funk1.move(aaa005);
		} else {
			if (v5rdoc.rçndor.eq(RPJProgramSupport.Specials.BLANKS))
				qRPJ.qJump(TAG.G9SCAI);
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdor, true);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndor, true);
			aaa005.movel(v5rdoc.rçnrir, true);
			£Fun.£fund1.£funk1.move(aaa005);
		}
		if (v5b$ds.t2v5b3.eq("T") && v5rdoc.rçcdmt.ne(RPJProgramSupport.Specials.BLANKS))
			gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
		else
			gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
		$$ente.movel(v5b$ds.t$v5bq);
		$$ente2.movel(v5b$ds.t2v5bq);
		igmtra();
		// gmmovi takes gmtran's image, with rçnure as number and the cost fields cleared.
		gmmovi.movel(gmtran);
		gmmovi.sçnure.eval(v5rdoc.rçnure);
		gmmovi.sçcsst.clear();
		gmmovi.sçcspr.clear();
		gmmovi.sçcsef.clear();
		£Fun.£funfu.eval("SCA");
		£Fun.£funme.eval("NETT");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funcm.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funw1.eval(£Fun.£fund1);
		qRPJ.qCall("P5FUIMT", new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms,
				£Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, gmmovi });
		qRPJ.qLabel(TAG.G9SCAI);
	}

	/**
	 * Passes the row, the registration date, t$v5bu and a copy of rxqt to V5COL1, with indicator
	 * 50 for errors.
	 */
	public void colavp() {
		attdat();
		nnn113.eval(rxqt);
		xxmess.eval(RPJProgramSupport.Specials.BLANKS);
		xxfile.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5COL1", new QData[] { v5rdoc, datreg, v5b$ds.t$v5bu, nnn113, xxmess, xxfile },
				qRPJ.qIN.get(50));
		xxmess.ne(RPJProgramSupport.Specials.BLANKS);
	}

	public void verpro() {
		// Movement type "VS" for rçfl10 "2", "DO" otherwise.
		if (v5rdoc.rçfl10.eq("2"))
			gmtran.mçtimo.movel("VS");
		else
			gmtran.mçtimo.movel("DO");
		u$azio.eval("02");
		qRPJ.qCall("P5GMVE", new QData[] { u$azio, xxlib1, xxlib2, xxkey, gmtran, gmquan, xxretu });
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.movel("OR", true);
		£Fun.£fund1.£funk1.movel(v5rdoc.rçnord, true);
		if (v5b$ds.t2v5b1.eq("T") && v5rdoc.rçcdmt.ne(RPJProgramSupport.Specials.BLANKS))
			gmtran.mçcdmg.movel(v5rdoc.rçcdmt, true);
		else
			gmtran.mçcdmg.movel(v5rdoc.rçcdmg, true);
		$$ente.movel(v5b$ds.t$v5bh);
		$$ente2.movel(v5b$ds.t2v5bh);
		igmtra();
		gmmovi.movel(gmtran);
		gmmovi.sçtio1.clear();
		gmmovi.sçnro1.movel(v5rdoc.rçnord, true);
		gmmovi.sçres1.clear();
		gmmovi.sçslr1.clear();
		gmmovi.sçnro2.clear();
		gmmovi.sçcsst.clear();
		gmmovi.sçcspr.clear();
		gmmovi.sçcsef.clear();
		£Fun.£funfu.eval("SCA");
		£Fun.£funme.eval("NETT");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funcm.eval(RPJProgramSupport.Specials.BLANKS);
		// Unlike scaimp, this call passes £fund1 itself, keyed on production order rçnord, in
		// seventh place.
		qRPJ.qCall("P5FUIMT", new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms,
				£Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£funw2, gmmovi });
	}

	// Scorre le righe GMRRIM della riga documento e genera le transazioni
	public void crim() {
		// Writes one transaction for each GMRRIM record of the row whose r£fl03 is neither blank
		// nor "P" and whose status is "8". The GMQ element of the record's r£detg routes r£dec1 to
		// r£dec4 and r£deco into mçlocn, mçnrlo, mçconf, mçesmo and mçncon, and the quantities
		// come from the record.
		krtori.movel("DO", true);
		krtdoc.movel(v5rdoc.rçtdoc, true);
		krndoc.movel(v5rdoc.rçndoc, true);
		// move with padding places the row number right-aligned in the four characters.
		krusr1.move(v5rdoc.rçnrig, true);
		gmrrimr.setll(new QBufferedData[] { krtori, krtdoc, krndoc, krusr1 });
		muCount.eval(1);
		while (qRPJ.qRunnable()) {
			gmrrimr.reade(new QBufferedData[] { krtori, krtdoc, krndoc, krusr1 },
					qRPJ.qIN.get(55), false);
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON))
				break;
			// !ne("8") means status equal to "8".
			if (!gmrrim.r£fl03.eq(" ") && !gmrrim.r£fl03.eq("P") && !gmrrim.r£live.ne("8")) {
				gmtran.mçiddm.movel(gmrrim.r£iddm);
				£Rites.£ritst.movel("GMQ  ", true);
				£Rites.£ritel.movel(gmrrim.r£detg, true);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					gmq$ds.clear();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					gmq$ds.movel(£Rites.£ritli);
				// The first of t$t01 to t$t04 that carries the code wins; for example, t$t02 "UB"
				// puts r£dec2 in mçlocn.
				if (gmq$ds.t$t01.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("UB"))
					gmtran.mçlocn.movel(gmrrim.r£dec4, true);
				if (gmq$ds.t$t01.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("LO"))
					gmtran.mçnrlo.movel(gmrrim.r£dec4, true);
				if (gmq$ds.t$t01.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("CF"))
					gmtran.mçconf.movel(gmrrim.r£dec4, true);
				if (gmq$ds.t$t01.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec1, true);
				else if (gmq$ds.t$t02.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec2, true);
				else if (gmq$ds.t$t03.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec3, true);
				else if (gmq$ds.t$t04.eq("EM"))
					gmtran.mçesmo.movel(gmrrim.r£dec4, true);
				// For CZ the value is always r£deco, whichever of t$t01 to t$t05 carries the code.
				if (gmq$ds.t$t01.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t02.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t03.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t04.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				else if (gmq$ds.t$t05.eq("CZ"))
					gmtran.mçncon.movel(gmrrim.r£deco, true);
				gmtran.mçummi.movel(gmrrim.r£ummi);
				gmtran.mçqtum.eval(gmrrim.r£qeui);
				// Second unit and quantity only when the record's units differ.
				if (gmrrim.r£ummi.ne(gmrrim.r£umaq)) {
					gmtran.mçqtaq.eval(gmrrim.r£qeuc);
					gmtran.mçumaq.movel(gmrrim.r£umaq);
				} else {
					gmtran.mçqtaq.clear();
					gmtran.mçumaq.clear();
					gmtran.mçfatc.clear();
				}
				if (v5b$ds.t$v5b3.ne(RPJProgramSupport.Specials.BLANKS)) {
					col0fu.eval("MOVMAG");
					col0me.eval("RRIM");
					pgmagg();
				}
				£G24.£g24fu.movel("SEA", true);
				£G24.£g24me.movel("TRA", true);
				£G24.£g24();
			}
			muCount.plus(1);
		}
	}

	/**
	 * Copies each caption from position 5, which drops its number prefix; for example "004 Rif"
	 * gives "Rif".
	 */
	public void kou_sr() {
		kou_001.eval(kou.get(1).qSubst(5));
		kou_002.eval(kou.get(2).qSubst(5));
		kou_003.eval(kou.get(3).qSubst(5));
		kou_004.eval(kou.get(4).qSubst(5));
		kou_005.eval(kou.get(5).qSubst(5));
		kou_006.eval(kou.get(6).qSubst(5));
		kou_007.eval(kou.get(7).qSubst(5));
		kou_008.eval(kou.get(8).qSubst(5));
		kou_009.eval(kou.get(9).qSubst(5));
	}
	
	/**
	 * Calls the hook program named by t$v5b3 with function, method, header, row, £funw2, message,
	 * gmtran and gmrrim. magazz reads £funw2 back afterwards.
	 */
	public void pgmagg() {
		// Builds the name of the hook program: 'V5COL0_' followed by T$V5B3
		aaa008.cat("V5COL0_", v5b$ds.t$v5b3, 0, true);

		// Calls the hook program unless it was already found missing
		if ($s2051.ne(aaa008)) {

			try {
				// Cleared so that a message from an earlier hook call does not remain.
				col0ms.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall(aaa008.s(),
						new QData[]{col0fu, col0me, v5tdoc, v5rdoc, £Fun.£funw2, col0ms, gmtran, gmrrim});

			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				// Program not found: remember its name so it is not called again
				case "00211":
					$s2051.movel(aaa008);
					return;
				default:
					throw e;
				}
			}

		}
	}

}
