package com.telbetix.erp.module.Cbase.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The C£5 module: an object's configuration and its description. £c£500 gives configuration
 * £c£5pr of the object (type £c£5td, code £c£5cd, sub-code £c£5sc, description £c£5ds) as it is
 * kept (left-aligned, in capitals) with its description £c£5dp (the object's description and the
 * configuration); indicator 36 is on when the configuration given was changed to that form.
 */
public class C5Module {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 1)
	public QCharacter £c£5az;
	@DataDef(length = 10)
	public QCharacter £c£5td;
	@DataDef(length = 15)
	public QCharacter £c£5sc;
	@DataDef(length = 15)
	public QCharacter £c£5cd;
	@DataDef(length = 35)
	public QCharacter £c£5ds;
	@DataDef(length = 30)
	public QCharacter £c£5pr;
	@DataDef(length = 70)
	public QCharacter £c£5dp;

	public void £c£500() {
		String kept = £c£5pr.qTrim().s().toUpperCase();
		// The right-trimmed value given is compared with the kept form, so leading blanks or lower
		// case turn 36 on, e.g. " ab" becoming "AB".
		boolean changed = !£c£5pr.trimR().equals(kept);
		£c£5pr.movel(kept, true);
		// The result is the description, one blank and the configuration; trimming leaves the
		// configuration alone when the description is blank.
		£c£5dp.movel((£c£5ds.qTrim().s() + " " + kept).trim(), true);
		qRPJ.qIN.get(36).eval(changed);
	}
}
