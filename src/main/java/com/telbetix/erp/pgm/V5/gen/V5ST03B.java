/*
 * Builds a workflow report for one object and drives it through the £G18 module. The object is
 * identified by the type, parameter and code in £Fun.£fund1, and its section switches come from
 * the V5NO00_IM call into k$impo. _main runs imp1 once, then inzwf, carwf and emfwf, then fin1.
 * £Fun.£fund1 is rewritten as the context for each emitted row and saved and restored around
 * nested work. Indicator 29 selects the VIS/S&P or VIS/UTE layout, 35 flags a failed call, and 32
 * decides whether a row is written. £mu_v5st03b_goto carries a restart or finish request back up
 * the call chain.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.AUTOAP3L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program entry object. Its state lives entirely in the fields below, so values persist between
 * the restart passes that _main makes through the S0MAIN label.
 */
@Program(name="V5ST03B")
public class V5ST03B extends RPJProgram {

	private static final long serialVersionUID = 1L;


	/**
	 * Framework support for indicators (qIN), labels, jumps and external program calls used
	 * throughout.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;


	/**
	 * Injected modules that this class fills in and invokes through shared fields rather than
	 * through arguments.
	 */
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3DMS £Dms;
	@Inject private ua3AUA £Aua;
	@Inject private ua3G18 £G18;
	@Inject private ua3FUN £Fun;
	@Inject private ua3G08 £G08;
	@Inject private ua3ATR £Atr;
	@Inject private ua3Cua3E £C£e;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3DEC £Dec;
	@Inject private ua3SAG £Sag;
	@Inject private ua3V5L £V5l;
	@Inject private ua3V5 £V5;
	@Inject private ua3KEY £Key;
	@Inject private ua3RITES £Rites;


	/**
	 * Keyed data set read by emaut with the two-part key kk£fun plus kk£caa, using setll then
	 * repeated reade until indicator 52 turns on.
	 */
	protected transient QKSDataSet<AUTOAP3L> autoapr;

	/**
	 * Program name, passed as the object code when £iniztr asks £A£b to translate the text tables.
	 */
	@DataDef(length=10, value="V5ST03B   ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(length=10)
	private QCharacter çfunpg;
	@DataDef(length=10)
	private QCharacter çfunfu;
	@DataDef(length=10)
	private QCharacter çfunme;
	@DataDef(length=7)
	private QCharacter çfunms;
	@DataDef(length=10)
	private QCharacter çfunfi;
	@DataDef(length=2)
	private QCharacter çfuncm;
	/**
	 * Ninth entry parameter, a 4000-byte buffer that the body of this class never reads or writes.
	 */
	@DataDef(length=4000)
	private DSRECO dsreco;
	@DataDef(dimension=100, length=15)
	private QArray<QCharacter> uçogna;
	/**
	 * Title texts, 30 slots of which 13 are preset. Index 1 or 13 is the header (indicator 29 on
	 * or off), 2, 5 and 9 are section titles, and 3, 4, 6, 7, 8 and 12 are sub-headers. Indexes
	 * 10, 11 and 12 also title the esepa selection lists.
	 */
	@DataDef(dimension=30, length=100, values={ " ** S&P WORKFLOW DI OGGETTO **","Sviluppo stati"," Stati successivi"," Azioni associate","Sviluppo autorizzazioni"," Autorizzazioni specifiche"," Autorizzazioni generiche"," Autorizzazioni generiche con utente generico","Sviluppo azioni comuni","Stati","Azioni da aggiungere","Azioni da rimuovere"," **     GESTIONE STATI      **"})
	private QArray<QCharacter> txt;
	/**
	 * Action table handed to £G18.£18d in inzwf. £iniztr may overwrite it with a translated copy.
	 */
	@DataDef(dimension=50, length=80, values={ "01=Aggiunta nuovo elemento       STES  B£TA01X   DET       01","02=Gestione elemento             STES  B£TA01X   DET       02","03=Copia elemento                STES  B£TA01X   DET       03","04=Eliminazione elemento         STES  B£TA01X   DET       04","PA=Parametri                     STSC","P1=Par.guidati: stati succ.      STSC","P2=Par.guidati: az.aggiunte      STSC","P3=Par.guidati: az.rimosse       STSC","AV=Avanza al succ. assunto       STSC","01=Aggiunta nuovo elemento       SUES  B£TA01X   DET       01","02=Gestione elemento             SUES  B£TA01X   DET       02","03=Copia elemento                SUES  B£TA01X   DET       03","04=Eliminazione elemento         SUES  B£TA01X   DET       04","X =Passa a questo stato          SUSC","AU=Autorizzazioni                UTSC","A1=Autorizzazioni-dettaglio      UTSC"})
	private QArray<QCharacter> azi;
	/**
	 * Function-key lines handed to £G18.£18k in inzwf. £iniztr may overwrite them with translated
	 * text.
	 */
	@DataDef(dimension=24, length=80, values={ "F06=Nav.Guida","F14=Guida","F17=Impostazioni","F23=Nav.Funzioni"})
	private QArray<QCharacter> key;
	/**
	 * Object type (positions 1-2) and parameter (positions 3-12), built by imp1 and reused
	 * wherever a call must target the object itself.
	 */
	@DataDef(length=12)
	private QCharacter u$tpog;
	@DataDef(length=15)
	private QCharacter u$cdog;

	/**
	 * State rows cached by carss, each 150 characters: ritst at 1-5, ritel at 6-20, ritds at 21-50
	 * and ritli at 51-150. emb£w slices them back out with the same offsets, so both sides must
	 * change together.
	 */
	@DataDef(dimension=300, length=150)
	private QArray<QCharacter> tb£w;
	/**
	 * Result rows returned by the B£SAG2 calls. Each reader loop stops at the first all-blank row,
	 * so the buffer is cleared before every call.
	 */
	@DataDef(dimension=99, length=170)
	private QArray<QCharacter> sag2in;
	/**
	 * Fixed second key part for the data set. It stays "STATI" in every read made by emaut.
	 */
	@DataDef(length=10, value="STATI")
	private QCharacter kk£caa;
	/**
	 * First key part for the data set: the workflow code for specific authorizations, then "**"
	 * for generic ones.
	 */
	@DataDef(length=40)
	private QCharacter kk£fun;
	/**
	 * Overlay of the current table entry's ritli, reloaded each time a state or action row is
	 * looked up.
	 */
	private BW$DS b£w$ds;
	@DataDef(length=100)
	private V5D$DS v5d$ds;
	/**
	 * Filled by eseflu_do from £V5l.£v5lds.£v5lt1, or cleared when that lookup fails. Only t$v5aw
	 * is read from it, and it is passed on as £fun0b.
	 */
	@DataDef(length=100)
	private V5A$DS v5a$ds;

	/**
	 * Labels used with qLabel and qJump. S0MAIN restarts the report, G9MAIN finishes, and the
	 * others mark the end of their methods.
	 */
	public enum TAG { G9CTRAUT,G9EMB£W,G9MAIN,G9G18SR,G9EMB£WA,G9EMAUT,G9EMAZG,S0MAIN,G9EMAZS }

	/**
	 * Control signal between methods. Blank means continue, "S0MAIN" restarts from inzwf, and
	 * "G9MAIN" skips to fin1. Every caller tests it after a nested call and returns at once when
	 * it is set.
	 */
	@DataDef(length=10)
	private QCharacter £mu_v5st03b_goto;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;
	@DataDef(length=20)
	private QCharacter atrrid;
	@DataDef(length=10)
	private QCharacter k$funz;
	/**
	 * Copies of the first two header lines taken in inzwf.
	 */
	@DataDef(length=40)
	private QCharacter ç18i01;
	@DataDef(length=40)
	private QCharacter ç18i02;
	/**
	 * Index into txt, selecting which title the next header row shows.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $nti;
	@DataDef(length=1)
	private QCharacter emitit;
	/**
	 * Loop index over tb£w, running from 1 to $b£w in emb£w.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal nb£w;
	@DataDef(length=2)
	private QCharacter stato;
	/**
	 * Save areas of 512 bytes for £Fun.£fund1. Each one is restored by the method that filled it,
	 * so nested methods must not share the same area.
	 */
	@DataDef(length=512)
	private QCharacter savfun2;
	@DataDef(length=2)
	private QCharacter statoau;
	@DataDef(length=512)
	private QCharacter savfun3;
	@DataDef(length=512)
	private QCharacter savfun;
	/**
	 * Index into sag2in for the loops that walk B£SAG2 results.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $b;
	/**
	 * Workflow code, action-set code and current state set by carss. w$stat decides between
	 * listing all states and only the current one.
	 */
	@DataDef(length=2)
	private QCharacter w$ssst;
	@DataDef(length=2)
	private QCharacter w$ssaz;
	@DataDef(length=2)
	private QCharacter w$stat;
	/**
	 * Number of rows loaded into tb£w. esepa1 to esepa3 reuse it as a running index.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $b£w;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_1;
	/**
	 * Description of the workflow code, looked up through £Dec at the end of carss.
	 */
	@DataDef(length=30)
	private QCharacter w£ssst;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_2;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_3;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_4;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_5;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_6;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_7;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_8;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_9;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5st03b_10;
	@DataDef(length=10)
	private QCharacter k$meto;
	@DataDef(length=10)
	private QCharacter k$fuim;
	@DataDef(length=10)
	private QCharacter k$meim;
	/**
	 * Section switches loaded by geim. Its declared defaults apply until V5NO00_IM or £funps
	 * overwrites them.
	 */
	@DataDef(length=200)
	private K$IMPO k$impo;
	@DataDef(length=1)
	private QCharacter k$£key;
	@DataDef(length=8)
	private QCharacter k$risc;
	@DataDef(length=25)
	private QCharacter k$dmdv;
	@DataDef(length=512)
	private QCharacter k$stri;

	/**
	 * Entry parameter order. £Fun.£funw1 is copied into £Fun.£fund1 by _main, and £Fun.£funcm
	 * receives the command key that g18key passes back.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg,çfunfu,çfunme,çfunms,çfunfi,çfuncm,£Fun.£funw1,£Fun.£funw2,dsreco};
	}


	/**
	 * Runs imp1 once, then loops from S0MAIN through inzwf, carwf and emfwf. A restart request
	 * jumps back to S0MAIN and a finish request jumps to G9MAIN.
	 */
	@Main
	public void _main() {

		
		£mu_v5st03b_goto.clear();
		// Indicator 29 is on for function VIS with method S&P and off for VIS with UTE. Any other
		// pair leaves it unchanged.
		if (çfunfu. eq ("VIS")&& çfunme. eq ("S&P")) {
			qRPJ.qIN.get(29).eval(RPJProgramSupport.Specials.ON);
		}
		else if (çfunfu.eq ("VIS")&& çfunme.eq ("UTE")) {
			qRPJ.qIN.get(29).eval(RPJProgramSupport.Specials.OFF);
		}

		// The caller's object context must be in £fund1 before imp1 reads the type, parameter and
		// code from it.
		£Fun.£fund1.movel(£Fun.£funw1,true);
		imp1();
		// Restart point. Everything after this line reruns when g18key answers F05 or F17, so the
		// header and all sections are rebuilt.
		qRPJ.qLabel(TAG.S0MAIN);
		inzwf();
		£mu_v5st03b_goto.clear();
		carwf();
		if (£mu_v5st03b_goto. eq ("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		else if (£mu_v5st03b_goto. eq ("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}
		// Reached only when carwf finished without a signal, so the closing write and presentation
		// run after all sections.
		£mu_v5st03b_goto.clear();
		emfwf();
		if (£mu_v5st03b_goto. eq ("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		else if (£mu_v5st03b_goto. eq ("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		fin1();
		// Turns on the framework's INRT indicator as the last step of every run that reaches
		// G9MAIN.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}


	/**
	 * Runs £iniztr only when £B£.b£2$ds.££b£2i is not blank, then resets the £dms fields, calls
	 * £Atr.£atrc and seeds £g18lc and atrrid.
	 */
	public void £inizi() {
		if ((£B£.b£2$ds.££b£2i .ne (RPJProgramSupport.Specials.BLANK))){
			£iniztr();
		}
		if ((£B£.b£2$ds.££b£2i .ne (RPJProgramSupport.Specials.BLANKS))){
		}
		£dmsrl.movel("04.00");
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS,true);
		£Atr.£atrc();
		
		£G18.£g18lc.eval("X");
		atrrid.clear();
		atrrid.eval("1234567890NSUBR&&&&&");
	}

	/**
	 * Sends txt, azi and key in turn through £A£b with function TRA, using the program name as
	 * object and ££b£2i as the fourth value. Each table is copied back from £a£bio, so its preset
	 * text is replaced by the returned text. qElem supplies each table's element count: 30, 50 and
	 * 24.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(azi);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		£A£b.£a£b();
		azi.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(key);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		£A£b.£a£b();
		key.eval(£A£b.£a£bio);
	}

	/**
	 * Reads the object context and settings. For example £funt1 "AB" with £funp1 "XYZ" gives
	 * u$tpog "ABXYZ" padded to 12, and u$cdog takes £funk1. A non-blank £funps preloads k$impo
	 * before geim fetches the settings with function STR.
	 */
	public void imp1() {
		

		£Mub.£udlda.in();
		u$tpog.qSubst(1 ,2) .eval(£Fun.£fund1.£funt1);
		u$tpog.qSubst(3 ,10) .eval(£Fun.£fund1.£funp1);
		u$cdog.eval(£Fun.£fund1.£funk1);
		if ((£Fun.£fund1.£funps .ne (RPJProgramSupport.Specials.BLANKS))){
			k$impo.eval(£Fun.£fund1.£funps);
		}
		k$funz.movel("STR",true);
		geim();
	}

	public void fin1() {

	}

	public void inzwf() {
		£G18.£18i.clear();
		£Dec.£dectp.eval(u$tpog.qSubst(1 ,2));
		£Dec.£decpa.eval(u$tpog.qSubst(3 ,10));
		£Dec.£deccd.movel(u$cdog,true);
		£Dec.£decr1.movel("S",true);
		£Dec.£dec();
		£G18.£18i.get(2).eval(new StringBuilder(String.valueOf(£Dec.£decin.qTrim().s())).append(£Atr.£atrpu.get(8).s()).append(£Dec.£deccd.qTrim().s()).append(£Atr.£atrpu.get(10).s()).append(£Dec.£decde.s()).toString());
		if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
			£G18.£18i.get(1).eval((QString) txt.get(1));
		}
		if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.OFF))){
			£G18.£18i.get(1).eval((QString) txt.get(13));
		}
		ç18i01.movel((QBufferedElement) txt.get(1));
		ç18i02.movel((QBufferedElement) £G18.£18i.get(2));
		if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
			£G18.£18i.get(3).eval(new StringBuilder("   ").append(k$stri.qSubst(1 ,128) .s()).toString());
		}
		if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
			£G18.£18i.get(4).eval(new StringBuilder(" ").append(k$stri.qSubst(129 ,128) .s()).toString());
		}
		£G18.£g18fu.movel("INZ",true);
		£G18.£g18me.clear();
		£G18.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp,true);
		£G18.£g18mo.clear();
		£G18.£g18mo.qSubst(1 ,1) .eval("E");
		£G18.£18d.movea(azi);
		£G18.£18k.movea(key);
		£G18.£g18();
	}

	/**
	 * Emits the sections enabled in k$impo in fixed order: states, then authorizations, then
	 * common actions. carss must run first because it fills w$ssst, w£ssst and tb£w. When it fails
	 * it sets G9MAIN, and nothing is written. A signal from any write stops the remaining
	 * sections.
	 */
	public void carwf() {
		£mu_v5st03b_goto.clear();
		carss();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}
		if ((k$impo.i$b£w .ne (" "))){
			// The states section title (txt(2) with the workflow code and its description) appears
			// only in the S&P layout. The state rows themselves are written in both layouts.
			if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
				$nti.eval(2);
				£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(1).s())).append(txt.get($nti) .qTrim().s()).append(" ").append(w$ssst.s()).append(" ").append(w£ssst.s()).toString());
				£mu_v5st03b_goto.clear();
				emt001();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
			}
			emitit.clear();
			emb£w();
			if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
				return ;
			}
		}
		if ((k$impo.i$aut .ne (" "))){
			$nti.eval(5);
			£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(1).s())).append(txt.get($nti) .qTrim().s()).toString());
			emt001();
			if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
				return ;
			}
			emitit.clear();
			emaut();
			if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
				return ;
			}
		}
		if ((k$impo.i$azi .ne (" "))){
			$nti.eval(9);
			£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(1).s())).append(txt.get($nti) .qTrim().s()).toString());
			emt001();
			if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
				return ;
			}
			emitit.clear();
			emazg();
			if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
				return ;
			}
		}

	}

	/**
	 * Writes the current £g18ri text as a level "1" row. Any key signal from the write is left in
	 * the goto field for the caller to test.
	 */
	public void emt001() {
		£G18.£g18cr.eval("1");
		wrig18();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}

	}

	/**
	 * Emits one row per cached state in tb£w. i$b£wp sets the ctraut filter. Blank turns on 30 and
	 * 31, so both authorized and unauthorized states show. "2" shows only authorized, "3" only
	 * unauthorized, and "4" shows both and also sets 34. Any other value leaves the indicators as
	 * they were. With $b£w at zero the loop does not run.
	 */
	public void emb£w() {
		if ((k$impo.i$b£wp .eq (RPJProgramSupport.Specials.BLANKS))){
			qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(34).eval(RPJProgramSupport.Specials.OFF);
		}
		else if ((k$impo.i$b£wp .eq ("2"))){
			qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(34).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.ON);
		}
		else if ((k$impo.i$b£wp .eq ("3"))){
			qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(34).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.ON);
		}
		else if ((k$impo.i$b£wp .eq ("4"))){
			qRPJ.qIN.get(34).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.ON);
		}
		nb£w.eval(1);
		while (qRPJ.qRunnable() &&( nb£w .le ($b£w))){
			£Rites.£ritst.eval((tb£w.get(nb£w).qSubst(1 ,5)));
			£Rites.£ritel.eval((tb£w.get(nb£w).qSubst(6 ,15)));
			£Rites.£ritds.eval((tb£w.get(nb£w).qSubst(21 ,30)));
			£Rites.£ritli.eval((tb£w.get(nb£w).qSubst(51 ,100)));
			b£w$ds.eval(£Rites.£ritli);
			stato.clear();
			// The state code is the first 2 characters of the entry's ritel, which is positions
			// 6-7 of the tb£w row.
			stato.eval((£Rites.£ritel.qSubst(1 ,2)));
			// £fund1 is replaced with the state's own TA context for this row and restored
			// afterwards, because ctraut, emb£wa and emazs all read or rewrite it.
			savfun2.movel(£Fun.£fund1,true);
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.movel("TA",true);
			£Fun.£fund1.£funp1.movel(£Rites.£ritst,true);
			£Fun.£fund1.£funk1.movel(£Rites.£ritel,true);
			£G18.£g18cr.eval(" ST");
			£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(7).s())).append(stato.s()).append("   ").append(£Atr.£atrpu.get(10).s()).append(£Rites.£ritds.s()).toString());
			if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
				// In the S&P layout, the text from column 40 onward is overwritten with atrno and
				// the entry's ritli.
				£G18.£g18ri.qSubst(40).eval(new StringBuilder(String.valueOf(£Atr.£atrno.s())).append(£Rites.£ritli.s()).toString());
			}
			statoau.movel(stato);
			// Sets indicator 32 for this state. Successor states and actions are expanded only
			// under states that were written.
			ctraut();
			if ((qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON))){
				£mu_v5st03b_goto.clear();
				wrig18();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
			}
			£Fun.£fund1.movel(savfun2);
			if (((k$impo.i$b£wa .ne (" "))) &&( (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)))){
				emb£wa();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
			}
			if (((k$impo.i$b£wb .ne (" "))) &&( (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)))){
				emazs();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
			}
			nb£w.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMB£W);
	}

	/**
	 * Asks B£SAG2 (function AUT, method VIS) whether user £pdsnu is authorized for state statoau
	 * in workflow w$ssst. Indicator 32 turns on when u$auto is on and 30 is on, or when u$auto is
	 * off and 31 is on; otherwise it turns off. If the call fails (35 on), 32 keeps its previous
	 * value. £funpg, £funfu and £funme are left set for B£SAG2, and emb£wa and emazs rely on
	 * £funpg still naming it.
	 */
	public void ctraut() {
		£Fun.£funpg.movel("B£SAG2",true);
		£Fun.£funfu.movel("AUT",true);
		£Fun.£funme.movel("VIS",true);
		savfun3.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funk1.eval(statoau);
		£Sag.u$fun2.clear();
		£Sag.u$fun2.u$uten.eval((£Mub.£pdsnu));
		£Sag.u$fun2.u$ssst.eval(w$ssst);
		£Fun.£fund2.movel(£Sag.u$fun2,true);
		£Fun.£fun02();
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
			£Sag.u$fun2.movel(£Fun.£fund2);
			if (((£Sag.u$fun2.u$auto .eq (RPJProgramSupport.Specials.ON))) &&( (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.ON)))){
				qRPJ.qIN.get(32).eval(RPJProgramSupport.Specials.ON);
				if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
					// The S&P layout appends the authorization verdict to the row text already
					// built by the caller, after trimming its right side.
					£G18.£g18ri.eval(new StringBuilder(String.valueOf(£G18.£g18ri.qTrimr().s())).append(" ").append(£Atr.£atrpu.get(8).s()).append("Autorizzato").append(£Atr.£atrpu.get(11).s()).toString());
				}
			}
			else if (((£Sag.u$fun2.u$auto .eq (RPJProgramSupport.Specials.OFF))) &&( (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON)))){
				qRPJ.qIN.get(32).eval(RPJProgramSupport.Specials.ON);
				if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
					£G18.£g18ri.eval(new StringBuilder(String.valueOf(£G18.£g18ri.qTrimr().s())).append(" ").append(£Atr.£atrpu.get(2).s()).append("Non autorizzato").append(£Atr.£atrpu.get(11).s()).toString());
				}
			}
			else {
				qRPJ.qIN.get(32).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		£Fun.£fund1.movel(savfun3);
		qRPJ.qLabel(TAG.G9CTRAUT);
	}

	/**
	 * Lists the successors of state stato through B£SAG2 SUC/TUT for the object itself. Indicator
	 * 33 records whether the txt(3) sub-header has been written, so it appears once, and only if
	 * at least one successor row exists.
	 */
	public void emb£wa() {
		savfun.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
		£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
		£Fun.£fund1.£funk1.eval(u$cdog);
		£Sag.u$fun2.u$stpa.eval(stato);
		£Fun.£fund2.movel(£Sag.u$fun2,true);
		sag2in.clear();
		£Fun.£funfu.eval("SUC");
		£Fun.£funme.eval("TUT");
		qRPJ.qCall("B£SAG2",new QData[]{£Fun.£funpg,£Fun.£funfu,£Fun.£funme,£Fun.£funms,£Fun.£funfi,£Fun.£funcm,£Fun.£fund1,£Fun.£fund2,sag2in},qRPJ.qIN.get(35));
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
			qRPJ.qIN.get(33).eval(RPJProgramSupport.Specials.OFF);
			$b.eval(1);
			while (qRPJ.qRunnable() && !((sag2in .get ($b) .eq (RPJProgramSupport.Specials.BLANKS)))){
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					$nti.eval(3);
				}
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					£G18.£g18ri.eval(new StringBuilder("   ").append(£Atr.£atrpu.get(15).s()).append(txt.get($nti) .qTrim().s()).append(£Atr.£atrpu.get(11).s()).toString());
				}
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					£mu_v5st03b_goto.clear();
					emt001();
					if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
						return ;
					}
				}
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					qRPJ.qIN.get(33).eval(RPJProgramSupport.Specials.ON);
				}
				// Each result row carries the table name at positions 3-7 and the successor state
				// at 13-14. £rites looks the entry up to get its description and ritli.
				£Rites.£ritst.eval(sag2in .get ($b) .qSubst(3 ,5));
				£Rites.£ritel.eval(sag2in .get ($b) .qSubst(13 ,2));
				£Rites.£rites();
				£Fun.£fund1.clear();
				£Fun.£fund1.£funt1.movel("TA",true);
				£Fun.£fund1.£funp1.movel(£Rites.£ritst,true);
				£Fun.£fund1.£funk1.movel(£Rites.£ritel,true);
				£Fun.£fund1.£funt2.movel("TA",true);
				£Fun.£fund1.£funp2.movel(£Rites.£ritst,true);
				// The row context pairs the successor (key 1) with the current state stato (key
				// 2), both under the same table.
				£Fun.£fund1.£funk2.movel(stato,true);
				£G18.£g18cr.eval(" SU");
				// Position 64 = "1" takes precedence over position 63 = "1", and each picks a
				// different atrpu prefix. All other rows use atrpu(7).
				if ((sag2in .get ($b) .qSubst(64 ,1) .eq ("1"))){
					£G18.£g18ri.eval(new StringBuilder("   ").append(£Atr.£atrpu.get(8).s()).append(sag2in .get ($b) .qSubst(13 ,2).s()).append(£Atr.£atrpu.get(10).s()).append(£Rites.£ritds.s()).toString());
					if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
						£G18.£g18ri.qSubst(40).eval(new StringBuilder(String.valueOf(£Atr.£atrno.s())).append(£Rites.£ritli.s()).toString());
					}
				}
				else if (((sag2in .get ($b) .qSubst(63 ,1)) .eq ("1"))){
					£G18.£g18ri.eval(new StringBuilder("   ").append(£Atr.£atrpu.get(9).s()).append(sag2in .get ($b) .qSubst(13 ,2) .s()) .append(£Atr.£atrpu.get(10).s()).append(£Rites.£ritds .s()) .toString());
					if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
						£G18.£g18ri.qSubst(40).eval(new StringBuilder(String.valueOf(£Atr.£atrno.s())).append(£Rites.£ritli.s()).toString());
					}
				}
				else {
					£G18.£g18ri.eval(new StringBuilder("   ").append(£Atr.£atrpu.get(7).s()).append(sag2in .get ($b) .qSubst(13 ,2) .s()) .append(£Atr.£atrpu.get(10).s()).append(£Rites.£ritds .s()) .toString());
					if ((qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON))){
						£G18.£g18ri.qSubst(40).eval(new StringBuilder(String.valueOf(£Atr.£atrno.s())).append(£Rites.£ritli.s()).toString());
					}
				}
				statoau.eval(sag2in .get ($b) .qSubst(13 ,2));
				// In mode "4", 31 is switched off for this check so that only authorized
				// successors pass. It is switched back on so the next top-level state still lists
				// unauthorized ones.
				if ((qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON))){
					qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.OFF);
				}
				ctraut();
				if ((qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON))){
					qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.ON);
				}
				if ((qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON))){
					£mu_v5st03b_goto.clear();
					wrig18();
					if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
						return ;
					}
				}
				$b.plus(1);
			}
		}
		£Fun.£fund1.movel(savfun);
		qRPJ.qLabel(TAG.G9EMB£WA);
	}

	/**
	 * Lists actions for state stato through B£SAG2 with function AZI. i$b£wb "2", "3" and "4"
	 * select methods LIT, LIA and LIR, and any other value jumps straight to the end, restoring
	 * nothing. Modes 2 and 3 use the txt(4) sub-header and mode 4 uses txt(12), written once
	 * through indicator 33.
	 */
	public void emazs() {
		savfun.movel(£Fun.£fund1);
		if ((k$impo.i$b£wb .eq ("2"))){
			£Fun.£funme.eval("LIT");
		}
		else if ((k$impo.i$b£wb .eq ("3"))){
			£Fun.£funme.eval("LIA");
		}
		else if ((k$impo.i$b£wb .eq ("4"))){
			£Fun.£funme.eval("LIR");
		}
		else {
			qRPJ.qJump(TAG.G9EMAZS);
		}
		sag2in.clear();
		£Sag.u$fun2.u$stpa.eval(stato);
		£Fun.£fund2.movel(£Sag.u$fun2,true);
		£Fun.£funfu.eval("AZI");
		qRPJ.qCall("B£SAG2",new QData[]{£Fun.£funpg,£Fun.£funfu,£Fun.£funme,£Fun.£funms,£Fun.£funfi,£Fun.£funcm,£Fun.£fund1,£Fun.£fund2,sag2in},qRPJ.qIN.get(35));
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
			qRPJ.qIN.get(33).eval(RPJProgramSupport.Specials.OFF);
			$b.eval(1);
			while (qRPJ.qRunnable() && !((sag2in .get ($b) .eq (RPJProgramSupport.Specials.BLANKS)))){
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					if ((k$impo.i$b£wb .eq ("2")) || (k$impo.i$b£wb .eq ("3"))){
						$nti.eval(4);
					}
					else {
						$nti.eval(12);
					}
				}
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					£G18.£g18ri.eval(new StringBuilder("   ").append(£Atr.£atrpu.get(15).s()).append(txt.get($nti) .qTrim().s()).append(£Atr.£atrpu.get(11).s()).toString());
				}
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					emt001();
					if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
						return ;
					}
				}
				if ((qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF))){
					qRPJ.qIN.get(33).eval(RPJProgramSupport.Specials.ON);
				}
				// Rows with position 63 = "1" are written as plain text from positions 13-27 and
				// 28-62 without a table lookup. Such rows keep the £g18cr set by the previous row.
				if ((sag2in .get ($b) .qSubst(63 ,1) .eq ("1"))){
					£G18.£g18ri.eval(new StringBuilder("   ").append(£Atr.£atrpu.get(8).s()).append(sag2in .get ($b) .qSubst(13 ,15) .s()).append(£Atr.£atrpu.get(13).s()).append(sag2in .get ($b) .qSubst(28 ,35) .qTrim().s()).append(£Atr.£atrno.s()).toString());
				}
				else {
					// Other rows hold the table at positions 3-9 and the action at 13-27. The
					// looked-up entry becomes the row context, and the row type is " " plus "TA".
					£Rites.£ritst.eval(sag2in .get ($b) .qSubst(3 ,7));
					£Rites.£ritel.eval(sag2in .get ($b) .qSubst(13 ,15));
					£Rites.£rites();
					b£w$ds.eval(£Rites.£ritli);
					£Fun.£fund1.clear();
					£Fun.£fund1.£funt1.movel("TA",true);
					£Fun.£fund1.£funp1.movel(£Rites.£ritst,true);
					£Fun.£fund1.£funk1.movel(£Rites.£ritel,true);
					£G18.£g18cr.eval(new StringBuilder(" ").append(£Fun.£fund1.£funt1.s()).toString());
					£G18.£g18ri.eval(new StringBuilder("   ").append(£Atr.£atrpu.get(7).s()).append(£Rites.£ritel.s()).append(£Atr.£atrpu.get(10).s()).append(£Rites.£ritds.s()).append(£Atr.£atrno.s()).append(£Rites.£ritli.s()).toString());
				}
				£mu_v5st03b_goto.clear();
				wrig18();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
				$b.plus(1);
			}
		}
		£Fun.£fund1.movel(savfun);
		qRPJ.qLabel(TAG.G9EMAZS);
	}

	/**
	 * Gathers the object's workflow data through three £fun02 calls. B£SAG2 SUB/VIS gives w$ssst,
	 * B£SAG2 AZI/VSS gives w$ssaz, and B£SAG3 COR/VIS gives the current state in w$stat. When the
	 * first call fails, £fun35 is set on and G9MAIN is requested, so the report ends without
	 * sections.
	 */
	public void carss() {
		w$ssst.clear();
		w$ssaz.clear();
		w$stat.clear();
		£Fun.£funpg.movel("B£SAG2",true);
		£Fun.£funfu.movel("SUB",true);
		£Fun.£funme.movel("VIS",true);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
		£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
		£Fun.£fund1.£funk1.eval(u$cdog);
		£Fun.£fun02();
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
			£Sag.u$fun2.movel(£Fun.£fund2);
			w$ssst.movel(£Sag.u$fun2.u$ssst);
			£Fun.£funpg.movel("B£SAG2",true);
			£Fun.£funfu.movel("AZI",true);
			£Fun.£funme.movel("VSS",true);
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
			£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
			£Fun.£fund1.£funk1.eval(u$cdog);
			£Fun.£fun02();
			£Sag.u$fun2.movel(£Fun.£fund2);
			w$ssaz.movel(£Sag.u$fun2.u$ssaz);
			£Fun.£funpg.movel("B£SAG3",true);
			£Fun.£funfu.movel("COR",true);
			£Fun.£funme.movel("VIS",true);
			savfun.movel(£Fun.£fund1);
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
			£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
			£Fun.£fund1.£funk1.eval(u$cdog);
			£Fun.£fun02();
			if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
				£Sag.u$fun3.movel(£Fun.£fund2);
				w$stat.movel(£Sag.u$fun3.u$sta1);
			}
			// For a TA object, its own code is used as the state, replacing what B£SAG3 returned.
			if ((u$tpog.qSubst(1 ,2) .eq ("TA"))){
				w$stat.movel(u$cdog,true);
			}
			// With no current state, every entry of table "B£W" plus the workflow code is cached.
			// For example w$ssst "AB" reads table "B£WAB", with ritrs "P" for the first read and
			// "L" afterwards, until indicator 35 turns on. Otherwise only the current state's
			// entry is cached, and $b£w is 1 even if that lookup fails.
			if ((!((w$stat .ne (RPJProgramSupport.Specials.BLANKS))))){
				£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS,true);
				£Rites.£ritrs.movel("P");
				$b£w.clear();
				£mu_v5st03b_1.eval(1);
				while (qRPJ.qRunnable()){
					£Rites.£ritst.eval(new StringBuilder("B£W").append(w$ssst.s()).toString());
					£Rites.£rites();
					if ((qRPJ.qIN.get(35).b())){
						break;
					}
					$b£w.plus(1);
					tb£w.get($b£w).eval(new StringBuilder(String.valueOf(£Rites.£ritst.s())).append(£Rites.£ritel.s()).append(£Rites.£ritds.s()).append(£Rites.£ritli.s()).toString());
					£Rites.£ritrs.movel("L");
					£mu_v5st03b_1.plus(1);
				}
			}
			else {
				£Rites.£ritrs.movel(RPJProgramSupport.Specials.BLANKS);
				£Rites.£ritel.movel(w$stat,true);
				$b£w.eval(1);
				£Rites.£ritst.eval(new StringBuilder("B£W").append(w$ssst.s()).toString());
				£Rites.£rites();
				if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
					tb£w.get($b£w).eval(new StringBuilder(String.valueOf(£Rites.£ritst.s())).append(£Rites.£ritel.s()).append(£Rites.£ritds.s()).append(£Rites.£ritli.s()).toString());
				}
			}
			£Dec.£dectp.eval("SS");
			£Dec.£decpa.eval("B£W");
			£Dec.£deccd.eval(w$ssst);
			£Dec.£dec();
			w£ssst.movel(£Dec.£decde);
		}
		else {
			£Fun.£fund1.£fun35.eval(RPJProgramSupport.Specials.ON);
			£mu_v5st03b_goto.eval("G9MAIN");
		}
	}

	/**
	 * Writes the authorization rows in three passes over the data set, each with its own txt
	 * sub-header. The first pass reads records keyed by the workflow code and "STATI". The second
	 * and third both read the "**" key, keeping only rows whose user is not "**" and then only
	 * rows whose user is "**". Each record becomes a row whose context holds user, role and
	 * function for £g18sr's AU and A1 actions.
	 */
	public void emaut() {
		savfun.movel(£Fun.£fund1,true);
		kk£fun.eval(w$ssst);
		autoapr.setll(new QBufferedData[]{kk£fun,kk£caa} ,qRPJ.qIN.get(52));
		$nti.eval(6);
		£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(15).s())).append(txt.get($nti) .qTrim().s()).append(£Atr.£atrpu.get(11).s()).toString());
		£mu_v5st03b_goto.clear();
		emt001();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}
		£mu_v5st03b_2.eval(1);
		while (qRPJ.qRunnable()){
			autoapr.reade(new QBufferedData[]{kk£fun,kk£caa} ,qRPJ.qIN.get(52));
			if ((qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON))){
				break;
			}
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.movel("UP",true);
			£Fun.£fund1.£funp1.movel("",true);
			£Fun.£fund1.£funk1.movel(autoapr.get().aa£ute,true);
			£Fun.£fund1.£funt2.movel("TA",true);
			£Fun.£fund1.£funp2.movel("B£P",true);
			£Fun.£fund1.£funk2.movel(autoapr.get().aa£caa,true);
			£Fun.£fund1.£funt3.movel("**",true);
			£Fun.£fund1.£funk3.movel(autoapr.get().aa£fun,true);
			£Fun.£fund1.£funps.movel(autoapr.get().aa£fun,true);
			£G18.£g18cr.eval(" UT");
			£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(7).s())).append(autoapr.get().aa£ute.s()).append(£Atr.£atrpu.get(10).s()).append(autoapr.get().aa£fun.s()).append(£Atr.£atrpu.get(11).s()).append(autoapr.get().aa£o01.s()).append(autoapr.get().aa£o02.s()).append(autoapr.get().aa£o03.s()).append(autoapr.get().aa£o04.s()).append(autoapr.get().aa£o05.s()).append(autoapr.get().aa£o06.s()).append(autoapr.get().aa£o07.s()).append(autoapr.get().aa£o08.s()).append(autoapr.get().aa£o09.s()).append(autoapr.get().aa£o10.s()).toString());
			wrig18();
			if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
				return ;
			}
			£mu_v5st03b_2.plus(1);
		}
		// setll repositions on the generic key before each of the two generic passes, so the third
		// pass rereads the same records as the second with the opposite user test.
		kk£fun.eval("**");
		autoapr.setll(new QBufferedData[]{kk£fun,kk£caa} ,qRPJ.qIN.get(52));
		$nti.eval(7);
		£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(15).s())).append(txt.get($nti) .qTrim().s()).append(£Atr.£atrpu.get(11).s()).toString());
		emt001();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}
		£mu_v5st03b_3.eval(1);
		while (qRPJ.qRunnable()){
			autoapr.reade(new QBufferedData[]{kk£fun,kk£caa} ,qRPJ.qIN.get(52));
			if ((qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON))){
				break;
			}
			if ((autoapr.get() .aa£ute .ne ("**"))){
				£Fun.£fund1.clear();
				£Fun.£fund1.£funt1.movel("UP",true);
				£Fun.£fund1.£funp1.movel("",true);
				£Fun.£fund1.£funk1.movel(autoapr.get().aa£ute,true);
				£Fun.£fund1.£funt2.movel("TA",true);
				£Fun.£fund1.£funp2.movel("B£P",true);
				£Fun.£fund1.£funk2.movel(autoapr.get().aa£caa,true);
				£Fun.£fund1.£funt3.movel("**",true);
				£Fun.£fund1.£funk3.movel(autoapr.get().aa£fun,true);
				£Fun.£fund1.£funps.movel(autoapr.get().aa£fun,true);
				£G18.£g18cr.eval(" UT");
				£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(7).s())).append(autoapr.get().aa£ute.s()).append(£Atr.£atrpu.get(10).s()).append(autoapr.get().aa£fun.s()).append(£Atr.£atrpu.get(11).s()).append(autoapr.get().aa£o01.s()).append(autoapr.get().aa£o02.s()).append(autoapr.get().aa£o03.s()).append(autoapr.get().aa£o04.s()).append(autoapr.get().aa£o05.s()).append(autoapr.get().aa£o06.s()).append(autoapr.get().aa£o07.s()).append(autoapr.get().aa£o08.s()).append(autoapr.get().aa£o09.s()).append(autoapr.get().aa£o10.s()).toString());
				wrig18();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
			}
			£mu_v5st03b_3.plus(1);
		}
		kk£fun.eval("**");
		autoapr.setll(new QBufferedData[]{kk£fun,kk£caa} ,qRPJ.qIN.get(52));
		$nti.eval(8);
		£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(15).s())).append(txt.get($nti) .qTrim().s()).append(£Atr.£atrpu.get(11).s()).toString());
		emt001();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}
		£mu_v5st03b_4.eval(1);
		while (qRPJ.qRunnable()){
			autoapr.reade(new QBufferedData[]{kk£fun,kk£caa} ,qRPJ.qIN.get(52));
			if ((qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON))){
				break;
			}
			if ((autoapr.get() .aa£ute .eq ("**"))){
				£Fun.£fund1.clear();
				£Fun.£fund1.£funt1.movel("UP",true);
				£Fun.£fund1.£funp1.movel("",true);
				£Fun.£fund1.£funk1.movel(autoapr.get().aa£ute,true);
				£Fun.£fund1.£funt2.movel("TA",true);
				£Fun.£fund1.£funp2.movel("B£P",true);
				£Fun.£fund1.£funk2.movel(autoapr.get().aa£caa,true);
				£Fun.£fund1.£funt3.movel("**",true);
				£Fun.£fund1.£funk3.movel(autoapr.get().aa£fun,true);
				£Fun.£fund1.£funps.movel(autoapr.get().aa£fun,true);
				£G18.£g18cr.eval(" UT");
				£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(7).s())).append(autoapr.get().aa£ute.s()).append(£Atr.£atrpu.get(10).s()).append(autoapr.get().aa£fun.s()).append(£Atr.£atrpu.get(11).s()).append(autoapr.get().aa£o01.s()).append(autoapr.get().aa£o02.s()).append(autoapr.get().aa£o03.s()).append(autoapr.get().aa£o04.s()).append(autoapr.get().aa£o05.s()).append(autoapr.get().aa£o06.s()).append(autoapr.get().aa£o07.s()).append(autoapr.get().aa£o08.s()).append(autoapr.get().aa£o09.s()).append(autoapr.get().aa£o10.s()).toString());
				wrig18();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
			}
			£mu_v5st03b_4.plus(1);
		}
		£Fun.£fund1.movel(savfun);
		qRPJ.qLabel(TAG.G9EMAUT);
	}

	/**
	 * Lists the common actions through B£SAG2 with AZI/LIC, writing one row per result until the
	 * first blank row. Its title (txt(9)) was already written by carwf. £fund1 is left holding the
	 * last row's context.
	 */
	public void emazg() {
		sag2in.clear();
		£Fun.£funfu.eval("AZI");
		£Fun.£funme.eval("LIC");
		qRPJ.qCall("B£SAG2",new QData[]{£Fun.£funpg,£Fun.£funfu,£Fun.£funme,£Fun.£funms,£Fun.£funfi,£Fun.£funcm,£Fun.£fund1,£Fun.£fund2,sag2in},qRPJ.qIN.get(35));
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
			$b.clear();
			$b.eval(1);
			while (qRPJ.qRunnable() && !((sag2in .get ($b) .eq (RPJProgramSupport.Specials.BLANKS)))){
				£Rites.£ritst.eval(sag2in .get ($b) .qSubst(3 ,7));
				£Rites.£ritel.eval(sag2in .get ($b) .qSubst(13 ,15));
				£Rites.£rites();
				b£w$ds.eval(£Rites.£ritli);
				£Fun.£fund1.clear();
				£Fun.£fund1.£funt1.movel("TA",true);
				£Fun.£fund1.£funp1.movel(£Rites.£ritst,true);
				£Fun.£fund1.£funk1.movel(£Rites.£ritel,true);
				£G18.£g18cr.eval(new StringBuilder(" ").append(£Fun.£fund1.£funt1.s()).toString());
				£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(7).s())).append(£Rites.£ritel.s()).append(£Atr.£atrpu.get(10).s()).append(£Rites.£ritds.s()).append(£Atr.£atrno.s()).append(£Rites.£ritli.s()).toString());
				£mu_v5st03b_goto.clear();
				wrig18();
				if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
					return ;
				}
				$b.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9EMAZG);
	}

	/**
	 * Closes the listing with a blank level "1" row, then calls £G18 with function PRE and blanked
	 * type and code. g18key runs after each call so that a key pressed at either point is
	 * honoured.
	 */
	public void emfwf() {
		£G18.£g18ri.clear();
		£G18.£g18cr.movel("1");
		£G18.£g18fu.movel("WRI",true);
		£G18.£g18();
		£mu_v5st03b_goto.clear();
		g18key();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}
		£G18.£g18fu.movel("PRE",true);
		£G18.£g18me.clear();
		£Fun.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS,true);
		£Fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS,true);
		£G18.£g18();
		£mu_v5st03b_goto.clear();
		g18key();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}
	}

	/**
	 * Writes the prepared row with function WRI and a cleared method, then interprets any returned
	 * key.
	 */
	public void wrig18() {
		£G18.£g18fu.movel("WRI",true);
		£G18.£g18me.clear();
		£G18.£g18();
		£mu_v5st03b_goto.clear();
		g18key();
		if ((£mu_v5st03b_goto .ne (RPJProgramSupport.Specials.BLANK))){
			return ;
		}
	}

	/**
	 * Maps £G18's returned command. F05 requests a restart. F17 runs geim with GES and then
	 * restarts, so changed settings are reloaded by the next imp1. Any other non-blank command is
	 * copied to £Fun.£funcm and ends the run. A blank leaves the goto field blank.
	 */
	public void g18key() {
		if ((£G18.£g18cm .eq (£Key.£f05.byteValue()))){
			£mu_v5st03b_goto.eval("S0MAIN");
			return ;
		}
		else if ((£G18.£g18cm .eq (£Key.£f17.byteValue()))){
			k$funz.movel("GES");
			geim();
			£mu_v5st03b_goto.eval("S0MAIN");
			return ;
		}
		else if ((£G18.£g18cm .ne (RPJProgramSupport.Specials.BLANKS))){
			£Fun.£funcm.movel(£G18.£g18cm);
			£mu_v5st03b_goto.eval("G9MAIN");
			return ;
		}

	}

	/**
	 * Performs the action £g18az on the selected row, whose context is in £fund1, and then always
	 * requests a restart. "_a" and "_z" skip straight to the restart. AU and A1 act only on user
	 * rows (type "UP").
	 */
	public void £g18sr() {
		if ((£G18.£g18az .eq ("_a")) || (£G18.£g18az .eq ("_z"))){
			qRPJ.qJump(TAG.G9G18SR);
		}
		if ((£G18.£g18az .eq ("AU")) && (£Fun.£fund1.£funt1 .eq ("UP"))){
			qRPJ.qCall("B£AUA0G",new QData[]{£Fun.£fund1.£funk2});
		}
		else if ((£G18.£g18az .eq ("A1")) && (£Fun.£fund1.£funt1 .eq ("UP"))){
			£Aua.£auaut.eval(£Fun.£fund1.£funk1);
			£Aua.£auaaz.eval(£Fun.£fund1.£funps);
			£Aua.£auara.eval(£Fun.£fund1.£funk2);
			£Aua.£auaop.eval("/ ");
			£Aua.£auac1();
			£Aua.£auac2();
		}
		else if ((£G18.£g18az .eq ("PA"))){
			savfun3.movel(£Fun.£fund1,true);
			// For a state row, £funp1 is "B£W" followed by the workflow code (see carss), so
			// positions 4-5 hold that code. For example £funp1 "B£WAB" with key "S1" becomes key
			// "ABS1" and parameter "B£W" for the C£FU01X call.
			£Fun.£fund1.£funk1.eval(new StringBuilder(String.valueOf(£Fun.£fund1.£funp1.qSubst(4 ,2) .s())).append(£Fun.£fund1.£funk1.s()).toString());
			£Fun.£fund1.£funp1.qSubst(4 ,2).eval(RPJProgramSupport.Specials.BLANKS);
			£Fun.£funpg.movel("C£FU01X");
			£Fun.£funfu.movel("PARA",true);
			£Fun.£funme.movel("GES",true);
			£Fun.£fun02();
			£Fun.£fund1.movel(savfun3,true);
		}
		else if ((£G18.£g18az .eq ("P1"))){
			esepa1();
		}
		else if ((£G18.£g18az .eq ("P2"))){
			esepa2();
		}
		else if ((£G18.£g18az .eq ("P3"))){
			esepa3();
		}
		else if ((£G18.£g18az .eq ("AV"))){
			savfun3.movel(£Fun.£fund1,true);
			£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
			£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
			£Fun.£fund1.£funk1.eval(u$cdog);
			£Fun.£funpg.movel("B£SAG3",true);
			£Fun.£funfu.movel("COR",true);
			£Fun.£funme.movel("MOD",true);
			£Fun.£fun02();
			£Fun.£fund1.movel(savfun3,true);
		}
		else if ((£G18.£g18az .eq ("X"))){
			// Moving to state X wraps the state change between two eseflu_do calls, with method
			// PREMOD before and MOD after. The selected state goes into u$sta2 and is sent with
			// B£SAG3 COR/MOD for the object itself.
			savfun3.movel(£Fun.£fund1,true);
			£Fun.£funme.movel("PREMOD",true);
			eseflu_do();
			£Fun.£fund1.movel(savfun3,true);
			£Sag.u$fun3.clear();
			£Sag.u$fun3.u$sta2.eval(£Fun.£fund1.£funk1);
			£Fun.£fund2.movel(£Sag.u$fun3,true);
			£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
			£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
			£Fun.£fund1.£funk1.eval(u$cdog);
			£Fun.£funpg.movel("B£SAG3",true);
			£Fun.£funfu.movel("COR",true);
			£Fun.£funme.movel("MOD",true);
			£Fun.£fun02();
			£Fun.£funme.movel("MOD",true);
			eseflu_do();
			£Fun.£fund1.movel(savfun3,true);
		}
		qRPJ.qLabel(TAG.G9G18SR);
		£mu_v5st03b_goto.eval("S0MAIN");
	}

	/**
	 * Lets the user pick successor states for the selected state. Every entry of table "B£W" plus
	 * the workflow code is offered through £G08 (03/C/B). Each chosen entry is then stored through
	 * £C£e under record type B£W, with the workflow code plus the state as key and number A10.
	 */
	public void esepa1() {
		£G08.£08a.clear();
		£G08.£08c.clear();
		£G08.£g08fu.eval("03");
		£G08.£g08me.eval("C");
		£G08.£g08mo.eval("B");
		£G08.£g08in.eval(new StringBuilder(String.valueOf(txt.get(10). s())).append(w$ssst. s()).append(" ").append(w£ssst. s()).toString());
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS,true);
		£Rites.£ritrs.movel("P");
		$b£w.clear();
		£mu_v5st03b_5.eval(1);
		while (qRPJ.qRunnable()){
			£Rites.£ritst.eval(new StringBuilder("B£W").append(w$ssst.s()).toString());
			£Rites.£rites();
			if ((qRPJ.qIN.get(35).b())){
				break;
			}
			$b£w.plus(1);
			£G08.£08a.get($b£w).eval(£Rites.£ritel);
			£G08.£08c.get($b£w).qSubst(4 ,7) .eval(new StringBuilder("TAB£W").append(w$ssst.s()).toString());
			£Rites.£ritrs.movel("L");
			£mu_v5st03b_5.plus(1);
		}
		£G08.£g08();
		$b£w.clear();
		£C£e.c£conr.clear();
		£C£e.c£conr.c£tprc.eval("B£W");
		£C£e.c£conr.c£cd01.eval(new StringBuilder(String.valueOf(w$ssst.s())).append(£Fun.£fund1.£funk1.s()).toString());
		£C£e.c£conr.c£cd02.eval(RPJProgramSupport.Specials.BLANKS);
		£C£e.c£conr.c£nump.eval("A10");
		£mu_v5st03b_6.eval(1);
		while (qRPJ.qRunnable()){
			$b£w.plus(1);
			// £08b holds indexes into £08a of the chosen entries, ending at the first zero. Only
			// the first 2 characters of each chosen code are stored.
			if ((£G08.£08b.get($b£w) .eq (RPJProgramSupport.Specials.ZEROS))){
				break;
			}
			£C£e.c£conr.c£cdva.eval(£G08.£08a.get((QNumeric) £G08.£08b.get($b£w)) .qSubst(1 ,2));
			£C£e.£c£efu.eval("CHA");
			£C£e.£c£eme.eval("3L");
			£C£e.£c£eds.£c£enk.eval(4);
			£C£e.£c£e();
			// A failed change (indicator 35 on) is retried as a write, which stores the value when
			// no record exists yet.
			if ((qRPJ.qIN.get(35).b())){
				£C£e.£c£efu.eval("WRI");
				£C£e.£c£eme.eval("");
				£C£e.£c£e();
			}
			£mu_v5st03b_6.plus(1);
		}
	}

	/**
	 * Same as esepa1, but the list comes from table "B£J" plus the action-set code, 15 characters
	 * of each choice are stored, and the number is B10.
	 */
	public void esepa2() {
		£G08.£08a.clear();
		£G08.£08c.clear();
		£G08.£g08fu.eval("03");
		£G08.£g08me.eval("C");
		£G08.£g08mo.eval("B");
		£G08.£g08in.eval((QString) txt.get(11));
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS,true);
		£Rites.£ritrs.movel("P");
		$b£w.clear();
		£mu_v5st03b_7.eval(1);
		while (qRPJ.qRunnable()){
			£Rites.£ritst.eval(new StringBuilder("B£J").append(w$ssaz.s()).toString());
			£Rites.£rites();
			if ((qRPJ.qIN.get(35).b())){
				break;
			}
			$b£w.plus(1);
			£G08.£08a.get($b£w).eval(£Rites.£ritel);
			£G08.£08c.get($b£w).qSubst(4 ,7) .eval(new StringBuilder("TAB£J").append(w$ssaz.s()).toString());
			£Rites.£ritrs.movel("L");
			£mu_v5st03b_7.plus(1);
		}
		£G08.£g08();
		$b£w.clear();
		£C£e.c£conr.clear();
		£C£e.c£conr.c£tprc.eval("B£W");
		£C£e.c£conr.c£cd01.eval(new StringBuilder(String.valueOf(w$ssst.s())).append(£Fun.£fund1.£funk1.s()).toString());
		£C£e.c£conr.c£cd02.eval(RPJProgramSupport.Specials.BLANKS);
		£C£e.c£conr.c£nump.eval("B10");
		£mu_v5st03b_8.eval(1);
		while (qRPJ.qRunnable()){
			$b£w.plus(1);
			if ((£G08.£08b.get($b£w) .eq (RPJProgramSupport.Specials.ZEROS))){
				break;
			}
			£C£e.c£conr.c£cdva.eval(£G08.£08a.get((QNumeric) £G08.£08b.get($b£w)) .qSubst(1 ,15));
			£C£e.£c£efu.eval("CHA");
			£C£e.£c£eme.eval("3L");
			£C£e.£c£eds.£c£enk.eval(4);
			£C£e.£c£e();
			if ((qRPJ.qIN.get(35).b())){
				£C£e.£c£efu.eval("WRI");
				£C£e.£c£eme.eval("");
				£C£e.£c£e();
			}
			£mu_v5st03b_8.plus(1);
		}
	}

	/**
	 * Same as esepa2, with the txt(12) title and number B20 in place of B10.
	 */
	public void esepa3() {
		£G08.£08a.clear();
		£G08.£08c.clear();
		£G08.£g08fu.eval("03");
		£G08.£g08me.eval("C");
		£G08.£g08mo.eval("B");
		£G08.£g08in.eval((QString) txt.get(12));
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS,true);
		£Rites.£ritrs.movel("P");
		$b£w.clear();
		£mu_v5st03b_9.eval(1);
		while (qRPJ.qRunnable()){
			£Rites.£ritst.eval(new StringBuilder("B£J").append(w$ssaz.s()).toString());
			£Rites.£rites();
			if ((qRPJ.qIN.get(35).b())){
				break;
			}
			$b£w.plus(1);
			£G08.£08a.get($b£w).eval(£Rites.£ritel);
			£G08.£08c.get($b£w).qSubst(4 ,7) .eval(new StringBuilder("TAB£J").append(w$ssaz.s()).toString());
			£Rites.£ritrs.movel("L");
			£mu_v5st03b_9.plus(1);
		}
		£G08.£g08();
		$b£w.clear();
		£C£e.c£conr.clear();
		£C£e.c£conr.c£tprc.eval("B£W");
		£C£e.c£conr.c£cd01.eval(new StringBuilder(String.valueOf(w$ssst.s())).append(£Fun.£fund1.£funk1.s()).toString());
		£C£e.c£conr.c£cd02.eval(RPJProgramSupport.Specials.BLANKS);
		£C£e.c£conr.c£nump.eval("B20");
		£mu_v5st03b_10.eval(1);
		while (qRPJ.qRunnable()){
			$b£w.plus(1);
			if ((£G08.£08b.get($b£w) .eq (RPJProgramSupport.Specials.ZEROS))){
				break;
			}
			£C£e.c£conr.c£cdva.eval(£G08.£08a.get((QNumeric) £G08.£08b.get($b£w)) .qSubst(1 ,15));
			£C£e.£c£efu.eval("CHA");
			£C£e.£c£eme.eval("3L");
			£C£e.£c£eds.£c£enk.eval(4);
			£C£e.£c£e();
			if ((qRPJ.qIN.get(35).b())){
				£C£e.£c£efu.eval("WRI");
				£C£e.£c£eme.eval("");
				£C£e.£c£e();
			}
			£mu_v5st03b_10.plus(1);
		}
	}

	/**
	 * Calls V5NO00_IM with k$funz (STR when loading, GES from F17), function WF and the object
	 * type as method. k$impo and k$stri receive the settings used by carwf and inzwf, and
	 * indicator 37 receives the call's error state.
	 */
	public void geim() {
		k$fuim.eval("WF");
		k$meim.eval(u$tpog);
		qRPJ.qCall("V5NO00_IM",new QData[]{k$funz,k$meto,k$fuim,k$meim,k$impo,k$£key,k$risc,k$dmdv,k$stri},qRPJ.qIN.get(37));
	}

	/**
	 * Runs B£FUNG with function ESF for the object, using the method set by the caller (PREMOD or
	 * MOD). First £V5l is queried with A and l1 "2" so that t$v5aw can be passed as £fun0b, or
	 * blanks when that query fails.
	 */
	public void eseflu_do() {
		£Fun.£fund1.clear();
		£V5l.£v5lfu.eval("A");
		£V5l.£v5lme.eval("");
		£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
		£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
		£Fun.£fund1.£funk1.eval(u$cdog);
		£V5l.£v5lds.£v5ll1.eval("2");
		£V5l.£v5l();
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))){
			v5a$ds.clear();
		}
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))){
			v5a$ds.movel(£V5l.£v5lds.£v5lt1);
		}
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B£FUNG",true);
		£Fun.£funfu.movel("ESF",true);
		£Fun.£fund1.£funt1.eval(u$tpog.qSubst(1 ,2));
		£Fun.£fund1.£funp1.eval(u$tpog.qSubst(3 ,10));
		£Fun.£fund1.£funk1.eval(u$cdog);
		£Fun.£fund1.£fun0b.movel(v5a$ds.t$v5aw,true);
		£Fun.£fund1.£funp4.movel("M",true);
		£Fun.£fun02();
	}


	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;



	}


	/**
	 * Layout of the first 10 characters of a table entry's ritli: one character, four 2-character
	 * fields at positions 2, 4, 6 and 8, and one character at 10.
	 */
	public static class BW$DS extends QDataStructWrapper {


		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$b£w1;
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$b£w2;
		@DataDef(length=2)
		@Overlay(position=4)
		public QCharacter t$b£w3;
		@DataDef(length=2)
		@Overlay(position=6)
		public QCharacter t$b£w4;
		@DataDef(length=2)
		@Overlay(position=8)
		public QCharacter t$b£w5;
		@DataDef(length=1)
		@Overlay(position=10)
		public QCharacter t$b£w6;
	}

	public static class V5D$DS extends QDataStructWrapper {


		private static final long serialVersionUID = 1L;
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
	 * Layout of £v5lt1 as loaded by eseflu_do. The 3 characters at positions 45-47 (t$v5aw) are
	 * the only part this class uses.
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
		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;
		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;
		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;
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




	/**
	 * Section switches, each one character. A non-blank i$b£w, i$aut or i$azi enables states,
	 * authorizations or common actions. i$b£wa enables successor states, and i$b£wb chooses the
	 * action list mode. i$b£wp is the authorization filter. The declared defaults turn on every
	 * section with action mode "2" and a blank filter.
	 */
	public static class K$IMPO extends QDataStructWrapper {


		private static final long serialVersionUID = 1L;
		@DataDef(length=1, value="1")
		public QCharacter i$b£w;
		@DataDef(length=1)
		public QCharacter i$b£wp;
		@DataDef(length=1, value="1")
		public QCharacter i$b£wa;
		@DataDef(length=1, value="2")
		public QCharacter i$b£wb;
		@DataDef(length=1, value="1")
		public QCharacter i$aut;
		@DataDef(length=1, value="1")
		public QCharacter i$azi;
	}
}
