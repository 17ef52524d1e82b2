/*
 * Takes a document key from the function parameters and routes the document to one of three called
 * programs with an action code. imp1 copies the entry parameters into azio, the £fund1 key
 * structure and £v5pds. £ido then runs on the document type and number, and indicator 35 decides
 * whether to go on. £v5l is asked about tçtmod, and its £v5lt1 text is overlaid on v5aStruct.
 * tçfl18, tçfl19 and the second byte of t$v5az then choose V5BO01A, G9FA01A, V5FA01A or no call,
 * and every path ends at G9MAIN by writing ESEG to £funms and turning on INRT.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;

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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5BOFA")
public class V5BOFA extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB mubModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3V5L v5lModule;
	@Inject private ua3IDO idoModule;

	@DataDef(length = 10, value = "V5BOFA    ")	// mbName
	private QCharacter mbName;
	@DataDef(length = 10, value = "V5SRC     ")	// fiName
	private QCharacter fiName;
	
	// parametri di V5A caricati nella DS
	@DataDef(length = 100)	// v5aStruct
	private V5A$DS v5aStruct;	
	/**
	 * Maps the 100-byte £v5lt1 text at 1-based positions; the named fields end at byte 92, leaving
	 * bytes 93–100 unnamed, and one movel into the wrapper refills every field at once.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)	// t$v5av
		@Overlay(position = 1)	public QCharacter t$v5av;	
		@DataDef(length = 2)	// t$v5a6
		@Overlay(position = 2)	public QCharacter t$v5a6;	
		@DataDef(length = 6)	// t$v5an
		@Overlay(position = 4)	public QCharacter t$v5an;	
		@DataDef(precision = 1)	// t$v5aq
		@Overlay(position = 10)	public QDecimal t$v5aq;	
		@DataDef(length = 3)	// t$v5ac
		@Overlay(position = 11)	public QCharacter t$v5ac;	
		@DataDef(length = 1)	// t$v5ae
		@Overlay(position = 14)	public QCharacter t$v5ae;	
		@DataDef(length = 1)	// t$v5ap
		@Overlay(position = 15)	public QCharacter t$v5ap;	
		@DataDef(length = 2)	// t$v5as
		@Overlay(position = 16)	public QCharacter t$v5as;	
		@DataDef(length = 3)	// t$v5aa
		@Overlay(position = 18)	public QCharacter t$v5aa;	
		@DataDef(length = 3)	// t$v5af
		@Overlay(position = 21)	public QCharacter t$v5af;	
		@DataDef(precision = 4)	// t$v5ar
		@Overlay(position = 24)	public QDecimal t$v5ar;	
		@DataDef(length = 6)	// t$v5ab
		@Overlay(position = 28)	public QCharacter t$v5ab;	
		@DataDef(length = 6)	// t$v5ad
		@Overlay(position = 34)	public QCharacter t$v5ad;	
		@DataDef(length = 1)	// t$v5ag
		@Overlay(position = 40)	public QCharacter t$v5ag;	
		@DataDef(length = 4)	// t$v5ah
		@Overlay(position = 41)	public QCharacter t$v5ah;	
		@DataDef(length = 3)	// t$v5aw
		@Overlay(position = 45)	public QCharacter t$v5aw;	
		@DataDef(length = 3)	// t$v5ax
		@Overlay(position = 48)	public QCharacter t$v5ax;	
		@DataDef(length = 3)	// t$v5ay
		@Overlay(position = 51)	public QCharacter t$v5ay;	
		/**
		 * Covers bytes 54–56, so its second byte, byte 55, is the one tested for E in _main.
		 */
		@DataDef(length = 3)	// t$v5az
		@Overlay(position = 54)	public QCharacter t$v5az;	
		@DataDef(length = 3)	// t$v5am
		@Overlay(position = 57)	public QCharacter t$v5am;	
		@DataDef(length = 3)	// t$v5at
		@Overlay(position = 60)	public QCharacter t$v5at;	
		@DataDef(length = 3)	// t$v5ai
		@Overlay(position = 63)	public QCharacter t$v5ai;	
		@DataDef(length = 1)	// t$v5ak
		@Overlay(position = 66)	public QCharacter t$v5ak;	
		@DataDef(length = 2)	// t$v5aj
		@Overlay(position = 67)	public QCharacter t$v5aj;	
		@DataDef(length = 3)	// t$v5au
		@Overlay(position = 69)	public QCharacter t$v5au;	
		@DataDef(length = 1)	// t$v5ao
		@Overlay(position = 72)	public QCharacter t$v5ao;	
		@DataDef(length = 2)	// t$v5a0
		@Overlay(position = 73)	public QCharacter t$v5a0;	
		@DataDef(length = 1)	// t$v5a7
		@Overlay(position = 75)	public QCharacter t$v5a7;	
		@DataDef(length = 1)	// t$v5a1
		@Overlay(position = 76)	public QCharacter t$v5a1;	
		@DataDef(length = 1)	// t$v5a2
		@Overlay(position = 77)	public QCharacter t$v5a2;	
		@DataDef(length = 1)	// t$v5a3
		@Overlay(position = 78)	public QCharacter t$v5a3;	
		@DataDef(length = 6)	// t$v5a4
		@Overlay(position = 79)	public QCharacter t$v5a4;	
		@DataDef(length = 3)	// t$v5a5
		@Overlay(position = 85)	public QCharacter t$v5a5;	
		@DataDef(length = 1)	// t$v5a8
		@Overlay(position = 88)	public QCharacter t$v5a8;	
		@DataDef(length = 1)	// t$v5a9
		@Overlay(position = 89)	public QCharacter t$v5a9;	
		@DataDef(length = 1)	// t1v5aa
		@Overlay(position = 90)	public QCharacter t1v5aa;	
		@DataDef(length = 1)	// t1v5ab
		@Overlay(position = 91)	public QCharacter t1v5ab;	
		@DataDef(length = 1)	// t1v5ac
		@Overlay(position = 92)	public QCharacter t1v5ac;
	}
	
	/**
	 * Supplies tçtdoc, tçtmod, tçnbol, tçnfat, tçfl18 and tçfl19 to _main; no statement in this
	 * class assigns it.
	 */
	@DataDef(initialized = true)	//  tdocRecord
	private V5TDOC0F tdocRecord;

	@DataDef(length = 1)	// entusc
	private QCharacter entusc;	
	/**
	 * Action code that starts as the function code from £funfu; only the value A is refined to S,
	 * R or RC before it is passed on.
	 */
	@DataDef(length = 10)	// azio
	private QCharacter azio;
	/**
	 * Name of the program called on the tçfl18 = 9 path, chosen from tçfl19.
	 */
	@DataDef(length = 10)	// factoryProgram
	private QCharacter factoryProgram;
	
	// --- Program labels enumeration ---

	public enum TAG {
		  G9MAIN
	}
	
	// --- Main entry ---

	@Entry
	public QData[] _params() {
		// Eight function-interface fields are bound as parameters, and £funms, set to ESEG at the
		// end, is one of them.
		return new QData[] { 
				  funModule.£funpg
				, funModule.£funfu
				, funModule.£funme
				, funModule.£funms
				, funModule.£funfi
				, funModule.£funcm
				, funModule.£funw1
				, funModule.£funw2
		};
	}

	// --- Main with program name ---

	@Main
	public void _main() {

		// imp1 must run first because it fills £v5pds, which supplies the document type and number
		// used below.
		imp1();
		 
	idoModule.£idotd.movel(v5Module.£v5pds.£v5ptd,true);
	idoModule.£idond.movel(v5Module.£v5pds.£v5pnd,true);
	idoModule.£ido();
	// Indicator 35 on after £ido skips all routing and goes straight to G9MAIN.
	if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	qRPJ.qJump(TAG.G9MAIN);
	}
	funModule.£fund1.£funp1.movel(tdocRecord.tçtdoc, true);
	// £v5l is called with function A, the tçtmod value and 2 in £v5ll1; only its £v5lt1 result is
	// used.
	v5lModule.£v5lfu.movel("A");
	v5lModule.£v5lds.£v5lim.movel(tdocRecord.tçtmod);
	v5lModule.£v5lds.£v5ll1.movel("2");
	v5lModule.£v5l();
	v5aStruct.movel(v5lModule.£v5lds.£v5lt1);
	// Byte 2 of t$v5az, which is byte 55 of the structure.
	entusc.movel(v5aStruct.t$v5az.qSubst(2 , 1));
	if(entusc.eq("E")) {
		// nothing to do when entusc is "E"
	}
	else if(tdocRecord.tçfl18.eq(" ")) {
		if(azio.eq("A")) {
			if(tdocRecord.tçnbol.eq(RPJProgramSupport.Specials.BLANK)) {
				azio.eval("S");
			}
			else {
				azio.eval("R");
			}
		}
		qRPJ.qCall("V5BO01A", v5Module.£v5pds.£v5ptd, v5Module.£v5pds.£v5pnd, azio);
	}
	else if(tdocRecord.tçfl18.eq("9") && tdocRecord.tçfl19.ne(" ")) {
		if(azio.eq("A")) {
			if(tdocRecord.tçnfat.eq(RPJProgramSupport.Specials.BLANK)) {
				azio.eval("S");
			}
			else {
				azio.eval("R");
            	// E or Q in either case turns R into RC; for example, tçfl19 q with tçnfat set
            	// sends RC to G9FA01A, while Q sends RC to V5FA01A.
            	if(tdocRecord.tçfl19.eq("E") || tdocRecord.tçfl19.eq("Q") || tdocRecord.tçfl19.eq("e") || tdocRecord.tçfl19.eq("q")) {
    				azio.eval("RC");
            	}
			}
		}				
		// lowercase flags "a".."q" are handled by G9FA01A, everything else by V5FA01A
		factoryProgram.clear();
		// The bounds are compared as character strings, so a one-byte flag such as e falls within
		// them and x does not.
		if(tdocRecord.tçfl19.ge("a") && tdocRecord.tçfl19.le("q")) {
			factoryProgram.eval("G9FA01A");
		}
		else {
			factoryProgram.eval("V5FA01A");
		}
		// s() gives the name as a string for the dynamic call, which passes the same type, number
		// and azio as the V5BO01A call.
		qRPJ.qCall(factoryProgram.s(), v5Module.£v5pds.£v5ptd, v5Module.£v5pds.£v5pnd, azio);
	}

	qRPJ.qLabel(TAG.G9MAIN);
	// Written on every path, including the indicator-35 exit.
	funModule.£funms.movel("ESEG", true);
	qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	 
  }
	
	public void imp1() {
		// The function code is copied whole, and _main changes it only when it equals A.
		azio.movel(funModule.£funfu, true);
		// £funw1 and £funw2 carry parameter text that is overlaid onto the key structure and the
		// document structure.
		funModule.£fund1.movel(funModule.£funw1);
		v5Module.£v5pds.movel(funModule.£funw2);

		// take document type and number from the function key when not passed
		if(v5Module.£v5pds.£v5ptd.eq(" ") && funModule.£fund1.£funt1.eq("DO") && funModule.£fund1.£funp1.ne(" ")) {
			// Only a blank field is filled, so a type already passed in £funw2 takes priority over
			// the key.
			v5Module.£v5pds.£v5ptd.eval(funModule.£fund1.£funp1);				
		}
		if(v5Module.£v5pds.£v5pnd.eq(" ") && funModule.£fund1.£funt1.eq("DO") && funModule.£fund1.£funk1.ne(" ")) {
			v5Module.£v5pds.£v5pnd.eval(funModule.£fund1.£funk1);				
		}
	}
	
	public void £inizi() {
	}
}
