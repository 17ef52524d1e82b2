/*
 * Copies two structured records into flat character buffers, calls V5V6D0 with them, and copies
 * the buffers back so the program's changes show up in the structured fields. The order is fixed:
 * load both buffers, call, unpack both buffers, then set indicator 35.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V6D module: hands its input £v6ddi to the program V5V6D0 (through £v6dwi) and takes back
 * the output £v6ddo (through £v6dwo), the message and indicator 35.
 */
public class ua3V6D {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £v6d35;
	@DataDef(length = 45)
	public £V6DDI £v6ddi;
	@DataDef(length = 29)
	public £V6DDO £v6ddo;
	@DataDef(length = 10)
	public QCharacter £v6dfu;
	@DataDef(length = 10)
	public QCharacter £v6dme;
	@DataDef(length = 10)
	public QCharacter £v6dms;
	@DataDef(length = 45)
	public QCharacter £v6dwi;
	@DataDef(length = 29)
	public QCharacter £v6dwo;

	public void £v6d() {
		// Both buffers are loaded before the call, so the program receives the current output
		// record as well as the input and may change either one.
		£v6dwi.eval(£v6ddi);
		£v6dwo.eval(£v6ddo);
		qRPJ.qCall("V5V6D0", £v6dfu, £v6dme, £v6dwi, £v6dwo, £v6dms, £v6d35);
		// Without this copy-back the structures would keep their values from before the call,
		// because the program works only on the buffers.
		£v6ddi.eval(£v6dwi);
		£v6ddo.eval(£v6dwo);
		// Indicator 35 is on exactly when the program left "1" in £v6d35, and off for any other
		// value, blank included.
		qRPJ.qIN.get(35).eval(£v6d35.eq("1"));
	}

	public static class £V6DDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £v6dco;
		@DataDef(length = 10)
		public QCharacter £v6dnd;
		@DataDef(precision = 4)
		public QDecimal £v6drd;
		@DataDef(length = 1)
		public QCharacter £v6dsi;
		@DataDef(length = 3)
		public QCharacter £v6dtd;
		@DataDef(length = 12)
		public QCharacter £v6dto;
	}

	public static class £V6DDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter £v6deu;
		@DataDef(length = 10)
		public QCharacter £v6dnc;
		@DataDef(precision = 4)
		public QDecimal £v6drc;
		@DataDef(length = 3)
		public QCharacter £v6dtc;
	}
}
