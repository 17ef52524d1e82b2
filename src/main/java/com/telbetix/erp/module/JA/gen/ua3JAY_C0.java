package com.telbetix.erp.module.JA.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The JAY_C0 module: the form's start. £jay_init empties the form (JAY), £jay_setlet starts a
 * request (no error, no message), £jay_setup names the fields of the field list and sends the
 * setup and the fields to the client (through JAX), £jay_carcmd sends the commands, £jayc0pgm
 * with ARR/WRI sends the line's values as a row.
 */
public class ua3JAY_C0 {

	@Inject
	private ua3JAY jay;
	@Inject
	private ua3JAX jax;

	@DataDef(length = 10)
	public QCharacter £jayc0fu;
	@DataDef(length = 10)
	public QCharacter £jayc0me;
	/** The index of a field, for the program's lookups. */
	@DataDef(precision = 5)
	public QDecimal $didx;

	public void £jay_init() {
		jay.£jayfldlst.clear();
		jay.£jayenm.clear();
		jay.£fld.clear();
		jay.£jayvbef.clear();
		jay.£jayvaft.clear();
		jay.£jayvsav.clear();
		jay.£jaynumbef.clear();
		jay.£jaynumaft.clear();
		jay.£jaynumsav.clear();
		jay.£jayvbefe.clear();
		jay.£jayvafte.clear();
		jay.£jayvsave.clear();
		jay.£jaysealst.clear();
		jay.£jaycomlst.clear();
		jay.£jaydssetup.clear();
		jay.£jaydsline.clear();
		// Ends by clearing the errors and the message too, so a new form starts with no leftover
		// error.
		£jay_setlet();
	}

	public void £jay_setlet() {
		jay.£jay35.clear();
		jay.£jayfld35.clear();
		jay.£jayms.clear();
		jay.£jaymsglobal.clear();
		jay.£jayflderr.clear();
		jay.£jayflderrlev.clear();
	}

	public void £jay_setup() {
		// Names come first because the loop tests £jayenm at the same index as £jayfldlst; without
		// this, a previous form's names would decide which fields are sent.
		jay.names();
		ua3JAY.ua3JAYSETUP s = jay.£jaydssetup;
		add("<Setup" + flag("AutIns", s.£jayautins) + flag("AutUpd", s.£jayautupd) + flag("AutDel", s.£jayautdel)
				+ flag("AutChk", s.£jayautchk) + flag("AlwUpd", s.£jayalwupd) + flag("FirIns", s.£jayfirins)
				+ flag("IniRow", s.£jayinirow) + flag("DisCon", s.£jaydiscon) + " />");
		add("<Fields>");
		for (int i = 1; i <= jay.£jayfldlst.capacity(); i++)
			if (!jay.£jayenm.get(i).eq(" ")) {
				jay.£jaydsfld.eval(jay.£jayfldlst.get(i));
				ua3JAY.ua3JAYFLD f = jay.£jaydsfld;
				jax.£jaxdsgen.£jaxcp.eval("<Field Name=\"" + text(f.£jayfnm) + "\" IO=\"" + text(f.£jayfio) + "\" Ogg=\""
						+ text(f.£jayfog) + "\" Lun=\"" + text(f.£jayfll) + "\" Txt=\"" + text(f.£jayfdd) + "\""
						+ flag("Obbl", f.£jayfob) + " />");
				jax.£jax_add();
			}
		add("</Fields>");
	}

	public void £jay_carcmd() {
		add("<Commands>");
		for (int i = 1; i <= jay.£jaydssetup.£jaycmd.capacity(); i++)
			if (!jay.£jaydssetup.£jaycmd.get(i).eq(" "))
				add("<Command Name=\"" + text(jay.£jaydssetup.£jaycmd.get(i)) + "\" Txt=\""
						+ text(jay.£jaydssetup.£jaycmddes.get(i)) + "\" />");
		for (int i = 1; i <= jay.£jaycomlst.capacity(); i++)
			if (!jay.£jaycomlst.get(i).eq(" ")) {
				jay.£jaydscom.eval(jay.£jaycomlst.get(i));
				add("<Command Name=\"" + text(jay.£jaydscom.£jaycnm) + "\" Fun=\"" + text(jay.£jaydscom.£jaycfu) + "\" />");
			}
		add("</Commands>");
	}

	/** ARR/WRI: the values after of the line in work, as a row of the answer. */
	public void £jayc0pgm() {
		// Both parts are trimmed so the padded 10-character values compare, e.g. "ARR" and "WRI"
		// give "ARR/WRI".
		String function = £jayc0fu.qTrim().s() + "/" + £jayc0me.qTrim().s();
		if (!function.equals("ARR/WRI"))
			throw new IllegalArgumentException("£JAY_C0 function " + function);
		StringBuilder fields = new StringBuilder();
		for (int i = 1; i <= jay.£jayenm.capacity(); i++)
			if (!jay.£jayenm.get(i).eq(" "))
				fields.append(value(jay, i)).append('|');
		jax.£jaxdsgen.£jaxcp.eval(fields.toString());
		jax.£jax_arig();
	}

	/** A field's value after: its text, or its number when the text is blank. */
	static String value(ua3JAY jay, int i) {
		String text = jay.£jayvaft.get(i).qTrim().s();
		// A blank text falls back on the number. 12.500000 gives "12.5", 100.000000 gives "100"
		// rather than "1E+2", and zero gives "0".
		return text.isEmpty() ? jay.£jaynumaft.get(i).asBigDecimal().stripTrailingZeros().toPlainString() : text;
	}

	private void add(String xml) {
		jax.£jaxdsgen.£jaxcp.eval(xml);
		jax.£jax_add();
	}

	private static String flag(String name, QCharacter value) {
		// A blank flag leaves out the attribute entirely. "1" adds Obbl="1".
		return value.eq(" ") ? "" : " " + name + "=\"" + text(value) + "\"";
	}

	private static String text(QCharacter value) {
		return jaxText(value.qTrim().s());
	}

	static String jaxText(String s) {
		// & is replaced first, so the entities added afterwards are not escaped a second time ("<"
		// becomes "&lt;", not "&amp;lt;").
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
