/*
 * Takes four character parameters and uses only ppp. Its leading characters are moved into the
 * seven-digit packed record number nrec, which is then passed with posw to program SFSI04.
 */
package com.telbetix.erp.pgm.SF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFOV20")
public class SFOV20 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------
	// Components declaration
	// -------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// -------------------------------------------------------------
	// Definitions
	// -------------------------------------------------------------

	@DataDef(value = "SFOV20    ", length = 10)
	private QCharacter pgmName;

	@DataDef(value = "SFSRC     ", length = 10)
	private QCharacter srcName;

	@Entry
	public QData[] _params() {
		// kri, knp, ppp and tab are matched to the caller's arguments by position, so reordering
		// this array changes which argument lands in ppp.
		return new QData[] { kri, knp, ppp, tab };
	}

	@DataDef(length = 50)
	private QCharacter kri;

	@DataDef(length = 4)
	private QCharacter knp;

	@DataDef(length = 70)
	private QCharacter ppp;

	@DataDef(length = 15)
	private QCharacter tab;

	@DataDef(precision = 7, packed = true)
	private QDecimal nrec;

	@DataDef(precision = 2, packed = true)
	private QDecimal posw;

	// --------------------------------------------------
	// Main
	// --------------------------------------------------

	@Main
	public void _main() {
		
		// movel fills nrec from the left of ppp, so ppp has to begin with the digits of the record
		// number; for example, a ppp starting "0001234" gives nrec 1234.
		nrec.movel(ppp);
		qRPJ.qCall("SFSI04", new QData[] { nrec, posw });
		
	}

}
