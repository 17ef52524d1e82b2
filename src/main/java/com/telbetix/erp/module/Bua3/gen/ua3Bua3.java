package com.telbetix.erp.module.Bua3.gen;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The B£ base module: the installation's environment that every program reads, the company
 * record (b£1$ds, table B£1) and the settings record (b£2$ds, table B£2), each the free data
 * of the element "*" of its table, loaded when the module is injected into a program.
 */
public class ua3Bua3 {

	/**
	 * This is B£A's own instance, used to read the two records.
	 */
	@Inject
	private ua3Bua3A £B£a;

	/**
	 * It is 100 long so it takes the whole free data B£A gives back.
	 */
	@DataDef(length = 100)
	public B£1$DS b£1$ds;

	@DataDef(length = 100)
	public B£2$DS b£2$ds;

	/** The parameters a function hands to its caller: the message and the message file. */
	@DataDef(length = 17)
	public B£PDS £b£pds;

	/**
	 * This runs once after injection, so both records are set before a program uses the module. An
	 * element that is missing leaves its record blank.
	 */
	@PostConstruct
	void load() {
		b£1$ds.eval(element("B\u00a31"));
		b£2$ds.eval(element("B\u00a32"));
	}

	/** The free data of element "*" of table set, blank when the table has none. */
	private QCharacter element(String set) {
		£B£a.£b£ast.eval(set);
		£B£a.£b£ael.eval("*");
		£B£a.£b£a();
		// This returns B£A's own field, whose content the next read replaces, so the caller copies
		// it with eval at once.
		return £B£a.£b£alb;
	}

	/** The company record of table B£1. */
	public static class B£1$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/** The company name. */
		@DataDef(length = 15)
		public QCharacter £rasdi;
		/** The installation's kind ("SM"). */
		@DataDef(length = 2)
		public QCharacter ££b£1c;
		/** The suffix of the installation's own programs (V5FT00_xx, V5V5CVS_xx). */
		@DataDef(length = 2)
		public QCharacter ££b£1d;
		/** The suffix of the installation's function programs (B£IFNC_xx). */
		@DataDef(length = 2)
		public QCharacter ££b£1f;
		@DataDef(length = 10)
		public QCharacter ££cdla;
		/** The suffix of the lot programs (CQER11_xxx). */
		@DataDef(length = 3)
		public QCharacter ££lott;
		/** The suffix of the machine programs (SF£6xxxxxx). */
		@DataDef(length = 6)
		public QCharacter ££macc;
		/** The suffix of the picking programs (V5V5E2_xxx). */
		@DataDef(length = 3)
		public QCharacter ££pico;
		/** The suffix of the warehouse programs (B£G23G_xxx). */
		@DataDef(length = 3)
		public QCharacter ££samg;
	}

	/** The settings record of table B£2. */
	public static class B£2$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/** The current company. */
		@DataDef(length = 2)
		public QCharacter ££b£2a;
		@DataDef(length = 1)
		public QCharacter ££b£2c;
		/** The company's currency. */
		@DataDef(length = 4)
		public QCharacter ££b£2d;
		/** The euro currency. */
		@DataDef(length = 4)
		public QCharacter ££b£2e;
		/** The national currency. */
		@DataDef(length = 4)
		public QCharacter ££b£2h;
		/** The language texts are translated to; blank: none. */
		@DataDef(length = 3)
		public QCharacter ££b£2i;
		/** "1": navigation and wait errors are reported through an indicator. */
		@DataDef(length = 1)
		public QCharacter ££b£2j;
		/** The suffix of the exit program B£QQ00V_xx. */
		@DataDef(length = 2)
		public QCharacter ££b£2k;
		@DataDef(length = 1)
		public QCharacter ££b£2m;
		/** The alternative currency. */
		@DataDef(length = 4)
		public QCharacter ££b£2n;
		@DataDef(length = 1)
		public QCharacter ££b£2p;
		@DataDef(length = 2)
		public QCharacter ££b£2q;
		@DataDef(length = 1)
		public QCharacter ££b£2r;
		@DataDef(length = 1)
		public QCharacter ££b£2t;
		@DataDef(length = 1)
		public QCharacter ££b£2u;
		@DataDef(length = 10)
		public QCharacter ££b£2y;
		@DataDef(length = 1)
		public QCharacter ££b£2z;
		@DataDef(length = 15)
		public QCharacter ££b£22;
		/** The default warehouse. */
		@DataDef(length = 3)
		public QCharacter ££magd;
		@DataDef(length = 10)
		public QCharacter ££pami;
		/** The unit of hours. */
		@DataDef(length = 1)
		public QCharacter ££umhr;
	}

	/** A function's answer: the message id and the message file. */
	public static class B£PDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 7)
		public QCharacter £b£pçm;
		@DataDef(length = 10)
		public QCharacter £b£pçl;
	}
}
