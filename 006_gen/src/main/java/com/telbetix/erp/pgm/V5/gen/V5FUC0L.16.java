package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	public enum TAG {
		G9TES1, G9MAIN, G9POSF, G9SCAS, G9CTTT, G9CTRP, G9CTTR, G9CTRO, G9CTPS, S1MAIN, S3CARS

	};

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3G73 £G73;

	// File definitions

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	// Datastructures

	@DataDef(length = 4000)
	private DSRECO dsreco;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;

	// Standalone fields

	private QIndicator exit_r;
	private QIndicator exit_t;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	@DataDef(length = 256)
	private $PADR2 $padr2;
	@DataDef(length = 256)
	private $PADR3 $padr3;
	@DataDef(length = 256)
	private $PADR4 $padr4;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdtcc;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdfat;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 10)
	private QCharacter pgpart;
	@DataDef(length = 10)
	private QCharacter ctpute_r;
	@DataDef(length = 10)
	private QCharacter ctpute_t;

	// *************************************************************************
	// MISCELLANEOUS PROCEDURES
	// *************************************************************************

	public void ctt1t() {
		// *IN50 stays ON when the header lies beyond the positioning limit
		((QIndicator) qRPJ.qIN.get(50)).eval(Specials.ON);

		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON)) {
			if (((QIndicator) qRPJ.qIN.get(31)).eq(Specials.ON)) {
				if (v5tdoc.tçlive.gt($pado1.uflive)) {
					qRPJ.qJump(TAG.G9CTTT);
				}
			} else {
				if (((QIndicator) qRPJ.qIN.get(32)).eq(Specials.ON)) {
					if (v5tdoc.tçndoc.gt($pado1.ufndoc)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (v5tdoc.tçcdcl.gt($pado1.ufcdcl)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				}
			}
		} else {
			if (((QIndicator) qRPJ.qIN.get(8)).eq(Specials.ON)) {
				if (((QIndicator) qRPJ.qIN.get(31)).eq(Specials.ON)) {
					if (v5tdoc.tçcdvg.gt($pado3.ufcdvg)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (((QIndicator) qRPJ.qIN.get(32)).eq(Specials.ON)) {
						if (v5tdoc.tçndoc.gt($pado1.ufndoc)) {
							qRPJ.qJump(TAG.G9CTTT);
						}
					}

				}
			} else if (((QIndicator) qRPJ.qIN.get(9)).eq(Specials.ON)) {
				if (((QIndicator) qRPJ.qIN.get(31)).eq(Specials.ON)) {
					if (v5tdoc.tçoraq.gt($pado3.uforaq)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (v5tdoc.tçcdcl.gt($pado1.ufcdcl)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				}
			} else if (((QIndicator) qRPJ.qIN.get(16)).eq(Specials.ON)) {
				if (((QIndicator) qRPJ.qIN.get(31)).eq(Specials.ON)) {
					if (v5tdoc.tçdfat.lt($pado1.uidfat)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (((QIndicator) qRPJ.qIN.get(32)).eq(Specials.ON)) {
						if (v5tdoc.tçnfat.gt($pado4.ufnfat)) {
							qRPJ.qJump(TAG.G9CTTT);
						}
					} else {
						if (v5tdoc.tçcodf.gt($pado1.ufcodf)) {
							qRPJ.qJump(TAG.G9CTTT);
						}
					}
				}
			}
		}

		((QIndicator) qRPJ.qIN.get(50)).eval(Specials.OFF);
		qRPJ.qLabel(TAG.G9CTTT);

	}

	public void ctp1r() {
		if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5rdoc);
			qRPJ.qCall(pgparz.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
					£G73.$g73n });
			((QIndicator) qRPJ.qIN.get(35)).eval(çfun35);
		} else {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5rdoc);
			qRPJ.qCall(pgparz.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4 });
			((QIndicator) qRPJ.qIN.get(35)).eval(çfun35);
		}
	}

	public void ctpur() {
		((QIndicator) qRPJ.qIN.get(35)).eval(Specials.OFF);
		if (exit_r.b()) {
			dsreco.eval(v5rdoc);
			çfun35.eval(((QIndicator) qRPJ.qIN.get(35)));
			qRPJ.qCall(ctpute_r.s(), new QData[] { dsreco, çfun35, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n });
			((QIndicator) qRPJ.qIN.get(35)).eval(çfun35);
		}
	}

	public void ctp1t() {
		if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5tdoc);
			qRPJ.qCall(pgpart.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4, £G73.$g73b,
					£G73.$g73m });
			((QIndicator) qRPJ.qIN.get(35)).eval(çfun35);
		} else {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5tdoc);
			qRPJ.qCall(pgpart.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4 });
			((QIndicator) qRPJ.qIN.get(35)).eval(çfun35);
		}
	}

	public void ctput() {
		((QIndicator) qRPJ.qIN.get(35)).eval(Specials.OFF);
		if (exit_t.b()) {
			dsreco.eval(v5tdoc);
			çfun35.eval(((QIndicator) qRPJ.qIN.get(35)));
			qRPJ.qCall(ctpute_t.s(), new QData[] { dsreco, çfun35, $pado1, $pado2, $pado3, $pado4, £G73.$g73b, £G73.$g73m });
			((QIndicator) qRPJ.qIN.get(35)).eval(çfun35);
		}
	}

	public void ctpsfc() {
		// *IN35 stays ON when a filled-in selection key does not match the record
		((QIndicator) qRPJ.qIN.get(35)).eval(Specials.ON);
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON)) {
			if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçndoc))) {
				qRPJ.qJump(TAG.G9CTPS);
			}
			if (£usfc1.w$key2.ne(Specials.BLANKS)) {
				nnn040.movel(£usfc1.w$key2);
				if (nnn040.ne(v5rdoc.rçnrig)) {
					qRPJ.qJump(TAG.G9CTPS);
				}
			}

		} else {
			if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON)) {
				if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçndoc))) {
					qRPJ.qJump(TAG.G9CTPS);
				}
				if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
					qRPJ.qJump(TAG.G9CTPS);
				}
				if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcdog))) {
					qRPJ.qJump(TAG.G9CTPS);
				}
			} else {
				if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON)) {
					if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçlive))) {
						qRPJ.qJump(TAG.G9CTPS);
					}
					if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
						qRPJ.qJump(TAG.G9CTPS);
					}
					if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcdog))) {
						qRPJ.qJump(TAG.G9CTPS);
					}
				} else {
					if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON)) {
						if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcdcl))) {
							qRPJ.qJump(TAG.G9CTPS);
						}
						if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5tdoc.tçlive))) {
							qRPJ.qJump(TAG.G9CTPS);
						}
						if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5tdoc.tçndoc))) {
							qRPJ.qJump(TAG.G9CTPS);
						}
					} else {
						if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON)) {
							if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçcdcl))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçlive))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$cdmg.ne(Specials.BLANKS)) && (£usfc1.w$cdmg.ne(v5rdoc.rçcdmg))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5rdoc.rçcdog))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
						} else {
							if (((QIndicator) qRPJ.qIN.get(6)).eq(Specials.ON)) {
								if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçcdcl))) {
									qRPJ.qJump(TAG.G9CTPS);
								}
								if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçlive))) {
									qRPJ.qJump(TAG.G9CTPS);
								}
								if ((£usfc1.w$cdmg.ne(Specials.BLANKS)) && (£usfc1.w$cdmg.ne(v5rdoc.rçcdmg))) {
									qRPJ.qJump(TAG.G9CTPS);
								}
							} else {
								if (((QIndicator) qRPJ.qIN.get(7)).eq(Specials.ON)) {
									if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçlive))) {
										qRPJ.qJump(TAG.G9CTPS);
									}
									if ((kcdtcc.ne(Specials.ZEROS)) && (kcdtcc.ne(v5rdoc.rçdtcc))) {
										qRPJ.qJump(TAG.G9CTPS);
									}
								} else {
									if ((((QIndicator) qRPJ.qIN.get(8)).eq(Specials.ON))) {
										if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcdvg))) {
											qRPJ.qJump(TAG.G9CTPS);
										}
										if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5tdoc.tçndoc))) {
											qRPJ.qJump(TAG.G9CTPS);
										}
									} else {
										if (((QIndicator) qRPJ.qIN.get(9)).eq(Specials.ON)) {
											if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcdcl))) {
												qRPJ.qJump(TAG.G9CTPS);
											}
											if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5tdoc.tçoraq))) {
												qRPJ.qJump(TAG.G9CTPS);
											}
										} else {
											if (((QIndicator) qRPJ.qIN.get(11)).eq(Specials.ON)) {
												if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçlive))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
												if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcomm))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
												if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
												if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5rdoc.rçcdog))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
											} else {
												if (((QIndicator) qRPJ.qIN.get(12)).eq(Specials.ON)) {
													if ((£usfc1.w$cdmg.ne(Specials.BLANKS)) && (£usfc1.w$cdmg.ne(v5rdoc.rçcdmg))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçcdog))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcdcl))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((kcdtcc.ne(Specials.ZEROS)) && (kcdtcc.ne(v5rdoc.rçdtcc))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
												} else {
													if (((QIndicator) qRPJ.qIN.get(13)).eq(Specials.ON)) {
														if ((£usfc1.w$tmat.ne(Specials.BLANKS)) && (£usfc1.w$tmat.ne(v5rdoc.rçtmat))) {
															qRPJ.qJump(TAG.G9CTPS);
														}
														if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçnmat))) {
															qRPJ.qJump(TAG.G9CTPS);
														}
														if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçndoc))) {
															qRPJ.qJump(TAG.G9CTPS);
														}
													} else {
														if (((QIndicator) qRPJ.qIN.get(16)).eq(Specials.ON)) {
															if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcodf))) {
																qRPJ.qJump(TAG.G9CTPS);
															}
															if ((kcdfat.ne(qRPJ.qAll("9"))) && (kcdfat.ne(v5tdoc.tçdfat))) {
																qRPJ.qJump(TAG.G9CTPS);
															}
															if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5tdoc.tçnfat))) {
																qRPJ.qJump(TAG.G9CTPS);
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
		((QIndicator) qRPJ.qIN.get(35)).eval(Specials.OFF);
		qRPJ.qLabel(TAG.G9CTPS);
	}
}
