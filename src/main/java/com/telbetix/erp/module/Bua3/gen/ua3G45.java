/*
 * £G45: the lines of an entity (£g45te type, £g45ce code), each a kind of table V5C (£g45ca) and a text
 * (£g45da), as V5FUTR1 lists them under a document. Function SCA scans them: method POS gives the first,
 * LET the next; past the last, £g45ms is "FINE". The lines are kept in the tables file in their plainest
 * form: set "G45", one element a line (in element order), the text its description, the free data the
 * entity's type (1-3) and code (4-18) and the kind (19-33). Another function: 35 on, message BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G45 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	/** The lines POS found (kind and text), given one by one. */
	private final List<String[]> lines = new ArrayList<>();
	private int next;

	/** A data structure its callers fill and read. */
	public static class G45DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g45te;
		@DataDef(length = 30)
		public QCharacter £g45ce;
		@DataDef(length = 30)
		public QCharacter £g45ca;
		@DataDef(length = 30)
		public QCharacter £g45da;
	}


	public G45DS £g45ds;
	@DataDef(length = 10)
	public QCharacter £g45fu;
	@DataDef(length = 10)
	public QCharacter £g45me;
	@DataDef(length = 7)
	public QCharacter £g45ms;

	public void £g45() {
		// Only SCA scans; any other function leaves the lines as they are and answers BAS0009 with
		// 35 on.
		boolean scan = £g45fu.trimR().trim().equals("SCA");
		if (scan && £g45me.trimR().trim().equals("POS")) {
			lines.clear();
			// The entity key is the type cut or padded to 3 characters and the code to 15. For
			// example, type "CN" and code "C001" give "CN " then "C001" and eleven blanks, matched
			// against the first 18 characters of the free data.
			String entity = String.format("%-3.3s%-15.15s", £g45ds.£g45te.s(), £g45ds.£g45ce.s());
			QCharacter[] key = { QCharacter.of("G45") };
			tabel.setll(key);
			for (tabel.reade(key, missing); !missing.b(); tabel.reade(key, missing)) {
				// Padding to 33 keeps substring(18, 33) in range when the free data is shorter
				// than the kind's end.
				String free = String.format("%-33s", tabel.get().ttlibe.s());
				if (free.startsWith(entity))
					lines.add(new String[] { free.substring(18, 33), tabel.get().ttdesc.s() });
			}
			next = 0;
		}
		// A LET before any POS finds the list empty and answers FINE.
		boolean end = !scan || next >= lines.size();
		if (!end) {
			£g45ds.£g45ca.eval(lines.get(next)[0]);
			// next moves on only after a line is given, so every LET past the last keeps answering
			// FINE.
			£g45ds.£g45da.eval(lines.get(next++)[1]);
		}
		£g45ms.eval(!scan ? "BAS0009" : end ? "FINE" : "");
		qRPJ.qIN.get(35).eval(!scan);
	}
}
