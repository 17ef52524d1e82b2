package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** £DEC describes entities, documents and articles from their own files (BRENTI0F, V5TDOC0F, BRARTI0F). */
class DecodedFromTheirFilesTest {

	/** No screen values kept from an earlier run (the £MDV module keeps them by program and user). */
	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	/**
	 * TSTV5E describes the entity K1 of type Q44 and the document ZV5 1 from their records; an entity that BRENTI0F
	 * does not hold stays undescribed; "?" lists the entities of the type and the one chosen comes back.
	 */
	@Test
	void tstv5eDescribesTheEntityAndTheDocumentFromTheirFiles() {
		V5SerProgramsTest.own("TABEL00F", "(ttsett, ttelem) IN (('BRE', 'Q44'), ('V5D', 'ZV5'))", "ttsett, ttelem, ttdesc",
				new Object[] { "BRE", "Q44", "Clienti prova" }, new Object[] { "V5D", "ZV5", "Documenti prova" });
		V5SerProgramsTest.own("BRENTI0F", "`e§trag` = 'Q44'", "`e§trag`, `e§crag`, `e§rags`",
				new Object[] { "Q44", "K1", "BIANCHI PIA" }, new Object[] { "Q44", "K2", "ROSSI ADA" });
		V5SerProgramsTest.own("V5TDOC0F", "`t§tdoc` = 'ZV5'", "`t§tdoc`, `t§ndoc`, `t§dedo`",
				new Object[] { "ZV5", "0000000001", "Ordine prova" });
		String screen = "ENTER W$FUNZ=VIS W$METO=A W$5FTD=ZV5 W$5FND=0000000001 W$TIEN=Q44 W$COEN=";
		String out = Host.run("CALL PGM(TSTV5E)", screen + "K1\n" + screen + "K9\n" + screen + "?\nENTER COD=K2\nF3\n");
		String found = Host.after(out, 1).substring(0, Host.after(out, 1).indexOf("\n> ", 1));
		assertTrue(found.contains("W£COEN: 'BIANCHI PIA'") && found.contains("W£5FND: 'Ordine prova'")
				&& found.contains("W$MESV: ''"), out);
		assertTrue(Host.after(out, 2).contains("W$COEN: 'K9'\n  W£COEN: ''"), out);
		assertTrue(Host.after(out, 3).contains("£DEC BRENTI0L Q44\n  K1              BIANCHI PIA\n  K2              ROSSI ADA"), out);
		assertTrue(Host.after(out, 4).contains("W$COEN: 'K2'\n  W£COEN: 'ROSSI ADA'"), out);
	}

	/** V5LI01G, asked for the links of an article, shows the article's description from BRARTI0F. */
	@Test
	void v5li01gDescribesTheArticleFromBrarti0f() {
		V5SerProgramsTest.own("TABEL00F", "ttsett = 'V5D' AND ttelem = 'ZV5'", "ttsett, ttelem, ttdesc",
				new Object[] { "V5D", "ZV5", "Documenti prova" });
		V5SerProgramsTest.own("BRARTI0F", "`a§arti` = 'ZART1'", "`a§arti`, `a§dear`", new Object[] { "ZART1", "Vite M6 zincata" });
		String out = Host.run("CALL PGM(V5LI01G) PARM('ZV5')",
				"F12\nF12\nF12\nENTER W$SCEL=2 W$CDOG=ZART1 W$VISU=1 W$AGGI=1 W$SPRE=* W$STAM=1\n"
						+ "ENTER W$SCEL=2 W$CDOG=ZART9\n");
		assertTrue(Host.after(out, 4).contains("W£CDOG: 'Vite M6 zincata'"), out);
		assertTrue(Host.after(out, 5).contains("W$CDOG: 'ZART9'\n  W£CDOG: ''"), out);
	}
}
