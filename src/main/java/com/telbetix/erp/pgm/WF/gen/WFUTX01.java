/*
 * Walks through every element of table WFP with the ua3RITES module and writes "F3" into the
 * two-character field at position 53 of each element where that field is empty. _main runs fexe
 * once and then sets the last-record indicator. fexe keeps £ritst, £ritel and £ritrs as request
 * fields shared across repeated £rites calls. The first call uses mode "P", each later call uses
 * "L", and an update in between uses "U".
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFUTX01")
public class WFUTX01 extends RPJProgram {
	 
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mubModule;
	@Inject private ua3Bua3 bua3Module;
	@Inject private ua3FUN funModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3DMS dmsModule;
	
	
	@DataDef( length=10, value="WFUTX01   " )
	private QCharacter programId;
	@DataDef( length=10, value="WFSRC     " )
	private QCharacter sourceFile;
	/**
	 * Receives each WFP element as returned in £ritli and is written back whole when an update is
	 * needed.
	 */
	@DataDef( length=100 )
	private WFP$DS wfpDs;
	@DataDef( precision=11, packed=true )
	private QDecimal loopCounter;
	
	 
	public static enum TAG{G9MAIN,
	}
	@Main
	public void _main(){
		
		
		fexe(); 
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(Specials.ON);
	}
	
	public void fexe(){
		// The element name starts blank, and mode "P" applies only to the first call; the end of
		// the loop switches to "L".
		ritesModule.£ritst.eval("WFP"); 
		ritesModule.£ritel.eval(" "); 
		ritesModule.£ritrs.eval("P"); 
		for(loopCounter.eval(1);qRPJ.qRunnable();loopCounter.plus(1)){ 
			
			ritesModule.£rites(); 
			// Indicator 35 ends the walk, so elements are processed until the module reports no
			// more.
			if(qRPJ.qIN.get(35).b()){ 
				break;
			}
			wfpDs.eval(ritesModule.£ritli);
			
			// Only an empty t$wfpm is filled; elements that already hold a value are left
			// unchanged.
			if(wfpDs.t$wfpm.eq("")){ 
				
				
				
				
				wfpDs.t$wfpm.eval("F3"); 
				ritesModule.£ritli.eval(wfpDs); 
				// The modified image is put back into £ritli and written in mode "U" for this one
				// call.
				ritesModule.£ritrs.eval("U"); 
				ritesModule.£rites(); 
			} else{ 
			}
			// Resets the mode after a possible update, because otherwise the next £rites call
			// would run with "U" instead of reading on.
			ritesModule.£ritrs.eval("L"); 
		}
	}
	public void £inizi(){
		
	}
	/**
	 * Maps fixed offsets in the 100-byte WFP element; only t$wfpm, two bytes at position 53, is
	 * read or written by fexe.
	 */
	public static class WFP$DS extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef( length=1 )
		@Overlay( position=1 ) 	public QCharacter t$wfpa; //001:0
		@DataDef( length=1 )
		@Overlay( position=2 ) 	public QCharacter t$wfpb; //002:0
		@DataDef( precision=4 )
		@Overlay( position=3 ) 	public QDecimal t$wfpc; //003:0
		@DataDef( length=3 )
		@Overlay( position=7 ) 	public QCharacter t$wfpd; //007:0
		@DataDef( length=1 )
		@Overlay( position=10 ) 	public QCharacter t$wfpe; //010:0
		@DataDef( length=3 )
		@Overlay( position=11 ) 	public QCharacter t$wfpf; //011:0
		@DataDef( length=6 )
		@Overlay( position=14 ) 	public QCharacter t$wfpg; //014:0
		@DataDef( length=3 )
		@Overlay( position=20 ) 	public QCharacter t$wfph; //020:0
		@DataDef( length=15 )
		@Overlay( position=23 ) 	public QCharacter t$wfpi; //023:0
		@DataDef( length=15 )
		@Overlay( position=38 ) 	public QCharacter t$wfpl; //038:0
		@DataDef( length=2 )
		@Overlay( position=53 ) 	public QCharacter t$wfpm; //053:0
		public WFP$DS(){
		}
	}

}
