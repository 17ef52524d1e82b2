/*
 * Runs an interactive selection panel of from/to ranges for one docType. It validates every range
 * the user enters and returns the resulting bounds in the parameter blocks padr1 to padr4, plus a
 * selection text in muModule.£przqs. _main reads the parameters through imp1 and may first load a
 * saved selection (B£MDV5 for riscCode, B£MDV9 for cmd "$$"). gef2 then shows format 2, and gef3
 * format 3 on F13, either on the display file or through uiaModule when £inzjt is "L"; ctf2 and
 * then ctf3 validate after each screen. Helper methods cannot reach labels in _main, so they set
 * gotoTarget and return, every caller returns in turn while it is non-blank, and _main performs
 * the jump. State is shared through fields: the screen fields overlaid on mdvOutput, mdvBuffer3/4,
 * fmt2Buffer/fmt3Buffer and the indicator array qRPJ.qIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05PV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05P")
public class V5DO05P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel/qJump. S1GEF2 and S1GEF3 are loop heads that show a format again. G9GEF2,
	 * G9GEF3 and G9IMP1 sit at the end of their methods, and the three MAIN tags are targets
	 * inside _main, also requested indirectly through gotoTarget.
	 */
	public enum TAG {
		G9GEF2, G9GEF3, G9MAIN, G7MAIN, G9IMP1, G8MAIN, S1GEF2, S1GEF3
	}

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3G37 g37Module;
	
	@Inject
	private ua3FUN funModule;
	
	@Inject
	private ua3G73 g73Module;
	
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3OAV oavModule;
	
	@Inject
	private ua3DEC decModule;
	
	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	private ua3G00 g00Module;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3PRZ przModule;
	
	@Inject 
	private ua3HEX hexModule;
	
	@Inject
	private ua3CTXT ctxtModule;
	
	/**
	 * Opened only by _main, and only when £inzjt is "I"; in "L" mode gef2 and gef3 exchange
	 * fmt2Buffer and fmt3Buffer with uiaModule instead of showing its formats.
	 */
	@FileDef(info="dssf01", userOpen=true)
	protected QDisplay<V5DO05PV> displayFile;
	
	@DataDef(length = 10, value = "V5DO05P   ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fileName;
	
	/**
	 * Five 30-character rows. £iniztr replaces them with the rows aModule returns, and £inizi
	 * builds the heading in w$inte from row 1.
	 */
	@DataDef(values = " RIGHE", dimension = 5, length = 30)
	private QArray<QCharacter> rowArray;
	
	/**
	 * £key, one byte at position 369, is compared by _main, gef2 and gef3 with the function-key
	 * constants of keyModule (F03, F05, F12, F13, F22) to choose the branch after each screen.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	private DSSF01 dssf01;
	
	/**
	 * Record image of format 2 for the "L" path. gef2 fills it from the working fields, moves it
	 * whole into £uiad1 for EXFMT and copies it back, so field order and lengths define the
	 * exchanged layout. w$risc, w$pint, w$mesv, w$inte, wiscen and wfscen exist only here and are
	 * read and set directly by ctf2, fint and £inizi.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 12)
		public QCharacter whtip1;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		
		@DataDef(length = 15)
		public QCharacter wçtdo1;
				
		@DataDef(length = 8)
		public QCharacter w$risc;
		
		@DataDef(length = 1)
		public QCharacter w$ordi00;
		
		@DataDef(length = 1)
		public QCharacter w$form00;
		
		@DataDef(length = 20)
		public QCharacter w£form;
		
		@DataDef(length = 8)
		public QCharacter w$valo00;
		
		@DataDef(length = 18)
		public QCharacter w£valo;
		
		@DataDef(length = 1)
		public QCharacter w$pint;
		
		@DataDef(length = 15)
		public QCharacter wçtdo2;
				
		@DataDef(length = 10)
		public QCharacter windoc00;
		
		@DataDef(length = 10)
		public QCharacter wfndoc00;
		
		@DataDef(precision = 4)
		public QDecimal winrig00;
		
		@DataDef(precision = 4)
		public QDecimal wfnrig00;
		
		@DataDef(length = 3)
		public QCharacter witrig00;
		
		@DataDef(length = 3)
		public QCharacter wftrig00;
		
		@DataDef(length = 12)
		public QCharacter witpog00;
		
		@DataDef(length = 12)
		public QCharacter wftpog00;
		
		@DataDef(length = 15)
		public QCharacter wicdog00;
		
		@DataDef(length = 15)
		public QCharacter wfcdog00;
		
		@DataDef(length = 15)
		public QCharacter widsog00;
		
		@DataDef(length = 15)
		public QCharacter wfdsog00;
		
		@DataDef(length = 8)
		public QCharacter widtcr00;

		@DataDef(length = 8)
		public QCharacter wfdtcr00;
		
		@DataDef(length = 8)
		public QCharacter widtcc00;

		@DataDef(length = 8)
		public QCharacter wfdtcc00;
		
		@DataDef(length = 3)
		public QCharacter wilist00;
		
		@DataDef(length = 3)
		public QCharacter wflist00;
		
		@DataDef(length = 15)
		public QCharacter wiscen;
		
		@DataDef(length = 15)
		public QCharacter wfscen;
		
		@DataDef(length = 1)
		public QCharacter wilive00;
		
		@DataDef(length = 2)
		public QCharacter wistat00;
		
		@DataDef(length = 1)
		public QCharacter wflive00;
		
		@DataDef(length = 2)
		public QCharacter wfstat00;
		
		@DataDef(length = 15)
		public QCharacter wicdcl00;
		
		@DataDef(length = 15)
		public QCharacter wfcdcl00;
		
		@DataDef(length = 15)
		public QCharacter wicods00;
		
		@DataDef(length = 15)
		public QCharacter wfcods00;
		
		@DataDef(length = 10)
		public QCharacter wicomm00;
		
		@DataDef(length = 10)
		public QCharacter wfcomm00;
		
		@DataDef(length = 10)
		public QCharacter wicric00;
		
		@DataDef(length = 10)
		public QCharacter wfcric00;
		
		@DataDef(length = 5)
		public QCharacter wiclas00;
		
		@DataDef(length = 5)
		public QCharacter wfclas00;
		
		@DataDef(length = 15)
		public QCharacter wioper00;
		
		@DataDef(length = 15)
		public QCharacter wfoper00;
		
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 2)
		public QCharacter t$v5d400;
		
		@DataDef(length = 2)
		public QCharacter t$v5dr00;
		
		@DataDef(length = 3)
		public QCharacter t$v5d200;
		
		@DataDef(length = 3)
		public QCharacter t$v5d100;
		
		@DataDef(length = 36)
		public QCharacter w$inte;
		
		/**
		 * A one-byte field placed at position 2499, so the structure spans at least that many
		 * bytes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	@DataDef(initialized = true)
	private ua3UFMT2 fmt2Buffer;
	
	/**
	 * Format-3 counterpart used by gef3 in "L" mode. Besides copies of mdvBuffer3/4 fields it
	 * carries wioraq/wforaq and witcnt/wftcnt, which have no other home and are validated directly
	 * by ctf3.
	 */
	public static class ua3UFMT3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi01;
		
		@DataDef(length = 1)
		public QCharacter w$pint00;
		
		@DataDef(length = 3)
		public QCharacter wicdmg00;
		
		@DataDef(length = 3)
		public QCharacter wfcdmg00;
		
		@DataDef(length = 10)
		public QCharacter winord00;
		
		@DataDef(length = 10)
		public QCharacter wfnord00;
		
		@DataDef(length = 10)
		public QCharacter wireco00;
		
		@DataDef(length = 10)
		public QCharacter wfreco00;
		
		@DataDef(length = 5)
		public QCharacter wicasi00;
		
		@DataDef(length = 5)
		public QCharacter wfcasi00;
		
		@DataDef(length = 2)
		public QCharacter wiesmo00;
	
		@DataDef(length = 2)
		public QCharacter wiunms00;
		
		@DataDef(length = 2)
		public QCharacter wfesmo00;
		
		@DataDef(length = 2)
		public QCharacter wfunms00;
		
		@DataDef(length = 3)
		public QCharacter wiccac00;
		
		@DataDef(length = 3)
		public QCharacter wfccac00;
		
		@DataDef(length = 10)
		public QCharacter winrfc00;
		
		@DataDef(length = 10)
		public QCharacter wfnrfc00;
		
		@DataDef(length = 1)
		public QCharacter wifl2400;
		
		@DataDef(length = 1)
		public QCharacter wffl2400;
		
		@DataDef(length = 20)
		public QCharacter winfap00;
		
		@DataDef(length = 20)
		public QCharacter wfnfap00;
		
		@DataDef(length = 2)
		public QCharacter wiprio00;
		
		@DataDef(length = 2)
		public QCharacter wfprio00;
		
		@DataDef(length = 10)
		public QCharacter widfap00;
		
		@DataDef(length = 10)
		public QCharacter wfdfap00;
		
		@DataDef(length = 15)
		public QCharacter wilott00;
		
		@DataDef(length = 15)
		public QCharacter wflott00;
		
		@DataDef(length = 15)
		public QCharacter wincon00;
		
		@DataDef(length = 15)
		public QCharacter wfncon00;
		
		@DataDef(length = 20)
		public QCharacter wiconf00;
		
		@DataDef(length = 20)
		public QCharacter wfconf00;
		
		@DataDef(length = 3)
		public QCharacter witmat00;
		
		@DataDef(length = 15)
		public QCharacter winmat00;
		
		@DataDef(length = 15)
		public QCharacter wfnmat00;
		
		@DataDef(length = 3)
		public QCharacter witdor00;
		
		@DataDef(length = 10)
		public QCharacter windor00;
		
		@DataDef(precision = 4)
		public QDecimal winrir00;
		
		@DataDef(length = 3)
		public QCharacter wftdor00;
		
		@DataDef(length = 10)
		public QCharacter wfndor00;
		
		@DataDef(precision = 4)
		public QDecimal wfnrir00;
		
		@DataDef(length = 30)
		public QCharacter wioraq;
		
		@DataDef(length = 30)
		public QCharacter wforaq;
		
		@DataDef(length = 15)
		public QCharacter wivods00;
		
		@DataDef(length = 15)
		public QCharacter wfvods00;
		
		@DataDef(length = 2)
		public QCharacter witcnt;
		
		@DataDef(length = 15)
		public QCharacter wincnt00;
		
		@DataDef(length = 2)
		public QCharacter wftcnt;
		
		@DataDef(length = 15)
		public QCharacter wfncnt00;
		
		@DataDef(length = 10)
		public QCharacter wicded00;
		
		@DataDef(length = 10)
		public QCharacter wfcded00;
		
		@DataDef(length = 10)
		public QCharacter widtin00;
		
		@DataDef(length = 10)
		public QCharacter wfdtin00;
		
		@DataDef(length = 10)
		public QCharacter widtag00;
		
		@DataDef(length = 10)
		public QCharacter wfdtag00;
		
		@DataDef(length = 76)
		public QCharacter w$mesv00;
		
		@DataDef(length = 36)
		public QCharacter w$inte00;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}
	@DataDef(initialized = true)
	private ua3UFMT3 fmt3Buffer;
	
	private MEDAV00F medav;
	
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * 300-byte block passed to B£MDV5, B£MDV6 and B£MDV9. The named overlays below are the
	 * format-2 selection fields, so a call that fills mdvOutput also fills the values the panel
	 * shows, and _main hands the whole block back as mdvValue.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO mdvOutput;
	
	/**
	 * These subfields of mdvOutput use the same offsets as $PADR1 (for example u$ordi at 1 and uindoc
	 * at 2), so the screen values and the parameter bounds line up field by field.
	 */
	@DataDef(length=1)
	@Overlay(name = "mdvOutput", position = 1)
	private QCharacter ordiFlag;
	
	@DataDef(length=10)
	@Overlay(name = "mdvOutput", position = 2)
	private QCharacter inputDocument;
	
	@DataDef(length=10)
	@Overlay(name = "mdvOutput", position = 12)
	private QCharacter endDocument;
	
	@DataDef(length=4)
	@Overlay(name = "mdvOutput", position = 22)
	private QCharacter inputRia;

	/**
	 * Shares its 4 bytes with inputRia: a packed 7-digit value takes 4 bytes. ctf2 tests the
	 * character view with testn before it relies on the number.
	 */
	@DataDef(precision = 7, packed = true)
	@Overlay(name = "mdvOutput", position = 22)
	private QDecimal inputRigNumber;
	
	@DataDef(length=4)
	@Overlay(name = "mdvOutput", position = 26)
	private QCharacter endRia;
	
	/**
	 * Same pairing as inputRia/inputRigNumber, for the end of the row range at position 26.
	 */
	@DataDef(precision = 7, packed = true)
	@Overlay(name = "mdvOutput", position = 26)
	private QDecimal endRigNumber;
	
	@DataDef(length=3)
	@Overlay(name = "mdvOutput", position = 30)
	private QCharacter inputTrig;
	
	@DataDef(length=3)
	@Overlay(name = "mdvOutput", position = 33)
	private QCharacter endTrig;
	
	@DataDef(length = 15)
	@Overlay(name = "mdvOutput", position = 40)
	private QCharacter inputCdog;
	
	@DataDef(length = 15)
	@Overlay(name = "mdvOutput", position = 55)
	private QCharacter endCdog;
	
	@DataDef(length = 15)
	@Overlay(name = "mdvOutput", position = 70)
	private QCharacter inputDsog;
	
	@DataDef(length = 15)
	@Overlay(name = "mdvOutput", position = 85)
	private QCharacter endDsog;
	
	@DataDef(length = 15)
	@Overlay(name = "mdvOutput", position = 100)
	private QCharacter inputOper;
	
	@DataDef(length = 15)
	@Overlay(name = "mdvOutput", position = 115)
	private QCharacter endOper;
	
	@DataDef(length = 8)
	@Overlay(name = "mdvOutput", position = 130)
	private QCharacter inputDateCreated;
	
	@DataDef(length = 8)
	@Overlay(name = "mdvOutput", position = 138)
	private QCharacter endDateCreated;
	
	@DataDef(length = 8)
	@Overlay(name = "mdvOutput", position = 146)
	private QCharacter inputDateChanged;
	
	@DataDef(length = 8)
	@Overlay(name = "mdvOutput", position = 154)
	private QCharacter endDateChanged;
	
	@DataDef(length = 3)
	@Overlay(name = "mdvOutput", position = 162)
	private QCharacter inputList;
	
	@DataDef(length = 3)
	@Overlay(name = "mdvOutput", position = 165)
	private QCharacter endList;
	
	@DataDef(length = 2)
	@Overlay(name = "mdvOutput", position = 168)
	private QCharacter inputStatus;
	
	@DataDef(length = 2)
	@Overlay(name = "mdvOutput", position = 170)
	private QCharacter endStatus;
	
	/**
	 * At position 184 like padr1.u$form. With valueCode (219) and ordiFlag (1) it is copied
	 * straight into padr1 at G8MAIN and in imp1, rather than going through przModule.
	 */
	@DataDef(length = 1)
	@Overlay(name = "mdvOutput", position = 184)
	private QCharacter formCode;
	
	@DataDef(length = 3)
	@Overlay(name = "mdvOutput", position = 185)
	private QCharacter inputDamage;
	
	@DataDef(length = 3)
	@Overlay(name = "mdvOutput", position = 188)
	private QCharacter endDamage;
	
	@DataDef(length = 1)
	@Overlay(name = "mdvOutput", position = 197)
	private QCharacter inputLive;
	
	@DataDef(length = 1)
	@Overlay(name = "mdvOutput", position = 198)
	private QCharacter endLive;
	
	@DataDef(length = 10)
	@Overlay(name = "mdvOutput", position = 199)
	private QCharacter inputComment;
	
	@DataDef(length = 10)
	@Overlay(name = "mdvOutput", position = 209)
	private QCharacter endComment;
	
	@DataDef(length = 8)
	@Overlay(name = "mdvOutput", position = 219)
	private QCharacter valueCode;
	
	@DataDef(length = 10)
	@Overlay(name = "mdvOutput", position = 227)
	private QCharacter inputCriteria;
	
	@DataDef(length = 10)
	@Overlay(name = "mdvOutput", position = 237)
	private QCharacter endCriteria;
	
	@DataDef(length = 5)
	@Overlay(name = "mdvOutput", position = 247)
	private QCharacter inputClass;
	
	@DataDef(length = 5)
	@Overlay(name = "mdvOutput", position = 252)
	private QCharacter endClass;
	
	/**
	 * Second 300-byte block exchanged with the same external programs. It holds most format-3
	 * range pairs validated in ctf3, and w$c£ir at 295 travels to and from g73Module.£g73am in
	 * fint.
	 */
	public static class ua3MDVT3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		@Overlay(position = 1)
		public QCharacter witdor;
		
		@DataDef(length=3)
		@Overlay(position = 4)
		public QCharacter wftdor;
		
		@DataDef(length=10)
		@Overlay(position = 7)
		public QCharacter windor;
		
		@DataDef(length=10)
		@Overlay(position = 17)
		public QCharacter wfndor;
		
		@DataDef(precision=4)
		@Overlay(position = 27)
		public QDecimal winrir;
		
		@DataDef(precision=4)
		@Overlay(position = 31)
		public QDecimal wfnrir;
		
		@DataDef(length=2)
		@Overlay(position = 35)
		public QCharacter wiesmo;
		
		@DataDef(length=2)
		@Overlay(position = 37)
		public QCharacter wfesmo;
		
		@DataDef(length=2)
		@Overlay(position = 39)
		public QCharacter wiunms;
		
		@DataDef(length=2)
		@Overlay(position = 41)
		public QCharacter wfunms;
		
		@DataDef(length=15)
		@Overlay(position = 43)
		public QCharacter wilott;
		
		@DataDef(length=15)
		@Overlay(position = 58)
		public QCharacter wflott;
		
		@DataDef(length=15)
		@Overlay(position = 73)
		public QCharacter wincon;
		
		@DataDef(length=15)
		@Overlay(position = 88)
		public QCharacter wfncon;
		
		@DataDef(length=10)
		@Overlay(position = 103)
		public QCharacter wireco;
		
		@DataDef(length=10)
		@Overlay(position = 113)
		public QCharacter wfreco;
		
		@DataDef(length=3)
		@Overlay(position = 123)
		public QCharacter wiccac;
		
		@DataDef(length=3)
		@Overlay(position = 126)
		public QCharacter wfccac;
		
		@DataDef(length=5)
		@Overlay(position = 129)
		public QCharacter wicasi;
		
		@DataDef(length=5)
		@Overlay(position = 134)
		public QCharacter wfcasi;
		
		@DataDef(length=20)
		@Overlay(position = 139)
		public QCharacter wiconf;
		
		@DataDef(length=20)
		@Overlay(position = 159)
		public QCharacter wfconf;
		
		@DataDef(length=2)
		@Overlay(position = 179)
		public QCharacter wiprio;
		
		@DataDef(length=2)
		@Overlay(position = 181)
		public QCharacter wfprio;
		
		@DataDef(length=10)
		@Overlay(position = 183)
		public QCharacter widtin;
		
		@DataDef(length=10)
		@Overlay(position = 193)
		public QCharacter wfdtin;
		
		@DataDef(length=10)
		@Overlay(position = 203)
		public QCharacter widtag;
		
		@DataDef(length=10)
		@Overlay(position = 213)
		public QCharacter wfdtag;
		
		@DataDef(length=3)
		@Overlay(position = 241)
		public QCharacter witmat;
		
		@DataDef(length=15)
		@Overlay(position = 244)
		public QCharacter winmat;
		
		@DataDef(length=15)
		@Overlay(position = 259)
		public QCharacter wfnmat;
		
		@DataDef(length=1)
		@Overlay(position = 274)
		public QCharacter wifl24;
		
		@DataDef(length=1)
		@Overlay(position = 275)
		public QCharacter wffl24;
		
		@DataDef(length = 6)
		@Overlay(position = 295)
		public QCharacter w$c£ir;
    }
	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 mdvBuffer3;
	
	/**
	 * Third block, which mixes format-2 fields (witpog/wftpog, wicdcl/wfcdcl, wicods/wfcods) with
	 * format-3 ones. ctf2, ctf3, gef2 and gef3 all read and write it, so both formats and both
	 * validations see one copy.
	 */
	public static class ua3MDVT4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		@Overlay(position=1)
    	public QCharacter wicdcl;
    	
		@DataDef(length=15)
		@Overlay(position=16)
    	public QCharacter wfcdcl;
    	
		@DataDef(length=15)
		@Overlay(position=31)
    	public QCharacter wicods;
    	
		@DataDef(length=15)
		@Overlay(position=46)
    	public QCharacter wfcods;
    	
		@DataDef(length=10)
		@Overlay(position=61)
    	public QCharacter wicded;
    	
		@DataDef(length=10)
		@Overlay(position=71)
    	public QCharacter wfcded;
    	
		@DataDef(length=15)
		@Overlay(position=81)
    	public QCharacter wincnt;
    	
		@DataDef(length=15)
		@Overlay(position=96)
    	public QCharacter wfncnt;
    	
		@DataDef(length=15)
		@Overlay(position=111)
    	public QCharacter wivods;
    	
		@DataDef(length=15)
		@Overlay(position=126)
    	public QCharacter wfvods;
    	
		@DataDef(length=10)
		@Overlay(position=141)
    	public QCharacter winord;
    	
		@DataDef(length=10)
		@Overlay(position=151)
    	public QCharacter wfnord;
    	
		@DataDef(length=10)
		@Overlay(position=161)
    	public QCharacter winrfc;
    	
		@DataDef(length=10)
		@Overlay(position=171)
    	public QCharacter wfnrfc;
    	
		@DataDef(length=20)
		@Overlay(position=181)
    	public QCharacter winfap;
    	
		@DataDef(length=20)
		@Overlay(position=201)
    	public QCharacter wfnfap;
    	
		@DataDef(length=10)
		@Overlay(position=221)
    	public QCharacter widfap;
    	
		@DataDef(length=10)
		@Overlay(position=231)
    	public QCharacter wfdfap;
    	
		@DataDef(length=12)
		@Overlay(position=241)
    	public QCharacter witpog;
    	
		@DataDef(length=12)
		@Overlay(position=253)
    	public QCharacter wftpog;
	}
	@DataDef(initialized = true, length = 300)
	private ua3MDVT4 mdvBuffer4;
	
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvBuffer2;
	
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvBuffer1;
	
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
				
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}
	@DataDef(length = 100)
	private Bua3G$DS keyParts;
	
	/**
	 * Filled by tabv5d from £ritli for the current docType and cleared when that lookup fails.
	 * ctf2 appends t$v5d4, t$v5dr, t$v5d2 and t$v5d1 to table codes, so those ranges are checked
	 * against tables chosen by the docType entry; gef2 also shows these four.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	
	public static class DSSALV extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Copy of the selection text as ctf2 left it. ctf3 restores £przqs from it first, so each ctf3
	 * pass starts from ctf2's text, whatever an earlier ctf3 pass added.
	 */
	@DataDef(length = 300)
	private DSSALV salvDs;
	
	/**
	 * Set by imp1 from attribute J/T02 when J/T01 is "1". ctf2 appends it to "TA BRG" as the table
	 * code for the scenario range.
	 */
	@DataDef(length = 2)
	private QCharacter sscCode;
	
	/**
	 * Returned bounds for format 2 and a few format-3 fields. For each pair the "ui" field gets
	 * £przan (or £prznn for numbers) and the "uf" field gets £przax (or £prznx) after validation.
	 * u$form, u$valo and u$ordi come from the panel at G8MAIN.
	 */
	public static class $PADR1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		
		@DataDef(length=10)
		@Overlay(position = 2)
		public QCharacter uindoc;
		
		@DataDef(length=10)
		@Overlay(position = 12)
		public QCharacter ufndoc;
		
		@DataDef(precision = 4)
		@Overlay(position = 22)
		public QDecimal uinrig;
		
		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal ufnrig;
		
		@DataDef(length=3)
		@Overlay(position = 30)
		public QCharacter uitrig;
		
		@DataDef(length=3)
		@Overlay(position = 33)
		public QCharacter uftrig;
		
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter uicdog;
		
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter ufcdog;
		
		@DataDef(length = 15)
		@Overlay(position = 70)
		public QCharacter uidsog;
		
		@DataDef(length = 15)
		@Overlay(position = 85)
		public QCharacter ufdsog;
		
		@DataDef(length = 15)
		@Overlay(position = 100)
		public QCharacter uioper;
		
		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter ufoper;
		
		@DataDef(precision = 8)
		@Overlay(position = 130)
		public QDecimal uidtcr;
		
		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal ufdtcr;
		
		@DataDef(precision = 8)
		@Overlay(position = 146)
		public QDecimal uidtcc;
		
		@DataDef(precision = 8)
		@Overlay(position = 154)
		public QDecimal ufdtcc;
		
		@DataDef(length = 3)
		@Overlay(position = 162)
		public QCharacter uilist;
		
		@DataDef(length = 3)
		@Overlay(position = 165)
		public QCharacter uflist;
		
		@DataDef(length = 2)
		@Overlay(position = 168)
		public QCharacter uistat;
		
		@DataDef(length = 2)
		@Overlay(position = 170)
		public QCharacter ufstat;
		
		@DataDef(length = 10)
		@Overlay(position = 172)
		public QCharacter uicded;
		
		@DataDef(length = 1)
		@Overlay(position = 184)
		public QCharacter u$form;
		
		@DataDef(length = 3)
		@Overlay(position = 185)
		public QCharacter uicdmg;
		
		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter ufcdmg;
		
		@DataDef(length = 1)
		@Overlay(position = 197)
		public QCharacter uilive;
		
		@DataDef(length = 1)
		@Overlay(position = 198)
		public QCharacter uflive;
		
		@DataDef(length = 10)
		@Overlay(position = 199)
		public QCharacter uicomm;
		
		@DataDef(length = 10)
		@Overlay(position = 209)
		public QCharacter ufcomm;
		
		@DataDef(length = 8)
		@Overlay(position = 219)
		public QCharacter u$valo;
		
		@DataDef(length = 10)
		@Overlay(position = 227)
		public QCharacter uicric;
		
		@DataDef(length = 10)
		@Overlay(position = 237)
		public QCharacter ufcric;
		
		@DataDef(length = 5)
		@Overlay(position = 247)
		public QCharacter uiclas;
		
		@DataDef(length = 5)
		@Overlay(position = 252)
		public QCharacter ufclas;
	}
	@DataDef(length = 256)
	private $PADR1 padr1;
	
	/**
	 * Returned bounds of format-3 ranges. u$par1 and u$par2 become "X" when ctf2 or ctf3 end with
	 * indicator90 or indicator 90 on; imp1 and ctf2 blank both first.
	 */
	public static class $PADR2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3)
		@Overlay(position = 1)
		public QCharacter uitdor;
		
		@DataDef(length=3)
		@Overlay(position = 4)
		public QCharacter uftdor;
		
		@DataDef(length=10)
		@Overlay(position = 7)
		public QCharacter uindor;
		
		@DataDef(length=10)
		@Overlay(position = 17)
		public QCharacter ufndor;
		
		@DataDef(precision=4)
		@Overlay(position = 27)
		public QDecimal uinrir;
		
		@DataDef(precision=4)
		@Overlay(position = 31)
		public QDecimal ufnrir;
		
		@DataDef(length=2)
		@Overlay(position = 35)
		public QCharacter uiesmo;
		
		@DataDef(length=2)
		@Overlay(position = 37)
		public QCharacter ufesmo;
		
		@DataDef(length=2)
		@Overlay(position = 39)
		public QCharacter uiunms;
		
		@DataDef(length=2)
		@Overlay(position = 41)
		public QCharacter ufunms;
		
		@DataDef(length=15)
		@Overlay(position = 43)
		public QCharacter uilott;
		
		@DataDef(length=15)
		@Overlay(position = 58)
		public QCharacter uflott;
		
		@DataDef(length=15)
		@Overlay(position = 73)
		public QCharacter uincon;
		
		@DataDef(length=15)
		@Overlay(position = 88)
		public QCharacter ufncon;
		
		@DataDef(length=10)
		@Overlay(position = 103)
		public QCharacter uireco;
		
		@DataDef(length=10)
		@Overlay(position = 113)
		public QCharacter ufreco;
		
		@DataDef(length=3)
		@Overlay(position = 123)
		public QCharacter uiccac;
		
		@DataDef(length=3)
		@Overlay(position = 126)
		public QCharacter ufccac;
		
		@DataDef(length=5)
		@Overlay(position = 129)
		public QCharacter uicasi;
		
		@DataDef(length=5)
		@Overlay(position = 134)
		public QCharacter ufcasi;
		
		@DataDef(length=20)
		@Overlay(position = 139)
		public QCharacter uiconf;
		
		@DataDef(length=20)
		@Overlay(position = 159)
		public QCharacter ufconf;
		
		@DataDef(length=2)
		@Overlay(position = 179)
		public QCharacter uiprio;
		
		@DataDef(length=2)
		@Overlay(position = 181)
		public QCharacter ufprio;
		
		@DataDef(precision=8)
		@Overlay(position = 183)
		public QDecimal uidtin;
		
		@DataDef(precision=8)
		@Overlay(position = 193)
		public QDecimal ufdtin;
		
		@DataDef(precision=8)
		@Overlay(position = 203)
		public QDecimal uidtag;
		
		@DataDef(precision=8)
		@Overlay(position = 213)
		public QDecimal ufdtag;
		
		@DataDef(length = 1)
		@Overlay(position = 254)
		public QCharacter u$par1;
	    
		@DataDef(length = 1)
		@Overlay(position = 255)
		public QCharacter u$par2;
	    
		@DataDef(length = 1)
		@Overlay(position = 256)
		public QCharacter u$par3;
	}
	@DataDef(length = 256)
	private $PADR2 padr2;
	
	/**
	 * Returned bounds for the order, material, counter, cdcl and cods ranges, filled by ctf2 and
	 * ctf3.
	 */
	public static class $PADR3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=10)
		@Overlay(position = 1)
		public QCharacter uinord;
		
		@DataDef(length=10)
		@Overlay(position = 11)
		public QCharacter ufnord;
		
		@DataDef(length=30)
		@Overlay(position = 21)
		public QCharacter uioraq;
		
		@DataDef(length=30)
		@Overlay(position = 51)
		public QCharacter uforaq;
		
		@DataDef(length=15)
		@Overlay(position = 81)
		public QCharacter uivods;
		
		@DataDef(length=15)
		@Overlay(position = 96)
		public QCharacter ufvods;
		
		@DataDef(length=2)
		@Overlay(position =111)
		public QCharacter uitcnt;
		
		@DataDef(length=2)
		@Overlay(position = 113)
		public QCharacter uftcnt;
		
		@DataDef(length=15)
		@Overlay(position = 115)
		public QCharacter uincnt;
		
		@DataDef(length = 15)
		@Overlay(position = 130)
		public QCharacter ufncnt;
		
		@DataDef(length=10)
		@Overlay(position = 145)
		public QCharacter ufcods;
		
		@DataDef(length=1)
		@Overlay(position = 167)
		public QCharacter uifl24;
		
		@DataDef(length=1)
		@Overlay(position = 168)
		public QCharacter uffl24;
		
		@DataDef(length=3)
		@Overlay(position = 169)
		public QCharacter uitmat;
		
		@DataDef(length=15)
		@Overlay(position = 172)
		public QCharacter uinmat;
		
		@DataDef(length=15)
		@Overlay(position = 187)
		public QCharacter ufnmat;
		
		@DataDef(length=15)
		@Overlay(position = 202)
		public QCharacter uicdcl;
		
		@DataDef(length=15)
		@Overlay(position = 217)
		public QCharacter ufcdcl;
		
		@DataDef(length=15)
		@Overlay(position = 232)
		public QCharacter uicods;
		
		@DataDef(length=10)
		@Overlay(position = 247)
		public QCharacter ufcded;
	}
	@DataDef(length = 256)
	private $PADR3 padr3;
	
	/**
	 * Returned bounds for the pog, scenario, rfc and fap ranges; ctf2 fills the first two and ctf3
	 * the others.
	 */
	public static class $PADR4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=10)
		@Overlay(position = 1)
		public QCharacter uinrfc;
		
		@DataDef(length=10)
		@Overlay(position = 11)
		public QCharacter ufnrfc;
		
		@DataDef(length=20)
		@Overlay(position = 21)
		public QCharacter uinfap;
		
		@DataDef(length=20)
		@Overlay(position = 41)
		public QCharacter ufnfap;
		
		@DataDef(precision=10)
		@Overlay(position = 61)
		public QDecimal uidfap;
		
		@DataDef(precision=10)
		@Overlay(position = 71)
		public QDecimal ufdfap;
		
		@DataDef(length=15)
		@Overlay(position = 81)
		public QCharacter uiscen;
		
		@DataDef(length=15)
		@Overlay(position = 96)
		public QCharacter ufscen;
		
		@DataDef(length=12)
		@Overlay(position = 111)
		public QCharacter uitpog;
		
		@DataDef(length=12)
		@Overlay(position = 123)
		public QCharacter uftpog;
	}
	@DataDef(length = 256)
	private $PADR4 padr4;
	
	/**
	 * Holds "G7MAIN", "G8MAIN" or "G9MAIN" when a nested method wants _main to jump; blank means
	 * carry on. Only fint sets it, but callers check it after ctf3, imp1 and gef3 and return, so
	 * the request reaches _main.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	
	/**
	 * First two characters of cmd. "$$" makes _main load the saved selection through £przlet
	 * before imp1, force indicator 91 on, and save the selection again through £przsav at the end.
	 */
	@DataDef(length = 2)
	private QCharacter gesloo;
	
	/**
	 * 20 characters that £ofv fills with "0" and moves over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBlock;
	
	/**
	 * Keeps indicator 91 across the format-2 reset on F05.
	 */
	@DataDef(length = 1)
	private QCharacter flag001;
	
	@DataDef(length = 10)
	private QCharacter pdsName;
	
	@DataDef(length = 1)
	private QCharacter indicator35;
	
	@DataDef(length = 7)
	private QCharacter returnCode;
	
	/**
	 * docType of the last RITES lookup; tabv5d skips the lookup while docType is unchanged.
	 */
	@DataDef(length = 3)
	private QCharacter oldDocType;
	
	/**
	 * Turned ON once _main has passed its display preparation, and again after each £inizi in gef2
	 * and gef3. ctf3 calls fint only while it is ON, so the validations run by £przlet and imp1
	 * before that step skip fint.
	 */
	@DataDef(length = 1)
	private QCharacter openFlag;
	
	@DataDef(length = 32)
	private QCharacter text32;
	
	@DataDef(length = 3)
	private QCharacter docType;
	
	@DataDef(length = 2)
	private QCharacter cmd;
	
	/**
	 * Returned flag. ctf2 and ctf3 turn it ON for ranges that are not total, and fint when £g7390
	 * is "1"; gef2 starts it OFF and imp1 turns a blank value OFF. £przsav passes "DEL" to B£MDV9
	 * when it is OFF.
	 */
	@DataDef(length = 1)
	private QCharacter indicator90;
	
	@DataDef(length = 2)
	private QCharacter videCode;
	
	@DataDef(length = 8)
	private QCharacter riscCode;
	
	/**
	 * Receives the whole of mdvOutput when a riscCode selection was loaded and validated with
	 * indicator 60 off.
	 */
	@DataDef(length = 25)
	private QCharacter mdvValue;
	
	/**
	 * Returned with the saved-selection key £g00ts when £pdspr is at least 14.
	 */
	@DataDef(length = 40)
	private QCharacter parzValue;
	
	/**
	 * Holds £pdsnp while imp1 borrows that field for the B£MDV6 call.
	 */
	@DataDef(length = 10)
	private QCharacter savedPdsName;
	
	@DataDef(length = 1)
	private QCharacter mdvSelect;
	
	@DataDef(length = 1)
	private QCharacter mdvIndicator35;
	
	/**
	 * The four snapshots below are taken by imp1 and copied back into padr1-4 and indicator90 on
	 * F12 or F03 in gef2 and gef3.
	 */
	@DataDef(length = 256)
	private QCharacter savedPar1;
	
	@DataDef(length = 256)
	private QCharacter savedPar2;
	
	@DataDef(length = 256)
	private QCharacter savedPar3;
	
	@DataDef(length = 256)
	private QCharacter savedPar4;
	
	@DataDef(length = 1)
	private QCharacter savedIndicator90;
	
	/**
	 * Function, message and result flag passed to B£MDV9 by £przlet ("IN") and £przsav ("OUT").
	 */
	@DataDef(length = 10)
	private QCharacter mdvFunctionCode;
	
	@DataDef(length = 10)
	private QCharacter mdvMessage;
	
	@DataDef(length = 1)
	private QCharacter mdvFlag;
	
	/**
	 * Parameter list in call order. padr1-4, indicator90, mdvValue and parzValue are written back
	 * by this program; cmd also receives the key on F12 or F03.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			docType,
			cmd,
			padr1,
			padr2,
			padr3,
			padr4,
			returnCode,
			indicator90,
			videCode,
			riscCode,
			mdvValue,
			g73Module.$g73a,
			g73Module.$g73n,
			parzValue
		};
	}
	
	@Main
	public void _main() {
		
		gotoTarget.clear();
		// movel copies the leftmost characters, so only the first two of cmd decide the "$$" case.
		gesloo.movel(cmd);
		
		if(gesloo.eq("$$")) {
			gotoTarget.clear();
			// £przlet reloads the selection saved under £pdsnp and docType and validates it. Any
			// jump it requests through gotoTarget is handled here, before imp1 runs.
			£przlet();
			if(gotoTarget.eq("G7MAIN")) {
				qRPJ.qJump(TAG.G7MAIN);
			}
			else if(gotoTarget.eq("G8MAIN")) {
				qRPJ.qJump(TAG.G8MAIN);
			}
			else if(gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		
		// imp1 snapshots the parameters and sets the indicators. It can instead run the whole
		// "-DFTUTE-" path, which turns indicator 40 on so the check below goes straight to G9MAIN.
		imp1();
		
		if(gotoTarget.eq("G7MAIN")) {
			qRPJ.qJump(TAG.G7MAIN);
		}
		else if(gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		}
		else if(gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		// Forces indicator 91 on for "$$" even when imp1 set it from videCode. fint then passes
		// "QRY", and ctf2 skips the form and value decoding.
		if(gesloo.eq("$$")) {
			qRPJ.qIN.get(91).eval(ON);
		}
		
		if(qRPJ.qIN.get(40).eq(ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		// Runs once per activation, since openFlag stays on afterwards. £inzjt "B" skips it, "I"
		// also opens the display file, and any other value only fills the uiaModule fields used by
		// the "L" path.
		if(openFlag.eq(OFF) && muModule.£inzds.£inzjt.ne("B")) {
			uiaModule.£uiads.£uiafi.movel("V5DO05PV", true);
			uiaModule.£uiads.£uialv.eval("01103019112016");
			
			if(muModule.£inzds.£inzjt.eq("I")) {
				displayFile.open(qRPJ.qIN.get(37));
			}
			
			openFlag.movel(ON);
		}
		
		// A saved selection named by riscCode is loaded only when £pdspr is above 9. B£MDV5 fills
		// mdvOutput (and so the overlaid panel fields), mdvBuffer3 and mdvBuffer4, and reports
		// back in indicator35.
		if(muModule.£mu_£pds_1.£pdspr.gt(9) && riscCode.ne(BLANKS)) {
			
			mdvValue.move(BLANK);
			mdvOutput.eval(BLANKS);
			// indicator35 goes in with the current value of indicator 35. Afterwards OFF leads to
			// using the loaded data, and ON to clearing the buffers and validating them empty.
			indicator35.eval(qRPJ.qIN.get(35));
			
			qRPJ.qCall("B£MDV5", 
					new QData[] {pdsName, riscCode, mdvOutput, indicator35, mdvBuffer3, mdvBuffer4});
			
			if(indicator35.eq(OFF)) {
				if(riscCode.ne(BLANKS)) {
					
					// Clears the selection text before ctf2 rebuilds it from the loaded ranges.
					muModule.£przqs.movel(BLANKS);
					
					ctf2();
					
					gotoTarget.clear();
					ctf3();
					
					if(gotoTarget.eq("G7MAIN")) {
						qRPJ.qJump(TAG.G7MAIN);
					}
					else if(gotoTarget.eq("G8MAIN")) {
						qRPJ.qJump(TAG.G8MAIN);
					}
					else if(gotoTarget.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
					
					// With no error (indicator 60 off) the whole loaded block is returned in
					// mdvValue and the panel is skipped by the jump to G8MAIN. With an error,
					// control falls through to G7MAIN and the panel is shown.
					if(qRPJ.qIN.get(60).eq(OFF)) {
						mdvValue.move(mdvOutput,true);
					}
					
					if(qRPJ.qIN.get(60).eq(OFF)) {
						qRPJ.qJump(TAG.G8MAIN);
					}
				}
				else {
					qRPJ.qJump(TAG.G8MAIN);
				}
				
			}
			else {
				// Indicator35 ON: the buffers are emptied and validated, so padr1-4 and the text
				// hold what ctf2 and ctf3 make of empty fields, and then the panel is shown.
				mdvOutput.clear();
				mdvBuffer3.clear();
				mdvBuffer4.clear();
				
				ctf2();
				
				gotoTarget.clear();
				ctf3();
				
				if(gotoTarget.eq("G7MAIN")) {
					qRPJ.qJump(TAG.G7MAIN);
				}
				else if(gotoTarget.eq("G8MAIN")) {
					qRPJ.qJump(TAG.G8MAIN);
				}
				else if(gotoTarget.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
			}
		}
		
		// Panel entry. fint can send control back here through gotoTarget "G7MAIN" after it has
		// consumed a non-blank w$pint.
		qRPJ.qLabel(TAG.G7MAIN);
		gef2();
		
		if(gotoTarget.eq("G7MAIN")) {
			qRPJ.qJump(TAG.G7MAIN);
		}
		else if(gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		}
		else if(gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		qRPJ.qLabel(TAG.G8MAIN);
		
		// F12 and F05 leave padr1's form, value and order codes as they are; other keys return the
		// panel's values. On F12 gef2 has already restored padr1 from savedPar1.
		if(dssf01.£key.ne(keyModule.£f12.byteValue()) && dssf01.£key.ne(keyModule.£f05.byteValue()) ) {
			padr1.u$form.movel(formCode);
			padr1.u$valo.movel(valueCode);
			padr1.u$ordi.movel(ordiFlag);
		}
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		// The selection is saved under £pdsnp and docType only for "$$" calls not ended with F12.
		if(gesloo.eq("$$") && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			£przsav();
		}
		
		if(muModule.£mu_£pds_1.£pdspr.ge(14)) {
			parzValue.movel(g00Module.£g00da.£g00ts, true);
		}
		
		// Return indicator on. The block below makes its final uiaModule call with £uiatf "L" only
		// when the last-record indicator is also on, £inzjt is "L" and £uiano is not "1".
		qRPJ.qINRT.eval(ON);
		
		if(qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			
			if(qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			
			if(qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			
			qRPJ.qINLR.eq(ON);
		}
	}
	
	@Snap
	public void _snap() {
		displayFile.get().fmt2.snap();
		displayFile.get().fmt3.snap();
	}
	
	/**
	 * Turns indicators 60 to 79 off in one move of 20 "0" characters. gef2 and gef3 call it after
	 * each screen, so indicators set by the previous validation, such as 60 and 61, start off
	 * again.
	 */
	public void £ofv() {
		indicatorBlock.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBlock);
	}
	
	/**
	 * Format-2 loop. It shows the panel, handles the command keys, validates with ctf2 and, when
	 * needed, ctf3, and repeats from S1GEF2 while validation asks for another display (indicator
	 * 10 or 60). It ends at G9GEF2 on F12 or F03 or after a clean pass, and returns early when
	 * gotoTarget is set.
	 */
	public void gef2() {
		
		// Starts OFF, so only restrictions found during this panel session turn it back on; F12
		// and F03 restore the snapshot instead.
		indicator90.movel(OFF);
		
		qRPJ.qLabel(TAG.S1GEF2);
		// Indicator 10 requests another display and is cleared on each pass; ctf2 and fint set it
		// again. 95 mirrors £g7390 as fint last left it.
		qRPJ.qIN.get(10).eval(OFF);
		qRPJ.qIN.get(95).eval(OFF);
		
		if(g73Module.£g7390.eq("1")) {
			qRPJ.qIN.get(95).eval(ON);
		}
		
		// Only "L" mode goes through uiaModule. The working fields are copied into fmt2Buffer, the
		// buffer travels in £uiad1 with operation "EXFMT", and each field is copied back, so the
		// rest of the code sees the input as in display mode.
		if(muModule.£inzds.£inzjt.ne("L")) {
			displayFile.get().fmt2.show();
		}
		else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT2", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			
			fmt2Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt2Buffer.w$ordi00.movel(ordiFlag);
			fmt2Buffer.w$form00.movel(formCode);
			fmt2Buffer.w$valo00.movel(valueCode);
			fmt2Buffer.windoc00.movel(inputDocument);
			fmt2Buffer.wfndoc00.movel(endDocument);
			fmt2Buffer.winrig00.movel(inputRigNumber);
			fmt2Buffer.wfnrig00.movel(endRigNumber);
			fmt2Buffer.witrig00.movel(inputTrig);
			fmt2Buffer.wftrig00.movel(endTrig);
			fmt2Buffer.witpog00.movel(mdvBuffer4.witpog);
			fmt2Buffer.wftpog00.movel(mdvBuffer4.wftpog);
			fmt2Buffer.wicdog00.movel(inputCdog);
			fmt2Buffer.wfcdog00.movel(endCdog);
			fmt2Buffer.widsog00.movel(inputDsog);
			fmt2Buffer.wfdsog00.movel(endDsog);
			fmt2Buffer.widtcr00.movel(inputDateCreated);
			fmt2Buffer.wfdtcr00.movel(endDateCreated);
			fmt2Buffer.widtcc00.movel(inputDateChanged);
			fmt2Buffer.wfdtcc00.movel(endDateChanged);
			fmt2Buffer.wilist00.movel(inputList);
			fmt2Buffer.wflist00.movel(endList);
			fmt2Buffer.wilive00.movel(inputLive);
			fmt2Buffer.wistat00.movel(inputStatus);
			fmt2Buffer.wflive00.movel(endLive);
			fmt2Buffer.wfstat00.movel(endStatus);
			fmt2Buffer.wicdcl00.movel(mdvBuffer4.wicdcl);
			fmt2Buffer.wfcdcl00.movel(mdvBuffer4.wfcdcl);
			fmt2Buffer.wicods00.movel(mdvBuffer4.wicods);
			fmt2Buffer.wfcods00.movel(mdvBuffer4.wfcods);
			fmt2Buffer.wicomm00.movel(inputComment);
			fmt2Buffer.wfcomm00.movel(endComment);
			fmt2Buffer.wicric00.movel(inputCriteria);
			fmt2Buffer.wfcric00.movel(endCriteria);
			fmt2Buffer.wiclas00.movel(inputClass);
			fmt2Buffer.wfclas00.movel(endClass);
			fmt2Buffer.wioper00.movel(inputOper);
			fmt2Buffer.wfoper00.movel(endOper);
			fmt2Buffer.t$v5d400.movel(v5dDs.t$v5d4);
			fmt2Buffer.t$v5dr00.movel(v5dDs.t$v5dr);
			fmt2Buffer.t$v5d200.movel(v5dDs.t$v5d2);
			fmt2Buffer.t$v5d100.movel(v5dDs.t$v5d1);
			
			// The whole buffer goes out and comes back; the field copies before and after must
			// stay paired one for one, or a value shown would not be read back.
			uiaModule.£uiads.£uiad1.movel(fmt2Buffer, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			fmt2Buffer.movel(uiaModule.£uiads.£uiad1, true);
			
			mdvBuffer4.wicods.movel(fmt2Buffer.wicods00);
			mdvBuffer4.wfcods.movel(fmt2Buffer.wfcods00);
			bModule.b£1$ds.£rasdi.movel(fmt2Buffer.£rasdi00);
			ordiFlag.movel(fmt2Buffer.w$ordi00);
			formCode.movel(fmt2Buffer.w$form00);
			valueCode.movel(fmt2Buffer.w$valo00);
			inputDocument.movel(fmt2Buffer.windoc00);
			endDocument.movel(fmt2Buffer.wfndoc00);
			inputRigNumber.movel(fmt2Buffer.winrig00);
			endRigNumber.movel(fmt2Buffer.wfnrig00);
			inputTrig.movel(fmt2Buffer.witrig00);
			endTrig.movel(fmt2Buffer.wftrig00);
			mdvBuffer4.witpog.movel(fmt2Buffer.witpog00);
			mdvBuffer4.wftpog.movel(fmt2Buffer.wftpog00);
			inputCdog.movel(fmt2Buffer.wicdog00);
			endCdog.movel(fmt2Buffer.wfcdog00);
			inputDsog.movel(fmt2Buffer.widsog00);
			endDsog.movel(fmt2Buffer.wfdsog00);
			inputDateCreated.movel(fmt2Buffer.widtcr00);
			endDateCreated.movel(fmt2Buffer.wfdtcr00);
			inputDateChanged.movel(fmt2Buffer.widtcc00);
			endDateChanged.movel(fmt2Buffer.wfdtcc00);
			inputList.movel(fmt2Buffer.wilist00);
			endList.movel(fmt2Buffer.wflist00);
			inputLive.movel(fmt2Buffer.wilive00);
			inputStatus.movel(fmt2Buffer.wistat00);
			endLive.movel(fmt2Buffer.wflive00);
			endStatus.movel(fmt2Buffer.wfstat00);
			mdvBuffer4.wicdcl.movel(fmt2Buffer.wicdcl00);
			mdvBuffer4.wfcdcl.movel(fmt2Buffer.wfcdcl00);
			inputComment.movel(fmt2Buffer.wicomm00);
			endComment.movel(fmt2Buffer.wfcomm00);
			inputCriteria.movel(fmt2Buffer.wicric00);
			endCriteria.movel(fmt2Buffer.wfcric00);
			inputClass.movel(fmt2Buffer.wiclas00);
			endClass.movel(fmt2Buffer.wfclas00);
			inputOper.movel(fmt2Buffer.wioper00);
			endOper.movel(fmt2Buffer.wfoper00);
			
			v5dDs.t$v5d4.movel(fmt2Buffer.t$v5d400);
			v5dDs.t$v5dr.movel(fmt2Buffer.t$v5dr00);
			v5dDs.t$v5d2.movel(fmt2Buffer.t$v5d200);
			v5dDs.t$v5d1.movel(fmt2Buffer.t$v5d100);
		}
		
		// Indicators 60 to 79 and also 82 and 83 are cleared before the key is examined, so a
		// redisplay without new errors shows none.
		£ofv();
		qRPJ.qIN.get(82).eval(OFF);
		qRPJ.qIN.get(83).eval(OFF);
		
		// F12 and F03 cancel. cmd returns the key to the caller, and padr1-4 and indicator90 get
		// back the values imp1 saved, so the caller sees its parameters as they came in.
		if(dssf01.£key.eq(keyModule.£f12.byteValue()) || dssf01.£key.eq(keyModule.£f03.byteValue()) ) {
			cmd.movel(dssf01.£key);
			padr1.movel(savedPar1);
			padr2.movel(savedPar2);
			padr3.movel(savedPar3);
			padr4.movel(savedPar4);
			indicator90.movel(savedIndicator90);
			qRPJ.qJump(TAG.G9GEF2);
		}
		
		// F22 calls £dmsc3 and shows the panel again without validating.
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.S1GEF2);
		}
		
		// F05 resets the panel: £inizi sets every range back to "all", and imp1 reruns on the
		// current parameters and retakes the F12/F03 snapshot from them. Indicator 91 is then set
		// as imp1 sets it, but turned off explicitly when £pdspr is 8 or less.
		if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			flag001.move(qRPJ.qIN.get(91));
			displayFile.get().fmt2.reset();
			qRPJ.qIN.get(91).move(flag001);
			
			£inizi();
			// £inizi clears openFlag: it goes back on as _main left it, for fint and the next call.
			openFlag.movel(ON);
			gotoTarget.clear();
			imp1();
			
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			
			if(muModule.£mu_£pds_1.£pdspr.gt(8)) {
				if(videCode.eq("01")) {
					qRPJ.qIN.get(91).eval(ON);
				}
			}
			else {
				qRPJ.qIN.get(91).eval(OFF);
			}
			
			qRPJ.qJump(TAG.S1GEF2);
		}
		
		// Clears the selection text; ctf2 rebuilds it from scratch, starting with the R§TDOC
		// condition.
		muModule.£przqs.movel(BLANKS);
		
		ctf2();
		
		// Indicator 90 is left by the previous ctf3 pass. When that pass reported a restriction,
		// ctf3 runs now too, so that a redisplay below already has format 3's part of the text and
		// parameters again.
		if(qRPJ.qIN.get(90).eq(ON)) {
			gotoTarget.clear();
			ctf3();
			
			if(gotoTarget.ne(BLANK)) {
				return;
			}
		}
		
		// Shows the panel again while ctf2 asked for it (a riscCode loaded into the panel, a value
		// code replaced) or reported an error.
		if(qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.S1GEF2);
		}
		
		// F13 opens format 3. When gef3 comes back without a jump, a key still F13 shows format 2
		// again; any other key ends format 2 through the final ctf3.
		if(dssf01.£key.eq(keyModule.£f13.byteValue()) ) {
			gef3();
			
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			else {
				if(dssf01.£key.eq(keyModule.£f13.byteValue())) {
					qRPJ.qJump(TAG.S1GEF2);
				}
			}
			
		}
		
		// Final validation of format 3's ranges. It is also where fint runs, once openFlag is on.
		ctf3();
		
		if(gotoTarget.ne(BLANK)) {
			return;
		}
		
		qRPJ.qLabel(TAG.G9GEF2);
		
	}
	
	/**
	 * Format-3 counterpart of gef2, shown on F13. It handles keys the same way with its own
	 * S1GEF3/G9GEF3 labels, but always runs ctf2 and ctf3 after the screen and loops while
	 * indicator 10 or 60 is on.
	 */
	public void gef3() {
		
		qRPJ.qLabel(TAG.S1GEF3);
		
		qRPJ.qIN.get(10).eval(OFF);
		qRPJ.qIN.get(95).eval(OFF);
		if( g73Module.£g7390.eq("1")) {
			qRPJ.qIN.get(95).eval(ON);
		}
		
		if(muModule.£inzds.£inzjt.ne("L")) {
			displayFile.get().fmt3.show();
		}
		else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT3", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			
			fmt3Buffer.£rasdi01.movel(bModule.b£1$ds.£rasdi);
			// w$pint, w$mesv and w$inte live only in fmt2Buffer, so format 3 borrows them from
			// there and writes them back after the screen.
			fmt3Buffer.w$pint00.movel(fmt2Buffer.w$pint);
			fmt3Buffer.wicdmg00.movel(inputDamage);
			fmt3Buffer.wfcdmg00.movel(endDamage);
			fmt3Buffer.winord00.movel(mdvBuffer4.winord);
			fmt3Buffer.wfnord00.movel(mdvBuffer4.wfnord);
			fmt3Buffer.wireco00.movel(mdvBuffer3.wireco);
			fmt3Buffer.wfreco00.movel(mdvBuffer3.wfreco);
			fmt3Buffer.wicasi00.movel(mdvBuffer3.wicasi);
			fmt3Buffer.wfcasi00.movel(mdvBuffer3.wfcasi);
			fmt3Buffer.wiesmo00.movel(mdvBuffer3.wiesmo);
			fmt3Buffer.wiunms00.movel(mdvBuffer3.wiunms);
			fmt3Buffer.wfesmo00.movel(mdvBuffer3.wfesmo);
			fmt3Buffer.wfunms00.movel(mdvBuffer3.wfunms);
			fmt3Buffer.wiccac00.movel(mdvBuffer3.wiccac);
			fmt3Buffer.wfccac00.movel(mdvBuffer3.wfccac);
			fmt3Buffer.winrfc00.movel(mdvBuffer4.winrfc);
			fmt3Buffer.wfnrfc00.movel(mdvBuffer4.wfnrfc);
			fmt3Buffer.wifl2400.movel(mdvBuffer3.wifl24);
			fmt3Buffer.wffl2400.movel(mdvBuffer3.wffl24);
			fmt3Buffer.winfap00.movel(mdvBuffer4.winfap);
			fmt3Buffer.wfnfap00.movel(mdvBuffer4.wfnfap);
			fmt3Buffer.wiprio00.movel(mdvBuffer3.wiprio);
			fmt3Buffer.wfprio00.movel(mdvBuffer3.wfprio);
			fmt3Buffer.widfap00.movel(mdvBuffer4.widfap);
			fmt3Buffer.wfdfap00.movel(mdvBuffer4.wfdfap);
			fmt3Buffer.wilott00.movel(mdvBuffer3.wilott);
			fmt3Buffer.wflott00.movel(mdvBuffer3.wflott);
			fmt3Buffer.wincon00.movel(mdvBuffer3.wincon);
			fmt3Buffer.wfncon00.movel(mdvBuffer3.wfncon);
			fmt3Buffer.wiconf00.movel(mdvBuffer3.wiconf);
			fmt3Buffer.wfconf00.movel(mdvBuffer3.wfconf);
			fmt3Buffer.witmat00.movel(mdvBuffer3.witmat);
			fmt3Buffer.winmat00.movel(mdvBuffer3.winmat);
			fmt3Buffer.wfnmat00.movel(mdvBuffer3.wfnmat);
			fmt3Buffer.witdor00.movel(mdvBuffer3.witdor);
			fmt3Buffer.windor00.movel(mdvBuffer3.windor);
			fmt3Buffer.winrir00.movel(mdvBuffer3.winrir);
			fmt3Buffer.wftdor00.movel(mdvBuffer3.wftdor);
			fmt3Buffer.wfndor00.movel(mdvBuffer3.wfndor);
			fmt3Buffer.wfnrir00.movel(mdvBuffer3.wfnrir);
			fmt3Buffer.wivods00.movel(mdvBuffer4.wivods);
			fmt3Buffer.wfvods00.movel(mdvBuffer4.wfvods);
			fmt3Buffer.wincnt00.movel(mdvBuffer4.wincnt);
			fmt3Buffer.wfncnt00.movel(mdvBuffer4.wfncnt);
			fmt3Buffer.wicded00.movel(mdvBuffer4.wicded);
			fmt3Buffer.wfcded00.movel(mdvBuffer4.wfcded);
			fmt3Buffer.widtin00.movel(mdvBuffer3.widtin);
			fmt3Buffer.wfdtin00.movel(mdvBuffer3.wfdtin);
			fmt3Buffer.widtag00.movel(mdvBuffer3.widtag);
			fmt3Buffer.wfdtag00.movel(mdvBuffer3.wfdtag);
			fmt3Buffer.w$mesv00.movel(fmt2Buffer.w$mesv);
			fmt3Buffer.w$inte00.movel(fmt2Buffer.w$inte);
			
			uiaModule.£uiads.£uiad1.movel(fmt3Buffer,true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			fmt3Buffer.movel(uiaModule.£uiads.£uiad1, true);
			
			mdvBuffer4.wivods.movel(fmt3Buffer.wivods00);
			mdvBuffer4.wfvods.movel(fmt3Buffer.wfvods00);
			bModule.b£1$ds.£rasdi.movel(fmt3Buffer.£rasdi01);
			fmt2Buffer.w$pint.movel(fmt3Buffer.w$pint00);
			inputDamage.movel(fmt3Buffer.wicdmg00);
			endDamage.movel(fmt3Buffer.wfcdmg00);
			mdvBuffer4.winord.movel(fmt3Buffer.winord00);
			mdvBuffer4.wfnord.movel(fmt3Buffer.wfnord00);
			mdvBuffer3.wireco.movel(fmt3Buffer.wireco00);
			mdvBuffer3.wfreco.movel(fmt3Buffer.wfreco00);
			mdvBuffer3.wicasi.movel(fmt3Buffer.wicasi00);
			mdvBuffer3.wfcasi.movel(fmt3Buffer.wfcasi00);
			mdvBuffer3.wiesmo.movel(fmt3Buffer.wiesmo00);
			mdvBuffer3.wiunms.movel(fmt3Buffer.wiunms00);
			mdvBuffer3.wfesmo.movel(fmt3Buffer.wfesmo00);
			mdvBuffer3.wfunms.movel(fmt3Buffer.wfunms00);
			mdvBuffer3.wiccac.movel(fmt3Buffer.wiccac00);
			mdvBuffer3.wfccac.movel(fmt3Buffer.wfccac00);
			mdvBuffer4.winrfc.movel(fmt3Buffer.winrfc00);
			mdvBuffer4.wfnrfc.movel(fmt3Buffer.wfnrfc00);
			mdvBuffer3.wifl24.movel(fmt3Buffer.wifl2400);
			mdvBuffer3.wffl24.movel(fmt3Buffer.wffl2400);
			mdvBuffer4.winfap.movel(fmt3Buffer.winfap00);
			mdvBuffer4.wfnfap.movel(fmt3Buffer.wfnfap00);
			mdvBuffer3.wiprio.movel(fmt3Buffer.wiprio00);
			mdvBuffer3.wfprio.movel(fmt3Buffer.wfprio00);
			mdvBuffer4.widfap.movel(fmt3Buffer.widfap00);
			mdvBuffer4.wfdfap.movel(fmt3Buffer.wfdfap00);
			mdvBuffer3.wilott.movel(fmt3Buffer.wilott00);
			mdvBuffer3.wflott.movel(fmt3Buffer.wflott00);
			mdvBuffer3.wincon.movel(fmt3Buffer.wincon00);
			mdvBuffer3.wfncon.movel(fmt3Buffer.wfncon00);
			mdvBuffer3.wiconf.movel(fmt3Buffer.wiconf00);
			mdvBuffer3.wfconf.movel(fmt3Buffer.wfconf00);
			mdvBuffer3.witmat.movel(fmt3Buffer.witmat00);
			mdvBuffer3.winmat.movel(fmt3Buffer.winmat00);
			mdvBuffer3.wfnmat.movel(fmt3Buffer.wfnmat00);
			mdvBuffer3.witdor.movel(fmt3Buffer.witdor00);
			mdvBuffer3.windor.movel(fmt3Buffer.windor00);
			mdvBuffer3.winrir.movel(fmt3Buffer.winrir00);
			mdvBuffer3.wftdor.movel(fmt3Buffer.wftdor00);
			mdvBuffer3.wfndor.movel(fmt3Buffer.wfndor00);
			mdvBuffer3.wfnrir.movel(fmt3Buffer.wfnrir00);
			mdvBuffer4.wincnt.movel(fmt3Buffer.wincnt00);
			mdvBuffer4.wfncnt.movel(fmt3Buffer.wfncnt00);
			mdvBuffer4.wicded.movel(fmt3Buffer.wicded00);
			mdvBuffer4.wfcded.movel(fmt3Buffer.wfcded00);
			mdvBuffer3.widtin.movel(fmt3Buffer.widtin00);
			mdvBuffer3.wfdtin.movel(fmt3Buffer.wfdtin00);
			mdvBuffer3.widtag.movel(fmt3Buffer.widtag00);
			mdvBuffer3.wfdtag.movel(fmt3Buffer.wfdtag00);
			fmt2Buffer.w$mesv.movel(fmt3Buffer.w$mesv00);
			fmt2Buffer.w$inte.movel(fmt3Buffer.w$inte00);
			
		}
		
		£ofv();
		qRPJ.qIN.get(82).eval(OFF);
		qRPJ.qIN.get(83).eval(OFF);
		// Also turns indicators 80 to 87 off, a block that £ofv does not cover.
		qRPJ.qIN.movea(80, "00000000");
		
		if(dssf01.£key.eq(keyModule.£f12.byteValue()) || dssf01.£key.eq(keyModule.£f03.byteValue()) ) {
			cmd.movel(dssf01.£key);
			padr1.movel(savedPar1);
			padr2.movel(savedPar2);
			padr3.movel(savedPar3);
			padr4.movel(savedPar4);
			indicator90.movel(savedIndicator90);
			qRPJ.qJump(TAG.G9GEF3);
		}
		
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.S1GEF3);
		}
		
		// Same reset as in gef2, but here indicator 91 is not kept around the format reset.
		if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			
			displayFile.get().fmt3.reset();
			£inizi();
			// £inizi clears openFlag: it goes back on as _main left it, for fint and the next call.
			openFlag.movel(ON);
			gotoTarget.clear();
			
			imp1();
			
			if(gotoTarget.ne(BLANK)) {
				return;
			}
			
			if(muModule.£mu_£pds_1.£pdspr.gt(8)) {
				if(videCode.eq("01")) {
					qRPJ.qIN.get(91).eval(ON);
				}
			}
			else {
				qRPJ.qIN.get(91).eval(OFF);
			}
			
			qRPJ.qJump(TAG.S1GEF3);
		}
		
		// Both halves are validated after every format-3 screen, because ctf3 restarts from the
		// salvDs text that ctf2 writes.
		muModule.£przqs.movel(BLANKS);
		ctf2();
		gotoTarget.clear();
		ctf3();
		
		if(gotoTarget.ne(BLANK)) {
			return;
		}
		
		if(qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.S1GEF3);
		}
		
		qRPJ.qLabel(TAG.G9GEF3);
		
	}
	
	
	/**
	 * Validates format 2's ranges one by one through przModule. Each block loads a table code into
	 * £prztc, the from/to texts (£przwn/£przwx) or numbers (£przvn/£przvx) and a £prze1 value,
	 * then calls £prz. It takes back the normalized inputs and the parameter bounds. A status
	 * £przes other than "T" turns indicator90 on and passes the field name in £przqc to £przq; "T"
	 * shows "*" in the "to" field.
	 */
	public void ctf2() {
		
		padr2.u$par1.movel(BLANK);
		padr2.u$par2.movel(BLANK);
		
		// A code typed in w$risc loads that saved selection into mdvOutput, mdvBuffer3 and
		// mdvBuffer4. The field is cleared and indicator 10 set, so gef2 shows the loaded values
		// again before moving on.
		if(fmt2Buffer.w$risc.ne(BLANKS)) {
			qRPJ.qCall("B£MDV5", 
					new QData[] {pdsName, fmt2Buffer.w$risc, mdvOutput, indicator35, mdvBuffer3, mdvBuffer4});
	
			fmt2Buffer.w$risc.movel(BLANKS);
			qRPJ.qIN.get(10).eval(ON);
		}
		
		dmsModule.£dmsc1();
				
		// A blank order code defaults to "1". Anything outside "1" to "3" turns on indicators 60
		// and 61 and passes message BAS0025 to £dmsc2.
		if(ordiFlag.eq(BLANKS)) {
			ordiFlag.movel("1");
		}
		
		if(ordiFlag.lt("1") || ordiFlag.gt("3")) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
			dmsModule.£dmsme.movel("BAS0025");
			dmsModule.£dmsc2();
		}
		
		// Starts the selection text with the type condition. For docType "AB " the two cat calls
		// give R§TDOC="AB", because the second call, with 0 blanks, trims trailing blanks before
		// appending the quote.
		muModule.£przqs.cat("R§TDOC=\"", docType, true);
		muModule.£przqs.cat("\"", 0);
		
		// Table code "DO", one blank and docType, e.g. "DO AB".
		przModule.£prztc.cat("DO", docType, 1, true);
		przModule.£przwn.movel(inputDocument, true);
		przModule.£przwx.movel(endDocument, true);
		przModule.£prze1.eval(62);
		przModule.£prz();
		inputDocument.movel(przModule.£przwn);
		endDocument.movel(przModule.£przwx);
		
		padr1.uindoc.movel(przModule.£przan);
		padr1.ufndoc.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§NDOC");
			przModule.£przq();
		}
		else {
			// A "*" in the "to" field shows on screen that the document range is total.
			endDocument.movel("*");
		}
		
		// inputRia is the character view of the bytes holding inputRigNumber. When testn leaves
		// indicator 50 off (not numeric, e.g. blanks), the start is forced to 0, and a non-numeric
		// end to 9999, so an empty pair becomes 0 to 9999.
		inputRia.testn(qRPJ.qIN.get(50));
		
		if(qRPJ.qIN.get(50).eq(OFF)) {
			inputRigNumber.eval(0);
		}
		
		endRia.testn(qRPJ.qIN.get(50));
		
		if(qRPJ.qIN.get(50).eq(OFF)) {
			endRigNumber.eval(9999);
		}
		
		przModule.£prztc.movel("NP");
		// Numeric ranges go in through £przvn/£przvx and come back as £prznn/£prznx.
		przModule.£przvn.eval(inputRigNumber);
		przModule.£przvx.eval(endRigNumber);
		przModule.£prze1.eval(63);
		przModule.£prz();
		
		inputRigNumber.eval(przModule.£przvn);
		endRigNumber.eval(przModule.£przvx);
		padr1.uinrig.eval(przModule.£prznn);
		padr1.ufnrig.eval(przModule.£prznx);
		
		// A full range counts as total even when £prz reports otherwise: uinrig 0 and ufnrig equal
		// to qAll("9"), which is 9999 for its 4 digits, set the status to "T".
		if(padr1.uinrig.eq(0) && padr1.ufnrig.eq(qRPJ.qAll("9"))) {
			przModule.£przes.movel("T");
		}
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			// Numeric ranges also pass their bounds in £przqi/£przqf to £przq.
			przModule.£przqi.movel(padr1.uinrig);
			przModule.£przqf.movel(padr1.ufnrig);
			przModule.£przqc.movel("R§NRIG");
			przModule.£przq();
		}
		else {
			// qAll fills every digit of endRigNumber, which has 7 digits.
			endRigNumber.eval(qRPJ.qAll("9"));
		}
		
		przModule.£prztc.movel("TS V5B");
		
		przModule.£przwn.movel(inputTrig, true);
		przModule.£przwx.movel(endTrig, true);
		przModule.£prze1.eval(64);
		przModule.£prz();
		inputTrig.movel(przModule.£przwn);
		endTrig.movel(przModule.£przwx);
		padr1.uitrig.movel(przModule.£przan);
		padr1.uftrig.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§TRIG");
			przModule.£przq();
		}
		else {
			endTrig.movel("*");
		}
		
		// The pog range lives in mdvBuffer4 and returns in padr4.
		przModule.£prztc.movel("O2 B£G2");
		
		przModule.£przwn.movel(mdvBuffer4.witpog, true);
		przModule.£przwx.movel(mdvBuffer4.wftpog, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		mdvBuffer4.witpog.movel(przModule.£przwn);
		mdvBuffer4.wftpog.movel(przModule.£przwx);
		padr4.uitpog.movel(przModule.£przan);
		padr4.uftpog.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§TPOG");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wftpog.movel("*");
		}
		
		// The pog range picks the table for the next range. Total gives "AR"; a single value (from
		// equal to to) gives that value through the 12-character whtip1; a real range gives "**".
		// For example, from "X" to "X" checks the following codes against "X".
		fmt2Buffer.whtip1.clear();
		
		if(przModule.£przes.eq("T")) {
			przModule.£prztc.movel("AR", true);

		}
		else if (padr4.uitpog.eq(padr4.uftpog)) {
			fmt2Buffer.whtip1.eval(padr4.uftpog);
			przModule.£prztc.movel(fmt2Buffer.whtip1, true);
		}
		else {
			przModule.£prztc.movel("**");
		}
		
		przModule.£przwn.movel(inputCdog, true);
		przModule.£przwx.movel(endCdog, true);
		przModule.£prze1.eval(66);
		przModule.£prz();
		inputCdog.movel(przModule.£przwn);
		endCdog.movel(przModule.£przwx);
		
		padr1.uicdog.movel(przModule.£przan);
		padr1.ufcdog.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§CDOG");
			przModule.£przq();
		}
		else {
			endCdog.movel("*");
		}
		
		przModule.£prztc.movel("**");
		przModule.£przwn.movel(inputDsog, true);
		przModule.£przwx.movel(endDsog, true);
		przModule.£prze1.eval(67);
		przModule.£prz();
		
		inputDsog.movel(przModule.£przwn);
		endDsog.movel(przModule.£przwx);
		
		padr1.uidsog.movel(przModule.£przan);
		padr1.ufdsog.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§DSOG");
			przModule.£przq();
		}
		else {
			// Only this range widens a total to the lowest and highest possible values in padr1,
			// instead of keeping £prz's bounds.
			padr1.uidsog.eval(RPJProgramSupport.Specials.LOVAL);
			padr1.ufdsog.eval(RPJProgramSupport.Specials.HIVAL);
			endDsog.movel("*");
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(inputOper, true);
		przModule.£przwx.movel(endOper, true);
		przModule.£prze1.eval(79);
		przModule.£prz();
		inputOper.movel(przModule.£przwn, true);
		endOper.movel(przModule.£przwx, true);
		padr1.uioper.movel(przModule.£przan, true);
		padr1.ufoper.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§OPER");
			przModule.£przq();
		}
		else {
			endOper.movel("*", true);
		}
		
		// Dates use the numeric outputs £prznn/£prznx (8 digits in padr1) and pass their bounds to
		// £przq, like the row range.
		przModule.£prztc.movel("A8 N");
		przModule.£przwn.movel(inputDateCreated, true);
		przModule.£przwx.movel(endDateCreated, true);
		przModule.£prze1.eval(68);
		przModule.£prz();
		inputDateCreated.movel(przModule.£przwn);
		endDateCreated.movel(przModule.£przwx);
		
		padr1.uidtcr.eval(przModule.£prznn);
		padr1.ufdtcr.eval(przModule.£prznx);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(padr1.uidtcr);
			przModule.£przqf.movel(padr1.ufdtcr);
			przModule.£przqc.movel("R§DTCR");
			przModule.£przq();
		}
		else {
			endDateCreated.movel("*");
		}
		
		przModule.£prztc.movel("A8 N");
		przModule.£przwn.movel(inputDateChanged, true);
		przModule.£przwx.movel(endDateChanged, true);
		przModule.£prze1.eval(69);
		przModule.£prz();
		inputDateChanged.movel(przModule.£przwn);
		endDateChanged.movel(przModule.£przwx);
		
		padr1.uidtcc.eval(przModule.£prznn);
		padr1.ufdtcc.eval(przModule.£prznx);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(padr1.uidtcc);
			przModule.£przqf.movel(padr1.ufdtcc);
			przModule.£przqc.movel("R§DTCC");
			przModule.£przq();
		}
		else {
			endDateChanged.movel("*");
		}
		
		// The table code carries t$v5d4 from v5dDs, so the list codes allowed depend on the
		// docType table entry; status, cdcl and cods below do the same with their own subfields.
		przModule.£prztc.cat("TA C£L", v5dDs.t$v5d4);
		przModule.£przwn.movel(inputList, true);
		przModule.£przwx.movel(endList, true);
		przModule.£prze1.eval(70);
		przModule.£prz();
		inputList.movel(przModule.£przwn);
		endList.movel(przModule.£przwx);
		
		padr1.uilist.movel(przModule.£przan);
		padr1.uflist.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§LIST");
			przModule.£przq();
		}
		else {
			endList.movel("*");
		}
		
		przModule.£prztc.movel("TA B£W00");
		przModule.£przwn.movel(inputLive, true);
		przModule.£przwx.movel(endLive, true);
		przModule.£prze1.eval(76);
		przModule.£prz();
		inputLive.movel(przModule.£przwn);
		endLive.movel(przModule.£przwx);
		
		padr1.uilive.movel(przModule.£przan);
		padr1.uflive.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§LIVE");
			przModule.£przq();
		}
		else {
			endLive.movel("*");
		}
		
		przModule.£prztc.cat("TA B£W", v5dDs.t$v5dr);
		przModule.£przwn.movel(inputStatus, true);
		przModule.£przwx.movel(endStatus, true);
		przModule.£prze1.eval(71);
		przModule.£prz();
		inputStatus.movel(przModule.£przwn);
		endStatus.movel(przModule.£przwx);
		
		padr1.uistat.movel(przModule.£przan);
		padr1.ufstat.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§STAT");
			przModule.£przq();
		}
		else {
			endStatus.movel("*");
		}
		
		przModule.£prztc.cat("CN ", v5dDs.t$v5d2);
		przModule.£przwn.movel(mdvBuffer4.wicdcl, true);
		przModule.£przwx.movel(mdvBuffer4.wfcdcl, true);
		przModule.£prze1.eval(73);
		przModule.£prz();
		mdvBuffer4.wicdcl.movel(przModule.£przwn);
		mdvBuffer4.wfcdcl.movel(przModule.£przwx);
		
		padr3.uicdcl.movel(przModule.£przan);
		padr3.ufcdcl.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§CDCL");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfcdcl.movel("*");
		}
		
		przModule.£prztc.cat("CN ", v5dDs.t$v5d1);
		przModule.£przwn.movel(mdvBuffer4.wicods, true);
		przModule.£przwx.movel(mdvBuffer4.wfcods, true);
		przModule.£prze1.eval(72);
		przModule.£prz();
		mdvBuffer4.wicods.movel(przModule.£przwn);
		mdvBuffer4.wfcods.movel(przModule.£przwx);
		padr3.uicods.movel(przModule.£przan);
		padr3.ufcods.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§CODS");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfcods.movel("*");
		}
		
		przModule.£prztc.movel("CM");
		przModule.£przwn.movel(inputComment, true);
		przModule.£przwx.movel(endComment, true);
		przModule.£prze1.eval(74);
		przModule.£prz();
		inputComment.movel(przModule.£przwn);
		endComment.movel(przModule.£przwx);
		padr1.uicomm.movel(przModule.£przan);
		padr1.ufcomm.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§COMM");
			przModule.£przq();
		}
		else {
			endComment.movel("*");
		}
		
		przModule.£prztc.movel("CC");
		przModule.£przwn.movel(inputCriteria, true);
		przModule.£przwx.movel(endCriteria, true);
		przModule.£prze1.eval(75);
		przModule.£prz();
		inputCriteria.movel(przModule.£przwn);
		endCriteria.movel(przModule.£przwx);
		padr1.uicric.movel(przModule.£przan);
		padr1.ufcric.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§CRIC");
			przModule.£przq();
		}
		else {
			endCriteria.movel("*");
		}
		
		przModule.£prztc.movel("**");
		przModule.£przwn.movel(inputClass, true);
		przModule.£przwx.movel(endClass, true);
		przModule.£prze1.eval(78);
		przModule.£prz();
		inputClass.movel(przModule.£przwn);
		endClass.movel(przModule.£przwx);
		padr1.uiclas.movel(przModule.£przan);
		padr1.ufclas.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§CLAS");
			przModule.£przq();
		}
		else {
			endClass.movel("*");
		}
		
		// The scenario range is validated only when imp1 turned on indicator 42 (docType blank, or
		// attribute J/T01 "1"). Indicator 43 chooses between "TA BRG" plus sscCode and "TS BRG".
		// With 42 off the range shows blank to "*" and padr4's scenario bounds are left as they
		// were.
		if(qRPJ.qIN.get(42).b()) {
			if(qRPJ.qIN.get(43).eq(OFF)) {
				przModule.£prztc.eval("TA BRG"+sscCode.s());
			}
			if(qRPJ.qIN.get(43).eq(ON)) {
				przModule.£prztc.eval("TS BRG");
			}
			
			przModule.£przwn.movel(fmt2Buffer.wiscen,true);
			przModule.£przwx.movel(fmt2Buffer.wfscen,true);
			przModule.£prze1.eval(80);
			przModule.£prz();
			fmt2Buffer.wiscen.movel(przModule.£przwn, true);
			fmt2Buffer.wfscen.movel(przModule.£przwx, true);
			padr4.uiscen.movel(przModule.£przan, true);
			padr4.ufscen.movel(przModule.£przax, true);
			
			if(przModule.£przes.ne("T")) {
				indicator90.movel(ON);
				przModule.£przqc.movel("R§SCEN");
				przModule.£przq();
			}
			else {
				fmt2Buffer.wfscen.movel("*",true);
			}
		}
		else {
			fmt2Buffer.wiscen.eval("");
			fmt2Buffer.wfscen.eval("*");
		}
		
		// £przq1 gets the text left-aligned and £przq2 right-aligned, so when the text is longer
		// than one field the two keep its beginning and its end. out() writes £udlda back.
		if(przModule.£przqe.eq(" ")) {
			muModule.£udlda.get().£przq1.movel(muModule.£przqs);
			muModule.£udlda.get().£przq2.move(muModule.£przqs);
			muModule.£udlda.out();
		}
		
		// Snapshot that ctf3 reads back at its start.
		salvDs.movel(muModule.£przqs);
		
		// With indicator 91 off, the form code is checked against "V5RDOC0F" and its description
		// shown in w£form. A value code goes through g37Module with docType: £fun36 "1" replaces
		// it and turns on indicator 10 to show it, and £fun35 "1" raises BAS0001 with indicators
		// 60 and 77.
		if(!qRPJ.qIN.get(91).b()) {
			decModule.£dectp.movel("SP");
			decModule.£decpa.movel("V5RDOC0F", true);
			decModule.£deccd.movel(formCode, true);
			decModule.£decr3.movel("Z");
			decModule.£dec();
			formCode.movel(decModule.£deccd);
			fmt2Buffer.w£form.movel(decModule.£decde);
			decModule.£deci1.eval(75);
			decModule.£decer();
			
			fmt2Buffer.w£valo.movel(BLANKS);
			
			if(valueCode.ne(BLANKS)) {
				g37Module.£g37fu.movel("SEL", true);
				g37Module.£g37me.movel("DX", true);
				g37Module.£g37ds.£g37tm.movel(valueCode, true);
				funModule.£fund1.£funt1.movel("DR", true);
				funModule.£fund1.£funp1.movel(docType, true);
				g37Module.£g37ds.£g37ls.eval(60);
				g37Module.£g37();
				
				if(funModule.£fund1.£fun36.eq("1")) {
					qRPJ.qIN.get(10).eval(ON);
					valueCode.movel(g37Module.£g37ds.£g37tm, true);
				}
				
				fmt2Buffer.w£valo.movel(g37Module.£g37ds.£g37dm, true);
				
				if(funModule.£fund1.£fun35.eq("1")) {
					dmsModule.£dmsme.movel("BAS0001", true);
					dmsModule.£dmsc2();
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(77).eval(ON);
				}
			}
		}
		
		// u$par1 becomes "X" while indicator90 is ON; the blocks above turn it on for each range
		// that is not total.
		if(indicator90.eq(ON)) {
			padr2.u$par1.movel("X");
		}
		
		// On error the message text from £dmsc4 goes into w$mesv, which both formats show.
		if(qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		
		if(qRPJ.qIN.get(60).eq(ON)) {
			fmt2Buffer.w$mesv.movel(dmsModule.£dms1m);
		}
		
	}
	
	/**
	 * Format-3 counterpart of ctf2. It restarts the text from salvDs, clears indicator 90 and
	 * validates each format-3 range the same way, with results in padr1-4. Most character ranges
	 * report a restriction through indicator 90, while the damage, row-number, date and cded
	 * ranges set indicator90 directly. At the end it runs fint if openFlag is on, writes £udlda
	 * and turns indicator 90 into indicator90 and u$par2 "X".
	 */
	public void ctf3() {
		
		dmsModule.£dmsc1();
		muModule.£przqs.movel(salvDs);
		// Indicator 90 reflects only this pass; gef2 reads it on the next screen to decide whether
		// ctf3 must run early.
		qRPJ.qIN.get(90).eval(OFF);
		
		przModule.£prztc.movel("MG");
		przModule.£przwn.movel(inputDamage, true);
		przModule.£przwx.movel(endDamage, true);
		przModule.£prze1.eval(80);
		przModule.£prz();
		inputDamage.movel(przModule.£przwn);
		endDamage.movel(przModule.£przwx);
		
		padr1.uicdmg.movel(przModule.£przan);
		padr1.ufcdmg.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§CDMG");
			przModule.£przq();
		}
		else {
			endDamage.movel("*");
		}
		
		przModule.£prztc.movel("TA V5D");
		przModule.£przwn.movel(mdvBuffer3.witdor, true);
		przModule.£przwx.movel(mdvBuffer3.wftdor, true);
		przModule.£prze1.eval(61);
		przModule.£prz();
		mdvBuffer3.witdor.movel(przModule.£przwn, true);
		mdvBuffer3.wftdor.movel(przModule.£przwx, true);
		
		padr2.uitdor.movel(przModule.£przan, true);
		padr2.uftdor.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§TDOR");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wftdor.movel("*", true);
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(mdvBuffer3.windor, true);
		przModule.£przwx.movel(mdvBuffer3.wfndor, true);
		przModule.£prze1.eval(62);
		przModule.£prz();
		mdvBuffer3.windor.movel(przModule.£przwn, true);
		mdvBuffer3.wfndor.movel(przModule.£przwx, true);
		padr2.uindor.movel(przModule.£przan, true);
		padr2.ufndor.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§NDOR");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfndor.movel("*", true);
		}
		
		przModule.£prztc.movel("NP");
		przModule.£przvn.eval(mdvBuffer3.winrir);
		przModule.£przvx.eval(mdvBuffer3.wfnrir);
		przModule.£prze1.eval(63);
		przModule.£prz();
		mdvBuffer3.winrir.eval(przModule.£przvn);
		mdvBuffer3.wfnrir.eval(przModule.£przvx);
		padr2.uinrir.eval(przModule.£prznn);
		padr2.ufnrir.eval(przModule.£prznx);
		
		// Same total rule as the row range in ctf2: 0 to 9999 forces status "T".
		if(padr2.uinrir.eq(0) && padr2.ufnrir.eq(qRPJ.qAll("9"))) {
			przModule.£przes.movel("T");
		}
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(padr2.uinrir);
			przModule.£przqf.movel(padr2.ufnrir);
			przModule.£przqc.movel("R§NRIR");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfnrir.eval(qRPJ.qAll("9"));
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(mdvBuffer3.wiesmo, true);
		przModule.£przwx.movel(mdvBuffer3.wfesmo, true);
		przModule.£prze1.eval(64);
		przModule.£prz();
		mdvBuffer3.wiesmo.movel(przModule.£przwn, true);
		mdvBuffer3.wfesmo.movel(przModule.£przwx, true);
		padr2.uiesmo.movel(przModule.£przan, true);
		padr2.ufesmo.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§ESMO");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfesmo.movel("*", true);
		}
		
		przModule.£prztc.movel("TA UMS", true);
		przModule.£przwn.movel(mdvBuffer3.wiunms, true);
		przModule.£przwx.movel(mdvBuffer3.wfunms, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		mdvBuffer3.wiunms.movel(przModule.£przwn, true);
		mdvBuffer3.wfunms.movel(przModule.£przwx, true);
		padr2.uiunms.movel(przModule.£przan, true);
		padr2.ufunms.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§UNMS");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfunms.movel("*", true);
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(mdvBuffer4.winrfc, true);
		przModule.£przwx.movel(mdvBuffer4.wfnrfc, true);
		przModule.£prze1.eval(79);
		przModule.£prz();
		mdvBuffer4.winrfc.movel(przModule.£przwn, true);
		mdvBuffer4.wfnrfc.movel(przModule.£przwx, true);
		padr4.uinrfc.movel(przModule.£przan, true);
		padr4.ufnrfc.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§NRFC");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfnrfc.movel("*", true);
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(mdvBuffer4.winfap, true);
		przModule.£przwx.movel(mdvBuffer4.wfnfap, true);
		przModule.£prze1.eval(82);
		przModule.£prz();
		mdvBuffer4.winfap.movel(przModule.£przwn, true);
		mdvBuffer4.wfnfap.movel(przModule.£przwx, true);
		padr4.uinfap.movel(przModule.£przan, true);
		padr4.ufnfap.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§NFAP");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfnfap.movel("*", true);
		}
		
		przModule.£prztc.movel("A8 N", true);
		przModule.£przwn.movel(mdvBuffer4.widfap, true);
		przModule.£przwx.movel(mdvBuffer4.wfdfap, true);
		przModule.£prze1.eval(85);
		przModule.£prz();
		mdvBuffer4.widfap.movel(przModule.£przwn, true);
		mdvBuffer4.wfdfap.movel(przModule.£przwx, true);
		padr4.uidfap.eval(przModule.£prznn);
		padr4.ufdfap.eval(przModule.£prznx);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(padr4.uidfap);
			przModule.£przqf.movel(padr4.ufdfap);
			przModule.£przqc.movel("R§DFAP");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfdfap.movel("*");
		}
		
		przModule.£prztc.movel("LO", true);
		przModule.£przwn.movel(mdvBuffer3.wilott, true);
		przModule.£przwx.movel(mdvBuffer3.wflott, true);
		przModule.£prze1.eval(66);
		przModule.£prz();
		mdvBuffer3.wilott.movel(przModule.£przwn, true);
		mdvBuffer3.wflott.movel(przModule.£przwx, true);
		padr2.uilott.movel(przModule.£przan, true);
		padr2.uflott.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§LOTT");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wflott.movel("*", true);
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(mdvBuffer3.wincon, true);
		przModule.£przwx.movel(mdvBuffer3.wfncon, true);
		przModule.£prze1.eval(67);
		przModule.£prz();
		mdvBuffer3.wincon.movel(przModule.£przwn, true);
		mdvBuffer3.wfncon.movel(przModule.£przwx, true);
		padr2.uincon.movel(przModule.£przan, true);
		padr2.ufncon.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§NCON");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfncon.movel("*", true);
		}
		
		przModule.£prztc.movel("DI", true);
		przModule.£przwn.movel(mdvBuffer3.wireco, true);
		przModule.£przwx.movel(mdvBuffer3.wfreco, true);
		przModule.£prze1.eval(68);
		przModule.£prz();
		mdvBuffer3.wireco.movel(przModule.£przwn, true);
		mdvBuffer3.wfreco.movel(przModule.£przwx, true);
		padr2.uireco.movel(przModule.£przan, true);
		padr2.ufreco.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§RECO");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfreco.movel("*", true);
		}
		
		przModule.£prztc.movel("TA CCC", true);
		przModule.£przwn.movel(mdvBuffer3.wiccac, true);
		przModule.£przwx.movel(mdvBuffer3.wfccac, true);
		przModule.£prze1.eval(69);
		przModule.£prz();
		mdvBuffer3.wiccac.movel(przModule.£przwn, true);
		mdvBuffer3.wfccac.movel(przModule.£przwx, true);
		padr2.uiccac.movel(przModule.£przan, true);
		padr2.ufccac.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§CCAC");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfccac.movel("*", true);
		}
		
		przModule.£prztc.movel("TA IVA", true);
		przModule.£przwn.movel(mdvBuffer3.wicasi, true);
		przModule.£przwx.movel(mdvBuffer3.wfcasi, true);
		przModule.£prze1.eval(70);
		przModule.£prz();
		mdvBuffer3.wicasi.movel(przModule.£przwn, true);
		mdvBuffer3.wfcasi.movel(przModule.£przwx, true);
		padr2.uicasi.movel(przModule.£przan, true);
		padr2.ufcasi.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§CASI");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfcasi.movel("*", true);
		}
		
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(mdvBuffer3.wiconf, true);
		przModule.£przwx.movel(mdvBuffer3.wfconf, true);
		przModule.£prze1.eval(71);
		przModule.£prz();
		mdvBuffer3.wiconf.movel(przModule.£przwn, true);
		mdvBuffer3.wfconf.movel(przModule.£przwx, true);
		padr2.uiconf.movel(przModule.£przan, true);
		padr2.ufconf.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§CONF");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfconf.movel("*", true);
		}
		
		przModule.£prztc.movel("**      ", true);
		przModule.£przwn.movel(mdvBuffer3.wiprio, true);
		przModule.£przwx.movel(mdvBuffer3.wfprio, true);
		przModule.£prze1.eval(72);
		przModule.£prz();
		mdvBuffer3.wiprio.movel(przModule.£przwn, true);
		mdvBuffer3.wfprio.movel(przModule.£przwx, true);
		padr2.uiprio.movel(przModule.£przan, true);
		padr2.ufprio.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§PRIO");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfprio.movel("*", true);
		}
		
		// A material type, if given, is first decoded against "TA"/"BRU", with 82 handed to
		// £decer. If indicator 82 is still off, the type is checked as a single value and
		// qualifies the material-number table as "MT " plus the type, e.g. "MT AB"; otherwise that
		// range uses "**".
		if(mdvBuffer3.witmat.ne(BLANKS)) {
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("BRU", true);
			decModule.£deccd.movel(mdvBuffer3.witmat, true);
			decModule.£dec();
			
			mdvBuffer3.witmat.movel(decModule.£deccd, true);
			decModule.£deci1.eval(82);
			decModule.£decer();
		}
		
		if(qRPJ.qIN.get(82).eq(OFF)) {
			przModule.£prztc.movel("TA BRU", true);
			przModule.£przwn.movel(mdvBuffer3.witmat, true);
			// Both bounds are the same field, so the type is checked as a single value and only
			// the "from" result reaches padr3.
			przModule.£przwx.movel(mdvBuffer3.witmat, true);
			przModule.£prze1.eval(83);
			przModule.£prz();
			padr3.uitmat.movel(przModule.£przan, true);
			
			if(przModule.£przes.ne("T")) {
				qRPJ.qIN.get(90).movel(ON);
				przModule.£przqc.movel("R§TMAT");
				przModule.£przq();
			}
		}
		
		if(mdvBuffer3.witmat.ne(BLANKS) && qRPJ.qIN.get(82).eq(OFF)){
			przModule.£prztc.cat("MT ", mdvBuffer3.witmat, true);
		}
		else {
			przModule.£prztc.movel("**", true);
		}
		
		przModule.£przwn.movel(mdvBuffer3.winmat, true);
		przModule.£przwx.movel(mdvBuffer3.wfnmat, true);
		przModule.£prze1.eval(83);
		przModule.£prz();
		mdvBuffer3.winmat.movel(przModule.£przwn, true);
		mdvBuffer3.wfnmat.movel(przModule.£przwx, true);
		padr3.uinmat.movel(przModule.£przan, true);
		padr3.ufnmat.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§NMAT");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfnmat.movel("*", true);
		}
		
		przModule.£prztc.movel("OR", true);
		przModule.£przwn.movel(mdvBuffer4.winord, true);
		przModule.£przwx.movel(mdvBuffer4.wfnord, true);
		przModule.£prze1.eval(75);
		przModule.£prz();
		mdvBuffer4.winord.movel(przModule.£przwn, true);
		mdvBuffer4.wfnord.movel(przModule.£przwx, true);
		padr3.uinord.movel(przModule.£przan, true);
		padr3.ufnord.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§NORD");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfnord.movel("*", true);
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(fmt3Buffer.wioraq, true);
		przModule.£przwx.movel(fmt3Buffer.wforaq, true);
		przModule.£prze1.eval(76);
		przModule.£prz();
		fmt3Buffer.wioraq.movel(przModule.£przwn, true);
		fmt3Buffer.wforaq.movel(przModule.£przwx, true);
		padr3.uioraq.movel(przModule.£przan, true);
		padr3.uforaq.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§ORAQ");
			przModule.£przq();
		}
		else {
			fmt3Buffer.wforaq.movel("*", true);
		}
		
		przModule.£prztc.movel("VS", true);
		przModule.£przwn.movel(mdvBuffer4.wivods, true);
		przModule.£przwx.movel(mdvBuffer4.wfvods, true);
		przModule.£prze1.eval(77);
		przModule.£prz();
		mdvBuffer4.wivods.movel(przModule.£przwn, true);
		mdvBuffer4.wfvods.movel(przModule.£przwx, true);
		padr3.uivods.movel(przModule.£przan, true);
		padr3.ufvods.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§VODS");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfvods.movel("*", true);
		}
		
		przModule.£prztc.movel("TA GMD", true);
		przModule.£przwn.movel(fmt3Buffer.witcnt, true);
		przModule.£przwx.movel(fmt3Buffer.wftcnt, true);
		przModule.£prze1.eval(78);
		przModule.£prz();
		fmt3Buffer.witcnt.movel(przModule.£przwn, true);
		fmt3Buffer.wftcnt.movel(przModule.£przwx, true);
		padr3.uitcnt.movel(przModule.£przan, true);
		padr3.uftcnt.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§TCNT");
			przModule.£przq();
		}
		else {
			fmt3Buffer.wftcnt.movel("*", true);
		}
		
		przModule.£prztc.movel("CZ", true);
		przModule.£przwn.movel(mdvBuffer4.wincnt, true);
		przModule.£przwx.movel(mdvBuffer4.wfncnt, true);
		przModule.£prze1.eval(78);
		przModule.£prz();
		mdvBuffer4.wincnt.movel(przModule.£przwn, true);
		mdvBuffer4.wfncnt.movel(przModule.£przwx, true);
		padr3.uincnt.movel(przModule.£przan, true);
		padr3.ufncnt.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§NCNT");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfncnt.movel("*", true);
		}
		
		przModule.£prztc.eval("FL V5RDOC0F24");
		przModule.£przwn.movel(mdvBuffer3.wifl24, true);
		przModule.£przwx.movel(mdvBuffer3.wffl24, true);
		przModule.£prze1.eval(84);
		przModule.£prz();
		mdvBuffer3.wifl24.movel(przModule.£przwn, true);
		mdvBuffer3.wffl24.movel(przModule.£przwx, true);
		padr3.uifl24.movel(przModule.£przan, true);
		padr3.uffl24.movel(przModule.£przax, true);
		
		if(przModule.£przes.ne("T")) {
			qRPJ.qIN.get(90).movel(ON);
			przModule.£przqc.movel("R§FL24");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wffl24.movel("*", true);
		}
		
		przModule.£prztc.movel("A8 N", true);
		przModule.£przwn.movel(mdvBuffer3.widtin, true);
		przModule.£przwx.movel(mdvBuffer3.wfdtin, true);
		przModule.£prze1.eval(73);
		przModule.£prz();
		mdvBuffer3.widtin.movel(przModule.£przwn, true);
		mdvBuffer3.wfdtin.movel(przModule.£przwx, true);
		padr2.uidtin.eval(przModule.£prznn);
		padr2.ufdtin.eval(przModule.£prznx);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(padr2.uidtin);
			przModule.£przqf.movel(padr2.ufdtin);
			przModule.£przqc.movel("R§DTIN");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfdtin.movel("*");
		}
		
		przModule.£prztc.movel("A8 N", true);
		przModule.£przwn.movel(mdvBuffer3.widtag, true);
		przModule.£przwx.movel(mdvBuffer3.wfdtag, true);
		przModule.£prze1.eval(74);
		przModule.£prz();
		mdvBuffer3.widtag.movel(przModule.£przwn, true);
		mdvBuffer3.wfdtag.movel(przModule.£przwx, true);
		padr2.uidtag.eval(przModule.£prznn);
		padr2.ufdtag.eval(przModule.£prznx);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqi.movel(padr2.uidtag);
			przModule.£przqf.movel(padr2.ufdtag);
			przModule.£przqc.movel("R§DTAG");
			przModule.£przq();
		}
		else {
			mdvBuffer3.wfdtag.movel("*");
		}
		
		przModule.£prztc.movel("**", true);
		przModule.£przwn.movel(mdvBuffer4.wicded, true);
		przModule.£przwx.movel(mdvBuffer4.wfcded, true);
		przModule.£prze1.eval(73);
		przModule.£prz();
		mdvBuffer4.wicded.movel(przModule.£przwn);
		mdvBuffer4.wfcded.movel(przModule.£przwx);
		// The cded bounds go to two blocks: the "from" value to padr1.uicded, the "to" value to
		// padr3.ufcded.
		padr1.uicded.movel(przModule.£przan);
		padr3.ufcded.movel(przModule.£przax);
		
		if(przModule.£przes.ne("T")) {
			indicator90.movel(ON);
			przModule.£przqc.movel("R§CDED");
			przModule.£przq();
		}
		else {
			mdvBuffer4.wfcded.movel("*");
		}
		
		// fint runs only once openFlag is on. A jump it requests is passed up at once, which skips
		// the £udlda write and the indicator transfer below.
		if(openFlag.eq(ON)) {
			gotoTarget.clear();
			fint();
			
			if(gotoTarget.ne(BLANK)) {
				return;
			}
		}
		
		if(przModule.£przqe.eq(" ")) {
			muModule.£udlda.get().£przq1.movel(muModule.£przqs);
			muModule.£udlda.get().£przq2.move(muModule.£przqs);
			muModule.£udlda.out();
		}
		
		if(qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		
		if(qRPJ.qIN.get(60).eq(ON)) {
			fmt2Buffer.w$mesv.movel(dmsModule.£dms1m);
		}
		
		// Turns this pass's indicator 90 into the returned indicator90 and the u$par2 mark.
		if(qRPJ.qIN.get(90).eq(ON)) {
			indicator90.move(ON);
		}
		
		if(qRPJ.qIN.get(90).eq(ON)) {
			padr2.u$par2.movel("X");
		}
	}
	
	/**
	 * Hands the selection text to g73Module and takes back what it returns. The twenty field names
	 * fill £73(1) to £73(20). £g73 runs only with indicator 41, which imp1 sets when £pdspr is
	 * above 11; otherwise the text and w$c£ir come back unchanged and £g7390 stays "0".
	 */
	public void fint() {
		g73Module.£g73qs.movel(muModule.£przqs, true);
		
		// Indicator 91 picks "QRY" or "NOQRY"; the mode "BLIND" is blanked when w$pint is set.
		if(qRPJ.qIN.get(91).eq(ON)) {
			g73Module.£g73fu.movel("QRY", true);
		}
		else {
			g73Module.£g73fu.movel("NOQRY", true);
		}
		
		g73Module.£g73me.movel("BLIND", true);
		g73Module.£g7390.movel("0", true);
		g73Module.£73.get(1).movel("R§COD1", true);
		g73Module.£73.get(2).movel("R§COD2", true);
		g73Module.£73.get(3).movel("R§COD3", true);
		g73Module.£73.get(4).movel("R§COD4", true);
		g73Module.£73.get(5).movel("R§COD5", true);
		g73Module.£73.get(6).movel("R§CD06", true);
		g73Module.£73.get(7).movel("R§CD07", true);
		g73Module.£73.get(8).movel("R§CD08", true);
		g73Module.£73.get(9).movel("R§CD09", true);
		g73Module.£73.get(10).movel("R§CD10", true);
		g73Module.£73.get(11).movel("R§NUM1", true);
		g73Module.£73.get(12).movel("R§NUM2", true);
		g73Module.£73.get(13).movel("R§NUM3", true);
		g73Module.£73.get(14).movel("R§NUM4", true);
		g73Module.£73.get(15).movel("R§NUM5", true);
		g73Module.£73.get(16).movel("R§NR06", true);
		g73Module.£73.get(17).movel("R§NR07", true);
		g73Module.£73.get(18).movel("R§NR08", true);
		g73Module.£73.get(19).movel("R§NR09", true);
		g73Module.£73.get(20).movel("R§NR10", true);
		
		if(fmt2Buffer.w$pint.ne(" ")) {
			g73Module.£g73me.movel(BLANKS, true);
		}
		
		g73Module.£g73am.movel(mdvBuffer3.w$c£ir, true);
		
		if(qRPJ.qIN.get(41).eq(ON)) {
			g73Module.£g73();
		}
		
		mdvBuffer3.w$c£ir.movel(g73Module.£g73am, true);
		muModule.£przqs.movel(g73Module.£g73qs, true);
		qRPJ.qIN.get(95).eval(OFF);
		
		// £g7390 "1" turns on indicator 95, which gef2 and gef3 set again from it on their next
		// pass, and the returned indicator90.
		if(g73Module.£g7390.eq("1")) {
			qRPJ.qIN.get(95).eval(ON);
			indicator90.movel(ON);
		}
		
		// A non-blank w$pint is consumed here: it is cleared, indicator 10 turned on and "G7MAIN"
		// returned, so every caller unwinds and _main shows format 2 again.
		if(fmt2Buffer.w$pint.ne(" ")) {
			qRPJ.qIN.get(10).eval(ON);
			fmt2Buffer.w$pint.movel(" ");
			gotoTarget.eval("G7MAIN");
			return;
		}
	}
	
	/**
	 * Resets the selection to "everything". Each "to" field becomes "*" or all nines, which later
	 * validate as status "T". openFlag is cleared so that _main prepares the display on the first call.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		
		// The rows are translated only when b£2i is non-blank.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		
		dmsModule.£dmsvs.movel("V");
		
		endDocument.movel("*");
		endRigNumber.eval(qRPJ.qAll("9"));
		endTrig.movel("*");
		mdvBuffer4.wftpog.movel("*");
		endCdog.movel("*");
		endDsog.movel("*");
		endDateCreated.movel("*");
		endDateChanged.movel("*");
		endList.movel("*");
		endLive.movel("*");
		endStatus.movel("*");
		mdvBuffer4.wfcods.movel("*");
		endDamage.movel("*");
		endComment.movel("*");
		endCriteria.movel("*");
		endClass.movel("*");
		endOper.movel("*");
		fmt2Buffer.wfscen.movel("*");
		mdvBuffer3.wftdor.movel("*", true);
		mdvBuffer3.wfndor.movel("*", true);
		// This end bound is set to 9999, while endRigNumber above gets qAll("9").
		mdvBuffer3.wfnrir.eval(9999);
		mdvBuffer3.wfesmo.movel("*", true);
		mdvBuffer3.wfunms.movel("*", true);
		mdvBuffer4.wfnrfc.movel("*", true);
		mdvBuffer4.wfnfap.movel("*", true);
		mdvBuffer4.wfdfap.movel("*", true);
		mdvBuffer3.wflott.movel("*", true);
		mdvBuffer3.wfncon.movel("*", true);
		mdvBuffer3.wfreco.movel("*", true);
		mdvBuffer3.wfccac.movel("*", true);
		mdvBuffer3.wfcasi.movel("*", true);
		mdvBuffer3.wfconf.movel("*", true);
		mdvBuffer3.wfprio.movel("*", true);
		mdvBuffer3.wfdtin.movel("*", true);
		mdvBuffer3.wfdtag.movel("*", true);
		mdvBuffer4.wfnord.movel("*", true);
		fmt3Buffer.wforaq.movel("*", true);
		mdvBuffer4.wfvods.movel("*", true);
		fmt3Buffer.wftcnt.movel("*", true);
		mdvBuffer4.wfncnt.movel("*", true);
		mdvBuffer3.wffl24.movel("*", true);
		mdvBuffer4.wfcdcl.movel("*", true);
		mdvBuffer4.wfcded.movel("*", true);
		mdvBuffer3.wfnmat.movel("*", true);
		
		openFlag.movel(OFF);
		
		// The heading is built from row 1 of rowArray, one blank and £ritds, passed through
		// ctxtModule with 36, the length of w$inte.
		tabv5d();
		
		text32.movel(rowArray.get(1), true);
		text32.cat(text32, ritesModule.£ritds, 1);
		ctxtModule.£ctx11.eval(36);
		ctxtModule.£ctx12.movel(text32);
		ctxtModule.£ctxt();
		text32.movel(ctxtModule.£ctx13);
		
		fmt2Buffer.w$inte.movel(text32);
		fmt2Buffer.w$inte.movel("**");
		
		fmt2Buffer.w$inte.move("**");
	}
	
	
	/**
	 * Asks aModule for function "TRA" on the five rows of rowArray, for object type "OJ*PGM",
	 * programName and the b£2i code, with the element count from qElem. The rows it returns
	 * replace rowArray.
	 */
	public void £iniztr() {
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		
		aModule.£a£bio.eval(rowArray);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(rowArray));
		
		aModule.£a£b();
		rowArray.eval(aModule.£a£bio);
	
	}
	
	/**
	 * Caches the V5D table entry for docType: the lookup runs only when docType differs from
	 * oldDocType. oldDocType is updated before the call, so a type not found is not looked up
	 * again on later calls; v5dDs stays cleared and the descriptions blank.
	 */
	public void tabv5d() {
		
		// A docType equal to "" clears the descriptions and v5dDs on every call and leaves
		// oldDocType as it was.
		if(docType.eq("")) {
			
			fmt2Buffer.wçtdo1.clear();
			fmt2Buffer.wçtdo2.clear();
			v5dDs.clear();
			return;
		}
		
		if(docType.ne(oldDocType)) {
			ritesModule.£ritst.eval("V5D");
			ritesModule.£ritel.eval(docType);
			
			oldDocType.eval(docType);
			ritesModule.£rites();
			
			if(qRPJ.qIN.get(35).eq(ON)) {
				v5dDs.clear();
			}
			if(qRPJ.qIN.get(35).eq(OFF)) {
				v5dDs.movel(ritesModule.£ritli);
			}
			if(qRPJ.qIN.get(35).eq(OFF)) {
				fmt2Buffer.wçtdo1.movel(ritesModule.£ritds);
			}
			if(qRPJ.qIN.get(35).eq(OFF)) {
				fmt2Buffer.wçtdo2.movel(ritesModule.£ritds);
			}
			if(qRPJ.qIN.get(35).eq(ON)) {
				fmt2Buffer.wçtdo1.movel(BLANK);
			}
			if(qRPJ.qIN.get(35).eq(ON)) {
				fmt2Buffer.wçtdo2.movel(BLANK);
			}
			
		}
		
	}
	
	/**
	 * Prepares a call. It reads £udlda, defaults indicator90, snapshots padr1-4, and sets
	 * indicators 91, 41, 42 and 43 and sscCode from £pdspr, videCode and docType's attributes.
	 * With riscCode "-DFTUTE-" and £pdspr above 9 it instead loads the default selection through
	 * B£MDV6, validates it, turns on indicator 40 and exits at G9IMP1, so _main skips the panel.
	 */
	public void imp1() {
		
		muModule.£udlda.in();
		
		if(indicator90.eq(BLANKS)) {
			indicator90.movel(OFF);
		}
		
		if(muModule.£mu_£pds_1.£pdspr.gt(9) && riscCode.eq("-DFTUTE-")) {
			savedPdsName.movel(muModule.£mu_£pds_1.£pdsnp);
			// £pdsnp becomes "V5DR_" plus docType, e.g. "V5DR_AB", only for the B£MDV6 call, and
			// savedPdsName restores it before the exit at G9IMP1.
			muModule.£mu_£pds_1.£pdsnp.cat("V5DR_", docType, 0, true);
			mdvSelect.movel("*");
			
				qRPJ.qCall("B£MDV6", 
						new QData[] {mdvSelect, muModule.£pdsnu, muModule.£mu_£pds_1.£pdsnp, mdvOutput, mdvIndicator35, mdvBuffer3, mdvBuffer4});
				
				// With mdvIndicator35 off, the form and order codes go into padr1 and the text is
				// cleared. Otherwise padr1-3 are cleared before ctf2 and ctf3 fill them again.
				if(mdvIndicator35.eq(OFF)) {
					padr1.u$form.movel(formCode);
					padr1.u$ordi.movel(ordiFlag);
					muModule.£przqs.movel(BLANKS);
				}
				else {
					padr1.clear();
					padr2.clear();
					padr3.clear();
				}
				
				ctf2();
				
				gotoTarget.clear();
				
				ctf3();
				
				if(gotoTarget.ne(BLANK)) {
					return;
				}
				
				qRPJ.qIN.get(40).eval(ON);
				muModule.£mu_£pds_1.£pdsnp.movel(savedPdsName);
				
				qRPJ.qJump(TAG.G9IMP1);
			
		}
		
		// pdsName, e.g. "V5DR_AB", is the name B£MDV5 gets in _main and ctf2.
		pdsName.cat("V5DR_", docType, 0);
		// Snapshot of the incoming parameters, restored on F12 or F03. It must be taken before
		// anything here modifies padr1-4.
		savedPar1.movel(padr1);
		savedPar2.movel(padr2);
		savedPar3.movel(padr3);
		savedPar4.movel(padr4);
		savedIndicator90.movel(indicator90);
		qRPJ.qIN.movel(OFF);
		padr2.u$par1.movel(BLANK);
		padr2.u$par2.movel(BLANK);
		
		// Indicator 91 goes on only when £pdspr is above 8 and videCode is "01".
		if(muModule.£mu_£pds_1.£pdspr.gt(8)) {
			if(videCode.eq("01")) {
				qRPJ.qIN.get(91).eval(ON);
			}
		}
		
		muModule.£udlda.in();
		
		qRPJ.qIN.get(41).eval(OFF);
		
		// Indicator 41 enables the £g73 call in fint.
		if(muModule.£mu_£pds_1.£pdspr.gt(11)) {
			qRPJ.qIN.get(41).eval(ON);
		}
		
		tabv5d();
		
		qRPJ.qIN.get(42).eval(OFF);
		qRPJ.qIN.get(43).eval(OFF);
		
		sscCode.clear();
		
		// With no docType both 42 and 43 go on, so ctf2 validates the scenario against "TS BRG".
		// Otherwise attribute J/T01 of the V5D entry decides 42, and J/T02 supplies sscCode for
		// "TA BRG"; indicator 35 off after £oav is what lets each value be used.
		if(docType.eq("")) {
			qRPJ.qIN.get(42).eval(ON);
			qRPJ.qIN.get(43).eval(ON);
		}
		else {
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval("TA");
			oavModule.£oavp1.eval("V5D");
			oavModule.£oavc1.eval(docType);
			oavModule.£oavat.eval("J/T01");
			
			oavModule.£oav();
			
			if(!qRPJ.qIN.get(35).b()) {
				if(oavModule.£oavov.eq("1")) {
					qRPJ.qIN.get(42).eval(ON);
					
					oavModule.£oavat.eval("J/T02");
					oavModule.£oav();
					
					if(!qRPJ.qIN.get(35).b()) {
						sscCode.eval(oavModule.£oavov);
					}
				}
			}		
		}
		
		qRPJ.qLabel(TAG.G9IMP1);
	}
	
	/**
	 * Reloads a selection saved under the trimmed £pdsnp, ".", and docType, e.g. "PDS1.ABC",
	 * through B£MDV9 with function "IN", which fills mdvOutput and mdvBuffer3/4. Unless B£MDV9
	 * returns mdvFlag ON, ctf2 and ctf3 validate the loaded ranges, rebuilding padr1-4 and the
	 * text.
	 */
	public void £przlet() {
		g00Module.£g00da.£g00ts.eval(muModule.£mu_£pds_1.£pdsnp.qTrim().s() + "." + docType.s());
		mdvFunctionCode.eval("IN");
		mdvFlag.eval(OFF);
		 
		qRPJ.qCall("B£MDV9", 
				new QData[] {mdvFunctionCode, mdvMessage, g00Module.£g00da.£g00ts, mdvOutput, mdvBuffer3, mdvBuffer4, mdvFlag}, 
				qRPJ.qIN.get(35));
		if(mdvFlag.ne(ON)) {
			ctf2();
			gotoTarget.clear();
			ctf3();
			if(gotoTarget.ne(BLANK)) {
				return;
			}
		}
		
	}
	
	/**
	 * Saves the current selection under the same key as £przlet. B£MDV9 gets function "OUT", with
	 * message "DEL" when indicator90 is OFF and blank otherwise. g00Module then stores, under that
	 * key, the four parameter blocks followed by SQL=, a quote, the trimmed text and a closing
	 * quote.
	 */
	public void £przsav() {
	
		g00Module.£g00da.£g00ts.eval(muModule.£mu_£pds_1.£pdsnp.qTrim().s() + "." + docType.s());
		g00Module.£g00fu.eval("OUT");
		g00Module.£g00me.eval(BLANKS);
		
		if(indicator90.eq(OFF)) {
			g00Module.£g00me.eval("DEL");
		}
		
		mdvFunctionCode.eval(g00Module.£g00fu);
		mdvMessage.eval(g00Module.£g00me);
		mdvFlag.eval(OFF);
		
		qRPJ.qCall("B£MDV9", 
				new QData[] {mdvFunctionCode, mdvMessage, g00Module.£g00da.£g00ts, mdvOutput, mdvBuffer3, mdvBuffer4, mdvFlag}, 
				qRPJ.qIN.get(35));
		
		// The key is set again after the call, since £g00ts was among B£MDV9's parameters.
		g00Module.£g00da.£g00ts.eval(muModule.£mu_£pds_1.£pdsnp.qTrim().s() + "." + docType.s());
		g00Module.£g00da.£g00re.eval(padr1.s() + padr2.s() + padr3.s() + padr4.s() + "SQL=\"" + muModule.£przqs.qTrim().s() + "\"");
	
		g00Module.£g00();
		
	}
	
}
