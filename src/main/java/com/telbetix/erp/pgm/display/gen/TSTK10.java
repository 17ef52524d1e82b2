/*
 * Runs an interactive test screen that repeatedly shows format FMT1, either directly on the
 * display or, when £Mub.£inzds.£inzjt is "L", through the UIA module. The loop ends on F03 or F12.
 * Otherwise it either passes the request field to B£MDV5 or revalidates the input with ctf1 and,
 * if that succeeds, runs elb1. elb1 calls the K10 module once for each requested repetition. The
 * steps share their state through the indicator array programSupport.qIN: 60 flags an error, 10
 * blocks elaboration after a handled function key, and 35 is raised for a blank code.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK100V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K10;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTK10")

public class TSTK10 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Labels for qJump and qLabel; each handled function key in ctf1 jumps to G9CTF1 and so skips
	 * the default validation.
	 */
	public enum TAG { G9CTF1, G9CON1 }
	
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 b;
	@Inject private ua3DMS dms;
	@Inject private ua3KEY key;
	@Inject private ua3Aua3B archive;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3UIA uia;
	@Inject private ua3K10 k10;
	@Inject private ua3G08 g08;
	@Inject private ua3VEDSR vedsr;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3CKO check;
	@Inject private ua3FEM fem;
	
	/**
	 * userOpen means the display is opened explicitly, which £inizi does only when
	 * £Mub.£inzds.£inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK100V> tstk100v;
	
	@DataDef(length = 10, value = "TSTK10    ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	
	/**
	 * Function code table of 80-character entries, with the code in the first columns and a
	 * description after it; 8 of the 200 slots are filled and the rest start empty.
	 */
	@DataDef(dimension = 200, length = 80, values = {
	"SND       Invia messaggio a dispositivo",
	".OUT       Da server a dispositivo",
	"INI       Reinizializza",
	".          Reinizializza Provider",
	"SEZ       Funzioni di sezione",
	".INI       Reinizializza",
	".PNG       Ping",
	".UNP       Ferma"	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Texts;
	
	/**
	 * File information for the display; its £key byte records the last function key and is
	 * compared against the key.£fNN constants.
	 */
	private DSSF01 dssf01;
	
	@DataDef(initialized = true)
	private ua3UFMT1 userFormat1;
		
	private MEDAV00F medav;
	
	/**
	 * Holds the current function, method and sub-item code, which con1 validates, elb1 hands to
	 * K10 and the main loop passes to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTwo;
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvOne;
	
	/**
	 * Heading and column caption for the G08 input prompt in con1; £iniztr may overwrite them.
	 */
	@DataDef(dimension = 10, length = 80, values = {
	"Inserisci variabili",
	"Nome (£K10S_NM)               Valore (£K10S_VA)"	})
	private QArray<QCharacter> txt;
	
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	
	@DataDef(length = 10)
	private QCharacter navAz;
	
	@DataDef(length = 7)
	private QCharacter navRc;
	
	/**
	 * Repetition count passed to B£TIM0; £tim makes no call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timNe;
	
	/**
	 * Loop index in elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstk10Two;
	
	/**
	 * Counts main loop iterations, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstk10One;
	
	@DataDef(length = 10)
	private QCharacter pdsNp;
	
	@DataDef(length = 1)
	private QCharacter in35;
	
	/**
	 * Calls £uimdv and ctf1 before the first screen so the initial values are validated, then
	 * clears indicators 60-79 so no stale error is shown.
	 */
	@Main
	public void _main() {
	£uimdv();
	ctf1();
	£ofv();
	muTstk10One.eval(1);
	while (programSupport.qRunnable()) {
	// In UIA mode the fields are packed into userFormat1, sent as a single data area with
	// operation EXFMT, and unpacked afterwards, so user edits reach mdvTo and the display count.
	if(£Mub.£inzds.£inzjt.ne("L")) {
	tstk100v.get().fmt1.show();
	}
	else {
	// The format is exchanged through the UIA module instead of the display
	uia.£uiads.£uiaks.eval("                    ");
	uia.£uiads.£uiaid.movel("FMT1", true);
	uia.£uiads.£uiatf.movel("R", true);
	userFormat1.£rasdi00.movel(b.b£1$ds.£rasdi);
	userFormat1.w$funz00.movel(mdvTo.w$funz);
	userFormat1.w$meto00.movel(mdvTo.w$meto);
	userFormat1.w$nues00.movel(tstk100v.get().w$nues);
	userFormat1.w$10sb00.movel(mdvTo.w$10sb);
	uia.£uiads.£uiad1.movel(userFormat1, true);
	uia.£uiads.£uiaop.movel("EXFMT", true);
	uia.£uia();
	userFormat1.movel(uia.£uiads.£uiad1, true);
	b.b£1$ds.£rasdi.movel(userFormat1.£rasdi00);
	mdvTo.w$funz.movel(userFormat1.w$funz00);
	mdvTo.w$meto.movel(userFormat1.w$meto00);
	tstk100v.get().w$nues.movel(userFormat1.w$nues00);
	mdvTo.w$10sb.movel(userFormat1.w$10sb00);
}
	// F03 and F12 both exit the loop without validating.
	if(dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
	break;
}
	// A non-blank request field goes to B£MDV5 along with mdvTo; it is blanked afterwards so the
	// next pass does not send it again.
	if(userFormat1.w$risc.ne(Specials.BLANKS)) {
	pdsNp.eval(£Mub.£mu_£pds_1.£pdsnp);
	programSupport.qCall("B£MDV5",  new QData[] {pdsNp, userFormat1.w$risc, mdvTo, in35});
	userFormat1.w$risc.movel(Specials.BLANKS);
}
	else {
	ctf1();
	// Elaboration runs only when no function key was handled (10 off) and validation found no
	// error (60 off).
	if(programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
	elb1();
}
}
	muTstk10One.plus(1);
}
	// After the loop £uimdv runs again; in UIA mode, unless £uiano is "1", operation type "L" is
	// sent to UIA.
	£uimdv();
	programSupport.qINLR.eval(Specials.ON);
	if(programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
	if(programSupport.qINLR.eq(Specials.ON)) {
	uia.£uiads.£uiatf.movel("L", true);
}
	if(programSupport.qINLR.eq(Specials.ON)) {
	uia.£uia();
}
	programSupport.qINLR.eq(Specials.ON);
}
}
	public void £uimdv() {
	£Mdv.£mdvpv.ne(0);
	£Mdv.£mdv();
}
	// Switches off indicators 60-79
	public void £ofv() {
	// movea sets one indicator per character, so the 20 zeros starting at 60 switch off 60 through
	// 79.
	indicatorBuffer.move(programSupport.qAll("0"));
	programSupport.qIN.movea(60, indicatorBuffer);
}
	/**
	 * navAz defaults to the program name from the PDS, and B£NAV0 is called only when qINKB is on.
	 * When ££b£2j is "1", indicator 35 goes to the call; otherwise 35 is cleared first and the
	 * call is made without it.
	 */
	public void £nav() {
	if(navAz.eq(Specials.BLANKS)) {
	navAz.movel(£Mub.£mu_£pds_1.£pdsnp);
}
	if(b.b£2$ds.££b£2j.eq("1")) {
	if(displaySupport.qINKB.eq(Specials.ON)) {
	navRc.eval(Specials.BLANKS);
	programSupport.qCall("B£NAV0",  new QData[] {navAz, navRc}, programSupport.qIN.get(35));
}
}
	else {
	programSupport.qIN.get(35).eval(Specials.OFF);
	if(displaySupport.qINKB.eq(Specials.ON)) {
	navRc.eval(Specials.BLANKS);
	programSupport.qCall("B£NAV0",  new QData[] {navAz, navRc});
}
}
}
	/**
	 * Follows the same ££b£2j rule as £nav, but with indicator 37 and B£TIM0.
	 */
	public void £tim() {
	if(timNe.ne(1)) {
	if(b.b£2$ds.££b£2j.eq("1")) {
	programSupport.qCall("B£TIM0",  new QData[] {timNe}, programSupport.qIN.get(37));
}
	else {
	programSupport.qIN.get(37).eval(Specials.OFF);
	programSupport.qCall("B£TIM0",  new QData[] {timNe});
}
}
}
	/**
	 * A zero repetition count is raised to 1 so that elb1 always makes at least one K10 call.
	 * Indicator 10 is set up front and stays on for F02, F22, F05, F04 and F16, which blocks
	 * elaboration. For any other key it is cleared, messages are reset and con1 validates, except
	 * on F10.
	 */
	public void ctf1() {
	if(tstk100v.get().w$nues.eq(0)) {
	tstk100v.get().w$nues.eval(1);
}
	£ofv();
	programSupport.qIN.get(10).eval(Specials.ON);
	if(dssf01.£key.eq(key.£f02.byteValue())) {
	£nav();
	programSupport.qJump(TAG.G9CTF1);
}
	else if(dssf01.£key.eq(key.£f22.byteValue())) {
	dms.£dmsc3();
	programSupport.qJump(TAG.G9CTF1);
}
	else if(dssf01.£key.eq(key.£f05.byteValue())) {
	// F05 toggles indicator 42 between on and off.
	if(programSupport.qIN.get(42).ne(Specials.ON)) {
	programSupport.qIN.get(42).eval(Specials.ON);
}
	else {
	programSupport.qIN.get(42).eval(Specials.OFF);
}
	programSupport.qJump(TAG.G9CTF1);
}
	else if(dssf01.£key.eq(key.£f04.byteValue())) {
	con1();
	programSupport.qJump(TAG.G9CTF1);
}
	else if(dssf01.£key.eq(key.£f16.byteValue())) {
	// F16 checks through VEDSR; if the return code is "1", message BAS0105 is queued and error
	// indicator 60 is raised.
	vedsr.£vedsm.movel("£K10");
	vedsr.£vedsr();
	if(vedsr.£vedrc.eq("1")) {
	dms.£dmsme.movel("BAS0105");
	dms.£dmsc2();
	programSupport.qIN.get(60).eval(Specials.ON);
}
	programSupport.qJump(TAG.G9CTF1);
}
	else {
	programSupport.qIN.get(10).eval(Specials.OFF);
}
	dms.£dmsc1();
	if(dssf01.£key.ne(key.£f10.byteValue())) {
	con1();
}
	programSupport.qLabel(TAG.G9CTF1);
	// When indicator 60 is on, the collected messages are prepared and the first one is copied
	// into w$mesv for display.
	if(programSupport.qIN.get(60).eq(Specials.ON)) {
	dms.£dmsc4();
}
	if(programSupport.qIN.get(60).eq(Specials.ON)) {
	userFormat1.w$mesv.movel(dms.£dms1m);
}
}
	/**
	 * Validates method and function through FEM, which gets indicators 61 and 62. It then
	 * validates the sub-item through DEC with indicator 63, using parameter SEZ.A37 for function
	 * SEZ and SUB.A37 for any other function. For functions other than INI it also checks the
	 * first G08 entry with indicator 64. Indicator 36 after a module call raises 10, and any of
	 * 61-64 raises 60.
	 */
	public void con1() {
	fem.£fem$m.movel(mdvTo.w$meto);
	fem.£fem$f.movel(mdvTo.w$funz);
	fem.£fem1.eval(61);
	fem.£fem2.eval(62);
	fem.£fem();
	if(programSupport.qIN.get(36).eq(Specials.ON)) {
	programSupport.qIN.get(10).eval(Specials.ON);
}
	mdvTo.w$funz.movel(fem.£fem$f);
	mdvTo.w$meto.movel(fem.£fem$m);
	userFormat1.w£funz.movel(fem.£fem£f);
	userFormat1.w£meto.movel(fem.£fem£m);
	dec.£dectp.eval("SE");
	if(mdvTo.w$funz.eq("SEZ")) {
	dec.£decpa.eval("SEZ.A37");
}
	else {
	dec.£decpa.eval("SUB.A37");
}
	dec.£deccd.eval(mdvTo.w$10sb);
	dec.£dec();
	if(programSupport.qIN.get(36).eq(Specials.ON)) {
	programSupport.qIN.get(10).eval(Specials.ON);
}
	// A blank sub-item after DEC raises indicator 35.
	mdvTo.w$10sb.movel(dec.£deccd, true);
	dec.£deci1.eval(63);
	if(mdvTo.w$10sb.eq(" ")) {
	programSupport.qIN.get(35).eval(Specials.ON);
}
	dec.£decer();
	if(mdvTo.w$funz.ne("INI")) {
	// A non-blank w$10sk opens the G08 input prompt with the txt captions; the flag is then
	// blanked so the prompt is not shown again.
	if(userFormat1.w$10sk.ne("")) {
	g08.£g08fu.eval("05");
	g08.£g08me.eval("C");
	g08.£g08mo.eval("A");
	g08.£g08in.eval(txt.get(1));
	g08.£g08te.eval(txt.get(2));
	g08.£g08();
	userFormat1.w$10sk.eval("");
}
	dec.£deccd.eval(g08.£08a.get(1));
	dec.£deci1.eval(64);
	// Example: a blank first entry with function SUB raises 35, while the same entry with function
	// SEZ raises 70 instead.
	if(g08.£08a.get(1).eq("") && mdvTo.w$funz.ne("SEZ")) {
	programSupport.qIN.get(35).eval(Specials.ON);
}
	else {
	programSupport.qIN.get(70).eval(Specials.ON);
}
	dec.£decer();
}
	if(programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON) || programSupport.qIN.get(63).eq(Specials.ON) || programSupport.qIN.get(64).eq(Specials.ON)) {
	programSupport.qIN.get(60).eval(Specials.ON);
}
	programSupport.qLabel(TAG.G9CON1);
}
	/**
	 * Brackets the loop with two £tim calls, using w$nues as the count. Example: w$nues = 3 gives
	 * three K10 calls, with muTstk10Two at 1, 2 and 3.
	 */
	public void elb1() {
	timNe.eval(tstk100v.get().w$nues);
	£tim();
	muTstk10Two.eval(1);
	while (programSupport.qRunnable() && muTstk10Two.le(tstk100v.get().w$nues)) {
	k10.£k10di.£k10i_fu.eval(mdvTo.w$funz);
	k10.£k10di.£k10i_me.eval(mdvTo.w$meto);
	k10.£k10di.£k10i_sb.eval(mdvTo.w$10sb);
	// The first G08 entry is split into a name (characters 1-30) and a value (characters 31
	// onward). After each K10 call both are written back, so every iteration starts from the
	// previous call's output.
	k10.£mu_£k10ds_1.£k10s_nm.eval(g08.£08a.qSubst(1, 30));
	k10.£mu_£k10ds_1.£k10s_va.eval(g08.£08a.qSubst(31));
	k10.£k10();
	dms.£dmsc1();
	dms.£dmsme.eval(k10.£k10do.£k10o_ms);
	dms.£dmsfi.eval(k10.£k10do.£k10o_fi);
	dms.£dmsva.eval(k10.£k10do.£k10o_tx);
	g08.£08a.qSubst(1, 30).eval(k10.£mu_£k10ds_1.£k10s_nm);
	g08.£08a.qSubst(31).eval(k10.£mu_£k10ds_1.£k10s_va);
	// Indicator 35 set during the loop marks an error: it raises 60 and queues a message.
	if(programSupport.qIN.get(35).eq(Specials.ON)) {
	programSupport.qIN.get(60).eval(Specials.ON);
}
	if(programSupport.qIN.get(35).eq(Specials.ON)) {
	dms.£dmsc2();
}
	muTstk10Two.plus(1);
}
	if(programSupport.qIN.get(60).eq(Specials.ON)) {
	dms.£dmsc4();
}
	if(programSupport.qIN.get(60).eq(Specials.ON)) {
	userFormat1.w$mesv.movel(dms.£dms1m);
}
	£tim();
}
	/**
	 * Prepares UIA for format file TSTK100V, opens the display only in mode "I", and runs £iniztr
	 * when ££b£2i is non-blank.
	 */
	public void £inizi() {
	uia.£uia00();
	uia.£uiads.£uiafi.movel("TSTK100V", true);
	uia.£uiads.£uialv.eval("01025619112016");
	if(£Mub.£inzds.£inzjt.eq("I")) {
	tstk100v.open();
}
	if(b.b£2$ds.££b£2i.ne(Specials.BLANK)) {
	£iniztr();
}
	dms.£dmsvs.movel("V");
}
	/**
	 * Makes two archive calls with function TRA for this program, one for the fem.£fe0 table and
	 * one for txt. Each passes the element count and copies the returned data back into the same
	 * array.
	 */
	public void £iniztr() {
	archive.£a£bdsi.£a£bi_fu.eval("TRA");
	archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	archive.£a£bdsi.£a£bi_co.eval(programName);
	archive.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
	archive.£a£bdsi.£a£bi_dt.eval("£FEM");
	archive.£a£bdsi.£a£bi_d1.eval("£FE0");
	archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	archive.£a£bio.eval(fem.£fe0);
	archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fem.£fe0));
	archive.£a£b();
	fem.£fe0.eval(archive.£a£bio);
	archive.£a£bdsi.£a£bi_fu.eval("TRA");
	archive.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	archive.£a£bdsi.£a£bi_co.eval(programName);
	archive.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
	archive.£a£bdsi.£a£bi_dt.eval("TXT");
	archive.£a£bdsi.£a£bi_d1.eval("TXT");
	archive.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	archive.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
	archive.£a£bio.eval(txt);
	archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
	archive.£a£b();
	txt.eval(archive.£a£bio);
}
	/**
	 * Maps only the function key byte, at offset 369 of the display file information.
	 */
	public static class DSSF01 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
	
	@DataDef(length = 1)
	@Overlay(position = 369)
	public QCharacter £key;
	
}
	/**
	 * Buffer for the UIA format. Fields with the 00 suffix are copied to and from the display and
	 * mdvTo around each EXFMT, and the £ fields receive the descriptions returned by FEM.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
	
	@DataDef(length = 15)
	public QCharacter £rasdi00;
	
	@DataDef(length = 8)
	public QCharacter w$risc;
	
	@DataDef(length = 10)
	public QCharacter w$funz00;
	
	@DataDef(length = 30)
	public QCharacter w£funz;
	
	@DataDef(length = 10)
	public QCharacter w$meto00;
	
	@DataDef(length = 30)
	public QCharacter w£meto;
	
	@DataDef(precision = 6)
	public QDecimal w$nues00;
	
	@DataDef(length = 1)
	public QCharacter w$1035;
	
	@DataDef(length = 1)
	public QCharacter w$1036;
	
	@DataDef(length = 10)
	public QCharacter w$10ms;
	
	@DataDef(length = 10)
	public QCharacter w$10fi;
	
	@DataDef(length = 70)
	public QCharacter w$10tx;
	
	@DataDef(length = 76)
	public QCharacter w$mesv;
	
	@DataDef(length = 1)
	public QCharacter w$10sk;
	
	@DataDef(length = 15)
	public QCharacter w$10sb00;
	
	@DataDef(length = 35)
	public QCharacter w£10sb;
	
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh;
	
}
	/**
	 * Occupies the first 35 bytes of the 300-byte area: function, method and sub-item code.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
	
	@DataDef(length = 10)
	public QCharacter w$funz;
	
	@DataDef(length = 10)
	public QCharacter w$meto;
	
	@DataDef(length = 15)
	public QCharacter w$10sb;
	
}
	public static class ua3MDVT2 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
	
}
	public static class ua3MDVT1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
	
}
}
