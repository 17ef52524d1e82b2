/*
 * Reads four parameters and, depending on funcCode and method, lays the 2000-character record
 * parameter over one of three record layouts. _main first blanks priority. COS with ORD is the
 * only combination that fills it, from four fields of the v5rdoc layout. INI, COS with GIA or DIS,
 * and any unmatched combination return priority blank. £inizi sets two fixed work fields and is
 * not called from _main.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5MFP02B_U")
public class V5MFP02B_U extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------
	// -- Program support
	// -------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@SuppressWarnings("unused")
	@Inject
	private RPJDisplaySupport qDSP;

	// -------------------------------------------------------------
	// -- Modules
	// -------------------------------------------------------------

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;

	// -------------------------------------------------------------
	// -- Record I/O Variables definition
	// -------------------------------------------------------------

	@DataDef(length = 10, value = "V5MFP02B_U")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * v5rdoc, gmquan and dsriga are filled from record by movel, and nothing is written back to
	 * record.
	 */
	private V5RDOC0F v5rdoc;

	private GMQUAN0F gmquan;

	@DataDef(length = 2000)
	private DSRIGA dsriga;

	// -------------------------------------------------------------
	// -- Variables Definition
	// ------------------------------------------------------------

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	// ---- PARAMETRI ----

	@DataDef(length = 10)
	private QCharacter funcCode;

	@DataDef(length = 10)
	private QCharacter method;

	/**
	 * Up to 2000 characters, the same length declared for dsriga.
	 */
	@DataDef(length = 2000)
	private QCharacter record;

	/**
	 * The only value this program writes back to its caller.
	 */
	@DataDef(length = 100)
	private QCharacter priority;

	// ---- ENTRY ----

	@Entry
	public QData[] _params() {

		// Callers must pass funcCode, method, record and priority in this order.
		return new QData[] { funcCode, method, record, priority };
	}

	@Main
	public void _main() {

		// Cleared first so that every path that builds no priority, including unmatched codes,
		// returns blanks instead of the caller's previous value.
		priority.clear();
		// INI is tested on funcCode alone, whatever method holds. COS needs method ORD, GIA or
		// DIS, so COS with any other method takes no branch.
		if (funcCode.eq("INI")) {
			fun_ini();
		} else if (funcCode.eq("COS") && method.eq("ORD")) {
			fun_cos_ord();
		} else if (funcCode.eq("COS") && method.eq("GIA")) {
			fun_cos_gia();
		} else if (funcCode.eq("COS") && method.eq("DIS")) {
			fun_cos_dis();
		}
	}

	public void fun_ini() {
	}

	public void fun_cos_ord() {
		// Lays record over v5rdoc left-aligned, with padding, so no part of the previous contents
		// remains.
		v5rdoc.movel(record, true);
		// Concatenates, with no separators, rçdtcc edited with code X, then rçtdoc, then rçndoc,
		// then rçnrig edited with code X. Edit code X keeps every digit, leading zeros included,
		// so each numeric part has a fixed width.
		priority.eval(qRPJ.qEditc(v5rdoc.rçdtcc, "X").s() + v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s()
				+ qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
	}

	public void fun_cos_gia() {
		// Only overlays record on gmquan; priority stays blank from _main.
		gmquan.movel(record, true);
	}

	public void fun_cos_dis() {
		// Only overlays record on dsriga; priority stays blank from _main.
		dsriga.movel(record, true);
	}

	public void £inizi() {
		// Puts V3R1 left-aligned in dmsrl and fills dmspt with blanks.
		dmsrl.movel("V3R1");
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Layout for a 2000-character record, laid over record in fun_cos_dis. It starts with a
	 * 1500-character dsreco and a 70-character dsprio.
	 */
	public static class DSRIGA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1500)
		public QCharacter dsreco;
		@DataDef(length = 70)
		public QCharacter dsprio;
		@DataDef(length = 3)
		public QCharacter dstdor;
		@DataDef(length = 10)
		public QCharacter dsndor;
		/**
		 * dsnrir has 4 digits, so it holds up to 9999; no scale is given.
		 */
		@DataDef(precision = 4)
		public QDecimal dsnrir;
		@DataDef(length = 3)
		public QCharacter dstrir;
		@DataDef(length = 15)
		public QCharacter dsarti;
		@DataDef(length = 15)
		public QCharacter dsoper;
		@DataDef(length = 10)
		public QCharacter dsnord;
		@DataDef(length = 15)
		public QCharacter dsncor;
		@DataDef(length = 15)
		public QCharacter dsncde;
		@DataDef(length = 15)
		public QCharacter dsfapr;
		/**
		 * Nine digits, with no scale given.
		 */
		@DataDef(precision = 9)
		public QDecimal dsnrgc;
		/**
		 * dsqt00 through dsqt03 and dsqt12 have 11 digits with 3 after the point, so each holds up
		 * to 99999999.999.
		 */
		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt01;
		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt02;
		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt03;
		@DataDef(precision = 11, scale = 3)
		public QDecimal dsqt12;
		@DataDef(length = 3)
		public QCharacter dstr01;
		@DataDef(length = 3)
		public QCharacter dstr02;
		@DataDef(length = 3)
		public QCharacter dstr03;
		@DataDef(length = 3)
		public QCharacter dstr04;
		@DataDef(length = 3)
		public QCharacter dstr05;
		@DataDef(length = 200)
		public QCharacter dsmsg;
	}

}
