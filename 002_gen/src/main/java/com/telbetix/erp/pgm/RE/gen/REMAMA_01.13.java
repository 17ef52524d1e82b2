package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="REMAMA_01")
public class REMAMA_01 extends RPJProgram {
        
	/**
	 * This is the first parameter of the call to B£K41G. Field order and lengths set the layout
	 * the called program reads.
	 */
	public static class ua3K41DSI extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
						
		@DataDef(length = 10) 	public QCharacter £k41i_fu;	// funzione
		@DataDef(length = 10) 	public QCharacter £k41i_me;	// metodo
		@DataDef(length = 12) 	public QCharacter £k41i_tp;	// tipo entità
		@DataDef(length = 15) 	public QCharacter £k41i_cd;	// codice entità
		@DataDef(length = 50) 	public QCharacter £k41i_ti;	// titolo
		@DataDef(length = 20000) public QCharacter £k41i_st;	// struttura in input
		@DataDef(length = 1000)  public QCharacter £k41i_wh;	// filtro in input
		@DataDef(length = 1)  	public QCharacter £k41i_da;	// data creazione
		@DataDef(length = 75) 	public QCharacter £k41i_co;	// commento input
		@DataDef(length = 1) 	public QCharacter £k41i_mt;	// tipo metodo
		@DataDef(length = 2000) public QCharacter £k41i_rp;	// elenco repository
		/**
		 * Precision 5 caps the count at 99999.
		 */
		@DataDef(precision = 5) public QDecimal £k41i_nf;	// nb. max campi creati da ttabddcl/usrta
		@DataDef(precision = 5) public QDecimal £k41i_nv;	// nb. max valori enumerati nelle creazioni date di ttabddcl/usrta
		@DataDef(length = 1)  	public QCharacter £k41i_an;	// app. nulla
		@DataDef(length = 1)  	public QCharacter £k41i_nl;	// add null bin
		@DataDef(length = 1)  	public QCharacter £k41i_ts;	// test age
		
	}
	
	/**
	 * Returned through the second parameter of the call. £k41o_35 is copied to indicator 35 after
	 * each call.
	 */
	public static class ua3K41DSO extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		/**
		 * Only 7 characters, so a longer message code is cut off.
		 */
		@DataDef(length = 7) public QCharacter £k41o_ms;		// messaggio finale
		@DataDef(length = 10) public QCharacter £k41o_fi;	// file
		@DataDef(length = 100) public QCharacter £k41o_va;	// variabile
		public QIndicator £k41o_35; 							// errori
		@DataDef(length = 12) public QCharacter £k41o_tp;	// tipo entità
		@DataDef(length = 50) public QCharacter £k41o_ti;	// titolo
		@DataDef(length = 3) public QCharacter £k41o_cp;		// concetto padre
		@DataDef(length = 10) public QCharacter £k41o_db;	// database dati
		@DataDef(length = 75) public QCharacter £k41o_tr;	// tree
		@DataDef(length = 256) public QCharacter £k41o_id;	// input
		@DataDef(length = 256) public QCharacter £k41o_de;	// descrizione
		@DataDef(length = 10000) public QCharacter £k41o_wh; // filtri
		@DataDef(length = 10000) public QCharacter £k41o_jn; // filtri di join
		@DataDef(length = 20000) public QCharacter £k41o_so; // ordinamento
		@DataDef(length = 256) public QCharacter £k41o_mt;	// memoria temporanea
	}

	public static class ua3K41SKD extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		/**
		 * £k41sko holds 50 entries of 1000 characters. Each overlay below views the same 50
		 * elements, so its dimension must stay 50.
		 */
		@DataDef(dimension = 50, length = 1000) public QArray<QCharacter> £k41sko; // entità

		// Sovrapposizioni
		@DataDef(dimension = 50, length = 15) @Overlay(name = "£k41sko", position = 1) 	public QArray<QCharacter> £k41s_oa;
		@DataDef(dimension = 50, length = 3) @Overlay(name = "£k41sko") 				public QArray<QCharacter> £k41s_oc;
		@DataDef(dimension = 50, length = 512) @Overlay(name = "£k41sko")				public QArray<QCharacter> £k41s_ov;
		@DataDef(dimension = 50, length = 12) @Overlay(name = "£k41sko")				public QArray<QCharacter> £k41s_oo;
		@DataDef(dimension = 50, length = 4) @Overlay(name = "£k41sko") 				public QArray<QCharacter> £k41s_of;
	}

	/**
	 * The eighteen fields add up to exactly 3000 characters
	 * (15+3+75+35+12+35+15+256+100+3+2+15+4+75+1+35+719+1600), the length declared for £k41oad.
	 * Lengthening any field pushes the structure past that length.
	 */
	public static class ua3K41OAD extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15) 	public QCharacter £k41oacd;	// codice
		@DataDef(length = 3) 	public QCharacter £k41oact;	// concetto output
		@DataDef(length = 75) 	public QCharacter £k41oaot;	// tree output
		@DataDef(length = 35) 	public QCharacter £k41oain;	// input
		@DataDef(length = 12) 	public QCharacter £k41oaov;	// concetto relazione a input
		@DataDef(length = 35) 	public QCharacter £k41oaiu;	// istanza output
		@DataDef(length = 15) 	public QCharacter £k41oacu;	// codice livello superiore
		@DataDef(length = 256) 	public QCharacter £k41oasq;	// query
		@DataDef(length = 100) 	public QCharacter £k41oatk;	// ticket querytree
		@DataDef(length = 3) 	public QCharacter £k41oaop;	// concetto path
		/**
		 * A 2-character field, so the count shows at most two digits.
		 */
		@DataDef(length = 2) 	public QCharacter £k41oafc;	// numero file in sequenza query tree
		@DataDef(length = 15) 	public QCharacter £k41oafp;	// codice elemento filtro su parametri
		@DataDef(length = 4) 	public QCharacter £k41oafn;	// nome routine filtro su parametri
		@DataDef(length = 75) 	public QCharacter £k41oaoo;	// tipo relazione in output doc in v.s.
		@DataDef(length = 1) 	public QCharacter £k41oapr;
		@DataDef(length = 35) 	public QCharacter £k41oait;	// database input
		@DataDef(length = 719) 	public QCharacter £k41oaf;
		@DataDef(length = 1600) public QCharacter £k41oava;	// concetti STD in input
	}
	public static class ua3K41SKV extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 150, length = 50) 	public QArray<QCharacter> £k41v_f;	//valore chiave 
		@DataDef(dimension = 150, length = 10) 	public QArray<QCharacter> £k41v_p;	//nome parametro
		@DataDef(dimension = 600, length = 15) 	public QArray<QCharacter> £k41v_v;	//valore
		@DataDef(dimension = 600, length = 35) 	public QArray<QCharacter> £k41v_d;	//valore da descrivere
	}
		
	//***************************************************************
	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3Aua3B £A£b;
	/**
	 * The input fields take 23,177 characters plus the two 5-digit decimals, leaving the rest of
	 * the 30000 unused.
	 */
	@DataDef(length = 30000) private ua3K41DSI £k41dsi;
	/**
	 * The output fields take 41,035 characters plus the indicator, well within the 65000.
	 */
	@DataDef(length = 65000) private ua3K41DSO £k41dso;
	private ua3K41SKD £k41skd;
	/**
	 * Its fields fill all 3000 characters, so this length and the field lengths of ua3K41OAD must
	 * change together.
	 */
	@DataDef(length = 3000) private ua3K41OAD £k41oad;
	/**
	 * No length is given here. The four arrays come to 150×50 + 150×10 + 600×15 + 600×35 = 39,000
	 * characters.
	 */
	private ua3K41SKV £k41skv;
	/**
	 * Holds the program name padded to its 10 characters. Every trace block passes it as £a£bi_co.
	 */
	@DataDef(length = 10, value = "REMAMA_01 ") private QCharacter £u13mb;
	/**
	 * 200 elements of 100 characters, of which only the first three get an initial value. The
	 * values are laid out in fixed columns, so their spacing is part of the data.
	 */
	@DataDef(dimension = 200, length = 100, values = {"ID_TP     Tipo                         OG                   H 12",
			"ID_LI     Codice                       [ID_TP]                15",
			"ID_DE     Descrizione                  [ID_TP]|[ID_LI]        35"})
	private QArray<QCharacter> swkbox001;
	@DataDef(length = 10) private QCharacter £k41pg;
	@DataDef(length = 1) private QCharacter £k41lc;
	
	/*
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	  TRACCIATURA
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	public void £iniztr() {
		// Traccia le schiere di lavoro e TXT con la funzione TRA
		
			{
				// Each block sets every input field of the shared £a£bdsi, blanks included, so
				// nothing from the previous block carries over. The array goes in through £a£bio
				// with its element count in £a£bi_ne, and both must be set before £a£b() runs.
				£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
				£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
				£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
				£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
				£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
				£A£b.£a£bdsi.£a£bi_d1.eval("SWKSIMT01");
				£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bio.eval(swksimt01); 
				£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swksimt01));
				£A£b.£a£b();
				// The array is copied back after the call, so any change £a£b() makes to it is
				// kept. Without this line that change would be lost.
				swksimt01.eval(£A£b.£a£bio);
			}

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKSIMT02");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swksimt02); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swksimt02));
			£A£b.£a£b();
			swksimt02.eval(£A£b.£a£bio);
		}

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFSCM");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefscm); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefscm));
			£A£b.£a£b();
			swkrefscm.eval(£A£b.£a£bio);
		}


		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFEVE");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefeve); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefeve));
			£A£b.£a£b();
			swkrefeve.eval(£A£b.£a£bio);
		}

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFOPE");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefope); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefope));
			£A£b.£a£b();
			swkrefope.eval(£A£b.£a£bio);
		}		

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFCAM");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefcam); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefcam));
			£A£b.£a£b();
			swkrefcam.eval(£A£b.£a£bio);
		}		
		
		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFREF");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefref); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefref));
			£A£b.£a£b();
			swkrefref.eval(£A£b.£a£bio);
		}
		
		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKBOX001");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkbox001); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkbox001));
			£A£b.£a£b();
			swkbox001.eval(£A£b.£a£bio);
		}	

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKMIM");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkmim); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmim));
			£A£b.£a£b();
			swkmim.eval(£A£b.£a£bio);
		}
		
		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			// Unlike the other blocks, this one passes "TXT" as £a£bi_dt rather than "TXT_S11,29".
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
			£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(txt); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
			£A£b.£a£b();
			txt.eval(£A£b.£a£bio);
		}
	}
	
	public void £jax_log() {
	}
	
	/*
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	  CHIAMATA
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	  */
	public void £k41() {
	// Nome del programma: B£K41G seguito dall'eventuale suffisso
	if (£k41lc.eq(" "))
			£k41pg.movel("B£K41G", true);
		else
			£k41pg.eval(new StringBuilder().append("B£K41G").append(£k41lc.s()).toString());
		// The program name is B£K41G alone when £k41lc is blank, otherwise B£K41G plus that
		// character, e.g. "B£K41GX", 7 characters within the 10 of £k41pg. The five structures are
		// passed by position, so their order here must match the called program's parameter list.
		qRPJ.qCall(£k41pg.s(), new QData[]{£k41dsi, £k41dso, £k41skd, £k41oad, £k41skv});
	((QIndicator) qRPJ.qIN.get(35)).eval(£k41dso.£k41o_35);
	// The suffix is cleared after every call, so it applies only to the call it was set for. The
	// next call goes to plain B£K41G unless the suffix is set again.
	£k41lc.clear();
	}
	/*
	 ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	  DATA STRUCTURE
	 ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	
	public static class REL$DS extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		/**
		 * With position 1 and no name, t$rela starts at the first character of the structure.
		 */
		@DataDef(length = 60) @Overlay(position = 1) public QCharacter t$rela;
		
	}
	public static class ua3MU_REMAMA_01_1 extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 200, length = 1000) 	public QArray<QCharacter> sfun;
		/**
		 * sfun_nam views the first 10 characters of each 1000-character sfun element and sfun_str
		 * a further 500 of the same element. Both keep the dimension 200 of sfun.
		 */
		@DataDef(dimension = 200, length = 10) 		@Overlay(name = "sfun", position = 1) 	public QArray<QCharacter> sfun_nam;
		@DataDef(dimension = 200, length = 500) 	@Overlay(name = "sfun") 				public QArray<QCharacter> sfun_str;
		
	}
	
	public static class BOX001_DS extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		@DataDef(length = 12) 	public QCharacter box001_to;// TO
		@DataDef(length = 15) 	public QCharacter box001_cd;// CD
		@DataDef(length = 50) 	public QCharacter box001_de;// DE
		
		
	}
	
	public static class GESRIE_DS extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15) 		public QCharacter ççcodx;// CD
		@DataDef(length = 2) 		public QCharacter ççstat;// STAT
		@DataDef(precision = 15) 	public QDecimal ççtota;// TOT
		
	}
}
