package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IFORP: the interface to the production orders (P5TEOP0F) for the program that holds it: reads
 * the order £orpor into the program's record of the file (p5teop) and gives its quantities in
 * £5q (1 ordered, 2 and 3 the order's other quantities). No order: 35 on, £5q zero.
 */
public class ua3IFORP {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "P5TEOP0L")
	private QKSDataSet<P5TEOP0L> orders;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £orpor;
	@DataDef(dimension = 30, precision = 15, scale = 5)
	public QArray<QDecimal> £5q;

	public void £iforp() {
		orders.chain(new QCharacter[] { £orpor }, missing);
		£5q.clear();
		if (!missing.b()) {
			ProgramRecords.give(ProgramRecords.program(qRPJ), orders.get());
			£5q.get(1).eval(orders.get().kçqt01);
			£5q.get(2).eval(orders.get().kçqt02);
			£5q.get(3).eval(orders.get().kçqt03);
		}
		qRPJ.qIN.get(35).eval(missing.b());
	}
}
