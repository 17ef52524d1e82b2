/*
 * Lists the key fields and select/omit rules of a database file and returns the key names and
 * their A/D sequence to the caller. _main runs imp1, which reads the file, library and format
 * names from funModule.£funw1, decides funizzato, loads field descriptions through DSPFLDA and
 * prepares the list header in g08Module. It then runs rtvfd, which calls QDBRTVFD with format
 * FILD0100 into a 32767-byte buffer and walks the returned header, member blocks, key entries and
 * rule entries. rtvfd appends one line to g08Module.£08a for each item, and _main then shows the
 * list unless functionCode is "RIT". All state is held in instance fields shared by these methods,
 * so imp1 must run before rtvfd. £inizi and £iniztr can replace txt and accessText with translated
 * texts through archiveBridge.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * A program class whose working data lives entirely in instance fields. _main, imp1 and rtvfd
 * communicate only through these fields and the injected modules, not through arguments or return
 * values, so the order in which _main calls them is part of the contract.
 */
@Program(name = "DSPFLDC")
public class DSPFLDC extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9MAIN is the only jump label: _main places it with qLabel just before the final step and
	 * jumps to it with qJump when rtvfd has stored that same name in gotoTarget.
	 */
	public enum TAG {
		G9MAIN
	}

	/**
	 * Supplies the call, jump, label and runnable services used throughout, plus the qIN
	 * indicators; indicators 1, 2 and 40 serve as short-lived scratch flags for testb and the fld
	 * lookup inside rtvfd.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Supplies £mu_£pds_1: its £pdspr value decides funizzato in imp1, and its £pdsnp value is
	 * copied into the list header field £g08am.
	 */
	@Inject
	protected ua3MUB muModule;

	/**
	 * b£2$ds.££b£2i is the value that £inizi tests to decide whether texts are translated, and
	 * that £iniztr passes as £a£bi_li in both translation requests.
	 */
	@Inject
	private ua3Bua3 bModule;

	/**
	 * Owns the displayed list. imp1 clears its areas and fills the header fields, rtvfd writes
	 * lines into £08a by index, and _main calls £g08 and reads back £g08cm.
	 */
	@Inject
	private ua3G08 g08Module;

	/**
	 * Used only in £iniztr: the request structure £a£bdsi and the data area £a£bio are filled,
	 * £a£b is called, and the translated texts are read back from £a£bio.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	/**
	 * Provides £funpg, £funw1 and £funw2, which are bound as entry parameters in _params, and
	 * £fund1, which imp1 loads from £funw1 to get the file, library and format names.
	 */
	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	/**
	 * £atr is called in £inizi, and £atrno is written as a whole list line in rtvfd: once after
	 * the access line and twice around the rules title for each member.
	 */
	@Inject
	private ua3ATR atrModule;

	/**
	 * Passed as £a£bi_co in both translation requests, so the texts are looked up under this
	 * program's own name; the literal is padded to the full 10 characters.
	 */
	@DataDef(length = 10, value = "DSPFLDC   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * fld through prp are filled together by DSPFLDA, so the same index refers to the same field
	 * in every array. Only fld and dsc are read here.
	 */
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> fld;

	/**
	 * Parallel to fld. When the lookup in rtvfd finds a key field name in fld at index N, dsc(N)
	 * becomes the description on that key line; the 50-character width matches the description
	 * work field.
	 */
	@DataDef(dimension = 999, length = 50)
	private QArray<QCharacter> dsc;

	/**
	 * Receives the third positional array from DSPFLDA. Its 1-byte element width and its 999
	 * dimension must match what that program writes, since the call binds parameters by position.
	 */
	@DataDef(dimension = 999, length = 1)
	private QArray<QCharacter> tip;

	/**
	 * Like the other packed arrays below, it has 999 elements of 9 digits so that DSPFLDA can
	 * store one numeric attribute per field at the same index as fld.
	 */
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> pin;

	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> pfi;

	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> lun;

	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> dgt;

	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> dec;

	@DataDef(dimension = 999, length = 1)
	private QArray<QCharacter> var;

	/**
	 * The last array in the DSPFLDA parameter list; 30 characters per element, again aligned by
	 * index with fld.
	 */
	@DataDef(dimension = 999, length = 30)
	private QArray<QCharacter> prp;

	/**
	 * key and seq are returned to the caller, 100 entries each, and filled only when not running
	 * as funizzato.
	 */
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> key;

	/**
	 * Holds "A" or "D" for the key name at the same index in key. keyIndex links the two, so both
	 * must be written together and keyIndex must stay within 1 to 100.
	 */
	@DataDef(dimension = 100, length = 1)
	private QArray<QCharacter> seq;

	/**
	 * Only the first three elements are set: the title prefix, the column titles and the rules
	 * title. All 10 are sent for translation in £iniztr.
	 */
	@DataDef(dimension = 10, length = 75, values = { "Chiavi di", "Campo     Seq Descrizione                  Oggetto               Formato",
			"Regole select/omit" })
	private QArray<QCharacter> txt;

	/**
	 * Error-code layout for the API call. qusbprv is preset to 16 so that all 16 bytes are filled:
	 * bytes provided, bytes available, exception ID and the reserved byte.
	 */
	public static class QUSEC extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The two binaries occupy positions 1 and 5, the 7-character exception ID runs from 9 to
		 * 15, and the reserved byte sits at 16, which gives the 16 bytes announced here.
		 */
		@DataDef(binaryType = BinaryType.INTEGER, value = "16")
		@Overlay(position = 1)
		public QBinary qusbprv; // BYTES PROVIDED

		/**
		 * rtvfd reads this right after the QDBRTVFD call and treats any value above 0 as a
		 * failure, which stops the receiver from being parsed.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qusbavl; // BYTES AVAILABLE

		/**
		 * Holds the exception identifier returned by the API; rtvfd does not pass it on but sets
		 * functionMessage to "ERR" instead.
		 */
		@DataDef(length = 7)
		@Overlay(position = 9)
		public QCharacter qusei; // EXCEPTION ID

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter quserved; // RESERVED

	}

	@DataDef(length = 8, value = "QDBRTVFD", constant = true)
	private String qdbrtvfd;

	/**
	 * Positions are 1-based. The character fields cover bytes 6 to 84 without gaps (20 + 8 + 20 +
	 * 10 + 1 + 10 + 10 = 79 bytes), and the binary at 2 lies before them.
	 */
	public static class QDBRIP extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 2)
		public QBinary qdblorv;

		@DataDef(length = 20)
		@Overlay(position = 6)
		public QCharacter qdbrfal;

		@DataDef(length = 8)
		@Overlay(position = 26)
		public QCharacter qdbfn00;

		@DataDef(length = 20)
		@Overlay(position = 34)
		public QCharacter qdbfaln;

		@DataDef(length = 10)
		@Overlay(position = 54)
		public QCharacter qdbrfn00;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter qdbfilof;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter qdbystem;

		@DataDef(length = 10)
		@Overlay(position = 75)
		public QCharacter qdbft;

	}

	/**
	 * Like the other DbBits classes, maps one short character field at position 1, here 2 bytes
	 * wide.
	 */
	public static class DbBitsA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter qdbbits;

	}

	public static class DbBitsB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits00;

	}

	/**
	 * Fields start at 1, 3, 5, 6 and 7, so the 8-byte character field closes the structure at byte
	 * 14.
	 */
	public static class DbKeyInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfknum;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 3)
		public QBinary qdbfkmxl;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter qdbbits01;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter qdbfkfdm;

		@DataDef(length = 8)
		@Overlay(position = 7)
		public QCharacter qdbrsv10;

	}

	public static class DbBitsC extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits02;

	}

	public static class DbBitsD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter qdbbits03;

	}

	public static class DbBitsE extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter qdbbits04;

	}

	public static class QDBFNBIT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits70;

	}

	/**
	 * A 2-byte field followed by 50 bytes of text at 3, so the structure spans 52 bytes; the same
	 * 50-byte text width appears as qdbfhtxt00 at 85 in DbFileDescription.
	 */
	public static class DbTextHeader extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter qdbrsv18;

		@DataDef(length = 50)
		@Overlay(position = 3)
		public QCharacter qdbfhtxt;

	}

	/**
	 * Three 10-character fields back to back at 1, 11 and 21, 30 bytes in all, matching
	 * qdbfsrcf00, qdbfsrcm00 and qdbfsrcl00 at 148, 158 and 168 in DbFileDescription.
	 */
	public static class DbSourceFields extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfsrcf;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbfsrcm;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter qdbfsrcl;

	}

	public static class DbBitsF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits05;

	}

	/**
	 * 1 + 3 + 2 = 6 bytes. The same 3- and 2-character widths recur as qdbflang01 and qdbfcnty01
	 * at 374 and 377 in DbFileDescription.
	 */
	public static class QDBFSSFP extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits57;

		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter qdbflang00;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter qdbfcnty00;

	}

	/**
	 * Maps the 400-byte header at the start of the receiver. Positions are 1-based byte offsets.
	 * rtvfd reads qdbfpact, qdblbnum, qdbfknum00, qdbpfof, qdblfof, qdbfos and qdbbits27 from it.
	 */
	public static class DbFileDescription extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfyret;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbfyavl;

		/**
		 * rtvfd copies the first byte of this 2-byte field into testbit and tests bits 2 and 6
		 * there. Bit 2 decides lfIndicator and so which 48-byte block is loaded.
		 */
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter qdbbits27;

		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter qdbrsv7;

		/**
		 * Copied into memberCount and used as the upper bound of the member loop in rtvfd. A value
		 * of 0 leaves the list with only its first two lines.
		 */
		@DataDef(binaryType = BinaryType.SHORT)
		@Overlay(position = 15)
		public QBinary qdblbnum;

		/**
		 * Copied once into keyCount. The same count bounds the key loop for every member, however
		 * many members there are.
		 */
		@DataDef(binaryType = BinaryType.SHORT)
		@Overlay(position = 17)
		public QBinary qdbfknum00;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 19)
		public QBinary qdbfkmxl00;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter qdbbits28;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter qdbfkfdm00;

		@DataDef(length = 8)
		@Overlay(position = 23)
		public QCharacter qdbrsv1000;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter qdbfhaut;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter qdbfhupl;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 42)
		public QBinary qdbfhmxm;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 44)
		public QBinary qdbfwtfi;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 46)
		public QBinary qdbfhfrt;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 48)
		public QBinary qdbhmnum;

		@DataDef(length = 9)
		@Overlay(position = 50)
		public QCharacter qdbrsv11;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 59)
		public QBinary qdbfbrwt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter qdbbits29;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 62)
		public QBinary qdbmtnum;

		@DataDef(length = 2)
		@Overlay(position = 64)
		public QCharacter qdbbits30;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 66)
		public QBinary qdbfvrm;

		@DataDef(length = 2)
		@Overlay(position = 68)
		public QCharacter qdbbits31;

		@DataDef(length = 13)
		@Overlay(position = 70)
		public QCharacter qdbfhcrt;

		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter qdbrsv1800;

		@DataDef(length = 50)
		@Overlay(position = 85)
		public QCharacter qdbfhtxt00;

		@DataDef(length = 13)
		@Overlay(position = 135)
		public QCharacter qdbrsv19;

		@DataDef(length = 10)
		@Overlay(position = 148)
		public QCharacter qdbfsrcf00;

		@DataDef(length = 10)
		@Overlay(position = 158)
		public QCharacter qdbfsrcm00;

		@DataDef(length = 10)
		@Overlay(position = 168)
		public QCharacter qdbfsrcl00;

		@DataDef(length = 1)
		@Overlay(position = 178)
		public QCharacter qdbfkrcv;

		@DataDef(length = 23)
		@Overlay(position = 179)
		public QCharacter qdbrsv20;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 202)
		public QBinary qdbftcid;

		@DataDef(length = 2)
		@Overlay(position = 204)
		public QCharacter qdbfasp;

		@DataDef(length = 1)
		@Overlay(position = 206)
		public QCharacter qdbbits71;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 207)
		public QBinary qdbxfnum;

		@DataDef(length = 76)
		@Overlay(position = 209)
		public QCharacter qdbrsv22;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 285)
		public QBinary qdbfodic;

		@DataDef(length = 14)
		@Overlay(position = 289)
		public QCharacter qdbrsv23;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 303)
		public QBinary qdbffigl;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 305)
		public QBinary qdbfmxrl;

		@DataDef(length = 8)
		@Overlay(position = 307)
		public QCharacter qdbrsv24;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 315)
		public QBinary qdbfgkct;

		/**
		 * 0-based offset of the 160-byte member block. rtvfd adds 1 to get a qSubst position and
		 * loads DbMemberRecord from there.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 317)
		public QBinary qdbfos;

		@DataDef(length = 8)
		@Overlay(position = 321)
		public QCharacter qdbrsv25;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 329)
		public QBinary qdbfocs;

		@DataDef(length = 4)
		@Overlay(position = 333)
		public QCharacter qdbrsv26;

		/**
		 * rtvfd compares this 2-character code with "KU" to choose *UNIQUE; every other value,
		 * blanks included, is shown as *DUPKEY.
		 */
		@DataDef(length = 2)
		@Overlay(position = 337)
		public QCharacter qdbfpact;

		@DataDef(length = 6)
		@Overlay(position = 339)
		public QCharacter qdbfhrls;

		@DataDef(length = 20)
		@Overlay(position = 345)
		public QCharacter qdbrsv27;

		/**
		 * 0-based offset of the 48-byte block mapped by DbPrintInfo, which rtvfd reads at this
		 * offset plus 1 when lfIndicator is off.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 365)
		public QBinary qdbpfof;

		/**
		 * 0-based offset of the 48-byte block mapped by DbJournalInfo, which rtvfd reads at this
		 * offset plus 1 when lfIndicator is on.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 369)
		public QBinary qdblfof;

		@DataDef(length = 1)
		@Overlay(position = 373)
		public QCharacter qdbbits58;

		@DataDef(length = 3)
		@Overlay(position = 374)
		public QCharacter qdbflang01;

		@DataDef(length = 2)
		@Overlay(position = 377)
		public QCharacter qdbfcnty01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 379)
		public QBinary qdbfjorn;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 383)
		public QBinary qdbfevid;

		@DataDef(length = 14)
		@Overlay(position = 387)
		public QCharacter qdbrsv28;

	}

	public static class DbBitsG extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits06;

	}

	/**
	 * A 48-byte block (field at 43, length 6) read at the physical-file offset when lfIndicator is
	 * off.
	 */
	public static class DbPrintInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter qdbfpalc;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter qdbfcmps;

		@DataDef(length = 8)
		@Overlay(position = 4)
		public QCharacter qdbrsv29;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 12)
		public QBinary qdbprnum;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 16)
		public QBinary qdbfpri;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 18)
		public QBinary qdbrinum;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 20)
		public QBinary qdbforid;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter qdbbits33;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 25)
		public QBinary qdbfotrg;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 29)
		public QBinary qdbftrgn;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 31)
		public QBinary qdbfofcs;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 35)
		public QBinary qdbfcstn;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 39)
		public QBinary qdbfodl;

		@DataDef(length = 6)
		@Overlay(position = 43)
		public QCharacter qdbrsv32;

	}

	public static class QDBFTRGF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits68;

	}

	/**
	 * The character fields run without gaps from 1 to 48: 1 + 1 + 10 + 10 + 1 + 1 + 24.
	 */
	public static class DbTriggerInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbftrgt;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter qdbftrge;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter qdbftpgm;

		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter qdbftplb;

		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter qdbftupd;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter qdbbits69;

		@DataDef(length = 24)
		@Overlay(position = 25)
		public QCharacter qdbr201;

	}

	/**
	 * Two binaries at 1 and 5, four 1-byte codes at 9 to 12, then text; the last field, 258
	 * characters at 65, ends the structure at byte 322.
	 */
	public static class DbConstraintInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfc;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbfh;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter qdbft00;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter qdbfc00;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter qdbfs;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter qdbfa;

		@DataDef(length = 13)
		@Overlay(position = 13)
		public QCharacter qdbfat;

		@DataDef(length = 10)
		@Overlay(position = 26)
		public QCharacter qdbfcl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 36)
		public QBinary qdbfcl2;

		@DataDef(length = 25)
		@Overlay(position = 40)
		public QCharacter qdbr2;

		@DataDef(length = 258)
		@Overlay(position = 65)
		public QCharacter qdbfcn;

	}

	/**
	 * 10 + 22 = 32 bytes, the same shape as DbDependency and as the last 32 bytes of DbKeyRecord.
	 */
	public static class DbNameKey extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfk;

		@DataDef(length = 22)
		@Overlay(position = 11)
		public QCharacter qdbr6;

	}

	/**
	 * Three binaries at 1, 5 and 9, then 52 bytes at 13; bytes 65 to 96 repeat the 10 + 22 layout
	 * of DbNameKey.
	 */
	public static class DbKeyRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfk00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbfn01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 9)
		public QBinary qdbfk01;

		@DataDef(length = 52)
		@Overlay(position = 13)
		public QCharacter qdbr7;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter qdbfk02;

		@DataDef(length = 22)
		@Overlay(position = 75)
		public QCharacter qdbr600;

	}

	/**
	 * Two 10-character names at 1 and 11, 44 bytes at 21, three 1-byte codes at 65 to 67 and 61
	 * bytes at 68, so the structure ends at byte 128.
	 */
	public static class DbRecordAttrs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfrp;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbfrp00;

		@DataDef(length = 44)
		@Overlay(position = 21)
		public QCharacter qdbr3;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter qdbfrf;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter qdbr4;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter qdbfrf00;

		@DataDef(length = 61)
		@Overlay(position = 68)
		public QCharacter qdbr5;

	}

	/**
	 * Two binaries at 1 and 5 followed by 24 bytes at 9, so the structure ends at byte 32.
	 */
	public static class DbColumnCount extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfcl00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbfcl01;

		@DataDef(length = 24)
		@Overlay(position = 9)
		public QCharacter qdbr8;

	}

	/**
	 * Two binaries at 1 and 5, a 1-byte field at 9 and 23 bytes at 10, ending at byte 32.
	 */
	public static class QDBTALNK extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdblcoln;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbocole;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter qdblinkp;

		@DataDef(length = 23)
		@Overlay(position = 10)
		public QCharacter qdbr127;

	}

	/**
	 * Two binaries, a 10-character name at 9, 14 bytes at 19, and a 254-character field at 33 that
	 * ends the structure at byte 286.
	 */
	public static class QDBLCOLE extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbcelen;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdblsevn;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter qdbcolnm;

		@DataDef(length = 14)
		@Overlay(position = 19)
		public QCharacter qdbr02;

		@DataDef(length = 254)
		@Overlay(position = 33)
		public QCharacter qdbsevnm;

	}

	/**
	 * Ends at byte 32: 4 bytes at 1, a 10-character name at 5, binaries at 15 and 19 around a
	 * 2-byte code at 17, two 1-byte codes at 21 and 22, and 10 bytes at 23.
	 */
	public static class QDBFDRAE extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter qdbrsv3400;

		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter qdbfdrnm00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 15)
		public QBinary qdbfdrrp00;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter qdbfdrco00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 19)
		public QBinary qdbfdrln00;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter qdbfdrtv00;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter qdbfdrao00;

		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter qdbrsv3500;

	}

	/**
	 * From byte 17 on, every field sits 16 bytes after the matching field of QDBFDRAE (4 at 17,
	 * name at 21, binary at 31 and so on), so bytes 17 to 48 have that same 32-byte layout.
	 */
	public static class DbRelationB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbdrnum;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 3)
		public QBinary qdbfdrtl;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter qdbrsv33;

		@DataDef(length = 4)
		@Overlay(position = 17)
		public QCharacter qdbrsv3401;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter qdbfdrnm01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 31)
		public QBinary qdbfdrrp01;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter qdbfdrco01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 35)
		public QBinary qdbfdrln01;

		@DataDef(length = 1)
		@Overlay(position = 37)
		public QCharacter qdbfdrtv01;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter qdbfdrao01;

		@DataDef(length = 10)
		@Overlay(position = 39)
		public QCharacter qdbrsv3501;

	}

	public static class DbLogicalBits extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits07;

	}

	/**
	 * A 48-byte block (field at 36, length 13) read at the logical-file offset when lfIndicator is
	 * on.
	 */
	public static class DbJournalInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfoj;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 5)
		public QBinary qdbfscsn;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter qdbflxp;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter qdbflxl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 27)
		public QBinary qdbfovw;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter qdbbits34;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter qdbfjtyp;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 33)
		public QBinary qdbfsrcd;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter qdbfwchk;

		@DataDef(length = 13)
		@Overlay(position = 36)
		public QCharacter qdbrsv38;

	}

	/**
	 * 56 bytes of characters followed by a binary at 57.
	 */
	public static class DbVersionInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 56)
		@Overlay(position = 1)
		public QCharacter qdbrsv39;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 57)
		public QBinary qdbfvssl;

	}

	/**
	 * Fields start at 1, 5, 9, 11, 13, 15, 17, 41 and 45. DbJoinInfoB repeats these positions but
	 * declares the fields at 9 and 11 as INTEGER instead of BYTE.
	 */
	public static class DbJoinInfoA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfjnho;

		@DataDef(length = 4)
		@Overlay(position = 5)
		public QCharacter qdbrsv40;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 9)
		public QBinary qdbjknum;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 11)
		public QBinary qdbjdnum;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 13)
		public QBinary qdbffnum;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 15)
		public QBinary qdbtfnum;

		@DataDef(length = 24)
		@Overlay(position = 17)
		public QCharacter qdbrsv41;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 41)
		public QBinary qdbfjsao;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 45)
		public QBinary qdbfjdao;

	}

	public static class DbJoinInfoB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfjnho00;

		@DataDef(length = 4)
		@Overlay(position = 5)
		public QCharacter qdbrsv4000;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 9)
		public QBinary qdbjknum00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 11)
		public QBinary qdbjdnum00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 13)
		public QBinary qdbffnum00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 15)
		public QBinary qdbtfnum00;

		@DataDef(length = 24)
		@Overlay(position = 17)
		public QCharacter qdbrsv4100;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 41)
		public QBinary qdbfjsao00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 45)
		public QBinary qdbfjdao00;

	}

	/**
	 * Two 10-character names at 1 and 17, each followed by a binary, with 2-byte fields at 13 and
	 * 15 and 20 bytes at 29, ending at byte 48.
	 */
	public static class DbJoinFileInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfjfnm;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 11)
		public QBinary qdbjfnum;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter qdbrsv42;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter qdbfjop;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter qdbfjtnm;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 27)
		public QBinary qdbjtnum;

		@DataDef(length = 20)
		@Overlay(position = 29)
		public QCharacter qdbrsv43;

	}

	public static class DbBitsH extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits08;

	}

	/**
	 * A 10-character name, a binary at 11, a 1-byte field at 13 and 19 bytes at 14, ending at byte
	 * 32.
	 */
	public static class DbJoinDescr extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfjdnm;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 11)
		public QBinary qdbdjnum;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter qdbbits35;

		@DataDef(length = 19)
		@Overlay(position = 14)
		public QCharacter qdbrsv45;

	}

	/**
	 * Two 10-character names, 20 bytes in all, matching qdbftbln01 and qdbftbll01 at 259 and 269
	 * in DbAccessStr.
	 */
	public static class QDBFSRTS00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbftbln00;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbftbll00;

	}

	public static class DbBitsI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits09;

	}

	/**
	 * A 256-character field first, then a binary, two 10-character names at 259 and 269, a flag
	 * byte at 279 and two binaries, with 19 bytes at 286 ending the structure at byte 304.
	 */
	public static class DbAccessStr extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 256)
		@Overlay(position = 1)
		public QCharacter qdbfacst;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 257)
		public QBinary qdbfccsd;

		@DataDef(length = 10)
		@Overlay(position = 259)
		public QCharacter qdbftbln01;

		@DataDef(length = 10)
		@Overlay(position = 269)
		public QCharacter qdbftbll01;

		@DataDef(length = 1)
		@Overlay(position = 279)
		public QCharacter qdbbits36;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 280)
		public QBinary qdbcs2sl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 284)
		public QBinary qdbucs2c;

		@DataDef(length = 19)
		@Overlay(position = 286)
		public QCharacter qdbr101;

	}

	/**
	 * A flag byte at 1, names of 10, 10 and 11 characters at 2, 12 and 22, then binaries from 37
	 * on, with 16 bytes at 49 ending the structure at byte 64.
	 */
	public static class QDBFDIC extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfdilk;

		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter qdbfdinm;

		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter qdbfdifd;

		@DataDef(length = 11)
		@Overlay(position = 22)
		public QCharacter qdbfdiid;

		@DataDef(length = 4)
		@Overlay(position = 33)
		public QCharacter qdbrsv46;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 37)
		public QBinary qdbfdicl;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 41)
		public QBinary qdbfdicc;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 43)
		public QBinary qdbfolng;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 47)
		public QBinary qdblnnum;

		@DataDef(length = 16)
		@Overlay(position = 49)
		public QCharacter qdbrsv47;

	}

	public static class DbBitsJ extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits10;

	}

	/**
	 * Ends at byte 16: 6 + 11 − 1.
	 */
	public static class DbLengthInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbflnel;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter qdbbits37;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 4)
		public QBinary qdbflnlg;

		@DataDef(length = 11)
		@Overlay(position = 6)
		public QCharacter qdbr112;

	}

	/**
	 * A 160-byte block. qdbfksof and qdbfsoof give the 0-based offsets of the key and rule areas,
	 * qdbfsoon gives the rule count, and qdbft01 is printed on each key line.
	 */
	public static class DbMemberRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 48)
		@Overlay(position = 1)
		public QCharacter qdbrsv48;

		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter qdbfbf;

		@DataDef(length = 10)
		@Overlay(position = 59)
		public QCharacter qdbfbfl;

		/**
		 * Appended as the last part of every key line. Its 10 characters are not trimmed, so its
		 * trailing blanks stay in the list line.
		 */
		@DataDef(length = 10)
		@Overlay(position = 69)
		public QCharacter qdbft01;

		@DataDef(length = 37)
		@Overlay(position = 79)
		public QCharacter qdbrsv49;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 116)
		public QBinary qdbfbgky;

		@DataDef(length = 2)
		@Overlay(position = 118)
		public QCharacter qdbrsv50;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 120)
		public QBinary qdbfblky;

		@DataDef(length = 2)
		@Overlay(position = 122)
		public QCharacter qdbrsv51;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 124)
		public QBinary qdbffogl;

		@DataDef(length = 3)
		@Overlay(position = 126)
		public QCharacter qdbrsv52;

		/**
		 * Becomes rangeCount, the number of 32-byte rule entries that the rule loop walks for this
		 * member.
		 */
		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 129)
		public QBinary qdbfsoon;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 131)
		public QBinary qdbfsoof;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 135)
		public QBinary qdbfksof;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 139)
		public QBinary qdbfkyct;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 141)
		public QBinary qdbfgenf;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 143)
		public QBinary qdbfodis;

		@DataDef(length = 14)
		@Overlay(position = 147)
		public QCharacter qdbrsv53;

	}

	public static class DbBitsK extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits11;

	}

	/**
	 * One 32-byte select/omit rule. qdbfsoso is the 0-based offset of its first value entry, and
	 * qdbspnum is the number of value entries.
	 */
	public static class DbSpecRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter qdbrsv54;

		/**
		 * Printed first on each rule line, before the field name and the operator.
		 */
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter qdbfssso;

		/**
		 * The 2-character operator, printed after the field name on the rule line.
		 */
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter qdbfssop;

		/**
		 * The field the rule applies to. It is printed untrimmed, so it always takes 10 columns on
		 * the rule line.
		 */
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter qdbfssfn;

		/**
		 * Compared directly with specLoop, so it bounds the value loop for this one rule.
		 */
		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 16)
		public QBinary qdbspnum;

		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter qdbbits38;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 19)
		public QBinary qdbfssfj;

		@DataDef(length = 8)
		@Overlay(position = 21)
		public QCharacter qdbrsv56;

		/**
		 * 0-based offset of the rule's first 20-byte value header; rtvfd adds 1 before reading
		 * there.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 29)
		public QBinary qdbfsoso;

	}

	public static class DbBitsL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits12;

	}

	/**
	 * The 20-byte header of one rule value. qdbfspno locates the next entry, and qdbfspln is the
	 * total length including these 20 bytes.
	 */
	public static class DbSpecDetail extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * On the last value of a rule this offset is still loaded into offsetSpec, but the value
		 * loop ends on qdbspnum before anything is read there.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfspno;

		/**
		 * Counts the 20-byte header together with the value. A length of exactly 20 gives lungh 0,
		 * so the entry carries only its header.
		 */
		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 5)
		public QBinary qdbfspln;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter qdbfspin;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter qdbbits39;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 9)
		public QBinary qdbfsppj;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbrsv58;

	}

	public static class DbBitsM extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits13;

	}

	/**
	 * One 32-byte key field entry. The leftmost bit of the first byte of qdbbits40 gives the D/A
	 * sequence.
	 */
	public static class DbFieldRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The key field name. It is searched for in fld, printed first on the key line, and copied
		 * into key(keyIndex) when funizzato is off.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfkfld;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter qdbrsv59;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter qdbbits40;

		@DataDef(length = 18)
		@Overlay(position = 15)
		public QCharacter qdbrsv61;

	}

	/**
	 * 10 + 22 = 32 bytes; DbDependencyDetail repeats this layout in its bytes 65 to 96.
	 */
	public static class DbDependency extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfdk;

		@DataDef(length = 22)
		@Overlay(position = 11)
		public QCharacter qdbr125;

	}

	/**
	 * Two 10-character names, a binary at 21 and 40 bytes at 25 fill the first 64 bytes; the rest
	 * repeats DbDependency, ending at byte 96.
	 */
	public static class DbDependencyDetail extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfdn;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbfdn00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 21)
		public QBinary qdbfdn01;

		@DataDef(length = 40)
		@Overlay(position = 25)
		public QCharacter qdbr200;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter qdbfdk00;

		@DataDef(length = 22)
		@Overlay(position = 75)
		public QCharacter qdbr126;

	}

	public static class DbBitsN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits14;

	}

	/**
	 * Two 10-character names, two 1-byte codes at 21 and 22, 13 bytes at 23 and 29 bytes at 36,
	 * ending at byte 64.
	 */
	public static class DbJournalDetail extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfojrn;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbfolib;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter qdbbits41;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter qdbfjact;

		@DataDef(length = 13)
		@Overlay(position = 23)
		public QCharacter qdbfljrn;

		@DataDef(length = 29)
		@Overlay(position = 36)
		public QCharacter qdbr105;

	}

	public static class DbBitsO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits15;

	}

	public static class QDBTFLGS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits64;

	}

	public static class DbBitsP extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits16;

	}

	/**
	 * Binaries and codes up to byte 70, then a 10-character name at 71, 13 bytes at 81, a
	 * 50-character text at 94, a binary at 144 and 111 bytes at 146, ending at byte 256.
	 */
	public static class DbFileExtended extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbbyrtn00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbbyava00;

		@DataDef(length = 24)
		@Overlay(position = 9)
		public QCharacter qdbrsv62;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter qdbbits42;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 34)
		public QBinary qdbfxlto;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 38)
		public QBinary qdbfrcao;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 42)
		public QBinary qdbfdico;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 46)
		public QBinary qdbfrcid;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 48)
		public QBinary qdbfsrcd00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 50)
		public QBinary qdbfrtcd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 52)
		public QBinary qdbfrlcd;

		@DataDef(length = 7)
		@Overlay(position = 54)
		public QCharacter qdbrsv64;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter qdbbits65;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter qdbbits43;

		@DataDef(length = 4)
		@Overlay(position = 63)
		public QCharacter qdbrsv67;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 67)
		public QBinary qdbfrlen;

		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter qdbfname;

		@DataDef(length = 13)
		@Overlay(position = 81)
		public QCharacter qdbdfseq;

		@DataDef(length = 50)
		@Overlay(position = 94)
		public QCharacter qdbftext;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 144)
		public QBinary qdbldnum;

		@DataDef(length = 111)
		@Overlay(position = 146)
		public QCharacter qdbrsv68;

	}

	public static class DbBitsQ extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits17;

	}

	public static class DbBitsR extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits18;

	}

	public static class DbBitsS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits19;

	}

	public static class QDBLAGCO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits72;

	}

	/**
	 * Two 30-character names at 5 and 35 follow the leading binary. The last field, 8 bytes at
	 * 245, ends the structure at byte 252.
	 */
	public static class DbFieldDetail extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdefl;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter qdbffldi;

		@DataDef(length = 30)
		@Overlay(position = 35)
		public QCharacter qdbfflde;

		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter qdbfftyp;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter qdbffiob;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 68)
		public QBinary qdbffobo;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 72)
		public QBinary qdbffibo;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 76)
		public QBinary qdbffldb;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 78)
		public QBinary qdbffldd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 80)
		public QBinary qdbffldp;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter qdbffkbs;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter qdbbits44;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 84)
		public QBinary qdbfjref;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter qdbbits45;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter qdbbits46;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 88)
		public QBinary qdbfvarx;

		@DataDef(length = 2)
		@Overlay(position = 90)
		public QCharacter qdbrsv72;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 92)
		public QBinary qdbflalc;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter qdbfdttf;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter qdbfdtts;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 96)
		public QBinary qdbfcsid;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 98)
		public QBinary qdbftsid;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 100)
		public QBinary qdbfhsid;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 102)
		public QBinary qdbflsid;

		@DataDef(length = 1)
		@Overlay(position = 104)
		public QCharacter qdbfldur;

		@DataDef(length = 1)
		@Overlay(position = 105)
		public QCharacter qdbrsv73;

		@DataDef(binaryType = BinaryType.BYTE)
		@Overlay(position = 106)
		public QBinary qdbfwsid;

		@DataDef(length = 1)
		@Overlay(position = 108)
		public QCharacter qdbrsv6100;

		@DataDef(length = 1)
		@Overlay(position = 109)
		public QCharacter qdbrsv6200;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 110)
		public QBinary qdbrsv6300;

		@DataDef(length = 1)
		@Overlay(position = 112)
		public QCharacter qdbbits73;

		@DataDef(length = 68)
		@Overlay(position = 113)
		public QCharacter qdbrsv74;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 181)
		public QBinary qdbfcplx;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 185)
		public QBinary qdbbmaxl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 189)
		public QBinary qdbbpadl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 191)
		public QBinary qdbfdicd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 195)
		public QBinary qdbfdftd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 199)
		public QBinary qdbfderd;

		@DataDef(length = 6)
		@Overlay(position = 203)
		public QCharacter qdbrsv75;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 209)
		public QBinary qdbftxtd;

		@DataDef(length = 2)
		@Overlay(position = 213)
		public QCharacter qdbr102;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 215)
		public QBinary qdbfrefd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 219)
		public QBinary qdbfedtl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 221)
		public QBinary qdbfedtd;

		@DataDef(length = 2)
		@Overlay(position = 225)
		public QCharacter qdbrsv76;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 227)
		public QBinary qdbdfchd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 231)
		public QBinary qdbfvckl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 233)
		public QBinary qdbfvckd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 237)
		public QBinary qdbfxals;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 241)
		public QBinary qdbffpnd;

		@DataDef(length = 8)
		@Overlay(position = 245)
		public QCharacter qdbrsv77;

	}

	/**
	 * A binary at 1, a 128-character field at 5, a 10-character name at 133, several 1- and 2-byte
	 * codes, and 10 bytes at 151, ending at byte 160.
	 */
	public static class QDBFCPLI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbflenu;

		@DataDef(length = 128)
		@Overlay(position = 5)
		public QCharacter qdbfnudt;

		@DataDef(length = 10)
		@Overlay(position = 133)
		public QCharacter qdbfludt;

		@DataDef(length = 1)
		@Overlay(position = 143)
		public QCharacter qdbdlink;

		@DataDef(length = 1)
		@Overlay(position = 144)
		public QCharacter qdbdinte;

		@DataDef(length = 2)
		@Overlay(position = 145)
		public QCharacter qdbdrper;

		@DataDef(length = 2)
		@Overlay(position = 147)
		public QCharacter qdbdwper;

		@DataDef(length = 1)
		@Overlay(position = 149)
		public QCharacter qdbdreco;

		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter qdbdunlk;

		@DataDef(length = 10)
		@Overlay(position = 151)
		public QCharacter qdbq150;

	}

	/**
	 * 50 characters, the same width as the 50-byte text fields elsewhere in the receiver.
	 */
	public static class DbTextRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 50)
		@Overlay(position = 1)
		public QCharacter qdbfftxt;

	}

	public static class DbBitsT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits20;

	}

	/**
	 * A flag byte, three 10-character names at 2, 12 and 22, a 30-character name at 32 and 19
	 * bytes at 62, ending at byte 80.
	 */
	public static class DbReferenceRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits47;

		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter qdbfrfil;

		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter qdbfrlib;

		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter qdbfrfmt;

		@DataDef(length = 30)
		@Overlay(position = 32)
		public QCharacter qdbfrfld;

		@DataDef(length = 19)
		@Overlay(position = 62)
		public QCharacter qdbrsv78;

	}

	public static class DbEncodingA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfecde;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter qdbfecdx;

	}

	/**
	 * Its first two bytes have the same layout as DbEncodingA; 14 further bytes bring it to 16.
	 */
	public static class DbEncodingB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfecde00;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter qdbfecdx00;

		@DataDef(length = 14)
		@Overlay(position = 3)
		public QCharacter qdbrsv79;

	}

	/**
	 * One code byte followed by two 6-character fields, 13 bytes in all; DbCsiInfo has the same
	 * shape.
	 */
	public static class DbNsiInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfdnsc;

		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter qdbfdnsl;

		@DataDef(length = 6)
		@Overlay(position = 8)
		public QCharacter qdbfdnsr;

	}

	public static class DbCsiInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfdcsy;

		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter qdbfdcsl;

		@DataDef(length = 6)
		@Overlay(position = 8)
		public QCharacter qdbfdcsr;

	}

	public static class DbLzInfo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfdrlz;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter qdbfdrlv;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter qdbfdlzo;

	}

	/**
	 * Bytes 6 to 18 repeat the DbNsiInfo layout, bytes 19 to 31 the DbCsiInfo layout and bytes 33
	 * to 35 the DbLzInfo layout; 29 bytes at 36 end the structure at byte 64.
	 */
	public static class DbDateTimeRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter qdbrsv80;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter qdbfddts;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter qdbfddpc;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter qdbfdtsc;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter qdbfdnsc00;

		@DataDef(length = 6)
		@Overlay(position = 7)
		public QCharacter qdbfdnsl00;

		@DataDef(length = 6)
		@Overlay(position = 13)
		public QCharacter qdbfdnsr00;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter qdbfdcsy00;

		@DataDef(length = 6)
		@Overlay(position = 20)
		public QCharacter qdbfdcsl00;

		@DataDef(length = 6)
		@Overlay(position = 26)
		public QCharacter qdbfdcsr00;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter qdbfdpzv;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter qdbfdrlz00;

		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter qdbfdrlv00;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter qdbfdlzo00;

		@DataDef(length = 29)
		@Overlay(position = 36)
		public QCharacter qdbrsv81;

	}

	/**
	 * Three 20-character fields back to back, 60 bytes in all.
	 */
	public static class DbNameTriple extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter qdbq101;

		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter qdbq205;

		@DataDef(length = 20)
		@Overlay(position = 41)
		public QCharacter qdbq3;

	}

	/**
	 * A binary at 1 followed by 14 bytes at 3, ending at byte 16; DbPlRecord and DbLengthRecord
	 * share this shape.
	 */
	public static class DbCountRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbcnume;

		@DataDef(length = 14)
		@Overlay(position = 3)
		public QCharacter qdbrsv82;

	}

	/**
	 * Ends at byte 16: a code byte, binaries at 2 and 4, and 11 bytes at 6.
	 */
	public static class DbVarCount extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfvccd;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 2)
		public QBinary qdbcnump;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 4)
		public QBinary qdbfvcel00;

		@DataDef(length = 11)
		@Overlay(position = 6)
		public QCharacter qdbrsv83;

	}

	public static class DbPlRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfvcpl;

		@DataDef(length = 14)
		@Overlay(position = 3)
		public QCharacter qdbrsv84;

	}

	public static class DbLengthRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfalsl;

		@DataDef(length = 14)
		@Overlay(position = 3)
		public QCharacter qdbrsv85;

	}

	public static class DbBitsU extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits21;

	}

	/**
	 * A binary, a flag byte at 3 and 13 bytes at 4, ending at byte 16.
	 */
	public static class DbDftRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdftl;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter qdbbits48;

		@DataDef(length = 13)
		@Overlay(position = 4)
		public QCharacter qdbrsv87;

	}

	public static class DbFieldCount extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdfcl;

	}

	/**
	 * A 16-character field, a binary at 17 and a code byte at 19.
	 */
	public static class DbDfcHeader extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 16)
		@Overlay(position = 1)
		public QCharacter qdbfdfch;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 17)
		public QBinary qdbfdfcl00;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter qdbfdfct00;

	}

	/**
	 * A 30-character name, binaries at 31 to 37 and 20 bytes at 39, ending at byte 58.
	 */
	public static class DbViewRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		@Overlay(position = 1)
		public QCharacter qdbfdvon;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 31)
		public QBinary qdbfdvjr;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 33)
		public QBinary qdbq102;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 35)
		public QBinary qdbq206;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 37)
		public QBinary qdbdtnum;

		@DataDef(length = 20)
		@Overlay(position = 39)
		public QCharacter qdbrsv89;

	}

	public static class DbBitsV extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits22;

	}

	public static class DbBitsW extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits23;

	}

	/**
	 * Ends at byte 42: 14 + 29 − 1. DbVolumeRecordB declares the same positions and widths under
	 * other names.
	 */
	public static class DbVolumeRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdvol;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter qdbbits24;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter qdbfdvrc;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter qdbfdvft;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter qdbfdvsp;

		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter qdbrsv92;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 11)
		public QBinary qdbfdvcd;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter qdbbits25;

		@DataDef(length = 29)
		@Overlay(position = 14)
		public QCharacter qdbrsv95;

	}

	public static class DbVolumeRecordB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdvol00;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter qdbbits49;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter qdbfdvrc00;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter qdbfdvft00;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter qdbfdvsp00;

		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter qdbrsv9200;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 11)
		public QBinary qdbfdvcd00;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter qdbbits50;

		@DataDef(length = 29)
		@Overlay(position = 14)
		public QCharacter qdbrsv9500;

	}

	public static class DbDateFormat extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbdtfmt;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter qdbdtsep;

	}

	public static class DbBitsX extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits26;

	}

	/**
	 * Five 1-byte codes at 1 to 5, binaries at 6 and 12, and 11 bytes at 16, ending at byte 26.
	 */
	public static class DbDateFormatB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbfdvop;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter qdbdtfmt00;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter qdbdtsep00;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter qdbfdvfm;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter qdbfdvsa;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 6)
		public QBinary qdbfdvno;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter qdbbits51;

		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter qdbved98;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter qdbqd00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 12)
		public QBinary qdbqfd;

		@DataDef(length = 11)
		@Overlay(position = 16)
		public QCharacter qdbr10100;

	}

	/**
	 * 20 bytes, a 10-character name at 21, a binary at 31 and a 128-character field at 33, ending
	 * at byte 160.
	 */
	public static class DbDetailRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter qdbr120;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter qdbql;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 31)
		public QBinary qdbqn00;

		@DataDef(length = 128)
		@Overlay(position = 33)
		public QCharacter qdbqf;

	}

	/**
	 * Binaries at 1, 5 and 7, then 6 bytes at 11, ending at byte 16.
	 */
	public static class DbTotalRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdvtl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbvnume;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 7)
		public QBinary qdbfdvot;

		@DataDef(length = 6)
		@Overlay(position = 11)
		public QCharacter qdbrsv88;

	}

	/**
	 * Several fields start at the same position (7, 11, 12, 14, 15, 17), giving alternative views
	 * of the same bytes. Writing one changes the others.
	 */
	public static class DbOverlayRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdvln;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbfdtyp;

		@DataDef(length = 58)
		@Overlay(position = 7)
		public QCharacter qdbdfdvt;

		@DataDef(length = 30)
		@Overlay(position = 7)
		public QCharacter qdbfdvon00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 7)
		public QBinary qdbfdvol01;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter qdbfdvop00;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter qdbdtfmt01;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter qdbdtsep01;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter qdbfdvfm00;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter qdbbits61;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter qdbfdvsa00;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter qdbfdvrc01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 12)
		public QBinary qdbfdvno00;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter qdbfdvft01;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter qdbfdvsp01;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter qdbbits54;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter qdbrsv9201;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter qdbved9800;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 17)
		public QBinary qdbfdvcd01;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter qdbqd01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 18)
		public QBinary qdbqfd00;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter qdbbits62;

		@DataDef(length = 29)
		@Overlay(position = 20)
		public QCharacter qdbrsv9501;

		@DataDef(length = 11)
		@Overlay(position = 22)
		public QCharacter qdbr10101;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 37)
		public QBinary qdbfdvjr00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 39)
		public QBinary qdbq103;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 41)
		public QBinary qdbq207;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 43)
		public QBinary qdbdtnum00;

		@DataDef(length = 20)
		@Overlay(position = 45)
		public QCharacter qdbrsv8900;

		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter qdbfdvov00;

	}

	public static class DbLengthTail extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdvlt;

	}

	/**
	 * Two 10-character names, a binary at 21, 10 bytes at 23 and a 256-character field at 33,
	 * ending at byte 288.
	 */
	public static class DbExternalTable extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbfxtnm;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbfxtln;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 21)
		public QBinary qdbfxcid;

		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter qdbrsv99;

		@DataDef(length = 256)
		@Overlay(position = 33)
		public QCharacter qdbfxtbl;

	}

	/**
	 * The same fields as DbExternalTable, shifted 2 bytes to the right by the leading binary,
	 * ending at byte 290.
	 */
	public static class DbExternalTableB extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbxlnum;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter qdbfxtnm00;

		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter qdbfxtln00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 23)
		public QBinary qdbfxcid00;

		@DataDef(length = 10)
		@Overlay(position = 25)
		public QCharacter qdbrsv9900;

		@DataDef(length = 256)
		@Overlay(position = 35)
		public QCharacter qdbfxtbl00;

	}

	/**
	 * The binary array of 99 entries starts at byte 17, right after the 10-byte field at 7.
	 */
	public static class QDBDFCSL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbcsnum;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 3)
		public QBinary qdbdfcln;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter qdberved06;

		@DataDef(dimension = 99, binaryType = BinaryType.INTEGER)
		@Overlay(position = 17)
		public QArray<QBinary> qdbdfcao;

	}

	public static class DbIntRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbfdilt;

	}

	/**
	 * 32 bytes, a binary at 33 and a 1-byte field at 35.
	 */
	public static class DbTextTail extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 32)
		@Overlay(position = 1)
		public QCharacter qdbr100;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 33)
		public QBinary qdbfdilt00;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter qdbfditx00;

	}

	/**
	 * A 10-character name, 2 bytes, a binary at 13, 14 bytes at 15 and a binary at 29; each qdbrki
	 * element of DbRecordKeys repeats exactly this layout.
	 */
	public static class DbReturnRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbrn;

		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter qdbrsv101;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 13)
		public QBinary qdbnbrok;

		@DataDef(length = 14)
		@Overlay(position = 15)
		public QCharacter qdbrsv201;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 29)
		public QBinary qdbkio;

	}

	/**
	 * qdbrki has 32 elements of 32 bytes. Each overlay array maps the same slice of every element:
	 * bytes 1-10, 11-12, 13, 15-28 and 29.
	 */
	public static class DbRecordKeys extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qdbbr;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qdbba;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 9)
		public QBinary qdbmkl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 11)
		public QBinary qdbkc;

		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter qdberved01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 23)
		public QBinary qdbfc01;

		@DataDef(dimension = 32, length = 32)
		public QArray<QCharacter> qdbrki;

		@DataDef(dimension = 32, length = 10)
		@Overlay(name = "qdbrki", position = 1)
		public QArray<QCharacter> qdbrn00;

		@DataDef(dimension = 32, length = 2)
		@Overlay(name = "qdbrki", position = 11)
		public QArray<QCharacter> qdbrsv102;

		@DataDef(dimension = 32, binaryType = BinaryType.INTEGER)
		@Overlay(name = "qdbrki", position = 13)
		public QArray<QBinary> qdbnbrok00;

		@DataDef(dimension = 32, length = 14)
		@Overlay(name = "qdbrki", position = 15)
		public QArray<QCharacter> qdbrsv202;

		@DataDef(dimension = 32, binaryType = BinaryType.INTEGER)
		@Overlay(name = "qdbrki", position = 29)
		public QArray<QBinary> qdbkio00;

	}

	public static class DbBitsY extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits55;

	}

	public static class DbBitsZ extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter qdbbits66;

	}

	/**
	 * Two 10-character names, four binaries at 21 to 27, a flag byte, a binary at 30, a
	 * 30-character name at 32 and three 1-byte fields at 62 to 64, ending at byte 64.
	 */
	public static class DbNameRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qdbifn;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qdbefn;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 21)
		public QBinary qdbdt01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 23)
		public QBinary qdbfl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 25)
		public QBinary qdbnbrod;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 27)
		public QBinary qdbdp;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter qdbbits56;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 30)
		public QBinary qdbanl;

		@DataDef(length = 30)
		@Overlay(position = 32)
		public QCharacter qdban;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter qdbrsv103;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter qdbbits67;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter qdbrsv203;

	}

	/**
	 * Declares no fields. Its size comes from the DataDef on dataBuffer, and rtvfd reads it only
	 * through qSubst.
	 */
	public static class $$DATI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * The receiver length passed to QDBRTVFD; rtvfd sets it to 32767 immediately before each call.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary varLength;

	/**
	 * This format name fixes the receiver layout that the wrapper classes map.
	 */
	@DataDef(length = 8, value = "FILD0100")
	private QCharacter formatName;

	/**
	 * The receiver for QDBRTVFD. Its declared length must equal the value placed in varLength.
	 */
	@DataDef(length = 32767)
	private $$DATI dataBuffer;

	/**
	 * The error-code structure passed as the last QDBRTVFD parameter; rtvfd reads qusbavl from it
	 * right after the call.
	 */
	private QUSEC errorInfo;

	private QDBRIP recordInfo;

	private DbBitsA dbBitsA;

	private DbBitsB dbBitsB;

	private DbKeyInfo dbKeyInfo;

	private DbBitsC dbBitsC;

	private DbBitsD dbBitsD;

	private DbBitsE dbBitsE;

	private QDBFNBIT dbNameBits;

	private DbTextHeader dbTextHeader;

	private DbSourceFields dbSourceFields;

	private DbBitsF dbBitsF;

	private QDBFSSFP dbFormatSpec;

	/**
	 * Loaded from receiver bytes 1 to 400 once per rtvfd run. Like the other structures rtvfd
	 * loads with eval, it holds whatever slice of dataBuffer was copied in last.
	 */
	private DbFileDescription dbFileDescription;

	private DbBitsG dbBitsG;

	/**
	 * Loaded from the 48 bytes at offsetPf, and only when lfIndicator is off.
	 */
	private DbPrintInfo dbPrintInfo;

	private QDBFTRGF dbTriggerBits;

	private DbTriggerInfo dbTriggerInfo;

	private DbConstraintInfo dbConstraintInfo;

	private DbNameKey dbNameKey;

	private DbKeyRecord dbKeyRecord;

	private DbRecordAttrs dbRecordAttrs;

	private DbColumnCount dbColumnCount;

	private QDBTALNK dbTableLink;

	private QDBLCOLE dbLengthColumn;

	private QDBFDRAE dbRelationA;

	private DbRelationB dbRelationB;

	private DbLogicalBits dbLogicalBits;

	/**
	 * Loaded from the 48 bytes at offsetLf, and only when lfIndicator is on.
	 */
	private DbJournalInfo dbJournalInfo;

	private DbVersionInfo dbVersionInfo;

	private DbJoinInfoA dbJoinInfoA;

	private DbJoinInfoB dbJoinInfoB;

	private DbJoinFileInfo dbJoinFileInfo;

	private DbBitsH dbBitsH;

	private DbJoinDescr dbJoinDescr;

	private QDBFSRTS00 dbSortNames;

	private DbBitsI dbBitsI;

	private DbAccessStr dbAccessStr;

	private QDBFDIC dbDictionaryEntry;

	private DbBitsJ dbBitsJ;

	private DbLengthInfo dbLengthInfo;

	/**
	 * Reloaded from offsetFs at the start of every member iteration; the key and rule offsets of
	 * that member come from it.
	 */
	private DbMemberRecord dbMemberRecord;

	private DbBitsK dbBitsK;

	/**
	 * Reloaded from offsetRange for every rule, then printed as the code, field and operator of
	 * the rule line.
	 */
	private DbSpecRecord dbSpecRecord;

	private DbBitsL dbBitsL;

	/**
	 * Reloaded from offsetSpec for every value of a rule.
	 */
	private DbSpecDetail dbSpecDetail;

	private DbBitsM dbBitsM;

	/**
	 * Reloaded from offsetKey for every key of a member.
	 */
	private DbFieldRecord dbFieldRecord;

	private DbDependency dbDependency;

	private DbDependencyDetail dbDependencyDetail;

	private DbBitsN dbBitsN;

	private DbJournalDetail dbJournalDetail;

	private DbBitsO dbBitsO;

	private QDBTFLGS dbTableFlags;

	private DbBitsP dbBitsP;

	private DbFileExtended dbFileExtended;

	private DbBitsQ dbBitsQ;

	private DbBitsR dbBitsR;

	private DbBitsS dbBitsS;

	private QDBLAGCO dbLangFlag;

	private DbFieldDetail dbFieldDetail;

	private QDBFCPLI dbPlInfo;

	private DbTextRecord dbTextRecord;

	private DbBitsT dbBitsT;

	private DbReferenceRecord dbReferenceRecord;

	private DbEncodingA dbEncodingA;

	private DbEncodingB dbEncodingB;

	private DbNsiInfo dbNsiInfo;

	private DbCsiInfo dbCsiInfo;

	private DbLzInfo dbLzInfo;

	private DbDateTimeRecord dbDateTimeRecord;

	private DbNameTriple dbNameTriple;

	private DbCountRecord dbCountRecord;

	private DbVarCount dbVarCount;

	private DbPlRecord dbPlRecord;

	private DbLengthRecord dbLengthRecord;

	private DbBitsU dbBitsU;

	private DbDftRecord dbDftRecord;

	private DbFieldCount dbFieldCount;

	private DbDfcHeader dbDfcHeader;

	private DbViewRecord dbViewRecord;

	private DbBitsV dbBitsV;

	private DbBitsW dbBitsW;

	private DbVolumeRecord dbVolumeRecord;

	private DbVolumeRecordB dbVolumeRecordB;

	private DbDateFormat dbDateFormat;

	private DbBitsX dbBitsX;

	private DbDateFormatB dbDateFormatB;

	private DbDetailRecord dbDetailRecord;

	private DbTotalRecord dbTotalRecord;

	private DbOverlayRecord dbOverlayRecord;

	private DbLengthTail dbLengthTail;

	private DbExternalTable dbExternalTable;

	private DbExternalTableB dbExternalTableB;

	private QDBDFCSL dbDfcList;

	private DbIntRecord dbIntRecord;

	private DbTextTail dbTextTail;

	private DbReturnRecord dbReturnRecord;

	private DbRecordKeys dbRecordKeys;

	private DbBitsY dbBitsY;

	private DbBitsZ dbBitsZ;

	private DbNameRecord dbNameRecord;

	/**
	 * Filled by the API; not set before the call.
	 */
	@DataDef(length = 20)
	private QCharacter outputFile;

	/**
	 * The 20-character qualified name built in imp1: the 10-character file name followed by the
	 * 10-character library name.
	 */
	@DataDef(length = 20)
	private QCharacter inputFile;

	/**
	 * Either the format name from £funk3 or "*FIRST" when that name is blank, as set in imp1.
	 */
	@DataDef(length = 10)
	private QCharacter recordFormat;

	/**
	 * Set to "0" in rtvfd before every call, as are system and fileType, so only inputFile and
	 * recordFormat vary between calls.
	 */
	@DataDef(length = 1)
	private QCharacter overrideFlag;

	/**
	 * Set to "*LCL" in rtvfd before the call.
	 */
	@DataDef(length = 10)
	private QCharacter system;

	/**
	 * Set to "*INT" in rtvfd before the call.
	 */
	@DataDef(length = 10)
	private QCharacter fileType;

	/**
	 * A single element used as the prefix of the access line. It may be replaced by its
	 * translation in £iniztr.
	 */
	@DataDef(dimension = 1, length = 80, values = "Accesso")
	private QArray<QCharacter> accessText;

	@DataDef(length = 10)
	private QCharacter accessType;

	@DataDef(precision = 5, packed = true)
	private QDecimal valueIndex;

	/**
	 * 1-based position of the 48-byte block read when lfIndicator is off: qdbpfof plus 1.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal offsetPf;

	/**
	 * 1-based position of the 48-byte block read when lfIndicator is on: qdblfof plus 1.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal offsetLf;

	/**
	 * A one-byte work field. movel places the first byte of a flag field here before testb reads
	 * its bits.
	 */
	@DataDef(length = 1)
	private QCharacter testbit;

	/**
	 * On when bit 2 of the first byte of qdbbits27 is set. It picks which 48-byte block rtvfd
	 * reads.
	 */
	private QIndicator lfIndicator;

	/**
	 * 3 packed digits, enough for member counts up to 999 taken from qdblbnum.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal memberCount;

	/**
	 * 9 packed digits; bounds keyLoop for each member.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal keyCount;

	/**
	 * 1-based member counter that runs from 1 up to and including memberCount.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal memberLoop;

	/**
	 * 1-based position of the member block: qdbfos plus 1.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal offsetFs;

	/**
	 * Position of the current 32-byte key entry. It restarts from qdbfksof plus 1 for each member
	 * and grows by 32 per key.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal offsetKey;

	private QIndicator keyIndicator;

	/**
	 * Stays blank unless rtvfd stores "G9MAIN" in it, which is the only value _main compares
	 * against.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * 1-based key counter within a member; it runs from 1 to keyCount.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal keyLoop;

	/**
	 * Start index for the fld lookup and, after a match, the index of the matching element, which
	 * then selects dsc.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal fieldIndex;

	/**
	 * "A" or "D" for the current key; it is set from the same indicator on every key, so it never
	 * keeps a stale value.
	 */
	@DataDef(length = 1)
	private QCharacter sequence;

	/**
	 * Blanked when the lookup misses, so a key without a match never shows the description of an
	 * earlier key.
	 */
	@DataDef(length = 50)
	private QCharacter description;

	/**
	 * Position of the current 32-byte rule entry; it starts at qdbfsoof plus 1 for each member and
	 * grows by 32 per rule.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal offsetRange;

	/**
	 * 1-based rule counter within a member; it runs from 1 to rangeCount.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rangeLoop;

	/**
	 * Position of the current 20-byte value header, taken first from qdbfsoso and then from each
	 * header's qdbfspno, each plus 1.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal offsetSpec;

	/**
	 * Value length: qdbfspln minus the 20-byte header. Example: 26 gives 6.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal lungh;

	/**
	 * Position of the value itself, 20 bytes past its header. Example: a header at 401 places the
	 * value at 421.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal positionPtr;

	@DataDef(length = 50)
	private QCharacter valore;

	/**
	 * Starts blank for every rule, so the first value is preceded by one space: " 10" becomes the
	 * first content, and the rule line shows two spaces between the operator and the first value.
	 */
	@DataDef(length = 50)
	private QCharacter valori;

	/**
	 * 1-based value counter within a rule, compared with qdbspnum.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal specLoop;

	/**
	 * File name from £funk1. It is sent untrimmed inside inputFile and to DSPFLDA, and trimmed
	 * only for the title.
	 */
	@DataDef(length = 10)
	private QCharacter nomfil;

	/**
	 * Library name from £funk2, used the same way as nomfil: untrimmed in inputFile and the
	 * DSPFLDA call, trimmed in the title.
	 */
	@DataDef(length = 10)
	private QCharacter nomlib;

	/**
	 * Set once in imp1 from the value checked there. It decides whether key and seq are written or
	 * cleared.
	 */
	private QIndicator funizzato;

	/**
	 * 5-digit packed copy of qdbfsoon for the current member.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rangeCount;

	/**
	 * Index into key and seq. It is cleared for each member and incremented before each key is
	 * written, so the first key goes to entry 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal keyIndex;

	/**
	 * Format name from £funk3. A blank value turns into "*FIRST" for recordFormat.
	 */
	@DataDef(length = 10)
	private QCharacter nomfmt;

	/**
	 * "RIT" skips the DSPFLDA call, the rules section of each member and the list display; any
	 * other value runs all three.
	 */
	@DataDef(length = 10)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter functionMenu;

	/**
	 * Set to "ERR" by rtvfd when QDBRTVFD reports an error; otherwise the value passed by the
	 * caller is kept.
	 */
	@DataDef(length = 7)
	private QCharacter functionMessage;

	@DataDef(length = 10)
	private QCharacter functionFile;

	/**
	 * Receives £g08cm after the list is shown, and is left unchanged under "RIT" or after an API
	 * error.
	 */
	@DataDef(length = 2)
	private QCharacter functionCommand;

	/**
	 * Set to "05.00" in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter messageRelease;

	/**
	 * Set to blanks in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter messagePart;

	/**
	 * Declares the entry parameters. functionMessage, functionCommand, key and seq are the ones
	 * this program writes, so they carry results back through their positions.
	 */
	@Entry
	public QData[] _params() {
		// This is a positional parameter list, so its order must match every caller. key and seq
		// come last and carry the key names and their A/D sequence back to the caller.
		return new QData[] { funModule.£funpg, functionCode, functionMenu, functionMessage, functionFile, functionCommand, funModule.£funw1,
				funModule.£funw2, key, seq };
	}

	/**
	 * Runs imp1 before rtvfd because rtvfd depends on inputFile, recordFormat, funizzato, the
	 * refreshed fld and dsc, and the list areas cleared by imp1.
	 */
	@Main
	public void _main() {

		// gotoTarget is cleared before each step, so only a failure raised in this run triggers
		// the jump.
		gotoTarget.clear();

		// Decides funizzato, loads field descriptions, builds the qualified name and prepares the
		// list header.
		imp1();

		gotoTarget.clear();

		// Retrieves the file description and fills the list; on failure it sets gotoTarget instead
		// of throwing.
		rtvfd();

		// GO TO in caso di errore
		if (gotoTarget.eq("G9MAIN")) {
			// On an API error this skips the list display and lands at G9MAIN, with
			// functionMessage already set to "ERR" for the caller.
			programSupport.qJump(TAG.G9MAIN);
		}

		// Under "RIT" no list is shown and functionCommand is left as the caller passed it.
		if (functionCode.ne("RIT")) {
			// Shows the list built in £08a with the header prepared in imp1.
			g08Module.£g08();
			// The command chosen in the list display goes back to the caller through the
			// functionCommand parameter.
			functionCommand.eval(g08Module.£g08cm);
		}
		// The jump from an API error lands here, so everything between the check and this label is
		// skipped on that path.
		programSupport.qLabel(TAG.G9MAIN);
		// The success path and the error path both reach this label, so qINRT is set on in either
		// case.
		programSupport.qINRT.move(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Retrieves the description of the file named in inputFile and appends one list line for the
	 * access type, one per key field, and one per select/omit rule. varLength must equal the 32767
	 * bytes declared for dataBuffer so the API never writes past the buffer.
	 */
	public void rtvfd() {

		// Retrieve File Description
		varLength.eval(32767);
		// The remaining request values are fixed, so only inputFile and recordFormat differ
		// between calls.
		overrideFlag.eval("0");
		system.eval("*LCL");
		fileType.eval("*INT");
		// errorInfo is passed with 16 bytes provided, so the API reports a failure through
		// errorInfo instead of signalling it. qusbavl above 0 means the call failed and the
		// receiver must not be read.
		programSupport.qCall("QDBRTVFD", new QData[] { dataBuffer, varLength, outputFile, formatName, inputFile, recordFormat, overrideFlag, system, fileType,
				errorInfo });

		// Errore restituito dall'API

		if (errorInfo.qusbavl.gt(0)) {

			// On failure, key and seq are cleared only when the program is not called as
			// funizzato. Otherwise they stay as the caller passed them.
			if (funizzato.b() == false) {
				// Clears the 100 key names so the caller receives no keys after a failed call.
				key.clear();
				// Cleared together with key, so the two arrays stay aligned.
				seq.clear();
			}

			// The caller sees "ERR" here; the exception ID in errorInfo is not passed on.
			functionMessage.eval("ERR");
			// rtvfd returns straight away and leaves the jump to _main, which checks gotoTarget
			// after the call. None of the receiver is parsed on this path.
			gotoTarget.eval("G9MAIN");
			// Leaves before any of the receiver is mapped, since its content cannot be relied on
			// after an error.
			return;
		}

		// The first 400 bytes of the receiver are mapped onto DbFileDescription. Its last field
		// starts at 387 and is 14 long, so 387 + 14 - 1 = 400. Every count and offset used below
		// comes from this header, so it must be loaded before anything else is read.
		dbFileDescription.eval(dataBuffer.qSubst(1, 400));

		// Cleared first so that the 10-character field holds only the code chosen below.
		accessType.clear();
		// Only "KU" gives *UNIQUE; any other value, including blanks, gives *DUPKEY.
		if (dbFileDescription.qdbfpact.eq("KU")) {
			accessType.eval("*UNIQUE");
		} else {
			accessType.eval("*DUPKEY");
		}
		// valueIndex counts list lines. Line 1 is the access line, and every later line increments
		// valueIndex before it is written.
		valueIndex.eval(1);
		// Builds a line such as "Accesso *UNIQUE". accessText(1) may already have been replaced by
		// its translation.
		g08Module.£08a.get(valueIndex).eval(accessText.get(1).qTrim().s() + " " + accessType.s());
		valueIndex.eval(valueIndex.i() + 1);
		g08Module.£08a.get(valueIndex).eval(atrModule.£atrno);

		// With a member count of zero the member loop never runs, so the list holds only the
		// access line and the atrModule.£atrno line.
		memberCount.eval(dbFileDescription.qdblbnum);
		// keyCount is taken once from the file header and the same count is used for the key area
		// of every member.
		keyCount.eval(dbFileDescription.qdbfknum00);
		// offsetKey and offsetRange are set only inside the member loop, so clearing them here
		// leaves them at 0 when memberCount is 0.
		offsetPf.clear();
		offsetLf.clear();
		offsetFs.clear();
		offsetRange.clear();
		offsetKey.clear();
		// The API returns its offsets counted from 0, while qSubst counts positions from 1, so 1
		// is added to every offset taken from the receiver. An offset of 400 is read starting at
		// position 401. The same rule applies to offsetLf, offsetFs, offsetKey, offsetRange and
		// offsetSpec.
		offsetPf.eval(1 + dbFileDescription.qdbpfof.i());
		offsetLf.eval(1 + dbFileDescription.qdblfof.i());
		offsetFs.eval(1 + dbFileDescription.qdbfos.i());
		testbit.movel(dbFileDescription.qdbbits27);
		// TESTB numbers bits from 0 at the leftmost bit of the byte. movel puts the first byte of
		// qdbbits27 into testbit, so bit 2 of that byte sets qIN(1), which is then copied into
		// lfIndicator.
		testbit.testb("2", null, null, programSupport.qIN.get(1));
		// lfIndicator keeps the bit 2 result, because qIN(1) is overwritten later by the key loop.
		lfIndicator.eval(programSupport.qIN.get(1));
		testbit.testb("6", null, null, programSupport.qIN.get(2));
		keyIndicator.eval(programSupport.qIN.get(1));

		// lfIndicator picks which 48-byte block is read: the one at the logical-file offset when
		// the bit is set, the one at the physical-file offset otherwise. DbJournalInfo and
		// DbPrintInfo are both 48 bytes long.
		if (lfIndicator.b()) {
			dbJournalInfo.eval(dataBuffer.qSubst(offsetLf, 48));
		} else {
			dbPrintInfo.eval(dataBuffer.qSubst(offsetPf, 48));
		}

		// The member loop starts at 1 and stops after memberCount iterations; it also stops when
		// qRunnable turns false.
		memberLoop.eval(1);

		// Each loop also checks qRunnable, so the walk through the receiver stops as soon as the
		// program is no longer runnable.
		while (programSupport.qRunnable() && memberLoop.le(memberCount)) {

			// Reads the 160-byte block at offsetFs. DbMemberRecord ends at 147 + 14 - 1 = 160.
			dbMemberRecord.eval(dataBuffer.qSubst(offsetFs, 160));

			// rangeCount is the number of 32-byte rule entries. When it is zero, only the three
			// header lines below are written.
			rangeCount.eval(dbMemberRecord.qdbfsoon);
			// 1-based position of this member's first key entry: qdbfksof plus 1.
			offsetKey.eval(1 + dbMemberRecord.qdbfksof.i());
			// 1-based position of this member's first rule entry: qdbfsoof plus 1.
			offsetRange.eval(1 + dbMemberRecord.qdbfsoof.i());
			// keyIndex restarts for every member, so key and seq are written from entry 1 each
			// time. Keys from a later member overwrite those of an earlier one. key and seq have
			// 100 entries.
			keyIndex.clear();
			// The key loop runs from 1 to keyCount and also stops when qRunnable turns false.
			keyLoop.eval(1);
			while (programSupport.qRunnable() && keyLoop.le(keyCount)) {
				// Reads the 32 bytes at offsetKey, which the end of each iteration moves forward
				// by 32.
				dbFieldRecord.eval(dataBuffer.qSubst(offsetKey, 32));
				// Places the first byte of the flag field into testbit so testb can read its bits.
				testbit.movel(dbFieldRecord.qdbbits40);
				// Bit 0 (the leftmost bit) of the key's flag byte gives "D" when on and "A" when
				// off. qIN(1) is reused here; its earlier value has already been copied into
				// lfIndicator.
				testbit.testb("0", null, null, programSupport.qIN.get(1));
				if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
					sequence.movel("D");
				if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.OFF))
					sequence.movel("A");
				// Reset to 1 before each lookup, because the lookup leaves the index of its match
				// here; without the reset the next search would start from the previous match.
				fieldIndex.eval(1);
				// The lookup starts at element 1 of fld and leaves the matching element's index in
				// fieldIndex, turning qIN(40) on when a match is found. When no element matches,
				// the description is blanked. Under "RIT", DSPFLDA is not called, so fld and dsc
				// hold only whatever they held before.
				fld.qLookup(dbFieldRecord.qdbfkfld, fieldIndex, programSupport.qIN.get(40));
				if (programSupport.qIN.get(40).eq(RPJProgramSupport.Specials.OFF))
					description.movel(RPJProgramSupport.Specials.BLANKS);
				if (programSupport.qIN.get(40).eq(RPJProgramSupport.Specials.ON))
					description.movel(dsc.get(fieldIndex));
				// Key lines take the next free list line after whatever the previous member ended
				// on.
				valueIndex.eval(valueIndex.i() + 1);
				// The 10-character key name, one space, A or D, two spaces, the 50-character
				// description, one space and the 10-character format name, all untrimmed, so the
				// columns line up under the column titles of txt(2).
				g08Module.£08a.get(valueIndex)
						.eval(dbFieldRecord.qdbfkfld.s() + " " + sequence.s() + "  " + description.s() + " " + dbMemberRecord.qdbft01.s());
				// Counts keys written for this member; it reaches keyCount by the end of the loop.
				keyIndex.eval(keyIndex.i() + 1);
				// le chiavi si restituiscono solo se non chiamato come funizzato
				if (funizzato.b() == false) {
					key.get(keyIndex).eval(dbFieldRecord.qdbfkfld);
					seq.get(keyIndex).eval(sequence);
				}
				// Key field entries are 32 bytes apart, matching the size of DbFieldRecord. With
				// the key area at offset 160, the entries are read at positions 161, 193, 225 and
				// so on.
				offsetKey.eval(offsetKey.l() + 32);
				// Next key entry; the loop ends once keyLoop exceeds keyCount.
				keyLoop.plus(1);
			}
			// se FUNCTIONCODE è = 'RIT' NON stampo le regole di selezione
			if (functionCode.ne("RIT")) {

				// Three lines precede the rules: the atrModule.£atrno line, the "Regole
				// select/omit" title from txt(3), and the atrModule.£atrno line again.
				valueIndex.eval(valueIndex.i() + 1);
				// The first of the three header lines that open each member's rules section.
				g08Module.£08a.get(valueIndex).eval(atrModule.£atrno);
				valueIndex.eval(valueIndex.i() + 1);
				// txt(3) holds the rules title, or its translation if £iniztr has run.
				g08Module.£08a.get(valueIndex).eval(txt.get(3));
				valueIndex.eval(valueIndex.i() + 1);
				g08Module.£08a.get(valueIndex).eval(atrModule.£atrno);

				// The rule loop runs from 1 to rangeCount and also stops when qRunnable turns
				// false.
				rangeLoop.eval(1);
				while (programSupport.qRunnable() && rangeLoop.le(rangeCount)) {
					// Each rule entry is 32 bytes, read at offsetRange.
					dbSpecRecord.eval(dataBuffer.qSubst(offsetRange, 32));
					// All work fields are reset for each rule, so a rule with no values prints no
					// leftover text.
					offsetSpec.clear();
					lungh.clear();
					positionPtr.clear();
					valore.clear();
					valori.clear();
					// +1 turns the 0-based offset of the first value into a qSubst position.
					offsetSpec.eval(1 + dbSpecRecord.qdbfsoso.i());
					// The value loop runs from 1 to qdbspnum and also stops when qRunnable turns
					// false.
					specLoop.eval(1);
					// qdbspnum is the number of values in the rule. When it is zero, valori stays
					// blank and the line ends after the operator.
					while (programSupport.qRunnable() && specLoop.le(dbSpecRecord.qdbspnum)) {
						// Reads only the 20-byte header first; the value length and the next
						// offset come from it.
						dbSpecDetail.eval(dataBuffer.qSubst(offsetSpec, 20));
						// Each value entry is a 20-byte header followed by the value itself, and
						// qdbfspln counts both. A length of 28 therefore leaves 8 value bytes,
						// which start 20 bytes after the header.
						lungh.eval(dbSpecDetail.qdbfspln.i() - 20);
						positionPtr.eval(offsetSpec.l() + 20);
						// Reads lungh bytes starting right after the header into the 50-character
						// valore.
						valore.eval(dataBuffer.qSubst(positionPtr, lungh));
						// valori collects every value of one rule, each trimmed and separated by a
						// space, within 50 characters. It is cleared at the start of each rule, so
						// values never carry over from one rule to the next.
						valori.eval(valori.qTrim().s() + " " + valore.qTrim().s());
						// The next value entry is found through the offset held in qdbfspno, not
						// by adding the entry length. The same +1 turns the 0-based offset into a
						// qSubst position.
						offsetSpec.eval(dbSpecDetail.qdbfspno.i() + 1);
						// Next value of the same rule.
						specLoop.plus(1);
					}
					// One list line per rule, written after all of its values are collected.
					valueIndex.eval(valueIndex.i() + 1);
					// The line reads: the select/omit code, the field name, the operator, then the
					// collected values, each separated by a space.
					g08Module.£08a.get(valueIndex)
							.eval(dbSpecRecord.qdbfssso.s() + " " + dbSpecRecord.qdbfssfn.s() + " " + dbSpecRecord.qdbfssop.s() + " " + valori.s());
					// Rule entries also advance by 32 bytes, matching the size of DbSpecRecord.
					offsetRange.eval(offsetRange.l() + 32);
					// Next rule of the same member.
					rangeLoop.plus(1);

				}

			}

			// Next member; the member loop ends once memberLoop exceeds memberCount.
			memberLoop.plus(1);

		}

	}

	/**
	 * Sets up everything rtvfd reads: funizzato, the refreshed fld and dsc arrays, inputFile,
	 * recordFormat and the list header. It must run first, because rtvfd uses these values without
	 * checking them.
	 */
	public void imp1() {

		// When the value is 8 the program runs as funizzato and leaves key and seq as the caller
		// passed them. Otherwise they are cleared here so no stale entries survive, and rtvfd
		// fills them.
		if (muModule.£mu_£pds_1.£pdspr.eq(8)) {
			// Under funizzato, key and seq are neither cleared here nor written by rtvfd.
			funizzato.move(RPJProgramSupport.Specials.ON);
		} else {
			// With funizzato off, rtvfd writes each key and its sequence into key and seq.
			funizzato.move(RPJProgramSupport.Specials.OFF);
			// Clears all 100 entries, so a file with fewer keys leaves the remaining entries
			// blank.
			key.clear();
			seq.clear();
		}

		// £funw1 is copied into £fund1 so that £funk1, £funk2 and £funk3 supply the file, library
		// and format names.
		funModule.£fund1.eval(funModule.£funw1);

		// File name for both DSPFLDA and the qualified name.
		nomfil.eval(funModule.£fund1.£funk1);
		nomlib.eval(funModule.£fund1.£funk2);
		nomfmt.eval(funModule.£fund1.£funk3);

		// Only when the value is not "RIT" are the field arrays refreshed for the file being
		// described.
		if (functionCode.ne("RIT")) {

			// DSPFLDA fills the twelve field arrays positionally, so the parameter order must
			// match that program. Under "RIT" the call is skipped and the arrays are not
			// refreshed.
			programSupport.qCall("DSPFLDA", new QData[] { nomfil, nomlib, fld, dsc, tip, pin, pfi, lun, dgt, dec, var, prp });

		}

		// Both parts are 10 characters, so the library always starts at position 11, as in "MYFILE
		// MYLIB     ". Trimming either part would break the qualified name passed to QDBRTVFD.
		inputFile.eval(nomfil.s() + nomlib.s());
		// A blank format name asks the API for the first record format.
		if (nomfmt.eq(RPJProgramSupport.Specials.BLANKS)) {
			// "*FIRST" is passed when no format name is given.
			recordFormat.eval("*FIRST");
		} else {
			recordFormat.eval(nomfmt);
		}

		// The list areas are cleared before rtvfd starts appending from line 1, so nothing from an
		// earlier run remains.
		g08Module.£08a.clear();
		// Cleared together with £08a and £g08cm, so no list content or command from an earlier run
		// remains.
		g08Module.£08b.clear();
		g08Module.£08c.clear();
		g08Module.£g08cm.clear();
		// £g08fu, £g08me and £g08mo receive fixed values for every run, so only the title and the
		// £g08am value change between files.
		g08Module.£g08fu.eval("01");
		g08Module.£g08me.eval("C");
		g08Module.£g08mo.eval("A");
		// £pdsnp from muModule's structure goes into £g08am.
		g08Module.£g08am.eval(muModule.£mu_£pds_1.£pdsnp);
		// Builds a title such as "Chiavi di MYLIB/MYFILE" from the first text element, in
		// library/file order.
		g08Module.£g08in.eval(txt.get(1).qTrim().s() + " " + nomlib.qTrim().s() + "/" + nomfil.qTrim().s());
		// txt(2) is the 75-character line of column titles, or its translation, used as the list
		// heading.
		g08Module.£g08te.eval(txt.get(2));

	}

	/**
	 * Inizializzazioni
	 */

	public void £inizi() {

		// The texts are translated only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// Replaces txt and accessText with their translations before they are used in the
			// list.
			£iniztr();
		}

		// Runs £atr; its £atrno value is the line that rtvfd writes between list sections.
		atrModule.£atr();

		// movel with true pads the rest of the field, so no earlier content remains after "05.00".
		messageRelease.movel("05.00", true);
		// Clears the whole field to blanks.
		messagePart.movel(RPJProgramSupport.Specials.BLANKS, true);

		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

	}

	/**
	 * Sends two translation requests with the same object type, object name and language value,
	 * one for txt and one for accessText, and copies each result back into its own array. The
	 * second request resets every field rather than relying on what the first left behind.
	 */
	public void £iniztr() {

		// Every request field is set again before each call, so nothing from the earlier call
		// carries over.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// £a£bi_me and £a£bi_al are blanked for every request.
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// Tipo oggetto da tradurre
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Nome oggetto da tradurre
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		// £a£bi_li takes the same ££b£2i value that £inizi tested before calling this method.
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		// £a£bi_d1 is "TXT" for the txt request and "£§TR" for the accessText request; this is how
		// the two requests differ.
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The texts are copied into £a£bio before the call and copied back afterwards (3620).
		// qElem gives the element count of txt, which is 10.
		archiveBridge.£a£bio.eval(txt);
		// Numero di elementi da tradurre
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));

		// Translates the texts placed in £a£bio, leaving the result in the same area.
		archiveBridge.£a£b();

		// After this line txt holds the translated texts used by imp1 and rtvfd.
		txt.eval(archiveBridge.£a£bio);

		// Starts the second request, rebuilding every request field.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// Tipo oggetto da tradurre
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Nome oggetto da tradurre
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		// Same language value as in the first request.
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		// This request differs from the first only in this value and in the array passed in
		// (accessText, 1 element).
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(accessText);
		// Numero di elementi da tradurre
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(accessText));

		// Translates the single accessText element.
		archiveBridge.£a£b();

		// After this line accessText(1) holds the translated prefix used for the access line in
		// rtvfd.
		accessText.eval(archiveBridge.£a£bio);
	}
}
