package com.telbetix.erp.pgm.RE.gen;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN7L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject 
	private ua3JAX £Jax;
    @Inject private ua3UIB £Uib;
    @Inject private ua3FUN £Fun;
    @Inject private ua3IRN £Irn;
    @Inject private ua3K11 £K11;
    @Inject private ua3G43 £G43;
    @Inject private ua3Cua3F £C£f;
    @Inject private ua3Cua3E £C£e;
	@Inject private ua3P5E	£P5e;
	
	protected transient QKSDataSet<P5EVEN7L> p5evenr;
	
	@DataDef(length=1)
	private QCharacter $privo;
	@DataDef(length=30000, varying=true)
	private QCharacter valo;
	
	private P5EVEN0F p5even;
	
	@DataDef(length = 15)
	private QCharacter $$cod3;

	@DataDef(length = 1)
	private QCharacter $$ok;
	
	@DataDef(precision=3,packed=true)
	private QDecimal £h;
	@DataDef(precision=3,packed=true)
	private QDecimal £m;
	@DataDef(precision=3,packed=true)
	private QDecimal £i;
	@DataDef(precision=3,packed=true)
	private QDecimal £l;

	@DataDef(precision=11,packed=true)
	private QDecimal £mu_remama_01_20;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_remama_01_21;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_remama_01_22;
	@DataDef(precision=2,packed=true)
	private QDecimal $prolnk;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_remama_01_23;
	
/**
* fcarsoc: aggiorna gli eventi £C2 con le date di invio/lettura e carica i link ricevuti
*/
public void fcarsoc() {
	$privo.eval("");
	£K11.£k11di.£k11i_sb.eval("RE.S00.B04");
	£K11.£k11lc.eval("");
	valo.eval(£Uib.£uibds.£uibd1);
	£Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo, null));
    fwss();
	£K11.£k11di.£k11i_ky.eval((£K11.£k11do.£k11o_ky));
	£K11.£k11di.£k11i_fu.eval("GRI");
	£K11.£k11di.£k11i_me.eval("SCH");
	£K11.£k11lc.eval("");
	£K11.£k11();
	£Jax.£mu_£jax_d1_1.£jaxsw2.eval((£K11.£k11go));
	// column positions, with defaults when the header is not found
	£h.eval(1);
	// Indicator 50 OFF means the header was not found, and the default position is kept.
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("HASH.RN   "), £h, (QIndicator) qRPJ.qIN.get(50));
	if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF))
		£h.eval(6);
	£i.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("sent_date "), £i, (QIndicator) qRPJ.qIN.get(50));
	if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF))
		£i.eval(4);
	£l.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("read_date "), £l, (QIndicator) qRPJ.qIN.get(50));
	if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF))
		£l.eval(1);
	£m.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("value     "), £m, (QIndicator) qRPJ.qIN.get(50));
	if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF))
		£m.eval(3);
	£K11.£k11di.£k11i_fu.eval("RIG");
	£K11.£k11di.£k11i_me.eval("POS");
	£K11.£k11lc.eval("");
	£K11.£k11();
	// Indicator 35 OFF means positioning on the rows succeeded.
	if (((QIndicator) qRPJ.qIN.get(35)).b() == false) {
		£mu_remama_01_20.eval(1);
		while (qRPJ.qRunnable()) {
			£K11.£k11di.£k11i_fu.eval("RIG");
			£K11.£k11di.£k11i_me.eval("LET");
			£K11.£k11di.£k11i_sb.eval("ES.S00.B00");
			£K11.£k11lc.eval("");
			£K11.£k11lc.eval("");
			£K11.£k11();
			p5even.nçcod3.eval("");
			if (((QIndicator) qRPJ.qIN.get(35)).b()) {
				// *Errore da <-k11>*
				if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) 
					msgerrk11();
				break;
			}
			// A row starting with "*ERROR|" ends the whole routine after a user message. The link
			// reload and the completion message are skipped.
			if (£K11.£k11so.qSubst(1,7).eq("*ERROR|")) {
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");//-Mess err utente
				£Jax.£jaxdsmsg.£jaxmtxt.eval(((QCharacter) txt.get(17)).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");
				£Jax.£jax_bmes();
				return;
			}
			// split the row on '|' into £43a
			£G43.£g43nc.eval(0);
			£G43.£g43fu.eval("SCO");
			£G43.£g43me.eval("INI");
			£G43.£g43cs.eval("|");
			£G43.£g43();
			£G43.£g43me.eval("ELB");
			£G43.£g43rc.eval(£K11.£k11so);
			£G43.£g43();
			// Rows with an empty HASH.RN column are skipped.
			if (((QCharacter) £G43.£43a.get(£h)).ne("")) {
				£C£f.£c£ffu.eval("SLRE");
				
				£C£f.£c£fme.eval("2L");
				£C£f.c£eso0.p£tprc.eval("£RN");
				£C£f.c£eso0.p£nump.eval("HMM");
				£C£f.c£eso0.p£cdva.eval(((QCharacter) £G43.£43a.get(£h)).qTrim());
				£C£f.£c£fds.£c£fnk.eval(3);
				£C£f.£c£f();
				// $$cod3 is cleared so that the reference is written only when some code was
				// found. $$ok turns to "S" when aggreflet updates an event.
				$$cod3.eval("");
				$$ok.eval("N");
				// Every £RN/HMM element whose value equals the row's hash gives a code whose £C2
				// event gets this row's dates.
				while (qRPJ.qRunnable() && £C£f.£c£f35.eq(RPJProgramSupport.Specials.OFF)) {
					$$cod3.eval(£C£f.c£eso0.p£cd01);
					aggreflet();
					£C£f.£c£ffu.eval("RE");
					£C£f.£c£f();
				}
				// Events are then also looked up through references matching the value column.
				// $$cod3 keeps the last code seen.
				£Irn.rerefe.r1mail.eval((QString) £G43.£43a.get(£m));
				£Irn.£irndsi.£irni_fu.eval("SL");
				£Irn.£irndsi.£irni_me.eval("2L");
				£Irn.£irndsi.£irni_nk.eval(1);
				£Irn.£irn();
				£mu_remama_01_21.eval(1);
				while (qRPJ.qRunnable()) {
					£Irn.£irndsi.£irni_fu.eval("RE");
					£Irn.£irndsi.£irni_me.eval("2L");
					£Irn.£irndsi.£irni_nk.eval(1);
					£Irn.£irn();
					if (((QIndicator) qRPJ.qIN.get(35)).b())
						break;
					$$cod3.eval(£Irn.rerefe.r1idoj);
					aggreflet();
					£mu_remama_01_21.plus(1);
				}
				// nessun evento aggiornato: scrive il riferimento
				if ($$ok.eq("N") && $$cod3.ne(""))
					wrireflet();
			}
			£mu_remama_01_20.plus(1);
		}
	}
	else {
		// *Errore da <-k11>*
		msgerrk11();
	}
	// All existing £R2 elements for this key are deleted first, so the links loaded below replace
	// them rather than being added to them.
	£C£f.£c£ffu.eval("SL");
	£C£f.£c£fme.eval("6L");
	£C£f.c£eso0.p£tprc.eval("£R2");
	£C£f.c£eso0.p£tp01.eval("CM" + "£R2");
	£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
	£C£f.c£eso0.p£tp02.eval("**");
	£C£f.c£eso0.p£cd02.eval("01");
	£C£f.£c£fds.£c£fnk.eval(5);
	£C£f.£c£f();
	£C£f.£c£ffu.eval("RE");
	£C£f.£c£fds.£c£fnk.eval(4);
	£C£f.c£eso0.p£cd02.eval("");
	£C£f.£c£f();
	while (qRPJ.qRunnable() && £C£f.£c£f35.eq(RPJProgramSupport.Specials.OFF)) {
		£C£f.£c£ffu.eval("DEL");
		£C£f.£c£fme.eval("LRR");
		£C£f.£c£f();
		£C£f.£c£ffu.eval("RE");
		£C£f.£c£fme.eval("6L");
		£C£f.£c£f();
	}
	// £C2 events of this key with tpo2 "**" are deleted before links are reloaded.
	p5even.nçteve.eval("£C2");
	p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
	p5evenr.setll(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
	£mu_remama_01_22.eval(1);
	while (qRPJ.qRunnable()) {
		p5evenr.reade(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
		if (qRPJ.qEof(p5evenr).b())
			break;
		if (p5even.nçtpo2.eq("**")) {
			£Fun.£fund1.clear();
			£P5e.£p5efu.eval("DEL");
			£P5e.£p5eme.eval("");
			£Fun.£fund1.£funp1.eval(p5even.nçteve);
			// The event number is passed edited with code X.
			£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			£P5e.£p5e();
		}
		£mu_remama_01_22.plus(1);
	}
	// The progressive pairs each R2B element with its R2C element through the same cd02. It has
	// only two digits of precision.
	$prolnk.eval(0);
	// links (HASH.LINK) from the RE.S00.B06 service
	£K11.£k11di.£k11i_sb.eval("RE.S00.B06");
	£K11.£k11lc.eval("");
	£Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo, null));
	fwss();
	£K11.£k11di.£k11i_ky.eval((£K11.£k11do.£k11o_ky));
	£K11.£k11di.£k11i_fu.eval("GRI");
	£K11.£k11di.£k11i_me.eval("SCH");
	£K11.£k11lc.eval("");
	£K11.£k11();
	£Jax.£mu_£jax_d1_1.£jaxsw2.eval((£K11.£k11go));
	£h.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("HASH.LINK "), £h, (QIndicator) qRPJ.qIN.get(50));
	if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.OFF))
		£h.eval(2);
	£K11.£k11di.£k11i_fu.eval("RIG");
	£K11.£k11di.£k11i_me.eval("POS");
	£K11.£k11lc.eval("");
	£K11.£k11();
	if (((QIndicator) qRPJ.qIN.get(35)).b() == false) {
		£mu_remama_01_23.eval(1);
		while (qRPJ.qRunnable()) {
			£K11.£k11di.£k11i_fu.eval("RIG");
			£K11.£k11di.£k11i_me.eval("LET");
			£K11.£k11di.£k11i_sb.eval("ES.S00.B00");
			£K11.£k11lc.eval("");
			£K11.£k11();
			if (((QIndicator) qRPJ.qIN.get(35)).b()) {
				//*Errore da <-k11>*
				if (!£K11.£k11do.£k11o_ms.ne("") && !£K11.£k11do.£k11o_tx.ne(""))
					break;
				msgerrk11();
			}
			else {
				£G43.£g43fu.eval("SCO");
				£G43.£g43me.eval("INI");
				£G43.£g43cs.eval("|");
				£G43.£g43();
				£G43.£g43me.eval("ELB");
				£G43.£g43rc.eval(£K11.£k11so);
				£G43.£g43();
				// "-3" in the HASH.LINK column means no link was received. An info message is
				// shown and reading continues.
				if (((QCharacter) £G43.£43a.get(£h)).qTrim().eq("-3")) {
					£Jax.£jaxdsmsg.£jaxmtxt.eval("Nessun link ricevuto");
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");
					£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
					£Jax.£jax_bmes();
				}
				else {
					$prolnk.plus(1);
					£C£f.c£eso0.clear();
					£C£f.£c£ffu.eval("WRI");
					£C£f.£c£fme.eval("");
					£C£f.c£eso0.p£tprc.eval("£R2");
					£C£f.c£eso0.p£nump.eval("R2B");
					£C£f.c£eso0.p£tp01.eval("CM" + "£R2");
					£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
					£C£f.c£eso0.p£tp02.eval("**");
					// cd02 takes the progressive, left aligned.
					£C£f.c£eso0.p£cd02.movel($prolnk);
					£C£f.c£eso0.p£cdva.eval(((QCharacter) £G43.£43a.get(£h)).qTrim());
					£C£f.£c£f();
					£C£f.c£eso0.clear();
					£C£f.£c£ffu.eval("WRI");
					£C£f.£c£fme.eval("");
					£C£f.c£eso0.p£tprc.eval("£R2");
					£C£f.c£eso0.p£nump.eval("R2C");
					£C£f.c£eso0.p£tp01.eval("CM" + "£R2");
					£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
					£C£f.c£eso0.p£tp02.eval("**");
					£C£f.c£eso0.p£cd02.movel($prolnk);
					// R2C keeps column 1 of the row, while R2B keeps the HASH.LINK column.
					£C£f.c£eso0.p£cdva.eval(((QCharacter) £G43.£43a.get(1)).qTrim());
					£C£f.£c£f();
					// fclk runs only when the R2C write succeeded. A failed write stops the loop.
					if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
						fclk();
					if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
						break;
				}
			}
			£mu_remama_01_23.plus(1);
		}
	}
	else {
		//*Errore da <-k11>*
		msgerrk11();
	}
	£Jax.£jaxdsmsg.£jaxmtxt.eval("Caricamento completato.");
	£Jax.£jaxdsmsg.£jaxmliv.eval("50");
	£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
	£Jax.£jax_bmes();
	return;
}

/**
* aggreflet: aggiorna l'evento £C2 del codice $$cod3 con le date di invio e lettura
*/
public void aggreflet() {
	p5even.nçteve.eval("£C2");
	p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
	p5even.nçcod2.eval("");
	p5even.nçcod3.eval($$cod3);
	// The key is £C2, the company, a blank cod2 and the code being processed.
	p5evenr.chain(new QBufferedData[]{p5even.nçteve, p5even.nçcod1, p5even.nçcod2, p5even.nçcod3});
	if (qRPJ.qFound(p5evenr).b()) {
		p5even.nçstat.eval("20");
		// A column holding only blanks leaves the date, time and status untouched.
		if (((QCharacter) £G43.£43a.get(£i)).ne(" ")) {
			try {
				// The date column is read as "YYYY-MM-DD hh:mm:ss". Positions 1-4, 6-7 and 9-10
				// are joined into an 8-digit YYYYMMDD. If the text is not numeric, the conversion
				// message is caught and the date is set to 0.
				p5even.nçdt01.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(((QCharacter) £G43.£43a.get(£i)).qSubst(1, 4).s())).append(((QCharacter) £G43.£43a.get(£i)).qSubst(6, 2).s()).append(((QCharacter) £G43.£43a.get(£i)).qSubst(9, 2).s()).toString()), 8, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçdt01.eval(0);
					break;
				}
			}
			try {
				// Positions 12-13, 15-16 and 18-19 of the same column give a 6-digit hhmmss. If
				// the conversion fails, the time is set to 0.
				p5even.nçora1.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(((QCharacter) £G43.£43a.get(£i)).qSubst(12, 2).s())).append(((QCharacter) £G43.£43a.get(£i)).qSubst(15, 2).s()).append(((QCharacter) £G43.£43a.get(£i)).qSubst(18, 2).s()).toString()), 6, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçora1.eval(0);
					break;
				}
			}
			// $privo is cleared at the start of fcarsoc and set by datinv, so the send date is
			// written to R2D only for the first event found in each run.
			if ($privo.eq(""))
				datinv();
		}
		if (((QCharacter) £G43.£43a.get(£l)).ne(" ")) {
			// A read date overrides status 20 with 30, so an event that has been read ends at 30
			// even though it was also sent.
			p5even.nçstat.eval("30");
			try {
				p5even.nçdt02.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(((QCharacter) £G43.£43a.get(£l)).qSubst(1, 4).s())).append(((QCharacter) £G43.£43a.get(£l)).qSubst(6, 2).s()).append(((QCharacter) £G43.£43a.get(£l)).qSubst(9, 2).s()).toString()), 8, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçdt02.eval(0);
					break;
				}
			}
			try {
				p5even.nçora2.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(((QCharacter) £G43.£43a.get(£l)).qSubst(12, 2).s())).append(((QCharacter) £G43.£43a.get(£l)).qSubst(15, 2).s()).append(((QCharacter) £G43.£43a.get(£l)).qSubst(18, 2).s()).toString()), 6, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçora2.eval(0);
					break;
				}
			}
		}
		£Fun.£fund1.clear();
		£P5e.£p5eme.eval("");
		£P5e.£p5efu.eval("UPD");
		£Fun.£fund1.£funp1.eval(p5even.nçteve);
		£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
		£P5e.£p5e();
		$$ok.eval("S");
	}
	// hashref runs even when no event matches.
	hashref();
	return;
}

/**
* datinv: registra la data di invio (gg/mm/aaaa) nell'elemento R2D
*/
public void datinv() {
	$privo.eval("1");
	£C£e.c£conr.c£tprc.eval("£R2");
	£C£e.c£conr.c£nump.eval("R2D");
	£C£e.c£conr.c£cd01.eval(£Uib.£uibds.£uibk1);
	£C£e.c£conr.c£cd02.eval("");
	£C£e.£c£efu.eval("SLRE");
	£C£e.£c£eme.eval("0L");
	£C£e.£c£e();
	// A failed read or "FINE" means there is no R2D element for this key yet, so it is written.
	// Otherwise the record just read is updated.
	if (((QIndicator) qRPJ.qIN.get(35)).b() || £C£e.£c£ems.eq("FINE")) {
		£C£e.£c£efu.eval("WRI");
		£C£e.£c£eme.eval("");
	}
	else {
		£C£e.£c£efu.eval("UPD");
		£C£e.£c£eme.eval("LRR");
	}
	// Stored as dd/mm/yyyy, rebuilt from positions 9, 6 and 1 of the send date column.
	£C£e.c£conr.c£cdva.eval(new StringBuilder(String.valueOf(((QCharacter) £G43.£43a.get(£i)).qSubst(9, 2).s())).append("/").append(((QCharacter) £G43.£43a.get(£i)).qSubst(6, 2).s()).append("/").append(((QCharacter) £G43.£43a.get(£i)).qSubst(1, 4).s()).toString());
	£C£e.£c£e();
	return;
}
	
}
