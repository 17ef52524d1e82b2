/*
 * £C5L: an account's analytic distribution (file C5LRIP0F), for the company £c5laz and the account that its
 * callers hand over in £FUN's £funk1. CON CAR gives the account's six dimensions (types £c5lt1-6, parameters
 * £c5lp1-6); CON SCA its fixed codes (£c5lk1-6), message CONT when it has some; CTB the lines that split an amount,
 * one a call (message blank: the first, CONT: the next): the codes and the percentage £c5lpe, message CONT, blank
 * past the last. An account with no distribution: 35 (and £c5l35) on; another function: message BAS0009 too.
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.C5.gen.C5LRIP0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C5L {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@FileDef(name = "C5LRIP0F")
	private QKSDataSet<C5LRIP0F> lines;

	private QIndicator missing;

	public QIndicator £c5l35;
	@DataDef(length = 359)
	public £C5LDS £c5lds;
	@DataDef(length = 10)
	public QCharacter £c5lfu;
	@DataDef(length = 10)
	public QCharacter £c5lme;
	@DataDef(length = 7)
	public QCharacter £c5lms;
	@DataDef(length = 1675)
	public QCharacter £c5lr1;
	@DataDef(length = 15)
	public QCharacter £c5lr2;

	public void £c5l() {
		// The function and method are joined with one blank, e.g. "CON CAR"; CTB matches whatever
		// the method is.
		String function = £c5lfu.trimR().trim() + " " + £c5lme.trimR().trim();
		QCharacter[] account = { £c5lds.£c5laz, £Fun.£fund1.£funk1 };
		boolean found;
		if (function.equals("CON CAR") || function.equals("CON SCA")) {
			lines.chain(new QBufferedData[] { account[0], account[1], QDecimal.of(0) }, missing);
			found = !missing.b();
			// The record is fetched even when missing, but it is used only when found.
			C5LRIP0F r = lines.get();
			// CAR copies the six types and parameters and leaves the message as it was.
			if (found && function.endsWith("CAR")) {
				QCharacter[] types = { £c5lds.£c5lt1, £c5lds.£c5lt2, £c5lds.£c5lt3, £c5lds.£c5lt4, £c5lds.£c5lt5, £c5lds.£c5lt6 };
				QCharacter[] kept = { r.l5t1, r.l5t2, r.l5t3, r.l5t4, r.l5t5, r.l5t6 };
				QCharacter[] parameters = { £c5lds.£c5lp1, £c5lds.£c5lp2, £c5lds.£c5lp3, £c5lds.£c5lp4, £c5lds.£c5lp5, £c5lds.£c5lp6 };
				QCharacter[] keptParameters = { r.l5p1, r.l5p2, r.l5p3, r.l5p4, r.l5p5, r.l5p6 };
				for (int i = 0; i < 6; i++) {
					types[i].eval(kept[i]);
					parameters[i].eval(keptParameters[i]);
				}
			} else if (found)
				£c5lms.eval(codes(r) ? "CONT" : "");
		} else if (function.startsWith("CTB")) {
			if (£c5lms.ne("CONT"))
				lines.setll(new QBufferedData[] { account[0], account[1], QDecimal.of(1) });
			// The read stays within company+account, so past the last line it is missing: the
			// message goes blank and 35 comes on.
			lines.reade(account, missing);
			found = !missing.b();
			£c5lms.eval(found ? "CONT" : "");
			if (found) {
				// All six codes are copied even when blank; the return value is not used here.
				codes(lines.get());
				£c5lds.£c5lpe.eval(lines.get().l5pe);
			}
		} else {
			// An unknown function finds nothing: 35 on, plus the message.
			found = false;
			£c5lms.eval("BAS0009");
		}
		// £c5l35 and indicator 35 always carry the same value.
		£c5l35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
	}

	/** Gives the line's codes; true when it has any. */
	private boolean codes(C5LRIP0F r) {
		QCharacter[] codes = { £c5lds.£c5lk1, £c5lds.£c5lk2, £c5lds.£c5lk3, £c5lds.£c5lk4, £c5lds.£c5lk5, £c5lds.£c5lk6 };
		QCharacter[] kept = { r.l5k1, r.l5k2, r.l5k3, r.l5k4, r.l5k5, r.l5k6 };
		boolean any = false;
		for (int i = 0; i < 6; i++) {
			codes[i].eval(kept[i]);
			// Every code is copied, so blanks overwrite earlier codes; the result is true if any
			// kept code is non-blank.
			any |= kept[i].ne("");
		}
		return any;
	}

	public static class £C5LDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £c5laz;
		@DataDef(length = 15)
		public QCharacter £c5lco;
		@DataDef(length = 15)
		public QCharacter £c5ldi;
		@DataDef(precision = 8)
		public QDecimal £c5ldt;
		@DataDef(length = 15)
		public QCharacter £c5les;
		@DataDef(length = 15)
		public QCharacter £c5lk1;
		@DataDef(length = 15)
		public QCharacter £c5lk2;
		@DataDef(length = 15)
		public QCharacter £c5lk3;
		@DataDef(length = 15)
		public QCharacter £c5lk4;
		@DataDef(length = 15)
		public QCharacter £c5lk5;
		@DataDef(length = 15)
		public QCharacter £c5lk6;
		@DataDef(length = 15)
		public QCharacter £c5lp1;
		@DataDef(length = 15)
		public QCharacter £c5lp2;
		@DataDef(length = 15)
		public QCharacter £c5lp3;
		@DataDef(length = 15)
		public QCharacter £c5lp4;
		@DataDef(length = 15)
		public QCharacter £c5lp5;
		@DataDef(length = 15)
		public QCharacter £c5lp6;
		@DataDef(precision = 7, scale = 3)
		public QDecimal £c5lpe;
		@DataDef(length = 2)
		public QCharacter £c5lra;
		@DataDef(length = 2)
		public QCharacter £c5lrb;
		@DataDef(length = 15)
		public QCharacter £c5lt1;
		@DataDef(length = 15)
		public QCharacter £c5lt2;
		@DataDef(length = 15)
		public QCharacter £c5lt3;
		@DataDef(length = 15)
		public QCharacter £c5lt4;
		@DataDef(length = 15)
		public QCharacter £c5lt5;
		@DataDef(length = 15)
		public QCharacter £c5lt6;
		@DataDef(length = 15)
		public QCharacter £c5lto;
	}
}
