/*
 * £G44: the data of an item that shipping derives from (DER): its volume and weight per unit, from
 * the item master BRARTI0F (BRARTI0L), for the item and the entity it is shipped to (the entity
 * adds nothing of its own here: the item's units are the same for every one). An item that does
 * not exist: 35 on, volume and weight 0.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0L;

public class ua3G44 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "BRARTI0L")
	private QKSDataSet<BRARTI0L> articles;

	/** Item, type and code of the entity; volume and weight of one unit. */
	public static class G44DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £g44ar;
		@DataDef(length = 3)
		public QCharacter £g44te;
		@DataDef(length = 15)
		public QCharacter £g44ce;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g44vl;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g44pl;
	}

	@DataDef(length = 10)
	public QCharacter £g44fu;
	@DataDef(length = 10)
	public QCharacter £g44me;
	public G44DS £g44ds;

	public void £g44() {
		// The values are zeroed first, so a failure hands back 0 volume and weight.
		£g44ds.£g44vl.eval(0);
		£g44ds.£g44pl.eval(0);
		// A function other than DER reads nothing and turns 35 on.
		if (!£g44fu.trimR().equals("DER")) {
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The item alone is the key; £g44te and £g44ce play no part.
		articles.chain(new QCharacter[] { £g44ds.£g44ar }, none);
		if (!none.b()) {
			BRARTI0L a = articles.get();
			£g44ds.£g44vl.eval(a.açvolu);
			£g44ds.£g44pl.eval(a.açpeso);
		}
		// 35 is on exactly when the item is not found.
		qRPJ.qIN.get(35).eval(none.b());
	}
}
