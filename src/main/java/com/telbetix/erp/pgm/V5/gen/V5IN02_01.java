/*
 * Shows the caller's list of up to 500 records in a window run by the G18 module and returns the
 * user's choice. _main calls inzg18 to set up the window (function INZ), then carg18 to send each
 * record (function WRI), then fing18 to show it (function PRE). The shared gotoTarget field
 * carries each key outcome back to _main: "S0MAIN" restarts the whole sequence, and "G9MAIN" ends
 * the program. The key code goes back in command, and records picked with action X go back in
 * g08Module.£08b.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5IN02_01")
public class V5IN02_01 extends RPJProgram {
private static final long serialVersionUID = 1L;

// Support
@Inject
private RPJProgramSupport qRPJ;
@Inject
private RPJDisplaySupport qDSP;

// Modules
@Inject protected ua3MUB muModule;
@Inject private ua3Bua3 bModule;
@Inject private ua3Aua3B aModule;
@Inject private ua3ATR atrModule;
@Inject private ua3G08 g08Module;
@Inject private ua3G18 g18Module;
@Inject private ua3FUN funModule;
@Inject private ua3KEY keyModule;
@Inject private ua3DA8 da8Module;

// Data-items
@DataDef(length = 10, value = "V5IN02_01 ")
private QCharacter programName;

@DataDef(length = 10, value = "V5SRC     ")
private QCharacter sourceName;

/**
 * Action table handed to the window; only its first of 50 entries is preset, and £iniztr can
 * replace the entries with translated text.
 */
@DataDef(dimension = 50, length = 80, values = { "X =Scelta                          SC" })
private QArray<QCharacter> azi;

@DataDef(dimension = 500, length = 132)
private QArray<QCharacter> records;

/**
 * Upper bound for the load loop; it matches the 500 entries of records.
 */
@DataDef(precision = 5, packed=true, value = "500")
private QDecimal recordCount;

@DataDef(precision = 5, packed=true)
private QDecimal bCount;

@DataDef(length = 10)
private QCharacter function;

@DataDef(length = 10)
private QCharacter message;

@DataDef(length = 10)
private QCharacter mode;

@DataDef(length = 10)
private QCharacter scope;

@DataDef(length = 36)
private QCharacter input;

@DataDef(length = 132)
private QCharacter text;

@DataDef(length = 15)
private QCharacter code;

@DataDef(length = 7)
private QCharacter msgStatus;

@DataDef(length = 10)
private QCharacter file;

@DataDef(length = 1)
private QCharacter flag35;

@DataDef(length = 1)
private QCharacter flag36;

@DataDef(length = 2)
private QCharacter command;

@DataDef(length = 35)
private QCharacter description;

@DataDef(precision = 2, packed=true)
private QDecimal returnIndex;

@DataDef(precision = 2, packed=true)
private QDecimal cursorIndex;

@DataDef(length = 10)
private QCharacter gotoTarget;

@DataDef(precision = 5, packed=true)
private QDecimal index;

/**
 * The order of this array fixes the position of each parameter, so callers must pass the fields in
 * exactly this order.
 */
@Entry
public QData[] _params() {
	return new QData[] { function,message,mode,scope,input,text,records,g08Module.£08c,g08Module.£08b,code,msgStatus,file,flag35,flag36,command,description,returnIndex,cursorIndex };
}

@Main
public void _main() {

gotoTarget.clear();
qRPJ.qLabel(TAG.S0MAIN);
{
inzg18();
gotoTarget.clear();
carg18();
// Every helper stops as soon as a key sets gotoTarget, so this check after each step decides
// whether to finish, restart from initialisation or go on.
if (gotoTarget.eq("G9MAIN")) {
qRPJ.qJump(TAG.G9MAIN);
} else if (gotoTarget.eq("S0MAIN")) {
qRPJ.qJump(TAG.S0MAIN);
}
fing18();
if (gotoTarget.eq("G9MAIN")) {
qRPJ.qJump(TAG.G9MAIN);
} else if (gotoTarget.eq("S0MAIN")) {
qRPJ.qJump(TAG.S0MAIN);
}
qRPJ.qLabel(TAG.G9MAIN);
// Sets the last-record indicator so the program ends after this pass; on S0MAIN the jump skips it
// and everything runs again.
qRPJ.qINLR.eval(Specials.ON);
}

}

// Subroutines
//---------------------------------------------------
//  Inizializzazioni
//---------------------------------------------------
public void inzg18() {
// Clears the return fields on every pass, including restarts through S0MAIN, so nothing from an
// earlier display is carried back.
msgStatus.clear();
flag35.clear();
flag36.clear();
command.clear();
description.clear();
returnIndex.clear();
cursorIndex.clear();
bCount.clear();
g18Module.£18i.clear();
// input goes in slot 1 and text in slot 5 of £18i after the clear, so all other slots start blank.
g18Module.£18i.get(1).eval(input);
g18Module.£18i.get(5).eval(text);
g18Module.£18d.movea(azi);
// The window key is built from the caller's file; for example, file "ABC" gives "F18=ABC" followed
// by padding.
g18Module.£18k.get(1).eval("F18=" + file.s());
g18Module.£g18fu.movel("INZ",true);
g18Module.£g18me.movel(BLANKS,true);
g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp,true);
g18Module.£g18mo.movel("E",true);
g18Module.£g18();


}

//---------------------------------------------------
//  Carica record in finestra details
//---------------------------------------------------
public void carg18() {
index.eval(1);
// Stops at the first blank entry, so records must be filled from index 1 with no gaps; a list that
// is blank from the start loads nothing.
while(qRPJ.qRunnable() && index.le(recordCount)) {
if (records.get(index).eq(" ")) break;
// Stores the record's position in £funnr, which £g18sr later copies into £08b when that record is
// picked.
funModule.£fund1.£funnr.eval(index);
g18Module.£g18ri.eval((QString) records.get(index));
g18Module.£g18cr.eval(" ");
gotoTarget.clear();
wrig18();
// A key pressed during a write ends loading at once and leaves gotoTarget set for _main.
if (gotoTarget.ne(Specials.BLANK)) {
return;
} else {
}
index.plus(1);
}
}

//---------------------------------------------------
//  Finestra Prefisso
//---------------------------------------------------
public void fing18() {
g18Module.£g18fu.movel("PRE",true);
g18Module.£g18me.clear();
g18Module.£g18();
gotoTarget.clear();
g18key();
if (gotoTarget.ne(Specials.BLANK)) {
return;
} else {
}
}

//---------------------------------------------------
//  Scrittura finestra
//---------------------------------------------------
public void wrig18() {
g18Module.£g18fu.movel("WRI",true);
g18Module.£g18me.movel(BLANKS,true);
g18Module.£g18();
gotoTarget.clear();
g18key();
if (gotoTarget.ne(Specials.BLANK)) {
return;
} else {
}
}

//---------------------------------------------------
//  Gestisce tasti
//---------------------------------------------------
public void g18key() {
// F05 is tested first so it restarts rather than exits. F18 hands back the F08 code instead of its
// own. Any other non-blank key is returned as is, and a blank key leaves gotoTarget empty so
// processing goes on.
if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
gotoTarget.eval("S0MAIN");
return;
} else if (g18Module.£g18cm.eq(keyModule.£f18.byteValue())) {
command.eval(keyModule.£f08.byteValue());
gotoTarget.eval("G9MAIN");
return;
} else if (g18Module.£g18cm.ne(BLANKS)) {
command.eval(g18Module.£g18cm);
gotoTarget.eval("G9MAIN");
return;
} else {
}
}

//---------------------------------------------------
//  Gestisce Subfile
//---------------------------------------------------
public void £g18sr() {
// Each X action adds one to bCount and puts the current record number in that slot of £08b; for
// example, the third pick fills £08b(3).
if (g18Module.£g18az.eq("X")) {
bCount.eval(bCount.i() + (1));
g08Module.£08b.get(bCount).eval(funModule.£fund1.£funnr);
} else if (g18Module.£g18az.eq("_z")) {
// The "_z" action ends the program only when at least one record has been picked; with none picked
// it does nothing.
if (bCount.ne(0)) {
gotoTarget.eval("G9MAIN");
return;
} else {
}
} else {
}
}

//---------------------------------------------------
//  Chiama modulo DA8
//---------------------------------------------------
public void edtdta() {
// Asks DA8 to turn a *YYMD date into *DMY format, using "/" as the separator.
da8Module.£da8if.eval("*YYMD");
da8Module.£da8of.eval("*DMY");
da8Module.£da8a1.eval("CTE");
da8Module.£da8sp.eval("/");
da8Module.£da8();
}

//---------------------------------------------------
//  Inizializzazioni
//---------------------------------------------------
public void £inizi() {
// Translation runs only when the language field is non-blank; the £atrc call below runs in every
// case.
if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
£iniztr();
} else {
}
atrModule.£atrc();
}

//---------------------------------------------------
//  Inizializzazioni Traduzione
//---------------------------------------------------
public void £iniztr() {
aModule.£a£bdsi.£a£bi_fu.eval("TRA");
aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
aModule.£a£bdsi.£a£bi_co.eval(programName);
aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
aModule.£a£bdsi.£a£bi_dt.eval("£G18_D" );
aModule.£a£bdsi.£a£bi_d1.eval("AZI" );
aModule.£a£bdsi.£a£bi_d2.eval(BLANKS );
aModule.£a£bdsi.£a£bi_d3.eval(BLANKS );
aModule.£a£bdsi.£a£bi_d4.eval(BLANKS );
aModule.£a£bio.eval(azi );
aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
aModule.£a£b();
azi.eval(aModule.£a£bio );
}

public static enum TAG {
G9MAIN,
S0MAIN,
}
}
