package com.telbetix.erp.module.Bua3.gen;

import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0L;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.RE.gen.REREFE0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QTerminal;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.cmd.HostMessages;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £DEC: decodes an object, type £dectp, parameter £decpa, code £deccd, into its description
 * £decde. The objects that stand in a file of their own are read there: an entity ("CN") in
 * BRENTI0F by its type (the parameter) and code, described by its name e§rags; an article ("AR")
 * in BRARTI0F by its code, described by a§dear; a document ("DO") in V5TDOC0F by its type (the
 * parameter) and number, described by t§dedo; a document row ("DR") in V5RDOC0F by the type (the
 * parameter), the number (code 1-10) and the row (code 11-15), described by r§dsog; by their code
 * alone, a registration ("E4") in C5TREG0F (t5prog, described by its protocol t5tpro t5npro), a
 * trip ("VG") in V5TRIP0F (v$cdvg, v$devg) and a referent ("RN") in REREFE0F (r1idoj, described
 * by r1cogn r1nome). The workflow's objects (orders "F1", commitments "F2"… up to "F6") are
 * decoded, listed and chosen by its own program WFDEC0, which takes £DEC's fields. A date ("D8", the parameter its format, blank *DMYY) is checked
 * by £DA8 and a time ("I1", hhmmss; parameter "3" hhmm) by the clock: both go back as digits in
 * £deccd and edited in £decde. A system object ("OJ", the parameter its type: *PGM, *FILE,
 * *LIB…) is checked by £CKO, described as £CKO describes it; a source member ("MB", the parameter
 * its file) is found by £G75, with its description. The other descriptions are elements of the
 * tables file: a table ("TA") or a list of values ("V2", "V3", "V4") is the set named by the
 * parameter; any other type is the set named by the type followed by the parameter ("OG" alone
 * for the object types). The heading of the type (£decin) is the description of the parameter in
 * the set "OG" followed by the type, or of the type in "OG" when there is no parameter. A code
 * that is not there turns £dec35 and the caller's indicator 35 on, and £decer then raises the
 * caller's indicator £deci1. A code that starts with "?" or "!" asks for a choice: the set's
 * elements (or the file's records of the type) are shown on the terminal, the operator answers
 * with a key and COD=code (F3 or F12 keep the code, then not found), and the caller's indicator
 * 36 goes on.
 */
public class ua3DEC {

	/** The message of a code that is not found: object &1 in &2 not found. */
	private static final String NOT_FOUND = "CPF9801";

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;
	/** The files of the objects that stand in a file of their own, opened when first read. */
	@FileDef(name = "BRENTI0L", userOpen = true)
	private QKSDataSet<BRENTI0L> entities;
	@FileDef(name = "BRARTI0L", userOpen = true)
	private QKSDataSet<BRARTI0L> articles;
	@FileDef(name = "V5TDOC0L", userOpen = true)
	private QKSDataSet<V5TDOC0L> documents;
	@FileDef(name = "V5RDOC0L", userOpen = true)
	private QKSDataSet<V5RDOC0L> rows;
	@FileDef(name = "C5TREG0L", userOpen = true)
	private QKSDataSet<C5TREG0L> registrations;
	@FileDef(name = "V5TRIP0L", userOpen = true)
	private QKSDataSet<V5TRIP0L> trips;
	@FileDef(name = "REREFE0L", userOpen = true)
	private QKSDataSet<REREFE0L> referents;
	/** The modules that check dates, objects and members, of £DEC's own. */
	private ua3DA8 dates;
	private ua3CKO checks;
	private ua3G75 members;

	private QIndicator missing;

	@DataDef(length = 2)
	public QCharacter £dectp;
	@DataDef(length = 10)
	public QCharacter £decpa;
	@DataDef(length = 15)
	public QCharacter £deccd;
	@DataDef(length = 30)
	public QCharacter £decde;
	/** The heading of the type. */
	@DataDef(length = 15)
	public QCharacter £decin;
	/** The caller's indicator that £decer raises when the last decode failed. */
	@DataDef(precision = 2, scale = 0)
	public QDecimal £deci1;
	/** On when the last decode failed. */
	public QIndicator £dec35;
	/** Requests of the caller: heading (£decr1), search (£decr2), case and level (£decr3, £decr4). */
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

	/**
	 * The description, the object and the failure flag are cleared on every call, and £decin is
	 * always rewritten.
	 */
	public void £dec() {
		£decde.clear();
		£decdo.clear();
		£dec35.eval(false);
		String type = £dectp.qTrim().s();
		String parameter = £decpa.qTrim().s();
		// The set is "OG" plus the type, cut to five characters; type "CN" with a parameter reads
		// the parameter in set "OGCN".
		String heading = parameter.isEmpty() ? description("OG", type) : description(cut("OG" + type), parameter);
		// A heading with no element leaves £decin blank.
		£decin.eval(heading == null ? "" : heading);
		// F1 to F6 go wholly to WFDEC0, with no choice or table read here.
		if (type.matches("F[1-6]")) {
			// These are two one-character answers, and only "1" turns £dec35 or indicator 36 on.
			QCharacter found = QCharacter.of(" "), chosen = QCharacter.of(" ");
			qRPJ.qCall("WFDEC0", £deccd, £dectp, £decpa, £decr1, £decr2, £decde, £decin, found, chosen);
			£dec35.eval(found.eq("1"));
			qRPJ.qIN.get(35).eval(£dec35.b());
			qRPJ.qIN.get(36).eval(chosen.eq("1"));
			return;
		}
		// This opens the type's own file on first use, before the choice reads it.
		QKSDataSet<?> file = file(type);
		// The operator's answer can replace £deccd, which is then decoded below.
		if (asks(£deccd.s())) {
			qRPJ.qIN.get(36).eval(true);
			choose(file == null ? set(type, parameter) : file.getName() + " " + parameter, file, type, parameter);
		}
		// The code is read again after the choice, so the chosen code is the one decoded.
		String code = £deccd.qTrim().s();
		// A blank code is found with a blank description. A code still asking, after F3 or F12, is
		// not found.
		String found = code.isEmpty() ? "" : asks(code) ? null
				: type.equals("D8") ? date(parameter, code) : type.equals("I1") ? time(parameter, code)
				: type.equals("OJ") ? object(parameter, code) : type.equals("MB") ? member(parameter, code)
				: file == null ? description(set(type, parameter), code) : description(file, type, parameter, £deccd.s());
		if (found == null)
			£dec35.eval(true);
		else {
			£decde.eval(found);
			// £decdo holds a description only for a code that was found.
			£decdo.£deco_desc.eval(£decde);
		}
		// Indicator 35 follows £dec35 on every path except F1 to F6, which set it themselves.
		qRPJ.qIN.get(35).eval(£dec35.b());
	}

	/** Whether a code asks for a choice ("?" or "!" first). */
	private static boolean asks(String code) {
		return code.startsWith("?") || code.startsWith("!");
	}

	/** Shows the elements of set, or the records of the type in its file, and takes the operator's code. */
	private void choose(String set, QKSDataSet<?> file, String type, String parameter) {
		QTerminal terminal = QJob.current().getService(QTerminal.class);
		terminal.print("£DEC " + set);
		if (file == null) {
			// Each element of the set is shown once, in key order, reading while the key equals
			// the set.
			tabel.setll(new QCharacter[] { QCharacter.of(set) });
			for (tabel.reade(new QCharacter[] { QCharacter.of(set) }, missing); !missing.b();
					tabel.reade(new QCharacter[] { QCharacter.of(set) }, missing))
				terminal.print("  " + tabel.get().ttelem.s() + " " + tabel.get().ttdesc.trimR());
		} else
			for (String[] object : objects(type, parameter))
				terminal.print("  " + String.format("%-15s", object[0]) + " " + object[1]);
		List<String> answer = terminal.answer("£DEC");
		if (answer.get(0).equals("F3") || answer.get(0).equals("F12"))
			return;
		// After the key, only COD= items count, and the last one wins.
		for (String item : answer.subList(1, answer.size()))
			if (item.startsWith("COD="))
				£deccd.eval(item.substring(4));
	}

	/** A date in format (blank: *DMYY) as £DA8 checks it, its digits back in £deccd: edited with "/", null if not valid. */
	private String date(String format, String code) {
		// The module is created and injected on first use and kept for later calls.
		if (dates == null)
			QJob.current().inject(dates = new ua3DA8());
		dates.£da8ia.eval(code);
		dates.£da8if.eval(format.isEmpty() ? "*DMYY" : format);
		dates.£da8sp.eval("/");
		// This only checks; the output comes in the input format with "/".
		dates.£da8a1.eval("C");
		dates.£da8();
		if (!dates.£da8rc.qTrim().s().isEmpty())
			return null;
		// Digits go back to £deccd: "01.02.2024" becomes 01022024 and is described as 01/02/2024.
		£deccd.eval(dates.£da8oa.s().replace("/", ""));
		return dates.£da8oa.s();
	}

	/** A time hhmmss (parameter "3": hhmm): its digits go back to £deccd, edited with ":"; null when not valid. */
	private String time(String parameter, String code) {
		int width = parameter.equals("3") ? 4 : 6;
		String digits = code.replaceAll("\\D", "");
		// Too many digits is invalid. Fewer are left-padded, so "930" is 000930, which is
		// 00:09:30.
		if (digits.length() > width)
			return null;
		digits = "0".repeat(width - digits.length()) + digits;
		try {
			LocalTime.of(Integer.parseInt(digits.substring(0, 2)), Integer.parseInt(digits.substring(2, 4)),
					width == 6 ? Integer.parseInt(digits.substring(4)) : 0);
		} catch (DateTimeException e) {
			return null;
		}
		£deccd.eval(digits);
		// This splits into pairs: "093015" gives 09:30:15.
		return String.join(":", digits.split("(?<=\\G..)"));
	}

	/** An object of the host type (*PGM, *FILE, *LIB…) as £CKO checks it, described by £CKO; null when not there. */
	private String object(String type, String name) {
		if (checks == null)
			QJob.current().inject(checks = new ua3CKO());
		checks.£ckon.eval(name);
		checks.£ckot.eval(type);
		checks.£cko();
		// Only answer 0 is found, described by £CKO's name, type and library.
		return checks.£ckor.i() == 0 ? checks.£ckod.s() : null;
	}

	/** A source member of file as £G75 finds it (the member that £G90 reads): its description, null when not there. */
	private String member(String file, String name) {
		if (members == null)
			QJob.current().inject(members = new ua3G75());
		members.£g75nf.eval(file);
		members.£g75nm.eval(name);
		members.£g75();
		// £g7535 on means the member was not found.
		return members.£g7535.b() ? null : members.£g75ds.£g75de.s();
	}

	/** The description of element of table set, null when there is none. */
	private String description(String set, String element) {
		tabel.chain(new QCharacter[] { QCharacter.of(set), QCharacter.of(element) }, missing);
		return missing.b() ? null : tabel.get().ttdesc.s();
	}

	/**
	 * The code and description of each object of type and parameter that stands in a file of its own (CN, AR, DO,
	 * DR, E4, VG, RN), in the order of the file's key; null for the other types.
	 */
	public List<String[]> objects(String type, String parameter) {
		QKSDataSet<?> file = file(type);
		if (file == null)
			return null;
		List<String[]> objects = new ArrayList<>();
		// CN, DO and DR are read under the parameter; the others with an empty key.
		Object[] key = byParameter(type) ? new Object[] { parameter } : new Object[0];
		file.setll(key);
		for (file.reade(key, missing); !missing.b(); file.reade(key, missing))
			objects.add(new String[] { code(type).trim(), describe(type).trim() });
		return objects;
	}

	/** The file of the objects of a type that stand in a file of their own (opened), null for the others. */
	private QKSDataSet<?> file(String type) {
		QKSDataSet<?> file = type.equals("CN") ? entities
				: type.equals("AR") ? articles : type.equals("DO") ? documents : type.equals("DR") ? rows
				: type.equals("E4") ? registrations : type.equals("VG") ? trips : type.equals("RN") ? referents : null;
		// The file is opened once, and later calls reuse it.
		if (file != null && !file.isOpen())
			file.open();
		return file;
	}

	/** The description of the object of type, parameter and code in its own file, null when there is none. */
	private String description(QKSDataSet<?> file, String type, String parameter, String code) {
		// The code is padded to 15 so a row's code splits at fixed places: number in 1 to 10, row
		// in 11 to 15.
		String padded = String.format("%-15s", code);
		// DR keys by parameter, number and row, and CN and DO by parameter and code. The rest key
		// by the code alone.
		Object[] key = !byParameter(type) ? new Object[] { code }
				: type.equals("DR") ? new Object[] { parameter, padded.substring(0, 10), padded.substring(10) }
						: new Object[] { parameter, code };
		file.chain(key, missing);
		return missing.b() ? null : describe(type);
	}

	/** Whether the objects of a type's file are keyed by the parameter first (CN, DO, DR), or by the code alone. */
	private static boolean byParameter(String type) {
		return type.equals("CN") || type.equals("DO") || type.equals("DR");
	}

	/** The code of the record last read of a type's file. */
	private String code(String type) {
		switch (type) {
		case "CN":
			return entities.get().eçcrag.s();
		case "AR":
			return articles.get().açarti.s();
		case "DO":
			return documents.get().tçndoc.s();
		case "E4":
			return registrations.get().t5prog.s();
		case "VG":
			return trips.get().v$cdvg.s();
		case "RN":
			return referents.get().r1idoj.s();
		default:
			// The default is DR: the document number followed by the row in four digits.
			return rows.get().rçndoc.s() + String.format("%04d", rows.get().rçnrig.i());
		}
	}

	/** The description of the record last read of a type's file. */
	private String describe(String type) {
		switch (type) {
		case "CN":
			return entities.get().eçrags.s();
		case "AR":
			return articles.get().açdear.s();
		case "DO":
			return documents.get().tçdedo.s();
		case "E4":
			return registrations.get().t5tpro.qTrim().s() + " " + registrations.get().t5npro.qTrim().s();
		case "VG":
			return trips.get().v$devg.s();
		case "RN":
			return referents.get().r1cogn.qTrim().s() + " " + referents.get().r1nome.qTrim().s();
		default:
			return rows.get().rçdsog.s();
		}
	}

	private static String cut(String set) {
		// A set holds at most five characters, so "ABCDEFG" becomes "ABCDE".
		return set.length() > 5 ? set.substring(0, 5) : set;
	}

	/** The table set that holds the descriptions of a type and parameter. */
	private static String set(String type, String parameter) {
		// TA and the list types V2 to V4 name the set by the parameter alone.
		return cut(type.equals("TA") || type.equals("V2") || type.equals("V3") || type.equals("V4") ? parameter
				: type + parameter);
	}

	/** Raises the caller's indicator £deci1 when the last decode failed. */
	public void £decer() {
		int indicator = £deci1.i();
		// An indicator of 0 or outside 1 to 99 raises nothing. The indicator is only turned on,
		// never off.
		if (£dec35.b() && indicator >= 1 && indicator <= 99)
			qRPJ.qIN.get(indicator).eval(true);
	}

	/** The description of code of type and parameter (the last argument is not used). */
	public QCharacter £decp(String type, String parameter, String code, Object options) {
		// This overwrites £dectp, £decpa and £deccd and returns £decde itself, which the next
		// decode changes.
		£dectp.eval(type);
		£decpa.eval(parameter);
		£deccd.eval(code);
		£dec();
		return £decde;
	}

	/**
	 * £DEC2: decodes each element that has a code (£dx1, or the number £dx2) with the type and
	 * parameter of £dx3 (type at 1, parameter at 6, or £dec2p): the description goes to £dx4 and
	 * the code, when found, to £dx5; each failure adds its message id (the element's own at 21,
	 * or the not-found message) to £dx6 and its text to £dx7.
	 */
	public void £dec2() {
		int errors = 0;
		// All messages are cleared first, so a shorter error list leaves no old entries.
		for (int i = 1; i <= £dx6.capacity(); i++) {
			£dx6.get(i).clear();
			£dx7.get(i).clear();
		}
		for (int i = 1; i <= £dx1.capacity(); i++) {
			String spec = £dx3.get(i).s();
			String code = £dx1.get(i).s();
			// A blank code takes the number without trailing zeros: 12.50000 gives "12.5" and
			// 100.00000 gives "100".
			if (code.isBlank() && £dx2.get(i).asBigDecimal().signum() != 0)
				code = £dx2.get(i).asBigDecimal().stripTrailingZeros().toPlainString();
			£dx4.get(i).clear();
			£dx5.get(i).clear();
			// An element with neither a code nor a type is skipped. A type with a blank code is
			// decoded as found and blank.
			if (code.isBlank() && spec.isBlank())
				continue;
			// The £dx3 layout is type in 1 to 2, parameter in 6 to 20 and message id in 21 to 30.
			// A blank parameter takes £dec2p.
			String parameter = spec.substring(5, 20).trim();
			£dectp.eval(spec.substring(0, 2));
			£decpa.eval(parameter.isEmpty() ? £dec2p.s() : parameter);
			£decr1.clear();
			£deccd.eval(code);
			£dec();
			£dx4.get(i).eval(£decde);
			// £deccd is taken after the decode, since dates and times are rewritten there as
			// digits.
			£dx5.get(i).eval(£dec35.b() ? "" : £deccd.s());
			// Messages are packed from £dx6(1) in order of failure, not at the element's index.
			// Failures past the 50th are not recorded.
			if (£dec35.b() && errors < £dx6.capacity()) {
				errors++;
				String id = spec.substring(20, 30).trim();
				£dx6.get(errors).eval(id.isEmpty() ? NOT_FOUND : id);
				// The text always uses the not-found message, with the code and parameter as its
				// data.
				£dx7.get(errors).eval(HostMessages.text(NOT_FOUND, £deccd.qTrim().s() + " " + £decpa.qTrim().s()));
			}
		}
		// £dec35 ends on when any element failed, not for the last element alone.
		£dec35.eval(errors > 0);
	}

	/** The object last decoded. */
	public static class DECDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		public QCharacter £deco_desc;
	}
}
