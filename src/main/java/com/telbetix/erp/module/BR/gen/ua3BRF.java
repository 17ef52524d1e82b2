package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £BRF module: reads an element of the tables file for the BR programs: set £brfst, element
 * £brfel; its free data comes back in £brflb. 35 on (and £brflb blank) when the table holds no
 * such element.
 */
public class ua3BRF {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tabel;

	@DataDef(length = 15)
	public QCharacter £brfel;
	@DataDef(length = 100)
	public QCharacter £brflb;
	@DataDef(length = 5)
	public QCharacter £brfst;

	private QIndicator missing;

	public void £brf() {
		// The file is opened on the first call and left open.
		if (!tabel.isOpen())
			tabel.open();
		// The key is the table first, then the element. Swapping them reads another record.
		tabel.chain(new QCharacter[] { £brfst, £brfel }, missing);
		if (missing.b())
			£brflb.clear();
		else
			£brflb.eval(tabel.get().ttlibe);
		qRPJ.qIN.get(35).eval(missing.b());
	}
}
