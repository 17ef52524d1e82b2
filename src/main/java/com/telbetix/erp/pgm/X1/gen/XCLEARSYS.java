/*
 * Runs a fixed housekeeping sequence of system commands, each through qCMD in the order written,
 * and nothing here catches a failure. It ends four subsystems with *IMMED and waits 60 seconds. It
 * then runs B£QQU01CL with END for seven libraries, clears libraries and files, and empties
 * /Smedoc/temp through XCLEARIFS. Finally it reorganizes files, reclaims spool storage, restarts
 * the same subsystems and prints the job log.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "XCLEARSYS")
public class XCLEARSYS extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		FINE
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@Main
	public void _main() {
		// Subsystems are ended before anything is cleared and started again only after the last
		// cleanup step, so all the clearing runs while they are down.
		qCMD.qExecute(this, "ENDSBS     SBS(QBATCHUI) OPTION(*IMMED)");
		qCMD.qExecute(this, "ENDSBS     SBS(QBATCHWS) OPTION(*IMMED)");
		qCMD.qExecute(this, "ENDSBS     SBS(QBATCH)   OPTION(*IMMED)");
		qCMD.qExecute(this, "ENDSBS     SBS(QINTER)   OPTION(*IMMED)");
		// Allows 60 seconds after the *IMMED ends before the library work starts.
		qCMD.qExecute(this, "DLYJOB     DLY(60)");
		qCMD.qExecute(this, "CALL       PGM(CPYQQU01)");
		// Of the seven libraries named in these calls, SMEUPUIDQ and QRPLOBJ are then cleared
		// whole with CLRLIB, and the other five go through XCLEARFIL.
		qCMD.qExecute(this, "CALL       PGM(B£QQU01CL) PARM('SMEUPUIDQ' 'QSYS' '*LIB' ' ' 'END' ' ')");
		qCMD.qExecute(this, "CALL       PGM(B£QQU01CL) PARM('QRPLOBJ  ' 'QSYS' '*LIB' ' ' 'END' ' ')");
		qCMD.qExecute(this, "CALL       PGM(B£QQU01CL) PARM('TELBETIX_DAT' 'QSYS' '*LIB' ' ' 'END' ' ')");
		qCMD.qExecute(this, "CALL       PGM(B£QQU01CL) PARM('SMEDATLAB' 'QSYS' '*LIB' ' ' 'END' ' ')");
		qCMD.qExecute(this, "CALL       PGM(B£QQU01CL) PARM('XSMEDATSUP' 'QSYS' '*LIB' ' ' 'END' ' ')");
		qCMD.qExecute(this, "CALL       PGM(B£QQU01CL) PARM('XSMEDATGRU' 'QSYS' '*LIB' ' ' 'END' ' ')");
		qCMD.qExecute(this, "CALL       PGM(B£QQU01CL) PARM('SMEDAT£MO' 'QSYS' '*LIB' ' ' 'END' ' ')");
		qCMD.qExecute(this, "CLRLIB     LIB(SMEUPUIDQ)");
		qCMD.qExecute(this, "CLRLIB     LIB(QRPLOBJ)");
		qCMD.qExecute(this, "CALL       PGM(XCLEARFIL) PARM('TELBETIX_DAT')");
		qCMD.qExecute(this, "CALL       PGM(XCLEARFIL) PARM('SMEDATLAB')");
		qCMD.qExecute(this, "CALL       PGM(XCLEARFIL) PARM('XSMEDATGRU')");
		qCMD.qExecute(this, "CALL       PGM(XCLEARFIL) PARM('XSMEDATSUP')");
		qCMD.qExecute(this, "CALL       PGM(XCLEARFIL) PARM('SMEDAT£MO')");
		qCMD.qExecute(this, "CALL       PGM(XCLEARIFS) PARM('/Smedoc/temp')");
		// JALOGT0F is reorganized in four libraries, leaving out XSMEDATSUP; B£SUPD0F and B£SUPS0F
		// are each reorganized in four libraries, leaving out XSMEDATGRU.
		qCMD.qExecute(this, "RGZPFM     FILE(TELBETIX_DAT/JALOGT0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(SMEDATLAB/JALOGT0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(XSMEDATGRU/JALOGT0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(SMEDAT£MO/JALOGT0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(TELBETIX_DAT/B£SUPD0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(SMEDATLAB/B£SUPD0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(XSMEDATSUP/B£SUPD0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(SMEDAT£MO/B£SUPD0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(TELBETIX_DAT/B£SUPS0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(SMEDATLAB/B£SUPS0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(XSMEDATSUP/B£SUPS0F)");
		qCMD.qExecute(this, "RGZPFM     FILE(SMEDAT£MO/B£SUPS0F)");
		// DAYS(*NONE) removes all empty spooled-file members, whatever their age.
		qCMD.qExecute(this, "RCLSPLSTG  DAYS(*NONE)");
		qCMD.qExecute(this, "STRSBS     SBSD(QBATCHUI)");
		qCMD.qExecute(this, "STRSBS     SBSD(QBATCHWS)");
		qCMD.qExecute(this, "STRSBS     SBSD(QBATCH)");
		qCMD.qExecute(this, "STRSBS     SBSD(QINTER)");
		// Sends the job log to a spooled file so the run can be reviewed afterwards.
		qCMD.qExecute(this, "DSPJOBLOG  OUTPUT(*PRINT)");
		qRPJ.qLabel(TAG.FINE);
		return;
	}

}
