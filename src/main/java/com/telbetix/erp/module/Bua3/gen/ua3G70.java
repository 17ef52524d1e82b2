/*
 * £G70: a parameter string kept for a group £g70ga, a company £g70az and a site £g70ss: READ gives it
 * in £g70pa, WRITE keeps £g70pa, DELETE removes it. It is kept through £MDE (file B£MEDE0F, subject
 * £G70, the group, company and site as its user, name and status). READ or DELETE of one not kept:
 * £g7035 (and 35) on, message BAS0005 in £g70ms; another function: BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G70 {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3MDE kept;

	/** The key and the outcome. */
	public static class G70DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £g70ga;
		@DataDef(length = 15)
		public QCharacter £g70az;
		@DataDef(length = 15)
		public QCharacter £g70ss;
		@DataDef(length = 7)
		public QCharacter £g70ms;
		@DataDef(length = 10)
		public QCharacter £g70fi;
		public QIndicator £g7035;
	}

	@DataDef(length = 10)
	public QCharacter £g70fu;
	/** The caller's method (kept by the caller). */
	@DataDef(length = 10)
	public QCharacter £g70me;
	public G70DS £g70ds;
	@DataDef(length = 150)
	public QCharacter £g70pa;

	public void £g70() {
		String fu = £g70fu.trimR();
		// The function becomes the £MDE method: READ to LET, WRITE to WRI, DELETE to DEL.
		String how = fu.equals("READ") ? "LET" : fu.equals("WRITE") ? "WRI" : fu.equals("DELETE") ? "DEL" : null;
		// An unknown function never reaches £MDE.
		String message = "BAS0009";
		if (how != null) {
			kept.£mdeds.clear();
			kept.£mdeds.£mdeco.eval("£G70");
			kept.£mdeds.£mdeus.eval(£g70ds.£g70ga);
			kept.£mdeds.£mdenm.eval(£g70ds.£g70az);
			kept.£mdeds.£mdest.eval(£g70ds.£g70ss);
			kept.£mdeme.eval(how);
			// The parameter is passed on every function, not only on WRITE.
			kept.£mdeim.eval(£g70pa);
			kept.£mde();
			// £mde35 gives BAS0005 for any function, WRITE included.
			message = kept.£mde35.b() ? "BAS0005" : "";
			// A READ that fails leaves £g70pa as the caller gave it.
			if (how.equals("LET") && message.isEmpty())
				£g70pa.eval(kept.£mdeim);
		}
		£g70ds.£g70ms.eval(message);
		£g70ds.£g70fi.eval(message.isEmpty() ? "" : "B£MESS");
		£g70ds.£g7035.eval(!message.isEmpty());
		qRPJ.qIN.get(35).eval(!message.isEmpty());
	}
}
