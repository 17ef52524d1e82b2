/*
 * Validates a workflow definition that arrives as tables of places (dsluog), transitions (dstran),
 * arcs (dsarch) and parsed source instructions (dsistr), and records each problem as an error row
 * holding an origin letter, an object code, an error code and a composed text. The entry point
 * runs three passes in a fixed order: place checks, checks on each transition's own attributes,
 * and a walk over the instruction rows that follows each ::TRA block tag by tag. Cursor fields and
 * the current-row pointer of each table are shared, so the error procedure composes its text from
 * whatever rows and saved values are current when pr_erro is called. The instruction walk marks
 * each row it accepts as valid, and rows left unmarked are reported at the end. Message texts come
 * from a numbered table that £inizi can have replaced and then stripped of its numbering.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Runs as a program whose entry parameters are listed by _params; the fields below are instance
 * state shared by the check routines and by PR_ERRO, so what a routine reports often depends on
 * values another routine left behind.
 */
@Program(name = "WFWFA0_CE")
public class WFWFA0_CE extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the qRunnable test that guards every loop here, the indicator array used as flag
	 * 50, element counts and procedure binding.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3JAX jax;
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DMS dms;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;
	@Inject private ua3Aua3B aua3b;

	/**
	 * Ten-character program name, passed by £iniztr as the object code of its text request.
	 */
	@DataDef(length = 10, value = "WFWFA0_CE ") private QCharacter wfProgramName;
	@DataDef(length = 10, value = "WFSRC     ") private QCharacter sourceName;
	@DataDef(length = 10) private QCharacter svcarc;
	@DataDef(length = 35) private QCharacter svdarc;
	@DataDef(length = 10) private QCharacter svcluo;
	@DataDef(length = 10) private QCharacter svctra;
	@DataDef(dimension = 200, precision = 5, packed = true) private QArray<QDecimal> sknlu;
	/**
	 * Two marks per place row, set by ctrluo: each column becomes * when the place type or one of
	 * its arcs supplies that side, and ER00012 is raised unless both columns hold *.
	 */
	@DataDef(dimension = 200, length = 2) private QArray<QCharacter> skerl;
	@DataDef(precision = 5, packed = true) private QDecimal sklCount;
	/**
	 * Place codes collected for the current ::FROM list, plain ::TO list or ::WHN/::OTH group,
	 * with sklCount as the number stored; ctrdop appends to them, and ctr_frto and ctrcsl clear
	 * them before each list or group.
	 */
	@DataDef(dimension = 200, length = 10) private QArray<QCharacter> skluo;
	/**
	 * One-character flags for the ::TRA block that ctrstr is scanning: blank means that tag has
	 * not yet appeared in the block and 1 means it has, so a second occurrence raises the matching
	 * repeat error.
	 */
	@DataDef(length = 1) private QCharacter fromlu;
	@DataDef(length = 1) private QCharacter reqext;
	@DataDef(length = 1) private QCharacter toluog;
	/**
	 * Per-type flags for ::CSG.EXT blocks, set from svtipo after each such tag is handled.
	 */
	@DataDef(length = 1) private QCharacter csgatt;
	@DataDef(length = 1) private QCharacter csgass;
	@DataDef(length = 1) private QCharacter csgria;
	@DataDef(length = 1) private QCharacter csgprc;
	@DataDef(length = 1) private QCharacter csgdic;
	@DataDef(length = 1) private QCharacter csgdis;
	@DataDef(length = 1) private QCharacter csgasg;
	@DataDef(length = 1) private QCharacter csgpro;
	@DataDef(length = 1) private QCharacter dicazi;
	@DataDef(length = 1) private QCharacter prcazi;
	@DataDef(length = 1) private QCharacter assazi;
	@DataDef(length = 1) private QCharacter riaazi;
	@DataDef(length = 1) private QCharacter disazi;
	@DataDef(length = 1) private QCharacter eseazi;
	/**
	 * istoth and istwhn track the ::OTH and group tags inside ctrcsl; istiff marks an open ::IF
	 * and istfun a seen action inside ctrbfl.
	 */
	@DataDef(length = 1) private QCharacter istoth;
	@DataDef(length = 1) private QCharacter istwhn;
	@DataDef(length = 1) private QCharacter istiff;
	@DataDef(length = 1) private QCharacter istfun;
	/**
	 * Holds the ::CSG.EXT type before ctrbfl moves the dsistr cursor, so the flag set afterwards
	 * belongs to the tag that opened the block.
	 */
	@DataDef(length = 5) private QCharacter svtipo;
	/**
	 * Tag last seen by the running sub-scan; ctrdop uses it to choose between ER00039 and ER00040,
	 * and several messages print it.
	 */
	@DataDef(length = 15) private QCharacter svistr;
	/**
	 * Code and description of the ::TRA row being scanned, printed by most messages raised from
	 * ctrstr and its helpers.
	 */
	@DataDef(length = 10) private QCharacter svcodi;
	@DataDef(length = 35) private QCharacter svdesc;
	/**
	 * Name of the block being checked by ctrbfl, either ::EXT or ::CSG. followed by the type; it
	 * is appended to the block's messages.
	 */
	@DataDef(length = 9) private QCharacter bloflu;
	/**
	 * Set to * by ctrluo when at least one place of type I, respectively F, exists.
	 */
	@DataDef(length = 1) private QCharacter luoinz;
	@DataDef(length = 1) private QCharacter luofin;
	@DataDef(precision = 5, packed = true) private QDecimal lineIdx;
	/**
	 * Cursors shared by all routines: outerIdx drives each top-level loop, innerIdx the nested
	 * scan, and scanIdx the helper scans, which start at innerIdx+1 and so need innerIdx to point
	 * at the tag that opened them.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal outerIdx;
	@DataDef(precision = 5, packed = true) private QDecimal innerIdx;
	@DataDef(precision = 5, packed = true) private QDecimal scanIdx;
	/**
	 * Number of instruction rows in dsistr and number of error rows already written to dserro.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal istCount;
	@DataDef(precision = 5, packed = true) private QDecimal errCount;
	/**
	 * Up to 500 instruction rows in, and up to 100 error rows out.
	 */
	@DataDef(dimension = 500) private QStroller<DSISTR> dsistr;
	@DataDef(dimension = 100) private QStroller<DSERRO> dserro;
	/**
	 * Eighty slots of 80 characters, with initial texts for entries 1 to 76, most starting with
	 * their two-digit number and a blank; PR_ERRO picks texts by position, so entry n is the text
	 * numbered n.
	 */
	@DataDef(dimension = 80, length = 80, values = {"01 ricircola nel luogo", "02 non ha la descrizione", "03 contiene il luogo", "04 inesistente", "05 La transizione", "06 non inizia da nessun luogo", "07 non inizia da nessuna transizione", "08 non finisce in nessuna transizione", "09 Non c'è nessun luogo iniziale corretto", "10 Non c'è nessun luogo finale corretto", "11 Il luogo iniziale", "12 è presente come arrivo nella transizione", "13 Il luogo finale", "14 è presente come partenza nella transizione", "15 Il luogo", "16 ha conseguenze sui luoghi ma termina in un solo luogo", "17 è già presente", "18 non finisce in nessun luogo", "19 con gli stessi luoghi e transizioni", "20 con luoghi e/o transizioni diversi", "21 ha una TAG di dichiarazione ripetuta", "22 ha una TAG di esecuzione ripetuta", "23 ha una TAG di dichiarazione con selez.automatica", "24", "25 ha una TAG :FROM ripetuta", "26 ha un requisito esterno ripetuta", "27 ha una TAG ::TO ripetuta", "28 C'è una TAG", "29 prima di tutte le transizioni", "30 non ha nessun luogo", "31 non ha la TAG", "32 dopo una TAG", "33 ha la TAG ::OTH ripetuta", "34 ha la TAG", "35 prima della TAG", "36 ha descrizioni diverse", "37 ha una conseguenza esterna ripetuta di tipo", "38 ha una TAG ::ENDIF non aperta da ::IF", "39 ha una TAG ::IF non chiusa con ::ENDIF", "40 non ha nessuna TAG ::AZI/::AZ.", "41 non ha TAG ::AZI tra ::IF ed ::ENDIF", "42 ha requisiti sui luoghi ma parte da un solo luogo", "43 ha una TAG di presa in carico ripetuta", "44 è definito sia iniziale sia finale", "45 è stato scartato perchè non appartiene nè a FROM nè a TO", "46 nella TAG", "47 di tipo <> P contiene il pgm", "48 di tipo P non contiene il pgm", "49 in posizione non ammessa", "50 della transizione", "51 è ripetuto nella TAG ::FROM", "52 è ripetuto nella TAG ::TO", "53 è prima della TAG ::WHN", "54 sotto la TAG", "55 La variabile", "56 è dopo la transizione", "57 è di tipo slave o extra con luoghi di partenza", "58 è di tipo slave o extra con luoghi di arrivo", "59 contiene un errore di eredità o ricircolo master - slave", "60 è master di se stessa", "61 ha una transizione master inesistente", "62 è di sola dichiarazione ma ha una presa in carico", "63 di tipo slave o extra ha una TAG ::FROM", "64 di tipo slave o extra ha una TAG ::TO", "65 di tipo slave ha un requisito esterno", "66 ha selezione automatica senza scelta luoghi", "67 di tipo slave non può essere automatica", "68 di tipo master non può avere una tag ::DIC/::DI.", "69 di tipo non master non può avere una tag ::DIS", "70 ha una TAG di distribuzione ripetuta", "71 ha requisiti esterni e parte da un luogo iniziale", "72 di tipo non slave non può avere la risposta facoltativa", "73 di tipo extrarete non può avere una master", "74 ha una TAG di assegnazione ripetuta", "75 sono presenti sa il flag di pr.carico non vinc. e sola dich.", "76 ha una TAG di riassegnazione ripetuta"}) private QArray<QCharacter> messages;
	/**
	 * Row counts of the input tables, set by the caller and used as upper bounds of every loop
	 * over the matching table.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal luoCount;
	@DataDef(precision = 5, packed = true) private QDecimal traCount;
	@DataDef(precision = 5, packed = true) private QDecimal arcCount;
	@DataDef(precision = 5, packed = true) private QDecimal conCount;
	@DataDef(precision = 5, packed = true) private QDecimal cslCount;
	@DataDef(precision = 5, packed = true) private QDecimal cseCount;
	@DataDef(precision = 5, packed = true) private QDecimal aziCount;
	@DataDef(precision = 5, packed = true) private QDecimal pgmCount;
	/**
	 * Input tables sized by the counts above; the checks position them with get and then read
	 * current().
	 */
	@DataDef(dimension = 200) private QStroller<DSLUOG> dsluog;
	@DataDef(dimension = 200) private QStroller<DSTRAN> dstran;
	@DataDef(dimension = 400) private QStroller<DSARCH> dsarch;
	@DataDef(dimension = 50) private QStroller<DSCOND> dscond;
	@DataDef(dimension = 50) private QStroller<DSCSLU> dscslu;
	@DataDef(dimension = 200) private QStroller<DSCSET> dscset;
	@DataDef(dimension = 200) private QStroller<DSAZIO> dsazio;
	@DataDef(dimension = 200) private QStroller<DSPROG> dsprog;

	private ua3MU_ua3WFA_MEM_1 muWfaMem1;
	@DataDef(dimension = 9999, length = 230) private QArray<QCharacter> dsvari;
	@DataDef(dimension = 9999, length = 230) private QArray<QCharacter> svvari;

	/**
	 * One parsed instruction: xiistr is the tag such as ::TRA or ::LUO, xicodi and xidesc its code
	 * and description, xitipo a type read for ::TO and ::CSG.EXT, xivali the valid mark written by
	 * ctrstr and its helpers, and xier01 to xier03 flags that ctrluo and errpgm turn into errors.
	 */
	public static class DSISTR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xinist;
		@DataDef(length = 20) public QCharacter xiistr;
		@DataDef(length = 10) public QCharacter xicodi;
		@DataDef(length = 35) public QCharacter xidesc;
		@DataDef(length = 5) public QCharacter xitipo;
		@DataDef(length = 1) public QCharacter xivali;
		@DataDef(length = 1) public QCharacter xier01;
		@DataDef(length = 1) public QCharacter xier02;
		@DataDef(length = 1) public QCharacter xier03;
	};
	/**
	 * One error row: xetiog is the origin letter T, L or G passed to pr_erro, xecdog the object
	 * code, xecder the seven-character error code and xemser the composed text.
	 */
	public static class DSERRO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1) public QCharacter xetiog;
		@DataDef(length = 10) public QCharacter xecdog;
		@DataDef(length = 7) public QCharacter xecder;
		@DataDef(length = 100) public QCharacter xemser;
	};
	public static class DSLUOG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xlnluo;
		@DataDef(length = 10) public QCharacter xlcluo;
		@DataDef(length = 35) public QCharacter xldluo;
		@DataDef(length = 1) public QCharacter xltilu;
		@DataDef(length = 1) public QCharacter xltoke;
		@DataDef(precision = 5) public QDecimal xlnpar;
		@DataDef(precision = 5) public QDecimal xlnarr;
		@DataDef(length = 1) public QCharacter xlbifo;
		@DataDef(precision = 8) public QDecimal xldtok;
		@DataDef(precision = 6) public QDecimal xlhtok;
		@DataDef(length = 4) public QCharacter xlxpos;
		@DataDef(length = 4) public QCharacter xlypos;
	};

	/**
	 * A transition row; the checks read xtctra and xtdtra as code and description, xtcimp as a
	 * type letter compared with S, E and M, the counts xtnlup and xtnlua, the result code xtnmas,
	 * and a set of one-character flags.
	 */
	public static class DSTRAN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xtntra;
		@DataDef(length = 10) public QCharacter xtctra;
		@DataDef(length = 35) public QCharacter xtdtra;
		@DataDef(length = 5) public QCharacter xttimp;
		@DataDef(length = 1) public QCharacter xtprca;
		@DataDef(length = 1) public QCharacter xteseg;
		@DataDef(length = 1) public QCharacter xtcimp;
		@DataDef(length = 1) public QCharacter xtsdic;
		@DataDef(length = 1) public QCharacter xtmoas;
		@DataDef(length = 1) public QCharacter xtrifa;
		@DataDef(length = 1) public QCharacter xtnowl;
		@DataDef(length = 1) public QCharacter xtslst;
		@DataDef(length = 1) public QCharacter xtprnv;
		@DataDef(length = 1) public QCharacter xtsuut;
		@DataDef(length = 1) public QCharacter xtcrsl;
		@DataDef(length = 1) public QCharacter xtclre;
		@DataDef(length = 1) public QCharacter xtpuad;
		@DataDef(length = 1) public QCharacter xtazge;
		@DataDef(length = 1) public QCharacter xtatti;
		@DataDef(length = 1) public QCharacter xtanut;
		@DataDef(length = 1) public QCharacter xtsflu;
		@DataDef(length = 1) public QCharacter xtfias;
		@DataDef(length = 1) public QCharacter xtazco;
		@DataDef(length = 1) public QCharacter xtsalt;
		@DataDef(length = 1) public QCharacter xtfrzs;
		@DataDef(length = 1) public QCharacter xtrias;
		@DataDef(length = 1) public QCharacter xtfl26;
		@DataDef(length = 1) public QCharacter xtfl27;
		@DataDef(length = 1) public QCharacter xtfl28;
		@DataDef(length = 1) public QCharacter xtfl29;
		@DataDef(length = 1) public QCharacter xtfl30;
		@DataDef(length = 1) public QCharacter xtstat;
		@DataDef(length = 1) public QCharacter xtasse;
		@DataDef(length = 1) public QCharacter xtdist;
		@DataDef(length = 1) public QCharacter xttnlu;
		@DataDef(precision = 5) public QDecimal xtpnlu;
		@DataDef(length = 1) public QCharacter xtsnlu;
		@DataDef(length = 1) public QCharacter xttnxt;
		@DataDef(length = 1) public QCharacter xtsnxt;
		@DataDef(precision = 5) public QDecimal xtpnxt;
		@DataDef(precision = 5) public QDecimal xtncon;
		@DataDef(length = 1) public QCharacter xttcsl;
		@DataDef(precision = 5) public QDecimal xtpcsl;
		@DataDef(precision = 5) public QDecimal xtncsl;
		@DataDef(precision = 5) public QDecimal xtncst;
		@DataDef(precision = 5) public QDecimal xtnlup;
		@DataDef(precision = 5) public QDecimal xtnlua;
		@DataDef(length = 30) public QCharacter xtticl;
		@DataDef(length = 30) public QCharacter xtpacl;
		@DataDef(length = 30) public QCharacter xtcdcl;
		@DataDef(length = 30) public QCharacter xtfucl;
		@DataDef(length = 30) public QCharacter xtvacl;
		@DataDef(length = 30) public QCharacter xtties;
		@DataDef(length = 30) public QCharacter xtpaes;
		@DataDef(length = 30) public QCharacter xtcdes;
		@DataDef(length = 30) public QCharacter xttire;
		@DataDef(length = 30) public QCharacter xtpare;
		@DataDef(length = 30) public QCharacter xtcdre;
		@DataDef(length = 30) public QCharacter xtfure;
		@DataDef(length = 30) public QCharacter xtvare;
		@DataDef(precision = 9, scale = 4) public QDecimal xtteas;
		@DataDef(precision = 9, scale = 4) public QDecimal xtlese;
		@DataDef(precision = 9, scale = 4) public QDecimal xtlass;
		@DataDef(length = 10) public QCharacter xtcmas;
		@DataDef(precision = 5) public QDecimal xtnmas;
		@DataDef(length = 10) public QCharacter xtimpe;
		@DataDef(length = 1) public QCharacter xtvalu;
		@DataDef(length = 4) public QCharacter xtxpos;
		@DataDef(length = 4) public QCharacter xtypos;
		@DataDef(length = 30) public QCharacter xtbcde;
	};

	/**
	 * An arc joining place code xacluo to transition code xactra; xatiar equal to L or not decides
	 * which skerl column it marks, and xanluo and xantra are row numbers used to position dsluog
	 * and dstran.
	 */
	public static class DSARCH extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xanarc;
		@DataDef(length = 10) public QCharacter xacarc;
		@DataDef(length = 35) public QCharacter xadarc;
		@DataDef(length = 1) public QCharacter xatiar;
		@DataDef(length = 10) public QCharacter xacluo;
		@DataDef(length = 10) public QCharacter xactra;
		@DataDef(precision = 5) public QDecimal xanluo;
		@DataDef(precision = 5) public QDecimal xantra;
	};

	public static class DSCOND extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xcncon;
		@DataDef(length = 35) public QCharacter xcdcon;
		@DataDef(length = 1000) public QCharacter xcdetc;
	};

	/**
	 * Holds up to 20 place codes and 20 place numbers per row in xsskcl and xssknl.
	 */
	public static class DSCSLU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xsncsl;
		@DataDef(precision = 5) public QDecimal xsntra;
		@DataDef(precision = 5) public QDecimal xsncon;
		@DataDef(precision = 5) public QDecimal xsrilu;
		@DataDef(dimension = 20, length = 10) public QArray<QCharacter> xsskcl;
		@DataDef(dimension = 20, precision = 5) public QArray<QDecimal> xssknl;
		@DataDef(length = 35) public QCharacter xsdcon;
		@DataDef(length = 1) public QCharacter xsscon;
	};

	public static class DSCSET extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xencst;
		@DataDef(length = 35) public QCharacter xedcst;
		@DataDef(precision = 5) public QDecimal xentra;
		@DataDef(length = 6) public QCharacter xeclas;
		@DataDef(length = 2) public QCharacter xetipo;
		@DataDef(length = 3) public QCharacter xestip;
		@DataDef(precision = 5) public QDecimal xencon;
		@DataDef(length = 2560) public QCharacter xestaz;
		@DataDef(length = 1) public QCharacter xestat;
		@DataDef(length = 5) public QCharacter xeclaz;
		@DataDef(length = 15) public QCharacter xecata;
	};

	public static class DSAZIO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xznraz;
		@DataDef(length = 3) public QCharacter xzstip;
		@DataDef(length = 2560) public QCharacter xzstaz;
		@DataDef(length = 35) public QCharacter xzdcst;
		@DataDef(length = 5) public QCharacter xzclaz;
	};

	public static class DSPROG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xpnrpg;
		@DataDef(length = 10) public QCharacter xpnogm;
		@DataDef(length = 10) public QCharacter xpfupg;
		@DataDef(length = 200) public QCharacter xppapg;
	};

	/**
	 * Each xxvari element is 230 characters, and the subfield lengths 25 + 200 + 5 × 1 add up to
	 * the same 230.
	 */
	public static class ua3MU_ua3WFA_MEM_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 9999, length = 230) public QArray<QCharacter> xxvari;
		@DataDef(dimension = 9999, length = 25, value = "*HIVAL") @Overlay(name = "xxvari", position = 1) public QArray<QCharacter> xvcodi;
		@DataDef(dimension = 9999, length = 200) @Overlay(name = "xxvari") public QArray<QCharacter> xvvari;
		@DataDef(dimension = 9999, length = 1) @Overlay(name = "xxvari") public QArray<QCharacter> xvfl01;
		@DataDef(dimension = 9999, length = 1) @Overlay(name = "xxvari") public QArray<QCharacter> xvfl02;
		@DataDef(dimension = 9999, length = 1) @Overlay(name = "xxvari") public QArray<QCharacter> xvfl03;
		@DataDef(dimension = 9999, length = 1) @Overlay(name = "xxvari") public QArray<QCharacter> xvfl04;
		@DataDef(dimension = 9999, length = 1) @Overlay(name = "xxvari") public QArray<QCharacter> xvfl05;
	};

	/**
	 * Lists the entry parameters in positional order: the seven counts, then the seven tables they
	 * size in the same order, then the instruction count and rows, and finally the error count and
	 * rows that PR_ERRO extends.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			luoCount, traCount, arcCount, conCount, cslCount, cseCount, aziCount,
			dsluog, dstran, dsarch, dscond, dscslu, dscset, dsazio,
			istCount, dsistr, errCount, dserro,
		};
	}

	/**
	 * Delegates to the PR_ERRO procedure with the origin letter, the object code and the error
	 * code.
	 */
	public void pr_erro(String xxtiog, String xxcdog, String xxerro) {
		// The injected field may still be null here, so the first call binds an instance and later
		// calls reuse it.
		if (pr_erro == null) {
			pr_erro = qRPJ.bindProcedure(WFWFA0_CE.this, PR_ERRO.class);
		}
		pr_erro.qExec(xxtiog, xxcdog, xxerro);
	}
	@Inject public transient PR_ERRO pr_erro;
	@Main
	public void _main() {


		// Each pass sets outerIdx and the inner cursors it uses before looping, so no pass depends
		// on where the previous one left them; the order decides the order of the error rows.
		ctrluo();
		ctrtra();
		ctrstr();
		return;
	}


	/**
	 * Reports ER00004 for each pair of arc rows joining the same place code to the same transition
	 * code, comparing each row only with the rows after it. With identical pairs at rows 1, 3 and
	 * 5, the pairs (1,3), (1,5) and (3,5) give three errors.
	 */
	public void ctrric() {


			outerIdx.eval(1);
			while(qRPJ.qRunnable() && outerIdx.le(arcCount)) {
				dsarch.get(outerIdx);  
				// The outer arc's fields are saved before the inner loop repositions dsarch,
				// because dsarch.current() then points at the inner row; only the place and
				// transition codes take part in the comparison.
				svcarc.eval(dsarch.current().xacarc);
				svdarc.eval(dsarch.current().xadarc);
				svcluo.eval(dsarch.current().xacluo);
				svctra.eval(dsarch.current().xactra);
				// Starting at the next row compares each pair once and never compares a row with
				// itself.
				innerIdx.eval(outerIdx.i() + 1);
				while(qRPJ.qRunnable() && innerIdx.le(arcCount)) {
					dsarch.get(innerIdx);  
					if(dsarch.current().xacluo.eq(svcluo) && dsarch.current().xactra.eq(svctra)) {
						// The text is composed from dsarch.current(), which is the later row of
						// the pair.
						pr_erro("T", dsarch.current().xactra.s(), "ER00004");
					}
						innerIdx.eval(innerIdx.i() + 1);
				}
					outerIdx.eval(outerIdx.i() + 1);
			}


	}

	/**
	 * Checks each transition row on its own attributes, then checks its code for duplicates. Every
	 * check before the duplicate scan reads dstran.current(), so dstran has to stay on the outer
	 * row until that scan starts.
	 */
	public void ctrtra() {


			outerIdx.eval(1);
			while(qRPJ.qRunnable() && outerIdx.le(traCount)) {
				dstran.get(outerIdx);  
				// A non-blank xtslst needs a nonzero xtncsl, otherwise ER00052.
				if(dstran.current().xtslst.ne("") && dstran.current().xtncsl.eq(0)) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00052");
				}
				// Unless xtcimp is S or E, both xtnlup and xtnlua must be nonzero (ER00002 and
				// ER00003 otherwise). With S or E, both must be zero (ER00043 and ER00044
				// otherwise).
				if(dstran.current().xtnlup.eq(0) && dstran.current().xtcimp.ne("S")
						&& dstran.current().xtcimp.ne("E")) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00002");
				}


				if(dstran.current().xtnlua.eq(0) && dstran.current().xtcimp.ne("S")
						&& dstran.current().xtcimp.ne("E")) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00003");
				}
				if(dstran.current().xtnlup.ne(0) && (dstran.current().xtcimp.eq("S") || dstran.current().xtcimp.eq("E"))) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00043");
				}
				if(dstran.current().xtnlua.ne(0) && (dstran.current().xtcimp.eq("S") || dstran.current().xtcimp.eq("E"))) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00044");
				}

				// xtrifa may be set only when xtcimp is S.
				if(dstran.current().xtcimp.ne("S") && dstran.current().xtrifa.ne("")) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00058");
				}


				// With xtcimp S, at least one of xtcdcl and xtcdes must be non-blank.
				if(dstran.current().xtcimp.eq("S") && dstran.current().xtcdcl.eq("")
						&& dstran.current().xtcdes.eq("")) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00053");
				}

				// xtnmas holds a result code: -1 or -3 gives ER00045, -2 gives ER00046, -4 gives
				// ER00047 and -5 gives ER00057. Any other value, such as 0 or a positive number,
				// raises nothing.
				if(!dstran.current().xtnmas.eq(-1) && !dstran.current().xtnmas.eq(-3)) {
					if(dstran.current().xtnmas.eq(-2)) {
						pr_erro("T", dstran.current().xtctra.s(), "ER00046");
					}
					 else if(dstran.current().xtnmas.eq(-4)){
						pr_erro("T", dstran.current().xtctra.s(), "ER00047");
					}else if(dstran.current().xtnmas.eq(-5)){
						pr_erro("T", dstran.current().xtctra.s(), "ER00057");
					}
				} else {
					pr_erro("T", dstran.current().xtctra.s(), "ER00045");
				}

				// xtprnv and xtsdic may not both be set.
				if(dstran.current().xtprnv.ne(Specials.BLANKS) && dstran.current().xtsdic.ne(Specials.BLANKS)) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00061");
				}
				// ER00031 fires when xttnlu is set and xtnlup is exactly 1; ER00005 fires likewise
				// for xttcsl with xtnlua.
				if(dstran.current().xttnlu.ne(Specials.BLANKS) && dstran.current().xtnlup.eq(1)) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00031");
				}

				if(dstran.current().xttcsl.ne(Specials.BLANKS) && dstran.current().xtnlua.eq(1)) {
					pr_erro("T", dstran.current().xtctra.s(), "ER00005");
				}

				// ctrpre reads dstran.current(), so it runs here, before the duplicate scan moves
				// dstran.
				if(dstran.current().xttnxt.ne(Specials.BLANKS)) {
					ctrpre();
				}

				// Indicator 50 records whether the same code occurs at an earlier row. Only the
				// first occurrence scans the later rows, so each extra copy is reported once:
				// codes A, B, A, A at rows 1 to 4 give two ER00006 errors, both raised while row 1
				// is the outer row.
				svctra.eval(dstran.current().xtctra);
				qRPJ.qIN.get(50).eval(Specials.OFF);
				innerIdx.eval(1);
				// Bounded by outerIdx-1, so for row 1 this loop runs zero times.
				while(qRPJ.qRunnable() && innerIdx.le(outerIdx.i() - 1)) {
					dstran.get(innerIdx);  
					if(dstran.current().xtctra.eq(svctra)) {
						qRPJ.qIN.get(50).eval(Specials.ON);
						break;
					}
						innerIdx.eval(innerIdx.i() + 1);
				}

				// Skipped when an earlier copy exists, because that copy already reported this
				// row.
				if(!qRPJ.qIN.get(50).b()) {
					innerIdx.eval(outerIdx.i() + 1);
					while(qRPJ.qRunnable() && innerIdx.le(traCount)) {
						dstran.get(innerIdx);  
						if(dstran.current().xtctra.eq(svctra)) {
							// dstran.current() is the later duplicate here, so the message shows
							// that row's description.
							pr_erro("T", dstran.current().xtctra.s(), "ER00006");
						}
							innerIdx.eval(innerIdx.i() + 1);
					}

				}
				// The next pass reads dstran again at the new outerIdx, which undoes the
				// repositioning done by the scans.
				outerIdx.eval(outerIdx.i() + 1);
			}


	}

	/**
	 * Reports ER00059 at most once for the current transition when one of its arcs of type L
	 * points, through xanluo, at a place of type I.
	 */
	public void ctrpre() {


			// Own index, so the caller's transition loop is left untouched
			scanIdx.eval(1);
			while(qRPJ.qRunnable() && scanIdx.le(arcCount)) {
				dsarch.get(scanIdx);  
				if(dsarch.current().xatiar.eq("L") && dsarch.current().xactra.eq(dstran.current().xtctra)) {
					// xanluo is used as the dsluog row number, not looked up by code.
					dsluog.get(dsarch.current().xanluo);
					if(dsluog.current().xltilu.eq("I")) {
						pr_erro("T", dstran.current().xtctra.s(), "ER00059");
						// Stopping at the first match gives each transition at most one ER00059.
						break;
					}

				}
					scanIdx.eval(scanIdx.i() + 1);
			}

	}

	public void ctrluo() {


			// Clearing skerl resets both columns of every row to blank, so a place with no arcs
			// stays blank and fails the ** test.
			luoinz.clear();
			luofin.clear();
			skerl.clear();
			outerIdx.eval(1);
			while(qRPJ.qRunnable() && outerIdx.le(luoCount)) {
				dsluog.get(outerIdx);  
				if(dsluog.current().xltilu.eq("I")) {
					luoinz.eval("*");
				}
				if(dsluog.current().xltilu.eq("F")) {
					luofin.eval("*");
				}
				innerIdx.eval(1);
				while(qRPJ.qRunnable() && innerIdx.le(arcCount)) {
					dsarch.get(innerIdx);  
					if(dsarch.current().xacluo.eq(dsluog.current().xlcluo)) {
						if(dsluog.current().xltilu.eq("I")) {
							skerl.get(outerIdx).qSubst(2, 1).eval("*");
						}
						if(dsluog.current().xltilu.eq("F")) {
							skerl.get(outerIdx).qSubst(1, 1).eval("*");
						}
						if(dsarch.current().xatiar.eq("L")) {
							skerl.get(outerIdx).qSubst(1, 1).eval("*");
						} else {
								skerl.get(outerIdx).qSubst(2, 1).eval("*");
						}
					}
						innerIdx.eval(innerIdx.i() + 1);
				}
					outerIdx.eval(outerIdx.i() + 1);
			}
			if(luoinz.eq(Specials.BLANKS)) {
				pr_erro("L", dsluog.current().xlcluo.s(), "ER00010");
			}
			if(luofin.eq(Specials.BLANKS)) {
				pr_erro("L", dsluog.current().xlcluo.s(), "ER00011");
			}
			outerIdx.eval(1);
			// PR_ERRO reads skerl at outerIdx to choose the text suffix, so outerIdx has to remain
			// this place's row while pr_erro runs.
			while(qRPJ.qRunnable() && outerIdx.le(luoCount)) {
				dsluog.get(outerIdx);  
				if(skerl.get(outerIdx).ne("**")) {
					pr_erro("L", dsluog.current().xlcluo.s(), "ER00012");
				}
				outerIdx.eval(outerIdx.i() + 1);
			}
			outerIdx.eval(1);
			// For each ::LUO row, dsluog is positioned on the place with the same code, because
			// ER00007 and ER00013 print the current place. If no code matches, dsluog stays on the
			// last place scanned.
			while(qRPJ.qRunnable() && outerIdx.le(istCount)) {
				dsistr.get(outerIdx);  
				if(dsistr.current().xiistr.eq("::LUO")) {
					innerIdx.eval(1);
					while(qRPJ.qRunnable() && innerIdx.le(luoCount)) {
						dsluog.get(innerIdx);  
						if(dsluog.current().xlcluo.eq(dsistr.current().xicodi)) {
							break;
						}
						innerIdx.eval(innerIdx.i() + 1);
					}
					// The xier flags are read as given. ER00035 prints the instruction's own code
					// and description rather than the place row.
					if(dsistr.current().xier01.eq("1")) {
						pr_erro("L", dsistr.current().xicodi.s(), "ER00007");
					}

					if(dsistr.current().xier02.eq("1")) {
						pr_erro("L", dsistr.current().xicodi.s(), "ER00013");
					}

					if(dsistr.current().xier03.eq("1")) {
						pr_erro("L", dsistr.current().xicodi.s(), "ER00035");
					}

				}
					outerIdx.eval(outerIdx.i() + 1);
			}


	}

	/**
	 * Walks the instruction rows block by block: each ::TRA row opens a block that runs to the
	 * next ::TRA. Each tag in the block is checked for repeats and against the transition's
	 * xtcimp, and sub-blocks are handed to ctr_frto, ctrcsl or ctrbfl. Two further passes then
	 * report rows that no check marked valid.
	 */
	public void ctrstr() {


			outerIdx.eval(1);
			while(qRPJ.qRunnable() && outerIdx.le(istCount)) {
				dsistr.get(outerIdx);  
				// Only ::TRA rows open a block; every other row reaches the else branch further
				// down.
				if(!dsistr.current().xiistr.ne("::TRA")) {
					// These flags start blank for each new block, so repeat checks apply within
					// one block only.
					fromlu.clear();
					reqext.clear();
					toluog.clear();
					csgatt.clear();
					csgass.clear();
					csgprc.clear();
					csgdic.clear();
					csgdis.clear();
					csgasg.clear();
					csgpro.clear();
					dicazi.clear();
					prcazi.clear();
					assazi.clear();
					riaazi.clear();
					disazi.clear();
					eseazi.clear();
					// The ::TRA row itself is marked valid, and svcodi and svdesc keep its code
					// and description for the messages raised while the block is scanned.
					dsistr.current().xivali.eval("1");
					svcodi.eval(dsistr.current().xicodi);
					svdesc.eval(dsistr.current().xidesc);
					innerIdx.eval(1);
					// Positions dstran on the transition with the same code so the tag checks can
					// read its xtcimp and flags; if none matches, dstran stays on the last row
					// scanned.
					while(qRPJ.qRunnable() && innerIdx.le(traCount)) {
						dstran.get(innerIdx);  
						if(dstran.current().xtctra.eq(dsistr.current().xicodi)) {
							break;
						}
							innerIdx.eval(innerIdx.i() + 1);
					}

					// innerIdx walks the block. The helper scans start from innerIdx+1 but never
					// move innerIdx, so the rows they consume are visited again here and fall
					// through, as no branch matches their tags.
					innerIdx.eval(outerIdx.i() + 1);
					while(qRPJ.qRunnable() && innerIdx.le(istCount)) {
						dsistr.get(innerIdx);  
						if(dsistr.current().xiistr.eq("::TRA")) {
							break;
						}
						// Branch order matters: ::DIS is tested before the four-character ::DI
						// prefix, so ::DIS rows never reach the ::DI branch.
						if(dsistr.current().xiistr.qSubst(1, 5).eq("::PRC")) {
							if(dstran.current().xtsdic.ne("")) {
								pr_erro("T", svcodi.s(), "ER00048");
							}
							if(prcazi.ne(Specials.BLANKS)) {
								pr_erro("T", svcodi.s(), "ER00034");
							}
							prcazi.eval("1");
							dsistr.current().xivali.eval("1");
						} else if(dsistr.current().xiistr.qSubst(1, 5).eq("::ASS")){
							if(assazi.ne(Specials.BLANKS)) {
								pr_erro("T", svcodi.s(), "ER00060");
							}
							assazi.eval("1");
							dsistr.current().xivali.eval("1");
						} else if(dsistr.current().xiistr.qSubst(1, 5).eq("::RIA")){
							if(riaazi.ne(Specials.BLANKS)) {
								pr_erro("T", svcodi.s(), "ER00062");
							}
							riaazi.eval("1");
							dsistr.current().xivali.eval("1");
						} else if(dsistr.current().xiistr.qSubst(1, 5).eq("::DIS")){
							// On the first ::DIS of a block, a transition whose xtcimp is not M
							// gets ER00055; a later ::DIS gets ER00056 instead, because disazi is
							// then set.
							if(dstran.current().xtcimp.ne("M") && disazi.eq("")) {
								pr_erro("T", svcodi.s(), "ER00055");
							}
							if(disazi.ne(Specials.BLANKS)) {
								pr_erro("T", svcodi.s(), "ER00056");
							}
							disazi.eval("1");
							dsistr.current().xivali.eval("1");
						} else if(dsistr.current().xiistr.qSubst(1, 4).eq("::DI")){
							if(dicazi.ne(Specials.BLANKS)) {
								pr_erro("T", svcodi.s(), "ER00032");
							}
							// Only the first ::DI tag is tested against xtcimp M, since dicazi is
							// blank only then.
							if(dicazi.eq(Specials.BLANKS) && dstran.current().xtcimp.eq("M")) {
								pr_erro("T", dstran.current().xtctra.s(), "ER00054");
							}
							dicazi.eval("1");
							dsistr.current().xivali.eval("1");
						} else if(dsistr.current().xiistr.eq("::EXT")){
							dsistr.current().xivali.eval("1");
							// Only the first ::EXT of a block has its action block checked; a
							// repeat is reported and its block skipped.
							if(eseazi.eq(Specials.BLANKS)) {
								// bloflu is set before ctrbfl so that its messages name the block.
								bloflu.eval("::EXT");
								ctrbfl();
							} else {
									pr_erro("T", svcodi.s(), "ER00033");
							}
							eseazi.eval("1");
						} else if(dsistr.current().xiistr.eq("::FROM") || dsistr.current().xiistr.qSubst(1, 4).eq("::FR")){
							dsistr.current().xivali.eval("1");
							// errpgm runs while dsistr is still on the ::FROM row, before ctr_frto
							// moves the cursor onto the place rows.
							if(dstran.current().xtcimp.eq("S") || dstran.current().xtcimp.eq("E")) {
								pr_erro("T", svcodi.s(), "ER00049");
							}
							errpgm();
							// Only the first ::FROM-type tag of a block has its places collected
							// and checked.
							if(fromlu.eq("")) {
								ctr_frto();
							} else {
									pr_erro("T", svcodi.s(), "ER00015");
							}
							fromlu.eval("1");
						} else if(dsistr.current().xiistr.qSubst(1, 9).eq("::REQ.EXT") || dsistr.current().xiistr.qSubst(1, 4).eq("::RQ")){
							if(dstran.current().xtcimp.eq("S")) {
								pr_erro("T", svcodi.s(), "ER00051");
							}
							if(reqext.ne(Specials.BLANKS)) {
								pr_erro("T", svcodi.s(), "ER00016");
							}
							reqext.eval("1");
							dsistr.current().xivali.eval("1");
						} else if(dsistr.current().xiistr.eq("::TO")){
							dsistr.current().xivali.eval("1");
							if(dstran.current().xtcimp.eq("S") || dstran.current().xtcimp.eq("E")) {
								pr_erro("T", svcodi.s(), "ER00050");
							}
							errpgm();
							if(toluog.eq("")) {
								// A ::TO of type C holds ::WHN and ::OTH groups and goes to
								// ctrcsl; any other ::TO is a plain place list for ctr_frto.
								if(dsistr.current().xitipo.eq("C")) {
									ctrcsl();
								} else {
									ctr_frto();
								}
							} else {
									pr_erro("T", svcodi.s(), "ER00019");
							}
							toluog.eval("1");
						} else if(dsistr.current().xiistr.eq("::CSG.EXT")){
							// svtipo keeps the type because ctrbfl moves dsistr, and the flag
							// chosen below uses svtipo after the call.
							svtipo.eval(dsistr.current().xitipo);
							dsistr.current().xivali.eval("1");
							bloflu.eval(new StringBuilder("::CSG.").append(dsistr.current().xitipo.s()).toString());
							// && binds tighter than ||, so each line pairs one type with its own
							// flag. ctrbfl runs only for one of the eight listed types whose flag
							// is still blank; a repeated type and any unlisted type both give
							// ER00026.
							if(dsistr.current().xitipo.eq("ASG") && csgasg.eq("")
									|| dsistr.current().xitipo.eq("PRO") && csgpro.eq("")
									|| dsistr.current().xitipo.eq("ATT") && csgatt.eq("")
									|| dsistr.current().xitipo.eq("ASS") && csgass.eq("")
									|| dsistr.current().xitipo.eq("RIA") && csgria.eq("")
									|| dsistr.current().xitipo.eq("PRC") && csgprc.eq("")
									|| dsistr.current().xitipo.eq("DIC") && csgdic.eq("")
									|| dsistr.current().xitipo.eq("DIS") && csgdis.eq("")) {
								ctrbfl();
							} else {
									pr_erro("T", svcodi.s(), "ER00026");
							}
							// An unlisted type sets no flag, so it is reported again each time it
							// occurs.
							if(svtipo.eq("ASG")) {
								csgasg.eval("1");
							} else if(svtipo.eq("PRO")){
									csgpro.eval("1");
							} else if(svtipo.eq("ATT")){
									csgatt.eval("1");
							} else if(svtipo.eq("RIA")){
									csgria.eval("1");
							} else if(svtipo.eq("ASS")){
									csgass.eval("1");
							} else if(svtipo.eq("PRC")){
									csgprc.eval("1");
							} else if(svtipo.eq("DIC")){
									csgdic.eval("1");
							} else if(svtipo.eq("DIS")){
									csgdis.eval("1");
							}
						}
							innerIdx.eval(innerIdx.i() + 1);
					}

				}
					else if(dsistr.current().xiistr.eq("::LUO") && dsistr.current().xier03.eq("1")) {
						dsistr.current().xivali.eval("1");
					}
					outerIdx.eval(outerIdx.i() + 1);
			}

			// Second pass: svcodi is cleared first so that rows before the first ::TRA are left to
			// the third pass. After that, each unmarked row is reported against its block's
			// transition, ::VAR rows as ER00042 and every other tag as ER00038.
			svcodi.clear();
			svdesc.clear();
			outerIdx.eval(1);
			while(qRPJ.qRunnable() && outerIdx.le(istCount)) {
				dsistr.get(outerIdx);  
				if(dsistr.current().xiistr.eq("::TRA")) {
					svcodi.eval(dsistr.current().xicodi);
					svdesc.eval(dsistr.current().xidesc);
				}
					// A ::TRA with a blank code leaves svcodi blank, so unmarked rows in its block
					// are not reported by this pass.
					if(!dsistr.current().xivali.eq("1") && !svcodi.eq("")) {
					if(dsistr.current().xiistr.ne("::VAR")) {
						pr_erro("T", svcodi.s(), "ER00038");
					} else {
							pr_erro("T", svcodi.s(), "ER00042");
					}
				}
					outerIdx.eval(outerIdx.i() + 1);
			}

			// Third pass: every unmarked row before the first ::TRA gets ER00020 with origin G and
			// a blank object code.
			outerIdx.eval(1);
			while(qRPJ.qRunnable() && outerIdx.le(istCount)) {
				dsistr.get(outerIdx);  
				if(dsistr.current().xiistr.eq("::TRA")) {
					break;
				}
					if(!dsistr.current().xivali.eq("1")) {
					pr_erro("G", "", "ER00020");
				}
				outerIdx.eval(outerIdx.i() + 1);
			}


	}

	/**
	 * Collects the ::LUO rows that follow a ::FROM or plain ::TO tag, marking each one valid and
	 * passing it to ctrdop, which reports a place code repeated within the list.
	 */
	public void ctr_frto() {


			// The list starts empty for each tag, so the same place may appear once under ::FROM
			// and once under ::TO.
			sklCount.clear();
			skluo.clear();
			// svistr holds the opening tag while ctrdop runs: only an exact ::FROM selects
			// ER00039, and any other value, including the ::FR forms, selects ER00040.
			svistr.eval(dsistr.current().xiistr);
			scanIdx.eval(innerIdx.i() + 1);
			while(qRPJ.qRunnable() && scanIdx.le(istCount.i() + 1)) {
				dsistr.get(scanIdx);  
				// The list ends at the first row that is not ::LUO; that row is left unmarked for
				// ctrstr to handle.
				if(dsistr.current().xiistr.ne("::LUO")) {
					break;
				}
					dsistr.current().xivali.eval("1");
				ctrdop();
				scanIdx.eval(scanIdx.i() + 1);
			}


	}

	/**
	 * Checks the ::WHN and ::OTH groups that follow a ::TO of type C, each group being a tag
	 * followed by its ::LUO rows. The scan ends at the first row with any other tag, where
	 * block-level errors are raised.
	 */
	public void ctrcsl() {


			svistr.clear();
			istoth.clear();
			istwhn.clear();
			sklCount.clear();
			skluo.clear();
			// istwhn is set by both ::WHN and ::OTH, istoth only by ::OTH, and svistr holds the
			// tag of the open group. For ::WHN, ::LUO A, ::OTH, ::LUO B, ::EXT nothing is raised:
			// each group holds one place, and the ::EXT row ends the scan with both flags set.
			scanIdx.eval(innerIdx.i() + 1);
			while(qRPJ.qRunnable() && scanIdx.le(istCount.i() + 1)) {
				dsistr.get(scanIdx);  
					if(dsistr.current().xiistr.ne("::WHN") && dsistr.current().xiistr.ne("::OTH")
						&& dsistr.current().xiistr.ne("::LUO")) {
					// Closing checks: ER00017 if the last group has no places, ER00018 if no group
					// tag was seen at all, and ER00021 if no ::OTH was seen.
					if(sklCount.eq(0)) {
						pr_erro("T", svcodi.s(), "ER00017");
					}
					if(istwhn.eq("")) {
						pr_erro("T", svcodi.s(), "ER00018");
					}
					if(istoth.eq("")) {
						pr_erro("T", svcodi.s(), "ER00021");
					}
					break;
				}

				// Order rules: a second ::OTH gives ER00022, a ::WHN after an ::OTH gives ER00023,
				// and an ::OTH with no group before it gives ER00024.
				if(dsistr.current().xiistr.eq("::OTH") && istoth.eq("1")) {
					pr_erro("T", svcodi.s(), "ER00022");
				}

				if(dsistr.current().xiistr.eq("::WHN") && istoth.eq("1")) {
					pr_erro("T", svcodi.s(), "ER00023");
				}

				if(dsistr.current().xiistr.eq("::OTH") && istwhn.eq("")) {
					pr_erro("T", svcodi.s(), "ER00024");
				}

				if(dsistr.current().xiistr.eq("::LUO")) {
					ctrdop();
				}

				// A ::LUO directly after the ::TO belongs to no group and gives ER00041, in
				// addition to being listed by ctrdop.
				if(scanIdx.eq(innerIdx.i() + 1) && dsistr.current().xiistr.eq("::LUO")) {
					pr_erro("T", svcodi.s(), "ER00041");
				}

				dsistr.current().xivali.eval("1");
				if(dsistr.current().xiistr.eq("::OTH") || dsistr.current().xiistr.eq("::WHN")) {
					// Opening a group checks that the previous group had places. svistr is blank
					// only before the first group, so the first tag is exempt.
					if(svistr.ne("") && sklCount.eq(0)) {
						pr_erro("T", svcodi.s(), "ER00017");
					}
					// Each group keeps its own list, so ::WHN, ::LUO A, ::OTH, ::LUO A raises no
					// repeat error.
					sklCount.clear();
					skluo.clear();
					svistr.eval(dsistr.current().xiistr);
					if(dsistr.current().xiistr.eq("::OTH")) {
						istoth.eval("1");
					}
					istwhn.eval("1");
				}
					scanIdx.eval(scanIdx.i() + 1);
			}


	}

	/**
	 * Appends the current instruction's code to skluo unless it is already there. A repeat is
	 * reported (ER00039 under an exact ::FROM, ER00040 otherwise) and is not stored again, so
	 * sklCount counts distinct codes.
	 */
	public void ctrdop() {


			// The lookup uses indicator 50, the same indicator that the duplicate scan in ctrtra
			// sets.
			skluo.qLookup(dsistr.current().xicodi, qRPJ.qIN.get(50));
			if(skluo.qFound().b()) {
				if(svistr.eq("::FROM")) {
					pr_erro("T", svcodi.s(), "ER00039");
				} else {
						pr_erro("T", svcodi.s(), "ER00040");
				}
			} else {
					sklCount.eval(sklCount.i() + 1);
				skluo.get(sklCount).eval(dsistr.current().xicodi);
			}


	}

	/**
	 * Checks the action block after an ::EXT or ::CSG.EXT tag, made of the ::AZI (or
	 * ::AZ-prefixed), ::IF and ::ENDIF rows that follow and ending at the first other tag. An ::IF
	 * may not nest, each ::ENDIF must close an open ::IF right after an ::AZI, and the block needs
	 * at least one action.
	 */
	public void ctrbfl() {


			svistr.clear();
			istiff.clear();
			istfun.clear();
			scanIdx.eval(innerIdx.i() + 1);
			while(qRPJ.qRunnable() && scanIdx.le(istCount.i() + 1)) {
				dsistr.get(scanIdx);  
					// Ending checks: an ::IF still open gives ER00027 unless the last row was
					// ::ENDIF, and a block with no action gives ER00028. For ::IF, ::AZI, ::ENDIF
					// followed by ::TO, the ::ENDIF closes the ::IF and the ::AZI sets istfun, so
					// nothing is raised.
					if(dsistr.current().xiistr.ne("::AZI") && dsistr.current().xiistr.ne("::IF")
						&& dsistr.current().xiistr.ne("::ENDIF") && dsistr.current().xiistr.qSubst(1, 4).ne("::AZ")) {
					if(svistr.ne("::ENDIF") && istiff.eq("1")) {
						pr_erro("T", svcodi.s(), "ER00027");
					}
					if(istfun.eq("")) {
						pr_erro("T", svcodi.s(), "ER00028");
					}
					break;
				}

				if(dsistr.current().xiistr.eq("::AZI") || dsistr.current().xiistr.qSubst(1, 4).eq("::AZ")) {
					istfun.eval("1");
				} else if(dsistr.current().xiistr.eq("::IF")){
						if(istiff.eq("")) {
						istiff.eval("1");
					} else {
							pr_erro("T", svcodi.s(), "ER00027");
					}
				} else if(dsistr.current().xiistr.eq("::ENDIF")){
						// An ::ENDIF whose previous row in the block was not ::AZI gives ER00030.
						// One with no open ::IF gives ER00029, and closing clears istiff so a
						// later ::IF may open again.
						if(svistr.ne("::AZI") && dsistr.current().xiistr.qSubst(1, 4).ne("::AZ")) {
						pr_erro("T", svcodi.s(), "ER00030");
					}
					if(istiff.eq("1")) {
						istiff.eval("");
					} else {
							pr_erro("T", svcodi.s(), "ER00029");
					}
				}
				dsistr.current().xivali.eval("1");
				// svistr keeps the tag of the row just handled for the ::ENDIF and end-of-block
				// tests.
				svistr.eval(dsistr.current().xiistr);
				scanIdx.eval(scanIdx.i() + 1);
			}


	}

	/**
	 * Turns xier01 of the current ::FROM or ::TO row into ER00036 for value 1 or ER00037 for value
	 * 2; other values raise nothing. Both texts print that row's tag, so the caller has to call
	 * this before moving dsistr.
	 */
	public void errpgm() {


			if(dsistr.current().xier01.eq("1")) {
				pr_erro("T", svcodi.s(), "ER00036");
			} else if(dsistr.current().xier01.eq("2")){
					pr_erro("T", svcodi.s(), "ER00037");
			}


	}

	/**
	 * Prepares the message table. When the bua3 field ££b£2i is not blank, the texts are first
	 * replaced through £iniztr; then every entry is cut from position 4, so the cut also applies
	 * to the replaced texts.
	 */
	public void £inizi() {
		if(bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		// Drops the leading number and blank from each message text
		lineIdx.eval(1);
		// qSubst(4, 77) takes columns 4 to 80, everything after the three-character prefix; entry
		// "05 La transizione" becomes "La transizione".
		while(qRPJ.qRunnable() && lineIdx.le(qRPJ.qElem(messages))) {
				messages.get(lineIdx).eval(messages.get(lineIdx).qSubst(4, 77));
			lineIdx.eval(lineIdx.i() + 1);
		}
	}

	/**
	 * Fills the request fields of aua3b.£a£bdsi with fixed values plus this program's name and the
	 * bua3 field ££b£2i, and puts the whole message table into £a£bio with its element count of
	 * 80. It then calls £a£b and copies £a£bio back over messages, so the table comes back whole
	 * and entry positions are kept.
	 */
	public void £iniztr() {


			aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
			aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			aua3b.£a£bdsi.£a£bi_co.eval(wfProgramName);
			aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
			aua3b.£a£bdsi.£a£bi_dt.eval("TXT_S04,77");
			aua3b.£a£bdsi.£a£bi_d1.eval("INT");
			aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			aua3b.£a£bio.eval(messages);
			aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(messages));
			aua3b.£a£b();
			messages.eval(aua3b.£a£bio);

	 }

	/**
	 * Appends one error row and composes its text: the error code selects which message entries
	 * are joined with the rows current in dsluog, dstran, dsarch and dsistr, or with the saved
	 * svcodi, svdesc, svistr and bloflu. A code with no branch keeps whatever text the row already
	 * held.
	 */
	@Procedure(name = "PR_ERRO")
	protected class PR_ERRO {
		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		public void qExec(String xxtiog, String xxcdog, String xxerro) {

			// errCount is changed only here, so rows go after any count the caller passed in; with
			// errCount 0, the first error lands in row 1.
			errCount.eval(errCount.i() + 1);
			dserro.get(errCount);
			dserro.current().xetiog.eval(xxtiog);
			dserro.current().xecdog.eval(xxcdog);
			dserro.current().xecder.eval(xxerro);
			// Most branches join trimmed pieces with single blanks: for ER00002 on transition T1
			// described as Order, the text is entry 5, T1, Order and entry 6.
			if(dserro.current().xecder.eq("ER00001")) {
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsluog.current().xlcluo.qTrim().s()).append(" ").append(
						messages.get(2).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00002")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append
						(dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(6).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00003")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append
						(dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(18).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00004")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dsarch.current().xactra.qTrim().s()).append(" ").append(
						messages.get(1).qTrim().s()).append(" ").append(dsarch.current().xacluo.qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00005")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append
						(dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(16).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00006")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append
						(dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(17).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00007")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsluog.current().xlcluo.qTrim().s()).append(" ").append(
						messages.get(36).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00008")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsluog.current().xlcluo.qTrim().s()).append(" ").append
						(dsluog.current().xldluo.qTrim().s()).append(" ").append(messages.get(17).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00009")){
				// ER00009 positions dstran by the current arc's xantra, then uses entries 11 and
				// 12 or 13 and 14 depending on whether the current place has type I.
				dstran.get(dsarch.current().xantra);
				if(dsluog.current().xltilu.eq("I")) {
					dserro.current().xemser.eval(new StringBuilder(String.valueOf(
							messages.get(11).qTrim().s())).append(" ").append(dsluog.current().xlcluo.qTrim().s()).append(" ").append
							(dsluog.current().xldluo.qTrim().s()).append(" ").append(messages.get(12).qTrim().s()).append(" ").append(
							dstran.current().xtctra.qTrim().s()).append(" ").append(dstran.current().xtdtra.qTrim().s()).toString());
				} else {
					dserro.current().xemser.eval(new StringBuilder(String.valueOf(
							messages.get(13).qTrim().s())).append(" ").append(dsluog.current().xlcluo.qTrim().s()).append(" ").append
							(dsluog.current().xldluo.qTrim().s()).append(" ").append(messages.get(14).qTrim().s()).append(" ").append(
							dstran.current().xtctra.qTrim().s()).append(" ").append(dstran.current().xtdtra.qTrim().s()).toString());
				}
			} else if(dserro.current().xecder.eq("ER00010")){
				// ER00010 and ER00011 copy entries 9 and 10 whole, without trimming.
				dserro.current().xemser.eval((QString) messages.get(9));
			} else if(dserro.current().xecder.eq("ER00011")){
				dserro.current().xemser.eval((QString) messages.get(10));
			} else if(dserro.current().xecder.eq("ER00012")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsluog.current().xlcluo.qTrim().s()).append(" ").append
						(dsluog.current().xldluo.qTrim().s()).toString());
				// ER00012 relies on outerIdx still pointing at the reported place: a blank
				// followed by * appends entry 7, * followed by a blank appends entry 8, and a
				// blank pair adds nothing.
				if(skerl.get(outerIdx).eq(" *")) {
					dserro.current().xemser.eval(new StringBuilder(String.valueOf(
							dserro.current().xemser.qTrim().s())).append(" ").append(messages.get(7).qTrim().s()).toString());
				} else if(skerl.get(outerIdx).eq("* ")){
					dserro.current().xemser.eval(new StringBuilder(String.valueOf(
							dserro.current().xemser.qTrim().s())).append(" ").append(messages.get(8).qTrim().s()).toString());
				}
			} else if(dserro.current().xecder.eq("ER00013")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsluog.current().xlcluo.qTrim().s()).append(" ").append
						(dsluog.current().xldluo.qTrim().s()).append(" ").append(messages.get(44).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00015")){
				// Texts built from svcodi and svdesc name the ::TRA row being scanned; the others
				// in this chain use dstran.current(), the row ctrstr matched to it.
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(25).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00016")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(26).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00017")){
				// ER00017 also prints svistr, the group tag that was open when the empty group was
				// found, or blank if none was.
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(32).qTrim().s()).append(" ").append(svistr.qTrim().s()).append(" ").append
						(messages.get(30).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00018")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(31).qTrim().s()).append(" ::WHN").toString());
			} else if(dserro.current().xecder.eq("ER00019")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(27).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00020")){
				// ER00020 prints the unmarked instruction's own tag, code and description, since
				// the third pass of ctrstr has dsistr positioned on that row.
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(28).qTrim().s())).append(" ").append(dsistr.current().xiistr.qTrim().s()).append(" ").append
						(dsistr.current().xicodi.qTrim().s()).append(" ").append(dsistr.current().xidesc.qTrim().s()).append(" ").
						append(messages.get(29).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00021")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(31).qTrim().s()).append(" ::OTH").toString());
			} else if(dserro.current().xecder.eq("ER00022")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(33).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00023")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(34).qTrim().s()).append(" ").append(dsistr.current().xiistr.qTrim().s())
						.append(" ").append(messages.get(32).qTrim().s()).append(" ::OTH").toString());
			} else if(dserro.current().xecder.eq("ER00024")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(34).qTrim().s()).append(" ").append(dsistr.current().xiistr.qTrim().s()).
						append(" ").append(messages.get(35).qTrim().s()).append(" ::WHN").toString());
			} else if(dserro.current().xecder.eq("ER00026")){
				// bloflu names the block in ER00026 and in the ::IF, ::ENDIF and action errors
				// that follow.
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(37).qTrim().s()).append(" ").append(bloflu.s()).toString());
			} else if(dserro.current().xecder.eq("ER00027")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(39).qTrim().s()).append(" nel blocco ").append(bloflu.s()).toString());
			} else if(dserro.current().xecder.eq("ER00028")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(40).qTrim().s()).append(" nel blocco ").append(bloflu.s()).toString());
			} else if(dserro.current().xecder.eq("ER00029")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(38).qTrim().s()).append(" nel blocco ").append(bloflu.s()).toString());
			} else if(dserro.current().xecder.eq("ER00030")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(41).qTrim().s()).append(" nel blocco ").append(bloflu.s()).toString());
			} else if(dserro.current().xecder.eq("ER00031")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(42).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00032")){
				// ER00032 uses entry 21 or entry 23 depending on whether the transition's xtslst
				// is blank.
				if(dstran.current().xtslst.eq("")) {
					dserro.current().xemser.eval(new StringBuilder(String.valueOf(
							messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
							)).append(" ").append(messages.get(21).qTrim().s()).toString());
				} else {
					dserro.current().xemser.eval(new StringBuilder(String.valueOf(
							messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
							)).append(" ").append(messages.get(23).qTrim().s()).toString());
				}
			} else if(dserro.current().xecder.eq("ER00033")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(22).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00034")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(43).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00035")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsistr.current().xicodi.qTrim().s()).append(" ").append(
						dsistr.current().xidesc.qTrim().s()).append(" ").append(messages.get(45).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00036")){
				// ER00036 prints the first nine characters of the tag and then the whole tag, both
				// from the current instruction row.
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(46).qTrim().s()).append(" ").append(dsistr.current().xiistr.qSubst(1, 9)
						.qTrim().s()).append(" ").append(dsistr.current().xiistr.qTrim().s()).append(" ").append(messages.get(47).
						qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00037")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(46).qTrim().s()).append(" ").append(dsistr.current().xiistr.qTrim().s()).
						append(" ").append(messages.get(48).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00038")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(28).qTrim().s())).append(" ").append(dsistr.current().xiistr.qTrim().s()).append(" ").append(
						messages.get(50).qTrim().s()).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s()
						).append(" ").append(messages.get(49).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00039")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsistr.current().xicodi.qTrim().s()).append(" ").append(
						messages.get(50).qTrim().s()).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(51).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00040")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsistr.current().xicodi.qTrim().s()).append(" ").append(
						messages.get(50).qTrim().s()).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(52).qTrim().s()).toString());
				// When svistr is not ::TO (an ::FR form, ::WHN or ::OTH), entry 54 and that tag
				// are appended.
				if(svistr.ne("::TO")) {
					dserro.current().xemser.eval(new StringBuilder(String.valueOf(
							dserro.current().xemser.qTrim().s())).append(" ").append(messages.get(54).qTrim().s()).append(" ").
							append(svistr.qTrim().s()).toString());
				}
			} else if(dserro.current().xecder.eq("ER00041")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(15).qTrim().s())).append(" ").append(dsistr.current().xicodi.qTrim().s()).append(" ").append(
						messages.get(50).qTrim().s()).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(53).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00042")){
				// ER00042 prints the ::VAR row's description after entry 55.
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(55).qTrim().s())).append(" ").append(dsistr.current().xidesc.qTrim().s()).append(" ").append(
						messages.get(56).qTrim().s()).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s()
						).toString());
			} else if(dserro.current().xecder.eq("ER00043")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(57).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00044")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(58).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00045")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(59).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00046")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(60).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00047")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(61).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00048")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(62).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00049")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(63).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00050")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(64).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00051")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(65).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00052")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(66).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00053")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(67).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00054")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(68).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00055")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(69).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00056")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(70).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00057")){
				// Entries 73, 72 and 71 serve ER00057, ER00058 and ER00059, so from here error
				// numbers and entry numbers do not run in step.
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(73).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00058")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(72).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00059")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(71).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00060")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(74).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00061")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(dstran.current().xtctra.qTrim().s()).append(" ").append(
						dstran.current().xtdtra.qTrim().s()).append(" ").append(messages.get(75).qTrim().s()).toString());
			} else if(dserro.current().xecder.eq("ER00062")){
				dserro.current().xemser.eval(new StringBuilder(String.valueOf(
						messages.get(5).qTrim().s())).append(" ").append(svcodi.qTrim().s()).append(" ").append(svdesc.qTrim().s(
						)).append(" ").append(messages.get(76).qTrim().s()).toString());
			}
		}
	}
}
