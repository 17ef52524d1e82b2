package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £WFF module: hands its input £wffdi and the promotion record (WFPROM0F) of the program that
 * holds it to the workflow program WFWFF0, taking back the output £wffdo, the message and the
 * indicators 35/36.
 */
public class ua3WFF {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The promotion record of the program that holds the module. */
	private WFPROM0F wfprom;
	/** The input and output as the program WFWFF0 takes them. */
	@DataDef(length = 1000)
	private QCharacter £wffwi;
	/**
	 * £wffwo is as long as £wffdo, 2000, so the whole output comes back.
	 */
	@DataDef(length = 2000)
	private QCharacter £wffwo;

	@DataDef(length = 1)
	public QCharacter £wff35;
	@DataDef(length = 1)
	public QCharacter £wff36;
	@DataDef(length = 2)
	public QCharacter £wffcm;
	@DataDef(length = 73)
	public £WFFDI £wffdi;
	@DataDef(length = 2000)
	public QCharacter £wffdo;
	@DataDef(length = 10)
	public QCharacter £wfffi;
	@DataDef(length = 10)
	public QCharacter £wfffu;
	@DataDef(length = 1)
	public QCharacter £wfflc;
	@DataDef(length = 10)
	public QCharacter £wffme;
	@DataDef(length = 7)
	public QCharacter £wffms;

	public void £wff() {
		Object program = ProgramRecords.program(qRPJ);
		// Taken before the call and given back after it, so WFWFF0 works on the program's current
		// promotion record and its changes reach the program.
		ProgramRecords.take(program, wfprom);
		£wffwi.eval(£wffdi);
		£wffwo.eval(£wffdo);
		// The parameter order is WFWFF0's own, with message, file and indicators before the record
		// and buffers, unlike the call of WFWFD0.
		qRPJ.qCall("WFWFF0", £wfffu, £wffme, £wffms, £wfffi, £wffcm, £wff35, £wff36, wfprom, £wffwi, £wffwo);
		£wffdi.eval(£wffwi);
		£wffdo.eval(£wffwo);
		ProgramRecords.give(program, wfprom);
		// Only "1" turns 35 or 36 on.
		qRPJ.qIN.get(35).eval(£wff35.eq("1"));
		qRPJ.qIN.get(36).eval(£wff36.eq("1"));
	}

	public static class £WFFDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £wffcd;
		@DataDef(precision = 8)
		public QDecimal £wffdp;
		@DataDef(precision = 4)
		public QDecimal £wffgb;
		@DataDef(precision = 2)
		public QDecimal £wffhb;
		@DataDef(precision = 6)
		public QDecimal £wffhp;
		@DataDef(precision = 2)
		public QDecimal £wffmb;
		@DataDef(length = 1)
		public QCharacter £wffmo;
		@DataDef(length = 10)
		public QCharacter £wffni;
		@DataDef(length = 10)
		public QCharacter £wffnp;
		@DataDef(length = 10)
		public QCharacter £wffpa;
		@DataDef(length = 3)
		public QCharacter £wffti;
		@DataDef(length = 2)
		public QCharacter £wfftp;
	}
}
