/*
 * P5OP10I: the production orders linked to a document row (P5TEOP0F by document type, number and row, as V5CP30L
 * lists them): takes the type, number, row and the action (V5CP10L asks "R" for a row of its list, "M" for the
 * row's option C), gives for each order, up to 300, its number and its quantities as V5CP30L's columns show them
 * (ordered, delivered, scrap, residual: the ordered less both, not below zero), the number of orders and the four
 * totals. No window of the links is shown for "M": no file shows it.
 */
package com.telbetix.erp.pgm.P5.gen;

import java.math.BigDecimal;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP2L;

@Program(name = "P5OP10I")
public class P5OP10I extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@FileDef(name = "P5TEOP2L")
	private QKSDataSet<P5TEOP2L> orders;

	private QIndicator end;

	@DataDef(length = 3)
	private QCharacter type;
	@DataDef(length = 10)
	private QCharacter number;
	@DataDef(precision = 4, packed = true)
	private QDecimal row;
	@DataDef(length = 1)
	private QCharacter action;
	@DataDef(dimension = 300, length = 10)
	private QArray<QCharacter> orderNumbers;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> ordered;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> delivered;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> scrap;
	@DataDef(dimension = 300, precision = 7, packed = true)
	private QArray<QDecimal> residual;
	@DataDef(precision = 3, packed = true)
	private QDecimal count;
	@DataDef(precision = 7, packed = true)
	private QDecimal totalOrdered;
	@DataDef(precision = 7, packed = true)
	private QDecimal totalDelivered;
	@DataDef(precision = 7, packed = true)
	private QDecimal totalScrap;
	@DataDef(precision = 7, packed = true)
	private QDecimal totalResidual;

	@Entry
	public QData[] _params() {
		return new QData[] { type, number, row, action, orderNumbers, ordered, delivered, scrap, residual, count,
				totalOrdered, totalDelivered, totalScrap, totalResidual };
	}

	@Main
	public void _main() {
		// All outputs are reset first, so a row with no linked orders returns count 0, blank
		// arrays and zero totals.
		orderNumbers.clear();
		ordered.clear();
		delivered.clear();
		scrap.clear();
		residual.clear();
		count.eval(0);
		totalOrdered.eval(0);
		totalDelivered.eval(0);
		totalScrap.eval(0);
		totalResidual.eval(0);
		// With the key of type, number and row, setll and reade visit only the orders of that
		// document row.
		Object[] key = { type, number, row };
		orders.setll(key);
		// At most 300 orders, the size of the arrays. Further orders are neither listed nor added
		// to the totals.
		while (count.lt(300)) {
			orders.reade(key, end);
			if (end.b())
				break;
			P5TEOP2L order = orders.get();
			// Residual = ordered - delivered - scrap, not below zero. For example 10 - 4 - 1 = 5,
			// while 10 - 8 - 5 = -3 gives 0.
			BigDecimal left = order.kçqt01.asBigDecimal().subtract(order.kçqt02.asBigDecimal())
					.subtract(order.kçqt03.asBigDecimal()).max(BigDecimal.ZERO);
			// count is raised before use, so the arrays are filled from element 1.
			count.plus(1);
			int i = count.i();
			orderNumbers.get(i).eval(order.kçnord);
			ordered.get(i).eval(order.kçqt01);
			delivered.get(i).eval(order.kçqt02);
			scrap.get(i).eval(order.kçqt03);
			residual.get(i).eval(left);
			// The totals add each order's own quantities, but totalResidual adds the floored
			// residuals. With orders (10, 8, 5) and (10, 0, 0) it is 0 + 10 = 10, while 20 - 8 - 5
			// = 7.
			totalOrdered.plus(order.kçqt01);
			totalDelivered.plus(order.kçqt02);
			totalScrap.plus(order.kçqt03);
			totalResidual.plus(left);
		}
	}
}
