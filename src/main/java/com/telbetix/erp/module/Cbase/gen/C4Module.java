package com.telbetix.erp.module.Cbase.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The C£4 module: the form of an object's configuration code. £c£401 gives the configuration
 * £c£4nm of the object (type £c£4td, code £c£4cd) as it is kept: left-aligned, in capitals.
 */
public class C4Module {

	@DataDef(length = 15)
	public QCharacter £c£4cd;
	@DataDef(length = 10)
	public QCharacter £c£4td;
	@DataDef(length = 30)
	public QCharacter £c£4nm;

	public void £c£401() {
		// Both ends are trimmed and the value is upper-cased and moved left, padded to 30. £c£4td
		// and £c£4cd are not read.
		£c£4nm.movel(£c£4nm.qTrim().s().toUpperCase(), true);
	}
}
