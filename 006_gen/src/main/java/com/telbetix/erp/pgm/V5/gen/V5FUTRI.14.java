package com.telbetix.erp.pgm.V5.gen;


import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	public enum TAG {
		G9GES1, G9INTE, G9DUPP, G9CARI, S1MAIN, G9CTP1, G9RIPE, G9GEC1, G9OPZI, G9CTTI, G9CTW3, G9CTW2,
		G9CTW1, G9AZCN, S1CTW1, S1CTW3, G9MAIN, G9AZRI, G9CTW4, S1GES1, G9EXTR, G9AZBO, G9TES1, G9AZDO,
		G9AZDM
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3SAG £Sag;

	protected transient QKSDataSet<GMTRIM0L> gmtrim0;

	@DataDef(dimension = 10, length = 30, values = {"Opzione non valida", "Intes./Spedi.", "Ente/N°Bolla"})
	private QArray<QCharacter> msg;

	private DSSF01 dssf01;

	@DataDef(initialized = true, length = 300)
	private MDVIMP mdvimp;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;

	@DataDef(length = 100)
	private BRE$DS bre$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	private GMTRIM0F gmtrim;

	@DataDef(length = 3)
	private QCharacter u$tien;

	@DataDef(length = 15)
	private QCharacter u$coen;

	@DataDef(length = 10)
	private QCharacter u$nrdm;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 1)
	private QCharacter giro;

	@DataDef(length = 1)
	private QCharacter xxcmnd;

	@DataDef(length = 10)
	private QCharacter ççfunz;

	@DataDef(length = 1)
	private QCharacter ççtifu;

	@DataDef(length = 30)
	private QCharacter ççdefu;

	@DataDef(length = 10)
	private QCharacter ççfile;

	@DataDef(length = 7)
	private QCharacter ççmess;

	public void opzi() {
		// Each c$tipo block below runs only when x$funz is not blank; the blocks are tested one
		// after another, not as an else-if chain, and the G9OPZI label is always reached at the
		// end.
		if (£mu_v5futri_1.c$tipo.eq("1") && !£mu_v5futri_1.x$funz.eq(" ")) {
			if (!£mu_v5futri_1.x$funz.eq("1") && !£mu_v5futri_1.x$funz.eq("7")) {
				if (£mu_v5futri_1.x$funz.eq("2")) {
					£Sag.£sagaz.movel("05");
					£Sag.£sagtp.movel("DM");
					£Sag.£sags1.movel(£usfl1.s$stat);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();
					// Indicator 36 set after the lookup routine turns on 10, which the rest of the
					// flow treats as a signal to redisplay rather than accept the option.
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					// The returned value replaces s$opzi only when 36 is on and 35 is off, so a
					// failed lookup leaves the typed option untouched.
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Sag.£sagou);
					}
					// With 35 on, indicators 60 and 64 are raised and the message code returned by
					// the lookup, £sagrc, is shown instead.
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(64).eval(Specials.ON);
						£Dms.£dmsme.movel(£Sag.£sagrc);
						£Dms.£dmsc2();
					}
				} else if (£mu_v5futri_1.x$funz.eq("3")) {
					£Dec.£dectp.movel("TA", true);
					£Dec.£decpa.movel("B\u00a7A", true);
					£Dec.£deccd.movel(£usfl1.s$opzi, true);
					£Dec.£dec();
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Dec.£deccd);
					}
					// 64 is passed to the error routine as the indicator to set when the decode
					// fails.
					£Dec.£deci1.eval(64);
					£Dec.£decer();
				} else {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmste.movel(msg.get(1), true);
					£Dms.£dmsg();
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			} else if (£usfl1.s$opzi.ne("X")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		}
		// Type 4 accepts only x$funz 7, and with it only option "X".
		if (£mu_v5futri_1.c$tipo.eq("4") && !£mu_v5futri_1.x$funz.eq(" ")) {
			if (£mu_v5futri_1.x$funz.eq("7")) {
				if (£usfl1.s$opzi.ne("X")) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(64).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0002");
					£Dms.£dmsc2();
				}
			} else {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmste.movel(msg.get(1), true);
				£Dms.£dmsg();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		if (£mu_v5futri_1.c$tipo.eq("5") && !£mu_v5futri_1.x$funz.eq(" ")) {
			if (!£mu_v5futri_1.x$funz.eq("1") && !£mu_v5futri_1.x$funz.eq("7")) {
				if (£mu_v5futri_1.x$funz.eq("2")) {
					£Sag.£sagaz.movel("05", true);
					// Same as type 1, except the lookup table type comes from v5d$ds.t$v5dr
					// instead of the fixed "DM".
					£Sag.£sagtp.movel(v5d$ds.t$v5dr, true);
					£Sag.£sags1.movel(£usfl1.s$stat);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Sag.£sagou);
					}
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(64).eval(Specials.ON);
						£Dms.£dmsme.movel(£Sag.£sagrc);
						£Dms.£dmsc2();
					}
				} else if (£mu_v5futri_1.x$funz.eq("3")) {
					£Dec.£dectp.movel("TA", true);
					£Dec.£decpa.movel("B\u00a7A", true);
					£Dec.£deccd.movel(£usfl1.s$opzi, true);
					£Dec.£dec();
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
						£usfl1.s$opzi.movel(£Dec.£deccd);
					}
					£Dec.£deci1.eval(64);
					£Dec.£decer();
				} else {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmste.movel(msg.get(1), true);
					£Dms.£dmsg();
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			} else if (£usfl1.s$opzi.ne("X")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		}
		if (£mu_v5futri_1.c$tipo.eq("2") && !£mu_v5futri_1.x$funz.eq(" ")) {

			// Type 2 allows x$funz 4 through 7, and with any of them only option "X".
			if (!£mu_v5futri_1.x$funz.eq("4") && !£mu_v5futri_1.x$funz.eq("5") && !£mu_v5futri_1.x$funz.eq("6") && !£mu_v5futri_1.x$funz.eq("7")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmste.movel(msg.get(1), true);
				£Dms.£dmsg();
				qRPJ.qIN.get(10).eval(Specials.ON);
			} else if (£usfl1.s$opzi.ne("X")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		}
		if (£mu_v5futri_1.c$tipo.eq("3") && !£mu_v5futri_1.x$funz.eq(" ")) {
			// Type 3 allows only x$funz 8.
			if (£mu_v5futri_1.x$funz.eq("8")) {
				if (£usfl1.s$opzi.ne("X")) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(64).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0002");

					£Dms.£dmsc2();
				}

			} else {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmste.movel(msg.get(1), true);
				£Dms.£dmsg();
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		qRPJ.qLabel(TAG.G9OPZI);

	}

	/**
	 * BAS0061 takes precedence over the code in $rtc whenever £dmsva is filled; if both are blank,
	 * £dmsme keeps its previous value.
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if (£Dms.£dmsva.ne(Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		} else if ($rtc.ne(Specials.BLANKS)) {
			£Dms.£dmsme.movel($rtc);
		}
		£Dms.£dmsc2();

	}

	/**
	 * For any function other than "RIC", the x$ screen fields are copied into mdvimp before
	 * V5FUTRIM is called and copied back afterwards, so edits made by the callee reach the screen.
	 * For "RIC", only x$funz is updated, taken from ççtifu.
	 */
	public void gesimp() {
		// ççfile and ççmess are cleared so that values left from an earlier call are not read as
		// output of this one.
		ççfile.clear();
		ççmess.clear();
		if (ççfunz.ne("RIC")) {
			xxcmnd.movel(dssf01.£key);
			mdvimp.xxnsis.movel(£mu_v5futri_1.x$nsis);
			mdvimp.xxnsii.movel(£mu_v5futri_1.x$nsii);
			mdvimp.xxnsif.movel(£mu_v5futri_1.x$nsif);
			mdvimp.xxfunz.movel(£mu_v5futri_1.x$funz);
			mdvimp.xxvalo.movel(£mu_v5futri_1.x$valo);
			mdvimp.xxvado.movel(£mu_v5futri_1.x$vado);
			mdvimp.xxv5gs.movel(£mu_v5futri_1.x$v5gs);
			mdvimp.xxv5ge.movel(£mu_v5futri_1.x$v5ge);
			mdvimp.xxptoc.movel(£mu_v5futri_1.x$ptoc);
			mdvimp.xxnote.movel(£mu_v5futri_1.x$note);
			mdvimp.xxstat.movel(£mu_v5futri_1.x$stat);
			mdvimp.xxtcds.movel(£mu_v5futri_1.x$tcds);
			mdvimp.xxcods.movel(£mu_v5futri_1.x$cods);
		}
		qRPJ.qCall("V5FUTRIM", new QData[] { ççfunz, mdvimp, £Mub.£mu_£pds_1.£pdsnp, xxcmnd, ççtifu, ççdefu, ççfile, ççmess });
		if (ççfunz.ne("RIC")) {
			£mu_v5futri_1.x$nsis.movel(mdvimp.xxnsis);
			£mu_v5futri_1.x$nsii.movel(mdvimp.xxnsii);
			£mu_v5futri_1.x$nsif.movel(mdvimp.xxnsif);
			£mu_v5futri_1.x$funz.movel(mdvimp.xxfunz);
			£mu_v5futri_1.x$valo.movel(mdvimp.xxvalo);
			£mu_v5futri_1.x$vado.movel(mdvimp.xxvado);
			£mu_v5futri_1.x$v5gs.movel(mdvimp.xxv5gs);
			£mu_v5futri_1.x$v5ge.movel(mdvimp.xxv5ge);
			£mu_v5futri_1.x$ptoc.movel(mdvimp.xxptoc);
			£mu_v5futri_1.x$note.movel(mdvimp.xxnote);
			£mu_v5futri_1.x$stat.movel(mdvimp.xxstat);
			£mu_v5futri_1.x$tcds.movel(mdvimp.xxtcds);
			£mu_v5futri_1.x$cods.movel(mdvimp.xxcods);
		} else {
			£mu_v5futri_1.x$funz.movel(ççtifu);
		}
		£usfc1.c$funz.movel(£mu_v5futri_1.x$funz, true);
		£usfc1.c£funz.movel(ççdefu, true);
		impo();

	}

	/**
	 * Indicators 44 and 45 are never on together: x$funz 2 turns on 44, 3 turns on 45, and any
	 * other value turns both off.
	 */
	public void impo() {
		if (£mu_v5futri_1.x$funz.eq("2")) {
			qRPJ.qIN.get(44).eval(Specials.ON);
			qRPJ.qIN.get(45).eval(Specials.OFF);
		} else if (£mu_v5futri_1.x$funz.eq("3")) {
			qRPJ.qIN.get(45).eval(Specials.ON);
			qRPJ.qIN.get(44).eval(Specials.OFF);
		} else {
			qRPJ.qIN.get(45).eval(Specials.OFF);
			qRPJ.qIN.get(44).eval(Specials.OFF);
		}
		£usfc1.c$funz.movel(£mu_v5futri_1.x$funz);
	}

	/**
	 * Dispatches on c$tipo; a type outside 1–5 runs nothing. s$opzi is always blanked afterwards
	 * so the option is not processed twice.
	 */
	public void inte() {
		if (£mu_v5futri_1.c$tipo.eq("1")) {
			azdm();
		} else if (£mu_v5futri_1.c$tipo.eq("4")) {
			azcn();
		} else if (£mu_v5futri_1.c$tipo.eq("5")) {
			azdo();
		} else if (£mu_v5futri_1.c$tipo.eq("2")) {
			azri();
		} else if (£mu_v5futri_1.c$tipo.eq("3")) {
			azbo();
		}
		£usfl1.s$opzi.movel(Specials.BLANKS);

		qRPJ.qLabel(TAG.G9INTE);
	}

	public void azdm() {
		// giro is set to "1" before dispatch so the routines called below can tell they were
		// reached from this path.
		giro.movel("1");
		if (£mu_v5futri_1.x$funz.eq("1")) {
			ctfw1();
		} else if (£mu_v5futri_1.x$funz.eq("2")) {
			ctfw2();
		} else if (£mu_v5futri_1.x$funz.eq("3")) {
			ctfw2();
		} else if (£mu_v5futri_1.x$funz.eq("7")) {
			// With 35 on after the chain (no record for the number), no extraction takes place.
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35), false);
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				// Only a "CN" row remaps the entity; for other types u$tien and u$coen keep
				// whatever values they held before.
				if (gmtrim.t£tp01.eq("CN")) {
					£Ifcon.£$co02.movel(gmtrim.t£pa01, true);
					£Ifcon.£$co01.movel(gmtrim.t£cd01, true);
					£Ifcon.£ifcon();
					// A failed lookup blanks £$co29 so that the fallback below uses the record's
					// own pa/cd pair.
					if (qRPJ.qIN.get(35).eq(Specials.ON)) {
						£Ifcon.£$co29.movel(Specials.BLANKS);
					}
					if (!£Ifcon.£$co29.ne(Specials.BLANKS)) {
						u$tien.movel(gmtrim.t£pa01, true);
						u$coen.movel(gmtrim.t£cd01, true);
					} else {
						u$coen.movel(£Ifcon.£$co29, true);
						// bre$ds is cleared first, so when the lookup fails (35 on) t$tcfa is
						// blank rather than left over from an earlier row.
						bre$ds.clear();
						£Rites.£ritst.movel("BRE", true);
						£Rites.£ritel.movel(gmtrim.t£pa01, true);
						£Rites.£rites();
						if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
							bre$ds.movel(£Rites.£ritli);
						}
						u$tien.movel(bre$ds.t$tcfa, true);
					}
				}
				u$nrdm.movel(£usfl1.s$nrdm, true);
				extr();
			}
		}

		qRPJ.qLabel(TAG.G9AZDM);
	}

}
