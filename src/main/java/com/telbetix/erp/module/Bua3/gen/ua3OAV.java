/*
 * £OAV: the values of an object's attributes. An object (type £oavt1, parameter £oavp1, code
 * £oavc1) keeps its attributes in the tables file: set "<type>OAV" (the object type, then OAV),
 * element the object's code, description the object's description, free data its attributes
 * written ATTRIBUTE(value) one after the other. ATT (or blank) gives attribute £oavat: its value
 * (£oavov, £oavdo.£oavo_vaes; as a number £oavon when it is one), its type (£oavot/£oavop: D8
 * *YYMD for a date yyyymmdd, NR for a number, blank for text). With method ALL the attributes come
 * one a call (£oavm2 MULT, £oavms FINE after the last). An attribute written more than once has a
 * value for each: method LETM gives the next of them after the one given last (£oavms FINE when
 * none is left). A value written TYPE;PARAMETER;CODE is an object: its type in £oavot, its
 * parameter in £oavop, its code as the value. CLO forgets the object read, £oavlc X reads it again.
 * 35 (and £oav35) on: no such object or attribute.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3OAV {

	/** What the caller asks besides the attribute. */
	public static class OAVDI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** '1': check that the attribute exists (no value wanted). */
		@DataDef(length = 1)
		public QCharacter £oavi_ctra;
		@DataDef(length = 90)
		public QCharacter £oavi_parm;
	}

	/** The attribute's definition and extended value. */
	public static class OAVDO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £oavo_noau;
		@DataDef(length = 10)
		public QCharacter £oavo_fldn;
		@DataDef(length = 1)
		public QCharacter £oavo_flky;
		@DataDef(length = 12)
		public QCharacter £oavo_ogga;
		@DataDef(precision = 5)
		public QDecimal £oavo_lung;
		@DataDef(precision = 2)
		public QDecimal £oavo_deci;
		@DataDef(length = 1)
		public QCharacter £oavo_obbl;
		@DataDef(length = 1)
		public QCharacter £oavo_nctp;
		@DataDef(length = 1)
		public QCharacter £oavo_ncco;
		@DataDef(length = 1)
		public QCharacter £oavo_inou;
		@DataDef(length = 1)
		public QCharacter £oavo_case;
		@DataDef(length = 1)
		public QCharacter £oavo_tefi;
		@DataDef(precision = 5)
		public QDecimal £oavo_lugr;
		@DataDef(length = 1)
		public QCharacter £oavo_logm;
		@DataDef(length = 7)
		public QCharacter £oavo_spar;
		@DataDef(length = 15)
		public QCharacter £oavo_parc;
		@DataDef(length = 100)
		public QCharacter £oavo_vaes;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £oavfu;
	@DataDef(length = 10)
	public QCharacter £oavme;
	@DataDef(length = 1)
	public QCharacter £oavlc;
	@DataDef(length = 2)
	public QCharacter £oavt1;
	@DataDef(length = 10)
	public QCharacter £oavp1;
	@DataDef(length = 15)
	public QCharacter £oavc1;
	/** A second object the attribute relates to (its type, parameter, code). */
	@DataDef(length = 2)
	public QCharacter £oavt2;
	@DataDef(length = 10)
	public QCharacter £oavp2;
	@DataDef(length = 15)
	public QCharacter £oavc2;
	@DataDef(length = 15)
	public QCharacter £oavat;
	/** The date the value is asked at. */
	@DataDef(precision = 8)
	public QDecimal £oavda;
	@DataDef(length = 10)
	public QCharacter £oavct;
	public OAVDI £oavdi;
	public OAVDO £oavdo;
	@DataDef(length = 15)
	public QCharacter £oavov;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £oavon;
	@DataDef(length = 2)
	public QCharacter £oavot;
	@DataDef(length = 10)
	public QCharacter £oavop;
	/** The object's description. */
	@DataDef(length = 35)
	public QCharacter £oavin;
	/** The attribute's value in full. */
	@DataDef(length = 100)
	public QCharacter £oavsi;
	/** The object read, as type, parameter and code. */
	@DataDef(length = 27)
	public QCharacter £oavod;
	/** The attribute given, as object and attribute. */
	@DataDef(length = 42)
	public QCharacter £oavoa;
	/** How many attributes the object has. */
	@DataDef(precision = 3)
	public QDecimal £oavli;
	@DataDef(length = 4)
	public QCharacter £oavm2;
	@DataDef(length = 7)
	public QCharacter £oavms;
	public QIndicator £oav35;

	/** The object last read, its attributes, and where ALL stands. */
	private String objectKey;
	private final List<String[]> attributes = new ArrayList<>();
	private int next;
	/** The attribute's value given last (for LETM). */
	private int valueAt;

	public void £oav() {
		£oavms.clear();
		£oavm2.clear();
		// X forgets the object, so it is read again below. £oavlc itself is cleared only by CLO.
		if (£oavlc.eq("X"))
			objectKey = null;
		if (£oavfu.eq("CLO")) {
			objectKey = null;
			attributes.clear();
			// CLO returns before 35 and £oav35 are set, so they keep their earlier values.
			if (tables.isOpen())
				tables.close();
			£oavlc.clear();
			return;
		}
		boolean found = read();
		// Each ALL call gives the next attribute and puts its name in £oavat. FINE comes with the
		// last one: with three attributes, the third call gives FINE, and a fourth gives 35.
		if (found && £oavme.eq("ALL")) {
			£oavm2.eval("MULT");
			found = next < attributes.size();
			if (found) {
				String[] a = attributes.get(next++);
				£oavat.eval(a[0]);
				give(a[1]);
			}
			if (next >= attributes.size())
				£oavms.eval("FINE");
		} else if (found) {
			String wanted = £oavat.trimR();
			// LETM searches on from the value given last. With A(1)B(2)A(3), ATT A gives 1, LETM
			// gives 3, and a further LETM gives FINE and 35. valueAt is left past the end when
			// nothing is found.
			int at = £oavme.eq("LETM") ? valueAt + 1 : 0;
			while (at < attributes.size() && !attributes.get(at)[0].equals(wanted))
				at++;
			valueAt = at;
			found = at < attributes.size();
			// When £oavi_ctra is '1' the call only checks that the attribute exists, and the value
			// fields keep their earlier content.
			if (found && !£oavdi.£oavi_ctra.eq("1"))
				give(attributes.get(at)[1]);
		}
		if (!found && £oavme.eq("LETM"))
			£oavms.eval("FINE");
		if (!found) {
			£oavov.clear();
			£oavon.eval(0);
			£oavsi.clear();
			£oavdo.£oavo_vaes.clear();
		}
		// £oavoa is the object (27 characters) followed by the attribute (15 characters), 42 in
		// all.
		£oavoa.eval(£oavod.s() + £oavat.s());
		£oav35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
	}

	/** Reads the object (once for the same object); false when it has no attributes kept. */
	private boolean read() {
		// The key is the three fixed-width fields run together, 2+10+15 = 27, the length of
		// £oavod.
		String key = £oavt1.s() + £oavp1.s() + £oavc1.s();
		if (key.equals(objectKey))
			return true;
		objectKey = key;
		attributes.clear();
		next = 0;
		£oavod.eval(key);
		if (!tables.isOpen())
			tables.open();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The parameter is not part of the record's key. The set is the type, padded or cut to two
		// characters, followed by OAV ("AR" gives "AROAV"), and the element is the code.
		tables.chain(new QCharacter[] { QCharacter.of(String.format("%-2.2sOAV", £oavt1.s())), £oavc1 }, none);
		if (none.b()) {
			£oavin.clear();
			£oavli.eval(0);
			return false;
		}
		TABEL01L r = tables.get();
		£oavin.eval(r.ttdesc);
		// The name is the trimmed text before '(' and the value is everything up to the next ')',
		// so a value cannot hold ')'. "COLOR(RED) SIZE(10)" gives COLOR=RED and SIZE=10. Parsing
		// stops at a '(' with no ')' after it.
		String text = r.ttlibe.trimR();
		int i = 0;
		while (i < text.length()) {
			int open = text.indexOf('(', i);
			int close = open < 0 ? -1 : text.indexOf(')', open);
			if (close < 0)
				break;
			attributes.add(new String[] { text.substring(i, open).trim(), text.substring(open + 1, close) });
			i = close + 1;
		}
		£oavli.eval(attributes.size());
		return true;
	}

	/** Hands a value to the caller, as text and, when it is one, as a number or a date. */
	private void give(String value) {
		// The -1 keeps empty parts, so "AR;;X01" is an object with a blank parameter. Only exactly
		// three parts make an object; any other count stays text.
		String[] object = value.split(";", -1);
		if (object.length == 3)
			value = object[2];
		£oavov.eval(value);
		£oavsi.eval(value);
		£oavdo.£oavo_vaes.eval(value);
		// £oavo_lung is the untrimmed length of the value, which for an object is the length of
		// its code.
		£oavdo.£oavo_lung.eval(value.length());
		BigDecimal number = null;
		try {
			// A comma counts as the decimal point, so "12,50" gives 12.50 with two decimals.
			number = new BigDecimal(value.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			// a text value
		}
		£oavon.eval(number == null ? BigDecimal.ZERO : number);
		// Any eight digits starting 19 or 20 count as a date, without checking the calendar;
		// 20231399 is D8 too.
		if (number != null && value.trim().matches("(19|20)[0-9]{6}")) {
			£oavot.eval("D8");
			£oavop.eval("*YYMD");
		} else if (number != null) {
			£oavot.eval("NR");
			£oavop.clear();
		} else {
			£oavot.clear();
			£oavop.clear();
		}
		// For an object, the type and parameter written in the value replace D8 or NR.
		if (object.length == 3) {
			£oavot.eval(object[0]);
			£oavop.eval(object[1]);
		}
		// An exponent form gives a negative scale ("1E+3" has scale -3), so the decimals count is
		// held at 0 or more.
		£oavdo.£oavo_deci.eval(number == null ? 0 : Math.max(0, number.scale()));
	}
}
