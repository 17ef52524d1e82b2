/*
 * £RND: random numbers. GEN gives in £rndva a whole number from £rndp1 to £rndp2 (both included).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.security.SecureRandom;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3RND {

	private static final SecureRandom RANDOM = new SecureRandom();

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £rndfu;
	/** The generator asked (MT2…), kept by the caller. */
	@DataDef(length = 10)
	public QCharacter £rndme;
	@DataDef(precision = 15)
	public QDecimal £rndp1;
	@DataDef(precision = 15)
	public QDecimal £rndp2;
	@DataDef(precision = 15)
	public QDecimal £rndva;

	public void £rnd() {
		// The bounds may come in either order.
		long low = Math.min(£rndp1.l(), £rndp2.l());
		long high = Math.max(£rndp1.l(), £rndp2.l());
		// Any other function turns 35 on and leaves £rndva as it was.
		boolean ok = £rndfu.eq("GEN");
		if (ok)
			£rndva.eval(low + (long) (RANDOM.nextDouble() * (high - low + 1)));
		qRPJ.qIN.get(35).eval(!ok);
	}
}
