/*
 * Copies each MEDAV02L record keyed by okey once under every code listed in doc, then deletes the
 * record under okey. £inizi builds those inputs: okey comes from two literals, and doc comes from
 * repeated ritesModule.£rites() calls, each adding nkey followed by the returned £ritel. max holds
 * how many entries were made. _main needs okey, doc and max to be set this way before it runs.
 * Indicator 50 carries every end-of-file and found/not-found result in _main.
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

@Program(name = "V5DO05_4")
public class V5DO05_4 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	protected transient QKSDataSet<MEDAV02L> medavr;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3RITES ritesModule;

	@DataDef(length = 10, value = "V5DO05_4  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMECON    ")
	private QCharacter sourceName;
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> doc;
	// DMS RELEASE
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 10)
	private QCharacter okey;
	@DataDef(length = 5)
	private QCharacter nkey;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter ute;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 5, packed = true)
	private QDecimal max;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	public V5DO05_4() {
	}

	@Main
	public void _main() {

		// Positions before the first record with key okey; each reade then returns the next record
		// with that key and turns 50 ON when none is left.
		medavr.setll(this.okey);
		this.counter.eval(1);
		while (qRPJ.qRunnable()) {
			medavr.reade(this.okey, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// copia il record per ogni codice in doc, se non esiste già
			this.index.eval(1);
			// For each of the max entries, only md£pgm in the buffer is replaced and the other
			// fields are kept. For example, a record (okey, U1) with doc entries V5DR_A and V5DR_B
			// yields (V5DR_A, U1) and (V5DR_B, U1).
			while (qRPJ.qRunnable() && this.index.le(this.max)) {
				medavr.get().md£pgm.movel(this.doc.get(this.index));
				// 50 OFF after this setll means no record with this md£pgm and md£ute exists yet,
				// and only then is the buffer written, so an existing copy is never duplicated.
				medavr.setll(new QBufferedData[] { medavr.get().md£pgm, medavr.get().md£ute }, null,
						qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					medavr.write();
				}
				this.index.plus(1);
			}
			// elimina il record con la chiave originale
			medavr.get().md£pgm.movel(this.okey);
			// Chaining on okey with the same md£ute reads the original record back, so the delete
			// removes it rather than one of the new copies.
			medavr.chain(new QBufferedData[] { medavr.get().md£pgm, medavr.get().md£ute }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				medavr.delete();
			}
			this.counter.plus(1);
		}
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
		this.dmsRelease.movel("04.00", true);
		this.dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		// okey becomes "V5DO05" directly followed by "P ", with no blanks between.
		this.okey.cat("V5DO05", "P ", 0, true);
		this.nkey.movel("V5DR_", true);
		this.ritesModule.£ritst.movel("V5D");
		this.ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		this.ritesModule.£ritrs.movel("S");
		// The first call uses request "S" with £ritel blanked; the loop below then repeats request
		// "L".
		ritesModule.£rites();
		// loop
		this.index.eval(1);
		// Each "L" call either turns 35 ON, which ends the list, or returns a value in £ritel; for
		// example, £ritel "A" gives the entry "V5DR_A".
		while (qRPJ.qRunnable()) {
			this.ritesModule.£ritst.movel("V5D");
			this.ritesModule.£ritrs.movel("L");
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			this.doc.get(this.index).cat(this.nkey, this.ritesModule.£ritel, 0);
			this.index.plus(1);
		}
		// index ends one past the last filled entry, so max is the count: three entries leave
		// index at 4 and max at 3.
		this.max.eval(this.index.qMinus(1));
	}
}
