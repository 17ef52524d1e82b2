package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £G04: the expenses of a document (packing, transport, stamp, collection: the codes tçspim,
 * tçsptr, tçspbo, tçspin of the header record of the program that holds it, with their amounts
 * tçscm2…tçscm5 and descriptions tçdspm…tçdspn). INZ begins a document (method SDO) or a group of
 * documents (GDO); SCA gives the next expense not given since: its code £04d, description £04g
 * (the header's, else the element's), the element of set V5S of the tables file in £04v5s and the
 * amount £04e: the header's when it is given, else the element's (position 2, 12 digits 3
 * decimals); an element of type (position 14) P takes that as a percentage of the taxable total
 * that the caller gives in £04c(5). No more: 35 on and message BAS0005 of MSGBA in £g04ms/£g04fi.
 * FIN ends the group: its expenses are given again only after the next INZ. Another function:
 * BAS0009 and 35 on.
 */
public class ua3G04 {

	/** The header's expense codes, descriptions and amounts, slot by slot. */
	private static final String[][] SLOTS = { { "tçspim", "tçdspm", "tçscm2" }, { "tçsptr", "tçdspt", "tçscm3" },
			{ "tçspbo", "tçdspb", "tçscm4" }, { "tçspin", "tçdspn", "tçscm5" } };

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	/** The header record of the program that holds the module. */
	private V5TDOC0F v5tdoc;

	@DataDef(length = 10)
	public QCharacter £g04fu;
	@DataDef(length = 10)
	public QCharacter £g04me;
	@DataDef(length = 7)
	public QCharacter £g04ms;
	@DataDef(length = 10)
	public QCharacter £g04fi;
	/** The document's totals (5: taxable), its taxable amounts and their tax codes. */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	public QArray<QDecimal> £04c;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	public QArray<QDecimal> £04i;
	@DataDef(dimension = 200, length = 5)
	public QArray<QCharacter> £04a;
	@DataDef(length = 3)
	public QCharacter £04d;
	@DataDef(length = 30)
	public QCharacter £04g;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal £04e;
	@DataDef(length = 100)
	public QCharacter £04v5s;

	/** The expenses given since INZ (document type, number and code). */
	private final Set<String> given = new HashSet<>();

	public void £g04() {
		£g04ms.clear();
		£g04fi.clear();
		boolean none = false;
		switch (£g04fu.s().trim()) {
		case "INZ":
			given.clear();
			break;
		// FIN changes nothing here; only INZ clears the expenses given.
		case "FIN":
			break;
		case "SCA":
			none = !next();
			if (none) {
				£g04ms.eval("BAS0005");
				£g04fi.eval("MSGBA");
			}
			break;
		default:
			none = true;
			£g04ms.eval("BAS0009");
			£g04fi.eval("MSGBA");
		}
		// INZ and FIN always leave 35 off.
		qRPJ.qIN.get(35).eval(none);
	}

	/** The next expense of the header not given yet: false when none is left. */
	private boolean next() {
		// The header is taken afresh on each SCA, so a new document shows through without a new
		// INZ.
		ProgramRecords.take(ProgramRecords.program(qRPJ), v5tdoc);
		// Keyed by document, so in a group (GDO) each new document gives its expenses again. A
		// code repeated in two slots of one document is given once.
		String document = v5tdoc.tçtdoc.s() + v5tdoc.tçndoc.s();
		for (String[] slot : SLOTS) {
			String code = ProgramFields.named(v5tdoc, QCharacter.class, null, slot[0]).s().trim();
			// Blank codes are skipped. add returns false for an expense already given.
			if (code.isEmpty() || !given.add(document + code))
				continue;
			QCharacter description = ProgramFields.named(v5tdoc, QCharacter.class, null, slot[1]);
			QDecimal amount = ProgramFields.named(v5tdoc, QDecimal.class, null, slot[2]);
			tabel.chain(new QCharacter[] { QCharacter.of("V5S"), QCharacter.of(code) }, missing);
			// With no element the free data is empty. The amount is then the header's, even when
			// zero, and no percentage applies.
			String free = missing.b() ? "" : tabel.get().ttlibe.s();
			£04d.eval(code);
			£04g.eval(description.eq("") && !missing.b() ? tabel.get().ttdesc.s() : description.s());
			£04v5s.eval(free);
			// A non-zero header amount wins. Otherwise the element's amount is used, which needs
			// at least 13 characters of free data.
			BigDecimal value = amount.d() != 0 || free.length() < 13 ? BigDecimal.valueOf(amount.d()) : tableAmount(free);
			// Type P applies to the header's amount too: a taxable total of 1000 at 2.500 gives
			// 25.000000.
			if (free.length() >= 14 && free.charAt(13) == 'P')
				value = BigDecimal.valueOf(£04c.get(5).d()).multiply(value).divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_UP);
			£04e.eval(value);
			return true;
		}
		return false;
	}

	/** The element's amount: 12 zoned digits with 3 decimals at position 2. */
	private static BigDecimal tableAmount(String free) {
		// Positions 2-13: 000000012500 reads as 12.500.
		String digits = free.substring(1, 13);
		if (!digits.trim().matches("\\d+"))
			return BigDecimal.ZERO;
		return new BigDecimal(digits.trim()).movePointLeft(3);
	}
}
