/*
 * Reworks the 400-entry sk table shared with the caller and updates the matching P5WORK0F records.
 * _main first computes a cutoff date in datfpf via caldat, but only when tpa(1) or tpa(2) is
 * positive, then pulsk walks sk in order. pulsk loads each entry into skData and picks a handler
 * from its flag, then writes skData back into the same slot. Each handler chains P5WORK0F by the
 * entry's dsnrek, sets the entry's flag to "2", sets its group in dsgrup, and updates the record
 * with sfstop "Z". The jf index left by caldat is the base irsche measures group distances from.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5WORK0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFOT20")
public class SFOT20 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3LC8 lc8;

	@FileDef(prefix = "WF:2")
	protected transient QRRDataSet<P5WORK0F> p5workr;

	@DataDef(length = 10, value = "SFOT20    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceName;

	/**
	 * Each 26-character entry has the layout of ua3MU_SFOT20_1 and is read and rewritten only
	 * through skData.
	 */
	@DataDef(dimension = 400, length = 26)
	private QArray<QCharacter> sk;

	/**
	 * Only tpa(1), the count of calendar days caldat steps over, and tpa(2), the day span per
	 * group in irsche, are read here.
	 */
	@DataDef(dimension = 6, precision = 7, scale = 2, packed = true)
	private QArray<QDecimal> tpa;

	@DataDef(dimension = 200, precision = 4, packed = true)
	private QArray<QDecimal> kin;

	@DataDef(dimension = 200, precision = 4, packed = true)
	private QArray<QDecimal> kfi;

	private ua3MU_SFOT20_1 skData;

	@Overlay(name = "£udlda")
	private ua3MU_SFOT20_2 udlda;

	@DataDef(precision = 8, packed = true)
	private QDecimal datfpf;

	@DataDef(precision = 3, packed = true)
	private QDecimal numpas;

	@DataDef(precision = 3, packed = true)
	private QDecimal ktota;

	@DataDef(length = 2)
	private QCharacter palf;

	@DataDef(length = 10)
	private QCharacter par1;

	@DataDef(length = 10)
	private QCharacter par2;

	@DataDef(precision = 3, packed = true)
	private QDecimal jf;

	@DataDef(precision = 3, packed = true)
	private QDecimal nrgg;

	@DataDef(precision = 3, packed = true)
	private QDecimal jsk;

	@DataDef(precision = 4, packed = true)
	private QDecimal jq;

	/**
	 * Order of the caller's parameters; sk is rewritten in place, so the caller sees the new flags
	 * and groups.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {

				numpas,

				tpa,

				lc8.q£d8,

				lc8.q£gs,

				lc8.q£ns,

				lc8.q£no,

				lc8.q£oo,

				lc8.q£nr,

				lc8.q£or,

				lc8.q£pu,

				lc8.q£ou,

				lc8.q£orar,

				sk,

				ktota,

				kin,

				kfi,

				palf,

				par1,

				par2 };
	}

	@Main
	public void _main() {

		// Stays zero when caldat is skipped, so every blank-flag entry with a non-negative dsdata
		// passes the date test in pulsk.
		datfpf.eval(0);
		if (tpa.get(1).gt(0) || tpa.get(2).gt(0)) {
			caldat();
		}
		pulsk();

	}

	public void £inizi() {
	}

	public void caldat() {

		jf.eval(1);
		// Positions jf on the entry of q£d8 equal to u$dtsc, the starting day for the count below.
		lc8.q£d8.qLookup(udlda.u$dtsc, jf, qRPJ.qIN.get(50));
		nrgg.eval(0);
		// Example: tpa(1)=3, start jf=10, all of days 10 to 12 with positive q£htot gives nrgg 1,
		// 2, 3 and jf 13, so datfpf is q£d8(13); jf never passes 999.
		while (qRPJ.qRunnable() && nrgg.lt(tpa.get(1)) && jf.lt(999)) {
			lc8.q£orar.get(lc8.q£no.get(jf));
			if (lc8.q£orar.current().q£htot.gt(0)) {
				nrgg.plus(1);
			}
			jf.plus(1);
		}
		datfpf.eval(lc8.q£d8.get(jf));

	}

	public void pulsk() {

		jsk.eval(1);
		while (qRPJ.qRunnable() && jsk.le(400)) {
			skData.dstutt.movel(sk.get(jsk));
			// A blank flag is handled only when its date is on or after the cutoff; a blank with
			// an earlier date, or a flag "3", is written back unchanged.
			if (skData.dsflag.eq(" ") && skData.dsdata.ge(datfpf)) {
				irsche();
			} else if (skData.dsflag.ge("0") && skData.dsflag.le("2")) {
				irasse();
			} else if (skData.dsflag.eq("4")) {
				irnass();
			} else if (skData.dsflag.gt("4")) {
				// Returns without writing the current entry back and leaves the remaining slots
				// untouched.
				return;
			}
			sk.get(jsk).movel(skData.dstutt);
			jsk.plus(1);
		}

	}

	/**
	 * The search for the record's start date (palf "WI") or end date starts at jf, so the group
	 * counts whole tpa(2) spans from the cutoff day.
	 */
	public void irsche() {

		((QRRDataSet) p5workr).chain(skData.dsnrek, qRPJ.qIN.get(50));
		skData.dsflag.move("2");
		skData.dsdata.eval(0);
		if (tpa.get(2).le(0)) {
			skData.dsgrup.eval(0);
		} else {
			jq.eval(jf);
			if (palf.eq("WI")) {
				lc8.q£d8.qLookup(p5workr.get().sfdtin, jq, qRPJ.qIN.get(50));
			} else {
				lc8.q£d8.qLookup(p5workr.get().sfdtfi, jq, qRPJ.qIN.get(50));
			}
			// Example: jf=13, date found at jq=23, tpa(2)=5 gives dsgrup (23-13)/5 = 2.
			skData.dsgrup.eval(jq.qMinus(jf));
			skData.dsgrup.divide(tpa.get(2));
		}
		// Clears the record's start and end dates and hours after stamping it.
		p5workr.get().sfstop.move("Z");
		p5workr.get().sfdtin.eval(0);
		p5workr.get().sfhrin.eval(0);
		p5workr.get().sfdtfi.eval(0);
		p5workr.get().sfhrfi.eval(0);
		p5workr.update();

	}

	public void irasse() {

		((QRRDataSet) p5workr).chain(skData.dsnrek, qRPJ.qIN.get(50));
		skData.dsflag.move("2");
		// Group 9999 sets these entries apart from the groups irsche computes.
		skData.dsgrup.eval(9999);
		p5workr.get().sfstop.move("Z");
		p5workr.update();

	}

	public void irnass() {

		((QRRDataSet) p5workr).chain(skData.dsnrek, qRPJ.qIN.get(50));
		skData.dsflag.move("2");
		skData.dsgrup.eval(9999);
		p5workr.get().sfstop.move("Z");
		p5workr.get().sfsosp.movel("A");
		p5workr.update();

	}

	/**
	 * Layout of one sk entry: flag in column 1, then dsdata in 2-9, dsgrup in 10-15, dsposi in
	 * 16-19 and dsnrek in 20-26, which fills the 26 columns exactly; dstutt spans the whole entry
	 * for copying in and out.
	 */
	public static class ua3MU_SFOT20_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 26)
		@Overlay(position = 1)
		public QCharacter dstutt;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter dsflag;

		@DataDef(precision = 8)
		@Overlay(position = 2)
		public QDecimal dsdata;

		@DataDef(precision = 6)
		@Overlay(position = 10)
		public QDecimal dsgrup;

		@DataDef(precision = 4)
		@Overlay(position = 16)
		public QDecimal dsposi;

		@DataDef(precision = 7)
		@Overlay(position = 20)
		public QDecimal dsnrek;
	}

	/**
	 * Only the 8-digit date at position 31 of the £udlda area is used, as the starting day for
	 * caldat.
	 */
	public static class ua3MU_SFOT20_2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 8)
		@Overlay(position = 31)
		public QDecimal u$dtsc;
	}
}
