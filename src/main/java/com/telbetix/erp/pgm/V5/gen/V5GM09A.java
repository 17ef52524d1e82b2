/*
 * Recomputes the multi-currency cost fields of the stock movement linked to document rows, for one
 * row or for every row of a document, depending on the request type and function passed in. For
 * each row, the header and row records fill the shared £v5pds context. The £v5v routine then
 * yields standard and effective costs, which may be divided by the row quantity. The exchange rate
 * comes from the header, from the ie4 routine, or from the g07 lookup. The linked movement is
 * rewritten, with the eseflu flow run before and after the update while £fund1 and £v5pds are
 * saved and restored around each call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.GM.gen.GMMOVI0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5GM09A")
public class V5GM09A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qJump and qLabel; jumping to G9COL_RIG or G9COL_ALL skips the rest of
	 * let_rig or let_all.
	 */
	public enum TAG {G9MAIN, G9COL_RIG, G9COL_ALL}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3V5V v5vModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3FUN funModule;
	@Inject private ua3G07 g07Module;
	@Inject private ua3IE4 ie4Module;

	// files
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<GMMOVI0L> gmmovir;

	//variables
	@DataDef(length = 10, value = "V5GM09A   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	private C5TREG0F c5treg;

	/**
	 * 512-byte save areas that eseflu uses to hold £fund1 and £v5pds while the flow routine
	 * overwrites them.
	 */
	@DataDef(initialized = true, length = 512)
	private $FUNW1 work1Copy;
	@DataDef(initialized = true, length = 512)
	private $FUNW2 work2Copy;

	@DataDef(length = 4)
	private QCharacter yearText;

	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	/**
	 * Row number key, loaded by movel from the four characters at positions 11 to 14 of £funk1.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;

	@DataDef(precision = 9, packed = true)
	private QDecimal knure;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wkCspr;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wkCsef;

	@DataDef(precision = 12, scale = 6, packed = true)
	private QDecimal wkCamb;

	@DataDef(length = 4)
	private QCharacter wkValu;

	@DataDef(length = 3)
	private QCharacter wkTidc;

	@DataDef(length = 20)
	private QCharacter wkNrdc;

	@DataDef(precision = 8, packed = true)
	private QDecimal wkDtdc;

	@DataDef(length = 15)
	private QCharacter wkNrpc;

	@DataDef(precision = 8, packed = true)
	private QDecimal wkDtpc;

	@Entry
	public QData[] _params() {
		// Order of the call parameters; £funw1 and £funw2 carry the packed request and context
		// that _main unpacks.
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms, funModule.£funfi, funModule.£funcm, funModule.£funw1, funModule.£funw2 };
	}

	@Main
	public void _main() {
		// £funw1 must be unpacked before the tests below, because they read £funt1 from £fund1.
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);

		// Any other combination reads and updates nothing, but still reaches the closing message
		// and INRT below.
		if (funModule.£fund1.£funt1.eq("DR") && funModule.£funfu.eq("RIG")) {
			let_rig();
		} else if (funModule.£fund1.£funt1.eq("DO") && funModule.£funfu.eq("ALL")) {
			let_all();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		// The caller always gets ESEG in £funms, even when the document or row was not found.
		funModule.£funms.eval("ESEG");
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	// ***************************************************************************************************
	// RIEMPIMENTO CONTESTO
	// ***************************************************************************************************
	public void £v5vf() {

		v5Module.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5ptr.movel(v5rdocr.get().rçtrig);
		v5Module.£v5pds.£v5ptt.movel(v5rdocr.get().rçtpog);
		v5Module.£v5pds.£v5pog.movel(v5rdocr.get().rçcdog);
		v5Module.£v5pds.£v5psc.movel(v5rdocr.get().rçscen);
		v5Module.£v5pds.£v5ps1.eval(v5tdocr.get().tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdocr.get().tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdocr.get().tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdocr.get().tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdocr.get().tçscm5);

		v5vModule.£5w.get(1).eval(v5rdocr.get().rçval1);
		v5vModule.£5w.get(2).eval(v5rdocr.get().rçval2);
		v5vModule.£5w.get(3).eval(v5rdocr.get().rçval3);
		v5vModule.£5w.get(4).eval(v5rdocr.get().rçval4);
		v5vModule.£5w.get(5).eval(v5rdocr.get().rçval5);

		v5Module.£v5pds.£v5pqr.eval(v5rdocr.get().rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdocr.get().rçpeff);
		v5Module.£v5pds.£v5pr4.movel(v5rdocr.get().rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdocr.get().tçvalu);
		v5Module.£v5pds.£v5pmo.movel(v5tdocr.get().tçtmod);
		v5Module.£v5pds.£v5pdv.eval(v5tdocr.get().tçdfat);

		// The date falls back in turn to tçdbol and then to tçdtdo, so a zero tçdfat with a
		// nonzero tçdbol gives tçdbol.
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdocr.get().tçdbol);
		}
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdocr.get().tçdtdo);
		}

		v5Module.£v5pds.£v5pca.eval(v5tdocr.get().tçcamb);
		v5Module.£v5pds.£v5pum.movel(v5rdocr.get().rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdocr.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);

		// Picks the quantity pair for the unit given by rçfl06 ("1" gives rçqt01 and rçq01v). Any
		// other value, including blank, keeps the zeros that iv5vf set.
		if (v5rdocr.get().rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq01v);
		} else if (v5rdocr.get().rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq02v);
		} else if (v5rdocr.get().rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq03v);
		} else if (v5rdocr.get().rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq04v);
		} else if (v5rdocr.get().rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq05v);
		}

		v5Module.£v5pds.£v5prr.movel(v5rdocr.get().rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdocr.get().rçfl29);

	}

	// ***************************************************************************************************
	// LETTURA SINGOLA RIGA DOCUMENTO
	// ***************************************************************************************************
	public void let_rig() {

		yearText.clear();

		ktdoc.eval(funModule.£fund1.£funp1);
		// £funk1 holds the document number in positions 1 to 10 and the row number in positions 11
		// to 14.
		kndoc.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		yearText.eval(funModule.£fund1.£funk1.qSubst(11, 4));
		knrig.movel(yearText);

		v5tdocr.chain(ktdoc, kndoc);
		// Without a header there is nothing to price, so control jumps past agg_mov to the end
		// label.
		if (!qRPJ.qFound(v5tdocr).b()) {
			qRPJ.qJump(TAG.G9COL_RIG);
		}

		v5rdocr.chain(ktdoc, kndoc, knrig);
		if (!qRPJ.qFound(v5rdocr).b()) {
			qRPJ.qJump(TAG.G9COL_RIG);
		}

		agg_mov();

		qRPJ.qLabel(TAG.G9COL_RIG);
	}

	// ***************************************************************************************************
	// LETTURA TUTTE LE RIGHE DEL DOCUMENTO
	// ***************************************************************************************************
	public void let_all() {

		ktdoc.eval(funModule.£fund1.£funp1);
		kndoc.eval(funModule.£fund1.£funk1.qSubst(1, 10));

		v5tdocr.chain(ktdoc, kndoc);
		if (!qRPJ.qFound(v5tdocr).b()) {
			qRPJ.qJump(TAG.G9COL_ALL);
		}

		// Positions at the first row of the document; reade then returns only rows whose type and
		// number match, ending at EOF.
		v5rdocr.setll(ktdoc, kndoc);

		muCounter.eval(1);

		while (qRPJ.qRunnable()) {
			v5rdocr.reade(ktdoc, kndoc);
			if (qRPJ.qEof(v5rdocr).b()) {
				break;
			} else {
				agg_mov();
				muCounter.plus(1);
			}
		}

		qRPJ.qLabel(TAG.G9COL_ALL);
	}

	// ***************************************************************************************************
	// AGGIORNAMENTO MOVIMENTI MULTIVALUTA
	// ***************************************************************************************************
	public void agg_mov() {

		wkCspr.clear();
		wkCsef.clear();
		wkCamb.clear();
		wkValu.clear();
		knure.eval(v5rdocr.get().rçnure);
		gmmovir.chain(knure);
		// These movement values are the defaults for the document references and are written back
		// unchanged unless the E4 branch below replaces them.
		wkTidc.eval(gmmovir.get().sçtidc);
		wkNrdc.eval(gmmovir.get().sçnrdc);
		wkDtdc.eval(gmmovir.get().sçdtdc);
		wkNrpc.eval(gmmovir.get().sçnrpc);
		wkDtpc.eval(gmmovir.get().sçdtpc);

		// The rate starts as the header rate; the E4 branch or the g07 lookup may replace it
		// later.
		wkCamb.eval(v5tdocr.get().tçcamb);

		// For an E4 request, ie4 is called with £funk2. When indicator 35 stays off, the
		// references and the rate come from c5treg, and £wkTidc is blanked.
		if (funModule.£fund1.£funt2.eq("E4")) {
			ie4Module.£ie4pr.eval(funModule.£fund1.£funk2);
			ie4Module.£ie4();

			if (!qRPJ.qIN.get(35).b()) {
				wkTidc.eval(RPJProgramSupport.Specials.BLANKS);
				wkNrdc.eval(c5treg.t5ndor);
				wkDtdc.eval(c5treg.t5ddor);
				wkNrpc.eval(c5treg.t5npro);
				wkDtpc.eval(c5treg.t5dpro);
				wkCamb.eval(c5treg.t5camb);
			}
		}

		// Sets the function and method for the £v5v call. iv5vf must run before £v5vf, so the
		// row-level values from £v5vf overwrite the header values for the same fields.
		funModule.£funfu.eval("CA");
		funModule.£funme.eval("CAMBIO");
		iv5vf();
		£v5vf();
		// Forces £v5v to convert with wkCamb, not with the header rate that £v5vf loaded into
		// £v5pca.
		v5Module.£v5pds.£v5pca.eval(wkCamb, true);
		v5vModule.£v5v();

		wkCspr.eval(v5vModule.£5w.get(7));
		wkCsef.eval(v5vModule.£5w.get(8));

		// With rçfl29 "1" the costs become per unit. For example, a cost of 120.5 with rçfl06 "2"
		// and rçqt02 10 gives 12.05. A blank rçfl06 uses rçqt01, and a zero quantity leaves the
		// cost undivided.
		if (v5rdocr.get().rçfl29.eq("1")) {

			if (v5rdocr.get().rçfl06.eq("") || v5rdocr.get().rçfl06.eq("1")) {
				if (v5rdocr.get().rçqt01.ne(0)) {
					wkCspr.divide(v5rdocr.get().rçqt01);
					wkCsef.divide(v5rdocr.get().rçqt01);
				}
			} else if (v5rdocr.get().rçfl06.eq("2")) {
				if (v5rdocr.get().rçqt02.ne(0)) {
					wkCspr.divide(v5rdocr.get().rçqt02);
					wkCsef.divide(v5rdocr.get().rçqt02);
				}
			} else if (v5rdocr.get().rçfl06.eq("3")) {
				if (v5rdocr.get().rçqt03.ne(0)) {
					wkCspr.divide(v5rdocr.get().rçqt03);
					wkCsef.divide(v5rdocr.get().rçqt03);
				}
			} else if (v5rdocr.get().rçfl06.eq("4")) {
				if (v5rdocr.get().rçqt04.ne(0)) {
					wkCspr.divide(v5rdocr.get().rçqt04);
					wkCsef.divide(v5rdocr.get().rçqt04);
				}
			} else if (v5rdocr.get().rçfl06.eq("5")) {
				if (v5rdocr.get().rçqt05.ne(0)) {
					wkCspr.divide(v5rdocr.get().rçqt05);
					wkCsef.divide(v5rdocr.get().rçqt05);
				}
			}

		}

		// A header in a foreign currency with no rate gets its rate from g07 for the document date
		// £v5pdv. This rate is only stored on the movement; the costs above were already computed
		// with the earlier wkCamb.
		if (v5tdocr.get().tçvalu.ne(RPJProgramSupport.Specials.BLANKS) && v5tdocr.get().tçvalu.ne(bModule.b£2$ds.££b£2d) && v5tdocr.get().tçcamb.eq(0)) {
			g07Module.£g07fu.eval("LET");
			g07Module.£g07me.eval(RPJProgramSupport.Specials.BLANKS);
			g07Module.£g07tc.eval("1");
			g07Module.£g07cv.eval(v5tdocr.get().tçvalu);
			g07Module.£g07ds.£g071c.eval(v5tdocr.get().tçcamb);
			g07Module.£g07dt.eval(v5Module.£v5pds.£v5pdv);
			g07Module.£g07ca.eval(0);
			g07Module.£g07();

			// Indicator 35 on means no rate was returned, so wkCamb keeps its earlier value.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				wkCamb.eval(g07Module.£g07ca);
			}
		}

		// The movement is read again because the first chain's record may since have been
		// replaced, and the update needs a freshly found record.
		knure.eval(v5rdocr.get().rçnure);
		gmmovir.chain(knure);
		if (qRPJ.qFound(gmmovir).b()) {
			// eseflu runs once with PREMOD before the new values are written and once with MOD
			// after update, so the flow sees the movement before and after.
			funModule.£funme.eval("PREMOD");
			eseflu();
			gmmovir.get().sçcspr.eval(wkCspr);
			gmmovir.get().sçcsef.eval(wkCsef);
			gmmovir.get().sçcamb.eval(wkCamb);
			// wkValu is only cleared in this method, so sçvalu is written as blanks.
			gmmovir.get().sçvalu.eval(wkValu);
			gmmovir.get().sçtidc.eval(wkTidc);
			gmmovir.get().sçnrdc.eval(wkNrdc);
			gmmovir.get().sçdtdc.eval(wkDtdc);
			gmmovir.get().sçnrpc.eval(wkNrpc);
			gmmovir.get().sçdtpc.eval(wkDtpc);

			gmmovir.update();
			funModule.£funme.eval("MOD");
			eseflu();
		}
	}

	// ***************************************************************************************************
	// ESECUZIONE FLUSSO SUL MOVIMENTO, CON SALVATAGGIO E RIPRISTINO DEL CONTESTO
	// ***************************************************************************************************
	public void eseflu() {

		// £fund1 and £v5pds are saved because £fun02 rebuilds them. Restoring them keeps the
		// request keys and context for the next row in let_all.
		work1Copy.eval(funModule.£fund1);
		work2Copy.eval(v5Module.£v5pds);
		funModule.£fund1.clear();
		funModule.£fund2.clear();
		// £funpg and £funfu are not restored afterwards, so they keep B£FUNGX and ESF; agg_mov
		// resets £funfu to CA before each £v5v call.
		funModule.£funpg.movel("B\u00a3FUNGX", true);
		funModule.£funfu.movel("ESF", true);
		funModule.£fund1.£funco.clear();
		funModule.£fund1.£funp4.movel("M");
		funModule.£fund1.£funt1.movel("E1");
		// The flow is keyed on the movement number, with type E1 and the M marker in £funp4.
		funModule.£fund1.£funk1.movel(gmmovir.get().sçnure);
		funModule.£fun02();
		funModule.£fund1.eval(work1Copy);
		v5Module.£v5pds.eval(work2Copy);
	}

	// ***************************************************************************************************
	// RIEMPIMENTO CONTESTO
	// ***************************************************************************************************
	public void iv5vf() {

		// Loads the header-level part of the context and zeroes the quantities, factor and row
		// fields, so a row never inherits values from the previous row.
		v5Module.£v5pds.£v5ptd.eval(v5tdocr.get().tçtdoc);
		v5Module.£v5pds.£v5pmo.eval(v5tdocr.get().tçtmod);
		v5Module.£v5pds.£v5pnd.eval(v5tdocr.get().tçndoc);
		v5Module.£v5pds.£v5ptc.eval(v5tdocr.get().tçtcdc);
		v5Module.£v5pds.£v5pen.eval(v5tdocr.get().tçcdcl);
		v5Module.£v5pds.£v5plt.eval(v5tdocr.get().tçlive);
		v5Module.£v5pds.£v5pr3.eval(v5tdocr.get().tçfl03);
		v5Module.£v5pds.£v5pr5.eval(v5tdocr.get().tçfl05);
		v5Module.£v5pds.£v5pss.eval(RPJProgramSupport.Specials.BLANKS);
		v5Module.£v5pds.£v5pls.eval(v5tdocr.get().tçlist);
		v5Module.£v5pds.£v5psz.eval(RPJProgramSupport.Specials.BLANKS);
		v5Module.£v5pds.£v5pdc.eval(0);
		v5Module.£v5pds.£v5pqt.eval(0);
		v5Module.£v5pds.£v5pqa.eval(0);
		v5Module.£v5pds.£v5pft.eval(0);
		v5Module.£v5pds.£v5ps1.eval(v5tdocr.get().tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdocr.get().tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdocr.get().tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdocr.get().tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdocr.get().tçscm5);

	}


	public void £inizi() {

	// Sets the version text to 04.00 and blanks dmspt.
	dmsrl.movel("04.00");
	dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

	/**
	 * Struct wrapper declared with a length of 512 and used only as a copy target for £fund1.
	 */
	public static class $FUNW1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Struct wrapper declared with a length of 512 and used only as a copy target for £v5pds.
	 */
	public static class $FUNW2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

}
