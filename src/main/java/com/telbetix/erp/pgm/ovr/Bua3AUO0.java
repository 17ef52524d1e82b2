/*
 * Entry program with a fixed result. It exposes a 512-character work area and the module's output
 * structure as parameters, sets £auoo_live to 99, clears the module's input structure and switches
 * qINRT on.
 */
package com.telbetix.erp.pgm.ovr;

import com.telbetix.erp.module.XX.gen.ua3AUO;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "B£AUO0")
public class Bua3AUO0 {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3AUO £Auo;

	@DataDef(length = 512)
	private QCharacter £auodsiwk;


	public Bua3AUO0() {
		
	}

	@Entry
	public QData[] _params() {
		// This order fixes the parameter positions: the work area first, then £Auo.£auodso.
		return new QData[] { £auodsiwk, £Auo.£auodso };
	}

	@Main
	public void _main() {

		£Auo.£auodso.£auoo_live.eval("99");

		qRPJ.qLabel(com.telbetix.erp.pgm.Bua3.gen.Bua3AUO0.TAG.G9MAIN);

		£Auo.£auodsi.clear();

		qRPJ.qINRT.eval(Specials.ON);
	}

	public void £inizi() {
		
	}


}
