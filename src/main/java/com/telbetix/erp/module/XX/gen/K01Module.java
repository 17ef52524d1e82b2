package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K01: the application modules, the elements of set B£AMO of the tables file: the module's code
 * and description and, in the free data, its object type (1-2), the object type of its parameter
 * (3-14), its subsystem (15-16), application (17-26), the flags object (27), parameter (28) and
 * usable (29), its default parameter (30-44) and its kind (45). Function MOD (method TIP, TPA) reads the module
 * £k01i_mo; OGG (MOD, MOC) finds the module of the object type £k01i_t1; PAM (POS) reads the
 * module's parameter: £k01i_pk, or its default, with its description as an object of the
 * parameter's type (£DEC) in £k01o_pl. The module found fills £k01do. None: £k0135 "1"
 * and 35 on, message BAS0007; another request: £k0136 "1" too, BAS0009.
 */
public class K01Module {

	private static final String SET = "B£AMO";

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DEC £Dec;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public static class K01DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k01i_mo;
		@DataDef(length = 2)
		public QCharacter £k01i_t1;
		@DataDef(length = 10)
		public QCharacter £k01i_p1;
		@DataDef(length = 15)
		public QCharacter £k01i_k1;
		@DataDef(length = 15)
		public QCharacter £k01i_pk;
		@DataDef(length = 10)
		public QCharacter £k01i_li;
	}

	public static class K01DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k01o_mo;
		@DataDef(length = 2)
		public QCharacter £k01o_mt;
		@DataDef(length = 12)
		public QCharacter £k01o_mp;
		@DataDef(length = 1)
		public QCharacter £k01o_mn;
		@DataDef(length = 15)
		public QCharacter £k01o_pk;
		@DataDef(length = 30)
		public QCharacter £k01o_pd;
		@DataDef(length = 1)
		public QCharacter £k01o_pa;
		@DataDef(length = 1)
		public QCharacter £k01o_pu;
		@DataDef(length = 10)
		public QCharacter £k01o_ma;
		@DataDef(length = 1)
		public QCharacter £k01o_po;
		@DataDef(length = 2)
		public QCharacter £k01o_ss;
		@DataDef(length = 70)
		public QCharacter £k01o_pl;
	}

	public K01DI £k01di;
	public K01DO £k01do;
	@DataDef(length = 10)
	public QCharacter £k01fu;
	@DataDef(length = 10)
	public QCharacter £k01me;
	@DataDef(length = 7)
	public QCharacter £k01ms;
	@DataDef(length = 1)
	public QCharacter £k0135;
	@DataDef(length = 1)
	public QCharacter £k0136;

	public void £k01() {
		// Cleared first, so when nothing is found every output is blank.
		£k01do.clear();
		String function = £k01fu.trimR().trim();
		// Only the function chooses the path; £k01me is not read.
		boolean known = function.equals("MOD") || function.equals("OGG") || function.equals("PAM");
		boolean found = false;
		if (function.equals("OGG")) {
			QCharacter[] key = { QCharacter.of(SET) };
			tabel.setll(key);
			// Scans the set and stops at the first element whose free data starts with £k01i_t1.
			// Both characters must match, blanks included.
			for (tabel.reade(key, missing); !missing.b(); tabel.reade(key, missing))
				if (tabel.get().ttlibe.s().substring(0, 2).equals(£k01di.£k01i_t1.s())) {
					found = true;
					break;
				}
		} else if (known) {
			// MOD and PAM read the same element, keyed by the module £k01i_mo.
			tabel.chain(new QCharacter[] { QCharacter.of(SET), £k01di.£k01i_mo }, missing);
			found = !missing.b();
		}
		if (found) {
			String free = tabel.get().ttlibe.s();
			£k01do.£k01o_mo.eval(tabel.get().ttelem);
			// Positions in the class comment count from 1 and substring counts from 0. Position 45
			// is substring(44, 45), and 30-44 is substring(29, 44).
			£k01do.£k01o_mn.eval(free.substring(44, 45));
			£k01do.£k01o_mt.eval(free.substring(0, 2));
			£k01do.£k01o_mp.eval(free.substring(2, 14));
			£k01do.£k01o_ss.eval(free.substring(14, 16));
			£k01do.£k01o_ma.eval(free.substring(16, 26));
			£k01do.£k01o_po.eval(free.substring(26, 27));
			£k01do.£k01o_pa.eval(free.substring(27, 28));
			£k01do.£k01o_pu.eval(free.substring(28, 29));
			// The given parameter wins; the module's default only fills a blank one.
			£k01do.£k01o_pk.eval(£k01di.£k01i_pk.eq("") ? free.substring(29, 44) : £k01di.£k01i_pk.s());
			// This is the element's description, that of the module.
			£k01do.£k01o_pd.eval(tabel.get().ttdesc);
			// £DEC runs only with a parameter and a parameter type. The first two characters of
			// £k01o_mp are the object type and the rest is its parameter.
			if (£k01do.£k01o_pk.ne("") && £k01do.£k01o_mp.ne("")) {
				£Dec.£dectp.eval(£k01do.£k01o_mp.s().substring(0, 2));
				£Dec.£decpa.eval(£k01do.£k01o_mp.s().substring(2));
				£Dec.£deccd.eval(£k01do.£k01o_pk);
				£Dec.£dec();
				// £DEC reports a missing object on 35, which leaves £k01o_pl blank. 35 is set
				// again from found at the end, so £DEC's value does not reach the caller.
				if (!qRPJ.qIN.get(35).b())
					£k01do.£k01o_pl.eval(£Dec.£decde);
			}
		}
		// An unknown function gives BAS0009 and both flags "1". A known one with nothing found
		// gives BAS0007 and only £k0135 "1".
		£k01ms.eval(!known ? "BAS0009" : found ? "" : "BAS0007");
		£k0135.eval(found ? "0" : "1");
		£k0136.eval(known ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
		qRPJ.qIN.get(36).eval(!known);
	}
}
