package com.telbetix.erp.module.JA.gen;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.os.cmd.HostMessages;

/**
 * The JAY module: the data of a form that a UI client edits line by line. The field list
 * (£jayfldlst, each element a field's definition as £jaydsfld lays it out) with the fields'
 * names (£jayenm, £fld), their values before (£jayvbef, £jaynumbef), after (£jayvaft,
 * £jaynumaft) and as saved (£jayvsav, £jaynumsav), long texts (…e), the errors of each field
 * (£jayflderr, £jayflderrlev), the form's setup (£jaydssetup), the line in work (£jaydsline),
 * the commands (£jaycomlst) and the message (£jayms, £jay35). £jay_f gives a field's index by
 * name, p_msg a message's text.
 */
public class ua3JAY {

	@DataDef(dimension = 200, length = 100)
	public QArray<QCharacter> £jayfldlst;
	public ua3JAYFLD £jaydsfld;
	@DataDef(dimension = 200, length = 10)
	public QArray<QCharacter> £jayenm;
	@DataDef(dimension = 200, length = 10)
	public QArray<QCharacter> £fld;
	@DataDef(dimension = 200, length = 256)
	public QArray<QCharacter> £jayvbef;
	@DataDef(dimension = 200, length = 256)
	public QArray<QCharacter> £jayvaft;
	@DataDef(dimension = 200, length = 256)
	public QArray<QCharacter> £jayvsav;
	@DataDef(dimension = 200, precision = 21, scale = 6)
	public QArray<QDecimal> £jaynumbef;
	@DataDef(dimension = 200, precision = 21, scale = 6)
	public QArray<QDecimal> £jaynumaft;
	@DataDef(dimension = 200, precision = 21, scale = 6)
	public QArray<QDecimal> £jaynumsav;
	@DataDef(dimension = 200, length = 512)
	public QArray<QCharacter> £jayvbefe;
	@DataDef(dimension = 200, length = 512)
	public QArray<QCharacter> £jayvafte;
	@DataDef(dimension = 200, length = 512)
	public QArray<QCharacter> £jayvsave;
	@DataDef(dimension = 200, length = 256)
	public QArray<QCharacter> £jayflderr;
	@DataDef(dimension = 200, length = 2)
	public QArray<QCharacter> £jayflderrlev;
	@DataDef(dimension = 50, length = 100)
	public QArray<QCharacter> £jaysealst;
	@DataDef(dimension = 50, length = 100)
	public QArray<QCharacter> £jaycomlst;
	public ua3JAYCOM £jaydscom;
	public ua3JAYSETUP £jaydssetup;
	public ua3JAYLINE £jaydsline;
	/** The message of the line: level, text and type as JAX lays them out. */
	@DataDef(length = 259)
	public QCharacter £jayms;
	@DataDef(length = 256)
	public QCharacter £jaymsglobal;
	/** 1: the line has an error; £jayfld35 a field has one. */
	@DataDef(length = 1)
	public QCharacter £jay35;
	@DataDef(length = 1)
	public QCharacter £jayfld35;

	/**
	 * A field's definition, as the programs' field lists lay it out (V5AT15M, WFSUP_02, WFSUP_04): name, I/O, flags
	 * (12-15: 1 or 2 at 13), length (16-20), format (21-30), object (31-42).
	 */
	public static class ua3JAYFLD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £jayfnm;
		/** I/O: B both, O output only, H hidden. */
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter £jayfio;
		@DataDef(length = 12)
		@Overlay(position = 31)
		public QCharacter £jayfog;
		@DataDef(length = 5)
		@Overlay(position = 16)
		public QCharacter £jayfll;
		@DataDef(length = 30)
		@Overlay(position = 43)
		public QCharacter £jayfdd;
		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter £jayfdv;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter £jayffm;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter £jayfar;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter £jayfnc;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter £jayfnt;
		/** 1: the field must have a value. */
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter £jayfob;
		@DataDef(length = 13)
		@Overlay(position = 88)
		public QCharacter £jayfre;
	}

	/** A command of the form. */
	public static class ua3JAYCOM extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £jaycnm;
		@DataDef(length = 80)
		public QCharacter £jaycfu;
		@DataDef(length = 10)
		public QCharacter £jaycdy;
	}

	/** The form's setup: what the client may do, and its commands. */
	public static class ua3JAYSETUP extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £jayautins;
		@DataDef(length = 1)
		public QCharacter £jayautupd;
		@DataDef(length = 1)
		public QCharacter £jayautdel;
		@DataDef(length = 1)
		public QCharacter £jayautchk;
		@DataDef(length = 1)
		public QCharacter £jayalwupd;
		@DataDef(length = 1)
		public QCharacter £jayfirins;
		@DataDef(length = 1)
		public QCharacter £jayinirow;
		@DataDef(length = 1)
		public QCharacter £jaydiscon;
		@DataDef(dimension = 20, length = 10)
		public QArray<QCharacter> £jaycmd;
		@DataDef(dimension = 20, length = 50)
		public QArray<QCharacter> £jaycmddes;
	}

	/** The line in work: operation (I insert, U update, D delete), its id and row. */
	public static class ua3JAYLINE extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £jayop;
		@DataDef(precision = 9)
		public QDecimal £jayid;
		@DataDef(length = 9)
		public QCharacter £jayia;
		@DataDef(precision = 9)
		public QDecimal £jayro;
		@DataDef(length = 9)
		public QCharacter £jayra;
	}

	/** The index of a field by its name (0 when the form has none of that name). */
	public int £jay_f(String name) {
		return £jayenm.qLookup(name).i();
	}

	/** The text of message id (of message file file) with its data. */
	public QCharacter p_msg(String file, String id, String data) {
		return QCharacter.of(HostMessages.text(id, data));
	}

	/** The names of the fields of the field list, in £jayenm and £fld. */
	void names() {
		£jayenm.clear();
		£fld.clear();
		for (int i = 1; i <= £jayfldlst.capacity(); i++) {
			£jaydsfld.eval(£jayfldlst.get(i));
			£jayenm.get(i).eval(£jaydsfld.£jayfnm);
			£fld.get(i).eval(£jaydsfld.£jayfnm);
		}
	}
}
