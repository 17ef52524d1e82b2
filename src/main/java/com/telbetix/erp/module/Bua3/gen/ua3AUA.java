package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £AUA: authorities. An area £auara that is restricted is an element of table "AUA" whose free
 * data holds up to three grants of 30: the user (10, "*ALL" for everyone) and the values of the
 * options granted to him (10 of two characters, the nth for option n, blank where it is not
 * granted: "1", a level, "SI"…, as each caller reads its options). £auac1 loads the grant of user
 * £auaut for the area (object £auaaz): £au1(n) is option n's value, blank where it is refused,
 * each indicator £au2(n) goes on where it is granted; an area with no element is open to
 * everyone (each option high values, as V5DO01D reads one where the check does not apply), a restricted area without a grant for the user refuses all
 * (£auarc "1", message £auame of file £auafm). £auac2 checks option £auaop ("**" the area
 * itself; a number the nth option; a code that is not a number, "O2", granted where it is one of
 * the grant's values, as WFORTE's grants hold them, or the area is open); £auac4co and £auac4ve
 * check the scope £auac4cp, turning indicator 35 on when it is refused.
 */
public class ua3AUA {

	/** The host's message of a missing authority. */
	private static final String REFUSED = "CPF9802";

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £auaut;
	@DataDef(length = 15)
	public QCharacter £auara;
	@DataDef(length = 10)
	public QCharacter £auaaz;
	@DataDef(length = 2)
	public QCharacter £auaop;
	/** "S": the check is silent. */
	@DataDef(length = 1)
	public QCharacter £auacs;
	@DataDef(length = 2)
	public QCharacter £auac4cp;
	@DataDef(length = 1)
	public QCharacter £auarc;
	@DataDef(length = 7)
	public QCharacter £auame;
	@DataDef(length = 10)
	public QCharacter £auafm;
	/** The grant loaded: its refusals ("N" where an option is refused), the level (number of options granted) and the state. */
	@DataDef(length = 10)
	public QCharacter £auati;
	@DataDef(length = 2)
	public QCharacter £auali;
	@DataDef(length = 1)
	public QCharacter £auast;
	@DataDef(dimension = 10, length = 2)
	public QArray<QCharacter> £au1;
	@DataDef(dimension = 10, precision = 2, scale = 0)
	public QArray<QDecimal> £au2;

	public void £auac1() {
		£auarc.clear();
		£auame.clear();
		£auafm.clear();
		£auati.clear();
		// The key is "AUA" and the area. Finding the element is what makes the area restricted.
		tabel.chain(new QCharacter[] { QCharacter.of("AUA"), £auara }, missing);
		boolean restricted = !missing.b();
		// Only an area with no element starts out granted.
		boolean granted = !restricted;
		// This holds two characters for each of the ten options; it is blank until a grant
		// matches.
		String values = " ".repeat(20);
		if (restricted) {
			// The data is padded to at least 90, so the three grants of 30 can always be cut.
			String data = String.format("%-90s", tabel.get().ttlibe.s());
			// The scan stops at the first matching grant, whether it names the user or *ALL.
			for (int g = 0; g + 30 <= data.length() && !granted; g += 30) {
				String user = data.substring(g, g + 10).trim();
				// The user is compared trimmed, so a blank £auaut matches only a grant whose user
				// is blank.
				if (user.equals(£auaut.qTrim().s()) || user.equals("*ALL")) {
					granted = true;
					values = data.substring(g + 10, g + 30);
				}
			}
		}
		// A refused user still gets £au1 loaded below, all blank, so every option reads as
		// refused.
		if (!granted)
			refuse();
		int open = 0;
		StringBuilder refusals = new StringBuilder();
		// Option i is characters 2i-1 and 2i of the grant's values; option 3 is characters 5 and
		// 6.
		for (int i = 1; i <= £au1.capacity(); i++) {
			// An open area gets high values, which never equal blanks, so every option counts as
			// granted.
			if (restricted)
				£au1.get(i).eval(values.substring(2 * i - 2, 2 * i));
			else
				£au1.get(i).eval(RPJProgramSupport.Specials.HIVAL);
			boolean refused = £au1.get(i).eq(RPJProgramSupport.Specials.BLANKS);
			refusals.append(refused ? 'N' : ' ');
			if (!refused)
				open++;
			// £au2(i) names the caller's indicator for option i; 0 or a value outside 1 to 99 sets
			// none.
			int indicator = £au2.get(i).i();
			if (indicator >= 1 && indicator <= 99)
				qRPJ.qIN.get(indicator).eval(!refused);
		}
		£auati.eval(refusals.toString());
		// This is the count of options not blank, in two digits, such as "07".
		£auali.eval(String.format("%02d", open));
		£auast.eval(granted ? "1" : "0");
	}

	private void refuse() {
		£auarc.eval("1");
		£auame.eval(REFUSED);
		£auafm.eval("QCPFMSG");
	}

	/** Checks option £auaop of the grant loaded by £auac1. */
	public void £auac2() {
		String option = £auaop.qTrim().s();
		boolean refused;
		if (option.isEmpty() || option.equals("**"))
			refused = £auast.ne("1");
		else if (option.matches("\\d+")) {
			int n = Integer.parseInt(option);
			// An option number outside 1 to £au1's dimension is refused without being read.
			refused = n < 1 || n > £au1.capacity() || £au1.get(n).eq(RPJProgramSupport.Specials.BLANKS) || £auast.ne("1");
		} else {
			// A code is granted when any option holds it, or when any option holds high values,
			// that is, when the area is open.
			refused = true;
			for (int i = 1; i <= £au1.capacity(); i++)
				refused &= £au1.get(i).ne(£auaop) && £au1.get(i).ne(RPJProgramSupport.Specials.HIVAL);
			// Whatever the options hold, a user without a grant is refused.
			refused |= £auast.ne("1");
		}
		// The return code and message are cleared here, so they reflect only this check.
		£auarc.clear();
		£auame.clear();
		if (refused)
			refuse();
	}

	/** The scope "**": indicator 35 on when the area is refused. */
	public void £auac4co() {
		qRPJ.qIN.get(35).eval(£auast.ne("1"));
	}

	/** The scope £auac4cp (an option code): indicator 35 on when it is refused. */
	public void £auac4ve() {
		// This reuses £auac2, so £auaop, £auarc and £auame are overwritten.
		£auaop.eval(£auac4cp);
		£auac2();
		qRPJ.qIN.get(35).eval(£auarc.ne(RPJProgramSupport.Specials.BLANKS));
	}
}
