package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3IVG;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IVG £Ivg;
	@DataDef(dimension = 6, length = 30, values = { "Intes./Spediz.", "Descrizione", "Localit\u00E0", "C.A.P.", "Pr.",
			"Naz." })
	private QArray<QCharacter> txt;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;
	@Overlay(name = "\u00A3mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;
	@DataDef(length = 512)
	private SFUND1 sfund1;
	@DataDef(length = 512)
	private SFUND2 sfund2;
	private V5T$DS v5t$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	private V5TRIP0F v5trip;
	@DataDef(length = 642)
	private QCharacter savds;
	private ua3MU_V5FUTRI_4 £mu_v5futri_4;
	@DataDef(length = 1)
	private QCharacter xxlive;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdppa;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 7)
	private QCharacter xfunms;
	@DataDef(length = 10)
	private QCharacter xfunfi;
	@DataDef(length = 2)
	private QCharacter xfuncm;
	@DataDef(length = 10)
	private QCharacter xfunpg;
	@DataDef(length = 10)
	private QCharacter xfunme;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 10)
	private QCharacter ççfunz;
	@DataDef(length = 1)
	private QCharacter ççtifu;
	@DataDef(length = 10)
	private QCharacter ççfile;
	@DataDef(length = 7)
	private QCharacter ççmess;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 15)
	private QCharacter $$cdvg;
	@DataDef(length = 1)
	private QCharacter $$tipo;

	public enum TAG {
		G9GES1, G9INTE, G9DUPP, G9CARI, S1MAIN, G9CTP1, G9RIPE, G9GEC1, G9OPZI, G9CTTI, G9CTW3, G9CTW2, G9CTW1, G9AZCN,
		S1CTW1, S1CTW3, G9MAIN, G9AZRI, G9CTW4, S1GES1, G9EXTR, G9AZBO, G9TES1, G9AZDO, G9AZDM
	}

	/**
	 * Validates the header code, loads its type descriptors, resolves the option typed by the user
	 * and rebuilds the display when code, type or a handled option changed. Indicator 60 marks an
	 * error for the rest of the cycle, so every later step that rebuilds the display checks it or
	 * runs only when it is off.
	 */
	public void gec1() {
		/* RIC 1 CON DATA CORRENTE e VENTES */
		if (£usfc1.c$cdvg.eq(RPJProgramSupport.Specials.BLANKS)) {
			{
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}
		} else {
			/* DATA CORRENTE E VENTES */
			savds.movel(v5trip);
			£Ivg.£ivgfu.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgme.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgam.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgpa.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Ivg.£ivgcd.movel(£usfc1.c$cdvg, true);
			£Ivg.£ivg();
			// Indicator 35 set by the decoding call means the code was not found: the working
			// copies are cleared instead of taken from the record, and an error message is raised
			// after the record is restored.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				xxlive.movel(v5trip.v$live);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				xxdppa.eval(v5trip.v$dppa);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				xxdppa.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				xxlive.clear();
			}
			// Indicator 36 with 35 off lets the call rewrite the code itself, so the field takes
			// the value returned by the call; the display is then marked for rebuild through
			// indicator 10.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£usfc1.c$cdvg.movel(£Ivg.£ivgcd, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£usfc1.c$devg.movel(£Ivg.£ivgde, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£usfc1.c$tivg.movel(v5trip.v$tivg, true);
			}
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			// Must follow every read of v5trip fields above, since it puts back the buffer saved
			// before the call.
			v5trip.movel(savds);
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
			}
		}
		/* PRENDE I DATI DELLA TIPOLOGIA DI RIFERIMENTO- TIPO INTESTAZIONE */
		£Rites.£ritst.movel("V5T", true);
		£Rites.£ritel.movel(£usfc1.c$tivg, true);
		£Rites.£rites();
		// When the type is not found the descriptor is cleared, so t$v5te is blank and the
		// description lookup below is skipped.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5t$ds.movel(£Rites.£ritli, true);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5t$ds.clear();
		}
		/* PRENDE I DATI DELLA DESCRIZIONE PER TIPO INTESTAZIONE */
		if (v5t$ds.t$v5te.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritst.movel("V5D", true);
			£Rites.£ritel.movel(v5t$ds.t$v5te, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5d$ds.movel(£Rites.£ritli, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5d$ds.clear();
			}
		}
		/* TIPO FUNZIONE */
		repo();
		// Indicator 91 set by repo ends the routine before any option or display handling.
		if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		// Any value outside 1 to 5, blank included, becomes 1, so the range check that follows
		// cannot fail on these values.
		if (£mu_v5futri_1.c$tipo.ne("1") && £mu_v5futri_1.c$tipo.ne("2") && £mu_v5futri_1.c$tipo.ne("3")
				&& £mu_v5futri_1.c$tipo.ne("4") && £mu_v5futri_1.c$tipo.ne("5")) {
			£mu_v5futri_1.c$tipo.movel("1");
		}
		if (£mu_v5futri_1.c$tipo.lt("1") || £mu_v5futri_1.c$tipo.gt("5")) {
			{
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsme.movel("BAS0025");
				£Dms.£dmsc2();
			}
		}
		/* OPZIONALI */
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Takes the first character of the option; if that is blank, a right-aligned move
			// picks the last character, so " 3" is read as "3".
			aaa001.movel(£usfc1.c$opzi);
			if (aaa001.eq(RPJProgramSupport.Specials.BLANKS)) {
				aaa001.move(£usfc1.c$opzi);
			}
			/* CAMBRIO DI TIPOLOGIA */
			if (aaa001.eq("%")) {
				{
					£Dec.£dectp.movel("VG", true);
					£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Dec.£deccd.movel(£usfc1.c$cdvg, true);
					£Dec.£decr4.movel("X", true);
					£Dec.£dec();
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
				}
			} else if (aaa001.eq("1") || aaa001.eq("2") || aaa001.eq("3") || aaa001.eq("4") || aaa001.eq("5")) {
				{
					£mu_v5futri_1.c$tipo.movel(aaa001, true);
					£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
			} else {
				/* ALTRIMENTI SE C'E L'OPZIONALE CHIAMO I FUNCTION */
				{
					// The function work areas are shared, so they are saved here and restored
					// after geopzi; the extra keys are cleared so no value from an earlier call is
					// passed on.
					sfund1.movel(£Fun.£fund1, true);
					sfund2.movel(£Fun.£fund2, true);
					£Fun.£fund1.£funt1.movel("VG", true);
					£Fun.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Fun.£fund1.£funk1.movel(£usfc1.c$cdvg, true);
					// Joins "CNFOR" with x$ptoc, using 7 as the position argument of cat.
					£Fun.£fund1.£funps.cat("CNFOR", £mu_v5futri_1.x$ptoc, Integer.valueOf(7), true);
					£Fun.£fund1.£funt2.clear();
					£Fun.£fund1.£funp2.clear();
					£Fun.£fund1.£funk2.clear();
					£Fun.£fund1.£funt3.clear();
					£Fun.£fund1.£funp3.clear();
					£Fun.£fund1.£funk3.clear();
					xfunme.movel(£usfc1.c$opzi, true);
					geopzi();
					£Fun.£fund1.movel(sfund1, true);
					£Fun.£fund2.movel(sfund2, true);
				}
				// The option is consumed whether or not the function succeeded, so it is not run
				// again at the next cycle.
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
				if (xfunms.ne(RPJProgramSupport.Specials.BLANKS)) {
					{
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
						£Dms.£dmsme.movel(xfunms, true);
						£Dms.£dmsfi.movel(xfunfi, true);
						£Dms.£dmsc2();
					}
				}
			}
		}
		/* COSTRUZIONE DEL VIDEO */
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& (£usfc1.c$cdvg.ne($$cdvg) || £mu_v5futri_1.c$tipo.ne($$tipo)
						|| qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON))) {
			inz1();
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
				car1();
			}
			if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
				car2();
			}
			if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
				car3();
			}
			if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
				car4();
			}
			if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
				car5();
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		/* CONTROLLO I DATI DI INPUT */
		{
			// A change of function mode is checked by gesimp; any message it returns is shown, but
			// the display is rebuilt anyway.
			if (£usfc1.c$funz.ne(£mu_v5futri_1.x$funz)) {
				ççfunz.movel("RIC", true);
				ççtifu.movel(£usfc1.c$funz, true);
				gesimp();
				if (ççmess.ne(RPJProgramSupport.Specials.BLANKS)) {
					{
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
						£Dms.£dmsme.movel(ççmess);
						£Dms.£dmsfi.movel(ççfile);
						£Dms.£dmsc2();
					}
				}
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				inz1();
				if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
					car1();
				}
				if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					car2();
				}
				if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
					car3();
				}
				if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
					car4();
				}
				if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
					car5();
				}
				// Cleared so a later gesimp call does not see this request.
				ççfunz.clear();
				ççtifu.clear();
			}
		}
		qRPJ.qLabel(TAG.G9GEC1);
	}

	/**
	 * Fills the column heading row from the six fixed labels in txt, in array order from 1 to 6.
	 */
	public void ctti() {
		£mu_v5futri_4.yyriga.movel(RPJProgramSupport.Specials.BLANKS);
		£mu_v5futri_4.yycodi.movel(txt.get(1));
		£mu_v5futri_4.yydesc.movel(txt.get(2));
		£mu_v5futri_4.yyloca.movel(txt.get(3));
		£mu_v5futri_4.yycapa.movel(txt.get(4));
		£mu_v5futri_4.yyprov.movel(txt.get(5));
		£mu_v5futri_4.yynazi.movel(txt.get(6));
		£usfc2.c$riga.movel(£mu_v5futri_4.yyriga);
		qRPJ.qLabel(TAG.G9CTTI);
	}

	/**
	 * Runs the function chosen by the option through the called program V5FUTRE; xfunms and xfunfi
	 * come back with a message id and file when the call fails.
	 */
	public void geopzi() {
		/* INIZIALIZZA I DATI DI GESTIONE */
		xfunfu.movel(çfunfu);
		xfunms.movel(RPJProgramSupport.Specials.BLANKS);
		xfunfi.movel(RPJProgramSupport.Specials.BLANKS);
		xfuncm.movel(RPJProgramSupport.Specials.BLANKS);
		/* INTERROGA IL FASCICOLO DELLE FUNCTION */
		£Fun.£fund1.£funk5.movel(£usfc1.c$cdvg, true);
		// Copies of the parameter areas are kept before the call.
		£Fun.£funw1.movel(£Fun.£fund1);
		£Fun.£funw2.movel(£Fun.£fund2);
		qRPJ.qCall("V5FUTRE", new QData[] { xfunpg, xfunfu, xfunme, xfunms, xfunfi, xfuncm, £Fun.£fund1, £Fun.£fund2 });
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			dssf01.£key.movel(£Fun.£funcm);
		}
		// On error the message returned by the call becomes the return code, the caller name is
		// given to the message routine and err handles it.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			$rtc.movel(xfunms);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsva.movel("V5FUTRE ");
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
	}

}
