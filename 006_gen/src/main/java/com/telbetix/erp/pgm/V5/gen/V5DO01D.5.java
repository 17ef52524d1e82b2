package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01DV;
import com.telbetix.erp.module.BR.gen.BriModule;
import com.telbetix.erp.module.base.gen.DecModule;
import com.telbetix.erp.module.base.gen.DmsModule;
import com.telbetix.erp.module.base.gen.FunctionModule;
import com.telbetix.erp.module.base.gen.RitesModule;
import com.telbetix.erp.module.LO.gen.UiaModule;
import com.telbetix.erp.module.MU.gen.MuModule;
import com.telbetix.erp.module.XX.gen.IfconModule;
import com.telbetix.erp.module.XX.gen.KeyModule;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected MuModule £Mub;
	@Inject
	private DmsModule £Dms;
	@Inject
	private FunctionModule £Fun;
	@Inject
	private KeyModule £Key;
	@Inject
	private BriModule £Bri;
	@Inject
	private DecModule £Dec;
	@Inject
	private UiaModule £Uia;
	@Inject
	private RitesModule £Rites;
	@Inject
	private IfconModule £Ifcon;

	public enum TAG {
		S1VID1,G9MAIN,G9CTW3,G9CTW1,G9FUNA,G9LAUT,S1VID3,S1CTW1,DFSTD,S2MAIN,S1MAIN
	}

	// Display file
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01DV> v5do01dv;

	@DataDef(length=100)
	private V5A$DS v5a$ds;

	@DataDef(length=100)
	private V5D$DS v5d$ds;

	@DataDef(initialized=true)
	private Uwin1 £uwin1;
	@DataDef(initialized=true)
	private Uwin3 £uwin3;

	private DSSF01 dssf01;
	private V5TDOC0F v5tdoc;
	private BRENTI0F brenti;
	@DataDef(length=512)
	private $PARM $parm;
	@DataDef(length=10)
	private QCharacter £mu_v5do01d_goto;
	@DataDef(length=3)
	private QCharacter u$tdoc;
	@DataDef(length=7)
	private QCharacter $rtc;
	@DataDef(length=9)
	private QCharacter pgmcen;
	@DataDef(length=10)
	private QCharacter p$efun;
	@DataDef(length=10)
	private QCharacter p$emet;
	@DataDef(length=3)
	private QCharacter p$etdo;
	@DataDef(length=3)
	private QCharacter p$etdc;
	@DataDef(length=3)
	private QCharacter p$etmo;
	@DataDef(length=15)
	private QCharacter p$ecdc;
	@DataDef(length=10)
	private QCharacter p$emsf;
	@DataDef(length=7)
	private QCharacter p$emsg;
	@DataDef(length=1)
	private QCharacter p$ei35;
	@DataDef(length=1)
	private QCharacter p$ei36;
	@DataDef(length=15)
	private QCharacter p$scen;
	public void ctw1() {
		// F22 skips every check below: indicator 10 is set and control goes straight to G9CTW1 at
		// the end of the routine.
		if (dssf01.£key.eq(this.£Key.£f22.byteValue())) {
			this.£Dms.£dmsc3();
			this.qRPJ.qIN.get(10).eval(Specials.ON);
			this.qRPJ.qJump(TAG.G9CTW1);
		}
		// Indicator 10 is turned off before the checks; F04 and any lookup that sets indicator 36
		// turn it back on.
		this.£ofv();
		this.qRPJ.qIN.get(10).eval(Specials.OFF);
		this.£Dms.£dmsc1();
		/* -SE E` STATO RICHIESTO IL PASSAGGIO DA GESTIONE SFV A GESTIONE DIR--
		 */
		if (dssf01.£key.eq(this.£Key.£f04.byteValue())) {
			/* --------------INDICA GESTIONE DIRETTA----------------------------
			 */
			this.qRPJ.qIN.get(10).eval(Specials.ON);
		}

		£uwin1.w$tdoc.eval(this.u$tdoc);
		this.£Dec.£dectp.eval("TA");
		this.£Dec.£decpa.eval("V5D");
		this.£Dec.£deccd.eval(£uwin1.w$tdoc);
		this.£Dec.£dec();
		£uwin1.w£tdoc.eval(this.£Dec.£decde);
		this.£Rites.£ritst.movel("BRE  ");
		this.£Rites.£ritel.movel(£uwin1.w$tccl, true);
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
			this.qRPJ.qIN.get(10).eval(Specials.ON);
		}
		/* --------------SE ANAGRAFE NON TROVATA O ANOMALIA DI GESTIONE--------
		 */
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			// An unknown client type fills its description with dashes and sets 62, which later
			// skips the client check.
			£uwin1.w£tccl.movel(this.qRPJ.qAll("-"));
			this.£Dms.£dmsme.movel("BAS0006");
			this.£Dms.£dmsc2();
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(62).eval(Specials.ON);
		} else {
			£uwin1.w£tccl.movel(this.£Rites.£ritds);
		}
		/* --------------ASSUME LABEL: -----------------------------------------
		 */
		this.qRPJ.qLabel(TAG.S1CTW1);
		/* --------------SE RICHIESTA /OP.SCENARIO.-----------------------------
		 */
		if (this.qRPJ.qIN.get(46).b()) {
			/* --------------SE SCENARIO ORDINE-------------------------------------
			 */
			if (£uwin1.w$scen.ne("")) {
				£uwin1.w£scen.clear();
				this.£Rites.£ritst.eval(new StringBuilder("BRG").append(this.$parm.p$$ssc.s()).toString());
				this.£Rites.£ritel.eval(£uwin1.w$scen);
				this.£Rites.£rites();
				/*-------------SE ATTRIBUTI NON TROVATI O ANOMALIA DI GESTIONE----*/
				if (this.qRPJ.qIN.get(35).b()) {
					// Setting 64 here, and also for a blank scenario, makes the client check below
					// skip as well.
					this.£Dms.£dmsme.eval("BAS0001");
					this.£Dms.£dmsc2();
					this.qRPJ.qIN.get(60).eval(Specials.ON);
					this.qRPJ.qIN.get(64).eval(Specials.ON);
				} else {
					if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
						this.qRPJ.qIN.get(10).eval(Specials.ON);
					}
					/*------------ASSEGNA VALORE CODICE SCENARIO--------------------*/
					£uwin1.w$scen.eval(this.£Rites.£ritel);
					£uwin1.w£scen.eval(this.£Rites.£ritds);
				}
				/*---------------SE NON RICHIESTO SCENARIO DEL DOCUMENTO----------*/
			} else {
				this.£Dms.£dmsme.eval("BAS0002");
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(64).eval(Specials.ON);
			}
		} else {
			/* --------------RESETTA CODICE SCENARIO--------------------------------
			 */
			£uwin1.w$scen.clear();
			£uwin1.w£scen.clear();
		}
		/* ******** ATTRIBUZIONE CLIENTE **************************************
		 */
		£uwin1.w£cdcl.movel(Specials.BLANKS);
		// The client is checked only when both the client type and the scenario passed.
		if (!this.qRPJ.qIN.get(62).b() && !this.qRPJ.qIN.get(64).b()) {
			/* --------------VERIFICA CORRETTEZZA CLIENTE---------------------------
			 */
			this.£Ifcon.£$co01.movel(£uwin1.w$cdcl, true);
			this.£Ifcon.£$co02.movel(£uwin1.w$tccl, true);
			this.£Ifcon.£$cosc.eval(£uwin1.w$scen);
			this.£Ifcon.£ifcon();
			if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
				this.qRPJ.qIN.get(10).eval(Specials.ON);
			}
			// A client whose eçlive is "9" sets 69 and gets message BAS1073 while keeping the
			// returned code.
			if (this.brenti.eçlive.eq("9")) {
				this.qRPJ.qIN.get(69).eval(Specials.ON);
			} else {
				this.qRPJ.qIN.get(69).eval(Specials.OFF);
			}
			/* --------------SE CLIENTE CORRETTO------------------------------------
			 */
			if (this.qRPJ.qIN.get(69).eq(Specials.OFF)) {
				/* ----------------SE CLIENTE NON GENERICO RICERCATO TRAMITE CDE COD--
				 */
				if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.£Dms.£dmsme.movel("BAS0001");
					this.£Dms.£dmsc2();
					this.qRPJ.qIN.get(60).eval(Specials.ON);
					this.qRPJ.qIN.get(63).eval(Specials.ON);
				} else {
					£uwin1.w$cdcl.movel(this.£Ifcon.£$co01);
					£uwin1.w£cdcl.movel(this.£Ifcon.£$co03);
				}
				/* -----------------SE E` STATO OMESSO IL CLIENTE--------------------
				 */
			} else {
				£uwin1.w$cdcl.movel(this.£Ifcon.£$co01);
				this.£Dms.£dmsme.movel("BAS1073");
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(63).eval(Specials.ON);
			}
		}
		/* ******** ATTRIBUZIONE MODALITA DI TRATTAMENTO *********************
		 */
		£uwin1.w£tmod.move(Specials.BLANK);
		/* --------------SE CORRETTEZZA FORMALE------------------------------------
		 */
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
			// Reached only while no earlier step has set indicator 60.
			this.£Bri.£brids.£britd.movel(this.u$tdoc);
			this.£Bri.£brids.£briss.movel(this.v5d$ds.t$v5ds);
			this.£Bri.£brids.£brimo.movel(£uwin1.w$tmod);
			this.£Bri.£brids.£bric7.movel(this.v5d$ds.t$v5dd);
			this.£Fun.£funfu.movel("VCO", true);
			this.£Fun.£funme.movel("MOD", true);
			this.£Fun.£fund1.£funt1.movel("CN", true);
			this.£Fun.£fund1.£funp1.movel(£uwin1.w$tccl, true);
			this.£Fun.£fund1.£funk1.movel(£uwin1.w$cdcl, true);
			this.£Fun.£fund2.movel(this.£Bri.£brids, true);
			this.£Fun.£funpg.movel("BRBRI0", true);
			this.£Fun.£fun02();
			/* CORRETTEZZA DI G/R E MODO DI TRATTAMENTO*/
			if (this.£Fun.£funms.ne(Specials.BLANK)) {
				this.£Dms.£dmsme.movel(this.£Fun.£funms);
				this.£Dms.£dmsfi.movel(this.£Fun.£funfi);
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(61).eval(Specials.ON);
				/* CORRETTEZZA DI G/R E MODO DI TRATTAMENTO*/
			} else {
				// Indicator 10 only takes the function's answer while it is off, so a redisplay
				// request set earlier is never cleared here.
				if (this.qRPJ.qIN.get(10).eq(Specials.OFF)) {
					this.qRPJ.qIN.get(10).move(this.£Fun.£fund1.£fun36);
				}
				// The structure is reloaded from the function's returned data, so the mode read
				// next is the one the function settled on.
				this.£Bri.£brids.movel(this.£Fun.£fund2);
				£uwin1.w$tmod.movel(this.£Bri.£brids.£brimo);
				/* Modo di trattamento non impostato*/
				if (£uwin1.w$tmod.eq(Specials.BLANK)) {
					this.£Dms.£dmsme.movel("BAS0002");
					this.£Dms.£dmsc2();
					this.qRPJ.qIN.get(60).eval(Specials.ON);
					this.qRPJ.qIN.get(61).eval(Specials.ON);
				} else {
					// The goto field is blanked before laut; if laut fills it, ctw1 returns at
					// once and skips the mode lookup and the exit program call.
					this.£mu_v5do01d_goto.clear();
					this.laut();
					if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
						return;
					}
					this.£Rites.£ritst.cat("V5A", this.v5d$ds.t$v5ds);
					this.£Rites.£ritel.movel(£uwin1.w$tmod, true);
					this.£Rites.£rites();
					/* --------------SE CANCELLAZIONE RK-------------------------------
					 */
					if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
						this.qRPJ.qIN.get(10).eval(Specials.ON);
					}
					if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
						this.£Dms.£dmsme.movel("BAS0006");
						this.£Dms.£dmsc2();
						this.qRPJ.qIN.get(60).eval(Specials.ON);
						this.qRPJ.qIN.get(61).eval(Specials.ON);
					} else {
						this.v5a$ds.movel(this.£Rites.£ritli);
						£uwin1.w$tmod.movel(this.£Rites.£ritel);
						£uwin1.w£tmod.movel(this.£Rites.£ritds);
					}
				}
			}
		}
		/*-------------------SE RICHIESTA CALL PGM USIRET---------------------*/
		if (this.v5a$ds.t$v5a3.ne(Specials.BLANKS)) {
			// The prefix "V5DO01E_" takes 8 of pgmcen's 9 characters, so only one character of
			// t$v5a3 remains to pick the called program.
			this.pgmcen.cat("V5DO01E_", this.v5a$ds.t$v5a3);
			// Outputs and both return flags are reset before every call, so values left by an
			// earlier call cannot trigger the error or change branches below.
			this.p$efun.eval(Specials.BLANKS);
			this.p$emet.eval(Specials.BLANKS);
			this.p$etdo.eval(this.u$tdoc);
			this.p$etdc.eval(£uwin1.w$tccl);
			this.p$etmo.eval(£uwin1.w$tmod);
			this.p$ecdc.eval(£uwin1.w$cdcl);
			this.p$emsf.eval(Specials.BLANKS);
			this.p$emsg.eval(Specials.BLANKS);
			this.p$ei35.eval(Specials.OFF);
			this.p$ei36.eval(Specials.OFF);
			this.p$scen.eval(£uwin1.w$scen);
			// A failed call sets indicator 37 and does not throw.
			this.qRPJ.qCall(this.pgmcen.s(),
					new QData[] { this.p$efun, this.p$emet, this.p$etdo, this.p$etdc,
							this.p$etmo, this.p$ecdc, this.p$emsf, this.p$emsg, this.p$ei35,
							this.p$ei36, this.p$scen },
					this.qRPJ.qIN.get(37));
			/*-------------------SE ERRORE IN CALL---------------------*/
			if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
				this.$rtc.movel("BAS0061");
				this.£Dms.£dmsva.movel(this.pgmcen, true);
				this.err();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
			}
			/*-------------------SE ERRORI A RITORNO--------------*/
			if (this.p$ei35.eq(Specials.ON)) {
				this.£Dms.£dmsme.movel(this.p$emsg, true);
				this.£Dms.£dmsfi.movel(this.p$emsf, true);
				this.£Dms.£dmsva.cat(this.p$etmo, this.p$ecdc, true);
				this.£Dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(Specials.ON);
				this.qRPJ.qIN.get(61).eval(Specials.ON);
				this.qRPJ.qIN.get(63).eval(Specials.ON);
				/*-------------------SE RICHIESTA VAR MODO TRATTAMENTO--*/
			} else if (this.p$ei36.eq(Specials.ON)) {
				£uwin1.w$tmod.movel(this.p$etmo, true);
				£uwin1.w$cdcl.movel(this.p$ecdc, true);
				this.qRPJ.qIN.get(10).eval(Specials.ON);
				this.qRPJ.qJump(TAG.S1CTW1);
			}
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsc4();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			£uwin1.w$mesc.movel(this.£Dms.£dms1m);
		}
		// Target of the F22 jump at the start of the routine.
		this.qRPJ.qLabel(TAG.G9CTW1);
	}

	/**
	 * Shows window 3 and repeats its checks until they pass or F12 is pressed.
	 */
	public void vid3() {
		this.£Uia.£uiads.£uiafi.movel("V5DO01DV", true);
		this.£Uia.£uiads.£uialv.eval("21232521022017");
		// The display file is opened only when £inzjt is "I"; when it is "L" the window goes
		// through the £Uia path instead.
		if (this.£Mub.£inzds.£inzjt.eq("I")) {
			this.v5do01dv.open();
		}
		// The key is blanked so a leftover F12 cannot end the window before it is shown.
		dssf01.£key.move(Specials.BLANK);
		// Initial and final mode both start from the document type's mode.
		£uwin3.w$imod.movel(this.v5tdoc.tçtmod);
		£uwin3.w$fmod.movel(this.v5tdoc.tçtmod);
		this.£mu_v5do01d_goto.clear();
		// A non-blank goto after ctw3 means the caller must leave at once, so vid3 returns.
		this.ctw3();
		if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
			return;
		}
		this.£ofv();
		this.qRPJ.qLabel(TAG.S1VID3);
		if (this.£Mub.£inzds.£inzjt.ne("L")) {
			((V5DO01DV) (Object) v5do01dv.get()).win3.show();
		} else {
			this.£Uia.£uiads.£uiaks.eval("                    ");
			this.£Uia.£uiads.£uiaid.movel("WIN3", true);
			this.£Uia.£uiads.£uiatf.movel("W", true);
			// t$v5ds is copied into the window data before the exchange and read back after it, so
			// changes made there reach v5d$ds.
			£uwin3.t$v5ds01.movel(this.v5d$ds.t$v5ds);
			this.£Uia.£uiads.£uiad1.movel(£uwin3, true);
			this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
			this.£Uia.£uia();
			£uwin3.movel(this.£Uia.£uiads.£uiad1, true);
			this.v5d$ds.t$v5ds.movel(£uwin3.t$v5ds01);
		}
		// Unless F12 was pressed, the input is checked again and the window is shown anew while
		// indicator 10 or 60 is on.
		if (dssf01.£key.ne(this.£Key.£f12.byteValue())) {
			this.£mu_v5do01d_goto.clear();
			this.ctw3();
			if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
				return;
			}
			if (this.qRPJ.qIN.get(10).eq(Specials.ON) || this.qRPJ.qIN.get(60).eq(Specials.ON)) {
				this.qRPJ.qJump(TAG.S1VID3);
			}
		}
		// The last key is passed back to the caller in $cmd; F12 also asks the caller to go to
		// G9MAIN.
		this.$parm.$cmd.movel(dssf01.£key, true);
		v5do01dv.close();
		if (dssf01.£key.eq(this.£Key.£f12.byteValue())) {
			this.£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
	}
}
