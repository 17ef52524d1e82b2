/*
 * £G71: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G71 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G71DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g71i_fu;
		@DataDef(length = 10)
		public QCharacter £g71i_me;
		@DataDef(length = 30)
		public QCharacter £g71i_cx;
		@DataDef(length = 30)
		public QCharacter £g71i_ix;
		@DataDef(length = 30)
		public QCharacter £g71i_va;
	}

	/** A data structure its callers fill and read. */
	public static class G71DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g71o_cx;
		@DataDef(length = 30)
		public QCharacter £g71o_ix;
		@DataDef(length = 30)
		public QCharacter £g71o_va;
		@DataDef(length = 30)
		public QCharacter £g71o_ne;
		public QIndicator £g71o_35;
		@DataDef(length = 7)
		public QCharacter £g71o_ms;
		@DataDef(length = 10)
		public QCharacter £g71o_fi;
	}


	public G71DSI £g71dsi;
	public G71DSO £g71dso;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g71() {
		qRPJ.qIN.get(35).eval(true);
	}
}
