/*
 * Displays one trip record through the G11 module. _main can re-read the record from v5tripr by
 * relative number. It then copies each field of v5trip into a character array or a packed-number
 * array, using slot numbers that match the rows of the atr descriptor table. Finally it hands atr,
 * both arrays and the int_ title to g11Module and calls £g11. £inizi prepares shared state first:
 * when ££b£2i is not blank, £iniztr runs int_ and atr through aModule.£a£b, and then
 * atrModule.£atr is called.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5TRIP0F_D")
public class V5TRIP0F_D extends RPJProgram {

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
	private ua3ATR atrModule;

	/**
	 * Record dataset of V5TRIP0F that _main reads by relative record number. It is transient, so
	 * it is not part of the serialized program state.
	 */
	protected transient QRRDataSet<V5TRIP0F> v5tripr;

	@DataDef(length = 10, value = "V5TRIP0F_D")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Single 50-character title, passed to G11 as £11int; £iniztr may overwrite it with the text
	 * returned by aModule.£a£b.
	 */
	@DataDef(dimension = 1, length = 50, values = {
			"Interrogazione viaggio" })
	private QArray<QCharacter> int_;
	/**
	 * Descriptor table handed to G11 as £11a. The position of each row is the slot number _main
	 * fills in outputChars or outputNumbers, so rows and slots must stay in the same order. For
	 * example, row 7 "Data inserimento" pairs with outputNumbers(7), and row 73 "Flag del viaggio"
	 * with outputChars(73).
	 */
	@DataDef(dimension = 100, length = 70, values = { "Codice Viaggio                VG                  00015",
			"Descrizione Viaggio           **                  00035",
			"Tipo Viaggio                  TAV5T               00003",
			"Natura Viaggio                V2NAVIA             00002",
			"Livello                       TAB\u00a3W00             00001",
			"Stato                         TAB\u00a3W               00002",
			"Data inserimento              D8*YYMD             000080",
			"Data aggiornamento            D8*YYMD             000080",
			"Utente aggiornamento          UP                  00010",
			"Esecutore: Tipo               TA*CNTT             00002   05     10",
			"Esecutore: Parametro          **                  00010   05",
			"Esecutore: Codice             &C10,01,02&C11,01,1000015   05",
			"Codice Mezzo Previsto         TAV5U               00015",
			"Identific. mezzo Previsto     **                  00015",
			"Codice Mezzo Effettivo        TAV5U               00015",
			"Identific. mezzo Effettivo    **                  00015",
			"Destinazione: Tipo            TA*CNTT             00002   05     10",
			"Destinazione: Parametro       **                  00010   05",
			"Destinazione: Codice          &C17,01,02&C18,01,1000015   05",
			"Data partenza prevista        D8*YYMD             00008",
			"Ora partenza prevista         I12                 00006",
			"Data partenza effettiva       D8*YYMD             00008",
			"Ora partenza effettiva        I12                 00006",
			"Data arrivo Prevista          D8*YYMD             00008",
			"Ora arrivo prevista           I12                 00006          20",
			"Data arrivo effettiva         D8*YYMD             00008",
			"Ora arrivo effettiva          I12                 00006",
			"Volume previsto               NR                  000153  01",
			"Volume effettivo              NR                  000153  01",
			"Peso previsto                 NR                  000153  01",
			"Peso effettivo                NR                  000153  01",
			"Costo previsto                NR                  000153  02",
			"Costo effettivo               NR                  000153  02",
			"Tipo ordine cliente           TAV5D               00003          27",
			"Numero ordine cliente         DO&C27,01,03        00010",
			"Tipo fattura spedizioniere    TAV5D               00003",
			"Numero fattura spedizioniere  DO&C29,01,03        00010",
			"Tappa    1                                        00015", "Tappa    2                                        00015",
			"Tappa    3                                        00015", "Tappa    4                                        00015",
			"Tappa    5                                        00015", "Codice 1                                          00015",
			"Codice 2                                          00015", "Codice 3                                          00015",
			"Codice 4                                          00015", "Codice 5                                          00015",
			"Numero 1                      NR                  000155  01",
			"Numero 2                      NR                  000155  01",
			"Numero 3                      NR                  000155  01",
			"Numero 4                      NR                  000155  01",
			"Numero 5                      NR                  000155  01",
			"Data 1                        D8*YYMD             000080", "Data 2                        D8*YYMD             000080",
			"Data 3                        D8*YYMD             000080", "Data 4                        D8*YYMD             000080",
			"Data 5                        D8*YYMD             000080", "Data 6                        D8*YYMD             000080",
			"Data 7                        D8*YYMD             000080", "Data 8                        D8*YYMD             000080",
			"Data 9                        D8*YYMD             000080", "Data 10                       D8*YYMD             000080",
			"Qt\u00e0/Importi 1                 NR                  000153  03",
			"Qt\u00e0/Importi 2                 NR                  000153  03",
			"Qt\u00e0/Importi 3                 NR                  000153  03",
			"Qt\u00e0/Importi 4                 NR                  000153  03",
			"Qt\u00e0/Importi 5                 NR                  000153  03",
			"Qt\u00e0/Importi 6                 NR                  000153  03",
			"Qt\u00e0/Importi 7                 NR                  000153  03",
			"Qt\u00e0/Importi 8                 NR                  000153  03",
			"Qt\u00e0/Importi 9                 NR                  000153  03",
			"Qt\u00e0/Importi 10                NR                  000153  03",
			"Flag del viaggio              *FV5TRIP0F             20", "                              **                     20" })
	private QArray<QCharacter> atr;
	/**
	 * Character values for the G11 call, one 20-character slot per atr row; slots for numeric rows
	 * are left as they are.
	 */
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> outputChars;
	/**
	 * Numeric values for the G11 call, packed with 20 digits and 5 decimals, indexed like atr.
	 */
	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> outputNumbers;
	/**
	 * Staging area for the twenty one-character trip flags before they are packed into
	 * outputChars(73).
	 */
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> flags;
	/**
	 * Constant ruler string copied into outputChars(67) by _main.
	 */
	@DataDef(length = 20, value = "----5----0----5----0", constant = true)
	private String decind;

	private V5TRIP0F v5trip;

	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 10)
	private QCharacter funzi;
	@DataDef(length = 10)
	private QCharacter metod;
	/**
	 * Relative record number received as a parameter; zero means no read is done.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;

	/**
	 * Parameter list in positional order: funzi, metod, the v5trip record and recnu.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funzi, metod, v5trip, recnu };
	}

	@Main
	public void _main() {

		// A non-zero recnu triggers a chain on v5tripr with indicator 51; when recnu is 0, the
		// fields are taken from v5trip as it stands.
		if (recnu.ne(0))
			v5tripr.chain(recnu, qRPJ.qIN.get(51));

		// Character fields are moved left-aligned into their slots, so a value shorter than 20
		// characters is followed by whatever the slot already held past its length.
		outputChars.get(1).movel(v5trip.v$cdvg);
		outputChars.get(2).movel(v5trip.v$devg);
		outputChars.get(3).movel(v5trip.v$tivg);
		outputChars.get(4).movel(v5trip.v$navg);
		outputChars.get(5).movel(v5trip.v$live);
		outputChars.get(6).movel(v5trip.v$stat);
		// Insertion and update dates go into numeric slots 7 and 8 by eval, matching their
		// position in atr.
		outputNumbers.get(7).eval(v5trip.v$dtin);
		outputNumbers.get(8).eval(v5trip.v$dtag);
		outputChars.get(9).movel(v5trip.v$usag);
		outputChars.get(10).movel(v5trip.v$tiog);
		outputChars.get(11).movel(v5trip.v$paog);
		outputChars.get(12).movel(v5trip.v$cdog);
		outputChars.get(13).movel(v5trip.v$cdmz);
		outputChars.get(14).movel(v5trip.v$idmz);
		outputChars.get(15).movel(v5trip.v$cdme);
		outputChars.get(16).movel(v5trip.v$idme);
		outputChars.get(17).movel(v5trip.v$tide);
		outputChars.get(18).movel(v5trip.v$pade);
		outputChars.get(19).movel(v5trip.v$code);
		// Slots 20 to 27 (planned and actual departure and arrival dates and times) are filled as
		// characters, not as numbers.
		outputChars.get(20).movel(v5trip.v$dppa);
		outputChars.get(21).movel(v5trip.v$oppa);
		outputChars.get(22).movel(v5trip.v$depa);
		outputChars.get(23).movel(v5trip.v$oepa);
		outputChars.get(24).movel(v5trip.v$dpar);
		outputChars.get(25).movel(v5trip.v$opar);
		outputChars.get(26).movel(v5trip.v$dear);
		outputChars.get(27).movel(v5trip.v$oear);
		// Volume, weight and cost values, planned and actual, fill numeric slots 28 to 33 in the
		// order of atr rows 28 to 33.
		outputNumbers.get(28).eval(v5trip.v$vopr);
		outputNumbers.get(29).eval(v5trip.v$voef);
		outputNumbers.get(30).eval(v5trip.v$pepr);
		outputNumbers.get(31).eval(v5trip.v$peef);
		outputNumbers.get(32).eval(v5trip.v$copr);
		outputNumbers.get(33).eval(v5trip.v$coef);
		outputChars.get(34).movel(v5trip.v$tdoc);
		outputChars.get(35).movel(v5trip.v$ndoc);
		outputChars.get(36).movel(v5trip.v$tdfs);
		outputChars.get(37).movel(v5trip.v$ndfs);
		outputChars.get(38).movel(v5trip.v$per1);
		outputChars.get(39).movel(v5trip.v$per2);
		outputChars.get(40).movel(v5trip.v$per3);
		outputChars.get(41).movel(v5trip.v$per4);
		outputChars.get(42).movel(v5trip.v$per5);
		outputChars.get(43).movel(v5trip.v$cod1);
		outputChars.get(44).movel(v5trip.v$cod2);
		outputChars.get(45).movel(v5trip.v$cod3);
		outputChars.get(46).movel(v5trip.v$cod4);
		outputChars.get(47).movel(v5trip.v$cod5);
		outputNumbers.get(48).eval(v5trip.v$num1);
		outputNumbers.get(49).eval(v5trip.v$num2);
		outputNumbers.get(50).eval(v5trip.v$num3);
		outputNumbers.get(51).eval(v5trip.v$num4);
		outputNumbers.get(52).eval(v5trip.v$num5);
		// The ten generic dates are numeric slots 53 to 62, and the ten generic quantities slots
		// 63 to 72.
		outputNumbers.get(53).eval(v5trip.v$dt01);
		outputNumbers.get(54).eval(v5trip.v$dt02);
		outputNumbers.get(55).eval(v5trip.v$dt03);
		outputNumbers.get(56).eval(v5trip.v$dt04);
		outputNumbers.get(57).eval(v5trip.v$dt05);
		outputNumbers.get(58).eval(v5trip.v$dt06);
		outputNumbers.get(59).eval(v5trip.v$dt07);
		outputNumbers.get(60).eval(v5trip.v$dt08);
		outputNumbers.get(61).eval(v5trip.v$dt09);
		outputNumbers.get(62).eval(v5trip.v$dt10);
		outputNumbers.get(63).eval(v5trip.v$qi01);
		outputNumbers.get(64).eval(v5trip.v$qi02);
		outputNumbers.get(65).eval(v5trip.v$qi03);
		outputNumbers.get(66).eval(v5trip.v$qi04);
		outputNumbers.get(67).eval(v5trip.v$qi05);
		outputNumbers.get(68).eval(v5trip.v$qi06);
		outputNumbers.get(69).eval(v5trip.v$qi07);
		outputNumbers.get(70).eval(v5trip.v$qi08);
		outputNumbers.get(71).eval(v5trip.v$qi09);
		outputNumbers.get(72).eval(v5trip.v$qi10);
		// Each of the twenty flag fields goes into its own one-character element, so flag n always
		// lands at character n of the combined string.
		flags.get(1).movel(v5trip.v$fl01);
		flags.get(2).movel(v5trip.v$fl02);
		flags.get(3).movel(v5trip.v$fl03);
		flags.get(4).movel(v5trip.v$fl04);
		flags.get(5).movel(v5trip.v$fl05);
		flags.get(6).movel(v5trip.v$fl06);
		flags.get(7).movel(v5trip.v$fl07);
		flags.get(8).movel(v5trip.v$fl08);
		flags.get(9).movel(v5trip.v$fl09);
		flags.get(10).movel(v5trip.v$fl10);
		flags.get(11).movel(v5trip.v$fl11);
		flags.get(12).movel(v5trip.v$fl12);
		flags.get(13).movel(v5trip.v$fl13);
		flags.get(14).movel(v5trip.v$fl14);
		flags.get(15).movel(v5trip.v$fl15);
		flags.get(16).movel(v5trip.v$fl16);
		flags.get(17).movel(v5trip.v$fl17);
		flags.get(18).movel(v5trip.v$fl18);
		flags.get(19).movel(v5trip.v$fl19);
		flags.get(20).movel(v5trip.v$fl20);
		// movea copies the flags array byte by byte starting at element 73. Twenty one-character
		// flags fill exactly one 20-character element; for example, fl01 = "X" with the rest blank
		// gives "X" followed by 19 blanks.
		outputChars.movea(73, flags);
		// When every flag is blank, outputChars(73) takes the value of atrModule.£atrno instead.
		if (outputChars.get(73).eq(RPJProgramSupport.Specials.BLANKS))
			outputChars.get(73).movel(atrModule.£atrno);
		// Slot 67 receives the ruler string after the quantity copies. Because those copies write
		// to outputNumbers, the ruler does not overwrite anything set above.
		outputChars.get(67).movel(decind);

		// Request to g11Module: function "GES" and method "VISFP", both moved in with padding.
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("VISFP", true);
		// The G11 format name is "V5T-" joined to the trip type with no blanks between them; a
		// type of "AB" gives "V5T-AB".
		g11Module.£g11fr.cat("V5T-", v5trip.v$tivg, 0, true);
		// All three arrays are copied whole into the module's own arrays, so later changes to atr,
		// outputChars or outputNumbers do not reach G11 until the next call.
		g11Module.£11a.movea(atr);
		g11Module.£11m.movea(outputChars);
		g11Module.£11n.movea(outputNumbers);
		g11Module.£11int.movel((QBufferedElement) int_.get(1), true);
		// Runs the G11 display with everything loaded above; it must come after all the moves.
		g11Module.£g11();

		// Sets the RT indicator so the program returns to its caller after the display.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Setup step that must run before _main, since it can replace the int_ and atr texts and calls
	 * atrModule.£atr, which supplies the £atrno fallback used for blank flags.
	 */
	public void £inizi() {
		// Text replacement is done only when ££b£2i holds something other than blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// Sets dmsrl to "02.00" and clears dmspt.
		dmsrl.movel("02.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		atrModule.£atr();
	}

	/**
	 * Sends int_ and then atr through aModule.£a£b. Each request names this program by
	 * programName, uses type "OJ*PGM" and function "TRA", and passes the value of ££b£2i.
	 */
	public void £iniztr() {
		// The first request targets "TXT" / "INT", which is the title array int_.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array is loaded into £a£bio along with its element count from qElem, and the result
		// is copied back over int_ after the call. Both copies are needed, or int_ would keep its
		// original text.
		aModule.£a£bio.eval(int_);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		aModule.£a£b();
		int_.eval(aModule.£a£bio);

		// Every request field is set again because the second call reuses the same £a£bdsi
		// structure, and values from the first call would otherwise carry over.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The second request targets "£G11_A" / "ATR", which is the descriptor table passed to
		// G11.
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// atr goes out through £a£bio with a count of 100 elements and is overwritten by the
		// returned array, so the row order that _main relies on depends on £a£b returning rows in
		// the same order.
		aModule.£a£bio.eval(atr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));
		aModule.£a£b();
		atr.eval(aModule.£a£bio);

	}

}
