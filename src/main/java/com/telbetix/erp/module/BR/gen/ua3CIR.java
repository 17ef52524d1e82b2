/*
 * £CIR: the routing of a document. CD scans the phases of a production order (£ciria; with a method
 * ending in CZ, the order of the package £ciria, GMCOLL0F) as the shop floor plans them (P5IRIS0L:
 * origin VP, no document type, the order, as SFCI01 and £G20 read them): each call gives the next
 * operation in £cirse and its resource in £cirri, £cirsp "1" while the scan goes on (the callers
 * blank it to begin one), 35 and £cir35 on after the last. The other functions of TSTCIR's list
 * (explosions, implosions, schedules, building a document's routing): 35 on, message BAS0009.
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0L;
import com.telbetix.erp.file.dbf.P5.gen.P5IRIS0L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3CIR {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "P5IRIS0L", userOpen = true)
	private QKSDataSet<P5IRIS0L> phases;

	@FileDef(name = "GMCOLL0L", userOpen = true)
	private QKSDataSet<GMCOLL0L> packages;

	private QIndicator none;

	/** The order whose phases are being scanned. */
	private QBufferedData[] order;

	@DataDef(length = 120)
	public £CIR1 £cir1;
	@DataDef(length = 300)
	public £CIR2 £cir2;
	@DataDef(length = 1)
	public QCharacter £cir35;
	@DataDef(length = 1)
	public QCharacter £cir36;
	@DataDef(length = 15)
	public QCharacter £cirac;
	@DataDef(length = 3)
	public QCharacter £circc;
	@DataDef(length = 3)
	public QCharacter £circf;
	@DataDef(length = 20)
	public QCharacter £circg;
	@DataDef(length = 3)
	public QCharacter £circi;
	@DataDef(length = 15)
	public QCharacter £circo;
	@DataDef(length = 3)
	public QCharacter £circs;
	@DataDef(precision = 8)
	public QDecimal £cirdc;
	@DataDef(length = 30)
	public QCharacter £cirde;
	@DataDef(precision = 8)
	public QDecimal £cirdf;
	@DataDef(precision = 8)
	public QDecimal £cirdi;
	@DataDef(length = 30)
	public £CIRDSI £cirdsi;
	@DataDef(length = 675)
	public £CIRDSO £cirdso;
	@DataDef(precision = 8)
	public QDecimal £cirdt;
	@DataDef(precision = 8)
	public QDecimal £cirdu;
	@DataDef(length = 1)
	public QCharacter £cirf2;
	@DataDef(length = 1)
	public QCharacter £cirf3;
	@DataDef(length = 1)
	public QCharacter £cirf4;
	@DataDef(length = 1)
	public QCharacter £cirf5;
	@DataDef(length = 1)
	public QCharacter £cirfc;
	@DataDef(length = 1)
	public QCharacter £cirfd;
	@DataDef(length = 10)
	public QCharacter £cirfi;
	@DataDef(length = 1)
	public QCharacter £cirfp;
	@DataDef(length = 1)
	public QCharacter £cirft;
	@DataDef(length = 10)
	public QCharacter £cirfu;
	@DataDef(length = 5)
	public QCharacter £cirga;
	@DataDef(length = 15)
	public QCharacter £ciri1;
	@DataDef(length = 15)
	public QCharacter £ciri2;
	@DataDef(length = 15)
	public QCharacter £ciria;
	@DataDef(length = 15)
	public QCharacter £ciric;
	@DataDef(length = 3)
	public QCharacter £cirio;
	@DataDef(length = 6)
	public QCharacter £ciriq;
	@DataDef(precision = 9)
	public QDecimal £cirir;
	@DataDef(length = 2)
	public QCharacter £ciris;
	@DataDef(length = 3)
	public QCharacter £cirit;
	@DataDef(length = 3)
	public QCharacter £ciriz;
	@DataDef(length = 10)
	public QCharacter £cirme;
	@DataDef(length = 7)
	public QCharacter £cirms;
	@DataDef(length = 50)
	public QCharacter £cirna;
	@DataDef(precision = 9)
	public QDecimal £cirnr;
	@DataDef(length = 1)
	public QCharacter £cirpg;
	@DataDef(precision = 16, scale = 6)
	public QDecimal £cirqt;
	@DataDef(length = 15)
	public QCharacter £cirri;
	@DataDef(length = 15)
	public QCharacter £cirs1;
	@DataDef(length = 15)
	public QCharacter £cirs2;
	@DataDef(length = 6)
	public QCharacter £cirsc;
	@DataDef(length = 6)
	public QCharacter £cirse;
	@DataDef(length = 1)
	public QCharacter £cirsp;
	@DataDef(length = 2)
	public QCharacter £cirst;
	@DataDef(length = 5)
	public QCharacter £cirsz;
	@DataDef(length = 3)
	public QCharacter £cirtc;
	@DataDef(length = 3)
	public QCharacter £cirto;
	@DataDef(length = 10)
	public QCharacter £cirua;
	@DataDef(length = 2)
	public QCharacter £cirup;
	@DataDef(length = 2)
	public QCharacter £cirut;
	@DataDef(dimension = 99, precision = 15, scale = 5)
	public QArray<QDecimal> £crv;

	/**
	 * Each call reads at most one phase: it clears the message, starts a scan when one is due,
	 * reads the next record whose key equals the saved order key, and sets £cirsp, £cir35 and
	 * indicator 35 from whether a record came back. For example, with an order of two phases: call
	 * 1 (£cirsp blank) positions and returns the first, call 2 the second, call 3 finds none,
	 * blanks £cirsp and turns 35 on, and a call 4 would start again from the first.
	 */
	public void £cir() {
		// Cleared on every call, so only an unknown function leaves a message; a CD scan that runs
		// out leaves it blank.
		£cirms.clear();
		boolean found = false;
		// For any other function, found stays false, so the tail below blanks £cirsp and turns
		// £cir35 and 35 on as well as setting BAS0009.
		if (!£cirfu.eq("CD"))
			£cirms.eval("BAS0009");
		else {
			// The file is declared for user open, so it is opened here on first use and then stays
			// open for the following calls.
			if (!phases.isOpen())
				phases.open();
			// A new scan begins when the caller blanked £cirsp or on the first call of this
			// instance; otherwise the saved key and the file's position carry on, so a changed
			// £ciria takes effect only once £cirsp is blank.
			if (£cirsp.eq(" ") || order == null) {
				String number = £ciria.s();
				// Trailing blanks of the 10-character method are dropped first, so "ORDCZ" padded
				// with blanks still counts as ending in CZ.
				if (£cirme.trimR().endsWith("CZ")) {
					if (!packages.isOpen())
						packages.open();
					// The package is chained by the code in £ciria; the none indicator comes on
					// when the package file has no such record.
					packages.chain(new QBufferedData[] { QCharacter.of(number) }, none);
					// Without a package record the key below carries an empty order number instead
					// of the package's order.
					number = none.b() ? "" : packages.get().zçnord.s();
				}
				// The three values follow the file's key: origin, document type, order. The key is
				// kept in the field so that later calls read on with it.
				order = new QBufferedData[] { QCharacter.of("VP"), QCharacter.of(""), QCharacter.of(number) };
				// Positions before the first record whose key is not lower than the order key, so
				// the reade below starts at the order's first phase.
				phases.setll(order);
			}
			// Reads the next record with exactly this key; end of file is reported both at the end
			// of the file and when the next record belongs to another order.
			phases.reade(order);
			found = !phases.eof().b();
			// The outputs are written only for a record read, so after the last phase £cirse and
			// £cirri still hold the last operation and resource.
			if (found) {
				£cirse.eval(phases.get().sfoper);
				£cirri.eval(phases.get().sfmacc);
			}
		}
		// "1" makes the next call continue the scan; blank after the end makes the next call start
		// it over.
		£cirsp.eval(found ? "1" : " ");
		£cir35.eval(found ? "0" : "1");
		// Indicator 35 of the calling program mirrors £cir35: on exactly when no phase was
		// returned.
		qRPJ.qIN.get(35).eval(!found);
	}

	/**
	 * Eight character fields of 15 each, 120 in all, the length declared for £cir1.
	 */
	public static class £CIR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £cir1a;
		@DataDef(length = 15)
		public QCharacter £cir1b;
		@DataDef(length = 15)
		public QCharacter £cir1c;
		@DataDef(length = 15)
		public QCharacter £cir1d;
		@DataDef(length = 15)
		public QCharacter £cir1e;
		@DataDef(length = 15)
		public QCharacter £cir1f;
		@DataDef(length = 15)
		public QCharacter £cir1g;
		@DataDef(length = 15)
		public QCharacter £cir1h;
	}

	/**
	 * Twenty decimals of 15 digits each; at 15 positions apiece they fill the 300 declared for
	 * £cir2.
	 */
	public static class £CIR2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £cir2a;
		@DataDef(precision = 15)
		public QDecimal £cir2b;
		@DataDef(precision = 15)
		public QDecimal £cir2c;
		@DataDef(precision = 15)
		public QDecimal £cir2d;
		@DataDef(precision = 15)
		public QDecimal £cir2e;
		@DataDef(precision = 15)
		public QDecimal £cir2f;
		@DataDef(precision = 15)
		public QDecimal £cir2g;
		@DataDef(precision = 15)
		public QDecimal £cir2h;
		@DataDef(precision = 15)
		public QDecimal £cir2i;
		@DataDef(precision = 15)
		public QDecimal £cir2j;
		@DataDef(precision = 15)
		public QDecimal £cir2k;
		@DataDef(precision = 15)
		public QDecimal £cir2l;
		@DataDef(precision = 15)
		public QDecimal £cir2m;
		@DataDef(precision = 15)
		public QDecimal £cir2n;
		@DataDef(precision = 15)
		public QDecimal £cir2o;
		@DataDef(precision = 15)
		public QDecimal £cir2p;
		@DataDef(precision = 15)
		public QDecimal £cir2q;
		@DataDef(precision = 15)
		public QDecimal £cir2r;
		@DataDef(precision = 15)
		public QDecimal £cir2s;
		@DataDef(precision = 15)
		public QDecimal £cir2t;
	}

	/**
	 * Two character fields of 15, the 30 declared for £cirdsi.
	 */
	public static class £CIRDSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £cirem;
		@DataDef(length = 15)
		public QCharacter £cirfe;
	}

	/**
	 * Forty-five decimals of 15 digits (ten af, ten dt, fifteen fl from 06 to 20, ten nr) give the
	 * 675 declared for £cirdso.
	 */
	public static class £CIRDSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £ciraf01;
		@DataDef(precision = 15)
		public QDecimal £ciraf02;
		@DataDef(precision = 15)
		public QDecimal £ciraf03;
		@DataDef(precision = 15)
		public QDecimal £ciraf04;
		@DataDef(precision = 15)
		public QDecimal £ciraf05;
		@DataDef(precision = 15)
		public QDecimal £ciraf06;
		@DataDef(precision = 15)
		public QDecimal £ciraf07;
		@DataDef(precision = 15)
		public QDecimal £ciraf08;
		@DataDef(precision = 15)
		public QDecimal £ciraf09;
		@DataDef(precision = 15)
		public QDecimal £ciraf10;
		@DataDef(precision = 15)
		public QDecimal £cirdt01;
		@DataDef(precision = 15)
		public QDecimal £cirdt02;
		@DataDef(precision = 15)
		public QDecimal £cirdt03;
		@DataDef(precision = 15)
		public QDecimal £cirdt04;
		@DataDef(precision = 15)
		public QDecimal £cirdt05;
		@DataDef(precision = 15)
		public QDecimal £cirdt06;
		@DataDef(precision = 15)
		public QDecimal £cirdt07;
		@DataDef(precision = 15)
		public QDecimal £cirdt08;
		@DataDef(precision = 15)
		public QDecimal £cirdt09;
		@DataDef(precision = 15)
		public QDecimal £cirdt10;
		@DataDef(precision = 15)
		public QDecimal £cirfl06;
		@DataDef(precision = 15)
		public QDecimal £cirfl07;
		@DataDef(precision = 15)
		public QDecimal £cirfl08;
		@DataDef(precision = 15)
		public QDecimal £cirfl09;
		@DataDef(precision = 15)
		public QDecimal £cirfl10;
		@DataDef(precision = 15)
		public QDecimal £cirfl11;
		@DataDef(precision = 15)
		public QDecimal £cirfl12;
		@DataDef(precision = 15)
		public QDecimal £cirfl13;
		@DataDef(precision = 15)
		public QDecimal £cirfl14;
		@DataDef(precision = 15)
		public QDecimal £cirfl15;
		@DataDef(precision = 15)
		public QDecimal £cirfl16;
		@DataDef(precision = 15)
		public QDecimal £cirfl17;
		@DataDef(precision = 15)
		public QDecimal £cirfl18;
		@DataDef(precision = 15)
		public QDecimal £cirfl19;
		@DataDef(precision = 15)
		public QDecimal £cirfl20;
		@DataDef(precision = 15)
		public QDecimal £cirnr01;
		@DataDef(precision = 15)
		public QDecimal £cirnr02;
		@DataDef(precision = 15)
		public QDecimal £cirnr03;
		@DataDef(precision = 15)
		public QDecimal £cirnr04;
		@DataDef(precision = 15)
		public QDecimal £cirnr05;
		@DataDef(precision = 15)
		public QDecimal £cirnr06;
		@DataDef(precision = 15)
		public QDecimal £cirnr07;
		@DataDef(precision = 15)
		public QDecimal £cirnr08;
		@DataDef(precision = 15)
		public QDecimal £cirnr09;
		@DataDef(precision = 15)
		public QDecimal £cirnr10;
	}
}
