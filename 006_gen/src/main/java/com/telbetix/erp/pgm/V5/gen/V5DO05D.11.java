package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05DV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3V6Z;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Routines of program V5DO05D. A jump is signalled by putting a label in £mu_v5do05d_goto and
 * returning, so callers must test that field after each call, as funtra does after flutra.
 */
@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3NST £Nst;
	@Inject
	private ua3V6Z £V6z;
	@Inject
	private ua3IDR £Idr;
	@Inject
	private ua3IDO £Ido_;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05DV> v5do05dv;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	/**
	 * Holds £Idr.£idrro from the last line lookup that found a record. f_chalck reads this value,
	 * so it depends on an earlier f_cha, pagedn or pageup.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal $nrr01;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(qualified = true)
	private V5RDOC0F v5rcpy;

	@DataDef(length = 512)
	private $PARM $parm;

	// Ultimo trigger di riga elaborato
	@DataDef(length = 3)
	private QCharacter oldtrig;

	/**
	 * Blank means carry on. The routines here set G9MAIN (after an error) or S1MAIN (after moving
	 * to another line).
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5do05d_goto;

	@DataDef(length = 1)
	private QCharacter £nstrc;

	@DataDef(length = 2)
	private QCharacter £nstfu;

	@DataDef(length = 1)
	private QCharacter £nstco;

	@DataDef(length = 3)
	private QCharacter £nsstc;

	@DataDef(length = 15)
	private QCharacter £nssc1;

	@DataDef(length = 15)
	private QCharacter £nssc2;

	@DataDef(length = 15)
	private QCharacter £nssc3;

	@DataDef(length = 3)
	private QCharacter £nssti;

	@DataDef(length = 3)
	private QCharacter £nsdtc;

	@DataDef(length = 15)
	private QCharacter £nsdc1;

	@DataDef(length = 15)
	private QCharacter £nsdc2;

	@DataDef(length = 15)
	private QCharacter £nsdc3;

	@DataDef(length = 3)
	private QCharacter £nsdti;

	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 3)
	private QCharacter u$tdoc;
	@DataDef(length = 10)
	private QCharacter u$ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 4)
	private QCharacter aaa004;
	@DataDef(length = 10)
	private QCharacter $trafu;
	@DataDef(length = 10)
	private QCharacter $trame;
	@DataDef(length = 3)
	private QCharacter $tratd;
	@DataDef(length = 10)
	private QCharacter $trand;
	@DataDef(length = 1)
	private QCharacter $trafl;

	public void funtra() {
		// *---------------------------------------------------------------------
		// *
		// * CHIAMATA FUNZIONE TRASPORTI
		// *
		// *---------------------------------------------------------------------

		$trafu.eval("CHG");
		$trame.eval("RIG");

		// * ESECUZIONE CHIAMATA AL PROGRAMMA

		£mu_v5do05d_goto.clear();

		// The target is cleared just before this call, so a label left over from an earlier
		// routine cannot cause the early return below.
		flutra();
		// A failed call to V5DO00T sets G9MAIN. The transport function is then skipped.
		if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}

		// * PRESENZA TRASPORTI

		if ($trafl.ne(RPJProgramSupport.Specials.BLANKS)) {

			// * AGGIORNAMENTO PARAMETRI DI CHIAMATA AL PROGRAMMA

			£Fun.£fund1.clear();
			£Fun.£funpg.movel("B\u00a3FUNGB", true);
			£Fun.£funfu.movel("ESF", true);
			£Fun.£fund1.£funt1.movel("DO");
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc);
			£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Fun.£fund1.£funk4.movel(RPJProgramSupport.Specials.BLANKS);
			£Fun.£funme.movel("TRA", true);
			£Fun.£fund1.£funp4.movel("M", true);
			£Fun.£fund1.£funft.movel($trafl, true);

			// * ESECUZIONE CHIAMATA

			£Fun.£fun02();
		}
	}

	public void gescco() {
		// * AGGIORNAMENTO PARAMETRI DI CHIAMATA AL PROGRAMMA
		£Nst.£nstpa.movel("VN", true);
		// The source and destination use the same document keys. The source line number comes from
		// the v5rcpy copy, edited with code X; the destination uses the current v5rdoc line.
		£Nst.£nsttc.movel(v5a$ds.t$v5ac, true);
		£Nst.£nstc1.movel(v5rdoc.rçtdoc, true);
		£Nst.£nstc2.movel(v5rdoc.rçndoc, true);
		£Nst.£nstc3.eval(qRPJ.qEditc(v5rcpy.rçnrig, "X"));
		// * ESECUZIONE CHIAMATA AL PROGRAMMA
		£Nst.£nst();
		// * VERIFICA RISULTATO
		if (£nstrc.eq("S")) {
			// * AGGIORNAMENTO PARAMETRI DI CHIAMATA INPUT AL PROGRAMMA
			£nstfu.movel("CC", true);
			£nstco.movel("S");
			£nsstc.movel(v5a$ds.t$v5ac, true);
			£nssc1.movel(v5rdoc.rçtdoc, true);
			£nssc2.movel(v5rdoc.rçndoc, true);
			£nssc3.eval(qRPJ.qEditc(v5rcpy.rçnrig, "X"));
			£nssti.movel(RPJProgramSupport.Specials.BLANKS);
			£nsdtc.movel(v5a$ds.t$v5ac, true);
			£nsdc1.movel(v5rdoc.rçtdoc, true);
			£nsdc2.movel(v5rdoc.rçndoc, true);
			// A right-adjusted move into the 4-character work field comes first; the result is
			// then left-adjusted into £nsdc3.
			aaa004.move(v5rdoc.rçnrig, true);
			£nsdc3.movel(aaa004, true);
			£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
			// * ESECUZIONE CHIAMATA AL PROGRAMMA
			£nstf();
		}
	}

	public void esectr() {
		// * ESECUZIONE TRIGGER
		// Solo se il trigger e' cambiato e non e' una richiesta speciale ('?', '!', '+')
		if (wa.get(4).ne(oldtrig)
				&& ((QCharacter) wa.get(4)).qSubst(1, 1).ne("?") && ((QCharacter) wa.get(4)).qSubst(1, 1).ne("!")
				&& ((QCharacter) wa.get(4)).qSubst(1, 1).ne("+")) {
			// * CONTROLLO PROGRAMMA DI RIGA
			// * AGGIORNAMENTO PARAMETRI
			£Rites.£ritst.eval("V5B" + v5a$ds.t$v5as.s());
			£Rites.£ritel.eval((QString) wa.get(4));
			// * ESECUZIONE CHIAMATA
			£Rites.£rites();
			// * CONTROLLO PRESENZA
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
				// Found (*IN35 off): the line data is loaded and the trigger is remembered, so the
				// next call with the same trigger skips the lookup.
				v5b$ds.movel(£Rites.£ritli);
				oldtrig.eval((QString) wa.get(4));
			} else {
				v5b$ds.clear();
				// Not found: the line data is cleared and the cache is set to high values, so any
				// later trigger is looked up again.
				oldtrig.eval(RPJProgramSupport.Specials.HIVAL);
			}
		}
		// This call runs on every pass, even when the trigger is unchanged or special.
		£V6z.£v6zme.movel($parm.p$$cdp, true);
		£V6z.£v6zaz.eval($a);
		£V6z.£v6ztd.movel(u$tdoc, true);
		£V6z.£v6znd.movel(u$ndoc, true);
		£V6z.£v6znr.eval($$nrig);
		£V6z.£v6z();
	}

	/**
	 * *IN45 is reset first, so an error from an earlier check cannot carry over into this one.
	 */
	public void laut() {
		// * CONTROLLO OBBLIGATORIETA'
		// * INIZIALIZZAZIONE *IN45 (errore di obbligatorieta')
		((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);
		£Aua.£auaaz.cat(v5tdoc.tçtdoc, v5tdoc.tçtmod, true);
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		// * ESECUZIONE CONTROLLO
		£Aua.£auara.movel("V5DO05M", true);
		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac1();
		// * ESITO CHIAMATA
		if (£Aua.£auarc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// * ERRORE: IMPOSTA INDICATORI
			£Aua.£au1.movea(RPJProgramSupport.Specials.HIVAL);
		}
		// * VERIFICA CONTROLLI
		if (((QIndicator) qRPJ.qIN.get(11)).eq(RPJProgramSupport.Specials.ON)) {
			if (((QCharacter) £Aua.£au1.get(1)).eq(RPJProgramSupport.Specials.BLANKS)) {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(12)).eq(RPJProgramSupport.Specials.ON)) {
			if (((QCharacter) £Aua.£au1.get(2)).eq(RPJProgramSupport.Specials.BLANKS)) {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(13)).eq(RPJProgramSupport.Specials.ON)) {
			if (((QCharacter) £Aua.£au1.get(3)).eq(RPJProgramSupport.Specials.BLANKS)) {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(14)).eq(RPJProgramSupport.Specials.ON)) {
			if (((QCharacter) £Aua.£au1.get(4)).eq(RPJProgramSupport.Specials.BLANKS)) {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(15)).eq(RPJProgramSupport.Specials.ON)) {
			if (((QCharacter) £Aua.£au1.get(5)).eq(RPJProgramSupport.Specials.BLANKS)) {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(45)).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON)) {
			// * ERRORE: IMPOSTA IL COD MSG ED EMETTE MSG
			£Dms.£dmsva.clear();
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsme.movel("V5C0017", true); // MESSAGGIO DA VISUALIZZARE
			£Dms.£dmsfi.movel("MSGV5", true); // NOME FILE
			£Dms.£dmsti.movel("INFO", true); // TIPO MESSAGGIO
			// * ESECUZIONE CHIAMATA AL PROGRAMMA
			£Dms.£dmsg();

			// The display is closed before jumping to G9MAIN.
			v5do05dv.close();
			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		}
	}

	public void pagedn() {
		// Posizionamento sulla riga corrente
		£Idr.£idrfu.eval("SG");
		£Idr.£idrme.eval("0L");
		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(u$tdoc);
		v5rdoc.rçndoc.eval(u$ndoc);
		v5rdoc.rçnrig.eval($$nrig);
		// Three keys (type, number, line) place the cursor on the current line.
		£Idr.£idrnk.eval(3);
		r_idr();
		// Lettura della riga successiva
		£Idr.£idrfu.eval("RE");
		£Idr.£idrme.eval("0L");
		// Only two keys are used here. The line number is left out, so the read stays within the
		// current document.
		£Idr.£idrnk.eval(2);
		r_idr();
		// When no further line exists (*IN35 on), nothing changes and the caller stays on the
		// current line.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			((QIndicator) qRPJ.qIN.get(12)).movel(RPJProgramSupport.Specials.ON);
			$$nrig.eval(v5rdoc.rçnrig);
			u$nrig.eval(v5rdoc.rçnrig);
			$nrr01.eval(£Idr.£idrro);
			// The line number, the record number and *IN12 are updated before jumping, so the
			// S1MAIN step shows the new line.
			£mu_v5do05d_goto.eval("S1MAIN");
			return;
		}
	}

	public void pageup() {
		// Posizionamento sulla riga corrente
		£Idr.£idrfu.eval("SL");
		£Idr.£idrme.eval("0L");
		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(u$tdoc);
		v5rdoc.rçndoc.eval(u$ndoc);
		v5rdoc.rçnrig.eval($$nrig);
		£Idr.£idrnk.eval(3);
		r_idr();
		// Lettura della riga precedente
		£Idr.£idrfu.eval("RPE");
		£Idr.£idrme.eval("0L");
		£Idr.£idrnk.eval(2);
		r_idr();
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			((QIndicator) qRPJ.qIN.get(12)).movel(RPJProgramSupport.Specials.ON);
			$$nrig.eval(v5rdoc.rçnrig);
			u$nrig.eval(v5rdoc.rçnrig);
			$nrr01.eval(£Idr.£idrro);
			£mu_v5do05d_goto.eval("S1MAIN");
			return;
		}
	}

	// *---------------------------------------------------------------------
	// *
	// * CHIAMATA PROGRAMMA TRASPORTI
	// *
	// *---------------------------------------------------------------------
	public void flutra() {
		$trafl.clear();
		// * IMPOSTA DATI DI RIFERIMENTO
		$tratd.eval(v5rdoc.rçtdoc);
		$trand.eval(v5rdoc.rçndoc);
		// * CHIAMATA PROGRAMMA
		qRPJ.qCall("V5DO00T", new QData[] { $trafu, $trame, $tratd, $trand, $trafl },
				(QIndicator) qRPJ.qIN.get(37));
		// * ERRORE DURANTE LA CHIAMATA
		if (((QIndicator) qRPJ.qIN.get(37)).eq(RPJProgramSupport.Specials.ON)) {
			// All four checks test the same *IN37. Their order matters: $rtc and £Dms.£dmsva are
			// set before err() runs, and the jump is set last.
			$rtc.movel("BAS0061");
		}
		if (((QIndicator) qRPJ.qIN.get(37)).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsva.movel("V5DO00T", true);
		}
		if (((QIndicator) qRPJ.qIN.get(37)).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
		if (((QIndicator) qRPJ.qIN.get(37)).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do05d_goto.eval("G9MAIN");
			return;
		}
	}

	public void cha_t() {
		v5tdoc.clear();
		v5tdoc.tçtdoc.eval(u$tdoc);
		v5tdoc.tçndoc.eval(u$ndoc);
		r_ido();
	}

	public void f_ulk() {
		£Idr.£idrfu.eval("ULK");
		£Idr.£idrme.eval("");
		// * ESEGUE AZIONE
		r_idr();
	}

	public void f_cha() {
		£Idr.£idrfu.eval("CHA"); // Funzione
		£Idr.£idrme.eval("0L");
		£Idr.£idrnk.eval(3);
		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(u$tdoc);
		v5rdoc.rçndoc.eval(u$ndoc);
		v5rdoc.rçnrig.eval($$nrig);
		r_idr();
		// When the line is not found, the record number is cleared, so no stale value from an
		// earlier line remains for f_chalck.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			$nrr01.eval(£Idr.£idrro);
		}
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			$nrr01.clear();
		}

	}

	public void f_chalck() {
		£Idr.£idrfu.eval("CHALCK"); // Funzione
		£Idr.£idrme.eval("0F");
		£Idr.£idrri.eval($nrr01);
		r_idr();
	}

	public void r_idr() {

		// Every call made through this wrapper sets £idrlc to "W" first. The same holds for r_ido.
		£Idr.£idrlc.eval("W");
		£Idr.£idr();
	}

	public void r_ido() {
		£Ido_.£idolc.eval("W");
		£Ido_.£ido();
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the display file's info area.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	public static class UMS$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$umri;

		/**
		 * Zoned, not packed: 15 digits occupy bytes 3 to 17, so the next field starts at 18. The
		 * same holds for t$nrar, whose 7 digits occupy bytes 19 to 25.
		 */
		@Overlay(position = 3)
		@DataDef(precision = 15, scale = 5)
		public QDecimal t$fatt;

		@Overlay(position = 18)
		@DataDef(length = 1)
		public QCharacter t$mudi;

		@Overlay(position = 19)
		@DataDef(precision = 7, scale = 3)
		public QDecimal t$nrar;

		@Overlay(position = 26)
		@DataDef(length = 1)
		public QCharacter t$arro;

		@Overlay(position = 27)
		@DataDef(length = 10)
		public QCharacter t$ums1;

		@Overlay(position = 37)
		@DataDef(length = 6)
		public QCharacter t$umsc;

		@Overlay(position = 43)
		@DataDef(length = 1)
		public QCharacter t$umsd;

		@Overlay(position = 44)
		@DataDef(length = 12)
		public QCharacter t$umsa;

	}

	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * There are three groups of 27 bytes each (2 key, 10 parameter, 15 description), starting
		 * at 1, 28 and 55. The one-byte flags at 82 to 87 follow them.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;

		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter t$par1;

		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter t$des1;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$kyc2;

		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$par2;

		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter t$des2;

		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$kyc3;

		@Overlay(position = 57)
		@DataDef(length = 10)
		public QCharacter t$par3;

		@Overlay(position = 67)
		@DataDef(length = 15)
		public QCharacter t$des3;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$obb1;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$obb2;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$obb3;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$aca1;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$aca2;

		@Overlay(position = 87)
		@DataDef(length = 1)
		public QCharacter t$aca3;
	}

	public static class Bua3Q$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Named fields start at byte 55. Bytes 1 to 54 carry no names in this layout.
		 */
		@Overlay(position = 55)
		@DataDef(length = 10)
		public QCharacter t$b£qp;

		@Overlay(position = 65)
		@DataDef(length = 10)
		public QCharacter t$b£qr;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$b£qs;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$b£qt;

		@Overlay(position = 77)
		@DataDef(length = 10)
		public QCharacter t$b£qo;

		@Overlay(position = 87)
		@DataDef(length = 2)
		public QCharacter t$b£qq;

	}

	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter t$v5as00;

		// -- trigger
		@DataDef(length = 3)
		public QCharacter w$tdoc;

		@DataDef(length = 10)
		public QCharacter w$ndoc;

		@DataDef(length = 3)
		public QCharacter w$trig;

		@DataDef(length = 30)
		public QCharacter w£trig;

		@DataDef(length = 45)
		public QCharacter w$mesv;

		/**
		 * A fixed overlay at byte 2499, independent of the sequential fields above it.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;

	}

	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;

	}

}
