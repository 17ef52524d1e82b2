/*
 * Answers grid and action requests for document lines. `_main` reads the method code in
 * `£uibds.£uibme` and runs one handler, bracketed by `imp0` and `fin0`. `imp0` derives two
 * container names from the request's WINID attribute: `winCart` ("WIN" plus the id) and `lckCart`
 * ("LCK" plus the id). Most handlers then read, add or remove elements in those containers through
 * `g97Module`, always by way of `$g97` or `xg97`. The list handlers stream pipe-separated rows
 * whose field order must match the column schemas `sk_rig`, `sk_rdo` and `sk_car`. State is shared
 * through instance fields: key lists, the working record `v5rdoc`, `oldgar`, and indicator 35,
 * which the code reads right after each module call as that call's outcome.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3G97;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Modules are driven through public fields rather than arguments: the code sets a module's fields,
 * calls it, then reads its output fields or indicator 35. A field left by an earlier call
 * therefore stays in effect until something overwrites it, so the order of assignments within each
 * step matters.
 */
@Program(name = "V5SER_17")
public class V5SER_17 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * `£pdsnu` from this module is written to `£g97ik` in every g97 request, so each container is
	 * addressed by this value as well as by the window-based container name.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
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
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3G97 g97Module;
	@Inject
	private ua3G91 g91Module;
	@Inject
	private ua3G49 g49Module;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Read with setll/reade on document type and number, or chained with the row number added. The
	 * code takes each record from `v5gar`, which shares the RG prefix, and copies it into `v5rdoc`
	 * before use.
	 */
	@FileDef(prefix = "'RG':2")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	/**
	 * Read in `car_mat` with the parent line's type, number and row as key. Each record is taken
	 * from `v5rdo` (same RO prefix) into `v5rdoc`.
	 */
	@FileDef(prefix = "'RO':2")
	protected transient QKSDataSet<V5RDOC8L> v5rdoc8;
	/**
	 * Header lookup by type and number via chain. `faddele` and `car_mat` then read header fields
	 * such as `tçfl44` and `tçtmod` from `v5tdoc`.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * `frdolis` prepares `s1` from `sqlStatement`, and `c1` iterates its result into `v5tdoc`.
	 * `c1` is closed before each prepare and again after the read loop.
	 */
	protected transient QStatement s1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	/**
	 * Passed as the object code to each translation call in `£iniztr`.
	 */
	@DataDef(length = 10, value = "V5SER_17  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter jasrcName;
	/**
	 * Column schema for the grid that `flisoff` builds through `car_mat`: one 80-character line
	 * per column, with the field name in the first ten characters. The 27 lines match, in order,
	 * the 27 pipe-separated fields of each row string in `car_mat`, so adding or moving a column
	 * means changing both row builders there.
	 */
	@DataDef(dimension = 50, length = 80, values = {"G00001    -                                                 G 1",
			"$OP       Op                           VOCOD_VER              1",
			"RGFL44    Offerta|a corpo              V2SI/NO                1",
			"RGTDOC    Tipo Doc                     TAV5D                H 3",
			"RGNDOC    Nr|Documento                 DO[RGTDOC]            10",
			"RGRIGA    Riga                         DR[RGTDOC]           H15",
			"RGNRIG    Riga                         DR[RGTDOC]|[RGRIGA]    4",
			"RGLIVE    Livello                      TAB£W00                1",
			"RGSSST    SS|Stato                     SSB£W                H 2",
			"RGSTAT    Stato                        TAB£W[RGSSST]          2",
			"ROTDOR    Tipo Doc gara                TAV5D                H 3",
			"RONDOR    doc gara                     DO[ROTDOR]           H10",
			"RORIGA    Riga gara                    DR[ROTDOC]           H15",
			"R§TCDS    TP                           TABRE                H 3",
			"R§CODS    Fornitore                    CN[R§TCDS]            15",
			"R£CODS    Ragione|Sociale                                    35",
			"R§CDOG    Articolo                     AR                    15",
			"R§DSOG    Descrizione                                        35",
			"R§DTCC    Data|consegna                D8*YYMD               10",
			"R§UNMS    UM                           TAUMS                  2",
			"R§QT01    Quantità                     NR                    11;3",
			"R§QRIV    Qtà riferimento|prezzo       NR                    11;3",
			"R§VAL1    Prezzo                       NR                    21;6",
			"R§VAL2    Sconto|1 %                   NR                    21;6",
			"R§VAL3    Sconto|2 %                   NR                    21;6",
			"R§VAL4    VAL4                         NR                   H21;6",
			"R§VAL5    VAL5                         NR                   H21;6" })
	private QArray<QCharacter> sk_rig;
	/**
	 * Six-column schema shared by `fviscar` and `fvislck`. Each row they emit has six fields in
	 * this order: option code, type, type description, parameter, code, description.
	 */
	@DataDef(dimension = 50, length = 80, values = {"$OP       Op                           VOCOD_VER              1",
			"C$TIPO    Tipo                         OG                   H 2", "S$TIPO    -                                                  35",
			"C$PARA    Parametro                                         H10", "C$CODI    Codice                       [C$TIPO][C$PARA]      15",
			"C$DESC    Descrizione                                        35" })
	private QArray<QCharacter> sk_car;
	/**
	 * Fifteen-column schema for `frdolis`; each row it builds carries the same 15 fields in this
	 * order. Its 13th line (the G$IMPO definition) is also copied into `£jaxdscol` before the grid
	 * starts.
	 */
	@DataDef(dimension = 50, length = 80, values = {"$OP       Op                           VOCOD_VER              1",
			"G$TDOC    Tipo|documento               TAV5D                H 3",
			"G$NDOC    Nr|Documento                 DO[G$TDOC]            10",
			"G$DTDO    Data|documento               D8*YYMD               10",
			"G$TCDS    Tipo                         TABRA                H 3",
			"G$CODS    Fornitore                    CN[G$TCDS]            15",
			"G$DECS    Ragione|sociale                                    35",
			"G$TRIF    Tipo                         TAV5D                H 3",
			"G$NRIF    Gara                         DO[G$TRIF]           H10",
			"G$SSST    SS|Stato                     SSB£W                H 2",
			"G$STAT    Stato                        TAB£W[G$SSST]          2",
			"G$FL44    Offerta|a corpo              V2SI/NO                1",
			"G$IMPO    Imponibile                   NR                    21;2",
			"G$TOTA    Totale|documento             NR                    21;2",
			"G$DTCO    Data|confermata              D8*YYMD               10" })
	private QArray<QCharacter> sk_rdo;
	/**
	 * Query template joining each level-2 line of a document (GAR) to level-2 lines whose
	 * R§TDOR/R§NDOR/R§NRIR point back at it (RDO), and those to their V5TDOC0F headers. &TP, &MD,
	 * &TG and &NG sit inside quoted literals as text placeholders.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"SELECT GAR.*, RDO.* FROM V5RDOC0F AS GAR LEFT JOIN V5RDOC0F AS RDO",
			"ON RDO.R§TDOR=GAR.R§TDOC AND RDO.R§NDOR=GAR.R§NDOC AND RDO.R§NRIR=GAR.R§NRIG AND RDO.R§LIVE ='2'",
			"AND RDO.R§TDOC = '&TP'", "LEFT  JOIN V5TDOC0F AS RTO",
			"ON RTO.T§TDOC=RDO.R§TDOC AND RTO.T§NDOC=RDO.R§NDOC AND RTO.T§TMOD = '&MD'",
			"WHERE GAR.R§TDOC = '&TG' AND GAR.R§NDOC='&NG' AND GAR.R§LIVE ='2'" })
	private QArray<QCharacter> s1_sql;
	/**
	 * Template used by `frdolis`: it selects level-2 V5TDOC0F headers of type &TP and model &MD
	 * whose T§TRIF/T§NRIF equal &TG/&NG. The two lines are trimmed and joined with one space, so
	 * the second line has to start with its own connective (here AND).
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"SELECT * FROM V5TDOC0F WHERE T§TDOC = '&TP' AND T§LIVE ='2' AND T§TMOD = '&MD' AND T§TRIF='&TG'",
			"AND T§NRIF='&NG'" })
	private QArray<QCharacter> s2_sql;
	/**
	 * Messages read by 1-based index. Element 1 describes `winCart` (`pul_fil`), 2 and 3 are the
	 * two labels in `fgarlab`, and 4 describes `lckCart` (`pul_lck`). `£iniztr` overwrites the
	 * array with its translated copy.
	 */
	@DataDef(dimension = 10, length = 100, values = {"Carrello righe da aggiudicare", "Gara selezionata:",
			"Nessuna gara selezionata", "Righe gara impegnate" })
	private QArray<QCharacter> txt;
	/**
	 * 1000 characters holds the two joined template lines (at most 200 characters) plus whatever
	 * the placeholder values add.
	 */
	@DataDef(length = 1000)
	private QCharacter sqlStatement;
	@DataDef(length = 6)
	private QCharacter g00001;
	/**
	 * In `car_mat`, turned ON by the first child line of the current parent that matches a
	 * `winCart` element. It is reset OFF for each parent line.
	 */
	private QIndicator found;
	/**
	 * Built in `imp0` as "WIN" plus the 10-character `winid`. The resulting 13 characters fit the
	 * 15-character field.
	 */
	@DataDef(length = 15)
	private QCharacter winCart;
	@DataDef(length = 35)
	private QCharacter winDesc;
	/**
	 * Built in `imp0` as "LCK" plus `winid`, the same way as `winCart`.
	 */
	@DataDef(length = 15)
	private QCharacter lckCart;
	@DataDef(length = 35)
	private QCharacter lckDesc;
	/**
	 * `fesewin` fills `funType1`, `funParam1` and `funKey1` from each scanned `winCart` element
	 * and passes them both to `£fun02` and to `fdelele`.
	 */
	@DataDef(length = 3)
	private QCharacter funType1;
	@DataDef(length = 10)
	private QCharacter funParam1;
	@DataDef(length = 15)
	private QCharacter funKey1;
	@DataDef(length = 3)
	private QCharacter funType2;
	@DataDef(length = 10)
	private QCharacter funParam2;
	@DataDef(length = 15)
	private QCharacter funKey2;
	/**
	 * Holds the last t1+p1+k1 combination seen by `flisoff`, `fviscar` and `frdolis`. A request
	 * with a different combination resets both containers through `pul_fil`, and the declared
	 * start value means the first such request compares unequal unless it matches that value.
	 */
	@DataDef(length = 30, value = "*HIVAL")
	private QCharacter oldgar;
	/**
	 * Key list for `v5rdoc8` in `car_mat`. It is kept apart from the `k0*` list so the inner child
	 * loop never disturbs the key the outer `v5rdoc0` loop is still reading with.
	 */
	@DataDef(length = 3)
	private QCharacter k8tdor;
	@DataDef(length = 10)
	private QCharacter k8ndor;
	@DataDef(precision = 4, packed = true)
	private QDecimal k8nrir;
	/**
	 * Key list for `v5rdoc0` (type, number, row). The row is packed to 4 digits, so a row parsed
	 * from positions 11-14 of `£uibk1` always fits.
	 */
	@DataDef(length = 3)
	private QCharacter k0tdoc;
	@DataDef(length = 10)
	private QCharacter k0ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal k0nrig;
	/**
	 * Key list for header chains on `v5tdocr`. It is separate from `k0*`, so chaining a header
	 * inside `car_mat` leaves the outer reade key intact.
	 */
	@DataDef(length = 3)
	private QCharacter kttdoc;
	@DataDef(length = 10)
	private QCharacter ktndoc;
	/**
	 * `v5gar` and `v5rdo` are record buffers bound by prefix to `v5rdoc0` (RG) and `v5rdoc8` (RO).
	 * `v5rdoc` is the working copy the rest of the code reads through the rç field names.
	 */
	@DataDef(prefix = "'RG':2")
	private V5RDOC0F v5gar;
	@DataDef(prefix = "'RO':2")
	private V5RDOC0F v5rdo;
	private V5RDOC0F v5rdoc;
	private V5TDOC0F v5tdoc;
	/**
	 * Filled from table V61, element *, in `£inizi`. `t$v61b` supplies the &TP type and the V5D
	 * element, `t$v61d` the &MD model and the `tçtmod` compare in `car_mat`, and `t$v61h` builds
	 * `pgmName`.
	 */
	@DataDef(length = 100)
	private V61$DS v61Ds;
	/**
	 * V5D table element for `t$v61b`, loaded in `£inizi`. Only `t$v5dr` is read, as the SS column
	 * value in every grid row.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	@DataDef(length = 100)
	private Bua3J$DS bjDs;
	/**
	 * Value of the WINID( attribute of `£uibpa`, set in `imp0`. It defaults to a blank when the
	 * attribute is absent.
	 */
	@DataDef(length = 10)
	private QCharacter winid;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;
	@DataDef(length = 35)
	private QCharacter decText;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;
	/**
	 * In `car_mat`, `seloff` takes the SEL( attribute of `£uibpa`, falling back to `defval`
	 * (HIVAL) when the attribute is absent. A child whose type plus number equals it gets marker
	 * 00101 instead of 00001.
	 */
	@DataDef(length = 15)
	private QCharacter seloff;
	@DataDef(length = 15)
	private QCharacter defval;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;
	/**
	 * Option string for child rows of one parent line. It is "000000" when the `lckCart` check on
	 * the parent leaves indicator 35 OFF, and "000111" otherwise.
	 */
	@DataDef(length = 6)
	private QCharacter allriga;
	/**
	 * Five-character marker that is the first field of each `car_mat` row: 00901 for a parent
	 * line, 00001 or 00101 for a child. A child matching `winCart` has its first two characters
	 * replaced with 22.
	 */
	@DataDef(length = 5)
	private QCharacter g0001;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter7;
	/**
	 * Value of the $OP column for the row being built. In `frdolis` it starts as 000111 and drops
	 * to 000000 when any line of the document is in `lckCart`.
	 */
	@DataDef(length = 6)
	private QCharacter opzione;
	/**
	 * Set in `£inizi` to "V5GO01_" followed by `t$v61h`; for example, `t$v61h` "A" gives
	 * "V5GO01_A".
	 */
	@DataDef(length = 10)
	private QCharacter pgmName;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;
	/**
	 * Hold the OAV attribute values V/039 and V/040 of the current header in `frdolis`. Each is
	 * cleared when its lookup leaves indicator 35 ON.
	 */
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal totale;
	@DataDef(precision = 21, scale = 2, packed = true)
	private QDecimal imponibile;

	/**
	 * Fixed 100-byte overlay with 1-based byte positions, laid out contiguously from 1 to 100.
	 * `t$rise` is a one-digit decimal at position 98 and `t$b£jp` fills 99-100.
	 */
	public static class Bua3J$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$atti;
		@DataDef(length = 5)
		@Overlay(position = 2)
		public QCharacter t$vin1;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$vin2;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$b£jd;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$b£jc;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£ja;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$b£jb;
		@DataDef(length = 5)
		@Overlay(position = 12)
		public QCharacter t$vin3;
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$pgm;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$eseg;
		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter t$sws;
		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$par1;
		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$par2;
		@DataDef(length = 40)
		@Overlay(position = 56)
		public QCharacter t$lda1;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$b£js;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$b£je;
		@DataDef(precision = 1)
		@Overlay(position = 98)
		public QDecimal t$rise;
		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$b£jp;
	}

	/**
	 * Overlay of the V61 table element. Named fields run contiguously over positions 1-46 of the
	 * 100 bytes: `t$v61b` at 4-6, `t$v61d` at 10-12 and the single character `t$v61h` at 19 are
	 * the parts read elsewhere.
	 */
	public static class V61$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v61a;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v61b;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$v61c;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v61d;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$v61e;
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter t$v61f;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v61g;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter t$v61h;
		@DataDef(length = 15)
		@Overlay(position = 20)
		public QCharacter t$v61i;
		@DataDef(length = 10)
		@Overlay(position = 35)
		public QCharacter t$v61l;
		@DataDef(length = 2)
		@Overlay(position = 45)
		public QCharacter t$v61m;
	}

	/**
	 * Overlay of the V5D table element. Named fields run contiguously over positions 1-85, and
	 * `t$v5dr` at 33-34 is the field copied into the grid rows.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Label marked in `_main` after `fin0`.
	 */
	public enum TAG { G9MAIN }

	/**
	 * Entry parameter order: the request structure `£uibds` (method `£uibme`, object
	 * `£uibt1`/`£uibp1`/`£uibk1`, attributes `£uibpa`), then `jat$ds`, `£uibpr`, `£uibsu` and
	 * `£uibdo`, each bound to a module field.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {uibModule.£uibds,jaModule.jat$ds,uibModule.£uibpr,uibModule.£uibsu,uibModule.£uibdo};
	}

	@Main
	public void _main() {
		// These options are set before any handler runs, so the dynamic statement in `frdolis`
		// uses system naming and runs without commitment control.
		qSQL.qSetoption("SQLPATH","*LIBL");
		qSQL.qSetoption("Naming","*SYS");
		qSQL.qSetoption("Commit","*NONE");
		qSQL.qSetoption("UsrPrf","*OWNER");
		qSQL.qSetoption("DynUsrPrf","*OWNER");
		qSQL.qSetoption("CloSqlCsr","*ENDACTGRP");
		// `imp0` must run first because it sets `winCart` and `lckCart`, which every handler
		// except `fgarlab` uses.
		imp0();
		// Dispatch on the method code. A code not listed here runs no handler but still passes
		// through `imp0` and `fin0`.
		if (uibModule.£uibds.£uibme.eq("LIS.OFF")) { flisoff();
		} else if (uibModule.£uibds.£uibme.eq("GAR.LAB")) { fgarlab();
		} else if (uibModule.£uibds.£uibme.eq("VIS.CAR")) { fviscar();
		} else if (uibModule.£uibds.£uibme.eq("VIS.LCK")) { fvislck();
		} else if (uibModule.£uibds.£uibme.eq("DEL.ELE")) { fdelele();
		} else if (uibModule.£uibds.£uibme.eq("ADD.ELE")) { faddele();
		} else if (uibModule.£uibds.£uibme.eq("RDO.LIS")) { frdolis();
		} else if (uibModule.£uibds.£uibme.eq("ESE.WIN")) { fesewin();		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		// RT is set rather than LR; in RPG terms the call returns while the program stays active.
		// The `oldgar` comparison across requests relies on that.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Builds both container names from WINID(. If the attribute yields W01, `winCart` is "WINW01"
	 * and `lckCart` is "LCKW01"; with no attribute only the prefix and blanks remain. Each
	 * container is then checked with GCT/DEC, and a "1" in `£g9735` sends control to `pul_fil`,
	 * which rebuilds both.
	 */
	public void imp0() {
		jaxModule.£jax_imp0();
		winid.clear();
		winid.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"WINID("," ",null,null) );
		winCart.eval(new StringBuilder("WIN").append(winid.s()).toString());
		lckCart.eval(new StringBuilder("LCK").append(winid.s()).toString());
		g97Module.£g97fu.eval("GCT");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(winCart);
		$g97();
		if (g97Module.£g9735.eq("1")) {
			pul_fil();
		}
		// The second check repeats all request fields because the first `$g97` call, or `pul_fil`,
		// may have changed them.
		g97Module.£g97fu.eval("GCT");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(lckCart);
		$g97();
		if (g97Module.£g9735.eq("1")) {
			pul_fil();
		}
	}
	/**
	 * Removes request objects from the containers. For DR, `£uibk1` holds the document number in
	 * positions 1-10 and the row in 11-14: "0000001234" followed by "0005" gives document
	 * 0000001234, row 5. Nothing is removed unless both the header and the line exist. For DO,
	 * every level-2 line of the document loses its `lckCart` entry, and then the DO element leaves
	 * `winCart`.
	 */
	public void fdelele() {
		_fdelele: {
			if (uibModule.£uibds.£uibt1.eq("DR")) {
				kttdoc.eval(uibModule.£uibds.£uibp1);
				ktndoc.eval(uibModule.£uibds.£uibk1.qSubst(1,10));
				v5tdocr.chain(kttdoc,ktndoc);
				if (!qRPJ.qFound(v5tdocr).b()) {
					break _fdelele;
				}
				k0tdoc.eval(uibModule.£uibds.£uibp1);
				k0ndoc.eval(uibModule.£uibds.£uibk1.qSubst(1,10));
				k0nrig.eval(uibModule.£uibds.£uibk1.qSubst(11,4).qInt());
				v5rdoc0.chain(k0tdoc,k0ndoc,k0nrig);
				if (!qRPJ.qFound(v5rdoc0).b()) {
					break _fdelele;
				}
				// `v5rdoc` must hold the line before `dellck` runs, since `dellck` builds the
				// `lckCart` key from this line's `rçtdor`, `rçndor` and `rçnrir`.
				v5rdoc.eval(v5gar);
				dellck();
				delcar();
			} else if (uibModule.£uibds.£uibt1.eq("DO")) {
				k0tdoc.eval(uibModule.£uibds.£uibp1);
				k0ndoc.eval(uibModule.£uibds.£uibk1);
				v5rdoc0.setll(k0tdoc,k0ndoc);
				counter1.eval(1);
				_fdelel0: while (qRPJ.qRunnable()) {
					v5rdoc0.reade(k0tdoc,k0ndoc);
					if (qRPJ.qEof(v5rdoc0).b()) {
						break _fdelel0;
					}
					v5rdoc.eval(v5gar);
					// Only level "2" lines were entered into `lckCart` by `faddele`'s DO branch,
					// so only those are removed here.
					if (v5rdoc.rçlive.eq("2")) {
						dellck();
					}
					counter1.plus(1);
				}
				// `delcar` runs once after the loop, using the DO key taken straight from the
				// request.
				delcar();
				break _fdelele;
			}
		}
	}
	/**
	 * Deletes the `winCart` element whose i1 is t1+p1 and whose i2 is k1, exactly as `wricar`
	 * built them. Unlike `dellck`, no DEC check precedes the DEL.
	 */
	public void delcar() {
		g97Module.£g97fu.eval("GEL");
		g97Module.£g97me.eval("DEL");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(winCart);
		g97Module.£g97di.£g97i1.eval(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).toString());
		g97Module.£g97di.£g97i2.eval(uibModule.£uibds.£uibk1);
		$g97();
	}
	/**
	 * Removes the `lckCart` element for the line that `v5rdoc`'s `rçtdor`/`rçndor`/`rçnrir` refer
	 * to. i1 is "DR" plus `rçtdor`, and i2 is `rçndor` followed by `rçnrir` under edit code X, so
	 * row 5 appends "0005" to the 10-character number. DEL is sent only when the DEC check leaves
	 * indicator 35 OFF.
	 */
	public void dellck() {
		g97Module.£g97fu.eval("GEL");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(lckCart);
		g97Module.£g97di.£g97i1.eval(new StringBuilder("DR").append(v5rdoc.rçtdor.s()).toString());
		g97Module.£g97di.£g97i2.eval(new StringBuilder(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir,"X").s()).toString());
		$g97();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			g97Module.£g97fu.eval("GEL");
			g97Module.£g97me.eval("DEL");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(lckCart);
			g97Module.£g97di.£g97i1.eval(new StringBuilder("DR").append(v5rdoc.rçtdor.s()).toString());
			g97Module.£g97di.£g97i2.eval(new StringBuilder(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir,"X").s()).toString());
			$g97();
		}
	}
	/**
	 * Counterpart of `fdelele`. A DR line is added to `lckCart` and `winCart` only when both
	 * header and line exist and the header's `tçfl44` is blank. The DO branch does not consult the
	 * header: it enters every level-2 line into `lckCart`, then the document into `winCart`.
	 */
	public void faddele() {
		_faddele: {
			if (uibModule.£uibds.£uibt1.eq("DR")) {
				kttdoc.eval(uibModule.£uibds.£uibp1);
				ktndoc.eval(uibModule.£uibds.£uibk1.qSubst(1,10));
				v5tdocr.chain(kttdoc,ktndoc);
				if (!qRPJ.qFound(v5tdocr).b()) {
					break _faddele;
				}
				if (v5tdoc.tçfl44.eq(" ")) {
					k0tdoc.eval(uibModule.£uibds.£uibp1);
					k0ndoc.eval(uibModule.£uibds.£uibk1.qSubst(1,10));
					k0nrig.eval(uibModule.£uibds.£uibk1.qSubst(11,4).qInt());
					v5rdoc0.chain(k0tdoc,k0ndoc,k0nrig);
					if (!qRPJ.qFound(v5rdoc0).b()) {
						break _faddele;
					}
					// `wrilck` builds its key from `v5rdoc`'s reference fields, so `v5rdoc` has to
					// be loaded first.
					v5rdoc.eval(v5gar);
					wrilck();
					wricar();
				}
			} else if (uibModule.£uibds.£uibt1.eq("DO")) {
				k0tdoc.eval(uibModule.£uibds.£uibp1);
				k0ndoc.eval(uibModule.£uibds.£uibk1);
				v5rdoc0.setll(k0tdoc,k0ndoc);
				counter2.eval(1);
				_fadddo0: while (qRPJ.qRunnable()) {
					v5rdoc0.reade(k0tdoc,k0ndoc);
					if (qRPJ.qEof(v5rdoc0).b()) {
						break _fadddo0;
					}
					v5rdoc.eval(v5gar);
					if (v5rdoc.rçlive.eq("2")) {
						wrilck();
					}
					counter2.plus(1);
				}
				wricar();
				break _faddele;
			}
		}
	}
	/**
	 * Creates the `winCart` element t1+p1 / k1 only when the DEC check leaves indicator 35 ON. The
	 * code treats 35 OFF as "already present", so a repeated add sends no second CRE.
	 */
	public void wricar() {
		g97Module.£g97fu.eval("GEL");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(winCart);
		g97Module.£g97di.£g97i1.eval(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).toString());
		g97Module.£g97di.£g97i2.eval(uibModule.£uibds.£uibk1);
		$g97();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			g97Module.£g97fu.eval("GEL");
			g97Module.£g97me.eval("CRE");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(winCart);
			g97Module.£g97di.£g97i1.eval(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).toString());
			g97Module.£g97di.£g97i2.eval(uibModule.£uibds.£uibk1);
			$g97();
		}
	}
	/**
	 * Same key layout as `dellck` ("DR"+`rçtdor`, `rçndor`+edited `rçnrir`). CRE follows only when
	 * DEC leaves indicator 35 ON.
	 */
	public void wrilck() {
		g97Module.£g97fu.eval("GEL");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(lckCart);
		g97Module.£g97di.£g97i1.eval(new StringBuilder("DR").append(v5rdoc.rçtdor.s()).toString());
		g97Module.£g97di.£g97i2.eval(new StringBuilder(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir,"X").s()).toString());
		$g97();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			g97Module.£g97fu.eval("GEL");
			g97Module.£g97me.eval("CRE");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(lckCart);
			g97Module.£g97di.£g97i1.eval(new StringBuilder("DR").append(v5rdoc.rçtdor.s()).toString());
			g97Module.£g97di.£g97i2.eval(new StringBuilder(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir,"X").s()).toString());
			$g97();
		}
	}
	/**
	 * Walks `winCart` with SCA.POS and then SCA.LET until indicator 35 turns ON, handing each
	 * element to `£fun02` with V5GO01/GARA/WIN. Each element for which that call leaves 35 OFF is
	 * copied into the request fields and removed from both containers by `fdelele`. The scan calls
	 * use `xg97` (lock code X); the calls inside `fdelele` use `$g97`. A Close action is queued at
	 * the end.
	 */
	public void fesewin() {
		// `£fund1` is cleared once before the loop; inside the loop only `£funt1`, `£funp1` and
		// `£funk1` are overwritten for each element.
		funModule.£fund1.clear();
		g97Module.£g97fu.eval("GEL");
		g97Module.£g97me.eval("SCA.POS");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(winCart);
		xg97();
		counter3.eval(1);
		while (qRPJ.qRunnable()) {
			g97Module.£g97fu.eval("GEL");
			g97Module.£g97me.eval("SCA.LET");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(winCart);
			xg97();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			// `£g97o1` holds the type in positions 1-2 and the parameter from position 3, and
			// `£g97o2` holds the key. This is the reverse of the t1+p1 concatenation in `wricar`,
			// so "DR" followed by a parameter splits back into those two parts.
			funType1.eval(g97Module.£g97do.£g97o1.qSubst(1,2));
			funParam1.eval(g97Module.£g97do.£g97o1.qSubst(3));
			funKey1.eval(g97Module.£g97do.£g97o2);
			funModule.£funpg.movel("V5GO01",true);
			funModule.£funfu.movel("GARA",true);
			funModule.£funme.movel("WIN",true);
			funModule.£fund1.£funt1.eval(funType1);
			funModule.£fund1.£funp1.eval(funParam1);
			funModule.£fund1.£funk1.eval(funKey1);
			funModule.£fun02();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				// This overwrites the request fields that `fdelele` reads, so after the loop
				// `£uibds` holds the last removed element, not the original request object.
				uibModule.£uibds.£uibt1.eval(funType1);
				uibModule.£uibds.£uibp1.eval(funParam1);
				uibModule.£uibds.£uibk1.eval(funKey1);
				fdelele();
			}
			counter3.plus(1);
		}
		// The Close action is added after the loop whether or not any element was removed.
		jaxModule.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Close\"/></Actions>");
		jaxModule.£jax_add();
	}
	/**
	 * Lists the `winCart` elements as `sk_car` rows with option code 000114. When t1+p1+k1 differs
	 * from `oldgar`, both containers are reset first, so the list then starts from the freshly
	 * created container.
	 */
	public void fviscar() {
		_fviscar: {
			if (oldgar.ne(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).append(uibModule.£uibds.£uibk1.s()).toString())) {
				oldgar.eval(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).append(uibModule.£uibds.£uibk1.s()).toString());
				pul_fil();
			}
			jaxModule.£jaxswk.eval(sk_car);
			jaxModule.£jax_agri();
			jaxModule.£jax_arig_i();
			g97Module.£g97fu.eval("GEL");
			g97Module.£g97me.eval("SCA.POS");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(winCart);
			// SCA.POS positions the scan, and each SCA.LET in the loop returns one element in
			// `£g97do` until indicator 35 comes back ON.
			$g97();
			counter4.eval(1);
			while (qRPJ.qRunnable()) {
				g97Module.£g97fu.eval("GEL");
				g97Module.£g97me.eval("SCA.LET");
				g97Module.£g97di.£g97it.eval("TAB£U");
				g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
				g97Module.£g97di.£g97ic.eval(winCart);
				$g97();
				if (qRPJ.qIN.get(35).b()) {
					break;
				}
				// The first decode, with type OG and the element's two-character type, gives the
				// type's own description for the third column. It is blanked when indicator 35
				// comes back ON.
				decModule.£dectp.eval("OG");
				decModule.£decpa.eval("");
				decModule.£deccd.eval(g97Module.£g97do.£g97o1.qSubst(1,2));
				decModule.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					decText.clear();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					decText.eval(decModule.£decde);
				}
				// The second decode on the full type, parameter and code leaves the element's
				// description in `£decde` for the last column.
				decModule.£dectp.eval(g97Module.£g97do.£g97o1.qSubst(1,2));
				decModule.£decpa.eval(g97Module.£g97do.£g97o1.qSubst(3));
				decModule.£deccd.eval(g97Module.£g97do.£g97o2);
				decModule.£dec();
				// Example: type DR, parameter P and code 00000012340005 produce "000114|DR|<type
				// text>|P|00000012340005|<description>", six fields matching the `sk_car` columns.
				jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder("000114|").append(decModule.£dectp.qTrimr().s()).append("|").append(decText.qTrimr().s()).append("|").append(decModule.£decpa.qTrimr().s()).append("|").append(decModule.£deccd.qTrimr().s()).append("|").append(decModule.£decde.qTrimr().s()).toString());
				jaxModule.£jax_arig();
				counter4.plus(1);
			}
			jaxModule.£jax_arig_f();
		}
	}
	/**
	 * Same listing as `fviscar`, but over `lckCart`, with option code 000000. It has no `oldgar`
	 * check, so it never resets the containers.
	 */
	public void fvislck() {
		_fvislck: {
			jaxModule.£jaxswk.eval(sk_car);
			jaxModule.£jax_agri();
			jaxModule.£jax_arig_i();
			g97Module.£g97fu.eval("GEL");
			g97Module.£g97me.eval("SCA.POS");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(lckCart);
			$g97();
			counter5.eval(1);
			while (qRPJ.qRunnable()) {
				g97Module.£g97fu.eval("GEL");
				g97Module.£g97me.eval("SCA.LET");
				g97Module.£g97di.£g97it.eval("TAB£U");
				g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
				g97Module.£g97di.£g97ic.eval(lckCart);
				$g97();
				if (qRPJ.qIN.get(35).b()) {
					break;
				}
				decModule.£dectp.eval("OG");
				decModule.£decpa.eval("");
				decModule.£deccd.eval(g97Module.£g97do.£g97o1.qSubst(1,2));
				decModule.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					decText.clear();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					decText.eval(decModule.£decde);
				}
				decModule.£dectp.eval(g97Module.£g97do.£g97o1.qSubst(1,2));
				decModule.£decpa.eval(g97Module.£g97do.£g97o1.qSubst(3));
				decModule.£deccd.eval(g97Module.£g97do.£g97o2);
				decModule.£dec();
				jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder("000000|").append(decModule.£dectp.qTrimr().s()).append("|").append(decText.qTrimr().s()).append("|").append(decModule.£decpa.qTrimr().s()).append("|").append(decModule.£deccd.qTrimr().s()).append("|").append(decModule.£decde.qTrimr().s()).toString());
				jaxModule.£jax_arig();
				counter5.plus(1);
			}
			jaxModule.£jax_arig_f();
		}
	}
	/**
	 * Lists gara lines with their child lines. Containers are reset when the object changed since
	 * the last list, the `sk_rig` schema is published, and `car_mat` streams the rows between
	 * `£jax_arig_i` and `£jax_arig_f`.
	 */
	public void flisoff() {
		if (oldgar.ne(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).append(uibModule.£uibds.£uibk1.s()).toString())) {
			oldgar.eval(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).append(uibModule.£uibds.£uibk1.s()).toString());
			pul_fil();
		}
		jaxModule.£jaxswk.eval(sk_rig);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		car_mat();
		jaxModule.£jax_arig_f();
	}
	/**
	 * Rebuilds `winCart` empty, with `txt` element 1 as its description, and then does the same
	 * for `lckCart` through `pul_lck`. GCR/CRE runs only when GCR/DEC sets `£g9735` to "1".
	 * GCT/DEL runs only when the GCT/DEC check does not report "1", and GCT/CRE always follows.
	 * The container is therefore created anew on every call.
	 */
	public void pul_fil() {
		winDesc.eval((QString) txt.get(1));
		g97Module.£g97fu.eval("GCR");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		$g97();
		if (g97Module.£g9735.eq("1")) {
			g97Module.£g97fu.eval("GCR");
			g97Module.£g97me.eval("CRE");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			$g97();
		}
		g97Module.£g97fu.eval("GCT");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(winCart);
		$g97();
		if (g97Module.£g9735.ne("1")) {
			g97Module.£g97fu.eval("GCT");
			g97Module.£g97me.eval("DEL");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(winCart);
			$g97();
		}
		g97Module.£g97fu.eval("GCT");
		g97Module.£g97me.eval("CRE");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(winCart);
		// The description is set only on the CRE request; the DEC and DEL requests before it leave
		// `£g97id` untouched.
		g97Module.£g97di.£g97id.eval(winDesc);
		$g97();
		pul_lck();
	}
	/**
	 * Same sequence as `pul_fil`, applied to `lckCart` with `txt` element 4 as its description.
	 */
	public void pul_lck() {
		lckDesc.eval((QString) txt.get(4));
		g97Module.£g97fu.eval("GCR");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		$g97();
		if (g97Module.£g9735.eq("1")) {
			g97Module.£g97fu.eval("GCR");
			g97Module.£g97me.eval("CRE");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			$g97();
		}
		g97Module.£g97fu.eval("GCT");
		g97Module.£g97me.eval("DEC");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(lckCart);
		$g97();
		if (g97Module.£g9735.ne("1")) {
			g97Module.£g97fu.eval("GCT");
			g97Module.£g97me.eval("DEL");
			g97Module.£g97di.£g97it.eval("TAB£U");
			g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
			g97Module.£g97di.£g97ic.eval(lckCart);
			$g97();
		}
		g97Module.£g97fu.eval("GCT");
		g97Module.£g97me.eval("CRE");
		g97Module.£g97di.£g97it.eval("TAB£U");
		g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
		g97Module.£g97di.£g97ic.eval(lckCart);
		g97Module.£g97di.£g97id.eval(lckDesc);
		$g97();
	}
	/**
	 * Builds the `sk_rig` rows for the document in `£uibp1`/`£uibk1`. Each line with level up to
	 * "2" gives a parent row marked 00901. The `v5rdoc8` lines referring to that parent follow; a
	 * child is shown when its header is missing or its header model equals `t$v61d`. Child rows
	 * carry the supplier description and the parent's option string when the child header's
	 * `tçfl44` is blank.
	 */
	public void car_mat() {
		_fviscar: {
			seloff.clear();
			defval.clear();
			// HIVAL is the fallback handed to `p_rxatt`, so with no SEL( attribute `seloff` holds
			// that value rather than a document key.
			defval.eval(RPJProgramSupport.Specials.HIVAL);
			seloff.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(),"SEL(",defval.s(),null,null) );
			k0tdoc.eval(uibModule.£uibds.£uibp1);
			k0ndoc.eval(uibModule.£uibds.£uibk1);
			v5rdoc0.setll(k0tdoc,k0ndoc);
			counter6.eval(1);
			_fviscof: while (qRPJ.qRunnable()) {
				v5rdoc0.reade(k0tdoc,k0ndoc);
				if (qRPJ.qEof(v5rdoc0).b()) {
					break _fviscof;
				}
				v5rdoc.eval(v5gar);
				// `!gt("2")` keeps lines whose level compares at or below "2" as characters: "1"
				// and "2" pass, "3" is skipped.
				if (!v5rdoc.rçlive.gt("2")) {
					g97Module.£g97fu.eval("GEL");
					g97Module.£g97me.eval("DEC");
					g97Module.£g97di.£g97it.eval("TAB£U");
					g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
					g97Module.£g97di.£g97ic.eval(lckCart);
					// The parent line's own type, number and row form the `lckCart` key here, in
					// the same layout that `wrilck` builds from a child's reference fields. A
					// child that was added to `lckCart` therefore points at this parent.
					g97Module.£g97di.£g97i1.eval(new StringBuilder("DR").append(v5rdoc.rçtdoc.s()).toString());
					g97Module.£g97di.£g97i2.eval(new StringBuilder(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig,"X").s()).toString());
					$g97();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// `allriga` is computed once per parent and reused by every child row of
						// that parent.
						allriga.movel("000000",true);
					} else {
						allriga.movel("000111",true);
					}
					g0001.movel("00901",true);
					opzione.movel("000000",true);
					// The parent row leaves the fl44, supplier type, supplier code and supplier
					// name fields empty and repeats its own type, number and number+row in the
					// reference columns. The SS column comes from `v5dDs` rather than the record.
					jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder(g0001.s()).append("|").append(opzione.s()).append("|").append("|").append(v5rdoc.rçtdoc.qTrimr().s()).append("|").append(v5rdoc.rçndoc.qTrimr().s()).append("|").append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig,"X").s()).append("|").append(qRPJ.qEditc(v5rdoc.rçnrig,"X").s()).append("|").append(v5rdoc.rçlive.s()).append("|").append(v5dDs.t$v5dr.s()).append("|").append(v5rdoc.rçstat.s()).append("|").append(v5rdoc.rçtdoc.qTrimr().s()).append("|").append(v5rdoc.rçndoc.qTrimr().s()).append("|").append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig,"X").s()).append("|").append("|").append("|").append("|").append(v5rdoc.rçcdog.qTrimr().s()).append("|").append(v5rdoc.rçdsog.qTrimr().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçdtcc,"X").qTrim().s()).append("|").append(v5rdoc.rçunms.qTrimr().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçqt01,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçqriv,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval1,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval2,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval3,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval4,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval5,"K").qTrim().s()).toString());
					jaxModule.£jax_arig();
					// The keys are copied into `k8*` before the inner loop because `v5rdoc` is
					// overwritten by each child record, while `v5rdoc8` still needs the parent's
					// key on every reade.
					found.eval(RPJProgramSupport.Specials.OFF);
					k8tdor.eval(v5rdoc.rçtdoc);
					k8ndor.eval(v5rdoc.rçndoc);
					k8nrir.eval(v5rdoc.rçnrig);
					v5rdoc8.setll(k8tdor,k8ndor,k8nrir);
					counter7.eval(1);
					_fviscas: while (qRPJ.qRunnable()) {
						v5rdoc8.reade(k8tdor,k8ndor,k8nrir);
						if (qRPJ.qEof(v5rdoc8).b()) {
							break _fviscas;
						}
						// From here `v5rdoc` holds the child line. The outer loop reloads it from
						// `v5gar` on its next pass.
						v5rdoc.eval(v5rdo);
						if (!v5rdoc.rçlive.gt("2")) {
							kttdoc.eval(v5rdoc.rçtdoc);
							ktndoc.eval(v5rdoc.rçndoc);
							v5tdocr.chain(kttdoc,ktndoc);
							// The child is kept when its header chain fails or when the header
							// model `tçtmod` equals `t$v61d`; the double negative means "equal".
							if (!qRPJ.qFound(v5tdocr).b() || !v5tdoc.tçtmod.ne(v61Ds.t$v61d)) {
								// `seloff` is compared with the trimmed type followed by the full
								// 10-character number. For example, type "ABC" and number
								// "0000001234" compare as "ABC0000001234".
								if (seloff.ne(new StringBuilder(v5rdoc.rçtdoc.qTrim().s()).append(v5rdoc.rçndoc.s()).toString())) {
									g0001.movel("00001",true);
								} else {
									g0001.movel("00101",true);
								}
								// The DR check on the child line runs first. The DO check on its
								// whole document runs only while `found` is still OFF, so at most
								// one child per parent gets the 22 prefix; "00101" becomes
								// "22101".
								if (found.eq(RPJProgramSupport.Specials.OFF)) {
									g97Module.£g97fu.eval("GEL");
									g97Module.£g97me.eval("DEC");
									g97Module.£g97di.£g97it.eval("TAB£U");
									g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
									g97Module.£g97di.£g97ic.eval(winCart);
									g97Module.£g97di.£g97i1.eval(new StringBuilder("DR").append(v5rdoc.rçtdoc.s()).toString());
									g97Module.£g97di.£g97i2.eval(new StringBuilder(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig,"X").s()).toString());
									$g97();
									if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
										found.eval(RPJProgramSupport.Specials.ON);
										g0001.qSubst(1,2).eval("22");
									}
								}
								if (found.eq(RPJProgramSupport.Specials.OFF)) {
									g97Module.£g97fu.eval("GEL");
									g97Module.£g97me.eval("DEC");
									g97Module.£g97di.£g97it.eval("TAB£U");
									g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
									g97Module.£g97di.£g97ic.eval(winCart);
									g97Module.£g97di.£g97i1.eval(new StringBuilder("DO").append(v5rdoc.rçtdoc.s()).toString());
									g97Module.£g97di.£g97i2.eval(v5rdoc.rçndoc);
									$g97();
									if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
										found.eval(RPJProgramSupport.Specials.ON);
										g0001.qSubst(1,2).eval("22");
									}
								}
								// `v5tdoc` still holds the child's header from the chain above, so
								// `tçfl44` decides between the parent's option string and
								// "000000".
								if (v5tdoc.tçfl44.eq(" ")) {
									opzione.movel(allriga,true);
								} else {
									opzione.movel("000000",true);
								}
								// The supplier name is decoded with type CN, using the child's
								// `rçtcds` as parameter and `rçcods` as code. `£decde` fills the
								// R£CODS column.
								decModule.£dectp.eval("CN");
								decModule.£decpa.eval(v5rdoc.rçtcds);
								decModule.£deccd.eval(v5rdoc.rçcods);
								decModule.£dec();
								// The child row follows the same 27-field order as the parent row.
								// Here the fl44 field, the three reference columns (`rçtdor`,
								// `rçndor`, `rçndor`+`rçnrir`) and the supplier fields carry the
								// child's data.
								jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder(g0001.s()).append("|").append(opzione.s()).append("|").append(v5tdoc.tçfl44.qTrimr().s()).append("|").append(v5rdoc.rçtdoc.qTrimr().s()).append("|").append(v5rdoc.rçndoc.qTrimr().s()).append("|").append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig,"X").s()).append("|").append(qRPJ.qEditc(v5rdoc.rçnrig,"X").s()).append("|").append(v5rdoc.rçlive.s()).append("|").append(v5dDs.t$v5dr.s()).append("|").append(v5rdoc.rçstat.s()).append("|").append(v5rdoc.rçtdor.qTrimr().s()).append("|").append(v5rdoc.rçndor.qTrimr().s()).append("|").append(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir,"X").s()).append("|").append(v5rdoc.rçtcds.qTrimr().s()).append("|").append(v5rdoc.rçcods.qTrimr().s()).append("|").append(decModule.£decde.qTrimr().s()).append("|").append(v5rdoc.rçcdog.qTrimr().s()).append("|").append(v5rdoc.rçdsog.qTrimr().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçdtcc,"X").qTrim().s()).append("|").append(v5rdoc.rçunms.qTrimr().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçqt01,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçqriv,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval1,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval2,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval3,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval4,"K").qTrim().s()).append("|").append(qRPJ.qEditc(v5rdoc.rçval5,"K").qTrim().s()).toString());
								jaxModule.£jax_arig();
							}
						}
						counter7.plus(1);
					}
				}
				counter6.plus(1);
			}
		}
	}
	public void fin0() {
		jaxModule.£jax_fin0();
	}
	public void £jax_log() {
	}
	/**
	 * Returns the request object with a label. Indicator 35 is not set in this method: its state
	 * is whatever `imp0`'s last g97 call (or `pul_fil`) left. When OFF, the label is `txt` element
	 * 2 followed by `£uibk1`; otherwise it is element 3.
	 */
	public void fgarlab() {
		jaxModule.£jaxdsogg.£jaxt1.eval(uibModule.£uibds.£uibt1);
		jaxModule.£jaxdsogg.£jaxp1.eval(uibModule.£uibds.£uibp1);
		jaxModule.£jaxdsogg.£jaxk1.eval(uibModule.£uibds.£uibk1);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			jaxModule.£jaxdsogg.£jaxd1.eval(new StringBuilder(txt.get(2).qTrimr().s()).append(" ").append(uibModule.£uibds.£uibk1.s()).toString());
		} else {
			jaxModule.£jaxdsogg.£jaxd1.eval(txt.get(3).qTrimr());
		}
		jaxModule.£jax_addo();
	}
	/**
	 * Runs translation when the language field is not blank, then loads V61 element * into `v61Ds`
	 * and the V5D element named by `t$v61b` into `v5dDs`. `v61Ds` is cleared first, so a failed
	 * lookup (35 ON) leaves it blank; `v5dDs` is cleared explicitly on 35 ON.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
		v61Ds.clear();
		ritesModule.£ritst.eval("V61");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v61Ds.eval(ritesModule.£ritli);
		}
		// `pgmName` is built only when `t$v61h` passes this test; otherwise it is cleared.
		if (v61Ds.t$v61h.ne("")) {
			pgmName.eval(new StringBuilder("V5GO01_").append(v61Ds.t$v61h.s()).toString());
		} else {
			pgmName.clear();
		}
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(v61Ds.t$v61b);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5dDs.eval(ritesModule.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5dDs.clear();
		}
	}
	// Translates the column schemas and the text array into the current language
	public void £iniztr() {
		// Each of the four blocks refills every input field before calling `£a£b`, so no block
		// depends on what the previous call left in `£a£bdsi`. The array goes in through `£a£bio`
		// with its element count and is copied back after the call.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_RIG");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(sk_rig);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_rig));
		aModule.£a£b();
		sk_rig.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_CAR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(sk_car);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_car));
		aModule.£a£b();
		sk_car.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_RDO");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(sk_rdo);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_rdo));
		aModule.£a£b();
		sk_rdo.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}
	// Calls £G97 with a blank lock code
	public void $g97() {
		// `$g97` and `xg97` are the only places here that call `£g97`, so `£g97lc` is set before
		// every container request.
		g97Module.£g97lc.eval(" ");
		g97Module.£g97();
	}
	// Calls £G97 with lock code "X"
	public void xg97() {
		g97Module.£g97lc.eval("X");
		g97Module.£g97();
	}
	/**
	 * Lists the level-2 headers that reference the selected document as sk_rdo rows. The SQL comes
	 * from `s2_sql` with &TP and &MD taken from `v61Ds` and &TG/&NG from the request. For each
	 * header, the option is 000000 when any of its lines is in `lckCart` and 000111 otherwise, and
	 * the row includes supplier name, taxable amount, total and other header fields.
	 */
	public void frdolis() {
		_frdoarg: {
			if (oldgar.ne(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).append(uibModule.£uibds.£uibk1.s()).toString())) {
				oldgar.eval(new StringBuilder(uibModule.£uibds.£uibt1.s()).append(uibModule.£uibds.£uibp1.s()).append(uibModule.£uibds.£uibk1.s()).toString());
				pul_fil();
			}
			jaxModule.£jaxswk.eval(sk_rdo);
			// Element 13 of `sk_rdo` is the G$IMPO column definition.
			jaxModule.£jaxdscol.eval((QString) jaxModule.£jaxswk.get(13));
			jaxModule.£jax_agri();
			jaxModule.£jax_arig_i();
			// Example: with `£uibp1` "GAR" and `£uibk1` "O'1", the &TG and &NG placeholders become
			// GAR and O''1 inside their quotes.
			sqlStatement.eval(new StringBuilder(s2_sql.get(1).qTrim().s()).append(" ").append(s2_sql.get(2).qTrim().s()).toString());
			sqlStatement.eval(jaxModule.p_rxlate(sqlStatement.s(),"&TP",v61Ds.t$v61b.s(),null,null) );
			sqlStatement.eval(jaxModule.p_rxlate(sqlStatement.s(),"&MD",v61Ds.t$v61d.s(),null,null) );
			// request values are placed inside quoted SQL literals, so embedded quotes are doubled
			sqlStatement.eval(jaxModule.p_rxlate(sqlStatement.s(),"&TG",uibModule.£uibds.£uibp1.s().replace("'", "''"),null,null) );
			sqlStatement.eval(jaxModule.p_rxlate(sqlStatement.s(),"&NG",uibModule.£uibds.£uibk1.s().replace("'", "''"),null,null) );
			// Closing first means a cursor left open by an earlier request on the same activation
			// never blocks the new prepare and open.
			c1.close();
			s1.prepare(sqlStatement);
			c1.open();
			counter8.eval(1);
			_frdores: while (qRPJ.qRunnable()) {
				c1.next(v5tdoc);
				// A negative SQLCODE (error) or 100 (no more rows) ends the loop; a positive
				// warning other than 100 lets processing continue.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break _frdores;
				}
				// The default 000111 stands unless a line of this header is found in `lckCart`, in
				// which case the scan stops early with 000000.
				opzione.eval("000111");
				k0tdoc.eval(v5tdoc.tçtdoc);
				k0ndoc.eval(v5tdoc.tçndoc);
				v5rdoc0.setll(k0tdoc,k0ndoc);
				counter9.eval(1);
				_frdoscr: while (qRPJ.qRunnable()) {
					v5rdoc0.reade(k0tdoc,k0ndoc);
					if (qRPJ.qEof(v5rdoc0).b()) {
						break _frdoscr;
					}
					v5rdoc.eval(v5gar);
					g97Module.£g97fu.eval("GEL");
					g97Module.£g97me.eval("DEC");
					g97Module.£g97di.£g97it.eval("TAB£U");
					g97Module.£g97di.£g97ik.eval(£Mub.£pdsnu);
					g97Module.£g97di.£g97ic.eval(lckCart);
					// The key uses the line's reference fields in the same layout `wrilck` writes,
					// so it finds the elements that `faddele` entered for this RDO's lines.
					g97Module.£g97di.£g97i1.eval(new StringBuilder("DR").append(v5rdoc.rçtdor.s()).toString());
					g97Module.£g97di.£g97i2.eval(new StringBuilder(v5rdoc.rçndor.s()).append(qRPJ.qEditc(v5rdoc.rçnrir,"X").s()).toString());
					$g97();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						opzione.eval("000000");
						break _frdoscr;
					}
					counter9.plus(1);
				}
				// Two OAV lookups on the header (type DO, parameter `tçtdoc`, code `tçndoc`) fetch
				// attribute V/039 into `totale` and V/040 into `imponibile`. Each is zeroed when
				// indicator 35 comes back ON.
				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("V");
				oavModule.£oavt1.eval("DO");
				oavModule.£oavp1.eval(v5tdoc.tçtdoc);
				oavModule.£oavc1.eval(v5tdoc.tçndoc);
				oavModule.£oavat.eval("V/039");
				oavModule.£oav();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					totale.clear();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					totale.eval(oavModule.£oavon);
				}
				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("V");
				oavModule.£oavt1.eval("DO");
				oavModule.£oavp1.eval(v5tdoc.tçtdoc);
				oavModule.£oavc1.eval(v5tdoc.tçndoc);
				oavModule.£oavat.eval("V/040");
				oavModule.£oav();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					imponibile.clear();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					imponibile.eval(oavModule.£oavon);
				}
				decModule.£dectp.eval("CN");
				decModule.£decpa.eval(v5tdoc.tçtcds);
				decModule.£deccd.eval(v5tdoc.tçcods);
				decModule.£dec();
				// The row has fifteen fields in `sk_rdo` order. Dates use edit code X and amounts
				// use edit code K without trimming, unlike the trimmed values in `car_mat`.
				jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder(opzione.s()).append("|").append(v5tdoc.tçtdoc.qTrimr().s()).append("|").append(v5tdoc.tçndoc.qTrimr().s()).append("|").append(qRPJ.qEditc(v5tdoc.tçdtdo,"X").s()).append("|").append(v5tdoc.tçtcds.qTrimr().s()).append("|").append(v5tdoc.tçcods.qTrimr().s()).append("|").append(decModule.£decde.qTrimr().s()).append("|").append(v5tdoc.tçtrif.qTrimr().s()).append("|").append(v5tdoc.tçnrif.qTrimr().s()).append("|").append(v5dDs.t$v5dr.s()).append("|").append(v5tdoc.tçstat.s()).append("|").append(v5tdoc.tçfl44.s()).append("|").append(qRPJ.qEditc(imponibile,"K").s()).append("|").append(qRPJ.qEditc(totale,"K").s()).append("|").append(qRPJ.qEditc(v5tdoc.tçdtco,"X").s()).toString());
				jaxModule.£jax_arig();
				counter8.plus(1);
			}
			// The cursor is closed once the loop ends, so the next `frdolis` call starts from a
			// fresh prepare.
			c1.close();
			jaxModule.£jax_arig_f();
		}
	}

	
}
