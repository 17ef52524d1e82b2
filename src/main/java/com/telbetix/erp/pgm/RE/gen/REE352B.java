/*
 * Scans the event file for one event type from a start date up to an end date. For each event
 * whose level, status and category fall in the requested ranges, it resolves a destination through
 * £OAV from the event's responsible. It then either prints a control line on PRT198 (mode 1) or
 * passes the event on to REE352C through £FUN. £inizi prepares the captions, optionally translated
 * through £A£B, and in mode 1 opens the printer and raises overflow so that the first line brings
 * a header. ind_des leaves its result in dest for _main to read.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN1L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 *    -----------------------------------------------------------------------
 *    Program   : REE352B
 *    Desc.     : E3: INVIO MAIL VIA OAV
 *    -----------------------------------------------------------------------
 */
@Program(name = "REE352B")
public class REE352B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3Aua3B aua3b;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3RITES rites;

	/**
	 * Keyed by event type then date; _main positions with setll and then reads only records whose
	 * type matches keyEvent.
	 */
	protected transient QKSDataSet<P5EVEN1L> p5evenr;
	/**
	 * Opened by the program itself, and only by £inizi in mode 1, so no print output exists in any
	 * other mode.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;
	@DataDef(length = 10, value = "REE352B   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter libName;
	/**
	 * Parameters overlaid on £udlda; the Overlay positions in the nested class fix each field's
	 * offset, e.g. the zoned dates at 101-108 and 111-118.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_REE352B_1 parms;
	@DataDef(dimension = 13, length = 80, values = { "INVIO MAIL: Stampa di controllo", "", "Destinazione", "TEv",
			"NumEvento", "Data", "Cat.", "Responsabile", "Codice 1", "Codice 2", "Codice 3", "Nota", "Fine Pagina" })
	private QArray<QCharacter> mailText;
	@DataDef(length = 31)
	private QCharacter txt01;
	@DataDef(length = 20)
	private QCharacter txt03;
	@DataDef(length = 3)
	private QCharacter txt04;
	@DataDef(length = 9)
	private QCharacter txt05;
	@DataDef(length = 10)
	private QCharacter txt06;
	@DataDef(length = 4)
	private QCharacter txt07;
	@DataDef(length = 15)
	private QCharacter txt08;
	@DataDef(length = 15)
	private QCharacter txt09;
	@DataDef(length = 15)
	private QCharacter txt10;
	@DataDef(length = 15)
	private QCharacter txt11;
	@DataDef(length = 15)
	private QCharacter txt12;
	@DataDef(length = 17)
	private QCharacter txt13;
	@DataDef(length = 70)
	private QCharacter dest;
	@DataDef(length = 10)
	private QCharacter release;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 198)
	private QCharacter printLine;
	@DataDef(length = 3)
	private QCharacter keyEvent;
	@DataDef(precision = 8, packed = true)
	private QDecimal keyDate;
	/**
	 * Starts at 1 and grows by one for every record read, including those the range checks skip.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	@DataDef(length = 35)
	private QCharacter destLine;
	@DataDef(length = 50)
	private QCharacter note;

	@Main
	public void _main() {
		// IMPs
		imp_ini();
		// Position on the first event of the requested type and start date
		keyEvent.eval(parms.u$teve);
		keyDate.eval(parms.uidate);
		// Positions before the first record whose key is not lower than (type, start date), so
		// reade returns events of that type from the start date on.
		p5evenr.setll(new QBufferedData[] { keyEvent, keyDate });
		counter.eval(1);
		while (qRPJ.qRunnable()) {
			// LOOP operations
			p5evenr.reade(keyEvent);
			// Records of one type come in date order, so the first one past ufdate ends the scan;
			// reade also reports EOF once the event type changes.
			if (qRPJ.qEof(p5evenr).b() || p5evenr.get().nçdate.gt(parms.ufdate))
				break; // Exit loop
			ifblk01: {
				// Bounds are inclusive: a record is skipped only when it lies strictly below a
				// start or above an end, e.g. status "20" passes a range from "10" to "20".
				if (p5evenr.get().nçlive.lt(parms.uilive) || p5evenr.get().nçlive.gt(parms.uflive)
						|| p5evenr.get().nçstat.lt(parms.uistat) || p5evenr.get().nçstat.gt(parms.ufstat)
						|| p5evenr.get().nçcaev.lt(parms.uicaev) || p5evenr.get().nçcaev.gt(parms.ufcaev))
					break ifblk01;
				// Must run before either branch, since both read dest.
				ind_des();
				ifblk02: {
					// Mode 1 prints a control line; any other mode sends the event on through £FUN
					// instead.
					if (parms.u$moda.eq("1")) {
						// Copies the leftmost 35 of dest's 70 characters into the print field and
						// blanks the rest.
						destLine.movel(dest, true);
						// Checked before each line so that a page overflow prints a fresh header
						// first.
						tstovf();
						note.clear();
						note.eval(p5evenr.get().nçnota.qSubst(1, 50));
						qRPJ.qExcept("RIGA");
						break ifblk02;
					}
					fun.£fund1.clear();
					fun.£fund2.clear();
					fun.£funpg.eval("REE352C");
					fun.£funfu.eval("");
					fun.£funme.eval("");
					fun.£fund1.£funt1.eval("E3");
					fun.£fund1.£funp1.eval(p5evenr.get().nçteve);
					// Event number edited with code X goes as first key and the OAV attribute as
					// second; the destination travels whole in £fund2.
					fun.£fund1.£funk1.eval(qRPJ.qEditc(p5evenr.get().nçnrev, "X"));
					fun.£fund1.£funk2.eval(parms.u$oavi);
					fun.£fund2.eval(dest);
					fun.£fun02();
				}
			}
			counter.plus(1);
		}
		ifblk03: {
			// Closes the printout with the end line, again after an overflow check.
			if (parms.u$moda.eq("1")) {
				tstovf();
				qRPJ.qExcept("FINE");
			}
		}
		// Setting last record on makes the program end when _main returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * ------------------------------------------------------------------------------------------------------------------------------
	 * Description: IMPs
	 * ------------------------------------------------------------------------------------------------------------------------------
	 */
	public void imp_ini() {
	}

	/**
	 * ------------------------------------------------------------------------------------------------------------------------------
	 * Description: Determina il destinatario tramite £OAV sul responsabile dell'evento
	 * ------------------------------------------------------------------------------------------------------------------------------
	 */
	public void ind_des() {
		// Cleared first so that an unresolved lookup leaves dest blank rather than holding the
		// previous event's destination.
		dest.clear();
		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		// The responsible's type field is split: its first two characters go as object type, the
		// remainder from position 3 as parameter.
		oav.£oavt1.eval(p5evenr.get().nçtpre.qSubst(1, 2));
		oav.£oavp1.eval(p5evenr.get().nçtpre.qSubst(3));
		oav.£oavc1.eval(p5evenr.get().nçresp);
		oav.£oavat.eval(parms.u$oavi);
		oav.£oav();
		ifblk04: {
			// dest is filled only when indicator 35 is off after £OAV; otherwise it stays blank
			// and the event is still printed or sent with a blank destination.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				dest.eval(oav.£oavsi);
			}
		}
	}

	/**
	 * ------------------------------------------------------------------------------------------------------------------------------
	 * Description: Stampa la testata in caso di overflow
	 * ------------------------------------------------------------------------------------------------------------------------------
	 */
	public void tstovf() {
		ifblk05: {
			// Without overflow nothing is printed; after a header the indicator is reset so that
			// the next header waits for the next overflow.
			if (!qRPJ.qINOF.b())
				break ifblk05;
			qRPJ.qExcept("TESTA");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
	}

	/**
	 * Prepares the captions and the printer, and must run before _main prints, since it opens
	 * prt198 and sets the overflow flag that makes the first tstovf print TESTA.
	 */
	public void £inizi() {
		ifblk06: {
			// Translation runs only when ££b£2i is non-blank; otherwise the built-in captions of
			// mailText are used as they are.
			if (!bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
				break ifblk06;
			£iniztr();
		}
		txt01.eval(mailText.get(1).qTrim());
		// The padding brings each default caption to its field width: "Destinazione" is 12
		// characters plus 8 blanks for txt03's 20, and "** Fine Pagina **" exactly fills txt13's
		// 17.
		txt03.eval(mailText.get(3).qTrim().s() + "        ");
		txt04.eval(mailText.get(4).qTrim());
		txt05.eval(mailText.get(5).qTrim());
		txt06.eval(mailText.get(6).qTrim().s() + "      ");
		txt07.eval(mailText.get(7).qTrim());
		txt08.eval(mailText.get(8).qTrim().s() + "   ");
		txt09.eval(mailText.get(9).qTrim().s() + "       ");
		txt10.eval(mailText.get(10).qTrim().s() + "       ");
		txt11.eval(mailText.get(11).qTrim().s() + "       ");
		txt12.eval(mailText.get(12).qTrim().s() + "           ");
		txt13.eval("** " + mailText.get(13).qTrim().s() + " **");
		release.movel("V2R3");
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		ifblk07: {
			if (!parms.u$moda.eq("1"))
				break ifblk07;
			// Fills the whole 198-character line with dashes for use as a separator.
			printLine.movel(qRPJ.qAll("-"), true);
			prt198.open();
			// Forcing overflow on makes the first tstovf call print the header before any line.
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * ------------------------------------------------------------------------------------------------------------------------------
	 * Description: Passa la schiera dei testi a £A£B e la ricarica con il risultato
	 * ------------------------------------------------------------------------------------------------------------------------------
	 */
	public void £iniztr() {
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// The program's own name identifies whose texts are to be translated.
		aua3b.£a£bdsi.£a£bi_co.eval(pgmName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("£§TR");
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The whole array goes in together with its element count of 13, and the returned array
		// overwrites mailText entry for entry, so the txt fields in £inizi pick up the translated
		// captions.
		aua3b.£a£bio.eval(mailText);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mailText));
		aua3b.£a£b();
		mailText.eval(aua3b.£a£bio);
	}

	/**
	 ************************************************************************************************************
	 * 
	 * MU_REE352B_1
	 * 
	 ************************************************************************************************************
	 */
	public static class ua3MU_REE352B_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Modo (1=Stampa)
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$moda;
		// Evento
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter u$teve;
		// Attributo OAV del destinatario
		@DataDef(length = 15)
		@Overlay(position = 5)
		public QCharacter u$oavi;
		// Inizio Data Evento
		@DataDef(precision = 8)
		@Overlay(position = 101)
		public QDecimal uidate;
		// Fine Data Evento
		@DataDef(precision = 8)
		@Overlay(position = 111)
		public QDecimal ufdate;
		// Inizio Livello
		@DataDef(length = 1)
		@Overlay(position = 121)
		public QCharacter uilive;
		// Fine Livello
		@DataDef(length = 1)
		@Overlay(position = 122)
		public QCharacter uflive;
		// Inizio Stato Evento
		@DataDef(length = 2)
		@Overlay(position = 123)
		public QCharacter uistat;
		// Fine Stato Evento
		@DataDef(length = 2)
		@Overlay(position = 125)
		public QCharacter ufstat;
		// Inizio Categoria Evento
		@DataDef(length = 4)
		@Overlay(position = 127)
		public QCharacter uicaev;
		// Fine Categoria Evento
		@DataDef(length = 4)
		@Overlay(position = 131)
		public QCharacter ufcaev;
	}
}
