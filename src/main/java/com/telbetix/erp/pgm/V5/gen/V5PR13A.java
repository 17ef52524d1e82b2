/*
 * Runs one prompt-and-submit cycle. _main fills the £g30 prompt with function COS, mode MOD, the
 * first txt line as title and the g30Co values, then calls £g30. Unless F12 or F03 comes back, it
 * passes the entered values to esesr. esesr converts the date with £da8, lays the values into the
 * udldaDs overlay at the offsets V5PR13ACL later reads from *LDA, names V5PR13ACL in £udnpg and
 * calls £gpe. £inizi and £iniztr prepare options and txt, and letda fills g30Co.data from the B£4
 * table element for the chosen period.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5PR13A")
public class V5PR13A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3GPE gpeModule;

	@Inject
	private ua3G30 g30Process;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3RITES ritesModule;

	@DataDef(value="V5PR13A   ", length=10)
	private QCharacter programName;
	
	@DataDef(value="V5SRC     ", length=10)
	private QCharacter sourceName;

	/**
	 * Entry list for the prompt: 200 elements of 70 characters, nine of them preset. In the preset
	 * entries the first 30 characters hold the label, and the text from column 31 onward is the
	 * part £inizi rewrites for entry 2. _main rewrites entry 4 through £g11da, and £iniztr can
	 * replace the whole array. The entries after "+" list the values T, M and A, each with a
	 * description.
	 */
	@DataDef(dimension=200, length=70, 
		values={
			"Data da Cancellare            D8*DMYY             00008 O    003", 
			"Periodicità                   V 001003            00001 O    002", 
			"Cancella Documenti?           V2SI/NO             00001  H", 
			"Azienda                       CNAZI               00015 O    001", 
			"Solo l\'agente                 TAAGE               00003", 
			"+", 
			"T              Trimestrale", 
			"M              Mensile", 
			"A              Annuale"})
	private QArray<QCharacter> options;

	@DataDef(length=100)
	private V58$DS v58Ds;
	
	@DataDef(length=100)
	private Bua34$DS bua34Ds;
	
	/**
	 * Overlays the storage named £udlda. Its offsets match uc7G30CO, so esesr can move each g30Co
	 * field to the same position. The only difference is the date, which becomes an 8-digit number
	 * here.
	 */
	@Overlay(name="£udlda")
	private UdldaDataStruct udldaDs;
	
	/**
	 * Values shared across the cycle: _main sends them to £g30co and reads them back, esesr copies
	 * them out, and letda sets the date.
	 */
	private uc7G30CO g30Co;
	
	/**
	 * Only element 1 is read here, as the £g30 title; £iniztr can replace the preset text.
	 */
	@DataDef(dimension=15, length=80, values={"RIALLINEAMENTO COLLEGAMENTO FATTURAZIONE"})
	private QArray<QCharacter> txt;

	@DataDef(length=1)
	private QCharacter key;

	@DataDef(length=10)
	private QCharacter dmsRelease;

	@DataDef(length=10)
	private QCharacter dmsPt;

	@DataDef(packed=true, precision=11)
	private QDecimal muCounter;

	@Main
	public void _main() {
		
		// When ££b£2a is not blank, its value goes into columns 11-12 of g30Co, which fall inside
		// azie (positions 11-25). Entry 4 of options is then routed through £g11da so its £11pr
		// part becomes H before it is copied back.
		if(bModule.b£2$ds.££b£2a.ne("")) {
			g30Co.qSubst(11, 2).eval(bModule.b£2$ds.££b£2a);
			g11Module.£g11da.eval(options.get(4));
			g11Module.£g11da.£11pr.eval("H");
			options.get(4).eval(g11Module.£g11da);
		}
		
		muCounter.eval(1);
		// The body runs at most once, because both paths end in break. The loop only gives a
		// single exit point, whether qRunnable is false or the user leaves the prompt.
		while (qRPJ.qRunnable()) {
			g30Process.£g30fu.movel("COS", true);
			g30Process.£g30me.movel("MOD", true);
			g30Process.£g30ti.movel(txt.get(1), true);
			g30Process.£g30co.movel(g30Co, true);
			g30Process.£g30();		
			
			// F12 or F03 in £g30cm ends the program without copying the prompt values back and
			// without calling esesr.
			if(g30Process.£g30cm.eq(keyModule.£f12.byteValue()) || g30Process.£g30cm.eq(keyModule.£f03.byteValue())) {
				break;
				
			}
			
			// Brings the entered values back into g30Co, since esesr reads them from there.
			g30Co.movel(g30Process.£g30co, true);
			
			esesr();
			
			break;
		}
		
		// Setting LR on ends the program after its single cycle.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	// *************************************************************************	
	// SUBROUTINES
	// *************************************************************************

	public void esesr() {
	
		// Converts the entered date from *DMYY to *YYMD through £da8 before it is stored.
		da8Module.£da8ia.movel(g30Co.data, true);
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CTE", true);

		da8Module.£da8();
		// The numeric result £da8on goes into the 8-digit u$data. The other fields are copied to
		// the same offsets V5PR13ACL reads: positions 9 and 26-28 carry the period and agent.
		udldaDs.u$data.eval(da8Module.£da8on);
		udldaDs.u$peri.movel(g30Co.peri, true);
		udldaDs.u$docu.movel(g30Co.docu, true);
		udldaDs.u$azie.movel(g30Co.azie, true);
		udldaDs.u$agen.movel(g30Co.agen, true);
		// out() runs only after every udldaDs field is set. £udnpg, set afterwards on the same
		// structure, names V5PR13ACL.
		muModule.£udlda.out();
		muModule.£udlda.get().£udnpg.movel("V5PR13ACL", true);

		key.movel(keyModule.£f11, true);

		// £gpe is called last, after its key code I, £udtps 198 and the INKK indicator have been
		// set.
		gpeModule.£gpekk.movel("I", true);
		muModule.£udlda.get().£udtps.eval(198);
		qDSP.qINKK.movel(RPJProgramSupport.Specials.ON);
		gpeModule.£gpe();
	}
	
	public void letda() {
		// Reads table B£4 element *GC followed by the period code. Indicator 35 decides the
		// result: off loads bua34Ds from £ritli, and on clears it, so the date below is then
		// blank.
		ritesModule.£ritst.eval("B£4");
		ritesModule.£ritel.eval("*GC"+g30Co.peri.s());
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			bua34Ds.movel(ritesModule.£ritli, true);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			bua34Ds.clear();
		}
		
		// Converts the *YYMD date at position 4 of bua34Ds to *DMYY, the format g30Co.data holds
		// and esesr converts from.
		da8Module.£da8ia.movel(bua34Ds.t$b£4c, true);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();
		g30Co.data.movel(da8Module.£da8oa, true);
	}
	
	public void £inizi() {	
		// £iniztr runs only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) 		
			£iniztr();
		dmsRelease.movel("V2R1");
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// Loads table V58 element * into v58Ds, or clears v58Ds when indicator 35 is on. In that
		// cleared case t$v58q is blank and entry 2 keeps its preset text.
		ritesModule.£ritst.eval("V58");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v58Ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v58Ds.movel(ritesModule.£ritli, true);
		}
		if (v58Ds.t$v58q.ne("")) {
			// Puts TAV5*LQ in place of the 12 characters from column 31 of entry 2, where the
			// preset reads V 001003.
			options.get(2).qSubst(31, 12).eval("TAV5*LQ");
		}
	}
	
	/**
	 * Calls £a£b twice with function TRA, type OJ*PGM, this program's name and ££b£2i: first for
	 * options with £G30/£30A, then for txt with TXT. £a£bio is shared between the two calls. Each
	 * array must therefore be loaded, along with its element count, just before its own call and
	 * copied back just after. Otherwise one array would receive the other's data.
	 */
	public void £iniztr() {	
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);					
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(options);					
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(options));								
		aModule.£a£b();
		options.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);					
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);					
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));								
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	// *************************************************************************	
	// DATA STRUCT
	// *************************************************************************	

	public static class V58$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The layout starts at position 9 and leaves positions 39-40 unmapped. In this program
		 * only t$v58q (position 29) is read, by £inizi.
		 */
		@DataDef(length=1)
		@Overlay(position=9)
		public QCharacter t$v58e;

		@DataDef(length=3)
		@Overlay(position=10)
		public QCharacter t$v58f;

		@DataDef(length=1)
		@Overlay(position=13)
		public QCharacter t$v58g;

		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v58h;

		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v58i;

		@DataDef(length=3)
		@Overlay(position=16)
		public QCharacter t$v58j;

		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v58k;

		@DataDef(length=1)
		@Overlay(position=22)
		public QCharacter t$v58l;

		@DataDef(length=1)
		@Overlay(position=23)
		public QCharacter t$v58m;

		@DataDef(length=1)
		@Overlay(position=24)
		public QCharacter t$v58n;

		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v58o;

		@DataDef(length=1)
		@Overlay(position=28)
		public QCharacter t$v58p;

		@DataDef(length=1)
		@Overlay(position=29)
		public QCharacter t$v58q;

		@DataDef(length=1)
		@Overlay(position=30)
		public QCharacter t$v58r;

		@DataDef(length=3)
		@Overlay(position=31)
		public QCharacter t$v58s;

		@DataDef(length=1)
		@Overlay(position=34)
		public QCharacter t$v58t;

		@DataDef(length=1)
		@Overlay(position=35)
		public QCharacter t$v58u;

		@DataDef(length=1)
		@Overlay(position=36)
		public QCharacter t$v58a;

		@DataDef(length=2)
		@Overlay(position=37)
		public QCharacter t$v58b;

		@DataDef(length=1)
		@Overlay(position=41)
		public QCharacter t$v58d;

		@DataDef(length=3)
		@Overlay(position=42)
		public QCharacter t$v58v;

		@DataDef(length=1)
		@Overlay(position=45)
		public QCharacter t$v58w;

		@DataDef(length=1)
		@Overlay(position=46)
		public QCharacter t$v58x;

		@DataDef(length=3)
		@Overlay(position=47)
		public QCharacter t$v58y;

		@DataDef(length=1)
		@Overlay(position=50)
		public QCharacter t$v58z;

		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v581;

		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v582;
	}

	public static class Bua34$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$b£4a;

		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$b£4b;

		/**
		 * The date that letda converts from *YYMD into g30Co.data.
		 */
		@DataDef(length=8)
		@Overlay(position=4)
		public QCharacter t$b£4c;

		@DataDef(length=8)
		@Overlay(position=12)
		public QCharacter t$b£4d;

		@DataDef(length=10)
		@Overlay(position=20)
		public QCharacter t$b£4e;

		@DataDef(length=8)
		@Overlay(position=30)
		public QCharacter t$b£4f;

		@DataDef(length=6)
		@Overlay(position=38)
		public QCharacter t$b£4g;
	}
	
	public static class UdldaDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Holds the *YYMD date as an 8-digit number in positions 1-8, while g30Co keeps the same
		 * offsets as characters.
		 */
		@DataDef(precision=8)
		@Overlay(position=1)
		public QDecimal u$data;

		@DataDef(length=1)
		@Overlay(position=9)
		public QCharacter u$peri;

		@DataDef(length=1)
		@Overlay(position=10)
		public QCharacter u$docu;

		@DataDef(length=15)
		@Overlay(position=11)
		public QCharacter u$azie;

		@DataDef(length=3)
		@Overlay(position=26)
		public QCharacter u$agen;
		
	}
	
	public static class uc7G30CO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		/**
		 * The date as 8 characters in *DMYY, the format esesr converts from and letda converts to.
		 */
		@DataDef(length=8)
		@Overlay(position=1)
		public QCharacter data;
		
		@DataDef(length=1)
		@Overlay(position=9)
		public QCharacter peri;

		@DataDef(length=1)
		@Overlay(position=10)
		public QCharacter docu;

		@DataDef(length=15)
		@Overlay(position=11)
		public QCharacter azie;
	
		@DataDef(length=3)
		@Overlay(position=26)
		public QCharacter agen;
	}
}
