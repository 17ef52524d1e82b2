/*
 * Decodes a code carried in the parameter structure fun.£funw1 when the requested function is
 * "DEC". imp1 unpacks £funw1 into £fund1 and clears indicators 35 and 36. esedec looks the code up
 * through dec and writes back the code and description. imp9 then stores the indicators in £fund1
 * and packs it back into £funw1.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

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

@Program(name = "PHPH00G")
public class PHPH00G extends RPJProgram {
	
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
	private ua3KEY key;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3DMS dms;

	@DataDef(length = 10, value = "PHPH00G   ")
	private QCharacter member;

	@DataDef(length = 10, value = "PHSRC     ")
	private QCharacter sourceFile;

	@DataDef(length = 10)
	private QCharacter çfunpg;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 7)
	private QCharacter çfunms;

	@DataDef(length = 10)
	private QCharacter çfunfi;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	public enum TAG{
		G9DEC
	}
	
	@Entry
	public QData[] _params() {
		// fun.£funw1 and fun.£funw2 are bound directly as the seventh and eighth parameters, so
		// the caller's data is what imp1 reads and imp9 rewrites.
		return new QData [] {çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, fun.£funw1, fun.£funw2};
	}

	@Main
	public void _main() {
		imp1();
		// Any other function leaves £fund1 untouched, so imp9 returns £funw1 unchanged apart from
		// both indicators being stored as off.
		if (çfunfu.eq("DEC")) {
			esedec();
		}
		imp9();
		qRPJ.qINRT.eval(Specials.ON);
	}

	///////////////////////////  Esegue decodifica
	public void esedec() {
		// Type "UF" maps to decode type "SS" and "UL" to "TA". Any other type jumps to G9DEC,
		// skipping the lookup so code and description stay as passed.
		if (fun.£fund1.£funt1.eq("UF")) {
			dec.£dectp.movel("SS", true);
		} else {
			if (fun.£fund1.£funt1.eq("UL")) {
				dec.£dectp.movel("TA", true);
			} else {
				qRPJ.qJump(TAG.G9DEC);
			}
		}
		dec.£decpa.movel(fun.£fund1.£funp1, true);
		dec.£deccd.movel(fun.£fund1.£funk1, true);
		dec.£decr3.movel("Z", true);
		dec.£dec();
		// The looked-up code replaces the input code and the description goes into £funs1, both
		// inside £fund1 so imp9 carries them back.
		fun.£fund1.£funk1.movel(dec.£deccd, true);
		fun.£fund1.£funs1.movel(dec.£decde, true);
		qRPJ.qLabel(TAG.G9DEC);
	}

	public void imp1() {
		fun.£fund1.movel(fun.£funw1, true);
		qRPJ.qIN.get(35).move(Specials.OFF);
		qRPJ.qIN.get(36).move(Specials.OFF);
	}

	public void imp9() {
		fun.£fund1.£fun35.move(qRPJ.qIN.get(35));
		fun.£fund1.£fun36.move(qRPJ.qIN.get(36));
		// Copying £fund1 into £funw1 must come after the indicator moves, or the returned
		// structure would lack them.
		fun.£funw1.movel(fun.£fund1);
	}
	
	public void £inizi() {
	}

}
