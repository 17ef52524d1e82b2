/*
 * B£UT23R: the data of this system that the transfer programs (X1RL001, X1TR13, X1TR14, X1TR32, X1TR33, X1TR34) put
 * in their mails and paths: its network name, machine type, model, serial number, release (VRM) and processor
 * feature code. The name is the network attribute SYSNAME; the machine of the host stand-in has no type, model,
 * serial, release or feature code, so those come back blank.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "B£UT23R")
public class Bua3UT23R extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJCommandSupport qCMD;

	@DataDef(length = 8)
	private QCharacter snam;
	@DataDef(length = 4)
	private QCharacter styp;
	@DataDef(length = 3)
	private QCharacter smod;
	@DataDef(length = 10)
	private QCharacter sser;
	@DataDef(length = 6)
	private QCharacter svrm;
	@DataDef(length = 4)
	private QCharacter cfcd;

	@Entry
	public QData[] _params() {
		return new QData[] { snam, styp, smod, sser, svrm, cfcd };
	}

	@Main
	public void _main() {
		// RTVNETA puts the SYSNAME network attribute into SNAM, which holds at most 8 characters.
		qCMD.qExecute(this, "RTVNETA SYSNAME(&SNAM)");
		// The other five fields are blanked on every call, so values left by an earlier caller
		// never come back.
		styp.clear();
		smod.clear();
		sser.clear();
		svrm.clear();
		cfcd.clear();
	}
}
