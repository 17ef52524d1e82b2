/*
 * Scans the files of the library named in the £udlda control area and, for each file whose J/012
 * attribute is "*SRC", reads every member line by line, logging each line that contains a token
 * whose flag in that area is not "N". _main first checks the library through the cko module and,
 * if the check fails, jumps to the end. Otherwise elb0 writes a TES header record, collects the
 * file names, and runs elb1 for each file and elb2 for each member. Matching lines go through
 * friglog, which reads library, file and member from g75Module's current state, so it is only
 * meaningful inside the elb2 loop. Both log calls reuse the same shared call fields.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5UTX23B")
public class V5UTX23B extends RPJProgram {

	public enum TAG {	
		G9MAIN
	}
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3OAV oavModule;
	
	@Inject
	private ua3DEC decModule;
	
	@Inject
	private ua3FUN functionModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	private ua3G49 g49Module;
	
	@Inject
	private ua3G75 g75Module;

	@Inject
	private ua3G90 g90Module;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3CKO ckoModule;
	
	@Inject
	private ua3G54 g54Module;
	
	@DataDef(length = 10, value="V5UTX23B  ")
	private QCharacter programName;
	
	@DataDef(length = 10, value="V5SRC     ")
	private QCharacter sourceFileName;
	
	/**
	 * Overlays the £udlda area: positions 1-10 hold the library to scan, and positions 11-28 hold
	 * one flag per token, where "N" turns that token off and any other value, blank included,
	 * leaves it on.
	 */
	@Overlay(name= "£udlda")
	private ControlDataStructure controlData;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal srcCount;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal srcIndex;
	
	/**
	 * Holds the file names collected by elb0, filled from index 1 up to srcCount.
	 */
	@DataDef(dimension = 9000, length = 10)
	private QArray<QCharacter> srcLines;

	/**
	 * Holds the current member line after the g49 call; friglog copies it into callNote.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter currentSourceLine;
	
	private QIndicator initIndicator;
	
	private QIndicator inseIndicator;
	
	/**
	 * Element 1 starts as the Italian description text and becomes part of the TES header
	 * description in rteslog; £iniztr may replace the elements with the text returned by aModule.
	 */
	@DataDef(dimension = 10, length = 80, values = "Revisione tipo oggetto riga")
	private QArray<QCharacter> textLines;
	
	/**
	 * Set to "G9MAIN" by imp0 when the library check fails; _main tests it to skip elb0.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal fileLoopCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal memberLoopCounter;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal lineLoopCounter;
	
	@DataDef(length = 10)
	private QCharacter callFunction;
	
	@DataDef(length = 6)
	private QCharacter callTemplate;
	
	@DataDef(length = 10)
	private QCharacter callLibrary;
	
	@DataDef(length = 10)
	private QCharacter callFile;
	
	@DataDef(length = 10)
	private QCharacter callMember;
	
	@DataDef(length = 15)
	private QCharacter callIdms;
	
	@DataDef(length = 500)
	private QCharacter callDescription;
	
	@DataDef(length = 500)
	private QCharacter callLocation;
	
	@DataDef(length = 120)
	private QCharacter callNote;
	
	/**
	 * Passed to B£UT96W by both rteslog and friglog but never set in this class.
	 */
	@DataDef(length = 1)
	private QCharacter callIndicator35;
	
	
	@Main
	public void _main() {
		gotoLabel.clear();
		gotoLabel.clear();
		// A failed library check sets gotoLabel, and the jump then skips elb0 entirely, so the
		// program only sets LR.
		imp0();
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		elb0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Asks the cko module whether the object named in u$libr, of type *LIB, exists in *LIBL; any
	 * non-zero £ckor counts as failure.
	 */
	public void imp0() {
		ckoModule.£ckon.eval(controlData.u$libr);
		ckoModule.£ckot.eval("*LIB");
		ckoModule.£ckol.eval("*LIBL");
		ckoModule.£cko();
		if (ckoModule.£ckor.ne(0)) {
			gotoLabel.eval("G9MAIN");
			return;
		}
	}
	
	public void elb0() {
		// The TES header goes out before the scan, so it is logged even when the library holds no
		// source files.
		rteslog();
		srcCount.eval(0);
		// The first SCA call uses method POS to position on the *FILE objects of the library; each
		// pass of the loop then uses LET to fetch the next name into £ckon until £ckor turns
		// non-zero.
		ckoModule.£ckofu.eval("SCA");
		ckoModule.£ckome.eval("POS");;
		ckoModule.£ckol.eval(controlData.u$libr);
		ckoModule.£ckot.eval("*FILE");
		ckoModule.£ckon.eval("");
		ckoModule.£cko();
		fileLoopCounter.eval(1);
		while (qRPJ.qRunnable()){
			ckoModule.£ckofu.eval("SCA");
			ckoModule.£ckome.eval("LET");;
			ckoModule.£ckol.eval(controlData.u$libr);
			ckoModule.£ckot.eval("*FILE");
			ckoModule.£cko();
			if (ckoModule.£ckor.ne(0)) {
				break;
			}
			// £UI_DSP and £UI_SRC are left out of srcLines, so they are never inspected.
			if (ckoModule.£ckon.eq("£UI_DSP") || ckoModule.£ckon.eq("£UI_SRC")) {
				// CONTINUE
			}
			else {
				// srcCount is increased before the store, so the first kept name lands at index 1;
				// for example, names A, £UI_SRC, B give srcLines(1)=A, srcLines(2)=B and
				// srcCount=2.
				srcCount.eval(srcCount.i()+1);
				srcLines.get(srcCount).eval(ckoModule.£ckon);
			}
			fileLoopCounter.plus(1);
		}
		srcIndex.eval(1);
		while (qRPJ.qRunnable() && srcIndex.le(srcCount)) {
			elb1();
			srcIndex.plus(1);
		}
	}
	
	/**
	 * Reads attribute J/012 of the file in srcLines(srcIndex) within u$libr and returns at once
	 * unless the value is "*SRC"; otherwise it walks the file's members through g75.
	 */
	public void elb1() {
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("OJ");
		oavModule.£oavp1.eval("*FILE");
		oavModule.£oavc1.eval(srcLines.get(srcIndex));
		oavModule.£oavt2.eval(" ");
		oavModule.£oavp2.eval(" ");
		oavModule.£oavc2.eval(controlData.u$libr);
		oavModule.£oavat.eval("J/012");
		oavModule.£oav();
		if (oavModule.£oavov.ne("*SRC")) {
			return;
		}
		g75Module.£g75fu.eval("RIT");
		// The first g75 call uses method INI, and the method is switched to ALL right after, so
		// later passes fetch the following members. Indicator 35 set by the call ends the loop
		// before elb2 runs.
		g75Module.£g75me.eval("INI");
		g75Module.£g75nl.eval(controlData.u$libr);
		g75Module.£g75nf.eval(srcLines.get(srcIndex));
		memberLoopCounter.eval(1);
		while (qRPJ.qRunnable()){
			g75Module.£g75();
			g75Module.£g75me.eval("ALL");
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			elb2();
			memberLoopCounter.plus(1);
		}
	}
	
	/**
	 * Opens the member described by g75's current library, file and member with method SETLL, then
	 * switches to READ after each call. The loop ends when indicator 35 comes on, and the closing
	 * FINE call always runs after the loop.
	 */
	public void elb2() {
		g90Module.£g90fu.eval("LET");
		g90Module.£g90me.eval("SETLL");
		g90Module.£g90so.eval("Lib(" + g75Module.£g75ds.£g75li.qTrim().s() + ") " +
									"Fil(" + g75Module.£g75nf.qTrim().s() + ") " +
									"Mem(" + g75Module.£g75ds.£g75mb.qTrim().s() + ") ");
		lineLoopCounter.eval(1);
		while (qRPJ.qRunnable()){
			g90Module.£g90();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// The line text in £g90so is sent through g49 with function CON and method U_C, and
			// the result read back from £g49si is what the token scans test.
			g49Module.£g49fu.eval("CON");
			g49Module.£g49me.eval("U_C");;
			g49Module.£g49si.eval(g90Module.£g90so);
			g49Module.£g49();
			
			currentSourceLine.eval(g49Module.£g49si);
			g90Module.£g90me.eval("READ");
			
			// In RPGLE and SQLRPGLE members, a '*' in column 7 marks a comment line, so the line
			// is skipped. In other member types the line is scanned anyway.
			if (currentSourceLine.qSubst(7, 1).eq("*")
					&& (g75Module.£g75ds.£g75tp.eq("SQLRPGLE")
							|| g75Module.£g75ds.£g75tp.eq("RPGLE"))) {
				// comment line of an RPG source: skipped
			}
			else {
				// R§TIOG is tested first because it also contains TIOG. When R§TIOG is present,
				// only u$rtio decides, and the plain TIOG check is not made.
				if (currentSourceLine.qScan("R§TIOG").ne(0)) {
					if (controlData.u$rtio.ne("N")) {
						friglog();
					}
				}
				else {
					if (currentSourceLine.qScan("TIOG").ne(0) && controlData.u$tiog.ne("N")) {
						friglog();
					}
				}
				
				// Each of the remaining tokens is checked on its own, so a line holding two
				// enabled tokens is logged twice.
				if (currentSourceLine.qScan("£V5PTO").ne(0) && controlData.u$v5pt.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("£V5PDE").ne(0) && controlData.u$v5pd.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("£G03TO").ne(0) && controlData.u$g03t.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5RDOC9L").ne(0) && controlData.u$rdo9.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5RDOCCL").ne(0) && controlData.u$rdoc.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5RDOCDL").ne(0) && controlData.u$rdod.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5RDOCGL").ne(0) && controlData.u$rdog.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5RDOCKL").ne(0) && controlData.u$rdok.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5RDOCLL").ne(0) && controlData.u$rdol.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5RDOCML").ne(0) && controlData.u$rdom.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("G9AS100F").ne(0) && controlData.u$g9a0.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("G9AS101F").ne(0) && controlData.u$g9a1.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5AS100F").ne(0) && controlData.u$v5a0.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("V5AS101F").ne(0) && controlData.u$v5a1.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("£V6TCO").ne(0) && controlData.u$v6ct.ne("N")) {
					friglog();
				}
				
				if (currentSourceLine.qScan("WWTIOG").ne(0) && controlData.u$wwti.ne("N")) {
					friglog();
				}
			}
			lineLoopCounter.plus(1);
		}
		g90Module.£g90me.eval("FINE");
		g90Module.£g90();
	}
	
	public void rteslog() {
		// Builds the TES header with blank library, file and member; the location is u$libr
		// without trailing blanks.
		callDescription.eval("V560916B - " + textLines.get(1).s());
		callLocation.eval(controlData.u$libr.qTrimr());
		callNote.eval("");
		callFunction.eval("TES");
		callTemplate.eval("PTFPGM");
		callLibrary.eval(RPJProgramSupport.Specials.BLANKS);
		callFile.eval(RPJProgramSupport.Specials.BLANKS);
		callMember.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("B£UT96W", new QData[] { callFunction, callTemplate, callLibrary, callFile, callMember, callIdms,
				callDescription, callLocation, callNote, callIndicator35 });
	}
	
	/**
	 * Logs one matching line with function RIG. Only the first 120 characters of the line fit into
	 * callNote, and description and location are blanked so that values left over from rteslog are
	 * not sent again.
	 */
	public void friglog() {
		callLibrary.eval(g75Module.£g75ds.£g75li);
		callFile.eval(g75Module.£g75nf);
		callMember.eval(g75Module.£g75ds.£g75mb);
		callFunction.eval("RIG");
		callTemplate.eval("PTFPGM");
		callDescription.eval(RPJProgramSupport.Specials.BLANKS);
		callLocation.eval(RPJProgramSupport.Specials.BLANKS);
		callNote.eval(currentSourceLine);
		qRPJ.qCall("B£UT96W", new QData[] { callFunction, callTemplate, callLibrary, callFile, callMember, callIdms,
				callDescription, callLocation, callNote, callIndicator35 });
	}
	
	/**
	 * Runs the text exchange only when ££b£2i in the b£2$ds structure is not blank.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}
	
	public void £iniztr() {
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
		// Sends all of textLines together with its element count, 10, under function TRA for
		// object OJ*PGM with programName. The result in £a£bio is then copied back over textLines.
		aModule.£a£bio.eval(textLines);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(textLines));
		aModule.£a£b();
		textLines.eval(aModule.£a£bio);
	}
	
	/**
	 * Each flag field sits at a fixed byte of the area, so adding a token means adding a field at
	 * the next position and a matching check in elb2.
	 */
	public static class ControlDataStructure extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter u$libr;
		
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter u$rtio;
		
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter u$tiog;
		
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter u$v5pt;
		
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter u$v5pd;
		
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter u$g03t;
		
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter u$rdo9;
		
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$rdoc;
		
		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter u$rdod;
		
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter u$rdog;
		
		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter u$rdok;
		
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter u$rdol;
		
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter u$rdom;
		
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter u$g9a0;
		
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter u$g9a1;
		
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter u$v5a0;
		
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter u$v5a1;
		
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$v6ct;
		
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter u$wwti;

	}

}
