package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The test screens of the shared modules (TSTA…TSTG): each is driven through the start with the
 * operator's answer (a key and field values; screens separated by ';'), then F3, and shows what its module
 * answered in its fields.
 */
class TestScreensAGTest {

	/** No screen values kept from an earlier run (the £MDV module keeps them by program and user). */
	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	/** What the screens show; TODAY stands for the job date or today (yyyyMMdd): the run's first day or, across midnight, its last. */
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
			"TSTC6N|ENTER W$FUNZ=RIT W$6NAZ=02 W$6NTP=CNFOR W$6NCD=F2 W$6NAN=2024|W$IN35: '1' && W$MSOU: 'BAS0001'",
			"TSTAUO|ENTER|W£FUNZ: 'Ritorno Livello/i' && WOLIVE: '99'",
			"TSTG51|ENTER $G51VA=10.57 $G51AR=0.5 $G51DA=0|XG51VA: 11.000000 && XG51AR: 0.070000",
			"TSTG02|ENTER W$G02PL=HELLO W$KEY=SECRET W$METO=BASE64|W$G02EN: 'SEVMTE8=' && W$G0235: '0'",
			"TSTDMS|ENTER W$SCEL=2 ÇDMSME=CPF0001 ÇDMSFI=QCPFMSG;ENTER W$SCEL=4|W$MESV: 'Error found on command.'",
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
			"TSTCCC|ENTER W$FUNZ=DET|Display TSTCCC0V format FMT2 && W$NCNS: 1 && W$ORCA: 'C'",
			"TSTG24|ENTER W$FUNZ=VER|W£FUNZ: 'Verifica'",
			"TSTG25|ENTER W$METO=AGG|W£METO: 'Aggiornamento'",
			"TSTG30|ENTER W$FUNZ=COS|W£FUNZ: 'Schiere definite'",
			"TSTG37|ENTER W$METO=PULSX|W£METO: 'Pulizia e dati allineati a sin'",
			"TSTG43|ENTER W$FUNZ=SCO|W£FUNZ: 'Scompattazione da formato CSV'",
			"TSTG47|ENTER W$FUNZ=STA|W£FUNZ: 'Statistiche'",
			"TSTG64|ENTER W$FUNZ=RCV|W£FUNZ: 'Lettura' && W£METO: 'Rimozione contenuto'",
			"TSTG66|ENTER W$METO=OF|W£METO: 'Tipo obbl. -  Livello fac.'",
			"TSTG73|ENTER W$METO=BLIND|WMETO: 'Senza video'",
			"TSTG77|ENTER W$FUNZ=DIP|W£FUNZ: 'Esecuzione Dipendente' && W$METO: 'INZ'",
			"TSTG80|ENTER W$METO=*DIR|W£METO: 'Directory'",
			"TSTG86|ENTER W$FUNZ=REP|W£FUNZ: 'Rimpiazzo'",
			"TSTG56|ENTER W$METO=SIN|W£METO: 'Serie singola'",
			"TSTG19|ENTER W$FUNZ=CON|W£FUNZ: 'Caricam.consumo' && W£METO: 'Registrazione'",
			"TSTG61|ENTER W$FUNZ=BAS W$METO=01|W£FUNZ: 'Attributi base JOB' && W£METO: 'Lavoro attuale'",
			"TSTG76|ENTER W$FUNZ=CAR|TITLE: 'Impostazione script' && W$INPU: 'LIB() FIL() MBR()'",
			"TSTFUN|ENTER W$METO=SCEGLIMA|W£METO: 'Scelta manuale'",
			"TSTG09|ENTER W$FUNZ=VE|W£FUNZ: 'Verifica' && W$METO: 'BT'",
			"TSTG14|ENTER|W$FUNZ: 'INT' && W£FUNZ: 'Interrogazione'",
			"TSTG27|ENTER|W£FUNZ: 'Gestione parametri' && W£METO: 'Dati allineati a sinistra'",
			"TSTG69|ENTER W$69ME=P|W£69ME: 'Stampa (SV)'",
			"TSTG88|ENTER W$METO=CALINF W$FUNZ=IDE|W£FUNZ: 'Identificativo'",
			"TSTC6D|ENTER W$METO=RIE|W£METO: 'Ritorno riepilogato (valore fi'",
			"TSTDIB|ENTER|W£FUNZ: 'Esplosione distinta' && W$DI35: '1'",
			"TSTG70|ENTER|W£FUNZ: 'Lettura' && W$7035: '1' && W$70MS: 'BAS0005'",
			"TSTG82|ENTER W$82VS=QDATE|W£FUNZ: 'Lettura Valore di Sistema' && W$82LU: 6 && W$8235: '0'",
			// modules that compute, check or read
			"TSTDAT|ENTER $INCDI=20261212 $INCNI=5|$INCDO: 261217 && $INCNG: 351 && $INCGS: 4 && $GIORN: 'Giovedì'",
			"TSTFMD|ENTER $INCDI=20261212 $INCNI=5|$INCDO: 261217 && $INCSA: 51",
			"TSTG52|ENTER W$FUNZ=IN2|W$52MS: 'SQL1065' && W$52FI: 'QSQLMSG' && W$5235: '1'",
			"TSTART|ENTER W$COAR=X1|W$AR35: '1' && ££COAR: 'X1'",
			"TSTG71|ENTER W$FUNZ=NEL|W£FUNZ: 'Numero elementi' && W$IN35: '0'",
			"TSTG85|ENTER W$METO=POS|W£METO: 'Posizionamento e lettura' && W$8535: '1'",
			"TSTG12|ENTER WG12TP=TA WG12CO=XX|W$IN35: '0' && W$IN36: '0'",
			// the address the check completed goes back into the conditions form
			"TSTG12|ENTER W$COND=1;ENTER 12:VALUE=fr;ENTER;ENTER W$COND=1|VALUE='FR'",
			"TSTGK1|ENTER|W$IN35: '0'",
			"TSTGNF|ENTER|W$LS35: '0'",
			"TSTC6B|ENTER|W$IN35: '1'",
			"TSTG03|ENTER $G03FU=01|$G0335: '1'",
			"TSTG03|ENTER $G03FU=01 $G03DA=X|W$MESV: 'BAS0025'",
			// the program entered is the one checked and described
			"TSTDMSG|F3;ENTER ÇDMSAZ=1 ÇDMSTI=INFO ÇDMSPG=TSTG03|DMSPG£: 'TSTG03 *PGM",
			"TSTG26|ENTER|EÇLIVE: 'T' && EÇCDCF: 'STG26'",
			"TSTDA8L|ENTER|Display TSTDA8LV format WIN1 && £UDSMG: TODAY",
			"TSTG08|ENTER|Display B£G08V format LIST && $G08MS: 'BAS0005'",
			"TSTCRN|ENTER W$CRNA=XX|W$CRFU: 'FUN' && W$CRME: 'I' && W$CRNA: 'XX'",
			"TSTDAR|ENTER W$DA10=20261212|W$DA10: '20261212'",
			// B£DEC3: a type of table needs its table (OB), a type that set OG does not hold is refused (ST)
			"TSTG46|ENTER W$TIP1=TA|W$TIP1: 'TA' && W$MESV: 'BAS0002'",
			"TSTG60|ENTER W$FUNZ=CNT W$TIPO=Q8|W£FUNZ: 'Conteggio' && W$MESV: 'BAS0006'",
			// programs that go on to a program that no file holds
			"TSTCIRDB|ENTER|W£FUNZ: 'Scansione ciclo logistico' && Message 00211: Program B£ICIL not found",
			"TSTCIRT|ENTER|W£FUNZ: 'Sviluppo nel tempo' && Message 00211: Program B£ICIRT not found",
			"TSTG67|ENTER|W£FUNZ: 'Modifica' && Message 00211: Program B£G67G not found",
			"TSTG89|ENTER|W£89FU: 'Inizializzazone' && Message 00211: Program B£G89G not found",
			"TSTCON|ENTER W$FUNZ=CLEAR|W£FUNZ: 'Funzione Standard' && Message 00211: Program B£IFCN_£A not found",
			"DSPFLDB|ENTER|Message 00211: Program B£SFON not found",
			// the program's own checks before its module runs: a required field left blank (BAS0002)
			"TSTG04|ENTER|Display TSTG040V format FMT1 && W$MESV: 'BAS0002'",
			"TSTG32|ENTER|Display TSTG320V format FMT1 && W$MESV: 'BAS0002'",
			"TSTG33|ENTER|Display TSTG330V format FMT1 && W$MESV: 'BAS0002'",
			"TSTG55|ENTER W$FUNZ=LET|W£FUNZ: 'Lettura' && W$MESV: 'BAS0002'",
			"TSTFOR|ENTER|W£FUNZ: 'Applicazione formule alle vari' && W$MESV: 'BAS0002'",
			"TSTDBA|ENTER|Display TSTDBA0V format FMT1 && W$MESV: 'BAS0002'",
			"TSTDBT|ENTER|Display TSTDBT0V format FMT1 && W$MESV: 'BAS0002'",
			"TSTCKD|ENTER|Display TSTCKD0V format FMT1 && W$MESV: 'BAS0002'",
			// screens whose module answers as for a function not provided: the screen comes back with the input
			"TSTG22|ENTER W$VAI2=0|Display TSTG220V format FMT1 && W$VAI2: 0.0000 && W$NUES: 1",
			"TSTG29|ENTER|Display TSTG290V format FMT1 && W$NUES: 1",
			"TSTG63|ENTER W$METO=<|W£FUNZ: 'Appuntamento tra due risorse' && W£METO: 'Data minore all'input'",
			"TSTG79|ENTER W$79IA=20261212|W$79IA: '20261212'",
			"TSTAPI_SP|ENTER W$FILE=V5TDOC0F|W$FILE: 'V5TDOC0F'",
			"TSTAUA|ENTER W$CLAS=X|Display TSTAUA0V format FMT1 && W$CLAS: 'X'",
			"TSTCTX|ENTER|Display TSTCTX0V format FMT1 && W$NUES: 1",
			"TSTBAR|ENTER W$CD01=ABC|W$CD01: 'ABC'",
			"TSTDIBM|ENTER|W£DIFU: 'Scansione' && W£DIME: 'Posizionamento'",
			"DSPFLDR PARM(' ' ' ' ' ' ' ')|ENTER|Message 00211: Program B£SFON not found" })
	void screenShowsWhatItsModuleAnswered(String program, String input, String expected) {
		String first = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		String out = Host.run(ModuleTestScreensTest.call(program), input.replace(';', '\n') + "\nF3\nF3\nF3\n");
		String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		for (String line : expected.split(" && "))
			assertTrue(out.contains(line.replace("TODAY", first)) || out.contains(line.replace("TODAY", today)), line + " in\n" + out);
	}

	/** TSTFEM gives back the second search line that its last run kept (£MDV), with the screen's other values. */
	@Test
	void tstfemGivesBackTheSecondSearchLineOfItsLastRun() {
		Host.run("CALL PGM(TSTFEM)", "ENTER W$SCH2=HELLO\nF3\n");
		String out = Host.run("CALL PGM(TSTFEM)", "F3\n");
		assertTrue(out.contains("W$SCH2: 'HELLO'"), out);
	}

	/**
	 * TSTAPI_SP option 5 sends a message to the call stack entry one level up (QMHSNDPM) and receives it back by its key
	 * (QMHRCVPM, RCVM0200, *REMOVE), one SP£DET line; two levels up is past the job's own entry (CPF2479), which ends the
	 * pass. It makes 100 passes, and as many when it is run again.
	 */
	@Test
	void tstapispSendsAndReceivesItsProgramMessages() throws IOException {
		String out = Host.run("CALL PGM(TSTAPI_SP)", "ENTER W$SCEL=5\nENTER\n");
		String spooled = "Spooled file PRT198 number 1: ";
		int at = out.indexOf(spooled) + spooled.length();
		assertTrue(at > spooled.length(), out);
		List<String> lines = Files.readAllLines(Path.of(out.substring(at, out.indexOf('\n', at))));
		assertEquals(200, lines.stream().filter("SP£DET"::equals).count(), out);
		assertEquals(200, out.split("Message CPF2479: Call stack entry \\* not found", -1).length - 1, out);
	}

	/** £G01 splits an amount into the instalments of a payment code of set PAG (3 every 30 days, type RB). */
	@Test
	void tstg01ShowsThePaymentCodesInstalments() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'PAG'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe)"
				+ " VALUES ('PAG', 'R3', 'Tre rate', '03030030 RB1')");
		String out = Host.run("CALL PGM(TSTG01)", "ENTER $G01FU=03 $G01CP=R3 $G01DI=12122026 $G01IM=900\nF3\n");
		assertTrue(out.contains("£G01 R3 Tre rate: 3 x RB, first after 30 days, then every 30, VAT with the first"), out);
		assertTrue(out.contains("DG01CP: 'Tre rate'") && out.contains("$G0135: '0'"), out);
		out = Host.run("CALL PGM(TSTG01)", "ENTER $G01FU=01 $G01CP=XX\nF3\n");
		assertTrue(Host.after(out, 1).contains("W$MESV: 'BAS0006'") && !Host.after(out, 1).contains("DG01CP: 'Tre rate'"), out);
	}

	/** CRPG calls a program by name; one that does not exist is told with BAS0028 and its library/name. */
	@Test
	void crpgTellsOfAProgramThatDoesNotExist() {
		String out = Host.run("CALL PGM(CRPG) PARM('NOPGM' ' ')", "F06\n");
		assertTrue(out.contains("MSG INFO: BAS0028 /NOPGM"), out);
	}

	/** £DA8 converts a date between the formats of set *CND1 and gives its day, month, week and names. */
	@Test
	void tstda8ConvertsADateAndNamesItsDayAndMonth() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = '*CND1'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('*CND1', '*YYMD', 'Anno mese giorno'),"
				+ " ('*CND1', '*DMYY', 'Giorno mese anno')");
		String out = Host.run("CALL PGM(TSTDA8)",
				"ENTER W$DAIA=20261217 W$DAIN=20261217 W$DAIF=*YYMD W$DAOF=*DMYY\nF3\nF3\n");
		for (String shown : new String[] { "W$DAON: 17122026", "W$DAGA: 351", "W$DAGS: 4", "W$DADG: 'Giovedì'",
				"W$DADM: 'Dicembre'", "W£DAOF: 'Giorno mese anno'" })
			assertTrue(out.contains(shown), shown + " in\n" + out);
	}

	/** £DEC2 decodes each row's code (type TA, set from the row) into its description; a code not there stays blank. */
	@Test
	void tstdec2DecodesEachRowsCode() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'XY'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('XY', 'NU', 'Numero uno')");
		String out = Host.run("CALL PGM(TSTDEC2)", "ENTER W11=NU X11=TA X14=XY W21=ZZ X21=TA X24=XY\nF3\n");
		String shown = out.substring(out.indexOf("> ENTER"));
		assertTrue(shown.contains("W14: 'Numero uno'") && shown.contains("W15: 'NU'"), out);
		assertTrue(shown.contains("W24: ''") && shown.contains("W25: ''"), out);
	}

	/** TSTG37 decodes a type £C's parameter in set TSD5O (type TS, parameter D5O): its description, the code kept. */
	@Test
	void tstg37DecodesAPlannedCostsParameter() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'TSD5O'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc) VALUES ('TSD5O', 'P1', 'Preventivo uno')");
		String out = Host.after(Host.run("CALL PGM(TSTG37)", "ENTER W$TIOG=£C W$PAOG=P1 W$PASS=1\nF3\n"), 1);
		assertTrue(out.contains("W$PAOG: 'P1'") && out.contains("W£PAOG: 'Preventivo uno'"), out);
	}

	/** TSTCON WRI (F6 prompts the method's keys) writes the entity of the keys entered through £IFCON. */
	@Test
	void tstconWritesTheEntityOfTheKeysEntered() {
		QDatabase.ensureTable("BRENTI0F");
		QDatabase.update("DELETE FROM BRENTI0F WHERE e§crag = 'ZTCON1'");
		Host.run("CALL PGM(TSTCON)", "F06 W$FUNZ=WRI\nENTER 1:VALUE=CLI 2:VALUE=ZTCON1\nF3\n");
		assertEquals(1, QDatabase.update("DELETE FROM BRENTI0F WHERE e§trag = 'CLI' AND e§crag = 'ZTCON1'"));
	}

	/** TSTCON prompts no keys for a method that its table of methods does not hold. */
	@Test
	void tstconPromptsNoKeysForAMethodNotInItsTable() {
		String out = Host.run("CALL PGM(TSTCON)", "F06 W$FUNZ=CHA W$METO=ZZ\nENTER\nF3\n");
		assertTrue(out.contains("Display B£G11V format FORM") && Host.after(out, 2).contains("W$METO: 'ZZ'"), out);
	}

	/** RGZFILE reorganizes the file of the function's object (OJ *FILE) and tells when the file is not there. */
	@Test
	void rgzfileReorganizesTheObjectsFileOrTellsItFailed() {
		QDatabase.ensureTable("V5TDOC0F");
		String object = String.format("%-100s", "OJ*FILE     V5TDOC0F");
		String out = Host.run("CALL PGM(RGZFILE) PARM('RGZFILE' 'F' 'M' ' ' ' ' ' ' '" + object + "' ' ')");
		assertFalse(out.contains("Message CPF") || out.contains("non riuscita"), out);
		out = Host.run("CALL PGM(RGZFILE) PARM('RGZFILE' 'F' 'M' ' ' ' ' ' ' '" + object.replace("V5TDOC0F", "NOFILE  ")
				+ "' ' ')");
		assertTrue(out.contains("MSG INFO: Riorganizzazione del file non riuscita!"), out);
	}

	/** RPLUOBJC_A L2Q gives a library's attribute J/007 from £OAV (set OJOAV), blanks for a library without it. */
	@Test
	void rpluobjcAGivesTheLibrarysAttribute() {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = 'OJOAV'");
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('OJOAV', 'SMEDAT', 'Dati',"
				+ " 'J/007(QSYS29) X(1)')");
		assertTrue(Host.run("CALL PGM(RPLUOBJC_A) PARM('L2Q' 'SMEDAT' 'OLD')").contains("Parameter 3: 'QSYS29 "));
		assertTrue(Host.run("CALL PGM(RPLUOBJC_A) PARM('L2Q' 'OTHER' 'OLD')").contains("Parameter 3: '    "));
	}

	/** DSPFLDC lists a file's access path and key fields (QDBRTVFD), and answers ERR for a file that is not there. */
	@Test
	void dspfldcListsTheFilesKeys() {
		String file = String.format("%-12s%-15s%-12s%-15s", "", "A5CESP1L", "", "SMEDAT");
		String out = Host.run("CALL PGM(DSPFLDC) PARM('DSPFLDC' ' ' ' ' ' ' ' ' ' ' '" + file + "' ' ' ' ' ' ')", "F3");
		assertTrue(out.contains("VALUE='Accesso *DUPKEY'") && out.contains("VALUE='TACACE     A ")
				&& out.contains("Parameter 9: 'TAAZIE    TACACE    TACESP "), out);
		out = Host.run("CALL PGM(DSPFLDC) PARM('DSPFLDC' 'RIT' ' ' ' ' ' ' ' ' '" + file.replace("A5CESP1L", "NOFILE  ")
				+ "' ' ' ' ' ' ')");
		assertTrue(out.contains("Parameter 4: 'ERR "), out);
	}

	/** XXSPEZ loads its series configuration into £G56 (INZ, CAR, F06) and ends without an error. */
	@Test
	void xxspezRunsItsSeriesThroughG56() {
		String out = Host.run("CALL PGM(XXSPEZ)");
		assertFalse(out.contains("Message") || out.contains("Error"), out);
	}

	/** £C6N sums a payee's withholdings of the company's registrations in the year, a '-' record negative. */
	@Test
	void tstc6nSumsAPayeesWithholdings() {
		QDatabase.ensureTable("C5TREG0F");
		QDatabase.ensureTable("C5RITE0F");
		QDatabase.update("DELETE FROM C5RITE0F WHERE p5cdor IN ('R1', 'R2', 'R3')");
		QDatabase.update("DELETE FROM C5TREG0F WHERE t5prog IN ('R1', 'R2', 'R3')");
		QDatabase.update("INSERT INTO C5TREG0F (t5prog, t5azie) VALUES ('R1', '01'), ('R2', '01'), ('R3', '02')");
		String insert = "INSERT INTO C5RITE0F (p5tpor, p5cdor, p5tpog, p5cdog, p5imtt, p5impo, p5imns, p5imra, p5impa,"
				+ " p5dtcp, p5dtdo, p5ndoc, p5fl15, p5fl17) VALUES ('E4', ?, 'CNFOR', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		QDatabase.update(insert, "R1", "F1", 1000, 800, 200, 160, 840, 20240310, 20240301, "D1", " ", "1");
		QDatabase.update(insert, "R2", "F1", 100, 100, 0, 20, 80, 20240410, 20231201, "D2", "-", " ");
		QDatabase.update(insert, "R3", "F1", 5000, 5000, 0, 1000, 4000, 20240410, 20240401, "D3", " ", " ");
		String out = Host.run("CALL PGM(TSTC6N)", "ENTER W$FUNZ=RIT W$6NAZ=01 W$6NTP=CNFOR W$6NCD=F1 W$6NAN=2024\nF3\n");
		for (String shown : new String[] { "WÇ6NIT: 900.00", "WÇ6NLC: 2.00", "WÇ6NRA: 140.00", "WÇ6NNS: 200.00",
				"WÇ6NNV: 'D2'", "W$IN35: ''" })
			assertTrue(out.contains(shown), shown + " in\n" + out);
	}
}
