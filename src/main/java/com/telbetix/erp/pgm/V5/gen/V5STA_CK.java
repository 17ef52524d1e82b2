/*
 * Runs an interactive check screen: the user picks a function and method through the FEM module,
 * enters a type, parameter and code that the DEC module decodes, and on F06 the program builds an
 * SQL or command string and sends it to the UIA module as an EXLOO request. _main calls scef and
 * then ctf1 once before the first screen and again after each screen, unless the screen returned a
 * non-blank w$risc, which goes to B£MDV5 instead. The selection lives in mdvto and is copied into
 * fmt1 for display. Indicators 10 and 60 carry changes and errors from ctf1 and con1 back to the
 * loop. F03 or F12 leave the loop through label G9MAIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5STA_CK0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(
	name="V5STA_CK")
public class V5STA_CK extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3G49 g49Module;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3FEM femModule;

	/**
	 * Labels for qLabel and qJump: G9MAIN ends the run in _main, G9CTF1 skips to the message step
	 * of ctf1, and G9CON1 skips the remaining decodes of con1.
	 */
	public enum TAG {
		G9MAIN,
		G9CTF1,
		G9CON1
	}

	@DataDef(
		length=10,
		value="V5STA_CK  ")
	private QCharacter programName;

	@DataDef(
		length=10,
		value="V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Opened only by code (userOpen); £inizi opens it for job type I. Its information structure is
	 * dssf01, which is where the pressed key is read.
	 */
	@FileDef(
		userOpen=true,
		info="dssf01")
	protected QDisplay<V5STA_CK0V> v5sta_ck0v;

	/**
	 * Screen record: fields ending in 00 carry the codes copied from mdvto, the £ fields carry
	 * descriptions from FEM and DEC, w$mesv carries the message text, and a non-blank w$risc makes
	 * _main call B£MDV5 instead of running the checks.
	 */
	@DataDef(
		initialized=true)
	private ua3UFMT1 fmt1;

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(
			length=15)
		public QCharacter £rasdi00;

		@DataDef(
			length=8)
		public QCharacter w$risc;

		@DataDef(
			length=10)
		public QCharacter w$funz00;

		@DataDef(
			length=30)
		public QCharacter w£funz;

		@DataDef(
			length=10)
		public QCharacter w$meto00;

		@DataDef(
			length=30)
		public QCharacter w£meto;

		@DataDef(
			length=2)
		public QCharacter w$tipo00;

		@DataDef(
			length=30)
		public QCharacter w£tipo;

		@DataDef(
			length=10)
		public QCharacter w$para00;

		@DataDef(
			length=30)
		public QCharacter w£para;

		@DataDef(
			length=15)
		public QCharacter w$codi00;

		@DataDef(
			length=30)
		public QCharacter w£codi;

		@DataDef(
			length=76)
		public QCharacter w$mesv;

		/**
		 * The fields above take 296 bytes, so placing this byte at position 2499 makes the record
		 * at least 2499 bytes long.
		 */
		@DataDef(
			length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}

	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Byte of the last function key, compared with the F-key values of keyModule.
		 */
		@DataDef(
			length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}

	private MEDAV00F medav;

	/**
	 * Selection state shared by scef, con1, elb1 and B£MDV5, which receives the whole 300 bytes;
	 * only the first 47 are named here.
	 */
	@DataDef(
		initialized=true,
		length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(
			length=10)
		@Overlay(position=1)
		public QCharacter w$funz;

		@DataDef(
			length=10)
		@Overlay(position=11)
		public QCharacter w$meto;

		@DataDef(
			length=2)
		@Overlay(position=21)
		public QCharacter w$tipo;

		@DataDef(
			length=10)
		@Overlay(position=23)
		public QCharacter w$para;

		@DataDef(
			length=15)
		@Overlay(position=33)
		public QCharacter w$codi;
	}

	@DataDef(
		initialized=true,
		length=300)
	private ua3MDVT2 mdvt2;

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(
		initialized=true,
		length=300)
	private ua3MDVT1 mdvt1;

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Function and method table laid over £fe0: each CHK entry is followed by its methods, written
	 * with a leading dot. Ten of the 200 slots are filled.
	 */
	@DataDef(
		dimension=200,
		length=80,
		values={
			"CHK.SIN   Controllo Singolo Oggetto",
			".REG       per registrazione contabile",
			".DOC       per documento",
			".ART       per articolo",
			"CHK.LIS   Controllo Lista Oggetti",
			".ENTF      per ente di fatturazione",
			".PERP      per periodo protocollo (AnnoMese)",
			"CHK.CNF   Confronto Singolo Oggetto",
			".REG       per registrazione contabile",
			".DOC       per documento" })
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;

	@DataDef(
		length=5000)
	private QCharacter s1;

	@DataDef(
		length=5000)
	private QCharacter s2;

	/**
	 * Templates used by elb1. Entries 1 and 2 leave INPUT( open, and elb1 closes it with a final
	 * bracket; entry 3 continues entry 2. Entry 4 holds the &TIPO, &PARA, &CODI and &SCH
	 * placeholders.
	 */
	@DataDef(
		dimension=15,
		length=100,
		values={
			"F(EXB;LOA13_SE;ESE.SQL) 1(Q3;IDV5STAT0F;E/*JOB) INPUT(",
			"F(EXD;*SCO;) 1(;;) 2(MB;SCP_SCH;V5STAT_11) INPUT(T1(Q3) P1(IDV5STAT0F) K1(E/*JOB)",
			" T2(Q3) P2(IDV5TDOC0F) K2(E/*JOB) NRW(300) SNM(CHK)",
			"F(EXD;JATRE_18C;) 1(&TIPO;&PARA;&CODI) 2(MB;SCP_SCH;V5STATC_&SCH)",
			"--------------------------------",
			"Per passare a LOA13_SE parametri su Record da Caricare e Contesto usare i seguenti",
			"P(NRW(300) SNM(CHK))" })
	private QArray<QCharacter> fun;

	/**
	 * Previous function and method, kept so scef can tell when the selection changed; both are
	 * blank on the first pass, so nothing is cleared then.
	 */
	@DataDef(
		length=10)
	private QCharacter oldfunz;

	@DataDef(
		length=10)
	private QCharacter oldmeto;

	/**
	 * Set to G9MAIN only by ctf1 on F03, and never cleared there, so the caller clears it before
	 * each call.
	 */
	@DataDef(
		length=10)
	private QCharacter gotoTarget;

	/**
	 * Twenty characters, one for each indicator from 60 to 79.
	 */
	@DataDef(
		length=20)
	private QCharacter in20;

	@DataDef(
		precision=11,
		packed=true)
	private QDecimal counter;

	@DataDef(
		length=10)
	private QCharacter pdsnp;

	@DataDef(
		length=1)
	private QCharacter in35;

	/*
	 * Main routine
	 */
	@Main
	public void _main() {
		gotoTarget.clear();
		this.£uimdv();
		// A seconda della "Funzione" devo selezionare y metodo corrispondente
		this.scef();
		gotoTarget.clear();
		// Controllo dei dati informati dall'utente
		this.ctf1();
		if (gotoTarget.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);


		// Clears indicators 60 to 79 before the first screen; a message already copied into w$mesv
		// stays.
		this.£ofv();
		counter.eval(1);
		while (this.qRPJ.qRunnable()) {
			// Richiesta dati
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5sta_ck0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The codes are copied into fmt1 before fmt1 is serialised into £uiad1, and after
				// EXFMT they flow back the same way, so mdvto sees what the user typed.
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$funz00.movel(mdvto.w$funz);
				fmt1.w$meto00.movel(mdvto.w$meto);
				fmt1.w$tipo00.movel(mdvto.w$tipo);
				fmt1.w$para00.movel(mdvto.w$para);
				fmt1.w$codi00.movel(mdvto.w$codi);
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvto.w$funz.movel(fmt1.w$funz00);
				mdvto.w$meto.movel(fmt1.w$meto00);
				mdvto.w$tipo.movel(fmt1.w$tipo00);
				mdvto.w$para.movel(fmt1.w$para00);
				mdvto.w$codi.movel(fmt1.w$codi00);
			}
			//  USCITA
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A request in w$risc is handled by B£MDV5 and then blanked, so the next pass runs the
			// normal checks.
			if (fmt1.w$risc.ne(BLANKS)) {
				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
				this.qRPJ.qCall("B£MDV5", new QData[] { pdsnp, fmt1.w$risc, mdvto, in35 });
				fmt1.w$risc.movel(BLANKS);
			} else {
				// A seconda della "Funzione" devo selezionare y metodo corrispondente
				this.scef();
				gotoTarget.clear();
				// Controllo dei dati informati dall'utente
				this.ctf1();
				if (gotoTarget.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
					break;
				}
				// elb1 runs only on F06 when ctf1 did not take the F04 path and con1 neither
				// replaced a value nor raised an error, because each of these leaves indicator 10
				// or 60 on.
				if (qRPJ.qIN.get(10).eq(OFF) && qRPJ.qIN.get(60).eq(OFF) && dssf01.£key.eq(keyModule.£f06.byteValue())) {
					// Costruire comando SQL e richiamare EXLOO
					this.elb1();
				}
			}
			counter.plus(1);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		this.£uimdv();
		qRPJ.qINRT.eval(ON);
		// The UIA session is closed with type L only when LR is on, the job type is L and £uiano
		// is not 1.
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(ON))
				uiaModule.£uia();
			qRPJ.qINLR.eq(ON);
		}
	}

	/*
	 * Gestione sottomodulo <MDV>
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/*
	 * Selezione funzione e metodo tramite <FEM>
	 */
	public void scef() {
		// Both indicators are cleared first, so the branch below depends only on what FEM sets;
		// FEM is told to use indicators 41 and 42.
		qRPJ.qIN.get(41).eval(OFF);
		qRPJ.qIN.get(42).eval(OFF);
		femModule.£femfu.movel("SEL", true);
		femModule.£femme.movel(BLANKS, true);
		femModule.£fem$f.movel(mdvto.w$funz, true);
		femModule.£fem$m.movel(mdvto.w$meto, true);
		femModule.£fem1.eval(41);
		femModule.£fem2.eval(42);
		femModule.£fem();
		mdvto.w$funz.movel(femModule.£fem$f, true);
		mdvto.w$meto.movel(femModule.£fem$m, true);
		fmt1.w£funz.movel(femModule.£fem£f, true);
		fmt1.w£meto.movel(femModule.£fem£m, true);

		// With neither 41 nor 42 on, the selection is accepted. Changing, say, REG to DOC under
		// CHK.SIN blanks tipo, para and codi, and tipo then defaults to DO.
		if (!qRPJ.qIN.get(41).eq(ON) && !qRPJ.qIN.get(42).eq(ON)) {
			// Se ho modificato Funzione e/o Metodo
			// allora svuoto anche Tipo, Para e Codi
			if (oldfunz.ne(BLANKS) && oldmeto.ne(BLANKS) && (oldfunz.ne(mdvto.w$funz) || oldmeto.ne(mdvto.w$meto))) {
				mdvto.w$tipo.eval(BLANKS);
				mdvto.w$para.eval(BLANKS);
				mdvto.w$codi.eval(BLANKS);
			}

			// SE TIPO NON VALORIZZATO DEFAULTO IN BASE AL METODO (REG: E4)
			if (mdvto.w$meto.eq("REG") && mdvto.w$tipo.eq(BLANKS)) {
				mdvto.w$tipo.eval("E4");
			} else if (mdvto.w$meto.eq("DOC") && mdvto.w$tipo.eq(BLANKS)) {
				mdvto.w$tipo.eval("DO");
			} else if (mdvto.w$meto.eq("ART") && mdvto.w$tipo.eq(BLANKS)) {
				mdvto.w$tipo.eval("AR");
			} else if (mdvto.w$meto.eq("ENTF") && mdvto.w$tipo.eq(BLANKS)) {
				mdvto.w$tipo.eval("CN");
			}
		} else {
			// With 41 or 42 on, indicator 60 marks an error and message BAS0001 is queued through
			// DMS.
			qRPJ.qIN.get(60).eval(ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
		}

		// Stored on both branches, so the next call compares against this pass even after an
		// error.
		oldfunz.eval(mdvto.w$funz);
		oldmeto.eval(mdvto.w$meto);
	}

	/*
	 * Gestione controllo funzioni
	 */
	public void ctf1() {
		// Clearing 60 to 79 first means only errors from this pass trigger the message step.
		this.£ofv();
		qRPJ.qIN.get(10).eval(ON);
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 decodes once and jumps past £dmsc1 and the second decode; indicator 10 stays on,
			// so _main will not run elb1 on this pass.
			this.con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
			// F03 returns before any check and lets _main jump to G9MAIN.
			gotoTarget.eval("G9MAIN");
			return;
		} else {
			qRPJ.qIN.get(10).eval(OFF);
		}

		dmsModule.£dmsc1();

		// Controllo e decodifica dei dati informati dall'utente
		this.con1();
		qRPJ.qLabel(TAG.G9CTF1);
		// When an error or replacement raised 60, £dmsc4 runs and the DMS text is copied into the
		// screen message field.
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			fmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	public void con1() {
		/* decifrazione tipo codice e descrizione */
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.movel(BLANKS, true);
		decModule.£deccd.movel(mdvto.w$tipo, true);
		decModule.£decr1.eval("S");
		decModule.£dec();
		// With 35 off and 36 on, DEC returned a code; it replaces the typed one and raises 60 and
		// 10, which stops elb1 from running on this pass.
		if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
			mdvto.w$tipo.movel(decModule.£deccd, true);
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(10).eval(ON);
		}

		fmt1.w£tipo.movel(decModule.£decde, true);

		// With 35 on, the parameter and code are not decoded, and their description fields keep
		// their old text.
		if (qRPJ.qIN.get(35).eq(ON))
			qRPJ.qJump(TAG.G9CON1);

			/* decifrazione Para e descrizione */
		decModule.£dectp.movel("OG", true);
		// The parameter is decoded with the type as its parent.
		decModule.£decpa.movel(mdvto.w$tipo, true);
		decModule.£deccd.movel(mdvto.w$para, true);
		decModule.£decr1.eval("S");
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
			mdvto.w$para.movel(decModule.£deccd, true);
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(10).eval(ON);
		}

		fmt1.w£para.movel(decModule.£decde, true);

		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qJump(TAG.G9CON1);
		}

		// Decodifico CODICE e riprendo Para se riconosciuto
		decModule.£dectp.movel(mdvto.w$tipo, true);
		decModule.£decpa.movel(mdvto.w$para, true);
		decModule.£deccd.movel(mdvto.w$codi, true);
		decModule.£decr1.eval("S");
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
			mdvto.w$codi.movel(decModule.£deccd, true);
			mdvto.w$para.movel(decModule.£decpa, true);
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(10).eval(ON);
		}

		fmt1.w£codi.movel(decModule.£decde, true);

		if (qRPJ.qIN.get(35).eq(ON))
			qRPJ.qJump(TAG.G9CON1);

		qRPJ.qLabel(TAG.G9CON1);
	}

	/*
	 * Costruzione comando sql per listato
	 */
	public void elb1() {
		// SQL is built for any job type, but it is only sent through UIA when the job type is L.
		if (mdvto.w$funz.eq("CHK.SIN")) {
			if (mdvto.w$meto.eq("REG")) {
				// The code is quoted with sqlQuote: a code A'B gives WHERE D6PROG='A''B'.
				s1.eval("SELECT * FROM V5STAT0F " + "WHERE D6PROG='" + sqlQuote(mdvto.w$codi.s()) + "'" + " AND D6AZIE = '" + bModule.b£2$ds.££b£2a.s() + "'");
				if (muModule.£inzds.£inzjt.eq("L")) {
					uiaModule.£uiads.£uiaop.eval("EXLOO");
					// The request is fun(1) followed by the SQL and a closing bracket, which
					// closes the INPUT( left open by the template.
					uiaModule.£uiads.£uiad1.eval(fun.get(1).qTrim().s() + s1.qTrim().s() + ")");
					uiaModule.£uia();
				}
			} else if (mdvto.w$meto.eq("DOC")) {
				s1.eval("SELECT * FROM V5STAT0F " + "WHERE D6NDOC='" + sqlQuote(mdvto.w$codi.s()) + "'" + " AND D6AZIE = '" + bModule.b£2$ds.££b£2a.s() + "'");
				if (muModule.£inzds.£inzjt.eq("L")) {
					uiaModule.£uiads.£uiaop.eval("EXLOO");
					uiaModule.£uiads.£uiad1.eval(fun.get(1).qTrim().s() + s1.qTrim().s() + ")");
					uiaModule.£uia();
				}
			} else if (mdvto.w$meto.eq("ART")) {
				s1.eval("SELECT " + " D6TIPC, D6ARTI, D6DESC, " + " D6TIAR, D6TPAR, " + " D6CLMA, D6CLGE, D6CLCO, " + " D6TCDF, D6CODF, " + " D6TDOC, D6NDOC, D6NRIG, "
						+ " D6IMNE, D6COST " + " FROM V5STAT0F " + " WHERE D6ARTI='" + sqlQuote(mdvto.w$codi.s()) + "'" + " AND D6AZIE = '" + bModule.b£2$ds.££b£2a.s()
						+ "'");
				if (muModule.£inzds.£inzjt.eq("L")) {
					uiaModule.£uiads.£uiaop.eval("EXLOO");
					uiaModule.£uiads.£uiad1.eval(fun.get(1).qTrim().s() + s1.qTrim().s() + ")");
					uiaModule.£uia();
				}
			}
		} else if (mdvto.w$funz.eq("CHK.LIS")) {
			if (mdvto.w$meto.eq("ENTF")) {
				// Totals D6IMNE per invoice, delivery note and document for one parameter and code
				// pair; s2 reads the matching rows from V5TDOC0F.
				s1.eval("SELECT  D6TCDF, D6CODF, D6NFAT, D6DFAT, D6NBOL, D6DBOL, D6TDOC, D6NDOC, D6TIPC, SUM(D6IMNE) " + "FROM V5STAT0F " + "WHERE D6TCDF ='"
						+ sqlQuote(mdvto.w$para.qTrim().s()) + "'" + " AND D6CODF ='" + sqlQuote(mdvto.w$codi.qTrim().s()) + "'" + " AND D6AZIE = '" + bModule.b£2$ds.££b£2a.qTrim().s()
						+ "'" + " GROUP BY " + " D6TCDF, D6CODF, D6NFAT, D6DFAT," + " D6NBOL, D6DBOL," + " D6TDOC, D6NDOC, D6TIPC");
				s2.eval("SELECT  T§TCDF, T§CODF, T§NFAT, T§DFAT, T§NBOL, T§DBOL, T§TDOC, T§NDOC, T§FL19 " + "FROM V5TDOC0F " + "WHERE T§TCDF ='" + sqlQuote(mdvto.w$para.qTrim().s())
						+ "'" + " AND T§CODF ='" + sqlQuote(mdvto.w$codi.qTrim().s()) + "'");
				if (muModule.£inzds.£inzjt.eq("L")) {
					uiaModule.£uiads.£uiaop.eval("EXLOO");
					// fun(2) and fun(3) name both files, SQL1 and SQL2 carry the two queries, and
					// the last bracket closes INPUT(.
					uiaModule.£uiads.£uiad1.eval(fun.get(2).qTrim().s() + fun.get(3).qTrim().s() + " SQL1(" + s1.qTrim().s() + ")" + " SQL2(" + s2.qTrim().s() + "))");
					uiaModule.£uia();
				}
			} else if (mdvto.w$meto.eq("PERp")) {
				// metodo PERP: nessuna elaborazione
			}
		} else if (mdvto.w$funz.eq("CHK.CNF")) {
			if (mdvto.w$meto.eq("REG") || mdvto.w$meto.eq("DOC")) {
				if (muModule.£inzds.£inzjt.eq("L")) {
					g49Module.£g49fu.eval("SOS");
					g49Module.£g49me.eval("SSI");
					// Four SOS/SSI calls substitute the placeholders of fun(4) one after another.
					// With tipo E4, &TIPO and &SCH both become E4, giving
					// 2(MB;SCP_SCH;V5STATC_E4).
					g49Module.£g49si.eval(fun.get(4).qTrim());
					g49Module.£g49sc.eval("&TIPO");
					g49Module.£g49sd.eval(mdvto.w$tipo.qTrim());
					g49Module.£g49();

					g49Module.£g49fu.eval("SOS");
					g49Module.£g49me.eval("SSI");
					// The chain relies on £g49 leaving its substituted text in £g49si, since each
					// step and the final EXLOO request read it from there.
					g49Module.£g49si.eval(g49Module.£g49si);
					g49Module.£g49sc.eval("&PARA");
					g49Module.£g49sd.eval(mdvto.w$para.qTrim());
					g49Module.£g49();

					g49Module.£g49fu.eval("SOS");
					g49Module.£g49me.eval("SSI");
					g49Module.£g49si.eval(g49Module.£g49si);
					g49Module.£g49sc.eval("&CODI");
					g49Module.£g49sd.eval(mdvto.w$codi.qTrim());
					g49Module.£g49();

					g49Module.£g49fu.eval("SOS");
					g49Module.£g49me.eval("SSI");
					g49Module.£g49si.eval(g49Module.£g49si);
					g49Module.£g49sc.eval("&SCH"); // Metto in SCH il tipo
					g49Module.£g49sd.eval(mdvto.w$tipo.qTrim());
					g49Module.£g49();

					uiaModule.£uiads.£uiaop.eval("EXLOO");
					uiaModule.£uiads.£uiad1.eval(g49Module.£g49si);
					uiaModule.£uia();
				}
			}
		}
	}

	/*
	 * Raddoppia gli apici per l'uso in un letterale SQL
	 */
	private static String sqlQuote(String value) {
		// Doubles each apostrophe so the value stays inside one SQL literal: O'NEIL becomes
		// O''NEIL.
		return value.replace("'", "''");
	}

	/*
	 * Esegue la clear degli indicatori 60-79
	 */
	public void £ofv() {
		// Fills all 20 characters with 0; movea then writes them into the indicators starting at
		// 60.
		in20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Prepares UIA for display file V5STA_CK0V and opens the file itself only for job type I,
	 * since the file is opened by code. Parameters are transferred only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5STA_CK0V", true);
		uiaModule.£uiads.£uialv.eval("01155619112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			v5sta_ck0v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			this.£iniztr();
		}
	}

	/*
	 * Trasferimento parametri del programma
	 */
	public void £iniztr() {
		// Sends the current £fe0 array and its element count to the A£B module, along with this
		// program's name and ££b£2i, then replaces £fe0 with whatever A£B leaves in £a£bio.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
	}


}
