package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £WFD module: hands its input £wfddi (through £wfdwi) and the commitment record (WFIMPE0F) of
 * the program that holds it to the workflow program WFWFD0, taking back £wfddo, the message and the
 * indicators 35/36.
 */
public class ua3WFD {

	@Inject
	private RPJProgramSupport qRPJ;

	/** The commitment record of the program that holds the module. */
	private WFIMPE0F wfimpe;
	/** The order keys that WFWFD0's scan functions fill. */
	@DataDef(length = 376)
	private QCharacter orteBuf;

	@DataDef(length = 1)
	public QCharacter £wfd35;
	@DataDef(length = 1)
	public QCharacter £wfd36;
	@DataDef(length = 2)
	public QCharacter £wfdcm;
	@DataDef(length = 90)
	public £WFDDI £wfddi;
	@DataDef(length = 15)
	public QCharacter £wfddo;
	@DataDef(length = 10)
	public QCharacter £wfdfi;
	@DataDef(length = 10)
	public QCharacter £wfdfu;
	@DataDef(length = 15)
	public QCharacter £wfdlc;
	@DataDef(length = 10)
	public QCharacter £wfdme;
	@DataDef(length = 7)
	public QCharacter £wfdms;
	@DataDef(length = 90)
	public QCharacter £wfdwi;
	@DataDef(length = 15)
	public QCharacter £wfdwo;

	public void £wfd() {
		Object program = ProgramRecords.program(qRPJ);
		// Taken before the call so WFWFD0 gets the program's current commitment fields, and given
		// back after it so its changes reach the program.
		ProgramRecords.take(program, wfimpe);
		£wfdwi.eval(£wfddi);
		// The output goes in too, so WFWFD0 starts from the caller's previous £wfddo.
		£wfdwo.eval(£wfddo);
		// orteBuf is a field, so what WFWFD0 left in it is passed again on the next call. The
		// message fields are not cleared here; WFWFD0 sets them.
		qRPJ.qCall("WFWFD0", £wfdfu, £wfdme, wfimpe, £wfdwi, £wfdwo, £wfdms, £wfdfi, £wfdcm, £wfd35, £wfd36, orteBuf);
		£wfddi.eval(£wfdwi);
		£wfddo.eval(£wfdwo);
		ProgramRecords.give(program, wfimpe);
		// Only "1" turns an indicator on; any other value turns it off.
		qRPJ.qIN.get(35).eval(£wfd35.eq("1"));
		qRPJ.qIN.get(36).eval(£wfd36.eq("1"));
	}

	public static class £WFDDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £wfdim;
		@DataDef(length = 15)
		public QCharacter £wfdk1;
		@DataDef(length = 15)
		public QCharacter £wfdla;
		@DataDef(length = 10)
		public QCharacter £wfdor;
		@DataDef(length = 10)
		public QCharacter £wfdp1;
		@DataDef(length = 1)
		public QCharacter £wfdso;
		@DataDef(length = 2)
		public QCharacter £wfdt1;
		@DataDef(length = 10)
		public QCharacter £wfdtr;
		@DataDef(length = 1)
		public QCharacter £wfdts;
		@DataDef(length = 1)
		public QCharacter £wfdub;
		@DataDef(length = 15)
		public QCharacter £wfdut;
	}
}
