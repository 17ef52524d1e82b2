package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5C0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * This is a test screen for the £V5C module. The user enters a function, a method and a document
 * type and number. After the checks pass, £V5C runs w$nues times and the last result is shown.
 */
@Program(name = "TSTV5C")
public class TSTV5C extends RPJProgram {

	/**
	 * This is the serialization version of the program state.
	 */
	private static final long serialVersionUID = 1L;

	// Services
	private @Inject RPJProgramSupport qRPJ;
	/**
	 * This gives the display-side indicators, such as INKB, that nav checks.
	 */
	private @Inject RPJDisplaySupport qDSP;

	// Modules
	protected @Inject ua3MUB muModule;
	private @Inject ua3Bua3 bModule;
	private @Inject ua3DMS dmsModule;
	private @Inject ua3KEY keyModule;
	private @Inject ua3DEC decModule;
	private @Inject ua3FUN funModule;
	private @Inject ua3UIA uiaModule;
	protected @Inject ua3MDV mdvModule;
	private @Inject ua3VEDSR vedsrModule;
	private @Inject ua3V5C v5cModule;
	private @Inject ua3V5 v5Module;

	// Data sets
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	// Display file
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5C0V> tstv5c0v;

	/**
	 * These are jump targets for qJump and qLabel. G9CTF1 ends the function-key handling in ctf1,
	 * and G9CON1 stops the checks in con1 at the first error.
	 */
	public enum TAG {G9CTF1, G9CON1}

	// Data definitions
	@DataDef(length = 10, value = "TSTV5C    ")
	private QCharacter pgmName;
	/**
	 * This is declared here but never read in the code shown.
	 */
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libName;

	/**
	 * This is the display file's info data structure. £key at position 369 holds the byte of the
	 * last key pressed. That byte is compared with the key constants of keyModule.
	 */
	private DSSF01 dssf01;
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	
	/**
	 * This layout is passed whole as uiad1 to the UIA module, so the order and lengths of the
	 * fields decide what goes where in that buffer. $uinzbfh at 2499 makes the buffer at least
	 * 2499 bytes long.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatFields1;
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 3)
		public QCharacter w$5ftd00;
		@DataDef(length = 10)
		public QCharacter w$5fnd00;
		@DataDef(length = 7)
		public QCharacter w$5fms;
		@DataDef(length = 10)
		public QCharacter w$5ffi;
		@DataDef(length = 2)
		public QCharacter w$5fcm;
		@DataDef(length = 1)
		public QCharacter w$5f35;
		@DataDef(length = 1)
		public QCharacter w$5f36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	private MEDAV00F medav;

	/**
	 * This is the 300-byte £mdvto area handed whole to B£MDV5. Positions 1, 11, 21 and 24 match
	 * lengths 10, 10, 3 and 10, so the fields sit end to end up to byte 33.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO mdvToFields;
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)	
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)	
		public QCharacter w$meto;
		@DataDef(length = 3)
		@Overlay(position = 21)	
		public QCharacter w$5ftd;
		@DataDef(length = 10)
		@Overlay(position = 24)	
		public QCharacter w$5fnd;
	}
	
	/**
	 * This holds no named fields. It keeps only a 300-byte blank-initialised area.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2Fields;
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1Fields;
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	private V5TDOC0F v5tdoc;

	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * These take the 1-digit results of B£AR10. After the call ritsm moves them into indicators 35
	 * and 36, so 0 leaves an indicator off and 1 turns it on.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal result35;
	@DataDef(precision = 1, packed = true)
	private QDecimal result36;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	/**
	 * This index goes with *in(index) in riter. riter saves it in rits1 and restores it at the
	 * end, so any caller's value comes through unchanged.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal indexValue;
	/**
	 * riti1 and riti2 give the indicator numbers to turn on for errors 35 and 36. riter sets both
	 * back to 0 after each use, so every check has to set them again.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	@DataDef(length = 1)
	private QCharacter aaa001;
	/**
	 * These are loop counters only. Precision 11 leaves room well past any count the screen
	 * allows.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstv5c_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstv5c_1;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;
	// Main routine
	@Main
	public void _main() {
		// C exsr uimdv
		£uimdv();
		//
		// C exsr ctf1
		ctf1();
		//
		// C exsr ofv
		£ofv();
		//
		// C do *hival mu_tstv5c_1
		mu_tstv5c_1.eval(1);
		// Runs until F03 or F12 breaks out or the runtime stops the program. mu_tstv5c_1 only
		// counts passes and decides nothing.
		while (qRPJ.qRunnable()) {
			// C if £inzjt <> 'L'
			if (muModule.£inzds.£inzjt.ne("L")) {
				// C exfmt fmt1
				tstv5c0v.get().fmt1.show();
				// C else
			} else {
				// C eval £uiaks = *blanks
				uiaModule.£uiads.£uiaks.eval("                    ");
				// C movel 'FMT1' uiaid
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				// C movel 'R' uiatf
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Program fields to format buffer
				formatFields1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				// When the job type is 'L' the screen goes through the UIA module and not through
				// exfmt. So these fields are packed into the fixed £ufmt1 layout before the call
				// and unpacked again after it, in the same order. A new screen field has to be
				// added on both sides.
				formatFields1.w$funz00.movel(mdvToFields.w$funz);
				formatFields1.w$meto00.movel(mdvToFields.w$meto);
				formatFields1.w$5ftd00.movel(mdvToFields.w$5ftd);
				formatFields1.w$5fnd00.movel(mdvToFields.w$5fnd);
				formatFields1.w$nues00.movel(tstv5c0v.get().w$nues);
				// C movel £ufmt1 uiad1
				uiaModule.£uiads.£uiad1.movel(formatFields1, true);
				// C movel 'EXFMT' uiaop
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				// C exsr uia
				uiaModule.£uia();
				// C movel uiad1 £ufmt1
				formatFields1.movel(uiaModule.£uiads.£uiad1, true);
				// Format buffer back to program fields
				bModule.b£1$ds.£rasdi.movel(formatFields1.£rasdi00);
				// This copies back in the reverse direction of the packing above. If a field is
				// left out, whatever the user typed into it through UIA is lost.
				mdvToFields.w$funz.movel(formatFields1.w$funz00);
				mdvToFields.w$meto.movel(formatFields1.w$meto00);
				mdvToFields.w$5ftd.movel(formatFields1.w$5ftd00);
				mdvToFields.w$5fnd.movel(formatFields1.w$5fnd00);
				tstv5c0v.get().w$nues.movel(formatFields1.w$nues00);

				// C endif
			}
			// C if £key = £f03 or £key = £f12
			// C leave
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// F03 and F12 skip the select. Neither w$risc nor ctf1 runs on the exit pass, and
				// the uimdv and close steps after the loop still run.
				break;
			}

			// C select
			if (formatFields1.w$risc.ne(Specials.BLANKS)) {

				// C when w$risc <> *blanks
				// C eval pdsnp = £mu_£pds:£pdsnp
				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
				// C call 'B£MDV5'
				// C parm pdsnp
				// C parm w$risc
				// C parm £mdvto
				// C parm in35
				qRPJ.qCall("B£MDV5", new QData[]{pdsnp, formatFields1.w$risc, mdvToFields, in35});
				// C movel *blanks w$risc
				formatFields1.w$risc.movel(Specials.BLANKS);

				// C other
			} else {
				// C exsr ctf1
				ctf1();
				// C if *in10 = *off
				if (qRPJ.qIN.get(10).eq(Specials.OFF)) {
					// C and *in60 = *off
					if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
						// C exsr elb1
						elb1();
					}
				}
				// C endif
				// C endsl
			}

			// C enddo
			mu_tstv5c_1.plus(1);
		}
		// C exsr uimdv
		£uimdv();
		// C eval *inlr = *on
		qRPJ.qINLR.eval(Specials.ON);
		// C if *inlr = *on and £inzjt = 'L'
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")) {
			// C and uiano <> '1'
			if (uiaModule.£uiano.ne("1")) {
				// C if *inlr = *on
				if (qRPJ.qINLR.eq(Specials.ON)) {
					// C eval uiatf = 'L'
					uiaModule.£uiads.£uiatf.movel("L", true);
					// C exsr uia
					uiaModule.£uia();
					// C endif
				}
				// This compares only. It changes no indicator and has no effect.
				if (qRPJ.qINLR.eq(Specials.ON)) {
					qRPJ.qINLR.eq(Specials.ON);
				}
				// C endif
			}
			// C endif
		}
	}
	
	public void £uimdv() {
		// The result of this comparison is thrown away. Only the mdv call after it changes state.
		mdvModule.£mdvpv.ne(0);
		// C exsr mdv
		mdvModule.£mdv();
	}
	
	// Ofv - Reset indicators 60-79
	public void £ofv() {
		// C move *all'0' in20
		in20.move(qRPJ.qAll("0"));
		// C movea in20 *in(60)
		qRPJ.qIN.movea(60, in20);
	}

	// Nav - Navigation
	public void £nav() {
		// C if navaz = *blanks
		if (navaz.eq(Specials.BLANKS)) {
			// C movel £mu_£pds:£pdsnp navaz
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
			// C endif
		}
		// C if b£2j = '1'
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// C if *inkb = *on
			if (qDSP.qINKB.eq(Specials.ON)) {
				// C eval navrc = *blanks
				navrc.eval(Specials.BLANKS);
				// C call 'B£NAV0'
				// C parm navaz
				// C parm navrc
				qRPJ.qCall("B£NAV0", new QData[]{navaz, navrc}, qRPJ.qIN.get(35));
				// C endif
			}
			// C else
		} else {
			// C eval *in35 = *off
			qRPJ.qIN.get(35).eval(Specials.OFF);
			// C if *inkb = *on
			if (qDSP.qINKB.eq(Specials.ON)) {
				// C eval navrc = *blanks
				navrc.eval(Specials.BLANKS);
				// C call 'B£NAV0'
				// C parm navaz
				// C parm navrc
				qRPJ.qCall("B£NAV0", new QData[]{navaz, navrc});
				// C endif
			}
			// C endif
		}
	}

	// Ritsm - Element check through the B£AR10 programs
	public void £ritsm() {
		// C if £atco <> *blank
		if (muModule.££atco.ne("")) {
			// C if ritam = ' '
			if (ritam.eq(Specials.BLANK)) {
				// C eval ritam = £ambi
				ritam.eval(muModule.££ambi);
				// C endif
			}
			// C if ritco = *blank
			if (ritco.eq("")) {
				// C movel £cont ritco
				ritco.movel(muModule.££cont);
				// C endif
			}
			// C if ritdt = 0
			if (ritdt.eq(0)) {
				// C movel £date ritdt
				ritdt.movel(muModule.££date);
				// C endif
			}
			// C endif
		}
		// C if ritam = *blank
		if (ritam.eq(Specials.BLANK)) {
			// C eval ritam = £mu_£pds:£pdsnp
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
			// C endif
		}
		// C
		// C eval *in35 = *off
		qRPJ.qIN.get(35).eval(Specials.OFF);
		// C eval *in36 = *off
		qRPJ.qIN.get(36).eval(Specials.OFF);
		// C eval ritds = *blanks
		ritds.movel(Specials.BLANKS);
		// C*
		if (qRPJ.qBox("A").eq("B")) {
			// Each field is moved onto itself, so the values stay the same. The branch compares a
			// literal with a different one.
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		// C*
		// C move *blanks ritpg
		ritpg.move(Specials.BLANKS);
		// C if ritma = ' '
		if (ritma.eq(" ")) {
			// C movel 'B£AR10 ' ritpg
			// C cat ritlc ritpg
			ritpg.movel("B£AR10 ");
			// When ritma is blank, the program name is 'B£AR10 ' plus the one-character ritlc in
			// the eighth position. For example, ritlc 'X' gives B£AR10X. ritlc is blanked right
			// after the call, so each call has to set it again.
			ritpg.cat(ritlc, 0);
		} else {
			// C else
			// C movel 'B£AR10A' ritpg
			// C endif
			ritpg.movel("B£AR10A");
		}
		// C
		// C eval result35 = 0
		result35.eval(0);
		// C eval result36 = 0
		result36.eval(0);
		// C call ritpg
		qRPJ.qCall(ritpg.s(), new QData[]{
			// C parm ritst
			ritst,
			// C parm ritel
			ritel,
			// C parm ritds
			ritds,
			// C parm result35
			result35,
			// C parm result36
			result36,
			// C parm ritma
			ritma,
			// C parm ritrs
			ritrs,
			// C parm ritli
			ritli,
			// C parm ritpa
			ritpa,
			// C parm ritlu
			ritlu,
			// C parm ritfl
			ritfl,
			// C parm ritfu
			ritfu,
			// C parm ritme
			ritme,
			// C parm ritam
			ritam,
			// C parm ritco
			ritco,
			// C parm ritri
			ritri,
			// C parm ritro
			ritro,
			// C parm ritms
			ritms,
			// C parm ritfi
			ritfi,
			// C parm ritva
			ritva,
			// C parm ritcm
			ritcm,
			// C parm ritdt
			ritdt,
			// C parm ritta
			ritta});
		// C movel *blanks ritlc
		ritlc.movel(Specials.BLANKS);
		// C move result35 *in(35)
		qRPJ.qIN.get(35).move(result35);
		// C move result36 *in(36)
		qRPJ.qIN.get(36).move(result36);
		// C clear ritco
		ritco.clear();
		// C clear ritdt
		ritdt.clear();
	}

	// Riter - Indicatori di errore
	public void £riter() {
		// C eval rits1 = index
		rits1.eval(indexValue);
		// C*
		// C if *in35 = *on
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			// C eval index = riti1
			indexValue.eval(riti1);
			// C eval dmsfi = 'MSGBA'
			dmsModule.£dmsfi.movel("MSGBA", true);
			// C if ritel = *blanks
			if (ritel.eq(Specials.BLANKS)) {
				// C movel 'BAS0002' dmsme
				dmsModule.£dmsme.movel("BAS0002", true);
				// C else
			} else {
				// C movel 'BAS0006' dmsme
				dmsModule.£dmsme.movel("BAS0006", true);
				// C movel ritst dmsva
				dmsModule.£dmsva.movel(ritst, true);
				// C endif
			}
			// C exsr dmsc2
			dmsModule.£dmsc2();

			// C eval *in60 = *on
			qRPJ.qIN.get(60).eval(Specials.ON);
			// C eval *in(index) = *on
			qRPJ.qIN.get(indexValue).movel(Specials.ON);
			// C endif
		}
		// C*
		// C if *in36 = *on
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			// C if riti2 <> 0
			if (riti2.ne(0)) {
				// C eval index = riti2
				indexValue.eval(riti2);
				// C eval *in(index) = *on
				qRPJ.qIN.get(indexValue).movel(Specials.ON);
				// C else
			} else {
				// C eval *in10 = *on
				qRPJ.qIN.get(10).eval(Specials.ON);
				// C endif
			}
			// C endif
		}
		// C*
		// C eval riti1 = 0
		riti1.eval(0);
		// C eval riti2 = 0
		riti2.eval(0);
		// C eval index = rits1
		indexValue.eval(rits1);
	}

	// Tim - Timing
	public void £tim() {
		// C if timne <> 1
		if (timne.ne(1)) {
			// C if b£2j = '1'
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// C call 'B£TIM0'
				// C parm timne
				qRPJ.qCall("B£TIM0", new QData[]{timne}, qRPJ.qIN.get(37));
				// C else
			} else {
				// C eval *in37 = *off
				qRPJ.qIN.get(37).eval(Specials.OFF);
				// C call 'B£TIM0'
				// C parm timne
				qRPJ.qCall("B£TIM0", new QData[]{timne});
				// C endif
			}
			// C endif
		}
	}

	// Ctf1 - Gestione tasti funzione e controllo dati
	public void ctf1() {
		// C if nues = 0
		if (tstv5c0v.get().w$nues.eq(0)) {
			// C eval nues = 1
			tstv5c0v.get().w$nues.eval(1);
		}

		// C exsr ofv
		£ofv();
		// C eval *in10 = *on
		qRPJ.qIN.get(10).eval(Specials.ON);

		// C select
		// C when *INKB
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			
			// C exsr nav
			£nav();
			// C goto g9ctf1
			qRPJ.qJump(TAG.G9CTF1);
		// C when £key = £f22
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			
			// C exsr dmsc3
			dmsModule.£dmsc3();
			// C goto g9ctf1
			qRPJ.qJump(TAG.G9CTF1);
		// C when *INKE
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			
			// C if *in42 <> *on
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				// C eval *in42 = *on
				qRPJ.qIN.get(42).eval(Specials.ON);
				// C else
			} else {
				// C eval *in42 = *off
				qRPJ.qIN.get(42).eval(Specials.OFF);
				// C endif
			}
			// C goto g9ctf1
			qRPJ.qJump(TAG.G9CTF1);
		// C when *INKD
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			
			// C exsr con1
			con1();
			// C goto g9ctf1
			qRPJ.qJump(TAG.G9CTF1);
			// C when *inkq
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			
			// C eval vedsm ='£V5C'
			vedsrModule.£vedsm.movel("£V5C");
			// C exsr vedsr
			vedsrModule.£vedsr();
			// C if vedrc = '1'
			if (vedsrModule.£vedrc.eq("1")) {
				// C eval dmsme='BAS0105'
				dmsModule.£dmsme.movel("BAS0105");
				// C exsr dmsc2
				dmsModule.£dmsc2();
				// C eval *in60 = *on
				qRPJ.qIN.get(60).eval(Specials.ON);
				// C endif
			}
			// C goto g9ctf1
			qRPJ.qJump(TAG.G9CTF1);
			// C other
		} else {
			
			// C eval *in10 = *off
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}
		// C endsl

		// C exsr dmsc1
		dmsModule.£dmsc1();

		// C if £key <> £f10
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			
			// C exsr con1
			con1();
		}

		// C g9ctf1 tag
		qRPJ.qLabel(TAG.G9CTF1);

		// C if *in60 = *on
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			
			// C exsr dmsc4
			dmsModule.£dmsc4();
		}
		
		// C if *in60 = *on
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			
			// C movel dms1m w$mesv
			formatFields1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	// Con - Controllo Dati
	public void con1() {
		// C if w$funz = *blank
		if (mdvToFields.w$funz.eq(Specials.BLANK)) {
			
			// C eval *in36 = *on
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			
			// C eval *in36 = *off
			qRPJ.qIN.get(36).eval(Specials.OFF);
			// C endif
		}
		// C if *in36 = *off
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			
			// C movel w$funz aaa001
			aaa001.movel(mdvToFields.w$funz);
		}
		// C if *in36 = *off
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			
			// C scan '?!/' aaa001 *in36
			qRPJ.qBox("?!/").qScan(aaa001, qRPJ.qIN.get(36));
		}
		// C if *in36 = *off
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			
			// C movel w$meto aaa001
			aaa001.movel(mdvToFields.w$meto);
		}
		// C if *in36 = *off
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			
			// C scan '?!/' aaa001 *in36
			qRPJ.qBox("?!/").qScan(aaa001, qRPJ.qIN.get(36));
		}
		// C if *in36 = *on
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			
			// C goto g9con1
			qRPJ.qJump(TAG.G9CON1);
		}

		// C*
		// C eval ritst = 'V5D'
		ritst.movel("V5D", true);
		// C eval ritel = w$5ftd
		ritel.movel(mdvToFields.w$5ftd, true);
		// C exsr ritsm
		£ritsm();
		// C eval w$5ftd = ritel
		mdvToFields.w$5ftd.movel(ritel, true);
		// C eval riti1 = 63
		riti1.eval(63);
		// C exsr riter
		£riter();
		// C*
		// C eval £dectp = 'DO'
		decModule.£dectp.movel("DO", true);
		// C eval £decpa = w$5ftd
		decModule.£decpa.movel(mdvToFields.w$5ftd, true);
		// C eval £deccd = w$5fnd
		decModule.£deccd.movel(mdvToFields.w$5fnd, true);
		// C exsr £dec
		decModule.£dec();
		// C eval w$5fnd = £deccd
		mdvToFields.w$5fnd.movel(decModule.£deccd);
		// C*
		// C eval £deci1 = 64
		decModule.£deci1.eval(64);
		// C exsr £decer
		decModule.£decer();
		// C*
		// C* Lettura testata documento
		// C klist chain v5tdocr 50
		v5tdocr.chain(new QBufferedData[]{mdvToFields.w$5ftd, mdvToFields.w$5fnd}, qRPJ.qIN.get(50));
		// C*
		// C g9con1 tag
		qRPJ.qLabel(TAG.G9CON1);
	}

	// C*---------------------------------------------------------
	// Elb - Elaborazione
	public void elb1() {
		// C*
		// C eval timne = w$nues
		timne.eval(tstv5c0v.get().w$nues);
		// C exsr tim
		£tim();

		// C do w$nues mu_tstv5c_2
		mu_tstv5c_2.eval(1);
		// Each pass copies w$funz and w$meto into the £V5C module and runs it again, so w$nues
		// sets how many times it runs; ctf1 turns a zero count into 1 before any run. The module's
		// last results are read back only after the loop ends.
		while (qRPJ.qRunnable() && mu_tstv5c_2.le(tstv5c0v.get().w$nues)) {

			// C movel w$funz v5cfu
			v5cModule.£v5cfu.movel(mdvToFields.w$funz, true);
			// C movel w$meto v5cme
			v5cModule.£v5cme.movel(mdvToFields.w$meto, true);
			// C exsr v5c
			v5cModule.£v5c();

			// C enddo
			mu_tstv5c_2.plus(1);
		}
		// C*
		// C exsr tim
		£tim();
		// C*
		// C movel v5cfu w$funz
		mdvToFields.w$funz.movel(v5cModule.£v5cfu);
		// C movel v5cme w$meto
		mdvToFields.w$meto.movel(v5cModule.£v5cme);
		// C movel v5cfi w$5ffi
		formatFields1.w$5ffi.movel(v5cModule.£v5cfi);
		// C movel v5cms w$5fms
		formatFields1.w$5fms.movel(v5cModule.£v5cms);
		// C movel v5ccm w$5fcm
		formatFields1.w$5fcm.movel(v5cModule.£v5ccm);
		// C movel v5c35 w$5f35
		formatFields1.w$5f35.movel(v5cModule.£v5c35);
		// C movel v5c36 w$5f36
		formatFields1.w$5f36.movel(v5cModule.£v5c36);
		// C if v5cms <> *blank
		if (v5cModule.£v5cms.ne(Specials.BLANK)) {
			// C exsr dmsc1
			dmsModule.£dmsc1();
			// C movel v5cms dmsme
			dmsModule.£dmsme.movel(v5cModule.£v5cms);
			// C movel v5cfi dmsfi
			dmsModule.£dmsfi.movel(v5cModule.£v5cfi);
			// C exsr dmsc2
			dmsModule.£dmsc2();
			// C exsr dmsc4
			dmsModule.£dmsc4();
			// C eval *in60 = *on
			qRPJ.qIN.get(60).eval(Specials.ON);
			// C movel dms1m w$mesv
			formatFields1.w$mesv.movel(dmsModule.£dms1m);
			// C exsr dmsc1
			dmsModule.£dmsc1();
		}
		// C*
	}

	// C*---------------------------------------------------------
	// Inizi - Inizializzazione
	public void £inizi() {
		// C exsr uia00
		uiaModule.£uia00();
		// C eval uiafi = 'TSTV5C0V'
		uiaModule.£uiads.£uiafi.movel("TSTV5C0V", true);
		// C eval uialv ='01050819112016'
		uiaModule.£uiads.£uialv.eval("01050819112016");
		// C*
		// C if £inzjt = 'I'
		// C open tstv5c0v
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5c0v.open();
		}
		// C endif
	}
}
