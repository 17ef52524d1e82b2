package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IVG;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5TR01X")
public class V5TR01X extends RPJProgram {
private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;			
	@Inject private RPJDisplaySupport qDSP;					
	
	@Inject protected ua3MUB £Mub;						 		 
	@Inject private ua3Bua3 bModule;								 	
		
	@Inject private ua3G28 g28;							
	@Inject private ua3FUN funModule;				
		
	
	@Inject private ua3IVG ivg;							
	@Inject private ua3RITES rites;						
//--------------------------------------------------------------------------------------------------------------------	
// File Exsternal
//--------------------------------------------------------------------------------------------------------------------	
	
	protected transient QKSDataSet<V5TRIP0L> v5tripr;	// 	Dataset : V5TRIPR 
//--------------------------------------------------------------------------------------------------------------------	
// TAG Declaration
//--------------------------------------------------------------------------------------------------------------------	
		
	public enum TAG{		
		G9MAIN
	}
//--------------------------------------------------------------------------------------------------------------------	
	
	@DataDef(length=10, value="V5TR01X   ")	private QCharacter programName;	/*	Program name	*/				
	@DataDef(length=10, value="V5SRC     ")	private QCharacter sourceName;	/*	Source file name	*/				
	
	private V5TRIP0F v5trip;					
	private V5T$DS v5tDs;						
	
	@DataDef(length=10) 							private QCharacter pgmlis;		/* Program name	*/	 
	@DataDef(length=3) 								private QCharacter oltivg;		/* Previous v$tivg	*/	 
	@DataDef(length=10) 							private QCharacter funzi;		/* Funzione	*/	 
	@DataDef(length=10) 							private QCharacter metod;		/* Metodo	*/	 
	@DataDef(precision=9, packed=true) 							private QDecimal recnu;		/* Recnu	*/	 
//--------------------------------------------------------------------------------------------------------------------	
//*Prototipo Entry
//--------------------------------------------------------------------------------------------------------------------	
	@Entry
	public QData[] _params() {		
		return new QData[] {
				funModule.£funpg,	//In
				funModule.£funfu,	//In
				funModule.£funme,	//In
				funModule.£funms,	//Out
				funModule.£funfi,	//Out	
				funModule.£funcm,	//Out	
				funModule.£funw1,	//In/Out	
				funModule.£funw2,	//In/Out		
		};
	}		
//--------------------------------------------------------------------------------------------------------------------	
//**Main Body
//--------------------------------------------------------------------------------------------------------------------	
		
	@Main
	public void _main() {
		// Import parameters 
		imp1();	// Import parameters from another program.

		// Dispatch on the requested function; any value not listed leaves message BAS0001, which
		// keeps ESEG from being set below.
		// A trip that is not there leaves nothing to show: every function answers BAS0001.
		if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			funModule.£funms.movel("BAS0001");
		}else if(funModule.£funfu.eq("LISCAM")) {
			// Calls the list program built in £inizi, passing the record read in imp1 with
			// function, method and record number.
			qRPJ.qCall(pgmlis.s(), new QData[] {funzi, metod, v5trip, recnu});
		}else if(funModule.£funfu.eq("VISQTA")) {
				//	* Richiesta di visualizzazione dei campi quantit<<;                         */
			visqta();	// Visqta programma
		}else if(funModule.£funfu.eq("VISDAT")) {
				// * Richiesta di visualizzazione dei campi data                                 */
			visdat();	// Visdat programma
		}else if(funModule.£funfu.eq("VISPIN") || funModule.£funfu.eq("VISPER")) {
				// * Richiesta di visualizzazione dei campi interrogazione a videate guidate     */
			vispin();	// Vispin programma
		}else {
				/*  Richiesta non prevista                                                        */
			funModule.£funms.movel("BAS0001");
		}
		
		// Target label for jumps to the common exit; everything after it runs on every path.
		qRPJ.qLabel(TAG.G9MAIN);
			/*  Restituisco il messaggio indicante la corretta esecuzione della rou-
		 *  tine                                                                          */
		if(funModule.£funms.eq(RPJProgramSupport.Specials.BLANKS)) {
			// A blank message after dispatch means no branch reported an error, so success is
			// returned.
			funModule.£funms.movel("ESEG");	//Funzione eseguita				
		}	//endif;					
			//Impostare il return code per l'uscita dal programma			
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}	//endsr;			
	
			/*  * Programma utilizzato per la INTERROGAZIONE della variante oggetto.      */
	public void visqta(){		
		// Nothing is shown when the quantity group code is blank; otherwise the ten quantities are
		// passed to G28 in order.
		if(v5trip.v$fl01.ne(RPJProgramSupport.Specials.BLANKS)) {
			g28.£28q.get(1).eval(v5trip.v$qi01);
			g28.£28q.get(2).eval(v5trip.v$qi02);
			g28.£28q.get(3).eval(v5trip.v$qi03);
			g28.£28q.get(4).eval(v5trip.v$qi04);
			g28.£28q.get(5).eval(v5trip.v$qi05);
			g28.£28q.get(6).eval(v5trip.v$qi06);
			g28.£28q.get(7).eval(v5trip.v$qi07);
			g28.£28q.get(8).eval(v5trip.v$qi08);
			g28.£28q.get(9).eval(v5trip.v$qi09);
			g28.£28q.get(10).eval(v5trip.v$qi10);
			g28.£g28cn.movel("NR",true);
			// The G28 area is "VG" followed by the group code, for example "VG" plus "A1" gives
			// "VGA1".
			g28.£g28am.cat("VG", v5trip.v$fl01 ,0, true);
			g28.£g28fu.movel("GES",true);
			g28.£g28me.movel("15",true);
			g28.£g28();
		}
	}	//endsr;		
				/*  * Programma utilizzato per la INTERROGAZIONE della variante oggetto.      */
	public void visdat(){		
		// Same as visqta but for the ten date fields and the date group code v$fl02.
		if(v5trip.v$fl02.ne(RPJProgramSupport.Specials.BLANKS)) {
			g28.£28d.get(1).eval(v5trip.v$dt01);
			g28.£28d.get(2).eval(v5trip.v$dt02);
			g28.£28d.get(3).eval(v5trip.v$dt03);
			g28.£28d.get(4).eval(v5trip.v$dt04);
			g28.£28d.get(5).eval(v5trip.v$dt05);
			g28.£28d.get(6).eval(v5trip.v$dt06);
			g28.£28d.get(7).eval(v5trip.v$dt07);
			g28.£28d.get(8).eval(v5trip.v$dt08);
			g28.£28d.get(9).eval(v5trip.v$dt09);
			g28.£28d.get(10).eval(v5trip.v$dt10);
			g28.£g28cn.movel("DT",true);
			g28.£g28am.cat("VG", v5trip.v$fl02, 0, true);
			g28.£g28fu.movel("GES",true);
			g28.£g28me.movel("15",true);
			g28.£g28();
		}
	}	//endsr;		
				/*  * Programma utilizzato per la INTERROGAZIONE a videate guidate del grup-  */
	public void vispin(){		
		// The RITES lookup runs only when the object identifier changes; oltivg caches the last
		// one, and £inizi sets it to HIVAL so the first call always looks up.
		if(v5trip.v$tivg.ne(oltivg)) {		//Viene controllato l'identificativo d'oggetto	
		//	// Viene richiamata la <<RITES>> per ricavare le videate guidate relative al-  
		//	// l'inetrrogazione                                                              
			rites.£ritst.movel("V5T",true);
			rites.£ritel.movel(v5trip.v$tivg,true);
			rites.£rites();
					
			// Indicator 35 on: clear the structure; off: load it from the RITES result
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5tDs.clear();
			}	//endif;			
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5tDs.movel(rites.£ritli);
			}	//endif;			
			// Remember the identifier only after v5tDs is refreshed, so a repeat call reuses the
			// loaded structure.
			oltivg.movel(v5trip.v$tivg);
		}	//endif;			

		if(funModule.£funfu.eq("VISPIN")) {
					/*  * Programma utilizzato per la INTERROGAZIONE a videate guidate del grup-  */
			if(v5tDs.t$v5tm.ne(RPJProgramSupport.Specials.BLANKS)) {
				g28.£28a.get(1).movel(v5trip.v$cod1,true);
				g28.£28a.get(2).movel(v5trip.v$cod2,true);
				g28.£28a.get(3).movel(v5trip.v$cod3,true);
				g28.£28a.get(4).movel(v5trip.v$cod4,true);
				g28.£28a.get(5).movel(v5trip.v$cod5,true);
				g28.£28n.get(1).eval(v5trip.v$num1);
				g28.£28n.get(2).eval(v5trip.v$num2);
				g28.£28n.get(3).eval(v5trip.v$num3);
				g28.£28n.get(4).eval(v5trip.v$num4);
				g28.£28n.get(5).eval(v5trip.v$num5);
				g28.£g28cn.movel("PI",true);
				g28.£g28am.movel(v5tDs.t$v5tm,true);
				g28.£g28fu.movel("GES",true);
				g28.£g28me.movel("15",true);
				g28.£g28();
			}
		}else {
				/*  * Programma utilizzato per la INTERROGAZIONE a videate guidate dell'oggetto—  */
			if(funModule.£funfu.eq("VISPER")) {
				// VISPER uses screen code t$v5tb (positions 45-50) and clears the numeric values,
				// so only the codes reach G28.
				if(v5tDs.t$v5tb.ne(RPJProgramSupport.Specials.BLANKS)) {
					g28.£28a.get(1).movel(v5trip.v$cod1,true);
					g28.£28a.get(2).movel(v5trip.v$cod2,true);
					g28.£28a.get(3).movel(v5trip.v$cod3,true);
					g28.£28a.get(4).movel(v5trip.v$cod4,true);
					g28.£28a.get(5).movel(v5trip.v$cod5,true);
					g28.£28n.clear();
					g28.£g28cn.movel("PI",true);
					g28.£g28am.movel(v5tDs.t$v5tb,true);
					g28.£g28fu.movel("GES",true);
					g28.£g28me.movel("15",true);					
					g28.£g28();
				}
			}
		}
	}	//endsr;		
		
	/**
	 * Runs before the main body; pgmlis is built in two moves, left part "V5TRI" and right part
	 * "P0F_D", giving "V5TRIP0F_D" in the 10-character field.
	 */
	public void £inizi(){		
		// pgmlis = "V5TRIP0F_D"
		pgmlis.movel("V5TRI");
		pgmlis.move("P0F_D");
		oltivg.movel(RPJProgramSupport.Specials.HIVAL);
	}	//endsr;		
		
	/**
	 * Copies the input work area into £fund1 and blanks the output message so a stale one is never
	 * returned.
	 */
	public void imp1() {
		// Utility for parameters import from another program

		funModule.£fund1.movel(funModule.£funw1);
		// Sgombro Output ad altro pgm
		funModule.£funms.clear();
		
		ivg.£ivgcd.movel(funModule.£fund1.£funk1);

		//	* Verifica su data base                                                       */
		if(bModule.b£1$ds.££b£1c.eq("SM")) {	
			// With environment code "SM" the record is read directly by key; indicator 50 reports
			// a missing record. Otherwise IVG fetches it and reports a missing one on 35.
			v5tripr.chain(ivg.£ivgcd, qRPJ.qIN.get(50));
	     }
		else {
			ivg.£ivg();
			qRPJ.qIN.get(50).eval(qRPJ.qIN.get(35));
		}
	}  // close parms import

	
	
	// Data Structure V5T$DS

	public static class V5T$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ta; 
		@Overlay(position = 3)
		@DataDef(length = 2)
		public QCharacter t$v5tc; 
		@Overlay(position = 5)
		@DataDef(length = 10)
		public QCharacter t$v5td; 
		@Overlay(position = 15)
		@DataDef(length = 3)
		public QCharacter t$v5tf; 
		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5th; 
		@Overlay(position = 21)
		@DataDef(length = 1)
		public QCharacter t$v5ti; 
		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5tj; 
		@Overlay(position = 25)
		@DataDef(length = 2)
		public QCharacter t$v5tk; 
		@Overlay(position = 27)
		@DataDef(length = 3)
		public QCharacter t$v5tl; 
		@Overlay(position = 30)
		@DataDef(length = 6)
		public QCharacter t$v5tm; 
		@Overlay(position = 36)
		@DataDef(length = 3)
		public QCharacter t$v5tn; 
		@Overlay(position = 39)
		@DataDef(length = 6)
		public QCharacter t$v5to; 
		@Overlay(position = 45)
		@DataDef(length = 6)
		public QCharacter t$v5tb; 
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5te; 
		@Overlay(position = 54)
		@DataDef(length = 2)
		public QCharacter t$v5tp; 
		@Overlay(position = 56)
		@DataDef(length = 10)
		public QCharacter t$v5tq; 
		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5tr; 
		
	}
}	// End class program
