/*
 * Converts the records of one entity type found in brescor under key "£16" into reference records
 * on rerefer, with contact parameters, or only prints what it would write, depending on the launch
 * parameters overlaid on £UDLDA. _main runs imp_ini, optionally del_fil to remove existing
 * references of that type, then wri_fil. wri_fil calls wri_ref once per accepted record and
 * wri_par once per non-blank contact field. These methods share the rerefe buffer, ççtrag/ççcrag
 * and $$erro, so wri_ref must run first: it sets the r1idoj that wri_par writes against and the
 * error that blocks the parameters.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.BR.gen.BRESCO4Q;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ALIA0F;
import com.telbetix.erp.file.dbf.RE.gen.REREFE0F;
import com.telbetix.erp.file.dbf.RE.gen.REREFE0L;
import com.telbetix.erp.file.dbf.RE.gen.REREFE2L;
import com.telbetix.erp.file.dbf.RE.gen.REREFE3L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3PRO;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REUT03B")
public class REUT03B extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * The only label: _main jumps here when imp_ini finds no entity type, skipping both deletion
	 * and conversion.
	 */
	public enum TAG {
		G9MAIN
	}

	/* Conversione dei riferimenti da BRESCO a REREFE */

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3BRI £Bri;

	@Inject
	private ua3BR £Br;

	@Inject
	private ua3FUN £Fun;
	
	@Inject
	private ua3Cua3F £C£f;
	
	@Inject
	private ua3DMS £Dms;
	
	@Inject
	private ua3G43 £G43;
	
	@Inject
	private ua3IFCON £Ifcon;
	
	@Inject
	private ua3PRO £Pro;
	
	@Inject
	private ua3G54 £G54;
	

	/*
	 * Archivi utilizzati
	 */

	protected transient QKSDataSet<BRESCO4Q> brescor;

	/**
	 * Read from start to end by del_fil, which deletes the current record when it matches.
	 */
	protected transient QKSDataSet<REREFE3L> rerefe3;

	/**
	 * Used only by ass_id to read the last record and take its identifier.
	 */
	@FileDef(prefix = "R0_")
	protected transient QKSDataSet<REREFE0L> rerefe0;

	/**
	 * Chained by mail in wri_ref when u$cont is 1; a hit marks the reference as a duplicate.
	 */
	@FileDef(prefix = "RX:02")
	protected transient QKSDataSet<REREFE2L> rerefe2;
	
	/**
	 * Written by wri_ref in update mode from the rerefe buffer.
	 */
	protected transient QKSDataSet<REREFE0F> rerefer;

	/**
	 * Opened only by imp_ini, in print mode with a non-blank entity type.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/**
	 * Program name, passed as the object code to the translation call in £iniztr.
	 */
	@DataDef(length = 10, value = "REUT03B   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;

	/* Testi del programma (traducibili) */
	@DataDef(dimension = 100, length = 80, values = {
			"Mail gi\u00e0 presente",
			"CONVERSIONE REFERENTI",
			"REC",
			"Identif.",
			"TEn'",
			"Codice Ente",
			"Titolo                                                                   '",
			"Nome", "Cognome", "L", "St", "Funzione", "Dominio", "Mail", "* ultima pagina *" })
	private QArray<QCharacter> txt;

	/**
	 * Entity the reference is attached to: starts as the brescor entity and may be replaced by its
	 * linked nominative in wri_fil.
	 */
	@DataDef(length = 3)
	private QCharacter ççtrag;

	@DataDef(length = 15)
	private QCharacter ççcrag;

	/* Chiavi di accesso agli archivi */
	@DataDef(length = 3)
	private QCharacter k_sçtrag;

	@DataDef(length = 3)
	private QCharacter k_sçtest;

	@DataDef(length = 256)
	private QCharacter k_rxmail;

	/*
	 * Tracciati record
	 */
	@DataDef(initialized = true)
	private REREFE0F rerefe;

	@DataDef(initialized = true)
	private Cua3ALIA0F c£alia;

	@DataDef(initialized = true)
	private BRENTI0F brenti;

	/* Appoggio dati per scrittura parametri */
	@DataDef(length = 3)
	private QCharacter ççnump;

	@DataDef(length = 12)
	private QCharacter ççtpva;

	/**
	 * Value of the parameter being written, varying up to 30000 characters.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter ççcdva;

	@DataDef(length = 10)
	private QCharacter ççidoj;

	/* Campi di stampa */
	@DataDef(length = 198)
	private QCharacter s£0198;

	@DataDef(length = 3)
	private QCharacter s£trec;

	@DataDef(length = 150)
	private QCharacter s£dese;

	@DataDef(length = 30)
	private QCharacter s£mail;

	@DataDef(length = 30)
	private QCharacter s£domi;

	@DataDef(length = 10)
	private QCharacter s£funz;

	@DataDef(length = 20)
	private QCharacter s£cdva;

	/**
	 * Blank while the current reference passes its checks. wri_ref sets it to txt(1) when the mail
	 * already exists, and wri_fil writes parameters only while it stays blank.
	 */
	@DataDef(length = 100)
	private QCharacter $$erro;

	/* Intestazioni di stampa */
	@DataDef(length = 35)
	private QCharacter j£inte;

	@DataDef(length = 3)
	private QCharacter j£trec;

	@DataDef(length = 10)
	private QCharacter j£idoj;

	@DataDef(length = 3)
	private QCharacter j£tien;

	@DataDef(length = 15)
	private QCharacter j£coen;

	@DataDef(length = 20)
	private QCharacter j£tito;

	@DataDef(length = 30)
	private QCharacter j£cogn;

	@DataDef(length = 30)
	private QCharacter j£nome;

	@DataDef(length = 1)
	private QCharacter j£live;

	@DataDef(length = 2)
	private QCharacter j£stat;

	@DataDef(length = 10)
	private QCharacter j£funz;

	@DataDef(length = 30)
	private QCharacter j£mail;

	@DataDef(length = 30)
	private QCharacter j£domi;

	@DataDef(length = 10)
	private QCharacter j£fine;

	/* Parametri di lancio (overlay su £UDLDA) */
	@Overlay(name = "£udlda")
	private ua3MU_REUT03B_1 udldaData;

	/**
	 * Fixed positions in £UDLDA: 1–3 entity type, 4 delete flag, 5 mode, 6–7 company, 8 mail-check
	 * flag.
	 */
	public static class ua3MU_REUT03B_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$trag;

		/* .._u$trag.....tipo ente da convertire */

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$dele;

		/* .._u$dele.....cancellazione preventiva dei riferimenti se = 1 */

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$tela;

		/* .._u$tela.....1 = stampa, 2 = aggiornamento archivi */

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter u$azie;

		/* .._u$azie.....azienda (blank = tutte) */

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$cont;

		/* .._u$cont.....controllo mail gia' presente se = 1 */

	}

	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * Starts at 1 and grows by one per record read in del_fil, so after N records it holds N+1;
	 * wriCount does the same for brescor records.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal delCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal wriCount;

	@Main
	public void _main() {
		gotoLabel.clear();

		gotoLabel.clear();

		// imp_ini sets gotoLabel to G9MAIN when u$trag is blank, which makes the jump skip all
		// processing.
		imp_ini();

		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Deletion happens only in update mode; with u$tela = 1, existing references stay even if
		// u$dele is 1.
		if (udldaData.u$dele.eq("1") && udldaData.u$tela.eq("2")) {
			del_fil();
		}

		wri_fil();

		qRPJ.qLabel(TAG.G9MAIN);

		// FINE is printed under the same conditions that made imp_ini open the printer.
		if (udldaData.u$tela.eq("1") && udldaData.u$trag.ne("")) {
			tst_ovf();
			qRPJ.qExcept("FINE");
		}

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/* Impostazioni iniziali e testata di stampa */
	public void imp_ini() {
		// Runs £G54 before any record; wri_ref later reads £g54dt and £g54hr for the audit fields.
		£G54.£g54();

		/* Tipo ente non indicato: fine elaborazione */
		if (udldaData.u$trag.eq("")) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		if (udldaData.u$tela.eq("1")) {
			prt198.open();
			s£0198.eval(qRPJ.qAll("-"));
			// Overflow is forced on so the first tst_ovf prints the heading before any detail
			// line.
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			// txt is indexed from 1; element 1 is the duplicate-mail message, so the headings
			// start at element 2.
			j£inte.eval((QString) txt.get(2));
			j£idoj.eval((QString) txt.get(3));
			j£tien.eval((QString) txt.get(4));
			j£coen.eval((QString) txt.get(5));
			j£tito.eval((QString) txt.get(6));
			j£cogn.eval((QString) txt.get(7));
			j£nome.eval((QString) txt.get(8));
			j£live.eval((QString) txt.get(9));
			j£stat.eval((QString) txt.get(10));
			j£funz.eval((QString) txt.get(11));
			j£mail.eval((QString) txt.get(12));
			j£domi.eval((QString) txt.get(13));
		}
	}

	/* Cancellazione dei riferimenti del tipo ente */
	public void del_fil() {
		// LOVAL positions before the first record, so every record is read and the entity type is
		// tested in the loop.
		rerefe3.setll(RPJProgramSupport.Specials.LOVAL);
		delCount.eval(1);
		while (qRPJ.qRunnable()) {
			rerefe3.read();
			if (qRPJ.qEof(rerefe3).b())
				break;
			// Only records whose r1tiea equals u$trag are deleted; the others are skipped but
			// still counted.
			if (rerefe.r1tiea.eq(udldaData.u$trag)) {
				rerefe3.delete();
			}
			delCount.plus(1);
		}
	}

	/* Scrittura dei riferimenti letti da BRESCO */
	public void wri_fil() {
		k_sçtrag.eval(udldaData.u$trag);
		k_sçtest.eval("\u00a316");
		// Positions on entity type u$trag with sçtest "£16"; reade returns only records with that
		// key and reaches EOF when the key changes.
		brescor.setll(new QBufferedData[] { k_sçtrag, k_sçtest });
		wriCount.eval(1);
		while (qRPJ.qRunnable()) {

			brescor.reade(new QBufferedData[] { k_sçtrag, k_sçtest });
			if (qRPJ.qEof(brescor).b())
				break;

			// The company filter applies only when u$azie is non-blank: with u$azie "01", a record
			// of company "02" is skipped but still counted.
			if (£Bri.bresco.sçtrag.ne(udldaData.u$trag)
					|| (udldaData.u$azie.ne("") && £Bri.bresco.sçazie.ne(udldaData.u$azie))) {
				/* record da escludere */
			} else {
				if (qRPJ.qEof(brescor).b()) {
					return;
				}
				// Clearing per record keeps fields of the previous reference from carrying over;
				// wri_ref depends on this when it tests r1domi and r1indi for blank.
				rerefe.clear();
				rerefe.r1tiea.eval(£Bri.bresco.sçtrag);
				rerefe.r1coea.eval(£Bri.bresco.sçcrag);
				ççtrag.eval(£Bri.bresco.sçtrag);
				ççcrag.eval(£Bri.bresco.sçcrag);
				// For types other than NOM, £Ifcon is called with type and code. If indicator 35
				// stays off and brenti has both a nominative type and code, the reference is
				// attached to that nominative instead.
				if (£Bri.bresco.sçtrag.ne("NOM")) {
					/* Se l'ente ha un nominativo collegato, uso quello */
					£Ifcon.£$co02.eval(£Bri.bresco.sçtrag);
					£Ifcon.£$co01.eval(£Bri.bresco.sçcrag);
					£Ifcon.£ifcon();
					if (!qRPJ.qIN.get(35).b()) {
						if (brenti.eçtnom.ne("") && brenti.eçcnom.ne("")) {
							ççtrag.eval(brenti.eçtnom);
							ççcrag.eval(brenti.eçcnom);
						}
					}
				}
				/* Scompongo la descrizione del riferimento */
				£Bri.£bri£16ds.eval(£Bri.bresco.sçdese);
				// The parameters point to the new r1idoj and are skipped when wri_ref has set
				// $$erro.
				wri_ref();

				if (!$$erro.ne("")) {
					if (£Bri.£bri£16ds.£16inte.ne("")) {
						// Each non-blank contact field becomes one parameter with its own number
						// (A34, A36, A30, A40) and value type INTEL.
						ççnump.eval("A34");
						ççtpva.eval("INTEL");
						ççcdva.eval(£Bri.£bri£16ds.£16inte);
						wri_par();
					}

					if (£Bri.£bri£16ds.£16tfax.ne("")) {
						ççnump.eval("A36");
						ççtpva.eval("INTEL");
						ççcdva.eval(£Bri.£bri£16ds.£16tfax);
						wri_par();
					}

					if (£Bri.£bri£16ds.£16tcel.ne("")) {
						ççnump.eval("A30");
						ççtpva.eval("INTEL");
						ççcdva.eval(£Bri.£bri£16ds.£16tcel);
						wri_par();
					}

					if (£Bri.£bri£16ds.£16tseg.ne("")) {
						ççnump.eval("A40");
						ççtpva.eval("INTEL");
						ççcdva.eval(£Bri.£bri£16ds.£16tseg);
						wri_par();
					}
				}

			}

			wriCount.plus(1);
		}
	}

	public void wri_ref() {
		$$erro.clear();
		// When position 50 of £16iint is blank, the mail is taken from positions 1–50; otherwise
		// the whole field is used.
		if (£Bri.£bri£16ds.£16iint.qSubst(50, 1).eq("")) {
			rerefe.r1mail.eval(£Bri.£bri£16ds.£16iint.qSubst(1, 50));
		} else {
			rerefe.r1mail.eval(£Bri.£bri£16ds.£16iint);
		}

		// For example, sçcodr "RESP", ççtrag "CLI" and ççcrag "000123" give "RESP.CLI.000123".
		if (rerefe.r1mail.eq("")) {
			/*
			 * Mail assente: la compongo da codice riferimento, tipo e codice ente
			 */
			rerefe.r1mail.eval(
					new StringBuilder(String.valueOf(£Bri.bresco.sçcodr.qTrim().s())).append(".").append(ççtrag.qTrim().s()).append(".")
							.append(ççcrag.qTrim().s()).toString());
		}
		rerefe.r1live.eval("0");
		rerefe.r1stat.eval("00");

		rerefe.r1funz.eval(£Bri.bresco.sçcodr);
		/*
		 * Scomposizione del nominativo in titolo, cognome e nome
		 */
		£G43.£g43fu.eval("SCO");
		£G43.£g43me.eval("INI");
		£G43.£g43cs.eval(" ");
		£G43.£g43rc.eval(";;;");
		£G43.£g43();
		£G43.£g43fu.eval("SCO");
		£G43.£g43me.eval("ELA");
		£G43.£g43cs.eval(" ");
		£G43.£g43rc.eval(£Bri.£bri£16ds.£16pers);
		£G43.£g43();
		// With only two elements found, they shift right: "X","Y","" becomes "","X","Y", giving a
		// blank title, surname X and name Y.
		if (£G43.£43a.get(3).eq("")) {
			/* Solo due elementi: nessun titolo */
			£G43.£43a.get(3).eval((QString) £G43.£43a.get(2));
			£G43.£43a.get(2).eval((QString) £G43.£43a.get(1));
			£G43.£43a.get(1).eval("");
		}
		rerefe.r1tito.eval((QString) £G43.£43a.get(1));
		rerefe.r1cogn.eval((QString) £G43.£43a.get(2));
		rerefe.r1nome.eval((QString) £G43.£43a.get(3));
		
		/* Dominio ricavato dalla mail */
		if (rerefe.r1domi.eq("") && rerefe.r1mail.qScan("@").gt(0)) {
			rerefe.r1domi.eval(rerefe.r1mail.qSubst(rerefe.r1mail.qScan("@")));
		}
		rerefe.r1tien.eval(ççtrag);
		rerefe.r1coen.eval(ççcrag);
		// The address is taken from the entity or nominative now in r1tien/r1coen, copied from
		// brenti only when indicator 35 is off after £Ifcon.
		if (rerefe.r1indi.eq("")) {
			/*
			 * Indirizzo ripreso dall'ente
			 */
			£Ifcon.£$co02.eval(rerefe.r1tien);
			£Ifcon.£$co01.eval(rerefe.r1coen);
			£Ifcon.£ifcon();
			if (!qRPJ.qIN.get(35).b()) {

				rerefe.r1indi.eval(brenti.eçindi);
				rerefe.r1inda.eval(brenti.eçinda);
			}
		}

		// The record is new, so the insert and last-change audit fields get the same user, date,
		// time and £pdsnp.
		rerefe.r1usin.eval(£Mub.£pdsnu);
		rerefe.r1dtin.eval(£G54.£g54dt);
		rerefe.r1orin.eval(£G54.£g54hr);
		rerefe.r1ogin.eval(£Mub.£mu_£pds_1.£pdsnp);
		rerefe.r1usag.eval(£Mub.£pdsnu);
		rerefe.r1dtag.eval(£G54.£g54dt);
		rerefe.r1orag.eval(£G54.£g54hr);
		rerefe.r1ogag.eval(£Mub.£mu_£pds_1.£pdsnp);
		ass_id();
		// r1idoj has to be set before returning, because wri_par uses it as the parameter owner
		// code.
		rerefe.r1idoj.eval(ççidoj);
		/*
		 * Controllo mail gia' presente
		 */
		if (udldaData.u$cont.eq("1")) {
			k_rxmail.eval(rerefe.r1mail);
			rerefe2.chain(k_rxmail);
			if (qRPJ.qFound(rerefe2).b()) {
				$$erro.eval((QString) txt.get(1));
			}
		}
		// Print mode shows a LET line, then ERR or WRI. Update mode writes only when $$erro is
		// blank. Any other u$tela value does neither.
		if (udldaData.u$tela.eq("1")) {
			s£trec.eval("LET");
			s£dese.eval(£Bri.bresco.sçdese);
			s£mail.eval(rerefe.r1mail);
			s£domi.eval(rerefe.r1domi);
			s£funz.eval(rerefe.r1funz);
			tst_ovf();
			qRPJ.qExcept("RIGA_01");
			if ($$erro.ne("")) {
				s£trec.eval("ERR");
				tst_ovf();
				qRPJ.qExcept("RIGA_99");
			} else {
				s£trec.eval("WRI");
				tst_ovf();
				qRPJ.qExcept("RIGA_02");
			}

		} else if (udldaData.u$tela.eq("2")) {
			if ($$erro.eq("")) {
				rerefer.write();
			}
		}
	}

	/*
	 * Assegnazione identificativo oggetto: progressivo successivo all'ultimo
	 */
	public void ass_id() {
		// All zeros is kept as the starting value when rerefe0 has no records.
		ççidoj.eval(qRPJ.qAll("0"));

		// SETGT on HIVAL followed by READP reads the last record in key order.
		rerefe0.setgt(RPJProgramSupport.Specials.HIVAL);
		rerefe0.readp();
		if (!qRPJ.qEof(rerefe0).b()) {
			ççidoj.eval(rerefe0.get().r1idoj);
		}
		
		// £Pro receives the last identifier with type N, and its returned £pros becomes the
		// identifier assigned to this reference.
		£Pro.£pros.eval(ççidoj);
		£Pro.£prot.eval("N");
		£Pro.£pro();
		ççidoj.eval(£Pro.£pros);
	}

	/*
	 * Scrittura (o stampa) di un parametro del riferimento
	 */
	public void wri_par() {
		// Cleared so fields of the previous parameter do not carry over.
		£C£f.c£eso0.clear();
		£C£f.£c£ffu.eval("WRI");
		£C£f.£c£fme.eval("");
		// The owner is the reference (type RN, code r1idoj); number and value come from wri_fil.
		£C£f.c£eso0.p£tprc.eval("\u00a3RN");
		£C£f.c£eso0.p£tp01.eval("RN");
		£C£f.c£eso0.p£cd01.eval(rerefe.r1idoj);
		£C£f.c£eso0.p£nump.eval(ççnump);
		£C£f.c£eso0.p£cdva.eval(ççcdva);
		// Print mode prints a PAR line; update mode calls £c£f with function WRI; other values do
		// nothing.
		if (udldaData.u$tela.eq("1")) {
			s£trec.eval("PAR");
			s£cdva.eval(£C£f.c£eso0.p£cdva);
			tst_ovf();
			qRPJ.qExcept("RIGA_03");
		} else if (udldaData.u$tela.eq("2")) {
			£C£f.£c£f();
		}
	}

	/* Stampa testata al salto pagina */
	public void tst_ovf() {
		// INOF is on at start from imp_ini or after page overflow; the heading prints once and
		// INOF stays off until the next overflow.
		if (qRPJ.qINOF.b()) {
			qRPJ.qExcept("TESTA");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
	}
	
	/*
	 * costruisco traduzioni di programma
	 */
	public void £inizi() {
		// Runs the translation only when ££b£2i is non-blank; the same value is passed as
		// £a£bi_li.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {
		// Asks £A£b (function TRA) for the texts of object OJ*PGM with code £u13mb. It passes all
		// of txt with its element count (100), then copies the returned array back over txt.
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
	}
}
