/*
 * Copies D6NUM9, D6NUM0 and D6DT01 into D6DICO, D6VESC and D6DTCO in every V5STAT0L record, then
 * zeroes the sources and sets D6FL05 to '1'. The copy pass runs only after an SQL query on D6FL05
 * >= '1', and only when the indicator returned by that query's positioning is '1'.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Sposta i valori D6NUM9, D6NUM0 e D6DT01 di V5STAT0L in D6DICO, D6VESC e D6DTCO
 * e imposta D6FL05 a '1'.
 */
@Program(name = "V5UTX20")
public class V5UTX20
extends RPJProgram
{
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3SQLD sqldModule;
	@Inject private ua3FUN functionModule;
	
	protected transient QKSDataSet<V5STAT0L> v5statr;
	
	@DataDef(length=10, value="V5UTX20   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	@DataDef(precision=11, packed=true)
	private QDecimal counter1;
	
	@Main
	public void _main() { 
 		ese1();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Uses the ua3SQLD module through a fixed order of calls: OPEN with the statement, POS FIRST,
	 * and then CLOSE. Each step is requested by setting the function fields before calling £sqld.
	 */
	public void ese1() {
		// Apertura della query sui record con D6FL05 >= '1'
		sqldModule.£sqld_funfu.eval("OPEN");
		sqldModule.£sqld_funme.eval("NAM");
		sqldModule.£sqldstring.eval("SELECT D6FL05 FROM V5STAT0F WHERE D6FL05 >= '1'");
		sqldModule.£sqld();
		// Posizionamento sul primo record
		sqldModule.£sqld_funfu.eval("POS");
		sqldModule.£sqld_funme.eval("FIRST");
		sqldModule.£sqld();
		// Prosegue solo se il posizionamento riporta l'indicatore 35 a '1'
		if (sqldModule.£sqld_error.£sqld35.ne("1")) return;
		// The cursor is closed before the file pass begins. Its only purpose was the check above.
		sqldModule.£sqld_funfu.eval("CLOSE");
		sqldModule.£sqld();
		// No key is used: the read starts before the lowest record, so every record is rewritten
		// whatever its current D6FL05 value.
		v5statr.setll(RPJProgramSupport.Specials.LOVAL);
		counter1.eval(1);
		while (qRPJ.qRunnable())
		{
			((QKSDataSet) v5statr).read(qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) break;
			// Each target takes its value before the source is zeroed. Reversing the order would
			// copy zero.
			v5statr.get().d6dico.eval(v5statr.get().d6num9);
			v5statr.get().d6num9.eval(0);
			v5statr.get().d6vesc.eval(v5statr.get().d6num0);
			v5statr.get().d6num0.eval(0);
			v5statr.get().d6dtco.eval(v5statr.get().d6dt01);
			v5statr.get().d6dt01.eval(0);
			v5statr.get().d6fl05.eval("1");
			v5statr.update();
			// This count starts at 1, so it ends at the number of records plus one.
			counter1.plus(1);
		}
	}

	public void £inizi() {
		
	}	
}
