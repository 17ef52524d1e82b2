/*
 * Reads one record of the REREFE0F file by recordNumber. Depending on function and mode, it either
 * returns the record's 80 one-character flags, with their help and detail texts, to the caller, or
 * writes new flag values back. _init binds the subfileRecords elements to the record fields r1fl01
 * to r1fl80. _main then chains the record, runs exactly one of ripre, sosti or aggio, and updates
 * the record only in the writing cases when indicator 40 is off. Inputs and results travel through
 * the twelve _params entries, three of which are g06Module's £06a, £06b and £06c. £inizi can run
 * £iniztr, which passes helpText and every detail table through auaBModule's £a£b call.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.RE.gen.REREFE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.annotation.PostConstruct;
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

/**
 * Registers the class under the program name REREFE0F_F, the same ten characters held in
 * programName, which £iniztr sends as the co input of every £a£b call.
 */
@Program(name = "REREFE0F_F")
public class REREFE0F_F extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives access to the indicator array qIN, whose indicator 40 steers _main, as well as the
	 * qElem count used in £iniztr and the qLabel call that ends _main.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB mubModule;
	/**
	 * Its b£2$ds.££b£2i value decides in £inizi whether £iniztr runs, and it is passed as the li
	 * input of every £a£b call.
	 */
	@Inject
	private ua3Bua3 bua3Module;
	/**
	 * Owns £06a, £06b and £06c, three of the twelve _params entries; ripre writes all three, while
	 * sosti and aggio read only £06b.
	 */
	@Inject
	private ua3G06 g06Module;
	/**
	 * Holds the £a£bdsi input structure, the £a£bio buffer and the £a£b entry, which £iniztr
	 * drives once per text table, 81 times in all.
	 */
	@Inject
	private ua3Aua3B auaBModule;

	// Files
	protected transient QRRDataSet<REREFE0F> rerefer;

	/**
	 * Ten characters, exactly the length of REREFE0F_F, so the value fills the field with no
	 * padding; every £a£b call in £iniztr sends it as co next to ti OJ*PGM.
	 */
	@DataDef(length = 10, value = "REREFE0F_F")
	private QCharacter programName;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter resourceName;
	/**
	 * Eighty one-character flags, indexed 1 to 80, each bound in _init to the record field r1flNN
	 * with the same number. ripre copies them to £06b, sosti and aggio overwrite them from £06b,
	 * and _main clears them when indicator 40 is on after the chain.
	 */
	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> subfileRecords;
	/**
	 * Up to 200 lines of 70 characters describing the 80 flags. A line starting with a two-digit
	 * number opens the entry for the flag of that number, and the dotted lines after it belong to
	 * that entry. Entry 03 has six dotted lines and every other entry has one, so 165 of the 200
	 * lines get a starting value. ripre copies the whole array into £06a, and £iniztr can replace
	 * it through £a£b under key T01.
	 */
	@DataDef(dimension = 200, length = 70, values = { "01        Rifiuta mail",
			".1         .                                         V2SI/NO",
			"02        Referente significativo",
			".1         .                                         V2SI/NO",
			"03        Indirizzo", ".          Libera", ".0         Solo Manuale",
			".1         Da Account", ".2         Da Account, risalita Appartiene A", ".A         Da Appartiene A",
			".B         Da Appartiene A, risalita Account", "04        Referente dell'account",
			".1         aziendale (univoco)                       V2SI/NO", "05        Tipo gestione date",
			".          Libero                                    TAC£JRN",
			"06        Riservato ORBIX", ".          Libero                                    **",
			"07        Riservato ORBIX", ".          Libero                                    **",
			"08        Riservato ORBIX", ".          Libero                                    **",
			"09        Riservato ORBIX", ".          Libero                                    **",
			"10        Riservato ORBIX", ".          Libero                                    **",
			"11        Riservato ORBIX", ".          Libero                                    **",
			"12        Riservato ORBIX", ".          Libero                                    **",
			"13        Riservato ORBIX", ".          Libero                                    **",
			"14        Riservato ORBIX", ".          Libero                                    **",
			"15        Riservato ORBIX", ".          Libero                                    **",
			"16        Riservato ORBIX", ".          Libero                                    **",
			"17        Riservato ORBIX", ".          Libero                                    **",
			"18        Riservato ORBIX", ".          Libero                                    **",
			"19        Riservato ORBIX", ".          Libero                                    **",
			"20        Riservato ORBIX", ".          Libero                                    **",
			"21        Riservato ORBIX", ".          Libero                                    **",
			"22        Riservato ORBIX", ".          Libero                                    **",
			"23        Riservato ORBIX", ".          Libero                                    **",
			"24        Riservato ORBIX", ".          Libero                                    **",
			"25        Riservato ORBIX", ".          Libero                                    **",
			"26        Riservato ORBIX", ".          Libero                                    **",
			"27        Riservato ORBIX", ".          Libero                                    **",
			"28        Riservato ORBIX", ".          Libero                                    **",
			"29        Riservato ORBIX", ".          Libero                                    **",
			"30        Riservato ORBIX", ".          Libero                                    **",
			"31        Riservato ORBIX", ".          Libero                                    **",
			"32        Riservato ORBIX", ".          Libero                                    **",
			"33        Riservato ORBIX", ".          Libero                                    **",
			"34        Riservato ORBIX", ".          Libero                                    **",
			"35        Riservato ORBIX", ".          Libero                                    **",
			"36        Riservato ORBIX", ".          Libero                                    **",
			"37        Riservato ORBIX", ".          Libero                                    **",
			"38        Riservato ORBIX", ".          Libero                                    **",
			"39        Riservato ORBIX", ".          Libero                                    **",
			"40        Riservato ORBIX", ".          Libero                                    **",
			"41        Libero UTENTE", ".          Libero                                    **",
			"42        Libero UTENTE", ".          Libero                                    **",
			"43        Libero UTENTE", ".          Libero                                    **",
			"44        Libero UTENTE", ".          Libero                                    **",
			"45        Libero UTENTE", ".          Libero                                    **",
			"46        Libero UTENTE", ".          Libero                                    **",
			"47        Libero UTENTE", ".          Libero                                    **",
			"48        Libero UTENTE", ".          Libero                                    **",
			"49        Libero UTENTE", ".          Libero                                    **",
			"50        Libero UTENTE", ".          Libero                                    **",
			"51        Libero UTENTE", ".          Libero                                    **",
			"52        Libero UTENTE", ".          Libero                                    **",
			"53        Libero UTENTE", ".          Libero                                    **",
			"54        Libero UTENTE", ".          Libero                                    **",
			"55        Libero UTENTE", ".          Libero                                    **",
			"56        Libero UTENTE", ".          Libero                                    **",
			"57        Libero UTENTE", ".          Libero                                    **",
			"58        Libero UTENTE", ".          Libero                                    **",
			"59        Libero UTENTE", ".          Libero                                    **",
			"60        Libero UTENTE", ".          Libero                                    **",
			"61        Libero UTENTE", ".          Libero                                    **",
			"62        Libero UTENTE", ".          Libero                                    **",
			"63        Libero UTENTE", ".          Libero                                    **",
			"64        Libero UTENTE", ".          Libero                                    **",
			"65        Libero UTENTE", ".          Libero                                    **",
			"66        Libero UTENTE", ".          Libero                                    **",
			"67        Libero UTENTE", ".          Libero                                    **",
			"68        Libero UTENTE", ".          Libero                                    **",
			"69        Libero UTENTE", ".          Libero                                    **",
			"70        Libero UTENTE", ".          Libero                                    **",
			"71        Libero UTENTE", ".          Libero                                    **",
			"72        Libero UTENTE", ".          Libero                                    **",
			"73        Libero UTENTE", ".          Libero                                    **",
			"74        Libero UTENTE", ".          Libero                                    **",
			"75        Libero UTENTE", ".          Libero                                    **",
			"76        Libero UTENTE", ".          Libero                                    **",
			"77        Libero UTENTE", ".          Libero                                    **",
			"78        Libero UTENTE", ".          Libero                                    **",
			"79        Libero UTENTE", ".          Libero                                    **",
			"80        Libero UTENTE", ".          Libero                                    **" })
	private QArray<QCharacter> helpText;
	/**
	 * Detail table for flag 1, 25 lines of 70 characters. ripre returns it in £06c when
	 * subfileIndex is 1, and £iniztr passes it through £a£b under key D01. Like most detail
	 * tables, it is declared with no starting lines.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail01;
	/**
	 * Flag 2 table: ripre returns it for subfileIndex 2, and £iniztr sends it under key D02.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail02;
	/**
	 * Flag 3 table and the only detail table declared with a starting line, so ripre can return a
	 * first line for subfileIndex 3 even if £iniztr never ran; £iniztr sends it under key D03.
	 */
	@DataDef(dimension = 25, length = 70, values = {
			"Indica se l'indirizzo deve essere gestito perch\u00e8 \u00e8 sempre quello dell'" })
	private QArray<QCharacter> detail03;
	/**
	 * Flag 4 table: ripre moves it into £06c when subfileIndex is 4, and £iniztr sends it to £a£b
	 * under key D04.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail04;
	/**
	 * Returned by ripre for subfileIndex 5 and rewritten by £iniztr through key D05; 25 lines of
	 * 70 characters.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail05;
	/**
	 * Flag 6 table. helpText entries 06 to 40 all share one header text, but each still has its
	 * own detail table; ripre index 6 and key D06 point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail06;
	/**
	 * Detail lines for flag 7, the flag bound to r1fl07; ripre's index 7 branch returns this
	 * table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail07;
	/**
	 * Index 8 in ripre and key D08 in £iniztr both point here; keep the three in step when
	 * renumbering.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail08;
	/**
	 * Flag 9 table: ripre moves it into £06c when subfileIndex is 9, and £iniztr sends it under
	 * key D09.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail09;
	/**
	 * Returned by ripre for subfileIndex 10 and rewritten by £iniztr through key D10.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail10;
	/**
	 * Detail lines for flag 11, bound to r1fl11; ripre's index 11 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail11;
	/**
	 * Index 12 in ripre and key D12 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail12;
	/**
	 * Flag 13 table: ripre returns it for subfileIndex 13, and £iniztr sends it under key D13.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail13;
	/**
	 * Returned by ripre for subfileIndex 14 and rewritten by £iniztr through key D14.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail14;
	/**
	 * Detail lines for flag 15, bound to r1fl15; ripre's index 15 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail15;
	/**
	 * Index 16 in ripre and key D16 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail16;
	/**
	 * Flag 17 table: ripre returns it for subfileIndex 17, and £iniztr sends it under key D17.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail17;
	/**
	 * Returned by ripre for subfileIndex 18 and rewritten by £iniztr through key D18.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail18;
	/**
	 * Detail lines for flag 19, bound to r1fl19; ripre's index 19 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail19;
	/**
	 * Index 20 in ripre and key D20 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail20;
	/**
	 * Flag 21 table: ripre returns it for subfileIndex 21, and £iniztr sends it under key D21.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail21;
	/**
	 * Returned by ripre for subfileIndex 22 and rewritten by £iniztr through key D22.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail22;
	/**
	 * Detail lines for flag 23, bound to r1fl23; ripre's index 23 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail23;
	/**
	 * Index 24 in ripre and key D24 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail24;
	/**
	 * Flag 25 table: ripre returns it for subfileIndex 25, and £iniztr sends it under key D25.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail25;
	/**
	 * Returned by ripre for subfileIndex 26 and rewritten by £iniztr through key D26.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail26;
	/**
	 * Detail lines for flag 27, bound to r1fl27; ripre's index 27 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail27;
	/**
	 * Index 28 in ripre and key D28 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail28;
	/**
	 * Flag 29 table: ripre returns it for subfileIndex 29, and £iniztr sends it under key D29.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail29;
	/**
	 * Returned by ripre for subfileIndex 30 and rewritten by £iniztr through key D30.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail30;
	/**
	 * Detail lines for flag 31, bound to r1fl31; ripre's index 31 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail31;
	/**
	 * Index 32 in ripre and key D32 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail32;
	/**
	 * Flag 33 table: ripre returns it for subfileIndex 33, and £iniztr sends it under key D33.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail33;
	/**
	 * Returned by ripre for subfileIndex 34 and rewritten by £iniztr through key D34.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail34;
	/**
	 * Detail lines for flag 35, bound to r1fl35; ripre's index 35 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail35;
	/**
	 * Index 36 in ripre and key D36 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail36;
	/**
	 * Flag 37 table: ripre returns it for subfileIndex 37, and £iniztr sends it under key D37.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail37;
	/**
	 * Returned by ripre for subfileIndex 38 and rewritten by £iniztr through key D38.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail38;
	/**
	 * Detail lines for flag 39, bound to r1fl39; ripre's index 39 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail39;
	/**
	 * Flag 40 table, the last whose helpText entry uses the header text shared by entries 06 to
	 * 40; ripre index 40 and key D40 point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail40;
	/**
	 * Flag 41 table. helpText entries 41 to 80 share a second header text, but the index-to-table
	 * mapping stays one to one: ripre index 41, key D41.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail41;
	/**
	 * Returned by ripre for subfileIndex 42 and rewritten by £iniztr through key D42.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail42;
	/**
	 * Detail lines for flag 43, bound to r1fl43; ripre's index 43 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail43;
	/**
	 * Index 44 in ripre and key D44 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail44;
	/**
	 * Flag 45 table: ripre returns it for subfileIndex 45, and £iniztr sends it under key D45.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail45;
	/**
	 * Returned by ripre for subfileIndex 46 and rewritten by £iniztr through key D46.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail46;
	/**
	 * Detail lines for flag 47, bound to r1fl47; ripre's index 47 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail47;
	/**
	 * Index 48 in ripre and key D48 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail48;
	/**
	 * Flag 49 table: ripre returns it for subfileIndex 49, and £iniztr sends it under key D49.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail49;
	/**
	 * Returned by ripre for subfileIndex 50 and rewritten by £iniztr through key D50.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail50;
	/**
	 * Detail lines for flag 51, bound to r1fl51; ripre's index 51 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail51;
	/**
	 * Index 52 in ripre and key D52 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail52;
	/**
	 * Flag 53 table: ripre returns it for subfileIndex 53, and £iniztr sends it under key D53.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail53;
	/**
	 * Returned by ripre for subfileIndex 54 and rewritten by £iniztr through key D54.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail54;
	/**
	 * Detail lines for flag 55, bound to r1fl55; ripre's index 55 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail55;
	/**
	 * Index 56 in ripre and key D56 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail56;
	/**
	 * Flag 57 table: ripre returns it for subfileIndex 57, and £iniztr sends it under key D57.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail57;
	/**
	 * Returned by ripre for subfileIndex 58 and rewritten by £iniztr through key D58.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail58;
	/**
	 * Detail lines for flag 59, bound to r1fl59; ripre's index 59 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail59;
	/**
	 * Index 60 in ripre and key D60 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail60;
	/**
	 * Flag 61 table: ripre returns it for subfileIndex 61, and £iniztr sends it under key D61.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail61;
	/**
	 * Returned by ripre for subfileIndex 62 and rewritten by £iniztr through key D62.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail62;
	/**
	 * Detail lines for flag 63, bound to r1fl63; ripre's index 63 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail63;
	/**
	 * Index 64 in ripre and key D64 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail64;
	/**
	 * Flag 65 table: ripre returns it for subfileIndex 65, and £iniztr sends it under key D65.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail65;
	/**
	 * Returned by ripre for subfileIndex 66 and rewritten by £iniztr through key D66.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail66;
	/**
	 * Detail lines for flag 67, bound to r1fl67; ripre's index 67 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail67;
	/**
	 * Index 68 in ripre and key D68 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail68;
	/**
	 * Flag 69 table: ripre returns it for subfileIndex 69, and £iniztr sends it under key D69.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail69;
	/**
	 * Returned by ripre for subfileIndex 70 and rewritten by £iniztr through key D70.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail70;
	/**
	 * Detail lines for flag 71, bound to r1fl71; ripre's index 71 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail71;
	/**
	 * Index 72 in ripre and key D72 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail72;
	/**
	 * Flag 73 table: ripre returns it for subfileIndex 73, and £iniztr sends it under key D73.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail73;
	/**
	 * Returned by ripre for subfileIndex 74 and rewritten by £iniztr through key D74.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail74;
	/**
	 * Detail lines for flag 75, bound to r1fl75; ripre's index 75 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail75;
	/**
	 * Index 76 in ripre and key D76 in £iniztr both point here.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail76;
	/**
	 * Flag 77 table: ripre returns it for subfileIndex 77, and £iniztr sends it under key D77.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail77;
	/**
	 * Returned by ripre for subfileIndex 78 and rewritten by £iniztr through key D78.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail78;
	/**
	 * Detail lines for flag 79, bound to r1fl79; ripre's index 79 branch returns this table.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail79;
	/**
	 * Last detail table, for flag 80; ripre's final branch returns it and £iniztr's final block
	 * sends it under key D80.
	 */
	@DataDef(dimension = 25, length = 70)
	private QArray<QCharacter> detail80;
	/**
	 * First _params entry; only the value SFL is tested. With SFL and a mode other than AGG, the
	 * call replaces flags through sosti. Any other value with a mode other than AGG makes the call
	 * a read-only inquiry through ripre.
	 */
	@DataDef(length = 10)
	private QCharacter function;
	/**
	 * Second _params entry. AGG selects aggio and a locked read whatever the function. Under
	 * function SFL, ALL replaces all 80 flags and ONE replaces only the flag at subfileIndex,
	 * while any other value changes no flag.
	 */
	@DataDef(length = 10)
	private QCharacter mode;
	@DataDef(length = 8)
	private QCharacter file;
	/**
	 * Fourth _params entry, up to nine packed digits; it is the key that both chain calls in _main
	 * use to find the record.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumber;
	/**
	 * Fifth _params entry, up to three packed digits. Only 1 to 80 select a detail table in ripre
	 * or a flag in sosti, and 0 makes sosti with mode ONE skip its copy.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal subfileIndex;
	/**
	 * Sixth _params entry, seven characters. _main writes BAS0079 into it only when indicator 40
	 * is on after the chain, and otherwise leaves it as the caller passed it.
	 */
	@DataDef(length = 7)
	private QCharacter cursor;
	/**
	 * Tenth _params entry. After a chain that leaves indicator 40 off, it receives the record's
	 * r1idoj value, left-aligned in its 15 characters.
	 */
	@DataDef(length = 15)
	private QCharacter key1;
	@DataDef(length = 15)
	private QCharacter key2;
	@DataDef(length = 15)
	private QCharacter key3;
	/**
	 * Two packed digits, enough for 1 to 80. sosti copies subfileIndex into it and uses it to pick
	 * the same element of both subfileRecords and £06b.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal currentIndex;

	// Tags
	public enum TAG {
		/**
		 * The only tag; _main passes it to qLabel as its last step.
		 */
		G9MAIN
	}

	/**
	 * Runs after injection and before _main. It binds element NN of subfileRecords to record field
	 * r1flNN for NN from 1 to 80 through rerefer.get(). Nothing later copies between the two, so
	 * the flag work in ripre, sosti, aggio and _main depends on these bindings, and
	 * rerefer.update() writes whatever the record fields then hold.
	 */
	@PostConstruct
	public void _init() {

		// The array is indexed from 1, so element 1 pairs with r1fl01 and the 80 calls leave no
		// element unbound.
		subfileRecords.get(1).assign(rerefer.get().r1fl01);
		subfileRecords.get(2).assign(rerefer.get().r1fl02);
		subfileRecords.get(3).assign(rerefer.get().r1fl03);
		subfileRecords.get(4).assign(rerefer.get().r1fl04);
		subfileRecords.get(5).assign(rerefer.get().r1fl05);
		subfileRecords.get(6).assign(rerefer.get().r1fl06);
		subfileRecords.get(7).assign(rerefer.get().r1fl07);
		subfileRecords.get(8).assign(rerefer.get().r1fl08);
		subfileRecords.get(9).assign(rerefer.get().r1fl09);
		subfileRecords.get(10).assign(rerefer.get().r1fl10);
		subfileRecords.get(11).assign(rerefer.get().r1fl11);
		subfileRecords.get(12).assign(rerefer.get().r1fl12);
		subfileRecords.get(13).assign(rerefer.get().r1fl13);
		subfileRecords.get(14).assign(rerefer.get().r1fl14);
		subfileRecords.get(15).assign(rerefer.get().r1fl15);
		subfileRecords.get(16).assign(rerefer.get().r1fl16);
		subfileRecords.get(17).assign(rerefer.get().r1fl17);
		subfileRecords.get(18).assign(rerefer.get().r1fl18);
		subfileRecords.get(19).assign(rerefer.get().r1fl19);
		subfileRecords.get(20).assign(rerefer.get().r1fl20);
		subfileRecords.get(21).assign(rerefer.get().r1fl21);
		subfileRecords.get(22).assign(rerefer.get().r1fl22);
		subfileRecords.get(23).assign(rerefer.get().r1fl23);
		subfileRecords.get(24).assign(rerefer.get().r1fl24);
		subfileRecords.get(25).assign(rerefer.get().r1fl25);
		subfileRecords.get(26).assign(rerefer.get().r1fl26);
		subfileRecords.get(27).assign(rerefer.get().r1fl27);
		subfileRecords.get(28).assign(rerefer.get().r1fl28);
		subfileRecords.get(29).assign(rerefer.get().r1fl29);
		subfileRecords.get(30).assign(rerefer.get().r1fl30);
		subfileRecords.get(31).assign(rerefer.get().r1fl31);
		subfileRecords.get(32).assign(rerefer.get().r1fl32);
		subfileRecords.get(33).assign(rerefer.get().r1fl33);
		subfileRecords.get(34).assign(rerefer.get().r1fl34);
		subfileRecords.get(35).assign(rerefer.get().r1fl35);
		subfileRecords.get(36).assign(rerefer.get().r1fl36);
		subfileRecords.get(37).assign(rerefer.get().r1fl37);
		subfileRecords.get(38).assign(rerefer.get().r1fl38);
		subfileRecords.get(39).assign(rerefer.get().r1fl39);
		subfileRecords.get(40).assign(rerefer.get().r1fl40);
		subfileRecords.get(41).assign(rerefer.get().r1fl41);
		subfileRecords.get(42).assign(rerefer.get().r1fl42);
		subfileRecords.get(43).assign(rerefer.get().r1fl43);
		subfileRecords.get(44).assign(rerefer.get().r1fl44);
		subfileRecords.get(45).assign(rerefer.get().r1fl45);
		subfileRecords.get(46).assign(rerefer.get().r1fl46);
		subfileRecords.get(47).assign(rerefer.get().r1fl47);
		subfileRecords.get(48).assign(rerefer.get().r1fl48);
		subfileRecords.get(49).assign(rerefer.get().r1fl49);
		subfileRecords.get(50).assign(rerefer.get().r1fl50);
		subfileRecords.get(51).assign(rerefer.get().r1fl51);
		subfileRecords.get(52).assign(rerefer.get().r1fl52);
		subfileRecords.get(53).assign(rerefer.get().r1fl53);
		subfileRecords.get(54).assign(rerefer.get().r1fl54);
		subfileRecords.get(55).assign(rerefer.get().r1fl55);
		subfileRecords.get(56).assign(rerefer.get().r1fl56);
		subfileRecords.get(57).assign(rerefer.get().r1fl57);
		subfileRecords.get(58).assign(rerefer.get().r1fl58);
		subfileRecords.get(59).assign(rerefer.get().r1fl59);
		subfileRecords.get(60).assign(rerefer.get().r1fl60);
		subfileRecords.get(61).assign(rerefer.get().r1fl61);
		subfileRecords.get(62).assign(rerefer.get().r1fl62);
		subfileRecords.get(63).assign(rerefer.get().r1fl63);
		subfileRecords.get(64).assign(rerefer.get().r1fl64);
		subfileRecords.get(65).assign(rerefer.get().r1fl65);
		subfileRecords.get(66).assign(rerefer.get().r1fl66);
		subfileRecords.get(67).assign(rerefer.get().r1fl67);
		subfileRecords.get(68).assign(rerefer.get().r1fl68);
		subfileRecords.get(69).assign(rerefer.get().r1fl69);
		subfileRecords.get(70).assign(rerefer.get().r1fl70);
		subfileRecords.get(71).assign(rerefer.get().r1fl71);
		subfileRecords.get(72).assign(rerefer.get().r1fl72);
		subfileRecords.get(73).assign(rerefer.get().r1fl73);
		subfileRecords.get(74).assign(rerefer.get().r1fl74);
		subfileRecords.get(75).assign(rerefer.get().r1fl75);
		subfileRecords.get(76).assign(rerefer.get().r1fl76);
		subfileRecords.get(77).assign(rerefer.get().r1fl77);
		subfileRecords.get(78).assign(rerefer.get().r1fl78);
		subfileRecords.get(79).assign(rerefer.get().r1fl79);
		// Element 80 is the last of the declared dimension. Adding a flag would need a larger
		// dimension, a new helpText entry, a new detail table, a new ripre branch and a new
		// £iniztr block.
		subfileRecords.get(80).assign(rerefer.get().r1fl80);

	}

	/**
	 * Callers supply twelve values in the order of the returned array. The three middle entries
	 * belong to g06Module, so ripre's output and the £06b input of sosti and aggio live in module
	 * fields, not in this class.
	 */
	@Entry
	public QData[] _params() {
		// Reordering this array changes which caller argument lands in which field; cursor and
		// key1 are the entries _main writes back.
		return new QData[] { function, mode, file, recordNumber, subfileIndex, cursor, g06Module.£06a,
				g06Module.£06b, g06Module.£06c, key1, key2, key3 };
	}

	/**
	 * Each call handles one record, and exactly one of ripre, sosti and aggio runs. ripre runs
	 * when function is not SFL and mode is not AGG, sosti when function is SFL and mode is not
	 * AGG, and aggio when mode is AGG. The chain is locked in the two writing cases, and the
	 * update runs only in those cases with indicator 40 off. Example: function SFL, mode ONE,
	 * subfileIndex 5 and indicator 40 off give a locked chain, key1 set, sosti replacing flag 5,
	 * then an update.
	 */
	@Main
	public void _main() {

		// the record is read with the lock flag only when it is going to be updated
		if (!function.eq("SFL") && !mode.eq("AGG")) {
			// Inquiry case, the same condition that later selects ripre; the false third argument
			// is the only difference from the else branch.
			rerefer.chain(recordNumber, qRPJ.qIN.get(40), false);
		} else {
			// Writing cases, function SFL or mode AGG, the same set that can reach
			// rerefer.update() below.
			rerefer.chain(recordNumber, qRPJ.qIN.get(40));
		}
		// Indicator 40 is the one handed to chain, so it reflects that read. When it is on, the 80
		// flags are cleared before ripre, sosti or aggio runs, so an inquiry then returns the
		// cleared flags in £06b.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			subfileRecords.clear();
		}
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			// With 40 off, the record's r1idoj value goes back to the caller in key1, left-aligned
			// in its 15 characters.
			key1.movel(rerefer.get().r1idoj, true);
		}
		// Same condition as the unlocked chain, so ripre always works on a record this call will
		// not update.
		if (function.ne("SFL") && mode.ne("AGG")) {
			ripre();
		}
		// Flag replacement under mode ALL or ONE; mode AGG is excluded here because aggio handles
		// it below.
		if (function.eq("SFL") && mode.ne("AGG")) {
			sosti();
		}
		// Checked without regard to function, so AGG takes this path even when function is SFL.
		// The three branch conditions never overlap and together cover every function and mode
		// pair.
		if (mode.eq("AGG")) {
			aggio();
		}
		// Same function and mode test as the locked chain, joined with indicator 40 off, so the
		// update follows sosti or aggio but never ripre. It also runs under SFL with a mode other
		// than ALL, ONE or AGG, or with ONE and subfileIndex 0, and then rewrites the record with
		// its flags unchanged.
		if ((function.eq("SFL") || mode.eq("AGG"))
				&& qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			rerefer.update();
		}
		// The only place _main writes cursor, and only when indicator 40 is on; BAS0079 fills its
		// seven characters exactly.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			cursor.movel("BAS0079");
		}
		// Last step of every call, whichever of the three branches ran above.
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Runs £iniztr only when bua3Module's ££b£2i value is not blank. That same value is then sent
	 * as li in all 81 £a£b calls, so a blank value means this method leaves helpText and the
	 * detail tables as they are.
	 */
	public void £inizi() {
		if (bua3Module.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	// Passes helpText and detail01..detail80 through the £A£b module with function TRA
	public void £iniztr() {
		// Each block follows one pattern. It sets every input of £a£bdsi, puts the table in
		// £a£bio, sets ne to the table's qElem count, calls £a£b(), then copies £a£bio back into
		// the same table. Every input is set again before each call, so no block relies on what an
		// earlier call left in the shared structure. This first block is the only one for
		// helpText, with dt £G06_A and d1 T01.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		// The same ££b£2i value that £inizi tested as not blank before calling this method.
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_A");
		auaBModule.£a£bdsi.£a£bi_d1.eval("T01");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The table is loaded into £a£bio before the call and read back from it afterwards, so
		// £a£bio is both the input and the output for each table.
		auaBModule.£a£bio.eval(helpText);
		// ne carries the qElem value of helpText, whose declared dimension is 200, not the 165
		// lines that have starting text.
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(helpText));
		auaBModule.£a£b();
		// Copying back replaces all of helpText with what £a£b left in £a£bio, so ripre returns
		// this result from then on.
		helpText.eval(auaBModule.£a£bio);

		// The detail pattern starts here. dt becomes £G06_C and d1 names the table, D01 for
		// detail01. d1 and the table are the only things that differ among the 80 detail blocks,
		// so the code must stay in step with the table each block loads.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D01");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail01);
		// ne now carries detail01's count of 25 lines, not helpText's 200; each detail block does
		// the same for its own table.
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail01));
		auaBModule.£a£b();
		detail01.eval(auaBModule.£a£bio);

		// detail02 block: d1 D02, a count of 25, and the result copied back into detail02.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D02");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail02);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail02));
		auaBModule.£a£b();
		detail02.eval(auaBModule.£a£bio);

		// Same sequence for detail03. Copying back replaces its declared starting line with
		// whatever £a£b returns.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D03");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail03);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail03));
		auaBModule.£a£b();
		detail03.eval(auaBModule.£a£bio);

		// Passes detail04 through £a£b under key D04; its output is what ripre returns for
		// subfileIndex 4.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D04");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail04);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail04));
		auaBModule.£a£b();
		detail04.eval(auaBModule.£a£bio);

		// Block for detail05: key D05, table detail05, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D05");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail05);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail05));
		auaBModule.£a£b();
		detail05.eval(auaBModule.£a£bio);

		// detail06 block: d1 D06, a count of 25, and the result copied back into detail06.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D06");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail06);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail06));
		auaBModule.£a£b();
		detail06.eval(auaBModule.£a£bio);

		// Same sequence for detail07; only d1 (D07) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D07");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail07);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail07));
		auaBModule.£a£b();
		detail07.eval(auaBModule.£a£bio);

		// Passes detail08 through £a£b under key D08; its output is what ripre returns for
		// subfileIndex 8.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D08");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail08);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail08));
		auaBModule.£a£b();
		detail08.eval(auaBModule.£a£bio);

		// Block for detail09: key D09, table detail09, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D09");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail09);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail09));
		auaBModule.£a£b();
		detail09.eval(auaBModule.£a£bio);

		// detail10 block: d1 D10, a count of 25, and the result copied back into detail10.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D10");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail10);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail10));
		auaBModule.£a£b();
		detail10.eval(auaBModule.£a£bio);

		// Same sequence for detail11; only d1 (D11) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D11");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail11);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail11));
		auaBModule.£a£b();
		detail11.eval(auaBModule.£a£bio);

		// Passes detail12 through £a£b under key D12; its output is what ripre returns for
		// subfileIndex 12.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D12");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail12);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail12));
		auaBModule.£a£b();
		detail12.eval(auaBModule.£a£bio);

		// Block for detail13: key D13, table detail13, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D13");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail13);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail13));
		auaBModule.£a£b();
		detail13.eval(auaBModule.£a£bio);

		// detail14 block: d1 D14, a count of 25, and the result copied back into detail14.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D14");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail14);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail14));
		auaBModule.£a£b();
		detail14.eval(auaBModule.£a£bio);

		// Same sequence for detail15; only d1 (D15) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D15");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail15);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail15));
		auaBModule.£a£b();
		detail15.eval(auaBModule.£a£bio);

		// Passes detail16 through £a£b under key D16; its output is what ripre returns for
		// subfileIndex 16.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D16");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail16);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail16));
		auaBModule.£a£b();
		detail16.eval(auaBModule.£a£bio);

		// Block for detail17: key D17, table detail17, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D17");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail17);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail17));
		auaBModule.£a£b();
		detail17.eval(auaBModule.£a£bio);

		// detail18 block: d1 D18, a count of 25, and the result copied back into detail18.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D18");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail18);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail18));
		auaBModule.£a£b();
		detail18.eval(auaBModule.£a£bio);

		// Same sequence for detail19; only d1 (D19) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D19");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail19);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail19));
		auaBModule.£a£b();
		detail19.eval(auaBModule.£a£bio);

		// Passes detail20 through £a£b under key D20; its output is what ripre returns for
		// subfileIndex 20.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D20");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail20);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail20));
		auaBModule.£a£b();
		detail20.eval(auaBModule.£a£bio);

		// Block for detail21: key D21, table detail21, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D21");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail21);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail21));
		auaBModule.£a£b();
		detail21.eval(auaBModule.£a£bio);

		// detail22 block: d1 D22, a count of 25, and the result copied back into detail22.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D22");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail22);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail22));
		auaBModule.£a£b();
		detail22.eval(auaBModule.£a£bio);

		// Same sequence for detail23; only d1 (D23) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D23");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail23);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail23));
		auaBModule.£a£b();
		detail23.eval(auaBModule.£a£bio);

		// Passes detail24 through £a£b under key D24; its output is what ripre returns for
		// subfileIndex 24.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D24");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail24);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail24));
		auaBModule.£a£b();
		detail24.eval(auaBModule.£a£bio);

		// Block for detail25: key D25, table detail25, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D25");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail25);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail25));
		auaBModule.£a£b();
		detail25.eval(auaBModule.£a£bio);

		// detail26 block: d1 D26, a count of 25, and the result copied back into detail26.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D26");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail26);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail26));
		auaBModule.£a£b();
		detail26.eval(auaBModule.£a£bio);

		// Same sequence for detail27; only d1 (D27) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D27");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail27);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail27));
		auaBModule.£a£b();
		detail27.eval(auaBModule.£a£bio);

		// Passes detail28 through £a£b under key D28; its output is what ripre returns for
		// subfileIndex 28.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D28");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail28);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail28));
		auaBModule.£a£b();
		detail28.eval(auaBModule.£a£bio);

		// Block for detail29: key D29, table detail29, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D29");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail29);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail29));
		auaBModule.£a£b();
		detail29.eval(auaBModule.£a£bio);

		// detail30 block: d1 D30, a count of 25, and the result copied back into detail30.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D30");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail30);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail30));
		auaBModule.£a£b();
		detail30.eval(auaBModule.£a£bio);

		// Same sequence for detail31; only d1 (D31) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D31");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail31);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail31));
		auaBModule.£a£b();
		detail31.eval(auaBModule.£a£bio);

		// Passes detail32 through £a£b under key D32; its output is what ripre returns for
		// subfileIndex 32.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D32");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail32);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail32));
		auaBModule.£a£b();
		detail32.eval(auaBModule.£a£bio);

		// Block for detail33: key D33, table detail33, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D33");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail33);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail33));
		auaBModule.£a£b();
		detail33.eval(auaBModule.£a£bio);

		// detail34 block: d1 D34, a count of 25, and the result copied back into detail34.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D34");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail34);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail34));
		auaBModule.£a£b();
		detail34.eval(auaBModule.£a£bio);

		// Same sequence for detail35; only d1 (D35) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D35");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail35);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail35));
		auaBModule.£a£b();
		detail35.eval(auaBModule.£a£bio);

		// Passes detail36 through £a£b under key D36; its output is what ripre returns for
		// subfileIndex 36.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D36");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail36);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail36));
		auaBModule.£a£b();
		detail36.eval(auaBModule.£a£bio);

		// Block for detail37: key D37, table detail37, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D37");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail37);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail37));
		auaBModule.£a£b();
		detail37.eval(auaBModule.£a£bio);

		// detail38 block: d1 D38, a count of 25, and the result copied back into detail38.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D38");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail38);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail38));
		auaBModule.£a£b();
		detail38.eval(auaBModule.£a£bio);

		// Same sequence for detail39; only d1 (D39) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D39");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail39);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail39));
		auaBModule.£a£b();
		detail39.eval(auaBModule.£a£bio);

		// Passes detail40 through £a£b under key D40; its output is what ripre returns for
		// subfileIndex 40.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D40");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail40);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail40));
		auaBModule.£a£b();
		detail40.eval(auaBModule.£a£bio);

		// Block for detail41: key D41, table detail41, count 25; the pattern does not change with
		// helpText's second header group.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D41");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail41);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail41));
		auaBModule.£a£b();
		detail41.eval(auaBModule.£a£bio);

		// detail42 block: d1 D42, a count of 25, and the result copied back into detail42.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D42");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail42);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail42));
		auaBModule.£a£b();
		detail42.eval(auaBModule.£a£bio);

		// Same sequence for detail43; only d1 (D43) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D43");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail43);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail43));
		auaBModule.£a£b();
		detail43.eval(auaBModule.£a£bio);

		// Passes detail44 through £a£b under key D44; its output is what ripre returns for
		// subfileIndex 44.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D44");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail44);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail44));
		auaBModule.£a£b();
		detail44.eval(auaBModule.£a£bio);

		// Block for detail45: key D45, table detail45, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D45");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail45);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail45));
		auaBModule.£a£b();
		detail45.eval(auaBModule.£a£bio);

		// detail46 block: d1 D46, a count of 25, and the result copied back into detail46.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D46");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail46);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail46));
		auaBModule.£a£b();
		detail46.eval(auaBModule.£a£bio);

		// Same sequence for detail47; only d1 (D47) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D47");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail47);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail47));
		auaBModule.£a£b();
		detail47.eval(auaBModule.£a£bio);

		// Passes detail48 through £a£b under key D48; its output is what ripre returns for
		// subfileIndex 48.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D48");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail48);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail48));
		auaBModule.£a£b();
		detail48.eval(auaBModule.£a£bio);

		// Block for detail49: key D49, table detail49, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D49");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail49);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail49));
		auaBModule.£a£b();
		detail49.eval(auaBModule.£a£bio);

		// detail50 block: d1 D50, a count of 25, and the result copied back into detail50.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D50");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail50);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail50));
		auaBModule.£a£b();
		detail50.eval(auaBModule.£a£bio);

		// Same sequence for detail51; only d1 (D51) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D51");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail51);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail51));
		auaBModule.£a£b();
		detail51.eval(auaBModule.£a£bio);

		// Passes detail52 through £a£b under key D52; its output is what ripre returns for
		// subfileIndex 52.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D52");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail52);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail52));
		auaBModule.£a£b();
		detail52.eval(auaBModule.£a£bio);

		// Block for detail53: key D53, table detail53, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D53");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail53);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail53));
		auaBModule.£a£b();
		detail53.eval(auaBModule.£a£bio);

		// detail54 block: d1 D54, a count of 25, and the result copied back into detail54.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D54");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail54);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail54));
		auaBModule.£a£b();
		detail54.eval(auaBModule.£a£bio);

		// Same sequence for detail55; only d1 (D55) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D55");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail55);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail55));
		auaBModule.£a£b();
		detail55.eval(auaBModule.£a£bio);

		// Passes detail56 through £a£b under key D56; its output is what ripre returns for
		// subfileIndex 56.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D56");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail56);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail56));
		auaBModule.£a£b();
		detail56.eval(auaBModule.£a£bio);

		// Block for detail57: key D57, table detail57, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D57");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail57);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail57));
		auaBModule.£a£b();
		detail57.eval(auaBModule.£a£bio);

		// detail58 block: d1 D58, a count of 25, and the result copied back into detail58.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D58");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail58);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail58));
		auaBModule.£a£b();
		detail58.eval(auaBModule.£a£bio);

		// Same sequence for detail59; only d1 (D59) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D59");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail59);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail59));
		auaBModule.£a£b();
		detail59.eval(auaBModule.£a£bio);

		// Passes detail60 through £a£b under key D60; its output is what ripre returns for
		// subfileIndex 60.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D60");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail60);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail60));
		auaBModule.£a£b();
		detail60.eval(auaBModule.£a£bio);

		// Block for detail61: key D61, table detail61, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D61");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail61);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail61));
		auaBModule.£a£b();
		detail61.eval(auaBModule.£a£bio);

		// detail62 block: d1 D62, a count of 25, and the result copied back into detail62.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D62");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail62);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail62));
		auaBModule.£a£b();
		detail62.eval(auaBModule.£a£bio);

		// Same sequence for detail63; only d1 (D63) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D63");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail63);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail63));
		auaBModule.£a£b();
		detail63.eval(auaBModule.£a£bio);

		// Passes detail64 through £a£b under key D64; its output is what ripre returns for
		// subfileIndex 64.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D64");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail64);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail64));
		auaBModule.£a£b();
		detail64.eval(auaBModule.£a£bio);

		// Block for detail65: key D65, table detail65, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D65");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail65);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail65));
		auaBModule.£a£b();
		detail65.eval(auaBModule.£a£bio);

		// detail66 block: d1 D66, a count of 25, and the result copied back into detail66.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D66");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail66);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail66));
		auaBModule.£a£b();
		detail66.eval(auaBModule.£a£bio);

		// Same sequence for detail67; only d1 (D67) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D67");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail67);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail67));
		auaBModule.£a£b();
		detail67.eval(auaBModule.£a£bio);

		// Passes detail68 through £a£b under key D68; its output is what ripre returns for
		// subfileIndex 68.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D68");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail68);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail68));
		auaBModule.£a£b();
		detail68.eval(auaBModule.£a£bio);

		// Block for detail69: key D69, table detail69, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D69");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail69);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail69));
		auaBModule.£a£b();
		detail69.eval(auaBModule.£a£bio);

		// detail70 block: d1 D70, a count of 25, and the result copied back into detail70.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D70");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail70);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail70));
		auaBModule.£a£b();
		detail70.eval(auaBModule.£a£bio);

		// Same sequence for detail71; only d1 (D71) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D71");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail71);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail71));
		auaBModule.£a£b();
		detail71.eval(auaBModule.£a£bio);

		// Passes detail72 through £a£b under key D72; its output is what ripre returns for
		// subfileIndex 72.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D72");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail72);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail72));
		auaBModule.£a£b();
		detail72.eval(auaBModule.£a£bio);

		// Block for detail73: key D73, table detail73, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D73");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail73);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail73));
		auaBModule.£a£b();
		detail73.eval(auaBModule.£a£bio);

		// detail74 block: d1 D74, a count of 25, and the result copied back into detail74.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D74");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail74);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail74));
		auaBModule.£a£b();
		detail74.eval(auaBModule.£a£bio);

		// Same sequence for detail75; only d1 (D75) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D75");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail75);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail75));
		auaBModule.£a£b();
		detail75.eval(auaBModule.£a£bio);

		// Passes detail76 through £a£b under key D76; its output is what ripre returns for
		// subfileIndex 76.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D76");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail76);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail76));
		auaBModule.£a£b();
		detail76.eval(auaBModule.£a£bio);

		// Block for detail77: key D77, table detail77, count 25.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D77");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail77);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail77));
		auaBModule.£a£b();
		detail77.eval(auaBModule.£a£bio);

		// detail78 block: d1 D78, a count of 25, and the result copied back into detail78.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D78");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail78);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail78));
		auaBModule.£a£b();
		detail78.eval(auaBModule.£a£bio);

		// Same sequence for detail79; only d1 (D79) and the table change from the block above.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D79");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail79);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail79));
		auaBModule.£a£b();
		detail79.eval(auaBModule.£a£bio);

		// Final block, for detail80 under key D80. After it, helpText and all 80 detail tables
		// hold the £a£b results.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("£G06_C");
		auaBModule.£a£bdsi.£a£bi_d1.eval("D80");
		auaBModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		auaBModule.£a£bio.eval(detail80);
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detail80));
		auaBModule.£a£b();
		detail80.eval(auaBModule.£a£bio);
	}

	/**
	 * Fills the three £06 output fields for an inquiry. £06a gets helpText, £06b the 80 current
	 * flags, and £06c the detail table whose number equals subfileIndex. Each field is blanked
	 * before it is filled, so text from an earlier call does not stay past what this call moves
	 * in. Example: subfileIndex 3 gives £06c the lines of detail03, while 0 or anything above 80
	 * matches no branch and leaves £06c blank.
	 */
	public void ripre() {
		g06Module.£06a.movel(RPJProgramSupport.Specials.BLANKS);
		// helpText goes out as £06a, including any replacement £iniztr made.
		g06Module.£06a.movel(helpText);
		g06Module.£06b.movel(RPJProgramSupport.Specials.BLANKS);
		// £06b receives the 80 flags as read by the chain, or the cleared flags when indicator 40
		// was on.
		g06Module.£06b.movel(subfileRecords);
		// Blanked before the index test, so an index outside 1 to 80 returns an empty £06c rather
		// than an earlier table.
		g06Module.£06c.movel(RPJProgramSupport.Specials.BLANKS);
		// the detail table matching the requested index is returned
		if (subfileIndex.eq(1)) {
			// movea places the array's lines one after another into £06c. Index 1 takes detail01,
			// and each later branch pairs index NN with detailNN.
			g06Module.£06c.movea(detail01);
		} else if (subfileIndex.eq(2)) {
			g06Module.£06c.movea(detail02);
		} else if (subfileIndex.eq(3)) {
			// Index 3 returns the one table that has a declared starting line even without
			// £iniztr.
			g06Module.£06c.movea(detail03);
		} else if (subfileIndex.eq(4)) {
			g06Module.£06c.movea(detail04);
		} else if (subfileIndex.eq(5)) {
			g06Module.£06c.movea(detail05);
		} else if (subfileIndex.eq(6)) {
			g06Module.£06c.movea(detail06);
		} else if (subfileIndex.eq(7)) {
			g06Module.£06c.movea(detail07);
		} else if (subfileIndex.eq(8)) {
			g06Module.£06c.movea(detail08);
		} else if (subfileIndex.eq(9)) {
			g06Module.£06c.movea(detail09);
		} else if (subfileIndex.eq(10)) {
			g06Module.£06c.movea(detail10);
		} else if (subfileIndex.eq(11)) {
			g06Module.£06c.movea(detail11);
		} else if (subfileIndex.eq(12)) {
			g06Module.£06c.movea(detail12);
		} else if (subfileIndex.eq(13)) {
			g06Module.£06c.movea(detail13);
		} else if (subfileIndex.eq(14)) {
			g06Module.£06c.movea(detail14);
		} else if (subfileIndex.eq(15)) {
			g06Module.£06c.movea(detail15);
		} else if (subfileIndex.eq(16)) {
			g06Module.£06c.movea(detail16);
		} else if (subfileIndex.eq(17)) {
			g06Module.£06c.movea(detail17);
		} else if (subfileIndex.eq(18)) {
			g06Module.£06c.movea(detail18);
		} else if (subfileIndex.eq(19)) {
			g06Module.£06c.movea(detail19);
		} else if (subfileIndex.eq(20)) {
			g06Module.£06c.movea(detail20);
		} else if (subfileIndex.eq(21)) {
			g06Module.£06c.movea(detail21);
		} else if (subfileIndex.eq(22)) {
			g06Module.£06c.movea(detail22);
		} else if (subfileIndex.eq(23)) {
			g06Module.£06c.movea(detail23);
		} else if (subfileIndex.eq(24)) {
			g06Module.£06c.movea(detail24);
		} else if (subfileIndex.eq(25)) {
			g06Module.£06c.movea(detail25);
		} else if (subfileIndex.eq(26)) {
			g06Module.£06c.movea(detail26);
		} else if (subfileIndex.eq(27)) {
			g06Module.£06c.movea(detail27);
		} else if (subfileIndex.eq(28)) {
			g06Module.£06c.movea(detail28);
		} else if (subfileIndex.eq(29)) {
			g06Module.£06c.movea(detail29);
		} else if (subfileIndex.eq(30)) {
			g06Module.£06c.movea(detail30);
		} else if (subfileIndex.eq(31)) {
			g06Module.£06c.movea(detail31);
		} else if (subfileIndex.eq(32)) {
			g06Module.£06c.movea(detail32);
		} else if (subfileIndex.eq(33)) {
			g06Module.£06c.movea(detail33);
		} else if (subfileIndex.eq(34)) {
			g06Module.£06c.movea(detail34);
		} else if (subfileIndex.eq(35)) {
			g06Module.£06c.movea(detail35);
		} else if (subfileIndex.eq(36)) {
			g06Module.£06c.movea(detail36);
		} else if (subfileIndex.eq(37)) {
			g06Module.£06c.movea(detail37);
		} else if (subfileIndex.eq(38)) {
			g06Module.£06c.movea(detail38);
		} else if (subfileIndex.eq(39)) {
			g06Module.£06c.movea(detail39);
		} else if (subfileIndex.eq(40)) {
			g06Module.£06c.movea(detail40);
		} else if (subfileIndex.eq(41)) {
			// From index 41 on, the matching helpText entries carry the second shared header text;
			// the index-to-table pairing is unchanged.
			g06Module.£06c.movea(detail41);
		} else if (subfileIndex.eq(42)) {
			g06Module.£06c.movea(detail42);
		} else if (subfileIndex.eq(43)) {
			g06Module.£06c.movea(detail43);
		} else if (subfileIndex.eq(44)) {
			g06Module.£06c.movea(detail44);
		} else if (subfileIndex.eq(45)) {
			g06Module.£06c.movea(detail45);
		} else if (subfileIndex.eq(46)) {
			g06Module.£06c.movea(detail46);
		} else if (subfileIndex.eq(47)) {
			g06Module.£06c.movea(detail47);
		} else if (subfileIndex.eq(48)) {
			g06Module.£06c.movea(detail48);
		} else if (subfileIndex.eq(49)) {
			g06Module.£06c.movea(detail49);
		} else if (subfileIndex.eq(50)) {
			g06Module.£06c.movea(detail50);
		} else if (subfileIndex.eq(51)) {
			g06Module.£06c.movea(detail51);
		} else if (subfileIndex.eq(52)) {
			g06Module.£06c.movea(detail52);
		} else if (subfileIndex.eq(53)) {
			g06Module.£06c.movea(detail53);
		} else if (subfileIndex.eq(54)) {
			g06Module.£06c.movea(detail54);
		} else if (subfileIndex.eq(55)) {
			g06Module.£06c.movea(detail55);
		} else if (subfileIndex.eq(56)) {
			g06Module.£06c.movea(detail56);
		} else if (subfileIndex.eq(57)) {
			g06Module.£06c.movea(detail57);
		} else if (subfileIndex.eq(58)) {
			g06Module.£06c.movea(detail58);
		} else if (subfileIndex.eq(59)) {
			g06Module.£06c.movea(detail59);
		} else if (subfileIndex.eq(60)) {
			g06Module.£06c.movea(detail60);
		} else if (subfileIndex.eq(61)) {
			g06Module.£06c.movea(detail61);
		} else if (subfileIndex.eq(62)) {
			g06Module.£06c.movea(detail62);
		} else if (subfileIndex.eq(63)) {
			g06Module.£06c.movea(detail63);
		} else if (subfileIndex.eq(64)) {
			g06Module.£06c.movea(detail64);
		} else if (subfileIndex.eq(65)) {
			g06Module.£06c.movea(detail65);
		} else if (subfileIndex.eq(66)) {
			g06Module.£06c.movea(detail66);
		} else if (subfileIndex.eq(67)) {
			g06Module.£06c.movea(detail67);
		} else if (subfileIndex.eq(68)) {
			g06Module.£06c.movea(detail68);
		} else if (subfileIndex.eq(69)) {
			g06Module.£06c.movea(detail69);
		} else if (subfileIndex.eq(70)) {
			g06Module.£06c.movea(detail70);
		} else if (subfileIndex.eq(71)) {
			g06Module.£06c.movea(detail71);
		} else if (subfileIndex.eq(72)) {
			g06Module.£06c.movea(detail72);
		} else if (subfileIndex.eq(73)) {
			g06Module.£06c.movea(detail73);
		} else if (subfileIndex.eq(74)) {
			g06Module.£06c.movea(detail74);
		} else if (subfileIndex.eq(75)) {
			g06Module.£06c.movea(detail75);
		} else if (subfileIndex.eq(76)) {
			g06Module.£06c.movea(detail76);
		} else if (subfileIndex.eq(77)) {
			g06Module.£06c.movea(detail77);
		} else if (subfileIndex.eq(78)) {
			g06Module.£06c.movea(detail78);
		} else if (subfileIndex.eq(79)) {
			g06Module.£06c.movea(detail79);
		} else if (subfileIndex.eq(80)) {
			// Index 80 is the last branch, and no else follows, so higher values fall through with
			// £06c blank.
			g06Module.£06c.movea(detail80);
		}
	}

	/**
	 * Replaces flags from £06b under function SFL. Mode ALL copies all of £06b over the 80 flags,
	 * and mode ONE with a non-zero index copies one element. Any other mode, or ONE with index 0,
	 * changes nothing, yet _main still updates the record when indicator 40 is off. Example: mode
	 * ONE with subfileIndex 12 puts £06b element 12 into flag 12, which is bound to r1fl12, and
	 * leaves the other 79 as read.
	 */
	public void sosti() {
		if (mode.eq("ALL")) {
			// Whole-array copy, the same step aggio performs for mode AGG.
			subfileRecords.movel(g06Module.£06b);
		}
		else if (mode.eq("ONE") && subfileIndex.ne(0)) {
			// subfileIndex is copied into the two-digit currentIndex, which then indexes both
			// arrays, so the flag written and the £06b element read always have the same number.
			currentIndex.eval(subfileIndex);
			// Only this element changes; flags at every other index keep what the chain read.
			subfileRecords.get(currentIndex)
					.movel((QBufferedElement) g06Module.£06b.get(currentIndex));
		}
	}

	/**
	 * Used for mode AGG whatever the function. It copies all of £06b over the 80 flags with no
	 * index check, and _main then updates the record if indicator 40 is off.
	 */
	public void aggio() {
		subfileRecords.movel(g06Module.£06b);
	}
}
