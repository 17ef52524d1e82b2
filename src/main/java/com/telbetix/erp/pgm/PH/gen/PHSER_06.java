/*
 * Serves device requests for a machine station, choosing what to do from the first seven
 * characters of the method code in the UIB request structure and then running the JAX output
 * wrap-up. Variable lists are fetched by calling PHSER_QUE with a DEV.VAR request and walking the
 * returned XML element by element. The result goes out either as grid rows (LIS.VAR, LET.PZZ) or
 * as a single status object (LET.PRO). Device events (LET.EVE) are read into the parallel
 * cvar/vvar arrays and may trigger writes built from cout/vout by eseeve. The piece counter npz
 * and indicators 48, 49 and 52 carry lamp and counter state between events.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "PHSER_06")
public class PHSER_06 extends RPJProgram{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Targets for qLabel and qJump: G9LETEVE ends event handling early, G9MAIN marks the end of
	 * the main flow.
	 */
	public enum TAG {
			G9LETEVE,
			G9MAIN
		}
	
	@Inject private RPJProgramSupport qRPJ;
		
		@Inject private RPJDisplaySupport qDSP;
		

		@Inject protected ua3MUB mub;
		@Inject private ua3Bua3 bua3;
		@Inject private ua3JAX jax;
		@Inject private ua3K04 k04;
		@Inject private ua3G61 g61;
		@Inject private ua3UI ui;
		@Inject private ua3JA ja;
		@Inject private ua3UIB uib;
		@Inject private ua3UIC uic;
		@Inject private ua3G96 g96;
		@Inject private ua3J15 j15;
		
		@Inject private ua3DMS dms;
		@Inject private ua3DEC dec;
		@Inject private ua3FUN fun;
		@Inject private ua3OAV oav;
		@Inject private ua3RITES rites;
		@Inject private ua3Aua3B aub;
		@Inject private ua3G43 g43;
		@Inject private ua3G91 g91;
		
		@Entry
		public QData[] _params() {
			// Parameter order the caller must follow: request structure, JA structure, then three
			// more UIB structures.
			return new QData[] {uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo};
			}
	
	@DataDef(length=10, value="PHSER_06  ")
	private QCharacter pgmName;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter pgmFile;
	/**
	 * Parallel name/value pairs to write to the device; eseeve reads them from index 1 and stops
	 * at the first blank name, so pairs must be contiguous.
	 */
	@DataDef(dimension=99, length=99) private QArray<QCharacter> cout;
	@DataDef(dimension=99, length=99) private QArray<QCharacter> vout;
	/**
	 * Parallel variable names and values read from the device, filled from index 1 up to varCount;
	 * lookups only search that range.
	 */
	@DataDef(dimension=4000, length=99) private QArray<QCharacter> cvar;
	@DataDef(dimension=4000, length=99) private QArray<QCharacter> vvar;
	@DataDef(length=30000, varying=true) private QCharacter xmlstr;
	@DataDef(length=30000, varying=true) private QCharacter xmldev;
	@DataDef(length=256) private QCharacter xxeven;
	@DataDef(length=256) private QCharacter xxvalo;
	@DataDef(length=30000, varying=true) private QCharacter a30000;
	@DataDef(length=30000, varying=true) private QCharacter b30000;
	@DataDef(precision=2, packed=true) private QDecimal nl;
	@DataDef(precision=5, packed=true)
	private QDecimal count;
	@DataDef(precision=5, packed=true)
	private QDecimal nodini;
	@DataDef(precision=5, packed=true)
	private QDecimal nodlen;
	/**
	 * Popup texts passed through translation by £iniztr, which overwrites them in place.
	 */
	@DataDef(dimension=2, length=80, values={"Chiamata diretta scheda", "Label, clicca per azione"}) private QArray<QCharacter> ctrTxt;
	/**
	 * Column layouts for the grids, one fixed-width line per column; £iniztr may replace them with
	 * translated versions.
	 */
	@DataDef(dimension=20, length=100, values={ "NRPEZZ    Pezzi                        NR                    15;0"}) private QArray<QCharacter> swkpzz;
	@DataDef(dimension=20, length=100, values={ "STAVAR    Stato                        **                    99"
												, "CODVAR    Cod                          **                    99"
												, "VALVAR    Valore                       **                    99"}) private QArray<QCharacter> swkvar;
	/**
	 * Status texts used by letpro: element 1 for active production, 2 for inactive, 3 for setup, 4
	 * for stop.
	 */
	@DataDef(dimension=50, length=100, values={ "PRODUZIONE ATTIVA"
												, "PRODUZIONE NON ATTIVA"
												, "SETUP MACCHINA"
												, "FERMO MACCHINA"}) private QArray<QCharacter> tratxt;
	@DataDef(precision=7, packed=true)
	private QDecimal varCount;
	@DataDef(length=10)
	private QCharacter xxestc;
	@DataDef(length=10)
	private QCharacter xxects;
	@DataDef(length=10)
	private QCharacter estc;
	@DataDef(length=10)
	private QCharacter ects;
	@DataDef(precision=11, packed=true)
	private QDecimal muCount1;
	@DataDef(precision=7, packed=true)
	private QDecimal verdIdx;
	@DataDef(precision=7, packed=true)
	private QDecimal gialIdx;
	@DataDef(precision=7, packed=true)
	private QDecimal rossIdx;
	@DataDef(precision=11, packed=true)
	private QDecimal muCount2;
	@DataDef(precision=7, packed=true)
	private QDecimal outIdx;
	@DataDef(precision=7, packed=true)
	private QDecimal keyIdx;
	@DataDef(precision=7, packed=true)
	private QDecimal chiavIdx;
	@DataDef(length=15)
	private QCharacter uibk1;
	@DataDef(length=256)
	private QCharacter uibpa;
	@DataDef(length=30000)
	private QCharacter uibd1;
	@DataDef(precision=9, packed=true) private QDecimal npz;

		
	@Main
	public void _main() {
		
		// Runs in every case; an unknown method code simply does nothing between imp0 and fin0.
		imp0();
		
		/* Gestisco il metodo richiesto */
		if (uib.£uibds.£uibme.qSubst(1,7).eq("DEV.WRI")) {
			devwri();
			
		} else if (uib.£uibds.£uibme.qSubst(1,7).eq("LET.PRO")) {
			letpro();
			
		} else if (uib.£uibds.£uibme.qSubst(1,7).eq("LIS.VAR")) {
			lisvar();
			
		} else if (uib.£uibds.£uibme.qSubst(1,7).eq("LET.EVE")) {
			leteve();
			
		} else if (uib.£uibds.£uibme.qSubst(1,7).eq("LET.PZZ")) {
			letpzz();
			
		} //CASE
		
		fin0();
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		// Sets the return indicator before control goes back to the caller.
		qRPJ.qINRT.eval(Specials.ON); 
	} //_main
	
	public void imp0() {
		jax.£jax_imp0();
	}
	
	public void fin0() {
		jax.£jax_fin0();
	}
	
	/**
	 * Emits a one-column grid with a single row holding the piece counter; the row is opened,
	 * filled and closed in this order around jax_arig. The value is edited with code K and ended
	 * by a pipe.
	 */
	public void letpzz() {
		
		jax.£jaxswk.eval(swkpzz);
		jax.£jax_agri();
		
		jax.£jax_arig_i();
		
		jax.£jaxdsgen.£jaxcp.eval(qRPJ.qEditc(npz, "K").s() + "|");
		
		jax.£jax_arig();
		
		jax.£jax_arig_f();
		
	}

	/**
	 * Fetches the device variables, keeps the name and value of each row whose first field part is
	 * OK, then emits one status object for the first matching lamp state.
	 */
	public void letpro() {
		/* Controllo variabili LVERD / LGIAL / LROSS */
			cvar.clear();
			vvar.clear();
		
			// Resetting the count keeps the later lookups from seeing names left over from an
			// earlier call.
			varCount.clear();
			
			/* inizializzo variabile di lavoro */
			g43.£g43fu.eval("SCO");
			g43.£g43me.eval("INI");
			g43.£g43rc.eval("||");
			g43.£g43cs.eval("|");
			g43.£g43();
			
			/* prelevo la lista variabili del dispositivo */
			uibk1.eval(uib.£uibds.£uibk1);
			uibpa.eval(uib.£uibds.£uibpa);
			uibd1.eval(uib.£uibds.£uibd1);
			
			uib.£uibds.clear();
			
			/* Richiesta al framework */
			// Imposto nuovamente i dati, in quanto la parte dati di richiesta e' la stessa dell'iniziale
			uib.£uibds.£uibms.eval("FUN");
			uib.£uibds.£uibk1.eval(uibk1);
			uib.£uibds.£uibpa.eval(uibpa);
			uib.£uibds.£uibd1.eval(uibd1);
			uib.£uibds.£uibpg.eval("XML");
			uib.£uibds.£uibfu.eval("JA_99_99");
			uib.£uibds.£uibme.eval("DEV.VAR");
			uib.£uibds.£uibsr.eval("AB");
			
			xxestc.movel("ESTCSRVSHO", true);
			xxects.movel("ECTSSRVSHO", true);
			estc.eval(xxestc);
			ects.eval(xxects);
			
			// PHSER_QUE answers by filling uibd1 with the variable list as XML, read right after
			// the call.
			qRPJ.qCall("PHSER_QUE", uib.£uibds, estc, ects);
			
			a30000.eval(uib.£uibds.£uibd1);
			nl.eval(1);
			// POS positions on the first Riga element; the later call with an empty mode returns
			// the next one, and a blank result ends the loop.
			b30000.eval(jax.p_rxele("Riga", "POS", nl.i(), a30000.s(), nodini, nodlen, null, null));
			muCount1.eval(1);
			while (qRPJ.qRunnable()) {
				if (b30000.eq(RPJProgramSupport.Specials.BLANKS)) break;
				
				/* Scompongo il campo Fld della riga in stato, codice e valore */
				g43.£g43fu.eval("SCO");
				g43.£g43me.eval("ELB");
				g43.£g43rc.eval(jax.p_rxval(b30000.s(), "Fld"));
				g43.£g43cs.eval("|");
				g43.£g43();
				
				if (g43.£43a.get(1).eq("OK")) {
					varCount.plus(1);
					cvar.get(varCount).eval(g43.£43a.get(2));
					vvar.get(varCount).eval(g43.£43a.get(3));
				}
				b30000.eval(jax.p_rxele("Riga", "", nl.i(), a30000.s(), nodini, nodlen, null, null));
				muCount1.plus(1);
			}
			
			/* Cerco variabile LVERD/LGIAL/LROSS e, se attiva, imposto la visualizzazione
				del testo corrispondente */
			verdIdx.eval(0);
			rossIdx.eval(0);
			gialIdx.eval(0);
			
			// A zero index means the name is not among the loaded variables, which the gt(0) tests
			// below guard before reading vvar.
			verdIdx.eval(cvar.qLookup("LVERD", 1, varCount));
			gialIdx.eval(cvar.qLookup("LGIAL", 1, varCount));
			rossIdx.eval(cvar.qLookup("LROSS", 1, varCount));
			
			// Checked in priority order. For example, with LVERD and LROSS both true, the green
			// branch wins and key 000012 with text 1 is sent; LVERD false only matters when no
			// lamp is true.
			if (verdIdx.gt(0) && vvar.get(verdIdx).eq("true")) {
				/* Macchina in produzione attiva */
				jax.£jaxdsogg.£jaxt1.eval("VO");
				jax.£jaxdsogg.£jaxp1.eval("COD_AGG");
				jax.£jaxdsogg.£jaxk1.eval("000012");
				jax.£jaxdsogg.£jaxd1.eval(tratxt.get(1).qTrim());
				jax.£jax_addo();
			} else if (gialIdx.gt(0) && vvar.get(gialIdx).eq("true")) {
				/* Macchina in setup */
				jax.£jaxdsogg.£jaxt1.eval("VO");
				jax.£jaxdsogg.£jaxp1.eval("COD_AGG");
				jax.£jaxdsogg.£jaxk1.eval("000010");
				jax.£jaxdsogg.£jaxd1.eval(tratxt.get(3).qTrim());
				jax.£jax_addo();
			} else if (rossIdx.gt(0) && vvar.get(rossIdx).eq("true")) {
				/* Macchina fermata */
				jax.£jaxdsogg.£jaxt1.eval("VO");
				jax.£jaxdsogg.£jaxp1.eval("COD_AGG");
				jax.£jaxdsogg.£jaxk1.eval("000011");
				jax.£jaxdsogg.£jaxd1.eval(tratxt.get(4).qTrim());
				jax.£jax_addo();
			} else if (verdIdx.gt(0) && vvar.get(verdIdx).eq("false")) {
				/* Macchina in produzione NON attiva */
				jax.£jaxdsogg.£jaxt1.eval("VO");
				jax.£jaxdsogg.£jaxp1.eval("COD_AGG");
				jax.£jaxdsogg.£jaxk1.eval("000005");
				jax.£jaxdsogg.£jaxd1.eval(tratxt.get(2).qTrim());
				jax.£jax_addo();
			} else {
				/* Scrivo solo un punto, in quanto jax_addo ha necessità di avere almeno
					una valorizzazione per esser eseguito */
				jax.£jaxdsogg.£jaxd1.eval(".");
				jax.£jax_addo();
			}
	}
	
	/**
	 * Makes the same DEV.VAR request as letpro but lists every returned Fld unfiltered as a row of
	 * the three-column grid.
	 */
	public void lisvar() {
		/* prelevo la lista variabili del dispositivo */
		uibk1.eval(uib.£uibds.£uibk1);
		uibpa.eval(uib.£uibds.£uibpa);
		uibd1.eval(uib.£uibds.£uibd1);
		
		uib.£uibds.clear();
		
		/* Richiesta al framework */
		// Imposto nuovamente i dati, in quanto la parte dati di richiesta e' la stessa dell'iniziale
		uib.£uibds.£uibms.eval("FUN");
		uib.£uibds.£uibk1.eval(uibk1);
		uib.£uibds.£uibpa.eval(uibpa);
		uib.£uibds.£uibd1.eval(uibd1);
		uib.£uibds.£uibpg.eval("XML");
		uib.£uibds.£uibfu.eval("JA_99_99");
		uib.£uibds.£uibme.eval("DEV.VAR");
		uib.£uibds.£uibsr.eval("AB");
		
		xxestc.movel("ESTCSRVSHO", true);
		xxects.movel("ECTSSRVSHO", true);
		estc.eval(xxestc);
		ects.eval(xxects);
		
		qRPJ.qCall("PHSER_QUE", uib.£uibds, estc, ects);
		
		a30000.eval(uib.£uibds.£uibd1);
		nl.eval(1);
		b30000.eval(jax.p_rxele("Riga", "POS", nl.i(), a30000.s(), nodini, nodlen, null, null));
		
		// The grid header must be set up before the rows below are added.
		jax.£jaxswk.eval(swkvar);
		jax.£jax_agri();
		jax.£jax_arig_i();
		
		
		muCount2.eval(1);
		while (qRPJ.qRunnable()) {
			if (b30000.eq(RPJProgramSupport.Specials.BLANKS)) break;
			jax.£jaxdsgen.£jaxcp.eval(jax.p_rxval(b30000.s(), "Fld"));
			jax.£jax_arig();
			b30000.eval(jax.p_rxele("Riga", "", nl.i(), a30000.s(), nodini, nodlen, null, null));
			muCount2.plus(1);
		}
		
		jax.£jax_arig_f();
	}

	/**
	 * Writes a single variable: the first key is the name and the second key the value, both
	 * trimmed.
	 */
	public void devwri() {
		cout.clear();
		vout.clear();
		cout.get(1).eval(uib.£uibds.£uibk1.qTrim());
		vout.get(1).eval(uib.£uibds.£uibk2.qTrim());
		
		eseeve();
	}
	
	// eseguo eventi esterni: scrittura delle variabili cout/vout sul dispositivo
	public void eseeve() {
		// The structure is cleared so nothing from the incoming request is sent back along with
		// the write.
		uib.£uibds.clear();
		uib.£uibds.£uibd1.clear();
		// Builds an RFunction call; each pair is appended as NAME(VALUE). With LROSS/1 and LVERD/0
		// the string ends as P( LROSS(1) LVERD(0))</RFunction>, and with no pairs the parenthesis
		// stays empty.
		jax.£jaxdsgen.£jaxcp.eval("<RFunction> A(EMU;PHSER_07;DEV.WRI) 1(;;PLC_SOL1) 2(;;A1)  P(");
		
			outIdx.eval(1);
			while (qRPJ.qRunnable()) {
				// Stops at the first blank name, so a gap in cout hides every later pair.
				if (cout.get(outIdx).eq("")) break;
				
				jax.£jaxdsgen.£jaxcp.eval(jax.£jaxdsgen.£jaxcp.qTrim().s() + " " + cout.get(outIdx).qTrim().s() + "(" + vout.get(outIdx).qTrim().s() + ")");
				outIdx.plus(1);
			}
			
			jax.£jaxdsgen.£jaxcp.eval(jax.£jaxdsgen.£jaxcp.qTrim().s() + ")</RFunction>");
			
			/* Invio al framework */
			jax.£jax_add();
	}
	
	/**
	 * Loads the event variables, then applies the first matching rule, sends the resulting write
	 * and jumps to the end so later rules are skipped. FROSS, PVERD and PROSS rules always jump;
	 * the CHIAV rule is reached only when none of them matched.
	 */
	public void leteve() {
				addvar();
				
				/* Controllo ROSSO */
				keyIdx.eval(0);
				// FROSS at 0 or false lights red and turns green off; indicator 48 records that
				// red was set.
				keyIdx.eval(cvar.qLookup("FROSS", 1, varCount));
				if (keyIdx.gt(0) && (vvar.get(keyIdx).eq("0") || vvar.get(keyIdx).eq("false"))) {
						cout.get(1).eval("LROSS");
						vout.get(1).eval("1");
						cout.get(2).eval("LVERD");
						vout.get(2).eval("0");
						
						eseeve();
						
						qRPJ.qIN.get(48).eval(Specials.ON);
						
						qRPJ.qJump(TAG.G9LETEVE);
					} 
			
				keyIdx.eval(cvar.qLookup("FROSS", 1, varCount));
				// FROSS at 1 or true undoes the red lamp only if indicator 48 shows this program
				// set it, then clears 48.
				if (keyIdx.gt(0) && (vvar.get(keyIdx).eq("1") || vvar.get(keyIdx).eq("true")) && qRPJ.qIN.get(48).eq(Specials.ON)) {
					cout.get(1).eval("LROSS");
					vout.get(1).eval("0");
					cout.get(2).eval("LVERD");
					vout.get(2).eval("1");
					
					eseeve();
					
					qRPJ.qIN.get(48).eval(Specials.OFF);
					
					qRPJ.qJump(TAG.G9LETEVE);
					}
				keyIdx.eval(cvar.qLookup("PVERD", 1, varCount));
				// PVERD active counts a piece; cout is empty after addvar, so eseeve sends a write
				// with no pairs.
				if (keyIdx.gt(0) && (vvar.get(keyIdx).eq("1") || vvar.get(keyIdx).eq("true"))) {
					
					/* Contemporaneamente aumento il numero pezzi */
					npz.eval(npz.l() + 1);
					
					eseeve();
					
					qRPJ.qJump(TAG.G9LETEVE);
					}
				
				keyIdx.eval(cvar.qLookup("PROSS", 1, varCount));
		
				// PROSS at 0 or false toggles yellow and green on each such event, using indicator
				// 49 to remember which state was last sent.
				if (keyIdx.gt(0) && (vvar.get(keyIdx).eq("0") || vvar.get(keyIdx).eq("false"))) {
					if (qRPJ.qIN.get(49).eq(Specials.OFF)) {
						cout.get(1).eval("LGIAL");
						vout.get(1).eval("1");
						cout.get(2).eval("LVERD");
						vout.get(2).eval("0");
						
						eseeve();
						
						qRPJ.qIN.get(49).eval(Specials.ON);
						}
					else if (qRPJ.qIN.get(49).eq(Specials.ON)) {
						cout.get(1).eval("LGIAL");
						vout.get(1).eval("0");
						cout.get(2).eval("LVERD");
						vout.get(2).eval("1");
						
						eseeve();
						
						qRPJ.qIN.get(49).eval(Specials.OFF);
						}
					
					// Reached whether or not indicator 49 matched either branch, so the CHIAV rule
					// never runs after a PROSS event.
					qRPJ.qJump(TAG.G9LETEVE);
					}
				
				chiavIdx.eval(0);
				chiavIdx.eval(cvar.qLookup("CHIAV", 1, varCount));
				// CHIAV on with indicator 52 set turns green on and clears 52; CHIAV off with 52
				// clear turns green off, zeroes the piece count and sets 52.
				if (chiavIdx.gt(0) && (vvar.get(chiavIdx).eq("1") || vvar.get(chiavIdx).eq("true")) && qRPJ.qIN.get(52).eq(Specials.ON)) {
						cout.get(1).eval("LVERD");
						vout.get(1).eval("1");
						
						eseeve();
						
						qRPJ.qIN.get(52).eval(Specials.OFF);
				} else if (chiavIdx.gt(0) && (vvar.get(chiavIdx).eq("0") || vvar.get(chiavIdx).eq("false")) && qRPJ.qIN.get(52).eq(Specials.OFF)) {
					cout.get(1).eval("LVERD");
					vout.get(1).eval("0");
					npz.eval(0);
					
					eseeve();
					
					qRPJ.qIN.get(52).eval(Specials.ON);
				} else {
					
					// Neither CHIAV case applied, so an empty write is sent.
					eseeve();
				}
		
		// Every jump from the rules above lands here and skips the remaining rules.
		qRPJ.qLabel(TAG.G9LETEVE);

		return;
	}

	/* Carico le variabili dell'evento del dispositivo in cvar/vvar */
	public void addvar() {
		
		// Clearing cout/vout here means each event rule writes only the pairs it sets itself.
		cout.clear();
		vout.clear();
		cvar.clear();
		vvar.clear();
		varCount.clear();	
			
			xmldev.eval(uib.£uibds.£uibd1);
			// Each Device element carries the variable name in its Var attribute and the value in
			// its Val attribute; POS reads the first element, the blank mode the next one.
			xmlstr.eval(jax.p_rxele("Device", "POS", 1, xmldev.s(), null, null, null, null));
			
			while (qRPJ.qRunnable()) {
				// A blank element marks the end of the list and stops the loop.
				if (xmlstr.ne(" ")) { 
				
					xxeven.eval(jax.p_rxatt(xmlstr.s(), "Var(", "", null, null).qTrim());
					xxvalo.eval(jax.p_rxatt(xmlstr.s(), "Val(", "", null, null).qTrim());
					
					varCount.plus(1);
					cvar.get(varCount).eval(xxeven);
					vvar.get(varCount).eval(xxvalo);
					
					xmlstr.eval(jax.p_rxele("Device", "   ", 1, xmldev.s(), null, null, null, null));
				} else {
					break;
					}
			} //dwhile
	
	}
	
	/**
	 * When the language field is not blank, the texts are translated first. The JAX structures are
	 * then prepared, the piece count is zeroed and indicators 49 and 52 are switched off;
	 * indicator 48 is left as it is.
	 */
	public void £inizi() {

	    if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) £iniztr();
		
		jax.£jax_inzp();
		jax.£jax_inz();
		
		npz.eval(0);
		
		qRPJ.qIN.get(49).eval(Specials.OFF);
		qRPJ.qIN.get(52).eval(Specials.OFF);
		

	}
	
	/**
	 * Four translation calls, each with function TRA for this program and language. Each call
	 * passes one array through £a£bio with its element count and copies the translated result back
	 * into the same array. The popup texts use type TXT, and the three grid or status arrays use
	 * type £JAXSWK with the array name.
	 */
	public void £iniztr() {
		// Testi di pop-up
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(pgmName);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("TXT");
		aub.£a£bdsi.£a£bi_d1.eval("£§TR");
		aub.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bio.eval(ctrTxt);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ctrTxt));
		aub.£a£b();
		ctrTxt.eval(aub.£a£bio);	
			
			/* ************************** */	
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(pgmName);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aub.£a£bdsi.£a£bi_d1.eval("SWKPZZ");
		aub.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bio.eval(swkpzz);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkpzz));
		aub.£a£b();
		swkpzz.eval(aub.£a£bio);
			
			
			/* ************************** */	
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(pgmName);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aub.£a£bdsi.£a£bi_d1.eval("SWKVAR");
		aub.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bio.eval(swkvar);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkvar));
		aub.£a£b();
		swkvar.eval(aub.£a£bio);
			
			
			/* ************************** */	
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(pgmName);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aub.£a£bdsi.£a£bi_d1.eval("TRATXT");
		aub.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bio.eval(tratxt);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tratxt));
		aub.£a£b();
		tratxt.eval(aub.£a£bio);
	}


	public void £jax_log() {

	}
}
