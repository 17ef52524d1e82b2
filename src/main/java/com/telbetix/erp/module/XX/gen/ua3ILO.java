package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.CQ.gen.CQLOTT0F;
import com.telbetix.erp.file.dbf.CQ.gen.CQLOTT1L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £ILO: a lot (CQLOTT0F): reads the lot £iloi_lo and gives its record in £iloim (article, type,
 * description, quantity…). No such lot: 35 on and £iloim empty; a lot of another article than
 * £iloi_ar (when given): 36 on too.
 */
public class ua3ILO {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "CQLOTT1L")
	private QKSDataSet<CQLOTT1L> lots;

	private QIndicator missing;

	public static class ILODSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £iloi_lo;
		@DataDef(length = 15)
		public QCharacter £iloi_ar;
	}

	public ILODSI £ilodsi;
	/** The lot's record. */
	public CQLOTT0F £iloim;

	public void £ilo() {
		lots.chain(new QCharacter[] { £ilodsi.£iloi_lo }, missing);
		if (missing.b())
			£iloim.clear();
		else
			£iloim.eval(lots.get());
		boolean other = !missing.b() && £ilodsi.£iloi_ar.ne("") && £iloim.tçarti.ne(£ilodsi.£iloi_ar);
		qRPJ.qIN.get(35).eval(missing.b() || other);
		qRPJ.qIN.get(36).eval(other);
	}
}
