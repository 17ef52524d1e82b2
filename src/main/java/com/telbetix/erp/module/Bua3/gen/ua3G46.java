/*
 * £G46: surfing of the applications and modules by object, over the application modules of set B£AMO of
 * the tables file (as £K01 reads them: the module's object type in positions 1-2 of the free data, its
 * application in 17-26). OGA gives the applications of the modules of object type £g46i_t1, OGM the
 * modules of application £g46i_ap (any, when blank) of that object type: POS gives the first in £g46do,
 * LET the next one; past the last, 35 and £g4635 are on. The surfing of a module (MOD) or of an object
 * (OGI), the applications and modules together (OGE) and PAS answer as for a function not provided (35
 * and £g4636 on, BAS0009): no caller shows what they give.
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

public class ua3G46 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	/** What POS found, given one by one. */
	private final List<String> found = new ArrayList<>();
	private int next;

	/** A data structure its callers fill and read. */
	public static class G46DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g46i_t1;
		@DataDef(length = 30)
		public QCharacter £g46i_p1;
		@DataDef(length = 30)
		public QCharacter £g46i_k1;
		@DataDef(length = 30)
		public QCharacter £g46i_mo;
		@DataDef(length = 30)
		public QCharacter £g46i_ap;
		@DataDef(length = 30)
		public QCharacter £g46i_tm;
		@DataDef(length = 30)
		public QCharacter £g46i_pm;
		@DataDef(length = 30)
		public QCharacter £g46i_km;
		@DataDef(length = 30)
		public QCharacter £g46i_qr;
		@DataDef(length = 30)
		public QCharacter £g46i_na;
	}


	@DataDef(length = 10)
	public QCharacter £g46fu;
	@DataDef(length = 10)
	public QCharacter £g46me;
	public G46DI £g46di;
	@DataDef(length = 7)
	public QCharacter £g46ms;
	@DataDef(length = 30)
	public QCharacter £g46do;
	public QIndicator £g4635;
	public QIndicator £g4636;

	public void £g46() {
		String function = £g46fu.trimR().trim();
		boolean known = function.equals("OGA") || function.equals("OGM");
		// Message and result are cleared on every call, so a call past the end leaves £g46do
		// blank.
		£g46ms.clear();
		£g46do.clear();
		// next is 0 only while nothing has been given, so a LET at that point also rebuilds the
		// list.
		if (known && (£g46me.trimR().trim().equals("POS") || next == 0)) {
			found.clear();
			QCharacter[] key = { QCharacter.of("B£AMO") };
			tabel.setll(key);
			for (tabel.reade(key, missing); !missing.b(); tabel.reade(key, missing)) {
				// Padding to 26 keeps substring(16, 26) in range when the free data is short.
				String free = String.format("%-26s", tabel.get().ttlibe.s());
				String application = free.substring(16, 26).trim();
				// The object type is compared on its first two characters as they stand, blanks
				// included.
				if (!free.substring(0, 2).equals(£g46di.£g46i_t1.s().substring(0, 2)))
					continue;
				// OGA collects applications and OGM collects module elements. Each is kept once,
				// in the order the set first gives it.
				String given = function.equals("OGA") ? application : tabel.get().ttelem.trimR();
				// OGA ignores £g46i_ap. OGM with £g46i_ap blank takes the modules of any
				// application.
				if ((function.equals("OGA") || £g46di.£g46i_ap.trimR().isEmpty()
						|| application.equals(£g46di.£g46i_ap.trimR().trim())) && !found.contains(given))
					found.add(given);
			}
			next = 0;
		}
		// An unknown function also counts as the end. £g4636 tells it apart from running out of
		// results.
		boolean end = !known || next >= found.size();
		if (!end)
			£g46do.eval(found.get(next++));
		if (!known)
			£g46ms.eval("BAS0009");
		// 35 and £g4635 are both on past the last result as well as on an unknown function.
		£g4635.eval(end);
		£g4636.eval(!known);
		qRPJ.qIN.get(35).eval(end);
	}
}
