/*
 * Passes one call's worth of data to V5V5I0. The function and method come first, then an origin's
 * attribute fields with its amount array £5io, then a destination's attribute fields with its
 * amount array £5id. The caller fills these public fields before calling £v5i. Nothing is checked
 * or converted here, and no indicator is set after the call.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5I module: the program V5V5I0 accumulates the amounts £5io of an origin (its
 * £v5i..o attributes) into those of a destination £5id (its £v5i..d attributes), as £v5i asks.
 */
public class ua3V5I {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * £5id is shaped like £5io: ten decimals of 15 digits, 5 of them after the point.
	 */
	@DataDef(dimension = 10, precision = 15, scale = 5)
	public QArray<QDecimal> £5id;
	@DataDef(dimension = 10, precision = 15, scale = 5)
	public QArray<QDecimal> £5io;
	@DataDef(length = 1)
	public QCharacter £v5i6d;
	@DataDef(length = 1)
	public QCharacter £v5i6o;
	@DataDef(length = 1)
	public QCharacter £v5i7d;
	@DataDef(length = 1)
	public QCharacter £v5i7o;
	@DataDef(length = 2)
	public QCharacter £v5iad;
	@DataDef(length = 3)
	public QCharacter £v5icd;
	@DataDef(length = 3)
	public QCharacter £v5ico;
	@DataDef(length = 1)
	public QCharacter £v5ifd;
	@DataDef(length = 1)
	public QCharacter £v5ifo;
	@DataDef(length = 10)
	public QCharacter £v5ifu;
	@DataDef(length = 2)
	public QCharacter £v5ihd;
	/**
	 * £v5ikd is packed, like £v5ird and £v5iro below, so it is held in packed layout, not zoned.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal £v5ikd;
	@DataDef(length = 1)
	public QCharacter £v5ild;
	@DataDef(length = 1)
	public QCharacter £v5ilo;
	@DataDef(length = 2)
	public QCharacter £v5ime;
	/**
	 * £v5ird and £v5iro are nine-digit packed numbers with no decimals.
	 */
	@DataDef(precision = 9, packed = true)
	public QDecimal £v5ird;
	@DataDef(precision = 9, packed = true)
	public QDecimal £v5iro;
	@DataDef(length = 2)
	public QCharacter £v5isd;
	@DataDef(length = 2)
	public QCharacter £v5iso;
	@DataDef(length = 1)
	public QCharacter £v5itd;
	@DataDef(length = 1)
	public QCharacter £v5ito;
	@DataDef(length = 2)
	public QCharacter £v5iud;

	public void £v5i() {
		// V5V5I0 fixes this order: function, method, nine origin values ending with £5io, then
		// thirteen destination values ending with £5id. Swapping two arguments would hand each
		// value to the other's slot.
		qRPJ.qCall("V5V5I0", £v5ifu, £v5ime, £v5ito, £v5ilo, £v5iso, £v5ifo, £v5i6o, £v5i7o, £v5ico, £v5iro, £5io,
				£v5itd, £v5iud, £v5iad, £v5ikd, £v5ild, £v5isd, £v5ifd, £v5i6d, £v5i7d, £v5ihd, £v5icd, £v5ird, £5id);
	}
}
