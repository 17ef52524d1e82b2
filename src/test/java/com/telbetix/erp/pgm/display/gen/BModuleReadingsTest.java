package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ modules read the files' fields as the programs that write them do (through the test screens). */
class BModuleReadingsTest {

	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	/**
	 * £G34: an instalment whose VAT protocol is set (s5tpro/s5npro/s5dpro, as £C5C copies them from the registration)
	 * is registered, not paid: the invoice's balance stays its total. The screen's message field shows G34's message (none),
	 * not its method.
	 */
	@Test
	void tstg34DoesNotCountARegisteredInstalmentAsPaid() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE (ttsett, ttelem) IN (('BRE', 'CLR'), ('', ''))");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('BRE', 'CLR', 'Clienti'), ('', '', '')");
		QDatabase.ensureTable("BRENTI0F");
		QDatabase.update("DELETE FROM BRENTI0F WHERE `e§trag` = 'CLR' AND `e§crag` = 'R1C'");
		QDatabase.update("INSERT INTO BRENTI0F (`e§trag`, `e§crag`, `e§rags`) VALUES ('CLR', 'R1C', 'Rossi')");
		QDatabase.ensureTable("C5RATE0F");
		QDatabase.update("DELETE FROM C5RATE0F WHERE s5idoj = 'R1G34'");
		QDatabase.update("INSERT INTO C5RATE0F (s5idoj, s5tpog, s5cdog, s5ndor, s5ddor, s5impo, s5imva, s5tpro, s5npro, s5dpro,"
				+ " s5dreg) VALUES ('R1G34', 'CLR', 'R1C', 'FR1', 20260105, 100, 120, 'FTV2026', '7', 20260201, 20260201)");
		String out = Host.run("CALL PGM(TSTG34)", "ENTER W$FUNZ=FAT W$METO=PAR W$NFAT=FR1 W$TRAG=CLR W$CRAG=R1C"
				+ " W$DFAT=05012026 W$DTLI=31122026 W$DTIN=01012026\nENTER\nF3\n");
		QDatabase.update("DELETE FROM C5RATE0F WHERE s5idoj = 'R1G34'");
		String shown = Host.after(out, 2);
		assertTrue(shown.contains("W$IMIC: 120.000") && shown.contains("W$IMPC: 0.000") && shown.contains("W$18MS: ''"), out);
	}
}
