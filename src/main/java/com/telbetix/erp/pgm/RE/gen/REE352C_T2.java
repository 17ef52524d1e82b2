/*
 * Runs one CL command set chosen by funcCode against the QTEMP/WKMESS0F work file. "INI" empties
 * or creates the file and adds an override. "TRA" copies its member into the stream file named by
 * $mess, replacing it as PC ASCII. "FIN" removes that stream file. Any other code does nothing.
 */
package com.telbetix.erp.pgm.RE.gen;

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

@Program(name="REE352C_T2")
public class REE352C_T2 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJCommandSupport qCMD;
	@Inject private RPJDisplaySupport qDSP;
	@DataDef(length=10)
	private QCharacter funcCode;
	// referenced by name as &$MESS in the commands below
	@DataDef(length=255)
	private QCharacter $mess;

	@Entry
	public QData[] _params() { return new QData[] { funcCode, $mess }; }

	@Main
	public void _main() {
		if (funcCode.eq("INI")) {
			// Errors are ignored on both commands: CLRPFM fails when the file does not exist yet,
			// and CRTPF fails when it already does, so together they leave an empty file either
			// way.
			try { qCMD.qExecute(this, "CLRPFM     FILE(QTEMP/WKMESS0F)"); } catch (OperatingSystemMessageException m) { }
			try { qCMD.qExecute(this, "CRTPF FILE(QTEMP/WKMESS0F) RCDLEN(132)"); } catch (OperatingSystemMessageException m) { }
			// Unlike the two commands above, a failure here propagates to the caller.
			qCMD.qExecute(this, "OVRDBF     FILE(WKMESS0F) OVRSCOPE(*CALLLVL)");
		}
		if (funcCode.eq("TRA")) {
			// The '/qsys.lib/…' path names the same file member in QTEMP, so the caller must have
			// closed the file first.
			qCMD.qExecute(this, "CPYTOSTMF  FROMMBR('/qsys.lib/qtemp.lib/wkmess0f.file/wkmess0f.mbr') TOSTMF(&$MESS) STMFOPT(*REPLACE) STMFCODPAG(*PCASCII)");
		}
		if (funcCode.eq("FIN")) {
			qCMD.qExecute(this, "RMVLNK     OBJLNK(&$MESS)");
		}		
		
	}

}
