/*
 * Receives an SQL statement and a work area as entry parameters, passes them to the SQL-describe
 * module, times that call, and shows the statement, every describe output field and any error text
 * as rows of a list built through the list module. _main runs a fixed sequence: imp0 loads the
 * parameters and list headers, fg18_i opens the list and writes the title rows, the describe call
 * runs between two timestamps, fretfield writes the value rows, and fg18_f adds the error and
 * timing rows before fing18 shows the list. Every list call is followed by g18key, and an exit key
 * sets gotoTarget to G9MAIN so each caller returns at once and _main jumps to its end label. SQL
 * error codes become readable text through the inner procedure class, which calls the QMHRTVM
 * system API.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IR1;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program object whose state lives entirely in the injected modules and the fields below, so its
 * methods talk to each other by setting module fields before a call and reading them after.
 */
@Program(
	name="TSTSQLDPR"
)
public class TSTSQLDPR extends RPJProgram {
	/** Tags **/
	public enum TAG {		G9MAIN
	}

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN  funModule;
	@Inject
	private ua3DMS  dmsModule;
	@Inject
	private ua3TNU numberingModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3IR1 indicatorModule;	
	@Inject
	private ua3SQLD sqlDescribeModule;
	@Inject
	private ua3JAX jobAccessModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;	
	@Inject
	private ua3UI  uiModule;	
	@Inject
	private ua3JA  jobModule;	
	@Inject
	private ua3UIB   uiBridgeModule;
	@Inject
	private ua3UIC  uiCursorModule;
	@Inject
	private ua3G96 g96Module;	
	@Inject
	private ua3J15 j15Module;	
	@Inject
	private ua3OAV attributeValueModule;
	@Inject
	private ua3RITES ritesModule;
	/**
	 * Object code sent with every translation request in £iniztr, so the texts are looked up under
	 * this program's own name.
	 */
	@DataDef(length = 10, value="TSTSQLDPR ")
	private QCharacter targetProgram;
	@DataDef(length = 10, value="SMEUTI    ")
	private QCharacter utilityFile;
	/**
	 * Sixty slots, four filled: element 1 is the list title, 2 heads the statement rows, 3 heads
	 * the result rows and 4 heads the timing rows.
	 */
	@DataDef(dimension = 60, length = 100, values = { "Output cursore SQL dinamico","Istruzione SQL","Risultato","Tempo di esecuzione (millisecondi)" })
	private QArray<QCharacter> txt;
	/**
	 * Column headings handed to the list module as £18d; they hold data only once £iniztr has
	 * filled them, as no initial values are declared.
	 */
	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> azi;
	/**
	 * Function-key legend used when a statement was received; it offers all four keys that g18key
	 * handles.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F12=Ritorno","F18=Vis. risultati istruzione SQL","F19=Dati tecnici","F20=Stampa risultati istruzione SQL" })
	private QArray<QCharacter> key;
	/**
	 * Reduced legend used when the statement is blank, leaving out F18 and F20.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F12=Ritorno","F19=Dati tecnici" })
	private QArray<QCharacter> key2;
	@DataDef(dimension = 5, length = 100, values = { "SELECT A.*, RRN(A) as XRECNUM FROM" })
	private QArray<QCharacter> tsql;
	/**
	 * Row labels for fretfield, where element n labels row n; element 12 is blank and row 12
	 * becomes a separator.
	 */
	@DataDef(dimension = 60, length = 100, values = { "Valore","Nome colonna","Intestazione","Tipo Dato SQL","Tipo Dato AS/400","Lunghezza campo (convertito in stringa)","Precisione campo numerico","Scala campo numerico","Indice colonna corrente","Numero totale colonne","RRN","","DS OUTPUT Info ERRORE","  Indicatore errore","  SQLCOD","  Valori variabili sostitutive","  %Status (per errori di allocazione di memoria)","  Valori variabili sostitutive errore non SQL" })
	private QArray<QCharacter> int1;
	/**
	 * Technical names that fretfield appends after each label only while technicalDataFlag is on;
	 * same indexing as int1.
	 */
	@DataDef(dimension = 60, length = 100, values = { "£SQLDString","£SQLDCName","£SQLDCLabel","£SQLDCDType","£SQLDCDTpIR","£SQLDCLen","£SQLDCPrec","£SQLDCScale","£SQLDCurCol","£SQLDTotCol","£SQLDRows","","£SQLD_ERROR"," £SQLD35"," £SQLDCOD"," £SQLDERM"," £SQLDSTATUS"," £SQLDVA" })
	private QArray<QCharacter> int2;
	/**
	 * Taken just before the describe call; fg18_f subtracts it from timeEnd, so a redraw reuses
	 * the first measurement.
	 */
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timeStart;
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timeEnd;
	@DataDef(precision = 9, packed = true)
	private QDecimal millis01;
	/**
	 * Elapsed time of the describe call in milliseconds, as computed by fg18_f.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal millis02;
	/**
	 * Fixed at 120 characters, so assigning a substring that starts mid-statement keeps only the
	 * next 120 characters.
	 */
	@DataDef(length = 120)
	private QCharacter statementPart;
	@DataDef(length = 10)
	private QCharacter fieldname;
	@DataDef(length = 30)
	private QCharacter fieldesc;
	@DataDef(length = 30)
	private QCharacter datatype;
	/**
	 * Copy of reterr used to build the error row.
	 */
	@DataDef(length = 132)
	private QCharacter rigmsg;
	/**
	 * Starts off, is set from the $DTC( attribute in imp0 and flipped by F19; when on, the
	 * statement, timing rows and int2 names are added.
	 */
	@DataDef("*OFF")
	private QIndicator technicalDataFlag;
	/**
	 * Statement exactly as received, kept so fg18_i can print it in chunks even after the describe
	 * module's copy is changed.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter oldselectstm;
	@DataDef(precision = 30, packed = true)
	private QDecimal sqlrrn;
	@DataDef(length = 10)
	private QCharacter nomfil;
	@DataDef(length = 2)
	private QCharacter nomapp;
	@DataDef(dimension = 99, length = 10)
	private QArray<QCharacter> sord;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary ordinalIndex;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary counterB;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary counterC;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary counterA;
	/**
	 * Ten-digit work number that each describe field is copied into so it can be edited for
	 * display.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal tmpNumber;
	@DataDef(precision = 5, packed = true)
	private QDecimal tmpNumber2;
	/**
	 * Readable data-type text set by dectypdat and printed after the numeric type in row 4.
	 */
	@DataDef(length = 50)
	private QCharacter dectyp;
	/**
	 * Error text from f_err; when it stays blank no error row is written.
	 */
	@DataDef(length = 150)
	private QCharacter reterr;
	/**
	 * Parameters for B£EQRY_VR; g18key clears all of them before each call so values from an
	 * earlier call are not passed again.
	 */
	@DataDef(length = 10)
	private QCharacter fnProgram;
	@DataDef(length = 10)
	private QCharacter fnFunction;
	@DataDef(length = 10)
	private QCharacter fnMessage;
	@DataDef(length = 7)
	private QCharacter fnMsgId;
	@DataDef(length = 10)
	private QCharacter fnFile;
	@DataDef(length = 2)
	private QCharacter fnCommand;
	@DataDef(length = 30000, varying = true)
	private QCharacter fnDescription;
	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.FUND1 fnData1;
	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.FUND2 fnData2;
	/**
	 * Result of £sqlm_p1, read by f_err for the message length and text.
	 */
	private ua3SQLM_DS sqlMessageData;
	
	/**
	 * Exit flag: blank means carry on, "G9MAIN" means a caller must return immediately so control
	 * unwinds back to _main.
	 */
	@DataDef(length=10)
	private QCharacter gotoTarget;
	
	// Programs parameters
	@DataDef(length=10)
	private QCharacter paramProgram;
	@DataDef(length=10)
	private QCharacter paramFunction;
	@DataDef(length=10)
	private QCharacter paramMessage;
	@DataDef(length=7)
	private QCharacter paramMsgId;
	@DataDef(length=10)
	private QCharacter paramFile;
	@DataDef(length=2)
	private QCharacter paramCommand;
	/**
	 * Copied into £fund1 by imp0; its subfields supply the row count, column name and other inputs
	 * of the describe call.
	 */
	@DataDef(length=512)
	private QCharacter paramWork1;
	@DataDef(length=512)
	private QCharacter paramWork2;
	
	
	/**
	 * Row number for fretfield, running 1 to 18 to match the filled labels of int1 and int2.
	 */
	@DataDef(
		precision=5,
		packed=true
	)
	private QDecimal rowIndex;	
	
	/**
	 * Bound procedure instance, created lazily by the £sqlm_p1 method on its first use when
	 * injection has left it null.
	 */
	@Inject
	public transient ua3SQLM_P1 £sqlm_p1;
	
	/**
	 * Entry parameter order; the last one is the function module's own work field, which imp0
	 * reads as the SQL statement.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			paramProgram,paramFunction,paramMessage,paramMsgId,paramFile,paramCommand,paramWork1,paramWork2,
			funModule.£funwe
		};
	}
	
	// Retrieves the message text of an SQL code through the bound procedure
	public QCharacter £sqlm_p1(Integer sqlcod, QCharacter sqlerm){
		// Binding happens once, so later calls reuse the same procedure object and its returnval
		// buffer.
		if (£sqlm_p1==null)
			£sqlm_p1 = programSupport.bindProcedure(this, ua3SQLM_P1.class);
		return £sqlm_p1.qExec(sqlcod, sqlerm)
	;}
	/**
	 * Procedure that maps an SQL code to a message ID, fetches that message from the SQL message
	 * file with its substitution values filled in, and returns ID, length and text in one
	 * structure.
	 */
	@Procedure(name="£SQLM_P1")
	protected class ua3SQLM_P1{
		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;	
		
		/**
		 * Absolute value of the SQL code, since message IDs carry no sign.
		 */
		@DataDef(
			precision=5,
			packed=true
		)
		private QDecimal sqlAbs;
		
		@DataDef(
			length=6
		)
		private QCharacter sqlchar;
		
		/**
		 * Seven-character ID built from "SQ" plus five digits of the code.
		 */
		@DataDef(
			length=7
		)
		private QCharacter sqlMessageId;
		
		/**
		 * Returned to the caller as is, so each call overwrites the previous result.
		 */
		@DataDef(qualified=true)
		private ua3SQLM_DS returnval;
		
		private RTVM0100 rtvm0100;
		private APIERROR apierror;
		
		/**
		 * Thin wrapper that boxes the Java values and passes them to QMHRTVM in the API's
		 * parameter order; the three optional trailing parameters are passed as null by qExec.
		 */
		public void rtvmsg(	
			QCharacter messageinfo,
			Integer messageinfol,
			String format,
			String msgid,
			String msgfile,
			String replaceval,
			Integer replacevall,
			String substitute,
			String rtnfmtctrl,
			QCharacter errorcode,
			@Optional String rtvoption,
			@Optional Integer ccsidconvert,
			@Optional Integer ccsidreplace
			){
			programSupport.qCall( "QMHRTVM", new QData[] {	
				messageinfo,
				programSupport.qBox(messageinfol),
				programSupport.qBox(format),
				programSupport.qBox(msgid),
				programSupport.qBox(msgfile),
				programSupport.qBox(replaceval),
				programSupport.qBox(replacevall),
				programSupport.qBox(substitute),
				programSupport.qBox(rtnfmtctrl),
				errorcode,
				programSupport.qBox(rtvoption),
				programSupport.qBox(ccsidconvert),
				programSupport.qBox(ccsidreplace)
			}
		);}	
	
		
		/**
		 * A zero code returns an empty structure; otherwise the code is turned into a message ID,
		 * the message is retrieved and its ID, length and text are copied into returnval.
		 */
		public QCharacter qExec(Integer sqlcod, QCharacter sqlerm) {
			// Zero means success, so there is no message to look up and the cleared buffer tells
			// the caller nothing was found.
			if (programSupport.qBox(sqlcod).eq(0)){		
				returnval.clear();
				return returnval;
			}
			// Worked example: code -204 gives 204 here; the edit word produces zero-filled digits
			// whose positions 2 to 6 are "00204", giving "SQ00204", and the next step turns the
			// third character into L, giving "SQL0204".
			sqlAbs.eval(programSupport.qBox(sqlcod).qAbs());
			sqlchar.eval(programSupport.qEditw(sqlAbs, "0     "));
			sqlMessageId.eval(new StringBuilder("SQ").append(sqlchar.qSubst(2,5).s()).toString());		
			// Only a leading zero digit is replaced, so a five-digit code such as 30000 keeps the
			// form "SQ30000".
			if (sqlMessageId.qSubst(3,1).eq("0")) 
				sqlMessageId.qSubst(3,1).eval("L");
			// Requests format RTVM0100 from the file named in sqlMessageFile, passing the error's
			// substitution data with its full length and asking for replacement to be done.
			rtvmsg(rtvm0100, programSupport.qSize(rtvm0100).i(), "RTVM0100", sqlMessageId.s(), sqlMessageFile.s(), sqlerm.s(), programSupport.qSize(sqlerm).i(), "*YES", "*NO", apierror, null, null, null);
			returnval.£sqlmsgid.eval(sqlMessageId);
			// Only the first £sqlmlen1 characters of the text are message text; the rest of the
			// returned data follows it.
			returnval.£sqlmlen1.eval(rtvm0100.rtvm01_msgret);
			returnval.£sqlmtext.eval(rtvm0100.rtvm01_data);
			return returnval;
		}	
	
		/**
		 * Format RTVM0100: information returned for the retrieved message
		 */
		protected class RTVM0100 extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			
			@DataDef(
				binaryType=BinaryType.INTEGER
			)
			public QBinary rtvm01_bytret;
			@DataDef(
				binaryType=BinaryType.INTEGER
			)
			public QBinary rtvm01_bytava;
			@DataDef(
				binaryType=BinaryType.INTEGER
			)
			public QBinary rtvm01_msgret;
			/**
			 * Length of message text actually returned at the start of rtvm01_data; qExec passes
			 * it on as the message length.
			 */
			@DataDef(
				binaryType=BinaryType.INTEGER
			)
			public QBinary rtvm01_msgava;
			@DataDef(
				binaryType=BinaryType.INTEGER
			)
			public QBinary rtvm01_hlpret;
			@DataDef(
				binaryType=BinaryType.INTEGER
			)
			public QBinary rtvm01_hlpava;
			/**
			 * Receives the message text followed by any help text, up to 32000 characters.
			 */
			@DataDef(
				length=32000
			)
			public QCharacter rtvm01_data;
		}// end RTVM0100	
		/**
		 * Twenty-byte qualified name for the API: message file in positions 1 to 10 and library in
		 * positions 11 to 20.
		 */
		protected class SQLMSGF extends QDataStructWrapper{
			private static final long serialVersionUID = 1L;
			
			@DataDef(
				length=10, 
				value="QSQLMSG"
			)
			@Overlay(position=1)
			public QCharacter sqlmsgfile;
			@DataDef(
				length=10, 
				value="QSYS"
			)
			@Overlay(position=11)
			public QCharacter sqlmsglib;
		}
		/**
		 * Standard API error structure; its fields add up to 4 + 4 + 7 + 1 + 128 = 144 bytes,
		 * which is the size announced in aebytprv.
		 */
		protected class APIERROR extends QDataStructWrapper {
			private static final long serialVersionUID = 1L;
			
			/**
			 * A nonzero bytes-provided value makes the API report errors in this structure instead
			 * of signalling them.
			 */
			@DataDef(
				binaryType=BinaryType.INTEGER, 
				value="144"
			)
			public QBinary aebytprv;
			/**
			 * Set by the API; zero means the call raised no error.
			 */
			@DataDef(
				binaryType=BinaryType.INTEGER
			)
			public QBinary aebytavl;
			@DataDef(
				length=7
			)
			public QCharacter aeexcpid;
			@DataDef(
				length=1
			)
			public QCharacter £mu_apierror_1;
			@DataDef(
				length=128
			)
			public QCharacter aeexcpdta;
		}// end APIERROR
		
		
		/**
		 * Overlaid by SQLMSGF, so its initial content is the file name followed by the library
		 * name.
		 */
		@DataDef(
			length=20
		)
		private SQLMSGF sqlMessageFile;		
		
		
	}
	/**
	 * Shape of the value returned by the message procedure: message ID, length of the useful text,
	 * and the text itself.
	 */
	public static class ua3SQLM_DS extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef(length=7)
		public QCharacter £sqlmsgid;
		@DataDef(binaryType=BinaryType.INTEGER)
		public QBinary £sqlmlen1;
		@DataDef(length=32000, varying=true)
		public QCharacter £sqlmtext;
	}	
	
	/**
	 * Main flow; each block is guarded by a gotoTarget check so an exit key pressed inside any
	 * list call skips the remaining steps.
	 */
	@Main
	public void _main() {
		gotoTarget.clear();
		imp0();

		gotoTarget.clear();
		// The error indicator is reset once, before the first list; the redraws started from g18key
		// keep the describe call's outcome.
		sqlDescribeModule.£sqld_error.£sqld35.eval(Specials.OFF);
		fg18_i();
	
		// An exit chosen while the first rows were written skips the describe call entirely.
		if (gotoTarget.eq("G9MAIN")) programSupport.qJump(TAG.G9MAIN);
		// Inputs for the describe call are loaded from the entry parameters and the work area that
		// imp0 copied into £fund1.
		sqlDescribeModule.£sqld_funfu.eval(paramFunction);
		sqlDescribeModule.£sqld_funme.eval(paramMessage);
		sqlDescribeModule.£sqld_ds1.£sqldrows.eval(funModule.£fund1.£funnr);
		sqlDescribeModule.£sqld_ds1.£sqldcname.eval(funModule.£fund1.£funk1);
		sqlDescribeModule.£sqld_lc.eval(funModule.£fund1.£funt1);
		// Cleared so that error data left from an earlier call cannot be shown for this one.
		sqlDescribeModule.£sqld_error.clear();
		// The two timestamps bracket only the describe call, so the displayed time excludes list
		// handling.
		timeStart.time();
		sqlDescribeModule.£sqld();
		timeEnd.time();
		gotoTarget.clear();
		fretfield();
	
		if (gotoTarget.eq("G9MAIN")) programSupport.qJump(TAG.G9MAIN);
		// Adds error and timing rows, then shows the list; key handling from there may redraw the
		// list repeatedly.
		fg18_f();

		if (gotoTarget.eq("G9MAIN")) programSupport.qJump(TAG.G9MAIN);
		fin0();
		// Exit point for every path; setting the last-record indicator ends the program when _main
		// returns.
		programSupport.qLabel(TAG.G9MAIN);
		programSupport.qINRT.eval(Specials.ON);
	}

	/**
	 * Loads the entry data into the function module, copies the statement into both the display
	 * copy and the describe input, reads the technical-data option and prepares the list headers.
	 */
	public void imp0(){
		// The statement arrives in £funwe and is moved into £funde, which inzg18 and the F18 and
		// F20 handlers read later.
		funModule.£funde.eval(funModule.£funwe);
		funModule.£fund1.eval(paramWork1);		
		oldselectstm.eval(funModule.£funde);
		sqlDescribeModule.£sqldstring.eval(funModule.£funde);
		// Looks up the $DTC( attribute inside £funps with "0" as default, so the technical rows
		// appear from the start only when that attribute requests them.
		technicalDataFlag.eval(jobAccessModule.p_rxatt(funModule.£fund1.£funps.s(),"$DTC(", "0",null,null));
		dmsModule.£dmsc1();
		// Must run after £funde is set, because the chosen key legend depends on whether a
		// statement was received.
		inzg18();

	}	

	/**
	 * Reset routine: texts are translated only when ££b£2i is not blank, then the technical flag,
	 * the describe output and the attribute module are reset.
	 */
	public void £inizi(){
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		technicalDataFlag.eval(Specials.OFF);
		sqlDescribeModule.£sqld_ds1.clear();
		atrModule.£atrc();		
	}

	// Translates the text, list and key arrays
	public void £iniztr(){
		// Each of the five blocks refills every request field of the shared bridge structure,
		// because the previous call leaves its own values there.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(targetProgram);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		// Element count is the array's declared size, so all 60 slots of txt are sent even though
		// only four are filled.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		// Copying the bridge buffer back replaces the array contents with the returned texts.
		txt.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(targetProgram);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// List arrays use their own data types: £G18_D for headings here and £G18_K for the two
		// key legends below.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_D");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AZI");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(azi);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(azi));
		archiveBridge.£a£b();
		azi.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(targetProgram);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_K");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("KEY");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(key);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(key));
		archiveBridge.£a£b();
		key.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(targetProgram);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_K");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("KEY2");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(key2);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(key2));
		archiveBridge.£a£b();
		key2.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(targetProgram);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Row labels go as data type TXT under identifier INT1; int2 is not sent, so technical
		// names are always shown as declared.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT1");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(int1);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(int1));
		archiveBridge.£a£b();
		int1.eval(archiveBridge.£a£bio);
	}

	/**
	 * Clears the list header data and sets headings and key legend; with a blank statement the
	 * reduced legend is used so F18 and F20 are not offered.
	 */
	public void inzg18(){
		listModule.£18i.clear();
		listModule.£18d.eval(azi);
		if (funModule.£funde.ne(Specials.BLANKS))
			listModule.£18k.eval(key);
		else 
			listModule.£18k.eval(key2);
	}

	/**
	 * Issues the PRE/INI request that presents the filled list, then processes the key returned.
	 */
	public void fing18(){
		listModule.£g18fu.movel("PRE", true);
		listModule.£g18me.movel("INI", true);
		listModule.£g18();
		gotoTarget.clear();
		g18key();
		if (gotoTarget.ne(Specials.BLANK))
			return;
	}

	/**
	 * Writes the row prepared in £g18ri, then checks the key field, so an exit can be detected
	 * after any single row.
	 */
	public void wrig18(){
		listModule.£g18fu.movel("WRI", true);
		listModule.£g18me.movel("ALL", true);
		listModule.£g18();
		gotoTarget.clear();
		g18key();
		if (gotoTarget.ne(Specials.BLANK))
			return;
	}

	// Handles the function keys pressed on the list
	public void g18key(){
		// F12 and F03 both end the program by setting the exit flag that every caller checks.
		if ((listModule.£g18cm.eq(keyModule.£f12.byteValue()) || listModule.£g18cm.eq(keyModule.£f03.byteValue()))) {
			gotoTarget.eval("G9MAIN");
		} else if (listModule.£g18cm.eq(keyModule.£f19.byteValue())) {
			// F19 toggles the technical rows and rebuilds the whole list without repeating the
			// describe call or the time measurement.
			technicalDataFlag.eval(!technicalDataFlag.b());
			fg18_i();
			if (gotoTarget.ne(Specials.BLANK))
				return;
			// Value rows are written only when the describe call reported no error; fg18_f then
			// writes the error row instead.
			if (sqlDescribeModule.£sqld_error.£sqld35.eq(Specials.OFF)) {
				fretfield();
				if (gotoTarget.ne(Specials.BLANK))
					return;
			}
			fg18_f();
			if (gotoTarget.ne(Specials.BLANK))
				return;
		} else if (listModule.£g18cm.eq(keyModule.£f18.byteValue())) {
			// F18 hands the statement to B£EQRY_VR with all other parameters blank, then rebuilds
			// the list from the stored results.
			fnProgram.clear();
			fnFunction.clear();
			fnMessage.clear();
			fnMsgId.clear();
			fnFile.clear();
			fnCommand.clear();
			fnData1.clear();
			fnData2.clear();
			fnDescription.eval(funModule.£funde);
			callvr();
			// Cleared so a value left by the called program's step cannot be mistaken for an exit
			// request.
			gotoTarget.clear();
			fg18_i();
			if (gotoTarget.ne(Specials.BLANK))
				return;
			if (sqlDescribeModule.£sqld_error.£sqld35.eq(Specials.OFF)) {
				fretfield();
				if (gotoTarget.ne(Specials.BLANK))
					return;
			}
			fg18_f();
			if (gotoTarget.ne(Specials.BLANK))
				return;
		} else if (listModule.£g18cm.eq(keyModule.£f20.byteValue())) {
			fnProgram.clear();
			fnFunction.clear();
			fnMessage.clear();
			fnMsgId.clear();
			fnFile.clear();
			fnCommand.clear();
			fnData1.clear();
			fnData2.clear();
			fnDescription.eval(funModule.£funde);
			// F20 makes the same call with message PRT and does not rebuild the list afterwards.
			fnMessage.eval("PRT");
			callvr();
		}
	}

	/**
	 * The nine fields are passed by reference, in this fixed order, to B£EQRY_VR.
	 */
	public void callvr(){
		programSupport.qCall("B£EQRY_VR", new QData[] {fnProgram,fnFunction,fnMessage,fnMsgId,fnFile,fnCommand,fnData1,fnData2,fnDescription});
	}

	public void £g18sr(){
	}

	/**
	 * Starts a new list and writes the title rows; when technical data is on, the statement itself
	 * is printed before the result heading.
	 */
	public void fg18_i(){
		// Title comes from the first text element; the fifth header slot is blanked.
		listModule.£18i.get(1).eval(((txt.get(1))).qTrim());
		listModule.£18i.get(5).eval("");
		listModule.£g18fu.movel("INZ", true);
		listModule.£g18me.movel(Specials.BLANKS, true);
		// The list is tagged with the program name from the program status data before the INZ
		// request.
		listModule.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		listModule.£g18mo.movel("E", true);
		listModule.£g18lc.movel("B", true);
		listModule.£g18();
		gotoTarget.clear();
		// Checked right after initialisation so an exit key is honoured before any row is written.
		g18key();
		if (gotoTarget.ne(Specials.BLANK))
			return;
		if (technicalDataFlag.b()) {
			listModule.£g18ri.eval(new StringBuilder().append(atrModule.£atrpu.get(7).s()).append(((txt.get(2))).s()).toString());
			listModule.£g18cr.eval("1");
			wrig18();
			if (gotoTarget.ne(Specials.BLANK))
				return;
			// Statement shown in chunks of 120 characters, at most 10 rows
			for (counterA.eval(1); programSupport.qRunnable() && counterA.le(10)&&
				oldselectstm.qLen().gt((counterA.i()-1)*120); counterA.plus(1)) {
				// Worked example: a 250-character statement gives chunks starting at 1, 121 and
				// 241; the fourth pass stops because 250 is not greater than 360, and at most 1200
				// characters are ever shown.
				statementPart.eval(oldselectstm.qSubst(((counterA.i()-1)*120)+1));
				// Blank chunks are skipped, so runs of spaces do not produce empty rows.
				if (statementPart.ne(Specials.BLANKS)) {
					listModule.£g18ri.eval(new StringBuilder().append(atrModule.£atrpu.get(8).s()).append(" ").append(statementPart.s()).toString());
					listModule.£g18cr.eval("1");
					wrig18();
					if (gotoTarget.ne(Specials.BLANK))
						return;
				}
			}
		}
		// Result heading is always written, with or without technical data.
		listModule.£g18ri.eval(new StringBuilder().append(atrModule.£atrpu.get(7).s()).append(((txt.get(3))).s()).toString());
		listModule.£g18cr.eval("1");
		wrig18();
		if (gotoTarget.ne(Specials.BLANK))
			return;
	}

	/**
	 * Computes the elapsed time, writes the error row when the describe call failed, adds the
	 * timing rows when technical data is on, then shows the list.
	 */
	public void fg18_f(){
		// Difference of the two timestamps in milliseconds; a redraw recomputes it from the same
		// stored timestamps.
		millis02.eval(((timeEnd.qDiff(timeStart, Specials.MS))));
		// The indicator set by the describe call decides whether f_err is consulted at all.
		if (sqlDescribeModule.£sqld_error.£sqld35.eq(Specials.ON)) {
			f_err();
			if (reterr.ne(Specials.BLANKS)) {
				rigmsg.eval(reterr);
				listModule.£g18ri.eval(new StringBuilder().append(atrModule.£atrpu.get(1).s()).append(rigmsg.s()).toString());
				listModule.£g18cr.eval("1");
				gotoTarget.clear();
				wrig18();
				if (gotoTarget.ne(Specials.BLANK))
					return;
			}
		}
		if (technicalDataFlag.b()) {
			listModule.£g18ri.eval(new StringBuilder().append(atrModule.£atrpu.get(7).s()).append(((txt.get(4))).s()).toString());
			listModule.£g18cr.eval("1");
			wrig18();
			if (gotoTarget.ne(Specials.BLANK))
				return;
			millis01.eval(millis01.l()/1000.0);
			millis02.eval(millis02.l()/1000.0);
			// Edit code K adds thousands separators and prints a zero value as blanks.
			listModule.£g18ri.eval(new StringBuilder().append(" ").append(atrModule.£atrpu.get(8).s()).append(programSupport.qEditc(millis02, "K").s()).toString());
			listModule.£g18cr.eval("1");
			wrig18();
			if (gotoTarget.ne(Specials.BLANK))
				return;
		}
		// Showing the list comes last, so every row must already be written; keys pressed there
		// can start another full redraw.
		fing18();
		if (gotoTarget.ne(Specials.BLANK))
			return;
	}

	// Builds the error text: SQL message for SQL errors, else the message of the describe module
	public void f_err(){
		// Starts blank so the error row is omitted when neither branch yields text.
		reterr.clear();
		if (sqlDescribeModule.£sqld_error.£sqld35.eq(Specials.ON)) {
			// A nonzero SQL code means the database reported the error, so the text comes from the
			// SQL message file with the error's substitution values.
			if (sqlDescribeModule.£sqld_error.£sqldcod.ne(0)) {
				sqlMessageData.eval(£sqlm_p1(sqlDescribeModule.£sqld_error.£sqldcod.i(), sqlDescribeModule.£sqld_error.£sqlderm));
				// Text is used only if the message came back nonempty, and is cut to the returned
				// length so trailing data is dropped.
				if (sqlMessageData.£sqlmlen1.gt(0) && sqlMessageData.£sqlmtext.ne(Specials.BLANKS)) {
					reterr.eval(sqlMessageData.£sqlmtext.qSubst(1,sqlMessageData.£sqlmlen1));
				}
			} else {				
				// Without an SQL code the describe module supplies its own message ID, file and
				// values, which the message module turns into text in £dms1m.
				dmsModule.£dmsme.eval(sqlDescribeModule.£sqld_funms);
				dmsModule.£dmsfi.eval(sqlDescribeModule.£sqld_funfi);
				dmsModule.£dmsva.eval(sqlDescribeModule.£sqld_error.£sqldva);
				dmsModule.£dmsc2();
				dmsModule.£dmsc4();
				reterr.eval(dmsModule.£dms1m);
			}
		}
	}

	// Writes one list row for each item of the cursor description and of the error data
	public void fretfield(){
		// Every row is built in three parts: label, optional technical name, then a colon and the
		// value that matches the row number.
		for (rowIndex.eval(1); programSupport.qRunnable() && rowIndex.le(18); rowIndex.plus(1)) {
			listModule.£g18ri.eval(new StringBuilder().append(" ").append(((int1.get(rowIndex))).qTrimr().s()).toString());
			if (technicalDataFlag.b()) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(8).s()).append(((int2.get(rowIndex))).qTrim().s()).toString());
			}
			// Entry 11 of £atrpu goes before the colon and entry 10 before each value.
			listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(11).s()).append(":").toString());
			// Rows 1 to 11 show the describe results and rows 14 to 18 the error data; row 13 has
			// no branch and shows its label alone.
			if (rowIndex.eq(1)) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(sqlDescribeModule.£sqldstring.s()).toString());
			} else if (rowIndex.eq(2)) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(sqlDescribeModule.£sqld_ds1.£sqldcname.s()).toString());
			} else if (rowIndex.eq(3)) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(sqlDescribeModule.£sqld_ds1.£sqldclabel.s()).toString());
			} else if (rowIndex.eq(4)) {
				// Row 4 prints the numeric SQL type followed by the text from dectypdat, e.g. a
				// code and " -  char nullable".
				dectypdat();
				tmpNumber.eval(programSupport.qDec(sqlDescribeModule.£sqld_ds1.£sqldcdtype, null, null));
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").qTrim().s()).append(" -  ").append(dectyp.qTrim().s()).toString());
			} else if (rowIndex.eq(5)) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(sqlDescribeModule.£sqld_ds1.£sqldcdtpir.s()).toString());
			} else if (rowIndex.eq(6)) {
				tmpNumber.eval(programSupport.qDec(sqlDescribeModule.£sqld_ds1.£sqldclen, null, null));
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").s()).toString());
			} else if (rowIndex.eq(7)) {
				tmpNumber.eval(programSupport.qDec(sqlDescribeModule.£sqld_ds1.£sqldcprec, null, null));
				// A non-positive precision switches to edit code Q, which prints zero as blanks
				// instead of 0.
				if (sqlDescribeModule.£sqld_ds1.£sqldcprec.gt(0)) {
					listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").s()).toString());
				} else {
					listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "Q").s()).toString());
				}
			} else if (rowIndex.eq(8)) {
				tmpNumber.eval(programSupport.qDec(sqlDescribeModule.£sqld_ds1.£sqldcscale, null, null));
				// Scale follows the precision test, so a zero scale is blanked only where the
				// precision is also not positive.
				if (sqlDescribeModule.£sqld_ds1.£sqldcprec.gt(0)) {
					listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").s()).toString());
				} else {
					listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "Q").s()).toString());
				}
			} else if (rowIndex.eq(9)) {
				tmpNumber.eval(programSupport.qDec(sqlDescribeModule.£sqld_ds1.£sqldcurcol, null, null));
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").s()).toString());
			} else if (rowIndex.eq(10)) {
				tmpNumber.eval(programSupport.qDec(sqlDescribeModule.£sqld_ds1.£sqldtotcol, null, null));
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").s()).toString());
			} else if (rowIndex.eq(11)) {
				tmpNumber.eval(programSupport.qDec(sqlDescribeModule.£sqld_ds1.£sqldrows, null, null));
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").s()).toString());
			} else if (rowIndex.eq(12)) {
				// Replaces the whole row with one £atrpu entry, dropping the label built above;
				// int1 element 12 is blank anyway.
				listModule.£g18ri.eval(((QString)atrModule.£atrpu.get(11)));
			} else if (rowIndex.eq(14)) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(sqlDescribeModule.£sqld_error.£sqld35.s()).toString());
			} else if (rowIndex.eq(15)) {
				tmpNumber.eval((sqlDescribeModule.£sqld_error.£sqldcod));
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber, "P").s()).toString());
			} else if (rowIndex.eq(16)) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(sqlDescribeModule.£sqld_error.£sqlderm.s()).toString());
			} else if (rowIndex.eq(17)) {
				// Edit code X prints the status with its leading zeros and no editing.
				tmpNumber2.eval((sqlDescribeModule.£sqld_error.£sqldstatus));
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(programSupport.qEditc(tmpNumber2, "X").s()).toString());
			} else if (rowIndex.eq(18)) {
				listModule.£g18ri.eval(new StringBuilder().append(listModule.£g18ri.qTrimr().s()).append(atrModule.£atrpu.get(10).s()).append(sqlDescribeModule.£sqld_error.£sqldva.s()).toString());
			}
			listModule.£g18cr.eval("1");
			gotoTarget.clear();
			wrig18();
			if (gotoTarget.ne(Specials.BLANK))
				return;
		}
	}

	/**
	 * Maps the numeric type code to text by comparing it with the type constants published by the
	 * describe module, each type in a nullable and a not-nullable form.
	 */
	public void dectypdat(){
		dectyp.clear();
		if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtdaten)) {
			dectyp.eval("date nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtdate)) {
			dectyp.eval("date not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddttimen)) {
			dectyp.eval("time nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddttime)) {
			dectyp.eval("time not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddttimesn)) {
			dectyp.eval("timestamp nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddttimes)) {
			dectyp.eval("timestamp not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtvarchn)) {
			dectyp.eval("varchar nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtvarch)) {
			dectyp.eval("varchar not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtchn)) {
			dectyp.eval("char nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtch)) {
			dectyp.eval("char not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtlvchn)) {
			dectyp.eval("long varchar nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtlvch)) {
			dectyp.eval("long varchar not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtpackdn)) {
			dectyp.eval("packed nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtpackd)) {
			dectyp.eval("packed not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtzonedn)) {
			dectyp.eval("zoned nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtzoned)) {
			dectyp.eval("zoned not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtintn)) {
			dectyp.eval("integer nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtint)) {
			dectyp.eval("integer not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtsmintn)) {
			dectyp.eval("smallint nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtsmint)) {
			dectyp.eval("smallint not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtfloatn)) {
			dectyp.eval("float nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(sqlDescribeModule.£sqlddtfloat)) {
			dectyp.eval("float not nullable");
		} else if (sqlDescribeModule.£sqld_ds1.£sqldcdtype.eq(0)) {
			dectyp.eval("");
		} else {
			dectyp.eval("data type not supported");
		}
	}

	public void fin0(){
	}	
}
