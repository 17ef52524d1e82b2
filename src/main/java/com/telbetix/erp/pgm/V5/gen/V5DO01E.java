/*
 * Reads a 3-character code type and a 15-character code. When the code starts with one of five
 * two-character prefixes, it strips that prefix and hands the rest of the code to a lookup. Three
 * prefixes call the programs V5IN05, V5IN08 or V5IN07. The other two fill the shared £Fun request,
 * run £fun02 and copy its £funk2 result back into $codi. The entity lookup also loads a V5D table
 * record and decodes through £Dec, using £crdec set by £inizi; any other prefix changes neither
 * parameter.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01E")
public class V5DO01E extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3CRI £Cri;

	@DataDef(length = 10, value = "V5DO01E   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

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
		/**
		 * Bytes 22 to 24 of the record; lanent sends this as the object type to both £Fun and
		 * £Dec.
		 */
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
	 * Filled from £ritli when the record is found (indicator 35 off) and cleared otherwise, so a
	 * record from an earlier call is never reused.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dData;

	@DataDef(length = 3)
	private QCharacter documentType; // Tipo documento

	@DataDef(length = 20)
	private QCharacter çcodi; // Codice

	@DataDef(length = 2)
	private QCharacter actionCode;

	@DataDef(length = 1)
	private QCharacter returnFlag; // Flag di ritorno

	@DataDef(length = 4)
	private QCharacter psValue;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Entry parameters in order: code type, then code; the prefix branches rewrite $codi in place.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			$tipc, $codi
		};
	}

	@DataDef(length = 3)
	private QCharacter $tipc; // Tipo codice

	@DataDef(length = 15)
	private QCharacter $codi; // Codice

	@DataDef(length = 1)
	private QCharacter £crdec;

	/**
	 * Holds the code without its prefix: 13 characters is the 15-character $codi minus the two
	 * prefix characters.
	 */
	@DataDef(length = 13)
	private QCharacter codeValue; // Codice

	@Main
	public void _main() {
		çcodi.movel($codi);
		// the first two characters of the code select the lookup to run
		actionCode.movel($codi, true);

		if (actionCode.eq("+."))
		{
			// Example: for $codi "+.ABC" padded to 15, move right-aligns, so codeValue takes the
			// last 13 characters, "ABC" plus blanks, and drops "+.". movel then puts them back
			// left-aligned with blank padding, leaving $codi "ABC". Every branch repeats these two
			// steps before its lookup.
			codeValue.move($codi, true);
			$codi.movel(codeValue, true);
			lanbol();
		} else if (actionCode.eq("+,"))
		{
			codeValue.move($codi, true);
			$codi.movel(codeValue, true);
			lanart();
		} else if (actionCode.eq("+/"))
		{
			codeValue.move($codi, true);
			$codi.movel(codeValue, true);
			lanent();
		} else if (actionCode.eq("+&"))
		{
			codeValue.move($codi, true);
			$codi.movel(codeValue, true);
			lanrie();
		} else if (actionCode.eq("+="))
		{
			codeValue.move($codi, true);
			$codi.movel(codeValue, true);
			lanfat();
		}	

		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINLR.eval(ON);
	}

	public void lanbol() {

		// Blanked before the call so the called program starts from an empty flag and not one left
		// by an earlier call.
		returnFlag.eval(BLANKS);

		// Indicator 37 goes with the call; lanrie and lanfat pass the same three parameters and
		// differ only in the program called.
		qRPJ.qCall("V5IN05", new QData[] {$tipc, $codi, returnFlag}, qRPJ.qIN.get(37));

		return;
	}

	public void lanent() {

		£Fun.£funpg.movel("V5IN04", true);
		£Fun.£funfu.movel("OGGE", true);
		£Fun.£funme.movel($tipc, true);
		// Only the first six characters of the stripped code form the key; "ABCDEFGH" gives
		// "ABCDEF".
		£Fun.£fund1.£funk1.eval($codi.qSubst(1, 6));
		£Fun.£fund1.£funi1.movel(BLANKS, true);
		psValue.movel(BLANKS, true);
		£Fun.£fund1.£funps.movel(psValue);
		// Reads the V5D element keyed by the code type; indicator 35 reports the outcome and is
		// tested right after, before anything else can reset it.
		£Rites.£ritst.movel("V5D");
		£Rites.£ritel.movel($tipc, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(OFF))
		{
			v5dData.movel(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(ON))
		{
			v5dData.clear();
		}
		// Must follow the record load; when no record was found v5dData is cleared, so a blank
		// object type is sent.
		£Fun.£fund1.£funt1.movel(v5dData.t$v5d2);
		// Decodes the key under the record's object type, with £crdec in £decr3; indicator 35 now
		// reports the £Dec result, overwriting the £Rites outcome.
		£Dec.£dectp.movel("CN", true);
		£Dec.£decpa.movel(£Fun.£fund1.£funt1, true);
		£Dec.£deccd.movel(£Fun.£fund1.£funk1, true);
		£Dec.£decr3.movel(£crdec, true);
		£Dec.£decr1.movel("S", true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(OFF))
		{
			£Fun.£fund1.£funi1.movel(£Dec.£decin);
		}
		if (qRPJ.qIN.get(35).eq(OFF))
		{
			£Fun.£fund1.£funs1.movel(£Dec.£decde);
		}
		// On a failed decode both fields are blanked, so £fun02 gets blanks rather than earlier
		// values.
		if (qRPJ.qIN.get(35).eq(ON))
		{
			£Fun.£fund1.£funi1.movel(BLANKS);
		}
		if (qRPJ.qIN.get(35).eq(ON))
		{
			£Fun.£fund1.£funs1.movel(BLANKS);
		}
		// £fund2 carries £v5pds; £fun02 runs the request and its £funk2 becomes the new $codi.
		£Fun.£fund2.movel(£V5.£v5pds, true);
		£Fun.£fun02();
		$codi.movel(£Fun.£fund1.£funk2);

		return;
	}

	public void lanrie() {

		returnFlag.eval(BLANKS);

		qRPJ.qCall("V5IN08", new QData[] {$tipc, $codi, returnFlag}, qRPJ.qIN.get(37));

		return;
	}

	public void lanart() {

		£Fun.£funpg.movel("V5IN01", true);
		£Fun.£funfu.movel(BLANKS, true);
		£Fun.£funme.movel($tipc, true);
		// Unlike lanent, the whole stripped code is the key, the object type is fixed to "AR" and
		// no table read or decode runs.
		£Fun.£fund1.£funt1.movel("AR", true);
		£Fun.£fund1.£funk1.movel($codi, true);
		£Fun.£fund1.£funi1.movel(BLANKS, true);
		// £funps comes from ££magd in the shared B£2 structure, moved through the 4-character
		// psValue.
		psValue.movel(£B£.b£2$ds.££magd, true);
		£Fun.£fund1.£funps.movel(psValue);
		£Fun.£fund2.movel(£V5.£v5pds, true);
		£Fun.£fun02();
		$codi.movel(£Fun.£fund1.£funk2);

		return;
	}

	public void lanfat() {

		returnFlag.eval(BLANKS);

		qRPJ.qCall("V5IN07", new QData[] {$tipc, $codi, returnFlag}, qRPJ.qIN.get(37));

		return;
	}

	/**
	 * Sets £dmsrl and £dmspt, turns indicator 99 on and asks £Cri (program B£DEC0, function RITL)
	 * for £crilc, kept in £crdec for lanent's decode.
	 */
	public void £inizi() {

		£B£.b£2$ds.££b£2i.ne(BLANKS);
		£dmsrl.movel("01.00", true);
		£dmspt.movel(BLANKS, true);
		qRPJ.qIN.get(99).eval(ON);
		£Cri.£cripg.movel("B£DEC0");
		£Cri.£crifu.movel("RITL");
		£Cri.£cri();
		£crdec.movel(£Cri.£crilc);

		return;
	}

}
