package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program V5AT15M. Its setup routine impini maps a parameter string, two function codes and the
 * current document into indicators and working fields before the screen is shown.
 */
@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {
	
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5T £V5t;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3CKO £Cko;
	
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	private ua3MU_V5AT15M_2 £mu_v5at15m_2;
	
	@DataDef(dimension = 20, length = 50, values = {
			"Q         Ripresa quantit\u00e0               K",
			"R         Saldo residuo                  F",
			"A         Reimpostaz.accan.              K",
			"X         Dettaglio" })
	private QArray<QCharacter> inf;
	private QIndicator svin23;
	private QIndicator svin57;
	@DataDef(length = 1)
	private QCharacter prekit;
	@DataDef(length = 30000, varying = true)
	private QCharacter strpar;
	@DataDef(length = 100)
	private V5G$DS v5g$ds;
	@DataDef(length = 1)
	private QCharacter ççmgts;
	@DataDef(length = 1)
	private QCharacter ççcimp;
	@DataDef(length = 1)
	private QCharacter ççcnv7;
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 10)
	private QCharacter xfunme;
	@DataDef(precision = 5, packed = true)
	private QDecimal numopi;
	@DataDef(precision = 5, packed = true)
	private QDecimal numops;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 1)
	private QCharacter w$ordi;
	@DataDef(length = 30)
	private QCharacter w$inte;
	@DataDef(length = 2)
	private QCharacter ol5pta;
	@DataDef(length = 5)
	private QCharacter ol5pat;
	@DataDef(length = 10)
	private QCharacter oldagg;
	@DataDef(length = 10)
	private QCharacter agunfu;
	@DataDef(length = 1)
	private QCharacter ççsele;
	@DataDef(length = 1)
	private QCharacter ççptip;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 2)
	private QCharacter starig;
	@DataDef(length = 2)
	private QCharacter states;
	@DataDef(length = 1)
	private QCharacter ççrmod;
	@DataDef(length = 1)
	private QCharacter ççaden;
	@DataDef(length = 12)
	private QCharacter ççtio1;
	@DataDef(length = 1)
	private QCharacter ççctog;
	@DataDef(length = 1)
	private QCharacter ççnrqt;
	@DataDef(length = 1)
	private QCharacter ççqres;
	@DataDef(length = 1)
	private QCharacter ççvisq;
	@DataDef(length = 1)
	private QCharacter ççpdat;
	@DataDef(length = 1)
	private QCharacter ççqtie;
	@DataDef(length = 1)
	private QCharacter ççinzt;
	@DataDef(length = 1)
	private QCharacter ççsepf;
	@DataDef(length = 1)
	private QCharacter ççfcom;
	@DataDef(length = 1)
	private QCharacter ççesmo;
	@DataDef(length = 1)
	private QCharacter ççdtot;
	@DataDef(length = 1)
	private QCharacter ççsovd;
	@DataDef(length = 1)
	private QCharacter ççcobf;
	@DataDef(length = 1)
	private QCharacter ççtota;
	@DataDef(length = 1)
	private QCharacter ççqneg;
	@DataDef(length = 1)
	private QCharacter ççqext;
	@DataDef(length = 1)
	private QCharacter ççcomp;
	@DataDef(length = 1)
	private QCharacter ççclav;
	@DataDef(length = 1)
	private QCharacter ççcmpe;
	@DataDef(length = 10)
	private QCharacter pgmagg;
	@DataDef(length = 1)
	private QCharacter tippgm;
	@DataDef(length = 1)
	private QCharacter ççparz;

	/**
	 * Each parameter flag is read from a fixed position of £v5tps, and indicators are set from it.
	 * Some flags only ever switch an indicator ON, so an ON value left over from an earlier call
	 * persists.
	 */
	public void impini() {
		ççmgts.eval(xfunfu.qSubst(8, 1));
		ççcimp.eval(xfunfu.qSubst(9, 1));
		ççcnv7.eval(xfunfu.qSubst(10, 1));
		ççsele.movel(£V5t.£v5tds.£v5tps.qSubst(1, 1));
		if (ççsele.eq("1")) {
			qRPJ.qIN.get(15).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(15).eval(Specials.OFF);
		}
		if (ççsele.eq("2")) {
			qRPJ.qIN.get(16).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(16).eval(Specials.OFF);
		}
		ççptip.movel(£V5t.£v5tds.£v5tps.qSubst(2, 1));
		aaa001.movel(£V5t.£v5tds.£v5tps.qSubst(3, 1));
		if (aaa001.eq(" ")) {
			qRPJ.qIN.get(24).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(24).eval(Specials.OFF);
		}
		starig.movel(£V5t.£v5tds.£v5tps.qSubst(4, 2));
		states.movel(£V5t.£v5tds.£v5tps.qSubst(6, 2));
		ççrmod.movel(£V5t.£v5tds.£v5tps.qSubst(8, 1));
		ççaden.movel(£V5t.£v5tds.£v5tps.qSubst(9, 1));
		ççtio1.movel(£V5t.£v5tds.£v5tps.qSubst(10, 12));
		if (ççtio1.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(22).eval(Specials.ON);
			ççctog.movel(£V5t.£v5tds.£v5tps.qSubst(22, 1));
			if (ççctog.eq("1") || ççctog.eq("2") || ççctog.eq("3")) {
				qRPJ.qIN.get(59).eval(Specials.ON);
			}
			if (ççctog.ne("1")) {
				qRPJ.qIN.get(48).eval(Specials.ON);
			}
		} else {
			qRPJ.qIN.get(22).eval(Specials.OFF);
		}
		ççnrqt.movel(£V5t.£v5tds.£v5tps.qSubst(23, 1));
		if (ççnrqt.eq("P")) {
			qRPJ.qIN.get(53).eval(Specials.ON);
		}
		numops.eval(numopi);
		ççqres.movel(£V5t.£v5tds.£v5tps.qSubst(24, 1));
		if (ççqres.eq("1") || ççqres.eq("2")) {
			qRPJ.qIN.get(53).eval(Specials.ON);
			// When the residual-quantity flag is 1 or 2, the first option slot gets the "Q" entry
			// of inf.
			£mu_v5at15m_2.opr.get(1).movel(inf.get(1), true);
		}
		if (ççqres.eq("A") || ççqres.eq("B")) {
			// For flags A or B, the "Q" entry moves to slot numopi+1 and slot 1 gets "R". With
			// numopi = 3, "Q" lands in slot 4.
			numops.eval(numopi.qPlus(1));
			$x.eval(numops);
			£mu_v5at15m_2.opr.get($x).movel(inf.get(1), true);
			£mu_v5at15m_2.opr.get(1).movel(inf.get(2), true);
		}
		// Indicator 19 comes on only when neither the residual flags nor the "P" quantity mode
		// take over the quantity handling.
		if (ççqres.ne("1") && ççqres.ne("2") && ççnrqt.ne("P")) {
			qRPJ.qIN.get(19).eval(Specials.ON);
		}
		if (ççqres.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(20).eval(Specials.ON);
		}
		ççvisq.movel(£V5t.£v5tds.£v5tps.qSubst(26, 1));
		ççpdat.movel(£V5t.£v5tds.£v5tps.qSubst(27, 1));
		ççqtie.movel(£V5t.£v5tds.£v5tps.qSubst(28, 1));
		if (ççqtie.eq("2") || ççqtie.eq("B") || ççqtie.eq("D")) {
			qRPJ.qIN.get(58).eval(Specials.ON);
		}
		if (ççqtie.eq("C") || ççqtie.eq("D")) {
			qRPJ.qIN.get(27).eval(Specials.ON);
		}
		// Indicators 44 and 41 both follow a blank quantity type. Indicator 44 is re-evaluated
		// below from xfunme position 9.
		if (ççqtie.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(44).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(Specials.OFF);
		}
		if (ççqtie.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(Specials.OFF);
		}
		aaa001.movel(£V5t.£v5tds.£v5tps.qSubst(29, 1));
		if (aaa001.ne(Specials.BLANKS)) {
			// Optional entries are added from numops upward, so the slot order follows the order
			// of these checks. Beginning from numopi = 3 with flag A set, "A" goes to slot 5 and
			// "X" to slot 6.
			numops.plus(1);
			$x.eval(numops);
			£mu_v5at15m_2.opr.get($x).movel(inf.get(3), true);
		}
		aaa001.movel(£V5t.£v5tds.£v5tps.qSubst(30, 1));
		if (aaa001.ne(Specials.BLANKS)) {
			numops.plus(1);
			$x.eval(numops);
			£mu_v5at15m_2.opr.get($x).movel(inf.get(4), true);
		}
		ççinzt.movel(£V5t.£v5tds.£v5tps.qSubst(31, 1));
		ççsepf.movel(£V5t.£v5tds.£v5tps.qSubst(32, 1));
		if (ççsepf.ne(" ")) {
			qRPJ.qIN.get(47).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(47).eval(Specials.OFF);
		}
		ççfcom.movel(£V5t.£v5tds.£v5tps.qSubst(33, 1));
		if (ççfcom.eq("2")) {
			qRPJ.qIN.get(80).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(80).eval(Specials.OFF);
		}
		ççesmo.movel(£V5t.£v5tds.£v5tps.qSubst(34, 1));
		// Without a value in £v5pog, the ççesmo flag from the parameters is dropped.
		if (£V5.£v5pds.£v5pog.eq(Specials.BLANKS)) {
			ççesmo.clear();
		}
		ççdtot.movel(£V5t.£v5tds.£v5tps.qSubst(35, 1));
		ççsovd.movel(£V5t.£v5tds.£v5tps.qSubst(36, 1));
		ççcobf.movel(£V5t.£v5tds.£v5tps.qSubst(37, 1));
		ççtota.movel(£V5t.£v5tds.£v5tps.qSubst(38, 1));
		ççqneg.movel(£V5t.£v5tds.£v5tps.qSubst(39, 1));
		ççqext.movel(xfunme.qSubst(5, 1));
		if (ççqext.gt(Specials.BLANKS)) {
			qRPJ.qIN.get(25).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(25).eval(Specials.OFF);
		}
		ççcomp.movel(xfunme.qSubst(7, 1));
		ççclav.movel(xfunme.qSubst(8, 1));
		// When the quantity type is blank, xfunme position 9 decides indicator 44 in place of the
		// earlier setting.
		if (ççqtie.eq(Specials.BLANKS)) {
			aaa001.movel(xfunme.qSubst(9, 1));
			if (aaa001.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(44).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(44).eval(Specials.OFF);
			}
		}
		ççcmpe.movel(xfunme.qSubst(10, 1));
		// The object name is "V5AT15M_" followed by the program type taken from xfunme position 4.
		// Indicator 56 is ON when £cko returns 0 for that *PGM.
		pgmagg.movel("V5AT15M_", true);
		tippgm.movel(xfunme.qSubst(4, 1));
		pgmagg.cat(pgmagg, tippgm, 0);
		£Cko.£ckon.movel(pgmagg, true);
		£Cko.£ckot.movel("*PGM", true);
		£Cko.£cko();
		if (£Cko.£ckor.eq(0)) {
			qRPJ.qIN.get(56).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(56).eval(Specials.OFF);
		}
		// The indicator snapshot is taken only when the computed name differs from the one saved
		// last time. Repeat calls for the same name keep the first saved values.
		if (pgmagg.ne(oldagg)) {
			oldagg.movel(pgmagg);
			svin57.movel(qRPJ.qIN.get(57));
			svin23.movel(qRPJ.qIN.get(23));
		}
		if (£V5.£v5pds.£v5pog.ne(Specials.BLANK)) {
			qRPJ.qIN.get(51).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(51).eval(Specials.OFF);
		}
		if (£V5.£v5pds.£v5pon.ne(Specials.BLANK)) {
			qRPJ.qIN.get(52).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(52).eval(Specials.OFF);
		}
		if (£V5.£v5pds.£v5pog.eq(Specials.BLANK) && £V5.£v5pds.£v5pon.eq(Specials.BLANK)) {
			ççparz.movel(xfunme.qSubst(2, 1));
		} else {
			ççparz.clear();
		}
		// The ORDI( value from strpar is kept if it is 5 or 6. Otherwise it is forced into range.
		// If £v5pon is set, the result is 2 when £v5pog is also set, or else 1 or 2. If £v5pon is
		// not set, values outside 1..6 or a set £v5pog give 3.
		w$ordi.eval(£Jax.p_rxatt(strpar.s(), "ORDI(", " ", null, null));
		if (w$ordi.ne("5") && w$ordi.ne("6")) {
			if (qRPJ.qIN.get(52).eq(Specials.ON)) {
				if (qRPJ.qIN.get(51).eq(Specials.ON)) {
					w$ordi.movel("2");
				} else if (w$ordi.lt("1") || w$ordi.gt("2")) {
					w$ordi.movel("1");
				}
			} else if (w$ordi.lt("1") || w$ordi.gt("6") || qRPJ.qIN.get(51).eq(Specials.ON)) {
				w$ordi.movel("3");
			}
		}
		// preord runs after w$ordi is settled, so it sees the adjusted ordering.
		preord();
		// The V5G element and its text are looked up only when the type or its attribute changes.
		// This avoids repeating the £rites and £ctxt calls on every entry.
		if (£V5.£v5pds.£v5pta.ne(ol5pta) || £V5.£v5pds.£v5pat.ne(ol5pat)) {
			ol5pta.movel(£V5.£v5pds.£v5pta);
			ol5pat.movel(£V5.£v5pds.£v5pat);
			£Rites.£ritst.movel("V5G", true);
			£Rites.£ritst.move(£V5.£v5pds.£v5pta);
			£Rites.£ritel.movel(£V5.£v5pds.£v5pat, true);
			£Rites.£ritrs.clear();
			£Rites.£rites();
			v5g$ds.movel(£Rites.£ritli, true);
			w$inte.movel(£Rites.£ritds, true);
			// The text is passed through £ctxt with code 36, and the result replaces the
			// description.
			£Ctxt.£ctx11.eval(36);
			£Ctxt.£ctx12.movel(w$inte);
			£Ctxt.£ctxt();
			w$inte.movel(£Ctxt.£ctx13, true);
			// The description is then overwritten with "**" at both ends, which replaces the
			// translated text.
			w$inte.movel("**");
			w$inte.move("**");
		}
		// A blank document number sets indicator 18 and skips the read. Otherwise the header is
		// chained by type and number, with indicator 50 reporting not-found, and then imptes is
		// called.
		if (£V5.£v5pds.£v5pnd.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(18).eval(Specials.ON);
		} else {
			v5tdoc0.chain(new QBufferedData[] { £V5.£v5pds.£v5ptd, £V5.£v5pds.£v5pnd }, qRPJ.qIN.get(50));
			imptes();
		}
		if (£V5.£v5pds.£v5prt.gt(Specials.BLANKS)) {
			qRPJ.qIN.get(49).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(49).eval(Specials.OFF);
		}
		// The companion program V5AT15C is called with "INIZ" only when at least one of the
		// component flags is set.
		if (ççcomp.ne(Specials.BLANKS) || ççcmpe.ne(Specials.BLANKS) || ççcobf.ne(Specials.BLANKS)
				|| ççcimp.ne(Specials.BLANKS)) {
			agunfu.movel("INIZ", true);
			qRPJ.qCall("V5AT15C", new QData[0]);
		}
		prekit.movel(Specials.BLANKS);
	}
}
