/*
 * Prints a per-agent statement for one company and period. For each agent code in the requested
 * range, it totals commission, withholding, contribution, taxable, FIRR and ISC amounts from the
 * D5COSO0L records. It prints one line per agent and one line for each linked subject, showing
 * that subject's percentage share. _main first calls imp1 to clip the period to the fiscal year
 * and build the title, then walks agents through the RITES module, skips them via verd5, and
 * prints via letm and elaa. Per-agent sums in the acc* fields are added into the tot* fields,
 * which _main prints after a SEPA separator. tstovf prints TEST whenever the overflow indicator is
 * on, and £inizi turns it on at its end so headings come first.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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

/**
 * All routines share state through instance fields: the accumulators, the date window, the key
 * fields and the sxstri line buffer are set in one routine and read in another.
 */
@Program(name = "V5PR15B")
public class V5PR15B extends RPJProgram {
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * qRPJ supplies the indicators (qIN, qINOF, qINLR), exception output by format name and the
	 * qEditc editing used for every printed figure.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;
	
	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Cua36 c6Module;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3PE8 pe8Module;
	@Inject private ua3KEY keyModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3BRI briModule;
	@Inject private ua3BR brModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3CRN crnModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3IFCON ifconModule;
	/**
	 * RITES walks agent entries: £ritst and £ritel select type and starting code, and £ritrs sets
	 * the mode. After each call, £ritel holds the current code and £ritli its 100-byte data.
	 */
	@Inject private ua3RITES ritesModule;
	
	
	
	/**
	 * Keyed data set read by verd5 and elaa: setll positions on the four-part key, and reade
	 * returns only records matching all four parts, whose fields are then read through d5coso.
	 */
	protected transient QKSDataSet<D5COSO0L> d5cosor;
	protected QPrint<PRT198> prt198;
	
	
	/**
	 * Passed as the object code when £iniztr asks for translated texts.
	 */
	@DataDef(length = 10, value = "V5PR15B   ")
	private QCharacter programId;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceId;
	
	@DataDef(initialized = true)
	private D5COSO0F d5coso;
	/**
	 * Receives each ifcon lookup; eçrags is printed as a name and eçtrag/eçcrag are the keys letm
	 * passes to the BRI module. It is cleared before each lookup so a failed lookup leaves blanks
	 * rather than the previous entity's data.
	 */
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	
	/**
	 * Current agent code, copied from £ritel; verd5 keys on it and _main uses it to reposition
	 * RITES after the agent is printed.
	 */
	@DataDef(length = 15)
	private QCharacter agentCode;
	/**
	 * Print-line buffer whose layout matches the column headings; it is cleared, filled and copied
	 * into strrig before each RIGA.
	 */
	private SXSTRI sxstri;
	@DataDef(length = 100)
	private AGE$DS ageDs;
	
	@DataDef(length = 100)
	private Bua34$DS headerDs;
	
	/**
	 * Run parameters overlaid on £udlda: company, agent range, dates, fiscal year and option
	 * flags.
	 */
	@Overlay(name = "£udlda")
	private ParamsDs paramsDs;
	
	/**
	 * Column headings in SXSTRI order (elements 1 to 12); £iniztr may replace them with
	 * translations.
	 */
	@DataDef(dimension = 15, length = 80, values={"Age", "Ragione sociale", " Matricola", "  Imp.Provvig.", "  Imp.Ritenuta", "      Ritenute", "    Imponibile", " Dov.+Ant.Azi.", "    Dov.Agente", "    Dov.Totale", "      F.I.R.R.", "        I.S.C."})
	private QArray<QCharacter> intLabels;
	@DataDef(dimension = 15, length = 80, values = {"Age", "Cognome e Nome", "     %", " Fondo Previdenza"})
	private QArray<QCharacter> in2Labels;
	
	/**
	 * Elements 1–3 form the title around the two dates; elements 4 and 5 are concatenated into the
	 * group-heading row strtes.
	 */
	@DataDef(dimension = 15, length = 100, values= {"- ENASARCO - Distinta di versamento", "relativa al periodo dal", "al", "                                          ------------------- FATTURA -------------------- ---------", "------------------ ENASARCO ----------------------------------"})
	private QArray<QCharacter> txtLabels;
	
	/**
	 * Every figure is moved here before qEditc with edit code K, so all printed amounts pass
	 * through this 11,2 packed field.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal amount;
	
	/**
	 * Left-aligned copies of u$dati/u$datf: MOVEL keeps the leftmost six digits of the eight-digit
	 * *YYMD value.
	 */
	@DataDef(length = 6)
	private QCharacter periodStart;
	
	@DataDef(length = 6)
	private QCharacter periodEnd;
	
	/**
	 * Effective window that d$dtva must fall in; imp1 narrows it to the overlap of the fiscal year
	 * and the requested period.
	 */
	@DataDef(length = 6)
	private QCharacter validFrom;
	
	@DataDef(length = 6)
	private QCharacter validTo;
	
	@DataDef(length = 8)
	private QCharacter dateStartText;
	
	@DataDef(length = 8)
	private QCharacter dateEndText;
	
	/**
	 * Blank means process the agent; verd5 sets "1" when no record qualifies.
	 */
	@DataDef(length = 1)
	private QCharacter skipFlag;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal verdCount;
	
	/**
	 * Per-agent sums, cleared at the start of each elaa call and printed on the agent's line.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accProvAmount;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accWithholdingAmount;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accVatWithholding;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accEnasarco;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accTaxableA;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accTaxableB;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accTaxableTotal;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accFirr;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal accIscAmount;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal elaaCount;
	
	/**
	 * Grand totals, only ever added to (from the acc* fields after each agent line) and printed
	 * once at the end of _main.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totProvAmount;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totWithholdingAmount;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totVatWithholding;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totEnasarco;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totTaxableA;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totTaxableB;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totFirr;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totIscAmount;
	
	/**
	 * Runs 1 to 999 over the code and percentage arrays filled by the C£6 call in elaa.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;
	
	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal agentPercent;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totalCalc;
	
	/**
	 * Holds one hundredth of a taxable sum, so that percent × rateValue gives the share.
	 */
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal rateValue;
	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal productValue;
	
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	
	@DataDef(length = 10)
	private QCharacter dmsPart;
	
	/**
	 * Lines of 198 characters: strint is the title, strtes and strte2 are the heading rows, strrig
	 * is filled just before each RIGA, and strsep is all dashes.
	 */
	@DataDef(length = 198)
	private QCharacter strint;
	
	@DataDef(length = 198)
	private QCharacter strtes;
	
	@DataDef(length = 198)
	private QCharacter strte2;
	
	@DataDef(length = 198)
	private QCharacter strrig;
	
	@DataDef(length = 198)
	private QCharacter strsep;
	
	/**
	 * Key parts for D5COSO0L: record type "TAAGE", agent code, "£PC" and company.
	 */
	@DataDef(length = 12)
	private QCharacter ktipa;
	
	@DataDef(length = 15)
	private QCharacter kcodi;
	
	@DataDef(length = 3)
	private QCharacter ktrot;
	
	@DataDef(length = 15)
	private QCharacter kcod1;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	
	@DataDef(length = 15)
	private QCharacter contCode;
	
	
	/**
	 * Main loop: one pass per agent from u$agei to u$agef, then the grand-total line, then LR on.
	 */
	@Main
	public void _main() {
	imp1();
		// The first call uses mode "P" starting from u$agei; later passes leave mode "L" set
		// before looping.
		ritesModule.£ritst.movel("AGE", true);
			ritesModule.£ritel.movel(paramsDs.u$agei);
			ritesModule.£ritrs.movel("P");
			loopCounter.eval(1);
			while (qRPJ.qRunnable()) {
				ritesModule.£rites();
				// Stops when RITES sets indicator 35 or returns a code past u$agef. For example,
				// with a range of A10–A20, returning A21 ends the loop before that agent is used.
				if (qRPJ.qIN.get(35).b() || ritesModule.£ritel.gt(paramsDs.u$agef)) {
					break;
				}
				agentCode.eval(ritesModule.£ritel);
				ageDs.eval(ritesModule.£ritli);
				// Blank t$aged agents are skipped only when u$pena is "1"; the mode is set to "L"
				// for the next call and nothing is printed.
				if (ageDs.t$aged.eq("") && paramsDs.u$pena.eq("1")) {
					ritesModule.£ritrs.eval("L");
				}
				else {
					verd5();
					if (skipFlag.eq(" ")) {
						brenti.clear();
						// When the agent has a linked code in t$agef, looks it up with t$agec as
						// its type. The found name replaces £ritds, which elaa prints as the
						// agent's name.
						if (ageDs.t$agef.ne(RPJProgramSupport.Specials.BLANKS)) {
							contCode.movel(ageDs.t$agef, true);
							ifconModule.£$co02.movel(ageDs.t$agec, true);
							ifconModule.£$co01.movel(ageDs.t$agef, true);
							ifconModule.£ifcon();
							ritesModule.£ritds.movel(brenti.eçrags, true);
						}
						letm();
						elaa();
					}
					// Calls RITES again for this agent with mode "G", then leaves "L" set, the
					// same mode the skip branch uses, for the next pass.
					ritesModule.£ritst.eval("AGE");
					ritesModule.£ritel.eval(agentCode);
					ritesModule.£ritrs.eval("G");
					ritesModule.£rites();
					ritesModule.£ritrs.eval("L");
					}
				loopCounter.plus(1);
				}
			// After all agents, prints any pending headings, a SEPA separator, then the grand
			// totals in the same columns as the agent lines.
			tstovf();
			qRPJ.qExcept("SEPA");
			sxstri.clear();
			amount.eval(totProvAmount);
			sxstri.sxipro.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(totWithholdingAmount);
			sxstri.sxirit.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(totVatWithholding);
			sxstri.sxvrit.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(totEnasarco);
			sxstri.sxiena.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(totTaxableA);
			sxstri.sximpo.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(totTaxableB);
			sxstri.sximps.eval(qRPJ.qEditc(amount, "K"));
			// Total taxable is A plus B, as on each agent line.
			productValue.eval(totTaxableA.qPlus(totTaxableB));
			amount.eval(productValue);
			sxstri.sximpt.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(totFirr);
			sxstri.sxifir.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(totIscAmount);
			sxstri.sxiisc.eval(qRPJ.qEditc(amount, "K"));
			strrig.movel(sxstri, true);
			tstovf();
			qRPJ.qExcept("RIGA");
			// Setting LR ends the program after this cycle.
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		}
	
	/**
	 * Sets the date window and the title: gets the fiscal-year bounds from PE8 for u$eser and
	 * u$azie, then clips them to the requested period.
	 */
	public void imp1() {
		periodStart.movel(paramsDs.u$dati, true);
			periodEnd.movel(paramsDs.u$datf, true);
			pe8Module.£pe8fu.eval("DER");
			pe8Module.£pe8me.eval("DAE");
			pe8Module.£pe8ds.£pe8ei.eval(paramsDs.u$eser);
			pe8Module.£pe8ds.£pe8az.eval(paramsDs.u$azie);
			pe8Module.£pe8();
			validFrom.movel(pe8Module.£pe8ds.£pe8di, true);
			validTo.movel(pe8Module.£pe8ds.£pe8df, true);
			// validFrom becomes the later of periodStart and the fiscal-year start. Only when the
			// fiscal-year start is kept is dateStartText rebuilt from it as DMY with "/";
			// otherwise it keeps the text £inizi made from u$dati.
			if (periodStart.gt(validFrom)) {
				validFrom.movel(periodStart, true);
			}
			else {
				da8Module.£da8ia.movel(pe8Module.£pe8ds.£pe8di, true);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*DMY", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				dateStartText.movel(da8Module.£da8oa, true);
			}
			// Mirror of the start clip: validTo becomes the earlier bound, and dateEndText is
			// rebuilt only when the fiscal-year end is kept.
			if (periodEnd.lt(validTo)) {
				validTo.movel(periodEnd, true);
			}
			else {
				da8Module.£da8ia.movel(pe8Module.£pe8ds.£pe8df, true);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*DMY", true);
				da8Module.£da8sp.movel("/", true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8();
				dateEndText.movel(da8Module.£da8oa, true);
			}
			// Title: company name from the last ifcon lookup, then label 1, label 2, start date,
			// label 3 and end date, each separated by one space.
			strint.eval(new StringBuilder(String.valueOf(brenti.eçrags.qTrim().s())).append(" ").append(txtLabels.get(1).qTrim().s()).append(" ").append(txtLabels.get(2).qTrim().s()).append(" ").append(dateStartText.s()).append(" ").append(txtLabels.get(3).qTrim().s()).append(" ").append(dateEndText.s()).toString());
		}
	
	// Sets skipFlag to "1" when the agent has no significant movement in the period
	public void verd5() {
		// Clears skipFlag first, so an agent with a qualifying record returns with it blank.
		skipFlag.clear();
			ktipa.eval("TAAGE");
			kcodi.eval(agentCode);
			ktrot.eval("£PC");
			kcod1.eval(paramsDs.u$azie);
			// Positions on the agent's first record; reade then stops with indicator 50 once the
			// key no longer matches.
			d5cosor.setll(new QBufferedData[] {ktipa,kcodi,ktrot,kcod1});
			verdCount.eval(1);
			while (qRPJ.qRunnable()) {
				((QKSDataSet)d5cosor).reade(new QBufferedData[] {ktipa,kcodi,ktrot,kcod1}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				// Returns at the first record that lies within validFrom..validTo, has d$c094 zero
				// and has at least one of the listed amount fields nonzero. If the loop runs out
				// instead, skipFlag becomes "1".
				if ((d5coso.d$dtva.lt(validFrom) || d5coso.d$dtva.gt(validTo) || d5coso.d$c094.ne(0) || !(d5coso.d$c001.ne(0) || d5coso.d$c002.ne(0) || d5coso.d$c003.ne(0) || d5coso.d$c004.ne(0) || d5coso.d$c005.ne(0) || d5coso.d$c024.ne(0) || d5coso.d$c025.ne(0) || d5coso.d$c026.ne(0) || d5coso.d$c027.ne(0) || d5coso.d$c042.ne(0) || d5coso.d$c045.ne(0) || d5coso.d$c062.ne(0) || d5coso.d$c065.ne(0))) == false) {
					return;
				}
				verdCount.plus(1);
			}
			skipFlag.eval("1");
		}
	
	/**
	 * Sums this agent's records, prints the agent line and one share line per linked subject, adds
	 * the sums to the grand totals and may force a new page.
	 */
	public void elaa() {
		accProvAmount.clear();
			accWithholdingAmount.clear();
			accVatWithholding.clear();
			accEnasarco.clear();
			accTaxableA.clear();
			accTaxableB.clear();
			accTaxableTotal.clear();
			accFirr.clear();
			accIscAmount.clear();
			ktipa.movel("TAAGE", true);
			kcodi.movel(ritesModule.£ritel, true);
			ktrot.movel("£PC", true);
			kcod1.movel(paramsDs.u$azie, true);
			d5cosor.setll(new QBufferedData[] {ktipa,kcodi,ktrot,kcod1});
			elaaCount.eval(1);
			while (qRPJ.qRunnable()) {
				((QKSDataSet)d5cosor).reade(new QBufferedData[] {ktipa,kcodi,ktrot,kcod1}, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				// Skips records outside the window or with nonzero d$c094. When u$cont is "1", it
				// also skips records whose d$c097 is zero.
				if (d5coso.d$dtva.lt(validFrom) || d5coso.d$dtva.gt(validTo) || d5coso.d$c094.ne(0) || (paramsDs.u$cont.eq("1") && d5coso.d$c097.eq(0))) {
				}
				else {
					// Commission is d$c002 net of d$c005.
					accProvAmount.plus(d5coso.d$c002);
					accProvAmount.minus(d5coso.d$c005);
					accWithholdingAmount.plus(d5coso.d$c003);
					accVatWithholding.plus(d5coso.d$c004);
					accEnasarco.plus(d5coso.d$c027);
					// Records with d$c029 equal to 2 add nothing to the taxable sums but still add
					// to the other columns.
					if (d5coso.d$c029.ne(2)) {
						accTaxableA.plus(d5coso.d$c024);
						accTaxableA.plus(d5coso.d$c026);
						accTaxableB.plus(d5coso.d$c025);
					}
					accFirr.plus(d5coso.d$c042);
					accIscAmount.plus(d5coso.d$c062);
				}
				elaaCount.plus(1);
			}
			sxstri.clear();
			sxstri.sxcdag.movel(ritesModule.£ritel, true);
			sxstri.sxrags.movel(ritesModule.£ritds, true);
			// Registration number left in bresco by the most recent letm call; it is blank if that
			// lookup failed.
			sxstri.sxmatr.movel(briModule.bresco.sçcest, true);
			amount.eval(accProvAmount);
			sxstri.sxipro.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(accWithholdingAmount);
			sxstri.sxirit.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(accVatWithholding);
			sxstri.sxvrit.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(accEnasarco);
			sxstri.sxiena.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(accTaxableA);
			sxstri.sximpo.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(accTaxableB);
			sxstri.sximps.eval(qRPJ.qEditc(amount, "K"));
			productValue.eval(accTaxableB.qPlus(accTaxableA));
			amount.eval(productValue);
			sxstri.sximpt.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(accFirr);
			sxstri.sxifir.eval(qRPJ.qEditc(amount, "K"));
			amount.eval(accIscAmount);
			sxstri.sxiisc.eval(qRPJ.qEditc(amount, "K"));
			strrig.movel(sxstri, true);
			tstovf();
			qRPJ.qExcept("RIGA");
			// Grand totals pick up the agent's sums only after its line is printed, so the final
			// line equals the sum of the agent lines.
			totProvAmount.plus(accProvAmount);
			totWithholdingAmount.plus(accWithholdingAmount);
			totVatWithholding.plus(accVatWithholding);
			totEnasarco.plus(accEnasarco);
			totTaxableA.plus(accTaxableA);
			totTaxableB.plus(accTaxableB);
			totFirr.plus(accFirr);
			totIscAmount.plus(accIscAmount);
			// Asks C£6 for the agent's linked subjects: codes come back in £c£c and percentages in
			// £c£v.
			c6Module.£c£6az.movel("1", true);
			c6Module.£c£6tc.movel("AGE", true);
			c6Module.£c£6c1.movel(ritesModule.£ritel, true);
			c6Module.£c£6cp.movel("£07", true);
			c6Module.£c£6();
			loopIndex.eval(1);
			// One line per linked subject, with its percentage share of the taxable amounts
			while (qRPJ.qRunnable() && loopIndex.le(999)) {
				// Blank slots are skipped, but the loop still runs to 999 unless the program stops
				// running.
				if (c6Module.£c£c.get(loopIndex).eq(" ") == false) {
					sxstri.clear();
					brenti.clear();
					ifconModule.£$co02.movel("AGS", true);
					ifconModule.£$co01.movel(c6Module.£c£c.get(loopIndex), true);
					ifconModule.£ifcon();
					agentPercent.eval(c6Module.£c£v.get(loopIndex));
					// Name column shows the edited percentage, "% " and the subject's name, e.g.
					// "40,00% " plus name when £c£v holds 40.
					sxstri.sxrags.eval(new StringBuilder(String.valueOf(qRPJ.qEditc(agentPercent, "K").s())).append("% ").append(brenti.eçrags.s()).toString());
					letm();
					sxstri.sxmatr.movel(briModule.bresco.sçcest, true);
					totalCalc.eval(0);
					// Share = percent × (taxable / 100). With agentPercent 40, A 1000.00 and B
					// 250.00: A gives 10 × 40 = 400.00, B gives 2.5 × 40 = 100.00, and the total
					// column shows 500.00.
					if (accTaxableA.ne(0)) {
						rateValue.eval(accTaxableA.qDiv(100), true);
					}
					else {
						rateValue.clear();
					}
					productValue.eval(agentPercent.qMult(rateValue), true);
					amount.eval(productValue, true);
					totalCalc.plus(productValue);
					sxstri.sximpo.eval(qRPJ.qEditc(amount, "K"));
					if (accTaxableB.ne(0)) {
						rateValue.eval(accTaxableB.qDiv(100), true);
					}
					else {
						rateValue.clear();
					}
					productValue.eval(agentPercent.qMult(rateValue), true);
					amount.eval(productValue, true);
					totalCalc.plus(productValue);
					sxstri.sximps.eval(qRPJ.qEditc(amount, "K"));
					amount.eval(totalCalc);
					sxstri.sximpt.eval(qRPJ.qEditc(amount, "K"));
					strrig.movel(sxstri, true);
					tstovf();
					qRPJ.qExcept("RIGA");
				}
				loopIndex.plus(1);
			}
			// A nonblank u$salt turns overflow on, so the next tstovf prints TEST headings before
			// the next agent.
			if (paramsDs.u$salt.ne(" ")) {
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			}
		}
	
	/**
	 * Fetches the registration record for the entity in brenti through the BRI module, using its
	 * eçtrag/eçcrag keys and test code "£29". When indicator 35 comes back on, bresco is cleared
	 * so a stale number is not printed.
	 */
	public void letm() {
		briModule.bresco.sçtrag.movel(brenti.eçtrag, true);
			briModule.bresco.sçcrag.movel(brenti.eçcrag, true);
			briModule.bresco.sçtest.movel("£29", true);
			briModule.£brifu.movel("CHA", true);
			briModule.£brime.movel("0L", true);
			briModule.£brink.eval(3);
			briModule.£bri();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				briModule.bresco.clear();
			}
		}
	
	public void stpa() {
		
	}
	
	/**
	 * Prints the TEST headings and resets overflow, so each page break produces headings exactly
	 * once before the next line.
	 */
	public void tstovf() {
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
		}
	
	
	/**
	 * Prepares texts: translates the labels when a language is set, looks up the company name,
	 * edits both parameter dates, and builds the heading rows and separator.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("V2R1");
		dmsPart.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		strint.clear();
		brenti.clear();
		// The company name found here is the one imp1 puts at the start of the title.
		ifconModule.£$co02.movel("AZI", true);
		ifconModule.£$co01.movel(paramsDs.u$azie, true);
		ifconModule.£ifcon();
		da8Module.£da8ia.movel(paramsDs.u$dati, true);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		dateStartText.movel(da8Module.£da8oa, true);
		da8Module.£da8ia.movel(paramsDs.u$datf, true);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		dateEndText.movel(da8Module.£da8oa, true);
		strtes.clear();
		// Group-heading row: txtLabels 4 and 5 are joined without trimming, so their padding sets
		// the column alignment.
		strtes.eval(new StringBuilder(String.valueOf(txtLabels.get(4).s())).append(txtLabels.get(5).s()).toString());
		sxstri.clear();
		// Column headings go through sxstri, so they line up with the amounts in the same layout.
		sxstri.sxcdag.movel(intLabels.get(1), true);
		sxstri.sxrags.movel(intLabels.get(2), true);
		sxstri.sxmatr.movel(intLabels.get(3), true);
		sxstri.sxipro.movel(intLabels.get(4), true);
		sxstri.sxirit.movel(intLabels.get(5), true);
		sxstri.sxvrit.movel(intLabels.get(6), true);
		sxstri.sxiena.movel(intLabels.get(7), true);
		sxstri.sximpo.movel(intLabels.get(8), true);
		sxstri.sximps.movel(intLabels.get(9), true);
		sxstri.sximpt.movel(intLabels.get(10), true);
		sxstri.sxifir.movel(intLabels.get(11), true);
		sxstri.sxiisc.movel(intLabels.get(12), true);
		strte2.movel(sxstri, true);
		strrig.clear();
		strsep.movel(qRPJ.qAll("-"), true);
		// Turns overflow on so the first tstovf prints headings before any data.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
	}
	
	// Loads the translated texts of the INT, IN2 and TXT arrays
	public void £iniztr() {
		// Each of the three calls sends an array and its element count with language ££b£2i, then
		// copies the returned texts back; only d1 (INT, IN2, TXT) and the array differ.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(intLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intLabels));
		aModule.£a£b();
		intLabels.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("IN2");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(in2Labels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(in2Labels));
		aModule.£a£b();
		in2Labels.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txtLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txtLabels));
		aModule.£a£b();
		txtLabels.eval(aModule.£a£bio);
		}
	
	
	
	/**
	 * 100-byte layout of the agent data from £ritli, at 1-based positions; _main reads t$aged,
	 * t$agef and t$agec.
	 */
	public static class AGE$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;
		
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;
		
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;
		
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;
		
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;
		
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;
		
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;
		
		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;
		
		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;
		
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;
		
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;
		
		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;
		
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;
		
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;
		
		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;
		
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;
		
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;
		
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;
		
		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;
		
		}
	
	/**
	 * 100-byte layout with fields at 1-based positions 1 to 43.
	 */
	public static class Bua34$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£4a;
		
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£4b;
		
		@DataDef(length = 8)
		@Overlay(position = 4)
		public QCharacter t$b£4c;
		
		@DataDef(length = 8)
		@Overlay(position = 12)
		public QCharacter t$b£4d;
		
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$b£4e;
		
		@DataDef(length = 8)
		@Overlay(position = 30)
		public QCharacter t$b£4f;
		
		@DataDef(length = 6)
		@Overlay(position = 38)
		public QCharacter t$b£4g;
		
		}
	
	/**
	 * Parameter layout at 1-based positions: company at 2, agent range at 4 and 19, *YYMD dates at
	 * 34 and 42, fiscal year at 50, then the one-character flags u$cont, u$pena and u$salt.
	 */
	public static class ParamsDs extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$tipo;
		
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter u$azie;
		
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter u$agei;
		
		@DataDef(length = 15)
		@Overlay(position = 19)
		public QCharacter u$agef;
		
		@DataDef(precision = 8)
		@Overlay(position = 34)
		public QDecimal u$dati;
		
		@DataDef(precision = 8)
		@Overlay(position = 42)
		public QDecimal u$datf;
		
		@DataDef(length = 4)
		@Overlay(position = 50)
		public QCharacter u$eser;
		
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter u$cont;
		
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter u$pena;
		
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter u$salt;
		
		}
	
	/**
	 * Print line: code 3, name 30, registration 10 and nine 15-character amounts, each preceded by
	 * a one-character filler. That adds up to 3 + 30 + 10 + 135 + 11 = 189 characters, which fits
	 * in the 198-character strrig.
	 */
	public static class SXSTRI extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter sxcdag;
		
		@DataDef(length = 1)
		public QCharacter sxx02;
		
		@DataDef(length = 30)
		public QCharacter sxrags;
		
		@DataDef(length = 1)
		public QCharacter sxx03;
		
		@DataDef(length = 10)
		public QCharacter sxmatr;
		
		@DataDef(length = 1)
		public QCharacter sxx04;
		
		@DataDef(length = 15)
		public QCharacter sxipro;
		
		@DataDef(length = 1)
		public QCharacter sxx05;
		
		@DataDef(length = 15)
		public QCharacter sxirit;
		
		@DataDef(length = 1)
		public QCharacter sxx06;
		
		@DataDef(length = 15)
		public QCharacter sxvrit;
		
		@DataDef(length = 1)
		public QCharacter sxx07;
		
		@DataDef(length = 15)
		public QCharacter sxiena;
		
		@DataDef(length = 1)
		public QCharacter sxx08;
		
		@DataDef(length = 15)
		public QCharacter sximpo;
		
		@DataDef(length = 1)
		public QCharacter sxx09;
		
		@DataDef(length = 15)
		public QCharacter sximps;
		
		@DataDef(length = 1)
		public QCharacter sxx10;
		
		@DataDef(length = 15)
		public QCharacter sximpt;
		
		@DataDef(length = 1)
		public QCharacter sxx11;
		
		@DataDef(length = 15)
		public QCharacter sxifir;
		
		@DataDef(length = 1)
		public QCharacter sxx12;
		
		@DataDef(length = 15)
		public QCharacter sxiisc;
		
		}
}
