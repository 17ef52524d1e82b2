package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3LIST0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRC;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3L;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3M;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5A;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3ILO;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	public static class SVFUN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The 1-based overlays leave a one-byte gap after each field: $dfcam 1-6, $dftip 8, $dfogg
	 * 10-12, $dfpar 14-23, $dfobb 25, $dfana 27, $dfdes 29-58. That is 58 bytes, within the
	 * 60-byte df element. Moving a position shifts every following field.
	 */
	public static class $DF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;
		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;
	}

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		NOCTR, G9GESD
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3Cua3L £C£l;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3BRI £Bri;

	@Inject
	private ua3BR £Br;

	@Inject
	private ua3G26 £G26;

	@Inject
	private ua3M5A £M5a;

	@Inject
	private ua3M5 £M5;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3IAP £Iap;

	@Inject
	private ua3Cua3M £C£m;

	@Inject
	private ua3ILO £Ilo;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3IEM £Iem;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3SAG £Sag;

	@Inject
	private ua3CRI £Cri;

	@Inject
	private ua3BRC £Brc;

	@Inject
	private ua3G54 £G54;

	@FileDef(prefix = "X_")
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@FileDef(prefix = "E_")
	protected transient QKSDataSet<V5RDOCEL> v5rdoce;

	@DataDef(length = 10, value = "V5V6Z0    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(dimension = 100, length = 2)
	private QArray<QCharacter> fc;

	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;

	@DataDef(dimension = 10, length = 12)
	private QArray<QCharacter> pi;

	/**
	 * Only these defaults remain if £iniztr is skipped.
	 */
	@DataDef(dimension = 100, length = 100, values = "Valore 1")
	private QArray<QCharacter> ktxt;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	/**
	 * 30 digits with 9 decimals leave 21 integer digits per element.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;

	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;

	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;

	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tf;

	private BRENTI0F brenti;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	private GMRRIM0F gmrrim;

	private Cua3LIST0F c£list;

	private Cua3ESMO0F c£esmo;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private Cua3I$DS c£i$ds;

	@DataDef(length = 100)
	private Bua3N$DS b£n$ds;

	@DataDef(length = 100)
	private M5A$DS m5a$ds;

	private QIndicator pia_rife;

	@DataDef(length = 512)
	private SVFUN1 svfun1;

	@DataDef(length = 512)
	private $PARM $parm;

	private $DF $df;

	@DataDef(length = 3)
	private QCharacter tip_do;

	private QIndicator xxin35;

	@DataDef(length = 1, value = "*BLANK")
	private QCharacter xxrigneg;

	@DataDef(length = 2)
	private QCharacter ççsssc;

	@DataDef(length = 3)
	private QCharacter aaa003;

	@DataDef(length = 10)
	private QCharacter aaa010;

	@DataDef(precision = 4, packed = true)
	private QDecimal nnn004;

	@DataDef(length = 3)
	private QCharacter k_rçtdoc;

	@DataDef(length = 10)
	private QCharacter k_rçndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal k_rçnrig;

	@DataDef(length = 6)
	private QCharacter olv5b$;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;

	@DataDef(precision = 1, packed = true)
	private QDecimal u$fmtc;

	@DataDef(length = 1)
	private QCharacter u$in60;

	@DataDef(length = 1)
	private QCharacter u$in36;

	@DataDef(length = 1)
	private QCharacter £crdec;

	@DataDef(length = 3)
	private QCharacter wa7pre;

	@DataDef(length = 1)
	private QCharacter lav001;

	@DataDef(length = 2)
	private QCharacter lav002;

	@DataDef(precision = 3, packed = true)
	private QDecimal i;

	@DataDef(precision = 3, packed = true)
	private QDecimal i1;

	@DataDef(precision = 3, packed = true)
	private QDecimal i2;

	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	@DataDef(length = 1)
	private QCharacter aaafmt;

	@DataDef(precision = 1, packed = true)
	private QDecimal $$$fmt;

	@DataDef(length = 1)
	private QCharacter $$$obb;

	@DataDef(length = 1)
	private QCharacter livart;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 7)
	private QCharacter £brims;

	@DataDef(length = 10)
	private QCharacter £brifi;

	@DataDef(length = 2)
	private QCharacter £bricm;

	@DataDef(precision = 9, packed = true)
	private QDecimal nnn090;

	@DataDef(precision = 3, packed = true)
	private QDecimal xi;

	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5v6z0_1;

	@DataDef(length = 2)
	private QCharacter aaa002;

	@DataDef(length = 15)
	private QCharacter sfunk4;

	@DataDef(length = 15)
	private QCharacter sfunk3;

	@DataDef(length = 1)
	private QCharacter tipcic;

	@DataDef(length = 1)
	private QCharacter vallis;

	@DataDef(precision = 8, packed = true)
	private QDecimal dvlis;

	@DataDef(precision = 3, packed = true)
	private QDecimal s1;

	@DataDef(precision = 3, packed = true)
	private QDecimal s2;

	@DataDef(precision = 3, packed = true)
	private QDecimal q1;

	@DataDef(precision = 1, packed = true)
	private QDecimal v1;

	@DataDef(precision = 1, packed = true)
	private QDecimal v2;

	@DataDef(precision = 3, packed = true)
	private QDecimal q2;

	/**
	 * The position of each entry is the parameter order the caller uses. Inserting or reordering
	 * entries shifts every later parameter.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunfu, çfunme, $a, u$tdoc, u$ndoc, u$nrig, u$fmtc,
				v5tdoc, v5rdoc, df, v51$ds, v5d$ds, v5a$ds, v5b$ds, ww,
				£V5q.£5s, £V5v.£5i, £V5a.£5b, wa, wn, wd,
				is, wec, wef, wev, u$in60, u$in36 };
	}

	/**
	 * Entry logic. imp1 must run before the indicator checks, and the outputs are copied only
	 * after ctr, so they reflect its result.
	 */
	@Main
	public void _main() {

		imp1();

		// Record which of the indicators 11-15 are on
		£Mub.££cont.clear();

		// Each match overwrites the previous value, so the highest-numbered indicator that is on
		// wins. For example, with 12 and 14 on, ££cont ends as "14".
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			£Mub.££cont.movel("11", true);
		}

		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			£Mub.££cont.movel("12", true);
		}

		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			£Mub.££cont.movel("13", true);
		}

		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			£Mub.££cont.movel("14", true);
		}

		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Mub.££cont.movel("15", true);
		}

		ctr();

		// u$in60 and u$in36 are the last entries in _params, so these copies are what the caller
		// gets back.
		u$in60.movel(qRPJ.qIN.get(60));
		u$in36.movel($parm.p$$36);
	}

	/**
	 * The text lookup runs only when ££b£2i is non-blank. Otherwise ktxt keeps its declared
	 * default values.
	 */
	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£Rites.£ritst.eval("M51");

		£Rites.£ritel.eval("*");

		£Rites.£rites();

		£M5.m51$ds.clear();
		// m51$ds is cleared first, so when indicator 35 is on it stays blank instead of keeping
		// earlier content.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£M5.m51$ds.eval(£Rites.£ritli);
		}
	}

	/**
	 * Requests texts for this program through £A£b. The code is £u13mb ("V5V6Z0", padded to 10),
	 * and the language field comes from ££b£2i.
	 */
	public void £iniztr() {

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);

		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");

		£A£b.£a£bdsi.£a£bi_d1.eval("KTXT");

		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// ktxt is both the input and the output buffer. The element count passed is qElem(ktxt),
		// which is 100 as declared.
		£A£b.£a£bio.eval(ktxt);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ktxt));

		£A£b.£a£b();

		// The returned buffer replaces all 100 ktxt entries, including the "Valore 1" default.
		ktxt.eval(£A£b.£a£bio);
	}

	/**
	 * Prepares the indicators and conversion settings before any other step. _main calls this
	 * first, so the checks on indicators 11-15 see the indicator numbered by $a.
	 */
	public void imp1() {
		// All indicators are switched off before the one selected by $a is set. Reversing the
		// order would clear that indicator straight away.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);

		// $a holds two digits, so it ranges from 0 to 99. Zero or a negative value leaves every
		// indicator off, e.g. $a = 12 turns on only indicator 12.
		if ($a.gt(0)) {
			qRPJ.qIN.get($a).movel(RPJProgramSupport.Specials.ON);
		}

		// Indicator 48 is set explicitly on both branches, so it reflects only whether çfunfu is
		// exactly "DEC".
		if (çfunfu.eq("DEC")) {
			qRPJ.qIN.get(48).movel(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(48).movel(RPJProgramSupport.Specials.OFF);
		}

		$parm.p$$cdp.movel(çfunme);

		£Cri.£cripg.movel("B£DEC0");

		£Cri.£crifu.movel("RITL");

		// The result £crilc is copied into £crdec right after this call. The function code is then
		// cleared so a later £Cri call does not reuse "RITL".
		£Cri.£cri();

		£crdec.movel(£Cri.£crilc);

		£Cri.£crifu.clear();

		wa7pre.movel(RPJProgramSupport.Specials.BLANKS);
	}

}
