package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

// Screen-control logic of program V5AS10: validates the input parameters,
// drives the message and decode routines, and copies the working fields back at the end.
@Program(name = "V5AS10")
public class V5AS10 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3PCT £Pct;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DEC £Dec;

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;

	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5AS10_1 £mu_v5as10_1;

	private DSSF01 dssf01;

	@DataDef(length = 1)
	@Overlay(position = 151)
	private QCharacter u$scco;

	@DataDef(length = 3)
	@Overlay(position = 178)
	private QCharacter u$tema;

	@DataDef(length = 3)
	@Overlay(position = 181)
	private QCharacter u$tcoo;

	@DataDef(length = 10)
	@Overlay(position = 184)
	private QCharacter u$peri;

	@DataDef(length = 1)
	@Overlay(position = 194)
	private QCharacter u$agoo;

	@DataDef(length = 3)
	@Overlay(position = 392)
	private QCharacter u$teml;

	@DataDef(length = 3)
	@Overlay(position = 395)
	private QCharacter u$tclo;

	public void ctrpc() {
		if (£mu_v5as10_1.wçpara.eq(Specials.BLANKS)) {
			£ufmt1.w$para.movel(Specials.BLANKS);
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(76).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
		} else {
			£Pct.£pctme.movel(£mu_v5as10_1.wçpara);
			ctrpct();
		}
		if (£ufmt1.w$para.ne(Specials.BLANKS)) {
			if (£Pct.£pctms.ne("BAS0144")) {
				£Pct.£pctme.movel(Specials.BLANKS);
				ctrpct();
				£ufmt1.w$para.movel(Specials.BLANKS);
			}
		}
	}

	public void ctrpct() {
		£Pct.£pctfu.movel("DPA", true);
		£Pct.£pctms.movel("_V5", true);
		£Pct.£pct();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(76).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel(£Pct.£pctms);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (£Pct.£pc1.get(1).ne(Specials.BLANKS)) {
			£mu_v5as10_1.wçpara.movel(£Pct.£pc1.get(1), true);
			£ufmt1.w£para.movel(£Pct.£pc1.get(2), true);
		}
	}

	public void ctf2() {
		£Dms.£dmsc1();
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if (£mu_v5as10_1.w$scco.ne("1") && £mu_v5as10_1.w$scco.ne("2") && £mu_v5as10_1.w$scco.ne("3")
				&& £mu_v5as10_1.w$scco.ne("4")) {
			if (£mu_v5as10_1.w$scco.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
		} else {
			u$scco.movel(£mu_v5as10_1.w$scco);
		}
		if (£mu_v5as10_1.w$agoo.eq(" ")) {
			qRPJ.qIN.get(61).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(61).eval(Specials.OFF);
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			£Dms.£dmsme.movel("BAS0012");
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
		£ufmt2.w£tema.movel(Specials.BLANKS);
		£ufmt2.w£tcoo.movel(Specials.BLANKS);
		£ufmt2.w£peri.movel(Specials.BLANKS);
		if (£mu_v5as10_1.w$agoo.ne(Specials.BLANKS)) {
			£Dec.£dectp.movel("TS");
			£Dec.£decpa.movel("D5O", true);
			£Dec.£deccd.movel(£mu_v5as10_1.w$tema, true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£mu_v5as10_1.w$tema.movel(£Dec.£deccd);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt2.w£tema.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£ufmt2.w£tema.movel(Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			}
			£ufmt2.w£teml.clear();
			if (£ufmt2.w$teml.ne("")) {
				£Dec.£dectp.movel("TS");
				£Dec.£decpa.movel("D5O", true);
				£Dec.£deccd.movel(£ufmt2.w$teml, true);
				£Dec.£dec();
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						£ufmt2.w$teml.movel(£Dec.£deccd);
					}
				}
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£ufmt2.w£teml.movel(£Dec.£decde);
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsme.movel("BAS0001");
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsfi.movel("MSGBA");
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsc2();
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(75).eval(Specials.ON);
				}
			}
			£Dec.£dectp.movel("TA");
			£Dec.£decpa.movel("TCO", true);
			£Dec.£deccd.movel(£mu_v5as10_1.w$tcoo, true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£mu_v5as10_1.w$tcoo.movel(£Dec.£deccd);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt2.w£tcoo.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£ufmt2.w£tcoo.movel(Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(66).eval(Specials.ON);
			}
			£ufmt2.w£tclo.clear();
			if (£ufmt2.w$tclo.ne("")) {
				£Dec.£dectp.movel("TA");
				£Dec.£decpa.movel("TCO", true);
				£Dec.£deccd.movel(£ufmt2.w$tclo, true);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).b()) {
					£ufmt2.w£tcoo.movel(Specials.BLANKS);
					£Dms.£dmsme.movel("BAS0006");
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsc2();
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(68).eval(Specials.ON);
				} else {
					£ufmt2.w$tclo.movel(£Dec.£deccd);
					£ufmt2.w£tclo.movel(£Dec.£decde);
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
				}
			}
			£Dec.£dectp.movel("TA");
			£Dec.£decpa.movel("PER", true);
			£Dec.£deccd.movel(£mu_v5as10_1.w$peri, true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£mu_v5as10_1.w$peri.movel(£Dec.£deccd);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt2.w£peri.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£ufmt2.w£peri.movel(Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
			}
		}
		u$tema.movel(£mu_v5as10_1.w$tema);
		u$teml.movel(£ufmt2.w$teml);
		u$tcoo.movel(£mu_v5as10_1.w$tcoo);
		u$tclo.movel(£ufmt2.w$tclo);
		u$peri.movel(£mu_v5as10_1.w$peri);
		u$agoo.movel(£mu_v5as10_1.w$agoo);
		£Dms.£dmsc4();
		£ufmt2.w$mes2.movel(£Dms.£dms1m);
	}

}
