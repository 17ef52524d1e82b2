/*
 * Takes the reference record in £Irn.rerefe and completes it before passing it to £K89 with
 * function FCO and type RN, then reports the outcome back to the caller. _main runs par and then
 * ese. par fills the company code r1coen from the mail address or the company name, and normalizes
 * the address through £G12. ese turns the record into a £K89 parameter string, calls £K89, and
 * then either gathers the error messages into $txerr with $in35 on, or writes the assigned code
 * back through £Irn. The nested procedures share the £K89 input table: £IK89P finds a slot and
 * caches its answer, £WK89P fills or appends a slot from £k89wds, £LK89P shows or hides a slot
 * from a £G28 resolution, and £CK89P clears a slot's characteristics.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G12;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3G85;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3K40;
import com.telbetix.erp.module.XX.gen.ua3K89;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "RERN01")
public class RERN01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3K40 £K40;
	@Inject private ua3G12 £G12;
	@Inject private ua3G85 £G85;
	@Inject private ua3IRN £Irn;
	@Inject private ua3K89 £K89;
	@Inject private ua3JA £Ja;
	@Inject private ua3UIB £Uib;
	@Inject private ua3ATR £Atr;

	@DataDef(length=10, value="RERN01    ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="RESRC     ")
	private QCharacter £u13fi;
	/**
	 * Fixed-layout source that £WK89P copies, field by field, into the matching columns of one
	 * £K89 slot.
	 */
	private ua3K89WDS £k89wds;
	/**
	 * Extra InzDat entries: ese trims this text and places it just before the parenthesis that
	 * closes InzDat(, after the fields taken from the record.
	 */
	@DataDef(length=30000, varying=true)
	private QCharacter $inzdat;
	/**
	 * Holds a 1-based scan position, with 0 when the character is absent, so the checks for a
	 * value above 1 also reject a leading '@' or '.'.
	 */
	@DataDef(packed=true, precision=5)
	private QDecimal $x;
	/**
	 * Index over the £K89 output messages in ese, counting from 1 up to £k89o_nc.
	 */
	@DataDef(precision=5)
	private QDecimal n89o;
	/**
	 * Company name used as the last fallback for r1coen, through the £K40 ALI lookup in par.
	 */
	@DataDef(length=256)
	private QCharacter $nmaz;
	/**
	 * Only the value 1 lets par derive r1coen from the mail address.
	 */
	@DataDef(length=1)
	private QCharacter $emaweb;
	/**
	 * Turned on only when £K89 reports errors; otherwise it keeps the value the caller passed in.
	 */
	@DataDef(length=1)
	private QCharacter $in35;
	/**
	 * Each message is appended to the trimmed current content, so text from the caller is kept and
	 * the 256-character length caps the total.
	 */
	@DataDef(length=256)
	private QCharacter $txerr;
	
	@Entry
	public QData[] _params() {
		// Entry parameters in call order: the reference record, the extra init data, the company
		// name and the mail flag, then the two outputs $in35 and $txerr.
		return new QData[] {
				£Irn.rerefe,
				$inzdat,
				$nmaz,
				$emaweb,
				$in35,
				$txerr
				};
	}


	@Inject
	public transient ua3IK89P £ik89p;
	public QDecimal £ik89p(String xti, String xca) {
		// The procedure is bound on the first call and reused afterwards, so its fields, including
		// the oti/oca cache, keep their values between calls.
		if(£ik89p == null) { £ik89p = qRPJ.bindProcedure(this, ua3IK89P.class); }
		return £ik89p.qExec(xti, xca);
	}
	@Procedure(name = "£IK89P")
	protected class ua3IK89P {
		
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		/**
		 * Ten-character copy of the key, so code searches compare a value fitted to the column
		 * width.
		 */
		@DataDef(length=10)
		private QCharacter a10;
		@DataDef(packed=true, precision=5)
		private QDecimal n5;
		@DataDef(packed=true, precision=5)
		private QDecimal m5;
		@DataDef(packed=true, precision=5)
		private QDecimal n89i;
		@DataDef(length=1)
		private QCharacter oti;
		@DataDef(length=15)
		private QCharacter oca;
		@DataDef(packed=true, precision=11)
		private QDecimal £mu_£k89_pmc_1;


		public QDecimal qExec(String xti, String xca) {

			// A '**' key resets the cache: it returns 0 and sets oca to HIVAL, so the next call
			// with any real key searches again.
			if(qRPJ.qBox(xca).eq("**")) { //Operazioni di cancellazione
				n89i.eval(0); //Modalità di cancellazione
				oca.eval(RPJProgramSupport.Specials.HIVAL); //Reset chiave ricerca
				return n89i;
			}
			// oti and oca keep the type and key of the last search; calling again with the same
			// pair returns the previous n89i without searching.
			if (oti.ne(xti) || oca.ne(xca)) {
				oti.eval(xti);
				oca.eval(xca);
				// Blank type searches by the raw key and skips matches whose name is empty,
				// resuming from the next slot; for example a hit at slot 3 of 10 resumes at 4 with
				// a span of 10 - 4 + 1 = 7.
				if (qRPJ.qBox(xti).eq(" ")) { //Ricerca oggetto
					n5.eval(1); //Inizio ricerca
					m5.eval(£K89.£k89dsi.£k89i_nc);//Fino alla fine
					£mu_£k89_pmc_1.eval(1); //Contatore ricerche
					while(qRPJ.qRunnable()) {
						n89i.eval(£K89.£k89i_d.£89i_oa.qLookup(xca, n5, m5));
						if (n89i.eq( 0) || £K89.£k89i_d.£89i_on.get(n89i).ne("")) break;
						n5.eval(n89i.i() +1);
						// Ends with 0 when the skipped match was the last slot, so no lookup
						// starts beyond £k89i_nc.
						if (n5.gt(£K89.£k89dsi.£k89i_nc)) { n89i.eval(0); break; }
						m5.eval(£K89.£k89dsi.£k89i_nc.i() - n5.i() + 1);
						£mu_£k89_pmc_1.plus(1);
					}
				} else if (qRPJ.qBox(xti).eq("C")) {
					// A code search looks up a10 over slots 1 to £k89i_nc and gives the first
					// match, or 0 when none matches.
					a10.eval(xca);
					n89i.eval(£K89.£k89i_d.£89i_cf.qLookup(a10, 1, £K89.£k89dsi.£k89i_nc));
				} else if (qRPJ.qBox(xti).eq("N")) {
					// A name search uses the untrimmed key over the same range of slots.
					n89i.eval(£K89.£k89i_d.£89i_nm.qLookup(xca, 1, £K89.£k89dsi.£k89i_nc));
				} else {
					// Any other type gives 0, and that result is still cached under this pair.
					n89i.eval(0);
				}
			}
			return n89i;
		}

	}

	@Inject
	public transient ua3WK89P £wk89p;
	public void £wk89p() {
		if(£wk89p == null) { £wk89p = qRPJ.bindProcedure(this, ua3WK89P.class); }
		£wk89p.qExec();
	}
	@Procedure(name = "£WK89P")
	protected class ua3WK89P {
		
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@Inject private ua3TNU £Tnu;

		@DataDef(length=30)
		private QCharacter aaa030;
		@DataDef(packed=true, precision=5)
		private QDecimal n89i;

		public void qExec() {

			n89i.eval(£ik89p("N", £k89wds.£k89w_nm.qTrim().s()));
			// With no match, a new slot is appended: a table holding 4 slots grows to 5, and slot
			// 5 is cleared by £CK89P before it is filled below.
			if (n89i.eq(0)) { //Oggetto inesistente
				£K89.£k89dsi.£k89i_nc.eval(£K89.£k89dsi.£k89i_nc.i() + 1);
				n89i.eval(£K89.£k89dsi.£k89i_nc);
				£ck89p(n89i.i());
			}
			//Caratteristiche standard
			£K89.£k89i_d.£89i_nm.get(n89i).eval(£k89wds.£k89w_nm);
			// Each value written to the slot is followed by setting its ov column to £89i_ovspe.
			£K89.£k89i_d.£89i_ovnm.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_tx.get(n89i).eval(£k89wds.£k89w_tx);
			£K89.£k89i_d.£89i_ovtx.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_od.get(n89i).eval(£k89wds.£k89w_og);
			£K89.£k89i_d.£89i_ovod.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_og.get(n89i).eval(£k89wds.£k89w_og);
			£K89.£k89i_d.£89i_ovog.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_io.get(n89i).eval(£k89wds.£k89w_io);
			£K89.£k89i_d.£89i_ovio.get(n89i).eval(£K89.£89i_ovspe);
			// Length, decimals and lg are text that £TNU converts with type A. A blank field, or a
			// result that is not above 0, leaves the slot value unchanged, which is zero after a
			// fresh clear.
			if (£k89wds.£k89w_lu.ne("")) { //Lunghezza intera uguale
				//- Risoluzione unità intera mediante TNU
				aaa030.eval(£k89wds.£k89w_lu);
				£Tnu.£tnutp.eval("A"); //Normale
				£Tnu.£tn.movea(aaa030);
				£Tnu.£tnu();
				//- Assegnazione se TNU ha trovato il valore
				if (£Tnu.£tnunr.gt(0)) {
					£K89.£k89i_d.£89i_lu.get(n89i).eval(£Tnu.£tnunr);
					£K89.£k89i_d.£89i_ovlu.get(n89i).eval(£K89.£89i_ovspe);
					// A resolved length also resets the decimals to 0. Because the decimals block
					// runs after this one, a nonblank £k89w_nd that resolves above 0 still
					// replaces that 0.
					£K89.£k89i_d.£89i_nd.get(n89i).eval(0);
					£K89.£k89i_d.£89i_ovnd.get(n89i).eval(£K89.£89i_ovspe);
				}
			}
			if (£k89wds.£k89w_nd.ne("")) { //Decimali uguali
				aaa030.eval(£k89wds.£k89w_nd);
				£Tnu.£tnutp.eval("A"); //Normale
				£Tnu.£tn.movea(aaa030);
				£Tnu.£tnu();
				if (£Tnu.£tnunr.gt(0)) {
					£K89.£k89i_d.£89i_nd.get(n89i).eval(£Tnu.£tnunr);
					£K89.£k89i_d.£89i_ovnd.get(n89i).eval(£K89.£89i_ovspe);
				}
			}
			if (£k89wds.£k89w_lg.ne("")) { //Lunghezza decimale
				aaa030.eval(£k89wds.£k89w_lg);
				£Tnu.£tnutp.eval("A"); //Normale
				£Tnu.£tn.movea(aaa030);
				£Tnu.£tnu();
				if (£Tnu.£tnunr.gt(0)) {
					£K89.£k89i_d.£89i_lg.get(n89i).eval(£Tnu.£tnunr);
					£K89.£k89i_d.£89i_ovlg.get(n89i).eval(£K89.£89i_ovspe);
				}
			}
			// The remaining settings are copied unchanged, each with its ov marker.
			£K89.£k89i_d.£89i_ob.get(n89i).eval(£k89wds.£k89w_ob);
			£K89.£k89i_d.£89i_ovob.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_nt.get(n89i).eval(£k89wds.£k89w_nt);
			£K89.£k89i_d.£89i_ovnt.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_nc.get(n89i).eval(£k89wds.£k89w_nc);
			£K89.£k89i_d.£89i_ovnc.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_cs.get(n89i).eval(£k89wds.£k89w_cs);
			£K89.£k89i_d.£89i_ovcs.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_tf.get(n89i).eval(£k89wds.£k89w_tf);
			£K89.£k89i_d.£89i_ovtf.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_lm.get(n89i).eval(£k89wds.£k89w_lm);
			£K89.£k89i_d.£89i_ovlm.get(n89i).eval(£K89.£89i_ovspe);
			£K89.£k89i_d.£89i_ar.get(n89i).eval(£k89wds.£k89w_ar);
			£K89.£k89i_d.£89i_ovar.get(n89i).eval(£K89.£89i_ovspe);

		}

	}

	@Inject
	public transient ua3LK89P £lk89p;
	public void £lk89p(String tipo, String am, String box, Integer pos) {
		if(£lk89p == null) { £lk89p = qRPJ.bindProcedure(this, ua3LK89P.class); }
		£lk89p.qExec(tipo, am, box, pos);
	}
	@Procedure(name = "£LK89P")
	protected class ua3LK89P {
		
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@Inject private ua3G28 £G28;

		@DataDef(packed=true, precision=5)
		private QDecimal n89i;

		public void qExec(String tipo, String am, String box, Integer pos) {

			//- Risoluzione £G28 (RID) del tipo $tipo con ampiezza $am

			£G28.£g28fu.eval("RID");
			// The RID call resolves type tipo with width am; below, its arrays £28i and £28t and
			// the _o flags are read at index pos.
			£G28.£g28me.eval("");
			£G28.£g28cn.eval(tipo);
			£G28.£g28am.eval(am);
			£G28.£g28();
			//- Assegna avendo identificato con $box l'oggetto
			n89i.eval(£ik89p(" ", qRPJ.qBox(box).qTrim().s()) );
			// The slot is found by raw key (blank type) from the trimmed box value; when no slot
			// matches, nothing is changed.
			if (n89i.gt(0)) { //Oggetto esistente
				// A nonblank resolved value at pos shows the object; a blank one hides it by
				// setting io to H.
				if (£G28.£28i.get(pos).ne("")) {
					//- Imposta l'oggetto se esistente
					if (£K89.£k89i_d.£89i_io.get(n89i).ne("O"))
						£K89.£k89i_d.£89i_io.get(n89i).eval("B");
					// At this point io is B, unless it was already O, and ob is cleared before it
					// may be set again below.
					£K89.£k89i_d.£89i_ob.get(n89i).eval("");
					// Only PI, DT and NR update tx, and PI also sets og from £28t. ob becomes 1
					// only when that type's flag at pos is 1 and io is B, so a slot with io O
					// never gets ob set to 1.
					if (qRPJ.qBox(tipo).eq("PI")) {
						£K89.£k89i_d.£89i_tx.get(n89i).eval((QString)£G28.£28i.get(pos));
						£K89.£k89i_d.£89i_og.get(n89i).eval((QString)£G28.£28t.get(pos));
						if (£G28.£28i_o.get(pos).eq("1") && £K89.£k89i_d.£89i_io.get(n89i).eq("B"))
							£K89.£k89i_d.£89i_ob.get(n89i).eval("1");
					} else if (qRPJ.qBox(tipo).eq("DT")) {
						£K89.£k89i_d.£89i_tx.get(n89i).eval((QString)£G28.£28i.get(pos));
						if (£G28.£28d_o.get(pos).eq("1") && £K89.£k89i_d.£89i_io.get(n89i).eq("B"))
							£K89.£k89i_d.£89i_ob.get(n89i).eval("1");
					} else if (qRPJ.qBox(tipo).eq("NR")) {
						£K89.£k89i_d.£89i_tx.get(n89i).eval((QString)£G28.£28i.get(pos));
						if (£G28.£28q_o.get(pos).eq("1") && £K89.£k89i_d.£89i_io.get(n89i).eq("B"))
							£K89.£k89i_d.£89i_ob.get(n89i).eval("1");
					}
				} else {
					//- Nasconde l'oggetto se vuoto
					£K89.£k89i_d.£89i_io.get(n89i).eval("H");
					£K89.£k89i_d.£89i_ob.get(n89i).eval("");
				}
			}

		}

	}

	@Inject
	public transient ua3CK89P £ck89p;
	public void £ck89p(Integer idx) {
		if(£ck89p == null) { £ck89p = qRPJ.bindProcedure(this, ua3CK89P.class); }
		£ck89p.qExec(idx);
	}
	@Procedure(name = "£CK89P")
	protected class ua3CK89P {
		
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		/**
		 * Clears the characteristic columns of slot idx in £k89i_d and the four per-slot arrays
		 * held directly on £K89; the name, text and other columns written by £WK89P keep their
		 * values.
		 */
		public void qExec(Integer idx) {

			//- Pulisce le caratteristiche di un oggetto
			£K89.£k89i_d.£k89i_sc.get(idx).clear();
			£K89.£k89i_d.£89i_lu.get(idx).clear();
			£K89.£k89i_d.£89i_nd.get(idx).clear();
			£K89.£k89i_d.£89i_lg.get(idx).clear();
			£K89.£k89i_d.£89i_pe.get(idx).clear();

			£K89.£89i_al.get(idx).clear();
			£K89.£89i_nu.get(idx).clear();
			£K89.£89i_sa.get(idx).clear();
			£K89.£89i_sn.get(idx).clear();

		}

	}

	@Main
	public void _main() {
		// par must complete the record before ese turns it into the parameter string; imp0 has an
		// empty body.
		RERN01.this.imp0();
		RERN01.this.par();
		RERN01.this.ese();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Runs £Atr.£atr; ese appends its £atrcl value after each error message.
	 */
	public void £inizi() {
		£Atr.£atr();
	}

	//*------------------------------------*
	//*	Importazione dati                  *
	//*------------------------------------*
	public void imp0() {
	}

	//*======================================================*
	//*	Parametri e risoluzioni collegate                    *
	//*======================================================*
	public void par() {

		// A blank entity type defaults to NOM. It is then used as the £G85 t1 type and inside the
		// £K40 type CN plus r1tien, for example CNNOM.
		if (£Irn.rerefe.r1tien.eq("")) £Irn.rerefe.r1tien.eval("NOM");

		//- Acquisizione codice -----------------+
		if ($emaweb.eq("1") && £Irn.rerefe.r1coen.eq("") && £Irn.rerefe.r1mail.ne("")) {
			//- Ipotizza di ricavare il codice da WEBSITE
			$x.eval(£Irn.rerefe.r1mail.qScan("@"));
			if ($x.gt(1)) {
				£G85.£g85fu.eval("IMP");
				£G85.£g85me.eval("POS");
				£G85.£g85ds.£g85t1.eval(£Irn.rerefe.r1tien);
				£G85.£g85ds.£g85k1.eval("");
				£G85.£g85ds.£g85t2.eval("INWEB");
				£G85.£g85ds.£g85k2.eval("www." + £Irn.rerefe.r1mail.qSubst($x.i()+1).s());
				£G85.£g85();
				//- Assegna codice solo se univoco
				if (£G85.£g8535.ne("1") && £G85.£g85ds.£g85k1.ne("")) £Irn.rerefe.r1coen.eval(£G85.£g85ds.£g85k1);
				if (£Irn.rerefe.r1coen.eq("")) {
					//- Ipotizza di ricavare il codice dal dominio della mail
					£K40.£k40dsi.£k40i_de.eval(£Irn.rerefe.r1mail.qSubst($x.i()+1));
					// The domain is cut at its first dot: 'acme.it' gives $x = 5 and a description
					// of 'acme'. With no dot, or with a dot in first place, the full mail address
					// is used instead.
					$x.eval(£K40.£k40dsi.£k40i_de.qScan("."));
					if ($x.gt(1)) {
						£K40.£k40dsi.£k40i_de.eval(£K40.£k40dsi.£k40i_de.qSubst(1, $x.i()-1));
					} else {
						£K40.£k40dsi.£k40i_de.eval(£Irn.rerefe.r1mail);
					}
					£K40.£k40dsi.£k40i_fu.eval("ALI");
					£K40.£k40dsi.£k40i_me.eval("NOR");
					£K40.£k40dsi.£k40i_tp.eval("CN"+£Irn.rerefe.r1tien.s());
					£K40.£k40dsi.£k40i_pa.eval(""); //Parametri di comando
					£K40.£k40();
					// r1coen takes whatever code £K40 returns, blank included, so a blank result
					// still lets the $nmaz fallback below run.
					£Irn.rerefe.r1coen.eval(£K40.£k40dso.£k40o_cd);
				}
			}
		}
		if (£Irn.rerefe.r1coen.eq("") && $nmaz.ne("")) {
			//- Ipotizza di utilizzare l'azienda da importazione
			£K40.£k40dsi.£k40i_fu.eval("ALI");
			£K40.£k40dsi.£k40i_me.eval("NOR");
			£K40.£k40dsi.£k40i_de.eval($nmaz);
			£K40.£k40dsi.£k40i_tp.eval("CN"+£Irn.rerefe.r1tien.s());
			£K40.£k40dsi.£k40i_pa.eval(""); //Parametri di comando
			£K40.£k40();
			£Irn.rerefe.r1coen.eval(£K40.£k40dso.£k40o_cd);
		}

		//- Coordinate di appoggio              +
		£G12.£g12ds.£g12a3.eval(£Irn.rerefe.r1indi);
		£G12.£g12ds.£g12ca.eval(£Irn.rerefe.r1capa);
		£G12.£g12ds.£g12a4.eval(£Irn.rerefe.r1loca);
		£G12.£g12ds.£g12cn.eval(£Irn.rerefe.r1ccom);
		£G12.£g12ds.£g12pr.eval(£Irn.rerefe.r1prov);
		£G12.£g12ds.£g12re.eval(£Irn.rerefe.r1creg);
		£G12.£g12ds.£g12nc.eval(£Irn.rerefe.r1cnaz);
		£G12.£g12ds.£g12b2.eval("2"); //Non visualizza la videata popup
		£G12.£g12();
		// The normalized fields are copied back only when indicator 35 is off after £G12;
		// otherwise the record keeps the address as it was received.
		if (!qRPJ.qIN.get(35).b()) {
			//- Ritorno coordinate da G12
			£Irn.rerefe.r1indi.eval(£G12.£g12ds.£g12a3);
			£Irn.rerefe.r1capa.eval(£G12.£g12ds.£g12ca);
			£Irn.rerefe.r1loca.eval(£G12.£g12ds.£g12a4);
			£Irn.rerefe.r1ccom.eval(£G12.£g12ds.£g12cn);
			£Irn.rerefe.r1prov.eval(£G12.£g12ds.£g12pr);
			£Irn.rerefe.r1creg.eval(£G12.£g12ds.£g12re);
			£Irn.rerefe.r1cnaz.eval(£G12.£g12ds.£g12nc);
		}

	}

	//*======================================================*
	//*	Esecuzione attività                                   *
	//*======================================================*
	public void ese() {

		//- Trasferimento codice
		£K89.£k89i_fu.eval("FCO"); //Funzione
		£K89.£k89i_me.eval("ALL"); //Metodo
		£K89.£k89i_tp.eval("RN"); //Tipo
		// The code is left blank here; after the call, £k89i_cd is read as the code £K89 assigned.
		£K89.£k89i_cd.eval("");
		// Each field is trimmed and wrapped as I/nn(value); for example, r1cogn 'Rossi' becomes
		// 'I/06(Rossi) '. r1dnas is edited with code X, and the trimmed $inzdat comes last, before
		// the final ')'.
		£K89.£k89i_pa.eval(
			"AziExe(01) "+
			"NamSet(£IR) "+
			"InzDat(I/04(00) "+
			"I/06("+£Irn.rerefe.r1cogn.qTrim().s()+") "+
			"I/07("+£Irn.rerefe.r1nome.qTrim().s()+") "+
			"I/10("+£Irn.rerefe.r1mail.qTrim().s()+") "+
			"I/11("+£Irn.rerefe.r1domi.qTrim().s()+") "+
			"I/12("+£Irn.rerefe.r1funz.qTrim().s()+") "+
			"I/14("+£Irn.rerefe.r1tito.qTrim().s()+") "+
			"I/159("+£Irn.rerefe.r1nota.qTrim().s()+") "+
			"I/08("+£Irn.rerefe.r1indi.qTrim().s()+") "+
			"I/09("+£Irn.rerefe.r1inda.qTrim().s()+") "+
			"I/151("+£Irn.rerefe.r1cnaz.qTrim().s()+") "+
			"I/152("+£Irn.rerefe.r1creg.qTrim().s()+") "+
			"I/153("+£Irn.rerefe.r1ccom.qTrim().s()+") "+
			"I/154("+£Irn.rerefe.r1loca.qTrim().s()+") "+
			"I/155("+£Irn.rerefe.r1prov.qTrim().s()+") "+
			"I/156("+£Irn.rerefe.r1nazi.qTrim().s()+") "+
			"I/157("+£Irn.rerefe.r1capa.qTrim().s()+") "+
			"I/158("+£Irn.rerefe.r1zona.qTrim().s()+") "+
			"I/18("+£Irn.rerefe.r1tien.qTrim().s()+") "+
			"I/19("+£Irn.rerefe.r1coen.qTrim().s()+") "+
			"I/22("+qRPJ.qEditc(£Irn.rerefe.r1dnas, "X").s()+") "+
			"I/15("+£Irn.rerefe.r1font.qTrim().s()+") "+
			"I/142("+£Irn.rerefe.r1fl80.qTrim().s()+") "+
			$inzdat.qTrim().s()+")"
		);

		//- Analisi risposta trasferimento codice
		£K89.£k89();
		// The record is cleared right after the call, so on success r1idoj is the only record
		// field this method sets before the CHA update.
		£Irn.rerefe.clear(); //Reset dei campi trasferiti
		if (£K89.£k89o_35.eq(RPJProgramSupport.Specials.ON)) {
			//- Errori: raccolta dei messaggi in $txerr
			$in35.eval(RPJProgramSupport.Specials.ON);
			// Messages are read from 1 up to £k89o_nc, and only those of type E or M are added to
			// $txerr.
			n89o.eval(1);
			while(qRPJ.qRunnable() && n89o.le(£K89.£k89dso.£k89o_nc)) {
				//- Analizza i messaggi di errore
				if (£K89.£k89o_d.£89o_tm.get(n89o).eq("E") || £K89.£k89o_d.£89o_tm.get(n89o).eq("M")) {
					// A positive £89o_pn points to the input slot at fault, whose £89i_tx names
					// the field in the message; otherwise the generic 'Errore :' text is used.
					if (£K89.£k89o_d.£89o_pn.get(n89o).gt(0)) {
						//- È un errore e identifico il campo errato
						$txerr.eval($txerr.qTrim().s()+"Errore nel campo \""+£K89.£k89i_d.£89i_tx.get(£K89.£k89o_d.£89o_pn.get(n89o)).qTrim().s()+"\": "+
						£K89.£k89o_d.£89o_tx.get(n89o).qTrim().s()+ £Atr.£atrcl.s());
					} else {
						//- Altrimenti visualizza il messaggio standard
						$txerr.eval($txerr.qTrim().s()+"Errore "+": "+
						£K89.£k89o_d.£89o_tx.get(n89o).qTrim().s()+ £Atr.£atrcl.s());
					}
				}
				n89o.eval(n89o.i()+1); //Prossima occorrenza da analizzare
			}
		} else {
			//- Aggiorna il riferimento con il codice assegnato
			£Irn.£irndsi.£irni_fu.eval("CHA");
			£Irn.£irndsi.£irni_me.eval("0L");
			£Irn.rerefe.r1idoj.eval(£K89.£k89i_cd);
			£Irn.£irn();
		}

	}

	/**
	 * Fixed layout of 10+29+30+1+5+1+5+1+1+1+2+1+1+1 = 89 characters; lu, nd and lg are text that
	 * £WK89P turns into numbers through £TNU.
	 */
	public static class ua3K89WDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter £k89w_nm;
		@DataDef(length=29)
		public QCharacter £k89w_tx;
		@DataDef(length=30)
		public QCharacter £k89w_og;
		@DataDef(length=1)
		public QCharacter £k89w_io;
		@DataDef(length=5)
		public QCharacter £k89w_lu;
		@DataDef(length=1)
		public QCharacter £k89w_nd;
		@DataDef(length=5)
		public QCharacter £k89w_lg;
		@DataDef(length=1)
		public QCharacter £k89w_ob;
		@DataDef(length=1)
		public QCharacter £k89w_nt;
		@DataDef(length=1)
		public QCharacter £k89w_nc;
		@DataDef(length=2)
		public QCharacter £k89w_cs;
		@DataDef(length=1)
		public QCharacter £k89w_tf;
		@DataDef(length=1)
		public QCharacter £k89w_lm;
		@DataDef(length=1)
		public QCharacter £k89w_ar;
	}

}
