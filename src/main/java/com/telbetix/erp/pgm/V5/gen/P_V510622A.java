/*
 * Checks whether any record returned by the ua3RITES routine for the key "V5A" plus two high-value
 * characters has a non-blank value in positions 50 to 54, and reports the result as a ua3DMS
 * message built from one of the two text entries. _main runs fata, which runs fv5a and then sets
 * the G9FATA label, and afterwards sets the last-record indicator. The text array txt is shared
 * with £iniztr, which passes both entries through the ua3Aua3B routine with function "TRA" and
 * copies the result back into txt.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "P_V510622A")
public class P_V510622A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public P_V510622A() {
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	public enum TAG {
		G9FV5A, G9FATA;
	}

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3DMS dmsModule;

	@DataDef(length = 10, value = "P_V510622A")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMECON    ")
	private QCharacter libraryName;

	@DataDef(dimension = 2, length = 80, values = { "IL CAMPO E' UTILIZZATO",
			"il campo NON è stato utilizzato" })
	private QArray<QCharacter> txt;

	/**
	 * Receives each record from £ritli; of its 100 characters only the 5 starting at position 50
	 * are read, through olv5al.
	 */
	@DataDef(length = 100)
	private V5A$OL v5aOverlay;
	public static class V5A$OL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		@Overlay(position = 50)
		public QCharacter olv5al;

	}

	@DataDef(length = 2)
	private QCharacter suffix;

	@DataDef(length = 5)
	private QCharacter kritst;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@Main
	public void _main() {

		fata();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {

		// £iniztr runs only when ££b£2i is not blank, because that value is passed on as its
		// £a£bi_li parameter.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
	}

	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programName);

		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("TXT");

		aModule.£a£bdsi.£a£bi_d1.eval("TXT");

		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// The whole txt array goes in through £a£bio, and the element count from qElem (2 here)
		// tells £a£b how many entries to handle; the returned entries are then copied back over
		// txt, so later messages use them.
		aModule.£a£bio.eval(txt);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		aModule.£a£b();

		txt.eval(aModule.£a£bio);

	}

	public void fata() {

		fv5a();
		qRPJ.qLabel(TAG.G9FATA);
	}

	public void fv5a() {

		// suffix is 2 characters, so once HIVAL is moved in, kritst is "V5A" plus two high-value
		// characters and fills all 5 of its positions.
		suffix.movel (RPJProgramSupport.Specials.HIVAL);
		kritst.cat("V5A", suffix);

		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);

		// £ritrs is "P" only for the first £rites call; inside the loop it is switched to "L", so
		// every later call passes "L" instead.
		ritesModule.£ritrs.movel("P");

		counter.eval(1);
		
		// The loop ends when indicator 35 comes back on from £rites, when a record has a non-blank
		// olv5al, or when qRunnable turns false.
		while (qRPJ.qRunnable()) {

			// The key is moved in again on each pass, before every £rites call.
			ritesModule.£ritst.movel(kritst, true);
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			ritesModule.£ritrs.movel("L");
			v5aOverlay.movel(ritesModule.£ritli, true);
			// the first record with a non-blank field reports it as used
			if (v5aOverlay.olv5al.ne(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsaz.movel("1", true);
				dmsModule.£dmsti.movel("INFO", true);
				dmsModule.£dmsme.movel("BAS0062", true);
				dmsModule.£dmsfi.movel("MSGBA", true);
				// Message BAS0062 from MSGBA gets the first text entry as its variable data.
				dmsModule.£dmsva.movel(txt.get(1), true);
				dmsModule.£dmsg();

				qRPJ.qJump(TAG.G9FV5A);
				break;
			}

			counter.plus(1);
		}
		// selezione record finita
		ritesModule.£ritrs.movel(RPJProgramSupport.Specials.BLANKS);

		dmsModule.£dmsaz.movel("1", true);
		dmsModule.£dmsti.movel("INFO", true);
		dmsModule.£dmsme.movel("BAS0062", true);
		dmsModule.£dmsfi.movel("MSGBA", true);
		// This message carries the second text entry, which reports the field as not used.
		dmsModule.£dmsva.movel(txt.get(2), true);
		dmsModule.£dmsg();

		qRPJ.qLabel(TAG.G9FV5A);
	}

}
