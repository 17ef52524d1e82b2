/*
 * £M5D: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5D {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 147)
	public £M5DDS £m5dds;
	@DataDef(length = 10)
	public QCharacter £m5dfu;
	@DataDef(length = 10)
	public QCharacter £m5dme;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £m5d() {
		// £m5dds, £m5dfu and £m5dme are neither read nor changed. Only indicator 35 is set.
		qRPJ.qIN.get(35).eval(true);
	}

	/**
	 * Nothing here fills this structure, so after the call it still holds what the caller left in
	 * it.
	 */
	public static class £M5DDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £m5dar;
		@DataDef(length = 10)
		public QCharacter £m5dci;
		@DataDef(precision = 8)
		public QDecimal £m5ddt;
		@DataDef(length = 15)
		public QCharacter £m5dei;
		@DataDef(length = 20)
		public QCharacter £m5dfi;
		@DataDef(length = 2)
		public QCharacter £m5dfr;
		@DataDef(length = 2)
		public QCharacter £m5dmi;
		@DataDef(precision = 8)
		public QDecimal £m5dmx;
		@DataDef(length = 2)
		public QCharacter £m5dni;
		@DataDef(precision = 15, scale = 3)
		public QDecimal £m5dq2;
		@DataDef(precision = 15, scale = 3)
		public QDecimal £m5dq3;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £m5dqt;
		@DataDef(length = 15)
		public QCharacter £m5drn;
		@DataDef(length = 6)
		public QCharacter £m5dsi;
		@DataDef(length = 3)
		public QCharacter £m5dti;
	}
}
