/*
 * Validates and completes the numbered fields of a document row held in parallel work arrays that
 * the caller passes through _params. _main runs imp1 to reset indicators and read the call mode,
 * then ctr, which calls ctr_do once per field group. ctr_do overlays each df entry on $df and
 * dispatches to gesdec, which decodes by object type, and to ges$0 through ges$5, which drive the
 * injected modules through their parameter fields. A failed check puts a message id in wec (file
 * in wef, variable in wev) at the field's slot and turns indicator 60 on; where a lookup rewrites
 * a value the code turns $parm.p$$36 on. $i, $df and indicators 35, 36, 40, 48 and 50 carry state
 * between methods, so the call order that ctr sets matters.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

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
import com.telbetix.erp.pgm.RE.gen.RELEAD_01.Bua3N$DS;
import com.telbetix.erp.pgm.RE.gen.RELEAD_01.Cua3I$DS;
import com.telbetix.erp.pgm.V5.gen.V5CP30L.M5A$DS;
import com.telbetix.erp.pgm.V5.gen.V5STA05.V5A$DS;
import com.telbetix.erp.pgm.V5.gen.V5STA05.V5B$DS;
import com.telbetix.erp.pgm.V5.gen.V5V6Y0.$PARM;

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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The 400-entry arrays are parallel, all indexed by $i.
 *
 * Field-by-field checks. Each index of wa, wn, wd, wec and wef refers to one field number, so
 * description, message id and message file share that field's slot.
 *
 * Program working on parallel work arrays: it decodes elements, fills the £V5 parameter structure
 * and derives the list-validity date.
 */
@Program(name = "V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	/**
	 * Buffer that gesdec uses to hold a copy of £Fun.£fund1 while £G26 runs with other keys; the
	 * copy is moved back afterwards so the £fund1 content of the surrounding code survives the
	 * nested call.
	 */
	public static class SVFUN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Overlay of one 60-character df entry as ctr_do reads it: $dftip "N" marks a numeric field,
	 * $dfogg is the group or object type, $dfpar the decoding parameter, $dfobb "O" the mandatory
	 * flag and $dfdes the text used as message variable with BAS0089. Bytes 7, 9, 13, 24, 26 and
	 * 28 of the entry are not mapped to any field.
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

	/**
	 * Labels for qJump and qLabel inside gesdec: G9GESD ends the method early for an empty value,
	 * skipping its error block as well, and NOCTR skips the £Dec call and the copy of its results
	 * in the generic branch.
	 */
	public static enum TAG {
		NOCTR, G9GESD
	}

	/**
	 * Structure passed in by the caller. This program reads t$v51o (fallback for field 75), t$v511
	 * and t$v51i (date source picked in idvlis) and t$v51s, t$v51t, t$v51u, t$v51z (decoding type
	 * and parameter for field 71).
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * Structure passed in by the caller. The code reads t$v5d2 (entity parameter given to £G26),
	 * t$v5d4 (passed to £C£l), t$v5dg and t$v5dh (item level bounds, where a blank upper bound
	 * means no upper check) and t$v5df (list passed to £V5 when not blank).
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	/**
	 * Runtime support. The code reads indicators such as 35 and 36 from qIN right after each
	 * module call, so no other call may be placed between a call and the test of its indicators.
	 */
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

	/**
	 * Row file read by full key (document type, document number, row number); ctr_do and the field
	 * 84 check chain it with those three values.
	 */
	@FileDef(prefix = "X_")
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Row file read in key order with setll and reade; the field 84 check scans it for a row that
	 * already holds the item in wa(8).
	 */
	@FileDef(prefix = "E_")
	protected transient QKSDataSet<V5RDOCEL> v5rdoce;

	/**
	 * Program name passed as object code when £iniztr asks £A£b to translate ktxt.
	 */
	@DataDef(length = 10, value = "V5V6Z0    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(dimension = 100, length = 2)
	private QArray<QCharacter> fc;

	/**
	 * One definition per work-array slot, overlaid on $df by ctr_do; the scan stops at the first
	 * blank entry or at index £Mub.£vsele, whichever comes first.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;

	/**
	 * Ten entries loaded by parint; gespar reads characters 1-2 of an entry as decoding type and
	 * characters 3-12 as decoding parameter.
	 */
	@DataDef(dimension = 10, length = 12)
	private QArray<QCharacter> pi;

	/**
	 * Replaced as a whole by £iniztr with the £A£b output; ktxt(1) is the message variable for
	 * BAS0089 in the WI discount check of ctr.
	 */
	@DataDef(dimension = 100, length = 100, values = "Valore 1")
	private QArray<QCharacter> ktxt;

	/**
	 * Alphanumeric value of each field; for fields that ctr_do treats as numeric (indicator 40 on)
	 * the checks read wn instead.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	/**
	 * Numeric value of each field, packed with 30 digits of which 9 are decimals.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;

	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	/**
	 * Seven-character message id per field; a non-blank entry means the field already carries an
	 * error, so ctr_do only turns indicator 60 on for it and runs no checks.
	 */
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	/**
	 * Message file paired with wec; set to "MSGV5" for the V5 messages and to blanks or a module's
	 * file otherwise.
	 */
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	/**
	 * Message variable paired with wec, such as the field description for BAS0089 or the item
	 * level for V5C0011.
	 */
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;

	/**
	 * Two characters per field: ctr_do moves the first into $$$fmt as the format digit and,
	 * through a right-aligned move into the one-character $$$obb, takes the second as mandatory
	 * flag; for example "2O" gives format 2 and a mandatory field.
	 */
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

	/**
	 * p$$cdp holds the call mode (WI, VI or CT) taken from çfunme in imp1; p$$36 gathers the
	 * changed-value flag and is returned to the caller as u$in36.
	 */
	@DataDef(length = 512)
	private $PARM $parm;

	/**
	 * Current field definition, reloaded by ctr_do for each slot; ctr_do rewrites $dfogg and
	 * $dfpar of field 8 in place from wa(7), and gesdec and the ges methods read the result.
	 */
	private $DF $df;

	@DataDef(length = 3)
	private QCharacter tip_do;

	/**
	 * Holds indicator 35 across the £C£m call in gesdec so the item's decode outcome is not lost.
	 */
	private QIndicator xxin35;

	/**
	 * Set to "1" when the row number of a "DR N" field is negative, so gesdec can restore the sign
	 * after decoding the absolute value.
	 */
	@DataDef(length = 1, value = "*BLANK")
	private QCharacter xxrigneg;

	/**
	 * Cleared by gessce and filled from attribute J/T02; ges$0 appends it to "BRG" to pick the
	 * table for field 156 and its search key.
	 */
	@DataDef(length = 2)
	private QCharacter ççsssc;

	@DataDef(length = 3)
	private QCharacter aaa003;

	@DataDef(length = 10)
	private QCharacter aaa010;

	@DataDef(precision = 4, packed = true)
	private QDecimal nnn004;

	/**
	 * Key for the chain on v5rdocr in the field 84 check: document type, number and row number.
	 */
	@DataDef(length = 3)
	private QCharacter k_rçtdoc;

	@DataDef(length = 10)
	private QCharacter k_rçndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal k_rçnrig;

	/**
	 * t$v5b$ value for which parint last loaded pi; pi is reloaded only when t$v5b$ differs from
	 * it.
	 */
	@DataDef(length = 6)
	private QCharacter olv5b$;

	/**
	 * Value "DEC" turns indicator 48 on for the whole call, which suppresses the mandatory checks
	 * and most error reporting.
	 */
	@DataDef(length = 10)
	private QCharacter çfunfu;

	/**
	 * Copied into $parm.p$$cdp by imp1 and read from there as the call mode.
	 */
	@DataDef(length = 10)
	private QCharacter çfunme;

	/**
	 * Indicator number turned on by imp1 after every indicator has been cleared; 0 turns none on.
	 * Packed with 2 digits, so it ranges 0 to 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	/**
	 * Document type of the row; with u$ndoc and u$nrig it forms the £C£m key, and the field 84
	 * check passes it as the DR decoding parameter.
	 */
	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;

	/**
	 * Format chosen by the caller; in VI and CT modes ctr_do checks only fields whose format digit
	 * in ww equals it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal u$fmtc;

	/**
	 * Output copy of indicator 60, the overall error state after ctr.
	 */
	@DataDef(length = 1)
	private QCharacter u$in60;

	@DataDef(length = 1)
	private QCharacter u$in36;

	/**
	 * Value from £Cri read once in imp1 and passed as £decr3 to the £Dec calls in this program.
	 */
	@DataDef(length = 1)
	private QCharacter £crdec;

	@DataDef(length = 3)
	private QCharacter wa7pre;

	/**
	 * Blanked by ctr and set to "X" by ges$3 after riplis runs, so riplis runs at most once per
	 * call; lav002 plays the same role for conqta in ges$4.
	 */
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

	/**
	 * Current field index, shared by ctr_do and every method it calls; packed with 3 digits,
	 * within the 400 slots of the arrays.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	/**
	 * First character of the current ww entry; moved into $$$fmt as the numeric format digit.
	 */
	@DataDef(length = 1)
	private QCharacter aaafmt;

	@DataDef(precision = 1, packed = true)
	private QDecimal $$$fmt;

	@DataDef(length = 1)
	private QCharacter $$$obb;

	/**
	 * Set to "*" when the item level is outside the allowed bounds, which makes the error block of
	 * gesdec choose V5C0011 over the other messages.
	 */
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

	/**
	 * Carries an RM value to and from £Dec as a whole number of up to 9 digits.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal nnn090;

	/**
	 * Field index that esedec works on; usually $i, but the field 26 type B path sets it to 8 to
	 * decode field 8 first.
	 */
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

	/**
	 * Date computed by idvlis; iv5pds passes it as £v5pdc and the field 19 check as £c£ldv.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dvlis;

	/**
	 * ww indexes stepped by conqta: s1 walks 36-40 and s2 walks 43-47 in step with q1 from 1 to 5.
	 */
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

	// Work field used to move a flag character into a numeric value
	@DataDef(length = 1)
	private QCharacter scratchCode1;

	/**
	 * First four characters of field 84, formatted through £Tnu; also holds v5rdoc.rçnrri for the
	 * row-number comparison.
	 */
	@DataDef(length = 4)
	private QCharacter scratchNrri;

	@DataDef(length = 5)
	private QCharacter scratchDigits;

	/**
	 * Counts the rows read during the field 84 scan of v5rdoce.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	@DataDef(length = 2)
	private QCharacter scratchCode2;

	/**
	 * Entry parameters in the order the caller passes them; reordering this list changes which
	 * argument binds to which field. Three entries are arrays of the £V5q, £V5v and £V5a modules,
	 * and u$in60 and u$in36 carry results back.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunfu, çfunme, $a, u$tdoc, u$ndoc, u$nrig, u$fmtc,
				v5tdoc, v5rdoc, df, v51$ds, v5d$ds, v5a$ds, v5b$ds, ww,
				£V5q.£5s, £V5v.£5i, £V5a.£5b, wa, wn, wd,
				is, wec, wef, wev, u$in60, u$in36 };
	}

	/**
	 * imp1 must run first: it clears every indicator, sets indicator 48 and $parm.p$$cdp, which
	 * ctr and all its checks read; the two output fields are set only after ctr finishes.
	 */
	@Main
	public void _main() {

		imp1();

		// Record which of the indicators 11-15 are on
		£Mub.££cont.clear();

		// Each movel with padding replaces the whole of ££cont, so the highest-numbered indicator
		// on among 11-15 wins. As imp1 leaves on only the indicator in $a, $a = 12 ends with "12"
		// and a $a outside 11-15 leaves ££cont blank.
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

		// All field checks run here; afterwards indicator 60 tells whether any field failed.
		ctr();

		// Returns the overall error state and the changed-value flag to the caller through the two
		// one-character outputs.
		u$in60.movel(qRPJ.qIN.get(60));
		u$in36.movel($parm.p$$36);
	}

	/**
	 * Translates ktxt when £B£.b£2$ds.££b£2i is not blank, then reads element "*" of table M51
	 * into £M5.m51$ds. If the read leaves indicator 35 on, m51$ds stays cleared, so its t$m51u is
	 * blank and pnfrif returns without setting pia_rife.
	 */
	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£Rites.£ritst.eval("M51");

		£Rites.£ritel.eval("*");

		£Rites.£rites();

		£M5.m51$ds.clear();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£M5.m51$ds.eval(£Rites.£ritli);
		}
	}

	/**
	 * Fills the £A£b input with function TRA, object type OJ*PGM, this program's name, the value
	 * of £B£.b£2$ds.££b£2i and the TXT/KTXT selection, passes ktxt together with its element count
	 * from qElem (100), and copies the returned array back over ktxt.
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

		£A£b.£a£bio.eval(ktxt);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ktxt));

		£A£b.£a£b();

		ktxt.eval(£A£b.£a£bio);
	}

	/**
	 * Resets the indicator array from the call parameters, stores the mode and reads the £Cri
	 * value used by the decodes; later steps depend on all three.
	 */
	public void imp1() {
		// Clearing every indicator first keeps indicator states from an earlier call out of this
		// one; only $a and indicator 48 are then set.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);

		if ($a.gt(0)) {
			qRPJ.qIN.get($a).movel(RPJProgramSupport.Specials.ON);
		}

		// Indicator 48 stays on for the whole call when the function is "DEC"; mandatory and most
		// error checks test it off before reporting.
		if (çfunfu.eq("DEC")) {
			qRPJ.qIN.get(48).movel(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(48).movel(RPJProgramSupport.Specials.OFF);
		}

		$parm.p$$cdp.movel(çfunme);

		// Asks £Cri for program B£DEC0 with function RITL and keeps £crilc in £crdec; £crifu is
		// cleared afterwards so the function code does not stay set in the module.
		£Cri.£cripg.movel("B£DEC0");

		£Cri.£crifu.movel("RITL");

		£Cri.£cri();

		£crdec.movel(£Cri.£crilc);

		£Cri.£crifu.clear();

		wa7pre.movel(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Runs the whole check: resets error state and the run-once flags, reads the scheme code,
	 * walks every field group through ctr_do, then applies the cross-field checks on discounts and
	 * quantities.
	 */
	public void ctr() {
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		// Outside CT mode descriptions and search keys are rebuilt from scratch; in CT mode ctr_do
		// blanks the description of each field it rechecks instead.
		if ($parm.p$$cdp.ne("CT")) {
			wd.movel(RPJProgramSupport.Specials.BLANKS);
			is.movel(RPJProgramSupport.Specials.BLANKS);
		}
		$parm.p$$36.movel(RPJProgramSupport.Specials.OFF);
		lav001.movel(RPJProgramSupport.Specials.BLANKS);
		lav002.movel(RPJProgramSupport.Specials.BLANKS);
		// Must run before ctr_do, because ges$0 builds the field 156 table name from the ççsssc it
		// sets.
		gessce();
		// Check the fields group by group; the blank group covers fields outside $0..$5
		tip_do.eval("$0");
		ctr_do();
		tip_do.clear();
		ctr_do();
		tip_do.eval("$1");
		ctr_do();
		tip_do.eval("$2");
		ctr_do();
		tip_do.eval("$4");
		ctr_do();
		tip_do.eval("$5");
		ctr_do();
		// $3 runs last, so riplis, through iv5pds, reads quantities that conqta set in group $4
		// and values set by group $5.
		tip_do.eval("$3");
		ctr_do();
		// Descriptions of fields 34 and 35 come from £V5a.£5b entries 8 and 9; a zero in field 34
		// is replaced by the value of field 35.
		wd.get(34).movel((QBufferedElement) £V5a.£5b.get(8));
		wd.get(35).movel((QBufferedElement) £V5a.£5b.get(9));
		if (wn.get(34).eq(0)) {
			wn.get(34).eval((QNumeric) wn.get(35));
		}
		// The discount and quantity checks below apply only in WI mode.
		if ($parm.p$$cdp.eq("WI")) {
			// With t$v5bc "O" and no error on fields 29-33, the five values go to £V5v with
			// function CA. The error fires when output 6 is zero and wa(135) is not "4", or when
			// output 1 is zero and wa(135) is "4".
			if (v5b$ds.t$v5bc.eq("O")
					&& wec.get(29).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(30).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(31).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(32).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(33).eq(RPJProgramSupport.Specials.BLANKS)) {
				idvlis();
				iv5pds();
				£V5v.£5w.eval(0);
				£V5v.£5w.get(1).eval((QNumeric) wn.get(29));
				£V5v.£5w.get(2).eval((QNumeric) wn.get(30));
				£V5v.£5w.get(3).eval((QNumeric) wn.get(31));
				£V5v.£5w.get(4).eval((QNumeric) wn.get(32));
				£V5v.£5w.get(5).eval((QNumeric) wn.get(33));
				£Fun.£funfu.eval("CA");
				£Fun.£funme.eval("");
				£V5v.£v5v();
				if (£V5v.£5w.get(6).eq(0) && wa.get(135).ne("4")
						|| £V5v.£5w.get(1).eq(0) && wa.get(135).eq("4")) {
					// Report the error on the first displayed field among 29..33
					$i.eval(0);
					i.eval(29);
					while (qRPJ.qRunnable() && i.le(33)) {
						aaafmt.movel((QBufferedElement) ww.get(i));
						if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
							$i.eval(i);
							break;
						}
						i.plus(1);
					}
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					if ($i.ne(0)) {
						wec.get($i).movel("BAS0002");
					} else {
						$i.eval(29);
						wec.get($i).movel("BAS0089");
						wev.get($i).eval((QString) ktxt.get(1));
					}
				}
			}
			// t$v5be "O" requires the quantity selected by t$v5aq to be non-zero. For t$v5aq = 3
			// the test reads wn(38) and wec(38); the error then goes on slots 38 and 45, each only
			// where its ww entry is not blank.
			if (v5b$ds.t$v5be.eq("O") && (wn.get(36).eq(0)
					&& wec.get(36).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(1) || wn.get(37).eq(0)
					&& wec.get(37).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(2) || wn.get(38).eq(0)
					&& wec.get(38).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(3) || wn.get(39).eq(0)
					&& wec.get(39).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(4) || wn.get(40).eq(0)
					&& wec.get(40).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(5))) {
				if (v5a$ds.t$v5aq.ne(0) && v5a$ds.t$v5aq.le(5)) {
					// Quantity mode q selects the pair 35+q and 42+q; for q = 3 that is fields 38
					// and 45.
					i1.eval(qRPJ.qBox(35).qPlus(v5a$ds.t$v5aq));
					i2.eval(qRPJ.qBox(42).qPlus(v5a$ds.t$v5aq));
				} else {
					i1.eval(36);
					i2.eval(43);
				}
				aaafmt.movel((QBufferedElement) ww.get(i1));
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i1).movel("BAS0002");
				}
				aaafmt.movel((QBufferedElement) ww.get(i2));
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i2).movel("BAS0002");
				}
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// When the unit in field 41 equals field 28, the two quantities of the pair must match.
		// For t$v5aq = 2 wn(37) is compared with wn(44), and each field whose ww entry is not
		// blank gets V500004 from MSGV5.
		if (wa.get(41).eq((QString) wa.get(28))) {
			if (v5a$ds.t$v5aq.ne(0) && v5a$ds.t$v5aq.le(5)) {
				i1.eval(qRPJ.qBox(35).qPlus(v5a$ds.t$v5aq));
				i2.eval(qRPJ.qBox(42).qPlus(v5a$ds.t$v5aq));
			} else {
				i1.eval(36);
				i2.eval(43);
			}
			if (wn.get(i1).ne((QNumeric) wn.get(i2))) {
				aaafmt.movel((QBufferedElement) ww.get(i1));
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i1).movel("V500004");
					wef.get(i1).movel("MSGV5");
				}
				aaafmt.movel((QBufferedElement) ww.get(i2));
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i2).movel("V500004");
					wef.get(i2).movel("MSGV5");
				}
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	/**
	 * Reads attribute J/T01 of the TA/V5D entry named by wa(1); when indicator 35 stays off and
	 * the value is "1", reads attribute J/T02 and keeps it in ççsssc, which otherwise stays blank.
	 */
	public void gessce() {
		ççsssc.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval((QString) wa.get(1));
		£Oav.£oavat.eval("J/T01");
		£Oav.£oavlc.eval("Q");
		£Oav.£oav();
		if (!qRPJ.qIN.get(35).b() && £Oav.£oavov.eq("1")) {
			£Oav.£oavat.eval("J/T02");
			£Oav.£oavlc.eval("Q");
			£Oav.£oav();
			if (!qRPJ.qIN.get(35).b()) {
				ççsssc.eval(£Oav.£oavov);
			}
		}
	}

	/**
	 * Walks the definitions for the group in tip_do, selects each field that the mode and format
	 * require, then runs ctrobb, gesdec and the group routine for it and ends with the mandatory
	 * check. A field already carrying a message id is not rechecked.
	 */
	public void ctr_do() {
		// Scan the field definitions until the first blank entry
		$i.eval(1);
		while (qRPJ.qRunnable() && $i.le(£Mub.£vsele)
				&& !df.get($i).eq(RPJProgramSupport.Specials.BLANKS)) {
			if (wec.get($i).ne(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				$df.movel((QString) df.get($i));
				// Only fields of the current group (or outside $0..$5 for the blank group)
				if ((!tip_do.ne("") || !tip_do.ne($df.$dfogg)) && (!tip_do.eq("") || !$df.$dfogg.eq("$0")
						&& !$df.$dfogg.eq("$1") && !$df.$dfogg.eq("$2") && !$df.$dfogg.eq("$3") && !$df.$dfogg.eq("$4")
						&& !$df.$dfogg.eq("$5"))) {
					// Format digit and mandatory flag come from the two characters of ww, as
					// described at its declaration.
					aaafmt.movel((QBufferedElement) ww.get($i));
					$$$fmt.movel(aaafmt);
					$$$obb.move((QBufferedElement) ww.get($i));
					// WI checks every selected field; VI and CT check only fields whose format
					// digit equals u$fmtc. With u$fmtc = 2, an entry "2O" is checked and "1 " is
					// skipped.
					if ($parm.p$$cdp.eq("WI") || $parm.p$$cdp.eq("VI") && u$fmtc.eq($$$fmt)
							|| $parm.p$$cdp.eq("CT") && u$fmtc.eq($$$fmt)) {
						if ($parm.p$$cdp.eq("CT")) {
							wd.get($i).movel(RPJProgramSupport.Specials.BLANKS);
						}
						// Reset for each field so that indicator 35 left by an earlier field's
						// lookup does not mark this one as failed.
						qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
						ctrobb();
						// Indicator 40 decides for the rest of the field whether wn or wa holds
						// the value.
						if ($df.$dftip.eq("N")) {
							qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
						}
						// With object type "&&", field 8 takes its type from the first two
						// characters of wa(7) and its parameter from the rest; wa(7) = "AR"
						// followed by "P1" gives type "AR" and parameter "P1".
						if ($df.$dfogg.eq("&& ") && $i.eq(8)) {
							$df.$dfogg.eval(wa.get(7).qSubst(1, 2));
							$df.$dfpar.eval(wa.get(7).qSubst(3));
						} else if ($df.$dfogg.ne("&& ") && $i.eq(8)) {
							// Any other type on field 8 is decoded at once through esedec with the
							// definition's own type and parameter.
							£Dec.£dectp.eval($df.$dfogg.qTrim());
							if ($df.$dfpar.ne(RPJProgramSupport.Specials.BLANKS)) {
								£Dec.£decpa.eval($df.$dfpar);
							} else {
								£Dec.£decpa.clear();
							}
							xi.eval($i);
							esedec();
						}
						// Group $0 and real object types reach gesdec; the blank group and groups
						// $1 to $5 do not.
						if ($df.$dfogg.ne(RPJProgramSupport.Specials.BLANKS) && $df.$dfogg.ne("$1 ")
								&& $df.$dfogg.ne("$2 ") && $df.$dfogg.ne("$3 ") && $df.$dfogg.ne("$4 ")
								&& $df.$dfogg.ne("$5 ")) {
							gesdec();
						}
						// With indicator 11 or 13 on and 48 off, a non-zero group $1 field is
						// checked by chaining v5rdocr on wa(1), wa(2) and wn(3); when the chain
						// leaves indicator 50 off the field gets BAS0065 and indicator 60 goes on.
						if ((qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
								&& qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)
								|| qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
								&& qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF))
								&& $df.$dfogg.eq("$1 ") && wn.get($i).ne(0)) {
							aaa003.movel((QBufferedElement) wa.get(1));
							aaa010.movel((QBufferedElement) wa.get(2));
							nnn004.eval((QNumeric) wn.get(3));
							v5rdocr.chain(new QBufferedData[]{aaa003, aaa010, nnn004}, qRPJ.qIN.get(50));
							if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
								wec.get($i).movel("BAS0065");
							}
							if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
						}
						if ($df.$dfogg.eq("$0 ")) {
							ges$0();
						}
						if ($df.$dfogg.eq("$2 ")) {
							ges$2();
						}
						if ($df.$dfogg.eq("$3 ")) {
							ges$3();
						}
						if ($df.$dfogg.eq("$4 ")) {
							ges$4();
						}
						if ($df.$dfogg.eq("$5 ")) {
							ges$5();
						}
						// Blank-group fields 117-121 and 166-170 are decoded through the parameter
						// entries loaded into pi.
						if ($df.$dfogg.eq(RPJProgramSupport.Specials.BLANKS) && ($i.eq(117)
								|| $i.eq(118) || $i.eq(119)
								|| $i.eq(120) || $i.eq(121)
								|| $i.eq(166) || $i.eq(167)
								|| $i.eq(168) || $i.eq(169)
								|| $i.eq(170))) {
							gespar();
						}
						// Fields 122-126 and 171-175 are treated as numeric from here on, so the
						// mandatory check that follows tests wn for them.
						if ($i.eq(122) || $i.eq(123) || $i.eq(124)
								|| $i.eq(125) || $i.eq(126)
								|| $i.eq(171) || $i.eq(172)
								|| $i.eq(173) || $i.eq(174)
								|| $i.eq(175)) {
							qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
						}
						// Mandatory field left empty (zero when numeric, blank otherwise)
						if (($df.$dfobb.eq("O") && wec.get($i).eq(RPJProgramSupport.Specials.BLANKS)
								|| $$$obb.eq("O") && wec.get($i).eq(RPJProgramSupport.Specials.BLANKS))
								&& (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)
								&& wn.get($i).eq(0)
								|| qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)
								&& wa.get($i).eq(RPJProgramSupport.Specials.BLANKS))
								&& qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
							// Fields with a format digit of 1 or more get BAS0002; format 0 gets
							// BAS0089 with the field description as variable.
							if ($$$fmt.ge(1)) {
								wec.get($i).movel("BAS0002");
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							} else {
								wec.get($i).movel("BAS0089");
								wev.get($i).movel($df.$dfdes);
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
						}
					}
				}
			}
			$i.plus(1);
		}
	}

	/**
	 * Field 7 becomes mandatory when its flag is blank and its value starts with "AR".
	 */
	public void ctrobb() {
		if ($i.eq(7) && $$$obb.eq("")
				&& wa.get(7).qSubst(1, 2).eq("AR")) {
			$$$obb.movel("O");
		}
	}

	/**
	 * Decodes field $i by the object type in $dfogg: "CN", item code in field 8 when field 7
	 * starts with "AR", "TA", "D8", "RM", "LO", and any other type through £Dec. Indicator 35 left
	 * by the decode selects the error message at the end; indicator 36 raises the changed-value
	 * flag.
	 */
	public void gesdec() {
		livart.movel(" ");
		// Field 75 gets a default when blank and field 8 is filled: the item's açcasi, else t$v51o
		// for "AR" items, else the document's tçcasi.
		if ($i.eq(new Integer(75))
				&& wa.get(75).eq(Specials.BLANKS)
				&& wa.get(8).ne(Specials.BLANKS)) {
			if (wa.get(7).qSubst(1, 2).eq("AR")) {
				if (£Iar.brarti.açcasi.ne(Specials.BLANK)) {
					wa.get(75).movel(£Iar.brarti.açcasi, true);
				} else {
					wa.get(75).movel(v51$ds.t$v51o);
				}
			}
			if (wa.get(75).eq(Specials.BLANKS)) {
				wa.get(75).movel(v5tdoc.tçcasi, true);
			}
		}
		// ** Unità di Misura per le righe documento di Produzione **
		if (v5tdoc.tçtipm.eq("PR"))
			if (wa.get(41).eq(" ")
					&& $i.gt(new Integer(14))) {
				wa.get(41).eval(wa.get(28));
			}

		// Empty values jump straight to the end, so no decode and no error is applied to them
		// here; the mandatory test for empty fields is in ctr_do.
		if (qRPJ.qIN.get(40).eq(Specials.OFF) && wa.get($i).eq(Specials.BLANKS))
			qRPJ.qJump(TAG.G9GESD);
		if (qRPJ.qIN.get(40).eq(Specials.ON) && wn.get($i).eq(new Integer(0)))
			qRPJ.qJump(TAG.G9GESD);
		// A "/" in field 14 of a PR document first asks £G26 (RIC, ENT) for the code with the
		// entity type in wa(13) and the item in wa(8), and writes the result into field 14.
		if ($df.$dfogg.eq("CN ")) {
			aaa001.movel(wa.get($i), true);
			if (aaa001.eq("/")
					&& $i.eq(new Integer(14))
					&& v5tdoc.tçtipm.eq("PR")) {
				£Fun.£fund1.clear();
				£G26.£g26fu.movel("RIC", true);
				£G26.£g26me.movel("ENT", true);
				£Fun.£fund1.£funp1.movel(wa.get(13), true);
				£Fun.£fund1.£funk1.movel(Specials.BLANKS, true);
				£Fun.£fund1.£funk2.movel(wa.get(8), true);
				£G26.£g26();
				wa.get(14).eval(£Fun.£fund1.£funk1);
			}
			// The value is read again because the lookup above may have replaced the "/"; only a
			// "/" that is still there reaches the £Bri call (CEN, SPEI), which fills fields 13 and
			// 14 from the document's tçtcdf and tçcodf.
			aaa001.movel(wa.get($i), true);
			if (aaa001.eq("/")
					&& $i.eq(new Integer(14))) {
				//*  Richiesta Centro-Risorsa
				£Bri.£brids.£brit1.movel(Specials.BLANKS);
				£Bri.£brids.£bric1.movel(Specials.BLANKS);
				£Bri.£brifu.movel("CEN", true);
				£Bri.£brime.movel("SPEI", true);
				£brims.movel(Specials.BLANKS);
				£brifi.movel(Specials.BLANKS);
				£bricm.movel(Specials.BLANKS);
				£Fun.£fund1.£funt1.movel("CN", true);
				£Fun.£fund1.£funp1.movel(v5tdoc.tçtcdf,
						true);
				£Fun.£fund1.£funk1.movel(v5tdoc.tçcodf,
						true);
				£Bri.£bri();
				£Dec.£decpa.movel(£Bri.£brids.£brit1, true);
				wa.get(13).movel(£Bri.£brids.£brit1, true);
				wa.get(14).movel(£Bri.£brids.£bric1);
				$parm.p$$36.movel(Specials.ON);
			} else {
				this.bldpar();
			}
			// £Ifcon receives the parameter left in £Dec.£decpa by the branch above and, only
			// while field 156 has no error, the value of field 156.
			£Ifcon.£$co02.movel(£Dec.£decpa, true);
			£Ifcon.£$co01.movel(wa.get($i), true);
			if (wec.get(156).eq("")) {
				£Ifcon.£$cosc.eval(wa.get(156));
			} else
				£Ifcon.£$cosc.clear();
			£Ifcon.£ifcon();
			wa.get($i).movel(£Ifcon.£$co01, true);
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Ifcon.£$co03, true);
			// *** Unità di misura e fattore di conversione dell'articolo
			if (v5tdoc.tçtipm.eq("PR")
					&& wa.get(41).eq(" ")
					&& wa.get(7).qSubst(1, 2).eq("AR")
					&& wa.get(14).ne(" ")) {
				svfun1.clear();
				svfun1.movel(£Fun.£fund1);
				£Fun.£fund1.clear();
				£G26.£g26fu.eval("RES");
				£G26.£g26me.eval("DAT");
				£Fun.£fund1.£funk2.eval(wa.get(8));
				£Fun.£fund1.£funp1.eval(wa.get(13));
				£Fun.£fund1.£funk1.eval(wa.get(14));
				£G26.£g26();
				£Fun.£fund1.clear();
				£Fun.£fund1.movel(svfun1);
				if ((qRPJ.qIN.get(35).eq(Specials.OFF))
						&& (£G26.£g26ds.£g26um.ne("  "))) {
					wa.get(41).eval(£G26.£g26ds.£g26um);
					wn.get(42).eval(£G26.£g26ds.£g26fc);
					$parm.p$$36.movel(Specials.ON);
				}
			}
		} else if (wa.get(7).qSubst(1, 2).eq("AR")
				&& $i.eq(new Integer(8))) {
			aaa001.movel(wa.get($i));
			if (aaa001.eq("/")) {
				svfun1.clear();
				svfun1.movel(£Fun.£fund1);
				£Fun.£fund1.clear();
				£G26.£g26fu.movel("RES", true);
				£G26.£g26me.movel("", true);
				if (v5tdoc.tçtipm.eq("PR")) {
					£Fun.£fund1.£funp1.movel(
							wa.get(13), true);
					£Fun.£fund1.£funk1.movel(
							wa.get(14), true);
				} else {
					£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2, true);
					£Fun.£fund1.£funk1.movel(v5tdoc.tçcdcl, true);
				}
				£Fun.£fund1.£funk2.clear();
				£Fun.£fund1.£funs2.eval(wa.get($i).qSubst(2, 14));
				if ((£Fun.£fund1.£funs2.ne(""))) {
					£G26.£g26();
				} else {
					£G26.£g26ms.eval("BAS0001");
				}
				// When the first search returns a message, a second search runs with function RIC,
				// method AR1 and characters 2-25; the code returned in £g26ar replaces the field
				// and marks it changed.
				if (£G26.£g26ms.ne(Specials.BLANKS)) {
					£G26.£g26ds.clear();
					£Mub.£pdsds.clear();
					£Fun.£fund1.clear();
					£G26.£g26fu.movel("RIC", true);
					£G26.£g26me.movel("AR1", true);
					£Fun.£fund1.£funk2.movel(Specials.BLANKS, true);
					£Fun.£fund1.£funs2.eval(wa.get($i).qSubst(2, 24));
					if (v5tdoc.tçtipm.eq("PR")) {
						£Fun.£fund1.£funp1.movel(
								wa.get(13), true);
						£Fun.£fund1.£funk1.movel(
								wa.get(14), true);
					} else {
						£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2,
								true);
						£Fun.£fund1.£funk1.movel(v5tdoc.tçcdcl,
								true);
					}
					£G26.£g26();
				}
				wa.get($i).movel(
						£G26.£g26ds.£g26ar, true);
				$parm.p$$36.movel(Specials.ON);

				£Fun.£fund1.clear();
				£Fun.£fund1.movel(svfun1);
			}

			// *** Decodifica articolo e controllo del livello
			£Iar.£iarcd.eval(wa.get($i));
			£Iar.£iarta.eval($df.$dfpar);
			£Iar.£iar();
			wa.get($i).movel(£Iar.£iarcd, true);
			wd.get($i).movel(£Iar.brarti.açdear, true);
			if (wa.get(176).eq(Specials.BLANKS))
				wa.get(176).movel(£Iar.brarti.açdea2, true);
			// Level bounds are character comparisons. With açlive "2" and t$v5dg "3" the item is
			// below the lower bound, so indicator 35 goes on with livart "*", and the error block
			// reports V5C0011 with the level as variable. The V5D bounds apply only while field 5
			// is below "8".
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& wa.get(5).lt("8")
					&& (£Iar.brarti.açlive.lt(v5d$ds.t$v5dg)
							|| v5d$ds.t$v5dh.ne(Specials.BLANKS) && £Iar.brarti.açlive.gt(v5d$ds.t$v5dh))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				livart.movel("*");
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& (£Iar.brarti.açlive.lt(v5b$ds.t$v5b7)
							|| v5b$ds.t$v5b8.ne(Specials.BLANKS) && £Iar.brarti.açlive.gt(v5b$ds.t$v5b8))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				livart.movel("*");
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				$parm.p$$36.movel(Specials.ON);
			wa.get(28).movel(£Iar.brarti.açunms);
			// When field 41 or 23 is still blank, £G26 (RES, DAT) is asked for unit, factor and
			// field 23 data with the item, t$v5d2 and the document's tçcdcl as keys.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& (wa.get(41).eq(Specials.BLANKS)
							|| wa.get(23).eq(Specials.BLANKS))) {
				svfun1.clear();
				svfun1.movel(£Fun.£fund1);
				£Fun.£fund1.clear();
				£G26.£g26fu.movel("RES", true);
				£G26.£g26me.movel("DAT", true);
				£Fun.£fund1.£funk2.movel(£Iar.brarti.açarti, true);
				£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2, true);
				£Fun.£fund1.£funk1.movel(v5tdoc.tçcdcl, true);
				£G26.£g26();
				£Fun.£fund1.clear();
				£Fun.£fund1.movel(svfun1);
				if (qRPJ.qIN.get(35).eq(Specials.OFF)
						&& wa.get(41).eq(Specials.BLANKS)
						&& £G26.£g26ds.£g26um.ne(Specials.BLANKS)
						&& v5tdoc.tçtipm.ne("PR")) {
					wa.get(41).movel(£G26.£g26ds.£g26um);
					wn.get(42).eval(£G26.£g26ds.£g26fc);
					$parm.p$$36.movel(Specials.ON);
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)
						&& wa.get(23).eq(Specials.BLANKS)
						&& £G26.£g26ds.£g26cf.ne(Specials.BLANKS)) {
					wa.get(23).movel(£G26.£g26ds.£g26cf);
					$parm.p$$36.movel(Specials.ON);
				}
				// Whatever £G26 left in indicator 35 is discarded here, so a failed lookup of unit
				// data does not mark the item field as an error.
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					qRPJ.qIN.get(35).eval(Specials.OFF);
			}
			// Last fallback for non-PR documents: field 41 takes the item's own unit.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& wa.get(41).eq(Specials.BLANKS)
					&& v5tdoc.tçtipm.ne("PR"))
				wa.get(41).movel(£Iar.brarti.açunms);
			if (wa.get(7).qSubst(1, 2).eq("AR")
					&& wec.get(8).eq(Specials.BLANKS)) {
				// the call may change *IN35: it is saved and restored around it
				xxin35.eval(qRPJ.qIN.get(35));
				// The £C£m key is "DR" plus the document type, and the document number plus the
				// row number edited with code X.
				£C£m.£c£mdi.£c£mi_tg.eval("DR" + u$tdoc.s());
				£C£m.£c£mdi.£c£mi_kg.eval(u$ndoc.s() + qRPJ.qEditc(u$nrig, "X").s());
				£C£m.£c£mdi.£c£mi_to.eval("AR");
				£C£m.£c£mdi.£c£mi_ko.eval(wa.get(8));
				£C£m.£c£mdi.£c£mi_em.eval(wa.get(27));
				£C£m.£c£mdi.£c£mi_mr.eval(v5b$ds.t$v5b1);
				£C£m.£c£mdi.£c£mi_d1n.eval(v5tdoc.tçdtdo);
				£C£m.£c£mdi.£c£mi_f1n.eval("Y");
				£C£m.£c£mdi.£c£mi_d2n.eval(wn.get(34));
				£C£m.£c£mdi.£c£mi_f2n.eval("D");
				£C£m.£c£mdi.£c£mi_d3n.eval(wn.get(35));
				£C£m.£c£mdi.£c£mi_f3n.eval("D");
				£C£m.£c£m();
				// On indicator 35 the £C£m message goes to field 27. Otherwise, with indicators 14
				// and 15 off, the value £C£m returns replaces field 27 when it differs and t$v5b1
				// is "3" or below, or "4" to "6" with fields 10 and 11 blank.
				if (qRPJ.qIN.get(35).b()) {
					wec.get(27).eval(£C£m.£c£mdo.£c£mo_ms);
					$parm.p$$36.eval(Specials.ON);
					qRPJ.qIN.get(60).eval(Specials.ON);
				} else if (qRPJ.qIN.get(15).eq(Specials.OFF)
						&& qRPJ.qIN.get(14).eq(Specials.OFF)
						&& wa.get(27).ne(£C£m.£c£mdo.£c£mo_em)
						&& (v5b$ds.t$v5b1.le("3")
								|| v5b$ds.t$v5b1.ge("4") && v5b$ds.t$v5b1.le("6")
										&& wa.get(10).eq(" ")
										&& wa.get(11).eq(" "))) {
					$parm.p$$36.eval(Specials.ON);
					wa.get(27).eval(£C£m.£c£mdo.£c£mo_em);
					wd.get(27).eval(£C£m.£c£mdo.£c£mo_ed);
				}
				qRPJ.qIN.get(35).eval(xxin35);
			}
		} else if ($df.$dfogg.eq("TA ")) {
			// Scan per la parte 'dinamica' '&'
			$df.$dfpar.qScan("&", qRPJ.qIN.get(50));
			// An "&" in the parameter makes bldset build the table name; without one the whole
			// parameter is the table name.
			if ((qRPJ.qIN.get(50).eq(Specials.ON)))
				this.bldset();
			if ((qRPJ.qIN.get(50).eq(Specials.OFF)))
				£Rites.£ritst.movel($df.$dfpar);
			£Rites.£ritel.movel(wa.get($i), true);
			£Rites.£rites();
			wa.get($i).movel(£Rites.£ritel, true);
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Rites.£ritds, true);
			// Field 44 becomes mandatory when the factor in wn(42) is neither 0 nor 1 and the
			// definition left the flag blank.
			if (($i.eq(44))
					&& wn.get(42).ne(0) && wn.get(42).ne(1)
					&& $$$obb.eq(Specials.BLANKS)) {
				$$$obb.movel("O");
			}
		} else if (($df.$dfogg.eq("D8 "))) {
			/* *** LOGICA DI DECODE DATA *** */
			£Da8.£da8in.eval(wn.get($i));
			if (($df.$dfpar.eq(Specials.BLANKS))) {
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*DMYY", true);
			} else {
				£Da8.£da8if.movel($df.$dfpar, true);
				£Da8.£da8of.movel($df.$dfpar, true);
			}
			£Da8.£da8a1.movel("CT", true);
			£Da8.£da8();
			if ((£Da8.£da8rc.ne(Specials.BLANKS))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(35).eval(Specials.OFF);
			}
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wn.get($i).eval(£Da8.£da8on);
		} else if (($df.$dfogg.eq("RM "))) {
			// The value is decoded as a whole number and written back to wn, so any decimals of
			// the field do not survive the round trip.
			nnn090.eval(wn.get($i));
			£Dec.£deccd.movel(nnn090, true);
			£Dec.£dectp.movel($df.$dfogg, true);
			£Dec.£decpa.movel($df.$dfpar, true);
			£Dec.£decr3.movel(£crdec, true);
			£Dec.£dec();
			nnn090.movel(£Dec.£deccd, true);
			wn.get($i).eval(nnn090);
		} else if (($df.$dfogg.eq("LO "))) {
			/* *** LOGICA DI DECODE LOTTO *** */
			£Ilo.£ilodsi.£iloi_lo.movel(wa.get($i), true);
			if (wa.get(7).qSubst(1, 2).eq("AR"))
				£Ilo.£ilodsi.£iloi_ar.eval(wa.get(8));
			£Ilo.£ilo();
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wa.get($i).movel(£Ilo.£iloim.tçloti, true);
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Ilo.£iloim.tçdesc, true);
			if (((qRPJ.qIN.get(36).eq(Specials.ON)))) {
				$parm.p$$36.movel(Specials.ON);
			}
		} else {
			// "DR" with type "N": the numeric value is decoded together with the code in the previous field
			if ((qRPJ.qBox($df.$dfogg.s() + $df.$dftip.s()).ne("DR N"))) {
				// The code sent to £Dec comes from wa or wn as indicator 40 selects.
				if (qRPJ.qIN.get(40).eq(Specials.OFF))
					£Dec.£deccd.movel(wa.get($i));
				if (qRPJ.qIN.get(40).eq(Specials.ON))
					£Dec.£deccd.movel(wn.get($i));
			} else {
				// For "DR N" the code is the first 10 characters of the previous field plus the
				// absolute row number edited with code X. With row -5, xxrigneg becomes "1", the
				// code ends in "0005", and after the decode "0005" from characters 11-14 becomes 5
				// and then -5.
				nnn004.eval(wn.get($i));
				if (nnn004.lt(new Integer(0)))
					xxrigneg.eval("1");
				else
					xxrigneg.eval(" ");
				£Dec.£deccd.eval(
						wa.get($i.i() - 1).qSubst(1, 10).s() +
								qRPJ.qEditc(nnn004.qAbs(), "X").s());
			}
			£Dec.£dectp.movel($df.$dfogg);
			$df.$dfpar.qScan("&", qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF))
				£Dec.£decpa.movel($df.$dfpar);
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				this.bldpar();
			// With "&", type DO or DR and no parameter from bldpar, the decode is skipped and the
			// field stays as keyed, with no description.
			if ((qRPJ.qIN.get(50).eq(Specials.ON))
					&& ((£Dec.£dectp.eq("DO"))
							|| (£Dec.£dectp.eq("DR")))
					&& (£Dec.£decpa.eq("")))
				qRPJ.qJump(TAG.NOCTR);
			£Dec.£decr3.movel(£crdec, true);
			£Dec.£dec();
			if (qRPJ.qBox($df.$dfogg.s() + $df.$dftip.s()).ne("DR N")) {
				if (qRPJ.qIN.get(40).eq(Specials.OFF))
					wa.get($i).movel(£Dec.£deccd, true);
				if (qRPJ.qIN.get(40).eq(Specials.ON))
					wn.get($i).movel(£Dec.£deccd, true);
			} else {
				// Characters 11-14 of the returned code hold the row number; the right-aligned
				// move turns them into the 4-digit value.
				aaa004.eval(£Dec.£deccd.qSubst(11, 4));
				nnn004.move(aaa004);
				if (xxrigneg.ne(Specials.BLANKS))
					wn.get($i).eval(nnn004.i() * -1);
				else
					wn.get($i).eval(nnn004);
			}
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Dec.£decde);
			qRPJ.qLabel(TAG.NOCTR);
		}
		if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
			this.gesis();
		/*
		 *** GESTIONE ERRORI ***
		 */
		if ((qRPJ.qIN.get(36).eq(Specials.ON))
				&& (qRPJ.qIN.get(48).eq(Specials.OFF)))
			$parm.p$$36.movel(Specials.ON);
		// With indicator 48 off a failed decode turns indicator 60 on; format 0 fields get BAS0089
		// with the description, others the message matching the failure kind.
		if ((qRPJ.qIN.get(35).eq(Specials.ON))
				&& (qRPJ.qIN.get(48).eq(Specials.OFF))) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			if ($$$fmt.ge(new Integer(1))) {
				if (livart.ne(" ")) {
					wec.get($i).movel("V5C0011");
					wev.get($i).movel(£Iar.brarti.açlive);
					wef.get($i).movel("MSGV5");
				} else if ($df.$dfogg.eq("TA ")) {
					wec.get($i).movel("BAS0006");
					wev.get($i).movel(£Rites.£ritst);
				} else if ($df.$dfogg.eq("D8 ")) {
					wec.get($i).movel(£Da8.£da8rc);
				} else {
					wec.get($i).movel("BAS0001");
				}
			} else {
				wec.get($i).movel("BAS0089");
				wev.get($i).movel($df.$dfdes);
			}
		}
		qRPJ.qLabel(TAG.G9GESD);
	}

	/**
	 * Group $0 runs after gesdec has decoded the field; only field 156 is decoded again here, with
	 * table "BRG" plus ççsssc. On success code and description from the last £Dec call are copied
	 * back; on failure message id and file come from £C£l's output fields.
	 */
	public void ges$0() {
	      
	    if (wa.get($i).eq("")) {
			return;
		}
	      
		// Element 156 is decoded through the "TA" / "BRG" table
		if ($i.eq(156)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("BRG" + ççsssc.s());
			£Dec.£deccd.eval((QString) wa.get($i));
			£Dec.£decr3.eval(£crdec);
			£Dec.£dec();
			is.get(4).eval("TABRG" + ççsssc.s());
		}
		      
		if (qRPJ.qIN.get(35).b()) {
			
		    if (qRPJ.qIN.get(48).eq(OFF)) {
		    	wec.get($i).movel(£C£l.£c£lms);
		    }
		    if (qRPJ.qIN.get(48).eq(OFF)) {
		    	wef.get($i).movel(£C£l.£c£lfi);
		    }
		    if (qRPJ.qIN.get(48).eq(OFF)) {
		    	qRPJ.qIN.get(60).eval(ON);
		    }
		} else {
			if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(48).eq(OFF)) {
				$parm.p$$36.movel(ON);
			}
			wa.get($i).eval(£Dec.£deccd);
			wd.get($i).eval(£Dec.£decde);
		}
		
	}

	public void ges$2() {
		
		// A blank element takes the description of the previous element
		if (wa.get($i).eq(BLANKS)) {
			// Field 1 has no previous field; i1 = 0 turns indicator 50 on and nothing is copied.
			i1.eval($i.qMinus(1));
			if (i1.le(ZEROS)) {
				qRPJ.qIN.get(50).eval(ON);
			} else {
				qRPJ.qIN.get(50).eval(OFF);
			}
		    if (qRPJ.qIN.get(50).eq(OFF)) {
		    	wa.get($i).movel((QBufferedElement) wd.get(i1));
		    }
		}
	}

	/**
	 * Discount group: riplis runs once per call outside VI mode and with indicator 48 off, then
	 * value rules are checked and the description of fields 29-33 comes from the matching £V5v.£5i
	 * entry.
	 */
	public void ges$3() {
        
		if (lav001.eq(" ") && $parm.p$$cdp.ne("VI") && qRPJ.qIN.get(48).eq(OFF)) {
			riplis();
			lav001.movel("X");
		}
		
		// Outside WI mode a non-zero value on a format 0 field is an error with the description as
		// variable.
		if (wn.get($i).ne(0) && $$$fmt.eq(0) && $parm.p$$cdp.ne("WI")) {
			wec.get($i).movel("BAS0089");
			wev.get($i).movel($df.$dfdes);
			qRPJ.qIN.get(60).eval(ON);
		}
		// When field 135 is "3" these fields must stay zero; a value gives V5K0002.
		if (wa.get(135).eq("3") && wn.get($i).ne(0)) {
			wec.get($i).movel("V5K0002");
			wef.get($i).movel("MSGV5");
			qRPJ.qIN.get(60).eval(ON);
		}
		      
		if ($i.eq(29)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(1));
		} else if ($i.eq(30)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(2));
		} else if ($i.eq(31)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(3));
		} else if ($i.eq(32)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(4));
		} else if ($i.eq(33)) {
			wd.get($i).movel((QBufferedElement) £V5v.£5i.get(5));
		}
	 }

	/**
	 * Quantity group: conqta runs once per call as soon as any of fields 36-40 or 43-47 is
	 * non-zero; fields 36+n and 43+n then share the description from £V5q.£5s entry n+1.
	 */
	public void ges$4() {
        
		if (lav002.eq(" ") && (wn.get(36).ne(0) || wn.get(37).ne(0) || wn.get(38).ne(0) || wn.get(39).ne(0) || wn.get(40).ne(0) || wn.get(43).ne(0) || wn.get(44).ne(0) || wn.get(45).ne(0) || wn.get(46).ne(0) || wn.get(47).ne(0))) {
			conqta();
			lav002.movel("X");
		}
		
		if ($i.eq(36) || $i.eq(43)) {
			wd.get(36).movel((QBufferedElement) £V5q.£5s.get(1));
			wd.get(43).movel((QBufferedElement) £V5q.£5s.get(1));
		} else if ($i.eq(37) || $i.eq(44)) {
			wd.get(37).movel((QBufferedElement) £V5q.£5s.get(2));
			wd.get(44).movel((QBufferedElement) £V5q.£5s.get(2));
		} else if ($i.eq(38) || $i.eq(45)) {
			wd.get(38).movel((QBufferedElement) £V5q.£5s.get(3));
			wd.get(45).movel((QBufferedElement) £V5q.£5s.get(3));
		} else if ($i.eq(39) || $i.eq(46)) {
			wd.get(39).movel((QBufferedElement) £V5q.£5s.get(4));
			wd.get(46).movel((QBufferedElement) £V5q.£5s.get(4));
		} else if ($i.eq(40) || $i.eq(47)) {
			wd.get(40).movel((QBufferedElement) £V5q.£5s.get(5));
			wd.get(47).movel((QBufferedElement) £V5q.£5s.get(5));
		}	
	 }

	public void ges$5() {

		// Fields 17, 18, 95 and 96 share one pattern. When the date is zero, its payment code is
		// filled and indicator 48 is off, £V5v (function RV) computes date and type; since the
		// date entered is zero, a non-zero computed date marks the row changed while indicator 15
		// is off. Indicator 15 off takes the computed values; a date still zero with t$v5bp filled
		// falls back to the document's period and type.
		if ($i.eq(17)) {
			// Field 17
			//
			// Due date not keyed while a payment code is present
			if (wn.get(17).eq(0) && wa.get(15).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(17));

				// Input 1 - Date variables and payment data
				idvlis();
				// Indicator 49 on makes iv5pds pass the discounts from fields 29-33 instead of the
				// document's.
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(15));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(17).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(17)) || £V5.£v5pds.£v5ptg.ne(wa.get(149)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					wn.get(17).eval(£V5v.£5w.get(1));
					wa.get(149).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(17).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(17).eval(v5tdoc.tçper1);
					wa.get(149).movel(v5tdoc.tçtpr1);
				}
			}
		} else if ($i.eq(18)) {
			// Field 18
			//
			// Due date not keyed while a payment code is present
			if (wn.get(18).eq(0) && wa.get(16).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				// Same as field 17, with payment code in field 16, type in field 150 and defaults
				// tçper2 and tçtpr2.
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(18));

				// Input 1 - Date variables and payment data
				idvlis();
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(16));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(18).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(18)) || £V5.£v5pds.£v5ptg.ne(wa.get(150)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					wn.get(18).eval(£V5v.£5w.get(1));
					wa.get(150).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(18).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(18).eval(v5tdoc.tçper2);
					wa.get(150).movel(v5tdoc.tçtpr2);
				}
			}
		} else if ($i.eq(27)) {
			// Field 27
			//
			// Check only if both field 8 and this field are filled
			if (wa.get(7).qSubst(1, 2).eq("AR") && wa.get(8).ne(" ") && wa.get($i).ne(" ")
					&& wa.get($i).qSubst(1, 1).ne("!") && wa.get($i).qSubst(1, 1).ne("?")) {

				// c£esmo is cleared and its e£codi set to the item in field 8 before £Iem runs
				// with "AR" and field 27; the description comes back through e£desc only while
				// indicator 35 is off.
				c£esmo.clear();

				£Iem.£iemfu.movel(BLANKS, true);
				£Iem.£iemme.movel(BLANKS, true);
				£Iem.£iemam.movel(BLANKS);
				£Iem.£iempa.movel("AR", true);
				£Iem.£iemcd.movel(wa.get(27), true);
				c£esmo.e£codi.movel(wa.get(8), true);
				£Iem.£iem();

				if (qRPJ.qIN.get(35).eq(OFF)) {

					wd.get(27).eval(c£esmo.e£desc);
				}
			}
		} else if ($i.eq(95)) {
			// Field 95
			//
			// Due date not keyed while a payment code is present
			if (wn.get(95).eq(0) && wa.get(93).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				// Same as field 17, with payment code in field 93, type in field 151 and defaults
				// tçper3 and tçtpr3.
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(95));

				// Input 1 - Date variables and payment data
				idvlis();
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(93));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(95).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(95)) || £V5.£v5pds.£v5ptg.ne(wa.get(151)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					wn.get(95).eval(£V5v.£5w.get(1));
					wa.get(151).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(95).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(95).eval(v5tdoc.tçper3);
					wa.get(151).movel(v5tdoc.tçtpr3);
				}
			}
		} else if ($i.eq(96)) {
			// Field 96
			//
			// Due date not keyed while a payment code is present
			if (wn.get(96).eq(0) && wa.get(94).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				// Same as field 17, with payment code in field 94, type in field 152 and defaults
				// tçper4 and tçtpr4.
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(96));

				// Input 1 - Date variables and payment data
				idvlis();
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(94));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(96).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(96)) || £V5.£v5pds.£v5ptg.ne(wa.get(152)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					wn.get(96).eval(£V5v.£5w.get(1));
					wa.get(152).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(96).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(96).eval(v5tdoc.tçper4);
					wa.get(152).movel(v5tdoc.tçtpr4);
				}
			}
		} else if ($i.eq(19)) {
			// Field 19
			//
			// Only if a value is entered
			if (wa.get($i).ne(BLANKS)) {
				// The list code goes to £C£l (FUL, VAL) with t$v5d4, the date from idvlis and the
				// document's tçvalu.
				£C£l.£c£lfu.movel("FUL", true);
				£C£l.£c£lme.movel("VAL", true);
				£C£l.£c£lar.movel(BLANKS);
				£C£l.£c£lli.movel(wa.get($i));
				£C£l.£c£lse.movel(BLANKS);
				£C£l.£c£lca.movel(v5d$ds.t$v5d4);

				// Gestione variabili data
				idvlis();
				£C£l.£c£ldv.eval(dvlis);
				£C£l.£c£ldi.movel(v5tdoc.tçvalu);

				// Validation call
				£C£l.£c£l();

				// The value returned by £C£l replaces the keyed one only when indicator 36 is on
				// and the check passed.
				if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(35).eq(OFF)) {

					// Return the defaulted value to screen
					wa.get($i).movel(£C£l.£c£lli);
				}

				if (qRPJ.qIN.get(35).eq(OFF)) {
					wd.get($i).movel(£C£l.£c£ldl);
				}

				if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(48).eq(OFF)) {
					$parm.p$$36.movel(ON);
				}

				if (qRPJ.qIN.get(35).eq(ON)) {
					wd.get($i).movel(BLANKS);
					wec.get($i).movel(£C£l.£c£lms);
					wef.get($i).movel(£C£l.£c£lfi);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
		} else if ($i.eq(6)) {
			// Field 6
			//
			// Status check depending on the document type
			£Sag.£sagaz.movel("05");
			£Sag.£sagtp.movel(v5b$ds.t$v5br);
			£Sag.£sags1.movel(v5rdoc.rçstat);

			// Status to be controlled is in SAGS2
			£Sag.£sags2.movel(wa.get(6));

			£Sag.£sag();

			if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(48).eq(OFF)) {
				$parm.p$$36.movel(ON);
			}

			// Normalization of keyed values
			if (qRPJ.qIN.get(36).eq(ON)) {
				// With indicator 36 on, the status is rewritten in the form £Sag returns.
				wa.get(6).movel(£Sag.£sags2);
			}

			// Return back the translation
			if (qRPJ.qIN.get(35).eq(OFF)) {

				// On success field 5 takes £sagli and is described through table B£W00; on failure
				// £sagrc becomes the message id. The search key in is(3) is set in both cases.
				wd.get(6).movel(£Sag.£sagds);

				// Decode the status
				wa.get(5).movel(£Sag.£sagli);
				£Rites.£ritst.movel("B£W00", true);
				£Rites.£ritel.movel(wa.get(5), true);
				£Rites.£rites();
				wd.get(5).movel(£Rites.£ritds);
			} else {

				// Not valid: set the error
				wd.get(6).movel(BLANKS);
				wec.get(6).movel(£Sag.£sagrc);
				wef.get(6).movel(BLANKS);
				qRPJ.qIN.get(60).eval(ON);
			}

			// Search key for the field
			is.get(3).eval("TAB£W" + v5b$ds.t$v5br.s());

		} else if ($i.eq(23) && wa.get(7).eq("AR ")) {

			// Field 23
			//
			// Reset the description
			wd.get(23).movel(BLANKS);

			// Field 23 is checked only for "AR " rows, and not when the item code starts with "!",
			// "?", "/" or "+"; a change through £Brc also turns indicator 10 on.
			if (£Iar.brarti.açarti.qSubst(1, 1).ne("!") && £Iar.brarti.açarti.qSubst(1, 1).ne("?")
					&& £Iar.brarti.açarti.qSubst(1, 1).ne("/")
					&& £Iar.brarti.açarti.qSubst(1, 1).ne("+")) {
				£Brc.£brcfu.movel("CTR", true);
				£Brc.£brcme.movel("INT", true);
				£Brc.£brcar.movel(£Iar.brarti.açarti, true);
				£Brc.£brcmd.clear();
				£Brc.£brccf.movel(wa.get($i), true);

				// BRC validation call
				£Brc.£brc();
				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}

				if (qRPJ.qIN.get(36).eq(ON)) {
					$parm.p$$36.movel(ON);
				}

				wa.get($i).movel(£Brc.£brccf);
				wd.get(23).movel(£Brc.£brcno);

				if (qRPJ.qIN.get(35).eq(ON)) {
					wd.get(23).movel(BLANKS);
					wec.get(23).movel("BAS0001");
					wef.get(23).movel(BLANKS);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
		} else if ($i.eq(71)) {
			// Field 71
			//
			// Decoding type and parameter depend on t$v5az
			£Dec.£dectp.movel(BLANKS);
			£Dec.£decpa.movel(BLANKS);

			// t$v5az is compared as text: "A05" falls between "A  " and "A99" and picks t$v51s and
			// t$v51t; "P  " to "P99" picks t$v51u and t$v51z; anything else decodes with type "DI"
			// and no parameter.
			if (v5a$ds.t$v5az.ge("A  ") && v5a$ds.t$v5az.le("A99")) {
				£Dec.£dectp.movel(v51$ds.t$v51s);
				£Dec.£decpa.movel(v51$ds.t$v51t);
			}

			if (v5a$ds.t$v5az.ge("P  ") && v5a$ds.t$v5az.le("P99")) {
				£Dec.£dectp.movel(v51$ds.t$v51u);
				£Dec.£decpa.movel(v51$ds.t$v51z);
			}

			if (£Dec.£dectp.eq(BLANKS)) {
				£Dec.£dectp.movel("DI", true);
				£Dec.£decpa.movel(BLANKS);
			}

			// Make up a tag value
			xi.eval($i);
			esedec();
			is.get(16).eval(£Dec.£dectp.s() + £Dec.£decpa.s());

		} else if ($i.eq(26)) {
			// Field 26
			//
			// Behaviour depends on t$v5bk
			if (v5b$ds.t$v5bk.eq("A")) {

				// Type A decodes field 26 with type "OP"; the search key in is(15) is the decoding
				// type followed by its parameter.
				£Dec.£dectp.movel("OP", true);
				£Dec.£decpa.movel(BLANKS);

				// Make up a tag value
				xi.eval($i);
				esedec();
				is.get(15).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
			} else if (v5b$ds.t$v5bk.eq("B")) {

				// Type B first decodes field 8 with the type in field 7, then field 26 with type
				// "FA" and the definition's parameter; is(15) ends with the key of the second
				// decode.
				£Dec.£dectp.movel(wa.get(7), true);
				£Dec.£decpa.movel(BLANKS);

				// Make up a tag value
				xi.eval(8);
				esedec();

				is.get(15).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
				£Dec.£dectp.movel("FA", true);

				if ($df.$dfpar.ne(BLANKS)) {
					£Dec.£decpa.eval($df.$dfpar);
				} else {
					£Dec.£decpa.clear();
				}

				// Make up a tag value
				xi.eval($i);
				esedec();
				is.get(15).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
			} else if (v5b$ds.t$v5bk.eq("C")) {

				// Type C sends fields 85 and 26 to P5FUCIC through £fun02; £fun35 on is an error,
				// otherwise £funs2 is the description, £funp3 plus £funk3 the search key, and
				// £fun36 on takes £funk2 as the new value.
				if (wa.get(26).ne(BLANKS)) {

					// Control through program P5FUCIC
					£Fun.£fund1.clear();
					£Fun.£fund1.£funk1.movel(wa.get(85), true);
					£Fun.£fund1.£funk2.movel(wa.get(26), true);
					£Fun.£funfu.movel("CTR", true);
					£Fun.£funme.clear();
					£Fun.£funpg.movel("P5FUCIC", true);
					£Fun.£fun02();

					if (£Fun.£fund1.£fun35.eq(ON)) {
						wd.get($i).movel(BLANKS);
						wec.get($i).movel("BAS0001");
						wef.get($i).movel(BLANKS);
						qRPJ.qIN.get(60).eval(ON);
					} else {

						// Descrizione interna
						wd.get($i).movel(£Fun.£fund1.£funs2);

						// Make up a tag value
						is.get(15).eval(£Fun.£fund1.£funp3.s() + £Fun.£fund1.£funk3.s());

						if (£Fun.£fund1.£fun36.eq(ON)) {

							// Normal data formatting
							wa.get($i).movel(£Fun.£fund1.£funk2, true);
							$parm.p$$36.movel(ON);
						}
					}
				}
			}
		} else if ($i.eq(84)) {
			// Field 84
			if (wa.get(84).ne(BLANKS)) {

				// A special first character skips the number formatting
				scratchCode1.movel(wa.get(84));

				qRPJ.qBox("?!%+/").qScan(scratchCode1, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(OFF)) {

					// Number formatting
					scratchNrri.movel(wa.get(84));

					// Tnu Parameters defaulting
					£Tnu.£tnutp.movel("S", true);
					// £Tnu receives the four characters through movea with type "S"; the result in
					// £tnued is moved right-aligned into scratchNrri and then left-aligned into
					// field 84.
					£Tnu.£tnune.movel("N", true);
					£Tnu.£tnupd.eval(0);
					£Tnu.£tnunr.eval(0);
					£Tnu.£tn.movel(BLANKS);
					£Tnu.£tn.movea(scratchNrri);

					// Call the tnu
					£Tnu.£tnu();
					scratchNrri.move(£Tnu.£tnued);
					wa.get(84).movel(scratchNrri, true);
				}

				if (wa.get(84).ne(BLANKS)) {

					// Keyed value check
					£Dec.£dectp.movel("DR", true);
					// The DR code is the document number left-aligned with the row digits moved
					// right-aligned over its end; as in the "DR N" path of gesdec, characters
					// 11-14 of the returned code carry the row number.
					£Dec.£decpa.movel(u$tdoc, true); // Document type
					scratchDigits.eval(wa.get(84).qSubst(1, 4));
					£Dec.£deccd.movel(u$ndoc, true); // Document number
					£Dec.£deccd.move(scratchDigits); // Row number
					£Dec.£decr3.movel(£crdec, true);
					£Dec.£dec();

					if (qRPJ.qIN.get(35).eq(ON)) {

						// Error
						wd.get($i).movel(BLANKS);
						wec.get($i).movel("BAS0001");
						wef.get($i).movel(BLANKS);
						qRPJ.qIN.get(60).eval(ON);
					} else {

						// Descrizione interna
						wd.get($i).movel(£Dec.£decde, true);

						if (qRPJ.qIN.get(36).eq(ON)) {

							// Normal data formatting
							wa.get($i).eval(£Dec.£deccd.qSubst(11, 4));
							$parm.p$$36.movel(ON);
						}
					}
				}

				if (wa.get(59).eq("4")) {

					if (qRPJ.qIN.get(11).b()) {

						// With indicator 11 on and wa(59) "4", a zero row number leads to a scan
						// of the document's rows on v5rdoce; the first row whose rçcdog equals
						// field 8 gives V5K0001 and stops the scan.
						v5rdoce.get().rçtdoc.eval(wa.get(1)); // Document type
						v5rdoce.get().rçndoc.eval(wa.get(2)); // Document number
						v5rdoce.get().rçnrri.movel(wa.get(84));

						if (v5rdoce.get().rçnrri.eq(0)) {

							v5rdoce.setll(new QBufferedData[] { v5rdoce.get().rçtdoc, v5rdoce.get().rçndoc,
									v5rdoce.get().rçnrri });
							rowCounter.eval(1);
							while (qRPJ.qRunnable()) {
								v5rdoce.reade(new QBufferedData[] { v5rdoce.get().rçtdoc, v5rdoce.get().rçndoc,
										v5rdoce.get().rçnrri });
								if (qRPJ.qEof(v5rdoce).b()) {
									break;
								}

								if (v5rdoce.get().rçcdog.eq(wa.get(8))) {
									wd.get($i).movel(BLANKS);
									wec.get($i).movel("V5K0001");
									wef.get($i).movel("MSGV5");
									qRPJ.qIN.get(60).eval(ON);
									break;
								}

								rowCounter.plus(1);
							}
						}
					}

					// With indicator 11 off, the row number of v5rdoc must equal field 84, else
					// V5K0003.
					scratchNrri.move(v5rdoc.rçnrri);
					if (!qRPJ.qIN.get(11).b()) {
						if (scratchNrri.ne(wa.get($i))) {

							// Row number mismatch
							wd.get($i).movel(BLANKS);
							wec.get($i).movel("V5K0003");
							wef.get($i).movel("MSGV5");
							qRPJ.qIN.get(60).eval(ON);
						}
					}
					// Load the related row
					k_rçtdoc.eval(wa.get(1)); // Document type
					k_rçndoc.eval(wa.get(2)); // Document number
					k_rçnrig.movel(wa.get(84));

					// The row named in field 84 is read from v5rdocr; when found and its rçcdog
					// equals field 8, the field gets V5K0001.
					v5rdocr.chain(new QBufferedData[] { k_rçtdoc, k_rçndoc, k_rçnrig });
					if (qRPJ.qFound(v5rdocr).b()) {
						if (v5rdocr.get().rçcdog.eq(wa.get(8))) {
							wd.get($i).movel(BLANKS);
							wec.get($i).movel("V5K0001");
							wef.get($i).movel("MSGV5");
							qRPJ.qIN.get(60).eval(ON);
						}
					}
				}

				// With wa(59) "3" and indicator 11, 12 or 13 on, any value in field 84 gives
				// BAS0004.
				if (wa.get(59).eq("3")) {
					if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(12).b() || qRPJ.qIN.get(13).b()) {
						if (wa.get(84).ne(" ")) {
							wd.get($i).movel(BLANKS);
							wec.get($i).movel("BAS0004");
							wef.get($i).movel(BLANKS);
							qRPJ.qIN.get(60).eval(ON);
						}
					}
				}
			} else {

				// A blank field 84 with wa(59) "4" gets BAS0002.
				if (wa.get(59).eq("4")) {

					wd.get($i).movel(BLANKS);
					wec.get($i).movel("BAS0002");
					wef.get($i).movel(BLANKS);
				}
			}
		} else if ($i.eq(109)) {
			// Field 109
			//
			// Only if Qtys have been not keyed
			if (wn.get(109).eq(0) && wn.get(110).eq(0) && wn.get(111).eq(0)) {

				// Convert useful alpha fields
				scratchCode1.movel(v5a$ds.t$v5az);
				// Only the first character of t$v5az and the first two of field 7 are compared;
				// quantities are fetched only for "AR" items, with t$v5az starting with "P",
				// fields 8 and 24 filled and no error so far.
				scratchCode2.movel(wa.get(7));

				if (scratchCode2.eq("AR") && scratchCode1.eq("P") && wa.get(8).ne(BLANKS)
						&& wa.get(24).ne(BLANKS) && qRPJ.qIN.get(60).eq(OFF)) {

					// pnfrif decides between LET/ALL and FUS/LET; with FUS the external code
					// passed in £funk3 comes from field 14 (or 79 when 14 is blank), 23 or 21 as
					// t$m51u is "E", "F" or "C".
					pnfrif();

					// Function data setting
					£M5a.£m5afu.movel("LET", true);
					£M5a.£m5ame.movel("ALL", true);

					£Fun.£fund1.£funk1.movel(wa.get(24), true);
					£Fun.£fund1.£funk2.movel(wa.get(8), true);
					sfunk4.movel(£Fun.£fund1.£funk4);
					£Fun.£fund1.£funk4.clear();

					if (pia_rife.b()) {
						£M5a.£m5afu.eval("FUS");
						£M5a.£m5ame.eval("LET");

						// Set external code to be controlled
						sfunk3.movel(£Fun.£fund1.£funk3);
						if (£M5.m51$ds.t$m51u.eq("E")) {
							if (wa.get(14).ne("")) {
								£Fun.£fund1.£funk3.eval(wa.get(14));
							} else {
								£Fun.£fund1.£funk3.eval(wa.get(79));
							}
						} else if (£M5.m51$ds.t$m51u.eq("F")) {
							£Fun.£fund1.£funk3.eval(wa.get(23));
						} else if (£M5.m51$ds.t$m51u.eq("C")) {
							£Fun.£fund1.£funk3.eval(wa.get(21));
						}
					}

					£M5a.£m5a();

					// Restore the saved keys
					£Fun.£fund1.£funk4.movel(sfunk4);
					£Fun.£fund1.£funk3.movel(sfunk3);

					// With £fun35 off, wa(59) "1" takes outputs t7 to t9, any other value t4 to
					// t6, into fields 109-111.
					if (£Fun.£fund1.£fun35.eq(OFF)) {
						if (wa.get(59).eq("1")) {
							wn.get(109).eval(£M5a.£m5ads.£m5at7);
							wn.get(110).eval(£M5a.£m5ads.£m5at8);
							wn.get(111).eval(£M5a.£m5ads.£m5at9);
						} else {
							wn.get(109).eval(£M5a.£m5ads.£m5at4);
							wn.get(110).eval(£M5a.£m5ads.£m5at5);
							wn.get(111).eval(£M5a.£m5ads.£m5at6);
						}
					}
				}
			}
		} else if ($i.eq(210)) {
			// Field 210
			if (wa.get(210).ne(BLANKS)) {
				// The first character of field 210 is tested against "?!%+/" and, when absent,
				// £Tnu formats the value moved from wa starting at element 210; characters 17-20
				// of £tnued become the new field 210.
				if (qRPJ.qBox("?!%+/").qScan(wa.get(210).qSubst(1, 1)).eq(0)) {

					// Tnu Parameters
					£Tnu.£tnutp.movel("S", true);
					£Tnu.£tnune.movel("N", true);
					£Tnu.£tnupd.eval(0);
					£Tnu.£tnunr.eval(0);
					£Tnu.£tn.movel(BLANKS);
					£Tnu.£tn.movea(wa, 210);

					// Call the tnu
					£Tnu.£tnu();
					wa.get(210).eval(£Tnu.£tnued.qSubst(17, 4));
				}

				if (wa.get(210).ne(BLANKS)) {

					// Keyed value check
					£Dec.£dectp.eval("DR");
					// Fields 208, 209 and 210 give type parameter, number and row; with indicator
					// 36 on the returned code is split back into fields 209 and 210.
					£Dec.£decpa.eval(wa.get(208));
					£Dec.£deccd
							.eval(wa.get(209).qSubst(1, 10).s() + wa.get(210).qSubst(1, 4).s());
					£Dec.£dec();

					if (qRPJ.qIN.get(35).eq(ON)) {

						// Error
						wd.get($i).movel(BLANKS);
						wec.get($i).movel("BAS0001");
						wef.get($i).movel(BLANKS);
						qRPJ.qIN.get(60).eval(ON);
					} else {

						// Descrizione interna
						wd.get($i).movel(£Dec.£decde, true);

						if (qRPJ.qIN.get(36).eq(ON)) {

							// Normal data formatting
							wa.get(209).eval(£Dec.£deccd.qSubst(1, 10));
							wa.get(210).eval(£Dec.£deccd.qSubst(11, 4));
							$parm.p$$36.movel(ON);
						}
					}
				}
			}
		}
	}

	// Sets pia_rife when the item's attribute leads to an M5A table entry with a value
	public void pnfrif() {
		// Starts off so that each early return leaves pia_rife off: blank t$m51u, blank attribute
		// J/P02 of the item, or blank t$m5au in the M5A entry.
		pia_rife.eval(RPJProgramSupport.Specials.OFF);
		if(£M5.m51$ds.t$m51u.eq("")) {
			return;
		}
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("AR");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval((QString) wa.get(8));
		£Oav.£oavat.eval("J/P02");
		£Oav.£oavlc.eval("Q");
		£Oav.£oav();
		if(£Oav.£oavov.eq("")) {
			return;
		}
		£Rites.£ritst.eval("M5A");
		£Rites.£ritel.eval(£Oav.£oavov);
		£Rites.£rites();
		m5a$ds.clear();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			m5a$ds.eval(£Rites.£ritli);
		}
		if(m5a$ds.t$m5au.eq("")) {
			return;
		}
		pia_rife.eval(RPJProgramSupport.Specials.ON);
	}

	// Decodes the element xi; on a decoding error flags it with BAS0001
	public void esedec() {
		// Relies on the caller having set £dectp and £decpa; the decoded code overwrites wa(xi),
		// and the description is copied only while indicator 35 is off.
		£Dec.£deccd.movel((QBufferedElement) wa.get(xi), true);
		£Dec.£decr3.movel(£crdec, true);
		£Dec.£dec();
		wa.get(xi).movel(£Dec.£deccd, true);
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			wd.get(xi).movel(£Dec.£decde);
		}
		if(qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			$parm.p$$36.movel(RPJProgramSupport.Specials.ON);
		}
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			wd.get(xi).movel(RPJProgramSupport.Specials.BLANKS);
			wec.get(xi).movel("BAS0001");
			wef.get(xi).movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Fills the first search key with the document's tçvalu; gesdec calls it after each field that
	 * decodes without indicator 35.
	 */
	public void gesis() {
		is.get(1).movel(v5tdoc.tçvalu);
	}

	// Sets the decoding parameter for element $i
	public void bldpar() {
		// Reads the parameter from the field that precedes $i in the row; for field 14 it is field
		// 13, for field 209 field 208, and any field not listed gets a blank parameter.
		£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS);
		if($i.eq(2)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(1));
		} else if($i.eq(8)) {
			// Field 8 also takes its decoding type from the definition, which ctr_do may already
			// have replaced with the type from field 7.
			£Dec.£dectp.movel($df.$dfogg);
			£Dec.£decpa.movel($df.$dfpar);
		} else if($i.eq(11)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(10));
		} else if($i.eq(12)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(10));
		} else if($i.eq(14)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(13));
		} else if($i.eq(79)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(81));
		} else if($i.eq(83)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(82));
		} else if($i.eq(105)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(24));
		} else if($i.eq(108)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(107));
		} else if($i.eq(178)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(177));
		} else if($i.eq(179)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(177));
		} else if($i.eq(181)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(180));
		} else if($i.eq(182)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(180));
		} else if($i.eq(184)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(183));
		} else if($i.eq(185)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(183));
		} else if($i.eq(209)) {
			£Dec.£decpa.eval((QString) wa.get(208));
		}
	}

	// Sets the table to read for element $i
	public void bldset() {
		// The table is the first three characters of the parameter, so "ABCXYZ" gives "ABC";
		// fields 4 and 80 replace it with t$v5as and t$v5br through a right-aligned move.
		£Rites.£ritst.eval($df.$dfpar.qSubst(1, 3));
		if($i.eq(4)) {
			£Rites.£ritst.move(v5a$ds.t$v5as);
		} else if($i.eq(80)) {
			£Rites.£ritst.move(v5b$ds.t$v5br);
		}
	}

	// Picks the list-validity date source and converts it into dvlis
	public void idvlis() {
		// Only the first character of t$v5az is kept; for "A", or when t$v511 is blank, the source
		// code comes from t$v51i.
		tipcic.movel(v5a$ds.t$v5az);
		if(!tipcic.eq("A") && !v51$ds.t$v511.eq(RPJProgramSupport.Specials.BLANKS)) {
			vallis.movel(v51$ds.t$v511);
		} else {
			vallis.movel(v51$ds.t$v51i);
		}
		// Codes 1 and 2 take document dates in *YYMD form, codes 3-5 row fields 76, 34 and 35 in
		// *DMYY form; any other code gives 0.
		if(vallis.eq("1")) {
			£Da8.£da8in.eval(v5tdoc.tçdtdo);
			£Da8.£da8if.movel("*YYMD");
		} else if(vallis.eq("2")) {
			£Da8.£da8in.eval(v5tdoc.tçdoaq);
			£Da8.£da8if.movel("*YYMD");
		} else if(vallis.eq("3")) {
			£Da8.£da8in.eval((QNumeric) wn.get(76));
			£Da8.£da8if.movel("*DMYY");
		} else if(vallis.eq("4")) {
			£Da8.£da8in.eval((QNumeric) wn.get(34));
			£Da8.£da8if.movel("*DMYY");
		} else if(vallis.eq("5")) {
			£Da8.£da8in.eval((QNumeric) wn.get(35));
			£Da8.£da8if.movel("*DMYY");
		} else {
			£Da8.£da8in.eval(0);
		}
		// A zero date, such as code "3" with wn(76) empty, takes the date from £G54 instead;
		// otherwise the date is converted to *YYMD.
		if(£Da8.£da8in.eq(0)) {
			£G54.£g54();
			dvlis.eval(£G54.£g54dt);
		} else {
			£Da8.£da8of.movel("*YYMD");
			£Da8.£da8a1.movel("T");
			£Da8.£da8();
			dvlis.eval(£Da8.£da8on);
		}
	}

	// Fills the £V5 parameter structure from the document and the work arrays
	public void iv5pds() {
		// Fills the £V5 parameter structure from the document record, the row fields and dvlis;
		// idvlis must run before it for £v5pdc to be current.
		£V5.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		£V5.£v5pds.£v5pnd.movel((QBufferedElement) wa.get(2));
		£V5.£v5pds.£v5pnr.eval((QNumeric) wn.get(3));
		£V5.£v5pds.£v5psc.eval((QString) wa.get(156));
		£V5.£v5pds.£v5pot.movel((QBufferedElement) wa.get(10));
		£V5.£v5pds.£v5pon.movel((QBufferedElement) wa.get(11));
		£V5.£v5pds.£v5por.eval((QNumeric) wn.get(12));
		£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtccl);
		£V5.£v5pds.£v5pen.eval(v5tdoc.tçcdcl);

		// t$v5a9 "1", "2", "3" or "5" replaces the customer with the alternate, the document's
		// second entity, fields 13/14 or the tçtcds/tçcods pair, each only when that code is not
		// blank; "4" and blank keep tçtccl and tçcdcl.
		if(v5a$ds.t$v5a9.ne(RPJProgramSupport.Specials.BLANKS)) {
			if(v5a$ds.t$v5a9.eq("1")
					&& v5tdoc.tçcdcc.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdc);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcdcc);
			} else if(v5a$ds.t$v5a9.eq("2")
					&& v5tdoc.tçcodf.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdf);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcodf);
			} else if(v5a$ds.t$v5a9.eq("3")
					&& wa.get(14).ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval((QString) wa.get(13));
				£V5.£v5pds.£v5pen.eval((QString) wa.get(14));
			} else if(v5a$ds.t$v5a9.eq("4")) {
				// type 4 keeps the document's own entity
			} else if(v5a$ds.t$v5a9.eq("5")
					&& v5tdoc.tçcods.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcds);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcods);
			}
		}
		£V5.£v5pds.£v5ptr.movel((QBufferedElement) wa.get(4));
		£V5.£v5pds.£v5ptt.movel((QBufferedElement) wa.get(7));
		£V5.£v5pds.£v5pog.movel((QBufferedElement) wa.get(8));
		£V5.£v5pds.£v5pmg.movel((QBufferedElement) wa.get(24));
		£V5.£v5pds.£v5pum.movel((QBufferedElement) wa.get(28));
		£V5.£v5pds.£v5pua.movel((QBufferedElement) wa.get(41));
		£V5.£v5pds.£v5pft.eval((QNumeric) wn.get(42));
		£V5.£v5pds.£v5pdc.eval(dvlis);
		£V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		£V5.£v5pds.£v5pst.movel(v5tdoc.tçstat);
		£V5.£v5pds.£v5plr.movel((QBufferedElement) wa.get(5));
		£V5.£v5pds.£v5psr.movel((QBufferedElement) wa.get(6));
		£V5.£v5pds.£v5pr3.movel((QBufferedElement) wa.get(52));
		£V5.£v5pds.£v5pr4.movel((QBufferedElement) wa.get(53));
		£V5.£v5pds.£v5pr5.movel((QBufferedElement) wa.get(54));
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pem.movel((QBufferedElement) wa.get(27));
		£V5.£v5pds.£v5pss.move(RPJProgramSupport.Specials.BLANK);
		£V5.£v5pds.£v5pls.movel((QBufferedElement) wa.get(19));
		£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bs);

		// quantity mode selects which quantity pair is passed
		£V5.£v5pds.£v5pqm.eval(v5a$ds.t$v5aq);
		// Quantity mode n passes fields 35+n and 42+n; mode 3 passes wn(38) and wn(45), and a mode
		// outside 1-5 passes no quantities.
		if(£V5.£v5pds.£v5pqm.eq(1)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(36));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(43));
		} else if(£V5.£v5pds.£v5pqm.eq(2)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(37));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(44));
		} else if(£V5.£v5pds.£v5pqm.eq(3)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(38));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(45));
		} else if(£V5.£v5pds.£v5pqm.eq(4)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(39));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(46));
		} else if(£V5.£v5pds.£v5pqm.eq(5)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(40));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(47));
		}
		£V5.£v5pds.£v5pcr.movel((QBufferedElement) wa.get(20));
		£V5.£v5pds.£v5pcm.movel((QBufferedElement) wa.get(21));
		£V5.£v5pds.£v5plo.movel((QBufferedElement) wa.get(72));
		£V5.£v5pds.£v5pco.movel((QBufferedElement) wa.get(23));
		£V5.£v5pds.£v5pop.movel((QBufferedElement) wa.get(26));
		£V5.£v5pds.£v5pct.movel((QBufferedElement) wa.get(73));
		£V5.£v5pds.£v5pqr.eval((QNumeric) wn.get(88));
		// Indicator 49 on passes the row's discounts from fields 29-33; off, the document's tçscm1
		// to tçscm5.
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
			£V5.£v5pds.£v5ps1.eval((QNumeric) wn.get(29));
			£V5.£v5pds.£v5ps2.eval((QNumeric) wn.get(30));
			£V5.£v5pds.£v5ps3.eval((QNumeric) wn.get(31));
			£V5.£v5pds.£v5ps4.eval((QNumeric) wn.get(32));
			£V5.£v5pds.£v5ps5.eval((QNumeric) wn.get(33));
		} else {
			£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
			£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
			£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
			£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
			£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		}
		£V5.£v5pds.£v5prr.eval((QString) wa.get(133));
		£V5.£v5pds.£v5p29.eval((QString) wa.get(135));
	}

	/*
	 * Controlli su quantità.
	 */
	public void conqta() {

		// Loads quantities 36-40 into £5q entries 1-5 and 43-47 into entries 11-15, then clears
		// those that the row's formats do not use.
		£V5q.£5q.eval(0);
		£V5q.£5q.get(1).eval(wn.get(36));
		£V5q.£5q.get(2).eval(wn.get(37));
		£V5q.£5q.get(3).eval(wn.get(38));
		£V5q.£5q.get(4).eval(wn.get(39));
		£V5q.£5q.get(5).eval(wn.get(40));
		£V5q.£5q.get(11).eval(wn.get(43));
		£V5q.£5q.get(12).eval(wn.get(44));
		£V5q.£5q.get(13).eval(wn.get(45));
		£V5q.£5q.get(14).eval(wn.get(46));
		£V5q.£5q.get(15).eval(wn.get(47));
		// For q1 = 2, s1 and s2 become 37 and 44; v1 and v2 are the format digits of ww(37) and
		// ww(44). With v1 = 0 and v2 = 1, £5q(2) is cleared; with v2 = 0 and v1 non-zero, £5q(12)
		// would be.
		s1.eval(35);
		s2.eval(42);
		q1.eval(1);
		while (qRPJ.qRunnable() && q1.le(5)) {
			s1.plus(1);
			s2.plus(1);
			scratchCode1.movel(ww.get(s1));
			v1.movel(scratchCode1);
			scratchCode1.movel(ww.get(s2));
			v2.movel(scratchCode1);
			if (v1.eq(0) && v2.ne(0)) {
				£V5q.£5q.get(q1).eval(0);
			}
			if (v2.eq(0) && v1.ne(0)) {
				q2.eval(q1.qPlus(10));
				£V5q.£5q.get(q2).eval(0);
			}
			q1.plus(1);
		}

		// £V5q runs with function CA on the structure built by iv5pds; its results overwrite both
		// quantity sets, and the unit and factor come back through £V5.£v5pds.
		iv5pds();

		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);
		£V5q.£v5q();

		wn.get(36).eval(£V5q.£5q.get(1));
		wn.get(37).eval(£V5q.£5q.get(2));
		wn.get(38).eval(£V5q.£5q.get(3));
		wn.get(39).eval(£V5q.£5q.get(4));
		wn.get(40).eval(£V5q.£5q.get(5));
		wn.get(43).eval(£V5q.£5q.get(11));
		wn.get(44).eval(£V5q.£5q.get(12));
		wn.get(45).eval(£V5q.£5q.get(13));
		wn.get(46).eval(£V5q.£5q.get(14));
		wn.get(47).eval(£V5q.£5q.get(15));

		wa.get(41).movel(£V5.£v5pds.£v5pua, true);
		wn.get(42).eval(£V5.£v5pds.£v5pft);

		// A message left in £Fun.£funms is reported on field 42 with its file.
		if (£Fun.£funms.ne(RPJProgramSupport.Specials.BLANKS)) {
			wec.get(42).movel(£Fun.£funms);
			wef.get(42).movel(£Fun.£funfi);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

	}

	/*
	 * Rilettura lista.
	 */
	public void riplis() {

		// With indicator 15 off, recomputes the five discounts and the quantity in field 88
		// through £V5v with function RV; any difference turns indicator 36 and the changed-value
		// flag on and writes all six computed values back.
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {

			£Fun.£funfu.movel("RV", true);
			£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);
			£V5v.£5w.eval(0);
			£V5v.£5w.get(1).eval(wn.get(29));
			£V5v.£5w.get(2).eval(wn.get(30));
			£V5v.£5w.get(3).eval(wn.get(31));
			£V5v.£5w.get(4).eval(wn.get(32));
			£V5v.£5w.get(5).eval(wn.get(33));
			idvlis();
			iv5pds();
			£V5v.£v5v();

			if (£V5v.£5w.get(1).ne(wn.get(29)) ||
				£V5v.£5w.get(2).ne(wn.get(30)) ||
				£V5v.£5w.get(3).ne(wn.get(31)) ||
				£V5v.£5w.get(4).ne(wn.get(32))	||
				£V5v.£5w.get(5).ne(wn.get(33)) || 
				£V5.£v5pds.£v5pqr.ne(wn.get(88))) {
				
				qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
				$parm.p$$36.movel(RPJProgramSupport.Specials.ON);
				wn.get(29).eval(£V5v.£5w.get(1));
				wn.get(30).eval(£V5v.£5w.get(2));
				wn.get(31).eval(£V5v.£5w.get(3));
				wn.get(32).eval(£V5v.£5w.get(4));
				wn.get(33).eval(£V5v.£5w.get(5));
				wn.get(88).eval(£V5.£v5pds.£v5pqr);
			}

		}
		
	}

	// Gestione parametri.
	public void gespar() {

		// parint runs first so pi matches the current t$v5b$.
		parint();

		£Dec.£dectp.clear();
		£Dec.£decpa.clear();
		
		// Fields 117-121 use pi entries 1-5 and search keys 5-9; fields 166-170 use entries 6-10
		// and keys 10-14. For $i = 168 the type and parameter come from pi(8) and the key goes to
		// is(12).
		if (($i.eq(117)) && (pi.get(1).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(1).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(1).qSubst(3, 10));
			is.get(5).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(118)) && (pi.get(2).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(2).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(2).qSubst(3, 10));
			is.get(6).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(119)) && (pi.get(3).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(3).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(3).qSubst(3, 10));
			is.get(7).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(120)) && (pi.get(4).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(4).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(4).qSubst(3, 10));
			is.get(8).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(121)) && (pi.get(5).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(5).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(5).qSubst(3, 10));
			is.get(9).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(166)) && (pi.get(6).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(6).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(6).qSubst(3, 10));
			is.get(10).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(167)) && (pi.get(7).ne(RPJProgramSupport.Specials.BLANKS))) { 
			£Dec.£dectp.eval(pi.get(7).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(7).qSubst(3, 10));
			is.get(11).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(168)) && (pi.get(8).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(8).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(8).qSubst(3, 10));
			is.get(12).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(169)) && (pi.get(9).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(9).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(9).qSubst(3, 10));
			is.get(13).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		} else if (($i.eq(170)) && (pi.get(10).ne(RPJProgramSupport.Specials.BLANKS))) {
			£Dec.£dectp.eval(pi.get(10).qSubst(1, 2));
			£Dec.£decpa.eval(pi.get(10).qSubst(3, 10));
			is.get(14).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
		}

		// A blank pi entry leaves the type cleared, so no decode runs and the field keeps its
		// value.
		if (£Dec.£dectp.ne(RPJProgramSupport.Specials.BLANKS)) {

			£Dec.£deccd.movel(wa.get($i), true);
			£Dec.£decr3.movel(£crdec, true);
			£Dec.£dec();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				wd.get($i).movel(RPJProgramSupport.Specials.BLANKS);
				wec.get($i).movel("BAS0001");
				wef.get($i).movel(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				wa.get($i).movel(£Dec.£deccd, true);
				wd.get($i).movel(£Dec.£decde, true);
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					$parm.p$$36.movel(RPJProgramSupport.Specials.ON);
				}
			}

		}

	}

	// Reloads pi from the C£I / B£N table entries whenever the V5B code changes; clears it on a blank code
	public void parint() {


		if (v5b$ds.t$v5b$.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (v5b$ds.t$v5b$.ne(olv5b$)) {
				pi.clear();

				olv5b$.movel(v5b$ds.t$v5b$);
				£Rites.£ritst.movel("C£I", true);
				£Rites.£ritel.movel(v5b$ds.t$v5b$, true);
				£Rites.£rites();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					c£i$ds.movel(£Rites.£ritli);
					// The table name becomes "B£N" followed by t$c£ix with no blanks between, and
					// stays set for all ten lookups below, where only the element changes.
					£Rites.£ritst.cat("B£N", c£i$ds.t$c£ix, 0, true);
					if (c£i$ds.t$c£ia.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ia, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(1).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							// Each non-blank key from t$c£ia to t$c£ij fills the pi entry of the
							// same rank: t$b£nc left-aligned, then t$b£nd right-aligned.
							pi.get(1).move(b£n$ds.t$b£nd);
						}
					}
					if (c£i$ds.t$c£ib.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ib, true);
						£Rites.£rites();
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(2).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(2).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ic.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ic, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(3).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(3).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£id.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£id, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(4).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(4).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ie.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ie, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(5).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(5).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£if.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£if, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(6).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(6).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ig.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ig, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(7).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(7).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ih.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ih, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(8).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(8).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ii.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ii, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(9).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(9).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ij.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ij, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(10).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(10).move(b£n$ds.t$b£nd);
						}

					}

				}

			}

		}
		else {
			// A blank t$v5b$ clears pi, so gespar finds no decoding type for any field.
			pi.clear();

		}

	}

}
