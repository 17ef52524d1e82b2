package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO02;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND0F;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND7L;
import com.telbetix.erp.module.Bua3.gen.ua3G80;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * <p>
 * This program is used to elaborate in XML format
 * </p>
 */
@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private ua3G80 £G80;

	protected transient QKSDataSet<EDSEND7L> edsendr;
	protected transient QStatement s1;
	@CursorDef(statement = "s1", type = CursorType.SCROLLABLE)
	protected transient QCursor c1;
	private EDSEND0F edsend;

	@DataDef(qualified = true)
	private EDSEND0F dssend;
	@DataDef(initialized = true)
	private EDINVO01 edinvo01;
	@DataDef(initialized = true)
	private EDINVO02 edinvo02;
	@DataDef(initialized = true)
	private EDINVO03 edinvo03;

	@DataDef(length = 15)
	private QCharacter kkmess;
	@DataDef(length = 15)
	private QCharacter kkenor;
	@DataDef(length = 15)
	private QCharacter kkende;
	@DataDef(length = 10)
	private QCharacter kkbatc;
	@DataDef(length = 10)
	private QCharacter kkntra;
	@DataDef(length = 15)
	private QCharacter kkcd02;
	@DataDef(length = 15)
	private QCharacter kkcd03;
	@DataDef(length = 15)
	private QCharacter excd03;

	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 1000)
	private QCharacter çsql;
	@DataDef(length = 198)
	private QCharacter $msgtx;

	// XML body lines
	@DataDef(dimension = 20, length = 100, //
			values = { //
					"   <NormaDiRiferimento>&$NORRIF</NormaDiRiferimento>                                      RVC", //
					"  </DatiGenerali>", //
					"  <DatiBeniServizi>" })
	private QArray<QCharacter> sbod;

	private XmlLine xmlFields;

	// SQL statement for work file
	@DataDef(dimension = 20, length = 100, //
			values = "SELECT * FROM QTEMP/FTPADDT ORDER BY DATDDT, NUMDDT, RIGFAT")
	private QArray<QCharacter> ssql;

	private DSDDT dsddt;

	@DataDef(length = 35)
	private QCharacter oldnumddt;
	@DataDef(precision = 12)
	private QDecimal olddatddt;

	@DataDef(length = 100)
	private V50$DS v50$ds;

	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $totbol;

	@DataDef(precision = 11, packed = true)
	private QDecimal ddtIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal $rr;
	@DataDef(precision = 5, packed = true)
	private QDecimal $r;
	@DataDef(length = 4)
	private QCharacter $nrft;
	@DataDef(length = 10)
	private QCharacter $roaq;
	@DataDef(length = 20)
	private QCharacter $oraq;
	@DataDef(precision = 8, packed = true)
	private QDecimal $doaq;
	@DataDef(precision = 11, packed = true)
	private QDecimal sendIndex;

	public void spebol() {

		// The stamp total is rebuilt from zero on each call and sums only the five charge slots
		// whose type is "BO".
		$totbol.clear();

		if (edinvo03.i03tps1.eq("BO")) {
			$totbol.eval($totbol.d() + edinvo03.i03csi1.d());
		}
		if (edinvo03.i03tps2.eq("BO")) {
			$totbol.eval($totbol.d() + edinvo03.i03csi2.d());
		}
		if (edinvo03.i03tps3.eq("BO")) {
			$totbol.eval($totbol.d() + edinvo03.i03csi3.d());
		}
		if (edinvo03.i03tps4.eq("BO")) {
			$totbol.eval($totbol.d() + edinvo03.i03csi4.d());
		}
		if (edinvo03.i03tps5.eq("BO")) {
			$totbol.eval($totbol.d() + edinvo03.i03csi5.d());
		}
	}
	public void elates() {

		baseELATES: {
			$x.eval(1);
			// Template rows run in order and stop at the first blank element or the array end, so
			// a blank row ends the section.
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(stes)) && !stes.get($x).eq("")) {

				xmlFields.$xml.eval((QString) stes.get($x));
				valtes();

				// Indicator 45, set by the val routine, suppresses output of the current row; the
				// index still advances.
				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					// Placeholder substitution runs only when the row holds "&"; otherwise the row
					// goes out unchanged.
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sostes();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}
	public void eladdt() {

		baseELADDT: {

			// HIVAL seeds the previous-document keys so the first fetched row never matches them.
			oldnumddt.eval(RPJProgramSupport.Specials.HIVAL);
			olddatddt.eval(RPJProgramSupport.Specials.HIVAL);

			c1.close();
			çsql.eval((QString) ssql.get(1));
			s1.prepare(çsql);
			// A prepare failure returns without an error message, unlike the open and fetch
			// failures below.
			if (qSQL.sqlca.sqlcod.lt(0)) {
				return;
			}
			c1.open();
			if (qSQL.sqlca.sqlcod.lt(0)) {
				$msgtx.eval((QString) txt.get(5));
				wrierr();
				return;
			}

			c1.next(dsddt);
			// Code 100 on the first fetch means the work file is empty, so no DDT block is
			// written.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				if (qSQL.sqlca.sqlcod.lt(0)) {
					$msgtx.eval((QString) txt.get(5));
					wrierr();
				}
				return;
			}

			ddtIndex.eval(1);
			fetchDDD: while (qRPJ.qRunnable()) {

				$x.eval(1);
				while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(sddt)) && !sddt.get($x).eq("")) {

					xmlFields.$xml.eval((QString) sddt.get($x));
					valddt();

					if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

						£G80.£g80ds.clear();
						£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
						if (xmlFields.$xmld.qScan("&").gt(0)) {
							sosddt();
						}

						$g80();

						// An "NRF" row moves the cursor to the next work-file row. At end of data
						// dsddt is cleared, so the rest of the template sees blanks.
						if (xmlFields.$xmlc.eq("NRF")) {
							c1.next(dsddt);
							if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
								if (qSQL.sqlca.sqlcod.lt(0)) {
									$msgtx.eval((QString) txt.get(5));
									wrierr();
								}
								dsddt.clear();
							}
						}
					}
					$x.eval($x.i() + 1);
				}

				// The loop ends only when a fetch returned 100; a negative code keeps sqlcod
				// negative and the template repeats with cleared data.
				if (qSQL.sqlca.sqlcod.eq(100)) {
					break fetchDDD;
				}

				ddtIndex.plus(1);
			}

			c1.close();
		}
	}
	public void elaora() {

		baseELAORA: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(sora)) && !sora.get($x).eq("")) {

				xmlFields.$xml.eval((QString) sora.get($x));
				valora();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sosora();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}
	public void elaorr() {

		baseELAORR: {
			$rr.clear();
			$r.clear();
			$nrft.clear();
			$roaq.clear();
			$oraq.clear();
			$doaq.clear();

			// Qualified data structure EDSEND0F
			kkmess.eval(dssend.r$mess);
			kkenor.eval(dssend.r$enor);
			kkende.eval(dssend.r$ende);
			kkbatc.eval(dssend.r$batc);
			kkntra.eval("EDINVO02");
			kkcd02.eval(dssend.r$cd02);
			kkcd03.eval(dssend.r$cd03);
			aaa015.clear();
			aaa015.eval("999999999999999");
			// The upper bound is the cd03 key right-trimmed with fifteen 9s appended, then cut to
			// 15 characters, so "AB" gives "AB9999999999999"; reading stops once a record's cd03
			// sorts above it.
			excd03.eval((kkcd03.qTrimr().s() + aaa015.s()));

			edsendr.setll(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02, kkcd03 });

			sendIndex.eval(1);
			fetchSEND: while (qRPJ.qRunnable()) {

				// Reads with six of the seven keys set by setll, so records are returned in cd03
				// order from the starting position until the six-key group ends or cd03 passes
				// excd03.
				edsendr.reade(new QBufferedData[] { kkmess, kkenor, kkende, kkbatc, kkntra, kkcd02 }, false);
				if (qRPJ.qEof(edsendr).b()) {
					break fetchSEND;
				}

				if (edsend.r$cd03.gt(excd03)) {
					break fetchSEND;
				}

				// The send record's data area is overlaid on edinvo02, and every later test in
				// this loop reads that overlay.
				edinvo02.eval(edsend.r$dati);

				// Rows whose i02fl02 is "1" are skipped and add no order reference.
				if (!edinvo02.i02fl02.eq("1")) {
					// t$v50l picks the layout of i02oraq: "1" is fixed positions (order in 1-20,
					// row in 21-30); "2" to "5" split at the first ",", ";", "/" or "-"; anything
					// else gives no reference.
					if (v50$ds.t$v50l.eq("1")) {
						$oraq.eval(edinvo02.i02oraq.qSubst(1, 20));
						$roaq.eval(edinvo02.i02oraq.qSubst(21, 10));
					} else if (v50$ds.t$v50l.eq("2")) {
						$r.eval(edinvo02.i02oraq.qScan(","));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							// Substring from $r on starts at the separator itself, so $roaq keeps
							// the leading separator, e.g. "A12,7" gives $oraq "A12," and $roaq
							// ",7".
							$roaq.eval(edinvo02.i02oraq.qSubst($r));
						} else {
							// With no separator $r is zero, so the substring length is zero.
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}

					} else if (v50$ds.t$v50l.eq("3")) {
						$r.eval(edinvo02.i02oraq.qScan(";"));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.eval(edinvo02.i02oraq.qSubst($r));
						} else {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}
					} else if (v50$ds.t$v50l.eq("4")) {
						$r.eval(edinvo02.i02oraq.qScan("/"));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.eval(edinvo02.i02oraq.qSubst($r));
						} else {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}
					} else if (v50$ds.t$v50l.eq("5")) {
						$r.eval(edinvo02.i02oraq.qScan("-"));
						if ($r.gt(0)) {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.eval(edinvo02.i02oraq.qSubst($r));
						} else {
							$oraq.eval(edinvo02.i02oraq.qSubst(1, $r));
							$roaq.clear();
						}
					} else {
						$oraq.clear();
						$roaq.clear();
					}

					// Only a non-blank order number counts in $rr and emits an order block.
					if (!$oraq.eq(" ")) {
						$rr.plus(1);
						$nrft.eval(qRPJ.qEditc(edinvo02.i02prar, "Z"));
						$doaq.eval(edinvo02.i02doaq);

						elaora();
					}
				}
				sendIndex.plus(1);
			}

			// The header-level order from edinvo01 is used only when no detail row produced one,
			// and it needs a CUP or CIG code plus an order number.
			if ($rr.eq(0)) {
				if ((edinvo01.i01dcup.ne("") || edinvo01.i01dcig.ne("")) && edinvo01.i01oraq.ne("")) {
					$nrft.clear();
					$roaq.clear();
					$oraq.eval(edinvo01.i01oraq);
					$doaq.eval(edinvo01.i01doaq);

					elaora();
				}
			}
		}
	}
	public void elacon() {

		baseELACON: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(scon)) && !scon.get($x).eq("")) {

				xmlFields.$xml.eval((QString) scon.get($x));
				valcon();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						soscon();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}
	public void elabod() {

		baseELABOD: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(sbod)) && !sbod.get($x).eq("")) {

				xmlFields.$xml.eval((QString) sbod.get($x));
				valbod();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sosbod();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}
	public void elarig() {

		baseELARIG: {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(qRPJ.qElem(srig)) && !srig.get($x).eq("")) {

				xmlFields.$xml.eval((QString) srig.get($x));

				// A "NOT" row hands control to the notes routine and skips the normal validate and
				// output steps for that row.
				if (xmlFields.$xmlc.eq("NOT")) {

					elanot();
					$x.eval($x.i() + 1);
					continue;
				}

				valrig();

				if (!qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {

					£G80.£g80ds.clear();
					£G80.£g80ds.£g80st.eval(xmlFields.$xmld);
					if (xmlFields.$xmld.qScan("&").gt(0)) {
						sosrig();
					}

					$g80();
				}

				$x.eval($x.i() + 1);
			}
		}
	}

}
