package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3BAR;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5FUC0L")
public class V5FUC0L extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	
	@Inject private ua3DMS £Dms;
	@Inject private ua3BAR £Bar;
	@Inject private ua3G37 £G37;
	@Inject private ua3FUN £Fun;
	
	// FILES
	@DataDef(initialized=true) private V5RDOC0F v5rdoc; 
	@DataDef(initialized=true) private V5TDOC0F v5tdoc;
	
	private ua3MU_V5FUC0L_1 £mu_v5fuc0l_1;
	
	@DataDef(initialized=true, length=512) private ua3V5INT £v5int;
	
	@DataDef(initialized=true) private ua3USFC1 £usfc1;
	@DataDef(initialized=true) private ua3USFP1 £usfp1;
	@DataDef(initialized=true) private ua3USFC1E £usfc1e;
	@DataDef(initialized=true) private ua3USFP1E £usfp1e;
	
	@DataDef(length=300) private XMDVTO xmdvto;
	
	@DataDef(precision=5, packed=true) private QDecimal x;
	@DataDef(length=1) private QCharacter impost;
	@DataDef(precision=5, packed=true) private QDecimal lunrig;
	
	@DataDef(length=3) private QCharacter kctdoc;
	
	// GLOBAL PARAMETERS
	@DataDef(length=10) private QCharacter £g25fu;
	@DataDef(length=10) private QCharacter £g25me;		
	@DataDef(length=1) private QCharacter £g25sc;
	@DataDef(precision=3, packed=true) private QDecimal £g25ln;
	@DataDef(length=198) private QCharacter £g25r1;
	@DataDef(length=198) private QCharacter £g25r2;
	@DataDef(length=7) private QCharacter £g25rc;	
	@DataDef(length=10) private QCharacter £g25fi;
	
	/**
	 * Sets up the cost interface fields when impost is "1", loads the process bar with the keys
	 * chosen by the first active indicator, runs the bar, copies its values back, and passes
	 * non-blank £3b positions on as messages.
	 */
	public void ctftes() {
		
		this.£ofv();
		
		//---------------------------------------------------------------------------*        
		this.£Dms.£dmsc1();
		
		//---------------------------------------------------------------------------*        
		//* Imposta dati necessari per procedere al costo
		
		if (this.impost.eq("1")) {
			
			//* Predispone dati di interfaccia per costo 
			
			this.£usfc1e.w$ri1e.clear();
			this.£usfc1e.w$ri2e.clear();

			this.£usfc1.w$ri1n.clear();
			this.£usfc1.w$ri2n.clear();
			
			if (this.xmdvto.x$ford.ne("1")) {
								
				this.£g25fu.movel("COSTES", true);
				this.£g25me.movel("VI/A", true);
				this.£g25sc.movel(this.xmdvto.x$scha, true);
				
				//* Se scheda e' a blank viene assunta come '1'
				if (this.£g25sc.eq(Specials.BLANKS)) {
					// A blank scheda is passed to £g25 as '1'.
					this.£g25sc.movel("1");
				}
				
				// This condition (any of indicators 4, 8, 9 or 16 on) is repeated at lines 216 and
				// 448, and the three tests must stay identical. Here it picks V5TDOC0F over
				// V5RDOC0F for £g25, there it picks "DO" over "DR" for £funt1, and there it picks
				// V5TDOC_B over V5RDOC_B for the bar program.
				if (!this.qRPJ.qIN.get(4).eq(Specials.ON) && !this.qRPJ.qIN.get(8).eq(Specials.ON) && !this.qRPJ.qIN.get(9).eq(Specials.ON) && !this.qRPJ.qIN.get(16).eq(Specials.ON)) {
					
					this.£g25fi.movel("V5RDOC0F", true);
					this.v5rdoc.clear();
				    this.v5rdoc.rçtdoc.movel(this.kctdoc);
					// £g25ds receives the whole cleared record image. Only the document type key
					// is filled; every other field is blank or zero.
					this.£mu_v5fuc0l_1.£g25ds.movel(this.v5rdoc);
				}
				
				else {
					this.£g25fi.movel("V5TDOC0F", true);
					this.v5tdoc.clear();
					this.v5tdoc.tçtdoc.movel(this.kctdoc);	
					this.£mu_v5fuc0l_1.£g25ds.movel(this.v5tdoc);
				}
				
				
				// £g25ln holds 3 digits against 5 for lunrig, so the length passed on must stay
				// below 1000.
				this.£g25ln.eval(this.lunrig);
				// £g25rc is 7 characters long, so the joined £funfu and £funme (no blanks between
				// them) keep only their first 7 characters.
				this.£g25rc.cat(this.£Fun.£funfu, this.£Fun.£funme, 0, true);
				
				// Calcola costo standard
				this.£g25();
				
				// Indicator 47 sends each result to exactly one pair of fields: off fills
				// w$ri1n/w$ri2n of £usfc1, on fills w$ri1e/w$ri2e of £usfc1e. The same switch is
				// used in every cost branch below and in the variation step, so a change here must
				// be made in all of them.
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfc1.w$ri1n.movel(this.£g25r1);
				
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfc1.w$ri2n.movel(this.£g25r2);
				
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfc1e.w$ri1e.movel(this.£g25r1);
				
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfc1e.w$ri2e.movel(this.£g25r2);
			}
			
			else {
				
				// In this path the cost comes from cos instead of £g25. If any of indicators 2, 3
				// or 6 is on, it takes elements 6 and 7. Otherwise the first of 4, 5 and 12 that
				// is on gives a blank first value and element 16, 18 or 19 as the second.
				if (!this.qRPJ.qIN.get(2).eq(Specials.ON) && !this.qRPJ.qIN.get(3).eq(Specials.ON) && !this.qRPJ.qIN.get(6).eq(Specials.ON)) {
					
					if (this.qRPJ.qIN.get(4).eq(Specials.ON)) {
						
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri1n.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri2n.movel(this.cos.get(16));
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri1e.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri2e.movel(this.cos.get(16));
						}
					}
					
					else if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
						
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri1n.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri2n.movel(this.cos.get(18));
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri1e.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri2e.movel(this.cos.get(18));
						}
					}
					
					else if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
						
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri1n.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri2n.movel(this.cos.get(19));
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri1e.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri2e.movel(this.cos.get(19));
						}
					}
				}
				
				else {
					if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
						this.£usfc1.w$ri1n.movel(this.cos.get(6));
					}
					if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
						this.£usfc1.w$ri2n.movel(this.cos.get(7));
					}
					if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
						this.£usfc1e.w$ri1e.movel(this.cos.get(6));
					}
					if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
						this.£usfc1e.w$ri2e.movel(this.cos.get(7));
					}
				}
			}
			
			//* * Calcola eventuale variazione standard 
			
			if (this.xmdvto.x$schv.ne(Specials.BLANK)) {
				
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					// The values read here must come from the same pair written by the cost step
					// above, chosen by the same indicator 47.
					this.£G37.£g37r1.movel(this.£usfc1.w$ri1n, true);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					this.£G37.£g37r2.movel(this.£usfc1.w$ri2n, true);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£G37.£g37r1.movel(this.£usfc1e.w$ri1e, true);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£G37.£g37r2.movel(this.£usfc1e.w$ri2e, true);
				}
				// £g37 is called with function INI and method COMDX, and x$schv is used as its
				// table.
				this.£G37.£g37fu.movel("INI", true);
				this.£G37.£g37me.movel("COMDX", true);
				this.£G37.£g37ds.£g37tm.movel(this.xmdvto.x$schv, true);
				
				if (!this.qRPJ.qIN.get(4).eq(Specials.ON) && !this.qRPJ.qIN.get(8).eq(Specials.ON) && !this.qRPJ.qIN.get(9).eq(Specials.ON) && !this.qRPJ.qIN.get(16).eq(Specials.ON)) {
					this.£Fun.£fund1.£funt1.movel("DR", true);					
				}
				else {
					this.£Fun.£fund1.£funt1.movel("DO", true);	
				}
				
				// The document type key £inttd goes into the £fun parameter, while £g37ls gets the
				// record length, as for £g25.
				this.£Fun.£fund1.£funp1.movel(this.£v5int.£inttd, true);
				this.£G37.£g37ds.£g37ls.eval(this.lunrig);
				// The £g37lc field is blanked before every call so that a value from an earlier
				// call is not passed on.
				this.£G37.£g37lc.movel( Specials.BLANKS);
				
				this.£G37.£g37();
				
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					this.£usfc1.w$ri1n.movel(this.£G37.£g37r1);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					this.£usfc1.w$ri2n.movel(this.£G37.£g37r2);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£usfc1e.w$ri1e.movel(this.£G37.£g37r1);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£usfc1e.w$ri2e.movel(this.£G37.£g37r2);
			
				}
			}
			
			// Resetting impost makes the cost setup run once per request. It repeats only after
			// impost is set to "1" again.
			this.impost.movel( Specials.BLANKS);
		}
		
		//---------------------------------------------------------------------------*
		//* Imposta dati necessari alla barra del processo
		
		this.£Bar.£2b.clear();
		this.£Bar.£1b.clear();
		
		// The keys are cleared before the branch so that keys a branch does not fill reach the bar
		// as blanks.
		this.£usfc1.wçkey1.clear();
		this.£usfc1.wçkey2.clear();
		this.£usfc1.wçkey3.clear();
		
		// Position 1 of £1b always carries £inttd. The branches below fill positions from 2
		// onward, and the read-back section reads the same positions.
		this.£Bar.£1b.get(1).movel(this.£v5int.£inttd, true);
		
		// Only the first indicator that is on, in the order 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13,
		// 16, sets the bar. If none is on, only position 1 is loaded and £barlv and £barme keep
		// their previous values.
		if (this.qRPJ.qIN.get(1).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(3);
			this.£Bar.£barme.movel("0L");
			
			// Each key is built in wçkey from an element of cos, and then w$key goes into the bar
			// position.
			this.£usfc1.wçkey1.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(8), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		
		}
		
		else if (this.qRPJ.qIN.get(2).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("7L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey2.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(3).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("2L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$cdmg);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey2.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("2L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		
			this.£usfc1.wçkey3.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(6);
			this.£Bar.£barme.movel("4L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$cdmg);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey3.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(6).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(6).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("8L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$cdmg);
		}
		
		else if (this.qRPJ.qIN.get(7).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(3);
			this.£Bar.£barme.movel("3L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(5), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(8).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(3);
			this.£Bar.£barme.movel("4L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(9), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(9).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("5L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(12), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("9L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(11), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey3.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(6);
			this.£Bar.£barme.movel("1L");
			
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$cdmg);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey1.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$key2);
			
			this.£usfc1.wçkey3.movel(this.cos.get(5), true);
			this.£Bar.£1b.get(6).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(13).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("HL");
			
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$tmat);
			
			this.£usfc1.wçkey1.movel(this.cos.get(13), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(16).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("6L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(20), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(21), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			
			this.£usfc1.wçkey3.movel(this.cos.get(22), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key3);
		}
		
		//---------------------------------------------------------------------------*
		//* Barra del processo
		
		this.£Bar.£barpg.movel("V5RDOC_B", true);
		
		if (this.qRPJ.qIN.get(4).eq(Specials.ON) || this.qRPJ.qIN.get(8).eq(Specials.ON) || this.qRPJ.qIN.get(9).eq(Specials.ON) || this.qRPJ.qIN.get(16).eq(Specials.ON)) {
			
			this.£Bar.£barpg.movel("V5TDOC_B");
		}
		
		// The order matters: indicator 52 is on for the first aggvid, £bar runs, then 52 is turned
		// off and aggvid runs again. Moving £bar outside this pair changes the indicator state it
		// runs under.
		this.qRPJ.qIN.get(52).eval(Specials.ON);
		this.aggvid();
		this.£Bar.£bar();
		this.qRPJ.qIN.get(52).eval(Specials.OFF);
		this.aggvid();
		
		//* Rileva campi input sottofile. 
		if (this.qRPJ.qIN.get(1).eq(Specials.ON)) {
			// The read-back must use the same £1b positions this indicator loaded above. £1b
			// returns the w$ fields and £2b the matching w£ fields.
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			// Indicators 71-75 are set or reset only when 35 is on, and only those this branch
			// lists. Any other indicator in that range keeps the value it had before this call.
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(2).eq(Specials.ON)) {
			// The positions match the load for indicator 2: 2 key1, 3 tpog, 4 key2.
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(3).eq(Specials.ON)) {
			// The positions match the load for indicator 3: 2 key1, 3 cdmg, 4 tpog, 5 key2.
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(4));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(5));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
			// The positions match the load for indicator 5: 2 key1, 3 key2, 4 cdmg, 5 tpog, 6
			// key3.
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(4));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(5));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(6));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(6));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(6).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(6).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(7).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(8).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(9).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(5));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
			// For indicator 12, cdmg and tpog come first at positions 2 and 3, and the keys follow
			// at 4 to 6. So 71 is driven by position 4 here, not position 2.
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(4));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(5));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(6));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(6));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(6).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(13).eq(Specials.ON)) {
			// For indicator 13, position 2 is tmat, and the keys follow at 3 and 4.
			this.£usfc1.w$tmat.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£tmat.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(6).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(16).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		//* Se indicatore 35 attivo, passa a £dmsc2 ogni elemento non vuoto di £3b (posizioni 2-5) 
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			
			// Indicator 60 is only ever switched on in this method, so £dmsc4 below also runs when
			// 60 was already on at entry.
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			
			this.x.eval(2);
			
			// x runs 2, 3, 4, 5, so £dmsc2 is called at most four times. qRunnable ends the loop
			// early if the program is stopping.
			while(this.qRPJ.qRunnable() && this.x.le(5)) {
				
				if (this.£Bar.£3b.get(this.x).ne(Specials.BLANKS)) {
					
					this.£Dms.£dmsme.movel(this.£Bar.£3b.get(this.x));
					this.£Dms.£dmsc2();	
				}
				
				this.x.plus(1);
			}	
		}	
		
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			
			this.£Dms.£dmsc4();
			//* Estrae primo messaggio per i due campi messaggio 
			this.£usfp1.w$mesn.movel(this.£Dms.£dms1m);
			this.£usfp1e.w$mese.movel(this.£Dms.£dms1m);
		}
		
	}

}
