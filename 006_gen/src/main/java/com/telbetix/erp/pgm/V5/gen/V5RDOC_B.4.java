package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	public void £g13() {

		if (par$.get(1).eq("LOOCUP")) {
			if (£g13fu.eq("VIS")) {
				£g13mx();
				if (£B£.b£2$ds.££b£2j.eq("1")) {
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					qRPJ.qCall("B£G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn, £g13wx, £g13wy,
									£g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o, £g13ms, £g13fi,
									£g1335, £g1336, £g13cm, cod$, cod£, mes£, par$ },
							qRPJ.qIN.get(37));
				} else {
					// Indicator 37 is reset here because this call does not pass it. Without the
					// reset, a value left from an earlier call would start the B£GGP0 step below.
					qRPJ.qIN.get(37).eval(OFF);
					£g13oz.eval(BLANKS);
					£g13ps.eval(BLANKS);
					£g13tp.eval(BLANKS);
					qRPJ.qCall("B£G13L",
							new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa, £g13wn, £g13wx, £g13wy,
									£g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o, £g13ms, £g13fi,
									£g1335, £g1336, £g13cm, cod$, cod£, mes£, par$ });
				}
				// A blank £g13tp clears the flag, so the next VIS lookup runs £g13mx's scan again.
				if (£g13tp.eq("")) {
					£g13_mx.clear();
				}
			}
		} else {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B£G13G", new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa,
						£g13wn, £g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o,
						£g13ms, £g13fi, £g1335, £g1336, £g13cm }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				£g13oz.eval(BLANKS);
				£g13ps.eval(BLANKS);
				£g13tp.eval(BLANKS);
				qRPJ.qCall("B£G13G", new QData[] { £g13fu, £g13me, £g13am, £g13in, £g13te, £g13tc, £g13pa,
						£g13wn, £g13wx, £g13wy, £g13li, £g13oz, £g13cd, £g13de, £g13ps, £g13tp, £13c, £13d, £13o,
						£g13ms, £g13fi, £g1335, £g1336, £g13cm });
			}
		}

		// Indicator 37 can be ON only after the calls that receive it, or when the LOOCUP branch
		// skips the call and the earlier value is kept. The loop runs exactly once unless
		// qRunnable stops it.
		if (qRPJ.qIN.get(37).eq(ON)) {
			£mu_£g13_1.eval(Integer.valueOf(1));
			while (qRPJ.qRunnable() && £mu_£g13_1.le(Integer.valueOf(1))) {
				£ggpnp.eval("B£G13G");
				£ggptp.eval(BLANKS);
				£ggppa.eval(BLANKS);
				qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
				£mu_£g13_1.plus(Integer.valueOf(1));
			}
		}
	}

	public void £g13ac() {
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			£g13_a1.eval(£Fem.£fe0.get(£g13wx).qSubst(61, 1));
			// Rows whose character at position 61 is "A" or a digit from 1 to 9 are collected.
			// Columns 2–11 go to cod$ and the text from column 12 goes to cod£.
			if (qRPJ.qBox("A123456789").qScan(£g13_a1).gt(Integer.valueOf(0))) {
				£g13wy.plus(Integer.valueOf(1));
				// This stops once cod$ is full, so at most 10 rows are kept and any further rows
				// are ignored.
				if (£g13wy.gt(qRPJ.qElem(cod$))) {
					return;
				}
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(12));
			}
			£g13wx.plus(Integer.valueOf(1));
		}
	}

	public void £g13na() {
		£g13wy.clear();
		cod$.clear();
		cod£.clear();
		£g13wx.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			// Only rows with text from position 62 onward are collected, and that text becomes the
			// cod£ entry.
			if (£Fem.£fe0.get(£g13wx).qSubst(62).ne("")) {
				£g13wy.plus(Integer.valueOf(1));
				if (£g13wy.gt(qRPJ.qElem(cod$))) {
					return;
				}
				cod$.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(2, 10));
				cod£.get(£g13wy).eval(£Fem.£fe0.get(£g13wx).qSubst(62));
			}
			£g13wx.plus(Integer.valueOf(1));
		}
	}

	public void £g13fn() {
		// £g13na overwrites cod$ and cod£, so both arrays are saved here and restored at the end.
		// The buffer sizes match the arrays: 200 = 10 × 20 for cod$, and 350 = 10 × 35 for cod£.
		aaa200.movea(cod$, true);
		aaa350.movea(cod£, true);
		£g13na();
		£g13wx.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			£g13wx.plus(Integer.valueOf(1));
		}
		// nnn050 holds the index of the first blank row of £fe0. The header row is written there
		// and each entry goes into the rows after it.
		nnn050.eval(£g13wx);
		£g13wx.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && £g13wx.le(Integer.valueOf(10)) && !cod$.get(£g13wx).eq("")) {
			if (£g13wx.eq(Integer.valueOf(1))) {
				// The header is written only once, for the first entry, so it sits directly above
				// the rows it introduces.
				£Fem.£fe0.get(nnn050).movel("NAK", true);
				£Fem.£fe0.get(nnn050).qSubst(11).eval("Chiavi Navigazione");
			}
			nnn050.plus(Integer.valueOf(1));
			£Fem.£fe0.get(nnn050)
					.eval(new StringBuilder(".").append(cod$.get(£g13wx).s()).toString());
			£Fem.£fe0.get(nnn050).qSubst(12).eval((QString) cod£.get(£g13wx));
			£g13wx.plus(Integer.valueOf(1));
		}
		cod$.movea(aaa200, true);
		cod£.movea(aaa350, true);
	}

	public void £g13mx() {
		// This scan runs only once until £g13 clears £g13_mx after a lookup that returns a blank
		// £g13tp.
		if (£g13_mx.eq("1")) {
			return;
		}
		£g13wx.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && !£Fem.£fe0.get(£g13wx).eq(BLANKS)) {
			if (£Fem.£fe0.get(£g13wx).qSubst(Integer.valueOf(2), Integer.valueOf(10))
					.eq((QString) par$.get(Integer.valueOf(4)))) {
				£g13_a1.eval(£Fem.£fe0.get(£g13wx).qSubst(61, 1));
				if (qRPJ.qBox("123456789").qScan(£g13_a1).gt(Integer.valueOf(0))) {
					// The digit at position 61 is a limit from 1 to 9. £g13_n2 ends one past the
					// last filled cod$ entry among the first 9. For example, a digit of "3" with 4
					// filled entries gives n2 = 5, which is greater than 3, so the row is marked.
					£g13_n1.move(£g13_a1);
					£g13_n2.eval(Integer.valueOf(1));
					while (qRPJ.qRunnable() && £g13_n2.le(Integer.valueOf(9))
							&& !cod$.get(£g13_n2).eq("")) {
						£g13_n2.plus(Integer.valueOf(1));
					}
					if (£g13_n2.gt(£g13_n1)) {
						£13o.get(Integer.valueOf(2)).movel("*", true);
					}
				}
			}
			£g13wx.plus(Integer.valueOf(1));
		}
		£g13_mx.movel("1", true);
		£g13_a1.clear();
	}

	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"N° Riga                       **                  000040" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr0;
	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Data Cons.Confermata          D8*DMYY             000080" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr3;
	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Livello                       TAB£W00             00001" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr6;
	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Tipo                          TAB£G               00002",
			"Codice                        &E3,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" }, dimension = 10, length = 100)
	private QArray<QCharacter> atr7;
	@DataDef(values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Tipo riga documento           TAV5B&E1,1,2        00003" }, dimension = 10, length = 100)
	private QArray<QCharacter> atrc;
	@DataDef(values = { "Ordine di produzione          OR                  00010               I/85",
			"Operazione                    OP                  00015",
			"Livello                       TAB£W00             00001" }, dimension = 10, length = 100)
	private QArray<QCharacter> atra;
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
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * If u$meto matches none of the listed values, atr keeps whatever it already held.
	 */
	public void ctf1() {
		if (u$meto.eq("0L")) {
			atr.movel(atr0);
		} else {
			if (u$meto.eq("1L")) {
				atr.movel(atr1);
			} else {
				if (u$meto.eq("2L")) {
					atr.movel(atr2);
				} else {
					if (u$meto.eq("3L")) {
						atr.movel(atr3);
					} else {
						if (u$meto.eq("4L")) {
							atr.movel(atr4);
						} else {
							if (u$meto.eq("5L")) {
								atr.movel(atr5);
							} else {
								if (u$meto.eq("6L")) {
									atr.movel(atr6);
								} else {
									if (u$meto.eq("7L")) {
										atr.movel(atr7);
									} else {
										if (u$meto.eq("8L")) {
											atr.movel(atr8);
										} else {
											if (u$meto.eq("9L")) {
												atr.movel(atr9);
											} else {
												if (u$meto.eq("AL")) {
													atr.movel(atra);
												} else {
													if (u$meto.eq("BL")) {
														atr.movel(atrb);
													} else {
														if (u$meto.eq("CL")) {
															atr.movel(atrc);
														} else {
															if (u$meto.eq("DL")) {
																atr.movel(atrd);
															} else {
																if (u$meto.eq("EL")) {
																	atr.movel(atre);
																} else {
																	if (u$meto.eq("FL")) {
																		atr.movel(atrf);
																	} else {
																		if (u$meto.eq("GL")) {
																			atr.movel(atrg);
																		} else {
																			if (u$meto.eq("HL")) {
																				atr.movel(atrh);
																			} else {
																				if (u$meto.eq("IL")) {
																					atr.movel(atri);
																				} else {
																					if (u$meto.eq("KL")) {
																						atr.movel(atrk);
																					}

																				}

																			}

																		}

																	}

																}

															}

														}

													}

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}

		}

		if (qRPJ.qIN.get(81).eq(OFF)) {
			£mu_v5rdoc_b_1.eval(Integer.valueOf(1));
			while (qRPJ.qRunnable() && £mu_v5rdoc_b_1.le(Integer.valueOf(1))) {
				qRPJ.qIN.get(46).eval(OFF);
				z.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && z.le(Integer.valueOf(10))) {
					// qScan sets indicator 46 when "&" is found. The loop stops at the first row
					// that contains it, so 46 is ON only if some row of atr has one.
					atr.get(z).qScan("&", qRPJ.qIN.get(46));
					if (qRPJ.qIN.get(46).eq(ON)) {
						break;
					}
					z.plus(Integer.valueOf(1));
				}
				if (qRPJ.qIN.get(46).eq(ON)) {
					£mu_v5rdoc_b_2.eval(Integer.valueOf(1));
					while (qRPJ.qRunnable() && £mu_v5rdoc_b_2.le(Integer.valueOf(1))) {
						£G11.£11e.clear();
						£G11.£11a.clear();
						£G11.£11d.clear();
						// The "TRA" pass replaces the atr rows that contain "&" before the final
						// check. atr is cleared so only the values returned by £G11 remain.
						£G11.£11a.movel(atr, true);
						atr.clear();
						£Fun.£funfu.movel("VER", true);
						£Fun.£funme.movel("TRA", true);
						£G11.£11m.movel(cod$, true);
						£G11.£g11();
						atr.movel(£G11.£11a);
						// Positions 33–67 of row 2 are 35 characters, taken from the result of the
						// "TRA" pass.
						v5rdoc.rçtccl.eval(£G11.£11a.get(2).qSubst(33, 35));
						£mu_v5rdoc_b_2.plus(Integer.valueOf(1));
					}
				}
				£mu_v5rdoc_b_1.plus(Integer.valueOf(1));
			}
		}
		// This "VER" pass with a blank method always runs, whether or not the "TRA" pass ran. Its
		// errors, descriptions and codes are copied back to mes£, cod£ and cod$.
		£G11.£11e.clear();
		£G11.£11a.clear();
		£G11.£11d.clear();
		£G11.£11a.movel(atr, true);
		£Fun.£funfu.movel("VER", true);
		£Fun.£funme.movel(BLANKS, true);
		£G11.£11m.movel(cod$, true);
		£G11.£g11();
		mes£.movel(£G11.£11e, true);
		cod£.movel(£G11.£11d, true);
		cod$.movel(£G11.£11m, true);
		u$in35.movel((QBufferedElement) qRPJ.qIN.get(35));
		// u$in36 is only ever set ON here, never turned OFF, so once indicator 36 has been seen ON
		// it stays ON across calls.
		if (qRPJ.qIN.get(36).eq(ON) && u$in36.eq(OFF)) {
			u$in36.movel(ON);
		}
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3FEM £Fem;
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
	private QCharacter £g13am;
	@DataDef(length = 30)
	private QCharacter £g13in;
	@DataDef(length = 15)
	private QCharacter £g13te;
	@DataDef(length = 2)
	private QCharacter £g13tc;
	@DataDef(length = 10)
	private QCharacter £g13pa;
	@DataDef(length = 2)
	private QCharacter £g13wn;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wx;
	@DataDef(precision = 3, packed = true)
	private QDecimal £g13wy;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13li;
	@DataDef(length = 2)
	private QCharacter £g13oz;
	@DataDef(length = 15)
	private QCharacter £g13cd;
	@DataDef(length = 35)
	private QCharacter £g13de;
	@DataDef(length = 15)
	private QCharacter £g13ps;
	@DataDef(length = 15)
	private QCharacter £g13tp;
	@DataDef(length = 7)
	private QCharacter £g13ms;
	@DataDef(length = 10)
	private QCharacter £g13fi;
	@DataDef(length = 1)
	private QCharacter £g1335;
	@DataDef(length = 1)
	private QCharacter £g1336;
	@DataDef(length = 2)
	private QCharacter £g13cm;
	@DataDef(length = 1)
	private QCharacter £g13_mx;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£g13_1;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	@DataDef(length = 200)
	private QCharacter aaa200;
	@DataDef(length = 350)
	private QCharacter aaa350;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 1, packed = true)
	private QDecimal £g13_n1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g13_n2;
	@DataDef(length = 1)
	private QCharacter £g13_a1;

}
