package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Returns one workflow variable for a document in £uibd1, chosen by the method in £uibme. An
 * unknown method, or a document that cannot be read, leaves £uibd1 blank.
 */
@Program(name="WFVAR_01")
/**
 * Workflow - Variabili VA su TDOC 
 */
public class WFVAR_01 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 b;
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
	@Inject private ua3Aua3B a3b;
	@Inject private ua3WFA wfa;
	@Inject private ua3G40 g40;
	@Inject private ua3Cua36 c6;
	@Inject private ua3IDR idr;
	@Inject private ua3IDO ido;

	@DataDef(length=10, value="WFVAR_01  ")
	private QCharacter programId;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter sourceId;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;


	@DataDef(dimension=20, length=80)
	private QArray<QCharacter> txt;
	@DataDef(length=12)
	private QCharacter tpma;
	@DataDef(length=15)
	private QCharacter cdma;
	@DataDef(packed=true, precision=15, scale=5)
	private QDecimal valo;
	@DataDef(packed=true, precision=15, scale=5)
	private QDecimal impo;
	@DataDef(packed=true, precision=3)
	private QDecimal index;
	@DataDef(length=10)
	private QCharacter gotoLabel;
	@DataDef(length=3)
	private QCharacter oltdoc;
	@DataDef(length=10)
	private QCharacter olndoc;
	@DataDef(length=1675)
	private QCharacter savtes;
	@DataDef(packed=true, precision=11)
	private QDecimal counter;
	public enum TAG {
		G9MAIN,
	}

	@Entry
	public QData[] _params() {
		// The order of this array is the order of the program's call parameters.
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
		}
	
	@Main
	public void _main() {

		/* Inizializzo la gotoLabel */
		gotoLabel.clear();
		gotoLabel.clear();
		/* Gestisco level break */
		imp1();
		/* Se il documento non esiste salto alla fine */
		if(gotoLabel.eq("G9MAIN"))
		 {
			// Skips the method dispatch, so £uibd1 stays blank as imp1 left it.
			qRPJ.qJump(TAG.G9MAIN); }
		jax.£jaxns.eval("1");
		/* Leggo le variabili della WF del doc. in corso */
		if(uib.£uibds.£uibme.eq("WFGE")) {
			ritwfg();
		} else if(uib.£uibds.£uibme.eq("COMP")) {
			ritcom();
		} else if(uib.£uibds.£uibme.eq("COES")) {
			ritcoe();
		} else if(uib.£uibds.£uibme.eq("APPR")) {
			ritapp();
		} else if(uib.£uibds.£uibme.eq("APES")) {
			ritape();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Takes the document key from the TPMA( and CDMA( attributes of £uibpa. Characters 3-4 of TPMA
	 * are the document type. The document is read again only when type or number differs from the
	 * last one read.
	 */
	public void imp1() {
		/* TPMA */
		tpma.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "TPMA(", " ", null, null));
		/* CDMA */
		cdma.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "CDMA(", " ", null, null));
		/* Pulisco il campo di uscita del componente di tipo documento */
		uib.£uibds.£uibd1.clear();
		/* Se il documento è cambiato lo riprendo, altrimenti mi tengo quello vecchio */
		if(oltdoc.ne(tpma.qSubst(3, 2)) || olndoc.ne(cdma)) {
			/* Leggo il doc. con la IDO */
			ido.£idofu.eval(RPJProgramSupport.Specials.BLANKS);
			// Method is cleared as well as function, so nothing left over from an earlier call
			// changes this read.
			ido.£idome.eval(RPJProgramSupport.Specials.BLANKS);
			/* Imposto il DO da verificare */
			ido.£idotd.eval(tpma.qSubst(3, 2));
			ido.£idond.eval(cdma);
			ido.£ido();
			/* Conservo il tipo e numero ultimo doc. letto */
			oltdoc.eval(ido.£idotd);
			olndoc.eval(ido.£idond);
			// Any value other than OFF means the document was not found.
			if(ido.£ido35.ne(RPJProgramSupport.Specials.OFF)) {
				/* Esco al profondo */
				gotoLabel.eval("G9MAIN");
				return;
			}
		}
	}

	/**
	 * Clearing the saved key makes the first call always read the document.
	 */
	public void £inizi() {
		/* Se richiesto, scrivo la riga di trace */
		if(b.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		/* Inizializzo il rtv x pass. parm. */
		jax.£jax_inzp();
		/* Inizializzo il rtv */
		jax.£jax_inz();
		/* Inizializzo la vecchia chiave del doc. */
		oltdoc.clear();
		olndoc.clear();
	}

	public void £iniztr() {
		/* Aggiungo la riga di trace */
		a3b.£a£bdsi.£a£bi_fu.eval("TRA");
		a3b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a3b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a3b.£a£bdsi.£a£bi_co.eval(programId);
		a3b.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
		a3b.£a£bdsi.£a£bi_dt.eval("TXT");
		a3b.£a£bdsi.£a£bi_d1.eval("TXT");
		a3b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a3b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a3b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The trace text goes in and comes back through £a£bio. The element count is the full
		// dimension of txt, 20.
		a3b.£a£bio.eval(txt);
		a3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		a3b.£a£b();
		txt.eval(a3b.£a£bio);
	}

	public void £jax_log() {
	}

	public void ritwfg() {
		/* Concateno documento (e tipo modello) */
		c6.£c£6az.eval("1");
		c6.£c£6tc.eval("V5A");
		// The trimmed document type is joined to the model type, so the model type follows the
		// type with no padding.
		c6.£c£6c1.eval(v5tdoc.tçtdoc.qTrim().s() + v5tdoc.tçtmod.s());
		/* Specifico il campo di ritorno (Modello) */
		c6.£c£6cp.eval("010");
		c6.£c£6();
		// Only the first returned model is used. If it is blank, £uibd1 stays as imp1 cleared it.
		if(c6.£c£c.get(1).ne(RPJProgramSupport.Specials.BLANKS))
		/* Esco restituendo il primo modello */
		{
			uib.£uibds.£uibd1.eval((QString) c6.£c£c.get(1)); }
	}

	/**
	 * The final result is blank if no live row qualifies. Otherwise it is RECO from the header, or
	 * "2" if RECO is blank.
	 */
	public void ritcom() {
		/* Pulisco il flag di uscita */
		uib.£uibds.£uibd1.clear();
		/* Scorro tutti i compilatori su RDOC */
		v5rdoc.clear();
		// SL with two keys positions on the rows of this document type and number. RE then reads
		// them in turn.
		idr.£idrfu.eval("SL");
		idr.£idrme.eval("0L");
		v5rdoc.rçtdoc.eval(tpma.qSubst(3, 2));
		v5rdoc.rçndoc.eval(cdma);
		idr.£idrnk.eval(2);
		idr.£idr();
		counter.eval(1);
		while(qRPJ.qRunnable()) {
			idr.£idrfu.eval("RE");
			idr.£idrme.eval("0L");
			idr.£idr();
			if(idr.£idr35.eq(RPJProgramSupport.Specials.ON))
			/* Fine file */
			 {
				break; }
			/* Non analizzo le righe annullate */
			if(v5rdoc.rçlive.eq("9"))
			 {
			} else {
				/* Se la riga di RDOC non ha valore o codice ritorno "1" */
				if(v5rdoc.rçval1.eq(0))
				/* Ritorno "UNO" */
				 {
					// The first qualifying row ends the scan. Either a zero value or a blank code
					// qualifies.
					uib.£uibds.£uibd1.eval("1");
					break;
				} else if(v5rdoc.rçcods.eq(RPJProgramSupport.Specials.BLANKS))
				/* Ritorno "UNO" */
				 {
					uib.£uibds.£uibd1.eval("1");
					break;
				}
			}
			/* Operazione di loop */
			counter.plus(1);
		}
		/* Se trovato su riga, controllo anche su tipo documento; */
		/*  se qui non c'è nulla restituisco "2" */
		if(uib.£uibds.£uibd1.eq("1"))
		{
			// ritcoe overwrites the "1" with the header's RECO.
			ritcoe();
			// A one-blank literal matches an all-blank field.
			if(uib.£uibds.£uibd1.eq(" ")) {
				uib.£uibds.£uibd1.eval("2"); }
		}
	}

	public void ritcoe() {
		/* Restituisco il valore RECO della testata documento */
		uib.£uibds.£uibd1.clear();
		uib.£uibds.£uibd1.eval(v5tdoc.tçreco);
	}

	/**
	 * "1" if ritape finds any criterion within the amount, "2" if it finds none.
	 */
	public void ritapp() {
		/* Tipo decentramento = Approvatori */
		/* Pulisco il flag di uscita */
		uib.£uibds.£uibd1.clear();
		/* Tramite i medesimi criteri applicati nella WF per la scelta degli */
		/*  approvatori, vedo se ci sono approvatori validi */
		ritape();
		/* Se non c'è nessun approvatore restituisco "due", altrimenti "uno" */
		if(uib.£uibds.£uibd1.eq(" ")) {
			uib.£uibds.£uibd1.eval("2"); } else {
			uib.£uibds.£uibd1.eval("1"); }
	}

	/**
	 * Picks the criterion with the largest value that does not exceed the document amount.
	 * Example: amount 1000 with criteria 500, 800 and 1200 returns the 800 one. Ties keep the
	 * first, since gt is strict.
	 */
	public void ritape() {
		/* Pulisco il flag di uscita */
		uib.£uibds.£uibd1.clear();
		/* Azzero il valore trovato */
		valo.clear();
		/* Leggo gli importi del documento */
		letimp();
		/* Concateno criteri approvativi */
		c6.£c£6az.eval("1");
		// The list comes from the header's approval criteria, field tçcric, and is split into
		// codes £c£c and values £c£v.
		c6.£c£6tc.eval("£CC");
		c6.£c£6c1.eval(v5tdoc.tçcric);
		c6.£c£6cp.eval("010");
		c6.£c£6();
		/* Ciclo i criteri verificandoli singolarmente */
		index.eval(1);
		// £c£6nc is the number of returned criteria. With zero, £uibd1 stays blank.
		while(qRPJ.qRunnable() && index.le(c6.£c£6nc)) {
			/* Il valore del criterio rientra nell'importo ed è il maggiore */
			/*  trovato finora (o non ne è ancora stato trovato nessuno)? */
			if(c6.£c£v.get(index).le(impo)
					&& (c6.£c£v.get(index).gt(valo) || valo.eq(0))) {
				/* Restituisco il criterio */
				uib.£uibds.£uibd1.eval((QString) c6.£c£c.get(index));
				/* Riporto il valore trovato */
				valo.eval((QNumeric) c6.£c£v.get(index));
			}
			/* Operazione di loop */
			index.plus(1);
		}
	}

	public void letimp() {
		/* Chiedo al rtv di tirare fuori gli importi */
		oav.£oavfu.movel("ATT", true);
		oav.£oavme.movel("VTS", true);
		oav.£oavlc.movel("Y", true);
		oav.£oavat.movel("V/040", true);
		oav.£oavt1.movel("DO", true);
		oav.£oavp1.movel(v5tdoc.tçtdoc, true);
		oav.£oavc1.movel(v5tdoc.tçndoc, true);
		oav.£oav();
		/* Sistemo l'importo trovato */
		if(oav.£oav35.eq(RPJProgramSupport.Specials.OFF))
		/* Riporto al profondo l'importo trovato */
		 {
			// The amount is taken only when £oav35 is OFF.
			impo.eval(oav.£oavon); } else
		/* In caso di errore imposto 0 come valore totale */
		{
			// With an amount of 0, only criteria with a value of 0 or less can qualify in ritape.
			impo.eval(0); }
	}

}
