/*
 * Shows a parameter panel through g30Module (function COS, method MOD) titled with the first txt
 * element, working on the £mdvto area. After the panel, the five fields of £mdvto are copied one
 * by one into the same positions of £udlda. Unless F03 or F12 was pressed, the code sets REUT03B
 * as the program in £udlda and calls gpeModule. If qINKL comes back ON, control jumps to S0MAIN
 * and the panel is shown again. £uimdv runs once before the panel and once at the end, and £iniztr
 * can replace txt and specLines with the arrays returned by a3bModule.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REUT03A")
public class REUT03A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mubModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B a3bModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3G30 g30Module;

	public enum TAG {
		S0MAIN
	};

	@DataDef(length = 10, value = "REUT03A   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter resourceName;

	@DataDef(dimension = 30, length = 70, values = {
			"CONVERSIONE BRESCO £16 in RERECEOF",
			"Indicare Tipo Nominativo per eseguire" })
	private QArray<QCharacter> txt;

	/**
	 * The field lengths in these lines (3, 1, 1, 2, 1) match the overlay fields below, which start
	 * at positions 1, 4, 5, 6 and 8 of an eight-character area.
	 */
	@DataDef(dimension = 200, length = 70, values = {
			"Tipo Ente                     TABRE               00003 O",
			"Canc. Refer.del Tipo          V2SI/NO             00001",
			"Tipo Elaborazione             V 001002            00001 O",
			"Azienda                       CNAZI               00002",
			"Controlli                     V 003004            00001",
			"+",
			"1              Stampa di controllo",
			"2              Aggiornamento",
			"               Nessuno",
			"1              Univocità mail" })
	private QArray<QCharacter> specLines;

	@DataDef(length = 1)
	private QCharacter key;

	/**
	 * mdvArea and udlArea use the same layout over £mdvto and £udlda, so copying field by field
	 * moves the same eight characters.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_REUT03A_1 mdvArea;

	@Overlay(name = "£udlda")
	private ua3MU_REUT03A_2 udlArea;

	@DataDef(length = 20)
	private QCharacter in20;

	@Main
	public void _main() {
		£uimdv();
		// Jump target used when gpeModule comes back with qINKL ON, which re-runs the panel with
		// the values in £mdvto.
		qRPJ.qLabel(TAG.S0MAIN);
		g30Module.£g30am.eval(mubModule.£mu_£pds_1.£pdsnp);
		g30Module.£g30fu.eval("COS");
		g30Module.£g30me.eval("MOD");
		g30Module.£g30ti.eval(txt.get(1));
		g30Module.£g30co.eval(mdvModule.£mdvto);
		g30Module.£g30();
		// The values edited on the panel come back in £g30co and must be copied into £mdvto before
		// the overlay fields are read.
		mdvModule.£mdvto.eval(g30Module.£g30co);
		udlArea.u$trag.eval(mdvArea.w$trag);
		udlArea.u$dele.eval(mdvArea.w$dele);
		udlArea.u$tela.eval(mdvArea.w$tela);
		udlArea.u$azie.eval(mdvArea.w$azie);
		udlArea.u$cont.eval(mdvArea.w$cont);
		// F03 and F12 both skip the call to REUT03B and go straight to the closing £uimdv.
		if (g30Module.£g30cm.ne(keyModule.£f03.byteValue())
				&& g30Module.£g30cm.ne(keyModule.£f12.byteValue())) {
			mubModule.£udlda.get().£udnpg.eval("REUT03B");
			gpeModule.£gpekk.eval("I");
			qDSP.qINKK.eval(RPJProgramSupport.Specials.ON);
			key.eval(keyModule.£f11.byteValue());
			// These settings in £udlda, together with qINKK ON and key set to F11, are made before
			// each call to gpeModule.£gpe.
			mubModule.£udlda.get().£udtps.eval(198);
			gpeModule.£gpe();
			if (qDSP.qINKL.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.S0MAIN);
			}
		}
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £uimdv() {
		if (mdvModule.£mdvpv.ne(0)) {
		}
		mdvModule.£mdv();
	}

	/**
	 * Translation is done only when ££b£2i is not blank.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Makes two TRA calls to a3bModule: the first for txt under TXT/TXT and the second for
	 * specLines under £G30/£30A. Each call sends the array with its element count and copies
	 * £a£bio back over that array.
	 */
	public void £iniztr() {
		a3bModule.£a£bdsi.£a£bi_fu.eval("TRA");
		a3bModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a3bModule.£a£bdsi.£a£bi_co.eval(pgmName);
		a3bModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		a3bModule.£a£bdsi.£a£bi_dt.eval("TXT");
		a3bModule.£a£bdsi.£a£bi_d1.eval("TXT");
		a3bModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bio.eval(txt);
		a3bModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		a3bModule.£a£b();
		txt.eval(a3bModule.£a£bio);
		a3bModule.£a£bdsi.£a£bi_fu.eval("TRA");
		a3bModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a3bModule.£a£bdsi.£a£bi_co.eval(pgmName);
		a3bModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		a3bModule.£a£bdsi.£a£bi_dt.eval("£G30");
		a3bModule.£a£bdsi.£a£bi_d1.eval("£30A");
		a3bModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		a3bModule.£a£bio.eval(specLines);
		a3bModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(specLines));
		a3bModule.£a£b();
		specLines.eval(a3bModule.£a£bio);
	}

	/**
	 * Fills the 20-character in20 with '0' and moves it into the indicators starting at 60, so
	 * indicators 60 to 79 are set to '0'.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Layout over £mdvto: w$trag in positions 1-3, w$dele in 4, w$tela in 5, w$azie in 6-7 and
	 * w$cont in 8.
	 */
	public static class ua3MU_REUT03A_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$trag;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter w$dele;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter w$tela;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter w$azie;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter w$cont;

	}

	/**
	 * Layout over £udlda with the same positions as ua3MU_REUT03A_1, so each u$ field receives the
	 * matching w$ field unchanged.
	 */
	public static class ua3MU_REUT03A_2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$trag;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$dele;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$tela;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter u$azie;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$cont;

	}
}
