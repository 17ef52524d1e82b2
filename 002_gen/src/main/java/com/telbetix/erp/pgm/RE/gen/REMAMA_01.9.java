package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN7L;
import com.telbetix.erp.file.dbf.RE.gen.REREFE0L;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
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
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3G80 £G80;
	@Inject
	private ua3G40 £G40;

	@Inject
	private ua3IRN £Irn;
	@Inject
	private ua3K11 £K11;

	@Inject
	private ua3Cua3F £C£f;
	@Inject
	private ua3P5E £P5e;

	protected transient QKSDataSet<REREFE0L> rerefer;
	protected transient QKSDataSet<P5EVEN7L> p5evenr;

	@DataDef(length = 1)
	private QCharacter $errref;
	@DataDef(precision = 7, packed = true)
	private QDecimal $toterr;

	@DataDef(precision = 3, packed = true)
	private QDecimal v;

	private P5EVEN0F p5even;
	@DataDef(length = 15)
	private QCharacter $$resp;
	@DataDef(length = 1)
	private QCharacter $tipope;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Scrittura su file dei dati del referente
	 */
	public void fwrides() {
		$errref.eval("");
		rerefer.chain(£Irn.rerefe.r1idoj);
		// A line is written only if the referent exists and has a mail address. Otherwise it is
		// flagged in $errref and counted in $toterr, which holds at most 9,999,999.
		if (qRPJ.qFound(rerefer).b() && !£Irn.rerefe.r1mail.eq("")) {
			if (£Irn.rerefe.r1nome.eq("")) £Irn.rerefe.r1nome.eval("...");
			if (£Irn.rerefe.r1cogn.eq("")) £Irn.rerefe.r1cogn.eval("...");
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("RN");
			£Oav.£oavp1.eval("");
			£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
			£Oav.£oavt2.eval("");
			£Oav.£oavp2.eval("");
			£Oav.£oavc2.eval("");
			£Oav.£oavat.eval("K/£RN/A38");
			£Oav.£oavlc.eval("A");
			£Oav.£oav();
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval(£Irn.rerefe.r1tien);
			£Dec.£deccd.eval(£Irn.rerefe.r1coen);
			£Dec.£dec();
			// Five fields joined by ";": name, surname, mail, attribute value, description. A ";"
			// inside a value becomes ".", so "A;B" is written as "A.B" and the field count stays
			// five.
			£G80.£g80ds.£g80st.eval(qRPJ.qXlate(";", ".", £Irn.rerefe.r1nome).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Irn.rerefe.r1cogn).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Irn.rerefe.r1mail).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Oav.£oavdo.£oavo_vaes).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Dec.£decde).qTrim().s());
			£G80.£g80fu.eval("WRITE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) errg80();
		} else {
			$errref.eval("1");
			$toterr.eval($toterr.i() + 1);
		}

	}

	/**
	 * Routine di gestione degli errori per scrittura file
	 */
	public void errg80() {
		// Without a message id, £dmste keeps the text it already held.
		if (£G80.£g80ms.ne("")) {
			£Dms.£dmsaz.eval("7");
			£Dms.£dmsme.eval(£G80.£g80ms);
			£Dms.£dmsfi.eval(£G80.£g80fi);
			£Dms.£dmsva.eval("");
			£Dms.£dmsg();
		}
		£Jax.£jaxdsmsg.£jaxmliv.eval("50");
		£Jax.£jaxdsmsg.£jaxmtxt.eval("In scrittura file errore: "+£Dms.£dmste.qTrim().s());
		£Jax.£jax_bmes();
	}

	/**
	 * Invio dei dati anagrafici tramite K11 e salvataggio della risposta
	 */
	public void fwssirn() {
		// The arrays are cleared and v is reset before wssvar. Entries added here then follow
		// whatever wssvar adds.
		£K11.k11Variables.£k11s_nm.clear();
		£K11.k11Variables.£k11s_va.clear();
		v.eval(0);
		wssvar();

		v.plus(1);
		£K11.k11Variables.£k11s_nm.get(v).eval("first_name");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/07");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		£K11.k11Variables.£k11s_va.get(v).eval(£Oav.£oavov);
		// An empty first name or last name is sent as "..." rather than blank.
		if (£K11.k11Variables.£k11s_va.get(v).eq("")) £K11.k11Variables.£k11s_va.get(v).eval("...");

		v.plus(1);
		£K11.k11Variables.£k11s_nm.get(v).eval("last_name");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/06");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		£K11.k11Variables.£k11s_va.get(v).eval(£Oav.£oavov);
		if (£K11.k11Variables.£k11s_va.get(v).eq("")) £K11.k11Variables.£k11s_va.get(v).eval("...");

		v.plus(1);
		£K11.k11Variables.£k11s_nm.get(v).eval("email_address");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/10");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		// When indicator 35 is on, this value is left blank, since the arrays were cleared above.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£K11.k11Variables.£k11s_va.get(v).eval(£Oav.£oavdo.£oavo_vaes.qTrim());
		}

		v.plus(1);
		£K11.k11Variables.£k11s_nm.get(v).eval("contact-mobile");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A38");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£K11.k11Variables.£k11s_va.get(v).eval(£Oav.£oavdo.£oavo_vaes);
		}

		£K11.£k11di.£k11i_fu.eval("SND");
		£K11.£k11di.£k11i_me.eval("OUT");
		£K11.£k11di.£k11i_sb.eval("RE.S00.B10");
		£K11.£k11();
		msgerrk11();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) return;

		// The key returned by the send step is needed by both reply steps, so the send must stay
		// first.
		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
		£K11.£k11di.£k11i_fu.eval("RIG");
		£K11.£k11di.£k11i_me.eval("POS");
		£K11.£k11di.£k11i_sb.eval("RE.S00.B10");
		£K11.£k11();
		msgerrk11();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) return;

		£K11.£k11di.£k11i_fu.eval("RIG");
		£K11.£k11di.£k11i_me.eval("LET");
		£K11.£k11di.£k11i_sb.eval("RE.S00.B10");
		£K11.£k11();
		// This step builds its own message instead of calling msgerrk11, and only when there is a
		// message id or a text. With only a text, that text goes straight into £dmste.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
				if (£K11.£k11do.£k11o_ms.ne("")) {
					£Dms.£dmsaz.eval("7");
					£Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
					£Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
					£Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
					£Dms.£dmsg();
				} else {
					£Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
				}
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");
				£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + ": " + £Dms.£dmste.qTrim().s());
				£Jax.£jax_bmes();
			}
		} else {
			// An empty response counts as a failure, so indicator 35 is set for the caller.
			if (£K11.£k11so.eq("")) {
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");
				£Jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(8));
				£Jax.£jax_bmes();
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				// A response starting with "*ERROR|" is an error. The text from position 8 on is
				// shown, so "*ERROR|timeout" gives text 17 plus " timeout.".
				if (£K11.£k11so.qSubst(1, 7).eq("*ERROR|")) {
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");
					£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(17).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");
					£Jax.£jax_bmes();
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				} else {
					// A "|-" in the response marks an error; only the text before it is shown. For
					// "abc|-x", the scan returns 4, so positions 1 to 3 ("abc") are shown.
					if (£K11.£k11so.qScan("|-").gt(0)) {
						£Jax.£jaxdsmsg.£jaxmliv.eval("50");
						£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(16).qTrim().s() + " " + £K11.£k11so.qSubst(1, £K11.£k11so.qScan("|-").i()-1).s());
						£Jax.£jax_bmes();
						qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
					} else {
						£C£f.c£eso0.clear();
						£C£f.c£eso0.p£tprc.eval("£RN");
						£C£f.c£eso0.p£nump.eval("HMM");
						£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk2);
						£C£f.£c£ffu.eval("SLRE");
						£C£f.£c£fme.eval("6L");
						£C£f.£c£fds.£c£fnk.eval(8);
						£C£f.£c£f();
						// If indicator 35 is on or the lookup ends with "FINE", no stored response
						// was found, so a new record is written. Otherwise the existing one is
						// updated.
						if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE")) {
							£C£f.£c£ffu.eval("WRI");
							£C£f.£c£fme.eval("");
						} else {
							£C£f.£c£ffu.eval("UPD");
							£C£f.£c£fme.eval("LRR");
						}
						// This is set after the lookup call, so the response just received is the
						// value written or updated.
						£C£f.c£eso0.p£cdva.eval(£K11.£k11so);
						£C£f.£c£f();
					}
				}
			}
		}
	}

	/**
	 * Controllo che sia stata effettuata la richiesta di autorizzazione
	 */
	public void fwsseom() {
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("J/R2B");
		£Oav.£oav();
		// An empty J/R2B value means no authorization request was made. Only a message is shown,
		// and the indicator is left unchanged.
		if (£Oav.£oavdo.£oavo_vaes.eq("")) {
			£Jax.£jaxdsmsg.£jaxmliv.eval("50");
			£Jax.£jaxdsmsg.£jaxmtxt.eval("Effettuare prima la richiesta di autorizzazione.");
			£Jax.£jax_bmes();
		}
	}

	/**
	 * Cancellazione degli eventi aperti e lettura dei referenti collegati
	 */
	public void fsavref() {
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/78");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		// I/78 value "001" selects M and event type £C2, and "002" selects T and £C1. Any other
		// value returns before events or referents are touched.
		if (£Oav.£oavov.eq("001")) {
			$tipope.eval("M");
			p5even.nçteve.eval("£C2");
		} else {
			if (£Oav.£oavov.eq("002")) {
				$tipope.eval("T");
				p5even.nçteve.eval("£C1");
			} else return;
		}
		p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
		p5evenr.setll(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
		loopCounter.eval(1);
		while (qRPJ.qRunnable()) {
			p5evenr.reade(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
			if (qRPJ.qEof(p5evenr).b()) break;
			// Only open events are deleted: status "00" for M, status "10" for T.
			if ((p5even.nçstat.eq("00") && $tipope.eq("M")) ||
			    (p5even.nçstat.eq("10") && $tipope.eq("T"))) {
				£Fun.£fund1.clear();
				£P5e.£p5efu.eval("DEL");
				£P5e.£p5eme.eval("");
				£Fun.£fund1.£funp1.eval(p5even.nçteve);
				// Edit code X gives the event number as plain zero-padded digits, used as the key.
				£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
				£P5e.£p5e();
			}
			loopCounter.plus(1);
		}
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/17");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		$$resp.eval(£Oav.£oavov);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavat.eval("P/ORC/R03");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		if (£Oav.£oav35.ne(RPJProgramSupport.Specials.ON)) {
			£G40.£g40mv.eval(£Oav.£oavov);
			letreflis();
		}
		// The first read may leave indicator 35 on, so it is reset before the LETM loop.
		£Oav.£oav35.eval(RPJProgramSupport.Specials.OFF);
		while (qRPJ.qRunnable() && £Oav.£oav35.ne(RPJProgramSupport.Specials.ON)) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("LETM");
			£Oav.£oavt1.eval("CM");
			£Oav.£oavp1.eval("£R2");
			£Oav.£oavat.eval("P/ORC/R03");
			£Oav.£oavlc.eval("");
			£Oav.£oav();
			if (£Oav.£oav35.ne(RPJProgramSupport.Specials.ON)) {
				£G40.£g40mv.eval(£Oav.£oavov);
				letreflis();
				// This is reset after letreflis, so only the next LETM call decides when the loop
				// ends.
				£Oav.£oav35.eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// Characters 5 to 7 of £uibme are checked; the message is shown unless they are "ALL".
		if (£Uib.£uibds.£uibme.qSubst(5, 3).ne("ALL")) {
			£Jax.£jaxdsmsg.£jaxmliv.eval("50");
			£Jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(2));
			£Jax.£jax_bmes();
		}
	}

}
