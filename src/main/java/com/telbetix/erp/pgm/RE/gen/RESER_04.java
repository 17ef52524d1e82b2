/*
 * Builds one of two grid analyses of phone numbers, chosen by the method code in the entry
 * parameters. The BRE path scans £16 extension records of bresco0f for CLI, COL and FOR subjects,
 * normalises each stored number, looks up the subject it resolves to and flags when that differs
 * from the record's owner. The NUM path counts sender and recipient addresses in retele0f and
 * lists the frequent ones with running totals. Both paths share fradazi's company prefix,
 * nor_num's normalisation and ass_sog's lookup, and emit pipe-delimited rows through jax whose
 * field order must match the column layout arrays.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRESCO0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G85;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "RESER_04")
public class RESER_04 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mubModule;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3Aua3B auaB;
	@Inject
	private ua3BRI bri;
	@Inject
	private ua3BR br;
	@Inject
	private ua3G85 g85;

	@Inject
	private ua3Cua3E cuaE;

	@CursorDef(statement = "s1", type = CursorType.NOT_SCROLLABLE)
	protected transient QCursor c1;
	protected transient QStatement s1;

	@DataDef(length = 10, value = "RESER_04  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceName;

	/**
	 * Overlay of the 100-byte record loaded per subject type; positions are 1-based byte offsets,
	 * and of these fields this program reads only t1breb (bytes 78-79) as the status.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	@DataDef(length = 100)
	private BRE$DS breDs;
	@DataDef(length = 30000)
	private QCharacter strsql;

	/**
	 * Column layout for the BRE grid: the first ten characters of each entry are the column id,
	 * and its 14 entries line up one-to-one with the 14 fields anabre joins, so a column added
	 * here needs a matching field there.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"S§TRAG    Tipo                         TABRE                  3",
			"S§CRAG    Codice                       CN[S§TRAG]            15",
			"S£CRAG    Ragione sociale                                    35",
			"S§TEST    Tipo estensione              TABRI                  3",
			"S§CEST    Codice estensione                                  15",
			"S§CODR    Codice ricerca                                     30",
			"XXSTAT    Sottosettore Stato           SSB£W                H 2",
			"S§STAT    Stato                        TAB£W[XXSTAT]          2",
			"NUM001    Numero|Origine                                     20",
			"NUM002    Numero|Normalizzato          INTEL                 20",
			"NUM003    Numero|Ridotto               INTEL                 20",
			"S1TRAG    Tipo                         OG                    12",
			"S1CRAG    Codice|Assegnato             [S1TRAG]              15",
			"S1DELT    D                            V2SI/NO               10", })
	private QArray<QCharacter> swkanabre;

	/**
	 * Column layout for the NUM grid; its 9 entries match the 9 fields ela_num joins, in the same
	 * order.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"ORITEL    Origine                                            10",
			"NUM001    Numero|Origine                                     20",
			"NUM002    Numero|Normalizzato                                20",
			"NUM003    Numero|Ridotto               INTEL                 20",
			"S§TRAG    Tipo                         OG                    12",
			"S§CRAG    Codice|Assegnato             [S§TRAG]              15",
			"NUMTEL    Telefonate                   NR                    20",
			"NUMPRO    Progressivo|Generale         NR                    20",
			"NUMPRA    Progressivo|Assegnati        NR                    20" })
	private QArray<QCharacter> swkananum;

	/**
	 * Addressed 1-based: anabre runs entry 1, while ela_num runs entry 2 for senders with blank
	 * S§CDRM and entry 3 for recipients with blank S§CDRD; each count query returns the address
	 * and its count, most frequent first.
	 */
	@DataDef(dimension = 100, length = 100, values = {
			"SELECT * FROM bresco0f WHERE S§TEST='£16' ORDER BY S§TRAG, S§CRAG",
			"SELECT DISTINCT S§INDM, COUNT(*) AS A FROM retele0f WHERE S§CDRM=' ' GROUP BY S§INDM ORDER BY A DESC",
			"SELECT DISTINCT S§INDD, COUNT(*) AS A FROM retele0f WHERE S§CDRD=' ' GROUP BY S§INDD ORDER BY A DESC",
			"SELECT DISTINCT S§INDM, COUNT(*) AS A FROM retele0f GROUP BY S§INDM ORDER BY A DESC",
			"SELECT DISTINCT S§INDD, COUNT(*) AS A FROM retele0f GROUP BY S§INDD ORDER BY A DESC" })
	private QArray<QCharacter> sqlStatements;

	@DataDef(initialized = true)
	private BRESCO0F bresco;

	/**
	 * Receives the two columns of the count queries, in select order: the address, then how many
	 * rows carry it.
	 */
	public static class DSSQL extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 20)
		public QCharacter dscodtel;
		@DataDef(precision = 15)
		public QDecimal dsnumtel;
	}

	private DSSQL sqlRow;

	/**
	 * Length of the trimmed company prefix in radazi; zero disables prefix stripping because both
	 * strip sites test lenrad > 0.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal lenrad;
	@DataDef(length = 20)
	private QCharacter radazi;
	@DataDef(length = 20)
	private QCharacter newnum01, newnum02;
	@DataDef(length = 20)
	private QCharacter oritel;
	/**
	 * Labels written in the first column of the NUM grid, index 1 for the sender pass and 2 for
	 * the recipient pass; £iniztr may overwrite them with translated text.
	 */
	@DataDef(dimension = 2, length = 80, values = { "Mittente", "Destinatario" })
	private QArray<QCharacter> partyTypes;

	@DataDef(precision = 7, packed = true)
	private QDecimal numrig;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 1)
	private QCharacter assdif;
	@DataDef(length = 2)
	private QCharacter xxstat;
	/**
	 * oltrag and breSaved form a one-entry cache in letbre, keyed on subject type.
	 */
	@DataDef(length = 3)
	private QCharacter oltrag;
	@DataDef(length = 100)
	private QCharacter breSaved;

	@DataDef(precision = 7, packed = true)
	private QDecimal queryIndex;
	@DataDef(precision = 15, packed = true)
	private QDecimal dsnumpro;
	@DataDef(precision = 15, packed = true)
	private QDecimal dsnumpra;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(length = 12)
	private QCharacter asstip;
	@DataDef(length = 15)
	private QCharacter asscod;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	/**
	 * Entry parameters in call order; £uibme inside £uibds selects the analysis.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main() {
		// Options must be set before the first prepare so the dynamic statements run with them.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();

		// Characters 1-3 must be "ANA" and characters 5-7 pick the path; any other code runs
		// neither and only finalises.
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("ANA")) {
			if (uib.£uibds.£uibme.qSubst(5, 3).eq("BRE")) {
				anabre();
			} else if (uib.£uibds.£uibme.qSubst(5, 3).eq("NUM")) {
				ananum();
			}
		}

		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);
	}

	/**
	 * Writes one BRE grid row per qualifying extension record, then closes the grid and the
	 * cursor.
	 */
	public void anabre() {
		fradazi();
		jax.£jaxswk.eval(swkanabre);
		jax.£jax_agri();
		jax.£jax_arig_i();
		// Ordering by S§TRAG keeps records of one subject type together, so letbre's one-entry
		// cache mostly hits.
		strsql.eval((QString) sqlStatements.get(1));
		// Closing first releases any cursor left open by an earlier prepare on the same statement.
		c1.close();
		s1.prepare(strsql);
		c1.open();
		numrig.clear();
		counter1.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(bresco);
			// Stops at end of data or any SQL error; numrig is checked before the write, so up to
			// 2001 rows can be written.
			if (qSQL.sqlca.sqlcod.ne(0) || numrig.gt(2000)) {
				break;
			}
			// Records tied to another scenario are skipped; blank S§SCEN means the record applies
			// to every scenario.
			if (bresco.sçscen.ne(" ") && bresco.sçscen.ne(bua3.b£2$ds.££b£2a)) {
				counter1.plus(1);
				continue;
			}
			if (bresco.sçtrag.ne("CLI") && bresco.sçtrag.ne("COL") && bresco.sçtrag.ne("FOR")) {
				counter1.plus(1);
				continue;
			}
			// * Normalizza i due numeri
			bri.£bri£16ds.eval(bresco.sçdese);
			newnum01.eval(bri.£bri£16ds.£16inte);
			nor_num();
			newnum02.eval(newnum01);
			// Example: radazi "02" gives lenrad 2, so "0212345" becomes "12345"; numbers not
			// starting with the prefix are kept whole.
			if ((lenrad.gt(0)) && (newnum02.qSubst(1, lenrad).eq(radazi))) {
				newnum02.eval(newnum02.qSubst(lenrad.i() + 1));
			}
			// Runs even when the stored number is blank, but such records write no row.
			ass_sog();
			// ** Scrivi il file di appoggio
			if (bri.£bri£16ds.£16inte.ne(BLANKS)) {
				numrig.plus(1);
				dec.£dectp.eval("CN");
				dec.£decpa.eval(bresco.sçtrag);
				dec.£deccd.eval(bresco.sçcrag);
				dec.£dec();
				// Indicator 35 on after £dec marks a failed decode, so the description column
				// stays blank rather than stale.
				if (qRPJ.qIN.get(35).eq(ON)) {
					dec.£decde.clear();
				}
				assdif.clear();
				// asstip holds values such as "CNCLI"; its substring from position 3, "CLI", is
				// compared with the record's type, so assdif is "1" when the number resolves to
				// another subject.
				if (bresco.sçtrag.ne(asstip.qSubst(3)) || bresco.sçcrag.ne(asscod)) {
					assdif.eval("1");
				}
				xxstat.clear();
				letbre();
				// Falls back to "CO" when the cached type record carries no status.
				if (breDs.t1breb.ne("")) {
					xxstat.eval(breDs.t1breb);
				} else {
					xxstat.eval("CO");
				}
				// Fields must follow the order of swkanabre, each terminated by "|".
				jax.£jaxdsgen.£jaxcp.eval(bresco.sçtrag.qTrim().s() + "|" + bresco.sçcrag.qTrim().s() + "|"
						+ dec.£decde.qTrim().s() + "|" + bresco.sçtest.qTrim().s() + "|" + bresco.sçcest.qTrim().s()
						+ "|" + bresco.sçcodr.qTrim().s() + "|" + xxstat.qTrim().s() + "|" + bresco.sçstat.qTrim().s()
						+ "|" + bri.£bri£16ds.£16inte.qTrim().s() + "|" + newnum01.qTrim().s() + "|"
						+ newnum02.qTrim().s() + "|" + asstip.qTrim().s() + "|" + asscod.qTrim().s() + "|"
						+ assdif.qTrim().s() + "|");
				jax.£jax_arig();
			}
			counter1.plus(1);
		}
		jax.£jax_arig_f();
		c1.close();
	}

	/**
	 * Loads breDs for the current record's subject type, reading it through £rites only when the
	 * type changes and restoring the saved copy otherwise.
	 */
	public void letbre() {
		if (bresco.sçtrag.eq(oltrag)) {
			breDs.movel((QString) breSaved, true);
			return;
		}
		oltrag.movel(bresco.sçtrag, true);
		rites.£ritst.movel("BRE", true);
		rites.£ritel.movel(bresco.sçtrag, true);
		rites.£rites();
		// A failed read (indicator 35 on) leaves breDs blank, and that blank result is cached too,
		// so the type is not read again until it changes.
		if (qRPJ.qIN.get(35).eq(OFF)) {
			breDs.movel((QString) rites.£ritli, true);
		}
		if (qRPJ.qIN.get(35).eq(ON)) {
			breDs.clear();
		}
		breSaved.movel(breDs, true);
	}

	/**
	 * Writes the sender section and then the recipient section into one grid; each section has its
	 * own totals.
	 */
	public void ananum() {
		fradazi();
		jax.£jaxswk.eval(swkananum);
		jax.£jax_agri();
		jax.£jax_arig_i();
		// ** Sorgente
		queryIndex.eval(2);
		oritel.eval(partyTypes.get(1).qTrim());
		ela_num();
		// ** Destinazione
		queryIndex.eval(3);
		oritel.eval(partyTypes.get(2).qTrim());
		ela_num();
		jax.£jax_arig_f();
	}

	/**
	 * Runs the count query chosen by queryIndex and writes one row per frequent address, labelled
	 * with oritel.
	 */
	public void ela_num() {
		// Totals restart for each section, so recipient totals do not include sender counts.
		dsnumpro.clear();
		dsnumpra.clear();
		strsql.clear();
		// The cursor is reopened here and not closed on exit; the next prepare or anabre closes it
		// first.
		strsql.eval((QString) sqlStatements.get(queryIndex));
		c1.close();
		s1.prepare(strsql);
		c1.open();
		counter2.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(sqlRow);
			if (qSQL.sqlca.sqlcod.ne(0)) {
				break;
			}
			// Rows below 40 occurrences or with a blank address are skipped; because counts come
			// in descending order, every row after the first one under 40 is skipped too.
			if (sqlRow.dsnumtel.lt(40) || sqlRow.dscodtel.eq(" ")) {
				counter2.plus(1);
				continue;
			}
			// * Normalizza i due numeri
			dsnumpro.eval(dsnumpro.l() + sqlRow.dsnumtel.l());
			newnum01.eval(sqlRow.dscodtel);
			nor_num();
			newnum02.eval(newnum01);
			if ((lenrad.gt(0)) && (newnum02.qSubst(1, lenrad).eq(radazi))) {
				newnum02.eval(newnum02.qSubst(lenrad.i() + 1));
			}
			ass_sog();
			// Only calls whose number resolves to a subject add here; in the example, if only the
			// 80 row is assigned, the column reads 0 then 80.
			if (asscod.ne(BLANKS)) {
				dsnumpra.eval(dsnumpra.l() + sqlRow.dsnumtel.l());
			}
			jax.£jaxdsgen.£jaxcp.eval(oritel.qTrim().s() + "|" + sqlRow.dscodtel.qTrim().s() + "|"
					+ newnum01.qTrim().s() + "|" + newnum02.qTrim().s() + "|" + asstip.qTrim().s() + "|"
					+ asscod.qTrim().s() + "|" + qRPJ.qEditc(sqlRow.dsnumtel, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(dsnumpro, "K").qTrim().s() + "|" + qRPJ.qEditc(dsnumpra, "K").qTrim().s() + "|");
			jax.£jax_arig();
			counter2.plus(1);
		}
	}

	/**
	 * Rewrites newnum01 in place: drops any text up to the first "@", drops a leading "+39", then
	 * replaces the rest with the value returned by £oav.
	 */
	public void nor_num() {
		// Example: "sip@+390212345" becomes "+390212345" and then "0212345" before the £oav call.
		if (newnum01.qScan("@").gt(0)) {
			newnum01.eval(newnum01.qSubst(newnum01.qScan("@").i() + 1));
		}
		if (newnum01.qSubst(1, 3).eq("+39")) {
			newnum01.eval(newnum01.qSubst(4));
		}
		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V  ");
		oav.£oavt1.eval("IN");
		oav.£oavp1.eval("TEL");
		oav.£oavc1.eval(newnum01.qTrim());
		oav.£oavat.eval("J/001");
		oav.£oav();
		newnum01.eval(oav.£oavov);
	}

	/**
	 * Finds the subject linked to the number in newnum02, leaving asstip and asscod blank when
	 * none is found.
	 */
	public void ass_sog() {
		asstip.clear();
		asscod.clear();
		// The first call uses method POS to position on the number; every later call uses LET to
		// read the next link.
		g85.£g85fu.eval("IMP");
		g85.£g85me.eval("POS");
		g85.£g85ds.£g85t2.eval("INTEL");
		g85.£g85ds.£g85k2.eval(newnum02);
		counter3.eval(1);
		while (qRPJ.qRunnable()) {
			g85.£g85();
			g85.£g85fu.eval("IMP");
			g85.£g85me.eval("LET");
			// "1" in £g8535 ends the links.
			if (g85.£g8535.eq("1")) {
				break;
			}
			// The first link found is kept as a fallback of any type.
			if (asstip.eq(BLANKS)) {
				asstip.eval(g85.£g85ds.£g85t1);
				asscod.eval(g85.£g85ds.£g85k1);
			}
			// A CN link to a CLI, COL or FOR subject replaces the fallback unless a CNCOL is
			// already held.
			if (g85.£g85ds.£g85t1.eq("CNCOL") || g85.£g85ds.£g85t1.eq("CNCLI") || g85.£g85ds.£g85t1.eq("CNFOR")) {
				if (asstip.ne("CNCOL")) {
					asstip.eval(g85.£g85ds.£g85t1);
					asscod.eval(g85.£g85ds.£g85k1);
				}
			}
			// CNCOL or CNCLI ends the search at once, while CNFOR keeps looking. Example: links X,
			// CNFOR, CNCLI give X, then CNFOR, then CNCLI.
			if (asstip.eq("CNCOL") || asstip.eq("CNCLI")) {
				break;
			}
			counter3.plus(1);
		}
	}

	/**
	 * Reads the company's phone prefix into radazi through £c£e using the current ££b£2a value,
	 * and sets lenrad from it.
	 */
	public void fradazi() {
		cuaE.£c£efu.eval("CHA");
		cuaE.£c£eme.eval("0L");
		cuaE.c£conr.c£tprc.eval("£CA");
		cuaE.c£conr.c£nump.eval("AWI");
		cuaE.c£conr.c£cd01.eval(bua3.b£2$ds.££b£2a);
		cuaE.c£conr.c£cd02.eval(BLANKS);
		cuaE.£c£eds.£c£enk.eval(4);
		cuaE.£c£e();
		// When the read fails and returns a blank value, radazi keeps its earlier content.
		if ((cuaE.£c£e35.eq(OFF)) || (cuaE.c£conr.c£cdva.ne(BLANKS))) {
			radazi.eval(cuaE.c£conr.c£cdva);
		}
		lenrad.eval(radazi.qTrim().qLen());
	}

	public void imp0() {
		jax.£jax_imp0();
	}

	/**
	 * Translation through £iniztr runs only when a language code is set in ££b£2i; the jax
	 * initialisation runs in every case.
	 */
	public void £inizi() {
		if (bua3.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		jax.£jax_inzp();
		jax.£jax_inz();
	}

	/**
	 * Replaces swkanabre, swkananum and partyTypes with translated text, one £a£b call each,
	 * passing the array and its element count and copying £a£bio back.
	 */
	public void £iniztr() {
		auaB.£a£bdsi.£a£bi_fu.eval("TRA");
		auaB.£a£bdsi.£a£bi_me.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_al.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaB.£a£bdsi.£a£bi_co.eval(programName);
		auaB.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		auaB.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		auaB.£a£bdsi.£a£bi_d1.eval("SWKANABRE");
		auaB.£a£bdsi.£a£bi_d2.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_d3.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_d4.eval(BLANKS);
		auaB.£a£bio.eval(swkanabre);
		auaB.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkanabre));
		auaB.£a£b();
		swkanabre.eval(auaB.£a£bio);

		auaB.£a£bdsi.£a£bi_fu.eval("TRA");
		auaB.£a£bdsi.£a£bi_me.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_al.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaB.£a£bdsi.£a£bi_co.eval(programName);
		auaB.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		auaB.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		auaB.£a£bdsi.£a£bi_d1.eval("SWKANANUM");
		auaB.£a£bdsi.£a£bi_d2.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_d3.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_d4.eval(BLANKS);
		auaB.£a£bio.eval(swkananum);
		auaB.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkananum));
		auaB.£a£b();
		swkananum.eval(auaB.£a£bio);

		auaB.£a£bdsi.£a£bi_fu.eval("TRA");
		auaB.£a£bdsi.£a£bi_me.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_al.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaB.£a£bdsi.£a£bi_co.eval(programName);
		auaB.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		// partyTypes is sent as plain text ("TXT") rather than as a column layout like the two
		// arrays before it.
		auaB.£a£bdsi.£a£bi_dt.eval("TXT");
		auaB.£a£bdsi.£a£bi_d1.eval("£§TR");
		auaB.£a£bdsi.£a£bi_d2.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_d3.eval(BLANKS);
		auaB.£a£bdsi.£a£bi_d4.eval(BLANKS);
		auaB.£a£bio.eval(partyTypes);
		auaB.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(partyTypes));
		auaB.£a£b();
		partyTypes.eval(auaB.£a£bio);

	}

	public void fin0() {
		jax.£jax_fin0();
	}

	public void £jax_log() {
	}
}
