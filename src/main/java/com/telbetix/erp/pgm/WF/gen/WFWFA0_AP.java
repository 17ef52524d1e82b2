/*
 * Runs £WFA with function ALO for a caller. The 100-character wfawi goes in as £wfadi, and £wfado
 * comes back in the 2000-character wfawo. All other call parameters are wfa's own fields, which
 * £WFA shares.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;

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

@Program(name="WFWFA0_AP")
/**
 * Richiama la £WFA con funzione ALO
 */
public class WFWFA0_AP extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 b;
	@Inject private ua3WFA wfa;

	@DataDef(length=10, value="WFWFA0_AP ")
	private QCharacter programId;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter sourceId;

	@DataDef(length=100)
	private QCharacter wfawi;
	@DataDef(length=2000)
	private QCharacter wfawo;

	@Entry
	public QData[] _params() {
		// Callers pass their arguments in this array's order. £wfafu is among them, but _main
		// always replaces it with "ALO".
		return new QData[] { wfa.£wfafu, wfa.£wfame, wfa.£wfams, wfa.£wfafi, wfa.£wfacm, wfawi, wfawo, wfa.$luo, wfa.$tra, wfa.$arc, wfa.$con, wfa.$csl, wfa.$cse, wfa.$azi, wfa.dsluog, wfa.dstran, wfa.dsarch, wfa.dscond, wfa.dscslu, wfa.dscset, wfa.dsazio };
		}
	
	@Main
	public void _main() {

		// £wfadi must be loaded before the call, because £WFA reads it as its input.
		wfa.£wfadi.eval(wfawi);
		/* Imposto la funzione ALO e richiamo la £WFA */
		wfa.£wfafu.eval("ALO");
		wfa.£wfa();
		// This copy runs after the call, so wfawo holds what £WFA returned.
		wfawo.eval(wfa.£wfado);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * The body is empty, so there is no setup before the first call.
	 */
	public void £inizi() {
	}

}
