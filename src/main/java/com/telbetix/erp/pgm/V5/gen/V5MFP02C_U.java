/*
 * Reads or writes two code fields of a document row record passed by the caller. _main loads
 * p$reco into v5rdoc and runs fun_wri for function WRI or fun_let for LET. It then returns v5rdoc
 * through p$reco, so any other function value returns the record unchanged.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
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

@Program(name = "V5MFP02C_U")
public class V5MFP02C_U extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;

	@DataDef(length=10, value="V5MFP02C_U")	private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")	private QCharacter £u13fi;

	private V5RDOC0F v5rdoc;

	@DataDef(length=10)	private QCharacter £dmsrl;
	@DataDef(length=10)	private QCharacter £dmspt;

	// Parametri
	@DataDef(length=10)	private QCharacter p$funz;
	@DataDef(length=10)	private QCharacter p$meto;
	@DataDef(length=2000)	private QCharacter p$reco;
	@DataDef(length=15)	private QCharacter p$oper;
	@DataDef(length=15)	private QCharacter p$ncon;

	/**
	 * p$oper and p$ncon are inputs for WRI and outputs for LET; p$reco is both input and output.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			p$funz, 
			p$meto, 
			p$reco, 
			p$oper, 
			p$ncon
		};
	}

	@Main
	public void _main() {

		v5rdoc.eval(p$reco);

		if (p$funz.eq("WRI")) {
			fun_wri();
		} else if (p$funz.eq("LET")) {
			fun_let();
		}
		p$reco.eval(v5rdoc);
	}

	public void fun_wri() {

		// p$oper goes to rçcod4 and p$ncon to rçcod5; fun_let reads the same two fields back.
		v5rdoc.rçcod4.eval(p$oper);
		v5rdoc.rçcod5.eval(p$ncon);
	}

	public void fun_let() {

		p$oper.eval(v5rdoc.rçcod4);
		p$ncon.eval(v5rdoc.rçcod5);
	}

	public void £inizi() {

		this.£dmsrl.movel("V3R1");
		this.£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
}
