package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.telbetix.erp.test.Host;

/** V5SER_06 through B£DEC4, which lists its warehouses when it starts. */
class V5WarehouseListTest {

	/** V5SER_06's LIS.ENT gets its warehouses from B£DEC4 and goes on to its periods, B£DIRA, which no file holds. */
	@Test
	void v5ser06ListsItsWarehousesThroughBDec4() {
		// Program, function and method in 10-character fields, padded to a 540-character
		// parameter.
		String uib = String.format("%-540s", String.format("%-10s%-10s%-10s", "V5SER_06", "LIS", "LIS.ENT"));
		String out = Host.run("CALL PGM(V5SER_06) PARM('" + uib + "' ' ' ' ' ' ' ' ')");
		// Reaching B£DIRA means the warehouse step passed.
		assertTrue(out.contains("Message 00211: Program B£DIRA not found") && !out.contains("B£DEC4"), out);
	}
}
