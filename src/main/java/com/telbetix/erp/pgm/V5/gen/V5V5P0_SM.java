/*
 * Takes a function/method pair, a quantity, a date and a document-line record, and for functions
 * WIN and WBC writes a P5TEOP record built from that line, then starts follow-up functions on the
 * resulting order. _main runs scefun to screen the function and method, then imp1 to seed the TO
 * code, then esewri, and ends at label G9MAIN, where indicators 35 and 36 are copied back into the
 * parameters. Indicator 36 ON skips processing, and indicator 35 ON stops a write, with msCode and
 * fiCode returned to the caller. Each injected module is loaded through its public fields before
 * its call and read back afterwards. previousDocType and v5dDataStruct keep document-type data
 * from one call to the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3Q;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5T;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5R;
import com.telbetix.erp.module.P5.gen.ua3P5Y;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5P0_SM")
public class V5V5P0_SM extends RPJProgram {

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
	private ua3Cua3Q cModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3V5L v5lModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3P5Y p5yModule;

	@Inject
	private ua3P5 p5Module;

	@Inject
	private ua3P5R p5rModule;

	@Inject
	private ua3M5T m5tModule;

	@Inject
	private ua3M5 m5Module;

	@Inject
	private ua3IFART ifartModule;

	/**
	 * Output file: esewri writes the assembled p5teop record through it once the quantity, dates
	 * and line data are set.
	 */
	protected transient QRRDataSet<P5TEOP0F> p5teopr;
	/**
	 * Keyed by document type, number and line; esewri scans it to find quantities already loaded
	 * for the same document line.
	 */
	protected transient QKSDataSet<P5TEOP2L> p5teop2;

	/**
	 * Passed to £a£b in £iniztr as the object code, so its padded 10-character value must match
	 * the program name.
	 */
	@DataDef(length = 10, value = "V5V5P0_SM ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Array of 200 entries of 80 characters overlaid on £fe0; the first two entries pair the codes
	 * WIN and WBC with their descriptions.
	 */
	@DataDef(dimension = 200, length = 80, values = { "WIN         Scrittura interattiva",
			"WBC         Scrittura batch" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Document-line record received as a parameter; it is the source of every rç value copied into
	 * p5teop.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Record buffer for P5TEOP; esewri fills its kç fields field by field before p5teopr.write(),
	 * and the reade loop reads kçlive and kçqt01 from it.
	 */
	private P5TEOP0F p5teop;

	/**
	 * 100-byte V5D table element for the current document type, reloaded only when the type
	 * changes; see V5D$DS.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDataStruct;

	/**
	 * Set to "G9MAIN" by esewri when £p5y raises indicator 35, so that _main jumps to the exit;
	 * cleared before each esewri call so that an earlier value cannot leak through.
	 */
	@DataDef(length = 10)
	private QCharacter muGoto;

	/**
	 * Five-character work field that turns the line number into text before it is moved into the
	 * key in tpord.
	 */
	@DataDef(length = 5)
	private QCharacter lineNumber;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@DataDef(length = 10)
	private QCharacter funcCode;

	@DataDef(length = 10)
	private QCharacter meCode;

	/**
	 * Quantity to load; when zero, esewri takes it from the document line and subtracts the
	 * quantities already loaded.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qty;

	/**
	 * Reference date for £m5t; zero means use the line's rçdtcc instead.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dateValue;

	@DataDef(length = 15)
	private QCharacter orderNumber;

	@DataDef(length = 7)
	private QCharacter msCode;

	@DataDef(length = 10)
	private QCharacter fiCode;

	/**
	 * Output copies of indicators 35 and 36, set at G9MAIN so that the caller sees the result of
	 * scefun or esewri.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@DataDef(length = 1)
	private QCharacter indicator36;

	@DataDef(length = 3)
	private QCharacter toCode;

	/**
	 * Document type whose V5D data is held in v5dDataStruct; it is kept between calls, so lines of
	 * the same type skip the £rites lookup.
	 */
	@DataDef(length = 3)
	private QCharacter previousDocType;

	/**
	 * Labels used by qJump and qLabel: G9MAIN is the common exit of _main, and G9ESEW is the end
	 * of esewri.
	 */
	public enum TAG {
		G9MAIN, G9ESEW
	};

	/**
	 * Parameter order is fixed: function, method, quantity, date, document line, then order
	 * number, msCode, fiCode, the two indicators and the TO code.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funcCode, meCode, qty, dateValue, v5rdoc, orderNumber, msCode, fiCode, indicator35,
				indicator36, toCode };
	}

	@Main
	public void _main() {

		muGoto.clear();

		scefun();

		// Indicator 36 ON from scefun means a blank function or a special prefix, and nothing is
		// written.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.G9MAIN);

		imp1();

		// Any function other than WIN or WBC falls through to G9MAIN with no record written.
		if (funcCode.eq("WIN") || funcCode.eq("WBC")) {
			muGoto.clear();
			esewri();
			if (muGoto.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// movel of the indicators into the one-character fields gives the caller "1" or "0".
		indicator35.movel(qRPJ.qIN.get(35));
		indicator36.movel(qRPJ.qIN.get(36));

		// Setting INRT ON ends the program on return.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/** ANALIZZA FUNZIONE E METODO RICEVUTI */
	public void scefun() {

		/* * ANALIZZA */

		if (funcCode.eq(RPJProgramSupport.Specials.BLANK)) {
			// A blank function sets 36 ON at once, so the scans below are skipped and the case
			// goes to £fem.
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		}

		else {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {

			// qScan sets indicator 36 ON when the first character of the function is ?, ! or /;
			// the method is tested the same way only if the function passed.
			qRPJ.qBox("?!/")
					.qScan(funcCode.qSubst(1, 1), qRPJ.qIN.get(36));

		}

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {

			qRPJ.qBox("?!/")
					.qScan(meCode.qSubst(1, 1), qRPJ.qIN.get(36));

		}

		/* * ANALISI GENERALE */

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// £fem handles the flagged function and method, and the values it returns replace the
			// caller's codes.
			femModule.£fem$f.movel(funcCode);
			femModule.£fem$m.movel(meCode);
			femModule.£fem();
			funcCode.movel(femModule.£fem$f);
			meCode.movel(femModule.£fem$m);
			// Indicator 61 or 62 from £fem sets msCode BAS0001 and indicator 35 ON, which _main
			// then returns to the caller.
			if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
				msCode.movel("BAS0001");
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
		}

	}

	/** IMPOSTA IL CODICE TO DI £P5Y DAL PARAMETRO RICEVUTO SE PDSPR >= 11 */

	public void imp1() {

		// From £pdspr 11 upward the caller's toCode seeds £p5yto; below that it is blanked, and
		// esewri then fills it through tpord.
		if (muModule.£mu_£pds_1.£pdspr.ge(11))
			p5yModule.£p5yto.movel(toCode);

		else
			p5yModule.£p5yto.clear();

	}

	/** SCRIVE IL RECORD P5TEOP PER LE FUNZIONI WIN E WBC */

	public void esewri() {

		// Indicator 1 holds the mode for the rest of esewri: ON for WIN (interactive) and OFF for
		// WBC (batch).
		if (funcCode.eq("WIN"))
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);

		else
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

		/* * SE MANCA QUANTITA' ATTINGE DAL BUFFER */

		if (qty.eq(0)) {

			// rçfl06 picks which of qt01 to qt05 to use; any value outside "1" to "5" falls back
			// to qt01.
			if (v5rdoc.rçfl06.eq("1"))
				qty.eval(v5rdoc.rçqt01);

			else if (v5rdoc.rçfl06.eq("2"))
				qty.eval(v5rdoc.rçqt02);

			else if (v5rdoc.rçfl06.eq("3"))
				qty.eval(v5rdoc.rçqt03);

			else if (v5rdoc.rçfl06.eq("4"))
				qty.eval(v5rdoc.rçqt04);

			else if (v5rdoc.rçfl06.eq("5"))
				qty.eval(v5rdoc.rçqt05);

			else
				qty.eval(v5rdoc.rçqt01);

			/* * SOTTRAE EVENTUALI PRE-CARICHI A CONSUNTIVO */

			p5teop2.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig });

			// Reads every P5TEOP record with the same document type, number and line until
			// indicator 50 reports no more. For example, qt02 = 10 with loads of 4 and 3 leaves 3.
			do {

				p5teop2.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig },
						qRPJ.qIN.get(50));

				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}

				// A record with kçlive above "8" is not subtracted.
				if (!p5teop.kçlive.gt("8")) {
					qty.minus(p5teop.kçqt01);
				}

			} while (qRPJ.qRunnable() && !qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));

			/* * SE QUANTITA’ A ZERO O MINORE NON FA NIENTE */

			if (qty.le(RPJProgramSupport.Specials.ZEROS)) {
				// With a result of zero or less, for example 10 minus loads of 6 and 5 giving -1,
				// the jump skips the write and all later steps.
				qRPJ.qJump(TAG.G9ESEW);
			}

		}

		// tpord runs only when imp1 left the TO code blank; £p5y then clears its data for the
		// line's rçcdmg and rçcdog.
		if (p5yModule.£p5yto.eq(RPJProgramSupport.Specials.BLANKS)) tpord();
		p5yModule.£p5yfu.movel("CLEAR", true);
		p5yModule.£p5yme.movel(RPJProgramSupport.Specials.BLANKS);
		p5yModule.£p5ymg.movel(v5rdoc.rçcdmg);
		p5yModule.£p5yar.movel(v5rdoc.rçcdog);
		p5yModule.£p5y();

		// Indicator 35 ON after £p5y stops the write, returns its ms and fi codes, and makes _main
		// leave through G9MAIN.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			msCode.movel(p5yModule.£p5yms);
			fiCode.movel(p5yModule.£p5yfi);
			muGoto.eval("G9MAIN");
			return;
		}

		/* * CARICA DATI DOCUMENTI */

		if (v5rdoc.rçtdoc.ne(previousDocType)) {
			// Clearing before the lookup ensures that a failed £rites call leaves v5dDataStruct
			// blank rather than holding the old type's data.
			v5dDataStruct.clear();
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(v5rdoc.rçtdoc, true);
			ritesModule.£rites();
			// Indicator 35 is reset after £rites, so a missing V5D element does not stop the
			// write.
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			previousDocType.movel(v5rdoc.rçtdoc);
			v5dDataStruct.movel(ritesModule.£ritli);
		}

		/* * RIPORTA I DATI DELLA RIGA DOCUMENTO NEL RECORD */

		if (v5rdoc.rçdsog.ne(RPJProgramSupport.Specials.BLANKS)) p5teop.kçdsog.movel(v5rdoc.rçdsog);
		// rçdsog is copied only when not blank, so a blank keeps whatever kçdsog the buffer
		// already holds.
		p5teop.kçconf.movel(v5rdoc.rçconf);
		p5teop.kçesmo.movel(v5rdoc.rçesmo);
		p5teop.kçcomm.movel(v5rdoc.rçcomm);
		p5teop.kçtdoc.movel(v5rdoc.rçtdoc);
		p5teop.kçndoc.movel(v5rdoc.rçndoc);
		p5teop.kçnrir.eval(v5rdoc.rçnrig);
		// kçtien comes from positions 22 to 24 of the V5D element.
		p5teop.kçtien.movel(v5dDataStruct.t$v5d2);
		p5teop.kçcoen.movel(v5rdoc.rçcdcl);
		p5teop.kçlott.movel(v5rdoc.rçlott);
		p5teop.kçqt01.eval(qty);

		/* * CALCOLA INIZIO E FINE */

		if (dateValue.ne(0)) m5tModule.£m5tdt.eval(dateValue);

		else m5tModule.£m5tdt.eval(v5rdoc.rçdtcc);

		// £m5t gets the date, kçcdmg, the quantity and the three lead times from the record, and
		// it returns the start and end dates stored below.
		m5tModule.£m5tfu.movel("INDIET", true);
		m5tModule.£m5tme.movel("PR", true);
		m5tModule.£m5tmg.movel(p5teop.kçcdmg);
		m5tModule.£m5tqt.eval(p5teop.kçqt01);
		m5tModule.£m5tls.eval(p5teop.kçldtf);
		m5tModule.£m5tlv.eval(p5teop.kçldtv);
		m5tModule.£m5tlr.eval(p5teop.kçldtr);
		// The article lookup runs only when the kçldtv lead time is nonzero, and its ££lots value
		// reaches £m5tqr only if £ifart left indicator 35 OFF.
		if (m5tModule.£m5tlv.ne(0)) {
			ifartModule.££coar.movel(p5teop.kçarti);
			ifartModule.£ifart();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) m5tModule.£m5tqr.eval(ifartModule.££lots);
		}
		m5tModule.£m5t();

		// £m5tdi and £m5tdf become the record's start and end dates, kçdtir and kçdtfr.
		p5teop.kçdtir.eval(m5tModule.£m5tdi);
		p5teop.kçdtfr.eval(m5tModule.£m5tdf);

		p5rModule.£p5rfu.movel("DER", true);
		p5rModule.£p5rme.movel(RPJProgramSupport.Specials.BLANKS);

		p5rModule.£p5r();

		/* * SCRIVE IL RECORD */

		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// Indicator 35 is cleared just before the write, so the returned indicator does not
		// reflect a 35 raised by £ifart.
		p5teopr.write();

		// Only interactive calls with a nonblank kçcsvq run £c£q on the new order.
		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)
				&& p5teop.kçcsvq.ne(RPJProgramSupport.Specials.BLANK)) {
			cModule.£c£qaz.movel("B03", true);
			cModule.£c£qti.movel(p5teop.kçtcsv, true);
			cModule.£c£qc1.movel(p5teop.kçnord, true);
			cModule.£c£qc2.movel(RPJProgramSupport.Specials.BLANK);
			cModule.£c£qsv.movel(p5teop.kçcsvq, true);
			cModule.£c£q();
		}

		/* * ATTIVA AUTOMATISMO SULL'ORDINE */

		functionModule.£fund1.clear();
		// £fun02 starts B£FUNGB function ESF on the order in kçnord, with method IMM when
		// interactive and BAT in batch.
		functionModule.£funpg.movel("B£FUNGB", true);
		functionModule.£funfu.movel("ESF", true);
		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			functionModule.£funme.movel("IMM", true);
		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF))
			functionModule.£funme.movel("BAT", true);
		functionModule.£fund1.£funt1.movel("OR", true);
		functionModule.£fund1.£funk1.movel(p5teop.kçnord);
		functionModule.£fund1.£funp4.movel("M", true);
		functionModule.£fun02();
		// The order number goes back to the caller through the orderNumber parameter.
		orderNumber.movel(p5teop.kçnord);

		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {

			functionModule.£fund1.clear();
			// Interactive calls also run P5DV01X function 02 on the same order; £fund1 is cleared
			// first so that values from the previous call do not carry over.
			functionModule.£funpg.movel("P5DV01X", true);
			functionModule.£funfu.movel("02", true);
			functionModule.£funme.clear();
			functionModule.£fund1.£funt1.movel("OR", true);
			functionModule.£fund1.£funk1.movel(p5teop.kçnord);
			functionModule.£fun02();

		}

		// The zero-quantity jump lands here, after every write and function call.
		qRPJ.qLabel(TAG.G9ESEW);
	}

	/** LEGGE IL CODICE TO DALLA RIGA DEL DOCUMENTO DI ORIGINE */

	public void tpord() {

		// £v5l function B reads the line's TO code, using the document type in £funp1 and the
		// document number in £funk1.
		v5lModule.£v5lfu.movel("B", true);
		v5lModule.£v5lme.movel(RPJProgramSupport.Specials.BLANKS, true);
		functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
		// move right-aligns the five-character line number over the end of £funk1, while the
		// document number stays left-aligned at its start.
		lineNumber.movel(v5rdoc.rçnrig, true);
		functionModule.£fund1.£funk1.move(lineNumber);
		v5lModule.£v5lds.£v5ll1.movel("3", true);
		v5lModule.£v5l();
		// The TO code is taken from positions 64 to 66 of the returned £v5lt1.
		p5yModule.£p5yto.eval(v5lModule.£v5lds.£v5lt1.qSubst(64, 3));

	}

	/** INIZIALIZZA DATI PROGRAMMA */

	public void £inizi() {

		/* * INIZIALIZZAZIONI */

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// dmsrl and dmspt are fixed here for every run: "04.00" and blanks.
		dmsrl.movel("04.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

	/** CALL DI INIZIALIZZAZIONE DATI PER PROGRAMMA. */

	public void £iniztr() {
		// £a£b function TRA runs on this program's £FEM and £FE0 data, with ££b£2i passed as
		// £a£bi_li.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The whole £fe0 array and its element count go in through £a£bio, and the result is
		// copied back over £fe0.
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
	}

	/**
	 * Layout of the 100-byte V5D table element: each field is placed by its overlay position, and
	 * positions 86 to 100 are not mapped.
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
		/**
		 * Positions 22 to 24; this program reads this field into kçtien.
		 */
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

}
