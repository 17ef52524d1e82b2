package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.own;
import static com.telbetix.erp.pgm.V5.gen.V5FuProgramsTest.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.test.Host;

/** £V5Z (V5DerivationModule) through the programs that hold it, run from the start on rows of their own (type MF3). */
class V5RowDerivationTest {

	/** V5MFP02E's new row (£V5Z CLEAR) takes the document's last row number plus the step t$v5ar of its type's V5A. */
	@Test
	void v5mfp02eNumbersTheNewRowByTheStepOfTheDocumentType() throws SQLException {
		own("V5TDOC0F", "t§tdoc", "MF3", "`t§tdoc`, `t§ndoc`, `t§tmod`", new Object[] { "MF3", "0000000056", "M3" });
		// The document's last row is 30.
		own("V5RDOC0F", "r§tdoc", "MF3", "`r§tdoc`, `r§ndoc`, `r§nrig`, `r§cdog`", new Object[] { "MF3", "0000000056", 30, "OLDART" });
		own("TABEL00F", "ttelem", "MF3", "ttsett, ttelem, ttdesc, ttlibe", new Object[] { "V5D", "MF3", "Tipo", "Q9" });
		// The step 0010 starts at position 24 of ttlibe: 30 + 10 gives the new row 40.
		own("TABEL00F", "ttsett", "V5AQ9", "ttsett, ttelem, ttdesc, ttlibe",
				new Object[] { "V5AQ9", "M3", "Modello", " ".repeat(23) + "0010" });
		// Only type, number and article are set; V5MFP02E gives the row its number.
		V5RDOC0F row = (V5RDOC0F) new QDataFactory().createRecord(V5RDOC0F.class, null);
		row.rçtdoc.eval("MF3");
		row.rçndoc.eval("0000000056");
		row.rçcdog.eval("NEWART");
		V5FuProgramsTest.workFile();
		// The row reaches V5MFP02E through the work file, as its string form under key T3MF.
		own("B£WKXT0F", "btkey1", "T3MF", "bttpk1, btkey1, btlibe", new Object[] { "99", "T3MF", row.s() });
		Host.run("CALL PGM(V5MFP02E) PARM(' ')");
		QDatabase.update("DELETE FROM `B£WKXT0F` WHERE btkey1 = 'T3MF'");
		assertEquals("30 OLDART 40 NEWART", values("SELECT CONCAT_WS(' ', `r§nrig`, `r§cdog`) FROM "
				+ "`V5RDOC0F` WHERE `r§tdoc` = 'MF3' ORDER BY `r§nrig`"));
	}
}
