package com.telbetix.erp.module.P5.gen;

import java.math.BigDecimal;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £P5Q module: the quantities of the program's production order (P5TEOP0F). CA fills £5q: 1 the
 * ordered quantity, 2 and 3 its progress quantities (kçqt02, kçqt03), 6 what is left to do (the
 * ordered less both, not below zero); the other elements zero. A program with no order record or a
 * function it does not know: 35 on. £5q is the one array of the program that £V5Q fills too (V5CP30W loads a row's
 * quantities in it for £V5Q and reads them here).
 */
public class ua3P5Q {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * 20 elements of 11 digits with 3 decimals, packed in 6 bytes each.
	 */
	@DataDef(dimension = 20, precision = 11, scale = 3, packed = true)
	public QArray<QDecimal> £5q;
	@DataDef(length = 10)
	public QCharacter £p5qfu;
	@Inject
	private ua3V5Q v5q;

	@PostConstruct
	void share() {
		// Replaced by £V5Q's array after injection, so both modules read and write one array;
		// assigning £5q again would split them.
		£5q = v5q.£5q;
	}

	public void £p5q() {
		P5TEOP0F order = (P5TEOP0F) new QDataFactory().createRecord(P5TEOP0F.class, null);
		// The function is tested first, so an unknown one never takes the program's record.
		boolean ok = £p5qfu.eq("CA") && ProgramRecords.take(ProgramRecords.program(qRPJ), order);
		// Zeroed on every call, failure included, so no value from £V5Q or an earlier call
		// remains.
		£5q.eval(0);
		if (ok) {
			£5q.get(1).eval(order.kçqt01);
			£5q.get(2).eval(order.kçqt02);
			£5q.get(3).eval(order.kçqt03);
			// Ordered 100, progress 30 and 20 gives 50; 30 and 80 gives −10, stored as 0.
			BigDecimal left = order.kçqt01.asBigDecimal().subtract(order.kçqt02.asBigDecimal())
					.subtract(order.kçqt03.asBigDecimal());
			£5q.get(6).eval(left.signum() > 0 ? left : BigDecimal.ZERO);
		}
		qRPJ.qIN.get(35).eval(!ok);
	}
}
