/*
 * Receives library, type, command or folder text, file name and an indicator, in the order given
 * by _params. Only when the indicator arrives as "0" does it act. Type 1 copies V5PR001F to a PC
 * document, and type 2 starts the PC session and then runs the text as a PC command. Failures set
 * the indicator to "1", and file overrides are deleted at the end.
 */
package com.telbetix.erp.pgm.V5.gen;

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

@Program(name = "V5PR25TCL")
public class V5PR25TCL extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@DataDef(length = 1, value = "0")
	private QCharacter indicator35;
	
	@DataDef(length = 10)
	private QCharacter libraryList;
	
	@DataDef(length = 1)
	private QCharacter titleType;
	
	@DataDef(length = 200)
	private QCharacter stri;
	
	@DataDef(length = 12)
	private QCharacter nomf;

	public enum TAG {FINE, FINE1};
	
	@Entry
    public QData[] _params() {
        // The array order must match the parameters passed by V5PR25D.esecmd.
        return new QData[] {libraryList, titleType, stri, nomf, indicator35};
    }
	@Main
	public void _main() {
		if (titleType.eq("1") && indicator35.eq("0")) {
			try {
				// &STRI and &NOMF refer to the stri and nomf fields. Any failure only sets
				// indicator35 to "1".
				qCMD.qExecute(this, "CPYTOPCD   FROMFILE(V5PR001F) TOFLR(&STRI) TODOC(&NOMF) REPLACE(*YES)");
			} catch (OperatingSystemMessageException ex) {
				switch (ex.getMessageName()) {
					default:
						indicator35.movel("1", true);
					}
			}
		}
		if (titleType.eq("2") && indicator35.eq("0") ) {
			try {
				qCMD.qExecute(this, "STRPCO");
			} catch (OperatingSystemMessageException ex) {
				switch (ex.getMessageName()) {
				// IWS4010 lets execution go on to STRPCCMD. IWS4032 sets the flag and jumps past
				// STRPCCMD to FINE1. Any other message is rethrown.
				case "IWS4010":
					break;
				case "IWS4032":
					indicator35.movel("1", true);
					qRPJ.qJump(TAG.FINE1);
				break;
				default: throw ex;
				}
			}
			try {
				qCMD.qExecute(this, "STRPCCMD   PCCMD(&STRI) PAUSE(*NO)");
			} catch (OperatingSystemMessageException ex) {
				switch (ex.getMessageName()) {
					default:
						indicator35.movel("1", true);
					}
			}
		}
	    qRPJ.qLabel(TAG.FINE1);
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL)");
	    qRPJ.qLabel(TAG.FINE);
	}

}
