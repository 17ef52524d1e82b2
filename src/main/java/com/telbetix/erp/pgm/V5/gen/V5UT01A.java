/*
 * Prompts for a set of document-closing parameters and checks them. Unless the prompt is
 * cancelled, it names V5UT01B as the next program and then calls gpeModule.£gpe. ricpar fills the
 * g11Module prompt arrays from headerFilters, qtyOptions and the first txt line, shows the prompt,
 * and copies the five answers into udlda. gotoTag is the shared state: ricpar sets it to G9MAIN on
 * F12 or F03, and _main reads it to jump to the end. £iniztr translates the three text arrays
 * through aModule when a language code is set.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5UT01A")
public class V5UT01A extends RPJProgram { 

	private static final long serialVersionUID = 1L;

	public enum TAG {G9MAIN, S1RICPAR;}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3G11 g11Module;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3GPE gpeModule;



	@DataDef(length=10, value="V5UT01A   ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	@DataDef(dimension=10, length=80, values={
			"Chiusura documenti con righe chiuse",
	})
	private QArray <QCharacter> txt;

	/**
	 * Each row is one prompt field, and the row order is the order ricpar reads answers back from
	 * £11m, so row 1 feeds u$tdoc and row 5 feeds u$tel8.
	 */
	@DataDef(dimension=10, length=70, values={
			"Tipo documento                TAV5D                   3 O",
			"Tipo aggiornamento            V 001002                1",
			"> nr. qtà origine (ord)       V 003007                1",
			"> nr. qtà destin. (bol)       V 003007                1",
			"Anche testate chiuse?         V2SI/NO                 1",
	})
	private QArray <QCharacter> headerFilters;

	/**
	 * Holds two groups of allowed values: entries 1–2 for the update type and entries 3–7 for the
	 * quantity choices. ricpar passes the whole array to £11v.
	 */
	@DataDef(dimension=10, length=45, values={
			"1              Solo testate con righe saldate",
			"2              Rg.evase ma aperte + testate",
			"1              Quantità 1 (R§Q01V)",
			"2              Quantità 2 (R§Q02V)",
			"3              Quantità 3 (R§Q03V)",
			"4              Quantità 4 (R§Q04V)",
			"5              Quantità 5 (R§Q05V)",
	})
	private QArray <QCharacter> qtyOptions;

	/**
	 * Written by ricpar and laid over the data named £udlda, the same name muModule exposes and
	 * where _main sets the next program.
	 */
	@Overlay(name="£udlda")
	private ParameterStruct udlda;

	@DataDef(length=10)
	private QCharacter gotoTag;


	@Main
	public void _main() {			
		// Blanked first so that only a cancel in this run's ricpar triggers the jump below.
		gotoTag.clear();	
		
		gotoTag.clear();

		ricpar();		
		
		// parameter entry was cancelled: skip the call to the next program
		if(gotoTag.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		// Reached only when the prompt was confirmed and passed its checks; the next program name
		// is set before £gpe is called.
		muModule.£udlda.get().£udnpg.eval("V5UT01B");
		qDSP.qINKK.eval(ON);
		gpeModule.£gpe();
		// The cancel path lands here, and both paths end by setting the last-record indicator.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(ON);

	}

	/**
	 * Translates only when the language field ££b£2i is non-blank, then clears muModule.£udlda in
	 * either case.
	 */
	public void £inizi() {

		if(bModule.b£2$ds.££b£2i.ne(BLANK))
			£iniztr();
		
		muModule.£udlda.get().clear();
	}

	// translates the text, field and value arrays
	public void £iniztr() {

		// Each of the three blocks loads the same request (TRA, OJ*PGM, this program's name, the
		// language) with a different dt/d1 pair. It passes the array and its element count through
		// £a£bio, calls £a£b, then copies £a£bio back. The copy-back must follow the call, or the
		// array keeps its untranslated text.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");		
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");		
		aModule.£a£bdsi.£a£bi_co.eval(programName);		
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);		
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");		
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");		
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);		
		aModule.£a£bio.eval(txt);		
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));		
		aModule.£a£b();		
		txt.eval(aModule.£a£bio);		

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");		
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");		
		aModule.£a£bdsi.£a£bi_co.eval(programName);		
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);		
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");		
		aModule.£a£bdsi.£a£bi_d1.eval("A11");		
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);		
		aModule.£a£bio.eval(headerFilters);		
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(headerFilters));		
		aModule.£a£b();		
		headerFilters.eval(aModule.£a£bio);		

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");		
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");		
		aModule.£a£bdsi.£a£bi_co.eval(programName);		
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);		
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_V");		
		aModule.£a£bdsi.£a£bi_d1.eval("V11");		
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);		
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);		
		aModule.£a£bio.eval(qtyOptions);		
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(qtyOptions));		
		aModule.£a£b();		
		qtyOptions.eval(aModule.£a£bio);		
	}

	public void ricpar() {

		// All five prompt arrays are cleared so no answer or error from an earlier prompt
		// survives. Fields go into £11a, values into £11v and the first txt line into £11int.
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11v.clear();
		g11Module.£11d.clear();
		g11Module.£11a.movel(headerFilters, true);
		g11Module.£11v.movel(qtyOptions, true);
		g11Module.£11int.movel(txt.get(1), true);
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("MODF", true);

		// the parameter prompt is shown again from here when a check fails
		qRPJ.qLabel(TAG.S1RICPAR);
		g11Module.£g11();
		// F12 or F03 cancels the prompt: gotoTag tells _main to skip to G9MAIN, and the return
		// leaves the answers unread.
		if(g11Module.£funcm.eq(keyModule.£f12.byteValue()) || g11Module.£funcm.eq(keyModule.£f03.byteValue())) {
			gotoTag.eval("G9MAIN");
			return;
		}
		// Answer n of £11m belongs to headerFilters row n.
		udlda.u$tdoc.eval(g11Module.£11m.get(1));
		udlda.u$tagg.eval(g11Module.£11m.get(2));
		udlda.u$nror.eval(g11Module.£11m.get(3));
		udlda.u$nrde.eval(g11Module.£11m.get(4));
		udlda.u$tel8.eval(g11Module.£11m.get(5));		
		// A blank update type flags field 2 with message BAS0002 and redisplays the prompt.
		if(udlda.u$tagg.eq(BLANKS)) {
			g11Module.£11e.get(2).eval("BAS0002");
			qRPJ.qJump(TAG.S1RICPAR);
		}
		// Origin and destination quantities are required only for update type 2. For example, type
		// 2 with origin 3 and a blank destination flags both fields 3 and 4, while type 1 with
		// both blank passes.
		if(udlda.u$tagg.eq("2")) {
		if(udlda.u$nror.eq(BLANK) || udlda.u$nrde.eq(BLANK)) {
			g11Module.£11e.get(3).eval("BAS0002");
			g11Module.£11e.get(4).eval("BAS0002");
			qRPJ.qJump(TAG.S1RICPAR);
		} 
		}

	}

	/**
	 * Seven characters in all: the document type in positions 1–3, then one character each for the
	 * update type, origin quantity, destination quantity and the closed-headers answer.
	 */
	public static class ParameterStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter u$tdoc;

		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter u$tagg;

		@DataDef(length=1)
		@Overlay(position=5)
		public QCharacter u$nror;

		@DataDef(length=1)
		@Overlay(position=6)
		public QCharacter u$nrde;

		@DataDef(length=1)
		@Overlay(position=7)
		public QCharacter u$tel8;

	}
}
