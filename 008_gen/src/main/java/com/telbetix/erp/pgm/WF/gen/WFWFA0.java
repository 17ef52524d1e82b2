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
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

	public static class SVLUOG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=85)
		public QCharacter s1luog;
	}

	public static class SVTRAN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=611)
		public QCharacter s1tran;
	}

	public static class SVARCH extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=81)
		public QCharacter s1arch;
	}

	/**
	 * Length 1040 is exactly the width of DICOND: 5 digits for xincon, 35 for xidcon and 1000 for
	 * xidetc (5 + 35 + 1000). A whole DICOND entry fits one slot, so these widths must change
	 * together.
	 */
	public static class SVCOND extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1040)
		public QCharacter s1cond;
	}

	public static class SVCSLU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=356)
		public QCharacter s1cslu;
	}

	public static class SVCSET extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2642)
		public QCharacter s1cset;
	}

	public static class SVAZIO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2608)
		public QCharacter s1azio;
	}

	public static class SVPROG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=225)
		public QCharacter s1prog;
	}

	/**
	 * Length 200 equals the DICHCK layout: 5+5+10+10+45+10+5+10+100 = 200. Keep the two in step.
	 */
	public static class SVCHCK extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=200)
		public QCharacter s1chck;
	}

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
		@DataDef(length=1)
		public QCharacter xier01;
		@DataDef(length=1)
		public QCharacter xier02;
		@DataDef(length=1)
		public QCharacter xier03;
	}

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
	 * Fields sum to 200 bytes, matching s1chck. The 500-slot dichck stroller also matches the 500
	 * slots of svchck, so the two can be filled entry for entry.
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
	 * Fields sum to 1040 bytes, the same as s1cond in SVCOND. Resizing any field here without
	 * resizing SVCOND truncates or pads the data moved between them.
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
	 */
	public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$pgma;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter t$pgmb;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter t_pgmc;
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

	/**
	 * Named fields start at position 5 and run without gaps: 5-7, 8-13, 14-16 and 17. Positions
	 * 1-4 and 18-100 have no field of their own.
	 */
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

	/**
	 * Injected by the container; none of these collaborators is created in this class.
	 */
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
	 * Data sets are transient, so Java serialization of the program object skips them; only the
	 * declared QCharacter and QDecimal state and the wrappers are serialized.
	 */
	protected transient QKSDataSet<WFATTI0L> wfatti0;
	protected transient QKSDataSet<WFATTI2L> wfatti2;
	protected transient QKSDataSet<WFORTE0L> wforte0;
	protected transient QKSDataSet<WFIMPE0L> wfimpe0;
	protected transient QKSDataSet<WFIMPE1L> wfimpe1;
	protected transient QKSDataSet<WFHIST0L> wfhist0;
	protected transient QKSDataSet<WFHIST1L> wfhist1;
	/**
	 * Declared over the WFHIST0F format as a QRRDataSet, unlike the QKSDataSet views above. The
	 * WFHIST0L and WFHIST1L access paths do not govern how it is read.
	 */
	protected transient QRRDataSet<WFHIST0F> wfhistr;

	/**
	 * userOpen=true means the printer file is not opened automatically. It must be opened
	 * explicitly before any output is written to it.
	 */
	@FileDef(userOpen=true)
	protected QPrint<PRT198> prt198;
	
	@DataDef(length=10, value="WFWFA0    ")
	private QCharacter £u13mb;

	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;

	@DataDef(length=10)
	private QCharacter kyimpe;

	private WFORTE0F wforte;

	private WFIMPE0F wfimpe;

	@DataDef(length=736)
	private QCharacter svimpe;

	private WFATTI0F wfatti;

	@DataDef(dimension=200)
	private QStroller<SVLUOG> svluog;
	
	/**
	 * Packed precision 5 holds up to 99999, far beyond the 200 to 500 slots of the strollers
	 * declared beside these counters. The stroller dimension, not the decimal, is the real upper
	 * bound for any index kept here.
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
	 * 200 entries of 200 characters, 40,000 characters in all.
	 */
	@DataDef(dimension=200, length=200)
	private QArray<QCharacter> svglob;
	
	@DataDef(precision=5, packed=true)
	private QDecimal xvar;
	
	@DataDef(length=3)
	private QCharacter yystip;
	
	/**
	 * Same length (2560) as xxstaz, so a value can pass between the two fields whole.
	 */
	@DataDef(length=2560)
	private QCharacter yystaz;
	
	@DataDef(length=15)
	private QCharacter yycata;
	
	/**
	 * 50 slots with only the first two filled; the rest start without text.
	 */
	@DataDef(dimension=50, length=80, values={"Scelta luoghi da attivare","dalla transizione"})
	private QArray<QCharacter> int_;
	
	/**
	 * Ten labels in fixed order, one per slot. The remaining 40 of the 50 slots start without
	 * text.
	 */
	@DataDef(dimension=50, length=80, values={"Creazione schiere","Luoghi iniziali","Transizioni","Attività","Frontiera","Situazione finale","Ultime attività","Esecuzione conseguenze","Variabili - ordine","Variabili - impegni"})
	private QArray<QCharacter> g96txt;

	@DataDef(length=10)
	private QCharacter wwfunz;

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

	@DataDef(length=1)
	private QCharacter xxfrto;
	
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
	 * Same 2560 length as yystaz; change both together.
	 */
	@DataDef(length=2560)
	private QCharacter xxstaz;

	@DataDef(length=10)
	private QCharacter xxcmas;

	@DataDef(length=200)
	private QCharacter wwpapg;

	@DataDef(length=10)
	private QCharacter xwfame;

	@DataDef(length=100)
	private QCharacter £wfawi;

	@DataDef(length=2000)
	private QCharacter £wfawo;

	@DataDef(length=1)
	private QCharacter xxstwo;
	
	@DataDef(length=10)
	private QCharacter xwfafu;

	@DataDef(length=6)
	private QCharacter xxclas;

	@DataDef(length=10)
	private QCharacter ol75nl;
	
	@DataDef(length=10)
	private QCharacter ol75nf;
	
	@DataDef(length=10)
	private QCharacter ol75nm;
	
	@DataDef(length=10)
	private QCharacter kynord;

	@DataDef(length=10)
	private QCharacter nwproc;

	@DataDef(length=10)
	private QCharacter olproc;

	@DataDef(length=10)
	private QCharacter olimpe;

	@DataDef(length=1)
	private QCharacter olsnxt;
	
	/**
	 * Length 35 matches xidcon in DICOND.
	 */
	@DataDef(length=35)
	private QCharacter $cdcon;

	@DataDef(length=10)
	private QCharacter xxmebr;

	@DataDef(length=10)
	private QCharacter xxfile;

	@DataDef(length=10)
	private QCharacter xxlibr;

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
	
	@DataDef(precision=5, packed=true)
	private QDecimal $po;

	@DataDef(dimension=50, precision=5, packed=true)
	private QArray<QDecimal> stko;
	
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

	@DataDef(length=1)
	private QCharacter ritatt;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $ist;

	@DataDef(precision=5, packed=true)
	private QDecimal $err;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $var;
	
	/**
	 * 500 slots against 100 for dserro, so the two strollers cannot be filled one for one past
	 * slot 100.
	 */
	@DataDef(dimension=500)
	private QStroller<DSISTR> dsistr;
	
	@DataDef(dimension=100)
	private QStroller<DSERRO> dserro;
	
	@DataDef(dimension=500)
	private QStroller<DICHCK> dichck;
	
	@DataDef(precision=5, packed=true)
	private QDecimal $chk;
	
	@DataDef(length=1)
	private QCharacter xxncsl;
	
	@DataDef(dimension=50)
	private QStroller<DICOND> dicond;

	@DataDef(precision=5, packed=true)
	private QDecimal $ico;
	
	@DataDef(length=100)
	private PGM$DS pgm$ds;

	@DataDef(length=100)
	private WFA$DS wfa$ds;

	@DataDef(length=100)
	private WFW$DS wfw$ds;

	@DataDef(length=100)
	private WFI$DS wfi$ds;
	
	/**
	 * Only 18 initial texts are given for 22 slots, so slots 19 to 22 get no text from this
	 * declaration. Slot order is positional, so inserting a text shifts every index after it.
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

	@DataDef(length=1)
	private QCharacter ££scon;

	/**
	 * Precision 11 packed allows values up to 99,999,999,999, much wider than the 5-digit
	 * counters.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_wfwfa0_1;
	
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
	
	/**
	 * Each of the three groups uses widths 2, 10 and 15, so values can be moved between
	 * xxtipc/xxparc/xxcodc, xxtip1/xxpar1/xxcod1 and xxtip2/xxpar2/xxcod2 without truncation.
	 */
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

	@DataDef(length=1)
	private QCharacter khtrec;
	
}
