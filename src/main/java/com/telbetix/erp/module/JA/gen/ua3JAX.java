package com.telbetix.erp.module.JA.gen;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * The JAX module: a service program's XML answer to the UI client. The routines write elements
 * into the output buffer £jaxdscoda.£jaxbf: a grid (£jax_agri from the column layout £jaxswk,
 * or £jax_agri_i, £jax_acol from £jaxdscol, £jax_agri_f), its rows (£jax_arig_i, £jax_arig with
 * the fields of £jaxdsgen.£jaxcp separated by '|', £jax_arig_f), objects (£jax_addo from
 * £jaxdsogg, closed by £jax_cloo), messages (£jax_bmes from £jaxdsmsg), variables (£jax_bvar
 * from £jaxdsvar), popups and the setup attributes; £jax_add appends £jaxcp as it is. £jax_fin0
 * closes what is open and sends the answer to the client (the job's terminal) unless £jaxns is
 * 1, when the program takes it from the buffer itself. The p_rx… functions read and write the
 * attribute strings of requests: NAME(value) items, XML attributes and elements.
 */
public class ua3JAX {

	@Inject
	private ua3MUB mub;
	@Inject
	private ua3G96 g96;

	public ua3JAXGEN £jaxdsgen;
	public ua3JAXCODA £jaxdscoda;
	/** The columns of a grid: code 1-10, text 11-39, object 40-59, I/O 61, length 62-66. */
	@DataDef(dimension = 200, length = 100)
	public QArray<QCharacter> £jaxswk;
	public ua3JAXCOL £jaxdscol;
	public ua3JAXOGG £jaxdsogg;
	public ua3JAXMSG £jaxdsmsg;
	public ua3JAXVAR £jaxdsvar;
	/** 1: the answer stays in the buffer, nothing is sent. */
	@DataDef(length = 1)
	public QCharacter £jaxns;
	/** The height of the grid's rows, when set. */
	@DataDef(length = 3)
	public QCharacter £jaxrowht;
	/** The session code of the answer (ESTC and the job number). */
	@DataDef(length = 10)
	public QCharacter £jaxsc;
	/** The state of the answer: CONT while it is written, FINE once sent. */
	public ua3UICDS £uicds;
	/** The program's element of the PGM table. */
	public ua3PGM pgm$ds;
	public ua3SW2 £mu_£jax_d1_1;
	public ua3ATV £mu_£jax_pd1_3;
	public ua3ATP £mu_£jax_pd1_4;
	/** Function and method of the trace (£g96), shared with the G96 module. */
	public QCharacter £g96fu;
	public QCharacter £g96me;

	/** The elements open in the answer, innermost first. */
	private final Deque<String> open = new ArrayDeque<>();
	/** The setup attributes gathered since £jax_iset. */
	private final StringBuilder setup = new StringBuilder();
	private int length;

	public static class ua3JAXGEN extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30000, varying = true)
		public QCharacter £jaxcp;
	}

	public static class ua3JAXCODA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 64000)
		public QCharacter £jaxbf;
	}

	public static class ua3JAXCOL extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £jaxccd;
		@DataDef(length = 29)
		@Overlay(position = 11)
		public QCharacter £jaxctx;
		@DataDef(length = 20)
		@Overlay(position = 40)
		public QCharacter £jaxcog;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter £jaxcio;
		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter £jaxclu;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter £jaxcal;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter £jaxcdy;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter £jaxcfi;
		@DataDef(length = 15)
		@Overlay(position = 82)
		public QCharacter £jaxctp;
		@DataDef(length = 4)
		@Overlay(position = 97)
		public QCharacter £jaxcfl;
	}

	public static class ua3JAXOGG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** The element: OGG an object, SEZ a section, else the name itself. */
		@DataDef(length = 10)
		public QCharacter £jaxnm;
		@DataDef(length = 2)
		public QCharacter £jaxt1;
		@DataDef(length = 10)
		public QCharacter £jaxp1;
		@DataDef(length = 30)
		public QCharacter £jaxk1;
		@DataDef(length = 256)
		public QCharacter £jaxd1;
		/** &gt; leaves the element open (closed by £jax_cloo), /&gt; closes it. */
		@DataDef(length = 2)
		public QCharacter £jaxen;
		@DataDef(length = 1024)
		public QCharacter £jaxop;
		@DataDef(length = 256)
		public QCharacter £jaxic;
		@DataDef(length = 1024)
		public QCharacter £jaxfl;
		@DataDef(length = 20)
		public QCharacter £jaxlf;
		@DataDef(length = 30)
		public QCharacter £jaxri;
	}

	public static class ua3JAXMSG extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £jaxmliv;
		@DataDef(length = 256)
		public QCharacter £jaxmtxt;
		@DataDef(length = 1)
		public QCharacter £jaxmtyp;
	}

	public static class ua3JAXVAR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £jaxvarnam;
		@DataDef(length = 3)
		public QCharacter £jaxvartip;
		@DataDef(length = 256)
		public QCharacter £jaxvarval;
	}

	public static class ua3UICDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 4)
		public QCharacter £uicct;
	}

	public static class ua3PGM extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter t$pgma;
		@DataDef(length = 1)
		public QCharacter t$pgmb;
		@DataDef(length = 50)
		public QCharacter t_pgmd;
		@DataDef(length = 204)
		public QCharacter t$pgmf;
	}

	public static class ua3SW2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2000)
		public QCharacter £jaxsw2;
		@DataDef(dimension = 200, length = 10)
		@Overlay(name = "£jaxsw2", position = 1)
		public QArray<QCharacter> £jaxsw2key;
	}

	/** Names and values of an attribute string (p_rxatv), 50 of each. */
	public static class ua3ATV extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 13550)
		public QCharacter £jaxatv;
		@DataDef(dimension = 50, length = 15)
		@Overlay(name = "£jaxatv", position = 1)
		public QArray<QCharacter> £jaxatv_a;
		@DataDef(dimension = 50, length = 256)
		@Overlay(name = "£jaxatv", position = 751)
		public QArray<QCharacter> £jaxatv_v;
	}

	/** Names and values of NAME(value) pairs (p_rxatp), 50 of each. */
	public static class ua3ATP extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 13550)
		public QCharacter £jaxatp;
		@DataDef(dimension = 50, length = 15)
		@Overlay(name = "£jaxatp", position = 1)
		public QArray<QCharacter> £jaxatp_a;
		@DataDef(dimension = 50, length = 256)
		@Overlay(name = "£jaxatp", position = 751)
		public QArray<QCharacter> £jaxatp_v;
	}

	@PostConstruct
	void share() {
		£g96fu = g96.£g96fu;
		£g96me = g96.£g96me;
	}

	// ---------------------------------------------------------------- the answer

	/** Parameters of the answer: sent (not kept), its session code from the job. */
	public void £jax_inzp() {
		£jaxns.clear();
		£jaxrowht.clear();
		£jaxsc.movel("ESTC", true);
		£jaxsc.move(mub.£mu_£pds_1.£pdsjz);
	}

	/** Clears the data of the elements. */
	public void £jax_inz() {
		£jaxdsgen.clear();
		£jaxdsogg.clear();
		£jaxdscol.clear();
		£jaxdsmsg.clear();
		£jaxdsvar.clear();
		£jaxswk.clear();
		setup.setLength(0);
	}

	/** Starts an answer: an empty buffer. */
	public void £jax_imp0() {
		open.clear();
		£jaxdscoda.£jaxbf.clear();
		length = 0;
		£uicds.£uicct.movel("CONT", true);
	}

	/** Ends the answer: closes what is open and sends it. */
	public void £jax_fin0() {
		while (!open.isEmpty())
			close(open.peek());
		£jax_snd();
		£uicds.£uicct.movel("FINE", true);
	}

	/** Opens the answer's document and its output part. */
	public void £jax_imp() {
		start("Base", " Pgm=\"" + escape(mub.£mu_£pds_1.£pdsnp.trimR()) + "\"");
	}

	public void £jax_impo() {
		start("Output", "");
	}

	/** Closes the document that £jax_imp opened and sends it. */
	public void £jax_fin() {
		while (!open.isEmpty()) {
			String name = open.peek();
			close(name);
			if (name.equals("Base"))
				break;
		}
		£jax_snd();
	}

	/** Sends what the buffer holds to the client, unless £jaxns is 1. */
	public void £jax_snd() {
		if (£jaxns.eq("1") || length == 0)
			return;
		System.out.println("XML " + £jaxdscoda.£jaxbf.s().substring(0, length));
		£jaxdscoda.£jaxbf.clear();
		length = 0;
	}

	/** Appends £jaxcp as it is. */
	public void £jax_add() {
		write(£jaxdsgen.£jaxcp.trimR());
	}

	// ---------------------------------------------------------------- grids

	/** A grid whose columns are the non-blank lines of £jaxswk. */
	public void £jax_agri() {
		£jax_agri_i();
		for (int i = 1; i <= £jaxswk.capacity(); i++)
			if (!£jaxswk.get(i).eq(" ")) {
				£jaxdscol.eval(£jaxswk.get(i));
				£jax_acol();
			}
		£jax_agri_f();
	}

	public void £jax_agri_i() {
		start("Griglia", "");
	}

	public void £jax_agri_f() {
		close("Griglia");
	}

	/** A column of the grid from £jaxdscol. */
	public void £jax_acol() {
		write("<Colonna Cod=\"" + text(£jaxdscol.£jaxccd) + "\" Txt=\"" + text(£jaxdscol.£jaxctx) + "\" Ogg=\""
				+ text(£jaxdscol.£jaxcog) + "\" IO=\"" + text(£jaxdscol.£jaxcio) + "\" Lun=\"" + text(£jaxdscol.£jaxclu)
				+ "\"" + attribute("Allin", £jaxdscol.£jaxcal) + attribute("Dyn", £jaxdscol.£jaxcdy)
				+ attribute("Fld", £jaxdscol.£jaxcfi) + attribute("Tp", £jaxdscol.£jaxctp) + " />");
	}

	public void £jax_arig_i() {
		start("Righe", "");
	}

	/** A row: the fields of £jaxcp. */
	public void £jax_arig() {
		write("<Riga Fld=\"" + escape(£jaxdsgen.£jaxcp.trimR()) + "\"" + attribute("Height", £jaxrowht) + " />");
	}

	public void £jax_arig_f() {
		close("Righe");
	}

	// ---------------------------------------------------------------- objects, messages, variables

	/** An object from £jaxdsogg, left open when £jaxen is &gt;. */
	public void £jax_addo() {
		String name = elementName(£jaxdsogg.£jaxnm.trimR());
		String attributes = attribute("Tipo", £jaxdsogg.£jaxt1) + attribute("Parametro", £jaxdsogg.£jaxp1)
				+ attribute("Codice", £jaxdsogg.£jaxk1) + attribute("Testo", £jaxdsogg.£jaxd1)
				+ attribute("Exec", £jaxdsogg.£jaxop) + attribute("Fld", £jaxdsogg.£jaxfl)
				+ attribute("Leaf", £jaxdsogg.£jaxlf) + attribute("Rif", £jaxdsogg.£jaxri)
				+ (£jaxdsogg.£jaxic.eq(" ") ? "" : " " + £jaxdsogg.£jaxic.trimR());
		if (£jaxdsogg.£jaxen.eq(">"))
			start(name, attributes);
		else
			write("<" + name + attributes + " />");
	}

	/** Closes the object that £jax_addo left open last. */
	public void £jax_cloo() {
		for (String name : open)
			if (!name.equals("Base") && !name.equals("Output")) {
				close(name);
				return;
			}
	}

	public void £jax_bmes_i() {
		start("Messaggi", "");
	}

	/** A message from £jaxdsmsg. */
	public void £jax_bmes() {
		write("<Messaggio" + attribute("Tipo", £jaxdsmsg.£jaxmtyp) + attribute("Livello", £jaxdsmsg.£jaxmliv)
				+ attribute("Testo", £jaxdsmsg.£jaxmtxt) + " />");
	}

	public void £jax_bmes_f() {
		close("Messaggi");
	}

	public void £jax_apop_i() {
		start("UIPopup", "");
	}

	public void £jax_apop_f() {
		close("UIPopup");
	}

	public void £jax_bvar_i() {
		start("Variabili", "");
	}

	/** A variable from £jaxdsvar. */
	public void £jax_bvar() {
		write("<Variabile" + attribute("Nome", £jaxdsvar.£jaxvarnam) + attribute("Tipo", £jaxdsvar.£jaxvartip)
				+ attribute("Valore", £jaxdsvar.£jaxvarval) + " />");
	}

	public void £jax_bvar_f() {
		close("Variabili");
	}

	// ---------------------------------------------------------------- setup

	/** Starts gathering setup attributes. */
	public void £jax_iset() {
		setup.setLength(0);
	}

	/** Adds the attributes in £jaxcp to the setup. */
	public void £jax_aset() {
		String attributes = £jaxdsgen.£jaxcp.qTrim().s();
		if (!attributes.isEmpty())
			setup.append(' ').append(attributes);
	}

	/** Adds the attributes in £jaxcp and writes the setup. */
	public void £jax_asetm() {
		£jax_aset();
		£jax_uset();
	}

	/** Writes the setup gathered. */
	public void £jax_uset() {
		write("<Setup" + setup + " />");
	}

	/** Writes the setup gathered and starts anew. */
	public void £jax_dset() {
		£jax_uset();
		setup.setLength(0);
	}

	/** The trace of the G96 module, with its function and method. */
	public void £g96() {
		g96.£g96();
	}

	// ---------------------------------------------------------------- attribute strings

	/** The value of NAME( in source (NAME given with or without its parenthesis), up to its closing parenthesis; def when it has none. */
	public QCharacter p_rxatt(String source, String tag, String def, Object from, Object length) {
		if (!tag.endsWith("("))
			tag += "(";
		int at = source.indexOf(tag);
		if (at < 0)
			return QCharacter.of(def);
		int start = at + tag.length(), depth = 1, i = start;
		for (; i < source.length(); i++) {
			char c = source.charAt(i);
			if (c == '(')
				depth++;
			else if (c == ')' && --depth == 0)
				break;
		}
		return QCharacter.of(source.substring(start, Math.min(i, source.length())));
	}

	/** The value of the XML attribute name="…" in source, blank when it has none. */
	public QCharacter p_rxval(String source, String name) {
		int start;
		if (source.startsWith(name + "=\""))
			start = name.length() + 2;
		else {
			int at = source.indexOf(" " + name + "=\"");
			if (at < 0)
				return QCharacter.of("");
			start = at + name.length() + 3;
		}
		int end = source.indexOf('"', start);
		return QCharacter.of(unescape(source.substring(start, end < 0 ? source.length() : end)));
	}

	/** source with every from replaced by to. */
	public QCharacter p_rxlate(String source, String from, String to, Object x, Object y) {
		return QCharacter.of(from.isEmpty() ? source : source.replace(from, to));
	}

	/**
	 * The element &lt;name …&gt; of xml: with method POS (or LET) the index-th one, else the one after the
	 * element last found (start and length in start and length, 1-based). Blank when there is none.
	 */
	public QCharacter p_rxele(String name, String method, Integer index, String xml, QDecimal start,
			QDecimal length, Object x, Object y) {
		int from = 0, skip = index == null ? 1 : Math.max(1, index);
		if (method.isBlank() && start != null && length != null && start.i() > 0) {
			from = start.i() - 1 + length.i();
			skip = 1;
		}
		int begin = -1, end = -1;
		for (int n = 0; n < skip; n++) {
			begin = find(xml, "<" + name, from);
			if (begin < 0)
				break;
			end = elementEnd(xml, name, begin);
			from = end;
		}
		if (begin < 0) {
			if (start != null)
				start.eval(0);
			if (length != null)
				length.eval(0);
			return QCharacter.of("");
		}
		if (start != null)
			start.eval(begin + 1);
		if (length != null)
			length.eval(end - begin);
		return QCharacter.of(xml.substring(begin, end));
	}

	/** The text with the characters that XML reserves written as entities. */
	public QCharacter p_rxsos(String text, Object x) {
		return QCharacter.of(escape(text));
	}

	/** The text with the entities of XML turned back into characters. */
	public QCharacter p_rxsoc(String text, Object x) {
		return QCharacter.of(unescape(text));
	}

	/** The NAME(value) pairs of text: names then values, as £jaxatp lays them out. */
	public QCharacter p_rxatp(QBufferedData text, Object x) {
		return pairs(text.s(), £mu_£jax_pd1_4.£jaxatp_a, £mu_£jax_pd1_4.£jaxatp_v);
	}

	/** The name="value" (or NAME(value)) attributes of text: names then values, as £jaxatv lays them out. */
	public QCharacter p_rxatv(QBufferedData text, Object x) {
		return pairs(text.s(), £mu_£jax_pd1_3.£jaxatv_a, £mu_£jax_pd1_3.£jaxatv_v);
	}

	// ---------------------------------------------------------------- helpers

	private void start(String name, String attributes) {
		write("<" + name + attributes + ">");
		open.push(name);
	}

	/** Closes the elements open down to (and with) name. */
	private void close(String name) {
		if (!open.contains(name))
			return;
		while (!open.isEmpty()) {
			String top = open.pop();
			write("</" + top + ">");
			if (top.equals(name))
				return;
		}
	}

	/** Appends to the buffer; a full buffer is sent first. */
	private void write(String text) {
		int room = £jaxdscoda.£jaxbf.getSize();
		if (length + text.length() > room)
			£jax_snd();
		String part = text.length() > room - length ? text.substring(0, room - length) : text;
		£jaxdscoda.£jaxbf.qSubst(length + 1, part.length()).eval(part);
		length += part.length();
	}

	private static String elementName(String code) {
		switch (code) {
		case "":
		case "OGG":
			return "Oggetto";
		case "SEZ":
			return "Sezione";
		default:
			return code;
		}
	}

	private static String attribute(String name, QCharacter value) {
		return value.eq(" ") ? "" : " " + name + "=\"" + text(value) + "\"";
	}

	private static String text(QCharacter value) {
		return escape(value.qTrim().s());
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	private static String unescape(String text) {
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
				.replace("&amp;", "&");
	}

	private static int find(String xml, String tag, int from) {
		for (int at = xml.indexOf(tag, from); at >= 0; at = xml.indexOf(tag, at + 1)) {
			int after = at + tag.length();
			if (after >= xml.length() || " />".indexOf(xml.charAt(after)) >= 0)
				return at;
		}
		return -1;
	}

	/** The end (exclusive) of the element that starts at begin: its /&gt;, or its closing tag. */
	private static int elementEnd(String xml, String name, int begin) {
		int close = xml.indexOf('>', begin);
		if (close < 0)
			return xml.length();
		if (xml.charAt(close - 1) == '/')
			return close + 1;
		int end = xml.indexOf("</" + name + ">", close);
		return end < 0 ? xml.length() : end + name.length() + 3;
	}

	/** Fills names and values from text, and answers their image (names, then values). */
	private static QCharacter pairs(String text, QArray<QCharacter> names, QArray<QCharacter> values) {
		names.clear();
		values.clear();
		List<String[]> found = new ArrayList<>();
		int i = 0;
		while (i < text.length() && found.size() < names.capacity()) {
			while (i < text.length() && text.charAt(i) == ' ')
				i++;
			int nameStart = i;
			while (i < text.length() && text.charAt(i) != '(' && text.charAt(i) != '=' && text.charAt(i) != ' ')
				i++;
			if (i >= text.length() || text.charAt(i) == ' ' || i == nameStart)
				break;
			String name = text.substring(nameStart, i);
			String value;
			if (text.charAt(i) == '(') {
				int depth = 1, start = ++i;
				for (; i < text.length() && depth > 0; i++)
					depth += text.charAt(i) == '(' ? 1 : text.charAt(i) == ')' ? -1 : 0;
				value = text.substring(start, Math.max(start, i - 1));
			} else {
				int start = text.indexOf('"', i) + 1;
				int end = start > 0 ? text.indexOf('"', start) : -1;
				if (end < 0)
					break;
				value = unescape(text.substring(start, end));
				i = end + 1;
			}
			found.add(new String[] { name, value });
		}
		for (int n = 0; n < found.size(); n++) {
			names.get(n + 1).eval(found.get(n)[0]);
			values.get(n + 1).eval(found.get(n)[1]);
		}
		StringBuilder image = new StringBuilder();
		for (int n = 1; n <= names.capacity(); n++)
			image.append(names.get(n).s());
		for (int n = 1; n <= values.capacity(); n++)
			image.append(values.get(n).s());
		return QCharacter.of(image.toString());
	}
}
