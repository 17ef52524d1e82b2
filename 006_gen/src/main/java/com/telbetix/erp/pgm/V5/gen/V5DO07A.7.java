package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G27;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	// resource injection
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G27 £G27;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;

	// *****************************************************************************
	// dichiarazione delle variabili
	// *****************************************************************************

	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $st;
	@DataDef(dimension = 100, length = 55)
	private QArray<QCharacter> u$c;
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;

	@Overlay(name = "£udlda")
	private ua3MU_V5DO07A_1 £mu_v5do07a_1;

	// Var locali

	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter u$g27;

	@DataDef(length = 1)
	private QCharacter schema;

	@DataDef(length = 2)
	private QCharacter u$subs;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(length = 10)
	private QCharacter u$funz;

	@DataDef(length = 10)
	private QCharacter u$meto;

	@DataDef(length = 8)
	private QCharacter u$fmt;

	@DataDef(length = 1)
	private QCharacter u$abto;

	@DataDef(length = 30)
	private QCharacter u£meto;

	@DataDef(length = 10)
	private QCharacter ççfies;

	@DataDef(length = 30)
	private QCharacter dessch;

	@DataDef(length = 1)
	private QCharacter savkey;

	public enum TAG {
		G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4,
		S1GEF2, S1GEF3;
	}

	/**
	 * Validates the format fields. Each error sets indicator 60 plus a field-specific indicator
	 * and queues a message via £dmsc2; indicator 10 is set when a value was changed by a lookup.
	 */
	public void ctf1()
	{
		£Dms.£dmsc1();

		// *PARAMETRO 1

		if (£mdvto.w$for1.lt("1") || £mdvto.w$for1.gt("3")) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(61)).eval(ON);

			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}

		if (£mdvto.wçord1.ne(BLANK) && £ufmt1.w$ord1.ne(BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(62)).eval(ON);

			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		// *SELEZIONA PARAMETRI DI RISCHIO

		if (£mdvto.wçpar1.ne(BLANK) && £ufmt1.w$par1.ne(BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(63)).eval(ON);

			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		// *PERIODO

		if (£mdvto.wçper1.ne(BLANK) && £ufmt1.w$per1.ne(BLANK)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(65)).eval(ON);

			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		// *IN ERRORE > VIDEO

		if (((QIndicator) qRPJ.qIN.get(60)).eq(ON)) {
			// Any error flagged so far skips every remaining check and jumps to the G9CTF1 label,
			// so later fields are not validated until the earlier errors are corrected.
			qRPJ.qJump(TAG.G9CTF1);
		}

		if (£mdvto.w$tpvs.eq("2") && £ufmt1.w$ord1.ne(BLANKS)
				|| £mdvto.w$tpvs.eq("2") && £mdvto.wçord1.ne(u$meto)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(ON);
		}

		// *GESTIONE ORDINAMENTO

		if (!£mdvto.wçord1.ne(BLANK) && !£ufmt1.w$ord1.ne(BLANK)) {
			// When neither sort field is filled, $st is restored from u$c only if indicator 94 is
			// on.
			if (((QIndicator) qRPJ.qIN.get(94)).eq(ON)) {
				$st.movel(u$c);
			}
		} else {
			if (£mdvto.wçord1.ne(BLANK)) {
				u$funz.movel("SELAUTO ", true);
				u$meto.movel(£mdvto.wçord1, true);
			} else {
				u$funz.move(BLANK);
				u$meto.move(BLANK);
			}
			// $st is saved into u$c before pgmord and copied back afterwards, so this save must
			// stay before the call.
			u$c.movel($st);

			u$fmt.movel("V5TDOC0F", true);
			u$abto.movel(" ");
			ççfies.movel(£mdvto.wçfie1);

			pgmord();

			$st.movel(u$c); // ripristina il contenuto salvato prima della chiamata
			£ufmt1.w$ord1.move(BLANK);
			£ufmt1.w£ord1.movel(u£meto);
			£mdvto.wçord1.movel(u$meto);
		}

		// *DETTAGLIO RISCHI

		if (£mdvto.w$tpvs.eq("2") && £ufmt1.w$par1.ne(BLANKS)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(ON);
		}

		if (£ufmt1.w$par1.ne(BLANKS) || £mdvto.wçpar1.ne(BLANKS)) {

			// $risc carries the code into pgmprz and the result out; the code field is rewritten
			// only when it was filled.
			$risc.movel(£mdvto.wçpar1, true);
			pgmprz();
			£ufmt1.w$par1.movel(BLANKS);
			£ufmt1.w£par1.movel($dmdv, true);

			if (£mdvto.wçpar1.ne(BLANKS)) {
				£mdvto.wçpar1.movel($risc, true);
			}
		}

		// *C-DOC
		if (!£mdvto.wçfie1.ne(BLANKS) && !£ufmt1.w$fie1.ne(BLANKS)) {
			£ufmt1.w£fie1.movel(£Fun.£fund1.£funs1);
		} else {
			// Clearing the parameter structure first keeps values from an earlier call out of this
			// one.
			£Fun.£fund1.clear();
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel(£ufmt1.w$fie1, true);
			£Fun.£fund1.£funt1.movel("**", true);
			£Fun.£fund1.£funp1.cat("DO", £mdvto.w$tdoc, 0, true);
			£Fun.£fund1.£funk1.movel(£mdvto.wçfie1, true);
			£Fun.£funpg.movel("B£FIE0", true);
			£Fun.£fund1.£funt2.movel("SS", true);
			£Fun.£fund1.£funp2.movel("B§S", true);
			£Fun.£fund1.£funk2.movel("B£", true);

			// The session value is passed in through £funk5 and copied back after £fun02, so any
			// value set by the call persists in u$nses.
			£Fun.£fund1.£funk5.movel(£mu_v5do07a_1.u$nses, true);

			£Fun.£fun02();

			£mu_v5do07a_1.u$nses.movel(£Fun.£fund1.£funk5, true);

			if (£Fun.£fund1.£fun35.eq(ON)) {

				((QIndicator) qRPJ.qIN.get(60)).eval(ON);
				((QIndicator) qRPJ.qIN.get(69)).eval(ON);

				£Dms.£dmsme.movel(£Fun.£funms);
				£Dms.£dmsc2();
			}

			if (£Fun.£fund1.£fun36.eq(ON) || £ufmt1.w$fie1.ne(BLANKS)) {
				((QIndicator) qRPJ.qIN.get(10)).eval(ON);
			}

			£ufmt1.w$fie1.clear();
			£mdvto.wçfie1.movel(£Fun.£fund1.£funk1);
			£ufmt1.w£fie1.movel(£Fun.£fund1.£funs1);

		}

		// Here £fun35 is compared with "1", whereas line 232 compares it with ON.
		if (£mdvto.wçfie1.eq(BLANKS) || £Fun.£fund1.£fun35.eq("1")) {
			£ufmt1.w£fie1.movel(BLANKS);
		}

		// *CERCA IL VALORE

		£ufmt1.w£val1.clear();

		£G37.£dp.clear();

		if (£mdvto.wçval1.ne(BLANKS)) {
			£G37.£g37ds.£g37tm.movel(£mdvto.wçval1, true);
			£Fun.£fund1.£funt1.movel("DO", true);
			pgmval();

			// The returned code overwrites the input only when indicator 64 is still off after
			// pgmval.
			if (((QIndicator) qRPJ.qIN.get(64)).eq(OFF)) {
				£mdvto.wçval1.movel(£G37.£g37ds.£g37tm, true);
			}

			£ufmt1.w£val1.movel(£G37.£g37ds.£g37dm, true);
		}
		// *---------------------------------------------------------------------------
		// * (CONTROLLO CODIFICA DECISIONE SI/NO)
		// *---------------------------------------------------------------------------

		£Dec.£deccd.movel(£mdvto.w$s1pe, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);

		£Dec.£dec();

		// With indicator 35 off, the description is shown; if 36 is on, the returned code replaces
		// the input and indicator 10 is set.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(OFF)) {
			£ufmt1.w£s1pe.movel(£Dec.£decde, true);

			if (((QIndicator) qRPJ.qIN.get(36)).eq(ON)) {
				£mdvto.w$s1pe.movel(£Dec.£deccd, true);
			}
			if (((QIndicator) qRPJ.qIN.get(36)).eq(ON)) {
				((QIndicator) qRPJ.qIN.get(10)).eval(ON);
			}

		} else {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(67)).eval(ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}

// *--------------------------------------------------------------------------
		// *
		// *GESTIONE PERIODO
		// *
// *--------------------------------------------------------------------------

		((QIndicator) qRPJ.qIN.get(93)).eval(OFF);

		// *S1PER(PERIOD)
		if (£mdvto.w$s1pe.eq("1")) {
			((QIndicator) qRPJ.qIN.get(93)).eval(ON);

			// Cleared first, so the description stays blank when the period lookup is skipped.
			£ufmt1.w£per1.movel(BLANKS);

			if (£mdvto.wçper1.ne(BLANKS) || u$g27.eq(BLANKS)) {

				$risc.movel(£mdvto.wçper1, true);
				£G27.£g27ds.£g27cn.movel("DO", true);
				pgmper();

				// Only these two messages from pgmper count as errors; any other message is
				// ignored here.
				if (£G27.£g27ms.eq("BAS0151") || £G27.£g27ms.eq("BAS0144")) {
					((QIndicator) qRPJ.qIN.get(60)).eval(ON);
					((QIndicator) qRPJ.qIN.get(65)).eval(ON);
					((QIndicator) qRPJ.qIN.get(93)).eval(OFF);

					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}

				£ufmt1.w$per1.movel(BLANKS);
				£ufmt1.w£per1.movel($dmdv, true);

				if (£mdvto.wçper1.ne(BLANKS)) {
					£mdvto.wçper1.movel($risc, true);
				}
			}

			if (£ufmt1.w$per1.ne(BLANKS) || u$g27.eq(BLANKS)) {
				£ufmt1.w$per1.movel(BLANKS);
				// The key is saved because the £g27 call may change dssf01.£key; it is restored
				// only on the success path at 363.
				savkey.movel(dssf01.£key);
				// u$g27 is blanked before the call and refilled only on success without F12, so
				// after an error or F12 it stays blank and the checks at 313 and 336 trigger the
				// lookup again on the next pass.
				u$g27.movel(BLANKS);

				£G27.£g27pg.movel(BLANKS);
				£G27.£g27fu.movel("GES", true);
				£G27.£g27me.movel("DX", true);
				£G27.£g27ds.£g27cn.movel("DO");
				£G27.£g27ds.£g27ls.eval(198);
				£G27.£7p.movel(£G37.£dp);
				£G27.£7d.movel(£G37.£dn);

				£G27.£g27();

				if (£G27.£g27ms.ne(BLANKS)) {
					((QIndicator) qRPJ.qIN.get(60)).eval(ON);
					((QIndicator) qRPJ.qIN.get(64)).eval(ON);
					((QIndicator) qRPJ.qIN.get(65)).eval(ON);
					((QIndicator) qRPJ.qIN.get(93)).eval(OFF);

					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				} else {
					// *SE NON INTERROTTA CON F12 SALVA IL RISULTATO
					if (£G27.£g27cm.ne(£Key.£f12.byteValue())) {
						u$g27.movel(£G27.£g27ds);
						dssf01.£key.movel(savkey);
					} else {
						((QIndicator) qRPJ.qIN.get(10)).eval(ON);
					}
				}
			}
		}

		// *I VALORI SONO OBBLIGATORI
		if (£mdvto.w$s1pe.eq("1") && £mdvto.wçval1.eq(BLANKS)) {
			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(64)).eval(ON);

			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsc2();
		}

		// *CALCOLO(SCHEMI)---------------------------------------------------
		schema.movel(£mdvto.w$sch1);
		u$subs.movel("VT");
		sche();

		£mdvto.w$sch1.movel(schema);
		£ufmt1.w£sch1.movel(dessch);

		if (((QIndicator) qRPJ.qIN.get(36)).eq(ON)) {
			((QIndicator) qRPJ.qIN.get(10)).eval(ON);
		}

		if (((QIndicator) qRPJ.qIN.get(35)).eq(ON)) {

			((QIndicator) qRPJ.qIN.get(60)).eval(ON);
			((QIndicator) qRPJ.qIN.get(66)).eval(ON);

			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}

		// Both the normal path and the jump above land here, so the message is always reread
		// before returning.
		qRPJ.qLabel(TAG.G9CTF1);

		// *RILEGGO MESSAGGIO

		£Dms.£dmsc4();
		£ufmt1.w$mes1.movel(£Dms.£dms1m); // visualizza il messaggio sulla funzione
	}
}
