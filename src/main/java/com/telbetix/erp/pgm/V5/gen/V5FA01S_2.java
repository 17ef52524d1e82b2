/*
 * Entry program that receives a function code, a method, two counter fields, a date, a document
 * record and a 100-byte structure, and branches on the function code. For "FAT" it blanks the
 * counter fields and calls V5FT00 with a GET/£51 request that fills bri51Struct. It passes the
 * same seven entry parameters to V5FA01S_1 only when that result passes a date check and is not
 * entirely blank. "GES" and "VIS" only blank the counter fields, and any other code does no work.
 * Every path ends by setting the RT indicator on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FA01S_2")
public class V5FA01S_2 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3CRN crnModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3RITES ritesModule;

	// Variable
	@DataDef(length = 10, value = "V5FA01S_2 ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Thirty 80-character texts, of which the first three are preset; £iniztr sends the whole
	 * array out and replaces it with the returned texts.
	 */
	@DataDef(dimension = 30, length = 80, values = { "Scelta numeratore", "Visualizza Numeratori",
			"SS Numerat.  Descrizione           Ult.Numero" })
	private QArray<QCharacter> txt;
	/**
	 * Seventh entry parameter. It reaches V5FT00 only through the copy v5aQualifiedStruct, while
	 * this field itself is what is forwarded to V5FA01S_1.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aStruct;
	/**
	 * Result area that the V5FT00 call in f_fat fills; only bri51datp, bri51idpa, bri51idpr and
	 * bri51pecf are read afterwards.
	 */
	@DataDef(initialized = true, length = 512)
	private ua3BRIua351DS bri51Struct;
	/**
	 * Document record taken from the caller and passed to both V5FT00 and V5FA01S_1.
	 */
	private V5TDOC0F v5tdoc;
	@DataDef(length = 10)
	private QCharacter nFunz;
	@DataDef(length = 10)
	private QCharacter nMeto;
	@DataDef(length = 2)
	private QCharacter nCrna;
	@DataDef(length = 15)
	private QCharacter nCrnb;
	@DataDef(length = 4)
	private QCharacter caus;
	/**
	 * Date-like text; when it is not blank, f_fat converts it to an integer and compares it with
	 * bri51datp.
	 */
	@DataDef(length = 8)
	private QCharacter nData;
	@DataDef(precision = 8, packed = true)
	private QDecimal uData;
	@DataDef(qualified = true, length = 100)
	private V5A$DS v5aQualifiedStruct;
	@DataDef(length = 10)
	private QCharacter funz;
	@DataDef(length = 10)
	private QCharacter meto;
	@DataDef(length = 5)
	private QCharacter regi;
	@DataDef(length = 10)
	private QCharacter para;
	@DataDef(length = 7)
	private QCharacter mess;
	@DataDef(length = 10)
	private QCharacter file;
	@DataDef(length = 1)
	private QCharacter in35;

	public enum TAG {
		G9MAIN
	}

	// Entry
	@Entry
	public QData[] _params() {
		// The order of this array sets the positional mapping of caller arguments, and f_fat
		// repeats exactly this order when forwarding to V5FA01S_1.
		return new QData[] { nFunz, nMeto, nCrna, nCrnb, nData, v5tdoc, v5aStruct };
	}

	// Main
	@Main
	public void _main() {

		// Only "FAT", "GES" and "VIS" select a routine; any other code goes straight to the RT
		// step.
		if (nFunz.eq("FAT")) {
			f_fat();
		} else if (nFunz.eq("GES") || nFunz.eq("VIS")) {
			f_gesvis();
		}

		// G9MAIN
		qRPJ.qLabel(TAG.G9MAIN);
		// Reached on every path, including unknown function codes and the early return inside
		// f_fat.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	// Routine
	public void £inizi() {
		// Texts are fetched only when ££b£2i is not blank; otherwise txt keeps the three preset
		// values.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
	}

	// Loads the translated texts of the program into txt
	public void £iniztr() {
		// Builds a "TRA" request for object type OJ*PGM, whose object code is programName and
		// whose ££b£2i value comes from the field tested in £inizi; the unused request slots are
		// blanked.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// txt goes out through the I/O buffer along with its element count (30), and after £a£b
		// runs the buffer is copied back over txt.
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	public void f_fat() {
		// The counter fields are not passed to V5FT00, so V5FA01S_1 always receives them blank.
		nCrna.clear();
		nCrnb.clear();
		// Every output field is reset before the call so that values from an earlier call cannot
		// leak into this one, and in35 starts OFF.
		funz.eval("GET");
		meto.eval("£51");
		v5aQualifiedStruct.eval(v5aStruct);
		caus.eval(RPJProgramSupport.Specials.BLANKS);
		regi.eval(RPJProgramSupport.Specials.BLANKS);
		para.eval(RPJProgramSupport.Specials.BLANKS);
		mess.eval(RPJProgramSupport.Specials.BLANKS);
		file.eval(RPJProgramSupport.Specials.BLANKS);
		in35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5FT00", new QData[] { funz, meto, v5aQualifiedStruct, v5tdoc, nData, bri51Struct, caus, regi, para,
				mess, file, in35 });
		// Stops without forwarding when the returned bri51datp is later than a non-blank nData
		// (for example 150 against 100), or when all three identifiers come back blank. A single
		// non-blank identifier with an acceptable date is enough to proceed.
		if ((nData.ne("") && bri51Struct.bri51datp.gt(nData.qInt()))
				|| (bri51Struct.bri51idpa.eq("") && bri51Struct.bri51idpr.eq("") && bri51Struct.bri51pecf.eq("")))
			return;
		// Forwards the caller's original parameters, so whatever V5FA01S_1 writes into them is
		// what the caller gets back.
		qRPJ.qCall("V5FA01S_1", new QData[] { nFunz, nMeto, nCrna, nCrnb, nData, v5tdoc, v5aStruct });
	}

	/**
	 * The only effect is to blank both counter fields; no further call is made for "GES" or "VIS".
	 */
	public void f_gesvis() {
		nCrna.clear();
		nCrnb.clear();
	}

	// Inner classes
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
		/**
		 * One-digit numeric field that takes the single byte at position 10, between t$v5an (4–9)
		 * and t$v5ac (11–13).
		 */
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
		/**
		 * Four-digit numeric field that occupies bytes 24–27, which is why t$v5ab starts at 28.
		 */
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

	/**
	 * Fields follow one another in declaration order with no overlays; for example, bri51datp
	 * starts after the 15 + 17 = 32 bytes of bri51idpa and bri51eori.
	 */
	public static class ua3BRIua351DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter bri51idpa;
		@DataDef(length = 17)
		public QCharacter bri51eori;
		/**
		 * Compared as a number against nData in f_fat to decide whether V5FA01S_1 is called.
		 */
		@DataDef(precision = 8)
		public QDecimal bri51datp;
		@DataDef(length = 20)
		public QCharacter bri51focg;
		@DataDef(length = 1)
		public QCharacter bri51bopa;
		@DataDef(length = 15)
		public QCharacter bri51idpr;
		@DataDef(length = 256)
		public QCharacter bri51pecf;
	}
}
