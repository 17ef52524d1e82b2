/*
 * Writes a tree-structured log of sample accounting registrations through the tap module, and can
 * also echo each log call to the 198-column print file. The tree runs from periods to entity
 * types, entities, registrations, registration rows and each row's due dates. _main relies on the
 * period and entity-type tables that £inizi loads, and on programDs.t$pgmb, which £inizi sets to
 * turn printing on. _main opens the log with imp0, nests lisper, lisreg, lisrig and lissca for
 * each qualifying period, then closes the log with fin0. Every level fills the shared
 * tapModule.£tapdi fields and calls ese_tap. Registration reads are capped in total, per period
 * and entity type, and per entity.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G60;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.Bua3.gen.ua3IE5;
import com.telbetix.erp.module.Bua3.gen.ua3IRR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTTAP14")
public class TSTTAP14 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJPrintSupport printSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G60 g60Module;
	@Inject
	private ua3TAP tapModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3IE4 ie4Module;
	@Inject
	private ua3IE5 ie5Module;
	@Inject
	private ua3IRR irrModule;
	@Inject
	private ua3RITES ritesModule;

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/**
	 * Passed as the object code to the archive bridge in £iniztr.
	 */
	@DataDef(length=10, value="TSTTAP14  ")
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;
	
	@DataDef(initialized=true)
	private C5TREG0F c5treg;
	
	@DataDef(initialized=true)
	private C5RREG0F c5rreg;
	
	@DataDef(initialized=true)
	private C5RATE0F c5rate;
	
	@DataDef(dimension=999, length=10)
	private QArray<QCharacter> periods;
	
	@DataDef(dimension=999, length=35)
	private QArray<QCharacter> periodDescs;
	
	@DataDef(precision=7, packed=true)
	private QDecimal periodCount;
	
	@DataDef(precision=7, packed=true)
	private QDecimal periodIndex;
	
	@DataDef(dimension=999, length=10)
	private QArray<QCharacter> entities;
	
	@DataDef(dimension=999, length=35)
	private QArray<QCharacter> entityDescs;
	
	@DataDef(precision=7, packed=true)
	private QDecimal entityCount;
	
	@DataDef(precision=7, packed=true)
	private QDecimal entityIndex;
	
	@DataDef(length=198)
	private QCharacter printLine;
	
	@DataDef(length=100)
	private PGM$DS programDs;

	/**
	 * Read by 1-based index as node titles and parameter prefixes (1 is "Esercizio", 12 is
	 * "Fornitori"), so reordering the values changes the log; £iniztr may replace all twelve.
	 */
	@DataDef(length=80, dimension=12, values={"Esercizio",
			"Tipo ente",
			"Ente",
			"Ente.",
			"Testate",
			"TipoOggetto.",
			"Righe.2",
			"Conto.TAC5B",
			"Scadenze.2",
			"Esempio registrazioni",
			"Clienti",
			"Fornitori",})
	private QArray<QCharacter> labels;
	
	/**
	 * The three caps are set in _main to 200 in total, 30 per period and entity type, and 2 per
	 * entity.
	 */
	@DataDef(precision=7, packed=true)
	private QDecimal regTotalLimit;
	
	@DataDef(precision=7, packed=true)
	private QDecimal regTenLimit;
	
	@DataDef(precision=7, packed=true)
	private QDecimal regEntLimit;
	
	@DataDef(precision=7, packed=true)
	private QDecimal regTotalCount;
	
	/**
	 * Blank until the period's level-1 node is written, then "*", so the node appears only once a
	 * registration of that period is actually logged.
	 */
	@DataDef(length=1)
	private QCharacter periodEmitted;
	
	@DataDef(length=1)
	private QCharacter entityEmitted;
	
	@DataDef(precision=7, packed=true)
	private QDecimal regTenCount;
	
	@DataDef(precision=7, packed=true)
	private QDecimal regEntCount;
	
	/**
	 * t5cdog of the last entity node written; a change in t5cdog starts a new entity node and
	 * resets the per-entity count.
	 */
	@DataDef(length=15)
	private QCharacter lastEntity;
	
	@DataDef(precision=11, packed=true)
	private QDecimal regCount;
	
	@DataDef(precision=11, packed=true)
	private QDecimal rigCount;
	
	@DataDef(precision=11, packed=true)
	private QDecimal scaCount;

	
	@Main
	public void _main() {
		// The log has to be opened with LOG INI before any ADD call below.
		imp0();

		regTotalLimit.eval(200);
		regTenLimit.eval(30);
		regEntLimit.eval(2);
		// Cleared only here, so the total cap spans all periods and entities: once it passes 200,
		// each later lisreg reads one registration and stops.
		regTotalCount.clear();

		periodIndex.eval(1);
		// Strings are compared, so "2007      " passes, while "2004", "2010" and "200712" fail
		// (the last because position 6 is not blank).
		while (programSupport.qRunnable() && periodIndex.le(periodCount)) {
			// only periods blank from position 6 on, with a year after 2004 and before 2010
			if (periods.get(periodIndex).qSubst(6).eq(RPJProgramSupport.Specials.BLANKS)
					&& periods.get(periodIndex).qSubst(1, 4).gt("2004")
					&& periods.get(periodIndex).qSubst(1, 4).lt("2010")) {
				lisper();
			}
			periodIndex.plus(1);
		}
		fin0();

		// Setting the last-record indicator ends the program after this cycle.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void lisper() {
		// Only the period flag is reset here; the entity flag is reset for each entity type in the
		// loop, so both headers are written lazily.
		periodEmitted.clear();

		entityIndex.eval(1);
		while (programSupport.qRunnable() && entityIndex.le(entityCount)) {
			entityEmitted.clear();
			lisreg();
			entityIndex.plus(1);
		}
	}
	
	public void lisreg() {
		regTenCount.clear();
		regEntCount.clear();
		lastEntity.clear();
		// SL positions the registration read on key 3 using company, period and "CN" plus the
		// entity type, for example "CNCLI"; the RE calls in the loop then read forward.
		ie4Module.£ie4fu.eval("SL");
		ie4Module.£ie4me.eval("3L");
		ie4Module.£ie4nk.eval(3);
		c5treg.t5azie.eval(bModule.b£2$ds.££b£2a);
		c5treg.t5eser.eval((QString) periods.get(periodIndex));
		c5treg.t5tpog.eval(new StringBuilder("CN").append(entities.get(entityIndex).s()).toString());
		ie4Module.£ie4();

		regCount.eval(1);
		while (programSupport.qRunnable()) {
			ie4Module.£ie4fu.eval("RE");
			ie4Module.£ie4me.eval("3L");
			ie4Module.£ie4nk.eval(3);
			ie4Module.£ie4();
			// Indicator 35 after the call, or the "FINE" message, ends the registrations for this
			// entity type.
			if (programSupport.qIN.get(35).b() || ie4Module.£ie4ms.eq("FINE")) {
				break;
			}

			// Counts rise before the checks, so the registration that exceeds a cap is read but
			// never logged; for example, the 31st of a period and type causes the break.
			regTotalCount.plus(1);
			regTenCount.plus(1);
			if (lastEntity.ne(c5treg.t5cdog)) {
				regEntCount.clear();
			}
			regEntCount.plus(1);
			if (regTenCount.gt(regTenLimit) || regTotalCount.gt(regTotalLimit)) {
				break;
			}
			
			if (regEntCount.gt(regEntLimit)) {
				// too many registrations for this entity: skip ahead to the next one
				regEntCount.clear();
				ie4Module.£ie4fu.eval("SG");
				ie4Module.£ie4me.eval("3L");
				ie4Module.£ie4nk.eval(4);
				ie4Module.£ie4();
			} else {
				if (periodEmitted.eq(RPJProgramSupport.Specials.BLANKS)) {
					tapModule.£tapdi.£tapfu.eval("LOG");
					tapModule.£tapdi.£tapme.eval("ADD");
					tapModule.£tapdi.£tapliv.eval("1");
					tapModule.£tapdi.£taptri.eval(labels.get(1).qTrim());
					tapModule.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);
					tapModule.£tapdi.£tappar.eval(RPJProgramSupport.Specials.BLANKS);
					tapModule.£tapdi.£tapstr.eval((QString) periodDescs.get(periodIndex));
					ese_tap();
					periodEmitted.eval("*");
				}
				if (entityEmitted.eq(RPJProgramSupport.Specials.BLANKS)) {
					tapModule.£tapdi.£tapfu.eval("LOG");
					tapModule.£tapdi.£tapme.eval("ADD");
					tapModule.£tapdi.£tapliv.eval("2");
					tapModule.£tapdi.£taptri.eval(labels.get(2).qTrim());
					tapModule.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);
					tapModule.£tapdi.£tappar.eval(RPJProgramSupport.Specials.BLANKS);
					tapModule.£tapdi.£tapstr.eval(new StringBuilder(".").append(entities.get(entityIndex).s()).append(entityDescs.get(entityIndex).s()).toString());
					ese_tap();
					entityEmitted.eval("*");
				}
				if (lastEntity.ne(c5treg.t5cdog)) {
					regEntCount.clear();
					// The entity type's first two characters and the rest of it select the
					// decoding table for the entity description returned in £decde.
					decModule.£dectp.eval(c5treg.t5tpog.qSubst(1, 2));
					decModule.£decpa.eval(c5treg.t5tpog.qSubst(3, 10));
					decModule.£deccd.eval(c5treg.t5cdog);
					decModule.£dec();
					tapModule.£tapdi.£tapfu.eval("LOG");
					tapModule.£tapdi.£tapme.eval("ADD");
					tapModule.£tapdi.£tapliv.eval("3");
					tapModule.£tapdi.£taptri.eval(labels.get(3).qTrim());
					tapModule.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);
					// Builds parameters like Ente.CNCLI="code" from label 4, the type and the
					// trimmed entity code.
					tapModule.£tapdi.£tappar
							.eval(new StringBuilder(labels.get(4).qTrim().s()).append(c5treg.t5tpog.qTrim().s()).append("=\"")
									.append(c5treg.t5cdog.qTrim().s()).append("\" ").toString());
					tapModule.£tapdi.£tapstr
							.eval(new StringBuilder("..").append(c5treg.t5cdog.s()).append(decModule.£decde.s()).toString());
					ese_tap();
					lastEntity.eval(c5treg.t5cdog);
				}
				tapModule.£tapdi.£tapfu.eval("LOG");
				tapModule.£tapdi.£tapme.eval("ADD");
				tapModule.£tapdi.£tapliv.eval("4");
				tapModule.£tapdi.£taptri.eval(labels.get(5).qTrim());
				tapModule.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);
				tapModule.£tapdi.£tappar
						.eval(new StringBuilder(labels.get(6).qTrim().s()).append(c5treg.t5tpog.qTrim().s()).append("=\"")
								.append(c5treg.t5cdog.qTrim().s()).append("\" ").toString());
				// The registration date is formatted with the "    /  /  " edit word and then
				// trimmed.
				tapModule.£tapdi.£tapstr.eval(c5treg.t5prog.s() + " " + c5treg.t5treg.s() + " " + c5treg.t5tipm.s()
						+ programSupport.qEditw(c5treg.t5dreg, "    /  /  ").qTrim().s() + " ");
				ese_tap();
				// Rows are read only for registrations that were logged, never for those skipped
				// or over a cap.
				lisrig();
			}
			regCount.plus(1);
		}
	}

	public void lisrig() {
		
		ie5Module.£ie5fu.eval("SL");
		ie5Module.£ie5me.eval("0L");
		ie5Module.£ie5nk.eval(1);
		c5rreg.r5prog.eval(c5treg.t5prog);
		ie5Module.£ie5();

		rigCount.eval(1);
		while (programSupport.qRunnable()) {
			ie5Module.£ie5fu.eval("RE");
			ie5Module.£ie5me.eval("0L");
			c5rreg.r5prog.eval(c5treg.t5prog);
			ie5Module.£ie5nk.eval(1);
			ie5Module.£ie5();
			if (programSupport.qIN.get(35).b() || ie5Module.£ie5ms.eq("FINE")) {
				break;
			}

			decModule.£dectp.eval("TA");
			// Accounts are decoded from table TA with parameter "C5B" plus the company code.
			decModule.£decpa.eval(new StringBuilder("C5B").append(bModule.b£2$ds.££b£2a.s()).toString());
			decModule.£deccd.eval(c5rreg.r5cont);
			decModule.£dec();
			tapModule.£tapdi.£tapfu.eval("LOG");
			tapModule.£tapdi.£tapme.eval("ADD");
			tapModule.£tapdi.£tapliv.eval("5");
			tapModule.£tapdi.£taptri.eval(labels.get(7).qTrim());
			tapModule.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);
			tapModule.£tapdi.£tappar
					.eval(new StringBuilder(labels.get(8).qTrim().s()).append(bModule.b£2$ds.££b£2a.s()).append("=\"")
							.append(c5rreg.r5cont.qTrim().s()).append("\" ").toString());
			tapModule.£tapdi.£tapstr.eval(new StringBuilder(".").append(programSupport.qEditc(c5rreg.r5riga, "X").s()).append(" ")
					.append(c5rreg.r5cont.s()).append(" ").append(decModule.£decde.s()).append(" ").append(c5rreg.r5caus.s())
					.append(" ").append(c5rreg.r5timo.s()).append(" ").append(c5rreg.r5desc.s()).toString());
			ese_tap();
			// Due dates are nested under each row, so lissca depends on the current r5riga.
			lissca();
			rigCount.plus(1);
		}
	}

	public void lissca() {
		
		irrModule.£irrfu.eval("SL");
		irrModule.£irrme.eval("1L");
		irrModule.£irrnk.eval(2);
		// Due dates are found by origin type "E5" and an origin code made of the registration
		// number followed by the row number, edited with code X.
		c5rate.s5tpor.eval("E5");
		c5rate.s5cdor.eval(new StringBuilder(c5treg.t5prog.s()).append(programSupport.qEditc(c5rreg.r5riga, "X").s()).toString());
		irrModule.£irr();

		scaCount.eval(1);
		while (programSupport.qRunnable()) {
			irrModule.£irrfu.eval("RE");
			irrModule.£irrme.eval("1L");
			irrModule.£irrnk.eval(2);
			irrModule.£irr();
			if (programSupport.qIN.get(35).b() || irrModule.£irrms.eq("FINE")) {
				break;
			}
			tapModule.£tapdi.£tapfu.eval("LOG");
			tapModule.£tapdi.£tapme.eval("ADD");
			tapModule.£tapdi.£tapliv.eval("6");
			tapModule.£tapdi.£taptri.eval(labels.get(9).qTrim());
			tapModule.£tapdi.£taptra.eval(RPJProgramSupport.Specials.BLANKS);
			tapModule.£tapdi.£tappar
					.eval(new StringBuilder("Scadenza.D8*YYMD=\"")
							.append(programSupport.qEditw(c5rate.s5scad, "    /  /  ").qTrim().s()).append("\" ")
							.append("Pagamento.TAPAG=\"").append(c5rate.s5copa.qTrim().s()).append("\" ").toString());
			// The level-6 string reuses the row description in r5desc, since due dates carry none
			// of their own.
			tapModule.£tapdi.£tapstr.eval(new StringBuilder("..").append(programSupport.qEditw(c5rate.s5scad, "    /  /  ").qTrim().s())
					.append(" ").append(c5rate.s5copa.s()).append(" ").append(c5rreg.r5desc.s()).toString());
			ese_tap();
			scaCount.plus(1);
		}
	}

	public void ese_tap() {
		// The tap call always happens; everything after it only mirrors the call to the printer
		// when t$pgmb is not blank.
		tapModule.£tap();
		if (programDs.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {
			// On LOG INI, prints a banner line of "=", the call line, a line of "-", then a column
			// heading row and a field-name row.
			if (tapModule.£tapdi.£tapfu.eq("LOG") && tapModule.£tapdi.£tapme.eq("INI")) {
				printLine.eval(programSupport.qAll("="));
				programSupport.qExcept("E1RIGA");
				printLine.eval(new StringBuilder(tapModule.£tapdi.£tapfu.s()).append(tapModule.£tapdi.£tapme.s())
						.append(tapModule.£tapdi.£tapnom.s()).toString());
				programSupport.qExcept("E1RIGA");
				printLine.eval(programSupport.qAll("-"));
				programSupport.qExcept("E1RIGA");
				// These overwrites come after £tap has already run, so only the printed header
				// shows them; the next caller fills the fields again.
				tapModule.£tapdi.£taptri.eval("Tipo riga");
				tapModule.£tapdi.£tapliv.eval("Livello");
				tapModule.£tapdi.£tappar.eval("Parametri");
				tapModule.£tapdi.£tapstr.eval("Stringa");
				log_rig();
				tapModule.£tapdi.£taptri.eval("£TAPTri");
				tapModule.£tapdi.£tapliv.eval("£TAPLiv");
				tapModule.£tapdi.£tappar.eval("£TAPPar");
				tapModule.£tapdi.£tapstr.eval("£TAPStr");
				log_rig();
				printLine.eval(programSupport.qAll("-"));
				programSupport.qExcept("E1RIGA");
			} else
			if (tapModule.£tapdi.£tapfu.eq("LOG") && tapModule.£tapdi.£tapme.eq("ADD")) {
				log_rig();
			} else {
				// Any other call, such as LOG CLO, prints only the function, method and name.
				printLine.eval(new StringBuilder(tapModule.£tapdi.£tapfu.s()).append(tapModule.£tapdi.£tapme.s())
						.append(tapModule.£tapdi.£tapnom.s()).toString());
				programSupport.qExcept("E1RIGA");
			}
		}
	}

	public void log_rig() {
		// Level and parameters are cut to 10 and 50 characters, so columns line up only while the
		// title field has a fixed width.
		printLine.eval(new StringBuilder(tapModule.£tapdi.£taptri.s())
				.append(tapModule.£tapdi.£tapliv.qSubst(1, 10).s())
				.append(tapModule.£tapdi.£tappar.qSubst(1, 50).s())
				.append(tapModule.£tapdi.£tapstr.s()).toString());
		programSupport.qExcept("E1RIGA");
	}
	
	public void imp0() {
		tapModule.£tapdi.£tapfu.eval("LOG");
		tapModule.£tapdi.£tapme.eval("INI");
		// Label 10 names the log.
		tapModule.£tapdi.£tapnom.eval(labels.get(10).qTrim());
		ese_tap();
	}

	public void fin0() {
		// Closes the log opened by imp0; with printing on, this prints its own call line.
		tapModule.£tapdi.£tapfu.eval("LOG");
		tapModule.£tapdi.£tapme.eval("CLO");
		ese_tap();
	}

	public void £inizi() {
		// The labels are processed through £iniztr only when the language code ££b£2i is not
		// blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		c5treg.clear();
		c5rreg.clear();
		c5rate.clear();
		// CAR loads up to 999 codes and descriptions from table TA with parameter "PER" plus the
		// company code; £g60qt returns how many were loaded.
		g60Module.£g60fu.eval("CAR");
		g60Module.£g60t1.eval("TA");
		g60Module.£g60p1.eval(new StringBuilder("PER").append(bModule.b£2$ds.££b£2a.s()).toString());
		g60Module.£g60qt.eval(999);
		g60Module.£g60();
		periods.eval(g60Module.£60c);
		periodDescs.eval(g60Module.£60d);
		periodCount.eval(g60Module.£g60qt);
		g60Module.£g60fu.eval("CAR");
		g60Module.£g60t1.eval("TA");
		g60Module.£g60p1.eval("BRE");
		g60Module.£g60qt.eval(999);
		g60Module.£g60();
		entities.eval(g60Module.£60c);
		entityDescs.eval(g60Module.£60d);
		entityCount.eval(g60Module.£g60qt);
		// the loaded entity types are replaced by customers and suppliers only
		entities.get(1).eval("CLI");
		entityDescs.get(1).eval(labels.get(11).qTrim());
		entities.get(2).eval("FOR");
		entityDescs.get(2).eval(labels.get(12).qTrim());
		// A count of 2 makes lisper visit only customers and suppliers, whatever else BRE loaded.
		entityCount.eval(2);
		ritesModule.£ritst.eval("PGM");
		ritesModule.£ritel.eval(muModule.£mu_£pds_1.£pdsnp);
		ritesModule.£rites();
		programDs.clear();
		
		// programDs is filled only when indicator 35 is off after the rites call; otherwise it
		// stays cleared, so t$pgmb is blank and nothing is printed.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			programDs.eval(ritesModule.£ritli);
		}

		if (programDs.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {
			prt198.open();
			// If the open fails, clearing t$pgmb turns printing off for every later ese_tap.
			if (programSupport.qError().b()) {
				programDs.t$pgmb.clear();
			} else {
				// Setting the overflow indicator on lets the first output start a new page.
				programSupport.qINOF.eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The labels and their element count (12) are sent, and the returned array replaces all of
		// them, so label indexes must stay aligned.
		archiveBridge.£a£bio.eval(labels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(labels));
		archiveBridge.£a£b();
		labels.eval(archiveBridge.£a£bio);
	}
	
	/**
	 * Overlays the 100-character result of the rites call; only t$pgmb is read, and it acts as the
	 * print switch.
	 */
	public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position = 1)
		public QCharacter t$pgma;

		@DataDef(length=1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;

		@DataDef(length=1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;

		@DataDef(length=1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;

		@DataDef(length=30)
		@Overlay(position = 5)
		public QCharacter t_pgme;

		@DataDef(length=1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;
	}
}
