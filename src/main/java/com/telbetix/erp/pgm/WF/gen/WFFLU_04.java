/*
 * Decides whether skclu contains none of the G1 members of the parameter string wwpapg and at
 * least one of its G2 members, and returns "1" or blanks in wwretc. Each call first runs imp1,
 * which parses the G1( and G2( values into skg1 and skg2. imp1 also keeps wwpapg in olpapg so that
 * an unchanged string is not parsed again. Then, only for REQ_LUO, reqluo searches skclu. The
 * arrays, counters and olpapg are instance fields shared by both methods, so imp1 must run first,
 * and £inizi clears olpapg so that the next call parses again.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFFLU_04")
public class WFFLU_04 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public WFFLU_04() {
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3G43 g43;
	@Inject
	private ua3WFA wfa;

	@DataDef(length = 10, value = "WFFLU_04  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceName;
	private WFATTI0F wfatti;
	private WFIMPE0F wfimpe;

	/**
	 * Function code; only REQ_LUO sets wwretc, and any other value leaves it as the caller passed
	 * it.
	 */
	@DataDef(length = 10)
	private QCharacter wwfunz;
	@DataDef(length = 200)
	private QCharacter wwpapg;
	/**
	 * Result: "1" when the condition holds, blanks otherwise, written only by reqluo.
	 */
	@DataDef(length = 10)
	private QCharacter wwretc;

	/**
	 * Up to 30 codes from the caller, searched for the members of both groups.
	 */
	@DataDef(dimension = 30, length = 10)
	private QArray<QCharacter> skclu;
	/**
	 * Members of G1 written by imp1 from element 1 on; the first blank element ends the list, and
	 * skg2 follows the same rule for G2.
	 */
	@DataDef(dimension = 30, length = 10)
	private QArray<QCharacter> skg1;
	@DataDef(dimension = 30, length = 10)
	private QArray<QCharacter> skg2;
	/**
	 * "1" while no G1 member has been found in skclu, blank after a match.
	 */
	@DataDef(length = 1)
	private QCharacter okg1;
	/**
	 * "1" once a G2 member is found in skclu, blank otherwise.
	 */
	@DataDef(length = 1)
	private QCharacter okg2;
	@DataDef(precision = 5, scale = 0, packed = true)
	private QDecimal index;
	/**
	 * Start position passed to each lookup of skclu.
	 */
	@DataDef(precision = 5, scale = 0, packed = true)
	private QDecimal length;
	@DataDef(length = 200)
	private QCharacter strg1;
	@DataDef(length = 200)
	private QCharacter strg2;
	/**
	 * Number of members stored in skg1; count2 does the same for skg2.
	 */
	@DataDef(precision = 5, scale = 0, packed = true)
	private QDecimal count1;
	@DataDef(precision = 5, scale = 0, packed = true)
	private QDecimal count2;
	/**
	 * Last wwpapg that imp1 parsed; equality with it lets imp1 skip parsing.
	 */
	@DataDef(length = 200)
	private QCharacter olpapg;

	public enum TAG {
		G9REQLUO
	}

	@Entry
	public QData[] _params() {
		return new QData[] { wwfunz, wwpapg, wfatti, wfimpe, skclu, wwretc };
	}

	@Main
	public void _main() {
		imp1();

		if (wwfunz.eq("REQ_LUO")) {
			reqluo();
		}

		// qINRT is switched on after every call, whether or not the function matched.
		qRPJ.qINRT.eval(Specials.ON);

	}

	// *-------------------------------------------------------------*
	// * Esito "1" se skclu non contiene elementi di G1 e contiene   *
	// * almeno un elemento di G2                                    *
	// *-------------------------------------------------------------*
	public void reqluo() {
		// Cleared first, so a failed check or the early jump returns blanks.
		wwretc.movel(Specials.BLANKS, true);

		// okg1 starts at "1" and is cleared by the first G1 member found, so an empty G1 passes;
		// okg2 starts blank, so an empty G2 always yields blanks.
		okg1.movel("1", true);
		okg2.movel(Specials.BLANKS, true);
		// Stops at the first blank member of skg1 or at the first match; one match is enough to
		// fail the G1 condition.
		for (index.eval(1); qRPJ.qRunnable() && !skg1.get(index).eq(Specials.BLANKS); index.plus(1)) {
			// Reset before every lookup so each search starts from the first element of skclu.
			length.eval(1);
			skclu.qLookup(skg1.get(index), length, qRPJ.qIN.get(50));
			if (skclu.qFound().b()) {
				okg1.clear();
				break;
			}
		}
		// When any G1 member is in skclu, control jumps to the end with wwretc blank and the G2
		// search is skipped.
		if (okg1.eq(Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9REQLUO);
		}
		for (index.eval(1); qRPJ.qRunnable() && !skg2.get(index).eq(Specials.BLANKS); index.plus(1)) {
			length.eval(1);
			skclu.qLookup(skg2.get(index), length, qRPJ.qIN.get(50));
			if (skclu.qFound().b()) {
				okg2.eval("1");
				break;
			}
		}
		// Example: skclu holds X and Y, skg1 holds A, skg2 holds Y; no G1 member matches, Y sets
		// okg2, and wwretc becomes "1". If skg1 held X instead, the jump would leave blanks.
		if (okg1.eq("1") && okg2.eq("1")) {
			wwretc.movel("1", true);
		}

		qRPJ.qLabel(TAG.G9REQLUO);
	}

	// *-------------------------------------------------------------*
	// * Carica i gruppi G1( e G2( da wwpapg, solo se e' cambiato    *
	// *-------------------------------------------------------------*
	public void imp1() {
		// Parses only when wwpapg differs from olpapg; otherwise skg1, skg2, count1 and count2
		// keep the values from the earlier parse.
		if (wwpapg.ne(olpapg)) {
			// Both groups are reset before parsing so that no member of an older wwpapg remains.
			strg1.clear();
			skg1.clear();
			count1.eval(0);
			strg2.clear();
			skg2.clear();
			count2.eval(0);
			strg1.eval(jax.p_rxatt(wwpapg.s(), "G1(", " ", null, null));
			strg2.eval(jax.p_rxatt(wwpapg.s(), "G2(", " ", null, null));
			if (strg1.ne(Specials.BLANKS)) {
				// g43 is called twice: first with method INI and separator ";", then with ELB on
				// the trimmed G1 value plus a trailing ";". The entries it leaves in £43a are
				// copied below.
				g43.£g43fu.eval("SCO");
				g43.£g43me.eval("INI");
				g43.£g43cs.eval(";");
				g43.£g43();
				g43.£g43fu.eval("SCO");
				g43.£g43me.eval("ELB");
				g43.£g43rc.eval(strg1.qTrim().s() + ";");
				g43.£g43();
				// Copies £43a into skg1 until the first blank entry; index and count1 advance
				// together, so count1 ends as the number of members.
				for (index.eval(1); qRPJ.qRunnable() && !g43.£43a.get(index).eq(Specials.BLANKS); index.plus(1)) {
					count1.plus(1);
					skg1.get(count1).eval(g43.£43a.get(count1));
				}
			}
			// The same two calls and the same copy for G2, filling skg2 and count2.
			if (strg2.ne(Specials.BLANKS)) {
				g43.£g43fu.eval("SCO");
				g43.£g43me.eval("INI");
				g43.£g43cs.eval(";");
				g43.£g43();
				g43.£g43fu.eval("SCO");
				g43.£g43me.eval("ELB");
				g43.£g43rc.eval(strg2.qTrim().s() + ";");
				g43.£g43();
				for (index.eval(1); qRPJ.qRunnable() && !g43.£43a.get(index).eq(Specials.BLANKS); index.plus(1)) {
					count2.plus(1);
					skg2.get(count2).eval(g43.£43a.get(count2));
				}
			}
			// Saved only after both groups are rebuilt.
			olpapg.eval(wwpapg);
		}
	}

	public void £inizi() {
		// Clearing olpapg makes the next imp1 parse wwpapg even when it equals the last string,
		// unless wwpapg itself is blank.
		olpapg.clear();
	}
}
