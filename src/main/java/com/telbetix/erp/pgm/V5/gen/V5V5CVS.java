/*
 * Deletes the C5COVA1L records of one company that fall between the from and to dates in the
 * £udlda area and match the requested operation and channel types. It then calls a program named
 * "V5V5CVS_" joined with a Bua3 module field, and ends with LR on. _main always runs delrec before
 * that call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5COVA1L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5CVS")
public class V5V5CVS extends RPJProgram {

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
	private ua3DMS dmsModule;

	@DataDef(length = 10, value = "V5V5CVS   ")
	private QCharacter programName; // PGM

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	protected transient QKSDataSet<C5COVA1L> c5covar;

	// Structure Start

	public static class CvsParmStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie; // AZIE

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter u$divi; // DIVI

		@DataDef(length = 4)
		@Overlay(position = 6)
		public QCharacter u$eser;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter u$tpco; // TPCO

		@DataDef(precision = 8)
		@Overlay(position = 11)
		public QDecimal u$dati; // DATI

		@DataDef(precision = 8)
		@Overlay(position = 19)
		public QDecimal u$datf; // DATF

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$tpop; // TPOP
	}

	// Structure End

	@Overlay(name = "£udlda")
	private CvsParmStruct cvsParm; // Parm struct

	@DataDef(length = 10)
	private QCharacter cvspgm; // Program name

	/**
	 * Starts at 1 and grows by one for every record read in delrec, whether it is deleted or not,
	 * so after n records it holds n+1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	// Key Fields
	@DataDef(length = 2)
	private QCharacter kazie; // AZIE

	@DataDef(precision = 8, packed = true)
	private QDecimal kdata; // DATI

	@Main
	public void _main() {
		delrec();
		// The called program's name is "V5V5CVS_" followed by the current value of the Bua3 module
		// field, so which program runs depends on that field; it is called with no parameters.
		cvspgm.cat("V5V5CVS_", bModule.b£1$ds.££b£1d, 0, true);
		qRPJ.qCall(cvspgm.s(), new QData[0]);
		// Turning LR on marks the program as ended once _main returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void delrec() {
		kazie.movel(cvsParm.u$azie, true);
		kdata.movel(cvsParm.u$dati, true);
		// Positions before the first record whose key is at or after (company, from date). The
		// reade calls below return only records whose first key equals kazie, so the loop never
		// leaves the company.
		c5covar.setll(new QBufferedData[] {kazie, kdata});
		rowCount.eval(1);
		// Each pass reads one record and deletes it unless a filter excludes it. With operation
		// type "A" and channel type "2", a record with v5oper "1" and v5fl01 "1" is deleted, while
		// one with v5oper "2" is kept. A blank in either parameter turns that filter off.
		while (qRPJ.qRunnable()) {
			c5covar.reade(kazie, qRPJ.qIN.get(50));
			// Records come back in key order, so the first one dated after the to date ends the
			// scan, as does end of file.
			if (qRPJ.qEof(c5covar).b() || c5covar.get().v5data.gt(cvsParm.u$datf)) // leave
				break;
			// records not matching the requested operation and channel types are kept
			if (!(cvsParm.u$tpop.eq("A") && c5covar.get().v5oper.ne("1")) && !(cvsParm.u$tpop.eq("V") && c5covar.get().v5oper.ne("2"))
					&& !(cvsParm.u$tpco.eq("2") && c5covar.get().v5fl01.ne("1"))
					&& !(cvsParm.u$tpco.eq("3") && c5covar.get().v5fl01.ne("2")))
				c5covar.delete();
			rowCount.plus(1);
		}
	}

	public void £inizi() {
		dmsRelease.movel("V2R1");
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

}
