/*
 * Copies one commission record, field by field, into parallel text and numeric arrays and passes
 * them to the g11 module together with a fixed attribute table and a heading. When a nonzero
 * record number is passed, the V5PROV0F file is read by that number before the copy. The method
 * parameter chooses the mode written to the function module before g11 runs. £inizi and £iniztr
 * are separate entry points that may replace the heading and attribute arrays with what the a
 * module returns.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PROV0F_D")
public class V5PROV0F_D extends RPJProgram {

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
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3FUN functionModule;

	/**
	 * Opened by the program itself, and only when _main needs to read by record number.
	 */
	@FileDef(userOpen = true)
	protected transient QRRDataSet<V5PROV0F> v5provr;

	// DATA DEFINITIONS

	@DataDef(length = 10, value = "V5PROV0F_D")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Holds the one heading line handed to g11 as £11int; £iniztr may overwrite it.
	 */
	@DataDef(dimension = 1, length = 50, values = {
			"   Campi Riepilogo Provvigioni/Royalties" })
	private QArray<QCharacter> summaryFields;

	/**
	 * The 53 filled entries line up by index with the slots filled in _main: entry 8 (%
	 * riconoscimento, NR) matches numericValues slot 8 and entry 18 (Cambio) matches numericValues
	 * slot 18. The remaining entries up to 200 stay blank.
	 */
	@DataDef(dimension = 200, length = 70, values = { "ID Provvigione                PV                  00010",
			"Tipo fattura                  OG                  00012", "Numero fattura                &C02,01,12          00015",
			"Tipo Provvigione              TAV5P               00003", "Tipo Intestatario             TA*CNTT             00002",
			"Param.Intestatario            **                  00010", "Codice Intestatario           **                  00015",
			"% riconoscimento              NR                  000042", "Piano Liquidazione            TAV6S               00003",
			"Data elaborazione             D8*YYMD             000080", "Tipo rapporto esterno         TABRE               00003",
			"Ente di fatturazione          CN&C11,01,03        00015", "Data fattura                  D8*YYMD             000080",
			"Livello                       TAB£W00             00001", "Stato                         TAB£WPR             00002",
			"Codice pagamento              TAPAG               00004", "Codice valuta                 TAVAL               00004",
			"Cambio                        NR                  000126", "Ultimo tipo documento creato  **                  00003",
			"Ultimo nr. documento creato   **                  00010", "Totale Fattura                NR                  000216",
			"Importo Documento             NR                  000216", "Importo Provvigione           NR                  000216",
			"Imp. Pagato Già Liq.          NR                  000216", "Imp. Pagato Totale            NR                  000216",
			"Importo Liquidato             NR                  000216", "Delta D/A Cliente             NR                  000216",
			"Ult. Imp. Liquidato           NR                  000216", "Valore  9                     NR                  000216",
			"Ult.Imp.Pg./Già Liq.          NR                  000216", "Data Provvigione 1            D8*YYMD             000080",
			"Data Provvigione 2            D8*YYMD             000080", "Data Provvigione 3            D8*YYMD             000080",
			"Data Provvigione 4            D8*YYMD             000080", "Data Provvigione 5            D8*YYMD             000080",
			"Codice 1                      **                  00015", "Codice 2                      **                  00015",
			"Codice 3                      **                  00015", "Codice 4                      **                  00015",
			"Codice 5                      **                  00015", "Numero 1                      NR                  000155",
			"Numero 2                      NR                  000155", "Numero 3                      NR                  000155",
			"Numero 4                      NR                  000155", "Numero 5                      NR                  000155",
			"Data inserimento              D8*YYMD             000080", "Ora inserimento               I12                 000060",
			"Utente Inserimento            UP                  00010", "Data aggiornamento            D8*YYMD             000080",
			"Ora aggiornamento             I12                 000060", "Utente aggiornamento          UP                  00010",
			"Flags                         *DB£G06GD           00015", "                              *DB£G06GD           00015" })
	private QArray<QCharacter> attributes;
	
	/**
	 * movel left-aligns each source value in a 20-character slot, so longer values are cut at the
	 * right.
	 */
	@DataDef(dimension = 200, length = 20)
	private QArray<QCharacter> textValues;

	/**
	 * Numeric slots hold up to 20 digits with 5 decimals, which covers the numeric columns the
	 * attribute table lists.
	 */
	@DataDef(dimension = 200, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> numericValues;

	@DataDef(dimension = 30, length = 1)
	private QArray<QCharacter> appFlags;

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> flagsFirst;

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> flagsSecond;

	@DataDef(dimension = 70, length = 1)
	private QArray<QCharacter> workFlags;

	// INPUT PARAMETERS

	private V5PROV0F record;

	@DataDef(length = 10)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter method;

	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumber;

	@DataDef(length = 15)
	private QCharacter workKey;

	/**
	 * The caller must pass the parameters in this order: function code, method, record buffer,
	 * record number.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			functionCode, method, record, recordNumber
		};
	}

	@Main
	public void _main() {

		// A record number of zero means the caller's record buffer is shown as passed, without any
		// file read.
		if (recordNumber.ne(0)) {
			// qOpen is checked first so that a file left open by an earlier call is not opened a
			// second time.
			if (! qRPJ.qOpen(v5provr).b())
				v5provr.open();
			// Reads by relative record number and reports the outcome through indicator 51.
			v5provr.chain(recordNumber, qRPJ.qIN.get(51));
		}

		// Text fields go into textValues and numeric fields into numericValues at the same index.
		// A slot that is not used in one array stays unset there.
		textValues.get(1).movel(record.pçidoj);

		textValues.get(2).movel(record.pçtfat);

		textValues.get(3).movel(record.pçnfat);

		textValues.get(4).movel(record.pçtpro);

		textValues.get(5).movel(record.pçtipo);

		textValues.get(6).movel(record.pçpara);

		textValues.get(7).movel(record.pçcodi);

		// The percentage is numeric, so it goes into numericValues slot 8 while textValues slot 8
		// stays unset.
		numericValues.get(8).eval(record.pçperp);

		textValues.get(9).movel(record.pçpliq);

		textValues.get(10).movel(record.pçdtel);

		textValues.get(11).movel(record.pçtcdf);

		textValues.get(12).movel(record.pçcodf);

		textValues.get(13).movel(record.pçdfat);

		textValues.get(14).movel(record.pçlive);

		textValues.get(15).movel(record.pçstat);

		textValues.get(16).movel(record.pçcopa);

		textValues.get(17).movel(record.pçvalu);

		numericValues.get(18).eval(record.pçcamb);

		textValues.get(19).movel(record.pçtdos);

		textValues.get(20).movel(record.pçndos);

		// The ten amount fields va01 to va10 fill numericValues slots 21 to 30, in the order of
		// the amount labels in the attribute table.
		numericValues.get(21).eval(record.pçva01);

		numericValues.get(22).eval(record.pçva02);

		numericValues.get(23).eval(record.pçva03);

		numericValues.get(24).eval(record.pçva04);

		numericValues.get(25).eval(record.pçva05);

		numericValues.get(26).eval(record.pçva06);

		numericValues.get(27).eval(record.pçva07);

		numericValues.get(28).eval(record.pçva08);

		numericValues.get(29).eval(record.pçva09);

		numericValues.get(30).eval(record.pçva10);

		textValues.get(31).movel(record.pçdat1);

		textValues.get(32).movel(record.pçdat2);

		textValues.get(33).movel(record.pçdat3);

		textValues.get(34).movel(record.pçdat4);

		textValues.get(35).movel(record.pçdat5);

		textValues.get(36).movel(record.pçcod1);

		textValues.get(37).movel(record.pçcod2);

		textValues.get(38).movel(record.pçcod3);

		textValues.get(39).movel(record.pçcod4);

		textValues.get(40).movel(record.pçcod5);

		numericValues.get(41).eval(record.pçnum1);

		numericValues.get(42).eval(record.pçnum2);

		numericValues.get(43).eval(record.pçnum3);

		numericValues.get(44).eval(record.pçnum4);

		numericValues.get(45).eval(record.pçnum5);

		// Slots 46 to 51 hold the insertion and last-update date, time and user.
		textValues.get(46).movel(record.pçdtin);

		textValues.get(47).movel(record.pçorin);

		textValues.get(48).movel(record.pçusin);

		textValues.get(49).movel(record.pçdtag);

		textValues.get(50).movel(record.pçorag);

		textValues.get(51).movel(record.pçusag);

		// Slots 52 and 53, the two Flags rows of the attribute table, are filled only when the
		// record was read by number.
		if (recordNumber.ne(0)) {

			// The number is placed from the left of the 15-character key, then move right-aligns
			// PV into its last two positions, so the key ends with PV.
			workKey.movel(recordNumber);

			workKey.move("PV");

			textValues.get(52).movel(workKey);

			// cat joins the two literals into slot 53, which ends in *I.
			textValues.get(53).cat("        ", "     *I");

		}

		else {
			// With no record number, slots 52 and 53 are blanked.
			textValues.get(52).clear();

			textValues.get(53).clear();

		}

		// g11 is always called with function GES; only the method varies.
		functionModule.£funfu.movel("GES", true);

		// Method 12 selects MODF and LI selects VIS. Any other value, including blank, falls
		// through to VISFP.
		if (method.eq("12"))
			functionModule.£funme.movel("MODF ", true);
		else if (method.eq("LI"))
			functionModule.£funme.movel("VIS  ", true);
		else
			functionModule.£funme.movel("VISFP", true);

		// 200 is the element count shared by attributes, textValues and numericValues. If the
		// arrays are resized, this value must change with them.
		g11Module.£g11ne.eval(200);

		// movea copies whole arrays element by element into the module's own arrays, so g11 works
		// on copies of the three arrays.
		g11Module.£11a.movea(attributes);

		g11Module.£11m.movea(textValues);

		g11Module.£11n.movea(numericValues);

		// Only the first and only heading element is passed.
		g11Module.£11int.movel(summaryFields.get(1), true);

		// All inputs must be set before this call, because g11 reads them from its own fields.
		g11Module.£g11();

		// Sets the RT indicator on before returning.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * £iniztr runs only when the b£2 value is nonblank; otherwise the heading and attributes keep
	 * their declared values.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		// Blanks the key so that the leftover number and PV from an earlier _main call do not
		// carry over.
		workKey.movel(RPJProgramSupport.Specials.BLANKS);

	}

	/**
	 * Makes two calls to £a£b with the same request fields, except for the text type and detail
	 * code and the array passed through £a£bio.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		// Both requests use object type OJ*PGM and this program's name, so £a£b can find texts
		// stored for this program.
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programName);

		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("TXT");

		aModule.£a£bdsi.£a£bi_d1.eval("INT");

		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// The array goes out through £a£bio and its element count through £a£bi_ne. After £a£b
		// returns, the array is reloaded from £a£bio with whatever the module left there.
		aModule.£a£bio.eval(summaryFields);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(summaryFields));

		aModule.£a£b();

		summaryFields.eval(aModule.£a£bio);

		// Every request field is set again, not only the ones that differ, so values the first
		// £a£b call may have changed cannot leak into the second request.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programName);

		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");

		aModule.£a£bdsi.£a£bi_d1.eval("ATR");

		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// The second request works on the 200-element attribute table, so £a£bi_ne becomes 200
		// here instead of the heading's count of one.
		aModule.£a£bio.eval(attributes);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributes));

		aModule.£a£b();

		attributes.eval(aModule.£a£bio);

	}

}
