package com.telbetix.erp.module.BR.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £DIB through its test screen TSTDIB: the bill of materials (BRDIST0F) exploded a link a call. */
class BillOfMaterialsModuleTest {

	@Test
	void dibExplodesAllLevelsEachComponentAfterItsParentThenEnds() {
		QDatabase.ensureTable("BRDIST0F");
		QDatabase.update("DELETE FROM BRDIST0F WHERE d§tipd = ?", "M1D");
		QDatabase.update("INSERT INTO BRDIST0F (d§tipd, d§assi, d§comp, d§coef) VALUES (?, 'M1ASS', 'M1C1', 2), "
				+ "(?, 'M1ASS', 'M1C2', 0.5), (?, 'M1C1', 'M1C11', 3)", "M1D", "M1D", "M1D");
		String out = Host.run("CALL PGM(TSTDIB)",
				"ENTER W$FUNZ=ED W$METO=2 W$DITD=M1D W$DIIC=M1ASS W$DIQT=2\nENTER\nENTER\nENTER\nENTER\nENTER\nENTER\nF3\n");
		int first = out.indexOf("£DIBCO' VALUE='M1C1'");
		int second = out.indexOf("£DIBCO' VALUE='M1C11'");
		int third = out.indexOf("£DIBCO' VALUE='M1C2'");
		// The explosion is depth-first: M1C11, child of M1C1, comes before the sibling M1C2.
		assertTrue(first > 0 && second > first && third > second, out);
		// the quantities for 2 of the assembly: 2 x 2, then 4 x 3 at the second level
		assertTrue(out.indexOf("£DIV,6' VALUE='' NUMBER=4.00000") > first
				&& out.indexOf("£DIV,6' VALUE='' NUMBER=12.00000") > second, out);
		// The second-level component reports level 2.
		assertTrue(out.indexOf("£DIBLV' VALUE='' NUMBER=2.00000") > second, out);
		// After the last component, W$DI35 turns "1" to mark the end of the explosion.
		assertTrue(out.indexOf("W$DI35: '1'", third) > third, out);
	}
}
