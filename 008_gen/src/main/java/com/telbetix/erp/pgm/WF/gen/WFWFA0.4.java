package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

	// ==========================================================
	// D A T I   E S T E R N I
	// ==========================================================
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3G90 £G90;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3WFA £Wfa;
	protected transient QKSDataSet<WFIMPE1L> wfimpe1;
	private WFORTE0F wforte;
	private WFIMPE0F wfimpe;
	private WFATTI0F wfatti;
	// ==========================================================
	// S T R U T T U R E   D A T I
	// ==========================================================
	@DataDef(dimension = 200, length = 200)
	private QArray<QCharacter> svglob;
	/**
	 * Number of svglob entries in use; it is also the loop bound in dicvar.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xvar;
	/**
	 * Read 1-based; dicvar uses entries 9 and 10.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Creazione schiere",
			"Luoghi iniziali", "Transizioni", "Attivit\u00e0", "Frontiera", "Situazione finale", "Ultime attivit\u00e0", "Esecuzione conseguenze", "Variabili - ordine",
			"Variabili - impegni" })
	private QArray<QCharacter> g96txt;
	/**
	 * "L" after ::FROM, "T" after ::TO, blank after ::TRA.
	 */
	@DataDef(length = 1)
	private QCharacter xxfrto;
	@DataDef(length = 6)
	private QCharacter xxclas;
	@DataDef(length = 10)
	private QCharacter kynord;
	// ==========================================================
	// C A M P I   D A   C O N S E R V A R E
	// ==========================================================
	@DataDef(length = 10)
	private QCharacter xxmebr;
	@DataDef(length = 10)
	private QCharacter xxfile;
	// ==========================================================
	// C A M P I   D I   L A V O R O
	// ==========================================================
	@DataDef(precision = 5, packed = true)
	private QDecimal $ba;
	@DataDef(precision = 5, packed = true)
	private QDecimal $sv;
	@DataDef(
	 dimension = 500
	)
	private QStroller<DSISTR> dsistr;
	@DataDef(precision = 11, packed = true)
	private QDecimal impeCount;
	@DataDef(length = 100)
	private QCharacter $$name;
	@DataDef(length = 100)
	private QCharacter $$desc;
	@DataDef(length = 100)
	private QCharacter $$tipo;

	@Inject
	public transient PR_ISTR pr_istr;

	// ==========================================================
	// D e f i n i z i o n i    G l o b a l i
	// ==========================================================
	public static class DSISTR extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal xinist;
		@DataDef(length = 20)
		public QCharacter xiistr;
		@DataDef(length = 10)
		public QCharacter xicodi;
		@DataDef(length = 35)
		public QCharacter xidesc;
		@DataDef(length = 5)
		public QCharacter xitipo;

		@DataDef(length = 1)
		public QCharacter xivali;

		@DataDef(length = 1)
		public QCharacter xier01;
		@DataDef(length = 1)
		public QCharacter xier02;
		@DataDef(length = 1)
		public QCharacter xier03;

	}
	
	/**
	 * Publishes the variables of order wforte.f1nord through £G91: first the ::VAR sources saved
	 * by estrec, then the fixed &AWF.* variables, then one &AWF.IMP<transition> per impegno record
	 * that passes the f2live test.
	 */
	public void dicvar() {
		£G96.£g96si.eval((QString) g96txt.get(9));
		apemom();
		// svglob is 1-based and replayed from 1 to xvar; if xvar is 0, nothing is replayed.
		$sv.eval(1);
		while (qRPJ.qRunnable() && $sv.le(xvar)) {
			£G91.£g91fu.eval("VAR");
			£G91.£g91me.eval("SCP");
			£G91.£g91si.eval((QString) svglob.get($sv));
			£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
			£G91.£g91ds.£g91tp.eval("F1");
			£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
			£G91.£g91ds.£g91cd.eval(wforte.f1nord);
			£G91.£g91();
			$sv.eval($sv.i() + 1);
		}
		// £g91fu and £g91me are set only here, so every AGG call below reuses these two values.
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91nv.eval("&AWF.NWF");
		£G91.£g91ds.£g91ov.eval("F1");
		£G91.£g91ds.£g91tv.eval(wforte.f1nord);
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(1)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.TMS");
		£G91.£g91ds.£g91ov.eval("OG");
		£G91.£g91ds.£g91tv.eval(wforte.f1tpma.qSubst(1, 2));
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(2)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.PMS");
		// Splits f1tpma at position 3: "AB123" gives ov "OGAB" and tv "123".
		£G91.£g91ds.£g91ov.eval(new StringBuilder()
				.append("OG")
				.append(wforte.f1tpma.qSubst(1, 2)
						.s())
				.toString());
		£G91.£g91ds.£g91tv.eval(wforte.f1tpma.qSubst(3));
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(3)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.OMS");
		£G91.£g91ds.£g91ov.eval(wforte.f1tpma);
		£G91.£g91ds.£g91tv.eval(wforte.f1cdma);
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(4)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.OOW");
		£G91.£g91ds.£g91ov.eval(wforte.f1tpow);
		£G91.£g91ds.£g91tv.eval(wforte.f1cdow);
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(5)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.PRO");
		£G91.£g91ds.£g91ov.eval("TAWFA");
		£G91.£g91ds.£g91tv.eval(wforte.f1tiwf);
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(6)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&AWF.SCP");
		// xxfile is not trimmed, so all 10 of its characters follow "MB", including trailing
		// blanks.
		£G91.£g91ds.£g91ov.eval(new StringBuilder()
				.append("MB")
				.append(xxfile.s())
				.toString());
		£G91.£g91ds.£g91tv.eval(xxmebr);
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(7)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wforte.f1nord);
		£G91.£g91();
		£G96.£g96si.eval((QString) g96txt.get(10));
		apemom();
		// setll followed by reade on the same key reads only records whose key equals f1nord, and
		// stops at the first record that does not match.
		kynord.eval(wforte.f1nord);
		wfimpe1.setll(kynord);
		impeCount.eval(1);
		while (qRPJ.qRunnable()) {
			wfimpe1.reade(kynord);
			if (qRPJ.qEof(wfimpe1).b())
				break;
			// Compared as characters: f2live values up to "8" are published, and higher values are
			// skipped.
			if (!wfimpe.f2live.gt("8")) {
				£G91.£g91ds.£g91nv.eval(new StringBuilder()
						.append("&AWF.IMP")
						.append(wfimpe.f2tran.qTrim()
								.s())
						.toString());
				£G91.£g91ds.£g91ov.eval("F2");
				£G91.£g91ds.£g91tv.eval(wfimpe.f2impe);
				£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(8)).qTrim());
				£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
				£G91.£g91ds.£g91tp.eval("F1");
				£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
				£G91.£g91ds.£g91cd.eval(wforte.f1nord);
				£G91.£g91();
				$ba.eval(1);
				// Writes the impegno onto every dstran row from 1 to $tra that has the same
				// transition code, so the last record read for a transition is the one kept.
				while (qRPJ.qRunnable() && $ba.le(£Wfa.$tra)) {
					£Wfa.dstran.get($ba);
					if (£Wfa.dstran.current().xtctra.eq(wfimpe.f2tran))
						£Wfa.dstran.current().xtimpe.eval(wfimpe.f2impe);
					$ba.eval($ba.i() + 1);
				}
			}
			// Counts every record read, skipped ones included; it starts at 1, so after 3 records
			// it is 4.
			impeCount.plus(1);
		}
	}
	
	public void dicvat() {
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91nv.eval("&AWF.ATT");
		£G91.£g91ds.£g91ov.eval("F4");
		£G91.£g91ds.£g91tv.eval(wfatti.f4nure);
		£G91.£g91ds.£g91dv.eval(((QCharacter) £çtr.get(9)).qTrim());
		£G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tp.eval("F1");
		£G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91cd.eval(wfatti.f4nord);
		£G91.£g91();
	}
		
	public void estrec() {

		if (£G90.£g90ds.£g90tg.eq("::LUO") || £G90.£g90ds.£g90tg.eq("::TRA")) {
			$$name.clear();
			$$desc.clear();
			$$name.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
			$$desc.eval(£Jax.p_rxval(£G90.£g90so.s(), "Des"));
			$$name.eval(£Jax.p_rxval(£G90.£g90so.s(), "Name"));
			// Name is cut to 10 characters and description to 35, to fit xicodi and xidesc.
			pr_istr(£G90.£g90ds.£g90tg.s(), $$name.qSubst(1, 10).s(), $$desc
					.qSubst(1, 35).s(), "");
		} else {
			if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::PRC")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DIS")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DIC")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::AZI")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::ASS")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RIA")
					|| £G90.£g90ds.£g90tg.qSubst(1, 4).eq("::AZ")
					|| £G90.£g90ds.£g90tg.qSubst(1, 4).eq("::DI")) {
				// Only the first five characters of the tag are recorded, so "::AZ01" is stored as
				// "::AZ0".
				pr_istr(£G90.£g90ds.£g90tg.qSubst(1, 5).s(), "", "", "");
			} else {
				if (£G90.£g90ds.£g90tg.eq("::FROM") || £G90.£g90ds.£g90tg.eq("::TO")
						|| £G90.£g90ds.£g90tg.eq("::CSG.EXT")) {
					$$tipo.clear();
					$$tipo.eval(£Jax.p_rxval(£G90.£g90so.s(), "Tip"));
					pr_istr(£G90.£g90ds.£g90tg.s(), "", "", $$tipo.qSubst(1, 5)
							.s());
				} else {
					if (£G90.£g90ds.£g90tg.eq("::VAR")) {
						// ::VAR is listed only once $tra is above 0; earlier ::VAR tags are only
						// saved in svglob below.
						if (£Wfa.$tra.gt(0)) {
							pr_istr(£G90.£g90ds.£g90tg.s(), "", £Jax.p_rxval(
									£G90.£g90so.s(), "Name").s(), "");
						}
					} else {
						pr_istr(£G90.£g90ds.£g90tg.s(), "", "", "");
					}
				}
			}
		}
		// Clearing xxfrto means the next ::LUO is flagged as an error unless a ::FROM or ::TO
		// comes between.
		if (£G90.£g90ds.£g90tg.eq("::TRA")) {
			xxfrto.clear();
			writra();
			return;
		}
		// While $tra is 0, only ::VAR tags go on: each source string is appended to svglob, and
		// every other tag stops here.
		if (£Wfa.$tra.eq(0)) {
			if (£G90.£g90ds.£g90tg.ne("::VAR"))
				return;
			xvar.eval(xvar.i() + 1);
			svglob.get(xvar).eval(£G90.£g90so);
		}
		if (£G90.£g90ds.£g90tg.eq("::LUO")) {
			// A ::LUO with no ::FROM or ::TO since the last ::TRA sets error flag 3 on the current
			// dsistr row.
			if (xxfrto.ne(RPJProgramSupport.Specials.BLANKS)) {
				wriluo();
				wriarc();
				if (xxfrto.eq("T")
						&& £Wfa.dstran.current().xttcsl.eq("C")
						&& £Wfa.$csl.gt(0))
					wricsg_luo();
			} else {
				dsistr.current().xier03.eval("1");
			}
		} else {
			// Six-character and "::FR." prefix checks, so extended forms of ::FROM are accepted
			// too.
			if (£G90.£g90ds.£g90tg.qSubst(1, 6).eq("::FROM")
					|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::FR.")) {
				xxfrto.eval("L");
				wri_from();
			} else {
				if (£G90.£g90ds.£g90tg.qSubst(1, 9).eq("::REQ.EXT")
						|| £G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RQ.")) {
					wrireq_ext();
				} else {
					// Four-character prefix, so any tag that starts with "::TO" goes to wri_to.
					if (£G90.£g90ds.£g90tg.qSubst(1, 4).eq("::TO")) {
						xxfrto.eval("T");
						wri_to();
					} else {
						if (£G90.£g90ds.£g90tg.eq("::WHN")
								|| £G90.£g90ds.£g90tg.eq("::OTH")) {
							wricsg_whn();
						} else {
							if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::PRC")) {
								wricse_azdi();
								£Wfa.dscset.current().xeclas.eval("PRC");
							} else {
								if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::ASS")) {
									wricse_azdi();
									£Wfa.dscset.current().xeclas.eval("ASS");
								} else {
									if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::RIA")) {
										wricse_azdi();
										£Wfa.dscset.current().xeclas.eval("RIA");
									} else {
										// ::DIC must be tested before the four-character "::DI"
										// prefix at 381, or it would go to wricse_azd2.
										if (£G90.£g90ds.£g90tg.qSubst(1, 5).eq("::DIC")) {
											wricse_azdi();
											£Wfa.dscset.current().xeclas
													.eval("DIC");
										} else {
											if (£G90.£g90ds.£g90tg.eq("::CSG.EXT")
													|| £G90.£g90ds.£g90tg
															.eq("::EXT")) {
												// Takes characters 3 to 5 of the tag, "CSG" or
												// "EXT". For ::CSG.EXT with Tip "ABCDE", xxclas
												// becomes "CSGABC".
												xxclas.eval(£G90.£g90ds.£g90tg
														.qSubst(3, 3));
												if (£G90.£g90ds.£g90tg
														.eq("::CSG.EXT")) {
													$$tipo.clear();
													$$tipo.eval(£Jax
															.p_rxval(
																	£G90.£g90so.s(),
																	"Tip"));
													xxclas
															.qSubst(4, 3)
															.eval($$tipo
																	.qSubst(1, 3));
												}
											} else {
												// ::AZI must be tested before the "::AZ" prefix
												// below. It calls the same routine as ::PRC but sets
												// no class here.
												if (£G90.£g90ds.£g90tg.qSubst(1, 5)
														.eq("::AZI")) {
													wricse_azdi();
												} else {
													if (£G90.£g90ds.£g90tg.qSubst(
															1, 4).eq("::AZ")
															|| £G90.£g90ds.£g90tg
																	.qSubst(1, 4)
																	.eq("::DI")) {
														wricse_azd2();
													} else {
														if (£G90.£g90ds.£g90tg
																.eq("::IF")) {
															wricse_if();
														} else {
															if (£G90.£g90ds.£g90tg
																	.eq("::ENDIF")) {
																wricse_end();
															} else {
																if (£G90.£g90ds.£g90tg
																		.eq("::CHK.CON")) {
																	wri_chkcon();
																} else {
																	if (£G90.£g90ds.£g90tg
																			.eq("::CHK.PGM")) {
																		wri_chkpgm();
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
