/*
 * Adapts the caller's structured workflow data to the flat parameter list of an external engine
 * program. £wfa copies the input and output structures into fixed-width character buffers, picks
 * the engine program from the function code, and calls it with the message fields, the buffers and
 * the seven arrays of the loaded process together with their counts. It then copies the buffers
 * back. The arrays and counts are fields of this object, so unless the caller changes them, each
 * call passes the engine the state the previous call left. The nested classes give the width of
 * every field in those records.
 */
package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £WFA module: the workflow engine WFWFA0 (for LCK its WFWFA0_LK, for ALO WFWFA0_AL, for AZI
 * WFWFA0_AZ, each with the engine's parameters), to which £wfa hands the function and method, the
 * input £wfadi and the process it keeps loaded for the program (places dsluog, transitions dstran,
 * arcs dsarch, conditions dscond/dscslu/dscset and actions dsazio with their counts), taking back the
 * output £wfado, the message and the updated process.
 */
public class ua3WFA {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The input and output records as the program WFWFA0 takes them. */
	@DataDef(length = 100)
	private QCharacter £wfawi;
	/**
	 * It is 2000 characters, the declared length of £wfado, so the whole output record fits in the
	 * buffer.
	 */
	@DataDef(length = 2000)
	private QCharacter £wfawo;

	/**
	 * Each count is a packed five-digit number, so it holds at most 99999. The call passes the
	 * counts in the same order as the arrays, from $luo for dsluog to $azi for dsazio.
	 */
	@DataDef(precision = 5, packed = true)
	public QDecimal $arc;
	@DataDef(precision = 5, packed = true)
	public QDecimal $azi;
	@DataDef(precision = 5, packed = true)
	public QDecimal $con;
	@DataDef(precision = 5, packed = true)
	public QDecimal $cse;
	@DataDef(precision = 5, packed = true)
	public QDecimal $csl;
	@DataDef(precision = 5, packed = true)
	public QDecimal $luo;
	@DataDef(precision = 5, packed = true)
	public QDecimal $pgm;
	@DataDef(precision = 5, packed = true)
	public QDecimal $tra;
	/**
	 * The dimensions limit how much of a process fits: 400 arcs; 200 each for dsluog, dstran,
	 * dscset, dsazio and dsprog; 50 each for dscond and dscslu.
	 */
	@DataDef(dimension = 400)
	public QStroller<DSARCH> dsarch;
	@DataDef(dimension = 200)
	public QStroller<DSAZIO> dsazio;
	@DataDef(dimension = 50)
	public QStroller<DSCOND> dscond;
	@DataDef(dimension = 200)
	public QStroller<DSCSET> dscset;
	@DataDef(dimension = 50)
	public QStroller<DSCSLU> dscslu;
	@DataDef(dimension = 200)
	public QStroller<DSLUOG> dsluog;
	@DataDef(dimension = 200)
	public QStroller<DSPROG> dsprog;
	@DataDef(dimension = 200)
	public QStroller<DSTRAN> dstran;
	/** The process's variables (code 25, value 200, five flags), their sorted copy and their saved copy. */
	@DataDef(dimension = 9999, length = 230)
	public QArray<QCharacter> dsvari;
	/**
	 * It has the same 9999 × 230 shape as dsvari, so entries can be assigned between the two
	 * without truncation.
	 */
	@DataDef(dimension = 9999, length = 230)
	public QArray<QCharacter> svvari;
	/**
	 * 9999 entries × 230 characters = 2299770, the same total size as dsvari.
	 */
	@DataDef(length = 2299770)
	public £MU_£WFA_MEM_1 £mu_£wfa_mem_1;
	/** The same variables under the name the engine sorts and restores them by. */
	@Overlay(name = "£mu_£wfa_mem_1")
	public £MU_£WFA_MEM_1 wfaMemory;
	@DataDef(length = 2)
	public QCharacter £wfacm;
	/**
	 * The 2-character field and the three 10-character fields take 32 of the 37 characters, which
	 * leaves 5 for the five-digit £wfanc.
	 */
	@DataDef(length = 37)
	public £WFADI £wfadi;
	/**
	 * The other fields come to 321 characters, counting each five-digit number as 5, and £wfaovm's
	 * 1679 characters bring the total to exactly 2000.
	 */
	@DataDef(length = 2000)
	public £WFADO £wfado;
	@DataDef(length = 10)
	public QCharacter £wfafi;
	@DataDef(length = 10)
	public QCharacter £wfafu;
	@DataDef(length = 1)
	public QCharacter £wfalc;
	@DataDef(length = 10)
	public QCharacter £wfame;
	@DataDef(length = 7)
	public QCharacter £wfams;

	/**
	 * The order of steps matters. The records exist as buffers only around the call, so they are
	 * packed before it and unpacked after it, while the arrays and counts are passed as they are
	 * and need no copying.
	 */
	public void £wfa() {
		// The engine reads and writes these buffers, not the structures, so they have to hold the
		// current records before the call.
		£wfawi.eval(£wfadi);
		£wfawo.eval(£wfado);
		// trimR removes trailing blanks from the 10-character field, so "LCK" padded with blanks
		// still matches. Leading blanks stay, so " LCK" matches nothing and goes to WFWFA0.
		String function = £wfafu.trimR();
		// Examples: "ALO" calls WFWFA0_AL and "AZI" calls WFWFA0_AZ; any other value, blank
		// included, calls WFWFA0. The comparison is case-sensitive.
		String program = function.equals("LCK") ? "WFWFA0_LK" : function.equals("ALO") ? "WFWFA0_AL"
				: function.equals("AZI") ? "WFWFA0_AZ" : "WFWFA0";
		// The position of each argument is the engine's parameter list, so reordering or dropping
		// one shifts every later parameter. The arrays go whole, so any changes the engine makes
		// to their entries stay in these fields.
		qRPJ.qCall(program, £wfafu, £wfame, £wfams, £wfafi, £wfacm, £wfawi, £wfawo, $luo, $tra, $arc, $con, $csl, $cse, $azi,
				dsluog, dstran, dsarch, dscond, dscslu, dscset, dsazio);
		// The buffers are unpacked in the same pairing they were loaded in: the input buffer into
		// £wfadi and the output buffer into £wfado.
		£wfadi.eval(£wfawi);
		£wfado.eval(£wfawo);
	}

	/**
	 * A single 2299770-character block is seen three ways: xxvari as whole 230-character entries,
	 * and xvcodi and xvvari as narrower arrays over those same entries, so writing through one
	 * view changes what the others read.
	 */
	public static class £MU_£WFA_MEM_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 9999, length = 230)
		public QArray<QCharacter> xxvari;
		/**
		 * This view starts at position 1 of each 230-character entry, so an entry's first 25
		 * characters are its code. *HIVAL fills unset codes with the highest value, which places
		 * them after every real code in an ascending order by code.
		 */
		@DataDef(dimension = 9999, length = 25, value = "*HIVAL")
		@Overlay(name = "xxvari", position = 1)
		public QArray<QCharacter> xvcodi;
		/**
		 * Together with the 25-character codes, these 200 characters account for 225 of each
		 * entry's 230.
		 */
		@DataDef(dimension = 9999, length = 200)
		@Overlay(name = "xxvari")
		public QArray<QCharacter> xvvari;
	}

	public static class £WFADI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £wfaia;
		@DataDef(length = 10)
		public QCharacter £wfaib;
		@DataDef(length = 10)
		public QCharacter £wfaic;
		@DataDef(length = 10)
		public QCharacter £wfaid;
		@DataDef(precision = 5)
		public QDecimal £wfanc;
	}

	public static class £WFADO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £wfao0;
		@DataDef(length = 1)
		public QCharacter £wfaoa;
		@DataDef(length = 10)
		public QCharacter £wfaob;
		@DataDef(length = 35)
		public QCharacter £wfaoc;
		@DataDef(length = 30)
		public QCharacter £wfaoce;
		@DataDef(length = 10)
		public QCharacter £wfaocv;
		@DataDef(length = 1)
		public QCharacter £wfaod;
		@DataDef(length = 10)
		public QCharacter £wfaoe;
		@DataDef(length = 10)
		public QCharacter £wfaof;
		@DataDef(length = 10)
		public QCharacter £wfaofil;
		@DataDef(length = 1)
		public QCharacter £wfaog;
		@DataDef(length = 1)
		public QCharacter £wfaoh;
		@DataDef(length = 1)
		public QCharacter £wfaoi;
		@DataDef(length = 1)
		public QCharacter £wfaoj;
		@DataDef(length = 1)
		public QCharacter £wfaok;
		@DataDef(length = 1)
		public QCharacter £wfaol;
		@DataDef(length = 10)
		public QCharacter £wfaolib;
		@DataDef(length = 7)
		public QCharacter £wfaom;
		@DataDef(length = 10)
		public QCharacter £wfaombr;
		@DataDef(length = 100)
		public QCharacter £wfaon;
		@DataDef(precision = 5)
		public QDecimal £wfaon01;
		@DataDef(precision = 5)
		public QDecimal £wfaon02;
		@DataDef(length = 30)
		public QCharacter £wfaope;
		@DataDef(length = 30)
		public QCharacter £wfaote;
		@DataDef(length = 1679)
		public QCharacter £wfaovm;
	}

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
		/**
		 * Nine digits with four after the point, so the magnitude reaches at most 99999.9999; the
		 * same format applies to xtlese and xtlass.
		 */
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

	public static class DSCSLU extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5) public QDecimal xsncsl;
		@DataDef(precision = 5) public QDecimal xsntra;
		@DataDef(precision = 5) public QDecimal xsncon;
		@DataDef(precision = 5) public QDecimal xsrilu;
		/**
		 * Both this array and xssknl have 20 entries, 10 characters and five digits each, so every
		 * dscslu entry carries twenty of each.
		 */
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
		/**
		 * It has the same 2560-character width as xzstaz in dsazio, so a value moves between the
		 * two without truncation.
		 */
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
	}}
