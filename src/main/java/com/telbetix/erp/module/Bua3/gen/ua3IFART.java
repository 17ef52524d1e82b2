/*
 * £IFART: the article interface: for the article ££coar of the article master (BRARTI0L) its
 * description ££dsar, unit of measure ££umar, drawing ££diar, nomenclature £artnc, weight ££wear,
 * volume £artvo, lots ££lots and classes (type ££art0, material ££art1, generic ££art2, commercial
 * ££art3). An article that is not there: 35 and 60 on, and message BAS0005 queued (£DMS) for the
 * caller to show.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0L;

public class ua3IFART {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3DMS dms;

	@FileDef(name = "BRARTI0L")
	private QKSDataSet<BRARTI0L> articles;

	@DataDef(length = 15)
	public QCharacter ££coar;
	@DataDef(length = 35)
	public QCharacter ££dsar;
	@DataDef(length = 2)
	public QCharacter ££umar;
	@DataDef(length = 20)
	public QCharacter ££diar;
	@DataDef(length = 20)
	public QCharacter £artnc;
	@DataDef(precision = 15, scale = 5)
	public QDecimal ££wear;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £artvo;
	@DataDef(precision = 15, scale = 5)
	public QDecimal ££lots;
	@DataDef(length = 5)
	public QCharacter ££art0;
	@DataDef(length = 5)
	public QCharacter ££art1;
	@DataDef(length = 5)
	public QCharacter ££art2;
	@DataDef(length = 5)
	public QCharacter ££art3;

	public void £ifart() {
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// Chained by the article code alone.
		articles.chain(new QCharacter[] { ££coar }, none);
		// The record's fields are copied only when found.
		BRARTI0L a = articles.get();
		// All outputs are reset so a missing article leaves nothing from the previous one.
		if (none.b()) {
			for (QCharacter c : new QCharacter[] { ££dsar, ££umar, ££diar, £artnc, ££art0, ££art1, ££art2, ££art3 })
				c.clear();
			for (QDecimal d : new QDecimal[] { ££wear, £artvo, ££lots })
				d.eval(0);
			dms.£dmsme.eval("BAS0005");
			// The message is queued, not shown here.
			dms.£dmsc2();
		} else {
			££dsar.eval(a.açdear);
			££umar.eval(a.açunms);
			££diar.eval(a.açdise);
			£artnc.eval(a.açnomc);
			££wear.eval(a.açpeso);
			£artvo.eval(a.açvolu);
			££lots.eval(a.açlotr);
			££art0.eval(a.açtiar);
			££art1.eval(a.açclma);
			££art2.eval(a.açclge);
			££art3.eval(a.açclco);
		}
		// 35 and 60 both mirror not found and are switched off when found.
		qRPJ.qIN.get(35).eval(none.b());
		qRPJ.qIN.get(60).eval(none.b());
	}
}
