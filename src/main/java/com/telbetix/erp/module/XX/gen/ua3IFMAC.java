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
 * £IFMAC: the machine interface: for the machine ££mac, an element of set MAC of the tables file,
 * its description ££macd and, in the free data (1-10), the cost centre it belongs to ££macr. A
 * machine that is not there: 35 on, both blank.
 */
public class ua3IFMAC {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 15)
	public QCharacter ££mac;
	@DataDef(length = 30)
	public QCharacter ££macd;
	@DataDef(length = 10)
	public QCharacter ££macr;

	public void £ifmac() {
		tabel.chain(new QCharacter[] { QCharacter.of("MAC"), ££mac }, missing);
		££macd.eval(missing.b() ? "" : tabel.get().ttdesc.s());
		££macr.eval(missing.b() ? "" : tabel.get().ttlibe.s().substring(0, 10));
		qRPJ.qIN.get(35).eval(missing.b());
	}
}
