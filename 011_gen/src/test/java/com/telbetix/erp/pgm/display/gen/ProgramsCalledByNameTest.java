package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** Programs called by name that 014_gen writes, through the screens that call them. */
class ProgramsCalledByNameTest {

	/** TSTGFP's check fails (BAS0001) and B£GMSGCL gives the text of that message of MSGBA, shown in w$mesv. */
	@Test
	void tstgfpShowsTheTextOfItsMessageFromBGmsgcl() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'MSGBA' AND ttelem = 'BAS0001'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('MSGBA', 'BAS0001', 'Valore errato')");
		try {
			String out = Host.run("CALL PGM(TSTGFP)", "ENTER\nF3\nF3\n");
			assertTrue(out.contains("W$MESV: 'Valore errato'"), out);
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'MSGBA' AND ttelem = 'BAS0001'");
		}
	}

	/** TSTG53's FTP turns its host name into the address that B£UT56 resolves it to. */
	@Test
	void tstg53FtpTurnsItsHostIntoItsAddressThroughBUt56() {
		String out = Host.run("CALL PGM(TSTG53)", "ENTER\nENTER FUNCCODE=FTP TPPC=localhost\nF3\nF3\nF3\n");
		assertTrue(out.substring(out.indexOf("FUNCCODE: 'FTP'")).contains("TPPC: '127.0.0.1'"), out);
	}

	/** TSTG60 checks its object type and parameter through B£DEC3 (ST): one that the set OG+type does not hold is refused. */
	@Test
	void tstg60RefusesAParameterThatBDec3DoesNotFindForItsType() {
		QDatabase.ensureTable("TABEL00F");
		String mine = "(ttsett = 'OG' AND ttelem = 'Q9') OR ttsett = 'OGQ9'";
		QDatabase.update("DELETE FROM TABEL00F WHERE " + mine);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('OG', 'Q9', 'Tipo Q9'), ('OGQ9', 'P1', 'Q9 P1')");
		try {
			String out = Host.run("CALL PGM(TSTG60)", "ENTER W$FUNZ=CNT W$TIPO=Q9 W$PARA=P1\nF3\n");
			assertTrue(!out.contains("BAS0006") && out.contains("W$PARA: 'P1'"), out);
			out = Host.run("CALL PGM(TSTG60)", "ENTER W$FUNZ=CNT W$TIPO=Q9 W$PARA=P2\nF3\n");
			assertTrue(out.contains("W$MESV: 'BAS0006'"), out);
		} finally {
			QDatabase.update("DELETE FROM TABEL00F WHERE " + mine);
		}
	}
}
