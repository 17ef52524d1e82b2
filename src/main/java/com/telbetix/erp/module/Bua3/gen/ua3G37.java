/*
 * £G37: the valuation of an object (a document row, an item: its values £dv with their names
 * £dn, points £dp, references £dr and attributes £da, and the formatted result £g37r1/£g37r2). The
 * work is the program B£G37G3's, which the routine calls with the function, method, environment,
 * message, file and key fields (£g37fu…£g37cm), the caller's function data (£FUN's £funw1) and
 * £g37ds (through £FUN's £funw2), £g37rc and the areas: the program hands them back changed. A
 * program that is not there or fails: 35 on, and the host's message (£g37ms).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.os.core.jobs.QJob;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G37 {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN fun;

	/** The program that does the work. */
	@DataDef(length = 10)
	private QCharacter program;

	/** A data structure its callers fill and read. */
	public static class G37DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g37vl;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g37vc;
		@DataDef(length = 30)
		public QCharacter £g37tc;
		@DataDef(length = 30)
		public QCharacter £g37lv;
		@DataDef(length = 30)
		public QCharacter £g37tm;
		@DataDef(length = 30)
		public QCharacter £g37dm;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g37ls;
		@DataDef(length = 30)
		public QCharacter £g37sn;
		@DataDef(length = 30)
		public QCharacter £g37eu;
		@DataDef(length = 30)
		public QCharacter £g37di;
		@DataDef(length = 30)
		public QCharacter £g37df;
		@DataDef(length = 30)
		public QCharacter £g37ci;
	}


	@DataDef(length = 30)
	public QCharacter £g37rc;
	@DataDef(length = 99, dimension = 200)
	public QArray<QCharacter> £dn;
	@DataDef(precision = 20, scale = 6, dimension = 200)
	public QArray<QDecimal> £dv;
	@DataDef(precision = 15, scale = 0, dimension = 20)
	public QArray<QDecimal> £dp;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £dr;
	public G37DS £g37ds;
	@DataDef(length = 10)
	public QCharacter £g37fu;
	@DataDef(length = 10)
	public QCharacter £g37me;
	@DataDef(length = 198)
	public QCharacter £g37r1;
	@DataDef(length = 198)
	public QCharacter £g37r2;
	@DataDef(length = 1)
	public QCharacter £g37lc;
	@DataDef(length = 7)
	public QCharacter £g37ms;
	@DataDef(length = 10)
	public QCharacter £g37am;
	@DataDef(length = 10)
	public QCharacter £g37fi;
	@DataDef(length = 2)
	public QCharacter £g37cm;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £da;

	public void £g37() {
		// The program works on £funw1, so the caller's function data is copied in first.
		fun.£funw1.eval(fun.£fund1);
		// £g37ds reaches the program through £funw2.
		fun.£funw2.eval(£g37ds);
		// The program's name also goes in as the first parameter.
		program.eval("B£G37G3");
		// A fresh indicator on each call keeps an earlier failure from carrying over.
		QIndicator error = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The parameter order is the program's interface: moving or dropping one shifts every
		// field after it.
		qRPJ.qCall("B£G37G3", new QData[] { program, £g37fu, £g37me, £g37am, £g37ms, £g37fi, £g37cm, fun.£funw1, fun.£funw2,
				£g37rc, £dn, £dv, £dp, £dr, £g37r1, £g37r2, £da }, error);
		// Only on success are £fund1 and £g37ds taken back. On failure they keep their values from
		// before the call, and the host's message is kept when it set one; otherwise the message
		// is CPF0001.
		if (!error.b()) {
			fun.£fund1.eval(fun.£funw1);
			£g37ds.eval(fun.£funw2);
		} else if (£g37ms.trimR().isEmpty())
			£g37ms.eval("CPF0001");
		// 35 reflects this call alone.
		qRPJ.qIN.get(35).eval(error.b());
	}
}
