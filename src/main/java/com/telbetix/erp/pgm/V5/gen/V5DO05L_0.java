/*
 * Receives a 4000-byte record image, four 256-byte blocks and two g73Module fields as parameters,
 * and gives back a single flag through the one-character fun35. imp1 first lays the record image
 * over the v5rdoc file record. _main then turns indicator 35 on only when bModule.b£2$ds.££magd
 * differs from the empty string and from both rçcdmg and rçcdmt of that record, and copies the
 * indicator into fun35. The four $PADR structures give names to byte ranges inside the blocks the
 * caller passes. The run ends with RT rather than LR.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05L_0")
public class V5DO05L_0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G73 g73Module;
	@Inject
	private ua3FUN funModule;

	@DataDef(length = 10, value = "V5DO05L_0 ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * File record buffer that imp1 fills from dsreco; its rçcdmg and rçcdmt fields are the values
	 * _main compares against.
	 */
	private V5RDOC0F v5rdoc;
	// - PADR1-4
	@DataDef(length = 256)
	private $PADR1 padr1;
	@DataDef(length = 256)
	private $PADR2 padr2;
	@DataDef(length = 256)
	private $PADR3 padr3;
	@DataDef(length = 256)
	private $PADR4 padr4;
	// D.S: FONDAMENTALE PER PARM !!!!!!!!!!!!!!!!
	@DataDef(length = 4000)
	private DSRECO dsreco;
	// DMS RELEASE
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	// stato dell'indicatore 35 restituito al chiamante

	@DataDef(length = 1)
	private QCharacter fun35;

	public V5DO05L_0() {
	}

	/**
	 * Callers must pass the parameters in this order: dsreco, fun35, the four blocks, then $g73a
	 * and $g73n, which bind straight to g73Module fields rather than to fields of this program.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { dsreco, fun35, padr1, padr2, padr3, padr4, g73Module.$g73a, g73Module.$g73n };
	}

	@Main
	public void _main() {
		// imp1 must run first, because the comparison below reads v5rdoc fields that hold the
		// caller's record only after the move.
		imp1();
		// 35 ON se ££magd è impostato e diverso da rçcdmg e rçcdmt
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// Example: ££magd "A01" with rçcdmg "A01" leaves 35 OFF; ££magd "B02" with rçcdmg "A01"
		// and rçcdmt "A03" turns it ON; an ££magd equal to the empty string always leaves it OFF.
		if (bModule.b£2$ds.££magd.ne("") && bModule.b£2$ds.££magd.ne(v5rdoc.rçcdmg)
				&& bModule.b£2$ds.££magd.ne(v5rdoc.rçcdmt)) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
		// fun35 is an entry parameter, so the caller receives the indicator's state as a
		// one-character value.
		this.fun35.movel(qRPJ.qIN.get(35));

		// RT returns to the caller without setting LR.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp1() {
		// movel copies dsreco left-aligned into the v5rdoc buffer, so each v5rdoc field takes the
		// bytes at its own offset in the caller's record image.
		this.v5rdoc.movel(this.dsreco);
	}

	/**
	 * Sets the release text "04.00" and blanks dmsPath.
	 */
	public void £inizi() {
		this.dmsRelease.movel("04.00", true);
		this.dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

	/**
	 * Declares no overlay fields, so the 4000 bytes of dsreco are handled only as a whole, as imp1
	 * does.
	 */
	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Overlay positions count from 1 inside the 256-byte block, and the unpacked numeric fields
	 * take one byte per digit. For example, uinrig starts at 22 with 4 digits and ends at 25, so
	 * ufnrig starts at 26. Most fields come in ui/uf pairs placed side by side.
	 */
	public static class $PADR1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter uindoc;
		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter ufndoc;
		@DataDef(precision = 4)
		@Overlay(position = 22)
		public QDecimal uinrig;
		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal ufnrig;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uitrig;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uftrig;
		/**
		 * No field names bytes 36 to 39, since uftrig ends at 35 and uicdog starts at 40.
		 */
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter uicdog;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter ufcdog;
		@DataDef(length = 15)
		@Overlay(position = 70)
		public QCharacter uidsog;
		@DataDef(length = 15)
		@Overlay(position = 85)
		public QCharacter ufdsog;
		@DataDef(length = 15)
		@Overlay(position = 100)
		public QCharacter uioper;
		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter ufoper;
		@DataDef(precision = 8)
		@Overlay(position = 130)
		public QDecimal uidtcr;
		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal ufdtcr;
		@DataDef(precision = 8)
		@Overlay(position = 146)
		public QDecimal uidtcc;
		@DataDef(precision = 8)
		@Overlay(position = 154)
		public QDecimal ufdtcc;
		@DataDef(length = 3)
		@Overlay(position = 162)
		public QCharacter uilist;
		@DataDef(length = 3)
		@Overlay(position = 165)
		public QCharacter uflist;
		@DataDef(length = 2)
		@Overlay(position = 168)
		public QCharacter uistat;
		@DataDef(length = 2)
		@Overlay(position = 170)
		public QCharacter ufstat;
		@DataDef(length = 10)
		@Overlay(position = 172)
		public QCharacter uicded;
		/**
		 * uicded ends at 181, so bytes 182 and 183 have no name before u$form.
		 */
		@DataDef(length = 1)
		@Overlay(position = 184)
		public QCharacter u$form;
		@DataDef(length = 3)
		@Overlay(position = 185)
		public QCharacter uicdmg;
		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter ufcdmg;
		/**
		 * ufcdmg ends at 190, which leaves bytes 191 to 196 unnamed before uilive.
		 */
		@DataDef(length = 1)
		@Overlay(position = 197)
		public QCharacter uilive;
		@DataDef(length = 1)
		@Overlay(position = 198)
		public QCharacter uflive;
		@DataDef(length = 10)
		@Overlay(position = 199)
		public QCharacter uicomm;
		@DataDef(length = 10)
		@Overlay(position = 209)
		public QCharacter ufcomm;
		@DataDef(length = 8)
		@Overlay(position = 219)
		public QCharacter u$valo;
		@DataDef(length = 10)
		@Overlay(position = 227)
		public QCharacter uicric;
		@DataDef(length = 10)
		@Overlay(position = 237)
		public QCharacter ufcric;
		@DataDef(length = 5)
		@Overlay(position = 247)
		public QCharacter uiclas;
		/**
		 * ufclas covers bytes 252 to 256 and so ends on the block's last byte.
		 */
		@DataDef(length = 5)
		@Overlay(position = 252)
		public QCharacter ufclas;

	}

	/**
	 * The second block uses the same 1-based layout; here the first pair, uitdor and uftdor, takes
	 * bytes 1 to 6.
	 */
	public static class $PADR2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uitdor;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter uftdor;
		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter uindor;
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter ufndor;
		@DataDef(precision = 4)
		@Overlay(position = 27)
		public QDecimal uinrir;
		@DataDef(precision = 4)
		@Overlay(position = 31)
		public QDecimal ufnrir;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter uiesmo;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter ufesmo;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter uiunms;
		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter ufunms;
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter uilott;
		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter uflott;
		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter uincon;
		@DataDef(length = 15)
		@Overlay(position = 88)
		public QCharacter ufncon;
		@DataDef(length = 10)
		@Overlay(position = 103)
		public QCharacter uireco;
		@DataDef(length = 10)
		@Overlay(position = 113)
		public QCharacter ufreco;
		@DataDef(length = 3)
		@Overlay(position = 123)
		public QCharacter uiccac;
		@DataDef(length = 3)
		@Overlay(position = 126)
		public QCharacter ufccac;
		@DataDef(length = 5)
		@Overlay(position = 129)
		public QCharacter uicasi;
		@DataDef(length = 5)
		@Overlay(position = 134)
		public QCharacter ufcasi;
		@DataDef(length = 20)
		@Overlay(position = 139)
		public QCharacter uiconf;
		@DataDef(length = 20)
		@Overlay(position = 159)
		public QCharacter ufconf;
		@DataDef(length = 2)
		@Overlay(position = 179)
		public QCharacter uiprio;
		@DataDef(length = 2)
		@Overlay(position = 181)
		public QCharacter ufprio;
		/**
		 * uidtin covers bytes 183 to 190 and ufdtin starts at 193, so bytes 191 and 192 are
		 * unnamed; the same step of 10 holds for the next two dates.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 183)
		public QDecimal uidtin;
		@DataDef(precision = 8)
		@Overlay(position = 193)
		public QDecimal ufdtin;
		@DataDef(precision = 8)
		@Overlay(position = 203)
		public QDecimal uidtag;
		@DataDef(precision = 8)
		@Overlay(position = 213)
		public QDecimal ufdtag;
		/**
		 * After ufdtag ends at 220, bytes 221 to 253 carry no name; the three single-byte fields
		 * fill bytes 254 to 256.
		 */
		@DataDef(length = 1)
		@Overlay(position = 254)
		public QCharacter u$par1;
		@DataDef(length = 1)
		@Overlay(position = 255)
		public QCharacter u$par2;
		@DataDef(length = 1)
		@Overlay(position = 256)
		public QCharacter u$par3;

	}

	/**
	 * In the third block, ufcods ends at 154 and uifl24 starts at 167, which leaves bytes 155 to
	 * 166 unnamed; ufcded ends at 256.
	 */
	public static class $PADR3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter uinord;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter ufnord;
		@DataDef(length = 30)
		@Overlay(position = 21)
		public QCharacter uioraq;
		@DataDef(length = 30)
		@Overlay(position = 51)
		public QCharacter uforaq;
		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uivods;
		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufvods;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter uitcnt;
		@DataDef(length = 2)
		@Overlay(position = 113)
		public QCharacter uftcnt;
		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter uincnt;
		@DataDef(length = 15)
		@Overlay(position = 130)
		public QCharacter ufncnt;
		@DataDef(length = 10)
		@Overlay(position = 145)
		public QCharacter ufcods;
		@DataDef(length = 1)
		@Overlay(position = 167)
		public QCharacter uifl24;
		@DataDef(length = 1)
		@Overlay(position = 168)
		public QCharacter uffl24;
		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uitmat;
		@DataDef(length = 15)
		@Overlay(position = 172)
		public QCharacter uinmat;
		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter ufnmat;
		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter uicdcl;
		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter ufcdcl;
		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter uicods;
		@DataDef(length = 10)
		@Overlay(position = 247)
		public QCharacter ufcded;

	}

	/**
	 * The fourth block names only bytes 1 to 134, ending with uftpog at 123 to 134; the 10-digit
	 * uidfap and ufdfap take bytes 61 to 70 and 71 to 80.
	 */
	public static class $PADR4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter uinrfc;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter ufnrfc;
		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter uinfap;
		@DataDef(length = 20)
		@Overlay(position = 41)
		public QCharacter ufnfap;
		@DataDef(precision = 10)
		@Overlay(position = 61)
		public QDecimal uidfap;
		@DataDef(precision = 10)
		@Overlay(position = 71)
		public QDecimal ufdfap;
		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uiscen;
		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufscen;
		@DataDef(length = 12)
		@Overlay(position = 111)
		public QCharacter uitpog;
		@DataDef(length = 12)
		@Overlay(position = 123)
		public QCharacter uftpog;

	}

}
