/*
 * £IAR: reads an article (£iarcd) of the article master BRARTI0F (through BRARTI0L) into its
 * record brarti. 35 (and £iar35) on: no such article, and then the record is blank. £iarta is the
 * article's type as read.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0F;
import com.telbetix.erp.file.dbf.BR.gen.BRARTI0L;

public class ua3IAR {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "BRARTI0L")
	private QKSDataSet<BRARTI0L> articles;

	@DataDef(length = 15)
	public QCharacter £iarcd;
	@DataDef(initialized = true)
	public BRARTI0F brarti;
	@DataDef(length = 5)
	public QCharacter £iarta;
	public QIndicator £iar35;

	public void £iar() {
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// On a miss, the record is cleared so that no field of an earlier article remains.
		articles.chain(new QCharacter[] { £iarcd }, none);
		if (none.b()) {
			brarti.clear();
			£iarta.clear();
		} else
			£iarta.eval(brarti.açtiar);
		// Both indicators are set on every call, so an earlier miss does not linger.
		£iar35.eval(none.b());
		qRPJ.qIN.get(35).eval(none.b());
	}
}
