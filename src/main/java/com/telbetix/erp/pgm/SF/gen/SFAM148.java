package com.telbetix.erp.pgm.SF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CCH;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFAM148")
public class SFAM148 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------------------------------
	// annotated objects
	// -------------------------------------------------------------------------------------
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3LC8 lc8;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3CCH cch;

	@Inject
	private ua3DA8 da8;

	@Inject
	private ua3RITES rites;

	@DataDef(length = 10, value = "SFAM148   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceFile;

	// -------------------------------------------------------------------------------------
	// def. DS/data areas
	// -------------------------------------------------------------------------------------
	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	private TRN$DS trn$ds;

	public static class TRN$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$hitp;

		@DataDef(precision = 4, scale = 2)
		@Overlay(position = 5)
		public QDecimal t$hftp;
	}

	// -------------------------------------------------------------------------------------
	// def. stand-alone vars. and consts
	// -------------------------------------------------------------------------------------
	@DataDef(length = 1)
	private QCharacter $$umhr;

	@DataDef(precision = 2, packed = true)
	private QDecimal $$pami;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtin;

	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal w$hrin;

	@DataDef(length = 1)
	private QCharacter w$trin;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtfi;

	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal w$hrfi;

	@DataDef(length = 1)
	private QCharacter w$trfi;

	@DataDef(length = 6)
	private QCharacter in6368;

	@DataDef(precision = 1, packed = true)
	private QDecimal jerr;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@DataDef(precision = 4, packed = true)
	private QDecimal q1;

	@DataDef(precision = 3, packed = true)
	private QDecimal k;

	@DataDef(precision = 4, packed = true)
	private QDecimal q2;

	@Entry
	public QData[] _params() {
		return new QData[] { lc8.q£d8, lc8.q£no, lc8.q£orar, $$umhr, $$pami, $$dtin, w$hrin, w$trin, $$dtfi, w$hrfi,
				w$trfi, in6368, jerr };
	}

	@Main
	public void _main() {
		// *
		bua3.b£2$ds.££umhr.movel($$umhr);
		bua3.b£2$ds.££pami.eval($$pami);
		// * reset indicatori
		qRPJ.qIN.get(60).eval(OFF);
		// Indicators 63 to 68 flag the bad fields for the caller; they are reset here and copied
		// back into in6368 once the checks are done.
		qRPJ.qIN.movea(63, "000000");
		// * G u i d a
		jerr.eval(0);

		ctr();

		// The six flags from indicator 63 on are returned in in6368, in order: entry date, entry
		// time, entry code, exit date, exit time, exit code.
		in6368.movea(qRPJ.qIN, 63);
	}

	// -------------------------------------------------------------------------------------
	// subroutines
	// -------------------------------------------------------------------------------------
	public void £ofv() {
		// * CANCELLO I MESSAGGI CRITICI
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £inizi() {
		// D M S R L + P T
		dmsrl.movel("02.00", true);
		dmspt.movel(BLANKS, true);
	}

	/**
	 * Checks the entry and then the exit date, time and code, filling times from absence codes or
	 * schedule ranges, and sets jerr and the indicators for the first problem found.
	 */
	public void ctr() {

		// * ENTRATA
		q1.eval(1);
		if ($$dtin.ne(0)) {
			// * Ãˆ Possibile Lavorare in Questo Giorno ?
			lc8.q£d8.qLookup($$dtin, q1, qRPJ.qIN.get(50));
			// Only the first error found sets jerr, because every later step checks that indicator
			// 60 is still off; the indicators 63 to 68 still record each failing field.
			if (qRPJ.qIN.get(50).eq(OFF)
					&& qRPJ.qIN.get(60).eq(OFF)) {
				// * G u i d a
				jerr.eval(1);

			}
			if (qRPJ.qIN.get(50).eq(OFF)) {
				qRPJ.qIN.get(63).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
			// * Lavoro in Questo Giorno (On), Quante Ore ?
			if (qRPJ.qIN.get(50).eq(ON)) {
				// The schedule row for the day is chosen by the number in q£no at the position
				// found in the date table, and it stays current for the time checks below.
				lc8.q£orar.get((QNumeric) lc8.q£no.get(q1));
			}
			if (qRPJ.qIN.get(50).eq(ON)) {
				if (lc8.q£orar.current().q£htot.le(0)) {
					if (qRPJ.qIN.get(60).eq(OFF)) {
						// * G u i d a
						jerr.eval(2);

					}
					qRPJ.qIN.get(63).eval(ON);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
		} else {
			// * Ingresso senza Data (Scartata)
			if (!(w$hrin.eq(0))
					|| !(w$trin.eq(" "))) {
				// * G u i d a
				if (qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(8);
				}

				qRPJ.qIN.get(63).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
		}
		if (w$hrin.eq(0)) {
			// * arrivo; è un tipo di assenza?
			if (!(w$trin.eq(" "))) {
				// * vedo se i dati ci sono e corretti
				rites.£ritst.movel("TRN", true);
				rites.£ritel.movel(w$trin, true);
				rites.£rites();

				// * trovato codice trn?
				if (qRPJ.qIN.get(35).eq(ON)) {
					// Clearing keeps a previous code's times from being read when this code is not
					// found.
					trn$ds.clear();

				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					trn$ds.movel(rites.£ritli);
				}
				if (qRPJ.qIN.get(35).eq(ON)
						&& qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(7);
				}

				// * non trovato
				if (qRPJ.qIN.get(35).eq(ON)) {
					// * scelta sbagliata
					qRPJ.qIN.get(65).eval(ON);
					qRPJ.qIN.get(60).eval(ON);
				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					// * trovato....se assenza > 0 o minore?
					if (w$trin.ge("0")) {
						w$hrin.eval(trn$ds.t$hitp);
					} else {
						w$hrin.eval(trn$ds.t$hftp);
					}
				}
				// * se ingresso vuoto prendo l'ora della prima fascia
			} else if (qRPJ.qIN.get(63).eq(OFF)
					&& !($$dtin.eq(0))) {
				// An entry with no time and no code takes the start of the first range, but only
				// when the date was accepted and the day's schedule row is loaded.
				w$hrin.eval(lc8.q£orar.current().q£hi.get(1));
			}
		}
		// * Controllo Ora di Ingresso

		if (w$hrin.ne(0)) {
			// £cch is asked to check the time against $$pami; indicator 35 on means the time is
			// rejected.
			cch.£cchtp.move("C");
			cch.£cchpa.eval(bua3.b£2$ds.££pami);
			cch.£cchce.eval(w$hrin);

			cch.£cch();
			if (qRPJ.qIN.get(35).eq(ON)
					&& qRPJ.qIN.get(60).eq(OFF)) {
				// * G u i d a
				jerr.eval(4);

			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				// * S C A R : Ora non Gestita (Scartata)
				qRPJ.qIN.get(64).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
			// The range check is skipped when the date failed, since no valid schedule row is
			// current then.
			if (qRPJ.qIN.get(63).eq(OFF) && qRPJ.qIN.get(64).eq(OFF)
					&& !($$dtin.eq(0))) {
				// * Controllo Divisione Fasce Orarie
				qRPJ.qIN.get(50).eval(ON);

				k.eval(1);
				while (qRPJ.qRunnable() 
						&& k.le(6)) {
					if (w$hrin.ge(
							lc8.q£orar.current().q£hi.get(k))
							&& w$hrin.lt(
									lc8.q£orar.current().q£hf.get(k))) {
						qRPJ.qIN.get(50).eval(OFF);
					}
					// * Ora nella fascia ?
					if (qRPJ.qIN.get(50).eq(ON)) {
						k.plus(1);
					} else {
						break;
					}
				}
				// * No hrin non è in una fascia valida
				if (qRPJ.qIN.get(50).eq(ON)
						&& qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(5);
				}
				if (qRPJ.qIN.get(50).eq(ON)) {
					qRPJ.qIN.get(64).eval(ON);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
		}
		// * USCITA
		// --------------------------------------------------------*

		q2.eval(1);
		if ($$dtfi.ne(0)) {
			// * Ãˆ Possibile Lavorare in Questo Giorno ?
			lc8.q£d8.qLookup($$dtfi, q2,
					qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(OFF)
					&& qRPJ.qIN.get(60).eq(OFF)) {
				// * G u i d a
				jerr.eval(1);

			}
			if (qRPJ.qIN.get(50).eq(OFF)) {
				qRPJ.qIN.get(66).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
			// * Lavoro in Questo Giorno (On), Quante Ore ?
			if (qRPJ.qIN.get(50).eq(ON)) {
				lc8.q£orar.get((QNumeric) lc8.q£no.get(q2));
			}
			if (qRPJ.qIN.get(50).eq(ON)) {
				if (lc8.q£orar.current().q£htot.le(0)) {
					if (qRPJ.qIN.get(60).eq(OFF)) {
						// * G u i d a
						jerr.eval(2);

					}
					qRPJ.qIN.get(66).eval(ON);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
			// * Uscita prima di Ingresso
			if (qRPJ.qIN.get(63).eq(OFF)
					&& q1.gt(
							q2)) {
				// * G u i d a
				if (qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(3);
				}

				qRPJ.qIN.get(66).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
		} else {
			// * Uscita senza Data (Scartata)
			if (!(w$hrfi.eq(0))
					|| !(w$trfi.eq(" "))) {
				// * G u i d a
				if (qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(8);
				}

				qRPJ.qIN.get(66).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
		}
		if (w$hrfi.eq(0)) {
			// * fine giornata; è un tipo di assenza?
			if (!(w$trfi.eq(" "))) {
				// * vedo se i dati ci sono e corretti
				rites.£ritst.movel("TRN", true);
				rites.£ritel.movel(w$trfi, true);
				rites.£rites();

				// * trovato codice trn?
				if (qRPJ.qIN.get(35).eq(ON)) {
					trn$ds.clear();

				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					trn$ds.movel(rites.£ritli);
				}
				if (qRPJ.qIN.get(35).eq(ON)
						&& qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(7);
				}

				// * non trovato
				if (qRPJ.qIN.get(35).eq(ON)) {
					// * scelta sbagliata
					qRPJ.qIN.get(68).eval(ON);
					qRPJ.qIN.get(60).eval(ON);
				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					// * trovato....se assenza > 0 o minore?
					if (w$trfi.ge("0")) {
						w$hrfi.eval(trn$ds.t$hftp);
					} else {
						w$hrfi.eval(trn$ds.t$hitp);
					}
				}
				// * provo a prendere l'ora di uscita dall'ultima fascia valorizzata
			} else if (qRPJ.qIN.get(66).eq(OFF)
					&& !($$dtfi.eq(0))) {
				// The loop keeps overwriting, so the exit time ends up as the end of the last of
				// the six ranges with an end above zero, even with empty ranges between.
				k.eval(1);
				while (qRPJ.qRunnable() 
						&& k.le(6)) {
					if (lc8.q£orar.current().q£hf.get(k).gt(0)) {
						w$hrfi.eval(lc8.q£orar.current().q£hf.get(k));
					}
					k.plus(1);
				}
			}
		}
		// * Controllo Ora di Uscita

		if (w$hrfi.ne(0)) {
			cch.£cchtp.move("C");
			cch.£cchpa.eval(bua3.b£2$ds.££pami);
			cch.£cchce.eval(w$hrfi);

			cch.£cch();
			if (qRPJ.qIN.get(35).eq(ON)
					&& qRPJ.qIN.get(60).eq(OFF)) {
				// * G u i d a
				jerr.eval(4);

			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				// * S C A R : Ora non Gestita (Scartata)
				qRPJ.qIN.get(67).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}

			if (qRPJ.qIN.get(66).eq(OFF)
					&& qRPJ.qIN.get(67).eq(OFF)
					&& !($$dtfi.eq(0))) {
				// * Controllo Divisione Fasce Orarie
				qRPJ.qIN.get(50).eval(ON);

				k.eval(1);
				while (qRPJ.qRunnable() 
						&& k.le(6)) {
					// The exit test mirrors the entry test the other way round: the start is
					// excluded and the end included, so an exit exactly at a range end is valid.
					if (w$hrfi.gt(
							lc8.q£orar.current().q£hi.get(k))
							&& w$hrfi.le(
									lc8.q£orar.current().q£hf.get(k))) {
						qRPJ.qIN.get(50).eval(OFF);
					}
					// * Ora nella fascia ?
					if (qRPJ.qIN.get(50).eq(ON)) {
						k.plus(1);
					} else {
						break;
					}
				}
				// * No hrfi non è in una fascia valida
				if (qRPJ.qIN.get(50).eq(ON)
						&& qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(5);
				}
				if (qRPJ.qIN.get(50).eq(ON)) {
					qRPJ.qIN.get(67).eval(ON);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
			// * stessa data: uscita prima dell'ingresso
			if (qRPJ.qIN.get(63).eq(OFF)
					&& qRPJ.qIN.get(66).eq(OFF)
					&& qRPJ.qIN.get(64).eq(OFF)
					&& $$dtin.eq(
							$$dtfi)
					&& !($$dtin.eq(0))
					&& w$hrin.gt(
							w$hrfi)) {
				// * G u i d a
				if (qRPJ.qIN.get(60).eq(OFF)) {
					jerr.eval(6);
				}

				qRPJ.qIN.get(67).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
		}
		// A code that was not rejected is blanked before returning, so the caller gets a blank
		// code where a valid one was given.
		if (qRPJ.qIN.get(65).eq(OFF)) {
			w$trin.move(" ");
		}
		if (qRPJ.qIN.get(68).eq(OFF)) {
			w$trfi.move(" ");
		}
	}

}
