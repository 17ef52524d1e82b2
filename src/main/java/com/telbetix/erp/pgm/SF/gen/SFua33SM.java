/*
 * Calls the ua3FUN routine £fun02 with program "P5DV01X", first object type "OR" and first object
 * key taken from the coord argument, then sets LR. £inizi does nothing.
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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

@Program(name = "SF£3SM")
public class SFua33SM extends RPJProgram {
private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;	@Inject private RPJDisplaySupport qDSP;	
	/* Module modules */
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3FUN fun;

	/* Private Data */
	@DataDef(length = 10, value = "SF£3SM    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceFile;
	@DataDef(length = 10)
	private QCharacter coord;
	

	@Entry 
	public QData[] _params () {
		// coord is the only argument, and it is only read, as the key for the "OR" object.
		return new QData[] { coord };
	}

	@Main
	public void _main () {
		// All request fields are set before £fun02 is called; coord fills the key that goes with
		// type "OR".
		fun.£funpg.movel("P5DV01X",true);
		fun.£fund1.£funt1.movel("OR",true);
		fun.£fund1.£funk1.movel(coord,true);
		fun.£fun02();
		qRPJ.qINLR.eval(ON);
	}

	public void £inizi() {
	}
}
