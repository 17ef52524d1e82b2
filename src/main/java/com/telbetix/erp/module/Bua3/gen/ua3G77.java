/*
 * £G77: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G77 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G77DX extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £77r;
	}


	public G77DX £g77dx;
	@DataDef(length = 30)
	public QCharacter £g77d1;
	@DataDef(length = 10)
	public QCharacter £g77fu;
	@DataDef(length = 10)
	public QCharacter £g77me;
	@DataDef(length = 30)
	public QCharacter £g77lb;
	@DataDef(length = 30)
	public QCharacter £g77fl;
	@DataDef(length = 30)
	public QCharacter £g77mb;
	@DataDef(length = 30)
	public QCharacter £g77op;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g77() {
		// Only indicator 35 is set. No message is set, and the other fields keep what the caller
		// put in them.
		qRPJ.qIN.get(35).eval(true);
	}
}
