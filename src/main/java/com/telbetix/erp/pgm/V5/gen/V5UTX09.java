/*
 * Checks that every document row has a header record and shows the result in a list. _main first
 * loads the G18 screen texts (finz_g18), then writes two message lines (fcar_dat), then redisplays
 * the screen in a loop (fpre_g18). Each user action is routed through ctr_key. F06 runs opz_f6,
 * which reads every row in v5rdocr, chains v5tdocr by the row's type and number, and builds a G08
 * list with one line per document number lacking a header, or a single line when none is missing.
 * gotoLabel is the shared state that ends both screen loops: ctr_key sets it to G9MAIN on F03 or
 * F12, each loop returns when it is nonblank, and _main then jumps to G9MAIN and sets LR.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UTX09")
public class V5UTX09 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Header records, read only by random chain on document type plus document number in opz_f6.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Document rows, scanned sequentially from the lowest key in opz_f6.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(length = 10, value = "V5UTX09   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Passed to G18 as £18i in finz_g18; £iniztr can overwrite it with texts returned by aModule.
	 */
	@DataDef(dimension = 50, length = 64, values = { "* Controllo generale righe documento *", "",
			"Ricerca di righe documento senza testata", "" })
	private QArray<QCharacter> internalLines;


	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> actionLines;

	/**
	 * Key legend passed to G18 as £18k; ctr_key acts only on the F03, F06 and F12 codes from
	 * keyModule.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F06=Esegui controlli", "F03=Fine", "F12=Ritorno" })
	private QArray<QCharacter> key;


	/**
	 * Element 1 is the G08 heading in both outcomes; element 2 is the subtitle only when missing
	 * headers are listed, and r_noerror blanks it.
	 */
	@DataDef(dimension = 50, length = 100, values = { "RISULTATO dei CONTROLLI", " 1. Documenti senza testata", "" })
	private QArray<QCharacter> titolo;

	/**
	 * A 100-byte structure whose subfields lie back to back from position 1 to 85, so positions
	 * 86–100 have no named subfield.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDataStruct;

	@Overlay(name = "£udlda")
	private ua3MU_V5UTX09_1 functionDataStruct;

	/**
	 * Reused in two roles: the step number (1..2) in fcar_dat, and the next G08 line index in
	 * opz_f6/r_error/r_noerror, which is why opz_f6 clears it first.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal counter;

	/**
	 * Number of the last document written to the G08 list; it is blank after opz_f6 clears it, so
	 * the first missing header always produces a line.
	 */
	@DataDef(length = 15)
	private QCharacter ndoc;

	@DataDef(length = 1, value = "X'7D'")
	private QCharacter quote;

	/**
	 * Indexed from 1 in declaration order: 1 and 5 are the two lines fcar_dat writes, 6 and 7 are
	 * the fixed words of an error line, and 8 is the no-anomaly text.
	 */
	@DataDef(dimension = 8, length = 80, values = {
			"Eventuali righe senza testata non verranno considerate nelle elaborazioni succes", "", "", "",
			"Premere F6 per eseguire i controlli", "- Doc.", " di tipo", "Nessuna anomalia riscontrata" })
	private QArray<QCharacter> messageLines;

	/**
	 * Blank means stay on the current screen; "G9MAIN" or "S0MAIN" makes _main jump to that label.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(length = 300)
	private QCharacter message;

	@DataDef(precision = 11, packed = true)
	private QDecimal preCounter;

	/**
	 * Starts at 1 and is incremented once per row read, so after 3 rows it holds 4.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	/**
	 * Jump targets for programSupport.qLabel/qJump inside _main.
	 */
	public enum TAG {
		G9MAIN, S0MAIN
	}

	@Main
	public void _main() {
		gotoLabel.clear();
		// S0MAIN sits before finz_g18, so a jump back here reinitialises the screen before the
		// message lines are written again.
		programSupport.qLabel(TAG.S0MAIN);
		finz_g18();
		gotoLabel.clear();
		fcar_dat();
		// Only ctr_key sets gotoLabel during fcar_dat; F03 or F12 there skips fpre_g18 and goes
		// straight to G9MAIN.
		if (gotoLabel.eq("G9MAIN")) {
			programSupport.qJump(TAG.G9MAIN);
		} else if (gotoLabel.eq("S0MAIN")) {
			programSupport.qJump(TAG.S0MAIN);
		}
		fpre_g18();
		if (gotoLabel.eq("G9MAIN")) {
			programSupport.qJump(TAG.G9MAIN);
		} else if (gotoLabel.eq("S0MAIN")) {
			programSupport.qJump(TAG.S0MAIN);
		}
		programSupport.qLabel(TAG.G9MAIN);
		// Setting LR before returning ends the program rather than leaving it resident for the
		// next call.
		programSupport.qINLR.eval(Specials.ON);
		return;
	}

	/**
	 * Resets G18 with function INZE and mode E, passing the program name from the MU data
	 * structure and the three text arrays. It must run before any WRI or PRE call.
	 */
	public void finz_g18() {
		g18Module.£18i.clear();
		g18Module.£g18fu.eval("INZE");
		g18Module.£g18me.eval(" ");
		g18Module.£g18mo.eval("E");
		g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
		g18Module.£18i.eval(internalLines);
		g18Module.£18d.eval(actionLines);
		g18Module.£18k.eval(key);
		g18Module.£g18();
		return;
	}

	/**
	 * Writes two lines to the G18 screen. Step 1 writes messageLines(1) and step 2 writes
	 * messageLines(5), each with £g18cr "1". After each write the pressed key is checked, so F06
	 * can run the checks between the two lines.
	 */
	public void fcar_dat() {
		counter.clear();
		counter.eval(1);
		counter.eval(1);
		while (programSupport.qRunnable() && counter.le(2)) {
			message.clear();
			if (counter.eq(1)) {
				message.eval(messageLines.get(1).qTrim());
			} else if (counter.eq(2)) {
				message.eval(messageLines.get(5).qTrim());
			}
			g18Module.£g18fu.eval("WRI");
			g18Module.£g18me.eval(" ");
			g18Module.£g18cr.eval("1");
			g18Module.£g18ri.eval(message);
			g18Module.£g18();
			gotoLabel.clear();
			ctr_key();
			// A nonblank gotoLabel means exit was requested; returning here skips any remaining
			// step and lets _main jump.
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}
			counter.plus(1);
		}
		return;
	}

	// Presents the G18 screen until a key requests leaving the program
	public void fpre_g18() {
		preCounter.eval(1);
		// Loops until ctr_key sets gotoLabel or the runtime stops the program; F06 and other keys
		// redisplay the screen.
		while (programSupport.qRunnable()) {
			g18Module.£g18fu.eval("PRE");
			g18Module.£g18me.eval(Specials.BLANKS);
			g18Module.£g18();
			gotoLabel.clear();
			ctr_key();
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}
			preCounter.plus(1);
		}
		return;
	}

	/**
	 * Reads the command key from £g18cm after a G18 call. F12 and F03 both set G9MAIN, and F06
	 * runs the checks; any other key leaves gotoLabel blank.
	 */
	public void ctr_key() {
		if (g18Module.£g18cm.eq(keyModule.£f12.byteValue()) || g18Module.£g18cm.eq(keyModule.£f03.byteValue())) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		// F06 leaves gotoLabel blank, so the calling loop continues after the G08 list is shown.
		if (g18Module.£g18cm.eq(keyModule.£f06.byteValue())) {
			opz_f6();
		}
		return;
	}

	/**
	 * Scans all document rows and lists those whose header is missing. After the scan G08 is
	 * called once, whatever the outcome.
	 */
	public void opz_f6() {
		counter.clear();
		ndoc.clear();
		// indicator 55 is set on when at least one row without header is found
		programSupport.qIN.get(55).eval(Specials.OFF);
		// Positioning at LOVAL makes the following reads start from the first row in key order.
		v5rdocr.setll(Specials.LOVAL);
		rowCounter.eval(1);
		while (programSupport.qRunnable()) {
			v5rdocr.read();
			if (programSupport.qEof(v5rdocr).b()) {
				break;
			}
			// The header key fields are loaded from the row before chain, because chain looks up
			// by the values in the v5tdocr buffer.
			v5tdocr.get().tçtdoc.eval(v5rdocr.get().rçtdoc);
			v5tdocr.get().tçndoc.eval(v5rdocr.get().rçndoc);
			v5tdocr.chain(v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc);
			// Not found means the row's type and number have no header record.
			if (!programSupport.qFound(v5tdocr).b()) {
				programSupport.qIN.get(55).eval(Specials.ON);
				r_error();
			}
			rowCounter.plus(1);
		}
		// Indicator 55 still off after the scan means no row lacked a header, so the list gets
		// only the no-anomaly line.
		if (programSupport.qIN.get(55).eq(Specials.OFF)) {
			r_noerror();
		}
		g08Module.£g08();
		return;
	}

	/**
	 * Adds one G08 line per run of rows sharing a document number. For missing headers on rows
	 * with numbers A, A, B read in order, counter goes 1 then 2 and two lines are written, for A
	 * and B. The comparison uses the number only, not the type.
	 */
	public void r_error() {
		// one message line per document number
		if (v5rdocr.get().rçndoc.ne(ndoc) || ndoc.eq(" ")) {
			// counter becomes the index into £08a, so each new line goes below the previous one.
			counter.eval(counter.i() + 1);
			g08Module.£g08fu.eval("01");
			g08Module.£g08me.eval("C");
			g08Module.£g08mo.eval("A");
			g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
			g08Module.£g08in.eval((QString) titolo.get(1));
			g08Module.£g08te.eval((QString) titolo.get(2));
			// The line reads as messageLines(6), the trimmed number, messageLines(7) and the
			// trimmed type, joined by single spaces.
			g08Module.£08a.get(counter).eval(messageLines.get(6).qTrim().s() + " " + v5rdocr.get().rçndoc.qTrim().s()
					+ " " + messageLines.get(7).qTrim().s() + " " + v5rdocr.get().rçtdoc.qTrim().s());
			// Remembering the number suppresses further lines for the following rows of the same
			// document.
			ndoc.eval(v5rdocr.get().rçndoc);
		}
		return;
	}

	/**
	 * Writes the single no-anomaly line at index 1, because opz_f6 cleared counter and no error
	 * line was added.
	 */
	public void r_noerror() {
		counter.eval(counter.i() + 1);
		g08Module.£g08fu.eval("01");
		g08Module.£g08me.eval("C");
		g08Module.£g08mo.eval("A");
		g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
		g08Module.£g08in.eval((QString) titolo.get(1));
		g08Module.£g08te.eval(" ");
		g08Module.£08a.get(counter).eval(messageLines.get(8).qTrim());
		ndoc.eval(v5rdocr.get().rçndoc);
		return;
	}

	public void £g18sr() {}

	/**
	 * Runs the text replacement only when ££b£2i in the B module data structure is nonblank.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		return;
	}

	/**
	 * Calls aModule five times with the same sequence of fields: function TRA, object type OJ*PGM,
	 * this program's name and the ££b£2i value. Only the dt/d1 pair and the array change:
	 * internalLines, actionLines, key, titolo and messageLines, in that order. Each array is sent
	 * in £a£bio and replaced by what comes back.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_I");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(internalLines);
		// Passes the array's element count so aModule knows how many entries £a£bio holds.
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(internalLines));
		aModule.£a£b();
		// Copying £a£bio back is what replaces the array's texts; without it the call would have
		// no effect on the screens.
		internalLines.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(actionLines);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(actionLines));
		aModule.£a£b();
		actionLines.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(key);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(key));
		aModule.£a£b();
		key.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TITOLO");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(titolo);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(titolo));
		aModule.£a£b();
		titolo.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(messageLines);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(messageLines));
		aModule.£a£b();
		messageLines.eval(aModule.£a£bio);
		return;
	}

	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	public static class ua3MU_V5UTX09_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter xfunk1;

	}

}
