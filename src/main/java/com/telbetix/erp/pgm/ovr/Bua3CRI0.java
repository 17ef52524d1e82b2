/*
 * Declares four character parameters, three of length 10 and £crims of length 7, in the order
 * returned by _params. Both _main and £inizi have empty bodies.
 */
package com.telbetix.erp.pgm.ovr;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;

@Program(name = "B£CRI0")
public class Bua3CRI0 {

	@DataDef(length = 10)
	private QCharacter £cripg;

	@DataDef(length = 10)
	private QCharacter £crifu;

	@DataDef(length = 10)
	private QCharacter £crime;

	@DataDef(length = 7)
	private QCharacter £crims;
	
	@Entry
	public QData[] _params() {
		return new QData[] { £cripg, £crifu, £crime, £crims };
	}

	@Main
	public void _main() {
		
	}

	public void £inizi() {
		
	}

}
