/*
 * Parses a workflow script member, read tag by tag through £G90, into the place, transition, arc,
 * condition, call-program, setting, program and check tables of £Wfa. It then serves the function
 * in £Wfa.£wfafu: returning those tables or errors one record per call, replaying an order's
 * situation, running checks, reading checks and conditions back, or running an activity's
 * settings. cosstr picks the member, and legstr parses it or restores the sv* copy when the same
 * member comes again. The situation pass moves tokens with gestok and addstk and re-rates the
 * transitions queued in stko. Cursors such as $ra, ritatt, $chk and $ico persist between calls.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI2L;
import com.telbetix.erp.file.dbf.WF.gen.WFHIST0F;
import com.telbetix.erp.file.dbf.WF.gen.WFHIST0L;
import com.telbetix.erp.file.dbf.WF.gen.WFHIST1L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;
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
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Builds the workflow tables for £Wfa by reading a member through £G90. It keeps a saved copy in
 * the sv* arrays so that the same member is not read twice in a row.
 *
 * Builds workflow tables in the module ua3WFA from the tags read through £G90 and the attributes
 * extracted with £Jax. Counters $chk and $ico hold the last row written, so rows are 1-based.
 */
@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

	/**
	 * One saved place row. svluog holds up to 200 of them; savmem fills them from £Wfa.dsluog,
	 * ripmem copies them back, and xluo is their count.
	 */
	public static class SVLUOG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=85)
		public QCharacter s1luog;
	}

	/**
	 * One saved transition row; svtran pairs with £Wfa.dstran and xtra in the same way as svluog
	 * does with places.
	 */
	public static class SVTRAN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=611)
		public QCharacter s1tran;
	}

	/**
	 * One saved arc row; svarch has 400 slots, twice the place and transition arrays, and pairs
	 * with £Wfa.dsarch and xarc.
	 */
	public static class SVARCH extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=81)
		public QCharacter s1arch;
	}

	/**
	 * One saved condition row. Unlike the others it is copied from the local dicond table, and its
	 * count comes from $ico.
	 */
	public static class SVCOND extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1040)
		public QCharacter s1cond;
	}

	/**
	 * One saved call-program place row, paired with £Wfa.dscslu and xcsl.
	 */
	public static class SVCSLU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=356)
		public QCharacter s1cslu;
	}

	/**
	 * One saved setting row, paired with £Wfa.dscset and xcse.
	 */
	public static class SVCSET extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2642)
		public QCharacter s1cset;
	}

	/**
	 * One saved row of £Wfa.dsazio, paired with xazi.
	 */
	public static class SVAZIO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2608)
		public QCharacter s1azio;
	}

	/**
	 * One saved program row, paired with £Wfa.dsprog and xpgm.
	 */
	public static class SVPROG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=225)
		public QCharacter s1prog;
	}

	/**
	 * One saved check row. It is copied from the local dichck table, up to 500, and its count
	 * comes from $chk.
	 */
	public static class SVCHCK extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=200)
		public QCharacter s1chck;
	}

	/**
	 * One row per tag read by legstr, appended by PR_ISTR. xinist is its 1-based number. wriluo,
	 * wri_from, wri_to and estrec set the xier flags on the row just appended, so each flag
	 * belongs to the tag that raised it.
	 */
	public static class DSISTR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision=5)
		public QDecimal xinist;
		@DataDef(length=20)
		public QCharacter xiistr;
		@DataDef(length=10)
		public QCharacter xicodi;
		@DataDef(length=35)
		public QCharacter xidesc;
		@DataDef(length=5)
		public QCharacter xitipo;
		@DataDef(length=1)
		public QCharacter xivali;
		/**
		 * On a place, '1' means a description that differs from the one already stored. On a FROM
		 * or TO tag, '1' means a program given for a type other than P, and '2' means type P
		 * without a program.
		 */
		@DataDef(length=1)
		public QCharacter xier01;
		/**
		 * '1' when a place comes back with a different non-empty type; wriluo then blanks the
		 * stored type.
		 */
		@DataDef(length=1)
		public QCharacter xier02;
		/**
		 * '1' when a ::LUO tag comes before any ::FROM or ::TO of the current transition, so no
		 * arc is written for it.
		 */
		@DataDef(length=1)
		public QCharacter xier03;
	}

	/**
	 * Error rows returned one per call by riterr. They are handed to WFWFA0_CE with $err for the
	 * CTR function, and pulini clears them only for CTR.
	 */
	public static class DSERRO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		public QCharacter xetiog;
		@DataDef(length=10)
		public QCharacter xecdog;
		@DataDef(length=7)
		public QCharacter xecder;
		@DataDef(length=100)
		public QCharacter xemser;
	}

	/**
	 * Check row written by wri_chkcon or wri_chkpgm. xkcond indexes dicond when xkprog is blank.
	 * xkncsl is 0 for a check on the transition itself, or else the dscslu row the check follows.
	 * esechk matches rows on xktran and xkncsl.
	 */
	public static class DICHCK extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision=5)
		public QDecimal xkidoj;
		@DataDef(precision=5)
		public QDecimal xkcond;
		@DataDef(length=10)
		public QCharacter xkmess;
		@DataDef(length=10)
		public QCharacter xkfile;
		@DataDef(length=45)
		public QCharacter xkvari;
		@DataDef(length=10)
		public QCharacter xkprog;
		@DataDef(precision=5)
		public QDecimal xkncsl;
		@DataDef(length=10)
		public QCharacter xktran;
		@DataDef(length=100)
		public QCharacter xkparm;
	}

	/**
	 * Condition row appended by addcon. xidetc is the expression that valcon hands to £G91, and
	 * xidcon is its description.
	 */
	public static class DICOND extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision=5)
		public QDecimal xincon;
		@DataDef(length=35)
		public QCharacter xidcon;
		@DataDef(length=1000)
		public QCharacter xidetc;
	}

	/**
	 * Overlays lay the fields end to end from position 1. t_pgme covers positions 5 to 34, so
	 * t_pgmf at 35 follows it directly. Only the first 35 of the 100 bytes are named, and moving
	 * one overlay means rechecking the ones after it.
	 *
	 * t_pgme covers positions 5 to 34, so t_pgmf at 35 follows it directly. Only the first 35 of the
	 * 100 bytes are named.
	 */
	public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$pgma;
		/**
		 * '1' here makes £inizi turn on indicator 4, which opens prt198 in eserit and enables the
		 * trace exception outputs.
		 */
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter t$pgmb;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter t_pgmc;
		/**
		 * A non-blank value turns on the £G96 monitoring calls in imp0, apemom and fin0; a blank
		 * value makes all three do nothing.
		 */
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter t_pgmd;
		@DataDef(length=30)
		@Overlay(position=5)
		public QCharacter t_pgme;
		@DataDef(length=1)
		@Overlay(position=35)
		public QCharacter t_pgmf;
	}

	public static class WFW$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=5)
		public QCharacter t$wfwc;
		@DataDef(length=6)
		@Overlay(position=8)
		public QCharacter t$wfwd;
		@DataDef(length=3)
		@Overlay(position=14)
		public QCharacter t$wfwe;
		@DataDef(length=1)
		@Overlay(position=17)
		public QCharacter t$wfwf;
	}

	private static final long serialVersionUID = 1L;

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
	private ua3Aua3B £A£b;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3K04 £K04;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G75 £G75;
	@Inject
	private ua3G90 £G90;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFC £Wfc;

	/**
	 * The keyed views are used as follows: wfatti0 by activity key in esecsg, wfatti2 by order in
	 * elaatt, wforte0 for the order header, wfimpe0 by impegno in lanpgm, wfimpe1 by order in
	 * dicvar, and wfhist0 for history in esecsl. wfhistr writes the history rows.
	 */
	protected transient QKSDataSet<WFATTI0L> wfatti0;
	protected transient QKSDataSet<WFATTI2L> wfatti2;
	protected transient QKSDataSet<WFORTE0L> wforte0;
	protected transient QKSDataSet<WFIMPE0L> wfimpe0;
	protected transient QKSDataSet<WFIMPE1L> wfimpe1;
	protected transient QKSDataSet<WFHIST0L> wfhist0;
	protected transient QKSDataSet<WFHIST1L> wfhist1;
	protected transient QRRDataSet<WFHIST0F> wfhistr;

	/**
	 * Opened by eserit only while indicator 4 is on, and closed after the situation pass only if
	 * it is open then. The qExcept trace outputs are issued under the same indicator.
	 */
	@FileDef(userOpen=true)
	protected QPrint<PRT198> prt198;
	
	/**
	 * Object code that £iniztr passes to £A£b when it translates the three text arrays.
	 */
	@DataDef(length=10, value="WFWFA0    ")
	private QCharacter £u13mb;

	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;

	@DataDef(length=10)
	private QCharacter kyimpe;

	/**
	 * Order header buffer filled by wforte0.chain. f1nord is the context order for every £G91
	 * call, f1tiwf is the process, and f1dtin and f1orin date the tokens of initial places.
	 */
	private WFORTE0F wforte;

	/**
	 * Impegno buffer, filled by wfimpe1.reade in dicvar and by wfimpe0.chain in lanpgm. svimpe
	 * keeps the copy that lanpgm puts back when the impegno repeats.
	 */
	private WFIMPE0F wfimpe;

	@DataDef(length=736)
	private QCharacter svimpe;

	/**
	 * Activity buffer filled by the chain in esecsg or the reade in elaatt. gestok, esecsl,
	 * lancsg, lanpgm and dicvat all read whichever activity was loaded last.
	 */
	private WFATTI0F wfatti;

	@DataDef(dimension=200)
	private QStroller<SVLUOG> svluog;
	
	/**
	 * Count of rows saved in svluog. Each x* count below pairs with its sv* array in the same way,
	 * and ripmem restores exactly that many rows.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal xluo;
	
	@DataDef(dimension=200)
	private QStroller<SVTRAN> svtran;

	@DataDef(precision=5, packed=true)
	private QDecimal xtra;
	
	@DataDef(dimension=400)
	private QStroller<SVARCH> svarch;

	@DataDef(precision=5, packed=true)
	private QDecimal xarc;
	
	@DataDef(dimension=50)
	private QStroller<SVCOND> svcond;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xcon;
	
	@DataDef(dimension=50)
	private QStroller<SVCSLU> svcslu;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xcsl;
	
	@DataDef(dimension=200)
	private QStroller<SVCSET> svcset;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xcse;
	
	@DataDef(dimension=200)
	private QStroller<SVAZIO> svazio;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xazi;
	
	@DataDef(dimension=200)
	private QStroller<SVPROG> svprog;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xpgm;
	
	@DataDef(dimension=500)
	private QStroller<SVCHCK> svchck;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xchk;
	
	/**
	 * Raw source text of each ::VAR tag met before the first ::TRA, xvar of them, which dicvar
	 * replays through £G91 VAR/SCP. pulini clears them, and ripmem leaves them as the last real
	 * parse stored them.
	 */
	@DataDef(dimension=200, length=200)
	private QArray<QCharacter> svglob;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xvar;
	
	/**
	 * yystip, yystaz and yycata are passed to WFWFA0_CA and read back afterwards: the type, text
	 * and catalog of a step to resolve.
	 */
	@DataDef(length=3)
	private QCharacter yystip;
	
	@DataDef(length=2560)
	private QCharacter yystaz;
	
	@DataDef(length=15)
	private QCharacter yycata;
	
	/**
	 * 50 slots with only the first two filled; the rest start without text.
	 *
	 * These literals are defaults. £iniztr overwrites them when it runs.
	 */
	@DataDef(dimension=50, length=80, values={"Scelta luoghi da attivare","dalla transizione"})
	private QArray<QCharacter> int_;
	
	/**
	 * Ten labels in fixed order, one per slot. The remaining 40 of the 50 slots start without
	 * text.
	 *
	 * Read 1-based; dicvar uses entries 9 and 10.
	 */
	@DataDef(dimension=50, length=80, values={"Creazione schiere","Luoghi iniziali","Transizioni","Attività","Frontiera","Situazione finale","Ultime attività","Esecuzione conseguenze","Variabili - ordine","Variabili - impegni"})
	private QArray<QCharacter> g96txt;

	@DataDef(length=10)
	private QCharacter wwfunz;

	/**
	 * Return code set by the program that lanpgm calls. detpro copies it into xtsnlu and esecnx
	 * copies it into xtsnxt.
	 */
	@DataDef(length=10)
	private QCharacter wwretc;

	@DataDef(precision=5, packed=true)
	private QDecimal $smt;
	
	@DataDef(length=1)
	private QCharacter aaa001;
	
	@DataDef(length=10)
	private QCharacter aaa010;
	
	@DataDef(length=30)
	private QCharacter aaa030;
	
	@DataDef(dimension=200, length=10)
	private QArray<QCharacter> simtra;

	@DataDef(dimension=200, length=10)
	private QArray<QCharacter> simatp;

	@DataDef(dimension=200, length=10)
	private QArray<QCharacter> simate;

	@DataDef(dimension=200, length=1)
	private QArray<QCharacter> simcnx;

	/**
	 * Section state while parsing: 'L' after ::FROM or ::FR., 'T' after ::TO, cleared on ::TRA.
	 * wriarc stores it as the arc type, and a blank value makes a ::LUO tag an error.
	 */
	@DataDef(length=1)
	private QCharacter xxfrto;
	
	/**
	 * Arc counter used only to build arc codes. It is cleared in pulini and incremented in wriarc
	 * together with £Wfa.$arc, so the number in a code follows the row number.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal xxnarc;

	@DataDef(length=10)
	private QCharacter xxcluo;

	@DataDef(length=35)
	private QCharacter xxdluo;

	@DataDef(length=1)
	private QCharacter xxtilu;

	@DataDef(length=4)
	private QCharacter xxxpos;

	@DataDef(length=4)
	private QCharacter xxypos;

	/**
	 * Working copy of a setting's text. elipar strips one attribute from it, and lancsg passes it
	 * to WFWFA0_LA.
	 */
	@DataDef(length=2560)
	private QCharacter xxstaz;

	@DataDef(length=10)
	private QCharacter xxcmas;

	@DataDef(length=200)
	private QCharacter wwpapg;

	/**
	 * Method as received, saved before _main turns SCM into SIT. lanpgm and elafrt test it, so the
	 * difference between SCM and SIT survives only here.
	 */
	@DataDef(length=10)
	private QCharacter xwfame;

	/**
	 * 100-byte request, copied into £Wfa.£wfadi by eserit, esechk and esecsg.
	 */
	@DataDef(length=100)
	private QCharacter £wfawi;

	/**
	 * 2000-byte answer. ritcom moves £Wfa.£wfado into it; esesca puts a whole check or condition
	 * row into it.
	 */
	@DataDef(length=2000)
	private QCharacter £wfawo;

	/**
	 * Situation code computed by elafin ('0', '8' or '2'). ritcom returns it in £wfao0 for RIT or
	 * MEM with method SIT.
	 */
	@DataDef(length=1)
	private QCharacter xxstwo;
	
	@DataDef(length=10)
	private QCharacter xwfafu;

	@DataDef(length=6)
	private QCharacter xxclas;

	/**
	 * Library, file and member of the last source parsed. legstr compares them with the £G75
	 * fields so that a repeated member is restored by ripmem instead of being read again.
	 */
	@DataDef(length=10)
	private QCharacter ol75nl;
	
	@DataDef(length=10)
	private QCharacter ol75nf;
	
	@DataDef(length=10)
	private QCharacter ol75nm;
	
	@DataDef(length=10)
	private QCharacter kynord;

	/**
	 * nwproc is the process wanted by this call; olproc is the process whose £Rites row is in
	 * wfa$ds. The row is read again only when the two differ.
	 */
	@DataDef(length=10)
	private QCharacter nwproc;

	@DataDef(length=10)
	private QCharacter olproc;

	/**
	 * Impegno last chained in lanpgm; a match lets lanpgm skip the chain.
	 */
	@DataDef(length=10)
	private QCharacter olimpe;

	/**
	 * Next-step state saved before esecnx. elafrt compares it afterwards to decide whether varstf
	 * and wriwfc run.
	 */
	@DataDef(length=1)
	private QCharacter olsnxt;
	
	/**
	 * Label stored in xadarc of each new arc: 'OR' or 'XOR' from a FROM gate, or the description
	 * of the latest ::WHN or ::OTH. It is cleared at each ::FROM and ::TO.
	 */
	@DataDef(length=35)
	private QCharacter $cdcon;

	/**
	 * Member, file and library of the source. ritcom returns them, and dicvar builds &AWF.SCP from
	 * them.
	 */
	@DataDef(length=10)
	private QCharacter xxmebr;

	@DataDef(length=10)
	private QCharacter xxfile;

	@DataDef(length=10)
	private QCharacter xxlibr;

	/**
	 * '-' makes gestok take tokens off input places; '+' makes it put tokens on output places.
	 */
	@DataDef(length=1)
	private QCharacter tiptok;
	
	@DataDef(precision=5, packed=true)
	private QDecimal numini;

	@DataDef(precision=5, packed=true)
	private QDecimal tokini;
	
	@DataDef(precision=5, packed=true)
	private QDecimal numfin;
	
	@DataDef(precision=5, packed=true)
	private QDecimal tokfin;
	
	/**
	 * Together with stko, a set of up to 50 transition numbers whose input places changed. addstk
	 * adds to it without duplicates, and elatra re-rates the set and then empties it.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $po;

	@DataDef(dimension=50, precision=5, packed=true)
	private QArray<QDecimal> stko;
	
	/**
	 * Up to 30 place codes. detpro fills it with the marked input places passed to a transition's
	 * program; gestok uses it as the list of output places allowed a token when the transition has
	 * a TO type.
	 */
	@DataDef(dimension=30, length=10)
	private QArray<QCharacter> skclu;

	@DataDef(precision=5, packed=true)
	private QDecimal $aa;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ab;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ba;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ca;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $da;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $db;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $dc;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $dd;

	@DataDef(precision=5, packed=true)
	private QDecimal $ea;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $eb;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ef;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $fa;

	@DataDef(precision=5, packed=true)
	private QDecimal $fb;

	@DataDef(precision=5, packed=true)
	private QDecimal $ga;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ha;

	@DataDef(precision=5, packed=true)
	private QDecimal $ka;

	@DataDef(precision=5, packed=true)
	private QDecimal $la;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ma;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $pa;

	@DataDef(precision=5, packed=true)
	private QDecimal $pb;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ra;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $sv;

	@DataDef(precision=5, packed=true)
	private QDecimal $tc;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $va;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $vb;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $vc;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $wa;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $wb;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $wc;

	@DataDef(precision=5, packed=true)
	private QDecimal $wd;

	@DataDef(precision=5, packed=true)
	private QDecimal $za;

	@DataDef(precision=5, packed=true)
	private QDecimal $zb;

	/**
	 * Record kind for ritrec: 'L' places, 'T' transitions, 'A' arcs. With $ra it keeps the
	 * position between calls, and eserit resets both.
	 */
	@DataDef(length=1)
	private QCharacter ritatt;
	
	/**
	 * $ist, $err and $var count rows in dsistr, dserro and the £Wfa variable table; PR_ISTR and
	 * PR_VARI increment them before writing.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $ist;

	@DataDef(precision=5, packed=true)
	private QDecimal $err;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $var;
	
	@DataDef(dimension=500)
	private QStroller<DSISTR> dsistr;
	
	@DataDef(dimension=100)
	private QStroller<DSERRO> dserro;
	
	@DataDef(dimension=500)
	private QStroller<DICHCK> dichck;
	
	/**
	 * Number of check rows written. esesca reuses it as a read cursor, so POSCHK and LETCHK calls
	 * change it once the build is done.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $chk;
	
	/**
	 * Owner of the checks written next: 'T' right after ::TRA, 'W' after ::WHN, 'O' after ::OTH.
	 * While it is blank, as after pulini, xkncsl keeps the 0 that the clear left.
	 */
	@DataDef(length=1)
	private QCharacter xxncsl;
	
	@DataDef(dimension=50)
	private QStroller<DICOND> dicond;

	/**
	 * Number of condition rows and also the last row written. addcon increments it; esesca reuses
	 * it as a cursor for POSCON and LETCON.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal $ico;
	
	@DataDef(length=100)
	private PGM$DS pgm$ds;

	/**
	 * Process row from the WFA table of £Rites, loaded by cosstr. t$wfag names a fallback script
	 * member, and t$wfad is the default xttimp.
	 */
	@DataDef(length=100)
	private WFA$DS wfa$ds;

	@DataDef(length=100)
	private WFW$DS wfw$ds;

	@DataDef(length=100)
	private WFI$DS wfi$ds;
	
	/**
	 * 18 of the 22 slots hold text. Entries 1 to 7 describe the &AWF order variables, 8 the
	 * impegno variables and 9 the activity variable; £inizi copies 10 to 18 into the £çtr01 to
	 * £çtr10 fields. £iniztr may replace the texts.
	 */
	@DataDef(dimension=22, length=80, values= {
			"N.Ordine",
			"Tipo Oggetto master",
			"Parametro Oggetto master",
			"Oggetto master",
			"Oggetto owner",
			"Processo",
			"Script",
			"Impegno",
			"Attività",
			"Pulizia iniziale",
			"Attivato token sul luogo",
			"Eliminato token sul luogo",
			"Eseguita transizione",
			"con l'attività",
			"Presa in carico",
			"Scrittura front.attività",
			"azione",
			"e funzione" } )
	private QArray<QCharacter> £çtr;

	//*--------------------------------------------------------------*
	//*                  D E S C R I Z I O N E   S T R I N G H E     *
	@DataDef(length=16)
	private QCharacter £çtr01;

	@DataDef(length=25)
	private QCharacter £çtr02;

	@DataDef(length=26)
	private QCharacter £çtr03;
	
	@DataDef(length=21)
	private QCharacter £çtr04;
	
	@DataDef(length=16)
	private QCharacter £çtr05;
	
	@DataDef(length=16)
	private QCharacter £çtr06;
	
	@DataDef(length=25)
	private QCharacter £çtr08;
	
	@DataDef(length=8)
	private QCharacter £çtr09;
	
	@DataDef(length=12)
	private QCharacter £çtr10;
	//*--------------------------------------------------------------*
	@DataDef(length=10)
	private QCharacter £mu_wfwfa0_goto;

	/**
	 * One-character condition value handed by esechk to a check program, moved left from xsscon of
	 * the linked dscslu row.
	 */
	@DataDef(length=1)
	private QCharacter ££scon;

	@DataDef(precision=11, packed=true)
	private QDecimal £mu_wfwfa0_1;
	
	/**
	 * savmem sends the function 'LOAD', the yy* fields and dsvari to WFWFA0_G91.
	 */
	@DataDef(length=10)
	private QCharacter zzfunz;

	@DataDef(length=10)
	private QCharacter yyfunz;

	@DataDef(length=10)
	private QCharacter yymeto;

	@DataDef(length=10)
	private QCharacter yynord;

	@DataDef(length=10)
	private QCharacter yynmds;
	
	@DataDef(precision=5, packed=true)
	private QDecimal yynume;
	
	@DataDef(length=10)
	private QCharacter yyfiel;

	@DataDef(length=200)
	private QCharacter yyvalo;

	@DataDef(precision=11, packed=true)
	private QDecimal £mu_wfwfa0_2;
	
	@DataDef(length=100)
	private QCharacter $$name;

	@DataDef(length=100)
	private QCharacter $$desc;

	@DataDef(length=100)
	private QCharacter $$tipo;

	@DataDef(length=10)
	private QCharacter xxfunz;

	@DataDef(precision=11, packed=true)
	private QDecimal £mu_wfwfa0_3;
	
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_wfwfa0_4;
	
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_wfwfa0_5;
	
	@DataDef(length=2)
	private QCharacter xxtipc;

	@DataDef(length=10)
	private QCharacter xxparc;

	@DataDef(length=15)
	private QCharacter xxcodc;
	
	@DataDef(length=2)
	private QCharacter xxtip1;

	@DataDef(length=10)
	private QCharacter xxpar1;

	@DataDef(length=15)
	private QCharacter xxcod1;
	
	@DataDef(length=2)
	private QCharacter xxtip2;

	@DataDef(length=10)
	private QCharacter xxpar2;

	@DataDef(length=15)
	private QCharacter xxcod2;

	@DataDef(precision=11, packed=true)
	private QDecimal £mu_wfwfa0_6;

	/**
	 * History key used by esecsl: record type 'T' and, in khnure, the activity number.
	 */
	@DataDef(length=1)
	private QCharacter khtrec;
	
	/**
	 * Label placed at the very end of _main. Jumping to it skips fin0, so only RT is set.
	 */
	public static enum TAG {
		G9MAIN
	};
	
	// Key parameter
	
	@DataDef(length=10)
	private QCharacter khnure;
	@DataDef(length=10)
	private QCharacter khtran;
	@DataDef(length=10)
	private QCharacter olnord;
	
	/**
	 * Procedures may be injected. The pr_istr and pr_vari methods bind them on first use if they
	 * are still null.
	 */
	@Inject
	public transient PR_ISTR pr_istr;
	@Inject
	public transient PR_VARI pr_vari;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal impeCount;

	@DataDef(precision=11, packed=true) private QDecimal elaattCount;
	@DataDef(precision=11, packed=true) private QDecimal esecslCount;
	@DataDef(precision=11, packed=true) private QDecimal valcslCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal recLoopCount;



  /**
   * Appends a dsistr row: it increments $ist, positions on that row and clears it before filling
   * it, so the error flags of the new row start blank.
   */
  @Procedure(name = "PR_ISTR")
  protected class PR_ISTR {

    @Inject
    private RPJProcedureSupport qPRO;

    @Inject
    private RPJDisplaySupport qDSP;

    public void qExec(String xxistr, String xxcodi, String xxdesc, String xxtipo) {

      $ist.eval($ist.i() + 1);
      dsistr.get($ist);
      dsistr.clear();
      dsistr.current().xinist.eval($ist);
      dsistr.current().xiistr.eval(xxistr);
      dsistr.current().xicodi.eval(xxcodi);
      dsistr.current().xidesc.eval(xxdesc);
      dsistr.current().xitipo.eval(xxtipo);

    }

  }



  /**
   * Records values containing '&' as variables and returns the value
   * according to the xxvald mode.
   */
  @Procedure(name = "PR_VARI")
  protected class PR_VARI {

    @Inject
    private RPJProcedureSupport qPRO;

    @Inject
    private RPJDisplaySupport qDSP;

    @DataDef(length = 200, varying = true)
    private QCharacter $return;

    @DataDef(length = 5)
    private QCharacter aaa005;

    /**
     * If xxvalo contains '&', the value is stored as a variable and the result depends on the
     * mode. With mode ' ' the value comes back unchanged, with '1' blanks come back, with '2' high
     * values, and with any other mode the cleared result. A value without '&' always comes back
     * unchanged.
     */
    public QCharacter qExec(String xxnmds, Integer xxnume, String xxfiel, String xxvalo, String xxvald) {

      $return.clear();
      // qScan gives the 1-based position of '&', or 0 when there is none.
      if (qRPJ.qBox(xxvalo).qScan("&").ne(0)) {
        $var.eval($var.i() + 1);
        // The number goes to the left of the 5-character field, so the variable code is the table
        // name, that field and the field name run together.
        aaa005.movel(xxnume, true);

        // Stored at index $var, which only pulini resets, so the entries build up once per parse.
        £Wfa.£mu_£wfa_mem_1.xvcodi.get($var).eval(xxnmds + aaa005.s() + xxfiel);
        £Wfa.£mu_£wfa_mem_1.xvvari.get($var).eval(xxvalo);
        if (qRPJ.qBox(xxvald).eq(" ")) {
          $return.eval(xxvalo);

        } else if (qRPJ.qBox(xxvald).eq("1")) {
          $return.eval(Specials.BLANKS);

        } else if (qRPJ.qBox(xxvald).eq("2")) {
          $return.eval(Specials.HIVAL);
        }

      } else {
        $return.eval(xxvalo);
      }
      return $return;

    }

  }

  public static class WFA$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter t$wfaa;

    @DataDef(length = 12)
    @Overlay(position = 4)
    public QCharacter t$wfab;

    @DataDef(length = 12)
    @Overlay(position = 16)
    public QCharacter t$wfac;

    @DataDef(length = 5)
    @Overlay(position = 28)
    public QCharacter t$wfad;

    @DataDef(length = 1)
    @Overlay(position = 33)
    public QCharacter t$wfae;

    @DataDef(length = 1)
    @Overlay(position = 34)
    public QCharacter t$wfat;

    @DataDef(length = 3)
    @Overlay(position = 46)
    public QCharacter t$wfaf;

    @DataDef(length = 10)
    @Overlay(position = 49)
    public QCharacter t$wfag;

    @DataDef(length = 3)
    @Overlay(position = 59)
    public QCharacter t$wfah;

    @DataDef(length = 15)
    @Overlay(position = 62)
    public QCharacter t$wfai;

    @DataDef(length = 1)
    @Overlay(position = 77)
    public QCharacter t$wfaj;

    @DataDef(precision = 9, scale = 4)
    @Overlay(position = 78)
    public QDecimal t$wfak;

    @DataDef(length = 1)
    @Overlay(position = 87)
    public QCharacter t$wfal;

    @DataDef(length = 2)
    @Overlay(position = 88)
    public QCharacter t$wfam;

    @DataDef(length = 1)
    @Overlay(position = 90)
    public QCharacter t$wfan;

    @DataDef(length = 1)
    @Overlay(position = 91)
    public QCharacter t$wfao;

    @DataDef(length = 1)
    @Overlay(position = 92)
    public QCharacter t$wfap;

    @DataDef(precision = 2)
    @Overlay(position = 93)
    public QDecimal t$wfaq;

    @DataDef(length = 1)
    @Overlay(position = 95)
    public QCharacter t$wfar;

    @DataDef(length = 1)
    @Overlay(position = 96)
    public QCharacter t$wfas;

  }

  public static class WFI$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter t$wfia;

  }
	
	/**
	 * Binds PR_ISTR on first use if injection left it null, then appends the row.
	 */
	public void pr_istr(String xxistr, String xxcodi, String xxdesc, String xxtipo) {
		if(pr_istr == null) {
			pr_istr = qRPJ.bindProcedure(this, PR_ISTR.class);
		}
		pr_istr.qExec(xxistr, xxcodi, xxdesc, xxtipo);
	}
	
	/**
	 * Binds PR_VARI on first use if needed and returns its result for the caller to store in the
	 * table field.
	 */
	public QCharacter pr_vari(String xxnmds, Integer xxnume, String xxfiel, String xxvalo,String xxvald) {
		if(pr_vari == null) {
			pr_vari = qRPJ.bindProcedure(this, PR_VARI.class);
		}
		return pr_vari.qExec(xxnmds, xxnume, xxfiel, xxvalo, xxvald);
	}
		
	/**
	 * Entry parameters in call order. £wfawi and £wfawo are local buffers; every other entry is a
	 * field of £Wfa, so the tables and counts go back to the caller through £Wfa.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{
			£Wfa.£wfafu,
			£Wfa.£wfame,
			£Wfa.£wfams,
			£Wfa.£wfafi,
			£Wfa.£wfacm,
			£wfawi,
			£wfawo,
			£Wfa.$luo,
			£Wfa.$tra,
			£Wfa.$arc,
			£Wfa.$con,
			£Wfa.$csl,
			£Wfa.$cse,
			£Wfa.$azi,
			£Wfa.dsluog,
			£Wfa.dstran,
			£Wfa.dsarch,
			£Wfa.dscond,
			£Wfa.dscslu,
			£Wfa.dscset,
			£Wfa.dsazio};
	}
	
	
	/****************************************************************/
	/* Main															*/
	/****************************************************************/
	@Main
	public void _main() {
		// Cleared first so that a value left by a previous call cannot trigger the jump.
		£mu_wfwfa0_goto.clear();
		// imp0 runs before the method is saved and rewritten, so the monitoring text shows the
		// method as it was received.
		imp0();
		xwfame.eval(£Wfa.£wfame);
		// SCM is processed as SIT from here on; xwfame keeps SCM for the steps that behave
		// differently.
		if(£Wfa.£wfame.eq("SCM")) {
			£Wfa.£wfame.eval("SIT");
		}
		// LR only sets last record: there is no dispatch, then fin0 runs and RT is set.
		if(£Wfa.£wfafu.eq("LR")) {
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else {
			// RIT returns the tables, CTR also has WFWFA0_CE check them, and MEM returns the
			// situation summary; all three go through eserit.
			if(£Wfa.£wfafu.eq("RIT") || £Wfa.£wfafu.eq("CTR") || £Wfa.£wfafu.eq("MEM")) {
				£mu_wfwfa0_goto.clear();
				eserit();
				// 'G9MAIN' means no process or script was found. The message is already in £wfams,
				// and the jump skips fin0.
				if(£mu_wfwfa0_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
			} else {
				if(£Wfa.£wfafu.eq("CSG")) {
					esecsg();
					if(£mu_wfwfa0_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
				} else {
					if(£Wfa.£wfafu.eq("CHK")) {
						esechk();
					} else {
						if(£Wfa.£wfafu.eq("SCA")) {
							esesca();
						}
					}
				}
			}
		}
		// Fine del programma
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Snapshot hook: it includes the variable table in the program's snapshot.
	 */
	@Snap
	public void _snap(){
		£Wfa.£mu_£wfa_mem_1.xxvari.snap();
	}
	
	
	/****************************************************************/
	/* Elaborazione in ritorno alla scheda							*/
	/****************************************************************/
	public void eserit() {
		// The tables are built when £wfams is blank or the function is MEM. A RIT or CTR call that
		// comes back with the CONT set by ritrec or riterr keeps the built tables and only returns
		// the next record.
		if(£Wfa.£wfams.eq(RPJProgramSupport.Specials.BLANKS) || £Wfa.£wfafu.eq("MEM")) {
			£Wfa.£wfadi.eval(£wfawi);
			// An F1 request carries the order number in £wfaic. Its header gives the process, the
			// context for £G91 and the token dates.
			if(£Wfa.£wfadi.£wfaia.eq("F1")) {
				wforte0.chain(£Wfa.£wfadi.£wfaic);
			}
			// SIT needs an order; without an F1 request it falls back to STR.
			if(£Wfa.£wfame.eq("SIT") && £Wfa.£wfadi.£wfaia.ne("F1")) {
				£Wfa.£wfame.eval("STR");
			}
			xwfafu.eval(£Wfa.£wfafu);
			£mu_wfwfa0_goto.clear();
			// cosstr loads or reuses the tables. On failure it sets the goto field, and eserit
			// returns at once so that _main can jump.
			cosstr();
			if(£mu_wfwfa0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			if(£Wfa.£wfafu.eq("CTR")) {
				qRPJ.qCall("WFWFA0_CE",new QData[]{
						£Wfa.$luo, £Wfa.$tra, £Wfa.$arc, £Wfa.$con, £Wfa.$csl, £Wfa.$cse, £Wfa.$azi, £Wfa.dsluog, 
						£Wfa.dstran, £Wfa.dsarch, £Wfa.dscond, £Wfa.dscslu, £Wfa.dscset, £Wfa.dsazio, $ist, dsistr, $err, dserro});
			}
			// Situation pass, each step opened in monitoring with its g96txt label: initial
			// places, re-rating, activities, next steps (frontier) and final status. The order
			// matters, because each step reads the tokens and states the step before it left.
			if(£Wfa.£wfame.eq("SIT")) {
				if(qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					prt198.open();
				}
				£G96.£g96si.eval((QString) g96txt.get(2));
				apemom();
				addinz();
				£G96.£g96si.eval((QString) g96txt.get(3));
				apemom();
				elatra();
				qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.OFF);
				£G96.£g96si.eval((QString) g96txt.get(4));
				apemom();
				elaatt();
				£G96.£g96si.eval((QString) g96txt.get(5));
				apemom();
				elafrt();
				£G96.£g96si.eval((QString) g96txt.get(6));
				apemom();
				elafin();
				// Closed only if it was opened above.
				if(qRPJ.qOpen(prt198).b()) {
					prt198.close();
				}				
			}
			// Resets the ritrec cursor so that the next RIT call starts from the first place.
			$ra.clear();
			ritatt.eval("L");
		}
		
		// MEM returns the summary through ritcom; for SIT, attazi then sets the state of the EXT
		// settings.
		if(£Wfa.£wfafu.eq("MEM")) {
			£G96.£g96si.eval((QString) g96txt.get(7));
			apemom();
			£Wfa.£wfado.clear();
			ritcom();
			if(£Wfa.£wfame.eq("SIT")) {
				attazi();
			}
		} else {
			// RIT returns one table record, and anything else reaching here (CTR) returns one
			// error record through riterr.
			if(£Wfa.£wfafu.eq("RIT")) {
				ritrec();
			} else {
				riterr();
			}
			ritcom();
		}
	}
	
	/**
	 * Returns the source identity, then, depending on function and method, the £g91co value left
	 * by the last £G91 call and the situation code, and finally moves £wfado into £wfawo.
	 */
	public void ritcom() {
		£Wfa.£wfado.£wfaombr.eval(xxmebr);
		£Wfa.£wfado.£wfaofil.eval(xxfile);
		£Wfa.£wfado.£wfaolib.eval(xxlibr);
		if((£Wfa.£wfafu.eq("RIT") && £Wfa.£wfame.eq("SIT")) ||
			(£Wfa.£wfafu.eq("MEM") && £Wfa.£wfame.eq("SIT")) || £Wfa.£wfafu.eq("ESC")) {
			£Wfa.£wfado.£wfaocv.eval(£G91.£g91ds.£g91co);
		}
		if((£Wfa.£wfafu.eq("RIT") || £Wfa.£wfafu.eq("MEM")) && £Wfa.£wfame.eq("SIT")) {
			£Wfa.£wfado.£wfao0.eval(xxstwo);
		}
		£wfawo.eval(£Wfa.£wfado);
	}
	
	/**
	 * Indicator 3 is turned on once and is not reset for each transition, so its value carries
	 * from one setting to the next, even across transitions.
	 */
	public void attazi() {
		qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
		$za.eval(1);
		while(qRPJ.qRunnable() && $za.le(£Wfa.$tra)) {
			£Wfa.dstran.get($za);
			// Only transitions in states 1 to 4, or marked E or S, and only those with at least
			// one setting row.
			if((£Wfa.dstran.current().xtstat.eq("1") || £Wfa.dstran.current().xtstat.eq("2") ||
					£Wfa.dstran.current().xtstat.eq("3") || £Wfa.dstran.current().xtstat.eq("4") ||
					£Wfa.dstran.current().xtcimp.eq("E")|| £Wfa.dstran.current().xtcimp.eq("S")) 
					&& £Wfa.dstran.current().xtncst.gt(0)) {
				$zb.eval(£Wfa.dstran.current().xtncst);
				// The settings of one transition are contiguous from xtncst, because wricse
				// appends them while that transition is current. The first row of another
				// transition ends the scan.
				while(qRPJ.qRunnable() && $zb.le(£Wfa.$cse)) {
					£Wfa.dscset.get($zb);
					if(£Wfa.dscset.current().xentra.ne(£Wfa.dstran.current().xtntra)) {
						break;
					}
					// Only EXT-class settings; the negated ne is an equality test.
					if(!£Wfa.dscset.current().xeclas.ne("EXT")) {
						if(£Wfa.dscset.current().xetipo.eq("IF")) {
							dicond.get(£Wfa.dscset.current().xencon);
							valcon();
							if(£G91.£g91ds.£g91rs.eq("1")) {
								qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
							} else {
								qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
							}
						} else {
							if(£Wfa.dscset.current().xetipo.eq("EN")) {
								qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
							} else {
								if(£Wfa.dscset.current().xetipo.eq("AZ")) {
									// An AZ row takes the indicator: on, unless the last IF above
									// it evaluated to something other than '1'.
									£Wfa.dscset.current().xestat.eval(qRPJ.qIN.get(3));
								}
							}
						}
					}
				$zb.eval($zb.i() + 1);
				}
			}
			$za.eval($za.i() + 1);
		}
	}
	
	/*
	 *****************************************************************
	 * Esecuzione scheda                                              *
	 *****************************************************************
	 */
	public void esesca() {
		// Cursor over the checks built by legstr: POSCHK resets it, and each LETCHK returns the
		// next row, or FINE past the end. Example: with xchk 2, LETCHK calls return rows 1 and 2,
		// then FINE.
		if(£Wfa.£wfame.eq("POSCHK")) {
			$chk.eval(RPJProgramSupport.Specials.ZEROS);
		} else {
			if(£Wfa.£wfame.eq("LETCHK")) {
				$chk.eval($chk.i() + 1);
				if($chk.gt(xchk)) {
					£Wfa.£wfams.eval("FINE");
				} else {
					dichck.get($chk);
					£wfawo.eval(dichck);					
				}
			} else {
				// The same cursor pattern over the conditions, with $ico and xcon.
				if(£Wfa.£wfame.eq("POSCON")) {
					$ico.eval(RPJProgramSupport.Specials.ZEROS);
				} else {
					if(£Wfa.£wfame.eq("LETCON")) {
						$ico.eval($ico.i() + 1);
						if($ico.gt(xcon)) {
							£Wfa.£wfams.eval("FINE");
						} else {
							dicond.get($ico);
							£wfawo.eval(dicond);
						}
					}
				}
			}
		}
		
	}
	
	/**
	 * Runs every check, in row order, for the transition in £wfaic and the call-program row in
	 * £wfanc.
	 */
	public void esechk() {
		£Wfa.£wfadi.eval(£wfawi);
		£Wfa.£wfado.clear();
		$chk.eval(1);
		while(qRPJ.qRunnable() && $chk.le(xchk)) {
			dichck.get($chk);
			// A request with £wfanc 0 matches the checks that belong to the transition itself.
			if(dichck.current().xktran.eq(£Wfa.£wfadi.£wfaic) &&
					dichck.current().xkncsl.eq(£Wfa.£wfadi.£wfanc)) {
				// Condition check. Any result other than '1' fails: the message, its file and the
				// message text with variables resolved by £G91 are returned, and the scan stops.
				if(dichck.current().xkprog.eq(RPJProgramSupport.Specials.BLANKS)) {
					dicond.get(dichck.current().xkcond);
					valcon();
					if(£G91.£g91ds.£g91rs.ne("1")) {
						£Wfa.£wfams.eval(dichck.current().xkmess);
						£Wfa.£wfafi.eval(dichck.current().xkfile);					
						£G91.£g91fu.eval("STR");
						£G91.£g91me.eval("TRA");
						£G91.£g91si.eval(dichck.current().xkvari);
						£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
						£G91.£g91ds.£g91tp.eval("F1");
						£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
						£G91.£g91ds.£g91cd.eval(wforte.f1nord);
						£G91.£g91();
						£Wfa.£wfado.£wfaovm.eval(£G91.£g91so);
						break;
					}
				} else {
					// Program check. The three outputs are blanked before each call, so unless a
					// failing condition stops the scan, what remains is the answer of the last
					// program check that ran.
					if(dichck.current().xkncsl.ne(0)) {
						£Wfa.dscslu.get(dichck.current().xkncsl);
						££scon.movel(£Wfa.dscslu.current().xsscon, true);
					} else {
						££scon.clear();
					}
					£Wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
					£Wfa.£wfafi.eval(RPJProgramSupport.Specials.BLANKS);
					£Wfa.£wfado.£wfaovm.eval(RPJProgramSupport.Specials.BLANKS);
					qRPJ.qCall(dichck.current().xkprog.s(), new QData[]{
							wforte.f1nord,
							dichck.current().xktran,
							££scon,
							dichck.current().xkparm,
							£Wfa.£wfams,
							£Wfa.£wfafi,
							£Wfa.£wfado.£wfaovm});
				}
			}
			$chk.eval($chk.i() + 1);
		}
		£wfawo.eval(£Wfa.£wfado);
	}
	
	/**
	 * Runs one activity's settings. £wfaic holds the activity key, and the activity record gives
	 * the order. The request is rewritten as F1 for that order so that cosstr finds the order's
	 * script.
	 */
	public void esecsg() {
		£Wfa.£wfadi.eval(£wfawi);
		£Wfa.£wfado.clear();
		// The order header is chained with the activity's order number before the request is
		// rewritten.
		wfatti0.chain(£Wfa.£wfadi.£wfaic);
		wforte0.chain(wfatti.f4nord);
		£Wfa.£wfadi.£wfaia.eval("F1");
		£Wfa.£wfadi.£wfaib.eval("");
		£Wfa.£wfadi.£wfaic.eval(wfatti.f4nord);
		£mu_wfwfa0_goto.clear();
		cosstr();
		if(£mu_wfwfa0_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		// The order, impegno and activity variables are defined before lancsg evaluates conditions
		// and runs actions.
		dicvar();
		dicvat();
		£G96.£g96si.eval((QString) g96txt.get(8));
		apemom();
		lancsg();
		ritcom();
	}
	
	public void cosstr() {
		£G96.£g96si.eval((QString) g96txt.get(1));
		apemom();
		// High values mean no process, neither an F1 order nor a TA/WFA object, so the compare
		// below reads the £Rites row anew.
		nwproc.eval(RPJProgramSupport.Specials.HIVAL);
		if(£Wfa.£wfadi.£wfaia.eq("F1")) {
			nwproc.eval(wforte.f1tiwf);
		} else {
			if(£Wfa.£wfadi.£wfaia.eq("TA") && £Wfa.£wfadi.£wfaib.eq("WFA")) {
				nwproc.eval(£Wfa.£wfadi.£wfaic);
			}
		}
		// The £Rites row is read again only when the process changes. Indicator 35 on after £rites
		// ends the call with WF00047.
		if(nwproc.ne(olproc)) {
			£Rites.£ritst.eval("WFA");
			£Rites.£ritel.eval(nwproc);
			£Rites.£rites();
			if(qRPJ.qIN.get(35).b()) {
				£Wfa.£wfams.eval("WF00047");
				£Wfa.£wfafi.eval("MSGWF");
				£mu_wfwfa0_goto.eval("G9MAIN");
				return;
			}
			wfa$ds.eval(£Rites.£ritli);
			olproc.eval(nwproc);
		}
		// Search order for the script: a member named after the order in SCP_WFA_F1, then the
		// process (or the TA code) in SCP_WFA, then the fallback member t$wfag. The first member
		// that £G75 returns with £g7535 off is parsed by legstr.
		if(£Wfa.£wfadi.£wfaia.eq("F1")) {
			£G75.£g75fu.clear();
			£G75.£g75me.clear();
			£G75.£g75nl.eval("*LIBL");
			£G75.£g75nf.eval("SCP_WFA_F1");
			£G75.£g75nm.eval(£Wfa.£wfadi.£wfaic);
			£G75.£g75lc.eval("Z");
			£G75.£g75();
			// £g7535 off sends the member to legstr; off also makes every later lookup, which
			// requires on, skip.
			if(£G75.£g7535.eq(RPJProgramSupport.Specials.OFF)) {
				legstr();
				// Kept off, so the two lookups below, which test for on, do not run.
				£G75.£g7535.eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if((£Wfa.£wfadi.£wfaia.eq("TA") && £Wfa.£wfadi.£wfaib.eq("WFA")) ||
			(£Wfa.£wfadi.£wfaia.eq("F1") && £G75.£g7535.eq(RPJProgramSupport.Specials.ON))) {
				£G75.£g75nl.eval("*LIBL");
				£G75.£g75nf.eval("SCP_WFA");
				if(£Wfa.£wfadi.£wfaia.eq("TA")) {	
					£G75.£g75nm.eval(£Wfa.£wfadi.£wfaic);
				} else {
					£G75.£g75nm.eval(wforte.f1tiwf);
				}
				£G75.£g75();
				if(£G75.£g7535.eq(RPJProgramSupport.Specials.OFF)) {
					legstr();
					£G75.£g7535.eval(RPJProgramSupport.Specials.OFF);
				}
		}
		if(£G75.£g7535.eq(RPJProgramSupport.Specials.ON) && wfa$ds.t$wfag.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G75.£g75nl.eval("*LIBL");
			£G75.£g75nf.eval("SCP_WFA");
			£G75.£g75nm.eval(wfa$ds.t$wfag);
			£G75.£g75();
			if(£G75.£g7535.eq(RPJProgramSupport.Specials.OFF)) {
				legstr();
				£G75.£g7535.eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// Still on after every lookup: no script, error WF00048.
		if(£G75.£g7535.eq(RPJProgramSupport.Specials.ON)) {			
			£Wfa.£wfams.eval("WF00048");
			£Wfa.£wfafi.eval("MSGWF");
			£mu_wfwfa0_goto.eval("G9MAIN");
			return;
		}
	}

	public void legstr() {

		/* Costruisce le matrici in storico o in memoria */
		if (£G75.£g75nl.eq(ol75nl) && £G75.£g75nf.eq(ol75nf) && £G75.£g75nm.eq(ol75nm)) {
			// The saved tables are copied back instead of reading the member again.
			ripmem();
			return;
		}

		/* Inizializza tabelle */
		ol75nl.eval(£G75.£g75nl);
		ol75nf.eval(£G75.£g75nf);
		ol75nm.eval(£G75.£g75nm);
		pulini();
		$cdcon.clear();
		xxmebr.eval(£G75.£g75nm);
		xxfile.eval(£G75.£g75nf);
		xxlibr.eval(£G75.£g75ds.£g75li);
		/* Apre file in lettura */
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		// Example: library L1, file SCP_WFA and member M1 give Lib(L1) Fil(SCP_WFA) Mem(M1), with
		// each part trimmed.
		£G90.£g90so.eval(new StringBuilder("Lib(").append(£G75.£g75ds.£g75li.qTrim().s()).append(") Fil(")
				.append(£G75.£g75nf.qTrim().s()).append(") Mem(").append(£G75.£g75nm.qTrim().s()).append(")").toString());
		£G90.£g90ds.£g90tb.eval("1");
		£G90.£g90ds.£g90st.eval("1");
		£G90.£g90lc.eval("Z");

		/* Legge tutti i records */
		loopCounter.eval(1);

		while (qRPJ.qRunnable()) {

			// Each call returns one tag in £g90tg and its text in £g90so. The first call uses
			// SETLL, and the later ones READ.
			£G90.£g90();

			/* Termine lettura */
			if (£G90.£g90ms.eq("FINE"))
				break;

			/* Record con nome particolare: chiude la lettura */
			if (£G90.£g90ds.£g90tg.qSubst(1, 4).eq("::T0") || £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::GRA")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DOC")) {
				// A FINE call tells £G90 the read is over; the remaining records are not parsed.
				£G90.£g90fu.eval("LET");
				£G90.£g90me.eval("FINE");
				£G90.£g90lc.eval("Z");
				£G90.£g90();
				break;
			}

			// Tags must arrive in source order, because each ::TRA becomes the current transition
			// for the tags after it.
			estrec();

			£G90.£g90fu.eval("LET");
			£G90.£g90me.eval("READ");
			loopCounter.plus(1);

		}

		/* Determina puntate per tabelle memoria */
		detpun();

		/* Salva le tabelle in memoria */
		savmem();

	}

	/**
	 * Restores the tables from the sv* copy. Conditions and checks go back into dicond and dichck,
	 * with $ico and $chk. svglob and xxnarc are not touched and keep their values from the last
	 * parse.
	 */
	public void ripmem() {

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xluo)); $sv.plus(1)) {
			svluog.get($sv);
			£Wfa.dsluog.get($sv);
			£Wfa.dsluog.eval(svluog);
			£Wfa.$luo.eval(xluo);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xtra)); $sv.plus(1)) {
			svtran.get($sv);
			£Wfa.dstran.get($sv);
			£Wfa.dstran.eval(svtran);
			£Wfa.$tra.eval(xtra);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xarc)); $sv.plus(1)) {
			svarch.get($sv);
			£Wfa.dsarch.get($sv);
			£Wfa.dsarch.eval(svarch);
			£Wfa.$arc.eval(xarc);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xcon)); $sv.plus(1)) {
			svcond.get($sv);
			dicond.get($sv);
			dicond.eval(svcond);
			$ico.eval(xcon);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xcsl)); $sv.plus(1)) {
			svcslu.get($sv);
			£Wfa.dscslu.get($sv);
			£Wfa.dscslu.eval(svcslu);
			£Wfa.$csl.eval(xcsl);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xcse)); $sv.plus(1)) {
			svcset.get($sv);
			£Wfa.dscset.get($sv);
			£Wfa.dscset.eval(svcset);
			£Wfa.$cse.eval(xcse);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xazi)); $sv.plus(1)) {
			svazio.get($sv);
			£Wfa.dsazio.get($sv);
			£Wfa.dsazio.eval(svazio);
			£Wfa.$azi.eval(xazi);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xpgm)); $sv.plus(1)) {
			svprog.get($sv);
			£Wfa.dsprog.get($sv);
			£Wfa.dsprog.eval(svprog);
			£Wfa.$pgm.eval(xpgm);
		}

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(xchk)); $sv.plus(1)) {
			svchck.get($sv);
			dichck.get($sv);
			dichck.eval(svchck);
			$chk.eval(xchk);
		}

		// Variables come from £Wfa.svvari, which savmem filled.
		£Wfa.wfaMemory.xxvari.eval(£Wfa.svvari);
	}

	/**
	 * Saves each table row by row into its sv* array, then the count, so that ripmem can rebuild
	 * the same state.
	 */
	public void savmem() {

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$luo)); $sv.plus(1)) {
			svluog.get($sv);
			£Wfa.dsluog.get($sv);
			svluog.eval(£Wfa.dsluog);
		}
		xluo.eval(£Wfa.$luo);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$tra)); $sv.plus(1)) {
			svtran.get($sv);
			£Wfa.dstran.get($sv);
			svtran.eval(£Wfa.dstran);
		}
		xtra.eval(£Wfa.$tra);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$arc)); $sv.plus(1)) {
			svarch.get($sv);
			£Wfa.dsarch.get($sv);
			svarch.eval(£Wfa.dsarch);
		}
		xarc.eval(£Wfa.$arc);

		// Conditions and checks are counted by $ico and $chk, not by £Wfa fields.
		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le($ico)); $sv.plus(1)) {
			svcond.get($sv);
			dicond.get($sv);
			svcond.eval(dicond);
		}
		xcon.eval($ico);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$csl)); $sv.plus(1)) {
			svcslu.get($sv);
			£Wfa.dscslu.get($sv);
			svcslu.eval(£Wfa.dscslu);
		}
		xcsl.eval(£Wfa.$csl);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$cse)); $sv.plus(1)) {
			svcset.get($sv);
			£Wfa.dscset.get($sv);
			svcset.eval(£Wfa.dscset);
		}
		xcse.eval(£Wfa.$cse);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$azi)); $sv.plus(1)) {
			svazio.get($sv);
			£Wfa.dsazio.get($sv);
			svazio.eval(£Wfa.dsazio);
		}
		xazi.eval(£Wfa.$azi);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le(£Wfa.$pgm)); $sv.plus(1)) {
			svprog.get($sv);
			£Wfa.dsprog.get($sv);
			svprog.eval(£Wfa.dsprog);
		}
		xpgm.eval(£Wfa.$pgm);

		for ($sv.eval(1); (qRPJ.qRunnable() && $sv.le($chk)); $sv.plus(1)) {
			svchck.get($sv);
			dichck.get($sv);
			svchck.eval(dichck);
		}
		xchk.eval($chk);

		// The variable table is sorted, then copied to svvari for ripmem and to dsvari, which goes
		// to WFWFA0_G91 with LOAD.
		£Wfa.wfaMemory.xxvari.sorta();
		£Wfa.svvari.eval(£Wfa.wfaMemory.xxvari);
		£Wfa.dsvari.eval(£Wfa.wfaMemory.xxvari);

		zzfunz.eval("LOAD");
		qRPJ.qCall("WFWFA0_G91", new QData[] { zzfunz, yyfunz, yymeto, yynord, yynmds, yynume,
				yyfiel, yyvalo, £Wfa.dsvari });
	}

	/**
	 * For each table, clears rows 1 to the current count, then the count itself; rows past the old
	 * count are left as they were.
	 */
	public void pulini() {

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$luo)); $pa.plus(1)) {
			£Wfa.dsluog.get($pa);
			£Wfa.dsluog.clear();
		}
		£Wfa.$luo.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$tra)); $pa.plus(1)) {
			£Wfa.dstran.get($pa);
			£Wfa.dstran.clear();
		}
		£Wfa.$tra.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$arc)); $pa.plus(1)) {
			£Wfa.dsarch.get($pa);
			£Wfa.dsarch.clear();
		}
		£Wfa.$arc.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($ico)); $pa.plus(1)) {
			dicond.get($pa);
			dicond.clear();
		}
		$ico.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$csl)); $pa.plus(1)) {
			£Wfa.dscslu.get($pa);
			£Wfa.dscslu.clear();
		}
		£Wfa.$csl.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$cse)); $pa.plus(1)) {
			£Wfa.dscset.get($pa);
			£Wfa.dscset.clear();
		}
		£Wfa.$cse.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(£Wfa.$pgm)); $pa.plus(1)) {
			£Wfa.dsprog.get($pa);
			£Wfa.dsprog.clear();
		}
		£Wfa.$pgm.clear();

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($ist)); $pa.plus(1)) {
			dsistr.get($pa);
			dsistr.clear();
		}
		$ist.clear();

		// Errors are cleared only for CTR; other functions keep them.
		if (£Wfa.£wfafu.eq("CTR")) {
			for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($err)); $pa.plus(1)) {
				dserro.get($pa);
				dserro.clear();
			}
			$err.clear();
		}

		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le($chk)); $pa.plus(1)) {
			dichck.get($pa);
			dichck.clear();
		}
		$chk.clear();

		xxfrto.clear();
		xxnarc.clear();
		xxncsl.clear();
		for ($pa.eval(1); (qRPJ.qRunnable() && $pa.le(xvar)); $pa.plus(1)) {
			svglob.get($pa).clear();
		}
		xvar.clear();
		$var.clear();

		// The variable table is reset, not cleared.
		£Wfa.wfaMemory.xxvari.reset();
	}

	/* Inizializza i token dei luoghi e lo stato delle transizioni */
	public void addinz() {

		// The situation pass starts with an empty re-rate set.
		$po.clear();
		stko.clear();

		// Trace exception outputs run under indicator 4 here and in the steps below.
		if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) 
			qRPJ.qExcept("PULINZ");
		

		for ($ab.eval(1); (qRPJ.qRunnable() && $ab.le(£Wfa.$luo)); $ab.plus(1)) {
			£Wfa.dsluog.get($ab);
			// Initial places ('I') get a token dated by the order's start. addstk queues the
			// transitions these places feed, for elatra.
			if (£Wfa.dsluog.current().xltilu.eq("I")) {
				£Wfa.dsluog.current().xltoke.eval("*");
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qExcept("ADDTOK");
				
				addstk();
				£Wfa.dsluog.current().xldtok.eval(wforte.f1dtin);
				£Wfa.dsluog.current().xlhtok.eval(wforte.f1orin);
			} else {
				£Wfa.dsluog.current().xltoke.eval("");
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qExcept("DELTOK");
				
				£Wfa.dsluog.current().xldtok.eval(0);
				£Wfa.dsluog.current().xlhtok.eval(0);
			}
		}

		for ($ab.eval(1); (qRPJ.qRunnable() && $ab.le(£Wfa.$tra)); $ab.plus(1)) {
			£Wfa.dstran.get($ab);
			// Every transition starts in state 5 with its flags blank; elatra and elaatt then set
			// the real states.
			£Wfa.dstran.current().xtstat.eval("5");
			£Wfa.dstran.current().xtprca.eval("");
			£Wfa.dstran.current().xteseg.eval("");
			£Wfa.dstran.current().xtsnxt.eval("");
			£Wfa.dstran.current().xtsnlu.eval("");
			£Wfa.dstran.current().xtvalu.eval("");
		}
		dicvar();
	}
	
	public void dicvar() {
		£G96.£g96si.eval((QString) g96txt.get(9));
		apemom();
		// The stored ::VAR lines run first, so the &AWF variables defined below are set after
		// them.
		$sv.eval(1);
		while (qRPJ.qRunnable() && $sv.le(xvar)) {
			£G91.£g91fu.eval("VAR");
			£G91.£g91me.eval("SCP");
			£G91.£g91si.eval((QString) svglob.get($sv));
			£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
			£G91.£g91ds.£g91tp.eval("F1");
			£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
			£G91.£g91ds.£g91cd.eval(wforte.f1nord);
			£G91.£g91();
			$sv.eval($sv.i() + 1);
		}
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		// Each AGG call defines one variable: name in £g91nv, object type in £g91ov, value in
		// £g91tv, and a description from £çtr. The context fields are the same in every call.
		£G91.£g91ds.£g91nv.eval("&AWF.NWF");
		£G91.£g91ds.£g91ov.eval("F1");
		£G91.£g91ds.£g91tv.eval(wforte.f1nord);
		£G91.£g91ds.£g91dv.eval(£çtr.get(1).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.TMS");
		£G91.£g91ds.£g91ov.eval("OG");
		£G91.£g91ds.£g91tv.eval(wforte.f1tpma.qSubst(1, 2));
		£G91.£g91ds.£g91dv.eval(£çtr.get(2).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.PMS");
		// Parameter of the master: the object type is 'OG' plus the first 2 characters of f1tpma,
		// and the value is f1tpma from position 3.
		£G91.£g91ds.£g91ov.eval(new StringBuilder()
				.append("OG")
				.append(wforte.f1tpma.qSubst(1, 2)
						.s())
				.toString());
		£G91.£g91ds.£g91tv.eval(wforte.f1tpma.qSubst(3));
		£G91.£g91ds.£g91dv.eval(£çtr.get(3).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.OMS");
		£G91.£g91ds.£g91ov.eval(wforte.f1tpma);
		£G91.£g91ds.£g91tv.eval(wforte.f1cdma);
		£G91.£g91ds.£g91dv.eval(£çtr.get(4).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.OOW");
		£G91.£g91ds.£g91ov.eval(wforte.f1tpow);
		£G91.£g91ds.£g91tv.eval(wforte.f1cdow);
		£G91.£g91ds.£g91dv.eval(£çtr.get(5).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.PRO");
		£G91.£g91ds.£g91ov.eval("TAWFA");
		£G91.£g91ds.£g91tv.eval(wforte.f1tiwf);
		£G91.£g91ds.£g91dv.eval(£çtr.get(6).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.SCP");
		£G91.£g91ds.£g91ov.eval(new StringBuilder()
				.append("MB")
				.append(xxfile.s())
				.toString());
		£G91.£g91ds.£g91tv.eval(xxmebr);
		£G91.£g91ds.£g91dv.eval(£çtr.get(7).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G96.£g96si.eval((QString) g96txt.get(10));
		apemom();
		kynord.eval(wforte.f1nord);
		// Reads every impegno of the order. Those with a live code above '8' are skipped.
		wfimpe1.setll(kynord);
		impeCount.eval(1);
		while (qRPJ.qRunnable()) {
			wfimpe1.reade(kynord);
			if (qRPJ.qEof(wfimpe1).b())
				break;
			if (!wfimpe.f2live.gt("8")) {
				// Example: f2tran 'T1' gives the name &AWF.IMPT1, since the code is trimmed first.
				£G91.£g91ds.£g91nv.eval(new StringBuilder()
						.append("&AWF.IMP")
						.append(wfimpe.f2tran.qTrim()
								.s())
						.toString());
				£G91.£g91ds.£g91ov.eval("F2");
				£G91.£g91ds.£g91tv.eval(wfimpe.f2impe);
				£G91.£g91ds.£g91dv.eval(£çtr.get(8).qTrim());
				£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
				£G91.£g91ds.£g91tp.eval("F1");
				£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
				£G91.£g91ds.£g91cd.eval(wforte.f1nord);
				£G91.£g91();
				$ba.eval(1);
				// Every transition with a matching code takes this impegno, which elaatt and
				// lanpgm then match on.
				while (qRPJ.qRunnable() && $ba.le(£Wfa.$tra)) {
					£Wfa.dstran.get($ba);
					if (£Wfa.dstran.current().xtctra.eq(wfimpe.f2tran))
						£Wfa.dstran.current().xtimpe.eval(wfimpe.f2impe);
					$ba.eval($ba.i() + 1);
				}
			}
			impeCount.plus(1);
		}
	}
	
	/**
	 * Defines &AWF.ATT as the number of the activity now in wfatti, in the context of that
	 * activity's order.
	 */
	public void dicvat() {
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91nv.eval("&AWF.ATT");
		£G91.£g91ds.£g91ov.eval("F4");
		£G91.£g91ds.£g91tv.eval(wfatti.f4nure);
		£G91.£g91ds.£g91dv.eval(£çtr.get(9).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wfatti.f4nord);
		£G91.£g91();
	}
		
	/**
	 * Logs the tag into dsistr, then builds table rows. Tags belonging to a transition use
	 * £Wfa.dstran.current(), which is the last row writra appended.
	 */
	public void estrec() {

		// Name and description are cut to 10 and 35 characters to fit xicodi and xidesc.
		if (£G90.£g90ds.£g90tg.eq("::LUO") || £G90.£g90ds.£g90tg.eq("::TRA")) {
			$$name.clear();
			$$desc.clear();
			$$name.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
			$$desc.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
			$$name.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
			pr_istr(£G90.£g90ds.£g90tg.s(), $$name.qSubst(1, 10).s(), $$desc
					.qSubst(1, 35).s(), "");
		} else {
			// Action-like tags are logged by their first 5 characters only.
			if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::PRC")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DIS")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DIC")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::AZI")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::ASS")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RIA")
					|| £G90.£g90ds.£g90tg.qSubst(1, 4).eq("::AZ")
					|| £G90.£g90ds.£g90tg.qSubst(1, 4).eq("::DI")) {
				pr_istr(£G90.£g90ds.£g90tg.qSubst(1, 5).s(), "", "", "");
			} else {
				if (£G90.£g90ds.£g90tg.eq("::FROM") || £G90.£g90ds.£g90tg.eq("::TO")
						|| £G90.£g90ds.£g90tg.eq("::CSG.EXT")) {
					$$tipo.clear();
					$$tipo.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
					pr_istr(£G90.£g90ds.£g90tg.s(), "", "", $$tipo.qSubst(1, 5)
							.s());
				} else {
					if (£G90.£g90ds.£g90tg.eq("::VAR")) {
						// A ::VAR after the first transition is only logged, with its name as
						// description; before the first transition it is stored below.
						if (£Wfa.$tra.gt(0)) {
							pr_istr(£G90.£g90ds.£g90tg.s(), "", £Jax.p_rxval(
									£G90.£g90so.s(), "Name").s(), "");
						}
					} else {
						pr_istr(£G90.£g90ds.£g90tg.s(), "", "", "");
					}
				}
			}
		}
		// A new transition ends the previous FROM or TO section.
		if (£G90.£g90ds.£g90tg.eq("::TRA")) {
			xxfrto.clear();
			writra();
			return;
		}
		// Before the first ::TRA, only ::VAR counts: its text goes into svglob for dicvar, and
		// every other tag is ignored.
		if (£Wfa.$tra.eq(0)) {
			if (£G90.£g90ds.£g90tg.ne("::VAR"))
				return;
			xvar.eval(xvar.i() + 1);
			svglob.get(xvar).eval(£G90.£g90so);
		}
		if (£G90.£g90ds.£g90tg.eq("::LUO")) {
			// A place counts only inside a FROM or TO section. wriluo positions the place row, and
			// wriarc links it to the current transition in that direction.
			if (xxfrto.ne(RPJProgramSupport.Specials.BLANKS)) {
				wriluo();
				wriarc();
				// In a TO section of a transition whose call-program type is C, the place also
				// joins the list of the latest ::WHN or ::OTH row.
				if (xxfrto.eq("T")
						&& £Wfa.dstran.current().xttcsl.eq("C")
						&& £Wfa.$csl.gt(0))
					wricsg_luo();
			} else {
				dsistr.current().xier03.eval("1");
			}
		} else {
			// The tests run in this order, so ::FROM and ::FR. are caught before the shorter
			// prefix tests further down.
			if (£G90.£g90ds.£g90tg.qSubst(1, 6).eq("::FROM")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::FR.")) {
				xxfrto.eval("L");
				wri_from();
			} else {
				if (£G90.£g90ds.£g90tg.qSubst(1, 9).eq("::REQ.EXT")
						|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RQ.")) {
					wrireq_ext();
				} else {
					if (£G90.£g90ds.£g90tg.qSubst(1, 4).eq("::TO")) {
						xxfrto.eval("T");
						wri_to();
					} else {
						if (£G90.£g90ds.£g90tg.eq("::WHN")
								|| £G90.£g90ds.£g90tg.eq("::OTH")) {
							wricsg_whn();
						} else {
							if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::PRC")) {
								wricse_azdi();
								£Wfa.dscset.current().xeclas.eval("PRC");
							} else {
								if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::ASS")) {
									wricse_azdi();
									£Wfa.dscset.current().xeclas.eval("ASS");
								} else {
									if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RIA")) {
										wricse_azdi();
										£Wfa.dscset.current().xeclas.eval("RIA");
									} else {
										if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DIC")) {
											wricse_azdi();
											£Wfa.dscset.current().xeclas
													.eval("DIC");
										} else {
											// Sets the class for the settings that follow. ::EXT
											// gives 'EXT'; ::CSG.EXT gives 'CSG' plus the first 3
											// characters of Tip, so Tip 'ABC' gives 'CSGABC',
											// which lancsg compares with 'CSG' plus the method.
											if (£G90.£g90ds.£g90tg.eq("::CSG.EXT")
													|| £G90.£g90ds.£g90tg
															.eq("::EXT")) {
												xxclas.eval(£G90.£g90ds.£g90tg
														.qSubst(3, 3));
												if (£G90.£g90ds.£g90tg
														.eq("::CSG.EXT")) {
													$$tipo.clear();
													$$tipo.eval(£Jax
															.p_rxval(
																	£G90.£g90so.s(),
																	"Tip"));
													xxclas
															.qSubst(4, 3)
															.eval($$tipo
																	.qSubst(1, 3));
												}
											} else {
												// ::AZI is tested before the shorter ::AZ prefix,
												// just as ::DIC is tested before ::DI.
												if (£G90.£g90ds.£g90tg.qSubst(1, 5)
														.eq("::AZI")) {
													wricse_azdi();
												} else {
													if (£G90.£g90ds.£g90tg.qSubst(
															1, 4).eq("::AZ")
															|| £G90.£g90ds.£g90tg
																	.qSubst(1, 4)
																	.eq("::DI")) {
														wricse_azd2();
													} else {
														if (£G90.£g90ds.£g90tg
																.eq("::IF")) {
															wricse_if();
														} else {
															if (£G90.£g90ds.£g90tg
																	.eq("::ENDIF")) {
																wricse_end();
															} else {
																if (£G90.£g90ds.£g90tg
																		.eq("::CHK.CON")) {
																	wri_chkcon();
																} else {
																	if (£G90.£g90ds.£g90tg
																			.eq("::CHK.PGM")) {
																		wri_chkpgm();
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	// wfa_tran: write transaction
	public void writra() {

		// Appends a transition numbered by $tra. The row stays current for every tag until the
		// next ::TRA.
		£Wfa.$tra.eval(£Wfa.$tra.i() + 1);
		£Wfa.dstran.get(£Wfa.$tra);
		£Wfa.dstran.clear();
		£Wfa.dstran.current().xtntra.eval(£Wfa.$tra);
		£Wfa.dstran.current().xtctra.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
		£Wfa.dstran.current().xtdtra.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		£Wfa.dstran.current().xttimp.eval(£Jax.p_rxval(£G90.£g90so.s(), "Timp"));
		// A blank Timp takes the process default from wfa$ds.
		if (£Wfa.dstran.current().xttimp.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Wfa.dstran.current().xttimp.eval(wfa$ds.t$wfad);
		}
		// Exr '1' marks the transition E, which attazi and detpun test.
		if (£Jax.p_rxval(£G90.£g90so.s(), "Exr").eq("1")) {
			£Wfa.dstran.current().xtcimp.eval("E");
		}
		£Wfa.dstran.current().xtsdic.eval(£Jax.p_rxval(£G90.£g90so.s(), "Dic"));
		£Wfa.dstran.current().xtslst.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sst"));
		£Wfa.dstran.current().xtnowl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Nwl"));
		£Wfa.dstran.current().xtprnv.eval(£Jax.p_rxval(£G90.£g90so.s(), "Bak"));
		£Wfa.dstran.current().xtmoas.eval(£Jax.p_rxval(£G90.£g90so.s(), "Mda"));
		£Wfa.dstran.current().xtfias.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fas"));
		£Wfa.dstran.current().xtrifa.eval(£Jax.p_rxval(£G90.£g90so.s(), "Rfa"));
		£Wfa.dstran.current().xtsuut.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sut"));
		£Wfa.dstran.current().xtcrsl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Csl"));
		£Wfa.dstran.current().xtclre.eval(£Jax.p_rxval(£G90.£g90so.s(), "Cle"));
		£Wfa.dstran.current().xtpuad.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pad"));
		£Wfa.dstran.current().xtazge.eval(£Jax.p_rxval(£G90.£g90so.s(), "Azg"));
		£Wfa.dstran.current().xtanut.eval(£Jax.p_rxval(£G90.£g90so.s(), "Aut"));
		£Wfa.dstran.current().xtsflu.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sfl"));
		£Wfa.dstran.current().xtazco.eval(£Jax.p_rxval(£G90.£g90so.s(), "Azc"));
		// Attributes that may hold '&' are registered by pr_vari under DSTRAN, the row number and
		// the field name. Mode '1' stores Sal as blanks when it holds '&'; mode ' ' keeps the text
		// as read.
		£Wfa.dstran.current().xtsalt.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTSALT", £Jax.p_rxval(£G90.£g90so.s(), "Sal").s(), "1"));
		£Wfa.dstran.current().xtfrzs.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fzs"));
		£Wfa.dstran.current().xtrias.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTRIAS", £Jax.p_rxval(£G90.£g90so.s(), "Ria").s(), " "));
		£Wfa.dstran.current().xtticl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTTICL", £Jax.p_rxval(£G90.£g90so.s(), "Tce").s(), " "));
		£Wfa.dstran.current().xtpacl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTPACL", £Jax.p_rxval(£G90.£g90so.s(), "Pce").s(), " "));
		£Wfa.dstran.current().xtcdcl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTCDCL", £Jax.p_rxval(£G90.£g90so.s(), "Cce").s(), " "));
		£Wfa.dstran.current().xtfucl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTFUCL", £Jax.p_rxval(£G90.£g90so.s(), "Fce").s(), " "));
		£Wfa.dstran.current().xtvacl.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTVACL", £Jax.p_rxval(£G90.£g90so.s(), "Vce").s(), " "));
		£Wfa.dstran.current().xtties.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
		£Wfa.dstran.current().xtpaes.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));
		£Wfa.dstran.current().xtcdes.eval(£Jax.p_rxval(£G90.£g90so.s(), "Cod"));
		// Keeps the code as read, so that elaatt can put it back after an activity changed xtcdes.
		£Wfa.dstran.current().xtbcde.eval(£Wfa.dstran.current().xtcdes);
		£Wfa.dstran.current().xttire.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTTIRE", £Jax.p_rxval(£G90.£g90so.s(), "Tre").s(), " "));
		£Wfa.dstran.current().xtpare.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTPARE", £Jax.p_rxval(£G90.£g90so.s(), "Pre").s(), " "));
		£Wfa.dstran.current().xtcdre.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTCDRE", £Jax.p_rxval(£G90.£g90so.s(), "Cre").s(), " "));
		£Wfa.dstran.current().xtfure.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTFURE", £Jax.p_rxval(£G90.£g90so.s(), "Fre").s(), " "));
		£Wfa.dstran.current().xtvare.eval(pr_vari("DSTRAN", £Wfa.$tra.i(), "XTVARE", £Jax.p_rxval(£G90.£g90so.s(), "Vre").s(), " "));
		// Tas, Lda and Ldt each go through £Tnu with type 'A' and 0 decimals, and the £tnunr
		// result is stored.
		£Tnu.£tnutp.eval("A");
		£Tnu.£tnupd.eval(0);
		aaa030.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tas"));
		£Tnu.£tn.movea(aaa030);
		£Tnu.£tnu();
		£Wfa.dstran.current().xtteas.eval(£Tnu.£tnunr);
		aaa030.eval(£Jax.p_rxval(£G90.£g90so.s(), "Lda"));
		£Tnu.£tn.movea(aaa030);
		£Tnu.£tnu();
		£Wfa.dstran.current().xtlass.eval(£Tnu.£tnunr);
		aaa030.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ldt"));
		£Tnu.£tn.movea(aaa030);
		£Tnu.£tnu();
		£Wfa.dstran.current().xtlese.eval(£Tnu.£tnunr);
		£Wfa.dstran.current().xtcmas.eval(£Jax.p_rxval(£G90.£g90so.s(), "Mas"));
		£Wfa.dstran.current().xtxpos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosX"));
		£Wfa.dstran.current().xtypos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosY"));
		// Checks that follow belong to the transition itself until a ::WHN or ::OTH arrives.
		xxncsl.eval("T");

	}

	// scrive o aggiorna il luogo (dsluog)
	public void wriluo() {

		// A place may appear in several sections. The first mention creates the row; later
		// mentions can only fill blanks or raise flags.
		xxcluo.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
		xxdluo.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		xxtilu.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
		xxxpos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosX"));
		xxypos.eval(£Jax.p_rxval(£G90.£g90so.s(), "PosY"));
		$ma.eval(1);
		while (qRPJ.qRunnable() && $ma.le(£Wfa.$luo)) {
			£Wfa.dsluog.get($ma);
			if (xxcluo.eq(£Wfa.dsluog.current().xlcluo)) {
				if (£Wfa.dsluog.current().xldluo.eq("")) {
					£Wfa.dsluog.current().xldluo.eval(xxdluo);
				} else
				if (xxdluo.ne("")
						&& xxdluo.ne(£Wfa.dsluog.current().xldluo)) {
					// Conflicting description: the stored value is kept and the tag's dsistr row
					// is flagged.
					dsistr.current().xier01.eval("1");
				}
				if (£Wfa.dsluog.current().xltilu.eq("")) {
					£Wfa.dsluog.current().xltilu.eval(xxtilu);
				} else
				if (xxtilu.ne("")
						&& xxtilu.ne(£Wfa.dsluog.current().xltilu)) {
					// Conflicting type: the stored type is blanked, so the place is neither
					// initial nor final.
					£Wfa.dsluog.current().xltilu.eval("");
					dsistr.current().xier02.eval("1");
				}
				// dsluog.current() stays on the matching row, which wriarc then reads.
				return;
			}
			$ma.eval($ma.i() + 1);
		}
		£Wfa.$luo.eval(£Wfa.$luo.i() + 1);
		£Wfa.dsluog.get(£Wfa.$luo);
		£Wfa.dsluog.clear();
		£Wfa.dsluog.current().xlnluo.eval(£Wfa.$luo);
		£Wfa.dsluog.current().xlcluo.eval(xxcluo);
		£Wfa.dsluog.current().xldluo.eval(xxdluo);
		£Wfa.dsluog.current().xltilu.eval(xxtilu);
		£Wfa.dsluog.current().xlxpos.eval(xxxpos);
		£Wfa.dsluog.current().xlypos.eval(xxypos);
	}

	// wfa_arcs: write archi (dsarch)
	public void wriarc() {

		// An arc already recorded for the same direction, place and transition is not added again.
		$ha.eval(1);

		while (qRPJ.qRunnable() && $ha.le(£Wfa.$arc)) {
			£Wfa.dsarch.get($ha);
			// arco già definito (stesso from/to, stesso LUO e stessa transizione)
			if (£Wfa.dsarch.current().xatiar.eq(xxfrto)
					&& £Wfa.dsarch.current().xacluo
							.eq(£Wfa.dsluog.current().xlcluo)
					&& £Wfa.dsarch.current().xactra
							.eq(£Wfa.dstran.current().xtctra)) {
				return;
			}
			$ha.eval($ha.i() + 1);
		}

		// nuovo arco
		£Wfa.$arc.eval(£Wfa.$arc.i() + 1);
		£Wfa.dsarch.get(£Wfa.$arc);
		£Wfa.dsarch.clear();

		£Wfa.dsarch.current().xanarc.eval(£Wfa.$arc);
		xxnarc.eval(xxnarc.i() + 1);
		// The code is 'ARC' followed by the counter edited with code X and trimmed.
		£Wfa.dsarch.current().xacarc.eval("ARC" + qRPJ.qEditc(xxnarc, "X").qTrim().s());
		// $cdcon carries the gate or condition label of the current section.
		£Wfa.dsarch.current().xadarc.eval($cdcon);
		£Wfa.dsarch.current().xatiar.eval(xxfrto);
		£Wfa.dsarch.current().xacluo.eval(£Wfa.dsluog.current().xlcluo);
		£Wfa.dsarch.current().xactra.eval(£Wfa.dstran.current().xtctra);

	}

	// wri_from: dati del from della transizione e gate o/xor
	public void wri_from() {

		// azzera il gate e risolve eventuale ::FR
		$cdcon.clear();
		// Catalog form. WFWFA0_CA receives 'TRA', yystip as last set, the trimmed text and the tag
		// from its third character ('::FR.X' gives 'FR.X'). Its returned text replaces £g90so for
		// the attributes read below.
		if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::FR.")) {
			yystaz.eval(£G90.£g90so.qTrim());
			yycata.eval(£G90.£g90ds.£g90tg.qSubst(3));
			xxfunz.eval("TRA");
			qRPJ.qCall("WFWFA0_CA", new QData[]{xxfunz, yystip, yystaz, yycata});
			£G90.£g90so.eval(yystaz);
		}
		// Tip is the input type: blank (all input places), O, X, or P (a program decides).
		£Wfa.dstran.current().xttnlu.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
		aaa010.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));

		// errore 1: transizione non programmata con pgm indicato
		if (£Wfa.dstran.current().xttnlu.ne("P")
				&& aaa010.ne(RPJProgramSupport.Specials.BLANKS)) {
			dsistr.current().xier01.eval("1");

		}
		// errore 2: transizione programmata senza pgm
		if (£Wfa.dstran.current().xttnlu.eq("P")
				&& aaa010.eq(RPJProgramSupport.Specials.BLANKS)) {
			dsistr.current().xier01.eval("2");

		}
		// transizione programmata con pgm: aggiunge il programma
		if (£Wfa.dstran.current().xttnlu.eq("P")
				&& aaa010.ne(RPJProgramSupport.Specials.BLANKS)) {
			// addpgm reads aaa010, so Pgm has to be loaded before it is called.
			addpgm();
			£Wfa.dstran.current().xtpnlu.eval(£Wfa.dsprog.current().xpnrpg);
			£Wfa.dsprog.current().xpfupg.eval("REQ_LUO");
		}
		// gates
		if (£Wfa.dstran.current().xttnlu.eq("O")) {
			$cdcon.eval("OR");
		} else
		if (£Wfa.dstran.current().xttnlu.eq("X")) {
			$cdcon.eval("XOR");
		}

	}

	// aggiunge un programma (dsprog)
	public void addpgm() {

		// Appends a program row from aaa010 and the Par attribute. Callers link xpnrpg and set
		// xpfupg, which lanpgm later passes as the function.
		£Wfa.$pgm.eval(£Wfa.$pgm.i() + 1);
		£Wfa.dsprog.get(£Wfa.$pgm);
		£Wfa.dsprog.clear();
		£Wfa.dsprog.current().xpnrpg.eval(£Wfa.$pgm);
		£Wfa.dsprog.current().xpnogm.eval(aaa010);
		£Wfa.dsprog.current().xppapg.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));

	}

	// wrireq ext: scrive request program/condition esterna
	public void wrireq_ext() {

		// ::REQ.EXT.C gives a next step decided by a condition; ::REQ.EXT.P or ::RQ. gives one
		// decided by a program. Any other ::REQ.EXT tag changes nothing.
		if (!£G90.£g90ds.£g90tg.eq("::REQ.EXT.P")
				&& !£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RQ.")) {
			// condition esterna
			if (£G90.£g90ds.£g90tg.eq("::REQ.EXT.C")) {
				£Wfa.dstran.current().xttnxt.eval("C");
				addcon();
				£Wfa.dstran.current().xtncon.eval(dicond.current().xincon);
			}
		} else {
			// risolve eventuale ::RQ
			if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RQ.")) {
				yystaz.eval(£G90.£g90so.qTrim());
				yycata.eval(£G90.£g90ds.£g90tg.qSubst(3));
				xxfunz.eval("TRA");
				qRPJ.qCall("WFWFA0_CA", new QData[]{xxfunz, yystip, yystaz, yycata});
				£G90.£g90so.eval(yystaz);
			}
			£Wfa.dstran.current().xttnxt.eval("P");
			aaa010.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));
			// Without Pgm the type is still 'P', but no program is linked, so xtpnxt stays 0.
			if (aaa010.ne("")) {
				addpgm();
				£Wfa.dstran.current().xtpnxt.eval(£Wfa.dsprog.current().xpnrpg);
				£Wfa.dsprog.current().xpfupg.eval("REQ_EXT");
			}
		}

	}

	// ***********************************************************************
	// Write transation                                                      *
	// ***********************************************************************		
	// Control transation type and program
	public void wri_to() {

		$cdcon.clear();

		// Tip is the TO type: blank, C (places chosen by ::WHN conditions) or P (a program chooses
		// the places).
		£Wfa.dstran.current().xttcsl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));

		aaa010.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));

		if (£Wfa.dstran.current().xttcsl.eq("P") 
				&& aaa010.ne("")) {
			addpgm();
			£Wfa.dstran.current().xtpcsl.eval(£Wfa.dsprog.current().xpnrpg);
			£Wfa.dsprog.current().xpfupg.eval("CSG_LUO");
		}

		if (£Wfa.dstran.current().xttcsl.ne("P")
				&& aaa010.ne(RPJProgramSupport.Specials.BLANKS)) {
			dsistr.current().xier01.eval("1");
		}

		if (£Wfa.dstran.current().xttcsl.eq("P")
				&& aaa010.eq(RPJProgramSupport.Specials.BLANKS)) {
			dsistr.current().xier01.eval("2");
		}

	}

	// ***********************************************************************
	// Write call programs                                                   *
	// ***********************************************************************

	// Write call program | Write CSG
	public void wricsg_whn() {

		// Appends a call-program row for the current transition.
		£Wfa.$csl.eval(£Wfa.$csl.i()+1);

		£Wfa.dscslu.get(£Wfa.$csl);
		£Wfa.dscslu.clear();

		£Wfa.dscslu.current().xsncsl.eval(£Wfa.$csl);
		£Wfa.dscslu.current().xsntra.eval(£Wfa.dstran.current().xtntra);
		£Wfa.dscslu.current().xsdcon.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		£Wfa.dscslu.current().xsscon.eval(£Jax.p_rxval(£G90.£g90so.s(), "Con"));

		// TO arcs written after this take the description as their label.
		$cdcon.eval(£Wfa.dscslu.current().xsdcon);

		if(£G90.£g90ds.£g90tg.eq("::WHN")) {

			addcon();

			£Wfa.dscslu.current().xsncon.eval(dicond.current().xincon);
			xxncsl.eval("W");

		} else {

			// ::OTH gets no condition, so xsncon stays 0. That is where valcsl stops, and whose
			// places it falls back to.
			xxncsl.eval("O");

		}

		// xtncsl points at the transition's first call-program row, where valcsl starts.
		if (£Wfa.dstran.current().xtncsl.eq(0)) { 
			£Wfa.dstran.current().xtncsl.eval(£Wfa.dscslu.current().xsncsl);
		}

	}

	// ***********************************************************************
	// Check condition                                                       *
	// ***********************************************************************

	// Write checks with condition
	public void wri_chkcon() {

		// Appends a check that has a condition row of its own.
		$chk.eval($chk.i()+1);
		dichck.get($chk);
		dichck.clear();

		dichck.current().xkidoj.eval($chk);
		addcon();
		dichck.current().xkcond.eval(dicond.current().xincon);
		dichck.current().xkmess.eval(£Jax.p_rxval(£G90.£g90so.s(), "Msg"));
		dichck.current().xkfile.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fil"));
		dichck.current().xkvari.eval(£Jax.p_rxval(£G90.£g90so.s(), "Var"));

		// 'T' ties the check to the transition (0); 'W' and 'O' tie it to the latest call-program
		// row.
		if (xxncsl.eq("T")) {
			dichck.current().xkncsl.eval(0);
		} else if (xxncsl.eq("W")) {
			dichck.current().xkncsl.eval(£Wfa.dscslu.current().xsncsl);
		} else if (xxncsl.eq("O")) {
			dichck.current().xkncsl.eval(£Wfa.dscslu.current().xsncsl);
		}

		dichck.current().xktran.eval(£Wfa.dstran.current().xtctra);

	}

	// Write checks with program call
	public void wri_chkpgm() {

		// Program check: esechk calls xkprog with xkparm instead of evaluating a condition.
		$chk.eval($chk.i()+1);
		dichck.get($chk);
		dichck.clear();

		dichck.current().xkidoj.eval($chk);
		dichck.current().xkprog.eval(£Jax.p_rxval(£G90.£g90so.s(), "Pgm"));
		dichck.current().xkparm.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));

		if (xxncsl.eq("T")) {
			dichck.current().xkncsl.eval(0);
		} else if (xxncsl.eq("W")) {
			dichck.current().xkncsl.eval(£Wfa.dscslu.current().xsncsl);
		} else if (xxncsl.eq("O")) {
			dichck.current().xkncsl.eval(£Wfa.dscslu.current().xsncsl);
		}

		dichck.current().xktran.eval(£Wfa.dstran.current().xtctra);

	}

	// Add a place name to the current call program
	public void wricsg_luo() {

		// Adds the place code at position xsrilu+1 of the current row's list; detpun later fills
		// in the matching place numbers.
		£Wfa.dscslu.current().xsrilu.eval(£Wfa.dscslu.current().xsrilu.i()+1);
		((£Wfa.dscslu.current()).xsskcl.get(£Wfa.dscslu.current().xsrilu)).eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));

	}

	// ***********************************************************************
	// Write settings                                                        *
	// ***********************************************************************

	// Write settings AZD & AZI
	public void wricse_azdi() {

		wricse();

		£Wfa.dscset.current().xetipo.eval("AZ");
		// Example: tag '::AZI.ABC' gives xestip 'ABC', taken from characters 7 to 9.
		£Wfa.dscset.current().xestip.eval(£G90.£g90ds.£g90tg.qSubst(7, 3));
		£Wfa.dscset.current().xedcst.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
		£Wfa.dscset.current().xeclaz.eval(£Jax.p_rxval(£G90.£g90so.s(), "Cls"));
		£Wfa.dscset.current().xestaz.eval(£G90.£g90so.qTrim());

		// Des and Cls are stripped from the stored text one at a time, and the second pass starts
		// from the text the first pass left.
		if (£Wfa.dscset.current().xedcst.ne("")) {
			xxstaz.eval(£Wfa.dscset.current().xestaz);
			$wa.eval(xxstaz.qScan("Des=\""));
			elipar();
		}

		if (£Wfa.dscset.current().xeclaz.ne("")) {
			xxstaz.eval(£Wfa.dscset.current().xestaz);
			$wa.eval(xxstaz.qScan("Cls=\""));
			elipar();
		}

	}

	// Write settings AZD & AZI for catalog step
	public void wricse_azd2() {

		// Catalog step: type FUN, the full text, and the catalog taken from the tag's third
		// character. lancsg resolves it through WFWFA0_CA before running it.
		wricse();

		£Wfa.dscset.current().xetipo.eval("AZ");
		£Wfa.dscset.current().xestip.eval("FUN");

		if (£G90.£g90ds.£g90tg.qSubst(1, 4).eq("::DI")) {
			£Wfa.dscset.current().xeclas.eval("DIC");
		}

		£Wfa.dscset.current().xestaz.eval(£G90.£g90so.qTrim());
		£Wfa.dscset.current().xecata.eval(£G90.£g90ds.£g90tg.qSubst(3));

	}

	// Delete search param in string
	public void elipar() {

		// $wa is where Des=" or Cls=" starts, $wb skips its 5 characters to the value, and $wc is
		// the closing quote. Example: for X Des="ab" Y, when £g90so is that same text, $wa is 3,
		// $wb 8 and $wc 10, and the result is X Y.
		$wb.eval($wa.i()+5);
		$wc.eval(xxstaz.qScan("\"", $wb));

		// With the parameter at position 1 nothing precedes it, so xestaz starts empty.
		if ($wa.gt(1)) {
			£Wfa.dscset.current().xestaz.eval(xxstaz.qSubst(1, $wa.i()-1));
		} else if ($wa.eq(1)) {
			£Wfa.dscset.current().xestaz.clear();
		}

		// The tail length comes from the length of £g90so, the source text, not of xxstaz.
		if (£G90.£g90so.qLen().gt($wc)) {
			£Wfa.dscset.current().xestaz.eval(£Wfa.dscset.current().xestaz.qTrim().s()
					+ " " + xxstaz.qSubst($wc.i()+1, £G90.£g90so.qLen().i()-$wc.i()).qTrim().s());
		}

		£Wfa.dscset.current().xestaz.eval(£Wfa.dscset.current().xestaz.qTrim());
	}

	// Write settings IF
	public void wricse_if() {

		wricse();

		£Wfa.dscset.current().xetipo.eval("IF");
		addcon();
		£Wfa.dscset.current().xencon.eval(dicond.current().xincon);

	}

	// Write settings END
	public void wricse_end() {

		wricse();
		£Wfa.dscset.current().xetipo.eval("EN");

	}

	// General procedure Write settings
	public void wricse() {

		// Appends a setting for the current transition, with the class in xxclas from the latest
		// ::EXT or ::CSG.EXT tag.
		£Wfa.$cse.eval(£Wfa.$cse.i() + 1);
		£Wfa.dscset.get(£Wfa.$cse);
		£Wfa.dscset.clear();
		£Wfa.dscset.current().xencst.eval(£Wfa.$cse);
		£Wfa.dscset.current().xentra.eval(£Wfa.dstran.current().xtntra);
		£Wfa.dscset.current().xeclas.eval(xxclas);

		// xtncst marks the transition's first setting; attazi and lancsg scan from there.
		if (£Wfa.dstran.current().xtncst.eq(0)) {
			£Wfa.dstran.current().xtncst.eval(£Wfa.dscset.current().xencst);
		}

	}

	// ***********************************************************************
	// Write condition                                                       *
	// ***********************************************************************
	// Write condition

	public void addcon() {

		// Appends a condition from the current tag's Con and Des. Callers read dicond.current()
		// right after to link its number.
		$ico.eval($ico.i()+1);
		dicond.get($ico);
		dicond.clear();
		dicond.current().xincon.eval($ico);
		dicond.current().xidetc.eval(£Jax.p_rxval(£G90.£g90so.s(), "Con"));
		dicond.current().xidcon.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));

	}

	// ***********************************************************************
	// Link elements                                                         *
	// ***********************************************************************
	public void detpun() {

		// Resolves arc codes to numbers. Each arc gets its place and transition numbers, and arcs
		// are counted per place and per transition: 'L' arcs into xlnarr and xtnlup, the others
		// into xlnpar and xtnlua.
		$da.eval(1);
		while (qRPJ.qRunnable() && $da.le(£Wfa.$arc)) {

			£Wfa.dsarch.get($da);

			$db.eval(1);
			while (qRPJ.qRunnable() && $db.le(£Wfa.$luo)) {

				£Wfa.dsluog.get($db);

				// The first place with that code wins, and the search stops there.
				if (£Wfa.dsarch.current().xacluo.eq(£Wfa.dsluog.current().xlcluo)) {

					£Wfa.dsarch.current().xanluo.eval(£Wfa.dsluog.current().xlnluo);

					if (£Wfa.dsarch.current().xatiar.eq("L")) {
						£Wfa.dsluog.current().xlnarr.eval(£Wfa.dsluog.current().xlnarr.i()+1);
					} else {
						£Wfa.dsluog.current().xlnpar.eval(£Wfa.dsluog.current().xlnpar.i()+1);
					}

					break;

				}

				$db.eval($db.i()+1);

			}

			$db.eval(1);
			while (qRPJ.qRunnable() && $db.le(£Wfa.$tra)) {

				£Wfa.dstran.get($db);

				if (£Wfa.dsarch.current().xactra.eq(£Wfa.dstran.current().xtctra)) {

					£Wfa.dsarch.current().xantra.eval(£Wfa.dstran.current().xtntra);

					if (£Wfa.dsarch.current().xatiar.eq("L")) {
						£Wfa.dstran.current().xtnlup.eval(£Wfa.dstran.current().xtnlup.i()+1);
					} else {
						£Wfa.dstran.current().xtnlua.eval(£Wfa.dstran.current().xtnlua.i()+1);
					}

					break;

				}

				$db.eval($db.i()+1);

			}

			$da.eval($da.i()+1);

		}

		// Loop to associate the call program places with their LUO numbers
		$da.eval(1);
		while (qRPJ.qRunnable() && $da.le(£Wfa.$csl)) {

			£Wfa.dscslu.get($da);

			$db.eval(1);
			while (qRPJ.qRunnable() && $db.le(£Wfa.dscslu.current().xsrilu)) {

				$dc.eval(1);
				while (qRPJ.qRunnable() && $dc.le(£Wfa.$luo)) {

					£Wfa.dsluog.get($dc);

					if (((£Wfa.dscslu.current()).xsskcl.get($db)).eq(£Wfa.dsluog.current().xlcluo)) {

						((£Wfa.dscslu.current()).xssknl.get($db)).eval(£Wfa.dsluog.current().xlnluo);

						break;

					}

					$dc.eval($dc.i()+1);

				}

				$db.eval($db.i()+1);

			}

			$da.eval($da.i()+1);
			
		}

		// Master links: xtnmas gets the master's row number or a negative code. -5 is E with a
		// master, -1 a transition already made a master, -2 its own master, -3 a master that is
		// already a slave, -4 a master not found.
		$da.eval(1);
		while (qRPJ.qRunnable() && $da.le(£Wfa.$tra)) {

			£Wfa.dstran.get($da);

			if (!£Wfa.dstran.current().xtcmas.eq(RPJProgramSupport.Specials.BLANKS)) {

				// Case E
				if (£Wfa.dstran.current().xtcimp.eq("E")
						&& £Wfa.dstran.current().xtcmas.ne("")) {
					£Wfa.dstran.current().xtnmas.eval(-5);
					// Case M
				} else if (£Wfa.dstran.current().xtcimp.eq("M")) {
					£Wfa.dstran.current().xtnmas.eval(-1);
				} else {

					if (!£Wfa.dstran.current().xtctra.eq(£Wfa.dstran.current().xtcmas)) {

						xxcmas.eval(£Wfa.dstran.current().xtcmas);

						$db.eval(1);
						while (qRPJ.qRunnable() && $db.le(£Wfa.$tra)) {

							£Wfa.dstran.get($db);

							if (£Wfa.dstran.current().xtctra.eq(xxcmas)) {

								if (£Wfa.dstran.current().xtcimp.eq("S")) {
									// The inner search moved the current row, so get($da) goes
									// back to the slave before writing to it.
									£Wfa.dstran.get($da);
									£Wfa.dstran.current().xtnmas.eval(-3);
								} else {
									// The master is marked M and the slave S, so a master whose
									// own xtcmas is set takes the -1 branch when its turn comes
									// later.
									£Wfa.dstran.current().xtcimp.eval("M");
									£Wfa.dstran.get($da);
									£Wfa.dstran.current().xtnmas.eval($db);
									£Wfa.dstran.current().xtcimp.eval("S");
								}

								break;

							}

							$db.eval($db.i()+1);

						}

						£Wfa.dstran.get($da);

						if (£Wfa.dstran.current().xtnmas.eq(0)) {
							£Wfa.dstran.current().xtnmas.eval(-4);
						}

					} else {
						£Wfa.dstran.current().xtnmas.eval(-2);
					}

				}

			}

			$da.eval($da.i()+1);

		}

		// Procedura x Str di collegamento CSI sul LUO (solo per tipo T)
		$da.eval(1);
		while (qRPJ.qRunnable() && $da.le(£Wfa.$tra)) {

			£Wfa.dstran.get($da);

			if (£Wfa.dstran.current().xttcsl.ne(RPJProgramSupport.Specials.BLANKS)) {

				$db.eval(1);
				while (qRPJ.qRunnable() && $db.le(£Wfa.$arc)) {

					£Wfa.dsarch.get($db);

					// Places reached by a T arc of a transition with a TO type get xlbifo '1'.
					if (£Wfa.dsarch.current().xatiar.eq("T") 
							&& £Wfa.dsarch.current().xactra.eq(£Wfa.dstran.current().xtctra)) {
						£Wfa.dsluog.get(£Wfa.dsarch.current().xanluo);
						£Wfa.dsluog.current().xlbifo.eval("1");
					}

					$db.eval($db.i()+1);

				}

			}

			$da.eval($da.i()+1);

		}

	}

	/**
	 * Indicator 5 ends on if any open activity of the order was found; elafin reads it.
	 */
	public void elaatt() {
		qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.OFF);
		kynord.eval(£Wfa.£wfadi.£wfaic);
		kynord.eval(£Wfa.£wfadi.£wfaic);
		wfatti2.setll(kynord);
		elaattCount.eval(1);
		while (qRPJ.qRunnable()) {
			wfatti2.reade(kynord);
			if (qRPJ.qEof(wfatti2).b()) break;
			// Skips activities with live '9', with fl02 S or E, or with fl06 '1'.
			if (!wfatti.f4live.eq("9")) {
				if (!wfatti.f4fl02.eq("S") && !wfatti.f4fl02.eq("E") 
						&& !wfatti.f4fl06.eq("1")) {
					qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.ON);
					// * aggiorno le transizioni dell'impegno dell'atto letto
					$ca.eval(1);
					while (qRPJ.qRunnable() && $ca.le(£Wfa.$tra)) {
						£Wfa.dstran.get($ca);
						// Each open activity updates every transition of its impegno, according to
						// f4azio.
						if (£Wfa.dstran.current().xtimpe.eq(wfatti.f4impe)) {
							if (wfatti.f4azio.eq("0") && wfatti.f4fl05.eq("1")) {
								£Wfa.dstran.current().xtstat.eval("6");
								if (£Wfa.dstran.current().xttnxt.ne("")){
									£Wfa.dstran.current().xtsnxt.eval("1");
								}
							} else if (wfatti.f4azio.eq("0")) {
								£Wfa.dstran.current().xtstat.eval("3");
								£Wfa.dstran.current().xtatti.eval("1");
								if (£Wfa.dstran.current().xttnxt.ne("")) {
									£Wfa.dstran.current().xtsnxt.eval("1");
								}
							} else if (wfatti.f4azio.eq("3") || wfatti.f4azio.eq("C")) {
								if (£Wfa.dstran.current().xtstat.ne("5")) {
									£Wfa.dstran.current().xtstat.eval("3");
								}
								if (wfatti.f4aa01.ne(RPJProgramSupport.Specials.BLANKS)) {
									£Wfa.dstran.current().xtcdes.eval(wfatti.f4aa01);
								}
							} else if (wfatti.f4azio.eq("1")) {
								if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
									qRPJ.qExcept("STMPRC");
								}
								// Action '1', taken in charge: state 2 makes elatra leave this
								// transition alone, while its input tokens are removed and the
								// transitions fed by those places are re-rated.
								£Wfa.dstran.current().xtprca.eval("1");
								£Wfa.dstran.current().xtstat.eval("2");
								£Wfa.dstran.current().xtcdes.eval(wfatti.f4rise);
								// gestok works on £Wfa.dstran.current(), so this transition must
								// still be current when it is called.
								tiptok.eval("-");
								gestok();
								elatra();
							} else if (wfatti.f4azio.eq("4")) {
								£Wfa.dstran.current().xtstat.eval("1");
							} else if (wfatti.f4azio.eq("9")) {
								£Wfa.dstran.current().xtatti.eval(" ");
								£Wfa.dstran.current().xtstat.eval("5");
								if (£Wfa.dstran.current().xttnxt.ne("")){
									£Wfa.dstran.current().xtsnxt.eval(" ");
								}
							} else if (wfatti.f4azio.eq("2") || wfatti.f4azio.eq("6")) {
								if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)){
									qRPJ.qExcept("STMESE");
								}
								// Actions '2' and '6' complete the transition; only '2' sets
								// xteseg.
								if (wfatti.f4azio.ne("6")) {
									£Wfa.dstran.current().xteseg.eval("1");
								}
								£Wfa.dstran.current().xtatti.eval(" ");
								£Wfa.dstran.current().xtstat.eval("5");
								if (£Wfa.dstran.current().xtclre.ne(RPJProgramSupport.Specials.BLANKS)) {
									£Wfa.dstran.current().xtcdes.eval(£Wfa.dstran.current().xtbcde);
								}
								// &AWF.ATT is set to this activity before appcse, so that
								// conditions evaluated in valcsl see it.
								dicvat();
								appcse();
								elatra();
							} else if (wfatti.f4azio.eq("5")) {
								£Wfa.dstran.current().xtatti.eval(" ");
								£Wfa.dstran.current().xtstat.eval("5");
								if (£Wfa.dstran.current().xttnxt.ne("")) {
									£Wfa.dstran.current().xtsnxt.eval(" ");
								}
							}
						}
						$ca.eval($ca.i() + 1);
					}
				}
			}
			elaattCount.plus(1);
		}
	}

public void elatra() {
	// * rielaboro le transizioni accumulate in stko, poi svuoto la pila
	$ea.eval(1);
	while (qRPJ.qRunnable() && $ea.le($po)) {
		// stko holds transition numbers, and get positions dstran on each one in turn.
		£Wfa.dstran.get((QNumeric)stko.get($ea));
		detpro();
		// State 2 (taken in charge) is kept. Any other state becomes 3 when the inputs enable the
		// transition and there is either no next step or a ready one; otherwise it becomes 5.
		if (!£Wfa.dstran.current().xtstat.eq("2")) {
			if (£Wfa.dstran.current().xtsnlu.eq("1") 
					&& (£Wfa.dstran.current().xttnxt.eq(" ") || £Wfa.dstran.current().xtsnxt.eq("1"))) {
				£Wfa.dstran.current().xtstat.eval("3");
			} else {
				£Wfa.dstran.current().xtstat.eval("5");
			}
		}
		$ea.eval($ea.i() + 1);
	}
	$po.clear();
	stko.clear();
	return;
}

public void detpro() {
	// A resulting '1' means the input places enable the transition.
	£Wfa.dstran.current().xtsnlu.clear();
	// Type blank needs every input place marked, O any one, X exactly one. Example for X with two
	// marked places: the first sets '1', the second 'X', which ends as blank.
	if (£Wfa.dstran.current().xttnlu.eq("") 
			|| £Wfa.dstran.current().xttnlu.eq("O") || £Wfa.dstran.current().xttnlu.eq("X")) {
		// * scorro gli archi di tipo L della transizione e ne controllo i luoghi
		$dc.eval(1);
		while (qRPJ.qRunnable() && $dc.le(£Wfa.$arc)) {
			£Wfa.dsarch.get($dc);
			if (£Wfa.dsarch.current().xatiar.eq("L") && £Wfa.dsarch.current().xactra.eq(£Wfa.dstran.current().xtctra)) {
				£Wfa.dsluog.get(£Wfa.dsarch.current().xanluo);
				// One unmarked input place disables a blank-type transition at once.
				if (£Wfa.dsluog.current().xltoke.eq(RPJProgramSupport.Specials.BLANKS) && £Wfa.dstran.current().xttnlu.eq("")) {
					£Wfa.dstran.current().xtsnlu.eval("");
					break;
				}	
				if (£Wfa.dsluog.current().xltoke.ne(RPJProgramSupport.Specials.BLANKS)) {
					if (!£Wfa.dstran.current().xttnlu.ne("X") && !£Wfa.dstran.current().xtsnlu.eq("")) {					
						£Wfa.dstran.current().xtsnlu.eval("X");
					} else {
						£Wfa.dstran.current().xtsnlu.eval("1");
					}
				}
			}
			$dc.eval($dc.i() + 1);
		}
		if (£Wfa.dstran.current().xtsnlu.eq("X")) {
			£Wfa.dstran.current().xtsnlu.eval("");
		}
		return;
	}
	// * raccolgo i cluster dei luoghi con token e lancio il programma della transizione
	skclu.clear();
	$dd.clear();
	$dc.eval(1);
	while (qRPJ.qRunnable() && $dc.le(£Wfa.$arc)) {
		£Wfa.dsarch.get($dc);
		if (£Wfa.dsarch.current().xatiar.eq("L") && £Wfa.dsarch.current().xactra.eq(£Wfa.dstran.current().xtctra)) {
			£Wfa.dsluog.get(£Wfa.dsarch.current().xanluo);
			if (£Wfa.dsluog.current().xltoke.ne("")) {
				$dd.eval($dd.i() + 1);
				skclu.get($dd).eval(£Wfa.dsluog.current().xlcluo);
			}
		}
		$dc.eval($dc.i() + 1);
	}
	// Type P: program xtpnlu receives the marked places in skclu, and its return code becomes
	// xtsnlu. With none marked, xtsnlu stays blank.
	if ($dd.gt(0)) {
		$pb.eval(£Wfa.dstran.current().xtpnlu);
		lanpgm();
		£Wfa.dstran.current().xtsnlu.eval(wwretc);
	}
	return;
}

public void lanpgm() {
	// * rileggo l'impegno solo se cambiato, altrimenti lo ripristino dal salvataggio
	if (£Wfa.dstran.current().xtimpe.ne(olimpe)) {
		wfimpe0.chain(£Wfa.dstran.current().xtimpe);
		olimpe.eval(£Wfa.dstran.current().xtimpe);
		// svimpe keeps the record as it was chained; when the impegno repeats, wfimpe is refilled
		// from it instead of being chained again.
		svimpe.eval(wfimpe);
	} else {
		wfimpe.eval(svimpe);
	}
	£Wfa.dsprog.get($pb);
	£G91.£g91fu.eval("STR");
	£G91.£g91me.eval("TRA");
	£G91.£g91si.eval(£Wfa.dsprog.current().xppapg);
	£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
	£G91.£g91ds.£g91tp.eval("F1");
	£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
	// Variables in the parameter are resolved in the context of the impegno's order.
	£G91.£g91ds.£g91cd.eval(wfimpe.f2nord);
	£G91.£g91();
	wwpapg.eval(£G91.£g91so);
	// Only when SIT was requested does REQ_EXT become REQ_EXN, and the change is made on the row
	// itself; the saved sv copy keeps REQ_EXT.
	if (xwfame.eq("SIT") && £Wfa.dsprog.current().xpfupg.eq("REQ_EXT")) {
		£Wfa.dsprog.current().xpfupg.eval("REQ_EXN");
	}
	// Function, resolved parameter, activity, impegno and place list go to the program, which
	// answers in wwretc.
	qRPJ.qCall(£Wfa.dsprog.current().xpnogm.s(), £Wfa.dsprog.current().xpfupg, wwpapg, wfatti, wfimpe, skclu, wwretc);
	return;
}

/**
 * Completing a transition: tokens leave its input places. With a TO type, esecsl picks the output
 * places; otherwise every output place gets a token.
 */
public void appcse() {
	tiptok.eval("-");
	gestok();
	if (£Wfa.dstran.current().xttcsl.ne(RPJProgramSupport.Specials.BLANKS)) {
		esecsl();
	} else {
		tiptok.eval("+");
		gestok();
	}
}

/**
 * Next step: type P calls program xtpnxt, type C evaluates condition xtncon, and a result of '0'
 * is stored as blank.
 */
public void esecnx() {
	if (£Wfa.dstran.current().xttnxt.eq("P")) {
		$pb.eval(£Wfa.dstran.current().xtpnxt);
		lanpgm();
		£Wfa.dstran.current().xtsnxt.eval(wwretc);
	} else if (£Wfa.dstran.current().xttnxt.eq("C")) {
		dicond.get(£Wfa.dstran.current().xtncon);
		valcon();
		if (£G91.£g91ds.£g91rs.eq("0")) {
			£Wfa.dstran.current().xtsnxt.eval(" ");
		} else {
			£Wfa.dstran.current().xtsnxt.eval(£G91.£g91ds.£g91rs);
		}
	}
}

/**
 * The chosen output places are stored in history under 'T' and the activity number, so a later
 * pass for the same activity reloads the same places instead of choosing again.
 */
public void esecsl() {
	khtrec.eval("T");
	khnure.eval(wfatti.f4nure);
	wfhist0.chain(khtrec, khnure);
	if (qRPJ.qFound(wfhist0).b()) {
		// * lista cluster già storicizzata: la ricarico
		skclu.clear();
		$eb.eval(0);
		wfhist0.setll(khtrec, khnure);
		esecslCount.eval(1);
		while (qRPJ.qRunnable()) {
			wfhist0.reade(khtrec, khnure);
			if (qRPJ.qEof(wfhist0).b()) break;
			$eb.eval($eb.i() + 1);
			skclu.get($eb).eval(wfhistr.get().f3cluo);
			esecslCount.plus(1);
		}
	} else {
		// * calcolo la lista cluster e la storicizzo
		if (£Wfa.dstran.current().xttcsl.eq("P")) {
			$pb.eval(£Wfa.dstran.current().xtpcsl);
			lanpgm();
		} else if (£Wfa.dstran.current().xttcsl.eq("C")) {
			valcsl();
		}
		$eb.eval(1);
		// Writes entries up to the first blank one or the 30th.
		while (qRPJ.qRunnable() && $eb.le(qRPJ.qElem(skclu)) && !skclu.get($eb).eq("")) {
			wfhistr.clear();
			wfhistr.get().f3trec.eval("T");
			wfhistr.get().f3nure.eval(wfatti.f4nure);
			wfhistr.get().f3cluo.eval(skclu.get($eb));
			wfhistr.write();
			$eb.eval($eb.i() + 1);
		}
	}
	// Tokens then go only to output places listed in skclu.
	tiptok.eval("+");
	gestok();
	return;
}

/**
 * Collects, without duplicates, the places of every ::WHN row whose condition holds, from xtncsl
 * onward. The scan stops at the first row without a condition.
 */
public void valcsl() {
	skclu.clear();
	$va.eval(£Wfa.dstran.current().xtncsl);
	$vc.eval(0);
	valcslCount.eval(1);
	while (qRPJ.qRunnable()) {
		£Wfa.dscslu.get($va);
		if (£Wfa.dscslu.current().xsncon.eq(0)) break;
		dicond.get(£Wfa.dscslu.current().xsncon);
		valcon();
		if (£G91.£g91ds.£g91rs.eq("1")) {
			// * aggiungo i cluster della condizione non ancora presenti
			$vb.eval(1);
			while (qRPJ.qRunnable() && $vb.le(£Wfa.dscslu.current().xsrilu)) {
				// qFound then tells whether the code is already in the list.
				skclu.qLookup(£Wfa.dscslu.current().xsskcl.get($vb), qRPJ.qIN.get(50));
				if (!skclu.qFound().b()) {
					$vc.plus(1);
					skclu.get($vc).eval(£Wfa.dscslu.current().xsskcl.get($vb));
				}
				$vb.eval($vb.i() + 1);
			}
		}
		$va.eval($va.i() + 1);
		valcslCount.plus(1);
	}
	// * nessun cluster trovato: uso quelli dell'ultima condizione letta
	if (skclu.get(1).eq(RPJProgramSupport.Specials.BLANKS)) {
		$va.eval(1);
		while (qRPJ.qRunnable() && $va.le(£Wfa.dscslu.current().xsrilu)) {
			skclu.get($va).eval(£Wfa.dscslu.current().xsskcl.get($va));
			$va.eval($va.i() + 1);
		}
	}
	return;
}

/**
 * For each enabled transition with a next step, esecnx works out xtsnxt again. On a change, varstf
 * moves the state, and for SCM wriwfc writes the requests.
 */
public void elafrt() {
	qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.OFF);
	$ef.eval(1);
	while (qRPJ.qRunnable() && $ef.le(£Wfa.$tra)) {
		£Wfa.dstran.get($ef);
		if (£Wfa.dstran.current().xttnxt.ne("") && £Wfa.dstran.current().xtsnlu.eq("1")) {
			olsnxt.eval(£Wfa.dstran.current().xtsnxt);
			esecnx();
			// * se lo stato della successiva è cambiato aggiorno il flow
			if (£Wfa.dstran.current().xtsnxt.ne(olsnxt)) {
				varstf();
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qExcept("WRIFRO");
				}
				if (xwfame.eq("SCM")) {
					wriwfc();
				}
			}
		}
		$ef.eval($ef.i() + 1);
	}
	return;
}

	/**
	 * Variazioni sulla transazione - Stato di memorizzazione.
	 */
	public void varstf() {
		// '1' starts the activity (state 3, method ATT); anything else sends a request (method
		// DRQ) and sets state 5. wriwfc reads the method set here.
		if (£Wfa.dstran.current().xtsnxt.eq("1")) {
			/*
			 * .. Inizio attivita' e cambio stato
			 */
			£Wfa.dstran.current().xtstat.eval("3");
			£Wfc.£wfcme.eval("ATT");
		} else {
			/*
			 * .. Invio richiesta e cambio stato
			 */
			£Wfc.£wfcme.eval("DRQ");
			£Wfa.dstran.current().xtstat.eval("5");
		}
	}

	/**
	 * Scrittura Richiesta /Attivita' previste ed azzeramento scr. richieste
	 * attuali.
	 */
	public void wriwfc() {
		// First clears the impegno's requests, then writes with a blank method. f4fl01, and f4fl10
		// for ATT, are set on the activity buffer before the write.
		£Wfc.£wfcfu.eval("CLEAR");
		£Wfc.£wfcdi.£wfcim.eval(£Wfa.dstran.current().xtimpe);
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfc();

		/*
		 * .. Scrittura attivita'
		 */
		wfatti.f4fl01.eval("1");
		if (£Wfc.£wfcme.eq("ATT")) {
			wfatti.f4fl10.eval("1");
		}
		£Wfc.£wfcfu.eval("WRI");
		£Wfc.£wfcme.eval(RPJProgramSupport.Specials.BLANKS);
		£Wfc.£wfclc.eval("X");
		£Wfc.£wfc();
	}

	/**
	 * Scrittura Richieste note.
	 */
	public void wrihrq() {
	}

	/**
	 * Elaborazione luoghi di transazione
	 */
	public void elafin() {
		numini.clear();
		tokini.clear();
		numfin.clear();
		tokfin.clear();

		for ($ea.eval(1); qRPJ.qRunnable() && $ea.le(£Wfa.$luo); $ea.eval($ea.i() + 1)) {
			£Wfa.dsluog.get($ea);
			/*
			 * .. Luoghi Iniziali
			 */
			if (£Wfa.dsluog.current().xltilu.eq("I")) {
				numini.eval(numini.i() + 1);
				if (£Wfa.dsluog.current().xltoke.eq("*")) {
					tokini.eval(tokini.i() + 1);
				}
				/*
				 * .. Luoghi finali
				 */
			} else if (£Wfa.dsluog.current().xltilu.eq("F")) {
				numfin.eval(numfin.i() + 1);
				if (£Wfa.dsluog.current().xltoke.eq("*")) {
					tokfin.eval(tokfin.i() + 1);
				}
			}
		}
		// '0' when every initial place is marked and indicator 5 is off; '8' when every final
		// place is marked and there is at least one; '2' otherwise. Example: two initial places
		// both marked, with indicator 5 off, give '0'. With no initial places, 0 equals 0, so the
		// first test still holds.
		if (numini.eq(tokini) && !qRPJ.qIN.get(5).b()) {
			xxstwo.eval("0");
		} else if (numfin.eq(tokfin) && numfin.ne(0)) {
			xxstwo.eval("8");
		} else {
			xxstwo.eval("2");
		}
	}

	/**
	 * Valutazione condizione
	 */
	public void valcon() {
		// Evaluates dicond.current() in the order's context. Callers position dicond first and
		// then read £g91rs, where '1' means true.
		£G91.£g91fu.eval("CND");
		£G91.£g91me.eval("TRA");
		£G91.£g91si.eval(dicond.current().xidetc);
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
	}

	/**
	 * Gestione toke
	 */
	public void gestok() {
		// For each arc of the current transition: '-' uses L arcs and '+' uses T arcs. The arc is
		// read again through $ga on each turn, so addstk moving dsarch does not disturb the loop.
		for ($ga.eval(1); qRPJ.qRunnable() && $ga.le(£Wfa.$arc); $ga
				.eval($ga.i() + 1)) {
			£Wfa.dsarch.get($ga);
			/*
			 * .. Toke da aggiungere
			 */
			l1: {
				if (£Wfa.dsarch.current().xactra.eq(£Wfa.dstran.current().xtctra)
						&& (£Wfa.dsarch.current().xatiar.eq("L") && tiptok.eq("-")
								|| £Wfa.dsarch.current().xatiar.eq("T") && tiptok.eq("+"))) {
					£Wfa.dsluog.get(£Wfa.dsarch.current().xanluo);
					if (tiptok.eq("+")) {
						// *
						// * .. Se non presenti clus da filtrare
						// * o se esiste cluo fra quelli relativi al toke
						// *
						if (£Wfa.dstran.current().xttcsl.ne(RPJProgramSupport.Specials.BLANKS)) {
							((QArray) skclu).qLookup(£Wfa.dsarch.current().xacluo,
									qRPJ.qIN.get(50));
							if (!skclu.qFound().b()) {
								// Leaves only the labelled block: this place is skipped and the
								// loop goes on with the next arc.
								break l1;
							}
						}

						£Wfa.dsluog.current().xltoke.eval("*");
						if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qExcept("ADDTOK");
						}
						/*
						 * .. Aggiorno stroller Stok
						 */
						addstk();

						/*
						 * .. Aggiorno Data/ora toke se x tale luogo e' minore
						 */
						if (wfatti.f4dtin.gt(£Wfa.dsluog.current().xldtok) || wfatti.f4dtin
								.eq(£Wfa.dsluog.current().xldtok)
								&& wfatti.f4orin.gt(£Wfa.dsluog.current().xlhtok)) {
							// Reached when the activity started after the token's stored date and
							// time, either on a later date or on the same date at a later time.
							£Wfa.dsluog.current().xldtok.eval(wfatti.f4dtin);
							£Wfa.dsluog.current().xlhtok.eval(wfatti.f4orin);
						}
					} else {
						/*
						 * .. Toke da eliminare
						 */
						£Wfa.dsluog.current().xltoke.eval(" ");
						// Removing a token also queues the transitions the place feeds.
						addstk();
						if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qExcept("DELTOK");
						}
					}
				}
			}
		}
	}

	/**
	 * Controllo se archi precedenti a parita' transazione con luogo Valido
	 */
	public void addstk() {
		// Works on £Wfa.dsluog.current(). Each L arc leaving that place adds its transition to
		// stko unless it is already there, and $po counts the entries within the 50 slots.
		for ($aa.eval(1); qRPJ.qRunnable() && $aa.le(£Wfa.$arc); $aa.eval($aa.i() + 1)) {
			£Wfa.dsarch.get($aa);
			if (£Wfa.dsluog.current().xlnluo.eq(£Wfa.dsarch.current().xanluo)
					&& £Wfa.dsarch.current().xatiar.eq("L")) {
				((QArray) stko).qLookup(£Wfa.dsarch.current().xantra, qRPJ.qIN.get(50));
				if (!stko.qFound().b()) {
					$po.eval($po.i() + 1);
					stko.get($po).eval(£Wfa.dsarch.current().xantra);
				}
			}
		}
	}

	/**
	 * Lancio sottogruppi
	 */
	public void lancsg() {
		/*
		 * .. Se presente parametro
		 */
		for ($la.eval(1); qRPJ.qRunnable() && $la.le(£Wfa.$tra); $la.eval($la.i() + 1)) {
			// Looks for the activity's transition; on a match the scan leaves dstran on it.
			£Wfa.dstran.get($la);
			if (£Wfa.dstran.current().xtctra.eq(wfatti.f4tran)) {
				break;
			}
		}
		/*
		 * .. Esamino tutte le circostanze della tabella
		 */
		if (£Wfa.dstran.current().xtncst.eq(0)) {
			return;
		}

		// Indicator 50 is a single switch: an IF that fails turns it on, EN turns it off, and an
		// IF that holds leaves it as it is. AZ rows run only while it is off.
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		for ($la.eval(£Wfa.dstran.current().xtncst); qRPJ.qRunnable()
				&& $la.le(£Wfa.$cse); $la.eval($la.i() + 1)) {
			£Wfa.dscset.get($la);
			// The scan ends at the first row of another transition. Within it, only rows of class
			// 'CSG' plus the trimmed method count, such as 'CSGABC' for method ABC.
			if (£Wfa.dscset.current().xentra.ne(£Wfa.dstran.current().xtntra)) {
				break;
			}
			// *
			// * .. Ignoro se non e' quella della classe
			// *
			if (!£Wfa.dscset.current().xeclas
					.ne("CSG" + £Wfa.£wfame.qTrim().s())) {
				/*
				 * .. Traccia aperta perche' condizione falsa
				 */
				if (£Wfa.dscset.current().xetipo.eq("IF")) {
					dicond.get(£Wfa.dscset.current().xencon);
					valcon();
					if (£G91.£g91ds.£g91rs.ne("1")) {
						qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
					}
					/*
					 * .. Override Traccia aperta a prescindere
					 */
				} else if (£Wfa.dscset.current().xetipo.eq("EN")) {
					qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
					/*
					 * .. Eseguo azione solo se ho inizializzato indicatore dalla condizione
					 */
				} else if (£Wfa.dscset.current().xetipo.eq("AZ")
						&& !qRPJ.qIN.get(50).b()
						&& !wfatti.f4fl09.eq("1") && !wfatti.f4fl09.eq("2")) {
					// *
					// * Controllo se e' la chiamata al WFCIC per composizione Azione correlata
					// oppure
					// * direttamente comando
					// *
					if (£Wfa.dscset.current().xecata.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxfunz.eval("TRA");
						// CALL WFWFA0_CA('TRA': TIPO : STAZ: CATA)
						yystip.eval(£Wfa.dscset.current().xestip);
						yystaz.eval(£Wfa.dscset.current().xestaz);
						yycata.eval(£Wfa.dscset.current().xecata);
						qRPJ.qCall("WFWFA0_CA", new QData[] { xxfunz, yystip, yystaz, yycata });
						£Wfa.dscset.current().xecata.eval(yycata);
						£Wfa.dscset.current().xestaz.eval(yystaz);
						£Wfa.dscset.current().xestip.eval(yystip);
					}
					xxstaz.eval(£Wfa.dscset.current().xestaz);
					// Context: the order as F1, the activity as F4, and a blank third object.
					xxtipc.eval("F1");
					xxparc.eval(RPJProgramSupport.Specials.BLANKS);
					xxcodc.eval(wfatti.f4nord);
					xxtip1.eval("F4");
					xxpar1.eval(RPJProgramSupport.Specials.BLANKS);
					xxcod1.eval(wfatti.f4nure);
					xxtip2.eval(RPJProgramSupport.Specials.BLANKS);
					xxpar2.eval(RPJProgramSupport.Specials.BLANKS);
					xxcod2.eval(RPJProgramSupport.Specials.BLANKS);

					qRPJ.qCall("WFWFA0_LA",
							new QData[] { £Wfa.dscset.current().xestip, xxstaz, xxtipc, xxparc,
									xxcodc, xxtip1, xxpar1, xxcod1, xxtip2, xxpar2, xxcod2 });
				}
			}
		}
	}

	/*
	 * 
	 * RIT REC
	 * 
	 */
	public void ritrec() {
		// Each call returns one record and breaks. The loop only lets a finished group hand over
		// to the next group within the same call.
		£Wfa.£wfado.clear();
		£Wfa.£wfams.eval("CONT");
		// in modo ciclico leggo nell'ordine i luoghi, le transazioni e gli archi,
		// restituendo un record per chiamata; a fine archi segnalo FINE

		for (recLoopCount.eval(1); qRPJ.qRunnable(); recLoopCount.plus(1)) {
			if (ritatt.eq("L")) {
				// leggo luoghi se non al termine
				if (!$ra.ge(£Wfa.$luo)) {
					// $ra is the last row returned in the current group.
					$ra.eval($ra.i() + 1);
					£Wfa.dsluog.get($ra);
					£Wfa.£wfado.£wfaoa.eval(ritatt);
					£Wfa.£wfado.£wfaob.eval(£Wfa.dsluog.current().xlcluo);
					£Wfa.£wfado.£wfaoc.eval(£Wfa.dsluog.current().xldluo);
					£Wfa.£wfado.£wfaod.eval(£Wfa.dsluog.current().xltilu);
					£Wfa.£wfado.£wfaon01.eval(£Wfa.dsluog.current().xlnpar);
					£Wfa.£wfado.£wfaon02.eval(£Wfa.dsluog.current().xlnarr);
					if (£Wfa.£wfame.eq("SIT")) {
						£Wfa.£wfado.£wfaog.eval(£Wfa.dsluog.current().xltoke);
					}
					break;
				} else {
					// luoghi finiti: reset indice e passo alle transizioni
					ritatt.eval("T");
					$ra.clear();
				}
			}
			if (ritatt.eq("T")) {
				// leggo transizioni se non in fondo
				if (!$ra.ge(£Wfa.$tra)) {
					$ra.eval($ra.i() + 1);
					£Wfa.dstran.get($ra);
					£Wfa.£wfado.£wfaoa.eval(ritatt);
					£Wfa.£wfado.£wfaob.eval(£Wfa.dstran.current().xtctra);
					£Wfa.£wfado.£wfaoc.eval(£Wfa.dstran.current().xtdtra);
					if (£Wfa.£wfame.eq("SIT")) {
						£Wfa.£wfado.£wfaog.eval(£Wfa.dstran.current().xtstat);
						£Wfa.£wfado.£wfaoh.eval(£Wfa.dstran.current().xtprca);
						£Wfa.£wfado.£wfaoi.eval(£Wfa.dstran.current().xteseg);
						£Wfa.£wfado.£wfaoj.eval(£Wfa.dstran.current().xttnxt);
						£Wfa.£wfado.£wfaok.eval(£Wfa.dstran.current().xtsnxt);
						£Wfa.£wfado.£wfaol.eval(£Wfa.dstran.current().xtsnlu);
					}
					£Wfa.£wfado.£wfaon01.eval(£Wfa.dstran.current().xtnlup);
					£Wfa.£wfado.£wfaon02.eval(£Wfa.dstran.current().xtnlua);
					£Wfa.£wfado.£wfaote.eval(£Wfa.dstran.current().xtties);
					£Wfa.£wfado.£wfaope.eval(£Wfa.dstran.current().xtpaes);
					£Wfa.£wfado.£wfaoce.eval(£Wfa.dstran.current().xtcdes);
					break;
				} else {
					// transizioni finite: reset indice e passo agli archi
					ritatt.eval("A");
					$ra.clear();
				}
			}
			if (ritatt.eq("A")) {
				// leggo archi fino a fondo
				if ($ra.ge(£Wfa.$arc)) {
					£Wfa.£wfams.eval("FINE");
					break;
				} else {
					$ra.eval($ra.i() + 1);
					£Wfa.dsarch.get($ra);
					£Wfa.£wfado.£wfaoa.eval(ritatt);
					£Wfa.£wfado.£wfaob.eval(£Wfa.dsarch.current().xacarc);
					£Wfa.£wfado.£wfaoc.eval(£Wfa.dsarch.current().xadarc);
					£Wfa.£wfado.£wfaod.eval(£Wfa.dsarch.current().xatiar);
					// Arcs are returned source first: an L arc gives place then transition, other
					// arcs give transition then place.
					if (£Wfa.dsarch.current().xatiar.eq("L")) {
						£Wfa.£wfado.£wfaoe.eval(£Wfa.dsarch.current().xacluo);
						£Wfa.£wfado.£wfaof.eval(£Wfa.dsarch.current().xactra);
					} else {
						£Wfa.£wfado.£wfaoe.eval(£Wfa.dsarch.current().xactra);
						£Wfa.£wfado.£wfaof.eval(£Wfa.dsarch.current().xacluo);
					}
					break;
				}
			}
		}
	}

	/**
	 * Scrittura Riscontro errori.
	 */
	public void riterr() {
		// Returns error $ra+1 on each call; at the end it answers 'OK' if there were none and
		// 'FINE' otherwise.
		£Wfa.£wfado.clear();
		£Wfa.£wfams.eval("CONT");
		if ($ra.ge($err)) {
			if ($err.eq(0)) {
				£Wfa.£wfams.eval("OK");
			} else {
				£Wfa.£wfams.eval("FINE");
			}
		} else {
			$ra.eval($ra.i() + 1);
			dserro.get($ra);
			£Wfa.£wfado.£wfaoa.eval(dserro.current().xetiog);
			£Wfa.£wfado.£wfaob.eval(dserro.current().xecdog);
			£Wfa.£wfado.£wfaom.eval(dserro.current().xecder);
			£Wfa.£wfado.£wfaon.eval(dserro.current().xemser);
		}
	}

	/**
	 * Inizializzazione del monitoraggio del programma tramite £G96.
	 */
	public void imp0() {
		// Monitoring runs only when t_pgmd is set. INI carries function, method and the three
		// request fields run together.
		if (pgm$ds.t_pgmd.ne(RPJProgramSupport.Specials.BLANKS)) {

			£G96.£g96fu.eval("MOM");
			£G96.£g96me.eval("INI");
			£G96.£g96ds.£g96tt.eval(pgm$ds.t_pgmd);
			£G96.£g96ds.£g96tp.eval("PGM");
			£G96.£g96ds.£g96mo.eval(£Mub.£mu_£pds_1.£pdsnp);
			£G96.£g96si.eval(
					£Wfa.£wfafu.s() + £Wfa.£wfame.s() + £Wfa.£wfadi.£wfaia.s() + £Wfa.£wfadi.£wfaib.s() + £Wfa.£wfadi.£wfaic.s());
			£Jax.£g96();
		}
	}

  public void fin0() {
    // Closes monitoring; it is skipped when _main jumps to G9MAIN.
    if (pgm$ds.t_pgmd.ne(Specials.BLANKS)) {
      £G96.£g96fu.eval("MOM");
      £G96.£g96me.eval("CHI");
      £G96.£g96ds.£g96tt.eval(pgm$ds.t_pgmd);
      £G96.£g96ds.£g96tp.eval("PGM");
      £G96.£g96ds.£g96mo.eval(£Mub.£mu_£pds_1.£pdsnp);
      £Jax.£g96();
    }

  }

  public void apemom() {
    // Opens a monitoring step named by the text the caller put in £g96si.
    if (pgm$ds.t_pgmd.ne(Specials.BLANKS)) {
      £G96.£g96fu.eval("MOM");
      £G96.£g96me.eval("APE");
      £G96.£g96ds.£g96tt.eval(pgm$ds.t_pgmd);
      £G96.£g96ds.£g96tp.eval("PGM");
      £G96.£g96ds.£g96mo.eval(£Mub.£mu_£pds_1.£pdsnp);
      £Jax.£g96();
    }

  }

  public void £inizi() {
    // The texts are translated only when ££b£2i is set.
    if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
      £iniztr();
    }
    £çtr01.eval(£çtr.get(10).qTrim());
    £çtr02.eval(£çtr.get(11).qTrim());
    £çtr03.eval(£çtr.get(12).qTrim());
    £çtr04.eval(£çtr.get(13).qTrim());
    // £çtr05, £çtr09 and £çtr10 get a leading blank.
    £çtr05.eval(" " + £çtr.get(14).qTrim().s());
    £çtr06.eval(£çtr.get(15).qTrim());
    £çtr08.eval(£çtr.get(16).qTrim());
    £çtr09.eval(" " + £çtr.get(17).qTrim().s());
    £çtr10.eval(" " + £çtr.get(18).qTrim().s());
    £Rites.£ritst.eval("PGM");
    // The program row is keyed by the first 6 characters of the program name. Indicator 35 on
    // means there is no row, and pgm$ds is cleared.
    £Rites.£ritel.eval(£Mub.£mu_£pds_1.£pdsnp.qSubst(1, 6));
    £Rites.£rites();
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      pgm$ds.clear();
    }
    if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
      pgm$ds.eval(£Rites.£ritli);
    }
    // t$pgmb '1' turns on indicator 4, which enables the print file and the trace outputs.
    if (pgm$ds.t$pgmb.eq("1")) {
      qRPJ.qIN.get(04).eval(Specials.ON);
    } else {
      qRPJ.qIN.get(04).eval(Specials.OFF);
    }
    olnord.clear();

  }

  public void £iniztr() {
    // Three £A£b 'TRA' calls that differ only in the key in £a£bi_d1 and in the array. Each array
    // is sent with its element count and then replaced by the returned text.
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d1.eval("INT");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    £A£b.£a£bio.eval(int_);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
    £A£b.£a£b();
    int_.eval(£A£b.£a£bio);
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d1.eval("G96TXT");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    £A£b.£a£bio.eval(g96txt);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g96txt));
    £A£b.£a£b();
    g96txt.eval(£A£b.£a£bio);
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    £A£b.£a£bio.eval(£çtr);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
    £A£b.£a£b();
    £çtr.eval(£A£b.£a£bio);

  }
	
}
