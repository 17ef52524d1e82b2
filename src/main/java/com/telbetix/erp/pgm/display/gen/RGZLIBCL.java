/*
 * Reorganizes every physical file member in the library given as the only parameter. It copies the
 * QAFDMBR model file into QTEMP and enlarges it. DSPFD then lists all members of the library's
 * physical files into that copy. Overrides point QAFDMBR at the copy and send PRT198 output to
 * QEZJOBLOG before RGZLIBR is called, and both overrides are removed afterwards. A failure of
 * DSPFD or of the final DLTF is ignored. Any other command failure is caught and sends control to
 * GESERR, which prints the job log.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "RGZLIBCL")
public class RGZLIBCL extends RPJProgram {

	/**
	 * Riorganizza una libreria.
	 * I file fisici vengono riorganizzati tutti.
	 */
	
	public enum TAG {
		FINE, GESERR
	}

	private static final long serialVersionUID = 1L;

	public RGZLIBCL() {
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJCommandSupport commandSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	// Variables
	@DataDef(length = 10)
	private QCharacter lib; // Libreria

	@Entry	
	public QData[] _params() {
		return new QData[] { lib };
	}

	@Main
	public void _main() {
		// Riorganizzazione
		try { 
			// The QTEMP copy exists only for this job, so its contents do not collide with other
			// jobs.
			commandSupport.qExecute(this, "CRTDUPOBJ  OBJ(QAFDMBR) FROMLIB(QSYS) OBJTYPE(*FILE) TOLIB(QTEMP)"); 
			commandSupport.qExecute(this, "CHGPF      FILE(QTEMP/QAFDMBR) SIZE(100000 30000 100)"); 
			try { 
				// &LIB stands for the lib parameter; OUTMBR *ADD appends rows, and a failure here,
				// such as a library with no matching files, still lets RGZLIBR run on what the
				// file holds.
				commandSupport.qExecute(this, "DSPFD      FILE(&LIB/*ALL) TYPE(*MBR) OUTPUT(*OUTFILE) FILEATR(*PF) OUTFILE(QTEMP/QAFDMBR) OUTMBR(*FIRST *ADD)"); 
			} catch (OperatingSystemMessageException e) { 
				// next ... 
			}
			// The *CALLLVL scope lets the override reach RGZLIBR, which is called from this level.
			commandSupport.qExecute(this, "OVRDBF     FILE(QAFDMBR) TOFILE(QTEMP/QAFDMBR) OVRSCOPE(*CALLLVL)"); 
			commandSupport.qExecute(this, "OVRPRTF    FILE(PRT198) OUTQ(QEZJOBLOG) OVRSCOPE(*CALLLVL)"); 
			commandSupport.qExecute(this, "CALL       PGM(RGZLIBR)"); 				
			commandSupport.qExecute(this, "DLTOVR     FILE(QAFDMBR) LVL(*)"); 
			commandSupport.qExecute(this, "DLTOVR     FILE(PRT198) LVL(*)"); 
			try { 
				commandSupport.qExecute(this, "DLTF       FILE(QTEMP/QAFDMBR)"); 
			} catch (OperatingSystemMessageException e) { 
				// next ... 
			}
			// Fine
			programSupport.qJump(TAG.FINE);
			// - Segnalazione.
			programSupport.qLabel(TAG.GESERR);
			commandSupport.qExecute(this, "DSPJOBLOG  OUTPUT(*PRINT)"); 
			// - --------------------------------------------------------
			// - Fine programma			
			programSupport.qLabel(TAG.FINE);
		} catch (OperatingSystemMessageException e) { 
			// Every message name falls to default, so each failure outside the two inner catches
			// ends at GESERR.
			switch (e.getMessageName()) {
				default :
					programSupport.qJump(TAG.GESERR);
					break;
			}
		}
	}

}
