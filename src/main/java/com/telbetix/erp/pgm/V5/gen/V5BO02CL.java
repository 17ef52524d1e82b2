/*
 * Runs a document-processing pass as a chain of CL commands and called programs, steered by byte
 * 235 of the local data area (*LDA). Each pass builds a fresh QTEMP copy of work file V5BO020F and
 * overrides V5BO020F to that copy. It then opens V5TDOC6L through OPNQRYF with the selection text
 * held at *LDA positions 597–896, calls V5BO02P, and calls V5BO02G with cmd. The byte V5BO02G
 * leaves at *LDA 235 chooses the next step: restart the pass, run V5BO02R and then restart, end at
 * once, or go on to the V5BO01S step and, for function STACOL, a V5GM01B step. The labels and
 * qJump calls form the program's loop and its exits.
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

/**
 * V5BO02CL
 */
@Program(name = "V5BO02CL")
public class V5BO02CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	// --- Variables definitions ---

	@DataDef(length = 10)	// $libr
	private QCharacter $libr;	
	/**
	 * Function code received as the first entry parameter; only the value STACOL changes the flow.
	 */
	@DataDef(length = 10)	// funfu
	private QCharacter funfu;	
	@DataDef(length = 10)	// funme
	private QCharacter funme;	
	@DataDef(length = 2)	// cmd
	private QCharacter cmd;	
	/**
	 * Holds all 1024 bytes of *LDA while the STACOL step edits fields in it, so the edited fields
	 * get back the values they had before that step.
	 */
	@DataDef(length = 1024)	// svlda
	private QCharacter svlda;

	// --- Program labels enumeration ---
	
	public enum TAG {
		  G9MAIN
		, FINE
		, S1MAIN
	}
	
	// --- Main entry ---

	@Entry
	public QData[] _params() {
		// Only funfu, funme and cmd come from the caller; $libr is filled by RTVOBJD and svlda is
		// internal.
		return new QData[] { funfu, funme, cmd };
	}

	// --- Main with program name ---

	@Main
	public void _main() {

	// Restart point: the § and $ answers jump here, so the work file is deleted and rebuilt on
	// every pass.
	qRPJ.qLabel(TAG.S1MAIN);

	// delete the work file in QTEMP if it already exists
	try
	{
	// An error here, such as the file not being there yet, is ignored so the pass can go on to
	// create it.
	qCMD.qExecute(this, "DLTF       FILE(QTEMP/V5BO020F)");
	}
	catch(OperatingSystemMessageException e)
	{
	}
	// RTVOBJD writes the library holding V5BO020F into $libr through &$LIBR, and CRTDUPOBJ uses
	// that library as the copy source.
	qCMD.qExecute(this,"RTVOBJD    OBJ(V5BO020F) OBJTYPE(*FILE) RTNLIB(&$LIBR)");
	qCMD.qExecute(this,"CRTDUPOBJ  OBJ(V5BO020F) FROMLIB(&$LIBR) OBJTYPE(*FILE) TOLIB(QTEMP)");
	 
	// OVRSCOPE(*CALLLVL) makes the called programs use the QTEMP copy in place of the library
	// file.
	qCMD.qExecute(this,"OVRDBF     FILE(V5BO020F) TOFILE(QTEMP/V5BO020F) OVRSCOPE(*CALLLVL)");
	qCMD.qExecute(this,"OVRDBF     FILE(V5TDOC6L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
	                 // QRYSLT uses the 300-byte selection string at *LDA 597 unchanged;
	                 // SHARE(*YES) on the previous override lets V5BO02P read through the query's
	                 // open data path.
	                 qCMD.qExecute(this,"OPNQRYF    FILE((V5TDOC6L)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300)) KEYFLD(*FILE)");
	qCMD.qExecute(this,"CALL       PGM(V5BO02P)");
	  
	                         try
	{
	qCMD.qExecute(this,                       "CLOF       OPNID(V5TDOC6L)");
	}
	catch(OperatingSystemMessageException e)
	{
	}
	qCMD.qExecute(this,"DLTOVR     FILE(V5TDOC6L) LVL(*)");
	// If V5BO02G leaves this preset X in byte 235, the X test below ends the run.
	qCMD.qExecute(this,"CHGDTAARA  DTAARA(*LDA (235 1)) VALUE('X')");
	qCMD.qExecute(this,                      "CALL       PGM(V5BO02G) PARM(&CMD)");
	// § repeats the whole pass from S1MAIN.
	if(qRPJ.qBox("*LDA").qSubst(235 , 1).eq("§")) {
	 qRPJ.qJump(TAG.S1MAIN);
	 }
	if(qRPJ.qBox("*LDA").qSubst(235 , 1).eq("$")) {
	         qCMD.qExecute(this,"OVRDBF     FILE(V5TDOC6L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
	// *TCAT trims trailing blanks from the *LDA selection before the join conditions are appended;
	// F$FLG1 = 9 picks the work-file rows for V5BO02R.
	qCMD.qExecute(this,"OPNQRYF    FILE((V5TDOC6L)(V5BO020F))          FORMAT((V5TDOC7L)) OPTION(*INP)     QRYSLT(%SST(*LDA 597 300) *TCAT ' & T\u00a7TDOC=F$TDOC & T\u00a7NDOC=F$NDOC & F$FLG1=\"9\" ') KEYFLD(*FILE)");
	qCMD.qExecute(this,"CALL       PGM(V5BO02R)");
	                         try
	{
	qCMD.qExecute(this,                       "CLOF       OPNID(V5TDOC6L)");
	}
	catch(OperatingSystemMessageException e)
	{
	}
	qCMD.qExecute(this,                      "DLTOVR     FILE(*ALL) LVL(*)");
	 qRPJ.qJump(TAG.S1MAIN);
	 }
	// X jumps to G9MAIN and skips the DLTOVR under FINE.
	if(qRPJ.qBox("*LDA").qSubst(235 , 1).eq("X")) {
	 qRPJ.qJump(TAG.G9MAIN);
	}
	   
	qCMD.qExecute(this,"OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
	// Reached for any other byte 235 value: V5TDOC0F rows joined to work-file rows with F$FLG1 1
	// and F$NRIG 0, sorted by T§NBOL, T§CDCL and T§CODS, are read by V5BO01S.
	qCMD.qExecute(this,"OPNQRYF    FILE((V5TDOC0F)(V5BO020F))          FORMAT((V5TDOC0F)) OPTION(*INP)     QRYSLT(%SST(*LDA 597 300) *TCAT ' & T\u00a7TDOC=F$TDOC & T\u00a7NDOC=F$NDOC & F$FLG1=\"1\"    & F$NRIG=0      ') KEYFLD((T\u00a7NBOL) (T\u00a7CDCL) (T\u00a7CODS))");
	qCMD.qExecute(this,"CALL       PGM(V5BO01S)");
	
	                         try
	{
	qCMD.qExecute(this,                       "CLOF       OPNID(V5TDOC0F)");
	}
	catch(OperatingSystemMessageException e)
	{
	// any failure while closing skips to the final cleanup
	switch (e.getMessageName()) {
	default:
		qRPJ.qJump(TAG.FINE);
	}
	}
	qCMD.qExecute(this,                      "DLTOVR     FILE(*ALL) LVL(*)");
	// This step runs only when the V5BO01S file closed normally, because a close failure has
	// already jumped to FINE.
	if(funfu.eq("STACOL")){                      
	                         
	// Saves the whole LDA before blanking bytes 13–15 and zeroing 142–145 and 241–250 for V5GM01B;
	// the restore after the call undoes those edits and anything V5GM01B wrote there.
	svlda.movel(qRPJ.qBox("*LDA").qSubst(1 , 1024), true);
	qRPJ.qBox("*LDA").qSubst(13 , 3).movel("   ", true);
	qRPJ.qBox("*LDA").qSubst(142 , 4).movel("0000", true);
	qRPJ.qBox("*LDA").qSubst(241 , 10).movel("0000000000", true);
	       
	qCMD.qExecute(this,"OVRDBF     FILE(V5TDOC1L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
	// Joined on document type and number, this query keeps V5TDOC1L rows with T§FL01 blank and
	// T§LIVE 2 whose work-file row has flag 1 and F$NRIG 0; unlike the other queries, it does not
	// use the *LDA 597 selection.
	qCMD.qExecute(this,"OPNQRYF    FILE((V5TDOC1L)(V5BO020F)) OPTION(*INP) FORMAT((V5TDOC1L)) OPNID(V5TDOC1L)  QRYSLT('        T\u00a7FL01 = \" \"                                  & T\u00a7LIVE = \"2\"                                  & F$FLG1=\"1\"    & F$NRIG=0      ')    KEYFLD(*FILE)   JFLD((T\u00a7TDOC F$TDOC *EQ) (T\u00a7NDOC F$NDOC))");
	                                  qCMD.qExecute(this,"CALL       PGM(V5GM01B)");
	                         try
	{
	qCMD.qExecute(this,                       "CLOF       OPNID(V5TDOC1L)");
	}
	catch(OperatingSystemMessageException e)
	{
	}

	qRPJ.qBox("*LDA").qSubst(1 , 1024).movel(svlda, true);
	                         }
	                                   
	 // Shared cleanup for a normal end and for a failed V5BO01S close.
	 qRPJ.qLabel(TAG.FINE);
	qCMD.qExecute(this,                      "DLTOVR     FILE(*ALL) LVL(*)");
	 qRPJ.qLabel(TAG.G9MAIN);
	}
}
