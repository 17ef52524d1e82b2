/*
 * Shows the rows of one document (function type DO, indicator 41) or the rows selected by object
 * type and code (AR, indicator 42) in subfiles, loaded one page at a time from keyed record sets
 * and driven by function keys and per-row option codes. imp1 reads the call parameters and the
 * stored settings. _main then runs dec1, inz1, int1 and car1 to check the settings, clear the
 * subfiles, build the headings and load a page, and shows the control record in a loop until F12
 * or F03. tes1 dispatches each key and ges1 each changed row; both call other programs through
 * qCall, £Fun and £G99. Control flow uses qJump/qLabel on TAG values and the shared
 * £mu_v5in01_goto field, and nearly all state lives in numbered indicators and fields shared by
 * every method; when £Mub.£inzds.£inzjt is "L", each screen operation goes through £Uia rather
 * than v5in010v.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SCN;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

/**
 * The fields of this class are the working storage shared by every method, and the nested classes
 * describe record and table layouts. Each injected ua3 module is driven the same way: the code
 * sets its fields, calls one method, and reads the results back from its fields.
 */
@Program(name="V5IN01")
public class V5IN01 extends RPJProgram {

	/**
	 * Work copy of the SFP1 record for the £Uia path; w$mesv carries the message line, which ges1
	 * and dec1 fill from £Dms.£dms1m after collecting messages.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Work copy of SFP2; before each WRITE its w$mesv00 is loaded from £usfp1.w$mesv and copied
	 * back afterwards, so SFP1 and SFP2 carry the same message text.
	 */
	public static class ua3USFP2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	/**
	 * Work copy of an SFL3 row, the form layout used when indicator 4 is on. s$stri holds the
	 * formatted row text from £g25 or £G37, shin2100 carries the notes indicator 21, and
	 * s$ndoc01/s$nrig02 keep the row key that ges1 later reads back.
	 */
	public static class ua3USFL3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 127)
		public QCharacter s$stri;

		@DataDef(length = 1)
		public QCharacter c$form00;

		@DataDef(length = 1)
		public QCharacter c$schv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;

		@DataDef(length = 2)
		public QCharacter shin2100;

		@DataDef(length = 10)
		public QCharacter s$ndoc01;

		@DataDef(precision = 4)
		public QDecimal s$nrig02;
	}

	/**
	 * Work copy of SFP3, the message record of the form layout; w$mes1 receives £Dms.£dms1m in the
	 * same places where SFP1 gets w$mesv.
	 */
	public static class ua3USFP3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 130)
		public QCharacter w$mes1;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh07;
	}

	/**
	 * Feedback area of v5in010v. £key holds the last function key and is compared everywhere
	 * against £Key constants. The code also overwrites it, for example with F05 in rig1 to force a
	 * reload or with F12 in dosce to end selection.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Save area for £Fun.£fund1. ges1 copies £fund1 here before an extra row function runs through
	 * £fun02 and copies it back afterwards, so the called program cannot change the caller's
	 * function data.
	 */
	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Save area for £Fun.£fund2, kept and restored together with SFUND1 around the £fun02 call in
	 * ges1.
	 */
	public static class SFUND2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * 4000-byte buffer that receives a copy of v5rdoc before the record is passed to the filter
	 * program named in pgparz (ctp1, imp1) or to the exit program named in ctpute (ctpu).
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Labels for qJump/qLabel. G9TES1, G9GES1, G9MODL, G9DEIN, G9CTRR and IMP2F sit at the end of
	 * a method and serve as early exits. GZMAIN, G9MAIN, S0MAIN and S1MAIN are restart points in
	 * _main, which methods request by setting £mu_v5in01_goto. S1GES1 and S1IMPVIS restart a loop.
	 */
	public static enum TAG {
		G9GES1, G9TES1, G9MODL, G9DEIN, G9MAIN, S1IMPVIS, IMP2F, G9CTRR, GZMAIN, S0MAIN, S1GES1, S1MAIN
	}

	/**
	 * Work copy of an SFL1 row, the plain list layout. It is also the source of the fields copied
	 * into the SFL2 and SFL3 copies. s$opzi is the option typed on the row; s$qt01, s$qt02 and
	 * s$val1 are the edited quantities and value; shin21 and shin47 keep indicators 21 and 47 so
	 * that ges1 can restore them.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s$opzi;
		@DataDef(precision = 4)
		public QDecimal s$nrig00;
		@DataDef(length = 15)
		public QCharacter s$dsog;
		@DataDef(precision = 6)
		public QDecimal s$dat100;
		@DataDef(precision = 6)
		public QDecimal s$dat200;
		@DataDef(length = 8)
		public QCharacter s$qt01;
		@DataDef(length = 8)
		public QCharacter s$qt02;
		@DataDef(length = 2)
		public QCharacter s$unmv;
		@DataDef(length = 11)
		public QCharacter s$val1;
		@DataDef(length = 1)
		public QCharacter s$live;
		@DataDef(length = 2)
		public QCharacter s$stat;
		@DataDef(length = 76)
		public QCharacter s$des2;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		@DataDef(length = 2)
		public QCharacter shin21;

		@DataDef(length = 2)
		public QCharacter shin47;


		@DataDef(length = 10)
		public QCharacter s$ndoc;
	}

	/**
	 * Work copy of SFC1. Besides the screen fields it keeps header data that the SFC2 and SFC3
	 * copies take from it: w$tdoc and w$ndoc (document keys), w$sogg (subject text), w$inte
	 * (heading text), c£asdi (sort-order description), and shdori (the number-plus-row string
	 * built in car1).
	 */
	public static class ua3USFC1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 4)
		public QDecimal rrn0100;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(precision = 4)
		public QDecimal c$pos100;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 15)
		public QCharacter wçndoc;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(precision = 6)
		public QDecimal w$data00;
		@DataDef(length = 15)
		public QCharacter w$scen;
		@DataDef(length = 55)
		public QCharacter w$sogg;
		@DataDef(length = 8)
		public QCharacter c$dat100;
		@DataDef(length = 8)
		public QCharacter c$dat200;
		@DataDef(length = 8)
		public QCharacter c$qta100;
		@DataDef(length = 8)
		public QCharacter c$qta200;
		@DataDef(length = 10)
		public QCharacter c$prez00;
		@DataDef(length = 36)
		public QCharacter w$inte;
		@DataDef(length = 1)
		public QCharacter c$asdi00;
		@DataDef(length = 12)
		public QCharacter c£asdi;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

		@DataDef(length = 15)
		public QCharacter shdori;


		@DataDef(precision = 4)
		public QDecimal w$nrig00;
	}

	/**
	 * Layout of the B£H table entry read at the end of imp1. t$sb£j names the B£J table that
	 * visb£j scans, and t$l01 to t$l05 are the five 6-character patterns that £kcb£h copies into
	 * t$l.
	 */
	public static class Bua3H$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tiaz;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$sbmj;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$sb£j;

		@DataDef(length = 6)
		@Overlay(position = 6)
		public QCharacter t$l01;

		@DataDef(length = 6)
		@Overlay(position = 12)
		public QCharacter t$l02;

		@DataDef(length = 6)
		@Overlay(position = 18)
		public QCharacter t$l03;

		@DataDef(length = 6)
		@Overlay(position = 24)
		public QCharacter t$l04;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$l05;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$modr;

		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$b£ha;

		@DataDef(length = 6)
		@Overlay(position = 47)
		public QCharacter t$b£hb;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$b£hp;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$b£hc;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$b£hd;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$b£he;

		@DataDef(length = 2)
		@Overlay(position = 60)
		public QCharacter t$b£hg;

	}

	/**
	 * Layout of a B£J table entry. visb£j skips entries whose t$atti is "N". When the entry's
	 * option code is chosen, ges1 uses t$pgm, t$par1, t$par2 and t$lda1 as the program, function,
	 * method and parameter string of the £fun02 call.
	 */
	public static class Bua3J$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$atti;

		@DataDef(length = 5)
		@Overlay(position = 2)
		public QCharacter t$vin1;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$vin2;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$b£jd;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$b£jc;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£ja;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$b£jb;

		@DataDef(length = 5)
		@Overlay(position = 12)
		public QCharacter t$vin3;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$pgm;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$eseg;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter t$sws;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$par1;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$par2;

		@DataDef(length = 40)
		@Overlay(position = 56)
		public QCharacter t$lda1;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$b£js;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$b£je;

		@DataDef(precision = 1)
		@Overlay(position = 98)
		public QDecimal t$rise;

		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$b£jp;

	}

	/**
	 * First of four 256-byte selection areas filled by V5DO05P and passed to the filter, exit and
	 * V5DO05P programs. Fields come in ui/uf pairs: car1 starts reading at uinrig or uidtcc in
	 * ascending order, and at ufnrig or ufdtcc in descending order (indicator 22).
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

		@DataDef(length = 1)
		@Overlay(position = 184)
		public QCharacter u$form;

		@DataDef(length = 3)
		@Overlay(position = 185)
		public QCharacter uicdmg;

		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter ufcdmg;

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

		@DataDef(length = 5)
		@Overlay(position = 252)
		public QCharacter ufclas;

	}

	/**
	 * Second selection area from V5DO05P; its ui/uf pairs are not read by the methods of this
	 * class, only passed on to the called programs.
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
	 * Third selection area from V5DO05P, only passed on to the called programs like $PADR2.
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
	 * Fourth selection area from V5DO05P, only passed on to the called programs like $PADR2.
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

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support. qIN holds the numbered indicators that carry most of the state between
	 * methods, qINLR ends the program, and qCall, qJump and qLabel perform program calls and label
	 * jumps.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * £Mub.£inzds.£inzjt selects the screen path: "L" sends every operation through £Uia, and "I"
	 * makes £inizi open v5in010v and lets rig1, rigl and modl call B£SFON when indicator 4 is on.
	 * £mu_£pds_1.£pdsnp is the name under which settings are stored.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3V5 £V5;

	/**
	 * Function data exchanged with callers and called programs. £fund1 carries type £funt1,
	 * parameter £funp1, key £funk1 and string £funps. £funfu and £funme select what the following
	 * £V5a, £V5q and £V5v call does, and £funcm returns the key pressed in a called program.
	 */
	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3G11 £G11;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3DEC £Dec;

	/**
	 * Screen I/O used when £inzjt is "L". Callers set £uiaks (subfile and control names), £uiaid
	 * (format), £uiatf ("S" for SFLn, "C" for SFCn, "R" for SFPn, "L" for the last call in _main),
	 * £uiaop and £uiad1, call £uia(), and then copy £uiad1 and £uianr back into their own fields.
	 */
	@Inject
	private ua3UIA £Uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3G99 £G99;

	@Inject
	private ua3G73 £G73;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3CKO £Cko;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3IFART £Ifart;

	@Inject
	private ua3NST £Nst;

	@Inject
	private ua3CRI £Cri;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3V5Z £V5z;

	@Inject
	private ua3SCN £Scn;

	/**
	 * Document header set. imp1, imp2 and rigl read it with chain on kctdoc/kcndoc. Many methods
	 * take header fields from its current record through get(), so they depend on that chain
	 * having run.
	 */
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	/**
	 * Row set keyed by type, number and row. car1 reads it for the DO list (indicator 41): reade
	 * ascending, readp descending. ctrr and imp2 also read it.
	 */
	protected transient QKSDataSet<V5RDOC0L> b£xxxr0;

	/**
	 * Row set keyed by type, level, cdmg, tpog, cdog and dtcc. car1 reads it for the AR list
	 * (indicator 42), checking each field of the read record against the k4 key itself.
	 */
	protected transient QKSDataSet<V5RDOC4L> b£xxxr4;

	/**
	 * Display file with subfiles SFL1 to SFL3, their control records SFC1 to SFC3 and message
	 * records SFP1 to SFP3; £inizi opens it when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN010V> v5in010v;

	/**
	 * Program name passed as £a£bi_co to each £A£b translation in £iniztr.
	 */
	@DataDef(length = 10, value = "V5IN01    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Fourteen dates indexed by d1 and d2. £v5ar zeroes all of them and fills elements 8 to 11
	 * from the row, so the defaults d1=8 and d2=9 set in imp1 pick rçdtcr and rçdtcc.
	 */
	@DataDef(dimension = 14, precision = 8, packed = true)
	private QArray<QDecimal> £5d;

	@DataDef(dimension = 30, length = 50)
	private QArray<QCharacter> alf;

	@DataDef(dimension = 30, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> num;

	/**
	 * Settings rows for the list layout that impvis gives to £G11. The 14 rows line up with £11m
	 * elements 1 to 14 (c$asdi, c$form, c$int0, c$int1, c$int2, c$int3, c$ndq1, c$int4, c$ndq2,
	 * c$int5, c$ndpr, level, c$schv, c$eann). impvis writes $tdoc into row 13 at positions 35-37,
	 * so with $tdoc "ORD" that row shows SKDRORD.
	 */
	@DataDef(dimension = 20, length = 70, values = {
			"Ordinamento                   V2A/D               00001",
			"Schema                        SPV5RDOC0F          00001",
			"Oggetto visualizzato          V 001002            00001",
			"Data colonna 1                **                  00002     D",
			"Data colonna 2                **                  00002     D",
			"Quantit\u00E0 colonna 1            **                  00002     D",
			"   numero decimali            V 003007            00001",
			"Quantit\u00E0 colonna 2            **                  00002     D",
			"   numero decimali            V 003007            00001",
			"Valore                        **                  00002     D",
			"   numero decimali            V 008015            00001",
			"Filtro livello                **                  00001     D",
			"Schema valori                 SKDR                00008",
			"Escludi annullati             V2SI/NO             00001" }) 
	private QArray<QCharacter> i01;

	/**
	 * Allowed values for the i01 rows, passed to £G11 as £11v.
	 */
	@DataDef(dimension = 20, length = 45, values = {
			"               Codice oggetto",
			"X              Descrizione oggetto",
			"1              1 decimale",
			"2              2 decimali",
			"3              3 decimali",
			"0              nessun decimale",
			"               1 decimali (default)", "1              1 decimale",
			"2              2 decimali", "3              3 decimali",
			"4              4 decimali", "5              5 decimali",
			"6              6 decimali", "0              nessun decimale",
			"               2 decimali (default)" }) 
	private QArray<QCharacter> v01;

	/**
	 * Settings rows for the form layout. Its five rows line up with £11m elements 1 to 5 (c$asdi,
	 * c$form, c$notr, c$schv, c$eann) in impvis, and element 4 receives $tdoc at positions 35-37.
	 */
	@DataDef(dimension = 10, length = 70, values = {
			"Ordinamento                   V2A/D               00001",
			"Schema                        SPV5RDOC0F          00001",
			"Visualizza note riga          V2SI/NO             00001",
			"Schema valori                 SKDR                00008",
			"Escludi annullati             V2SI/NO             00001" }) 
	private QArray<QCharacter> i02;

	/**
	 * Option table for INT mode (indicator 49). Each 77-character entry holds the code in
	 * positions 1-2, the text from position 11, and alternative codes at positions 41-42 and
	 * 43-44, which imp1 copies into i12 and i13. imp1 sets position 45 to "1" for options whose
	 * £Aua.£au1 element is blank.
	 */
	@DataDef(dimension = 10, length = 77, values = { "                                        &&&&2",
			"                                        &&&&2",
			"                                        &&&&2",
			"                                        &&&&2",
			"05        Visualizzazione               5  5",
			"IC        Interrog.commenti             5  5",
			"%         Funzioni riga documento", "X         Scelta" }) 
	private QArray<QCharacter> int_;

	/**
	 * Option table for GES mode (indicator 48), laid out like int_. The entry "02 … 2  2" gives
	 * g11 "02", g12 "2 " and g13 " 2", so the option is recognised whether typed as 02, "2 " or "
	 * 2".
	 */
	@DataDef(dimension = 10, length = 77, values = { "                                        &&&&2",
			"02        Modifica                      2  2",
			"03        Copia                         3  3",
			"04        Cancellazione                 4  4",
			"05        Visualizzazione               5  5",
			"IC        Interrog.commenti             5  5",
			"GC        Gestione commenti             2  2",
			"%         Funzioni riga documento" }) 
	private QArray<QCharacter> ges;

	/**
	 * Primary codes of the GES options, filled from ges by imp1; ges1 searches g11, then g12, then
	 * g13 with qLookup, and a hit turns indicator 50 on.
	 */
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g11;

	/**
	 * Second form of each GES code, taken from positions 41-42 of the ges entry.
	 */
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g12;

	/**
	 * Third form of each GES code, taken from positions 43-44 of the ges entry.
	 */
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g13;

	/**
	 * INT counterparts of g11 to g13, built from int_ in imp1 and searched by ges1 when indicator
	 * 49 is on.
	 */
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i11;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i12;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i13;

	/**
	 * Copies of ges and int_ given to £G08 as £08c when the user prompts the option list with "!"
	 * or "?".
	 */
	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cge;

	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cin;

	/**
	 * Texts used by index: 1 is the row-type prefix in carv1, 2 and 3 the £G08 headings, 6 the
	 * notes-container message in gesnko, 7 the £G11 heading, and 8 the document-total label
	 * written by car1.
	 */
	@DataDef(dimension = 10, length = 80, values = { "T.riga", "Visualizzazione e Metodi", "Descrizione",
			"Visualizzazione con decimali", "Numero cifre decimali",
			"Contenitore note non associato alla riga", "Impostazioni di visualizzazione",
			"Totale documento" }) 
	private QArray<QCharacter> txt;

	/**
	 * Returned by V5DO05P and copied to indicator 90, which makes car1 run the ctp1 filter call
	 * for each record.
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $in90;

	/**
	 * Work copies of each subfile, control and message record, used only on the £Uia path to carry
	 * field values to £uiad1 and back.
	 */
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;

	@DataDef(initialized = true)
	private ua3USFC3 £usfc3;

	@DataDef(initialized = true)
	private ua3USFP3 £usfp3;

	/**
	 * View of £mdvto, the display settings loaded by £uimdv: c$asdi (sort), c$form and c$schv
	 * (form layout), d1, d2, q1, q2 and w1 (column indexes), and c$ndq1, c$ndq2 and c$ndpr
	 * (decimals). mduRecord, mduOverlay and mduOverlayRecord are declared on the same name.
	 */
	@Overlay(name = "\u00A3mdvto")
	private ua3MU_V5IN01_1 £mu_v5in01_1;

	/**
	 * c$int1 to c$int5 hold the column choices typed in the settings prompt (c$int1/c$int2 dates,
	 * c$int3/c$int4 quantities, c$int5 value). dec1 turns them into d1, d2, q1, q2 and w1.
	 */
	@DataDef(length = 2)
	private QCharacter c$int1;

	@DataDef(length = 2)
	private QCharacter c$int2;

	@DataDef(length = 2)
	private QCharacter c$int3;

	@DataDef(length = 2)
	private QCharacter c$int4;

	@DataDef(length = 2)
	private QCharacter c$int5;

	/**
	 * Level filter for the DO list: when not blank, car1 skips rows whose rçlive differs; dec1
	 * decodes it through £Dec against B£W00.
	 */
	@DataDef(length = 1)
	private QCharacter c$int6;

	/**
	 * Level used as part of the AR key (k4live). imp1 takes it from £v5plr or £funps position 4
	 * and falls back to "2".
	 */
	@DataDef(length = 1)
	private QCharacter cv5plr;

	/**
	 * Name of the program imp2 calls, "V5IN01_" followed by t$v5a8.
	 */
	@DataDef(length = 10)
	private QCharacter pgmexi;

	private DSSF01 dssf01;

	/**
	 * V5D table entry read in imp1 and gesntc. t$v5du names the exit program, t$v5ds selects the
	 * V5A entry, and t$v5d2 is passed to £Ifcon and £v5ptc.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5D$DS v5d$ds;

	/**
	 * V5A table entry. t$v5ao "2" hides options, t$v5ak suffixes the list and edit program names,
	 * t$v5ac is the notes container, and t$v5a8 triggers imp2.
	 */
	@DataDef(length = 100)
	private V5AT15G.V5A$DS v5a$ds;

	/**
	 * B£Y table entry whose b£y003 to b£y005 become xv5pr3 to xv5pr5, the flags passed to £V5q,
	 * £V5v and £V5a in int1.
	 */
	@DataDef(length = 100)
	private V5CP30G.Bua3Y$DS b£y$ds;

	@DataDef(length = 512)
	private SFUND1 sfund1;

	@DataDef(length = 512)
	private SFUND2 sfund2;

	@DataDef(length = 100)
	private Bua3H$DS b£h$ds;

	/**
	 * The five row patterns from b£h$ds; visb£j tests each non-blank pattern against a B£J entry
	 * code.
	 */
	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> t$l;

	@DataDef(length = 100)
	private Bua3J$DS b£j$ds;

	/**
	 * Extra row options read by visb£j: b£je holds the code, b£jd the description and b£jt the
	 * whole entry; j counts the filled elements, and ges1 adds them to the £G08 prompt and looks
	 * codes up in b£je.
	 */
	@DataDef(dimension = 99, length = 2)
	private QArray<QCharacter> b£je;

	@DataDef(dimension = 99, length = 30)
	private QArray<QCharacter> b£jd;

	@DataDef(dimension = 99, length = 100)
	private QArray<QCharacter> b£jt;

	private BRENTI0F brenti;

	/**
	 * Current row record shared by the two row sets. car1 reads into it, carv1 formats it, and
	 * ctp1 and ctpu pass a copy.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 4000)
	private DSRECO dsreco;

	/**
	 * Record buffer handed to the program called by £g25; int1 and carv1 move v5rdoc into it.
	 */
	@DataDef(length = 1366)
	private QCharacter £g25ds;

	/**
	 * On when the exit program named in ctpute was checked by £Cko in imp1 with a result other
	 * than 1; ctpu calls that program only while this is on.
	 */
	private QIndicator exit;

	/**
	 * "V5DO05L_" followed by v5d$ds.t$v5du, built in imp1.
	 */
	@DataDef(length = 10)
	private QCharacter ctpute;

	/**
	 * Requested restart label, as text. Methods set it to GZMAIN, G9MAIN or S0MAIN and return, and
	 * _main turns it into a qJump after each call. gotoTarget is declared on the same storage.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5in01_goto;

	/**
	 * £riter saves $1 here on entry and restores it on return.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal £rits1;

	/**
	 * Indicator number that £riter turns on; it holds £riti1 or £riti2 only during the call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $1;

	/**
	 * Indicator numbers £riter turns on when indicator 35 or 36 is on; both are reset to 0 at the
	 * end of each call, so callers set them right before calling.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal £riti1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £riti2;

	/**
	 * Twenty "0" characters that £ofv moves into indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Parameters of the B£AMC8 call in £nstse. letnot sets £ntco1 to £ntco3 as the row key and
	 * reads one note line per call from £ntnot until £ntrtc is not blank.
	 */
	@DataDef(length = 1)
	private QCharacter £ntfir;

	@DataDef(length = 3)
	private QCharacter £nttco;

	@DataDef(length = 15)
	private QCharacter £ntco1;

	@DataDef(length = 15)
	private QCharacter £ntco2;

	@DataDef(length = 15)
	private QCharacter £ntco3;

	@DataDef(length = 3)
	private QCharacter £ntiin;

	@DataDef(length = 3)
	private QCharacter £ntiif;

	@DataDef(length = 132)
	private QCharacter £ntnot;

	@DataDef(length = 1)
	private QCharacter £ntflg;

	@DataDef(length = 3)
	private QCharacter £ntint;

	@DataDef(length = 70)
	private QCharacter £ntdin;

	@DataDef(length = 1)
	private QCharacter £ntrtc;

	@DataDef(length = 1)
	private QCharacter £ntaua;

	/**
	 * Parameters of £g25. £g25pg is the program name built from £g25fi and £g25sc, £g25fu the
	 * function, £g25ds the record passed, and £g25r1 and £g25r2 the returned text lines.
	 */
	@DataDef(length = 10)
	private QCharacter £g25pg;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	@DataDef(length = 1)
	private QCharacter £g25sc;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 7)
	private QCharacter £g25rc;

	@DataDef(length = 10)
	private QCharacter £g25fi;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_6;

	/**
	 * Sort value last seen by dec1 and int1; a change in c$asdi turns indicator 50 on so the list
	 * is reloaded.
	 */
	@DataDef(length = 1)
	private QCharacter olasdi;

	/**
	 * Set to "1" by car1 when the ctp1 filter rejected a record during the page load. car1 then
	 * writes one empty row instead of leaving the subfile empty.
	 */
	@DataDef(length = 1)
	private QCharacter $filtro;

	/**
	 * Row counter of the page being loaded by car1, starting at 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $d;

	/**
	 * Row limit of a page in car1: 14 normally, 15 in the form layout, and the field's highest
	 * value when notes are shown.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	/**
	 * Five-character form of the row number, appended to the document number when keys are built.
	 */
	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_7;

	@DataDef(length = 36)
	private QCharacter aaa036;

	@DataDef(length = 14)
	private QCharacter aaa014;

	@DataDef(length = 4)
	private QCharacter aaa004;

	/**
	 * Input of edtqta: the quantity to edit, with 3 decimals.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtanum;

	/**
	 * Index into £V5q.£5q, equal to q1 or q2 plus 10 when that index is 10 or less.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $$;

	/**
	 * Decimal digits requested for edtqta, "0" to "3"; other values give 1.
	 */
	@DataDef(length = 1)
	private QCharacter qtadec;

	/**
	 * "1" when the number being edited is negative, which shifts by one the positions checked and
	 * copied from £Tnu.£tn.
	 */
	@DataDef(length = 1)
	private QCharacter $$nega;

	@DataDef(length = 18)
	private QCharacter aaa018;

	@DataDef(length = 19)
	private QCharacter aaa019;

	/**
	 * Function passed to gesntc/gesnot: "WC" when writing a row, "IC" or "GC" when the user chose
	 * a notes option.
	 */
	@DataDef(length = 2)
	private QCharacter $$gsnt;

	/**
	 * Result of edtqta, 8 characters, or all "?" when the number does not fit.
	 */
	@DataDef(length = 8)
	private QCharacter qtaedt;

	@DataDef(length = 21)
	private QCharacter aaa021;

	@DataDef(length = 22)
	private QCharacter aaa022;

	/**
	 * Function, method and error flag exchanged with the program named in pgparz; imp1 sends "INZ"
	 * with indicator 90 as the method, and ctp1 sends blanks.
	 */
	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter çfun35;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_8;

	/**
	 * Loop index in imp1. It is also the item number left by decin, which dec1 stores into d1, d2,
	 * q1, q2 or w1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal k;

	/**
	 * Position of the first empty £G08.£08a element, where ges1 appends the extra B£J options.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $uj;

	/**
	 * Index over the b£je/b£jd entries in ges1, and result of the b£je lookup.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal j2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_9;

	/**
	 * Position chosen in the £G08 list, used to pick the option code from £08a.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(length = 2)
	private QCharacter aaa102;

	/**
	 * Index in b£jt of the extra option matching s$opzi, or 0 when the code is a standard one.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal opzb£j;

	@DataDef(length = 1)
	private QCharacter aaa101;

	@DataDef(length = 1)
	private QCharacter aaa201;

	/**
	 * Option number passed to rig1, where $b becomes $a plus 10; "01" gives 11.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_11;

	/**
	 * Command key returned by V5DO05P and V5DO05D; it replaces dssf01.£key when the call did not
	 * fail.
	 */
	@DataDef(length = 2)
	private QCharacter $cmd;

	/**
	 * Mode sent to V5DO05P: blank from imp1, "01" from gef2.
	 */
	@DataDef(length = 2)
	private QCharacter $vide;

	/**
	 * "-DFTUTE-" on the imp1 call to V5DO05P, blanks on the gef2 call.
	 */
	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	/**
	 * Option code sent to V5DO05D; rig1 sets it to $a plus 10.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	/**
	 * Copies of the document type, number and row handed to V5DO05D by rig1.
	 */
	@DataDef(length = 3)
	private QCharacter $1tdoc;

	@DataDef(length = 10)
	private QCharacter $1ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $1nrig;

	/**
	 * Header key for the chain on b£xxxx0.
	 */
	@DataDef(length = 3)
	private QCharacter kctdoc;

	@DataDef(length = 10)
	private QCharacter kcndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;

	/**
	 * Key of the DO row read. car1 sets it before positioning and moves each row number read into
	 * krnrig, so the next page begins after the last row shown.
	 */
	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal krnrig;

	/**
	 * Key of the AR read: type, level, cdmg, tpog, cdog and date. k4dtcc is advanced with each row
	 * read, like krnrig.
	 */
	@DataDef(length = 3)
	private QCharacter k4tdoc;

	@DataDef(length = 1)
	private QCharacter k4live;

	@DataDef(length = 3)
	private QCharacter k4cdmg;

	@DataDef(length = 12)
	private QCharacter k4tpog;

	@DataDef(length = 15)
	private QCharacter k4cdog;

	/**
	 * Date part of the AR key: zero or the highest value as a default, or the date typed in
	 * c$pos2, or the $padr1 bound.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal k4dtcc;

	/**
	 * Document type from the caller (£funp1, £funp1 again for AR, or £v5ptd); it is part of every
	 * key and of the stored settings name.
	 */
	@DataDef(length = 3)
	private QCharacter $tdoc;

	/**
	 * Document number for the DO list, from £funk1 or £v5pnd.
	 */
	@DataDef(length = 10)
	private QCharacter $ndoc;

	/**
	 * Row number passed to V5DO05D; zero when a new row is requested from the DO list.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;

	@DataDef(precision = 4, packed = true)
	private QDecimal $nrig;

	/**
	 * AR key fields: cdmg from £funps positions 1-3 or £v5pmg, tpog from £funt1 and £funp1, cdog
	 * from £funk1 or £v5pog.
	 */
	@DataDef(length = 3)
	private QCharacter $cdmg;

	@DataDef(length = 12)
	private QCharacter $tpog;

	@DataDef(length = 3)
	private QCharacter $tido;

	@DataDef(length = 15)
	private QCharacter $cdog;

	/**
	 * Subfile sizes saved at the end of car1 and put back into rrn01 to rrn03 at its start, so a
	 * page-down load appends after the rows already written; inz1 zeroes them.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(precision = 4)
	private QDecimal çrrn03;

	/**
	 * Return code of V5DO05P and V5DO05D; when not blank, err uses it as the message id and rig1
	 * ends with G9MAIN.
	 */
	@DataDef(length = 7)
	private QCharacter $rtc;

	/**
	 * Values of the previous row shown. car1 and carv1 compare the current row with them to set
	 * indicators 43, 45, 46 and 47; blko blanks them before the first page.
	 */
	@DataDef(length = 10)
	private QCharacter ndocol;

	@DataDef(precision = 4, packed = true)
	private QDecimal nrigol;

	@DataDef(precision = 8, packed = true)
	private QDecimal dat1ol;

	@DataDef(length = 15)
	private QCharacter cdclol;

	@DataDef(length = 35)
	private QCharacter dsogol;

	/**
	 * Saved copy of £pdsnp, restored in imp1 after the settings are read under the type-suffixed
	 * name.
	 */
	@DataDef(length = 10)
	private QCharacter xpdsnp;

	/**
	 * Last accepted text of c$int1 to c$int5, so dec1 only checks an entry again when the user
	 * changed it.
	 */
	@DataDef(length = 10)
	private QCharacter int1ol;

	@DataDef(length = 10)
	private QCharacter int2ol;

	@DataDef(length = 10)
	private QCharacter int3ol;

	@DataDef(length = 10)
	private QCharacter int4ol;

	@DataDef(length = 10)
	private QCharacter int5ol;

	/**
	 * Text of the chosen item, checked by decin to refuse a blank item.
	 */
	@DataDef(length = 20)
	private QCharacter string;

	/**
	 * Indicator number (64 to 68, one per c$int field) that decin turns on for a bad entry.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal çi;

	/**
	 * Document type of the last authority check. £inizi starts it at the highest value, so the
	 * first imp1 call with ££b£2p set always runs the check.
	 */
	@DataDef(length = 3)
	private QCharacter tdocol;

	/**
	 * Result of the "PLC-V5RDOC" check in imp1, copied to indicator 56; it is set back to "0" only
	 * in £inizi.
	 */
	@DataDef(length = 1)
	private QCharacter p$in56;

	/**
	 * Name of the filter program, "V5RDOC0F_P", built in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter pgparz;

	/**
	 * Value from £Cri passed to each £Dec call as £decr3.
	 */
	@DataDef(length = 1)
	private QCharacter £crdec;

	@DataDef(length = 1)
	private QCharacter newges;

	// Function data structure
	@DataDef(length = 10)
	private QCharacter çfunpg;

	@DataDef(length = 7)
	private QCharacter çfunms;

	@DataDef(length = 10)
	private QCharacter çfunfi;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	/**
	 * Selection areas filled by V5DO05P in imp1 and gef2 and passed on to the filter, exit and
	 * V5DO05P programs.
	 */
	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	/**
	 * Decimal settings as last seen by dec1; a change turns indicator 50 on so the rows are edited
	 * again.
	 */
	@DataDef(length = 1)
	private QCharacter ndprol;

	@DataDef(length = 1)
	private QCharacter ndq1ol;

	@DataDef(length = 1)
	private QCharacter ndq2ol;

	/**
	 * Description returned by £Ifcon for the header, appended to the subject text in w$sogg.
	 */
	@DataDef(length = 35)
	private QCharacter w£cdcl;

	/**
	 * Level last used for the AR key; dec1 compares it with cv5plr to detect a change.
	 */
	@DataDef(length = 1)
	private QCharacter meto;

	/**
	 * Description from the V5A entry, shortened by £Ctxt into the w$inte heading.
	 */
	@DataDef(length = 30)
	private QCharacter x£v5ds;

	/**
	 * t$v5ds and tçtmod of the last V5A read; imp1 reads V5A and B£Y again only when one of them
	 * changes.
	 */
	@DataDef(length = 2)
	private QCharacter v5dsol;

	@DataDef(length = 3)
	private QCharacter tmodol;

	/**
	 * Flags from b£y$ds that int1 passes as £v5pr3, £v5pr4 and £v5pr5 before calling £V5q, £V5v
	 * and £V5a.
	 */
	@DataDef(length = 1)
	private QCharacter xv5pr3;

	@DataDef(length = 1)
	private QCharacter xv5pr4;

	@DataDef(length = 1)
	private QCharacter xv5pr5;

	/**
	 * Name of the list program, "V5DO20" followed by t$v5ak, called by rigl.
	 */
	@DataDef(length = 10)
	private QCharacter pgmlis;

	/**
	 * Result of the last £Cko check of pgmlis, which drives indicator 2; oldlis holds the name
	 * checked so the check runs only when the name changes.
	 */
	@DataDef(length = 1)
	private QCharacter lisok;

	@DataDef(length = 10)
	private QCharacter oldlis;

	/**
	 * Name of the edit program built from "V5DO19" and t$v5ak, called by modl; modok and oldmod
	 * play the same part as lisok and oldlis, driving indicator 3.
	 */
	@DataDef(length = 10)
	private QCharacter pgmmod;

	@DataDef(length = 1)
	private QCharacter modok;

	@DataDef(length = 10)
	private QCharacter oldmod;

	@DataDef(length = 33)
	private QCharacter aaa033;

	/**
	 * Header type for which the B£H and B£J options were last loaded; imp1 reloads them only when
	 * tçtdoc changes.
	 */
	@DataDef(length = 3)
	private QCharacter tçtdocold;

	/**
	 * Number of extra options stored by visb£j in b£je, b£jd and b£jt.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal j;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_12;

	/**
	 * $j1 counts blank patterns in t$l and $j2 walks the five patterns in visb£j.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal $j1;

	@DataDef(precision = 3, packed = true)
	private QDecimal $j2;

	/**
	 * Last level filter seen by dec1; a change in c$int6 turns indicator 50 on.
	 */
	@DataDef(length = 1)
	private QCharacter olint6;

	@DataDef(precision = 2, packed = true)
	private QDecimal numdat;

	/**
	 * Last layout seen by dec1; a change in c$form turns indicator 50 on, because the layout
	 * switches between SFL1 and SFL3.
	 */
	@DataDef(length = 1)
	private QCharacter olform;

	/**
	 * Item number typed by the user and checked by decin; 7 is added for dates.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal nume;

	/**
	 * Lowest allowed item number in decin: 8 for dates, 1 otherwise.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal a;

	/**
	 * Highest allowed item number in decin: 14 for dates, 10 otherwise.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	/**
	 * Notes container last read by gesntc; V5D and V5A are read again in INT mode only when t$v5ac
	 * changes or is blank.
	 */
	@DataDef(length = 3)
	private QCharacter v5acol;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_13;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_5;

  /**
   * Another view of £mdvto, used by inz1 and int1.
   */
  @Overlay(name = "£mdvto")
  private ua3MU_V5IN01_1 mduOverlayRecord;

  /**
   * LOOP COUNTER
   */
  @DataDef(precision = 11, packed = true)
  private QDecimal loopCounter;

	/**
	 * Another view of £mdvto, used by car1 and ges1.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5IN01_1 mduRecord;

	/**
	 * Single-pass counter for the SFL2 write in car1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mduCounter;

	/**
	 * Name of a TAG to jump to; blank means no jump. It is £mu_v5in01_goto, which the callers test.
	 */
	@DataDef(length = 10)
	@Overlay(name = "£mu_v5in01_goto")
	private QCharacter gotoTarget;

	/**
	 * Row number as 5 characters, appended to £deccd for the "%" option in ges1.
	 */
	@DataDef(length = 5)
	private QCharacter rowNumberText;

	/**
	 * Row number as 4 characters, forming £funk1 as number plus row for the extra options in ges1.
	 */
	@DataDef(length = 4)
	private QCharacter suffix4;

	/**
	 * Single-pass counters for the SFL2 loops in ges1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount8;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount9;

	/**
	 * Option code picked from the £G08 list in ges1, copied into s$opzi.
	 */
	@DataDef(length = 2)
	private QCharacter optionCode102;

	/**
	 * First character of s$opzi, used to build a two-digit code.
	 */
	@DataDef(length = 1)
	private QCharacter optionCode101;

	/**
	 * Last character of s$opzi; when it is blank the code is rebuilt as "0" plus the first
	 * character.
	 */
	@DataDef(length = 1)
	private QCharacter optionCode201;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount10;

	/**
	 * Another view of £mdvto, used by updsfl.
	 */
	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V5IN01_1 mduOverlay;

	/**
	 * Entry parameters in call order. £funw1 and £funw2 are the in-out areas that _entry and _exit
	 * map onto £Fun.£fund1 and £V5.£v5pds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { //
				çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, //
				£Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Runs before _main and unpacks the caller's areas into the structures the methods use.
	 */
	@PreMain
	public void _entry() {
		// data structure eval
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
	}

	/**
	 * Runs after _main and packs £fund1 and £v5pds back into the parameter areas, so changes made
	 * here (such as the selection set by dosce or arsce) reach the caller.
	 */
	@PostMain
	public void _exit() {
		// data structure eval upd
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
	}

	/**
	 * Drives the whole interaction. It prepares once, loads the first page, shows the control
	 * record, and loops on keys until F12 or F03, restarting at S0MAIN, S1MAIN or G9MAIN when a
	 * method asks for it.
	 */
	@Main
	public void _main() {
		£mu_v5in01_goto.clear();
		// The field is cleared right before each call, so a value left by an earlier call cannot
		// cause a jump.
		this.£mu_v5in01_goto.clear();
		imp1();

		// imp1 sets GZMAIN after imp2 has run the external program, which skips all display work
		// and goes straight to the end.
		if (this.£mu_v5in01_goto.eq("GZMAIN")) {
			this.qRPJ.qJump(TAG.GZMAIN);
		} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
			this.qRPJ.qJump(TAG.S0MAIN);
		} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
			this.qRPJ.qJump(TAG.S1MAIN);
		}

		// Restart point for a full rebuild: check the settings, clear the subfiles and build the
		// headings. tes1 requests it after F07 and F09.
		this.qRPJ.qLabel(TAG.S0MAIN);
		dec1();
		inz1();
		int1();

		// Restart point that only reloads the rows, keeping the cleared subfiles and the headings.
		this.qRPJ.qLabel(TAG.S1MAIN);
		blko();
		car1();

		// In GES mode with no error, an empty subfile (93) and t$v5ao not "2", the row program is
		// opened with option 01. The method then restarts at S1MAIN to reload the rows the user
		// may have added.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.ON) && this.v5a$ds.t$v5ao.ne("2")) {
			// $a "01" becomes $b 11 in rig1.
			this.$a.move("01");

			// For the DO list, row 0 is passed to V5DO05D.
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				this.$$nrig.eval(RPJProgramSupport.Specials.ZEROS);
			}

			// Indicator 2 is on when the list program was found in imp1: then rigl runs it,
			// otherwise rig1 calls V5DO05D.
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF)) {
				this.£mu_v5in01_goto.clear();
				rig1();

				if (this.£mu_v5in01_goto.eq("GZMAIN")) {
					this.qRPJ.qJump(TAG.GZMAIN);
				} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
					this.qRPJ.qJump(TAG.G9MAIN);
				} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
					this.qRPJ.qJump(TAG.S0MAIN);
				} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
					this.qRPJ.qJump(TAG.S1MAIN);
				}
			}

			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
				rigl();

				if (this.£mu_v5in01_goto.eq("GZMAIN")) {
					this.qRPJ.qJump(TAG.GZMAIN);
				} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
					this.qRPJ.qJump(TAG.G9MAIN);
				} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
					this.qRPJ.qJump(TAG.S0MAIN);
				} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
					this.qRPJ.qJump(TAG.S1MAIN);
				}
			}

			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				this.qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON);
			}

			// F12 returned by the called program ends the list.
			if (this.£Fun.£funcm.eq(this.£Key.£f12.byteValue())) {
				this.qRPJ.qJump(TAG.G9MAIN);
			}

			if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				rig1();

				if (this.£mu_v5in01_goto.eq("GZMAIN")) {
					this.qRPJ.qJump(TAG.GZMAIN);
				} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
					this.qRPJ.qJump(TAG.G9MAIN);
				} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
					this.qRPJ.qJump(TAG.S0MAIN);
				} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
					this.qRPJ.qJump(TAG.S1MAIN);
				}
			}

			// The rows are reloaded after the called program; this does not return to the code
			// below.
			this.qRPJ.qJump(TAG.S1MAIN);
		}

		// t$v5ao "2" with an empty GES list leaves at once, since the row program is not offered.
		if (this.qRPJ.qIN.get(48).b() && this.qRPJ.qIN.get(93).b() && this.v5a$ds.t$v5ao.eq("2")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		}

		// First display: the form layout shows SFP3 and SFC3, the list layout SFP1 and SFC1. The
		// same code is repeated inside the key loop below.
		if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			if (this.qRPJ.qIN.get(4).b()) {
				// With £inzjt not "L" the record goes straight to v5in010v. Otherwise its fields
				// are copied into the work copy, sent through £Uia with EXFMT and the current rrn,
				// and copied back so the rest of the code sees the user's input.
				if (£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfp3.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP3", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£Uia.£uiads.£uiad1.movel(this.£usfp3, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					this.£usfp3.movel(£Uia.£uiads.£uiad1, true);    
				}

				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfc3.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					£Uia.£uiads.£uiaid.movel("SFC3", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					this.£usfc3.rrn0300.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
					this.£usfc3.£rasdi02.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc3.c$pos101.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
					this.£usfc3.w$tdoc01.movel(this.£usfc1.w$tdoc);
					this.£usfc3.wçndoc00.movel(this.£usfc1.wçndoc);
					this.£usfc3.w$ndoc00.movel(this.£usfc1.w$ndoc);
					this.£usfc3.w$data01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
					this.£usfc3.w$sogg00.movel(this.£usfc1.w$sogg);
					this.£usfc3.c$form01.movel(this.£mu_v5in01_1.c$form);
					this.£usfc3.c$schv01.movel(this.£mu_v5in01_1.c$schv);
					this.£usfc3.w$inte01.movel(this.£usfc1.w$inte);
					this.£usfc3.c$asdi02.movel(this.£mu_v5in01_1.c$asdi);
					this.£usfc3.c£asdi01.movel(this.£usfc1.c£asdi);
					this.£usfc3.w$nrig02.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
					£Uia.£uiads.£uiad1.movel(this.£usfc3, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
					£Uia.£uia();
					this.£usfc3.movel(£Uia.£uiads.£uiad1, true);
					((V5IN010V)(Object) this.v5in010v.get()).rrn03.movel(this.£usfc3.rrn0300);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc3.£rasdi02);
					((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc3.c$pos101);
					this.£usfc1.w$tdoc.movel(this.£usfc3.w$tdoc01);
					this.£usfc1.wçndoc.movel(this.£usfc3.wçndoc00);
					this.£usfc1.w$ndoc.movel(this.£usfc3.w$ndoc00);
					((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc3.w$data01);
					this.£usfc1.w$sogg.movel(this.£usfc3.w$sogg00);
					this.£mu_v5in01_1.c$form.movel(this.£usfc3.c$form01);
					this.£mu_v5in01_1.c$schv.movel(this.£usfc3.c$schv01);
					this.£usfc1.w$inte.movel(this.£usfc3.w$inte01);
					this.£mu_v5in01_1.c$asdi.movel(this.£usfc3.c$asdi02);
					this.£usfc1.c£asdi.movel(this.£usfc3.c£asdi01);
					((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc3.w$nrig02);

					// Taken together, these steps leave indicator 96 on only when the key is page
					// down; the key loop then loads the next page.
					if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}
			} else {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfp1.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£Uia.£uiads.£uiad1.movel(this.£usfp1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					this.£usfp1.movel(£Uia.£uiads.£uiad1, true);    
				}

				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfc1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					this.£usfc1.rrn0100.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
					this.£usfc1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc1.c$pos100.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
					this.£usfc1.w$data00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
					this.£usfc1.c$dat100.movel(this.£mu_v5in01_1.c$dat1);
					this.£usfc1.c$dat200.movel(this.£mu_v5in01_1.c$dat2);
					this.£usfc1.c$qta100.movel(this.£mu_v5in01_1.c$qta1);
					this.£usfc1.c$qta200.movel(this.£mu_v5in01_1.c$qta2);
					this.£usfc1.c$prez00.movel(this.£mu_v5in01_1.c$prez);
					this.£usfc1.c$asdi00.movel(this.£mu_v5in01_1.c$asdi);
					this.£usfc1.w$nrig00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
					£Uia.£uiads.£uiad1.movel(this.£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
					£Uia.£uia();
					this.£usfc1.movel(£Uia.£uiads.£uiad1, true);
					((V5IN010V)(Object) this.v5in010v.get()).rrn01.movel(this.£usfc1.rrn0100);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc1.£rasdi00);
					((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc1.c$pos100);
					((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc1.w$data00);
					this.£mu_v5in01_1.c$dat1.movel(this.£usfc1.c$dat100);
					this.£mu_v5in01_1.c$dat2.movel(this.£usfc1.c$dat200);
					this.£mu_v5in01_1.c$qta1.movel(this.£usfc1.c$qta100);
					this.£mu_v5in01_1.c$qta2.movel(this.£usfc1.c$qta200);
					this.£mu_v5in01_1.c$prez.movel(this.£usfc1.c$prez00);
					this.£mu_v5in01_1.c$asdi.movel(this.£usfc1.c$asdi00);
					((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc1.w$nrig00);

					if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}

		// In AR mode SFP2 and SFC2 are shown as well. The counter runs from 1 to 1, so each loop
		// body runs once.
		if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			this.£mu_v5in01_2.eval(1);

			while (this.qRPJ.qRunnable() && this.£mu_v5in01_2.le(1)) {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfp2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					this.£usfp2.w$mesv00.movel(this.£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(this.£usfp2, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					this.£usfp2.movel(£Uia.£uiads.£uiad1, true);    
					this.£usfp1.w$mesv.movel(this.£usfp2.w$mesv00);
				}

				this.£mu_v5in01_2.plus(1);
			}
		}

		if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			this.£mu_v5in01_3.eval(1);

			while (this.qRPJ.qRunnable() && this.£mu_v5in01_3.le(1)) {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfc2.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					this.£usfc2.rrn0200.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
					this.£usfc2.£rasdi01.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc2.w$tdoc00.movel(this.£usfc1.w$tdoc);
					this.£usfc2.cv5plr00.movel(this.cv5plr);
					this.£usfc2.c$dat101.movel(this.£mu_v5in01_1.c$dat1);
					this.£usfc2.c$qta101.movel(this.£mu_v5in01_1.c$qta1);
					this.£usfc2.c$prez01.movel(this.£mu_v5in01_1.c$prez);
					this.£usfc2.w$inte00.movel(this.£usfc1.w$inte);
					this.£usfc2.c$asdi01.movel(this.£mu_v5in01_1.c$asdi);
					this.£usfc2.c£asdi00.movel(this.£usfc1.c£asdi);
					this.£usfc2.w$nrig01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
					£Uia.£uiads.£uiad1.movel(this.£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
					£Uia.£uia();
					this.£usfc2.movel(£Uia.£uiads.£uiad1, true);
					((V5IN010V)(Object) this.v5in010v.get()).rrn02.movel(this.£usfc2.rrn0200);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc2.£rasdi01);
					this.£usfc1.w$tdoc.movel(this.£usfc2.w$tdoc00);
					this.cv5plr.movel(this.£usfc2.cv5plr00);
					this.£mu_v5in01_1.c$dat1.movel(this.£usfc2.c$dat101);
					this.£mu_v5in01_1.c$qta1.movel(this.£usfc2.c$qta101);
					this.£mu_v5in01_1.c$prez.movel(this.£usfc2.c$prez01);
					this.£usfc1.w$inte.movel(this.£usfc2.w$inte00);
					this.£mu_v5in01_1.c$asdi.movel(this.£usfc2.c$asdi01);
					this.£usfc1.c£asdi.movel(this.£usfc2.c£asdi00);
					((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc2.w$nrig01);

					if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}

				this.£mu_v5in01_3.plus(1);
			}
		}

		// Key loop: it repeats until F12, or until F03 breaks out.
		while (this.qRPJ.qRunnable() && this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
			// F03 returns the key to the caller in çfuncm and ends.
			if (this.dssf01.£key.eq(this.£Key.£f03.byteValue())) {
				this.çfuncm.movel(this.dssf01.£key);

				break;
			} else {
				// Indicators 60 to 79 are cleared, so errors from the previous display do not
				// persist.
				£ofv();

				// Page down while rows remain (94 off) loads the next page. The saved rrn values
				// make car1 append to the subfile.
				if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.OFF)) {
					blko();
					car1();
				} else {
					// Every other key checks the settings first; dec1 can turn on 60 (error) or 50
					// (reload needed).
					dec1();

					if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						// Changed settings rebuild the headings and reload from the start instead
						// of handling the key.
						if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
							inz1();
							int1();
							blko();
							car1();
							this.qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
						} else {
							// Otherwise tes1 acts on the key and changed rows; it may ask for a
							// restart label.
							this.£mu_v5in01_goto.clear();
							tes1();

							if (this.£mu_v5in01_goto.eq("GZMAIN")) {
								this.qRPJ.qJump(TAG.GZMAIN);
							} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
								this.qRPJ.qJump(TAG.G9MAIN);
							} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
								this.qRPJ.qJump(TAG.S0MAIN);
							} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
								this.qRPJ.qJump(TAG.S1MAIN);
							}
						}
					}

					// F12 left by tes1 without an error or a redisplay request (10) ends the loop
					// here, before the next display.
					if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£f12.byteValue())) {
						break;
					}
				}

				// Redisplay after each key, using the same formats as the first display.
				if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
					if (this.qRPJ.qIN.get(4).b()) {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfp3.write();
						} else {
							£Uia.£uiads.£uiaks.eval("                    ");
							£Uia.£uiads.£uiaid.movel("SFP3", true);
							£Uia.£uiads.£uiatf.movel("R", true);
							£Uia.£uiads.£uiad1.movel(this.£usfp3, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uia();
							this.£usfp3.movel(£Uia.£uiads.£uiad1, true);    
						}

						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfc3.show();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
							£Uia.£uiads.£uiaid.movel("SFC3", true);
							£Uia.£uiads.£uiatf.movel("C", true);
							this.£usfc3.rrn0300.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
							this.£usfc3.£rasdi02.movel(this.£B£.b£1$ds.£rasdi);
							this.£usfc3.c$pos101.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
							this.£usfc3.w$tdoc01.movel(this.£usfc1.w$tdoc);
							this.£usfc3.wçndoc00.movel(this.£usfc1.wçndoc);
							this.£usfc3.w$ndoc00.movel(this.£usfc1.w$ndoc);
							this.£usfc3.w$data01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
							this.£usfc3.w$sogg00.movel(this.£usfc1.w$sogg);
							this.£usfc3.c$form01.movel(this.£mu_v5in01_1.c$form);
							this.£usfc3.c$schv01.movel(this.£mu_v5in01_1.c$schv);
							this.£usfc3.w$inte01.movel(this.£usfc1.w$inte);
							this.£usfc3.c$asdi02.movel(this.£mu_v5in01_1.c$asdi);
							this.£usfc3.c£asdi01.movel(this.£usfc1.c£asdi);
							this.£usfc3.w$nrig02.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
							£Uia.£uiads.£uiad1.movel(this.£usfc3, true);
							£Uia.£uiads.£uiaop.movel("EXFMT", true);
							£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
							£Uia.£uia();
							this.£usfc3.movel(£Uia.£uiads.£uiad1, true);
							((V5IN010V)(Object) this.v5in010v.get()).rrn03.movel(this.£usfc3.rrn0300);
							this.£B£.b£1$ds.£rasdi.movel(this.£usfc3.£rasdi02);
							((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc3.c$pos101);
							this.£usfc1.w$tdoc.movel(this.£usfc3.w$tdoc01);
							this.£usfc1.wçndoc.movel(this.£usfc3.wçndoc00);
							this.£usfc1.w$ndoc.movel(this.£usfc3.w$ndoc00);
							((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc3.w$data01);
							this.£usfc1.w$sogg.movel(this.£usfc3.w$sogg00);
							this.£mu_v5in01_1.c$form.movel(this.£usfc3.c$form01);
							this.£mu_v5in01_1.c$schv.movel(this.£usfc3.c$schv01);
							this.£usfc1.w$inte.movel(this.£usfc3.w$inte01);
							this.£mu_v5in01_1.c$asdi.movel(this.£usfc3.c$asdi02);
							this.£usfc1.c£asdi.movel(this.£usfc3.c£asdi01);
							((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc3.w$nrig02);

							if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
							} else {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
							}

							this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

							if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
							}
						}
					} else {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfp1.write();
						} else {
							£Uia.£uiads.£uiaks.eval("                    ");
							£Uia.£uiads.£uiaid.movel("SFP1", true);
							£Uia.£uiads.£uiatf.movel("R", true);
							£Uia.£uiads.£uiad1.movel(this.£usfp1, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uia();
							this.£usfp1.movel(£Uia.£uiads.£uiad1, true);    
						}

						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfc1.show();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFC1", true);
							£Uia.£uiads.£uiatf.movel("C", true);
							this.£usfc1.rrn0100.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
							this.£usfc1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
							this.£usfc1.c$pos100.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
							this.£usfc1.w$data00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
							this.£usfc1.c$dat100.movel(this.£mu_v5in01_1.c$dat1);
							this.£usfc1.c$dat200.movel(this.£mu_v5in01_1.c$dat2);
							this.£usfc1.c$qta100.movel(this.£mu_v5in01_1.c$qta1);
							this.£usfc1.c$qta200.movel(this.£mu_v5in01_1.c$qta2);
							this.£usfc1.c$prez00.movel(this.£mu_v5in01_1.c$prez);
							this.£usfc1.c$asdi00.movel(this.£mu_v5in01_1.c$asdi);
							this.£usfc1.w$nrig00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
							£Uia.£uiads.£uiad1.movel(this.£usfc1, true);
							£Uia.£uiads.£uiaop.movel("EXFMT", true);
							£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
							£Uia.£uia();
							this.£usfc1.movel(£Uia.£uiads.£uiad1, true);
							((V5IN010V)(Object) this.v5in010v.get()).rrn01.movel(this.£usfc1.rrn0100);
							this.£B£.b£1$ds.£rasdi.movel(this.£usfc1.£rasdi00);
							((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc1.c$pos100);
							((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc1.w$data00);
							this.£mu_v5in01_1.c$dat1.movel(this.£usfc1.c$dat100);
							this.£mu_v5in01_1.c$dat2.movel(this.£usfc1.c$dat200);
							this.£mu_v5in01_1.c$qta1.movel(this.£usfc1.c$qta100);
							this.£mu_v5in01_1.c$qta2.movel(this.£usfc1.c$qta200);
							this.£mu_v5in01_1.c$prez.movel(this.£usfc1.c$prez00);
							this.£mu_v5in01_1.c$asdi.movel(this.£usfc1.c$asdi00);
							((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc1.w$nrig00);

							if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
							} else {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
							}

							this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

							if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
							}
						}
					}
				}

				// AR mode redisplays SFP2 and SFC2 as well.
				if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					this.£mu_v5in01_4.eval(1);

					while (this.qRPJ.qRunnable() && this.£mu_v5in01_4.le(1)) {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfp2.write();
						} else {
							£Uia.£uiads.£uiaks.eval("                    ");
							£Uia.£uiads.£uiaid.movel("SFP2", true);
							£Uia.£uiads.£uiatf.movel("R", true);
							this.£usfp2.w$mesv00.movel(this.£usfp1.w$mesv);
							£Uia.£uiads.£uiad1.movel(this.£usfp2, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uia();
							this.£usfp2.movel(£Uia.£uiads.£uiad1, true);    
							this.£usfp1.w$mesv.movel(this.£usfp2.w$mesv00);
						}

						this.£mu_v5in01_4.plus(1);
					}
				}

				if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					this.£mu_v5in01_5.eval(1);

					while (this.qRPJ.qRunnable() && this.£mu_v5in01_5.le(1)) {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfc2.show();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFC2", true);
							£Uia.£uiads.£uiatf.movel("C", true);
							this.£usfc2.rrn0200.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
							this.£usfc2.£rasdi01.movel(this.£B£.b£1$ds.£rasdi);
							this.£usfc2.w$tdoc00.movel(this.£usfc1.w$tdoc);
							this.£usfc2.cv5plr00.movel(this.cv5plr);
							this.£usfc2.c$dat101.movel(this.£mu_v5in01_1.c$dat1);
							this.£usfc2.c$qta101.movel(this.£mu_v5in01_1.c$qta1);
							this.£usfc2.c$prez01.movel(this.£mu_v5in01_1.c$prez);
							this.£usfc2.w$inte00.movel(this.£usfc1.w$inte);
							this.£usfc2.c$asdi01.movel(this.£mu_v5in01_1.c$asdi);
							this.£usfc2.c£asdi00.movel(this.£usfc1.c£asdi);
							this.£usfc2.w$nrig01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
							£Uia.£uiads.£uiad1.movel(this.£usfc2, true);
							£Uia.£uiads.£uiaop.movel("EXFMT", true);
							£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
							£Uia.£uia();
							this.£usfc2.movel(£Uia.£uiads.£uiad1, true);
							((V5IN010V)(Object) this.v5in010v.get()).rrn02.movel(this.£usfc2.rrn0200);
							this.£B£.b£1$ds.£rasdi.movel(this.£usfc2.£rasdi01);
							this.£usfc1.w$tdoc.movel(this.£usfc2.w$tdoc00);
							this.cv5plr.movel(this.£usfc2.cv5plr00);
							this.£mu_v5in01_1.c$dat1.movel(this.£usfc2.c$dat101);
							this.£mu_v5in01_1.c$qta1.movel(this.£usfc2.c$qta101);
							this.£mu_v5in01_1.c$prez.movel(this.£usfc2.c$prez01);
							this.£usfc1.w$inte.movel(this.£usfc2.w$inte00);
							this.£mu_v5in01_1.c$asdi.movel(this.£usfc2.c$asdi01);
							this.£usfc1.c£asdi.movel(this.£usfc2.c£asdi00);
							((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc2.w$nrig01);

							if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
							} else {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
							}

							this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

							if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
							}
						}

						this.£mu_v5in01_5.plus(1);
					}
				}
			}
		}

		// Common exit: the last key is returned in çfuncm.
		this.qRPJ.qLabel(TAG.G9MAIN);
		this.çfuncm.movel(this.dssf01.£key);

		// In GES or INT mode £v5pds is cleared, so only a selection run (such as SCE) hands row
		// data back through £funw2.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON) || this.qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
			this.£V5.£v5pds.clear();
		}

		// The settings name is suffixed with $tdoc before £uimdv, as in imp1, so the values are
		// stored per document type.
		this.£Mub.£mu_£pds_1.£pdsnp.cat(this.£Mub.£mu_£pds_1.£pdsnp, this.$tdoc, 0, true);
		£uimdv();
		this.qRPJ.qLabel(TAG.GZMAIN);
		// The program ends after this pass.
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			// On the £Uia path a last call with £uiatf "L" is made unless £uiano is "1".
			if (this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {
				if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					£Uia.£uiads.£uiatf.movel("L", true);
				}

				if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					£Uia.£uia();
				}

				this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
			}
		}
	}

	// -----------------------------------------------------------------------------------------------------------
	// Subroutines
	// -----------------------------------------------------------------------------------------------------------

	// UIMDV
	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);

		// Calls £Mdv with the settings name currently in £Mub.£mu_£pds_1.£pdsnp; imp1 and _main
		// set that name before calling.
		£Mdv.£mdv();
	}

	// RITER
	public void £riter() {

		// Turns on the indicators a caller chose after a table read: indicator £riti1 on failure
		// (35), and £riti2 or 10 on 36. dec1 uses 62 after the B£W00 check.
		£rits1.eval($1);

		// A failed read sends BAS0002 when no element was given, or BAS0006 with the table name;
		// it also turns on error indicator 60 and indicator £riti1.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			$1.eval(£riti1);

			£Dms.£dmsfi.movel("MSGBA", true);

			if (£Rites.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Dms.£dmsme.movel("BAS0002", true);
			} else {
				£Dms.£dmsme.movel("BAS0006", true);
				£Dms.£dmsva.movel(£Rites.£ritst, true);
			}

			£Dms.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// The indicator is addressed by number; with £riti1 62, indicator 62 goes on.
			qRPJ.qIN.get($1).movel(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// With no £riti2 given, indicator 10 is turned on instead.
			if (£riti2.ne(0)) {
				$1.eval(£riti2);

				qRPJ.qIN.get($1).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// Both requests are cleared so the next caller starts from zero.
		£riti1.eval(0);
		£riti2.eval(0);
		$1.eval(£rits1);
	}

	// V5AR
	public void £v5ar() {
		// Fills the date array £5d from the row: elements 8 to 11 get rçdtcr, rçdtcc, rçdtin and
		// rçdtag, and all other elements stay zero. With d1=8, column 1 shows rçdtcr.
		£5d.eval(RPJProgramSupport.Specials.ZEROS);

		£5d.get(8).eval(v5rdoc.rçdtcr);
		£5d.get(9).eval(v5rdoc.rçdtcc);

		£5d.get(10).eval(v5rdoc.rçdtin);
		£5d.get(11).eval(v5rdoc.rçdtag);
	}

	// V5QF
	public void £v5qf() {

		// Loads the row quantities into £V5q.£5q: elements 1 to 5 get rçqt01 to rçqt05 and
		// elements 11 to 15 get rçq01v to rçq05v. carv1 reads element q1+10 when q1 is 10 or less,
		// so the default q1=1 shows rçq01v.
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);

		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);

		// The other row flags and keys go into £v5pds for the later £V5q call.
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);

		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);

		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);

		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);

		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);

		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);

		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);

		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);

		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);

		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);

		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);

		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);

		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);

		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	// V5VF
	public void £v5vf() {
		// Loads the row and header data that the value call needs into £v5pds, and the five row
		// values into £V5v.£5w elements 1 to 5; it relies on b£xxxx0 holding the header of the
		// row.
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);

		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);

		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);

		£V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);

		£V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);

		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);

		£V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);

		£V5.£v5pds.£v5ps1.eval(b£xxxx0.get().tçscm1);
		£V5.£v5pds.£v5ps2.eval(b£xxxx0.get().tçscm2);
		£V5.£v5pds.£v5ps3.eval(b£xxxx0.get().tçscm3);
		£V5.£v5pds.£v5ps4.eval(b£xxxx0.get().tçscm4);
		£V5.£v5pds.£v5ps5.eval(b£xxxx0.get().tçscm5);

		£V5v.£5w.get(1).eval(v5rdoc.rçval1);
		£V5v.£5w.get(2).eval(v5rdoc.rçval2);
		£V5v.£5w.get(3).eval(v5rdoc.rçval3);
		£V5v.£5w.get(4).eval(v5rdoc.rçval4);
		£V5v.£5w.get(5).eval(v5rdoc.rçval5);

		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);

		£V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);

		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);

		£V5.£v5pds.£v5pcv.movel(b£xxxx0.get().tçvalu);

		£V5.£v5pds.£v5pmo.movel(b£xxxx0.get().tçtmod);

		// First non-zero of the three document dates
		£V5.£v5pds.£v5pdv.eval(b£xxxx0.get().tçdfat);
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(b£xxxx0.get().tçdbol);
		}
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(b£xxxx0.get().tçdtdo);
		}

		£V5.£v5pds.£v5pca.eval(b£xxxx0.get().tçcamb);

		£V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);

		£V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);

		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);

		// rçfl06 picks which of the five quantity pairs becomes £v5pqt and £v5pqa; "3" takes
		// rçqt03 and rçq03v, and any other value leaves both unchanged.
		if (v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
		}

		£V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);

		£V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
	}

	// OFV
	public void £ofv() {

		// Moves twenty "0" characters into the indicators starting at 60, turning 60 to 79 off.
		in20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, in20);
	}

	// NSTSE
	public void £nstse() {
		if (qRPJ.qBox("A").eq("B")) {

			£ntfir.movel(£ntfir);
			£nttco.movel(£nttco);

			£ntco1.movel(£ntco1);
			£ntco2.movel(£ntco2);
			£ntco3.movel(£ntco3);

			£ntiin.movel(£ntiin);
			£ntiif.movel(£ntiif);

			£ntnot.movel(£ntnot);

			£ntflg.movel(£ntflg);
			£ntint.movel(£ntflg);
			£ntdin.movel(£ntflg);
			£ntrtc.movel(£ntrtc);
			£ntaua.movel(£ntaua);
		}

		// Reads or writes one note through B£AMC8. letnot sets £ntaua "1" and the row key first,
		// and reads £ntnot and £ntrtc afterwards.
		qRPJ.qCall("B£AMC8", new QData[] { £ntfir, £nttco, £ntco1, £ntco2, £ntco3, £ntiin, £ntiif, £ntnot, £ntflg,
				£ntint, £ntdin, £ntrtc, £ntaua });
	}

	// G25
	public void £g25() {
		// Builds the program name from £g25fi: an £g25sc from "U" to "Z" is appended after "_",
		// and any other value gives "_I". With £g25fi "V5RDOC0F", £g25sc "X" gives V5RDOC0F_X and
		// a blank £g25sc gives V5RDOC0F_I.
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}

		// With ££b£2j "1" a failed call is reported through indicator 37. Otherwise 37 is cleared
		// and only message 00211 turns it on.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc },
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

			try {
				qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });
			} catch (OperatingSystemMessageException ex) {
				// Message 00211 only sets indicator 37; any other message is rethrown
				switch (ex.getMessageName()) {
					case "00211":
						qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.ON);
						break;
					default:
						throw ex;
				}
			}
		}
	}

	// KCBH
	public void £kcb£h() {

		// Copies the five patterns of the B£H entry into the t$l array for visb£j.
		t$l.get(1).movel(b£h$ds.t$l01);
		t$l.get(2).movel(b£h$ds.t$l02);
		t$l.get(3).movel(b£h$ds.t$l03);
		t$l.get(4).movel(b£h$ds.t$l04);
		t$l.get(5).movel(b£h$ds.t$l05);
	}

  /**
   * Clears the subfiles before a fresh load. Indicator 92 is set on first, so the control write
   * (or the £Uia call, whose operation becomes CLEAR because 92 is on) empties the subfile.
   * Afterwards 92 to 95, the rrn fields and their saved copies go back to zero so car1 starts from
   * the first record.
   */
  public void inz1() {
	qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
	if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
	  if (qRPJ.qIN.get(4).b()) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		  v5in010v.get().sfc3.write();
		} else {
		  £Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
		  £Uia.£uiads.£uiaid.movel("SFC3", true);
		  £Uia.£uiads.£uiatf.movel("C", true);
		  £usfc3.rrn0300.movel(v5in010v.get().rrn03);
		  £usfc3.£rasdi02.movel(£B£.b£1$ds.£rasdi);
		  £usfc3.c$pos101.movel(v5in010v.get().c$pos1);
		  £usfc3.w$tdoc01.movel(£usfc1.w$tdoc);
		  £usfc3.wçndoc00.movel(£usfc1.wçndoc);
		  £usfc3.w$ndoc00.movel(£usfc1.w$ndoc);
		  £usfc3.w$data01.movel(v5in010v.get().w$data);
		  £usfc3.w$sogg00.movel(£usfc1.w$sogg);
		  £usfc3.c$form01.movel(mduOverlayRecord.c$form);
		  £usfc3.c$schv01.movel(mduOverlayRecord.c$schv);
		  £usfc3.w$inte01.movel(£usfc1.w$inte);
		  £usfc3.c$asdi02.movel(mduOverlayRecord.c$asdi);
		  £usfc3.c£asdi01.movel(£usfc1.c£asdi);
		  £usfc3.w$nrig02.movel(v5in010v.get().w$nrig);
		  £Uia.£uiads.£uiad1.movel(£usfc3, true);
		  if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
			£Uia.£uiads.£uiaop.movel("WRITE", true);
		  }
		  if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
			£Uia.£uiads.£uiaop.movel("CLEAR", true);
		  }
		  £Uia.£uia();
		  £usfc3.movel(£Uia.£uiads.£uiad1, true);
		  v5in010v.get().rrn03.movel(£usfc3.rrn0300);
		  £B£.b£1$ds.£rasdi.movel(£usfc3.£rasdi02);
		  v5in010v.get().c$pos1.movel(£usfc3.c$pos101);
		  £usfc1.w$tdoc.movel(£usfc3.w$tdoc01);
		  £usfc1.wçndoc.movel(£usfc3.wçndoc00);
		  £usfc1.w$ndoc.movel(£usfc3.w$ndoc00);
		  v5in010v.get().w$data.movel(£usfc3.w$data01);
		  £usfc1.w$sogg.movel(£usfc3.w$sogg00);
		  mduOverlayRecord.c$form.movel(£usfc3.c$form01);
		  mduOverlayRecord.c$schv.movel(£usfc3.c$schv01);
		  £usfc1.w$inte.movel(£usfc3.w$inte01);
		  mduOverlayRecord.c$asdi.movel(£usfc3.c$asdi02);
		  £usfc1.c£asdi.movel(£usfc3.c£asdi01);
		  v5in010v.get().w$nrig.movel(£usfc3.w$nrig02);
		  // Indicator 96 ends on only when the last key was page down.
		  qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
		  if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
			  && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
			qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
		  }
		}
	  } else {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		  v5in010v.get().sfc1.write();
		} else {
		  £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
		  £Uia.£uiads.£uiaid.movel("SFC1", true);
		  £Uia.£uiads.£uiatf.movel("C", true);
		  £usfc1.rrn0100.movel(v5in010v.get().rrn01);
		  £usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
		  £usfc1.c$pos100.movel(v5in010v.get().c$pos1);
		  £usfc1.w$data00.movel(v5in010v.get().w$data);
		  £usfc1.c$dat100.movel(mduOverlayRecord.c$dat1);
		  £usfc1.c$dat200.movel(mduOverlayRecord.c$dat2);
		  £usfc1.c$qta100.movel(mduOverlayRecord.c$qta1);
		  £usfc1.c$qta200.movel(mduOverlayRecord.c$qta2);
		  £usfc1.c$prez00.movel(mduOverlayRecord.c$prez);
		  £usfc1.c$asdi00.movel(mduOverlayRecord.c$asdi);
		  £usfc1.w$nrig00.movel(v5in010v.get().w$nrig);
		  £Uia.£uiads.£uiad1.movel(£usfc1, true);
		  if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
			£Uia.£uiads.£uiaop.movel("WRITE", true);
		  }
		  if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
			£Uia.£uiads.£uiaop.movel("CLEAR", true);
		  }
		  £Uia.£uia();
		  £usfc1.movel(£Uia.£uiads.£uiad1, true);
		  v5in010v.get().rrn01.movel(£usfc1.rrn0100);
		  £B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
		  v5in010v.get().c$pos1.movel(£usfc1.c$pos100);
		  v5in010v.get().w$data.movel(£usfc1.w$data00);
		  mduOverlayRecord.c$dat1.movel(£usfc1.c$dat100);
		  mduOverlayRecord.c$dat2.movel(£usfc1.c$dat200);
		  mduOverlayRecord.c$qta1.movel(£usfc1.c$qta100);
		  mduOverlayRecord.c$qta2.movel(£usfc1.c$qta200);
		  mduOverlayRecord.c$prez.movel(£usfc1.c$prez00);
		  mduOverlayRecord.c$asdi.movel(£usfc1.c$asdi00);
		  v5in010v.get().w$nrig.movel(£usfc1.w$nrig00);
		  qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
		  if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
			  && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
			qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
		  }
		}
	  }
	}
	// AR mode clears SFL2 through SFC2 the same way, once.
	if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
	  loopCounter.eval(1);
	  while (qRPJ.qRunnable() && loopCounter.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		  v5in010v.get().sfc2.write();
		} else {
		  £Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
		  £Uia.£uiads.£uiaid.movel("SFC2", true);
		  £Uia.£uiads.£uiatf.movel("C", true);
		  £usfc2.rrn0200.movel(v5in010v.get().rrn02);
		  £usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
		  £usfc2.w$tdoc00.movel(£usfc1.w$tdoc);
		  £usfc2.cv5plr00.movel(cv5plr);
		  £usfc2.c$dat101.movel(mduOverlayRecord.c$dat1);
		  £usfc2.c$qta101.movel(mduOverlayRecord.c$qta1);
		  £usfc2.c$prez01.movel(mduOverlayRecord.c$prez);
		  £usfc2.w$inte00.movel(£usfc1.w$inte);
		  £usfc2.c$asdi01.movel(mduOverlayRecord.c$asdi);
		  £usfc2.c£asdi00.movel(£usfc1.c£asdi);
		  £usfc2.w$nrig01.movel(v5in010v.get().w$nrig);
		  £Uia.£uiads.£uiad1.movel(£usfc2, true);
		  if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
			£Uia.£uiads.£uiaop.movel("WRITE", true);
		  }
		  if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
			£Uia.£uiads.£uiaop.movel("CLEAR", true);
		  }
		  £Uia.£uia();
		  £usfc2.movel(£Uia.£uiads.£uiad1, true);
		  v5in010v.get().rrn02.movel(£usfc2.rrn0200);
		  £B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
		  £usfc1.w$tdoc.movel(£usfc2.w$tdoc00);
		  cv5plr.movel(£usfc2.cv5plr00);
		  mduOverlayRecord.c$dat1.movel(£usfc2.c$dat101);
		  mduOverlayRecord.c$qta1.movel(£usfc2.c$qta101);
		  mduOverlayRecord.c$prez.movel(£usfc2.c$prez01);
		  £usfc1.w$inte.movel(£usfc2.w$inte00);
		  mduOverlayRecord.c$asdi.movel(£usfc2.c$asdi01);
		  £usfc1.c£asdi.movel(£usfc2.c£asdi00);
		  v5in010v.get().w$nrig.movel(£usfc2.w$nrig01);
		  qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
		  if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
			  && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
			qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
		  }
		}
		loopCounter.plus(1);
	  }
	}
	// Indicators 92 to 95 are turned off, so the following displays no longer clear the subfile
	// and car1 sets 93 and 94 again.
	qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
	qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
	qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
	qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
	// Zero rrn values tell car1 to position the read at the start instead of continuing.
	v5in010v.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
	v5in010v.get().rrn02.eval(RPJProgramSupport.Specials.ZEROS);
	v5in010v.get().rrn03.eval(RPJProgramSupport.Specials.ZEROS);
	çrrn01.eval(RPJProgramSupport.Specials.ZEROS);
	çrrn02.eval(RPJProgramSupport.Specials.ZEROS);
	çrrn03.eval(RPJProgramSupport.Specials.ZEROS);
  }

  /**
   * Blanks the previous-row values, so the first row of a new load never counts as repeating the
   * row before it.
   */
  public void blko() {
	ndocol.movel(RPJProgramSupport.Specials.BLANKS);
	nrigol.movel(RPJProgramSupport.Specials.BLANKS);
	cdclol.movel(RPJProgramSupport.Specials.BLANKS);
	dat1ol.movel(RPJProgramSupport.Specials.BLANKS);
	dsogol.movel(RPJProgramSupport.Specials.BLANKS);
  }

  /**
   * Builds the column headings. In the form layout, £g25 with COSTES returns two heading lines,
   * passed through £G37 when a value schema is set. In the list layout the headings of columns w1,
   * d1, d2, q1 and q2 come from £V5v, £V5a and £V5q, and the sort code is decoded for display.
   */
  public void int1() {
	if (qRPJ.qIN.get(4).b()) {
	  £g25fu.movel("COSTES", true);
	  £g25fi.movel("V5RDOC0F", true);
	  £g25sc.movel(mduOverlayRecord.c$form, true);
	  // Length of the record handed to the £g25 program.
	  £g25ln.eval(155);
	  £g25ds.movel(v5rdoc, true);
	  £g25();
	  // Without a value schema the raw lines are shown; otherwise £G37 rebuilds them with schema
	  // c$schv for document type $tdoc.
	  if (mduOverlayRecord.c$schv.eq(" ")) {
		£usfc3.c$1int.movel(£g25r1, true);
		£usfc3.c$2int.movel(£g25r2, true);
	  } else {
		£G37.£g37lc.movel("A", true);
		£G37.£g37ds.£g37ls.eval(127);
		£G37.£g37r1.movel(£g25r1, true);
		£G37.£g37r2.movel(£g25r2, true);
		£G37.£g37fu.movel("INI", true);
		£G37.£g37me.movel("COMDX", true);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel($tdoc, true);
		£Fun.£fund1.£funnr.clear();
		£G37.£g37ds.£g37tm.movel(mduOverlayRecord.c$schv, true);
		£G37.£g37();
		£usfc3.c$1int.movel(£G37.£g37r1, true);
		£usfc3.c$2int.movel(£G37.£g37r2, true);
	  }
	} else {
	  // Each provider call (DP values, DE dates, DC quantities) fills a table of headings, and the
	  // entry at the chosen index is shown: with w1=1, c$prez is £5i element 1.
	  £V5.£v5pds.clear();
	  £Fun.£funfu.movel("DP", true);
	  £V5.£v5pds.£v5pr4.movel(xv5pr4);
	  £V5v.£v5v();
	  mduOverlayRecord.c$prez.movel((QBufferedElement) £V5v.£5i.get(mduOverlayRecord.w1), true);
	  £V5.£v5pds.£v5pnr.eval(0);
	  // DE - GESTIONE DATE
	  £Fun.£funfu.movel("DE", true);
	  £V5.£v5pds.£v5pr5.movel(xv5pr5);
	  £V5a.£v5a();
	  mduOverlayRecord.c$dat1.movel((QBufferedElement) £V5a.£5b.get(mduOverlayRecord.d1), true);
	  mduOverlayRecord.c$dat2.movel((QBufferedElement) £V5a.£5b.get(mduOverlayRecord.d2), true);
	  £V5.£v5pds.£v5pqm.eval(0);
	  £V5.£v5pds.£v5pft.eval(0);
	  // DC - GESTIONE QUANTITY
	  £Fun.£funfu.movel("DC", true);
	  £V5.£v5pds.£v5pr3.movel(xv5pr3);
	  £V5q.£v5q();
	  mduOverlayRecord.c$qta1.movel((QBufferedElement) £V5q.£5s.get(mduOverlayRecord.q1), true);
	  mduOverlayRecord.c$qta2.movel((QBufferedElement) £V5q.£5s.get(mduOverlayRecord.q2), true);
	  £usfc1.c£asdi.clear();
	  // A blank sort code defaults to "A". £Dec then checks it against "A/D" and gives its
	  // description; when 35 reports a failure, c£asdi stays blank.
	  if (mduOverlayRecord.c$asdi.eq(" ")) {
		mduOverlayRecord.c$asdi.movel("A", true);
	  }
	  £Dec.£deccd.movel(mduOverlayRecord.c$asdi, true);
	  £Dec.£dectp.movel("V2", true);
	  £Dec.£decpa.movel("A/D", true);
	  £Dec.£decr3.movel(£crdec, true);
	  £Dec.£dec();
	  if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
		£usfc1.c£asdi.movel(£Dec.£decde, true);
	  }
	  // Recorded so dec1 does not treat the default as a change.
	  olasdi.movel(mduOverlayRecord.c$asdi);
	}
  }

	/**
	 * Loads one page of rows into the subfiles. On a fresh load it positions the row set; on a
	 * page-down it continues after the last row. It stops at the page limit or at the first record
	 * outside the key, and sets 94 when no rows remain and 93 when nothing was written.
	 */
	public void car1() {
		qRPJ.qIN.get(35).eval(Specials.OFF);
		// All rrn zero means a fresh load after inz1, so the read is positioned from the key.
		if (v5in010v.get().rrn01.eq(Specials.ZEROS) && v5in010v.get().rrn02.eq(Specials.ZEROS)
				&& v5in010v.get().rrn03.eq(Specials.ZEROS)) {
			krtdoc.movel($tdoc);
			krndoc.movel($ndoc);
			krnrig.eval(0);
			// Descending order (22) starts from the highest row number and reads backwards.
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				krnrig.eval(Specials.HIVAL);
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				// A row number typed in c$pos1 overrides the default; otherwise the start comes
				// from the V5DO05P selection bounds.
				if (v5in010v.get().c$pos1.ne(0)) {
					krnrig.eval(v5in010v.get().c$pos1);
				} else {
					if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
						krnrig.eval($padr1.uinrig);
					}
					if (qRPJ.qIN.get(22).eq(Specials.ON)) {
						krnrig.eval($padr1.ufnrig);
					}
				}
			}
			k4tdoc.movel($tdoc);
			k4cdmg.movel($cdmg);
			k4tpog.movel($tpog);
			k4cdog.movel($cdog);
			k4live.movel(cv5plr);
			if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
				k4dtcc.eval(Specials.ZEROS);
			}
			if (qRPJ.qIN.get(22).eq(Specials.ON)) {
				k4dtcc.eval(Specials.HIVAL);
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				// A date typed in c$pos2 is converted from day-month-year to year-month-day for
				// the key. If the conversion fails, the key falls back to zero or the highest
				// value, like an empty entry.
				if (£usfc2.c$pos2.ne(Specials.BLANKS)) {
					£Da8.£da8ia.movel(£usfc2.c$pos2);
					£Da8.£da8if.movel("*DMYY");
					£Da8.£da8of.movel("*YYMD");
					£Da8.£da8sp.movel("/    ");
					£Da8.£da8a1.movel("CET");
					£Da8.£da8();
					if (£Da8.£da8rc.ne(Specials.BLANKS)) {
						if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
							k4dtcc.eval(0);
						}
						if (qRPJ.qIN.get(22).eq(Specials.ON)) {
							k4dtcc.eval(Specials.HIVAL);
						}
					} else {
						k4dtcc.eval(£Da8.£da8on);
						£usfc2.c$pos2.movel(£Da8.£da8oa);
					}
				} else {
					if (qRPJ.qIN.get(22).eq(Specials.OFF)) {
						k4dtcc.eval($padr1.uidtcc);
					}
					if (qRPJ.qIN.get(22).eq(Specials.ON)) {
						k4dtcc.eval($padr1.ufdtcc);
					}
				}
			}
			// setll starts at the first key not lower than the key; setgt in descending order
			// places the read after all equal keys, so readp returns the last of them.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				b£xxxr0.setll(new QBufferedData[] { krtdoc, krndoc, krnrig });
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				b£xxxr0.setgt(new QBufferedData[] { krtdoc, krndoc, krnrig });
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				b£xxxr4.setll(new QBufferedData[] { k4tdoc, k4live, k4cdmg, k4tpog, k4cdog, k4dtcc });
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				b£xxxr4.setgt(new QBufferedData[] { k4tdoc, k4live, k4cdmg, k4tpog, k4cdog, k4dtcc });
			}
		} else {
			// On a page-down in ascending order the read restarts just after krnrig, the last row
			// shown. In descending order the current position is kept and readp continues.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				b£xxxr0.setgt(new QBufferedData[] { krtdoc, krndoc, krnrig });
			}
		}
		// The rrn values saved at the end of the last load make the writes below append after the
		// rows already in the subfile.
		v5in010v.get().rrn01.eval(çrrn01);
		v5in010v.get().rrn02.eval(çrrn02);
		v5in010v.get().rrn03.eval(çrrn03);
		$filtro.clear();
		$d.eval(1);
		// Page size is 15 rows in the form layout outside AR mode and 14 otherwise. When notes are
		// shown the limit is the counter's highest value, because each row can add several note
		// lines.
		if (mduRecord.c$form.ne(Specials.BLANKS) && qRPJ.qIN.get(42).eq(Specials.OFF)) {
			$c.eval(15);
			if (mduRecord.c$notr.ne(Specials.BLANK)) {
				$c.eval(Specials.HIVAL);
			}
		} else {
			$c.eval(14);
		}
		while (qRPJ.qRunnable() && $d.le($c)) {
			// reade stops by itself at a different type. readp does not, so the type is checked by
			// hand after it and a mismatch turns 51 on.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				((QKSDataSet) b£xxxr0).reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				((QKSDataSet) b£xxxr0).readp(qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
					if (v5rdoc.rçtdoc.ne(krtdoc)) {
						qRPJ.qIN.get(51).eval(Specials.ON);
					} else {
						qRPJ.qIN.get(51).eval(Specials.OFF);
					}
				}
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.OFF)) {
				((QKSDataSet) b£xxxr4).reade(k4tdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(22).eq(Specials.ON)) {
				((QKSDataSet) b£xxxr4).readp(qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
					if (v5rdoc.rçtdoc.ne(k4tdoc)) {
						qRPJ.qIN.get(51).eval(Specials.ON);
					} else {
						qRPJ.qIN.get(51).eval(Specials.OFF);
					}
				}
			}
			// For the DO list a different document number ends the read; for the AR list any
			// differing key field (cdmg, tpog, tdoc, cdog, level) does.
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)) {
				if (v5rdoc.rçndoc.ne($ndoc)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçcdmg.ne(k4cdmg)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçtpog.ne(k4tpog)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçtdoc.ne(k4tdoc)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçcdog.ne(k4cdog)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (v5rdoc.rçlive.ne(k4live)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			}
			// With c$eann set, rows whose level is "9" are skipped. continue skips the $d
			// increment, so skipped rows do not use up page slots.
			if (mduRecord.c$eann.ne("") && v5rdoc.rçlive.eq("9")) {
				continue;
			}
			qRPJ.qIN.get(35).eval(Specials.OFF);
			// With indicator 90 from V5DO05P, the filter program judges each row; a rejection (35)
			// is remembered in $filtro and the row is skipped.
			if (qRPJ.qIN.get(90).eq(Specials.ON)) {
				ctp1();
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				$filtro.eval("1");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			// The user exit, when present, can also reject the row through 35.
			ctpu();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			// A level filter in c$int6 keeps only rows with that level.
			if (c$int6.ne(Specials.BLANKS) && v5rdoc.rçlive.ne(c$int6)) {
				continue;
			}
			// 43 marks the same document as the previous row, and 45 also the same cdcl. 47 marks
			// the same description. The subfile can then show repeated values differently.
			qRPJ.qIN.get(43).eval(Specials.OFF);
			qRPJ.qIN.get(45).eval(Specials.OFF);
			if (v5rdoc.rçndoc.eq(ndocol)) {
				qRPJ.qIN.get(43).eval(Specials.ON);
				if (v5rdoc.rçcdcl.eq(cdclol)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			qRPJ.qIN.get(46).eval(Specials.OFF);
			qRPJ.qIN.get(47).eval(Specials.OFF);
			if (v5rdoc.rçdsog.eq(dsogol)) {
				qRPJ.qIN.get(47).eval(Specials.ON);
			}
			carv1();
			// shdori is built as document number followed by the row number in 5 characters.
			aaa005.movel(v5in010v.get().s$nrig, true);
			£usfc1.shdori.eval(£usfl1.s$ndoc.s() + aaa005.s());
			£usfl2.shin43.movel((QBufferedElement) qRPJ.qIN.get(43));
			£usfl2.shin45.movel((QBufferedElement) qRPJ.qIN.get(45));
			£usfl2.shin46.movel((QBufferedElement) qRPJ.qIN.get(46));
			£usfl1.shin47.movel((QBufferedElement) qRPJ.qIN.get(47));
			// The DO list writes to SFL3 in the form layout and to SFL1 otherwise, adding 1 to the
			// matching rrn first.
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				if (qRPJ.qIN.get(4).b()) {
					v5in010v.get().rrn03.plus(1);
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl3.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.c$form00.movel(mduRecord.c$form);
						£usfl3.c$schv00.movel(mduRecord.c$schv);
						£usfl3.shin2100.movel(£usfl1.shin21);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						mduRecord.c$form.movel(£usfl3.c$form00);
						mduRecord.c$schv.movel(£usfl3.c$schv00);
						£usfl1.shin21.movel(£usfl3.shin2100);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
					}
					// When notes are shown, each row is followed by its note lines.
					if (mduRecord.c$notr.ne(Specials.BLANK)) {
						letnot();
					}
				} else {
					v5in010v.get().rrn01.plus(1);
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
						£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
						£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
						v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
						v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
					}
				}
			}
			// The AR list writes to SFL2 instead.
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				v5in010v.get().rrn02.plus(1);
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				mduCounter.eval(1);
				while (qRPJ.qRunnable() && mduCounter.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
						£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
						£usfl2.s$qt0100.movel(£usfl1.s$qt01);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
						v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
						£usfl1.s$qt01.movel(£usfl2.s$qt0100);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
					}
					mduCounter.plus(1);
				}
			}
			// The remembered values and the key are updated only for rows actually written, so the
			// next page continues after the last one shown.
			$d.plus(1);
			ndocol.movel(v5rdoc.rçndoc, true);
			nrigol.eval(v5rdoc.rçnrig);
			cdclol.movel(v5rdoc.rçcdcl, true);
			dsogol.movel(v5rdoc.rçdsog, true);
			if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
				krnrig.movel(v5rdoc.rçnrig);
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF)) {
				k4dtcc.movel(v5rdoc.rçdtcc);
			}
		}
		// k4dtcc is left at the date of the last record read, including the one that ended the
		// page.
		k4dtcc.eval(v5rdoc.rçdtcc);
		// The subfile sizes are saved for the next page-down load and for the checks below.
		çrrn01.eval(v5in010v.get().rrn01);
		çrrn02.eval(v5in010v.get().rrn02);
		çrrn03.eval(v5in010v.get().rrn03);
		// In the form layout with a value schema, when the end was reached (51) and rows exist,
		// one more SFL3 line with indicator 23 on shows the total text. £G37 builds that text from
		// £Atr.£atrin and txt(8), then changes £atrno characters to blanks.
		if (qRPJ.qIN.get(4).b() && mduRecord.c$schv.ne(" ") && qRPJ.qIN.get(51).b() && v5in010v.get().rrn03.gt(0)) {
			v5in010v.get().s$nrig.clear();
			£usfl1.s$opzi.clear();
			qRPJ.qIN.get(23).eval(Specials.ON);
			£G37.£g37lc.movel("A", true);
			£G37.£g37r1.eval(£Atr.£atrin.s() + txt.get(8).s());
			£G37.£g37fu.movel("CAL", true);
			£G37.£g37me.movel("LIT", true);
			£G37.£g37();
			£G37.£g37r1.xlate(£Atr.£atrno, " ", £G37.£g37r1);
			£usfl3.s$stri.movel(£G37.£g37r1, true);
			v5in010v.get().rrn03.plus(1);
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5in010v.get().sfl3.write();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
				£Uia.£uiads.£uiaid.movel("SFL3", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl3.s$opzi01.movel(£usfl1.s$opzi);
				£usfl3.c$form00.movel(mduRecord.c$form);
				£usfl3.c$schv00.movel(mduRecord.c$schv);
				£usfl3.shin2100.movel(£usfl1.shin21);
				£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
				£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
				£Uia.£uiads.£uiad1.movel(£usfl3, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
				£Uia.£uia();
				£usfl3.movel(£Uia.£uiads.£uiad1, true);
				v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
				£usfl1.s$opzi.movel(£usfl3.s$opzi01);
				mduRecord.c$form.movel(£usfl3.c$form00);
				mduRecord.c$schv.movel(£usfl3.c$schv00);
				£usfl1.shin21.movel(£usfl3.shin2100);
				£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
				v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
			}
			qRPJ.qIN.get(23).eval(Specials.OFF);
		}
		// 94 tells _main that no rows remain, so page down does not load again.
		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			qRPJ.qIN.get(94).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}
		// 93 is on when the subfile is empty after the load.
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			if (qRPJ.qIN.get(4).b()) {
				if (v5in010v.get().rrn03.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(93).eval(Specials.OFF);
				}
				// When the filter removed every row, one empty row is written and 93 is turned
				// off, so the list is shown rather than treated as empty.
				if ($filtro.ne("") && v5in010v.get().rrn03.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.OFF);
					£usfl1.s$opzi.clear();
					£usfl3.s$stri.clear();
					v5in010v.get().rrn03.plus(1);
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl3.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.c$form00.movel(mduRecord.c$form);
						£usfl3.c$schv00.movel(mduRecord.c$schv);
						£usfl3.shin2100.movel(£usfl1.shin21);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						mduRecord.c$form.movel(£usfl3.c$form00);
						mduRecord.c$schv.movel(£usfl3.c$schv00);
						£usfl1.shin21.movel(£usfl3.shin2100);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
					}
				}
			} else {
				if (v5in010v.get().rrn01.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(93).eval(Specials.OFF);
				}
				if ($filtro.ne("") && v5in010v.get().rrn01.eq(Specials.ZEROS)) {
					qRPJ.qIN.get(93).eval(Specials.OFF);
					£usfl1.s$opzi.clear();
					v5in010v.get().s$nrig.clear();
					£usfl1.s$dsog.clear();
					v5in010v.get().s$dat1.clear();
					v5in010v.get().s$dat2.clear();
					£usfl1.s$qt01.clear();
					£usfl1.s$qt02.clear();
					£usfl1.s$unmv.clear();
					£usfl1.s$val1.clear();
					£usfl1.s$live.clear();
					£usfl1.s$stat.clear();
					£usfl1.s$des2.clear();
					v5in010v.get().rrn01.plus(1);
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
						£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
						£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
						v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
						v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
					}
				}
			}
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			if (v5in010v.get().rrn02.eq(Specials.ZEROS)) {
				qRPJ.qIN.get(93).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(93).eval(Specials.OFF);
			}
		}
		// The AR list gets the same empty-row treatment through SFL2.
		if (qRPJ.qIN.get(42).eq(Specials.ON) && $filtro.ne("") && v5in010v.get().rrn02.eq(Specials.ZEROS)) {
			£usfl1.s$opzi.clear();
			£usfl1.s$ndoc.clear();
			v5in010v.get().s$nrig.clear();
			£usfl2.s$csog.clear();
			v5in010v.get().s$dat1.clear();
			£usfl1.s$qt01.clear();
			£usfl1.s$unmv.clear();
			£usfl1.s$val1.clear();
			£usfl1.s$stat.clear();
			v5in010v.get().rrn02.plus(1);
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5in010v.get().sfl2.write();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
				£Uia.£uiads.£uiaid.movel("SFL2", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl2.s$opzi00.movel(£usfl1.s$opzi);
				£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
				£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
				£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
				£usfl2.s$qt0100.movel(£usfl1.s$qt01);
				£usfl2.s$unmv00.movel(£usfl1.s$unmv);
				£usfl2.s$val100.movel(£usfl1.s$val1);
				£usfl2.s$stat00.movel(£usfl1.s$stat);
				£Uia.£uiads.£uiad1.movel(£usfl2, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
				£Uia.£uia();
				£usfl2.movel(£Uia.£uiads.£uiad1, true);
				v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
				£usfl1.s$opzi.movel(£usfl2.s$opzi00);
				£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
				v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
				v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
				£usfl1.s$qt01.movel(£usfl2.s$qt0100);
				£usfl1.s$unmv.movel(£usfl2.s$unmv00);
				£usfl1.s$val1.movel(£usfl2.s$val100);
				£usfl1.s$stat.movel(£usfl2.s$stat00);
			}
		}
		// With notes shown, rrn03 is set to 1 so the display starts from the first line.
		if (mduRecord.c$notr.ne(Specials.BLANK) && v5in010v.get().rrn03.gt(0)) {
			v5in010v.get().rrn03.eval(1);
		}
	}

	/**
	 * Fills the subfile fields for the row in v5rdoc. The form layout gets one formatted line; the
	 * list layout gets description, contact, dates, quantities and value, each edited with its
	 * chosen decimals. Both then check whether the row has notes (indicator 21).
	 */
	public void carv1() {
		£usfl1.s$opzi.movel(RPJProgramSupport.Specials.BLANK);
		v5in010v.get().s$nrig.eval(v5rdoc.rçnrig);
		£usfl1.s$ndoc.movel(v5rdoc.rçndoc, true);
		if (qRPJ.qIN.get(4).b()) {
			// The £g25 program formats the row with function COSRIG; with a value schema the line
			// passes through £G37 with CAL/DET.
			£g25fu.movel("COSRIG", true);
			£g25ds.movel(v5rdoc, true);
			£g25();
			if (£mu_v5in01_1.c$schv.eq(" ")) {
				£usfl3.s$stri.movel(£g25r1, true);
			} else {
				£G37.£g37lc.movel("A", true);
				£G37.£g37r1.movel(£g25r1, true);
				£G37.£g37fu.movel("CAL", true);
				£G37.£g37me.movel("DET", true);
				£G37.£g37rc.movel(£g25ds);
				£Fun.£fund1.£funnr.clear();
				£G37.£g37();
				£usfl3.s$stri.movel(£G37.£g37r1, true);
			}
		} else {
			£usfl1.s$live.movel(v5rdoc.rçlive, true);
			// With c$int0 set, the column shows the description and s$des2 combines code and
			// description. Otherwise the column shows the code, and s$des2 the description with
			// txt(1) and the row type placed at its right end.
			if (£mu_v5in01_1.c$int0.ne(RPJProgramSupport.Specials.BLANKS)) {
				£usfl1.s$dsog.movel(v5rdoc.rçdsog, true);
				£usfl1.s$des2.cat(v5rdoc.rçcdog, v5rdoc.rçdsog, true);
			} else {
				£usfl1.s$dsog.movel(v5rdoc.rçcdog, true);
				£usfl1.s$des2.movel(v5rdoc.rçdsog, true);
				aaa036.movel(txt.get(1), true);
				aaa036.cat(v5rdoc.rçtrig, 1);
				£usfl1.s$des2.move(aaa036);
			}
			£Ifcon.£$co01.movel(v5rdoc.rçcdcl, true);
			£Ifcon.£$co02.movel(v5d$ds.t$v5d2, true);
			£Ifcon.£ifcon();
			// Indicator 35 reports a failed £Ifcon lookup, which leaves s$csog blank. 35 is turned
			// back off afterwards so the failure does not affect later tests.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£usfl2.s$csog.movel(£Ifcon.£$co03, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£usfl2.s$csog.movel(RPJProgramSupport.Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
			£Fun.£fund1.£funt1.movel("DR", true);
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
			// £funk1 is the 10-character number followed by the 4-digit row; for number A123 and
			// row 7 it is "A123      0007".
			aaa014.movel(v5rdoc.rçndoc, true);
			aaa004.movel(v5rdoc.rçnrig, true);
			aaa014.move(aaa004);
			£Fun.£fund1.£funk1.movel(aaa014, true);
			£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc, true);
			£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc, true);
			£V5.£v5pds.£v5pnr.movel(v5rdoc.rçnrig, true);
			£V5.£v5pds.£v5pls.movel(v5rdoc.rçlist, true);
			£V5.£v5pds.£v5pen.movel(v5rdoc.rçcdcl, true);
			£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog, true);
			£v5qf();
			£v5vf();
			£V5.£v5pds.£v5pr5.movel(v5rdoc.rçfl05);
			£v5ar();
			// Dates are stored year-month-day and shown day-month-year. Date 1 is also compared
			// with the previous row, and 46 goes on when document and date repeat.
			£Da8.£da8in.eval(£5d.get(£mu_v5in01_1.d1));
			£Da8.£da8if.movel("*YMD", true);
			£Da8.£da8of.movel("*DMY", true);
			£Da8.£da8a1.movel("T", true);
			£Da8.£da8();
			v5in010v.get().s$dat1.eval(£Da8.£da8on);
			if (v5rdoc.rçndoc.eq(ndocol) && £Da8.£da8on.eq(dat1ol)) {
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			}
			dat1ol.eval(£Da8.£da8on);
			£Da8.£da8in.eval(£5d.get(£mu_v5in01_1.d2));
			£Da8.£da8if.movel("*YMD", true);
			£Da8.£da8of.movel("*DMY", true);
			£Da8.£da8a1.movel("T", true);
			£Da8.£da8();
			v5in010v.get().s$dat2.eval(£Da8.£da8on);
			£Fun.£funfu.movel("CA", true);
			£V5q.£v5q();
			qtanum.clear();
			// The value of quantity q1 is read from element q1+10 when q1 is 10 or less (q1=2
			// reads element 12, rçq02v) and from element q1 itself otherwise.
			if (£mu_v5in01_1.q1.le(10)) {
				$$.eval(£mu_v5in01_1.q1.qPlus(10));
				qtanum.eval(£V5q.£5q.get($$));
			} else {
				qtanum.eval(£V5q.£5q.get(£mu_v5in01_1.q1));
			}
			qtadec.movel(£mu_v5in01_1.c$ndq1);
			edtqta();
			£usfl1.s$qt01.movel(qtaedt, true);
			qtanum.clear();
			if (£mu_v5in01_1.q2.le(10)) {
				$$.eval(£mu_v5in01_1.q2.qPlus(10));
				qtanum.eval(£V5q.£5q.get($$));
			} else {
				qtanum.eval(£V5q.£5q.get(£mu_v5in01_1.q2));
			}
			qtadec.movel(£mu_v5in01_1.c$ndq2);
			edtqta();
			£usfl1.s$qt02.movel(qtaedt, true);
			£Fun.£funfu.movel("CA", true);
			£V5v.£v5v();
			// A negative value shifts by one the positions checked and copied below.
			if (£V5v.£5w.get(£mu_v5in01_1.w1).lt(0)) {
				$$nega.movel("1");
			} else {
				$$nega.movel(" ");
			}
			£Tnu.£tnutp.movel("N", true);
			£Tnu.£tnupd.eval(2);
			// A c$ndpr from "0" to "6" gives that many decimals; any other value gives 2. For
			// example, "3" edits the value with 3 decimals.
			if (£mu_v5in01_1.c$ndpr.ge("0") && £mu_v5in01_1.c$ndpr.le("6")) {
				£Tnu.£tnupd.eval(0);
				£Tnu.£tnupd.move(£mu_v5in01_1.c$ndpr);
			} else {
				£Tnu.£tnupd.eval(2);
			}
			£Tnu.£tn.movel(RPJProgramSupport.Specials.BLANKS);
			£Tnu.£tnunr.eval(£V5v.£5w.get(£mu_v5in01_1.w1));
			£Tnu.£tnu();
			// The edited number must leave the first 18 positions blank (19 when negative, leaving
			// room for the sign). Only then is the tail copied into s$val1; otherwise the field is
			// filled with "?".
			if ($$nega.eq(" ")) {
				aaa018.movea(£Tnu.£tn, 1, true);
				if (aaa018.eq(RPJProgramSupport.Specials.BLANKS)) {
					£usfl1.s$val1.movea(£Tnu.£tn, 19, true);
				} else {
					£usfl1.s$val1.movel(qRPJ.qAll("?"), true);
				}
			} else {
				aaa019.movea(£Tnu.£tn, 1, true);
				if (aaa019.eq(RPJProgramSupport.Specials.BLANKS)) {
					£usfl1.s$val1.movea(£Tnu.£tn, 20, true);
				} else {
					£usfl1.s$val1.movel(qRPJ.qAll("?"), true);
				}
			}
			£usfl1.s$unmv.movel(v5rdoc.rçunmv, true);
			£usfl1.s$stat.movel(v5rdoc.rçstat, true);
			krnrig.movel(v5rdoc.rçnrig);
		}
		// "WC" asks gesntc and gesnot only to check whether the row has notes.
		$$gsnt.movel("WC", true);
		gesntc();
		if (£Nst.£nsttc.ne(RPJProgramSupport.Specials.BLANKS)) {
			gesnot();
		}
	}

	/**
	 * Edita la quantità qtanum con qtadec decimali in qtaedt
	 */
	public void edtqta() {
		// Like the value editing in carv1: the decimal count is taken from qtadec when it is "0"
		// to "3" and defaults to 1. The first 21 positions (22 when negative) of £Tnu.£tn must be
		// blank, or qtaedt becomes all "?".
		qtaedt.clear();
		if (qtanum.lt(0)) {
			$$nega.movel("1");
		} else {
			$$nega.movel(" ");
		}
		£Tnu.£tnutp.movel("N", true);
		£Tnu.£tnupd.eval(1);
		if (qtadec.ge("0") && qtadec.le("3")) {
			£Tnu.£tnupd.eval(0);
			£Tnu.£tnupd.move(qtadec);
		} else {
			£Tnu.£tnupd.eval(1);
		}
		£Tnu.£tn.clear();
		£Tnu.£tnunr.eval(qtanum);
		£Tnu.£tnu();
		if ($$nega.eq(" ")) {
			aaa021.movea(£Tnu.£tn, 1, true);
			if (aaa021.eq(RPJProgramSupport.Specials.BLANKS)) {
				qtaedt.movea(£Tnu.£tn, 22, true);
			} else {
				qtaedt.movel(qRPJ.qAll("?"), true);
			}
		} else {
			aaa022.movea(£Tnu.£tn, 1, true);
			if (aaa022.eq(RPJProgramSupport.Specials.BLANKS)) {
				qtaedt.movea(£Tnu.£tn, 23, true);
			} else {
				qtaedt.movel(qRPJ.qAll("?"), true);
			}
		}
	}

	/**
	 * Acts on the key pressed on the list. Keys that change the list rebuild or reload it and
	 * leave through G9TES1 with indicator 10 on. F07 and F09 ask _main for a full restart
	 * (S0MAIN). Any other key, when there is no error and the list is not empty, goes to ges1 for
	 * the row options.
	 */
	public void tes1() {
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F06 opens the row program with option 01; rig1 then sets the key to F05, so the reload
		// below runs in the same call.
		if (dssf01.£key.eq(£Key.£f06.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			$a.move("01");
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				$$nrig.eval(RPJProgramSupport.Specials.ZEROS);
			}
			£mu_v5in01_goto.clear();
			rig1();
			if (£mu_v5in01_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		// F17 runs the settings prompt and then behaves like F05.
		if (dssf01.£key.eq(£Key.£f17.byteValue())) {
			impvis();
			dssf01.£key.movel(£Key.£f05, true);
			if (dssf01.£key.eq(RPJProgramSupport.Specials.BLANK)) {
				qRPJ.qIN.get(39).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(39).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// F05, a row number typed in c$pos1, or a date typed in c$pos2 reloads from the start or
		// from that position. The position fields are then cleared so the next reload does not use
		// them again.
		if (dssf01.£key.eq(£Key.£f05.byteValue())
				|| qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)
						&& v5in010v.get().c$pos1.ne(0)
				|| qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON) && £usfc2.c$pos2
						.ne(RPJProgramSupport.Specials.BLANKS)) {
			inz1();
			int1();
			blko();
			car1();
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				v5in010v.get().c$pos1.clear();
			}
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				£usfc2.c$pos2.clear();
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		// F13 changes the selection through gef2.
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		// F07 runs the list program, then asks _main for S0MAIN unless rigl already requested a
		// label.
		if (dssf01.£key.eq(£Key.£f07.byteValue())) {
			$a.move("01");
			£mu_v5in01_goto.clear();
			rigl();
			if (£mu_v5in01_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			£mu_v5in01_goto.eval("S0MAIN");
			return;
		}
		if (dssf01.£key.eq(£Key.£f09.byteValue())) {
			modl();
			£mu_v5in01_goto.eval("S0MAIN");
			return;
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		// Rows are processed only without an error (60) and with a non-empty subfile (93).
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5in01_goto.clear();
			ges1();
			if (£mu_v5in01_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9TES1);
	}

	/**
	 * Asks the filter program named in pgparz whether to keep the current row: çfun35 comes back
	 * as indicator 35, on meaning reject. The selection areas and £G73 fields are passed along.
	 */
	public void ctp1() {
		çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
		çfunme.eval(RPJProgramSupport.Specials.BLANKS);
		çfun35.eval(RPJProgramSupport.Specials.OFF);
		dsreco.eval(v5rdoc);
		qRPJ.qCall(pgparz.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3,
				$padr4, £G73.$g73a, £G73.$g73n });
		qRPJ.qIN.get(35).eval(çfun35);
	}

	/**
	 * Same check through the user exit program named in ctpute, run only when imp1 found that
	 * program; 35 starts off, so without the exit every row is kept.
	 */
	public void ctpu() {
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (exit.b()) {
			dsreco.eval(v5rdoc);
			çfun35.eval(qRPJ.qIN.get(35));
			qRPJ.qCall(ctpute.s(), new QData[] { dsreco, çfun35, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
					£G73.$g73n });
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	/**
	 * Processes the changed subfile rows one by one with readc until indicator 55 says none
	 * remain. Each option either selects the row (SCE mode), prompts a list, runs a standard or
	 * extra function, or handles notes. Processed rows are marked ">" through updsfl, and the
	 * collected messages are placed in SFP1 and SFP3 at the end.
	 */
	public void ges1() {
		do {
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				if (qRPJ.qIN.get(4).b()) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl3.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.c$form00.movel(mduRecord.c$form);
						£usfl3.c$schv00.movel(mduRecord.c$schv);
						£usfl3.shin2100.movel(£usfl1.shin21);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("READC", true);

						£Uia.£uia();

						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						mduRecord.c$form.movel(£usfl3.c$form00);
						mduRecord.c$schv.movel(£usfl3.c$schv00);
						£usfl1.shin21.movel(£usfl3.shin2100);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
					}
				} else {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl1.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
						£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
						£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("READC", true);

						£Uia.£uia();

						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
						v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
						v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
					}
				}
			}

			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				loopCount8.eval(1);
				while (qRPJ.qRunnable() && loopCount8.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl2.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
						£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
						£usfl2.s$qt0100.movel(£usfl1.s$qt01);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("READC", true);

						£Uia.£uia();

						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
						v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
						£usfl1.s$qt01.movel(£usfl2.s$qt0100);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
					}
					loopCount8.plus(1);
				}
			}

			// 55 on means no changed row remains.
			if (qRPJ.qIN.get(55).eq(Specials.ON)) {
				break;
			}

			k.eval(0);
			// Selection mode (38, neither GES nor INT): "X" stores the row in £v5pds through dosce
			// or arsce and ends; any other non-blank option is refused with BAS0075.
			if (!qRPJ.qIN.get(48).eq(Specials.ON) && !qRPJ.qIN.get(49).eq(Specials.ON)) {
				if (qRPJ.qIN.get(38).eq(Specials.ON) && £usfl1.s$opzi.ne(Specials.BLANKS)
						&& £usfl1.s$opzi.ne(">")) {
					if (£usfl1.s$opzi.eq("X ") || £usfl1.s$opzi.eq(" X")) {
						if (qRPJ.qIN.get(41).eq(Specials.ON)) {
							dosce();
						}
						if (qRPJ.qIN.get(42).eq(Specials.ON)) {
							arsce();
						}
						break;
					}
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(61).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0075");
					£Dms.£dmsc2();
				}
			} else if (£usfl1.s$opzi.ne(Specials.BLANKS) && £usfl1.s$opzi.ne(">")) {
				// With newges from £inizi, each option except "X" goes to £G99 through azig99.
				if (newges.eq("1") && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
					azig99();
				} else {
					// "!" or "?" prompts the option list. It is built from ges or int_ with the
					// extra B£J options appended after the last filled element.
					if (£usfl1.s$opzi.eq("!") || £usfl1.s$opzi.eq("?")) {
						£G08.£g08fu.movel("02", true);
						£G08.£g08me.movel("R", true);
						£G08.£g08mo.movel("A", true);
						£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
						£G08.£g08in.movel((QBufferedElement) txt.get(2), true);
						£G08.£g08te.movel((QBufferedElement) txt.get(3), true);

						if (qRPJ.qIN.get(48).eq(Specials.ON)) {
							£G08.£08a.movel(ges);
						}

						if (qRPJ.qIN.get(49).eq(Specials.ON)) {
							£G08.£08a.movel(int_);
						}

						if (qRPJ.qIN.get(48).eq(Specials.ON)) {
							cge.move(ges);
						}
						
						if (qRPJ.qIN.get(48).eq(Specials.ON)) {
							£G08.£08c.movel(cge);
						}

						if (qRPJ.qIN.get(49).eq(Specials.ON)) {
							cin.move(int_);
						}
						
						if (qRPJ.qIN.get(49).eq(Specials.ON)) {
							£G08.£08c.movel(cin);
						}
						
						if (j.gt(0)) {
							$uj.eval(1);
							while (qRPJ.qRunnable() && $uj.le(500) && !£G08.£08a.get($uj).eq("")) {
								$uj.plus(1);
							}

							j2.eval(1);
							while (qRPJ.qRunnable() && j2.le(j)) {
								£G08.£08a.get($uj).eval(String.valueOf(b£je.get(j2).s()) + "        " + b£jd.get(j2).s());
								$uj.plus(1);
								j2.plus(1);
							}
						}

						£G08.£g08();

						qRPJ.qIN.get(10).eval(Specials.ON);
						dssf01.£key.movel(£G08.£g08cm);
						// F12 or F03 in the prompt clears the option and rewrites the row. The
						// jump to S1GES1 then moves on to the next changed row.
						if (dssf01.£key.eq(£Key.£f12.byteValue()) || dssf01.£key.eq(£Key.£f03.byteValue())) {
							£usfl1.s$opzi.movel(Specials.BLANKS);
							qRPJ.qIN.get(95).eval(Specials.ON);
							qRPJ.qIN.get(10).eval(Specials.ON);
							qRPJ.qIN.get(21).movel(£usfl1.shin21);
							if (qRPJ.qIN.get(41).eq(Specials.ON)) {
								if (qRPJ.qIN.get(4).b()) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5in010v.get().sfl3.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
										£Uia.£uiads.£uiaid.movel("SFL3", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl3.s$opzi01.movel(£usfl1.s$opzi);
										£usfl3.c$form00.movel(mduRecord.c$form);
										£usfl3.c$schv00.movel(mduRecord.c$schv);
										£usfl3.shin2100.movel(£usfl1.shin21);
										£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
										£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
										£Uia.£uiads.£uiad1.movel(£usfl3, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}

										£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
										£Uia.£uia();

										£usfl3.movel(£Uia.£uiads.£uiad1, true);
										v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl3.s$opzi01);
										mduRecord.c$form.movel(£usfl3.c$form00);
										mduRecord.c$schv.movel(£usfl3.c$schv00);
										£usfl1.shin21.movel(£usfl3.shin2100);
										£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
										v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
									}
								} else {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5in010v.get().sfl1.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
										£Uia.£uiads.£uiaid.movel("SFL1", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
										£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
										£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
										£Uia.£uiads.£uiad1.movel(£usfl1, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}

										£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
										£Uia.£uia();

										£usfl1.movel(£Uia.£uiads.£uiad1, true);
										v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
										v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
										v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
										v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
									}
								}
							}

							if (qRPJ.qIN.get(42).eq(Specials.ON)) {
								loopCount9.eval(1);
								while (qRPJ.qRunnable() && loopCount9.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5in010v.get().sfl2.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
										£Uia.£uiads.£uiaid.movel("SFL2", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl2.s$opzi00.movel(£usfl1.s$opzi);
										£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
										£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
										£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
										£usfl2.s$qt0100.movel(£usfl1.s$qt01);
										£usfl2.s$unmv00.movel(£usfl1.s$unmv);
										£usfl2.s$val100.movel(£usfl1.s$val1);
										£usfl2.s$stat00.movel(£usfl1.s$stat);
										£Uia.£uiads.£uiad1.movel(£usfl2, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}

										£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
										£Uia.£uia();

										£usfl2.movel(£Uia.£uiads.£uiad1, true);
										v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl2.s$opzi00);
										£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
										v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
										v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
										£usfl1.s$qt01.movel(£usfl2.s$qt0100);
										£usfl1.s$unmv.movel(£usfl2.s$unmv00);
										£usfl1.s$val1.movel(£usfl2.s$val100);
										£usfl1.s$stat.movel(£usfl2.s$stat00);
									}
									loopCount9.plus(1);
								}
							}

							qRPJ.qIN.get(95).eval(Specials.OFF);

							qRPJ.qJump(TAG.S1GES1);
						}

						// Otherwise the option chosen in the list replaces the typed one; when 35
						// is on, BAS0007 is sent instead.
						if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
							$i.eval((QNumeric) £G08.£08b.get(1));
							optionCode102.movel((QBufferedElement) £G08.£08a.get($i));
							£usfl1.s$opzi.movel(optionCode102, true);
						} else {
							£Dms.£dmsme.movel("BAS0007");
							£Dms.£dmsc2();
							qRPJ.qIN.get(60).eval(Specials.ON);
							qRPJ.qIN.get(61).eval(Specials.ON);
						}
					}

					// The option is searched in the standard code tables (g11 to g13 or i11 to
					// i13). If it is not found there, it is searched among the extra codes in
					// b£je, whose position is kept in opzb£j.
					if (qRPJ.qIN.get(48).eq(Specials.ON)) {
						((QArray) g11).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(48).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) g12).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(48).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) g13).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(49).eq(Specials.ON)) {
						((QArray) i11).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) i12).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) i13).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					opzb£j.clear();
					if (!qRPJ.qIN.get(50).b() && j.gt(0)) {
						j2.eval(1);
						((QArray) b£je).qLookup(£usfl1.s$opzi, j2, qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.ON)) {
							opzb£j.eval(j2);
						}
					}

					// An unknown option sets error indicators 60 and 61 and sends BAS0075.
					if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(61).eval(Specials.ON);

						£Dms.£dmsme.movel("BAS0075");
						£Dms.£dmsc2();
					} else {
						// "%" calls £Dec for row type DR with key document number plus 5-digit
						// row, marked "M" in GES mode and "I" otherwise.
						if (£usfl1.s$opzi.eq("%")) {
							£Dec.£dectp.movel("DR", true);
							£Dec.£decpa.movel(£usfc1.w$tdoc, true);

							if (qRPJ.qIN.get(42).eq(Specials.OFF)) {
								£Dec.£deccd.movel(£usfc1.w$ndoc, true);
							}

							if (qRPJ.qIN.get(42).eq(Specials.ON)) {
								£Dec.£deccd.movel(£usfl1.s$ndoc, true);
							}

							rowNumberText.movel(v5in010v.get().s$nrig, true);

							£Dec.£deccd.move(rowNumberText);

							if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
								£Dec.£decr4.movel("I", true);
							}

							if (qRPJ.qIN.get(48).eq(Specials.ON)) {
								£Dec.£decr4.movel("M", true);
							}

							£Dec.£decr3.movel(£crdec, true);
							£Dec.£dec();
						} else {
							// "X" returns the row's document number in £funk2 and ends the program
							// through G9MAIN.
							if (£usfl1.s$opzi.eq("X")) {
								£Fun.£fund1.£funk2.movel(£usfl1.s$ndoc, true);

								gotoTarget.eval("G9MAIN");
								return;
							}

							if (!£usfl1.s$opzi.eq("IC") && !£usfl1.s$opzi.eq("GC")) {
								// An extra option runs the program named in its B£J entry through
								// £fun02, with £funk1 set to number plus 4-digit row. £fund1 and
								// £fund2 are saved before the call and restored after it.
								if (opzb£j.gt(0)) {
									sfund1.eval(£Fun.£fund1);
									sfund2.eval(£Fun.£fund2);
									£Fun.£fund1.clear();
									£Fun.£fund2.clear();

									b£j$ds.eval((QString) b£jt.get(opzb£j));
									£Fun.£fund1.£funt1.eval("DR");
									£Fun.£fund1.£funp1.eval(b£xxxx0.get().tçtdoc);

									suffix4.movel(v5in010v.get().s$nrig, true);
									£Fun.£fund1.£funk1.eval(String.valueOf(£usfl1.s$ndoc.s()) + suffix4.s());
									£Fun.£funpg.eval(b£j$ds.t$pgm);
									£Fun.£funfu.eval(b£j$ds.t$par1);
									£Fun.£funme.eval(b£j$ds.t$par2);
									£Fun.£fund1.£funps.eval(b£j$ds.t$lda1);

									if (qRPJ.qIN.get(48).eq(Specials.ON)) {
										£Fun.£fund1.£funp4.eval("M");
									}

									if (qRPJ.qIN.get(49).eq(Specials.ON)) {
										£Fun.£fund1.£funp4.eval("I");
									}

									£Fun.£fun02();

									£Fun.£fund1.eval(sfund1);
									£Fun.£fund2.eval(sfund2);

									updsfl();
								} else {
									// A one-character option is made two digits: "2 " becomes
									// "02". It then goes to V5DO05D through rig1 as $a, giving $b
									// 12.
									optionCode101.movel(£usfl1.s$opzi);
									optionCode201.move(£usfl1.s$opzi);

									if (optionCode201.eq(" ")) {
										£usfl1.s$opzi.cat("0", optionCode101, true);
									}

									$a.move(£usfl1.s$opzi);
									$$nrig.eval(v5in010v.get().s$nrig);
									if (qRPJ.qIN.get(42).eq(Specials.ON)) {
										$ndoc.movel(£usfl1.s$ndoc);
									}

									gotoTarget.clear();

									rig1();
									if (gotoTarget.ne(Specials.BLANK)) {
										return;
									}

									£usfl1.s$opzi.movel(Specials.BLANKS);
									// After rig1 the row is rewritten with its indicators restored
									// and its notes indicator checked again.
									qRPJ.qIN.get(95).eval(Specials.ON);
									qRPJ.qIN.get(43).movel(£usfl2.shin43);
									qRPJ.qIN.get(45).movel(£usfl2.shin45);
									qRPJ.qIN.get(46).movel(£usfl2.shin46);
									qRPJ.qIN.get(47).movel(£usfl1.shin47);

									$$gsnt.movel("WC", true);
									gesntc();

									if (£Nst.£nsttc.ne(Specials.BLANKS)) {
										gesnot();
									}

									updsfl();
								}
							} else {
								// "IC" and "GC" open the notes with that function, or show the
								// "container not associated" message when no container is set. The
								// notes indicator is then refreshed with "WC".
								$$gsnt.movel(£usfl1.s$opzi, true);

								gesntc();

								if (£Nst.£nsttc.ne(Specials.BLANKS)) {
									gesnot();
								} else {
									gesnko();
								}

								qRPJ.qIN.get(95).eval(Specials.ON);
								$$gsnt.movel("WC", true);

								gesntc();
									
								if (£Nst.£nsttc.ne(Specials.BLANKS)) {
									gesnot();
								}

								qRPJ.qIN.get(43).movel(£usfl2.shin43);
								qRPJ.qIN.get(45).movel(£usfl2.shin45);
								qRPJ.qIN.get(46).movel(£usfl2.shin46);
								qRPJ.qIN.get(47).movel(£usfl1.shin47);

								updsfl();
							}
						}
					}
				}
			}

			// When the key is F12, the current row is rewritten and the loop ends, leaving the
			// remaining changed rows for a later pass.
			if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				qRPJ.qIN.get(95).eval(Specials.ON);
				qRPJ.qIN.get(21).movel(£usfl1.shin21);
				if (qRPJ.qIN.get(41).eq(Specials.ON)) {
					if (qRPJ.qIN.get(4).b()) {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5in010v.get().sfl3.update();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
							£Uia.£uiads.£uiaid.movel("SFL3", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl3.s$opzi01.movel(£usfl1.s$opzi);
							£usfl3.c$form00.movel(mduRecord.c$form);
							£usfl3.c$schv00.movel(mduRecord.c$schv);
							£usfl3.shin2100.movel(£usfl1.shin21);
							£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
							£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
							£Uia.£uiads.£uiad1.movel(£usfl3, true);
							£Uia.£uiads.£uiaop.movel("UPDATE", true);
							if (qRPJ.qIN.get(95).eq(Specials.ON)) {
								£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
							}

							£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
							£Uia.£uia();

							£usfl3.movel(£Uia.£uiads.£uiad1, true);
							v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl3.s$opzi01);
							mduRecord.c$form.movel(£usfl3.c$form00);
							mduRecord.c$schv.movel(£usfl3.c$schv00);
							£usfl1.shin21.movel(£usfl3.shin2100);
							£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
							v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
						}
					} else {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5in010v.get().sfl1.update();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
							£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
							£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							£Uia.£uiads.£uiaop.movel("UPDATE", true);
							if (qRPJ.qIN.get(95).eq(Specials.ON)) {
								£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
							}

							£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
							£Uia.£uia();

							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
							v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
							v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
							v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
						}
					}
				}

				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					loopCount10.eval(1);
					while (qRPJ.qRunnable() && loopCount10.le(1)) {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5in010v.get().sfl2.update();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFL2", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl2.s$opzi00.movel(£usfl1.s$opzi);
							£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
							£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
							£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
							£usfl2.s$qt0100.movel(£usfl1.s$qt01);
							£usfl2.s$unmv00.movel(£usfl1.s$unmv);
							£usfl2.s$val100.movel(£usfl1.s$val1);
							£usfl2.s$stat00.movel(£usfl1.s$stat);
							£Uia.£uiads.£uiad1.movel(£usfl2, true);
							£Uia.£uiads.£uiaop.movel("UPDATE", true);
							if (qRPJ.qIN.get(95).eq(Specials.ON)) {
								£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
							}

							£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
							£Uia.£uia();

							£usfl2.movel(£Uia.£uiads.£uiad1, true);
							v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl2.s$opzi00);
							£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
							v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
							v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
							£usfl1.s$qt01.movel(£usfl2.s$qt0100);
							£usfl1.s$unmv.movel(£usfl2.s$unmv00);
							£usfl1.s$val1.movel(£usfl2.s$val100);
							£usfl1.s$stat.movel(£usfl2.s$stat00);
						}
						loopCount10.plus(1);
					}
				}

				qRPJ.qIN.get(95).eval(Specials.OFF);
				break;
			}
			qRPJ.qLabel(TAG.S1GES1);
		} while (qRPJ.qRunnable() && !(qRPJ.qIN.get(55).eq(Specials.ON)));

		// Messages sent while processing rows are collected and shown in SFP1 and SFP3.
		£Dms.£dmsc4();

		£usfp1.w$mesv.movel(£Dms.£dms1m);
		£usfp3.w$mes1.movel(£Dms.£dms1m);

		qRPJ.qLabel(TAG.G9GES1);
	}

	/**
	 * Passes the current row's option to £G99 as type DR, key document number plus 5-digit row.
	 * "!", "?", "+" and "/" ask for the list (LIS); any other option is executed (ESE GES). The
	 * row is then marked processed.
	 */
	public void azig99() {
		this.£G99.£g99di.£g99t1.eval("DR");
		this.£G99.£g99di.£g99p1.eval(this.£usfc1.w$tdoc);
		if (this.qRPJ.qIN.get(42).eq(Specials.OFF)) {
			this.£G99.£g99di.£g99k1.movel(this.£usfc1.w$ndoc, true);
		}
		if (this.qRPJ.qIN.get(42).eq(Specials.ON)) {
			this.£G99.£g99di.£g99k1.movel(this.£usfl1.s$ndoc, true);
		}
		this.aaa005.movel(this.v5in010v.get().s$nrig, true);
		this.£G99.£g99di.£g99k1.move(this.aaa005);
		if (this.£usfl1.s$opzi.eq("!") || this.£usfl1.s$opzi.eq("?") || this.£usfl1.s$opzi.eq("+")
				|| this.£usfl1.s$opzi.eq("/")) {
			this.£G99.£g99fu.eval("LIS");
			this.£G99.£g99me.eval(Specials.BLANKS);
			this.£G99.£g99di.£g99az.eval(Specials.BLANKS);
		} else {
			this.£G99.£g99fu.eval("ESE");
			this.£G99.£g99me.eval("GES");
			this.£G99.£g99di.£g99az.eval(this.£usfl1.s$opzi);
		}
		this.£G99.£g99();
		updsfl();
	}

	/**
	 * Marks the current row as processed with ">" and rewrites it in its subfile (SFL3 or SFL1,
	 * and SFL2 in AR mode). Indicator 95 makes the £Uia operation UPDATE_N and is turned off at
	 * the end.
	 */
	public void updsfl() {
		this.£usfl1.s$opzi.movel(">", true);
		if (this.qRPJ.qIN.get(41).eq(Specials.ON)) {
			if (this.qRPJ.qIN.get(4).b()) {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5in010v.get().sfl3.update();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					this.£Uia.£uiads.£uiaid.movel("SFL3", true);
					this.£Uia.£uiads.£uiatf.movel("S", true);
					this.£usfl3.s$opzi01.movel(this.£usfl1.s$opzi);
					this.£usfl3.c$form00.movel(this.mduOverlay.c$form);
					this.£usfl3.c$schv00.movel(this.mduOverlay.c$schv);
					this.£usfl3.shin2100.movel(this.£usfl1.shin21);
					this.£usfl3.s$ndoc01.movel(this.£usfl1.s$ndoc);
					this.£usfl3.s$nrig02.movel(this.v5in010v.get().s$nrig);
					this.£Uia.£uiads.£uiad1.movel(this.£usfl3, true);
					this.£Uia.£uiads.£uiaop.movel("UPDATE", true);
					if (this.qRPJ.qIN.get(95).eq(Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
					}
					this.£Uia.£uiads.£uianr.eval(this.v5in010v.get().rrn03);
					this.£Uia.£uia();
					this.£usfl3.movel(this.£Uia.£uiads.£uiad1, true);
					this.v5in010v.get().rrn03.eval(this.£Uia.£uiads.£uianr);
					this.£usfl1.s$opzi.movel(this.£usfl3.s$opzi01);
					this.mduOverlay.c$form.movel(this.£usfl3.c$form00);
					this.mduOverlay.c$schv.movel(this.£usfl3.c$schv00);
					this.£usfl1.shin21.movel(this.£usfl3.shin2100);
					this.£usfl1.s$ndoc.movel(this.£usfl3.s$ndoc01);
					this.v5in010v.get().s$nrig.movel(this.£usfl3.s$nrig02);
				}
			} else if (this.£Mub.£inzds.£inzjt.ne("L")) {
				this.v5in010v.get().sfl1.update();
			} else {
				this.£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.£Uia.£uiads.£uiaid.movel("SFL1", true);
				this.£Uia.£uiads.£uiatf.movel("S", true);
				this.£usfl1.s$nrig00.movel(this.v5in010v.get().s$nrig);
				this.£usfl1.s$dat100.movel(this.v5in010v.get().s$dat1);
				this.£usfl1.s$dat200.movel(this.v5in010v.get().s$dat2);
				this.£Uia.£uiads.£uiad1.movel(this.£usfl1, true);
				this.£Uia.£uiads.£uiaop.movel("UPDATE", true);
				if (this.qRPJ.qIN.get(95).eq(Specials.ON)) {
					this.£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
				}
				this.£Uia.£uiads.£uianr.eval(this.v5in010v.get().rrn01);
				this.£Uia.£uia();
				this.£usfl1.movel(this.£Uia.£uiads.£uiad1, true);
				this.v5in010v.get().rrn01.eval(this.£Uia.£uiads.£uianr);
				this.v5in010v.get().s$nrig.movel(this.£usfl1.s$nrig00);
				this.v5in010v.get().s$dat1.movel(this.£usfl1.s$dat100);
				this.v5in010v.get().s$dat2.movel(this.£usfl1.s$dat200);
			}
		}
		if (this.qRPJ.qIN.get(42).eq(Specials.ON)) {
			this.loopCounter.eval(1);
			while (this.qRPJ.qRunnable() && this.loopCounter.le(1)) {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5in010v.get().sfl2.update();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					this.£Uia.£uiads.£uiaid.movel("SFL2", true);
					this.£Uia.£uiads.£uiatf.movel("S", true);
					this.£usfl2.s$opzi00.movel(this.£usfl1.s$opzi);
					this.£usfl2.s$ndoc00.movel(this.£usfl1.s$ndoc);
					this.£usfl2.s$nrig01.movel(this.v5in010v.get().s$nrig);
					this.£usfl2.s$dat101.movel(this.v5in010v.get().s$dat1);
					this.£usfl2.s$qt0100.movel(this.£usfl1.s$qt01);
					this.£usfl2.s$unmv00.movel(this.£usfl1.s$unmv);
					this.£usfl2.s$val100.movel(this.£usfl1.s$val1);
					this.£usfl2.s$stat00.movel(this.£usfl1.s$stat);
					this.£Uia.£uiads.£uiad1.movel(this.£usfl2, true);
					this.£Uia.£uiads.£uiaop.movel("UPDATE", true);
					if (this.qRPJ.qIN.get(95).eq(Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
					}
					this.£Uia.£uiads.£uianr.eval(this.v5in010v.get().rrn02);
					this.£Uia.£uia();
					this.£usfl2.movel(this.£Uia.£uiads.£uiad1, true);
					this.v5in010v.get().rrn02.eval(this.£Uia.£uiads.£uianr);
					this.£usfl1.s$opzi.movel(this.£usfl2.s$opzi00);
					this.£usfl1.s$ndoc.movel(this.£usfl2.s$ndoc00);
					this.v5in010v.get().s$nrig.movel(this.£usfl2.s$nrig01);
					this.v5in010v.get().s$dat1.movel(this.£usfl2.s$dat101);
					this.£usfl1.s$qt01.movel(this.£usfl2.s$qt0100);
					this.£usfl1.s$unmv.movel(this.£usfl2.s$unmv00);
					this.£usfl1.s$val1.movel(this.£usfl2.s$val100);
					this.£usfl1.s$stat.movel(this.£usfl2.s$stat00);
				}
				this.loopCounter.plus(1);
			}
		}
		this.qRPJ.qIN.get(95).eval(Specials.OFF);
	}

	/**
	 * Lets the user change the selection through V5DO05P in mode "01". On success the returned key
	 * replaces dssf01.£key, and unless it is F12 the subfiles are cleared and reloaded with the
	 * new selection.
	 */
	public void gef2() {
		this.$cmd.eval(Specials.BLANKS);
		this.$rtc.eval(Specials.BLANKS);
		this.$vide.eval("01");
		this.$risc.eval(Specials.BLANKS);
		this.$dmdv.eval(Specials.BLANKS);
		this.qRPJ.qCall(
				"V5DO05P",
				new QData[] { this.$tdoc, this.$cmd, this.$padr1, this.$padr2, this.$padr3,
						this.$padr4, this.$rtc, this.$in90, this.$vide, this.$risc,
						this.$dmdv, this.£G73.$g73a, this.£G73.$g73n }, this.qRPJ.qIN.get(60));
		// Indicator 90 is refreshed, so car1 uses the filter program according to the new
		// selection.
		this.qRPJ.qIN.get(90).eval(this.$in90);
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsva.movel("V5DO05P ");
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
			this.dssf01.£key.movel(this.$cmd);
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF) && this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
			inz1();
			blko();
			car1();
		}
	}

	/**
	 * Calls V5DO05D for one row. A jump request is signalled through gotoTarget, which is
	 * £mu_v5in01_goto, so callers must test it after the call.
	 */
	public void rig1() {
		// With £inzjt "I" and the form layout active, B£SFON is called before the external
		// program.
		if (this.£Mub.£inzds.£inzjt.eq("I") && this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.qRPJ.qCall("B\u00a3SFON", new QData[0]);
		}
		// $b is the option plus 10; option 02 gives 12.
		this.$b.eval(this.$a.qPlus(10));
		this.$1tdoc.eval(this.$tdoc);
		this.$1ndoc.eval(this.$ndoc);
		this.$1nrig.eval(this.$$nrig);
		this.$rtc.eval(Specials.BLANKS);
		this.qRPJ.qCall("V5DO05D", new QData[] { this.$b, this.$1tdoc, this.$1ndoc, this.$1nrig,
				this.$cmd, this.$rtc }, this.qRPJ.qIN.get(60));
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsva.movel("V5DO05D ");
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
			this.dssf01.£key.movel(this.$cmd);
		}
		// F03 or a return code ends the whole program through G9MAIN.
		if (this.dssf01.£key.eq(this.£Key.£f03.byteValue()) || this.$rtc.ne(Specials.BLANKS)) {
			this.çfuncm.movel(this.dssf01.£key);
			this.gotoTarget.eval("G9MAIN");
			return;
		}
		// The row is read again by type and number; when none is found (35), the program ends
		// through G9MAIN.
		ctrr();
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.gotoTarget.eval("G9MAIN");
			return;
		}
		// F05 makes tes1 reload the list with the changes made by V5DO05D.
		this.dssf01.£key.movel(this.£Key.£f05);
	}

	/**
	 * Runs the list program pgmlis through £fun02 with the header's type, model, number, contact
	 * and five schema values in £fund2. F15 returned from it opens the row program through rig1.
	 */
	public void rigl() {
		if (this.£Mub.£inzds.£inzjt.eq("I") && this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.qRPJ.qCall("B\u00a3SFON", new QData[0]);
		}
		this.£Fun.£funfu.movel(Specials.BLANKS);
		this.£Fun.£funme.movel(Specials.BLANKS);
		this.£Fun.£funpg.movel(this.pgmlis);
		this.£V5.£v5pds.£v5ptd.movel(this.b£xxxx0.get().tçtdoc);
		this.£V5.£v5pds.£v5pmo.movel(this.b£xxxx0.get().tçtmod);
		this.£V5.£v5pds.£v5pnd.movel(this.b£xxxx0.get().tçndoc);
		this.£V5.£v5pds.£v5ptc.movel(this.v5d$ds.t$v5d2);
		this.£V5.£v5pds.£v5pen.movel(this.b£xxxx0.get().tçcdcl);
		this.£V5.£v5pds.£v5ps1.eval(this.b£xxxx0.get().tçscm1);
		this.£V5.£v5pds.£v5ps2.eval(this.b£xxxx0.get().tçscm2);
		this.£V5.£v5pds.£v5ps3.eval(this.b£xxxx0.get().tçscm3);
		this.£V5.£v5pds.£v5ps4.eval(this.b£xxxx0.get().tçscm4);
		this.£V5.£v5pds.£v5ps5.eval(this.b£xxxx0.get().tçscm5);
		this.£Fun.£fund2.movel(this.£V5.£v5pds);
		this.£Fun.£fun02();
		if (this.£Fun.£funcm.eq(this.£Key.£f15.byteValue())) {
			this.gotoTarget.clear();
			rig1();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}
	}

	/**
	 * Runs the edit program pgmmod through £fun02 with the same header data as rigl; tes1 then
	 * restarts at S0MAIN.
	 */
	public void modl() {
		if (this.£Mub.£inzds.£inzjt.eq("I") && this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.qRPJ.qCall("B\u00a3SFON", new QData[0]);
		}
		this.£Fun.£funfu.movel(Specials.BLANKS);
		this.£Fun.£funme.movel(Specials.BLANKS);
		this.£Fun.£funpg.movel(this.pgmmod);
		this.£V5.£v5pds.£v5ptd.movel(this.b£xxxx0.get().tçtdoc);
		this.£V5.£v5pds.£v5pmo.movel(this.b£xxxx0.get().tçtmod);
		this.£V5.£v5pds.£v5pnd.movel(this.b£xxxx0.get().tçndoc);
		this.£V5.£v5pds.£v5ptc.movel(this.v5d$ds.t$v5d2);
		this.£V5.£v5pds.£v5pen.movel(this.b£xxxx0.get().tçcdcl);
		this.£V5.£v5pds.£v5ps1.eval(this.b£xxxx0.get().tçscm1);
		this.£V5.£v5pds.£v5ps2.eval(this.b£xxxx0.get().tçscm2);
		this.£V5.£v5pds.£v5ps3.eval(this.b£xxxx0.get().tçscm3);
		this.£V5.£v5pds.£v5ps4.eval(this.b£xxxx0.get().tçscm4);
		this.£V5.£v5pds.£v5ps5.eval(this.b£xxxx0.get().tçscm5);
		this.£Fun.£fund2.movel(this.£V5.£v5pds);
		this.£Fun.£fun02();
		this.qRPJ.qLabel(TAG.G9MODL);
	}

  /**
   * Stores the selected DO row (level, number, row, units, status) in £v5pds for the caller and
   * sets the key to F12 so the display loop ends.
   */
  public void dosce() {

	£V5.£v5pds.£v5plr.movel(£usfl1.s$live);
	£V5.£v5pds.£v5pnd.movel(£usfl1.s$ndoc);
	£V5.£v5pds.£v5pnr.eval(v5in010v.get().s$nrig);
	£V5.£v5pds.£v5pum.movel(£usfl1.s$unmv);
	£V5.£v5pds.£v5psr.movel(£usfl1.s$stat);
	dssf01.£key.movel(£Key.£f12);
  }

  /**
   * Stores the selected AR row in £v5pds, including the store and object codes from SFC2, and sets
   * the key to F12.
   */
  public void arsce() {

	£V5.£v5pds.£v5ptd.movel(£usfc1.w$tdoc);
	£V5.£v5pds.£v5pmg.movel(£usfc2.c$cdmg);
	£V5.£v5pds.£v5pog.movel(£usfc2.c$cdog);
	£V5.£v5pds.£v5pnd.movel(£usfl1.s$ndoc);
	£V5.£v5pds.£v5pnr.eval(v5in010v.get().s$nrig);
	£V5.£v5pds.£v5pum.movel(£usfl1.s$unmv);
	£V5.£v5pds.£v5psr.movel(£usfl1.s$stat);
	dssf01.£key.movel(£Key.£f12);
  }

  /**
   * Sends an error from a called program. With £dmsva set (the program name), message BAS0061 from
   * MSGBA is sent; otherwise the $rtc return code is used as the message id.
   */
  public void err() {

	£Dms.£dmsfi.movel("MSGBA   ");
	if(£Dms.£dmsva.ne(Specials.BLANKS)) {
	  £Dms.£dmsme.movel("BAS0061 ");
	} else if($rtc.ne(Specials.BLANKS)) {
	  £Dms.£dmsme.movel($rtc);
	}
	£Dms.£dmsc2();
  }

  /**
   * One-time setup of the screen path, the translated texts, the filter program name, the £Cri
   * value and the £G99 check.
   */
  public void £inizi() {

	£Uia.£uia00();
	£Uia.£uiads.£uiafi.movel("V5IN010V", true);
	£Uia.£uiads.£uialv.eval("23192915012018");

	if(£Mub.£inzds.£inzjt.eq("I")) {
	  v5in010v.open();
	}

	// Translated texts are loaded only when ££b£2i holds a language.
	if(£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
	  £iniztr();
	}

	£G73.$g73n.clear();
	£Atr.£atr();

	int1ol.movel(Specials.BLANKS);
	int2ol.movel(Specials.BLANKS);
	int3ol.movel(Specials.BLANKS);
	int4ol.movel(Specials.BLANKS);
	int5ol.movel(Specials.BLANKS);

	string.movel(Specials.BLANKS);
	çi.eval(0);
	tdocol.movel(Specials.HIVAL);
	p$in56.movel("0");
	// The filter program name becomes V5RDOC0F_P.
	pgparz.cat("V5RDOC0F", "_P", 0);

	£Cri.£cripg.movel("B\u00a3DEC0");
	£Cri.£crifu.movel("RITL");
	£Cri.£cri();
	£crdec.movel(£Cri.£crilc);
	£Cri.£crifu.clear();

	// newges is set to "1" when £G99 answers "NEW"
	newges.clear();
	£G99.£g99fu.eval("CTR");
	£G99.£g99me.eval("GES");
	£G99.£g99di.£g99t1.eval("DO");
	£G99.£g99di.£g99p1.eval(Specials.BLANKS);
	£G99.£g99di.£g99k1.eval(Specials.BLANKS);
	£G99.£g99di.£g99az.eval(Specials.BLANKS);
	£G99.£g99();
	
	if (£G99.£g99ms.eq("NEW")) {
		newges.eval("1");
	}

  }

  /**
   * Passes the tables i01, v01, i02, int_, ges and txt through £A£b with function TRA and language
   * ££b£2i. Each table is replaced by the returned one, with the element count from qElem.
   */
  public void £iniztr() {

	// Each block passes one array through £A£b with function TRA and reads it back
	// I01
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
	£A£b.£a£bdsi.£a£bi_d1.eval("I01");
	£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

	£A£b.£a£bio.eval(i01);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(i01));
	£A£b.£a£b();
	i01.eval(£A£b.£a£bio);

	// V01
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_V");
	£A£b.£a£bdsi.£a£bi_d1.eval("V01");
	£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

	£A£b.£a£bio.eval(v01);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(v01));
	£A£b.£a£b();
	v01.eval(£A£b.£a£bio);

	// I02
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
	£A£b.£a£bdsi.£a£bi_d1.eval("I02");
	£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

	£A£b.£a£bio.eval(i02);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(i02));
	£A£b.£a£b();
	i02.eval(£A£b.£a£bio);

	// INT
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
	£A£b.£a£bdsi.£a£bi_d1.eval("INT");
	£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

	£A£b.£a£bio.eval(int_);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
	£A£b.£a£b();
	int_.eval(£A£b.£a£bio);

	// GES
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
	£A£b.£a£bdsi.£a£bi_d1.eval("GES");
	£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

	£A£b.£a£bio.eval(ges);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ges));
	£A£b.£a£b();
	ges.eval(£A£b.£a£bio);

	// TXT
	£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
	£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
	£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
	£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
	£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
	£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
	£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

	£A£b.£a£bio.eval(txt);
	£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
	£A£b.£a£b();
	txt.eval(£A£b.£a£bio);

  }

	/**
	 * Prepares a run. It gets the selection from V5DO05P, sets the mode indicators from the
	 * function and the type, and reads the stored settings and the tables that control options and
	 * headings. It also fills the header or object fields and builds the option tables filtered by
	 * authority. When an external program is configured, it hands over and requests GZMAIN.
	 */
	public void imp1() {

		$tdoc.eval(£Fun.£fund1.£funp1);
		$cmd.eval(Specials.BLANKS);
		$rtc.eval(Specials.BLANKS);
		$vide.eval(Specials.BLANKS);
		$risc.eval("-DFTUTE-");
		$dmdv.eval(Specials.BLANKS);

		qRPJ.qCall("V5DO05P",
				new QData[] { $tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc,
						$dmdv, £G73.$g73a, £G73.$g73n },
				qRPJ.qIN.get(60));

		qRPJ.qIN.get(90).eval($in90);
		qRPJ.qIN.get(39).eval(Specials.ON);
		// a blank function defaults to INT
		if (çfunfu.eq(Specials.BLANKS)) {
			£Fun.£funfu.movel("INT", true);
			çfunfu.movel("INT", true);
		}
		if (çfunfu.eq("INT")) {
			qRPJ.qIN.get(49).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(49).eval(Specials.OFF);
		}
		if (çfunfu.eq("GES")) {
			qRPJ.qIN.get(48).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(48).eval(Specials.OFF);
		}
		if (çfunfu.eq("SCE")) {
			qRPJ.qIN.get(38).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(38).eval(Specials.OFF);
		}
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
		// Type DO lists one document (41) and AR lists rows by object (42). The type comes from
		// £funp1, or from çfunme for AR, with £v5ptd as fallback.
		if (£Fun.£fund1.£funt1.eq("DO")) {
			if (£Fun.£fund1.£funp1.ne(Specials.BLANK)) {
				$tdoc.movel(£Fun.£fund1.£funp1, true);
				£V5.£v5pds.£v5ptd.movel(£Fun.£fund1.£funp1, true);
			} else {
				$tdoc.movel(£V5.£v5pds.£v5ptd, true);
			}
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else if (£Fun.£fund1.£funt1.eq("AR")) {
			if (çfunme.ne(Specials.BLANK)) {
				$tdoc.movel(çfunme, true);
				£V5.£v5pds.£v5ptd.movel(çfunme, true);
			} else {
				$tdoc.movel(£V5.£v5pds.£v5ptd, true);
			}
			qRPJ.qIN.get(42).eval(Specials.ON);
		}
		// The settings are read under the name suffixed with $tdoc, and the name is restored
		// afterwards.
		xpdsnp.movel(£Mub.£mu_£pds_1.£pdsnp);
		£Mub.£mu_£pds_1.£pdsnp.cat(£Mub.£mu_£pds_1.£pdsnp, $tdoc, 0, true);
		£uimdv();
		£Mub.£mu_£pds_1.£pdsnp.movel(xpdsnp);
		// Blank headings mean no stored choice, so the defaults are used: dates 8 and 9,
		// quantities 1 and 2, value 1.
		if (£mu_v5in01_1.c$dat1.eq(Specials.BLANKS)) {
			£mu_v5in01_1.d1.eval(8);
		}
		if (£mu_v5in01_1.c$dat2.eq(Specials.BLANKS)) {
			£mu_v5in01_1.d2.eval(9);
		}
		if (£mu_v5in01_1.c$qta1.eq(Specials.BLANKS)) {
			£mu_v5in01_1.q1.eval(1);
		}
		if (£mu_v5in01_1.c$qta2.eq(Specials.BLANKS)) {
			£mu_v5in01_1.q2.eval(2);
		}
		if (£mu_v5in01_1.c$prez.eq(Specials.BLANKS)) {
			£mu_v5in01_1.w1.eval(1);
		}
		ndprol.movel(£mu_v5in01_1.c$ndpr);
		ndq1ol.movel(£mu_v5in01_1.c$ndq1);
		ndq2ol.movel(£mu_v5in01_1.c$ndq2);
		$cmd.movel(Specials.BLANKS);
		$rtc.movel(Specials.BLANKS);
		çfunms.movel(Specials.BLANKS);
		qRPJ.qIN.get(90).movel($in90);
		// The V5D entry for $tdoc is read; a failure (35) leaves v5d$ds blank.
		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel($tdoc, true);
		£usfc1.w$tdoc.movel($tdoc);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		// Indicator 97 goes on when £Oav finds attribute J/T01 of V5D $tdoc to be "1".
		qRPJ.qIN.get(97).eval(Specials.OFF);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval($tdoc);
		£Oav.£oavat.eval("J/T01");
		£Oav.£oav();
		if (!qRPJ.qIN.get(35).b() && £Oav.£oavov.eq("1")) {
			qRPJ.qIN.get(97).eval(Specials.ON);
		}
		exit.eval(Specials.OFF);
		// An exit program name is built and checked with £Cko; exit goes on when £ckor is not 1.
		if (v5d$ds.t$v5du.ne("")) {
			ctpute.eval(new StringBuilder("V5DO05L_").append(v5d$ds.t$v5du.s()).toString());
			£Cko.£ckon.eval(ctpute);
			£Cko.£ckot.eval("*PGM");
			£Cko.£ckol.eval("*LIBL");
			£Cko.£cko();
			if (£Cko.£ckor.ne(1)) {
				exit.eval(Specials.ON);
			}
		}
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£usfc1.wçndoc.movel(£Rites.£ritds, true);
			}
			if (£Fun.£fund1.£funk1.ne(Specials.BLANK)) {
				$ndoc.movel(£Fun.£fund1.£funk1, true);
				£V5.£v5pds.£v5pnd.movel(£Fun.£fund1.£funk1, true);
			} else {
				$ndoc.movel(£V5.£v5pds.£v5pnd, true);
			}
			£usfc1.w$ndoc.movel($ndoc, true);
			$nrig.eval(Specials.ZEROS);
			kctdoc.movel($tdoc, true);
			kcndoc.movel($ndoc, true);
			// Indicator 52 on means the header was not found, so the subject, date and scenario
			// are left as they were.
			b£xxxx0.chain(new QBufferedData[] { kctdoc, kcndoc }, qRPJ.qIN.get(52));
			if (qRPJ.qIN.get(52).eq(Specials.OFF)) {
				£Ifcon.£$co01.movel(b£xxxx0.get().tçcdcl);
				£Ifcon.£$co02.movel(b£xxxx0.get().tçtccl);
				£Ifcon.£ifcon();
				w£cdcl.movel(£Ifcon.£$co03, true);
				£usfc1.w$sogg.eval(new StringBuilder(
						String.valueOf(b£xxxx0.get().tçtccl.qTrim().s())).append(" ")
								.append(b£xxxx0.get().tçcdcl.qTrim().s()).append(£Atr.£atrno.s())
								.append(w£cdcl.s()).toString());
				£Da8.£da8in.eval(b£xxxx0.get().tçdtdo);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("T", true);
				£Da8.£da8();
				v5in010v.get().w$data.eval(£Da8.£da8on);
				£usfc1.w$scen.eval(b£xxxx0.get().tçscen);
			}
		} else {
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				// For AR the object type is the first two characters of £funt1 followed by £funp1:
				// "AR" and "XYZ" give ARXYZ.
				$tpog.eval(new StringBuilder(String.valueOf(£Fun.£fund1.£funt1.qSubst(1, 2).s()))
						.append(£Fun.£fund1.£funp1.s()).toString());
				if (£Fun.£fund1.£funk1.ne(Specials.BLANK)) {
					$cdog.movel(£Fun.£fund1.£funk1, true);
					£V5.£v5pds.£v5pog.movel($cdog, true);
				} else {
					$cdog.movel(£V5.£v5pds.£v5pog, true);
				}
				£usfc2.c$cdog.movel($cdog, true);
				£Ifart.££coar.movel($cdog);
				£Ifart.£ifart();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£usfc2.c£cdog.movel(£Ifart.££dsar, true);
				}
				// cdmg comes from £funps positions 1-3 or £v5pmg. When both are blank and ££magd
				// is blank too, the MAG table default is used.
				$cdmg.eval(£Fun.£fund1.£funps.qSubst(1, 3));
				if ($cdmg.ne(Specials.BLANK)) {
					£V5.£v5pds.£v5pmg.movel($cdmg, true);
				} else {
					$cdmg.movel(£V5.£v5pds.£v5pmg);
				}
				if ($cdmg.eq(Specials.BLANKS)
						&& £B£.b£2$ds.££magd.eq(Specials.BLANKS)) {
					£Rites.£ritst.eval("MAG");
					£Rites.£ritel.eval("!");
					£Rites.£rites();
					$cdmg.eval(£Rites.£ritel.qTrim());
				}
				£usfc2.c$cdmg.movel($cdmg, true);
				cv5plr.movel(£V5.£v5pds.£v5plr, true);
				if (cv5plr.eq(Specials.BLANKS)) {
					cv5plr.eval(£Fun.£fund1.£funps.qSubst(4, 1));
					£V5.£v5pds.£v5plr.eval(£Fun.£fund1.£funps.qSubst(4, 1));
				}
				// still blank: fall back to "2"
				if (cv5plr.eq(Specials.BLANKS)) {
					£V5.£v5pds.£v5plr.movel("2", true);
					cv5plr.movel("2", true);
				}
				meto.movel(cv5plr, true);
			}
		}
		qRPJ.qIN.get(2).eval(Specials.OFF);
		qRPJ.qIN.get(3).eval(Specials.OFF);
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			// The V5A and B£Y tables are read again only when the V5D schema or the header model
			// changed since the last read.
			if (v5d$ds.t$v5ds.ne(v5dsol) || b£xxxx0.get().tçtmod.ne(tmodol)) {
				£Rites.£ritst.movel("V5A", true);
				£Rites.£ritst.move(v5d$ds.t$v5ds);
				£Rites.£ritel.movel(b£xxxx0.get().tçtmod, true);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					v5a$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					v5a$ds.movel(£Rites.£ritli);
				}
				x£v5ds.movel(£Rites.£ritds);
				v5dsol.movel(v5d$ds.t$v5ds);
				tmodol.movel(b£xxxx0.get().tçtmod);
				if (v5a$ds.t$v5ay.ne(Specials.BLANKS)) {
					£Rites.£ritel.movel(v5a$ds.t$v5ay, true);
				} else {
					£Rites.£ritel.movel(v5d$ds.t$v5dy, true);
				}
				£Rites.£ritst.movel("B\u00a3Y", true);
				£Rites.£ritrs.movel("C");
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					b£y$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					b£y$ds.movel(£Rites.£ritli);
				}
				xv5pr3.movel(b£y$ds.b£y003);
				xv5pr4.movel(b£y$ds.b£y004);
				xv5pr5.movel(b£y$ds.b£y005);
			}
			// In GES mode the list and edit program names are built from t$v5ak. Each name is
			// checked with £Cko only when it differs from the last one checked, and £ckor 0
			// enables indicator 2 (list) or 3 (edit).
			if (qRPJ.qIN.get(48).eq(Specials.ON) && v5a$ds.t$v5ak.ne(Specials.BLANKS)) {
				pgmlis.cat("V5DO20", v5a$ds.t$v5ak, 0, true);
				// check the list program only when its name changed
				if (pgmlis.ne(oldlis)) {
					£Cko.£ckon.movel(pgmlis, true);
					£Cko.£ckot.movel("*PGM", true);
					£Cko.£cko();
					if (£Cko.£ckor.eq(0)) {
						lisok.movel(Specials.ON);
					} else {
						lisok.movel(Specials.OFF);
					}
					oldlis.movel(pgmlis);
				}
				pgmmod.cat("V5DO19", v5a$ds.t$v5ak, true);
				// check the edit program only when its name changed
				if (pgmmod.ne(oldmod)) {
					£Cko.£ckon.movel(pgmmod, true);
					£Cko.£ckot.movel("*PGM", true);
					£Cko.£cko();
					if (£Cko.£ckor.eq(0)) {
						modok.movel(Specials.ON);
					} else {
						modok.movel(Specials.OFF);
					}
					oldmod.movel(pgmmod);
				}
				if (lisok.eq(Specials.ON)) {
					qRPJ.qIN.get(2).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(2).eval(Specials.OFF);
				}
				if (modok.eq(Specials.ON)) {
					qRPJ.qIN.get(3).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(3).eval(Specials.OFF);
				}
			}
		}

		aaa036.movel(x£v5ds, true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		£usfc1.w$inte.movel(aaa036);
		// The heading keeps the £Ctxt text but gets "**" in its first and last two positions.
		£usfc1.w$inte.movel("**");
		£usfc1.w$inte.move("**");
		if (qRPJ.qIN.get(48).eq(Specials.ON)) {
			g11.movel(ges);
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			i11.movel(int_);
		}
		// The alternative codes of each option come from positions 41-42 and 43-44 of its table
		// entry.
		if (qRPJ.qIN.get(48).eq(Specials.ON) || qRPJ.qIN.get(49).eq(Specials.ON)) {
			k.eval(1);
			while (qRPJ.qRunnable() && k.le(10)) {
				if (qRPJ.qIN.get(48).eq(Specials.ON)) {
					g12.get(k).movel(ges.get(k).qSubst(41, 2));
				}
				if (qRPJ.qIN.get(48).eq(Specials.ON)) {
					g13.get(k).movel(ges.get(k).qSubst(43, 2));
				}
				if (qRPJ.qIN.get(49).eq(Specials.ON)) {
					i12.get(k).movel(int_.get(k).qSubst(41, 2));
				}
				if (qRPJ.qIN.get(49).eq(Specials.ON)) {
					i13.get(k).movel(int_.get(k).qSubst(43, 2));
				}
				k.plus(1);
			}
		}
		£Aua.£auaut.movel(£Mub.£pdsnu);
		£Aua.£auaaz.movel($tdoc, true);
		£Aua.£auara.movel("V5DO05", true);
		£Aua.£auacs.move(Specials.BLANK);
		£Aua.£au2.move(qRPJ.qAll("0"));
		£Aua.£auac1();
		// A blank first £au1 element turns 57 on, which later skips the £V5z LR call.
		if (£Aua.£au1.get(1).eq(Specials.BLANKS)) {
			qRPJ.qIN.get(57).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(57).eval(Specials.OFF);
		}
		// For each blank £au1 element from 2 to 5, the matching ges option is removed from the
		// lookups. Position 45 of its entry is set to "1": the last 33 characters, positions 45 to
		// 77, are taken out, get "1" first and are put back.
		k.eval(2);
		while (qRPJ.qRunnable() && k.le(5)) {
			if (£Aua.£au1.get(k).eq(Specials.BLANKS)) {
				g11.get(k).movel(Specials.BLANKS);
				g12.get(k).movel(Specials.BLANKS);
				g13.get(k).movel(Specials.BLANKS);
				aaa033.move((QBufferedElement) ges.get(k));
				aaa033.movel("1");
				ges.get(k).move(aaa033);
			}
			k.plus(1);
		}
		// Element 2 also disables option 7 and element 5 option 6, in both tables for element 5.
		if (£Aua.£au1.get(2).eq(Specials.BLANKS)) {
			g11.get(7).movel(Specials.BLANKS);
			g12.get(7).movel(Specials.BLANKS);
			g13.get(7).movel(Specials.BLANKS);
			aaa033.move((QBufferedElement) ges.get(7));
			aaa033.movel("1");
			ges.get(7).move(aaa033);
		}
		if (£Aua.£au1.get(5).eq(Specials.BLANKS)) {
			g11.get(6).movel(Specials.BLANKS);
			g12.get(6).movel(Specials.BLANKS);
			g13.get(6).movel(Specials.BLANKS);
			i11.get(6).movel(Specials.BLANKS);
			i12.get(6).movel(Specials.BLANKS);
			i13.get(6).movel(Specials.BLANKS);
			aaa033.move((QBufferedElement) ges.get(6));
			aaa033.movel("1");
			ges.get(6).move(aaa033);
			aaa033.move((QBufferedElement) int_.get(6));
			aaa033.movel("1");
			int_.get(6).move(aaa033);
		}
		// The PLC-V5RDOC check runs once per document type; with indicator 11 it sets p$in56,
		// which indicator 56 then shows.
		if (£B£.b£2$ds.££b£2p.ne(" ") && $tdoc.ne(tdocol)) {
			tdocol.movel($tdoc);
			£Aua.£auaut.movel(£Mub.£pdsnu);
			£Aua.£auaaz.movel($tdoc, true);
			£Aua.£auara.cat("PLC-", "V5RDOC", true);
			£Aua.£auacs.move(Specials.BLANK);
			£Aua.£au2.move(qRPJ.qAll("0"));
			£Aua.£auac1();
			if (£Aua.£auarc.eq(Specials.BLANK)) {
				£Aua.£auaop.movel("**");
				£Aua.£auac2();
				if (qRPJ.qIN.get(11).eq(Specials.ON)) {
					p$in56.movel("1");
				}
			}
		}
		qRPJ.qIN.get(56).movel(p$in56);
		// t$v5ao "2" turns 57 on and disables the list and edit programs.
		if (v5a$ds.t$v5ao.eq("2")) {
			qRPJ.qIN.get(57).eval(Specials.ON);
			qRPJ.qIN.get(2).eval(Specials.OFF);
			qRPJ.qIN.get(3).eval(Specials.OFF);
		}
		// The filter program is told to initialise, with indicator 90 as its method.
		çfunfu.movel("INZ", true);
		çfunme.movel((QBufferedElement) qRPJ.qIN.get(90), true);
		çfun35.eval(Specials.OFF);
		dsreco.eval(v5rdoc);
		// the program to call is named in pgparz
		qRPJ.qCall(pgparz.s(),
				new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
						£G73.$g73n });
		// Indicator 22 (descending) follows the sort code "D".
		qRPJ.qIN.get(22).eval(Specials.OFF);
		if (£mu_v5in01_1.c$asdi.eq("D")) {
			qRPJ.qIN.get(22).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(57).eq(Specials.OFF)) {
			£V5z.£v5zfu.eval("LR");
			£V5z.£v5zme.eval(Specials.BLANKS);
			£V5z.£v5z();
		}
		// A DO list with t$v5a8 set hands over to imp2, which sets GZMAIN, and returns at once.
		if (£Fun.£fund1.£funt1.eq("DO") && v5a$ds.t$v5a8.ne(Specials.BLANKS)) {
			£mu_v5in01_goto.clear();
			imp2();
			if (£mu_v5in01_goto.ne(Specials.BLANK)) {
				return;
			}
		}
		// The extra options from B£H and B£J are reloaded only when the header type changes; a
		// missing B£H entry (35) leaves them empty.
		if (b£xxxx0.get().tçtdoc.ne(tçtdocold)) {
			tçtdocold.eval(b£xxxx0.get().tçtdoc);
			b£je.clear();
			b£jd.clear();
			b£jt.clear();
			j.clear();
			£Rites.£ritst.eval("B£H");
			£Rites.£ritel.eval(new StringBuilder("V5IN01").append(b£xxxx0.get().tçtdoc.s()).toString());
			£Rites.£rites();
			if (!qRPJ.qIN.get(35).b()) {
				b£h$ds.eval(£Rites.£ritli);
				£kcb£h();
				visb£j();
			}
		}
	}

	/**
	 * Scans the B£J table named by the B£H entry and keeps, in b£je, b£jd and b£jt, the entries
	 * that pass the row patterns and whose t$atti is not "N". With all five patterns blank every
	 * entry passes; otherwise an entry passes when £Scn returns "0" for one of the patterns.
	 */
	public void visb£j() {
		if (b£h$ds.t$sb£j.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritst.eval(new StringBuilder("B£J").append(b£h$ds.t$sb£j.s()).toString());
			£Rites.£ritel.eval(RPJProgramSupport.Specials.BLANKS);
			£Rites.£ritrs.eval("S");
			£Rites.£rites();
			£mu_v5in01_12.eval(1);
			while (qRPJ.qRunnable()) {
				// Each "L" read returns the next entry, until 35 reports the end.
				£Rites.£ritrs.eval("L");
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					break;
				$j1.clear();
				$j2.eval(1);
				while (qRPJ.qRunnable()&&$j2.le(5)) {
					if (t$l.get($j2).ne(RPJProgramSupport.Specials.BLANKS)) {
						£Scn.£scn01.movel((QBufferedElement) t$l.get($j2), true);
						£Scn.£scn02.movel(£Rites.£ritel, true);
						£Scn.£scn();
						if (£Scn.£scn99.eq("0"))
							qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
						else
							qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
							break;
					} else
						$j1.plus(1);
					$j2.plus(1);
				}
				// $j1 reaching 5 means every pattern was blank.
				if (!($j1.lt(5))
						|| qRPJ.qIN.get(51).b()) {
					b£j$ds.eval(£Rites.£ritli);
					if (b£j$ds.t$atti.ne("N")) {
						j.plus(1);
						b£je.get(j).eval(£Rites.£ritel);
						b£jd.get(j).eval(£Rites.£ritds);
						b£jt.get(j).eval(b£j$ds);
					}
				}
				£mu_v5in01_12.plus(1);
			}
		}
	}

	/**
	 * Runs the external program "V5IN01_" plus t$v5a8 (for example V5IN01_X) for the document,
	 * after checking that the header exists. The function data is packed and unpacked around the
	 * call as in _entry and _exit, and GZMAIN is set so _main ends without showing the list.
	 */
	public void imp2() {
		kctdoc.movel(£Fun.£fund1.£funp1, true);
		kcndoc.movel(£Fun.£fund1.£funk1, true);
		b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc}, qRPJ.qIN.get(52));
		// A missing header skips the call and leaves the jump request blank, so imp1 continues
		// normally.
		if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.IMP2F);
		}
		b£xxxr0.setll(new QBufferedData[]{kctdoc, kcndoc});
		pgmexi.eval(new StringBuilder("V5IN01_").append(v5a$ds.t$v5a8.s()).toString());
		if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON))
			£Fun.£funfu.eval("GES");
		else if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON))
			£Fun.£funfu.eval("INT");
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
		qRPJ.qCall(pgmexi.s(), new QData[] {£Fun.£funpg, £Fun.£funfu, £Fun.£funme,
				£Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
		£V5.£v5pds.eval(£Fun.£funw2);
		£Fun.£fund1.eval(£Fun.£funw1);
		£mu_v5in01_goto.eval("GZMAIN");
		qRPJ.qLabel(TAG.IMP2F);
	}

	/**
	 * Shows the settings prompt through £G11, using the i01/v01 rows for the list layout and i02
	 * for the form layout. It writes the entered values back and checks them with dec1, showing
	 * the prompt again while dec1 asks for it (10) or reports an error (60).
	 */
	public void impvis() {
		£Fun.£funfu.movel("GES", true);
		£Fun.£funme.movel("MODF", true);
		£G11.£11int.movel((QBufferedElement) txt.get(7), true);
		if (!(qRPJ.qIN.get(4).b())) {
			£G11.£11a.movel(i01, true);
			// $tdoc is written into positions 35-37 of the value-schema row.
			£G11.£11a.get(13).qSubst(35, 3).eval($tdoc);
			£G11.£11v.movel(v01, true);
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
				£G11.£11a.get(2).qSubst(58, 1)
				.eval("5");
		} else {
			£G11.£11a.movel(i02, true);
			£G11.£11a.get(4).qSubst(35, 3).eval($tdoc);
			£G11.£11v.clear();
		}
		qRPJ.qLabel(TAG.S1IMPVIS);
		// £11m elements follow the prompt rows one to one; element 12 is the level filter in DO
		// mode and the AR level in AR mode.
		£G11.£11m.get(1).movel(£mu_v5in01_1.c$asdi, true);
		£G11.£11m.get(2).movel(£mu_v5in01_1.c$form, true);
		if (qRPJ.qIN.get(4).b() && qRPJ.qIN.get(41).b()) {
			£G11.£11m.get(3).movel(
					£mu_v5in01_1.c$notr, true);
			£G11.£11m.get(4).movel(
					£mu_v5in01_1.c$schv, true);
			£G11.£11m.get(5).movel(
					£mu_v5in01_1.c$eann, true);
		} else {
			£G11.£11m.get(3)
			.movel(£mu_v5in01_1.c$int0, true);
			£G11.£11m.get(4).movel(c$int1, true);
			£G11.£11m.get(5).movel(c$int2, true);
			£G11.£11m.get(6).movel(c$int3, true);
			£G11.£11m.get(7)
			.movel(£mu_v5in01_1.c$ndq1, true);
			£G11.£11m.get(8).movel(c$int4, true);
			£G11.£11m.get(9)
			.movel(£mu_v5in01_1.c$ndq2, true);
			£G11.£11m.get(10).movel(c$int5, true);
			£G11.£11m.get(11)
			.movel(£mu_v5in01_1.c$ndpr, true);
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON))
				£G11.£11m.get(12).movel(c$int6, true);
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
				£G11.£11m.get(12).movel(cv5plr, true);
			£G11.£11m.get(13)
			.movel(£mu_v5in01_1.c$schv, true);
			£G11.£11m.get(14)
			.movel(£mu_v5in01_1.c$eann, true);
		}
		£G11.£g11();
		£mu_v5in01_1.c$asdi.movel((QBufferedElement) £G11.£11m.get(1), true);
		£mu_v5in01_1.c$form.movel((QBufferedElement) £G11.£11m.get(2), true);
		if (qRPJ.qIN.get(4).b() && qRPJ.qIN.get(41).b()) {
			£mu_v5in01_1.c$notr.movel((QBufferedElement) £G11.£11m.get(3),
					true);
			£mu_v5in01_1.c$schv.movel((QBufferedElement) £G11.£11m.get(4),
					true);
			£mu_v5in01_1.c$eann.movel((QBufferedElement) £G11.£11m.get(5),
					true);
		} else {
			£mu_v5in01_1.c$int0.movel((QBufferedElement) £G11.£11m.get(3),
					true);
			c$int1.movel((QBufferedElement) £G11.£11m.get(4), true);
			c$int2.movel((QBufferedElement) £G11.£11m.get(5), true);
			c$int3.movel((QBufferedElement) £G11.£11m.get(6), true);
			£mu_v5in01_1.c$ndq1.movel((QBufferedElement) £G11.£11m.get(7),
					true);
			c$int4.movel((QBufferedElement) £G11.£11m.get(8), true);
			£mu_v5in01_1.c$ndq2.movel((QBufferedElement) £G11.£11m.get(9),
					true);
			c$int5.movel((QBufferedElement) £G11.£11m.get(10), true);
			£mu_v5in01_1.c$ndpr.movel((QBufferedElement) £G11.£11m.get(11),
					true);
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON))
				c$int6
				.movel((QBufferedElement) £G11.£11m.get(12), true);
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
				cv5plr
				.movel((QBufferedElement) £G11.£11m.get(12), true);
			£mu_v5in01_1.c$schv.movel((QBufferedElement) £G11.£11m.get(13),
					true);
			£mu_v5in01_1.c$eann.movel((QBufferedElement) £G11.£11m.get(14),
					true);
		}
		dec1();
		if (qRPJ.qIN.get(10).b()
				|| qRPJ.qIN.get(60).b())
			qRPJ.qJump(TAG.S1IMPVIS);
	}

	/**
	 * Checks and applies the settings. It turns 50 on when anything that affects the rows changed,
	 * and 10 when a prompt should be shown again. Each column choice is resolved through a
	 * provider prompt ("?" or "!") or checked by decin. It also sets 22 from the sort code and 4
	 * from the form layout, and shows any errors.
	 */
	public void dec1(){
		
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qIN.get(10).eval(OFF);

	    qRPJ.qIN.get(37).eval(OFF);
	    qRPJ.qIN.get(40).eval(OFF);
	    qRPJ.qIN.get(44).eval(OFF);
	    
		£ofv();
		
		// A changed level filter turns 50 on to reload.
		if( qRPJ.qIN.get(41).eq(ON) ){
			if(c$int6.ne(olint6)) {
				olint6.movel(c$int6);
				qRPJ.qIN.get(50).eval(ON);
			}
		}
		
		if( qRPJ.qIN.get(42).eq(ON) ) {
			if(meto.ne(cv5plr)) {
				k4live.movel(cv5plr);
				meto.movel(cv5plr);
				qRPJ.qIN.get(50).eval(ON);
			}
		}
		
		// In AR mode the level is checked against table B£W00; on failure £riter turns on 62 and
		// 60.
		if( qRPJ.qIN.get(42).eq(ON) ) {
			£Rites.£ritst.eval("B£W00");
			£Rites.£ritel.eval(cv5plr);
			£Rites.£rites();
			cv5plr.eval(£Rites.£ritel);
			£riti1.eval(62);
		    £riter();
		}
		
		if(£mu_v5in01_1.c$asdi.ne(olasdi)) {
			olasdi.movel(£mu_v5in01_1.c$asdi);
			qRPJ.qIN.get(50).eval(ON);
		}
		
	    qRPJ.qIN.get(37).eval(OFF);
	    qRPJ.qIN.get(40).eval(OFF);
	    qRPJ.qIN.get(44).eval(OFF);
		
		
		// "?" or "!" prompts the dates; the chosen index is shown minus 7. Item 9 shows as "2",
		// because dates occupy items 8 to 14.
		if (c$int1.ne(BLANKS)) {
			if (c$int1.eq("?") || c$int1.eq("!")) {
				£Fun.£funfu.movel("SR",true);
				£V5a.£v5a();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in01_1.c$dat1.movel(£V5a.£5b.get(1),true);
					£mu_v5in01_1.d1.eval(£V5a.£5a.get(1));
					numdat.eval(£mu_v5in01_1.d1);
					numdat.minus(7);
					c$int1.move(numdat,true);
					int1ol.movel(c$int1,true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}
			}
			else if(c$int1.ne(int1ol)){
				£Tnu.£tn.movea(c$int1,true);
				çi.eval(64);
				qRPJ.qIN.get(37).eval(ON);
				decin();
				qRPJ.qIN.get(37).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in01_1.d1.eval(k);
					£mu_v5in01_1.c$dat1.movel(£V5a.£5b.get(k));
					k.minus(7);
					c$int1.move(k, true);
					int1ol.movel(c$int1,true);
				} else {
					// On error the message id and file go into the prompt's error element for that
					// row.
					£G11.£11e.get(4).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
				}
			}
		}

		if (c$int2.ne(BLANKS)) {
			if (c$int2.eq("?") || c$int2.eq("!")) {
				£Fun.£funfu.movel("SR",true);
				£V5a.£v5a();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in01_1.c$dat2.movel(£V5a.£5b.get(1),true);
					£mu_v5in01_1.d2.eval(£V5a.£5a.get(1));
					numdat.eval(£mu_v5in01_1.d2);
					numdat.minus(7);
					c$int2.move(numdat,true);
					int2ol.movel(c$int2,true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}
			}
			else if(c$int2.ne(int2ol)){
				£Tnu.£tn.movea(c$int2,true);
				çi.eval(65);
				qRPJ.qIN.get(37).eval(ON);
				decin();
				qRPJ.qIN.get(37).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in01_1.d2.eval(k);
					£mu_v5in01_1.c$dat2.movel(£V5a.£5b.get(k));
					k.minus(7);
					c$int2.move(k, true);
					int2ol.movel(c$int2,true);
				} else {
					£G11.£11e.get(5).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
				}
			}
		}

		// Quantities use the item number directly, from 1 to 10, without the date offset.
		if (c$int3.ne(BLANKS)) {
			if (c$int3.eq("?") || c$int3.eq("!")) {
				£Fun.£funfu.movel("SC",true); 
				£V5q.£v5q();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in01_1.c$qta1.movel(£V5q.£5s.get(1),true);
					£mu_v5in01_1.q1.eval(£V5q.£5q.get(1));
					c$int3.move(£mu_v5in01_1.q1,true);
					int3ol.movel(c$int3,true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}
			}            
			else if(c$int3.ne(int3ol)){
				£Tnu.£tn.movea(c$int3,true);
				çi.eval(66);
				qRPJ.qIN.get(40).eval(ON);
				decin();
				qRPJ.qIN.get(40).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in01_1.q1.eval(k);
					£mu_v5in01_1.c$qta1.movel(£V5q.£5s.get(k));
					c$int3.move(k, true);
					int3ol.movel(c$int3,true);
				} else {
					£G11.£11e.get(6).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
				}
			}
		}

		
		if (c$int4.ne(BLANKS)) {
			if (c$int4.eq("?") || c$int4.eq("!")) {
				£Fun.£funfu.movel("SC",true); 
				£V5q.£v5q();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in01_1.c$qta2.movel(£V5q.£5s.get(1),true);
					£mu_v5in01_1.q2.eval(£V5q.£5q.get(1));
					c$int4.move(£mu_v5in01_1.q2,true);
					int4ol.movel(c$int4,true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}
			}            
			else if(c$int4.ne(int4ol)){
				£Tnu.£tn.movea(c$int4,true);
				çi.eval(67);
				qRPJ.qIN.get(40).eval(ON);
				decin();
				qRPJ.qIN.get(40).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in01_1.q2.eval(k);
					£mu_v5in01_1.c$qta2.movel(£V5q.£5s.get(k));
					c$int4.move(k, true);
					int4ol.movel(c$int4,true);
				} else {
					£G11.£11e.get(8).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
				}
			}
		}


		// The level filter is decoded through £Dec as table B£W00. 36 asks for a redisplay, and 35
		// puts BAS0001 into the prompt's error element.
		if (c$int6.ne(BLANKS)) {
			£Dec.£dectp.movel("TA", true);
			£Dec.£decpa.movel("B£W00", true);
			£Dec.£deccd.movel(c$int6, true);
			£Dec.£decr3.movel( £crdec, true );
			£Dec.£dec();
			c$int6.movel(£Dec.£deccd, true);
			if( qRPJ.qIN.get(36).eq(ON) )
				qRPJ.qIN.get(10).eval(ON);
			if( qRPJ.qIN.get(35).eq(ON) ) {
				£G11.£11e.get(12).eval("BAS0001MSGBA");;
			}
		}

		if (c$int5.ne(BLANKS)) {
			if (c$int5.eq("?") || c$int5.eq("!")) {
				£Fun.£funfu.movel("SC",true); 
				£V5v.£v5v();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in01_1.c$prez.movel(£V5v.£5i.get(1),true);
					£mu_v5in01_1.w1.eval(£V5v.£5w.get(1));
					c$int5.move(£mu_v5in01_1.w1,true);
					int5ol.movel(c$int5,true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}
			}            
			else if(c$int5.ne(int5ol)){
				£Tnu.£tn.movea(c$int5,true);
				çi.eval(68);
				qRPJ.qIN.get(44).eval(ON);
				decin();
				qRPJ.qIN.get(44).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in01_1.w1.eval(k);
					£mu_v5in01_1.c$prez.movel(£V5v.£5i.get(k));
					c$int5.move(k, true);
					int5ol.movel(c$int5,true);
				} else {
					£G11.£11e.get(10).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
				}
			}
		}
		
		
		
		// A change in any of the three decimal settings also asks for a reload.
		if(qRPJ.qIN.get(50).eq(OFF)) {
			if (£mu_v5in01_1.c$ndpr.ne(ndprol))
		        qRPJ.qIN.get(50).eval(ON);
		    else
		        qRPJ.qIN.get(50).eval(OFF);
		}
		ndprol.movel(£mu_v5in01_1.c$ndpr);

		if(qRPJ.qIN.get(50).eq(OFF)) {
			if (£mu_v5in01_1.c$ndq1.ne(ndq1ol))
		        qRPJ.qIN.get(50).eval(ON);
		    else
		        qRPJ.qIN.get(50).eval(OFF);
		}
		ndq1ol.movel(£mu_v5in01_1.c$ndq1);
		
		if(qRPJ.qIN.get(50).eq(OFF)) {
			if (£mu_v5in01_1.c$ndq2.ne(ndq2ol))
		        qRPJ.qIN.get(50).eval(ON);
		    else
		        qRPJ.qIN.get(50).eval(OFF);
		}
		ndq2ol.movel(£mu_v5in01_1.c$ndq2);
		
		
		// Indicator 22 must match c$asdi before car1 positions the read.
		qRPJ.qIN.get(22).eval(OFF);
		if(£mu_v5in01_1.c$asdi.eq("D")) {
			qRPJ.qIN.get(22).eval(ON);
		}
		
		// In DO mode a non-blank c$form selects the form layout (4); a change of layout forces a
		// reload.
		if ( qRPJ.qIN.get(41).b() ) {                                         
			if ( £mu_v5in01_1.c$form.gt(BLANK) )
				qRPJ.qIN.get(4).eval(ON);
			else
				qRPJ.qIN.get(4).eval(OFF);
			if( £mu_v5in01_1.c$form.ne(olform) ) {
				qRPJ.qIN.get(50).eval( ON );
			}
			olform.movel( £mu_v5in01_1.c$form, true );
		}
		else
			qRPJ.qIN.get(4).eval( OFF );
		
		// Errors are collected into the message lines of SFP1 and SFP3.
		if( qRPJ.qIN.get(60).eq(ON) ) {
			£Dms.£dmsc4();
			£usfp1.w$mesv.movel(£Dms.£dms1m);
			£usfp3.w$mes1.movel(£Dms.£dms1m);
		}
		
		}

	/**
	 * Checks the number typed in £Tnu.£tn against the allowed range and the provider's items, and
	 * leaves the item number in k. On error it sends BAS0007, turns on 60 and indicator çi, and
	 * jumps to G9DEIN.
	 */
	public void decin() {
	    £Tnu.£tnutp.movel( "A",true);
	    £Tnu.£tnupd.eval(0);
	    £Tnu.£tnual.movel( "D",true);
	    £Tnu.£tnu();
	    if (!£Tnu.£tnunr.eq(0)) {
	       //*-------------------------------------------*
	       //* Ricava dei valori ammessi numéro voce     *
	       //*-------------------------------------------*
	        nume.eval(£Tnu.£tnunr);
	       // Dates (37) are typed as 1 to 7 and stored as 8 to 14, so 7 is added; quantities and
	       // values allow 1 to 10. Typed "9" for a date gives 16, out of range.
	       if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	          a.eval(8);
	          b.eval(14);
	           nume.plus(7);
	       } else {
	          a.eval(1);
	          b.eval(10);
	       }
	       // An out-of-range number ends the check with an error.
	       if ( nume.lt(a)
				 || nume.gt(b)) {
	           £Dms.£dmsme.movel( "BAS0007");
	           £Dms.£dmsc2();

	          (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);

	          (qRPJ.qIN.get(çi)).movel(RPJProgramSupport.Specials.ON);
	          qRPJ.qJump(TAG.G9DEIN);

	       }
	       // The provider selected by 37, 40 or 44 fills its table of items so the chosen one can
	       // be checked.
	       if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	           £Fun.£funfu.movel( "DE",true);
	       }
	       if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	           £V5a.£v5a();
	       }

	       £V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);

	       if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
	           £Fun.£funfu.movel( "DC",true);
	       }
	       if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
	           £V5q.£v5q();
	       }
	       if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
	           £Fun.£funfu.movel( "DP",true);
	       }
	       if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
	           £V5v.£v5v();
	       }
	       //*-------------------------------------------*
	       //* Controlla che la voce scelta sia valorizzata *
	       //*-------------------------------------------*
	       k.eval(a);
	       for ( ; qRPJ.qRunnable() && k.le( b); ) {
	          if (!k.eq( nume)) {
	              k.plus(1);
	              continue;
	           }
	          if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	             string.movel( £V5a.£5b.get(k),true) ;
	          }
	          if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
	             string.movel( £V5q.£5s.get(k),true) ;
	          }
	          if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
	             string.movel(  £V5v.£5i.get(k),true) ;
	          }
	          if (string.eq(RPJProgramSupport.Specials.BLANKS)) {
	              £Dms.£dmsme.movel( "BAS0007");
	              £Dms.£dmsc2();

	             (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);

	             (qRPJ.qIN.get(çi)).movel(RPJProgramSupport.Specials.ON);
	             qRPJ.qJump(TAG.G9DEIN);
	          }
	          break;
	       }
	       (qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.ON);
	       (qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.ON);
	        
	    } else {
	        // A zero or non-numeric entry is refused in the same way.
	        £Dms.£dmsme.movel( "BAS0007");
	        £Dms.£dmsc2();

	       (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);

	       (qRPJ.qIN.get(çi)).movel(RPJProgramSupport.Specials.ON);
	    }
	   qRPJ.qLabel(TAG.G9DEIN);
	}

	/**
	 * Reads the first row of document $tdoc/$ndoc; indicator 35 is on when there is none, which
	 * makes rig1 end with G9MAIN.
	 */
	public void ctrr() {
		//**-----------------------------------------*
		//** Legge la riga documento per tipo e numero *
		//**-----------------------------------------*
		krtdoc.movel( $tdoc,true);
		krndoc.movel( $ndoc,true);
		b£xxxr0.chain(new QBufferedData[]{
			krtdoc,
			krndoc
		}, qRPJ.qIN.get(35));

		qRPJ.qLabel(TAG.G9CTRR);
	}

	/**
	 * Sets the notes container for the current row type. In INT mode V5D and V5A are read again
	 * when the container changed or is blank. With no container, indicator 21 and the row's shin21
	 * are turned off, so callers skip gesnot.
	 */
	public void gesntc() {
		//**-----------------------------------------*
		//** Programma che gestisce i container      *
		//******************************************************************

	    if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
	    		&& (v5a$ds.t$v5ac.ne(v5acol) || v5a$ds.t$v5ac.eq(RPJProgramSupport.Specials.BLANKS))) {
	        £Rites.£ritst.movel( "V5D",true);
	        £Rites.£ritel.movel( v5rdoc.rçtdoc,true);
	        £Rites.£rites();
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	            v5d$ds.clear();
	        }
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
	            v5d$ds.movel( £Rites.£ritli);
	        }
	        £Rites.£ritst.movel( "V5A",true);
	        £Rites.£ritst.move( v5d$ds.t$v5ds);
	        £Rites.£ritel.movel( b£xxxx0.get().tçtmod,true);
	        £Rites.£rites();
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	            v5a$ds.clear();
	        }
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
	            v5a$ds.movel( £Rites.£ritli);
	        }
	        v5acol.movel( v5a$ds.t$v5ac,true);
	    }
	    £Nst.£nsttc.movel( v5a$ds.t$v5ac,true);
	    £nttco.movel( v5a$ds.t$v5ac,true);
	    if (£Nst.£nsttc.eq(RPJProgramSupport.Specials.BLANKS)) {
	        qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);
	        £usfl1.shin21.movel( RPJProgramSupport.Specials.OFF);
	    }
	}

	/**
	 * Shows txt(6) as an information message, used when a notes option is chosen but the row type
	 * has no notes container.
	 */
	public void gesnko() {
		//**-----------------------------------------*
		//** Messaggio contenitore note non associato *
		//***************************************************

	    £Dms.£dmsaz.movel( "1",true);
	    £Dms.£dmsti.movel( "INFO",true);
	    £Dms.£dmste.movel( txt.get(6),true);
	    £Dms.£dmsg();
	}

	/**
	 * Calls £Nst for the current row with function $$gsnt. IC and GC get their own mode values,
	 * "15" and "12". Indicator 21 shows whether notes exist, except when notes are already listed
	 * under the rows (c$notr), and is saved in the row as shin21.
	 */
	public void gesnot() {
		//**-----------------------------------------*
		//** Gestisce le note registrate             *
		//******************************************************************
	    £Nst.£nstc1.movel( £usfc1.w$tdoc,true);
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)) {
	        £Nst.£nstc2.movel( £usfc1.w$ndoc,true);
	    }
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
	        £Nst.£nstc2.movel( £usfl1.s$ndoc,true);
	    }
	    £Nst.£nstc3.movel( v5in010v.get().s$nrig,true);
	    £Nst.£nstpa.movel( $$gsnt,true);
	    £Nst.£nstti.movel( RPJProgramSupport.Specials.BLANKS);
	    £Nst.£nsteo.movel( RPJProgramSupport.Specials.BLANKS);
	    £Nst.£nstd1.movel( RPJProgramSupport.Specials.BLANKS);
	    £Nst.£nstmt.movel( RPJProgramSupport.Specials.BLANKS);
	    if (£Nst.£nstpa.eq("IC")) {
	        £Nst.£nstmt.movel( "15",true);
	    }
	    if (£Nst.£nstpa.eq("GC")) {
	        £Nst.£nstmt.movel( "12",true);
	    }
	    £Nst.£nst();
	    if (£Nst.£nstrc.ne(RPJProgramSupport.Specials.BLANKS)) {
	        (qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.ON);
	    } else {
	        (qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.OFF);
	    }
	    if( (qRPJ.qIN.get(21)).b() 
		    && £mu_v5in01_1.c$notr.ne(RPJProgramSupport.Specials.BLANKS)) {
	        (qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.OFF);
	    }
	    £usfl1.shin21.movel( qRPJ.qIN.get(21));
	}

	/**
	 * Appends the current row's notes to SFL3. Each line comes from one B£AMC8 call through
	 * £nstse, is indented by seven blanks and is written with indicator 23 on; reading stops when
	 * £ntrtc is not blank.
	 */
	public void letnot() {
		//*===================================================*
		//*  LETTURA NOTE E CARICAMENTO SUBFILE               *
		//*===================================================*
	    £ntco1.movel( £usfc1.w$tdoc,true);
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)) {
	        £ntco2.movel( £usfc1.w$ndoc,true);
	    }
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
	        £ntco2.movel( £usfl1.s$ndoc,true);
	    }

	    £ntco3.movel( v5in010v.get().s$nrig,true);
	    // A blank £ntfir makes the first call start at the beginning of the notes.
	    £ntfir.clear();
	    £mu_v5in01_13.eval(1);
	    for ( ; qRPJ.qRunnable(); ) {
	                   
	       £ntaua.eval("1");
	       £nstse();
	       if (£ntrtc.ne(RPJProgramSupport.Specials.BLANKS)) {
	           break;
	       }
	       
	       £usfl1.s$opzi.clear();
			// Scrive subfile
		   (qRPJ.qIN.get(23)).eval(RPJProgramSupport.Specials.ON);
	       £usfl3.s$stri.eval("       " + £ntnot.s());

	       v5in010v.get().rrn03.plus(1);

	       if (£Mub.£inzds.£inzjt.ne("L")) {
	    	   v5in010v.get().sfl3.write();		   
	       } else {
				£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
				£Uia.£uiads.£uiaid.movel( "SFL3",true);
				£Uia.£uiads.£uiatf.movel( "S",true);
				£usfl3.s$opzi01.movel( £usfl1.s$opzi);
				£usfl3.c$form00.movel( £mu_v5in01_1.c$form);
				£usfl3.c$schv00.movel( £mu_v5in01_1.c$schv);
				£usfl3.shin2100.movel( £usfl1.shin21);
				£usfl3.s$ndoc01.movel( £usfl1.s$ndoc);
				£usfl3.s$nrig02.movel( v5in010v.get().s$nrig);
				£Uia.£uiads.£uiad1.movel( £usfl3,true);
				£Uia.£uiads.£uiaop.movel( "WRITE",true);
				£Uia.£uiads.£uianr.eval( v5in010v.get().rrn03);
				£Uia.£uia();
				£usfl3.movel( £Uia.£uiads.£uiad1,true);
				v5in010v.get().rrn03.eval( £Uia.£uiads.£uianr);
				£usfl1.s$opzi.movel( £usfl3.s$opzi01);
				£mu_v5in01_1.c$form.movel( £usfl3.c$form00);
				£mu_v5in01_1.c$schv.movel( £usfl3.c$schv00);
				£usfl1.shin21.movel( £usfl3.shin2100);
				£usfl1.s$ndoc.movel( £usfl3.s$ndoc01);
				v5in010v.get().s$nrig.movel( £usfl3.s$nrig02);
	       	   
	       }
	       
	       £mu_v5in01_13.plus(1);
	    }

		(qRPJ.qIN.get(23)).eval(RPJProgramSupport.Specials.OFF);
	}

}
