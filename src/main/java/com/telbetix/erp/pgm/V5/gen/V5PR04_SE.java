/*
 * Serves a UI request whose method code picks one of two paths. For MAT it sends the matrix,
 * fetches a setup record through the g00 module into £udlda and hands off to one of two CL
 * programs. For TOT it emits a totals matrix with one row per currency, reading counts and amounts
 * from the attribute string £uibd1. The jax module brackets both paths: imp0 opens the exchange
 * and fin0 closes it. When a session language is set, £inizi has the labels in txt and the column
 * definitions in mattot translated before use.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;


@Program(name = "V5PR04_SE")
public class V5PR04_SE extends RPJProgram {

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
	private ua3G00 g00Module;

	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3CKO ckoModule;

	@Inject
	private ua3DA8 da8Module;


	/**
	 * Program name passed as the object code in both translation requests in £iniztr.
	 */
	@DataDef(length = 10, value = "V5PR04_SE ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	/**
	 * Column labels for the totals rows. Only eight of the 50 elements start filled, and rtot
	 * reads elements 1 through 8, so their order must match the cell order built there.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Valuta", "Importo Fattura", "Imponibile", "Importo Provvigione",
			"Provvigione Già Liquidata", "Provvigione In Liquidazione", "Residuo", "TOTALI" })
	private QArray<QCharacter> txt;

	/**
	 * Column definitions for the totals matrix, loaded into £jaxswk at the start of rtot. The
	 * eight codes TOTA, IMVA, IMFT, IMPN, IMPR, IMGL, IMDL and RESI line up with the eight cells
	 * rtot writes per row, so a new cell there needs a matching definition here.
	 */
	@DataDef(dimension = 70, length = 100, values = { "X£TOTA                                                       35   R",
			"X£IMVA_G                                                    G 1",
			"X£IMVA    Intestazione                                       35   R",
			"XXIMVA_G                                                    G 1",
			"XXIMVA    Valore                       TAVAL                 04",
			"X£IMFT_G                                                    G 1",
			"X£IMFT    Intestazione                                       35   R",
			"XXIMFT_G                                                    G 1",
			"XXIMFT    Valore                       NR                    17",
			"X£IMPN_G                                                    G 1",
			"X£IMPN    Intestazione                                       35   R",
			"XXIMPN_G                                                    G 1",
			"XXIMPN    Valore                       NR                    17",
			"X£IMPR_G                                                    G 1",
			"X£IMPR    Intestazione                                       35   R",
			"XXIMPR_G                                                    G 1",
			"XXIMPR    Valore                       NR                    17",
			"X£IMGL_G                                                    G 1",
			"X£IMGL    Intestazione                                       35   R",
			"XXIMGL_G                                                    G 1",
			"XXIMGL    Valore                       NR                    17",
			"X£IMDL_G                                                    G 1",
			"X£IMDL    Intestazione                                       35   R",
			"XXIMDL_G                                                    G 1",
			"XXIMDL    Valore                       NR                    17",
			"X£RESI_G                                                    G 1",
			"X£RESI    Intestazione                                       35   R",
			"XXRESI_G                                                    G 1",
			"XXRESI    Valore                       NR                    17" })
	private QArray<QCharacter> mattot;

	/**
	 * Byte-position view of £udlda; rmat reads its u$elab field after the g00 reply is stored
	 * there.
	 */
	@Overlay(name = "£udlda")
	private UdldaLayout udldaLayout;

	/**
	 * Raw text of the currency count taken from the NrVa( attribute, before it is converted to a
	 * number.
	 */
	@DataDef(length = 30)
	private QCharacter a30;

	/**
	 * Currency count; with precision 2 it holds at most 99, which bounds the loop in rtot.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal x2;

	/**
	 * One-based currency index in rtot, also edited into attribute keys such as Val01(.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal n2;


	/**
	 * Call parameters, bound in this order: the UI structure carrying the method code £uibme and
	 * the attribute string £uibd1, then jat$ds, £uibpr, £uibsu and £uibdo.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { 
			uibModule.£uibds,
			jaModule.jat$ds,
			uibModule.£uibpr,
			uibModule.£uibsu,
			uibModule.£uibdo
		};
	}

	@Main
	public void _main() {
		imp0();
		// Any method code other than MAT or TOT goes straight to fin0, so the exchange is still
		// opened and closed but carries no content.
		if (uibModule.£uibds.£uibme.eq("MAT")) {
			rmat();
		} else if (uibModule.£uibds.£uibme.eq("TOT")) {
			rtot();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting LR on ends the program when it returns instead of keeping its state for the next
		// call.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public enum TAG {
		G9MAIN
	};

	public void imp0() {
		jaxModule.£jax_imp0();
	}

	public void rmat() {
		{
			jaxModule.£jax_snd();
			// Asks the g00 module, with function IN and a blank method, for the setup record keyed
			// by V5PR04; its reply lands in £g00re.
			g00Module.£g00fu.eval("IN");
			g00Module.£g00me.eval(" ");
			g00Module.£g00da.£g00te.eval("V5PR04");
			g00Module.£g00();
			// Copies the reply into £udlda and writes it out, which refreshes the udldaLayout view
			// read on the next line.
			muModule.£udlda.get().eval(g00Module.£g00da.£g00re);
			muModule.£udlda.out();
			// A 3 in the one-byte field at position 5 picks V5PR04CL; any other value, blank
			// included, picks V5PR04C. Neither call passes parameters.
			if (udldaLayout.u$elab.eq("3")) {
				qRPJ.qCall("V5PR04CL", new QData[0]);
			} else {
				qRPJ.qCall("V5PR04C", new QData[0]);
			}
		}
	}

	public void rtot() {
		{
			// Order matters here: column definitions first, then the matrix setup and header
			// calls, then one £jax_arig per row, and finally £jax_arig_f to close.
			jaxModule.£jaxswk.eval(mattot);
			jaxModule.£jax_agri();
			jaxModule.£jax_arig_i();
			// Number of currencies, one totals row is written for each
			a30.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "NrVa(", " ", null, null));
			// Converts the text to a number through the tnu module in mode A. If the count is
			// zero, the loop writes no rows but £jax_arig_f still closes the matrix.
			tnuModule.£tn.movea(a30, true);
			tnuModule.£tnutp.eval("A");
			tnuModule.£tnu();
			x2.eval(tnuModule.£tnunr);
			n2.eval(1);
			// Runs n2 from 1 to x2 inclusive, stopping early if the runtime reports the job is no
			// longer runnable.
			while (qRPJ.qRunnable() && n2.le(x2)) {
				// Builds one row in £jaxcp as cells joined by ||. The first cell is the trimmed
				// label in txt element 8. Then, for each of elements 1 to 7, comes the label, the
				// marker |6| and the value of an attribute whose key is a prefix, the edited index
				// and an opening parenthesis. Edit code X keeps leading zeros, so for n2 = 2 the
				// keys read Val02(, ImFt02(, ImPn02(, ImPr02(, ImGl02(, ImDl02( and ImRe02(.
				jaxModule.£jaxdsgen.£jaxcp.eval(txt.get(8).qTrim().s()
						+ "||"
						+ txt.get(1).qTrim().s()
						+ "|6|"
						+ jaxModule.p_rxatt(
											uibModule.£uibds.£uibd1.s(), new StringBuilder(
											"Val").append(qRPJ.qEditc(n2, "X").s()).append("(").toString(), " ", null, null).s()
						+ "||"
						+ txt.get(2).qTrim().s()
						+ "|6|"
						+ jaxModule.p_rxatt(
											uibModule.£uibds.£uibd1.s(), new StringBuilder(
											"ImFt").append(qRPJ.qEditc(n2, "X").s()).append("(").toString(), " ", null, null).s()
						+ "||"
						+ txt.get(3).qTrim().s()
						+ "|6|"
						+ jaxModule.p_rxatt(
											uibModule.£uibds.£uibd1.s(), new StringBuilder(
											"ImPn").append(qRPJ.qEditc(n2, "X").s()).append("(").toString(), " ", null, null).s()
						+ "||"
						+ txt.get(4).qTrim().s()
						+ "|6|"
						+ jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(),
											new StringBuilder("ImPr").append(qRPJ.qEditc(n2, "X").s()).append("(").toString(), " ",
											null, null).s()
						+ "||"
						+ txt.get(5).qTrim().s()
						+ "|6|"
						+ jaxModule.p_rxatt(
											uibModule.£uibds.£uibd1.s(), new StringBuilder(
											"ImGl").append(qRPJ.qEditc(n2, "X").s()).append("(").toString(), " ", null, null).s()
						+ "||"
						+ txt.get(6).qTrim().s()
						+ "|6|"
						+ jaxModule.p_rxatt(
											uibModule.£uibds.£uibd1.s(), new StringBuilder(
											"ImDl").append(qRPJ.qEditc(n2, "X").s()).append("(").toString(), " ", null, null).s()
						+ "||"
						+ txt.get(7).qTrim().s()
						+ "|6|"
						+ jaxModule.p_rxatt(
											uibModule.£uibds.£uibd1.s(), new StringBuilder(
											"ImRe").append(qRPJ.qEditc(n2, "X").s()).append("(").toString(), " ", null, null).s());
				// Emits the row just built; n2 advances only afterwards, so each index is used
				// exactly once.
				jaxModule.£jax_arig();
				n2.plus(1);
			}
			jaxModule.£jax_arig_f();
		}
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	public void £inizi() {
		// Translation runs only when a session language code is present in ££b£2i; otherwise txt
		// and mattot keep their built-in texts.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	// Translates the text and matrix definitions into the session language
	public void £iniztr() {
		// Every input field of £a£bdsi is set explicitly, blanks included. Function TRA, object
		// type OJ*PGM, this program's name and the language code select the texts, while dt and d1
		// name the set.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(£u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array goes in through £a£bio with its element count in £a£bi_ne, and the translated
		// content is copied back from £a£bio after the call.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		// Repeats the same request for mattot, identified as set MATTOT of £JAXSWK.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(£u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("MATTOT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(mattot);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mattot));
		aModule.£a£b();
		mattot.eval(aModule.£a£bio);
	}

	public void £jax_log() {
	}


	public static class UdldaLayout extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$dapr;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$fl1;

		/**
		 * Read by rmat to choose which CL program to call.
		 */
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$elab;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$peri;

		@DataDef(precision = 8)
		@Overlay(position = 7)
		public QDecimal uidela;

		@DataDef(precision = 8)
		@Overlay(position = 17)
		public QDecimal ufdela;

		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter uitipo;

		@DataDef(length = 10)
		@Overlay(position = 29)
		public QCharacter uipara;

		@DataDef(length = 15)
		@Overlay(position = 39)
		public QCharacter uicodi;

		@DataDef(length = 15)
		@Overlay(position = 54)
		public QCharacter ufcodi;

		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter uftipo;

		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter ufpara;

		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter uinfat;

		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter ufnfat;

		@DataDef(precision = 8)
		@Overlay(position = 111)
		public QDecimal u$dari;

		@DataDef(length = 1)
		@Overlay(position = 119)
		public QCharacter u$note;

		@DataDef(length = 12)
		@Overlay(position = 120)
		public QCharacter uitfat;

		@DataDef(length = 12)
		@Overlay(position = 132)
		public QCharacter uftfat;

		@DataDef(length = 3)
		@Overlay(position = 144)
		public QCharacter uitpro;

		@DataDef(length = 3)
		@Overlay(position = 147)
		public QCharacter uftpro;

		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter u$matx;

		@DataDef(length = 8)
		@Overlay(position = 151)
		public QCharacter u$dtul;

	}
}
