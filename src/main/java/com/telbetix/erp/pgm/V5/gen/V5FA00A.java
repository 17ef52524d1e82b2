/*
 * Hands back, through its single parameter, the first byte of element "*" in table V62. £inizi
 * loads that element into the 100-byte v62Data through the rites module, or clears v62Data when
 * indicator 35 reports the element missing. _main then copies byte 1 into attiFlag and turns qINRT
 * on. attiFlag reflects the table only after £inizi has run.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FA00A")
public class V5FA00A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject private ua3RITES rites;	

	@DataDef(length = 10, value = "V5FA00A   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@DataDef(length = 100)
	private V62$DS v62Data;

	@DataDef(length = 1)
	private QCharacter attiFlag;

	/**
	 * Splits the first three bytes of v62Data into one-character flags; positions are 1-based, so
	 * t$v62a is byte 1.
	 */
	public static class V62$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v62a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v62b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v62c;
	}

	@Entry
	public QData[] _params() {
		return new QData[] { this.attiFlag };
	}

	@Main
	public void _main() {
		// Restituisce il primo flag dell'elemento V62
		attiFlag.eval(this.v62Data.t$v62a);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
		// Lettura elemento "*" della tabella V62
		rites.£ritst.eval("V62");
		rites.£ritel.eval("*");
		// £ritst and £ritel must be set before this call, because they name the table and the
		// element.
		rites.£rites();
		// Indicator 35 on means the lookup failed; clearing v62Data then stops an earlier
		// element's contents from remaining in it.
		if (!qRPJ.qIN.get(35).b()) {
			this.v62Data.eval(rites.£ritli);
		} else {
			// Elemento non trovato: dati vuoti
			this.v62Data.clear();
		}
	}

}

// eof (V5FA00A)
