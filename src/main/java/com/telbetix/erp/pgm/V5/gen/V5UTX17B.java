/*
 * Checks, display file by display file, that the object type of each video field matches the
 * definitions returned by the V5DO01C control programs, and prints a line for each field that does
 * not match. carset loads the V5A entries into parallel x-arrays and finds each entry's specific
 * program and its first display file. It then builds two sorted tables: one of displays, and one
 * of display-plus-control-type keys, giving each display a contiguous key range. elbset walks the
 * displays in that order, reads each display's fields and, for every key, calls calc0 to load the
 * control program's definitions and compare types; when u$moda is set it also writes lines to a
 * source member through aggior and aggsrc. stapgm then prints the distinct programs found. The
 * methods share state only through instance fields (d, x, k, f and the tables), so elbset and
 * stapgm depend on carset having run first, as _main does.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.TABDS01L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3IR1;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The helper methods take no parameters and pass results through fields; for example, memkom reads
 * x and leaves d and k on the table rows it matched or added.
 */
@Program(name = "V5UTX17B")
public class V5UTX17B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies indicators (35, 37, overflow and LR), program calls, lookups, and the qRunnable
	 * guard that every while loop here also checks.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies £vsele, the upper bound on definitions scanned in calc0, and £inzds.£udamg, the
	 * date aggsrc writes into each source line.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * Its b£2$ds.££b£2i value is the language passed to translation; when it is not blank, £inizi
	 * translates the texts.
	 */
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	/**
	 * Field scanner: sl_fld positions it and re_fld reads entries whose £ir1d1 values elbset tests
	 * and copies into sçnfmt, sçnfld and sçtpov.
	 */
	@Inject
	private ua3IR1 £Ir1;

	/**
	 * Source member writer, used with £g75fu UPD and £g75me WRITE for each line or FINE to close
	 * the member.
	 */
	@Inject
	private ua3G75 £G75;

	/**
	 * Attribute reader; carset pages through multi-valued results by starting with £oavme V, then
	 * using LETM until £oavms is FINE.
	 */
	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DA8 £Da8;

	/**
	 * Object check; elbset compares its £ckor result with 1 and aggior compares it with 0.
	 */
	@Inject
	private ua3CKO £Cko;

	@Inject
	private ua3CTXT £Ctxt;

	/**
	 * Table reader used for the V51, V5A and B£Q entries.
	 */
	@Inject
	private ua3RITES £Rites;

	protected transient QKSDataSet<TABDS01L> tabdsr;

	protected QPrint<PRT198> prt198;

	/**
	 * Program name passed as the object code when £iniztr translates the texts.
	 */
	@DataDef(length = 10, value = "V5UTX17B  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Report texts, used by index: 1 for the title, 2 to 4 as labels on entry lines, 13 to 17 in
	 * display headings, 9 to 11 and 19 as field messages, and 18 for a failed control program.
	 * £iniztr may replace them with translations.
	 */
	@DataDef(dimension = 50, length = 80, values = { "* CONTROLLO TIPIZZAZIONE CAMPI VIDEO TESTATE V5 *",
			"Pgm Controllo", "Forma", "Programma Specifico", "File Video",
			"Non è previsto un pgm di gestione specifico", "Non è previsto un dspf di gestione specifico",
			"* IL PGM SPECIFICO PREVEDE PIU' DI UN FILE VIDEO, VIENE CONTROLLATO SOLO IL PRIM",
			"Tipo Oggetto Non Corrispondente a Definizione Pgm di Controllo",
			"Campo Oggettizzato Non Previsto dal Pgm di Controllo",
			"Campo Senza Oggetto Non Previsto dal Pgm di Controllo", "Errore su Richiamo Pgm Specifico", "File Video",
			"Libreria Oggetto", "File Video Non Identificato", "File Video Inesistente", "Utilizzi",
			"Terminato in errore, non verrà controllato" })
	private QArray<QCharacter> txt;

	/**
	 * Column captions that £inizi moves into sçstri, in column order, to build text2198.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Pgm Controllo", "Formato", "Campo", "Oggetto Video", "Descrizione",
			"Oggetto Definizione", "Messaggio" })
	private QArray<QCharacter> internalTexts;

	/**
	 * Heading field names that calc0 appends after each control program's own definitions; the
	 * append stops at the first blank slot, so only the 14 filled entries of the 20 are used.
	 */
	@DataDef(dimension = 20, length = 80, values = { "H§TSTA", "H§TSCE", "H§TVET", "H§TECO", "H§TCD1", "H§TCD2",
			"H§TCD3", "H§TCD4", "H§TCD5", "H§TCD6", "H§TCD7", "H§TCD8", "H§TCD9", "H§TCD0" })
	private QArray<QCharacter> camNames;

	/**
	 * Overlay of the current V5A entry's data; carset reads only t$v5af and t$v5a1 from it.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aRecord;

	/**
	 * Filled from the V51 entry with key * at the start of carset, or cleared when that read sets
	 * indicator 35.
	 */
	@DataDef(length = 100)
	private V51$DS v51Record;

	/**
	 * Data of a B£Q entry; only t$b£qp, the 10 characters at position 55, is read, as the specific
	 * program name.
	 */
	@DataDef(length = 100)
	private Bua3Q$DS queryDs;

	/**
	 * Flags overlaid on £udlda: a non-blank u$moda enables source member updates, and u$vstd equal
	 * to 1 adds the two standard displays and programs.
	 */
	@Overlay(name = "£udlda")
	private ModeFlags modeFlags;

	/**
	 * Field list that B£UT25F returns for the current display; for a matched element, elbset reads
	 * the 15 characters at position 41 as the field's object type.
	 */
	@DataDef(dimension = 999, length = 200)
	private QArray<QCharacter> fld;

	@DataDef(dimension = 999, length = 20)
	private QArray<QCharacter> ats;

	/**
	 * Report line for a checked field; aggsrc also cuts format, field and type out of it at fixed
	 * offsets, so its layout must not shift.
	 */
	private Suc7STRI sçstri;

	/**
	 * Display row index, used by carset's range pass and by elbset's main loop; memkom also sets
	 * it to the matching display row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal d;

	/**
	 * Numero righe array
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal mo;

	/**
	 * Numero video
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ds;

	/**
	 * Numero key definite
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ko;

	/**
	 * The x-arrays from here through xdm are parallel and indexed 1..mo by V5A entry; xss keeps
	 * the characters of the entry key that follow its first three, cut to two.
	 */
	@DataDef(dimension = 600, length = 2)
	private QArray<QCharacter> xss;

	@DataDef(dimension = 600, length = 3)
	private QArray<QCharacter> xmo;

	@DataDef(dimension = 600, length = 35)
	private QArray<QCharacter> xde;

	/**
	 * Control type, taken from the one character t$v5a1; blank selects program V5DO01C, otherwise
	 * V5DO01C_ followed by this value.
	 */
	@DataDef(dimension = 600, length = 3)
	private QArray<QCharacter> xct;

	/**
	 * Three-character code from t$v5af, used as the key of the B£Q read.
	 */
	@DataDef(dimension = 600, length = 3)
	private QArray<QCharacter> xfm;

	/**
	 * Specific program of the entry; it stays blank when there is no code, no B£Q entry, a
	 * standard program name, or no J/014 values.
	 */
	@DataDef(dimension = 600, length = 10)
	private QArray<QCharacter> xpg;

	/**
	 * Nome video su cui memorizzare i campi
	 */
	@DataDef(dimension = 600, length = 10)
	private QArray<QCharacter> xds;

	/**
	 * Flag: il pgm prevede più di un file video
	 */
	@DataDef(dimension = 600, length = 1)
	private QArray<QCharacter> xdm;

	/**
	 * Distinct program names collected by stapgm, filled from slot 1 without gaps.
	 */
	@DataDef(dimension = 600, length = 10)
	private QArray<QCharacter> xpgw;

	@DataDef(length = 6)
	private QCharacter a6;

	/**
	 * Key built by memkom: display name followed by control type, in the kko layout.
	 */
	@DataDef(length = 11)
	private QCharacter a11;

	/**
	 * Number of values held in xfi for the current entry.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xf;

	/**
	 * J/014 values of the current entry's program; refilled from slot 1 for each entry.
	 */
	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> xfi;

	/**
	 * Value-plus-program pairs appended across all entries and counted by xj; copied into
	 * headingTable at the end of carset.
	 */
	@DataDef(dimension = 500, length = 30)
	private QArray<QCharacter> xhj;

	/**
	 * Definitions returned by the control program, followed by the appended heading names; each
	 * element is read through dfRecord.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;

	/**
	 * Field name ($dfcam) of each definition, kept parallel to df and xxf up to xdf; elbset
	 * searches it with a6.
	 */
	@DataDef(dimension = 400, length = 6)
	private QArray<QCharacter> ff;

	/**
	 * Tipo oggetto della definizione
	 */
	@DataDef(dimension = 400, length = 20)
	private QArray<QCharacter> xxf;

	/**
	 * Keys sorted so that all keys of one display sit next to each other; dki and dkf in
	 * displayTable index into this table.
	 */
	private KeyTable keyTable;

	private DisplayTable displayTable;

	private FieldTable fieldTable;

	/**
	 * Searched by display name in aggior to find the program whose source attributes are read.
	 */
	private HeadingTable headingTable;

	private $DF dfRecord;

	/**
	 * CL command text built by aggior and passed to qcmdexc.
	 */
	@DataDef(length = 2000)
	private QCharacter string;

	/**
	 * Last source line written by aggsrc, used to skip an identical line that follows it.
	 */
	@DataDef(length = 100)
	private QCharacter g75Co;

	@DataDef(precision = 11, packed = true)
	private QDecimal v5aReadCount;

	/**
	 * Counter of xhj pairs in carset; aggior later reuses it as the headingTable row it found.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xj;

	/**
	 * V5A entry index; memkom reads it, so it must point at the entry being registered.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal x;

	@DataDef(precision = 11, packed = true)
	private QDecimal attributeReadCount;

	/**
	 * Definition position in df, ff and xxf within elbset and calc0; also a plain loop index in
	 * carset.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal f;

	@DataDef(precision = 5, packed = true)
	private QDecimal k;

	/**
	 * Line to print; each caller fills it just before calling prtsr.
	 */
	@DataDef(length = 198)
	private QCharacter str198;

	@DataDef(precision = 11, packed = true)
	private QDecimal fieldReadCount;

	/**
	 * Position of the current field in the fld list, or 0 when the field is not found.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal u;

	/**
	 * Turned on when two control programs of a display give different types for a field, or when
	 * one lacks a definition that an earlier one had.
	 */
	@DataDef(length = 1)
	private QCharacter endOfGroup;

	/**
	 * Type given by the first control program that has a definition for the field.
	 */
	@DataDef(length = 50)
	private QCharacter groupType;

	/**
	 * Control program to call: V5DO01C, or V5DO01C_ followed by the control type.
	 */
	@DataDef(length = 10)
	private QCharacter programName;

	@DataDef(precision = 5, packed = true)
	private QDecimal q;

	/**
	 * Fill position in df during calc0; entry index in stapgm.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal n;

	/**
	 * Program called last by calc0; when the same name comes again, the call and the rebuild of ff
	 * and xxf are skipped, and indicator 37 keeps its previous value.
	 */
	@DataDef(length = 10)
	private QCharacter oldProgramName;

	/**
	 * Index Array Definizioni
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal xdf;

	/**
	 * Display name passed to B£UT25F.
	 */
	@DataDef(length = 15)
	private QCharacter groupName;

	@DataDef(length = 10)
	private QCharacter libraryName;

	@DataDef(precision = 11, packed = true)
	private QDecimal fieldScanCount;

	@DataDef(length = 10)
	private QCharacter systemRelease;

	@DataDef(length = 10)
	private QCharacter systemPart;

	/**
	 * Title line that £Ctxt returns in £inizi.
	 */
	@DataDef(length = 198)
	private QCharacter text1198;

	/**
	 * Column heading line built from internalTexts.
	 */
	@DataDef(length = 198)
	private QCharacter text2198;

	@DataDef(length = 198)
	private QCharacter separatorLine;

	/**
	 * Numero righe scritte nel member sorgente
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal sourceCount;

	/**
	 * Source file of the current display's program, read in aggior; stays blank when the display
	 * has no known program.
	 */
	@DataDef(length = 10)
	private QCharacter sourceFile;

	@DataDef(length = 10)
	private QCharacter sourceLibrary;

	/**
	 * Number of names stored in xpgw.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	/**
	 * Runs a CL command through the QCMDEXC system program; callers pass the trimmed length of the
	 * command as the second argument.
	 */
	public void qcmdexc(String i_cmd, Double i_lencmd) {
		qRPJ.qCall("QCMDEXC", new QData[] { qRPJ.qBox(i_cmd), qRPJ.qBox(i_lencmd) });
	}

	/**
	 * Runs the three phases in order (carset builds the tables, elbset checks and prints each
	 * display, stapgm lists the programs), then sets indicator LR on.
	 */
	@Main
	public void _main() {
		carset();
		elbset();
		stapgm();
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Builds every table the check needs. It loads the V5A entries, maps each entry's code to a
	 * specific program through B£Q, and collects that program's display files. It then registers
	 * each display and each display-plus-control-type key through memkom, sorts both tables, and
	 * stores for each display the contiguous key range dki..dkf that elbset walks.
	 */
	public void carset() {
		// Reads the V51 entry with key *; when the read sets indicator 35, v51Record is cleared
		// instead.
		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v51Record.clear();
		}

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v51Record.movel(£Rites.£ritli);
		}

		/*
		 * ---------------------------
		 * 
		 * Carico le occorrenze della tabella V5A
		 */
		£Rites.£ritrs.eval("P");

		v5aReadCount.eval(1);
		// The first read runs with £ritrs P and every later one with L, so the loop pages through
		// the V5A entries until a read sets indicator 35.
		while (qRPJ.qRunnable()) {
			// The key is first filled with high values, then V5A is moved into its leftmost
			// characters without padding, so the rest of the key stays high values.
			£Rites.£ritst.movel(Specials.HIVAL, true);
			£Rites.£ritst.movel("V5A");
			£Rites.£rites();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			£Rites.£ritrs.eval("L");

			// mo starts at 0, so the entries fill slots 1..mo of the parallel x-arrays.
			mo.eval(mo.i() + 1);

			xss.get(mo).eval(£Rites.£ritst.qSubst(4));

			xmo.get(mo).eval(£Rites.£ritel);

			xde.get(mo).eval(£Rites.£ritds);

			v5aRecord.eval(£Rites.£ritli);

			xct.get(mo).eval(v5aRecord.t$v5a1);

			xfm.get(mo).eval(v5aRecord.t$v5af);

			v5aReadCount.plus(1);

		}
		/*
		 * ---------------------------
		 * 
		 * Carico occorrenze relative ai formati
		 */
		xj.clear();

		x.eval(1);
		while (qRPJ.qRunnable() && x.le(mo)) {
			// Entries without a code keep a blank xpg.
			if (!xfm.get(x).eq("")) {
				£Rites.£ritst.eval("B£Q");
				£Rites.£ritel.eval(xfm.get(x));
				// A blank £ritrs requests a single keyed read rather than the paging mode used
				// above.
				£Rites.£ritrs.eval(" ");
				£Rites.£rites();
				// When no B£Q entry is found, xpg keeps its earlier, blank value.
				if (!qRPJ.qIN.get(35).b()) {
					queryDs.eval(£Rites.£ritli);
					// The two standard programs are blanked, so these entries fall back to the
					// standard displays handled below.
					if (queryDs.t$b£qp.ne("V5DO01D$C")
							&& queryDs.t$b£qp.ne("V5DO01D$R")) {
						xpg.get(x).eval(queryDs.t$b£qp);
					} else {
						xpg.get(x).eval("");
					}
				}
			}
			x.plus(1);
		}

		/*
		 * ---------------------------
		 * 
		 * Carico occorrenze relative ai file Dspf
		 */
		x.eval(1);
		// For each specific program, reads all J/014 values into xfi, then keeps as xds the first
		// value whose I/005 attribute is DSPF; a second such value sets xdm to 1 and ends the
		// search.
		while (qRPJ.qRunnable() && x.le(mo)) {
			if (!xpg.get(x).eq("")) {
				xf.clear();

				£Oav.£oavme.eval("V");
				attributeReadCount.eval(1);
				while (qRPJ.qRunnable()) {
					£Oav.£oavfu.eval("ATT");
					£Oav.£oavt1.eval("OJ");
					£Oav.£oavp1.eval("*PGM");
					£Oav.£oavc1.eval(xpg.get(x));
					£Oav.£oavat.eval("J/014");
					£Oav.£oav();
					if (qRPJ.qIN.get(35).b() || £Oav.£oavms.eq("FINE")) {
						break;
					}
					xf.eval(xf.i() + 1);

					xfi.get(xf).eval(£Oav.£oavov);

					xj.plus(1);

					// headingTable reads the first 15 characters of each pair as jvi and the next
					// 15 as jpg, the same layout as the standard pairs added below.
					xhj.get(xj).eval(£Oav.£oavov.s() + £Oav.£oavc1.s());

					£Oav.£oavme.eval("LETM");

					attributeReadCount.plus(1);

				}
				// A program with no J/014 values is treated like an entry without a specific
				// program.
				if (xf.eq(0)) {
					xpg.get(x).eval("");
				} else {

					f.eval(1);
					while (qRPJ.qRunnable() && f.le(xf)) {
						£Oav.£oavfu.eval("ATT");
						£Oav.£oavme.eval("V");
						£Oav.£oavt1.eval("OJ");
						£Oav.£oavp1.eval("*DSPF");
						£Oav.£oavc1.eval(xfi.get(f));
						£Oav.£oavat.eval("I/005");
						£Oav.£oav();
						// The double negation means the attribute equals DSPF.
						if (!£Oav.£oavov.ne("DSPF")) {
							if (!xds.get(x).eq(" ")) {
								xdm.get(x).eval("1");

								break;
							}
							xds.get(x).eval(xfi.get(f));

						}
						f.plus(1);

					}
				}
			}
			x.plus(1);

		}
		// Video standard
		if (modeFlags.u$vstd.eq("1")) {
			xj.plus(1);

			xhj.get(xj).eval("V5DO01D$CV     V5DO01D$C      ");
			xj.plus(1);

			xhj.get(xj).eval("V5DO01D$RV     V5DO01D$R      ");
		}

		ko.clear();
		ds.clear();
		x.eval(1);
		while (qRPJ.qRunnable() && x.le(mo)) {
			// An entry with a specific program registers its own display, which is blank when no
			// display file was found; elbset reports that blank display as not identified.
			if (xpg.get(x).ne("")) {
				memkom();
			} else {
				// An entry without a program is registered under both standard displays with its
				// own control type, and its xds is then reset to blank; elbset relies on that
				// blank to list it under the standard displays.
				if (modeFlags.u$vstd.eq("1")) {
					xds.get(x).eval("V5DO01D$CV");
					memkom();
					xds.get(x).eval("V5DO01D$RV");
					memkom();
				}
				xds.get(x).eval("");
			}
			x.plus(1);
		}
		// Sorting the 11-character kko keys orders them by display name and then control type, so
		// all keys of one display become adjacent; the ranges are computed only after sorting.
		if (ds.gt(1)) {
			displayTable.dds.qSubarr(1, ds).sorta();
		}
		if (ko.gt(1)) {
			keyTable.kko.qSubarr(1, ko).sorta();
		}

		/*
		 * ---------------------------
		 * 
		 * Risolvo per ogni video il range di chiavi salvandone l'inizio e la fine
		 */
		d.eval(1);
		// Example: sorted kds A, A, B with dds A, B gives display A the range 1–2 and display B
		// the range 3–3.
		while (qRPJ.qRunnable() && d.le(ds)) {
			// Each display in dds was added together with at least one key, so this lookup finds
			// the first key of the display.
			k.eval(keyTable.kds.qLookup(displayTable.dds.get(d), 1, ko));

			displayTable.dki.get(d).eval(k);

			displayTable.dkf.get(d).eval(k);

			k.eval(k.i() + 1);

			f.eval(k);
			// The double negation tests equality: the range end grows while the next key belongs
			// to the same display.
			while (qRPJ.qRunnable() && f.le(ko) && !keyTable.kds.get(f).ne(displayTable.dds.get(d))) {
				displayTable.dkf.get(d).eval(f);

				f.plus(1);

			}
			d.plus(1);

		}
		headingTable.xxhj.eval(xhj);
	}

	/**
	 * Registers display xds(x) and key xds(x)+xct(x) once each, appending to dds or kko only when
	 * the lookup over the filled part returns 0, and leaves d and k on the matching rows. With ds
	 * or ko at 0, the first append goes to row 1.
	 */
	public void memkom() {
		/* Cerco video */
		d.eval(displayTable.dds.qLookup(xds.get(x), 1, ds));
		if (d.eq(0)) {
			ds.eval(ds.i() + 1);
			displayTable.dds.get(ds).eval(xds.get(x));
			d.eval(ds);
		}
		/* Cerco key */
		a11.eval(xds.get(x).s() + xct.get(x).s());
		k.eval(keyTable.kko.qLookup(a11, 1, ko));
		if (k.eq(0)) {
			ko.eval(ko.i() + 1);
			keyTable.kko.get(ko).eval(a11);
			k.eval(ko);
		}
	}

	/**
	 * Prints the report one display at a time: a heading with the display's object check, the V5A
	 * entries that use it, and a line for each field whose type disagrees with a control program.
	 * For each field it makes two passes over the display's keys. The first pass only finds out
	 * whether the control programs agree on the type; the second prints and, when they agree,
	 * writes source lines through aggsrc.
	 */
	public void elbset() {
		k.clear();

		d.eval(1);
		while (qRPJ.qRunnable() && d.le(ds)) {
			// Every display except the first is preceded by a line of dashes.
			if (d.gt(1)) {
				str198.movel(qRPJ.qAll("-"), true);
				prtsr();
			}
			// A blank display name gathers the entries whose program had no display file.
			if (displayTable.dds.get(d).eq(" ")) {
				str198.eval(txt.get(15).qTrim());
				prtsr();
			} else {
				£Cko.£ckol.eval("*LIBL");
				£Cko.£ckot.eval("*FILE");
				£Cko.£ckon.eval(displayTable.dds.get(d));
				£Cko.£cko();
				// When £ckor is 1, the description is cleared and text 16 is printed in place of
				// the library from £ckop.
				if (£Cko.£ckor.eq(1)) {
					£Cko.£ckod.clear();
					str198.eval(txt.get(13).qTrim().s() + " " + displayTable.dds.get(d).s() + " "
							+ £Cko.£ckod.s() + " - " + txt.get(14).qTrim().s() + " " + txt.get(16).s());
					prtsr();
				} else {
					str198.eval(txt.get(13).qTrim().s() + " " + displayTable.dds.get(d).s() + " "
							+ £Cko.£ckod.s() + " - " + txt.get(14).qTrim().s() + " " + £Cko.£ckop.s());
					prtsr();
				}

			}
			str198.eval(" " + txt.get(17).qTrim().s() + ": ");
			prtsr();

			x.eval(1);
			while (qRPJ.qRunnable() && x.le(mo)) {
				// For a specific display, entries whose xds equals it are listed; for either
				// standard display, entries with a blank xds are listed too, since carset blanked
				// xds for the entries that use the standard displays.
				if ((!displayTable.dds.get(d).eq("V5DO01D$CV")
						& !displayTable.dds.get(d).eq("V5DO01D$RV"))
						? !xds.get(x).ne(displayTable.dds.get(d))
						: (!xds.get(x).ne(displayTable.dds.get(d))) || (!xds.get(x).ne(""))) {

					str198.eval(" " + xss.get(x).s() + " " + xmo.get(x).s() + " " + xde.get(x).s() + " -" + " "
							+ txt.get(2).qTrim().s() + ":" + " " + xct.get(x).s() + " " + txt.get(3).qTrim().s()
							+ ":" + " " + xfm.get(x).s() + " " + txt.get(4).qTrim().s() + ":" + " " + xpg.get(x).s());
					prtsr();

					// Calls the entry's control program here so that a failure, shown by indicator
					// 37, is reported under the entry.
					if (xct.get(x).ne("")) {
						programName.eval("V5DO01C_" + xct.get(x).s());
						calc0();
						if (qRPJ.qIN.get(37).b()) {
							str198.eval("  => " + programName.s() + " " + txt.get(18).s());
							prtsr();
						}
					}
				}
				x.plus(1);

			}
			// Positions the field scan, loads the field list of display d and, in update mode,
			// prepares that display's source member.
			sl_fld();

			fieldReadCount.eval(1);
			while (qRPJ.qRunnable()) {
				re_fld();
				if (qRPJ.qIN.get(35).b()) {
					break;
				}
				u.clear();

				// The field name is searched from the position of the £U<format> element, so a
				// match lies in that format's part of the list or after it.
				u.eval(fieldTable.cod.qLookup("£U" + £Ir1.£ir1d1.£ir1sz.s()));
				if (u.gt(0)) {
					u.eval(fieldTable.cod.qLookup(£Ir1.£ir1d1.£ir1cd, u));

				}
				else {
					u.eval(0);
				}
				if (u.gt(0)) {
					// The type taken from the list replaces £ir1og; when the field is not found,
					// £ir1og keeps the value read by re_fld.
					£Ir1.£ir1d1.£ir1og.eval(fld.get(u).qSubst(41, 15));

				}
				// A field is checked only when it is not an *IN indicator, its £ir1lu is at most
				// 15 and its £ir1cn is not NR; fields named with £ or W£, or with 1 or 2 in
				// position 7 of £ir1dp, must also have an object type.
				if (!£Ir1.£ir1d1.£ir1cd.qSubst(1, 3).eq("*IN")
						&& (!£Ir1.£ir1d1.£ir1cd.qSubst(1, 1).eq("£")
								|| !£Ir1.£ir1d1.£ir1og.eq(""))
						&& (!£Ir1.£ir1d1.£ir1cd.qSubst(1, 2).eq("W£")
								|| !£Ir1.£ir1d1.£ir1og.eq(""))
						&& !£Ir1.£ir1d1.£ir1lu.gt(15)
						&& !£Ir1.£ir1d1.£ir1cn.eq("NR")
						&& (!£Ir1.£ir1d1.£ir1dp.qSubst(7, 1).eq("1")
								|| !£Ir1.£ir1d1.£ir1og.eq(""))
						&& (!£Ir1.£ir1d1.£ir1dp.qSubst(7, 1).eq("2")
								|| !£Ir1.£ir1d1.£ir1og.eq(""))) {
					// First pass: finds out whether all control programs of this display agree on
					// the field's type.
					endOfGroup.move(Specials.OFF);
					groupType.move(Specials.BLANKS);
					k.eval(displayTable.dki.get(d));

					while (qRPJ.qRunnable() && k.le(displayTable.dkf.get(d))) {
						sçstri.clear();

						if (keyTable.kct.get(k).ne("")) {
							programName.eval("V5DO01C_" + keyTable.kct.get(k).s());
						} else {
							programName.movel("V5DO01C", true);
						}
						calc0();
						/*
						 * Cerco il tipo di gruppo
						 */
						f.eval(0);
						// Definitions are keyed by six-character names, so only names up to six
						// characters are looked up, and only when the control program did not
						// fail.
						if ((£Ir1.£ir1d1.£ir1cd.qTrim().qLen().le(6))
								&& !qRPJ.qIN.get(37).b()) {
							/* Chiedo il tipo di oggetto */
							a6.eval(£Ir1.£ir1d1.£ir1cd);

							// Example: field ABCOD1 becomes T§COD1, while H§TSTA is kept as it is
							// and matches an appended heading name.
							if (a6.qSubst(1, 2).ne("H§")) {
								/* A meno che non sia testata cerco T§ */
								a6.eval("T§" + a6.qSubst(3).s());
							}
							// Searches only the xdf definitions built by the most recent calc0.
							f.eval(ff.qLookup(a6, 1, xdf));
						}
						if (f.gt(0)) {
							dfRecord.eval(df.get(f));

							sçstri.sçdesc.eval(dfRecord.$dfdes);

							sçstri.sçtpog.eval(xxf.get(f).qTrimr());
							// A different non-blank type from an earlier program ends the
							// agreement check.
							if ((sçstri.sçtpog.ne(groupType) && groupType.ne(""))) {
								endOfGroup.eval(Specials.ON);

								break;
							}
							groupType.eval(sçstri.sçtpog);

						}
						// A program lacking the definition after another program had one also
						// counts as disagreement.
						if ((f.eq(0) && groupType.ne(""))) {
							endOfGroup.eval(Specials.ON);

							break;
						}
						k.plus(1);

					}

					// Second pass over the same keys; calc0 is called again for each key but
					// reloads only when the program name changes.
					k.eval(displayTable.dki.get(d));
					while (qRPJ.qRunnable() && k.le(displayTable.dkf.get(d))) {
						sçstri.clear();

						sçstri.sçnfmt.eval(£Ir1.£ir1d1.£ir1sz);

						sçstri.sçnfld.eval(£Ir1.£ir1d1.£ir1cd);

						sçstri.sçtpov.eval(£Ir1.£ir1d1.£ir1og);
						if (keyTable.kct.get(k).ne("")) {
							programName.eval("V5DO01C_" + keyTable.kct.get(k).s());
						} else {
							programName.movel("V5DO01C", true);
						}

						calc0();
						sçstri.sçpgmk.eval(programName);
						f.eval(0);
						if ((£Ir1.£ir1d1.£ir1cd.qTrim().qLen().le(6))
								&& !qRPJ.qIN.get(37).b()) {
							/* Chiedo il tipo di oggetto */
							a6.eval(£Ir1.£ir1d1.£ir1cd);

							if (a6.qSubst(1, 2).ne("H§")) {
								/* A meno che non sia testata cerco T§ */
								a6.eval("T§" + a6.qSubst(3).s());
							}
							f.eval(ff.qLookup(a6, 1, xdf));
						}

						/* Cerco l'id oggetto che tipa il gruppo del campo */
						fieldCheck: {
							// When the programs disagree, a line with message 19 is printed for
							// every key, and nothing is written to the source member.
							if (endOfGroup.eq(Specials.ON)) {
								sçstri.sçmess.eval(txt.get(19));

								if (f.gt(0)) {
									dfRecord.eval(df.get(f));

									sçstri.sçdesc.eval(dfRecord.$dfdes);

									sçstri.sçtpog.eval(xxf.get(f).qTrimr());

								}
							} else {
								// A control program that failed produces no line.
								if (qRPJ.qIN.get(37).b()) {
									break fieldCheck;
								}
								// No definition found: message 10 when the field has an object
								// type, message 11 when it has none.
								if (!f.gt(0)) {
									if (£Ir1.£ir1d1.£ir1og.ne("")) {
										sçstri.sçmess.eval(txt.get(10));
									} else {
										sçstri.sçmess.eval(txt.get(11));
									}
								} else {
									dfRecord.eval(df.get(f));

									sçstri.sçdesc.eval(dfRecord.$dfdes);

									sçstri.sçtpog.eval(xxf.get(f).qTrimr());
									// Types equal in their first 15 characters need no line.
									if (!sçstri.sçtpog.qSubst(1, 15).ne(£Ir1.£ir1d1.£ir1og.qSubst(1,
											15))) {
										break fieldCheck;
									}
									sçstri.sçmess.eval(txt.get(9));
								}
							}
							// Fields of format FMTH are not printed, but aggsrc still runs for
							// them.
							if (£Ir1.£ir1d1.£ir1sz.ne("FMTH")) {
								str198.eval(sçstri);
								prtsr();
							}
							if (endOfGroup.eq(Specials.OFF)) {
								aggsrc();
							}
						}
						k.plus(1);

					}
				}
				fieldReadCount.plus(1);

			}
			d.plus(1);

		}
		/* Chiudo il member sorgente dell'ultimo video */
		if (sourceCount.gt(0)) {
			// aggior closes a display's member only when the next display starts, so the last
			// display's member is closed here, under the name dds(ds).
			£G75.£g75fu.eval("UPD");
			£G75.£g75me.eval("FINE");
			£G75.£g75nl.eval(sourceLibrary);
			£G75.£g75nf.eval(sourceFile);
			£G75.£g75nm.eval(displayTable.dds.get(ds));
			£G75.£g75();
			sourceCount.clear();
		}
	}

	/**
	 * Calls the program named in programName to fill df, unless it is the same program as last
	 * time, then appends the heading names and rebuilds ff and xxf in parallel, leaving xdf as
	 * their count. Indicator 37 goes with the call, and callers read it afterwards.
	 */
	public void calc0() {
		/* Cerco definizione del programma richiesto */
		q.clear();

		n.clear();

		if (programName.ne(oldProgramName)) {
			oldProgramName.movel(programName, true);
			qRPJ.qCall(programName.s(), new QData[] { df }, qRPJ.qIN.get(37));

			/* Aggiungo in coda le definizioni di testata */
			n.eval(df.qLookup(" "));
			// n is the position of the first blank definition minus one, so the heading names go
			// right after the last definition; with 30 definitions they fill slots 31 to 44.
			n.minus(1);
			q.eval(1);
			// Stops at the end of camNames or at its first blank name.
			while (qRPJ.qRunnable() && q.le(qRPJ.qElem(camNames)) && !camNames.get(q).eq(Specials.BLANKS)) {
				n.plus(1);

				df.get(n).eval(camNames.get(q));

				q.eval(q.i() + 1);

			}

			/* Ricavo il tipo oggetto di ogni definizione */
			xdf.clear();
			f.eval(1);
			// f and xdf advance together, so xdf is the position being read; the scan stops at a
			// blank definition or at £Mub.£vsele.
			while (qRPJ.qRunnable() && f.le(£Mub.£vsele) && !df.get(f).eq("")) {
				xdf.eval(xdf.i() + 1);

				dfRecord.eval(df.get(xdf));

				// Default type: trimmed object followed by trimmed parameter, so object TA with
				// parameter V5A gives TAV5A.
				xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + dfRecord.$dfpar.qTrim().s());

				// The branches are tried in order and the first match wins, so a T§STAT with
				// object TA and && in positions 4–5 of the parameter gets [H§TSTA] here, before
				// the later $3 branch is ever tested.
				if ((dfRecord.$dfcam.eq("T§STAT") || dfRecord.$dfcam.eq("T§USTA")) && dfRecord.$dfogg.eq("TA")
						&& dfRecord.$dfpar.qSubst(4, 2).eq("&&")) {
					xxf.get(xdf).eval("[H§TSTA]");
				}
				/*
				 * *** T§TMOD ***
				 */
				else if (dfRecord.$dfcam.eq("T§TMOD") && dfRecord.$dfogg.eq("TA")
						&& dfRecord.$dfpar.qSubst(4, 2).eq("&&")) {
					// Example: T§TMOD with object TA and parameter ABC&& gives TAABC[H§TSCE].
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + dfRecord.$dfpar.qSubst(1, 3).s()
							+ "[H§TSCE]");

				}
				/*
				 * *** T§NDOC ***
				 */
				else if (dfRecord.$dfcam.eq("T§NDOC") && dfRecord.$dfogg.eq("DO") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + "[W$TDOC]");

				}
				/*
				 * *** T§CDCL ***
				 */
				else if (dfRecord.$dfcam.eq("T§CDCL") && dfRecord.$dfogg.eq("CN") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + "[W$TCCL]");

				}
				/*
				 * *** T§CDCC ***
				 */
				else if (dfRecord.$dfcam.eq("T§CDCC") && dfRecord.$dfogg.eq("CN") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + "[W$TCDC]");

				}
				/*
				 * *** T§CODF ***
				 */
				else if (dfRecord.$dfcam.eq("T§CODF") && dfRecord.$dfogg.eq("CN") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + "[W$TCDF]");

				}
				/*
				 * *** T§CODS ***
				 */
				else if (dfRecord.$dfcam.eq("T§CODS") && dfRecord.$dfogg.eq("CN") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + "[W$TCDS]");

				}
				/*
				 * *** T§NRIF ***
				 */
				else if (dfRecord.$dfcam.eq("T§NRIF") && dfRecord.$dfogg.eq("DO") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + "[W$TRIF]");

				}
				/*
				 * *** T§VET1 ***
				 */
				else if (dfRecord.$dfcam.eq("T§VET1") && dfRecord.$dfogg.eq("CN") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval("[H§TVET]");

				}
				else if (dfRecord.$dfcam.eq("T§VET2") && dfRecord.$dfogg.eq("CN") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval("[H§TVET]");

				}
				else if (dfRecord.$dfcam.eq("T§VET3") && dfRecord.$dfogg.eq("CN") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval("[H§TVET]");

				}
				/*
				 * *** T§SCEN ***
				 */
				else if (dfRecord.$dfcam.eq("T§SCEN")) {
					xxf.get(xdf).eval("[H§TSCE]");

				}
				/*
				 * *** T§NRIF ***
				 */
				else if (dfRecord.$dfcam.eq("T§NRIF") && dfRecord.$dfogg.eq("DO") && dfRecord.$dfpar.eq("&&&")) {
					xxf.get(xdf).eval(dfRecord.$dfogg.qTrim().s() + "[W$TRIF]");

				}
				/*
				 * *** T§RECO ***
				 */
				else if (dfRecord.$dfcam.eq("T§RECO")) {
					xxf.get(xdf).eval("[H§TECO]");

				}
				/*
				 * *** T§COD1 . 10
				 */
				else if (dfRecord.$dfcam.eq("T§COD1")) {
					xxf.get(xdf).eval("[H§TCD1]");

				}
				else if (dfRecord.$dfcam.eq("T§COD2")) {
					xxf.get(xdf).eval("[H§TCD2]");

				}
				else if (dfRecord.$dfcam.eq("T§COD3")) {
					xxf.get(xdf).eval("[H§TCD3]");

				}
				else if (dfRecord.$dfcam.eq("T§COD4")) {
					xxf.get(xdf).eval("[H§TCD4]");

				}
				else if (dfRecord.$dfcam.eq("T§COD5")) {
					xxf.get(xdf).eval("[H§TCD5]");

				}
				else if (dfRecord.$dfcam.eq("T§CD06")) {
					xxf.get(xdf).eval("[H§TCD6]");

				}
				else if (dfRecord.$dfcam.eq("T§CD07")) {
					xxf.get(xdf).eval("[H§TCD7]");

				}
				else if (dfRecord.$dfcam.eq("T§CD08")) {
					xxf.get(xdf).eval("[H§TCD8]");

				}
				else if (dfRecord.$dfcam.eq("T§CD09")) {
					xxf.get(xdf).eval("[H§TCD9]");

				}
				else if (dfRecord.$dfcam.eq("T§CD10")) {
					xxf.get(xdf).eval("[H§TCD0]");

				}
				/*
				 * *** Specifiche DO $1 ***
				 */
				else if (dfRecord.$dfcam.eq("T§NDOC") && dfRecord.$dfogg.eq("$1")) {
					xxf.get(xdf).eval("DO[W$TDOC]");

				}
				/*
				 * *** Specifiche TA $3 ***
				 */
				else if ((dfRecord.$dfcam.eq("T§STAT") && dfRecord.$dfogg.eq("$3")
						|| (dfRecord.$dfcam.eq("T§USTA") && dfRecord.$dfogg.eq("$3")))) {
					xxf.get(xdf).eval("[H§TSTA]");

				}
				/*
				 * *** Specifiche UP BLANK ***
				 */
				else if ((dfRecord.$dfcam.eq("T§USAG")
						|| dfRecord.$dfcam.eq("T§USIN")) && dfRecord.$dfogg.eq(Specials.BLANKS)) {
					xxf.get(xdf).eval("UP");

				}
				else if (dfRecord.$dfcam.eq("T§LIVE") && dfRecord.$dfogg.eq(Specials.BLANKS)) {
					xxf.get(xdf).eval("TAB£W00");

				}
				else if (dfRecord.$dfcam.eq("T§CACO") && dfRecord.$dfogg.eq(Specials.BLANKS)) {
					xxf.get(xdf).eval("CO");

				}
				else if (dfRecord.$dfcam.eq("T§BANA") && dfRecord.$dfogg.eq("TA")
						&& dfRecord.$dfpar.eq("C5F&A")) {
					xxf.get(xdf).eval("TAC5F");

				}
				/*
				 * *** Specifiche OG ***
				 */
				else if (dfRecord.$dfcam.qSubst(1, 2).eq("H§")
						&& dfRecord.$dfogg.eq(Specials.BLANKS)) {
					// The appended heading names such as H§TSTA have a blank object, so they get
					// type OG here.
					xxf.get(xdf).eval("OG");

				}
				/*
				 * *** Campi senza tipo oggetto ***
				 */
				else if ((((((dfRecord.$dfcam.eq("T§LIST")
						|| dfRecord.$dfcam.eq("T§RRIF")) || dfRecord.$dfcam.eq("T§CCOR"))
						|| dfRecord.$dfcam.eq("T§SWIF")) || dfRecord.$dfcam.eq("T§NRRI")))) {
					// These fields get a blank type; a field without an object type then matches
					// them and produces no line.
					xxf.get(xdf).eval(Specials.BLANKS);

				}
				// ff is written for every definition, whether or not a branch matched, which keeps
				// it parallel to xxf.
				ff.get(xdf).eval(dfRecord.$dfcam);

				f.plus(1);
			}
		}
	}

	/**
	 * Prepares display d: sets £ir1me to POS for the first re_fld read, loads the display's field
	 * list through B£UT25F into fieldTable so that cod can be searched, then lets aggior set up
	 * the source member.
	 */
	public void sl_fld() {
		£Ir1.£ir1me.eval("POS");

		groupName.eval(displayTable.dds.get(d));

		qRPJ.qCall("B£UT25F", new QData[] { groupName, libraryName, ats, fld });

		// Each fld element is copied into xfld, where cod reads its first 10 characters.
		fieldTable.xfld.eval(fld);

		ctrcam();
		aggior();
	}

	/**
	 * Advances the scan of display d to the next element of type D. The first read after sl_fld
	 * uses POS and every later read uses LET, so successive calls continue where the last one
	 * stopped; the caller stops when a read leaves indicator 35 on.
	 */
	public void re_fld() {

		/* Leggo fino a fine lista o al primo elemento di tipo D */
		fieldScanCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Ir1.£ir1fu.eval("SCA");
			£Ir1.£ir1tt.eval("F-");
			£Ir1.£ir1ot.eval(displayTable.dds.get(d));
			£Ir1.£ir1();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			£Ir1.£ir1me.eval("LET");
			if (!£Ir1.£ir1d1.£ir1tc.ne("D")) {
				break;
			}
			fieldScanCount.plus(1);

		}
	}

	/**
	 * When the overflow indicator is on, writes the TEST output and resets the indicator before
	 * writing RIGA.
	 */
	public void prtsr() {
		if (qRPJ.qINOF.eq(Specials.ON)) {
			qRPJ.qExcept("TEST");

			qRPJ.qINOF.eval(Specials.OFF);

		}
		qRPJ.qExcept("RIGA");
	}

	/**
	 * Sets £Da8 to convert a date from *YYMD to *DMY with / as the separator, then calls it.
	 */
	public void edtdta() {
		£Da8.£da8if.eval("*YYMD");

		£Da8.£da8of.eval("*DMY");

		£Da8.£da8a1.eval("CTE");

		£Da8.£da8sp.eval("/");

		£Da8.£da8();
	}

	/**
	 * Prepares texts and heading lines: translates them when a language is set, gets the title
	 * into text1198 from £Ctxt, builds text2198 from internalTexts through sçstri, and fills
	 * separatorLine with =. Turning qINOF on makes the next prtsr write the TEST output first.
	 */
	public void £inizi() {
		/* Caricamento multilingua */
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			/* Inizializzo testi */
			£iniztr();
		}

		/* Costanti */
		systemRelease.movel("V2R2", true);

		systemPart.movel(Specials.BLANKS, true);

		qRPJ.qINOF.eval(Specials.ON);

		// Contesto operativo
		£Ctxt.£ctxfu.movel("D", true);

		// The title is text 1 framed by double asterisks.
		£Ctxt.£ctx12.eval("** " + txt.get(1).qTrim().s() + " **");

		£Ctxt.£ctxt();
		text1198.movel(£Ctxt.£ctx13, true);

		/* Linea di intestazione */
		sçstri.clear();

		sçstri.sçpgmk.movel(internalTexts.get(1), true);

		sçstri.sçnfmt.movel(internalTexts.get(2), true);

		sçstri.sçnfld.movel(internalTexts.get(3), true);

		sçstri.sçtpov.movel(internalTexts.get(4), true);

		sçstri.sçdesc.movel(internalTexts.get(5), true);

		sçstri.sçtpog.movel(internalTexts.get(6), true);

		sçstri.sçmess.movel(internalTexts.get(7), true);

		text2198.movel(sçstri, true);

		separatorLine.movel(qRPJ.qAll("="), true);

		str198.clear();
	}

	/**
	 * Sends two translation requests for this program (£u13mb) in language ££b£2i, section TXT for
	 * txt and INT for internalTexts; each passes the whole array with its element count and copies
	 * the result back.
	 */
	public void £iniztr() {
		/* Traduzione testi TXT */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		/* Traduzione testi INT */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(internalTexts);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(internalTexts));
		£A£b.£a£b();
		internalTexts.eval(£A£b.£a£bio);
	}

	/**
	 * In update mode, switches the source member to display d. It closes the previous display's
	 * member when lines were written, finds the display's program in headingTable, and reads that
	 * program's source file and library. It then creates PTF$$41 in that library when £ckor is not
	 * 0 and copies the display's member into it. When the display has no entry in headingTable, it
	 * returns with file and library blank.
	 */
	public void aggior() {
		if (modeFlags.u$moda.eq(Specials.BLANKS)) {
			return;
		}

		/* Chiudo il member sorgente se sono state scritte righe */
		if (sourceCount.gt(0)) {
			£G75.£g75fu.eval("UPD");
			£G75.£g75me.eval("FINE");

			£G75.£g75nl.eval(sourceLibrary);

			£G75.£g75nf.eval(sourceFile);

			// This runs at the start of display d, so the member to close belongs to display d-1.
			£G75.£g75nm.eval(displayTable.dds.get(d.i() - 1));

			£G75.£g75();
		}
		// Reset even when nothing was written, so aggsrc numbers the new member's lines from 1.
		sourceCount.clear();

		sourceFile.clear();

		sourceLibrary.clear();

		/* Cerco la source di partenza */
		xj.clear();

		// The whole jvi array is searched; 0 means no program is known for this display.
		xj.eval(headingTable.jvi.qLookup(displayTable.dds.get(d)));
		if (xj.eq(0)) {
			return;
		}

		/* Sorgente */
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("OJ");
		£Oav.£oavp1.eval("*PGM");
		£Oav.£oavc1.eval(headingTable.jpg.get(xj));
		£Oav.£oavat.eval("J/003");
		£Oav.£oav();
		if (£Oav.£oavov.ne(Specials.BLANKS)) {
			sourceFile.eval(£Oav.£oavov.qTrim());

		}
		/* Libreria sorgenti */
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("OJ");
		£Oav.£oavp1.eval("*PGM");
		£Oav.£oavc1.eval(headingTable.jpg.get(xj));
		£Oav.£oavat.eval("J/004");
		£Oav.£oav();
		if (£Oav.£oavov.ne(Specials.BLANKS)) {
			sourceLibrary.eval(£Oav.£oavov.qTrim());

		}

		/* Creo il file sorgente PTF$$41 se non esiste */
		£Cko.£ckol.eval(sourceLibrary);
		£Cko.£ckot.eval("*FILE");
		£Cko.£ckon.eval("PTF$$41");
		£Cko.£ckom.eval(Specials.BLANKS);

		£Cko.£cko();
		if (£Cko.£ckor.ne(0)) {
			string.eval("CRTSRCPF FILE(" + sourceLibrary.qTrim().s() + "/PTF$$41)");

			qcmdexc(string.s(), string.qTrimr().qLen().d());

		}

		/* Copio il member sul file */
		string.eval("CPYSRCF FROMFILE(" + sourceLibrary.qTrim().s() + "/" + sourceFile.qTrim().s() + ") "
				+ "TOFILE(" + sourceLibrary.qTrim().s() + "/PTF$$41)" + " FROMMBR("
				+ displayTable.dds.get(d).qTrim().s() + ")" + " TOMBR("
				+ displayTable.dds.get(d).qTrim().s() + ")");

		qcmdexc(string.s(), string.qTrimr().qLen().d());
	}

	/**
	 * In update mode, writes a line for the current field into the member of display d, numbered
	 * with sourceCount and dated with the £Mub date.
	 */
	public void aggsrc() {
		if (modeFlags.u$moda.eq(Specials.BLANKS)) {
			return;
		}

		/* Scrivo il record nel member sorgente */
		£G75.£g75ds.£g75co.clear();

		// The offsets follow Suc7STRI: 14–23 is sçnfmt, 25–34 sçnfld and 93–117 sçtpog; for
		// example, format FMT1, field XCOD and type TA give K(£UFMT1.XCOD) Ogg="TA".
		£G75.£g75ds.£g75co.eval("     L*::F.FLD K(£U"
				+ sçstri.qSubst(14, 10).qTrim().s() + "."
				+ sçstri.qSubst(25, 10).qTrim().s() + ") "
				+ "Ogg=\"" + sçstri.qSubst(93, 25).qTrim().s() + "\"");

		// The same field is reached once for each key of the display, so a line identical to the
		// previous one is not written again.
		if (g75Co.eq(£G75.£g75ds.£g75co)) {
			return;
		}
		g75Co.eval(£G75.£g75ds.£g75co);

		sourceCount.plus(1);

		£G75.£g75fu.eval("UPD");
		£G75.£g75me.eval("WRITE");

		£G75.£g75nl.eval(sourceLibrary);

		£G75.£g75nf.eval(sourceFile);

		£G75.£g75nm.eval(displayTable.dds.get(d));

		// Edit code X gives the digits with leading zeros (sourceCount 7 becomes 00007), and the
		// right-adjusted zero prefix pads the field on the left.
		£G75.£g75ds.£g75sq.evalr("000000" + qRPJ.qEditc(sourceCount, "X").s());

		£G75.£g75ds.£g75dt.evalr("000000" + qRPJ.qEditc(£Mub.£inzds.£udamg, "X").s());

		£G75.£g75();
	}

	public void ctrcam() {
	}

	/**
	 * Prints, for each distinct specific program in xpg, a line saying it needs recompiling, plus
	 * lines for the two standard programs when u$vstd is 1.
	 */
	public void stapgm() {
		// Lista dei programmi da ricompilare
		i.clear();

		n.eval(1);
		while (qRPJ.qRunnable() && n.le(qRPJ.qElem(xpg))) {
			if (!xpg.get(n).eq(Specials.BLANKS)) {
				// Looking up over the first i names keeps duplicates out of xpgw.
				if (xpgw.qLookup(xpg.get(n), 1, i).eq(0)) {
					i.plus(1);

					xpgw.get(i).eval(xpg.get(n));

				}
			}
			n.eval(n.i() + 1);

		}
		if (modeFlags.u$vstd.eq("1")) {
			i.plus(1);

			xpgw.get(i).eval("V5DO01D$C");
			i.plus(1);

			xpgw.get(i).eval("V5DO01D$R");
		}
		n.eval(1);
		// Stops at the first blank slot, since xpgw is filled from slot 1 without gaps.
		while (qRPJ.qRunnable() && n.le(qRPJ.qElem(xpgw)) && !xpgw.get(n).eq(Specials.BLANKS)) {
			str198.eval("Il pgm " + xpgw.get(n).qTrim().s() + " va ricompilato");
			prtsr();
			n.eval(n.i() + 1);

		}
	}

	/**
	 * Layout of a V5A entry's data with 1-based positions; carset reads only t$v5af at 21 and
	 * t$v5a1 at 76.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	/**
	 * Layout of the V51 entry data loaded into v51Record.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;

	}

	/**
	 * Layout of a B£Q entry's data; only positions 55 to 88 are defined.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$b£qp;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter t$b£qr;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$b£qs;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$b£qt;

		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$b£qo;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$b£qq;

	}

	public static class ModeFlags extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$moda;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$vstd;

	}

	/**
	 * Report line with no positions given, so the fields follow one another with one-character
	 * gaps: sçnfmt starts at 14, sçnfld at 25, sçtpov at 36, sçdesc at 62, sçtpog at 93 and sçmess
	 * at 119.
	 */
	public static class Suc7STRI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter sç00;

		@DataDef(length = 10)
		public QCharacter sçpgmk;

		@DataDef(length = 1)
		public QCharacter sç01;

		@DataDef(length = 10)
		public QCharacter sçnfmt;

		@DataDef(length = 1)
		public QCharacter sç02;

		@DataDef(length = 10)
		public QCharacter sçnfld;

		@DataDef(length = 1)
		public QCharacter sç03;

		@DataDef(length = 25)
		public QCharacter sçtpov;

		@DataDef(length = 1)
		public QCharacter sç04;

		@DataDef(length = 30)
		public QCharacter sçdesc;

		@DataDef(length = 1)
		public QCharacter sç05;

		@DataDef(length = 25)
		public QCharacter sçtpog;

		@DataDef(length = 1)
		public QCharacter sç06;

		@DataDef(length = 50)
		public QCharacter sçmess;

	}

	/**
	 * Each kko element is the display name (kds) followed by the one-character control type (kct),
	 * the same layout memkom builds in a11.
	 */
	public static class KeyTable extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Tabella chiavi: nome video + tipo controllo
		 */
		@DataDef(dimension = 100, length = 11)
		public QArray<QCharacter> kko;

		/**
		 * Nome video
		 */
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "kko", position = 1)
		public QArray<QCharacter> kds;

		@DataDef(dimension = 100, length = 1)
		@Overlay(name = "kko")
		public QArray<QCharacter> kct;

	}

	/**
	 * Each ddse element holds a display name followed by the first and last index of its keys in
	 * keyTable, set by carset's range pass.
	 */
	public static class DisplayTable extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 20)
		public QArray<QCharacter> ddse;

		/**
		 * Tabella display
		 */
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "ddse", position = 1)
		public QArray<QCharacter> dds;

		/**
		 * Riferimento a partire dal quale inizia nel generale il range di chiavi del video
		 */
		@DataDef(dimension = 100, precision = 5, value = "0")
		@Overlay(name = "ddse")
		public QArray<QDecimal> dki;

		/**
		 * Fine del range di chiavi del video
		 */
		@DataDef(dimension = 100, precision = 5, value = "0")
		@Overlay(name = "ddse")
		public QArray<QDecimal> dkf;

	}

	/**
	 * cod reads the first 10 characters of each xfld element and coc the eleventh.
	 */
	public static class FieldTable extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Tabella campi
		 */
		@DataDef(dimension = 999, length = 11)
		public QArray<QCharacter> xfld;

		@DataDef(dimension = 999, length = 10)
		@Overlay(name = "xfld", position = 1)
		public QArray<QCharacter> cod;

		@DataDef(dimension = 999, length = 1)
		@Overlay(name = "xfld")
		public QArray<QCharacter> coc;

	}

	/**
	 * Each xxhj element splits into jvi, its first 15 characters, and jpg, the next 15; aggior
	 * looks up jvi and reads the program from jpg.
	 */
	public static class HeadingTable extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Tabella video / programma
		 */
		@DataDef(dimension = 500, length = 30)
		public QArray<QCharacter> xxhj;

		@DataDef(dimension = 500, length = 15)
		@Overlay(name = "xxhj", position = 1)
		public QArray<QCharacter> jvi;

		@DataDef(dimension = 500, length = 15)
		@Overlay(name = "xxhj")
		public QArray<QCharacter> jpg;

	}

	/**
	 * Definition layout returned by the control programs: field name at 1–6, object at 10–12,
	 * parameter at 14–23 and description at 29–58; calc0 and elbset read only these four.
	 */
	public static class $DF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;

		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;

		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;

	}

}
