package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The test screens of the shared modules in 011_gen (TSTA…TSTG): each is driven through the start with the
 * operator's answer (a key and field values; screens separated by ';'), then F3, and shows what its module
 * answered in its fields.
 */
class TestScreensAGTest {

	/** No screen values kept from an earlier run (the £MDV module keeps them by program and user). */
	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F");
	}

	/** What the screens show; TODAY stands for the job date (yyyyMMdd). */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
			// modules that answer from the job, the system or a computation
			"TSTCKO|ENTER|W$CKOR: 1 && W$CKOD: 'Object in library *LIBL not found.'",
			"TSTG06|ENTER|$G06MS: 'CPF0001' && W$MES1: 'Error found on command.' && W$IN35: '1'",
			"TSTG54|ENTER|W$54DT: TODAY && W$54DA: TODAY",
			"TSTG59|ENTER|W$OUTN: 64 && W$OUTH: '40' && W$OUTB: '01000000' && W$5935: '0'",
			"TSTG88|ENTER|W$88OC8: '00000000'",
			"TSTDA8I|ENTER|£UDSMG: TODAY",
			"TSTG34|ENTER|W$MESV: 'Date not in specified format or date not valid.'",
			"TSTFEM|ENTER|WOFEI1: '1' && WOFEI2: '1'",
			// modules that answer through a window of their own on the terminal
			"TSTG18|ENTER|Display B£G11V format FORM && TITLE: 'Descrizione' && LABEL='Presentazione' VALUE='C'",
			"TSTG21|ENTER|Display B£G21V format LIST",
			"TSTG53|ENTER|TITLE: 'Parametri SPLINV & WRI_PDF'",
			"TSTG81|ENTER|TITLE: '* Tipi di vincolo previsti *' && VALUE='2         Ottimistico'",
			"TSTG28|ENTER|Display B£G08V format LIST && VALUE='DT        Date'",
			"TSTGN8|ENTER|TITLE: 'Simulazione dati per esecuzione'",
			"TSTDMSG|ENTER|TITLE: 'AZIONI' && VALUE='3         Raccolta messaggi'",
			"TSTCIR|ENTER|TITLE: 'Esplosione Ciclo' && LABEL='Tipo Ciclo     £CIRTC'",
			// the function and method asked, decoded from the program's own list of functions
			"TSTG16|ENTER W$FUNZ=INT|W£FUNZ: 'Interrogazione aliquote'",
			"TSTG17|ENTER W$FUNZ=INT|W£FUNZ: 'Interrogazione'",
			"TSTC6D|ENTER W$METO=RDT|W£METO: 'Ritorno riepilogato x data'",
			"TSTCCC|ENTER W$FUNZ=DET|Display TSTCCC0V format FMT2 && W$NCNS: 1 && W$ORCA: 'C'" })
	void screenShowsWhatItsModuleAnswered(String program, String input, String expected) {
		String out = Host.run("CALL PGM(" + program + ")", input.replace(';', '\n') + "\nF3\nF3\nF3\n");
		String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		for (String line : expected.split(" && "))
			assertTrue(out.contains(line.replace("TODAY", today)), line + " in\n" + out);
	}
}
