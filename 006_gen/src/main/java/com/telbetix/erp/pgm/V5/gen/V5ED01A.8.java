package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDRECI0F;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.ED.gen.ua3ED;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram
{
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3G11 £G11;
	
	@Inject
	private ua3FUN £Fun;
	
	@Inject
	private ua3ATR £Atr;
	
	@Inject
	private ua3G18 £G18;
	
	@Inject
	private ua3ED £Ed;
	
	@Inject
	private ua3KEY £Key;
	
	@Inject
	private ua3SAG £Sag;
	
	@Inject
	private ua3DMS £Dms;
	
	@FileDef(info="dsrec0")
	protected transient QKSDataSet<EDRECI0L> edrecir;
	
	@FileDef(prefix="RF:2")
	protected transient QRRDataSet<EDRECI0F> edreci0;
	
	@DataDef(dimension= 20, length= 70, values= {"Data                          D8*YYMD                10  5",
			"Quantit\u00e0                      NR                     113"})
	private QArray<QCharacter> a11;
	
	private DSREC0 dsrec0;

	private Suc7STRI sçstri;

	@DataDef(precision= 11, scale= 3, packed= true)
	private QDecimal nnn113;

	@DataDef(precision= 9, packed= true)
	private QDecimal arnrec;

	@DataDef(length= 3)
	private QCharacter sfunt1;

	@DataDef(length= 10)
	private QCharacter sfunp1;

	@DataDef(length= 15)
	private QCharacter sfunk1;
	
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount8;

	@DataDef(precision= 9, packed= true)
	private QDecimal pcnrec;

	@DataDef(length= 1)
	private QCharacter pclive;

	@DataDef(length= 2)
	private QCharacter pcstat;

	@DataDef(length= 1)
	private QCharacter arlive;

	@DataDef(length= 2)
	private QCharacter arstat;
	
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount9;
	
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount10;
	
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount11;
	
	@DataDef(precision= 9, packed= true)
	private QDecimal nnn090;
	
	@DataDef(length= 15)
	private QCharacter kmess;
	
	@DataDef(length= 15)
	private QCharacter kenor;
	
	@DataDef(length= 15)
	private QCharacter kende;
	
	@DataDef(length= 10)
	private QCharacter kbatc;
	
	public void escapp()
	{
		// Ricompongo la stringa di ritorno con il primo parametro
		£G18.£g18ri.eval(new StringBuilder(String.valueOf(((QCharacter) £Atr.£atrpu.get(1)).s())).append(£G18.£g18ri.qSubst(2).s()).toString());
		
		£Fun.£fund1.£funat.eval("1");
		
		// Lancio conferma modifica
		£G18.£g18me.eval("AGG");
	}
	
	public void modcon()
	{
		£G11.£11a.clear();
		£G11.£11m.clear();
		£G11.£11n.clear();
		£G11.£11v.clear();
		£G11.£11d.clear();
		
		£G11.£11a.eval(a11);
		((QCharacter) £G11.£11m.get(1)).movel(£Fun.£fund1.£fundt);
		((QDecimal) £G11.£11n.get(2)).eval(£Fun.£fund1.£funqt);
		
		£G11.£11int.eval((QString) txt.get(42));
		£Fun.£funfu.movel("GES", true);
		£Fun.£funme.movel("MODF", true);
		
		£G11.£g11();
		if (£Fun.£funcm.eq(£Key.£f12.byteValue()) || £Fun.£funcm.eq(£Key.£f03.byteValue()))
			return;
		
		// Valore modificato
		£Fun.£fund1.£funqt.eval((QNumeric) £G11.£11n.get(2));
		
		// Memorizzo ritorno stringa
		sçstri.eval(£G18.£g18ri);
		
		// Converto numero con editing
		nnn113.eval(£Fun.£fund1.£funqt);
		sçstri.sçcqto.eval(qRPJ.qEditc(nnn113, "2"));
		
		// Imposto sç01 e sç05 dal parametro 7
		sçstri.sç01.eval((QString) £Atr.£atrpu.get(7));
		sçstri.sç05.eval((QString) £Atr.£atrpu.get(7));
		
		// Memorizzo nuovo ritorno
		£G18.£g18ri.eval(sçstri);
		
		// Lancio conferma modifica
		£G18.£g18me.eval("AGG");
	}
	
	public void modrig()
	{
		£Fun.£funpg.eval("V5DO15Y");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("02");
		£Fun.£fun02();
	}
	
	public void lisrig()
	{
		// Salvo campi
		sfunt1.eval(£Fun.£fund1.£funt1);
		sfunp1.eval(£Fun.£fund1.£funp1);
		sfunk1.eval(£Fun.£fund1.£funk1);
		
		// Posiziono campi
		£Fun.£fund1.£funt1.eval(£Fun.£fund1.£funt2);
		£Fun.£fund1.£funp1.eval(£Fun.£fund1.£funp2);
		£Fun.£fund1.£funk1.eval(£Fun.£fund1.£funk2);
		
		£Fun.£funpg.eval("V5DO15X");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("RI");
		£Fun.£fun02();
		
		// Recupero campi
		£Fun.£fund1.£funt1.eval(sfunt1);
		£Fun.£fund1.£funp1.eval(sfunp1);
		£Fun.£fund1.£funk1.eval(sfunk1);
	}
	
	public void modtes()
	{
		// Salvo campi
		sfunt1.eval(£Fun.£fund1.£funt1);
		sfunp1.eval(£Fun.£fund1.£funp1);
		sfunk1.eval(£Fun.£fund1.£funk1);
		
		// Posiziono campi
		£Fun.£fund1.£funt1.eval(£Fun.£fund1.£funt2);
		£Fun.£fund1.£funp1.eval(£Fun.£fund1.£funp2);
		£Fun.£fund1.£funk1.eval(£Fun.£fund1.£funk2);
		
		£Fun.£funpg.eval("V5DO15X");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("02");
		£Fun.£fun02();
		
		// Recupero campi
		£Fun.£fund1.£funt1.eval(sfunt1);
		£Fun.£fund1.£funp1.eval(sfunp1);
		£Fun.£fund1.£funk1.eval(sfunk1);
	}
	
	public void appsr()
	{
		// Scorro le righe con G18
		£G18.£g18me.eval("FIRST");
		muCount8.eval(Integer.valueOf(1));
		eval_loop_8:
		while (qRPJ.qRunnable())
		{
			£G18.£g18fu.eval("READ");
			
			£G18.£g18();
			if (£G18.£g1835.eq("1"))
				break eval_loop_8;
			
			£G18.£g18me.eval("NEXT");
			
			// Aggiorno la riga
			upd_dr();
			
			muCount8.plus(Integer.valueOf(1));
		}
		
		ver_avliv();
	}
	
	public void ver_avliv()
	{
		pcnrec.clear();
		pclive.clear();
		pcstat.clear();
		arnrec.clear();
		arlive.clear();
		arstat.clear();
		
		// Posiziono sulla chiave pmm/pio/pid/pnl
		kmess.movel(£Ed.£edpds.£edpmm, true);
		kenor.movel(£Ed.£edpds.£edpio, true);
		kende.movel(£Ed.£edpds.£edpid, true);
		kbatc.movel(£Ed.£edpds.£edpnl, true);
		edrecir.setll(new QBufferedData[]{kmess, kenor, kende, kbatc});
		muCount9.eval(Integer.valueOf(1));
		eval_loop_9:
		while (qRPJ.qRunnable())
		{
			((QKSDataSet) edrecir).reade(new QBufferedData[]{kmess, kenor, kende, kbatc}, (QIndicator) qRPJ.qIN.get(50));
			
			if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON))
				break eval_loop_9;
			
			// Record EDDELS01: memorizzo il numero record
			if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS01"))
			{
				pcnrec.eval(dsrec0.$nrec);
				pclive.eval("9");
				pcstat.eval("90");
			}
			else if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS02"))
			{
				// Aggiorno precedente
				if (arnrec.ne(0))
				{
					edreci0.chain(arnrec);
					if (qRPJ.qFound(edreci0).b() && (edreci0.get().r$live.ne(arlive) || edreci0.get().r$stat.ne(arstat)))
					{
						edreci0.get().r$live.eval(arlive);
						edreci0.get().r$stat.eval(arstat);
						
						edreci0.update();
					}
					
					// Riporto il livello minore sul record EDDELS01
					if (arlive.lt(pclive))
					{
						pclive.eval(arlive);
						pcstat.eval(arstat);
					}
				}
				
				arnrec.eval(dsrec0.$nrec);
				arlive.eval("9");
				arstat.eval("90");
			}
			else if (edrecir.get().r$live.lt(arlive))
			{
				arlive.eval(edrecir.get().r$live);
				arstat.eval(edrecir.get().r$stat);
			}
			
			muCount9.plus(Integer.valueOf(1));
		}
		
		// Aggiorno precedente
		if (arnrec.ne(0))
		{
			edreci0.chain(arnrec);
			if (qRPJ.qFound(edreci0).b() && (edreci0.get().r$live.ne(arlive) || edreci0.get().r$stat.ne(arstat)))
			{
				edreci0.get().r$live.eval(arlive);
				edreci0.get().r$stat.eval(arstat);
								
				edreci0.update();
			}
			
			// Riporto il livello minore sul record EDDELS01
			if (arlive.lt(pclive))
			{
				pclive.eval(arlive);
				pcstat.eval(arstat);
			}
		}
		
		// Aggiorno record EDDELS01
		if (pcnrec.ne(0))
		{
			edreci0.chain(pcnrec);
			if (qRPJ.qFound(edreci0).b() && (edreci0.get().r$live.ne(pclive) || edreci0.get().r$stat.ne(pcstat)))
			{
				edreci0.get().r$live.eval(pclive);
				edreci0.get().r$stat.eval(pcstat);
				
				edreci0.update();
			}
		}
	}
	
	public void clo_pgm()
	{
		// Conferma a manuale
		£Dms.£dmsaz.eval("1");
		£Dms.£dmsti.eval("CONF");
		£Dms.£dmsme.eval("V500012");
		£Dms.£dmsfi.eval("MSGV5");
		£Dms.£dmsg();
		
		if (£Dms.£dmsrc.ne("F06"))
			return;
		
		kmess.movel(£Ed.£edpds.£edpmm, true);
		kenor.movel(£Ed.£edpds.£edpio, true);
		kende.movel(£Ed.£edpds.£edpid, true);
		kbatc.movel(£Ed.£edpds.£edpnl, true);
		edrecir.setll(new QBufferedData[]{kmess, kenor, kende, kbatc});
		muCount10.eval(Integer.valueOf(1));
		eval_loop_10:
		while (qRPJ.qRunnable())
		{
			((QKSDataSet) edrecir).reade(new QBufferedData[]{kmess, kenor, kende, kbatc}, (QIndicator) qRPJ.qIN.get(50));
			
			if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON))
				break eval_loop_10;
			
			edreci0.chain(dsrec0.$nrec);
			if (qRPJ.qFound(edreci0).b())
			{
				// Calcolo lo stato con £SAG
				£Sag.£sagaz.movel("06");
				£Sag.£sagtp.movel("E1");
				£Sag.£sags2.movel("8", true);
				£Sag.£sag();
				
				// Aggiorno stato e livello
				edreci0.get().r$stat.movel(£Sag.£sagou);
				edreci0.get().r$live.movel("8");
				
				edreci0.update();
			}
			
			muCount10.plus(Integer.valueOf(1));
		}
	}
	
	public void clo_art()
	{
		// Conferma a manuale
		£Dms.£dmsaz.eval("1");
		£Dms.£dmsti.eval("CONF");
		£Dms.£dmsme.eval("V500013");
		£Dms.£dmsfi.eval("MSGV5");
		£Dms.£dmsg();
		
		if (£Dms.£dmsrc.ne("F06"))
			return;
		
		// Scorro le righe con G18
		£G18.£g18me.eval("FIRST");
		muCount11.eval(Integer.valueOf(1));
		eval_loop_11:
		while (qRPJ.qRunnable())
		{
			£G18.£g18fu.eval("READ");
			
			£G18.£g18();
			if (£G18.£g1835.eq("1"))
				break eval_loop_11;
			
			£G18.£g18me.eval("NEXT");
			
			if (£Fun.£fund1.£funk3.ne(RPJProgramSupport.Specials.BLANKS) && £Fun.£fund1.£funk3.ne("000000000"))
			{
				nnn090.movel(£Fun.£fund1.£funk3, true);
				edreci0.chain(nnn090);
				if (qRPJ.qFound(edreci0).b())
				{
					// Calcolo lo stato con £SAG
					£Sag.£sagaz.movel("06");
					£Sag.£sagtp.movel("E1");
					£Sag.£sags2.movel("8", true);
					£Sag.£sag();
					
					// Aggiorno stato e livello
					edreci0.get().r$stat.movel(£Sag.£sagou);
					edreci0.get().r$live.movel("8");
					
					edreci0.update();
				}
			}
			
			muCount11.plus(Integer.valueOf(1));
		}
		
		ver_avliv();
	}
}
