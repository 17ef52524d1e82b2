package com.telbetix.erp.pgm.RE.gen;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3G91 £G91;

	@Inject
	private ua3K11 £K11;

	@Inject
	private ua3G43 £G43;

	@Inject
	private ua3Cua3F £C£f;

	@Inject
	private ua3P5E £P5e;

	@DataDef(length=1) 
	private QCharacter $privo;

	@DataDef(length=50) 
	private QCharacter $g91co;

	@DataDef(length=30000, varying=true) 
	private QCharacter valo;
	
	private P5EVEN0F p5even;

	@DataDef(length=15) 
	private QCharacter ççidoj;

	@DataDef(length=15) 
	private QCharacter $$cod3;

	@DataDef(precision=3, packed=true) 
	private QDecimal £h;

	@DataDef(precision=3, packed=true) 
	private QDecimal £i;

	@DataDef(precision=3, packed=true) 
	private QDecimal £l;

	@DataDef(precision=2, packed=true) 
	private QDecimal $prolnk;

	@DataDef(length=100) 
	private QCharacter £k11i_ky_o;
	
	@DataDef(precision=3, packed=true) 
	private QDecimal £r;

	@DataDef(precision=3, packed=true) 
	private QDecimal £c;
	
	// Loop counter for the rows read in fclk
	@DataDef(precision=11, packed=true) 
	private QDecimal counter;



	public void hashref()
	{
		£C£f.c£eso0.clear();
		£C£f.c£eso0.p£tprc.eval("£RN");
		£C£f.c£eso0.p£nump.eval("HMM");
		£C£f.c£eso0.p£cd01.eval($$cod3);
		
		£C£f.£c£ffu.eval("SLRE");
		£C£f.£c£fme.eval("6L");
		
		£C£f.£c£fds.£c£fnk.eval(8);
		£C£f.£c£f();
		
		// Existing record: update it, otherwise write a new one
		if(qRPJ.qIN.get(35).b() == false && !£C£f.£c£fms.eq("FINE"))
		{
			£C£f.£c£ffu.eval("UPD");
			£C£f.£c£fme.eval("LRR");
		}
		else
		{
			£C£f.£c£ffu.eval("WRI");
			£C£f.£c£fme.eval("");
		}
		
		£C£f.c£eso0.p£cdva.eval((QString) £G43.£43a.get(£h));

		£C£f.£c£f();
	}
	
	
	
	public void wrireflet()
	{
		p5even.clear();
		£Fun.£fund1.clear();
		£P5e.£p5efu.eval("CLEAR");
		£P5e.£p5eme.eval("");
		£Fun.£fund1.£funp1.eval("£C2");
		£P5e.£p5e();
		p5even.nçteve.eval("£C2");
		p5even.nçtpo1.eval("CM£R2");
		p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
		p5even.nçtpo2.eval("");
		p5even.nçcod2.eval("");
		p5even.nçtpo3.eval("RN");
		p5even.nçcod3.eval($$cod3);
		
		// Status is 20 with only the first timestamp, 30 when the second is also present, and fclk
		// writes 40.
		p5even.nçstat.eval("20");
		
		// Timestamps are "yyyy-mm-dd hh:mm:ss": date as yyyymmdd, time as hhmmss, zero when not numeric
		if(£G43.£43a.get(£i).ne(" "))
		{
			// datinv runs only when $privo is empty.
			if($privo.eq("")){datinv();}
			try
			{
				// Characters 1-4, 6-7 and 9-10 skip the separators at positions 5 and 8, giving an
				// 8-digit number.
				p5even.nçdt01.eval(qRPJ.qDec(
								qRPJ.qBox(£G43.£43a.get(£i).qSubst(1,4).s() +				
						                  £G43.£43a.get(£i).qSubst(6,2).s() +
						                  £G43.£43a.get(£i).qSubst(9,2).s()), 8, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçdt01.eval(0);
				}
			}
			try
			{
				// Characters 12-13, 15-16 and 18-19 skip the separators at positions 14 and 17,
				// giving a 6-digit number.
				p5even.nçora1.eval(qRPJ.qDec(
								qRPJ.qBox(£G43.£43a.get(£i).qSubst(12,2).s() +				
						                  £G43.£43a.get(£i).qSubst(15,2).s() +
						                  £G43.£43a.get(£i).qSubst(18,2).s()), 6, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçora1.eval(0);
				}
			}
		}
		
		if(£G43.£43a.get(£l).ne(" "))
		{
			p5even.nçstat.eval("30");
			try
			{
				p5even.nçdt02.eval(qRPJ.qDec(
						qRPJ.qBox(£G43.£43a.get(£l).qSubst(1,4).s() +				
			                      £G43.£43a.get(£l).qSubst(6,2).s() +
			                      £G43.£43a.get(£l).qSubst(9,2).s()), 8, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçdt02.eval(0);
				}
			}
			try
			{
				p5even.nçora2.eval(qRPJ.qDec(
					            qRPJ.qBox(£G43.£43a.get(£l).qSubst(12,2).s() +				
		                                  £G43.£43a.get(£l).qSubst(15,2).s() +
		                                  £G43.£43a.get(£l).qSubst(18,2).s()), 6, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçora2.eval(0);
				}
			}
		}

		£Fun.£fund1.clear();
		£P5e.£p5eme.eval("");
		£P5e.£p5efu.eval("WRI");
		£Fun.£fund1.£funp1.eval(p5even.nçteve);
		£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev,"X"));
		£P5e.£p5e();		
		
		// Runs after the event write, so the index is written or updated for $$cod3 with the hash
		// taken from column £h.
		hashref();
	}

	
	public void fwss()
	{
		£K11.£mu_£k11ds_1.£k11s_nm.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_a);
		£K11.£mu_£k11ds_1.£k11s_va.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_v);

		£K11.£k11di.£k11i_fu.eval("SND");
		£K11.£k11di.£k11i_me.eval("OUT");
		£K11.£k11();
		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
		
		if(qRPJ.qIN.get(35).b())
		{
			msgerrk11();
		}
	}
	
	

	public void fclk()
	{
		// Save the caller's key so it can be restored at the end, after fwss and the reads have
		// overwritten it.
		£k11i_ky_o.eval(£K11.£k11di.£k11i_ky);
		
		£K11.£k11di.£k11i_sb.eval("RE.S00.B07");
		
		£K11.£k11lc.eval("X");
		
		£Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo,null));	

		// Slot 2 is always overwritten with the hash, whatever valo put there.
		£Jax.£mu_£jax_pd1_4.£jaxatp_a.get(2).eval("Hash");
		£Jax.£mu_£jax_pd1_4.£jaxatp_v.get(2).eval(£G43.£43a.get(£h).qTrim());
		
		fwss();
		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);

		£K11.£k11di.£k11i_fu.eval("GRI");
		£K11.£k11di.£k11i_me.eval("SCH");

		£K11.£k11lc.eval("X");

		£K11.£k11();

		£Jax.£mu_£jax_d1_1.£jaxsw2.eval(£K11.£k11go);

		// Column positions of the hash and the date, with defaults when not found
		£r.eval(1);

		// The search keys are blank-padded to ten characters, and the trailing blanks are part of
		// the key.
		£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("HASH.RN   "),£r,qRPJ.qIN.get(50));

		if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		{
			£r.eval(4);
		}

		£c.eval(1);

		£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("date      "),£c,qRPJ.qIN.get(50));

		if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		{
			£c.eval(3);
		}

		£K11.£k11di.£k11i_fu.eval("RIG");
		£K11.£k11di.£k11i_me.eval("POS");

		£K11.£k11lc.eval("X");

		£K11.£k11();

		// Indicator 35 set by the positioning call means there are no rows to read, which is
		// reported through msgerrk11.
		if(qRPJ.qIN.get(35).b() == false)
		{
			this.counter.eval(1);
			
			while(qRPJ.qRunnable())
			{
				£K11.£k11di.£k11i_fu.eval("RIG");
				£K11.£k11di.£k11i_me.eval("LET");
				// The reads use a different sb than the send, so fclk sets RE.S00.B07 again on
				// every call.
				£K11.£k11di.£k11i_sb.eval("ES.S00.B00");
				
				£K11.£k11lc.eval("X");

				£K11.£k11();

				if(qRPJ.qIN.get(35).b())
				{
					// End of data without any message
					if(!£K11.£k11do.£k11o_ms.ne("") && !£K11.£k11do.£k11o_tx.ne(""))
					{
						break;
					}
					this.msgerrk11();
				}
				else
				{
					£G43.£g43fu.eval("SCO");
					£G43.£g43me.eval("INI");
					£G43.£g43cs.eval("|");

					£G43.£g43();
					
					£G43.£g43me.eval("ELB");
					£G43.£g43rc.eval(£K11.£k11so);
					
					£G43.£g43();

					this.ççidoj.eval("");
				
					// Rows with a blank hash column write nothing.
					if(£G43.£43a.get(this.£r).ne(RPJProgramSupport.Specials.BLANK))
					{
						£C£f.£c£ffu.eval("CHA");
						£C£f.£c£fme.eval("2L");
						£C£f.c£eso0.p£tprc.eval("£RN");
						£C£f.c£eso0.p£nump.eval("HMM");
						£C£f.c£eso0.p£cdva.eval(£G43.£43a.get(this.£r).qTrim());
						
						£C£f.£c£fds.£c£fnk.eval(3);
						£C£f.£c£f();
						
						if(qRPJ.qIN.get(35).b()== false)
						{
							£C£f.c£eso0.clear();
							£C£f.£c£fme.eval("0F");

							£C£f.c£eso0.p£tprc.eval("£RN");
							£C£f.c£eso0.p£nump.eval("HMM");
							// The second read uses the position returned by the first one (£c£fro
							// copied into £c£fri), and only its p£cd01 is kept as the code.
							£C£f.£c£fds.£c£fri.eval(£C£f.£c£fds.£c£fro);
							
							£C£f.£c£f();
							
							if(qRPJ.qIN.get(35).b() == false)
							{
								this.ççidoj.eval(£C£f.c£eso0.p£cd01);
							}
						}
		
						// An event is written only when the hash resolved to a code.
						if(this.ççidoj.ne(""))
						{
							p5even.clear();
							£Fun.£fund1.clear();
							£P5e.£p5efu.eval("CLEAR");
							£P5e.£p5eme.eval("");
		
							£Fun.£fund1.£funp1.eval("£C2");
							£P5e.£p5e();
							p5even.nçtpo1.eval("CM£R2");
							p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
							p5even.nçtpo2.eval("**");
							// movel left-aligns the numeric $prolnk into the character code field.
							p5even.nçcod2.movel(this.$prolnk);
					
							p5even.nçtpo3.eval("RN");
							p5even.nçcod3.eval(this.ççidoj);
							
							p5even.nçstat.eval("40");

							// Unlike wrireflet, this has no zero fallback, so a conversion failure
							// here leaves fclk with the exception.
							p5even.nçdt03.eval(qRPJ.qDec(
									qRPJ.qBox(
									£G43.£43a.get(£c).qSubst(1,4).s() +				
									£G43.£43a.get(£c).qSubst(6,2).s() +
									£G43.£43a.get(£c).qSubst(9,2).s()), 8, 0));
			
							p5even.nçora3.eval(qRPJ.qDec(
									qRPJ.qBox(
									£G43.£43a.get(£c).qSubst(12,2).s() +				
									£G43.£43a.get(£c).qSubst(15,2).s() +
									£G43.£43a.get(£c).qSubst(18,2).s()), 6, 0));

							£Fun.£fund1.clear();
							£P5e.£p5efu.eval("WRI");
							£P5e.£p5eme.eval("");
							£Fun.£fund1.£funp1.eval(p5even.nçteve);					
							£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev,"X"));
							£P5e.£p5e();
						}
					}
				}
				
				// Indicator 35 can also be left on by the £C£f reads above, so a hash with no
				// match ends the whole loop, not just that row.
				if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				{
					break;
				}
				
				this.counter.plus(1);
			}
		}
		else
		{
			this.msgerrk11();
		}
	
		£K11.£k11di.£k11i_ky.eval(this.£k11i_ky_o);
		
		// Reset indicator 35 so that the end of data or an error from the loop does not reach the
		// caller.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
	}
	
	
	public void £inizi()
	{
		// £iniztr runs only when ££b£2i is not blank.
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
		{
			£iniztr();
		}
		
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("CRE");
		£G91.£g91ds.£g91co.eval("LOA38");
		£G91.£g91();
		// Keep the code returned for the new LOA38 variable.
		$g91co.eval(£G91.£g91ds.£g91co);
		
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}
}
