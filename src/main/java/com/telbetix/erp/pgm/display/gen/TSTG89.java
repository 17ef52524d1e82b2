/*
 * Runs an interactive test screen, display format FMT1 of TSTG890V. The user enters a function,
 * method, object type and object code, and the program runs the B£G89G error-handling call a
 * chosen number of times. _main loops until F03 or F12. Each pass shows the format, either
 * directly or through £Uia when the job type is "L", then calls ctf_vid to handle function keys
 * and validate input through ctr_cam. ese_fun runs only when indicators 10 and 60 are both off.
 * Screen values travel in £mdvto (codes) and £ufmt1 (screen image and decodings). Indicators 10,
 * 35–37, 42 and 60–79 are shared between methods as flags.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG890V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G21;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="TSTG89")

public class TSTG89 extends RPJProgram{

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;

	@Inject protected ua3MUB				£Mub;
	@Inject private ua3Bua3				£B£;
	@Inject private ua3Aua3B				£A£b;
	@Inject private ua3DEC				£Dec;
	@Inject private ua3FUN				£Fun;
	@Inject private ua3DMS				£Dms;
	@Inject private ua3UIA				£Uia;
	@Inject private ua3KEY				£Key;
	@Inject private ua3G21				£G21;
	@Inject private ua3G08				£G08;
	@Inject private ua3JAX				£Jax;
	@Inject private ua3K04				£K04;
	@Inject private ua3G61				£G61;
	@Inject private ua3UI				£Ui;
	@Inject private ua3JA				£Ja;
	@Inject private ua3UIB				£Uib;
	@Inject private ua3UIC				£Uic;
	@Inject private ua3G96				£G96;
	@Inject private ua3J15				£J15;
	@Inject private ua3OAV				£Oav;
	@Inject private ua3RITES				£Rites;
	@Inject private ua3VEDSR				£Vedsr;
	@Inject protected ua3MDV				£Mdv;
	@Inject private ua3FEM				£Fem;
	@Inject private ua3CKO				£Cko;

	/**
	 * Declared with userOpen, so the display file is opened only by the explicit open() in £inizi,
	 * when the job type is "I".
	 */
	@FileDef(info="dssf01",userOpen=true)protected QDisplay<TSTG890V> tstg890v;

	@Entry
	public QData[] _params() {
		// Five parameter areas handed in by the caller, in the order the entry expects them;
		// reordering the array changes which caller argument binds to which structure.
		return new QData[] {
			£Uib.£uibds,
			£Ja.jat$ds,
			£Uib.£uibpr,
			£Uib.£uibsu,
			£Uib.£uibdo,
		};
	}

	//STANDARD VARIABLES
	@DataDef(length=10,value="TSTG89    ")							private QCharacter £u13mb;
	/**
	 * Program name "TSTG89" in £u13mb is reused in £iniztr as the object code of both £A£b
	 * requests.
	 */
	@DataDef(length=10,value="SMEUTI    ")							private QCharacter £u13fi;
	//DISPLAY
	public static class DSSF01 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		/**
		 * One-byte key code at position 369 of the display data area; every function-key test
		 * compares it with a £Key constant.
		 */
		@Overlay(position=369) @DataDef(length=1) public QCharacter £key;
	}
	private DSSF01 dssf01;
	//WORKING VARIABLES
	@DataDef(values="CAMPO     GV ERRORE       DESCRIZIONE",dimension=1,length=80) 				private QArray<QCharacter> txt;
	/**
	 * Loop index for the error-list build in ese_fun, running from 1 to £g89np.
	 */
	@DataDef(precision=5,packed=true)															private QDecimal charPosition;
	/**
	 * Flat image of FMT1 used when the screen is handled through £Uia; the whole structure is
	 * copied into £uiad1 and back, so field order and lengths must match the format exactly.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)									public QCharacter	£rasdi00;
		@DataDef(length=8)   								public QCharacter	w$risc;
		@DataDef(length=10)                                 public QCharacter	w$89fu00;	// Funzione
		@DataDef(length=30)                                 public QCharacter	w£89fu;
		@DataDef(length=10)                                 public QCharacter	w$89me00;	// Metodo
		@DataDef(length=30)                                 public QCharacter	w£89me;
		@DataDef(length=12)                                 public QCharacter	w$89tp00;	// Tipo oggetto
		@DataDef(length=30)                                 public QCharacter	w£89tp;
		@DataDef(length=12)                                 public QCharacter	w$89cd00;	// Codice oggetto
		@DataDef(length=30)                                 public QCharacter	w£89cd;
		@DataDef(precision=5)                         		public QDecimal		w$89np00;	// Numero errori
		@DataDef(length=1)                            		public QCharacter	wç89np;
		@DataDef(precision=6)                         		public QDecimal		w$nues00;	// Numero esecuzioni
		@DataDef(length=1)                                  public QCharacter	w$o35;
		@DataDef(length=7)                                  public QCharacter	w$oms;
		@DataDef(length=10)                                 public QCharacter	w$ofi;
		@DataDef(length=76)                                 public QCharacter	w$mesv;
		@Overlay(position=2499)              @DataDef(length=1) public QCharacter	$uinzbfh;
	}
	/**
	 * The "00" fields carry the editable codes and counters; the "£" fields receive the
	 * descriptions decoded in ctr_cam.
	 */
	@DataDef(initialized=true)								private ua3UFMT1 £ufmt1;
	private MEDAV00F																				medav;
	public static class ua3MDVTO extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)                                 public QCharacter	w$89fu;
		@DataDef(length=10)                                 public QCharacter	w$89me;
		@DataDef(length=12)                                 public QCharacter	w$89tp;
		@DataDef(length=12)                                 public QCharacter	w$89cd; 
	}
	/**
	 * Holds the four codes that drive each run (function 10, method 10, object type 12, object
	 * code 12 = 44 bytes inside a 300-byte area). The whole area is passed to B£MDV5 and feeds the
	 * £g89 inputs.
	 */
	@Overlay(name="£mdvto") @DataDef(length=300,initialized=true )					private ua3MDVTO £mdvto;
	public static class ua3MDVT2 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
	}
	@DataDef(length=300,initialized=true )					private ua3MDVT2 £mdvt2;
	public static class ua3MDVT1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
	}
	@DataDef(length=300,initialized=true )					private ua3MDVT1 £mdvt1;

	/**
	 * Constant 500, equal to the dimension of the £g89 column arrays below.
	 */
	@DataDef(value="500",precision=3,constant=true)									private Integer £g89mc;
	@DataDef(length=10)         														private QCharacter £g89pg;
	@DataDef(length=10)         														private QCharacter £g89fu;
	@DataDef(length=10)         														private QCharacter £g89me;
	@DataDef(length=12)         														private QCharacter £g89tp;
	@DataDef(length=15)         														private QCharacter £g89cd;
	/**
	 * Parameters from £g89pg through £g89px are passed by position to B£G89G in £g89; their order
	 * and sizes must stay aligned with that call list.
	 */
	@DataDef(length=5000)       														private QCharacter £g89rc;
	@DataDef(precision=5,packed=true)													private QDecimal  £g89ca;
	@DataDef(dimension=500,length=12)													private QArray<QCharacter> £g89tc;
	@DataDef(dimension=500,length=10)													private QArray<QCharacter> £g89nc;
	@DataDef(dimension=500,length=256)													private QArray<QCharacter> £g89ac;
	@DataDef(dimension=500,precision=30,scale = 9,packed=true)							private QArray<QDecimal> £g89zc;
	@DataDef(dimension=500,length=256)													private QArray<QCharacter> £g89dc;
	@DataDef(dimension=500,length=2)    												private QArray<QCharacter> £g89gc;
	@DataDef(dimension=500,length=100)    												private QArray<QCharacter> £g89pc;
	@DataDef(dimension=500,length=1)    												private QArray<QCharacter> £g89cr;
	@DataDef(length=15)        															private QCharacter £g89rt;
	@DataDef(length=2)         															private QCharacter £g89mx;
	@DataDef(precision=5,packed=true)													private QDecimal  £g89ne;
	
	@DataDef(length=12)         														private QCharacter £g89to;
	@DataDef(length=15)         														private QCharacter £g89co;
	public static class ua3G89ER extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		/**
		 * 100 error entries of 512 bytes each. The fields below overlay the same storage, and
		 * ese_fun reads the severity, type and description by error number.
		 */
		@DataDef(dimension=100,length=512)       					                    public QArray<QCharacter> £g89er_all;
		/**
		 * Bytes 3–29 of each entry; bytes 1–2 hold the severity code below.
		 */
		@DataDef(dimension=100,length=27)       @Overlay(name="£g89er_all",position=3)		public QArray<QCharacter> £g89er_ky;//Chiave riferimento
		@DataDef(dimension=100,length=2)        @Overlay(name="£g89er_all",position=1)		public QArray<QCharacter> £g89er_gv;//Grado di gravità
		@DataDef(dimension=100,length=12)	    @Overlay(name="£g89er_all")					public QArray<QCharacter> £g89er_tp;//Tipologia di errore
		@DataDef(dimension=100,length=15)		@Overlay(name="£g89er_all")					public QArray<QCharacter> £g89er_cd;//Codice errore
		@DataDef(dimension=100,length=256)		@Overlay(name="£g89er_all")					public QArray<QCharacter> £g89er_de;//Descrizione errore
    	@DataDef(dimension=100,length=100)		@Overlay(name="£g89er_all")					public QArray<QCharacter> £g89er_dh;//Descrizione aggiuntiva
		@DataDef(dimension=100,length=1)		@Overlay(name="£g89er_all")					public QArray<QCharacter> £g89er_or;//Origine dell'errore
	}
	private ua3G89ER £g89er;//Struttura errori
	/**
	 * Number of field/error pairs in £g89pt filled by B£G89G; it bounds the list loop in ese_fun
	 * and is copied to w$89np on the screen.
	 */
	@DataDef(precision=5,packed=true)													private QDecimal     £g89np;
	
	public static class ua3G89PT extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		/**
		 * 500 pairs, each linking a field number (index into £g89nc) to an error number (index
		 * into £g89er).
		 */
		@DataDef(dimension=500,length=10)       				      public QArray<QCharacter> £g89pt_all;
		@DataDef(dimension=500,precision=5)   @Overlay(name="£g89pt_all",position=1)		public QArray<QDecimal> £g89pt_cm;//Numero campo in errore
		@DataDef(dimension=500,precision=5)   @Overlay(name="£g89pt_all")					public QArray<QDecimal> £g89pt_er;//Numero errore
	}
	private ua3G89PT  £g89pt;		
	@DataDef(length=10)         														private QCharacter £g89pr;
	@DataDef(length=1)         															private QCharacter £g89cs;
	@DataDef(precision=5,packed=true)													private QDecimal  £g89sb;
	@DataDef(length=30)																	private QCharacter £g89a3;
	@DataDef(length=10)																	private QCharacter £g89px;
	public static class ua3MU_ua3G89DS_1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		/**
		 * A packed decimal of 39 digits takes (39+1)/2 = 20 bytes, so it exactly shares the 20
		 * bytes of £g89sk at position 1.
		 */
		@Overlay(position=1)  @DataDef(precision=39,packed=true) public QDecimal £g89pk;
		@Overlay(position=1)  @DataDef(length=20)				 public QCharacter £g89sk;

	}
	private ua3MU_ua3G89DS_1																£mu_£g89ds_1;
	@DataDef( precision=20 )                        									private QDecimal £g89si;
	@DataDef(dimension=10,precision=5,packed=true)										private QArray<QDecimal> £g89pe;
	
	@DataDef(precision=5,packed=true)													private QDecimal  sv89ca;
	@DataDef(dimension=500,length=12)													private QArray<QCharacter> sv89tc;
	@DataDef(dimension=500,length=10)													private QArray<QCharacter> sv89nc;
	@DataDef(dimension=500,length=100)                                            		private QArray<QCharacter> sv89pc;
	/**
	 * 200 slots of 80 characters. Unprefixed entries give a code and text, and entries starting
	 * with "." are listed beneath the code above them.
	 */
	@DataDef(length=80,values={"INZ       Inizializzazone",
                       		   ".NUM       Numero",
                               "CTR       Controllo completo",
                               ".OG        Per oggetto",
                               ".DS        Per DS",
                               ".SK        Per schiera",
                               ".OGSK      Per oggetto con schiera di sovrapposizione",
                               ".DSSK      Per DS con schiera di sovrapposizione",
                               "CTREST    Controlli esterni (solo exit, senza ctr std ogg)",
                               ".OG        Per oggetto",
                               ".DS        Per DS",
                               ".SK        Per schiera",
                               ".OGSK      Per oggetto con schiera di sovrapposizione",
                               ".DSSK      Per DS con schiera di sovrapposizione",
                               "CTRBAS    Controllo base",
                               ".OG        Per oggetto",
                               ".DS        Per DS",
                               ".SK        Per schiera",
                               ".OGSK      Per oggetto con schiera di sovrapposizione",
                               ".DSSK      Per DS con schiera di sovrapposizione",
                               "CLR       Pulisco immagine",
                               ".DS        DS",
                               "DOC       Documentazione",
                               ".ERR       Errori",
               				   ""},dimension=200)
			@Overlay(name="£fe0") private QArray<QCharacter> £fe0_mu;
	@DataDef(length=10)																	private QCharacter $pdsnp;
	@DataDef(length=1)																	private QCharacter $in35;
	/**
	 * Loop counter for the repeated B£G89G runs in ese_fun.
	 */
	@DataDef(precision=11,packed=true)													private QDecimal £mu_tstg89_2;
	/**
	 * Twenty characters; £ofv fills it with "0" and moves it onto the indicators starting at 60.
	 */
	@DataDef(length=20)																	private QCharacter indicatorBuffer;
	@DataDef(length=10)																	private QCharacter £navaz;
	@DataDef(length=7)																	private QCharacter £navrc;
	/**
	 * Set by £exf: on when F2 or F22 was handled there, which makes ctf_vid skip the rest of its
	 * checks.
	 */
	@DataDef(length=1)																	private QCharacter £exf10;
	@DataDef(precision=11,packed=true)													private QDecimal £mu_£g89_1;
	@DataDef(length=10)																	private QCharacter £ggpnp;
	@DataDef(length=10)																	private QCharacter £ggptp;
	@DataDef(length=100)																private QCharacter £ggppa;
	@DataDef(precision=6,packed=true)													private QDecimal £timne;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision=11,packed=true)													private QDecimal £mu_tstg89_1;
	/**
	 * Single jump target; qJump(G9CTF_VID) in ctf_vid resumes at the matching qLabel near the end
	 * of that method.
	 */
	public enum TAG{ G9CTF_VID
	}

	
	@Main
	public void _main(){
		
		// Called once before the loop and once after it, around the whole session.
		£uimdv();
		// Validates the initial values before the first display, so descriptions and error
		// indicators are already set when the screen first appears.
		ctf_vid();	//Control TSTG890V video
		£ofv();
		£mu_tstg89_1.eval(1);
		while(programSupport.qRunnable()){
			if (£Mub.£inzds.£inzjt.ne("L")){
				tstg890v.get().fmt1.show();
			}
			else{
				// Path for job type "L": the format is not shown through tstg890v. Instead £Uia
				// runs EXFMT on format FMT1 with the packed image below.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1",true);	// formato
				£Uia.£uiads.£uiatf.movel("R",true);
				// Screen values are copied into £ufmt1 before the call and read back after it in
				// the same field order, so any change made on the screen reaches £mdvto and the
				// display record.
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$89fu00.movel(£mdvto.w$89fu);
				£ufmt1.w$89me00.movel(£mdvto.w$89me);
				£ufmt1.w$89tp00.movel(£mdvto.w$89tp);
				£ufmt1.w$89cd00.movel(£mdvto.w$89cd);
				£ufmt1.w$89np00.movel(tstg890v.get().w$89np);
				£ufmt1.w$nues00.movel(tstg890v.get().w$nues);
				
				£Uia.£uiads.£uiad1.movel(£ufmt1,true);
				£Uia.£uiads.£uiaop.movel("EXFMT",true);	// OPERAZIONE
				£Uia.£uia();
	
				£ufmt1.movel(£Uia.£uiads.£uiad1,true);
				
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$89fu.movel(£ufmt1.w$89fu00);
				£mdvto.w$89me.movel(£ufmt1.w$89me00);
				£mdvto.w$89tp.movel(£ufmt1.w$89tp00);
				£mdvto.w$89cd.movel(£ufmt1.w$89cd00);
				tstg890v.get().w$89np.movel(£ufmt1.w$89np00);
				tstg890v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			// F03 or F12 ends the session before any validation or execution of this pass.
			if ( dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue()) ){
				break;
			}else{

				ctf_vid();
				// Indicator 10 means a function key was handled or input must be redisplayed, and
				// 60 means errors were found; execution runs only when neither is on.
				if( !programSupport.qIN.get(10).b() && !programSupport.qIN.get(60).b() ){
					ese_fun();
				}
			}

			£mu_tstg89_1.plus(1);		
		}
		
		£uimdv();
		// Last record is set on before the closing £Uia call, and the tests below all read it.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// For job type "L", unless £uiano is "1", £Uia gets a final request with type "L".
		if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")){
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)){
				£Uia.£uiads.£uiatf.movel("L",true);
			}
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)){
				£Uia.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		
	}
	
	public void £uimdv(){
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	
	/**
	 * Handles one screen response. Indicator 10 starts off, and each handled function key sets it
	 * on and jumps to the label, skipping the remaining tests and ctr_cam. Only ordinary input
	 * reaches ctr_cam (unless F10), and any error message is loaded at the end.
	 */
	public void ctf_vid(){
		// CONTROLLO TSTG890V VIDEO          
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£exf();							//Exit funzione
		if(£exf10.eq(RPJProgramSupport.Specials.ON))
		{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump( TAG.G9CTF_VID );
		}
		if( dssf01.£key.eq(£Key.£f22.byteValue()))  // SHIFT-F10
		{
			£Dms.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump( TAG.G9CTF_VID );
		}
		if( dssf01.£key.eq(£Key.£f02.byteValue()))
		{
			£nav();									//Navigatore
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump( TAG.G9CTF_VID );
		}
		//F4
		if( dssf01.£key.eq(£Key.£f04.byteValue()))
		{
			ctr_cam();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump( TAG.G9CTF_VID );
		}
		//F5
		if( dssf01.£key.eq(£Key.£f05.byteValue()))
		{
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// F5 flips indicator 42 between on and off on each press.
			if(programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			{
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}	else
			{
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump( TAG.G9CTF_VID );
		}
		//F16
		if( dssf01.£key.eq(£Key.£f16.byteValue()))
		{
			// F16 calls £vedsr with "£G89". A return code of "1" posts message BAS0105 and sets
			// error indicator 60, which blocks execution on this pass.
			£Vedsr.£vedsm.eval("£G89");
			£Vedsr.£vedsr();
			if( £Vedsr.£vedrc.eq("1") )
			{
				£Dms.£dmsme.eval("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump( TAG.G9CTF_VID );
		}
		
		
		£Dms.£dmsc1();
		if( dssf01.£key.ne(£Key.£f10.byteValue()))					// F10 NO CONTROLLI SULLO SCHERMO
		{
			ctr_cam();
		}
		
		// Every jump lands here. Whenever indicator 60 is on, the pending message from £Dms is
		// placed in w$mesv for display.
		programSupport.qLabel(TAG.G9CTF_VID);
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
		{
			£Dms.£dmsc4();
			£ufmt1.w$mesv.eval( £Dms.£dms1m);
		}
	}
	
	/**
	 * Validates and decodes the four codes. It may run B£MDV5 first, then checks function and
	 * method through £Fem with error indicators 61 and 62, decodes the object type and then the
	 * object code through £Dec, and raises 60 when 61 or 62 is on.
	 */
	public void ctr_cam(){
		// A non-blank w$risc asks B£MDV5 to fill £mdvto; blanking it afterwards keeps the request
		// from repeating on the next validation.
		if ( £ufmt1.w$risc.ne("") )
		{
			$pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp);
			programSupport.qCall("B£MDV5",new QData[]{$pdsnp,£ufmt1.w$risc,£mdvto,$in35});
			£ufmt1.w$risc.eval("");
		}
		// A run count of zero becomes 1, so ese_fun always performs at least one run.
		if ( tstg890v.get().w$nues.eq(0))
		{
			tstg890v.get().w$nues.eval(1);
		}
		
		£Fem.£fem$f.eval(£mdvto.w$89fu);
		£Fem.£fem$m.eval(£mdvto.w$89me);
		// Indicator numbers 61 and 62 are passed to £fem, which returns the function and method
		// values plus the descriptions copied below.
		£Fem.£fem1.eval(61);
		£Fem.£fem2.eval(62);
		£Fem.£fem();
		£mdvto.w$89fu.eval(£Fem.£fem$f);
		£mdvto.w$89me.eval(£Fem.£fem$m);
		£ufmt1.w£89fu.eval(£Fem.£fem£f);
		£ufmt1.w£89me.eval(£Fem.£fem£m);
		
		if( programSupport.qIN.get(36).b()){
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		//Accendo indicatore errori
		if(programSupport.qIN.get(61).b() || programSupport.qIN.get(62).b())
		{
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		
		//Decodifico il tipo oggetto
		£Dec.£dectp.eval("OG");
		£Dec.£decpa.eval("");		
		£Dec.£deccd.eval( £mdvto.w$89tp);
		£Dec.£dec();
		
		// When 35 starts off it is set on only if the decoded code came back blank; when 35 is
		// already on it stays on.
		if( programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
		{
			if( £Dec.£deccd.eq(RPJProgramSupport.Specials.BLANKS))
			{
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}	else
			{
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		
		£mdvto.w$89tp.eval(£Dec.£deccd);
		£ufmt1.w£89tp.eval(£Dec.£decde);
		
		// Indicator 63 goes with the object-type result to £decer, and 64 with the object-code
		// result further down.
		£Dec.£deci1.eval(63);
		£Dec.£decer();
		
		//Decodifico il codice oggetto
		£Dec.£dectp.eval( £mdvto.w$89tp.qSubst(1,2));
		£Dec.£decpa.eval( £mdvto.w$89tp.qSubst(3,10));
		£Dec.£deccd.eval( £mdvto.w$89cd);
		£Dec.£dec();
		
		£mdvto.w$89cd.eval(£Dec.£deccd);
		£ufmt1.w£89cd.eval(£Dec.£decde);
		£Dec.£deci1.eval(64);
		£Dec.£decer();
		
	}
	
	/**
	 * Runs B£G89G w$nues times with £tim calls around the batch. If wç89np is non-blank it builds
	 * the error list for £G08, then shows the error count on the screen.
	 */
	public void ese_fun(){
		// With a count of 1, £tim makes no B£TIM0 call, so only repeated runs go through it.
		£timne.eval( tstg890v.get().w$nues);
		£tim();
		
		for( £mu_tstg89_2.eval(1);programSupport.qRunnable() && £mu_tstg89_2.le(tstg890v.get().w$nues);£mu_tstg89_2.plus(1) ){
			// Inputs are reloaded from £mdvto on every pass, so each run starts from the validated
			// screen codes.
			£g89fu.eval(£mdvto.w$89fu);
			£g89me.eval(£mdvto.w$89me);
			£g89tp.eval(£mdvto.w$89tp);
			£g89cd.eval(£mdvto.w$89cd);
			£g89();
		}
		
		£tim();
		if(£ufmt1.wç89np.ne(RPJProgramSupport.Specials.BLANKS))		// oggetto con errori
		{
			// scatenare G08
			£G08.£g08fu.eval("01");
			£G08.£g08me.eval( "C");
			£G08.£g08mo.eval("A");
			£G08.£g08in.eval("ELENCO ERRORI");
			£G08.£g08te.eval( (QString)txt.get(1));
			£G08.£08a.clear();
			charPosition.eval(1);
			// Line i joins the field name £g89nc(cm), the severity, a blank, the error type and
			// the description, all of error er, where cm and er are pair i of £g89pt. For example,
			// cm=3 and er=2 give £g89nc(3)+£g89er_gv(2)+" "+£g89er_tp(2)+£g89er_de(2).
			for( ;programSupport.qRunnable() && charPosition.le(£g89np);charPosition.eval(charPosition.i() + 1) ){
				(£G08.£08a.get(charPosition)).eval(£g89nc.get((QNumeric)£g89pt.£g89pt_cm.get(charPosition)).s()+ £g89er.£g89er_gv.get((QNumeric)£g89pt.£g89pt_er.get(charPosition)).s()+" "+£g89er.£g89er_tp.get((QNumeric)£g89pt.£g89pt_er.get(charPosition)).s()+£g89er.£g89er_de.get((QNumeric)£g89pt.£g89pt_er.get(charPosition)).s());
			}
			£G08.£g08();
			// Clearing the flag means the list is passed to £G08 only once per request.
			£ufmt1.wç89np.eval(RPJProgramSupport.Specials.BLANKS);
		}
		tstg890v.get().w$89np.eval(£g89np);

	}

	public void vis_sc(){
		£G21.£g21fu.eval("VIS");
		£G21.£g21me.eval("EST");
		// A blank first element is replaced by "*BLANKS" before £g21 is called.
		if( £G21.£21a.get(1).eq(RPJProgramSupport.Specials.BLANKS ))
		{
			£G21.£21a.get(1).eval("*BLANKS");
		}
		£G21.£g21();
	}
	
	
	/**
	 * Prepares £Uia for display file TSTG890V. The file is opened only for job type "I", and
	 * £iniztr runs only when the ££b£2i code is not blank.
	 */
	public void £inizi(){
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTG890V",true);
		£Uia.£uiads.£uialv.eval("13324219062017");
		// OPEN FILE
		if( £Mub.£inzds.£inzjt.eq("I")){
			tstg890v.open();
		}
		
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)){
			£iniztr();
		}
	}
	
	/**
	 * Makes two £A£b requests with function "TRA" for object "OJ*PGM"/TSTG89 and the ££b£2i code.
	 * Each array is loaded into £a£bio with its element count and copied back after the call:
	 * first txt, then £Fem.£fe0.
	 */
	public void £iniztr(){
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
	}

	/**
	 * Indicators 60 to 79 are cleared by moving twenty "0" characters onto indicators 60–79.
	 */
	public void £ofv(){
		// spegne gli indicatori da 60 a 79
    	indicatorBuffer.move( programSupport.qAll("0"));
    	programSupport.qIN.movea( 60,indicatorBuffer);
	}

	/**
	 * £navaz defaults to the £pdsnp value only when blank, so a value set earlier is kept. B£NAV0
	 * is called only when qINKB is on.
	 */
	public void £nav(){
		if( £navaz.eq(RPJProgramSupport.Specials.BLANKS)){
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		
		// When ££b£2j is "1", a failing call sets indicator 35. Otherwise 35 is cleared and the
		// call is made without an error indicator.
		if( £B£.b£2$ds.££b£2j.eq("1")){
			if( displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{ £navaz,£navrc},programSupport.qIN.get(35));
			}
		}	else
		{
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if( displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{ £navaz,£navrc});
			}
		}
	}

	/**
	 * Sorts the key into F2 (navigator), F22 (£dmsc3) or any other key. For other keys it clears
	 * 60–79, calls £dmsc1 and sets indicator 10 on only for F4.
	 */
	public void £exf(){
		
		if( dssf01.£key.eq(£Key.£f02.byteValue()))//F2
		{
			£exf10.move(RPJProgramSupport.Specials.ON);
			£nav();
		}	else
			//F22
			if( dssf01.£key.eq(£Key.£f22.byteValue()))
			{
				£exf10.move(RPJProgramSupport.Specials.ON);
				£Dms.£dmsc3();
			}			else
			{
				£exf10.move(RPJProgramSupport.Specials.OFF);
				£ofv();
				£Dms.£dmsc1();	
				if( dssf01.£key.eq(£Key.£f04.byteValue()))
				{
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}	else
				{
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
				}
			}
	}
	
	/**
	 * Calls B£G89G with 26 parameters in fixed order. When ££b£2j is "1", indicator 37 is raised
	 * if the call fails, and the loop below then runs exactly once (1 to 1), calling B£GGP0 with
	 * "B£G78G".
	 */
	public void £g89(){
		£g89pg.clear();
		£g89pg.eval("B£G89G");							//Gestione errori
		if( £B£.b£2$ds.££b£2j.eq("1")){
			programSupport.qCall( £g89pg.s(),new QData[]{ £g89pg,£g89fu,£g89me,£g89tp,£g89cd,£g89rc,£g89ca,£g89tc,£g89nc,£g89ac,£g89zc,£g89dc,£g89gc,£g89pc,£g89cr,£g89rt,£g89mx,£g89ne,£g89er, £g89np,£g89pt,£g89pr,£g89cs,£g89to,£g89co,£g89px},programSupport.qIN.get(37));
		}else
		{
			programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qCall( £g89pg.s(),new QData[]{ £g89pg,£g89fu,£g89me,£g89tp,£g89cd,£g89rc,£g89ca,£g89tc,£g89nc,£g89ac,£g89zc,£g89dc,£g89gc,£g89pc,£g89cr,£g89rt,£g89mx,£g89ne,£g89er, £g89np,£g89pt,£g89pr,£g89cs,£g89to,£g89co,£g89px});
		}
		if( programSupport.qIN.get(37).eq(RPJProgramSupport.Specials.ON) ){
			£mu_£g89_1.eval(1);
			for( ;programSupport.qRunnable() && £mu_£g89_1.le(1);£mu_£g89_1.plus(1) ){
				£ggpnp.eval("B£G78G");
				£ggptp.eval(RPJProgramSupport.Specials.BLANKS);
				£ggppa.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£GGP0  ",new QData[]{ £ggpnp,£ggptp,£ggppa});
			}
		}
	}
	
	/**
	 * Calls B£TIM0 only when £timne is not 1; it is called at the start and end of ese_fun. Its
	 * ££b£2j handling of indicator 37 follows the same pattern as £g89.
	 */
	public void £tim(){
		if(£timne.ne(1)){
			if( £B£.b£2$ds.££b£2j.eq("1")){
				programSupport.qCall("B£TIM0", new QData[]{ £timne},programSupport.qIN.get(37));
			}	else
			{
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{ £timne});
			}
		}
	}
	
	
}
