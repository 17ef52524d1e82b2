/*
 * Round-trips one function string through ua3J03. Method S_D turns the string into the request
 * structure held by ua3UIB's £uibds, and method D_S turns that structure back into the identical
 * string.
 */
package com.telbetix.erp.module.JA.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.module.XX.gen.ua3UIB;

/**
 * J03 turns a function string into the UI bridge's request and the request back into its string.
 */
class ua3J03Test {

	@Program(name = "TSTJ03")
	static class Caller {
		@Inject
		ua3J03 j03;
		@Inject
		ua3UIB uib;
	}

	@Test
	void aFunctionStringBecomesTheRequestAndBack() {
		Caller c = new Caller();
		QJob.signOn("DSP01", "TESTER").inject(c);
		c.j03.£j03fu.eval("FMT");
		c.j03.£j03me.eval("S_D");
		c.j03.£j03di.eval("F(EXB;V5SER_21;FUN.LIS) 1(OG;ART;A1) P(MAG(01)) INPUT(X(1))");
		c.j03.£j03();
		// The J03 output is loaded into UIB's data structure, so its subfields can be checked: the
		// two parts after EXB as function and method, the middle part of 1(...) as £uibp1, and the
		// content of P(...) as £uibpa.
		c.uib.£uibds.eval(c.j03.£j03do);
		assertEquals("V5SER_21", c.uib.£uibds.£uibfu.trimR());
		assertEquals("FUN.LIS", c.uib.£uibds.£uibme.trimR());
		assertEquals("ART", c.uib.£uibds.£uibp1.trimR());
		assertEquals("MAG(01)", c.uib.£uibds.£uibpa.trimR());

		c.j03.£j03me.eval("D_S");
		c.j03.£j03di.eval(c.uib.£uibds);
		c.j03.£j03();
		assertEquals("F(EXB;V5SER_21;FUN.LIS) 1(OG;ART;A1) P(MAG(01)) INPUT(X(1))", c.j03.£j03do.trimR());
	}
}
