/*
 * Passes the values held in mdv.£mdvto to a g30 call titled with the first txt entry, stores the
 * returned £g30co back in £mdvto, and copies its four fields into the £udlda layout. Unless the
 * returned key is F03 or F12, it names V5PR16B in £udnpg, writes £udlda out and calls gpe.£gpe. If
 * indicator KL is then on, control jumps back to S0MAIN and g30 runs again with the latest values.
 * mdv.£mdv runs once before the first pass and once after the loop. £inizi runs £iniztr when
 * ££b£2i is not blank, and £ofv sets indicators 60-79 off.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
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

@Program(name = "V5PR16A")
public class V5PR16A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// *******************************************************
	// Run Time Support
	// *******************************************************

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// *******************************************************
	// Modules
	// *******************************************************

	@Inject
	protected ua3MUB mu;
	@Inject
	private ua3Bua3 b;
	@Inject
	private ua3Aua3B a;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3KEY keys;
	@Inject
	private ua3GPE gpe;
	@Inject
	private ua3G30 g30;

	// *******************************************************
	// Variables
	// *******************************************************

	@DataDef(length = 10, value = "V5PR16A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Only entry 1 is used in _main, as the g30 title; £iniztr may replace the array.
	 */
	@DataDef(dimension = 30, length = 70, values = { "RICALCOLO FIRR/ISC" })
	private QArray<QCharacter> txt; // Titolo/testata di dettaglio
	/**
	 * Passed to a.£a£b in £iniztr and replaced by its result; the entries after "+" pair F, I, M,
	 * T and A with descriptions.
	 */
	@DataDef(dimension = 200, length = 70, values = { "Contributo                    V 001002            00001 O",
			"Periodicità                   V 003005            00001 O", "Data limite finale            D8*YYMD             00010 O",
			"Singolo Agente                TAAGE               00003", "+", "F              Firr", "I              Isc",
			"M              Mensile", "T              Trimestrale", "A              Annuale" })
	private QArray<QCharacter> options;
	/**
	 * Overlays £mdvto with w$cont, w$peri, w$data and w$agen in sequence: 1+1+10+3 = 15
	 * characters.
	 */
	@Overlay(name = "£mdvto") private MdvInput mdvInput;
	/**
	 * Overlays £udlda; positions 1, 2, 3 and 13 follow the lengths 1, 1 and 10, so each field
	 * lands at the same offset it had in £mdvto.
	 */
	@Overlay(name = "£udlda") private UdldaOutput udldaOutput;
	/**
	 * Twenty '0' characters that £ofv moves over indicators 60-79.
	 */
	@DataDef(length = 20) private QCharacter in20;
	@DataDef(length = 1) private QCharacter keyCode;

	// *******************************************************
	// Program Body
	// *******************************************************

	// *** main()

	public enum TAG {
		/**
		 * Target of qJump. It sits after the first £uimdv call, so a repeat pass does not run
		 * mdv.£mdv again.
		 */
		S0MAIN
	}

	@Main
	public void _main() {
		£uimdv();
		qRPJ.qLabel(TAG.S0MAIN);
		g30.£g30am.movel(mu.£mu_£pds_1.£pdsnp, true);
		g30.£g30fu.movel("COS", true);
		g30.£g30me.movel("MOD", true);
		g30.£g30ti.movel(txt.get(1), true);
		// £mdvto seeds £g30co, and the value returned in £g30co is written back right after the
		// call, so each pass starts from the previous one's values.
		g30.£g30co.movel(mdv.£mdvto, true);
		g30.£g30();
		mdv.£mdvto.movel(g30.£g30co, true);
		// These four copies run on every pass, even when F03 or F12 ended the call, so the first
		// 15 positions of £udlda mirror £mdvto.
		udldaOutput.u$cont.movel(mdvInput.w$cont, true);
		udldaOutput.u$peri.movel(mdvInput.w$peri, true);
		udldaOutput.u$data.movel(mdvInput.w$data, true);
		udldaOutput.u$agen.movel(mdvInput.w$agen, true);
		// F03 or F12 skips the hand-off to V5PR16B and leads straight to the final £uimdv call.
		if ((g30.£g30cm.ne(keys.£f03.byteValue())) && (g30.£g30cm.ne(keys.£f12.byteValue()))) {
			mu.£udlda.get().£udnpg.movel("V5PR16B", true);
			gpe.£gpekk.movel("I", true);
			qDSP.qINKK.movel(RPJProgramSupport.Specials.ON);
			keyCode.movel(keys.£f11);
			mu.£udlda.get().£udtps.eval(198);
			// £udlda is written out after £udnpg and £udtps are set, then gpe.£gpe() runs.
			mu.£udlda.out();
			gpe.£gpe();
			// With indicator KL on after gpe.£gpe(), control goes back to S0MAIN for another g30
			// pass; otherwise the loop ends.
			if (qDSP.qINKL.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.S0MAIN);
			}
		}
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	// *** uimdv()
	public void £uimdv() {
		if (mdv.£mdvpv.ne(0)) {
		}
		mdv.£mdv();
	}

	// *** inizi()
	public void £inizi() {
		// When ££b£2i is blank, txt and options keep their @DataDef values.
		if (b.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	// *** iniztr()
	public void £iniztr() {
		// txt call: the request fields, the array in £a£bio and its dimension from qElem (30 for
		// txt) go in, and the returned £a£bio replaces txt.
		a.£a£bdsi.£a£bi_fu.eval("TRA");
		a.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a.£a£bdsi.£a£bi_co.eval(programName);
		a.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
		a.£a£bdsi.£a£bi_dt.eval("TXT");
		a.£a£bdsi.£a£bi_d1.eval("TXT");
		a.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bio.eval(txt);
		a.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		a.£a£b();
		txt.eval(a.£a£bio);
		// Every request field is set again for the options call, with £G30 and £30A, and
		// qElem(options) gives 200.
		a.£a£bdsi.£a£bi_fu.eval("TRA");
		a.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		a.£a£bdsi.£a£bi_co.eval(programName);
		a.£a£bdsi.£a£bi_li.eval(b.b£2$ds.££b£2i);
		a.£a£bdsi.£a£bi_dt.eval("£G30");
		a.£a£bdsi.£a£bi_d1.eval("£30A");
		a.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		a.£a£bio.eval(options);
		a.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(options));
		a.£a£b();
		options.eval(a.£a£bio);
	}

	// *** ofv()
	public void £ofv() {
		// qAll("0") fills all 20 positions with '0'; movea lays them over the indicators starting
		// at 60, so 60 through 79 each become off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60,in20);
	}

	public static class MdvInput extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)  public QCharacter w$cont; 			// Contributo
		@DataDef(length = 1)  public QCharacter w$peri;			// Periodicita
		@DataDef(length = 10) public QCharacter w$data; 			// Data
		@DataDef(length = 3)  public QCharacter w$agen; 			// Agente
	}
	public static class UdldaOutput extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)  @Overlay(position=1)  public QCharacter u$cont; // Contributo
		@DataDef(length = 1)  @Overlay(position=2)  public QCharacter u$peri;	// Periodicita
		@DataDef(length = 10) @Overlay(position=3)  public QCharacter u$data; // Data
		@DataDef(length = 3)  @Overlay(position=13) public QCharacter u$agen; // Agente
	}	
}
