/*
 * Checks whether the state in a WFORTE0L record matches the STA( value of the parameter string
 * wwpapg, and returns "1" in wwretc when it does or blanks when it does not. _main calls the empty
 * imp1 and then runs reqext for function REQ_EXT or REQ_EXN, which follow the same path. It then
 * switches on qINRT.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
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
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFFLU_03")
public class WFFLU_03 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public WFFLU_03() {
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
	private ua3WFA wfa;

	/**
	 * Keyed file of WFORTE0L records, read by reqext with the key wfimpe.f2nord.
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;

	@DataDef(length = 10, value = "WFFLU_03  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceName;
	private WFIMPE0F wfimpe;
	private WFATTI0F wfatti;

	/**
	 * Function code; only REQ_EXT and REQ_EXN set wwretc, and any other value leaves it as the
	 * caller passed it.
	 */
	@DataDef(length = 10)
	private QCharacter wwfunz;
	@DataDef(length = 200)
	private QCharacter wwpapg;
	@DataDef(length = 10)
	private QCharacter wwretc;

	@DataDef(dimension = 30, length = 10)
	private QArray<QCharacter> skclu;
	/**
	 * Two-character state taken from the STA( value of wwpapg.
	 */
	@DataDef(length = 2)
	private QCharacter stat;

	@Entry
	public QData[] _params() {
		return new QData[] { wwfunz, wwpapg, wfatti, wfimpe, skclu, wwretc };
	}

	@Main
	public void _main() {
		imp1();

		if (wwfunz.eq("REQ_EXT") || wwfunz.eq("REQ_EXN")) {
			reqext();
		}

		// qINRT is switched on after every call, whether or not the function matched.
		qRPJ.qINRT.eval(Specials.ON);

	}

	// *-------------------------------------------------------------*
	// * Esito "1" se lo stato letto da WFORTE0L coincide con STA(   *
	// *-------------------------------------------------------------*
	public void reqext() {
		// Cleared first, so a missing record or a different state returns blanks.
		wwretc.eval(Specials.BLANKS);

		stat.clear();
		stat.eval(jax.p_rxatt(wwpapg.s(), "STA(", " ", null, null));
		// Reads the WFORTE0L record whose key equals f2nord of the wfimpe record passed by the
		// caller.
		wforter.chain(wfimpe.f2nord);
		// The found test comes first, so the state is compared only against a record that was
		// actually read. Example: STA( value 20 with f1stav 20 gives "1", while f1stav 10 gives
		// blanks.
		if (qRPJ.qFound(wforter).b() && stat.eq(wforter.get().f1stav)) {
			wwretc.eval("1");
		}
	}

	/**
	 * Has no body, so _main goes straight to the function check.
	 */
	public void imp1() {
	}

	public void £inizi() {
	}
}
