package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Programs called by name that are written from their callers, through the screens that call them. */
class ProgramsCalledByNameTest {

	/** TSTGFP's check fails (BAS0001) and B£GMSGCL gives the text of that message of MSGBA, shown in w$mesv. */
	@Test
	void tstgfpShowsTheTextOfItsMessageFromBGmsgcl() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'MSGBA' AND ttelem = 'BAS0001'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('MSGBA', 'BAS0001', 'Valore errato')");
		// The finally removes the message row even when the run or the assertion fails.
		try {
			String out = Host.run("CALL PGM(TSTGFP)", "ENTER\nF3\nF3\n");
			assertTrue(out.contains("W$MESV: 'Valore errato'"), out);
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'MSGBA' AND ttelem = 'BAS0001'");
		}
	}

	/** TSTIF1 chains through B£IF1_SM (CHA by 0L) the order whose number it asks in its key form, and shows it. */
	@Test
	void tstif1ChainsTheOrderOfItsKeyFormThroughBIf1Sm() {
		QDatabase.ensureTable("WFORTE0F");
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'T3IF1'");
		QDatabase.update("INSERT INTO WFORTE0F (f1azie, f1nord, f1desc) VALUES ('01', 'T3IF1', 'Ordine T3')");
		try {
			// The order number goes in through the key form that the CHA 0L request opens.
			String out = Host.run("CALL PGM(TSTIF1)", "ENTER W$FUNZ=CHA W$METO=0L W$F1AZ=T3\nENTER 1:VALUE=T3IF1\nF3\nF3\n");
			assertTrue(out.contains("W$F1CD: 'T3IF1'") && out.contains("£IF1DE: 'Ordine T3'") && out.contains("£IF135: '0'"),
					out);
		} finally {
			QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'T3IF1'");
		}
	}

	/** TSTIF1's key form for 2L (company, master type and code, level, order) gives B£IF1_SM the key of WFORTE2L. */
	@Test
	void tstif1ChainsByTheMasterKeyOfItsKeyForm() {
		QDatabase.ensureTable("WFORTE0F");
		QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'T3IF2'");
		// Each of the five key values on the form matches one column of this row: company, master
		// type, master code, level and order.
		QDatabase.update("INSERT INTO WFORTE0F (f1azie, f1tpma, f1cdma, f1live, f1nord, f1desc) VALUES ('01', 'CN', 'M1', '1', 'T3IF2', 'Ordine M')");
		try {
			String out = Host.run("CALL PGM(TSTIF1)",
					"ENTER W$FUNZ=CHA W$METO=2L\nENTER 1:VALUE=01 2:VALUE=CN 3:VALUE=M1 4:VALUE=1 5:VALUE=T3IF2\nF3\nF3\n");
			assertTrue(out.contains("£IF1DE: 'Ordine M'") && out.contains("£IF135: '0'"), out);
		} finally {
			QDatabase.update("DELETE FROM WFORTE0F WHERE f1nord = 'T3IF2'");
		}
	}

	/** TSTG53's FTP turns its host name into the address that B£UT56 resolves it to. */
	@Test
	void tstg53FtpTurnsItsHostIntoItsAddressThroughBUt56() {
		String out = Host.run("CALL PGM(TSTG53)", "ENTER\nENTER FUNCCODE=FTP TPPC=localhost\nF3\nF3\nF3\n");
		// Only the text after the FTP function is searched, so the address checked is the one that
		// FTP set.
		assertTrue(out.substring(out.indexOf("FUNCCODE: 'FTP'")).contains("TPPC: '127.0.0.1'"), out);
	}

	/** TSTG60 checks its object type and parameter through B£DEC3 (ST): one that the set OG+type does not hold is refused. */
	@Test
	void tstg60RefusesAParameterThatBDec3DoesNotFindForItsType() {
		QDatabase.ensureTable("TABEL00F");
		// One condition covers both rows inserted below, the type in set OG and its parameter in
		// set OGQ9, for the delete beforehand and the cleanup.
		String mine = "(ttsett = 'OG' AND ttelem = 'Q9') OR ttsett = 'OGQ9'";
		QDatabase.update("DELETE FROM TABEL00F WHERE " + mine);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('OG', 'Q9', 'Tipo Q9'), ('OGQ9', 'P1', 'Q9 P1')");
		try {
			String out = Host.run("CALL PGM(TSTG60)", "ENTER W$FUNZ=CNT W$TIPO=Q9 W$PARA=P1\nF3\n");
			assertTrue(!out.contains("BAS0006") && out.contains("W$PARA: 'P1'"), out);
			// P2 is not in set OGQ9, so it is refused on a fresh run.
			out = Host.run("CALL PGM(TSTG60)", "ENTER W$FUNZ=CNT W$TIPO=Q9 W$PARA=P2\nF3\n");
			assertTrue(out.contains("W$MESV: 'BAS0006'"), out);
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE " + mine);
		}
	}

	/**
	 * TSTDEC4 lists through B£DEC4 the elements of its type Q7 and parameter P7 (set Q7P7): by code from A2 to B9, by
	 * description from Gamma back to Alfa (DE_SG_RP), the last code that starts with A (ULU).
	 */
	@Test
	void tstdec4ListsTheElementsOfItsTypeThroughBDec4() {
		QDatabase.ensureTable("TABEL00F");
		String mine = "(ttsett = 'OG' AND ttelem = 'Q7') OR ttsett IN ('OGQ7', 'Q7P7')";
		QDatabase.update("DELETE FROM TABEL00F WHERE " + mine);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('OG', 'Q7', 'Tipo Q7'), ('OGQ7', 'P7', 'P7'),"
				+ " ('Q7P7', 'A1', 'Zeta'), ('Q7P7', 'A2', 'Beta'), ('Q7P7', 'B1', 'Alfa'), ('Q7P7', 'C1', 'Gamma')");
		try {
			String out = Host.run("CALL PGM(TSTDEC4)", "ENTER W$TIPO=Q7 W$PARA=P7 W$LIIN=A2 W$LIFI=B9\nF3\n"
					+ "ENTER W$METO=DE_SG_RP W$LIIN=Gamma W$LIFI=Alfa\nF3\nENTER W$METO=ULU W$LIIN=A W$LIFI=A\nF3\nF3\n");
			// Three lists give four pieces, and piece 0 is what came before the first list.
			String[] lists = out.split("Display B£G08V format LIST");
			// A2 to B9 by code keeps A2 and B1. A1 comes before A2 and C1 comes after B9, so a
			// third row would mean the range was not applied.
			assertTrue(lists.length == 4 && lists[1].contains("1: OPT='' VALUE='A2             Beta'")
					&& lists[1].contains("2: OPT='' VALUE='B1             Alfa'") && !lists[1].contains("3: "), out);
			// Gamma back to Alfa by description gives C1, A2 and B1. Zeta is above Gamma and falls
			// outside.
			assertTrue(lists[2].contains("1: OPT='' VALUE='C1             Gamma'") && lists[2].contains("2: OPT='' VALUE='A2")
					&& lists[2].contains("3: OPT='' VALUE='B1") && !lists[2].contains("4: "), out);
			// A2 is the last of the codes that start with A, since A1 sorts before it.
			assertTrue(lists[3].contains("W$ELEM: 'A2'") && lists[3].contains("W$DESC: 'Beta'"), out);
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE " + mine);
		}
	}
}
