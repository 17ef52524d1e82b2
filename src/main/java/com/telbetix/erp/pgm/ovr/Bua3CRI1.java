/*
 * Declares five character parameters in the order returned by _params: three of length 10, çcrims
 * of length 7, and the single-character çcrilc last. Both _main and £inizi have empty bodies.
 */
package com.telbetix.erp.pgm.ovr;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;

@Program(name = "B£CRI1")
public class Bua3CRI1 {

	@DataDef(length = 10)
	private QCharacter çcripg;

	@DataDef(length = 10)
	private QCharacter çcrifu;

	@DataDef(length = 10)
	private QCharacter çcrime;

	@DataDef(length = 7)
	private QCharacter çcrims;

	@DataDef(length = 1)
	private QCharacter çcrilc;
	
	@Entry
	public QData[] _params() {
		return new QData[] { çcripg, çcrifu, çcrime, çcrims,çcrilc };
	}

	@Main
	public void _main() {
		
	}

	public void £inizi() {
		
	}

}
