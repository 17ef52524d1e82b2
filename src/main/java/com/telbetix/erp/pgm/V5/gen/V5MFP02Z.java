/*
 * Lists the goods rows of one document that have no operation code and lets the user assign one
 * taken from the matching open order rows. Parameters arrive in the funModule fields; _entry
 * unpacks them into £fund1 and £v5pds before _main runs, and _exit packs them back. _main reads
 * the document header (imp_ini), fills missing operations automatically when the function is CIE
 * (ese_cie), then builds and shows the list through the g18 module (inz_sfl, car_sfl, pre_sfl).
 * Helpers request a jump by writing G9MAIN (finish) or S0MAIN (rebuild the list) into gotoLabel,
 * and _main turns that into qJump. Indicator 15 chooses all rows or only rows without operation,
 * and indicator 41 asks for a rebuild.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5MFP02Z")
public class V5MFP02Z extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets used by qLabel/qJump in _main: G9MAIN ends the program, S0MAIN restarts the
	 * list build.
	 */
	public enum TAG {
		G9MAIN,
		S0MAIN,
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject  protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G18 g18Module;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Document header, fetched by chain on keyDocType and keyDocNumber in imp_ini; its client type
	 * and code feed the titles and the order-row keys.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Document rows, read by type and number in ese_cie and car_sfl, and fetched by type, number
	 * and row number in opz_x before rçoper is rewritten.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Order rows, positioned and read with the seven orderKey* fields built from the header client
	 * and the current document row.
	 */
	@FileDef(prefix = "R6:02")
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;

	@DataDef(length = 10, value = "V5MFP02Z  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;

	/**
	 * Screen texts, addressed from 1; £iniztr may overwrite them. Texts 5 and 6 together form one
	 * column heading that is longer than one 80-character element.
	 */
	@DataDef(dimension = 30, length = 80, values = { "RIGHE SENZA OPERAZIONE", "Lista", "Documento:", "Fornitore:",
			" Riga Articolo        Descrizione                         Lotto           Conten",
			"itore     Operazione      UM       Quantit\u00e0", "AGGIORNAMENTO OPERAZIONE", "MANCA OPERAZIONE SU RIGA ORDINE",
			"AGGIORNAMENTO OPERAZIONE", "Aggiorna operazione:", "su riga:", "- F06 per conferma" })
	private QArray<QCharacter> sk_txt;

	/**
	 * Row options offered in the list; the codes 02, 05 and X are the ones dispatched in £g18sr.
	 */
	@DataDef(dimension = 50, length = 80, values = { "02=Modifica riga                 01SC",
			"05=Visualizza riga                 SC", "X =Aggiorna operazione           02SC" })
	private QArray<QCharacter> actionTable;

	/**
	 * Function key labels for the list; F15 and F16 are acted on in ctr_key.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F04=Stampa", "F15=Tutte le righe", "F16=Solo senza operazione" })
	private QArray<QCharacter> keyTable;

	/**
	 * Jump request shared by the helpers and _main: blank means carry on, otherwise it holds the
	 * TAG name to jump to.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(length = 35)
	private QCharacter clientName;

	@DataDef(length = 40)
	private QCharacter title1;

	@DataDef(length = 40)
	private QCharacter title2;

	@DataDef(length = 132)
	private QCharacter title3;

	@DataDef(length = 132)
	private QCharacter title4;

	@DataDef(length = 132)
	private QCharacter title5;

	@DataDef(length = 65)
	private QCharacter spareText1;

	@DataDef(length = 65)
	private QCharacter spareText2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter4;

	@DataDef(length = 69)
	private QCharacter fillText;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPart;

	@DataDef(length = 3)
	private QCharacter keyDocType;

	@DataDef(length = 10)
	private QCharacter keyDocNumber;

	@DataDef(length = 3)
	private QCharacter rowKeyDocType;

	@DataDef(length = 10)
	private QCharacter rowKeyDocNumber;

	@DataDef(precision = 4, packed = true)
	private QDecimal rowKeyLine;

	@DataDef(length = 3)
	private QCharacter orderKeyDocType;

	@DataDef(length = 3)
	private QCharacter orderKeyClient;

	@DataDef(length = 15)
	private QCharacter orderKeyCode;

	@DataDef(length = 1)
	private QCharacter orderKeyLive;

	@DataDef(length = 3)
	private QCharacter orderKeyItem;

	@DataDef(length = 12)
	private QCharacter orderKeyType;

	@DataDef(length = 15)
	private QCharacter orderKeyOrder;

	/**
	 * Taken from positions 1-3 of £funps; only document rows whose rçtrig equals it are handled.
	 */
	@DataDef(length = 3)
	private QCharacter rowTrigger;

	/**
	 * Taken from positions 4-6 of £funps; used as the document type in the order-row key.
	 */
	@DataDef(length = 3)
	private QCharacter orderDocType;

	/**
	 * Taken from positions 7-9 of £funps; only order rows whose rçtrig equals it are considered.
	 */
	@DataDef(length = 3)
	private QCharacter orderRowTrigger;

	@DataDef(precision = 4, packed = true)
	private QDecimal rowNumber;

	@DataDef(length = 15)
	private QCharacter operation;

	/**
	 * ese_cie turns this on when at least one row without operation could not be given exactly one
	 * operation.
	 */
	@DataDef(length = 1)
	private QCharacter noOperationFlag;

	/**
	 * Number of qualifying order rows found for the current document row in ese_cie.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal operationCount;

	/**
	 * Four characters cut from £funk3 in opz_x and checked before being converted into rowNumber.
	 */
	@DataDef(length = 4)
	private QCharacter rowNumberText;

	@DataDef(length = 132)
	private QCharacter rowText;

	/**
	 * The caller's parameter list, in this order; £funw1 and £funw2 carry the packed forms of
	 * £fund1 and £v5pds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.funModule.£funpg, this.funModule.£funfu, this.funModule.£funme,
				this.funModule.£funms, this.funModule.£funfi, this.funModule.£funcm,
				this.funModule.£funw1, this.funModule.£funw2 };
	}

	/**
	 * Unpacks the two work parameters so the rest of the program can use their subfields.
	 */
	@PreMain
	public void _entry() {
		this.funModule.£fund1.eval(this.funModule.£funw1);
		this.v5Module.£v5pds.eval(this.funModule.£funw2);
	}

	/**
	 * Packs £fund1 and £v5pds back into the parameters, so changes made here reach the caller.
	 */
	@PostMain
	public void _exit() {
		this.funModule.£funw1.eval(this.funModule.£fund1);
		this.funModule.£funw2.eval(this.v5Module.£v5pds);
	}

	/**
	 * Runs header setup, the optional automatic fill, then the list build; after each helper
	 * gotoLabel is tested so a G9MAIN or S0MAIN request becomes a jump.
	 */
	@Main
	public void _main() {
		this.gotoLabel.clear();

		this.gotoLabel.clear();
		this.imp_ini();
		if (this.gotoLabel.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		} else if (this.gotoLabel.eq("S0MAIN")) {
			this.qRPJ.qJump(TAG.S0MAIN);
		}

		// With function CIE the program first tries to fill missing operations on its own and
		// shows the list only if some row stayed unresolved.
		if (this.funModule.£funfu.eq("CIE")) {

			this.ese_cie();

			// Flag off means no row still lacks an operation, so the list is skipped.
			if (this.noOperationFlag.eq(RPJProgramSupport.Specials.OFF)) {
				this.qRPJ.qJump(TAG.G9MAIN);
			}
		}

//      RIGHE SENZA OPERAZIONE
		this.qRPJ.qLabel(TAG.S0MAIN);

		// S0MAIN lands here, so every rebuild resets the g18 list and turns indicator 41 off
		// before reloading rows.
		this.inz_sfl();

		this.gotoLabel.clear();
		this.car_sfl();
		if (this.gotoLabel.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		} else if (this.gotoLabel.eq("S0MAIN")) {
			this.qRPJ.qJump(TAG.S0MAIN);
		}

		// Shows the list and handles the key pressed; ctr_key may ask for a rebuild or for the
		// end.
		this.pre_sfl();
		if (this.gotoLabel.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		} else if (this.gotoLabel.eq("S0MAIN")) {
			this.qRPJ.qJump(TAG.S0MAIN);
		}

//      G9MAIN
		this.qRPJ.qLabel(TAG.G9MAIN);

		// ESEG is returned to the caller in £funms.
		this.funModule.£funms.eval("ESEG");

		// Last-record indicator on, so the program is ended when it returns.
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Prepares keys and titles from the parameters; if the header is missing it sets gotoLabel to
	 * G9MAIN and stops before any title is built.
	 */
	public void imp_ini() {
		this.rowTrigger.eval(this.funModule.£fund1.£funps.qSubst(1, 3));

		this.orderDocType
				.eval(this.funModule.£fund1.£funps.qSubst(4, 3));

		this.orderRowTrigger
				.eval(this.funModule.£fund1.£funps.qSubst(7, 3));

		// A blank document type or number in £v5pds is filled from £funp1 / £funk1 of £fund1, so
		// either parameter may carry the document key.
		if (this.v5Module.£v5pds.£v5ptd.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.v5Module.£v5pds.£v5ptd.eval(this.funModule.£fund1.£funp1);
		}

		if (this.v5Module.£v5pds.£v5pnd.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.v5Module.£v5pds.£v5pnd.eval(this.funModule.£fund1.£funk1);
		}

		this.keyDocType.eval(this.v5Module.£v5pds.£v5ptd);

		this.keyDocNumber.eval(this.v5Module.£v5pds.£v5pnd);

		this.v5tdocr.chain(new QBufferedData[] { this.keyDocType, this.keyDocNumber });

		// Without a header there is nothing to list, so the program goes straight to the end.
		if (!this.qRPJ.qFound(this.v5tdocr).b()) {
			this.gotoLabel.eval("G9MAIN");
			return;
		}

		this.clientName.clear();

		// Looks up the client description with type CN and the header client type and code;
		// clientName stays blank when indicator 35 is on after £dec.
		this.decModule.£dectp.eval("CN");

		this.decModule.£decpa.eval(this.v5tdocr.get().tçtccl);

		this.decModule.£deccd.eval(this.v5tdocr.get().tçcdcl);

		this.decModule.£dec();

		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.clientName.eval(this.decModule.£decde);
		}

		this.title1.clear();

		this.title2.clear();

		this.title3.clear();

		this.title4.clear();

		this.title5.clear();

		this.spareText1.clear();

		this.spareText2.clear();

		this.title1.eval((QString) this.sk_txt.get(1));

		this.title2.eval((QString) this.sk_txt.get(2));

		// Title 3 is text 3 followed by the document type and number, each preceded by the £atrhi
		// attribute.
		this.title3.eval(new StringBuilder(String.valueOf(this.sk_txt.get(3).qTrim().s()))
				.append(this.atrModule.£atrhi.s()).append(this.v5tdocr.get().tçtdoc.qTrim().s())
				.append(this.atrModule.£atrhi.s()).append(this.v5tdocr.get().tçndoc.qTrim().s())
				.toString());

		this.title4.eval(new StringBuilder(String.valueOf(this.sk_txt.get(4).qTrim().s()))
				.append(this.atrModule.£atrhi.s()).append(this.v5tdocr.get().tçtccl.qTrim().s())
				.append(this.atrModule.£atrhi.s()).append(this.v5tdocr.get().tçcdcl.qTrim().s())
				.append(this.atrModule.£atrno.s()).append(this.clientName.qTrim().s()).toString());

		// Texts 5 and 6 are joined untrimmed so the column positions of the heading are kept.
		this.title5.eval(new StringBuilder(String.valueOf(this.sk_txt.get(5).s()))
				.append(this.sk_txt.get(6).s()).toString());

		// Indicator 15 off makes the first load list only rows without operation.
		this.qRPJ.qIN.get(15).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * For every matching document row with a blank operation, looks for open order rows for the
	 * same client, item, type and order code; if exactly one qualifies its operation is written to
	 * the row, otherwise the row is unlocked and noOperationFlag is set.
	 */
	public void ese_cie() {

		this.noOperationFlag.eval(RPJProgramSupport.Specials.OFF);

		// Positions on the first row of the document; reade then returns only rows with the same
		// type and number, ending at EOF.
		this.v5rdocr.setll(new QBufferedData[] { this.keyDocType, this.keyDocNumber });

		this.counter1.eval(1);
		while (this.qRPJ.qRunnable()) {

			this.v5rdocr.reade(new QBufferedData[] { this.keyDocType, this.keyDocNumber });

			if (this.qRPJ.qEof(this.v5rdocr).b()) {
				break;
			}

//     RIGHE MERCE NON SCARTATE E SENZA OPERAZIONE
			if (!this.v5rdocr.get().rçtrig.ne(this.rowTrigger)
					&& !this.v5rdocr.get().rçoper.ne("")) {

//         RICERCA OPERAZIONE SU ORDINE PER LA MERCE SENZA OPERAZIONE
				this.operation.eval("");

				// Reached only for rows whose trigger equals rowTrigger and whose operation is
				// blank; operation and operationCount restart for each such row.
				this.operationCount.eval(0);

				this.orderKeyDocType.eval(this.orderDocType);

				this.orderKeyClient.eval(this.v5tdocr.get().tçtccl);

				this.orderKeyCode.eval(this.v5tdocr.get().tçcdcl);

				this.orderKeyLive.eval("2");

				this.orderKeyItem.eval(this.v5rdocr.get().rçcdmg);

				this.orderKeyType.eval(this.v5rdocr.get().rçtpog);

				this.orderKeyOrder.eval(this.v5rdocr.get().rçcdog);

				// Key built from orderDocType, the header client type and code, the constant 2 and
				// the row's rçcdmg, rçtpog and rçcdog.
				this.v5rdoc6.setll(new QBufferedData[] { this.orderKeyDocType, this.orderKeyClient, this.orderKeyCode,
						this.orderKeyLive, this.orderKeyItem, this.orderKeyType, this.orderKeyOrder });

				this.counter2.eval(1);
				while (this.qRPJ.qRunnable()) {

					this.v5rdoc6.reade(new QBufferedData[] { this.orderKeyDocType, this.orderKeyClient,
							this.orderKeyCode, this.orderKeyLive, this.orderKeyItem, this.orderKeyType,
							this.orderKeyOrder });

					if (this.qRPJ.qEof(this.v5rdoc6).b()) {
						break;
					}

					// RIGHE ORDINE NON SCARTATE E NON COMPLETATE CON OPERAZIONE
					if (!this.v5rdoc6.get().rçtrig.ne(this.orderRowTrigger)
							&& !this.v5rdoc6.get().rçqt02.ge(this.v5rdoc6.get().rçqt01)
							&& !this.v5rdoc6.get().rçoper.eq("")) {

						// An order row counts when its trigger matches, rçqt02 is below rçqt01 and
						// its operation is not blank; operation keeps the last one seen.
						this.operation.eval(this.v5rdoc6.get().rçoper);

						this.operationCount.eval(Integer.valueOf(this.operationCount.i() + 1));

					}

					this.counter2.plus(1);
				}

				// Example: one open order row gives count 1 and its operation is copied; two open
				// rows give count 2 even if their operations are equal, so the row is left blank.
				if (this.operationCount.eq(1) && this.operation.ne("")) {

//           UNICA OPERAZIONE TROVATA SU ORDINE
					this.v5rdocr.get().rçoper.eval(this.operation);

					this.v5rdocr.update();

				} else {

					// The row stays without operation and will be shown in the list; unlock
					// releases the row read by reade.
					this.noOperationFlag.eval(RPJProgramSupport.Specials.ON);
					this.v5rdocr.unlock();
				}
			}

			this.counter1.plus(1);
		}
	}

	/**
	 * Resets the g18 list, passing five heading lines, the option and key tables, and INZ with
	 * mode E and B.
	 */
	public void inz_sfl() {
		this.g18Module.£18i.clear();

		this.g18Module.£18i.get(1).eval(this.title1);

		this.g18Module.£18i.get(2).eval(this.title2);

		this.g18Module.£18i.get(3).eval(new StringBuilder("    ").append(this.title3.s()).toString());

		this.g18Module.£18i.get(4)
				.eval(new StringBuilder(String.valueOf(this.atrModule.£atrno.s())).append(this.title4.s()).toString());

		this.g18Module.£18i.get(5).eval(this.title5);

		this.g18Module.£g18fu.eval("INZ");

		this.g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);

		this.g18Module.£g18mo.eval("E");

		this.g18Module.£g18lc.eval("B");

		this.g18Module.£18d.eval(this.actionTable);

		this.g18Module.£18k.eval(this.keyTable);

		this.g18Module.£g18();

		// Clears a pending rebuild request so only keys pressed on this list turn it back on.
		this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Writes one list line for each matching document row (all of them when indicator 15 is on,
	 * otherwise only those with blank operation), each followed by its open order rows from
	 * car_ord; stops as soon as ctr_key, run after each write, sets gotoLabel.
	 */
	public void car_sfl() {

		this.v5rdocr.setll(new QBufferedData[] { this.keyDocType, this.keyDocNumber });
		this.counter3.eval(1);
		while (this.qRPJ.qRunnable()) {

			// Same keyed read as in ese_cie, but with the extra false argument, since rows here
			// are only displayed.
			this.v5rdocr.reade(new QBufferedData[] { this.keyDocType, this.keyDocNumber }, Boolean.valueOf(false));

			if (this.qRPJ.qEof(this.v5rdocr).b()) {
				break;
			}

			// LETTURA MERCE NON SCARTATA
			if (!this.v5rdocr.get().rçtrig.ne(this.rowTrigger)) {

				if (this.qRPJ.qIN.get(15).b()
						|| !this.v5rdocr.get().rçoper.ne("")) {

					// cos_rig_01 must run before wri_rig because it fills rowText and £fund1 for
					// the line being written.
					this.cos_rig_01();
					this.gotoLabel.clear();
					this.wri_rig();
					if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
						return;
					}

					// Relies on v5rdocr still holding the row just written, since car_ord builds
					// its key from it.
					this.car_ord();
					if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
						return;
					}
				}
			}
			this.counter3.plus(1);
		}

	}

	/**
	 * Asks g18 to present the loaded list, then handles the returned key with ctr_key.
	 */
	public void pre_sfl() {
		this.g18Module.£g18fu.eval("PRE");

		this.g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);

		this.g18Module.£g18();

		this.gotoLabel.clear();
		this.ctr_key();
		if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Writes a line for each open order row that matches the current document row (matching
	 * trigger and rçqt02 below rçqt01), with no check on operation, so the user can pick one with
	 * option X.
	 */
	public void car_ord() {

		this.orderKeyDocType.eval(this.orderDocType);

		this.orderKeyClient.eval(this.v5tdocr.get().tçtccl);

		this.orderKeyCode.eval(this.v5tdocr.get().tçcdcl);

		this.orderKeyLive.eval("2");

		this.orderKeyItem.eval(this.v5rdocr.get().rçcdmg);

		this.orderKeyType.eval(this.v5rdocr.get().rçtpog);

		this.orderKeyOrder.eval(this.v5rdocr.get().rçcdog);

		this.v5rdoc6.setll(new QBufferedData[] { this.orderKeyDocType, this.orderKeyClient, this.orderKeyCode,
				this.orderKeyLive, this.orderKeyItem, this.orderKeyType, this.orderKeyOrder });

		this.counter4.eval(1);
		while (this.qRPJ.qRunnable()) {

			this.v5rdoc6.reade(new QBufferedData[] { this.orderKeyDocType, this.orderKeyClient, this.orderKeyCode,
					this.orderKeyLive, this.orderKeyItem, this.orderKeyType, this.orderKeyOrder });

			if (this.qRPJ.qEof(this.v5rdoc6).b()) {
				break;
			}

			// RIGHE ORDINE NON SCARTATE E NON COMPLETATE
			if (!this.v5rdoc6.get().rçtrig.ne(this.orderRowTrigger)
					&& !this.v5rdoc6.get().rçqt02.ge(this.v5rdoc6.get().rçqt01)) {

				this.cos_rig_02();
				this.gotoLabel.clear();
				this.wri_rig();
				if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}
			this.counter4.plus(1);
		}

	}

	/**
	 * Builds the list line of a document row with attribute bytes between fields, sets £fund1 to
	 * type DR with the row's document type and number plus row number, and marks the line with
	 * class 01. £funk2 stays blank after the clear, which opz_x uses to refuse the update.
	 */
	public void cos_rig_01() {
		this.rowText.eval(new StringBuilder(String.valueOf(this.atrModule.£atrhi.s()))
				.append(this.qRPJ.qEditc(this.v5rdocr.get().rçnrig, "X").s()).append(this.atrModule.£atrno.s())
				.append(this.v5rdocr.get().rçcdog.s()).append(this.atrModule.£atrno.s())
				.append(this.v5rdocr.get().rçdsog.s()).append(this.atrModule.£atrhi.s())
				.append(this.v5rdocr.get().rçlott.s()).append(this.atrModule.£atrno.s())
				.append(this.v5rdocr.get().rçncnt.s()).append(this.atrModule.£atrhi.s())
				.append(this.v5rdocr.get().rçoper.s()).append(this.atrModule.£atrhi.s())
				.append(this.v5rdocr.get().rçunms.s()).append(this.atrModule.£atrno.s())
				.append(this.qRPJ.qEditc(this.v5rdocr.get().rçqt02, "K").s()).toString());

		this.funModule.£fund1.clear();
		this.funModule.£fund2.clear();

		this.funModule.£fund1.£funt1.eval("DR");

		this.funModule.£fund1.£funp1.eval(this.v5rdocr.get().rçtdoc);

		this.funModule.£fund1.£funk1.eval(new StringBuilder(String.valueOf(this.v5rdocr.get().rçndoc.s()))
				.append(this.qRPJ.qEditc(this.v5rdocr.get().rçnrig, "X").s()).toString());

		this.g18Module.£g18cr.eval(" 01");
	}

	/**
	 * Builds an order-row line indented by the blank fillText, and sets £fund1 so opz_x can use
	 * it: £funp1/£funk1 hold the order row, £funk2 its operation and £funp3/£funk3 the document
	 * row in v5rdocr. The line is marked with class 02.
	 */
	public void cos_rig_02() {
		this.fillText.clear();

		this.rowText.eval(new StringBuilder(String.valueOf(this.fillText.s())).append(this.atrModule.£atrhi.s())
				.append(this.v5rdoc6.get().rçtdoc.s()).append(this.atrModule.£atrhi.s())
				.append(this.v5rdoc6.get().rçndoc.s()).append(this.atrModule.£atrhi.s())
				.append(this.qRPJ.qEditc(this.v5rdoc6.get().rçnrig, "X").s()).append(this.atrModule.£atrhi.s())
				.append(this.v5rdoc6.get().rçoper.s()).append(this.atrModule.£atrhi.s())
				.append(this.v5rdoc6.get().rçunms.s()).append(this.atrModule.£atrno.s())
				.append(this.qRPJ.qEditc(this.v5rdoc6.get().rçqt01, "K").s()).toString());

		this.funModule.£fund1.clear();

		this.funModule.£fund2.clear();

		this.funModule.£fund1.£funt1.eval("DR");

		this.funModule.£fund1.£funp1.eval(this.v5rdoc6.get().rçtdoc);

		this.funModule.£fund1.£funk1.eval(new StringBuilder(String.valueOf(this.v5rdoc6.get().rçndoc.s()))
				.append(this.qRPJ.qEditc(this.v5rdoc6.get().rçnrig, "X").s()).toString());

		this.funModule.£fund1.£funk2.eval(this.v5rdoc6.get().rçoper);

		this.funModule.£fund1.£funt3.eval("DR");

		this.funModule.£fund1.£funp3.eval(this.v5rdocr.get().rçtdoc);

		this.funModule.£fund1.£funk3.eval(new StringBuilder(String.valueOf(this.v5rdocr.get().rçndoc.s()))
				.append(this.qRPJ.qEditc(this.v5rdocr.get().rçnrig, "X").s()).toString());

		this.g18Module.£g18cr.eval(" 02");
	}

	/**
	 * Adds rowText as one line of the list with function WRI, then checks the key returned in
	 * £g18cm; gotoLabel tells the caller whether to stop loading.
	 */
	public void wri_rig() {
		this.g18Module.£g18fu.eval("WRI");

		this.g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);

		this.g18Module.£g18cm.eval(RPJProgramSupport.Specials.BLANKS);

		this.g18Module.£g18ri.eval(this.rowText);

		this.g18Module.£g18();

		this.gotoLabel.clear();

		this.ctr_key();
		if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	/**
	 * F03 or F12 ask for the end; F15 switches to all rows and F16 to rows without operation, both
	 * requesting a rebuild. Indicator 41 is also tested when no such key was pressed, so a rebuild
	 * set by opz_x is picked up here.
	 */
	public void ctr_key() {
		if (this.g18Module.£g18cm.eq(this.keyModule.£f03.byteValue())
				|| this.g18Module.£g18cm.eq(this.keyModule.£f12.byteValue())) {
			this.gotoLabel.eval("G9MAIN");
			return;

		} else {

			if (this.g18Module.£g18cm.eq(this.keyModule.£f15.byteValue())) {
				this.qRPJ.qIN.get(15).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			} else if (this.g18Module.£g18cm.eq(this.keyModule.£f16.byteValue())) {
				this.qRPJ.qIN.get(15).eval(RPJProgramSupport.Specials.OFF);
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			}

			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				this.gotoLabel.eval("S0MAIN");
				return;

			}
		}
		return;
	}

	/**
	 * Dispatches the option typed on a list line by its £g18az code; any action that set indicator
	 * 41 leads to a rebuild through S0MAIN.
	 */
	public void £g18sr() {

		if (this.g18Module.£g18az.eq("02")) {
			this.opz_02();
		} else if (this.g18Module.£g18az.eq("05")) {
			this.opz_05();
		} else if (this.g18Module.£g18az.eq("X")) {
			this.opz_x();
		}

		if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {

			this.gotoLabel.eval("S0MAIN");
			return;

		}
	}

	/**
	 * Option 02 calls V5DO15Y with function DE and method 02 through £fun02, passing £fund1 as
	 * last set for a line.
	 */
	public void opz_02() {
		this.funModule.£funpg.eval("V5DO15Y");

		this.funModule.£funfu.eval("DE");

		this.funModule.£funme.eval("02");

		this.funModule.£fun02();
	}

	/**
	 * Option 05 does the same call with method 05.
	 */
	public void opz_05() {
		this.funModule.£funpg.eval("V5DO15Y");

		this.funModule.£funfu.eval("DE");

		this.funModule.£funme.eval("05");

		this.funModule.£fun02();
	}

	/**
	 * Expects £fund1 to hold the fields set by cos_rig_02. With a blank £funk2 it only shows texts
	 * 7 and 8; otherwise it asks to confirm copying operation £funk2 onto document row
	 * £funp3/£funk3.
	 */
	public void opz_x() {

		if (this.funModule.£fund1.£funk2.eq("")) {
			this.dmsModule.£dmsaz.eval("1");

			this.dmsModule.£dmsti.eval("INFO");

			this.dmsModule.£dmstt.eval((QString) this.sk_txt.get(7));

			this.dmsModule.£dmste.eval((QString) this.sk_txt.get(8));

			this.dmsModule.£dmsg();

			return;
		}

		this.dmsModule.£dmsaz.eval("1");

		this.dmsModule.£dmsti.eval("CONF");

		this.dmsModule.£dmstt.eval((QString) this.sk_txt.get(9));

		this.dmsModule.£dmste.eval(new StringBuilder(String.valueOf(this.sk_txt.get(10).qTrim().s()))
				.append(this.atrModule.£atrhi.s()).append(this.funModule.£fund1.£funk2.qTrim().s())
				.append(this.atrModule.£atrno.s()).append(this.sk_txt.get(11).qTrim().s())
				.append(this.atrModule.£atrhi.s()).append(this.funModule.£fund1.£funp3.qTrim().s())
				.append(this.atrModule.£atrhi.s()).append(this.funModule.£fund1.£funk3.qTrim().s())
				.append(this.atrModule.£atrno.s()).append(this.sk_txt.get(12).qTrim().s())
				.toString());

		this.dmsModule.£dmsg();

		// Any answer other than F06 leaves the row unchanged and does not ask for a rebuild.
		if (this.dmsModule.£dmsrc.ne("F06")) {
			return;
		}

		this.rowNumber.clear();

		// Positions 11-14 of £funk3 hold the edited row number, e.g. 0012 gives rowNumber 12;
		// 0000, 9999 and anything outside that range leave rowNumber at zero.
		this.rowNumberText.eval(this.funModule.£fund1.£funk3.qSubst(11, 4));

		if (this.rowNumberText.gt("0000") && this.rowNumberText.lt("9999")) {
			this.rowNumber.movel(this.rowNumberText, true);
		}

		this.rowKeyDocType.eval(this.funModule.£fund1.£funp3);
		this.rowKeyDocNumber.eval(this.funModule.£fund1.£funk3.qSubst(1, 10));
		this.rowKeyLine.eval(this.rowNumber);
		// The document number is the first ten positions of £funk3; when the row is not found
		// nothing is written, but the list is still rebuilt.
		this.v5rdocr.chain(new QBufferedData[] { this.rowKeyDocType, this.rowKeyDocNumber, this.rowKeyLine });

		if (this.qRPJ.qFound(this.v5rdocr).b()) {
			this.v5rdocr.get().rçoper.eval(this.funModule.£fund1.£funk2);
			this.v5rdocr.update();
		}

		// Asks for a rebuild so the list shows the new operation.
		this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Run-time setup: loads alternative texts when ££b£2i is set, fixes the DMS release and part,
	 * initialises the attribute characters used in every line, and clears the per-run work fields.
	 */
	public void £inizi() {
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}

		this.dmsRelease.movel("V3R1", true);

		this.dmsPart.movel(RPJProgramSupport.Specials.BLANKS, true);

		this.atrModule.£atrc();

		this.noOperationFlag.clear();

		this.operationCount.clear();

		this.rowNumberText.clear();

		this.rowText.clear();
	}

	/**
	 * Asks aModule (function TRA) for replacement texts for array SK_TXT of this program, passing
	 * the current array and its element count and copying the result back into sk_txt.
	 */
	public void £iniztr() {
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);

		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);

		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");

		this.aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");

		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bio.eval(this.sk_txt);

		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.sk_txt));

		this.aModule.£a£b();

		this.sk_txt.eval(this.aModule.£a£bio);
	}


}
