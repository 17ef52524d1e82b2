/*
 * Returns a library name to its caller. detlib calls X1TRU_S1 with function DAT and copies the
 * ninth entry of ççdati into u$libe, the entry parameter. The caller sees that value once the
 * program ends with LR on.
 */
package com.telbetix.erp.pgm.X1.gen;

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

@Program(name="X1NS001A")
public class X1NS001A extends RPJProgram {
	
private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 £B£;
	
	
	@DataDef(length=10, value="X1NS001A  ")
	private QCharacter £u13mb;
	
	@DataDef(length=10, value="SRC_SYS   ")
	private QCharacter £u13fi;
	
	@DataDef(length=10)
	private QCharacter ççfunz;
	
	@DataDef(dimension=50,length=50)
	private QArray<QCharacter> ççsvlb;
	
	@DataDef(dimension=5, length=70)
	private QArray<QCharacter> ççmail;
	
	@DataDef(dimension=20,length=100)
	private QArray<QCharacter> ççtext;
	
	@DataDef(dimension=10,length=70)
	private QArray<QCharacter> ççdati;
		
	@DataDef(length=10)
	private QCharacter u$libe;
	
	/**
	 * u$libe is the only parameter. detlib writes it and never reads it, so whatever the caller
	 * passes in is replaced.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {u$libe};
	}
	
	//XXXX Start C/Execution
	@Main
	public void _main() {
		imp0();
		detlib();
		fin0();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);	
	}
	
	public void imp0() {
		
	}
	
	public void fin0() {
		//noop
		
	}
	
	//XXXX Subroutine
	public void detlib() {
		ççfunz.eval("DAT");
		qRPJ.qCall("X1TRU_S1", new QData[]{ççfunz, ççsvlb, ççmail, ççtext, ççdati});
		// Entry 9 of ççdati is 70 characters, while u$libe holds 10, so only its first 10
		// characters can fit.
		u$libe.eval(ççdati.get(9));
	}
	
	public void £inizi() {
		//noop
	}
}
