/*
 * Runs one of two workflow functions for a document whose key arrives in £Fun.£funw1. With DIC the
 * program checks the document through £Wfc, finds its workflow element, refreshes ten attribute
 * fields from the £G28 arrays, rewrites activities and then unlocks. With EXT it only finds the
 * workflow element and calls £G28. The record is reached through wforte (method blank or F1) or
 * through the keyed file wfimper (F2). £if1 loads wforte through B£IF1_SM, and letwfw turns the
 * record's type into elepar by chained £Rites table lookups.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFAZWF_06")
public class WFAZWF_06 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Services
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G28 £G28;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3IF4 £If4;
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3RITES £Rites;

	// Files
	protected transient QKSDataSet<WFORTE0L> wforter;
	/**
	 * Keyed file that letimp and aggpar chain into; its record buffer also carries the f2nord that
	 * letord passes to £if1.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	@DataDef(length=10, value="WFAZWF_06 ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;
	/**
	 * Filled from the structure B£IF1_SM returns in £if1, and changed field by field in aggpar.
	 */
	private WFORTE0F wforte;
	private WFATTI0F wfatti;

	// Data definitions
	@DataDef(length=100)
	private WFA$DS wfa$ds;
	@DataDef(length=100)
	private WFI$DS wfi$ds;
	@DataDef(length=100)
	private WFW$DS wfw$ds;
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
	@DataDef(length=1)
	private QCharacter £if101;
	@DataDef(length=10)
	private QCharacter £if1am;
	@DataDef(length=10)
	private QCharacter currentProgram;
	@DataDef(length=10)
	private QCharacter £if1fu;
	@DataDef(length=10)
	private QCharacter £if1me;
	@DataDef(precision=1, packed=true)
	private QDecimal £if1nk;
	@DataDef(length=10)
	private QCharacter £if1co;
	@DataDef(length=2)
	private QCharacter £if1az;
	@DataDef(length=10)
	private QCharacter £if1cd;
	@DataDef(length=30)
	private QCharacter £if1de;
	@DataDef(length=1)
	private QCharacter £if135;
	@DataDef(length=1)
	private QCharacter £if136;
	@DataDef(length=7)
	private QCharacter £if1ms;
	@DataDef(length=10)
	private QCharacter £if1fi;
	@DataDef(length=2)
	private QCharacter £if1cm;
	@DataDef(precision=9, packed=true)
	private QDecimal £if1ri;
	@DataDef(precision=9, packed=true)
	private QDecimal £if1ro;
	/**
	 * Loop counter for the B£GGP0 call in £if1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_£if1_1;
	@DataDef(length=10)
	private QCharacter £ggpnp;
	@DataDef(length=10)
	private QCharacter £ggptp;
	@DataDef(length=100)
	private QCharacter £ggppa;
	@DataDef(length=1)
	private QCharacter £decr4;
	@DataDef(length=10)
	private QCharacter £if1r1;
	@DataDef(length=2)
	private QCharacter £if1r2;
	@DataDef(length=10)
	private QCharacter £if1r3;
	@DataDef(length=3)
	private QCharacter elementWfw;
	/**
	 * Six-character element from table WFW; callers treat blank as no workflow found.
	 */
	@DataDef(length=6)
	private QCharacter elepar;
	@DataDef(length=10)
	private QCharacter çimpe;

	/**
	 * Jump targets; each qJump resumes at the matching qLabel near the end of letwfw, aziext or
	 * dicwfa.
	 */
	public enum TAG {G9LETWFW, G9AZIEXT, G9DIC};

	/**
	 * Entry parameters in call order; £funw1 carries the document data that imp1 copies into
	 * £fund1.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * imp1 must run first because both branches read funk1 and funk2 from £fund1; any other
	 * function only sets qINRT on.
	 */
	@Main
	public void _main() {
			imp1();
			if (çfunfu.eq("DIC")) {
				dicwfa();
			} else
				if (çfunfu.eq("EXT")) {
					aziext();
				}
			qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Resolves £if1cd through B£IF1_SM, passing wforte in via £Mub.£pdsds and copying the result
	 * back, then may decode the code through B£DEC5. A leading % is stripped and forces mode I,
	 * e.g. "%ABC" becomes "ABC" with £decr4 = I. The mode, first character, £if1am, £if1co and
	 * £if1ri are cleared on exit, so none carries into the next call.
	 */
	public void £if1() {
		if (£decr4.eq(Specials.BLANKS)) {
			// movel copies the leftmost character of the code into the one-character £if101.
			£if101.movel(£if1cd);
			if (£if101.eq("%")) {
				// qSubst(2, 9) keeps positions 2 to 10, dropping the %.
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");

			}
			if (£if1am.eq(Specials.BLANKS)) {
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);

			}

			currentProgram.movel("B£IF1_SM", true);

			// When ££b£2j is 1 the call is given indicator 37 to report through; otherwise 37 is
			// forced off and the call runs without it.
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1de.eval(Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall (currentProgram.s(), new QData[] {£if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro }, qRPJ.qIN.get(37));
				// Indicators 36 and 35 take the flags the called program returned, and wforte
				// takes back the structure it may have changed.
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1de.eval(Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall (currentProgram.s(), new QData[] {£if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			// When indicator 37 came back on, B£GGP0 runs once with the called program's name: the
			// counter starts at 1, passes the test, then becomes 2.
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				£mu_£if1_1.eval(1);
				while (qRPJ.qRunnable()  &&  £mu_£if1_1.le(1)) {
					£ggpnp.eval(currentProgram);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					qRPJ.qCall ("B£GGP0  ", new QData[] {£ggpnp, £ggptp, £ggppa });
					£mu_£if1_1.plus(1);
				}
			}
		}

		// A %-prefixed code always reports indicator 36 on, overriding the returned flag.
		if (£if101.eq("%")) {
			qRPJ.qIN.get(36).movel(Specials.ON);

		}

		// && binds tighter than ||: decode when a mode was given on entry without %, or when % was
		// given and 35 is off. A blank mode with no % skips decoding.
		if (£decr4.ne(Specials.BLANKS)  &&  £if101.ne("%")  ||  £if101.eq("%")  &&  qRPJ.qIN.get(35).eq(Specials.OFF)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall ("B£DEC5", new QData[] {£decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37));
			}else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(Specials.BLANKS);
				qRPJ.qCall ("B£DEC5", new QData[] {£decr4, £if1r1, £if1r2, £if1r3 });
			}
		}
		// Clearing the mode makes the next call run % detection again.
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();

	}

	/**
	 * Checks the document with £Wfc function TLI and, unless the reply is NO, reloads it, finds
	 * its workflow element and asks £G28 (GES, 12, PI) for the arrays. Then it writes them back
	 * with aggpar and rewrites activities with wriatt. Each later step runs only while £g28ms
	 * stays blank. Every path past the check reaches G9DIC, so the LCK/UNL call on key funk1
	 * always runs there; a NO reply skips the unlock too.
	 */
	public void dicwfa() {
			£Wfc.£wfcfu.eval("TLI");
			£Wfc.£wfcme.eval(£Fun.£fund1.£funk2);
			£Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
			£Wfc.£wfclc.eval("");
			£Wfc.£wfc();

		if (£Wfc.£wfcms.ne("NO")) {
			çimpe.eval(£Fun.£fund1.£funk1);
			letimp();

		//   tutto ok provo a vedere se esiste un wf
			letwfw();

			// Blank elepar means no workflow element; the jump skips the update but still unlocks.
			if (elepar.eq(Specials.BLANKS)) {
				qRPJ.qJump(TAG.G9DIC);
			}

			£G28.£g28fu.eval("GES");
			£G28.£g28me.eval("12");
			£G28.£g28cn.eval("PI");
			£G28.£g28am.eval(elepar);
			£G28.£g28();

		//   trovato...ora aggiorno con array
			if (£G28.£g28ms.eq(Specials.BLANKS)) {
				aggpar();
				if (£G28.£g28ms.eq(Specials.BLANKS)) {
					£Wfc.£wfcme.eval(£Fun.£fund1.£funk2);
					wriatt();
				}
			}

			qRPJ.qLabel(TAG.G9DIC);
		//   devo sbloccare sempre
			£Wfa.£wfafu.eval("LCK");
			£Wfa.£wfame.eval("UNL");
			£Wfa.£wfadi.£wfaia.eval("F2");
			£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			£Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
			£Wfa.£wfa();
		}

	}

	/**
	 * Loads the document by f2nord (method blank or F1) or by wfimper key (F2); any other method
	 * skips to the end. For F1 the key is only placed in the wfimper buffer so letord can pass it
	 * to £if1, and the file is not read. The £G28 results are not written back here.
	 */
	public void aziext() {
		//   leggo file impegni e vedo se trovo il documento
			if (çfunme.eq(Specials.BLANKS)  ||  çfunme.eq("F1")) {
				wfimper.get().f2nord.eval(£Fun.£fund1.£funk1);
				letord();

			}else {
				if (çfunme.eq("F2")) {
					çimpe.eval(£Fun.£fund1.£funk1);
					letimp();
				}else {
					qRPJ.qJump(TAG.G9AZIEXT);
				}
			}
		//   tutto ok provo a vedere se esiste un wf
			letwfw();

			if (elepar.eq(Specials.BLANKS)) {
				qRPJ.qJump(TAG.G9AZIEXT);
			}

			£G28.£g28fu.eval("GES");
			£G28.£g28me.eval("12");
			£G28.£g28cn.eval("PI");
			£G28.£g28am.eval(elepar);
			£G28.£g28();

			qRPJ.qLabel(TAG.G9AZIEXT);

	}

	/**
	 * Finds the workflow element in two steps. First, table WFA keyed by wforte.f1tiwf (blank or
	 * F1) or table WFI keyed by wfimper's f2timp (F2) gives a three-character element. Then table
	 * WFW keyed by that element gives elepar from bytes 8 to 13. Both outputs are cleared first,
	 * so an unknown method, a missing entry or a blank element leaves elepar blank.
	 */
	public void letwfw() {
			elementWfw.clear();
			elepar.clear();
			if (çfunme.eq(Specials.BLANKS)  ||  çfunme.eq("F1")) {
			//   cerco file wfatt e controllo se esiste il tipo wf passato
				£Rites.£ritst.eval("WFA");
				£Rites.£ritel.eval(wforte.f1tiwf);
				£Rites.£rites();
				// Indicator 35 on after £rites clears the structure, so bytes from an earlier
				// lookup cannot reach the element.
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					wfa$ds.eval(£Rites.£ritli);
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					wfa$ds.clear();
				}
				elementWfw.eval(wfa$ds.t$wfaa);
			}else {
				if (çfunme.eq("F2")) {
				//   trovato documento...cerco il tipo wf passato
					£Rites.£ritst.eval("WFI");
					£Rites.£ritel.eval(wfimper.get().f2timp);
					£Rites.£rites();
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						wfi$ds.eval(£Rites.£ritli);
					}
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						wfi$ds.clear();
					}
					elementWfw.eval(wfi$ds.t$wfia);
				}
			}
			// With a blank element the WFW lookup is skipped and elepar stays blank.
			if (elementWfw.eq(Specials.BLANKS)) {
				qRPJ.qJump(TAG.G9LETWFW);
			}

			£Rites.£ritst.eval("WFW");
			£Rites.£ritel.eval(elementWfw);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				wfw$ds.eval(£Rites.£ritli);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				wfw$ds.clear();
			}
			elepar.eval(wfw$ds.t$wfwd);
			qRPJ.qLabel(TAG.G9LETWFW);

	}

	/**
	 * Copies entries 1 to 5 of £G28's alphanumeric and numeric arrays (indexed from 1) into the
	 * ten attribute fields of the record the method selects.
	 */
	public void aggpar() {
		if (çfunme.eq(Specials.BLANKS)  ||  çfunme.eq("F1")) {
			£Wfb.£wfbfu.eval("READ");
			£Wfb.£wfbme.eval(Specials.BLANKS);
			£Wfb.£wfbdi.£wfbaz.eval("01");
			£Wfb.£wfbdi.£wfbtw.eval(wforte.f1tiwf);
			£Wfb.£wfbdi.£wfbno.eval(wforte.f1nord);
			// Only £wfbfu changes between READ and UPD, so the update reuses company 01, type and
			// number set for the read.
			£Wfb.£wfb();

			wforte.f1aa01.eval((QString)£G28.£28a.get(1));
			wforte.f1aa02.eval((QString)£G28.£28a.get(2));
			wforte.f1aa03.eval((QString)£G28.£28a.get(3));
			wforte.f1aa04.eval((QString)£G28.£28a.get(4));
			wforte.f1aa05.eval((QString)£G28.£28a.get(5));
			wforte.f1nu01.eval((QNumeric)£G28.£28n.get(1));
			wforte.f1nu02.eval((QNumeric)£G28.£28n.get(2));
			wforte.f1nu03.eval((QNumeric)£G28.£28n.get(3));
			wforte.f1nu04.eval((QNumeric)£G28.£28n.get(4));
			wforte.f1nu05.eval((QNumeric)£G28.£28n.get(5));
			£Wfb.£wfbfu.eval("UPD");
			£Wfb.£wfb();

		}else {
			if (çfunme.eq("F2")) {
				// Re-reads wfimper by çimpe before the fields are overwritten; this uses the
				// one-argument chain, unlike letimp's.
				wfimper.chain(çimpe);
				wfimper.get().f2aa01.eval((QString)£G28.£28a.get(1));
				wfimper.get().f2aa02.eval((QString)£G28.£28a.get(2));
				wfimper.get().f2aa03.eval((QString)£G28.£28a.get(3));
				wfimper.get().f2aa04.eval((QString)£G28.£28a.get(4));
				wfimper.get().f2aa05.eval((QString)£G28.£28a.get(5));
				wfimper.get().f2nu01.eval((QNumeric)£G28.£28n.get(1));
				wfimper.get().f2nu02.eval((QNumeric)£G28.£28n.get(2));
				wfimper.get().f2nu03.eval((QNumeric)£G28.£28n.get(3));
				wfimper.get().f2nu04.eval((QNumeric)£G28.£28n.get(4));
				wfimper.get().f2nu05.eval((QNumeric)£G28.£28n.get(5));
				wfimper.update();

			}
		}

	}

	/**
	 * Calls £Wfc with CLEAR for document çimpe and blank lc, then with WRI and an empty lc.
	 * £wfcdi.£wfcim and the method set by the caller stay as they were for both calls.
	 */
	public void wriatt() {
		//   chiamo fl wfatt per caricare attività
			£Wfc.£wfcfu.eval("CLEAR");
			£Wfc.£wfclc.eval(Specials.BLANKS);
			£Wfc.£wfcdi.£wfcim.eval(çimpe);
			£Wfc.£wfc();

			£Wfc.£wfcfu.eval("WRI");
			£Wfc.£wfclc.eval("");
			£Wfc.£wfc();

	}

	/**
	 * Calls £If4 with code funk1, takes the wfimper key from wfatti.f4impe, then loads the
	 * document as letimp does.
	 */
	public void letatt() {
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		£If4.£if4();
		çimpe.eval(wfatti.f4impe);
		letimp();

	}

	/**
	 * Reads wfimper by çimpe, then refreshes wforte through letord from that record's f2nord.
	 */
	public void letimp() {
		wfimper.chain(çimpe, false);
		letord();

	}

	/**
	 * Blanks function and method, then calls £if1 with wfimper's current f2nord, which for EXT
	 * with blank or F1 method is the key aziext put in the buffer.
	 */
	public void letord() {
		£if1fu.eval(Specials.BLANKS);
		£if1me.eval(Specials.BLANKS);
		£if1cd.eval(wfimper.get().f2nord);
		£if1();

	}

	/**
	 * £fund1 must hold £funw1 before funk1 and funk2 are read; çimpe is cleared so no key from an
	 * earlier run remains.
	 */
	public void imp1() {
		£Fun.£fund1.eval(£Fun.£funw1);
		çimpe.clear();

	}

	public void £inizi() {
	}

	// Data structures
	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=1) public QCharacter t$wfaa;
		@DataDef(length=12)
		@Overlay(position=4) public QCharacter t$wfab;
		@DataDef(length=12)
		@Overlay(position=16) public QCharacter t$wfac;
		@DataDef(length=5)
		@Overlay(position=28) public QCharacter t$wfad;
		@DataDef(length=1)
		@Overlay(position=33) public QCharacter t$wfae;
		@DataDef(length=1)
		@Overlay(position=34) public QCharacter t$wfat;
		@DataDef(length=3)
		@Overlay(position=46) public QCharacter t$wfaf;
		@DataDef(length=10)
		@Overlay(position=49) public QCharacter t$wfag;
		@DataDef(length=3)
		@Overlay(position=59) public QCharacter t$wfah;
		@DataDef(length=15)
		@Overlay(position=62) public QCharacter t$wfai;
		@DataDef(length=1)
		@Overlay(position=77) public QCharacter t$wfaj;
		/**
		 * Nine digits with four decimals at bytes 78 to 86; the next field starts at 87.
		 */
		@DataDef(precision=9, scale=4)
		@Overlay(position=78) public QDecimal t$wfak;
		@DataDef(length=1)
		@Overlay(position=87) public QCharacter t$wfal;
		@DataDef(length=2)
		@Overlay(position=88) public QCharacter t$wfam;
		@DataDef(length=1)
		@Overlay(position=90) public QCharacter t$wfan;
		@DataDef(length=1)
		@Overlay(position=91) public QCharacter t$wfao;
		@DataDef(length=1)
		@Overlay(position=92) public QCharacter t$wfap;
		@DataDef(precision=2)
		@Overlay(position=93) public QDecimal t$wfaq;
		@DataDef(length=1)
		@Overlay(position=95) public QCharacter t$wfar;
		@DataDef(length=1)
		@Overlay(position=96) public QCharacter t$wfas;
	}
	/**
	 * Maps only the first three bytes of a WFI entry, the element used for method F2.
	 */
	public static class WFI$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=1) public QCharacter t$wfia;
	}
	/**
	 * Bytes 1 to 4 are not mapped; t$wfwd at bytes 8 to 13 gives the six characters of elepar.
	 */
	public static class WFW$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3)
		@Overlay(position=5) public QCharacter t$wfwc;
		@DataDef(length=6)
		@Overlay(position=8) public QCharacter t$wfwd;
		@DataDef(length=3)
		@Overlay(position=14) public QCharacter t$wfwe;
		@DataDef(length=1)
		@Overlay(position=17) public QCharacter t$wfwf;
	}

}
