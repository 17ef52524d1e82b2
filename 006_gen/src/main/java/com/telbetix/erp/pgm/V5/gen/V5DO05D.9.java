package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5DO05D")
public class V5DO05D extends RPJProgram {
	
	@Inject
	private RPJProgramSupport qRPJ;		
	
	/*** MODULE ***/
		
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3GMR £Gmr;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3G54 £G54;
	
	/*** FIELD ***/

	@DataDef(length=10)
	private QCharacter $$$pgmsav;

	@DataDef(dimension=400, length=35)
	private QArray<QCharacter> wa;

	@DataDef(dimension=400, precision=30, scale=9, packed=true)
	private QArray<QDecimal> wn;

	@DataDef(length=100)
	private V51$DS v51$ds;

	@DataDef(length=100)
	private V5A$DS v5a$ds;

	@DataDef(length=100)
	private V5B$DS v5b$ds;
	
	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;
		
	@DataDef(length=512)
	private SVFUN1 svfun1;		// Copia di salvataggio di £fund1

	@DataDef(length=10)
	private QCharacter £mu_v5do05d_goto;		// Pagina di routine da eseguire

	@DataDef(length=10)
	private QCharacter $$$pgm;		// Programma da eseguire

	@DataDef(length=3)
	private QCharacter u$tdoc;		// Tipo documento

	@DataDef(length=10)
	private QCharacter u$ndoc;		// Numero documento

	@DataDef(precision=4, packed=true)
	private QDecimal u$nrig;		// Numero riga

	@DataDef(precision=4, packed=true)
	private QDecimal $$nrig;		// Numero riga

	@DataDef(length=5)
	private QCharacter aaa005;

	@DataDef(precision=3, packed=true)
	private QDecimal f;		// Indice della funzione

	@DataDef(length=2)
	private QCharacter not302;

	@DataDef(length=1)
	private QCharacter tipcic;

	@DataDef(length=1)
	private QCharacter vallis;

	@DataDef(precision=8, packed=true)
	private QDecimal dvlis;		// Data valuta

	/**
	 * Dispatches on f; a value outside 1..16 does nothing. Codes 5, 6 and 12 share not3 and differ
	 * only in the code placed in not302 first.
	 */
	public void esefun() {
		// Esegue la funzione individuata da f
		if (f.eq(1)) {
			gesqta();
		} else if (f.eq(2)) {
			gespre();
		} else if (f.eq(3)) {
			gesdat();
		} else if (f.eq(4)) {
			gescon();
		} else if (f.eq(5) || f.eq(6)) {
			if (f.eq(5)) {
				not302.movel("GC");
			} else {
				not302.movel("IC");
			}
			not3();
		} else if (f.eq(7)) {
			// Each call toggles the program to run between the saved one and V5DO05D$C.
			if ($$$pgm.eq($$$pgmsav)) {
				$$$pgm.eval("V5DO05D$C");
			} else {
				$$$pgm.eval($$$pgmsav);
			}
		} else if (f.eq(8)) {
			// Both line numbers are reset before returning to S1MAIN, so the next pass starts at
			// document level.
			$$nrig.eval(0);
			u$nrig.eval(0);
			£mu_v5do05d_goto.eval("S1MAIN");
		} else if (f.eq(9)) {
			£Fun.£fund1.£funt1.movel("DO", true);
			£Fun.£fund1.£funp1.movel(u$tdoc, true);
			£Fun.£fund1.£funk1.movel(u$ndoc, true);
			£Fun.£funfu.eval("EI");
			// The called program works on £funw1 and £funw2 and may change them. The results are
			// copied back into £v5pds and £fund1, so changes it makes become visible here.
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			this.qRPJ.qCall("V5DO15X", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
		} else if (f.eq(10)) {
			£Fun.£fund1.£funk3.clear();
			£Fun.£fund1.£funt1.movel("DO", true);
			£Fun.£fund1.£funp1.movel(u$tdoc, true);
			£Fun.£fund1.£funk1.movel(u$ndoc, true);
			// The document number is left-aligned in £funk1; move right-aligns, so the line number
			// fills the rightmost 5 positions of the same key.
			aaa005.movel($$nrig);
			£Fun.£fund1.£funk1.move(aaa005);
			£Fun.£funfu.eval("EI");
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			this.qRPJ.qCall("V5DO15Y", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
		} else if (f.eq(11)) {
			gesacc();
		} else if (f.eq(12)) {
			not302.movel("GL");
			not3();
		} else if (f.eq(13) || f.eq(14)) {
			gesg28();
		} else if (f.eq(15)) {
			gesg06();
		} else if (f.eq(16)) {
			£Fun.£fund1.£funt1.movel("DR", true);
			£Fun.£fund1.£funp1.movel(u$tdoc, true);
			£Fun.£fund1.£funk1.movel(u$ndoc, true);
			aaa005.movel($$nrig);
			£Fun.£fund1.£funk1.move(aaa005);
			£Fun.£funfu.eval("VISKIT");
			£Fun.£funw1.eval(£Fun.£fund1);
			£Fun.£funw2.eval(£V5.£v5pds);
			this.qRPJ.qCall("V5FUKIT", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2});
			£V5.£v5pds.eval(£Fun.£funw2);
			£Fun.£fund1.eval(£Fun.£funw1);
		}
	}

	/**
	 * Must run before iv5pds, which copies dvlis into £v5pdc.
	 */
	public void idvlis() {
		//Individua data valuta
		tipcic.movel(v5a$ds.t$v5az);
		// Type A, or a blank second setting, falls back to the first setting to choose the date
		// source.
		if (tipcic.eq("A") || v51$ds.t$v511.eq(RPJProgramSupport.Specials.BLANKS)) {
			vallis.movel(v51$ds.t$v51i);
		} else {
			vallis.movel(v51$ds.t$v511);
		}
		// Header dates are read as *YYMD and the wn entries as *DMYY. The output is always *YYMD,
		// so dvlis has one format whatever the source.
		if (vallis.eq("1")) {
			£Da8.£da8in.eval(v5tdoc.tçdtdo);
			£Da8.£da8if.movel("*YYMD");		//Formato in ingresso
		} else if (vallis.eq("2")) {
			£Da8.£da8in.eval(v5tdoc.tçdoaq);
			£Da8.£da8if.movel("*YYMD");		//Formato in ingresso
		} else if (vallis.eq("3")) {
			£Da8.£da8in.eval(wn.get (76));
			£Da8.£da8if.movel("*DMYY");		//Formato in ingresso
		} else if (vallis.eq("4")) {
			£Da8.£da8in.eval(wn.get (34));
			£Da8.£da8if.movel("*DMYY");		//Formato in ingresso
		} else if (vallis.eq("5")) {
			£Da8.£da8in.eval(wn.get (35));
			£Da8.£da8if.movel("*DMYY");		//Formato in ingresso
		} else {
			£Da8.£da8in.eval(0);
		}
		//Nessuna data di partenza: data valuta da £G54
		if (£Da8.£da8in.eq(0)) {
			£G54.£g54();
			dvlis.eval(£G54.£g54dt);
		} else {
			£Da8.£da8of.movel("*YYMD");		//Formato in uscita
			£Da8.£da8a1.movel("T");
			£Da8.£da8();
			dvlis.eval(£Da8.£da8on);
		}
	}

	//Imposta la %DS(V5Pds) di V5
	public void iv5pds() {
		£V5.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		£V5.£v5pds.£v5pnd.movel(wa.get (2));
		£V5.£v5pds.£v5pnr.eval(wn.get (3));
		£V5.£v5pds.£v5psc.eval(wa.get (156));
		£V5.£v5pds.£v5pot.movel(wa.get (10));
		£V5.£v5pds.£v5pon.movel(wa.get (11));
		£V5.£v5pds.£v5por.eval(wn.get (12));
		£V5.£v5pds.£v5ptc.movel(v5tdoc.tçtccl);
		£V5.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
		£V5.£v5pds.£v5ptr.movel(wa.get (4));
		£V5.£v5pds.£v5ptt.movel(wa.get (7));
		£V5.£v5pds.£v5pog.movel(wa.get (8));
		£V5.£v5pds.£v5pmg.movel(wa.get (24));
		£V5.£v5pds.£v5pum.movel(wa.get (28));
		£V5.£v5pds.£v5pua.movel(wa.get (41));
		£V5.£v5pds.£v5pft.eval(wn.get (42));
		£V5.£v5pds.£v5pdc.eval(dvlis);		//Data valuta
		£V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		£V5.£v5pds.£v5pst.movel(v5tdoc.tçstat);
		£V5.£v5pds.£v5plr.movel(wa.get (5));
		£V5.£v5pds.£v5psr.movel(wa.get (6));
		£V5.£v5pds.£v5pr3.movel(wa.get (52));
		£V5.£v5pds.£v5pr4.movel(wa.get (53));
		£V5.£v5pds.£v5pr5.movel(wa.get (54));
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		£V5.£v5pds.£v5pem.movel(wa.get (27));
		£V5.£v5pds.£v5pss.move(RPJProgramSupport.Specials.BLANK);
		£V5.£v5pds.£v5pls.movel(wa.get (19));
		£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bs);
		£V5.£v5pds.£v5pqm.eval(v5a$ds.t$v5aq);
		//Quantità e quantità ausiliaria secondo la quantità di riga scelta
		if (£V5.£v5pds.£v5pqm.eq(1)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (36));
			£V5.£v5pds.£v5pqa.eval(wn.get (43));
		} else if (£V5.£v5pds.£v5pqm.eq(2)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (37));
			£V5.£v5pds.£v5pqa.eval(wn.get (44));
		} else if (£V5.£v5pds.£v5pqm.eq(3)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (38));
			£V5.£v5pds.£v5pqa.eval(wn.get (45));
		} else if (£V5.£v5pds.£v5pqm.eq(4)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (39));
			£V5.£v5pds.£v5pqa.eval(wn.get (46));
		} else if (£V5.£v5pds.£v5pqm.eq(5)) {
			£V5.£v5pds.£v5pqt.eval(wn.get (40));
			£V5.£v5pds.£v5pqa.eval(wn.get (47));
		}
		£V5.£v5pds.£v5pcr.movel(wa.get (20));
		£V5.£v5pds.£v5pcm.movel(wa.get (21));
		£V5.£v5pds.£v5plo.movel(wa.get (72));
		£V5.£v5pds.£v5pco.movel(wa.get (23));
		£V5.£v5pds.£v5pop.movel(wa.get (26));
		£V5.£v5pds.£v5pct.movel(wa.get (73));
		£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		£V5.£v5pds.£v5ppe.eval(wn.get (89));
		£V5.£v5pds.£v5prr.eval(wa.get (133));
	}
	
	/**
	 * Indicator 15 off opens the management in modify mode, on opens it in view mode.
	 */
	public void gesacc() {
		//Esegue chiamata a GMR
		£Gmr.£gmrfu.movel("GES");
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Gmr.£gmrme.movel("MOD");
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Gmr.£gmrme.movel("VIS");
		}
		// £fund1 is shared with the other routines, so it is saved here and restored after £gmr.
		// Without the restore, the caller's descriptor would be left holding this document key.
		svfun1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funk1.movel("DO");
		£Fun.£fund1.£funk2.movel(v5rdoc.rçtdoc);
		£Fun.£fund1.£funk3.movel(v5rdoc.rçndoc);
		£Fun.£fund1.£funk4.movel(v5rdoc.rçnrig);
		£Gmr.£gmr();
		£Fun.£fund1.movel(svfun1);
	}

	public void gesqta() {
		//Gestione quantità
		£V5q.£5q.eval(0);
		// Main quantities go to slots 1..5 and auxiliaries to slots 11..15, matching wn 36..40 and
		// 43..47.
		£V5q.£5q.get(1).eval(wn.get (36));
		£V5q.£5q.get(2).eval(wn.get (37));
		£V5q.£5q.get(3).eval(wn.get (38));
		£V5q.£5q.get(4).eval(wn.get (39));
		£V5q.£5q.get(5).eval(wn.get (40));
		£V5q.£5q.get(11).eval(wn.get (43));
		£V5q.£5q.get(12).eval(wn.get (44));
		£V5q.£5q.get(13).eval(wn.get (45));
		£V5q.£5q.get(14).eval(wn.get (46));
		£V5q.£5q.get(15).eval(wn.get (47));
		// £v5q reads the context from £v5pds, so it must be built before the call.
		iv5pds();
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funfu.movel("GE", true);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funfu.movel("VI", true);
		}
		£Fun.£funme.movel("AT", true);
		£V5q.£v5q();
		wn.get (36).eval(£V5q.£5q.get(1));
		wn.get (37).eval(£V5q.£5q.get(2));
		wn.get (38).eval(£V5q.£5q.get(3));
		wn.get (39).eval(£V5q.£5q.get(4));
		wn.get (40).eval(£V5q.£5q.get(5));
		wn.get (43).eval(£V5q.£5q.get(11));
		wn.get (44).eval(£V5q.£5q.get(12));
		wn.get (45).eval(£V5q.£5q.get(13));
		wn.get (46).eval(£V5q.£5q.get(14));
		wn.get (47).eval(£V5q.£5q.get(15));
		// The unit and factor may be changed by £v5q; iv5pds took them from wa 41 and wn 42, so
		// they are written back there.
		wa.get (41).movel(£V5.£v5pds.£v5pua, true);
		wn.get (42).eval(£V5.£v5pds.£v5pft);
	}

}
