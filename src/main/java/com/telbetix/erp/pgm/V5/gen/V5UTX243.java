package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Deletes work file V5UTX241 from the library holding V5RDOC0F, and does nothing when the file is
 * not found.
 */
@Program(name="V5UTX243")
public class V5UTX243 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;	
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;	
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3RITES £Rites;
	
	/**
	 * Program name, sent as the object code when the message text is read in £iniztr.
	 */
	@DataDef(value="V5UTX243  ", length=10)
	private QCharacter £u13mb;
	@DataDef(value="V5SRC     ", length=10)
	private QCharacter £u13fi;	
	
	public enum TAG {G9MAIN};
	
	/**
	 * A single 80-character message text; £iniztr can replace it with a text read through £A£b.
	 */
	@DataDef(dimension=1,length=80,values="Conferma cancellazione")
	private QArray<QCharacter> txt;

	/**
	 * Overlay layout of three 27-byte key groups followed by six flags, 87 bytes inside the 100.
	 */
	@DataDef(length=100)
	private Bua3G$DS b£g$ds;
	
	/**
	 * Set to 'G9MAIN' by chkwk to skip the delete and go straight to the end of the program.
	 */
	@DataDef(length=10)
	private QCharacter £mu_v5utx243_goto;
	
	/**
	 * Library where V5RDOC0F was found; the work file is looked for there too.
	 */
	@DataDef(length=10)
	private QCharacter libraryName;
	@DataDef(length=200)
	private QCharacter commandText;
	@DataDef(precision=15, scale=5, packed=true)
	private QDecimal commandLength;
	
	/**
	 * The delete runs only when chkwk found the work file, so a second run does nothing instead of
	 * failing on DLTOBJ.
	 */
	@Main
	public void _main() {
		
		// =====================================
		//  Inizio  programma
		// =====================================	
		
		// EVAL -H £mu_v5utx243.goto = *BLANK
		£mu_v5utx243_goto.clear();
		
		// EVAL -H £mu_v5utx243.goto = *BLANK
		£mu_v5utx243_goto.clear();
		
		// EXSR chkwk		
		chkwk();
		
		// IF £mu_v5utx243_goto = 'G9MAIN'
		if (£mu_v5utx243_goto.eq("G9MAIN")) { 
			// Go To the respective label.
			qRPJ.qJump(TAG.G9MAIN);
		} // ENDIF 
		
		
		//  EVAL -H commandText = 'DLTOBJ OBJ(' + %TRIM(libraryName) + '/V5UTX241) ' +
		//						 'OBJTYPE(*FILE) '
		commandText.eval("DLTOBJ OBJ(" + libraryName.qTrim().s() + "/V5UTX241) " +
						             "OBJTYPE(*FILE) ");
		
		
		//	CALL 'QCMDEXC'
		commandLength.eval(200);
		// A length of 200 matches the size of commandText, so the padded command is passed whole.
		qRPJ.qCall("QCMDEXC", new QData[]{commandText,commandLength});		

		// ---------------------
		//  Fine  programma
		// ---------------------
			
		// C           G9MAIN    TAG
		qRPJ.qLabel(TAG.G9MAIN);
		
		// EVAL *INLR = $ON
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		
	}
	
	/**
	 * Finds the library of V5RDOC0F and then checks for V5UTX241 there. A nonzero £ckor means it
	 * is missing, so the delete is skipped.
	 */
	public void chkwk() {		
		
		// =====================================
	    // Routine controllo file di lavoro 
	    // =====================================
		
		// EVAL -H £ckol   = ' '
		£Cko.£ckol.eval(" ");
		// EVAL -H £ckon   = 'V5RDOC0F'
		£Cko.£ckon.eval("V5RDOC0F");
		// EVAL -H £ckot   = '*FILE'
		£Cko.£ckot.eval("*FILE");
		
		// CALL 'CKO'
		£Cko.£cko();
		
		// MOVEL £ckop     libraryName
		libraryName.movel(£Cko.£ckop,true);
		
		// EVAL -H £ckol   = libraryName
		£Cko.£ckol.eval(libraryName);
		
		// EVAL -H £ckon   = 'V5UTX241'
		£Cko.£ckon.eval("V5UTX241");
		
		// EVAL -H £ckot   = '*FILE'
		£Cko.£ckot.eval("*FILE");
		
		// CALL 'CKO'
		£Cko.£cko();				
		
		// IF £ckor NE 0 
		if (£Cko.£ckor.ne(Integer.valueOf("0"))) { 
			// EVAL -H £mu_v5utx243.goto = 'G9MAIN'
			£mu_v5utx243_goto.eval("G9MAIN");
			
			// Exit RETURN; 
			return;

			
		} // ENDIF	
		
	}	
	
	/**
	 * Reads the message texts only when £2i is not blank.
	 */
	public void £inizi() {
		
		// IF £2i <> *BLANK
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			
			// EXSR £iniztr
			£iniztr();
			
		} // ENDIF

		
	}
	
	/**
	 * Sets up the £A£b call for 'TRA' with object type OJ*PGM, this program's name and the £2i
	 * value, then copies the returned text back into txt.
	 */
	public void £iniztr() {
		 
		// =====================================================
		//  Inizializza le variabili e la Ds di chiamata al Gst
		// =====================================================
	
		// EVAL £a£bdsi.£a£bi_fu  = 'TRA'
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// EVAL £a£bdsi.£a£bi_me  = *BLANKS*
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		// EVAL £a£bdsi.£a£bi_al  = *BLANKS*
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// EVAL £a£bdsi.£a£bi_ti  = 'OJ*PGM'
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// EVAL £a£bdsi.£a£bi_co  = £u13mb
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		// EVAL £a£bdsi.£a£bi_li  = £2i
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// EVAL £a£bdsi.£a£bi_dt  = 'TXT'
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		// EVAL £a£bdsi.£a£bi_d1  = 'TXT'
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		// EVAL £a£bdsi.£a£bi_d2  = *BLANKS*
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		// EVAL £a£bdsi.£a£bi_d3  = *BLANKS*
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		// EVAL £a£bdsi.£a£bi_d4  = *BLANKS*
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		
		
		// ============================================
	    //  Chiama il gst
	    // ============================================	
		
		// EVAL -H £a£bio = txt
		£A£b.£a£bio.eval(txt);
		// EVAL -H £a£bdsi.£a£bi_ne = £elem(txt)
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));		
		// CALL 'GST'
		£A£b.£a£b();
		// EVAL -H txt = £a£bio
		txt.eval(£A£b.£a£bio);

	}
	
	/**
	 * The overlay positions chain with no gaps: 1+2=3, 3+10=13, 13+15=28, and so on up to the flag
	 * at 87, so any change in length must shift every later position.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$kyc1;
		@DataDef(length=10)
		@Overlay(position=3)
		public QCharacter t$par1;
		@DataDef(length=15)
		@Overlay(position=13)
		public QCharacter t$des1;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$kyc2;
		@DataDef(length=10)
		@Overlay(position=30)
		public QCharacter t$par2;
		@DataDef(length=15)
		@Overlay(position=40)
		public QCharacter t$des2;
		@DataDef(length=2)
		@Overlay(position=55)
		public QCharacter t$kyc3;
		@DataDef(length=10)
		@Overlay(position=57)
		public QCharacter t$par3;
		@DataDef(length=15)
		@Overlay(position=67)
		public QCharacter t$des3;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t$obb1;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t$obb2;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t$obb3;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t$aca1;
		@DataDef(length=1)
		@Overlay(position=86)
		public QCharacter t$aca2;
		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter t$aca3;
		
	}
	

}
