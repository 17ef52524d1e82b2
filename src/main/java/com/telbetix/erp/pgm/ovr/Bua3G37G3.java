package com.telbetix.erp.pgm.ovr;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "B£G37G3")

public class Bua3G37G3 {	
	// Tags enum 
	public static enum TAG { G9MAIN }
		
	@Inject private RPJProgramSupport qRPJ;
	
	// CopyBook 
	@Inject private ua3G37 g37;
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 b2;
	@Inject private ua3FUN fun;
	@Inject private ua3G18 g18;
	@Inject private ua3TNU tnu;
	@Inject private ua3Aua3B ab;
	@Inject private ua3ATR atr;
	@Inject private ua3DMS dms;
	
	// Fields 
	@DataDef(length = 10, value = "B£G37G3   ") private QCharacter programName;
	@DataDef(length = 10, value = "SMESRC    ") private QCharacter sourceName;
	@DataDef(dimension = 198, length = 1) private QArray<QCharacter> ap1;
	@DataDef(dimension = 198, length = 1) private QArray<QCharacter> ap2;
	@DataDef(dimension = 198, length = 1) private QArray<QCharacter> ap3;
	@DataDef(dimension = 198, length = 1) private QArray<QCharacter> ap4;
	@DataDef(dimension = 3, length = 70 * 3) private QArray<QCharacter> ant;
	@DataDef(dimension = 10, length = 80, values = {
			"----+----1----+----2----+----3----+----4----+----5----+----6----+----7",
			"----+----8----+----9----+---10----+---11----+---12----+---13----+---14",
			"----+---15----+---16----+---17----+---18----+---19----+--*",
			"ANTEPRIMA STRINGA",
			"Allineamento a sinistra",
			"Allineamento a destra"}) private QArray<QCharacter> trt;
	@DataDef(dimension = 2, length = 75, values = {
			"Errore di costruzione: posizione iniziale minore di zero",
			"Errore di costruzione: posizione finale troppo grande"}) private QArray<QCharacter> err;
	@DataDef(dimension = 20, length = 15) private QArray<QCharacter> v1l;
	@DataDef(dimension = 20, length = 15) private QArray<QCharacter> v2l;
	@DataDef(dimension = 20, precision = 3, packed = true) private QArray<QDecimal> ppc;
	@DataDef(dimension = 20, precision = 2, packed = true) private QArray<QDecimal> lcm;
	@DataDef(precision = 4, packed = true) private QDecimal ii;
	@DataDef(length = 300) private ua3MDVTO mdvto;
	@DataDef(length = 300) private ua3MDVT1 mdvt1;
	@DataDef(length = 300) private ua3MDVT2 mdvt2;
	@DataDef(length = 10) private QCharacter muGoto;
	@DataDef(length = 3) private QCharacter aaa003;
	@DataDef(length = 10) private QCharacter savmet;
	@DataDef(length = 70) private QCharacter aaa070;
	@DataDef(length = 3) private QCharacter tippul;
	@DataDef(length = 2) private QCharacter tipali;
	@DataDef(length = 2) private QCharacter tipope;
	@DataDef(precision = 3, packed = true) private QDecimal nnn003;
	@DataDef(length = 5) private QCharacter cmeto;
	@DataDef(precision = 3, packed = true) private QDecimal par001;
	@DataDef(precision = 3, packed = true) private QDecimal par002;
	@DataDef(precision = 2, packed = true) private QDecimal nnn002;
	@DataDef(length = 15) private QCharacter aaa015;
	@DataDef(length = 1) private QCharacter in35;
	@DataDef(precision = 5, packed = true) private QDecimal k;
	@DataDef(precision = 11, packed = true) private QDecimal muCount1;
	@DataDef(precision = 11, packed = true) private QDecimal muCount2;
	
	@DataDef(length = 10) private QCharacter dmsrl;
	@DataDef(length = 10) private QCharacter dmspt;
		
	@DataDef(length = 10) private QCharacter g37pg;  // FUN=PGM 
	@DataDef(length = 10) private QCharacter g37fu;  // FUN=FUN 
	@DataDef(length = 10) private QCharacter g37me;  // FUN=MET 
	@DataDef(length = 10) private QCharacter g37am;  // FUN=AMB 
	@DataDef(length = 7) private QCharacter g37ms;  // FUN=MSG 
	@DataDef(length = 10) private QCharacter g37fi;  // FUN=FIL 
	@DataDef(length = 2) private QCharacter g37cm;  // FUN=CMP 
	@DataDef(length = 198) private QCharacter g37r1;  // RIF1 
	@DataDef(length = 198) private QCharacter g37r2;  // RIF2 
	@DataDef(precision = 5, packed = true) private QDecimal n;
	@DataDef(precision = 5, packed = true) private QDecimal start;
	@DataDef(precision = 5, packed = true) private QDecimal end;
	@DataDef(precision = 5, packed = true) private QDecimal x;
	@DataDef(precision = 5, packed = true) private QDecimal y;
	@DataDef(precision = 5, packed = true) private QDecimal z;
	@DataDef(precision = 5, packed = true) private QDecimal s;
	@DataDef(length = 8) private QCharacter ol37tm;
	@DataDef(precision = 3, packed = true) private QDecimal parcom;
	@DataDef(precision = 3, packed = true) private QDecimal arrcom;
		
	@Entry public QData[] _params() {
		return new QData[] {
				g37pg,
				g37fu,
				g37me,
				g37am,
				g37ms,
				g37fi,
				g37cm,
				fun.£funw1,
				fun.£funw2,
				g37.£g37rc,
				g37.£dn,
				g37.£dv,
				g37.£dp,
				g37.£dr,
				g37r1,
				g37r2,
				g37.£da
		};
	}
	
	/**
	 * The two packed work parameters are copied into their structures on entry and copied back on
	 * exit, so the caller sees any changes made to the structures.
	 */
	@PreMain public void _entry() {
		fun.£fund1.eval(fun.£funw1);
		g37.£g37ds.eval(fun.£funw2);
	}
	
	@PostMain public void _exit() {
		fun.£funw1.eval(fun.£fund1);
		fun.£funw2.eval(g37.£g37ds);
	}
	
	/**
	 * Each step sets muGoto to G9MAIN to skip all remaining steps and end with RT on.
	 */
	@Main public void _main() {
		muGoto.clear();
		imp1();
		if (muGoto.eq("G9MAIN"))
		{
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		// * Richiamo routine per specifiche tipologie di creazione/modifica array
		// * che svolgono al loro interno una serie di controlli comuni e di inizializ
		// * le variabili utilizzate nelle due routine di trasferimento
		if (g37fu.eq("ANT"))
		{
			antepr();
			if (muGoto.eq("G9MAIN"))
			{
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		
		else if (g37fu.eq("COSTES"))
		{
			costes();
			if (muGoto.eq("G9MAIN"))
			{
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		
		else if (g37fu.eq("COSRIG"))
		{
			cosrig();
			if (muGoto.eq("G9MAIN"))
			{
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		//* Richiamo routine per effettuare il collegamento di due campi
		if ((parcom.ne(0)) && 
			 (arrcom.ne(0)) && 
			 (tipope.ne("TR")))
		{
			comint();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}
	public void imp1() {
		//*  Controllo se eseguire la fuzione
		
		if (g37fu.eq("LR"))
		{
			qRPJ.qINLR.eval(Specials.ON);
			muGoto.eval("G9MAIN");
			return;
		}
		
		//* Definizione dell'ambiente dell'oggetto
		//*  qualora non fosse definito, viene composto
		//*  dal tipo e dal parametro della funzione
		if (g37am.eq(BLANKS))
		{
			aaa003.movel(fun.£fund1.£funp1, true);
			g37am.cat("VL_", fun.£fund1.£funt1, 0, true);
			g37am.cat(g37am, aaa003, 0);
			
		}
		//*  Impostazioni preliminari
		
		g37ms.clear();
		g37fi.clear();
		g37cm.clear();
	}
	public void antepr() {
		ant.clear();
		savmet.movel(g37me);
		
		//* Antepongo PUL al metodo ricevuto
		
		g37me.cat("PUL", savmet, 0, true);
		
		//* La prima esecuzione serve  per fare la verifica
		//*  sulle linee tronche 
		
		costes();
		if (muGoto.ne(BLANK))
		{
			return;
		}
		g37me.movel(savmet);
		if (g37ms.ne(BLANKS))
		{
			prserr();
		}
		// ANT rows 1, 2 and 3 hold RIF1 and RIF2 from the template pass and RIF1 from the value
		// pass. visant prints these three rows.
		ant.get(1).movel(g37r1);
		ant.get(2).movel(g37r2);
		
		//*    Impostazione dei valori di esempio per l'anteprima
		
		for (QDecimal cicl : g37.£dv) {
			cicl.eval(-100000000000000.00);			
		}
		cosrig();
		if (muGoto.ne(BLANK))
		{
			return;
		}
		ant.get(3).movel(g37r1);
		
		visant();
	}
	public void prserr() {
		// The message depends on start: a start of 0 or less gives the first error text, and
		// anything else gives the second.
		if (start.le(0))
		{
			dms.£dmste.movel(err.get(1), true);
		}
		else
		{
			dms.£dmste.movel(err.get(2), true);
		}
		dms.£dmsaz.movel("1");
	    dms.£dmsti.movel("INFO");
		dms.£dmsg();
	}
	/**
	 * Each 198-character row is shown in three 70-character slices (offsets 1, 71, 141). After row
	 * 3 of each slice, the matching ruler line TRT(z) is printed.
	 */
	public void visant() {
		g18.£g18fu.movel("INZ", true);
		//* Produco una testata generica
		g18.£g18am.movel(mub.£mu_£pds_1.£pdsnp, true);
		g18.£18i.get(1).cat("**", trt.get(4), 2, true);
		g18.£18i.get(1).cat("**", 2);
		if (tipali.eq("SX"))
		{
			g18.£18i.get(4).movel(trt.get(5), true);
		}
		else
		{
			g18.£18i.get(4).movel(trt.get(6), true);
		}
		g18.£g18();
		//* Inizializzo G18
		g18.£g18fu.movel("WRI", true);
		g18.£g18me.movel("ALL", true);
		g18.£g18cr.movel("1");
		x.eval(1);
		z.eval(1);
		while (qRPJ.qRunnable() && z.le(3))
		{
			y.eval(1);
			while (qRPJ.qRunnable() && y.le(3))
			{
				aaa070.eval(ant.get(y).qSubst(x, 70));
				if (aaa070.ne(BLANKS))
				{
					scrg18();
					if (y.eq(3))
					{
						g18.£g18ri.cat(atr.£atrno, trt.get(z), 0, true);
						g18.£g18();
					}
				}
				y.plus(1);
			}
			x.plus(70);
			z.plus(1);
		}
		g18.£g18fu.movel("PRE", true);
		g18.£g18me.movel("INI");
		g18.£g18();
	}
	public void scrg18() {
		if (y.eq(1))
		{
			g18.£g18ri.cat(atr.£atrhi, aaa070, 0, true);
		}
		else if (y.eq(2))
		{
			g18.£g18ri.cat(atr.£atrsh, aaa070, 0, true);
			// Row 2 is written with a different attribute. Position 72 of the line is reset to the
			// normal attribute.
			ap1.movea(g18.£g18ri, true);
			ap1.get(72).movel(atr.£atrno, true);
			g18.£g18ri.movea(ap1);
		}
		else
		{
			g18.£g18ri.cat(atr.£atrno, aaa070, 0, true);
		}
		g18.£g18();
	}
	public void £g18sr() {
		
	}
	public void costes() {
		//* Controllo limitazioni della linea tronca
		
		if (mub.£inzds.£inzjt.eq("L") && g37r1.qSubst(1, 4).eq("[£SP"))
		{
			g37r1.eval(g37r1.qSubst(11));
		}
		if (mub.£inzds.£inzjt.eq("L") && g37r2.qSubst(1, 4).eq("[£SP"))
		{
			g37r2.eval(g37r2.qSubst(11));
		}
		ap1.clear();
		ap2.clear();
		// The method encodes three parts: positions 1-3 are the clear flag, 4-5 the alignment
		// (SX/DX) and 6-7 the operation (TR for transfer).
		tippul.movel(g37me.qSubst(1, 3));
		tipali.movel(g37me.qSubst(4, 2));
		tipope.movel(g37me.qSubst(6, 2));
		// The member is read only for preview or when the member name differs from the one read
		// last (ol37tm), so repeated calls reuse mdvto/mdvt1/mdvt2.
		if (g37fu.eq("ANT") || g37.£g37ds.£g37tm.ne(ol37tm))
		{
			legmem();
			if (muGoto.ne(BLANK))
			{
				return;
			}
			ol37tm.movel(g37.£g37ds.£g37tm);
		}
		
		//* Setto all'inizio dell'array i valori contenuti in MDV... letti dal member e li
		//*  trasferisco nell'array DP che verra' manipolato a seconda del tipo di lavorazione da eseguire
		g37.£dp.movea(mdvto.pun);
		
		//* inizializzazione delle varie soprastruture dell'array che servono per passare
		//* le informazioni in merito alla lunghezza dei vari articoli inseriti
		ppc.clear();
		lcm.clear();
		n.clear();
		nnn003.eval(1);
		
		//******************************
		//*
		//*  MDV...Precisazione:
		//*  In mdvto/mdvt1/mdvt2 il carattere SEPARATORE non contiene il
		//*  valore numerico del separatore ma bensi' l'indicazione del
		//*  numero di posizioni di distanza dal tipo di separatore
		//*
		//********************************
		x.eval(1);
		while (qRPJ.qRunnable() && x.le(20))
		{
			// A zero in pun means the slot is unused. Only nonzero slots become fields, numbered
			// 1..n in order.
			if (mdvto.pun.get(x).eq(0))
			{
			}
			else
			{
				n.plus(1);
				ppc.get(n).eval(nnn003);
				// Field width in the string is int plus dec, plus 1 for the decimal point when dec
				// is positive, plus 1 for ";" in TR mode, plus the separator distance, plus 1. For
				// example, int 5, dec 2, sep 0, not TR gives 5+2+1+0+1 = 9.
				lcm.get(n).eval(mdvto.int_.get(x).qPlus(mdvto.dec.get(x)));
				if (mdvto.dec.get(x).gt(0))
				{
					lcm.get(n).plus(1);
				}
				
				// * Nel caso sia un trasferimento devo lasciare l'ultima posizione 
				// * per il punto e virgola 
				if (tipope.eq("TR"))
				{
					lcm.get(n).plus(1);
				}
				lcm.get(n).plus(mdvto.sep.get(x));
				lcm.get(n).plus(1);
				
				// * nnn003c'e' un deposito dei totali parziali cumulativi dell'array 
				nnn003.plus(lcm.get(n));
			}
			x.plus(1);
		}
		
		// * Controllo che almeno una posizione sia valorizzata 
		if (n.eq(0))
		{
			g37ms.movel("BAS0008", true);
			muGoto.eval("G9MAIN");
			return;
		}
		else
		{
			
			// * In caso di allineamento a DX L'OFFSET INIZIALE DEVE 
			// * essere impostato diversamente. 
			if (tipali.eq("DX"))
			{
				// For right alignment all starts are shifted so the last field ends exactly at
				// g37ls. With g37ls 100 and total width 30, the shift is 70, so the first field
				// starts at 71 and the last ends at 100.
				nnn003.xfoot(lcm);
				nnn003.eval(g37.£g37ds.£g37ls.qMinus(nnn003));
				ppc.plus(nnn003);
			}
			
			// * Controlli sulla conformita' delle stringhe e 
			// * verifica della parte da modificare 
			start.eval(ppc.get(1));
			// end is the last position written, ppc(n)+lcm(n)-1. A start below 1, an end past
			// g37ls, or g37ls over 198 (the array size) stops the run with BAS0143.
			end.eval(ppc.get(n).qPlus(lcm.get(n)));
			end.minus(1);
			if (start.le(0) ||
					end.gt(g37.£g37ds.£g37ls) ||
					g37.£g37ds.£g37ls.gt(198))
			{
				g37ms.movel("BAS0143", true);
				muGoto.eval("G9MAIN");
			}
			else
			{
				if (g37fu.eq("ANT"))
				{
					parcom.clear();
					arrcom.clear();
				}
				cmeto.movel(g37me);
				// *** LOGICA ESECUZIONE TEMPLATE COMPATTAMENTO ******
				if (g37fu.eq("COSTES") && cmeto.eq("COMDX") && g37.£g37ds.£g37ci.eq(BLANKS))
				{
					// qCheckr returns the position of the last non-blank character, or 0 if the
					// string is all blank. parcom becomes the longer used length of RIF1 and RIF2,
					// with a minimum of 1. arrcom is the first built position. If the text already
					// reaches the built area, no joining is done.
					par001.eval(qRPJ.qBox(" ").qCheckr(g37r1));
					par002.eval(qRPJ.qBox(" ").qCheckr(g37r2));
					if (par001.eq(0))
					{
						par001.eval(1);
					}
					if (par001.gt(par002))
					{
						parcom.eval(par001);
					}
					else
					{
						parcom.eval(par002);
					}
					arrcom.eval(start);
					if (parcom.ge(arrcom))
					{
						parcom.clear();
						arrcom.clear();
					}
				}
				x.eval(1);
				while (qRPJ.qRunnable() && x.le(n))
				{
					y.eval(ppc.get(x));
					nnn002.eval(lcm.get(x));
					// Only the first 15 characters of a template value fit aaa015. In TR mode the
					// last kept position is replaced by ";" after trimming.
					if (nnn002.gt(15))
					{
						nnn002.eval(15);
					}
					aaa015.eval(v1l.get(x).qSubst(1, nnn002));
					if (tipope.eq("TR"))
					{
						aaa015.eval(aaa015.qSubst(1, 14).qTrim().s() + ";");
					}
					ap1.movea(y, aaa015);
					aaa015.eval(v2l.get(x).qSubst(1, nnn002));
					if (tipope.eq("TR"))
					{
						aaa015.eval(aaa015.qSubst(1, 14).qTrim().s() + ";");
					}
					ap2.movea(y, aaa015);
					x.plus(1);
				}
				//* Terminata la fase di prelevare gli elementi da inserire
				//* mediante la tecnica ad offset e ora passo alla fase di inserire
				//* le varie composizioni nei campi previsti
				if (tippul.eq("PUL"))
				{
					g37r1.movea(ap1);
					g37r2.movea(ap2);
				}
				
				else
				{
					ap3.movea(ap1);
					ap4.movea(g37r1);
					comstr();
					g37r1.movea(ap4);
					ap3.movea(ap2);
					ap4.movea(g37r2);
					comstr();
					g37r2.movea(ap4);
				}
			}
		}
	}
	public void legmem() {
		// * Leggo le informazioni relative al member MDV
		qRPJ.qCall("B£MDV5", new QData[] { g37am, g37.£g37ds.£g37tm, mdvto, in35, mdvt1, mdvt2 }, qRPJ.qIN.get(60));
		
		v1l.movea(mdvt1);
		v2l.movea(mdvt2);
		// In35 on after the call marks a read failure of the member, which ends the run with
		// ERRMDV.
		if (in35.eq(Specials.ON))
		{
			g37ms.movel("ERRMDV", true);
			muGoto.eval("G9MAIN");
			return;
		}
	}
	public void cosrig() {
		//* Costruzione della stringa dai valori numerici
		
		ap1.clear();
		tnu.£tnutp.movel("N");
		x.eval(1);
		while (qRPJ.qRunnable() && x.le(n))
		{
			k.eval(x);
			// A zero value is not formatted. Positions 28 and 29 get the substitute character and
			// the rest stay blank.
			if (g37.£dv.get(k).eq(0))
			{
				tnu.£tn.clear();
				tnu.£tn.get(28).movel(mdvto.g37sos);
				tnu.£tn.get(29).movel(mdvto.g37sos);
			}
			
			else
			{
				tnu.£tnunr.eval(g37.£dv.get(k));
				if (mdvto.div.get(x).ne(0))
				{
					// The value is divided by 10 div times before formatting. With div 2, 12345
					// becomes 123.45.
					muCount1.eval(1);
					while (qRPJ.qRunnable() && muCount1.le(mdvto.div.get(x)))
					{
						tnu.£tnunr.divide(10);
						muCount1.plus(1);
					}
				}
				// TN receives the separator in the tens digit and the decimals in the units digit.
				// For example, sep 1 and dec 2 give 12.
				tnu.£tnupd.eval(mdvto.sep.get(x).qMult(10));
				tnu.£tnupd.plus(mdvto.dec.get(x));
				tnu.£tnulc.movel(mdvto.arr.get(x));
				
				// Se e' una composizione di un campo per creare il trasferimento 
				// non devo elaborare il formato del tracciato ma restituire solo il 
				// contenuto numerico dell'operazione. tnu deve sapere che deve trasferire 
				// il delimitatore (pari a S in tnufs) in 30° posizione 
				if (tipope.eq("TR"))
				{
					tnu.£tnufs.movel("S");
				}
				else
				{
					tnu.£tnufs.movel(BLANKS);
				}
				
				tnu.£tnu();
				// Sposto il risultato di una posizione a sinistra e libero l'ultima 
				if (tipope.eq("TR"))
				{
					ii.eval(1);
					while (qRPJ.qRunnable() && ii.le(29))
					{
						tnu.£tn.get(ii).eval(tnu.£tn.get(ii.i() + 1));
						ii.eval(ii.i() + 1);
					}
					tnu.£tn.get(30).eval(BLANKS);
				}
			}
			
			z.eval(ppc.get(x));
			// s is the count of leading positions of the 30-character TN result that do not fit
			// the field. With lcm 8, s is 22 and positions 23 to 30 are copied. Outside ANT, a
			// non-blank at position 22 means the value is too long, so TN is filled with "?" and
			// the 30th position is blanked.
			s.eval(qRPJ.qBox(30).qMinus(lcm.get(x)));
			if (s.ne(0) && g37fu.ne("ANT") && tnu.£tn.get(s).ne(BLANKS))
			{
				tnu.£tn.movel("?");
				tnu.£tn.get(30).movel(" ");
			}
			s.plus(1);
			y.eval(s);
			
			while (qRPJ.qRunnable() && y.le(30))
			{
				ap1.get(z).movel(tnu.£tn.get(y));
				z.plus(1);
				y.plus(1);
			}
			
			// Semplicemente metto un ; sull'ultima posizione del valore trasferito 
			if (tipope.eq("TR"))
			{
				z.minus(1);
				ap1.get(z).movel(";");
				z.plus(1);
			}
			
			x.plus(1);
			
		}
		if (tippul.eq("PUL"))
		{
			g37r1.movea(ap1);
		}
		
		else if (start.le(0) ||
				end.gt(g37.£g37ds.£g37ls) ||
				g37.£g37ds.£g37ls.gt(198))
		{
			g37ms.movel("BAS0143", true);
			muGoto.eval("G9MAIN");
		}
		else
		{
			// * Inserisco il risultato nella stringa 
			ap3.movea(ap1);
			ap4.movea(g37r1);
			comstr();
			g37r1.movea(ap4);
		}
	}
	public void comstr() {
		// * Copio nell'array la parte compresa tra inizio e fine
		x.eval(start);
		while (qRPJ.qRunnable() && x.le(end))
		{
			ap4.get(x).movel(ap3.get(x));
			x.plus(1);
		}
		
		// * Se non e' un trasferimento pulisco la posizione che precede (DX) 
		// * o che segue (SX) la parte costruita 
		if (tipope.ne("TR"))
		{
			if (tipali.eq("DX") && start.gt(1))
			{
				x.eval(start.qMinus(1));
				ap4.get(x).clear();
			}
			else if (tipali.eq("SX") && end.lt(198))
			{
				x.eval(end.qPlus(1));
				ap4.get(x).clear();
			}
		}
	}
	
	public void comint() {
		// * Collego le stringhe dove coincidente
		ap1.movea(g37r1);
		ap2.movea(g37r2);
		// The joined part is written from parcom+2 onward. In COSRIG a non-display attribute is
		// first written at parcom+1 so that the gap counts as a character. Each moved source
		// position is cleared, and the loop stops when either index passes 198.
		x.eval(parcom.qPlus(1));
		y.eval(arrcom);
		// * Inserisco per rendere lo spazio significativo
		// * quando compatto ma richiedo zeri significativi
		if (g37fu.eq("COSRIG"))
		{
			if (parcom.gt(1))
			{
				ap1.get(x).movel(atr.£atrno);
				ap2.get(x).movel(atr.£atrno);
			}
		}
		x.plus(1);
		muCount2.eval(1);
		while (qRPJ.qRunnable())
		{
			ap1.get(x).movel(ap1.get(y));
			ap2.get(x).movel(ap2.get(y));
			ap1.get(y).clear();
			ap2.get(y).clear();
			x.plus(1);
			y.plus(1);
			if (y.gt(198))
			{
				break;
			}
			if (x.gt(198))
			{
				break;
			}
			muCount2.plus(1);
		}
		g37r1.movea(ap1);
		g37r2.movea(ap2);
	}
	
	public void £inizi() {
		// Inizio
		
		if(b2.b£2$ds.££b£2i.ne(BLANK))
			     {
			     £iniztr();
			     }
			
		b2.b£2$ds.££b£2i.ne(BLANKS);
			
		dmsrl.movel("02.00",true);
		dmspt.movel(BLANKS,true);
			     
		n.eval(0);
		start.eval(0);
		end.eval(0);
		x.eval(0);
		y.eval(0);
		z.eval(0);
		s.eval(0);
		parcom.eval(0);
		arrcom.eval(0);
			
		atr.£atr();
			    }
	public void £iniztr() {
		// Traduzione dei testi delle schiere TRT ed ERR 
		
		ab.£a£bdsi.£a£bi_fu.eval("TRA");
		ab.£a£bdsi.£a£bi_me.eval(BLANKS);
		ab.£a£bdsi.£a£bi_al.eval(BLANKS);
		ab.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		ab.£a£bdsi.£a£bi_co.eval(programName);
		ab.£a£bdsi.£a£bi_li.eval(b2.b£2$ds.££b£2i);
		ab.£a£bdsi.£a£bi_dt.eval("TXT");
		ab.£a£bdsi.£a£bi_d1.eval("TRT");
		ab.£a£bdsi.£a£bi_d2.eval(BLANKS);
		ab.£a£bdsi.£a£bi_d3.eval(BLANKS);
		ab.£a£bdsi.£a£bi_d4.eval(BLANKS);
		
		ab.£a£bio.eval(trt);
		ab.£a£b();
		trt.eval(ab.£a£bio);
		
		ab.£a£bdsi.£a£bi_fu.eval("TRA");
		ab.£a£bdsi.£a£bi_me.eval(BLANKS);
		ab.£a£bdsi.£a£bi_al.eval(BLANKS);
		ab.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		ab.£a£bdsi.£a£bi_co.eval(programName);
		ab.£a£bdsi.£a£bi_li.eval(b2.b£2$ds.££b£2i);
		ab.£a£bdsi.£a£bi_dt.eval("TXT");
		ab.£a£bdsi.£a£bi_d1.eval("ERR");
		ab.£a£bdsi.£a£bi_d2.eval(BLANKS);
		ab.£a£bdsi.£a£bi_d3.eval(BLANKS);
		ab.£a£bdsi.£a£bi_d4.eval(BLANKS);
		
		ab.£a£bio.eval(err);
		ab.£a£b();
		err.eval(ab.£a£bio);
		
	}

public static class ua3MDVTO extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(dimension = 20, precision = 2) public QArray<QDecimal> int_;
	@DataDef(dimension = 20, precision = 1) public QArray<QDecimal> dec;
	@DataDef(dimension = 20, precision = 1) public QArray<QDecimal> sep;
	@DataDef(dimension = 20, precision = 1) public QArray<QDecimal> div;
	@DataDef(length = 1) public QCharacter g37sos;
	@DataDef(dimension = 20, precision = 3) public QArray<QDecimal> pun;
	@DataDef(length = 20) public QCharacter filler_0;
	@DataDef(length = 3) public QCharacter $g37tc;
	@DataDef(length = 1) public QCharacter filler_1;
	@DataDef(length = 4) public QCharacter $g37vl;
	@DataDef(precision = 12, scale = 6) public QDecimal $g37vc;
	@DataDef(length = 20) public QCharacter filler_2;
	@DataDef(length = 3) public QCharacter $g37lv;
	@DataDef(dimension = 20, length = 1) public QArray<QCharacter> arr;
}



public static class ua3MDVT1 extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;

}



public static class ua3MDVT2 extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;

}

	
}
