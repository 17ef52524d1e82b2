/*
 * Shows a one-record form where the user enters a code, checks it through the ifmac module and
 * hands the result back to the caller through the xxcnma and xxcncl parameters. When the job type
 * is "L", each display step goes through the UIA module; otherwise it goes straight to the
 * sfam144v display file. _main redisplays the form in a loop, and ctf1 checks each input. The two
 * methods share their results through the indicator array qIN: 60 flags bad or unchanged input, 61
 * flags a changed class and 35 flags a failed lookup.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dspf.SF.gen.SFAM144V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFMAC;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SFAM144")
public class SFAM144 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3KEY keys;

	@Inject
	private ua3UIA uia;

	@Inject
	private ua3IFMAC ifmac;

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<SFAM144V> sfam144v;

	@DataDef(value = "SFAM144   ", length = 10)
	private QCharacter £u13mb;

	@DataDef(value = "SFSRC     ", length = 10)
	private QCharacter £u13fi;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true)
	private ua3UWIN2 £uwin2;

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	@DataDef(length = 15)
	private QCharacter xxcnma;

	@DataDef(length = 15)
	private QCharacter xxcncl;
	@DataDef(precision = 4, packed = true)
	private QDecimal sf1r;
	@DataDef(length = 15)
	private QCharacter $rasdi;
	@DataDef(length = 2)
	private QCharacter $$macc;
	@DataDef(precision = 2, packed = true)
	private QDecimal sln;
	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	public enum TAG {
		G9MAIN,
		S1MAIN
	}

	@Entry
	public QData[] _params() {
		// Parameter order for callers; xxcnma and xxcncl also carry values back, because _main
		// overwrites them before it returns.
		return new QData[] { xxcnma, xxcncl, sf1r, $rasdi, $$macc };
	}

	@Main
	public void _main() {
		bua3.b£1$ds.£rasdi.movel($rasdi);
		bua3.b£1$ds.££macc.movel($$macc);

		// sln ends up as sf1r times 3 plus 4; for example, sf1r = 2 gives 2*3 = 6, then 6+4 = 10.
		sln.eval(sf1r.qMult(3));
		sln.plus(4);

		// Indicator 51 is on only when sf1r is exactly 1.
		if (sf1r.eq(1)) {
			qRPJ.qIN.get(51).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(51).eval(Specials.OFF);
		}

		qRPJ.qLabel(TAG.S1MAIN);

		// Job type "L" routes the record through the UIA module instead of the display file
		if (mub.£inzds.£inzjt.ne("L"))
			sfam144v.get().fmt1.show();
		else {
			// The UIA request is built field by field: a blank key, record FMT1, type R, the form
			// data and the EXFMT operation; the data UIA returns is copied back into £ufmt1.
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("FMT1", true);
			uia.£uiads.£uiatf.movel("R", true);
			uia.£uiads.£uiad1.movel(£ufmt1, true);
			uia.£uiads.£uiaop.movel("EXFMT", true);
			uia.£uia();
			£ufmt1.movel(uia.£uiads.£uiad1, true);
		}

		qRPJ.qIN.get(60).eval(Specials.OFF);

		// F12 blanks all three form fields and skips validation, so the caller gets blank code and
		// class values back.
		if (dssf01.£key.eq(keys.£f12.byteValue())) {
			£ufmt1.w$cnma.move(Specials.BLANK);
			£ufmt1.w$cncl.move(Specials.BLANK);
			£ufmt1.w$dnma.move(Specials.BLANK);
			qRPJ.qJump(TAG.G9MAIN);
		}

		// ctf1 sets indicators 60 and 36 and may fill in form fields; the test below reads those
		// results.
		ctf1();

		// Redisplay until the input is valid and F6 confirms it
		if (qRPJ.qIN.get(60).eq(Specials.ON) || qRPJ.qIN.get(36).eq(Specials.ON) || dssf01.£key.ne(keys.£f06.byteValue())) {
			qRPJ.qJump(TAG.S1MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qIN.get(52).eval(Specials.ON);
		// LR is set here, so the final test further down depends only on the job type and £uiano.
		qRPJ.qINLR.eval(Specials.ON);
		if (mub.£inzds.£inzjt.ne("L")) {
			sfam144v.get().win2.write();
		} else {
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("WIN2", true);
			uia.£uiads.£uiatf.movel("R", true);
			uia.£uiads.£uiad1.movel(£uwin2, true);
			uia.£uiads.£uiaop.movel("WRITE", true);
			uia.£uia();
			£uwin2.movel(uia.£uiads.£uiad1, true);
		}

		if (mub.£inzds.£inzjt.ne("L")) {
			sfam144v.get().fmt1.write();
		} else {
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("FMT1", true);
			uia.£uiads.£uiatf.movel("R", true);
			uia.£uiads.£uiad1.movel(£ufmt1, true);
			uia.£uiads.£uiaop.movel("WRITE", true);
			uia.£uia();
			£ufmt1.movel(uia.£uiads.£uiad1, true);
		}

		// Only the code and the class are returned; the description in w$dnma stays in the form.
		xxcnma.movel(£ufmt1.w$cnma);
		xxcncl.movel(£ufmt1.w$cncl);

		// In "L" mode, and when £uiano is not "1", UIA is called one more time with record type
		// "L".
		if (qRPJ.qINLR.eq(Specials.ON) && mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON))
				uia.£uiads.£uiatf.movel("L", true);

			if (qRPJ.qINLR.eq(Specials.ON))
				uia.£uia();

			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * The 20 zeros reset the 20 indicators starting at 60, so 60 and 61 always begin each check
	 * turned off.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * A blank £navaz takes its default from £pdsnp. When the b£2j flag is "1", B£NAV0 also gets
	 * indicator 35 passed in; otherwise 35 is forced off first. In both cases the call runs only
	 * while qINKB is on.
	 */
	public void £nav() {
		if (£navaz.eq(Specials.BLANKS))
			£navaz.movel(mub.£mu_£pds_1.£pdsnp);
		
		if (bua3.b£2$ds.££b£2j.eq("1"))
		{
			if (qDSP.qINKB.eq(Specials.ON)) 
			{
				£navrc.eval(Specials.BLANKS);	
				qRPJ.qCall("B£NAV0", new QData[] {£navaz, £navrc}, qRPJ.qIN.get(35));			
			}
		}
		else
		{
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) 
			{
				£navrc.eval(Specials.BLANKS);	
				qRPJ.qCall("B£NAV0", new QData[] {£navaz, £navrc});	
			}
		}
	}
	
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("SFAM144V",true);
		uia.£uiads.£uialv.eval("00072519112016");
		if(mub.£inzds.£inzjt.eq("I"))
			sfam144v.open();
		£dmsrl.movel("02.00" ,true); 
		£dmspt.movel(Specials.BLANKS ,true);
	}

	/**
	 * F02 starts navigation and F22 starts a DMS step, and both turn on indicator 10. After that
	 * the class and description are cleared and the code is checked again.
	 */
	public void ctf1() {
		£ofv();
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if(dssf01.£key.eq(keys.£f02.byteValue())) {
			£nav();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if(dssf01.£key.eq(keys.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}		
		dms.£dmsc1();
		£ufmt1.w$cncl.move(Specials.BLANK);
		£ufmt1.w$dnma.move(Specials.BLANK);
		qRPJ.qIN.get(60).eval(Specials.OFF);
		// A blank code keeps the incoming class instead of looking one up.
		if(£ufmt1.w$cnma.eq(Specials.BLANK)) {
			£ufmt1.w$cncl.move(xxcncl);
		}
		else {
			ifmac.££mac.movel(£ufmt1.w$cnma);
			ifmac.£ifmac();
			// After £ifmac runs, indicator 35 on marks a failed lookup. On success, ifmac supplies
			// the normalised code together with its class and description.
			if(qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			else {
				£ufmt1.w$cnma.movel(ifmac.££mac);
				£ufmt1.w$cncl.movel(ifmac.££macr);
				£ufmt1.w$dnma.movel(ifmac.££macd);
			}
		}
		// An unchanged code is flagged as an error as well
		if(qRPJ.qIN.get(60).eq(Specials.OFF)) {
			if(£ufmt1.w$cnma.eq(xxcnma)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			else {
				qRPJ.qIN.get(60).eval(Specials.OFF);
			}
		}
		// Indicator 61 shows whether the class now differs from the value the caller passed in.
		if(£ufmt1.w$cncl.ne(xxcncl)) {
			qRPJ.qIN.get(61).eval(Specials.ON);
		}
		else {
			qRPJ.qIN.get(61).eval(Specials.OFF);
		}		
	}
	/**
	 * One byte at position 369 holds the last function key pressed, which is compared against the
	 * keys.£f values.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
	    public QCharacter $uinzbfh;
	}

	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
	    public QCharacter $uinzbfh00;
	}

	/**
	 * The form layout is a 15-character code, a 30-character description and a 15-character class,
	 * plus one byte overlaid at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
	    public QCharacter w$cnma;		
		@DataDef(length = 30)
	    public QCharacter w$dnma;		
		@DataDef(length = 15)
	    public QCharacter w$cncl;	
		@DataDef(length = 1)
		@Overlay(position = 2499)
	    public QCharacter $uinzbfh01;	    
	}
}
