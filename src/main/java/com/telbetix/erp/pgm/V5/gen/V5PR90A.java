/*
 * Resets the PROVVIGIONI progressives for the AGE parameters, after the user confirms twice. _main
 * shows the two txt messages through the dmsModule "CONF" dialog. Unless both answers are "F06",
 * it jumps to G9MAIN and ends. Otherwise eseazz reads the cModule records of type "AGE" and, for
 * the progressive codes £05, £06 and £24 to £27, prints a line and deletes the record. £inizi
 * builds the report heading texts and sets the overflow indicator, and £iniztr translates txt and
 * titles when a language is set.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.prtf.XX.gen.QSYSPRT;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR90A")
public class V5PR90A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// ========================================================================
	// MODULES
	// ========================================================================
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	// modules
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3Cua3E cModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3RITES ritesModule;

	// ========================================================================
	// Files
	// ========================================================================

	// printer file
	protected QPrint<QSYSPRT> qsysprt;

	// ========================================================================
	// Variables
	// ========================================================================

	@DataDef(length = 10, value = "V5PR90A   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;

	@DataDef(length = 80, dimension = 2,
			values = { "Azzeramento progressivi PROVVIGIONI su parametri AGE. Proseguire?", //
					"Richiesto azzeramento progressivi PROVVIGIONI: richiesta conferma." })
	private QArray<QCharacter> txt;

	@DataDef(length = 80, dimension = 6,
			values = { "AZZERAMENTO PROGRESSIVI", "PROVVIGIONI", "Agente", "Cam", "Valore azzerato",
					" ** Ultima pagina **" })
	private QArray<QCharacter> titles;

	@DataDef(length = 24)
	private QCharacter line01;

	@DataDef(length = 11)
	private QCharacter line02;

	@DataDef(length = 15)
	private QCharacter line03;

	@DataDef(length = 3)
	private QCharacter line04;

	@DataDef(length = 20)
	private QCharacter line05;

	@DataDef(length = 19)
	private QCharacter line06;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPos;

	@DataDef(packed = true, precision = 11)
	private QDecimal counter;

	@DataDef(length = 15)
	private QCharacter lastCode;

	@DataDef(length = 30)
	private QCharacter cd01Text;

	@DataDef(length = 15)
	private QCharacter cd01Value;

	@DataDef(length = 30)
	private QCharacter numpText;

	public enum TAG {
		G9MAIN,
	}

	@Main
	public void _main() {
		// Action "1", type "CONF" and the text must be loaded before £dmsg, which leaves the key
		// pressed in £dmsrc.
		dmsModule.£dmsaz.movel("1", true);
		dmsModule.£dmsti.movel("CONF", true);
		dmsModule.£dmste.movel((QBufferedElement) txt.get(1), true);
		dmsModule.£dmsg();
		// Se non premuto F6 esco
		if (dmsModule.£dmsrc.ne("F06")) {
			// Jumping to G9MAIN skips eseazz, so no record is touched unless both dialogs return
			// "F06".
			qRPJ.qJump(TAG.G9MAIN);
		}
		dmsModule.£dmsaz.movel("1", true);
		dmsModule.£dmsti.movel("CONF", true);
		dmsModule.£dmste.movel((QBufferedElement) txt.get(2), true);
		dmsModule.£dmsg();
		// Se non premuto F6 esco
		if (dmsModule.£dmsrc.ne("F06")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		eseazz();
		// Every path meets here, so LR is set whether or not the reset ran.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Each title is trimmed and padded to the width of its line field; for example "AZZERAMENTO
	 * PROGRESSIVI" (23 characters) plus one space fills the 24-character line01, and "Agente" (6)
	 * plus nine spaces fills the 15-character line03.
	 */
	public void £inizi() {
		// Traduzione testi
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		line01.eval(titles.get(1).qTrim().s() + " ");
		line02.eval(titles.get(2).qTrim());
		line03.eval(titles.get(3).qTrim().s() + "         ");
		line04.eval(titles.get(4).qTrim());
		line05.eval("    " + titles.get(5).qTrim().s() + " ");
		line06.eval(titles.get(6).qTrim());
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// Imposto release e posizionamento
		dmsRelease.movel("05.00", true);
		dmsPos.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Forzo stampa testata
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Both calls use function "TRA", object type "OJ*PGM", pgmName as code and ££b£2i as language.
	 * They differ only in £a£bi_d1 ("TXT" for txt, "£§TR" for titles).
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array is copied into £a£bio and its element count (2 for txt, 6 for titles) is set
		// before £a£b runs. The translated result is then copied back, which overwrites the
		// original texts.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
	}

	/**
	 * Builds the report and deletes the matching records in a single pass over the file.
	 */
	public void eseazz() {
		// Ritrovo record di base per tipologia da azzerare
		cModule.c£conr.c£tprc.movel("AGE", true);
		cModule.£c£eds.£c£enk.eval(1);
		// The first call uses function "SL" with key type "AGE" and the value 1 in £c£enk; each
		// loop pass then uses "RE" with the same key.
		cModule.£c£efu.movel("SL", true);
		cModule.£c£eme.movel("0L", true);
		cModule.£c£e();
		// Scorro file azzerando progressivi se presenti
		counter.eval(1);
		while (qRPJ.qRunnable()) {
			cModule.c£conr.c£tprc.movel("AGE", true);
			cModule.£c£eds.£c£enk.eval(1);
			cModule.£c£efu.movel("RE", true);
			cModule.£c£eme.movel("0L", true);
			cModule.£c£e();
			// Indicator 35 on after the "RE" call is the only exit from the loop.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Progressivi PROVVIGIONI da 05 a 06 e da 24 a 27
			if (cModule.c£conr.c£nump.eq("£05") || cModule.c£conr.c£nump.eq("£06")
					|| cModule.c£conr.c£nump.eq("£24") || cModule.c£conr.c£nump.eq("£25")
					|| cModule.c£conr.c£nump.eq("£26") || cModule.c£conr.c£nump.eq("£27")) {
				// Al cambio di codice stampo riga
				if (cModule.c£conr.c£cd01.ne(lastCode)) {
					// lastCode changes only on matching records, so an agent code with no
					// progressive in the six values prints no group line.
					lastCode.movel(cModule.c£conr.c£cd01);
					// Decodifico codice
					ritesModule.£ritst.movel("AGE", true);
					ritesModule.£ritel.movel(cModule.c£conr.c£cd01, true);
					ritesModule.£ritrs.movel("C");
					ritesModule.£rites();
					cd01Text.movel(ritesModule.£ritds);
					cd01Value.movel(cModule.c£conr.c£cd01);
					// Stampo
					if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
						// When overflow is on, the heading is printed before the spacing line so
						// that a new page opens with a heading.
						qRPJ.qExcept("TESTA");
					}
					qRPJ.qExcept("SPAZIO");
				}
				// Decodifico progressivo
				ritesModule.£ritst.movel("B£N£A", true);
				// Each progressive code is decoded against "B£N£A" so the line shows its
				// description next to the agent.
				ritesModule.£ritel.movel(cModule.c£conr.c£nump, true);
				ritesModule.£ritrs.movel("C");
				ritesModule.£rites();
				numpText.movel(ritesModule.£ritds);
				// Stampo
				if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qExcept("TESTA");
				}
				qRPJ.qExcept("RIGA");
				// Elimino record azzerando il progressivo
				cModule.£c£efu.movel("DEL", true);
				cModule.£c£eme.movel("LRR", true);
				cModule.£c£e();
			}
			counter.plus(1);
		}
		// The heading is checked once more so that the closing "FINE" output never lands on a page
		// without a heading.
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESTA");
		}
		qRPJ.qExcept("FINE");
	}

}
