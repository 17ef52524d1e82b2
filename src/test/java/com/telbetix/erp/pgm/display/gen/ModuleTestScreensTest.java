package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/**
 * The test screens of the shared modules, TSTH… to TSTV…, through the start: each answers its screen
 * with the operator's input, and the screen shown after the last answer holds what the program and its module
 * made of it; F3 then ends the program.
 */
class ModuleTestScreensTest {

	/** No screen values kept from an earlier run (the £MDV module keeps them by program and user). */
	@BeforeEach
	void noKeptScreenValues() {
		QDatabase.ensureTable("MEDAV00F");
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = ?", System.getProperty("user.name").toUpperCase());
	}

	private static Arguments screen(String program, String input, String... shown) {
		return Arguments.of(program, input, shown);
	}

	static Stream<Arguments> screens() {
		return Stream.of(
				// £PER: the periods of the year asked, February of a leap year ending on the 29th
				screen("TSTPER", "ENTER $PERES=2024 $PERPE=02", "$PERDI: 10224", "$PERDF: 290224", "$PERDM: 150224",
						"$PERDS: 'February 2024'", "DFI002: 290224", "DES012: 'Dec 2024'"),
				// £INTEG: a string of digits is an integer, one with a letter is not
				screen("TSTITG", "ENTER W$STRI=123", "W$ISIN: '1'"),
				screen("TSTITG", "ENTER W$STRI=12A", "W$ISIN: ''"),
				// £G08 lists of archives and actions: the option chosen is decoded on the test screen
				screen("TSTIE5", "ENTER 1:OPT=1", "W£IECO: 'Archivio righe registr. C5RREG'"),
				screen("TSTIMH", "ENTER 1:OPT=1", "W£IMCO: 'Archivio mov.analitica C5MOAN'"),
				screen("TSTIRR", "ENTER 1:OPT=1", "W£IRCO: 'Archivio rate C5RATE'"),
				// £SQLU asks the options of its initialization in a window; left with F3 they are empty
				screen("TSTSQLU", "ENTER\nF3", "W£METO: 'Opzioni'", "W$INPU: 'CTS()'"),
				screen("TSTSAG", "ENTER 2:OPT=1", "W$SGAZ: '02'", "W£DESC: 'Dato stato restituisce stato princ.'"),
				// the function and method proposed are decoded; a mandatory field left empty is refused (BAS0002)
				screen("TSTH80", "ENTER", "W£FUNZ: 'Controllo esistenza'", "W£METO: 'Qualsiasi oggetto'",
						"W$MESV: 'BAS0002'"),
				screen("TSTINV", "ENTER", "W$MESV: 'BAS0002'"),
				screen("TSTK14", "ENTER", "W£FUNZ: 'Funzioni su notifica (tipo rec'", "W$MESV: 'BAS0002'"),
				screen("TSTK15", "ENTER", "W£FUNZ: 'Creazione link'", "W£METO: 'Interno'", "W$MESV: 'BAS0002'"),
				screen("TSTK17", "ENTER", "W£FUNZ: 'Invia messaggio push'", "W£METO: 'ad app mobile'",
						"W$MESV: 'BAS0002'"),
				screen("TSTQ01", "ENTER", "W£FUNZ: 'Inizializzazione routine'", "W$MESV: 'BAS0002'"),
				screen("TSTTTS0", "ENTER", "W$MESV: 'BAS0002'"),
				screen("TSTIR2", "ENTER", "W$FUNZ: 'VIS'", "W£METO: 'Tracciato record'", "W$MESV: 'BAS0002'"),
				screen("TSTIRE", "ENTER", "W£FUNZ: 'Preparazione file'", "W£METO: 'Conservare esistente'",
						"W$MESV: 'BAS0002'"),
				screen("TSTK40", "ENTER", "W£FUNZ: 'Ricerca'", "W£METO: 'Tutti, fine al 1° valido'"),
				screen("TSTUID", "ENTER", "W£IDME: 'Esecuzione'", "W$MESV: 'BAS0101'"),
				// the LDA edited through £G08 counts as the cycle's request: no BAS0101 for it
				screen("TSTUID", "ENTER WÇLDA=X\nENTER", "W$MESV: ''"),
				screen("TSTUIB", "ENTER", "$UIBFN: 'RCV'", "W$MESV: 'BAS0001'"),
				screen("TSTUIC", "ENTER", "$UICFN: 'RCV'", "W$MESV: 'BAS0001'"),
				screen("TSTJ12 PARM(' ' ' ' ' ' ' ' ' ')", "ENTER", "$J12FU: 'DTAQ'", "$£11FU: 'Coda dati'", "$£11ME: 'Creazione'"),
				screen("TSTH53", "ENTER", "W£FUNZ: 'Inizializzazione'", "W£METO: 'Prepara inizio XML (CDATA)'"),
				// £J18: the device kept for the session is the one RIT gives back, as fixed
				screen("TSTJ18", "ENTER W$18DV=W\nENTER W$FUNZ=RIT W$METO=", "W£FUNZ: 'Ritorna Riferimenti'",
						"WO18DV: 'W'", "WO18FX: '1'", "WO1835: '0'"),
				screen("TSTK11", "ENTER", "W£FUNZ: 'Invia messaggio a webservice'", "W£METO: 'Da server a webservice'"),
				screen("TSTV6D", "ENTER", "W£FUNZ: 'Carica'"),
				screen("TSTIA5", "ENTER", "W£FUNZ: 'Ricerca / decodifica / lettura'"),
				screen("TSTIC3", "ENTER", "W£FUNZ: 'Ricerca / decodifica / lettura'"),
				screen("TSTICE", "ENTER", "W£FUNZ: 'RICERCA / DECODIFICA / LETTURA'"),
				screen("TSTIDO", "ENTER", "W£FUNZ: 'Ricerca / decodifica / lettura'"),
				screen("TSTIDR", "ENTER", "W£FUNZ: 'Ricerca / decodifica / lettura'"),
				screen("TSTIE3", "ENTER", "W£FUNZ: 'RICERCA / DECODIFICA / LETTURA'"),
				screen("TSTIH3", "ENTER", "W£FUNZ: 'RICERCA / DECODIFICA / LETTURA'"),
				// the module's answer: indicators, message and returned fields
				// £IR1 starts the scan of a file's fields on a file held, and refuses one not held (CPF9812)
				screen("TSTIR1", "ENTER $IR1OT=MEDAV00F", "W£METO: 'Posizionamento'", "W$IN35: '0'", "W$IN36: '0'"),
				screen("TSTIR1", "ENTER", "W$FUNZ: 'SCA'", "$IR1MS: 'CPF9812'", "W$IN35: '1'"),
				screen("TSTK04", "ENTER", "W$0235: '1'", "W$MESO: 'BAS0005'"),
				screen("TSTK06", "ENTER", "W£FUNZ: 'Chain con lock del record'", "W$0635: '1'", "W$06MS: 'BAS0007'"),
				// £K05: a log record written gets the next id; a chain with no id finds nothing (BAS0007)
				screen("TSTK05", "ENTER W$FUNZ=WRI", "W£FUNZ: 'Scrittura'", "W$05ID: '0000000000", "W$0535: '0'"),
				screen("TSTK05", "ENTER", "W£METO: 'da IDOJ'", "W$0535: '1'", "W$05MS: 'BAS0007'"),
				screen("TSTK10", "ENTER", "W$FUNZ: 'SND'", "W$MESV: 'BAS0009 SND/OUT'"),
				screen("TSTK16", "ENTER", "W£FUNZ: 'Restituzione provider'", "W$MESV: 'BAS0007'"),
				// £K18: a context forced for the session is the one its check gives back
				screen("TSTK18", "ENTER W$18TP=CN W$18CD=C001\nENTER W$FUNZ=CHK W$METO= W$18TP=CN",
						"W£FUNZ: 'Controlla contesto'", "W$18VA_O: '1'", "W$18TP_O: 'CN'", "W$18CD_O: 'C001'"),
				// £K44: a step memorized in a context is given back by RIT
				screen("TSTK44",
						"ENTER W$FUNZ=MEM W$44CT=CTX1 W$44ST=S1 W$44PA=P1 W$44VA=V1\nENTER W$FUNZ=RIT W$44CT=CTX1",
						"W£FUNZ: 'Ritorno'", "WÇ44ST: 'S1'", "WÇ44PA: 'P1'", "WÇ44VA: 'V1'", "W$IN35: '0'"),
				screen("TSTIEM", "ENTER W$ESMO=ZZ", "IEMMS$: 'BAS0001'", "IEMCM$: 'C£'", "W$IN35: '1'"),
				screen("TSTIRI", "ENTER", "W$IN35: '0'", "W$IN36: '0'"),
				screen("TSTITV", "ENTER", "$ITVFU: 'LET'", "$ITVME: 'SETLL'", "$ITV35: '0'"),
				screen("TSTIRM", "F6\nENTER 1:VALUE=987654321\nENTER", "W$IM35: '1'", "W$IM36: '0'"),
				// a method that has no row in the key table gives no keys (the scan stops after the last row)
				screen("TSTIRM", "F6 W$FUNZ=CHA W$METO=ZZ\nF3", "W$FUNZ: 'CHA'", "W$METO: 'ZZ'"),
				screen("TSTIQ2", "ENTER", "FUNZ: 'DAT'", "INDICATOR36: '0'"),
				screen("TSTIQ3", "ENTER", "W£FUNZ: 'Dati definizione'", "W$IN36: '0'"),
				screen("TSTPE8", "ENTER", "$PE835: '1'", "$PE8MS: 'BAS0007'", "$PE8FI: 'B£MESS'"),
				screen("TSTV6B", "ENTER", "W£FUNZ: 'Inizializzazione campi con pul'", "W$6BMS: 'BAS0007'"),
				screen("TSTTAP", "ENTER", "W£FUNZ: 'Gestione Log'", "$TAP35: '0'", "$TAP36: '0'"),
				screen("TSTOAV", "ENTER", "W$LUNG: '00000'", "W$DECI: '00'"),
				screen("TSTVAL", "ENTER", "FLG2: '1'", "W$NUES: 1"),
				screen("TSTMDE", "ENTER", "W£FUNZ: 'Gestione'", "ÇMDENR: '000000000'"),
				screen("TSTIF4", "ENTER", "W£FUNZ: 'Ricerca / decodifica / lettura'", "W$NUES: 1"),
				screen("TSTPRZ", "ENTER A1=41 A2=42 A3=43 A4=44", "WPRZAN: '  *LOVAL'", "WPRZAX: '  *HIVAL'",
						"W$RICA: '0'"),
				// indicator numbers left at zero leave their flags blank; the first flag is £PRZ's first indicator
				screen("TSTPRZ", "ENTER A1=41 A2=42", "W$ERRN: '0'", "W$RICA: ''", "W$ERRG: ''"),
				screen("TSTUPT", "ENTER", "W$NUES: 1"),
				screen("TSTLIS", "ENTER", "C£001I: 0.000"),
				screen("TSTH35", "ENTER", "W£FUNZ: 'Inizializzazione'"),
				screen("TSTICF", "ENTER", "W£FUNZ: 'Ricerca / decodifica / lettura'"),
				screen("TSTICO", "ENTER", "W£FUNZ: 'Ricerca / decodifica / lettura'"),
				screen("TSTK35", "ENTER", "W£FUNZ: 'Inizializzazione'"),
				// £K35: the input DS given in its grid is still shown as the input once the function has run
				screen("TSTK35", "ENTER W$K35DI=1\nENTER 1:VALUE=000000000000005\nENTER", "W£K35DI: '000000000000005"),
				screen("TSTM01", "ENTER", "W£FUNZ: 'Visualizza elementi'"),
				screen("TSTPCT", "ENTER", "W$NUES: 1"),
				screen("TSTK89", "ENTER", "W£FUNZ: 'Setup'"),
				// £K42/£K43 on an object filter that no table holds: not found (BAS0005); £K43 keeps its where clause
				screen("TSTK42", "ENTER", "W£METO: 'Filtro Oggetto'", "W$IN35: '1'", "W$MSOU: 'BAS0005'"),
				screen("TSTK43", "ENTER", "W£FUNZ: 'Ritorno Campi'", "W$MSOU: 'BAS0005'", "WÇ43WH: '1=1'"),
				screen("TSTIH6", "ENTER", "W£FUNZ: 'RICERCA / DECODIFICA / LETTURA'"),
				// £INDIC: the four headings of signals, values, weights and references are mandatory
				screen("TSTIND", "ENTER", "W$MESV: 'BAS0002'"),
				screen("TSTIND", "ENTER W$SI00=Segnali W$VA00=Valori W$PE00=Pesi W$RI00=Rif W$SI01=A W$VA01=10",
						"W$VA01: 10.00", "W$MESV: ''"),
				screen("TSTSQP", "ENTER", "DSQPFU: 'Impostazione Variabili'", "DSQPME: 'Pulizia'"),
				screen("TSTIRN", "ENTER W$FUNZ=CLEAR W$TREF=CLI", "W£FUNZ: 'Inizializzazione Record'",
						"W£METO: 'Con ID numeratore'"),
				// the dynamic SQL cursor: a statement entered is prepared and opened (B£G18's list of its output)
				screen("TSTSQLD", "ENTER W$SA01='SELECT TTSETT, TTELEM FROM TABEL00F'\nF3",
						"W$MSG1: 'Sintassi SQL corretta'", "W$SA01: 'SELECT TTSETT, TTELEM FROM TABEL00F'",
						"FUNCTIONCODE: 'OPEN'"));
	}

	private static void tableElement(String set, String element, String description, String free) {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.update("DELETE FROM TABEL00F WHERE ttsett = ? AND ttelem = ?", set, element);
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe, ttfl01, ttfl02) VALUES (?, ?, ?, ?, ' ', ' ')",
				set, element, description, free);
	}

	/** £K04: a class of objects is an element of set K04; a class that is not there is refused with BAS0005. */
	@Test
	void tstk04ReadsTheClassSettingsOrRefusesAClassNotHeld() {
		tableElement("K04", "AR", "Articoli", "ARXYZ");
		String out = Host.run("CALL PGM(TSTK04)", "ENTER W$I04_OG=AR\nENTER W$I04_OG=QZ\nF3\n");
		String found = out.substring(out.indexOf("> ENTER W$I04_OG=AR"), out.indexOf("> ENTER W$I04_OG=QZ"));
		assertTrue(found.contains("  $K04FO: 'Articoli'") && found.contains("  W$0235: '0'"), out);
		assertTrue(found.contains("  $K04DO: 'AR          ARXYZ'"), out);
		String refused = out.substring(out.indexOf("> ENTER W$I04_OG=QZ"));
		assertTrue(refused.contains("  W$0235: '1'") && refused.contains("  W$MESO: 'BAS0005'"), out);
	}

	/** £K11 SND OUT to a subsystem of set SESUB: the output key shown is the one its answer got, not the key typed. */
	@Test
	void tstk11ShowsTheKeyOfTheAnswer() {
		tableElement("SESUB", "ZK11", "Servizio prova", " ");
		String out = Host.after(Host.run("CALL PGM(TSTK11)", "ENTER W$11SB=ZK11 W$11KI=MYKEY\nF3\n"), 1);
		assertTrue(out.matches("(?s).*\n  W\\$11KO: '[0-9a-f-]{36}'.*"), out);
	}

	/** £OAV: an object's attribute read from its element of set <type>OAV; a numeric value comes as a number. */
	@Test
	void tstoavReadsAnObjectsAttribute() {
		tableElement("AROAV", "ART1", "Articolo uno", "COLORE(ROSSO)PESO(12)");
		String out = Host.run("CALL PGM(TSTOAV)", "ENTER OAVT1$=AR OAVC1$=ART1 OAVAT$=PESO\nF3\n");
		String screen = out.substring(out.indexOf("> ENTER OAVT1$=AR"));
		assertTrue(screen.contains("  £OAVON: 12.00000"), out);
		assertFalse(out.contains("Message "), out);
	}

	/** £ITV reads a table's elements in order; after the last, 35 and BAS0007. */
	@Test
	void tstitvReadsATablesElementsInOrder() {
		tableElement("ZZT", "A1", "Primo", " ");
		tableElement("ZZT", "A2", "Secondo", " ");
		String read = "ENTER $ITVME=READ $ITVST=ZZT\n";
		String out = Host.run("CALL PGM(TSTITV)", "ENTER $ITVST=ZZT\n" + read + read + read + "F3\n");
		String[] screens = out.split("> ENTER \\$ITVME=READ");
		assertTrue(screens.length == 4, out);
		assertTrue(screens[1].contains("  $ITVCD: 'A1'") && screens[1].contains("  $ITVDE: 'Primo'"), out);
		assertTrue(screens[2].contains("  $ITVCD: 'A2'") && screens[2].contains("  $ITVDE: 'Secondo'"), out);
		assertTrue(screens[3].contains("  $ITV35: '1'") && screens[3].contains("  $ITVMS: 'BAS0007'"), out);
	}

	/** £MDV keeps a screen's values by application, program and user, and gives them back on the next request. */
	@Test
	void tstmdvGivesBackTheValuesKeptForTheSameKeys() {
		String keys = "ENTER W$APPL=APP1 W$PROG=PGM1 W$USER=USR1\n";
		String out = Host.run("CALL PGM(TSTMDV)", keys + "ENTER W$COAR=ART1 W$CLIE=C1\nF3\n" + keys + "F3\nF3\n");
		String again = out.substring(out.lastIndexOf("> " + keys.trim()));
		assertTrue(again.startsWith("> ENTER W$APPL=APP1 W$PROG=PGM1 W$USER=USR1\nDisplay TSTMDV0V format FMT2"), out);
		assertTrue(again.contains("  W$COAR: 'ART1'") && again.contains("  W$CLIE: 'C1'"), out);
		assertFalse(out.contains("Message "), out);
	}

	/** TSTSQLD hands the statement to TSTSQLDPR, which lists the cursor's first column and its SQL state. */
	@Test
	void tstsqldprListsTheCursorsOutput() {
		String out = Host.run("CALL PGM(TSTSQLD)", "ENTER W$SA01='SELECT TTSETT, TTELEM FROM TABEL00F'\nF3\nF3\n");
		assertTrue(out.contains("HEADING: 'Output cursore SQL dinamico'"), out);
		assertTrue(out.contains("Nome colonna2:0ttsett"), out);
		assertTrue(out.contains("Numero totale colonne2:0          2"), out);
	}

	/** F19 on TSTSQLDPR's list draws it again with the technical data, the statement's outcome kept: no error. */
	@Test
	void tstsqldprRedrawsItsListWithTheTechnicalDataOnF19() {
		String out = Host.after(Host.run("CALL PGM(TSTSQLD)", "ENTER W$SA01='SELECT TTSETT, TTELEM FROM TABEL00F'\nF19\nF3\nF3\n"), 2);
		assertTrue(out.contains("Nome colonna(£SQLDCName2:0ttsett"), out);
		assertTrue(out.contains("Indicatore errore(£SQLD352:00"), out);
	}

	/**
	 * A statement on a table that is not there: the SQL error's message (QMHRTVM from QSQLMSG, a message file this system
	 * does not hold, so no text) and, on F22, its id made from the SQL code.
	 */
	@Test
	void tstsqldShowsTheSqlErrorOfAMissingTable() {
		String out = Host.run("CALL PGM(TSTSQLD)", "ENTER W$SA01='SELECT NOCOL FROM T5NOTABLE'\nF22\nF12\nF3\n");
		assertTrue(out.substring(out.indexOf("> F22")).contains("W$MSID: 'Errore: SQL0204'"), out);
		assertFalse(out.contains("Error:"), out);
	}

	/** The lists and the simulation's start that other test programs call or that run without a screen of their own. */
	@ParameterizedTest(name = "{0}")
	@MethodSource("lists")
	void showsItsListOrForm(String program, String input, String shown) {
		String out = Host.run(call(program), input);
		assertTrue(out.contains(shown), out);
		assertFalse(out.contains("Error:"), out);
	}

	static Stream<Arguments> lists() {
		return Stream.of(
				Arguments.of("TSTK11A PARM(' ')", "ENTER\n", "HEADING: 'Griglia | Cod       Txt"),
				Arguments.of("TSTK40A PARM(' ')", "ENTER\n", "HEADING: '£K40 |  Tipo         Codice          Rating"),
				Arguments.of("TSTTTS1", "ENTER\n", "SBMJOB CMD(B£QQ02 B£CMD(CALL PGM(PHMAN0SIM)"),
				Arguments.of("TSTTTS2 PARM(' ' ' ' ' ')", "F12\n", "1: S$STRI=''SYS< < inizio log >'"),
				Arguments.of("TSTTAP14", "", "CALL PGM(TSTTAP14)"),
				// F6 with a method that no row of TSTIE5's key matrix holds: a key form with no fields
				Arguments.of("TSTIE5", "ENTER 1:OPT=1\nF6 W$METO=ZZ\nF3\nF3\nF3\n", "> F6 W$METO=ZZ\nDisplay B£G11V format FORM"));
	}

	/** Programs that stop at a program that no file holds (README, "Programs called by name that no file holds"). */
	@ParameterizedTest(name = "{0} stops at {2}")
	@MethodSource("stops")
	void stopsAtAProgramNotHeld(String program, String input, String missing) {
		String out = Host.run("CALL PGM(" + program + ")", input);
		assertTrue(out.contains("Message 00211: Program " + missing + " not found"), out);
	}

	static Stream<Arguments> stops() {
		return Stream.of(Arguments.of("TSTTAG", "ENTER\n", "B£IT00"));
	}

	/** A type of table (TA) left without its table: B£DEC3 (OB) tells that the type needs one, and the screen refuses it. */
	@ParameterizedTest
	@ValueSource(strings = { "TSTK01", "TSTK02", "TSTK03", "TSTJ14" })
	void refusesATypeLeftWithoutTheParameterItNeeds(String program) {
		String out = Host.run("CALL PGM(" + program + ")", "ENTER W$TIP1=TA\nF3\n");
		assertTrue(out.substring(out.indexOf("> ENTER")).contains("MESV: 'BAS0002'"), out);
	}

	@ParameterizedTest(name = "{0} {1}")
	@MethodSource("screens")
	void answersItsScreen(String program, String input, String[] shown) {
		String out = Host.run(call(program), input + "\nF3\n");
		int end = out.lastIndexOf("> F3");
		int answered = out.lastIndexOf("> " + input.substring(input.lastIndexOf('\n') + 1), end - 1);
		assertTrue(answered >= 0 && end > answered, out);
		String screen = out.substring(answered, end);
		assertTrue(screen.contains("Display "), out);
		for (String field : shown)
			assertTrue(screen.contains("  " + field), field + " in\n" + screen);
		assertFalse(out.contains("Error:") || out.contains("Message "), out);
	}

	/** The start's call of a program, with the parameters its callers pass when they follow its name ("TSTJ12 PARM(…)"). */
	static String call(String program) {
		return "CALL PGM(" + program.replaceFirst("( |$)", ")$1");
	}

	/** £K40 finds a referent (RN) by its name and surname: a word of its mail address alone is no match. */
	@Test
	void tstk40FindsNoReferentByAWordOfItsMail() {
		QDatabase.ensureTable("REREFE0F");
		QDatabase.update("DELETE FROM REREFE0F WHERE r1idoj = 'ZK4000001'");
		QDatabase.update("INSERT INTO REREFE0F (r1idoj, r1nome, r1cogn, r1mail) VALUES ('ZK4000001', 'Anna', 'Bianchi', 'zeffiro@x.it')");
		String out = Host.after(Host.run("CALL PGM(TSTK40)", "ENTER W$ITP=RN W$IDE=Zeffiro\nF3\n"), 1);
		QDatabase.update("DELETE FROM REREFE0F WHERE r1idoj = 'ZK4000001'");
		assertTrue(out.contains("W$OWS: 'ZEFFIRO'") && out.contains("W$OCD: ''") && out.contains("W$ONC: 0"), out);
	}

	/** TSTUIA's standard model (PERSAS, F) sends its window WIN1 through £UIA, filled with the model's values. */
	@Test
	void tstuiaSendsItsWindowThroughUia() {
		String out = Host.run("CALL PGM(TSTUIA)", "ENTER\nF3\nF3\nF3\n");
		assertTrue(out.contains("Display TSTUIA0V format WIN1") && out.contains("W$COIN: 'F1001'"), out);
	}

	/** A model recalled by its name (W$RISC, B£MDV5) is shown first; Enter then runs it (Mix: window and subfiles). */
	@Test
	void tstuiaShowsARecalledModelBeforeItRunsIt() {
		QDatabase.update("DELETE FROM MEDAV00F WHERE md£ute = 'ZRECALL'");
		QDatabase.update("INSERT INTO MEDAV00F (md£pgm, md£dat, md£ute) VALUES ('TSTUIA', ?, 'ZRECALL')",
				String.format("%-910s", "PERSAS    M"));
		String out = Host.run("CALL PGM(TSTUIA)", "ENTER W$RISC=ZRECALL\nENTER\nF3\nF3\nF3\n");
		String recalled = Host.after(out, 1), ran = Host.after(out, 2);
		recalled = recalled.substring(0, recalled.length() - ran.length());
		assertTrue(recalled.contains("W$METO: 'M'") && !recalled.contains("format WIN1"), out);
		assertTrue(ran.contains("format WIN1") && ran.contains("format SFC1"), out);
	}
}
