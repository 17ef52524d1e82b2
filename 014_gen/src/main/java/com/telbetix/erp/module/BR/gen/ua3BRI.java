/*
 * £BRI: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3BRI {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 203)
	public BRESCO bresco;
	@DataDef(length = 49)
	public £BRI14 £bri14;
	@DataDef(length = 117)
	public £BRI15 £bri15;
	public QIndicator £bri35;
	@DataDef(length = 49)
	public £BRIDS £brids;
	@DataDef(length = 10)
	public QCharacter £brifu;
	@DataDef(length = 10)
	public QCharacter £brime;
	@DataDef(length = 7)
	public QCharacter £brims;
	@DataDef(precision = 15)
	public QDecimal £brink;
	@DataDef(length = 15)
	public QCharacter £brire;
	@DataDef(length = 150256)
	public £BRI£16DS £bri£16ds;
	@DataDef(length = 25)
	public £BRI£41DS £bri£41ds;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £bri() {
		qRPJ.qIN.get(35).eval(true);
		£brims.eval("BAS0009");
	}

	public static class BRESCO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter sçazie;
		@DataDef(length = 15)
		public QCharacter sçcest;
		@DataDef(length = 30)
		public QCharacter sçcodr;
		@DataDef(length = 15)
		public QCharacter sçcrag;
		@DataDef(length = 35)
		public QCharacter sçdese;
		@DataDef(length = 100)
		public QCharacter sçlibe;
		@DataDef(length = 3)
		public QCharacter sçtest;
		@DataDef(length = 3)
		public QCharacter sçtrag;
	}

	public static class £BRI14 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter w$age1;
		@DataDef(length = 3)
		public QCharacter w$age2;
		@DataDef(length = 3)
		public QCharacter w$casi;
		@DataDef(length = 3)
		public QCharacter w$cons;
		@DataDef(length = 3)
		public QCharacter w$copa;
		@DataDef(length = 8)
		public QCharacter w$fdta;
		@DataDef(length = 3)
		public QCharacter w$imba;
		@DataDef(length = 3)
		public QCharacter w$list;
		@DataDef(length = 1)
		public QCharacter w$prio;
		@DataDef(length = 3)
		public QCharacter w$spbo;
		@DataDef(length = 3)
		public QCharacter w$sped;
		@DataDef(length = 3)
		public QCharacter w$spim;
		@DataDef(length = 3)
		public QCharacter w$spin;
		@DataDef(length = 3)
		public QCharacter w$sptr;
		@DataDef(length = 4)
		public QCharacter w$valu;
	}

	public static class £BRI15 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter wwage2;
		@DataDef(length = 3)
		public QCharacter wwage3;
		@DataDef(length = 3)
		public QCharacter wwage4;
		@DataDef(precision = 21, scale = 6)
		public QDecimal wwper2;
		@DataDef(precision = 21, scale = 6)
		public QDecimal wwper3;
		@DataDef(precision = 21, scale = 6)
		public QDecimal wwper4;
		@DataDef(length = 15)
		public QCharacter wwvet1;
		@DataDef(length = 15)
		public QCharacter wwvet2;
		@DataDef(length = 15)
		public QCharacter wwvet3;
	}

	public static class £BRIDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £bric1;
		@DataDef(length = 3)
		public QCharacter £bric7;
		@DataDef(length = 2)
		public QCharacter £bricd;
		@DataDef(length = 3)
		public QCharacter £brimo;
		@DataDef(length = 15)
		public QCharacter £brisc;
		@DataDef(length = 2)
		public QCharacter £briss;
		@DataDef(length = 3)
		public QCharacter £brit1;
		@DataDef(length = 3)
		public QCharacter £britd;
		@DataDef(length = 3)
		public QCharacter £briti;
	}

	public static class £BRI£16DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 256)
		public QCharacter £16iint;
		@DataDef(length = 30000)
		public QCharacter £16inte;
		@DataDef(length = 30000)
		public QCharacter £16pers;
		@DataDef(length = 30000)
		public QCharacter £16tcel;
		@DataDef(length = 30000)
		public QCharacter £16tfax;
		@DataDef(length = 30000)
		public QCharacter £16tseg;
	}

	public static class £BRI£41DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5, scale = 2)
		public QDecimal bri41rap1;
		@DataDef(precision = 5, scale = 2)
		public QDecimal bri41rap2;
		@DataDef(length = 15)
		public QCharacter bri41trib;
	}
}
