/*
 * Builds the reply to one request for a spooled file's output: the caller passes inputDs
 * describing the spooled file and receives outDs saying which outputs to create. _main first
 * checks that the caller's output area is large enough, zero-fills outDs, then calls XPDF000 with
 * the job, file name and number from inputDs to fetch the file's user-defined data and user data.
 * From these it derives a folder and a base name, falling back to a per-user folder and the
 * spooled file name. It then asks for a stream file named folder + name + ".pdf" with *RW public
 * authority and no spooled or AFP output, unless the qRPJ.qBox check selects a reply asking only
 * for a spooled file on error.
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

@Program(name = "XPDF001")
public class XPDF001 extends RPJProgram {
private static final long serialVersionUID = 1L;
public XPDF001() {
}

@Inject 
private RPJProgramSupport qRPJ;
@Inject 
private RPJDisplaySupport qDSP;

@DataDef(length=10, value="XPDF001   ")
private QCharacter pgmName;
@DataDef(length=10, value="SRC_SYS   ")
private QCharacter srcSysFile;
private INPUTDS inputDs;
private OUTDS outDs;
@DataDef(binaryType=BinaryType.INTEGER)
private QBinary inputlen;
@DataDef(binaryType=BinaryType.INTEGER)
private QBinary outputlen;
@DataDef(binaryType=BinaryType.INTEGER)
private QBinary outinfo;
@DataDef(length=10)
private QCharacter file;
@DataDef(length=26)
private QCharacter jobinf;
@DataDef(precision=9, packed=true)
private QDecimal splnod;
@DataDef(length=255)
private QCharacter usrdfndta;
@DataDef(length=1)
private QCharacter xcd;
@DataDef(length=7)
private QCharacter xopt;

//parameters
@Entry 
public QData[] _params() {
return new QData[] {
	  inputDs
	, inputlen
	, outDs
	, outputlen
	, outinfo
};	
}

// main declaration
@Main
public void _main() {

// Whatever the caller put in outinfo is replaced by 2509; when outputlen is smaller (say 2000),
// _main returns here with outDs left as received, so only outinfo changes.
outinfo.eval(2509);
if (outinfo.gt(outputlen)) {
	return;
}
// Every byte of outDs becomes x'00' first, so fields not assigned below (offsets, lengths,
// passwords, body and attachment slots) reach the caller as binary zeros rather than leftover
// data.
outDs.move(qRPJ.qAll((byte)0));
outDs.callagin.eval("0");
outDs.res2.eval((byte)0);
outDs.res3.eval((byte)0);
outDs.res4.eval((byte)0);
// Set before the branch: the qBox path below zeroes extoff again, while the normal path keeps 542
// and 100.
outDs.extoff.eval(542);
outDs.extlen.eval(100);
file.clear();
jobinf.clear();
splnod.clear();
// inputDs.splfid holds the 10-character spooled file name (it fills file, the spooled file name
// parameter), and the 4-byte splno becomes the packed number XPDF000 takes.
jobinf.eval(inputDs.jobnam);
file.eval(inputDs.splfid);
splnod.eval(inputDs.splno);
// usrdfndta is this program's own field, but the usrdta slot is inputDs.usrdta itself, so on
// success XPDF000's assignment to usrdta overwrites the value the caller supplied in the input
// structure.
qRPJ.qCall("XPDF000", new QData[] {
	  file
	, jobinf
	, splnod
	, usrdfndta
	, inputDs.usrdta
	, xcd
	, xopt
});
// No user defined data: default to the user's document folder
if (usrdfndta.eq("*NONE") 
|| usrdfndta.eq(RPJProgramSupport.Specials.BLANKS)) {
	// Positions 11–20 of the 26-character qualified job name are trimmed into the path; with
	// jobinf "PRTJOB    USER1     123456", usrdfndta becomes "/SMEDOC/UTE/USER1/".
	usrdfndta.eval(
"/SMEDOC/UTE/"
+ jobinf.qSubst(11, 10).qTrim().s()
+ "/");
	// Only in this default case does a blank usrdta fall back to the spooled file name; with a
	// real folder and a blank usrdta, the name built below is just the folder plus ".pdf".
	if (inputDs.usrdta.eq(RPJProgramSupport.Specials.BLANKS)) {
		inputDs.usrdta.eval(file);
	}
}
// When qRPJ.qBox("A") equals "B", the method returns before any name, authority or message field
// is set, so they stay x'00'.
if (qRPJ.qBox("A").eq("B")) {
	outDs.dsppdfstmf.eval("0");	// Do NOT create stm file.
	outDs.dsppdfsplf.eval("0");	// Do NOT create spl file.
	outDs.dsppdferr.eval("1");	// create spl file on error.
	outDs.dspafpsplf.eval("0");	// Do not create AFP file.
	outDs.extoff.eval(0);	// Extended processing disabled
	return;
}
// Normal path: message and address lengths are 0 with empty text, and the error-spool flag is
// turned off.
outDs.dsppdferr.eval("0");
outDs.dispostn.eval("0");	// Disposition completed ok
outDs.msglen.eval(0);
outDs.addrlen.eval(0);
outDs.msgtext.eval("");
outDs.address.eval("");
outDs.dsppdfstmf.eval("1");	// Create stmf.
outDs.stmfnamoff.eval(1658);
// Trimmed parts are joined with no separator, so a folder taken from the attributes needs its own
// trailing "/", as the default has; "/SMEDOC/UTE/USER1/" + "INVOICE" + ".pdf" gives
// "/SMEDOC/UTE/USER1/INVOICE.pdf".
outDs.pdfstmfnam.eval(
  usrdfndta.qTrim().s()
+ inputDs.usrdta.qTrim().s()
+ ".pdf");
// Length comes from the trimmed stored name, 29 for the example above, not from the 80-character
// field size.
outDs.stmfnamlen.eval(outDs.pdfstmfnam.qTrim().qLen());
outDs.pubautoff.eval(1818);
outDs.pdfpubaut.eval("*RW");
// Measured the same way: "*RW" trims to 3.
outDs.pubautlen.eval(outDs.pdfpubaut.qTrim().qLen());
// Spooled and AFP outputs are switched off explicitly, with offsets and lengths of 0 matching the
// zero fill.
outDs.dsppdfsplf.eval("0");	// Do not create spl file.
outDs.pdfsploff.eval(0);
outDs.pdfspllen.eval(0);
outDs.dspafpsplf.eval("0");	// Do not create AFP file.
outDs.afpsploff.eval(0);
outDs.afpspllen.eval(0);
}

/**
 * Input layout at fixed byte positions; _main reads only jobnam, splfid, splno and usrdta, and
 * usrdta can be rewritten by the XPDF000 call.
 */
public static class INPUTDS extends QDataStructWrapper {
private static final long serialVersionUID = 1L;
@Overlay(position=1)
@DataDef(length=26)
public QCharacter jobnam;
@Overlay(position=27)
@DataDef(length=10)
public QCharacter splfid;
@Overlay(position=37)
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary splno;
@Overlay(position=41)
@DataDef(length=250)
public QCharacter rtgtag;
@Overlay(position=291)
@DataDef(length=340)
public QCharacter pdffile;
@Overlay(position=631)
@DataDef(length=1)
public QCharacter svrtype;
@Overlay(position=632)
@DataDef(length=1)
public QCharacter res1;
@Overlay(position=633)
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary pathccsid;
@Overlay(position=637)
@DataDef(length=10)
public QCharacter sender;
@Overlay(position=647)
@DataDef(length=10)
public QCharacter usrdta;
@Overlay(position=657)
@DataDef(length=8)
public QCharacter sysname;
@Overlay(position=665)
@DataDef(length=8)
public QCharacter timestmp;
@Overlay(position=673)
@DataDef(length=10)
public QCharacter outq;
@Overlay(position=683)
@DataDef(length=10)
public QCharacter outqlib;
@Overlay(position=693)
@DataDef(length=20)
public QCharacter res5;
@Overlay(position=713)
@DataDef(length=10)
public QCharacter formtype;

public INPUTDS() {
}
}

/**
 * Reply layout declared without Overlay positions, unlike INPUTDS; _main assigns only the flags,
 * the stream file name and authority with their lengths, and the zeroed spool and AFP offsets,
 * leaving every other field at the x'00' fill.
 */
public static class OUTDS extends QDataStructWrapper {
private static final long serialVersionUID = 1L;
@DataDef(length=1)
public QCharacter dispostn;
@DataDef(length=1)
public QCharacter callagin;
@DataDef(length=2)
public QCharacter res2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary msglen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary addrlen;
@DataDef(length=255)
public QCharacter msgtext;
@DataDef(length=1)
public QCharacter res3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary extoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary ccsid;
@DataDef(length=1)
public QCharacter dsppdfstmf;
@DataDef(length=1)
public QCharacter dsppdfsplf;
@DataDef(length=1)
public QCharacter dsppdferr;
@DataDef(length=1)
public QCharacter dspafpsplf;
@DataDef(length=7)
public QCharacter res4;
@DataDef(length=255)
public QCharacter address;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary extlen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary suboff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary sublen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary rplyoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary rplylen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary ccoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary cclen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bccoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bcclen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdypthoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary dirpthoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary dirpthlen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attpthoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary stmfnamoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary stmfnamlen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary eattnamoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary eattnamlen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary pubautoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary pubautlen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary pdfsploff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary pdfspllen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary afpsploff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary afpspllen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary encrptoff;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary encrptlen;
@DataDef(length=80)
public QCharacter extsubj;
@DataDef(length=80)
public QCharacter extrply;
@DataDef(length=80)
public QCharacter extcc;
@DataDef(length=80)
public QCharacter extbcc;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdylen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdynum;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyx1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyy1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyoff1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyplen1;
@DataDef(length=1)
public QCharacter bdyuse1;
@DataDef(length=3)
public QCharacter bdyres1;
@DataDef(length=80)
public QCharacter bdypth1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyx2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyy2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyoff2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyplen2;
@DataDef(length=1)
public QCharacter bdyuse2;
@DataDef(length=3)
public QCharacter bdyres2;
@DataDef(length=80)
public QCharacter bdypth2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyx3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyy3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyoff3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary bdyplen3;
@DataDef(length=1)
public QCharacter bdyuse3;
@DataDef(length=3)
public QCharacter bdyres3;
@DataDef(length=80)
public QCharacter bdypth3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attlen;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attnumb;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attx1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary atty1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attoff1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attplen1;
@DataDef(length=1)
public QCharacter attuse1;
@DataDef(length=3)
public QCharacter attres1;
@DataDef(length=80)
public QCharacter attpth1;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attx2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary atty2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attoff2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attplen2;
@DataDef(length=1)
public QCharacter attuse2;
@DataDef(length=3)
public QCharacter attres2;
@DataDef(length=80)
public QCharacter attpth2;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attx3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary atty3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attoff3;
@DataDef(binaryType=BinaryType.INTEGER)
public QBinary attplen3;
@DataDef(length=1)
public QCharacter attuse3;
@DataDef(length=3)
public QCharacter attres3;
@DataDef(length=80)
public QCharacter attpth3;
@DataDef(length=80)
public QCharacter dirpth;
@DataDef(length=80)
public QCharacter pdfstmfnam;
@DataDef(length=80)
public QCharacter pdfattnam;
@DataDef(length=10)
public QCharacter pdfpubaut;
@DataDef(length=10)
public QCharacter pdfoutq;
@DataDef(length=10)
public QCharacter pdfoutqlib;
@DataDef(length=10)
public QCharacter pdfsplnam;
@DataDef(length=10)
public QCharacter pdfusrdta;
@DataDef(length=255)
public QCharacter pdfusrdfn;
@DataDef(length=10)
public QCharacter pdfform;
@DataDef(length=10)
public QCharacter afpoutq;
@DataDef(length=10)
public QCharacter afpoutqlib;
@DataDef(length=10)
public QCharacter afpsplnam;
@DataDef(length=10)
public QCharacter afpusrdta;
@DataDef(length=255)
public QCharacter afpusrdfn;
@DataDef(length=10)
public QCharacter afpform;
// Encryption information
@DataDef(length=32)
public QCharacter pdfmastpw;
@DataDef(length=32)
public QCharacter pdfusrpw;
@DataDef(length=1)
public QCharacter pdfprt;
@DataDef(length=1)
public QCharacter pdfdocchg;
@DataDef(length=1)
public QCharacter pdfcopy;
@DataDef(length=1)
public QCharacter pdfenclvl;
@DataDef(length=1)
public QCharacter pdfcntacc;
@DataDef(length=1)
public QCharacter pdfchgcmt;
@DataDef(length=1)
public QCharacter pdfdocasb;

public OUTDS() {
}
}
}
