/*
 * Each £v5l call loads the function module's data £fund1 into £funw1 and £v5lds into £funw2. It
 * then calls V5V5L0 with this module's own fields and both work areas, and copies the work areas
 * back. No indicator is set, so results arrive only through these fields.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5L module: loads a document's settings (models, row types, work flags) by the program
 * V5V5L0, to which £v5l hands its function, method and £v5lds (through the function module's
 * work areas £funw1/£funw2), taking back £v5lds, the message and the command.
 */
public class ua3V5L {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@DataDef(length = 2)
	public QCharacter £v5lcm;
	/**
	 * 466 bytes is the sum of £V5LDS's subfields: 3×30 + 2×3 + 3×1 + 2×15 + 3 + 2×2 + 3×100 + 2×15
	 * = 90+6+3+30+3+4+300+30.
	 */
	@DataDef(length = 466)
	public £V5LDS £v5lds;
	@DataDef(length = 10)
	public QCharacter £v5lfi;
	@DataDef(length = 10)
	public QCharacter £v5lfu;
	@DataDef(length = 10)
	public QCharacter £v5lme;
	@DataDef(length = 7)
	public QCharacter £v5lms;
	@DataDef(length = 10)
	public QCharacter £v5lpg;

	public void £v5l() {
		// Both loads must come just before the call, because £funw1 and £funw2 are the function
		// module's shared work areas. Any other use of them in between would replace what is
		// passed.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£v5lds);
		qRPJ.qCall("V5V5L0", £v5lpg, £v5lfu, £v5lme, £v5lms, £v5lfi, £v5lcm, £Fun.£funw1, £Fun.£funw2);
		// This copy-back, after the call, is the only way the program's changes reach £fund1 and
		// £v5lds. Skipping it leaves them as they were before the call.
		£Fun.£fund1.eval(£Fun.£funw1);
		£v5lds.eval(£Fun.£funw2);
	}

	/**
	 * £V5LDS is the 466-byte area V5V5L0 reads and rewrites through £funw2. Its subfield order and
	 * lengths must stay as they are.
	 */
	public static class £V5LDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		public QCharacter £v5ld1;
		@DataDef(length = 30)
		public QCharacter £v5ld2;
		@DataDef(length = 30)
		public QCharacter £v5ld3;
		@DataDef(length = 3)
		public QCharacter £v5lim;
		@DataDef(length = 3)
		public QCharacter £v5lir;
		@DataDef(length = 1)
		public QCharacter £v5ll1;
		@DataDef(length = 1)
		public QCharacter £v5ll2;
		@DataDef(length = 1)
		public QCharacter £v5ll3;
		@DataDef(length = 15)
		public QCharacter £v5lmd;
		@DataDef(length = 15)
		public QCharacter £v5lpl;
		@DataDef(length = 3)
		public QCharacter £v5lrt;
		@DataDef(length = 2)
		public QCharacter £v5lsm;
		@DataDef(length = 2)
		public QCharacter £v5lst;
		@DataDef(length = 100)
		public QCharacter £v5lt1;
		@DataDef(length = 100)
		public QCharacter £v5lt2;
		@DataDef(length = 100)
		public QCharacter £v5lt3;
		@DataDef(length = 15)
		public QCharacter £v5lti;
		@DataDef(length = 15)
		public QCharacter £v5ltr;
	}
}
