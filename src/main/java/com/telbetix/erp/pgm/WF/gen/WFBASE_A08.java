/*
 * Runs one step of a workflow screen, chosen by the function code that comes first among the entry
 * parameters. Before the step runs, imp1 reads a one-character selection flag from the UIB
 * parameter string. Only UPDATE and RIC_ESE do any work, and only when that flag is "A". In that
 * case the code reads a WFIMPE0L record keyed by the first g11.£11m element. It then either fills
 * element 3 from that record or checks element 3 against a user list returned by WFUTE_01. The
 * outcome is written into the g11 arrays named in _params.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFBASE_A08")
public class WFBASE_A08 extends RPJProgram {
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
	private ua3JAY jay;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3TNU tnu;
	@Inject
	private ua3Aua3B aAb;
	@Inject
	private ua3G11 g11;
	@Inject
	private ua3WFA wfa;
	@Inject
	private ua3WFC wfc;
	
	/**
	 * Keyed data set read by chain in setval; qFound on it reports whether that most recent chain
	 * hit a record.
	 */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	// --- Fields
	@DataDef(length = 10, value = "WFBASE_A08")
	private QCharacter programName;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceFile;
	/**
	 * Ten 100-character slots, filled in place by £iniztr through the aAb routine.
	 */
	@DataDef(dimension = 10, length = 100)
	private QArray<QCharacter> xcomlst;
	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> lineFields;
	@DataDef(dimension = 500)
	private QArray<QIndicator> lineIndicators;
	/**
	 * Declared as 15 characters, but after imp1 only its first character is meaningful.
	 */
	@DataDef(length = 15)
	private QCharacter selectionFlag;
	@DataDef(length = 15)
	private QCharacter inputKey;
	@DataDef(length = 30000, varying = true)
	private QCharacter parameterList;
	@DataDef(precision = 5, packed = true)
	private QDecimal recordCount;
	@DataDef(length = 523)
	private QCharacter pageBuffer;
	/**
	 * Receives the user list from WFUTE_01 through movea and is then searched by qLookup; holds up
	 * to 9999 ten-character entries.
	 */
	@DataDef(dimension = 9999, length = 10)
	private QArray<QCharacter> uteList;
	private WFIMPE0F wfimpe;
	private WFATTI0F wfatti;
	/**
	 * Record key for wfimper, taken from £11m element 1 and fitted to 10 characters.
	 */
	@DataDef(length = 10)
	private QCharacter kkimpe;
	/**
	 * Request and reply area for the WFUTE_01 call; it is cleared before each use.
	 */
	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS uibDs;
	/**
	 * Both structures declare 100 characters, while their overlay layouts end at positions 73 and
	 * 87.
	 */
	@DataDef(length = 100)
	private BRL$DS brlDataStruct;
	@DataDef(length = 100)
	private Bua3G$DS bua3GDs;
	@DataDef(length = 10)
	private QCharacter functionCode;
	@DataDef(length = 1)
	private QCharacter xdat;
	@DataDef(length = 10)
	private QCharacter xxuten;
	/**
	 * Start position for qLookup; it is reset to 1 before each search so the whole list is
	 * scanned.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal uteIndex;

	// --- Entry
	@Entry
	public QData[] _params() {
		// The position of each item in this array fixes the parameter order, so reordering it
		// shifts every argument the caller passes.
		return new QData[] { functionCode, g11.£11a, g11.£11m, g11.£11n, g11.£11e,  g11.£11d,
				lineIndicators, lineFields, uib.£uibds, g11.£11v, parameterList, xdat };
	}

	// --- Main
	@Main
	public void _main() {
		
		// Must run before dispatch so that setval tests the flag from this call rather than one
		// left over from an earlier call.
		imp1();
		
		// Any code not matched here falls through and leaves all parameters untouched; LOAD_PRE
		// and RIC_PRE reach setgri, which returns at once.
		if(this.functionCode.eq("LOAD_PRE") || this.functionCode.eq("RIC_PRE")){
			this.setgri();
		} else if(functionCode.eq("UPDATE") || functionCode.eq("RIC_ESE")){
			this.setval();
		} else if(functionCode.eq("SET_SEA")){
			this.setsea();
		} else if(functionCode.eq("SET_COM")){
			this.setcom();
		}
		
		return;
	}

	/**
	 * Reads the selection flag from the P1 attribute of the UIB parameters
	 * (only its 10th character is kept).
	 */
	public void imp1() {
		// Extracts the P1 attribute from the £uibpa string held in the UIB parameters.
		selectionFlag.eval(jax.p_rxatt(uib.£uibds.£uibpa.s(), "P1", "", null, null));
		// Keeps just the character at position 10 of that attribute; for example, an attribute
		// whose tenth character is "A" enables setval.
		selectionFlag.eval(selectionFlag.qSubst(10, 1));
	}

	public void setgri() {
		return;
	}

	public void setval() {

		// Any other flag value makes the update step a no-op.
		if (selectionFlag.eq("A")){

			kkimpe.eval(g11.£11m.get(1));
			this.wfimper.chain(kkimpe);
			
			// When no record matches the key, neither branch runs and element 3 keeps the caller's
			// value.
			if (this.qRPJ.qFound(this.wfimper).b()) {
				
				// With xdat blank, element 3 takes the record's f2rise unless element 2 is "RIA",
				// in which case the caller's value is preserved.
				if (xdat.eq(" ")) {
					if (g11.£11m.get(2).ne("RIA")) {
						g11.£11m.get(3).eval(wfimpe.f2rise);
					}
				} else if (xdat.eq("a")) {
					// Left-aligns element 3 into the 10-character xxuten, padding with blanks so
					// it compares equal to a list entry of the same code.
					this.xxuten.movel(g11.£11m.get(3), true);
					// Clearing first keeps fields from an earlier request from reaching WFUTE_01.
					uibDs.clear();
					uibDs.£uibt1.eval("F2");
					uibDs.£uibp1.eval(RPJProgramSupport.Specials.BLANKS);
					uibDs.£uibk1.eval(kkimpe);
					uibDs.£uibme.eval("LIS.ASS");
					// Asks WFUTE_01 for the list of users linked to key kkimpe, passing indicator
					// 37 with the call.
					this.qRPJ.qCall("WFUTE_01", new QData[]{uibDs}, this.qRPJ.qIN.get(37));
					// The padding flag blanks any array elements the reply does not cover, so
					// entries from a previous call cannot produce a false match.
					this.uteList.movea(uibDs.£uibd1, true);
					this.uteIndex.eval(1);
					this.uteList.qLookup(xxuten, this.uteIndex, this.qRPJ.qIN.get(50));
					// A user missing from the list puts a message code into £11e element 3, which
					// pairs with the £11m element it describes.
					if (!this.uteList.qFound().b()) {
						g11.£11e.get(3).eval("WF00040MSGWF");
					}
				}
			}
		}

		return;
	}

	public void setsea() {
		return;
	}

	public void setcom() {
		return;
	}

	/**
	 * Translation runs only when ££b£2i is non-blank, and it uses that value as the target for the
	 * request.
	 */
	public void £inizi() {
		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
	}

	/**
	 * Fills an aAb request that names this program and the list XCOMLST, then passes xcomlst along
	 * with its element count of 10. It copies the returned contents back, so the ten slots are
	 * replaced by what aAb produced.
	 */
	public void £iniztr() {
		aAb.£a£bdsi.£a£bi_fu.eval("TRA");
		aAb.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aAb.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aAb.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aAb.£a£bdsi.£a£bi_co.eval(programName);
		aAb.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aAb.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aAb.£a£bdsi.£a£bi_d1.eval("XCOMLST");
		aAb.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aAb.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aAb.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aAb.£a£bio.eval(xcomlst);
		aAb.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(xcomlst));
		aAb.£a£b();
		xcomlst.eval(aAb.£a£bio);
	}

	// --- Data Structures
	public static class BRL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brl1;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$brl2;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$brl3;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$brl4;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$brl5;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$brln;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$brll;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$brl6;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$brl7;
		@DataDef(length = 2)
		@Overlay(position = 12)
		public QCharacter t$brl8;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter t$brl9;
		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$brla;
		@DataDef(length = 10)
		@Overlay(position = 26)
		public QCharacter t$brlb;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$brlc;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$brlt;
		@DataDef(length = 2)
		@Overlay(position = 40)
		public QCharacter t$brlp;
		@DataDef(length = 2)
		@Overlay(position = 42)
		public QCharacter t$brli;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$brlq;
		@DataDef(length = 15)
		@Overlay(position = 45)
		public QCharacter t$brlo;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$brls;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$brlu;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$brlv;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$brlz;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$brlx;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brld;
		@DataDef(length = 2)
		@Overlay(position = 66)
		public QCharacter t$brle;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$brlf;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brlg;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$brlh;
		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter t$brlm;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brl0;
	}

	/**
	 * Three repeated 27-byte groups, each made of a 2-character, a 10-character and a 15-character
	 * field, start at 1, 28 and 55 (1+27=28, 28+27=55). They are followed by two sets of three
	 * one-character fields at positions 82 to 84 and 85 to 87.
	 */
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
}
