/*
 * Runs one interactive screen, format FMT1, on which the user enters from/to pairs of values, then
 * hands those values to a follow-on program. gef1 loops over display, key handling and validation.
 * When muModule.£inzds.£inzjt is "L", the screen is not shown on the display file directly: its
 * fields are packed into displayFormatBuffer, sent through uiaModule.£uia, and unpacked again.
 * After each input, ctf1 passes every pair to przModule.£prz with a table code and an indicator
 * number, and copies the returned values into mdvTextData and the £udlda overlay. On F6 or F11 the
 * data area is written and gpeModule.£gpe is called with program V5PR06CL.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR06AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR06A")
public class V5PR06A extends RPJProgram {


	/**
	 * Labels for qLabel/qJump. S1GEF1 marks the display step inside the gef1 loop and is
	 * re-entered after £gpe when qINKL is on. G9GEF1 ends gef1, and G9CTF1 ends ctf1.
	 */
	public static enum TAG {
		S1GEF1, G9CTF1, G9GEF1, 
	};
	//Ambiente ***********************************************
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	//Moduli ***********************************************
	@Inject
	protected ua3MUB muModule;

	/**
	 * Supplies b£1$ds.£rasdi, which goes to and from the screen buffer, and b£2$ds.££b£2j, which
	 * selects how £nav calls B£NAV0.
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3AUA auaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;
	@Inject
	private ua3RITES ritesModule;


	//Files ***********************************************
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR06AV> v5pr06av;
	/**
	 * Fixed ten-character, blank-padded program identifier.
	 */
	@DataDef(length=10, value="V5PR06A   ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	//DS ***********************************************
	private DSSF01 dssf01;

	/**
	 * Flat record passed whole as £uiad1 in the "L" path, so the declared field order is its
	 * layout. $uinzbfh at position 2499 makes it at least 2499 bytes long.
	 */
	@DataDef(initialized=true)
	private DisplayFormatBuffer displayFormatBuffer;



	//Copybooks ***********************************************
	private MEDAV00F medav;
	/**
	 * Shares storage with mdvModule's £mdvto, so the from/to text values here are the same bytes
	 * mdvModule works on. Positions 54 to 62 are not mapped, and the field order differs from
	 * DisplayFormatBuffer, so gef1 copies the fields one at a time.
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private MdvTextData mdvTextData;
	@DataDef(initialized=true, length=300)
	private MdvTextSecondData mdvTextSecondData;
	@DataDef(initialized=true, length=300)
	private MdvTextFirstData mdvTextFirstData;

	/**
	 * Filled from ritLi after £ritsm reads the element named by the from document type. Its first
	 * two bytes, t$v5ds, become the suffix of the "TA V5A" table code in ctf1.
	 */
	@DataDef(length=100)
	private V5D$DS v5dDs;
	@DataDef(length=100)
	private Bua34DataStruct bua34Ds;
	//Overlay ***********************************************
	@Overlay(name="£udlda")
	private MuV5pr06aOverlay muV5pr06aOverlay;

	@DataDef(length=10) 
	private QCharacter dmsRl;
	@DataDef(length=10) 
	private QCharacter dmsPt;
	@DataDef(length=20) 
	private QCharacter in20;
	@DataDef(length=10)
	private QCharacter navAz;
	@DataDef(length=7)
	private QCharacter navRc;
	/**
	 * ritSt through ritTa are the parameters of the call in £ritsm, which passes them by position.
	 * The call order, not this declaration order, decides which field each called-program
	 * parameter fills.
	 */
	@DataDef(length=30)
	private QCharacter ritDs;

	@DataDef(length=2)
	private QCharacter ritTp;

	@DataDef(length=5)
	private QCharacter ritSt;

	@DataDef(length=15)
	private QCharacter ritEl;

	@DataDef(length=1)
	private QCharacter ritMa;

	@DataDef(length=1)
	private QCharacter ritRs;

	@DataDef(length=10)
	private QCharacter ritPg;

	/**
	 * One-digit packed flag set to 0 before the B£AR10 call and read back into indicator 35
	 * afterwards. indicator36Flag does the same for indicator 36.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal indicator35Flag;

	@DataDef(precision=1, packed=true)
	private QDecimal indicator36Flag;

	@DataDef(length=100)
	private QCharacter ritLi;

	@DataDef(length=100)
	private QCharacter ritPa;

	@DataDef(length=200)
	private QCharacter ritLu;

	@DataDef(length=20)
	private QCharacter ritFl;

	@DataDef(length=10)
	private QCharacter ritFu;

	@DataDef(length=10)
	private QCharacter ritMe;

	@DataDef(length=10)
	private QCharacter ritAm;

	@DataDef(length=10)
	private QCharacter ritCo;

	@DataDef(precision=9, packed=true)
	private QDecimal ritRi;

	@DataDef(precision=9, packed=true)
	private QDecimal ritRo;

	@DataDef(length=7)
	private QCharacter ritMs;

	@DataDef(length=10)
	private QCharacter ritFi;

	@DataDef(length=45)
	private QCharacter ritVa;

	@DataDef(length=2)
	private QCharacter ritCm;

	/**
	 * Eight-digit packed value. When it is zero and ££atco is non-empty, £ritsm fills it from
	 * muModule.££date, and it is cleared after every call.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal ritDt;

	@DataDef(length=1)
	private QCharacter ritTa;

	/**
	 * Appended to "B£AR10 " to form the called program's name when ritMa is blank, and reset to
	 * blanks after each call.
	 */
	@DataDef(length=1)
	private QCharacter ritLc;

	public static class DSSF01  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the info area bound to the display file. gef1 compares it with keyModule's
		 * F3, F6, F11, F12 and F22 codes to decide what to do next.
		 */
		@Overlay(position=369)
		@DataDef(length=1)
		public QCharacter £key;

	}   

	public static class DisplayFormatBuffer  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;

		@DataDef(length=3)
		public QCharacter witdoc00;

		@DataDef(length=3)
		public QCharacter wftdoc00;

		@DataDef(length=3)
		public QCharacter witmod00;

		@DataDef(length=3)
		public QCharacter wftmod00;

		@DataDef(length=10)
		public QCharacter windoc00;

		@DataDef(length=10)
		public QCharacter wfndoc00;

		@DataDef(length=10)
		public QCharacter widdoc00;

		@DataDef(length=10)
		public QCharacter wfddoc00;

		@DataDef(length=3)
		public QCharacter w$tipo00;

		@DataDef(length=15)
		public QCharacter wicodi00;

		@DataDef(length=15)
		public QCharacter wfcodi00;

		@DataDef(length=10)
		public QCharacter widela00;

		@DataDef(length=10)
		public QCharacter wfdela00;

		@DataDef(length=15)
		public QCharacter winfat00;

		@DataDef(length=15)
		public QCharacter wfnfat00;

		@DataDef(length=76)
		public QCharacter w$mesv;

		@DataDef(length=2)
		public QCharacter t$v5ds00;

		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;
	}

	public static class MdvTextData  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=10)
		public QCharacter widela;

		@Overlay(position=11)
		@DataDef(length=10)
		public QCharacter wfdela;

		@Overlay(position=21)
		@DataDef(length=15)
		public QCharacter winfat;

		@Overlay(position=36)
		@DataDef(length=15)
		public QCharacter wfnfat;

		@Overlay(position=51)
		@DataDef(length=3)
		public QCharacter w$tipo;

		@Overlay(position=63)
		@DataDef(length=15)
		public QCharacter wicodi;

		@Overlay(position=78)
		@DataDef(length=15)
		public QCharacter wfcodi;

		@Overlay(position=93)
		@DataDef(length=3)
		public QCharacter witdoc;

		@Overlay(position=96)
		@DataDef(length=3)
		public QCharacter wftdoc;

		@Overlay(position=99)
		@DataDef(length=10)
		public QCharacter windoc;

		@Overlay(position=109)
		@DataDef(length=10)
		public QCharacter wfndoc;

		@Overlay(position=119)
		@DataDef(length=10)
		public QCharacter widdoc;

		@Overlay(position=129)
		@DataDef(length=10)
		public QCharacter wfddoc;

		@Overlay(position=139)
		@DataDef(length=3)
		public QCharacter witmod;

		@Overlay(position=142)
		@DataDef(length=3)
		public QCharacter wftmod;
	}
	public static class MdvTextSecondData  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;


	}
	public static class MdvTextFirstData  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;


	}
	public static class V5D$DS  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=2)
		public QCharacter t$v5ds;

		@Overlay(position=3)
		@DataDef(length=3)
		public QCharacter t$v5dd;

		@Overlay(position=6)
		@DataDef(length=3)
		public QCharacter t$v5dc;

		@Overlay(position=9)
		@DataDef(length=10)
		public QCharacter t$v5dp;

		@Overlay(position=19)
		@DataDef(length=3)
		public QCharacter t$v5d1;

		@Overlay(position=22)
		@DataDef(length=3)
		public QCharacter t$v5d2;

		@Overlay(position=25)
		@DataDef(length=3)
		public QCharacter t$v5d3;

		@Overlay(position=28)
		@DataDef(length=2)
		public QCharacter t$v5d4;

		@Overlay(position=30)
		@DataDef(length=3)
		public QCharacter t$v5da;

		@Overlay(position=33)
		@DataDef(length=2)
		public QCharacter t$v5dr;

		@Overlay(position=35)
		@DataDef(length=3)
		public QCharacter t$v5db;

		@Overlay(position=38)
		@DataDef(length=3)
		public QCharacter t$v5dx;

		@Overlay(position=41)
		@DataDef(length=3)
		public QCharacter t$v5dy;

		@Overlay(position=44)
		@DataDef(length=1)
		public QCharacter t$v5dl;

		@Overlay(position=45)
		@DataDef(length=3)
		public QCharacter t$v5d5;

		@Overlay(position=48)
		@DataDef(length=3)
		public QCharacter t$v5d6;

		@Overlay(position=51)
		@DataDef(length=3)
		public QCharacter t$v5d7;

		@Overlay(position=54)
		@DataDef(length=3)
		public QCharacter t$v5d8;

		@Overlay(position=57)
		@DataDef(length=3)
		public QCharacter t$v5d9;

		@Overlay(position=60)
		@DataDef(length=1)
		public QCharacter t$v5dt;

		@Overlay(position=61)
		@DataDef(length=1)
		public QCharacter t$v5dv;

		@Overlay(position=62)
		@DataDef(length=1)
		public QCharacter t$v5d0;

		@Overlay(position=63)
		@DataDef(length=1)
		public QCharacter t$v5dz;

		@Overlay(position=64)
		@DataDef(length=3)
		public QCharacter t$v5df;

		@Overlay(position=67)
		@DataDef(length=1)
		public QCharacter t$v5de;

		@Overlay(position=68)
		@DataDef(length=1)
		public QCharacter t$v5dg;

		@Overlay(position=69)
		@DataDef(length=1)
		public QCharacter t$v5dh;

		@Overlay(position=70)
		@DataDef(length=1)
		public QCharacter t$v5di;

		@Overlay(position=71)
		@DataDef(length=1)
		public QCharacter t$v5dj;

		@Overlay(position=72)
		@DataDef(length=1)
		public QCharacter t$v5dk;

		@Overlay(position=73)
		@DataDef(length=2)
		public QCharacter t$v5dm;

		@Overlay(position=75)
		@DataDef(length=2)
		public QCharacter t$v5dn;

		@Overlay(position=77)
		@DataDef(length=1)
		public QCharacter t$v5do;

		@Overlay(position=78)
		@DataDef(length=1)
		public QCharacter t$v5dw;

		@Overlay(position=79)
		@DataDef(length=1)
		public QCharacter t$v5du;

		@Overlay(position=80)
		@DataDef(length=1)
		public QCharacter t$v5dq;

		@Overlay(position=81)
		@DataDef(length=1)
		public QCharacter t$v5d$;

		@Overlay(position=82)
		@DataDef(length=1)
		public QCharacter t1v5db;

		@Overlay(position=83)
		@DataDef(length=1)
		public QCharacter t1v5dc;

		@Overlay(position=84)
		@DataDef(length=1)
		public QCharacter t1v5dd;

		@Overlay(position=85)
		@DataDef(length=1)
		public QCharacter t1v5de;
	}
	public static class Bua34DataStruct  extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(length=1)
		public QCharacter t$b£4a;

		@Overlay(position=2)
		@DataDef(length=2)
		public QCharacter t$b£4b;

		@Overlay(position=4)
		@DataDef(length=8)
		public QCharacter t$b£4c;

		@Overlay(position=12)
		@DataDef(length=8)
		public QCharacter t$b£4d;

		@Overlay(position=20)
		@DataDef(length=10)
		public QCharacter t$b£4e;

		@Overlay(position=30)
		@DataDef(length=8)
		public QCharacter t$b£4f;

		@Overlay(position=38)
		@DataDef(length=6)
		public QCharacter t$b£4g;
	}
	
	/**
	 * Layout of muModule's £udlda data area. Codes returned by £prz go into the character fields,
	 * and the two date pairs go into 8-digit decimals at 1/9 and 127/135. Positions 53 to 70 are
	 * not mapped.
	 */
	public static class MuV5pr06aOverlay extends QDataStructWrapper  {
		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(precision=8)
		public QDecimal uidela;

		@Overlay(position=9)
		@DataDef(precision=8)
		public QDecimal ufdela;

		@Overlay(position=17)
		@DataDef(length=15)
		public QCharacter uinfat;

		@Overlay(position=32)
		@DataDef(length=15)
		public QCharacter ufnfat;

		@Overlay(position=47)
		@DataDef(length=3)
		public QCharacter uitipo;

		@Overlay(position=50)
		@DataDef(length=3)
		public QCharacter uftipo;

		@Overlay(position=71)
		@DataDef(length=15)
		public QCharacter uicodi;

		@Overlay(position=86)
		@DataDef(length=15)
		public QCharacter ufcodi;

		@Overlay(position=101)
		@DataDef(length=3)
		public QCharacter uitdoc;
		@Overlay(position=104)
		@DataDef(length=3)
		public QCharacter uftdoc;

		@Overlay(position=107)
		@DataDef(length=10)
		public QCharacter uindoc;

		@Overlay(position=117)
		@DataDef(length=10)
		public QCharacter ufndoc;

		@Overlay(position=127)
		@DataDef(precision=8)
		public QDecimal uiddoc;

		@Overlay(position=135)
		@DataDef(precision=8)
		public QDecimal ufddoc;

		@Overlay(position=143)
		@DataDef(length=3)
		public QCharacter uitmod;

		@Overlay(position=146)
		@DataDef(length=3)
		public QCharacter uftmod;
	}

	/**
	 * Calls £uimdv around gef1, so both calls see the storage that gef1 edits through mdvTextData.
	 */
	@Main
	public void _main(){

		£uimdv();
		gef1();

		£uimdv();

		// LR is set on before the test, so only £inzjt being "L" and £uiano not being "1" decide
		// whether £uia is called a last time with transaction flag "L".
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if ( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")){


			if ( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
			{
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if ( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
			{
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);

		}
	}

	public void £uimdv()
	{


		// The result of this comparison is not used; only the £mdv call below has an effect here.
		mdvModule.£mdvpv.ne(0);
		// mdv-pv *ne *zeros 
		mdvModule.£mdv();



	}

	/**
	 * Main screen loop. ctf1 runs before the first display so that the overlay and the normalised
	 * values are ready. Each pass shows FMT1, reads the key, navigates, revalidates, and then
	 * either redisplays, confirms with F6/F11, or leaves with F3/F12.
	 */
	public void gef1()
	{
		ctf1();
		£ofv();

		dmsModule.£dmsc1();
		do{

			// The loop runs only while the program is runnable and the last key is neither F3 nor
			// F12.
			if ( !(qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue()) && dssf01.£key.ne(keyModule.£f12.byteValue()) ))
			{
				break;
			}

			// £dmsc4 prepares the pending message, and £dms1m is copied into w$mesv so the screen
			// shows it.
			dmsModule.£dmsc4();
			displayFormatBuffer.w$mesv.movel(dmsModule.£dms1m);

			qRPJ.qLabel(TAG.S1GEF1);

			// Indicator 10 is turned off here so that only an F22 on this pass can force a
			// redisplay.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

			if ( muModule.£inzds.£inzjt.ne("L")){

				v5pr06av.get().fmt1.show(); 

			}else{
				// uia parameters for a single read-write exchange: blank key, record id FMT1,
				// transaction flag "R" and operation EXFMT.
				uiaModule.£uiads.£uiaks.eval("                    ");



				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				uiaModule.£uiads.£uiatf.movel("R", true);

				// Each screen field is copied from its working value before the exchange. The
				// buffer is then overwritten with what £uia returns, and every value is copied
				// back in the same pairs.
				displayFormatBuffer.£rasdi00.movel (bModule.b£1$ds.£rasdi);

				displayFormatBuffer.witdoc00.movel(mdvTextData.witdoc);

				displayFormatBuffer.wftdoc00.movel(mdvTextData.wftdoc);

				displayFormatBuffer.witmod00.movel(mdvTextData.witmod);

				displayFormatBuffer.wftmod00.movel(mdvTextData.wftmod);

				displayFormatBuffer.windoc00.movel(mdvTextData.windoc);

				displayFormatBuffer.wfndoc00.movel(mdvTextData.wfndoc);

				displayFormatBuffer.widdoc00.movel(mdvTextData.widdoc);

				displayFormatBuffer.wfddoc00.movel(mdvTextData.wfddoc);

				displayFormatBuffer.w$tipo00.movel(mdvTextData.w$tipo);

				displayFormatBuffer.wicodi00.movel(mdvTextData.wicodi);

				displayFormatBuffer.wfcodi00.movel(mdvTextData.wfcodi);


				displayFormatBuffer.widela00.movel(mdvTextData.widela);

				displayFormatBuffer.wfdela00.movel(mdvTextData.wfdela);

				displayFormatBuffer.winfat00.movel(mdvTextData.winfat);

				displayFormatBuffer.wfnfat00.movel(mdvTextData.wfnfat);

				displayFormatBuffer.t$v5ds00.movel(v5dDs.t$v5ds);

				uiaModule.£uiads.£uiad1.movel(displayFormatBuffer, true);



				uiaModule.£uiads.£uiaop.movel("EXFMT", true);


				uiaModule.£uia();

				displayFormatBuffer.movel(uiaModule.£uiads.£uiad1,true);

				//sposto valori aggiornati dalla parte di codice uia
				v5dDs.t$v5ds.movel(displayFormatBuffer.t$v5ds00);

				bModule.b£1$ds.£rasdi.movel(displayFormatBuffer.£rasdi00);

				mdvTextData.witdoc.movel(displayFormatBuffer.witdoc00);

				mdvTextData.wftdoc.movel(displayFormatBuffer.wftdoc00);

				mdvTextData.witmod.movel(displayFormatBuffer.witmod00);

				mdvTextData.wftmod.movel(displayFormatBuffer.wftmod00);

				mdvTextData.windoc.movel(displayFormatBuffer.windoc00);

				mdvTextData.wfndoc.movel(displayFormatBuffer.wfndoc00);

				mdvTextData.widdoc.movel(displayFormatBuffer.widdoc00);

				mdvTextData.wfddoc.movel(displayFormatBuffer.wfddoc00);

				mdvTextData.w$tipo.movel(displayFormatBuffer.w$tipo00);

				mdvTextData.wicodi.movel(displayFormatBuffer.wicodi00);

				mdvTextData.wfcodi.movel(displayFormatBuffer.wfcodi00);

				mdvTextData.widela.movel(displayFormatBuffer.widela00);

				mdvTextData.wfdela.movel(displayFormatBuffer.wfdela00);

				mdvTextData.winfat.movel(displayFormatBuffer.winfat00);

				mdvTextData.wfnfat.movel(displayFormatBuffer.wfnfat00);
			}

			// Clears indicators 60 to 79 after input, so the indicators set for the previous
			// display do not survive into key handling and validation.
			£ofv();

			// F3 or F12 jumps past the data-area write and the £gpe call, leaving gef1 without
			// confirming.
			if ( dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())){

				qRPJ.qJump(TAG.G9GEF1);

			}
			£nav();

			// If LR is on after £nav, gef1 is left the same way as for F3/F12.
			if ( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)){

				qRPJ.qJump(TAG.G9GEF1);
			}

			// F22 calls £dmsc3 and sets indicator 10, which makes the loop redisplay instead of
			// treating the key as invalid.
			if ( dssf01.£key.eq(keyModule.£f22.byteValue())){

				dmsModule.£dmsc3();
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			ctf1();

			// Indicator 10 (from F22) or 60 (after ctf1) sends control back to the top of the loop
			// for another display.
			if( (((qRPJ.qIN.get(10)).eq(RPJProgramSupport.Specials.ON)|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))))
			{
				continue;
			}

			// F11 or F6 confirms the screen and leaves the loop.
			if ( dssf01.£key.eq(keyModule.£f11.byteValue()) || dssf01.£key.eq(keyModule.£f06.byteValue())){

				break;
			}

			// Any other key: indicator 60 is set and message BAS0064 is issued through £dmsc2. The
			// indicator stays on through the next display and is cleared by £ofv afterwards.
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0064");
			dmsModule.£dmsc2();
		}while(true);


		// F11 additionally sets qINKK to "1".
		if (dssf01.£key.eq(keyModule.£f11.byteValue())){

			qDSP.qINKK.movel("1");
		}
		// Writes £udlda, whose layout muV5pr06aOverlay maps. It then sets £udnpg to V5PR06CL and
		// £udtps to 2 in the in-memory copy before calling £gpe.
		muModule.£udlda.out();
		muModule.£udlda.get().£udnpg.movel("V5PR06CL", true);




		muModule.£udlda.get().£udtps.eval(2);




		gpeModule.£gpe();
		// When qINKL is on after £gpe, control returns to the display step inside the loop.
		// Otherwise the data area is read back with in().
		if ( qDSP.qINKL.eq(RPJProgramSupport.Specials.ON)){

			qRPJ.qJump(TAG.S1GEF1);
		}
		muModule.£udlda.in();

		qRPJ.qLabel(TAG.G9GEF1);
	}


	//CODE TABLES
	//Setup-CodeTables*******************************************************************************
	public void ctf1(){

		// Clears indicators 60 to 79 so that only the indicators set during this validation pass
		// remain.
		£ofv();

		dmsModule.£dmsc1();


		// Each pair follows the same steps. The table code goes in £prztc, from/to in
		// £przwn/£przwx, and the indicator number in £prze1; then £prz is called. £przan/£przax go
		// to the overlay and the returned text goes back to mdvTextData. When £przes is "T", the
		// to-value becomes "*".
		przModule.£prztc.movel("TA V5D  ", true);
		przModule.£przwn.movel(mdvTextData.witdoc, true);
		przModule.£przwx.movel(mdvTextData.wftdoc, true);
		przModule.£prze1.eval(61);
		przModule.£prz();
		muV5pr06aOverlay.uitdoc.movel(przModule.£przan);
		muV5pr06aOverlay.uftdoc.movel(przModule.£przax);
		mdvTextData.witdoc.movel(przModule.£przwn);
		mdvTextData.wftdoc.movel(przModule.£przwx);


		if ( przModule.£przes.eq("T")){

			mdvTextData.wftdoc.movel("*");
		}



		// Reads element "V5D" for the from document type. If indicator 35 comes back on, v5dDs is
		// blanked. Otherwise the from type takes the returned element and v5dDs takes its data
		// from ritLi.
		ritSt.movel("V5D", true);
		ritEl.movel(mdvTextData.witdoc, true);
		£ritsm();

		if(qRPJ.qIN.get(35)
				.b()){

			//setto spazi
			v5dDs.clear();

		}else{

			mdvTextData.witdoc.movel(ritEl);

			v5dDs.movel(ritLi, true);
		}


		// The table code depends on the element just read. For example, t$v5ds "AB" gives "TA
		// V5AAB", and blanks give "TA V5A" followed by two blanks.
		przModule.£prztc.eval("TA V5A"+v5dDs.t$v5ds.s());

		przModule.£przwn.movel(mdvTextData.witmod, true);
		przModule.£przwx.movel(mdvTextData.wftmod, true);
		przModule.£prze1.eval(68);
		przModule.£prz();
		muV5pr06aOverlay.uitmod.movel(przModule.£przan);
		muV5pr06aOverlay.uftmod.movel(przModule.£przax);



		mdvTextData.witmod.movel(przModule.£przwn);
		mdvTextData.wftmod.movel(przModule.£przwx);


		if ( przModule.£przes.eq("T")){

			mdvTextData.wftmod.movel("*");
		}


		// The document-number table code is built by concatenating "DO" with the from document
		// type, using the cat spacing argument of 1.
		przModule.£prztc.cat("DO", mdvTextData.witdoc, 1, true);
		przModule.£przwn.movel(mdvTextData.windoc, true);
		przModule.£przwx.movel(mdvTextData.wfndoc, true);
		przModule.£prze1.eval(62);
		przModule.£prz();
		muV5pr06aOverlay.uindoc.movel(przModule.£przan);
		muV5pr06aOverlay.ufndoc.movel(przModule.£przax);
		mdvTextData.windoc.movel(przModule.£przwn);
		mdvTextData.wfndoc.movel(przModule.£przwx);


		if ( przModule.£przes.eq("T")){

			mdvTextData.wfndoc.movel("*");
		}


		przModule.£prztc.movel("TA BRE  ", true);
		przModule.£przwn.movel(mdvTextData.w$tipo, true);
		przModule.£przwx.movel(mdvTextData.w$tipo, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		muV5pr06aOverlay.uitipo.movel(przModule.£przan);
		muV5pr06aOverlay.uftipo.movel(przModule.£przax);
		mdvTextData.w$tipo.movel(przModule.£przwn);
		mdvTextData.w$tipo.movel(przModule.£przwx);




		// A non-blank type makes the code table "CN" joined with the type. A blank type uses "**".
		if ( mdvTextData.w$tipo.ne(RPJProgramSupport.Specials.BLANKS)){


			przModule.£prztc.cat("CN", mdvTextData.w$tipo, 1, true);


		}else{



			przModule.£prztc.movel("**      ", true);

		}
		przModule.£przwn.movel(mdvTextData.wicodi, true);
		przModule.£przwx.movel(mdvTextData.wfcodi, true);

		przModule.£prze1.eval(66);
		przModule.£prz();
		muV5pr06aOverlay.uicodi.movel(przModule.£przan);
		muV5pr06aOverlay.ufcodi.movel(przModule.£przax);


		mdvTextData.wicodi.movel(przModule.£przwn);
		mdvTextData.wfcodi.movel(przModule.£przwx);


		if ( przModule.£przes.eq("T")){

			mdvTextData.wfcodi.movel("*");
		}



		// Date pair. Besides the text values, £prznn/£prznx are stored as the 8-digit decimals
		// uidela/ufdela in the overlay.
		przModule.£prztc.movel("A8      ", true);
		przModule.£przwn.movel(mdvTextData.widela);
		przModule.£przwx.movel(mdvTextData.wfdela);
		przModule.£prze1.eval(64);
		przModule.£prz();
		//converto qCharacter in qDecimal
		mdvTextData.widela.movel(przModule.£przwn);
		mdvTextData.wfdela.movel(przModule.£przwx);
		muV5pr06aOverlay.uidela.eval(przModule.£prznn);
		muV5pr06aOverlay.ufdela.eval(przModule.£prznx);

		if ( przModule.£przes.eq("T")){

			mdvTextData.wfdela.movel("*");
		}



		// Invoice-number pair, checked under table code "**" with indicator 67.
		przModule.£prztc.movel("**      ", true);
		przModule.£przwn.movel(mdvTextData.winfat, true);
		przModule.£przwx.movel(mdvTextData.wfnfat, true);
		przModule.£prze1.eval(67);
		przModule.£prz();
		muV5pr06aOverlay.uinfat.movel(przModule.£przan);
		muV5pr06aOverlay.ufnfat.movel(przModule.£przax);
		mdvTextData.winfat.movel(przModule.£przwn);
		mdvTextData.wfnfat.movel(przModule.£przwx);


		if ( przModule.£przes.eq("T")){

			mdvTextData.wfnfat.movel("*");
		}






		// Second date pair, handled like the first but with indicator 68. Its numeric results go
		// to uiddoc/ufddoc.
		przModule.£prztc.movel("A8      ", true);
		przModule.£przwn.movel(mdvTextData.widdoc);
		przModule.£przwx.movel(mdvTextData.wfddoc);
		przModule.£prze1.eval(68);
		przModule.£prz();
		//converto qCharacter in qDecimal
		mdvTextData.widdoc.movel(przModule.£przwn);
		mdvTextData.wfddoc.movel(przModule.£przwx);
		muV5pr06aOverlay.uiddoc.eval(przModule.£prznn);
		muV5pr06aOverlay.ufddoc.eval(przModule.£prznx);

		if ( przModule.£przes.eq("T")){

			mdvTextData.wfddoc.movel("*");
		}






		qRPJ.qLabel(TAG.G9CTF1);

	}

	//SBROUTINE
	public void £inizi()
	{

		// Resets the uia parameters, names display file V5PR06AV and sets £uialv.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("V5PR06AV", true);



		uiaModule.£uiads.£uialv.eval("01143619112016");

		// The display file is declared userOpen, so it is opened here, and only when £inzjt is
		// "I".
		if ( muModule.£inzds.£inzjt.eq("I")){

			v5pr06av.open();
		}


		// Fixed values for dmsRl and dmsPt.
		dmsRl.movel("V2R1", true);


		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);

	}

	public void £ofv()
	{

		// Fills all 20 positions of in20 with "0". movea starting at indicator 60 then sets
		// indicators 60 through 79 off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav()
	{

		// navAz takes £pdsnp only while it is blank, so the first value assigned is kept on later
		// calls.
		if ( navAz.eq(RPJProgramSupport.Specials.BLANKS)){

			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", B£NAV0 gets indicator 35 as an extra argument to the call. Otherwise
		// indicator 35 is turned off first and the call passes only navAz and navRc. In both cases
		// the call happens only when qINKB is on.
		if ( bModule.b£2$ds.££b£2j.eq("1")){

			if ( qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)){

				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc}, qRPJ.qIN.get(35));
			}
		}else{

			qRPJ.qIN.get(35)
			.eval(RPJProgramSupport.Specials.OFF);

			if ( qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)){

				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc});    					  
			}
		}
	}

	// Reads a table element through the B£AR10 / B£AR10A program
	public void £ritsm()
	{
		// When ££atco is non-empty, blank or zero fields take defaults from ££ambi, ££cont and
		// ££date.
		if(muModule.££atco.ne("")){

			if ( ritAm.eq(RPJProgramSupport.Specials.BLANK)){

				ritAm.eval(muModule.££ambi);					   
			}

			if ( ritCo.eq("")){

				ritCo.movel(muModule.££cont);

			}

			if ( ritDt.eq(0)){

				ritDt.movel(muModule.££date);

			}
		}

		// ritAm falls back to £pdsnp. It is not cleared after the call, so a value set once stays
		// for later reads.
		if ( ritAm.eq(RPJProgramSupport.Specials.BLANK)){

			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		// Indicators 35 and 36 and ritDs are reset before the call, so earlier results cannot leak
		// into this read.
		qRPJ.qIN.get(35)
		.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36)
		.eval(RPJProgramSupport.Specials.OFF);
		ritDs.movel(RPJProgramSupport.Specials.BLANKS);

		if ( qRPJ.qBox("A").eq("B")){

			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);

		}
		ritPg.move(RPJProgramSupport.Specials.BLANKS);

		// A blank ritMa selects "B£AR10 " with ritLc appended as the program name. Any other value
		// selects B£AR10A.
		if ( ritMa.eq(" ")){

			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		}else{


			ritPg.movel("B£AR10A");
		}

		indicator35Flag.eval(0);

		indicator36Flag.eval(0);

		// 23 parameters in fixed order. ritTp, ritPg and ritLc are not passed.
		qRPJ.qCall(ritPg.s(), 
				new QData[] {
						ritSt, ritEl, ritDs, indicator35Flag, 
						indicator36Flag, ritMa, ritRs, ritLi, ritPa, ritLu, 
						ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, 
						ritMs, ritFi, ritVa, ritCm, ritDt, ritTa
				});

		ritLc.movel(RPJProgramSupport.Specials.BLANKS);


		// The flags returned by the call become indicators 35 and 36, which callers such as ctf1
		// test. ritCo and ritDt are cleared so the next call derives them again.
		qRPJ.qIN.get(35).move(indicator35Flag);
		qRPJ.qIN.get(36).move(indicator36Flag);
		ritCo.clear();
		ritDt.clear();
	}
}
