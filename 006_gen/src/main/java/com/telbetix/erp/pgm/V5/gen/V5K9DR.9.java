package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G42 £G42;

	/* saved settings read through £RITES */
	@DataDef(length = 100)
	private Buc7K$DS bçk$ds;

	// Fields

	private V5RDOC0F v5rdoc;
	private RecordBufferDS recordBuffer;

	@DataDef(length = 1)
	private QCharacter exit;
	@DataDef(length = 20)
	private QCharacter pgmexit;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 100)
	private QCharacter xxidr;
	@DataDef(length = 3)
	private QCharacter rcode1;
	@DataDef(length = 3)
	private QCharacter rcode2;

	private QIndicator first;
	@DataDef(length = 15)
	private QCharacter modulo;

	// Stand alone fields

	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	@DataDef(length = 15)
	private QCharacter $$ogge;
	@DataDef(length = 60)
	private QCharacter $$vari;
	@DataDef(length = 100)
	private QCharacter $$varx;
	@DataDef(length = 8)
	private QCharacter $$data1;
	@DataDef(length = 8)
	private QCharacter $$data2;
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
	@DataDef(precision = 11, packed = true)
	private QDecimal diff;
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal num_tot;
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal num_com;
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal num_man;
	@DataDef(precision = 11, packed = true, scale = 3)
	private QDecimal num_per;
	@DataDef(length = 15)
	private QCharacter per_man;
	@DataDef(length = 15)
	private QCharacter per_com;
	/* exit program name already found missing in com_set */
	@DataDef(length = 14)
	private QCharacter missingExitSet;
	/* exit program name already found missing in com_setext */
	@DataDef(length = 14)
	private QCharacter missingExitSetext;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	/* exit program name already found missing in ric_ext */
	@DataDef(length = 14)
	private QCharacter missingExitRic;

	/**
	 * Date difference through £G42
	 */
	public void rdiff() {

		diff.clear();
		// A blank second date defaults to the date held in £udsmg.
		if ($$data2.eq(" ")) {
			$$data2.movel(£Mub.£inzds.£udsmg);
		}
		£G42.£g42fu.eval("GFD");
		£G42.£g42me.eval("DAT");
		£G42.£g42ds.£g42mg.eval(v5rdoc.rçcdmg);
		£G42.£g42ds.£g42td.eval("PR");
		£G42.£g42ds.£g42i1.movel($$data1, true);
		£G42.£g42ds.£g42i2.movel($$data2, true);
		£G42.£g42ds.£g42es.eval("10");
		£G42.£g42ds.£g42td.eval("C");
		£G42.£g42();
		diff.eval(£G42.£g42ds.£g42o2);
		// The result is signed. If the first date is earlier than the second, the result is
		// negated; equal dates give zero.
		if (£G42.£g42ds.£g42i1.lt(£G42.£g42ds.£g42i2)) {
			diff.mult(-1);
		}

	}

	public void roav() {

		// Lettura attributi

		num_tot.clear();
		num_com.clear();
		num_man.clear();
		num_per.clear();
		per_man.clear();
		per_com.clear();

		if ($$vari.eq("STRU1")) {

			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);
			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);
			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
			£Oav.£oavat.eval("V/002");
			£Oav.£oav();
			num_com.eval(£Oav.£oavon);

			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);
			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);
			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
			if (modulo.eq("V5SPRI")) {
				£Oav.£oavat.eval("J/O01");
			} else {
				£Oav.£oavat.eval("V/001");
			}
			£Oav.£oav();
			num_tot.eval(£Oav.£oavon);

			// Only for V5SPRI, the missing quantity is kept as an absolute amount rather than a
			// share.
			if (modulo.eq("V5SPRI") && num_tot.ne(0)) {
				num_man.eval(num_tot.d() - num_com.d());
			}

			if (num_tot.ne(0)) {
				// This only runs when num_tot is nonzero, to avoid dividing by zero. For example,
				// tot 200 and com 50 give per 75, and com becomes 100 - 75 = 25.
				num_per.eval((num_tot.d() - num_com.d()) / num_tot.d() * 100);
				num_com.eval(100 - num_per.i());
			}

			// An edited zero could come out as blanks, so it is forced to "0" so that the row
			// always shows a number.
			per_man.eval(qRPJ.qEditc(num_per, "M"));
			if (num_per.eq(0)) {
				per_man.eval("0");
			}
			per_com.eval(qRPJ.qEditc(num_com, "M"));
			if (num_com.eq(0)) {
				per_com.eval("0");
			}

		} else {

			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("VTS");
			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);
			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);
			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
			£Oav.£oavat.eval($$vari);
			£Oav.£oav();

		}

	}

	public void com_rig() {

		gra1.clear();
		gra2.clear();
		gra3.clear();

		/*
		 * set row values
		 */
		iinte.clear();
		iogge.clear();
		icodi.clear();
		idesc.clear();
		iimma.clear();

		/* value for INTE column */
		iinte.eval(idr.get($i).qSubst(1, 40).qTrimr());

		/* value for IOGGE column */
		iogge.eval($$ogge.qTrimr());

		/* value for ICODI column */
		icodi.eval(£Dec.£deccd.qTrimr());

		/* value for IDESC column */
		idesc.eval(£Dec.£decde.qTrimr());

		// The row type code starts at position 71, and position 70 holds a one-letter class; the
		// branches check them in order and only the first match applies.
		if (idr.get($i).qSubst(71).eq("STRU1")) {

			/* value for IOGGE column */
			iogge.eval("J4BAR");

			/* value for ICODI column */
			icodi.eval($$vari);

			// per_com is filled only when roav ran with STRU1 for the same row.
			idesc.eval(per_com.qTrim().s() + " % ");
			// A blank percentage would show only " % ", so " 0 %" is shown instead.
			if (per_com.eq(" ")) {
				idesc.eval(" 0 %");
			}

		} else if (idr.get($i).qSubst(71).eq("J/002")
				|| idr.get($i).qSubst(71).eq("EVASA")) {

			/* value for IDESC column */
			idesc.eval(v5rdoc.rçunms.qTrim());

		} else if (idr.get($i).qSubst(70, 1).eq("G")) {

			/* value for IIMMA column */
			iimma.eval($$varx);

		} else if (idr.get($i).qSubst(71).eq("R§CDOG")) {

			/* value for IINTE column */
			iinte.eval(£Dec.£decin.qTrim());

			// This appends to the grouping text, which changes the group this row and later rows
			// fall under.
			txt.eval(txt.qTrim().s() + " " + £Dec.£decin.qTrim().s());

		}

	}

	public void com_set() {

		£J15.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		£J15.£j15ds.£j15co.eval("V5RDOC");
		£Jax.£jaxdsgen.£jaxcp.eval("");
		£Jax.£jax_iset();

		rcode1.clear();
		rcode2.clear();
		£Jax.£jaxdsgen.£jaxcp.clear();

		if (exit.eq(" ")) {

			/* program call */
			if (missingExitSet.ne(pgmexit)) {
				try {
					xxfunz.eval("SETUP");
					qRPJ.qCall(pgmexit.s(), new QData[] { xxfunz, v5rdoc, £Jax.£jaxdsgen.£jaxcp,
							xxidr, rcode1, rcode2, txt });

				} catch (OperatingSystemMessageException e4) {
					switch (e4.getMessageName()) {
					// Message 00211 means the exit program could not be called. Its name is stored
					// so later calls for the same program skip straight past; any other message is
					// rethrown.
					case "00211":
						missingExitSet.movel(pgmexit);
						break;
					default:
						throw e4;
					}
				}
			}

			// The order of the two setup steps follows the exit program's answer. "1"/"1" puts the
			// exit setup before the base K9 setup, and "1"/blank puts it after. Any other answer
			// uses only the base setup.
			if (rcode1.eq("1") && rcode2.eq("1")) {
				com_setext();
				com_setk9();
			} else if (rcode1.eq("1") && rcode2.eq(" ")) {
				com_setk9();
				com_setext();
			} else {
				com_setk9();
			}

		} else {

			com_setk9();

		}

	}

	public void com_setext() {

		/* program call */
		if (missingExitSetext.ne(pgmexit)) {
			try {
				xxfunz.eval("SETUP");
				qRPJ.qCall(pgmexit.s(), new QData[] { xxfunz, v5rdoc, £Jax.£jaxdsgen.£jaxcp,
						xxidr, rcode1, rcode2, txt });

			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					missingExitSetext.movel(pgmexit);
					break;
				default:
					throw e3;
				}
			}
		}

		£Jax.£jax_aset();

	}

	public void com_setk9() {

		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
				.append(
						"Name=\"K9 base\" ShowGrid=\"No\" ShowHeader=\"No\" DftSort=\"TXT,A\" DftGroup=\"TXT\" Icone=\"Yes\" ")
						.append("Expanded=\"No\" FontName=\"Calibri\" FontSize=\"11\" Styles=\"IINTE=BOLD|*ALL={[IINTE] ")
						.append("EQ 1BLK;BLACK;}\" ").toString());
		£Jax.£jax_aset();

	}

	public void ric_ext() {

		rcode1.clear();
		rcode2.clear();
		xxfunz.eval("INZ");
		xxidr.eval((QString) idr.get($i));
		counter.eval(1);
		// The loop ends only when rcode2 comes back blank or qRunnable turns false. If the exit
		// program is missing, rcode2 keeps its cleared value and the loop stops after one pass.
		while (qRPJ.qRunnable()) {

			/* program call */
			if (missingExitRic.ne(pgmexit)) {
				// Each pass reuses the same parameter list, so the exit program's rcode1 and
				// rcode2 outputs steer the loop below. A message 00211 means the exit program is
				// missing; its name is then recorded and every later pass skips the call.
				try {
					qRPJ.qCall(pgmexit.s(), new QData[] { xxfunz, v5rdoc, £Jax.£jaxdsgen.£jaxcp,
							xxidr, rcode1, rcode2, txt });

				} catch (OperatingSystemMessageException e4) {
					switch (e4.getMessageName()) {
					case "00211":
						missingExitRic.movel(pgmexit);
						break;
					default:
						throw e4;
					}
				}
			}

			// The exit program may rewrite the row definition, so it is copied back into idr
			// before the row type is read by wri_k9 and alt_rig.
			idr.get($i).eval(xxidr);

			// rcode1 "1" means skip writing this row; rcode2 blank ends the loop. A non-blank
			// rcode2 asks for another row: the first one follows with ADD_I, the ones after with
			// ADD_S.
			if (rcode1.eq("1")) {
				if (rcode2.eq("")) {
					break;
				} else {
					if (xxfunz.eq("INZ")) {
						xxfunz.eval("ADD_I");
					} else {
						xxfunz.eval("ADD_S");
					}
				}
			} else {
				wri_k9();

				if (rcode2.eq("")) {
					break;
				} else {

					if (xxfunz.eq("INZ")) {
						xxfunz.eval("ADD_I");
					} else {
						xxfunz.eval("ADD_S");
					}

				}
			}

			counter.plus(1);

		}

	}

	public void wri_k9() {

		alt_rig();
		// write the line
		if (exit.eq(" ") || xxfunz.qSubst(1, 3).ne("ADD")) {
			// The column order is fixed: TXT|GRA1|IINTE|IOGGE|GRA2|ICODI|GRA3|IDESC|IIMMA. Blank
			// fields still keep their separator.
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(txt.qTrimr().s()).append("|").append(gra1.qTrimr().s()).append("|").append(iinte.qTrimr().s())
					.append("|").append(iogge.qTrimr().s()).append("|").append(gra2.qTrimr().s()).append("|").append(icodi.qTrimr().s())
					.append("|").append(gra3.qTrimr().s()).append("|").append(idesc.qTrimr().s()).append("|").append(iimma.qTrimr().s())
					.toString());
		}

		// close line
		£Jax.£jax_arig();

	}

	public void alt_rig() {

		// row height from the row type at position 70
		if (idr.get($i).qSubst(70, 1).eq("G")) {
			£Jax.£jaxrowht.eval("110");

		} else if (idr.get($i).qSubst(70, 1).eq("B")) {
			£Jax.£jaxrowht.eval("2");

		} else {
			£Jax.£jaxrowht.eval("22");
		}

	}

	public void fin0() {

		£Jax.£jax_fin0();

	}

	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
		first.eval(RPJProgramSupport.Specials.ON);

		£Rites.£ritel.eval(£Uib.£uibds.£uibt1);
		£Rites.£ritst.eval("B§K£O");
		£Rites.£rites();

		// Indicator 35 on means no saved settings were found, so the settings and the exit code
		// stay blank.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			bçk$ds.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			bçk$ds.eval(£Rites.£ritli);
		}

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			exit.clear();
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			exit.eval(bçk$ds.t$bçka);
		}

		/*
		 * Exit program name
		 */
		if (exit.ne(" ")) {
			// The exit program name is only set when an exit code is found. With no code, pgmexit
			// keeps its earlier value; every caller that runs the exit checks that exit is blank
			// first.
			pgmexit.eval("V5K9DR_" + exit.s());
		}

		// The original row definitions are saved before the exit programs can rewrite entries in
		// idr.
		recordBuffer.idrsav.eval(idr);

	}

}
