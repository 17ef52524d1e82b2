/*
 * £V5: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V5 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * £V5A and £V5C exchange this one row structure. Each copies it into £Fun.£funw2 before
	 * calling its program and copies £funw2 back afterwards, so values changed by a called program
	 * land here and are seen by the next module that reads it.
	 */
	@DataDef(length = 481)
	public £V5PDS £v5pds;

	/**
	 * A packed decimal of p digits takes p/2+1 bytes with integer division. Counted that way, the
	 * fields other than the five QBinary ones come to 461 of the declared 481. For example,
	 * £v5ppe, 21 digits packed, takes 11 bytes, and £v5pdc, 8 digits, takes 5.
	 */
	public static class £V5PDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v5p29;
		@DataDef(length = 1)
		public QCharacter £v5pac;
		@DataDef(length = 3)
		public QCharacter £v5pag;
		@DataDef(length = 5)
		public QCharacter £v5pat;
		@DataDef(length = 5)
		public QCharacter £v5paz;
		@DataDef(precision = 12, scale = 6, packed = true)
		public QDecimal £v5pca;
		@DataDef(length = 10)
		public QCharacter £v5pcm;
		@DataDef(length = 20)
		public QCharacter £v5pco;
		@DataDef(length = 3)
		public QCharacter £v5pcq;
		@DataDef(length = 10)
		public QCharacter £v5pcr;
		@DataDef(length = 15)
		public QCharacter £v5pct;
		@DataDef(length = 4)
		public QCharacter £v5pcv;
		@DataDef(length = 15)
		public QCharacter £v5pd2;
		/**
		 * £v5pdc and £v5pdv are 8-digit packed decimals with no scale, 5 bytes each.
		 */
		@DataDef(precision = 8, packed = true)
		public QDecimal £v5pdc;
		@DataDef(length = 15)
		public QCharacter £v5pdt;
		@DataDef(precision = 8, packed = true)
		public QDecimal £v5pdv;
		@DataDef(length = 2)
		public QCharacter £v5pem;
		@DataDef(length = 15)
		public QCharacter £v5pen;
		@DataDef(length = 1)
		public QCharacter £v5pex;
		@DataDef(precision = 15, scale = 5, packed = true)
		public QDecimal £v5pft;
		@DataDef(length = 10)
		public QCharacter £v5pgf;
		@DataDef(length = 15)
		public QCharacter £v5plo;
		@DataDef(length = 1)
		public QCharacter £v5plr;
		@DataDef(length = 3)
		public QCharacter £v5pls;
		@DataDef(length = 1)
		public QCharacter £v5plt;
		@DataDef(length = 3)
		public QCharacter £v5pmg;
		@DataDef(length = 3)
		public QCharacter £v5pmo;
		/**
		 * These five fields carry no DataDef. The other fields take 461 of the declared 481, which
		 * leaves 20 for these five, or 4 each, if the total is to agree with that length.
		 */
		public QBinary £v5pn1;
		public QBinary £v5pn2;
		public QBinary £v5pn3;
		public QBinary £v5pn4;
		public QBinary £v5pn5;
		@DataDef(length = 10)
		public QCharacter £v5pnd;
		@DataDef(precision = 4, packed = true)
		public QDecimal £v5pnr;
		@DataDef(length = 15)
		public QCharacter £v5pog;
		@DataDef(length = 3)
		public QCharacter £v5pom;
		@DataDef(length = 10)
		public QCharacter £v5pon;
		@DataDef(length = 15)
		public QCharacter £v5pop;
		@DataDef(precision = 4, packed = true)
		public QDecimal £v5por;
		@DataDef(length = 3)
		public QCharacter £v5pot;
		@DataDef(length = 1)
		public QCharacter £v5pp1;
		@DataDef(length = 5)
		public QCharacter £v5ppa;
		/**
		 * Precision 21 with scale 6 leaves 15 integer digits. £v5ps1 to £v5ps5 have the same
		 * shape, and those five take 55 bytes packed.
		 */
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal £v5ppe;
		/**
		 * £v5pqa, £v5pqr and £v5pqt share precision 11 and scale 3, the same shape as each element
		 * of £5q in £P5Q, so each holds up to 99999999.999.
		 */
		@DataDef(precision = 11, scale = 3, packed = true)
		public QDecimal £v5pqa;
		/**
		 * A packed decimal of precision 1 with no scale holds one digit in one byte, so only
		 * values from -9 to 9 fit.
		 */
		@DataDef(precision = 1, packed = true)
		public QDecimal £v5pqm;
		@DataDef(precision = 11, scale = 3, packed = true)
		public QDecimal £v5pqr;
		@DataDef(precision = 11, scale = 3, packed = true)
		public QDecimal £v5pqt;
		@DataDef(length = 1)
		public QCharacter £v5pr3;
		@DataDef(length = 1)
		public QCharacter £v5pr4;
		@DataDef(length = 1)
		public QCharacter £v5pr5;
		@DataDef(length = 1)
		public QCharacter £v5pr7;
		@DataDef(length = 1)
		public QCharacter £v5pr8;
		@DataDef(length = 1)
		public QCharacter £v5pr9;
		@DataDef(length = 10)
		public QCharacter £v5prc;
		@DataDef(precision = 9, packed = true)
		public QDecimal £v5prm;
		@DataDef(length = 10)
		public QCharacter £v5prn;
		@DataDef(length = 1)
		public QCharacter £v5prr;
		@DataDef(length = 2)
		public QCharacter £v5prs;
		@DataDef(length = 3)
		public QCharacter £v5prt;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal £v5ps1;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal £v5ps2;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal £v5ps3;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal £v5ps4;
		@DataDef(precision = 21, scale = 6, packed = true)
		public QDecimal £v5ps5;
		@DataDef(length = 2)
		public QCharacter £v5psa;
		@DataDef(length = 15)
		public QCharacter £v5psc;
		@DataDef(length = 2)
		public QCharacter £v5psr;
		@DataDef(length = 15)
		public QCharacter £v5pss;
		@DataDef(length = 2)
		public QCharacter £v5pst;
		@DataDef(length = 3)
		public QCharacter £v5psz;
		@DataDef(length = 2)
		public QCharacter £v5pta;
		@DataDef(length = 3)
		public QCharacter £v5ptc;
		@DataDef(length = 3)
		public QCharacter £v5ptd;
		@DataDef(length = 1)
		public QCharacter £v5ptg;
		@DataDef(length = 3)
		public QCharacter £v5ptr;
		@DataDef(length = 3)
		public QCharacter £v5pts;
		@DataDef(length = 12)
		public QCharacter £v5ptt;
		@DataDef(length = 2)
		public QCharacter £v5pua;
		@DataDef(length = 2)
		public QCharacter £v5pum;
		@DataDef(length = 15)
		public QCharacter £v5pvg;
	}
}
