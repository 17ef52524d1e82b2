package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3IQ3;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £EQR: the queries of the lists' output, by the query £eqrd1 (its context, type, object, name,
 * description, user, id). Function FMT, method SQL gives, for a filter of type Q3 (the filters of
 * £IQ3, "E/*JOB" the job's own), its conditions as an SQL condition in £eqrou, and method LIN as a
 * line of text; DAT gives the filter's data. The other functions are the query program's:
 * £eqr() hands them to B£EQRY_02 with the function, method, input £eqrin, query, field £eqrd2,
 * output, message and indicators. £eqr35 "1": no such query; £eqr36 "1": the request failed.
 */
public class ua3EQR {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3IQ3 iq3;

	/** The query. */
	public static class EQRD1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £eqrco;
		@DataDef(length = 2)
		public QCharacter £eqrtp;
		@DataDef(length = 30)
		public QCharacter £eqrog;
		@DataDef(length = 30)
		public QCharacter £eqrnm;
		@DataDef(length = 30)
		public QCharacter £eqrde;
		@DataDef(length = 10)
		public QCharacter £eqrus;
		@DataDef(length = 15)
		public QCharacter £eqrid;
		@DataDef(length = 10)
		public QCharacter £eqrtt;
		@DataDef(length = 10)
		public QCharacter £eqrot;
	}

	/** The field of the query a request is about. */
	public static class EQRD2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £eqrccd;
	}

	@DataDef(length = 10)
	public QCharacter £eqrfu;
	@DataDef(length = 10)
	public QCharacter £eqrme;
	@DataDef(length = 4096)
	public QCharacter £eqrin;
	public EQRD1 £eqrd1;
	/** A copy of the query, kept by its callers. */
	public EQRD1 £eqrw1;
	public EQRD2 £eqrd2;
	@DataDef(length = 4096)
	public QCharacter £eqrou;
	@DataDef(length = 10)
	public QCharacter £eqrfi;
	@DataDef(length = 7)
	public QCharacter £eqrms;
	@DataDef(length = 10)
	public QCharacter £eqrcm;
	@DataDef(length = 1)
	public QCharacter £eqr35;
	@DataDef(length = 1)
	public QCharacter £eqr36;

	public void £eqr() {
		String request = £eqrfu.trimR() + "/" + £eqrme.trimR();
		// Only Q3 filters with these three requests are served by £IQ3. Every other query or
		// request goes to B£EQRY_02.
		if (£eqrd1.£eqrtp.eq("Q3") && (request.equals("FMT/SQL") || request.equals("FMT/LIN") || request.startsWith("DAT/"))) {
			// FMT/SQL maps to CARFMT/SQL and FMT/LIN to FMT/LIN. Any DAT method maps to DAT with a
			// blank method.
			iq3.£iq3fu.eval(request.equals("FMT/SQL") ? "CARFMT" : request.equals("FMT/LIN") ? "FMT" : "DAT");
			iq3.£iq3me.eval(request.equals("FMT/SQL") ? "SQL" : request.equals("FMT/LIN") ? "LIN" : "");
			iq3.£iq3fl.eval(£eqrd1.£eqrnm);
			iq3.£iq3og.eval(£eqrd1.£eqrog);
			iq3.£iq3();
			// £IQ3 reports a missing filter on indicator 35. It is read here, before it is set
			// again below from £eqr35.
			boolean none = qRPJ.qIN.get(35).b();
			if (request.startsWith("DAT/")) {
				// With no filter, the description and user of £eqrd1 are left as they were.
				if (!none) {
					£eqrd1.£eqrde.eval(iq3.£iq3d.£iq3dde);
					£eqrd1.£eqrus.eval(iq3.£iq3d.£iq3dus);
				}
			} else
				£eqrou.eval(iq3.£iq3ou);
			£eqrms.eval(iq3.£iq3ms);
			£eqrfi.eval(iq3.£iq3fi);
			£eqr35.eval(none ? "1" : "0");
			£eqr36.eval(iq3.£iq336.b() ? "1" : "0");
		} else
			qRPJ.qCall("B£EQRY_02", £eqrfu, £eqrme, £eqrin, £eqrd1, £eqrd2, £eqrou, £eqrfi, £eqrms, £eqrcm, £eqr35, £eqr36);
		// Both paths end here, so indicators 35 and 36 always match £eqr35 and £eqr36.
		qRPJ.qIN.get(35).eval(£eqr35.eq("1"));
		qRPJ.qIN.get(36).eval(£eqr36.eq("1"));
	}
}
