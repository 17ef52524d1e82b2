/*
 * Reads selection values from fixed positions of the local data area and picks a program to call
 * ($pgme, defaulting to V5ED02B). Unless the flag at position 101 is set, it first opens V5TDOC0F
 * through a shared query whose selection text also comes from the local data area. After the call
 * it closes the query file and removes the overrides, with qJump and qLabel providing the GOTO
 * flow.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5ED02CL")
public class V5ED02CL extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length=1)
	private QCharacter invoiceFlag;
	@DataDef(length=1)
	private QCharacter creditNoteFlag;
	@DataDef(length=10)
	private QCharacter usageCode;
	@DataDef(length=15)
	private QCharacter initialDocumentCode;
	@DataDef(length=15)
	private QCharacter finalDocumentCode;
	@DataDef(length=10)
	private QCharacter initialInvoiceNumber;
	@DataDef(length=10)
	private QCharacter finalInvoiceNumber;
	@DataDef(length=8)
	private QCharacter initialInvoiceDate;
	@DataDef(length=10)
	private QCharacter finalInvoiceDate;
	@DataDef(length=3)
	private QCharacter documentType;
	@DataDef(length=10)
	private QCharacter v51Field;
	@DataDef(length=1)
	private QCharacter skipCallFlag;
	@DataDef(length=10)
	private QCharacter invoiceNumber;
	@DataDef(length=8)
	private QCharacter invoiceDate;
	@DataDef(length=1)
	private QCharacter option;
	@DataDef(length=1)
	private QCharacter recordFlag;
	// referenced by name as &$PGME in the CALL command
	@DataDef(length=10)
	private QCharacter $pgme;

	public enum TAG {
		G1CALL, G2FINE}


	@Main
	public void _main() {
		// Fields are cut from *LDA by start position and length; for example, usageCode is
		// positions 3 to 12 and initialDocumentCode is 13 to 27. The true flag blank-pads each
		// target.
		this.invoiceFlag.movel(this.qRPJ.qBox("*LDA").qSubst(1, 1), true);
		this.creditNoteFlag.movel(this.qRPJ.qBox("*LDA").qSubst(2, 1), true);
		this.usageCode.movel(this.qRPJ.qBox("*LDA").qSubst(3, 10), true);
		this.initialDocumentCode.movel(this.qRPJ.qBox("*LDA").qSubst(13, 15), true);
		this.finalDocumentCode.movel(this.qRPJ.qBox("*LDA").qSubst(28, 15), true);
		this.initialInvoiceNumber.movel(this.qRPJ.qBox("*LDA").qSubst(43, 10), true);
		this.finalInvoiceNumber.movel(this.qRPJ.qBox("*LDA").qSubst(53, 10), true);
		this.initialInvoiceDate.movel(this.qRPJ.qBox("*LDA").qSubst(63, 8), true);
		this.finalInvoiceDate.movel(this.qRPJ.qBox("*LDA").qSubst(71, 10), true);
		this.documentType.movel(this.qRPJ.qBox("*LDA").qSubst(81, 3), true);
		this.recordFlag.movel(this.qRPJ.qBox("*LDA").qSubst(84, 1), true);
		this.v51Field.movel(this.qRPJ.qBox("*LDA").qSubst(85, 10), true);
		this.skipCallFlag.movel(this.qRPJ.qBox("*LDA").qSubst(101, 1), true);
		this.invoiceNumber.movel(this.qRPJ.qBox("*LDA").qSubst(102, 10), true);
		this.invoiceDate.movel(this.qRPJ.qBox("*LDA").qSubst(112, 8), true);
		this.option.movel(this.qRPJ.qBox("*LDA").qSubst(135, 1), true);
		// $pgme comes from positions 185 to 194; a blank value falls back to V5ED02B.
		this.$pgme.movel(this.qRPJ.qBox("*LDA").qSubst(185, 10), true);
		if(this.$pgme.eq(" ")) this.$pgme.movel("V5ED02B", true);
		// A non-blank flag at position 101 skips the override and the query. No query file is then
		// opened here, and the called program gets no selection or key order from this program.
		if(this.skipCallFlag.ne(" ")) this.qRPJ.qJump(TAG.G1CALL);
		// SHARE(*YES) lets the called program use the open data path that OPNQRYF creates.
		// OVRSCOPE(*CALLLVL) keeps the override at this call level and the levels below it.
		this.qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// The selection expression is the 300 characters starting at position 597 of *LDA, and
		// KEYFLD sets the order in which records are read.
		this.qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*ALL)            QRYSLT(%SST(*LDA 597 300))               KEYFLD(T§FL19 T§CORD T§TCDF T§CODF       T§TDOC T§NDOC)");
		this.qRPJ.qLabel(TAG.G1CALL);
		// &$PGME is replaced with the value of $pgme when the command runs.
		this.qCMD.qExecute(this, "CALL       PGM(&$PGME)");
		this.qRPJ.qLabel(TAG.G2FINE);
		// CLOF fails when no query was opened, as on the skip path; the empty catch lets the
		// program go on to delete the overrides.
		try {
			this.qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
		} 
		catch(OperatingSystemMessageException e) {
		}
		// Removes every override at this call level, including the one on V5TDOC0F.
		this.qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
