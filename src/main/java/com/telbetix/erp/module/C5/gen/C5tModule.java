/*
 * C5tModule (£C5T): an entity's bank coordinates (bank, current account, IBAN, SWIFT), as the
 * entities' file holds them (BRENTI0F eçbanc, eçccor, eçiban, eçswif; a bank is an entity of type
 * BAN), for the document header's fields of the same names (V5V6Y0).
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class C5tModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "BRENTI0L", userOpen = true)
	private QKSDataSet<BRENTI0L> entities;

	private QIndicator missing;

	@DataDef(length = 2)
	public QCharacter £c5tcm;
	@DataDef(length = 110)
	public £C5TDS £c5tds;
	@DataDef(length = 10)
	public QCharacter £c5tfu;
	@DataDef(length = 10)
	public QCharacter £c5tme;
	@DataDef(length = 7)
	public QCharacter £c5tms;

	/**
	 * The entity is £c5ttp (object CN, its parameter the entity type) and £c5tcd. RIP takes over
	 * the entity's bank £c5tab, account £c5tcc, IBAN £c5tib and SWIFT £c5tsw. CAL completes a bank
	 * and account given: the entity's IBAN and SWIFT when they are the entity's bank and account,
	 * else the bank's SWIFT. Nothing found: message BAS0007; any other function: BAS0009 (35 on).
	 */
	public void £c5t() {
		// Both outputs are cleared first, so a message left from an earlier call never sets 35.
		£c5tcm.clear();
		£c5tms.clear();
		String function = £c5tfu.trimR();
		BRENTI0L entity = function.equals("RIP") || function.equals("CAL")
				? read(£c5tds.£c5ttp.s().substring(2).trim(), £c5tds.£c5tcd.s()) : null;
		// RIP with no entity falls to the last branch and gets BAS0007.
		if (function.equals("RIP") && entity != null) {
			£c5tds.£c5tab.eval(entity.eçbanc);
			£c5tds.£c5tcc.eval(entity.eçccor);
			£c5tds.£c5tib.eval(entity.eçiban);
			£c5tds.£c5tsw.eval(entity.eçswif);
		} else if (function.equals("CAL")) {
			// IBAN and SWIFT are the entity's only when both bank and account match its own.
			// Otherwise the given IBAN is left and only the bank's SWIFT is taken.
			if (entity != null && entity.eçbanc.eq(£c5tds.£c5tab) && entity.eçccor.eq(£c5tds.£c5tcc)) {
				£c5tds.£c5tib.eval(entity.eçiban);
				£c5tds.£c5tsw.eval(entity.eçswif);
			} else {
				// A bank is the entity of type BAN whose code is £c5tab.
				BRENTI0L bank = read("BAN", £c5tds.£c5tab.s());
				if (bank != null)
					£c5tds.£c5tsw.eval(bank.eçswif);
				else
					£c5tms.eval("BAS0007");
			}
		} else
			£c5tms.eval(function.equals("RIP") ? "BAS0007" : "BAS0009");
		// 35 is on exactly when a message was set.
		qRPJ.qIN.get(35).eval(!£c5tms.trimR().isEmpty());
	}

	/** The entity of type and code, null when there is none. */
	private BRENTI0L read(String type, String code) {
		if (!entities.isOpen())
			entities.open();
		entities.chain(new QCharacter[] { QCharacter.of(type), QCharacter.of(code) }, missing);
		return missing.b() ? null : entities.get();
	}

	public static class £C5TDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £c5tab;
		@DataDef(length = 2)
		public QCharacter £c5taz;
		@DataDef(length = 20)
		public QCharacter £c5tcc;
		@DataDef(length = 15)
		public QCharacter £c5tcd;
		@DataDef(length = 35)
		public QCharacter £c5tib;
		@DataDef(length = 11)
		public QCharacter £c5tsw;
		@DataDef(length = 12)
		public QCharacter £c5ttp;
	}
}
