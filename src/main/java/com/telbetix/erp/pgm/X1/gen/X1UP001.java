/*
 * Copies the development library SMEDEV into a cleared TELBETIX_DEV, stamps the copy with SMEDEV's
 * change date, and then rebuilds SMEEXT as a set of save files holding tables, model objects and
 * deployment trees. _main runs a fixed sequence of CL commands through qCMD.qExecute and passes
 * this with each one. Commands refer to the fields text, dtag and data as &TEXT, &DTAG and &DATA.
 * RTVOBJD fills those fields, the Java code reshapes them, and later commands read them back. The
 * order matters, because each step relies on libraries, save files and library-list entries left
 * by the steps before it.
 */
package com.telbetix.erp.pgm.X1.gen;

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

@Program(name = "X1UP001")
public class X1UP001 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	// Support class
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Library description, 50 characters. Positions 37 to 49 are overwritten with "al" and the
	 * converted date before the description is written back to TELBETIX_DEV.
	 */
	@DataDef(length = 50)
	private QCharacter text;
	/**
	 * Receives the CHGDATE value of SMEDEV, 13 characters in CYYMMDDHHMMSS form, of which only the
	 * leading date part is used.
	 */
	@DataDef(length = 13)
	private QCharacter dtag;
	/**
	 * Holds the date first as 7-character CYYMMDD and then, after CVTDAT converts it in place, as
	 * 8-character dd/mm/yy.
	 */
	@DataDef(length = 8)
	private QCharacter data;
	
	@Main
	public void _main() {
		qCMD.qExecute(this,"CHGJOB     JOBMSGQFL(*PRTWRAP)");
		qCMD.qExecute(this,"B£QQ01     B£B£B(MOD) B£CMD(CALL PGM(B£UT53CL))");
		qCMD.qExecute(this,"CALL       PGM(B£UT11ECL)");
		qCMD.qExecute(this,"CHGDTAARA  DTAARA(*LDA) VALUE('TELBETIX_FIL SMEDEV    PTF       XX99999A  ')");
		qCMD.qExecute(this,"CALL       PGM(B£UT20CL)");
		// TELBETIX_DEV is emptied so that the restore below fills a library that holds no leftover
		// objects.
		qCMD.qExecute(this,"CLRLIB     LIB(TELBETIX_DEV)");
		// the save file may not exist yet
		try {
			// Every OperatingSystemMessageException from this delete is ignored, whatever its
			// message id.
			qCMD.qExecute(this,"DLTF       FILE(SMESAVF/SMEUPDEV)");
		} catch (OperatingSystemMessageException e) {
		}	
		qCMD.qExecute(this,"CRTSAVF    FILE(SMESAVF/SMEUPDEV)");
		// SMEDEV is saved into the save file and then restored under the name TELBETIX_DEV, which
		// makes a copy of one library into the other.
		qCMD.qExecute(this,"SAVLIB     LIB(SMEDEV) DEV(*SAVF) SAVF(SMESAVF/SMEUPDEV) TGTRLS(*CURRENT) UPDHST(*NO)");
		try {
			qCMD.qExecute(this,"RSTLIB     SAVLIB(SMEDEV) DEV(*SAVF) SAVF(SMESAVF/SMEUPDEV) RSTLIB(TELBETIX_DEV)");
		} catch (OperatingSystemMessageException e) {
			// CPF3773 is accepted silently. Any other message sends a break message to all
			// workstations and prints the job log. In neither case is the exception rethrown, so
			// the sequence carries on.
			switch (e.getMessageName()) {
			case "CPF3773":
				break;
			default:
				qCMD.qExecute(this,"SNDBRKMSG  MSG('ATTENZIONE: La creazione della TELBETIX_DEV è terminata in modo ANOMALO.') TOMSGQ(*ALLWS)");
				qCMD.qExecute(this,"DSPJOBLOG  OUTPUT(*PRINT)");
				break;
			}
		}
		qCMD.qExecute(this,"CALL       PGM(B£UT84) PARM('DEL' 'NTI' 'TELBETIX_DEV')");
		// SMEINS is on the library list only while the two MODMNU commands run.
		qCMD.qExecute(this,"ADDLIBLE   LIB(SMEINS) POSITION(*AFTER QTEMP)");
		qCMD.qExecute(this,"MODMNU     LIBR(TELBETIX_DEV)");
		qCMD.qExecute(this,"MODMNU     LIBR(SMEDEV)");
		qCMD.qExecute(this,"RMVLIBLE   LIB(SMEINS)");
		// The description is read from the new copy, but the change date is read from the source
		// library SMEDEV.
		qCMD.qExecute(this,"RTVOBJD    OBJ(TELBETIX_DEV) OBJTYPE(*LIB) TEXT(&TEXT)");
		qCMD.qExecute(this,"RTVOBJD    OBJ(SMEDEV) OBJTYPE(*LIB) CHGDATE(&DTAG)");
		// The first 7 characters of dtag are the CYYMMDD date, which is the *CYMD format that
		// CVTDAT expects next.
		data.movel(dtag.qSubst(1, 7), true);
		// Converts the date in place to dd/mm/yy with '/' separators, which fills all 8 characters
		// of data.
		qCMD.qExecute(this,"CVTDAT     DATE(&DATA) TOVAR(&DATA) FROMFMT(*CYMD) TOFMT(*DMY) TOSEP('/')");
		// Puts "al" joined with the date into the 13-character slot that starts at position 37 of
		// the description, for example "al dd/mm/yy".
		text.qSubst(37, 13).movel(qRPJ.qBcat(qRPJ.qBox("al"), data), true);
		qCMD.qExecute(this,"CHGOBJD    OBJ(TELBETIX_DEV) OBJTYPE(*LIB) TEXT(&TEXT)");
		// The substring (5 10) writes the 8-character date into positions 5 to 14 of SMEUPVER in
		// the new library.
		qCMD.qExecute(this,"CHGDTAARA  DTAARA(TELBETIX_DEV/SMEUPVER (5 10)) VALUE(&DATA)");
	
		try {
			// SMEEXT is deleted so that it can be created empty. Only CPF2110 is tolerated; any
			// other message is rethrown and ends the program.
			qCMD.qExecute(this,"DLTLIB     LIB(SMEEXT)");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			case "CPF2110":
				break;
			default:
				throw e;
			}
		}

		qCMD.qExecute(this,"CRTLIB     LIB(SMEEXT) TEXT('Sme.up V5R1 - SAVF di risorse esterne')");
		// The SMETAB table files are reorganized before they are saved below.
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABEL00F)");
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABELA0F)");
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABELC0F)");
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABELG0F)");
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABELP0F)");
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABELV0F)");
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABDC00F)");
		qCMD.qExecute(this,"RGZPFM     FILE(SMETAB/TABDS00F)");
		// Each save file goes through the same three steps: it is created, given to QPGMR, and
		// then filled by SAVOBJ. This repeats for TABSVI, TABMOD, C5BANC and MOD_FIL.
		qCMD.qExecute(this,"CRTSAVF    FILE(SMEEXT/TABSVI) TEXT('Tabelle da ambiente di sviluppo')");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(SMEEXT/TABSVI) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		qCMD.qExecute(this,"SAVOBJ     OBJ(TABEL0*) LIB(SMETAB) DEV(*SAVF) SAVF(SMEEXT/TABSVI) TGTRLS(V6R1M0) UPDHST(*NO) SAVACT(*LIB) DTACPR(*HIGH)");
		qCMD.qExecute(this,"CRTSAVF    FILE(SMEEXT/TABMOD) TEXT('Tabelle da modello')");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(SMEEXT/TABMOD) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		qCMD.qExecute(this,"SAVOBJ     OBJ(TABDC* TABDS* TABEL0* TABELV* TABELA*) LIB(TELBETIX_FIL) DEV(*SAVF) SAVF(SMEEXT/TABMOD) TGTRLS(V6R1M0) UPDHST(*NO) SAVACT(*LIB) DTACPR(*HIGH)");
		// X1UP002 refreshes the /SmeToolDeployment trees. X1UP003 then saves those trees into
		// further save files in SMEEXT, so SMEEXT must already exist at this point.
		qCMD.qExecute(this,"CALL       PGM(X1UP002)");
		qCMD.qExecute(this,"CALL       PGM(X1UP003) PARM('SMEEXT')");
		qCMD.qExecute(this,"CRTSAVF    FILE(SMEEXT/C5BANC)");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(SMEEXT/C5BANC) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		qCMD.qExecute(this,"SAVOBJ     OBJ(O_C5BANCTF) LIB(SMEMOD) DEV(*SAVF) SAVF(SMEEXT/C5BANC) TGTRLS(V6R1M0) UPDHST(*NO) SAVACT(*LIB) DTACPR(*HIGH)");
		qCMD.qExecute(this,"CRTSAVF    FILE(SMEEXT/MOD_FIL)");
		qCMD.qExecute(this,"CHGOBJOWN  OBJ(SMEEXT/MOD_FIL) OBJTYPE(*FILE) NEWOWN(QPGMR)");
		qCMD.qExecute(this,"SAVOBJ     OBJ(MOD_*) LIB(SMEMOD) DEV(*SAVF) SAVF(SMEEXT/MOD_FIL) TGTRLS(V6R1M0) UPDHST(*NO) SAVACT(*LIB) DTACPR(*HIGH)");
		qCMD.qExecute(this,"B£QQ01     B£B£B(MODTRA_M) B£CMD(CALL PGM(XA£TR01)) B£JOB(XA£TR01)");
		// The job log is printed once the whole sequence has completed.
		qCMD.qExecute(this,"DSPJOBLOG  OUTPUT(*PRINT)");
		
	}
}
