/*
 * Deletes or copies rows of the V5STAT0F file according to a section and subject read from a
 * parameter record. _main calls imp0, which reads an indicator from the £funw1 parameter, fetches
 * a record through the G00 module and reads argument, section and subject from it; setpar then
 * fills the para structure with origin type, destination type and document keys. With section GEO,
 * subject DELCUT runs fcutodel only, while WRICUT runs fcutodel and then fcutocpy, so destination
 * rows are removed before origin rows are copied in. Both loops read relative record numbers from
 * an SQL cursor through the SQLD module, chain each one to the file and print a log line when
 * printing is on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SQLD;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EQR;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5STAX2")
public class V5STAX2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {

		G9MAIN
	}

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
	private ua3FUN functionModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3SQLD sqldModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	private ua3EQR eqrModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3G54 g54Module;

	/**
	 * Record access to V5STAT0F used by chain, delete and write; both loops position it by the
	 * record number taken from the cursor row.
	 */
	protected transient QRRDataSet<V5STAT0F> v5statr;

	/**
	 * Opened by imp0 only when printing is enabled, since userOpen leaves the opening to the
	 * program.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@Entry
	public QData[] _params() {
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme,
				functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1,
				functionModule.£funw2 };
	}

	@Main
	public void _main() {

		this.imp0();

		//* operazioni BO
		if (this.section.eq("GEO") && this.subject.eq("DELCUT")) {

			this.fcutodel();
		} else if ((this.section.eq("GEO")) && (this.subject.eq("WRICUT"))) {
			// Deleting first clears the destination keys, so the copy that follows starts from no
			// rows under those keys.
			this.fcutodel();
			this.fcutocpy();
		}

		// Sets the returned message field to ESEG whichever branch ran, including when no branch
		// matched.
		this.functionModule.£funms.eval("ESEG");
		qRPJ.qLabel(TAG.G9MAIN);
		// Turning on the last-record indicator marks the run as finished.
		qRPJ.qINLR.eval(Specials.ON);
	}

	//         * load parametri
	public void imp0() {

		//* input data
		this.functionModule.£fund1.eval(this.functionModule.£funw1);
		// Reads the attribute tagged $IND( from the £funps part of the first parameter; it becomes
		// the key handed to the G00 module.
		this.indicator.eval(this.jaxModule.p_rxatt(this.functionModule.£fund1.£funps.s(), "$IND(", " ", null, null));

		this.g00Module.£g00da.£g00te.eval(this.indicator);
		this.g00Module.£g00fu.eval("IN");
		this.g00Module.£g00me.eval(" ");
		// With function IN, the G00 call takes the indicator in £g00te and returns £g00re, the
		// record that every tagged attribute below is read from.
		this.g00Module.£g00();
		this.g00Record.eval(this.g00Module.£g00da.£g00re);
		this.argument.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$ARG(", " ", null, null));
		this.section.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$SEZ(", " ", null, null));
		this.subject.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$SUB(", " ", null, null));

		// setpar must come after argument and subject are read, since it branches on them and
		// reads g00Record.
		this.setpar();

		//* apri stampe
		if ((this.jaxModule.pgm$ds.t$pgmb.ne(Specials.BLANKS)) || (this.para.p$form.eq("1"))) {
			// The printer is opened only if t$pgmb is not blank or the $FRM attribute is 1; every
			// print step in the loops and in log_sql checks the same condition.
			this.prt198.open();
			if (!this.qRPJ.qError().b()) {
				// Turning overflow on after a successful open makes the first printed line be
				// preceded by the TESTA heading.
				this.qRPJ.qINOF.eval(Specials.ON);
			}
		}
	}

	//         * setpara parametri
	public void setpar() {

		// Clearing first means p$vist stays blank for any argument and subject pair other than the
		// four below, and the key fields stay blank for subjects other than WRICUT and DELCUT.
		this.para.clear();

		if (this.argument.eq("ATT") && this.subject.eq("WRICUT")) {
			this.para.p$vist.eval("_VV5STAE");
		} else if ((this.argument.eq("ATT")) && (this.subject.eq("DELCUT"))) {
			this.para.p$vist.eval("V5STAT0F");
		} else if ((this.argument.eq("PAS")) && (this.subject.eq("WRICUT"))) {
			this.para.p$vist.eval("_VV5STPE");
		} else if ((this.argument.eq("PAS")) && (this.subject.eq("DELCUT"))) {
			this.para.p$vist.eval("V5STAT0F");
		}

		// WRICUT takes the document type from $T03(, while DELCUT fixes it to TAPER; both read
		// origin type, destination type and number from $O01(, $O02( and $O03(.
		if (this.subject.eq("WRICUT")) {
			this.para.p$tipoo.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$O01(", " ", null, null));
			this.para.p$tipod.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$O02(", " ", null, null));
			this.para.p$tpro.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$T03(", " ", null, null));
			this.para.p$npro.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$O03(", " ", null, null));
		} else if (this.subject.eq("DELCUT")) {
			this.para.p$tipoo.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$O01(", " ", null, null));
			this.para.p$tipod.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$O02(", " ", null, null));
			this.para.p$tpro.eval("TAPER");
			this.para.p$npro.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$O03(", " ", null, null));
		}

		//* stampa
		this.para.p$form.eval(this.jaxModule.p_rxatt(this.g00Record.s(), "$FRM(", " ", null, null));

		//* attributi globali
		this.decModule.£deccd.eval(this.para.p$npro);
		// p$tpro is split: positions 1-2 go to £dectp and positions 3-12 to £decpa, so TAPER gives
		// TA and PER.
		this.decModule.£dectp.eval(this.para.p$tpro.qSubst(1, 2));
		this.decModule.£decpa.eval(this.para.p$tpro.qSubst(3, 10));
		this.decModule.£dec();
		this.qRPJ.qIN.get(35).b();
	}

	//         * cutdel cancellazione
	public void fcutodel() {

		//* chiusura preventiva cursore
		this.sqldModule.£sqld_funfu.eval("CLOSE");
		this.sqldModule.£sqld_funme.eval(Specials.BLANKS);
		// The cursor is closed before the statement is rebuilt, so each run opens a cursor on the
		// new statement.
		this.sqldModule.£sqld();
		//* open sql
		this.opesql_vs1();
		// Resetting the end flag and row count before OPEN keeps an earlier end-of-data state from
		// ending this loop on its first pass.
		this.sqldModule.£sqld_error.£sqld35.eval(Specials.OFF);
		this.sqldModule.£sqld_ds1.£sqldrows.eval(0);
		this.sqldModule.£sqld_funfu.eval("OPEN");
		this.sqldModule.£sqld_funme.eval("NAM");
		// Texts 1 and 2 are set just before log_sql, so the printed statement carries the deletion
		// labels.
		this.title2.eval(this.texts.get(1).qTrim());
		this.title2d.eval(this.texts.get(2).qTrim());
		this.log_sql();
		this.sqldModule.£sqld();

		// counter1 starts at 1 and grows once per fetched row, skipped or not, so after 3 rows it
		// is 4.
		this.counter1.eval(1);
		//* attiva lettura cursore
		while (this.qRPJ.qRunnable()) {
			// Each pass makes two SQLD calls: POS NEXT moves the cursor and sets £sqld35 at end of
			// data, then RETREC G18 puts the row value into £sqldstring.
			this.sqldModule.£sqld_funfu.eval("POS");
			this.sqldModule.£sqld_funme.eval("NEXT");
			//* recupero campi sql
			this.sqldModule.£sqld();
			//* end file end job
			if (this.sqldModule.£sqld_error.£sqld35.eq(Specials.ON)) {
				break;
			}
			this.sqldModule.£sqld_funfu.eval("RETREC");
			this.sqldModule.£sqld_funme.eval("G18");
			//* recupero campi sql
			this.sqldModule.£sqld();
			this.value.eval(this.sqldModule.£sqldstring.qTrim());

			//* convert sql key --> recno
			this.tnuModule.£tn.movea(1, this.value);
			this.tnuModule.£tnutp.eval("A");

			// With type A, £tnu turns the text moved into £tn into the number in £tnunr, which
			// chain uses as the record number.
			this.tnuModule.£tnu();
			this.functionModule.£fund1.£funnr.eval(this.tnuModule.£tnunr);
			// chain sets indicator 50 on when no record has that number, and the row is then
			// skipped.
			this.v5statr.chain(this.functionModule.£fund1.£funnr, this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(50).eq(Specials.ON)) {
				// record not found: skip
			} else {
				if ((this.jaxModule.pgm$ds.t$pgmb.ne(Specials.BLANKS)) || (this.para.p$form.eq("1"))) {
					this.log015.eval("DELETE V5STAT");
					if (this.qRPJ.qINOF.eq(Specials.ON)) {
						this.title.eval(this.titles.get(1));
						// When the page has overflowed, the TESTA heading is printed again before
						// the detail line.
						this.qRPJ.qExcept("TESTA");
						this.qRPJ.qINOF.eval(Specials.OFF);
					}
					this.qRPJ.qExcept("E3RIGA");
					this.log015.clear();

				}
				// The delete runs only when t$pgma is blank; otherwise the row is only logged.
				if (this.jaxModule.pgm$ds.t$pgma.eq(Specials.BLANKS)) {
					this.v5statr.delete();
				}
			}
			this.counter1.plus(1);
		}
	}

	//         * opensql open sql cursore cancellazione
	public void opesql_vs1() {

		//* costruisci riga di comando select per dettaglio
		this.sqldModule.£sqldstring.eval("SELECT RRN(V5STAT0F) FROM V5STAT0F WHERE ");
		// Each value is quoted with any single quote doubled, so D'X becomes 'D''X' and stays one
		// literal.
		this.sqldModule.£sqldstring.eval(this.sqldModule.£sqldstring.s() + " D6TIPC = '"
				+ this.para.p$tipod.s().replace("'", "''") + "'");

		this.sqldModule.£sqldstring.eval(this.sqldModule.£sqldstring.s() + " AND D6TPRO = '"
				+ this.para.p$tpro.s().replace("'", "''") + "'" + " AND D6NPRO = '"
				+ this.para.p$npro.s().replace("'", "''") + "'");

		// The company code in ££b£2a limits the selection to rows of that company.
		this.sqldModule.£sqldstring.eval(this.sqldModule.£sqldstring.s() + " AND " + "D6AZIE = '"
				+ this.bModule.b£2$ds.££b£2a.s().replace("'", "''") + "'");
	}

	//         * cutcpy copy
	public void fcutocpy() {

		this.sqldModule.£sqld_funfu.eval("CLOSE");
		this.sqldModule.£sqld_funme.eval(Specials.BLANKS);
		this.sqldModule.£sqld();
		//* open sql
		this.opesql_vs2();
		this.sqldModule.£sqld_error.£sqld35.eval(Specials.OFF);
		this.sqldModule.£sqld_ds1.£sqldrows.eval(0);
		this.sqldModule.£sqld_funfu.eval("OPEN");
		this.sqldModule.£sqld_funme.eval("NAM");
		// Texts 3 and 4 label the copy statement in the log.
		this.title2.eval(this.texts.get(3).qTrim());
		this.title2d.eval(this.texts.get(4).qTrim());
		this.log_sql();
		this.sqldModule.£sqld();
		this.counter2.eval(1);
		//* attiva lettura cursore
		while (this.qRPJ.qRunnable()) {
			this.sqldModule.£sqld_funfu.eval("POS");
			this.sqldModule.£sqld_funme.eval("NEXT");
			//* recupero campi sql
			this.sqldModule.£sqld();
			//* end file end job
			if (this.sqldModule.£sqld_error.£sqld35.eq(Specials.ON)) {
				break;
			}
			this.sqldModule.£sqld_funfu.eval("RETREC");
			this.sqldModule.£sqld_funme.eval("G18");
			//* recupero campi sql
			this.sqldModule.£sqld();
			this.value.eval(this.sqldModule.£sqldstring.qTrim());
			//* convert sql key --> recno
			this.tnuModule.£tn.movea(1, this.value);
			this.tnuModule.£tnutp.eval("A");
			this.tnuModule.£tnu();
			this.functionModule.£fund1.£funnr.eval(this.tnuModule.£tnunr);
			this.v5statr.chain(this.functionModule.£fund1.£funnr, this.qRPJ.qIN.get(50));

			if (this.qRPJ.qIN.get(50).eq(Specials.ON)) {
				// record not found: skip
			} else {

				// The chained record gets the destination type and document keys, so the write
				// below adds a new row while the origin row stays as read.
				this.v5stat.d6tipc.eval(this.para.p$tipod);
				this.v5stat.d6tpro.eval(this.para.p$tpro);
				this.v5stat.d6npro.eval(this.para.p$npro);

				// One G54 call supplies the date and time used for both the creation and the
				// last-change stamps, with the user from £pdsnu.
				this.g54Module.£g54();
				this.v5stat.d6utin.eval(this.muModule.£pdsnu);
				this.v5stat.d6dtin.eval(this.g54Module.£g54dt);
				this.v5stat.d6orin.eval(this.g54Module.£g54hr);
				this.v5stat.d6utag.eval(this.muModule.£pdsnu);
				this.v5stat.d6dtag.eval(this.g54Module.£g54dt);
				this.v5stat.d6orag.eval(this.g54Module.£g54hr);

				// As in fcutodel, the file is changed only when t$pgma is blank.
				if (this.jaxModule.pgm$ds.t$pgma.eq(Specials.BLANKS)) {
					this.v5statr.write();
				}

				if ((this.jaxModule.pgm$ds.t$pgmb.ne(Specials.BLANKS)) || (this.para.p$form.eq("1"))) {
					// Text 5 is the detail label here, while fcutodel uses the fixed DELETE
					// V5STAT.
					this.log015.eval(this.texts.get(5).qTrim());
					if (this.qRPJ.qINOF.eq(Specials.ON)) {
						this.title.eval(this.titles.get(1));
						this.qRPJ.qExcept("TESTA");
						this.qRPJ.qINOF.eval(Specials.OFF);
					}
					this.qRPJ.qExcept("E3RIGA");
					this.log015.clear();
				}
			}
			this.counter2.plus(1);
		}
	}

	//         * opensql open sql cursore copia
	public void opesql_vs2() {

		//* costruisci riga di comando select per dettaglio
		this.sqldModule.£sqldstring.eval("SELECT RRN(V5STAT0F) FROM V5STAT0F WHERE ");
		// Unlike the delete cursor, this one filters only on origin type and company, so every row
		// of that type is copied whatever its document type or number.
		this.sqldModule.£sqldstring.eval(this.sqldModule.£sqldstring.s() + " D6TIPC = '"
				+ this.para.p$tipoo.s().replace("'", "''") + "'");

		this.sqldModule.£sqldstring.eval(this.sqldModule.£sqldstring.s() + " AND " + "D6AZIE = '"
				+ this.bModule.b£2$ds.££b£2a.s().replace("'", "''") + "'");
	}

	//         * log
	public void log_sql() {

		// Prints the statement currently in £sqldstring, so callers build it first and call this
		// before the OPEN.
		if ((this.jaxModule.pgm$ds.t$pgmb.ne(Specials.BLANKS)) || (this.para.p$form.eq("1"))) {
			if (this.qRPJ.qINOF.eq(Specials.ON)) {
				this.title.eval(this.titles.get(1));
				this.qRPJ.qExcept("TESTA");
				this.qRPJ.qINOF.eval(Specials.OFF);
			}
			this.sql190.eval(this.sqldModule.£sqldstring);
			// E2RIGT and E2RIGA are output in that order, the second carrying the first part of
			// the statement in sql190.
			this.qRPJ.qExcept("E2RIGT");
			this.qRPJ.qExcept("E2RIGA");
			// statement longer than one print line: print the rest
			if ((this.sqldModule.£sqldstring.qLen().gt(190))
					&& (this.sqldModule.£sqldstring.qSubst(191).ne(Specials.BLANKS))) {
				// The rest from position 191 is cut to sql190's 190 characters, so a 300-character
				// statement prints as 190 plus 110 and anything past position 380 is left out.
				this.sql190.eval(this.sqldModule.£sqldstring.qSubst(191));
				this.qRPJ.qExcept("E2RIGA");
			}
		}
	}

	//         * jaxlog
	public void £jax_log() {
	}

	//         * inizial inizializzazioni
	public void £inizi() {
		//* inizializza tavola testi
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			// Text tables are reloaded only when ££b£2i is not blank; otherwise titles and texts
			// keep their declared values.
			this.£iniztr();
		}
		//* informazioni per rites
		this.ritesModule.£ritst.eval("PGM");
		// RITES is asked about the program named in £pdsnp; pgm$ds is cleared and filled from
		// £ritli only while indicator 35 is off, and its t$pgma and t$pgmb drive the update and
		// print checks.
		this.ritesModule.£ritel.eval(this.muModule.£mu_£pds_1.£pdsnp);
		this.ritesModule.£rites();
		this.jaxModule.pgm$ds.clear();
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.jaxModule.pgm$ds.eval(this.ritesModule.£ritli);
		}
		//* inizializza variabili
		this.separator.eval(this.qRPJ.qAll("- "));
	}

	//         * inittexts inizializza tavole testi
	public void £iniztr() {
		//* tavola titoli
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.titles);
		// Each table is passed in £a£bio with its element count, 10 for titles and 5 for texts,
		// and copied back after the call.
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.titles));
		this.aModule.£a£b();
		this.titles.eval(this.aModule.£a£bio);
		//* tavola testi
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.pgmName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// The second request differs from the first only in the d1 code and the array passed.
		this.aModule.£a£bdsi.£a£bi_d1.eval("\u00a3\u00a7TR");
		this.aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.aModule.£a£bio.eval(this.texts);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.texts));
		this.aModule.£a£b();
		this.texts.eval(this.aModule.£a£bio);
	}

	//         * pause pausa
	public void £wait() {
		// Calls the wait program with waitSeconds as its only parameter.
		this.qRPJ.qCall("B\u00a3WAIT", new QData[] { this.waitSeconds });
	}

	/**
	 * Ten-character overlay: one character at position 1, two-character fields at 2, 4, 6 and 8,
	 * and one character at 10.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$b£w1;
		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$b£w2;
		@Overlay(position = 4)
		@DataDef(length = 2)
		public QCharacter t$b£w3;
		@Overlay(position = 6)
		@DataDef(length = 2)
		public QCharacter t$b£w4;
		@Overlay(position = 8)
		@DataDef(length = 2)
		public QCharacter t$b£w5;
		@Overlay(position = 10)
		@DataDef(length = 1)
		public QCharacter t$b£w6;
	}

	/**
	 * Parameters built by setpar, 45 characters in all; p$tipoo selects the rows to copy, while
	 * p$tipod with p$tpro and p$npro name the destination keys.
	 */
	public static class P$PARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter p$vist;
		@DataDef(length = 1)
		public QCharacter p$mrip;
		@DataDef(length = 1)
		public QCharacter p$form;
		@DataDef(length = 3)
		public QCharacter p$tipoo;
		@DataDef(length = 3)
		public QCharacter p$tipod;
		@DataDef(length = 12)
		public QCharacter p$tpro;
		@DataDef(length = 15)
		public QCharacter p$npro;
	}

	/**
	 * Program code passed as £a£bi_co when loading the text tables.
	 */
	@DataDef(length = 10, value = "V5STAX2   ")
	private QCharacter pgmName;

	private Bua3W$DS work;
	//**** costanti
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;
	//**** work fields
	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	/**
	 * Holds the G00 reply of up to 30000 characters that all tagged attributes are read from.
	 */
	@DataDef(length = 30000)
	private QCharacter g00Record;

	@DataDef(length = 30000)
	private QCharacter g00Record2;

	@DataDef(length = 10)
	private QCharacter argument;

	@DataDef(length = 10)
	private QCharacter section;

	@DataDef(length = 10)
	private QCharacter subject;

	@DataDef(length = 256)
	private QCharacter indicator;

	@DataDef(length = 30)
	private QCharacter value;

	@DataDef(precision = 21, packed = true)
	private QDecimal number;
	//*  ds parametri
	private P$PARA para;
	//*  stampa
	@DataDef(length = 198)
	private QCharacter separator;

	/**
	 * One print line of the SQL statement, 190 characters wide.
	 */
	@DataDef(length = 190)
	private QCharacter sql190;

	@DataDef(length = 170)
	private QCharacter text170;

	/**
	 * Detail text printed by E3RIGA and cleared after each line.
	 */
	@DataDef(length = 15)
	private QCharacter log015;

	@DataDef(length = 50)
	private QCharacter title2;

	@DataDef(length = 50)
	private QCharacter title2d;
	//**** variabili per tavole testi
	@DataDef(dimension = 10, length = 80, values = "V5STAT - RIPRESA BACK-LOG")
	private QArray<QCharacter> titles;

	/**
	 * Set from titles element 1 each time TESTA is printed.
	 */
	@DataDef(length = 80)
	private QCharacter title;

	/**
	 * Entries 1-2 label the delete log, 3-4 the copy log and 5 the copy detail line.
	 */
	@DataDef(dimension = 5, length = 80, values = { "SQL di CANCELLAZIONE", "Dettaglio Righe", "SQL di RIPRESA DATI",
			"Dettaglio Righe", "COPY V5STAT" })
	private QArray<QCharacter> texts;
	//*  work fields
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	/**
	 * Counts fetched copy rows from 1, as counter1 does for deletion.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	/**
	 * Seconds passed to the wait program by £wait.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal waitSeconds;
}
