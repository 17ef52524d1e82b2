/*
 * When the entry method is "CLS.ESE", the program builds a grid of rows for one WFIMPE0L record.
 * The grid shows how its authorization is assigned: a category such as class, user group, user
 * list, fixed or variable single user, all, or automatic run, plus detail rows. _main runs imp0,
 * then fclsese for that method, then fin0. fclsese loads the £Wfa dstran table, reads wfimper by
 * the key from £uibk1, and finds the dstran entry whose xtctra equals the record's f2tran. It
 * fills the shared xx work fields and calls addrig once per row. £iniztr can translate txt and
 * swkclsese in place through £A£b.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3IUP;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Programma *SERV ds autorizzazione simulata
 */
@Program(name = "WFSER_09")
public class WFSER_09 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// labels
	public enum TAG {
		G9MAIN
	}

	// system
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// modules
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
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
	@Inject
	private ua3IUP £Iup;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3DA8 £Da8;

	/**
	 * Keyed dataset read by chain in fclsese. addrig reads fields of its current record, so every
	 * addrig call happens only after a chain that found a record.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	// data structures
	@DataDef(length = 100)
	private WFA$DS wfa$ds;
	// constants
	@DataDef(length = 10, value = "WFSER_09  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Row labels read by 1-based index. Element 1 is the label of the first row that each category
	 * emits. Elements 2 to 8 name the categories, and 9 and 10 label the detail rows. Ten of the
	 * twenty elements are given.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Tipo", "Classe autorizzazione",
			"Gruppo utenti", "Lista utenti", "Utente singolo cablato",
			"Utente singolo variabile", "Tutti", "Esecuzione automatica", "Funzione",
			"Valore" })
	private QArray<QCharacter> txt;
	/**
	 * Column definitions given to £Jax. The five column names follow the order of the
	 * pipe-separated values that addrig writes for each row.
	 */
	@DataDef(dimension = 30, length = 100, values = {
			"XXSIGN    Significato                                       O 35",
			"XXTIPA    Tipo                         OG                   H012",
			"XXCODI    Valore                       [XXTIPA]             O 35",
			"XXDECO    Decodifica                   [XXTIPA]|[XXCODI]    O 70",
			"XXVARV    Valore variabile             [XXTIPA]             O 70" })
	private QArray<QCharacter> swkclsese;
	// work variables
	@DataDef(length = 10)
	private QCharacter xxnord;
	@DataDef(length = 10)
	private QCharacter xximpe;
	/**
	 * 1-based index into £Wfa.dstran, running from 1 to £Wfa.$tra.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(length = 35)
	private QCharacter xxsign;
	@DataDef(length = 12)
	private QCharacter xxtipa;
	@DataDef(length = 35)
	private QCharacter xxcodi;
	@DataDef(length = 70)
	private QCharacter xxdeco;
	/**
	 * Names the WFIMPE0L field that addrig copies into xxvarv. A blank value, or a name addrig
	 * does not test, leaves xxvarv blank.
	 */
	@DataDef(length = 10)
	private QCharacter xxcamp;
	@DataDef(length = 70)
	private QCharacter xxvarv;
	@DataDef(length = 10)
	private QCharacter $$mas;

	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu,
				£Uib.£uibdo };
	}

	@Main
	public void _main() {
		// user initialization
		imp0();
		// Only this method produces rows. Any other method just runs the imp0 and fin0 setup and
		// closing calls.
		if (£Uib.£uibds.£uibme.eq("CLS.ESE")) {
			fclsese();
		}
		this.fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	/*
	 * ROUTINE: FCLSESE Elaborazione metodo CLS.ESE
	 */
	public void fclsese() {
		// The column layout is set before £jax_agri and £jax_arig_i, so rows added later use these
		// five columns.
		£Jax.£jaxswk.eval(swkclsese);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		/* Dati di testa */
		xxnord.clear();
		xximpe.clear();
		// The key is taken only when the key type is "F2". Otherwise xximpe stays cleared, xxnord
		// stays cleared, and the chain below uses a blank key.
		if (£Uib.£uibds.£uibt1.eq("F2")) {
			xximpe.eval(£Uib.£uibds.£uibk1);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("F2");
			£Oav.£oavp1.eval(Specials.BLANKS);
			£Oav.£oavc1.eval(xximpe);
			£Oav.£oavat.eval("I/11");
			£Oav.£oav();
			// The output of the £Oav call becomes the third input, £wfaic, of the £Wfa call below.
			xxnord.eval(£Oav.£oavov);
		}
		£Wfa.£wfafu.eval("MEM");
		£Wfa.£wfame.eval("STR");
		£Wfa.£wfadi.£wfaia.eval("F1");
		£Wfa.£wfadi.£wfaib.eval("");
		£Wfa.£wfadi.£wfaic.eval(xxnord);
		£Wfa.£wfalc.eval("");
		// After this call, the loop reads £Wfa.dstran entries 1 to £Wfa.$tra.
		£Wfa.£wfa();
		/* Cerca impegno */
		wfimper.chain(xximpe);
		// With no record found, no rows are added, but £jax_arig_f still runs at the end.
		if (qRPJ.qFound(wfimper).b()) {
			$a.eval(0);
			$a.eval(1);
			// The scan stops at the first entry whose xtctra equals f2tran. The break after the
			// category checks ends the loop whichever branch ran, so at most one category is
			// emitted.
			while (qRPJ.qRunnable() && $a.le(£Wfa.$tra)) {
				£Wfa.dstran.get($a);
				if (wfimper.get().f2tran.eq(£Wfa.dstran.current().xtctra)) {
					// * da raggiungimento impegno per tracciato record
					xxsign.clear();
					xxtipa.clear();
					xxcodi.clear();
					xxdeco.clear();
					xxcamp.clear();
					// * Classe autorizzazione
					if (£Wfa.dstran.current().xtticl.eq("TA")
							&& £Wfa.dstran.current().xtpacl.eq("B£P")) {
						xxsign.eval(txt.get(1));
						xxtipa.clear();
						xxcodi.eval(txt.get(2));
						xxdeco.clear();
						xxcamp.eval(Specials.BLANKS);
						addrig();
						xxsign.eval(txt.get(2));
						xxtipa.eval("TAB£P");
						xxcodi.eval(£Wfa.dstran.current().xtcdcl);
						// The class code is decoded through £Rites with table "B£P", and the
						// result is shown as the row description.
						£Rites.£ritst.eval("B£P");
						£Rites.£ritel.eval(£Wfa.dstran.current().xtcdcl);
						£Rites.£rites();
						xxdeco.eval(£Rites.£ritds);
						xxcamp.eval("F2RIOR");
						addrig();
						xxsign.eval(txt.get(9));
						xxtipa.eval(Specials.BLANKS);
						xxcodi.eval(£Wfa.dstran.current().xtfucl);
						xxdeco.eval(Specials.BLANKS);
						xxcamp.eval("F2FUOR");
						addrig();
						xxsign.eval(txt.get(10));
						xxtipa.eval(Specials.BLANKS);
						xxcodi.eval(£Wfa.dstran.current().xtvacl);
						xxdeco.eval(Specials.BLANKS);
						xxcamp.eval("F2VAOR");
						addrig();
						// A class entry gives four rows: category, class, function (xtfucl) and
						// value (xtvacl). Each row carries its own field name in xxcamp.
						break;
					}
					// * Gruppo utenti
					else if (£Wfa.dstran.current().xtticl.eq("TA")
							&& £Wfa.dstran.current().xtpacl.eq("B£*GU")) {
						xxsign.eval(txt.get(1));
						xxtipa.clear();
						xxcodi.eval(txt.get(3));
						xxdeco.clear();
						xxcamp.eval(Specials.BLANKS);
						addrig();
						xxsign.eval(txt.get(3));
						xxtipa.eval("TAB£*GU");
						xxcodi.eval(£Wfa.dstran.current().xtcdcl);
						£Rites.£ritst.eval("B£*GU");
						£Rites.£ritel.eval(£Wfa.dstran.current().xtcdcl);
						£Rites.£rites();
						xxdeco.eval(£Rites.£ritds);
						xxcamp.eval("F2RIOR");
						addrig();
						break;
					}
					// * Lista utenti
					else if (£Wfa.dstran.current().xtticl.eq("LI")) {
						xxsign.eval(txt.get(1));
						xxtipa.clear();
						xxcodi.eval(txt.get(4));
						xxdeco.clear();
						xxcamp.eval(Specials.BLANKS);
						addrig();
						xxsign.eval(txt.get(4));
						// The type shown is "LI" joined to xtpacl, and £Dec decodes the code with
						// type "LI", parameter xtpacl and code xtcdcl.
						xxtipa.eval("LI" + £Wfa.dstran.current().xtpacl.s());
						xxcodi.eval(£Wfa.dstran.current().xtcdcl);
						£Dec.£dectp.eval("LI");
						£Dec.£decpa.eval(£Wfa.dstran.current().xtpacl);
						£Dec.£deccd.eval(£Wfa.dstran.current().xtcdcl);
						£Dec.£dec();
						xxdeco.eval(£Dec.£decde);
						xxcamp.eval("F2RIOR");
						addrig();
						break;
					}
					// * Utente cablato
					else if (£Wfa.dstran.current().xtticl.eq(Specials.BLANKS)
							&& £Wfa.dstran.current().xtties.eq("TA")
							&& £Wfa.dstran.current().xtpaes.eq("B£U")
							&& £Wfa.dstran.current().xtcdes.qSubst(1, 1).ne("&")
							|| (£Wfa.dstran.current().xtticl.eq(Specials.BLANKS)
									&& £Wfa.dstran.current().xtties.eq("UP") && £Wfa.dstran.current().xtcdes
									.qSubst(1, 1).ne("&"))) {
						xxsign.eval(txt.get(1));
						xxtipa.clear();
						xxcodi.eval(txt.get(5));
						xxdeco.clear();
						xxcamp.eval(Specials.BLANKS);
						addrig();
						xxsign.eval(txt.get(5));
						xxtipa.eval("UP");
						xxcodi.eval(£Wfa.dstran.current().xtcdes);
						£Rites.£ritst.eval("B£U");
						£Rites.£ritel.eval(£Wfa.dstran.current().xtcdes);
						£Rites.£rites();
						xxdeco.eval(£Rites.£ritds);
						xxcamp.eval("F2RISE");
						addrig();
						break;
					}
					// * Utente variabile
					else if (£Wfa.dstran.current().xtticl.eq(Specials.BLANKS)
							&& (£Wfa.dstran.current().xtties.eq("TA") && £Wfa.dstran
									.current().xtpaes.eq("B£U"))
							|| (£Wfa.dstran.current().xtticl.eq(Specials.BLANKS) && £Wfa.dstran
									.current().xtties.eq("UP"))) {
						xxsign.eval(txt.get(1));
						xxtipa.clear();
						xxcodi.eval(txt.get(6));
						xxdeco.clear();
						xxcamp.eval(Specials.BLANKS);
						addrig();
						xxsign.eval(txt.get(6));
						xxtipa.eval(Specials.BLANKS);
						xxcodi.eval(£Wfa.dstran.current().xtcdes);
						xxdeco.eval(Specials.BLANKS);
						xxcamp.eval("F2RISE");
						addrig();
						break;
					}
					// * Tutti
					else if (£Wfa.dstran.current().xtcdcl.eq("**")) {
						xxsign.eval(txt.get(1));
						xxtipa.clear();
						xxcodi.eval(txt.get(7));
						xxdeco.clear();
						xxcamp.eval(Specials.BLANKS);
						addrig();
						break;
					}
					// * Esecuzione automatica
					else if (£Wfa.dstran.current().xtcdcl.eq(Specials.BLANKS)
							&& £Wfa.dstran.current().xtcdes.eq(Specials.BLANKS)) {
						xxsign.eval(txt.get(1));
						xxtipa.clear();
						xxcodi.eval(txt.get(8));
						xxdeco.clear();
						xxcamp.eval(Specials.BLANKS);
						addrig();
					}
					break;
				}
				// The counter advances only for entries whose xtctra does not match.
				$a.eval($a.i() + 1);
			}
		}
		// Closes the row list on every path of this routine, including when no record was found.
		£Jax.£jax_arig_f();
	}

	/**
	 * Adds one grid row from the xx work fields set by the caller. It reads wfimper's current
	 * record, so it needs a successful chain first.
	 */
	public void addrig() {
		xxvarv.clear();
		// A nonzero qScan means xxcodi contains "&". Only then is a variable value taken from the
		// record field that xxcamp names.
		if (xxcodi.qScan("&").ne(0)) {
			if (xxcamp.eq("F2RIOR")) {
				xxvarv.eval(wfimper.get().f2rior);
			} else if (xxcamp.eq("F2FUOR")) {
				xxvarv.eval(wfimper.get().f2fuor);
			} else if (xxcamp.eq("F2VAOR")) {
				xxvarv.eval(wfimper.get().f2vaor);
			} else if (xxcamp.eq("F2RISE")) {
				xxvarv.eval(wfimper.get().f2rise);
			}
		}
		// Each value is trimmed before joining, so a blank field becomes an empty value between
		// two pipes.
		£Jax.£jaxdsgen.£jaxcp.eval(xxsign.qTrim().s() + "|" + xxtipa.qTrim().s()
				+ "|" + xxcodi.qTrim().s() + "|" + xxdeco.qTrim().s() + "|"
				+ xxvarv.qTrim().s());
		£Jax.£jax_arig();
	}

	/**
	 * Translation runs only when ££b£2i is not blank. The £Jax initialization runs in either case.
	 */
	public void £inizi() {
		/* Inizializza traduzioni */
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}

	/**
	 * Makes two £A£b "TRA" calls with the same header, one with data "TXT" and one with
	 * "£JAXSWK"/"SWKCLSESE". Each call copies the array into £a£bio, passes its element count, and
	 * copies the result back over the array.
	 */
	public void £iniztr() {
		/* Traduce i testi e la definizione delle colonne */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		// qElem gives the declared dimension, 20 for txt and 30 for swkclsese, not the count of
		// filled elements.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKCLSESE");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swkclsese);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkclsese));
		£A£b.£a£b();
		swkclsese.eval(£A£b.£a£bio);
	}

	/*
	 * ROUTINE: *IMP00
	 */
	public void imp0() {
		/* IMPOSTAZIONI INIZIALI */
		£Jax.£jax_imp0();
		$$mas.clear();
		// $$mas takes what £Jax.p_rxatt returns for the key "MAS(" in the £uibpa parameter string.
		// It is cleared first so that it starts blank.
		$$mas.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "MAS(", " ", null, null));
	}

	/*
	 * ROUTINE: *FIN00
	 */
	public void fin0() {
		£Jax.£jax_fin0();
	}

	/*
	 * ROUTINE: *JAX_LOG
	 */
	public void £jax_log() {
	}

	/**
	 * Fixed 100-byte layout with 1-based overlay positions. Most fields start where the previous
	 * one ends, but positions 35 to 45 and 97 to 100 belong to no field.
	 */
	public static class WFA$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$wfaa;
		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter t$wfab;
		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter t$wfac;
		@DataDef(length = 5)
		@Overlay(position = 28)
		public QCharacter t$wfad;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$wfae;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$wfat;
		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$wfaf;
		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter t$wfag;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$wfah;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$wfai;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$wfaj;
		/**
		 * Nine digits with four decimals occupy positions 78 to 86, so t$wfal starts at 87.
		 */
		@DataDef(precision = 9, scale = 4)
		@Overlay(position = 78)
		public QDecimal t$wfak;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$wfal;
		@DataDef(length = 2)
		@Overlay(position = 88)
		public QCharacter t$wfam;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$wfan;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$wfao;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$wfap;
		/**
		 * Two digits occupy positions 93 and 94, so t$wfar starts at 95.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 93)
		public QDecimal t$wfaq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$wfar;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$wfas;
	}
}
