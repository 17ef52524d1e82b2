package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IFATT: the attribute interface: the description ££attd of the article attribute ££att, an element
 * of set ATT of the tables file. An attribute that is not there: 35 on, ££attd blank.
 */
public class ua3IFATT {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 15)
	public QCharacter ££att;
	@DataDef(length = 30)
	public QCharacter ££attd;

	public void £ifatt() {
		tabel.chain(new QCharacter[] { QCharacter.of("ATT"), ££att }, missing);
		££attd.eval(missing.b() ? "" : tabel.get().ttdesc.s());
		qRPJ.qIN.get(35).eval(missing.b());
	}
}
