/*
 * Walks the entries of table V6T through ritesModule and rewrites those still in the old layout
 * into a new one where the first two amounts carry three decimals instead of two. The first call
 * uses mode "P", and every later pass sets "L"; the loop ends when indicator 35 comes on after a
 * call. An old-layout entry is read into v6tRecordDs, copied field by field into v6tDs, placed
 * back in £ritli and passed to a call made in mode "U".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/*
 *%%---------------------------------------------------------------------------------%%
 *%%  V5UTX07  PROGRAMMA PER AGGIORNAMENTO TABELLA V6T
 *%%---------------------------------------------------------------------------------%% 
 */
@Program(name = "V5UTX07")
public class V5UTX07 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3RITES ritesModule;

	@DataDef(length = 10, value = "V5UTX07   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	@DataDef(length = 100)
	private V6TRecordDS v6tRecordDs;

	@DataDef(length = 100)
	private V6T$DS v6tDs;

	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	private MdvtoDS mdvto;

	@DataDef(initialized = true, length = 300)
	private Mdvt2DS mdvt2;

	@DataDef(initialized = true, length = 300)
	private Mdvt1DS mdvt1;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	@Override
	@Main
	public void _main() {

		// Table V6T with a blank element. "P" applies only to the first call, because every pass
		// through the loop leaves "L" in £ritrs.
		ritesModule.£ritst.movel("V6T", true);
		ritesModule.£ritel.movel(Specials.BLANKS, true);
		ritesModule.£ritrs.movel("P", true);

		loopCounter.eval(1);

		while (qRPJ.qRunnable()) {

			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {

				break;
			}

			// * RILEGGO I RECORDS E LI RISCRIVO NEL FORMATO V6T$DS
			// * Posizione 38 valorizzata: record gia' nel nuovo formato
			// * Spostare record in dati esterni

			if (ritesModule.£ritli.qSubst(38, 1).ne(" ")) {

				ritesModule.£ritrs.movel("L", true);

			} else {

				// The old layout holds four zoned fields of 5, 5, 13 and 13 digits, 36 bytes in
				// all, so position 38 is blank. The new layout ends at 26+13-1 = 38, which is why
				// a non-blank byte there marks an entry that is already converted.
				v6tRecordDs.movel(ritesModule.£ritli, true);
				v6tDs.clear();
				// Values move field by field, so 12.34 in the 5,2 field becomes 12.340 in the 6,3
				// field. Both fields have three integer digits, so nothing is truncated.
				v6tDs.t$v6ta.eval(v6tRecordDs.tçv6ta);
				v6tDs.t$v6tb.eval(v6tRecordDs.tçv6tb);
				v6tDs.t$v6tc.eval(v6tRecordDs.tçv6tc);
				v6tDs.t$v6td.eval(v6tRecordDs.tçv6td);
				ritesModule.£ritli.movel(v6tDs, true);

				ritesModule.£ritrs.movel("U", true);

				// The rebuilt entry is passed with "U". £ritrs is then set back to "L", so the
				// next loop call runs in the same mode as for an entry already converted.
				ritesModule.£rites();
				ritesModule.£ritrs.movel("L", true);

			}

			loopCounter.plus(1);
		}

		qRPJ.qINLR.eval(Specials.ON);

	}

	@Override
	public void £inizi() {

	}

	public static class V6TRecordDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5, scale = 2)
		public QDecimal tçv6ta;

		@DataDef(precision = 5, scale = 2)
		public QDecimal tçv6tb;

		@DataDef(precision = 13, scale = 2)
		public QDecimal tçv6tc;

		@DataDef(precision = 13, scale = 2)
		public QDecimal tçv6td;
	}

	/**
	 * New layout placed by explicit positions, 38 bytes in all. Because v6tDs is cleared before
	 * filling, the rest of the 100-byte buffer moved into £ritli is blank.
	 */
	public static class V6T$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 6, scale = 3)
		public QDecimal t$v6ta;

		@Overlay(position = 7)
		@DataDef(precision = 6, scale = 3)
		public QDecimal t$v6tb;

		@Overlay(position = 13)
		@DataDef(precision = 13, scale = 2)
		public QDecimal t$v6tc;

		@Overlay(position = 26)
		@DataDef(precision = 13, scale = 2)
		public QDecimal t$v6td;
	}

	public static class MdvtoDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class Mdvt2DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 15)
		public QCharacter $$prog;
	}

	public static class Mdvt1DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

}
