/*
 * Converts the records that £Rites returns for the "AGE" key from the ageçds layout to the age$ds
 * layout and hands each one back. The £Rites input fields are set once before the loop. Each pass
 * calls £rites and stops when indicator 35 comes back on. A record whose sixth byte is a digit is
 * left as read. Any other record is overlaid on ageçds, copied field by field into a cleared
 * age$ds, moved into £ritli and passed to £rites with code "U". The program ends by setting LR.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5UTX12")
public class V5UTX12 extends RPJProgram{

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 10, value = "V5UTX12   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;


	@DataDef(length = 100)
	private AGEuc7DS ageçds;
	@DataDef(length = 100)
	private AGE$DS age$ds;
	
	private MEDAV00F medav;
	
	@DataDef(length = 300, initialized=true) 
	private ua3MDVTO £mdvto;
	@DataDef(length = 300, initialized=true) 
	private ua3MDVT2 £mdvt2;
	@DataDef(length = 300, initialized=true) 
	private ua3MDVT1 £mdvt1;

	/* Data structure AGEuc7DS */
	public static class AGEuc7DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * The fields have no explicit positions, so they sit back to back as zoned and character
		 * data: tçagea uses bytes 1-5, tçageb byte 6, tçagec 7-9, and so on up to tçageo at 63-64
		 * and tçageq at 68.
		 */
		@DataDef(precision=5, scale=2) public QDecimal tçagea;
		@DataDef(length=1) public QCharacter tçageb;
		@DataDef(length=3) public QCharacter tçagec;
		@DataDef(length=15) public QCharacter tçagef;
		@DataDef(length=3) public QCharacter tçaged;
		@DataDef(length=3) public QCharacter tçagee;
		@DataDef(length=3) public QCharacter tçageg;
		@DataDef(length=8) public QCharacter tçageh;
		@DataDef(length=8) public QCharacter tçagei;
		@DataDef(length=3) public QCharacter tçagej;
		@DataDef(length=1) public QCharacter tçagek;
		@DataDef(length=3) public QCharacter tçagel;
		@DataDef(length=3) public QCharacter tçagem;
		@DataDef(length=3) public QCharacter tçagen;
		@DataDef(precision=2) public QDecimal tçageo;
		@DataDef(length=3) public QCharacter tçagep;
		@DataDef(length=1) public QCharacter tçageq;
	}
	
	/* Data structure AGE$DS */
	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * t$agea widens to 6 digits with 3 decimals in bytes 1-6, which moves every following
		 * field one byte to the right compared with ageçds (tçageb at 6 becomes t$ageb at 7).
		 * t$ager and t$ages (bytes 70 and 71-78) have no old counterpart and keep their cleared
		 * value.
		 */
		@DataDef(precision=6, scale=3) @Overlay(position=1) public QDecimal t$agea;
		@DataDef(length=1) @Overlay(position=7) public QCharacter t$ageb;
		@DataDef(length=3) @Overlay(position=8) public QCharacter t$agec;
		@DataDef(length=15) @Overlay(position=11) public QCharacter t$agef;
		@DataDef(length=3) @Overlay(position=26) public QCharacter t$aged;
		@DataDef(length=3) @Overlay(position=29) public QCharacter t$agee;
		@DataDef(length=3) @Overlay(position=32) public QCharacter t$ageg;
		@DataDef(length=8) @Overlay(position=35) public QCharacter t$ageh;
		@DataDef(length=8) @Overlay(position=43) public QCharacter t$agei;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$agej;
		@DataDef(length=1) @Overlay(position=54) public QCharacter t$agek;
		@DataDef(length=3) @Overlay(position=55) public QCharacter t$agel;
		@DataDef(length=3) @Overlay(position=58) public QCharacter t$agem;
		@DataDef(length=3) @Overlay(position=61) public QCharacter t$agen;
		@DataDef(precision=2) @Overlay(position=64) public QDecimal t$ageo;
		@DataDef(length=3) @Overlay(position=66) public QCharacter t$agep;
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$ageq;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$ager;
		@DataDef(length=8) @Overlay(position=71) public QCharacter t$ages;
	}
	
	/* Data structure ua3MDVTO */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	/* Data structure ua3MDVT2 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15) @Overlay(position=1) public QCharacter $$prog;
	}
	
	/* Data structure ua3MDVT1 */
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	@DataDef(precision=11, packed=true) private QDecimal loopCounter;


	@Main 
	public void _main() { 

           //	Traduco STRINGA ageçds
		    £Rites.£ritst.movel("AGE", true);
		    £Rites.£ritel.movel(Specials.BLANKS, true);
		    £Rites.£ritrs.movel("P", true);
	    
		    // loopCounter counts passes. Precision 11 packed leaves ample room.
		    loopCounter.eval(1);
		    while (qRPJ.qRunnable()) {
		        £Rites.£rites();
			    // Indicator 35 is tested straight after the call, so whatever £ritli holds from
			    // that final call is not converted.
			    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			        break;
                }
		        // In ageçds, byte 6 is the one-character tçageb, but in age$ds bytes 1-6 all
		        // belong to the six-digit t$agea. A digit there is therefore taken to mean the
		        // record already has the new layout.
		        if (£Rites.£ritli.qSubst(6,1).ge("0") && 
		        	            	 £Rites.£ritli.qSubst(6,1).le("9") ) {
                    
		            // Only the request code changes. The record stays as read, and the next pass
		            // calls £rites with "L".
		            £Rites.£ritrs.movel("L", true);
		        }
	        	else{                	        
		            // movel is left-aligned, so each byte of £ritli lands on the matching
		            // old-layout offset in ageçds.
		            ageçds.movel(£Rites.£ritli, true);
	                // Bytes 63-64 are tçageo in the old layout. When they are blank, the zoned
	                // field holds no digits, so it is set to 0 before being copied into the
	                // numeric t$ageo.
	                if (£Rites.£ritli.qSubst(63,2).eq(Specials.BLANKS) ) {
			            ageçds.tçageo.eval(0);
		            }
	                 
	                 // Clearing first leaves t$ager, t$ages and the unused tail blank or zero
	                 // rather than holding data from the previous record.
	                 age$ds.clear();
	                 // Each copy is by value and not by bytes, so the one-byte shift needs no
	                 // manual offsets. For example, tçagea 123.45 (5,2) becomes t$agea 123.450
	                 // (6,3).
	                 age$ds.t$agea.eval(ageçds.tçagea);
	                 age$ds.t$ageb.eval(ageçds.tçageb);
	                 age$ds.t$agec.eval(ageçds.tçagec);
	                 age$ds.t$aged.eval(ageçds.tçaged);
	                 age$ds.t$agee.eval(ageçds.tçagee);
	                 age$ds.t$agef.eval(ageçds.tçagef);
	                 age$ds.t$ageg.eval(ageçds.tçageg);
	                 age$ds.t$ageh.eval(ageçds.tçageh);
		             age$ds.t$agei.eval(ageçds.tçagei);
		             age$ds.t$agej.eval(ageçds.tçagej);
		             age$ds.t$agek.eval(ageçds.tçagek);
		             age$ds.t$agel.eval(ageçds.tçagel);
	                 age$ds.t$agem.eval(ageçds.tçagem);
	                 age$ds.t$agen.eval(ageçds.tçagen);
	                 age$ds.t$ageo.eval(ageçds.tçageo);
	                 age$ds.t$agep.eval(ageçds.tçagep);
	                 age$ds.t$ageq.eval(ageçds.tçageq);
		            
	               //traduco dati in stringa
		    		£Rites.£ritli.movel(age$ds, true);

		    		//traduco dati in speciale
			    	£Rites.£ritrs.movel("U", true);
		    		£Rites.£rites();

		             // The code is reset to "L" so the next pass's £rites call does not repeat
		             // "U".
		             £Rites.£ritrs.movel("L", true);
		        }
	        
	        	loopCounter.plus(1);
			}

    		qRPJ.qINLR.eval(Specials.ON);
		}

		public void £inizi() {
		}
	}
