/*
 * Runs an interactive screen where a user types an SQL statement over up to 16 pages of 15 lines
 * of 125 characters, checks it and passes it, with a chosen function code and method, to the
 * program TSTSQLDPR. _main sets the SQL options and runs imp1, which loads the saved values and
 * splits the statement into pages. gef2 then shows format one and acts on the pressed key; when
 * Enter or F10 gets through validation, _main calls callpr and loops back to the S1MAIN label. The
 * statement is kept in three forms that must stay in step: sqlStatement holds the whole text,
 * sqlParts holds one page per element and screenFields holds the visible page, and fscosql, fpage
 * and fsetsql convert between them. fsqlerr sets sqlErrorFlag, sqlWarningFlag and indicators 60 to
 * 62 from the SQLCODE, F22 pages through the full message text built by frmmsg, and wri_mdv writes
 * the values back before the program ends.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTSQLDV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * State lives in fields and in the shared indicator array qIN rather than in parameters. Every
 * subroutine reads and writes the same pageNumber, flags and format buffers, so the order in which
 * gef2 calls them matters.
 */
@Program(name = "TSTSQLD")
public class TSTSQLD extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qRPJ.qLabel and qJump. The S labels are loop restarts and the G9 labels sit at
	 * the end of the routine named after the prefix.
	 */
	public static enum TAG {
		G9GEF2, G9MAIN, G9CHKEXEC, S2GEF2, S1GEF2, S1MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3UIB uiBModule;

	@Inject
	private ua3UIC uiCModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DEC decimalModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3OAV attributeValueModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3TNU numberingModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3MDE mdeModule;

	@Inject
	private ua3CTXT contextModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * fchkexec prepares sqlStatement into this handle and only prepares it, so the SQLCA
	 * afterwards reflects the syntax check of the text.
	 */
	protected transient QStatement sqlStatementHandle;

	/**
	 * Holds the formats fmt1 and fmt2. It is opened by £inizi only for job type "I", and its
	 * feedback area is the one named dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTSQLDV> displayFile;

	/**
	 * Sent as the object name to the bridge calls in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTSQLD   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Texts used by position: 1 is the title given to prd1, 2 the syntax-ok message, 3 to 5 the
	 * parts of the rejection messages in fchksel, 6 and 7 the end and more status, 8 and 9 the
	 * error and warning labels, and 11 the warning for a statement containing "[". Fifteen slots
	 * are declared and eleven have values.
	 */
	@DataDef(values = { "Cursore dinamico SQL", "Sintassi SQL corretta", "L'istruzione non è una", "Istruzione",
			"non consentita.", "Fine", "Segue", "Errore", "Avvertenza", "Sql",
			"L'istruzione contiene variabili. Impossibile verificare la sintassi." }, length = 80, dimension = 15)
	private QArray<QCharacter> texts;

	/**
	 * Used by position in the fchksel messages: 1 SELECT, 2 INTO, 3 DELETE, 4 UPDATE, 5 INSERT.
	 */
	@DataDef(values = { "SELECT", "INTO", "DELETE", "UPDATE", "INSERT", "" }, length = 80, dimension = 10)
	private QArray<QCharacter> keywords;

	/**
	 * Display feedback area, of which only the pressed-key byte is read.
	 */
	private DSSF01 dssf01;

	/**
	 * 30000 characters equals 16 pages of 1875 characters, so fscosql can split the whole
	 * statement into sqlParts without dropping text.
	 */
	@DataDef(length = 30000)
	private QCharacter sqlStatement;

	/**
	 * Each page is 1875 = 15 lines × 125 characters, and line n of a page starts at offset
	 * 125*(n-1)+1.
	 */
	@DataDef(length = 1875, dimension = 16)
	private QArray<QCharacter> sqlParts;

	/**
	 * Line index from 1 to 15, shared by fpage, fscosql and fsetsql.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal elemIndex;

	/**
	 * Current statement page, kept between 1 and 16 by fpage. fsetsql saves it in savedPageNumber
	 * because its own join loop reuses this field.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pageNumber;

	@DataDef(precision = 5, packed = true)
	private QDecimal savedPageNumber;

	/**
	 * Start offset computed inside a page or inside the statement before each substring.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal charPosition;

	/**
	 * Page shown in format two, kept between 1 and messagePages by scrmsg.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal messagePageNumber;

	@DataDef(precision = 5, packed = true)
	private QDecimal messageLineStart;

	/**
	 * Position in the message text where the next frmmsg line starts.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal messageOffset;

	@DataDef(precision = 5, packed = true)
	private QDecimal blockLength;

	@DataDef(length = 30)
	private QCharacter pageNumberText;

	@DataDef(length = 2)
	private QCharacter pageNumberDigits;

	/**
	 * On after a negative SQLCODE. It selects the "Errore" label in gesmsg and makes F22 open the
	 * message view.
	 */
	private QIndicator sqlErrorFlag;

	/**
	 * On after a positive SQLCODE, or when fchkexec skipped a statement containing "[".
	 */
	private QIndicator sqlWarningFlag;

	/**
	 * Copy of indicator 60 left by fchksel, so on means the text was rejected before being
	 * prepared; F22 and gef2 read it to decide which message to show.
	 */
	private QIndicator confirmFlag;

	@DataDef(length = 125, dimension = 15)
	private QArray<QCharacter> messageText;

	/**
	 * The message split into lines; 240 = 16 pages × 15 lines.
	 */
	@DataDef(length = 125, dimension = 240)
	private QArray<QCharacter> messageLines;

	/**
	 * Number of message pages, derived by frmmsg from the last line index.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal messagePages;

	@DataDef(precision = 5, packed = true)
	private QDecimal messageLineIndex;

	/**
	 * Receives the positions of the blanks that frmmsg finds in one 125-character slice, in
	 * ascending order. Unused elements stay 0, which lets qLookup(0) find where the list ends.
	 */
	@DataDef(precision = 5, packed = true, dimension = 99)
	private QArray<QDecimal> blockLengths;

	@DataDef(length = 125)
	private QCharacter messageBuffer;

	/**
	 * Index of the first zero in blockLengths, so blockIndex-1 points at the last blank found and
	 * a value of 1 means no blank.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary blockIndex;

	/**
	 * 15 lines per page; together with elementLength 125 and pageCount 16 these must match the
	 * sizes of sqlParts (1875) and sqlStatement (30000).
	 */
	@DataDef(precision = 5, packed = true, value = "15")
	private QDecimal elementCount;

	@DataDef(precision = 5, packed = true, value = "125")
	private QDecimal elementLength;

	@DataDef(precision = 5, packed = true, value = "16")
	private QDecimal pageCount;

	/**
	 * The same sizes for the message view, used by frmmsg, gesmsg and scrmsg.
	 */
	@DataDef(precision = 5, packed = true, value = "15")
	private QDecimal messageLineCount;

	@DataDef(precision = 5, packed = true, value = "125")
	private QDecimal messageLineLength;

	@DataDef(precision = 5, packed = true, value = "16")
	private QDecimal messagePageCount;

	/**
	 * Used with lowerAlphabet by qXlate in fchksel to fold the statement to upper case before the
	 * keyword scans.
	 */
	@DataDef(value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", length = 26, constant = true)
	private String upperAlphabet;

	@DataDef(value = "abcdefghijklmnopqrstuvwxyz", length = 26, constant = true)
	private String lowerAlphabet;

	/**
	 * Buffer for format one, holding the statement lines, messages, page number and function
	 * inputs. gef2 copies into it before each display and out of it afterwards.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatOne;

	/**
	 * Buffer for format two, the message viewer.
	 */
	@DataDef(initialized = true)
	private ua3UFMT2 formatTwo;

	/**
	 * Function code typed by the user. scef may replace it, cf1 checks it and callpr sends it to
	 * TSTSQLDPR.
	 */
	@DataDef(length = 10)
	@Overlay(position = 1)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter functionMethod;

	/**
	 * Text form of the relative record. let_mdv converts it into relativeRecord.
	 */
	@DataDef(length = 30)
	private QCharacter relaText;

	@DataDef(length = 10)
	private QCharacter columnName;

	/**
	 * The 15 lines of the page on screen. It is a copy of one sqlParts element until fsetsql or
	 * fpage stores it back.
	 */
	@DataDef(length = 1875, dimension = 15)
	private QArray<QCharacter> screenFields;

	@DataDef(length = 1)
	private QCharacter sqlLocation;

	/**
	 * Relative record number sent to TSTSQLDPR; it is zero when relaText does not convert.
	 */
	@DataDef(precision = 30, packed = true)
	private QDecimal relativeRecord;

	/**
	 * List of function codes: a line without a leading dot names a code, and the dot lines below
	 * it are that code's methods. It is overlaid by name on £fe0, which £iniztr sends through the
	 * bridge.
	 */
	@DataDef(values = { "OPEN      Apertura cursore",
			".NAM       con nomi campi",
			".LAB       con intestazioni campi",
			".NAMLAB    con nomi e intestazioni (tripla allocazione memoria)",
			"CLOSE     Chiusura cursore",
			".          Chiusura cursore",
			"POS       Posizionamento cursore",
			".FIRST     al primo record",
			".NEXT      al record successivo",
			".PRIOR     al record precedente",
			".LAST      all'ultimo record",
			".BEFORE    a BOF",
			".AFTER     a EOF",
			".RELATIVE  relativo al record corrente (+/-n)",
			"READF     Lettura di un singolo campo",
			".          Lettura",
			".NAM       Ricerca dal nome in £SQLDCName",
			"FINDC      Lettura definizione della colonna",
			".NAM       Ricerca dal nome in £SQLDCName",
			".POS       Posizionamento",
			".LET       Lettura",
			"RETREC    Lettura intero record",
			".G18       con separatore di campo ' '",
			".MAT       con separatore di campo '|'",
			".CSV       con separatore di campo ';'",
			".DS        stringa contenente DS del record",
			"NXTREC    Posizionamento prossimo record + Lettura",
			".G18       con separatore di campo ' '",
			".MAT       con separatore di campo '|'",
			".CSV       con separatore di campo ';'",
			".DS        stringa contenente DS del record",
			"RETINT    Lettura intestazioni campi",
			".G18       con separatore di campo ' '",
			".CSV       con separatore di campo ';'",
			".MAT1      su 1 riga formato matrice",
			".MAT2      su 2 righe formato matrice",
			"OGG       Oggetti e autorizzazioni",
			".CAR       Caricamento",
			".CLEAR     Pulizia" }, length = 80, dimension = 200)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuTexts;

	/**
	 * Last message returned by £sqlm_p1, kept so that gesmsg and frmmsg can show it when F22 is
	 * pressed later.
	 */
	private ua3SQLM_DS sqlMessageData;

	/**
	 * ges_mul sets it to "S1MAIN" so that gef2 returns early and _main jumps back to the display
	 * loop; it is cleared before each check.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Twenty "0" characters that £ofv uses to switch off indicators 60 to 79 in a single move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navTarget; // Destinazione navigazione

	@DataDef(length = 7)
	private QCharacter navReturnCode; // Cod.rientro navigazione

	/**
	 * Parameters received by the program, in call order. They are module data structures, so
	 * whatever the caller passes is what those modules see.
	 */
	@Entry
	public QData[] _params() {

		return new QData[] { uiBModule.£uibds,

				jaModule.jat$ds,

				uiBModule.£uibpr,

				uiBModule.£uibsu,

				uiBModule.£uibdo

		};
	}

	/**
	 * If injection leaves this null, the wrapper below binds it on first use.
	 */
	@Inject
	public transient ua3SQLM_P1 £sqlm_p1;

	/**
	 * Returns the message id, the returned length and the text for an SQLCODE and its replacement
	 * data, binding the procedure on first use.
	 */
	public QCharacter £sqlm_p1(Integer sqlcod, QCharacter sqlerm) {
		if (£sqlm_p1 == null) {
			£sqlm_p1 = qRPJ.bindProcedure(this, ua3SQLM_P1.class);
		}
		return £sqlm_p1.qExec(sqlcod, sqlerm);
	}

	/**
	 * Derives the message id from an SQLCODE and retrieves the message text through the QMHRTVM
	 * API.
	 */
	@Procedure(name = "£SQLM_P1")
	protected class ua3SQLM_P1 {

		@Inject
		private RPJProcedureSupport procedureSupport;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(precision = 5, packed = true)
		private QDecimal absoluteCode;

		@DataDef(length = 6)
		private QCharacter codeChars;

		@DataDef(length = 7)
		private QCharacter sqlMessageId;

		/**
		 * 20-character qualified message file name, with the file in positions 1 to 10 and the
		 * library in 11 to 20, as laid out by SqlMessageFileData.
		 */
		@DataDef(length = 20)
		private SqlMessageFileData messageFile;

		@DataDef(qualified = true)
		private ua3SQLM_DS returnValue;

		private RetrieveMessageData retrieveMessageData;

		private ApiError apiError;

		public QCharacter qExec(Integer sqlcod, QCharacter sqlerm) {
			// SQLCODE 0 has no message, so the result is cleared and returned without calling the
			// API.
			if (TSTSQLD.this.qRPJ.qBox(sqlcod).eq(0)) {
				returnValue.clear();
				return returnValue;
			}
			// The sign is dropped so that errors and warnings with the same number map to the same
			// id.
			absoluteCode.eval(TSTSQLD.this.qRPJ.qBox(sqlcod).qAbs());
			// Characters 2 to 6 of this edited value give the code as five digits with leading
			// zeros.
			codeChars.eval(TSTSQLD.this.qRPJ.qEditw(absoluteCode, "0     "));
			// For SQLCODE -204 the digits are 00204, giving SQ00204, and the next line turns it
			// into SQL0204; a five-digit code such as 30070 stays SQ30070.
			sqlMessageId.eval("SQ" + codeChars.qSubst(2, 5).s());
			if (sqlMessageId.qSubst(3, 1).eq("0"))
				sqlMessageId.qSubst(3, 1).eval("L");
			// Format RTVM0100. sqlerm supplies the values for the message variables, "*YES" asks
			// for them to be substituted and "*NO" leaves format control characters out.
			rtvmsg(retrieveMessageData, TSTSQLD.this.qRPJ.qSize(retrieveMessageData).i(), "RTVM0100",
					sqlMessageId.s(), messageFile.s(), sqlerm.s(), TSTSQLD.this.qRPJ.qSize(sqlerm).i(), "*YES", "*NO",
					apiError, null, null, null);
			// £sqlmlen1 takes the returned message length and £sqlmtext takes the whole data area,
			// so readers must cut the text to that length, as fsqlerr and frmmsg do.
			returnValue.£sqlmsgid.eval(sqlMessageId);
			returnValue.£sqlmlen1.eval(retrieveMessageData.rtvm01_msgret);
			returnValue.£sqlmtext.eval(retrieveMessageData.rtvm01_data);
			return returnValue;
		}

		/**
		 * Sends all thirteen API parameters in order, boxing each scalar, including optional ones
		 * left null.
		 */
		public void rtvmsg(QCharacter messageinfo, Integer messageinfol, String format, String msgid, String msgfile,
				String replaceval, Integer replacevall, String substitute, String rtnfmtctrl, QCharacter errorcode,
				@Optional String rtvoption, @Optional Integer ccsidconvert, @Optional Integer ccsidreplace) {
			TSTSQLD.this.qRPJ.qCall("QMHRTVM", new QData[] { messageinfo, TSTSQLD.this.qRPJ.qBox(messageinfol),
					TSTSQLD.this.qRPJ.qBox(format), TSTSQLD.this.qRPJ.qBox(msgid), TSTSQLD.this.qRPJ.qBox(msgfile),
					TSTSQLD.this.qRPJ.qBox(replaceval), TSTSQLD.this.qRPJ.qBox(replacevall),
					TSTSQLD.this.qRPJ.qBox(substitute), TSTSQLD.this.qRPJ.qBox(rtnfmtctrl), errorcode,
					TSTSQLD.this.qRPJ.qBox(rtvoption), TSTSQLD.this.qRPJ.qBox(ccsidconvert),
					TSTSQLD.this.qRPJ.qBox(ccsidreplace) });
		}

		/**
		 * API error code structure. Bytes provided is 144 = 4+4+7+1+128, the full size, so the API
		 * reports failures here instead of raising them.
		 */
		protected class ApiError extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;

			@DataDef(binaryType = BinaryType.INTEGER, value = "144")
			public QBinary aebytprv;

			@DataDef(binaryType = BinaryType.INTEGER)
			public QBinary aebytavl;

			@DataDef(length = 7)
			public QCharacter aeexcpid;

			@DataDef(length = 1)
			public QCharacter apiErrorFlag;

			@DataDef(length = 128)
			public QCharacter aeexcpdta;

		}

		/**
		 * Format RTVM0100: six 4-byte counters followed by the message text and help, within 32000
		 * bytes.
		 */
		protected class RetrieveMessageData extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;

			@DataDef(binaryType = BinaryType.INTEGER)
			public QBinary rtvm01_bytret;

			@DataDef(binaryType = BinaryType.INTEGER)
			public QBinary rtvm01_bytava;

			@DataDef(binaryType = BinaryType.INTEGER)
			public QBinary rtvm01_msgret;

			@DataDef(binaryType = BinaryType.INTEGER)
			public QBinary rtvm01_msgava;

			@DataDef(binaryType = BinaryType.INTEGER)
			public QBinary rtvm01_hlpret;

			@DataDef(binaryType = BinaryType.INTEGER)
			public QBinary rtvm01_hlpava;

			@DataDef(length = 32000)
			public QCharacter rtvm01_data;

		}

		protected class SqlMessageFileData extends QDataStructWrapper {

			private static final long serialVersionUID = 1L;

			@DataDef(length = 10, value = "QSQLMSG")
			@Overlay(position = 1)
			public QCharacter sqlmsgfile;

			@DataDef(length = 10, value = "QSYS")
			@Overlay(position = 11)
			public QCharacter sqlmsglib;

		}

	}

	@Main
	public void _main() {

		// Embedded SQL options: library list path, system naming, no commitment control, owner
		// authority for static and dynamic SQL, and cursors closed at module end.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDMOD");

		gotoTarget.clear();
		// Runs once before the display loop, so the saved statement and flags are set up before
		// the first display.
		imp1();

		qRPJ.qLabel(TAG.S1MAIN);
		gotoTarget.clear();
		// gef2 ends either on a key that leaves the screen or after ges_mul has set gotoTarget.
		gef2();

		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}
		// Enter or F10 only gets here after gef2 found nothing to redisplay. callpr then runs
		// TSTSQLDPR and the screen is shown again.
		if (dssf01.£key.eq(keyModule.£enter.byteValue()) || dssf01.£key.eq(keyModule.£f10.byteValue())) {
			callpr();
			qRPJ.qJump(TAG.S1MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Any other key that left gef2, such as F3 or F12, ends the program once the statement has
		// been rebuilt and saved.
		wri_mdv();

		// LR is set on. For job type "L", unless £uiano is "1", the uia module is then called once
		// with type "L".
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					}
					qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}
	}

	/**
	 * Runs £mde with the function and method that the caller set in mdeModule.
	 */
	public void £uimde() {
		mdeModule.£mdeme.eq("WRI");
		mdeModule.£mde();
	}

	/**
	 * Moves twenty "0" characters into qIN from index 60, which switches off indicators 60 to 79.
	 * gef2 calls this after each display so that errors from the last pass do not carry over.
	 */
	public void £ofv() { // Reset indicatori

		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Calls B£NAV0 with navTarget, which defaults to £pdsnp when blank, and only when qINKB is on.
	 * When ££b£2j is "1" indicator 35 goes with the call; otherwise indicator 35 is switched off
	 * first.
	 */
	public void £nav() {

		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}

		}

	}

	/**
	 * Copies the screen values into the function module and calls TSTSQLDPR with nine parameters
	 * in a fixed order.
	 */
	public void callpr() {

		functionModule.£funfu.movel(functionCode, true);
		functionModule.£funme.movel(functionMethod, true);
		functionModule.£funwe.eval(sqlStatement);
		functionModule.£funw1.clear();
		functionModule.£fund1.clear();
		functionModule.£fund1.£funnr.eval(relativeRecord);
		functionModule.£fund1.£funk1.eval(columnName);
		functionModule.£fund1.£funt1.eval(sqlLocation);
		// Indicator 5, toggled by F5, is written into the text, e.g. $DTC(1) when it is on.
		functionModule.£fund1.£funps.eval("$DTC(" + qRPJ.qIN.get(5).s() + ")");
		// £funw1 takes all of £fund1, so this line must stay after the field assignments above it.
		functionModule.£funw1.eval(functionModule.£fund1);
		qRPJ.qCall("TSTSQLDPR",
				new QData[] { functionModule.£funnp, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
						functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2,
						functionModule.£funwe });
	}

	/**
	 * Shows format one and handles the pressed key, looping back to S1GEF2 while indicator 10
	 * (redisplay) or 60 (error) is on. Control leaves through the G9GEF2 label or returns early
	 * once ges_mul has set gotoTarget.
	 */
	public void gef2() {

		qRPJ.qLabel(TAG.S1GEF2);
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// The visible page goes into the format buffer before the display, and the lines at 628
		// copy the user's edits back.
		formatOne.w$sa01.movel(screenFields.get(1));
		formatOne.w$sa02.movel(screenFields.get(2));
		formatOne.w$sa03.movel(screenFields.get(3));
		formatOne.w$sa04.movel(screenFields.get(4));
		formatOne.w$sa05.movel(screenFields.get(5));
		formatOne.w$sa06.movel(screenFields.get(6));
		formatOne.w$sa07.movel(screenFields.get(7));
		formatOne.w$sa08.movel(screenFields.get(8));
		formatOne.w$sa09.movel(screenFields.get(9));
		formatOne.w$sa10.movel(screenFields.get(10));
		formatOne.w$sa11.movel(screenFields.get(11));
		formatOne.w$sa12.movel(screenFields.get(12));
		formatOne.w$sa13.movel(screenFields.get(13));
		formatOne.w$sa14.movel(screenFields.get(14));
		formatOne.w$sa15.movel(screenFields.get(15));
		// Shown directly unless the job type is "L". In that case the whole buffer goes to the uia
		// module with operation EXFMT, and the function fields travel in and out with it.
		if (muModule.£inzds.£inzjt.ne("L")) {
			displayFile.get().fmt1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			formatOne.w$funfu00.movel(functionCode);
			formatOne.w$funme00.movel(functionMethod);
			formatOne.w$namc00.movel(columnName);
			formatOne.w$sqllc00.movel(sqlLocation);
			formatOne.w$rela00.movel(relativeRecord);
			uiaModule.£uiads.£uiad1.movel(formatOne, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			formatOne.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
			functionCode.movel(formatOne.w$funfu00);
			functionMethod.movel(formatOne.w$funme00);
			columnName.movel(formatOne.w$namc00);
			sqlLocation.movel(formatOne.w$sqllc00);
			relativeRecord.movel(formatOne.w$rela00);
		}
		screenFields.get(1).movel(formatOne.w$sa01);
		screenFields.get(2).movel(formatOne.w$sa02);
		screenFields.get(3).movel(formatOne.w$sa03);
		screenFields.get(4).movel(formatOne.w$sa04);
		screenFields.get(5).movel(formatOne.w$sa05);
		screenFields.get(6).movel(formatOne.w$sa06);
		screenFields.get(7).movel(formatOne.w$sa07);
		screenFields.get(8).movel(formatOne.w$sa08);
		screenFields.get(9).movel(formatOne.w$sa09);
		screenFields.get(10).movel(formatOne.w$sa10);
		screenFields.get(11).movel(formatOne.w$sa11);
		screenFields.get(12).movel(formatOne.w$sa12);
		screenFields.get(13).movel(formatOne.w$sa13);
		screenFields.get(14).movel(formatOne.w$sa14);
		screenFields.get(15).movel(formatOne.w$sa15);
		// Clears indicators 60 to 79 before the key is handled, so each check starts without
		// earlier errors.
		£ofv();
		// Impostazioni per tasti di funzione in ingresso
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			// F12 and F3 skip validation and go to the end label; _main then ends the program.
			qRPJ.qJump(TAG.G9GEF2);
		} else if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
			qRPJ.qJump(TAG.G9GEF2);
		} else if (dssf01.£key.eq(keyModule.£pagup.byteValue()) || dssf01.£key.eq(keyModule.£pagdn.byteValue())) {
			// Page keys store the current page and load the adjacent one.
			fpage();
		} else if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			// Indicator 10 on makes the loop below show format one again.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else if (dssf01.£key.eq(keyModule.£f07.byteValue())) {
			// F7 rebuilds sqlStatement from every page and, while 60 is off, prepares it to check
			// the syntax.
			fsetsql();
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				fchkexec();
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F4 lets the function module complete the code and method, then cf1 validates them.
			scef();
			cf1();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else if (dssf01.£key.eq(keyModule.£f09.byteValue())) {
			// F9 empties every page and the visible lines; sqlStatement itself changes only at the
			// next fsetsql.
			fclrsql();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// F22 with no SQL error or warning pending shows a standard message. If fchksel
			// rejected the text, indicator 60 is restored from confirmFlag instead, so the
			// rejection stays on screen.
			if (sqlErrorFlag.eq(RPJProgramSupport.Specials.OFF) && sqlWarningFlag.eq(RPJProgramSupport.Specials.OFF)) {
				if (confirmFlag.eq(RPJProgramSupport.Specials.OFF)) {
					messageModule.£dmsc3();
				} else {
					qRPJ.qIN.get(60).eval(confirmFlag);
					prd1();
				}
				qRPJ.qJump(TAG.S1GEF2);
			} else { // Gestione messaggi lunghi
				// Message viewer: format two is shown again after every key except F12, and page
				// keys scroll it through scrmsg. F12 restores indicators 60 and 61 from the flags
				// and returns to format one.
				gesmsg();
				qRPJ.qLabel(TAG.S2GEF2);
				formatTwo.w$me01.movel(messageText.get(1));
				formatTwo.w$me02.movel(messageText.get(2));
				formatTwo.w$me03.movel(messageText.get(3));
				formatTwo.w$me04.movel(messageText.get(4));
				formatTwo.w$me05.movel(messageText.get(5));
				formatTwo.w$me06.movel(messageText.get(6));
				formatTwo.w$me07.movel(messageText.get(7));
				formatTwo.w$me08.movel(messageText.get(8));
				formatTwo.w$me09.movel(messageText.get(9));
				formatTwo.w$me10.movel(messageText.get(10));
				formatTwo.w$me11.movel(messageText.get(11));
				formatTwo.w$me12.movel(messageText.get(12));
				formatTwo.w$me13.movel(messageText.get(13));
				formatTwo.w$me14.movel(messageText.get(14));
				formatTwo.w$me15.movel(messageText.get(15));
				if (muModule.£inzds.£inzjt.ne("L")) {
					displayFile.get().fmt2.show();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT2", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					formatTwo.£rasdi01.movel(bModule.b£1$ds.£rasdi);
					// The header is carried into format two and copied back afterwards, so any
					// change made there reaches format one.
					formatTwo.w$inte00.movel(formatOne.w$inte);
					uiaModule.£uiads.£uiad1.movel(formatTwo, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					formatTwo.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(formatTwo.£rasdi01);
					formatOne.w$inte.movel(formatTwo.w$inte00);
				}
				messageText.get(1).movel(formatTwo.w$me01);
				messageText.get(2).movel(formatTwo.w$me02);
				messageText.get(3).movel(formatTwo.w$me03);
				messageText.get(4).movel(formatTwo.w$me04);
				messageText.get(5).movel(formatTwo.w$me05);
				messageText.get(6).movel(formatTwo.w$me06);
				messageText.get(7).movel(formatTwo.w$me07);
				messageText.get(8).movel(formatTwo.w$me08);
				messageText.get(9).movel(formatTwo.w$me09);
				messageText.get(10).movel(formatTwo.w$me10);
				messageText.get(11).movel(formatTwo.w$me11);
				messageText.get(12).movel(formatTwo.w$me12);
				messageText.get(13).movel(formatTwo.w$me13);
				messageText.get(14).movel(formatTwo.w$me14);
				messageText.get(15).movel(formatTwo.w$me15);
				if (dssf01.£key.ne(keyModule.£f12.byteValue())) {
					scrmsg();
					qRPJ.qJump(TAG.S2GEF2);
				}
				qRPJ.qIN.get(60).eval(sqlErrorFlag);
				qRPJ.qIN.get(61).eval(sqlWarningFlag);
				prd1();
				qRPJ.qJump(TAG.S1GEF2);
			}
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 flips indicator 5, which callpr later sends inside $DTC(...).
			qRPJ.qIN.get(5).eval(!qRPJ.qIN.get(5).b());
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			fvedsr();
		} else if (dssf01.£key.eq(keyModule.£enter.byteValue())) {
			// Enter completes the function and validates it; F10 below only completes it and skips
			// cf1.
			scef();
			cf1();
		} else if (dssf01.£key.eq(keyModule.£f10.byteValue())) {
			scef();
		}

		gotoTarget.clear();
		// A non-blank gotoTarget after ges_mul means a request was handled and _main must restart
		// its loop.
		ges_mul();

		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		prd1();

		// An error flagged with no SQL error, no SQL warning and no rejection gets the message
		// module's text in w$mesv.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			if (sqlErrorFlag.eq(RPJProgramSupport.Specials.OFF)) {
				if (sqlWarningFlag.eq(RPJProgramSupport.Specials.OFF)) {
					if (confirmFlag.eq(RPJProgramSupport.Specials.OFF)) {
						messageModule.£dmsc4();
						formatOne.w$mesv.eval(messageModule.£dms1m);
					}
				}
			}
		}
		// Ripresentazione del formato
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)) {
			// Redisplay when a key asked for it (10) or when validation failed (60).
			qRPJ.qJump(TAG.S1GEF2);
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF2);
		}

		// End label, reached by F3, by F12, or by Enter or F10 once validation has passed.
		qRPJ.qLabel(TAG.G9GEF2);
	}

	/**
	 * Clears the field-error indicators 80 and 81 and checks the input for FINDC and OPEN only;
	 * any other code passes unchecked.
	 */
	public void cf1() {

		qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
		if (functionCode.eq("FINDC")) {
			if (functionMethod.eq("NAM")) {
				// FINDC with method NAM needs a column name, so message BAS0002 is shown and
				// indicators 60 and 80 are set on.
				if (columnName.eq(RPJProgramSupport.Specials.BLANKS)) {
					messageModule.£dmsme.movel("BAS0002");
					messageModule.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
				}
			}
		} else if (functionCode.eq("OPEN")) {
			// OPEN checks the full statement across every page. An empty statement sets indicators
			// 60 and 81 on.
			fsetsql(); // COSTRUZIONE COMANDO
			fchksel(); // CHECK SINTASSI SELECT ISTR.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				fchkexec(); // CHECK ESECUTIBILITA' ISTR.
			}
			if (sqlStatement.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
			}
		}

	}

	/**
	 * Stores the visible lines into the current page, moves one page, loads the new page, then
	 * refreshes the page number and asks for a redisplay.
	 */
	public void fpage() {

		for (elemIndex.eval(1); qRPJ.qRunnable() && elemIndex.le(elementCount); elemIndex.plus(1)) {
			charPosition.eval((elementLength.i() * (elemIndex.i() - 1)) + 1);
			sqlParts.get(pageNumber).qSubst(charPosition, elementLength).eval(screenFields.get(elemIndex));
		}

		if (dssf01.£key.eq(keyModule.£pagup.byteValue())) { // "PAGINA SU": VA ALL'ELEMENTO PRECEDENTE
			// Page Up on page 1 and Page Down on page 16 keep the current page.
			if (pageNumber.gt(1)) {
				pageNumber.eval(pageNumber.i() - 1);
			}
		} else if (dssf01.£key.eq(keyModule.£pagdn.byteValue())) { // "PAGINA GIU'": VA ALL'ELEMENTO SUCCESSIVO
			if (pageNumber.lt(pageCount)) {
				pageNumber.eval(pageNumber.i() + 1);
			}
		}
		for (elemIndex.eval(1); qRPJ.qRunnable() && elemIndex.le(elementCount); elemIndex.plus(1)) {
			charPosition.eval((elementLength.i() * (elemIndex.i() - 1)) + 1);
			screenFields.get(elemIndex).eval(sqlParts.get(pageNumber).qSubst(charPosition, elementLength));
		}

		setpgnr();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * If the module returns "1", message BAS0105 is shown and indicator 60 is set on.
	 */
	public void fvedsr() {

		vedsrModule.£vedsm.movel("£SQLD");
		vedsrModule.£vedsr();
		if (vedsrModule.£vedrc.eq("1")) {
			messageModule.£dmsme.movel("BAS0105");
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Sets up the uia module with the display file name. The display file is opened only for job
	 * type "I", £iniztr runs only when ££b£2i is not blank, and the message module gets mode "V".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTSQLDV", true);
		uiaModule.£uiads.£uialv.eval("13332919062017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			displayFile.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Makes two bridge calls with function TRA for object type OJ*PGM named programName and value
	 * ££b£2i: the first sends texts, the second £fe0. Each call sends its element count, and the
	 * array is then replaced with what the bridge returns.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(texts); // Passo dati in input
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(texts));
		archiveBridge.£a£b();
		texts.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0); // Passo dati in input
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	// -----------------------------------------------------
	// Numerazione pagina

	public void setpgnr() {

		// Puts the current page as "NN/16" into w$nrpg. The numbering module formats pageNumber,
		// and the last two characters of the trimmed result are kept.
		numberingModule.£tnutp.movel("N");
		numberingModule.£tnunr.eval(pageNumber);
		numberingModule.£tnu();

		pageNumberText.movea(numberingModule.£tn, true);
		pageNumberText.eval(pageNumberText.qTrimr());
		pageNumberDigits.eval(pageNumberText.qSubst(pageNumberText.qLen().i() - 1, 2));
		// Blanks become zeros, so a result ending in " 7" gives "07".
		pageNumberDigits.xlate(" ", "0", pageNumberDigits);
		// "07/16" fills all 5 characters of w$nrpg.
		formatOne.w$nrpg.eval(pageNumberDigits.s() + "/" + qRPJ.qEditc(pageCount, "P").qTrim().s());
	}

	/**
	 * Rebuilds the title and page number and clears indicators 70 and 71 before a display.
	 */
	public void prd1() {

		// The context module receives the 30-character length of w$inte and the trimmed texts
		// element 1, and returns the title that goes into w$inte.
		contextModule.£ctx11.eval(formatOne.w$inte.qLen());
		contextModule.£ctx12.eval(texts.get(1).qTrim());
		contextModule.£ctxt();
		formatOne.w$inte.movel(contextModule.£ctx13);
		// "**" is written at the left end, then at the right end by move, which aligns the value
		// right.
		formatOne.w$inte.movel("**");
		formatOne.w$inte.move("**");
		setpgnr();
		qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * fscosql splits whatever sqlStatement holds after let_mdv, so let_mdv must run first.
	 */
	public void imp1() { // INIZIALIZZAZIONE

		let_mdv();
		fscosql();
		sqlErrorFlag.eval(RPJProgramSupport.Specials.OFF); // Verificatosi errore SQL
		sqlWarningFlag.eval(RPJProgramSupport.Specials.OFF); // Verificatosi avvertenza SQL
		confirmFlag.eval(RPJProgramSupport.Specials.OFF);
		// Switches every indicator off so the first display starts clean.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF); // Spegnimento indicatori
		prd1(); // Preparazione per display

	}

	public void fscosql() {

		// Clears the pages and returns to page 1, then refills every page from sqlStatement.
		fclrsql();
		for (pageNumber.eval(1); qRPJ.qRunnable() && pageNumber.le(pageCount); pageNumber.plus(1)) {
			// Page 2 starts at 1876 and page 16 at 28126, and its 1875 characters end at 30000.
			charPosition.eval((elementLength.i() * elementCount.i() * (pageNumber.i() - 1)) + 1);
			sqlParts.get(pageNumber).eval(sqlStatement.qSubst(charPosition));
		}

		// Resets the page to 1 and loads its 15 lines onto the screen.
		for (pageNumber.eval(1), elemIndex.eval(1); qRPJ.qRunnable()
				&& elemIndex.le(elementCount); elemIndex.plus(1)) {
			charPosition.eval((elementLength.i() * (elemIndex.i() - 1)) + 1);
			screenFields.get(elemIndex).eval(sqlParts.get(pageNumber).qSubst(charPosition, elementLength));
		}

	}

	/**
	 * Stores the visible lines into the current page, then joins all 16 pages into sqlStatement
	 * and restores the page number.
	 */
	public void fsetsql() {
		// Set dell'istruzione
		if (pageNumber.eq(0)) {
			// Page 0 is moved to 1 so that sqlParts is not indexed at zero.
			pageNumber.eval(1);
		}
		for (elemIndex.eval(1); qRPJ.qRunnable() && elemIndex.le(elementCount); elemIndex.plus(1)) {
			charPosition.eval((elementLength.i() * (elemIndex.i() - 1)) + 1);
			sqlParts.get(pageNumber).qSubst(charPosition, elementLength).eval(screenFields.get(elemIndex));
		}

		savedPageNumber.eval(pageNumber);
		sqlStatement.clear();
		// Before each page the text so far is right-trimmed and a single blank is added, so a word
		// split across two pages comes out as two words. Blank pages add only blanks, which the
		// next trim removes.
		for (pageNumber.eval(1); qRPJ.qRunnable() && pageNumber.le(pageCount); pageNumber.plus(1)) {
			sqlStatement.eval(sqlStatement.qTrim().s() + " " + sqlParts.get(pageNumber).s());
		}

		pageNumber.eval(savedPageNumber);
	}

	/**
	 * sqlStatement is left as it is; only the pages and visible lines are cleared.
	 */
	public void fclrsql() {
		sqlParts.clear();
		screenFields.clear();
		pageNumber.eval(1);
	}

	/**
	 * Rejects text that is not a plain SELECT, setting indicator 60 and a message in w$mesv, and
	 * copies the result into confirmFlag. Empty text is accepted.
	 */
	public void fchksel() {
		confirmFlag.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		if (sqlStatement.qTrim().qLen().gt(0)) {
			if (sqlStatement.qTrim().qLen().gt(5)) {
				// The scans run on the upper-cased text and match anywhere, including inside a
				// longer word, so "SELECT UPDATED FROM T" is rejected as UPDATE. DELETE is tested
				// first, then UPDATE, INSERT and INTO.
				if (qRPJ.qXlate(lowerAlphabet, upperAlphabet, sqlStatement).qScan("DELETE").gt(0)) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					formatOne.w$mesv.eval(texts.get(4).qTrim().s() + " " + keywords.get(3).qTrim().s() + " " + texts.get(5).qTrim().s());
				} else if (qRPJ.qXlate(lowerAlphabet, upperAlphabet, sqlStatement).qScan("UPDATE").gt(0)) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					formatOne.w$mesv.eval(texts.get(4).qTrim().s() + " " + keywords.get(4).qTrim().s() + " " + texts.get(5).qTrim().s());
				} else if (qRPJ.qXlate(lowerAlphabet, upperAlphabet, sqlStatement).qScan("INSERT").gt(0)) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					formatOne.w$mesv.eval(texts.get(4).qTrim().s() + " " + keywords.get(5).qTrim().s() + " " + texts.get(5).qTrim().s());
				} else if (qRPJ.qXlate(lowerAlphabet, upperAlphabet, sqlStatement).qScan("INTO").gt(0)) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					formatOne.w$mesv.eval(texts.get(4).qTrim().s() + " " + keywords.get(2).qTrim().s() + " " + texts.get(5).qTrim().s());
				} else if (qRPJ.qXlate(lowerAlphabet, upperAlphabet, sqlStatement).qTrim().qSubst(1, 6).ne("SELECT")) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					formatOne.w$mesv.eval(texts.get(3).qTrim().s() + " " + keywords.get(1).qTrim().s() + ". " + texts.get(4).qTrim().s() + " "
							+ texts.get(5).qTrim().s());
				}
			} else {
				// Five characters or fewer cannot hold SELECT, so such text gets the same
				// not-a-SELECT message.
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				formatOne.w$mesv.eval(texts.get(3).qTrim().s() + " " + keywords.get(1).qTrim().s() + ". " + texts.get(4).qTrim().s() + " "
						+ texts.get(5).qTrim().s());
			}
		}
		confirmFlag.eval(qRPJ.qIN.get(60));
	}

	/**
	 * Prepares the statement and records the outcome, unless the text contains "[". Such text is
	 * treated as containing variables: it is not prepared and only a warning with texts element 11
	 * is shown.
	 */
	public void fchkexec() {
		if (sqlStatement.qScan("[").eq(0)) {
			sqlStatementHandle.prepare(sqlStatement);
			fsqlerr();
			if (qRPJ.qIN.get(60).b()) {
				qRPJ.qJump(TAG.G9CHKEXEC);
			}

		} else {
			sqlWarningFlag.eval(RPJProgramSupport.Specials.ON); // Verificatosi avvertenza SQL
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
			formatOne.w$msg1.eval(texts.get(11));
		}

		qRPJ.qLabel(TAG.G9CHKEXEC);

	}

	/**
	 * Resets indicators 60 to 62 and both flags, then sets them from the SQLCODE: below zero is an
	 * error (60 and w$mesv), above zero a warning (61 and w$msg1), and zero is success (62 and the
	 * syntax-ok text).
	 */
	public void fsqlerr() { // Trattamento errori/warning
		qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		sqlErrorFlag.eval(RPJProgramSupport.Specials.OFF);
		sqlWarningFlag.eval(RPJProgramSupport.Specials.OFF);
		if (qSQL.sqlca.sqlcod.ne(0)) {
			sqlMessageData.eval(£sqlm_p1(qSQL.sqlca.sqlcod.i(), qSQL.sqlca.sqlerm));
			if (qSQL.sqlca.sqlcod.lt(0)) { // Errore
				sqlErrorFlag.eval(RPJProgramSupport.Specials.ON); // Verificatosi errore SQL
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				// The text is cut to the length the API returned, because the rest of the area is
				// not part of the message.
				formatOne.w$mesv.eval(sqlMessageData.£sqlmtext.qSubst(1, sqlMessageData.£sqlmlen1));
			} else { // Warning
				sqlWarningFlag.eval(RPJProgramSupport.Specials.ON); // Verificatosi avvertenza SQL
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				formatOne.w$msg1.eval(sqlMessageData.£sqlmtext.qSubst(1, sqlMessageData.£sqlmlen1));
			}
		}
		else if (qSQL.sqlca.sqlcod.eq(0)) {
			formatOne.w$msg1.eval(texts.get(2).qTrim());
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Splits the last message into lines, sets the status and id label, and loads the first 15
	 * lines as page 1 of format two.
	 */
	public void gesmsg() { // SUBROUTINE PER VISUALIZZARE MESSAGGIO SQL
		frmmsg();
		messageText.clear();
		// Se l'intero messaggio è su più di una pagina,
		// metto i puntini alla fine della parola "Segue"
		if (messagePages.gt(1)) {
			// evalr aligns the status right in the 12-character field; more than one page shows
			// "Segue...", otherwise "Fine".
			formatTwo.w$stat.evalr(texts.get(7).qTrim().s() + "...");
		} else { // Altrimenti vuol dire che è il messaggio completo
			formatTwo.w$stat.evalr(texts.get(6).qTrim());
		}
		if (sqlErrorFlag.eq(RPJProgramSupport.Specials.ON)) { // Verificatosi errore SQL
			// For example "Errore: SQL0204".
			formatTwo.w$msid.eval(texts.get(8).qTrim().s() + ": " + sqlMessageData.£sqlmsgid.s());
		} else if (sqlWarningFlag.eq(RPJProgramSupport.Specials.ON)) { // Verificatosi avvertenza SQL
			formatTwo.w$msid.eval(texts.get(9).qTrim().s() + ": " + sqlMessageData.£sqlmsgid.s());
		}
		// Prima pagina del messaggio
		for (messagePageNumber.eval(1), messageLineIndex.eval(1); qRPJ.qRunnable()
				&& messageLineIndex.le(messageLineCount); messageLineIndex.plus(1)) {
			messageText.get(messageLineIndex).eval(messageLines.get(messageLineIndex));
		}
	}

	/**
	 * Only Page Up and Page Down change anything; they move within 1..messagePages and reload the
	 * 15 visible lines.
	 */
	public void scrmsg() { // ROUTINE PER SCORRERE MESSAGGIO SQL
		if (dssf01.£key.eq(keyModule.£pagup.byteValue()) || dssf01.£key.eq(keyModule.£pagdn.byteValue())) { // "PAGINA SU/GIU'?"
			if (dssf01.£key.eq(keyModule.£pagup.byteValue())) { // "PAGINA SU": VAI ALLA PAGINA PRECEDENTE
				if (messagePageNumber.gt(1)) {
					messagePageNumber.eval(messagePageNumber.i() - 1);
				}
			} else if (dssf01.£key.eq(keyModule.£pagdn.byteValue())) { // "PAGINA GIU'": VAI ALLA PAGINA SUCCESSIVA
				if (messagePageNumber.lt(messagePages)) {
					messagePageNumber.eval(messagePageNumber.i() + 1);
				}
			}
			// Se il messaggio prosegue nelle pagine seguenti,
			// metto i puntini alla fine della parola "Segue"
			if (messagePages.gt(messagePageNumber)) {
				formatTwo.w$stat.evalr(texts.get(7).qTrim().s() + "...");
			} else { // Altrimenti vuol dire che è il messaggio completo
				formatTwo.w$stat.evalr(texts.get(6).qTrim());
			}
			// Lettura messaggio dal punto di partenza alla fine pagina
			for (messageLineIndex.eval(1); qRPJ.qRunnable()
					&& messageLineIndex.le(messageLineCount); messageLineIndex.plus(1)) {
				messageText.get(messageLineIndex).eval(
						messageLines.get(messageLineIndex.i() + (messageLineCount.i() * (messagePageNumber.i() - 1))));
			}
		}
	}

	/**
	 * Splits the message into lines of at most 125 characters, breaking at blanks, then derives
	 * the page count from the last line index.
	 */
	public void frmmsg() { // Formattazione del messaggio in righe

		messageLines.clear();
		if (sqlMessageData.£sqlmlen1.le(messageLineLength)) {
			// Se il messaggio entra nella prima riga, lo scrivo
			messageLines.get(1).eval(sqlMessageData.£sqlmtext.qSubst(1, sqlMessageData.£sqlmlen1));
			messageLineStart.eval(2);
		} else { // Se non ci entra la prima riga la formatto
			// Trovo gli spazi interni per capire dove posso spezzare le righe
			messageBuffer.eval(sqlMessageData.£sqlmtext.qSubst(1, sqlMessageData.£sqlmlen1));
			// Collects the positions of the blanks in the first 125 characters so the line can end
			// before the last one. If that blank is at 118, the line keeps characters 1 to 117.
			blockLengths.clear();
			blockLengths.eval(messageBuffer.qScan(" "));
			blockIndex.eval(blockLengths.qLookup(0));
			// Isolo la prima riga
			if (blockIndex.gt(1)) {
				blockLength.eval(blockLengths.get(blockIndex.i() - 1).i() - 1);
			} else { // Se non trova spazi spezzo alla fine dell'area
				// With no blank found, the line is cut at 125 characters.
				blockLength.eval(messageLineLength);
			}
			messageLines.get(1).eval(sqlMessageData.£sqlmtext.qSubst(1, blockLength));
			// Scrivo la seconda riga con ciò che resta
			messageLines.get(2).eval(sqlMessageData.£sqlmtext.qSubst(blockLength.i() + 1,
					sqlMessageData.£sqlmlen1.i() - blockLength.i()));
			messageLineStart.eval(3); // Parto dalla terza riga
		}

		// The loop below starts from this offset and from messageLineStart.
		messageOffset.eval((long) sqlMessageData.£sqlmlen1.i() + (long) 1);
		// Fino ad esaurimento linee
		for (messageLineIndex.eval(messageLineStart); qRPJ.qRunnable()
				&& messageLineIndex.le(240); messageLineIndex.plus(1)) {
			// Trovo gli spazi interni per capire dove posso spezzare le righe
			messageBuffer.eval(sqlMessageData.£sqlmtext.qSubst(messageOffset, messageLineLength));
			blockLengths.clear();
			blockLengths.eval(messageBuffer.qScan(" "));
			blockIndex.eval(blockLengths.qLookup(0));
			// Isolo la riga
			if (blockIndex.gt(1)) {
				blockLength.eval(blockLengths.get(blockIndex.i() - 1).i() - 1);
			} else { // Se non trova spazi spezzo alla fine dell'area
				blockLength.eval(messageLineLength);
			}
			messageLines.get(messageLineIndex)
					.eval(sqlMessageData.£sqlmtext.qSubst(messageOffset, blockLength).qTrim());
			messageOffset.eval(messageOffset.l() + blockLength.l() + (long) 1);
			if (messageOffset.ge(sqlMessageData.£sqlmtext.qTrimr().qLen())) {
				break;
			}
		}

		// Rounds up: a last index of 17 gives 17/15 = 1, and remainder 2 makes it 2 pages; an
		// index of 15 gives exactly 1 page.
		messagePages.eval(messageLineIndex.qDiv(messageLineCount)); // Numero di pagine
		if (messageLineIndex.qRem(messageLineCount).gt(0)) { // Intera o c'è resto?
			messagePages.eval(messagePages.i() + 1);
		}

	}

	/**
	 * Sends the code and method to the function module with indicator numbers 41 and 42 and takes
	 * back the code and method it returns. If either indicator is on afterwards, message BAS0001
	 * is shown and indicator 60 is set on.
	 */
	public void scef() {
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		femModule.£femfu.movel("SEL", true);

		femModule.£femme.movel(RPJProgramSupport.Specials.BLANKS, true);
		femModule.£fem$f.movel(functionCode, true);
		femModule.£fem$m.movel(functionMethod, true);
		femModule.£fem1.eval(41);
		femModule.£fem2.eval(42);
		femModule.£fem();
		functionCode.movel(femModule.£fem$f, true);
		functionMethod.movel(femModule.£fem$m, true);
		if ((qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON))
				|| (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
		}
	}

	/**
	 * Reads the saved values (function MDV, method LET), then converts relaText into
	 * relativeRecord.
	 */
	public void let_mdv() {

		mdeModule.£mdefu.movel("MDV", true);
		mdeModule.£mdeme.movel("LET", true);
		mdeModule.£mdeds.clear();
		£uimde();
		// Conversione in numero del record relativo
		try {
			relativeRecord.eval(qRPJ.qDec(relaText, 30, 0));
		} catch (OperatingSystemMessageException e) {
			// The switch has only a default branch, so any conversion failure clears
			// relativeRecord to zero.
			switch (e.getMessageName()) {
			default:
				relativeRecord.clear();
				break;
			}
		}
	}

	/**
	 * A non-blank w$risc is passed to the mde module with function GES and then cleared.
	 * gotoTarget is set so that gef2 stops and _main restarts at S1MAIN.
	 */
	public void ges_mul() {

		if (formatOne.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			mdeModule.£mdeds.clear();
			mdeModule.£mdefu.movel("GES", true);
			mdeModule.£mdeme.movel("   ", true);
			mdeModule.£mdeds.£mdenm.movel(formatOne.w$risc, true);
			£uimde();
			formatOne.w$risc.clear();
			gotoTarget.eval("S1MAIN");
			return;
		}
	}

	/**
	 * fsetsql runs first so that edits to the visible page reach sqlStatement before the values
	 * are written.
	 */
	public void wri_mdv() {
		fsetsql();
		mdeModule.£mdefu.movel("MDV", true);
		mdeModule.£mdeme.movel("WRI", true);
		mdeModule.£mdeds.clear();
		£uimde();
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Key byte at position 369 of the feedback area, compared with the keyModule codes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Fields are laid out in declaration order, and gef2 moves the whole structure to and from
	 * £uiad1, so that order, not the names, is what the uia module sees.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Request name that ges_mul acts on.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 125)
		public QCharacter w$mesv;

		@DataDef(length = 125)
		public QCharacter w$msg1;

		/**
		 * Page text such as "07/16", set by setpgnr.
		 */
		@DataDef(length = 5)
		public QCharacter w$nrpg;

		@DataDef(length = 125)
		public QCharacter w$sa01;

		@DataDef(length = 125)
		public QCharacter w$sa02;

		@DataDef(length = 125)
		public QCharacter w$sa03;

		@DataDef(length = 125)
		public QCharacter w$sa04;

		@DataDef(length = 125)
		public QCharacter w$sa05;

		@DataDef(length = 125)
		public QCharacter w$sa06;

		@DataDef(length = 125)
		public QCharacter w$sa07;

		@DataDef(length = 125)
		public QCharacter w$sa08;

		@DataDef(length = 125)
		public QCharacter w$sa09;

		@DataDef(length = 125)
		public QCharacter w$sa10;

		@DataDef(length = 10)
		public QCharacter w$funfu00;

		@DataDef(length = 10)
		public QCharacter w$funme00;

		@DataDef(length = 10)
		public QCharacter w$namc00;

		@DataDef(length = 1)
		public QCharacter w$sqllc00;

		@DataDef(precision = 30)
		public QDecimal w$rela00;

		@DataDef(length = 125)
		public QCharacter w$sa12;

		@DataDef(length = 125)
		public QCharacter w$sa11;

		@DataDef(length = 125)
		public QCharacter w$sa13;

		@DataDef(length = 125)
		public QCharacter w$sa14;

		@DataDef(length = 125)
		public QCharacter w$sa15;

		/**
		 * Title built by prd1 and copied to format two and back.
		 */
		@DataDef(length = 30)
		public QCharacter w$inte;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	public static class ua3UFMT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		/**
		 * "Fine" or "Segue...", set by gesmsg and scrmsg.
		 */
		@DataDef(length = 12)
		public QCharacter w$stat;

		@DataDef(length = 125)
		public QCharacter w$me01;

		@DataDef(length = 125)
		public QCharacter w$me02;

		@DataDef(length = 125)
		public QCharacter w$me03;

		@DataDef(length = 125)
		public QCharacter w$me04;

		@DataDef(length = 125)
		public QCharacter w$me05;

		@DataDef(length = 125)
		public QCharacter w$me06;

		@DataDef(length = 125)
		public QCharacter w$me07;

		@DataDef(length = 125)
		public QCharacter w$me08;

		@DataDef(length = 125)
		public QCharacter w$me09;

		@DataDef(length = 125)
		public QCharacter w$me10;

		@DataDef(length = 125)
		public QCharacter w$me11;

		@DataDef(length = 125)
		public QCharacter w$me12;

		@DataDef(length = 125)
		public QCharacter w$me13;

		@DataDef(length = 125)
		public QCharacter w$me14;

		@DataDef(length = 125)
		public QCharacter w$me15;

		/**
		 * Label and message id such as "Avvertenza: SQL0204".
		 */
		@DataDef(length = 35)
		public QCharacter w$msid;

		@DataDef(length = 30)
		public QCharacter w$inte00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Result of £sqlm_p1: the message id, the length of the text, then the text.
	 */
	public static class ua3SQLM_DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 7)
		public QCharacter £sqlmsgid;

		/**
		 * Only this many leading characters of £sqlmtext belong to the message.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary £sqlmlen1;

		@DataDef(length = 32000, varying = true)
		public QCharacter £sqlmtext;

	}

}
