/*
 * Changes the workflow status and level of one referenced business record and writes them back
 * with user, date and time taken from the current activity. _main first runs imp1, which loads
 * £fund1 from £Fun.£funw1. It then runs fchgsta, which calls letatt, letimp and £if1 to read the
 * activity and its commitment. fchgsta then picks the reference type, parameter and code, and
 * fills in a missing status or level through letsta or £Sag. When err is blank, the branch for the
 * type chains its record, runs chkapr if indicator 01 is on, and updates the record unless
 * indicator 35 is then on. Methods share their data through instance fields, and indicator 35 is
 * read right after several called routines.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0L;
import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0L;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.CQ.gen.CQDOMA7L;
import com.telbetix.erp.file.dbf.CQ.gen.CQNCOG1L;
import com.telbetix.erp.file.dbf.CQ.gen.CQRDIN1L;
import com.telbetix.erp.file.dbf.MT.gen.MTTEMO0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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

/**
 * Runs as a called program: _params binds the entry parameters and control starts in _main.
 * Methods pass data to each other through the instance fields below rather than through arguments.
 */
@Program(name = "WFAZB£_05")
public class WFAZBua3_05 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label used by qJump and qLabel in fchgsta. G9CHGSTA sits just before £fund1 is restored, so
	 * a blocked update still restores it.
	 */
	public enum TAG {	
				G9CHGSTA
	}

	/**
	 * Supplies the indicators in qIN, program calls, found checks after chain, and the jump and
	 * label control used throughout.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	// Istanze oggetti
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3JAX £Jax;
	@Inject private ua3K04 £K04;
	@Inject private ua3G61 £G61;
	@Inject private ua3UI £Ui;
	@Inject private ua3JA £Ja;
	@Inject private ua3UIB £Uib;
	@Inject private ua3UIC £Uic;
	@Inject private ua3G96 £G96;
	@Inject private ua3J15 £J15;
	@Inject private ua3DMS £Dms;
	@Inject private ua3DEC £Dec;
	/**
	 * Holds £fund1, £funw1 and £funw2. fchgsta overwrites £fund1 in the DO and DR branches and
	 * restores it from savfun at the end.
	 */
	@Inject private ua3FUN £Fun;
	@Inject private ua3OAV £Oav;
	/**
	 * Used by fchgsta and letsta to look up a status in the table named in £ritst.
	 */
	@Inject private ua3RITES £Rites;
	@Inject private ua3BR £Br;
	/**
	 * Used only for DO and DR references to obtain the data that sets ssb£w.
	 */
	@Inject private ua3V5L £V5l;
	@Inject private ua3V5 £V5;
	@Inject private ua3KEY £Key;
	@Inject private ua3IF4 £If4;
	/**
	 * Returns in £sagou a status for a given class and level when only the level is known.
	 */
	@Inject private ua3SAG £Sag;
	/**
	 * Reads and updates the CN entity through the brenti fields instead of a keyed file.
	 */
	@Inject private ua3IFCON £Ifcon;

	
	// File
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<BRARTI0L> brartir;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<CQNCOG1L> cqncogr;
	protected transient QKSDataSet<CQRDIN1L> cqrdinr;
	/**
	 * Updated for DQ references without any level or approval check.
	 */
	protected transient QKSDataSet<CQDOMA7L> cqdoma;
	protected transient QKSDataSet<BRCOMM0L> brcommr;
	protected transient QKSDataSet<MTTEMO0L> mttemor;
	
	// Costanti

	@DataDef(length = 10, value = "WFAZB£_05 ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;

	/**
	 * Exchanged with £Mub.£pdsds around the B£IF1_SM call. Its f1tpma and f1cdma give the fallback
	 * reference key in fchgsta.
	 */
	private WFORTE0F wforte;
	/**
	 * Activity data. f4impe gives the commitment read by letimp, and f4rise, f4dtin and f4orin
	 * stamp user, date and time on the updated records. The EC branch sets none of these and DQ
	 * sets only user and date.
	 */
	private WFATTI0F wfatti;
	/**
	 * Entity record for CN. Its key fields are set before the CHA call and its level, status and
	 * audit fields before UPD_NF.
	 */
	private BRENTI0F brenti;

	/**
	 * Filled by letsta from £Rites.£ritli. Only t$b£w6, the level, is read.
	 */
	private Bua3W$DS statusDsField;
	@DataDef(length = 100)
	private V5D$DS v5DocDsField;
	@DataDef(length = 100)
	private V5B$DS v5BillDsField;

	/**
	 * First of the six entry parameters bound by _params. fchgsta tests çfunfu and çfunme for MOD
	 * and APR.
	 */
	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;

	/**
	 * Copy of £Fun.£fund1 taken at the start of fchgsta and written back at the G9CHGSTA label.
	 * The DO and DR branches clear and refill £fund1 for £V5l, so without this copy the caller
	 * would get it back changed.
	 */
	@DataDef(length = 512)
	private QCharacter savfun;

	/**
	 * Work fields for £if1. Their order matches the parameter list passed to B£IF1_SM.
	 */
	@DataDef(length = 1)
	private QCharacter £if101;
	@DataDef(length = 10)
	private QCharacter £if1am;
	@DataDef(length = 10)
	private QCharacter programName;
	@DataDef(length = 10)
	private QCharacter £if1fu;
	@DataDef(length = 10)
	private QCharacter £if1me;
	@DataDef(precision = 1, packed = true)
	private QDecimal £if1nk;
	@DataDef(length = 10)
	private QCharacter £if1co;
	@DataDef(length = 2)
	private QCharacter £if1az;
	@DataDef(length = 10)
	private QCharacter £if1cd;
	@DataDef(length = 30)
	private QCharacter £if1de;
	@DataDef(length = 1)
	private QCharacter £if135;
	@DataDef(length = 1)
	private QCharacter £if136;
	@DataDef(length = 7)
	private QCharacter £if1ms;
	@DataDef(length = 10)
	private QCharacter £if1fi;
	@DataDef(length = 2)
	private QCharacter £if1cm;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ro;
	/**
	 * Loop counter for the single B£GGP0 call in £if1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_£if1_1;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;
	/**
	 * Blank when £if1 starts its first block. Set to "I" when the code begins with "%", and passed
	 * to B£DEC5 as its first parameter.
	 */
	@DataDef(length = 1)
	private QCharacter £decr4;
	@DataDef(length = 10)
	private QCharacter £if1r1;
	@DataDef(length = 2)
	private QCharacter £if1r2;
	@DataDef(length = 10)
	private QCharacter £if1r3;
	/**
	 * Reference key: a 2-character type, a 10-character parameter and a 15-character code, taken
	 * from £fund1 or from wforte.
	 */
	@DataDef(length = 2)
	private QCharacter xxxtip;
	@DataDef(length = 10)
	private QCharacter xxxpar;
	@DataDef(length = 15)
	private QCharacter xxxcod;
	/**
	 * Status (6 characters) and level (1 character) that fchgsta writes to the target record.
	 */
	@DataDef(length = 6)
	private QCharacter statusValue;
	@DataDef(length = 1)
	private QCharacter levelValue;
	/**
	 * Set to "1" before status resolution and cleared only when a status or level is resolved.
	 * Only a blank err lets the update run.
	 */
	@DataDef(length = 1)
	private QCharacter err;
	/**
	 * Status class. It is appended to "B£W" to name the status table for £Rites and is passed to
	 * £Sag as £sagtp.
	 */
	@DataDef(length = 2)
	private QCharacter ssb£w;
	/**
	 * "1" only for DQ, which skips status resolution entirely.
	 */
	@DataDef(length = 1)
	private QCharacter nob£w;
	/**
	 * Parameters for the V5DO00D call made after a DO header update.
	 */
	@DataDef(length = 2)
	private QCharacter u$azio;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 10)
	private QCharacter $1ndoc;
	/**
	 * Holds 4 of the 5 characters at positions 11-15 of a DR code before they are moved into the
	 * packed row number.
	 */
	@DataDef(length = 4)
	private QCharacter workField004;
	@DataDef(length = 1)
	private QCharacter curliv;
	/**
	 * Commitment code taken from wfatti by letatt and used as the key for wfimper.
	 */
	@DataDef(length = 10)
	private QCharacter çimpe;
	/**
	 * Holds the value imp1 extracts from £funps.
	 */
	@DataDef(length = 2)
	private QCharacter çstat;
	/**
	 * Key fields for the chains in fchgsta. Each field has the length of its key part, so the
	 * longer xxxpar and xxxcod values are cut to fit.
	 */
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 10)
	private QCharacter keyDocNumber;
	@DataDef(length = 4)
	private QCharacter keyMqType;
	@DataDef(length = 10)
	private QCharacter keyNumDoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal keyRowNumber;
	@DataDef(length = 4)
	private QCharacter kkatri;
	@DataDef(length = 3)
	private QCharacter kktinc;
	@DataDef(length = 15)
	private QCharacter keyNnoc;
	@DataDef(length = 10)
	private QCharacter keyComm;
	@DataDef(length = 4)
	private QCharacter kktimo;
	@DataDef(length = 15)
	private QCharacter keyNumo;

	/**
	 * The array order is the parameter order the caller uses: the six çfun fields, then £funw1 and
	 * £funw2.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * imp1 must run before fchgsta, because fchgsta and letatt read £fund1, which imp1 loads from
	 * £funw1.
	 */
	@Main
	public void _main() {

		// Inizializza
		imp1();

		// Cambio stato
		fchgsta();

		// Turns on qINLR once the single status change is done.
		qRPJ.qINLR.eval(ON);
		return;
	}

	/**
	 * Processes the code in £if1cd. When £decr4 is blank it calls B£IF1_SM, and in the cases
	 * tested later it calls B£DEC5. At the end it clears £decr4, £if101, £if1am, £if1co and £if1ri
	 * so the next call starts from blank. £if1cd, £if1de and the returned values stay set.
	 */
	public void £if1() {

		// Se non trovato
		if ((£decr4.eq(BLANKS))) {

			// movel puts the first character of £if1cd into £if101. A leading "%" is then stripped
			// by taking 9 characters from position 2, so "%ABC" becomes "ABC" and £decr4 becomes
			// "I".
			£if101.movel(£if1cd);
			// Se contiene '%'
			if ((£if101.eq("%"))) {

				// Leva % iniziale
				£if1cd.eval(£if1cd.qSubst(2, 9));

				// Cursore attivo
				£decr4.movel("I");
			}

			// Se azienda non definita
			if ((£if1am.eq(BLANKS))) {

				// A blank company defaults to £Mub.£mu_£pds_1.£pdsnp.
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}

			// Imposta nome pgm
			programName.movel("B£IF1_SM", true);

			// Se integrazioni
			if ((£B£.b£2$ds.££b£2j.eq("1"))) {

				{ // Annulla parametri
					// With ££b£2j at "1", indicator 37 is passed to the call as a third argument.
					// The else branch turns 37 off and calls without it, so the B£GGP0 step below
					// is skipped on that path.
					£if1de.eval(BLANKS);

					// Esegui
					£Mub.£pdsds.eval(wforte);
					£if1ro.eval(0);

					qRPJ.qCall(programName.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
							£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro }, qRPJ.qIN.get(37));

					// Aggiorna campi esterni
					qRPJ.qIN.get(36).eval(£if136);
					// £if135 and £if136 from the call become indicators 35 and 36, which the found
					// test below reads.
					qRPJ.qIN.get(35).eval(£if135);
					// wforte travels into B£IF1_SM inside £pdsds and is reloaded from it
					// afterwards, so any change the call makes reaches wforte and the key fallback
					// in fchgsta.
					wforte.eval(£Mub.£pdsds);

				}

			} else {

				// 37 is off here and not passed to the call, so the graphics test after this
				// branch sees it off.
				qRPJ.qIN.get(37).eval(OFF);

				// Annulla parametri
				£if1de.eval(BLANKS);

				// Esegui
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(programName.s(), new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
						£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}

			// Azzera metodo
			£if1me.move(" ");

			// Se grafica
			if ((qRPJ.qIN.get(37).eq(ON))) {

				// Aggiungi nome pgm
				£mu_£if1_1.eval(1);
				// The counter starts at 1 and the loop runs while it is at most 1, so B£GGP0 is
				// called once with the program name and blank type and parameter. It is called at
				// most once, because qRunnable can stop the loop before the call.
				while (qRPJ.qRunnable() && (£mu_£if1_1.le(1))) {
					// Passa parametri
					£ggpnp.eval(programName);
					£ggptp.eval(BLANKS);
					£ggppa.eval(BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					£mu_£if1_1.plus(1);
				}
			}

		}

		// Aggiorna flags
		if ((£if101.eq("%"))) {
			(qRPJ.qIN.get(36)).movel(ON);
		}

		// Se trovato
		if (((£decr4.ne(BLANKS)) && (£if101.ne("%")))
				|| ((£if101.eq("%")) && ((qRPJ.qIN.get(35)).eq(OFF)))) {

			// Se integrazioni
			if ((£B£.b£2$ds.££b£2j.eq("1"))) {

				// Leggi descrizione
				£if1r1.eval(£if1cd);
				// B£DEC5 runs in two cases: when £decr4 was already non-blank on entry and the
				// code had no "%", or when the code had "%" and indicator 35 came back off. It
				// receives £decr4, the code, "F1" and a blank.
				£if1r2.eval("F1");
				£if1r3.eval(BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37));

				// Se standard
			} else {

				// Leggi descrizione
				qRPJ.qIN.get(37).eval(OFF);
				// Same B£DEC5 call as the integration branch, but with indicator 37 turned off
				// first and not passed.
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				£if1r3.eval(BLANKS);
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });
			}

		}

		// Azzera campi
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();
	}

	public void fchgsta() {

		// Recupera parametri
		savfun.eval(£Fun.£fund1);

		// Azzera campi
		xxxtip.clear();
		xxxpar.clear();
		xxxcod.clear();
		statusValue.clear();
		levelValue.clear();
		err.clear();

		// Recupera stato
		statusValue.eval(£Fun.£fund1.£funk4);
		// Either value may be blank. With MOD and APR, indicator 01 turns on and a call with both
		// values blank gets level "2". Otherwise 01 is off and chkapr is never called.
		levelValue.eval(£Fun.£fund1.£funk5);

		// Se attività di approvazione
		if ((çfunfu.eq("MOD")) && (çfunme.eq("APR"))) {

			// Attiva flag controllo
			(qRPJ.qIN.get(1)).eval(ON);

			// Se manca stato
			if ((statusValue.eq(BLANKS)) && (levelValue.eq(BLANKS))) {

				// Imposta stato approvazione
				levelValue.eval("2");
			}

		} else {

			// Svuota flag controllo
			(qRPJ.qIN.get(1)).eval(OFF);
		}

		// Recupera stato attività
		letatt();

		// Se contenitore e chiave presenti
		if ((£Fun.£fund1.£funt3.ne(BLANKS))
				&& (£Fun.£fund1.£funk3.ne(BLANKS))) {

			// Imposta chiave di riferimento
			xxxtip.eval(£Fun.£fund1.£funt3);
			// The key comes from £funt3, £funp3 and £funk3 only when both £funt3 and £funk3 are
			// non-blank. Otherwise it comes from wforte: the first two characters of f1tpma are
			// the type, the rest the parameter, and f1cdma the code.
			xxxpar.eval(£Fun.£fund1.£funp3);
			xxxcod.eval(£Fun.£fund1.£funk3);

			// Se contenitore e chiave mancanti
		} else {

			// Recupera chiave di riferimento
			xxxtip.eval(wforte.f1tpma.qSubst(1, 2));
			xxxpar.eval(wforte.f1tpma.qSubst(3));
			xxxcod.eval(wforte.f1cdma);
		}

		// Eventuale aggiornamento %ssb£w
		ssb£w.clear();
		// For a type not listed below, ssb£w stays blank and no update branch matches it later, so
		// nothing is written.
		nob£w.clear();

		// Se AR
		if (xxxtip.eq("AR")) {

			// Imposta %ssb£w
			ssb£w.eval("AR");

			// Se CM
		} else if (xxxtip.eq("CM")) {

			// Imposta %ssb£w
			ssb£w.eval("CM");

			// Se CN
		} else if (xxxtip.eq("CN")) {

			// Imposta %ssb£w
			ssb£w.eval("CO");

			// Se DQ
		} else if (xxxtip.eq("DQ")) {

			// No controllo stato
			nob£w.eval("1");

			// Se DO
		} else if (xxxtip.eq("DO")) {

			// Inizializza
			v5DocDsField.clear();
			// £fund1 is cleared and refilled with the reference key as input for £V5l. savfun
			// restores the original at the end.
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.eval(xxxtip);
			£Fun.£fund1.£funp1.eval(xxxpar);
			£Fun.£fund1.£funk1.eval(xxxcod);

			// Esegui
			£V5l.£v5lfu.eval("A");
			// Function "A" with £v5ll1 "1" is used for DO. Indicator 35 off after the call means
			// the returned £v5lt1 fills the overlay. Otherwise the overlay stays cleared and ssb£w
			// becomes blank.
			£V5l.£v5lds.£v5ll1.eval("1");
			£V5l.£v5l();

			// Se file trovato
			if ((qRPJ.qIN.get(35)).eq(OFF)) {

				// Aggiorna parametro di riferimento
				v5DocDsField.eval(£V5l.£v5lds.£v5lt1);
			}

			// Per tipo documento
			ssb£w.eval(v5DocDsField.t$v5dr);

			// Se DR
		} else if (xxxtip.eq("DR")) {

			// Inizializza
			v5DocDsField.clear();
			£Fun.£fund1.clear();
			£Fun.£fund1.£funt1.eval(xxxtip);
			£Fun.£fund1.£funp1.eval(xxxpar);
			£Fun.£fund1.£funk1.eval(xxxcod);

			// Esegui
			£V5l.£v5lfu.eval("B");
			// DR uses function "B" with £v5ll1 "3" and takes ssb£w from t$v5br.
			£V5l.£v5lds.£v5ll1.eval("3");
			£V5l.£v5l();

			// Se file trovato
			if ((qRPJ.qIN.get(35)).eq(OFF)) {

				// Aggiorna parametro di riferimento
				v5BillDsField.eval(£V5l.£v5lds.£v5lt1);
			}

			// Per tipo documento
			ssb£w.eval(v5BillDsField.t$v5br);

			// Se H3
		} else if (xxxtip.eq("H3")) {

			// Imposta %ssb£w
			ssb£w.eval("H3");

			// Se NC
		} else if (xxxtip.eq("NC")) {

			// Imposta %ssb£w
			ssb£w.eval("NC");

			// Se EC
		} else if (xxxtip.eq("EC")) {

			// Imposta %ssb£w
			ssb£w.eval("MT");

		}

		// Se controllo stato
		if (nob£w.eq(BLANKS)) {

			// With neither a status nor a level given, err stays "1" and no record is updated.
			err.eval("1");

			// Se stato presente
			if (statusValue.ne(BLANKS)) {

				// Recupera descrizione stato
				£Rites.£ritst.eval(
						new StringBuilder("B£W").append(ssb£w.s()).toString());
				// The table name is "B£W" followed by ssb£w. For example, type AR gives "B£WAR"
				// and type CN gives "B£WCO".
				letsta();

				// Se livello definito
				if ((statusDsField.t$b£w6.ne(BLANKS))) {

					// Imposta livello
					levelValue.eval(statusDsField.t$b£w6);
					// The level from the status entry replaces any level passed in, so a known
					// status always brings its own level.
					err.clear();
				}

				// Se livello presente
			} else if (levelValue.ne(BLANKS)) {

				// Determina stato da livello
				£Sag.£sagaz.eval("06");
				// £Sag gets the fixed "06", the class and the level, and returns the status in
				// £sagou. A blank result leaves err at "1".
				£Sag.£sagtp.eval(ssb£w);
				£Sag.£sags2.eval(levelValue);
				£Sag.£sag();

				// Se trovato
				if (£Sag.£sagou.ne(BLANKS)) {

					// Imposta stato
					statusValue.eval(£Sag.£sagou);
					err.clear();
				}

			}

		}
		// Se tutto ok
		if ((err.eq(BLANKS))) {

			// Azzera indicatore di blocco
			qRPJ.qIN.get(35).eval(OFF);

			// Indicator 35 was just turned off, so below it is on only if £Ifcon or chkapr set it.
			// Every branch except DQ follows the same order: chain, chkapr when 01 is on, jump to
			// G9CHGSTA when 35 is on, then set level and status and update.
			if (xxxtip.eq("AR")) {

				// Aggiorna archivio
				brartir.chain(xxxcod);

				// Se trovato
				if (qRPJ.qFound(brartir).b()) {

					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						// The jump skips the field changes and the update, so the record keeps its
						// old level and status.
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					(brartir.get()).açlive.eval(levelValue);

					// Aggiorna stato
					(brartir.get()).açstat.eval(statusValue);

					// Aggiorna utente/data/ora
					(brartir.get()).açusag.eval(wfatti.f4rise);
					(brartir.get()).açdtag.eval(wfatti.f4dtin);
					(brartir.get()).açorag.eval(wfatti.f4orin);

					// Aggiorna record
					brartir.update();
				}

			} else if (xxxtip.eq("CM")) {

				// Aggiorna archivio
				keyComm.eval(xxxcod);
				brcommr.chain(keyComm);

				// Se trovato
				if (qRPJ.qFound(brcommr).b()) {

					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					(brcommr.get()).m$live.eval(levelValue);

					// Aggiorna stato
					(brcommr.get()).m$stat.eval(statusValue);

					// Aggiorna utente/data/ora
					(brcommr.get()).m$usag.eval(wfatti.f4rise);
					(brcommr.get()).m$dtag.eval(wfatti.f4dtin);
					(brcommr.get()).m$orag.eval(wfatti.f4orin);

					(brcommr.get()).m$ogag.eval(£Mub.£mu_£pds_1.£pdsnp);

					// Aggiorna record
					brcommr.update();
				}

			} else if (xxxtip.eq("CN")) {

				// Recupera ente

				£Ifcon.£$cofu.movel("CHA", true);
				// The entity is read through £Ifcon with function "CHA", method "0L", £$conk 2,
				// and brenti eçtrag and eçcrag as key. Indicator 35 off means found.
				£Ifcon.£$come.movel("0L", true);
				£Ifcon.£$conk.eval(2);
				brenti.eçtrag.movel(xxxpar, true);
				brenti.eçcrag.movel(xxxcod, true);
				£Ifcon.£ifcon();

				// Se ente trovato
				if ((qRPJ.qIN.get(35)).eq(OFF)) {

					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					brenti.eçlive.eval(levelValue);

					// Aggiorna stato
					brenti.eçstat.eval(statusValue);

					// Aggiorna utente/data/ora
					brenti.eçusag.eval(wfatti.f4rise);
					brenti.eçdtag.eval(wfatti.f4dtin);
					brenti.eçorag.eval(wfatti.f4orin);

					// Aggiorna ente

					£Ifcon.£$cofu.movel("UPD_NF", true);
					// The level, status and audit values placed in brenti above are passed back
					// through £Ifcon with function "UPD_NF".
					£Ifcon.£$come.movel(BLANKS, true);
					£Ifcon.£ifcon();
				}

			} else if (xxxtip.eq("DO")) {

				// Aggiorna archivio
				keyDocType.eval(xxxpar);
				// The document header key is the 3-character type from xxxpar and the 10-character
				// number from xxxcod.
				keyDocNumber.eval(xxxcod);
				v5tdocr.chain(new QBufferedData[] { keyDocType, keyDocNumber });

				// Se trovato
				if (qRPJ.qFound(v5tdocr).b()) {

					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					(v5tdocr.get()).tçlive.eval(levelValue);

					// Aggiorna stato
					(v5tdocr.get()).tçstat.eval(statusValue);

					// Aggiorna utente/data/ora
					(v5tdocr.get()).tçusag.eval(wfatti.f4rise);
					(v5tdocr.get()).tçdtag.eval(wfatti.f4dtin);
					(v5tdocr.get()).tçorag.eval(wfatti.f4orin);

					// Aggiorna record
					v5tdocr.update();

					// Richiama programma documento
					u$azio.eval("MS");
					docType.eval((v5tdocr.get()).tçtdoc);
					$1ndoc.eval((v5tdocr.get()).tçndoc);
					// After the header update, V5DO00D is called with action "MS" and the type and
					// number taken from the updated record.
					qRPJ.qCall("V5DO00D", new QData[] { u$azio, docType, $1ndoc });
				}

			} else if (xxxtip.eq("DQ")) {

				// Aggiorna archivio
				keyMqType.eval(xxxpar);
				keyNumDoc.eval(xxxcod);
				// DQ skips status resolution, so the status written to gçmqrl is £funk4 as passed
				// in. No level is set and chkapr is not called.
				cqdoma.chain(new QBufferedData[] { keyMqType, keyNumDoc });

				// Se trovato
				if (qRPJ.qFound(cqdoma).b()) {

					// Aggiorna stato
					(cqdoma.get()).gçmqrl.eval(statusValue);

					// Aggiorna utente/data
					(cqdoma.get()).gçuten.eval(wfatti.f4rise);
					(cqdoma.get()).gçdatm.eval(wfatti.f4dtin);

					// Aggiorna record
					cqdoma.update();
				}

			} else if (xxxtip.eq("DR")) {

				// Aggiorna archivio
				keyDocType.eval(xxxpar);
				// A 15-character DR code splits into a 10-character document number (positions
				// 1-10) and a row part (positions 11-15). The first 4 characters of the row part
				// go into workField004, and movel moves them into the 4-digit packed row number.
				keyDocNumber.eval(xxxcod.qSubst(1, 10));
				workField004.clear();
				workField004.eval(xxxcod.qSubst(11));
				keyRowNumber.movel(workField004, true);
				v5rdocr.chain(new QBufferedData[] { keyDocType, keyDocNumber, keyRowNumber });

				// Se trovato
				if (qRPJ.qFound(v5rdocr).b()) {

					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					(v5rdocr.get()).rçlive.eval(levelValue);

					// Aggiorna stato
					(v5rdocr.get()).rçstat.eval(statusValue);

					// Aggiorna utente/data/ora
					(v5rdocr.get()).rçusag.eval(wfatti.f4rise);
					(v5rdocr.get()).rçdtag.eval(wfatti.f4dtin);
					(v5rdocr.get()).rçorag.eval(wfatti.f4orin);

					// Aggiorna record
					v5rdocr.update();
				}

			} else if (xxxtip.eq("H3")) {

				// Aggiorna archivio
				kkatri.eval(xxxpar);
				keyNumDoc.eval(xxxcod);
				// The H3 key uses the 4-character kkatri from xxxpar and the 10-character number
				// from xxxcod. The time goes into zçhrag rather than an orag field.
				cqrdinr.chain(new QBufferedData[] { kkatri, keyNumDoc });

				// Se trovato
				if (qRPJ.qFound(cqrdinr).b()) {

					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					(cqrdinr.get()).zçlive.eval(levelValue);

					// Aggiorna stato
					(cqrdinr.get()).zçstat.eval(statusValue);

					// Aggiorna utente/data/ora
					(cqrdinr.get()).zçusag.eval(wfatti.f4rise);
					(cqrdinr.get()).zçdtag.eval(wfatti.f4dtin);
					(cqrdinr.get()).zçhrag.eval(wfatti.f4orin);

					// Aggiorna record
					cqrdinr.update();
				}

			} else if (xxxtip.eq("NC")) {

				// Aggiorna archivio
				kktinc.eval(xxxpar);
				keyNnoc.eval(xxxcod);
				// The NC key is the 3-character kktinc from xxxpar and the 15-character keyNnoc
				// from xxxcod.
				cqncogr.chain(new QBufferedData[] { kktinc, keyNnoc });

				// Se trovato
				if (qRPJ.qFound(cqncogr).b()) {

					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					(cqncogr.get()).nçlive.eval(levelValue);

					// Aggiorna stato
					(cqncogr.get()).nçstat.eval(statusValue);

					// Aggiorna utente/data/ora
					(cqncogr.get()).nçuten.eval(wfatti.f4rise);
					(cqncogr.get()).nçdatm.eval(wfatti.f4dtin);
					(cqncogr.get()).nçoram.eval(wfatti.f4orin);

					// Aggiorna record
					cqncogr.update();
				}

			} else if (xxxtip.eq("EC")) {

				// Aggiorna archivio
				kktimo.eval(xxxpar);
				keyNumo.eval(xxxcod);
				// EC sets only the level and mtçstmo before the update. No user, date or time is
				// written.
				mttemor.chain(new QBufferedData[] { kktimo, keyNumo });

				// Se trovato
				if (qRPJ.qFound(mttemor).b()) {
					// Controllo flusso approvativo
					if ((qRPJ.qIN.get(1)).eq(ON)) {

						chkapr();
					}

					// Interruzione
					if ((qRPJ.qIN.get(35)).eq(ON)) {
						qRPJ.qJump(TAG.G9CHGSTA);
					}

					// Aggiorna livello
					(mttemor.get()).mtçlive.eval(levelValue);

					// Aggiorna stato
					(mttemor.get()).mtçstmo.eval(statusValue);

					// Aggiorna record
					mttemor.update();
				}

			}

		}

		// Reached either at the end of the branches or through qJump. In both cases £fund1 gets
		// back the copy saved at the start.
		qRPJ.qLabel(TAG.G9CHGSTA);

		// Ripristina parametri
		£Fun.£fund1.eval(savfun);
	}

	/**
	 * Run only when indicator 01 is on (MOD/APR). It sets indicator 35 on first, so any level
	 * above "2" blocks the update unless the user answers the confirmation with F06. At level "2"
	 * or lower, 35 is turned off and the calling branch goes on with the update.
	 */
	public void chkapr() {

		// Recupera livello
		curliv.clear();

		// Blocca modifica
		qRPJ.qIN.get(35).eval(ON);

		// Se AR
		if (xxxtip.eq("AR")) {

			// Reads the level of the record just chained for the same type as in fchgsta, or of
			// brenti for CN. For a type not listed, curliv stays blank, which does not compare
			// above "2".
			curliv.eval((brartir.get()).açlive);

			// Se CM
		} else if (xxxtip.eq("CM")) {

			curliv.eval((brcommr.get()).m$live);

			// Se CN
		} else if (xxxtip.eq("CN")) {

			curliv.eval(brenti.eçlive);

			// Se DO
		} else if (xxxtip.eq("DO")) {

			curliv.eval((v5tdocr.get()).tçlive);

			// Se DR
		} else if (xxxtip.eq("DR")) {

			curliv.eval((v5rdocr.get()).rçlive);

			// Se H3
		} else if (xxxtip.eq("H3")) {

			curliv.eval((cqrdinr.get()).zçlive);

			// Se NC
		} else if (xxxtip.eq("NC")) {

			curliv.eval((cqncogr.get()).nçlive);

			// Se EC
		} else if (xxxtip.eq("EC")) {

			curliv.eval((mttemor.get()).mtçlive);

		}

		// Se livello bloccato
		if (curliv.gt("2")) {

			// Scrivi messaggio
			£Dms.£dmsaz.eval("1");
			// £Dms is asked with type "CONF", file "MSGWF" and message "B£00001". For example,
			// with curliv "3" any reply code other than "F06" leaves 35 on and the caller jumps
			// past the update.
			£Dms.£dmsti.eval("CONF");
			£Dms.£dmsfi.eval("MSGWF");
			£Dms.£dmsme.eval("B£00001");
			£Dms.£dmsg();

			// Se OK
			if (£Dms.£dmsrc.eq("F06")) {

				// Sblocca
				qRPJ.qIN.get(35).eval(OFF);
			}

		} else {

			// Sblocca
			qRPJ.qIN.get(35).eval(OFF);
		} // Fine controllo livello attivo
	}

	/**
	 * Looks up statusValue in the table named by £ritst, which fchgsta sets before the call. With
	 * indicator 35 on, the status data is cleared, so t$b£w6 is blank and err stays "1". With 35
	 * off, the data is copied from £ritli. fchgsta turns 35 off again before its update step.
	 */
	public void letsta() {

		// Passa parametri
		£Rites.£ritel.eval(statusValue);

		// Esegui
		£Rites.£rites();
		if ((qRPJ.qIN.get(35)).eq(ON)) {

			// Azzera stringhe livello
			statusDsField.clear();
		}
		if ((qRPJ.qIN.get(35)).eq(OFF)) {

			// Aggiorna contenitore stato
			statusDsField.eval(£Rites.£ritli);
		}

	}

	/**
	 * Calls £If4 with £funk1 from £fund1, so it must run after imp1. It then reads the commitment
	 * code from wfatti.f4impe and passes it on through letimp.
	 */
	public void letatt() {
		// Parametri
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		// Esegui
		£If4.£if4();

		// Recupera impegno attività corrente
		çimpe.eval(wfatti.f4impe);

		// Legge impegno
		letimp();

	}

	/**
	 * Chains wfimper by çimpe. It then runs £if1 with blank function and method and with f2nord
	 * from the current wfimper record as the code.
	 */
	public void letimp() {
		// Legge impegno
		wfimper.chain(çimpe);
		// Parametri

		£if1fu.eval(BLANKS);
		£if1me.eval(BLANKS);
		£if1cd.eval(wfimper.get().f2nord);

		£if1();
	}

	/**
	 * Loads £fund1 from £funw1 and clears çimpe and çstat. It then fills çstat with the value
	 * p_rxatt extracts from £funps, given "ST(" and " " as arguments.
	 */
	public void imp1() {

		// Inizializzazioni
		£Fun.£fund1.eval(£Fun.£funw1);
		çimpe.clear();
		çstat.clear();

		// Estrai valore stato
		çstat.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "ST(", " ", null, null));
	}

	public void £inizi() {

	}

	public void £jax_log() {

	}

	/**
	 * Overlay of the status data from £Rites.£ritli: five fields in positions 1-9 and the
	 * 1-character t$b£w6 at position 10, the level that fchgsta reads.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;
		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;
		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}

	/**
	 * Positional overlay of £v5lt1 covering positions 1 to 85 of the 100-character field. fchgsta
	 * reads only t$v5dr.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Positional overlay of £v5lt1 covering positions 1 to 98 of the 100-character field. fchgsta
	 * reads only t$v5br.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

}
