package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO02;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO05;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 10, value = "V5FTPA0   ")
	private QCharacter £u13mb;
	@DataDef(qualified = true)
	private EDSEND0F dssend;

	@DataDef(initialized = true)
	private EDINVO02 edinvo02;

	@DataDef(initialized = true)
	private EDINVO05 edinvo05;

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@DataDef(length = 512, qualified = true, initialized = true)
	private ua3FUN.ua3FUND1 pfund1;

	@DataDef(length = 512, qualified = true, initialized = true)
	private ua3FUN.ua3FUND2 pfund2;
	@DataDef(length = 500)
	private QCharacter $dir;
	@DataDef(length = 500)
	private QCharacter dfil;
	@DataDef(length = 500)
	private QCharacter efil;
	@DataDef(length = 1000)
	private QCharacter çexec;


	@DataDef(precision = 5, packed = true)
	private QDecimal i;
	@DataDef(length = 198)
	private QCharacter $msgtx;
	@DataDef(length = 198)
	private QCharacter $msgfl;

	@DataDef(length = 198)
	private QCharacter $msghe;

	@DataDef(length = 198)
	private QCharacter $msgh2;

	@DataDef(length = 198)
	private QCharacter $msgsp;

	@DataDef(length = 198)
	private QCharacter $msgrw;

	@DataDef(length = 198)
	private QCharacter $msgpg;

	@DataDef(length = 80, dimension = 20, values = {"CREAZIONE FATTURA PA - Stampa di controllo","Errore Riga","Errore Scadenza pagamento","Fattura","File xml:","Errore:"})
	private QArray<QCharacter> prt;

	@DataDef(length = 30)
	private QCharacter oldfatt;

	@DataDef(precision = 4)
	private QDecimal oldriga;

	@DataDef(precision = 3)
	private QDecimal oldnpag;
	@DataDef(length = 100)
	private V50$DS v50$ds;

	@DataDef(length = 100)
	private QCharacter aaa100;

	@DataDef(length = 10)
	private QCharacter pfunpg;
	@DataDef(length = 10)
	private QCharacter pfunfu;
	@DataDef(length = 10)
	private QCharacter pfunme;
	@DataDef(length = 7)
	private QCharacter pfunms;
	@DataDef(length = 10)
	private QCharacter pfunfi;
	@DataDef(length = 2)
	private QCharacter pfuncm;

	/*------------------------------------
	 * Inizializzazione
	 *------------------------------------
	 * Gestione dati passati da monitor operativo
	 */

	public void £inizi() {

		/* Gestione dati passati da monitor operativo */
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();

		}
		// The V50 table element "*" is read; indicator 35 on means it was not found, and then
		// v50$ds is cleared instead of loaded from £ritli.
		£Rites.£ritst.eval( "V50");
		£Rites.£ritel.eval( "*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v50$ds.clear();

		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// movel copies £ritli into v50$ds from the left, so the t$v50 fields take their values
			// by position.
			v50$ds.movel(£Rites.£ritli);
		}
		$msghe.eval( prt.get(1).qTrim());
		aaa100.clear();
		// The fill characters repeat across all 100 positions of aaa100, giving the full-width
		// rule lines used as heading separators.
		aaa100.eval( qRPJ.qAll("="));
		$msgh2.eval( aaa100);
		aaa100.eval( qRPJ.qAll("-"));
		$msgsp.eval( aaa100);
		çexec.clear();
		i.eval( 1);
		// builds the SQL statement from the non-blank elements of screateddt
		while (qRPJ.qRunnable() && (i.le( qRPJ.qElem(screateddt))) && !screateddt.get(i).eq("")) {
			çexec.eval(çexec.qTrim().s() + " " + screateddt.get(i).qTrim().s());
			i.eval(i.i() + 1);
		}

		// The statement is run even when screateddt yields no pieces, in which case çexec is
		// blank.
		qSQL.qExecute(çexec);
		pfund1.clear();
		pfund2.clear();
		pfunpg.eval("V5FTPA3");
		pfunfu.eval( "GET");
		pfunme.eval( "PAT");
		pfunms.eval(RPJProgramSupport.Specials.BLANKS);
		pfunfi.eval(RPJProgramSupport.Specials.BLANKS);
		pfuncm.eval(RPJProgramSupport.Specials.BLANKS);
		// V5FTPA3 is called with function GET and method PAT; the second return structure carries
		// the directory that is copied into $dir.
		qRPJ.qCall( pfunpg.s(),
				pfunpg,
				pfunfu,
				pfunme,
				pfunms,
				pfunfi,
				pfuncm,
				pfund1,
				pfund2);
		$dir.eval( pfund2);
	}

	/*------------------------------------
	 * Inizializza parametri di transito
	 *------------------------------------
	 */
	public void £iniztr() {
		// The text array txt is translated first and the print captions prt second, each time
		// passing the array's element count so the routine knows how many entries to return.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval( £A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval( £u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval( £B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("PRT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval( prt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(prt));
		£A£b.£a£b();
		prt.eval( £A£b.£a£bio);
	}

	/*------------------------------------
	 * Scrive l'errore di riga sul file di stampa
	 *------------------------------------
	 */
	public void wrierr() {
		// Indicator 60 marks that an error was printed; wrifil reads it afterwards to choose efil
		// instead of dfil, so errors must be written before the file name.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		// The print file is opened on first use only; forcing overflow on right after opening
		// makes the page headings print before the first detail line.
		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}

		// On overflow (a new page) the three heading lines and the invoice line are printed again,
		// and the current invoice key is remembered so it is not repeated on the same page.
		if ( qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			// The invoice key is r$cd02 followed by r$cd03; when it changes, a separator and the
			// new invoice line are printed, and the remembered row and instalment numbers are
			// reset so their headers print again for the new invoice.
			if (oldfatt.ne(dssend.r$cd02.s()
					+ dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s()
						+ dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
		}
		// The message is indented by four blanks and prefixed with the sixth prt caption; $msgtx
		// must already hold the error text, because it is read and overwritten in the same step.
		$msgtx.eval("    " + prt.get(6).qTrim().s() + " " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	/*------------------------------------
	 * Scrive il warning sul file di stampa
	 *------------------------------------
	 */
	public void wriwrn() {
		// Indicator 70 marks that a warning was printed; unlike wrierr, the text gets no error
		// caption.
		qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);

		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
		}
		$msgtx.eval("    " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	/*------------------------------------
	 * Scrive il nome del flie xml sul file di stampa
	 *------------------------------------
	 */
	public void wrifil() {
		// When an error was printed (indicator 60 on), efil is shown, otherwise dfil.
		if ((qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))) {
			$msgfl.eval(prt.get(5).qTrim().s() + " " + efil.s());
		} else {
			$msgfl.eval(prt.get(5).qTrim().s() + " " + dfil.s());
		}
		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
		}
		// The file name line is printed after any page or invoice headers, so it always appears
		// under the correct invoice.
		qRPJ.qExcept("FILE");
	}

	/*------------------------------------
	 * Scrive l'errore sulla riga della fattura
	 *------------------------------------
	 */
	public void rowerr() {
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			// On a new page the row header is always printed, even if this row was already shown
			// on the previous page.
			$msgrw.eval("       " + prt.get(2).qTrim().s() + " " + qRPJ.qEditc(edinvo02.i02prar, "Z").s());
			qRPJ.qExcept("RIGA2");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
			// The row header prints only when the row number i02prar differs from the last one
			// printed, so several errors on one row share a single header.
			if (oldriga.ne(edinvo02.i02prar)) {
				$msgrw.eval("       " + prt.get(2).qTrim().s() + " " + qRPJ.qEditc(edinvo02.i02prar, "Z").s());
				qRPJ.qExcept("RIGA2");
				oldriga.eval(edinvo02.i02prar);
			}
		}
		// Row and instalment errors are indented further than invoice-level errors so they sit
		// beneath their header line.
		$msgtx.eval("           " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	/*------------------------------------
	 * Scrive lerrore sulla riga della scadenza di fattura
	 *------------------------------------
	 */
	public void pagerr() {
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		if (!qRPJ.qOpen(prt198).b()) {
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST1");
			qRPJ.qExcept("TEST2");
			qRPJ.qExcept("TEST3");
			qRPJ.qExcept("FATT");
			$msgpg.eval("       " + prt.get(3).qTrim().s() + " "
					+ qRPJ.qEditc(edinvo05.i05nsca, "Z").s());
			qRPJ.qExcept("PAGA");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
			oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
		} else {
			if (oldfatt.ne(dssend.r$cd02.s() + dssend.r$cd03.s())) {
				qRPJ.qExcept("SEPR");
				qRPJ.qExcept("FATT");
				oldfatt.eval(dssend.r$cd02.s() + dssend.r$cd03.s());
				oldriga.clear();
				oldnpag.clear();
			}
			// The instalment header prints only when i05nsca differs from the last one printed, so
			// errors on the same payment instalment are grouped.
			if (oldnpag.ne(edinvo05.i05nsca)) {
				$msgpg.eval("       " + prt.get(3).qTrim().s() + " "
						+ qRPJ.qEditc(edinvo05.i05nsca, "Z").s());
				qRPJ.qExcept("PAGA");
				oldnpag.eval(edinvo05.i05nsca);
			}
		}
		$msgtx.eval("           " + $msgtx.qTrim().s());
		qRPJ.qExcept("RIGA");
	}

	public static class ua3MU_V5FTPA0_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 100)
		public QCharacter $xml;
		/**
		 * $xmld occupies the first 90 positions of $xml.
		 */
		@DataDef(length = 90)
		@Overlay(name = "$xml", position = 1)
		public QCharacter $xmld;
		@DataDef(length = 3)
		@Overlay(name = "$xml")
		public QCharacter $xmlc;
		@DataDef(length = 3)
		@Overlay(name = "$xml")
		public QCharacter $xmla;
	}

	public static class XFUNPS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * u$eddt covers positions 1–8 and u$edtm positions 9–12 of the same structure.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 1)
		public QDecimal u$eddt;
		@DataDef(precision = 4)
		@Overlay(position = 9)
		public QDecimal u$edtm;
	}

	public static class DSDDT extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 35)
		public QCharacter numddt;
		@DataDef(precision = 12)
		public QDecimal datddt;
		@DataDef(precision = 4)
		public QDecimal rigfat;
	}

	public static class EDI$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$edia;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$edid;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$edic;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$edib;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$edie;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$edif;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter t$edii;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$edil;
	}

	public static class EDC$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$edca;
		@DataDef(length = 40)
		@Overlay(position = 11)
		public QCharacter t$edcb;
	}

	public static class EDT$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter t$edti;
		@DataDef(length = 6)
		@Overlay(position = 16)
		public QCharacter t$edta;
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$edtb;
		@DataDef(length = 15)
		@Overlay(position = 24)
		public QCharacter t$edtc;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter t$edtd;
		@DataDef(length = 10)
		@Overlay(position = 42)
		public QCharacter t$edtt;
		@DataDef(length = 10)
		@Overlay(position = 52)
		public QCharacter t$edts;
		@DataDef(length = 2)
		@Overlay(position = 62)
		public QCharacter t$edtf;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$edtg;
		@DataDef(length = 10)
		@Overlay(position = 66)
		public QCharacter t$edte;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$edth;
		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$edtj;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$edtk;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$edtl;
	}

	/**
	 * The positions cover 1 to 64 contiguously; the structure is filled by position from the V50
	 * table element.
	 */
	public static class V50$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v50a;
		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter t$v50b;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$v50c;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$v50d;
		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter t$v50e;
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter t$v50f;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$v50g;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v50h;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v50i;
		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$v50l;
		@DataDef(length = 5)
		@Overlay(position = 60)
		public QCharacter t$v50m;
	}
}
