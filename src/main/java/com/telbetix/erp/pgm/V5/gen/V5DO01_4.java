/*
 * Moves entries of the MEDAV02L file: every record keyed by okey is copied under each name in doc,
 * keeping its user key, and then the original is deleted. £inizi builds those names from nkey and
 * successive values returned by the RITES module, and sets max to their count. _main reads doc
 * only up to max, so £inizi has to run first. Without it, max is zero and the originals are
 * deleted with no copies. Indicator LR is set on at the end.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV02L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01_4")
public class V5DO01_4 extends RPJProgram {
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

	protected transient QKSDataSet<MEDAV02L> medavr;

	@DataDef(length = 10, value = "V5DO01_4  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMECON    ")
	private QCharacter sourceFileName;
	@DataDef(length = 10, dimension = 100)
	private QArray<QCharacter> doc;
	@DataDef(length = 10)
	private QCharacter releaseLevel;
	@DataDef(length = 10)
	private QCharacter pathName;
	@DataDef(length = 10)
	private QCharacter okey;
	@DataDef(length = 5)
	private QCharacter nkey;
	@DataDef(length = 10)
	private QCharacter programNameKey;
	@DataDef(length = 10)
	private QCharacter userName;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 5, packed = true)
	private QDecimal max;
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;

	@Main
	public void _main() {

		// Setting the position at okey and then using reade with the same key visits only records
		// whose key equals okey; 50 comes on when none are left.
		medavr.setll(okey);
		// Starts at 1 and goes up after each record, so it ends one above the number of records
		// handled.
		recordCounter.eval(1);

		while (qRPJ.qRunnable()) {
			medavr.reade(okey, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;

			index.eval(1);
			while (qRPJ.qRunnable() && index.le(max)) {
				// Puts the new name into the buffer's program key, then runs setll on program plus
				// user; a copy is written only when that setll leaves 50 off.
				medavr.get().md£pgm.movel(doc.get(index));
				medavr.setll(new QBufferedData[] { medavr.get().md£pgm, medavr.get().md£ute }, null, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
					medavr.write();
				index.plus(1);
			}

			// The buffer now holds the last new name, so the old key is put back and the original
			// is chained by program and user. It is deleted only if found, that is, with 50 off.
			medavr.get().md£pgm.movel(okey);
			medavr.chain(new QBufferedData[] { medavr.get().md£pgm, medavr.get().md£ute }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
				medavr.delete();
			recordCounter.plus(1);
		}

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {

		releaseLevel.movel("04.00", true);
		pathName.movel(RPJProgramSupport.Specials.BLANKS, true);
		// okey is V5DO01 joined to "P " with no blanks between, padded to ten characters.
		okey.cat("V5DO01", "P ", 0, true);

		nkey.movel("V5DO_", true);

		// One S call comes before the loop; each L call after it returns one value in £ritel until
		// 35 comes on.
		ritesModule.£ritst.movel("V5D");
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		ritesModule.£ritrs.movel("S");
		ritesModule.£rites();

		index.eval(1);
		while (qRPJ.qRunnable()) {
			ritesModule.£ritst.movel("V5D");
			ritesModule.£ritrs.movel("L");
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;

			// Each name is nkey followed directly by the returned value.
			doc.get(index).cat(nkey, ritesModule.£ritel, 0);

			index.plus(1);
		}

		// When 35 ends the loop, index is one past the last stored name; for example, three values
		// leave index at 4 and max at 3.
		max.eval(index.qMinus(1));

	}

}
