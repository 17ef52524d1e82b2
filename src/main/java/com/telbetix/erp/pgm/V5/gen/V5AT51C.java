/*
 * Runs an interactive entry screen that collects container lines for a document, checks each entry
 * against lookup modules and appends each accepted line as a work record. _entry unpacks the
 * caller's parameters. _main calls imp_ini once to load document settings and defaults and to open
 * the work files. It then loops: it shows FMT1 directly or through uiaModule, handles function
 * keys, checks the screen with ctf_vid and ctr_cam, and when no error is flagged writes a record
 * with car_wrk. Checking and writing share the fmt1 structure and the indicators, where 60 marks
 * an error and 35 is read after each lookup call as its not-found flag.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0F;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5AT51CV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3ICZ;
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
import org.telbetix.sys.il.data.QString;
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

@Program(name = "V5AT51C")
public class V5AT51C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// ###############################################
	// StdIO

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// ###############################################
	// Modules

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3IFORP iforpModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3CTXT ctxtModule;
	@Inject
	private ua3IDR idrModule;
	@Inject
	private ua3ICZ iczModule;

	// ###############################################
	// Files handlers

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Keyed view of the work file. ctr_cam uses it to find a container already written. It is
	 * opened in imp_ini and closed around the F08 call and at the end of _main.
	 */
	@FileDef(name = "V5AT510L", userOpen = true)
	protected transient QKSDataSet<Bua3WKXT0L> v5at51l;
	/**
	 * Work file that car_wrk appends to. It is opened in imp_ini after the B£WK20CL call and
	 * closed when _main ends.
	 */
	@FileDef(name = "V5AT510F", userOpen = true)
	protected transient QRRDataSet<Bua3WKXT0F> v5at51f;
	/**
	 * Display file holding FMT1 and the quantity field w$quan. Only £inizi opens it, and only when
	 * the job type is I.
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5AT51CV> v5at51cv;

	// ###############################################
	// Work fields ###############################################

	@DataDef(length = 10, value = "V5AT51C   ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;
	/**
	 * Error texts that ctr_cam puts into the message variable. get(n) picks the nth entry, so
	 * get(3) is the duplicate-container text. £iniztr can overwrite the whole array.
	 */
	@DataDef(dimension = 30, length = 80, values = { "Cont.obbligatorio", "Cont.inesistente", "Cont.già dichiarato",
			"Articolo inesistente", "Manca Tipo Doc.Orig.", "Doc.Orig.inesistente", "RigaOrig.inesistente",
			"Artic.incongruente", "Magazz.obbligatorio", "Magazz.inesistente", "Ubicaz.obbligatoria",
			"Ubicaz.inesistente", "Ord.Prod.inesistente", "Artic.incongruente", "Fase obbligatoria",
			"Quantità <= 0", "UnMov.inesistente" })
	private QArray<QCharacter> sk_txt;
	/**
	 * Display feedback view. Only its £key byte is read, to find which function key ended the
	 * screen.
	 */
	private DSSF01 dssf01;
	private GMCOLL0F gmcoll;
	private P5TEOP0F p5teop;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private Bua3WKXT0F v5at51;
	/**
	 * Screen buffer for FMT1. On the L path it is exchanged whole with uiaModule; elsewhere it is
	 * filled and cleared field by field.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1;
	/**
	 * Document-type settings, filled in imp_ini from the V5D element of the document. Its t$v5ds
	 * selects which V5A element set is read next.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDataStruct;
	/**
	 * Document-model settings. Its t$v5as picks the V5B table used to check the row type, and it
	 * travels through fmt1 on the L path.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDataStruct;
	/**
	 * Arguments for the B£WK20CL call in imp_ini.
	 */
	@DataDef(length = 6)
	private QCharacter x$nome;
	@DataDef(length = 1)
	private QCharacter x$tlog;
	/**
	 * Row number of the last record written in this run. It is cleared in imp_ini, incremented by
	 * car_wrk and held in four packed digits.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Key pair for reading the document header through v5tdocr.
	 */
	@DataDef(length = 3)
	private QCharacter keyTdoc;
	@DataDef(length = 10)
	private QCharacter k_tçndoc;
	/**
	 * Key pair for the duplicate check on v5at51l: a blank key type plus the container code.
	 */
	@DataDef(length = 3)
	private QCharacter btKeyType1;
	@DataDef(length = 100)
	private QCharacter btKey1;
	/**
	 * Defaults cut from the function parameter £funps in imp_ini. car_wrk reapplies $$locn, $$umov
	 * and $$tcon after each write, but not $$trig.
	 */
	@DataDef(length = 3)
	private QCharacter $$trig;
	@DataDef(length = 12)
	private QCharacter $$locn;
	@DataDef(length = 6)
	private QCharacter $$umov;
	@DataDef(length = 2)
	private QCharacter $$tcon;
	/**
	 * Work fields for £riter: rits1 saves indexTmp, while riti1 and riti2 name the indicators to
	 * raise.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexTmp;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;
	/**
	 * Holds twenty '0' characters for £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Counts passes of the _main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_v5at51c_1;

	// ###############################################
	// Data Structures ###############################################

	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * FMT1 fields in buffer order. uiaModule receives the structure as one block, so order and
		 * lengths fix the layout it sees. The 00 fields carry quantity, original document type and
		 * the V5A setting on the L path.
		 */
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 15)
		public QCharacter w$ncnt;
		@DataDef(length = 15)
		public QCharacter w$arti;
		@DataDef(length = 10)
		public QCharacter w$ndor;
		@DataDef(length = 4)
		public QCharacter w$nrir;
		@DataDef(length = 3)
		public QCharacter w$cdmg;
		@DataDef(length = 12)
		public QCharacter w$locn;
		@DataDef(length = 10)
		public QCharacter w$nord;
		@DataDef(length = 6)
		public QCharacter w$oper;
		@DataDef(length = 2)
		public QCharacter w$unms;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$quan00;
		@DataDef(length = 6)
		public QCharacter w$umov;
		@DataDef(length = 2)
		public QCharacter w$tcon;
		@DataDef(length = 3)
		public QCharacter w$trig;
		@DataDef(length = 21)
		public QCharacter w$mesv;
		@DataDef(length = 15)
		public QCharacter £v5pot00;
		@DataDef(length = 2)
		public QCharacter t$v5as00;
		@DataDef(length = 19)
		public QCharacter w$tito;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}
	
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fixed-position view of the 100-character V5D settings. Positions are 1-based, so t$v5ds
		 * covers characters 1-2 and t$v5dd covers 3-5.
		 */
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
	
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Single byte at position 369 of the feedback area, compared in _main with the function
		 * key codes from keyModule.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fixed-position view of the V5A settings. t$v5as, at positions 16-17, is the only single
		 * member this class uses.
		 */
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

	// ###############################################
	// Parameters ###############################################

	@Entry
	public QData[] _params() {
		// Eight parameters in call order. £funw1 and £funw2 carry the structured data that _entry
		// unpacks, and £funms returns ABBA or ESEG from _main.
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms, funModule.£funfi,
				funModule.£funcm, funModule.£funw1, funModule.£funw2 };
	}

	/**
	 * Runs before _main. It copies the raw parameter £funw1 into the structured £fund1, which
	 * supplies the £funps defaults, and £funw2 into the document descriptor £v5pds.
	 */
	@PreMain
	public void _entry() {
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
	}

	/**
	 * Runs after _main and reverses _entry, so changes made to £v5pds reach the caller, such as
	 * £v5pot edited on the L path.
	 */
	@PostMain
	public void _exit() {
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
	}

	/**
	 * imp_ini must run first because it opens the work files and sets the defaults that ctf_vid
	 * checks. The first ctf_vid pass flags errors in the initial values before anything is shown.
	 */
	@Main
	public void _main() {
		imp_ini();
		ctf_vid();
		mu_v5at51c_1.eval(1);
		while (qRPJ.qRunnable()) {
			// Any job type other than L shows FMT1 on the display file; L routes the same format
			// through uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at51cv.get().fmt1.show();
			} else {
				// On the L path, the three values not kept in fmt1 are copied into its 00 fields,
				// fmt1 is sent as £uiad1 with EXFMT and read back, then the values are copied out
				// again. Without both copies, edits to quantity, original document type or the V5A
				// setting would be lost.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1.w$quan00.movel(v5at51cv.get().w$quan);
				fmt1.£v5pot00.movel(v5Module.£v5pds.£v5pot);
				fmt1.t$v5as00.movel(v5aDataStruct.t$v5as);
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				v5at51cv.get().w$quan.movel(fmt1.w$quan00);
				v5Module.£v5pds.£v5pot.movel(fmt1.£v5pot00);
				v5aDataStruct.t$v5as.movel(fmt1.t$v5as00);
			}
			// F03 and F12 abandon and F06 confirms. Both leave the loop without checking or
			// writing the current screen.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				funModule.£funms.eval("ABBA");
				break;
			}
			if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
				funModule.£funms.eval("ESEG");
				break;
			}
			// F08 closes the keyed work file, runs V5AT51W with £v5pds through £fun02 and reopens
			// the file. The loop then goes on to check the screen and may write it.
			if (dssf01.£key.eq(keyModule.£f08.byteValue())) {
				v5at51l.close();
				funModule.£funpg.eval("V5AT51W");
				funModule.£fund2.eval(v5Module.£v5pds);
				funModule.£fun02();
				v5at51l.open();
			}
			// Checking runs after every key except the exits. A record is written only when
			// neither the error flag 60 nor IN10 is on.
			ctf_vid();
			if (qRPJ.qIN.get(10).b() == false && qRPJ.qIN.get(60).b() == false) {
				car_wrk();
			}
			mu_v5at51c_1.plus(1);
		}
		// Both work files are closed and LR is set. In L mode uiaModule is then called once with
		// £uiatf L, unless £uiano is 1.
		v5at51f.close();
		v5at51l.close();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	// ###############################################
	// Subroutines

	public void imp_ini() {
		// verifica parametri di input
		decModule.£dectp.eval("TA");
		// Decodes the document title from table V5G plus £v5pta, using code £v5pat. It then passes
		// the title with length 19 to ctxtModule, whose £ctx13 fills the 19-character w$tito.
		decModule.£decpa.eval("V5G".concat(v5Module.£v5pds.£v5pta.s()));
		decModule.£deccd.eval(v5Module.£v5pds.£v5pat);
		decModule.£dec();
		// descrizione titolo doc
		ctxtModule.£ctxfu.eval("");
		ctxtModule.£ctx12.eval(decModule.£decde);
		ctxtModule.£ctx11.eval(19);
		ctxtModule.£ctxt();
		fmt1.w$tito.eval(ctxtModule.£ctx13);
		fmt1.w$tdoc.eval(v5Module.£v5pds.£v5ptd);
		fmt1.w$ndoc.eval(v5Module.£v5pds.£v5pnd);
		fmt1.w$trig.eval(v5Module.£v5pds.£v5ptr);
		keyTdoc.eval(v5Module.£v5pds.£v5ptd);
		k_tçndoc.eval(v5Module.£v5pds.£v5pnd);
		// Reads the document header. When it is missing, v5tdoc is cleared, so the element codes
		// for the V5D and V5A lookups below are blank.
		v5tdocr.chain(new QBufferedData[] { keyTdoc, k_tçndoc });
		if (qRPJ.qFound(v5tdocr).b() == false) {
			v5tdoc.clear();
		}
		// Each settings structure is cleared before its lookup and loaded only when IN35 is off,
		// so a failed lookup leaves it blank. V5A must follow V5D because its table name, V5A plus
		// t$v5ds, comes from the first result.
		v5dDataStruct.clear();
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(v5tdoc.tçtdoc);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5dDataStruct.eval(ritesModule.£ritli);
		}
		v5aDataStruct.clear();
		ritesModule.£ritst.eval("V5A".concat(v5dDataStruct.t$v5ds.s()));
		ritesModule.£ritel.eval(v5tdoc.tçtmod);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5aDataStruct.eval(ritesModule.£ritli);
		}
		x$nome.eval("V5AT51");
		x$tlog.eval(RPJProgramSupport.Specials.BLANKS);
		// B£WK20CL is called with the name V5AT51 and a blank before the two work files are
		// opened.
		qRPJ.qCall("B£WK20CL", new QData[] { x$nome, x$tlog });
		v5at51f.open();
		v5at51l.open();
		$$nrig.clear();
		// default values from the function parameters
		$$trig.eval(funModule.£fund1.£funps.qSubst(1, 3));
		$$locn.eval(funModule.£fund1.£funps.qSubst(4, 12));
		$$umov.eval(funModule.£fund1.£funps.qSubst(16, 6));
		$$tcon.eval(funModule.£fund1.£funps.qSubst(22, 2));
		fmt1.w$trig.eval($$trig);
		fmt1.w$locn.eval($$locn);
		fmt1.w$umov.eval($$umov);
		fmt1.w$tcon.eval($$tcon);
		// IN41 shows whether a default warehouse ££magd was found and put into w$cdmg.
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		if (bModule.b£2$ds.££magd.ne("")) {
			fmt1.w$cdmg.eval(bModule.b£2$ds.££magd);
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Resets indicators 60-79 and IN10, then runs all checks in ctr_cam. When a check failed, it
	 * collects the message text into w$mesv for the screen. £dmsc1 is called first and £dmsc4
	 * last, around the £dmsc2 calls that ctr_cam makes.
	 */
	public void ctf_vid() {
		dmsModule.£dmsc1();
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		ctr_cam();
		if (qRPJ.qIN.get(60).b()) {
			dmsModule.£dmsc4();
			fmt1.w$mesv.eval(dmsModule.£dms1m);
		}
	}

	/**
	 * Checks FMT1 fields in a fixed order and returns at the first failure, so only one field is
	 * flagged per pass. Each failure puts an SK_TXT text into £dmsva and BAS0062 into £dmsme,
	 * calls £dmsc2, and turns on IN60 plus a field indicator, such as 61 for the container or 65
	 * for the warehouse.
	 */
	public void ctr_cam() {
		// Article and unit are always derived from the container, so they are blanked first;
		// otherwise stale values would survive a failed lookup.
		fmt1.w$arti.clear();
		fmt1.w$unms.clear();
		if (fmt1.w$ncnt.eq("")) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(1));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// icz normalises the container code and its result replaces the screen value. IN35 after
		// the call means the container was not found.
		iczModule.£iczcd.eval(fmt1.w$ncnt);
		iczModule.£icz();
		fmt1.w$ncnt.eval(iczModule.£iczcd);
		if (qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(2));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// The article comes from gmcoll.zçarti, and the unit is filled only when ifart finds that
		// article.
		fmt1.w$arti.eval(gmcoll.zçarti);
		ifartModule.££coar.eval(fmt1.w$arti);
		ifartModule.£ifart(); // UM
		if (qRPJ.qIN.get(35).b() == false) {
			fmt1.w$unms.eval(ifartModule.££umar);
		}
		// A work record keyed by this container means it was already entered, for example by an
		// earlier car_wrk, which writes the container into btkey1.
		btKeyType1.eval("");
		btKey1.eval(fmt1.w$ncnt);
		v5at51l.chain(new QBufferedData[] { btKeyType1, btKey1 });
		if (qRPJ.qFound(v5at51l).b()) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(3));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		decModule.£dectp.eval("AR");
		decModule.£decpa.eval(""); // no parametri
		decModule.£deccd.eval(fmt1.w$arti);
		decModule.£dec();
		// A blank code after decoding counts as a missing article, the same as IN35.
		if (qRPJ.qIN.get(35).b() || decModule.£deccd.eq("")) {
			// non eseguo gli altri controlli
			dmsModule.£dmsva.eval((QString) sk_txt.get(4));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// An original document number requires the original document type £v5pot, which on the L
		// path comes back through fmt1.
		if (fmt1.w$ndor.ne("")) {
			if (v5Module.£v5pds.£v5pot.eq("")) {
				dmsModule.£dmsva.eval((QString) sk_txt.get(5));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				return;
			}
		}
		if (fmt1.w$ndor.ne("")) {
			decModule.£dectp.eval("DO");
			decModule.£decpa.eval(v5Module.£v5pds.£v5pot); // tipo doc.
			decModule.£deccd.eval(fmt1.w$ndor);
			decModule.£dec();
			fmt1.w$ndor.eval(decModule.£deccd);
			if (qRPJ.qIN.get(35).b()) {
				dmsModule.£dmsva.eval((QString) sk_txt.get(6));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				return;
			}
		}
		// v5rdoc is cleared so that, when no reference row is given, the copy-back below finds
		// blanks and keeps the user's article, order and operation.
		v5rdoc.clear();
		// controllo il riferimento se presente
		if (fmt1.w$nrir.ne("")) {
			decModule.£dectp.eval("DR");
			idrModule.£idrtd.eval(v5Module.£v5pds.£v5pot); // tipo doc.
			idrModule.£idrnd.eval(fmt1.w$ndor); // num.doc.
			idrModule.£idrnr.eval(fmt1.w$nrir); // riga doc.
			idrModule.£idr();
			fmt1.w$nrir.eval(idrModule.£idrnr);
			if (qRPJ.qIN.get(35).b()) {
				dmsModule.£dmsva.eval((QString) sk_txt.get(7));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				return;
			}
			// controllo l'articolo del riferimento documento
			if (v5rdoc.rçcdog.ne(fmt1.w$arti)) {
				dmsModule.£dmsva.eval((QString) sk_txt.get(8));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				return;
			}
		}
		// recupero dati dal riferimento documento
		if (v5rdoc.rçcdog.ne(""))
			fmt1.w$arti.eval(v5rdoc.rçcdog);
		if (v5rdoc.rçnord.ne(""))
			fmt1.w$nord.eval(v5rdoc.rçnord);
		if (v5rdoc.rçoper.ne(""))
			fmt1.w$oper.eval(v5rdoc.rçoper);
		if (fmt1.w$cdmg.eq("")) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(9));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("MAG");
		decModule.£deccd.eval(fmt1.w$cdmg);
		decModule.£dec();
		fmt1.w$cdmg.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(10));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		if (fmt1.w$locn.eq("")) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(11));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Location is decoded within the warehouse, so the warehouse check must come first.
		decModule.£dectp.eval("UB");
		decModule.£decpa.eval(fmt1.w$cdmg);
		decModule.£deccd.eval(fmt1.w$locn);
		decModule.£dec();
		fmt1.w$locn.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(12));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// A production order is optional. When one is given it must exist, and p5teop.kçarti must
		// equal the article.
		if (fmt1.w$nord.ne("")) {
			iforpModule.£orpor.eval(fmt1.w$nord);
			iforpModule.£iforp();
			fmt1.w$nord.eval(iforpModule.£orpor);
			if (qRPJ.qIN.get(35).b()) {
				dmsModule.£dmsva.eval((QString) sk_txt.get(13));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
				return;
			}
			if (p5teop.kçarti.ne(fmt1.w$arti)) {
				dmsModule.£dmsva.eval((QString) sk_txt.get(14));
				dmsModule.£dmsme.eval("BAS0062");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
				return;
			}
		}
		if (fmt1.w$oper.eq("")) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(15));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Zero or a negative quantity fails. The quantity lives on the display record, not in
		// fmt1.
		if (v5at51cv.get().w$quan.le(0)) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(16));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("GMB");
		decModule.£deccd.eval(fmt1.w$umov);
		decModule.£dec();
		fmt1.w$umov.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(17));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// A container type failure reuses text 17 but flags IN72.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("GMD");
		decModule.£deccd.eval(fmt1.w$tcon);
		decModule.£dec();
		fmt1.w$tcon.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(17));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		decModule.£dectp.eval("TA");
		// Row type is checked against table V5B plus t$v5as, from the V5A settings loaded in
		// imp_ini.
		decModule.£decpa.eval("V5B".concat(v5aDataStruct.t$v5as.s()));
		decModule.£deccd.eval(fmt1.w$trig);
		decModule.£dec();
		fmt1.w$trig.eval(decModule.£deccd);
		if (qRPJ.qIN.get(35).b()) {
			dmsModule.£dmsva.eval((QString) sk_txt.get(18));
			dmsModule.£dmsme.eval("BAS0062");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
			return;
		}
	}

	/**
	 * Builds a document row in v5rdoc from the checked screen and stores it whole in btlibe of a
	 * new work record with summary columns. It then appends the record and resets the screen for
	 * the next entry.
	 */
	public void car_wrk() {
		// creo record di work
		$$nrig.eval($$nrig.i() + 1);
		v5at51.clear();
		v5at51.btkey1.eval(fmt1.w$ncnt);
		v5rdoc.clear();
		v5rdoc.rçnrig.eval($$nrig);
		v5rdoc.rçtrig.eval(fmt1.w$trig);
		v5rdoc.rçncnt.eval(fmt1.w$ncnt);
		v5rdoc.rçcdog.eval(fmt1.w$arti);
		// Original document fields are set only when a number was entered. The row reference is
		// copied only if, as text, it lies strictly between 0000 and 9999, so 0005 passes and 0000
		// does not.
		if (fmt1.w$ndor.ne("")) {
			v5rdoc.rçtdor.eval(v5Module.£v5pds.£v5pot);
			v5rdoc.rçndor.eval(fmt1.w$ndor);
			if (fmt1.w$nrir.gt("0000") && fmt1.w$nrir.lt("9999"))
				v5rdoc.rçnrir.movel(fmt1.w$nrir, true);
		}
		v5rdoc.rçcdmg.eval(fmt1.w$cdmg);
		v5rdoc.rçlocn.eval(fmt1.w$locn);
		v5rdoc.rçnord.eval(fmt1.w$nord);
		v5rdoc.rçoper.eval(fmt1.w$oper);
		v5rdoc.rçunms.eval(fmt1.w$unms);
		v5rdoc.rçtcnt.eval(fmt1.w$tcon);
		v5rdoc.rçqt01.eval(v5at51cv.get().w$quan);
		// record di work
		v5at51.btlibe.eval(v5rdoc);
		v5at51.btcd20.eval(fmt1.w$umov);
		v5at51.btfl01.eval("");
		// btcd01 joins the container, a blank and the row number in X edit, which keeps leading
		// zeros, so row 3 gives 0003. btcd03 shows the quantity in K edit, with digit grouping.
		v5at51.btcd01.eval(v5rdoc.rçncnt.s().concat(" ").concat(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()));
		v5at51.btcd02.eval(v5rdoc.rçcdmg.s().concat(v5rdoc.rçlocn.s()).concat(" ").concat(v5rdoc.rçoper.s()));
		v5at51.btcd03.eval(qRPJ.qEditc(v5rdoc.rçqt01, "K"));
		// scrivo
		v5at51f.write();
		// come inz.
		fmt1.w$ncnt.clear();
		fmt1.w$arti.clear();
		fmt1.w$ndor.clear();
		fmt1.w$nrir.clear();
		fmt1.w$cdmg.clear();
		fmt1.w$locn.clear();
		fmt1.w$nord.clear();
		fmt1.w$oper.clear();
		fmt1.w$unms.clear();
		v5at51cv.get().w$quan.clear(); // quantita
		fmt1.w$umov.clear();
		fmt1.w$tcon.clear();
		fmt1.w$trig.clear();
		fmt1.w$locn.eval($$locn); // da parametro
		fmt1.w$umov.eval($$umov); // da parametro
		fmt1.w$tcon.eval($$tcon); // da parametro
		if (bModule.b£2$ds.££magd.ne("")) {
			fmt1.w$cdmg.eval(bModule.b£2$ds.££magd);
		}
	}
	
	/**
	 * Prepares uiaModule for V5AT51CV and opens the display only for job type I. It loads the
	 * SK_TXT texts when ££b£2i is not blank, and sets dmsrl and dmspt.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT51CV", true);
		uiaModule.£uiads.£uialv.eval("01083419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5at51cv.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsrl.movel("V3R1");
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Asks aModule for the SK_TXT texts of this program (u13mb) with code ££b£2i. sk_txt is passed
	 * in with its element count of 30 and replaced by what comes back.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(sk_txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aModule.£a£b();
		sk_txt.eval(aModule.£a£bio);
	}

	/**
	 * Saves indexTmp in rits1 and restores it at the end. After IN35 it shows BAS0002 from MSGBA
	 * when ritel is blank, else BAS0006 with the table name, then raises IN60 and indicator riti1;
	 * with riti1 at 65, both 60 and 65 go on. After IN36 it raises riti2, or IN10 when riti2 is 0,
	 * which _main checks before writing. Both riti fields return to 0.
	 */
	public void £riter() {
		rits1.eval(indexTmp);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			indexTmp.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(indexTmp).movel(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (riti2.ne(0)) {
				indexTmp.eval(riti2);
				qRPJ.qIN.get(indexTmp).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		riti1.eval(0);
		riti2.eval(0);
		indexTmp.eval(rits1);
	}

	public void £ofv() { // reset indicators 60-79
		// in20 is 20 '0' characters laid over the indicators from 60, so 60 to 79 all go off,
		// including the error flag and the field indicators that ctr_cam sets.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

}
