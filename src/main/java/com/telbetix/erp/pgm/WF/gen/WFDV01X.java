/*
 * Accepts the caller's function, method and message fields plus two £Fun work areas. It copies the
 * caller's data from £funw1 into £fund1 and dispatches on the function: AZI and AZI.NAU go to
 * £Wfb, ALO goes to £Wfa, and CRE runs the order-creation path in fcre. £fund1, the wforte record
 * and wfa$ds are shared between fcre and fcrepost. When the program's t_pgmd field is non-blank,
 * imp1, apemom and fin0 bracket the work with initial, intermediate and final G96 "moment" calls.
 * Control returns with the return indicator set on.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE2L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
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

@Program(name="WFDV01X")
public class WFDV01X extends RPJProgram {

	private static final long 		serialVersionUID = 1L;

	/**
	 * Labels for qJump/qLabel; G9CRE is the exit point of fcre that error paths jump to.
	 */
	public enum TAG { G9CREWFA, G9CRE; }
	
	@Inject 
	private RPJProgramSupport 	qRPJ;
	@Inject
	private RPJDisplaySupport 	qDSP;
	@Inject protected ua3MUB 	£Mub;
	@Inject private ua3Bua3 	£B£;
	@Inject private ua3JAX 		£Jax;
	@Inject private ua3K04 		£K04;
	@Inject private ua3G61 		£G61;
	@Inject private ua3UI 		£Ui;
	@Inject private ua3JA 		£Ja;
	@Inject private ua3UIB 		£Uib;
	@Inject private ua3UIC 		£Uic;
	@Inject private ua3G96 		£G96;
	@Inject private ua3J15 		£J15;
	@Inject private ua3DMS 		£Dms;
	@Inject private ua3DEC 		£Dec;
	@Inject private ua3FUN 		£Fun;
	@Inject private ua3OAV 		£Oav;
	@Inject private ua3RITES 	£Rites;

	@Inject private ua3Aua3B 	£A£b;
	
	@Inject private ua3WFA 		£Wfa;
	@Inject private ua3WFB		£Wfb;
	@Inject private ua3WFD		£Wfd;
	
	@Inject private ua3G99 		£G99;
	@Inject private ua3G00 		£G00;
	
	@Inject private ua3MDE 		£Mde;
	
	@Inject private ua3KEY 		£Key;
	@Inject private ua3DA8 		£Da8;

	@Inject private ua3CRN		£Crn;
	
	protected transient QKSDataSet<WFIMPE1L> wfimper;
	protected transient QKSDataSet<WFIMPE2L> wfimpe2;
	protected transient QKSDataSet<WFORTE0L> wforter;

	/**
	 * Read by key in fcre, using $$amas built from £funk5.
	 */
	protected transient QKSDataSet<WFATTI0L> wfattir;	
		
	/**
	 * Program name, passed as the object code when £iniztr loads the texts.
	 */
	@DataDef(length=10, value="WFDV01X   ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;

	/**
	 * Filled either by fcre directly (only t$wfap) or whole from the £Rites list. fcrepost then
	 * branches on t$wfap.
	 */
	@DataDef(length=100)
	private WFA$DS wfa$ds;
	
	/**
	 * Order record filled by fcre; its f1nord and f1tiwf are read after the WRI call for the £Mde
	 * note and for the posting in fcrepost.
	 */
	private WFORTE0F wforte;
	@SuppressWarnings("unused")
	private WFIMPE0F wfimpe;

	/**
	 * Entry parameters, in the order _params exposes them.
	 */
	@DataDef(length=10)
	private QCharacter	// function definitions
	çfunpg, çfunfu, çfunme;
	@DataDef(length=7)
	private QCharacter çfunms;
	@DataDef(length=10)
	private QCharacter çfunfi;
	@DataDef(length=2)
	private QCharacter çfuncm;

	/**
	 * Snapshot of £fund1 taken by fcrepost, so £fun02's changes to it can be undone.
	 */
	@DataDef(length=512)
	private QCharacter savfun;

	/**
	 * 376-character work field, declared here but not referenced in the shown methods.
	 */
	@DataDef(length=376)
	private QCharacter savord;

	@DataDef(length=30000, varying=true)
	private QCharacter strbuf;

	/**
	 * Ten 80-character texts, three preset; £iniztr can replace the whole array through £A£b. fcre
	 * passes entries 1 and 2 as G96 moment texts.
	 */
	@DataDef(dimension=10, length=80, values={
			"Crea ordine di WF", "Esegue impegni", "Cancella ordine WF"
	})
	private QArray<QCharacter> g96txt;

	/**
	 * Ten-character keys taken by left-aligned move from £funk5 and £funk6.
	 */
	@DataDef(length=10)
	private QCharacter $$amas, $$omas;

	/**
	 * Holds £funk3 across the restore of £fund1 in fcrepost, since that restore would otherwise
	 * overwrite it.
	 */
	@DataDef(length=15)
	private QCharacter cdmaKey;

	@DataDef(length=10)
	private QCharacter tempKey;

	/**
	 * The parameter order defines the call interface: six function fields, then £funw1 (data in
	 * and out) and £funw2 (note text for DQ orders).
	 */
	@Entry    // PGM interface
	public QData[] _params() {			
		return new QData[] {
				çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm,
				£Fun.£funw1, £Fun.£funw2
		};
	}

	@Main
	public void _main() {
		imp1();
		// Any other function value does nothing, but fin0 and the return indicator still run.
		if (çfunfu.eq("AZI")) {
			£Wfb.£wfbfu.eval("AZI");
			£Wfb.£wfbme.eval(çfunme);
			// For both AZI variants, £funp1 becomes the workflow type and £funk1 the number.
			£Wfb.£wfbdi.£wfbtw.eval(£Fun.£fund1.£funp1);
			£Wfb.£wfbdi.£wfbno.eval(£Fun.£fund1.£funk1);
			£Wfb.£wfb();
		} else
			if (çfunfu.eq("AZI.NAU")) {
				£Wfb.£wfbfu.eval("AZI.NAU");
				£Wfb.£wfbme.eval(çfunme);
				£Wfb.£wfbdi.£wfbtw.eval(£Fun.£fund1.£funp1);
				£Wfb.£wfbdi.£wfbno.eval(£Fun.£fund1.£funk1);
				£Wfb.£wfb();
			} else 
				if (çfunfu.eq("ALO")) {
					// ALO passes £funt1, £funp1 and £funk1 unchanged as the three £Wfa keys, with
					// a blank method.
					£Wfa.£wfafu.eval("ALO");
					£Wfa.£wfame.eval(Specials.BLANKS);
					£Wfa.£wfadi.£wfaia.eval(£Fun.£fund1.£funt1);
					£Wfa.£wfadi.£wfaib.eval(£Fun.£fund1.£funp1);
					£Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
					£Wfa.£wfa();
				} else
					if (çfunfu.eq("CRE")) {
						//
						// gestisce ordine WF
						//
						fcre();
					}
		// Closes the moment before the return indicator is set.
		fin0();
		// ritorno al chiamante
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void £uimde() {
		£Mde.£mdeme.eq("WRI");
		£Mde.£mde();
	}

	/**
	 * Creates a workflow order in this sequence: CLEAR, fill wforte, WRI, optional note, then
	 * method-specific follow-up. If CLEAR or WRI returns a message, it is shown and control jumps
	 * to G9CRE, skipping everything after it including the copy back to £funw1.
	 */
	public void fcre() {
		£G96.£g96si.eval(g96txt.get(1));
		apemom();
		// CLEAR uses £funps as the type with a blank number; a non-blank £wfbms means failure.
		£Wfb.£wfbfu.eval("CLEAR");
		£Wfb.£wfbme.eval(Specials.BLANKS);
		£Wfb.£wfbdi.£wfbtw.eval(£Fun.£fund1.£funps);
		£Wfb.£wfbdi.£wfbno.eval(Specials.BLANKS);
		£Wfb.£wfb();
		if (£Wfb.£wfbms.ne(Specials.BLANKS)) {
			//
			// messaggio di errore da visualizzare
			//
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("INFO");
			£Dms.£dmsme.eval(£Wfb.£wfbms);
			£Dms.£dmsfi.eval(£Wfb.£wfbfi);
			£Dms.£dmsg();
			qRPJ.qJump(TAG.G9CRE);
		}
		// When £funt1 is set, the type is trimmed £funt1 followed by £funp1. For example, £funt1
		// "CN" and £funp1 "CLI" give "CNCLI" followed by £funp1's padding.
		if (£Fun.£fund1.£funt1.ne(Specials.BLANKS)) 
			wforte.f1tpma.eval(£Fun.£fund1.£funt1.qTrim().s() + £Fun.£fund1.£funp1.s());
		wforte.f1cdma.eval(£Fun.£fund1.£funk1);
		wforte.f1cdow.eval(£Mub.£pdsnu);
		// £funk5 takes precedence over £funk6. If the wfattir key is not found, f1nmas and f1amas
		// keep their prior contents. £funk6 fills only f1nmas.
		if (£Fun.£fund1.£funk5.ne(Specials.BLANKS)) {
			$$amas.movel(£Fun.£fund1.£funk5, true);
			wfattir.chain($$amas);
			if (qRPJ.qFound(wfattir).b()) {
				wforte.f1nmas.eval(wfattir.get().f4nord);
				wforte.f1amas.eval(wfattir.get().f4nure);
			}
		} else 
			if (£Fun.£fund1.£funk6.ne(Specials.BLANKS)) {
				$$omas.movel(£Fun.£fund1.£funk6, true);
				wforte.f1nmas.eval($$omas);
			}
		//
		// scrittura ordine WF
		//
		£Wfb.£wfbfu.eval("WRI");
		£Wfb.£wfbme.eval("X");
		£Wfb.£wfb();
		if (£Wfb.£wfbms.ne(Specials.BLANKS)) {
			//
			// messaggio di errore da visualizzare
			//
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("INFO");
			£Dms.£dmsme.eval(£Wfb.£wfbms);
			£Dms.£dmsfi.eval(£Wfb.£wfbfi);
			£Dms.£dmsg();
			qRPJ.qJump(TAG.G9CRE);
		}
		// A note is written only when £funw2 has text and £funt1 is DQ, keyed by program name and
		// the new order number.
		if (£Fun.£funw2.ne(Specials.BLANKS)
				&& £Fun.£fund1.£funt1.eq("DQ")) {
			£Mde.£mdefu.eval("GES");
			£Mde.£mdeme.eval("WRI");
			£Mde.£mdeds.£mdeco.eval("WFDV01X");
			£Mde.£mdeds.£mdenm.eval(wforte.f1nord);
			£Mde.£mdeim.eval(£Fun.£funw2);
			£uimde();
		}
		//------------------------------------------------------------------
		// MOMENTO intermedio
		£G96.£g96si.eval(g96txt.get(2));
		apemom();
		//------------------------------------------------------------------
		if (çfunme.eq("DMSG")) {
			wfa$ds.t$wfap.eval("1");
			fcrepost();
		} else
			if (çfunme.eq("EXE")) {
				wfa$ds.t$wfap.eval("2");
				fcrepost();
			} else
				if (çfunme.eq("WFA")) {
					£Rites.£ritst.eval("WFA");
					£Rites.£ritel.eval(wforte.f1tiwf);
					£Rites.£rites();
					if (qRPJ.qIN.get(35).eq(Specials.ON))
						qRPJ.qJump(TAG.G9CRE);
					wfa$ds.eval(£Rites.£ritli);
					fcrepost();
				}
		//------------------------------------------------------------------
		£Fun.£funw1.eval(£Fun.£fund1);
		//		esce dalla creazione ordine
		qRPJ.qLabel(TAG.G9CRE);
	}

	/**
	 * Reacts to t$wfap. Code 1 shows message WF00024. Codes 2, 3 and 5 call £fun02 for
	 * WFESE_01/ORD/POST on the new order (F1, f1tiwf, f1nord). Afterwards £fund1 is restored from
	 * savfun. If £funk3 was non-blank after the call, it replaces £funk1 and is exported to
	 * £funw1.
	 */
	public void fcrepost() {
		// Must precede £fun02, which rewrites £fund1.
		savfun.eval(£Fun.£fund1);
		//
		if (wfa$ds.t$wfap.eq("1")) {
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("INFO");
			£Dms.£dmsme.eval("WF00024");
			£Dms.£dmsfi.eval("MSGWF");
			//
			£Dms.£dmsg();
		} else 
			if (wfa$ds.t$wfap.eq("2") || 
					wfa$ds.t$wfap.eq("3") ||
					wfa$ds.t$wfap.eq("5")) {
				// These values overwrite the caller's function fields in £Fun, not the çfun
				// parameters.
				£Fun.£funpg.eval("WFESE_01");
				£Fun.£funfu.eval("ORD");
				£Fun.£funme.eval("POST");
				//
				£Fun.£fund1.£funt1.eval("F1");
				£Fun.£fund1.£funp1.eval(wforte.f1tiwf);
				£Fun.£fund1.£funk1.eval(wforte.f1nord);
				//
				£Fun.£fun02();
			} else
				if (wfa$ds.t$wfap.eq("4")) {
				}
		//
		cdmaKey.clear();
		//
		if (£Fun.£fund1.£funk3.ne(Specials.BLANKS)) 
			cdmaKey.movel(£Fun.£fund1.£funk3, true);
		//
		£Fun.£fund1.eval(savfun);
		//
		if (cdmaKey.ne(Specials.BLANKS)) {
			// The key in £funk3 survives the restore through cdmaKey and becomes £funk1 in the
			// returned data.
			£Fun.£fund1.£funk1.eval(cdmaKey);
			£Fun.£funw1.eval(£Fun.£fund1);
		}
		qRPJ.qLabel(TAG.G9CREWFA);
	}

	/**
	 * Must run first: every later read of £fund1 depends on the caller's £funw1 copied here. The
	 * initial moment's text joins £Fun's function and method with £funt1, £funp1 and £funk1.
	 */
	public void imp1() {
		// function imported
		£Fun.£fund1.eval(£Fun.£funw1);
		// importa i dati di momento
		if (£Jax.pgm$ds.t_pgmd.ne(Specials.BLANKS)) {
			£G96.£g96fu.eval("MOM");
			£G96.£g96me.eval("INI");
			£G96.£g96ds.£g96tt.eval(£Jax.pgm$ds.t_pgmd);
			£G96.£g96ds.£g96tp.eval("PGM");
			tempKey.clear();
			£G96.£g96ds.£g96mo.eval("WFDV01X");
			£G96.£g96si.eval(£Fun.£funfu.s() + £Fun.£funme.s() + 
					£Fun.£fund1.£funt1.s() + £Fun.£fund1.£funp1.s() +
					£Fun.£fund1.£funk1.s());
			// momento iniziale
			£Jax.£g96();
		}
	}

	/**
	 * Uses whatever text the caller placed in £g96si just before, and does nothing when t_pgmd is
	 * blank.
	 */
	public void apemom() {
		if (£Jax.pgm$ds.t_pgmd.ne(Specials.BLANKS)) {
			£G96.£g96fu.eval("MOM");
			£G96.£g96me.eval("APE");
			£G96.£g96ds.£g96tt.eval(£Jax.pgm$ds.t_pgmd);
			£G96.£g96ds.£g96tp.eval("PGM");
			tempKey.clear();
			£G96.£g96ds.£g96mo.eval("WFDV01X");
			// momento intermedio
			£Jax.£g96();
		}
	}

	/**
	 * Unlike imp1, the text joins the çfunfu and çfunme parameters with the current key fields.
	 */
	public void fin0() {
		if (£Jax.pgm$ds.t_pgmd.ne(Specials.BLANKS)) {
			£G96.£g96fu.eval("MOM");
			£G96.£g96me.eval("CHI");
			£G96.£g96ds.£g96tt.eval(£Jax.pgm$ds.t_pgmd);
			£G96.£g96ds.£g96tp.eval("PGM");
			tempKey.clear();
			£G96.£g96ds.£g96mo.eval("WFDV01X");
			£G96.£g96si.eval(çfunfu.s() + çfunme.s() + 
					£Fun.£fund1.£funt1.s() + £Fun.£fund1.£funp1.s() +
					£Fun.£fund1.£funk1.s());
			// momento finale
			£Jax.£g96();
		}
	}

	/**
	 * Loads the texts through £iniztr when the transparency field is non-blank. It then reads this
	 * program's £Rites PGM entry into pgm$ds, or clears pgm$ds when indicator 35 is on.
	 */
	public void £inizi() {
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) 
			£iniztr();	//Connessione con trasparenza
		£Rites.£ritst.eval("PGM");
		£Rites.£ritel.eval("WFDV01X");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			£Jax.pgm$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			£Jax.pgm$ds.eval(£Rites.£ritli);
		£Jax.£jaxns.eval("1");
	}

	/**
	 * Sends g96txt and its element count to £A£b with function TRA, then copies the returned array
	 * back over g96txt.
	 */
	public void £iniztr() {
		// transparency connection
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");	//Connessione con trasparenza
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");	
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("G96TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		//
		£A£b.£a£bio.eval(g96txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g96txt));
		£A£b.£a£b();
		g96txt.eval(£A£b.£a£bio);
	}

	public void £jax_log() {
	}

	/**
	 * Overlay layout of the 100-character wfa$ds, with 1-based positions; positions 35 to 45 are
	 * not mapped to any field.
	 */
	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$wfaa;
		@DataDef(length=12)
		@Overlay(position=4)
		public QCharacter t$wfab;
		@DataDef(length=12)
		@Overlay(position=16)
		public QCharacter t$wfac;
		@DataDef(length=5)
		@Overlay(position=28)
		public QCharacter t$wfad;
		@DataDef(length=1)
		@Overlay(position=33)
		public QCharacter t$wfae;
		@DataDef(length=1)
		@Overlay(position=34)
		public QCharacter t$wfat;
		@DataDef(length=3)
		@Overlay(position=46)
		public QCharacter t$wfaf;
		@DataDef(length=10)
		@Overlay(position=49)
		public QCharacter t$wfag;
		@DataDef(length=3)
		@Overlay(position=59)
		public QCharacter t$wfah;
		@DataDef(length=15)
		@Overlay(position=62)
		public QCharacter t$wfai;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$wfaj;
		/**
		 * Nine digits with four decimals, spanning positions 78 to 86 before t$wfal at 87.
		 */
		@DataDef(precision=9, scale=4)
		@Overlay(position=78)
		public QDecimal t$wfak;
		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter t$wfal;
		@DataDef(length=2)
		@Overlay(position=88)
		public QCharacter t$wfam;
		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t$wfan;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t$wfao;
		/**
		 * Post-creation code read by fcrepost: 1 means message, 2, 3 or 5 mean posting, and 4 does
		 * nothing.
		 */
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t$wfap;
		/**
		 * Two digits at positions 93 and 94.
		 */
		@DataDef(precision=2)
		@Overlay(position=93)
		public QDecimal t$wfaq;
		@DataDef(length=1)
		@Overlay(position=95)
		public QCharacter t$wfar;
		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter t$wfas;
	}
}
