/*
 * Opens V5TDOCWF as a shared query over V5TDOC0F, selecting records with the text at position 597
 * of the local data area and ordering them by T§TCCL, T§CDCL and T§NDOC. It then calls V5ED03D,
 * closes the query file and deletes the override.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5ED03DCL")
public class V5ED03DCL extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length=10)
	private QCharacter recordNumber;


	@Main
	public void _main() {
		this.recordNumber.movel(this.qRPJ.qBox("*LDA").qSubst(201, 10), true);
		this.qCMD.qExecute(this, "OVRDBF     FILE(V5TDOCWF) TOFILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		this.qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOCWF)) QRYSLT(%SST(*LDA 597 300)) KEYFLD(T§TCCL T§CDCL T§NDOC)");
		this.qCMD.qExecute(this, "CALL       PGM(V5ED03D)");
		// Unlike the other two programs, CLOF has no catch here, so a failure propagates and
		// DLTOVR is not reached.
		this.qCMD.qExecute(this, "CLOF       OPNID(V5TDOCWF)");
		this.qCMD.qExecute(this, "DLTOVR     FILE(V5TDOCWF) LVL(*)");
	}

}
