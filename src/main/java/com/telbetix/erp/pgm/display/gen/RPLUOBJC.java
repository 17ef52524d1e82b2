/*
 * Moves an object to another library while the job default wait is shortened to one second. objq
 * holds the object name in positions 1-10 and its library in 11-20, and objt and toli give the
 * type and target library. If CHKOBJ finds no object of that name in the target, the object is
 * moved at once. Otherwise RPLUOBJM is called with the target, name and type before the move. Any
 * command failure jumps to GESERR, which lists the error messages, and the saved wait value is
 * restored at FINE.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "RPLUOBJC")
public class RPLUOBJC extends RPJProgram {

	/* Movimentazione oggetto (spostamento di libreria)
	*/
	
	public enum TAG {
		FINE, GESERR
	}

	private static final long serialVersionUID = 1L;

	public RPLUOBJC() {
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJCommandSupport commandSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	// Variables
	@DataDef(length = 20)
	private QCharacter objq;
	@DataDef(length = 10)
	private QCharacter obj;
	@DataDef(length = 10)
	private QCharacter lib;
	@DataDef(length = 10)
	private QCharacter toli;
	@DataDef(length = 7)
	private QCharacter objt;
	@DataDef(length = 6)
	private QCharacter nbrj;
	@DataDef(length = 6)
	private QCharacter ora; 
	@DataDef(length = 10)
	private QCharacter nobj;
	/**
	 * Holds the job's original default wait, saved first and restored at FINE.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal dftw;
	@DataDef(length = 10)
	private QCharacter qrpl;

	@Entry	
	public QData[] _params() {
		return new QData[] { objq, objt, toli };
	}

	@Main
	public void _main() {
		try {
			// - Registrazione intervallo di attesa correnta
			commandSupport.qExecute(this, "RTVJOBA    DFTWAIT(&DFTW)"); 
			// - Assegnazione intervallo di attesa ridotto
			commandSupport.qExecute(this, "CHGJOB     DFTWAIT(1)"); 
			// For objq "ORDERS    MYLIB     ", positions 11-20 give lib MYLIB and positions 1-10
			// give obj ORDERS.
			lib.movel(objq.qSubst(11, 10),true);
			obj.movel(objq.qSubst(1, 10),true);
			commandSupport.qExecute(this, "RTVJOBA    NBR(&NBRJ)"); 
			
			try { 
				commandSupport.qExecute(this, "CHKOBJ     OBJ(&TOLI/&OBJ) OBJTYPE(&OBJT)"); 
			} catch (OperatingSystemMessageException e) { 
				// CPF9801 (object not found) means the target has no object of that name, so the
				// move runs without calling RPLUOBJM.
				switch (e.getMessageName()) {
					case "CPF9801" : 
						commandSupport.qExecute(this, "MOVOBJ     OBJ(&LIB/&OBJ) OBJTYPE(&OBJT) TOLIB(&TOLI)"); 
						programSupport.qJump(TAG.FINE);
						break; 
					default: 
						// Any other CHKOBJ message is rethrown to the outer catch and leads to
						// GESERR.
						throw e;
				} 
			}

			commandSupport.qExecute(this, "CALL       PGM(RPLUOBJM) PARM(&TOLI &OBJ &OBJT)"); 
			commandSupport.qExecute(this, "MOVOBJ     OBJ(&LIB/&OBJ) OBJTYPE(&OBJT) TOLIB(&TOLI)"); 
			
			// - Fine
			programSupport.qJump(TAG.FINE);
			// - Segnalazione.
			programSupport.qLabel(TAG.GESERR);
			commandSupport.qExecute(this, "LSTERRMSG"); 
			// - --------------------------------------------------------
			// - Fine programma			
			programSupport.qLabel(TAG.FINE);
			// - Reimpostazione intervallo di attesa correnta
			commandSupport.qExecute(this, "CHGJOB     DFTWAIT(&DFTW)"); 
			
		} catch (OperatingSystemMessageException e) {
			
			
		// Each message name takes the default branch, so control goes to GESERR and then on to
		// FINE, where the default wait is restored.
		switch (e.getMessageName()) {
			default : 
				programSupport.qJump(TAG.GESERR);
				break; 
			
			}
		}
	}

}
