package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5DO01L")
public class V5DO01L extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;

	@Inject private ua3DMS £Dms;
	@Inject private ua3KEY £Key;
	@Inject private ua3FUN £Fun;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	/**
	 * This is the counter for the single-pass loop below.
	 */
	@DataDef(precision = 11,packed=true)
	private QDecimal £mu_v5do01l_13;
	@DataDef(precision = 2,packed=true)
	private QDecimal $i;
	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $azio;

	@DataDef(length = 2)
	private QCharacter $$opzi;
	
	/**
	 * £FUN02 runs only when £FUN01 raised no *in35 error (*in60 stays off) and *in10 is off.
	 */
	public void funb£h() {

		//001  £FUNGA = $AZIO;
		this.£Fun.£funga.movel(this.$azio, true);	
		//002  £FUNAZ = $$OPZI;
		this.£Fun.£funaz.movel(this.$$opzi, true);
		//003  £FUNT1 = 'DO';
		this.£Fun.£fund1.£funt1.movel("DO", true);
		//004  £FUNP1 = $TDOC;
		this.£Fun.£fund1.£funp1.movel(this.$tdoc, true);		
		//005  £funk1 = $NDOC;
		this.£Fun.£fund1.£funk1.movel(this.£usfl1.s$ndoc, true);		
		//006  if *in12;
		if (this.qRPJ.qIN.get(12).eq(ON)) { 
			//007  £funp4 = 'M';
			this.£Fun.£fund1.£funp4.movel("M", true);
		}
		//008  £FUN01;
		this.£Fun.£fun01();			
		//009  if *in35;
		if (this.qRPJ.qIN.get(35).eq(ON)) { 
			//010  £DMSFI=£FUNFI;
			this.£Dms.£dmsfi.movel(this.£Fun.£funfi, true);
			//011  £DMSME=£FUNMS;
			this.£Dms.£dmsme.movel(this.£Fun.£funms, true);
			//012  £DMSC2;	
			this.£Dms.£dmsc2();		
			//013  *in60 = *ON; *in($I) = '1';
			this.qRPJ.qIN.get(60).eval(ON);
			// The indicator number comes from $i at run time. $i is packed with 2 digits, so it
			// can only name indicators up to 99.
			this.qRPJ.qIN.get($i).movel("1");
		}	
		//014  if *in36 AND *IN35=OFF;
		if ((this.qRPJ.qIN.get(36).eq(ON)) && (this.qRPJ.qIN.get(35).eq(OFF))) { 
			//015  $$OPZI = £FUNAZ;
			this.$$opzi.movel(this.£Fun.£funaz);
		}
		//016  if *in36;
		if (this.qRPJ.qIN.get(36).eq(ON)) { 
			//017  *in95 = '1';
			this.qRPJ.qIN.get(95).eval(ON);
		}	
		//018  if (*IN60 = *OFF) AND (*IN10 = *OFF);
		if ((this.qRPJ.qIN.get(60).eq(OFF)) && (this.qRPJ.qIN.get(10).eq(OFF))) { 
			//019  for mu_V5DO01L_13 from 1 to 1;
			this.£mu_v5do01l_13.eval(1);
			// The counter starts at 1 and the bound is 1, so this body runs at most once. The
			// qRunnable check skips it if the program has already been stopped. *in10 is set here
			// when £FUNCM equals £F12, and the guard above also tests *in10.
			while (this.qRPJ.qRunnable() && (this.£mu_v5do01l_13.le(1))) {
				//021  £FUN02;
				this.£Fun.£fun02();
				//022  $$OPZI = *BLANKS;
				this.$$opzi.movel(BLANKS);
				//023  if £FUNCM = £F12;	
				if (this.£Fun.£funcm.eq(this.£Key.£f12.byteValue())) { 
					// 024  *in10='1';
					this.qRPJ.qIN.get(10).eval(ON);
				}				
				//025  mu_V5DO01L_13 = mu_V5DO01L_13 + 1;
				this.£mu_v5do01l_13.plus(1);
			}
		}

	}

}
