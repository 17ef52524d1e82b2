package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * 
 * Gestione documenti                              
 *
 */
@Program(name="V5IN01")

public class V5IN01 extends RPJProgram {

	/*
	 * Enumeration declaration
	 */

public enum TAG {
		/**
		 * These are the jump targets used by qJump and qLabel. A label must exist here before it
		 * can be jumped to.
		 */
		G9GES1,
		G9TES1,
		G9MODL,
		G9DEIN,
		G9MAIN,
		S1IMPVIS,
		IMP2F,
		G9CTRR,
		GZMAIN,
		S0MAIN,
		S1GES1,
		S1MAIN;
	}

	@javax.inject.Inject
	private RPJProgramSupport qRPJ;

	// Module Support Program
	@javax.inject.Inject	protected ua3MUB £Mub;
	@javax.inject.Inject	private ua3V5A £V5a;
	@javax.inject.Inject	private ua3V5 £V5;
	@javax.inject.Inject	private ua3FUN £Fun;
	@javax.inject.Inject	private ua3V5Q £V5q;
	@javax.inject.Inject	private ua3V5V £V5v;
	@javax.inject.Inject	private ua3TNU £Tnu;
	@javax.inject.Inject	private ua3DMS £Dms;
	@javax.inject.Inject	private ua3UIA £Uia;
	@javax.inject.Inject	private ua3RITES £Rites;
	@javax.inject.Inject	private ua3NST £Nst;

	// File declaration
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;
	protected transient QKSDataSet<V5RDOC0L> b£xxxr0;
	@FileDef(userOpen = true,			info = { 
			"dssf01" })
	protected QDisplay<V5IN010V> v5in010v;

	// Array and Table declaration
	@DataDef(			dimension = 10			, length = 80			, values = {
			"T.riga",
			"Visualizzazione e Metodi",
			"Descrizione",
			"Visualizzazione con decimali",
			"Numero cifre decimali",
			"Contenitore note non associato alla riga",
			"Impostazioni di visualizzazione",
			"Totale documento" })
	private QArray<QCharacter> txt ;

    public static class ua3USFL1 extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
    	@DataDef(length = 2)
    	public QCharacter s$opzi;
    	@DataDef(precision = 4)
    	public QDecimal s$nrig00;
    	@DataDef(length = 15)
    	public QCharacter s$dsog;
    	@DataDef(precision = 6)
    	public QDecimal s$dat100;
    	@DataDef(precision = 6)
    	public QDecimal s$dat200;
    	@DataDef(length = 8)
    	public QCharacter s$qt01;
    	@DataDef(length = 8)
    	public QCharacter s$qt02;
    	@DataDef(length = 2)
    	public QCharacter s$unmv;
    	@DataDef(length = 11)
    	public QCharacter s$val1;
    	@DataDef(length = 1)
    	public QCharacter s$live;
    	@DataDef(length = 2)
    	public QCharacter s$stat;
    	@DataDef(length = 76)
    	public QCharacter s$des2;
    	@DataDef(length = 1)
    	@Overlay(position = 2499)
    	public QCharacter $uinzbfh;

    	@DataDef(length = 2)
    	public QCharacter shin21;

    	@DataDef(length = 2)
    	public QCharacter shin47;


    	@DataDef(length = 10)
    	public QCharacter s$ndoc;
    }
	@DataDef(initialized = true)
    private ua3USFL1 £usfl1;

    public static class ua3USFC1 extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
    	@DataDef(precision = 4)
    	public QDecimal rrn0100;
    	@DataDef(length = 15)
    	public QCharacter £rasdi00;
    	@DataDef(precision = 4)
    	public QDecimal c$pos100;
    	@DataDef(length = 3)
    	public QCharacter w$tdoc;
    	@DataDef(length = 15)
    	public QCharacter wçndoc;
    	@DataDef(length = 10)
    	public QCharacter w$ndoc;
    	@DataDef(precision = 6)
    	public QDecimal w$data00;
    	@DataDef(length = 15)
    	public QCharacter w$scen;
    	@DataDef(length = 55)
    	public QCharacter w$sogg;
    	@DataDef(length = 8)
    	public QCharacter c$dat100;
    	@DataDef(length = 8)
    	public QCharacter c$dat200;
    	@DataDef(length = 8)
    	public QCharacter c$qta100;
    	@DataDef(length = 8)
    	public QCharacter c$qta200;
    	@DataDef(length = 10)
    	public QCharacter c$prez00;
    	@DataDef(length = 36)
    	public QCharacter w$inte;
    	@DataDef(length = 1)
    	public QCharacter c$asdi00;
    	@DataDef(length = 12)
    	public QCharacter c£asdi;
    	@DataDef(length = 1)
    	@Overlay(position = 2499)
    	public QCharacter $uinzbfh00;

    	@DataDef(length = 15)
    	public QCharacter shdori;


    	@DataDef(precision = 4)
    	public QDecimal w$nrig00;
    }
	@DataDef(initialized = true)
    private ua3USFC1 £usfc1;


	@DataDef(initialized = true)
    private ua3USFL3 £usfl3;

	@Overlay(name = "£mdvto")
    private ua3MU_V5IN01_1 £mu_v5in01_1;

	@DataDef(length = 100)
    private V5D$DS v5d$ds;

	@DataDef(length = 100)
    private V5A$DS v5a$ds;

	@DataDef(initialized = true)
    private V5RDOC0F v5rdoc;

	@DataDef(length = 1)
	private QCharacter £ntfir;

	@DataDef(length = 3)
	private QCharacter £nttco;

	@DataDef(length = 15)
	private QCharacter £ntco1;

	@DataDef(length = 15)
	private QCharacter £ntco2;

	@DataDef(length = 15)
	private QCharacter £ntco3;

	@DataDef(length = 132)
	private QCharacter £ntnot;

	@DataDef(length = 1)
	private QCharacter £ntrtc;

	@DataDef(length = 1)
	private QCharacter £ntaua;

	@DataDef(length = 2)
	private QCharacter $$gsnt;

	@DataDef(precision = 2, packed = true)
	private QDecimal k;

	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 20)
	private QCharacter string;

	@DataDef(precision = 2, packed = true)
	private QDecimal çi;

	@DataDef(precision = 2, packed = true)
	private QDecimal nume;

	@DataDef(precision = 2, packed = true)
	private QDecimal a;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(length = 3)
	private QCharacter v5acol;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_13;


	public void decin() {
	    £Tnu.£tnutp.movel( "A",true);
	    £Tnu.£tnupd.eval(0);
	    £Tnu.£tnual.movel( "D",true);
	    £Tnu.£tnu();
	    if (!£Tnu.£tnunr.eq(0)) {
	       //*-------------------------------------------*
	       //* Ricava dei valori ammessi numéro voce     *
	       //*-------------------------------------------*
	        nume.eval(£Tnu.£tnunr);
	       if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	          a.eval(8);
	          b.eval(14);
	           // When indicator 37 is on, the entered number is moved into the range 8 to 14, so
	           // an entry of 3 becomes 10. The upper bound of 14 therefore means an entry of at
	           // most 7.
	           nume.plus(7);
	       } else {
	          a.eval(1);
	          b.eval(10);
	       }
	       // A number outside a..b shows message BAS0007, turns on error indicator 60 and the
	       // field indicator held in çi, then jumps to G9DEIN, skipping every later step.
	       if ( nume.lt(a)
				 || nume.gt(b)) {
	           £Dms.£dmsme.movel( "BAS0007");
	           £Dms.£dmsc2();

	          (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);

	          (qRPJ.qIN.get(çi)).movel(RPJProgramSupport.Specials.ON);
	          qRPJ.qJump(TAG.G9DEIN);

	       }
	       // The function code must be set before the matching table routine is called. The same
	       // pairing applies to 40 with DC and 44 with DP.
	       if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	           £Fun.£funfu.movel( "DE",true);
	       }
	       if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	           £V5a.£v5a();
	       }

	       £V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);

	       if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
	           £Fun.£funfu.movel( "DC",true);
	       }
	       if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
	           £V5q.£v5q();
	       }
	       if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
	           £Fun.£funfu.movel( "DP",true);
	       }
	       if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
	           £V5v.£v5v();
	       }
	       //*-------------------------------------------*
	       //* Controlla che la voce scelta sia valorizzata *
	       //*-------------------------------------------*
	       k.eval(a);
	       // The loop only looks for the entry whose index equals nume and stops at the first
	       // match. If qRunnable turns false first, no blank check is made.
	       for ( ; qRPJ.qRunnable() && k.le( b); ) {
	          if (!k.eq( nume)) {
	              k.plus(1);
	              continue;
	           }
	          // If more than one of indicators 37, 40 and 44 is on, the last table read wins, so
	          // 44 takes precedence over 40, and 40 over 37.
	          if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
	             string.movel( £V5a.£5b.get(k),true) ;
	          }
	          if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
	             string.movel( £V5q.£5s.get(k),true) ;
	          }
	          if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
	             string.movel(  £V5v.£5i.get(k),true) ;
	          }
	          // A blank table entry means the chosen number is not in use. It is rejected with the
	          // same message and indicators as an out-of-range number.
	          if (string.eq(RPJProgramSupport.Specials.BLANKS)) {
	              £Dms.£dmsme.movel( "BAS0007");
	              £Dms.£dmsc2();

	             (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);

	             (qRPJ.qIN.get(çi)).movel(RPJProgramSupport.Specials.ON);
	             qRPJ.qJump(TAG.G9DEIN);
	          }
	          break;
	       }
	       (qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.ON);
	       (qRPJ.qIN.get(50)).eval(RPJProgramSupport.Specials.ON);
	        
	    } else {
	        // A zero number from £tnu is rejected here without a jump. Control still falls through
	        // to the G9DEIN label.
	        £Dms.£dmsme.movel( "BAS0007");
	        £Dms.£dmsc2();

	       (qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);

	       (qRPJ.qIN.get(çi)).movel(RPJProgramSupport.Specials.ON);
	    }
	   qRPJ.qLabel(TAG.G9DEIN);
	}


	public void ctrr() {
		//**-----------------------------------------*
		//** Legge la riga documento per tipo e numero *
		//**-----------------------------------------*
		krtdoc.movel( $tdoc,true);
		// Type and number are copied into the key fields before the chain. Indicator 35 carries
		// the lookup outcome to the callers.
		krndoc.movel( $ndoc,true);
		((QKSDataSet<V5RDOC0L>)b£xxxr0).chain(new QBufferedData[]{
			krtdoc,
			krndoc
		}, qRPJ.qIN.get(35));

		qRPJ.qLabel(TAG.G9CTRR);
	}


	public void gesntc() {
		//**-----------------------------------------*
		//** Programma che gestisce i container      *
		//******************************************************************

	    if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
	    		&& (v5a$ds.t$v5ac.ne(v5acol) || v5a$ds.t$v5ac.eq(RPJProgramSupport.Specials.BLANKS))) {
	        // This is a two-step lookup. The V5D entry for the document type supplies t$v5ds, and
	        // that code then forms part of the V5A key.
	        £Rites.£ritst.movel( "V5D",true);
	        £Rites.£ritel.movel( v5rdoc.rçtdoc,true);
	        £Rites.£rites();
	        // With 35 on, the structure is cleared so the previous document type's values do not
	        // carry over.
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	            v5d$ds.clear();
	        }
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
	            v5d$ds.movel( £Rites.£ritli);
	        }
	        £Rites.£ritst.movel( "V5A",true);
	        // movel places V5A at the left of the key and move right-aligns the V5D code, so both
	        // parts share one key field.
	        £Rites.£ritst.move( v5d$ds.t$v5ds);
	        £Rites.£ritel.movel( ((V5TDOC0L) b£xxxx0.get()).tçtmod,true);
	        £Rites.£rites();
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	            v5a$ds.clear();
	        }
	        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
	            v5a$ds.movel( £Rites.£ritli);
	        }
	        // The loaded container code is cached for the comparison on the next call.
	        v5acol.movel( v5a$ds.t$v5ac,true);
	    }
	    £Nst.£nsttc.movel( v5a$ds.t$v5ac,true);
	    £nttco.movel( v5a$ds.t$v5ac,true);
	    // With no container, indicator 21 and its copy in the subfile row are forced off.
	    if (£Nst.£nsttc.eq(RPJProgramSupport.Specials.BLANKS)) {
	        ((QIndicator) qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.OFF);
	        £usfl1.shin21.movel( RPJProgramSupport.Specials.OFF);
	    }
	}


	public void gesnko() {
		//**-----------------------------------------*
		//** Messaggio contenitore note non associato *
		//***************************************************

	    £Dms.£dmsaz.movel( "1",true);
	    £Dms.£dmsti.movel( "INFO",true);
	    // Element 6 of txt is the text for a notes container not linked to the row.
	    £Dms.£dmste.movel( txt.get(6),true);
	    £Dms.£dmsg();
	}


	public void gesnot() {
		//**-----------------------------------------*
		//** Gestisce le note registrate             *
		//******************************************************************
	    £Nst.£nstc1.movel( £usfc1.w$tdoc,true);
	    // With indicator 42 on, the document number comes from the subfile row instead of the
	    // header. letnot uses the same rule, so both build the same note key.
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)) {
	        £Nst.£nstc2.movel( £usfc1.w$ndoc,true);
	    }
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
	        £Nst.£nstc2.movel( £usfl1.s$ndoc,true);
	    }
	    £Nst.£nstc3.movel( ((V5IN010V) v5in010v.get()).s$nrig,true);
	    £Nst.£nstpa.movel( $$gsnt,true);
	    £Nst.£nstti.movel( RPJProgramSupport.Specials.BLANKS);
	    £Nst.£nsteo.movel( RPJProgramSupport.Specials.BLANKS);
	    £Nst.£nstd1.movel( RPJProgramSupport.Specials.BLANKS);
	    £Nst.£nstmt.movel( RPJProgramSupport.Specials.BLANKS);
	    // Only parameters IC and GC set a mode, 15 and 12 respectively. Any other value leaves the
	    // mode blank.
	    if (£Nst.£nstpa.eq("IC")) {
	        £Nst.£nstmt.movel( "15",true);
	    }
	    if (£Nst.£nstpa.eq("GC")) {
	        £Nst.£nstmt.movel( "12",true);
	    }
	    £Nst.£nst();
	    if (£Nst.£nstrc.ne(RPJProgramSupport.Specials.BLANKS)) {
	        (qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.ON);
	    } else {
	        (qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.OFF);
	    }
	    // A non-blank c$notr overrides the note indicator and turns it off.
	    if( (qRPJ.qIN.get(21)).b() 
		    && £mu_v5in01_1.c$notr.ne(RPJProgramSupport.Specials.BLANKS)) {
	        (qRPJ.qIN.get(21)).eval(RPJProgramSupport.Specials.OFF);
	    }
	    // The indicator is copied into the subfile row so that each row keeps its own state.
	    £usfl1.shin21.movel( qRPJ.qIN.get(21));
	}

	public void letnot() {
		//*===================================================*
		//*  LETTURA NOTE E CARICAMENTO SUBFILE               *
		//*===================================================*
	    £ntco1.movel( £usfc1.w$tdoc,true);
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)) {
	        £ntco2.movel( £usfc1.w$ndoc,true);
	    }
	    if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
	        £ntco2.movel( £usfl1.s$ndoc,true);
	    }

	    £ntco3.movel( ((V5IN010V) v5in010v.get()).s$nrig,true);
	    £ntfir.clear();
	    £mu_v5in01_13.eval(1);
	    // Notes are read one at a time until the read routine returns a non-blank code. Each note
	    // found becomes one SFL3 row.
	    for ( ; qRPJ.qRunnable(); ) {
	                   
	       £ntaua.eval("1");
	       £nstse();
	       if (£ntrtc.ne(RPJProgramSupport.Specials.BLANKS)) {
	           break;
	       }
	       
	       £usfl1.s$opzi.clear();
			// Scrive subfile
		   (qRPJ.qIN.get(23)).eval(RPJProgramSupport.Specials.ON);
	       // The seven leading blanks indent the note text inside the row.
	       £usfl3.s$stri.eval("       " + £ntnot.s());

	       ((V5IN010V) v5in010v.get()).rrn03.plus(1);

	       // When the job type is L, the row is written through £uia instead of directly. The row
	       // fields are packed into £usfl3 beforehand and copied back afterwards, because £uia may
	       // change them and the relative record number.
	       if (£Mub.£inzds.£inzjt.ne("L")) {
	    	   ((V5IN010V) v5in010v.get()).sfl3.write();		   
	       } else {
				// The key holds two record names, each padded to 10 characters.
				£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
				£Uia.£uiads.£uiaid.movel( "SFL3",true);
				£Uia.£uiads.£uiatf.movel( "S",true);
				£usfl3.s$opzi01.movel( £usfl1.s$opzi);
				£usfl3.c$form00.movel( £mu_v5in01_1.c$form);
				£usfl3.c$schv00.movel( £mu_v5in01_1.c$schv);
				£usfl3.shin2100.movel( £usfl1.shin21);
				£usfl3.s$ndoc01.movel( £usfl1.s$ndoc);
				£usfl3.s$nrig02.movel( ((V5IN010V) v5in010v.get()).s$nrig);
				£Uia.£uiads.£uiad1.movel( £usfl3,true);
				£Uia.£uiads.£uiaop.movel( "WRITE",true);
				£Uia.£uiads.£uianr.eval( ((V5IN010V) v5in010v.get()).rrn03);
				£Uia.£uia();
				£usfl3.movel( £Uia.£uiads.£uiad1,true);
				((V5IN010V) v5in010v.get()).rrn03.eval( £Uia.£uiads.£uianr);
				£usfl1.s$opzi.movel( £usfl3.s$opzi01);
				£mu_v5in01_1.c$form.movel( £usfl3.c$form00);
				£mu_v5in01_1.c$schv.movel( £usfl3.c$schv00);
				£usfl1.shin21.movel( £usfl3.shin2100);
				£usfl1.s$ndoc.movel( £usfl3.s$ndoc01);
				((V5IN010V) v5in010v.get()).s$nrig.movel( £usfl3.s$nrig02);
	       	   
	       }
	       
	       £mu_v5in01_13.plus(1);
	    }

		(qRPJ.qIN.get(23)).eval(RPJProgramSupport.Specials.OFF);
	}


    public static class ua3USFP1 extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
    	@DataDef(length = 76)
    	public QCharacter w$mesv;
    	@DataDef(length = 1)
    	@Overlay(position = 2499)
    	public QCharacter $uinzbfh01;
    }

}
