/*
 * Checks whether a document row can be combined with a target document, and reports why not. The
 * caller's parameters are copied into working fields and module structures on entry and copied
 * back on exit. Each call first resets outputs and loads the row image, then _main dispatches on
 * the function code. INIZ captures the compatibility flags and finds the document to append to.
 * CALC and CALCDI set a one-word verdict in xxmess. PRES lists every mismatch through visncm into
 * the g08 array, which g08 shows or scrmat sends as a matrix. FORZ relaxes the flags and RIPR
 * restores them.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 *
 * <h1>V5AT15C</h1>
 * 
 * <p>
 * Controllo di compatibilità tra documenti.
 * </p>
 *
 */
@Program(name = "V5AT15C")
public class V5AT15C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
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
	private ua3G08 g08Module;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5T v5tModule;

	/**
	 * Holds the 100-byte V51 table element loaded by £inizi; the only subfield read here is
	 * t$v51m, the prefix placed before carrier codes.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;

	// - Flag

	@DataDef(length = 1)
	private QCharacter cimpFlag;

	/**
	 * The four flags are taken from caller structures in inizco and saved in the ol* fields.
	 * compFlag drives the sort-criterion check (1/3/5 exclude, 2/4/6 report). cmpeFlag drives the
	 * recipient and carrier checks. cobfFlag drives the append-target check. cimpFlag drives the
	 * currency check (A or B).
	 */
	@DataDef(length = 1)
	private QCharacter compFlag;

	@DataDef(length = 1)
	private QCharacter cmpeFlag;

	@DataDef(length = 1)
	private QCharacter cobfFlag;

	// - Documento su cui accodare

	@DataDef(length = 10)
	private QCharacter xxdobf;

	// - Loop

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;

	// Ente e criterio di origine-destinazione

	@DataDef(length = 50)
	private QCharacter xxorig;

	/**
	 * xxorig and xxdest hold the origin and target value of one mismatch, built by visncm. For
	 * kinds 1, 3 and 4 the value is a three-character part, a blank, then the code, and the decode
	 * substrings depend on that layout.
	 */
	@DataDef(length = 50)
	private QCharacter xxdest;

	// Decodifiche di origine e destinazione

	@DataDef(length = 35)
	private QCharacter xxdsor;

	@DataDef(length = 35)
	private QCharacter xxdsde;

	// - Puntatori

	@DataDef(precision = 5, packed = true)
	private QDecimal ndx;

	// Esterne

	@DataDef(length = 10)
	private QCharacter xfunfu;

	/**
	 * Holds the method code copied from xxxmet. "SE" sends the PRES list to scrmat instead of g08.
	 */
	@DataDef(length = 10)
	private QCharacter xfunme;

	@DataDef(length = 10)
	private QCharacter xxxfun;

	@DataDef(length = 10)
	private QCharacter xxxmet;

	@DataDef(length = 10)
	private QCharacter xxinte;

	@DataDef(length = 10)
	private QCharacter xxcamp;

	@DataDef(length = 7)
	private QCharacter xxmess;

	@DataDef(length = 10)
	private QCharacter xxfile;

	@DataDef(length = 1)
	private QCharacter xxin35;

	@DataDef(length = 1)
	private QCharacter xxin36;

	@DataDef(length = 2)
	private QCharacter xxincm;

	// - Valori salvati per il ripristino

	@DataDef(length = 1)
	private QCharacter olcomp;

	/**
	 * The ol* fields keep the flags exactly as inizco found them, so riprco can undo forzco.
	 */
	@DataDef(length = 1)
	private QCharacter olcmpe;

	@DataDef(length = 1)
	private QCharacter olcobf;

	@DataDef(length = 1)
	private QCharacter olcimp;

	/**
	 * Holds the number of the last document chained into v5tdocr by calcom. When the current row
	 * has the same number, the chain is skipped and the buffered head record is reused. INIZDI
	 * clears it so the next check reads again.
	 */
	@DataDef(length = 10)
	private QCharacter olndoc;

	/**
	 * n is the mismatch kind set by calcom and read by visncm: 1 recipient, 2 and 8 sort criteria,
	 * 3/4/7 carriers, 5/6 append target, 9 currency. y and x are indexes into messages derived
	 * from n.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal n;

	@DataDef(precision = 5, packed = true)
	private QDecimal y;

	@DataDef(precision = 5, packed = true)
	private QDecimal x;

	// *PROGRAM

	@DataDef(length = 10, value = "V5AT15C   ")
	private QCharacter programName;

	// *SOURCE_NAME

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Single column definition used as the matrix header by scrmat; £iniztr replaces it with its
	 * translation.
	 */
	@DataDef(dimension = 1, length = 100, values = { "NOTA      Note esplicative                                   80" })
	private QArray<QCharacter> notaHeader;

	/**
	 * Title and text handed to g08 by pretit.
	 */
	@DataDef(dimension = 2, length = 60, values = { "Esposizione motivi non compatibilità", "Note esplicative" })
	private QArray<QCharacter> intHeader;

	/**
	 * Holds three lines per kind n: the heading at (n-1)*3+1, then the origin label, then the
	 * target label. Element 28 is the extra label used for kind 6 in place of a target line.
	 */
	@DataDef(dimension = 30, length = 80, values = {
			"Ente di spedizione diverso", "- tipo ente / ente origine  :", "- tipo ente / ente destinaz :",
			"Criterio ordinamento diverso", "- crit.doc.orig.:", "- crit.doc.dest.:",
			"Vettore 1 diverso", "- vettore 1 origine   :", "- vettore 1 destinaz. :",
			"Vettore 2 diverso", "- vettore 2 origine   :", "- vettore 2 destinaz. :",
			"Accodamento documento diverso su documento univoco", "- documento da accodare :",
			"- documento su cui accodare :",
			"Incompatibilità di accodamento", "- documento da accodare :",
			"- documento su cui accodare multiplo",
			"Vettore 3 diverso", "- vettore 3 origine   :", "- vettore 3 destinaz. :",
			"Criterio ordinamento '2' diverso", "- crit.doc.orig.:", "- crit.doc.dest.:",
			"Valute documenti diverse", "- Valuta documento Origine:    :",
			"- Valuta documento destinazione:",
			"Flag:" })
	private QArray<QCharacter> messages;

	/**
	 * Holds the current row, rebuilt from recordData by imp1 on every call. Its rç fields are
	 * compared against the target values in £v5tds.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Head records are read by document type and number. The row file below is scanned with the
	 * same two-part key.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Raw row image passed by the caller as the fifth parameter.
	 */
	@DataDef(length = 1366)
	private QCharacter recordData;

	// - Struttura dati di funfu

	@DataDef(length = 1024)
	private XXFUN3 fun3Struct;

	// *ENTRY_LIST

	@Entry
	public QData[] _params() {
			// The caller must pass parameters in this order. The last three are shared areas: two
			// funModule work fields and the area that mirrors £v5tds.
			return new QData[] { 
					xxxfun, xxxmet, xxinte, xxcamp, recordData, xxmess, xxfile, xxin35, xxin36, xxincm,
					
					 funModule.£funw1, funModule.£funw2, fun3Struct 
			};

	}

	// **--------------------------------------------------------------**

	@PreMain
	public void _entry() {

		// The structures filled here are the ones read by inizco and calcom, so this copy must
		// happen before _main.
		xfunfu.eval(xxxfun);
		xfunme.eval(xxxmet);
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
		v5tModule.£v5tds.eval(fun3Struct);
	}

	// **--------------------------------------------------------------**

	@PostMain
	public void _exit() {

		xxxfun.eval(xfunfu);


		xxxmet.eval(xfunme);
		// Indicators 35 and 36 go back to the caller. imp1 turns both off, and visncm may set 35
		// while decoding.
		xxin35.eval(qRPJ.qIN.get(35));
		xxin36.eval(qRPJ.qIN.get(36));
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
		fun3Struct.eval(v5tModule.£v5tds);
	}

	// **--------------------------------------------------------------**

	@Main
	public void _main() {

		// Runs before the dispatch, so the message, file name, indicators and row are fresh
		// whatever the function code.
		imp1();

		if (xfunfu.eq("INIZ")) {
			inizco();
		}
		else
			if (xfunfu.eq("INIZDI")) {
				// Marks the append target as undetermined. The next CALCDI call then only resolves
				// it from its row through impdoc.
				xxdobf.movel(Specials.HIVAL);
				olndoc.clear();
			}
			else
				if (xfunfu.eq("CALC")) {

					// Indicator 1 selects verdict-only mode: a reportable mismatch just sets NOCM.
					// PRES turns it off so mismatches are listed instead.
					qRPJ.qIN.get(1).eval(Specials.ON);
					calcom();
				}
				else {
					if (xfunfu.eq("CALCDI")) {

						// Example: after INIZDI, CALCDI on row A fills xxdobf from A's head
						// without checking A. CALCDI on row B then checks B against that target.
						if (xxdobf.eq(Specials.HIVAL)) {
							impdoc();
						}
						else {

							qRPJ.qIN.get(1).eval(Specials.ON);
							calcom();
						}
					}
					else
						if (xfunfu.eq("PRES")) {

							qRPJ.qIN.get(1).eval(Specials.OFF);
							precom();
						}
						else
							if (xfunfu.eq("FORZ")) {
								forzco();
							}
							else
								if (xfunfu.eq("RIPR")) {

									riprco();
								}
				}

		// Setting the return indicator hands control back to the caller at the end of each call.
		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINRT.eval(Specials.ON);
	}

	// **--------------------------------------------------------------**

	public void imp1() {

		xxmess.clear();
		xxfile.clear();

		qRPJ.qIN.get(35).movel(Specials.OFF);
		qRPJ.qIN.get(36).movel(Specials.OFF);
		xxincm.clear();

		// Overlays the caller's row image onto the row record so the rç fields can be read.
		v5rdoc.movel(recordData);
	}

	// **--------------------------------------------------------------**
	// *INIZCO
	// **--------------------------------------------------------------**

	public void inizco() {

		// Reads single positions of the caller structures: 7 and 10 of £v5tme, 37 of £funps, and 9
		// of £v5tfu.
		compFlag.movel(v5tModule.£v5tds.£v5tme.qSubst(7, 1));
		cmpeFlag.movel(v5tModule.£v5tds.£v5tme.qSubst(10, 1));
		cobfFlag.movel(funModule.£fund1.£funps.qSubst(37, 1));
		cimpFlag.eval(v5tModule.£v5tds.£v5tfu.qSubst(9, 1));
		olcomp.movel(compFlag);
		olcmpe.movel(cmpeFlag);
		olcobf.movel(cobfFlag);
		olcimp.eval(cimpFlag);
		// * Preparo costanti
		xxdobf.movel(Specials.HIVAL);

		// Without an append flag or an origin document number, xxdobf stays HIVAL, and calcom then
		// skips the append-target check.
		if (!(cobfFlag.ne(Specials.BLANKS) && v5Module.£v5pds.£v5pnd.ne(Specials.BLANKS))) {
			return;
		}
		// * Se c'è un documento di origine lo cerco
		v5rdoc.rçtdoc.movel(v5Module.£v5pds.£v5ptd);
		v5rdoc.rçndoc.movel(v5Module.£v5pds.£v5pnd);

		// Scans the rows of the origin document. A scan that reaches the end sets indicator 50 and
		// leaves xxdobf at HIVAL; otherwise it stops at the first row that carries a reference to
		// another document.
		v5rdocr.setll(new QBufferedData[] { v5Module.£v5pds.£v5ptd, v5Module.£v5pds.£v5pnd });
		loopCount.eval(1);
		while (qRPJ.qRunnable()) {

			v5rdocr.reade(new QBufferedData[] { v5Module.£v5pds.£v5ptd, v5Module.£v5pds.£v5pnd }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				return;
			}
			if (v5rdoc.rçtdor.ne(Specials.BLANKS)) {

				// Reads the head of the referenced document. Its number becomes the target only
				// when tçfdta is 1 or 3; otherwise xxdobf is blank, meaning there is no single
				// target.
				v5tdocr.chain(new QBufferedData[] { v5rdoc.rçtdor, v5rdoc.rçndor }, qRPJ.qIN.get(50));

				if (!v5tdocr.get().tçfdta.eq("1")
						&& !v5tdocr.get().tçfdta.eq("3")) {
					xxdobf.clear();
				}
				else {
					xxdobf.movel(v5tdocr.get().tçndoc);
				}
				return;
			}

			loopCount.plus(1);
		}
		return;
	}

	// **--------------------------------------------------------------**
	// *IMPDOC
	// **--------------------------------------------------------------**

	public void impdoc() {

		// Resolves the target from the current row's own head, with the same tçfdta rule as
		// inizco.
		v5tdocr.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));

		if (!v5tdocr.get().tçfdta.eq("1") && !v5tdocr.get().tçfdta.eq("3")) {
			xxdobf.clear();
		}
		else {
			xxdobf.movel(v5tdocr.get().tçndoc);
		}

	}

	// **--------------------------------------------------------------**
	// *CALCOM
	// **--------------------------------------------------------------**

	public void calcom() {
		// **--------------------------------------------------------------**
		// *ENTE_SPED
		// **--------------------------------------------------------------**

		if ((cmpeFlag.eq("1") || cmpeFlag.eq("3") || cmpeFlag.eq("D"))
				&& (v5rdoc.rçtcds.ne(v5tModule.£v5tds.£v5tte) || v5rdoc.rçcods.ne(v5tModule.£v5tds.£v5tce))) {

			// After ESCL the jump to the G9CALC label at the end of calcom skips all later checks,
			// so the first exclusion decides.
			xxmess.movel("ESCL");
			qRPJ.qJump(TAG.G9CALC);
		}

		if ((cmpeFlag.eq("A") || cmpeFlag.eq("C") || cmpeFlag.eq("E"))
				&& (v5rdoc.rçtcds.ne(v5tModule.£v5tds.£v5tte) || v5rdoc.rçcods.ne(v5tModule.£v5tds.£v5tce))) {

			// Flags A, C and E make a recipient difference reportable rather than excluding.
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {

				xxmess.movel("NOCM");
			}
			else {
				n.eval(1);
				visncm();
			}
		}

		// **--------------------------------------------------------------**
		// *CRITERIO ORDINAMENTO
		// **--------------------------------------------------------------**
		// *VETTORI
		// **--------------------------------------------------------------**

		if (compFlag.ne(Specials.BLANKS) || cmpeFlag.eq("2") || cmpeFlag.eq("3") || cmpeFlag.ge("B")
				|| cimpFlag.ne(" ")) {
			// * Se è cambiato il documento faccio il chain per leggere il criterio di ordinamento
			if (v5rdoc.rçndoc.ne(olndoc)) {

				// Remembering the number here lets later rows of the same document reuse the head
				// record without another chain.
				olndoc.movel(v5rdoc.rçndoc);
				v5tdocr.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));

				// When the head is not found, these fields are filled with asterisks. The
				// comparisons below then differ from any target value that is not itself all
				// asterisks.
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					v5tdocr.get().tçcord.movel(qRPJ.qAll("*"));
				}

				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					v5tdocr.get().tçcor2.movel(qRPJ.qAll("*"));
				}

				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					v5tdocr.get().tçvet1.movel(qRPJ.qAll("*"));
				}

				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					v5tdocr.get().tçvet2.movel(qRPJ.qAll("*"));
				}

				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					v5tdocr.get().tçvet3.movel(qRPJ.qAll("*"));
				}
			}

			// && binds tighter than ||. The first criterion counts unless compFlag is 5 or 6, and
			// the second counts unless it is 3 or 4. Example: with compFlag 5 only a
			// second-criterion difference reaches the exclusion.
			if (v5tModule.£v5tds.£v5tco.ne(v5tdocr.get().tçcord) && compFlag.ne("5")
					&& compFlag.ne("6")
					|| v5tModule.£v5tds.£v5tc2.ne(v5tdocr.get().tçcor2) && compFlag.ne("3")
							&& compFlag.ne("4")) {
				if (compFlag.eq("1") || compFlag.eq("3") || compFlag.eq("5")) {
					xxmess.movel("ESCL");
					qRPJ.qJump(TAG.G9CALC);
				}
				else
					if (compFlag.eq("2") || compFlag.eq("4") || compFlag.eq("6")) {

						if (qRPJ.qIN.get(1).eq(Specials.ON)) {

							xxmess.movel("NOCM");
						}
						else {
							// In list mode each differing criterion adds its own entry, so both
							// can appear.
							if (v5tModule.£v5tds.£v5tco.ne(v5tdocr.get().tçcord)) {
								n.eval(2);
								visncm();
							}
							if (v5tModule.£v5tds.£v5tc2.ne(v5tdocr.get().tçcor2)) {
								n.eval(8);
								visncm();
							}
						}

					}
			}
			if (v5tModule.£v5tds.£v5tv1.ne(v5tdocr.get().tçvet1)
					|| v5tModule.£v5tds.£v5tv2.ne(v5tdocr.get().tçvet2)
					|| v5tModule.£v5tds.£v5tv3.ne(v5tdocr.get().tçvet3)) {
				// Flags 2, 3 and E exclude on any carrier difference. B, C and D report it, with
				// one entry per differing carrier.
				if (cmpeFlag.eq("2") || cmpeFlag.eq("3") || cmpeFlag.eq("E")) {
					xxmess.movel("ESCL");
					qRPJ.qJump(TAG.G9CALC);
				}
				else
					if (cmpeFlag.eq("B") || cmpeFlag.eq("C") || cmpeFlag.eq("D")) {

						if (qRPJ.qIN.get(1).eq(Specials.ON)) {

							xxmess.movel("NOCM");
						}
						else {
							if (v5tModule.£v5tds.£v5tv1.ne(v5tdocr.get().tçvet1)) {
								n.eval(3);
								visncm();
							}
							if (v5tModule.£v5tds.£v5tv2.ne(v5tdocr.get().tçvet2)) {
								n.eval(4);
								visncm();
							}
							if (v5tModule.£v5tds.£v5tv3.ne(v5tdocr.get().tçvet3)) {
								n.eval(7);
								visncm();
							}
						}
					}
			}
		}
		// **--------------------------------------------------------------**
		// *CONTROLLO DOCUMENTO SU CUI ACCODARE
		// **--------------------------------------------------------------**
		// * Se è cambiato il documento faccio il chain per rileggerlo

		if (cobfFlag.ne(Specials.BLANKS) && xxdobf.ne(Specials.HIVAL)) {
			// The head is re-read only while xxdobf is blank, because only then is tçfdta of the
			// current document consulted.
			if ((v5rdoc.rçndoc).ne(olndoc) && (xxdobf).eq(Specials.BLANKS)) {
				olndoc.movel(v5rdoc.rçndoc);

				v5tdocr.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc }, qRPJ.qIN.get(50));
			}
			n.eval(0);
			// Example: target "D1" and row document "D2" give n=5. A blank target and a head
			// tçfdta of "3" give n=6. Otherwise n stays 0 and nothing is reported.
			if (xxdobf.ne(Specials.BLANKS) && xxdobf.ne(v5rdoc.rçndoc)) {
				n.eval(5);
			}
			else
				if (xxdobf.eq(Specials.BLANKS) && (v5tdocr.get().tçfdta.eq("1"))
						|| xxdobf.eq(Specials.BLANKS) && (v5tdocr.get().tçfdta.eq("3"))) {
					n.eval(6);
				}
			if (n.ne(0)) {
				// cobfFlag "1" excludes; any other non-blank value only reports.
				if (cobfFlag.eq("1")) {
					xxmess.movel("ESCL");
					qRPJ.qJump(TAG.G9CALC);
				}
				else
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {

						xxmess.movel("NOCM");
					}
					else {
						visncm();
					}
			}
		}
		// **--------------------------------------------------------------**
		// *VALUTA
		// **--------------------------------------------------------------**

		if (cimpFlag.ne(Specials.BLANKS)) {
			if (cimpFlag.eq("A")) {

				// With A, verdict mode sets ESCL but does not jump, because this is the last
				// check. With B, verdict mode sets NOCM. Both list kind 9 in PRES mode.
				if (v5tdocr.get().tçvalu.ne(v5tModule.£v5tds.£v5tva)) {
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						xxmess.eval("ESCL");
					}
					else {
						n.eval(9);
						visncm();
					}
				}
			}

			else {
				if (cimpFlag.eq("B") && v5tdocr.get().tçvalu.ne(v5tModule.£v5tds.£v5tva)) {
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						xxmess.eval("NOCM");
					}
					else {
						n.eval(9);
						visncm();
					}
				}
			}
		}
		qRPJ.qLabel(TAG.G9CALC);
	}

	// **--------------------------------------------------------------**
	// *PRECOM
	// **--------------------------------------------------------------**

	public void precom() {

		// pretit must run first because it empties the list and resets ndx, which visncm appends
		// to.
		pretit();
		calcom();

		if (xfunme.eq("SE")) {

			scrmat();
		}
		else {
			g08Module.£g08();
		}

	}

	// **--------------------------------------------------------------**
	// *VISNCM
	// * Realizzo l'array di stampa delle caratteristiche incompatibili
	// **--------------------------------------------------------------**

	public void visncm() {

		// Builds the entry for the kind already placed in n by the caller.
		xxorig.movel(Specials.BLANKS);
		xxdest.movel(Specials.BLANKS);

		if (n.eq(1)) {
			// The two values are joined with one blank, e.g. "ABC" and "0001" give "ABC 0001".
			xxorig.cat(v5rdoc.rçtcds, v5rdoc.rçcods, 1);
			xxdest.cat(v5tModule.£v5tds.£v5tte, v5tModule.£v5tds.£v5tce, 1);
		}
		else
			if (n.eq(2)) {
				xxorig.movel(v5tdocr.get().tçcord);
				xxdest.movel(v5tModule.£v5tds.£v5tco);
			}
			else
				if (n.eq(3)) {
					xxorig.cat(v51Ds.t$v51m, v5tdocr.get().tçvet1, 1);
					xxdest.cat(v51Ds.t$v51m, v5tModule.£v5tds.£v5tv1, 1);
				}
				else
					if (n.eq(4)) {
						xxorig.cat(v51Ds.t$v51m, v5tdocr.get().tçvet2, 1);
						xxdest.cat(v51Ds.t$v51m, v5tModule.£v5tds.£v5tv2, 1);
					}
					else
						if (n.eq(5)) {
							xxorig.movel(v5rdoc.rçndoc);
							xxdest.movel(xxdobf);
						}
						else
							if (n.eq(6)) {
								// Kind 6 has no target line: the origin value carries the document
								// number, label 28 and tçfdta, and xxdest stays blank.
								xxorig.eval("" + v5rdoc.rçndoc.s() + "  "
										+ messages.get(28).s() + " "
										+ v5tdocr.get().tçfdta.s());
							}
							else
								if (n.eq(7)) {
									xxorig.cat(v51Ds.t$v51m, v5tdocr.get().tçvet3, 1);
									xxdest.cat(v51Ds.t$v51m, v5tModule.£v5tds.£v5tv3, 1);
								}
								else
									if (n.eq(8)) {
										xxorig.movel(v5tdocr.get().tçcor2);
										xxdest.movel(v5tModule.£v5tds.£v5tc2);
									}
									else
										if (n.eq(9)) {
											xxorig.movel(v5tdocr.get().tçvalu);
											xxdest.movel(v5tModule.£v5tds.£v5tva);
										}

		xxdsor.movel(Specials.BLANKS);
		xxdsde.movel(Specials.BLANKS);

		if (n.eq(1) || n.eq(3) || n.eq(4)) {

			// Decodes with type "CN", taking the first three characters as the parameter and
			// positions 5 to 19 as the code.
			decModule.£dectp.movel("CN");
			decModule.£decpa.movel(xxorig.qSubst(1, 3));
			decModule.£deccd.movel(xxorig.qSubst(5, 15));
			decModule.£dec();

			// Indicator 35 is set only while it is still off. When it is on, the description is
			// replaced by question marks. imp1 turns it off at the start of each call.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {

				if (decModule.£deccd.eq(Specials.BLANKS)) {

					qRPJ.qIN.get(35).eval(Specials.ON);
				}

				else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {

				decModule.£decde.movel(qRPJ.qAll("?"));
			}
			xxdsor.movel(decModule.£decde);

			decModule.£decpa.movel(xxdest.qSubst(1, 3));
			decModule.£deccd.movel(xxdest.qSubst(5, 15));
			decModule.£dec();

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {

				if (decModule.£deccd.eq(Specials.BLANKS)) {

					qRPJ.qIN.get(35).eval(Specials.ON);
				}

				else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {

				decModule.£decde.movel(qRPJ.qAll("?"));
			}
			xxdsde.movel(decModule.£decde);
		}

		if (n.eq(9)) {

			// Currency codes are decoded through table "VAL", and indicator 35 is not consulted.
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("VAL");
			decModule.£deccd.eval(xxorig);

			decModule.£dec();

			xxdsor.eval(decModule.£decde);

			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("VAL");
			decModule.£deccd.eval(xxdest);

			decModule.£dec();

			xxdsde.eval(decModule.£decde);
		}

		// Example: n=4 gives y=10, the heading "Vettore 2 diverso", then x=11 and x=12 for the
		// origin and target labels.
		y.eval(n.qMinus(1));
		y.mult(3);
		y.plus(1);
		// ndx always points at the last filled slot. Each call adds a heading, an origin line, an
		// optional description, a target line and another optional description.
		ndx.plus(1);
		g08Module.£08a.get(ndx).movel((QBufferedElement) messages.get((y)));

		x.eval(y.qPlus(1));
		ndx.plus(1);
		g08Module.£08a.get(ndx).movel((QBufferedElement) messages.get((x)));
		// The label just moved in is replaced by the label joined to xxorig with one blank.
		g08Module.£08a.get(ndx).cat((QString) messages.get(x), xxorig, 1);

		if (xxdsor.ne(Specials.BLANKS)) {
			ndx.plus(1);
			// The decoded description goes on a further slot, joined with two blanks.
			g08Module.£08a.get(ndx).cat(xxdsor, 2);
		}

		x.eval(y.qPlus(2));
		ndx.plus(1);
		g08Module.£08a.get(ndx).movel((QBufferedElement) messages.get((x)));
		g08Module.£08a.get(ndx).cat((QString) messages.get(x), xxdest, 1);

		if (xxdsde.ne(Specials.BLANKS)) {
			ndx.plus(1);
			g08Module.£08a.get(ndx).cat(xxdsde, 2);
		}
		x.eval(ndx.qPlus(1));

		// HIVAL marks the end of the list; scrmat stops reading at the first HIVAL or empty
		// element, and the next visncm call overwrites this same slot because ndx stays just
		// before it.
		g08Module.£08a.get(x).movel(Specials.HIVAL);
	}

	// **--------------------------------------------------------------**
	// *FORZCO
	// **--------------------------------------------------------------**

	public void forzco() {

		// Drops only the report parts: compFlag 2/4/6 are cleared and 1/3/5 kept. cmpeFlag D
		// (recipient exclude, carriers report) becomes 1, and E (recipient report, carriers
		// exclude) becomes 2. cobfFlag is left as it is.
		if (compFlag.eq("2") || compFlag.eq("4") || compFlag.eq("6")) {
			compFlag.clear();
		}
		if (cmpeFlag.le("C")) {
			cmpeFlag.clear();
		}
		else
			if (cmpeFlag.eq("D")) {
				cmpeFlag.movel("1");
			}
			else
				if (cmpeFlag.eq("E")) {
					cmpeFlag.movel("2");
				}
		if (cimpFlag.ne(Specials.BLANKS)) {
			cimpFlag.clear();
		}
	}

	// **--------------------------------------------------------------**
	// *RIPRCO
	// **--------------------------------------------------------------**

	public void riprco() {

		// Restores the four flags saved by inizco, undoing forzco.
		compFlag.movel(olcomp);
		cmpeFlag.movel(olcmpe);
		cobfFlag.movel(olcobf);
		cimpFlag.eval(olcimp);
	}

	// **--------------------------------------------------------------**
	// *PRETIT
	// **--------------------------------------------------------------**

	public void pretit() {

		// Sets the g08 title, text and mode, then empties the list and resets ndx so visncm starts
		// at the first slot.
		g08Module.£g08in.movel((QBufferedElement) intHeader.get(1), true);
		g08Module.£g08te.movel((QBufferedElement) intHeader.get(2), true);
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£08a.clear();
		ndx.eval(0);
	}

	// **--------------------------------------------------------------**
	// *INIZI
	// **--------------------------------------------------------------**

	public void £inizi() {

		// Translation runs only when a language code is present.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();
		}

		n.eval(0);
		y.eval(0);
		x.eval(0);
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);

		// With indicator 35 off the returned element is copied into v51Ds. With it on, v51Ds is
		// blanked, so carrier entries in visncm get a blank prefix.
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {

			v51Ds.movel(ritesModule.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {

			v51Ds.clear();
		}
		jaxModule.£jaxsc.clear();

		// Unless inzjt is "I", the jax module is initialised and £jaxsc is set to "ESTC" followed
		// by the edited, trimmed £pdsjz value.
		if (muModule.£inzds.£inzjt.ne("I")) {
			jaxModule.£jax_inz();

			jaxModule.£jaxsc.eval("ESTC" + qRPJ.qEditw(muModule.£mu_£pds_1.£pdsjz, "0      ").qTrim().s());
		}

	}

	// **--------------------------------------------------------------**
	// * Traduzione delle schiere M01, INT e TXT
	// **--------------------------------------------------------------**

	public void £iniztr() {

		// Each of the three translation calls passes one array in £a£bio with its element count,
		// then copies the result back. The d1 value tells which array is being translated.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("M01");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(notaHeader);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(notaHeader));

		aModule.£a£b();

		notaHeader.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(intHeader);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intHeader));

		aModule.£a£b();

		intHeader.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(messages);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(messages));

		aModule.£a£b();

		messages.eval(aModule.£a£bio);
	}

	// **--------------------------------------------------------------**
	// *SCRMAT
	// **--------------------------------------------------------------**

	public void scrmat() {
		// Prepares the matrix, sets notaHeader as its column header, and then opens the rows.
		jaxModule.£jax_imp();
		jaxModule.£jax_impo();
		jaxModule.£jaxswk.eval(notaHeader);
		jaxModule.£jax_agri();

		jaxModule.£jax_arig_i();

		ndx.eval(1);

		// Stops at the end of the array, at an empty slot, or at the HIVAL marker that visncm
		// writes after the last entry.
		while (qRPJ.qRunnable() && (ndx.le(qRPJ.qElem(g08Module.£08a)))
				&& (!(g08Module.£08a.get(ndx).eq("")) && !(
						g08Module.£08a.get(ndx).eq(Specials.HIVAL)))) {
			jaxModule.£jaxdsgen.£jaxcp.eval((QString) (g08Module.£08a.get(ndx)));

			jaxModule.£jax_arig();

			ndx.eval(ndx.i() + 1);
		}

		jaxModule.£jax_arig_f();
		jaxModule.£jax_snd();
	}

	// **--------------------------------------------------------------**

	public void £jax_log() {

	}

	/**************************************************************************
	 * ENUM */

	public static enum TAG
	{
		/**
		 * Labels used by qLabel and qJump to end _main and calcom.
		 */
		G9MAIN,
		G9CALC,
	}

	/**************************************************************************
	 * DATA STRUCTURES */
	
	public static class XXFUN3 extends QDataStructWrapper {
		
		/**
		 * XXFUN3 declares no subfields, so its 1024-byte parameter area is copied as a whole to
		 * and from £v5tds.
		 */
		private static final long serialVersionUID = 1L;

	}


	/**
	 * Overlays the 100 bytes of a V51 element with single subfields from position 1 to 100.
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
		/**
		 * Holds the three bytes at position 37. visncm places them before each carrier code,
		 * matching the three-character parameter the decode takes.
		 */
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

}
