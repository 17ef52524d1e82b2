/*
 * £v5u calls V5V5U0 with the function, method, input area £v5udi, the line count £v5une and the
 * line array £5ud. It then sets indicators 35 and 36 from the two flags the program returns. The
 * message, field and command come back in £v5ums, £v5ufi and £v5ucm.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5U module: the document utilities of the program V5V5U0. £v5u hands it the function,
 * method and input £v5udi and takes back the lines £5ud (their count £v5une), the message and the
 * indicators 35/36.
 */
public class ua3V5U {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Up to 99 lines of 1000 characters. £v5une holds three packed digits, enough for any count
	 * from 0 to 99.
	 */
	@DataDef(dimension = 99, length = 1000)
	public QArray<QCharacter> £5ud;
	@DataDef(length = 1)
	public QCharacter £v5u35;
	@DataDef(length = 1)
	public QCharacter £v5u36;
	@DataDef(length = 2)
	public QCharacter £v5ucm;
	@DataDef(length = 175)
	public £V5UDI £v5udi;
	@DataDef(length = 255)
	public £V5UDO £v5udo;
	@DataDef(length = 10)
	public QCharacter £v5ufi;
	@DataDef(length = 10)
	public QCharacter £v5ufu;
	@DataDef(length = 10)
	public QCharacter £v5ume;
	@DataDef(length = 7)
	public QCharacter £v5ums;
	@DataDef(precision = 3, packed = true)
	public QDecimal £v5une;

	public void £v5u() {
		// V5V5U0 fixes this order; the count £v5une comes before the array £5ud it describes.
		qRPJ.qCall("V5V5U0", £v5ufu, £v5ume, £v5udi, £v5une, £5ud, £v5ums, £v5ufi, £v5ucm, £v5u35, £v5u36);
		// A flag turns its indicator on only when it is "1". Any other value, blank included,
		// turns it off, so 35 and 36 always reflect this call.
		qRPJ.qIN.get(35).eval(£v5u35.eq("1"));
		qRPJ.qIN.get(36).eval(£v5u36.eq("1"));
	}

	/**
	 * £V5UDI is the input area passed as £v5udi. Two of its character subfields overlay decimal
	 * subfields and share their bytes.
	 */
	public static class £V5UDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £v5uar;
		@DataDef(length = 1)
		public QCharacter £v5ucl;
		@DataDef(length = 15)
		public QCharacter £v5ucr;
		@DataDef(precision = 8)
		public QDecimal £v5udt;
		@DataDef(length = 15)
		public QCharacter £v5uen;
		@DataDef(length = 1)
		public QCharacter £v5ufp;
		@DataDef(length = 15)
		public QCharacter £v5umg;
		@DataDef(length = 15)
		public QCharacter £v5uop;
		@DataDef(length = 15)
		public QCharacter £v5up1;
		@DataDef(length = 6)
		public QCharacter £v5upc;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5uqt;
		@DataDef(length = 15)
		public QCharacter £v5usc;
		@DataDef(length = 1)
		public QCharacter £v5usf;
		@DataDef(length = 3)
		public QCharacter £v5utd;
		@DataDef(length = 3)
		public QCharacter £v5ute;
		@DataDef(length = 2)
		public QCharacter £v5utp;
		@DataDef(length = 3)
		public QCharacter £v5utr;
		/**
		 * £v5uu1 lays 11 characters over the 11-digit zoned £v5uqt from its first byte, so the
		 * quantity's digits can be set or read as text.
		 */
		@DataDef(length = 11)
		@Overlay(name = "£v5uqt", position = 1)
		public QCharacter £v5uu1;
		/**
		 * Likewise, £v5uu2 lays 8 characters over the 8-digit zoned £v5udt.
		 */
		@DataDef(length = 8)
		@Overlay(name = "£v5udt", position = 1)
		public QCharacter £v5uu2;
		@DataDef(length = 1)
		public QCharacter £v5uuf;
	}

	public static class £V5UDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £v5uco;
		@DataDef(length = 15)
		public QCharacter £v5uec;
		@DataDef(length = 3)
		public QCharacter £v5uet;
		@DataDef(length = 1)
		public QCharacter £v5uf1;
		@DataDef(length = 15)
		public QCharacter £v5uf2;
		@DataDef(length = 15)
		public QCharacter £v5uf3;
		/**
		 * £v5ul1..£v5ul3, £v5upa and £v5uqo are zoned 30-digit values with 9 decimals, far wider
		 * than the 11-digit quantity £v5uqa.
		 */
		@DataDef(precision = 30, scale = 9)
		public QDecimal £v5ul1;
		@DataDef(precision = 30, scale = 9)
		public QDecimal £v5ul2;
		@DataDef(precision = 30, scale = 9)
		public QDecimal £v5ul3;
		@DataDef(precision = 30, scale = 9)
		public QDecimal £v5upa;
		@DataDef(length = 15)
		public QCharacter £v5upl;
		@DataDef(length = 3)
		public QCharacter £v5upo;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5uqa;
		@DataDef(precision = 30, scale = 9)
		public QDecimal £v5uqo;
		@DataDef(length = 12)
		public QCharacter £v5uto;
	}
}
