/*
 * For each agent code in the range given by the £udlda parameters, this program totals the agent's
 * D5COSO0L records dated inside a period and writes a letter through exception output. imp1 first
 * narrows the requested months to the bounds returned by ua3PE8 and builds the header text. _main
 * then reads agents through ua3RITES, verd5 decides whether the agent has any amount in the
 * period, elaa sums the amounts, and prtlet emits the lines produced by ua3G69. £g69sr fills
 * letter variables from company or agent attributes through eseoa, or from the period dates and
 * elaa totals, so the totals must be computed before a letter is resolved. Modules take their
 * inputs and return results in their public fields, and end or not-found is reported through
 * indicators 35 and 50.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT80;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G69;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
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

@Program(name = "V5PR15D")
public class V5PR15D extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Injected framework support and modules; every call below loads the module's public fields
	 * first and reads its results from them afterwards.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Cua36 cModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3PE8 pe8Module;
	@Inject private ua3G69 g69Module;
	@Inject private ua3KEY keyModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3BRI briModule;
	@Inject private ua3BR brModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3CRN crnModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3IFCON ifconModule;
	@Inject private ua3RITES ritesModule;

	/**
	 * Keyed access to D5COSO0F records; verd5 and elaa position it with the four-part key TAAGE,
	 * agent code, £PC, company, and each reade fills d5coso.
	 */
	protected transient QKSDataSet<D5COSO0L> d5cosor;
	protected QPrint<PRT80> prt80;
	


	/**
	 * Program name, passed as the object code in each £iniztr call.
	 */
	@DataDef(length = 10, value = "V5PR15D   ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;
	@DataDef(initialized = true)
	private D5COSO0F d5coso;
	/**
	 * Entity data read after ua3IFCON calls; imp1 puts its eçrags at the start of the header, and
	 * letm takes eçtrag and eçcrag from it.
	 */
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	/**
	 * Current agent code, saved from £ritel so the reader fields can be reloaded after the agent
	 * is processed.
	 */
	@DataDef(length = 15)
	private QCharacter $$agen;
	/**
	 * Column heading line; the one-byte fields between slots stay blank after the clear in £inizi,
	 * giving 189 bytes that fit in strte2.
	 */
	private SXSTRI sxstri;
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
	
	/**
	 * Overlay of the 100-byte agent line returned in £ritli; _main tests t$aged and looks up the
	 * entity by t$agec and t$agef, which £g69sr also uses for agent attributes.
	 */
	@DataDef(length = 100)
	private AGE$DS ageDs;
	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Zoned 6-digit value with 3 decimals occupying positions 1 to 6, so the next field starts
		 * at 7.
		 */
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
	
	@DataDef(length = 100)
	private B4Ds b4Ds;
	public static class B4Ds extends QDataStructWrapper {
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
	 * Entry parameters overlaid on £udlda: company, first and last agent code, start and end dates
	 * as 8-digit year-month-day numbers, year, and the u$cont and u$pena switches.
	 */
	@Overlay(name = "£udlda")
	private MuV5pr15d1 mu1;
	public static class MuV5pr15d1 extends QDataStructWrapper {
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
		/**
		 * Movel of this 8-digit date into the 6-byte xçperi keeps the leftmost six digits, so
		 * 20240315 becomes 202403.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 34)
		public QDecimal u$dati;
		@DataDef(precision = 8)
		@Overlay(position = 42)
		public QDecimal u$datf;
		@DataDef(length = 4)
		@Overlay(position = 50)
		public QCharacter u$eser;
		/**
		 * When "1", elaa switches to the restricted accumulation rule for most records.
		 */
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter u$cont;
		/**
		 * When "1", agents whose line has a blank t$aged are passed over without reading any
		 * records.
		 */
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter u$pena;

	}
	
	/**
	 * Column headings, 12 of 15 elements set; £iniztr can replace them before £inizi copies them
	 * into sxstri.
	 */
	@DataDef(dimension = 15, length = 80, values = {"Age", "Ragione sociale", " Matricola", "  Imp.Provvig.", "  Imp.Ritenuta", "      Ritenute", "    Imponibile", "   Dov.Azienda", "    Dov.Agente", "    Dov.Totale", "      F.I.R.R.", "        I.S.C."})
	private QArray<QCharacter> int_;
	@DataDef(dimension = 15, length = 80, values = {"Age", "Cognome e Nome", "     %", " Fondo Previdenza"})
	private QArray<QCharacter> in2;
	/**
	 * Elements 1 to 3 build the period line in imp1; elements 4 and 5 are joined into strtes in
	 * £inizi.
	 */
	@DataDef(dimension = 15, length = 100, values = {"- ENASARCO - Distinta di versamento", "relativa al periodo dal", "al", "                                          ------------------- FATTURA -------------------- ---------", "------------------ ENASARCO ----------------------------------"})
	private QArray<QCharacter> txt;
	/**
	 * Requested start and end as YYYYMM; xxperi and xxperf hold the effective period after imp1
	 * and are compared with each record's d$dtva.
	 */
	@DataDef(length = 6)
	private QCharacter xçperi;
	@DataDef(length = 6)
	private QCharacter xçperf;
	@DataDef(length = 6)
	private QCharacter xxperi;
	@DataDef(length = 6)
	private QCharacter xxperf;
	/**
	 * Period bounds as day/month/year, used in the header and for letter codes 01 and 02.
	 */
	@DataDef(length = 8)
	private QCharacter xxdati;
	@DataDef(length = 8)
	private QCharacter xxdatf;
	/**
	 * Blank when the current agent has qualifying records, "1" when verd5 found none.
	 */
	@DataDef(length = 1)
	private QCharacter salta;
	@DataDef(precision = 11, packed = true)
	private QDecimal loop3;
	/**
	 * Per-agent totals with 6 decimals, cleared at the start of elaa and read by £g69sr for letter
	 * codes 03 to 07.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxipro;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxirit;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxvrit;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxiena;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpo;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximps;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpa;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpt;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxifir;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxiisc;
	@DataDef(precision = 11, packed = true)
	private QDecimal loop4;
	@DataDef(precision = 11, packed = true)
	private QDecimal loop5;
	@DataDef(length = 80)
	private QCharacter strrig;
	/**
	 * Two-decimal work field through which totals are edited for the letter.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal nnn112;
	/**
	 * Attribute value produced by eseoa for £g69sr.
	 */
	@DataDef(length = 35)
	private QCharacter xoavov;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 198)
	private QCharacter strint;
	@DataDef(length = 198)
	private QCharacter strtes;
	@DataDef(length = 198)
	private QCharacter strte2;
	/**
	 * Key parts for d5cosor, in key order.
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
	private QDecimal loop2;
	@DataDef(length = 15)
	private QCharacter $$cont;

	@Main
	public void _main() {

		// The effective period and header must exist before the first agent, since verd5 and elaa
		// filter records by xxperi and xxperf.
		imp1();

		// Starts the reader at u$agei with mode "P"; after each £rites call the loop takes the
		// agent code from £ritel and its line from £ritli.
		ritesModule.£ritst.movel("AGE", true);
		ritesModule.£ritel.movel(mu1.u$agei);
		ritesModule.£ritrs.movel("P");

		loop2.eval(1);
		while(qRPJ.qRunnable()) {
			ritesModule.£rites();
			// Stops on indicator 35 or on a code past u$agef; with u$agef "A20", a returned "A21"
			// ends the loop before it is processed.
			if(qRPJ.qIN.get(35).b() || ritesModule.£ritel.gt(mu1.u$agef)) {
				break;
			}

			$$agen.eval(ritesModule.£ritel);

			ageDs.eval(ritesModule.£ritli);

			// With u$pena "1" an agent with blank t$aged gets no record access and no letter; only
			// the mode for the next read is set.
			if(ageDs.t$aged.eq(RPJProgramSupport.Specials.BLANKS) && mu1.u$pena.eq("1")) {
				ritesModule.£ritrs.eval("L");
			} else {

				// verd5 leaves salta blank only when a record in the period carries an amount.
				verd5();

				if(salta.eq(" ")) {
					// Cleared so that, when t$agef is blank, letm works from blank entity fields
					// rather than the previous agent's.
					brenti.clear();
					if(ageDs.t$agef.ne(RPJProgramSupport.Specials.BLANKS)) {
						// Looks up the agent's entity by the t$agec and t$agef pair, the same way
						// £inizi looks up the company with "AZI" and u$azie, and passes its name
						// to ua3RITES.
						$$cont.movel(ageDs.t$agef, true);
						ifconModule.£$co02.movel(ageDs.t$agec, true);
						ifconModule.£$co01.movel(ageDs.t$agef, true);

						ifconModule.£ifcon();

						ritesModule.£ritds.movel(brenti.eçrags, true);

					}

					letm();
					elaa();
				}
				// Reloads the reader fields from $$agen and calls with mode "G", so this call runs
				// on the current agent whatever the steps above left in them; the next iteration's
				// call then uses mode "L".
				ritesModule.£ritst.eval("AGE");
				ritesModule.£ritel.eval($$agen);
				ritesModule.£ritrs.eval("G");
				ritesModule.£rites();
				ritesModule.£ritrs.eval("L");
			}
			loop2.plus(1);
		}

		// Setting LR makes the program end when _main returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	public void imp1() {
		// Both requested dates are cut to YYYYMM; the ua3PE8 bounds below are cut the same way, so
		// all four compare as six-character strings.
		xçperi.movel(mu1.u$dati, true);
		xçperf.movel(mu1.u$datf, true);

		// Asks ua3PE8 for the period bounds £pe8di and £pe8df of year u$eser and company u$azie.
		pe8Module.£pe8fu.eval("DER");
		pe8Module.£pe8me.eval("DAE");
		pe8Module.£pe8ds.£pe8ei.eval(mu1.u$eser);
		pe8Module.£pe8ds.£pe8az.eval(mu1.u$azie);

		pe8Module.£pe8();

		xxperi.movel(pe8Module.£pe8ds.£pe8di, true);
		xxperf.movel(pe8Module.£pe8ds.£pe8df, true);
		// The effective period is the overlap of both ranges: the later start and the earlier end
		// win. Example: request 202403 to 202412 against 202401 to 202412 gives 202403 to 202412.
		if(xçperi.gt(xxperi)) {
			// In this branch xxdati keeps its earlier value, which £inizi formats from the
			// requested start u$dati.
			xxperi.movel(xçperi, true);
		} else {
			// Formats the period start as day/month/year with "/" separators for the header.
			da8Module.£da8ia.movel(pe8Module.£pe8ds.£pe8di, true);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMY", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CTE", true);

			da8Module.£da8();

			xxdati.movel(da8Module.£da8oa, true);
		}

		if(xçperf.lt(xxperf)) {
			xxperf.movel(xçperf, true);
		} else {
			da8Module.£da8ia.movel(pe8Module.£pe8ds.£pe8df, true);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMY", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CTE", true);

			da8Module.£da8();

			xxdatf.movel(da8Module.£da8oa, true);
		}
		// Header line: entity name, txt elements 1 and 2, start date, txt element 3, end date,
		// joined by single spaces; the texts are trimmed, the dates are not.
		strint.eval(new StringBuilder(String.valueOf(brenti.eçrags.qTrim().s())).append(" ").append(txt.get(1).qTrim().s()).append(" ").append(txt.get(2).qTrim().s()).append(" ").append(xxdati.s()).append(" ").append(txt.get(3).qTrim().s()).append(" ").append(xxdatf.s()).toString());

	}

	// Sets salta to "1" when no record of the agent in the period carries amounts
	public void verd5() {
		// Starts blank and stays blank when the loop returns early on a qualifying record.
		salta.clear();
		ktipa.eval("TAAGE");
		kcodi.eval($$agen);
		ktrot.eval("£PC");
		kcod1.eval(mu1.u$azie);
		// Positions at the agent's first record; reade returns only records matching all four key
		// parts and sets indicator 50 at the first mismatch or at end of file.
		d5cosor.setll(new QBufferedData[]{ktipa, kcodi, ktrot, kcod1});

		loop3.eval(1);
		while(qRPJ.qRunnable()) {
			d5cosor.reade(new QBufferedData[]{ktipa, kcodi, ktrot, kcod1}, qRPJ.qIN.get(50));
			if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Records dated outside xxperi to xxperf are ignored, as are records with d$c094
			// non-zero and d$c029 zero; elaa applies the same two filters.
			if(d5coso.d$dtva.lt(xxperi) || d5coso.d$dtva.gt(xxperf)) {
				// Nulla
			} else {
				if(d5coso.d$c094.ne(0) && d5coso.d$c029.eq(0)) {
					// Nulla
				} else {
					// Any non-zero value among these thirteen fields qualifies the agent.
					if(d5coso.d$c001.ne(0) || d5coso.d$c002.ne(0) || d5coso.d$c003.ne(0) || d5coso.d$c004.ne(0) || d5coso.d$c005.ne(0) || d5coso.d$c024.ne(0) || d5coso. d$c025.ne(0) || d5coso.d$c026.ne(0) || d5coso.d$c027.ne(0) || d5coso.d$c042.ne(0) || d5coso.d$c045.ne(0) || d5coso.d$c062.ne(0) || d5coso.d$c065.ne(0)) {
						return;
					}
				}
			}
			loop3.plus(1);
		}
		// Reached only when the records run out without a qualifying one, including when the agent
		// has no records at all.
		salta.eval("1");
	}

	public void elaa() {
		// Totals are only ever added to below, so they must be reset for each agent.
		xxipro.clear();
		xxirit.clear();
		xxvrit.clear();
		xxiena.clear();
		xximpo.clear();
		xximps.clear();
		xximpa.clear();
		xximpt.clear();
		xxifir.clear();
		xxiisc.clear();

		ktipa.movel("TAAGE", true);
		// Same key as verd5, except that the agent part comes from £ritel instead of $$agen.
		kcodi.movel(ritesModule.£ritel, true);
		ktrot.movel("£PC", true);
		kcod1.movel(mu1.u$azie, true);
		d5cosor.setll(new QBufferedData[]{ktipa, kcodi, ktrot, kcod1});

		loop4.eval(1);
		while(qRPJ.qRunnable()) {
			d5cosor.reade(new QBufferedData[]{ktipa, kcodi, ktrot, kcod1}, qRPJ.qIN.get(50));
			if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			if(d5coso.d$dtva.lt(xxperi) || d5coso.d$dtva.gt(xxperf)) {
				// Nulla
			} else {
				if(d5coso.d$c094.ne(0) && d5coso.d$c029.eq(0)) {
					// Nulla
				} else {
					// With u$cont "1", records with d$c097 zero or d$c094 non-zero add d$c027,
					// d$c024, d$c025 and d$c026 only when d$c029 is 1; with d$c029 = 2 such a
					// record adds nothing.
					if(mu1.u$cont.eq("1") && (d5coso.d$c097.eq(0) || d5coso.d$c094.ne(0))) {
						if(d5coso.d$c029.eq(1)) {
							xxiena.plus(d5coso.d$c027);
							xximpo.plus(d5coso.d$c024);
							xximps.plus(d5coso.d$c025);
							xximpa.plus(d5coso.d$c026);
						}
					} else {
						// Other records add d$c002 minus d$c005 to xxipro, so 1000 and 100 add
						// 900; the four amounts below are skipped when d$c029 is 2.
						xxipro.plus(d5coso.d$c002);
						xxipro.minus(d5coso.d$c005);
						xxirit.plus(d5coso.d$c003);
						xxvrit.plus(d5coso.d$c004);
						if(d5coso.d$c029.ne(2)) {
							xxiena.plus(d5coso.d$c027);
							xximpo.plus(d5coso.d$c024);
							xximps.plus(d5coso.d$c025);
							xximpa.plus(d5coso.d$c026);
						}
						xxifir.plus(d5coso.d$c042);
						xxiisc.plus(d5coso.d$c062);
					}
				}
			}
			loop4.plus(1);
		}

		// Only these four totals trigger the letter; an agent with only xxipro, xxirit, xxvrit or
		// xxiisc non-zero gets none.
		if(xximpo.ne(0) || xximps.ne(0) || xxifir.ne(0) || xximpa.ne(0)) {
			prtlet();
		}

	}

	public void prtlet() {

		// Emits exception TEST first, the same output tstovf writes on page overflow.
		qRPJ.qExcept("TEST");
		// Initialises ua3G69 for AGECO; each "RIT" call then yields one line until indicator 35 is
		// set, and the following "ELS" call, made with £g69me still "LET", leaves the result in
		// £g69s2.
		g69Module.£g69fu.movel("INZ", true);
		g69Module.£g69me.movel("LET", true);
		g69Module.£g69ds.£g69c1.movel("AGECO", true);

		g69Module.£g69();
		loop5.eval(1);
		while(qRPJ.qRunnable()) {
			g69Module.£g69fu.movel("RIT", true);
			g69Module.£g69me.movel("LET", true);

			g69Module.£g69();
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			g69Module.£g69fu.movel("ELS", true);

			g69Module.£g69();

			// The produced line is kept in strrig before exception RIGA is written.
			strrig.movel(g69Module.£g69ds.£g69s2, true);

			qRPJ.qExcept("RIGA");
			loop5.plus(1);
		}

	}

	// Fills the letter variable: "A"/"a" company attributes, "E"/"e" agent attributes, otherwise dates and amounts by code
	public void £g69sr() {
		// The second character of £g69vr picks the source, and the text from position 3 names the
		// attribute; a lowercase letter turns indicator 1 on, so eseoa uses method "VTS" and
		// returns £oavsi.
		if(g69Module.£g69ds.£g69vr.qSubst(2, 1).eq("A") || g69Module.£g69ds.£g69vr.qSubst(2, 1).eq("a")) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
			if(g69Module.£g69ds.£g69vr.qSubst(2, 1).eq("a")) {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
			}
			oavModule.£oavt1.movel("CN", true);
			oavModule.£oavp1.movel("AZI", true);
			oavModule.£oavc1.movel(bModule.b£2$ds.££b£2a, true);
			oavModule.£oavat.eval(g69Module.£g69ds.£g69vr.qSubst(3));
			eseoa();
			g69Module.£g69ds.£g69vl.movel(xoavov, true);
		} else {
			if(g69Module.£g69ds.£g69vr.qSubst(2, 1).eq("E") || g69Module.£g69ds.£g69vr.qSubst(2, 1).eq("e")) {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
				if(g69Module.£g69ds.£g69vr.qSubst(2, 1).eq("e")) {
					qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
				}
				oavModule.£oavt1.movel("CN", true);
				// For agent attributes the object type and code come from the current agent line.
				oavModule.£oavp1.eval(ageDs.t$agec.qSubst(1));
				oavModule.£oavc1.movel(ageDs.t$agef, true);
				oavModule.£oavat.eval(g69Module.£g69ds.£g69vr.qSubst(3));
				eseoa();
				g69Module.£g69ds.£g69vl.movel(xoavov, true);
			} else {
				// Otherwise positions 2 and 3 hold a two-digit code; a code not listed here leaves
				// £g69vl unchanged.
				if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("00")) {
					// Code 00 formats the £udsmg date of £inzds through edtdta.
					da8Module.£da8ia.movel(£Mub.£inzds.£udsmg, true);
					edtdta();
					g69Module.£g69ds.£g69vl.eval(da8Module.£da8oa);
				} else {
					if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("01")) {
						g69Module.£g69ds.£g69vl.eval(xxdati);
					} else {
						if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("02")) {
							g69Module.£g69ds.£g69vl.eval(xxdatf);
						} else {
							if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("03")) {
								// Amounts pass through nnn112, which has two decimals, before edit
								// code K is applied.
								nnn112.eval(xximpo);
								g69Module.£g69ds.£g69vl.eval(qRPJ.qEditc(nnn112, "K"));
							} else {
								if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("04")) {
									nnn112.eval(xximps);
									g69Module.£g69ds.£g69vl.eval(qRPJ.qEditc(nnn112, "K"));
								} else {
									if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("05")) {
										nnn112.eval(xxifir);
										g69Module.£g69ds.£g69vl.eval(qRPJ.qEditc(nnn112, "K"));
									} else {
										if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("06")) {
											nnn112.eval(xximpa);
											g69Module.£g69ds.£g69vl.eval(qRPJ.qEditc(nnn112, "K"));
										} else {
											if(g69Module.£g69ds.£g69vr.qSubst(2, 2).eq("07")) {
												// Code 07 is the sum of xximpo, xximps and xximpa;
												// 100.00, 50.00 and 25.00 give 175.00.
												xximpt.eval(xximpo);
												xximpt.plus(xximps);
												xximpt.plus(xximpa);
												nnn112.eval(xximpt);
												g69Module.£g69ds.£g69vl.eval(qRPJ.qEditc(nnn112, "K"));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

	}

	public void eseoa() {
		// The caller must set £oavt1, £oavp1, £oavc1, £oavat and indicator 1 first.
		oavModule.£oavfu.movel("ATT", true);
		if(qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
			oavModule.£oavme.movel("VT", true);
		}
		if(qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			oavModule.£oavme.movel("VTS", true);
		}

		oavModule.£oav();
		// The non-zero numeric result £oavon is used when £oavov passes this check; otherwise the
		// text comes from £oavo_vaes, or from £oavsi when indicator 1 is on.
		if(oavModule.£oavov.eq("") && oavModule.£oavon.ne(0)) {
			xoavov.movel(oavModule.£oavon, true);
		} else {
			if(qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
				xoavov.eval(oavModule.£oavdo.£oavo_vaes);
			}
			if(qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
				xoavov.movel(oavModule.£oavsi, true);
			}
		}
		// Values typed D8 in *YYMD form are reformatted with four-digit years, so 20240315 becomes
		// 15/03/2024.
		if(oavModule.£oavot.eq("D8") && oavModule.£oavop.eq("*YYMD")) {
			da8Module.£da8ia.eval(xoavov);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*DMYY");
			da8Module.£da8a1.eval("CTE");
			da8Module.£da8sp.eval("/");

			da8Module.£da8();

			xoavov.movel(da8Module.£da8oa, true);
		}

	}

	public void edtdta() {
		// The caller must load £da8ia first; the result is left in £da8oa as day/month/year with
		// "/" separators.
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);

		da8Module.£da8();

	}

	public void letm() {
		briModule.bresco.sçtrag.movel(brenti.eçtrag, true);
		briModule.bresco.sçcrag.movel(brenti.eçcrag, true);
		briModule.bresco.sçtest.movel("£29", true);
		briModule.£brifu.movel("CHA", true);
		briModule.£brime.movel("0L", true);
		briModule.£brink.eval(3);

		briModule.£bri();

		// When ua3BRI sets indicator 35, bresco is cleared so no data from an earlier agent
		// remains in it.
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			briModule.bresco.clear();
		}

	}

	public void stpa() {

	}

	public void tstovf() {
		// Resetting the overflow indicator makes TEST print once per overflow.
		if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}

	}

	public void £inizi() {
		// Replacement texts are loaded only when ££b£2i is not blank; otherwise int_, in2 and txt
		// keep their declared values.
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsrl.movel("V2R1");
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// The company entity is read into brenti, whose eçrags imp1 places at the start of strint.
		strint.clear();
		brenti.clear();
		ifconModule.£$co02.movel("AZI", true);
		ifconModule.£$co01.movel(mu1.u$azie, true);

		ifconModule.£ifcon();

		// xxdati and xxdatf start as the requested dates; imp1 replaces them with the ua3PE8
		// bounds when those are narrower.
		da8Module.£da8ia.movel(mu1.u$dati, true);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);

		da8Module.£da8();

		xxdati.movel(da8Module.£da8oa, true);
		da8Module.£da8ia.movel(mu1.u$datf, true);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);

		da8Module.£da8();

		xxdatf.movel(da8Module.£da8oa, true);
		strtes.clear();
		// Both parts are joined untrimmed, so their trailing blanks stay in strtes.
		strtes.eval(new StringBuilder(String.valueOf(txt.get(4).s())).append(txt.get(5).s()).toString());
		// Clearing first blanks the separators between columns; each heading is then left-aligned
		// in its slot.
		sxstri.clear();
		sxstri.sxcdag.movel(int_.get(1), true);
		sxstri.sxrags.movel(int_.get(2), true);
		sxstri.sxmatr.movel(int_.get(3), true);
		sxstri.sxipro.movel(int_.get(4), true);
		sxstri.sxirit.movel(int_.get(5), true);
		sxstri.sxvrit.movel(int_.get(6), true);
		sxstri.sxiena.movel(int_.get(7), true);
		sxstri.sximpo.movel(int_.get(8), true);
		sxstri.sximps.movel(int_.get(9), true);
		sxstri.sximpt.movel(int_.get(10), true);
		sxstri.sxifir.movel(int_.get(11), true);
		sxstri.sxiisc.movel(int_.get(12), true);
		strte2.movel(sxstri, true);

		// Overflow is turned on so the first tstovf call writes the TEST header.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);

	}

	public void £iniztr() {
		// Each of the three blocks calls ua3Aua3B with function "TRA" for one array: the array and
		// its element count go in, and the result is copied back from £a£bio; the blocks differ
		// only in the array and in £a£bi_d1, which is INT, IN2 or TXT.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(int_);
		// qElem gives the declared dimension of 15, so the trailing blank elements are passed as
		// well.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));

		aModule.£a£b();

		int_.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("IN2");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(in2);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(in2));

		aModule.£a£b();

		in2.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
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
	}

}
