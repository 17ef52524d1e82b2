/*
 * B£AMC8: the notes of an object, one line a call, as the documents' prints and the WF exits read them. Parameters:
 * first flag, class of note (the key type: the model's t$v5ac, "EV" for an event), the object's three codes, the first
 * and last type of interest, then what comes back: the note's text, its flag, its type of interest, the description
 * of that type, the return code, and the caller's authority flag. The notes are the structured notes of NTSTRU0F (as
 * £NS0 keeps them: class c$tipc, codes c$kyc1-c$kyc3, type of interest c$tipi, line c$rign, text c$nota, flag
 * c$flgn), those of the class and codes given whose type lies between the two (a blank last type: no limit), by type
 * and line. A blank first flag starts the object's notes anew (the flag comes back "1"); each call gives the next
 * line; when none is left the return code is "1". The description of the type is the callers' to decode (REE351B
 * looks it up in NSI): it comes back blank.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "B£AMC8")
public class Bua3AMC8 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	private QCharacter first;
	@DataDef(length = 3)
	private QCharacter noteClass;
	@DataDef(length = 15)
	private QCharacter code1;
	@DataDef(length = 15)
	private QCharacter code2;
	@DataDef(length = 15)
	private QCharacter code3;
	@DataDef(length = 3)
	private QCharacter interestFrom;
	@DataDef(length = 3)
	private QCharacter interestTo;
	@DataDef(length = 132)
	private QCharacter text;
	@DataDef(length = 1)
	private QCharacter flag;
	@DataDef(length = 3)
	private QCharacter interest;
	@DataDef(length = 70)
	private QCharacter interestDescription;
	@DataDef(length = 1)
	private QCharacter returnCode;
	@DataDef(length = 1)
	private QCharacter authority;

	/** The object's note lines still to give: text, flag, type of interest. */
	private final List<String[]> lines = new ArrayList<>();

	@Entry
	public QData[] _params() {
		return new QData[] { first, noteClass, code1, code2, code3, interestFrom, interestTo, text, flag, interest,
				interestDescription, returnCode, authority };
	}

	@Main
	public void _main() {
		// A blank flag rereads the notes. Setting it to "1" lets the caller pass it back, so later
		// calls take lines from the kept list instead of reading again.
		if (first.trimR().isEmpty()) {
			read();
			first.eval("1");
		}
		// Cleared on every call so that, once the list is used up, the fields come back blank
		// along with return code "1".
		text.clear();
		flag.clear();
		interest.clear();
		// Never filled here; the caller looks the description up.
		interestDescription.clear();
		returnCode.eval(lines.isEmpty() ? "1" : "");
		if (lines.isEmpty())
			return;
		// Lines are taken from the front, so they come out by type and then by line, as the query
		// orders them.
		String[] line = lines.remove(0);
		// A null column comes back as a blank field.
		text.eval(line[0] == null ? "" : line[0]);
		flag.eval(line[1] == null ? "" : line[1]);
		interest.eval(line[2] == null ? "" : line[2]);
	}

	/** The notes of the class and codes given, of a type of interest within the limits, by type and line. */
	private void read() {
		// Emptied first so a restart never mixes in lines of the object read before.
		lines.clear();
		QDatabase.ensureTable("NTSTRU0F");
		// A blank last type adds no upper bound and no sixth mark; the lower bound always applies.
		String to = interestTo.trimR();
		String sql = "SELECT " + QDatabase.column("c$nota") + ", " + QDatabase.column("c$flgn") + ", "
				+ QDatabase.column("c$tipi") + " FROM NTSTRU0F WHERE " + QDatabase.column("c$tipc") + " = ? AND "
				+ QDatabase.column("c$kyc1") + " = ? AND " + QDatabase.column("c$kyc2") + " = ? AND "
				+ QDatabase.column("c$kyc3") + " = ? AND " + QDatabase.column("c$tipi") + " >= ?"
				+ (to.isEmpty() ? "" : " AND " + QDatabase.column("c$tipi") + " <= ?") + " ORDER BY "
				+ QDatabase.column("c$tipi") + ", " + QDatabase.column("c$rign");
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql)) {
					s.setString(1, noteClass.trimR());
					s.setString(2, code1.trimR());
					s.setString(3, code2.trimR());
					s.setString(4, code3.trimR());
					s.setString(5, interestFrom.trimR());
					// The sixth mark exists only when the upper bound was added to the SQL.
					if (!to.isEmpty())
						s.setString(6, to);
					try (ResultSet r = s.executeQuery()) {
						while (r.next())
							lines.add(new String[] { r.getString(1), r.getString(2), r.getString(3) });
					}
				}
				return null;
			});
		} catch (SQLException e) {
			// A read failure leaves no lines, so the call answers "1" as if the object had no
			// notes.
			lines.clear();
		}
	}
}
