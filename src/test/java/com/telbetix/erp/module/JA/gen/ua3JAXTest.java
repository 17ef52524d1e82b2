/*
 * Tests ua3JAX through an instance injected into a fresh signed-on job. One test calls the
 * module's building steps in order: start, grid setup, column, row start, row, row end, message,
 * end. It then compares the XML left in £jaxbf and the FINE code in £uicct. The other test calls
 * the parsers p_rxatt, p_rxval, p_rxele and p_rxatp on literal strings.
 */
package com.telbetix.erp.module.JA.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * JAX builds a service's XML answer and reads the attribute strings of requests.
 */
class ua3JAXTest {

	@Program(name = "TSTJAX")
	static class Caller {
		@Inject
		ua3JAX jax;
	}

	private static ua3JAX jax() {
		Caller c = new Caller();
		QJob.signOn("DSP01", "TESTER").inject(c);
		return c.jax;
	}

	@Test
	void aGridWithItsRowsAndAMessageIsKeptInTheBufferWhenNotSent() {
		ua3JAX jax = jax();
		// The steps must run in this order, because rows follow the grid's column definitions and
		// £jax_fin0 closes the answer. With £jaxns set to 1, the test expects the whole text to
		// remain in £jaxbf.
		jax.£jax_inzp();
		jax.£jaxns.eval("1");
		jax.£jax_imp0();
		// This is one column definition in fixed positions: code, text, object and length. The
		// blank IO part produces the empty IO attribute in the expected XML.
		jax.£jaxswk.get(1).eval("NRPEZZ    Pezzi                        NR                    15;0");
		jax.£jax_agri();
		jax.£jax_arig_i();
		// The & in the row value comes out escaped as &amp; in the buffer.
		jax.£jaxdsgen.£jaxcp.eval("12|A&B|");
		jax.£jax_arig();
		jax.£jax_arig_f();
		jax.£jaxdsmsg.£jaxmtyp.eval("I");
		jax.£jaxdsmsg.£jaxmtxt.eval("Fatto");
		jax.£jax_bmes();
		jax.£jax_fin0();
		assertEquals("<Griglia><Colonna Cod=\"NRPEZZ\" Txt=\"Pezzi\" Ogg=\"NR\" IO=\"\" Lun=\"15;0\" /></Griglia>"
				+ "<Righe><Riga Fld=\"12|A&amp;B|\" /></Righe><Messaggio Tipo=\"I\" Testo=\"Fatto\" />",
				jax.£jaxdscoda.£jaxbf.trimR());
		assertEquals("FINE", jax.£uicds.£uicct.trimR());
	}

	@Test
	void requestAttributesAreReadByNameTagAndElement() {
		ua3JAX jax = jax();
		// p_rxatt returns the text between the tag and its closing bracket. When the tag is
		// absent, it returns a single blank.
		assertEquals("C01", jax.p_rxatt("CLI(C01) DT(20261212)", "CLI(", " ", null, null).trimR());
		assertEquals(" ", jax.p_rxatt("DT(20261212)", "CLI(", " ", null, null).s());
		// p_rxval unescapes entities in the attribute value, so &lt; comes back as <.
		assertEquals("a<b", jax.p_rxval("<Riga Fld=\"a&lt;b\" Nam=\"x\"/>", "Fld").trimR());
		QDecimal start = new QDataFactory().createDecimal(5, 0, false);
		QDecimal length = new QDataFactory().createDecimal(5, 0, false);
		String xml = "<Righe><Riga Fld=\"1\"/><Riga Fld=\"2\"/></Righe>";
		// Method POS reads the first element and records its place in start and length. A blank
		// method continues from there, so the next call gives the second row and the one after
		// that gives an empty string.
		assertEquals("<Riga Fld=\"1\"/>", jax.p_rxele("Riga", "POS", 1, xml, start, length, null, null).trimR());
		assertEquals("<Riga Fld=\"2\"/>", jax.p_rxele("Riga", "", 1, xml, start, length, null, null).trimR());
		assertEquals("", jax.p_rxele("Riga", "", 1, xml, start, length, null, null).trimR());
		// p_rxatp splits an attribute string into parallel name and value arrays. Nested brackets
		// stay inside the value, so entry 2 is TD with the value F(x).
		jax.£mu_£jax_pd1_4.£jaxatp.eval(jax.p_rxatp(QCharacter.of("PE(10) TD(F(x))"), null));
		assertEquals("TD", jax.£mu_£jax_pd1_4.£jaxatp_a.get(2).trimR());
		assertEquals("F(x)", jax.£mu_£jax_pd1_4.£jaxatp_v.get(2).trimR());
	}
}
