/*
 * Runs up to two processing passes over document records, driven by flags and ranges retrieved
 * from the local data area. When any of $sce1-$sce3 is set, a query on V5TDOC0F feeds V5PR10C, and
 * a second query on the work file then feeds V5PR10B. When $sce4 is set, the same two queries feed
 * V5PR10FC and then V5PR10F. Each pass first replaces QTEMP/V5PRWKSF with a fresh copy of
 * V5PRWKSF, so each pass starts from that same copy. If all four flags are blank, only the
 * override cleanup runs.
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

@Program(name = "V5PR10CL")
public class V5PR10CL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
			@DataDef(length=3)
			private QCharacter iagen;
				
			@DataDef(length=3)
			private QCharacter fagen;
				
			@DataDef(length=8)
			private QCharacter idfat;
				
			@DataDef(length=8)
			private QCharacter fdfat;
				
			@DataDef(length=15)
			private QCharacter infat;
				
			@DataDef(length=15)
			private QCharacter fnfat;
				
			@DataDef(length=15)
			private QCharacter icodf;
				
			@DataDef(length=15)
			private QCharacter fcodf;
				
			@DataDef(length=3)
			private QCharacter $tdoc;
				
			@DataDef(length=15)
			private QCharacter icods;
				
			@DataDef(length=15)
			private QCharacter fcods;
				
			@DataDef(length=1)
			private QCharacter $sce4;
				
			@DataDef(length=1)
			private QCharacter $sce1;
				
			@DataDef(length=1)
			private QCharacter $sce2;
				
			@DataDef(length=1)
			private QCharacter $sce3;
				
	@Main
	public void _main() {
		// Each RTVDTAARA names a start and a length in the LDA, and the layout is not sequential.
		// The three scenario flags sit at bytes 1-3, $sce4 at byte 112 and fnfat at bytes 113-127
		// right after it, while bytes 44-48 are not read.
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (7   3)) RTNVAR(&IAGEN)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (10  3)) RTNVAR(&FAGEN)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (13  8)) RTNVAR(&IDFAT)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (21  8)) RTNVAR(&FDFAT)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (29 15)) RTNVAR(&INFAT)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (113 15)) RTNVAR(&FNFAT)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (49 15)) RTNVAR(&ICODF)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (64 15)) RTNVAR(&FCODF)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (79 03)) RTNVAR(&$TDOC)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (82 15)) RTNVAR(&ICODS)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (97 15)) RTNVAR(&FCODS)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (112 01)) RTNVAR(&$SCE4)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (001 01)) RTNVAR(&$SCE1)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (002 01)) RTNVAR(&$SCE2)");
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (003 01)) RTNVAR(&$SCE3)");
		// A non-blank value in any one of the first three flags is enough. Both blocks run in the
		// same call when $sce4 is also set.
		if($sce1.ne(" ") || $sce2.ne(" ") || $sce3.ne(" ")) {
			// Deleting first lets CRTFILE(*YES) create the copy anew. A missing file, as on a
			// job's first run, is expected and ignored.
			try {qCMD.qExecute(this, "DLTF       FILE(QTEMP/V5PRWKSF)");}
			catch(OperatingSystemMessageException e) {/*file not found*/}
			qCMD.qExecute(this, "CPYF       FROMFILE(V5PRWKSF) TOFILE(QTEMP/V5PRWKSF) CRTFILE(*YES)");
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			// T§TDOC must equal $tdoc exactly, while the other four fields must fall within their
			// i/f bounds. Records are ordered by T§TCDF, T§CODF and T§CORD.
			qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*INP)               FORMAT(V5TDOC0F)                          QRYSLT('                                  T§DFAT=%RANGE('"+"!"+"! &IDFAT "+"!"+"!' '"+"!"+"! &FDFAT "+"!"+"!')         & T§TDOC=\"'"+"!"+"!&$TDOC"+"!"+"!'\"                                & T§NFAT=%RANGE(\"' "+"!"+"! &INFAT "+"!"+"! '\" \"' "+"!"+"! &FNFAT "+"!"+"!'\")  & T§CODF=%RANGE(\"' "+"!"+"! &ICODF "+"!"+"! '\" \"' "+"!"+"! &FCODF "+"!"+"!'\")  & T§CODS=%RANGE(\"' "+"!"+"! &ICODS "+"!"+"! '\" \"' "+"!"+"! &FCODS "+"!"+"!'\")  ')     KEYFLD((T§TCDF) (T§CODF) (T§CORD))");
			qCMD.qExecute(this, "CALL       PGM(V5PR10C)");
			// Unlike the deletes, this close is not wrapped, so an OperatingSystemMessageException
			// here ends the run before the overrides are removed.
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
			// The work file is reopened through its own shared query, keyed by WKAGEN first, so
			// V5PR10B reads it grouped by that field.
			qCMD.qExecute(this, "OVRDBF     FILE(V5PRWKSF) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5PRWKSF)) OPTION(*INP) FORMAT(V5PRWKSF) KEYFLD((WKAGEN) (WKTCDF) (WKCODF) (WKCORD))");
			qCMD.qExecute(this, "CALL       PGM(V5PR10B)");
			qCMD.qExecute(this, "CLOF       OPNID(V5PRWKSF)");
		}
		if($sce4.ne(" ")) {
			// The selection and work-file handling match the first pass, and only the called
			// programs differ. Recreating the copy means this pass does not start from the QTEMP
			// file the first pass left behind.
			try {qCMD.qExecute(this, "DLTF       FILE(QTEMP/V5PRWKSF)");}
			catch(OperatingSystemMessageException e) {/*file not found*/}
			qCMD.qExecute(this, "CPYF       FROMFILE(V5PRWKSF) TOFILE(QTEMP/V5PRWKSF) CRTFILE(*YES)");
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*INP)               FORMAT(V5TDOC0F)                          QRYSLT('                                  T§DFAT=%RANGE('"+"!"+"! &IDFAT "+"!"+"!' '"+"!"+"! &FDFAT "+"!"+"!')         & T§TDOC=\"'"+"!"+"!&$TDOC"+"!"+"!'\"                                & T§NFAT=%RANGE(\"' "+"!"+"! &INFAT "+"!"+"! '\" \"' "+"!"+"! &FNFAT "+"!"+"!'\")  & T§CODF=%RANGE(\"' "+"!"+"! &ICODF "+"!"+"! '\" \"' "+"!"+"! &FCODF "+"!"+"!'\")  & T§CODS=%RANGE(\"' "+"!"+"! &ICODS "+"!"+"! '\" \"' "+"!"+"! &FCODS "+"!"+"!'\")  ')     KEYFLD((T§TCDF) (T§CODF) (T§CORD))");
			qCMD.qExecute(this, "CALL       PGM(V5PR10FC)");
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
			qCMD.qExecute(this, "OVRDBF     FILE(V5PRWKSF) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this, "OPNQRYF    FILE((V5PRWKSF)) OPTION(*INP) FORMAT(V5PRWKSF) KEYFLD((WKAGEN) (WKTCDF) (WKCODF) (WKCORD))");
			qCMD.qExecute(this, "CALL       PGM(V5PR10F)");
			qCMD.qExecute(this, "CLOF       OPNID(V5PRWKSF)");
		}
		// Reached after whichever blocks ran, this removes every override made at this call level.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
