package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3BRF;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3K03;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	public enum TAG {
		G9V5Q, G9MAIN, G9V5F, G9V5V
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3K03 £K03;

	@Inject
	private ua3V5F £V5f;

	@Inject
	private ua3BRF £Brf;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@DataDef(length = 100)
	private Buc7K$DS bçk$ds;

	@DataDef(length = 100)
	private BRE$DS bre$ds;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	@DataDef(prefix = "O")
	private V5RDOC0F v5rdoc_old;

	@DataDef(dimension = 20, length = 80, values = { "In corso", "Nuovo", "Evaso" })
	private QArray<QCharacter> dessta;

	@DataDef(length = 1)
	private QCharacter exit;

	@DataDef(length = 20)
	private QCharacter pgmexit;

	private QIndicator first;

	@DataDef(length = 15)
	private QCharacter modulo;

	@DataDef(length = 35)
	private QCharacter stato;

	@DataDef(precision = 5, packed = true)
	private QDecimal $i;

	@DataDef(precision = 5, packed = true)
	private QDecimal $t;

	@DataDef(precision = 2, packed = true)
	private QDecimal $z;

	@DataDef(precision = 5, packed = true)
	private QDecimal $tr;

	@DataDef(length = 13)
	private QCharacter $v5fdo;

	@DataDef(length = 4)
	private QCharacter $$valu;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal $$nume;

	@DataDef(length = 15)
	private QCharacter $$ogge;

	@DataDef(length = 60)
	private QCharacter $$vari;

	@DataDef(length = 100)
	private QCharacter $$varx;

	@DataDef(length = 8)
	private QCharacter $$data;

	@DataDef(length = 8)
	private QCharacter $$data1;

	@DataDef(length = 8)
	private QCharacter $$data2;

	@DataDef(length = 8)
	private QCharacter $$uldr;

	@DataDef(length = 1)
	private QCharacter $$esdr;

	@DataDef(dimension = 500, length = 4)
	private QArray<QCharacter> swksez;

	@DataDef(dimension = 500, length = 5)
	private QArray<QCharacter> swkidr;

	@DataDef(length = 60)
	private QCharacter txt;

	@DataDef(length = 50)
	private QCharacter iinte;

	@DataDef(length = 12)
	private QCharacter iogge;

	@DataDef(length = 5)
	private QCharacter gra1;

	@DataDef(length = 5)
	private QCharacter gra2;

	@DataDef(length = 5)
	private QCharacter gra3;

	@DataDef(length = 65)
	private QCharacter icodi;

	@DataDef(length = 50)
	private QCharacter idesc;

	@DataDef(length = 100)
	private QCharacter iimma;

	@DataDef(dimension = 1, length = 80, values = "Stato")
	private QArray<QCharacter> £çtr;

	@DataDef(length = 10)
	private QCharacter ouibp1;

	@DataDef(length = 40)
	private QCharacter dsqtat;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtatot;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtaeva;

	@DataDef(length = 80)
	private QCharacter libero;

	@DataDef(length = 80)
	private QCharacter sezione;

	@DataDef(length = 10)
	private QCharacter xxnome;

	@DataDef(length = 4)
	private QCharacter oldmet;

	@DataDef(length = 4)
	private QCharacter titolo;

	@DataDef(length = 35)
	private QCharacter s£vald;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5k9dr_2;

	@DataDef(precision = 5, packed = true)
	private QDecimal $f;

	@DataDef(precision = 8, packed = true)
	private QDecimal nnn008;

	@DataDef(length = 20)
	private QCharacter old_doc;

	@DataDef(precision = 11, packed = true)
	private QDecimal diff;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_tot;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_com;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_man;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_per;

	@DataDef(length = 15)
	private QCharacter per_man;

	@DataDef(length = 15)
	private QCharacter per_com;

	@DataDef(length = 14)
	private QCharacter $s2190;

	@DataDef(length = 14)
	private QCharacter $s2229;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5k9dr_3;

	@DataDef(length = 14)
	private QCharacter $s2287;

	@Inject
	public transient P_ua3P004 p_£p004;

	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@Procedure(name = "P_\u00a3P004")
	protected class P_ua3P004 {
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter £p004fu;

		@DataDef(length = 10)
		private QCharacter £p004me;

		@DataDef(length = 5)
		private QCharacter messageCode;

		@DataDef(length = 1)
		private QCharacter £p00435;

		/**
		 * Calls B£P004 with function INF and method LCK; the returned one-character flag is cast
		 * to an indicator, set OFF before the call.
		 */
		public QIndicator qExec(String parameter) {
			£p004fu.eval("INF");
			£p004me.eval("LCK");
			messageCode.eval(parameter);
			£p00435.eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qCall("B\u00a3P004", new QData[] { £p004fu, £p004me, messageCode, £p00435 });
			return qRPJ.qCast(£p00435);
		}
	}

	/**
	 * The procedure is bound lazily on first use and reused on later calls.
	 */
	public QIndicator p_£p004(String parameter) {
		if (p_£p004 == null) {
			p_£p004 = (P_ua3P004) qRPJ.bindProcedure(this, P_ua3P004.class);
		}

		return p_£p004.qExec(parameter);
	}

	@Main
	public void _main() {
		imp0();

		if (£Uib.£uibds.£uibme.eq("CRU")) {
			fcru();
		}

		fin0();

		// Setting INRT ON at the end ends the program on return instead of leaving it resident.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {

		£Jax.£jax_imp0();

		// Setup for the object type is reread only when £uibp1 changes; ouibp1 keeps the last
		// value so repeated calls skip the lookup.
		if (£Uib.£uibds.£uibp1.ne(ouibp1)) {

			ouibp1.movel(£Uib.£uibds.£uibp1, true);

			£Rites.£ritel.eval(new StringBuilder().append(£Uib.£uibds.£uibt1.s()).append(£Uib.£uibds.£uibp1.s())
					.toString());

			£Rites.£ritst.eval("B\u00a7K\u00a3O");

			£Rites.£rites();

			// Indicator 35 ON after £rites means the element was not found, so the structure is
			// blanked instead of keeping stale data.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				bçk$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				bçk$ds.eval(£Rites.£ritli);
			}

		}

		// The exit name is the first six characters of the program name, an underscore and the
		// suffix; a suffix from the table wins over exit.
		if (bçk$ds.t$bçka.ne("")) {

			pgmexit.eval(new StringBuilder()
					.append(£Mub.£mu_£pds_1.£pdsnp.qSubst(1, 6).s()).append("_")
					.append(bçk$ds.t$bçka.s()).toString());

		} else {
			if (exit.ne(" ")) {

				pgmexit.eval(new StringBuilder()
						.append(£Mub.£mu_£pds_1.£pdsnp.qSubst(1, 6).s()).append("_")
						.append(exit.s()).toString());

			} else {

				pgmexit.eval("");
			}

		}

		// The attribute close runs once per activation; first is turned OFF right after so later
		// calls skip it.
		if (first.b()) {

			£Oav.£oavfu.eval("CLO");

			£Oav.£oavme.eval(RPJProgramSupport.Specials.BLANKS);

			£Oav.£oav();

			first.eval(RPJProgramSupport.Specials.OFF);
		}

		£Idr.£idrtd.eval(£Uib.£uibds.£uibp1);

		// £uibk1 packs the document number in positions 1-10 and the row number in 11-14.
		£Idr.£idrnd.eval(£Uib.£uibds.£uibk1.qSubst(1, 10));

		£Idr.£idrnr.eval(£Uib.£uibds.£uibk1.qSubst(11, 4));

		£Idr.£idr();

		// The whole reload block runs only for a new or changed document row, or on the first call
		// when the saved copy is blank.
		if (v5rdoc.ne(v5rdoc_old)
				|| v5rdoc_old.eq("")) {

			// The header is reread only when the document number changes; a new row of the same
			// document keeps the loaded header.
			if (v5rdoc.rçndoc.ne(v5rdoc_old.rçndoc)) {

				£Ido_.£idotd.eval(v5rdoc.rçtdoc);

				£Ido_.£idond.eval(v5rdoc.rçndoc);

				£Ido_.£ido();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					v5tdoc.clear();
				}

			}

			£V5f.£v5ffu.movel("INI", true);

			£V5f.£v5fme.movel("GDO", true);

			£V5f.£v5fau.eval("1");

			£V5f.£v5f();

			// Indicators 03 and 04 mirror the two flags returned by the document setup call.
			if (£V5f.£v5fa1.eq("1")) {

				qRPJ.qIN.get(03).eval(RPJProgramSupport.Specials.ON);
			} else {

				qRPJ.qIN.get(03).eval(RPJProgramSupport.Specials.OFF);
			}

			if (£V5f.£v5fa2.eq("1")) {

				qRPJ.qIN.get(04).eval(RPJProgramSupport.Specials.ON);
			} else {

				qRPJ.qIN.get(04).eval(RPJProgramSupport.Specials.OFF);
			}

			£Oav.£oavfu.eval("ATT");

			£Oav.£oavme.eval("V");

			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

			£Oav.£oavat.eval("J/K02");

			£Oav.£oav();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				modulo.eval(£Oav.£oavov);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				modulo.clear();
			}

			£Rites.£ritst.eval("V51");

			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				v51$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				v51$ds.eval(£Rites.£ritli);
			}

			£Rites.£ritst.eval("V5D");

			£Rites.£ritel.eval(v5rdoc.rçtdoc);

			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				v5d$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				v5d$ds.eval(£Rites.£ritli);
			}

			£Brf.£brfst.eval("BRE");

			£Brf.£brfel.eval(v5tdoc.tçtccl);

			£Brf.£brf();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				bre$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				bre$ds.eval(£Brf.£brflb);
			}

			stato.clear();

			// Level 8 and above is shown as the third status text; below 8 the J/F01 attribute
			// picks between the first and second.
			if (v5rdoc.rçlive.lt("8")) {

				£Oav.£oavfu.eval("ATT");

				£Oav.£oavme.eval("V");

				£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

				£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

				£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

				£Oav.£oavat.eval("J/F01");

				£Oav.£oav();

				$$esdr.eval(£Oav.£oavov);

				if (£Oav.£oavov.eq("1")) {

					stato.eval((QString) dessta.get(1));
				} else {

					stato.eval((QString) dessta.get(2));
				}

			} else {

				stato.eval((QString) dessta.get(3));
			}

			// £oavov here still holds the J/F01 answer when rçlive is below 8; otherwise it holds
			// the J/K02 answer, which is the module code.
			if (£Oav.£oavov.eq("1")) {

				$$uldr.clear();

				£Oav.£oavfu.eval("ATT");

				£Oav.£oavme.eval("V");

				£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

				£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

				£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

				£Oav.£oavat.eval("J/D05");

				£Oav.£oav();

				$$uldr.eval(£Oav.£oavov);
			}

			// Item data is fetched only for rows whose object type is AR and only when the item
			// code changed since the last row.
			if (v5rdoc.rçtpog.eq("AR")
					&& v5rdoc.rçcdog.ne(v5rdoc_old.rçcdog)) {

				£Iar.£iarcd.eval(v5rdoc.rçcdog);

				£Iar.£iar();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					£Iar.brarti.clear();
				}

			}

			£Oav.£oavfu.eval("ATT");

			£Oav.£oavme.eval("V");

			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

			£Oav.£oavat.eval("J/002");

			£Oav.£oavdi.£oavi_ctra.eval("1");

			£Oav.£oav();

			// Quantities are taken only when the attribute call returned no missing-authorisation
			// flag; otherwise the fields are cleared only on error.
			if (£Oav.£oavdo.£oavo_noau.eq(" ")) {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

					dsqtat.eval(£Oav.£oavsi);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

					qtatot.eval(£Oav.£oavon);
				}

			} else {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					dsqtat.clear();
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					qtatot.clear();
				}

			}

			£Oav.£oavfu.eval("ATT");

			£Oav.£oavme.eval("V");

			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

			// The delivered quantity comes from attribute J/O01 for module V5SPRI and from J/003
			// for all others.
			if (modulo.eq("V5SPRI")) {

				£Oav.£oavat.eval("J/O01");
			} else {

				£Oav.£oavat.eval("J/003");
			}

			£Oav.£oavdi.£oavi_ctra.eval("1");

			£Oav.£oav();

			if (£Oav.£oavdo.£oavo_noau.ne("")) {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					qtaeva.clear();
				}
			} else {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

					qtaeva.eval(£Oav.£oavon);
				}
			}

			£K03.£k03fu.eval("RIT");

			£K03.£k03me.eval("");

			£K03.£k03di.£k03i_t1.eval(£Uib.£uibds.£uibt1);

			£K03.£k03di.£k03i_p1.eval(£Uib.£uibds.£uibp1);

			£K03.£k03im.eval(v5rdoc);

			£K03.£k03();

			// Indicator 52 is cleared first because qLookup only sets it on a hit; a stale ON
			// would trigger agg_rig wrongly.
			qRPJ.qIN.get(52).eval(RPJProgramSupport.Specials.OFF);

			if (£K03.£k03do.ne(" ")) {

				libero.clear();

				$i.eval(1);

				((QArray) idr).qLookup(libero, $i, qRPJ.qIN.get(52));

				// agg_rig runs only when a free slot exists in idr and the row differs from the
				// last one handled, or no row was handled yet.
				if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)
						&& (v5rdoc.ne(v5rdoc_old) || v5rdoc_old.eq(" "))) {

					agg_rig();
				}

			}

			// Indicator 52 is reset before this lookup so a hit from the previous lookup cannot
			// leak into the presence test below.
			qRPJ.qIN.get(52).eval(RPJProgramSupport.Specials.OFF);

			sezione.clear();

			sezione.eval((QString) aggsta.get(1));

			$i.eval(1);

			((QArray) idr).qLookup(sezione, $i, qRPJ.qIN.get(52));

			// Indicator 52 OFF means aggsta(1) was not found in idr, so the status block is
			// appended only once per document row and never duplicated.
			if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {

				libero.clear();

				// Lookup of a blank value in idr finds the first free slot; $i is left on that
				// slot and is where the copy below starts writing.
				$i.eval(1);

				((QArray) idr).qLookup(libero, $i, qRPJ.qIN.get(52));

				// copy the 8 status lines into the first free slots
				$z.clear();
				// $z is packed with precision 2, so it holds 1 through 8 here without overflow;
				// the loop copies aggsta(1..8) into idr($i..$i+7).
				$z.eval(1);
				while (qRPJ.qRunnable() && $z.le(8)) {

					((QCharacter) idr.get($i)).eval((QString) aggsta.get($z));

					// $i advances together with $z, so the status lines land in consecutive slots
					// after the first free one.
					$i.eval($i.i() + 1);

					$z.plus(1);
				}
			}

			// Saving the current row here is what makes the change tests above skip all reloading
			// on the next call for the same row.
			v5rdoc_old.eval(v5rdoc);
		}

	}

}
