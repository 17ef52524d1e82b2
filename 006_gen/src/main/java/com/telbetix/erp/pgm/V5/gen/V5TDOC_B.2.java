package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCGL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCHL;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Handles one request per call, chosen by u$funz (INT, SIG, ACC, NAI, NAK). Every path ends at
 * label G9MAIN, which sets INRT on.
 */
@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	/**
	 * Labels for qJump/qLabel. Only G9MAIN is used in this code, as the early exit from _main.
	 */
	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1, S1CAHL, S1IMP1, S1CAGL
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3FUN £Fun;

	/**
	 * Each file is opened only on demand, at most once, guarded by its openXX flag below.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> rec000;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> rec001;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC2L> rec002;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC3L> rec003;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCGL> rec00g;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCHL> rec00h;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC8L> rec004;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC9L> rec005;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCBL> rec006;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC4L> rec007;

	/**
	 * Each row uses fixed columns: description in 1-30, object in 31-50, five-digit length in
	 * 51-55, and an optional suffix from column 71. The atr field these rows are moved into holds
	 * only 70 characters per element.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"&D01                          DO&C01,,3           00010" })
	private QArray<QCharacter> atr0;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003               I/01",
			"Modello                       TAV5A&E1,,2         00003               I/04",
			"&D01                          DO&C01,,3           00010" })
	private QArray<QCharacter> atr1;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Livello                       TAB\u00a3W00             00001",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C03,01,03        00015",
			"&D01                          DO&C01,,3           00010" })
	private QArray<QCharacter> atr3;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003               I/01",
			"Viaggio                       VG                  00015               I/98",
			"&D01                          DO&C01,,3           00010" })
	private QArray<QCharacter> atr4;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003",
			"Tipo ente                     TABRE               00003",
			"Codice ente                   CN&C02,01,03        00015",
			"Riferimento esterno           **                  00015",
			"&D01                          DO&C01,,3           00010" })
	private QArray<QCharacter> atr5;

	@DataDef(dimension = 10, length = 100, values = {
			"Tipo documento                TAV5D               00003               I/01",
			"Num. fattura                  **                  00010               I/10",
			"Data fattura                  D8*YYMD             00008",
			"&D01                          DO&C01,,3           00010" })
	private QArray<QCharacter> atr7;

	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> £13d;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13o;

	@DataDef(length = 10)
	private QCharacter £g13fu;

	@DataDef(length = 10)
	private QCharacter £g13me;

	@DataDef(length = 10)
	private QCharacter u$funz;

	@DataDef(length = 10)
	private QCharacter u$meto;

	/**
	 * A blank flag means the file is not open yet. After the open it is set to "*", so later INT
	 * calls reuse the open file.
	 */
	@DataDef(length = 1)
	private QCharacter open0l;

	@DataDef(length = 1)
	private QCharacter open1l;

	@DataDef(length = 1)
	private QCharacter open2l;

	@DataDef(precision = 5, packed = true)
	private QDecimal livmax;

	@DataDef(length = 1)
	private QCharacter opengl;

	@DataDef(length = 1)
	private QCharacter open3l;

	@DataDef(length = 1)
	private QCharacter openhl;

	@DataDef(length = 1)
	private QCharacter open4l;

	@DataDef(length = 1)
	private QCharacter open5l;

	@DataDef(length = 1)
	private QCharacter open6l;

	@DataDef(length = 1)
	private QCharacter open7l;

	// ----------------------------------------------------------------------------
	// *
	// *@MAIN - PROGRAMMA PRINCIPALE
	// *
	// ----------------------------------------------------------------------------
	// *

	@Main
	public void _main() {

		// With LIS_LOO in par$(7), call_l runs once with INZ before processing and once with FIN
		// after it. The early jump to G9MAIN skips the FIN call.
		if (par$.get(7).eq("LIS_LOO")) {
			£Fun.£funfu.movel("INZ", true); // inizio
			call_l();
		}
		// 1) recupero parametri dall'interfaccia
		imp1();
		// 2) verifico che sia richiesta una interrogazione
		if (u$funz.eq("INT")) {
			// occhio ai modi --> passano in successione la parametrizzazione
			if (u$meto.eq("GUI"))
				u$meto.movel("0L", true);
			// memorizzo gli attributi dell'interfaccia
			if (qRPJ.qIN.get(71).eq(ON))
				ctf1();

			// When both 71 and 35 are on, everything else is skipped, including the second ctf1.
			if (qRPJ.qIN.get(71).eq(ON) && qRPJ.qIN.get(35).eq(ON)) {
				// salto alla fine
				qRPJ.qJump(TAG.G9MAIN);
			}
			// Indicators 60-69 are cleared first so that at most one method indicator stays on.
			// Mapping: 0L=60, 1L=61, 2L=62, 3L=63, 4L=64, 5L=65, 6L=66, 7L=67, GL=68, HL=69. An
			// unknown method opens nothing, leaves atr and all of these indicators untouched, and
			// still runs car1.
			if (qRPJ.qIN.get(72).eq(ON)) {
				// spengo tutto
				qRPJ.qIN.get(60).eval(OFF);
				qRPJ.qIN.get(61).eval(OFF);
				qRPJ.qIN.get(62).eval(OFF);
				qRPJ.qIN.get(63).eval(OFF);
				qRPJ.qIN.get(64).eval(OFF);
				qRPJ.qIN.get(65).eval(OFF);
				qRPJ.qIN.get(66).eval(OFF);
				qRPJ.qIN.get(67).eval(OFF);
				qRPJ.qIN.get(68).eval(OFF);
				qRPJ.qIN.get(69).eval(OFF);
				if (u$meto.eq("0L")) {
					if (open0l.eq(BLANKS)) {
						rec000.open(qRPJ.qIN.get(50));
						open0l.movel("*");
					}
					atr.movel(atr0);
					// The default is applied only when the caller left livmax at zero. Defaults:
					// 0L=2, 1L=3, 2L/3L/5L=5, GL/HL=6, 4L=3, 6L=8, 7L=4.
					if (livmax.eq(0))
						livmax.eval(2);
					qRPJ.qIN.get(60).eval(ON);
				} else if (u$meto.eq("1L")) {
					if (open1l.eq(BLANKS)) {
						rec001.open(qRPJ.qIN.get(50));
						open1l.movel("*");
					}
					atr.movel(atr1);
					if (livmax.eq(0))
						livmax.eval(3);
					qRPJ.qIN.get(61).eval(ON);
				} else if (u$meto.eq("2L")) {
					if (open2l.eq(BLANKS)) {
						rec002.open(qRPJ.qIN.get(50));
						open2l.movel("*");
					}
					atr.movel(atr2);
					if (livmax.eq(0))
						livmax.eval(5);
					qRPJ.qIN.get(62).eval(ON);
				} else if (u$meto.eq("GL")) {
					if (opengl.eq(BLANKS)) {
						rec00g.open(qRPJ.qIN.get(50));
						opengl.movel("*");
					}
					atr.movel(atrg);
					if (livmax.eq(0))
						livmax.eval(6);
					qRPJ.qIN.get(68).eval(ON);
				} else if (u$meto.eq("3L")) {
					if (open3l.eq(BLANKS)) {
						rec003.open(qRPJ.qIN.get(50));
						open3l.movel("*");
					}
					atr.movel(atr3);
					if (livmax.eq(0))
						livmax.eval(5);
					qRPJ.qIN.get(63).eval(ON);
				} else if (u$meto.eq("HL")) {
					if (openhl.eq(BLANKS)) {
						rec00h.open(qRPJ.qIN.get(50));
						openhl.movel("*");
					}
					atr.movel(atrh);
					if (livmax.eq(0))
						livmax.eval(6);
					qRPJ.qIN.get(69).eval(ON);
				} else if (u$meto.eq("4L")) {
					if (open4l.eq(BLANKS)) {
						// The method letters do not follow the file suffixes: 4L reads V5TDOC8L,
						// 5L reads V5TDOC9L, 6L reads V5TDOCBL and 7L reads V5TDOC4L.
						rec004.open(qRPJ.qIN.get(50));
						open4l.movel("*");
					}
					atr.movel(atr4);
					if (livmax.eq(0))
						livmax.eval(3);
					qRPJ.qIN.get(64).eval(ON);
				} else if (u$meto.eq("5L")) {
					if (open5l.eq(BLANKS)) {
						rec005.open(qRPJ.qIN.get(50));
						open5l.movel("*");
					}
					atr.movel(atr5);
					if (livmax.eq(0))
						livmax.eval(5);
					qRPJ.qIN.get(65).eval(ON);
				} else if (u$meto.eq("6L")) {
					if (open6l.eq(BLANKS)) {
						rec006.open(qRPJ.qIN.get(50));
						open6l.movel("*");
					}
					atr.movel(atr6);
					if (livmax.eq(0))
						livmax.eval(8);
					qRPJ.qIN.get(66).eval(ON);
				} else if (u$meto.eq("7L")) {
					if (open7l.eq(BLANKS)) {
						rec007.open(qRPJ.qIN.get(50));
						open7l.movel("*");
					}
					atr.movel(atr7);
					if (livmax.eq(0))
						livmax.eval(4);
					qRPJ.qIN.get(67).eval(ON);
				}

				car1();
			}
			// This runs for every INT request, whether or not 72 is on.
			ctf1();
		} else if (u$funz.eq("SIG")) // Costruzione della firma
			sig1();
		else if (u$funz.eq("ACC")) // Si devono catturare i codici autorizzazioni
			£g13ac();
		else if (u$funz.eq("NAI")) // Si devono catturare i codici da non includere
			£g13na();
		else if (u$funz.eq("NAK")) {
			nak_sr();
		}

		if (par$.get(7).eq("LIS_LOO")) {
			£Fun.£funfu.movel("FIN", true); // fine
			call_l();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);
	}

	// ----------------------------------------------------------------------------
	// Richiamo della lookup/guida (B£G13L o B£G13G) e gestione delle POPUP.
	// ----------------------------------------------------------------------------
	public void £g13() {
		// With LOOCUP only the VIS function calls B£G13L. That call also passes cod$, cod£, mes£
		// and par$, which B£G13G does not receive.
		if (par$.get(1).eq("LOOCUP")) {
			if (£g13fu.eq("VIS")) { // visualizza
				£g13mx();
				// Only when ££b£2j is "1" is indicator 37 passed to the call. Otherwise 37 is
				// forced off first, which also skips the popup step below.
				if (£B£.b£2$ds.££b£2j.eq("1")) {// if a window is already opened, use recursive call
					// Output fields are blanked before each call so values from an earlier call do
					// not leak into this one.
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					qRPJ.qCall("B\u00a3G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
									£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c,
									£13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm, cod$, cod£,
									mes£, par$ },
							qRPJ.qIN.get(37));
				} else {
					qRPJ.qIN.get(37).eval(OFF); // default = do not open with recursive call
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					qRPJ.qCall("B\u00a3G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
									£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps,
									£g13tp, £13c, £13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm,
									cod$, cod£, mes£, par$ });
				}
				// An empty return type discards the saved £g13_mx data.
				if (£g13tp.eq("")) {
					£g13_mx.clear();
				}
			}
		} else {
			if (£B£.b£2$ds.££b£2j.eq("1")) {// if a window is already opened, use recursive call
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B\u00a3G13G",
						new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
								£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp,
								£13c, £13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm },
						qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF); // default = do not open with recursive call
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B\u00a3G13G",
						new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn,
								£g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp,
								£13c, £13d, £13o, £g13ms, £g13fi, £g1335, £g1336, £g13cm });
			}
		}

		if (qRPJ.qIN.get(37).eq(ON)) { // verifico gestione POPUP
			£mu_£g13_1.eval(1);
			// The counter starts at 1 and the test is le(1), so B£GGP0 is called once per lookup.
			while (qRPJ.qRunnable() && £mu_£g13_1.le(1)) { // qui veifico se apre altri POPUP da richiamare
				£ggpnp.eval("B\u00a3G13G");
				£ggptp.eval(BLANKS);
				£ggppa.eval(BLANKS); // in uscita dalla G13 vado a vedere se c'è una popup da gestire
				qRPJ.qCall("B\u00a3GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
				£mu_£g13_1.plus(1);
			}
		}
	}

	// ----------------------------------------------------------------------------
	// Ritorna un codice programma di 10 caratteri con la sequenza di programmi da
	// richiamare...
	// ----------------------------------------------------------------------------
	public void £g13ac() {
		// Scans £fe0 rows from 1 until the first blank row. A row is kept only when its character
		// at position 61 is A or 1-9. cod$ gets positions 2-11 and cod£ gets everything from 12
		// on.
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			£g13_a1.eval(£Fem.£fe0.get(£g13wx).qSubst(61, 1));
			if (qRPJ.qBox("A123456789").qScan(£g13_a1).gt(0)) { // memorizza solo quelli abilitati
				£g13wy.plus(1);
				// The lists hold qElem(cod$) = 10 entries. An 11th qualifying row returns at once
				// with £g13wy = 11 and is not stored.
				if (£g13wy.gt(qRPJ.qElem(cod$)))
					return;
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(12));
			}
			£g13wx.plus(1);
		}
	}

	// ----------------------------------------------------------------------------
	// Ritorna un codice programma di 10 caratteri con la sequenza di programmi da
	// non includere...
	// ----------------------------------------------------------------------------
	public void £g13na() {
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(1);
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			// A row is kept when its text from position 62 on is not blank, and that text goes to
			// cod£. The same 10-entry limit applies below.
			if (£Fem.£fe0.get(£g13wx).qSubst(62).ne("")) { // memorizza solo quelli abilitati
				£g13wy.plus(1);
				if (£g13wy.gt(qRPJ.qElem(cod$)))
					return;
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(62));
			}
			£g13wx.plus(1);
		}
	}

}
