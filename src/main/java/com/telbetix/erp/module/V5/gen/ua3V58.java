/*
 * Bundles one call of V5V580 with two structures. £v58dsi goes in and carries its own function
 * (£v58i_fu) and method (£v58i_me). £v58dso comes back with the flags £v58o_35 and £v58o_36, the
 * message £v58o_ms, £v58o_fi and the 500-character record £v58o_ds. £v58dsoa, £v58dsoi and
 * £v58dsor take no part in the call; they are sized to fit inside £v58o_ds. Unlike £V5B, £v58
 * turns neither flag into an indicator, so callers test £v58o_35 and £v58o_36 themselves.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V58 module: hands its input £v58dsi to the program V5V580 and takes back its output £v58dso.
 */
public class ua3V58 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Declared as 215 characters, the sum of the £V58DSI fields with each unpacked decimal counted
	 * at one character per digit: 15+21+2+10+8+1+21+10+15+10+15+21+15+15+15+21.
	 */
	@DataDef(length = 215)
	public £V58DSI £v58dsi;
	/**
	 * Declared as 519 characters, which is 1+1+500+10+7, the five fields of £V58DSO.
	 */
	@DataDef(length = 519)
	public £V58DSO £v58dso;
	/**
	 * Four 15-character fields make 60 characters in all; £v58 never passes this structure.
	 */
	@DataDef(length = 60)
	public £V58DSOA £v58dsoa;
	/**
	 * At 338 characters by the same per-digit count, this is the largest of the three output
	 * layouts, and it still fits the 500 characters of £v58o_ds with 162 to spare.
	 */
	@DataDef(length = 338)
	public £V58DSOI £v58dsoi;
	/**
	 * Declared as 337 characters by the same count, one fewer than £V58DSOI.
	 */
	@DataDef(length = 337)
	public £V58DSOR £v58dsor;

	public void £v58() {
		// Only £v58dsi and £v58dso are passed. The input is not cleared first, so whatever an
		// earlier call left in £v58dsi goes to V5V580 unless the caller resets it.
		qRPJ.qCall("V5V580", £v58dsi, £v58dso);
	}

	public static class £V58DSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £v58i_ag;
		/**
		 * Precision 21 with scale 6 allows 15 integer digits and 6 decimals, as in £v58i_er,
		 * £v58i_pr and £v58i_zr; the scale-2 fields of precision 15 hold 13 integer digits.
		 */
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v58i_ar;
		@DataDef(length = 2)
		public QCharacter £v58i_az;
		@DataDef(length = 10)
		public QCharacter £v58i_cd;
		@DataDef(precision = 8)
		public QDecimal £v58i_dr;
		@DataDef(length = 1)
		public QCharacter £v58i_ek;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v58i_er;
		@DataDef(length = 10)
		public QCharacter £v58i_fu;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £v58i_ir;
		@DataDef(length = 10)
		public QCharacter £v58i_me;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £v58i_nr;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v58i_pr;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £v58i_rr;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £v58i_sr;
		@DataDef(length = 15)
		public QCharacter £v58i_tp;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v58i_zr;
	}

	public static class £V58DSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v58o_35;
		@DataDef(length = 1)
		public QCharacter £v58o_36;
		/** The output record: £V58DSOA or £V58DSOR, as the function returns it. */
		@DataDef(length = 500)
		public QCharacter £v58o_ds;
		@DataDef(length = 10)
		public QCharacter £v58o_fi;
		@DataDef(length = 7)
		public QCharacter £v58o_ms;
	}

	public static class £V58DSOA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £58oa_ag;
		@DataDef(length = 15)
		public QCharacter £58oa_an;
		@DataDef(length = 15)
		public QCharacter £58oa_de;
		@DataDef(length = 15)
		public QCharacter £58oa_li;
	}

	public static class £V58DSOI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £58oi_ad;
		/**
		 * £58oi_ar, £58oi_er and £58oi_zr keep precision 9 with scale 2 (up to 9999999.99),
		 * narrower than the 21-digit fields such as £58oi_dr and £58oi_ir.
		 */
		@DataDef(precision = 9, scale = 2)
		public QDecimal £58oi_ar;
		@DataDef(length = 15)
		public QCharacter £58oi_c1;
		@DataDef(length = 15)
		public QCharacter £58oi_c2;
		@DataDef(length = 1)
		public QCharacter £58oi_cd;
		@DataDef(precision = 8)
		public QDecimal £58oi_dp;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58oi_dr;
		@DataDef(length = 15)
		public QCharacter £58oi_e4;
		@DataDef(precision = 9, scale = 2)
		public QDecimal £58oi_er;
		@DataDef(length = 15)
		public QCharacter £58oi_es;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58oi_ir;
		@DataDef(length = 10)
		public QCharacter £58oi_nd;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58oi_nr;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58oi_pp;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58oi_pr;
		@DataDef(length = 5)
		public QCharacter £58oi_rd;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58oi_rr;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58oi_sr;
		@DataDef(length = 15)
		public QCharacter £58oi_t1;
		@DataDef(length = 15)
		public QCharacter £58oi_t2;
		@DataDef(length = 3)
		public QCharacter £58oi_td;
		@DataDef(length = 15)
		public QCharacter £58oi_ts;
		@DataDef(length = 15)
		public QCharacter £58oi_v1;
		@DataDef(length = 15)
		public QCharacter £58oi_v2;
		@DataDef(length = 1)
		public QCharacter £58oi_vr;
		@DataDef(precision = 9, scale = 2)
		public QDecimal £58oi_zr;
	}

	public static class £V58DSOR extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_ap;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_ar;
		@DataDef(precision = 8)
		public QDecimal £58or_dp;
		@DataDef(precision = 8)
		public QDecimal £58or_dr;
		@DataDef(length = 1)
		public QCharacter £58or_ek;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_ep;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_er;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_ip;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £58or_ir;
		@DataDef(length = 15)
		public QCharacter £58or_nd;
		@DataDef(length = 15)
		public QCharacter £58or_np;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £58or_nr;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_pp;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_pr;
		@DataDef(length = 5)
		public QCharacter £58or_rd;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_rp;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £58or_rr;
		@DataDef(precision = 15, scale = 2)
		public QDecimal £58or_sr;
		@DataDef(length = 15)
		public QCharacter £58or_td;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_zp;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £58or_zr;
	}
}
