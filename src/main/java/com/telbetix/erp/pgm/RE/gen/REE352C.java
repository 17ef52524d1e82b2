/*
 * Sends an e-mail notification about one event record identified by the type and number passed in
 * the caller's parameter structures. The program first loads and describes the event, including
 * its cause, date, time and first code. It then resolves the recipient address, optionally asks
 * for confirmation, builds the subject and the body file, and hands everything to the mail
 * service. Each step can set £mu_ree352c_goto to "G9MAIN", and _main checks that flag after the
 * step to skip straight to program end. The event buffer p5even and the decoded s£ fields are
 * shared state between the steps, so the steps must run in the order _main calls them.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REE352C")
public class REE352C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G53 £G53;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	/**
	 * Keyed access to the event file, read with event type and event number; a successful chain
	 * fills p5even.
	 */
	protected transient QKSDataSet<P5EVEN0L> p5evenr;

	@DataDef(length = 10, value = "REE352C   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;

	private P5EVEN0F p5even;

	/**
	 * Message texts: entries 1 and 2 build the "missing recipient" notice, and entries 3 and 4
	 * build the confirmation prompt.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Invio mail", "Manca destinatario", "Invio mail",
			"F06 per conferma" })
	private QArray<QCharacter> sk_txt;

	/**
	 * Step-exit flag: a step sets it to "G9MAIN" to stop processing, and _main clears it before
	 * the steps it checks.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_ree352c_goto;

	@DataDef(precision = 9, packed = true)
	private QDecimal $$nrev;

	@DataDef(length = 30)
	private QCharacter s£caev;

	@DataDef(length = 10)
	private QCharacter s£date;

	@DataDef(length = 5)
	private QCharacter s£orae;

	/**
	 * Six-character work area holding the event time, so that hours and minutes can be cut out by
	 * position.
	 */
	@DataDef(length = 6)
	private QCharacter aaorae;

	@DataDef(length = 35)
	private QCharacter sçcod1;

	@DataDef(length = 35)
	private QCharacter s£cod1;

	@DataDef(length = 70)
	private QCharacter $$orig;

	@DataDef(length = 70)
	private QCharacter $$dest;

	@DataDef(length = 50)
	private QCharacter $$ogge;

	@DataDef(length = 255)
	private QCharacter $$test;

	/**
	 * Flat image of the whole event record, passed to the body-building program.
	 */
	@DataDef(length = 2000)
	private QCharacter dsreco;

	/**
	 * Path of the generated body file; it is blank until cos_tes runs.
	 */
	@DataDef(length = 255)
	private QCharacter x$mess;

	@DataDef(length = 10)
	private QCharacter x$funz;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 3)
	private QCharacter k_nçteve;

	@DataDef(precision = 9, packed = true)
	private QDecimal k_nçnrev;

	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm,
				£Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Saves the caller's work areas £funw1 and £funw2 into the structured views £fund1 and £fund2,
	 * where the steps read key and address.
	 */
	@PreMain
	public void _entry() {

		// START
		this.£Fun.£fund1.eval(this.£Fun.£funw1);

		this.£Fun.£fund2.eval(this.£Fun.£funw2);

	}

	/**
	 * Copies the structured views back into the caller's work areas, so that changes made during
	 * the run reach the caller.
	 */
	@PostMain
	public void _exit() {

		// END
		this.£Fun.£funw1.eval(this.£Fun.£fund1);

		this.£Fun.£funw2.eval(this.£Fun.£fund2);

	}

	@Main
	public void _main() {

		// *--- Pulizia
		this.£mu_ree352c_goto.clear();
		this.£mu_ree352c_goto.clear();

		// *--- Inizio
		this.imp_ini();

		// Jumping to G9MAIN skips every later step and only sets last-record on.
		if (this.£mu_ree352c_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		this.£mu_ree352c_goto.clear();

		// *--- Indirizzo destinazione
		this.ind_des();

		if (this.£mu_ree352c_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		// *--- Indirizzo origine
		this.ind_ori();

		// *--- Richiesta di conferma
		if (this.£Fun.£funfu.eq("CON")) {
			// Confirmation is asked only when the function code equals "CON"; no other function
			// code prompts.
			this.£mu_ree352c_goto.clear();

			this.ric_con();

			if (this.£mu_ree352c_goto.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		}

		// *--- Composizione oggetto
		this.cos_ogg();

		// *--- Composizione testo
		this.cos_tes();

		// *--- Esecuzione invio
		this.ese_inv();

		// RETURN
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Validates the event number, reads the event, and fills the description fields that the later
	 * steps use for subject and body.
	 */
	public void imp_ini() {

		// Imposto il numero evento
		this.$$nrev.clear();

		// The key is compared as text and both bounds are exclusive, so an all-zero or all-nine
		// key ends the run without a read.
		if (this.£Fun.£fund1.£funk1.gt("000000000") && this.£Fun.£fund1.£funk1.lt("999999999")) {
			this.$$nrev.movel(this.£Fun.£fund1.£funk1, true);
		} else {
			this.£mu_ree352c_goto.eval("G9MAIN");
			return;
		}

		this.k_nçteve.eval(this.£Fun.£fund1.£funp1);

		this.k_nçnrev.eval(this.$$nrev);

		this.p5evenr.chain(new QBufferedData[] { this.k_nçteve, this.k_nçnrev }, false);

		// If no event matches type £funp1 and number $$nrev, the run stops, because every later
		// step reads p5even.
		if (!qRPJ.qFound(this.p5evenr).b())
			this.£mu_ree352c_goto.eval("G9MAIN");
		else {

			// Decodifica causale evento
			this.s£caev.clear();

			this.£Dec.£dectp.eval("TA");

			// The table subset is "P5E" followed by the event's nçssca value, and the table code
			// is the cause nçcaev.
			this.£Dec.£decpa.eval(new StringBuilder().append("P5E").append(this.p5even.nçssca.s()).toString());
			this.£Dec.£deccd.eval(this.p5even.nçcaev);

			this.£Dec.£dec();

			// Indicator 35 off is taken as a successful decode; otherwise the description stays
			// blank.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				this.s£caev.eval(this.£Dec.£decde);

			// Converto la data
			this.s£date.clear();

			// Converts the event date from year-month-day to day/month/year with "/" separators,
			// and keeps the result only when the return code is blank.
			this.£Da8.£da8in.eval(this.p5even.nçdate);
			this.£Da8.£da8if.eval("*YYMD");
			this.£Da8.£da8of.eval("*DMYY");
			this.£Da8.£da8sp.eval("/");
			this.£Da8.£da8a1.eval("CTE");

			this.£Da8.£da8();

			if (this.£Da8.£da8rc.eq(""))
				this.s£date.eval(this.£Da8.£da8oa);

			this.s£orae.clear();

			this.aaorae.movel(this.p5even.nçorae, true);

			// Builds HH:MM from the first four characters of the time; for example, 143025 gives
			// "14:30".
			this.s£orae.eval(new StringBuilder()
					.append(this.aaorae.qSubst(1, 2).s())
					.append(":")
					.append(this.aaorae.qSubst(3, 2).s()).toString());

			// Decodifico codice 1
			this.sçcod1.clear();

			this.£Dec.£dectp.eval("OG");

			this.£Dec.£decpa.eval(RPJProgramSupport.Specials.BLANKS);
			this.£Dec.£deccd.eval(this.p5even.nçtpo1);

			this.£Dec.£dec();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				this.sçcod1.eval(this.£Dec.£decde);

			this.s£cod1.clear();

			// nçtpo1 carries the object type in its first two characters and the parameter after
			// them, and nçcod1 is decoded against that type.
			this.£Dec.£dectp.eval(this.p5even.nçtpo1.qSubst(1, 2));
			this.£Dec.£decpa.eval(this.p5even.nçtpo1.qSubst(3));
			this.£Dec.£deccd.eval(this.p5even.nçcod1);

			this.£Dec.£dec();

			// When the decode fails, the raw code is shown instead of a description.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				this.s£cod1.eval(this.£Dec.£deccd);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				this.s£cod1.eval(this.£Dec.£decde);

			this.$$orig.clear();
			this.$$dest.clear();
			this.$$ogge.clear();
			this.$$test.clear();

		}

	}

	/**
	 * The sender is set to the same address as the recipient, so it must run after ind_des.
	 */
	public void ind_ori() {
		this.$$orig.eval(this.$$dest);
	}

	/**
	 * Takes the recipient from the caller, and if none is given, looks it up as attribute £funk2
	 * of the event's responsible object.
	 */
	public void ind_des() {

		this.$$dest.eval(this.£Fun.£fund2);

		// The lookup runs only when no address was passed and an attribute name is given.
		if (this.$$dest.eq("") && this.£Fun.£fund1.£funk2.ne("")) {
			this.£Oav.£oavfu.eval("ATT");
			this.£Oav.£oavme.eval("V");

			this.£Oav.£oavt1.eval(this.p5even.nçtpre.qSubst(1, 2));
			this.£Oav.£oavp1.eval(this.p5even.nçtpre.qSubst(3));
			this.£Oav.£oavc1.eval(this.p5even.nçresp);

			this.£Oav.£oavat.eval(this.£Fun.£fund1.£funk2);

			this.£Oav.£oav();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				this.$$dest.eval(this.£Oav.£oavsi);

		}

		// With no address after the lookup, the run always stops; the notice is shown only for
		// function "CONF".
		if (this.$$dest.eq("")) {

			if (this.£Fun.£funfu.eq("CONF")) {
				this.£Dms.£dmsti.eval("INFO");

				this.£Dms.£dmstt.eval(this.sk_txt.get(1));
				this.£Dms.£dmste.eval(new StringBuilder()
						.append(this.sk_txt.get(1).qTrim().s())
						.append(" ")
						.append(this.£Fun.£fund1.£funp1.qTrim().s())
						.append(" ")
						.append(this.£Fun.£fund1.£funk1.qTrim().s())
						.append(" ")
						.append(this.$$orig.qTrim().s())
						.append(" ")
						.append(this.sk_txt.get(2).s()).toString());

				this.£Dms.£dmsg();
			}

			this.£mu_ree352c_goto.eval("G9MAIN");

			return;
		}

	}

	/**
	 * Shows a confirmation dialog with the event type, number and address, and continues only when
	 * the user answers with F06.
	 */
	public void ric_con() {

		this.£Dms.£dmsaz.eval("1");
		this.£Dms.£dmsti.eval("CONF");

		this.£Dms.£dmstt.eval(this.sk_txt.get(3));
		this.£Dms.£dmste.eval(new StringBuilder()
				.append(this.sk_txt.get(3).qTrim().s())
				.append(" ")
				.append(this.£Fun.£fund1.£funp1.qTrim().s())
				.append(" ")
				.append(this.£Fun.£fund1.£funk1.qTrim().s())
				.append(" ")
				.append(this.$$orig.qTrim().s())
				.append(" ")
				.append(this.sk_txt.get(4).s()).toString());

		this.£Dms.£dmsg();

		if (this.£Dms.£dmsrc.ne("F06")) {
			this.£mu_ree352c_goto.eval("G9MAIN");
			return;
		}

	}

	/**
	 * Subject is "date time code-description " with each part trimmed, for example "05/03/2024
	 * 14:30 ABC ".
	 */
	public void cos_ogg() {

		this.$$ogge.eval(new StringBuilder()
				.append(this.s£date.qTrim().s())
				.append(" ")
				.append(this.s£orae.qTrim().s())
				.append(" ")
				.append(this.s£cod1.qTrim().s())
				.append(" ").toString());

	}

	public void cos_tes() {

		// Body file path is the fixed folder, then type, then number, then "html", joined without
		// separators.
		this.x$mess.eval(new StringBuilder()
				.append("/SmeDoc/Work/")
				.append(this.£Fun.£fund1.£funp1.qTrim().s())
				.append(this.£Fun.£fund1.£funk1.qTrim().s())
				.append("html").toString());

		this.dsreco.eval(this.p5even);

		// The external program receives the record image, the decoded fields and the body path.
		qRPJ.qCall("REE352C_T1", new QData[] { this.dsreco, this.s£date, this.s£orae, this.s£caev, this.sçcod1,
				this.s£cod1, this.x$mess });

	}

	/**
	 * Fills the mail request with sender, recipient and subject, and points the text at the body
	 * file through the "#TEXT#" prefix.
	 */
	public void ese_inv() {

		this.£G53.£g53fu.eval("MAILTO");
		this.£G53.£g53me.eval("AS400");

		this.£G53.£g53d1.£g53fr.eval(this.$$orig);
		this.£G53.£g53d1.£g53em.eval(this.$$dest);
		this.£G53.£g53d1.£g53sj.eval(this.$$ogge);
		this.£G53.£g53d1.£g53a1.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G53.£g53d1.£g53tx.eval(new StringBuilder()
				.append("#TEXT#")
				.append(this.x$mess.s()).toString());
		this.£G53.£g53d1.£g53at.eval("");

		this.£G53.£g53();

	}

	/**
	 * Calls the second external program with function "FIN" for the body file, and does nothing
	 * when no body path was built.
	 */
	public void pul_fin() {

		if (this.x$mess.ne("")) {
			this.x$funz.eval("FIN");
			qRPJ.qCall("REE352C_T2", new QData[] { this.x$funz, this.x$mess });
		}

	}

	// *************************************************************************************************
	// *--- INIZIALIZZAZIONI
	// *************************************************************************************************

	public void £inizi() {

		// *--- Inizializzo le variabili globali
		this.£dmsrl.movel("02.00", true);
		// Sets the message service level to "02.00" and clears its program field.
		this.£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

}
