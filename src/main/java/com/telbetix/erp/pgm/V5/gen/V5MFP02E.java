/*
 * Copies each row image queued in a work file into the document row file as new rows, then marks
 * any referenced rows in the same document as closed. The entry parameter seeds the header buffer,
 * and the main loop reads every work record keyed "99". For each record, the row image is taken
 * from the record's text and written either as a derived row or, failing that, as a plain copy.
 * The loop then updates the matching package record, sends an immediate notification, and flags
 * and re-notifies the row named by the image's reference row number. Record buffers, key fields
 * and the written-row flag are shared fields that each step sets for the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Z;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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

@Program(name = "V5MFP02E")
public class V5MFP02E extends RPJProgram {

	private static final long serialVersionUID = 1L;
	private @Inject RPJProgramSupport qRPJ;
	private @Inject RPJDisplaySupport qDSP;
	protected @Inject ua3MUB £Mub;
	private @Inject ua3Bua3 £B£;
	private @Inject ua3FUN £Fun;
	private @Inject ua3RITES £Rites;
	private @Inject ua3V5Z £V5z;
	private @Inject ua3V5 £V5;
	private @Inject ua3G09 £G09;
	/**
	 * Label marked right after the read loop ends.
	 */
	public enum TAG {
		G9MAIN};
	/**
	 * The work file is opened under the external name V5MFP20L and read in key order starting at
	 * key "99".
	 */
	@FileDef(name="V5MFP20L")
	protected transient QKSDataSet<Bua3WKXT0L> v5mfp0;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<GMCOLL0L> gmcollr;
	/**
	 * Fixed ten-character constants, padded with blanks to their declared length.
	 */
	@DataDef(length=10, value="V5MFP02E  ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Cleared and then filled from the settings-table reply for each derived row, so a failed
	 * lookup leaves every subfield blank.
	 */
	@DataDef(length=100)
	private V5D$DS v5d$ds;
	@DataDef(length=100)
	private V5A$DS v5a$ds;
	@DataDef(length=100)
	private V5B$DS v5b$ds;
	/**
	 * Header buffer, first loaded from the entry parameter by imp_ini and then used for the fields
	 * read after the header chain in wri_rig_or.
	 */
	private V5TDOC0F v5tdoc;
	/**
	 * Row buffer that every row chain reads into and that write and update send to the row file.
	 */
	private V5RDOC0F v5rdoc;
	@DataDef(length=2000)
	private V5MFP02E.SAVREC savrec;
	/**
	 * Second copy of the row layout that holds the incoming image from the work record, kept apart
	 * from the row buffer so file reads do not overwrite it.
	 */
	@DataDef(prefix="X§:02")
	private V5RDOC0F v5rdocx;
	/**
	 * Overlays the 2000-character text of the current work record, with the row image in its first
	 * 1500 characters.
	 */
	@DataDef(length=2000)
	private V5MFP02E.DSRIGA dsriga;
	/**
	 * Holds the row number across the overwrite of the row buffer in wri_rig_bo.
	 */
	@DataDef(precision=4, packed=true)
	private QDecimal ççnrig;
	/**
	 * Set to "1" only when wri_rig_or has written a row, and blanked before each record so the
	 * plain-copy path runs otherwise.
	 */
	@DataDef(length=1)
	private QCharacter $$riga;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;
	/**
	 * The only entry parameter, copied into the header buffer before the loop.
	 */
	@DataDef(length=2000)
	private QCharacter p$reco;
	@DataDef(length=3)
	private QCharacter k0tpk1;
	@DataDef(length=15)
	private QCharacter k_zçncol;
	@DataDef(length=3)
	private QCharacter k_tçtdoc;
	@DataDef(length=10)
	private QCharacter k_tçndoc;
	@DataDef(length=3)
	private QCharacter k_rçtdoc;
	@DataDef(length=10)
	private QCharacter k_rçndoc;
	@DataDef(precision=4, packed=true)
	private QDecimal k_rçnrig;
	/**
	 * Starts at 1 and goes up once per processed work record, so after three records it holds 4.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5mfp02e_1;

	/**
	 * Layout of the first settings-table reply, overlaid at fixed one-based positions; t$v5ds in
	 * positions 1–2 supplies the suffix of the next table name.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2) @Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length=3) @Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length=3) @Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length=10) @Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length=3) @Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length=3) @Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length=3) @Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length=2) @Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length=3) @Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length=2) @Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length=3) @Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length=3) @Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length=3) @Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length=1) @Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length=3) @Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length=3) @Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length=3) @Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length=3) @Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length=3) @Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length=1) @Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length=1) @Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length=1) @Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length=1) @Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length=3) @Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length=1) @Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length=1) @Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length=1) @Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length=1) @Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length=1) @Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length=1) @Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length=2) @Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length=2) @Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length=1) @Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length=1) @Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length=1) @Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length=1) @Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length=1) @Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length=1) @Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length=1) @Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length=1) @Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length=1) @Overlay(position=85)
		public QCharacter t1v5de;
	};
	/**
	 * Layout of the second settings-table reply; t$v5as in positions 16–17 supplies the suffix of
	 * the third table name.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=1)
		public QCharacter t$v5av;
		@DataDef(length=2) @Overlay(position=2)
		public QCharacter t$v5a6;
		@DataDef(length=6) @Overlay(position=4)
		public QCharacter t$v5an;
		@DataDef(precision=1) @Overlay(position=10)
		public QDecimal t$v5aq;
		@DataDef(length=3) @Overlay(position=11)
		public QCharacter t$v5ac;
		@DataDef(length=1) @Overlay(position=14)
		public QCharacter t$v5ae;
		@DataDef(length=1) @Overlay(position=15)
		public QCharacter t$v5ap;
		@DataDef(length=2) @Overlay(position=16)
		public QCharacter t$v5as;
		@DataDef(length=3) @Overlay(position=18)
		public QCharacter t$v5aa;
		@DataDef(length=3) @Overlay(position=21)
		public QCharacter t$v5af;
		@DataDef(precision=4) @Overlay(position=24)
		public QDecimal t$v5ar;
		@DataDef(length=6) @Overlay(position=28)
		public QCharacter t$v5ab;
		@DataDef(length=6) @Overlay(position=34)
		public QCharacter t$v5ad;
		@DataDef(length=1) @Overlay(position=40)
		public QCharacter t$v5ag;
		@DataDef(length=4) @Overlay(position=41)
		public QCharacter t$v5ah;
		@DataDef(length=3) @Overlay(position=45)
		public QCharacter t$v5aw;
		@DataDef(length=3) @Overlay(position=48)
		public QCharacter t$v5ax;
		@DataDef(length=3) @Overlay(position=51)
		public QCharacter t$v5ay;
		@DataDef(length=3) @Overlay(position=54)
		public QCharacter t$v5az;
		@DataDef(length=3) @Overlay(position=57)
		public QCharacter t$v5am;
		@DataDef(length=3) @Overlay(position=60)
		public QCharacter t$v5at;
		@DataDef(length=3) @Overlay(position=63)
		public QCharacter t$v5ai;
		@DataDef(length=1) @Overlay(position=66)
		public QCharacter t$v5ak;
		@DataDef(length=2) @Overlay(position=67)
		public QCharacter t$v5aj;
		@DataDef(length=3) @Overlay(position=69)
		public QCharacter t$v5au;
		@DataDef(length=1) @Overlay(position=72)
		public QCharacter t$v5ao;
		@DataDef(length=2) @Overlay(position=73)
		public QCharacter t$v5a0;
		@DataDef(length=1) @Overlay(position=75)
		public QCharacter t$v5a7;
		@DataDef(length=1) @Overlay(position=76)
		public QCharacter t$v5a1;
		@DataDef(length=1) @Overlay(position=77)
		public QCharacter t$v5a2;
		@DataDef(length=1) @Overlay(position=78)
		public QCharacter t$v5a3;
		@DataDef(length=6) @Overlay(position=79)
		public QCharacter t$v5a4;
		@DataDef(length=3) @Overlay(position=85)
		public QCharacter t$v5a5;
		@DataDef(length=1) @Overlay(position=88)
		public QCharacter t$v5a8;
		@DataDef(length=1) @Overlay(position=89)
		public QCharacter t$v5a9;
		@DataDef(length=1) @Overlay(position=90)
		public QCharacter t1v5aa;
		@DataDef(length=1) @Overlay(position=91)
		public QCharacter t1v5ab;
		@DataDef(length=1) @Overlay(position=92)
		public QCharacter t1v5ac;
	};
	/**
	 * Layout of the third settings-table reply; t$v5bn in positions 28–30 is the row type passed
	 * to the derivation call.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3) @Overlay(position=1)
		public QCharacter t$v5bt;
		@DataDef(length=3) @Overlay(position=4)
		public QCharacter t$v5bs;
		@DataDef(length=4) @Overlay(position=7)
		public QCharacter t$v5ba;
		@DataDef(length=1) @Overlay(position=11)
		public QCharacter t$v5bc;
		@DataDef(length=1) @Overlay(position=12)
		public QCharacter t$v5be;
		@DataDef(length=3) @Overlay(position=13)
		public QCharacter t$v5by;
		@DataDef(length=3) @Overlay(position=16)
		public QCharacter t$v5bf;
		@DataDef(length=3) @Overlay(position=19)
		public QCharacter t$v5bp;
		@DataDef(length=1) @Overlay(position=22)
		public QCharacter t$v5bd;
		@DataDef(length=2) @Overlay(position=23)
		public QCharacter t$v5br;
		@DataDef(length=1) @Overlay(position=25)
		public QCharacter t$v5bl;
		@DataDef(length=2) @Overlay(position=26)
		public QCharacter t$v5bi;
		@DataDef(length=3) @Overlay(position=28)
		public QCharacter t$v5bn;
		@DataDef(length=4) @Overlay(position=31)
		public QCharacter t$v5bm;
		@DataDef(length=3) @Overlay(position=35)
		public QCharacter t$v5bg;
		@DataDef(length=1) @Overlay(position=38)
		public QCharacter t$v5bh;
		@DataDef(length=1) @Overlay(position=39)
		public QCharacter t$v5bo;
		@DataDef(length=1) @Overlay(position=40)
		public QCharacter t$v5bq;
		@DataDef(length=1) @Overlay(position=41)
		public QCharacter t$v5bb;
		@DataDef(length=1) @Overlay(position=42)
		public QCharacter t$v5bk;
		@DataDef(length=1) @Overlay(position=43)
		public QCharacter t$v5bw;
		@DataDef(length=3) @Overlay(position=44)
		public QCharacter t$v5bj;
		@DataDef(length=5) @Overlay(position=47)
		public QCharacter t$v5bu;
		@DataDef(length=4) @Overlay(position=52)
		public QCharacter t$v5bz;
		@DataDef(length=2) @Overlay(position=56)
		public QCharacter t$v5b0;
		@DataDef(length=1) @Overlay(position=58)
		public QCharacter t$v5b1;
		@DataDef(length=3) @Overlay(position=59)
		public QCharacter t$v5b2;
		@DataDef(length=1) @Overlay(position=62)
		public QCharacter t$v5b3;
		@DataDef(length=1) @Overlay(position=63)
		public QCharacter t$v5b4;
		@DataDef(length=3) @Overlay(position=64)
		public QCharacter t$v5b5;
		@DataDef(length=2) @Overlay(position=67)
		public QCharacter t$v5b6;
		@DataDef(length=1) @Overlay(position=69)
		public QCharacter t$v5b7;
		@DataDef(length=1) @Overlay(position=70)
		public QCharacter t$v5b8;
		@DataDef(length=3) @Overlay(position=71)
		public QCharacter t$v5b9;
		@DataDef(length=10) @Overlay(position=74)
		public QCharacter t$v5bv;
		@DataDef(length=1) @Overlay(position=84)
		public QCharacter t$v5bx;
		@DataDef(length=6) @Overlay(position=85)
		public QCharacter t$v5b$;
		@DataDef(length=1) @Overlay(position=91)
		public QCharacter t$v5b£;
		@DataDef(length=1) @Overlay(position=92)
		public QCharacter t2v5bh;
		@DataDef(length=1) @Overlay(position=93)
		public QCharacter t2v5bo;
		@DataDef(length=1) @Overlay(position=94)
		public QCharacter t2v5bq;
		@DataDef(length=1) @Overlay(position=95)
		public QCharacter t2v5ba;
		@DataDef(length=1) @Overlay(position=96)
		public QCharacter t2v5b1;
		@DataDef(length=1) @Overlay(position=97)
		public QCharacter t2v5b2;
		@DataDef(length=1) @Overlay(position=98)
		public QCharacter t2v5b3;
	};
	/**
	 * Declares no subfields, so only the 2000-character length of savrec is defined.
	 */
	public static class SAVREC extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	};
	/**
	 * Fields follow one another without overlay positions, so dsreco takes the first 1500
	 * characters of the work record text.
	 */
	public static class DSRIGA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1500)
		public QCharacter dsreco;
		@DataDef(length=70)
		public QCharacter dsprio;
		@DataDef(length=3)
		public QCharacter dstdor;
		@DataDef(length=10)
		public QCharacter dsndor;
		@DataDef(precision=4)
		public QDecimal dsnrir;
		@DataDef(length=3)
		public QCharacter dstrir;
		@DataDef(length=15)
		public QCharacter dsarti;
		@DataDef(length=15)
		public QCharacter dsoper;
		@DataDef(length=10)
		public QCharacter dsnord;
		@DataDef(length=15)
		public QCharacter dsncor;
		@DataDef(length=15)
		public QCharacter dsncde;
		@DataDef(length=15)
		public QCharacter dsfapr;
		@DataDef(precision=9)
		public QDecimal dsnrgc;
		@DataDef(precision=11, scale=3)
		public QDecimal dsqt00;
		@DataDef(precision=11, scale=3)
		public QDecimal dsqt01;
		@DataDef(precision=11, scale=3)
		public QDecimal dsqt02;
		@DataDef(precision=11, scale=3)
		public QDecimal dsqt03;
		@DataDef(precision=11, scale=3)
		public QDecimal dsqt12;
		@DataDef(length=3)
		public QCharacter dstr01;
		@DataDef(length=3)
		public QCharacter dstr02;
		@DataDef(length=3)
		public QCharacter dstr03;
		@DataDef(length=3)
		public QCharacter dstr04;
		@DataDef(length=3)
		public QCharacter dstr05;
		@DataDef(length=200)
		public QCharacter dsmsg;
	};
	/**
	 * Binds the caller's single argument to p$reco.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { p$reco };
	}
	@Main
	public void _main() {
		imp_ini();
		// Only work records with key "99" are processed; setll positions the file and reade
		// returns the next record with that key.
		k0tpk1.eval("99");
		v5mfp0.setll(k0tpk1);
		£mu_v5mfp02e_1.eval(1);
		while (qRPJ.qRunnable()) {
			v5mfp0.reade(k0tpk1);
			// Ends the loop as soon as reade finds no further record for key "99".
			if (qRPJ.qEof(v5mfp0).b())
				break;
			dsriga.eval((v5mfp0.get().btlibe));
			// Loads the incoming row image from the first 1500 characters of the work record.
			v5rdocx.eval(dsriga.dsreco);
			$$riga.eval("");
			// A row is derived from an origin row only when the origin type, origin number and a
			// nonzero origin row number are all set.
			if (v5rdocx.rçtdor.ne("") && v5rdocx.rçndor.ne("") && v5rdocx.rçnrir.ne(0))
				wri_rig_or();
			// Runs when wri_rig_or was skipped or returned early, so each work record produces
			// exactly one written row.
			if ($$riga.eq(""))
				wri_rig_bo();
			// These use the row buffer as last written, so they must follow the write.
			azi_rig_ps();
			ann_rig_or();
			£mu_v5mfp02e_1.plus(1);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	/**
	 * movel with true clears the header buffer before copying the parameter text from the left.
	 */
	public void imp_ini() {
		v5tdoc.movel(p$reco, true);
	}
	public void wri_rig_or() {
		k_tçtdoc.eval(v5rdocx.rçtdor);
		k_tçndoc.eval(v5rdocx.rçndor);
		// Reads the origin header; when it is missing the method returns without setting $$riga
		// and the plain-copy path is taken.
		v5tdocr.chain(new QBufferedData[] { k_tçtdoc, k_tçndoc });
		if (!qRPJ.qFound(v5tdocr).b())
			return;
		k_rçtdoc.eval(v5rdocx.rçtdor);
		k_rçndoc.eval(v5rdocx.rçndor);
		k_rçnrig.eval(v5rdocx.rçnrir);
		// Reads the origin row into the row buffer, whose other fields carry over into the new
		// row.
		v5rdocr.chain(new QBufferedData[] { k_rçtdoc, k_rçndoc, k_rçnrig }, false);
		if (!qRPJ.qFound(v5rdocr).b())
			return;
		// Three chained settings lookups follow: "V5D" keyed by document type, then "V5A" plus
		// t$v5ds keyed by the header's tçtmod, then "V5B" plus t$v5as keyed by the origin row
		// type; indicator 35 on after a lookup leaves that structure cleared.
		v5d$ds.clear();
		£Rites.£ritst.eval("V5D");
		£Rites.£ritel.eval(v5tdoc.tçtdoc);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5d$ds.eval(£Rites.£ritli);
		v5a$ds.clear();
		// If the first lookup failed, t$v5ds is blank, so the table name becomes "V5A" followed by
		// blanks.
		£Rites.£ritst.eval(("V5A".concat(v5d$ds.t$v5ds.s())));
		£Rites.£ritel.eval(v5tdoc.tçtmod);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5a$ds.eval(£Rites.£ritli);
		v5b$ds.clear();
		£Rites.£ritst.eval(("V5B".concat(v5a$ds.t$v5as.s())));
		£Rites.£ritel.eval(v5rdoc.rçtrig);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5b$ds.eval(£Rites.£ritli);
		// Falls back to the incoming row type when the third lookup gives no row type.
		if (v5b$ds.t$v5bn.eq(""))
			v5b$ds.t$v5bn.eval(v5rdocx.rçtrig);
		// Runs the derivation routine for the target document, identified by type and number from
		// the incoming image and by the chosen row type.
		£V5z.£v5zfu.eval("DERIV");
		£V5z.£v5zme.eval(RPJProgramSupport.Specials.BLANKS);
		£V5z.£v5ztd.eval(v5rdocx.rçtdoc);
		£V5z.£v5znd.eval(v5rdocx.rçndoc);
		£V5z.£v5ztr.eval(v5b$ds.t$v5bn);
		£V5z.£v5z();
		// Only these fields are taken from the incoming image; all other fields keep the values
		// read from the origin row.
		v5rdoc.rçnrri.eval(v5rdocx.rçnrri);
		v5rdoc.rçcomm.eval(v5rdocx.rçcomm);
		v5rdoc.rçcdmg.eval(v5rdocx.rçcdmg);
		v5rdoc.rçlocn.eval(v5rdocx.rçlocn);
		v5rdoc.rçqt02.eval(v5rdocx.rçqt02);
		v5rdoc.rçnord.eval(v5rdocx.rçnord);
		v5rdoc.rçoper.eval(v5rdocx.rçoper);
		v5rdoc.rçncnt.eval(v5rdocx.rçncnt);
		v5rdoc.rçconf.eval(v5rdocx.rçconf);
		v5rdoc.rçcod1.eval(v5rdocx.rçcod1);
		v5rdoc.rçcod2.eval(v5rdocx.rçcod2);
		v5rdoc.rçcod3.eval(v5rdocx.rçcod3);
		v5rdoc.rçcod4.eval(v5rdocx.rçcod4);
		v5rdoc.rçcod5.eval(v5rdocx.rçcod5);
		cal_qte();
		v5rdocr.write();
		// Tells _main that a row was written so the plain-copy path is skipped.
		$$riga.eval("1");
	}
	/**
	 * Writes the incoming image as a new row after running the routine's CLEAR function for the
	 * target document and row type.
	 */
	public void wri_rig_bo() {
		£V5z.£v5zfu.eval("CLEAR");
		£V5z.£v5zme.eval(RPJProgramSupport.Specials.BLANKS);
		£V5z.£v5ztd.eval(v5rdocx.rçtdoc);
		£V5z.£v5znd.eval(v5rdocx.rçndoc);
		£V5z.£v5ztr.eval(v5rdocx.rçtrig);
		£V5z.£v5z();
		// The row number is taken from the row buffer, not from the incoming image, so it has to
		// be saved before the whole-record copy and restored after it.
		ççnrig.eval(v5rdoc.rçnrig);
		v5rdoc.eval(v5rdocx);
		v5rdoc.rçnrig.eval(ççnrig);
		cal_qte();
		v5rdocr.write();
	}
	/**
	 * Sets the converted quantity: it equals rçqt02 unless the two units differ and the conversion
	 * succeeds.
	 */
	public void cal_qte() {
		v5rdoc.rçq02v.eval(v5rdoc.rçqt02);
		if (v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			£G09.£g09fu.eval("CO");
			£G09.£g09me.eval(RPJProgramSupport.Specials.BLANKS);
			£G09.£g09ui.eval(v5rdoc.rçunms);
			£G09.£g09qi.eval(v5rdoc.rçqt02);
			£G09.£g09fc.eval(v5rdoc.rçfatc);
			£G09.£g09ua.eval(v5rdoc.rçunmv);
			£G09.£g09();
			// Keeps the unconverted quantity when indicator 35 is on or the result is zero; for
			// example, rçqt02 = 10 stays 10 if conversion returns 0.
			if (!qRPJ.qIN.get(35).b() && £G09.£g09qa.ne(0))
				v5rdoc.rçq02v.eval(£G09.£g09qa);
		}
	}
	/**
	 * Stamps the order number of the written row onto its package record, if one exists with key
	 * rçncnt, then sends an immediate notification for that row.
	 */
	public void azi_rig_ps() {
		k_zçncol.eval(v5rdoc.rçncnt);
		gmcollr.chain(k_zçncol);
		if (qRPJ.qFound(gmcollr).b()) {
			gmcollr.get().zçnord.eval(v5rdoc.rçnord);
			gmcollr.update();
		}
		£Fun.£funpg.eval("B£FUNGX");
		£Fun.£funfu.eval("ESF");
		£Fun.£funme.eval("IMM");
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.eval("DR");
		£Fun.£fund1.£funp1.eval(v5rdoc.rçtdoc);
		// The key is the document number followed by the row number with edit code X, which keeps
		// leading zeros, so row 12 of this 4-digit field becomes "0012".
		£Fun.£fund1.£funk1.eval(((v5rdoc.rçndoc.s()).concat(qRPJ.qEditc(v5rdoc.rçnrig, "X").s())));
		£Fun.£fund1.£funp4.eval("M");
		£Fun.£fun02();
	}
	/**
	 * Reads the row that the incoming image refers to within its own document, sets the three
	 * status fields to the closed values, rewrites it and sends a modify notification; nothing
	 * happens when no row is found.
	 */
	public void ann_rig_or() {
		k_rçtdoc.eval(v5rdocx.rçtdoc);
		k_rçndoc.eval(v5rdocx.rçndoc);
		// The row number comes from the reference row field rçnrri, not from the row's own number.
		k_rçnrig.eval(v5rdocx.rçnrri);
		v5rdocr.chain(new QBufferedData[] { k_rçtdoc, k_rçndoc, k_rçnrig });
		if (qRPJ.qFound(v5rdocr).b()) {
			v5rdoc.rçlive.eval("9");
			v5rdoc.rçstat.eval("90");
			v5rdoc.rçfl09.eval("9");
			v5rdocr.update();
			£Fun.£funpg.eval("B£FUNGX");
			£Fun.£funfu.eval("ESF");
			£Fun.£funme.eval("MOD");
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.eval("DR");
			£Fun.£fund1.£funp1.eval(v5rdoc.rçtdoc);
			£Fun.£fund1.£funk1.eval(((v5rdoc.rçndoc.s()).concat(qRPJ.qEditc(v5rdoc.rçnrig, "X").s())));
			£Fun.£fund1.£funp4.eval("M");
			£Fun.£fun02();
		}
	}
	/**
	 * movel with true blanks the remainder of each target beyond the copied text.
	 */
	public void £inizi() {
		£dmsrl.movel("V3R1");
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
}
