/*
 * Manages a staging file of typed records grouped by lot and sub-lot. Depending on the function
 * and method codes passed in, it numbers a new lot or sub-lot, writes records of type HD, DO, DR,
 * C£, NT or HR into v5batcr, verifies a lot, applies a lot to v5tdocr, v5rdocr and the linked C£
 * and NT data, or shows one record. _entry and _exit copy the caller's £v5bw1 structure into and
 * back out of the shared v5bModule area, so values set here, such as £v5blo and £v5bog, reach the
 * caller. Most steps pass the current record through rexit, which lets the user exit V5V5B0_U
 * rewrite it or answer *STOP. Failures are reported through v5b35 and the errorCode, errorField
 * and errorValue fields, which rinvslt copies onto the failing records.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5BATC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5BATC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5BATC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3IR1;
import com.telbetix.erp.module.Bua3.gen.ua3NS0;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5B;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3V7Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5B0")
public class V5V5B0 extends RPJProgram {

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
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3Aua3B aModule;

	/**
	 * Shared area holding the caller's data (£v5bd1), the record passed into and out of the exit
	 * (£v5bim, £v5bio) and the current header content (£v5bhl).
	 */
	@Inject
	private ua3V5B v5bModule;

	@Inject
	private ua3V5 v5Module;

	/**
	 * Field-list reader that rfus uses to find each field's byte range in a record.
	 */
	@Inject
	private ua3IR1 ir1Module;

	@Inject
	private ua3V5L v5lModule;

	@Inject
	private ua3Cua3E cModule;

	@Inject
	private ua3NS0 ns0Module;

	@Inject
	private ua3V7Y v7yModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Supplies the date and time (£g54dt, £g54hr) stamped on records and used for numbering; imp1
	 * refreshes them on every call.
	 */
	@Inject
	private ua3G54 g54Module;

	/**
	 * Numbering service that hands out lot numbers (key V5B.LOT) and object ids (key V5B.OGG).
	 */
	@Inject
	private ua3CRN crnModule;

	@Inject
	private ua3V5Y v5yModule;

	@Inject
	private ua3V5Z v5zModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3IDR idrModule;

	/**
	 * Staging file walked by lot with setll and reade on w5lott. Its record buffer also carries
	 * the current lot and sub-lot numbers between calls, because rinzlot and rinzslt set them
	 * there without writing.
	 */
	protected transient QKSDataSet<V5BATC0L> v5batcr;

	/**
	 * Second view of the staging file, chained with an object id to read or update a single
	 * record: the open HD in rclohed, the referenced record in $appc£ and $appnt, and the shown
	 * record in rvisrec.
	 */
	@FileDef(prefix = "W1:2")
	protected transient QKSDataSet<V5BATC1L> v5batc1;

	/**
	 * Third view, chained in $appdr with the DR record's w5idoj; when the match is an HR record,
	 * its content becomes the header for that row.
	 */
	@FileDef(prefix = "W2:2")
	protected transient QKSDataSet<V5BATC2L> v5batc2;

	/**
	 * Receives a document record in $appdo, only in APP mode and only when the exit did not answer
	 * *STOP.
	 */
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;

	/**
	 * Receives a row record in $appdr, only in APP mode and only when the exit did not answer
	 * *STOP.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Layout of a numbering definition handed to ritesModule.£ritli in £inizi; only t$pref and
	 * t$nlun are filled there, and the rest stays as cleared.
	 */
	public static class CRN$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 4)
		public QCharacter t$pref;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$sep1;

		@Overlay(position = 6)
		@DataDef(length = 2)
		public QCharacter t$anno;

		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter t$sep2;

		@Overlay(position = 9)
		@DataDef(length = 1)
		public QCharacter t$mese;

		@Overlay(position = 10)
		@DataDef(length = 1)
		public QCharacter t$sep3;

		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter t$gior;

		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter t$sep4;

		@Overlay(position = 13)
		@DataDef(precision = 10)
		public QDecimal t$prog;

		@Overlay(position = 23)
		@DataDef(precision = 2)
		public QDecimal t$nlun;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter t$azze;

		@Overlay(position = 26)
		@DataDef(length = 1)
		public QCharacter t$comm;

		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter t$atco;

		@Overlay(position = 28)
		@DataDef(precision = 3)
		public QDecimal t$crn1;

		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter t$crn2;

		@Overlay(position = 83)
		@DataDef(length = 12)
		public QCharacter t$ctim;

		@Overlay(position = 95)
		@DataDef(precision = 2)
		public QDecimal t$lann;

		@Overlay(position = 97)
		@DataDef(precision = 2)
		public QDecimal t$lmes;

		@Overlay(position = 99)
		@DataDef(precision = 2)
		public QDecimal t$lgio;
	}

	/**
	 * Layout of the level-2 record that v5lModule returns in £v5lt1 for a document; $appdo passes
	 * t$v5ag as the method for V5DO01O and t$v5aw to the ESF call.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;

		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;

		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;

		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;

		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;

		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;

		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;

		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;

		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;

		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;

		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;

		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;

		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;

		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;

		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;

		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;

		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;

		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;

		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;

		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;

		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;

		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;

		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;
	}

	/**
	 * Layout of the level-3 record that v5lModule returns for a row; $appdr passes t$v5b2 to the
	 * ESF call.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter t$v5bt;

		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter t$v5bs;

		@Overlay(position = 7)
		@DataDef(length = 4)
		public QCharacter t$v5ba;

		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter t$v5bc;

		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter t$v5be;

		@Overlay(position = 13)
		@DataDef(length = 3)
		public QCharacter t$v5by;

		@Overlay(position = 16)
		@DataDef(length = 3)
		public QCharacter t$v5bf;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5bp;

		@Overlay(position = 22)
		@DataDef(length = 1)
		public QCharacter t$v5bd;

		@Overlay(position = 23)
		@DataDef(length = 2)
		public QCharacter t$v5br;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter t$v5bl;

		@Overlay(position = 26)
		@DataDef(length = 2)
		public QCharacter t$v5bi;

		@Overlay(position = 28)
		@DataDef(length = 3)
		public QCharacter t$v5bn;

		@Overlay(position = 31)
		@DataDef(length = 4)
		public QCharacter t$v5bm;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5bg;

		@Overlay(position = 38)
		@DataDef(length = 1)
		public QCharacter t$v5bh;

		@Overlay(position = 39)
		@DataDef(length = 1)
		public QCharacter t$v5bo;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5bq;

		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter t$v5bb;

		@Overlay(position = 42)
		@DataDef(length = 1)
		public QCharacter t$v5bk;

		@Overlay(position = 43)
		@DataDef(length = 1)
		public QCharacter t$v5bw;

		@Overlay(position = 44)
		@DataDef(length = 3)
		public QCharacter t$v5bj;

		@Overlay(position = 47)
		@DataDef(length = 5)
		public QCharacter t$v5bu;

		@Overlay(position = 52)
		@DataDef(length = 4)
		public QCharacter t$v5bz;

		@Overlay(position = 56)
		@DataDef(length = 2)
		public QCharacter t$v5b0;

		@Overlay(position = 58)
		@DataDef(length = 1)
		public QCharacter t$v5b1;

		@Overlay(position = 59)
		@DataDef(length = 3)
		public QCharacter t$v5b2;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5b3;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5b4;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5b5;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5b6;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5b7;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5b8;

		@Overlay(position = 71)
		@DataDef(length = 3)
		public QCharacter t$v5b9;

		@Overlay(position = 74)
		@DataDef(length = 10)
		public QCharacter t$v5bv;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v5bx;

		@Overlay(position = 85)
		@DataDef(length = 6)
		public QCharacter t$v5b$;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t$v5b£;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t2v5bh;

		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t2v5bo;

		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t2v5bq;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t2v5ba;

		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t2v5b1;

		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t2v5b2;

		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t2v5b3;
	}

	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$brei;

		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$grup;

		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter t$tcsp;

		@Overlay(position = 7)
		@DataDef(length = 3)
		public QCharacter t$tcfa;

		@Overlay(position = 10)
		@DataDef(length = 3)
		public QCharacter t$tcve;

		@Overlay(position = 13)
		@DataDef(length = 5)
		public QCharacter t$coll;

		@Overlay(position = 18)
		@DataDef(length = 2)
		public QCharacter t$tlis;

		@Overlay(position = 20)
		@DataDef(length = 5)
		public QCharacter t$tcon;

		@Overlay(position = 35)
		@DataDef(length = 1)
		public QCharacter t$brep;

		@Overlay(position = 36)
		@DataDef(length = 3)
		public QCharacter t$bren;

		@Overlay(position = 39)
		@DataDef(length = 2)
		public QCharacter t$bref;

		@Overlay(position = 43)
		@DataDef(length = 3)
		public QCharacter t$bree;

		@Overlay(position = 46)
		@DataDef(length = 2)
		public QCharacter t$brea;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$breb;

		@Overlay(position = 51)
		@DataDef(length = 1)
		public QCharacter t$bred;

		@Overlay(position = 52)
		@DataDef(length = 3)
		public QCharacter t$brez;

		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$brel;

		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$brem;

		@Overlay(position = 58)
		@DataDef(length = 3)
		public QCharacter t$brec;

		@Overlay(position = 61)
		@DataDef(length = 3)
		public QCharacter t$breg;

		@Overlay(position = 64)
		@DataDef(length = 1)
		public QCharacter t$breh;

		@Overlay(position = 65)
		@DataDef(length = 1)
		public QCharacter t$brej;

		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$brek;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$breo;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$brer;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$breu;

		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$bres;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$bret;

		@Overlay(position = 73)
		@DataDef(length = 1)
		public QCharacter t$brev;

		@Overlay(position = 74)
		@DataDef(length = 1)
		public QCharacter t$brew;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$brey;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$brex;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t1brea;

		@Overlay(position = 78)
		@DataDef(length = 2)
		public QCharacter t1breb;
	}

	/**
	 * Splits one v7yModule.dft definition entry in rvisrec: $dftip 'N' marks a numeric value,
	 * $dfogg and $dfpar supply the type and parameter, and $dfdes supplies the description.
	 */
	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 6)
		public QCharacter $dfcam;

		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter $dftip;

		@Overlay(position = 10)
		@DataDef(length = 3)
		public QCharacter $dfogg;

		@Overlay(position = 14)
		@DataDef(length = 10)
		public QCharacter $dfpar;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter $dfobb;

		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter $dfana;

		@Overlay(position = 29)
		@DataDef(length = 30)
		public QCharacter $dfdes;
	}

	/**
	 * One entry of g11Module.£11a. $$tip covers the first two bytes of $$tpa and $$par the
	 * remaining 18, so setting $$tip and $$par also fills $$tpa.
	 */
	public static class RECDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 30)
		public QCharacter $$int;

		@Overlay(position = 31)
		@DataDef(length = 2)
		public QCharacter $$tip;

		@Overlay(position = 31)
		@DataDef(length = 20)
		public QCharacter $$tpa;

		@Overlay(position = 33)
		@DataDef(length = 18)
		public QCharacter $$par;

		@Overlay(position = 51)
		@DataDef(precision = 5)
		public QDecimal $$lgh;

		@Overlay(position = 56)
		@DataDef(precision = 1)
		public QDecimal $$dec;

		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter $$obb;

		@Overlay(position = 58)
		@DataDef(length = 1)
		public QCharacter $$fpr;

		@Overlay(position = 59)
		@DataDef(length = 2)
		public QCharacter $$aut;

		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter $$des;

		@Overlay(position = 62)
		@DataDef(length = 3)
		public QCharacter $$pos;
	}

	@DataDef(length = 100)
	private CRN$DS crnDs;

	@DataDef(length = 100)
	private V5A$DS v5aDs;

	@DataDef(length = 100)
	private V5B$DS v5bDs;

	@DataDef(length = 100)
	private BRE$DS breDs;

	/**
	 * Definition entries passed to V5V7Z0; $appdr shows the first six bytes of the entry whose
	 * error code is set.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfr;

	/**
	 * Alphanumeric values shown in rvisrec, read at the same index as the v7yModule.dft entry they
	 * belong to.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workAlpha;

	/**
	 * Numeric values shown in rvisrec, read at the same index as the matching definition whose
	 * type is 'N'.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> workNumeric;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workDate;

	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> indexStrings;

	/**
	 * Per-definition error codes passed to V5V7Z0 and read back at the same index as dfr; a
	 * nonblank entry marks a failed check.
	 */
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> workErrorCodes;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> workErrorFields;

	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> workErrorValues;

	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> workWords;

	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tableFields;

	private $DF defDs;

	/**
	 * Sent to aModule as the object code when £iniztr translates the message table.
	 */
	@DataDef(length = 10, value = "V5V5B0    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	/**
	 * Object id of the record that failed verification; rinvslt writes the error details only onto
	 * this record and onto HD records.
	 */
	@DataDef(length = 15)
	private QCharacter savedIdoj;
	/**
	 * Object id of the last DO seen in rapplot; a VER pass ends by sending it to the exit with
	 * CHI/VER.
	 */
	@DataDef(length = 15)
	private QCharacter savedDovj;
	/**
	 * Id of the HD record opened by rinzhed that still waits for rclohed to blank its open flag;
	 * it is blank when no HD is open.
	 */
	@DataDef(length = 15)
	private QCharacter savedOjhd;

	/**
	 * Backup of the HD content. $appdr can replace v5bModule.£v5bhl with an HR record and puts
	 * this copy back afterwards.
	 */
	@DataDef(length = 512)
	private QCharacter v5bhl;

	/**
	 * Working copy of a document or row record, which rfus overlays with the batch fields that are
	 * filled in.
	 */
	@DataDef(length = 10000)
	private QCharacter immaBuffer;

	/**
	 * Sub-lot number of the previous record, edited with code X, used to detect a change of group;
	 * it is blank before the first record.
	 */
	@DataDef(length = 6)
	private QCharacter savedSolo;
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldStart;
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldEnd;
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldLength;
	@DataDef(precision = 5, packed = true)
	private QDecimal scanIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal soloCount;
	/**
	 * Object id of the last DO handled in APP mode. A nonblank value means a group is open and
	 * must be closed with esetra and CHI/SLT.
	 */
	@DataDef(length = 15)
	private QCharacter savedDooj;

	/**
	 * Details of the last failure. imp1 blanks them on each call, and rinvslt copies them into
	 * w5cdms, w5fims and w5vams.
	 */
	@DataDef(length = 7)
	private QCharacter errorCode;
	@DataDef(length = 10)
	private QCharacter errorField;
	@DataDef(length = 35)
	private QCharacter errorValue;

	private RECDS recDs;

	// Error messages table: descriptions
	@DataDef(dimension = 14, length = 80, values = { "Documento origine non trovato", "Errore V5Y", "Errore V7Y in",
			"Riga documento origine non trovata", "Errore V5Z", "Errore V7Z in", "Riferimento Master errato",
			"Oggetto riferimento non previsto", "Riferimento Master errato", "Oggetto riferimento non previsto",
			"Chius.", "Strutt", "Imm.Batch - Lotto", "Imm.Batch - ID Oggetto" })
	private QArray<QCharacter> messages;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount1;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;
	@DataDef(precision = 3, packed = true)
	private QDecimal loopIndex;
	@DataDef(length = 10)
	private QCharacter funzCode;
	@DataDef(length = 10)
	private QCharacter metoCode;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount3;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount4;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount5;
	@DataDef(length = 15)
	private QCharacter idojCode;
	/**
	 * Name of the exit program once a call to it failed with message 00211, so rexit does not try
	 * it again.
	 */
	@DataDef(length = 14)
	private QCharacter unavailablePgm;
	/**
	 * Function code from the caller (INZ, WRI, APP, VER, VIS or CLO). rapp switches it to VER for
	 * the check pass, and later steps test it to decide whether to write.
	 */
	@DataDef(length = 10)
	private QCharacter v5bfu;
	@DataDef(length = 10)
	private QCharacter v5bme;
	@DataDef(length = 2)
	private QCharacter v5bcm;
	@DataDef(length = 7)
	private QCharacter v5bms;
	@DataDef(length = 10)
	private QCharacter v5bfi;
	/**
	 * Error indicator returned to the caller. Failed checks set it ON, and the V5Y and V5Z results
	 * overwrite it in $appdo and $appdr.
	 */
	@DataDef(length = 1)
	private QCharacter v5b35;
	/**
	 * Function, method and error indicator for the V5V7Z0 call in £v7z.
	 */
	@DataDef(length = 10)
	private QCharacter v7zfu;
	@DataDef(length = 10)
	private QCharacter v7zme;
	@DataDef(length = 1)
	private QCharacter v7z35;

	/**
	 * Parameters in call order: function, method, the caller's structure £v5bw1, the input record
	 * £v5bim, then v5bcm, v5bms, v5bfi and the error indicator v5b35.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { v5bfu, v5bme, v5bModule.£v5bw1, v5bModule.£v5bim, v5bcm, v5bms, v5bfi, v5b35 };
	}

	@Inject
	public transient P_ua3P004 p_£p004;

	/**
	 * Wrapper for program B£P004; qExec always sends function INF and method LCK with the given
	 * message and returns the error indicator that B£P004 leaves.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter p004Function;
		@DataDef(length = 10)
		private QCharacter p004Method;
		@DataDef(length = 5)
		private QCharacter p004Message;
		@DataDef(length = 1)
		private QCharacter p004ErrorIndicator;

		public QIndicator qExec(String message) {
			p004Function.eval("INF");
			p004Method.eval("LCK");
			p004Message.eval(message);
			p004ErrorIndicator.eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qCall("B£P004", new QData[] { p004Function, p004Method, p004Message, p004ErrorIndicator });
			return qRPJ.qCast(p004ErrorIndicator);
		}
	}

	/**
	 * Binds the procedure instance on first use, so later calls reuse the same instance and its
	 * fields.
	 */
	public QIndicator p_£p004(String message) {
		if (p_£p004 == null)
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		return p_£p004.qExec(message);
	}

	/**
	 * Copies the caller's structure into £v5bd1, the working copy that the methods read and
	 * update.
	 */
	@PreMain
	public void _entry() {
		v5bModule.£v5bd1.eval(v5bModule.£v5bw1);
	}

	/**
	 * Copies £v5bd1 back, so the caller sees the lot id, object id and other values set during the
	 * call.
	 */
	@PostMain
	public void _exit() {
		v5bModule.£v5bw1.eval(v5bModule.£v5bd1);
	}

	@Main
	public void _main() {
		// imp1 must run first: it refreshes the g54 date and time and blanks the error fields that
		// later steps fill.
		imp1();
		if (v5bfu.eq("IMP")) {
			rimp();
		} else if (v5bfu.eq("INZ")) {
			rinz();
		} else if (v5bfu.eq("WRI")) {
			rwri();
		} else if (v5bfu.eq("APP")) {
			// For APP the caller may pass a lot id. Putting it in the v5batcr buffer makes
			// rapplot's setll and reade use that lot instead of the one left from an earlier call.
			if (v5bModule.£v5bd1.£v5blo.ne("")) {
				v5batcr.get().w5lott.eval(v5bModule.£v5bd1.£v5blo);
			}
			rapp();
		} else if (v5bfu.eq("VER")) {
			rver();
		} else if (v5bfu.eq("VIS")) {
			rvis();
		} else if (v5bfu.eq("CLO")) {
			rclo();
		}
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void rclo() {
		if (v5bme.eq("HED")) {
			rclohed();
		}
	}

	public void rimp() {
	}

	/**
	 * LOT starts a new lot, SLT a new sub-lot within the current lot, and HED a new lot with its
	 * HD record.
	 */
	public void rinz() {
		if (v5bme.eq("LOT")) {
			rinzlot();
		} else if (v5bme.eq("SLT")) {
			rinzslt();
		} else if (v5bme.eq("HED")) {
			rinzhed();
		}
	}

	/**
	 * Only one HD can be open, so an open one is closed first. The new HD gets flag '0' from rwri,
	 * and its id is kept in savedOjhd so that CLO/HED can clear that flag.
	 */
	public void rinzhed() {
		if (savedOjhd.ne("")) {
			rclohed();
		}
		rinzlot();
		v5bModule.£v5bd1.£v5btr.eval("HD");
		v5bModule.£v5bim.eval(v5bModule.£v5bim);
		rwri();
		savedOjhd.eval(v5batcr.get().w5idoj);
	}

	/**
	 * Indicator 50 OFF means the HD was found. Blanking its w5fl01 marks it closed, which rverstr
	 * requires. savedOjhd is cleared even when the record is missing.
	 */
	public void rclohed() {
		v5batc1.chain(savedOjhd, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			v5batc1.get().w5fl01.eval("");
			v5batc1.update();
		}
		savedOjhd.eval("");
	}

	public void rinzlot() {
		// Clearing the buffer also resets the sub-lot that rinzslt counts from.
		v5batcr.clear();
		// Draws the next lot number from crnModule with series £v5bss (V5 by default, set in
		// imp1), key V5B.LOT and today's date; £v5blo returns it to the caller.
		crnModule.£crnd.eval("I");
		crnModule.£crna.eval(v5bModule.£v5bd1.£v5bss);
		crnModule.£crnb.eval("V5B.LOT");
		crnModule.£crnc.eval(g54Module.£g54dt);
		crnModule.£crn();
		v5batcr.get().w5lott.eval(crnModule.£crn1);
		v5bModule.£v5bd1.£v5blo.eval(v5batcr.get().w5lott);
	}

	/**
	 * The sub-lot number lives only in the buffer, and each call adds one to the value left there.
	 * For example, a fresh lot gives sub-lot 1 and the next SLT gives 2; records written
	 * afterwards by rwri carry that number.
	 */
	public void rinzslt() {
		if (v5batcr.get().w5lott.eq("")) {
			rinzlot();
		}
		v5batcr.get().w5solo.eval(v5batcr.get().w5solo.i() + 1);
	}

	/**
	 * Appends one record of type £v5btr, with content £v5bim, to the current lot. When no lot
	 * exists yet, it first creates a lot and sub-lot 1.
	 */
	public void rwri() {
		if (v5batcr.get().w5lott.eq("")) {
			rinzslt();
		}
		v5batcr.get().w5trec.eval(v5bModule.£v5bd1.£v5btr);
		v5batcr.get().w5reco.eval(v5bModule.£v5bim);
		// The record type sets the open flag and w5cord: HD gets 0 and 000, DO blank and 001, DR
		// blank and 003, C£ and NT blank and 004, HR blank and 999. Any other type keeps what the
		// buffer held.
		if (v5batcr.get().w5trec.eq("HD")) {
			v5batcr.get().w5fl01.eval("0");
			v5batcr.get().w5cord.eval("000");
		} else if (v5batcr.get().w5trec.eq("DO")) {
			v5batcr.get().w5fl01.eval("");
			v5batcr.get().w5cord.eval("001");
		} else if (v5batcr.get().w5trec.eq("DR")) {
			v5batcr.get().w5fl01.eval("");
			v5batcr.get().w5cord.eval("003");
		} else if (v5batcr.get().w5trec.eq("C£") || v5batcr.get().w5trec.eq("NT")) {
			v5batcr.get().w5fl01.eval("");
			v5batcr.get().w5cord.eval("004");
		} else if (v5batcr.get().w5trec.eq("HR")) {
			v5batcr.get().w5fl01.eval("");
			v5batcr.get().w5cord.eval("999");
		}
		// Each record gets its own id from the V5B.OGG numbering, returned in £v5bog; C£ and NT
		// records point to such an id through £v5bom, stored in w5imoj.
		crnModule.£crnd.eval("I");
		crnModule.£crna.eval(v5bModule.£v5bd1.£v5bss);
		crnModule.£crnb.eval("V5B.OGG");
		crnModule.£crnc.eval(g54Module.£g54dt);
		crnModule.£crn();
		v5batcr.get().w5idoj.eval(crnModule.£crn1);
		v5bModule.£v5bd1.£v5bog.eval(v5batcr.get().w5idoj);
		v5batcr.get().w5imoj.eval(v5bModule.£v5bd1.£v5bom);
		v5batcr.get().w5fl02.eval(v5bModule.£v5bd1.£v5bid);
		v5batcr.get().w5fl03.eval(v5bModule.£v5bd1.£v5bif);
		v5batcr.get().w5fl04.eval(v5bModule.£v5bd1.£v5bdf);
		// The creation and last-change stamps both take the current g54 date and time and the user
		// from muModule.
		v5batcr.get().w5dtin.eval(g54Module.£g54dt);
		v5batcr.get().w5orin.eval(g54Module.£g54hr);
		v5batcr.get().w5usin.eval(muModule.£pdsnu);
		v5batcr.get().w5dtag.eval(g54Module.£g54dt);
		v5batcr.get().w5orag.eval(g54Module.£g54hr);
		v5batcr.get().w5usag.eval(muModule.£pdsnu);
		v5batcr.get().w5term.eval(muModule.£mu_£pds_1.£pdsjn);
		v5batcr.get().w5njob.eval(muModule.£mu_£pds_1.£pdsjz);
		v5batcr.write();
		// The exit sees WRI/REC after the write, so changes it makes to £v5bio are not stored.
		funzCode.eval("WRI");
		metoCode.eval("REC");
		idojCode.eval(v5batcr.get().w5idoj);
		rexit();
		v5bModule.£v5bd1.£v5blo.eval(v5batcr.get().w5lott);
	}

	/**
	 * Applying a lot takes two passes. The VER/OGG pass runs the structure check and then the
	 * per-record checks, which flag failing sub-lots with '1'. The APP pass then skips flagged
	 * records. v5bfu and v5bme are switched because rapplot and the $app methods test them.
	 */
	public void rapp() {
		if (v5bme.eq("LOT")) {
			v5bfu.eval("VER");
			v5bme.eval("OGG");
			rverstr();
			rapplot();
			v5bfu.eval("APP");
			v5bme.eval("LOT");
			rapplot();
		}
	}

	/**
	 * Walks every record of the current lot in key order and handles each by type. State carried
	 * across records: savedSolo for group changes, savedDooj and savedDovj for the last DO, v5tdoc
	 * for the current document that its DR rows use, and £v5bhl for the latest header.
	 */
	public void rapplot() {
		v5bModule.£v5bhl.clear();
		savedDovj.eval("");
		savedDooj.eval("");
		savedSolo.eval("");
		v5tdoc.clear();
		v5batcr.setll(v5batcr.get().w5lott);
		loopCount1.eval(1);
		while (qRPJ.qRunnable()) {
			v5batcr.reade(v5batcr.get().w5lott, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			// when applying, records that already carry a flag are skipped
			if (!v5bfu.eq("APP") || !v5batcr.get().w5fl01.ne("")) {
				// In APP mode a change of sub-lot closes the previous group: esetra runs ESF/TRA
				// for the document still in v5tdoc, and the exit gets CHI/SLT with that DO's id.
				// For example, sub-lots 1, 1, 2 trigger this once, on the first record of sub-lot
				// 2.
				if (savedSolo.ne(qRPJ.qEditc(v5batcr.get().w5solo, "X")) && savedSolo.ne("") && v5bfu.eq("APP")
						&& savedDooj.ne("")) {
					esetra();
					funzCode.eval("CHI");
					metoCode.eval("SLT");
					idojCode.eval(savedDooj);
					rexit();
				}
				savedSolo.eval(qRPJ.qEditc(v5batcr.get().w5solo, "X"));
				if (v5batcr.get().w5trec.eq("HD")) {
					$apphd();
				} else if (v5batcr.get().w5trec.eq("DO")) {
					savedDovj.eval(v5batcr.get().w5idoj);
					$appdo();
				} else if (v5batcr.get().w5trec.eq("DR")) {
					$appdr();
				} else if (v5batcr.get().w5trec.eq("C£")) {
					$appc£();
				} else if (v5batcr.get().w5trec.eq("NT")) {
					$appnt();
				}
				// VER with an error: rinvslt flags the whole sub-lot and moves the file past it,
				// so the loop resumes at the next sub-lot.
				if (v5b35.eq(RPJProgramSupport.Specials.ON) && v5bfu.eq("VER")) {
					savedIdoj.eval(v5batcr.get().w5idoj);
					rinvslt();
				} else if (v5b35.eq(RPJProgramSupport.Specials.OFF) && v5bfu.eq("VER")
						&& v5batcr.get().w5fl01.eq("1")) {
					// A record that passes now but was flagged '1' by an earlier check gets its
					// flag cleared.
					v5batcr.get().w5fl01.eval("");
					v5batcr.update();
					funzCode.eval("UPD");
					metoCode.eval("VAL");
					idojCode.eval(v5batcr.get().w5idoj);
					rexit();
				} else if (v5bfu.eq("APP")) {
					if (v5batcr.get().w5trec.eq("DO")) {
						savedDooj.eval(v5batcr.get().w5idoj);
						v5batcr.get().w5reco.eval(v5tdoc);
					} else if (v5batcr.get().w5trec.eq("DR")) {
						v5batcr.get().w5reco.eval(v5rdoc);
					} else if (v5batcr.get().w5trec.eq("C£")) {
						v5batcr.get().w5reco.eval(cModule.c£conr);
					} else if (v5batcr.get().w5trec.eq("NT")) {
						v5batcr.get().w5reco.eval(ns0Module.ntstru);
					}
					v5batcr.get().w5fl01.eval("8");
					v5batcr.update();
					funzCode.eval("UPD");
					metoCode.eval("APP");
					idojCode.eval(v5batcr.get().w5idoj);
					rexit();
				}
			}
			loopCount1.plus(1);
		}
		// After an APP pass with at least one DO and v5b35 OFF, the last group is closed, then
		// every record flagged '8' in the lot is deleted. Records skipped because their flag was
		// nonblank stay.
		if (v5bfu.eq("APP") && savedDooj.ne("") && v5b35.eq(RPJProgramSupport.Specials.OFF)) {
			esetra();
			funzCode.eval("CHI");
			metoCode.eval("SLT");
			idojCode.eval(savedDooj);
			rexit();
			v5batcr.setll(v5batcr.get().w5lott);
			loopCount2.eval(1);
			while (qRPJ.qRunnable()) {
				v5batcr.reade(v5batcr.get().w5lott, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
					break;
				if (v5batcr.get().w5fl01.eq("8")) {
					v5batcr.delete();
				}
				loopCount2.plus(1);
			}
		} else if (v5bfu.eq("VER") && savedDovj.ne("")) {
			// A VER pass ends by sending CHI/VER with the last DO id to the exit.
			funzCode.eval("CHI");
			metoCode.eval("VER");
			idojCode.eval(savedDovj);
			rexit();
		}
	}

	/**
	 * Makes this HD the header for the records that follow: £v5bhl is the live copy the $app
	 * methods read, and v5bhl is the backup that $appdr restores.
	 */
	public void $apphd() {
		v5bModule.£v5bhl.eval(v5batcr.get().w5reco);
		v5bhl.eval(v5batcr.get().w5reco);
	}

	/**
	 * Builds one document record. It derives from an origin document when asked, runs V5Y,
	 * overlays the batch fields with rfus and checks the result with V7Y; in APP mode it then
	 * writes the record and starts the ESF function.
	 */
	public void $appdo() {
		v5tdoc.eval(v5batcr.get().w5reco);
		// V5Y runs in CLEAR mode unless an origin document is found below, which switches it to
		// DERIV.
		v5yModule.£v5yfu.eval("CLEAR");
		// Derivation needs w5fl02 set to '1' and both the origin type £v5bhto and number £v5bhno
		// in the header; idoModule signals a missing origin with indicator 35.
		if (v5batcr.get().w5fl02.eq("1") && v5bModule.£v5bhl.£v5bhto.ne("")
				&& v5bModule.£v5bhl.£v5bhno.ne("")) {
			idoModule.£idotd.eval(v5bModule.£v5bhl.£v5bhto);
			idoModule.£idond.eval(v5bModule.£v5bhl.£v5bhno);
			idoModule.£ido();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5b35.eval(RPJProgramSupport.Specials.ON);
				errorCode.eval("BAS0062");
				errorField.eval("MSGBA");
				errorValue.eval(new StringBuilder()
						.append(messages.get(1).qTrim().s())
						.append(" ").append(idoModule.£idotd.s()).append(" ").append(idoModule.£idond.s()).toString());
				// The record is reset to the raw batch content before returning, so rapplot's APP
				// branch stores that content.
				v5tdoc.eval(v5batcr.get().w5reco);
				return;
			}
			v5yModule.£v5yfu.eval("DERIV");
		}
		funzCode.eval("INZ");
		metoCode.eval("V5Y");
		idojCode.eval(v5batcr.get().w5idoj);
		// The exit may reshape the record before V5Y: it receives it in £v5bim, and its answer in
		// £v5bio is taken back.
		v5bModule.£v5bim.eval(v5tdoc);
		rexit();
		v5tdoc.eval(v5bModule.£v5bio);
		v5yModule.£v5yme.eval("");
		// Each V5Y key comes from the header when set there, and otherwise from the document
		// itself.
		if (v5bModule.£v5bhl.£v5bhei.ne("")) {
			v5yModule.£v5yen.eval(v5bModule.£v5bhl.£v5bhei);
		} else {
			v5yModule.£v5yen.eval(v5tdoc.tçcdcl);
		}
		if (v5bModule.£v5bhl.£v5bhtd.ne("")) {
			v5yModule.£v5ytd.eval(v5bModule.£v5bhl.£v5bhtd);
		} else {
			v5yModule.£v5ytd.eval(v5tdoc.tçtdoc);
		}
		if (v5bModule.£v5bhl.£v5bhmd.ne("")) {
			v5yModule.£v5ymd.eval(v5bModule.£v5bhl.£v5bhmd);
		} else {
			v5yModule.£v5ymd.eval(v5tdoc.tçtmod);
		}
		if (v5bModule.£v5bhl.£v5bhnd.ne("")) {
			v5yModule.£v5ynd.eval(v5bModule.£v5bhl.£v5bhnd);
		} else {
			v5yModule.£v5ynd.eval(v5tdoc.tçndoc);
		}
		// Outside APP, the document number sent to V5Y is replaced by the lot id.
		if (v5bfu.ne("APP")) {
			v5yModule.£v5ynd.eval(v5batcr.get().w5lott);
		}
		v5yModule.£v5y();
		// V5Y's indicator, message and field replace the current ones; errorValue gets message 2
		// even when V5Y reports no error.
		v5b35.eval(v5yModule.£v5y35);
		errorCode.eval(v5yModule.£v5yms);
		errorField.eval(v5yModule.£v5yfi);
		errorValue.eval(messages.get(2).qTrim());
		// When w5fl03 is blank or '1', the filled batch values in w5reco overlay the current
		// record; any other value keeps the record as it is.
		if (v5batcr.get().w5fl03.eq("") || v5batcr.get().w5fl03.eq("1")) {
			immaBuffer.eval(v5tdoc);
			ir1Module.£ir1ot.eval("V5TDOC0F");
			rfus();
			v5tdoc.eval(immaBuffer);
		}
		funzCode.eval("INZ");
		metoCode.eval("V7Y");
		idojCode.eval(v5batcr.get().w5idoj);
		v5bModule.£v5bim.eval(v5tdoc);
		rexit();
		v5tdoc.eval(v5bModule.£v5bio);
		// V7Y INI checks the record. Each nonblank wec entry from 1 to 200 is an error, and only
		// the first one is reported, with message 3 and the first six bytes of its definition.
		v7yModule.£v7yfu.eval("01");
		v7yModule.£v7yme.eval("INI");
		v7yModule.£v7y();
		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(200)) {
			// Entry 2 is ignored only when the mode is not APP and the header's £v5bhet is '1'.
			// For example, VER with £v5bhet '1' and only wec(2) set gives no error, while APP with
			// the same data fails.
			if (!(v5bfu.ne("APP") && loopIndex.eq(2)) || !v5bModule.£v5bhl.£v5bhet.eq("1")) {
				if (v7yModule.wec.get(loopIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
					v5b35.eval(RPJProgramSupport.Specials.ON);
					errorCode.eval("BAS0062");
					errorField.eval("MSGBA");
					errorValue.eval(new StringBuilder()
							.append(messages.get(3).qTrim().s())
							.append(" ").append(v7yModule.dft.get(loopIndex).qSubst(1, 6).s()).toString());
					break;
				}
			}
			loopIndex.plus(1);
		}
		if (v5bfu.eq("APP")) {
			// Reads the level-2 definition of the document model into v5aDs; its t$v5ag goes to
			// V5DO01O as the method, with function COS.
			v5lModule.£v5lfu.eval("A");
			funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
			funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
			v5lModule.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
			v5lModule.£v5lds.£v5ll1.eval("2");
			v5lModule.£v5l();
			v5aDs.eval(v5lModule.£v5lds.£v5lt1);
			funzCode.eval("COS");
			metoCode.eval(v5aDs.t$v5ag);
			qRPJ.qCall("V5DO01O", new QData[] { funzCode, metoCode, v5tdoc });
			funzCode.eval("INZ");
			metoCode.eval("DO");
			idojCode.eval(v5batcr.get().w5idoj);
			v5bModule.£v5bim.eval(v5tdoc);
			rexit();
			v5tdoc.eval(v5bModule.£v5bio);
			// *STOP from the exit keeps the document from being written and skips the ESF call.
			if (metoCode.eq("*STOP"))
				return;
			v5tdocr.write();
			// The ESF/BAT call runs unless w5fl04 is '1' or the caller set £v5bdf.
			if ((v5batcr.get().w5fl04.ne("1")) && v5bModule.£v5bd1.£v5bdf.eq("")) {
				funModule.£fund1.clear();
				funModule.£funpg.eval("B£FUNG");
				funModule.£funfu.eval("ESF");
				funModule.£fund1.£funt1.eval("DO");
				funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
				funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
				funModule.£fund1.£fun0b.eval(v5aDs.t$v5aw);
				funModule.£funme.eval("BAT");
				funModule.£fund1.£funp4.eval("M");
				funModule.£fun02();
			}
		}
	}

	/**
	 * Sends ESF/TRA to B£FUNG for the document now in v5tdoc, only when £v5bdf is blank; rapplot
	 * calls it when a sub-lot's group ends.
	 */
	public void esetra() {
		if (v5bModule.£v5bd1.£v5bdf.eq("")
				&& v5bModule.£v5bd1.£v5bdf.eq("")) {
			funModule.£fund1.clear();
			funModule.£funpg.movel("B£FUNG", true);
			funModule.£funfu.movel("ESF", true);
			funModule.£fund1.£funt1.movel("DO");
			funModule.£fund1.£funp1.movel(v5tdoc.tçtdoc);
			funModule.£fund1.£funk1.movel(v5tdoc.tçndoc);
			funModule.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk4.movel(RPJProgramSupport.Specials.BLANKS);
			funModule.£funme.movel("TRA", true);
			funModule.£fund1.£funp4.movel("M", true);
			funModule.£fund1.£funft.movel("0", true);
			funModule.£fun02();
		}
	}

	/**
	 * Builds one row record in the same steps as $appdo, using V5Z and V5V7Z0. It relies on v5tdoc
	 * still holding the document of the latest DO, whose number and full record are sent to V5Z.
	 */
	public void $appdr() {
		v5rdoc.eval(v5batcr.get().w5reco);
		// A row may have its own header: an HR record found with this id replaces £v5bhl until the
		// backup is restored at the end.
		v5batc2.chain(v5batcr.get().w5idoj, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) && v5batc2.get().w5trec.eq("HR")) {
			v5bModule.£v5bhl.eval(v5batc2.get().w5reco);
		}
		v5zModule.£v5zfu.eval("CLEAR");
		// Row derivation also needs a nonzero origin row £v5bhro, which is edited with code X
		// before it goes to idrModule.
		if (v5batcr.get().w5fl02.eq("1") && v5bModule.£v5bhl.£v5bhto.ne("")
				&& v5bModule.£v5bhl.£v5bhro.ne(0) && v5bModule.£v5bhl.£v5bhno.ne("")) {
			idrModule.£idrtd.eval(v5bModule.£v5bhl.£v5bhto);
			idrModule.£idrnd.eval(v5bModule.£v5bhl.£v5bhno);
			idrModule.£idrnr.eval(qRPJ.qEditc(v5bModule.£v5bhl.£v5bhro, "X"));
			idrModule.£idr();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5b35.eval(RPJProgramSupport.Specials.ON);
				errorCode.eval("BAS0062");
				errorField.eval("MSGBA");
				errorValue.eval(new StringBuilder()
						.append(messages.get(4).qTrim().s())
						.append(" ").append(idrModule.£idrtd.s()).append(" ").append(idrModule.£idrnd.s()).append(" ")
						.append(idrModule.£idrnr.s()).toString());
				v5rdoc.eval(v5batcr.get().w5reco);
				return;
			}
			v5zModule.£v5zfu.eval("DERIV");
		}
		funzCode.eval("INZ");
		metoCode.eval("V5Z");
		idojCode.eval(v5batcr.get().w5idoj);
		v5bModule.£v5bim.eval(v5rdoc);
		rexit();
		v5rdoc.eval(v5bModule.£v5bio);
		v5zModule.£v5zme.eval(RPJProgramSupport.Specials.BLANKS);
		if (v5bModule.£v5bhl.£v5bhtd.ne("")) {
			v5zModule.£v5ztd.eval(v5bModule.£v5bhl.£v5bhtd);
		} else {
			v5zModule.£v5ztd.eval(v5rdoc.rçtdoc);
		}
		if (v5bModule.£v5bhl.£v5bhtr.ne("")) {
			v5zModule.£v5ztr.eval(v5bModule.£v5bhl.£v5bhtr);
		} else {
			v5zModule.£v5ztr.eval(v5rdoc.rçtrig);
		}
		v5zModule.£v5znd.eval(v5tdoc.tçndoc);
		v5zModule.£v5zit.eval(v5tdoc);
		v5zModule.£v5z();
		v5b35.eval(v5zModule.£v5z35);
		errorCode.eval(v5zModule.£v5zms);
		errorField.eval(v5zModule.£v5zfi);
		errorValue.eval(messages.get(5).qTrim());
		if (v5batcr.get().w5fl03.eq("") || v5batcr.get().w5fl03.eq("1")) {
			immaBuffer.eval(v5rdoc);
			ir1Module.£ir1ot.eval("V5RDOC0F");
			rfus();
			v5rdoc.eval(immaBuffer);
		}
		funzCode.eval("INZ");
		metoCode.eval("V7Z");
		idojCode.eval(v5batcr.get().w5idoj);
		v5bModule.£v5bim.eval(v5rdoc);
		rexit();
		v5rdoc.eval(v5bModule.£v5bio);
		// V5V7Z0 runs its check with 01/INI only in APP mode; otherwise it is called with a blank
		// function and method.
		if (v5bfu.eq("APP")) {
			v7zfu.eval("01");
			v7zme.eval("INI");
		} else {
			v7zfu.eval(RPJProgramSupport.Specials.BLANKS);
			v7zme.eval(RPJProgramSupport.Specials.BLANKS);
		}
		£v7z();
		loopIndex.eval(1);
		// The first nonblank workErrorCodes entry sets the error. Entry 2 is skipped outside APP,
		// and unlike $appdo there is no header condition here.
		while (qRPJ.qRunnable() && loopIndex.le(200)) {
			if (workErrorCodes.get(loopIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
				if (!(v5bfu.ne("APP") && loopIndex.eq(2))) {
					v5b35.eval(RPJProgramSupport.Specials.ON);
					errorCode.eval("BAS0062");
					errorField.eval("MSGBA");
					errorValue.eval(new StringBuilder()
							.append(messages.get(6).qTrim().s())
							.append(" ").append(dfr.get(loopIndex).qSubst(1, 6).s()).toString());
					break;
				}
			}
			loopIndex.plus(1);
		}
		if (v5bfu.eq("APP")) {
			funzCode.eval("INZ");
			metoCode.eval("DR");
			idojCode.eval(v5batcr.get().w5idoj);
			v5bModule.£v5bim.eval(v5rdoc);
			rexit();
			v5rdoc.eval(v5bModule.£v5bio);
			// On *STOP the saved header is restored before returning, as the normal path does at
			// the end of the method.
			if (metoCode.eq("*STOP")) {
				v5bModule.£v5bhl.eval(v5bhl);
				return;
			}
			v5rdocr.write();
			v5lModule.£v5lfu.eval("A");
			funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
			// The row key is the document number followed by the row number edited with code X.
			funModule.£fund1.£funk1.eval(new StringBuilder()
					.append(v5rdoc.rçndoc.s())
					.append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
			v5lModule.£v5lds.£v5ll1.eval("3");
			v5lModule.£v5l();
			v5bDs.eval(v5lModule.£v5lds.£v5lt1);
			if ((v5batcr.get().w5fl04.ne("1")) && v5bModule.£v5bd1.£v5bdf.eq("")) {
				funModule.£fund1.clear();
				funModule.£funpg.eval("B£FUNG");
				funModule.£funfu.eval("ESF");
				funModule.£fund1.£funt1.eval("DR");
				funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
				funModule.£fund1.£funk1.eval(new StringBuilder()
						.append(v5rdoc.rçndoc.s())
						.append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
				funModule.£fund1.£fun0b.eval(v5bDs.t$v5b2);
				funModule.£funme.eval("BAT");
				funModule.£fund1.£funp4.eval("M");
				funModule.£fun02();
			}
		}
		v5bModule.£v5bhl.eval(v5bhl);
	}

	/**
	 * Attaches a C£ record to the staging record it points to through w5imoj. That record must be
	 * a DO or a DR: its document number, plus the row number for a DR, becomes the c£conr key.
	 */
	public void $appc£() {
		cModule.c£conr.eval(v5batcr.get().w5reco);
		v5batc1.chain(v5batcr.get().w5imoj, qRPJ.qIN.get(50), false);
		// These checks all test the same not-found indicator. Together they set the error ON,
		// blank the code and field, set message 7 and return.
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			v5b35.eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			errorCode.eval(RPJProgramSupport.Specials.BLANKS);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			errorField.eval(RPJProgramSupport.Specials.BLANKS);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			errorValue.eval(messages.get(7).qTrim());
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		if (v5batc1.get().w5trec.eq("DO")) {
			v5tdoc.eval(v5batc1.get().w5reco);
			cModule.c£conr.c£cd01.eval(v5tdoc.tçndoc);
			cModule.c£conr.c£cd02.eval("");
		} else if (v5batc1.get().w5trec.eq("DR")) {
			v5rdoc.eval(v5batc1.get().w5reco);
			cModule.c£conr.c£cd01.eval(new StringBuilder()
					.append(v5rdoc.rçndoc.s())
					.append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
			cModule.c£conr.c£cd02.eval("");
		} else {
			// A referenced record of any other type fails with message 8.
			v5b35.eval(RPJProgramSupport.Specials.ON);
			errorCode.eval(RPJProgramSupport.Specials.BLANKS);
			errorField.eval(RPJProgramSupport.Specials.BLANKS);
			errorValue.eval(messages.get(8).qTrim());
			return;
		}
		// Only APP writes: after the exit, which may answer *STOP, cModule writes c£conr with
		// function WRI.
		if (v5bfu.eq("APP")) {
			funzCode.eval("INZ");
			metoCode.eval("C£E");
			idojCode.eval(v5batcr.get().w5idoj);
			v5bModule.£v5bim.eval(cModule.c£conr);
			rexit();
			cModule.c£conr.eval(v5bModule.£v5bio);
			if (metoCode.eq("*STOP"))
				return;
			cModule.£c£efu.movel("WRI", true);
			cModule.£c£eme.clear();
			cModule.£c£e();
		}
	}

	/**
	 * Attaches an NT record like $appc£ does. The key is the document type in c$kyc1 and the
	 * number in c$kyc2, plus the row edited with code X in c$kyc3 for a DR; messages 9 and 10
	 * report the two failures.
	 */
	public void $appnt() {
		ns0Module.ntstru.eval(v5batcr.get().w5reco);
		v5batc1.chain(v5batcr.get().w5imoj, qRPJ.qIN.get(50), false);
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			v5b35.eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			errorCode.eval(RPJProgramSupport.Specials.BLANKS);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			errorField.eval(RPJProgramSupport.Specials.BLANKS);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			errorValue.eval(messages.get(9).qTrim());
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		if (v5batc1.get().w5trec.eq("DO")) {
			v5tdoc.eval(v5batc1.get().w5reco);
			ns0Module.ntstru.c$kyc1.eval(v5tdoc.tçtdoc);
			ns0Module.ntstru.c$kyc2.eval(v5tdoc.tçndoc);
			ns0Module.ntstru.c$kyc3.eval("");
		} else if (v5batc1.get().w5trec.eq("DR")) {
			v5rdoc.eval(v5batc1.get().w5reco);
			ns0Module.ntstru.c$kyc1.eval(v5rdoc.rçtdoc);
			ns0Module.ntstru.c$kyc2.eval(v5rdoc.rçndoc);
			ns0Module.ntstru.c$kyc3.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));
		} else {
			v5b35.eval(RPJProgramSupport.Specials.ON);
			errorCode.eval(RPJProgramSupport.Specials.BLANKS);
			errorField.eval(RPJProgramSupport.Specials.BLANKS);
			errorValue.eval(messages.get(10).qTrim());
			return;
		}
		if (v5bfu.eq("APP")) {
			funzCode.eval("INZ");
			metoCode.eval("NSC");
			idojCode.eval(v5batcr.get().w5idoj);
			v5bModule.£v5bim.eval(ns0Module.ntstru);
			rexit();
			ns0Module.ntstru.eval(v5bModule.£v5bio);
			if (metoCode.eq("*STOP"))
				return;
			// Only APP reaches this point: after the exit, ns0Module writes ntstru with function
			// WRI.
			ns0Module.£ns0fu.movel("WRI", true);
			ns0Module.£ns0me.clear();
			ns0Module.£ns0();
		}
	}

	// Copies the filled-in fields of the batch record over the record held in immaBuffer
	public void rfus() {
		// Positions ir1Module on the field list of the object named in £ir1ot, set by the caller,
		// with SCA/POS and type F-. Indicator 35 means no list, and then nothing is copied.
		ir1Module.£ir1fu.eval("SCA");
		ir1Module.£ir1me.eval("POS");
		ir1Module.£ir1tt.eval("F-");
		ir1Module.£ir1();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			return;
		// Each LET returns the next field until indicator 35 comes on; fields whose £ir1tc is 'S'
		// are skipped.
		ir1Module.£ir1me.eval("LET");
		loopCount3.eval(1);
		while (qRPJ.qRunnable()) {
			ir1Module.£ir1();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			if (!(ir1Module.£ir1d1.£ir1tc.eq("S"))) {
				fieldStart.eval(ir1Module.£ir1d1.£ir1bi);
				fieldEnd.eval(ir1Module.£ir1d1.£ir1bf);
				// Example: a field from byte 10 to byte 14 gives start 10 and length 5.
				fieldLength.eval(ir1Module.£ir1d1.£ir1bf.i() - ir1Module.£ir1d1.£ir1bi.i() + 1);
				// Fields not of kind NR are copied when their batch bytes are not all blank.
				if ((v5batcr.get().w5reco.qSubst(fieldStart, fieldLength).ne("")) && ir1Module.£ir1d1.£ir1cn.ne("NR")) {
					immaBuffer.qSubst(fieldStart, fieldLength).eval(v5batcr.get().w5reco.qSubst(fieldStart, fieldLength));
				}
				// NR fields whose £ir1lu equals the byte length are copied unless they hold only
				// '0' characters.
				if (v5batcr.get().w5reco.qSubst(fieldStart, fieldLength).ne(qRPJ.qAll("0"))
						&& ir1Module.£ir1d1.£ir1cn.eq("NR") && ir1Module.£ir1d1.£ir1lu.eq(fieldLength)) {
					immaBuffer.qSubst(fieldStart, fieldLength).eval(v5batcr.get().w5reco.qSubst(fieldStart, fieldLength));
				}
				// Only NR fields whose byte length differs from £ir1lu reach the byte scan below;
				// all other fields move on to the next field here.
				if (!(ir1Module.£ir1d1.£ir1cn.eq("NR") && ir1Module.£ir1d1.£ir1lu.ne(fieldLength))) {
					loopCount3.plus(1);
					continue;
				}
				// packed field: copy it unless it holds only a zero value
				scanIndex.eval(fieldStart);
				while (qRPJ.qRunnable() && scanIndex.le(fieldEnd)) {
					// Example: the 3-byte field X'00000F' is left alone, while X'00123F' is copied
					// when the scan reaches its second byte.
					if ((fieldEnd.ne(scanIndex) && v5batcr.get().w5reco.qSubst(scanIndex, 1).ne((byte) 0))
							|| (fieldEnd.eq(scanIndex) && v5batcr.get().w5reco.qSubst(scanIndex, 1).ne((byte) 15))) {
						immaBuffer.qSubst(fieldStart, fieldLength).eval(v5batcr.get().w5reco.qSubst(fieldStart, fieldLength));
						break;
					}
					scanIndex.plus(1);
				}
			}
			loopCount3.plus(1);
		}
	}

	/**
	 * STR runs only the structure check; OGG runs the per-record checks through rapplot in VER
	 * mode.
	 */
	public void rver() {
		if (v5bme.eq("STR")) {
			rverstr();
		} else if (v5bme.eq("OGG")) {
			rapplot();
		}
	}

	/**
	 * Structure check of the lot. It clears w5fl01 on every non-HD record and requires each
	 * sub-lot to have a DO or HD before any other record type.
	 */
	public void rverstr() {
		savedSolo.eval("");
		v5batcr.setll(v5batcr.get().w5lott);
		loopCount4.eval(1);
		while (qRPJ.qRunnable()) {
			v5batcr.reade(v5batcr.get().w5lott, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			if (v5batcr.get().w5trec.ne("HD")) {
				v5batcr.get().w5fl01.eval(RPJProgramSupport.Specials.BLANKS);
			}
			if (savedSolo.ne(qRPJ.qEditc(v5batcr.get().w5solo, "X"))) {
				soloCount.eval(0);
				savedSolo.eval(qRPJ.qEditc(v5batcr.get().w5solo, "X"));
			}
			// An HD still flagged '0' was never closed by CLO/HED, so the lot fails with message
			// 11 stored on it and the scan stops.
			if (v5batcr.get().w5trec.eq("HD") && v5batcr.get().w5fl01.eq("0")) {
				v5b35.eval(RPJProgramSupport.Specials.ON);
				v5batcr.get().w5cdms.eval(messages.get(11).qTrim());
				v5batcr.update();
				break;
			}
			if (!(v5batcr.get().w5trec.eq("DO") || v5batcr.get().w5trec.eq("HD"))) {
				// soloCount stays 0 until a DO or HD appears in the current sub-lot. For example,
				// with records DR then DO in one sub-lot, the DR gets message 12 and flag '1', and
				// the DO passes.
				if (soloCount.lt(1)) {
					v5b35.eval(RPJProgramSupport.Specials.ON);
					v5batcr.get().w5cdms.eval(messages.get(12).qTrim());
					v5batcr.get().w5fl01.eval("1");
				}
			} else {
				soloCount.eval(1);
			}
			// Every record read is rewritten, so the blanked flags are stored too.
			v5batcr.update();
			loopCount4.plus(1);
		}
	}

	/**
	 * Marks the whole sub-lot of the failing record as failed. Every record gets flag '1', only
	 * the failing record (savedIdoj) and HD records receive the error details, and the message
	 * fields of the others are blanked.
	 */
	public void rinvslt() {
		v5batcr.setll(new QBufferedData[] { v5batcr.get().w5lott, v5batcr.get().w5solo });
		loopCount5.eval(1);
		while (qRPJ.qRunnable()) {
			v5batcr.reade(new QBufferedData[] { v5batcr.get().w5lott, v5batcr.get().w5solo }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			v5batcr.get().w5cdms.eval("");
			v5batcr.get().w5fims.eval("");
			v5batcr.get().w5vams.eval("");
			if ((v5batcr.get().w5idoj.eq(savedIdoj))
					|| (v5batcr.get().w5trec.eq("HD"))) {
				v5batcr.get().w5cdms.eval(errorCode);
				v5batcr.get().w5fims.eval(errorField);
				v5batcr.get().w5vams.eval(errorValue);
			}
			v5batcr.get().w5fl01.eval("1");
			v5batcr.update();
			funzCode.eval("UPD");
			metoCode.eval("ERR");
			idojCode.eval(v5batcr.get().w5idoj);
			rexit();
			loopCount5.plus(1);
		}
		// Positions past the sub-lot, so rapplot's next reade continues with the following one.
		v5batcr.setgt(new QBufferedData[] { v5batcr.get().w5lott, v5batcr.get().w5solo });
	}

	// Calls the user exit program; if it is missing (message 00211) it is remembered and not called again
	public void rexit() {
		// Copying the input to the output first means that, when the exit is not called, callers
		// reading £v5bio get their record back unchanged.
		v5bModule.£v5bio.eval(v5bModule.£v5bim);
		v5bModule.£v5bnp.eval("V5V5B0_U");
		if (unavailablePgm.ne(v5bModule.£v5bnp)) {
			try {
				v5bModule.£v5bio.eval(v5bModule.£v5bim);
				// The exit also receives funzCode and metoCode as parameters; callers test
				// metoCode afterwards for *STOP.
				qRPJ.qCall(v5bModule.£v5bnp.s(),
						new QData[] { funzCode, metoCode, idojCode, v5bModule.£v5bim, v5bModule.£v5bio, v5bModule.£v5bhl });
			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					unavailablePgm.movel(v5bModule.£v5bnp);
					return;
				default:
					// Any other message is passed on to the caller.
					throw e3;
				}
			}
		}
	}

	public void rvis() {
		if (v5bme.eq("REC")) {
			rvisrec();
		}
	}

	/**
	 * Shows one staging record chosen by £v5bog, and only DO records produce output. The content
	 * is copied into v5batcr's buffer because rfus reads the batch values from there.
	 */
	public void rvisrec() {
		v5batc1.chain(v5bModule.£v5bd1.£v5bog, qRPJ.qIN.get(50), false);
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		v5batcr.get().w5reco.eval(v5batc1.get().w5reco);
		if (v5batc1.get().w5trec.eq("DO")) {
			v5tdoc.eval(v5batc1.get().w5reco);
			v5yModule.£v5yfu.eval("CLEAR");
			v5yModule.£v5yme.eval("");
			v5yModule.£v5yen.eval(v5tdoc.tçcdcl);
			v5yModule.£v5ytd.eval(v5tdoc.tçtdoc);
			v5yModule.£v5ymd.eval(v5tdoc.tçtmod);
			v5yModule.£v5ynd.eval(v5tdoc.tçndoc);
			// As in verification outside APP, the number finally sent to V5Y is the lot id.
			v5yModule.£v5ynd.eval(v5batcr.get().w5lott);
			v5yModule.£v5y();
			immaBuffer.eval(v5tdoc);
			ir1Module.£ir1ot.eval("V5TDOC0F");
			rfus();
			v5tdoc.eval(immaBuffer);
			v7yModule.£v7yfu.eval("01");
			v7yModule.£v7yme.eval("INI");
			v7yModule.£v7y();
			// Builds the display table. All 500 £11a entries first get a blank entry with length
			// 15, then entries from 1 upward take the V7Y definitions, stopping at the first blank
			// dft entry or at 200.
			g11Module.£11n.clear();
			g11Module.£11m.clear();
			recDs.clear();
			recDs.$$lgh.eval(15);
			loopIndex.eval(1);
			while (qRPJ.qRunnable() && loopIndex.le(500)) {
				g11Module.£11a.get(loopIndex).eval(recDs);
				loopIndex.plus(1);
			}
			loopIndex.eval(1);
			while (qRPJ.qRunnable() && loopIndex.le(200)
					&& !v7yModule.dft.get(loopIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
				defDs.movel((QString) v7yModule.dft.get(loopIndex));
				if (defDs.$dftip.eq("N")) {
					// Indicator 40 records whether this definition is numeric, which selects £11n
					// from workNumeric or £11m from workAlpha at the same index.
					qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
				}
				recDs.$$int.eval(defDs.$dfdes);
				recDs.$$tip.eval(defDs.$dfogg.qSubst(1, 2));
				recDs.$$par.eval(defDs.$dfpar.qSubst(1, 8));
				g11Module.£11a.get(loopIndex).eval(recDs);
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
					g11Module.£11n.get(loopIndex).eval((QNumeric) workNumeric.get(loopIndex));
				}
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					g11Module.£11m.get(loopIndex).eval((QString) workAlpha.get(loopIndex));
				}
				loopIndex.plus(1);
			}
			funModule.£funfu.eval("GES");
			funModule.£funme.eval("VISF");
			g11Module.£g11();
		} else if (v5batc1.get().w5trec.eq("DR")) {
		}
	}

	/**
	 * Prepares each call: it refreshes the date and time, blanks the error fields and defaults an
	 * empty series £v5bss to V5.
	 */
	public void imp1() {
		g54Module.£g54();
		errorCode.eval(RPJProgramSupport.Specials.BLANKS);
		errorField.eval(RPJProgramSupport.Specials.BLANKS);
		errorValue.eval(RPJProgramSupport.Specials.BLANKS);
		if (v5bModule.£v5bd1.£v5bss.eq("")) {
			v5bModule.£v5bd1.£v5bss.eval("V5");
		}
	}

	/**
	 * Translates the messages first when a language is set in b£2$ds. It then makes sure the
	 * numbering entries V5B.LOT and V5B.OGG exist in CRNV5, creating a missing one (indicator 35
	 * from rites) with description 13 or 14, prefix '.' and length 10 for lots, and length 15 for
	 * object ids.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		ritesModule.£ritst.eval("CRNV5");
		ritesModule.£ritel.eval("V5B.LOT");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			crnDs.clear();
			ritesModule.£ritds.eval(messages.get(13).qTrim());
			crnDs.t$pref.eval(".");
			crnDs.t$nlun.eval(10);
			ritesModule.£ritli.eval(crnDs);
			ritesModule.£ritrs.eval("W");
			ritesModule.£rites();
		}
		ritesModule.£ritst.eval("CRNV5");
		ritesModule.£ritel.eval("V5B.OGG");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			crnDs.clear();
			ritesModule.£ritds.eval(messages.get(14).qTrim());
			crnDs.t$nlun.eval(15);
			ritesModule.£ritli.eval(crnDs);
			ritesModule.£ritrs.eval("W");
			ritesModule.£rites();
		}
	}

	/**
	 * Replaces the messages table with its translation: the whole array goes to aModule as £a£bio
	 * with its element count, and the returned £a£bio is copied back.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(messages);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(messages));
		aModule.£a£b();
		messages.eval(aModule.£a£bio);
	}

	/**
	 * Calls V5V7Z0 with the current document and row and the error arrays that $appdr reads
	 * afterwards. v7z35 is reset before the call and copied into indicator 35 after it.
	 */
	public void £v7z() {
		v7z35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0", new QData[] { v7zfu, v7zme, v5tdoc, v5rdoc, workErrorCodes,
				workErrorFields, workErrorValues, dfr, v7z35 });
		qRPJ.qIN.get(35).movel(v7z35);
	}
}
