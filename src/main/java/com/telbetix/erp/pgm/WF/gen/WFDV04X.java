/*
 * Takes the same parameter list as the other WF entry programs and copies £funw1 into £fund1. When
 * the function is ANN, it calls £Wfc with function ANN, the caller's method and £funk1 as the
 * attachment key. Any other function value only sets the return indicator.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;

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

@Program(name="WFDV04X")
public class WFDV04X extends RPJProgram {

	private static final long 		serialVersionUID = 1L;

	public enum TAG { G9ANNATT; }
	
	@Inject 
	private RPJProgramSupport 	qRPJ;
	@Inject
	private RPJDisplaySupport 	qDSP;
	@Inject protected ua3MUB 	£Mub;
	@Inject private ua3Bua3 	£B£;
	@Inject private ua3FUN 		£Fun;
	@Inject private ua3OAV 		£Oav;
	@Inject private ua3WFA 		£Wfa;
	@Inject private ua3WFC		£Wfc;
	@Inject private ua3DMS 		£Dms;
	@DataDef(length=10, value="WFDV04X   ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;

	@SuppressWarnings("unused")
	private WFATTI0F wfatti;

	@DataDef(length=10)
	private QCharacter	// function definitions
	çfunpg, çfunfu, çfunme;
	@DataDef(length=7)
	private QCharacter çfunms;
	@DataDef(length=10)
	private QCharacter çfunfi;
	@DataDef(length=2)
	private QCharacter çfuncm;

	/**
	 * Same interface order as the other WF programs: six function fields, then £funw1 and £funw2.
	 */
	@Entry    // PGM interface
	public QData[] _params() {			
		return new QData[] {
				çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm,
				£Fun.£funw1, £Fun.£funw2
			};
	}

	@Main
	public void _main() {
		imp1();
		// imp1 has already filled £fund1, which annatt reads £funk1 from.
		if (çfunfu.eq("ANN")) 
			annatt();
		// ritorno al chiamante
		qRPJ.qINRT.eval(Specials.ON);
	}
			
	/**
	 * The G9ANNATT label follows the £Wfc call directly, so it marks the routine's end.
	 */
	public void annatt() {
		£Wfc.£wfcfu.eval("ANN");
		£Wfc.£wfcme.eval(çfunme);
		£Wfc.£wfcdi.£wfcat.eval(£Fun.£fund1.£funk1);
		£Wfc.£wfc();
		qRPJ.qLabel(TAG.G9ANNATT);
	}

	public void imp1() {
		// function imported
		£Fun.£fund1.eval(£Fun.£funw1);
	}

	public void £inizi() {
	}
}
