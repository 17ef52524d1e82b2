/*
 * Returns a fixed parameter layout to a caller that passes context and program codes. _main clears
 * par and u$mess on every call. It then copies snd or rcv into par and marks u$mess, but only for
 * context B£TB£J with program PHSND0 or PHRCV0; any other combination gets both back cleared.
 * £inizi, when ££b£2i is not blank, runs £iniztr, which sends snd and then rcv through aua3b and
 * keeps what comes back.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "PH_G30")
public class PH_G30 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3Aua3B aua3b;

	@DataDef(length = 10, value = "PH_G30    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "PHSRC     ")
	private QCharacter sourceName;

	/**
	 * Output array of 200 rows of 70 characters, filled from snd or rcv.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> par;

	/**
	 * Send and receive layouts start with the same four rows; £iniztr may later make them differ.
	 */
	@DataDef(dimension = 30, length = 70, values = {
			"Slave                         SSPHU               00002 O",
			"Dispositivo                   TAPHU&C01,01,02     00001 O",
			"Gruppo eventi                 SSB£J               00002",
			"Codice evento                 TAB£J&C03,01,02     00005",
	})
	private QArray<QCharacter> snd;

	@DataDef(dimension = 30, length = 70, values = {
			"Slave                         SSPHU               00002 O",
			"Dispositivo                   TAPHU&C01,01,02     00001 O",
			"Gruppo eventi                 SSB£J               00002",
			"Codice evento                 TAB£J&C03,01,02     00005",
	})
	private QArray<QCharacter> rcv;

	@DataDef(length = 10)
	private QCharacter u$cont;

	@DataDef(length = 10)
	private QCharacter u$prog;

	@DataDef(length = 10)
	private QCharacter u$funz;

	@DataDef(length = 10)
	private QCharacter u$meto;

	@DataDef(length = 7)
	private QCharacter u$mess;

	@Entry
	public QData[] _params() {
		// Entry parameters are bound in this order; par and u$mess are written back to the caller.
		return new QData[] { u$cont, u$prog, u$funz, u$meto, par, u$mess };
	}

	@Main
	public void _main() {
		// Clearing first guarantees an unrecognised context or program returns an empty layout and
		// blank message.
		par.clear();
		u$mess.clear();


		if (u$cont.eq("B£TB£J")) {
			if (u$prog.eq("PHSND0")) {
				par.movel(snd);
				u$mess.movel("  X");
			}

			else if (u$prog.eq("PHRCV0")) {
				par.movel(rcv);
				u$mess.movel("  X");
			}
		}

		// The qINRT indicator is set on before every return, whichever branch ran.
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void £inizi() {

		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	public void £iniztr() {

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);

		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);

		aua3b.£a£bdsi.£a£bi_dt.eval("£G30");
		aua3b.£a£bdsi.£a£bi_d1.eval("SND");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// The send array goes through £a£b with d1 SND and its element count (30), and the result
		// replaces snd.
		aua3b.£a£bio.eval(snd);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(snd));

		aua3b.£a£b();

		snd.eval(aua3b.£a£bio);

		// Every request field is set again before the second call so nothing from the SND request
		// carries over except what is rewritten here, with d1 now RCV.
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);

		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);

		aua3b.£a£bdsi.£a£bi_dt.eval("£G30");
		aua3b.£a£bdsi.£a£bi_d1.eval("RCV");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aua3b.£a£bio.eval(rcv);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(rcv));

		aua3b.£a£b();

		rcv.eval(aua3b.£a£bio);

	}
}
