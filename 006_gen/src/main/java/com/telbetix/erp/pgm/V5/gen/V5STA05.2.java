package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3IFT;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Control flow follows labels rather than calls. Subroutines ask for a jump by storing a tag name
 * in £mu_v5sta05_goto, and _main turns that name into qJump to the TAG of the same name.
 */
@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {

	public enum TAG {
		G0MAIN,
		G9_ESECRE,
		G9MAIN,
		G9ELA_E4,
		G9ELA_FT
	}

	// System variables
	@Inject
	private RPJProgramSupport qRPJ;

	// Modules
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3IFT £Ift;
	@Inject
	private ua3RITES £Rites;

	// File wrappers
	protected transient QKSDataSet<V5TDOC0L> v5tdocr0;
	protected transient QKSDataSet<C5TREG0L> c5tregr0;

	// PRTF

	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	// Data structures
	@DataDef(initialized = true)
	private C5TREG0F c5treg;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(length = 20)
	private REGISTRO registro;
	
	@DataDef(length = 100)
	private PGM$DS pgm$ds;
	
	@DataDef(length = 100)
	private BRE$DS bre$ds;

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

	@DataDef(length = 50)
	private QCharacter kkcord;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;
	@DataDef(length = 12)
	private QCharacter kktpro;
	@DataDef(length = 15)
	private QCharacter kknpro;
	@DataDef(length = 10)
	private QCharacter kkprog;
	@DataDef(length = 3)
	private QCharacter kktiog;
	@DataDef(length = 4)
	private QCharacter $$apro;
	@DataDef(length = 15)
	private QCharacter $$npro;
	@DataDef(length = 2)
	private QCharacter $$azi;
	@DataDef(length = 6)
	private QCharacter $$treg;

	@DataDef(length = 15, value = "*HIVAL")
	private QCharacter olcont;
	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$cont;
	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$c5cont;

	private K$IMPO k$impo;
	private K$PARA k$para;
	private $PDS $pds;
	
	@DataDef(length = 8)
	private QCharacter $pazio;
	@DataDef(length = 1)
	private QCharacter $perrl;

	@DataDef(length = 10)
	private QCharacter £mu_v5sta05_goto;
	@DataDef(length = 10)
	private QCharacter $$fun;
	@DataDef(length = 10)
	private QCharacter $$met;

	// Entry point
	@Main
	public void _main() {
		£mu_v5sta05_goto.clear();
		£mu_v5sta05_goto.clear();

		/*
		  IMPOSTAZIONI INIZIALI

		  GOTO: G0MAIN / G9MAIN
		*/
		imp1();
		// G0MAIN jumps past the point where INRT is set, so only the CLO path (which sets INLR
		// instead) ends without INRT. G9MAIN lands before that point, so excluded items still
		// return with INRT on.
		if (£mu_v5sta05_goto.eq("G0MAIN")) {
			qRPJ.qJump(TAG.G0MAIN);
		} else if (£mu_v5sta05_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Cleared so that only chkmet's own request can cause a jump here.
		£mu_v5sta05_goto.clear();
		chkmet();
		if (£mu_v5sta05_goto.eq("G0MAIN")) {
			qRPJ.qJump(TAG.G0MAIN);
		} else if (£mu_v5sta05_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		/*
		  POS: 1/3 => 'RIP'
		*/
		if (çfunfu.qSubst(Integer.valueOf(1), Integer.valueOf(3)).eq("RIP")) {
			/*
			  ESEGUE FUNZIONI PRE
			*/
			$$fun.eval("PRE");
			// The object type that imp1 took from £funt1 is passed as the method for the PRE step
			// and again for the POST step.
			$$met.eval(kktiog);
			exit();
			esepul();
			£mu_v5sta05_goto.clear();
			esecre();
			if (£mu_v5sta05_goto.eq("G0MAIN")) {
				qRPJ.qJump(TAG.G0MAIN);
			} else if (£mu_v5sta05_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

			/*
			  ESEGUE FUNZIONI POST
			*/
			$$fun.eval("POST");
			$$met.eval(kktiog);
			exit();
			/*
			  POS: 1/7 => 'UTI.PUL'
			*/
		} else if (çfunfu.qSubst(Integer.valueOf(1), Integer.valueOf(7)).eq("UTI.PUL")) {
			esepul();
		} else if (çfunfu.eq("UTI.CON")) {
			/*
			  NESSUNA ELABORAZIONE PER 'UTI.CON'
			*/
		} else if (çfunfu.eq("LOG")) {
			logini();
		}
		// The order is intentional: G9MAIN sets INRT and then falls through to G0MAIN, while a
		// jump straight to G0MAIN skips INRT.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		qRPJ.qLabel(TAG.G0MAIN);
	}

	@Snap
	public void _snap() {
		this.olcont.snap();
		this.$$cont.snap();
		this.$$c5cont.snap();
	}

	public void imp1() {
		
		/*
		  'CLO' => CHIUSURA

		  GOTO: G0MAIN
		*/
		if (çfunfu.eq("CLO")) {
			// On CLO the parameters are never transferred and the printer is not opened.
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
			£mu_v5sta05_goto.eval("G0MAIN");
			return;
		}
		/*
		  TRASPORTA PARAMETRI IN DATASTRUCTURE
		*/
		£Fun.£fund1.eval(£Fun.£funw1);
		$$treg.eval(£Fun.£fund1.£funk2);
		£Fun.£fund2.eval(£Fun.£funw2);
		k$impo.eval(£Fun.£fund2);
		k$para.eval(£Fun.£fund1.£funps);
		// Fields keep their values between calls while the program returns with INRT, so keys from
		// the previous call must be blanked here. The '**' type relies on this and leaves them all
		// blank.
		kktpro.eval(RPJProgramSupport.Specials.BLANKS);
		kknpro.eval(RPJProgramSupport.Specials.BLANKS);
		kktdoc.eval(RPJProgramSupport.Specials.BLANKS);
		kkndoc.eval(RPJProgramSupport.Specials.BLANKS);
		kkcord.eval(RPJProgramSupport.Specials.BLANKS);
		kkprog.eval(RPJProgramSupport.Specials.BLANKS);
		$$npro.eval(RPJProgramSupport.Specials.BLANKS);
		$$apro.eval(RPJProgramSupport.Specials.BLANKS);
		$$azi.eval(RPJProgramSupport.Specials.BLANKS);
		registro.eval(RPJProgramSupport.Specials.BLANKS);
		/*
		  TIPO OGGETTO
		*/
		kktiog.eval(£Fun.£fund1.£funt1);
		// FT and E4 may exclude the item and request G9MAIN. Returning at once then skips opening
		// the printer. DO never requests a jump.
		if (£Fun.£fund1.£funt1.eq("FT")) {
			£mu_v5sta05_goto.clear();
			ela_ft();
			if (£mu_v5sta05_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		} else if (£Fun.£fund1.£funt1.eq("DO")) {
			ela_do();
		} else if (£Fun.£fund1.£funt1.eq("**")) {
			/*
			  NESSUNA ELABORAZIONE PER '**'
			*/
		} else if (£Fun.£fund1.£funt1.eq("E4")) {
			£mu_v5sta05_goto.clear();
			ela_e4();
			if (£mu_v5sta05_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		/*
		  APERTURA FILE PRINTER
		*/
		çfunms.clear();
		çfunfi.clear();
		çfuncm.clear();
		// The printer is opened only if t$pgmb is not blank or p$form is '1'.
		if (pgm$ds.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS) || k$para.p$form.eq("1")) {
			// File.open prt198
			prt198.open();
			// INOF is turned on only after a successful open.
			if (!qRPJ.qError().b()) {
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	/**
	 * Four attribute reads on the same FT object: J/G01 gives $$npro, J/G03 gives $$azi, J/G11
	 * gives $$apro and J/G06 gives kktdoc. Every input is set again before each call, and only
	 * £oavat changes.
	 */
	public void ela_ft() {
		/*
		  RITROVA ATTRIBUTI DELL'OGGETTO FT
		*/
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G01");
		£Oav.£oav();
		$$npro.eval(£Oav.£oavov);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G03");
		£Oav.£oav();
		$$azi.eval(£Oav.£oavov);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G11");
		£Oav.£oav();
		$$apro.eval(£Oav.£oavov);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("FT");
		£Oav.£oavp1.eval(£Fun.£fund1.£funp1);
		£Oav.£oavc1.eval(£Fun.£fund1.£funk1);
		£Oav.£oavat.eval("J/G06");
		£Oav.£oav();
		kktdoc.eval(£Oav.£oavov);
		// For example, £funp1 'X1' gives 'FTX1', blank-padded to the 20 positions of registro.
		registro.eval(new StringBuilder("FT").append(£Fun.£fund1.£funp1.s()).toString());
		/*
		  AZIENDA DIVERSA DA QUELLA CORRENTE => ESCLUDE

		  GOTO: G9MAIN
		*/
		if ($$azi.ne(£B£.b£2$ds.££b£2a)) {
			$pds.$pnotn.eval(new StringBuilder("INFO - ").append(((QCharacter) tit.get(Integer.valueOf(2))).qTrim().s()).append(" ").append($$azi.s()).append(" ").append(((QCharacter) tit.get(Integer.valueOf(3))).qTrim().s()).append(" ").append(£B£.b£2$ds.££b£2a.s()).toString());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		/*
		  IMPOSTA KEYCORD PER DOCUMENTO
		*/
		£Ift.£iftfu.eval(" ");
		£Ift.£iftme.eval(" ");
		£Ift.£ifttf.eval(£Fun.£fund1.£funp1);
		£Ift.£iftnf.eval(£Fun.£fund1.£funk1);
		£Ift.£ift();
		kkcord.eval(£Ift.£iftds.£iftco);
		/*
		  CORD VUOTO => ESCLUDE

		  GOTO: G9MAIN
		*/
		if (kkcord.eq(" ")) {
			$pds.$pnotn.eval(new StringBuilder("INFO - ").append(((QCharacter) tit.get(Integer.valueOf(4))).qTrim().s()).toString());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		qRPJ.qLabel(TAG.G9ELA_FT);
	}

	public void ela_do() {
		kktdoc.eval(£Fun.£fund1.£funp1);
		kkndoc.eval(£Fun.£fund1.£funk1);
		/*
		  RICERCA CORD ASSOCIATO AL DOCUMENTO
		*/
		kkcord.eval(RPJProgramSupport.Specials.BLANKS);
		v5tdocr0.chain(new QBufferedData[]{kktdoc, kkndoc});
		// The values are taken only when tçfl19 occurs within 'EQeq'. Otherwise registro and
		// $$npro keep the blanks set in imp1, and $$azi stays blank because DO never checks the
		// company.
		if (qRPJ.qFound(v5tdocr0).b() && qRPJ.qBox("EQeq").qScan(v5tdoc.tçfl19).gt(Integer.valueOf(0))) {
			kkcord.eval(v5tdoc.tçcord);
			registro.eval(new StringBuilder("FT").append(v5tdoc.tçtfat.s()).toString());
			$$npro.eval(v5tdoc.tçnfat);
		}
	}

	public void ela_e4() {
		kkprog.eval(£Fun.£fund1.£funk1);
		c5tregr0.chain(kkprog);
		if (!qRPJ.qFound(c5tregr0).b()) {
			/*
			  REGISTRAZIONE NON TROVATA

			  GOTO: G9MAIN
			*/
			$pds.$pnotn.eval(new StringBuilder(String.valueOf(((QCharacter) tit.get(Integer.valueOf(6))).qTrim().s())).append(" - ").append(((QCharacter) tit.get(Integer.valueOf(5))).qTrim().s()).append(" ").append(kkprog.s()).toString());
			$pazio.eval("EXCLUDE");
			// A registration that is not found is reported with level '9', not the '2' used for
			// the company and CORD exclusions.
			$perrl.eval("9");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		/*
		  T5TPRO POS: 1/2 => 'FT'
		*/
		if (c5treg.t5tpro.qSubst(Integer.valueOf(1), Integer.valueOf(2)).eq("FT") && c5treg.t5npro.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(Integer.valueOf(3), Integer.valueOf(10)));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G01");
			£Oav.£oav();
			$$npro.eval(£Oav.£oavov);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(Integer.valueOf(3), Integer.valueOf(10)));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G03");
			£Oav.£oav();
			$$azi.eval(£Oav.£oavov);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(Integer.valueOf(3), Integer.valueOf(10)));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G11");
			£Oav.£oav();
			$$apro.eval(£Oav.£oavov);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("FT");
			£Oav.£oavp1.eval(c5treg.t5tpro.qSubst(Integer.valueOf(3), Integer.valueOf(10)));
			£Oav.£oavc1.eval(c5treg.t5npro);
			£Oav.£oavat.eval("J/G06");
			£Oav.£oav();
			kktdoc.eval(£Oav.£oavov);
			registro.eval(c5treg.t5tpro);
		} else {
			registro.eval(RPJProgramSupport.Specials.BLANKS);
			$$azi.eval(c5treg.t5azie);
		}
		/*
		  AZIENDA DIVERSA DA QUELLA CORRENTE => ESCLUDE

		  GOTO: G9MAIN
		*/
		if ($$azi.ne(£B£.b£2$ds.££b£2a)) {
			$pds.$pnotn.eval(new StringBuilder("INFO - ").append(((QCharacter) tit.get(Integer.valueOf(2))).qTrim().s()).append(" ").append($$azi.s()).append(" ").append(((QCharacter) tit.get(Integer.valueOf(3))).qTrim().s()).append(" ").append(£B£.b£2$ds.££b£2a.s()).toString());
			$pazio.eval("EXCLUDE");
			$perrl.eval("2");
			prt_no();
			£mu_v5sta05_goto.eval("G9MAIN");
			return;
		}
		/*
		  IMPOSTA KEYCORD PER DOCUMENTO
		*/
		£Ift.£iftfu.eval(" ");
		£Ift.£iftme.eval(" ");
		// Here t5tpro is taken from position 3 to its end, not the 10 positions used above.
		£Ift.£ifttf.eval(c5treg.t5tpro.qSubst(Integer.valueOf(3)));
		£Ift.£iftnf.eval(c5treg.t5npro);
		£Ift.£ift();
		kkcord.eval(£Ift.£iftds.£iftco);
		$$treg.eval(c5treg.t5treg);
		// çfunme is derived only when the caller left it blank: T5TIVA 'V' gives AF and 'A' gives
		// PF, and otherwise the choice comes from table BRE.
		if (çfunme.eq(RPJProgramSupport.Specials.BLANKS)) {
			/*
			  T5TIVA => 'V'
			*/
			if (c5treg.t5tiva.eq("V")) {
				çfunme.eval("AF");
				/*
				  T5TIVA => 'A'
				*/
			} else if (c5treg.t5tiva.eq("A")) {
				çfunme.eval("PF");
			} else {
				/*
				  TABELLA 'BRE', ELEMENTO => T5TPOG POS: 3/3

				  INDICATORE 35 => ELEMENTO NON TROVATO
				*/
				£Rites.£ritst.eval("BRE");
				£Rites.£ritel.eval(c5treg.t5tpog.qSubst(Integer.valueOf(3), Integer.valueOf(3)));
				£Rites.£rites();
				// Indicator 35 means the element was not found. £ritli is then cleared, so t$brem
				// is neither '1' nor '2' and çfunme stays blank.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq("1")) {
					£Rites.£ritli.clear();
				}
				bre$ds.eval(£Rites.£ritli);
				if (bre$ds.t$brem.eq("1")) {
					çfunme.eval("AF");
				} else if (bre$ds.t$brem.eq("2")) {
					çfunme.eval("PF");
				}
			}
		}
		qRPJ.qLabel(TAG.G9ELA_E4);
	}

	
}
