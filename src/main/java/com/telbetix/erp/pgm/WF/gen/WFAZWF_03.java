/*
 * Reads a STAT( value from the parameter string in the function work area, resolves a linked
 * record through a keyed dataset and hands its code to the external program B£IF1_SM. For function
 * SET and method STA it then writes that STAT value back to a dataset record. _main always runs
 * imp1 first, and imp1 calls letatt, then letimp, then £if1, so stat, ifCd and wforte are filled
 * before setsta runs. The wforte structure is passed out through £Mub.£pdsds and copied back after
 * the call, and setsta takes its key from it. Indicators 35, 36 and 37 carry flags and call status
 * between the steps.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name = "WFAZWF_03")
public class WFAZWF_03 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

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
	private ua3Cua36 c6;

	@Inject
	private ua3G08 g08;

	@Inject
	private ua3WFA wfa;

	@Inject
	private ua3WFB wfb;

	@Inject
	private ua3WFC wfc;

	@Inject
	private ua3IF4 if4;

	/**
	 * Chained by impegno in letimp; its current record supplies f2nord as the code passed on to
	 * £if1.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	/**
	 * Chained by wforte.f1nord in setsta and updated in place when a record is found.
	 */
	protected transient QKSDataSet<WFORTE0L> wforte0;
	protected transient QKSDataSet<WFORTE4L> wforte4;

	@DataDef(length = 10, value = "WFAZWF_03 ")
	private QCharacter programName;

	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceName;

	private Bua3W$DS workDs;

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
	 * Exchanged with B£IF1_SM through £Mub.£pdsds in £if1 and copied back afterwards, so setsta
	 * keys on the value left after that call.
	 */
	private WFORTE0F wforte;
	private WFATTI0F wfatti;

	@DataDef(length = 10)
	private QCharacter stat;

	@DataDef(length = 10)
	private QCharacter attribute;

	@DataDef(length = 10)
	private QCharacter impegno;

	@DataDef(length = 1)
	private QCharacter cdFlag;

	@DataDef(length = 10)
	private QCharacter ifAm;

	@DataDef(length = 10)
	private QCharacter pgm;

	@DataDef(length = 10)
	private QCharacter ifFunc;

	@DataDef(length = 10)
	private QCharacter ifMeth;

	@DataDef(precision = 1, packed = true)
	private QDecimal ifNk;

	@DataDef(length = 10)
	private QCharacter ifCode;

	@DataDef(length = 2)
	private QCharacter ifAz;

	@DataDef(length = 10)
	private QCharacter ifCd;

	@DataDef(length = 30)
	private QCharacter ifDesc;

	@DataDef(length = 1)
	private QCharacter ifFlag35;

	@DataDef(length = 1)
	private QCharacter ifFlag36;

	@DataDef(length = 7)
	private QCharacter ifMs;

	@DataDef(length = 10)
	private QCharacter ifFi;

	@DataDef(length = 2)
	private QCharacter ifCm;

	@DataDef(precision = 9, packed = true)
	private QDecimal ifRi;

	@DataDef(precision = 9, packed = true)
	private QDecimal ifRo;

	/**
	 * Loop counter in £if1; it starts at 1 with the bound le(1), so the B£GGP0 call runs at most
	 * once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@DataDef(length = 10)
	private QCharacter ggpNp;

	@DataDef(length = 10)
	private QCharacter ggpTp;

	@DataDef(length = 100)
	private QCharacter ggpPa;

	/**
	 * While empty, £if1 still derives cdFlag and calls B£IF1_SM; a leading % in the code sets it
	 * to I, and a non-blank value is one of the conditions for calling B£DEC5.
	 */
	@DataDef(length = 1)
	private QCharacter decr4;

	@DataDef(length = 10)
	private QCharacter ifR1;

	@DataDef(length = 2)
	private QCharacter ifR2;

	@DataDef(length = 10)
	private QCharacter ifR3;

	@Main
	public void _main() {

		// imp1 runs unconditionally so that stat and wforte are filled before setsta uses them.
		imp1();

		if (funFu.eq("SET")) {
			if (funMe.eq("STA")) {
				setsta();
			}
		}

		// Setting LR on makes the runtime end the program and close its files when _main returns.
		qRPJ.qINLR.eval(Specials.ON);

	}

	@Entry
	public QData[] _params() {
		// Callers must pass the six function fields first and then the two work areas; £funw1 is
		// the one imp1 reads.
		return new QData[] { funPg,
                               funFu,
                               funMe,
                               funMs,
                               funFi,
                               funCm,
                               fun.£funw1,
                               fun.£funw2

		};
	}

	public void setsta() {

		// The key comes from wforte as B£IF1_SM left it during imp1.
		wforte0.chain(wforte.f1nord);

		// When no record matches, nothing is written.
		if (!qRPJ.qFound(wforte0).b()) {

			return;

		}

		wforte.f1stav.eval(stat);

		wforte0.update();

	}

	public void imp1() {

		// Copies the raw work area into the £fund1 structure so that its subfields £funps and
		// £funk1 can be read.
		fun.£fund1.eval(fun.£funw1);
		stat.clear();

		// p_rxatt looks for the STAT( keyword in the £funps string, and its result becomes stat,
		// which setsta later writes.
		stat.eval(jax.p_rxatt(fun.£fund1.£funps.s(), "STAT(", " ", null, null));
		attribute.clear();

		letatt();
		// Runs after letatt, so attribute takes f4nure as it stands once if4.£if4 and the letimp
		// and £if1 chain have finished.
		attribute.eval(wfatti.f4nure);

	}

	public void letatt() {

		impegno.clear();

		// £funk1 from the work area is the input code for if4.£if4, and impegno is read from
		// wfatti.f4impe after that call.
		if4.£if4cd.eval(fun.£fund1.£funk1);

		if4.£if4();
		impegno.eval(wfatti.f4impe);

		letimp();

	}

	public void letimp() {

		// ifCd takes f2nord from this dataset's current record right after the chain.
		wfimper.chain(impegno);

		ifFunc.eval(Specials.BLANKS);

		ifMeth.eval(Specials.BLANKS);

		ifCd.eval(wfimper.get().f2nord);

		£if1();

	}

	/**
	 * Ten-byte structure split at positions 1, 2, 4, 6, 8 and 10 into a 1-byte subfield, four
	 * 2-byte subfields and a final 1-byte subfield.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;

		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}

	public void £inizi() {
	}

	public void £jax_log() {
	}

	public void £if1() {

		// Only this first pass derives cdFlag and calls B£IF1_SM; with decr4 already set, only the
		// B£DEC5 step below can run.
		if (decr4.eq(Specials.BLANKS)) {
			// A movel into the one-byte field keeps just the first character of ifCd.
			cdFlag.movel(ifCd);

			if (cdFlag.eq("%")) {
				// Drops the leading %: "%ABC" becomes "ABC", taken from position 2 onward, and
				// decr4 is marked I.
				ifCd.eval(ifCd.qSubst(2, 9));

				decr4.movel("I");
			}

			// A blank ifAm defaults to £pdsnp; ifAm is cleared at the end, so each pass fills it
			// again.
			if (ifAm.eq(Specials.BLANKS)) {
				ifAm.movel(£Mub.£mu_£pds_1.£pdsnp);
			}

			pgm.movel("B£IF1_SM", true);

			// When ££b£2j is 1, indicator 37 is handed to qCall; otherwise 37 is forced off and
			// the call is made without it, so 37 stays off.
			if (bua3.b£2$ds.££b£2j.eq("1")) {
				ifDesc.eval(Specials.BLANKS);

				// wforte goes into the shared £pdsds area before the call and is copied back after
				// it, so changes made by B£IF1_SM reach wforte.
				£Mub.£pdsds.eval(wforte);

				ifRo.eval(0);

				qRPJ.qCall(pgm.s(),
						new QData[] { ifFunc, ifMeth, ifAm, ifNk, ifCode, ifAz, ifCd, ifDesc, £Mub.£pdsds, ifFlag35, ifFlag36, ifMs, ifFi, ifCm,
								ifRi, ifRo },
						qRPJ.qIN.get(37));

				// The returned flags are moved into indicators 36 and 35, which the tests below
				// read.
				qRPJ.qIN.get(36).eval(ifFlag36);

				qRPJ.qIN.get(35).eval(ifFlag35);

				wforte.eval(£Mub.£pdsds);
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);

				ifDesc.eval(Specials.BLANKS);

				£Mub.£pdsds.eval(wforte);

				ifRo.eval(0);

				qRPJ.qCall(pgm.s(), new QData[] { ifFunc, ifMeth, ifAm, ifNk, ifCode, ifAz, ifCd, ifDesc, £Mub.£pdsds, ifFlag35, ifFlag36, ifMs,
						ifFi, ifCm, ifRi, ifRo });

				qRPJ.qIN.get(36).eval(ifFlag36);

				qRPJ.qIN.get(35).eval(ifFlag35);

				wforte.eval(£Mub.£pdsds);
			}

			ifMeth.move(" ");

			// Indicator 37 can only be on here in the ££b£2j = 1 case; B£GGP0 is then called once
			// with the program name and blank type and parameters.
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				counter.eval(1);

				while (qRPJ.qRunnable() && counter.le(1)) {
					ggpNp.eval(pgm);

					ggpTp.eval(Specials.BLANKS);

					ggpPa.eval(Specials.BLANKS);

					qRPJ.qCall("B£GGP0  ", new QData[] { ggpNp, ggpTp, ggpPa });

					counter.plus(1);
				}
			}

		}

		// A %-prefixed code leaves indicator 36 on, whatever B£IF1_SM returned in ifFlag36.
		if (cdFlag.eq("%")) {

			qRPJ.qIN.get(36).movel(Specials.ON);
		}

		// B£DEC5 runs for a preset decr4 without the % prefix, or for a %-prefixed code when 35 is
		// off; for example, "%ABC" with ifFlag35 off calls it with decr4 I, ifR1 ABC and ifR2 F1.
		if ((decr4.ne(Specials.BLANKS) && cdFlag.ne("%")) || (cdFlag.eq("%") && qRPJ.qIN.get(35).eq(Specials.OFF))) {
			// Makes the same indicator 37 choice as for B£IF1_SM.
			if (bua3.b£2$ds.££b£2j.eq("1")) {
				ifR1.eval(ifCd);

				ifR2.eval("F1");

				ifR3.eval(Specials.BLANKS);

				qRPJ.qCall("B£DEC5", new QData[] { decr4, ifR1, ifR2, ifR3 }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);

				ifR1.eval(ifCd);

				ifR2.eval("F1");

				ifR3.eval(Specials.BLANKS);

				qRPJ.qCall("B£DEC5", new QData[] { decr4, ifR1, ifR2, ifR3 });
			}
		}

		// Clearing these means the next pass through £if1 starts with decr4 and cdFlag blank and
		// derives them again from ifCd.
		decr4.clear();
		cdFlag.clear();
		ifAm.clear();
		ifCode.clear();
		ifRi.clear();

	}

}
