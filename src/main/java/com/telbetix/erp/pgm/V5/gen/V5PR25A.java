/*
 * Runs an interactive selection screen that collects a period, quarter, control type, processing
 * type, a yes/no flag and a choice from the dimi list, then validates and describes each entry
 * through shared decode modules. The screen is shown directly or, when the job type is "L",
 * exchanged through the uia module as a buffered EXFMT. Selections persist through £Mdv: imp1
 * loads them into ufmt1 and fin1 writes them back, both through the savedSelection overlay on
 * £mdvto. Each round reads the pressed key from dssf01 and runs £exf and ctf1. On F06 or F11 with
 * no error it copies the selection to the LDA overlay, names V5PR25CL there and calls gpe.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5PR25AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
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
import org.telbetix.sys.il.data.QIndicator;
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

	@Program(name = "V5PR25A")
	public class V5PR25A extends RPJProgram {
		private static final long serialVersionUID = 1L;
		@Inject
		private RPJProgramSupport qRPJ;
		@Inject
		private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB £Mub;  
	@Inject private ua3Bua3 b;  
	@Inject private ua3DMS dms;  
	@Inject private ua3G08 g08;  
	@Inject private ua3DEC dec;  
	@Inject private ua3FUN fun;  
	@Inject private ua3HEX hex;  
	@Inject private ua3UIA uia;  
	@Inject private ua3KEY k01;  
	@Inject protected ua3MDV £Mdv;  
	@Inject private ua3G00 g00;  
	@Inject private ua3G49 gms;  
	@Inject private ua3PRZ prz;  
	@Inject private ua3GPE gpe;  
	/**
	 * Opened by £inizi only for job type "I". The info structure dssf01 maps the pressed key at
	 * position 369.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5PR25AV> v5pr25av; 
		@DataDef(length=10, value="V5PR25A   ")
		private QCharacter programName; 
		@DataDef(length=10, value="V5SRC     ")
		private QCharacter sourceName; 
		private DSSF01 dssf01;  
		
	/**
	 * Screen buffer for FMT1. It is filled from savedSelection at start and edited by con1. In the
	 * "L" path it is copied whole through the uia buffer, and setlda and fin1 read it back.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 ufmt1;  
	/**
	 * Overlays £Mdv.£mdvto, so every £mdv load replaces these fields, including the V5PR25T check
	 * in con1. fin1 copies ufmt1 into it just before the final save.
	 */
	@Overlay(name="£mdvto")
	private SavedSelection savedSelection;  
	/**
	 * Overlays the LDA area £udlda at positions 1 to 18. setlda fills it just before gpe is
	 * called.
	 */
	@Overlay(name="£udlda")
	private LdaSelection ldaSelection;  
		/**
		 * The quarter list is handed whole to g08 and has four filled entries out of ten. Each
		 * entry has the code in its leading columns and text after it, and con1 rewrites the
		 * entries in place through g49.
		 */
		@DataDef(dimension=10, length=80, values=
			{
				"1         I   Trim - 01.01.XX 31.03.XX",
				"2         II  Trim - 01.04.XX 30.06.XX",
				"3         III Trim - 01.07.XX 30.09.XX",
				"4         IV  Trim - 01.10.XX 31.12.XX",
			})		
		private QArray<QCharacter> trim; 
		@DataDef(dimension=10, length=80, values=
			{
				"P         Previdenza/ Assistenza",
				"F         FIRR",
			})		
		private QArray<QCharacter> tcon; 
		@DataDef(dimension=10, length=80, values=
			{
				"P         Provvisoria",
				"D         Definitiva",
				"A         Annullamento",
			})		
		private QArray<QCharacter> tela; 
		/**
		 * The first entry has a blank code, so a blank w$esdi is a listed choice, and con1 applies
		 * no blank check to it.
		 */
		@DataDef(dimension=10, length=80, values=
			{
				"          No, tutti",
				"1         Si",
				"2         Solo dimissionari",
			})		
		private QArray<QCharacter> dimi; 
			
	/**
	 * Holds the current program name from £pdsnp and is passed first to B£MDV5 in ctf1.
	 */
	@DataDef(length=10)
	private QCharacter pdsnp; 
	@DataDef(length=1)
	private QCharacter in35; 
	/**
	 * Quarter index for con1, running 1 to 4. One packed digit allows values up to 9.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal k; 
	/**
	 * Keeps £pdsnp while con1 swaps in V5PR25T for its saved-selection check.
	 */
	@DataDef(length=10)
	private QCharacter savedPdsnp; 
	@DataDef(length=10)
	private QCharacter dmsrl; 
	@DataDef(length=10)
	private QCharacter dmspt; 
	/**
	 * Twenty '0' characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter in20; 
	/**
	 * Name passed to B£NAV0. It defaults to the current program name when blank.
	 */
	@DataDef(length=10)
	private QCharacter navaz; 
	@DataDef(length=7)
	private QCharacter navrc; 
	/**
	 * Set ON by £exf for F02 and F22, which makes _main skip the exit check and validation for
	 * that round.
	 */
	@DataDef(length=1)
	private QCharacter exf10; 
	@DataDef(precision=11, packed=true)
	private QDecimal loopCount; 

	//Indicators
	//*IN60 Set On Error
	//*IN61 Periodo 
	//*IN62 Trimestre 
	//*IN63 Tipo Controllo
	//*IN64 Tipo Elaborazione
	//*IN97 DefDta Sì

	
	public static enum TAG{
		/**
		 * Labels marking the ends of ctf1 and con1 through qLabel.
		 */
		G9CTF1, G9CON1;
	}

	/**
	 * Runs imp1 once, then repeats display, key handling and validation. The loop ends on F03 or
	 * F12, or when gpe returns with qINKL off. fin1 then saves the selection and LR is set on.
	 */
	@Main 
	public void _main(){ 
		this.imp1(); 
		loopCount.eval(1); 
		while(qRPJ.qRunnable()) {
			// Job types other than "L" show FMT1 on the display file, while "L" sends it through
			// uia.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5pr25av.get().fmt1.show();
			} else {
				// The uia request names FMT1 with type "R" and copies the g00 fields and ufmt1
				// into £uiad1, then runs EXFMT. The returned buffer is copied back into ufmt1 and
				// g00, so later steps see the user's edits.
				uia.£uiads.£uiaks.eval(
					"                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(b.b£1$ds.£rasdi);
				ufmt1.£g00az00.movel(g00.£g00ds.£g00az);
				ufmt1.£g00dv00.movel(g00.£g00ds.£g00dv);
				ufmt1.£g00es00.movel(g00.£g00ds.£g00es);
				ufmt1.£g00de00.movel(g00.£g00ds.£g00de);
				uia.£uiads.£uiad1.movel(ufmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				ufmt1.movel(uia.£uiads.£uiad1, true);
				b.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				g00.£g00ds.£g00az.movel(ufmt1.£g00az00);
				g00.£g00ds.£g00dv.movel(ufmt1.£g00dv00);
				g00.£g00ds.£g00es.movel(ufmt1.£g00es00);
				g00.£g00ds.£g00de.movel(ufmt1.£g00de00);
			}
			// £exf must run before the key tests because it sets exf10 and IN10 from the pressed
			// key.
			this.£exf(); 
			if (!exf10.eq(RPJProgramSupport.Specials.ON)) {
				// F03 and F12 leave the loop without validating.
				if (dssf01.£key.eq(k01.£f03.byteValue()) || dssf01.£key.eq(k01.£f12.byteValue())) {
					break; 
				}
				this.ctf1(); 
				// Submission needs IN60 off, IN10 off and F06 or F11; the negated ne calls test
				// equality. IN10 is raised by F04, by a w$risc recall in ctf1 or by a w$tran call
				// in con1, so those rounds only redisplay.
				if (!qRPJ.qIN.get(60).b() && 
					!qRPJ.qIN.get(10).b() && 
					(!dssf01.£key.ne(k01.£f06.byteValue()) || 
					!dssf01.£key.ne(k01.£f11.byteValue()))) {
					// Fills the LDA overlay, then names V5PR25CL and sets £udtps to 198 before gpe
					// runs.
					this.setlda(); 
					£Mub.£udlda.get().£udnpg.movel("V5PR25CL", true);
					£Mub.£udlda.get().£udtps.eval(198);
					gpe.£gpe(); 
					// With qINKL off after gpe the loop ends; with it on the screen is shown
					// again.
					if (!qDSP.qINKL.b()) {
						break; 
					}
				}
			}
			loopCount.plus(1); 
		} 
		this.fin1(); 
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON); 
		// In the "L" path, unless £uiano is "1", one more uia call is made with type "L" after LR
		// is set.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && 
			£Mub.£inzds.£inzjt.eq("L") && 
			uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}		
	} 
	 
/**
 * Runs £mdv in the direction the caller put in £mdvpv. imp1 and con1 set 0 before reading £mdvto,
 * and fin1 sets 1 after filling it.
 */
public void £uimdv(){ 
	£Mdv.£mdvpv.ne(0); 
	£Mdv.£mdv(); 
} 
/**
 * Loads the stored selection into ufmt1 and validates it once so descriptions and messages are
 * ready. £ofv then clears indicators 60-79, so the first display shows no error marks.
 */
public void imp1(){ 
			£Mdv.£mdvpv.eval(0); 
			this.£uimdv(); 
			ufmt1.w$peri.movel(savedSelection.wsperi, true); 
			ufmt1.w$trim.movel(savedSelection.wstrim, true); 
			ufmt1.w$tcon.movel(savedSelection.wstcon, true); 
			ufmt1.w$tela.movel(savedSelection.wstela, true); 
			ufmt1.w$escl.movel(savedSelection.wsescl, true); 
			ufmt1.w$esdi.movel(savedSelection.wsesdi, true); 
			this.ctf1(); 
			this.£ofv(); 
} 
/**
 * Writes ufmt1 into savedSelection, which is £mdvto, then stores it with £mdvpv 1.
 */
public void fin1(){ 
			savedSelection.wsperi.movel(ufmt1.w$peri, true); 
			savedSelection.wstrim.movel(ufmt1.w$trim, true); 
			savedSelection.wstcon.movel(ufmt1.w$tcon, true); 
			savedSelection.wstela.movel(ufmt1.w$tela, true); 
			savedSelection.wsescl.movel(ufmt1.w$escl, true); 
			savedSelection.wsesdi.movel(ufmt1.w$esdi, true); 
			£Mdv.£mdvpv.eval(1); 
			this.£uimdv(); 
} 
/**
 * Refreshes g00, applies any recall request in w$risc and validates with con1. It then puts the
 * message text from dms in w$mesv.
 */
public void ctf1(){ 
			g00.£g00(); 
			// For a non-blank w$risc, B£MDV5 gets £mdvto, and savedSelection, which overlays it,
			// is recopied into ufmt1. w$risc is cleared so the recall happens once, and IN10
			// blocks submission this round.
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) { 
				pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp); 
				qRPJ.qCall("B£MDV5", new QData[]{
					pdsnp, 
					ufmt1.w$risc, 
					£Mdv.£mdvto, 
					in35});
				ufmt1.w$peri.movel(savedSelection.wsperi, true); 
				ufmt1.w$trim.movel(savedSelection.wstrim, true); 
				ufmt1.w$tcon.movel(savedSelection.wstcon, true); 
				ufmt1.w$tela.movel(savedSelection.wstela, true); 
				ufmt1.w$escl.movel(savedSelection.wsescl, true); 
				ufmt1.w$esdi.movel(savedSelection.wsesdi, true); 
				ufmt1.w$risc.clear(); 
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON); 
			} 
			// The dms calls bracket con1: £dmsc1 runs before it, and £dms1m from £dmsc4 becomes
			// w$mesv after.
			dms.£dmsc1(); 
			£Mub.£przqs.move(RPJProgramSupport.Specials.BLANK); 
			qRPJ.qIN.get(90).movel(RPJProgramSupport.Specials.OFF); 
			this.con1(); 
			qRPJ.qLabel(TAG.G9CTF1); 
			dms.£dmsc4(); 
			ufmt1.w$mesv.movel(dms.£dms1m); 
} 
/**
 * Checks fields in screen order. A blank mandatory field raises its own indicator plus IN60 and
 * queues BAS0002 from MSGBA. Otherwise the code is normalised and its description is stored in the
 * matching w£ field.
 */
public void con1(){ 
			if (ufmt1.w$peri.eq(RPJProgramSupport.Specials.BLANKS)) { 
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON); 
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON); 
				dms.£dmsme.movel("BAS0002"); 
				dms.£dmsfi.movel("MSGBA"); 
				dms.£dmsc2(); 
			} else { 
				// £dec with type TA and parameter PER returns the code and its description. £deci1
				// is set to 61, the period indicator, before £decer.
				dec.£decde.movel(" ", true); 
				dec.£deccd.movel(ufmt1.w$peri, true); 
				dec.£dectp.movel("TA", true); 
				dec.£decpa.movel("PER", true); 
				dec.£dec(); 
				ufmt1.w£peri.movel(dec.£decde, true); 
				ufmt1.w$peri.movel(dec.£deccd, true); 
				dec.£deci1.eval(61); 
				dec.£decer(); 
			} 
			 
			if (ufmt1.w$trim.eq(RPJProgramSupport.Specials.BLANKS)) { 
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON); 
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON); 
				dms.£dmsme.movel("BAS0002"); 
				dms.£dmsfi.movel("MSGBA"); 
				dms.£dmsc2(); 
			} else { 
				// Each quarter entry goes to g49 with the marker XX and the two characters of
				// dec.£deccd starting at position 3, and the result replaces the entry. This
				// relies on the period decode above having just loaded £deccd.
				k.eval(1); 
				while(qRPJ.qRunnable() && 
					k.le(4)) { 
					gms.£g49fu.movel("SOS", true); 
					gms.£g49me.movel("SMU", true); 
					gms.£g49si.movel((QString) trim.get(k), true); 
					gms.£g49sc.movel("XX", true); 
					gms.£g49sd.eval(dec.£deccd.qSubst(3, 2)); 
					gms.£g49(); 
					trim.get(k).movel(gms.£g49si, true);
	 
					k.plus(1); 
				} 
				// g08 checks w$trim against the quarter list and returns the code and its
				// description.
				g08.£08a.movea(trim, true); 
				g08.£g08co.movel(ufmt1.w$trim, true); 
				this.carg08(); 
				ufmt1.w$trim.movel(g08.£g08co, true); 
				ufmt1.w£trim.movel(g08.£g08de, true); 
			} 
			 
			if (ufmt1.w$tcon.eq(RPJProgramSupport.Specials.BLANKS)) { 
				qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON); 
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON); 
				dms.£dmsme.movel("BAS0002"); 
				dms.£dmsfi.movel("MSGBA"); 
				dms.£dmsc2(); 
			} else { 
				g08.£08a.movea(tcon, true); 
				g08.£g08co.movel(ufmt1.w$tcon, true); 
				this.carg08(); 
				ufmt1.w$tcon.movel(g08.£g08co, true); 
				ufmt1.w£tcon.movel(g08.£g08de, true); 
			} 
			 
			if (ufmt1.w$tela.eq(RPJProgramSupport.Specials.BLANKS)) { 
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON); 
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON); 
				dms.£dmsme.movel("BAS0002"); 
				dms.£dmsfi.movel("MSGBA"); 
				dms.£dmsc2(); 
			} else { 
				g08.£08a.movea(tela, true); 
				g08.£g08co.movel(ufmt1.w$tela, true); 
				this.carg08(); 
				ufmt1.w$tela.movel(g08.£g08co, true); 
				ufmt1.w£tela.movel(g08.£g08de, true); 
			} 
			
			// w$escl has no blank check. It goes straight to £dec with type V2 and parameter
			// SI/NO, and £deci1 65 marks its indicator.
			dec.£decde.movel(" ", true); 
			dec.£deccd.movel(ufmt1.w$escl, true); 
			dec.£dectp.movel("V2", true); 
			dec.£decpa.movel("SI/NO", true); 
			dec.£dec(); 
			ufmt1.w£escl.movel(dec.£decde, true); 
			ufmt1.w$escl.movel(dec.£deccd, true); 
			dec.£deci1.eval(65); 
			dec.£decer(); 
			g08.£08a.movea(dimi, true); 
			g08.£g08co.movel(ufmt1.w$esdi, true); 
			this.carg08(); 
			ufmt1.w$esdi.movel(g08.£g08co, true); 
			ufmt1.w£esdi.movel(g08.£g08de, true); 
			// IN97 ends ON only if the £mdv load for V5PR25T returns a non-empty £mdvto. £pdsnp is
			// swapped to that name for the load and then restored. The load also overwrites
			// savedSelection.
			qRPJ.qIN.get(97).eval(RPJProgramSupport.Specials.OFF); 
			 
			savedPdsnp.movel(£Mub.£mu_£pds_1.£pdsnp, true); 
			£Mdv.£mdvpv.eval(0); 
			£Mub.£mu_£pds_1.£pdsnp.movel("V5PR25T", true); 
			this.£uimdv(); 
			if (£Mdv.£mdvto.ne("")) { 
				qRPJ.qIN.get(97).eval(RPJProgramSupport.Specials.ON); 
			} 
			£Mub.£mu_£pds_1.£pdsnp.movel(savedPdsnp, true); 
			
			// A non-blank w$tran calls V5PR25T, clears the request and sets IN10 so this round
			// does not submit.
			if (ufmt1.w$tran.ne(RPJProgramSupport.Specials.BLANKS)) { 
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON); 
				qRPJ.qCall("V5PR25T", new QData[0]);
				ufmt1.w$tran.clear(); 
			} 
			qRPJ.qLabel(TAG.G9CON1); 
} 
/**
 * Shared g08 call: the caller loads £08a and £g08co first, then reads £g08co and £g08de after.
 */
public void carg08(){ 
			g08.£g08fu.movel("08", true); 
			g08.£g08me.movel("R", true); 
			g08.£g08mo.movel("A", true); 
			g08.£g08();
} 
/**
 * Prepares uia for display file V5PR25AV and opens the display only for job type "I".
 */
public void £inizi(){ 
			uia.£uia00(); 
			uia.£uiads.£uiafi.movel("V5PR25AV", true); 
			uia.£uiads.£uialv.eval("15181104092017"); 
			if (£Mub.£inzds.£inzjt.eq("I")) { 
				v5pr25av.open(); 
			} 
			dmsrl.movel("04.00"); 
			dmspt.movel(RPJProgramSupport.Specials.BLANKS, true); 
} 
/**
 * Copies £g00az, £g00dv and £g00es plus the six screen codes into the LDA overlay.
 */
public void setlda(){ 
			ldaSelection.u$51az.movel(g00.£g00ds.£g00az); 
			ldaSelection.u$51dv.movel(g00.£g00ds.£g00dv); 
			ldaSelection.u$51es.movel(g00.£g00ds.£g00es); 
			ldaSelection.u$peri.movel(ufmt1.w$peri, true); 
			ldaSelection.u$trim.movel(ufmt1.w$trim, true); 
			ldaSelection.u$tcon.movel(ufmt1.w$tcon, true); 
			ldaSelection.u$tela.movel(ufmt1.w$tela, true); 
			ldaSelection.u$escl.movel(ufmt1.w$escl, true); 
			ldaSelection.u$esdi.movel(ufmt1.w$esdi, true); 
} 
/**
 * Turns indicators 60 to 79 off by moving in20 into the indicator array from position 60.
 */
public void £ofv(){ 
			in20.move(qRPJ.qAll("0")); 
			qRPJ.qIN.movea(60, in20); 
} 
/**
 * Calls B£NAV0 only when qINKB is on. When ££b£2j is "1" the call passes IN35; otherwise IN35 is
 * set off first and the call passes no indicator.
 */
public void £nav(){ 
			if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) { 
				navaz.movel(£Mub.£mu_£pds_1.£pdsnp); 
			} 
			if (b.b£2$ds.££b£2j.eq("1")) { 
				if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) { 
					navrc.eval(RPJProgramSupport.Specials.BLANKS); 
					qRPJ.qCall("B£NAV0", new QData[]{
						navaz, 
						navrc},
						qRPJ.qIN.get(35));
				} 
			} else { 
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF); 
				if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) { 
					navrc.eval(RPJProgramSupport.Specials.BLANKS); 
					qRPJ.qCall("B£NAV0", new QData[]{
						navaz, 
						navrc});
				} 
			} 
} 
/**
 * F02 and F22 set exf10 and run their own action. Any other key clears indicators 60-79 and calls
 * £dmsc1, and F04 also sets IN10 so the round cannot submit.
 */
public void £exf(){ 
			if (dssf01.£key.eq(k01.£f02.byteValue())) { 
				exf10.move(RPJProgramSupport.Specials.ON); 
				this.£nav(); 
			} else { 
				if (dssf01.£key.eq(k01.£f22.byteValue())) { 
					exf10.move(RPJProgramSupport.Specials.ON); 
					dms.£dmsc3(); 
				} else { 
					exf10.move(RPJProgramSupport.Specials.OFF); 
					this.£ofv(); 
					dms.£dmsc1(); 
					if (dssf01.£key.eq(k01.£f04.byteValue())) { 
						qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON); 
					} else { 
						qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF); 
					} 
				} 
			} 
} 

/**
 * FMT1 buffer exchanged with uia. Each code field ($) pairs with a 26- or 30-character description
 * field (£) that con1 fills.
 */
public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;  
		@DataDef(length=2)
		public QCharacter £g00az00;  
		@DataDef(length=3)
		public QCharacter £g00dv00;  
		@DataDef(length=4)
		public QCharacter £g00es00;  
		@DataDef(length=8)
		public QCharacter w$risc;  
		@DataDef(length=4)
		public QCharacter w$peri;  
		@DataDef(length=26)
		public QCharacter w£peri;  
		@DataDef(length=1)
		public QCharacter w$trim;  
		@DataDef(length=30)
		public QCharacter w£trim;  
		@DataDef(length=1)
		public QCharacter w$tcon;  
		@DataDef(length=30)
		public QCharacter w£tcon;  
		@DataDef(length=1)
		public QCharacter w$tela;  
		@DataDef(length=30)
		public QCharacter w£tela;  
		@DataDef(length=1)
		public QCharacter w$escl;  
		@DataDef(length=30)
		public QCharacter w£escl;  
		@DataDef(length=1)
		public QCharacter w$esdi;  
		@DataDef(length=30)
		public QCharacter w£esdi;  
		@DataDef(length=1)
		public QCharacter w$tran;  
		@DataDef(length=128)
		public QCharacter w$mesv;  
		@DataDef(length=22)
		public QCharacter £g00de00;  
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;  
	}  // END DATA-STRUCTURE 

		/**
		 * Holds the six selection codes with the same lengths as the code fields in ua3UFMT1.
		 */
		public static class SavedSelection extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=4)
		public QCharacter wsperi;  
		@DataDef(length=1)
		public QCharacter wstrim;  
		@DataDef(length=1)
		public QCharacter wstcon;  
		@DataDef(length=1)
		public QCharacter wstela;  
		@DataDef(length=1)
		public QCharacter wsescl;  
		@DataDef(length=1)
		public QCharacter wsesdi;  
	}  // END DATA-STRUCTURE 

		/**
		 * Only the key byte at position 369 is mapped, and £exf and _main compare it with the k01
		 * key values.
		 */
		public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;   
	}  // END DATA-STRUCTURE 

		/**
		 * Lays the selection at fixed positions 1 to 18 of the LDA: the three g00 fields, then the
		 * six codes in screen order.
		 */
		public static class LdaSelection extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter u$51az;  
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter u$51dv;  
		@DataDef(length=4)
		@Overlay(position=6)
		public QCharacter u$51es;  
		@DataDef(length=4)
		@Overlay(position=10)
		public QCharacter u$peri;  
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter u$trim;  
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter u$tcon;  
		@DataDef(length=1)
		@Overlay(position=16)
		public QCharacter u$tela;  
		@DataDef(length=1)
		@Overlay(position=17)
		public QCharacter u$escl;  
		@DataDef(length=1)
		@Overlay(position=18)
		public QCharacter u$esdi;  
	}  // END DATA-STRUCTURE 


}
