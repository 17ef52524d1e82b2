/*
 * £M5A: an article's planning data in a warehouse (M5ARTP0F). LET ALL reads the warehouse £funk1, article £funk2
 * and scenario £funk4 of the function module's £fund1; FUS LET also the external code £funk3 (an entity's own
 * data). Found: £m5ads filled, 35 and £fun35 off; else £m5ads blank, 35 and £fun35 on. Another function: 35 on.
 */
package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.M5.gen.M5ARTP0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5A {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;

	@FileDef(name = "M5ARTP0F", userOpen = true)
	private QKSDataSet<M5ARTP0F> m5artp;

	@DataDef(length = 242)
	public £M5ADS £m5ads;
	@DataDef(length = 10)
	public QCharacter £m5afu;
	@DataDef(length = 10)
	public QCharacter £m5ame;

	public void £m5a() {
		// own holds only for function FUS with method LET; the test below also admits LET with
		// ALL, and any other pair skips the read.
		boolean own = £m5afu.eq("FUS") && £m5ame.eq("LET");
		boolean found = false;
		// Cleared before any read, so a miss or an unhandled function leaves the structure blank.
		£m5ads.clear();
		if (own || £m5afu.eq("LET") && £m5ame.eq("ALL")) {
			// Opened on the first call that reads and left open for later calls.
			if (!m5artp.isOpen())
				m5artp.open();
			QIndicator missing = qRPJ.qIN.get(35);
			// The key is warehouse, article and scenario from £fund1, plus the external code
			// £funk3 only for FUS LET; for LET ALL an empty string is passed in that position.
			m5artp.chain(new Object[] { £Fun.£fund1.£funk1, £Fun.£fund1.£funk2, £Fun.£fund1.£funk4,
					own ? £Fun.£fund1.£funk3 : "" }, missing);
			// chain sets indicator 35 when no record matches the key, so found is its negation.
			found = !missing.b();
			// £fun35 is set only on the read path; for an unhandled function it keeps its earlier
			// value.
			£Fun.£fund1.£fun35.eval(found ? "0" : "1");
		}
		if (found) {
			// The record just chained supplies the values, copied field by field.
			M5ARTP0F r = m5artp.get();
			£m5ads.£m5apa.eval(r.pçm5pa);
			£m5ads.£m5apl.eval(r.pçm5pl);
			£m5ads.£m5app.eval(r.pçm5pp);
			£m5ads.£m5aq4.eval(r.pçm5q4);
			£m5ads.£m5aq5.eval(r.pçm5q5);
			£m5ads.£m5aq7.eval(r.pçm5q7);
			£m5ads.£m5aq8.eval(r.pçm5q8);
			£m5ads.£m5at1.eval(r.pçm5t1);
			£m5ads.£m5at2.eval(r.pçm5t2);
			£m5ads.£m5at3.eval(r.pçm5t3);
			£m5ads.£m5at4.eval(r.pçm5t4);
			£m5ads.£m5at5.eval(r.pçm5t5);
			£m5ads.£m5at6.eval(r.pçm5t6);
			£m5ads.£m5at7.eval(r.pçm5t7);
			£m5ads.£m5at8.eval(r.pçm5t8);
			£m5ads.£m5at9.eval(r.pçm5t9);
		}
		// Set on every path: for example FUS with method XYZ skips the read, found stays false,
		// and 35 ends on.
		qRPJ.qIN.get(35).eval(!found);
	}

	public static class £M5ADS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter £m5apa;
		@DataDef(length = 3)
		public QCharacter £m5apl;
		@DataDef(length = 3)
		public QCharacter £m5app;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq4;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq5;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq7;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5aq8;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at1;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at2;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at3;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at4;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at5;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at6;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at7;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at8;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £m5at9;
	}
}
