/*
 * Runs a dialog that collects document print settings and writes them into £udlda: gef0 shows the
 * main format and checks it through ctf0, then the code w$tist (1–4) picks gef1…gef4, each checked
 * by its ctfN. Control moves with qLabel and qJump on TAG values: S1 labels restart a screen, G9
 * labels leave it, indicator 10 asks for redisplay and 60 flags an error. All steps share £mdvto,
 * the field tables $st/$sr/$tr and the filters çprzq1–3. setlda then fills the LDA overlays, and
 * gef0 starts the program named V5DO07A plus CL.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO07AV;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G27;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G94;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Runs the three formats of the V5DO07AV display. Each gefN shows its format, checks the key and
 * indicators, and jumps between the TAG labels.
 *
 * @see RPJProgram
 */
@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	/**
	 * Maps the display file's information area, since v5do07av is declared with info "dssf01".
	 * Every key test compares the byte at 369 with £Key.£f03, £f12, £f22 and the other key values.
	 * In runs without a screen (xxesim ON), gef0 and gefN store F03, Enter or F06 here themselves,
	 * so the checks that follow see that key.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Buffer sent to £Uia as £uiad1 when WIN1 is shown under job type L, and copied back after the
	 * call. Its only subfield is the byte at 2499, the same overlay position the FMT buffers
	 * declare.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Declares no subfields. £mdvt1 is passed whole as the last parameter of each B£MDV5 call,
	 * next to £mdvto.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Declares no subfields. çprzq1, çprzq2 and çprzq3 (each declared 300 long) are filled by
	 * moving £przq1 in left-aligned and then £przq2 right-aligned. After that they are only
	 * tested, joined and measured as whole strings.
	 */
	public static class uc7PRZQ1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * View of one 62-byte row of sct, scr, tri or their working copies. The field code is in 1–10,
	 * the description in 11–40, flag bytes at 41–43, a two-character decode class at 44 and its
	 * parameter from 46. For the row "T§CDCL    Codice … CN … &06" the class is CN and the
	 * parameter stays blank until aggsct fills it. The &nn tag at 60–62 lies past £cdecp and is
	 * read separately with a right-aligned move.
	 */
	public static class DSXua3C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £ccamp;

		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter £cdesc;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter £cabto;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter £cabsp;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter £ctcam;

		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter £cdecc;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter £cdecp;
	}

	/**
	 * View of one 6-byte u$s entry returned by B£GI32. setlda uses £sncam as the row index into
	 * $st, $sr or $tr. It turns £sordi "D" into *DESCEND and any other value into *ASCEND, and
	 * copies £stota and £snewp to u$to and u$sp. The default " 01   " set in £inizi gives a blank
	 * £ssequ, £sncam 1 and an ascending order on row 1.
	 */
	public static class DSXua3S extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter £ssequ;

		/**
		 * A 2-digit zoned decimal takes bytes 2–3, so £sordi starts at 4. The whole layout spans 6
		 * bytes, which equals the element length of u$s.
		 *
		 * Holds at most two digits. The next field starts at 4, which leaves bytes 2-3 for it.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal £sncam;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter £sordi;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter £stota;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter £snewp;
	}

	/**
	 * Loaded from £ritli by the B£QV5 lookup keyed by the customer code w$clut, and cleared when
	 * that lookup fails. t$b£qp is checked as a *PGM and becomes u$pgmr. t$b£qr is the program
	 * gef0 calls to get the customer filter, and setlda appends that filter only while t$b£qr is
	 * non-blank.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$b£qp;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter t$b£qr;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$b£qs;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$b£qt;

		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$b£qo;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$b£qq;
	}

	/**
	 * One 8-byte field at position 102 of £udlda. Both muOverlay and £mu_v5do07a_1 overlay £udlda
	 * with this type. _main tests u$nses and gef0 clears it through muOverlay, while ctf1–ctf4
	 * pass it to £fun02 as £funk5 through £mu_v5do07a_1.
	 */
	public static class MuOverlayData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 8)
		@Overlay(position = 102)
		public QCharacter u$nses;
	}

	/**
	 * Jump targets for qLabel and qJump. S1GEF0 restarts the screen cycle and G9GEF0 ends it.
	 *
	 * Jump targets for qLabel/qJump. S1GEFn marks the start of each display cycle and G9GEFn its
	 * exit.
	 */
	public static enum TAG { G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4, S1GEF2, S1GEF3 }

	/**
	 * FMT0 buffer for job type L: gef0 fills its code fields from £mdvto and £rasdi, sends it to
	 * £Uia and copies them back afterwards. ctf0 also writes the descriptions (w£tdoc, w£clut,
	 * w£para), the header w$inte and the message w$mesv here. gef0 reads w$risc here to ask B£MDV5
	 * for saved settings.
	 */
	public static class ua3UFMT0 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 3)
		public QCharacter w$tdoc00;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 1)
		public QCharacter w$tpvs00;

		@DataDef(length = 8)
		public QCharacter wçpara00;

		@DataDef(length = 20)
		public QCharacter w£para;

		@DataDef(length = 1)
		public QCharacter w$para;

		@DataDef(length = 1)
		public QCharacter w$tist00;

		@DataDef(length = 50)
		public QCharacter w$ints00;

		@DataDef(length = 10)
		public QCharacter w$clut00;

		@DataDef(length = 30)
		public QCharacter w£clut;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 36)
		public QCharacter w$inte;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}


	/**
	 * FMT1 buffer. Each wç field mirrors a £mdvto code, and each w£ field receives the matching
	 * description. Each one-byte w$ field is a request flag that ctf1 acts on and then blanks:
	 * w$ord1 runs pgmord, w$par1 runs pgmprz, w$per1 the £G27 dialog and w$fie1 £fun02. A code and
	 * its flag set together are rejected with BAS0012.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter w$for100;
		@DataDef(length = 8)
		public QCharacter wçord100;
		@DataDef(length = 25)
		public QCharacter w£ord1;
		@DataDef(length = 1)
		public QCharacter w$ord1;
		@DataDef(length = 8)
		public QCharacter wçpar100;
		@DataDef(length = 25)
		public QCharacter w£par1;
		@DataDef(length = 1)
		public QCharacter w$par1;
		@DataDef(length = 10)
		public QCharacter wçfie100;
		@DataDef(length = 23)
		public QCharacter w£fie1;
		@DataDef(length = 1)
		public QCharacter w$fie1;
		@DataDef(length = 8)
		public QCharacter wçval100;
		@DataDef(length = 25)
		public QCharacter w£val1;
		@DataDef(length = 1)
		public QCharacter w$s1pe00;
		@DataDef(length = 5)
		public QCharacter w£s1pe;
		@DataDef(length = 8)
		public QCharacter wçper100;
		@DataDef(length = 25)
		public QCharacter w£per1;
		@DataDef(length = 1)
		public QCharacter w$per1;
		@DataDef(length = 1)
		public QCharacter w$sch100;
		@DataDef(length = 25)
		public QCharacter w£sch1;
		@DataDef(length = 1)
		public QCharacter w$nod100;
		@DataDef(length = 60)
		public QCharacter w$mes1;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;
	}

	/**
	 * FMT2 buffer, filled and read back by gef2 only under job type L. ctf2 treats its w$ord2,
	 * w$par2 and w$fie2 flags the way ctf1 treats FMT1's, and w$mes2 receives the message text.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter wçord200;
		@DataDef(length = 25)
		public QCharacter w£ord2;
		@DataDef(length = 1)
		public QCharacter w$ord2;
		@DataDef(length = 8)
		public QCharacter wçpar200;
		@DataDef(length = 25)
		public QCharacter w£par2;
		@DataDef(length = 1)
		public QCharacter w$par2;
		@DataDef(length = 10)
		public QCharacter wçfie200;
		@DataDef(length = 23)
		public QCharacter w£fie2;
		@DataDef(length = 1)
		public QCharacter w$fie2;
		@DataDef(length = 1)
		public QCharacter w$for200;
		@DataDef(length = 1)
		public QCharacter w$ntt200;
		@DataDef(length = 1)
		public QCharacter w$ntr200;
		@DataDef(length = 60)
		public QCharacter w$mes2;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh01;
	}

	/**
	 * FMT3 buffer for layout 3. Besides the fields FMT1 has, it carries wçpa1300 with its w$pa13
	 * flag, which ctf3 resolves through pgmprz with indicator 51 on.
	 */
	public static class ua3UFMT3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter wçord300;
		@DataDef(length = 25)
		public QCharacter w£ord3;
		@DataDef(length = 1)
		public QCharacter w$ord3;
		@DataDef(length = 8)
		public QCharacter wçpa1300;
		@DataDef(length = 25)
		public QCharacter w£pa13;
		@DataDef(length = 1)
		public QCharacter w$pa13;
		@DataDef(length = 8)
		public QCharacter wçpar300;
		@DataDef(length = 25)
		public QCharacter w£par3;
		@DataDef(length = 1)
		public QCharacter w$par3;
		@DataDef(length = 10)
		public QCharacter wçfie300;
		@DataDef(length = 23)
		public QCharacter w£fie3;
		@DataDef(length = 1)
		public QCharacter w$fie3;
		@DataDef(length = 8)
		public QCharacter wçval300;
		@DataDef(length = 25)
		public QCharacter w£val3;
		@DataDef(length = 1)
		public QCharacter w$s3pe00;
		@DataDef(length = 5)
		public QCharacter w£s3pe;
		@DataDef(length = 8)
		public QCharacter wçper300;
		@DataDef(length = 25)
		public QCharacter w£per3;
		@DataDef(length = 1)
		public QCharacter w$per3;
		@DataDef(length = 1)
		public QCharacter w$sch300;
		@DataDef(length = 25)
		public QCharacter w£sch3;
		@DataDef(length = 1)
		public QCharacter w$nod300;
		@DataDef(length = 60)
		public QCharacter w$mes3;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh02;
	}

	/**
	 * FMT4 buffer for layout 4, built like FMT3. It also carries the one-byte w$ntt201 and
	 * w$ntr201, which gef4 copies to and from £mdvto.w$ntt2 and w$ntr2.
	 */
	public static class ua3UFMT4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter wçord400;
		@DataDef(length = 25)
		public QCharacter w£ord4;
		@DataDef(length = 1)
		public QCharacter w$ord4;
		@DataDef(length = 8)
		public QCharacter wçpa1400;
		@DataDef(length = 25)
		public QCharacter w£pa14;
		@DataDef(length = 1)
		public QCharacter w$pa14;
		@DataDef(length = 8)
		public QCharacter wçpar400;
		@DataDef(length = 25)
		public QCharacter w£par4;
		@DataDef(length = 1)
		public QCharacter w$par4;
		@DataDef(length = 10)
		public QCharacter wçfie400;
		@DataDef(length = 23)
		public QCharacter w£fie4;
		@DataDef(length = 1)
		public QCharacter w$fie4;
		@DataDef(length = 8)
		public QCharacter wçval400;
		@DataDef(length = 25)
		public QCharacter w£val4;
		@DataDef(length = 1)
		public QCharacter w$s4pe00;
		@DataDef(length = 5)
		public QCharacter w£s4pe;
		@DataDef(length = 8)
		public QCharacter wçper400;
		@DataDef(length = 25)
		public QCharacter w£per4;
		@DataDef(length = 1)
		public QCharacter w$per4;
		@DataDef(length = 1)
		public QCharacter w$sch400;
		@DataDef(length = 25)
		public QCharacter w£sch4;
		@DataDef(length = 1)
		public QCharacter w$ntt201;
		@DataDef(length = 1)
		public QCharacter w$nod400;
		@DataDef(length = 1)
		public QCharacter w$ntr201;
		@DataDef(length = 60)
		public QCharacter w$mes4;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh03;
	}

	/**
	 * Layout of £mdvto, the 300-byte settings record that every format edits and that is passed to
	 * B£MDV5. Fields ending in 1 serve w$tist 1, those ending in 2 serve 2, and so on. The field
	 * codes wçfie1–wçfie4 all sit at 254, so they are the same 10 bytes: whichever format is
	 * active reads and writes one shared value.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$tdoc;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter w$tist;
		@DataDef(length = 50)
		@Overlay(position = 5)
		public QCharacter w$ints;
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter w$clut;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter w$tpvs;
		@DataDef(length = 8)
		@Overlay(position = 66)
		public QCharacter wçpara;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter w$for1;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter w$nod1;
		@DataDef(length = 8)
		@Overlay(position = 83)
		public QCharacter wçord1;
		@DataDef(length = 8)
		@Overlay(position = 91)
		public QCharacter wçpar1;
		@DataDef(length = 8)
		@Overlay(position = 99)
		public QCharacter wçval1;
		@DataDef(length = 8)
		@Overlay(position = 107)
		public QCharacter wçper1;
		@DataDef(length = 1)
		@Overlay(position = 115)
		public QCharacter w$sch1;
		@DataDef(length = 1)
		@Overlay(position = 116)
		public QCharacter w$s1pe;
		@DataDef(length = 8)
		@Overlay(position = 121)
		public QCharacter wçord2;
		@DataDef(length = 8)
		@Overlay(position = 129)
		public QCharacter wçpar2;
		@DataDef(length = 1)
		@Overlay(position = 137)
		public QCharacter w$for2;
		@DataDef(length = 1)
		@Overlay(position = 138)
		public QCharacter w$ntt2;
		@DataDef(length = 1)
		@Overlay(position = 139)
		public QCharacter w$ntr2;
		@DataDef(length = 8)
		@Overlay(position = 161)
		public QCharacter wçord3;
		@DataDef(length = 8)
		@Overlay(position = 169)
		public QCharacter wçpar3;
		@DataDef(length = 8)
		@Overlay(position = 177)
		public QCharacter wçval3;
		@DataDef(length = 1)
		@Overlay(position = 185)
		public QCharacter w$sch3;
		@DataDef(length = 8)
		@Overlay(position = 186)
		public QCharacter wçpa13;
		@DataDef(length = 1)
		@Overlay(position = 194)
		public QCharacter w$nod3;
		@DataDef(length = 8)
		@Overlay(position = 195)
		public QCharacter wçper3;
		@DataDef(length = 1)
		@Overlay(position = 203)
		public QCharacter w$s3pe;
		@DataDef(length = 8)
		@Overlay(position = 211)
		public QCharacter wçord4;
		@DataDef(length = 8)
		@Overlay(position = 219)
		public QCharacter wçpar4;
		@DataDef(length = 8)
		@Overlay(position = 227)
		public QCharacter wçval4;
		@DataDef(length = 1)
		@Overlay(position = 235)
		public QCharacter w$sch4;
		@DataDef(length = 8)
		@Overlay(position = 236)
		public QCharacter wçpa14;
		@DataDef(length = 1)
		@Overlay(position = 244)
		public QCharacter w$nod4;
		@DataDef(length = 8)
		@Overlay(position = 245)
		public QCharacter wçper4;
		@DataDef(length = 1)
		@Overlay(position = 253)
		public QCharacter w$s4pe;
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie1;
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie2;
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie3;
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter wçfie4;
	}

	/**
	 * Loaded from £ritli by the V5D lookup on the document type in ctf0, and cleared when that
	 * lookup fails. The code reads t$v5ds (table suffix and TA parameter), t$v5dd, and
	 * t$v5d1–t$v5d3 (decode parameters and BRE keys). It also reads t$v5dx and t$v5dy (B£Y keys),
	 * t$v5du (exit program suffix) and t1v5dc (tested against ABCDE and 123456).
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

	/**
	 * Loaded from £ritli by the lookup on table V5A followed by t$v5ds, keyed by t$v5dd. Only
	 * t$v5aa is read, as the key of the V5B lookup that yields tipogg.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	private static final long serialVersionUID = 1L;

	// resource injection
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3G94 £G94;
	@Inject
	private ua3PCT £Pct;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3V5A £V5a;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G27 £G27;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G73 £G73;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3GPE £Gpe;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3RITES £Rites;

	/**
	 * Opened by the program rather than at start. £inizi opens it only when £inzjt is "I" and the
	 * run is interactive. Its information area is mapped by dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO07AV> v5do07av;
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/**
	 * Program name passed as £a£bi_co to each £A£b translation call in £iniztr.
	 */
	@DataDef(length = 10, value = "V5DO07A   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Forty 2-character values that £kcb£y copies out of b£y$ds so they can be indexed. Before
	 * each date-text call, ctf01 passes element 5 to £V5 as £v5pr5.
	 */
	@DataDef(dimension = 40, length = 2)
	private QArray<QCharacter> b£y;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$i;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$i1;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$f;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$f1;
	@DataDef(dimension = 3, length = 30)
	private QArray<QCharacter> aç1;
	@DataDef(dimension = 3, length = 6, values = { ".  >", ".. >>", "...>>>" })
	private QArray<QCharacter> slv;
	/**
	 * Text table sent to £A£b for translation in £iniztr; the shown code reads it only there.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Codice", "Descrizione", "Scelta", "Totali per" })
	private QArray<QCharacter> £txt;
	/**
	 * Header field table: one 62-byte row per field in the DSXua3C layout, with an &nn tag at
	 * 60–62 naming the document value that ctf01 puts into the description. ctf01 copies it into
	 * $st every time the document type is checked, and the loops over it stop at entry 50.
	 */
	@DataDef(dimension = 100, length = 62, values = { "T§NDOC    Numero Documento                 DO***           &01",
			"T§DTDO    Data Documento                  ND8*YYMD",
			"T§TMOD    Modello Documento                TAV5A",
			"T§LIVE    Livello                          TAB£W00",
			"T§STAT    Stato                            TAB£W", "T§NBOL    Numero bolla",
			"T§DBOL    Data bolla                      ND8*YYMD", "T§NFAT    Numero fattura",
			"T§DFAT    Data fattura                    ND8*YYMD",
			"T§CDCL    Codice                           CN              &06",
			"T§CDCC    Codice per conferma              CN              &07",
			"T§CODF    Codice fatturazione              CN              &08", "T§PRIO    Priorità",
			"T§LIST    Listino                          TAC£L",
			"T§LING    Lingua                           TAV§L",
			"T§SPED    Spedizione                       TASPE",
			"T§CONS    Consegna                         TACON",
			"T§IMBA    Imballo                          TAAEB",
			"T§COMM    Commessa                         CM",
			"T§ZONA    Zona                             TAZON",
			"T§VALU    Valuta                           TAVAL",
			"T§AGE1    Agente 1                         TAAGE           &09",
			"T§AGE2    Agente 2                         TAAGE           &09",
			"T§RECO    Responsabile                     DI              &11", "T§NCON    Contratto",
			"T§DTRI    Consegna richiesta              ND8*YYMD         &04",
			"T§DTCO    Consegna confermata             ND8*YYMD         &05",
			"T§VET1    Codice Vettore 1                 CN", "T§VET2    Codice Vettore 2                 CN",
			"T§CODS    Codice di spedizione             CN              &10",
			"T§CDVG    Codice Viaggio                   VG", "T§COD1    Parametro interno 1",
			"T§COD2    Parametro interno 2", "T§COD3    Parametro interno 3",
			"T§COD4    Parametro interno 4", "T§COD5    Parametro interno 5",
			"T§CD06    Parametro interno 6", "T§CD07    Parametro interno 7",
			"T§CD08    Parametro interno 8", "T§CD09    Parametro interno 9",
			"T§CD10    Parametro interno 10" })
	private QArray<QCharacter> sct;
	/**
	 * Row field table for w$tist 3. ctf01 copies it into $sr with the same &nn substitution, and
	 * £iniztr sends it through £A£b for translation.
	 */
	@DataDef(dimension = 100, length = 62, values = { "R§NDOC    Numero Documento                 DO***           &01",
			"R§NRIG    Numero Riga                     N",
			"R§LIVE    Livello                          TAB£W00",
			"R§STAT    Stato                            TAB£W",
			"R§TRIG    Tipo riga                        TAV5B",
			"R§CDMG    Magazzino                        TAMAG",
			"R§TPOG    Tipo oggetto                     OG",
			"R§CDOG    Oggetto                          AR              &03",
			"R§DTCR    Consegna richiesta              ND8*YYMD         &04",
			"R§DTCC    Consegna confermata             ND8*YYMD         &05",
			"R§CDCL    Ente                             CN              &06",
			"R§COMM    Commessa                         CM", "R§CRIC    Centro di costo/ricavo           CC",
			"R§CLAS    Classificazione                  **", "R§DSOG    Descrizione oggetto              **",
			"R§COD1    Parametro interno 1", "R§COD2    Parametro interno 2",
			"R§COD3    Parametro interno 3", "R§COD4    Parametro interno 4",
			"R§COD5    Parametro interno 5", "R§CD06    Parametro interno 6",
			"R§CD07    Parametro interno 7", "R§CD08    Parametro interno 8",
			"R§CD09    Parametro interno 9", "R§CD10    Parametro interno 10" })
	private QArray<QCharacter> scr;
	/**
	 * Combined header and row table for w$tist 4, copied into $tr by ctf01. T§ and R§ rows are
	 * mixed, so aggtri checks codes of both kinds.
	 */
	@DataDef(dimension = 100, length = 62, values = { "R§NDOC    Numero Documento                 DO***           &01",
			"R§NRIG    Numero Riga                     N",
			"R§LIVE    Livello                          TAB£W00",
			"R§STAT    Stato                            TAB£W",
			"R§TRIG    Tipo riga                        TAV5B",
			"R§CDMG    Magazzino                        TAMAG",
			"R§TPOG    Tipo oggetto                     OG",
			"R§CDOG    Oggetto                          AR              &03",
			"R§DTCR    Consegna richiesta              ND8*YYMD         &04",
			"R§DTCC    Consegna confermata             ND8*YYMD         &05",
			"R§CDCL    Ente                             CN              &06",
			"R§COMM    Commessa                         CM", "R§CRIC    Centro di costo/ricavo           CC",
			"R§CLAS    Classificazione                  **",
			"T§TMOD    Modello Documento                TAV5A", "T§NBOL    Numero bolla",
			"T§DBOL    Data bolla                      ND8*YYMD", "T§NFAT    Numero fattura",
			"T§DFAT    Data fattura                    ND8*YYMD",
			"T§CDCC    Codice per conferma              CN              &07",
			"T§CODF    Codice fatturazione              CN              &08", "T§PRIO    Priorità",
			"T§LIST    Listino                          TAC£L",
			"T§LING    Lingua                           TAV§L",
			"T§ZONA    Zona                             TAZON",
			"T§VALU    Valuta                           TAVAL",
			"T§AGE1    Agente 1                         TAAGE           &09",
			"T§AGE2    Agente 2                         TAAGE           &09",
			"T§RECO    Responsabile                     DI              &11", "T§NCON    Contratto",
			"T§DTRI    Consegna richiesta              ND8*YYMD         &04",
			"T§DTCO    Consegna confermata             ND8*YYMD         &05",
			"T§VET1    Codice Vettore 1                 CN", "T§VET2    Codice Vettore 2                 CN",
			"R§DSOG    Descrizione oggetto              **",
			"T§CODS    Codice di spedizione             CN              &10",
			"T§DTDO    Data documento                  ND8*YYMD",
			"T§CDVG    Codice Viaggio                   VG", "R§VODS    Voce di spesa                    VS",
			"R§NDOR    Doc.Origine", "T§COD1    Parametro interno 1", "T§COD2    Parametro interno 2",
			"T§COD3    Parametro interno 3", "T§COD4    Parametro interno 4",
			"T§COD5    Parametro interno 5", "T§CD06    Parametro interno 6",
			"T§CD07    Parametro interno 7", "T§CD08    Parametro interno 8",
			"T§CD09    Parametro interno 9", "T§CD10    Parametro interno 10",
			"R§COD1    Parametro riga interno 1", "R§COD2    Parametro riga interno 2",
			"R§COD3    Parametro riga interno 3", "R§COD4    Parametro riga interno 4",
			"R§COD5    Parametro riga interno 5", "R§CD06    Parametro riga interno 6",
			"R§CD07    Parametro riga interno 7", "R§CD08    Parametro riga interno 8",
			"R§CD09    Parametro riga interno 9", "R§CD10    Parametro riga interno 10" })
	private QArray<QCharacter> tri;
	/**
	 * Working copy of sct. ctf01 rebuilds it, aggsct adds decode parameters, and pgmord sends it
	 * to B£GI32 through u$c. setlda then reads the row each sort entry points at.
	 */
	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $st;
	/**
	 * Working copy of scr, handled for w$tist 3 the way $st is handled for 1 and 2.
	 */
	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $sr;
	/**
	 * Working copy of tri, handled for w$tist 4.
	 */
	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $tr;
	/**
	 * Field list exchanged with B£GI32; ctfN copy $st, $sr or $tr into it before pgmord and back
	 * after. When no ordering is asked for but 94, 95 or 96 is on, the table is taken from here
	 * again. That way the list B£GI32 returned survives ctf01 rebuilding the table on each pass.
	 */
	@DataDef(dimension = 100, length = 55)
	private QArray<QCharacter> u$c;
	/**
	 * Sort sequence returned by B£GI32. setlda reads entries 1–3 as DSXua3S views, and pgmord
	 * tests the first byte of entry 1 to set 94, 95 or 96.
	 */
	@DataDef(dimension = 9, length = 6)
	private QArray<QCharacter> u$s;
	/**
	 * Fixed texts. Entry 1 is the default header in ctf0, and entry 2 goes before nomdoc in &01
	 * descriptions. Entries 3, 4 and 5 follow indspe in &07, &08 and &10.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Stampa documenti", "Numero", "per conferma", "fatturazione",
			"di spedizione" })
	private QArray<QCharacter> txt;

	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT0 £ufmt0;
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;
	@DataDef(initialized = true)
	private ua3UFMT3 £ufmt3;
	@DataDef(initialized = true)
	private ua3UFMT4 £ufmt4;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	private MEDAV00F medav;
	/**
	 * The settings record that every step shares; its layout is ua3MDVTO.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;
	/**
	 * Filter returned by the header selection program V5DO01P, which pgmprz calls for w$tist 1 or
	 * 2 or with indicator 51 on. ctf0 clears it when the document type or w$tist changes.
	 */
	@DataDef(length = 300)
	private uc7PRZQ1 çprzq1;
	/**
	 * Filter returned by the row selection program V5DO05P for w$tist 3 and 4. setlda joins it
	 * after çprzq1 with an ampersand.
	 */
	@DataDef(length = 300)
	private uc7PRZQ2 çprzq2;
	/**
	 * Filter returned by the customer program t$b£qr in gef0. setlda appends it only if it fits in
	 * the space left.
	 */
	@DataDef(length = 300)
	private uc7PRZQ3 çprzq3;
	/**
	 * Set ON in ctf0 when £Cko returns a £ckor other than 1 for the program named in ctpute.
	 * exiute then calls that program with the filter and w$tist.
	 */
	private QIndicator exit;
	/**
	 * Exit program name: "V5DO07A_" followed by t$v5du. With the one-byte t$v5du the name is 9
	 * characters, within the 10 declared.
	 */
	@DataDef(length = 10)
	private QCharacter ctpute;
	private DSXua3C dsx£c;
	private DSXua3S dsx£s;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	/**
	 * Loaded in £inizi from the V51 lookup with key "*". Its t$v51m fills the decode parameter of
	 * the two carrier rows, and t$v51s, t$v51t, t$v51u and t$v51z choose the decode of &11 rows.
	 */
	@DataDef(length = 100)
	private V5DO20A.V51$DS v51$ds;
	/**
	 * Customer settings loaded by the B£QV5 lookup in ctf0.
	 */
	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;
	/**
	 * Target of the two B£Y lookups in ctf01, one on t$v5dx and one on t$v5dy; £kcb£y spreads it
	 * into b£y.
	 */
	@DataDef(length = 100)
	private V5DO20A.Bua3Y$DS b£y$ds;
	@Overlay(name = "£udlda")
	private MuOverlayData muOverlay;
	/**
	 * Holds the £G27 structure kept after pgmper or after the GES dialog in ctf1, ctf3 and ctf4.
	 * While it is blank, those checks call £G27 again. Its 190 bytes end at 110+190−1 = 299, just
	 * before u$sche at 300.
	 */
	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter u$g27;
	/**
	 * Schema code of the active layout; setlda writes it for w$tist 1, 3 and 4.
	 */
	@DataDef(length = 1)
	@Overlay(position = 300)
	private QCharacter u$sche;
	/**
	 * u$nc 301–318, u$ad 319–342, u$to 343–345, u$sp 346–348, u$dc 349–354 and u$dp 355–384 run
	 * back to back. Each holds three elements, so its size is three times its element length, e.g.
	 * 3×8=24 bytes for u$ad.
	 *
	 * The overlays must stay contiguous: 301 + 3×6 = 319 where u$ad starts, 319 + 3×8 = 343, then
	 * 346, 349, 349 + 3×2 = 355, and u$dp ends at 384. Changing one length shifts every later
	 * position.
	 */
	@DataDef(dimension = 3, length = 6)
	@Overlay(position = 301)
	private QArray<QCharacter> u$nc;
	@DataDef(dimension = 3, length = 8)
	@Overlay(position = 319)
	private QArray<QCharacter> u$ad;
	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 343)
	private QArray<QCharacter> u$to;
	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 346)
	private QArray<QCharacter> u$sp;
	@DataDef(dimension = 3, length = 2)
	@Overlay(position = 349)
	private QArray<QCharacter> u$dc;
	@DataDef(dimension = 3, length = 10)
	@Overlay(position = 355)
	private QArray<QCharacter> u$dp;
	@DataDef(length = 2)
	@Overlay(position = 385)
	private QCharacter u$cmd;
	/**
	 * Copied from £Pct in setlda. The fields run back to back from 401: 401+50 = 451, 451+30 =
	 * 481, then 482, 488, 490 and 492.
	 */
	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter upctca;
	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter upctnf;
	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter upctas;
	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter upctta;
	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter upctsd;
	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter upctsp;
	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter upctst;
	@DataDef(length = 1)
	@Overlay(position = 499)
	private QCharacter u$inte;
	@DataDef(length = 50)
	@Overlay(position = 501)
	private QCharacter u$ints;
	/**
	 * From 551 to 596 the fields are contiguous, ending with u$ntr2 at 596.
	 *
	 * The customer code sits at position 551 of the LDA, so the program called below can read it
	 * there.
	 */
	@DataDef(length = 10)
	@Overlay(position = 551)
	private QCharacter u$clut;
	/**
	 * Program name that passed the £Cko check for t$b£qp in ctf0. It is blank when there is no
	 * customer or when that check fails.
	 */
	@DataDef(length = 10)
	@Overlay(position = 561)
	private QCharacter u$pgmr;
	@DataDef(length = 1)
	@Overlay(position = 571)
	private QCharacter u$node;
	@DataDef(length = 1)
	@Overlay(position = 572)
	private QCharacter u$tist;
	@DataDef(length = 1)
	@Overlay(position = 573)
	private QCharacter u$tpvs;
	@DataDef(length = 10)
	@Overlay(position = 574)
	private QCharacter u$valo;
	/**
	 * setlda sets it to "999999" by default. A sort entry whose row has £ctcam "N" replaces it
	 * with the first six bytes of that row's field code, and puts "$$N1" in u$nc.
	 */
	@DataDef(length = 6)
	@Overlay(position = 584)
	private QCharacter u$mapn;
	@DataDef(length = 1)
	@Overlay(position = 590)
	private QCharacter u$form;
	@DataDef(length = 1)
	@Overlay(position = 591)
	private QCharacter u$peri;
	@DataDef(length = 3)
	@Overlay(position = 592)
	private QCharacter u$tdoc;
	@DataDef(length = 1)
	@Overlay(position = 595)
	private QCharacter u$ntt2;
	@DataDef(length = 1)
	@Overlay(position = 596)
	private QCharacter u$ntr2;
	@DataDef(length = 1)
	private QCharacter ictf0;
	@DataDef(precision = 11, packed = true)
	private QDecimal muTotal2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muTotal3;
	/**
	 * Flag passed to B£MDV5; £inizi sets it OFF before its call.
	 */
	@DataDef(length = 1)
	private QCharacter $in35;
	/**
	 * Two-byte command passed to the customer program. gef0 blanks it before the call and shows
	 * the main format again when its first byte comes back equal to £f12.
	 */
	@DataDef(length = 2)
	private QCharacter xcmd;
	@DataDef(precision = 11, packed = true)
	private QDecimal muTotal4;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	/**
	 * Counters that make the WRITE, EXFMT and customer-error blocks in gef0 run at most once. Each
	 * starts at 1, is tested le(1), and reaches 2 after one pass.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter1;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter2;
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter3;
	/**
	 * Parameters of B£GGP0, which gef0 calls with the customer program name when that program's
	 * call failed.
	 */
	@DataDef(length=10)
	private QCharacter £ggptp;
	@DataDef(length=100)
	private QCharacter £ggppa;
	@DataDef(length=1)
	private QCharacter aaa001;
	@DataDef(length=10)
	private QCharacter aaa010;
	@DataDef(precision=3, packed=true)
	private QDecimal j;
	@DataDef(precision=3, packed=true)
	private QDecimal j1;
	/**
	 * Positions setlda uses to decide whether çprzq3 still fits after the filter in £przqs.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal xposqs;
	@DataDef(precision=3, packed=true)
	private QDecimal xposq3;
	@DataDef(length=2)
	private QCharacter aaa002;
	/**
	 * Blanks before the closing quote of the T§FL06 clause in gef2: 0 after cancelKey "1", and 1
	 * after cancelKey " ".
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal n;
	@DataDef(length=36)
	private QCharacter aaa036;
	/**
	 * Description from the V5A lookup, placed into &01 descriptions after txt entry 2.
	 */
	@DataDef(length=20)
	private QCharacter nomdoc;
	@DataDef(length=20)
	private QCharacter tipogg;
	@DataDef(length=20)
	private QCharacter sezint;
	@DataDef(length=20)
	private QCharacter indspe;
	/**
	 * Texts returned by £V5a. datat1 and datat2 are £5b entries 2 and 3 after the t$v5dx lookup;
	 * datar1 and datar2 are entries 8 and 9 after the t$v5dy lookup.
	 */
	@DataDef(length=20)
	private QCharacter datat1;
	@DataDef(length=20)
	private QCharacter datat2;
	@DataDef(length=20)
	private QCharacter datar1;
	@DataDef(length=20)
	private QCharacter datar2;
	/**
	 * Row index of the three substitution loops in ctf01.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal k;
	@DataDef(length=3)
	private QCharacter aaa003;
	/**
	 * Schema code that sche sends to £Dec and takes back; dessch receives its description.
	 */
	@DataDef(length=1)
	private QCharacter schema;
	/**
	 * Set to "VT", "VR" or "VJ" by ctf1, ctf3 and ctf4 as £decpa for the schema check.
	 */
	@DataDef(length=2)
	private QCharacter u$subs;
	/**
	 * Selection program that pgmprz calls. It is copied to £dmsva when the call fails, so err
	 * sends BAS0061.
	 */
	@DataDef(length=10)
	private QCharacter $pgmp;
	@DataDef(length=2)
	private QCharacter $$cmd;
	/**
	 * Four 256-byte parameters kept across V5DO01P calls; $pa51–$pa54 play the same part for
	 * V5DO05P.
	 */
	@DataDef(length=256)
	private QCharacter $par1;
	@DataDef(length=256)
	private QCharacter $par2;
	@DataDef(length=256)
	private QCharacter $par3;
	@DataDef(length=256)
	private QCharacter $par4;
	@DataDef(length=7)
	private QCharacter $$rtc;
	/**
	 * Returned by V5DO01P and copied into indicator 90, which gefN test before showing WIN1. $in91
	 * does the same for V5DO05P and indicator 91.
	 */
	@DataDef(length=1)
	private QCharacter $in90;
	@DataDef(length=2)
	private QCharacter $vide;
	/**
	 * Code exchanged with pgmprz and pgmper. It is loaded from the £mdvto code before the call and
	 * read back after it; $dmdv receives the description.
	 */
	@DataDef(length=8)
	private QCharacter $risc;
	@DataDef(length=25)
	private QCharacter $dmdv;
	@DataDef(length=256)
	private QCharacter $pa51;
	@DataDef(length=256)
	private QCharacter $pa52;
	@DataDef(length=256)
	private QCharacter $pa53;
	@DataDef(length=256)
	private QCharacter $pa54;
	@DataDef(length=1)
	private QCharacter $in91;
	/**
	 * Passed to B£GI32. When a code exists, u$funz is "SELAUTO " and u$meto holds the code; a
	 * request without a code sends both blank.
	 */
	@DataDef(length=10)
	private QCharacter u$funz;
	@DataDef(length=10)
	private QCharacter u$meto;
	@DataDef(length=8)
	private QCharacter u$fmt;
	/**
	 * pgmord fixes these at 3 and 1 before each B£GI32 call.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal u$maxa;
	@DataDef(precision=1, packed=true)
	private QDecimal u$maxn;
	@DataDef(length=1)
	private QCharacter u$abto;
	@DataDef(length=1)
	private QCharacter u$absp;
	@DataDef(length=30)
	private QCharacter u£meto;
	@DataDef(length=7)
	private QCharacter u$retc;
	/**
	 * Field code of the active layout. It is sent to B£GI32, stored into £udmbr by setlda, and
	 * tested for blank in gefN to decide whether WIN1 opens.
	 */
	@DataDef(length=10)
	private QCharacter ççfies;
	@DataDef(length=30)
	private QCharacter dessch;
	@DataDef(length=3)
	private QCharacter $$tdoc;
	@DataDef(length=2)
	private QCharacter $cmd;
	@DataDef(length=7)
	private QCharacter $rtc;
	@DataDef(length=8)
	private QCharacter u$risc;
	@DataDef(length=1)
	private QCharacter xxesim;
	/**
	 * Document type last checked by ctf0. When £mdvto.w$tdoc differs from it, ctf0 clears every
	 * filter and indicators 90–94 and asks for redisplay.
	 */
	@DataDef(length=3)
	private QCharacter ççtdoc;
	/**
	 * Settings name passed to B£MDV5: "V5D7A" followed by the document type, so w$tdoc "ORD" gives
	 * "V5D7AORD".
	 */
	@DataDef(length=10)
	private QCharacter $pdsnp;
	/**
	 * Keeps the dssf01 key across the £G27 GES dialog. The key is put back when that dialog
	 * finishes without £f12.
	 */
	@DataDef(length=1)
	private QCharacter savkey;
	/**
	 * Last w$tist that ctf0 saw. £inizi sets it to HIVAL so that the first check always counts as
	 * a change.
	 */
	@DataDef(length=1)
	private QCharacter oltist;
	/**
	 * Last w$tpvs that ctf0 saw. Its starting value "X" keeps the first check from asking for
	 * redisplay.
	 */
	@DataDef(length=1)
	private QCharacter oltpvs;
	@DataDef(length=198)
	private QCharacter £g94o1;
	/**
	 * Twenty "0" characters that £ofv moves onto indicators 60–79.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	// Navigation
	@DataDef(length=10)
	private QCharacter £navaz;
	@DataDef(length=7)
	private QCharacter £navrc;
	/**
	 * DLTOVR command text built by £dov. nnn155 carries the command length: 60 there and 500 in
	 * £ovr.
	 */
	@DataDef(length=60)
	private QCharacter aaa060;
	@DataDef(precision=15, scale=5, packed=true)
	private QDecimal nnn155;
	/**
	 * Inputs of £dov and £ovr. Both methods blank them after the call, so the next use starts from
	 * defaults.
	 */
	@DataDef(length=10)
	private QCharacter £dovfl;
	@DataDef(length=10)
	private QCharacter £dovlc;
	@DataDef(length=500)
	private QCharacter £ovrcmd;
	@DataDef(length=10)
	private QCharacter £ovrfn;
	@DataDef(length=10)
	private QCharacter £ovrfo;
	@DataDef(length=10)
	private QCharacter £ovrmb;
	@DataDef(length=10)
	private QCharacter £ovrli;
	@DataDef(length=1)
	private QCharacter £ovrsc;
	@DataDef(length=1)
	private QCharacter £ovrlc;
	@DataDef(length=1)
	private QCharacter £ovrsh;
	@DataDef(length=3)
	private QCharacter £ovros;
	@DataDef(
			length = 1)
	private QCharacter cancelKey;
	@Overlay(name = "£udlda")
	private MuOverlayData £mu_v5do07a_1;


	/**
	 * Entry parameters, in order: document type, command, return code and u$risc. When £pdspr is
	 * above 0, £inizi takes the document type. Above 3, it also passes u$risc to B£MDV5, and a
	 * command "I" then makes the run non-interactive. gef0 returns the exit key through $cmd.
	 */
	@Entry
	public QData[] _params() { return new QData[] { this.$$tdoc, this.$cmd, this.$rtc, this.u$risc }; }

	/**
	 * Runs the whole dialog inside one gef0 call, because gef0's jumps keep returning to S1GEF0
	 * until an exit key or a non-interactive pass reaches G9GEF0. Afterwards it calls £uimdv,
	 * removes the B£FIE1 session parameters, deletes overrides at job level and sets LR.
	 */
	@Main
	public void _main() {
		gef0();

		£uimdv();

		// Session set: delete the B£FIE1 parameters
		if(this.muOverlay.u$nses.ne(Specials.BLANKS)) {
			this.£Fun.£funpg.movel("B£FIE1", true);
			this.£Fun.£funfu.movel("DEL", true);
			this.£Fun.£funme.movel("PAR", true);
			this.£Fun.£fun02();
		}

		// £dovfl is blank here, so £dov removes the overrides of all files at level *JOB.
		this.£dovlc.movel("*JOB", true);
		this.£dov();

		// LR is set here, so each LR test below is true. The £Uia call with £uiatf "L" therefore
		// depends only on job type L and £uiano not being "1".
		this.qRPJ.qINLR.eval(Specials.ON);

		if (this.qRPJ.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {

			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uia();
			}

			this.qRPJ.qINLR.eq(Specials.ON);

		}

	}

	/**
	 * Calls the £Mdv routine. £inizi also calls this method when £pdspr is not above 0.
	 */
	public void £uimdv() {
		// Agganciamento di partenza al motore MDV
		this.£Mdv.£mdvpv.ne(0);
		this.£Mdv.£mdv();
	}

	/**
	 * Main-format loop. It checks the format once before the first display. Then, from S1GEF0, it
	 * shows or writes the format, reacts to exit keys, passes saved-settings requests to B£MDV5,
	 * checks again, completes the field tables and runs the layout step. It then gets the customer
	 * filter, builds the LDA through setlda and starts V5DO07ACL. Errors and changes jump back to
	 * S1GEF0; F03, F12 or the end of a non-interactive pass reach G9GEF0.
	 */
	public void gef0() {

		// The first check fills descriptions before anything is shown. £ofv then clears indicators
		// 60–79 so those first errors do not mark fields on the opening screen, while the messages
		// ctf0 built stay in w$mesv.
		ictf0.move("*");
		ctf0();
		ictf0.move(" ");
		£ofv();

		£Dms.£dmsc1();

		// Target of every qJump(TAG.S1GEF0). Errors, changed values, F22, settings loaded on
		// request and the end of each interactive print pass all resume here.
		qRPJ.qLabel(TAG.S1GEF0);

		// xxesim is ON only in a run without a screen. There the key is forced instead of read:
		// F03 when indicator 60 holds an error from the checks, Enter otherwise, so the run either
		// ends or goes straight on.
		if (xxesim.ne(Specials.ON)) {
			// Indicator 41: write the format only, otherwise show it and wait for input
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {

				// Runs once: the counter starts at 1, passes le(1), and reaches 2 after plus(1).
				loopCounter1.eval(1);
				while (qRPJ.qRunnable() && loopCounter1.le(1)) {

					// Job types other than L use the display file directly. Type L sends the
					// format through £Uia, with £ufmt0 as the data.
					if(£Mub.£inzds.£inzjt.ne("L")) {

						v5do07av.get().fmt0.write();

					}

					else {

						// Sets up the £Uia request: £uiaks blanked, record FMT0 and type "R". The
						// buffer and the operation follow below.
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("FMT0", true);
						£Uia.£uiads.£uiatf.movel("R", true);

						// £mdvto is copied into the buffer before the call and back after it,
						// because £Uia receives and returns only £uiad1. Skipping the copy back
						// would lose what was entered.
						£ufmt0.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£ufmt0.w$tdoc00.movel(£mdvto.w$tdoc);
						£ufmt0.w$tpvs00.movel(£mdvto.w$tpvs);
						£ufmt0.wçpara00.movel(£mdvto.wçpara);
						£ufmt0.w$tist00.movel(£mdvto.w$tist);
						£ufmt0.w$ints00.movel(£mdvto.w$ints);
						£ufmt0.w$clut00.movel(£mdvto.w$clut);

						£Uia.£uiads.£uiad1.movel(£ufmt0, true);

						// WRITE sends the format without waiting, like fmt0.write() when indicator
						// 41 is on. The EXFMT path below also waits for input.
						£Uia.£uiads.£uiaop.movel("WRITE", true);

						£Uia.£uia();

						£ufmt0.movel(£Uia.£uiads.£uiad1, true);

						£B£.b£1$ds.£rasdi.movel(£ufmt0.£rasdi00);
						£mdvto.w$tdoc.movel(£ufmt0.w$tdoc00);
						£mdvto.w$tpvs.movel(£ufmt0.w$tpvs00);
						£mdvto.wçpara.movel(£ufmt0.wçpara00);
						£mdvto.w$tist.movel(£ufmt0.w$tist00);
						£mdvto.w$ints.movel(£ufmt0.w$ints00);
						£mdvto.w$clut.movel(£ufmt0.w$clut00);

					}

					loopCounter1.plus(1);

				} // Loop over counter1 (write)

			}

			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {

				loopCounter2.eval(1);
				while (qRPJ.qRunnable() && loopCounter2.le(1)) {

					if(£Mub.£inzds.£inzjt.ne("L")) {

						v5do07av.get().fmt0.show();

					}

					else {

						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("FMT0", true);
						£Uia.£uiads.£uiatf.movel("R", true);

						£ufmt0.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£ufmt0.w$tdoc00.movel(£mdvto.w$tdoc);
						£ufmt0.w$tpvs00.movel(£mdvto.w$tpvs);
						£ufmt0.wçpara00.movel(£mdvto.wçpara);
						£ufmt0.w$tist00.movel(£mdvto.w$tist);
						£ufmt0.w$ints00.movel(£mdvto.w$ints);
						£ufmt0.w$clut00.movel(£mdvto.w$clut);

						£Uia.£uiads.£uiad1.movel(£ufmt0, true);

						£Uia.£uiads.£uiaop.movel("EXFMT", true);

						£Uia.£uia();

						£ufmt0.movel(£Uia.£uiads.£uiad1, true);

						£B£.b£1$ds.£rasdi.movel(£ufmt0.£rasdi00);
						£mdvto.w$tdoc.movel(£ufmt0.w$tdoc00);
						£mdvto.w$tpvs.movel(£ufmt0.w$tpvs00);
						£mdvto.wçpara.movel(£ufmt0.wçpara00);
						£mdvto.w$tist.movel(£ufmt0.w$tist00);
						£mdvto.w$ints.movel(£ufmt0.w$ints00);
						£mdvto.w$clut.movel(£ufmt0.w$clut00);

					}

					loopCounter2.plus(1);

				} // Loop over counter2 (exfmt)

			}

		}

		else {

			// In a run without a screen, an error from the checks ends the run through F03, while
			// a clean check goes on as Enter.
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				dssf01.£key.movel(£Key.£f03);
			}

			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				dssf01.£key.movel(£Key.£enter);
			}

		}

		// Clears 60–79 after input, so marks from the previous check are gone before ctf0 runs
		// again.
		£ofv();

		// Indicator 10 starts off here; any step below that sets it sends the cycle back to
		// S1GEF0.
		qRPJ.qIN.get(10).eval(Specials.OFF);

		// F03 and F12 leave the dialog. With £pdspr above 1 and indicator 40 on (set by £inizi
		// when parameters are passed), the key is also returned in $cmd.
		if (dssf01.£key.eq(£Key.£f03) || dssf01.£key.eq(£Key.£f12)) {
			if ((£Mub.£mu_£pds_1.£pdspr.gt(1))) {
				if (qRPJ.qIN.get(40).eq(Specials.ON)) {
					$cmd.movel(dssf01.£key);
				}
			}
			qRPJ.qJump(TAG.G9GEF0);
		}

		// F02 calls the navigation routine; if LR comes back on, the dialog ends.
		if (dssf01.£key.eq(£Key.£f02)) {
			this.£nav();
			if (qRPJ.qINLR.eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9GEF0);
			}
		}

		// F22 calls £dmsc3 and shows the main format again.
		if (dssf01.£key.eq(£Key.£f22)) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF0);
		}

		// A non-blank w$risc is passed to B£MDV5 with the name built here, £mdvto and £mdvt1; type
		// ORD gives the name "V5D7AORD". The request is then cleared and 10 set, so the returned
		// values are checked and shown.
		if (£ufmt0.w$risc.ne(Specials.BLANKS)) {
			$pdsnp.cat("V5D7A", £mdvto.w$tdoc, 0, true);
			qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, £ufmt0.w$risc, £mdvto, $in35, £mdvt1 }, qRPJ.qIN.get(60));
			£ufmt0.w$risc.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// Second check, this time on the values entered or returned.
		ctf0();

		// Changed values or errors keep the user on the main format.
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		// Le IST possono essere accorpate all'interno delle tre tipologie di schermi
		if (£mdvto.w$tist.le("2")) {
			// ctf0 sets 60 for any w$tist other than 1–4, and 60 restarts above. So here one table
			// completion and one gefN always run, with layouts 1 and 2 sharing the header table.
			this.aggsct();
		}

		else if (£mdvto.w$tist.eq("3")) {
			this.aggscr();
		}

		else if (£mdvto.w$tist.eq("4")) {
			this.aggtri();
		}

		// Each layout code runs its own format step; those steps may jump back to their own S1
		// label several times before returning.
		if (£mdvto.w$tist.eq("1")) {
			this.gef1();
		}

		else if (£mdvto.w$tist.eq("2")) {
			this.gef2();
		}

		else if (£mdvto.w$tist.eq("3")) {
			this.gef3();
		}

		else if (£mdvto.w$tist.eq("4")) {
			this.gef4();
		}

		// When the display's KL indicator is on after the layout step, the main format is shown
		// again instead of going on to print.
		if (qDSP.qINKL.eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		// Customer set and a program to call: pass it through the LDA
		if (£mdvto.w$clut.ne(Specials.BLANKS) && b£q$ds.t$b£qr.ne(Specials.BLANKS)) {

			// u$clut is filled first so that the customer program can read it from the LDA.
			u$clut.movel(£mdvto.w$clut, true);

			// The filter halves are cleared so that anything found there afterwards comes from the
			// called program. out() writes the LDA for it, and in() below reads it back only after
			// a successful call.
			£Mub.£udlda.get().£przq1.clear();
			£Mub.£udlda.get().£przq2.clear();

			£Mub.£udlda.out();

			xcmd.eval(Specials.BLANK);

			// Indicator 37 receives the call error. When it is on, B£GGP0 is called with the
			// program name and the main format is shown again.
			qRPJ.qCall(b£q$ds.t$b£qr.s(), new QData[] { xcmd }, qRPJ.qIN.get(37));

			if (qRPJ.qIN.get(37).eq(Specials.OFF)) { £Mub.£udlda.in(); }

			// The returned filter becomes çprzq3: £przq1 left-aligned, then £przq2 right-aligned
			// over its end.
			if (qRPJ.qIN.get(37).eq(Specials.OFF)) { çprzq3.movel(£Mub.£udlda.get().£przq1, true); }
			if (qRPJ.qIN.get(37).eq(Specials.OFF)) { çprzq3.move(£Mub.£udlda.get().£przq2); }

			if (qRPJ.qIN.get(37).eq(Specials.ON)) {

				loopCounter3.eval(1);
				if (qRPJ.qRunnable() && loopCounter3.le(1)) {

					£ggpnp.eval(b£q$ds.t$b£qr);
					£ggptp.eval(Specials.BLANKS);
					£ggppa.eval(Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					qRPJ.qJump(TAG.S1GEF0);

				}

			}

			// When the customer program returns F12 in xcmd, the user goes back to the main format
			// without printing.
			aaa001.movel(xcmd);

			if (aaa001.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.S1GEF0);
			}

		}

		// setlda sets 35 when the combined filter does not fit; the main format is then shown with
		// BAS1010.
		this.setlda();

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		// Indicator 42 follows w$tpvs "2", set in ctf0. When it is off, £Gpe starts V5DO07ACL with
		// £udtps 132, plus "I" in £gpekl for a non-interactive run. When it is on, the LDA is
		// written, V5DO07ACL is called directly, and the LDA is read back.
		if (qRPJ.qIN.get(42).eq(Specials.OFF)) {

			if (xxesim.eq(Specials.ON)) {
				£Gpe.£gpekl.movel("I");
			}

			£Mub.£udlda.get().£udnpg.cat("V5DO07A", "CL", true);
			£Mub.£udlda.get().£udtps.eval(132);
			£Gpe.£gpe();
		}
		else {
			£Mub.£udlda.out();
			aaa010.cat("V5DO07A", "CL", true);
			qRPJ.qCall(aaa010.s(), new QData[0]);
			£Mub.£udlda.in();
		}

		// The session is cleared after each print pass, so the B£FIE1 cleanup in _main runs only
		// if a later field-code call sets it again.
		muOverlay.u$nses.clear();

		// Interactive runs return to the main format for another pass; a non-interactive run stops
		// after one.
		if (xxesim.ne(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF0);
		}

		qRPJ.qLabel(TAG.G9GEF0);

	}

	// ===== Program =====

	/**********************************************************/
	/* Aggiungo corrispondenze a campi Testata                */
	/**********************************************************/
	public void aggsct()
	    {
		/* inizializzo contatore */
		j.eval(1);
		/* ciclo da 1 a 50 */
		while(qRPJ.qRunnable() && j.le(50))
		{
			// Parses each of the first 50 $st rows. For class CN the decode parameter depends on
			// the field code: T§CDCL and T§CDCC take t$v5d2, T§CODS t$v5d1, T§CODF t$v5d3, and the
			// two carriers t$v51m. The row is then written back, so CN rows with other codes come
			// back unchanged.
			dsx£c.movel((QString)$st.get(j));
			if(dsx£c.£cdecc.eq("CN"))
			{
				if(dsx£c.£ccamp.eq("T§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§CDCC"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§CODF"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d3, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§VET1") || dsx£c.£ccamp.eq("T§VET2"))
				{
					dsx£c.£cdecp.movel(v51$ds.t$v51m, true);
				}

				$st.get(j).movel(dsx£c);

			}

			// For T§TMOD (class TA, parameter V5A), t$v5ds is appended with no blank, so "AB"
			// gives V5AAB. ctf0 runs ctf01 before this on every accepted pass, which copies sct
			// into $st again, so the suffix is never appended twice.
			if(dsx£c.£cdecc.eq("TA"))
			{
				if(dsx£c.£ccamp.eq("T§TMOD"))
				{
					dsx£c.£cdecp.cat(v5d$ds.t$v5ds, 0);
					$st.get(j).movel(dsx£c);
				}
			}
			j.plus(1);
		};
	}

	/**********************************************************/
	/* Aggiungo corrispondenze a campi Riga                   */
	/**********************************************************/
	public void aggscr()
	    {

		/* inizializzo contatore */
		j.eval(1);
		/* ciclo da 1 a 50 */
		while(qRPJ.qRunnable() && j.le(50))
		{

			// Same pass over $sr for layout 3. R§CDCL takes t$v5d2 and R§CODS takes t$v5d1. R§TRIG
			// (class TA) gets t$v5ds appended to its parameter, so V5B with AB gives V5BAB.
			dsx£c.movel((QString)$sr.get(j));
			if(dsx£c.£cdecc.eq("CN"))
			{
				if(dsx£c.£ccamp.eq("R§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("R§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				$sr.get(j).movel(dsx£c);
			}

			if(dsx£c.£cdecc.eq("TA"))
			{
				if(dsx£c.£ccamp.eq("R§TRIG"))
				{
					dsx£c.£cdecp.cat(dsx£c.£cdecp, v5d$ds.t$v5ds, 0, true);
					$sr.get(j).movel(dsx£c);
				}
			}
			j.plus(1);
		};
	}

	/**********************************************************/
	/* Aggiungo corrispondenze a  campi Intestazione e Riga   */
	/**********************************************************/
	public void aggtri()
	    {
		/* inizializzo contatore */
		j.eval(1);
		/* ciclo da 1 a 50 */
		while(qRPJ.qRunnable() && j.le(50))
		{
			// Layout 4 mixes both kinds of row, so header and row codes are completed in one pass
			// over $tr; T§TMOD and R§TRIG both get t$v5ds appended.
			dsx£c.movel((QString)$tr.get(j));
			if(dsx£c.£cdecc.eq("CN"))
			{
				if(dsx£c.£ccamp.eq("R§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("R§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				else if(dsx£c.£ccamp.eq("T§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("T§CDCC"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("T§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				else if(dsx£c.£ccamp.eq("T§CODF"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d3, true);
				}
				else if(dsx£c.£ccamp.eq("T§VET1") || dsx£c.£ccamp.eq("T§VET2"))
				{
					dsx£c.£cdecp.movel(v51$ds.t$v51m, true);
				}

				$tr.get(j).movel(dsx£c);
			}

			if(dsx£c.£cdecc.eq("TA"))
			{
				if(dsx£c.£ccamp.eq("T§TMOD"))
				{
					dsx£c.£cdecp.cat(dsx£c.£cdecp, v5d$ds.t$v5ds, 0, true);
					$tr.get(j).movel(dsx£c);
				}

				if(dsx£c.£ccamp.eq("R§TRIG"))
				{
					dsx£c.£cdecp.cat(dsx£c.£cdecp, v5d$ds.t$v5ds, 0, true);
					$tr.get(j).movel(dsx£c);
				}
			}
			j.plus(1);
		};
	}

	/**********************************************************/
	/* Imposto i campi della LDA per la stampa                */
	/**********************************************************/
	public void setlda()
	    {
		/* Set generali valori campi */
		u$tpvs.movel(£mdvto.w$tpvs, true);
		// Copies the common settings into the LDA fields: type, layout, header text, customer, the
		// £Pct values and, into £udmbr, the field code of the active layout.
		u$tdoc.movel(£mdvto.w$tdoc, true);
		u$tist.movel(£mdvto.w$tist, true);
		u$ints.movel(£mdvto.w$ints, true);
		u$clut.movel(£mdvto.w$clut);
		upctca.movel(£Pct.£pctca);
		upctnf.movel(£Pct.£pctnf);
		upctas.movel(£Pct.£pctas);
		upctta.movel(£Pct.£pctta);
		upctsd.movel(£Pct.£pctsd);
		upctsp.movel(£Pct.£pctsp);
		upctst.movel(£Pct.£pctst);
		£Mub.£udlda.get().£udmbr.movel(ççfies);
		/* Set valorizzazione campi modalita 1 */
		if(£mdvto.w$tist.eq("1"))
		{
			// Layout 1 sets u$form, u$node, u$sche, u$valo and u$peri from its own fields. Layout
			// 2 sets u$form, u$ntt2 and u$ntr2 and blanks u$peri. Layouts 3 and 4 set u$sche,
			// u$node, u$valo and u$peri, and 4 also sets u$ntt2 and u$ntr2. Fields a layout does
			// not set keep what the LDA held before.
			u$form.movel(£mdvto.w$for1, true);
			u$node.movel(£mdvto.w$nod1);
			u$sche.movel(£mdvto.w$sch1);
			u$valo.movel(£mdvto.wçval1);
			u$peri.movel(£mdvto.w$s1pe);
		}

		/* Set valorizzazione campi modalita 2 */
		else
		if(£mdvto.w$tist.eq("2"))
		{
			u$form.movel(£mdvto.w$for2, true);
			u$ntt2.movel(£mdvto.w$ntt2);
			u$ntr2.movel(£mdvto.w$ntr2);
			u$peri.movel(RPJProgramSupport.Specials.BLANKS);
		}

		/* Set valorizzazione campi modalita 3 */
		else
		if(£mdvto.w$tist.eq("3"))
		{
			u$sche.movel(£mdvto.w$sch3);
			u$node.movel(£mdvto.w$nod3);
			u$valo.movel(£mdvto.wçval3);
			u$peri.movel(£mdvto.w$s3pe);
		}

		/* Set valorizzazione campi modalita 4 */
		else
		if(£mdvto.w$tist.eq("4"))
		{
			u$sche.movel(£mdvto.w$sch4);
			u$node.movel(£mdvto.w$nod4);
			u$valo.movel(£mdvto.wçval4);
			u$peri.movel(£mdvto.w$s4pe);
			u$ntt2.movel(£mdvto.w$ntt2);
			u$ntr2.movel(£mdvto.w$ntr2);
		}

		/* SET MAPPA PAGINA */
		u$mapn.move("999999");
		/* SET SEQUENCE */
		j.eval(1);
		// Handles the three sort entries in turn. A blank entry copies the one before it, so " 01
		// " followed by two blanks gives three equal entries. The entry's £sncam then picks a row
		// of $st (layouts 1–2), $sr (3) or $tr (4).
		while(qRPJ.qRunnable() && j.le(3))
		{
			/* sequenza vuota: riprendo la precedente */
			if(u$s.get(j).eq(RPJProgramSupport.Specials.BLANK) && j.gt(1))
			{
				j1.eval(j.qMinus(1));
				u$s.get(j).movel((QBufferedElement)u$s.get(j1));
			}
			dsx£s.movel((QString)u$s.get(j));
			if(!£mdvto.w$tist.eq("1") && !£mdvto.w$tist.eq("2"))
			{
				if(£mdvto.w$tist.eq("3"))
				{
					dsx£c.movel((QString)$sr.get(dsx£s.£sncam));
				}
				else if(£mdvto.w$tist.eq("4"))
				{
					dsx£c.movel((QString)$tr.get(dsx£s.£sncam));
				}
			}
			else
			{
				dsx£c.movel((QString)$st.get(dsx£s.£sncam));
			}
			// Example: entry " 01   " on $st row 1 (T§NDOC, class DO, parameter ***) gives u$nc
			// "T§NDOC", u$ad "*ASCEND ", u$dc "DO" and u$dp "***". A row with £ctcam "N" puts its
			// code in u$mapn and "$$N1" in u$nc instead.
			if(dsx£c.£ctcam.ne("N"))
			{
				u$nc.get(j).movel(dsx£c.£ccamp);
			}
			else
			{
				u$mapn.movel(dsx£c.£ccamp);
				u$nc.get(j).movel("$$N1", true);
			}
			if(dsx£s.£sordi.eq("D"))
			{
				u$ad.get(j).movel("*DESCEND");
			}
			else
			{
				u$ad.get(j).movel("*ASCEND ");
			}
			u$to.get(j).movel(dsx£s.£stota);
			u$sp.get(j).movel(dsx£s.£snewp);
			u$dc.get(j).movel(dsx£c.£cdecc);
			u$dp.get(j).movel(dsx£c.£cdecp);
			j.plus(1);
		}

		/* filtro di modalita testata */
		if(£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2"))
		{
			// Header layouts use çprzq1 alone. £przq1 receives the start of £przqs and £przq2 its
			// end, because movel fills from the left and move from the right.
			£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANK);
			if(çprzq1.ne(RPJProgramSupport.Specials.BLANK))
			{
				£Mub.£przqs.movel(çprzq1, true);
			}
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		}

		/* filtro di modalita riga o mista: unisco i due filtri */
		if(£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4"))
		{
			// Row layouts join both selection filters: çprzq1 A="1" and çprzq2 B="2" give A="1" &
			// B="2". When only one of them is present, the ampersand is left out.
			£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANK);
			if(çprzq1.ne(RPJProgramSupport.Specials.BLANK))
			{
				£Mub.£przqs.movel(çprzq1, true);
				if(çprzq2.ne(RPJProgramSupport.Specials.BLANK))
				{
					£Mub.£przqs.cat("&", 1);
				}
			}
			£Mub.£przqs.cat(£Mub.£przqs, çprzq2, 1, true);
			£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
			£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		}

		/* senza filtro imposto il filtro sul tipo documento */
		if(£Mub.£udlda.get().£przq1.eq(RPJProgramSupport.Specials.BLANK))
		{
			// With no filter at all, the document type becomes the filter: T§TDOC="ORD" for
			// layouts 1–2 and R§TDOC="ORD" for 3–4, with £przq2 blanked.
			if(!£mdvto.w$tist.eq("1") && !£mdvto.w$tist.eq("2"))
			{
				if(£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4"))
				{
					£Mub.£udlda.get().£przq1.movel("R§TDOC");
				}
			}
			else
			{
				£Mub.£udlda.get().£przq1.movel("T§TDOC");
			}
			£Mub.£udlda.get().£przq1.cat("=\"", 0);
			£Mub.£udlda.get().£przq1.cat(£mdvto.w$tdoc, 0);
			£Mub.£udlda.get().£przq1.cat("\"", 0);
			£Mub.£udlda.get().£przq2.move(RPJProgramSupport.Specials.BLANK);
		}

		/* in modalita riga o mista lego testata e riga del documento */
		if(£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4"))
		{
			// Layouts 3 and 4 also tie rows to their header. With w$tdoc ORD, the text &
			// T§TDOC="ORD" & T§TDOC=R§TDOC & T§NDOC=R§NDOC is appended to £przq2.
			£Mub.£udlda.get().£przq2.cat("& T§TD", 1);
			£Mub.£udlda.get().£przq2.cat("OC", 0);
			£Mub.£udlda.get().£przq2.cat("=\"", 0);
			£Mub.£udlda.get().£przq2.cat(£mdvto.w$tdoc, 0);
			£Mub.£udlda.get().£przq2.cat("\"", 0);
			£Mub.£udlda.get().£przq2.cat("& T§TD", 1);
			£Mub.£udlda.get().£przq2.cat("OC=", 0);
			£Mub.£udlda.get().£przq2.cat("R§TDOC", 0);
			£Mub.£udlda.get().£przq2.cat("& T§ND", 1);
			£Mub.£udlda.get().£przq2.cat("OC=", 0);
			£Mub.£udlda.get().£przq2.cat("R§NDOC", 0);
		}

		// The two halves are joined back into £przqs and handed to the user exit before the
		// customer filter is added.
		£Mub.£przqs.cat(£Mub.£udlda.get().£przq1,
				£Mub.£udlda.get().£przq2, true);
		exiute();
		/* accodo il terzo filtro se c'e' spazio */
		if(£mdvto.w$clut.ne(RPJProgramSupport.Specials.BLANKS) && b£q$ds.t$b£qr.ne(RPJProgramSupport.Specials.BLANKS) &&
				çprzq3.ne(RPJProgramSupport.Specials.BLANKS))
		{
			// qCheckr(" ") gives the position of the last non-blank character, which is the used
			// length. The free room is 297 minus that, leaving space for the blank, ampersand and
			// blank the join adds. With 250 used and a 40-character çprzq3, 40 ≤ 47, and the
			// result ends at 250+3+40 = 293.
			xposqs.eval(£Mub.£przqs.qCheckr(" "));
			xposq3.eval(çprzq3.qCheckr(" "));
			/* spazio libero rimasto nel filtro */
			xposqs.eval(qRPJ.qBox(297).qMinus(xposqs));
			if(xposq3.le(xposqs))
			{
				if(£Mub.£przqs.ne(RPJProgramSupport.Specials.BLANKS))
				{
					£Mub.£przqs.cat("&", 1);
				}

				£Mub.£przqs.cat(çprzq3, 1);
			}
			else
			{
				// When çprzq3 does not fit, 35 is set, BAS1010 is shown, and the write-back of
				// £przqs below is skipped.
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				paro();
				qRPJ.qJump(TAG.G9SETL);
			}

		}

		// The final filter is split the same way: its start goes into £przq1 and its end into
		// £przq2.
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		/* il filtro non sta nella prima parte */
		aaa002.move(£Mub.£udlda.get().£przq2);
		// aaa002 holds the last two characters of £przq2, since move aligns right. If they are not
		// blank, the filter reached the end of the area and is treated as too long, with 35 on and
		// BAS1010.
		if(aaa002.ne(RPJProgramSupport.Specials.BLANKS))
		{
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			paro();
		}

		qRPJ.qLabel(TAG.G9SETL);
	}

	/**********************************************************/
	/* Richiama il programma di uscita utente                 */
	/**********************************************************/
	public void exiute()
	    {
		// Calls the exit program named in ctpute with £przqs and w$tist, only when ctf0 set exit.
		// Since £przqs is passed, that program can change the filter before the customer filter is
		// appended.
		if(exit.b())
		{
			qRPJ.qCall(ctpute.s(), new QData[]{£Mub.£przqs, £mdvto.w$tist});
		}
	}

	/**
	 * Layout 1 step. It checks once to fill descriptions, then from S1GEF1 shows FMT1, checks
	 * again after input and loops back on errors or changes. F12 leaves through G9GEF1. Enter with
	 * nothing changed gets BAS0064, and only F06, F11 or indicator 42 let the step go on. With no
	 * field code and indicator 90 off, WIN1 follows.
	 */
	public void gef1() {
		ctf1();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF1);
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5do07av.get().fmt1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				// The £Uia request type here is "W", unlike "R" for FMT0. £mdvto is copied in and
				// out the same way as in gef0.
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt1.w$for100.movel(£mdvto.w$for1);
				£ufmt1.wçord100.movel(£mdvto.wçord1);
				£ufmt1.wçpar100.movel(£mdvto.wçpar1);
				£ufmt1.wçfie100.movel(£mdvto.wçfie1);
				£ufmt1.wçval100.movel(£mdvto.wçval1);
				£ufmt1.w$s1pe00.movel(£mdvto.w$s1pe);
				£ufmt1.wçper100.movel(£mdvto.wçper1);
				£ufmt1.w$sch100.movel(£mdvto.w$sch1);
				£ufmt1.w$nod100.movel(£mdvto.w$nod1);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.w$for1.movel(£ufmt1.w$for100);
				£mdvto.wçord1.movel(£ufmt1.wçord100);
				£mdvto.wçpar1.movel(£ufmt1.wçpar100);
				£mdvto.wçfie1.movel(£ufmt1.wçfie100);
				£mdvto.wçval1.movel(£ufmt1.wçval100);
				£mdvto.w$s1pe.movel(£ufmt1.w$s1pe00);
				£mdvto.wçper1.movel(£ufmt1.wçper100);
				£mdvto.w$sch1.movel(£ufmt1.w$sch100);
				£mdvto.w$nod1.movel(£ufmt1.w$nod100);
			}
		} else {
			// Without a screen the key is set to F06, so the step passes the confirmation test
			// below.
			dssf01.£key.movel(£Key.£f06);
		}
		// Clears 60–79 so that only the coming check marks errors.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF1);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF1);
		}
		ctf1();
		// The layout's field code decides below whether WIN1 is needed.
		ççfies.movel(£mdvto.wçfie1);
		// Enter with nothing changed and no error sets 60 with BAS0064 and shows the format again.
		// F06, F11 or indicator 42 let it through.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06.byteValue()) && dssf01.£key.ne(£Key.£f11.byteValue())) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt1.w$mes1.movel(£Dms.£dms1m);
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		// The window runs only when indicator 90, returned by V5DO01P, is off and no field code
		// has been chosen.
		if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)
				&& ççfies.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Loops until F06 or F11 was pressed, or the program is no longer runnable. F12 leaves the
			// window and goes back to the main format.
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do07av.get().win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12.byteValue())) {
					qRPJ.qJump(TAG.S1GEF1);
				}
			} while (qRPJ.qRunnable()
					&& !(dssf01.£key.eq(£Key.£f06.byteValue())
							|| dssf01.£key.eq(£Key.£f11.byteValue())));
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Layout 2 step, built like gef1 around FMT2 and ctf2. After the window it also appends a
	 * T§FL06 clause, chosen by w$for2, to the filter halves.
	 */
	public void gef2() {
		ctf2();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF2);
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5do07av.get().fmt2.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT2", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt2.wçord200.movel(£mdvto.wçord2);
				£ufmt2.wçpar200.movel(£mdvto.wçpar2);
				£ufmt2.wçfie200.movel(£mdvto.wçfie2);
				£ufmt2.w$for200.movel(£mdvto.w$for2);
				£ufmt2.w$ntt200.movel(£mdvto.w$ntt2);
				£ufmt2.w$ntr200.movel(£mdvto.w$ntr2);
				£Uia.£uiads.£uiad1.movel(£ufmt2, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt2.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.wçord2.movel(£ufmt2.wçord200);
				£mdvto.wçpar2.movel(£ufmt2.wçpar200);
				£mdvto.wçfie2.movel(£ufmt2.wçfie200);
				£mdvto.w$for2.movel(£ufmt2.w$for200);
				£mdvto.w$ntt2.movel(£ufmt2.w$ntt200);
				£mdvto.w$ntr2.movel(£ufmt2.w$ntr200);
			}
		} else {
			dssf01.£key.movel(£Key.£f06);
		}
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF2);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF2);
		}
		ctf2();
		ççfies.movel(£mdvto.wçfie2);
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06.byteValue()) && dssf01.£key.ne(£Key.£f11.byteValue())) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt2.w$mes2.movel(£Dms.£dms1m);
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF2);
		}
		if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)
				&& ççfies.eq(RPJProgramSupport.Specials.BLANKS)) {
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do07av.get().win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12.byteValue())) {
					qRPJ.qJump(TAG.S1GEF2);
				}
			} while (qRPJ.qRunnable()
					&& !(dssf01.£key.eq(£Key.£f06.byteValue())
							|| dssf01.£key.eq(£Key.£f11.byteValue())));
		}
		// w$for2 "2" gives T§FL06="1"; any other value gives T§FL06=" ". A zero-blank cat trims
		// the target's trailing blanks, so the next cat drops the appended blank, and n = 1 puts
		// it back before the quote.
		if (£mdvto.w$for2.eq("2")) {
			cancelKey.movel("1");
			n.eval(0);
		} else {
			cancelKey.movel(" ");
			n.eval(1);
		}
		// The filter is rebuilt from the LDA halves; when both are blank it starts from
		// T§TDOC="ORD" for document type ORD.
		£Mub.£przqs.movel(£Mub.£udlda.get().£przq1, true);
		£Mub.£przqs.move(£Mub.£udlda.get().£przq2);
		if (£Mub.£przqs.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Mub.£przqs.cat("T§TDOC=", "\"", 0);
			£Mub.£przqs.cat(£mdvto.w$tdoc, 0);
			£Mub.£przqs.cat("\"", 0);
		}
		// Adds the clause with one blank before the ampersand and the field name, e.g.
		// T§TDOC="ORD" & T§FL06="1".
		£Mub.£przqs.cat("&", 1);
		£Mub.£przqs.cat("T§FL06", 1);
		£Mub.£przqs.cat("=\"", 0);
		£Mub.£przqs.cat(cancelKey, 0);
		£Mub.£przqs.cat("\"", n);
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		qRPJ.qLabel(TAG.G9GEF2);
	}

	/**
	 * Layout 3 step, with the same flow as gef1 but using FMT3, ctf3 and the labels S1GEF3 and
	 * G9GEF3.
	 */
	public void gef3() {
		ctf3();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF3);
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5do07av.get().fmt3.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT3", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt3.wçord300.movel(£mdvto.wçord3);
				£ufmt3.wçpa1300.movel(£mdvto.wçpa13);
				£ufmt3.wçpar300.movel(£mdvto.wçpar3);
				£ufmt3.wçfie300.movel(£mdvto.wçfie3);
				£ufmt3.wçval300.movel(£mdvto.wçval3);
				£ufmt3.w$s3pe00.movel(£mdvto.w$s3pe);
				£ufmt3.wçper300.movel(£mdvto.wçper3);
				£ufmt3.w$sch300.movel(£mdvto.w$sch3);
				£ufmt3.w$nod300.movel(£mdvto.w$nod3);
				£Uia.£uiads.£uiad1.movel(£ufmt3, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt3.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.wçord3.movel(£ufmt3.wçord300);
				£mdvto.wçpa13.movel(£ufmt3.wçpa1300);
				£mdvto.wçpar3.movel(£ufmt3.wçpar300);
				£mdvto.wçfie3.movel(£ufmt3.wçfie300);
				£mdvto.wçval3.movel(£ufmt3.wçval300);
				£mdvto.w$s3pe.movel(£ufmt3.w$s3pe00);
				£mdvto.wçper3.movel(£ufmt3.wçper300);
				£mdvto.w$sch3.movel(£ufmt3.w$sch300);
				£mdvto.w$nod3.movel(£ufmt3.w$nod300);
			}
		} else {
			dssf01.£key.movel(£Key.£f06);
		}
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF3);
		}
		ctf3();
		// The field code of layout 3 decides whether WIN1 opens.
		ççfies.movel(£mdvto.wçfie3);
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06.byteValue()) && dssf01.£key.ne(£Key.£f11.byteValue())) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt3.w$mes3.movel(£Dms.£dms1m);
		}
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF3);
		}
		if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)
				&& ççfies.eq(RPJProgramSupport.Specials.BLANKS)) {
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do07av.get().win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12.byteValue())) {
					qRPJ.qJump(TAG.S1GEF3);
				}
			} while (qRPJ.qRunnable()
					&& !(dssf01.£key.eq(£Key.£f06.byteValue())
							|| dssf01.£key.eq(£Key.£f11.byteValue())));
		}
		qRPJ.qLabel(TAG.G9GEF3);
	}

	/**
	 * Layout 4 step, with the same flow as gef1 but using FMT4, ctf4 and S1GEF4/G9GEF4. Its £Uia
	 * path also carries w$ntt2 and w$ntr2.
	 */
	public void gef4()
	{
		ctf4();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF4);
		if (xxesim.ne(Specials.ON)) {
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5do07av.get().fmt4.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT4", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt4.wçord400.movel(£mdvto.wçord4);
				£ufmt4.wçpa1400.movel(£mdvto.wçpa14);
				£ufmt4.wçpar400.movel(£mdvto.wçpar4);
				£ufmt4.wçfie400.movel(£mdvto.wçfie4);
				£ufmt4.wçval400.movel(£mdvto.wçval4);
				£ufmt4.w$s4pe00.movel(£mdvto.w$s4pe);
				£ufmt4.wçper400.movel(£mdvto.wçper4);
				£ufmt4.w$sch400.movel(£mdvto.w$sch4);
				£ufmt4.w$ntt201.movel(£mdvto.w$ntt2);
				£ufmt4.w$nod400.movel(£mdvto.w$nod4);
				£ufmt4.w$ntr201.movel(£mdvto.w$ntr2);
				£Uia.£uiads.£uiad1.movel(£ufmt4, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt4.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.wçord4.movel(£ufmt4.wçord400);
				£mdvto.wçpa14.movel(£ufmt4.wçpa1400);
				£mdvto.wçpar4.movel(£ufmt4.wçpar400);
				£mdvto.wçfie4.movel(£ufmt4.wçfie400);
				£mdvto.wçval4.movel(£ufmt4.wçval400);
				£mdvto.w$s4pe.movel(£ufmt4.w$s4pe00);
				£mdvto.wçper4.movel(£ufmt4.wçper400);
				£mdvto.w$sch4.movel(£ufmt4.w$sch400);
				£mdvto.w$ntt2.movel(£ufmt4.w$ntt201);
				£mdvto.w$nod4.movel(£ufmt4.w$nod400);
				£mdvto.w$ntr2.movel(£ufmt4.w$ntr201);
			}
		} else {
			dssf01.£key.movel(£Key.£f06);
		}
		qRPJ.qIN.get(10).eval(Specials.OFF);
		£ofv();
		if (dssf01.£key.eq(£Key.£f12)) {
			qRPJ.qJump(TAG.G9GEF4);
		}
		if (dssf01.£key.eq(£Key.£f22)) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF4);
		}
		ctf4();
		ççfies.movel(£mdvto.wçfie4);
		if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06) && dssf01.£key.ne(£Key.£f11)) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt4.w$mes4.movel(£Dms.£dms1m);
		}
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF4);
		}
		if (qRPJ.qIN.get(90).eq(Specials.OFF) && ççfies.eq(Specials.BLANKS)) {
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do07av.get().win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12)) {
					qRPJ.qJump(TAG.S1GEF4);
				}
			} while (qRPJ.qRunnable()
					&& !dssf01.£key.eq(£Key.£f06) && !dssf01.£key.eq(£Key.£f11));
		}
		qRPJ.qLabel(TAG.G9GEF4);
	}


	/**
	 * Checks FMT0: document type, header text, w$tpvs, parameter set, w$tist and customer. Each
	 * error sets 60 and a field indicator and adds a message. Changes that need another look set
	 * 10. The messages end up in w$mesv.
	 */
	public void ctf0() {
		£Dms.£dmsc1();
		// Descriptions are cleared first, so a failed lookup leaves them blank.
		£ufmt0.w£clut.clear();
		£ufmt0.w£tdoc.movel(Specials.BLANK);
		aaa036.movel((QBufferedElement) txt.get(1), true);
		// A new document type makes every filter stale, so all filters are cleared, 90–94 switched
		// off, and 10 set for redisplay.
		if (£mdvto.w$tdoc.ne(ççtdoc)) {
			ççtdoc.movel(£mdvto.w$tdoc);
			qRPJ.qIN.get(10).eval(Specials.ON);
			£Mub.£udlda.get().£przq1.clear();
			£Mub.£udlda.get().£przq2.clear();
			£Mub.£przqs.clear();
			çprzq1.clear();
			çprzq2.clear();
			çprzq3.clear();
			qRPJ.qIN.get(90).eval(Specials.OFF);
			qRPJ.qIN.get(91).eval(Specials.OFF);
			qRPJ.qIN.get(92).eval(Specials.OFF);
			qRPJ.qIN.get(93).eval(Specials.OFF);
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}

		// A blank type gives BAS0002 with 60 and 75.
		if (£mdvto.w$tdoc.eq(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(75).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
		} else {
			// £Rites lookup on table V5D. When 35 is on, the code treats the type as not found.
			// When 36 is on, £ritel came back changed, and that value replaces the type and forces
			// redisplay.
			£Rites.£ritst.movel("V5D", true);
			£Rites.£ritel.movel(£mdvto.w$tdoc, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				£mdvto.w$tdoc.movel(£Rites.£ritel);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt0.w£tdoc.movel(£Rites.£ritds);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(40).eval(Specials.OFF);
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(75).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
			} else {
				// Repeats the lookup with the type now in w$tdoc, which may have been replaced
				// above, so v5d$ds matches the final value.
				£Rites.£ritst.movel("V5D", true);
				£Rites.£ritel.movel(£mdvto.w$tdoc, true);
				£Rites.£rites();

				if (qRPJ.qIN.get(35).eq(Specials.ON))
					v5d$ds.clear();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					v5d$ds.movel(£Rites.£ritli);

				aaa036.movel(£Rites.£ritds, true);
				// The exit program is named "V5DO07A_" plus t$v5du, for example "V5DO07A_X". exit
				// is set only when £Cko returns a value other than 1 for it.
				exit.eval(Specials.OFF);
				if (v5d$ds.t$v5du.ne("")) {
					ctpute.eval(new StringBuilder("V5DO07A_").append(v5d$ds.t$v5du.s()).toString());
					£Cko.£ckon.eval(ctpute);
					£Cko.£ckot.eval("*PGM");
					£Cko.£ckol.eval("*LIBL");
					£Cko.£cko();
					if (£Cko.£ckor.ne(1)) {
						exit.eval(Specials.ON);
					}
				}
				// Rebuilds the looked-up texts and the three field tables for the accepted type.
				ctf01();
			}
		}
		// The header text goes through £Ctxt with length 36. "**" is then laid over its first two
		// and last two characters, because movel without padding replaces only the left end and
		// move only the right end.
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		£ufmt0.w$inte.movel(aaa036);
		£ufmt0.w$inte.movel("**");
		£ufmt0.w$inte.move("**");
		// A blank w$tpvs gives BAS0002, and values outside "1"–"3" give BAS0001; both set 60 and
		// 62.
		if (£mdvto.w$tpvs.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
		} else {
			if (£mdvto.w$tpvs.lt("1") || £mdvto.w$tpvs.gt("3")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
			}
		}
		// Indicator 42 mirrors w$tpvs "2". It chooses the direct call in gef0 and skips the
		// BAS0064 test in gefN.
		if (£mdvto.w$tpvs.eq("2")) {
			qRPJ.qIN.get(42).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(42).eval(Specials.OFF);
		}
		£mdvto.w$tpvs.eq("2");

		// A change of w$tpvs asks for redisplay, except on the first check, while oltpvs still
		// holds "X".
		if (£mdvto.w$tpvs.ne(oltpvs) && oltpvs.ne("X")) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		oltpvs.movel(£mdvto.w$tpvs);

		// A new layout drops filters 1 and 2 and the LDA halves, and switches 90 and 91 off.
		if (£mdvto.w$tist.ne(oltist)) {
			qRPJ.qIN.get(90).eval(Specials.OFF);
			qRPJ.qIN.get(91).eval(Specials.OFF);
			oltist.movel(£mdvto.w$tist);
			£Mub.£udlda.get().£przq1.movel(Specials.BLANKS);
			£Mub.£udlda.get().£przq2.movel(Specials.BLANKS);
			£Mub.£przqs.movel(Specials.BLANKS);
			çprzq1.movel(Specials.BLANKS);
			çprzq2.movel(Specials.BLANKS);
		}
		// ctrpct sets indicator 49 again when the parameter check succeeds.
		qRPJ.qIN.get(49).eval(Specials.OFF);
		£ufmt0.w£para.movel(Specials.BLANKS);
		// Only w$tpvs "3" needs a parameter set. A blank one gives BAS0002 on 63; otherwise ctrpct
		// checks wçpara.
		if (£mdvto.w$tpvs.eq("3")) {
			if (£mdvto.wçpara.eq(Specials.BLANKS)) {
				£ufmt0.w$para.movel(Specials.BLANKS);
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			} else {
				£Pct.£pctme.movel(£mdvto.wçpara);
				ctrpct();
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			}
			// A w$para request calls ctrpct again with a blank code and asks for redisplay, unless
			// the check above returned BAS0144.
			if (£ufmt0.w$para.ne(Specials.BLANKS) && £Pct.£pctms.ne("BAS0144")) {
				£Pct.£pctme.movel(Specials.BLANKS);
				ctrpct();
				qRPJ.qIN.get(10).eval(Specials.ON);
				£ufmt0.w$para.movel(Specials.BLANKS);
			}
		}
		// Layout codes other than 1–4 are rejected with BAS0025 on 61.
		if (£mdvto.w$tist.ne("1") && £mdvto.w$tist.ne("2") && £mdvto.w$tist.ne("3")
				&& £mdvto.w$tist.ne("4")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}
		// u$pgmr is cleared first, so it only holds a program checked on this pass.
		u$pgmr.clear();
		if (£mdvto.w$clut.ne(Specials.BLANKS)) {
			// Customer lookup on table B£QV5, with the same 35/36 handling as the type lookup.
			£Rites.£ritst.movel("B\u00a3QV5", true);
			£Rites.£ritel.movel(£mdvto.w$clut, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				£mdvto.w$clut.movel(£Rites.£ritel);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt0.w£clut.movel(£Rites.£ritds);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				b£q$ds.clear();

			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				b£q$ds.movel(£Rites.£ritli);

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(70).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
			} else if (b£q$ds.t$b£qp.ne(" ")) {
				// The customer's t$b£qp must exist as a *PGM in *LIBL. £ckor 0 stores it in
				// u$pgmr; any other result gives BAS0108 on 70.
				£Cko.£ckon.movel(b£q$ds.t$b£qp);
				£Cko.£ckot.movel("*PGM", true);
				£Cko.£ckol.movel("*LIBL", true);
				£Cko.£cko();
				if (£Cko.£ckor.eq(0)) {
					u$pgmr.movel(£Cko.£ckon, true);
				} else {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(70).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0108");
					£Dms.£dmsc2();
				}
			}
		} else {
			u$pgmr.clear();
		}
		£Dms.£dmsc4();
		£ufmt0.w$mesv.movel(£Dms.£dms1m);
	}

	/**
	 * Checks wçpara, passed in £pctme, through £Pct with function DPA and a layout tag in £pctms:
	 * _VT for 1–2, _VR for 3 and _VJ for 4.
	 */
	public void ctrpct() {
		£Pct.£pctfu.movel("DPA", true);
		if (£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2")) {
			£Pct.£pctms.movel("_VT", true);
		} else {
			if (£mdvto.w$tist.eq("3")) {
				£Pct.£pctms.movel("_VR", true);
			} else {
				if (£mdvto.w$tist.eq("4")) {
					£Pct.£pctms.movel("_VJ", true);
				}
			}
		}
		£Pct.£pct();
		// Success sets 49. Failure sets 60 and 63 and shows the message £Pct left in £pctms.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			qRPJ.qIN.get(49).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel(£Pct.£pctms);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		// When £Pct returns a first entry, that entry becomes the code and the second entry its
		// description.
		if (£Pct.£pc1.get(1).ne(Specials.BLANKS)) {
			£mdvto.wçpara.movel(£Pct.£pc1.get(1), true);
			£ufmt0.w£para.movel(£Pct.£pc1.get(2), true);
		}
	}

	/**
	 * Collects the texts that describe the document type, then rebuilds $st, $sr and $tr from sct,
	 * scr and tri with those texts placed in the tagged rows.
	 */
	public void ctf01() {
		// The table name is V5A with t$v5ds moved in from the right; the key is t$v5dd.
		£Rites.£ritst.movel("V5A", true);
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(v5d$ds.t$v5dd, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			nomdoc.movel(£Rites.£ritds, true);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£Rites.£ritst.movel("V5B", true);
			£Rites.£ritel.movel(v5a$ds.t$v5aa, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				tipogg.movel(£Rites.£ritds, true);
			}
		}
		// The second BRE lookup keeps the table name set here and only changes the key, to t$v5d1.
		£Rites.£ritst.movel("BRE", true);
		£Rites.£ritel.movel(v5d$ds.t$v5d2, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			sezint.movel(£Rites.£ritds, true);
		}
		£Rites.£ritel.movel(v5d$ds.t$v5d1, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			indspe.movel(£Rites.£ritds, true);
		}
		// B£Y lookup on t$v5dx: its 40 values go to b£y and element 5 to £v5pr5, then £V5a with
		// £funfu "DE" returns £5b, whose entries 2 and 3 become datat1 and datat2. The same steps
		// on t$v5dy give datar1 and datar2 from entries 8 and 9.
		£Rites.£ritst.movel("B£Y", true);
		£Rites.£ritel.movel(v5d$ds.t$v5dx, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b£y$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b£y$ds.movel(£Rites.£ritli);
		}
		£kcb£y();
		£V5.£v5pds.£v5pr5.movel(b£y.get(5), true);
		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		datat1.movel(£V5a.£5b.get(2), true);
		datat2.movel(£V5a.£5b.get(3), true);
		£Rites.£ritst.movel("B£Y", true);
		£Rites.£ritel.movel(v5d$ds.t$v5dy, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b£y$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b£y$ds.movel(£Rites.£ritli);
		}
		£kcb£y();
		£V5.£v5pds.£v5pr5.movel(b£y.get(5), true);
		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		datar1.movel(£V5a.£5b.get(8), true);
		datar2.movel(£V5a.£5b.get(9), true);
		// Replace the &nn placeholders of the text rows with the document data
		$st.movel(sct);
		// Walks the first 50 rows, writing each into $st with its description replaced as the
		// row's tag says.
		k.eval(1);
		for(;qRPJ.qRunnable() && k.le(50);) {
			// aaa003 takes the last three bytes of the 62-byte row, where the tag sits, for
			// example "&01".
			aaa003.move(sct.get(k), true);
			dsx£c.movel((QString) sct.get(k), true);
			if (aaa003.eq("&01")) {
				// &01 becomes txt entry 2, "Numero", one blank, then nomdoc.
				dsx£c.£cdesc.cat(txt.get(2), nomdoc, 1, true);
			} else if (aaa003.eq("&02") || aaa003.eq("&03")) {
			} else if (aaa003.eq("&04")) {
				dsx£c.£cdesc.movel(datat1, true);
			} else if (aaa003.eq("&05")) {
				dsx£c.£cdesc.movel(datat2, true);
			} else if (aaa003.eq("&06")) {
				dsx£c.£cdesc.movel(sezint, true);
			} else if (aaa003.eq("&07")) {
				// &07, &08 and &10 become indspe followed by one blank and txt entry 3, 4 or 5.
				dsx£c.£cdesc.cat(indspe, txt.get(3), 1, true);
			} else if (aaa003.eq("&08")) {
				dsx£c.£cdesc.cat(indspe, txt.get(4), 1, true);
			} else if (aaa003.eq("&09")) {
			} else if (aaa003.eq("&10")) {
				dsx£c.£cdesc.cat(indspe, txt.get(5), 1, true);
			} else if (aaa003.eq("&11") && qRPJ.qBox("ABCDE").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51s.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51s);
				dsx£c.£cdecp.eval(v51$ds.t$v51t);
			} else if (aaa003.eq("&11") && qRPJ.qBox("123456").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51u.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51u);
				dsx£c.£cdecp.eval(v51$ds.t$v51z);
			} else if (aaa003.eq("&11")) {
				dsx£c.£cdecc.eval("DI");
				dsx£c.£cdecp.eval("");
			}
			// A blank description falls back to the untouched table row.
			if (dsx£c.£cdesc.ne(Specials.BLANKS)) {
				$st.get(k).movel(dsx£c, true);
			} else {
				$st.get(k).movel(sct.get(k), true);
			}
			k.plus(1);
		}
		// Row table: &01 works as in the header table, &03 takes tipogg, &04 and &05 the row date
		// texts, and &06 sezint. Other tags keep the row text.
		$sr.movel(scr);
		k.eval(1);
		for(;qRPJ.qRunnable() && k.le(50);) {
			aaa003.move(scr.get(k), true);
			dsx£c.movel((QString) scr.get(k), true);
			if (aaa003.eq("&01")) {
				dsx£c.£cdesc.cat(txt.get(2), nomdoc, 1, true);
			} else if (aaa003.eq("&02")) {
			} else if (aaa003.eq("&03")) {
				dsx£c.£cdesc.movel(tipogg, true);
			} else if (aaa003.eq("&04")) {
				dsx£c.£cdesc.movel(datar1, true);
			} else if (aaa003.eq("&05")) {
				dsx£c.£cdesc.movel(datar2, true);
			} else if (aaa003.eq("&06")) {
				dsx£c.£cdesc.movel(sezint, true);
			} else if (aaa003.eq("&07") || aaa003.eq("&08")) {
			} else if (aaa003.eq("&09")) {
			}
			if (dsx£c.£cdesc.ne(Specials.BLANKS)) {
				$sr.get(k).movel(dsx£c);
			} else {
				$sr.get(k).movel(scr.get(k), true);
			}
			k.plus(1);
		}
		// Mixed table: &01 and the row texts for &03–&06, the header texts for &07 and &08, and
		// the same &11 rule as the header table.
		$tr.movel(tri);
		k.eval(1);
		for(;qRPJ.qRunnable() && k.le(50);) {
			aaa003.move(tri.get(k), true);
			dsx£c.movel((QString) tri.get(k), true);
			if (aaa003.eq("&01")) {
				dsx£c.£cdesc.cat(txt.get(2), nomdoc, 1, true);
			} else if (aaa003.eq("&03")) {
				dsx£c.£cdesc.movel(tipogg, true);
			} else if (aaa003.eq("&04")) {
				dsx£c.£cdesc.movel(datar1, true);
			} else if (aaa003.eq("&05")) {
				dsx£c.£cdesc.movel(datar2, true);
			} else if (aaa003.eq("&06")) {
				dsx£c.£cdesc.movel(sezint, true);
			} else if (aaa003.eq("&07")) {
				dsx£c.£cdesc.cat(indspe, txt.get(3), 1, true);
			} else if (aaa003.eq("&08")) {
				dsx£c.£cdesc.cat(indspe, txt.get(4), 1, true);
			} else if (aaa003.eq("&09")) {
			} else if (aaa003.eq("&11") && qRPJ.qBox("ABCDE").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51s.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51s);
				dsx£c.£cdecp.eval(v51$ds.t$v51t);
			} else if (aaa003.eq("&11") && qRPJ.qBox("123456").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51u.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51u);
				dsx£c.£cdecp.eval(v51$ds.t$v51z);
			} else if (aaa003.eq("&11")) {
				dsx£c.£cdecc.eval("DI");
				dsx£c.£cdecp.eval("");
			}
			if (dsx£c.£cdesc.ne(Specials.BLANKS)) {
				$tr.get(k).movel(dsx£c);
			} else {
				$tr.get(k).movel(tri.get(k), true);
			}
			k.plus(1);
		}
	}

	/**
	 * Checks FMT1: format code, conflicting code/flag pairs, then ordering, parameter, field code,
	 * value, SI/NO flag, period and schema. Any conflict jumps to G9CTF1, so no selection runs on
	 * ambiguous input. The messages end up in w$mes1.
	 */
	public void ctf1()
	{
		£Dms.£dmsc1();

		// *PARAMETRO 1

		if (£mdvto.w$for1.lt("1") || £mdvto.w$for1.gt("3")) {
			// w$for1 must be between "1" and "3"; any other value gives BAS0025 on 61.
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);

			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}

		// A code together with its request flag is ambiguous and is rejected with BAS0012.
		if (£mdvto.wçord1.ne(BLANK) && £ufmt1.w$ord1.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);

			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		// *SELEZIONA PARAMETRI DI RISCHIO

		if (£mdvto.wçpar1.ne(BLANK) && £ufmt1.w$par1.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(63).eval(ON);

			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		// *PERIODO

		if (£mdvto.wçper1.ne(BLANK) && £ufmt1.w$per1.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(65).eval(ON);

			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		// *IN ERRORE > VIDEO

		if (qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}

		// With w$tpvs "2", an ordering request, or a code different from the last one sent to
		// B£GI32 in u$meto, asks for redisplay.
		if (£mdvto.w$tpvs.eq("2") && £ufmt1.w$ord1.ne(BLANKS)
				|| £mdvto.w$tpvs.eq("2") && £mdvto.wçord1.ne(u$meto)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		// *GESTIONE ORDINAMENTO

		if (!£mdvto.wçord1.ne(BLANK) && !£ufmt1.w$ord1.ne(BLANK)) {
			// When there is no ordering, and B£GI32 returned a sequence earlier (94 on), the list
			// saved in u$c replaces the freshly rebuilt $st.
			if (qRPJ.qIN.get(94).eq(ON)) {
				$st.movel(u$c);
			}
		} else {
			// An existing code is sent to B£GI32 with "SELAUTO "; a request without a code sends
			// both fields blank.
			if (£mdvto.wçord1.ne(BLANK)) {
				u$funz.movel("SELAUTO ", true);
				u$meto.movel(£mdvto.wçord1, true);
			} else {
				u$funz.move(BLANK);
				u$meto.move(BLANK);
			}
			// The current list goes in through u$c and the result comes back there. The
			// description returns in u£meto and the code in u$meto.
			u$c.movel($st);

			u$fmt.movel("V5TDOC0F", true);
			u$abto.movel(" ");
			ççfies.movel(£mdvto.wçfie1);

			pgmord();

			$st.movel(u$c); // ripristina il contenuto salvato prima della chiamata
			£ufmt1.w$ord1.move(BLANK);
			£ufmt1.w£ord1.movel(u£meto);
			£mdvto.wçord1.movel(u$meto);
		}

		// *DETTAGLIO RISCHI

		if (£mdvto.w$tpvs.eq("2") && £ufmt1.w$par1.ne(BLANKS)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		// pgmprz runs for a request or an existing code. The returned $risc replaces the code only
		// when a code was already there, and $dmdv becomes the description.
		if (£ufmt1.w$par1.ne(BLANKS) || £mdvto.wçpar1.ne(BLANKS)) {

			$risc.movel(£mdvto.wçpar1, true);
			pgmprz();
			£ufmt1.w$par1.movel(BLANKS);
			£ufmt1.w£par1.movel($dmdv, true);

			if (£mdvto.wçpar1.ne(BLANKS)) {
				£mdvto.wçpar1.movel($risc, true);
			}
		}

		// *C-DOC
		if (!£mdvto.wçfie1.ne(BLANKS) && !£ufmt1.w$fie1.ne(BLANKS)) {
			// With neither a code nor a request, the description is taken from the current £fund1
			// state.
			£ufmt1.w£fie1.movel(£Fun.£fund1.£funs1);
		} else {
			// Otherwise the field code goes through £fun02 with program B£FIE0, object DO plus the
			// document type, and the session in £funk5. The returned key and description replace
			// the code and its description.
			£Fun.£fund1.clear();
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel(£ufmt1.w$fie1, true);
			£Fun.£fund1.£funt1.movel("**", true);
			£Fun.£fund1.£funp1.cat("DO", £mdvto.w$tdoc, 0, true);
			£Fun.£fund1.£funk1.movel(£mdvto.wçfie1, true);
			£Fun.£funpg.movel("B£FIE0", true);
			£Fun.£fund1.£funt2.movel("SS", true);
			£Fun.£fund1.£funp2.movel("B§S", true);
			£Fun.£fund1.£funk2.movel("B£", true);

			// The session number comes back from £fun02 and is stored, so later calls and the
			// cleanup in _main use it.
			£Fun.£fund1.£funk5.movel(£mu_v5do07a_1.u$nses, true);

			£Fun.£fun02();

			£mu_v5do07a_1.u$nses.movel(£Fun.£fund1.£funk5, true);

			// £fun35 on is an error, with £funms shown on 69; £fun36 on, or a request, asks for
			// redisplay.
			if (£Fun.£fund1.£fun35.eq(ON)) {

				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(69).eval(ON);

				£Dms.£dmsme.movel(£Fun.£funms);
				£Dms.£dmsc2();
			}

			if (£Fun.£fund1.£fun36.eq(ON) || £ufmt1.w$fie1.ne(BLANKS)) {
				qRPJ.qIN.get(10).eval(ON);
			}

			£ufmt1.w$fie1.clear();
			£mdvto.wçfie1.movel(£Fun.£fund1.£funk1);
			£ufmt1.w£fie1.movel(£Fun.£fund1.£funs1);

		}

		// No code, or an error, leaves the description blank.
		if (£mdvto.wçfie1.eq(BLANKS) || £Fun.£fund1.£fun35.eq("1")) {
			£ufmt1.w£fie1.movel(BLANKS);
		}

		// *CERCA IL VALORE

		£ufmt1.w£val1.clear();

		// £dp is cleared before the value check; the period code below passes it to £G27 as £7p.
		£G37.£dp.clear();

		// Value check through pgmval with object DO. Unless 64 marks an error, the code returned
		// in £g37tm replaces the entry, and £g37dm becomes its description.
		if (£mdvto.wçval1.ne(BLANKS)) {
			£G37.£g37ds.£g37tm.movel(£mdvto.wçval1, true);
			£Fun.£fund1.£funt1.movel("DO", true);
			pgmval();

			if (qRPJ.qIN.get(64).eq(OFF)) {
				£mdvto.wçval1.movel(£G37.£g37ds.£g37tm, true);
			}

			£ufmt1.w£val1.movel(£G37.£g37ds.£g37dm, true);
		}
		// *---------------------------------------------------------------------------
		// * (CONTROLLO CODIFICA DECISIONE SI/NO)
		// *---------------------------------------------------------------------------

		£Dec.£deccd.movel(£mdvto.w$s1pe, true);
		// The period flag must be a SI/NO value of class V2. A changed code (36) is taken over and
		// shown again; an invalid one gives BAS0001 on 67.
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);

		£Dec.£dec();

		if (qRPJ.qIN.get(35).eq(OFF)) {
			£ufmt1.w£s1pe.movel(£Dec.£decde, true);

			if (qRPJ.qIN.get(36).eq(ON)) {
				£mdvto.w$s1pe.movel(£Dec.£deccd, true);
			}
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}

		} else {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(67).eval(ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}

// *--------------------------------------------------------------------------
		// *
		// *GESTIONE PERIODO
		// *
// *--------------------------------------------------------------------------

		qRPJ.qIN.get(93).eval(OFF);

		// *S1PER(PERIOD)
		if (£mdvto.w$s1pe.eq("1")) {
			// 93 stays on only while the period flag is "1" and no period error is found below.
			qRPJ.qIN.get(93).eval(ON);

			£ufmt1.w£per1.movel(BLANKS);

			// pgmper runs for an entered period, or when no £G27 result is stored yet. BAS0151 and
			// BAS0144 from it are errors.
			if (£mdvto.wçper1.ne(BLANKS) || u$g27.eq(BLANKS)) {

				$risc.movel(£mdvto.wçper1, true);
				£G27.£g27ds.£g27cn.movel("DO", true);
				pgmper();

				if (£G27.£g27ms.eq("BAS0151") || £G27.£g27ms.eq("BAS0144")) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(65).eval(ON);
					qRPJ.qIN.get(93).eval(OFF);

					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}

				£ufmt1.w$per1.movel(BLANKS);
				£ufmt1.w£per1.movel($dmdv, true);

				if (£mdvto.wçper1.ne(BLANKS)) {
					£mdvto.wçper1.movel($risc, true);
				}
			}

			// A period request, or a still-missing stored result, opens the £G27 GES dialog of
			// type DX with list length 198, fed with £G37's £dp and £dn.
			if (£ufmt1.w$per1.ne(BLANKS) || u$g27.eq(BLANKS)) {
				£ufmt1.w$per1.movel(BLANKS);
				savkey.movel(dssf01.£key);
				u$g27.movel(BLANKS);

				£G27.£g27pg.movel(BLANKS);
				£G27.£g27fu.movel("GES", true);
				£G27.£g27me.movel("DX", true);
				£G27.£g27ds.£g27cn.movel("DO");
				£G27.£g27ds.£g27ls.eval(198);
				£G27.£7p.movel(£G37.£dp);
				£G27.£7d.movel(£G37.£dn);

				£G27.£g27();

				// A message from £G27 is an error. Otherwise the result is stored in u$g27 and the
				// saved key put back, unless the dialog ended with F12, which only asks for
				// redisplay.
				if (£G27.£g27ms.ne(BLANKS)) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(64).eval(ON);
					qRPJ.qIN.get(65).eval(ON);
					qRPJ.qIN.get(93).eval(OFF);

					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				} else {
					// *SE NON INTERROTTA CON F12 SALVA IL RISULTATO
					if (£G27.£g27cm.ne(£Key.£f12.byteValue())) {
						u$g27.movel(£G27.£g27ds);
						dssf01.£key.movel(savkey);
					} else {
						qRPJ.qIN.get(10).eval(ON);
					}
				}
			}
		}

		// *I VALORI SONO OBBLIGATORI
		if (£mdvto.w$s1pe.eq("1") && £mdvto.wçval1.eq(BLANKS)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(64).eval(ON);

			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsc2();
		}

		// *CALCOLO(SCHEMI)---------------------------------------------------
		schema.movel(£mdvto.w$sch1);
		// Schema check with class "VT"; sche defaults a blank schema to "1".
		u$subs.movel("VT");
		sche();

		£mdvto.w$sch1.movel(schema);
		£ufmt1.w£sch1.movel(dessch);

		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		// 35 from £Dec marks an invalid schema: BAS0025 on 66.
		if (qRPJ.qIN.get(35).eq(ON)) {

			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(66).eval(ON);

			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}

		qRPJ.qLabel(TAG.G9CTF1);

		// *RILEGGO MESSAGGIO

		£Dms.£dmsc4();
		£ufmt1.w$mes1.movel(£Dms.£dms1m); // visualizza il messaggio sulla funzione
	}

	// Checks the second control format: order, parameter and field codes, with their descriptions.
	public void ctf2() {
		this.£Dms.£dmsc1();
		// A blank w$for2 defaults to "1" and asks for redisplay; values outside "1"–"3" give
		// BAS0025 on 63. Layout 2 has no value, period or schema checks.
		if (this.£mdvto.w$for2.eq(" ")) {
			this.£mdvto.w$for2.movel("1");
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (this.£mdvto.w$for2.lt("1") || this.£mdvto.w$for2.gt("3")) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			this.£Dms.£dmsme.movel("BAS0025");
			this.£Dms.£dmsc2();
		}
		if (this.£mdvto.wçord2.ne(RPJProgramSupport.Specials.BLANK)
				&& this.£ufmt2.w$ord2.ne(RPJProgramSupport.Specials.BLANK)) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			this.£Dms.£dmsme.movel("BAS0012");
			this.£Dms.£dmsc2();
		}
		if (this.£mdvto.wçpar2.ne(RPJProgramSupport.Specials.BLANK)
				&& this.£ufmt2.w$par2.ne(RPJProgramSupport.Specials.BLANK)) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			this.£Dms.£dmsme.movel("BAS0012");
			this.£Dms.£dmsc2();
		}
		if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.qRPJ.qJump(TAG.G9CTF2);
		}
		if (this.£mdvto.w$tpvs.eq("2") && this.£ufmt2.w$ord2
				.ne(RPJProgramSupport.Specials.BLANKS) || this.£mdvto.w$tpvs.eq("2")
				&& this.£mdvto.wçord2.ne(this.u$meto)) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (!this.£mdvto.wçord2.ne(RPJProgramSupport.Specials.BLANK)
				&& !this.£ufmt2.w$ord2.ne(RPJProgramSupport.Specials.BLANK)) {
			if (this.qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.ON)) {
				this.$st.movel(this.u$c);
			}
		} else {
			if (this.£mdvto.wçord2.ne(RPJProgramSupport.Specials.BLANK)) {
				this.u$funz.movel("SELAUTO ", true);
				this.u$meto.movel(this.£mdvto.wçord2, true);
			} else {
				this.u$funz.move(RPJProgramSupport.Specials.BLANK);
				this.u$meto.move(RPJProgramSupport.Specials.BLANK);
			}
			// Same ordering call as in ctf1, on $st with format V5TDOC0F and the layout 2 field
			// code.
			this.u$c.movel(this.$st);
			this.u$fmt.movel("V5TDOC0F", true);
			this.u$abto.movel(" ");
			this.ççfies.movel(this.£mdvto.wçfie2);
			this.pgmord();
			this.$st.movel(this.u$c);
			this.£ufmt2.w$ord2.move(RPJProgramSupport.Specials.BLANK);
			this.£ufmt2.w£ord2.movel(this.u£meto);
			this.£mdvto.wçord2.movel(this.u$meto);
		}
		if (this.£mdvto.w$tpvs.eq("2") && this.£ufmt2.w$par2
				.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (this.£ufmt2.w$par2.ne(RPJProgramSupport.Specials.BLANKS)
				|| this.£mdvto.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.$risc.movel(this.£mdvto.wçpar2, true);
			this.pgmprz();
			this.£ufmt2.w$par2.movel(RPJProgramSupport.Specials.BLANKS, true);
			this.£ufmt2.w£par2.movel(this.$dmdv, true);
			if (this.£mdvto.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£mdvto.wçpar2.movel(this.$risc, true);
			}
		}
		// Field code handling matches ctf1, including the session kept in u$nses.
		if (this.£mdvto.wçfie2.ne(RPJProgramSupport.Specials.BLANKS)
				|| this.£ufmt2.w$fie2.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Fun.£fund1.clear();
			this.£Fun.£funfu.movel("GES", true);
			this.£Fun.£funme.movel(this.£ufmt2.w$fie2, true);
			this.£Fun.£fund1.£funt1.movel("**", true);
			this.£Fun.£fund1.£funp1.cat("DO", this.£mdvto.w$tdoc, 0, true);
			this.£Fun.£fund1.£funk1.movel(this.£mdvto.wçfie2, true);
			this.£Fun.£funpg.movel("B£FIE0", true);
			this.£Fun.£fund1.£funt2.movel("SS", true);
			this.£Fun.£fund1.£funp2.movel("B§S", true);
			this.£Fun.£fund1.£funk2.movel("B£", true);
			this.£Fun.£fund1.£funk5.movel(this.£mu_v5do07a_1.u$nses, true);
			this.£Fun.£fun02();
			this.£mu_v5do07a_1.u$nses.movel(this.£Fun.£fund1.£funk5, true);
			if (this.£Fun.£fund1.£fun35.eq(RPJProgramSupport.Specials.ON)) {
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
				this.£Dms.£dmsme.movel(this.£Fun.£funms);
				this.£Dms.£dmsc2();
			}
			if (this.£Fun.£fund1.£fun36.eq(RPJProgramSupport.Specials.ON)
					|| this.£ufmt2.w$fie2.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			this.£ufmt2.w$fie2.clear();
			this.£mdvto.wçfie2.movel(this.£Fun.£fund1.£funk1);
			this.£ufmt2.w£fie2.movel(this.£Fun.£fund1.£funs1);
		} else {
			this.£ufmt2.w£fie2.movel(this.£Fun.£fund1.£funs1);
		}
		if (this.£mdvto.wçfie2.eq(RPJProgramSupport.Specials.BLANKS)
				|| this.£Fun.£fund1.£fun35.eq("1")) {
			this.£ufmt2.w£fie2.movel(RPJProgramSupport.Specials.BLANKS);
		}
		this.qRPJ.qLabel(TAG.G9CTF2);
		this.£Dms.£dmsc4();
		this.£ufmt2.w$mes2.movel(this.£Dms.£dms1m);
	}

	/**
	 * Checks FMT3 for layout 3, like ctf1 but with four differences. Ordering works on $sr with
	 * V5RDOC0F and indicator 95. Objects use DR. The schema class is VR. There is a second
	 * parameter, wçpa13.
	 */
	public void ctf3() {

		£Dms.£dmsc1();

		if (£mdvto.wçord3.ne(BLANK) && £ufmt3.w$ord3.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		if (£mdvto.wçpa13.ne(BLANK) && £ufmt3.w$pa13.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		if (£mdvto.wçpar3.ne(BLANK) && £ufmt3.w$par3.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(63).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		if (£mdvto.wçper3.ne(BLANK) && £ufmt3.w$per3.ne(BLANK)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(65).eval(ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		// On any error above, skip straight to the message handling at the end
		if (qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.G9CTF3);
		}
		// *-----------------------------------------------------------------------------------------------------------*
		if ((£mdvto.w$tpvs.eq("2") && £ufmt3.w$ord3.ne(BLANKS))
				|| (£mdvto.w$tpvs.eq("2") && £mdvto.wçord3.ne(u$meto))) {
			qRPJ.qIN.get(10).eval(ON);
		}
		// *----------------------------------------
		// *£02 CONTROLLO METODO RIORDINO GENERALE
		// *----------------------------------------
		if (!£ufmt3.w$ord3.ne(BLANKS) && !£mdvto.wçord3.ne(BLANKS)) {
			// 95 on means B£GI32 returned a row sequence earlier, so $sr takes the saved list
			// again.
			if (qRPJ.qIN.get(95).eq(ON)) {
				$sr.movel(u$c);
			}
		} else {
			if (£mdvto.wçord3.ne(BLANK)) {
				u$funz.movel("SELAUTO ", true);
				u$meto.movel(£mdvto.wçord3, true);
			} else {
				u$funz.move(BLANK);
				u$meto.move(BLANK);
			}
			u$c.movel($sr);
			u$fmt.movel("V5RDOC0F", true);
			u$abto.movel(" ");
			ççfies.movel(£mdvto.wçfie3);
			pgmord();
			$sr.movel(u$c);
			£ufmt3.w$ord3.movel(BLANKS);
			£ufmt3.w£ord3.movel(u£meto);
			£mdvto.wçord3.movel(u$meto);
		}
		// *----------------------------------------
		// *£08 CONTROLLO CODICE PARAMETRO A ID.
		// *----------------------------------------

		if (£mdvto.w$tpvs.eq("2") && £ufmt3.w$pa13.ne(BLANKS)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		if (£ufmt3.w$pa13.ne(BLANKS) || £mdvto.wçpa13.ne(BLANKS)) {
			// Indicator 51 makes pgmprz call the header program V5DO01P even in this row layout.
			// So wçpa13 feeds çprzq1, while wçpar3 feeds çprzq2.
			qRPJ.qIN.get(51).eval(ON);
			$risc.movel(£mdvto.wçpa13, true);
			pgmprz();
			£ufmt3.w$pa13.movel(BLANKS);
			£ufmt3.w£pa13.movel($dmdv, true);
			if (£mdvto.wçpa13.ne(BLANKS)) {
				£mdvto.wçpa13.movel($risc, true);
			}
			qRPJ.qIN.get(51).eval(OFF);
		}
		// *----------------------------------------
		// *£08ter CONTROLLO CODICE PARAMETRO
		// *----------------------------------------

		if (£mdvto.w$tpvs.eq("2") && £ufmt3.w$par3.ne(BLANKS)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		if (£ufmt3.w$par3.ne(BLANKS) || £mdvto.wçpar3.ne(BLANKS)) {
			$risc.movel(£mdvto.wçpar3, true);
			pgmprz();
			£ufmt3.w$par3.movel(BLANKS);
			£ufmt3.w£par3.movel($dmdv, true);
			if (£mdvto.wçpar3.ne(BLANKS)) {
				£mdvto.wçpar3.movel($risc, true);
			}
		}
		// *-----------------------------------------------------------------------*
		// *£09 CONTROLLO CODICE CAMPO E DESCRIZIONE CAMPO
		// *-----------------------------------------------------------------------*
		if (!£mdvto.wçfie3.ne(BLANKS) && !£ufmt3.w$fie3.ne(BLANKS)) {
			£ufmt3.w£fie3.movel(£Fun.£fund1.£funs1);
		} else {
			£Fun.£fund1.clear();
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel(£ufmt3.w$fie3, true);
			£Fun.£fund1.£funt1.movel("**", true);
			£Fun.£fund1.£funp1.cat("DR", £mdvto.w$tdoc, 0, true);
			£Fun.£fund1.£funk1.movel(£mdvto.wçfie3, true);
			£Fun.£funpg.movel("B\u00a3FIE0", true);
			£Fun.£fund1.£funt2.movel("SS", true);
			£Fun.£fund1.£funp2.movel("B\u00a7S", true);
			£Fun.£fund1.£funk2.movel("B\u00a3", true);
			// --- The session number is passed in and the one returned by the call is kept for later runs
			£Fun.£fund1.£funk5.movel(£mu_v5do07a_1.u$nses, true);
			£Fun.£fun02();
			£mu_v5do07a_1.u$nses.movel(£Fun.£fund1.£funk5, true);

			if (£Fun.£fund1.£fun35.eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(69).eval(ON);
				£Dms.£dmsme.movel(£Fun.£funms);
				£Dms.£dmsc2();
			}
			if (£Fun.£fund1.£fun36.eq(ON) || £ufmt3.w$fie3.ne(BLANKS)) {
				qRPJ.qIN.get(10).eval(ON);
			}
			£ufmt3.w$fie3.clear();
			£mdvto.wçfie3.movel(£Fun.£fund1.£funk1);
			£ufmt3.w£fie3.movel(£Fun.£fund1.£funs1);

		}
		// *****************************************************************************************************************
		if (£mdvto.wçfie3.eq(BLANKS) || £Fun.£fund1.£fun35.eq("1")) {
			£ufmt3.w£fie3.movel(BLANKS);
		}

		// *******************************************************************************************************************
		// CONTROLLO FORMULA QUANTITA'
		// *******************************************************************************************************************
		£ufmt3.w£val3.clear();
		£G37.£dp.clear();
		if (£mdvto.wçval3.ne(BLANKS)) {
			£G37.£g37ds.£g37tm.movel(£mdvto.wçval3, true);
			£Fun.£fund1.£funt1.movel("DR", true);
			pgmval();
			if (qRPJ.qIN.get(64).eq(OFF)) {
				£mdvto.wçval3.movel(£G37.£g37ds.£g37tm, true);
			}
			£ufmt3.w£val3.movel(£G37.£g37ds.£g37dm, true);
		}
		// *******************************************************************************************************************
		// *£10 CONTROLLO CODICE SI/NO
		// *******************************************************************************************************************
		£Dec.£deccd.movel(£mdvto.w$s3pe, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			£ufmt3.w£s3pe.movel(£Dec.£decde, true);
			if (qRPJ.qIN.get(36).eq(ON)) {
				£mdvto.w$s3pe.movel(£Dec.£deccd, true);
			}
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
		} else {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(67).eval(ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}
		// ****************************************************************************************************************
		// *£11 CONTROLLO PERIODO
		// *******************************************************************************************************************
		qRPJ.qIN.get(92).eval(OFF);
		// Period handling as in ctf1, but with indicator 92 and object DR.
		if (£mdvto.w$s3pe.eq("1")) {
			qRPJ.qIN.get(92).eval(ON);
			if (£mdvto.wçper3.ne(BLANKS) || u$g27.eq(BLANKS)) {
				$risc.movel(£mdvto.wçper3, true);
				£G27.£g27ds.£g27cn.movel("DR", true);
				pgmper();
				if (£G27.£g27ms.eq("BAS0151") || £G27.£g27ms.eq("BAS0144")) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(65).eval(ON);
					qRPJ.qIN.get(92).eval(OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}
				£ufmt3.w$per3.movel(BLANKS);
				£ufmt3.w£per3.movel($dmdv, true);
				if (£mdvto.wçper3.ne(BLANKS)) {
					£mdvto.wçper3.movel($risc, true);
				}
			}
			£ufmt3.w£per3.movel(BLANKS);
			if (£ufmt3.w$per3.ne(BLANKS) || u$g27.eq(BLANKS)) {
				£ufmt3.w$per3.movel(BLANKS);
				savkey.movel(dssf01.£key);
				u$g27.movel(BLANKS);
				£G27.£g27pg.movel(BLANKS);
				£G27.£g27fu.movel("GES", true);
				£G27.£g27me.movel("DX", true);
				£G27.£g27ds.£g27cn.movel("DR");
				£G27.£g27ds.£g27ls.eval(198);
				£G27.£7p.movel(£G37.£dp);
				£G27.£7d.movel(£G37.£dn);
				£G27.£g27();
				if (£G27.£g27ms.ne(BLANKS)) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(64).eval(ON);
					qRPJ.qIN.get(65).eval(ON);
					qRPJ.qIN.get(92).eval(OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				} else if (£G27.£g27cm.ne(£Key.£f12.byteValue())) {
					u$g27.movel(£G27.£g27ds);
					dssf01.£key.movel(savkey);
				} else {
					qRPJ.qIN.get(10).eval(ON);
				}
			}
		}
		if (£mdvto.w$s3pe.eq("1") && £mdvto.wçval3.eq(BLANKS)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(64).eval(ON);
			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsc2();
		}

		// *******************************************************************************************************************
		// *£12 CONTROLLO CODICE SCHEMA
		// *****************************************************************
		schema.movel(£mdvto.w$sch3);
		u$subs.movel("VR");
		sche();
		£mdvto.w$sch3.movel(schema);
		£ufmt3.w£sch3.movel(dessch);
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(66).eval(ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}
		qRPJ.qLabel(TAG.G9CTF3);
		£Dms.£dmsc4();
		£ufmt3.w$mes3.movel(£Dms.£dms1m);
	}

	/**
	 * Checks FMT4 for layout 4, using $tr with V5RDOC0J and indicator 96, object DR for codes, and
	 * VJ for period and schema. Its error indicators differ from ctf3: 65 for wçpa14, 62 for
	 * wçpar4, 64 for the period and 63 for the value.
	 */
	public void ctf4() {
		£Dms.£dmsc1();

		if (£mdvto.wçord4.ne(Specials.BLANK)
		    && £ufmt4.w$ord4.ne(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		if (£mdvto.wçpa14.ne(Specials.BLANK)
		    && £ufmt4.w$pa14.ne(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(65).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		if (£mdvto.wçpar4.ne(Specials.BLANK)
		    && £ufmt4.w$par4.ne(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}

		if (£mdvto.wçper4.ne(Specials.BLANK)
		    && £ufmt4.w$per4.ne(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsc2();
		}
		// On any error skip straight to the message handling at the end
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF4);
		}

		if (((£mdvto.w$tpvs.eq("2"))
		    && £ufmt4.w$ord4.ne(Specials.BLANKS))
		    || ((£mdvto.w$tpvs.eq("2"))
		    && £mdvto.wçord4.ne(u$meto))) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		if (!(£mdvto.wçfie4.ne(Specials.BLANKS))
		    && !(£ufmt4.w$fie4.ne(Specials.BLANKS))) {
			£ufmt4.w£fie4.movel(£Fun.£fund1.£funs1);
		}
		else {
			£Fun.£fund1.clear();
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel(£ufmt4.w$fie4, true);
			£Fun.£fund1.£funt1.movel("**", true);
			£Fun.£fund1.£funp1.cat("DR", £mdvto.w$tdoc, 0, true);
			£Fun.£fund1.£funk1.movel(£mdvto.wçfie4, true);
			£Fun.£funpg.movel("B£FIE0", true);
			£Fun.£fund1.£funt2.movel("SS", true);
			£Fun.£fund1.£funp2.movel("B§S", true);
			£Fun.£fund1.£funk2.movel("B£", true);
			£Fun.£fund1.£funk5.movel(£mu_v5do07a_1.u$nses, true);
			£Fun.£fun02();
			£mu_v5do07a_1.u$nses.movel(£Fun.£fund1.£funk5, true);
			if (£Fun.£fund1.£fun35.eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(69).eval(Specials.ON);
				£Dms.£dmsme.movel(£Fun.£funms);
				£Dms.£dmsc2();
			}
			if ((£Fun.£fund1.£fun36.eq(Specials.ON))
			    || £ufmt4.w$fie4.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			£ufmt4.w$fie4.clear();
			£mdvto.wçfie4.movel(£Fun.£fund1.£funk1);
			£ufmt4.w£fie4.movel(£Fun.£fund1.£funs1);
		}

		if ((£mdvto.wçfie4.eq(Specials.BLANKS))
		    || £Fun.£fund1.£fun35.eq("1")) {
			£ufmt4.w£fie4.movel(Specials.BLANKS);
		}
		if (!(£ufmt4.w$ord4.ne(Specials.BLANKS))
		    && !(£mdvto.wçord4.ne(Specials.BLANKS))) {
			if (qRPJ.qIN.get(96).eq(Specials.ON)) {
				$tr.movel(u$c);
			}
		}
		else {
			if (£mdvto.wçord4.ne(Specials.BLANK)) {
				u$funz.movel("SELAUTO ", true);
				u$meto.movel(£mdvto.wçord4, true);
			}
			else {
				u$funz.move(Specials.BLANK);
				u$meto.move(Specials.BLANK);
			}
			u$c.movel($tr);
			u$fmt.movel("V5RDOC0J", true);
			u$abto.movel(" ");
			ççfies.movel(£mdvto.wçfie4);
			pgmord();
			$tr.movel(u$c);
			£ufmt4.w$ord4.movel(Specials.BLANKS);
			£ufmt4.w£ord4.movel(u£meto);
			£mdvto.wçord4.movel(u$meto);
		}

		if (£mdvto.w$tpvs.eq("2")
		    && £ufmt4.w$pa14.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if ((£ufmt4.w$pa14.ne(Specials.BLANKS))
		    || £mdvto.wçpa14.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(51).eval(Specials.ON);
			$risc.movel(£mdvto.wçpa14, true);
			pgmprz();
			£ufmt4.w$pa14.movel(Specials.BLANKS);
			£ufmt4.w£pa14.movel($dmdv, true);
			if (£mdvto.wçpa14.ne(Specials.BLANKS)) {
				£mdvto.wçpa14.movel($risc, true);
			}
			qRPJ.qIN.get(51).eval(Specials.OFF);
		}

		if (£mdvto.w$tpvs.eq("2")
		    && £ufmt4.w$par4.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if (£ufmt4.w$par4.ne(Specials.BLANKS)
		    || £mdvto.wçpar4.ne(Specials.BLANKS)) {
			$risc.movel(£mdvto.wçpar4, true);
			pgmprz();
			£ufmt4.w$par4.movel(Specials.BLANKS);
			£ufmt4.w£par4.movel($dmdv, true);
			if (£mdvto.wçpar4.ne(Specials.BLANKS)) {
				£mdvto.wçpar4.movel($risc, true);
			}
		}
		£ufmt4.w£val4.clear();
		£G37.£dp.clear();
		if (£mdvto.wçval4.ne(Specials.BLANKS)) {
			£G37.£g37ds.£g37tm.movel(£mdvto.wçval4, true);
			£Fun.£fund1.£funt1.movel("DR", true);
			pgmval();
			if (qRPJ.qIN.get(63).eq(Specials.OFF)) {
				£mdvto.wçval4.movel(£G37.£g37ds.£g37tm, true);
			}
			£ufmt4.w£val4.movel(£G37.£g37ds.£g37dm, true);
		}
		£Dec.£deccd.movel(£mdvto.w$s4pe, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£ufmt4.w£s4pe.movel(£Dec.£decde, true);
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				£mdvto.w$s4pe.movel(£Dec.£deccd, true);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		else {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(67).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}
		qRPJ.qIN.get(92).eval(Specials.OFF);
		if (£mdvto.w$s4pe.eq("1")) {
			qRPJ.qIN.get(92).eval(Specials.ON);
			if (£mdvto.wçper4.ne(Specials.BLANKS)
			    || u$g27.eq(Specials.BLANKS)) {
				$risc.movel(£mdvto.wçper4, true);
				£G27.£g27ds.£g27cn.movel("VJ", true);
				pgmper();
				if (£G27.£g27ms.eq("BAS0151") || £G27.£g27ms.eq("BAS0144")) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(64).eval(Specials.ON);
					qRPJ.qIN.get(92).eval(Specials.OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}
				£ufmt4.w$per4.movel(Specials.BLANKS);
				£ufmt4.w£per4.movel($dmdv, true);
				if (£mdvto.wçper4.ne(Specials.BLANKS)) {
					£mdvto.wçper4.movel($risc, true);
				}
			}
			£ufmt4.w£per4.movel(Specials.BLANKS);
			if (£ufmt4.w$per4.ne(Specials.BLANKS)
			    || u$g27.eq(Specials.BLANKS)) {
				£ufmt4.w$per4.movel(Specials.BLANKS);
				savkey.movel(dssf01.£key);
				u$g27.movel(Specials.BLANKS);
				£G27.£g27pg.movel(Specials.BLANKS);
				£G27.£g27fu.movel("GES", true);
				£G27.£g27me.movel("DX", true);
				£G27.£g27ds.£g27cn.movel("VJ");
				£G27.£g27ds.£g27ls.eval(198);
				£G27.£7p.movel(£G37.£dp);
				£G27.£7d.movel(£G37.£dn);
				£G27.£g27();
				// In this layout, redisplay is requested after the GES dialog whatever its
				// outcome.
				qRPJ.qIN.get(10).eval(Specials.ON);
				if (£G27.£g27ms.ne(Specials.BLANKS)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(63).eval(Specials.ON);
					qRPJ.qIN.get(64).eval(Specials.ON);
					qRPJ.qIN.get(92).eval(Specials.OFF);
					£Dms.£dmsme.movel(£G27.£g27ms, true);
					£Dms.£dmsc2();
				}
				else {
					if (£G27.£g27cm.ne(£Key.£f12.byteValue())) {
						u$g27.movel(£G27.£g27ds);
						dssf01.£key.movel(savkey);
					}
					else {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
				}
			}
		}

		if (£mdvto.w$s4pe.eq("1")
		    && £mdvto.wçval4.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002", true);
			£Dms.£dmsc2();
		}
		schema.movel(£mdvto.w$sch4);
		u$subs.movel("VJ");
		sche();
		£mdvto.w$sch4.movel(schema);
		£ufmt4.w£sch4.movel(dessch);
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}

		qRPJ.qLabel(TAG.G9CTF4);
		£Dms.£dmsc4();
		£ufmt4.w$mes4.movel(£Dms.£dms1m);
	}

	// *------------------------------------------------------------------------------*
	// * CHIAMATA PROGRAMMA DI SELEZIONE IN BASE AL TIPO *
	// *------------------------------------------------------------------------------*
	// *
	public void pgmprz() {
		// Header layouts, or indicator 51, use V5DO01P; row layouts use V5DO05P. Both get the
		// document type, command, four parameters, return code, window flag, $vide "01", the code
		// and description, and two £G73 areas. The LDA is written before the call and read back
		// only after a successful one.
		if (£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2") || qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			$pgmp.movel("V5DO01P", true);
			£Mub.£udlda.out();
			$$cmd.eval(RPJProgramSupport.Specials.BLANKS);
			$$rtc.eval(RPJProgramSupport.Specials.BLANKS);
			$vide.eval("01");
			qRPJ.qCall($pgmp.s(), new QData[] { £mdvto.w$tdoc, $$cmd, $par1, $par2, $par3, $par4, $$rtc,
					$in90, $vide, $risc, $dmdv, £G73.$g73b, £G73.$g73m }, qRPJ.qIN.get(60));
			// The returned flag is copied into 90 here (91 in the other branch); gefN test it
			// before showing WIN1.
			qRPJ.qIN.get(90).eval($in90);
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				£Mub.£udlda.in();
			// The filter left in the LDA halves becomes çprzq1 here (çprzq2 below): the first half
			// left-aligned, the second half right-aligned.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				çprzq1.movel(£Mub.£udlda.get().£przq1, true);
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				çprzq1.move(£Mub.£udlda.get().£przq2);
		} else if (£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4")) {
			$pgmp.movel("V5DO05P", true);
			£Mub.£udlda.out();
			$$cmd.eval(RPJProgramSupport.Specials.BLANKS);
			$$rtc.eval(RPJProgramSupport.Specials.BLANKS);
			$vide.eval("01");
			qRPJ.qCall($pgmp.s(), new QData[] { £mdvto.w$tdoc, $$cmd, $pa51, $pa52, $pa53, $pa54,
					$$rtc, $in91, $vide, $risc, $dmdv, £G73.$g73a, £G73.$g73n }, qRPJ.qIN.get(60));
			qRPJ.qIN.get(91).eval($in91);
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				£Mub.£udlda.in();

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				çprzq2.movel(£Mub.£udlda.get().£przq1, true);
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				çprzq2.move(£Mub.£udlda.get().£przq2);
		}
		// On a failed call the program name goes into £dmsva, so err sends BAS0061.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			£Dms.£dmsva.movel($pgmp);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			err();
	}

	// *------------------------------------------------------------------------------*
	// * ORDINAMENTO CAMPI *
	// *------------------------------------------------------------------------------*
	// *
	public void pgmord() {
		// Limits sent to B£GI32: u$maxa 3 and u$maxn 1, with u$absp blank.
		u$maxa.eval(3);
		u$maxn.eval(1);
		u$absp.eval(" ");
		// B£GI32 receives the method, format name, field list u$c and field code. It returns the
		// list, the sequence u$s, the description u£meto and a return code.
		qRPJ.qCall("B£GI32", new QData[] { u$funz, u$meto, u$fmt, u$maxa, u$maxn, u$c,
				u$abto, u$absp, u$s, u£meto, u$retc, ççfies });
		// A non-blank first byte of u$s entry 1 sets 94, 95 or 96 for the active layout; ctfN use
		// that flag to keep the returned list on later passes.
		aaa001.movel(u$s.get(1));
		if (£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2")) {
			if (aaa001.ne(" "))
				qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);

		} else if (£mdvto.w$tist.eq("3")) {
			if (aaa001.ne(" "))
				qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);

		} else if (£mdvto.w$tist.eq("4")) {
			if (aaa001.ne(" "))
				qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);

		}
	}

	// *----------------------------------------------------------------*
	// * GESTIONE RISCONTRO TRAMITE £G27 *
	// *----------------------------------------------------------------*
	// *
	public void pgmper() {
		// Starts with a blank description; aaa001 keeps the first byte of the code for the test at
		// the end.
		$dmdv.movel(RPJProgramSupport.Specials.BLANKS);
		aaa001.movel($risc, true);
		£G27.£g27fu.movel("GES", true);
		// £g27me is "MD" followed by the code. After £G27, the code is read back right-aligned
		// from £g27me and the description from £g27mv.
		£G27.£g27me.cat("MD", $risc, true);
		£G27.£g27ds.£g27ls.eval(198);
		£G27.£7p.movel(£G37.£dp);
		£G27.£7d.movel(£G37.£dn);
		£G27.£g27();
		$risc.move(£G27.£g27me, true);
		$dmdv.movel(£G27.£g27ds.£g27mv, true);
		// The whole £G27 result is kept in u$g27; once it is set, the GES dialog in ctfN runs only
		// when the user asks for it.
		u$g27.movel(£G27.£g27ds, true);
		// A code starting with "!" or "?" asks for redisplay.
		if (aaa001.eq("!") || aaa001.eq("?"))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
	}

	// *------------------------------------------------------------------------------*
	// * VERIFICA PRESENZA DOCUMENTO *
	// *------------------------------------------------------------------------------*
	// *
	public void pgmval() {
		// Calls £G37 with function SEL, method DX, list length 198 and the document type in
		// £funp1. £fun36 asks for redisplay, and £fun35 gives BAS0001 on 60 and 64.
		£G37.£g37fu.movel("SEL", true);
		£G37.£g37me.movel("DX", true);
		£Fun.£fund1.£funp1.movel(£mdvto.w$tdoc, true);
		£G37.£g37ds.£g37ls.eval(198);
		£G37.£g37();
		// * SE F MESSAGGIO
		if (£Fun.£fund1.£fun36.eq(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// * SE F ERRORE
		if (£Fun.£fund1.£fun35.eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// *------------------------------------------------------------------------------*
	// * VISUALIZZO ERRORE *
	// *------------------------------------------------------------------------------*
	// *
	public void err() {
		// With a program name in £dmsva the message becomes BAS0061; otherwise whatever is already
		// in £dmsme is sent.
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS))
			£Dms.£dmsme.movel("BAS0061 ");
		£Dms.£dmsc2();
	}

	// *------------------------------------------------------------------------------*
	// * CALCOLO SCHEMA *
	// *------------------------------------------------------------------------------*
	// *
	public void sche() {
		// A blank schema defaults to "1". £Dec checks it against class SP with u$subs as parameter
		// and £decr3 "Z", and returns the code and its description.
		if (schema.eq(" "))
			schema.move("1");
		£Dec.£dectp.movel("SP");
		£Dec.£decpa.movel(u$subs, true);
		£Dec.£deccd.movel(schema, true);
		£Dec.£decr3.movel("Z");
		£Dec.£dec();
		schema.movel(£Dec.£deccd);
		dessch.movel(£Dec.£decde);
	}

	// *==============================================================================*
	// * I N I Z I A L I Z Z A Z I O N E *
	// *==============================================================================*
	// *
	public void £inizi() {
			// Setup: optional text translation, the run mode from the entry parameters, opening
			// the display, default sort entry and filters, loading v51$ds, and starting values for
			// the change checks in ctf0.
			£Uia.£uia00();
		// The text tables go through £A£b translation only when ££b£2i is set.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) 
			£iniztr();
		£G73.$g73n.clear();
		£G73.$g73m.clear();
		// The run is interactive unless the code below switches it.
		xxesim.movel(RPJProgramSupport.Specials.OFF);
		// When £pdspr is above 0, the document type comes from the caller and 40 is set so gef0
		// can return the exit key. Above 3, B£MDV5 is called with u$risc. Indicator 35 off
		// afterwards sets 41, so gef0 writes FMT0 without waiting. A command "I" makes the run
		// non-interactive.
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			£mdvto.w$tdoc.movel($$tdoc);
			ççtdoc.movel($$tdoc);
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			if (£Mub.£mu_£pds_1.£pdspr.gt(3)) {
				$pdsnp.cat("V5D7A", £mdvto.w$tdoc, 0, true);
				$in35.eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, u$risc, £mdvto, $in35, £mdvt1 }, qRPJ.qIN.get(60));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				else
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				if ($cmd.eq("I"))
					xxesim.movel(RPJProgramSupport.Specials.ON);
			}
		} else {
		£uimdv();
		}
		// Display setup happens only for interactive runs, and the file is opened only for job
		// type "I".
		if (xxesim.ne(RPJProgramSupport.Specials.ON)) {
			£Uia.£uiads.£uiafi.movel("V5DO07AV", true);
			£Uia.£uiads.£uialv.eval("01103419112016");
			if (£Mub.£inzds.£inzjt.eq("I"))
				v5do07av.open();
		}
		// Default sort entry " 01   ": ascending on row 1.
		u$s.get(1).movel(" 01   ");
		£Mub.£udlda.get().£przq1.move(RPJProgramSupport.Specials.BLANK);
		£Mub.£udlda.get().£przq2.move(RPJProgramSupport.Specials.BLANK);
		£Dms.£dmsvs.movel("V");
		// v51$ds comes from table V51 with key "*", and is cleared when the lookup fails.
		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			v51$ds.clear();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v51$ds.movel(£Rites.£ritli);
		// HIVAL differs from every valid w$tist, so the first ctf0 sees a layout change. oltpvs
		// "X" keeps the first w$tpvs change from asking for redisplay.
		oltist.movel(RPJProgramSupport.Specials.HIVAL);
		oltpvs.movel("X");
		slv.movel(slv);
		£txt.movel(£txt);
		£g94o1.clear();
		if (qRPJ.qBox("A").eq("B"))
			prt198.open();
	}

	/**
	 * Reports a filter that is too long: BAS1010 with 60, shown in FMT0's message field.
	 */
	public void paro() {
		£Dms.£dmsc1();
		qRPJ.qIN.get(60).eval(Specials.ON);
		£Dms.£dmsme.movel("BAS1010");
		£Dms.£dmsc2();
		£Dms.£dmsc4();
		£ufmt0.w$mesv.movel(£Dms.£dms1m);
		qRPJ.qLabel(TAG.G9PARO);
	}

	/**
	 * Switches indicators 60–79 off by moving twenty "0" characters onto them, starting at 60.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Copies the 40 B£Y subfields into b£y in order, so element n holds b£y0nn.
	 */
	public void £kcb£y() {
		b£y.get(1).movel(b£y$ds.b£y001);
		b£y.get(2).movel(b£y$ds.b£y002);
		b£y.get(3).movel(b£y$ds.b£y003);
		b£y.get(4).movel(b£y$ds.b£y004);
		b£y.get(5).movel(b£y$ds.b£y005);
		b£y.get(6).movel(b£y$ds.b£y006);
		b£y.get(7).movel(b£y$ds.b£y007);
		b£y.get(8).movel(b£y$ds.b£y008);
		b£y.get(9).movel(b£y$ds.b£y009);
		b£y.get(10).movel(b£y$ds.b£y010);
		b£y.get(11).movel(b£y$ds.b£y011);
		b£y.get(12).movel(b£y$ds.b£y012);
		b£y.get(13).movel(b£y$ds.b£y013);
		b£y.get(14).movel(b£y$ds.b£y014);
		b£y.get(15).movel(b£y$ds.b£y015);
		b£y.get(16).movel(b£y$ds.b£y016);
		b£y.get(17).movel(b£y$ds.b£y017);
		b£y.get(18).movel(b£y$ds.b£y018);
		b£y.get(19).movel(b£y$ds.b£y019);
		b£y.get(20).movel(b£y$ds.b£y020);
		b£y.get(21).movel(b£y$ds.b£y021);
		b£y.get(22).movel(b£y$ds.b£y022);
		b£y.get(23).movel(b£y$ds.b£y023);
		b£y.get(24).movel(b£y$ds.b£y024);
		b£y.get(25).movel(b£y$ds.b£y025);
		b£y.get(26).movel(b£y$ds.b£y026);
		b£y.get(27).movel(b£y$ds.b£y027);
		b£y.get(28).movel(b£y$ds.b£y028);
		b£y.get(29).movel(b£y$ds.b£y029);
		b£y.get(30).movel(b£y$ds.b£y030);
		b£y.get(31).movel(b£y$ds.b£y031);
		b£y.get(32).movel(b£y$ds.b£y032);
		b£y.get(33).movel(b£y$ds.b£y033);
		b£y.get(34).movel(b£y$ds.b£y034);
		b£y.get(35).movel(b£y$ds.b£y035);
		b£y.get(36).movel(b£y$ds.b£y036);
		b£y.get(37).movel(b£y$ds.b£y037);
		b£y.get(38).movel(b£y$ds.b£y038);
		b£y.get(39).movel(b£y$ds.b£y039);
		b£y.get(40).movel(b£y$ds.b£y040);
	}

	/**
	 * Translates five text tables through £A£b with function TRA on object OJ*PGM for this
	 * program. £txt goes as TXT/£TXT, sct, scr and tri as FLD_ORD, and txt as TXT. Each array goes
	 * out in £a£bio with its element count and is replaced by what comes back.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£txt));
		£A£b.£a£b();
		£txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		£A£b.£a£bdsi.£a£bi_d1.eval("SCT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(sct);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sct));
		£A£b.£a£b();
		sct.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		£A£b.£a£bdsi.£a£bi_d1.eval("SCR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(scr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(scr));
		£A£b.£a£b();
		scr.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("FLD_ORD");
		£A£b.£a£bdsi.£a£bi_d1.eval("TRI");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(tri);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tri));
		£A£b.£a£b();
		tri.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	/**
	 * Calls B£NAV0 when the display's KB indicator is on, with £navaz defaulting to £pdsnp. If
	 * ££b£2j is "1", the call error goes to 35; otherwise 35 is switched off first.
	 */
	public void £nav() {
		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	/**
	 * Builds and runs a DLTOVR command. Blank inputs default to FILE(*ALL) and LVL(*); _main
	 * passes *JOB, giving "DLTOVR FILE(*ALL) LVL(*JOB)". The command goes to the program named in
	 * £excmd with length 60, errors land in 37, and both inputs are blanked afterwards.
	 */
	public void £dov() {
		if (£dovfl.eq(Specials.BLANKS)) {
			£dovfl.movel("*ALL");
		}
		if (£dovlc.eq(Specials.BLANKS)) {
			£dovlc.eval("*");
		}
		aaa060.movel(Specials.BLANKS);
		aaa060.movel("DLTOVR");
		aaa060.cat(aaa060, "FILE(", 1);
		aaa060.cat(aaa060, £dovfl, 0);
		aaa060.cat(aaa060, ")", 0);
		if (£dovfl.ne(Specials.BLANKS)) {
			aaa060.cat(aaa060, "LVL(", 1);
			aaa060.cat(aaa060, £dovlc, 0);
			aaa060.cat(aaa060, ")", 0);
		}
		nnn155.eval(60);
		qRPJ.qCall(£Mub.£excmd.s(), new QData[] { aaa060, nnn155 },
				qRPJ.qIN.get(37));
		£dovfl.movel(Specials.BLANKS);
		£dovlc.movel(Specials.BLANKS);
	}

	/**
	 * Builds an OVRDBF command. A missing file or target name copies the other, the library
	 * defaults to *LIBL, and SECURE, SHARE, LVLCHK and OVRSCOPE follow the flags. With only £ovrfn
	 * "F1" set it reads "OVRDBF FILE(F1) TOFILE(*LIBL/F1) SECURE(*NO) OVRSCOPE(*CALLLVL)". It runs
	 * through £excmd with length 500 and then clears its inputs.
	 */
	public void £ovr() {
		if (£ovrfo.eq(Specials.BLANKS) && £ovrfn.ne(Specials.BLANKS)) {
			£ovrfo.eval(£ovrfn);
		}
		if (£ovrfn.eq(Specials.BLANKS) && £ovrfo.ne(Specials.BLANKS)) {
			£ovrfn.eval(£ovrfo);
		}
		if (£ovrli.eq(Specials.BLANKS)) {
			£ovrli.eval("*LIBL");
		}
		£ovrcmd.clear();
		£ovrcmd.eval("OVRDBF FILE(" + £ovrfn.qTrim().s() + ") TOFILE(" + £ovrli.qTrim().s()
				+ "/" + £ovrfo.qTrim().s() + ")");
		if (£ovrmb.ne(Specials.BLANKS)) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " MBR(" + £ovrmb.qTrim().s() + ")");
		}
		if (£ovrsc.eq("S")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SECURE(*YES)");
		} else {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SECURE(*NO)");
		}
		if (£ovrsh.eq("S")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SHARE(*YES)");
		} else if (£ovrsh.eq("N")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " SHARE(*NO)");
		}
		if (£ovrlc.eq("N")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " LVLCHK(*NO)");
		}
		if (£ovros.eq("CLV") || £ovros.eq(Specials.BLANKS)) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		} else if (£ovros.eq("AGD")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " OVRSCOPE(*ACTGRPDFN)");
		} else if (£ovros.eq("JOB")) {
			£ovrcmd.eval(£ovrcmd.qTrim().s() + " OVRSCOPE(*JOB)");
		}
		nnn155.eval(500);
		qRPJ.qCall(£Mub.£excmd.s(), new QData[] { £ovrcmd, nnn155 });
		£ovrfn.clear();
		£ovrfo.clear();
		£ovrmb.clear();
		£ovrli.clear();
		£ovrsc.clear();
		£ovrlc.clear();
		£ovrsh.clear();
		£ovros.clear();
	}

}
