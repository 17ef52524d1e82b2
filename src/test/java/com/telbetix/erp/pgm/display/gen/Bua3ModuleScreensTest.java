package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** The B£ modules £G76, £ICO and £IRE through the test screens that drive them. */
class Bua3ModuleScreensTest {

	@BeforeEach
	void ownRows() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£pgm IN ('TSTG76', 'TSTICO', 'TSTIRE')");
		QDatabase.ensureTable("TABEL00F");
		// Deletes only the sets and elements these tests insert. The Z names are chosen to stay
		// out of other rows.
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett IN ('ZG76', 'C5BZ9') OR (ttsett = 'AZ' AND ttelem = 'Z9') OR (ttsett = 'B£IRE' AND ttelem = 'ZF')");
	}


	/** £G76 selects the file's rows by the filter, in the order asked, and gives a field of each row read. */
	@Test
	void tstg76SelectsAndReadsTheRows() {
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('ZG76', 'A1', 'Primo'), ('ZG76', 'B2', 'Secondo')");
		// Each SET adds one clause to the selection: the record, two fields, the filter and the
		// order.
		String set = "ENTER W$FUNZ=SET W$METO=";
		// Answers are numbered from 1: 6 selects, 7 reads. Descending order puts B2 first, so GET
		// at 8 gives Secondo and GET at 10 gives Primo. NXT at 11 runs past the end. The unknown
		// field at 12 gives BAS0001.
		String out = Host.run("CALL PGM(TSTG76)", set + "REC W$INPU='REC(TABEL00F) AS(T)'\n" + set + "FLD W$INPU='FLD(TTELEM)'\n"
				+ set + "FLD W$INPU='FLD(TTDESC)'\n" + set + "FLT W$INPU='FLD(TTSETT) OPE(EQ) VAL(ZG76)'\n"
				+ set + "ORD W$INPU='FLD(TTELEM) ORD(D)'\nENTER W$FUNZ=SLC W$METO='' W$INPU='NRE(0)'\n"
				+ "ENTER W$FUNZ=NXT W$METO=''\nENTER W$FUNZ=GET W$METO=FLD W$INPU='FLD(TTDESC)'\n"
				+ "ENTER W$FUNZ=NXT W$METO=''\nENTER W$FUNZ=GET W$METO=FLD W$INPU='FLD(TTDESC)'\n"
				+ "ENTER W$FUNZ=NXT W$METO=''\n" + set + "FLD W$INPU='FLD(NOFIELD)'\nF3\n");
		assertTrue(Host.after(out, 8).contains("W$OUTP: 'Secondo'"), out);
		assertTrue(Host.after(out, 10).contains("W$OUTP: 'Primo'"), out);
		assertTrue(Host.after(out, 11).contains("W$IN35: '1'"), out);
		assertTrue(Host.after(out, 12).contains("W$IN35: '1'") && Host.after(out, 12).contains("W$CDMS: 'BAS0001'"), out);
	}

	/** A join set with blank input is asked in £G30's window: the first field, the operator and the second field. */
	@Test
	void tstg76TakesTheJoinFromItsWindow() {
		String out = Host.run("CALL PGM(TSTG76)", "ENTER W$FUNZ=SET W$METO=REC W$INPU='REC(TABEL00F) AS(T)'\n"
				+ "ENTER W$FUNZ=SET W$METO=JOI W$INPU=''\nENTER 1:VALUE=TTSETT 2:VALUE=EQ 3:VALUE=TTELEM\nF3\n");
		assertTrue(Host.after(out, 3).contains("W$INPU: 'FLD1(TTSETT) OPE(EQ) FLD2(TTELEM)'"), out);
	}

	/** £ICO reads the company's accounts by code, one after the other, and chains one by its description. */
	@Test
	void tsticoReadsTheAccountsOfTheCompany() {
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('AZ', 'Z9', 'Azienda', ''), "
				+ "('C5BZ9', 'ZC01', 'Cassa', 'ZA1'), ('C5BZ9', 'ZC02', 'Banca', 'ZB2')");
		// Answer 1 chains ZC01, answer 2 reads the next one (ZC02), answer 3 runs past the last
		// one (35 on), and answer 4 finds ZC01 by its description Cassa.
		String out = Host.run("CALL PGM(TSTICO)", "ENTER W$FUNZ=SLRE W$METO='' W$ICAZ=Z9 W$ICCD=ZC01\n"
				+ "ENTER W$FUNZ=RE W$METO='' W$ICAZ=Z9\nENTER W$FUNZ=RE W$METO='' W$ICAZ=Z9\n"
				+ "ENTER W$FUNZ=CHA W$METO=D W$ICAZ=Z9 W$ICDE=Cassa\nF3\n");
		assertTrue(Host.after(out, 1).contains("W$ICDE: 'Cassa'") && Host.after(out, 1).contains("W$IC35: '0'"), out);
		assertTrue(Host.after(out, 2).contains("W$ICCD: 'ZC02'") && Host.after(out, 2).contains("W$ICDE: 'Banca'"), out);
		assertTrue(Host.after(out, 3).contains("W$IC35: '1'"), out);
		assertTrue(Host.after(out, 4).contains("W$ICCD: 'ZC01'") && Host.after(out, 4).contains("W$IC35: '0'"), out);
	}

	/** £IRE gives the fields of the layout's file one by one through £FUN's data areas, and refuses a file that is not there. */
	@Test
	void tstireScansTheFieldsOfTheLayout() {
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('B£IRE', 'ZF', 'File')");
		// The fourth answer shows the second field, TTELEM. The sixth asks for NOFILE, which does
		// not exist, so CPF9812 comes back.
		String out = Host.run("CALL PGM(TSTIRE)", "ENTER W$FUNZ=SCA W$METO=POS W$TITR=ZF W$COTR=TABEL00F\nENTER\n"
				+ "ENTER W$METO=LET\nENTER W$METO=LET W$OTSC=1\nENTER\nENTER W$FUNZ=SCA W$METO=POS W$COTR=NOFILE\nF3\n");
		assertTrue(Host.after(out, 4).contains("VALUE='002'") && Host.after(out, 4).contains("NAME='Campo' VALUE='TTELEM'"), out);
		assertTrue(Host.after(out, 6).contains("IREMS$: 'CPF9812'") && Host.after(out, 6).contains("W$IN35: '1'"), out);
	}
}
