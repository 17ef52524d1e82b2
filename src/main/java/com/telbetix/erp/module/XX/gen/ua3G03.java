package com.telbetix.erp.module.XX.gen;

import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £G03: the counter-account of a document row. Function DOC (or 01), method RD looks in set G03 of
 * the tables file for the element of the document type £g03p1, model £g03p2 and row type £g03p3 (each
 * 3 characters), else of the type and model, else of the type, else "*"; methods SP, IV and IC (an
 * expense's, a VAT code's) for the element of the code £g03p1, SA and TC (the contra entry, the
 * document's total) for that of the entity £g03tc £g03cn, else "*". The element's free data holds the
 * debit account (1-12), the credit account (13-24), the account's object type (25-36) and the
 * reason (37-43). £g03da "A" takes the credit account, else the debit one: it comes back in
 * £g03c1 (and £g03kk, with its type £g03tk), with the element's description £g03dp and the reason
 * £g03cr. None: £g0335 "1" and 35 on; another request or side: £g0336 "1" and 36 on too.
 */
public class ua3G03 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £g03fu;
	@DataDef(length = 10)
	public QCharacter £g03me;
	/** The side (A credit, D or blank debit), the document and row types, the object and the customer. */
	@DataDef(length = 1)
	public QCharacter £g03da;
	@DataDef(length = 10)
	public QCharacter £g03p1;
	@DataDef(length = 10)
	public QCharacter £g03p2;
	@DataDef(length = 10)
	public QCharacter £g03p3;
	@DataDef(length = 12)
	public QCharacter £g03tp;
	@DataDef(length = 15)
	public QCharacter £g03og;
	@DataDef(length = 3)
	public QCharacter £g03tc;
	@DataDef(length = 15)
	public QCharacter £g03cn;
	@DataDef(length = 12)
	public QCharacter £g03c1;
	@DataDef(length = 30)
	public QCharacter £g03dp;
	@DataDef(length = 7)
	public QCharacter £g03cr;
	@DataDef(length = 12)
	public QCharacter £g03tk;
	@DataDef(length = 15)
	public QCharacter £g03kk;
	@DataDef(length = 1)
	public QCharacter £g0335;
	@DataDef(length = 1)
	public QCharacter £g0336;

	public void £g03() {
		£g03c1.clear();
		£g03dp.clear();
		£g03cr.clear();
		£g03tk.clear();
		£g03kk.clear();
		// A request is known only when function, method and side are all valid. An unknown one
		// makes no lookup and sets both 35 and 36.
		boolean known = (£g03fu.eq("DOC") || £g03fu.eq("01")) && List.of("RD", "SA", "SP", "IV", "IC", "TC").contains(£g03me.trimR())
				&& (£g03da.eq("") || £g03da.eq("A") || £g03da.eq("D"));
		boolean found = false;
		if (known) {
			// Each part is cut or filled to 3 characters, so the keys join at fixed widths: FT, A1
			// and X give "FT A1 X".
			String p1 = part(£g03p1), p2 = part(£g03p2), p3 = part(£g03p3), entity = part(£g03tc) + £g03cn.trimR().trim();
			// The keys are tried from the most specific to *, and the first element found wins.
			String[] elements = £g03me.eq("RD") ? new String[] { p1 + p2 + p3, p1 + p2, p1, "*" }
					: £g03me.eq("SA") || £g03me.eq("TC") ? new String[] { entity.substring(0, Math.min(entity.length(), 15)), "*" }
					: new String[] { £g03p1.trimR().trim(), "*" };
			for (String element : elements) {
				// The key is trimmed, so a blank row type makes the first two tries the same key.
				tabel.chain(new QCharacter[] { QCharacter.of("G03"), QCharacter.of(element.trim()) }, missing);
				if (!missing.b()) {
					found = true;
					break;
				}
			}
		}
		if (found) {
			String free = tabel.get().ttlibe.s();
			// The free data must hold at least 43 characters.
			String account = £g03da.eq("A") ? free.substring(12, 24) : free.substring(0, 12);
			£g03c1.eval(account);
			£g03kk.eval(account);
			£g03tk.eval(free.substring(24, 36));
			£g03cr.eval(free.substring(36, 43));
			£g03dp.eval(tabel.get().ttdesc);
		}
		£g0335.eval(found ? "0" : "1");
		£g0336.eval(known ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
		qRPJ.qIN.get(36).eval(!known);
	}

	private static String part(QCharacter value) {
		String s = value.trimR().trim();
		return String.format("%-3s", s.length() > 3 ? s.substring(0, 3) : s);
	}
}
