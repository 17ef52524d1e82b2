/*
 * Runs one interactive prompt screen that collects print options and then hands them to a
 * follow-on program. _main initialises through £uimdv, validates the starting values once with
 * ctf1, then loops in gef1. Each pass shows format FMT1, either directly on the display file or,
 * when the job type is "L", through the uia module with the fields copied out of and back into
 * mdvRecord. ctf1 checks every field through the decoder modules, raises error indicators in the
 * 60s and copies accepted values into udldaOverlay. When F06 or F11 ends the loop, gef1 chooses a
 * program name from the print type and calls gpe.£gpe().
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR15AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Screen state lives in the injected modules and in the qIN indicators, so the order of calls in
 * gef1 and ctf1 matters: ctf1 reads indicators 35 and 36 that the decoder calls just set.
 */
@Program(name = "V5PR15A")
public class V5PR15A extends RPJProgram {

	private static final long serialVersionUID = 1L;	

	// ------------------- IL FUNCTIONS -------------------
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	// ------------------- OS MODULES -------------------
	@Inject protected ua3MUB mu;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3DMS dms;
	@Inject private ua3G08 g08;
	@Inject private ua3KEY key;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3UIA uia;
	@Inject private ua3GPE gpe;
	@Inject private ua3PRZ prz;
	@Inject private ua3HEX hex;
	@Inject private ua3DA8 da8;
	@Inject private ua3RITES rites;
	@Inject protected ua3MDV mdv;
	
	// ------------------- FILES -------------------
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR15AV> v5pr15av;

	/**
	 * Padded to 10 characters; £iniztr passes it as the object code of both text loads.
	 */
	@DataDef(length=10, value="V5PR15A   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	// ------------------- A ARRAY -------------------
	@DataDef(dimension=10, length=80, values={"Tipo di stampa", "Tipo", "Descrizione"})
	private QArray<QCharacter> txt;
	/**
	 * Each entry holds a 10-character code column followed by the text from position 11. ctf1
	 * reads the code with qSubst(1, 1), giving "1" for the first entry, and the text with
	 * qSubst(11).
	 */
	@DataDef(dimension=3, length=70, values={"1         Riepilogativa agenti", "2         Dettaglio per agente", "3         Lettera certificazione"})
	private QArray<QCharacter> x08;
	
	// ------------------- FIELDS -------------------
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;
	private MEDAV00F medav;
	
	/**
	 * Working copy of the screen fields, overlaid on £mdvto. Its fields take 60 of the 300 bytes.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecord;

	// ------------------- DATA STRUCTURES -------------------
	@Overlay(name = "£udlda") private UdldaOverlay udldaOverlay;
	/**
	 * Only £key is used; gef1 compares it with the key byte values from the key module to route
	 * each pass.
	 */
	private DSSF01 dssf01;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvWorkTwo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvWorkOne;

	// ------------------- VARIABLES -------------------
	@DataDef(length=10)
	private QCharacter navAz;
	@DataDef(length=7)
	private QCharacter navRc;
	@DataDef(length=20)
	private QCharacter in20;
	@DataDef(length=10)
	private QCharacter dmsRl;
	@DataDef(length=10)
	private QCharacter dmsPt;	

	/**
	 * S1GEF1 marks the top of the display step in gef1 and G9GEF1 its exit. qJump targets these
	 * labels by name.
	 */
	public enum TAG {
		S1GEF1, G9GEF1
	}		

	/**
	 * £uimdv runs before and after the dialog. ctf1 runs once before the first display so the
	 * descriptions and indicators are already filled.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		gef1();
		£uimdv();
      qRPJ.qINLR.eval(Specials.ON);
      // The closing uia call, with type "L", only happens for job type "L" and only while £uiano
      // is not "1".
      if (qRPJ.qINLR.eq(Specials.ON) && mu.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
         if (qRPJ.qINLR.eq(Specials.ON)) {
            uia.£uiads.£uiatf.movel("L", true);
         }
         if (qRPJ.qINLR.eq(Specials.ON)) {
            uia.£uia();
         }
         qRPJ.qINLR.eq(Specials.ON);
      }	
	}
	
	/**
	 * Delegates to mdv.£mdv(). The comparison on the line before it has no effect on the call.
	 */
	public void £uimdv() {
		mdv.£mdvpv.ne(0);	
		mdv.£mdv();
	}
	
	/**
	 * Defaults navAz to £pdsnp when it is blank. B£NAV0 is called only while qINKB is on, and it
	 * clears navRc first.
	 */
	public void £nav() {
      if (navAz.eq(Specials.BLANKS)) {
         navAz.movel(mu.£mu_£pds_1.£pdsnp);
      }
      // When ££b£2j is "1", indicator 35 is passed to the call. Otherwise 35 is forced off and the
      // call gets only the two parameters.
      if (bModule.b£2$ds.££b£2j.eq("1")) {
         if (qDSP.qINKB.eq(Specials.ON)) {
            navRc.eval(Specials.BLANKS);
            qRPJ.qCall("B£NAV0", new QData[]{navAz, navRc}, qRPJ.qIN.get(35));
         }
      } else {
         qRPJ.qIN.get(35).eval(Specials.OFF);
         if (qDSP.qINKB.eq(Specials.ON)) {
            navRc.eval(Specials.BLANKS);
            qRPJ.qCall("B£NAV0", new QData[]{navAz, navRc});
         }
      }			
	}
	
	/**
	 * in20 holds 20 characters of "0". movea writes them into the indicators starting at 60, which
	 * turns 60 through 79 off before the next validation.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	/**
	 * Prepares uia for the display file V5PR15AV. The display file is opened here only for job
	 * type "I"; other job types go through uia.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V5PR15AV", true);
		uia.£uiads.£uialv.eval("01144719112016");
		if(mu.£inzds.£inzjt.eq("I")) {
			v5pr15av.open();
		}
		// The texts in txt and x08 are reloaded only when ££b£2i is non-blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRl.movel("V2.R2",true);
		dmsPt.movel(Specials.BLANKS,true);
	}
	
	/**
	 * Makes two identical calls to aModule that differ only in the dt and d1 keys. Each call
	 * copies an array into £a£bio, sets the element count from qElem, calls £a£b and copies £a£bio
	 * back. For txt the count is 10, although only 3 elements have values.
	 */
	public void £iniztr() {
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
      aModule.£a£bio.eval(txt);
      aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
      aModule.£a£b();
      txt.eval(aModule.£a£bio);
      aModule.£a£bdsi.£a£bi_fu.eval("TRA");
      aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
      aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
      aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
      aModule.£a£bdsi.£a£bi_co.eval(programName);
      aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
      // Same call as above, but keyed "£G08_A"/"X08", so the list shown by the g08 prompt comes
      // back in x08.
      aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
      aModule.£a£bdsi.£a£bi_d1.eval("X08");
      aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
      aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
      aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
      aModule.£a£bio.eval(x08);
      aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(x08));
      aModule.£a£b();
      x08.eval(aModule.£a£bio);
	}
	
	
	/**
	 * Loops until F03 or F12 is pressed, or until F06 or F11 leaves with validated data. Enter
	 * with no errors still sets indicator 60 and message BAS0064, so the screen is shown again.
	 * F03, F12 and a set LR jump straight to G9GEF1 and skip the hand-off.
	 */
	public void gef1() {
		while (qRPJ.qRunnable() && dssf01.£key.ne(key.£f03.byteValue()) && dssf01.£key.ne(key.£f12.byteValue())) {
			dms.£dmsc4();
			// Puts the pending message from £dmsc4 into the screen buffer before it is shown.
			fmt1Buffer.w$mesv.movel(dms.£dms1m);
			qRPJ.qLabel(TAG.S1GEF1);
			qRPJ.qIN.get(10).eval(Specials.OFF);
			// For job type "L", the screen round-trips through uia instead. Each mdvRecord field
			// is copied into its "00" twin in fmt1Buffer, the buffer is sent with "EXFMT", and the
			// returned buffer is copied back field by field. The matching lengths, such as 2 for
			// company and 4 for year, keep movel from truncating.
			if(mu.£inzds.£inzjt.ne("L")) {
				v5pr15av.get().fmt1.show();
			} else {
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$azie00.movel(mdvRecord.w$azie);
				fmt1Buffer.w$tipo00.movel(mdvRecord.w$tipo);
				fmt1Buffer.w$eser00.movel(mdvRecord.w$eser);
				fmt1Buffer.w$cont00.movel(mdvRecord.w$cont);
				fmt1Buffer.w$pena00.movel(mdvRecord.w$pena);
				fmt1Buffer.w$agei00.movel(mdvRecord.w$agei);
				fmt1Buffer.w$agef00.movel(mdvRecord.w$agef);
				fmt1Buffer.w$dati00.movel(mdvRecord.w$dati);
				fmt1Buffer.w$datf00.movel(mdvRecord.w$datf);
				fmt1Buffer.w$salt00.movel(mdvRecord.w$salt);
				uia.£uiads.£uiad1.movel(fmt1Buffer, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				fmt1Buffer.movel(uia.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				mdvRecord.w$azie.movel(fmt1Buffer.w$azie00);
				mdvRecord.w$tipo.movel(fmt1Buffer.w$tipo00);
				mdvRecord.w$eser.movel(fmt1Buffer.w$eser00);
				mdvRecord.w$cont.movel(fmt1Buffer.w$cont00);
				mdvRecord.w$pena.movel(fmt1Buffer.w$pena00);
				mdvRecord.w$agei.movel(fmt1Buffer.w$agei00);
				mdvRecord.w$agef.movel(fmt1Buffer.w$agef00);
				mdvRecord.w$dati.movel(fmt1Buffer.w$dati00);
				mdvRecord.w$datf.movel(fmt1Buffer.w$datf00);
				mdvRecord.w$salt.movel(fmt1Buffer.w$salt00);					
			}					
			// Clears indicators 60 to 79 before the key checks and revalidation, so errors from
			// the last pass do not stick.
			£ofv();
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
               qRPJ.qJump(TAG.G9GEF1);
            }
			£nav();
			if (qRPJ.qINLR.eq(Specials.ON)) {
            qRPJ.qJump(TAG.G9GEF1);
         }
			// F22 calls £dmsc3 instead of validating. The loop then repeats with the same key,
			// which is neither F03 nor F12.
			if (dssf01.£key.eq(key.£f22.byteValue())) {
				dms.£dmsc3();
			} else {
				ctf1();
            // Indicator 10 means a prompt or a decoder asked for a redisplay, and 60 means a field
            // error. Either one shows the screen again before F06 or F11 is honoured.
            if(qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
            	continue;
            }
            if(dssf01.£key.eq(key.£f11.byteValue()) || dssf01.£key.eq(key.£f06.byteValue())) {
            	break;
            }
            qRPJ.qIN.get(60).eval(Specials.ON);
            dms.£dmsme.movel("BAS0064");
            dms.£dmsc2();
			}
		}
		// F11 raises qINKK for the called program. F06 leaves it unchanged.
		if(dssf01.£key.eq(key.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}
		// £przqs is copied with movel into £przq1 and with move into £przq2, so it is left-aligned
		// in one and right-aligned in the other.
		mu.£udlda.get().£przq1.movel(mu.£przqs);
		mu.£udlda.get().£przq2.move(mu.£przqs);
		// The next program depends on the validated print type: 1 gives V5PR15B, 2 gives V5PR15C
		// and 3 gives V5PR15D. Any other value leaves £udnpg as it was, but ctf1 already rejects
		// such types.
		if (udldaOverlay.u$tipo.eq("1")) {
         mu.£udlda.get().£udnpg.movel("V5PR15B", true);
      } else if (udldaOverlay.u$tipo.eq("2")) {
         mu.£udlda.get().£udnpg.movel("V5PR15C", true);
      } else if (udldaOverlay.u$tipo.eq("3")) {
         mu.£udlda.get().£udnpg.movel("V5PR15D", true);
      }		
		mu.£udlda.get().£udtps.eval(132);
		gpe.£gpe();
		// If qINKL is on after gpe, control goes back to the display step for another request.
		if(qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		// Salto etichetta G9GEF1
		qRPJ.qLabel(TAG.G9GEF1);
	}
	
	/**
	 * Validates every FMT1 field in screen order. Each field is decoded through a module,
	 * normalised back into mdvRecord, described in its "£" field of fmt1Buffer, and copied into
	 * udldaOverlay. Every failure sets indicator 60, a field-specific indicator and a message
	 * through £dmsc2.
	 */
	public void ctf1() {
      dms.£dmsc1();
      fmt1Buffer.w£tipo.clear();
      // "!" or "?" opens the g08 list of x08 with the headings from txt. Indicator 10 is set so
      // gef1 redisplays after the choice.
      if (mdvRecord.w$tipo.eq("!") || mdvRecord.w$tipo.eq("?")) {
         qRPJ.qIN.get(10).eval(Specials.ON);
         g08.£g08fu.eval("02");
         g08.£g08me.eval("R");
         g08.£g08in.eval((QString) txt.get(1));
         g08.£g08te.eval((QString) txt.get(2));
         g08.£g08te.qSubst(11).eval((QString) txt.get(3));
         g08.£08a.movel(x08, true);
         g08.£08c.clear();
         g08.£08b.clear();
         g08.£g08();
         if (g08.£g08cm.eq(key.£enter.byteValue())) {
            // Takes the code character of the chosen row. Picking the second entry makes the type
            // "2".
            mdvRecord.w$tipo.eval(g08.£08a.get((QNumeric) g08.£08b.get(1)).qSubst(1, 1));
         }
      } 
      if (mdvRecord.w$tipo.eq("1")) {
			qRPJ.qIN.get(11).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(11).eval(Specials.OFF);
		}
		// Type "2" blanks both dates and sets indicator 41.
		if (mdvRecord.w$tipo.eq("2")) {
			mdvRecord.w$dati.clear();
			mdvRecord.w$datf.clear();
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(Specials.OFF);
		}
      if (mdvRecord.w$tipo.eq("1")) {
         fmt1Buffer.w£tipo.eval(x08.get(1).qSubst(11));
      } else if (mdvRecord.w$tipo.eq("2")) {
         fmt1Buffer.w£tipo.eval(x08.get(2).qSubst(11));
      } else if (mdvRecord.w$tipo.eq("3")) {
         fmt1Buffer.w£tipo.eval(x08.get(3).qSubst(11));
      } else {
			// Any type outside 1 to 3 sets indicators 60 and 62 with BAS0002.
			qRPJ.qIN.get(60).eval(Specials.ON); 
			qRPJ.qIN.get(62).eval(Specials.ON); 
			dms.£dmsfi.movel("MSGBA   ");
         dms.£dmsme.movel("BAS0002");
			dms.£dmsc2();
      }
		udldaOverlay.u$tipo.movel(mdvRecord.w$tipo, true);
		fmt1Buffer.w£azie.clear();
		// A blank company fails at once. Otherwise dec with type "AZ" decides: indicator 35 means
		// the code is invalid, and 36 asks for a redisplay.
		if(mdvRecord.w$azie.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			dms.£dmsme.movel("BAS0001");
			dms.£dmsfi.movel("MSGBA  ");
			dms.£dmsc2();
		} else {
         dec.£dectp.eval("AZ");
         dec.£decpa.eval(Specials.BLANKS);
         dec.£deccd.eval(mdvRecord.w$azie);
         dec.£dec();
         if (qRPJ.qIN.get(35).eq(Specials.ON)) {
            qRPJ.qIN.get(60).eval(Specials.ON);
            qRPJ.qIN.get(61).eval(Specials.ON);
         }
         if (qRPJ.qIN.get(36).eq(Specials.ON)) {
            qRPJ.qIN.get(10).eval(Specials.ON);
         }
         if (qRPJ.qIN.get(35).b() == false) {
            mdvRecord.w$azie.eval(dec.£deccd);
            fmt1Buffer.w£azie.eval(dec.£decde);
         } else {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
				dms.£dmsme.movel("BAS0001");
				dms.£dmsfi.movel("MSGBA  ");
				dms.£dmsc2();
			}
		}
		udldaOverlay.u$azie.movel(mdvRecord.w$azie, true);
		fmt1Buffer.w£eser.clear();
		if(mdvRecord.w$eser.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(67).eval(Specials.ON);
			dms.£dmsme.movel("BAS0001");
			dms.£dmsfi.movel("MSGBA  ");
			dms.£dmsc2();
		} else {
         // The year is checked by rites against a table named "PER" followed by the two-character
         // company. For company "01" that table is "PER01", so the company has to be validated
         // first.
         rites.£ritst.eval("PER" + mdvRecord.w$azie.s());
         rites.£ritel.eval(mdvRecord.w$eser);
         rites.£rites();
         if (qRPJ.qIN.get(35).eq(Specials.ON)) {
            qRPJ.qIN.get(60).eval(Specials.ON);
            qRPJ.qIN.get(67).eval(Specials.ON);
         }
         if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			} 
			if (qRPJ.qIN.get(35).b()) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);  
				dms.£dmsme.movel("BAS0001");
				dms.£dmsfi.movel("MSGBA  ");
				dms.£dmsc2();
			} else {
				mdvRecord.w$eser.eval(rites.£ritel);
				fmt1Buffer.w£eser.eval(rites.£ritds);
			}
		}
		udldaOverlay.u$eser.movel(mdvRecord.w$eser, true);
		fmt1Buffer.w£cont.clear();
		// The two flag fields use the same "V2"/"SI/NO" decoding. Only the error indicator
		// differs: 68 for w$cont and 69 for w$pena.
		dec.£dectp.eval("V2");
		dec.£decpa.eval("SI/NO");
		dec.£deccd.eval(mdvRecord.w$cont);
		dec.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		} 
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(68).eval(Specials.ON);
			dms.£dmsme.movel("BAS0001");
			dms.£dmsfi.movel("MSGBA  ");
			dms.£dmsc2();
		} else {
			mdvRecord.w$cont.eval(dec.£deccd);
			fmt1Buffer.w£cont.eval(dec.£decde);
		}
		udldaOverlay.u$cont.movel(mdvRecord.w$cont, true);
		fmt1Buffer.w£pena.clear();
		dec.£dectp.eval("V2");
		dec.£decpa.eval("SI/NO");
		dec.£deccd.eval(mdvRecord.w$pena);
		dec.£dec();
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(69).eval(Specials.ON);
			dms.£dmsme.movel("BAS0001");
			dms.£dmsfi.movel("MSGBA  ");
			dms.£dmsc2();
		} else {
			mdvRecord.w$pena.eval(dec.£deccd);
			fmt1Buffer.w£pena.eval(dec.£decde);
		}
		udldaOverlay.u$pena.movel(mdvRecord.w$pena, true);
		// prz checks the from/to date pair with error indicators 65 and 66. It returns the edited
		// text in £przwn/£przwx and the numeric values that go into u$dati/u$datf. When £przes is
		// "T", the end date shows "*".
		prz.£prztc.movel("A8      ", true); 
		prz.£przwn.movel(mdvRecord.w$dati);
		prz.£przwx.movel(mdvRecord.w$datf);
		prz.£prze1.eval(65);
		prz.£prze2.eval(66);
		prz.£prz();
		mdvRecord.w$dati.movel(prz.£przwn);
		mdvRecord.w$datf.movel(prz.£przwx);
		udldaOverlay.u$dati.eval(prz.£prznn);
		udldaOverlay.u$datf.eval(prz.£prznx);
		if (prz.£przes.eq("T")) {
         mdvRecord.w$datf.movel("*");
      }
		// A zero start date and an end date of 99999999 skip the da8 call. Other dates are passed
		// through da8 in *YYMD format with the options shown, and the result is stored back into
		// the overlay.
		if (udldaOverlay.u$dati.ne(0)) {
         da8.£da8in.eval(udldaOverlay.u$dati);
         da8.£da8if.movel("*YYMD", true);
         da8.£da8of.movel("*YYMD", true);
         da8.£da8a1.movel("FGM", true);
         da8.£da8o1.movel("01", true);
         da8.£da8();
         udldaOverlay.u$dati.eval(da8.£da8on);
      }
		if (udldaOverlay.u$datf.ne(99999999)) {
         da8.£da8in.eval(udldaOverlay.u$datf);
         da8.£da8if.movel("*YYMD", true);
         da8.£da8of.movel("*YYMD", true);
         da8.£da8a1.movel("FGM", true);
         da8.£da8o1.movel("31",  true);
         da8.£da8();
         udldaOverlay.u$datf.eval(da8.£da8on);
      }
		// The agent range uses the same prz routine with table "TA AGE" and indicators 63 and 64.
		// The overlay gets £przan/£przax, and the screen keeps £przwn/£przwx.
		prz.£prztc.movel("TA AGE  ", true);
		prz.£przwn.movel(mdvRecord.w$agei,true);
		prz.£przwx.movel(mdvRecord.w$agef,true);
		prz.£prze1.eval(63);
		prz.£prze2.eval(64);
		prz.£prz();
		udldaOverlay.u$agei.movel(prz.£przan);
		udldaOverlay.u$agef.movel(prz.£przax);
		mdvRecord.w$agei.movel(prz.£przwn);
		mdvRecord.w$agef.movel(prz.£przwx);
		if (prz.£przes.eq("T")) {
         mdvRecord.w$agef.movel("*");
      }
		udldaOverlay.u$salt.movel(mdvRecord.w$salt, true);	
	}

	/**
	 * Sends a message from file MSGBA through £dmsc2. BAS0061 is set only when £dmsva is
	 * non-blank; otherwise the message already in £dmsme is used.
	 */
	public void err() {
		dms.£dmsfi.movel("MSGBA   ");
		if (dms.£dmsva.ne(Specials.BLANKS)) {
         dms.£dmsme.movel("BAS0061 ");
      }
		dms.£dmsc2();
	}
	
	//------------------- TYPE DEFINITIONS -------------------
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Screen buffer for FMT1. The "00" fields mirror mdvRecord for the uia round-trip, and the
		 * "£" fields hold the descriptions ctf1 fills in.
		 */
		@DataDef(length=15)
		public QCharacter £rasdi00;

		@DataDef(length=2)
		public QCharacter w$azie00;

		@DataDef(length=35)
		public QCharacter w£azie;

		@DataDef(length=1)
		public QCharacter w$tipo00;

		@DataDef(length=30)
		public QCharacter w£tipo;

		@DataDef(length=4)
		public QCharacter w$eser00;

		@DataDef(length=30)
		public QCharacter w£eser;

		@DataDef(length=1)
		public QCharacter w$cont00;

		@DataDef(length=10)
		public QCharacter w£cont;

		@DataDef(length=1)
		public QCharacter w$pena00;

		@DataDef(length=10)
		public QCharacter w£pena;

		@DataDef(length=15)
		public QCharacter w$agei00;

		@DataDef(length=15)
		public QCharacter w$agef00;

		@DataDef(length=10)
		public QCharacter w$dati00;

		@DataDef(length=10)
		public QCharacter w$datf00;

		@DataDef(length=76)
		public QCharacter w$mesv;

		@DataDef(length=1)
		public QCharacter w$salt00;

		@DataDef(length=30)
		public QCharacter w£salt;

		/**
		 * Single byte placed at position 2499 of the buffer, separate from the screen fields.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;

	}
	
	//------------------- TYPE DEFINITIONS -------------------
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Field lengths must match the "00" twins in ua3UFMT1, because gef1 copies between them
		 * with movel.
		 */
		@DataDef(length=1)
		public QCharacter w$tipo;

		@DataDef(length=2)
		public QCharacter w$azie;

		@DataDef(length=1)
		public QCharacter w$cont;

		@DataDef(length=15)
		public QCharacter w$agei;

		@DataDef(length=15)
		public QCharacter w$agef;

		@DataDef(length=10)
		public QCharacter w$dati;

		@DataDef(length=10)
		public QCharacter w$datf;

		@DataDef(length=4)
		public QCharacter w$eser;

		@DataDef(length=1)
		public QCharacter w$pena;

		@DataDef(length=1)
		public QCharacter w$salt;

	}
	
	//------------------- TYPE DEFINITIONS -------------------
	public static class UdldaOverlay extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Overlaid on £udlda, which the follow-on program reads. Positions run back to back: 1
		 * plus a length of 1 gives 2, 2 plus 2 gives 4, 4 plus 15 gives 19, and so on to u$salt at
		 * 56. The two dates are 8-digit decimals.
		 */
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter u$tipo;

		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter u$azie;

		@DataDef(length=15)
		@Overlay(position=4)
		public QCharacter u$agei;

		@DataDef(length=15)
		@Overlay(position=19)
		public QCharacter u$agef;

		@DataDef(precision=8)
		@Overlay(position=34)
		public QDecimal u$dati;

		@DataDef(precision=8)
		@Overlay(position=42)
		public QDecimal u$datf;

		@DataDef(length=4)
		@Overlay(position=50)
		public QCharacter u$eser;

		@DataDef(length=1)
		@Overlay(position=54)
		public QCharacter u$cont;

		@DataDef(length=1)
		@Overlay(position=55)
		public QCharacter u$pena;

		@DataDef(length=1)
		@Overlay(position=56)
		public QCharacter u$salt;

	}
	
	//------------------- TYPE DEFINITIONS -------------------
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * One byte at position 369, which holds the key that ended the last display.
		 */
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;

	}
	
	//------------------- TYPE DEFINITIONS -------------------
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	
	//------------------- TYPE DEFINITIONS -------------------
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
}
