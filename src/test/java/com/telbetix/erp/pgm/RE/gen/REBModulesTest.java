/*
 * Runs RETEL_01 with NOR and INT over two RETELE0F calls and checks each call's s§inc1 in hours,
 * read through REProgramsTest.rows.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ modules as the RE programs use them. */
class REBModulesTest {

	@Test
	void retel01NormalisesEachCallToItsHoursThroughG79() throws SQLException {
		QDatabase.ensureTable("RETELE0F");
		QDatabase.update("DELETE FROM `RETELE0F` WHERE `s§prog` IN ('1', '2')");
		QDatabase.update("INSERT INTO `RETELE0F` (`s§prog`, `s§dati`, `s§orai`, `s§datf`, `s§oraf`) VALUES"
				+ " ('1', 20261201, 93000, 20261201, 111500), ('2', 20261231, 230000, 20270101, 10000)");
		// Call 1 lasts from 09:30 to 11:15, which is 1.75 hours. Call 2 runs from 23:00 to 01:00
		// the next day, which is 2 hours.
		Host.run("CALL PGM(RETEL_01) PARM(' ' 'NOR' 'INT' ' ' ' ' ' ' ' ' ' ')");
		assertEquals("1.75000", REProgramsTest.rows("SELECT `s§inc1` FROM `RETELE0F` WHERE `s§prog` = '1'").get(0));
		assertEquals("2.00000", REProgramsTest.rows("SELECT `s§inc1` FROM `RETELE0F` WHERE `s§prog` = '2'").get(0));
	}
}
