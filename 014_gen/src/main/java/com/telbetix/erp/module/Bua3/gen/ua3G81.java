/*
 * £G81: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0F;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G81 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G81D1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g81tv;
		@DataDef(length = 30)
		public QCharacter £g81te;
	}


	@DataDef(initialized = true)
	public Bua3MEDE0F b£mede;
	@DataDef(length = 10)
	public QCharacter £g81fu;
	@DataDef(length = 10)
	public QCharacter £g81me;
	public G81D1 £g81d1;
	@DataDef(length = 30)
	public QCharacter £g81i1;
	@DataDef(length = 7)
	public QCharacter £g81ms;
	@DataDef(length = 10)
	public QCharacter £g81fi;
	public QIndicator £g8135;
	public QIndicator £g8136;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g81() {
		qRPJ.qIN.get(35).eval(true);
		£g81ms.eval("BAS0009");
		£g8135.eval(true);
	}
}
