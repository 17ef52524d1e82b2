/*
 * Builds a grid of document correspondences according to the method code in £uibme. It lists the
 * origin documents (ORI), the derived documents (DER), both of these around a focus document or
 * row (DOC), or all rows of one document (LIS.DR). Each list starts from the swkdoccor column
 * layout copied into £Jax.£jaxswk and reads V5RDOC0F rows through £Idr in loops that end when
 * indicator 35 comes on. rcosfld turns each row into one pipe-separated record, and the DOC and
 * LIS.DR paths then add pop-up options from £J14. The shared record buffer v5rdoc carries keys
 * between methods, so rcosfld saves it before its own reads and restores it afterwards.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J14;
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
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_21")
public class V5SER_21 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	// modulo standard per la generazione delle righe
	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	// calcola descrizione
	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3Aua3B £A£b;

	// gestisci pop-up
	@Inject
	private ua3J14 £J14;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	/**
	 * Overlays a 100-byte area with three groups of 2-, 10- and 15-character fields, each group 27
	 * bytes long: group one sits at 1, 3 and 13, group two starts at 1+27=28 and group three at
	 * 55. Six one-character fields follow at 82 to 87, and bytes 88 to 100 have no field.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	// *ENTRY PLIST
	@Entry
	public QData[] _params() {
		// Parameters are bound in this order: £uibds, jat$ds, £uibpr, £uibsu, £uibdo, and callers
		// must pass them in the same order.
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	/**
	 * Program name padded to 10 characters, passed as £a£bi_co to both £A£b calls in £iniztr.
	 */
	@DataDef(length = 10, value = "V5SER_21  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	/**
	 * Only elements 1 and 2 are set: element 1 titles the origin list in fcorori and element 2
	 * titles the derivation list in fcorder.
	 */
	@DataDef(dimension = 50, length = 100, values = { "Origini"
			, "Derivazioni" }) // txt

	private QArray<QCharacter> txt;

	/**
	 * Holds one entry per output column, 28 in all from POP to RFUO, in the same order as the
	 * pipe-separated fields that rcosfld builds. Each entry keeps the name in positions 1-10, the
	 * heading from 11, the object type in 40-51, a marker in 61 (H on some entries) and the length
	 * after it. Methods edit positions 40-51 and 61 by entry index, so inserting or reordering
	 * entries shifts those indexes.
	 */
	@DataDef(dimension = 99, length = 100, values = { "POP       .                            VOCOD_VER             1"
			, "OP        Righe                        VOCOD_VER             1"
			, "OPF       Fuoco                        VOCOD_VER             1"

			, "TD        Tipo                         TAV5D                 3"
			, "NDOC      Numero                       DO[TD]                10"
			, "NRIG      Riga                         NR                    4"
			, "CDMG      Mg                           TAMAG                H3"
			, "££TIOG    Tipo|Oggetto                 OG                   H12"
			, "CDOG      Codice|Oggetto               [££TIOG]             H15"
			, "DSOG      Descrizione                                       H35"
			, "UNMS      UM                           TAUMS                H03"
			, "QUAN      Quantità                     NR                    11"
			, "QUEV      Quantità|evasa               NR                    11"
			, "FL02      Saldo                        FLV5RDOC0F02          1"
			, "LIVE      Livello                      TAB£W00               1"
			, "STAT      Stato                                              2"

			, "NBOL      Numero|DDT                                         20"
			, "DBOL      Data|DDT                     D8*YYMD               8"
			, "NFAT      Numero|fattura                                     15"
			, "DFAT      Data|fattura                 D8*YYMD               8"
			, "DCRI      Data|Cons.Rich.              D8*YYMD               8"
			, "DCCO      Data|Cons.Conf.              D8*YYMD               8"

			, "IDEN      Identificativo                                    H15"

			, "IDOR      Identificativo|Origine                            H15"
			, "TORI      Tipo|Origine                 TAV5D                 3"
			, "NORI      Numero|Origine               DO[TORI]              10"
			, "RORI      Riga|Origine                 DR[TORI]|[IDOR]       4"
			, "RFUO      Riga|Fuoco                   V2SI/NO               1" }) // swkdoccor

	private QArray<QCharacter> swkdoccor;

	/**
	 * Number of keys stored in docKeys, reset at the start of fcorori and fcorder.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal docCount;

	/**
	 * Each key is document type (3) plus document number (10), giving 13 characters.
	 */
	@DataDef(dimension = 1000, length = 13)
	private QArray<QCharacter> docKeys;

	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(prefix = "R0:2", initialized = true)
	private V5RDOC0F v0rdoc;

	/**
	 * Holds £jaxk1 so it can be split: positions 1-10 are the document number and 11-14 the row
	 * number.
	 */
	@DataDef(length = 15)
	private QCharacter keyBuffer;

	/**
	 * Stays OFF until the first record of a list is written; it decides both whether the title
	 * record is added and whether £jax_cloo is called.
	 */
	@DataDef(length = 1)
	private QCharacter $$rtro;

	/**
	 * Blank for the focus record and 000018 otherwise; it becomes the third field of the record.
	 */
	@DataDef(length = 6)
	private QCharacter fuoValue;

	@DataDef(length = 6)
	private QCharacter $$vpop;

	/**
	 * Last field of each record, 1 or 0 as computed at the end of rcosfld.
	 */
	@DataDef(length = 1)
	private QCharacter fuoFlag;

	/**
	 * Filled from the PF( and KF( attributes in flisdr and compared by rcosfld in LIS.DR mode.
	 */
	@DataDef(length = 3)
	private QCharacter prevDocType;

	@DataDef(length = 10)
	private QCharacter prevDocNumber;

	/**
	 * Loop counters for flisdr, fcorder, fcorori, the derivation search in rcosfld and rcospop;
	 * each starts at 1 and grows by one per pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_21_1;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_21_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_21_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_21_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_21_5;

	@Main
	public void _main() {
		imp0();

		// Dispatches on the method code; for example COR.DOC gives COR in positions 1-3 and DOC in
		// 5-7. Only DOC and LIS.DR add pop-up options, and a code matching no branch produces just
		// the imp0/fin0 frame.
		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("COR")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DOC")) {
				fcordoc();
				rcospop();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("ORI")) {
				fcorori();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("DER")) {
				fcorder();
			}
		} else if (£Uib.£uibds.£uibme.eq("LIS.DR")) {
			flisdr();
			rcospop();
		}

		fin0();
		// Sets the return indicator once the output has been finished by fin0.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void flisdr() {
		// The PF( and KF( attributes of the parameter string give the document type and number
		// that rcosfld compares origins against.
		prevDocType.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "PF(", " ", null, null));
		prevDocNumber.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "KF(", " ", null, null));
		£Jax.£jaxswk.eval(swkdoccor);
		// Entries 2 and 3 (OP, OPF) get the H marker and lose their object type, while entries 7,
		// 10, 11 and 12 (CDMG, DSOG, UNMS, QUAN) lose their marker.
		£Jax.£jaxswk.get(2).qSubst(61, 1).eval("H");
		£Jax.£jaxswk.get(2).qSubst(40, 12).eval("");
		£Jax.£jaxswk.get(3).qSubst(61, 1).eval("H");
		£Jax.£jaxswk.get(3).qSubst(40, 12).eval("");
		£Jax.£jaxswk.get(7).qSubst(61, 1).eval(" ");
		£Jax.£jaxswk.get(10).qSubst(61, 1).eval(" ");
		£Jax.£jaxswk.get(11).qSubst(61, 1).eval(" ");
		£Jax.£jaxswk.get(12).qSubst(61, 1).eval(" ");

		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		// vai alla testata
		£Idr.£idrfu.eval("SL");
		// Positions the read on the first two key fields, document type and number, taken from
		// £uibp1 and £uibk1.
		£Idr.£idrme.eval("0L");
		v5rdoc.rçtdoc.eval(£Uib.£uibds.£uibp1);
		v5rdoc.rçndoc.eval(£Uib.£uibds.£uibk1);
		£Idr.£idrnk.eval(2);
		£Idr.£idr();

		£mu_v5ser_21_1.eval(1);
		while (qRPJ.qRunnable()) {
			// Key count, function and method are set again on every pass because rcosfld calls
			// £Idr with other values in LIS.DR mode.
			£Idr.£idrnk.eval(2);
			£Idr.£idrfu.eval("RE");
			£Idr.£idrme.eval("0L");
			£Idr.£idr();
			// Indicator 35 means no further row was read, which ends the list.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// The key is number plus 4-digit row; for example 0000001234 and row 7 give
			// 00000012340007. Because this matches v5rdoc, rcosfld does not reload the row.
			£Jax.£jaxdsogg.£jaxt1.eval("DR");
			£Jax.£jaxdsogg.£jaxp1.eval(v5rdoc.rçtdoc);
			£Jax.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
			// £uibt1 is forced to DR so rcosfld formats a full row, and rcospop later receives DR
			// as well.
			£Uib.£uibds.£uibt1.eval("DR");
			rcosfld();
			// The record text built by rcosfld becomes the row content added by £jax_arig.
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsogg.£jaxfl);
			£Jax.£jax_arig();

			£mu_v5ser_21_1.plus(1);
		}

		£Jax.£jax_arig_f();

	}

	/**
	 * Adds the focus record, then the origin and derivation lists, and finally calls £jax_cloo,
	 * which pairs with the > record added by rdocfuo.
	 */
	public void fcordoc() {
		// tipo DO: il fuoco è la testata
		£Jax.£jaxswk.eval(swkdoccor);
		// For a header focus this marks the row-only columns 6 and 11 to 16 (NRIG, UNMS to STAT)
		// and the origin columns 25 to 28.
		if (£Uib.£uibds.£uibt1.eq("DO") && £Uib.£uibds.£uibme.ne("LIS.DR")) {
			£Jax.£jaxswk.get(6).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(11).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(12).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(13).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(14).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(15).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(16).qSubst(61, 1).eval("H");

			£Jax.£jaxswk.get(25).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(26).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(27).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(28).qSubst(61, 1).eval("H");
		}
		// altrimenti il fuoco è la riga
		else {
			// For a row focus, OP gets the marker and loses its object type, while CDMG, DSOG,
			// UNMS and QUAN lose theirs.
			£Jax.£jaxswk.get(2).qSubst(61, 1).eval("H");
			£Jax.£jaxswk.get(2).qSubst(40, 12).eval("");
			£Jax.£jaxswk.get(7).qSubst(61, 1).eval(" ");
			£Jax.£jaxswk.get(10).qSubst(61, 1).eval(" ");
			£Jax.£jaxswk.get(11).qSubst(61, 1).eval(" ");
			£Jax.£jaxswk.get(12).qSubst(61, 1).eval(" ");

			// A DR focus also marks NRIG and the origin columns 25 to 28.
			if (£Uib.£uibds.£uibt1.eq("DR")) {
				£Jax.£jaxswk.get(25).qSubst(61, 1).eval("H");
				£Jax.£jaxswk.get(26).qSubst(61, 1).eval("H");
				£Jax.£jaxswk.get(27).qSubst(61, 1).eval("H");
				£Jax.£jaxswk.get(28).qSubst(61, 1).eval("H");
				£Jax.£jaxswk.get(6).qSubst(61, 1).eval("H");
			}
		}
		£Jax.£jaxswk.get(29).qSubst(61, 1).eval("H");

		£Jax.£jax_agri();
		if (£Uib.£uibds.£uibt1.eq("DR")) {
			// se è la riga
			£Idr.£idrfu.eval("CHA");
			// Reads the focus row on three key fields; the row number comes from positions 11-14
			// of £uibk1, so 00000012340007 gives 7.
			£Idr.£idrme.eval("0L");
			v5rdoc.rçtdoc.eval(£Uib.£uibds.£uibp1);
			v5rdoc.rçndoc.eval(£Uib.£uibds.£uibk1);
			v5rdoc.rçnrig.eval(£Uib.£uibds.£uibk1.qSubst(11, 4).qInt());
			£Idr.£idrnk.eval(3);
			£Idr.£idr();
		} else {
			// se è la testata
			v5rdoc.clear();
			// Clearing first leaves no origin data from earlier reads, and row 0 makes rcosfld
			// take its header branch for the identifier fields.
			v5rdoc.rçtdoc.eval(£Uib.£uibds.£uibp1);
			v5rdoc.rçndoc.eval(£Uib.£uibds.£uibk1);
			// riga a zero: solo la testata
			v5rdoc.rçnrig.eval(0);
		}

		// The focus comes first, then origins, then derivations, and each list sets the v5rdoc
		// keys it needs itself.
		rdocfuo();

		fcorori();

		fcorder();

		£Jax.£jax_cloo();

	}

	/**
	 * Adds the focus record named FUO with £jaxlf Yes; the FUO name makes rcosfld leave POP and
	 * OPF blank, and £jaxen is set only after rcosfld.
	 */
	public void rdocfuo() {
		£Jax.£jaxdsogg.£jaxnm.eval("FUO");
		£Jax.£jaxdsogg.£jaxt1.eval(£Uib.£uibds.£uibt1);
		£Jax.£jaxdsogg.£jaxp1.eval(£Uib.£uibds.£uibp1);
		£Jax.£jaxdsogg.£jaxk1.eval(£Uib.£uibds.£uibk1);
		£Jax.£jaxdsogg.£jaxlf.eval("Yes");
		rcosfld();
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
	}

	/**
	 * Lists documents or rows derived from the caller's object, reading V5RDOC0F with method 8L on
	 * the origin fields set below.
	 */
	public void fcorder() {
		$$rtro.eval(RPJProgramSupport.Specials.OFF);
		// Clearing the key table means each list checks duplicates only among its own documents.
		docCount.clear();
		docKeys.clear();

		// With Exp(Yes) the caller's object itself becomes the > record, and no title record is
		// added.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Exp(", " ", null, null).eq("Yes")) {
			£Jax.£jaxdsogg.£jaxt1.eval(£Uib.£uibds.£uibt1);
			£Jax.£jaxdsogg.£jaxp1.eval(£Uib.£uibds.£uibp1);
			£Jax.£jaxdsogg.£jaxk1.eval(£Uib.£uibds.£uibk1);
			£Jax.£jaxdsogg.£jaxen.eval(">");
			£Jax.£jax_addo();
		}

		// For DO only type and number are keyed (2 fields); DR adds the origin row from k1
		// positions 11-14 (3 fields).
		v5rdoc.rçtdor.eval(£Uib.£uibds.£uibp1);
		v5rdoc.rçndor.eval(£Uib.£uibds.£uibk1);
		if (£Uib.£uibds.£uibt1.eq("DR")) {
			v5rdoc.rçnrir.eval(£Uib.£uibds.£uibk1.qSubst(11, 4).qInt());
		}

		if (£Uib.£uibds.£uibt1.eq("DO")) {
			£Idr.£idrnk.eval(2);
		} else {
			£Idr.£idrnk.eval(3);
		}

		£Idr.£idrfu.eval("SL");
		£Idr.£idrme.eval("8L");
		£Idr.£idr();

		£mu_v5ser_21_2.eval(1);
		while (qRPJ.qRunnable()) {
			£Idr.£idrfu.eval("RE");
			£Idr.£idrme.eval("8L");
			£Idr.£idr();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Rows with a blank document type are skipped; break record leaves only this block, so
			// the counter below still advances.
			record: if (!v5rdoc.rçtdoc.eq("")) {
				// se non hai già avuto un documento uguale
				if (£Uib.£uibds.£uibt1.eq("DO")) {
					// For a DO object each derived document appears once, however many of its rows
					// point to the object. Its 13-character key is looked up in the first docCount
					// entries and appended if absent.
					if (docCount.gt(0)
							&& docKeys.qLookup(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s(), 1, docCount).gt(0)) {
						break record;
					}
					docCount.eval(docCount.i() + 1);
					docKeys.get(docCount).eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s());
				}

				// scrivi il primo record solo al primo ciclo
				if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Exp(", " ", null, null).ne("Yes")) {
					// Without Exp(Yes), the first written row is preceded by a title record taken
					// from txt(2).
					if ($$rtro.eq(RPJProgramSupport.Specials.OFF)) {
						£Jax.£jaxdsogg.£jaxk1.eval((QString) txt.get(2));
						£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(2));
						£Jax.£jaxdsogg.£jaxen.eval(">");
						£Jax.£jax_addo();
					}
				}

				$$rtro.eval(RPJProgramSupport.Specials.ON);

				£Jax.£jaxdsogg.£jaxnm.eval("DER");
				£Jax.£jaxdsogg.£jaxt1.eval(£Uib.£uibds.£uibt1);
				£Jax.£jaxdsogg.£jaxp1.eval(v5rdoc.rçtdoc);
				if (£Uib.£uibds.£uibt1.eq("DO")) {
					£Jax.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc);
				} else {
					£Jax.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
				}
				rdec();
				/**
				 * Puts the derived document type in front of the description from rdec, with one
				 * blank between.
				 */
				£Jax.£jaxdsogg.£jaxd1.cat(v5rdoc.rçtdoc, £Jax.£jaxdsogg.£jaxd1, 1, true);
				£Jax.£jaxdsogg.£jaxlf.eval("No");

				/**
				 * Reads attribute J/F02 for a document or J/F01 for a row; any result other than 1
				 * adds the icon string and sets £jaxlf to Yes.
				 */
				£Oav.£oavfu.eval("ATT");
				£Oav.£oavme.eval("V");
				£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);
				£Oav.£oavp1.eval(v5rdoc.rçtdoc);
				if (£Uib.£uibds.£uibt1.eq("DO")) {
					£Oav.£oavc1.eval(v5rdoc.rçndoc);
					£Oav.£oavat.eval("J/F02");
				} else {
					£Oav.£oavc1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
					£Oav.£oavat.eval("J/F01");
				}

				£Oav.£oav();
				if (£Oav.£oavov.ne("1")) {
					£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000000\"");
					£Jax.£jaxdsogg.£jaxlf.eval("Yes");
				}

				rcosfld();

				£Jax.£jax_addo();
			}

			£mu_v5ser_21_2.plus(1);

		}

		// Closes only when a > record was added above, either the Exp record or the title.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Exp(", " ", null, null).eq("Yes")
				|| $$rtro.eq(RPJProgramSupport.Specials.ON)) {
			£Jax.£jax_cloo();
		}
	}

	/**
	 * Works like fcorder in the opposite direction: it reads by the object's own key with method
	 * 0L and option X, and reports each row's origin fields rçtdor, rçndor and rçnrir.
	 */
	public void fcorori() {
		$$rtro.eval(RPJProgramSupport.Specials.OFF);
		docCount.clear();
		docKeys.clear();

		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Exp(", " ", null, null).eq("Yes")) {
			£Jax.£jaxdsogg.£jaxt1.eval(£Uib.£uibds.£uibt1);
			£Jax.£jaxdsogg.£jaxp1.eval(£Uib.£uibds.£uibp1);
			£Jax.£jaxdsogg.£jaxk1.eval(£Uib.£uibds.£uibk1);
			£Jax.£jaxdsogg.£jaxen.eval(">");
			£Jax.£jax_addo();
		}

		v5rdoc.rçtdoc.eval(£Uib.£uibds.£uibp1);
		v5rdoc.rçndoc.eval(£Uib.£uibds.£uibk1);
		if (£Uib.£uibds.£uibt1.eq("DR")) {
			v5rdoc.rçnrig.eval(£Uib.£uibds.£uibk1.qSubst(11, 4).qInt());
		}

		if (£Uib.£uibds.£uibt1.eq("DO")) {
			£Idr.£idrnk.eval(2);
		} else
			£Idr.£idrnk.eval(3);

		£Idr.£idrfu.eval("SL");
		£Idr.£idrme.eval("0L");
		£Idr.£idrlc.eval("X");
		£Idr.£idr();

		£mu_v5ser_21_3.eval(1);
		while (qRPJ.qRunnable()) {
			£Idr.£idrfu.eval("RE");
			£Idr.£idrme.eval("0L");
			£Idr.£idrlc.eval("X");
			£Idr.£idr();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Rows without an origin type are skipped, and duplicates are keyed by origin type
			// plus number.
			record: if (!v5rdoc.rçtdor.eq("")) {
				// se non hai già avuto un documento uguale
				if (£Uib.£uibds.£uibt1.eq("DO")) {
					if (docCount.gt(0)
							&& docKeys.qLookup(v5rdoc.rçtdor.s() + v5rdoc.rçndor.s(), 1, docCount).gt(0)) {
						break record;
					}
					docCount.eval(docCount.i() + 1);
					docKeys.get(docCount).eval(v5rdoc.rçtdor.s() + v5rdoc.rçndor.s());
				}

				// scrivi il primo record solo al primo ciclo
				if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Exp(", " ", null, null).ne("Yes")) {
					if ($$rtro.eq(RPJProgramSupport.Specials.OFF)) {
						// Title record taken from txt(1).
						£Jax.£jaxdsogg.£jaxk1.eval((QString) txt.get(1));
						£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(1));
						£Jax.£jaxdsogg.£jaxen.eval(">");
						£Jax.£jax_addo();
					}

				}

				$$rtro.eval(RPJProgramSupport.Specials.ON);

				£Jax.£jaxdsogg.£jaxnm.eval("ORI");
				£Jax.£jaxdsogg.£jaxt1.eval(£Uib.£uibds.£uibt1);
				£Jax.£jaxdsogg.£jaxp1.eval(v5rdoc.rçtdor);
				if (£Uib.£uibds.£uibt1.eq("DO")) {
					£Jax.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor);
				} else {
					£Jax.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor.s() + qRPJ.qEditc(v5rdoc.rçnrir, "X").s());
				}
				rdec();
				£Jax.£jaxdsogg.£jaxd1.cat(v5rdoc.rçtdor, £Jax.£jaxdsogg.£jaxd1, 1, true);
				£Jax.£jaxdsogg.£jaxlf.eval("No");

				£Oav.£oavfu.eval("ATT");
				£Oav.£oavme.eval("V");

				/**
				 * A document checks attribute J/F04 against 1; a row checks attribute I/10 and
				 * sets £jaxlf to Yes only when that attribute is blank.
				 */
				if (£Uib.£uibds.£uibt1.eq("DO")) {

					£Oav.£oavfu.eval("ATT");
					£Oav.£oavme.eval("V");
					£Oav.£oavt1.eval("DO");
					£Oav.£oavp1.eval(v5rdoc.rçtdor);
					£Oav.£oavc1.eval(v5rdoc.rçndor);
					£Oav.£oavat.eval("J/F04");
					£Oav.£oav();
					if (£Oav.£oavov.ne("1")) {
						£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000000\"");
						£Jax.£jaxdsogg.£jaxlf.eval("Yes");
					}
				} else {

					£Oav.£oavfu.eval("ATT");
					£Oav.£oavme.eval("V");
					£Oav.£oavt1.eval("DR");
					£Oav.£oavp1.eval(v5rdoc.rçtdor);
					£Oav.£oavc1.eval(v5rdoc.rçndor.s() + qRPJ.qEditc(v5rdoc.rçnrir, "X").s());
					£Oav.£oavat.eval("I/10");
					£Oav.£oav();
					if (£Oav.£oavov.eq("")) {
						£Jax.£jaxdsogg.£jaxlf.eval("Yes");
					}

				}

				rcosfld();

				£Jax.£jax_addo();
			}

			£mu_v5ser_21_3.plus(1);

		}

		if (£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Exp(", " ", null, null).eq("Yes")
				|| $$rtro.eq(RPJProgramSupport.Specials.ON)) {
			£Jax.£jax_cloo();
		}

	}

	public void rdec() {
		// movel left-aligns type, parameter and code in the £Dec fields; the description returned
		// in £decde then replaces £jaxd1.
		£Dec.£dectp.movel(£Jax.£jaxdsogg.£jaxt1, true);
		£Dec.£decpa.movel(£Jax.£jaxdsogg.£jaxp1, true);
		£Dec.£deccd.movel(£Jax.£jaxdsogg.£jaxk1, true);
		£Dec.£dec();
		£Jax.£jaxdsogg.£jaxd1.eval(£Dec.£decde);
	}

	/**
	 * Builds £jaxfl, whose 28 fields follow swkdoccor: POP, OP, OPF, TD, NDOC, then row data, DDT
	 * and invoice data, delivery dates, identifiers and origin, and the RFUO flag. The buffer is
	 * saved in v0rdoc first and restored at the end, because the reads below overwrite it and the
	 * callers' loops go on using it.
	 */
	public void rcosfld() {
		v0rdoc.eval(v5rdoc);
		// Reloads only when £jaxp1/£jaxk1 name a record other than the buffer's, such as an origin
		// or derived entry; for a header it just sets type and number from the key's first 10
		// characters.
		if (£Jax.£jaxdsogg.£jaxp1.ne(v5rdoc.rçtdoc)
				|| £Jax.£jaxdsogg.£jaxk1.ne(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s())) {
			keyBuffer.eval(£Jax.£jaxdsogg.£jaxk1);
			if (£Uib.£uibds.£uibt1.eq("DR")) {
				£Idr.£idrfu.eval("");
				£Idr.£idrme.eval("");
				£Idr.£idrtd.eval(£Jax.£jaxdsogg.£jaxp1);
				£Idr.£idrnd.eval(keyBuffer.qSubst(1, 10));
				£Idr.£idrnr.eval(keyBuffer.qSubst(11, 4));
				£Idr.£idr();
			} else {
				// se è la testata
				v5rdoc.rçtdoc.eval(£Jax.£jaxdsogg.£jaxp1);
				v5rdoc.rçndoc.eval(keyBuffer.qSubst(1, 10));
			}
		}

		// £Ido_ receives the document type and number before the v5tdoc header fields are used
		// below.
		£Ido_.£idotd.eval(v5rdoc.rçtdoc);
		£Ido_.£idond.eval(v5rdoc.rçndoc);
		£Ido_.£ido();

		if (£Jax.£jaxdsogg.£jaxnm.eq("FUO")) {
			fuoValue.eval("");
			$$vpop.eval("");
		} else {
			$$vpop.eval("000102");
			fuoValue.eval("000018");
		}

		// Fields POP, OP, OPF, TD and NDOC, with OP set to 000103 only for a DO object. Each part
		// is trimmed because the fixed-length fields are blank-padded.
		if (£Uib.£uibds.£uibt1.eq("DO")) {
			£Jax.£jaxdsogg.£jaxfl.eval($$vpop.qTrim().s() + "|"
					+ "000103|" + fuoValue.qTrim().s() + "|" + v5rdoc.rçtdoc.qTrim().s() + "|"
					+ v5rdoc.rçndoc.qTrim().s() + "|");

		} else {
			£Jax.£jaxdsogg.£jaxfl.eval($$vpop.qTrim().s() + "|"
					+ "|" + fuoValue.qTrim().s() + "|" + v5rdoc.rçtdoc.qTrim().s() + "|"
					+ v5rdoc.rçndoc.qTrim().s() + "|");
		}

		// esporta la riga del documento
		if (£Uib.£uibds.£uibt1.eq("DR")) {
			// Row fields NRIG to UNMS come first, then QUAN and QUEV from attributes J/002 and
			// J/003, then FL02, LIVE and STAT.
			£Jax.£jaxdsogg.£jaxfl
					.eval(£Jax.£jaxdsogg.£jaxfl.qTrim().s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s() + "|"
							+ v5rdoc.rçcdmg.qTrim().s() + "|" + v5rdoc.rçtpog.qTrim().s() + "|"
							+ v5rdoc.rçcdog.qTrim().s() + "|" + v5rdoc.rçdsog.qTrim().s() + "|"
							+ v5rdoc.rçunms.qTrim().s() + "|");
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("DR");
			£Oav.£oavp1.eval(v5rdoc.rçtdoc);
			£Oav.£oavc1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
			£Oav.£oavat.eval("J/002");
			£Oav.£oav();
			£Jax.£jaxdsogg.£jaxfl.eval(£Jax.£jaxdsogg.£jaxfl.qTrim().s() + £Oav.£oavov.qTrim().s() + "|");
			£Oav.£oavat.eval("J/003");
			£Oav.£oav();
			£Jax.£jaxdsogg.£jaxfl
					.eval(£Jax.£jaxdsogg.£jaxfl.qTrim().s() + £Oav.£oavov.qTrim().s() + "|" + v5rdoc.rçfl02.qTrim().s()
							+ "|" + v5rdoc.rçlive.qTrim().s() + "|" + v5rdoc.rçstat.qTrim().s() + "|");
		} else {
			// A header leaves fields 6 to 14 empty (nine separators) and fills LIVE and STAT from
			// v5tdoc.
			£Jax.£jaxdsogg.£jaxfl
					.eval(£Jax.£jaxdsogg.£jaxfl.qTrim().s() + "|" + "|" + "|" + "|" + "|" + "|" + "|" + "|"
							+ "|" + v5tdoc.tçlive.qTrim().s() + "|" + v5tdoc.tçstat.qTrim().s() + "|");
		}

		// esporta il resto delle info del documento
		£Jax.£jaxdsogg.£jaxfl.eval(£Jax.£jaxdsogg.£jaxfl.qTrim().s() + v5tdoc.tçnbol.qTrim().s() + "|"
				+ qRPJ.qEditc(v5tdoc.tçdbol, "Z").qTrim().s() + "|" + v5tdoc.tçnfat.qTrim().s() + "|"
				+ qRPJ.qEditc(v5tdoc.tçdfat, "Z").qTrim().s() + "|");
		// se è riga
		if (£Uib.£uibds.£uibt1.eq("DR")) {
			// Requested and confirmed delivery dates come from the row for DR and from the header
			// otherwise.
			£Jax.£jaxdsogg.£jaxfl.eval(
					£Jax.£jaxdsogg.£jaxfl.qTrim().s() + qRPJ.qEditc(v5rdoc.rçdtcr, "Z").qTrim().s() + "|"
					+ qRPJ.qEditc(v5rdoc.rçdtcc, "Z").qTrim().s() + "|");
		} else {
			// se è testata
			£Jax.£jaxdsogg.£jaxfl.eval(
					£Jax.£jaxdsogg.£jaxfl.qTrim().s() + qRPJ.qEditc(v5tdoc.tçdtri, "Z").qTrim().s() + "|"
					+ qRPJ.qEditc(v5tdoc.tçdtco, "Z").qTrim().s() + "|");
		}

		// esporta l'origine
		if (v5rdoc.rçnrig.ne(0)) {
			// A nonzero row fills IDEN (number+row), IDOR (origin number+row), TORI, NORI and
			// RORI; RORI uses edit code Z, so origin row 0 prints blank.
			£Jax.£jaxdsogg.£jaxfl.eval(
					£Jax.£jaxdsogg.£jaxfl.qTrim().s() + v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s()
							+ "|" + v5rdoc.rçndor.s() + qRPJ.qEditc(v5rdoc.rçnrir, "X").s() + "|"
							+ v5rdoc.rçtdor.qTrim().s() + "|" + v5rdoc.rçndor.qTrim().s() + "|"
							+ qRPJ.qEditc(v5rdoc.rçnrir, "Z").s() + "|");
		} else {
			// Row 0 gives only the document number as IDEN, followed by four empty fields.
			£Jax.£jaxdsogg.£jaxfl.eval(£Jax.£jaxdsogg.£jaxfl.qTrim().s() + v5tdoc.tçndoc.s() + "|" + "|"
					+ "|" + "|" + "|");
		}

		// RFUO is 0 unless, in LIS.DR mode, the row's origin is the PF(/KF( document or one of the
		// rows derived from this row belongs to it. The search stops at the first match.
		fuoFlag.eval("0");
		if (£Uib.£uibds.£uibme.eq("LIS.DR")) {
			if (!prevDocType.eq(v5rdoc.rçtdor) || !prevDocNumber.eq(v5rdoc.rçndor)) {
				v5rdoc.rçtdor.eval(v5rdoc.rçtdoc);
				v5rdoc.rçndor.eval(v5rdoc.rçndoc);
				v5rdoc.rçnrir.eval(v5rdoc.rçnrig);
				£Idr.£idrfu.eval("SL");
				£Idr.£idrme.eval("8L");
				£Idr.£idrnk.eval(3);
				£Idr.£idr();

				£mu_v5ser_21_4.eval(1);
				while (qRPJ.qRunnable()) {
					£Idr.£idrfu.eval("RE");
					£Idr.£idrme.eval("8L");
					£Idr.£idr();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						break;
					}

					if (prevDocType.eq(v5rdoc.rçtdoc) && prevDocNumber.eq(v5rdoc.rçndoc)) {
						fuoFlag.eval("1");
						break;
					}

					£mu_v5ser_21_4.plus(1);
				}
			} else {
				fuoFlag.eval("1");
			}
		}
		£Jax.£jaxdsogg.£jaxfl.eval(£Jax.£jaxdsogg.£jaxfl.qTrim().s() + fuoFlag.s());

		// Restores the buffer saved at the start.
		v5rdoc.eval(v0rdoc);
	}

	public void rcospop() {
		// esporta le opzioni della popup
		£Jax.£jax_apop_i();
		£J14.£j14fu.eval("OPZ");
		£J14.£j14me.eval("POS");
		£J14.£j14di.£j14i_t1.eval(£Uib.£uibds.£uibt1);
		£J14.£j14di.£j14i_p1.eval("[POPUP.TD]");
		£J14.£j14di.£j14i_k1.eval("[POPUP.IDEN]");
		£J14.£j14();

		£mu_v5ser_21_5.eval(1);
		while (qRPJ.qRunnable()) {
			£J14.£j14me.eval("LET");
			£J14.£j14();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			£Jax.£jaxdsgen.£jaxcp.eval(£J14.£j14do);
			£Jax.£jax_add();

			£mu_v5ser_21_5.plus(1);

		}

		£Jax.£jax_apop_f();

	}

	public void imp0() {
		£Jax.£jax_imp0();
	}

	public void fin0() {
		£Jax.£jax_fin0();
	}

	public void £inizi() {
		// Translation runs only when ££b£2i is not blank, and £Jax is initialized in either case.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}

	/**
	 * Passes txt and then swkdoccor to £A£b with function TRA, this program's name and ££b£2i, and
	 * copies each returned array back; the element counts come from qElem, 50 and 99.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKDOCCOR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkdoccor);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkdoccor));
		£A£b.£a£b();
		swkdoccor.eval(£A£b.£a£bio);

	}

	public void £jax_log() {
		;
	}

}
