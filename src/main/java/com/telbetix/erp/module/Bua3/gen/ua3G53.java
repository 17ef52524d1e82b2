/*
 * £G53: the services that reach other machines: mail (MAILTO, MAILTE), file transfer (PUT, GET,
 * FTP, FTPSCP), spooled files as PDF (SPLPDF) and remote commands (RCMD). No such service is
 * reached from this system: as a plain stand-in each request is written, with every field its caller
 * filled, as a text file <yyyyMMddHHmmssSSS>-<function>.txt in the directory of system property
 * telbetix.outbox.dir (default ~/telbetix-outbox), and the request counts as done (35 off).
 */
package com.telbetix.erp.module.Bua3.gen;

import com.telbetix.erp.module.XX.gen.Outbox;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Builds one request from the function, the method and every non-blank text field that its caller
 * set, then hands the request to Outbox under the function's name.
 */
public class ua3G53 {

	/**
	 * The injected program support; its indicator 35 is switched off once the request has been
	 * handed on.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G53D1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		public QCharacter £g53sj;
		@DataDef(length = 256)
		public QCharacter £g53fr;
		@DataDef(length = 1024)
		public QCharacter £g53tx;
		@DataDef(length = 256)
		public QCharacter £g53at;
		@DataDef(length = 30)
		public QCharacter £g53uc;
		@DataDef(length = 256)
		public QCharacter £g53em;
		@DataDef(length = 256)
		public QCharacter £g53cc;
		@DataDef(length = 256)
		public QCharacter £g53a1;
		@DataDef(length = 256)
		public QCharacter £g53bc;
		@DataDef(length = 30)
		public QCharacter £g53mp;
		@DataDef(length = 30)
		public QCharacter £g53rc;
		@DataDef(length = 256)
		public QCharacter £g53cf;
		@DataDef(length = 256)
		public QCharacter £g53ca;
		@DataDef(length = 256)
		public QCharacter £g53pt;
		@DataDef(length = 256)
		public QCharacter £g53pm;
		@DataDef(length = 256)
		public QCharacter £g53co;
		@DataDef(length = 1024)
		public QCharacter £g53it;
		@DataDef(length = 30)
		public QCharacter £g53ni;
		@DataDef(length = 1024)
		public QCharacter £g53mt;
	}

	/** A data structure its callers fill and read. */
	public static class G53D3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		public QCharacter £g53sf;
		@DataDef(length = 30)
		public QCharacter £g53ja;
		@DataDef(length = 30)
		public QCharacter £g53hv;
		@DataDef(length = 30)
		public QCharacter £g53ep;
		@DataDef(length = 30)
		public QCharacter £g53tf;
		@DataDef(length = 30)
		public QCharacter £g53do;
		@DataDef(length = 30)
		public QCharacter £g53es;
		@DataDef(length = 256)
		public QCharacter £g53de;
		@DataDef(length = 30)
		public QCharacter £g53sk;
		@DataDef(length = 256)
		public QCharacter £g53pr;
		@DataDef(length = 256)
		public QCharacter £g53pd;
		@DataDef(length = 30)
		public QCharacter £g53fz;
		@DataDef(length = 30)
		public QCharacter £g53bt;
		@DataDef(length = 256)
		public QCharacter £g53cp;
		@DataDef(length = 30)
		public QCharacter £g53lg;
		@DataDef(length = 30)
		public QCharacter £g53ju;
		@DataDef(length = 30)
		public QCharacter £g53jn;
		@DataDef(length = 30)
		public QCharacter £g53sn;
		@DataDef(length = 30)
		public QCharacter £g53om;
	}

	/** A data structure its callers fill and read. */
	public static class G53D2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g53pl;
		@DataDef(length = 30)
		public QCharacter £g53li;
		@DataDef(length = 30)
		public QCharacter £g53af;
		@DataDef(length = 30)
		public QCharacter £g53ut;
		@DataDef(length = 30)
		public QCharacter £g53pw;
		@DataDef(length = 30)
		public QCharacter £g53po;
		@DataDef(length = 30)
		public QCharacter £g53ba;
		@DataDef(length = 30)
		public QCharacter £g53sl;
		@DataDef(length = 30)
		public QCharacter £g53pg;
		@DataDef(length = 30)
		public QCharacter £g53fo;
		@DataDef(length = 10)
		public QCharacter £g53am;
		@DataDef(length = 30)
		public QCharacter £g53sv;
		@DataDef(length = 30)
		public QCharacter £g53f1;
		@DataDef(length = 30)
		public QCharacter £g53f9;
	}

	/** A data structure its callers fill and read. */
	public static class G53D4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g53ee;
		@DataDef(length = 30)
		public QCharacter £g53ce;
		@DataDef(length = 30)
		public QCharacter £g53be;
		@DataDef(length = 30)
		public QCharacter £g53te;
	}


	@DataDef(length = 10)
	public QCharacter £g53fu;
	@DataDef(length = 10)
	public QCharacter £g53me;
	/**
	 * The four nested structures must be set before the call: a null one fails at ds.getClass() in
	 * the loop below.
	 */
	public G53D1 £g53d1;
	public G53D3 £g53d3;
	@DataDef(length = 30)
	public QCharacter £g53pc;
	public G53D2 £g53d2;
	@DataDef(length = 30)
	public QCharacter £g53pa;
	@DataDef(length = 30)
	public QCharacter £g53nf;
	public G53D4 £g53d4;
	@DataDef(length = 2)
	public QCharacter £g53cm;
	@DataDef(length = 7)
	public QCharacter £g53ms;
	@DataDef(length = 10)
	public QCharacter £g53fi;
	public QIndicator £g5335;
	public QIndicator £g5336;
	@DataDef(length = 30)
	public QCharacter £g53pp;

	/**
	 * The request is one NAME=value line per entry, with FUNCTION and METHOD first. Fields that
	 * are null, blank or not buffered data are left out.
	 */
	public void £g53() {
		StringBuilder request = new StringBuilder();
		// trimR drops trailing blanks, so a function "MAILTO" padded to 10 characters is written
		// as FUNCTION=MAILTO.
		request.append("FUNCTION=").append(£g53fu.trimR()).append('\n');
		request.append("METHOD=").append(£g53me.trimR()).append('\n');
		// Visits the four nested structures, then this object for its own top-level fields; the
		// order of fields within each is whatever Class.getFields returns, which Java does not
		// fix.
		for (Object ds : new Object[] { £g53d1, £g53d2, £g53d3, £g53d4, this })
			for (java.lang.reflect.Field f : ds.getClass().getFields())
				try {
					// Only public fields are visited, so the private qRPJ is never read here.
					Object value = f.get(ds);
					// The function and method are already at the top, and nested structures are
					// skipped when this object is walked, so no field appears twice.
					if (value == £g53fu || value == £g53me || value instanceof QDataStructWrapper)
						continue;
					// The blank check trims both ends, but the written value keeps its leading
					// blanks. The key is the field name without its first character, upper-cased:
					// £g53em holding "x" becomes G53EM=x.
					if (value instanceof QBufferedData && !((QBufferedData) value).trimR().trim().isEmpty())
						request.append(f.getName().substring(1).toUpperCase()).append('=')
								.append(((QBufferedData) value).trimR()).append('\n');
				} catch (IllegalAccessException e) {
					// The exception is rethrown unchecked, which ends the call before Outbox is
					// reached, so indicator 35 and £g53ms keep their earlier values.
					throw new IllegalStateException(e);
				}
		Outbox.write(£g53fu.trimR(), request);
		// Emptied so that a caller reads no message after a request that has been handed on.
		£g53ms.clear();
		qRPJ.qIN.get(35).eval(false);
	}
}
