package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// Checks the entry fields of the V5IN01 program against their previous values,
// decodes them and sets the display indicators.
// Members used here and declared in other parts of the class:
//   public void decin()
//   public static class ua3USFP1 extends QDataStructWrapper
//   public static class ua3USFP3 extends QDataStructWrapper
//   public static class ua3MU_V5IN01_1 extends QDataStructWrapper
// By name only: £ofv, £riter
@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3V5A £V5a;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5V £V5v;
	
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
    @Inject
    private ua3DEC £Dec;
	@Inject
	private ua3RITES £Rites;
	
	@DataDef(initialized=true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized=true)
	private ua3USFP3 £usfp3;

	@Overlay(name="£mdvto")
	private ua3MU_V5IN01_1 £mu_v5in01_1;

	@DataDef(length=2)
    private QCharacter c$int1;

    @DataDef(length=2)
    private QCharacter c$int2;

	@DataDef(length=2)
	private QCharacter c$int3;

	@DataDef(length=2)
	private QCharacter c$int4;

	@DataDef(length=2)
	private QCharacter c$int5;

	@DataDef(length=1)
	private QCharacter c$int6;

	@DataDef(length=1)
	private QCharacter cv5plr;

	@DataDef(precision=2, packed=true)
	private QDecimal £riti1;

	
	@DataDef(length=1)
	private QCharacter olasdi;

    @DataDef(precision=2, packed=true)
    private QDecimal k;

    @DataDef(length=1)
    private QCharacter k4live;


	@DataDef(length=10)
	private QCharacter int1ol;

	@DataDef(length=10)
	private QCharacter int2ol;

	@DataDef(length=10)
	private QCharacter int3ol;

	@DataDef(length=10)
	private QCharacter int4ol;

	@DataDef(length=10)
	private QCharacter int5ol;
	
	
	@DataDef(precision=2,packed=true)
	private QDecimal çi;
	
	@DataDef(length=1)
	private QCharacter £crdec;
	
	@DataDef(length=1)
	private QCharacter ndprol;
	
	@DataDef(length=1)
	private QCharacter ndq1ol;
	
	@DataDef(length=1)
	private QCharacter ndq2ol;

	@DataDef(length=1)
	private QCharacter meto;
	
	@DataDef(length=1)
	private QCharacter olint6;
	
	@DataDef(precision=2,packed=true)
	private QDecimal numdat;


	@DataDef(length=1)
	private QCharacter olform;

	/**
	 * Compares each entry field with the value kept from the last pass, decodes the changed ones
	 * and sets the indicators. Indicator 50 ends up on when any watched field changed, and 10 when
	 * a value was taken from a list.
	 */
	public void dec1(){
		
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qIN.get(10).eval(OFF);

	    qRPJ.qIN.get(37).eval(OFF);
	    qRPJ.qIN.get(40).eval(OFF);
	    qRPJ.qIN.get(44).eval(OFF);
	    
		£ofv();
		
        if( qRPJ.qIN.get(41).eq(ON) ){
			if(c$int6.ne(olint6)) {
				olint6.movel(c$int6);
				qRPJ.qIN.get(50).eval(ON);
			}
		}
		
        // A change of cv5plr is copied to both meto and k4live.
        if( qRPJ.qIN.get(42).eq(ON) ) {
			if(meto.ne(cv5plr)) {
				k4live.movel(cv5plr);
				meto.movel(cv5plr);
				qRPJ.qIN.get(50).eval(ON);
			}
		}
		
        // With indicator 42 on, cv5plr is passed through £rites under "B£W00" on every pass and
        // replaced by what comes back, whether or not it changed.
        if( qRPJ.qIN.get(42).eq(ON) ) {
            £Rites.£ritst.eval("B£W00");
            £Rites.£ritel.eval(cv5plr);
    		£Rites.£rites();
    		cv5plr.eval(£Rites.£ritel);
			£riti1.eval(62);
		    £riter();
		}
		
        if(£mu_v5in01_1.c$asdi.ne(olasdi)) {
            olasdi.movel(£mu_v5in01_1.c$asdi);
            qRPJ.qIN.get(50).eval(ON);
		}
        
	    // Cleared again so that each decin call below runs with only its own field indicator on.
	    qRPJ.qIN.get(37).eval(OFF);
	    qRPJ.qIN.get(40).eval(OFF);
	    qRPJ.qIN.get(44).eval(OFF);
		
		
        if (c$int1.ne(BLANKS)) {
            if (c$int1.eq("?") || c$int1.eq("!")) {
        		£Fun.£funfu.movel("SR",true);
        		£V5a.£v5a();
                // When the list is left with F12 nothing is copied. The field keeps "?" or "!", so
                // the list opens again on the next pass.
                if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
                    £mu_v5in01_1.c$dat1.movel(£V5a.£5b.get(1),true);
                    £mu_v5in01_1.d1.eval(£V5a.£5a.get(1));
            		// This uses the same offset as the decoded path: a first row with d1 = 12
            		// leaves 5 in c$int1.
            		numdat.eval(£mu_v5in01_1.d1);
            		numdat.minus(7);
                    c$int1.move(numdat,true);
                    int1ol.movel(c$int1,true);
                    qRPJ.qIN.get(10).eval(ON);
                    qRPJ.qIN.get(50).eval(ON);
                }
            }
            else if(c$int1.ne(int1ol)){
                £Tnu.£tn.movea(c$int1,true);
                çi.eval(64);
                // decin runs with the code in £tn, the number in çi and indicator 37 on. 37 is
                // switched off right after, so later fields do not inherit it.
                qRPJ.qIN.get(37).eval(ON);
                decin();
                qRPJ.qIN.get(37).eval(OFF);
                if (qRPJ.qIN.get(60).eq(OFF)) {
                    // k is both the stored number and the row read from £5b. The field shows k
                    // less 7, so k = 10 is shown as 3.
                    £mu_v5in01_1.d1.eval(k);
                    £mu_v5in01_1.c$dat1.movel(£V5a.£5b.get(k));
                    k.minus(7);
                    c$int1.move(k, true);
                    // The kept value changes only on a good decode. After an error the same entry
                    // is decoded again on the next pass.
                    int1ol.movel(c$int1,true);
                } else {
                    // Indicator 60 on means the code was not decoded, and the message goes into
                    // element 4 of £11e. The other fields use elements 5, 6, 8 and 10.
                    £G11.£11e.get(4).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
                }
            }
        }

        if (c$int2.ne(BLANKS)) {
            if (c$int2.eq("?") || c$int2.eq("!")) {
        		£Fun.£funfu.movel("SR",true);
        		£V5a.£v5a();
                if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
                    £mu_v5in01_1.c$dat2.movel(£V5a.£5b.get(1),true);
                    £mu_v5in01_1.d2.eval(£V5a.£5a.get(1));
                    numdat.eval(£mu_v5in01_1.d2);
                    numdat.minus(7);
                    c$int2.move(numdat,true);
                    int2ol.movel(c$int2,true);
                    qRPJ.qIN.get(10).eval(ON);
                    qRPJ.qIN.get(50).eval(ON);
                }
            }
            else if(c$int2.ne(int2ol)){
                £Tnu.£tn.movea(c$int2,true);
                çi.eval(65);
                qRPJ.qIN.get(37).eval(ON);
                decin();
                qRPJ.qIN.get(37).eval(OFF);
                if (qRPJ.qIN.get(60).eq(OFF)) {
                    £mu_v5in01_1.d2.eval(k);
                    £mu_v5in01_1.c$dat2.movel(£V5a.£5b.get(k));
                    k.minus(7);
                    c$int2.move(k, true);
                    int2ol.movel(c$int2,true);
                } else {
                    £G11.£11e.get(5).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
                }
            }
        }

        if (c$int3.ne(BLANKS)) {
            if (c$int3.eq("?") || c$int3.eq("!")) {
                £Fun.£funfu.movel("SC",true); 
                £V5q.£v5q();
                if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
                    £mu_v5in01_1.c$qta1.movel(£V5q.£5s.get(1),true);
                    £mu_v5in01_1.q1.eval(£V5q.£5q.get(1));
                    c$int3.move(£mu_v5in01_1.q1,true);
                    int3ol.movel(c$int3,true);
                    qRPJ.qIN.get(10).eval(ON);
                    qRPJ.qIN.get(50).eval(ON);
                }
            }            
            else if(c$int3.ne(int3ol)){
                £Tnu.£tn.movea(c$int3,true);
                çi.eval(66);
                qRPJ.qIN.get(40).eval(ON);
                decin();
                qRPJ.qIN.get(40).eval(OFF);
                if (qRPJ.qIN.get(60).eq(OFF)) {
                    // Quantities, like the price below, store k as it is, with no offset.
                    £mu_v5in01_1.q1.eval(k);
                    £mu_v5in01_1.c$qta1.movel(£V5q.£5s.get(k));
                    c$int3.move(k, true);
                    int3ol.movel(c$int3,true);
                } else {
                    £G11.£11e.get(6).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
                }
            }
        }

		
        if (c$int4.ne(BLANKS)) {
            if (c$int4.eq("?") || c$int4.eq("!")) {
                £Fun.£funfu.movel("SC",true); 
                £V5q.£v5q();
                if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
                    £mu_v5in01_1.c$qta2.movel(£V5q.£5s.get(1),true);
                    £mu_v5in01_1.q2.eval(£V5q.£5q.get(1));
                    c$int4.move(£mu_v5in01_1.q2,true);
                    int4ol.movel(c$int4,true);
                    qRPJ.qIN.get(10).eval(ON);
                    qRPJ.qIN.get(50).eval(ON);
                }
            }            
            else if(c$int4.ne(int4ol)){
                £Tnu.£tn.movea(c$int4,true);
                çi.eval(67);
                qRPJ.qIN.get(40).eval(ON);
                decin();
                qRPJ.qIN.get(40).eval(OFF);
                if (qRPJ.qIN.get(60).eq(OFF)) {
                    £mu_v5in01_1.q2.eval(k);
                    £mu_v5in01_1.c$qta2.movel(£V5q.£5s.get(k));
                    c$int4.move(k, true);
                    int4ol.movel(c$int4,true);
                } else {
                    £G11.£11e.get(8).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
                }
            }
        }


        // This field is decoded on every pass, not only when it changed, and the decoded code
        // replaces what was entered.
        if (c$int6.ne(BLANKS)) {
            £Dec.£dectp.movel("TA", true);
            £Dec.£decpa.movel("B£W00", true);
            £Dec.£deccd.movel(c$int6, true);
            £Dec.£decr3.movel( £crdec, true );
            £Dec.£dec();
            c$int6.movel(£Dec.£deccd, true);
            // After £dec, indicator 36 turns on 10, and indicator 35 puts the message in element
            // 12.
            if( qRPJ.qIN.get(36).eq(ON) )
                qRPJ.qIN.get(10).eval(ON);
            if( qRPJ.qIN.get(35).eq(ON) ) {
                £G11.£11e.get(12).eval("BAS0001MSGBA");;
            }
        }

        if (c$int5.ne(BLANKS)) {
            if (c$int5.eq("?") || c$int5.eq("!")) {
                £Fun.£funfu.movel("SC",true); 
                £V5v.£v5v();
                if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
                    £mu_v5in01_1.c$prez.movel(£V5v.£5i.get(1),true);
                    £mu_v5in01_1.w1.eval(£V5v.£5w.get(1));
                    c$int5.move(£mu_v5in01_1.w1,true);
                    int5ol.movel(c$int5,true);
                    qRPJ.qIN.get(10).eval(ON);
                    qRPJ.qIN.get(50).eval(ON);
                }
            }            
            else if(c$int5.ne(int5ol)){
                £Tnu.£tn.movea(c$int5,true);
                çi.eval(68);
                qRPJ.qIN.get(44).eval(ON);
                decin();
                qRPJ.qIN.get(44).eval(OFF);
                if (qRPJ.qIN.get(60).eq(OFF)) {
                    £mu_v5in01_1.w1.eval(k);
                    £mu_v5in01_1.c$prez.movel(£V5v.£5i.get(k));
                    c$int5.move(k, true);
                    int5ol.movel(c$int5,true);
                } else {
                    £G11.£11e.get(10).eval( £Dms.£dmsme.s()+£Dms.£dmsfi.s() );
                }
            }
        }
		
		
		
		// Once 50 is on, these comparisons are skipped. The kept values below are still refreshed
		// every time, so the next pass compares against what is on screen now.
		if(qRPJ.qIN.get(50).eq(OFF)) {
			if (£mu_v5in01_1.c$ndpr.ne(ndprol))
		        qRPJ.qIN.get(50).eval(ON);
		    else
		        qRPJ.qIN.get(50).eval(OFF);
		}
		ndprol.movel(£mu_v5in01_1.c$ndpr);

		if(qRPJ.qIN.get(50).eq(OFF)) {
			if (£mu_v5in01_1.c$ndq1.ne(ndq1ol))
		        qRPJ.qIN.get(50).eval(ON);
		    else
		        qRPJ.qIN.get(50).eval(OFF);
		}
		ndq1ol.movel(£mu_v5in01_1.c$ndq1);
		
		if(qRPJ.qIN.get(50).eq(OFF)) {
			if (£mu_v5in01_1.c$ndq2.ne(ndq2ol))
		        qRPJ.qIN.get(50).eval(ON);
		    else
		        qRPJ.qIN.get(50).eval(OFF);
		}
		ndq2ol.movel(£mu_v5in01_1.c$ndq2);
		
		
        // Indicator 22 is on exactly when c$asdi is "D".
        qRPJ.qIN.get(22).eval(OFF);
        if(£mu_v5in01_1.c$asdi.eq("D")) {
            qRPJ.qIN.get(22).eval(ON);
        }
        
        // Indicator 4 follows c$form only under indicator 41. Without 41, indicator 4 is off and
        // olform is not refreshed.
        if ( qRPJ.qIN.get(41).b() ) {                                         
            if ( £mu_v5in01_1.c$form.gt(BLANK) )
            	qRPJ.qIN.get(4).eval(ON);
            else
            	qRPJ.qIN.get(4).eval(OFF);
            if( £mu_v5in01_1.c$form.ne(olform) ) {
            	qRPJ.qIN.get(50).eval( ON );
            }
            olform.movel( £mu_v5in01_1.c$form, true );
        }
        else
        	qRPJ.qIN.get(4).eval( OFF );
        
        // Indicator 60 is not reset in this method. It reflects the last decin call, or its state
        // on entry when no decin ran.
        if( qRPJ.qIN.get(60).eq(ON) ) {
            £Dms.£dmsc4();
            £usfp1.w$mesv.movel(£Dms.£dms1m);
            £usfp3.w$mes1.movel(£Dms.£dms1m);
        }
        
        }
}
