/*
 * Scans the document-row file for the document type held in the shared local data area. Each
 * eligible row is offered to P5OP01B, and any order number it returns is passed on to P5OR06CL.
 * imp1 first loads that area and a table entry whose t$v5d2 becomes part of the starting key. The
 * loop reads rows of the same type and stops at end of type or once a row's rçcdcl passes the
 * upper bound ufcdcl. For each row with rçlive above "0" and below "8" and rçtpog "AR ", ctp1
 * applies every range in the area and reports its verdict through indicator 35. Indicator 55
 * controls loop exit, and the area is saved into savlda and restored around each P5OR06CL call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5CP15B")
public class V5CP15B extends RPJProgram {

	/**
	 * Holds the single jump label, which ctp1 uses to skip to its end on the first failed check.
	 */
	public enum TAG {
		G9CTP1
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
	private ua3RITES rites;

	/**
	 * Document rows, positioned by setll and then read forward with reade keyed on the document
	 * type.
	 */
	protected transient QKSDataSet<V5RDOC6L> v5rdocr;
	/**
	 * Document headers, reached by chain on type and number so that ctp1 can check the header date
	 * tçdtdo.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Two 10-character constants, each padded with blanks to full length.
	 */
	@DataDef(length = 10, value = "V5CP15B   ")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;
	/**
	 * 100-byte copy of the table entry returned by rites; cleared when the lookup sets indicator
	 * 35.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	/**
	 * Named view of £udlda that carries the selection bounds, the document type and the fields
	 * stamped before P5OR06CL.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5CP15B_1 muV5cp15b1;
	/**
	 * Raw 1024-byte copy of £udlda with no subfields, used to put the area back after P5OR06CL.
	 */
	@DataDef(length = 1024)
	private SAVLDA savlda;
	/**
	 * Block of range parameters; £inizi fills it with open bounds, and it is copied over £udlda
	 * before P5OR06CL.
	 */
	private $PARM parm;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Order number returned by P5OP01B; it is blanked before each call, so a value left from an
	 * earlier row cannot count as success.
	 */
	@DataDef(length = 10)
	private QCharacter nord;
	/**
	 * Second key part for setll, taken from the 3-character t$v5d2 of the table entry.
	 */
	@DataDef(length = 3)
	private QCharacter ktccl;
	/**
	 * Third key part, 15 characters like uicdcl; £inizi sets it from that lower bound.
	 */
	@DataDef(length = 15)
	private QCharacter kcdcl;
	@DataDef(length = 1)
	private QCharacter klive;
	/**
	 * oltdoc and olndoc remember the header key last read successfully, so rows of the same
	 * document reuse the loaded header.
	 */
	@DataDef(length = 3)
	private QCharacter oltdoc;
	@DataDef(length = 10)
	private QCharacter olndoc;
	/**
	 * Return code from P5OP01B; blank together with a non-blank nord is the only outcome treated
	 * as success.
	 */
	@DataDef(length = 7)
	private QCharacter u$retu;

	@Main
	public void _main() {

		// Must run first, because the document type in muV5cp15b1 and the table entry used below
		// come from imp1.
		imp1();
		ktccl.movel(v5dDs.t$v5d2);
		// Positions the file at the first row whose key is at or after type + ktccl + kcdcl; the
		// loop then stays on the same type.
		v5rdocr.setll(new QBufferedData[]{muV5cp15b1.u$tdoc, ktccl, kcdcl});
		do {
			// Indicator 55 comes on when no more rows share the document type.
			v5rdocr.reade(muV5cp15b1.u$tdoc, qRPJ.qIN.get(55));
			if (qRPJ.qIN.get(55).eq(Specials.OFF))
			// << IF NOT *IN55
			{
				// rçcdcl is used as an early stop: with ufcdcl "C", a row with "D" ends the scan
				// instead of only being skipped, which assumes rows are keyed by client after
				// type.
				if (v5rdocr.get().rçcdcl.gt(muV5cp15b1.ufcdcl))
				{
					qRPJ.qIN.get(55).eval(Specials.ON);
					// << Eval *IN55 = *ON
				} else {
					qRPJ.qIN.get(55).eval(Specials.OFF);
					// << Eval *IN55 = *OFF
				}
			}
			// Exits before the row checks, so the row that set 55 is never processed.
			if (qRPJ.qIN.get(55).eq(Specials.ON))
			{
				break;
			}
			// Both comparisons are strict, so rows with rçlive "0" or "8" are excluded; rçtpog
			// must match "AR " with its trailing blank.
			if (v5rdocr.get().rçlive.gt("0") && v5rdocr.get().rçlive.lt("8") && v5rdocr.get().rçtpog.eq("AR "))
			{
				ctp1();
				// ctp1 leaves indicator 35 off only when the row passed every check.
				if (!qRPJ.qIN.get(35).eq(Specials.ON))
				// << EXSR CTP1
				// << if not *IN35
				{
					// Success requires a blank u$retu and a non-blank nord; with u$retu "E01", for
					// example, nothing is done for the row.
					nord.eval(Specials.BLANK);
					// << eval nord = *blanks
					qRPJ.qCall("P5OP01B",v5rdocr.get().rçtdoc,v5rdocr.get().rçndoc,v5rdocr.get().rçnrig,muV5cp15b1.u$cdmg,nord,u$retu);
					// << Call <P5OP01B >
					if (!u$retu.ne(Specials.BLANK) && !nord.eq(Specials.BLANK))
					// << if not u$RETU <>*BLANK
					// << and nord <> *blanks
					{
						// Saves the whole area, because the steps below overwrite it with parm and
						// the stamped fields.
						savlda.movel(£Mub.£udlda);
						// P5OR06CL runs only when u$stao is non-blank; otherwise the area is just
						// restored unchanged.
						if (muV5cp15b1.u$stao.ne(Specials.BLANK))
						// << if not U1.u$STAO = <>
						{
							// Overlays parm onto the area before the fields below are set, so the
							// stamped values survive on top of it; out() must follow them to write
							// the result for P5OR06CL.
							£Mub.£udlda.get().movel(parm);
							// << eval UDLDA = PARM
							muV5cp15b1.u$nord.movel(nord);
							// << eval u1.u$NORD = nord
							muV5cp15b1.u$stma.movel("X");
							// << eval u1.u$STMA = 'X'
							muV5cp15b1.u$stop.movel("X");
							// << eval u1.u$STOP = 'X'
							muV5cp15b1.u$stnt.movel("X");
							// << eval u1.u$STNT = 'X'
							muV5cp15b1.u$snma.movel("X");
							// << eval u1.u$SNMA = 'X'
							muV5cp15b1.u$snop.movel("X");
							// << eval u1.u$SNOP = 'X'
							muV5cp15b1.u$snpr.movel("X");
							// << eval u1.u$SNPR = 'X'
							muV5cp15b1.u$stri.movel("X");
							// << eval u1.u$STRI = 'X'
							£Mub.£udlda.out();
							// << OUT UDLDA
							qRPJ.qCall("P5OR06CL");
							// << Call <P5OR06CL>
						}
						// Restores the saved area, so later rows and ctp1 see the original bounds
						// again.
						£Mub.£udlda.get().movel(savlda);
					}
				}
			}
		} while (qRPJ.qRunnable() && !qRPJ.qIN.get(55).eq(Specials.ON));
		// Sets the last-record indicator so the program ends after the scan.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Loads the area from storage and looks up the "V5D  " table entry keyed by the document type.
	 */
	public void imp1() {
		£Mub.£udlda.in();
		rites.£ritst.movel("V5D  ", true);
		rites.£ritel.movel(muV5cp15b1.u$tdoc, true);
		rites.£rites();
		// After the lookup, indicator 35 on means no entry was found, and the table view is
		// blanked rather than left with old data.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
		// << IF *IN35
		{
			v5dDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
		// << IF NOT *IN35
		{
			v5dDs.movel(rites.£ritli);
		}
	}

	/**
	 * Accepts a row only when every field lies inside its inclusive range from the area, and its
	 * header exists with a date inside uidtdo..ufdtdo. Indicator 35 is set on first, so any jump
	 * to the label leaves the row rejected. For example, with uinrig 1 and ufnrig 10, rçnrig 10
	 * passes and 11 jumps.
	 */
	public void ctp1() {
		qRPJ.qIN.get(35).eval(Specials.ON);
		// << ** verifica utilizzabilità per v5rdocr
		if (v5rdocr.get().rçcdcl.lt(muV5cp15b1.uicdcl))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçcdcl.gt(muV5cp15b1.ufcdcl))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçcdog.lt(muV5cp15b1.uicdog))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçcdog.gt(muV5cp15b1.ufcdog))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçndoc.lt(muV5cp15b1.uindoc))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçndoc.gt(muV5cp15b1.ufndoc))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçdtcr.lt(muV5cp15b1.uidtcr))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçdtcr.gt(muV5cp15b1.ufdtcr))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçdtcc.lt(muV5cp15b1.uidtcc))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçdtcc.gt(muV5cp15b1.ufdtcc))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçnrig.lt(muV5cp15b1.uinrig))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5rdocr.get().rçnrig.gt(muV5cp15b1.ufnrig))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		// Chains the header only when the document key changes from the one cached.
		if (v5rdocr.get().rçtdoc.ne(oltdoc) || v5rdocr.get().rçndoc.ne(olndoc))
		// << if v5rçTDOC <>OLTDOC or
		// << v5rçNDOC <>OLNDOC
		{
			// A failed chain (indicator 50) jumps without updating the cache, so the next row of
			// the same document tries the chain again.
			v5tdocr.chain(new QBufferedData[]{v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc}, qRPJ.qIN.get(50));
			// << if *in50
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9CTP1);
				// << GOTO G9CTP1
			}
			oltdoc.movel(v5rdocr.get().rçtdoc);
			// << eval OLTDOC = v5rçTDOC
			olndoc.movel(v5rdocr.get().rçndoc);
			// << eval OLNDOC = v5rçNDOC
		}
		// Uses whichever header was last loaded, which the cache check guarantees belongs to this
		// row's document.
		if (v5tdocr.get().tçdtdo.lt(muV5cp15b1.uidtdo))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		if (v5tdocr.get().tçdtdo.gt(muV5cp15b1.ufdtdo))
		{
			qRPJ.qJump(TAG.G9CTP1);
			// << GOTO G9CTP1
		}
		// Reached only when no check jumped, so it is the only place where indicator 35 goes off.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		// Jump target; ending here skips the reset above for rejected rows.
		qRPJ.qLabel(TAG.G9CTP1);

	}

	/**
	 * Fills parm with open ranges, with each lower bound blank or zero and each upper bound all
	 * nines. It also seeds kcdcl from uicdcl, so setll starts at the first client in range.
	 */
	public void £inizi() {
		dmsrl.movel("02.00", true);
		dmspt.movel(Specials.BLANKS, true);
		parm.$$ordi.movel(Specials.BLANK);
		parm.$$sche.movel(Specials.BLANK);
		parm.$inord.movel(Specials.BLANK);
		// qAll("9") fills the field with nines, the highest value a compare can meet for digits,
		// so the range is open at the top.
		parm.$fnord.movel(qRPJ.qAll("9"));
		parm.$itord.movel(Specials.BLANK);
		parm.$ftord.movel(qRPJ.qAll("9"));
		parm.$idtor.eval(Specials.ZEROS);
		parm.$fdtor.eval(qRPJ.qAll("9"));
		parm.$istat.movel(Specials.BLANK);
		parm.$fstat.movel(qRPJ.qAll("9"));
		parm.$icdmg.movel(Specials.BLANK);
		parm.$fcdmg.movel(qRPJ.qAll("9"));
		parm.$iarti.movel(Specials.BLANK);
		parm.$farti.movel(qRPJ.qAll("9"));
		parm.$itcic.movel(Specials.BLANK);
		parm.$ftcic.movel(qRPJ.qAll("9"));
		parm.$iesmo.movel(Specials.BLANK);
		parm.$fesmo.movel(qRPJ.qAll("9"));
		// $itien has no upper bound in the block, so only a lower value is set.
		parm.$itien.movel(Specials.BLANK);
		parm.$icoen.movel(Specials.BLANK);
		parm.$fcoen.movel(qRPJ.qAll("9"));
		parm.$itdoc.movel(Specials.BLANK);
		parm.$ftdoc.movel(qRPJ.qAll("9"));
		parm.$indoc.movel(Specials.BLANK);
		parm.$fndoc.movel(qRPJ.qAll("9"));
		parm.$inrir.eval(Specials.ZEROS);
		parm.$fnrir.eval(qRPJ.qAll("9"));
		parm.$icomm.movel(Specials.BLANK);
		parm.$fcomm.movel(qRPJ.qAll("9"));
		// Only takes effect if this method runs before setll in _main.
		kcdcl.movel(muV5cp15b1.uicdcl);
	}

	// -------------------------------------------------------------------------------------
	// Data structure 'V5D$DS'
	// -------------------------------------------------------------------------------------
	// Data structure : v5d
	// -------------------------------------------------------------------------------------

	public static class V5D$DS extends QDataStructWrapper {

		/**
		 * Fields are laid out end to end from position 1 to 85 inside the 100-byte entry; _main
		 * uses only t$v5d2 at positions 22–24.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;
		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;
		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;
		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;
		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;
		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;
		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;
		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;
		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;
		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;
		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;
		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;
		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;
		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;
		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;
		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;
		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;
		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;
		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;
		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;
		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;
		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;

		private static final long serialVersionUID = 1L;
	}

	// -------------------------------------------------------------------------------------
	// Data structure 'ua3MU_V5CP15B_1'
	// -------------------------------------------------------------------------------------
	// Data structure : £udlda
	// -------------------------------------------------------------------------------------

	public static class ua3MU_V5CP15B_1 extends QDataStructWrapper {

		/**
		 * Positions map onto £udlda; bounds come in pairs, with a ui... lower bound followed by
		 * its uf... upper bound.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter u$opzi;
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter u$tdoc;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter u$cdmg;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter uindoc;
		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter ufndoc;
		@Overlay(position = 29)
		@DataDef(length = 15)
		public QCharacter uicdog;
		@Overlay(position = 44)
		@DataDef(length = 15)
		public QCharacter ufcdog;
		@Overlay(position = 59)
		@DataDef(length = 15)
		public QCharacter uicdcl;
		@Overlay(position = 74)
		@DataDef(length = 15)
		public QCharacter ufcdcl;
		/**
		 * The decimals take one position per digit (8 digits span 89–96), so the area holds them
		 * in zoned form.
		 */
		@Overlay(position = 89)
		@DataDef(precision = 8)
		public QDecimal uidtcr;
		@Overlay(position = 97)
		@DataDef(precision = 8)
		public QDecimal ufdtcr;
		@Overlay(position = 105)
		@DataDef(precision = 8)
		public QDecimal uidtcc;
		@Overlay(position = 113)
		@DataDef(precision = 8)
		public QDecimal ufdtcc;
		@Overlay(position = 121)
		@DataDef(precision = 4)
		public QDecimal uinrig;
		@Overlay(position = 125)
		@DataDef(precision = 4)
		public QDecimal ufnrig;
		/**
		 * Controls whether P5OR06CL is called for a row that received an order number.
		 */
		@Overlay(position = 129)
		@DataDef(length = 1)
		public QCharacter u$stao;
		@Overlay(position = 130)
		@DataDef(precision = 8)
		public QDecimal uidtdo;
		@Overlay(position = 138)
		@DataDef(precision = 8)
		public QDecimal ufdtdo;
		/**
		 * Positions 146–180 have no named field here; the stamped fields start at 181.
		 */
		@Overlay(position = 181)
		@DataDef(length = 10)
		public QCharacter u$nord;
		@Overlay(position = 191)
		@DataDef(length = 1)
		public QCharacter u$stma;
		@Overlay(position = 192)
		@DataDef(length = 1)
		public QCharacter u$stop;
		@Overlay(position = 193)
		@DataDef(length = 1)
		public QCharacter u$stnt;
		@Overlay(position = 194)
		@DataDef(length = 1)
		public QCharacter u$snma;
		@Overlay(position = 195)
		@DataDef(length = 1)
		public QCharacter u$snop;
		@Overlay(position = 196)
		@DataDef(length = 1)
		public QCharacter u$snpr;
		@Overlay(position = 197)
		@DataDef(length = 1)
		public QCharacter u$stri;

		private static final long serialVersionUID = 1L;
	}

	// -------------------------------------------------------------------------------------
	// Data structure 'SAVLDA'
	// -------------------------------------------------------------------------------------
	// Data structure : SAVLDA
	// -------------------------------------------------------------------------------------

	public static class SAVLDA extends QDataStructWrapper {

		/**
		 * Has no subfields; its whole storage is used only as a save copy.
		 */
		private static final long serialVersionUID = 1L;
	}

	// -------------------------------------------------------------------------------------
	// Data structure '$PARM'
	// -------------------------------------------------------------------------------------
	// Data structure : PARM
	// -------------------------------------------------------------------------------------

	public static class $PARM extends QDataStructWrapper {

		/**
		 * Fields run end to end from 1 to 180, in pairs of lower and upper bounds after the two
		 * flags.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter $$ordi;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter $$sche;
		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter $inord;
		@Overlay(position = 13)
		@DataDef(length = 10)
		public QCharacter $fnord;
		@Overlay(position = 23)
		@DataDef(length = 3)
		public QCharacter $itord;
		@Overlay(position = 26)
		@DataDef(length = 3)
		public QCharacter $ftord;
		/**
		 * The date bounds are set with eval, using zeros and all nines, rather than with movel.
		 */
		@Overlay(position = 29)
		@DataDef(precision = 8)
		public QDecimal $idtor;
		@Overlay(position = 37)
		@DataDef(precision = 8)
		public QDecimal $fdtor;
		@Overlay(position = 45)
		@DataDef(length = 2)
		public QCharacter $istat;
		@Overlay(position = 47)
		@DataDef(length = 2)
		public QCharacter $fstat;
		@Overlay(position = 49)
		@DataDef(length = 3)
		public QCharacter $icdmg;
		@Overlay(position = 52)
		@DataDef(length = 3)
		public QCharacter $fcdmg;
		@Overlay(position = 55)
		@DataDef(length = 15)
		public QCharacter $iarti;
		@Overlay(position = 70)
		@DataDef(length = 15)
		public QCharacter $farti;
		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter $itcic;
		@Overlay(position = 88)
		@DataDef(length = 3)
		public QCharacter $ftcic;
		@Overlay(position = 91)
		@DataDef(length = 2)
		public QCharacter $iesmo;
		@Overlay(position = 93)
		@DataDef(length = 2)
		public QCharacter $fesmo;
		@Overlay(position = 95)
		@DataDef(length = 2)
		public QCharacter $itien;
		@Overlay(position = 97)
		@DataDef(length = 15)
		public QCharacter $icoen;
		@Overlay(position = 112)
		@DataDef(length = 15)
		public QCharacter $fcoen;
		@Overlay(position = 127)
		@DataDef(length = 3)
		public QCharacter $itdoc;
		@Overlay(position = 130)
		@DataDef(length = 3)
		public QCharacter $ftdoc;
		@Overlay(position = 133)
		@DataDef(length = 10)
		public QCharacter $indoc;
		@Overlay(position = 143)
		@DataDef(length = 10)
		public QCharacter $fndoc;
		@Overlay(position = 153)
		@DataDef(precision = 4)
		public QDecimal $inrir;
		@Overlay(position = 157)
		@DataDef(precision = 4)
		public QDecimal $fnrir;
		@Overlay(position = 161)
		@DataDef(length = 10)
		public QCharacter $icomm;
		@Overlay(position = 171)
		@DataDef(length = 10)
		public QCharacter $fcomm;

		private static final long serialVersionUID = 1L;
	}

}
