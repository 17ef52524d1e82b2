package com.telbetix.erp.pgm.RE.gen;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDatabaseSupport qSQL;	
	
	// External user module - start
	@Inject protected ua3MUB £Mub;	
	@Inject private ua3JAX £Jax;
	@Inject private ua3UIB £Uib;
	@Inject private ua3DMS £Dms;
	@Inject private ua3DEC £Dec;
	@Inject private ua3OAV £Oav;
	@Inject private ua3RITES £Rites;
	@Inject private ua3G90 £G90;
	@Inject private ua3G40 £G40;
	@Inject private ua3IRN £Irn;
	@Inject private ua3K11 £K11;
	@Inject private ua3Cua3F £C£f;		
	// External user module - end

	// SQL cursor - start
	protected transient QStatement s2;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement="s2")
	protected transient QCursor c2;		
	// SQL cursor - end
	
	// Data structures - start	
	@DataDef(length=30000)
	private ua3K41DSI £k41dsi; 
	@DataDef(length=65000)
	private ua3K41DSO £k41dso; 	
	@DataDef(length=100)
	private REL$DS rel$ds;
	private ua3MU_REMAMA_01_1 £mu_remama_01_1;
	// Data structures - end
	
	// Standalone fields - start
	@DataDef(precision = 7, packed = true)
	private QDecimal $fun;
	@DataDef(precision = 3, packed = true)
	private QDecimal v;
	@DataDef(length=30000, varying=true)
	private QCharacter strsql;
	@DataDef(length=2560)
	private QCharacter strpar;
	@DataDef(length=15)
	private QCharacter parlis;
	@DataDef(length=15)
	private QCharacter parcam;	
	@DataDef(length=15)
	private QCharacter ççidoj;	
	@DataDef(length=35)
	private QCharacter $decms;
	@DataDef(length=1)
	private QCharacter $$ok;	
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_11;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_12;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_13;
	// Standalone fields - end
	
	
	public void cos_sql_07()
	{
		£k41dsi.£k41i_fu.eval("DET");	
		£k41dsi.£k41i_me.eval("FLT");	
		£k41dsi.£k41i_tp.eval("RN");	
		£k41dsi.£k41i_cd.eval("");	
		£k41dsi.£k41i_ti.eval("");	
		£k41dsi.£k41i_st.eval(£Jax.p_rxatt(strpar.s(), "WheTxt(", "", null, null));	
		£k41();	
		strsql.eval("SELECT R1IDOJ FROM REREFE0F");	
        if(£k41dso.£k41o_jn.ne(""))
            strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s());	
        strsql.eval(strsql.qTrim().s() + " WHERE" + " R1LIVE<>'9' " + "AND " + £k41dso.£k41o_wh.qTrim().s());	
	}
	public void let_lis()
	{
		£G40.£g40fu.eval("SCN");	
		£G40.£g40me.eval("POS");	
		£G40.£g40tp.eval("RN");	
		£G40.£g40pa.eval(RPJProgramSupport.Specials.BLANKS);	
		£G40.£g40mv.eval(parlis);	
		£mu_remama_01_11.eval(1);	
		while (qRPJ.qRunnable())
		{
			£G40.£g40();	
			if (£G40.£g40ms.eq("FINE") || ((QIndicator) qRPJ.qIN.get(35)).b())
				break;  
			£G40.£g40fu.eval("SCN");	
			£G40.£g40me.eval("LET");	
			£Irn.rerefe.r1idoj.eval((QString) £G40.£40a.get(1));	
			emi_rig();	
			£mu_remama_01_11.plus(1);	
		}
	}
	public void let_cam()
	{
		// Quotes in the parameter are doubled so it stays inside the SQL literal
		strsql.eval("SELECT N§COD4 FROM P5EVEN0F WHERE N§TEVE='£C1' AND " + " N§COD2='" + parcam.qTrim().s().replace("'", "''") + "' " + " AND " + " N§TPO4='RN'" + " AND " + " N§COD4<>' '");	
		c2.close();	
		s2.prepare(strsql);	
		c2.open();	
		£mu_remama_01_12.eval(1);	
		while (qRPJ.qRunnable())
		{
			c2.next(ççidoj);	
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				break;  
			£Irn.rerefe.r1idoj.eval(ççidoj);	
			emi_rig();	
			£mu_remama_01_12.plus(1);	
		}
	}
	public void fun_lod()
	{
		£Jax.£jaxdsgen.£jaxcp.eval("<Variables>");	
		£Jax.£jax_add();	
		$fun.clear();	
		£mu_remama_01_1.sfun_nam.clear();	
		£mu_remama_01_1.sfun_str.clear();	
		£G90.£g90fu.eval("LET");	
		£G90.£g90me.eval("SETLL");	
		£G90.£g90ds.£g90ii.eval("1");	
        if(£Uib.£uibds.£uibt1.eq("MB") && £Uib.£uibds.£uibp1.eq("SCP_SET"))
		    £G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + £Uib.£uibds.£uibk1.qTrim().s() + ")");	
        else
            £G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");	
		£mu_remama_01_13.eval(1);	
		while (qRPJ.qRunnable())
		{
			£G90.£g90();	
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				break;  
			£G90.£g90me.eval("READ");	
			if (£G90.£g90ds.£g90tg.eq("::SCM.FUN"))
			{
				if ($fun.lt(qRPJ.qElem(£mu_remama_01_1.sfun)))
				{
					$fun.plus(1);	
					((QCharacter) £mu_remama_01_1.sfun_nam.get($fun)).eval(£Jax.p_rxval(£G90.£g90so.s(), "Nam"));	
					((QCharacter) £mu_remama_01_1.sfun_str.get($fun)).eval(£Jax.p_rxval(£G90.£g90so.s(), "Val"));	
				}
			}
			else if (£G90.£g90ds.£g90tg.eq("::SCM.GLO"))
			{
				£Jax.£jaxdsgen.£jaxcp.eval("<SetVar Sch.Var=\"" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").s() + "(" + £Jax.p_rxval(£G90.£g90so.s(), "Val").s() + ") " + "\"/>");	
				£Jax.£jax_add();	
			}
			£mu_remama_01_13.plus(1);	
		}
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.qTrim().s() + "</Variables>");	
		£Jax.£jax_add();	
		£G90.£g90fu.eval("LET");	
		£G90.£g90me.eval("FINE");	
		£G90.£g90();	
	}
	public void fmsgdec()
	{
		£Dec.£dectp.eval(£Uib.£uibds.£uibt1);	
		£Dec.£decpa.eval(£Uib.£uibds.£uibp1);	
		£Dec.£deccd.eval(£Uib.£uibds.£uibk1);	
		£Dec.£dec();	
		$decms.eval(£Dec.£decde);	
	}
	public void fwssall()
	{		
		fsavref();
        fwssaom();
        if ($$ok.eq("S"))
            fwssfdp();
	}
	public void fwssaom()
	{
		fmsgdec();	
		£K11.£mu_£k11ds_1.£k11s_nm.clear();	
		£K11.£mu_£k11ds_1.£k11s_va.clear();	
		$$ok.eval("N");	
		v.eval(0);	
		wssvar();	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("language");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("it");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("newsletter_messenger");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("true");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("sms_messenger");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("true");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("fax_messenger");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("false");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("social_messenger");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("false");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("facebook_messenger");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("none");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("twitter_messenger");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("none");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("linkedin_messenger");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("none");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("newsletter_sender");	
		£Oav.£oavfu.eval("ATT");	
		£Oav.£oavme.eval("V");	
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);	
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);	
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);	
		£Oav.£oavt2.eval("");	
		£Oav.£oavp2.eval("");	
		£Oav.£oavc2.eval("");	
		£Oav.£oavat.eval("I/44");	
		£Oav.£oavlc.eval("A");	
		£Oav.£oav();	
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
		{
			£Rites.£ritst.eval("RELSN");	
			£Rites.£ritel.eval(£Oav.£oavov);	
			£Rites.£rites();	
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				rel$ds.clear();  
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
				rel$ds.eval(£Rites.£ritli);  
			((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval(rel$ds.t$rela);	
		}
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("sms_sender");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("msg.SM");	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("title");	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval("[" + £Uib.£uibds.£uibk1.qTrim().s() + "] " + $decms.qTrim().s());	
		v.plus(1);	
		((QCharacter) £K11.£mu_£k11ds_1.£k11s_nm.get(v)).eval("author");	
		£Oav.£oavfu.eval("ATT");	
		£Oav.£oavme.eval("V");	
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);	
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);	
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);	
		£Oav.£oavt2.eval("");	
		£Oav.£oavp2.eval("");	
		£Oav.£oavc2.eval("");	
		£Oav.£oavat.eval("I/45");	
		£Oav.£oavlc.eval("A");	
		£Oav.£oav();	
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
		{
			£Rites.£ritst.eval("RELAU");	
			£Rites.£ritel.eval(£Oav.£oavov);	
			£Rites.£rites();	
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				rel$ds.clear();  
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
				rel$ds.eval(£Rites.£ritli);  
			((QCharacter) £K11.£mu_£k11ds_1.£k11s_va.get(v)).eval(rel$ds.t$rela);	
		}
		£K11.£k11di.£k11i_fu.eval("SND");	
		£K11.£k11di.£k11i_me.eval("OUT");	
		£K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk2);	
		£K11.£k11();	
		msgerrk11();	
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
			return;  
		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);	
		£K11.£k11di.£k11i_fu.eval("RIG");	
		£K11.£k11di.£k11i_me.eval("POS");	
		£K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk2);	
		£K11.£k11();	
		msgerrk11();	
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
			return;  
		£K11.£k11di.£k11i_fu.eval("RIG");	
		£K11.£k11di.£k11i_me.eval("LET");	
		£K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk2);	
		£K11.£k11();	
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
		{
			if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne(""))
			{
				if (£K11.£k11do.£k11o_ms.ne(""))
				{
					£Dms.£dmsaz.eval("7");	
					£Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);	
					£Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);	
					£Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);	
					£Dms.£dmsg();	
				}
				else
					£Dms.£dmste.eval(£K11.£k11do.£k11o_tx);	
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
				£Jax.£jaxdsmsg.£jaxmtxt.eval(((QCharacter) txt.get(1)).qTrim().s() + ": " + £Dms.£dmste.qTrim().s());	
				£Jax.£jax_bmes();	
			}
			return;  
		}
		else
		{
			if (£K11.£k11so.eq(""))
			{
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
				£Jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(8));	
				£Jax.£jax_bmes();	
			}
			else
			{
				if (£K11.£k11so.qSubst(1, 7).eq("*ERROR|"))
				{
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
					£Jax.£jaxdsmsg.£jaxmtxt.eval(((QCharacter) txt.get(17)).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");	
					£Jax.£jax_bmes();	
					((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);	
				}
				else
				{
					if (£K11.£k11so.qScan("|-").gt(0))
					{
						£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
						£Jax.£jaxdsmsg.£jaxmtxt.eval(((QCharacter) txt.get(9)).qTrim().s() + " " + £K11.£k11so.qSubst(1, £K11.£k11so.qScan("|-").i()-1).s());	
						£Jax.£jax_bmes();	
						((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);	
					}
					else
					{
						£C£f.c£eso0.clear();		
						£C£f.£c£ffu.eval("CHA");	
						£C£f.£c£fme.eval("6L");	
						£C£f.c£eso0.p£tprc.eval("£R2");	
						£C£f.c£eso0.p£nump.eval("R2B");	
						£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);	
						£C£f.c£eso0.p£cd02.eval("00");	
						£C£f.£c£fds.£c£fnk.eval(8);	
						£C£f.£c£f();	
						if (((QIndicator) qRPJ.qIN.get(35)).b() || £C£f.£c£fms.eq("FINE"))
						{
							£C£f.c£eso0.p£tp01.eval("CM£R2");	
							£C£f.c£eso0.p£tp02.eval("**");	
							£C£f.£c£ffu.eval("WRI");	
							£C£f.£c£fme.eval("");	
						}
						else
						{
							£C£f.£c£ffu.eval("UPD");	
							£C£f.£c£fme.eval("LRR");	
						}
						£C£f.c£eso0.p£cdva.eval(£K11.£k11so);	
						£C£f.£c£f();	
						£C£f.c£eso0.clear();		
						£C£f.£c£ffu.eval("CHA");	
						£C£f.£c£fme.eval("6L");	
						£C£f.c£eso0.p£tprc.eval("£R2");	
						£C£f.c£eso0.p£nump.eval("R2C");	
						£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);	
						£C£f.c£eso0.p£cd02.eval("00");	
						£C£f.£c£fds.£c£fnk.eval(8);	
						£C£f.£c£f();	
						if (((QIndicator) qRPJ.qIN.get(35)).b() || £C£f.£c£fms.eq("FINE"))
						{
							£C£f.c£eso0.p£tp01.eval("CM£R2");	
							£C£f.c£eso0.p£tp02.eval("**");	
							£C£f.£c£ffu.eval("WRI");	
							£C£f.£c£fme.eval("");	
						}
						else
						{
							£C£f.£c£ffu.eval("UPD");	
							£C£f.£c£fme.eval("LRR");	
						}
						£C£f.c£eso0.p£cdva.eval(((QCharacter) txt.get(10)).qTrim().s() + " " + qRPJ.qChar(£Mub.£inzds.uday£, null).s() + "/" + qRPJ.qChar(£Mub.£inzds.umont£, null).s() + "/" + qRPJ.qChar(£Mub.£inzds.uyear£, null).s());	
						£C£f.£c£f();	
						if (£Uib.£uibds.£uibme.qSubst(5,3).eq("ALL"))
							$$ok.eval("S");  
						else
						{
							£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
							£Jax.£jaxdsmsg.£jaxmtxt.eval(((QCharacter) txt.get(11)).qTrim().s() + " " + £K11.£k11so.qTrim().s());	
							£Jax.£jax_bmes();	
						}
					}
				}
			}
		}
	}
}
