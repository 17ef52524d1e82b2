package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £EXC: runs the command string £exccm for the program that holds it (its &VARs are the
 * program's fields). £exc_m monitors it: a command that fails turns 35 on, instead of ending
 * the program.
 */
public class ua3EXC {

	@Inject
	private RPJProgramSupport qRPJ;

	private final RPJCommandSupport commands = new RPJCommandSupport();

	@DataDef(length = 2048)
	public QCharacter £exccm;

	public void £exc_m() {
		try {
			// The program's records resolve the &VARs of the command. Only
			// OperatingSystemMessageException is caught; any other exception still ends the
			// program.
			commands.qExecute(ProgramRecords.program(qRPJ), £exccm.trimR());
			// Turned off on success, so the failure of an earlier call does not linger.
			qRPJ.qIN.get(35).eval(false);
		} catch (OperatingSystemMessageException e) {
			qRPJ.qIN.get(35).eval(true);
		}
	}
}
