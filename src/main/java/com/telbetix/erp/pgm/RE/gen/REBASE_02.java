/*
 * Builds a list of roles as grid rows when called with method LIS.RUO, using the column layout in
 * swklisruo. _main runs imp0, which prepares the jax session, reads a one-character setting from
 * j18 into xkdv and joins two input fields into strpar. flisruo then loads the columns, hides the
 * first six unless xkdv is "C", and reads records through cua3e, decoding each code with dec and
 * emitting one row per record. fin0 closes the jax session, and £inizi can replace the column
 * layout through an aua3b transfer when a transaction list id is set.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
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

@Program(name = "REBASE_02")
public class REBASE_02 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	public enum TAG { G9MAIN };

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;
	
	@Inject private ua3Bua3 bua3;
	
	@Inject private ua3JAX jax;
	
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DMS dms;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;
	
	@Inject private ua3Aua3B aua3b;

	@Inject private ua3J18 j18;
	
	@Inject private ua3Cua3E cua3e;
	
	/**
	 * Passed as the generator identifier in £iniztr.
	 */
	@DataDef(length=10, value="REBASE_02 ")
	private QCharacter programName;
	
	@DataDef(length=10, value="JASRC     ")
	private QCharacter libraryName;
	
	/**
	 * Each 100-character entry defines one output column, and the eight entries match, in order,
	 * the eight values of each row built in flisruo. The five $ columns plus $$RRN are the first
	 * six, which flisruo sets to I/O "H".
	 */
	@DataDef(dimension=50,length=100,values={
			"$IM                                    VOCOD_VER            O02",
			"$MD                                    VOCOD_VER            O02",
			"$CP                                    VOCOD_VER            O02",
			"$CN                                    VOCOD_VER            O02",
			"$VS                                    VOCOD_VER            O02",
			
			"$$RRN     Numero relativo di record    NR                   H15",
			"C£CDVA    Codice ruolo                 TARER                 15",
			"DECDVA    Descrizione ruolo                                  35",
	})private QArray<QCharacter> swklisruo;
	
	/**
	 * Holds the trimmed £uibpa and £uibd1 joined by one blank; flisruo extracts the TPRC(, CD01(
	 * and NUMP( attributes from it.
	 */
	@DataDef(length=30000, varying=true) private QCharacter strpar;
	/**
	 * Loop counter for the column positions 1 to 6 in flisruo.
	 */
	@DataDef(precision=5, packed=true) private QDecimal index;
	
	@DataDef(length=100)private Cua3E$DS cuaeDs;
		
	/**
	 * The array order is the order in which the caller's parameters are bound.
	 */
	@Entry
	public QData[] _params(){	
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}
	
	@Main
	public void _main() {
		// Must run first, because flisruo depends on xkdv and strpar, which are set here.
		this.imp0();
		
		//  Elenco dei ruoli
		if (uib.£uibds.£uibme.eq("LIS.RUO")) {
			this.flisruo();
		}

		qRPJ.qLabel(TAG.G9MAIN);		
		
		this.fin0();
		// ******** Indicatore LR di fine programma
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {
		jax.£jax_imp0();
		
		// Function RIT with a blank method; only the first character of the returned £j18o_dv is
		// kept, in xkdv.
		j18.£j18dsi.£j18i_fu.eval("RIT");
		j18.£j18dsi.£j18i_me.eval("");
		j18.£j18();
		xkdv.movel(j18.£j18dso.£j18o_dv, true);
		
		// For example, £uibpa "TPRC(A)" and £uibd1 "CD01(X) NUMP(3)" give "TPRC(A) CD01(X)
		// NUMP(3)".
		strpar.eval(uib.£uibds.£uibpa.qTrim().s()+" "+uib.£uibds.£uibd1.qTrim().s());
	}

	public void fin0() {
		jax.£jax_fin0();
	}
	
	public void flisruo(){
		// Copies the column definitions into the jax work list that the following column and row
		// calls use.
		jax.£jaxswk.eval(swklisruo);
		// With any value other than "C", the first six columns (the five $ columns and $$RRN) are
		// hidden.
		if(xkdv.ne("C")) {
			// Imposta a "H" l'I/O delle prime 6 colonne
			index.eval(1);
			while(qRPJ.qRunnable() && index.le(6)) {
				// Each entry is read into the column structure, its I/O code is changed, and it is
				// written back. Without the write-back at the next step but one, the change would
				// stay in £jaxdscol only.
				jax.£jaxdscol.eval((QString) jax.£jaxswk.get(index));
				jax.£jaxdscol.£jaxcio.eval("H");
				jax.£jaxswk.get(index).eval(jax.£jaxdscol);
				index.eval(index.i()+1);
			}
		}
		// Columns must be sent before the row sequence, which is opened by £jax_arig_i and closed
		// by £jax_arig_f.
		jax.£jax_agri();
		
		jax.£jax_arig_i();		
		
		// First call uses function SLRE with method 0L; keys come from strpar, CD02 is blank, and
		// £c£enk is 4.
		cua3e.£c£efu.eval("SLRE");
		cua3e.£c£eme.eval("0L");
		cua3e.c£conr.c£tprc.eval(jax.p_rxatt(strpar.s(), "TPRC(", " ", null, null));
		cua3e.c£conr.c£cd01.eval(jax.p_rxatt(strpar.s(), "CD01(", " ", null, null));
		cua3e.c£conr.c£cd02.eval("");
		cua3e.c£conr.c£nump.eval(jax.p_rxatt(strpar.s(), "NUMP(", " ", null, null));

		cua3e.£c£eds.£c£enk.eval(4);
		
		cua3e.£c£e();
		// £c£e35 "1" after the first call means no record was returned; a single row holding only
		// "000111|" is then emitted and the loop below is skipped.
		if(cua3e.£c£e35.eq("1")) {
			jax.£jaxdsgen.£jaxcp.eval("000111|");
			jax.£jax_arig();
		}else {
			// Subsequent £c£e calls in the loop run with function RE.
			cua3e.£c£efu.eval("RE");
		}
		
		// Stops when £c£e35 becomes "1" or the program is no longer runnable.
		while(qRPJ.qRunnable() && cua3e.£c£e35.ne("1")) {
			// Looks up the role code under type TA, parameter RER, to get its description in
			// £decde.
			dec.£dectp.eval("TA");
			dec.£decpa.eval("RER");
			dec.£deccd.eval(cua3e.c£conr.c£cdva);
			dec.£dec();

			// Five fixed values, then the record number, code and description, all separated by
			// "|". For example, record 7 with code "AMM" and description "Admin" gives
			// "000111|000112|000113|000004|000103|7|AMM|Admin".
			jax.£jaxdsgen.£jaxcp.eval("000111|"+"000112|"+"000113|"+"000004|"+"000103|"+
					qRPJ.qChar(cua3e.£c£eds.£c£ero, null).s()+"|"+
					cua3e.c£conr.c£cdva.qTrim().s()+"|"+
					dec.£decde.qTrim().s()
					);
			jax.£jax_arig();
			// Fetches the next record; its £c£e35 decides whether the loop continues.
			cua3e.£c£e();
		}
		jax.£jax_arig_f();
	}
	
	
	/**
	 * Names fixed-position slices of a 100-character buffer: mostly 3-character fields from
	 * position 1 to 35, then two 10-character fields at 36 and 46, and single or double characters
	 * from 56 to 65.
	 */
	static public class Cua3E$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3) @Overlay(position=1) public QCharacter t$c£eg;
		@DataDef(length=2) @Overlay(position=4) public QCharacter t$c£es;
		@DataDef(length=3) @Overlay(position=6) public QCharacter t$c£ei;		
		@DataDef(length=3) @Overlay(position=9) public QCharacter t$c£e2;
		@DataDef(length=3) @Overlay(position=12) public QCharacter t$c£e3;
		
		@DataDef(length=3) @Overlay(position=15) public QCharacter t$c£ed;
		@DataDef(length=3) @Overlay(position=18) public QCharacter t$c£ea;
		@DataDef(length=3) @Overlay(position=21) public QCharacter t$c£ec;
		@DataDef(length=3) @Overlay(position=24) public QCharacter t$c£er;
		@DataDef(length=3) @Overlay(position=27) public QCharacter t$c£en;
		
		@DataDef(length=3) @Overlay(position=30) public QCharacter t$c£em;
		@DataDef(length=3) @Overlay(position=33) public QCharacter t$c£eo;
		@DataDef(length=10) @Overlay(position=36) public QCharacter t$c£ep;
		@DataDef(length=10) @Overlay(position=46) public QCharacter t$c£eq;
		@DataDef(length=1) @Overlay(position=56) public QCharacter t$c£ez;		
		
		@DataDef(length=2) @Overlay(position=57) public QCharacter t$c£ey;
		@DataDef(length=1) @Overlay(position=59) public QCharacter t$c£eb;		
		@DataDef(length=1) @Overlay(position=60) public QCharacter t$c£ek;
		@DataDef(length=1) @Overlay(position=61) public QCharacter t$c£ej;
		@DataDef(length=1) @Overlay(position=62) public QCharacter t$c£el;
		
		@DataDef(length=1) @Overlay(position=63) public QCharacter t$c£ee;
		@DataDef(length=2) @Overlay(position=64) public QCharacter t$c£ex;
	}

	public void £jax_log() {
	}
	
	// Se viene avviato nell'ambito di una Transazione, si aggancia
	public void £inizi() {
		// The transfer runs only when a transaction list id is present; jax initialisation follows
		// in either case.
		if(bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jax.£jax_inzp();
		
		jax.£jax_inz();
	}

	public void £iniztr() {
		// Asks aua3b to transfer the list identified by £b£2i, labelled with this program's name
		// and the data names £JAXSWK and SWKLISRUO.
		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");				// Funzione di trasferimento
		aua3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);		// Metodo di utilizzo
		aua3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);		// Alias di Referenziazione
		
		// Impostazioni della struttura di trasferimento
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");			// Identificativo del trasferdoc
		aua3b.£a£bdsi.£a£bi_co.eval(programName);			// Identificativo del programma Generatore
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);	// Identificativo della LIST dei lavori da trasferire
		aua3b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");			// Identificativo dei DATI di ritorno
		aua3b.£a£bdsi.£a£bi_d1.eval("SWKLISRUO");			// Identificativo dei DATI di ritorno
		aua3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		// Sends all 50 column entries and their count; after the call, the entries returned in
		// £a£bio overwrite swklisruo, so the transfer can change the columns flisruo later loads.
		aua3b.£a£bio.eval(swklisruo);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisruo));
		
		aua3b.£a£b();
		
		swklisruo.eval(aua3b.£a£bio);
	}
	
	
	/**
	 * Names fixed-position slices of a 100-character buffer. Its decimals take one position per
	 * digit: the 9-digit t$b£nh spans 23 to 31, and the 5-digit t$b£nr spans 65 to 69.
	 */
	static public class Bua3N$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1) @Overlay(position=1) public QCharacter t$b£na;
		@DataDef(length=1) @Overlay(position=2) public QCharacter t$b£nb;
		@DataDef(length=2) @Overlay(position=3) public QCharacter t$b£nc;
		@DataDef(length=10) @Overlay(position=5) public QCharacter t$b£nd;
		@DataDef(length=1) @Overlay(position=15) public QCharacter t$b£ne;
		
		@DataDef(length=1) @Overlay(position=16) public QCharacter t$b£nf;
		@DataDef(length=6) @Overlay(position=17) public QCharacter t$b£ng;
		@DataDef(precision=9) @Overlay(position=23) public QDecimal t$b£nh;
		@DataDef(precision=9) @Overlay(position=32) public QDecimal t$b£ni;
		@DataDef(length=2) @Overlay(position=41) public QCharacter t$unms;
		
		@DataDef(length=1) @Overlay(position=43) public QCharacter t$b£nj;
		@DataDef(length=3) @Overlay(position=44) public QCharacter t$b£nl;
		@DataDef(length=3) @Overlay(position=47) public QCharacter t$b£nn;
		@DataDef(length=3) @Overlay(position=53) public QCharacter t$b£no;
		@DataDef(length=2) @Overlay(position=56) public QCharacter t$b£np;
		
		@DataDef(length=1) @Overlay(position=58) public QCharacter t$b£nq;
		@DataDef(length=1) @Overlay(position=59) public QCharacter t$b£nk;
		@DataDef(length=4) @Overlay(position=60) public QCharacter t$b£nw;
		@DataDef(length=1) @Overlay(position=64) public QCharacter t$b£nm;
		@DataDef(precision=5) @Overlay(position=65) public QDecimal t$b£nr;
		@DataDef(precision=2) @Overlay(position=70) public QDecimal t$b£ns;
		@DataDef(precision=1) @Overlay(position=72) public QDecimal t$b£nt;
	}
	@DataDef(length=100) private Bua3N$DS buanDs;
	
	/**
	 * Left-aligned copy of £j18o_dv from imp0; "C" keeps the first six columns visible in flisruo.
	 */
	@DataDef(length=1) private QCharacter xkdv;
}
