package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** £DEC's delivery date (D8 *DMYY) in V5SP10A and registrations (E4, C5TREG0F) in V5SER_10. */
class DecodedDateAndRegistrationTest {

	/** V5SP10A shows the valid delivery date edited and refuses 31/02 with BAS0005. */
	@Test
	void v5sp10aTakesAValidDeliveryDateAndRefusesAnImpossibleOne() {
		String screen = "ENTER W$METO=OPR W$GRFO=A W$GRFE=A W$DCOP=";
		String out = Host.run("CALL PGM(V5SP10A) PARM(' ' ' ' ' ' ' ' ' ' ' ')", screen + "15032024\n" + screen + "31022024\n");
		String valid = Host.after(out, 1).substring(0, Host.after(out, 1).indexOf("\n> ", 1));
		assertTrue(valid.contains("W£DCOP: '15/03/2024'") && valid.contains("W$MESV: ''"), out);
		assertTrue(Host.after(out, 2).contains("W£DCOP: ''") && Host.after(out, 2).contains("W$MESV: 'BAS0005'"), out);
	}

	/**
	 * V5SER_10 ESE.CTL 010 on the statistics of the view _VV5STAA (V5STAT0F, the job's filter on the test's own rows)
	 * marks 00002 only the statistic whose registration C5TREG0F does not hold.
	 */
	@Test
	void v5ser10MarksOnlyTheStatisticWithNoRegistration() {
		String tables = "(ttsett = 'IVD' AND ttelem = '_VV5STAA') OR (ttsett = 'IQ3' AND ttelem = '*JOB')";
		V5SerProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "IVD", "_VV5STAA", "V5STAT0F", "" }, new Object[] { "IQ3", "*JOB", "Job", "D6PROG(RG(T36A:T36Z))" });
		V5SerProgramsTest.own("V5STAT0F", "d6prog LIKE 'T36%'", "d6azie, d6tipc, d6dpro, d6tpro, d6npro, d6prog",
				new Object[] { "", "AF", 20260315, "FT", "T36N1", "T36R1" }, new Object[] { "", "AF", 20260316, "FT", "T36N2", "T36R9" });
		V5SerProgramsTest.own("C5TREG0F", "t5prog LIKE 'T36%'", "t5prog, t5tpro, t5npro", new Object[] { "T36R1", "FT", "T36N1" });
		String head = String.format("%-10s%-10s%-10s%-2s%-10s%-15s%-2s%-10s%-15s", "V5SER_10", "ESE", "ESE.CTL", "VD", "",
				"_VV5STAA", "", "", "010");
		String ui = String.format("%-540s", String.format("%-192s", head) + "Dti(20260101) Dtf(20261231)");
		String out;
		try {
			out = Host.run("CALL PGM(V5SER_10) PARM('" + ui + "' ' ' ' ' ' ' ' ')");
		} finally {
			V5SerProgramsTest.own("TABEL00F", tables, "");
		}
		assertTrue(out.contains("|T36R1|00001||\" />") && out.contains("|T36R9|00001|00002|\" />"), out);
	}

	/**
	 * V5SER_10 ESE.CTL 202 with no period given (Dti, Dtf blank) sums up the update dates of all the view's statistics:
	 * the first and last date and the number of rows.
	 */
	@Test
	void v5ser10SumsUpAllTheStatisticsWhenNoPeriodIsGiven() {
		String tables = "(ttsett = 'IVD' AND ttelem = '_VV5STAA') OR (ttsett = 'IQ3' AND ttelem = '*JOB')";
		V5SerProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "IVD", "_VV5STAA", "V5STAT0F", "" }, new Object[] { "IQ3", "*JOB", "Job", "D6PROG(RG(T66A:T66Z))" });
		V5SerProgramsTest.own("V5STAT0F", "d6prog LIKE 'T66%'", "d6tipc, d6dpro, d6dtag, d6prog",
				new Object[] { "AF", 20260315, 20260320, "T66R1" }, new Object[] { "AF", 20250410, 20260420, "T66R2" });
		String head = String.format("%-10s%-10s%-10s%-2s%-10s%-15s%-2s%-10s%-15s", "V5SER_10", "ESE", "ESE.CTL", "VD", "",
				"_VV5STAA", "", "", "202");
		String out;
		try {
			out = Host.run("CALL PGM(V5SER_10) PARM('" + String.format("%-540s", head) + "' ' ' ' ' ' ' ' ')");
		} finally {
			V5SerProgramsTest.own("TABEL00F", tables, "");
			V5SerProgramsTest.own("V5STAT0F", "d6prog LIKE 'T66%'", "");
		}
		assertTrue(out.contains("<Riga Fld=\"AF|00004||20260320 |          1\" /><Riga Fld=\"AF|00003||20260420 |          1\" />"
				+ "<Riga Fld=\"AF|00000|| |          2\" />"), out);
	}

	/** V5SER_10 ESE.CTL 402 with no filter of the job on the view and no period lists each statistic that has a cost. */
	@Test
	void v5ser10ListsTheMarginsWithNoFilterOfTheJob() {
		String tables = "(ttsett = 'IVD' AND ttelem = '_VV5STAA') OR (ttsett = 'IQ3' AND ttelem = '*JOB')";
		V5SerProgramsTest.own("TABEL00F", tables, "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "IVD", "_VV5STAA", "V5STAT0F", "" });
		V5SerProgramsTest.own("V5STAT0F", "d6prog LIKE 'T67%'", "d6tipc, d6dpro, d6prog, d6arti, d6cost, d6imne",
				new Object[] { "AF", 20250410, "T67R1", "T67ART", 5, 10 });
		String head = String.format("%-10s%-10s%-10s%-2s%-10s%-15s%-2s%-10s%-15s", "V5SER_10", "ESE", "ESE.CTL", "VD", "",
				"_VV5STAA", "", "", "402");
		String out;
		try {
			out = Host.run("CALL PGM(V5SER_10) PARM('" + String.format("%-540s", head) + "' ' ' ' ' ' ' ' ')");
		} finally {
			V5SerProgramsTest.own("TABEL00F", tables, "");
			V5SerProgramsTest.own("V5STAT0F", "d6prog LIKE 'T67%'", "");
		}
		assertTrue(out.contains("|T67ART||") && out.contains("|                 50.000000 |\" />"), out);
	}
}
