package com.telbetix.erp.module.XX.gen;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

/**
 * £V6E: the flag £v6efi that a document model £v6etm gives its documents (their flag 42): the
 * first character of the free data of the model's element in set V6E of the tables file, blank
 * for a model that has none.
 */
public class ua3V6E {

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 15)
	public QCharacter £v6etm;
	@DataDef(length = 1)
	public QCharacter £v6efi;

	public void £v6e() {
		// Keyed by set V6E and the model; missing is on when no element matches.
		tabel.chain(new QCharacter[] { QCharacter.of("V6E"), £v6etm }, missing);
		// A model without an element gives blank.
		£v6efi.eval(missing.b() ? "" : tabel.get().ttlibe.s().substring(0, 1));
	}
}
