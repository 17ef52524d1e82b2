/*
 * Copies program objects into the job's QTEMP library by running CRTDUPOBJ once per source library
 * for each of three object names: B£QQU01CL, B£QQDUMMY and the generic group B£QQ05*. Each copy
 * sits in its own try block, and only message CPF2110 or CPF2130 is absorbed, so every library is
 * attempted whatever the earlier ones returned, as long as only those two messages arise. Any
 * other operating-system message is rethrown from _main and stops every copy after it. The
 * injected program and display support fields are not used by _main.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "CPYQQU01")
public class CPYQQU01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Main
	public void _main() {
		
		try {
			
			// Source libraries are tried in a fixed order: TELBETIX_OBJ, then TELBETIX_DEV, then SMEDEV.
			// Keep this order when adding a library.
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQU01CL) FROMLIB(TELBETIX_OBJ) OBJTYPE(*PGM) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			// CPF2110 and CPF2130 fall through to break so control reaches the next copy; the same
			// switch guards each of the ten calls in this method.
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}		
		
		try {
			
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQU01CL) FROMLIB(TELBETIX_DEV) OBJTYPE(*PGM) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}		
		
		try {
			
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQU01CL) FROMLIB(SMEDEV) OBJTYPE(*PGM) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}			
		
		try {
			
			// The B£QQDUMMY program goes through the same three libraries in the same order as
			// B£QQU01CL.
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQDUMMY) FROMLIB(TELBETIX_OBJ) OBJTYPE(*PGM) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}		
		
		try {
			
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQDUMMY) FROMLIB(TELBETIX_DEV) OBJTYPE(*PGM) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}		
		
		try {
			
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQDUMMY) FROMLIB(SMEDEV) OBJTYPE(*PGM) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}				
		
		try {
			
			// The trailing asterisk makes the name generic and OBJTYPE lists *PGM and *CMD, so one
			// command can duplicate several objects of both types.
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQ05*) FROMLIB(TELBETIX_OBJ) OBJTYPE(*PGM *CMD) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}		
		
		try {
			
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQ05*) FROMLIB(TELBETIX_DEV) OBJTYPE(*PGM *CMD) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}		
		
		try {
			
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQ05*) FROMLIB(SMEDEV) OBJTYPE(*PGM *CMD) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}			
				
		try {
			
			// P_SEMAFORO is a fourth source used only for the B£QQ05* group.
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B\u00a3QQ05*) FROMLIB(P_SEMAFORO) OBJTYPE(*PGM *CMD) TOLIB(QTEMP)");
			
		} catch (OperatingSystemMessageException e) {
			switch(e.getMessageName()) {
			case "CPF2110":
			case "CPF2130":
				break;
			default:
				throw e;
			}
		}				
	}
}
