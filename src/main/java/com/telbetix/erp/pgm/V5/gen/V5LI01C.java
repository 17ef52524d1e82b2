/*
 * Builds a list that compares each document row's amount and unit price with a value recomputed
 * from the price list, and can also print it. _main runs inz1 to set up the list through
 * g18Module's £g18 entry, then car1 reads rows one after another, plus the rows linked to them
 * depending on u$visu, and passes each to scriri. scriri calls riplis (iv5pds, idvlis, then the
 * v5v module) for the list value, filters the row by delta, writes a header through wriint when
 * the entity or document changes, and writes the row. Once loading ends, car1 redisplays the list
 * until ctrkey sees an exit key, and gotoLabel carries that exit signal back up through every
 * caller. £g18sr handles the "CV" action confirmed with F06: it reads one row back by the key
 * scriri stored and updates its value fields with an AGGIOR output.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0J;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT132;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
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
 * All state lives in fields, so cached keys, delta and the key-building fields keep their values
 * from one routine to the next within a run.
 */
@Program(name = "V5LI01C")
public class V5LI01C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * qRPJ provides labels and jumps, the numbered indicators and the overflow indicator qINOF. It
	 * also emits the named exception outputs TESTA, RIGAD, RIGAF and AGGIOR. Indicator 40 marks
	 * linked rows, 50 and 55 end of file, and 35 is tested after £rites calls.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3V5F v5fModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3V5V v5vModule;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3G54 g54Module;

	@Inject
	private ua3G51 g51Module;

	/**
	 * cmd is the single program parameter. ctrkey sets it to "F05" when that key ends the list, so
	 * the caller can tell which key was used, and £inizi clears it.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { cmd };
	}

	@Main
	public void _main() {
		// gotoLabel is cleared before each step because routines report an exit by setting it to a
		// TAG name; a blank value means carry on.
		gotoLabel.clear();
		qRPJ.qLabel(TAG.S1MAIN);
		inz1();

		gotoLabel.clear();
		car1();

		// ctrkey sets "G9MAIN" on F03, F05 or F12, which jumps to the end label; "S1MAIN" would
		// jump back and rerun inz1 and car1.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoLabel.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Turns on LR, the last-record indicator that marks the program as finished when it
		// returns.
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Sets up the list with one £g18 call in function "INZ". Row actions, header lines and the key
	 * bar are loaded into the £18d, £18i and £18k arrays first, so they are in place when the call
	 * is made.
	 */
	public void inz1() {
		// oldValue starts HIVAL-filled, so the first riplis call sees a different currency key and
		// loads the VAL table.
		oldValue.eval(Specials.HIVAL);

		// ndoc starts as HIVAL so the first row scriri handles counts as a new document and
		// triggers the v5f "INI" call; codf is reset the same way.
		codf.move(Specials.HIVAL);
		ndoc.move(Specials.HIVAL);

		// * Parametri per inizializzazione MB
		g18Module.£g18cr.clear();
		g18Module.£18i.clear();
		g18Module.£18d.clear();

		// * Definisce l'array degli operatori di riga
		g18Module.£18d.get(1).movel((QBufferedElement) actionLines.get(1));
		// The four action entries come from actionLines: either the defaults (05 row detail, 06
		// header detail, CV change value) or the translations loaded by £iniztr.
		g18Module.£18d.get(2).movel((QBufferedElement) actionLines.get(2));
		g18Module.£18d.get(3).movel((QBufferedElement) actionLines.get(3));
		g18Module.£18d.get(4).movel((QBufferedElement) actionLines.get(4));

		// movel with padding writes "E" followed by blanks, then position 5 is overwritten, so
		// £g18mo reads "E", three blanks, then "L".
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18mo.movel("E", true);
		g18Module.£g18mo.qSubst(5, 1).eval("L");
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);

		// * Definisce il contenuto linee finestra intestazione
		g18Module.£18i.get(1).movel((QBufferedElement) titleLines.get(1));
		g18Module.£18i.get(4).movel((QBufferedElement) intHeadings.get(1), true);
		g18Module.£18i.get(5).movel((QBufferedElement) intHeadings.get(2), true);

		// * Aggiorna la barra di forma funzioni dinamica della MB
		g18Module.£18k.get(1).movel((QBufferedElement) keyLines.get(1));
		// keyLines entry 1 holds the F06 confirmation label that £g18sr reacts to. £g18fu keeps
		// "INZ" until car1 and scriri overwrite it with "PRE" and "WRI".
		g18Module.£g18();

		// * Stampa dell'intestazione se richiesta la stampa
		if (muDs.u$stam.ne(Specials.BLANK)) {
			// A non-blank u$stam requests printing, and TESTA is emitted here so the printout
			// opens with its heading before any row.
			qRPJ.qExcept("TESTA");
		}

	}

	/**
	 * Loads the list in one pass over rdocReader, then keeps presenting it until an exit key is
	 * pressed. It returns early as soon as scriri reports an exit through gotoLabel.
	 */
	public void car1() {
		qRPJ.qLabel(TAG.S1CAR1);

		// Indicator 50 turns on at end of file; the loop also stops if the runtime is no longer
		// runnable.
		rdocReader.read(qRPJ.qIN.get(50));
		while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(Specials.OFF)) {
			// A row is processed only when both row and header status are below "9" in character
			// order, so a status of "9" or above skips the row together with its linked rows.
			if (rdocRecord.rçlive.lt("9") && tdocRecord.tçlive.lt("9")) {

				// * Riga del documento
				if (muDs.u$visu.eq(Specials.BLANK) || muDs.u$visu.eq("2")) {
					// A blank u$visu writes only the read row, "1" writes only the rows linked to
					// it, and "2" writes both. Indicator 40 off tells scriri that this is a main
					// row.
					qRPJ.qIN.get(40).eval(Specials.OFF);

					gotoLabel.clear();
					scriri();
					if (gotoLabel.ne(Specials.BLANK)) {
						return;
					}
				}

				if (muDs.u$visu.eq("1") || muDs.u$visu.eq("2")) {
					// * Righe collegate alla riga letta
					qRPJ.qIN.get(40).eval(Specials.ON);

					// Linked rows share the read row's type, number and row number. setll
					// positions rdocLines at that key, and each reade returns the next row with an
					// equal key until indicator 55 turns on.
					keyTdoc.movel(rdocRecord.rçtdoc, true);
					keyNdoc.movel(rdocRecord.rçndoc, true);
					keyNrig.eval(rdocRecord.rçnrig);
					rdocLines.setll(new QBufferedData[] { keyTdoc, keyNdoc, keyNrig });
					rdocLines.reade(new QBufferedData[] { keyTdoc, keyNdoc, keyNrig }, qRPJ.qIN.get(55));
					while (qRPJ.qRunnable() && qRPJ.qIN.get(55).eq(Specials.OFF)) {
						// The status test reads rdocRecord, so reade loads each linked row into
						// the same record buffer as the main row. A linked row must also be below
						// "9" to be written.
						if (rdocRecord.rçlive.lt("9")) {
							scriri();
							if (gotoLabel.ne(Specials.BLANK)) {
								return;
							}
						}

						rdocLines.reade(new QBufferedData[] { keyTdoc, keyNdoc, keyNrig }, qRPJ.qIN.get(55));
					}
				}
			}

			// Reads the next main row. If scriri returned early with gotoLabel set, this point is
			// never reached and control goes straight back to _main.
			rdocReader.read(qRPJ.qIN.get(50));
		}

		// * Presentazione della lista fino a un tasto di uscita

		counter.eval(1);
		// Each pass redisplays the loaded list with function "PRE" and a blank message. Only a key
		// that ctrkey recognizes ends the loop; any other key leads to another pass, and counter
		// counts the passes starting from 1.
		while (qRPJ.qRunnable()) {

			g18Module.£g18fu.movel("PRE", true);
			g18Module.£g18me.movel(Specials.BLANKS, true);
			g18Module.£g18();

			gotoLabel.clear();
			ctrkey();
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}

			counter.plus(1);
		}
	}

	/**
	 * Builds rigDs for the current row and header, filters the row by delta, writes a header first
	 * when the entity or document changes, then writes the row and optionally prints it.
	 */
	public void scriri() {
		// Blanking the whole structure stops flags such as colle$ and notar$ from carrying over
		// from the previous row.
		rigDs.movel(Specials.BLANK);

		// * Marca le righe collegate
		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			// The "*" in colle$ marks rows read as linked rows (indicator 40 on).
			rigDs.colle$.movel("*", true);
		}

		// * Inizializza il documento al cambio di numero documento
		if (tdocRecord.tçndoc.ne(ndoc)) {
			// The v5f "INI" call runs only when the header document number differs from ndoc. ndoc
			// is updated just below, so later rows of the same document skip it.
			v5fModule.£v5ffu.movel("INI", true);
			v5fModule.£v5fme.movel("GDO", true);
			v5fModule.£v5f();
		}

		// The "ELR" call runs for every row scriri handles. Afterwards £5fv element 1 is read as
		// the row amount and element 4 as the document unit price.
		v5fModule.£v5ffu.movel("ELR", true);
		v5fModule.£v5fme.movel("NCO", true);
		v5fModule.£v5f();

		codf.movel(tdocRecord.tçcodf, true);
		ndoc.movel(tdocRecord.tçndoc, true);

		rigDs.cdogg$.eval(rdocRecord.rçcdog);

		// delta starts as minus the document amount. riplis then replaces £5fv(1) with the list
		// amount, which is added back further down, leaving list minus document. Example: document
		// 100.00 and list 112.50 give -100.00 + 112.50 = 12.50.
		delta.eval(v5fModule.£5fv.get(1).qMult(-1));
		amount102.eval((QNumeric) v5fModule.£5fv.get(1));
		// Edit code "O" formats the 2-decimal amount, and the £atrhi attribute goes in front;
		// impri$ and impli$ are 16 characters long, the price fields 14.
		rigDs.impri$.eval(atrModule.£atrhi.s() + qRPJ.qEditc(amount102, "O").s());
		amount126.eval((QNumeric) v5fModule.£5fv.get(4));
		// The document price uses amount126 (6 decimals) and the £atrpu(8) attribute. The list
		// price below uses the same attribute, so the two strings are equal exactly when the
		// edited numbers are.
		rigDs.przne$.eval(atrModule.£atrpu.get(8).s() + qRPJ.qEditc(amount126, "O").s());

		// * Valore da listino
		riplis();

		// * Converto la data
		da8Module.£da8ia.movel(v5Module.£v5pds.£v5pdc, true);
		// Converts £v5pdc, which idvlis set during riplis, from *YYMD to *DMY with "/" separators
		// into the 8-character datal$. This only works because riplis has already run.
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		rigDs.datal$.movel(da8Module.£da8oa, true);

		// At this point £5fv(1) holds the list amount after the £g51 call, and £5w(6) holds the
		// list unit price from v5v.
		delta.plus((QNumeric) v5fModule.£5fv.get(1));
		amount102.eval((QNumeric) v5fModule.£5fv.get(1));
		rigDs.impli$.eval(atrModule.£atrhi.s() + qRPJ.qEditc(amount102, "O").s());
		amount126.eval((QNumeric) v5vModule.£5w.get(6));
		rigDs.przli$.eval(atrModule.£atrpu.get(8).s() + qRPJ.qEditc(amount126, "O").s());

		// * Evidenzia il prezzo di listino se diverso dal prezzo del documento
		if (rigDs.przne$.ne(rigDs.przli$)) {
			// movel without padding overwrites only the leading characters of przli$ with
			// £atrpu(2), changing the display attribute and leaving the edited price after it.
			rigDs.przli$.movel((QBufferedElement) atrModule.£atrpu.get(2));
		}

		// * Esclusione delle righe con delta nullo
		if (delta.eq(0) && muDs.u$spre.eq("D")) {
			// With u$spre "D", rows with a zero delta are dropped. The jump lands on G9SCRI at the
			// end of this method, so nothing is written or printed for the row.
			qRPJ.qJump(TAG.G9SCRI);
		}

		// * Esclusione delle righe con delta non positivo
		if (delta.le(0) && muDs.u$spre.eq("P")) {
			// With u$spre "P", only rows whose list amount exceeds the document amount remain; a
			// delta of -3.00 or 0.00 is dropped.
			qRPJ.qJump(TAG.G9SCRI);
		}

		// * Esclusione delle righe con delta non negativo
		if (delta.ge(0) && muDs.u$spre.eq("N")) {
			// With u$spre "N", only rows with a negative delta remain.
			qRPJ.qJump(TAG.G9SCRI);
		}

		// * Esclusione delle righe con prezzo di listino pari a 0
		if (v5vModule.£5w.get(6).eq(0)) {
			// A zero list unit price drops the row whatever u$spre holds.
			qRPJ.qJump(TAG.G9SCRI);
		}

		// * Visualizzo il delta valore
		rigDs.deltv$.eval(atrModule.£atrpu.get(7).s() + qRPJ.qEditc(delta, "O").s());

		// fine$$ closes the row with the normal attribute.
		rigDs.fine$$.eval(atrModule.£atrno);

		// * Chiave della riga: tipo documento, numero documento e numero riga
		functionModule.£fund1.£funt1.movel("DR", true);
		// Stores the row key for £g18sr: "DR" as the key type, the document type in £funp1, and a
		// 14-character key in £funk1.
		functionModule.£fund1.£funp1.movel(rdocRecord.rçtdoc, true);

		// funKey takes the 10-character document number in positions 1-10. move then right-aligns
		// the 4-character row number into positions 11-14, the same layout £g18sr splits with
		// qSubst(1, 10) and qSubst(11, 4).
		funKey.movel(rdocRecord.rçndoc, true);
		rowKey.movel(rdocRecord.rçnrig, true);
		funKey.move(rowKey);

		functionModule.£fund1.£funk1.movel(funKey, true);

		idoModule.£idotd.movel(rdocRecord.rçtdoc, true);
		idoModule.£idond.movel(rdocRecord.rçndoc, true);
		idoModule.£ido();

		// * Controllo cliente modificato
		if (lastCodf.ne(tdocRecord.tçcodf) || lastTcdf.ne(tdocRecord.tçtcdf) || lastNdoc.ne(tdocRecord.tçndoc)) {
			// A header is written when the code, code type or document number differs from the
			// previous header. £inizi sets the last* fields to HIVAL, so after it the next row
			// gets a header. The last* fields are updated only if wriint returns without an exit.
			gotoLabel.clear();
			wriint();
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}

			lastCodf.movel(tdocRecord.tçcodf);
			lastTcdf.movel(tdocRecord.tçtcdf);
			lastNdoc.movel(tdocRecord.tçndoc);
		}

		// * Scrivere riga
		g18Module.£g18cr.clear();
		// £g18cr is set to "1" in any of four cases, and is blank otherwise. The first case is a
		// zero delta.
		if (delta.eq(0)) {
			g18Module.£g18cr.movel("1", true);
		}
		// For main rows, "1" follows u$aggi "1"; for linked rows (indicator 40 on) it follows a
		// blank u$aggi, so each u$aggi setting affects one kind of row.
		if (qRPJ.qIN.get(40).eq(Specials.OFF) && muDs.u$aggi.eq("1")) {
			g18Module.£g18cr.movel("1", true);
		}
		if (qRPJ.qIN.get(40).eq(Specials.ON) && muDs.u$aggi.eq(Specials.BLANK)) {
			g18Module.£g18cr.movel("1", true);
		}

		// A non-zero delta on a document whose tçfl19 is E, Q, e or q also sets "1", and puts text
		// 3 into notar$ after the £atrpu(1) attribute.
		if (delta.ne(0) && (tdocRecord.tçfl19.eq("E") || tdocRecord.tçfl19.eq("Q") || tdocRecord.tçfl19.eq("e")
		        || tdocRecord.tçfl19.eq("q"))) {
			g18Module.£g18cr.movel("1", true);
			rigDs.notar$.eval(atrModule.£atrpu.get(1).s() + textLines.get(3).s());
		}

		// * Stampa della riga se richiesta la stampa
		if (muDs.u$stam.ne(Specials.BLANK)) {
			// On page overflow, TESTA prints the heading and the overflow indicator is turned off
			// before RIGAD prints the row.
			if (qRPJ.qINOF.eq(Specials.ON)) {
				qRPJ.qExcept("TESTA");
			}
			if (qRPJ.qINOF.eq(Specials.ON)) {
				qRPJ.qINOF.eval(Specials.OFF);
			}
			qRPJ.qExcept("RIGAD");
		}

		// "WRI" sends rigDs as the row. £g18cm is blanked before the call so that ctrkey sees only
		// a key value set by the call itself.
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel(Specials.BLANKS, true);

		g18Module.£g18ri.movel(rigDs, true);
		g18Module.£g18cm.movel(Specials.BLANKS, true);
		g18Module.£g18();

		// Checking for an exit key after each write lets the user stop the load at once; the
		// return also skips the G9SCRI label.
		gotoLabel.clear();
		ctrkey();
		if (gotoLabel.ne(Specials.BLANK)) {
			return;
		}

		// Target of the filter jumps above; nothing follows it.
		qRPJ.qLabel(TAG.G9SCRI);
	}

	public void ctrkey() {
		// * Tasti di uscita
		if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
			// Checks the key code left in £g18cm by the last £g18 call, with the key constants
			// compared as byte values. F03 or F12 set gotoLabel to "G9MAIN"; any key not checked
			// here leaves gotoLabel as the caller cleared it, so processing goes on.
			gotoLabel.eval("G9MAIN");
		} else if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
			// F05 ends the list the same way and also returns "F05" to the caller through cmd.
			cmd.eval("F05");
			gotoLabel.eval("G9MAIN");
		}
	}

	/**
	 * Recomputes £5fv(1) as the list amount in the document currency. iv5pds must run before
	 * idvlis, because idvlis reads articleDs, and both must run before v5v so that £v5pds is
	 * complete.
	 */
	public void riplis() {
		// * Caricamento parametri
		iv5pds();

		// idvlis sets the validity date £v5pdc, which v5v uses and scriri later converts into
		// datal$.
		idvlis();

		// * Calcola i valori di listino
		functionModule.£funfu.movel("RV", true);
		// v5v runs twice, with function code "RV" and then "CA" set on functionModule and a blank
		// method each time. After both calls £5w(6) is used as the list unit price.
		functionModule.£funme.movel(Specials.BLANKS);
		v5vModule.£v5v();

		// * RICERCA
		functionModule.£funfu.movel("CA", true);
		functionModule.£funme.movel(Specials.BLANKS);
		v5vModule.£v5v();

		// With rçfl29 not "1", the amount is the unit price times the quantity chosen by rçfl06:
		// "2" to "5" pick rçq02v to rçq05v, and anything else picks rçq01v. Example: price 2.50,
		// rçfl06 "3" and rçq03v 4 give 10.00. With rçfl29 "1" the amount is the unit price alone.
		if (rdocRecord.rçfl29.ne("1")) {
			if (rdocRecord.rçfl06.eq("2")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçq02v), true);
			} else if (rdocRecord.rçfl06.eq("3")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçq03v), true);
			} else if (rdocRecord.rçfl06.eq("4")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçq04v), true);
			} else if (rdocRecord.rçfl06.eq("5")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçq05v), true);
			} else {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçq01v), true);
			}
		} else {
			v5fModule.£5fv.get(1).eval((QNumeric) v5vModule.£5w.get(6), true);
		}

		// If that product is zero, the same choice is tried again with the rçqt01 to rçqt05
		// quantities.
		if (v5fModule.£5fv.get(1).eq(0) && rdocRecord.rçfl29.ne("1")) {
			if (rdocRecord.rçfl06.eq("2")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçqt02), true);
			} else if (rdocRecord.rçfl06.eq("3")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçqt03), true);
			} else if (rdocRecord.rçfl06.eq("4")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçqt04), true);
			} else if (rdocRecord.rçfl06.eq("5")) {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçqt05), true);
			} else {
				v5fModule.£5fv.get(1).eval(v5vModule.£5w.get(6).qMult(rdocRecord.rçqt01), true);
			}
		}

		// A blank document currency falls back to ££b£2d from bModule.
		if (tdocRecord.tçvalu.eq(Specials.BLANKS)) {
			ritesModule.£ritel.eval(bModule.b£2$ds.££b£2d);
		} else {
			ritesModule.£ritel.eval(tdocRecord.tçvalu);
		}

		// The VAL entry is read only when the currency differs from the one in oldValue. If
		// indicator 35 is on after £rites, valueDs is cleared, so t$val4 and t$val5 reach £g51
		// blank.
		if (oldValue.ne(ritesModule.£ritel)) {
			ritesModule.£ritst.eval("VAL");
			ritesModule.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				valueDs.eval(ritesModule.£ritli);
			} else {
				valueDs.clear();
			}

			oldValue.eval(ritesModule.£ritel);
		}

		// * Conversione del valore nella valuta
		g51Module.£g51va.eval((QNumeric) v5fModule.£5fv.get(1));
		// £g51 receives the amount, the currency, t$val4 and t$val5 from the VAL entry, and 0 in
		// £g51ar. Its £g51va result replaces £5fv(1).
		g51Module.£g51vl.eval(tdocRecord.tçvalu);
		g51Module.£g51da.eval(valueDs.t$val4);
		g51Module.£g51ta.eval(valueDs.t$val5);
		g51Module.£g51ar.eval(0);

		g51Module.£g51();

		v5fModule.£5fv.get(1).eval(g51Module.£g51va);

	}

	/**
	 * Start-up for a run: optional text translation, clearing cmd, the £atrc call, resetting the
	 * header cache, and loading the V51 general parameters with key "*" into parmDs.
	 */
	public void £inizi() {

		// Translation runs only when ££b£2i is non-blank; the same value is passed as £a£bi_li to
		// every £a£b call in £iniztr.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			// * Traduzione dei testi
			£iniztr();
		}

		cmd.clear();

		atrModule.£atrc();
		// HIVAL makes the next row scriri handles differ from the cache, so it gets a header.
		lastCodf.movel(Specials.HIVAL);
		lastTcdf.movel(Specials.HIVAL);
		lastNdoc.movel(Specials.HIVAL);
		// * Parametri generali V51
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		// parmDs supplies t$v51i and t$v511, which idvlis uses to pick the validity date.
		parmDs.movel(ritesModule.£ritli, true);

	}

	public void £iniztr() {
		// * Preleva le intestazioni del sottofile
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// Five "TRA" calls to £a£b replace the default texts. Each uses object type "OJ*PGM" and
		// this program's name; the calls differ only in £a£bi_dt, £a£bi_d1 and the array passed.
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,99");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// The array goes in through £a£bio with its element count from qElem (10 for intHeadings)
		// and comes back in the same field. It is copied back after each call because the next
		// call overwrites £a£bio.
		aModule.£a£bio.eval(intHeadings);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intHeadings));
		aModule.£a£b();
		intHeadings.eval(aModule.£a£bio);

		// * Preleva le linee di comandi dinamici della barra MB
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(actionLines);
		// actionLines has 10 elements, 4 of them filled by default.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(actionLines));
		aModule.£a£b();
		actionLines.eval(aModule.£a£bio);

		// * Preleva le etichette da assegnare ai tasti funzione
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(keyLines);
		// keyLines has 24 elements, only the first filled by default.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(keyLines));
		aModule.£a£b();
		keyLines.eval(aModule.£a£bio);

		// * Preleva il titolo principale MB
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(titleLines);
		// titleLines has a single element.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titleLines));
		aModule.£a£b();
		titleLines.eval(aModule.£a£bio);

		// * Preleva i testi
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// textLines has 10 elements. Elements 1 and 2 label the document and the entity in wriint,
		// and element 3 is the note scriri puts into notar$.
		aModule.£a£bio.eval(textLines);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(textLines));
		aModule.£a£b();
		textLines.eval(aModule.£a£bio);
	}

	/**
	 * Chooses the list validity date and stores it in £v5pdc. tipoCic takes the first character of
	 * the 3-character t$v5az.
	 */
	public void idvlis() {

		// * Tipo ciclo dal modello documento
		tipoCic.movel(articleDs.t$v5az);

		// * Imposta la data di validita' del listino
		if (tipoCic.eq("A") || parmDs.t$v511.eq(Specials.BLANKS)) {
			// Cycle type "A", or a blank t$v511, uses code t$v51i; otherwise t$v511 is used.
			// Example: tipoCic "B" with t$v511 "4" selects rçdtcr.
			valueList.movel(parmDs.t$v51i);
		} else {
			valueList.movel(parmDs.t$v511);
		}

		// Codes "1" to "5" take a header or row date. Any other value, blank included, takes
		// £g54dt after a £g54 call.
		if (valueList.eq("1")) {
			v5Module.£v5pds.£v5pdc.eval(tdocRecord.tçdtdo);
		} else if (valueList.eq("2")) {
			v5Module.£v5pds.£v5pdc.eval(tdocRecord.tçdoaq);
		} else if (valueList.eq("3")) {
			v5Module.£v5pds.£v5pdc.eval(rdocRecord.rçdtin);
		} else if (valueList.eq("4")) {
			v5Module.£v5pds.£v5pdc.eval(rdocRecord.rçdtcr);
		} else if (valueList.eq("5")) {
			v5Module.£v5pds.£v5pdc.eval(rdocRecord.rçdtcc);
		} else {
			g54Module.£g54();
			v5Module.£v5pds.£v5pdc.eval(g54Module.£g54dt);
		}
	}

	public void iv5pds() {
		// Fills £v5pds from the current header and row, loading the V5D, V5A and V5B table entries
		// first. Each entry is read again only when its key differs from the cached last* value.
		if (tdocRecord.tçtdoc.ne(lastTdoc)) {
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(tdocRecord.tçtdoc, true);

			ritesModule.£rites();
			// If indicator 35 is on after £rites, the structure is cleared instead of taking
			// £ritli.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				docDs.clear();
			} else {
				docDs.movel(ritesModule.£ritli, true);
			}
			lastTdoc.movel(tdocRecord.tçtdoc);
		}

		if (tdocRecord.tçtmod.ne(lastTmod)) {
			ritesModule.£ritst.movel("V5A", true);
			// The V5A table name ends with t$v5ds from docDs, right-aligned by move, so docDs must
			// be loaded first. t$v5as from articleDs builds the V5B name the same way.
			ritesModule.£ritst.move(docDs.t$v5ds);
			ritesModule.£ritel.movel(tdocRecord.tçtmod, true);

			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				articleDs.clear();
			} else {
				articleDs.movel(ritesModule.£ritli, true);
			}
			lastTmod.movel(tdocRecord.tçtmod);
		}

		if (rdocRecord.rçtrig.ne(lastTrig)) {
			ritesModule.£ritst.movel("V5B", true);
			ritesModule.£ritst.move(articleDs.t$v5as);
			ritesModule.£ritel.movel(rdocRecord.rçtrig, true);

			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				bodyDs.clear();
			} else {
				bodyDs.movel(ritesModule.£ritli, true);
			}
			lastTrig.movel(rdocRecord.rçtrig);
		}

		// Copies keys, codes, status, flags, currency and discounts from the two records into
		// £v5pds for the v5v calls.
		v5Module.£v5pds.£v5ptd.movel(tdocRecord.tçtdoc);
		v5Module.£v5pds.£v5pmo.movel(tdocRecord.tçtmod);
		v5Module.£v5pds.£v5pnd.movel(rdocRecord.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(rdocRecord.rçnrig);
		v5Module.£v5pds.£v5pot.movel(rdocRecord.rçtdor);
		v5Module.£v5pds.£v5pon.movel(rdocRecord.rçndor);
		v5Module.£v5pds.£v5por.eval(rdocRecord.rçnrir);
		v5Module.£v5pds.£v5ptc.movel(tdocRecord.tçtccl);
		v5Module.£v5pds.£v5pen.movel(tdocRecord.tçcdcl);
		v5Module.£v5pds.£v5ptr.movel(rdocRecord.rçtrig);
		v5Module.£v5pds.£v5pog.movel(rdocRecord.rçcdog);
		v5Module.£v5pds.£v5ptt.movel(rdocRecord.rçtpog);
		v5Module.£v5pds.£v5pmg.movel(rdocRecord.rçcdmg);
		v5Module.£v5pds.£v5pum.movel(rdocRecord.rçunms);
		v5Module.£v5pds.£v5pua.movel(rdocRecord.rçunmv);
		v5Module.£v5pds.£v5pft.eval(rdocRecord.rçfatc);
		v5Module.£v5pds.£v5plt.movel(tdocRecord.tçlive);
		v5Module.£v5pds.£v5pst.movel(tdocRecord.tçstat);
		v5Module.£v5pds.£v5plr.movel(rdocRecord.rçlive);
		v5Module.£v5pds.£v5psr.movel(rdocRecord.rçstat);
		v5Module.£v5pds.£v5pr3.movel(rdocRecord.rçfl03);
		v5Module.£v5pds.£v5pr4.movel(rdocRecord.rçfl04);
		v5Module.£v5pds.£v5pr5.movel(rdocRecord.rçfl05);
		v5Module.£v5pds.£v5prr.movel(rdocRecord.rçfl27);
		v5Module.£v5pds.£v5pcv.movel(tdocRecord.tçvalu);
		v5Module.£v5pds.£v5pca.eval(tdocRecord.tçcamb);
		v5Module.£v5pds.£v5pem.movel(rdocRecord.rçesmo);
		v5Module.£v5pds.£v5pss.move(Specials.BLANK);
		v5Module.£v5pds.£v5pls.movel(rdocRecord.rçlist);

		// £v5psz and £v5pqm come from the cached V5B and V5A entries, not from the records.
		v5Module.£v5pds.£v5psz.movel(bodyDs.t$v5bs);
		v5Module.£v5pds.£v5pqm.eval(articleDs.t$v5aq);

		// A £v5pqm of 1-5 picks which quantity pair goes to £v5pqt and £v5pqa. Any other value
		// leaves both as they were from the previous row.
		if (v5Module.£v5pds.£v5pqm.eq(1)) {
			v5Module.£v5pds.£v5pqt.eval(rdocRecord.rçqt01);
			v5Module.£v5pds.£v5pqa.eval(rdocRecord.rçq01v);
		} else if (v5Module.£v5pds.£v5pqm.eq(2)) {
			v5Module.£v5pds.£v5pqt.eval(rdocRecord.rçqt02);
			v5Module.£v5pds.£v5pqa.eval(rdocRecord.rçq02v);
		} else if (v5Module.£v5pds.£v5pqm.eq(3)) {
			v5Module.£v5pds.£v5pqt.eval(rdocRecord.rçqt03);
			v5Module.£v5pds.£v5pqa.eval(rdocRecord.rçq03v);
		} else if (v5Module.£v5pds.£v5pqm.eq(4)) {
			v5Module.£v5pds.£v5pqt.eval(rdocRecord.rçqt04);
			v5Module.£v5pds.£v5pqa.eval(rdocRecord.rçq04v);
		} else if (v5Module.£v5pds.£v5pqm.eq(5)) {
			v5Module.£v5pds.£v5pqt.eval(rdocRecord.rçqt05);
			v5Module.£v5pds.£v5pqa.eval(rdocRecord.rçq05v);
		}

		v5Module.£v5pds.£v5pcr.movel(rdocRecord.rçcric);
		v5Module.£v5pds.£v5pcm.movel(rdocRecord.rçcomm);

		v5Module.£v5pds.£v5plo.movel(rdocRecord.rçlott);
		v5Module.£v5pds.£v5pco.movel(rdocRecord.rçconf);
		v5Module.£v5pds.£v5pop.movel(rdocRecord.rçoper);
		v5Module.£v5pds.£v5pct.movel(rdocRecord.rçncon);
		v5Module.£v5pds.£v5ps1.eval(tdocRecord.tçscm1);
		v5Module.£v5pds.£v5ps2.eval(tdocRecord.tçscm2);
		v5Module.£v5pds.£v5ps3.eval(tdocRecord.tçscm3);
		v5Module.£v5pds.£v5ps4.eval(tdocRecord.tçscm4);
		v5Module.£v5pds.£v5ps5.eval(tdocRecord.tçscm5);

		// Zeroes all of £5w so that no list value from the previous row survives into the next v5v
		// call.
		v5vModule.£5w.eval(0);

	}

	// * Scrittura dell'intestazione ente / documento
	public void wriint() {
		// * Preleva la descrizione dell'ente
		decModule.£dectp.movel("CN", true);
		// Looks up the description of the entity given by code type and code with dec type "CN";
		// the result £decde fills deent$.
		decModule.£decpa.movel(tdocRecord.tçtcdf, true);
		decModule.£deccd.movel(tdocRecord.tçcodf, true);
		decModule.£dec();

		// * Definisce il contenuto linee finestra intestazione
		intDs.clear();
		// intDs alternates attribute bytes with texts: normal-attribute entity label, highlighted
		// code, description, then the document label with highlighted type and number.
		intDs.att00$.movel(atrModule.£atrno, true);
		// With 0 as the blank count, ":" follows the label directly. "Ente" becomes "Ente:" (5 of
		// 7 characters), and "Documento" becomes "Documento:", which fills docue$'s 10 exactly.
		intDs.etent$.cat((QString) textLines.get(2), ":", 0, true);
		intDs.att01$.movel(atrModule.£atrhi, true);
		intDs.cdent$.movel(tdocRecord.tçcodf);
		intDs.att02$.movel(atrModule.£atrno, true);
		intDs.att03$.movel(atrModule.£atrno, true);
		intDs.deent$.movel(decModule.£decde);
		intDs.att04$.movel(atrModule.£atrno, true);
		intDs.att05$.movel(atrModule.£atrno, true);
		intDs.docue$.cat((QString) textLines.get(1), ":", 0, true);
		intDs.att06$.movel(atrModule.£atrhi, true);
		intDs.tdoct$.movel(tdocRecord.tçtdoc);
		intDs.att07$.movel(atrModule.£atrhi, true);
		intDs.ndoct$.movel(tdocRecord.tçndoc);
		intDs.att08$.movel(atrModule.£atrhi, true);
		// intDs is placed in £g18ri whether or not printing is requested.
		g18Module.£g18ri.movel(intDs, true);

		// * Senza stampa: scrive l'intestazione nella lista
		if (muDs.u$stam.eq(Specials.BLANK)) {
			// Without printing, the header is written into the list with £g18cr "1", which is
			// cleared right after the call. An exit key then ends the load, as in scriri.
			g18Module.£g18fu.movel("WRI", true);
			g18Module.£g18me.movel(Specials.BLANKS, true);
			g18Module.£g18cm.movel(Specials.BLANKS, true);
			g18Module.£g18cr.movel("1");
			g18Module.£g18();
			g18Module.£g18cr.clear();

			gotoLabel.clear();
			ctrkey();
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}
		} else {
			// * Stampa dell'intestazione
			if (qRPJ.qINOF.eq(Specials.ON)) {
				// With printing, the header prints as RIGAF, after a TESTA heading if the page
				// overflowed.
				qRPJ.qExcept("TESTA");
			}
			if (qRPJ.qINOF.eq(Specials.ON)) {
				qRPJ.qINOF.eval(Specials.OFF);
			}
			qRPJ.qExcept("RIGAF");
		}

	}

	public void £g18sr() {
		// Handles the "CV" action confirmed with F06. It reads the header and row back by the key
		// stored in £fund1, recomputes list values, and stores them in the row through the AGGIOR
		// output.
		if (g18Module.£g18az.eq("CV") && g18Module.£g18cm.eq(keyModule.£f06.byteValue())) {

			// * Recupero la chiave della riga
			keyTdoc.movel(functionModule.£fund1.£funp1, true);
			// Splits the layout scriri built: positions 1-10 hold the document number, 11-14 the
			// row number, which goes into the packed keyNrig.
			keyNdoc.eval(functionModule.£fund1.£funk1.qSubst(1, 10));
			rowKey.eval(functionModule.£fund1.£funk1.qSubst(11, 4));
			keyNrig.movel(rowKey);

			// The header is chained by type and number, and the row only if the header exists; if
			// either is missing, nothing changes.
			tdocReader.chain(new QBufferedData[] { keyTdoc, keyNdoc });
			if (qRPJ.qFound(tdocReader).b()) {
				rdocByKey.chain(new QBufferedData[] { keyTdoc, keyNdoc, keyNrig });
				if (qRPJ.qFound(rdocByKey).b()) {

					// Same parameter setup as riplis, but only the "RV" call follows, with no
					// quantity product and no currency step.
					iv5pds();

					idvlis();

					// * Calcola i valori di listino
					functionModule.£funfu.movel("RV", true);
					functionModule.£funme.movel(Specials.BLANKS);
					v5vModule.£v5v();

					// £5w elements 1-5 go to rçval1-rçval5, and £v5pqr goes to rçqriv.
					rdocRecord.rçval1.eval((QNumeric) v5vModule.£5w.get(1));
					rdocRecord.rçval2.eval((QNumeric) v5vModule.£5w.get(2));
					rdocRecord.rçval3.eval((QNumeric) v5vModule.£5w.get(3));
					rdocRecord.rçval4.eval((QNumeric) v5vModule.£5w.get(4));
					rdocRecord.rçval5.eval((QNumeric) v5vModule.£5w.get(5));

					rdocRecord.rçqriv.eval(v5Module.£v5pds.£v5pqr);

					// * Data agg.
					g54Module.£g54();
					// The update stamp takes date and hour from £g54, and the user from muModule's
					// £pdsnu.
					rdocRecord.rçdtag.eval(g54Module.£g54dt);
					rdocRecord.rçorag.eval(g54Module.£g54hr);

					// * Utente agg.
					rdocRecord.rçusag.movel(muModule.£pdsnu);

					// AGGIOR is emitted with the rdocRecord fields set above, for the row chained
					// through rdocByKey.
					qRPJ.qExcept("AGGIOR");
				}
			}

		}

	}

	/**
	 * VAL table entry of 100 bytes, overlaid by position; only t$val4 and t$val5 are read here,
	 * both as inputs to £g51.
	 */
	public static class VAL$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$divr;

		@DataDef(length = 12)
		@Overlay(position = 5)
		public QCharacter t$cc01;

		@DataDef(length = 12)
		@Overlay(position = 17)
		public QCharacter t$cc02;

		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 29)
		public QDecimal t$vala;

		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 36)
		public QDecimal t$valb;

		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 43)
		public QDecimal t$valc;

		@DataDef(precision = 4)
		@Overlay(position = 50)
		public QDecimal t$vald;

		@DataDef(length = 4)
		@Overlay(position = 54)
		public QCharacter t$vale;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$valf;

		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 61)
		public QDecimal t$val1;

		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter t$val2;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$val4;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$val5;

		@DataDef(precision = 2)
		@Overlay(position = 84)
		public QDecimal t$val6;

		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter t$val7;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$val8;

		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 90)
		public QDecimal t$val9;

		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 95)
		public QDecimal t$val0;
	}

	/**
	 * V51 general parameters loaded in £inizi. idvlis reads t$v51i (position 31) and t$v511
	 * (position 84), both one-character date codes.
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
	 * V5D entry keyed by document type. t$v5ds, its first two bytes, completes the V5A table name
	 * in iv5pds.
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
	 * V5A entry keyed by document model. t$v5aq selects the quantity pair, t$v5as completes the
	 * V5B table name, and t$v5az gives the cycle type.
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

		/**
		 * One-digit decimal at position 10; values 1-5 select the quantity pair in iv5pds.
		 */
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
	 * V5B entry keyed by row type; t$v5bs at positions 4-6 goes to £v5psz.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;

	}

	/**
	 * List row passed to £g18ri. The fields follow one another for 131 characters:
	 * 15+8+1+16+14+16+14+16+30+1.
	 */
	public static class RIGDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter cdogg$;

		@DataDef(length = 8)
		public QCharacter datal$;

		/**
		 * "*" on rows read as linked rows, blank otherwise.
		 */
		@DataDef(length = 1)
		public QCharacter colle$;

		@DataDef(length = 16)
		public QCharacter impri$;

		@DataDef(length = 14)
		public QCharacter przne$;

		@DataDef(length = 16)
		public QCharacter impli$;

		@DataDef(length = 14)
		public QCharacter przli$;

		@DataDef(length = 16)
		public QCharacter deltv$;

		/**
		 * When set, holds the £atrpu(1) attribute followed by text 3.
		 */
		@DataDef(length = 30)
		public QCharacter notar$;

		@DataDef(length = 1)
		public QCharacter fine$$;
	}

	/**
	 * Header row of 86 characters, with attribute bytes between the label, code, description and
	 * document fields.
	 */
	public static class INTDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter att00$;

		@DataDef(length = 7)
		public QCharacter etent$;

		@DataDef(length = 1)
		public QCharacter att01$;

		@DataDef(length = 10)
		public QCharacter cdent$;

		@DataDef(length = 1)
		public QCharacter att02$;

		@DataDef(length = 1)
		public QCharacter att03$;

		@DataDef(length = 35)
		public QCharacter deent$;

		@DataDef(length = 1)
		public QCharacter att04$;

		@DataDef(length = 1)
		public QCharacter att05$;

		@DataDef(length = 10)
		public QCharacter docue$;

		@DataDef(length = 1)
		public QCharacter att06$;

		@DataDef(length = 3)
		public QCharacter tdoct$;

		@DataDef(length = 1)
		public QCharacter att07$;

		@DataDef(length = 10)
		public QCharacter ndoct$;

		@DataDef(length = 1)
		public QCharacter att08$;

	}

	// * Parametri utente sovrapposti alla LDA
	public static class LdaParams extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * u$visu chooses main rows (blank), linked rows ("1") or both ("2").
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$visu;

		/**
		 * Together with indicator 40, decides which rows get £g18cr "1".
		 */
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$aggi;

		/**
		 * Delta filter: "D" drops zero deltas, "P" keeps positive ones, "N" keeps negative ones;
		 * other values filter nothing by delta.
		 */
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$spre;

		/**
		 * A non-blank value prints the heading, headers and rows; headers are then printed instead
		 * of written into the list, while rows are still written.
		 */
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$stam;
	}

	/**
	 * Labels for qLabel and qJump: S1MAIN and G9MAIN in _main, S1CAR1 at the start of car1, G9SCRI
	 * at the end of scriri.
	 */
	public enum TAG {
		G9MAIN, G9SCRI, S1MAIN, S1CAR1
	}

	// * DEFINIZIONE VARIABILI / COSTANTI ---------------------------------- *

	@DataDef(length = 10, value = "V5LI01C   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	// * VARIABILI INTERNE
	@DataDef(dimension = 10, length = 100, values = {
	        "               Data             Importo         Prezzo        Importo         Prezzo          Delta",
	        "Articolo       listino        documento      documento        listino        listino         valore" })
	private QArray<QCharacter> intHeadings;

	/**
	 * Default row-action lines, which £iniztr may replace; entries 1-4 go to £18d.
	 */
	@DataDef(dimension = 10, length = 80, values = {
	        "! =V5LI01C",
	        "05=Dettaglio riga                V5ES  V5DO15Y   DE        05",
	        "06=Dettaglio testata             V5ES  V5DO15X   DE        05", "CV=Cambio valore (+F06)            SC", })
	private QArray<QCharacter> actionLines;

	/**
	 * Function-key labels; entry 1 goes to £18k.
	 */
	@DataDef(dimension = 24, length = 80, values = {
	        "F06=Conferma CV:aggiornamento                                               H" })
	private QArray<QCharacter> keyLines;

	/**
	 * Title text, copied into £18i(1).
	 */
	@DataDef(dimension = 1, length = 80, values = { "VARIAZIONE DOCUMENTO DA LISTINO" })
	private QArray<QCharacter> titleLines;

	/**
	 * Texts 1-3, used by wriint and scriri.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Documento", "Ente", "Documento contabilizzato NON AGGIORNABILE" })
	private QArray<QCharacter> textLines;

	/**
	 * VAL entry for the currency held in oldValue; cleared when indicator 35 is on after £rites.
	 */
	@DataDef(length = 100)
	private VAL$DS valueDs;

	/**
	 * General parameters, loaded once in £inizi.
	 */
	@DataDef(length = 100)
	private V51$DS parmDs;

	/**
	 * Cached V5D entry for lastTdoc.
	 */
	@DataDef(length = 100)
	private V5D$DS docDs;

	/**
	 * Cached V5A entry for lastTmod.
	 */
	@DataDef(length = 100)
	private V5A$DS articleDs;

	/**
	 * Cached V5B entry for lastTrig.
	 */
	@DataDef(length = 100)
	private V5B$DS bodyDs;

	/**
	 * Row built by scriri for each written row.
	 */
	private RIGDS rigDs;

	/**
	 * Header built by wriint.
	 */
	private INTDS intDs;

	/**
	 * Header record whose fields are read by every routine from scriri down.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F tdocRecord;

	/**
	 * Row record, read by car1 after both the sequential read and reade, and updated in £g18sr
	 * before AGGIOR.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F rdocRecord;

	/**
	 * Sequential file that drives the load in car1.
	 */
	protected transient QKSDataSet<V5RDOC0J> rdocReader;

	/**
	 * Row file keyed by type, number and row, chained in £g18sr.
	 */
	protected transient QKSDataSet<V5RDOC0L> rdocByKey;

	/**
	 * Header file keyed by type and number, chained in £g18sr.
	 */
	protected transient QKSDataSet<V5TDOC0L> tdocReader;

	/**
	 * Linked rows read with setll and reade on type, number and row.
	 */
	protected transient QKSDataSet<V5RDOC8L> rdocLines;

	protected QPrint<PRT132> printer;

	// * PARAMETRI
	@Overlay(name = "£udlda")
	private LdaParams muDs;

	/**
	 * Last currency key used to read the VAL entry; starts as HIVAL in inz1.
	 */
	@DataDef(length = 15)
	private QCharacter oldValue;

	// --------------------------------------------------------------------- *
	// * Campi semplici
	// --------------------------------------------------------------------- *
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * 11-digit packed count of list presentation passes.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	/**
	 * List minus document amount, with 2 decimals and up to 8 integer digits.
	 */
	@DataDef(precision = 10, scale = 2, packed = true)
	private QDecimal delta;

	@DataDef(precision = 10, scale = 2, packed = true)
	private QDecimal amount102;

	/**
	 * Unit price for editing, with 4 integer and 6 decimal digits.
	 */
	@DataDef(precision = 10, scale = 6, packed = true)
	private QDecimal amount126;

	/**
	 * 14 characters: 10 for the document number plus 4 for the row number.
	 */
	@DataDef(length = 14)
	private QCharacter funKey;

	/**
	 * Character form of the row number, moved into and out of funKey.
	 */
	@DataDef(length = 4)
	private QCharacter rowKey;

	/**
	 * Returned to the caller; "F05" or blank.
	 */
	@DataDef(length = 3)
	private QCharacter cmd;

	/**
	 * Set from the header on each row; ndoc is compared with the header number to detect a new
	 * document.
	 */
	@DataDef(length = 15)
	private QCharacter codf;

	@DataDef(length = 10)
	private QCharacter ndoc;

	/**
	 * lastTdoc, lastTmod and lastTrig cache the table keys in iv5pds.
	 */
	@DataDef(length = 3)
	private QCharacter lastTdoc;

	@DataDef(length = 3)
	private QCharacter lastTmod;

	@DataDef(length = 3)
	private QCharacter lastTrig;

	/**
	 * keyTdoc, keyNdoc and keyNrig form the key for rdocLines and for the chains in £g18sr.
	 */
	@DataDef(length = 3)
	private QCharacter keyTdoc;

	@DataDef(length = 10)
	private QCharacter keyNdoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal keyNrig;

	/**
	 * lastCodf, lastTcdf and lastNdoc detect a header change in scriri.
	 */
	@DataDef(length = 15)
	private QCharacter lastCodf;

	@DataDef(length = 3)
	private QCharacter lastTcdf;

	@DataDef(length = 10)
	private QCharacter lastNdoc;

	/**
	 * First character of t$v5az; "A" forces the t$v51i date code.
	 */
	@DataDef(length = 1)
	private QCharacter tipoCic;

	/**
	 * Date code "1" to "5" chosen in idvlis.
	 */
	@DataDef(length = 1)
	private QCharacter valueList;

}
