/*
 * Reconciles commission data with accounting registrations for the company in u$azie, dated from
 * the converted start date to the converted end date. For each registration, the v58 module checks
 * it and computes its values. The commission record in c5riter is then compared, filled in or
 * created, and the linked plans in d5cosor are counted, checked and, in mode "1", updated. prtte
 * prints one header line per registration and prtdo prints document lines, both through prtsr.
 * State passes through module areas: £v58dsor holds the CAL result, £v58dsoa the agent, and
 * xxmess, x$mess and xxinfo hold messages until they are printed.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RITE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RITE0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG8L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V58;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5UTX15B")
public class V5UTX15B extends RPJProgram {

	private static final long serialVersionUID = 1L;
		
	/* SUPPORT VARIABLES */
	
    @Inject private RPJProgramSupport qRPJ;
    @Inject private RPJPrintSupport qPRT;
    @Inject private RPJDisplaySupport qDSP;

    /* EXTERNAL MODULES */

    @Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3V58 v58Module;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3CTXT ctxtModule;
	
	/* EXTERNAL FILES */
	
	protected transient QKSDataSet<C5TREG8L> c5tregr;
	/**
	 * Commission records keyed by origin type and code; chained, updated or written once per
	 * registration.
	 */
	protected transient QKSDataSet<C5RITE0L> c5riter;
	/**
	 * Plan records keyed by TAAGE, agent, £PC, company and two further codes, sometimes with a
	 * date; read with chain, setll and reade.
	 */
	protected transient QKSDataSet<D5COSO0L> d5cosor;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5UTX15B  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;


	/* ALPHA ARRAYS */
	
	@DataDef(dimension=50, length=80, values={"* RIPRESA DATI PROVVIGIONI SU CONTABILITA' *", "Agente non identificato", "Agente in stato annullato", "Data competenza", "Importo Provvigioni", "Enasarco Agente", "Enasarco Azienda", "Enasarco Anticipato", "Dati Registrazione", "Dati Provvigioni", "Agente", "Data competenza non individuata", "Piano provvigioni non trovato (info)", "Presenti più piani collegati alla registrazione", "Piano del documento assente (info)", "Lo stato del piano verrà aggiornato (info)", "Presenti più piani documenti alla registrazione", "Imponibile ritenute<>Importo provvigioni", "Importo provvigioni non individuato", "Importo provvigioni e data competenza non individuati"})
	private QArray<QCharacter> txt;
	/**
	 * Column captions, indexed from one like txt, whose first element is the title; £inizi copies
	 * elements 1 to 10 into the header structure so they match the Tuc7STRI columns.
	 */
	@DataDef(dimension=50, length=80, values={"Registraz.", "Dt.Reg.", "TpC", "Soggetto", "Ragione Sociale", "TRe", "Agente", "N°Doc.", "Dt.Doc.", "Importo"})
	private QArray<QCharacter> int_;

	/* DATA STRUCTURES */
			
	@DataDef(initialized=true)
	private C5RITE0F c5rite;
	@DataDef(initialized=true)
	private D5COSO0F d5coso;
	
	/* OVERLAYS */
	
	@Overlay(name="£udlda")
	private UdldaOverlay udldaOverlay;
    
    /* VARIABLES */

	@DataDef(length = 100)
	private QCharacter xxmess;
	/**
	 * Message for a single document line; prtdo prints and clears it, while xxmess belongs to the
	 * header line and prtte clears that.
	 */
	@DataDef(length = 100)
	private QCharacter x$mess;
	/**
	 * Turned ON only by the branches that accept the commission values; the plan checks below run
	 * only when it is ON.
	 */
	private QIndicator xinok;
	@DataDef(length = 1)
	private QCharacter a1;
	@DataDef(precision=13, scale=2, packed=true)
	private QDecimal n132;
	private Tuc7STRI tçstri;
	@DataDef(precision = 8, packed = true)
	private QDecimal x$dati;
	@DataDef(precision = 8, packed = true)
	private QDecimal x$datf;
	/**
	 * Last registration whose header was printed; prtte compares it so that each header prints
	 * only once.
	 */
	@DataDef(length = 10)
	private QCharacter olprog;
	/**
	 * Set to "1" when the header message is informational; prtte then leaves out the " > " marker.
	 */
	@DataDef(length = 1)
	private QCharacter xxinfo;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 198)
	private QCharacter te1198;
	@DataDef(length = 198)
	private QCharacter te2198;
	@DataDef(length = 198)
	private QCharacter separator1198;
	@DataDef(length = 198)
	private QCharacter str198;
	@DataDef(precision = 11, packed = true)
	private QDecimal recordIndex;
	/**
	 * Amount shown on the header: signed from the commission record, or taken from the CAL result
	 * or from a plan record.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximtt;
	@DataDef(precision = 5, packed = true)
	private QDecimal xdo;
	@DataDef(precision = 11, packed = true)
	private QDecimal docCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal docIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal noticeIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal infoIndex;
	
	/* ENTRY PARAMETERS */

	// NONE
	
	/* *ENTRY PROCEDURE */
	@Main
	public void _main()
	{
imp1();
// Positions on the first registration of the company on or after the start date; reade keeps to
// the company, and the loop stops at end of file or past the end date.
c5tregr.get().t5azie.eval(udldaOverlay.u$azie);
c5tregr.get().t5dreg.eval(x$dati);
c5tregr.setll(c5tregr.get().t5azie, c5tregr.get().t5dreg);
recordIndex.eval(1);
while(qRPJ.qRunnable()) {
c5tregr.reade(c5tregr.get().t5azie);
if(qRPJ.qEof(c5tregr).b() || c5tregr.get().t5dreg.gt(x$datf)) {
break;
}
// CHK comes first: indicator 35 ON skips the registration and prints nothing; CAL then computes
// the dates and amounts.
v58Module.£v58dsi.£v58i_fu.eval("REG");
v58Module.£v58dsi.£v58i_me.eval("CHK");
v58Module.£v58dsi.£v58i_tp.eval("E4");
v58Module.£v58dsi.£v58i_cd.eval(c5tregr.get().t5prog);
v58Module.£v58dsi.£v58i_az.eval(c5tregr.get().t5azie);
v58Module.£v58();
if(!qRPJ.qIN.get(35).b()) {
v58Module.£v58dsi.£v58i_fu.eval("REG");
v58Module.£v58dsi.£v58i_me.eval("CAL");
v58Module.£v58dsi.£v58i_tp.eval("E4");
v58Module.£v58dsi.£v58i_cd.eval(c5tregr.get().t5prog);
v58Module.£v58dsi.£v58i_az.eval(c5tregr.get().t5azie);
v58Module.£v58();
if(!qRPJ.qIN.get(35).b()) {
// Keeps the CAL output, because the next ANA call reuses £v58dso for the agent data copied into
// £v58dsoa.
v58Module.£v58dsor.eval(v58Module.£v58dso.£v58o_ds);
v58Module.£v58dsi.£v58i_fu.eval("ANA");
v58Module.£v58dsi.£v58i_me.eval("AGF");
v58Module.£v58dsi.£v58i_tp.eval(c5tregr.get().t5tpog);
v58Module.£v58dsi.£v58i_cd.eval(c5tregr.get().t5cdog);
v58Module.£v58dsi.£v58i_az.eval(c5tregr.get().t5azie);
v58Module.£v58();
v58Module.£v58dsoa.eval(v58Module.£v58dso.£v58o_ds);
// xinok starts OFF for each registration, so the plan checks run only when a branch below turns it
// ON.
xinok.eval(RPJProgramSupport.Specials.OFF);
c5rite.p5tpor.eval("E4");
c5rite.p5cdor.eval(c5tregr.get().t5prog);
c5riter.chain(c5rite.p5tpor, c5rite.p5cdor);
if(qRPJ.qFound(c5riter).b()) {
// The total is negated when p5fl15 is "-". For example, 100.00 with flag "-" is compared as
// -100.00 against the CAL amount.
xximtt.eval(c5rite.p5imtt);
if(c5rite.p5fl15.eq("-")) {
xximtt.mult(-1);
}
// With neither a CAL date nor a stored date, message 12 (no accrual date) is kept and xinok stays
// OFF.
if(v58Module.£v58dsor.£58or_dp.eq(0) && c5rite.p5dtcp.eq(0)) {
xxmess.eval(txt.get(12));
}
else if(v58Module.£v58dsor.£58or_pp.ne(xximtt) && c5rite.p5impr.eq(0)) {
n132.eval(v58Module.£v58dsor.£58or_pp);
xxmess.eval(new StringBuilder(String.valueOf(txt.get(18).qTrim().s())).append( " "         ).append(qRPJ.qEditc(n132, "K").qTrim().s()).toString());
if(udldaOverlay.u$moda.eq("1") && c5rite.p5dtcp.eq(0)) {
c5rite.p5dtcp.eval(v58Module.£v58dsor.£58or_dp);
c5riter.update();
}
}
else {
// Otherwise the record is accepted. Mode "1" fills only the date or amount fields that are zero
// and leaves stored values as they are.
xinok.eval(RPJProgramSupport.Specials.ON);
if(udldaOverlay.u$moda.eq("1")) {
if(c5rite.p5dtcp.eq(0)) {
c5rite.p5dtcp.eval(v58Module.£v58dsor.£58or_dp);
}
if(c5rite.p5impr.eq(0)) {
c5rite.p5impr.eval(v58Module.£v58dsor.£58or_pp);
}
c5riter.update();
}
}
// In mode "1", WRI receives the record's values as they stand after any filling above, in every
// found branch, including those left with a message.
if(udldaOverlay.u$moda.eq("1")) {
v58Module.£v58dsi.£v58i_fu.eval("REG");
v58Module.£v58dsi.£v58i_me.eval("WRI");
v58Module.£v58dsi.£v58i_tp.eval("E4");
v58Module.£v58dsi.£v58i_cd.eval(c5tregr.get().t5prog);
v58Module.£v58dsi.£v58i_az.eval(c5tregr.get().t5azie);
v58Module.£v58dsi.£v58i_ag.eval(v58Module.£v58dsoa.£58oa_ag);
v58Module.£v58dsi.£v58i_dr.eval(c5rite.p5dtcp);
v58Module.£v58dsi.£v58i_pr.eval(c5rite.p5impr);
v58Module.£v58dsi.£v58i_er.eval(c5rite.p5encp);
v58Module.£v58dsi.£v58i_zr.eval(c5rite.p5enaz);
v58Module.£v58dsi.£v58i_ar.eval(c5rite.p5enan);
v58Module.£v58dsi.£v58i_ir.eval(c5rite.p5imra);
v58Module.£v58dsi.£v58i_nr.eval(c5rite.p5imns);
v58Module.£v58dsi.£v58i_sr.eval(c5rite.p5impa);
v58Module.£v58dsi.£v58i_rr.eval(c5rite.p5impo);
v58Module.£v58();
}
}
else {
// Without a commission record the CAL amount is the default. A plan keyed on E4 and this
// registration replaces it with d$c002 and ends the branch with xinok OFF and no message.
xximtt.eval(v58Module.£v58dsor.£58or_pp);
if(v58Module.£v58dsoa.£58oa_ag.ne(" ")) {
d5coso.d$tipa.movel("TAAGE", true);
d5coso.d$codi.movel(v58Module.£v58dsoa.£58oa_ag, true);
d5coso.d$trot.movel("£PC", true);
d5coso.d$cod1.movel(c5tregr.get().t5azie, true);
d5coso.d$cod2.movel("E4", true);
d5coso.d$cod3.movel(c5tregr.get().t5prog, true);
d5cosor.chain(new QBufferedData[]{d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3}, qRPJ.qIN.get(35), false);
if(qRPJ.qFound(d5cosor).b()) {
xximtt.eval(d5coso.d$c002);
}
else if(v58Module.£v58dsor.£58or_dp.eq(0) && xximtt.eq(0)) {
xxmess.eval(txt.get(20));
}
else if(v58Module.£v58dsor.£58or_dp.eq(0)) {
xxmess.eval(txt.get(12));
}
else if(xximtt.eq(0)) {
xxmess.eval(txt.get(19));
}
else {
// Both values are present: xinok goes ON, and in mode "1" the CAL values go to WRI and a new
// commission record is built from the registration.
xinok.eval(RPJProgramSupport.Specials.ON);
if(udldaOverlay.u$moda.eq("1")) {
v58Module.£v58dsi.£v58i_fu.eval("REG");
v58Module.£v58dsi.£v58i_me.eval("WRI");
v58Module.£v58dsi.£v58i_tp.eval("E4");
v58Module.£v58dsi.£v58i_cd.eval(c5tregr.get().t5prog);
v58Module.£v58dsi.£v58i_az.eval(c5tregr.get().t5azie);
v58Module.£v58dsi.£v58i_ag.eval(v58Module.£v58dsoa.£58oa_ag);
v58Module.£v58dsi.£v58i_dr.eval(v58Module.£v58dsor.£58or_dp);
v58Module.£v58dsi.£v58i_pr.eval(v58Module.£v58dsor.£58or_pp);
v58Module.£v58dsi.£v58i_er.eval(v58Module.£v58dsor.£58or_ep);
v58Module.£v58dsi.£v58i_zr.eval(v58Module.£v58dsor.£58or_zp);
v58Module.£v58dsi.£v58i_ar.eval(v58Module.£v58dsor.£58or_ap);
v58Module.£v58dsi.£v58i_ir.eval(v58Module.£v58dsor.£58or_ip);
v58Module.£v58dsi.£v58i_rr.eval(v58Module.£v58dsor.£58or_rp);
v58Module.£v58dsi.£v58i_nr.eval(v58Module.£v58dsor.£58or_np);
// The documents give no other sums: the record written below keeps p5impa at zero.
v58Module.£v58dsi.£v58i_sr.eval(0);
v58Module.£v58();
// The record is emptied first, so fields not set below keep nothing from an earlier chain.
c5rite.clear();
c5rite.p5tpor.eval("E4");
c5rite.p5cdor.eval(c5tregr.get().t5prog);
c5rite.p5tpog.eval(c5tregr.get().t5tpog);
c5rite.p5cdog.eval(c5tregr.get().t5cdog);
c5rite.p5ndoc.eval(c5tregr.get().t5ndor);
c5rite.p5dtdo.eval(c5tregr.get().t5ddor);
c5rite.p5dtcp.eval(v58Module.£v58dsor.£58or_dp);
c5rite.p5impr.eval(v58Module.£v58dsor.£58or_pp);
c5rite.p5fl01.eval(c5tregr.get().t5fl01);
c5rite.p5fl02.eval(c5tregr.get().t5fl02);
c5rite.p5fl03.eval(c5tregr.get().t5fl03);
c5rite.p5fl04.eval(c5tregr.get().t5fl04);
c5rite.p5fl05.eval(c5tregr.get().t5fl05);
c5rite.p5fl06.eval(c5tregr.get().t5fl06);
c5rite.p5fl07.eval(c5tregr.get().t5fl07);
c5rite.p5fl08.eval(c5tregr.get().t5fl08);
c5rite.p5fl09.eval(c5tregr.get().t5fl09);
c5rite.p5fl10.eval(c5tregr.get().t5fl10);
c5rite.p5fl15.eval(c5tregr.get().t5segn);
c5rite.p5fl17.eval("1");
c5rite.p5dtin.eval(c5tregr.get().t5dtin);
c5rite.p5dtag.eval(c5tregr.get().t5dtag);
c5rite.p5usin.eval(c5tregr.get().t5usin);
c5rite.p5usag.eval(c5tregr.get().t5usag);
c5rite.p5orin.eval(c5tregr.get().t5orin);
c5rite.p5orag.eval(c5tregr.get().t5orag);
c5riter.write();
}
}
}
}
if(xinok.b()) {
// Plans are looked up here by the registration's tpro and npro codes, not by E4 and t5prog as
// above.
if(!v58Module.£v58dsoa.£58oa_ag.eq(" ")) {
xdo.clear();
d5coso.d$tipa.movel("TAAGE", true);
d5coso.d$codi.movel(v58Module.£v58dsoa.£58oa_ag, true);
d5coso.d$trot.movel("£PC", true);
d5coso.d$cod1.movel(c5tregr.get().t5azie, true);
d5coso.d$cod2.movel(c5tregr.get().t5tpro, true);
d5coso.d$cod3.movel(c5tregr.get().t5npro, true);
d5coso.d$dtva.movel(v58Module.£v58dsor.£58or_dp, true);
// d$dtva keeps only the first six characters of the CAL date as moved left, and both setll and
// reade include it in the key.
d5coso.d$dtva.eval(d5coso.d$dtva.qSubst(1, 6));
d5cosor.setll(d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3, d5coso.d$dtva);
// Counts the plan records matching all seven keys; only the count in xdo is used afterwards.
docCount.eval(1);
while(qRPJ.qRunnable()) {
d5cosor.reade(new QBufferedData[]{d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3, d5coso.d$dtva}, qRPJ.qIN.get(35), false);
if(qRPJ.qEof(d5cosor).b()) {
break;
}
xdo.eval(xdo.i()+1);
docCount.plus(1);
}
// More than one plan: only message 14 is set for the header.
if(xdo.gt(1)) {
xxmess.eval(txt.get(14));
}
else if(xdo.eq(1)) {
// One plan: the registration's documents are counted through sl_doc and re_doc until re_doc sets
// indicator 35.
xdo.clear();
sl_doc();
docIndex.eval(1);
while(qRPJ.qRunnable()) {
re_doc();
if(qRPJ.qIN.get(35).b()) {
break;
}
xdo.eval(xdo.i()+1);
docIndex.plus(1);
}
// With exactly one document the list is restarted and its entry read again, so that £v58dsor holds
// it for prtdo and for the plan's new keys.
if(xdo.eq(1)) {
prtte();
sl_doc();
re_doc();
x$mess.eval(txt.get(16));
prtdo();
// The plan is chained by its seven keys, its cod2 and cod3 are set to the document type and
// number, c094 is set to 1 and c097 to 0, and the record is updated.
if(udldaOverlay.u$moda.eq("1")) {
d5cosor.chain(new QBufferedData[]{d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3, d5coso.d$dtva}, qRPJ.qIN.get(35));
d5coso.d$cod2.eval(v58Module.£v58dsor.£58or_td);
d5coso.d$cod3.eval(v58Module.£v58dsor.£58or_nd);
d5coso.d$c094.eval(1);
d5coso.d$c097.eval(0);
d5cosor.update();
}
}
else {
// No document or several documents: message 17 is set and each document returned is listed, with
// no update.
xxmess.eval(txt.get(17));
prtte();
sl_doc();
noticeIndex.eval(1);
while(qRPJ.qRunnable()) {
re_doc();
if(qRPJ.qIN.get(35).b()) {
break;
}
prtdo();
noticeIndex.plus(1);
}
}
}
else if(xdo.eq(0)) {
// No plan for the registration: the header is informational, then each document's own plan is
// chained with the document type and number in place of cod2 and cod3.
xxinfo.eval("1");
xxmess.eval(txt.get(13));
prtte();
sl_doc();
infoIndex.eval(1);
while(qRPJ.qRunnable()) {
re_doc();
if(qRPJ.qIN.get(35).b()) {
break;
}
d5coso.d$cod2.movel(v58Module.£v58dsor.£58or_td, true);
d5coso.d$cod3.movel(v58Module.£v58dsor.£58or_nd, true);
d5cosor.chain(new QBufferedData[]{d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3, d5coso.d$dtva}, qRPJ.qIN.get(35));
if(!qRPJ.qFound(d5cosor).b()) {
x$mess.eval(txt.get(15));
}
else if(d5coso.d$c094.eq(0) || d5coso.d$c097.ne(0)) {
x$mess.eval(txt.get(16));
if(udldaOverlay.u$moda.eq("1")) {
d5coso.d$c094.eval(1);
d5coso.d$c097.eval(0);
d5cosor.update();
}
}
else {
// When the plan needs no change, the record read by the chain is unlocked rather than updated.
d5cosor.unlock();
}
prtdo();
infoIndex.plus(1);
}
}
}
else {
// Agent blank: message 2 is set for the header.
xxmess.eval(txt.get(2));
}
}
// Prints the header for each registration that passed CHK and CAL; if a branch above has already
// printed it, the olprog check makes this call do nothing.
prtte();
}
}
recordIndex.plus(1);
}
// Setting the last-record indicator ends the run once the loop is finished.
qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
} /* end entry procedure */

	/**
	 * Converts the overlay's start and end text into numeric *YYMD values for the registration key
	 * and the end test. All four inputs are set before each £da8 call, because each result returns
	 * through £da8on.
	 */
	public void imp1() {
		da8Module.£da8ia.eval(udldaOverlay.u$dati);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*YYMD");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8();
		x$dati.eval(da8Module.£da8on);
		da8Module.£da8ia.eval(udldaOverlay.u$datf);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*YYMD");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8();
		x$datf.eval(da8Module.£da8on);
	}

	// SUBR PRTTE
	public void prtte() {
		
		// Returns at once for a registration that already has its header, leaving xxmess and
		// xxinfo untouched.
		if(c5tregr.get().t5prog.eq(olprog)) {
			return;	
		}
		olprog.movel(c5tregr.get().t5prog, true);
		tçstri.clear();
		// The " > " marker flags headers that carry a message, unless the message is
		// informational.
		if(xxmess.ne("") && xxinfo.eq("")) {
			tçstri.tç01.eval(" > ");
		}
		tçstri.tçprog.eval(c5tregr.get().t5prog);
		// Each date goes through edtdta, which turns *YYMD into *DMY with "/" as separator, ready
		// in £da8oa.
		da8Module.£da8in.eval(c5tregr.get().t5dreg);
		edtdta();
		tçstri.tçdreg.eval(da8Module.£da8oa);
		// TpC shows characters 3 to 5 of t5tpog; the description lookup takes characters 1 to 2 as
		// type and from 3 onward as parameter.
		tçstri.tçtpcn.eval(c5tregr.get().t5tpog.qSubst(3, 3));
		tçstri.tçsogg.eval(c5tregr.get().t5cdog);
		decModule.£dectp.eval(c5tregr.get().t5tpog.qSubst(1, 2));
		decModule.£decpa.eval(c5tregr.get().t5tpog.qSubst(3));
		decModule.£deccd.eval(c5tregr.get().t5cdog);
		decModule.£dec();
		tçstri.tçrags.eval(decModule.£decde);
		tçstri.tçagen.eval(v58Module.£v58dsoa.£58oa_ag);
		n132.eval(xximtt);
		tçstri.tçimtt.eval(qRPJ.qEditc(n132, "K"));
		tçstri.tçndor.eval(c5tregr.get().t5ndor);
		da8Module.£da8in.eval(c5tregr.get().t5ddor);
		edtdta();
		tçstri.tçddor.eval(da8Module.£da8oa);
		tçstri.tçmess.eval(xxmess);
		str198.eval(tçstri);
		prtsr();
		// Messages are cleared only after printing, so they apply to this header alone.
		xxmess.clear();
		xxinfo.clear();
	}

	// SUBR PRTDO
	public void prtdo() {
		
		// Document line: three spaces and a dot, then type, number and message, separated by
		// spaces.
		str198.eval(new StringBuilder("   ." + v58Module.£v58dsor.£58or_td.s()).append( " ").append(v58Module.£v58dsor.£58or_nd.s()).append( " ").append(x$mess.s()).toString());
		prtsr();
		x$mess.clear();
	}

	// SUBR SL_DOC
	public void sl_doc() {
		
		// Opens the module's document list for registration E4/t5prog; re_doc must follow to read
		// its entries.
		v58Module.£v58dsi.£v58i_fu.eval("REG");
		v58Module.£v58dsi.£v58i_me.eval("SL_TD");
		v58Module.£v58dsi.£v58i_tp.eval("E4");
		v58Module.£v58dsi.£v58i_cd.eval(c5tregr.get().t5prog);
		v58Module.£v58dsi.£v58i_az.eval(c5tregr.get().t5azie);
		v58Module.£v58();
	}

	// SUBR RE_DOC
	public void re_doc() {
		
		v58Module.£v58dsi.£v58i_fu.eval("REG");
		v58Module.£v58dsi.£v58i_me.eval("RE_TD");
		v58Module.£v58dsi.£v58i_tp.eval("E4");
		v58Module.£v58dsi.£v58i_cd.eval(c5tregr.get().t5prog);
		v58Module.£v58dsi.£v58i_az.eval(c5tregr.get().t5azie);
		v58Module.£v58();
		// At the end of the list (indicator 35) £v58dsor keeps the previous entry, so callers test
		// 35 before using it.
		if(qRPJ.qIN.get(35).b()) {
			return;			
		}
		v58Module.£v58dsor.eval(v58Module.£v58dso.£v58o_ds);
	}

	public void prtsr() {
		// When the overflow indicator is ON, the TEST output is printed and the indicator reset
		// before the RIGA line; £inizi sets it ON, so the first line also gets the TEST output.
		if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
		
		qRPJ.qExcept("RIGA");
	}

	public void edtdta() {
		da8Module.£da8if.eval("*YYMD");
        da8Module.£da8of.eval("*DMY");
        da8Module.£da8a1.eval("CTE");
        da8Module.£da8sp.eval("/");
        da8Module.£da8();
	}

	public void £inizi() {
		
		// The text arrays are translated only when ££b£2i is not blank.
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		dmsRelease.movel("V2R2", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		ctxtModule.£ctxfu.movel("D", true);
		// Title line built from txt element 1 wrapped in "** " and " **".
		ctxtModule.£ctx12.eval(new StringBuilder("** ").append(txt.get(1).qTrim().s()).append( " **").toString());
		ctxtModule.£ctxt();
		te1198.movel(ctxtModule.£ctx13, true);
		tçstri.clear();
		tçstri.tçprog.movel(int_.get(1), true);
		tçstri.tçdreg.movel(int_.get(2), true);
		tçstri.tçtpcn.movel(int_.get(3), true);
		tçstri.tçsogg.movel(int_.get(4), true);
		tçstri.tçrags.movel(int_.get(5), true);
		tçstri.tçtreg.movel(int_.get(6), true);
		tçstri.tçagen.movel(int_.get(7), true);
		tçstri.tçndor.movel(int_.get(8), true);
		tçstri.tçddor.movel(int_.get(9), true);
		tçstri.tçimtt.movel(int_.get(10), true);
		// The caption line is a Tuc7STRI laid out like the detail lines, so headings line up with
		// the values.
		te2198.movel(tçstri, true);
		// Separator line filled with "-" across the 198 columns.
		separator1198.movel(qRPJ.qAll("-"), true);
		str198.clear();
		v58Module.£v58dsi.clear();
	}

	// SUBR £INIZTR
	public void £iniztr() {
		
		// Each array goes to the module with its element count and is copied back, so txt and int_
		// are replaced by the module's result; d1 chooses TXT or INT.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(int_);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		aModule.£a£b();
		int_.eval(aModule.£a£bio);
	}

	/* OVERLAY CLASSES */
	
	public static class UdldaOverlay extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Text at positions 1, 11, 21 and 31: company, start and end dates as 10 characters each,
		 * and the mode; only "1" allows writes and updates.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter u$dati;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter u$datf;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter u$moda;
	}
	
	/* DATA STRUCTURES CLASSES */
	
	public static class Tuc7STRI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Columns are laid out in declaration order, with one-character fields between them; the
		 * header message goes at the end in tçmess.
		 */
		@DataDef(length = 3)
		public QCharacter tç01; // Simbolo Informativo
		@DataDef(length = 10)
		public QCharacter tçprog; // Registraz.
		@DataDef(length = 1)
		public QCharacter tç02; // <
		@DataDef(length = 8)
		public QCharacter tçdreg; // Dt.Reg.
		@DataDef(length = 1)
		public QCharacter tç03; // <
		@DataDef(length = 18)
		public QCharacter tçimtt; // Importo
		@DataDef(length = 1)
		public QCharacter tç04; // <
		@DataDef(length = 10)
		public QCharacter tçndor; // N°Doc.
		@DataDef(length = 1)
		public QCharacter tç05; // <
		@DataDef(length = 8)
		public QCharacter tçddor; // Dt.Doc.
		@DataDef(length = 1)
		public QCharacter tç06; // <
		@DataDef(length = 3)
		public QCharacter tçagen; // Agente
		@DataDef(length = 1)
		public QCharacter tç07; // <
		@DataDef(length = 3)
		public QCharacter tçtpcn; // TpC
		@DataDef(length = 1)
		public QCharacter tç09; // <
		@DataDef(length = 15)
		public QCharacter tçsogg; // Soggetto
		@DataDef(length = 1)
		public QCharacter tç10; // <
		@DataDef(length = 35)
		public QCharacter tçrags; // Ragione Sociale
		@DataDef(length = 1)
		public QCharacter tç11; // <
		@DataDef(length = 6)
		public QCharacter tçtreg; // TRe
		@DataDef(length = 1)
		public QCharacter tç12; // <
		@DataDef(length = 100)
		public QCharacter tçmess; // Informazione
	}
}
