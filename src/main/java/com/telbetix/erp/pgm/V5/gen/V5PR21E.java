/*
 * Turns contribution rows of d5cosor into accounting registrations for three schemes (ENASARCO,
 * FIRR and ISC), printing each registration and then a summary per account. _main runs the schemes
 * that the udlda parameters ask for. Each scheme reads the TAAGE rows in key order, filters them
 * with chkflc and its own check, and sums the amounts of each subject. On each change of subject,
 * and after the last row, it writes one header through wrie4 and balanced debit and credit lines
 * through wrie5. When u$simu is set, the C52 module really writes them and aggflg marks the source
 * rows as posted. The methods share instance fields (totals, previous subject, the xx* line
 * buffers), and indicator 35 carries end-of-file and the exclude verdict between readers and
 * checks.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RITE0L;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0L;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO1L;
import com.telbetix.erp.file.dbf.D5.gen.D5RECO0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT132;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.C5.gen.ua3C5;
import com.telbetix.erp.module.C5.gen.ua3C52;
import com.telbetix.erp.module.C5.gen.ua3C5A;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5PR21E. Its methods pass data only through the annotated fields below and through the
 * indicator array qRPJ.qIN, so the order in which they are called matters more than their
 * arguments, which they have none of.
 */
@Program(name = "V5PR21E")
public class V5PR21E extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Sole jump target: qJump(TAG.G9MAIN) skips the schemes still to run and resumes where the
	 * per-account summary is printed.
	 */
	public enum TAG {
		G9MAIN
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3PE8 pe8Module;
	@Inject private ua3C52 c52Module;
	@Inject private ua3G00 g00Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3C5 c5Module;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3C5A c5aModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3DA8 da8Module;

	/**
	 * Contribution rows read by all three schemes and rewritten by aggflg; dsfil0 receives its
	 * file information, from which aggflg takes the record number it must return to.
	 */
	@FileDef(info = "dsfil0")
	protected transient QKSDataSet<D5COSO0L> d5cosor;
	/**
	 * The D1:2 prefix, shared with d1coso, makes d1coso the record buffer of this view, so chain,
	 * update and write here leave the d5cosor row being processed untouched.
	 */
	@FileDef(prefix = "D1:2")
	protected transient QKSDataSet<D5COSO1L> d5coso1;
	/**
	 * Link rows written by aggflg, pairing the key of a flagged source row (m1 fields) with the
	 * key of its registration aggregate (m2 fields).
	 */
	protected transient QKSDataSet<D5RECO0L> d5recor;
	protected transient QKSDataSet<C5RITE0L> c5riter;
	protected transient QKSDataSet<C5TREG0L> c5tregr;
	/**
	 * Document rows scanned by updres, keyed by the type and number found in a source row's d$cod2
	 * and d$cod3.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Opened explicitly in £inizi; detail lines go out through qExcept RIGA and headings through
	 * qExcept TEST.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT132> prt132;

	@DataDef(length = 10, value = "V5PR21E   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Read 1-based: 1 starts the heading, 2 is the registration line template, 3 to 9 are column
	 * titles, 10, 11 and 13 are scheme suffixes, 12 is the summary title. The remaining slots stay
	 * blank, and £iniztr may replace the whole array with translations.
	 */
	@DataDef(dimension = 20, length = 80, values = { 
			 "  * CONTABILIZZAZIONE CONTRIBUTI", 
			 "Progressivo:            Tipo Registrazione:                    Data:", 
			 "Riga", 
			 "Conto/Soggetto", 
			 "Data Doc.",
			 "Num. Doc.", 
			 "Causale",
			 "  Importo Dare", 
			 " Importo Avere", 
			 "(ENASARCO) **",
			 "(F.I.R.R.) **", 
			 " ** SINTESI PER CONTO **",
			 "(I.S.C.) **" }) 
	private QArray<QCharacter> txt;

	private DSFIL0 dsfil0;
	/**
	 * Print-line layout reused for column titles, detail lines and summary lines; it is cleared
	 * before each use because each use fills only some columns.
	 */
	private DSSTRI dsstri;
	/**
	 * Header of the registration being built; wrie4 fills it, and wrie5, appmov, wrirr, aggflg and
	 * states read its t5prog or other fields afterwards.
	 */
	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	/**
	 * Line most recently built by wrie5; wrirr and starig read it, so they must run after the
	 * wrie5 that produced it.
	 */
	@DataDef(initialized = true)
	private C5RREG0F c5rreg;
	/**
	 * Withholding due-date record built only by wrirr from the line in c5rreg.
	 */
	@DataDef(initialized = true)
	private C5RATE0F c5rate;
	/**
	 * Buffer of d5coso1, the aggregate row per registration that aggflg finds or creates and adds
	 * the posted amounts to.
	 */
	@DataDef(prefix = "D1:2", initialized = true)
	private D5COSO0F d1coso;

	/**
	 * Accounts met so far in print order, at most 100 slots; unused slots hold *HIVAL, so the
	 * lookup in starig only matches filled ones. debitAmounts and creditAmounts hold that
	 * account's sums at the same index.
	 */
	@DataDef(dimension = 100, length = 15, value = "*HIVAL")
	private QArray<QCharacter> contoNames;
	@DataDef(dimension = 100, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> debitAmounts;
	@DataDef(dimension = 100, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> creditAmounts;

	@DataDef(length = 100)
	private BRE$DS breakDs;
	@DataDef(length = 100)
	private C5U$DS c5u$ds;
	@DataDef(length = 100)
	private C5B$DS c5b$ds;
	@DataDef(length = 100)
	private AGE$DS age$ds;
	@DataDef(length = 100)
	private V58$DS v58$ds;

	/**
	 * Overlay of the £udlda data area holding the run parameters described on UdldaDs.
	 */
	@Overlay(name = "£udlda")
	private UdldaDs udlda;

	/**
	 * Subject whose rows are being summed; HIVAL means none yet, which stops the read loops
	 * writing a registration when the first row arrives.
	 */
	@DataDef(length = 3)
	private QCharacter olcodi;
	@DataDef(length = 25)
	private QCharacter xcodi;
	@DataDef(length = 15)
	private QCharacter c5upro;
	@DataDef(precision = 8, packed = true)
	private QDecimal datreg;
	@DataDef(length = 6)
	private QCharacter firrtr;
	@DataDef(length = 3)
	private QCharacter firrca;
	@DataDef(length = 15)
	private QCharacter firrco;
	@DataDef(length = 6)
	private QCharacter firctr;
	@DataDef(length = 3)
	private QCharacter fircca;
	@DataDef(length = 15)
	private QCharacter fircco;
	@DataDef(length = 6)
	private QCharacter isctr;
	@DataDef(length = 3)
	private QCharacter iscca;
	@DataDef(length = 15)
	private QCharacter iscco;
	@DataDef(length = 6)
	private QCharacter iscctr;
	@DataDef(length = 3)
	private QCharacter isccca;
	@DataDef(length = 15)
	private QCharacter isccco;
	@DataDef(length = 6)
	private QCharacter enasatr;
	@DataDef(length = 3)
	private QCharacter enasaca;
	@DataDef(length = 15)
	private QCharacter enasaco;
	@DataDef(length = 6)
	private QCharacter enacntr;
	@DataDef(length = 3)
	private QCharacter enacnca;
	@DataDef(length = 15)
	private QCharacter enacnco;
	@DataDef(length = 6)
	private QCharacter enaantr;
	@DataDef(length = 3)
	private QCharacter enaanca;
	@DataDef(length = 15)
	private QCharacter enaanco;
	@DataDef(length = 6)
	private QCharacter enaactr;
	@DataDef(length = 3)
	private QCharacter enaacca;
	@DataDef(length = 15)
	private QCharacter enaacco;
	@DataDef(length = 6)
	private QCharacter enaaztr;
	@DataDef(length = 3)
	private QCharacter enaazca;
	@DataDef(length = 15)
	private QCharacter enaazco;
	@DataDef(length = 15)
	private QCharacter enacco;
	/**
	 * Running sums for the current subject: tot24, tot25 and tot26 from d$c024, d$c025 and d$c026
	 * for ENASARCO, tot42 from d$c042 for FIRR, tot62 from d$c062 for ISC. Each write method
	 * clears its own after posting.
	 */
	@DataDef(precision = 20, scale = 6, packed = true)
	private QDecimal tot24;
	@DataDef(precision = 20, scale = 6, packed = true)
	private QDecimal tot25;
	@DataDef(precision = 20, scale = 6, packed = true)
	private QDecimal tot26;
	@DataDef(precision = 20, scale = 6, packed = true)
	private QDecimal tot42;
	@DataDef(precision = 20, scale = 6, packed = true)
	private QDecimal tot62;
	/**
	 * xxcaus to xxfl11 form the pending line that wrie5 copies into c5rreg. Each block of the
	 * write methods sets account, causal, amount, side, subject type and subject; xxfl12 and
	 * xxfl11 keep their last value and are changed only around the ENASARCO enacco line.
	 */
	@DataDef(length = 3)
	private QCharacter xxcaus;
	@DataDef(length = 15)
	private QCharacter xxcont;
	@DataDef(length = 1)
	private QCharacter xxdaav;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xximpo;
	@DataDef(length = 15)
	private QCharacter xxsogg;
	@DataDef(length = 3)
	private QCharacter xxtpcn;
	@DataDef(length = 6)
	private QCharacter xxtreg;
	@DataDef(length = 12)
	private QCharacter xxtpog;
	@DataDef(length = 15)
	private QCharacter xxcdog;
	/**
	 * kxdtva to kxcod3 save the full key of the d5cosor row current when aggflg starts, so it can
	 * reposition there when done.
	 */
	@DataDef(length = 10)
	private QCharacter kxdtva;
	@DataDef(length = 12)
	private QCharacter kxtipa;
	@DataDef(length = 15)
	private QCharacter kxcodi;
	@DataDef(length = 3)
	private QCharacter kxtrot;
	@DataDef(length = 15)
	private QCharacter kxcod1;
	@DataDef(length = 15)
	private QCharacter kxcod2;
	@DataDef(length = 15)
	private QCharacter kxcod3;
	/**
	 * Error signal: a write method sets G9MAIN when its tracciato is blank, its read loop returns
	 * at once, and _main jumps to the summary, skipping any scheme not yet run.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 4)
	private QCharacter xxeser;
	@DataDef(precision = 11, packed = true)
	private QDecimal cntEna;
	@DataDef(precision = 11, packed = true)
	private QDecimal cntRe;
	@DataDef(length = 1)
	private QCharacter xxfl12;
	@DataDef(length = 1)
	private QCharacter xxfl11;
	/**
	 * Subject type of the last BRE lookup; letbre reads the table again only when t$c5bj differs
	 * from it.
	 */
	@DataDef(length = 15)
	private QCharacter olc5bj;
	@DataDef(precision = 11, packed = true)
	private QDecimal cntFir;
	@DataDef(precision = 11, packed = true)
	private QDecimal cntIsc;
	/**
	 * Record number of the caller's d5cosor row, saved by aggflg and compared against while
	 * repositioning.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal xxnrec;
	@DataDef(precision = 11, packed = true)
	private QDecimal cntFlg1;
	@DataDef(precision = 11, packed = true)
	private QDecimal cntFlg2;
	@DataDef(precision = 11, packed = true)
	private QDecimal cntUpd;
	@DataDef(length = 10)
	private QCharacter u$funz;
	/**
	 * Line number given to each line by wrie5; it is cleared only in £inizi, so numbering keeps
	 * rising across all registrations of a run.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rigaNumber;
	@DataDef(precision = 5, packed = true)
	private QDecimal contoCount;
	@DataDef(length = 132)
	private QCharacter çrigai;
	/**
	 * Heading text; it starts as txt 1 and _main appends one suffix per scheme it runs, so with
	 * ENASARCO and FIRR both on the FIRR pages carry both suffixes.
	 */
	@DataDef(length = 45)
	private QCharacter çintes;
	@DataDef(length = 12)
	private QCharacter ktipa;
	@DataDef(length = 15)
	private QCharacter kcodi;
	/**
	 * Detail line printed by qExcept RIGA; every print step fills it just before calling tstovf.
	 */
	@DataDef(length = 132)
	private QCharacter çrigad;
	/**
	 * Slot of the current account in contoNames and the amount arrays; stasin reuses it as its
	 * loop counter.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal contoIndex;
	/**
	 * Account of the last printed line; starig searches contoNames again only when the account
	 * changes.
	 */
	@DataDef(length = 15)
	private QCharacter olcont;
	/**
	 * Print copies with two decimals, the form passed to qEditc with edit code K.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal nnn112;
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal mmm112;
	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal lll112;

	/**
	 * Genera registrazioni contabili contributi
	 *
	 */

	@Main
	public void _main() {

		// Starts blank; each scheme clears it again right before running and tests it right after.
		gotoLabel.clear();

		// Reperisce dati azienda
		g00Module.£g00fu.movel("VER", true);
		// G00 with VER/AZ returns the company data in £g00ds; its £g00az is also the company
		// chkflc requires in d$cod1 and the suffix of the C5D, C5B and C5V description tables.
		g00Module.£g00me.movel("AZ", true);
		g00Module.£g00();
		// A blank company means no row could pass chkflc, so all schemes are skipped and only the
		// summary is printed.
		if (g00Module.£g00ds.£g00az.eq(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Gestione contabilizzazione ENASARCO
		if ((udlda.u$enas.ne(" "))) {
			// Any non-blank u$enas runs ENASARCO, and its value picks the content test in chkfen;
			// FIRR and ISC below run only for the value 1.
			çintes.eval(çintes.qTrim().s() + " " + txt.get(10).qTrim().s());
			gotoLabel.clear();
			contena();
			if ((gotoLabel.eq("G9MAIN"))) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}

		// Gestione contabilizzazione FIRR
		if ((udlda.u$firr.eq("1"))) {
			// Turning INOF on makes the next tstovf print the heading again, now with the FIRR
			// suffix, before the first FIRR line.
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			çintes.eval(çintes.qTrim().s() + " " + txt.get(11).qTrim().s());
			gotoLabel.clear();
			contfir();
			if ((gotoLabel.eq("G9MAIN"))) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}

		// Gestione contabilizzazione ISC
		if ((udlda.u$isc.eq("1"))) {
			// Same forced heading for ISC, after the ISC suffix is appended below.
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			çintes.eval(çintes.qTrim().s() + " " + txt.get(13).qTrim().s());
			gotoLabel.clear();
			contisc();
			if ((gotoLabel.eq("G9MAIN"))) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}

		// Fine elaborazione
		qRPJ.qLabel(TAG.G9MAIN);

		// Stampa riepilogo
		stasin();

		// Setting LR ends the program when _main returns, in the usual RPG sense of last record.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Gestione contabilizzazione ENASARCO
	 *
	 */
	public void contena() {

		// Reperisce esercizio
		pe8Module.£pe8fu.movel("DER", true);
		// PE8 with DER/ESE returns the fiscal year containing u$dren, the ENASARCO registration
		// date; wrie4 later stores it in t5eser.
		pe8Module.£pe8me.movel("ESE", true);
		pe8Module.£pe8ds.£pe8az.movel(udlda.u$azie, true);
		pe8Module.£pe8ds.£pe8dt.eval(udlda.u$dren);
		pe8Module.£pe8();
		xxeser.movel(pe8Module.£pe8ds.£pe8eo, true);
		// Inizializza imponibili ENASARCO
		tot24.clear();
		tot25.clear();
		tot26.clear();
		// Inizializza codice soggetto precedente
		olcodi.eval(RPJProgramSupport.Specials.HIVAL);
		// Positions once; re_ena then hands back accepted rows one at a time until end of file.
		sl_ena();
		// Legge soggetti
		cntEna.eval(1);
		// Rows arrive in key order (type, subject, ...), so a subject's rows are contiguous and a
		// new d$codi closes the previous one. Example: accepted rows A 10, A 5, B 7: A's 15 is
		// posted when B arrives, and B's 7 after end of file.
		while (qRPJ.qRunnable()) {
			re_ena();
			// Se non trovati soggetti esce
			if (qRPJ.qIN.get(35).b()) {
				// Here 35 on can only mean end of file, because re_ena returns with it off
				// whenever it hands back a row.
				break;
			}
			// Se cambio soggetto
			if (d5cosor.get().d$codi.ne(olcodi)) {
				// Se non primo soggetto scrive registrazione precedente
				if (olcodi.ne(RPJProgramSupport.Specials.HIVAL)) {
					gotoLabel.clear();
					// wriena runs before letage, so age$ds still describes the subject being
					// posted rather than the new row's subject.
					wriena();
					// Se errore in scrittura ritorna
					if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
						return;
					}
				}
				// Reperisce descrizione agente
				letage();
			}
			// Salva codice soggetto corrente
			olcodi.eval(d5cosor.get().d$codi);
			// Aggiorna imponibili ENASARCO
			tot24.plus(d5cosor.get().d$c024);
			// Only these three fields feed the ENASARCO registration; other contribution fields of
			// the row are not summed.
			tot25.plus(d5cosor.get().d$c025);
			tot26.plus(d5cosor.get().d$c026);
			// Legge soggetti
			cntEna.plus(1);
		}
		// Se letto almeno un soggetto scrive ultima registrazione
		if (olcodi.ne(RPJProgramSupport.Specials.HIVAL)) {
			// Unlike contfir and contisc, which call their writer unconditionally and rely on a
			// zero total to skip, the ENASARCO writer has no zero test and depends on this guard
			// when no row was accepted.
			gotoLabel.clear();
			wriena();
			// Se errore in scrittura ritorna
			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		return;
	}

	/**
	 * Posizionamento su file soggetti
	 *
	 */
	public void sl_ena() {
		// Posizionamento su file soggetti
		d5cosor.get().d$tipa.eval("TAAGE");
		// setll places the cursor before the first row whose d$tipa is TAAGE, and the reade calls
		// that follow stop at the first row with another d$tipa.
		d5cosor.setll(d5cosor.get().d$tipa);
	}

	/**
	 * Lettura file soggetti
	 *
	 */
	public void re_ena() {
		cntRe.eval(1);
		// Reads until a row passes chkflc and then chkfen; on return indicator 35 is off for an
		// accepted row and on only after end of file, which is how contena tells the two apart.
		while (qRPJ.qRunnable()) {
			// Legge record da file
			((QKSDataSet) d5cosor).reade(d5cosor.get().d$tipa, qRPJ.qIN.get(35), Boolean.valueOf(false));
			// Se fine file ritorna
			if (qRPJ.qIN.get(35).b()) {
				// Leaves with 35 still on from the read, which the caller takes as end of file.
				break;
			}
			// Controllo flusso
			chkflc();
			// Se record da escludere legge successivo
			if (qRPJ.qIN.get(35).b()) {
				cntRe.plus(1);
				continue;
			}
			// Controlla limiti contabilizzazione ENASARCO
			chkfen();
			// Se record da escludere legge successivo
			if (qRPJ.qIN.get(35).b()) {
				cntRe.plus(1);
				continue;
			}
			// A row passed both checks; 35 is off here as chkfen left it.
			return;
		}
		return;
	}

	/**
	 * Scrittura posizioni contabili contributi ENASARCO
	 *
	 */
	public void wriena() {
		// Se manca tracciato errore
		if (enaaztr.eq("")) {
			// Without the ENAAZ tracciato the header has no registration type, so message C500205
			// naming ENAAZ is sent and nothing is written for this or any later ENASARCO subject.
			dmsModule.£dmsaz.eval("9");
			dmsModule.£dmsfi.eval("MSGC5");
			dmsModule.£dmsme.eval("C500205");
			dmsModule.£dmsva.eval("ENAAZ");
			dmsModule.£dmsg();
			gotoLabel.eval("G9MAIN");
			return;
		}
		// Scrive testata registrazione
		// Imposta tipo registrazione
		xxtreg.eval(enaaztr);
		// Imposta data registrazione
		datreg.eval(udlda.u$dren);
		// Imposta tipo e codice agente
		xxtpog.eval(new StringBuilder("CN").append(age$ds.t$agec.s()).toString());
		xxcdog.eval(age$ds.t$agef);
		// Each subject gets up to six lines in three balanced pairs: tot24 on enaazco and enaacco,
		// tot26 on enaanco and enacnco, tot25 on enacco and enasaco. Any line whose amount is zero
		// is dropped by wrie5.
		wrie4();
		// Dare AZ
		// Usa conto
		xxcont.eval(enaazco);
		// Usa causale
		xxcaus.eval(enaazca);
		// Usa importo
		if (tot24.gt(0)) {
			// Positivo
			 xximpo.eval(tot24);
			 xxdaav.eval("D");
		} else {
			// Negativo
			xximpo.eval(tot24.d() * -1);
			// A zero or negative total lands here: -40 becomes 40 on the Avere side, while 0 gives
			// amount 0, which wrie5 drops so the pair disappears.
			xxdaav.eval("A");
		}
		// Blanked before the lookup so a line on an account without subjects never inherits the
		// subject of the previous line.
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		// The company's C5B entry for the account tells, through t$c5bj, whether lines on it carry
		// a subject, and, through t$c5bg, whether wrie5 must call V5PR21E_A.
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		c5b$ds.eval(ritesModule.£ritli);
		// Se c'è soggetto usa il conto ENASARCO
		if (( c5b$ds.t$c5bj.ne(" ") )) {
			// With subjects on the account, the line goes to the agent's t$agef under the
			// account's subject type.
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		// u$funz names the line for V5PR21E_A, which wrie5 passes it to when t$c5bg is 1.
		u$funz.movel("ENAAZ", true);
		wrie5();
		// Avere AZ
		// Usa conto
		xxcont.eval(enaacco);
		// Usa causale
		xxcaus.eval(enaacca);
		// Usa importo
		if (tot24.gt(0)) {
			// Positivo
			xximpo.eval(tot24);
			// Same total with the sides swapped, so the pair balances: tot24 100 gives D 100 on
			// enaazco and A 100 on enaacco.
			xxdaav.eval("A");
		} else {
			// Negativo
			xximpo.eval(tot24.d() * -1);
			xxdaav.eval("D");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		u$funz.movel("ENAAC", true);
		// Se c'è soggetto usa il conto ENASARCO
		c5b$ds.eval(ritesModule.£ritli);
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		wrie5();
		// Dare AN
		// Usa conto
		xxcont.eval(enaanco);
		// Usa causale
		xxcaus.eval(enaanca);
		// Usa importo
		if (tot26.gt(0)) {
			// Positivo
			xximpo.eval(tot26);
			// tot26 forms the second pair in the same way, Dare on enaanco and Avere on enacnco.
			xxdaav.eval("D");
		} else {
			// Negativo
			xximpo.eval(tot26.d() * -1);
			xxdaav.eval("A");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		// Se c'è soggetto usa il conto ENASARCO
		c5b$ds.eval(ritesModule.£ritli);
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		u$funz.movel("ENAAN", true);
		wrie5();
		// Avere AN
		// Usa conto
		xxcont.eval(enacnco);
		// Usa causale
		xxcaus.eval(enacnca);
		// Usa importo
		if (tot26.gt(0)) {
			// Positivo
			xximpo.eval(tot26);
			xxdaav.eval("A");
		} else {
			// Negativo
			xximpo.eval(tot26.d() * -1);
			xxdaav.eval("D");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		// Se c'è soggetto usa il conto ENASARCO
		c5b$ds.eval(ritesModule.£ritli);
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		u$funz.movel("ENACN", true);
		// The CN line reuses the causal enaacca and the account enacco from the ENACO entry. It
		// has no tracciato or causal of its own. xxtpcn and xxsogg are reset before this line, as
		// for the other lines.
		wrie5();
		// Avere CN
		// Usa conto
		xxcont.eval(enacco);
		// Usa causale
		xxcaus.eval(enaacca);
		// Usa importo
		if (tot25.gt(0)) {
			// Positivo
			xximpo.eval(tot25);
			// tot25 120 gives D 120 here and A 120 on enasaco in the last block, so the third pair
			// balances too.
			xxdaav.eval("D");
		} else {
			// Negativo
			xximpo.eval(tot25.d() * -1);
			xxdaav.eval("A");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		c5b$ds.eval(ritesModule.£ritli);
		// Reset before the lookup, so the flag stays blank unless the account carries subjects and
		// its BRE entry has t$brem 1 (flag A) or 2 (flag P).
		xxfl12.movel(" ", true);
		// Se c'è soggetto usa il conto ENASARCO
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
			// Reperisce break destinazione
			letbre();
			// t$brem is valid only after letbre; when the BRE lookup fails it is blank and neither
			// branch applies.
			if ((breakDs.t$brem.eq("1"))) {
				xxfl12.movel("A", true);
			} else if ((breakDs.t$brem.eq("2"))) {
				xxfl12.movel("P", true);
			}
		}
		// The enacco line is the only one written with xxfl11 set to plus; both flags are blanked
		// right after so the SA line and later subjects do not carry them.
		xxfl11.movel("+", true);
		wrie5();
		// Se u$simu valorizzato scrive ritenuta
		if ((udlda.u$simu.ne(""))) {
			// wrirr reads c5rreg, so it must follow this wrie5 directly; it does nothing when the
			// line's r5fl12 is blank.
			wrirr();
		}
		xxfl12.movel(" ", true);
		xxfl11.movel(" ", true);
		// Dare SA
		// Usa conto
		xxcont.eval(enasaco);
		// Usa causale
		xxcaus.eval(enasaca);
		// Usa importo
		if (tot25.gt(0)) {
			// Positivo
			xximpo.eval(tot25);
			// Mirror of the enacco line: positive tot25 goes Avere here, a negative one Dare.
			xxdaav.eval("A");
		} else {
			// Negativo
			xximpo.eval(tot25.d() * -1);
			xxdaav.eval("D");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		// Se c'è soggetto usa il conto ENASARCO
		c5b$ds.eval(ritesModule.£ritli);
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		u$funz.movel("ENASA", true);
		wrie5();
		// Se u$simu valorizzato appoggia movimenti
		// e aggiorna ENASARCO
		if ((udlda.u$simu.ne(""))) {
			// The header and lines exist only when u$simu is set, so only then are they passed to
			// appmov and the source rows flagged.
			appmov();
			// Forza indicatore ENASARCO
			// Aggiornamento ENASARCO
			if (( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )) {
				// Indicator 91 selects the ENASARCO tests and flags inside aggflg; it is turned
				// off again so FIRR and ISC runs never see it on.
				qRPJ.qIN.get(91).move(RPJProgramSupport.Specials.ON);
				aggflg();
				qRPJ.qIN.get(91).move(RPJProgramSupport.Specials.OFF);
			}
		}
		// Reinizializza imponibili ENASARCO
		tot24.clear();
		// Cleared after each subject so the next subject sums from zero.
		tot25.clear();
		tot26.clear();
		return;
	}

	/**
	 * Writes a withholding due-date record of type RR for the line just written, but only when
	 * that line's r5fl12 is set. C52 INZ builds the record from the line; it then takes the line's
	 * side and amount, datreg as due date, the type t$c51o from the C51 settings and flag s5fl14
	 * 1, and C52 WRI stores it keyed by s5idoj.
	 */
	public void wrirr() {
		//
		// Se impostato flag 12 della riga scrive scadenza di ritenuta
		//
		if (c5rreg.r5fl12.eq(" ")) {
			return;
		}
		// Inizializza scadenza
		c52Module.£c52fu.movel("BAT", true);
		c52Module.£c52me.movel("INZ", true);
		c52Module.£c52tp.movel("RR", true);
		c52Module.£c52cd.movel(c5rreg.r5prog, true);
		c52Module.£c52re.movel(c5rreg, true);
		c52Module.£c52();
		c5rate.movel(c52Module.£c52re, true);
		c5rate.s5daav.eval(c5rreg.r5daav);
		c5rate.s5impo.eval(c5rreg.r5impo);
		c5rate.s5scad.eval(datreg);
		// Imposta tipo partita
		c5rate.s5tppa.eval(c5Module.c51$ds.t$c51o);
		c5rate.s5fl14.eval("1");
		// The source code joins r5prog and r5riga edited with code X, which prints the number with
		// leading zeros and no sign, so row 7 is appended as zero-padded digits.
		c5rate.s5cdor
				.eval(c5rreg.r5prog.s() + qRPJ.qEditc(c5rreg.r5riga, "X").s());
		// Scrive scadenza di ritenuta
		c52Module.£c52fu.movel("BAT", true);
		c52Module.£c52me.movel("WRI", true);
		c52Module.£c52tp.movel("RR", true);
		c52Module.£c52cd.movel(c5rate.s5idoj, true);
		c52Module.£c52re.movel(c5rate, true);
		c52Module.£c52();
		return;
	}

	/**
	 * Loads the BRE entry for the current subject type t$c5bj into breakDs, caching on olc5bj so
	 * consecutive lines of the same type skip the lookup. A lookup that leaves indicator 35 on
	 * clears breakDs, so t$brem reads blank.
	 */
	public void letbre() {
		//
		// Reperisce break destinazione conto
		//
		if ((c5b$ds.t$c5bj.ne(olc5bj))) {
			ritesModule.£ritst.movel("BRE", true);
			ritesModule.£ritel.movel(c5b$ds.t$c5bj, true);
			ritesModule.£rites();
			// Exactly one of these two branches runs, because 35 is either on or off after the
			// lookup.
			if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {
				breakDs.movel(ritesModule.£ritli, true);
			}
			if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))) {
				breakDs.clear();
			}
			olc5bj.movel(c5b$ds.t$c5bj, true);
		}
		return;
	}

	/**
	 * Posts FIRR as contena posts ENASARCO, with the read loop inline: it positions on TAAGE,
	 * reads rows of that type, applies chkflc and chkffi, sums d$c042 per subject in tot42 and
	 * calls wrifir on each change of subject and once after end of file. The fiscal year comes
	 * from u$drfi.
	 */
	public void contfir() {
		//
		// Gestione contabilizzazione FIRR
		//
		// Reperisce esercizio
		//
		pe8Module.£pe8fu.movel("DER", true);
		pe8Module.£pe8me.movel("ESE", true);
		pe8Module.£pe8ds.£pe8az.movel(udlda.u$azie, true);
		pe8Module.£pe8ds.£pe8dt.eval(udlda.u$drfi);
		pe8Module.£pe8();
		xxeser.movel(pe8Module.£pe8ds.£pe8eo, true);
		// Inizializza imponibili FIRR
		tot42.clear();
		// Inizializza codice soggetto precedente
		olcodi.eval(RPJProgramSupport.Specials.HIVAL);
		// Posiziona sui soggetti
		d5cosor.get().d$tipa.eval("TAAGE");
		d5cosor.setll(d5cosor.get().d$tipa);
		// Legge soggetti
		cntFir.eval(1);
		while (qRPJ.qRunnable()) {
			// No indicator is passed here, so end of file is tested with qEof rather than
			// indicator 35, which stays free for the checks.
			d5cosor.reade(d5cosor.get().d$tipa, Boolean.valueOf(false));
			if ((qRPJ.qEof(d5cosor).b())) {
				break;
			}
			// Controllo flusso
			chkflc();
			// Se record da escludere legge successivo
			if (qRPJ.qIN.get(35).b()) {
				cntFir.plus(1);
				continue;
			}
			// Controlla limiti contabilizzazione FIRR
			chkffi();
			// Se record da escludere legge successivo
			if (qRPJ.qIN.get(35).b()) {
				cntFir.plus(1);
				continue;
			}
			// Se cambio soggetto
			if (d5cosor.get().d$codi.ne(olcodi)) {
				// Se non primo soggetto scrive registrazione precedente
				if (olcodi.ne(RPJProgramSupport.Specials.HIVAL)) {
					gotoLabel.clear();
					wrifir();
					// Se errore in scrittura ritorna
					if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
						return;
					}
				}
				// Reperisce descrizione agente
				letage();
			}
			// Salva codice soggetto corrente
			olcodi.eval(d5cosor.get().d$codi);
			// Aggiorna imponibile FIRR
			tot42.plus(d5cosor.get().d$c042);
			// Legge soggetti
			cntFir.plus(1);
		}
		// Scrive ultima registrazione
		gotoLabel.clear();
		// Called even when no row passed; tot42 is then zero and wrifir returns without writing
		// anything.
		wrifir();
		// Se errore in scrittura ritorna
		if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		return;
	}

	/**
	 * Writes one FIRR registration for the current subject: a header, then tot42 as one balanced
	 * pair on firrco and fircco, and, when u$simu is set, appmov and aggflg with indicator 92. A
	 * zero total returns before anything is written, so a subject whose rows sum to 0 gets no
	 * registration.
	 */
	public void wrifir() {
		//
		// Scrittura posizioni contabili contributi FIRR
		//
		if ((tot42.eq(0))) {
			return;
		}
		// Se manca tracciato errore
		if ((firrtr.eq(""))) {
			dmsModule.£dmsaz.eval("9");
			dmsModule.£dmsfi.eval("MSGC5");
			dmsModule.£dmsme.eval("C500205");
			dmsModule.£dmsva.eval("FIRR");
			dmsModule.£dmsg();
			gotoLabel.eval("G9MAIN");
			return;
		}
		// Scrive testata registrazione
		// Imposta tipo registrazione
		xxtreg.eval(firrtr);
		// Imposta data registrazione
		datreg.eval(udlda.u$drfi);
		// Imposta tipo e codice agente
		xxtpog.eval(new StringBuilder("CN").append(age$ds.t$agec.s()).toString());
		xxcdog.eval(age$ds.t$agef);
		wrie4();
		// Dare AZ
		// Usa conto
		xxcont.eval(firrco);
		// Usa causale
		xxcaus.eval(firrca);
		// Usa importo
		if (tot42.gt(0)) {
			// Positivo
			xximpo.eval(tot42);
			xxdaav.eval("D");
		} else {
			// Negativo
			xximpo.eval(tot42.d() * -1);
			// A negative total is posted by its absolute value with the sides swapped: -12.5 gives
			// A 12.5 on firrco and D 12.5 on fircco.
			xxdaav.eval("A");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		c5b$ds.eval(ritesModule.£ritli);
		// Se c'è soggetto usa il conto FIRR
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		u$funz.movel("FIRR", true);
		wrie5();
		// Avere AZ
		// Usa conto
		xxcont.eval(fircco);
		// Usa causale
		xxcaus.eval(fircca);
		// Usa importo
		if ((tot42.gt(0))) {
			// Positivo
			xximpo.eval(tot42);
			xxdaav.eval("A");
		} else {
			// Negativo
			xximpo.eval(tot42.d() * -1);
			xxdaav.eval("D");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		u$funz.movel("FIRC", true);
		c5b$ds.eval(ritesModule.£ritli);
		// Se c'è soggetto usa il conto FIRR
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		wrie5();
		// Se u$simu valorizzato aggiorna flag FIRR
		if ((udlda.u$simu.ne(""))) {
			appmov();
			// Forza indicatore FIRR
			// Aggiornamento FIRR
			if (( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )) {
				// Indicator 92 makes aggflg apply chkffi and set d$c049 on this subject's rows; it
				// is turned off again afterwards.
				qRPJ.qIN.get(92).move(RPJProgramSupport.Specials.ON);
				aggflg();
				qRPJ.qIN.get(92).move(RPJProgramSupport.Specials.OFF);
			}
		}
		// Reinizializza imponibili FIRR
		tot42.clear();
		return;
	}

	/**
	 * Posts ISC the same way as contfir posts FIRR, using u$dris for the fiscal year, chkfis as
	 * filter and d$c062 summed into tot62, with wriisc writing each subject.
	 */
	public void contisc() {
		//
		// Gestione contabilizzazione ISC
		//
		// Reperisce esercizio
		//
		pe8Module.£pe8fu.movel("DER", true);
		pe8Module.£pe8me.movel("ESE", true);
		pe8Module.£pe8ds.£pe8az.movel(udlda.u$azie, true);
		pe8Module.£pe8ds.£pe8dt.eval(udlda.u$dris);
		pe8Module.£pe8();
		xxeser.movel(pe8Module.£pe8ds.£pe8eo, true);
		// Inizializza imponibili ISC
		tot62.clear();
		// Inizializza codice soggetto precedente
		olcodi.eval(RPJProgramSupport.Specials.HIVAL);
		// Posiziona sui soggetti
		d5cosor.get().d$tipa.eval("TAAGE");
		d5cosor.setll(d5cosor.get().d$tipa);
		// Legge soggetti
		cntIsc.eval(1);
		while (qRPJ.qRunnable()) {
			// As in contfir, end of file is read through qEof, not indicator 35.
			d5cosor.reade(d5cosor.get().d$tipa, Boolean.valueOf(false));
			if ((qRPJ.qEof(d5cosor).b())) {
				break;
			}
			// Controllo flusso
			chkflc();
			// Se record da escludere legge successivo
			if (qRPJ.qIN.get(35).b()) {
				cntIsc.plus(1);
				continue;
			}
			// Controlla limiti contabilizzazione ISC
			chkfis();
			// Se record da escludere legge successivo
			if (qRPJ.qIN.get(35).b()) {
				cntIsc.plus(1);
				continue;
			}
			// Se cambio soggetto
			if (d5cosor.get().d$codi.ne(olcodi)) {
				// Se non primo soggetto scrive registrazione precedente
				if (olcodi.ne(RPJProgramSupport.Specials.HIVAL)) {
					gotoLabel.clear();
					wriisc();
					// Se errore in scrittura ritorna
					if ((gotoLabel.ne(RPJProgramSupport.Specials.BLANK))) {
						return;
					}
				}
				// Reperisce descrizione agente
				letage();
			}
			// Salva codice del soggetto corrente
			olcodi.eval(d5cosor.get().d$codi);
			// Aggiorna imponibile ISC
			tot62.plus(d5cosor.get().d$c062);
			// Legge soggetti
			cntIsc.plus(1);
		}
		// Scrive ultima registrazione
		gotoLabel.clear();
		// Always reached after the loop; a zero tot62, including the case with no accepted rows,
		// makes wriisc write nothing.
		wriisc();
		// Se errore in scrittura ritorna
		if ((gotoLabel.ne(RPJProgramSupport.Specials.BLANK))) {
			return;
		}
		return;
	}

	/**
	 * Writes one ISC registration: header with type isctr and date u$dris, then tot62 as a
	 * balanced pair on iscco and isccco. When u$simu is set it calls appmov and aggflg with
	 * indicator 93. A zero total or a blank isctr stops before writing, the latter also sending
	 * message C500205 and setting G9MAIN.
	 */
	public void wriisc() {
		//
		// Scrittura posizioni contabili contributi ISC 
		//
		if ((tot62.eq(0))) {
			return;
		}
		// Se manca tracciato errore
		if ((isctr.eq(""))) {
			dmsModule.£dmsaz.eval("9");
			dmsModule.£dmsfi.eval("MSGC5");
			dmsModule.£dmsme.eval("C500205");
			dmsModule.£dmsva.eval("ISC");
			dmsModule.£dmsg();
			gotoLabel.eval("G9MAIN");
			return;
		}
		// Scrive testata registrazione
		// Imposta tipo registrazione
		xxtreg.eval(isctr);
		// Imposta data registrazione
		datreg.eval(udlda.u$dris);
		// Imposta tipo e codice agente
		xxtpog.eval(new StringBuilder("CN").append(age$ds.t$agec.s()).toString());
		xxcdog.eval(age$ds.t$agef);
		wrie4();
		// Dare AZ
		// Usa conto
		xxcont.eval(iscco);
		// Usa causale
		xxcaus.eval(iscca);
		// Usa importo
		if ((tot62.gt(0))) {
			// Positivo
			xximpo.eval(tot62);
			xxdaav.eval("D");
		} else {
			// Negativo
			xximpo.eval(tot62.d() * -1);
			xxdaav.eval("A");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		c5b$ds.eval(ritesModule.£ritli);
		// Se c'è soggetto usa il conto ISC
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		u$funz.movel("ISC", true);
		wrie5();
		// Avere AZ
		// Usa conto
		xxcont.eval(isccco);
		// Usa causale
		xxcaus.eval(isccca);
		// Usa importo
		if ((tot62.gt(0))) {
			// Positivo
			xximpo.eval(tot62);
			xxdaav.eval("A");
		} else {
			// Negativo
			xximpo.eval(tot62.d() * -1);
			xxdaav.eval("D");
		}
		xxtpcn.eval(RPJProgramSupport.Specials.BLANKS);
		xxsogg.eval(RPJProgramSupport.Specials.BLANKS);
		// Reperisce destinazione conto
		ritesModule.£ritst.eval(new StringBuilder("C5B").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval(xxcont);
		ritesModule.£rites();
		u$funz.movel("ISCC", true);
		c5b$ds.eval(ritesModule.£ritli);
		// Se c'è soggetto usa il conto ISC
		if ((c5b$ds.t$c5bj.ne(" "))) {
			xxtpcn.eval(c5b$ds.t$c5bj);
			xxsogg.eval(age$ds.t$agef);
		}
		wrie5();
		// Se u$simu valorizzato aggiorna flag ISC
		if ((udlda.u$simu.ne(""))) {
			appmov();
			// Forza indicatore ISC
			// Aggiornamento ISC
			if (( qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) )) {
				// Indicator 93 makes aggflg apply chkfis and set d$c069 on this subject's rows.
				qRPJ.qIN.get(93).move(RPJProgramSupport.Specials.ON);
				aggflg();
				qRPJ.qIN.get(93).move(RPJProgramSupport.Specials.OFF);
			}
		}
		// Reinizializza imponibili ISC
		tot62.clear();
		return;
	}

	/**
	 * Marks every row of subject olcodi that the scheme's checks accept as posted, so later runs
	 * skip them, and records each in d5recor and in the aggregate rows of d5coso1. Indicators 91,
	 * 92 and 93 tell which scheme called. It moves d5cosor's cursor while the caller's read loop
	 * still uses it, so it first saves the caller's full key and record number and at the end
	 * reads forward from that key until it is back on the same record.
	 */
	public void aggflg() {
		//
		// Aggiornamento contributi
		//
		kxdtva.movel(d5cosor.get().d$dtva, true);
		// The key is taken from the row in the buffer, which, when called on a change of subject,
		// already belongs to the next subject.
		kxtipa.movel(d5cosor.get().d$tipa, true);
		kxcodi.movel(d5cosor.get().d$codi, true);
		kxtrot.movel(d5cosor.get().d$trot, true);
		kxcod1.movel(d5cosor.get().d$cod1, true);
		kxcod2.movel(d5cosor.get().d$cod2, true);
		kxcod3.movel(d5cosor.get().d$cod3, true);
		// Legge numero record D5COSO0F
		xxnrec.eval(dsfil0.x0nrec);
		// Aggiorna D5COSO0F
		ktipa.movel("TAAGE", true);
		// Keyed on olcodi, the subject just posted, not on the buffer's d$codi.
		kcodi.movel(olcodi, true);
		d5cosor.setll(new QBufferedData[] { ktipa, kcodi });
		cntFlg1.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) d5cosor).reade(new QBufferedData[] { ktipa, kcodi }, qRPJ.qIN.get(51));
			// Indicator 51 marks the end of this subject's rows, leaving 35 free for the check
			// results below.
			if (( qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON) )) {
				break;
			}
			// Controllo flusso
			chkflc();
			// Se record da escludere legge successivo
			if (qRPJ.qIN.get(35).b()) {
				cntFlg1.plus(1);
				continue;
			}
			// Controlla limiti contabilizzazione ENASARCO
			if (qRPJ.qIN.get(91).b()) {
				// The same checks used when summing pick the rows to flag, so the rows flagged are
				// those the checks accept at this point.
				chkfen();
				// Se record da escludere legge successivo
				if (qRPJ.qIN.get(35).b()) {
					cntFlg1.plus(1);
					continue;
				}
			}
			// Controlla limiti contabilizzazione FIRR
			if (qRPJ.qIN.get(92).b()) {
				chkffi();
				// Se record da escludere legge successivo
				if (qRPJ.qIN.get(35).b()) {
					cntFlg1.plus(1);
					continue;
				}
			}
			// Controlla limiti contabilizzazione ISC
			if (qRPJ.qIN.get(93).b()) {
				chkfis();
				// Se record da escludere legge successivo
				if (qRPJ.qIN.get(35).b()) {
					cntFlg1.plus(1);
					continue;
				}
			}
			// Aggiorna contributi
			// Aggiorna data e ora aggiornamento
			g54Module.£g54();
			d5cosor.get().d$dtag.eval(g54Module.£g54dt);
			d5cosor.get().d$orag.eval(g54Module.£g54hr);
			d5cosor.get().d$usag.eval(muModule.£pdsnu);
			// Aggiorna flag ENASARCO
			if (( qRPJ.qIN.get(91).b() )) {
				// A row with only d$c026 set, as u$enas 2 selects, gets d$c094, which chkflc
				// rejects for every scheme; any other row gets d$c029, which only chkfen rejects.
				// Example: c024 0, c025 0, c026 8 sets d$c094 to 1.
				if (( d5cosor.get().d$c026.ne(0) ) && ( d5cosor.get().d$c024.eq(0) ) && ( d5cosor.get().d$c025
						.eq(0) )) {
					d5cosor.get().d$c094.eval(1);
				} else {
					d5cosor.get().d$c029.eval(1);
				}
			}
			// Aggiorna flag FIRR
			if (( qRPJ.qIN.get(92).b() )) {
				// d$c049 and d$c069 are the flags chkffi and chkfis reject, so FIRR and ISC rows
				// are not summed again by a later run.
				d5cosor.get().d$c049.eval(1);
			}
			// Aggiorna flag ISC
			if (( qRPJ.qIN.get(93).b() )) {
				d5cosor.get().d$c069.eval(1);
			}
			// Rewrites the row just read, with its new stamps and flag.
			d5cosor.update();
			// Aggiorna registrazione contabile in D5RECO0F
			if (( v58$ds.t$v58x.eq("C") ) || (( qRPJ.qIN.get(91).b() ) && ( d5cosor.get().d$cod2.eq("**") )) || (!( qRPJ.qIN.get(91).b() ))) {
				// A link is written for every FIRR or ISC row updated here (91 off), and for an
				// ENASARCO row only when t$v58x is C or the row's d$cod2 is **; with t$v58x blank
				// the other ENASARCO rows go to updres below.
				d5recor.get().m1tipa.eval(d5cosor.get().d$tipa);
				d5recor.get().m1codi.eval(d5cosor.get().d$codi);
				d5recor.get().m1trot.eval(d5cosor.get().d$trot);
				d5recor.get().m1cod1.eval(d5cosor.get().d$cod1);
				d5recor.get().m1cod2.eval(d5cosor.get().d$cod2);
				d5recor.get().m1cod3.eval(d5cosor.get().d$cod3);
				d5recor.get().m1dtva.eval(d5cosor.get().d$dtva);
				d5recor.get().m2tipa.eval(d5cosor.get().d$tipa);
				d5recor.get().m2codi.eval(d5cosor.get().d$codi);
				d5recor.get().m2trot.eval(d5cosor.get().d$trot);
				d5recor.get().m2cod1.eval(d5cosor.get().d$cod1);
				// The m2 key names the registration: same subject and object, with cod2 E4 and
				// cod3 the header's t5prog.
				d5recor.get().m2cod2.eval("E4");
				d5recor.get().m2cod3.eval(c5treg.t5prog);
				d5recor.get().m2dtva.eval(d5cosor.get().d$dtva);
				// m1nume and m2nume get 29, 49 or 69 by scheme, the same numbers as the d$c029,
				// d$c049 and d$c069 flag fields.
				if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.ON)) {
					d5recor.get().m1nume.eval(29);
				}
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
					d5recor.get().m1nume.eval(49);
				}
				if (qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.ON)) {
					d5recor.get().m1nume.eval(69);
				}
				if (qRPJ.qIN.get(91).eq(RPJProgramSupport.Specials.ON)) {
					d5recor.get().m2nume.eval(29);
				}
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
					d5recor.get().m2nume.eval(49);
				}
				if (qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.ON)) {
					d5recor.get().m2nume.eval(69);
				}
				d5recor.get().m$dtin.eval(g54Module.£g54dt);
				d5recor.get().m$usin.eval(muModule.£pdsnu);
				d5recor.write();
				// Aggiornamento contatori
				d1coso.d$tipa.eval(d5recor.get().m2tipa);
				d1coso.d$trot.eval(d5recor.get().m2trot);
				d1coso.d$cod1.eval(d5recor.get().m2cod1);
				d1coso.d$cod2.eval(d5recor.get().m2cod2);
				d1coso.d$cod3.eval(d5recor.get().m2cod3);
				d1coso.d$codi.eval(d5recor.get().m2codi);
				d1coso.d$dtva.eval(d5recor.get().m2dtva);
				// Finds the aggregate row for the registration by the seven m2 key parts; on a
				// miss d1coso is cleared so the sums below start from zero for a new row.
				d5coso1.chain(new QBufferedData[] { d1coso.d$tipa, d1coso.d$trot, d1coso.d$cod1, d1coso.d$cod2, d1coso.d$cod3, d1coso.d$codi, d1coso.d$dtva });
				if (!( qRPJ.qFound(d5coso1).b() )) {
								d1coso.clear();
							}
				// The key is copied again because the clear above, on a miss, wiped it.
				d1coso.d$tipa.eval(d5recor.get().m2tipa);
				d1coso.d$trot.eval(d5recor.get().m2trot);
				d1coso.d$cod1.eval(d5recor.get().m2cod1);
				d1coso.d$cod2.eval(d5recor.get().m2cod2);
				d1coso.d$cod3.eval(d5recor.get().m2cod3);
				d1coso.d$codi.eval(d5recor.get().m2codi);
				d1coso.d$dtva.eval(d5recor.get().m2dtva);
				if (( qRPJ.qIN.get(91).b() )) {
					d1coso.d$c024.plus(d5cosor.get().d$c024);
					d1coso.d$c025.plus(d5cosor.get().d$c025);
					d1coso.d$c026.plus(d5cosor.get().d$c026);
					d1coso.d$c027.plus(d5cosor.get().d$c027);
					// Tested on the running sums, so an aggregate whose ENASARCO totals hold only
					// d$c026 gets d$c029; nothing here sets it back to zero.
					if (( d1coso.d$c026.ne(0) ) && ( d1coso.d$c024.eq(0) ) && ( d1coso.d$c025
							.eq(0) )) {
									d1coso.d$c029.eval(1);
								}
				}
				if (( qRPJ.qIN.get(92).b() )) {
					d1coso.d$c042.plus(d5cosor.get().d$c042);
					d1coso.d$c045.plus(d5cosor.get().d$c045);
				}
				if (( qRPJ.qIN.get(93).b() )) {
					d1coso.d$c062.plus(d5cosor.get().d$c062);
					d1coso.d$c065.plus(d5cosor.get().d$c065);
				}
				d1coso.d$dtag.eval(g54Module.£g54dt);
				d1coso.d$orag.eval(g54Module.£g54hr);
				d1coso.d$usag.eval(muModule.£pdsnu);
				// qFound still reflects the chain above, choosing update of the existing aggregate
				// or write of a new one.
				if (( qRPJ.qFound(d5coso1).b() )) {
								d5coso1.update();
				} else {
								d1coso.d$dtin.eval(g54Module.£g54dt);
								d1coso.d$orin.eval(g54Module.£g54hr);
								d1coso.d$usin.eval(muModule.£pdsnu);
								// A new aggregate gets the same £pdsnp value that chkflc compares
								// d$prin with, so if the read loops meet such a row they reject
								// it; d$c097 1 also makes chkfen reject it.
								d1coso.d$prin.eval(muModule.£mu_£pds_1.£pdsnp);
								d1coso.d$c096.eval(1);
								d1coso.d$c097.eval(1);
								d5coso1.write();
						}
			}
			// Aggiorna registrazione contabile consolidata in V5RDOC0F
			if (( v58$ds.t$v58x.eq(" ") ) && (( qRPJ.qIN.get(91).b() ) && ( d5cosor.get().d$cod2.ne("**") ))) {
				// Reached only for ENASARCO rows whose d$cod2 is not ** and only with t$v58x
				// blank.
				updres();
			}
			cntFlg1.plus(1);
		}
		// Riposiziona sul record di partenza
		d5cosor.setll(new QBufferedData[] { kxtipa, kxcodi, kxtrot, kxcod1, kxcod2, kxcod3, kxdtva });
		// Repositions on the caller's saved key and reads rows with that key until the record
		// number equals xxnrec; the stop also needs u$agen blank or equal to the row's subject.
		// The caller's next reade then continues after that record.
		cntFlg2.eval(1);
		while (qRPJ.qRunnable()) {
			d5cosor.reade(new QBufferedData[] { kxtipa, kxcodi, kxtrot, kxcod1, kxcod2, kxcod3, kxdtva });
			if ((qRPJ.qEof(d5cosor).b())) {
				break;
			}
			// Esce quando raggiunto il record di partenza
			if (( !udlda.u$agen.ne("") || !udlda.u$agen.ne(d5cosor.get().d$codi) ) && ( dsfil0.x0nrec.eq(xxnrec) )) {
				// Reached on the saved record, so d5cosor sits where the caller left it.
				break;
			}
			cntFlg2.plus(1);
		}
		return;
	}

	/**
	 * For the source row's document (type d$cod2, number d$cod3), walks its V5RDOC rows. A row
	 * with rçfl24 set whose registration rçnrfc is found and whose c5treg.t5fl02 is not 6 has its
	 * E4 line, keyed by c5treg.t5prog, set to p5fl14 1; then C5E401X is called with function
	 * REGCON on that registration. Rows failing any test are skipped.
	 */
	public void updres() {
		//
		// Aggiornamento consolidamento registrazioni
		//
		v5rdocr.get().rçtdoc.eval(d5cosor.get().d$cod2);
		v5rdocr.get().rçndoc.eval(d5cosor.get().d$cod3);
		v5rdocr.setll(new QBufferedData[] { v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc });
		cntUpd.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5rdocr).reade(new QBufferedData[] { v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc }, qRPJ.qIN.get(35));
			if (( qRPJ.qIN.get(35).b() )) {
				break;
			}
			// Rows without rçfl24 are not linked to a registration and are passed over.
			if (( v5rdocr.get().rçfl24.eq("") )) {
						cntUpd.plus(1);
						continue;
					}
			// Looks up the registration named by the document row; a miss skips it.
			c5tregr.chain(v5rdocr.get().rçnrfc);
			if (!( qRPJ.qFound(c5tregr).b() )) {
						cntUpd.plus(1);
						continue;
					}
			// Registrations with t5fl02 6 are left alone.
			if (( c5treg.t5fl02.eq("6") )) {
						cntUpd.plus(1);
						continue;
					}
			// The E4 line is looked up by source type and code; without it the row is skipped and
			// no C5E401X call is made.
			c5riter.get().p5tpor.eval("E4");
			c5riter.get().p5cdor.eval(c5treg.t5prog);
			c5riter.chain(new QBufferedData[] { c5riter.get().p5tpor, c5riter.get().p5cdor });
			if (!( qRPJ.qFound(c5riter).b() )) {
					cntUpd.plus(1);
					continue;
			}
			c5riter.get().p5fl14.eval("1");
			c5riter.update();
			// Richiama funzione C5E401X
			funModule.£funpg.eval("C5E401X");
			funModule.£funfu.eval("REGCON");
			funModule.£funme.eval("  ");
			funModule.£fund1.£funt1.eval("E4");
			funModule.£fund1.£funk1.eval(c5treg.t5prog);
			funModule.£fun02();
			cntUpd.plus(1);
		}
		return;
	}

	/**
	 * Builds the registration header and prints it through states; only when u$simu is set does
	 * C52 (BAT, WRI, type E4) store it. C5A is called with CLEAR and with the company and xxtreg
	 * in £fund1 before the fields below are set.
	 */
	public void wrie4() {
		//
		// Imposta dati comuni a tutti i contributi
		//
		c5aModule.£c5afu.movel("CLEAR", true);
		c5aModule.£c5ame.movel(RPJProgramSupport.Specials.BLANKS, true);
		funModule.£fund1.clear();
		funModule.£fund1.£funt1.movel(udlda.u$azie, true);
		funModule.£fund1.£funp1.movel(xxtreg, true);
		c5aModule.£c5a();
		// t5tpro is NR and t5npro and t5ndor are blank, while datreg fills t5dpro, t5ddor and
		// t5dreg, so every date of the header equals the registration date.
		c5treg.t5tpro.movel("NR", true);
		c5treg.t5npro.movel(RPJProgramSupport.Specials.BLANKS, true);
		c5treg.t5dpro.eval(datreg);
		c5treg.t5ndor.movel(RPJProgramSupport.Specials.BLANKS, true);
		c5treg.t5ddor.eval(datreg);
		c5treg.t5dreg.eval(datreg);
		c5treg.t5tpog.eval(xxtpog);
		c5treg.t5cdog.eval(xxcdog);
		c5treg.t5eser.movel(xxeser, true);
		c5treg.t5fl19.eval("P");
		// Se u$simu valorizzato scrive registrazione
		if ((udlda.u$simu.ne(""))) {
			c52Module.£c52fu.movel("BAT", true);
			c52Module.£c52me.movel("WRI", true);
			c52Module.£c52tp.movel("E4", true);
			c52Module.£c52cd.movel(c5treg.t5prog, true);
			c52Module.£c52re.movel(c5treg, true);
			c52Module.£c52();
		}
		// Printed whether or not u$simu is set, so a run with u$simu blank only lists what would
		// be posted.
		states();
		return;
	}

	/**
	 * Adds one line to the current registration. A zero amount is dropped. Otherwise C52 INZ
	 * builds the line from the header, which takes the next rigaNumber and the xx* values. It is
	 * written by C52 WRI only when u$simu is set, then printed and totalled by starig, and passed
	 * with u$funz to V5PR21E_A when the account's C5B entry has t$c5bg 1, with indicator 37
	 * receiving that call's error.
	 */
	public void wrie5() {
		//
		// Se importo nullo esce
		//
		if ((xximpo.eq(0))) {
			return;
		}
		// Inizializza riga
		c52Module.£c52fu.movel("BAT", true);
		c52Module.£c52me.movel("INZ", true);
		c52Module.£c52tp.movel("E5", true);
		c52Module.£c52cd.movel(c5treg.t5prog, true);
		c52Module.£c52re.movel(c5treg, true);
		c52Module.£c52();
		c5rreg.movel(c52Module.£c52re, true);
		// Incrementa numero riga
		rigaNumber.plus(1);
		// Numbers run on across registrations: after a first registration with six lines, the next
		// one's first line is 7.
		c5rreg.r5riga.eval(rigaNumber);
		c5rreg.r5cont.eval(xxcont);
		c5rreg.r5caus.eval(xxcaus);
		c5rreg.r5impo.eval(xximpo);
		c5rreg.r5daav.eval(xxdaav);
		c5rreg.r5tpcn.eval(xxtpcn);
		c5rreg.r5sogg.eval(xxsogg);
		c5rreg.r5fl12.eval(xxfl12);
		c5rreg.r5fl11.eval(xxfl11);
		if ((udlda.u$simu.ne(""))) {
			c52Module.£c52fu.movel("BAT", true);
			c52Module.£c52me.movel("WRI", true);
			c52Module.£c52tp.movel("E5", true);
			c52Module.£c52cd.movel(c5rreg.r5prog, true);
			// movel puts r5prog left-aligned, then move lays r5riga right-aligned over the end of
			// £c52cd, giving a key made of both.
			c52Module.£c52cd.move(c5rreg.r5riga);
			c52Module.£c52re.movel(c5rreg, true);
			c52Module.£c52();
		}
		// Stampa riga
		starig();
		// c5b$ds is the entry the calling block looked up for this line's account.
		if (((c5b$ds.t$c5bg.eq("1")))) {
			qRPJ.qCall("V5PR21E_A", new QData[] { u$funz, udlda.u$simu, c5treg, c5rreg },
			qRPJ.qIN.get(37));
		}
		return;
	}

	/**
	 * Passes the written header t5prog to C52 with method APP and type E4; the write methods call
	 * it only when u$simu is set, after all lines and before aggflg.
	 */
	public void appmov() {
		//
		// Appoggia movimenti
		//
		c52Module.£c52fu.movel("BAT", true);
		c52Module.£c52me.movel("APP", true);
		c52Module.£c52tp.movel("E4", true);
		c52Module.£c52cd.movel(c5treg.t5prog, true);
		c52Module.£c52re.movel(c5treg, true);
		c52Module.£c52();
	}

	/**
	 * Loads the AGE entry for the current row's d$codi. age$ds then gives the owner type t$agec
	 * and code t$agef used by the write methods, and xcodi the description printed by states.
	 * Called on each change of subject, after the previous subject is posted.
	 */
	public void letage() {
		//
		// Lettura agente
		//
		ritesModule.£ritst.eval("AGE");
		ritesModule.£ritel.eval(d5cosor.get().d$codi);
		ritesModule.£rites();
		age$ds.movel(ritesModule.£ritli, true);
		xcodi.eval(ritesModule.£ritds);
		return;
	}

	/**
	 * Sets indicator 35 on to reject the current d5cosor row and off to accept it, stopping at the
	 * first failed test. A row is rejected when its d$trot is not £PC, its d$cod1 is not the G00
	 * company, u$agen is set and differs from d$codi, d$c094 is nonzero, or d$prin equals this
	 * run's £pdsnp.
	 */
	public void chkflc() {
		//
		// Controllo flusso
		//
		// Controlla tipo oggetto £PC
		if ((d5cosor.get().d$trot.ne("£PC"))) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Controlla codice azienda
		if ((d5cosor.get().d$cod1.ne(g00Module.£g00ds.£g00az))) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Se soggetto indicato esce se diverso da quanto previsto
		if (( udlda.u$agen.ne("") ) && ( udlda.u$agen.ne(d5cosor.get().d$codi) )) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Controlla flag 94
		if ((d5cosor.get().d$c094.ne(0))) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Controlla programma di inserimento
		if (( d5cosor.get().d$prin.eq(muModule.£mu_£pds_1.£pdsnp) )) {
			// Rows whose d$prin equals £pdsnp are the aggregates aggflg creates, so they are never
			// summed as sources.
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Esce se non da escludere
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		return;
	}

	/**
	 * ENASARCO filter: rejects rows outside u$peni..u$penf or already flagged d$c029 or d$c097,
	 * then applies the u$enas mode. Mode 1 needs any of d$c024..d$c026 nonzero, mode 2 only d$c026
	 * nonzero, mode 3 d$c024 or d$c025 nonzero; any other value adds no test. Example: c024 0,
	 * c025 0, c026 5 passes modes 1 and 2 and fails 3.
	 */
	public void chkfen() {
		//
		// Controlla limiti contabilizzazione ENASARCO
		//
		// Esce se data fuori range
		if ((d5cosor.get().d$dtva.lt(udlda.u$peni)
		// Esce se data fuori range
					|| d5cosor.get().d$dtva.gt(udlda.u$penf)
				// Esce se contabilizzato ENASARCO
				|| d5cosor.get().d$c029.ne(0)
			// Esce se da escludere
			|| d5cosor.get().d$c097.ne(0))) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// Esce se contributi fuori range
		if (( udlda.u$enas.eq("1") ) && ( d5cosor.get().d$c026.eq(0) ) && ( d5cosor.get().d$c024.eq(0) ) && ( d5cosor.get().d$c025
				.eq(0) )) {
			// Mode 1 rejects only rows where all three amounts are zero.
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		} else if (( udlda.u$enas.eq("2") ) && ( ( d5cosor.get().d$c026.eq(0) ) || ( d5cosor.get().d$c024.ne(0) ) || ( d5cosor.get().d$c025.ne(0) ) )) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		} else if (( udlda.u$enas.eq("3") ) && ( ( d5cosor.get().d$c024.eq(0) ) && ( d5cosor.get().d$c025
				.eq(0) ) )) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * FIRR filter: accepts only rows whose d$dtva lies within u$pfii..u$pfif, both ends included,
	 * and whose d$c049 is zero, the flag aggflg sets after posting.
	 */
	public void chkffi() {
		//
		// Controlla limiti contabilizzazione FIRR
		//
		// Esce se data fuori range o già contabilizzato
		if ((d5cosor.get().d$dtva.lt(udlda.u$pfii) || d5cosor.get().d$dtva.gt(udlda.u$pfif) || d5cosor.get().d$c049
				.ne(0))) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * ISC filter: accepts only rows whose d$dtva lies within u$pisi..u$pisf, both ends included,
	 * and whose d$c069 is zero, the flag aggflg sets after posting.
	 */
	public void chkfis() {
		//
		// Controlla limiti contabilizzazione ISC
		//
		// Esce se data fuori range o già contabilizzato
		if ((d5cosor.get().d$dtva.lt(udlda.u$pisi) || d5cosor.get().d$dtva.gt(udlda.u$pisf) || d5cosor.get().d$c069
				.ne(0))) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Prepares texts, settings and printer. It translates txt when a language is set in b£2$ds,
	 * loads the C51 and V58 settings, reads the tracciati through letc5u, zeroes the line and
	 * account counters, opens prt132 and builds the column heading çrigai and the heading start
	 * çintes.
	 */
	public void £inizi() {
		//
		// Inizializzazione
		//
		// Se richiesto traduce i testi
		if ((bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// Reperisce dati generali registrazioni contabili principali
		ritesModule.£ritst.eval("C51");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		// wrirr later reads t$c51o from these settings.
		c5Module.c51$ds.eval(ritesModule.£ritli);
		// Reperisce dati generali documenti
		ritesModule.£ritst.eval("V58");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		// aggflg later reads t$v58x from these settings to choose between d5recor links and
		// updres.
		v58$ds.eval(ritesModule.£ritli);
		// Reperisce tracciati contabilizzazione contributi
		letc5u();
		// Inizializza numero riga registrazione
		rigaNumber.clear();
		// Azzera contatore conti per totalizzazione imponibili
		contoCount.clear();
		// Apre stampante
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		prt132.open();
		// Opened with INOF off and then turned on, so the first tstovf prints the heading before
		// any line.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		// Imposta intestazione
		dsstri.clear();
		çrigai.clear();
		// Titles go into the same DSSTRI slots the detail lines use, so they line up with the
		// columns.
		dsstri.ççriga.movel((QBufferedElement) txt.get(3), true);
		dsstri.ççcont.movel((QBufferedElement) txt.get(4), true);
		dsstri.ççddor.movel((QBufferedElement) txt.get(5), true);
		dsstri.ççndor.movel((QBufferedElement) txt.get(6), true);
		dsstri.ççcaus.movel((QBufferedElement) txt.get(7), true);
		dsstri.ççimpd.movel((QBufferedElement) txt.get(8), true);
		dsstri.ççimpa.movel((QBufferedElement) txt.get(9), true);
		çrigai.movel(dsstri, true);
		çintes.movel((QBufferedElement) txt.get(1), true);
		return;
	}

	/**
	 * Passes the whole txt array to A£B with function TRA, type OJ*PGM, this program's name, the
	 * language from b£2$ds and the element count, then copies the returned array back over txt.
	 */
	public void £iniztr() {
		//
		// Traduzione testi
		//
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array goes in through £a£bio and comes back through the same field after the call.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		return;
	}

	/**
	 * Reads the company's C5U table for ten keys and keeps, for each, t$c5ua, t$c5ub and t$c5uc in
	 * the fields named after the key (tr, ca and co endings). ENACO supplies only the account
	 * enacco. Of the tracciati, the write methods test only enaaztr, firrtr and isctr for blank.
	 */
	public void letc5u() {
		//
		// Reperisce tracciati contabilizzazione contributi
		//
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ENAAZ");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		enaaztr.eval(c5u$ds.t$c5ua);
		enaazca.eval(c5u$ds.t$c5ub);
		enaazco.eval(c5u$ds.t$c5uc);
		// ENASARCO AC
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ENAAC");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		enaactr.eval(c5u$ds.t$c5ua);
		enaacca.eval(c5u$ds.t$c5ub);
		enaacco.eval(c5u$ds.t$c5uc);
		// ENASARCO AN
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ENAAN");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		enaantr.eval(c5u$ds.t$c5ua);
		enaanca.eval(c5u$ds.t$c5ub);
		enaanco.eval(c5u$ds.t$c5uc);
		// ENASARCO CN
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ENACN");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		enacntr.eval(c5u$ds.t$c5ua);
		enacnca.eval(c5u$ds.t$c5ub);
		enacnco.eval(c5u$ds.t$c5uc);
		// ENASARCO SA
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ENASA");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		enasatr.eval(c5u$ds.t$c5ua);
		enasaca.eval(c5u$ds.t$c5ub);
		enasaco.eval(c5u$ds.t$c5uc);
		// FIRR
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("FIRR");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		firrtr.eval(c5u$ds.t$c5ua);
		firrca.eval(c5u$ds.t$c5ub);
		firrco.eval(c5u$ds.t$c5uc);
		// FIRC
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("FIRC");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		firctr.eval(c5u$ds.t$c5ua);
		fircca.eval(c5u$ds.t$c5ub);
		fircco.eval(c5u$ds.t$c5uc);
		// ISC
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ISC");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		isctr.eval(c5u$ds.t$c5ua);
		iscca.eval(c5u$ds.t$c5ub);
		iscco.eval(c5u$ds.t$c5uc);
		// ISCC
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ISCC");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		iscctr.eval(c5u$ds.t$c5ua);
		isccca.eval(c5u$ds.t$c5ub);
		isccco.eval(c5u$ds.t$c5uc);
		// Conto di contropartita ENASARCO
		ritesModule.£ritst.eval(new StringBuilder("C5U").append(udlda.u$azie.s()).toString());
		ritesModule.£ritel.eval("ENACO");
		ritesModule.£rites();
		c5u$ds.eval(ritesModule.£ritli);
		// ENACO is read for its account only; its first two fields are not kept.
		enacco.eval(c5u$ds.t$c5uc);
		return;
	}

	/**
	 * Prints the registration header: a blank line, a dashed line, then olcodi, the agent
	 * description xcodi and txt 2 filled in place with t5prog, the registration type with its C5D
	 * description and the date t5dreg.
	 */
	public void states() {
		//
		// Stampa registrazione
		//
		// Costruisce e stampa riga
		çrigad.clear();
		tstovf();
		qRPJ.qExcept("RIGA");
		çrigad.movel(qRPJ.qAll("-"), true);
		tstovf();
		qRPJ.qExcept("RIGA");
		// Costruisce e stampa riga
		txt.get(2).qSubst(14, 10).eval(c5treg.t5prog);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval(new StringBuilder("C5D").append(g00Module.£g00ds.£g00az.s()).toString());
		decModule.£deccd.eval(c5treg.t5treg);
		decModule.£dec();
		// Positions 14, 45 and 70 fall just after the Progressivo:, Tipo Registrazione: and Data:
		// labels of txt 2; the type and description are cut to 18 characters. txt 2 keeps these
		// values until the next header overwrites them.
		txt.get(2).qSubst(45, 18).eval(c5treg.t5treg.qTrim().s() + " " + decModule.£decde.qTrim().s());
		da8Module.£da8in.eval(c5treg.t5dreg);
		// DA8 turns the year-month-day value into day/month/year separated by slashes.
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		txt.get(2).qSubst(70, 10).eval(da8Module.£da8oa);
		// Costruisce e stampa riga dinamica
		çrigad.eval(olcodi.s() + " " + xcodi.s() + " " + txt.get(2).s());
		// Every print step calls tstovf first, so a heading precedes the line whenever INOF is on.
		tstovf();
		qRPJ.qExcept("RIGA");
		return;
	}

	/**
	 * Totals the line in c5rreg by account and prints it. The printed line shows the subject with
	 * its CN description when r5sogg is set, else the account with its C5B description, then
	 * document date, number, causal with its C5V description, and the amount under Dare or Avere.
	 */
	public void starig() {
		//
		// Stampa riga
		//
		// Se cambio conto, incrementa array conti
		if ((c5rreg.r5cont.ne(olcont))) {
			// Accounts take slots in order of first appearance. Example: lines on X, Y, X put X in
			// slot 1 and Y in slot 2, and the third line's lookup finds X at 1, so contoCount
			// stays 2.
			contoIndex.eval(1);
			((QArray) contoNames).qLookup(c5rreg.r5cont, contoIndex, qRPJ.qIN.get(50));
			if (!( contoNames.qFound().b() )) {
				contoCount.plus(1);
				contoNames.get(contoCount).movel(c5rreg.r5cont, true);
				contoIndex.eval(contoCount);
			}
			olcont.movel(c5rreg.r5cont, true);
		}
		// Totalizza imponibili per conto
		if ((c5rreg.r5daav.eq("D"))) {
			// Progressivo Dare conto
			debitAmounts.get(contoIndex).plus(c5rreg.r5impo);
		} else {
			// Progressivo Avere conto
			creditAmounts.get(contoIndex).plus(c5rreg.r5impo);
		}
		// Costruisce e stampa riga
		dsstri.clear();
		dsstri.ççriga.movel(c5rreg.r5riga, true);
		if ((c5rreg.r5sogg.ne(RPJProgramSupport.Specials.BLANKS))) {
			decModule.£dectp.eval("CN");
			decModule.£decpa.eval(c5rreg.r5tpcn);
			decModule.£deccd.eval(c5rreg.r5sogg);
			decModule.£dec();
			dsstri.ççcont.eval(c5rreg.r5tpcn.s() + " " + c5rreg.r5sogg.qTrim().s() + " " + decModule.£decde.qTrim().s());
		} else {
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval(new StringBuilder("C5B").append(g00Module.£g00ds.£g00az.s()).toString());
			decModule.£deccd.eval(c5rreg.r5cont);
			decModule.£dec();
			dsstri.ççcont.eval(c5rreg.r5cont.s() + " " + decModule.£decde.qTrim().s());
		}
		da8Module.£da8in.eval(c5rreg.r5ddor);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		dsstri.ççddor.movel(da8Module.£da8oa, true);
		dsstri.ççndor.movel(c5rreg.r5ndor, true);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval(new StringBuilder("C5V").append(g00Module.£g00ds.£g00az.s()).toString());
		decModule.£deccd.eval(c5rreg.r5caus);
		decModule.£dec();
		dsstri.ççcaus.eval(c5rreg.r5caus.s() + " " + decModule.£decde.qTrim().s());
		// Only D and A print an amount; in the totals above any side other than D counts as Avere.
		nnn112.eval(c5rreg.r5impo);
		if ((c5rreg.r5daav.eq("D"))) {
			dsstri.ççimpd.eval(qRPJ.qEditc(nnn112, "K"));
		} else if ((c5rreg.r5daav.eq("A"))) {
			dsstri.ççimpa.eval(qRPJ.qEditc(nnn112, "K"));
		}
		çrigad.movel(dsstri, true);
		tstovf();
		qRPJ.qExcept("RIGA");
		return;
	}

	/**
	 * Prints the per-account summary after all schemes. It forces a heading, prints the txt 12
	 * title and a dashed line, then one line for each slot from 1 to contoCount with the account,
	 * its C5B description and the net of debit minus credit.
	 */
	public void stasin() {
		//
		// Stampa riga totali per conto
		//
		// Forza stampa intestazione
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		// Costruisce e stampa riga
		çrigad.movel((QBufferedElement) txt.get(12), true);
		tstovf();
		qRPJ.qExcept("RIGA");
		çrigad.movel(qRPJ.qAll("-"), true);
		// Costruisce e stampa riga
		tstovf();
		qRPJ.qExcept("RIGA");
		// Scorre i conti
		contoIndex.eval(1);
		// With contoCount zero the loop body never runs and only the title lines print.
		while (qRPJ.qRunnable() && contoIndex.le(contoCount)) {
			dsstri.clear();
			// Reperisce descrizione conto
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.cat("C5B", g00Module.£g00ds.£g00az, true);
			decModule.£deccd.movel((QBufferedElement) contoNames.get(contoIndex), true);
			decModule.£dec();
			nnn112.eval((QNumeric) debitAmounts.get(contoIndex));
			mmm112.eval((QNumeric) creditAmounts.get(contoIndex));
			lll112.eval(debitAmounts.get(contoIndex).qMinus((QNumeric) creditAmounts.get(contoIndex)));
			// Costruisce e stampa riga
			dsstri.ççcont.eval(decModule.£deccd.s() + " " + decModule.£decde.s());
			// A positive net prints under Dare, zero or negative under Avere: debit 150 and credit
			// 100 give 50 Dare, while debit 100 and credit 150 give -50 in the Avere column.
			if ((lll112.gt(0))) {
				dsstri.ççimpd.eval(qRPJ.qEditc(lll112, "K"));
			} else {
				dsstri.ççimpa.eval(qRPJ.qEditc(lll112, "K"));
			}
			çrigad.movel(dsstri, true);
			tstovf();
			qRPJ.qExcept("RIGA");
			contoIndex.plus(1);
		}
		return;
	}

	/**
	 * When INOF is on, prints the heading through qExcept TEST and turns INOF off. INOF is the
	 * overflow indicator, and this program also turns it on itself to force a heading.
	 */
	public void tstovf() {
		//
		// Test overflow
		//
		// Se overflow stampa intestazione
		if ((qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON))) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
		return;
	}

	/**
	 * Layout of a BRE table entry filled by letbre; only t$brem, at position 57, is read, where 1
	 * gives line flag A and 2 gives P.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		/**
		 * The only field of this layout the program tests.
		 */
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	/**
	 * Layout of a C5U entry; letc5u keeps only the first three fields: the 6-character t$c5ua,
	 * 3-character t$c5ub and 15-character t$c5uc.
	 */
	public static class C5U$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter t$c5ua;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$c5ub;
		@DataDef(length = 15)
		@Overlay(position = 10)
		public QCharacter t$c5uc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 25)
		public QDecimal t$c5ud;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$c5ue;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$c5uf;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$c5ug;
		@DataDef(length = 6)
		@Overlay(position = 41)
		public QCharacter t$c5uh;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$c5ui;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$c5ul;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$c5um;
		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$c5un;
		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$c5uo;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$c5up;
		@DataDef(length = 8)
		@Overlay(position = 55)
		public QCharacter t$c5uq;
	}

	/**
	 * Layout of a C5B account entry. Only t$c5bj at position 43, the subject type (blank for
	 * accounts without subjects), and t$c5bg at 50, where 1 makes wrie5 call V5PR21E_A, are read.
	 */
	public static class C5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c5ba;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c5bb;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5bc;
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$c5bd;
		@DataDef(length = 10)
		@Overlay(position = 16)
		public QCharacter t$c5be;
		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter t$c5bf;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$c5bh;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$c5bi;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$c5bj;
		@DataDef(length = 4)
		@Overlay(position = 46)
		public QCharacter t$c5bk;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$c5bg;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$c5bl;
		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$c5bm;
		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$c5bn;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$c5bo;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter t$c5bp;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$c5bq;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$c5br;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$c5bs;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$c5bt;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$c5bu;
		@DataDef(length = 3)
		@Overlay(position = 75)
		public QCharacter t$c5bv;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$c5bw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$c5bx;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$c5by;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$c5bz;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$c5b1;
	}

	/**
	 * Layout of an AGE entry; the write methods use t$agec after CN as owner type and t$agef as
	 * owner and subject code.
	 */
	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;
		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;
		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;
		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;
		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;
		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;
		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;
		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;
		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;
		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;
		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;
	}

	/**
	 * Layout of the V58 settings, mapped from position 9; only t$v58x is read.
	 */
	public static class V58$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		/**
		 * C links every ENASARCO row in d5recor; blank sends rows whose d$cod2 is not ** to updres
		 * instead.
		 */
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;
	}

	/**
	 * Run parameters from £udlda. u$azie is appended to the company table names, and a non-blank
	 * u$simu turns on the writes. u$enas, u$firr and u$isc pick the schemes, u$dren, u$drfi and
	 * u$dris are their registration dates, and the six period fields bound d$dtva. u$agen, when
	 * set, limits the run to one subject.
	 */
	public static class UdldaDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$simu;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$enas;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$firr;
		@DataDef(precision = 8)
		@Overlay(position = 6)
		public QDecimal u$dren;
		@DataDef(length = 6)
		@Overlay(position = 14)
		public QCharacter u$peni;
		@DataDef(length = 6)
		@Overlay(position = 20)
		public QCharacter u$penf;
		@DataDef(length = 6)
		@Overlay(position = 26)
		public QCharacter u$pfii;
		@DataDef(length = 6)
		@Overlay(position = 32)
		public QCharacter u$pfif;
		@DataDef(precision = 8)
		@Overlay(position = 38)
		public QDecimal u$drfi;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter u$isc;
		@DataDef(precision = 8)
		@Overlay(position = 47)
		public QDecimal u$dris;
		@DataDef(length = 6)
		@Overlay(position = 55)
		public QCharacter u$pisi;
		@DataDef(length = 6)
		@Overlay(position = 61)
		public QCharacter u$pisf;
		@DataDef(length = 3)
		@Overlay(position = 67)
		public QCharacter u$agen;
	}

	/**
	 * 132-column print line laid out as row number, account or subject, document date and number,
	 * causal and the two amount columns, separated by ççfil fields that stay blank; its 127 bytes
	 * are moved left into çrigad or çrigai.
	 */
	public static class DSSTRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		public QCharacter ççriga;
		@DataDef(length = 1)
		public QCharacter ççfil1;
		@DataDef(length = 35)
		public QCharacter ççcont;
		@DataDef(length = 1)
		public QCharacter ççfil2;
		@DataDef(length = 10)
		public QCharacter ççddor;
		@DataDef(length = 1)
		public QCharacter ççfil3;
		@DataDef(length = 10)
		public QCharacter ççndor;
		@DataDef(length = 1)
		public QCharacter ççfil4;
		@DataDef(length = 25)
		public QCharacter ççcaus;
		@DataDef(length = 5)
		public QCharacter ççfil5;
		@DataDef(length = 14)
		public QCharacter ççimpd;
		@DataDef(length = 5)
		public QCharacter ççfil6;
		@DataDef(length = 14)
		public QCharacter ççimpa;
	}

	/**
	 * File information of d5cosor; only the record number at position 397 is mapped, which aggflg
	 * saves and compares while repositioning.
	 */
	public static class DSFIL0 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary x0nrec;
	}
}
