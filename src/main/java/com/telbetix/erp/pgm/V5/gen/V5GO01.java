/*
 * Handles the GARA and OFFERTA requests on document headers and rows: it creates a row or a whole
 * header from an existing document, sets the live and status codes of headers or rows to 9 and 90
 * after a confirmation, spreads a winning row's values to the row it derives from, and starts a
 * follow-up program for a header. _main copies the caller's £funw1 into £fund1 and dispatches on
 * funFu and funMe. A rejected request fills funMs with a message code, and created keys go back
 * through £funw1. Headers travel in v5tdoc and rows in v5rdoc, which the module calls fill, so
 * methods keep copies in the prefixed buffers before calls that would replace them. Indicator 35
 * is read after each module call as the not-found or failure signal.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCIL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3V7Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The framework injects the support objects and modules declared below. Each module is driven the
 * same way: set its parameter fields, then call its main method. idoModule.£ido() reads and writes
 * headers in v5tdoc, and idrModule.£idr() does the same for rows in v5rdoc.
 */
@Program(name = "V5GO01")
public class V5GO01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used here for indicators (qIN), external calls (qCall), number editing
	 * (qEditc) and loop control (qRunnable).
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3V7Y v7yModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3IDR idrModule;
	@Inject
	private ua3V5Y v5yModule;
	@Inject
	private ua3V5Z v5zModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3IFCON ifconModule;

	// Files

	@FileDef(prefix = "C")
	protected transient QKSDataSet<V5TDOCIL> v5tdocr;

	// Workfield Data

	@DataDef(length = 10, value = "V5GO01    ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;
	/**
	 * Settings that £inizi loads from table V61. Every type, model and status code this class
	 * compares against comes from here.
	 */
	@DataDef(length = 100)
	private V61$DS v61Ds;
	/**
	 * Filled from table V5D in f_creoff and f_comoff; only t$v5d2 is read.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	/**
	 * Loaded from £v5lt1 in f_comoff, or cleared when that lookup fails; only t$v5ak is read.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	/**
	 * dfr and the three workError arrays, 400 entries each, are passed to V5V7Z0 by £v7z.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfr;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workAlpha;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> workNumeric;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workDate;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> indexStrings;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> workErrorCodes;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> workErrorFields;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> workErrorValues;
	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> workWords;
	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tableFields;
	@SuppressWarnings("unused")
	private $DF dfStruct;
	/**
	 * Confirmation prompts. Elements 1 to 4 start the prompt in f_delgar_do, f_delgar_dr,
	 * f_deloff_do and f_deloff_dr respectively. The array has 99 slots but only four initial
	 * values, and £iniztr may replace all of it with what £a£b returns.
	 */
	@DataDef(dimension = 99, length = 100, values = { "Confermi cancellazione gare",
			"Confermi cancellazione riga gare", "Confermi cancellazione offerta", "Confermi cancellazione riga offerta" })
	private QArray<QCharacter> txt;
	/**
	 * funPg through funCm are the first six entry parameters. funMs returns the rejection message
	 * code, and imp1 blanks funMs, funFi and funCm at the start of every call.
	 */
	@DataDef(length = 10)
	private QCharacter funPg;
	@DataDef(length = 10)
	private QCharacter funFu;
	@DataDef(length = 10)
	private QCharacter funMe;
	@DataDef(length = 7)
	private QCharacter funMs;
	@DataDef(length = 10)
	private QCharacter funFi;
	@DataDef(length = 2)
	private QCharacter funCm;
	/**
	 * Name of the custom program that c_pgmagg calls, built by £inizi; a blank value means no call
	 * is made.
	 */
	@DataDef(length = 10)
	private QCharacter pgmagg;
	/**
	 * funzParm, metoParm and evenParm tell the custom program which operation (CREGAR, CREOFF,
	 * GESGAR), which record kind (RIGA or TESTATA) and which event (FINE) the call belongs to.
	 */
	@DataDef(length = 10)
	private QCharacter funzParm;
	@DataDef(length = 10)
	private QCharacter metoParm;
	@DataDef(length = 10)
	private QCharacter evenParm;
	/**
	 * filein receives the record before the change and fileou the record about to be written; both
	 * are passed to the custom program.
	 */
	@DataDef(length = 2000)
	private FILEIN filein;
	@DataDef(length = 2000)
	private FILEOU fileou;
	/**
	 * parmin and parmou are passed to the custom program, but nothing in this class fills them.
	 */
	@DataDef(length = 30000)
	private PARMIN parmin;
	@DataDef(length = 30000)
	private PARMOU parmou;
	/**
	 * Set on before each custom-program call and passed as that call's last parameter.
	 */
	private QIndicator agg35;
	/**
	 * Row buffer that idrModule reads into and writes from. Each read replaces it, which is why
	 * the prefixed copies below exist.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Saved row. It holds the source row in f_cregar and f_creoff, and the winning row throughout
	 * winrig.
	 */
	@DataDef(prefix = "O")
	private V5RDOC0F v5rdoco;
	/**
	 * Holds the header key of the row that updrig updates, because updrig clears v5rdoc before it
	 * needs that key.
	 */
	@DataDef(prefix = "W")
	private V5RDOC0F v5rdocw;
	/**
	 * Keeps the current row across a winrig call in f_wingar_do, so that RE can continue from it.
	 */
	@DataDef(prefix = "S1")
	private V5RDOC0F v5rdoc1;
	/**
	 * Same role as v5rdoc1, for the sibling loop inside winrig that calls updrig.
	 */
	@DataDef(prefix = "S2")
	private V5RDOC0F v5rdoc2;
	/**
	 * newLive and newStat are the codes updrig writes into the row, so callers must set them
	 * first, for example 8 and 80 or 9 and 90.
	 */
	@DataDef(length = 1)
	private QCharacter newLive;
	@DataDef(length = 2)
	private QCharacter newStat;
	/**
	 * Stays on only while every row of the header checked in winrig has a status not below t$v61g.
	 */
	private QIndicator teevFlag;
	/**
	 * Header buffer filled by idoModule reads and written by its WRI and UPD calls.
	 */
	private V5TDOC0F v5tdoc;
	/**
	 * Saved header. It is the source header in f_creoff and tesoff, and in winrig a cache that
	 * avoids rereading the header when consecutive rows share it.
	 */
	@DataDef(prefix = "O")
	private V5TDOC0F v5tdoco;
	/**
	 * Receives the v5tdocr records read in f_creoff.
	 */
	@DataDef(prefix = "C")
	private V5TDOC0F v5tdocc;
	/**
	 * eçcrag is matched against tçcods of existing headers in f_creoff, and tesoff copies eçtrag
	 * and eçcrag into the new header.
	 */
	private BRENTI0F brenti;
	/**
	 * keyTdoc, keyTrif, keyNrif and keyRrif form the key list used to position and read v5tdocr in
	 * f_creoff.
	 */
	@DataDef(length = 3)
	private QCharacter keyTdoc;
	@DataDef(length = 3)
	private QCharacter keyTrif;
	@DataDef(length = 10)
	private QCharacter keyNrif;
	@DataDef(precision = 4, packed = true)
	private QDecimal keyRrif;
	private QIndicator found;
	/**
	 * ratdoc, randoc and ranrig hold the reference key of the source row in winrig. When the
	 * source row is not found, all three are set to high values.
	 */
	@DataDef(length = 3)
	private QCharacter ratdoc;
	@DataDef(length = 10)
	private QCharacter randoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal ranrig;
	/**
	 * v7zFu, v7zMe and v7zInd are the function, method and result flag passed to V5V7Z0 by £v7z.
	 */
	@DataDef(length = 10)
	private QCharacter v7zFu;
	@DataDef(length = 10)
	private QCharacter v7zMe;
	@DataDef(length = 1)
	private QCharacter v7zInd;
	@DataDef(precision = 11, packed = true)
	private QDecimal muLoop1;
	/**
	 * Action code passed to V5DO00D after a header gets codes 9 and 90; this class only ever sets
	 * it to MS.
	 */
	@DataDef(length = 2)
	private QCharacter azio;
	@DataDef(precision = 11, packed = true)
	private QDecimal muLoop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muLoop3;
	@DataDef(precision = 11, packed = true)
	private QDecimal muLoop4;
	@DataDef(precision = 11, packed = true)
	private QDecimal muLoop5;
	@DataDef(precision = 11, packed = true)
	private QDecimal muLoop6;
	/**
	 * Remembers a custom program whose call failed with message 00211, so that c_pgmagg does not
	 * call it again.
	 */
	@DataDef(length = 14)
	private QCharacter lastPgm;
	/**
	 * Bound lazily by p_£p004(String) on its first use.
	 */
	@Inject
	public transient P_ua3P004 p_£p004;

	/**
	 * Label names for qRPJ.qLabel; G9MAIN marks the end of _main.
	 */
	public enum TAG {
		G9MAIN
	}

	/**
	 * Entry parameters in call order. £funw1 carries the object keys in and out, and funMs returns
	 * the rejection message code.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2 };
	}

	/**
	 * Binds the P_£P004 procedure on the first call and reuses it afterwards, returning the
	 * indicator that its qExec produces for the given message code.
	 */
	public QIndicator p_£p004(String s) {
		if (p_£p004 == null)
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		return p_£p004.qExec(s);
	}

	@Main
	public void _main() {
		// imp1 must run first, because the dispatchers read £funt1 and the key fields from £fund1,
		// which imp1 loads from £funw1.
		imp1();
		if (funFu.eq("GARA"))
			f_gara();
		else if (funFu.eq("OFFERTA"))
			f_offerta();
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting the last-record indicator makes the runtime end the program once this call
		// returns, as in RPG.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Calls V5V7Z0 with the current header, the current row and the error arrays, then copies its
	 * flag into indicator 35. v7zInd is set off first, so a flag left over from an earlier call is
	 * never returned.
	 */
	public void £v7z() {
		v7zInd.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0", new QData[] { v7zFu, v7zMe, v5tdoc, v5rdoc, workErrorCodes, workErrorFields, workErrorValues,
				dfr, v7zInd });
		qRPJ.qIN.get(35).movel(v7zInd);
	}

	/**
	 * Loads table V61 into v61Ds and derives the custom-program name from it. When b£2i is not
	 * blank, the prompts in txt are first refreshed through £iniztr.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		ritesModule.£ritst.eval("V61");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		v61Ds.eval(ritesModule.£ritli);
		// pgmagg is cleared first, so a blank t$v61h leaves it blank and c_pgmagg makes no call.
		// For example, t$v61h of A gives V5GO01_A.
		pgmagg.clear();
		if (v61Ds.t$v61h.ne("")) {
			pgmagg.eval(new StringBuilder().append("V5GO01_").append(v61Ds.t$v61h.s()).toString());
		}
	}

	/**
	 * Sends txt through aModule with u13mb as the object code. The array goes in through £a£bio
	 * together with its element count, which qElem gives as 99. Whatever £a£b leaves in £a£bio
	 * then replaces txt.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Copies the caller's £funw1 into the £fund1 structure so its subfields (£funt1, £funp1,
	 * £funk1 and the second-object set) can be tested, then blanks the three output fields.
	 */
	public void imp1() {
		funModule.£fund1.eval(funModule.£funw1);
		funMs.clear();
		funFi.clear();
		funCm.clear();
	}

	/**
	 * Routes GARA requests. CRE runs for any object type; DEL and WIN go by whether £funt1 is DO
	 * (header reads) or DR (row reads). Any other combination does nothing and returns with funMs
	 * blank.
	 */
	public void f_gara() {
		if (funMe.eq("CRE"))
			f_cregar();
		else if (funMe.eq("DEL") && funModule.£fund1.£funt1.eq("DO"))
			f_delgar_do();
		else if (funMe.eq("DEL") && funModule.£fund1.£funt1.eq("DR"))
			f_delgar_dr();
		else if (funMe.eq("WIN") && funModule.£fund1.£funt1.eq("DO"))
			f_wingar_do();
		else if (funMe.eq("WIN") && funModule.£fund1.£funt1.eq("DR"))
			f_wingar_dr();
	}

	/**
	 * Creates a new row from the row named by £funp1 and £funk1. The row is attached to the header
	 * named by the second object when £funt2 is DO, otherwise to a newly created header, and that
	 * header's key is returned in £funw1.
	 */
	public void f_cregar() {
		idrModule.£idrtd.eval(funModule.£fund1.£funp1);
		// £funk1 packs a row key: characters 1 to 10 are the document number and 11 to 14 the row
		// number. For example, ABC0000001 followed by 0005 selects row 0005 of ABC0000001.
		idrModule.£idrnd.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		idrModule.£idrnr.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		idrModule.£idrfu.eval("");
		idrModule.£idrme.eval("");
		idrModule.£idrlc.eval("W");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).b()) {
			funMs.eval("BAS0001");
			return;
		}
		// The source row is kept in v5rdoco because the calls below reuse v5rdoc.
		v5rdoco.eval(v5rdoc);
		// Clearing the header first leaves tçndoc blank unless a header is actually read. That is
		// what sends control to tesgar when £funk2 is blank or *NEW.
		v5tdoc.clear();
		if (funModule.£fund1.£funt2.eq("DO")) {
			if (funModule.£fund1.£funk2.ne("")) {
				if (funModule.£fund1.£funk2.ne("*NEW")) {
					idoModule.£idofu.eval("");
					idoModule.£idome.eval("");
					idoModule.£idotd.eval(funModule.£fund1.£funp2);
					idoModule.£idond.eval(funModule.£fund1.£funk2);
					idoModule.£idolc.eval("W");
					idoModule.£ido();
					// A failed header read clears v5tdoc again, so a key that is not found also
					// leads to a new header.
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
						v5tdoc.clear();
				}
			}
		}
		if (v5tdoc.tçndoc.eq(""))
			tesgar();
		// v5z receives only the target header key; every field set afterwards comes from the
		// source row.
		v5zModule.£v5zfu.eval("CLEAR");
		v5zModule.£v5zme.eval("");
		v5zModule.£v5ztd.eval(v5tdoc.tçtdoc);
		v5zModule.£v5znd.eval(v5tdoc.tçndoc);
		v5zModule.£v5ztr.eval("");
		v5zModule.£v5z();
		v5rdoc.rçtpog.eval(v5rdoco.rçtpog);
		v5rdoc.rçcdog.eval(v5rdoco.rçcdog);
		v5rdoc.rçdsog.eval(v5rdoco.rçdsog);
		v5rdoc.rçdso2.eval(v5rdoco.rçdso2);
		v5rdoc.rçcasi.eval(v5rdoco.rçcasi);
		v5rdoc.rçconf.eval(v5rdoco.rçconf);
		v5rdoc.rçoper.eval(v5rdoco.rçoper);
		v5rdoc.rçcicl.eval(v5rdoco.rçcicl);
		v5rdoc.rçesmo.eval(v5rdoco.rçesmo);
		v5rdoc.rçnord.eval(v5rdoco.rçnord);
		v5rdoc.rçunms.eval(v5rdoco.rçunms);
		v5rdoc.rçqt01.eval(v5rdoco.rçqt01);
		v5rdoc.rçqt02.eval(v5rdoco.rçqt02);
		v5rdoc.rçqt03.eval(v5rdoco.rçqt03);
		v5rdoc.rçqt04.eval(v5rdoco.rçqt04);
		v5rdoc.rçqt05.eval(v5rdoco.rçqt05);
		v5rdoc.rçunmv.eval(v5rdoco.rçunmv);
		v5rdoc.rçfatc.eval(v5rdoco.rçfatc);
		v5rdoc.rçq01v.eval(v5rdoco.rçq01v);
		v5rdoc.rçq02v.eval(v5rdoco.rçq02v);
		v5rdoc.rçq03v.eval(v5rdoco.rçq03v);
		v5rdoc.rçq04v.eval(v5rdoco.rçq04v);
		v5rdoc.rçq05v.eval(v5rdoco.rçq05v);
		v5rdoc.rçqeff.eval(v5rdoco.rçqeff);
		v5rdoc.rçqefv.eval(v5rdoco.rçqefv);
		v5rdoc.rçdtcr.eval(v5rdoco.rçdtcr);
		v5rdoc.rçdtcc.eval(v5rdoco.rçdtcc);
		v5rdoc.rçcomm.eval(v5rdoco.rçcomm);
		v5rdoc.rçcric.eval(v5rdoco.rçcric);
		v5rdoc.rçcdmg.eval(v5rdoco.rçcdmg);
		v5rdoc.rçcdmt.eval(v5rdoco.rçcdmt);
		// The new row gets an empty list, and its reference fields point at the source row's own
		// key. winrig and f_delgar_do later follow these links.
		v5rdoc.rçlist.clear();
		v5rdoc.rçtdor.eval(v5rdoco.rçtdoc);
		v5rdoc.rçndor.eval(v5rdoco.rçndoc);
		v5rdoc.rçnrir.eval(v5rdoco.rçnrig);
		v5rdoc.rçfl08.eval("9");
		v7zFu.eval("01");
		v7zMe.eval("INI");
		£v7z();
		funzParm.eval("CREGAR");
		metoParm.eval("RIGA");
		evenParm.eval("FINE");
		filein.eval(v5rdoco);
		fileou.eval(v5rdoc);
		// The custom program sees the source row as filein and the new row as fileou before the
		// write.
		c_pgmagg();
		idrModule.£idrfu.eval("WRI");
		idrModule.£idrme.eval("");
		idrModule.£idrlc.eval("W");
		idrModule.£idr();
		// The header key is stored as the second object in £fund1 and copied back into £funw1, so
		// the caller receives it.
		funModule.£fund1.eval(funModule.£funw1);
		funModule.£fund1.£funt2.eval("DO");
		funModule.£fund1.£funp2.eval(v5tdoc.tçtdoc);
		funModule.£fund1.£funk2.eval(v5tdoc.tçndoc);
		funModule.£funw1.eval(funModule.£fund1);
	}

	/**
	 * Builds and writes a new header for f_cregar. v5y is called with CLEAR and NSPE, the b£2a
	 * value, type t$v61b, model t$v61c and a blank number. The custom program and v7y then run
	 * before the ido WRI, and f_cregar reads the new key from v5tdoc.
	 */
	public void tesgar() {
		v5yModule.£v5yfu.eval("CLEAR");
		v5yModule.£v5yme.eval("NSPE");
		v5yModule.£v5yen.eval(bModule.b£2$ds.££b£2a);
		v5yModule.£v5ytd.eval(v61Ds.t$v61b);
		v5yModule.£v5ymd.eval(v61Ds.t$v61c);
		v5yModule.£v5ynd.eval("");
		v5yModule.£v5y();
		v5tdoc.tçlist.clear();
		funzParm.eval("CREGAR");
		metoParm.eval("TESTATA");
		evenParm.eval("FINE");
		// filein is still the source row saved by f_cregar, while fileou is the header.
		filein.eval(v5rdoco);
		fileou.eval(v5tdoc);
		c_pgmagg();
		v7yModule.£v7yfu.eval("01");
		v7yModule.£v7yme.eval("INI");
		v7yModule.£v7y();
		idoModule.£idofu.eval("WRI");
		idoModule.£idome.eval("");
		idoModule.£idolc.eval("W");
		idoModule.£ido();
	}

	/**
	 * Asks for confirmation and, only on reply F06, gives a header codes 9 and 90 and calls
	 * V5DO00D. It rejects the request if the header is missing, its live code is above 2, or a
	 * linked row below live 9 has attribute J/R05 equal to 1.
	 */
	public void f_delgar_do() {
		// The prompt is element 1 of txt, trimmed, followed by the type and the key, each preceded
		// by one space.
		dmsModule.£dmste.eval(new StringBuilder().append(txt.get(1).qTrim().s()).append(" ")
				.append(funModule.£fund1.£funp1.s()).append(" ").append(funModule.£fund1.£funk1.s()).toString());
		r_dmsg();
		// Any reply other than F06 leaves everything unchanged and funMs blank.
		if (dmsModule.£dmsrc.ne("F06"))
			return;
		idoModule.£idofu.eval("");
		idoModule.£idome.eval("");
		idoModule.£idotd.eval(funModule.£fund1.£funp1);
		idoModule.£idond.eval(funModule.£fund1.£funk1);
		idoModule.£idolc.eval("W");
		idoModule.£ido();
		// Codes are compared as text, so a live code from 3 to 9 is above 2 and rejects the
		// request.
		if (qRPJ.qIN.get(35).b() || v5tdoc.tçlive.gt("2")) {
			funMs.eval("BAS0001");
			return;
		}
		// Rows are searched by their reference fields rçtdor and rçndor (£idrnk 2), so the loop
		// visits rows that reference this header, not the header's own rows.
		v5rdoc.clear();
		v5rdoc.rçtdor.eval(v5tdoc.tçtdoc);
		v5rdoc.rçndor.eval(v5tdoc.tçndoc);
		idrModule.£idrfu.eval("SLRE");
		muLoop1.eval(1);
		while (qRPJ.qRunnable()) {
			idrModule.£idrme.eval("8L");
			idrModule.£idrnk.eval(2);
			idrModule.£idrlc.eval(" ");
			idrModule.£idr();
			// A set indicator 35 ends the loop. The function switches to RE at the bottom of each
			// pass, so only the first call uses SLRE.
			if (qRPJ.qIN.get(35).b())
				break;
			if (v5rdoc.rçlive.lt("9")) {
				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("V");
				oavModule.£oavt1.eval("DR");
				oavModule.£oavp1.eval(v5rdoc.rçtdoc);
				// The attribute key is the row's document number followed by its row number edited
				// with code X.
				oavModule.£oavc1.eval(new StringBuilder().append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s())
						.toString());
				oavModule.£oavat.eval("J/R05");
				oavModule.£oav();
				// A failed attribute lookup does not block. A value of 1 stops with BAS1019 before
				// anything is changed.
				if (qRPJ.qIN.get(35).b() == false) {
					if (oavModule.£oavov.eq("1")) {
						funMs.eval("BAS1019");
						return;
					}
				}
			}
			idrModule.£idrfu.eval("RE");
			muLoop1.plus(1);
		}
		// £idoro from the header read is passed back as £idori. The idr calls in the loop do not
		// touch idoModule, so this locks the same header.
		idoModule.£idofu.eval("CHALCK");
		idoModule.£idome.eval("0F");
		idoModule.£idori.eval(idoModule.£idoro);
		idoModule.£idolc.eval("W");
		idoModule.£ido();
		if (qRPJ.qIN.get(35).b() == false) {
			v5tdoc.tçlive.eval("9");
			v5tdoc.tçstat.eval("90");
			idoModule.£idofu.eval("UPD");
			idoModule.£idome.eval("ALL");
			idoModule.£idolc.eval("W");
			idoModule.£ido();
			azio.eval("MS");
			// V5DO00D is called only after a successful lock, with action MS and the header key.
			qRPJ.qCall("V5DO00D", new QData[] { azio, v5tdoc.tçtdoc, v5tdoc.tçndoc });
		}
	}

	/**
	 * Single-row form of f_delgar_do. It prompts with txt element 2, checks attribute J/R05 on
	 * that row only, and sets the row's codes to 9 and 90; no external program is called
	 * afterwards.
	 */
	public void f_delgar_dr() {
		dmsModule.£dmste.eval(new StringBuilder().append(txt.get(2).qTrim().s()).append(" ")
				.append(funModule.£fund1.£funp1.s()).append(" ").append(funModule.£fund1.£funk1.s()).toString());
		r_dmsg();
		if (dmsModule.£dmsrc.ne("F06"))
			return;
		idrModule.£idrfu.eval("");
		idrModule.£idrme.eval("");
		idrModule.£idrtd.eval(funModule.£fund1.£funp1);
		idrModule.£idrnd.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		idrModule.£idrnr.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		idrModule.£idrlc.eval("W");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).b() || v5rdoc.rçlive.gt("2")) {
			funMs.eval("BAS0001");
			return;
		}
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("DR");
		oavModule.£oavp1.eval(v5rdoc.rçtdoc);
		oavModule.£oavc1.eval(new StringBuilder().append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s())
				.toString());
		oavModule.£oavat.eval("J/R05");
		oavModule.£oav();
		if (qRPJ.qIN.get(35).b() == false) {
			if (oavModule.£oavov.eq("1")) {
				funMs.eval("BAS1019");
				return;
			}
		}
		idrModule.£idrfu.eval("CHALCK");
		idrModule.£idrme.eval("0F");
		idrModule.£idrri.eval(idrModule.£idrro);
		idrModule.£idrlc.eval("W");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).b() == false) {
			v5rdoc.rçlive.eval("9");
			v5rdoc.rçstat.eval("90");
			idrModule.£idrfu.eval("UPD");
			idrModule.£idrme.eval("ALL");
			idrModule.£idrlc.eval("W");
			idrModule.£idr();
		}
	}

	/**
	 * Runs winrig for every row of a header whose live code is 2. The header must exist, have live
	 * code 2 or lower, reference a non-blank number of type t$v61b, and have model t$v61d;
	 * otherwise the request stops with BAS0001.
	 */
	public void f_wingar_do() {
		idoModule.£idofu.eval("");
		idoModule.£idome.eval("");
		idoModule.£idotd.eval(funModule.£fund1.£funp1);
		idoModule.£idond.eval(funModule.£fund1.£funk1);
		idoModule.£idolc.eval(" ");
		idoModule.£ido();
		if (qRPJ.qIN.get(35).b() || v5tdoc.tçlive.gt("2") || v5tdoc.tçtrif.ne(v61Ds.t$v61b) || v5tdoc.tçnrif.eq("")
				|| v5tdoc.tçtmod.ne(v61Ds.t$v61d)) {
			funMs.eval("BAS0001");
			return;
		}
		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(v5tdoc.tçtdoc);
		v5rdoc.rçndoc.eval(v5tdoc.tçndoc);
		v5rdoc.rçtdoc.eval(v5tdoc.tçtdoc);
		idrModule.£idrfu.eval("SLRE");
		muLoop2.eval(1);
		// £idrnk 2 keys on rçtdoc and rçndoc, so this loop visits the header's own rows.
		while (qRPJ.qRunnable()) {
			idrModule.£idrme.eval("0L");
			idrModule.£idrnk.eval(2);
			idrModule.£idrlc.eval("A");
			idrModule.£idr();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			// winrig clears and rereads v5rdoc, so the current row is saved here and restored
			// before RE, which continues from it.
			v5rdoc1.eval(v5rdoc);
			if (v5rdoc.rçlive.eq("2"))
				winrig();
			v5rdoc.eval(v5rdoc1);
			idrModule.£idrfu.eval("RE");
			muLoop2.plus(1);
		}
	}

	/**
	 * Single-row form. The row must exist, have live code 2 and reference a non-blank number of
	 * type t$v61b. Its header is read only when v5tdoc does not already hold it. A header with
	 * tçfl44 equal to 1 stops with BAS0012; otherwise winrig runs.
	 */
	public void f_wingar_dr() {
		idrModule.£idrfu.eval("");
		idrModule.£idrme.eval("");
		idrModule.£idrtd.eval(funModule.£fund1.£funp1);
		idrModule.£idrnd.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		idrModule.£idrnr.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		idrModule.£idrlc.eval(" ");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).b() || v5rdoc.rçlive.ne("2") || v5rdoc.rçtdor.ne(v61Ds.t$v61b) || v5rdoc.rçndor.eq("")) {
			funMs.eval("BAS0001");
			return;
		}
		// * se il documento di riferimento non è on-line evito chiamata a I/O
		if (v5rdoc.rçtdoc.ne(v5tdoc.tçtdoc) || v5rdoc.rçndoc.ne(v5tdoc.tçndoc)) {
			idoModule.£idofu.eval("");
			idoModule.£idome.eval("");
			idoModule.£idotd.eval(v5rdoc.rçtdoc);
			idoModule.£idond.eval(v5rdoc.rçndoc);
			idoModule.£idolc.eval(" ");
			idoModule.£ido();
		}
		if (v5tdoc.tçfl44.eq("1")) {
			funMs.eval("BAS0012");
			return;
		}
		winrig();
	}

	/**
	 * Makes the row in v5rdoc the winner. It gets codes 8 and 80; every other row from the same
	 * source row with live 2 gets 9 and 90; the source row, if at live 2, gets 8 and 80. Finally
	 * the row that the source row itself references takes over the winner's values and may raise
	 * its header to status t$v61m. v5rdoc is left holding other data.
	 */
	public void winrig() {
		// * Modifica stato riga gara
		v5rdoco.eval(v5rdoc);
		// v5tdoco caches the header and is reread only when the winner belongs to another header.
		// It is needed later for tçoraq and tçdoaq.
		if (v5rdoco.rçtdoc.ne(v5tdoco.tçtdoc) || v5rdoco.rçndoc.ne(v5tdoco.tçndoc)) {
			// Leggi testata gara
			idoModule.£idotd.eval(v5rdoco.rçtdoc);
			idoModule.£idond.eval(v5rdoco.rçndoc);
			idoModule.£idolc.eval(" ");
			idoModule.£ido();
			v5tdoco.eval(v5tdoc);
		}
		newLive.eval("8");
		newStat.eval("80");
		// v5rdocw must hold the row before updrig runs, because updrig finds the header through it
		// after clearing v5rdoc.
		v5rdocw.eval(v5rdoc);
		updrig();
		// * Cerca riga
		v5rdoc.clear();
		v5rdoc.rçtdor.eval(v5rdoco.rçtdor);
		v5rdoc.rçndor.eval(v5rdoco.rçndor);
		v5rdoc.rçnrir.eval(v5rdoco.rçnrir);
		idrModule.£idrfu.eval("SLRE");
		muLoop3.eval(1);
		while (qRPJ.qRunnable()) {
			idrModule.£idrme.eval("8L");
			idrModule.£idrnk.eval(3);
			idrModule.£idrlc.eval("L");
			idrModule.£idr();
			if (qRPJ.qIN.get(35).b())
				break;
			// The winner itself is skipped, since it was updated above.
			if (v5rdoc.rçtdoc.eq(v5rdoco.rçtdoc) && v5rdoc.rçndoc.eq(v5rdoco.rçndoc) && v5rdoc.rçnrig.eq(v5rdoco.rçnrig)) {
				idrModule.£idrfu.eval("RE");
			} else {
				// updrig clears v5rdoc, so the sibling is saved in v5rdoc2 and restored before the
				// next RE.
				v5rdoc2.eval(v5rdoc);
				if (v5rdoc.rçlive.eq("2")) {
					newLive.eval("9");
					newStat.eval("90");
					v5rdocw.eval(v5rdoc);
					updrig();
				}
				idrModule.£idrfu.eval("RE");
				v5rdoc.eval(v5rdoc2);
			}
			muLoop3.plus(1);
		}
		// * Individua gara progenitrice
		idrModule.£idrtd.eval(v5rdoco.rçtdor);
		idrModule.£idrnd.eval(v5rdoco.rçndor);
		idrModule.£idrnr.eval(qRPJ.qEditc(v5rdoco.rçnrir, "X"));
		idrModule.£idrfu.eval("");
		idrModule.£idrme.eval("");
		idrModule.£idrlc.eval(" ");
		idrModule.£idr();
		// The source row's own reference is kept for the next read. When the source row is
		// missing, high values are used instead, so that read does not reuse an earlier key.
		if (qRPJ.qIN.get(35).b() == false) {
			ratdoc.eval(v5rdoc.rçtdor);
			randoc.eval(v5rdoc.rçndor);
			ranrig.eval(v5rdoc.rçnrir);
		} else {
			ratdoc.eval(RPJProgramSupport.Specials.HIVAL);
			randoc.eval(RPJProgramSupport.Specials.HIVAL);
			ranrig.eval(RPJProgramSupport.Specials.HIVAL);
		}
		if (qRPJ.qIN.get(35).b() == false && v5rdoc.rçlive.eq("2")) {
			newLive.eval("8");
			newStat.eval("80");
			v5rdocw.eval(v5rdoc);
			updrig();
		}
		// * Blocco gara progenitrice
		idrModule.£idrtd.eval(ratdoc);
		idrModule.£idrnd.eval(randoc);
		idrModule.£idrnr.eval(qRPJ.qEditc(ranrig, "X"));
		idrModule.£idrfu.eval("");
		idrModule.£idrme.eval("");
		idrModule.£idrlc.eval(" ");
		idrModule.£idr();
		// Only a found row with live code below 8 is updated.
		if (qRPJ.qIN.get(35).b() == false) {
			if (v5rdoc.rçlive.lt("8")) {
				idrModule.£idrfu.eval("CHALCK");
				idrModule.£idrme.eval("0F");
				idrModule.£idrri.eval(idrModule.£idrro);
				idrModule.£idrlc.eval("W");
				idrModule.£idr();
				// Status compared as text is only ever raised here. Live becomes 2 only when the
				// status is raised to t$v61g.
				if (v5rdoc.rçstat.lt(v61Ds.t$v61g)) {
					v5rdoc.rçlive.eval("2");
					v5rdoc.rçstat.eval(v61Ds.t$v61g);
				}
				v5rdoc.rçval1.eval(v5rdoco.rçval1);
				v5rdoc.rçval2.eval(v5rdoco.rçval2);
				v5rdoc.rçval3.eval(v5rdoco.rçval3);
				v5rdoc.rçval4.eval(v5rdoco.rçval4);
				v5rdoc.rçval5.eval(v5rdoco.rçval5);
				v5rdoc.rçqriv.eval(v5rdoco.rçqriv);
				v5rdoc.rçtcds.eval(v5rdoco.rçtcds);
				v5rdoc.rçcods.eval(v5rdoco.rçcods);
				// Exactly one quantity pair is copied, chosen by rçfl06: values 2 to 5 select the
				// matching pair, and any other value, blank included, selects the 01 pair. For
				// example, rçfl06 of 4 copies rçqt04 and rçq04v.
				if (v5rdoc.rçfl06.eq("2")) {
					v5rdoc.rçqt02.eval(v5rdoco.rçqt02);
					v5rdoc.rçq02v.eval(v5rdoco.rçq02v);
				} else if (v5rdoc.rçfl06.eq("3")) {
					v5rdoc.rçqt03.eval(v5rdoco.rçqt03);
					v5rdoc.rçq03v.eval(v5rdoco.rçq03v);
				} else if (v5rdoc.rçfl06.eq("4")) {
					v5rdoc.rçqt04.eval(v5rdoco.rçqt04);
					v5rdoc.rçq04v.eval(v5rdoco.rçq04v);
				} else if (v5rdoc.rçfl06.eq("5")) {
					v5rdoc.rçqt05.eval(v5rdoco.rçqt05);
					v5rdoc.rçq05v.eval(v5rdoco.rçq05v);
				} else {
					v5rdoc.rçqt01.eval(v5rdoco.rçqt01);
					v5rdoc.rçq01v.eval(v5rdoco.rçq01v);
				}
				v5rdoc.rçdtcc.eval(v5rdoco.rçdtcc);
				if (v5rdoco.rçoraq.ne("")) {
					// * Data - ora creazione aggiorna con riferimenti
					v5rdoc.rçoraq.eval(v5rdoco.rçoraq);
					v5rdoc.rçdoaq.eval(v5rdoco.rçdoaq);
				} else {
					// * Data - ora creazione aggiorna con data - ora testata
					v5rdoc.rçoraq.eval(v5tdoco.tçoraq);
					v5rdoc.rçdoaq.eval(v5tdoco.tçdoaq);
				}
				funzParm.eval("GESGAR");
				metoParm.eval("RIGA");
				evenParm.eval("FINE");
				filein.eval(v5rdoco);
				fileou.eval(v5rdoc);
				c_pgmagg();
				idrModule.£idrfu.eval("UPD");
				idrModule.£idrme.eval("");
				idrModule.£idrlc.eval("W");
				idrModule.£idr();
				// The updated row's header is then read to decide whether it moves to status
				// t$v61m.
				idoModule.£idofu.eval("");
				idoModule.£idome.eval("");
				idoModule.£idotd.eval(v5rdoc.rçtdoc);
				idoModule.£idond.eval(v5rdoc.rçndoc);
				idoModule.£idolc.eval(" ");
				idoModule.£ido();
				if (qRPJ.qIN.get(35).b() == false) {
					// Only a header below status t$v61m with live code below 8 is considered.
					if (v5tdoc.tçstat.lt(v61Ds.t$v61m) && v5tdoc.tçlive.lt("8")) {
						teevFlag.eval(RPJProgramSupport.Specials.ON);
						// * Controlla che tutte le righe siano in trattativa
						v5rdoc.clear();
						v5rdoc.rçtdoc.eval(v5tdoc.tçtdoc);
						v5rdoc.rçndoc.eval(v5tdoc.tçndoc);
						idrModule.£idrfu.eval("SLRE");
						muLoop4.eval(1);
						while (qRPJ.qRunnable()) {
							idrModule.£idrme.eval("0L");
							idrModule.£idrnk.eval(2);
							idrModule.£idrlc.eval("L");
							idrModule.£idr();
							if (qRPJ.qIN.get(35).b())
								break;
							// A single row below status t$v61g ends winrig and leaves the header
							// unchanged.
							if (v5rdoc.rçstat.lt(v61Ds.t$v61g)) {
								teevFlag.eval(RPJProgramSupport.Specials.OFF);
								return;
							}
							idrModule.£idrfu.eval("RE");
							muLoop4.plus(1);
						}
						// * Genera evento aggiudicazione
						if (teevFlag.eq(RPJProgramSupport.Specials.ON)) {
							idoModule.£idofu.eval("CHALCK");
							idoModule.£idome.eval("0F");
							idoModule.£idori.eval(idoModule.£idoro);
							idoModule.£idolc.eval("W");
							idoModule.£ido();
							if (qRPJ.qIN.get(35).b() == false) {
								// The header gets live 2 and status t$v61m. filein receives
								// v5tdoco, the header cached at the start of winrig.
								v5tdoc.tçlive.eval("2");
								v5tdoc.tçstat.eval(v61Ds.t$v61m);
								funzParm.eval("GESGAR");
								metoParm.eval("TESTATA");
								evenParm.eval("FINE");
								filein.eval(v5tdoco);
								fileou.eval(v5tdoc);
								c_pgmagg();
								idoModule.£idofu.eval("UPD");
								idoModule.£idome.eval("");
								idoModule.£idolc.eval("W");
								idoModule.£ido();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Locks the row last read into v5rdoc, writes newLive and newStat into it, then carries a
	 * higher live code up to its header. v5rdoc and idrModule must still hold that row from the
	 * preceding read, and v5rdocw must carry its header key. If the lock fails, nothing changes.
	 */
	public void updrig() {
		idrModule.£idrfu.eval("CHALCK");
		idrModule.£idrme.eval("0F");
		idrModule.£idrri.eval(idrModule.£idrro);
		idrModule.£idrlc.eval("W");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).b() == false) {
			v5rdoc.rçlive.eval(newLive);
			v5rdoc.rçstat.eval(newStat);
			idrModule.£idrfu.eval("UPD");
			idrModule.£idrme.eval("");
			idrModule.£idrlc.eval("W");
			idrModule.£idr();
			// * Cerca gara
			v5rdoc.clear();
			v5rdoc.rçtdoc.eval(v5rdocw.rçtdoc);
			v5rdoc.rçndoc.eval(v5rdocw.rçndoc);
			idrModule.£idrfu.eval("SLRE");
			idrModule.£idrme.eval("7L");
			idrModule.£idrnk.eval(2);
			idrModule.£idrlc.eval(" ");
			idrModule.£idr();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				return;
			idoModule.£idofu.eval("");
			idoModule.£idome.eval("");
			idoModule.£idotd.eval(v5rdocw.rçtdoc);
			idoModule.£idond.eval(v5rdocw.rçndoc);
			idoModule.£idolc.eval(" ");
			idoModule.£ido();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				return;
			// The header only moves up. It takes the row's live code when that code is above both
			// the header's code and 2, and its status becomes that code followed by 0. For
			// example, a row at live 8 over a header at live 2 gives the header live 8 and status
			// 80.
			if (v5tdoc.tçlive.lt(v5rdoc.rçlive)) {
				if (v5rdoc.rçlive.gt("2")) {
					idoModule.£idofu.eval("CHALCK");
					idoModule.£idome.eval("0F");
					idoModule.£idori.eval(idoModule.£idoro);
					idoModule.£idolc.eval("W");
					idoModule.£ido();
					v5tdoc.tçlive.eval(v5rdoc.rçlive);
					v5tdoc.tçstat.eval(new StringBuilder().append(v5rdoc.rçlive.s()).append("0").toString());
					idoModule.£idofu.eval("UPD");
					idoModule.£idome.eval("");
					idoModule.£idolc.eval("W");
					idoModule.£ido();
				}
			}
		}
	}

	/**
	 * Routes OFFERTA requests: CRE, DEL with object type DO or DR, and COMOFF. Any other method
	 * does nothing.
	 */
	public void f_offerta() {
		if (funMe.eq("CRE"))
			f_creoff();
		else if (funMe.eq("DEL") && funModule.£fund1.£funt1.eq("DO"))
			f_deloff_do();
		else if (funMe.eq("DEL") && funModule.£fund1.£funt1.eq("DR"))
			f_deloff_dr();
		else if (funMe.eq("COMOFF"))
			f_comoff();
	}

	/**
	 * Creates a header of type t$v61b and model t$v61d that references the header named by £funp1
	 * and £funk1. It copies that header's rows below live 8 into the new header and returns the
	 * new key as the second object in £funw1. A failed read or ifcon check stops with BAS0001, and
	 * an existing match stops with BAS0016.
	 */
	public void f_creoff() {
		// In ingresso viene indicata la chiave di testata di un
		// documento
		// in uscita viene reso il codice del documento creato
		idoModule.£idotd.eval(funModule.£fund1.£funp1);
		idoModule.£idond.eval(funModule.£fund1.£funk1);
		idoModule.£idofu.eval("");
		idoModule.£idome.eval("");
		idoModule.£idolc.eval("W");
		idoModule.£ido();
		if (qRPJ.qIN.get(35).b()) {
			funMs.eval("BAS0001");
			return;
		}
		// The source header is kept in v5tdoco, since tesoff and the row loop reuse v5tdoc.
		v5tdoco.eval(v5tdoc);
		// £$co02 comes from £funp2 when it is given; otherwise it comes from column t$v5d2 of
		// table V5D for type t$v61b.
		if (funModule.£fund1.£funp2.ne("")) {
			ifconModule.£$co02.eval(funModule.£fund1.£funp2);
		} else {
			// * Tipo documento collegato letto dalla tabella V5D
			ritesModule.£ritst.eval("V5D");
			ritesModule.£ritel.eval(v61Ds.t$v61b);
			ritesModule.£rites();
			v5dDs.eval(ritesModule.£ritli);
			ifconModule.£$co02.eval(v5dDs.t$v5d2);
		}
		ifconModule.£$co01.eval(funModule.£fund1.£funk2);
		ifconModule.£ifcon();
		if (qRPJ.qIN.get(35).b()) {
			funMs.eval("BAS0001");
			return;
		}
		// * Controlla se esiste offerta precedente sulla gara
		found.eval(RPJProgramSupport.Specials.OFF);
		keyTdoc.eval(v61Ds.t$v61b);
		keyTrif.eval(v5tdoco.tçtdoc);
		keyNrif.eval(v5tdoco.tçndoc);
		v5tdocr.setll(new QBufferedData[] { keyTdoc, keyTrif, keyNrif, keyRrif });
		muLoop5.eval(1);
		while (qRPJ.qRunnable()) {
			v5tdocr.reade(new QBufferedData[] { keyTdoc, keyTrif, keyNrif, keyRrif });
			// reade returns only records with an equal key and sets end of file when none is left,
			// which ends the loop.
			if (qRPJ.qEof(v5tdocr).b())
				break;
			if (v5tdocc.tçlive.lt("9") && v5tdocc.tçtmod.eq(v61Ds.t$v61d) && v5tdocc.tçcods.eq(brenti.eçcrag)) {
				found.eval(RPJProgramSupport.Specials.ON);
				break;
			}
			muLoop5.plus(1);
		}
		if (found.b() == false) {
			tesoff();
			v5rdoc.clear();
			// The source header's own rows are read by rçtdoc and rçndoc.
			v5rdoc.rçtdoc.eval(v5tdoco.tçtdoc);
			v5rdoc.rçndoc.eval(v5tdoco.tçndoc);
			idrModule.£idrfu.eval("SLRE");
			muLoop6.eval(1);
			while (qRPJ.qRunnable()) {
				idrModule.£idrme.eval("0L");
				idrModule.£idrnk.eval(2);
				idrModule.£idrlc.eval(" ");
				idrModule.£idr();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					break;
				// * Se riga on-line calcola derivazione
				v5rdoco.eval(v5rdoc);
				if (v5rdoc.rçlive.lt("8")) {
					// v5z DERIV receives the new header's key from v5tdoc.
					v5zModule.£v5zfu.eval("DERIV");
					v5zModule.£v5zme.eval("");
					v5zModule.£v5ztd.eval(v5tdoc.tçtdoc);
					v5zModule.£v5znd.eval(v5tdoc.tçndoc);
					v5zModule.£v5ztr.eval("");
					v5zModule.£v5z();
					v5rdoc.rçlist.clear();
					// The copy takes tçtcds and tçcods from the new header, and its units and
					// quantities from the source row.
					v5rdoc.rçtcds.eval(v5tdoc.tçtcds);
					v5rdoc.rçcods.eval(v5tdoc.tçcods);
					v5rdoc.rçunms.eval(v5rdoco.rçunms);
					v5rdoc.rçqt01.eval(v5rdoco.rçqt01);
					v5rdoc.rçqt02.eval(v5rdoco.rçqt02);
					v5rdoc.rçqt03.eval(v5rdoco.rçqt03);
					v5rdoc.rçqt04.eval(v5rdoco.rçqt04);
					v5rdoc.rçqt05.eval(v5rdoco.rçqt05);
					v5rdoc.rçunmv.eval(v5rdoco.rçunmv);
					v5rdoc.rçfatc.eval(v5rdoco.rçfatc);
					v5rdoc.rçq01v.eval(v5rdoco.rçq01v);
					v5rdoc.rçq02v.eval(v5rdoco.rçq02v);
					v5rdoc.rçq03v.eval(v5rdoco.rçq03v);
					v5rdoc.rçq04v.eval(v5rdoco.rçq04v);
					v5rdoc.rçq05v.eval(v5rdoco.rçq05v);
					v5rdoc.rçfl08.eval("9");
					v7zFu.eval("01");
					v7zMe.eval("INI");
					£v7z();
					funzParm.eval("CREOFF");
					metoParm.eval("RIGA");
					evenParm.eval("FINE");
					filein.eval(v5rdoco);
					fileou.eval(v5rdoc);
					c_pgmagg();
					idrModule.£idrfu.eval("WRI");
					idrModule.£idrme.eval("");
					idrModule.£idrlc.eval("W");
					idrModule.£idr();
				}
				idrModule.£idrfu.eval("RE");
				v5rdoc.eval(v5rdoco);
				muLoop6.plus(1);
			}
		} else {
			funMs.eval("BAS0016");
			return;
		}
		funModule.£fund1.eval(funModule.£funw1);
		funModule.£fund1.£funt2.eval("DO");
		funModule.£fund1.£funp2.eval(v5tdoc.tçtdoc);
		funModule.£fund1.£funk2.eval(v5tdoc.tçndoc);
		funModule.£funw1.eval(funModule.£fund1);
	}

	/**
	 * Writes the new header for f_creoff. It works like tesgar, but with model t$v61d, the two
	 * values from brenti and a reference to the source header in v5tdoco, which is also passed as
	 * filein.
	 */
	public void tesoff() {
		v5yModule.£v5yfu.eval("CLEAR");
		v5yModule.£v5yme.eval("NSPE");
		v5yModule.£v5yen.eval(bModule.b£2$ds.££b£2a);
		v5yModule.£v5ytd.eval(v61Ds.t$v61b);
		v5yModule.£v5ymd.eval(v61Ds.t$v61d);
		v5yModule.£v5ynd.eval("");
		v5yModule.£v5y();
		v5tdoc.tçlist.clear();
		v5tdoc.tçtcds.eval(brenti.eçtrag);
		v5tdoc.tçcods.eval(brenti.eçcrag);
		v5tdoc.tçtrif.eval(v5tdoco.tçtdoc);
		v5tdoc.tçnrif.eval(v5tdoco.tçndoc);
		funzParm.eval("CREOFF");
		metoParm.eval("TESTATA");
		evenParm.eval("FINE");
		filein.eval(v5tdoco);
		fileou.eval(v5tdoc);
		c_pgmagg();
		v7yModule.£v7yfu.eval("01");
		v7yModule.£v7yme.eval("INI");
		v7yModule.£v7y();
		idoModule.£idofu.eval("WRI");
		idoModule.£idome.eval("");
		idoModule.£idolc.eval("W");
		idoModule.£ido();
	}

	/**
	 * Prompts with txt element 3, then performs the header read, checks, update and V5DO00D call
	 * of f_delgar_do, without looking at any rows.
	 */
	public void f_deloff_do() {
		dmsModule.£dmste.eval(new StringBuilder().append(txt.get(3).qTrim().s()).append(" ")
				.append(funModule.£fund1.£funp1.s()).append(" ").append(funModule.£fund1.£funk1.s()).toString());
		r_dmsg();
		if (dmsModule.£dmsrc.ne("F06"))
			return;
		idoModule.£idofu.eval("");
		idoModule.£idome.eval("");
		idoModule.£idotd.eval(funModule.£fund1.£funp1);
		idoModule.£idond.eval(funModule.£fund1.£funk1);
		idoModule.£idolc.eval("W");
		idoModule.£ido();
		if (qRPJ.qIN.get(35).b() || v5tdoc.tçlive.gt("2")) {
			funMs.eval("BAS0001");
			return;
		}
		idoModule.£idofu.eval("CHALCK");
		idoModule.£idome.eval("0F");
		idoModule.£idori.eval(idoModule.£idoro);
		idoModule.£idolc.eval("W");
		idoModule.£ido();
		if (qRPJ.qIN.get(35).b() == false) {
			v5tdoc.tçlive.eval("9");
			v5tdoc.tçstat.eval("90");
			idoModule.£idofu.eval("UPD");
			idoModule.£idome.eval("ALL");
			idoModule.£idolc.eval("W");
			idoModule.£ido();
			azio.eval("MS");
			qRPJ.qCall("V5DO00D", new QData[] { azio, v5tdoc.tçtdoc, v5tdoc.tçndoc });
		}
	}

	/**
	 * Row form with txt element 4. A found row with live code 2 or lower is locked and given codes
	 * 9 and 90, with no attribute check.
	 */
	public void f_deloff_dr() {
		dmsModule.£dmste.eval(new StringBuilder().append(txt.get(4).qTrim().s()).append(" ")
				.append(funModule.£fund1.£funp1.s()).append(" ").append(funModule.£fund1.£funk1.s()).toString());
		r_dmsg();
		if (dmsModule.£dmsrc.ne("F06"))
			return;
		idrModule.£idrfu.eval("");
		idrModule.£idrme.eval("");
		idrModule.£idrtd.eval(funModule.£fund1.£funp1);
		idrModule.£idrnd.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		idrModule.£idrnr.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		idrModule.£idrlc.eval("W");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).b() || v5rdoc.rçlive.gt("2")) {
			funMs.eval("BAS0001");
			return;
		}
		idrModule.£idrfu.eval("CHALCK");
		idrModule.£idrme.eval("0F");
		idrModule.£idrri.eval(idrModule.£idrro);
		idrModule.£idrlc.eval("W");
		idrModule.£idr();
		if (qRPJ.qIN.get(35).b() == false) {
			v5rdoc.rçlive.eval("9");
			v5rdoc.rçstat.eval("90");
			idrModule.£idrfu.eval("UPD");
			idrModule.£idrme.eval("ALL");
			idrModule.£idrlc.eval("W");
			idrModule.£idr();
		}
	}

	/**
	 * Calls pgmagg with the operation parameters and the before and after records, unless pgmagg
	 * is blank or equals lastPgm. A failure with message 00211 stores the name so later calls skip
	 * it; any other message is rethrown to the caller.
	 */
	public void c_pgmagg() {
		// * Controlla se esiste programma di aggiornamento variazione
		// * personalizzato
		if (pgmagg.ne(""))
			if (lastPgm.ne(pgmagg)) {
				try {
					agg35.eval(RPJProgramSupport.Specials.ON);
					qRPJ.qCall(pgmagg.s(), new QData[] { funzParm, metoParm, evenParm, filein, fileou, parmin, parmou, agg35 });
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "00211":
						// Memorizza il programma per non richiamarlo
						lastPgm.movel(pgmagg);
						return;
					default:
						throw e;
					}
				}
			}
	}

	/**
	 * Starts the follow-up program for a header whose live code is 2 or lower. v5l, called with
	 * function A, ll1 2 and the header's model, supplies the V5A settings; when t$v5ak is not
	 * blank, two £fun02 calls follow.
	 */
	public void f_comoff() {
		idoModule.£idofu.eval("");
		idoModule.£idome.eval("");
		idoModule.£idotd.eval(funModule.£fund1.£funp1);
		idoModule.£idond.eval(funModule.£fund1.£funk1);
		idoModule.£idolc.eval(" ");
		idoModule.£ido();
		if (qRPJ.qIN.get(35).b() || v5tdoc.tçlive.gt("2")) {
			funMs.eval("BAS0001");
			return;
		}
		v5lModule.£v5lfu.eval("A");
		v5lModule.£v5lme.eval("");
		v5lModule.£v5lds.£v5ll1.eval("2");
		v5lModule.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
		v5lModule.£v5l();
		// On failure v5aDs is cleared, which leaves t$v5ak blank, so no program is started.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			v5aDs.clear();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5aDs.eval(v5lModule.£v5lds.£v5lt1);
		if (v5aDs.t$v5ak.ne("")) {
			// The first call runs V5DO15X with DE and 02. Function and method are then blanked,
			// and the program becomes V5DO19 followed by t$v5ak; for example, t$v5ak of 3 gives
			// V5DO193.
			funModule.£funpg.eval("V5DO15X");
			funModule.£funfu.eval("DE");
			funModule.£funme.eval("02");
			funModule.£fun02();
			funModule.£funfu.movel(RPJProgramSupport.Specials.BLANKS);
			funModule.£funme.movel(RPJProgramSupport.Specials.BLANKS);
			funModule.£funpg.eval(new StringBuilder().append("V5DO19").append(v5aDs.t$v5ak.s()).toString());
			// The parameter structure takes the header key and model, the type from V5D column
			// t$v5d2 for this header's type, and tçcdcl.
			v5Module.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
			v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
			v5Module.£v5pds.£v5pnd.movel(v5tdoc.tçndoc);
			// * Tipo documento collegato letto dalla tabella V5D
			ritesModule.£ritst.eval("V5D");
			ritesModule.£ritel.eval(v5tdoc.tçtdoc);
			ritesModule.£rites();
			v5dDs.eval(ritesModule.£ritli);
			v5Module.£v5pds.£v5ptc.movel(v5dDs.t$v5d2);
			v5Module.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
			// £fund2 takes the parameter structure after the five fields below are set, so those
			// fields are part of what £fund2 carries.
			v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
			v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
			v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
			v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
			v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
			funModule.£fund2.movel(v5Module.£v5pds);
			funModule.£fun02();
		}
	}

	/**
	 * Shows a CONF confirmation with the text the caller placed in £dmste. The reply comes back in
	 * £dmsrc, which callers compare with F06.
	 */
	public void r_dmsg() {
		dmsModule.£dmsaz.eval("1");
		dmsModule.£dmsti.eval("CONF");
		dmsModule.£dmstt.eval("");
		dmsModule.£dmsme.eval("");
		dmsModule.£dmsfi.eval("");
		dmsModule.£dmsva.eval("");
		dmsModule.£dmsg();
	}

	/**
	 * Procedure wrapper around program B£P004. qExec passes function INF, method LCK, the given
	 * message code and a flag set off first, then returns that flag as an indicator.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter p004Fu;
		@DataDef(length = 10)
		private QCharacter p004Me;
		@DataDef(length = 5)
		private QCharacter p004Ms;
		@DataDef(length = 1)
		private QCharacter p004Ind;

		public QIndicator qExec(String ms) {
			p004Fu.eval("INF");
			p004Me.eval("LCK");
			p004Ms.eval(ms);
			p004Ind.eval(RPJProgramSupport.Specials.OFF);

			qRPJ.qCall("B£P004", new QData[] { p004Fu, p004Me, p004Ms, p004Ind });

			return qRPJ.qCast(p004Ind);
		}

	}

	// Datastructures

	public static class V61$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * V61 layout over positions 1 to 46; this program reads t$v61b, t$v61c, t$v61d, t$v61g,
		 * t$v61h and t$v61m.
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v61a;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v61b;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$v61c;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v61d;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$v61e;
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter t$v61f;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v61g;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter t$v61h;
		@DataDef(length = 15)
		@Overlay(position = 20)
		public QCharacter t$v61i;
		@DataDef(length = 10)
		@Overlay(position = 35)
		public QCharacter t$v61l;
		@DataDef(length = 2)
		@Overlay(position = 45)
		public QCharacter t$v61m;

	}

	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * V5D layout over positions 1 to 85; only t$v5d2, at positions 22 to 24, is read here.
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

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Only t$v5ak, at position 66, is read. The positions imply one byte per digit in the
		 * decimal fields: t$v5aq takes position 10 and t$v5ar positions 24 to 27.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@SuppressWarnings("unused")
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@SuppressWarnings("unused")
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@SuppressWarnings("unused")
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@SuppressWarnings("unused")
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@SuppressWarnings("unused")
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@SuppressWarnings("unused")
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@SuppressWarnings("unused")
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@SuppressWarnings("unused")
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@SuppressWarnings("unused")
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@SuppressWarnings("unused")
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@SuppressWarnings("unused")
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@SuppressWarnings("unused")
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	public static class $DF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields are separated by one-byte gaps; for example, $dfcam ends at 6 and $dftip starts
		 * at 8.
		 */
		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;
		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;

	}

	/**
	 * FILEIN, FILEOU and PARMIN declare no subfields. Their size comes from the length given where
	 * they are declared (2000 and 30000), and eval copies whole records into them.
	 */
	public static class FILEIN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class FILEOU extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class PARMIN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class PARMOU extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * 999 entries of 15 characters fill 14985 of the 30000 bytes.
		 */
		@DataDef(dimension = 999, length = 15)
		public QArray<QCharacter> dsfor;

	}

}
