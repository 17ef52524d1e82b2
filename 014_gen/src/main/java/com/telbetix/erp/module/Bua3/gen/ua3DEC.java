package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.cmd.HostMessages;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £DEC: decodes an object, type £dectp, parameter £decpa, code £deccd, into its description
 * £decde. The descriptions are elements of the tables file: a table ("TA") or a list of values
 * ("V2", "V3", "V4") is the set named by the parameter; any other type is the set named by the
 * type followed by the parameter ("OG" alone for the object types). A code that is not there
 * turns £dec35 on, and £decer then raises the caller's indicator £deci1.
 */
public class ua3DEC {

	/** The message of a code that is not found: object &1 in &2 not found. */
	private static final String NOT_FOUND = "CPF9801";

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 2)
	public QCharacter £dectp;
	@DataDef(length = 10)
	public QCharacter £decpa;
	@DataDef(length = 15)
	public QCharacter £deccd;
	@DataDef(length = 30)
	public QCharacter £decde;
	/** The code as the table holds it. */
	@DataDef(length = 15)
	public QCharacter £decin;
	/** The caller's indicator that £decer raises when the last decode failed. */
	@DataDef(precision = 2, scale = 0)
	public QDecimal £deci1;
	/** On when the last decode failed. */
	public QIndicator £dec35;
	/** "S": a blank code is an error too. */
	@DataDef(length = 1)
	public QCharacter £decr1;
	@DataDef(length = 1)
	public QCharacter £decr2;
	@DataDef(length = 1)
	public QCharacter £decr3;
	@DataDef(length = 1)
	public QCharacter £decr4;
	/** The object last decoded. */
	@DataDef(length = 30)
	public DECDO £decdo;

	/** £DEC2: the codes, their numeric form, their type/parameter, descriptions, codes found, messages. */
	@DataDef(length = 10)
	public QCharacter £dec2p;
	@DataDef(length = 1)
	public QCharacter £dec2i;
	@DataDef(dimension = 50, length = 15)
	public QArray<QCharacter> £dx1;
	@DataDef(dimension = 50, precision = 15, scale = 5)
	public QArray<QDecimal> £dx2;
	@DataDef(dimension = 50, length = 30)
	public QArray<QCharacter> £dx3;
	@DataDef(dimension = 50, length = 35)
	public QArray<QCharacter> £dx4;
	@DataDef(dimension = 50, length = 15)
	public QArray<QCharacter> £dx5;
	@DataDef(dimension = 50, length = 10)
	public QArray<QCharacter> £dx6;
	@DataDef(dimension = 50, length = 75)
	public QArray<QCharacter> £dx7;

	public void £dec() {
		£decde.clear();
		£decdo.clear();
		£decin.eval(£deccd);
		£dec35.eval(false);
		if (£deccd.qTrim().s().isEmpty()) {
			£dec35.eval(£decr1.eq("S"));
			return;
		}
		tabel.chain(new QCharacter[] { QCharacter.of(set(£dectp.s(), £decpa.s())), £deccd }, missing);
		if (missing.b()) {
			£dec35.eval(true);
			return;
		}
		£decde.eval(tabel.get().ttdesc);
		£decin.eval(tabel.get().ttelem);
		£decdo.£deco_desc.eval(£decde);
	}

	/** The table set that holds the descriptions of a type and parameter. */
	private static String set(String type, String parameter) {
		String t = type.trim();
		String set = t.equals("TA") || t.equals("V2") || t.equals("V3") || t.equals("V4") ? parameter.trim()
				: t + parameter.trim();
		return set.length() > 5 ? set.substring(0, 5) : set;
	}

	/** Raises the caller's indicator £deci1 when the last decode failed. */
	public void £decer() {
		int indicator = £deci1.i();
		if (£dec35.b() && indicator >= 1 && indicator <= 99)
			qRPJ.qIN.get(indicator).eval(true);
	}

	/** The description of code of type and parameter (the last argument is not used). */
	public QCharacter £decp(String type, String parameter, String code, Object options) {
		£dectp.eval(type);
		£decpa.eval(parameter);
		£deccd.eval(code);
		£dec();
		return £decde;
	}

	/**
	 * £DEC2: decodes each element that has a code (£dx1, or the number £dx2) with the type and
	 * parameter of £dx3 (type at 1, "S" at 3 for an obligatory code, parameter at 6, or £dec2p):
	 * the description goes to £dx4 and the code found to £dx5; each failure adds its message id
	 * (the element's own at 21, or the not-found message) to £dx6 and its text to £dx7.
	 */
	public void £dec2() {
		int errors = 0;
		for (int i = 1; i <= £dx6.capacity(); i++) {
			£dx6.get(i).clear();
			£dx7.get(i).clear();
		}
		for (int i = 1; i <= £dx1.capacity(); i++) {
			String spec = £dx3.get(i).s();
			String code = £dx1.get(i).s();
			if (code.isBlank() && £dx2.get(i).asBigDecimal().signum() != 0)
				code = £dx2.get(i).asBigDecimal().stripTrailingZeros().toPlainString();
			£dx4.get(i).clear();
			£dx5.get(i).clear();
			if (code.isBlank() && spec.isBlank())
				continue;
			String parameter = spec.substring(5, 20).trim();
			£dectp.eval(spec.substring(0, 2));
			£decpa.eval(parameter.isEmpty() ? £dec2p.s() : parameter);
			£decr1.eval(spec.substring(2, 3));
			£deccd.eval(code);
			£dec();
			£dx4.get(i).eval(£decde);
			£dx5.get(i).eval(£decin);
			if (£dec35.b() && errors < £dx6.capacity()) {
				errors++;
				String id = spec.substring(20, 30).trim();
				£dx6.get(errors).eval(id.isEmpty() ? NOT_FOUND : id);
				£dx7.get(errors).eval(HostMessages.text(NOT_FOUND, £deccd.qTrim().s() + " " + £decpa.qTrim().s()));
			}
		}
		£dec35.eval(errors > 0);
	}

	/** The object last decoded. */
	public static class DECDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		public QCharacter £deco_desc;
	}
}
