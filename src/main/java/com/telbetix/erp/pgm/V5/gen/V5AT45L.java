/*
 * Shows the stock quantities that match one document, lets the user pick how much of each to take,
 * and on F6 writes one document row for each line with a non-zero picked quantity. _main runs
 * imp_ini to load the document header and resolve the chain of configuration tables (V5D, V5A,
 * V5B, GMC, GMQ) that gives the stock keys. It then runs dec_sfl for the header texts, inz_sfl and
 * car_sfl to fill the subfile, and loops on the control screen, calling tes_sfl for each key. F6
 * leads to con_sfl, which calls cre_rig, cod_gia, £v7z and ese_flu for each picked row. When the
 * job type is "L", every screen operation goes through uiaModule, and the usfl1, usfc1 and usfp1
 * buffers carry the screen fields there and back; otherwise the display records are used directly.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5AT45LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT45L")
public class V5AT45L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel: G9MAIN is the exit point near the end of _main, and G9TES_SFL
	 * is the last statement of tes_sfl, so a handled function key skips the rest of that method.
	 */
	public enum TAG {
		G9MAIN, G9TES_SFL
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3ATR atrModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3G26 g26Module;
	@Inject private ua3V5 v5Module;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3CTXT ctxtModule;
	@Inject private ua3V5Z v5zModule;
	@Inject private ua3IFART ifartModule;
	@Inject private ua3G09 g09Module;
	@Inject private ua3CKO ckoModule;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Read in car_sfl with setll and reade on the three keys tigc, sogc and cdmg; its info
	 * structure gm1lDs supplies the record number that each listed line keeps in shnrec.
	 */
	@FileDef(info = "gm1lDs") protected transient QKSDataSet<GMQUAN1L> gmquanr;
	/**
	 * Opened by £inizi only when the job type is "I"; the three records used are sfc1 (control),
	 * sfl1 (detail lines) and sfp1 (message line).
	 */
	@FileDef(userOpen = true, info = "sf01Ds") protected QDisplay<V5AT45LV> v5at45lDisplay;

	@DataDef(length = 10, value = "V5AT45L   ")private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")private QCharacter u13fi;
	/**
	 * Five parallel slots describe the stock keys: sk_tipo and sk_para come from the GMQ table
	 * entry, and sk_codi holds the matching codes of the current stock record (gçcod1 to gçcod4,
	 * then gçncol). Slot 5 therefore always pairs with gçncol.
	 */
	@DataDef(dimension = 5, length = 2)private QArray<QCharacter> sk_tipo;
	@DataDef(dimension = 5, length = 10)private QArray<QCharacter> sk_para;
	@DataDef(dimension = 5, length = 15)private QArray<QCharacter> sk_codi;
	/**
	 * Column headings; only the first six of the ten elements have values. £iniztr can replace
	 * them through aModule, and dec_sfl copies elements 1 to 6 into the sç heading fields of
	 * usfc1.
	 */
	@DataDef(dimension = 10, length = 80, values = {"Op", 
			"Articolo", 
			"Descrizione                        DettaglioGiacenza", 
			"UM", 
			"Quant.giac.", 
			"Quant.Selez."})private QArray<QCharacter> sk_txt;	
	@DataDef(dimension = 400, length = 60)private QArray<QCharacter> dfr;
	@DataDef(dimension = 400, length = 35)private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35)private QArray<QCharacter> wd;
	@DataDef(dimension = 50, length = 35)private QArray<QCharacter> is;
	/**
	 * wec, wef, wev and dfr are passed to V5V7Z0 in £v7z, and cre_rig reads them back in step. A
	 * non-blank wec element is a message id, wef and wev give its file and value, and dfr supplies
	 * a prefix from position 29.
	 */
	@DataDef(dimension = 400, length = 7)private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)private QArray<QCharacter> wev;
	@DataDef(dimension = 400, length = 2)private QArray<QCharacter> ww;
	@DataDef(dimension = 24, length = 45)private QArray<QCharacter> tf;
	private $DF dfStruct;

	/**
	 * The binary integer at position 397 of the GMQUAN1L file information is copied into shnrec
	 * for each listed line; ctr_sfl later passes it as £funnr when option 5 is chosen.
	 */
	public static class DSGM1L extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary ççnr1l;
	}
	private DSGM1L gm1lDs;

	/**
	 * Display file information: £key at position 369 holds the byte of the last function key,
	 * compared against the keyModule values, and sflrrn at position 378 holds the relative record
	 * number.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary sflrrn;
	}
	private DSSF01 sf01Ds;

	/**
	 * tdoc and ndoc identify the document; imp_ini sets them once, and they are then used by
	 * V5DO01D in gec_sfl and by v5zModule in cre_rig.
	 */
	@DataDef(length = 3)private QCharacter tdoc;
	@DataDef(length = 10)private QCharacter ndoc;
	@DataDef(length = 10)private QCharacter trig;
	@DataDef(length = 3)private QCharacter cdmg;
	@DataDef(length = 1)private QCharacter tiem;
	@DataDef(length = 3)private QCharacter tien;
	@DataDef(length = 15)private QCharacter coen;
	@DataDef(length = 2)private QCharacter tigc;
	@DataDef(length = 2)private QCharacter sogc;
	@DataDef(length = 15)private QCharacter codi;	
	/**
	 * Quantity in the row's alternate unit, worked out per row in cre_rig; it falls back to the
	 * picked quantity when no conversion applies.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)private QDecimal qtue;	
	/**
	 * Per-row codes that cod_gia fills from the five stock key slots. cre_rig clears them before
	 * each row so that values from the previous row never carry over.
	 */
	@DataDef(length = 3)private QCharacter lineTien;
	@DataDef(length = 15)private QCharacter lineCoen;
	@DataDef(length = 12)private QCharacter lineLocn;
	@DataDef(length = 15)private QCharacter lineLott;
	@DataDef(length = 15)private QCharacter lineNmat;
	@DataDef(length = 15)private QCharacter lineOper;
	@DataDef(length = 10)private QCharacter lineNord;
	@DataDef(length = 10)private QCharacter lineComm;
	@DataDef(length = 2)private QCharacter lineEsmo;
	@DataDef(length = 20)private QCharacter lineConf;
	@DataDef(length = 10)private QCharacter lineCric;
	@DataDef(length = 15)private QCharacter lineNcnt;

	/**
	 * Parsed from £funps in imp_ini by position: 1-3 trigCode, 4-5 fpgm, 6-7 apgm, 8 sche, 9 ctre,
	 * 10 wrer.
	 */
	@DataDef(length = 3)private QCharacter trigCode;
	@DataDef(length = 2)private QCharacter fpgm;
	@DataDef(length = 2)private QCharacter apgm;
	@DataDef(length = 1)private QCharacter sche;
	@DataDef(length = 1)private QCharacter ctre;
	@DataDef(length = 1)private QCharacter wrer;
	/**
	 * Loop index over the message arrays in cre_rig; aIdx runs up to the element count of wec,
	 * which is 400.
	 */
	@DataDef(precision = 5, packed = true)private QDecimal aIdx;

	/**
	 * Data area passed to the program that £g25 calls: blank for the heading call in dec_sfl, and
	 * the current gmquan record for each line in car_sfl.
	 */
	@DataDef(length = 2000)private ua3G25DS g25Ds;
	public static class ua3G25DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * svFund1 and svFund2 hold funModule.£fund1 and £fund2 around nested £fun02 and g26 calls;
	 * each save is restored right after the call, because _exit returns £fund1 to the caller
	 * through £funw1.
	 */
	@DataDef(length = 512)private SV_ua3FUND1 svFund1;
	public static class SV_ua3FUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	@DataDef(length = 512)private SV_ua3FUND2 svFund2;
	public static class SV_ua3FUND2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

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

	/**
	 * Mirror of the SFL1 detail line, used on the "L" path. Before each £uia call the display
	 * fields are moved into it; afterwards they are moved back. Any field added on one side must
	 * be added on the other, or its value is lost on that path.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s$opzi;
		@DataDef(length = 15)
		public QCharacter s$arti;
		@DataDef(length = 73)
		public QCharacter s$libe;
		@DataDef(length = 2)
		public QCharacter s$unms;
		@DataDef(precision = 11, scale = 3)
		public QDecimal s$qtgz00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal s$qtse00;
		@DataDef(length = 1)
		public QCharacter ççsche00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
		@DataDef(precision = 9)
		public QDecimal shnrec00;
		@DataDef(length = 15)
		public QCharacter shcod1;
		@DataDef(length = 15)
		public QCharacter shcod2;
		@DataDef(length = 15)
		public QCharacter shcod3;
		@DataDef(length = 15)
		public QCharacter shcod4;
		@DataDef(length = 15)
		public QCharacter shncol;
		@DataDef(precision = 11, scale = 3)
		public QDecimal shqtgz00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal shqtsp00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal shqtre00;
	}
	@DataDef(initialized = true)
	private ua3USFL1 usfl1;

	/**
	 * Mirror of the SFC1 control record for the "L" path. It also holds the header texts set by
	 * dec_sfl and the user inputs c$arti (position to an article) and cçndoc, which gec_sfl reads
	 * and then clears.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal savrig00;
		@DataDef(precision = 4)
		public QDecimal rrn0100;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 15)
		public QCharacter c$arti;
		@DataDef(length = 10)
		public QCharacter c$ndoc;
		@DataDef(length = 1)
		public QCharacter cçndoc;
		@DataDef(length = 10)
		public QCharacter cçcoen;
		@DataDef(length = 15)
		public QCharacter c$coen;
		@DataDef(length = 3)
		public QCharacter c$trig;
		@DataDef(length = 30)
		public QCharacter c£trig;
		@DataDef(length = 2)
		public QCharacter c$tigc;
		@DataDef(length = 30)
		public QCharacter c£tigc;
		@DataDef(length = 30)
		public QCharacter c£coen;
		@DataDef(length = 3)
		public QCharacter c$cdmg;
		@DataDef(length = 30)
		public QCharacter c£cdmg;
		@DataDef(length = 2)
		public QCharacter c$sogc;
		@DataDef(length = 30)
		public QCharacter c£sogc;
		@DataDef(length = 2)
		public QCharacter sçopzi;
		@DataDef(length = 15)
		public QCharacter sçarti;
		@DataDef(length = 73)
		public QCharacter sçlibe;
		@DataDef(length = 2)
		public QCharacter sçunms;
		@DataDef(length = 15)
		public QCharacter sçqtgz;
		@DataDef(length = 15)
		public QCharacter sçqtse;
		@DataDef(length = 15)
		public QCharacter $$tien00;
		@DataDef(length = 2)
		public QCharacter t$v5as00;
		@DataDef(length = 1)
		public QCharacter ççsche01;
		@DataDef(length = 36)
		public QCharacter c$tito;
		@DataDef(length = 14)
		public QCharacter c£tdoc;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}
	@DataDef(initialized = true)
	private ua3USFC1 usfc1;

	private V5TDOC0F v5tdocFile;
	private V5RDOC0F v5rdoc;
	private BRARES0F brares;
	private GMQUAN0F gmquan;

	/**
	 * Mirror of the SFP1 message line; p$mesv is filled in tes_sfl from dmsModule.£dms1m.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 128)
		public QCharacter p$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}
	@DataDef(initialized = true)
	private ua3USFP1 usfp1;

	/**
	 * Loaded in imp_ini from the V5D table entry for the document type; t$v5ds picks the V5A table
	 * to read next.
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
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Loaded from table V5A plus t$v5ds, keyed by the document's tçtmod. t$v5as picks the V5B
	 * table, t$v5aa gives a default trig and t$v5a0 a filter for the lookup.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	/**
	 * Loaded from table V5B plus t$v5as, keyed by trig. t$v5ba and t$v5bm are the two GMC keys
	 * tried in turn, and t$v5bh or t$v5bo gives tiem for whichever key is accepted.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}
	@DataDef(length = 100)
	private V5B$DS v5bDs;

	/**
	 * GMC entry: an entry is accepted only when t$gmc1 is "-". t$gmca then becomes tigc and t$gmct
	 * becomes sogc, the first two read keys of GMQUAN.
	 */
	public static class GMC$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$gmcp;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter t$gmca;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$gmct;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$gmcq;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$gmc1;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$gmc2;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$gmc3;
		@DataDef(length = 4)
		@Overlay(position = 27)
		public QCharacter t$gmcc;
		@DataDef(length = 2)
		@Overlay(position = 32)
		public QCharacter tgmci1;
		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter tgmci2;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$gmcm;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$gmcf;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$gmcu;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$gmcw;
		@DataDef(length = 5)
		@Overlay(position = 50)
		public QCharacter t$gmcz;
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter t$gmcv;
		@DataDef(length = 6)
		@Overlay(position = 56)
		public QCharacter t$gmci;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$gmcn;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$gmcr;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$gmcb;
	}
	@DataDef(length = 100)
	private GMC$DS gmcDs;

	/**
	 * GMQ entry keyed by sogc, made of five type and parameter pairs in 12-byte steps: types at 1,
	 * 13, 25, 37, 49 and parameters at 3, 15, 27, 39, 51, copied into sk_tipo and sk_para.
	 */
	public static class GMQ$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$t01;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$p01;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$t02;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$p02;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$t03;
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$p03;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$t04;
		@DataDef(length = 10)
		@Overlay(position = 39)
		public QCharacter t$p04;
		@DataDef(length = 2)
		@Overlay(position = 49)
		public QCharacter t$t05;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter t$p05;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$gmqa;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$gmqb;
		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter t$gmqc;
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter t$gmqd;
	}
	@DataDef(length = 100)
	private GMQ$DS gmqDs;

	/**
	 * Set to "G9MAIN" by imp_ini when the header or a needed table entry is missing; _main then
	 * jumps to the exit.
	 */
	@DataDef(length = 10)private QCharacter muGoto;
	@DataDef(length = 50)private QCharacter tito;
	@DataDef(length = 10)private QCharacter pgmF;
	@DataDef(length = 10)private QCharacter pgmA;
	/**
	 * Slot (1 to 5) whose key type is "CN", or 0 when no slot has that type; if two slots have it,
	 * the last one found wins. car_sfl compares that slot's code with coen.
	 */
	@DataDef(precision = 5, packed = true)private QDecimal posi;
	@DataDef(length = 37)private QCharacter caraList;
	/**
	 * Key slot counter with one digit: loops stop when it reaches 6, which still fits.
	 */
	@DataDef(precision = 1, packed = true)private QDecimal j;
	@DataDef(precision = 11, packed = true)private QDecimal muCount2;
	/**
	 * Return code from the exit programs pgmF and pgmA; each caller blanks it first, and any
	 * non-blank value rejects the stock record or the row.
	 */
	@DataDef(length = 7)private QCharacter retc;
	@DataDef(length = 37)private QCharacter caraSl;
	@DataDef(precision = 5, packed = true)private QDecimal i;	

	@DataDef(precision = 2, packed = true)private QDecimal uaCode;	
	@DataDef(length = 2)private QCharacter cmd;
	@DataDef(length = 7)private QCharacter rtc;
	/**
	 * Remembers, across one pass of ges_sfl, whether any line hit an error. £ofv clears indicator
	 * 60 before each line, so the overall result must be kept here.
	 */
	@DataDef(length = 1)private QCharacter in60;

	@DataDef(length = 10)private QCharacter dmsRl;
	@DataDef(length = 10)private QCharacter dmsPt;
	@DataDef(length = 10)private QCharacter funPg;
	@DataDef(length = 10)private QCharacter funFu;
	@DataDef(length = 10)private QCharacter funMe;
	@DataDef(length = 7)private QCharacter funMs;
	@DataDef(length = 10)private QCharacter funFi;
	@DataDef(length = 2)private QCharacter funCm;

	@DataDef(length = 3)private QCharacter ktdoc;
	@DataDef(length = 10)private QCharacter kndoc;
	@DataDef(length = 2)private QCharacter ktigc;
	@DataDef(length = 2)private QCharacter ksogc;
	@DataDef(length = 3)private QCharacter kcdmg;

	/**
	 * Record number the control screen is positioned on next: taken from savrig or sflrrn in
	 * _main, then changed by gec_sfl, by the first error in ctr_sfl, or set to 1 after F5 and F15.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)private QBinary savpos;
	/**
	 * ritS1, inIndex, ritI1 and ritI2 are used by £riter: ritI1 and ritI2 name indicators to turn
	 * on, and inIndex is saved in ritS1 and restored at the end.
	 */
	@DataDef(precision = 5, packed = true)private QDecimal ritS1;
	@DataDef(precision = 5, packed = true)private QDecimal inIndex;
	@DataDef(precision = 2, packed = true)private QDecimal ritI1;
	@DataDef(precision = 2, packed = true)private QDecimal ritI2;
	/**
	 * Twenty "0" characters that £ofv moves into the indicator array starting at 60, which turns
	 * indicators 60 to 79 off.
	 */
	@DataDef(length = 20)private QCharacter in20;

	@DataDef(length = 10)private QCharacter v7zFu;
	@DataDef(length = 10)private QCharacter v7zMe;
	/**
	 * Result flag from V5V7Z0; £v7z sets it off before the call and copies it into indicator 35
	 * afterwards.
	 */
	@DataDef(length = 1)private QCharacter v7z35;

	/**
	 * Parameters for the program whose name £g25 builds; g25R1 receives the text, which is used as
	 * the heading or line description.
	 */
	@DataDef(length = 10)private QCharacter g25Pg;
	@DataDef(length = 10)private QCharacter g25Fu;
	@DataDef(length = 10)private QCharacter g25Me;
	@DataDef(length = 1)private QCharacter g25Sc;
	@DataDef(precision = 3, packed = true)private QDecimal g25Ln;
	@DataDef(length = 198)private QCharacter g25R1;
	@DataDef(length = 198)private QCharacter g25R2;
	@DataDef(length = 7)private QCharacter g25Rc;
	@DataDef(length = 10)private QCharacter g25Fi;

	@DataDef(precision = 11, packed = true)private QDecimal muCount1;

	@Entry
	public QData[] _params() {
		// The eight entry parameters; £funw1 and £funw2 carry the caller's data in and out through
		// _entry and _exit.
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, funModule.£funw1, funModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// Before _main, the caller's £funw1 becomes £fund1 and £funw2 becomes the V5 parameter
		// structure that imp_ini reads.
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
	}

	@PostMain
	public void _exit() {
		// After _main, both structures are copied back so that the caller sees their final
		// contents.
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {
		muGoto.clear();
		muGoto.clear();
		// imp_ini must run first: it sets tdoc, trig, tien, tigc, sogc, cdmg and the key slots
		// that every later step reads.
		imp_ini();
		if (muGoto.eq("G9MAIN")) { qRPJ.qJump(TAG.G9MAIN); }
		dec_sfl();
		inz_sfl();
		// After this sequence the subfile holds the listed stock lines, and indicators 93 and 94
		// report whether it is empty and whether the file was read to the end.
		car_sfl();
		muCount1.eval(1);
		// Each pass writes the message line, shows the control record and waits for a key, then
		// acts on that key.
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at45lDisplay.get().sfp1
				.write();
			} else {
				// On the "L" path, £uiaks names the records involved in 10-character slots: blank
				// for the message line, "SFL1" and "SFC1" when the control record drives the
				// subfile.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("SFP1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				uiaModule.£uiads.£uiad1.movel(usfp1, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				usfp1.movel(uiaModule.£uiads.£uiad1, true);
			}
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at45lDisplay.get().sfc1
				.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				// The fields copied into usfc1 here must match those copied back after £uia, from
				// savrig through sche; otherwise a value changed on the screen would be lost.
				usfc1.savrig00.movel(v5at45lDisplay.get().savrig);
				usfc1.rrn0100.movel(v5at45lDisplay.get().rrn01);
				usfc1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				usfc1.$$tien00.movel(tien);
				usfc1.t$v5as00.movel(v5aDs.t$v5as);
				usfc1.ççsche01.movel(sche);
				uiaModule.£uiads.£uiad1.movel(usfc1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uiads.£uianr.eval(v5at45lDisplay.get().rrn01);
				uiaModule.£uia();
				usfc1.movel(uiaModule.£uiads.£uiad1, true);
				sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at45lDisplay.get().savrig.movel(usfc1.savrig00);
				v5at45lDisplay.get().rrn01.movel(usfc1.rrn0100);
				bModule.b£1$ds.£rasdi.movel(usfc1.£rasdi00);
				tien.movel(usfc1.$$tien00);
				v5aDs.t$v5as.movel(usfc1.t$v5as00);
				sche.movel(usfc1.ççsche01);
				// As these steps run, indicator 96 ends on only when the key returned was
				// page-down.
				if (sf01Ds.£key.eq(keyModule.£pagdn.byteValue())) {
					qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
				}
				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
						&& sf01Ds.£key.eq(keyModule.£pagdn.byteValue())) {
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
				}
			}
			// F12 and F03 both leave without writing anything.
			if (sf01Ds.£key.eq(keyModule.£f12.byteValue()) || sf01Ds.£key.eq(keyModule.£f03.byteValue())) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			}
			// A non-zero savrig from the screen takes precedence over the cursor record; for
			// example, savrig 7 makes savpos 7 whatever sflrrn holds.
			if (v5at45lDisplay.get().savrig.ne(0)) {
				savpos.eval(v5at45lDisplay.get().savrig);
			} else {
				savpos.eval(sf01Ds.sflrrn);
			}
			tes_sfl();
			// tes_sfl may have changed savpos, so rrn01 is set only afterwards; it decides which
			// page of the subfile the next show starts on.
			v5at45lDisplay.get().rrn01.eval(savpos);
			// F6 confirms only when tes_sfl handled no other function (indicator 10 off) and found
			// no error (indicator 60 off); con_sfl writes the rows, and the loop ends.
			if (sf01Ds.£key.eq(keyModule.£f06.byteValue())
					&& !qRPJ.qIN.get(10).b()
					&& !qRPJ.qIN.get(60).b()) {
				con_sfl();
				break;
			}
			muCount1.plus(1);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// "ESEG" is returned to the caller in the funMs parameter, and the last-record indicator
		// is turned on.
		funMs.eval("ESEG");
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// On the "L" path, the interface gets a final call with type "L" unless £uiano is "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Parses the entry parameters, reads the document header and walks the configuration tables to
	 * find the stock keys. Any missing link sets muGoto to "G9MAIN" and returns early, leaving
	 * later fields unset.
	 */
	public void imp_ini() {
		trigCode.eval(funModule.£fund1.£funps.qSubst(1, 3));
		fpgm.eval(funModule.£fund1.£funps.qSubst(4, 2));
		apgm.eval(funModule.£fund1.£funps.qSubst(6, 2));
		sche.eval(funModule.£fund1.£funps.qSubst(8, 1));
		ctre.eval(funModule.£fund1.£funps.qSubst(9, 1));
		wrer.eval(funModule.£fund1.£funps.qSubst(10, 1));
		// A blank trigCode falls back to funFu, and a blank fpgm falls back to funMe; for example,
		// £funps with "XYZ" in positions 1-3 and blanks elsewhere gives trigCode "XYZ" and takes
		// fpgm from funMe.
		if (trigCode.eq("")) { trigCode.eval(funFu); }
		if (fpgm.eq("")) { fpgm.eval(funMe); }
		// Document type and number from the V5 parameters take precedence; £funp1 and £funk1 are
		// used only when those are blank.
		if (v5Module.£v5pds.£v5ptd.ne(RPJProgramSupport.Specials.BLANKS)) { tdoc.eval(v5Module.£v5pds.£v5ptd); }
		else { tdoc.eval(funModule.£fund1.£funp1); }
		if (v5Module.£v5pds.£v5pnd.ne(RPJProgramSupport.Specials.BLANKS)) { ndoc.eval(v5Module.£v5pds.£v5pnd); }
		else { ndoc.eval(funModule.£fund1.£funk1); }
		ktdoc.eval(tdoc);
		kndoc.eval(ndoc);
		v5tdocr.chain(new QBufferedData[] { ktdoc, kndoc },
				qRPJ.qIN.get(51));
		// When the chain on tdoc and ndoc leaves indicator 51 on, no header is available and the
		// program goes straight to the exit.
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) { muGoto.eval("G9MAIN"); return; }
		tito.clear();
		// The table name is "V5G" followed by £v5pta, so £v5pta "AB" reads table V5GAB; the text
		// the lookup returns becomes the screen title.
		ritesModule.£ritst.eval(new StringBuilder("V5G").append((v5Module.£v5pds.£v5pta).s()).toString());
		ritesModule.£ritel.eval(v5Module.£v5pds.£v5pat);
		ritesModule.£rites();
		tito.eval(ritesModule.£ritds);
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(v5tdocFile.tçtdoc);
		ritesModule.£rites();
		// This check follows each table lookup: with indicator 35 on, the target structure is
		// cleared; with it off, the returned entry £ritli is loaded.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { v5dDs.clear(); }
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { v5dDs.eval(ritesModule.£ritli); }
		usfc1.c£tdoc.eval(ritesModule.£ritds);
		ritesModule.£ritst.eval(new StringBuilder("V5A").append((v5dDs.t$v5ds).s()).toString());
		ritesModule.£ritel.eval(v5tdocFile.tçtmod);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { v5aDs.clear(); }
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { v5aDs.eval(ritesModule.£ritli); }
		// trig is chosen in this order: trigCode, then the V5A default t$v5aa, then "!". With "!",
		// a non-blank t$v5a0 adds a filter on T$V5B0 to the lookup.
		if (trigCode.ne(RPJProgramSupport.Specials.BLANKS)) { trig.eval(trigCode); }
		else if (v5aDs.t$v5aa.ne(RPJProgramSupport.Specials.BLANKS)) { trig.eval(v5aDs.t$v5aa); }
		else {
			trig.eval("!");
			if (v5aDs.t$v5a0.ne(RPJProgramSupport.Specials.BLANKS)) {
				ritesModule.£ritpa.eval(new StringBuilder(" T$V5B0EQ").append((v5aDs.t$v5a0).s()).toString());
			}
		}
		ritesModule.£ritst.eval(new StringBuilder("V5B").append((v5aDs.t$v5as).s()).toString());
		ritesModule.£ritel.eval(trig);
		ritesModule.£rites();
		// A missing V5B entry ends the program. trig is then taken back from £ritel, so any key
		// £rites leaves there replaces the one sent, including "!".
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { muGoto.eval("G9MAIN"); return; }
		trig.eval(ritesModule.£ritel);
		v5bDs.eval(ritesModule.£ritli);
		tiem.clear();
		tigc.clear();
		sogc.clear();
		gmcDs.clear();
		ritesModule.£ritst.eval("GMC");
		ritesModule.£ritel.eval(v5bDs.t$v5ba);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { gmcDs.eval(ritesModule.£ritli); }
		// The GMC entry for t$v5ba is used when its t$gmc1 is "-"; otherwise the entry for t$v5bm
		// is tried, and if that one also fails, the program ends.
		if (gmcDs.t$gmc1.eq("-")) {
			tiem.eval(v5bDs.t$v5bh);
			tigc.eval(gmcDs.t$gmca);
			sogc.eval(gmcDs.t$gmct);
		} else {
			gmcDs.clear();
			ritesModule.£ritst.eval("GMC");
			ritesModule.£ritel.eval(v5bDs.t$v5bm);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { gmcDs.eval(ritesModule.£ritli); }
			if (!gmcDs.t$gmc1.eq("-")) { muGoto.eval("G9MAIN"); return; }
			tiem.eval(v5bDs.t$v5bo);
			tigc.eval(gmcDs.t$gmca);
			sogc.eval(gmcDs.t$gmct);
		}
		// The document's warehouse is used, or the default ££magd when the document's warehouse is
		// blank.
		cdmg.eval(v5tdocFile.tçcdmg);
		if (cdmg.eq(RPJProgramSupport.Specials.BLANKS)) { cdmg.eval(bModule.b£2$ds.££magd); }
		tien.clear();
		coen.clear();
		// tiem picks which header code pair becomes tien and coen: blank and "4" both use tçtccl
		// and tçcdcl, "1" uses tçtcdc and tçcdcc, "2" uses tçtcdf and tçcodf, and "3" uses tçtcds
		// and tçcods. Any other value leaves both blank.
		if (tiem.eq(RPJProgramSupport.Specials.BLANKS)) {
			tien.eval(v5tdocFile.tçtccl);
			coen.eval(v5tdocFile.tçcdcl);
		} else if (tiem.eq("1")) {
			tien.eval(v5tdocFile.tçtcdc);
			coen.eval(v5tdocFile.tçcdcc);
		} else if (tiem.eq("2")) {
			tien.eval(v5tdocFile.tçtcdf);
			coen.eval(v5tdocFile.tçcodf);
		} else if (tiem.eq("3")) {
			tien.eval(v5tdocFile.tçtcds);
			coen.eval(v5tdocFile.tçcods);
		} else if (tiem.eq("4")) {
			tien.eval(v5tdocFile.tçtccl);
			coen.eval(v5tdocFile.tçcdcl);
		}
		// The GMQ entry keyed by sogc gives the five key types and parameters; a missing entry
		// leaves all five slots blank.
		ritesModule.£ritst.eval("GMQ");
		ritesModule.£ritel.eval(sogc);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { gmqDs.clear(); }
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { gmqDs.eval(ritesModule.£ritli); }
		sk_tipo.get(1).eval(gmqDs.t$t01);
		sk_tipo.get(2).eval(gmqDs.t$t02);
		sk_tipo.get(3).eval(gmqDs.t$t03);
		sk_tipo.get(4).eval(gmqDs.t$t04);
		sk_tipo.get(5).eval(gmqDs.t$t05);
		sk_para.get(1).eval(gmqDs.t$p01);
		sk_para.get(2).eval(gmqDs.t$p02);
		sk_para.get(3).eval(gmqDs.t$p03);
		sk_para.get(4).eval(gmqDs.t$p04);
		sk_para.get(5).eval(gmqDs.t$p05);
		qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);
		// indicator 21: the stock keys contain a customer, supplier or contact code
		if (ctre.eq("")) {
			// The scan runs only when ctre is blank; a non-blank ctre leaves indicator 21 off, so
			// car_sfl lists records without comparing codes.
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(5)) {
				if (sk_tipo.get(j).eq("CL") || sk_tipo.get(j).eq("FO")
						|| sk_tipo.get(j).eq("CN")) {
					qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.ON);
				}
				j.plus(1);
			}
		}
		// The exit program name is the trimmed £pdsnp, then "_", then fpgm: "ABC" and "X1" give
		// "ABC_X1". When the ckoModule check of that *PGM object returns a non-zero £ckor, the
		// name is cleared and car_sfl calls no exit.
		pgmF.clear();
		if (fpgm.ne(RPJProgramSupport.Specials.BLANKS)) {
			pgmF.eval(new StringBuilder((muModule.£mu_£pds_1.£pdsnp).qTrim().s()).append("_").append(fpgm.s()).toString());
			ckoModule.£ckon.eval(pgmF);
			ckoModule.£ckot.eval("*PGM");
			ckoModule.£cko();
			if (ckoModule.£ckor.ne(0)) { pgmF.clear(); }
		}
		// Same check for pgmA, the exit that cre_rig calls before writing each row.
		pgmA.clear();
		if (apgm.ne(RPJProgramSupport.Specials.BLANKS)) {
			pgmA.eval(new StringBuilder((muModule.£mu_£pds_1.£pdsnp).qTrim().s()).append("_").append(apgm.s()).toString());
			ckoModule.£ckon.eval(pgmA);
			ckoModule.£ckot.eval("*PGM");
			ckoModule.£cko();
			if (ckoModule.£ckor.ne(0)) { pgmA.clear(); }
		}
	}

	/**
	 * Fills the control record's header texts: each code is turned into its description by
	 * decModule, and the column headings are built from sk_txt and the key types.
	 */
	public void dec_sfl() {
		usfc1.c$tito.eval(tito);
		// The 36-character width of c$tito is passed with the title, and ctxtModule's result
		// replaces it; "**" is then laid over both ends, left-aligned by movel and right-aligned
		// by move.
		ctxtModule.£ctx11.eval(36);
		ctxtModule.£ctx12.eval(usfc1.c$tito);
		ctxtModule.£ctxt();
		usfc1.c$tito.eval(ctxtModule.£ctx13);
		usfc1.c$tito.movel("**");
		usfc1.c$tito.move("**");
		// Every decModule call follows one pattern: type in £dectp, table or parameter in £decpa,
		// code in £deccd, and the description read from £decde.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("V5D");
		decModule.£deccd.eval(v5tdocFile.tçtdoc);
		decModule.£dec();
		usfc1.c£tdoc.eval(decModule.£decde);
		usfc1.c$ndoc.eval(v5tdocFile.tçndoc);
		usfc1.c$trig.eval(trig);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval(new StringBuilder("V5B").append((v5aDs.t$v5as).s()).toString());
		decModule.£deccd.eval(usfc1.c$trig);
		decModule.£dec();
		usfc1.c£trig.eval(decModule.£decde);
		usfc1.c$cdmg.eval(cdmg);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("MAG");
		decModule.£deccd.eval(usfc1.c$cdmg);
		decModule.£dec();
		usfc1.c£cdmg.eval(decModule.£decde);
		usfc1.c$coen.eval(coen);
		// The entity code is decoded with type "CN", tien as parameter and £decr1 "S"; the flag
		// cçcoen is taken from £decin.
		decModule.£dectp.eval("CN");
		decModule.£decpa.eval(tien);
		decModule.£deccd.eval(usfc1.c$coen);
		decModule.£decr1.eval("S");
		decModule.£dec();
		usfc1.cçcoen.eval(decModule.£decin);
		usfc1.c$coen.eval(v5tdocFile.tçcods);
		usfc1.c£coen.eval(decModule.£decde);
		usfc1.c$tigc.eval(tigc);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("GMR");
		decModule.£deccd.eval(usfc1.c$tigc);
		decModule.£dec();
		usfc1.c£tigc.eval(decModule.£decde);
		usfc1.c$sogc.eval(sogc);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("GMQ");
		decModule.£deccd.eval(usfc1.c$sogc);
		decModule.£dec();
		usfc1.c£sogc.eval(decModule.£decde);
		// For each non-blank key type, the £decin text is appended with a comma to caraList, and
		// the slot of a "CN" type is kept in posi. With types "UB", blank and "CN", two entries
		// are appended and posi ends as 3.
		posi.clear();
		caraList.clear();
		j.eval(1);
		while (qRPJ.qRunnable() && j.le(5)) {
			if (sk_tipo.get(j).ne(RPJProgramSupport.Specials.BLANKS)) {
				decModule.£dectp.eval(sk_tipo.get(j));
				decModule.£decpa.eval(sk_para.get(j));
				decModule.£deccd.eval(RPJProgramSupport.Specials.BLANKS);
				decModule.£decr1.eval("S");
				decModule.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { caraList.cat(decModule.£decin, 0); }
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { caraList.cat(",", 0); }
				if (sk_tipo.get(j).eq("CN")) { posi.eval(j); }
			}
			j.plus(1);
		}
		usfc1.sçopzi.eval(sk_txt.get(1));
		usfc1.sçarti.eval(sk_txt.get(2));
		// With sche blank, heading 3 is the sk_txt text with caraList laid over it from position
		// 36; otherwise £g25 is called with function "COSTES" and a blank data area, and its g25R1
		// becomes the heading.
		if (sche.eq("")) {
			usfc1.sçlibe.eval(sk_txt.get(3));
			if (caraList.ne("")) { usfc1.sçlibe.qSubst(36, 37).eval(caraList); }
		} else {
			g25R1.clear();
			g25Fu.eval("COSTES");
			g25Fi.eval("GMQUAN0F");
			g25Sc.eval(sche);
			g25Ln.eval(132);
			g25Ds.eval("");
			£g25();
			usfc1.sçlibe.eval(g25R1);
		}
		usfc1.sçunms.eval(sk_txt.get(4));
		usfc1.sçqtgz.eval(sk_txt.get(5));
		usfc1.sçqtse.eval(sk_txt.get(6));
	}

	/**
	 * Empties the subfile and resets the state that car_sfl and tes_sfl rely on. Indicators 92 and
	 * 99 are on while the control record is written; on the "L" path, 92 being on always selects
	 * "CLEAR".
	 */
	public void inz_sfl() {
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5at45lDisplay.get().sfc1
			.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			usfc1.savrig00.movel(v5at45lDisplay.get().savrig);
			usfc1.rrn0100.movel(v5at45lDisplay.get().rrn01);
			usfc1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			usfc1.$$tien00.movel(tien);
			usfc1.t$v5as00.movel(v5aDs.t$v5as);
			usfc1.ççsche01.movel(sche);
			uiaModule.£uiads.£uiad1.movel(usfc1, true);
			if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			uiaModule.£uia();
			usfc1.movel(uiaModule.£uiads.£uiad1, true);
			v5at45lDisplay.get().savrig.movel(usfc1.savrig00);
			v5at45lDisplay.get().rrn01.movel(usfc1.rrn0100);
			bModule.b£1$ds.£rasdi.movel(usfc1.£rasdi00);
			tien.movel(usfc1.$$tien00);
			v5aDs.t$v5as.movel(usfc1.t$v5as00);
			sche.movel(usfc1.ççsche01);
			qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
			if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
					&& sf01Ds.£key.eq(keyModule.£pagdn.byteValue())) {
				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}
		}
		// After the clear, 92 to 95 go off, rrn01 returns to 0 so that car_sfl numbers new lines
		// from 1, and 22 goes off so the next F15 starts by selecting.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		v5at45lDisplay.get().rrn01.eval(0);
		qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Reads every GMQUAN record for the tigc, sogc and cdmg shown in the control record and writes
	 * a subfile line for each one that passes the filters and has a non-zero net quantity.
	 */
	public void car_sfl() {
		ktigc.eval(usfc1.c$tigc);
		ksogc.eval(usfc1.c$sogc);
		kcdmg.eval(usfc1.c$cdmg);
		gmquanr.setll(new QBufferedData[] { ktigc, ksogc, kcdmg });
		muCount2.eval(1);
		while (qRPJ.qRunnable()) {
			// reade stops on the first record whose keys differ or at the end of the file; both
			// turn indicator 51 on and end the loop.
			gmquanr.reade(new QBufferedData[] { ktigc, ksogc, kcdmg },
					qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) { break; }
			sk_codi.get(1).eval(gmquan.gçcod1);
			sk_codi.get(2).eval(gmquan.gçcod2);
			sk_codi.get(3).eval(gmquan.gçcod3);
			sk_codi.get(4).eval(gmquan.gçcod4);
			sk_codi.get(5).eval(gmquan.gçncol);
			// a stock record is skipped when its entity code does not match the document's
			record: {
				if (!qRPJ.qIN.get(21).b()
						|| !pgmF.eq(RPJProgramSupport.Specials.BLANKS)
						|| !posi.eq(0) && !sk_codi.get(posi).ne(coen)) {
					// The exit program gets the header, the stock record and the key slots; any
					// non-blank retc skips the record.
					if (pgmF.ne(RPJProgramSupport.Specials.BLANKS)) {
						retc.eval(RPJProgramSupport.Specials.BLANKS);
						qRPJ.qCall(pgmF.s(), new QData[] { v5tdocFile, gmquan, sk_tipo, sk_para, sk_codi,
								retc });
						if (retc.ne(RPJProgramSupport.Specials.BLANKS)) { break record; }
					}
					v5at45lDisplay.get().shnrec.eval(gm1lDs.ççnr1l);
					usfl1.shcod1.eval(gmquan.gçcod1);
					usfl1.shcod2.eval(gmquan.gçcod2);
					usfl1.shcod3.eval(gmquan.gçcod3);
					usfl1.shcod4.eval(gmquan.gçcod4);
					usfl1.shncol.eval(gmquan.gçncol);
					usfl1.s$arti.eval(gmquan.gçarti);
					// Article description and unit come from ifartModule; when indicator 35 is on
					// afterwards, both are blanked rather than left with stale values.
					ifartModule.££coar.eval(usfl1.s$arti);
					ifartModule.£ifart();
					if (qRPJ.qIN.get(35).b()) {
						ifartModule.££dsar.eval("");
						ifartModule.££umar.eval("");
					}
					// caraSl lists each used key code followed by a comma and an attribute from
					// atrModule: £atrhi for slot 1, elements 7 to 9 of £atrpu for slots 2 to 4,
					// and nothing for slot 5.
					caraSl.clear();
					j.eval(1);
					while (qRPJ.qRunnable() && j.le(5)) {
						if (sk_tipo.get(j).ne(RPJProgramSupport.Specials.BLANKS)) {
							caraSl.cat(sk_codi.get(j), 0);
							caraSl.cat(",", 0);
							if (j.eq(1)) { caraSl.cat(atrModule.£atrhi, 0); }
							else if (j.eq(2)) { caraSl.cat(atrModule.£atrpu.get(7), 0); }
							else if (j.eq(3)) { caraSl.cat(atrModule.£atrpu.get(8), 0); }
							else if (j.eq(4)) { caraSl.cat(atrModule.£atrpu.get(9), 0); }
						}
						j.plus(1);
					}
					// With sche blank, the line text is the description, a space and caraSl;
					// otherwise £g25 with function "COSRIG" and the current gmquan record gives
					// it.
					if (sche.eq("")) { usfl1.s$libe.eval(new StringBuilder((ifartModule.££dsar).s()).append(" ").append(caraSl.s()).toString()); }
					else {
						g25R1.clear();
						g25Fu.eval("COSRIG");
						g25Sc.eval(sche);
						g25Ln.eval(132);
						g25Ds.eval(gmquan);
						£g25();
						usfl1.s$libe.eval(g25R1);
					}
					usfl1.s$unms.eval(ifartModule.££umar);
					// Net quantity is gçqtgz minus gçqtal: 10 and 3 give 7, and the line is
					// written; 5 and 5 give 0, and no line is written.
					v5at45lDisplay.get().s$qtgz.eval(gmquan.gçqtgz.qMinus(gmquan.gçqtal));
					if (!v5at45lDisplay.get().s$qtgz.eq(0)) {
						v5at45lDisplay.get().s$qtse.eval(0);
						if (v5at45lDisplay.get().s$qtgz.lt(0)) {
							qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
						}
						// rrn01 is raised before the write so that lines are numbered 1, 2, 3 and
						// so on; the picked quantity starts at 0, and indicator 81 marks a
						// negative net quantity.
						v5at45lDisplay.get().rrn01.eval(v5at45lDisplay.get().rrn01.i() + 1);
						if (muModule.£inzds.£inzjt.ne("L")) {
							v5at45lDisplay.get().sfl1
							.write();
						} else {
							uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
							uiaModule.£uiads.£uiaid.movel("SFL1", true);
							uiaModule.£uiads.£uiatf.movel("S", true);
							usfl1.s$qtgz00.movel(v5at45lDisplay.get().s$qtgz);
							usfl1.s$qtse00.movel(v5at45lDisplay.get().s$qtse);
							usfl1.ççsche00.movel(sche);
							usfl1.shnrec00.movel(v5at45lDisplay.get().shnrec);
							usfl1.shqtgz00.movel(v5at45lDisplay.get().shqtgz);
							usfl1.shqtsp00.movel(v5at45lDisplay.get().shqtsp);
							usfl1.shqtre00.movel(v5at45lDisplay.get().shqtre);
							uiaModule.£uiads.£uiad1.movel(usfl1, true);
							uiaModule.£uiads.£uiaop.movel("WRITE", true);
							uiaModule.£uiads.£uianr.eval(v5at45lDisplay.get().rrn01);
							uiaModule.£uia();
							usfl1.movel(uiaModule.£uiads.£uiad1, true);
							v5at45lDisplay.get().rrn01.eval(uiaModule.£uiads.£uianr);
							sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
							v5at45lDisplay.get().s$qtgz.movel(usfl1.s$qtgz00);
							v5at45lDisplay.get().s$qtse.movel(usfl1.s$qtse00);
							sche.movel(usfl1.ççsche00);
							v5at45lDisplay.get().shnrec.movel(usfl1.shnrec00);
							v5at45lDisplay.get().shqtgz.movel(usfl1.shqtgz00);
							v5at45lDisplay.get().shqtsp.movel(usfl1.shqtsp00);
							v5at45lDisplay.get().shqtre.movel(usfl1.shqtre00);
						}
					}
				}
			}
			muCount2.plus(1);
		}
		// Indicator 94 reports that reading reached the end. 93 reports an empty list, in which
		// case tes_sfl skips ges_sfl and con_sfl writes nothing; otherwise rrn01 is set to 1.
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		}
		if (v5at45lDisplay.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
			v5at45lDisplay.get().rrn01.eval(1);
		}
	}

	/**
	 * Handles the key returned by the control screen. F5, F15 and F22 turn indicator 10 on and
	 * jump to the end; any other key reads the changed lines and queues messages.
	 */
	public void tes_sfl() {
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (sf01Ds.£key.eq(keyModule.£f05.byteValue())) {
			inz_sfl();
			£ofv();
			dmsModule.£dmsc1();
			car_sfl();
			savpos.eval(1);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES_SFL);
		}
		// F15 goes through every line in turn. With indicator 22 off, each line gets its whole
		// positive net quantity as picked; with 22 on, each line goes back to 0. Negative lines
		// always stay 0. 22 then flips, so a net 4 becomes 4 on the first press and 0 on the
		// second.
		if (sf01Ds.£key.eq(keyModule.£f15.byteValue())) {
			i.eval(1);
			while (qRPJ.qRunnable()) {
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5at45lDisplay.get().sfl1
					.chain(i, qRPJ.qIN.get(52));
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					uiaModule.£uiads.£uiad1.movel(usfl1, true);
					uiaModule.£uiads.£uiaop.movel("CHAIN", true);
					uiaModule.£uiads.£uianr.eval(i);
					uiaModule.£uia();
					usfl1.movel(uiaModule.£uiads.£uiad1, true);
					qRPJ.qIN.get(52).movel(uiaModule.£uiads.£uiaef, true);
					v5at45lDisplay.get().rrn01.eval(uiaModule.£uiads.£uianr);
					sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
					v5at45lDisplay.get().s$qtgz.movel(usfl1.s$qtgz00);
					v5at45lDisplay.get().s$qtse.movel(usfl1.s$qtse00);
					sche.movel(usfl1.ççsche00);
					v5at45lDisplay.get().shnrec.movel(usfl1.shnrec00);
					v5at45lDisplay.get().shqtgz.movel(usfl1.shqtgz00);
					v5at45lDisplay.get().shqtsp.movel(usfl1.shqtsp00);
					v5at45lDisplay.get().shqtre.movel(usfl1.shqtre00);
				}
				if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) { break; }
				v5at45lDisplay.get().s$qtse.eval(0);
				if (!qRPJ.qIN.get(22).b()
						&& v5at45lDisplay.get().s$qtgz.gt(0)) {
					v5at45lDisplay.get().s$qtse.eval(v5at45lDisplay.get().s$qtgz);
				}
				if (v5at45lDisplay.get().s$qtgz.lt(0)) {
					qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
				}
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5at45lDisplay.get().sfl1
					.update();
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					usfl1.s$qtgz00.movel(v5at45lDisplay.get().s$qtgz);
					usfl1.s$qtse00.movel(v5at45lDisplay.get().s$qtse);
					usfl1.ççsche00.movel(sche);
					usfl1.shnrec00.movel(v5at45lDisplay.get().shnrec);
					usfl1.shqtgz00.movel(v5at45lDisplay.get().shqtgz);
					usfl1.shqtsp00.movel(v5at45lDisplay.get().shqtsp);
					usfl1.shqtre00.movel(v5at45lDisplay.get().shqtre);
					uiaModule.£uiads.£uiad1.movel(usfl1, true);
					uiaModule.£uiads.£uiaop.movel("UPDATE", true);
					if (qRPJ.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
					}
					uiaModule.£uiads.£uianr.eval(v5at45lDisplay.get().rrn01);
					uiaModule.£uia();
					usfl1.movel(uiaModule.£uiads.£uiad1, true);
					v5at45lDisplay.get().rrn01.eval(uiaModule.£uiads.£uianr);
					sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
					v5at45lDisplay.get().s$qtgz.movel(usfl1.s$qtgz00);
					v5at45lDisplay.get().s$qtse.movel(usfl1.s$qtse00);
					sche.movel(usfl1.ççsche00);
					v5at45lDisplay.get().shnrec.movel(usfl1.shnrec00);
					v5at45lDisplay.get().shqtgz.movel(usfl1.shqtgz00);
					v5at45lDisplay.get().shqtsp.movel(usfl1.shqtsp00);
					v5at45lDisplay.get().shqtre.movel(usfl1.shqtre00);
				}
				i.plus(1);
			}
			if (qRPJ.qIN.get(22).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.OFF);
			}
			savpos.eval(1);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES_SFL);
		}
		if (sf01Ds.£key.eq(keyModule.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9TES_SFL);
		}
		// Indicators 60 to 79 are reset before the lines are checked, so errors shown earlier do
		// not block this pass.
		£ofv();
		dmsModule.£dmsc1();
		gec_sfl();
		// ges_sfl runs only when gec_sfl raised no error and the list is not empty.
		if (!qRPJ.qIN.get(60).b()
				&& !qRPJ.qIN.get(93).b()) {
			ges_sfl();
		}
		// For any key but F6, when nothing else was handled and no error was found, message
		// BAS0101 is queued and 60 is turned on.
		if (!qRPJ.qIN.get(10).b()
				&& !qRPJ.qIN.get(60).b() && sf01Ds.£key.ne(keyModule.£f06.byteValue())) {
			dmsModule.£dmsme.eval("BAS0101");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// The queued messages end up in £dms1m, which becomes the message line written at the top
		// of the next pass in _main.
		dmsModule.£dmsc4();
		usfp1.p$mesv.eval(dmsModule.£dms1m);
		qRPJ.qLabel(TAG.G9TES_SFL);
	}

	/**
	 * Runs the two control-record requests: cçndoc calls V5DO01D with code 12 for the document,
	 * and c$arti moves the cursor. Each request is cleared afterwards so it runs only once.
	 */
	public void gec_sfl() {
		if (usfc1.cçndoc.ne(RPJProgramSupport.Specials.BLANKS)) {
			uaCode.eval(12);
			qRPJ.qCall("V5DO01D", new QData[] { uaCode, tdoc, ndoc, cmd, rtc });
			usfc1.cçndoc.eval(RPJProgramSupport.Specials.BLANKS);
		}
		// positions the subfile on the first item not lower than the requested one
		if (usfc1.c$arti.ne(RPJProgramSupport.Specials.BLANKS)) {
			i.eval(1);
			while (qRPJ.qRunnable()) {
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5at45lDisplay.get().sfl1
					.chain(i, qRPJ.qIN.get(52));
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					uiaModule.£uiads.£uiad1.movel(usfl1, true);
					uiaModule.£uiads.£uiaop.movel("CHAIN", true);
					uiaModule.£uiads.£uianr.eval(i);
					uiaModule.£uia();
					usfl1.movel(uiaModule.£uiads.£uiad1, true);
					qRPJ.qIN.get(52).movel(uiaModule.£uiads.£uiaef, true);
					v5at45lDisplay.get().rrn01.eval(uiaModule.£uiads.£uianr);
					sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
					v5at45lDisplay.get().s$qtgz.movel(usfl1.s$qtgz00);
					v5at45lDisplay.get().s$qtse.movel(usfl1.s$qtse00);
					sche.movel(usfl1.ççsche00);
					v5at45lDisplay.get().shnrec.movel(usfl1.shnrec00);
					v5at45lDisplay.get().shqtgz.movel(usfl1.shqtgz00);
					v5at45lDisplay.get().shqtsp.movel(usfl1.shqtsp00);
					v5at45lDisplay.get().shqtre.movel(usfl1.shqtre00);
				}
				if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) { break; }
				savpos.eval(i);
				if (usfl1.s$arti.ge(usfc1.c$arti)) { break; }
				i.plus(1);
			}
			usfc1.c$arti.clear();
			return;
		}
	}

	/**
	 * Reads each changed line in turn, checks it with ctr_sfl and writes it back, until readc
	 * turns indicator 55 on.
	 */
	public void ges_sfl() {
		// in60 starts off, so the first error in this pass is the one that sets savpos in ctr_sfl.
		in60.movel(RPJProgramSupport.Specials.OFF);
		do {
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at45lDisplay.get().sfl1.readc();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				usfl1.s$qtgz00.movel(v5at45lDisplay.get().s$qtgz);
				usfl1.s$qtse00.movel(v5at45lDisplay.get().s$qtse);
				usfl1.ççsche00.movel(sche);
				usfl1.shnrec00.movel(v5at45lDisplay.get().shnrec);
				usfl1.shqtgz00.movel(v5at45lDisplay.get().shqtgz);
				usfl1.shqtsp00.movel(v5at45lDisplay.get().shqtsp);
				usfl1.shqtre00.movel(v5at45lDisplay.get().shqtre);
				uiaModule.£uiads.£uiad1.movel(usfl1, true);
				uiaModule.£uiads.£uiaop.movel("READC", true);
				uiaModule.£uia();
				usfl1.movel(uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(55).movel(uiaModule.£uiads.£uiaef, true);
				v5at45lDisplay.get().rrn01.eval(uiaModule.£uiads.£uianr);
				sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at45lDisplay.get().s$qtgz.movel(usfl1.s$qtgz00);
				v5at45lDisplay.get().s$qtse.movel(usfl1.s$qtse00);
				sche.movel(usfl1.ççsche00);
				v5at45lDisplay.get().shnrec.movel(usfl1.shnrec00);
				v5at45lDisplay.get().shqtgz.movel(usfl1.shqtgz00);
				v5at45lDisplay.get().shqtsp.movel(usfl1.shqtsp00);
				v5at45lDisplay.get().shqtre.movel(usfl1.shqtre00);
			}
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) { break; }
			£ofv();
			ctr_sfl();
			// A line written back after an error or a handled key uses "UPDATE_N" instead of
			// "UPDATE" on the "L" path; 95 is reset after each line.
			if (qRPJ.qIN.get(10).b()
					|| qRPJ.qIN.get(60).b()) {
				qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
			}
			if (v5at45lDisplay.get().s$qtgz.lt(0)) {
				qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
			}
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at45lDisplay.get().sfl1
				.update();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				usfl1.s$qtgz00.movel(v5at45lDisplay.get().s$qtgz);
				usfl1.s$qtse00.movel(v5at45lDisplay.get().s$qtse);
				usfl1.ççsche00.movel(sche);
				usfl1.shnrec00.movel(v5at45lDisplay.get().shnrec);
				usfl1.shqtgz00.movel(v5at45lDisplay.get().shqtgz);
				usfl1.shqtsp00.movel(v5at45lDisplay.get().shqtsp);
				usfl1.shqtre00.movel(v5at45lDisplay.get().shqtre);
				uiaModule.£uiads.£uiad1.movel(usfl1, true);
				uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				if (qRPJ.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
				}
				uiaModule.£uiads.£uianr.eval(v5at45lDisplay.get().rrn01);
				uiaModule.£uia();
				usfl1.movel(uiaModule.£uiads.£uiad1, true);
				v5at45lDisplay.get().rrn01.eval(uiaModule.£uiads.£uianr);
				sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at45lDisplay.get().s$qtgz.movel(usfl1.s$qtgz00);
				v5at45lDisplay.get().s$qtse.movel(usfl1.s$qtse00);
				sche.movel(usfl1.ççsche00);
				v5at45lDisplay.get().shnrec.movel(usfl1.shnrec00);
				v5at45lDisplay.get().shqtgz.movel(usfl1.shqtgz00);
				v5at45lDisplay.get().shqtsp.movel(usfl1.shqtsp00);
				v5at45lDisplay.get().shqtre.movel(usfl1.shqtre00);
			}
			qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		} while (qRPJ.qRunnable()
				&& !qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON));
		// Indicator 60 ends on if any line in the pass had an error, even though £ofv cleared it
		// before each line.
		qRPJ.qIN.get(60).eval(in60);
	}

	/**
	 * Checks one changed line: applies the option typed in s$opzi, then checks that the picked
	 * quantity does not exceed a non-negative net quantity.
	 */
	public void ctr_sfl() {
		if (usfl1.s$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Option "R" copies the net quantity into the picked quantity and clears the option;
			// on a negative net quantity, it raises BAS1039 with indicators 60 and 71 instead.
			if (usfl1.s$opzi.eq("R")) {
				if (v5at45lDisplay.get().s$qtgz.lt(0)) {
					dmsModule.£dmsme.eval("BAS1039");
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
				} else {
					v5at45lDisplay.get().s$qtse.eval(v5at45lDisplay.get().s$qtgz);
					usfl1.s$opzi.eval(RPJProgramSupport.Specials.BLANKS);
				}
			} else if (!usfl1.s$opzi.eq("05") && !usfl1.s$opzi.eq("5 ")) {
				dmsModule.£dmsme.eval("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
			} else {
				// Option 5 calls GMQU01D with the line's record number through £fun02; £fund1 and
				// £fund2 are saved before and restored after, so the call cannot change what this
				// program uses.
				svFund1.eval(funModule.£fund1);
				svFund2.eval(funModule.£fund2);
				funModule.£fund1.clear();
				funModule.£fund2.clear();
				funModule.£fund1.£funnr.eval(v5at45lDisplay.get().shnrec);
				funModule.£funpg.eval("GMQU01D");
				funModule.£funfu.eval("DE");
				funModule.£funme.eval("05");
				funModule.£fun02();
				funModule.£fund1.eval(svFund1);
				funModule.£fund2.eval(svFund2);
				usfl1.s$opzi.eval(RPJProgramSupport.Specials.BLANKS);
			}
		}
		// Net 5 with picked 6 raises GM00014 with indicators 60 and 72; net -2 with picked 6
		// raises nothing here.
		if (v5at45lDisplay.get().s$qtse.gt(v5at45lDisplay.get().s$qtgz)
				&& v5at45lDisplay.get().s$qtgz.ge(0)) {
			dmsModule.£dmsfi.eval("MSGGM");
			dmsModule.£dmsme.eval("GM00014");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		// Only the first error in a pass moves savpos, so the screen reopens on that line.
		if (in60.eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).b()) {
			in60.eval(RPJProgramSupport.Specials.ON);
			savpos.eval(v5at45lDisplay.get().rrn01);
		}
	}

	/**
	 * Runs only when the list is not empty. It reads lines from 1 upward until a read turns
	 * indicator 52 on, and calls cre_rig for each line with a non-zero picked quantity.
	 */
	public void con_sfl() {
		if (qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
			i.eval(1);
			while (qRPJ.qRunnable()) {
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5at45lDisplay.get().sfl1
					.chain(i, qRPJ.qIN.get(52));
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					uiaModule.£uiads.£uiad1.movel(usfl1, true);
					uiaModule.£uiads.£uiaop.movel("CHAIN", true);
					uiaModule.£uiads.£uianr.eval(i);
					uiaModule.£uia();
					usfl1.movel(uiaModule.£uiads.£uiad1, true);
					qRPJ.qIN.get(52).movel(uiaModule.£uiads.£uiaef, true);
					v5at45lDisplay.get().rrn01.eval(uiaModule.£uiads.£uianr);
					sf01Ds.sflrrn.eval(uiaModule.£uiads.£uianr);
					v5at45lDisplay.get().s$qtgz.movel(usfl1.s$qtgz00);
					v5at45lDisplay.get().s$qtse.movel(usfl1.s$qtse00);
					sche.movel(usfl1.ççsche00);
					v5at45lDisplay.get().shnrec.movel(usfl1.shnrec00);
					v5at45lDisplay.get().shqtgz.movel(usfl1.shqtgz00);
					v5at45lDisplay.get().shqtsp.movel(usfl1.shqtsp00);
					v5at45lDisplay.get().shqtre.movel(usfl1.shqtre00);
				}
				if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) { return; }
				if (!v5at45lDisplay.get().s$qtse.eq(0)) {
					cre_rig();
				}
				i.plus(1);
			}
			return;
		}
	}

	/**
	 * Builds and writes one document row from the current line. The steps are: article and units,
	 * quantity conversion, key codes, the pgmA exit, validation by V5V7Z0, and the write, which is
	 * followed by ese_flu.
	 */
	public void cre_rig() {
		// v5zModule is called with function "CLEAR" and the document keys and trig before any
		// v5rdoc field is set here.
		v5zModule.£v5zfu.eval("CLEAR");
		v5zModule.£v5zme.eval(RPJProgramSupport.Specials.BLANKS);
		v5zModule.£v5ztd.eval(tdoc);
		v5zModule.£v5znd.eval(ndoc);
		v5zModule.£v5ztr.eval(trig);
		v5zModule.£v5z();
		v5rdoc.rçcdmg.eval(cdmg);
		v5rdoc.rçcdog.eval(usfl1.s$arti);
		ifartModule.££coar.eval(v5rdoc.rçcdog);
		ifartModule.£ifart();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { ifartModule.££dsar.clear(); }
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { ifartModule.££umar.clear(); }
		v5rdoc.rçdsog.eval(ifartModule.££dsar);
		v5rdoc.rçunms.eval(ifartModule.££umar);
		// g26Module reads its keys from £fund1, so £fund1 is saved, filled with the row's customer
		// type, customer and article, and restored right after the call.
		svFund1.eval(funModule.£fund1);
		funModule.£fund1.clear();
		g26Module.£g26fu.eval("RES");
		g26Module.£g26me.eval("DAT");
		funModule.£fund1.£funp1.eval(v5rdoc.rçtccl);
		funModule.£fund1.£funk1.eval(v5rdoc.rçcdcl);
		funModule.£fund1.£funk2.eval(v5rdoc.rçcdog);
		g26Module.£g26();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { g26Module.£g26ds.clear(); }
		v5rdoc.rçunmv.eval(g26Module.£g26ds.£g26um);
		v5rdoc.rçfatc.eval(g26Module.£g26ds.£g26fc);
		funModule.£fund1.eval(svFund1);
		// A blank alternate unit takes the stock unit; only when the two units differ does
		// g09Module convert the picked quantity with factor rçfatc.
		if (v5rdoc.rçunmv.eq("")) { v5rdoc.rçunmv.eval(v5rdoc.rçunms); }
		qtue.clear();
		if (v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			g09Module.£g09fu.eval("CO");
			g09Module.£g09me.eval(RPJProgramSupport.Specials.BLANKS);
			g09Module.£g09ui.eval(v5rdoc.rçunms);
			g09Module.£g09qi.eval(v5at45lDisplay.get().s$qtse);
			g09Module.£g09fc.eval(v5rdoc.rçfatc);
			g09Module.£g09ua.eval(v5rdoc.rçunmv);
			g09Module.£g09();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { g09Module.£g09qa.clear(); }
			qtue.eval(g09Module.£g09qa);
		}
		// With no conversion, or a result of 0, qtue is the picked quantity: units "PZ" and "PZ"
		// with 12 picked give 12.
		if (qtue.eq(0)) { qtue.eval(v5at45lDisplay.get().s$qtse); }
		// rçfl06 picks which of the five quantity pairs receives the picked and converted
		// quantities; any other value sets none of them.
		if (v5rdoc.rçfl06.eq("1")) {
			v5rdoc.rçqt01.eval(v5at45lDisplay.get().s$qtse);
			v5rdoc.rçq01v.eval(qtue);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5rdoc.rçqt02.eval(v5at45lDisplay.get().s$qtse);
			v5rdoc.rçq02v.eval(qtue);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5rdoc.rçqt03.eval(v5at45lDisplay.get().s$qtse);
			v5rdoc.rçq03v.eval(qtue);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5rdoc.rçqt04.eval(v5at45lDisplay.get().s$qtse);
			v5rdoc.rçq04v.eval(qtue);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5rdoc.rçqt05.eval(v5at45lDisplay.get().s$qtse);
			v5rdoc.rçq05v.eval(qtue);
		}
		// sk_codi still holds the last record read by car_sfl, so the line's hidden codes shcod1
		// to shcod4 and shncol are loaded back before cod_gia maps them.
		sk_codi.get(1).eval(usfl1.shcod1);
		sk_codi.get(2).eval(usfl1.shcod2);
		sk_codi.get(3).eval(usfl1.shcod3);
		sk_codi.get(4).eval(usfl1.shcod4);
		sk_codi.get(5).eval(usfl1.shncol);
		lineTien.clear();
		lineCoen.clear();
		lineLocn.clear();
		lineLott.clear();
		lineNmat.clear();
		lineOper.clear();
		lineNord.clear();
		lineComm.clear();
		lineEsmo.clear();
		lineConf.clear();
		lineCric.clear();
		lineNcnt.clear();
		j.eval(1);
		while (qRPJ.qRunnable() && j.le(5)) {
			cod_gia();
			j.plus(1);
		}
		v5rdoc.rçlocn.eval(lineLocn);
		v5rdoc.rçlott.eval(lineLott);
		v5rdoc.rçnmat.eval(lineNmat);
		v5rdoc.rçoper.eval(lineOper);
		v5rdoc.rçnord.eval(lineNord);
		v5rdoc.rçcomm.eval(lineComm);
		v5rdoc.rçesmo.eval(lineEsmo);
		v5rdoc.rçconf.eval(lineConf);
		v5rdoc.rçcric.eval(lineCric);
		v5rdoc.rçncnt.eval(lineNcnt);
		// pgmA gets the row and the key slots; a non-blank retc drops this row without writing it.
		if (pgmA.ne("")) {
			retc.eval(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qCall(pgmA.s(), new QData[] { v5rdoc, sk_tipo, sk_para, sk_codi, retc });
			if (retc.ne(RPJProgramSupport.Specials.BLANKS)) { return; }
		}
		v7zFu.eval("01");
		v7zMe.eval("INI");
		£v7z();
		// With wrer blank, the row is written only when validation left v7z35 off; otherwise every
		// message is shown. With wrer non-blank, the row is written even after a failed
		// validation.
		if (wrer.eq("")) {
			if (v7z35.eq(RPJProgramSupport.Specials.OFF)) {
				v5rdocr.write();
				ese_flu();
			} else {
				// validation failed: shows the collected error messages
				aIdx.eval(1);
				while (qRPJ.qRunnable() && aIdx.le(qRPJ.qElem(wec))) {
					if (wec.get(aIdx).ne("")) {
						dmsModule.£dmsaz.eval("7");
						dmsModule.£dmsme.eval(wec.get(aIdx));
						dmsModule.£dmsfi.eval(wef.get(aIdx));
						dmsModule.£dmsva.eval(wev.get(aIdx));
						dmsModule.£dmsg();
						// The message text is prefixed with the trimmed dfr text from position 29
						// and a colon, and is then sent again as an "INFO" message.
						dmsModule.£dmste.eval(new StringBuilder(((dfr.get(aIdx)).qSubst(29)).qTrim().s()).append(":").append(dmsModule.£dmste.s()).toString());
						dmsModule.£dmsme.eval("");
						dmsModule.£dmsfi.eval("");
						dmsModule.£dmsaz.eval("1");
						dmsModule.£dmsti.eval("INFO");
						dmsModule.£dmsg();
					}
					aIdx.eval(aIdx.i() + 1);
				}
			}
		} else {
			v5rdocr.write();
			ese_flu();
			// && binds tighter than ||, so V5DO15Y runs when wrer is "1", or when wrer is "2" and
			// validation failed.
			if (wrer.eq("1") || wrer.eq("2") && v7z35.eq(RPJProgramSupport.Specials.ON)) {
				svFund1.eval(funModule.£fund1);
				svFund2.eval(funModule.£fund2);
				funModule.£fund1.clear();
				funModule.£fund2.clear();
				funModule.£funpg.eval("V5DO15Y");
				funModule.£funfu.eval("DE");
				funModule.£funme.eval("02");
				funModule.£fund1.£funt1.eval("DR");
				funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
				// The key is rçndoc followed by rçnrig edited with code "X".
				funModule.£fund1.£funk1.eval(new StringBuilder((v5rdoc.rçndoc).s()).append((qRPJ.qEditc(v5rdoc.rçnrig, "X")).s()).toString());
				funModule.£fun02();
				funModule.£fund1.eval(svFund1);
				funModule.£fund2.eval(svFund2);
			}
		}
	}

	/**
	 * Calls B£FUNG with function "ESF" and method "IMM" for the row just written, keyed by its
	 * document type and by number plus row. £fund1 and £fund2 are saved and restored around the
	 * call.
	 */
	public void ese_flu() {
		svFund1.eval(funModule.£fund1);
		svFund2.eval(funModule.£fund2);
		funModule.£fund1.clear();
		funModule.£fund2.clear();
		funModule.£funpg.eval("B£FUNG");
		funModule.£funfu.eval("ESF");
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
		funModule.£fund1.£funk1.eval(new StringBuilder((v5rdoc.rçndoc).s()).append((qRPJ.qEditc(v5rdoc.rçnrig, "X")).s()).toString());
		funModule.£funme.eval("IMM");
		funModule.£fund1.£funp4.eval("M");
		funModule.£fun02();
		funModule.£fund1.eval(svFund1);
		funModule.£fund2.eval(svFund2);
	}

	/**
	 * Maps key slot j to the row's code fields by type: UB, LO, MT, OR, CM, EM, CF, CC and CZ each
	 * fill one field; OP, OO and FA fill lineOper; CL, FO and CN fill lineTien from the parameter
	 * and lineCoen from the code. For example, slot 2 of type "LO" with code "L123" sets lineLott
	 * to "L123"; any other type is ignored.
	 */
	public void cod_gia() {
		if (sk_tipo.get(j).ne(RPJProgramSupport.Specials.BLANKS)) {
			if (!sk_tipo.get(j).eq("CL") && !sk_tipo.get(j).eq("FO")
					&& !sk_tipo.get(j).eq("CN")) {
				if (sk_tipo.get(j).eq("UB")) {
					lineLocn.eval(sk_codi.get(j));
				} else if (sk_tipo.get(j).eq("LO")) {
					lineLott.eval(sk_codi.get(j));
				} else if (sk_tipo.get(j).eq("MT")) {
					lineNmat.eval(sk_codi.get(j));
				} else if (!sk_tipo.get(j).eq("OP") && !sk_tipo.get(j).eq("OO")
						&& !sk_tipo.get(j).eq("FA")) {
					if (sk_tipo.get(j).eq("OR")) {
						lineNord.eval(sk_codi.get(j));
					} else if (sk_tipo.get(j).eq("CM")) {
						lineComm.eval(sk_codi.get(j));
					} else if (sk_tipo.get(j).eq("EM")) {
						lineEsmo.eval(sk_codi.get(j));
					} else if (sk_tipo.get(j).eq("CF")) {
						lineConf.eval(sk_codi.get(j));
					} else if (sk_tipo.get(j).eq("CC")) {
						lineCric.eval(sk_codi.get(j));
					} else if (!sk_tipo.get(j).eq("RI") && sk_tipo.get(j).eq("CZ")) {
						lineNcnt.eval(sk_codi.get(j));
					}
				} else {
					lineOper.eval(sk_codi.get(j));
				}
			} else {
				lineTien.eval(sk_para.get(j));
				lineCoen.eval(sk_codi.get(j));
			}
		}
	}

	/**
	 * Sets up the screen interface with the display file name, opens the display for job type "I",
	 * loads translated headings when ££b£2i is non-blank, and initialises the message and
	 * attribute modules.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT45LV", true);
		uiaModule.£uiads.£uialv.eval("17353919072017");
		if (muModule.£inzds.£inzjt.eq("I")) { v5at45lDisplay.open(); }
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) { £iniztr(); }
		dmsRl.movel("V2R1", true);
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsModule.£dmsvs.movel("V");
		atrModule.£atrc();
	}

	/**
	 * Sends the ten sk_txt headings to aModule with function "TRA", this program's name and the
	 * language ££b£2i, and takes back the returned texts.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(sk_txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aModule.£a£b();
		sk_txt.eval(aModule.£a£bio);
	}

	/**
	 * Turns a failed table lookup into a message: with 35 on, it sends BAS0002 for a blank key or
	 * BAS0006 with the table name, and turns on 60 and the indicator numbered ritI1. With 36 on,
	 * it turns on indicator ritI2, or 10 when ritI2 is 0. Both numbers are reset afterwards, so
	 * each call must set them again.
	 */
	public void £riter() {
		ritS1.eval(inIndex);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			inIndex.eval(ritI1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) { dmsModule.£dmsme.movel("BAS0002", true); }
			else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritesModule.£ritst, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(inIndex).movel(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (ritI2.ne(0)) {
				inIndex.eval(ritI2);
				qRPJ.qIN.get(inIndex).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		ritI1.eval(0);
		ritI2.eval(0);
		inIndex.eval(ritS1);
	}

	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £v7z() {
		// v7z35 is set off first, so a validation run that never sets it counts as a pass; the
		// result reaches indicator 35 for later checks.
		v7z35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0", new QData[] { v7zFu, v7zMe, v5tdocFile, v5rdoc, wec, wef, wev,
				dfr, v7z35 });
		qRPJ.qIN.get(35).movel(v7z35);
	}

	public void £g25() {
		// The program name is g25Fi, an underscore and then sche when sche is "U" to "Z", or "_I"
		// otherwise: GMQUAN0F with sche "U" gives GMQUAN0F_U, and with "A" gives GMQUAN0F_I.
		if (g25Sc.ge("U") && g25Sc.le("Z")) {
			g25Pg.cat(g25Fi, "_", 0, true);
			g25Pg.cat(g25Sc, 0);
		} else {
			g25Pg.cat(g25Fi, "_I", 0, true);
		}
		// When ££b£2j is "1", the call reports through indicator 37; otherwise indicator 37 starts
		// off and the exception handling below sets it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(g25Pg.s(), new QData[] { g25Fu, g25Me, g25Sc, g25Ln, g25Ds, g25R1, g25R2, g25Rc }, qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			// message 00211 (program not found) only turns on indicator 37
			try { qRPJ.qCall(g25Pg.s(), new QData[] { g25Fu, g25Me, g25Sc, g25Ln, g25Ds, g25R1, g25R2, g25Rc }); } 	catch(OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.ON);
					return; 
				default: throw e;
				}
			}
		}
	}

}
