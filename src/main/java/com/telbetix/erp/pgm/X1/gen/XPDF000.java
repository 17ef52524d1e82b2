/*
 * Retrieves one spooled file's attributes through the system program QUSRSPLA in format SPLA0100
 * and returns its two user data fields. The caller names the file by qualified job name, spooled
 * file name and number in the entry parameters. _main copies these into the call parameters, calls
 * QUSRSPLA, then reads either the error-code structure or the receiver structure. Results go back
 * only through entry parameters: usrdfndta and usrdta on success, xcd and xopt on error.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "XPDF000")
public class XPDF000 extends RPJProgram {
private static final long serialVersionUID = 1L;
public XPDF000() {
}

@Inject 
private RPJProgramSupport qRPJ;
@Inject 
private RPJDisplaySupport qDSP;

@DataDef(length=10, value="XPDF000   ")
private QCharacter pgmName;
@DataDef(length=10, value="SRC_SYS   ")
private QCharacter srcSysFile;
private RCVAR2 receiverVar;
private ERRCOD errorCode;
private ua3MU_XPDF000_1 splnBuffer;
@DataDef(length=10)
private QCharacter file;
@DataDef(length=26)
private QCharacter jobinf;
@DataDef(precision=9, packed=true)
private QDecimal splnod;
@DataDef(length=255)
private QCharacter usrdfndta;
@DataDef(length=10)
private QCharacter usrdta;
@DataDef(length=1)
private QCharacter xcd;
@DataDef(length=7)
private QCharacter xopt;
@DataDef(length=10)
private QCharacter fmtnm1;
@DataDef(length=16)
private QCharacter ijobid;

public enum TAG {
	COPIES
}

//parameters
@Entry 
public QData[] _params() {
return new QData[] {
	  file
	, jobinf
	, splnod
	, usrdfndta
	, usrdta
	, xcd
	, xopt
};	
}

// main declaration
@Main
public void _main() {

qRPJ.qLabel(TAG.COPIES);
// 1411 is where the last overlaid receiver field ends (qusudd starts at 1157 and is 255 long: 1157
// + 255 − 1 = 1411), so the announced receiver length covers every field read afterwards.
splnBuffer.rcvle2.eval(1411);
fmtnm1.movel("SPLA0100");
ijobid.move(RPJProgramSupport.Specials.BLANKS);
receiverVar.splfid.move(RPJProgramSupport.Specials.BLANKS);
// Converts the packed 9-digit number into the 4-byte integer slot; any 9-digit value, at most
// 999,999,999, fits.
splnBuffer.splnob.eval(splnod);
// 16 is the whole size of ERRCOD (errbyt 1–4, bytavl 5–8, excpt 9–15, resvd 16), the byte count
// the callee may fill with error details.
errorCode.errbyt.eval(16);
qRPJ.qCall("QUSRSPLA", new QData[] {
	  receiverVar	// Receiver Variable
	, splnBuffer.rcvle2	// Length of Receiver Variable
	, fmtnm1	// Format Name
	, jobinf	// Qualified Job Name
	, ijobid	// Internal Job Identifier
	, receiverVar.splfid	// Internal Spooled File Identifier
	, file	// Spooled File Name
	, splnBuffer.splnob	// Spooled File Number
	, errorCode	// Error code
});
// A non-zero bytes-available count means an exception was reported: the caller gets "E" and the
// 7-character exception id, and usrdfndta and usrdta keep what they held. Otherwise both user data
// fields are copied from the receiver.
if (errorCode.bytavl.ne(RPJProgramSupport.Specials.ZERO)) {
	xcd.move("E");
	xopt.movel(errorCode.excpt);
}else {
	usrdfndta.eval(receiverVar.qusudd);
	usrdta.eval(receiverVar.qusrdd);
}
}

public static class RCVAR2 extends QDataStructWrapper {
private static final long serialVersionUID = 1L;
@Overlay(position=25)
@DataDef(length=16)
public QCharacter splfid;
@Overlay(position=91)
@DataDef(length=10)
public QCharacter qusrdd;
@Overlay(position=1157)
@DataDef(length=255)
public QCharacter qusudd;

public RCVAR2() {
}
}	

public static class ERRCOD extends QDataStructWrapper {
private static final long serialVersionUID = 1L;
@Overlay(position=1)
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary errbyt;
@Overlay(position=5)
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bytavl;
@Overlay(position=9)
@DataDef(length=7)
public QCharacter excpt;
@Overlay(position=16)
@DataDef(length=1)
public QCharacter resvd;

public ERRCOD() {
}
}	

public static class ua3MU_XPDF000_1 extends QDataStructWrapper {
private static final long serialVersionUID = 1L;
@Overlay(position=1)
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary splnob;
@Overlay(position=35)
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary rcvle2;

public ua3MU_XPDF000_1() {
}
}	
}
