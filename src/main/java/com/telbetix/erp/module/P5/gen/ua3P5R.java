/*
 * £P5R: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3P5R {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £p5rfu;
	@DataDef(length = 10)
	public QCharacter £p5rme;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £p5r() {
		// £p5rfu and £p5rme are never read, so every function and method gets 35 on.
		qRPJ.qIN.get(35).eval(true);
	}
}
