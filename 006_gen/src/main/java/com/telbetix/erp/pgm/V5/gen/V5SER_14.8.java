package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3AUA £Aua;

	@DataDef(length = 2560)
	private QCharacter strsql;

	@DataDef(length = 2560)
	private QCharacter strflt01;

	@DataDef(length = 2560)
	private QCharacter strflt02;

	@DataDef(length = 2560)
	private QCharacter strgru;

	@DataDef(length = 2560)
	private QCharacter strfun;

	@DataDef(length = 10)
	private QCharacter cndvis;

	@DataDef(length = 10)
	private QCharacter cnddim;

	@DataDef(length = 10)
	private QCharacter cndmis;

	@DataDef(length = 10)
	private QCharacter cndazi;

	@DataDef(length = 10)
	private QCharacter cndgra;

	@DataDef(length = 256)
	private QCharacter cndfor;

	@DataDef(length = 10)
	private QCharacter schpar;

	@DataDef(length = 256)
	private QCharacter aaa256;

	@DataDef(precision = 7, packed = true)
	private QDecimal numdectot;

	@DataDef(precision = 7, packed = true)
	private QDecimal numdeclst;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	@DataDef(precision = 7, packed = true)
	private QDecimal nfld;

	@DataDef(precision = 7, packed = true)
	private QDecimal nval;

	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;

	@DataDef(dimension = 11, length = 256)
	private QArray<QCharacter> spardes;

	@DataDef(precision = 7, packed = true)
	private QDecimal npar;

	@DataDef(dimension = 8, length = 100)
	private QArray<QCharacter> sdimw;

	@DataDef(dimension = 8, length = 10)
	private QArray<QCharacter> sdimc;

	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> sdimd;

	@DataDef(dimension = 20, precision = 2, packed = true)
	private QArray<QDecimal> smisp;

	@DataDef(dimension = 20, length = 35)
	private QArray<QCharacter> smisd;

	@DataDef(precision = 2, packed = true)
	private QDecimal nmis;

	@DataDef(dimension = 99, length = 100, values = { "01   Parametri / Periodi           91   PAR",
			"02   Righe di dettaglio                 OUT", "03   Scheda del risultato               OUT",
			"04   Stampa interattiva                 OUT", "05   Stampa batch                       OUT" })
	private QArray<QCharacter> sazi;

	@DataDef(precision = 7, packed = true)
	private QDecimal nset;

	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;

	@DataDef(precision = 7, packed = true)
	private QDecimal nseti;

	@DataDef(dimension = 99, length = 100, values = { "S01       Significato                                        35",
			"N01       Numero                       NR                    10",
			"C01       Contenuto                                          9999" })
	private QArray<QCharacter> swkdbg001;

	@DataDef(dimension = 99, length = 100, values = { "S01       Significato                                        35",
			"C01       Contenuto                                          256",
			"O02       Oggetto                      OG                   H12",
			"C02       Dettaglio                    [O02]                 256" })
	private QArray<QCharacter> swklisris;

	@DataDef(length = 2560)
	private QCharacter strsqlrfx;

	@DataDef(length = 2)
	private QCharacter scpaut;

	@DataDef(length = 1)
	private QCharacter scpa_p;

	@DataDef(length = 1)
	private QCharacter tipa_p;

	@DataDef(initialized = true)
	private ua3MU_ua3Bua3EQRY_TC_1 £mu_£b£eqry_tc_1;

	@DataDef(length = 2)
	private QCharacter vertip;

	@DataDef(length = 2)
	private QCharacter veraut;

	// --------------------------------------------------------------
	// Lista azimut
	// --------------------------------------------------------------
	public void flisazi() {
		// cndgra holds the Gra( attribute of £uibpa; when it stays blank, no entry is filtered on
		// columns 41-50 of sazi.
		cndgra.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Gra(", " ", null, null));
		$a.eval(1);
		// sazi has 99 slots but only 5 are filled, so the loop ends at the first blank entry
		// rather than at the array bound.
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sazi))
				&& ! ((QCharacter) sazi.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
			// Skips entries using &Sch when schpar is blank, and entries not matching cndgra when it is set
			if ((! ((QCharacter) sope.get($a)).qScan("&Sch").gt(0)
					|| ! schpar.eq(RPJProgramSupport.Specials.BLANKS))
					&& (! cndgra.ne(RPJProgramSupport.Specials.BLANKS)
					|| ! ((QCharacter) sazi.get($a)).qSubst((int) 41, (int) 10).ne(cndgra))) {
				// Each sazi entry is read by position: columns 1-5 give the key and columns 6-35
				// give the description.
				£Jax.£jaxdsogg.£jaxk1.eval(
					((QCharacter) sazi.get($a)).qSubst((int) 1, (int) 5));
				£Jax.£jaxdsogg.£jaxd1.eval(
					((QCharacter) 
						((QCharacter) sazi.get($a)).qSubst((int) 6, (int) 30)).qTrim());
				// The raw option is copied before sos_fun, because sos_fun rewrites £jaxop in
				// place.
				£Jax.£jaxdsogg.£jaxop.eval(((QString) sope.get($a)));
				sos_fun();
				// The entry whose key matches cndazi is marked as focused before it is added, so
				// the attribute goes out with that row.
				if (£Jax.£jaxdsogg.£jaxk1.eq(cndazi)) {
					£Jax.£jaxdsogg.£jaxic.eval("Focused=\"Yes\"");
				}
				£Jax.£jax_addo();
			}
			$a.eval($a.i() + 1);
		}
	}

	// --------------------------------------------------------------
	// Replaces &Sch, &Fil, &Dim and &Mis in the option
	// --------------------------------------------------------------
	public void sos_fun() {
		// The substitutions run in sequence on the result of the previous one. A value that itself
		// contains a later token, such as &Fil inside schpar, is therefore replaced again.
		// Trailing blanks of each value are trimmed before substitution.
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Sch",
				schpar.qTrim().s()
				, null, null));
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Fil",
				cndvis.qTrim().s()
				, null, null));
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Dim",
				cnddim.qTrim().s()
				, null, null));
		£Jax.£jaxdsogg.£jaxop.eval(
			£Jax.p_rxlate(£Jax.£jaxdsogg.£jaxop.s(), "&Mis",
				cndmis.qTrim().s()
				, null, null));
	}

	// --------------------------------------------------------------
	// Subroutine: verifica compatibilità
	// --------------------------------------------------------------
	public void ver_com() {
		// Both flags are reset first so that a "No" left by an earlier call does not carry over.
		vertip.clear();
		veraut.clear();
		// A blank scpa_p skips the type check entirely; otherwise any difference from tipa_p gives
		// "No".
		if (scpa_p.ne(" ")) {
			if (scpa_p.ne(tipa_p)) {
				vertip.eval("No");
			}
		}
		if (scpaut.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Aua.£auac4cp.eval(scpaut);
			£Aua.£auac4ve();
			// Indicator 35 is read straight after £auac4ve. Any call placed in between could
			// change it before the test.
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				veraut.eval("No");
			}
		}
	}

	// --------------------------------------------------------------
	// Lista di debug
	// --------------------------------------------------------------
	public void fdbg001() {
		// Each row is a pipe-separated record whose fields follow the columns of swkdbg001 in
		// order. A "|" inside a value is turned into "!" so it cannot shift the columns.
		£Jax.£jaxswk.eval(swkdbg001);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		nfld.eval(1);
		// The loop ends at the first empty field name.
		while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(£mu_£b£eqry_tc_1.ssfld))
				&& ! ((QCharacter) £mu_£b£eqry_tc_1.fldname.get(nfld)).eq("")) {
			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(5)).qTrim().s()
						+ "|" + qRPJ.qEditc(nfld, "K").qTrim().s() + "|"
						+ £Jax.p_rxlate(((QCharacter) £mu_£b£eqry_tc_1.fldname.get(nfld)).s(), "|", "!", null, null).s()
						+ " " + £Jax.p_rxlate(((QCharacter) £mu_£b£eqry_tc_1.flddesc.get(nfld)).s(), "|", "!", null, null).s()
						+ " " + £Jax.p_rxlate(((QCharacter) £mu_£b£eqry_tc_1.objtype.get(nfld)).s(), "|", "!", null, null).s());
			£Jax.£jax_arig();
			nfld.eval(nfld.i() + 1);
		}

		// Valori
		nval.eval(1);
		// The loop ends at the first blank value.
		while (qRPJ.qRunnable() && nval.le(qRPJ.qElem(sval))
				&& ! ((QCharacter) sval.get(nval)).eq(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(6)).qTrim().s()
						+ "|" + qRPJ.qEditc(nval, "K").qTrim().s() + "|"
						+ £Jax.p_rxlate(((QCharacter) sval.get(nval)).s(), "|", "!", null, null).qTrim().s());
			£Jax.£jax_arig();
			nval.eval(nval.i() + 1);
		}

		// Lista dimensioni
		if (! (£Uib.£uibds.£uibk2.eq(RPJProgramSupport.Specials.BLANKS))
				&& ! (£Uib.£uibds.£uibk2.eq("DIM")))
			;
		else {
			$a.eval(1);
			// Unlike the loops above, blank sdimc slots are skipped rather than ending the loop.
			// The row number is the slot index.
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc))) {
				if (((QCharacter) sdimc.get($a)).ne("")) {
					£Jax.£jaxdsgen.£jaxcp.eval(
						((QCharacter) 
							£çtr.get(7)).qTrim().s()
								+ "|" + qRPJ.qEditc($a, "K").qTrim().s() + "|"
								+ ((QCharacter) sdimw.get($a)).qTrim().s());
					£Jax.£jax_arig();
				}
				$a.eval($a.i() + 1);
			}

			nseti.eval(1);
			while (qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti))) {
				if (! ((QCharacter) sseti.get(nseti)).eq(RPJProgramSupport.Specials.BLANKS)) {
					nset.eval(1);
					while (qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset))) {
						// For each set code, sset entries whose columns 1-5 match the code or are
						// blank are listed. Blank-prefixed entries therefore repeat under every
						// code. The text starts at column 6.
						if (! ((QCharacter) sset.get(nset)).eq(RPJProgramSupport.Specials.BLANKS)
								&& (! ((QCharacter) sset.get(nset)).qSubst((int) 1, (int) 5).ne((QString) sseti.get(nseti))
								|| ! ((QCharacter) sset.get(nset)).qSubst((int) 1, (int) 5).ne(RPJProgramSupport.Specials.BLANKS))) {
							£Jax.£jaxdsgen.£jaxcp.eval(
								((QCharacter) 
									£çtr.get(8)).qTrim().s()
										+ "|" + qRPJ.qEditc(nseti, "K").qTrim().s() + "|"
										+ ((QCharacter) sset.get(nset)).qSubst((int) 6).qTrim().s());
							£Jax.£jax_arig();
						}
						nset.eval(nset.i() + 1);
					}
				}
				nseti.eval(nseti.i() + 1);
			}
		}

		// Lista misure
		if (! (£Uib.£uibds.£uibk2.eq(RPJProgramSupport.Specials.BLANKS)) && ! (£Uib.£uibds.£uibk2.eq("MIS")))
			;
		else {
			nmis.eval(1);
			while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
				// A zero in smisp marks an unused slot. A nonzero value is used as an index into
				// sval, so it must lie within the bounds of sval.
				if (((QDecimal) smisp.get(nmis)).ne(0)) {
					£Jax.£jaxdsgen.£jaxcp.eval(
						((QCharacter) 
							£çtr.get(9)).qTrim().s()
								+ "|" + qRPJ.qEditc(nmis, "K").qTrim().s() + "|"
								+ ((QCharacter) sval.get((QNumeric) smisp.get(nmis))).qTrim().s());
					£Jax.£jax_arig();
				}
				nmis.eval(nmis.i() + 1);
			}
		}

		// Lista parametri
		if (! (£Uib.£uibds.£uibk2.eq(RPJProgramSupport.Specials.BLANKS)))
			;
		else {
			npar.eval(1);
			while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
				if (! ((QCharacter) spar.get(npar)).eq(RPJProgramSupport.Specials.BLANKS)) {
					£Jax.£jaxdsgen.£jaxcp.eval(
						((QCharacter) 
							£çtr.get(10)).qTrim().s()
								+ "|" + qRPJ.qEditc(npar, "K").qTrim().s() + "|"
								+ ((QCharacter) spar.get(npar)).qTrim().s());
					£Jax.£jax_arig();
				}
				npar.eval(npar.i() + 1);
			}
			$a.eval(1);
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdim))
					&& ! ((QCharacter) sdim.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
				// Entries starting with '.' are skipped
				if (((QCharacter) sdim.get($a)).qSubst((int) 1, (int) 1).eq(".") == true)
					;
				else {
					£Jax.£jaxdsgen.£jaxcp.eval(
						((QCharacter) 
							£çtr.get(11)).qTrim().s()
								+ "|" + qRPJ.qEditc($a, "K").qTrim().s() + "|"
								+ ((QCharacter) sdim.get($a)).qTrim().s());
					£Jax.£jax_arig();
				}
				$a.eval($a.i() + 1);
			}
			nmis.eval(1);
			while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smis)) && ! ((QCharacter) smis.get(nmis)).eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jaxdsgen.£jaxcp.eval(
					((QCharacter) 
						£çtr.get(12)).qTrim().s()
							+ "|" + qRPJ.qEditc(nmis, "K").qTrim().s() + "|"
							+ ((QCharacter) smis.get(nmis)).qTrim().s());
				£Jax.£jax_arig();
				nmis.eval(nmis.i() + 1);
			}

			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(13)).qTrim().s()
						+ "|" + qRPJ.qEditc(numdectot, "K").qTrim().s() + "|"
						+ ((QCharacter) £çtr.get(14)).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(15)).qTrim().s()
						+ "|" + qRPJ.qEditc(numdeclst, "K").qTrim().s() + "|"
						+ ((QCharacter) £çtr.get(16)).qTrim().s());
			£Jax.£jax_arig();

			// SQL
			pre_sql();
			// The empty middle field leaves the N01 column blank for the text rows.
			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(17)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strsql.s(), null).qTrim().s());
			£Jax.£jax_arig();

			// Filtri
			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(18)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strflt01.s(), null).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(19)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strflt02.s(), null).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(20)).qTrim().s()
						+ "|" + "|" + £Jax.p_rxsos(strsqlrfx.s(), null).qTrim().s());
			£Jax.£jax_arig();

			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(21)).qTrim().s()
						+ "|" + "|"
						+ £Jax.p_rxsos(strgru.s(), null).qTrim().s());
			£Jax.£jax_arig();
		}
		// The list is always closed, whichever sections were written.
		£Jax.£jax_arig_f();
	}

	// --------------------------------------------------------------
	// Lista scheda del risultato
	// --------------------------------------------------------------
	public void flisris() {
		// Rows here follow the columns of swklisris: S01, C01, O02, C02.
		£Jax.£jaxswk.eval(swklisris);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		£Jax.£jaxdsgen.£jaxcp.eval(
			((QCharacter) 
				£çtr.get(22)).qTrim().s()
					+ "|" + cndfor.qTrim().s());
		£Jax.£jax_arig();

		// This row fills the object column with "J1FUN" and puts strfun in the detail column.
		£Jax.£jaxdsgen.£jaxcp.eval(
			((QCharacter) 
				£çtr.get(23)).qTrim().s()
					+ "|" + cndazi.qTrim().s()
					+ "|" + "J1FUN"
					+ "|" + strfun.qTrim().s());
		£Jax.£jax_arig();

		// Dimensioni
		£Jax.£jaxdsgen.£jaxcp.eval(
			((QCharacter) 
				£çtr.get(24)).qTrim().s()
					+ "|" + cnddim.qTrim().s());
		£Jax.£jax_arig();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc))) {
			if (((QCharacter) sdimc.get($a)).ne("")) {
				// The description passes through aaa256 and sos_var before output. The leading "|"
				// leaves S01 empty, and "||" leaves O02 empty, so sdimw lands in C02.
				aaa256.eval((QString) sdimd.get($a));
				sos_var();
				£Jax.£jaxdsgen.£jaxcp.eval("|"
						+ £Jax.p_rxlate(aaa256.s(), "|", "!", null, null).qTrim().s()
						+ "||" + ((QCharacter) sdimw.get($a)).qTrim().s());
				£Jax.£jax_arig();
			}
			$a.eval($a.i() + 1);
		}

		// Misure
		£Jax.£jaxdsgen.£jaxcp.eval(
			((QCharacter) 
				£çtr.get(25)).qTrim().s()
					+ "|" + cndmis.qTrim().s());
		£Jax.£jax_arig();
		nmis.eval(1);
		while (qRPJ.qRunnable() && nmis.le(qRPJ.qElem(smisp))) {
			// As in fdbg001, smisp gives the sval index that holds the measure value, and zero
			// means unused.
			if (((QDecimal) smisp.get(nmis)).ne(0)) {
				aaa256.eval((QString) smisd.get(nmis));
				sos_var();
				£Jax.£jaxdsgen.£jaxcp.eval("|"
						+ £Jax.p_rxlate(aaa256.s(), "|", "!", null, null).qTrim().s()
						+ "||" + £Jax.p_rxlate(((QCharacter) sval.get((QNumeric) smisp.get(nmis))).s(), "|", "!", null, null).qTrim().s()
						+ "|");
				£Jax.£jax_arig();
			}
			nmis.eval(nmis.i() + 1);
		}

		// Parametri
		if (schpar.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdsgen.£jaxcp.eval(
				((QCharacter) 
					£çtr.get(26)).qTrim());
			£Jax.£jax_arig();
			npar.eval(1);
			while (qRPJ.qRunnable() && npar.le(qRPJ.qElem(spar))) {
				if (! ((QCharacter) spar.get(npar)).eq(RPJProgramSupport.Specials.BLANKS)) {
					£Jax.£jaxdsgen.£jaxcp.eval("|"
							+ ((QCharacter) spar.get(npar)).qTrim().s()
							+ "||" + ((QCharacter) spardes.get(npar)).qTrim().s());
					£Jax.£jax_arig();
				}
				npar.eval(npar.i() + 1);
			}
		}
		£Jax.£jax_arig_f();
	}
}
