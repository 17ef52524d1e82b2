/*
 * Prompts for a set of run parameters on a panel and passes them to a launcher that starts program
 * V5UT07B. _main loads g30Module with the title from txt, the field definitions in dataLines and
 * the prior values in £Mdv.£mdvto, then shows the panel and writes the answers back into £mdvto.
 * workRecord overlays £mdvto and updateRecord overlays £udlda, so the field-by-field copy moves
 * the input into the launch area. Unless the panel ends with F03 or F12, gpeModule is called, and
 * a set qINKL sends control back to the S0MAIN label to prompt again. £inizi translates txt and
 * dataLines in place through £iniztr when ££b£2i is not blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UT07A")
public class V5UT07A extends RPJProgram {

	public enum TAG {
		S0MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3G30 g30Module;

	/**
	 * Sent as £a£bi_co in both translation calls of £iniztr.
	 */
	@DataDef(length = 10, value = "V5UT07A   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Holds 30 entries of 70 characters, and only the first has a value here. Element 1 becomes
	 * the panel title. £iniztr may overwrite the whole array with translated text.
	 */
	@DataDef(dimension = 30, length = 70, values = "RICALCOLO UTILIZZO DICHIARAZIONI")
	private QArray<QCharacter> txt;

	/**
	 * Holds one entry per panel field: a label, a type or object code, a five-digit length and an
	 * optional trailing flag. Each length matches its workRecord field, for example 00002 for
	 * w$azie and 00015 for w$sogg. After the "+" line come the choice values with their
	 * descriptions.
	 */
	@DataDef(dimension = 200, length = 70, values = { "Azienda                       AZ                  00002 O",
			"Da data fattura               D8*YYMD             00010 O", "A data fattura                D8*YYMD             00010 O",
			"Tipo Elaborazione             V 001002            00001", "Dati                          V 003004            00001",
			"FILTRI AGGIUNTIVI                                        5", ".Tipo Ente fatturazione       TABRE               00003",
			".Ente fatturazione            CN&C07,1,3          00015", ".Da n° fattura                                    00015",
			".A n° fattura                                     00015", ".Tipo documento               TAV5D               00003",
			".N° Documento                 DO&C11,1,3          00010", "+", "1              Stampa ed esegui",
			"               Stampa", "W              Calcola Utilizzo (su mancanti)",
			"               Annulla Utilizzo" })
	private QArray<QCharacter> dataLines;

	/**
	 * Gives the field layout of £mdvto as entered on the panel: 2+10+10+1+1+3+15+15+15+3+10 = 85
	 * characters, in dataLines order.
	 */
	public static class ua3MU_V5UT07A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter w$azie;
		@DataDef(length = 10)
		public QCharacter w$dafi;
		@DataDef(length = 10)
		public QCharacter w$daff;
		@DataDef(length = 1)
		public QCharacter w$tipo;
		@DataDef(length = 1)
		public QCharacter w$dati;
		@DataDef(length = 3)
		public QCharacter w$tpcn;
		@DataDef(length = 15)
		public QCharacter w$sogg;
		@DataDef(length = 15)
		public QCharacter w$nfai;
		@DataDef(length = 15)
		public QCharacter w$nfaf;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
	}

	@Overlay(name = "£mdvto")
	private ua3MU_V5UT07A_1 workRecord;

	/**
	 * Maps the same fields onto £udlda at explicit positions. For example, u$sogg starts at 28
	 * because 2+10+10+1+1+3 = 27 bytes precede it. Every position equals the running offset in
	 * ua3MU_V5UT07A_1, so each u$ field lines up with its w$ field.
	 */
	public static class ua3MU_V5UT07A_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter u$dafi;
		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter u$daff;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter u$tipo;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter u$dati;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter u$tpcn;
		@DataDef(length = 15)
		@Overlay(position = 28)
		public QCharacter u$sogg;
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter u$nfai;
		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter u$nfaf;
		@DataDef(length = 3)
		@Overlay(position = 73)
		public QCharacter u$tdoc;
		@DataDef(length = 10)
		@Overlay(position = 76)
		public QCharacter u$ndoc;
	}

	@Overlay(name = "£udlda")
	private ua3MU_V5UT07A_2 updateRecord;

	/**
	 * Holds one flag character per indicator 60 to 79 and is filled by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Receives the F11 key value just before gpeModule is called.
	 */
	@DataDef(length = 1)
	private QCharacter keyCode;

	/**
	 * Runs the prompt and launch cycle. It repeats from S0MAIN each time the launch step sets
	 * qINKL, and it finishes by calling £uimdv again and setting qINLR on.
	 */
	@Main
	public void _main() {
		// Runs the £Mdv routine before £mdvto is copied into £g30co.
		£uimdv();

		// Marks the restart point for qJump. A repeat starts here and skips the first £uimdv call.
		qRPJ.qLabel(TAG.S0MAIN);

		g30Module.£g30am.movel(£Mub.£mu_£pds_1.£pdsnp, true);

		// * Funzione
		g30Module.£g30fu.movel("COS", true);

		// * Metodo
		g30Module.£g30me.movel("MOD", true);

		// * Titolo
		g30Module.£g30ti.movel((QBufferedElement) txt.get(1), true);

		// Prefills the panel content with £mdvto, which is laid out as workRecord.
		g30Module.£g30co.movel(£Mdv.£mdvto, true);

		// When ££b£2a is not blank, its value replaces the prefill. The first dataLines entry is
		// also parsed into £g11da, has £11pr set to "5", and is written back.
		if (bModule.b£2$ds.££b£2a.ne("")) {
			g30Module.£g30co.movel(bModule.b£2$ds.££b£2a);
			g11Module.£g11da.eval((QString) dataLines.get(1));
			g11Module.£g11da.£11pr.eval("5");
			dataLines.get(1).eval(g11Module.£g11da);
		}

		// Shows the panel. Afterwards £g30co holds the entered values and £g30cm the key that
		// ended the panel.
		g30Module.£g30();

		£Mdv.£mdvto.movel(g30Module.£g30co, true);

		// * Copio i campi immessi nell'area di lancio
		updateRecord.u$azie.movel(workRecord.w$azie, true);
		updateRecord.u$dafi.movel(workRecord.w$dafi, true);
		updateRecord.u$daff.movel(workRecord.w$daff, true);
		updateRecord.u$tipo.movel(workRecord.w$tipo, true);
		updateRecord.u$dati.movel(workRecord.w$dati, true);
		updateRecord.u$tpcn.movel(workRecord.w$tpcn, true);
		updateRecord.u$sogg.movel(workRecord.w$sogg, true);
		updateRecord.u$nfai.movel(workRecord.w$nfai, true);
		updateRecord.u$nfaf.movel(workRecord.w$nfaf, true);
		updateRecord.u$tdoc.movel(workRecord.w$tdoc, true);
		updateRecord.u$ndoc.movel(workRecord.w$ndoc, true);

		// Compares the ending key with F03 and F12 through byteValue. Either key skips the launch,
		// and any other key goes on to it.
		if (g30Module.£g30cm.ne(keyModule.£f03.byteValue()) && g30Module.£g30cm.ne(keyModule.£f12.byteValue())) {
			// * Nome del programma da lanciare.
			£Mub.£udlda.get().£udnpg.movel("V5UT07B", true);
			// Sets £gpekk, qINKK, keyCode and £udtps before £gpe() runs, so that call finds them
			// in place.
			gpeModule.£gpekk.movel("I", true);
			qDSP.qINKK.movel(Specials.ON);
			keyCode.movel(keyModule.£f11);
			£Mub.£udlda.get().£udtps.eval(198);
			gpeModule.£gpe();
			// * Se richiesto, ripeto dall'inizio
			if (qDSP.qINKL.eq(Specials.ON)) {
				// Goes back to S0MAIN and shows the panel again, prefilled with the £mdvto saved
				// from the previous input.
				qRPJ.qJump(TAG.S0MAIN);
			}
		}

		£uimdv();
		// Sets qINLR on as the last step of _main.
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	// ***********************************************************************
	// * Fase di inizializzazioni
	// ***********************************************************************
	public void £inizi() {
		// Runs the translation only when ££b£2i is not blank. With a blank value, txt and
		// dataLines keep the texts set in their @DataDef.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Calls aModule's "TRA" function twice with the same header, once per array. Each time the
	 * array goes in through £a£bio with its count from qElem (30 for txt, 200 for dataLines), and
	 * the returned £a£bio replaces the array. The first call is tagged TXT/TXT and the second
	 * £G30/£30A.
	 */
	public void £iniztr() {
		// * Inizializzo l'area comune di passaggio alla *AB
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// * Predispongo la traduzione dei campi di testo.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		// * Recupero i testi tradotti
		txt.eval(aModule.£a£bio);
		// * Inizializzo l'area comune di passaggio alla *AB
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// * Predispongo la traduzione dei campi di testo.
		aModule.£a£bio.eval(dataLines);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dataLines));
		aModule.£a£b();
		// * Recupero i testi tradotti
		dataLines.eval(aModule.£a£bio);
	}

	/**
	 * Turns indicators 60 through 79 off. in20 is filled with twenty "0" characters, and movea
	 * copies them into qIN from 60, so 60+20-1 = 79 is the last indicator changed.
	 */
	public void £ofv() {
		// * Spengo gli indicatori dal 60 al 79
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

}
