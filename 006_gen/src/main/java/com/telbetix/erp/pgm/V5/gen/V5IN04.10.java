package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	public enum TAG {
		G9GES1, G9TES1, G9DEIN, G9MAIN, G9SOPZ, G9DEC1, S1GES1, S1MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3RITES £Rites;

	@DataDef(dimension = 14, precision = 8, packed = true)
	private QArray<QDecimal> £5d;
	@DataDef(dimension = 10, length = 80, values = { "Totale",
			"Visualizzazione e Metodi", "Descrizione", "Metodi",
			"Sintesi righe", "Importo", "Tipo" })
	private QArray<QCharacter> txt;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(precision = 2, packed = true)
	private QDecimal k;
	@DataDef(length = 20)
	private QCharacter string;
	@DataDef(precision = 2, packed = true)
	private QDecimal çi;
	@DataDef(precision = 2, packed = true)
	private QDecimal nume;
	@DataDef(precision = 2, packed = true)
	private QDecimal a;
	@DataDef(precision = 2, packed = true)
	private QDecimal b;
	@DataDef(precision = 5, packed = true)
	private QDecimal £rits1;
	@DataDef(precision = 5, packed = true)
	private QDecimal $1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal £riti2;
	@DataDef(length = 20)
	private QCharacter in20;

	// *=======================================================================
	// Routine DECIN - Selezione riga by number
	// *=======================================================================
	public void decin() {

		// Ask £Tnu for a row number; a result of zero means no number was obtained and falls to
		// the error branch.
		£Tnu.£tnutp.movel("A", true);
		£Tnu.£tnupd.eval(0);
		£Tnu.£tnual.movel("D", true);
		£Tnu.£tnu();
		if (!£Tnu.£tnunr.eq(0)) {
			nume.eval(£Tnu.£tnunr);
			// Range di righe disponibile secondo il tipo operazione
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				a.eval(8);
				b.eval(14);
				nume.plus(7);
			} else {
				a.eval(1);
				b.eval(10);
			}
			// Test numero di riga selezionato con il range disponibile
			if (nume.lt(a) || nume.gt(b)) {
				£Dms.£dmsme.movel("BAS0007");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(çi).movel(RPJProgramSupport.Specials.ON);
				qRPJ.qJump(TAG.G9DEIN);
			}
			// Each operation type sets its function code before calling its own module, so that
			// module fills the array read in the loop below: £5b for 37, £5s for 40, £5i for 44.
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				£Fun.£funfu.movel("DE", true);
			}
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				£V5a.£v5a();
			}
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£Fun.£funfu.movel("DC", true);
			}
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£v5q();
			}
			if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
				£Fun.£funfu.movel("DP", true);
			}
			if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
				£V5v.£v5v();
			}
			// decido riga da confrontare per tipo operazione.
			for (k.eval(a); qRPJ.qRunnable()
					&& k.le(b); k.plus(1)) {
				if (k.eq(nume)) {
					if (qRPJ.qIN.get(37)
							.eq(RPJProgramSupport.Specials.ON)) {
						string.movel((QBufferedElement) £V5a.£5b.get(k), true);
					}
					if (qRPJ.qIN.get(40)
							.eq(RPJProgramSupport.Specials.ON)) {
						string.movel((QBufferedElement) £V5q.£5s.get(k), true);
					}
					if (qRPJ.qIN.get(44)
							.eq(RPJProgramSupport.Specials.ON)) {
						string.movel((QBufferedElement) £V5v.£5i.get(k), true);
					}
					// A blank entry at the chosen row is rejected the same way as an out-of-range
					// number.
					if (string.eq(RPJProgramSupport.Specials.BLANKS)) {
						£Dms.£dmsme.movel("BAS0007");
						£Dms.£dmsc2();
						qRPJ.qIN.get(60)
								.eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(çi)
								.movel(RPJProgramSupport.Specials.ON);
						qRPJ.qJump(TAG.G9DEIN);
					}
					break;
				}
			}
			// Indicators 10 and 50 are set only on a valid selection; every error path goes
			// through G9DEIN without them.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
		} else {
			£Dms.£dmsme.movel("BAS0007");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(çi).movel(RPJProgramSupport.Specials.ON);
		}
		// Jump target for the error exits above, placed last so nothing else runs after an error.
		qRPJ.qLabel(TAG.G9DEIN);
	}

	// *=======================================================================
	// Richiamo del modulo G08.
	// *=======================================================================
	public void scg08() {

		// txt(7) is the seventh preset text, "Tipo".
		£G08.£g08te.movel((QBufferedElement) txt.get(7), true);
		£G08.£g08fu.movel("06", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08();
		// Indicator 10 is turned on only when £g0836 is "1"; otherwise it keeps its previous
		// state.
		if (£G08.£g0836.eq("1")) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// *=======================================================================
	// GESTISCE RITER.
	// *---------------------------------
	// *=======================================================================
	public void £riter() {

		// $1 is borrowed as a working indicator number, so it is saved here and restored at the
		// end.
		£rits1.eval($1);
		// With 35 on, the indicator numbered by £riti1 is set together with error 60. The message
		// is BAS0002 when £ritel is blank, otherwise BAS0006 carrying £ritst.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			$1.eval(£riti1);
			£Dms.£dmsfi.movel("MSGBA", true);
			if (£Rites.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Dms.£dmsme.movel("BAS0002", true);
			} else {
				£Dms.£dmsme.movel("BAS0006", true);
				£Dms.£dmsva.movel(£Rites.£ritst, true);
			}
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get($1)
					.movel(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// With 36 on, a nonzero £riti2 names the indicator to set; zero falls back to
			// indicator 10.
			if (£riti2.ne(0)) {
				$1.eval(£riti2);
				qRPJ.qIN.get($1)
						.movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Both inputs are cleared so the next call has to supply them again.
		£riti1.eval(0);
		£riti2.eval(0);
		$1.eval(£rits1);
	}

	// *=======================================================================
	// SCHIERA RIEPILOGO
	// *---------------------------------
	// *=======================================================================
	public void £v5ar() {

		// All 14 slots are zeroed first, so only slots 8-11 carry dates and the rest stay zero.
		£5d.eval(RPJProgramSupport.Specials.ZEROS);
		£5d.get(8).eval(v5rdoc.rçdtcr);
		£5d.get(9).eval(v5rdoc.rçdtcc);
		£5d.get(10).eval(v5rdoc.rçdtin);
		£5d.get(11).eval(v5rdoc.rçdtag);
	}

	// *=======================================================================
	// Scarica quantità nella forma per variazioni dettagli
	// *---------------------------------
	// *=======================================================================
	public void £v5qf() {
		// Slots 1-5 and 11-15 are loaded; slots 6-10 are not written here and keep their earlier
		// content.
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);
		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	// *=======================================================================
	// Scarica prezzi per variazioni dettaglio.
	// *---------------------------------
	// *=======================================================================
	public void £v5vf() {
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
		£V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
		£V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);
		£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		£V5v.£5w.get(1).eval(v5rdoc.rçval1);
		£V5v.£5w.get(2).eval(v5rdoc.rçval2);
		£V5v.£5w.get(3).eval(v5rdoc.rçval3);
		£V5v.£5w.get(4).eval(v5rdoc.rçval4);
		£V5v.£5w.get(5).eval(v5rdoc.rçval5);
		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		£V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		// Data di riferimento: fattura, altrimenti bolla, altrimenti documento
		£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		// A zero date counts as missing.
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		}
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		}
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		// rçfl06 picks which quantity pair feeds £v5pqt/£v5pqa. "2" and "3" both read the 02 pair,
		// and any value outside "1"-"5" leaves both fields unchanged.
		if (v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		}
		£V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		£V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
	}

	// *=======================================================================
	// Azzera gli indicatori a partire dal 60.
	// *---------------------------------
	// *=======================================================================
	public void £ofv() {

		// in20 is 20 characters of "0", so movea at 60 sets indicators 60 through 79 off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public static class ua3USFT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Overlays position 2499 of the record buffer rather than following w$mesv.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s$opzi;
		@DataDef(length = 15)
		public QCharacter s$1cog;
		@DataDef(length = 24)
		public QCharacter s$1dog;
		@DataDef(precision = 6)
		public QDecimal s$dat200;
		@DataDef(precision = 7, scale = 1)
		public QDecimal s$qt0200;
		@DataDef(length = 2)
		public QCharacter s$unmv;
		@DataDef(length = 11)
		public QCharacter s$val1;
		@DataDef(length = 2)
		public QCharacter s$stat;
		@DataDef(length = 15)
		public QCharacter w$tdoc00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
		@DataDef(length = 1)
		public QCharacter shin45;
		@DataDef(length = 1)
		public QCharacter shin47;
		@DataDef(length = 10)
		public QCharacter s$ndoc;
		@DataDef(precision = 4)
		public QDecimal s$nrig00;
	}

	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 4)
		public QDecimal rrn0100;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 15)
		public QCharacter c$tdcl;
		@DataDef(length = 15)
		public QCharacter c$cdcl;
		@DataDef(length = 25)
		public QCharacter c$decl;
		@DataDef(length = 1)
		public QCharacter c$live;
		@DataDef(length = 3)
		public QCharacter c$cdmg;
		@DataDef(length = 12)
		public QCharacter c$tpog;
		@DataDef(length = 15)
		public QCharacter c$cdog;
		@DataDef(length = 35)
		public QCharacter c$dsog;
		@DataDef(length = 2)
		public QCharacter c$int2;
		@DataDef(length = 2)
		public QCharacter c$int4;
		@DataDef(length = 2)
		public QCharacter c$int5;
		@DataDef(length = 8)
		public QCharacter c$dat200;
		@DataDef(length = 8)
		public QCharacter c$qta200;
		@DataDef(length = 10)
		public QCharacter c$prez00;
		@DataDef(length = 36)
		public QCharacter w$inte;
		@DataDef(length = 3)
		public QCharacter w$tdoc01;
		@DataDef(length = 15)
		public QCharacter w£ndoc;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	public static class ua3USFT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 76)
		public QCharacter w$mesv00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
	}

	public static class ua3USFL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s$opzi00;
		@DataDef(precision = 6)
		public QDecimal s$data00;
		@DataDef(length = 15)
		public QCharacter s$2cog;
		@DataDef(length = 15)
		public QCharacter s$2dog;
		@DataDef(precision = 6)
		public QDecimal s$dat201;
		@DataDef(precision = 7, scale = 1)
		public QDecimal s$qt0201;
		@DataDef(length = 2)
		public QCharacter s$unmv00;
		@DataDef(length = 11)
		public QCharacter s$val100;
		@DataDef(length = 2)
		public QCharacter s$stat00;
		@DataDef(length = 15)
		public QCharacter w$tdoc02;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;
		@DataDef(length = 1)
		public QCharacter shin46;
		@DataDef(length = 1)
		public QCharacter shin4700;
		@DataDef(length = 10)
		public QCharacter s$ndoc00;
		@DataDef(precision = 4)
		public QDecimal s$nrig01;
	}

}
