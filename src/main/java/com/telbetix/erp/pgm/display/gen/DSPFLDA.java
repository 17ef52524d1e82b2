/*
 * Lists the fields of a database file's first record format and hands each field's name, text,
 * type, buffer start and end, length, digits, decimals, variable-length flag and prompt back
 * through the parameter arrays. _main builds the qualified file name and recreates a user space in
 * QTEMP. It then has QUSLFLD fill that space, reads the 192-byte list header and walks the list
 * entries one at a time into the arrays. A second pass asks B£EQRY_AO, field by field, for a
 * description, prompt and detail text that overwrite parts of what the list returned. The steps
 * share the user space name, the qusec error structure, the header in qush0100 and the index
 * counter, so they must run in the order _main calls them.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "DSPFLDA")
public class DSPFLDA extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// PROJECT ATTRIBUTES
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3ATR atrModule;

	/**
	 * Padded to 10 characters and sent as the object code when £iniztr loads this program's texts.
	 */
	@DataDef(length = 10, value = "DSPFLDA   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter smeutiLibrary;

	/**
	 * Output array of field names, one element per list entry; with dsc through prp it holds 999
	 * slots, of which letusd fills at most 997 from the list plus an overflow marker in slot 998.
	 */
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> fld;

	@DataDef(dimension = 999, length = 50)
	private QArray<QCharacter> dsc;

	/**
	 * One-character data type copied from each entry; the value "G" makes letusd halve the length
	 * stored in lun.
	 */
	@DataDef(dimension = 999, length = 1)
	private QArray<QCharacter> tip;

	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> pin;

	/**
	 * End position in the output buffer, computed as the start position plus the buffer length
	 * minus one.
	 */
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> pfi;

	/**
	 * Length after the adjustments in letusd, so it can differ from the raw buffer length in
	 * qusflb.
	 */
	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> lun;

	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> dec;

	@DataDef(dimension = 999, length = 1)
	private QArray<QCharacter> var;

	@DataDef(dimension = 999, precision = 9, packed = true)
	private QArray<QDecimal> dgt;

	@DataDef(dimension = 999, length = 30)
	private QArray<QCharacter> prp;

	/**
	 * Element 3 is the text written into dsc when the list holds more fields than the arrays can
	 * take; £iniztr can replace all ten elements with texts returned through archiveBridge.
	 */
	@DataDef(dimension = 10, length = 75, values = { "Logici di", "File      Libreria  Descrizione",
			"Raggiunto numero max di campi", })
	private QArray<QCharacter> txt;

	private QUSEC qusec;

	/**
	 * Error structure shared by the API calls; qusbprv starts at 16, the structure's own length,
	 * and qusbavl above zero is how crtusp and rtvfld detect a reported error.
	 */
	public static class QUSEC extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER, value = "16")
		@Overlay(position = 1)
		public QBinary qusbprv;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qusbavl;

		@DataDef(length = 7)
		@Overlay(position = 9)
		public QCharacter qusei;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter quserved;
	}

	private QUSH0100 qush0100;

	/**
	 * Header layout, 192 bytes from position 1; letush fills it, and letusd and let_ao rely on its
	 * list offset qusold, entry count qusnbrle and entry size qussee.
	 */
	public static class QUSH0100 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 64)
		@Overlay(position = 1)
		public QCharacter qusua;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 65)
		public QBinary qussgh;

		@DataDef(length = 4)
		@Overlay(position = 69)
		public QCharacter qussrl;

		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter qusfn;

		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter qusau;

		@DataDef(length = 13)
		@Overlay(position = 91)
		public QCharacter qusdtc;

		@DataDef(length = 1)
		@Overlay(position = 104)
		public QCharacter qusis;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 105)
		public QBinary qussus;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 109)
		public QBinary qusoip;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 113)
		public QBinary qussip;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 117)
		public QBinary qusohs;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 121)
		public QBinary qusshs;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 125)
		public QBinary qusold;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 129)
		public QBinary qussld;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 133)
		public QBinary qusnbrle;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 137)
		public QBinary qussee;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 141)
		public QBinary qussidle;

		@DataDef(length = 2)
		@Overlay(position = 145)
		public QCharacter quscid;

		@DataDef(length = 3)
		@Overlay(position = 147)
		public QCharacter quslid;

		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter qussli;

		@DataDef(length = 42)
		@Overlay(position = 151)
		public QCharacter quserved00;
	}

	private QUSH0300 qush0300;

	public static class QUSH0300 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 64)
		@Overlay(position = 1)
		public QCharacter qusua00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 65)
		public QBinary qussgh00;

		@DataDef(length = 4)
		@Overlay(position = 69)
		public QCharacter qussrl00;

		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter qusfn00;

		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter qusau00;

		@DataDef(length = 13)
		@Overlay(position = 91)
		public QCharacter qusdtc00;

		@DataDef(length = 1)
		@Overlay(position = 104)
		public QCharacter qusis00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 105)
		public QBinary qussus00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 109)
		public QBinary qusoip00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 113)
		public QBinary qussip00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 117)
		public QBinary qusohs00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 121)
		public QBinary qusshs00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 125)
		public QBinary qusold00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 129)
		public QBinary qussld00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 133)
		public QBinary qusnbrle00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 137)
		public QBinary qussee00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 141)
		public QBinary qussidle00;

		@DataDef(length = 2)
		@Overlay(position = 145)
		public QCharacter quscid00;

		@DataDef(length = 3)
		@Overlay(position = 147)
		public QCharacter quslid00;

		@DataDef(length = 1)
		@Overlay(position = 150)
		public QCharacter qussli00;

		@DataDef(length = 42)
		@Overlay(position = 151)
		public QCharacter qusrsv1;

		@DataDef(length = 256)
		@Overlay(position = 193)
		public QCharacter qusepn;

		@DataDef(length = 128)
		@Overlay(position = 449)
		public QCharacter qusrsv2;
	}

	@DataDef(length = 7, value = "QUSLFLD", constant = true)
	private String quslfld;

	private QUSQLI qusqli;

	public static class QUSQLI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qusspace;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter qusulib;

		@DataDef(length = 8)
		@Overlay(position = 21)
		public QCharacter qusfn01;

		@DataDef(length = 10)
		@Overlay(position = 29)
		public QCharacter qusfiln;

		@DataDef(length = 10)
		@Overlay(position = 39)
		public QCharacter qusfilln;

		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter qusrfn;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter qusrride;
	}

	private QUSQLH qusqlh;

	public static class QUSQLH extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qusfilnu;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter quslibn;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter qusfilt;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter qusrfn00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 41)
		public QBinary qusrl;

		@DataDef(length = 13)
		@Overlay(position = 45)
		public QCharacter qusrfi;

		@DataDef(length = 50)
		@Overlay(position = 58)
		public QCharacter qusrtd;

		@DataDef(length = 1)
		@Overlay(position = 108)
		public QCharacter quserved01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 109)
		public QBinary qusccsid;

		@DataDef(length = 1)
		@Overlay(position = 113)
		public QCharacter qusvlf;

		@DataDef(length = 1)
		@Overlay(position = 114)
		public QCharacter qusgfi;

		@DataDef(length = 1)
		@Overlay(position = 115)
		public QCharacter qusdtfi;

		@DataDef(length = 1)
		@Overlay(position = 116)
		public QCharacter qusncfi;
	}

	/**
	 * List format requested from QUSLFLD; each entry it writes is read back through qusl0100.
	 */
	@DataDef(length = 8, value = "FLDL0100")
	private QCharacter formatName;

	/**
	 * Initial size in bytes passed to QUSCRTUS.
	 */
	@DataDef(binaryType = BinaryType.INTEGER, value = "1024")
	private QBinary userSpaceSize;

	/**
	 * 20 characters made of a 10-character space name and a 10-character library; every user-space
	 * call uses it, so they all address the same object.
	 */
	@DataDef(length = 20, value = "FILFLD    QTEMP     ")
	private QCharacter userSpaceName;

	/**
	 * Byte used to initialise the new space's contents.
	 */
	@DataDef(length = 1, value = "X'00'")
	private QCharacter initialValue;

	/**
	 * Position for QUSRTVUS, counted from 1; letush sets it to 1 and letusd moves it forward entry
	 * by entry.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary startPos;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary dataLength;

	private QUSL0100 qusl0100;

	/**
	 * One list entry laid out over 448 bytes; letusd reads each entry into it before copying
	 * selected fields into the arrays.
	 */
	public static class QUSL0100 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter qusfn02;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter qusdt;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter qusu;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 13)
		public QBinary qusobp;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 17)
		public QBinary qusibp;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 21)
		public QBinary qusflb;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 25)
		public QBinary qusigits;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 29)
		public QBinary qusdp;

		@DataDef(length = 50)
		@Overlay(position = 33)
		public QCharacter qusftd;

		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter qusec00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 85)
		public QBinary qusewl;

		@DataDef(length = 64)
		@Overlay(position = 89)
		public QCharacter qusew;

		@DataDef(length = 20)
		@Overlay(position = 153)
		public QCharacter qusch1;

		@DataDef(length = 20)
		@Overlay(position = 173)
		public QCharacter qusch2;

		@DataDef(length = 20)
		@Overlay(position = 193)
		public QCharacter qusch3;

		@DataDef(length = 10)
		@Overlay(position = 213)
		public QCharacter qusifn;

		@DataDef(length = 30)
		@Overlay(position = 223)
		public QCharacter qusafn;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 253)
		public QBinary quslaf;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 257)
		public QBinary qusdbcsc;

		@DataDef(length = 1)
		@Overlay(position = 261)
		public QCharacter qusnva;

		@DataDef(length = 1)
		@Overlay(position = 262)
		public QCharacter qusvfi;

		@DataDef(length = 4)
		@Overlay(position = 263)
		public QCharacter qusdtf;

		@DataDef(length = 1)
		@Overlay(position = 267)
		public QCharacter qusdts;

		@DataDef(length = 1)
		@Overlay(position = 268)
		public QCharacter qusvlfi;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 269)
		public QBinary qusccsid00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 273)
		public QBinary qusccsid01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 277)
		public QBinary qusccsid02;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 281)
		public QBinary qusccsid03;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 285)
		public QBinary quscs2dl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 289)
		public QBinary qusfdes;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 293)
		public QBinary qusmlol;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 297)
		public QBinary quslopl;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 301)
		public QBinary qusudtnl;

		@DataDef(length = 128)
		@Overlay(position = 305)
		public QCharacter qusudtn;

		@DataDef(length = 10)
		@Overlay(position = 433)
		public QCharacter qusudtln;

		@DataDef(length = 1)
		@Overlay(position = 443)
		public QCharacter qusdc03;

		@DataDef(length = 1)
		@Overlay(position = 444)
		public QCharacter qusdi03;

		@DataDef(length = 1)
		@Overlay(position = 445)
		public QCharacter qusdrp;

		@DataDef(length = 1)
		@Overlay(position = 446)
		public QCharacter qusdwp;

		@DataDef(length = 1)
		@Overlay(position = 447)
		public QCharacter qusdr;

		@DataDef(length = 1)
		@Overlay(position = 448)
		public QCharacter qusduc02;
	}

	private QUSL020003 qusl020003;

	public static class QUSL020003 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 1)
		public QBinary qusl020004;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 5)
		public QBinary qusotdv;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 9)
		public QBinary quslodv;

		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter qusfn22;

		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter qusdt02;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter qusu00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 25)
		public QBinary qusobp00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 29)
		public QBinary qusibp00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 33)
		public QBinary qusflb00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 37)
		public QBinary qusigits00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 41)
		public QBinary qusdp00;

		@DataDef(length = 50)
		@Overlay(position = 45)
		public QCharacter qusftd00;

		@DataDef(length = 2)
		@Overlay(position = 95)
		public QCharacter qusec01;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 97)
		public QBinary qusewl00;

		@DataDef(length = 64)
		@Overlay(position = 101)
		public QCharacter qusew00;

		@DataDef(length = 20)
		@Overlay(position = 165)
		public QCharacter qusch100;

		@DataDef(length = 20)
		@Overlay(position = 185)
		public QCharacter qusch200;

		@DataDef(length = 20)
		@Overlay(position = 205)
		public QCharacter qusch300;

		@DataDef(length = 10)
		@Overlay(position = 225)
		public QCharacter qusifn00;

		@DataDef(length = 30)
		@Overlay(position = 235)
		public QCharacter qusafn00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 265)
		public QBinary quslaf00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 269)
		public QBinary qusdbcsc02;

		@DataDef(length = 1)
		@Overlay(position = 273)
		public QCharacter qusnva00;

		@DataDef(length = 1)
		@Overlay(position = 274)
		public QCharacter qusvfi00;

		@DataDef(length = 4)
		@Overlay(position = 275)
		public QCharacter qusdtf00;

		@DataDef(length = 1)
		@Overlay(position = 279)
		public QCharacter qusdts00;

		@DataDef(length = 1)
		@Overlay(position = 280)
		public QCharacter qusvlfi00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 281)
		public QBinary qusccsid12;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 285)
		public QBinary qusccsid13;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 289)
		public QBinary qusccsid14;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 293)
		public QBinary qusccsid15;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 297)
		public QBinary quscs2dl00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 301)
		public QBinary qusfdes00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 305)
		public QBinary qusmlol00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 309)
		public QBinary quslopl00;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 313)
		public QBinary qusudtnl00;

		@DataDef(length = 128)
		@Overlay(position = 317)
		public QCharacter qusudtn00;

		@DataDef(length = 10)
		@Overlay(position = 445)
		public QCharacter qusudtln00;

		@DataDef(length = 1)
		@Overlay(position = 455)
		public QCharacter qusdc04;

		@DataDef(length = 1)
		@Overlay(position = 456)
		public QCharacter qusdi04;

		@DataDef(length = 1)
		@Overlay(position = 457)
		public QCharacter qusdrp00;

		@DataDef(length = 1)
		@Overlay(position = 458)
		public QCharacter qusdwp00;

		@DataDef(length = 1)
		@Overlay(position = 459)
		public QCharacter qusdr00;

		@DataDef(length = 1)
		@Overlay(position = 460)
		public QCharacter qusduc03;
	}

	private $ATCHG attrChange;

	/**
	 * Passed whole to QUSCUSAT; its four members keep their declared initial values because
	 * nothing here changes them.
	 */
	public static class $ATCHG extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER, value = "1")
		public QBinary $nbrva;

		@DataDef(binaryType = BinaryType.INTEGER, value = "3")
		public QBinary $atkey;

		@DataDef(binaryType = BinaryType.INTEGER, value = "1")
		public QBinary $dtlen;

		@DataDef(length = 1, value = "1")
		public QCharacter $attri;
	}

	/**
	 * Scratch copy of the buffer length, reduced and possibly halved before it becomes the lun
	 * value.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary tmpflb;

	@DataDef(length = 10)
	private QCharacter extendedAttribute;

	@DataDef(length = 10)
	private QCharacter publicAuthority;

	@DataDef(length = 50)
	private QCharacter textDescription;

	@DataDef(length = 10)
	private QCharacter replace;

	@DataDef(length = 10)
	private QCharacter domain;

	@DataDef(length = 10)
	private QCharacter libraryName;

	/**
	 * Filled by imp1 with the file name followed by the library, then passed to QUSLFLD.
	 */
	@DataDef(length = 20)
	private QCharacter file;

	@DataDef(length = 10)
	private QCharacter recordFormat;

	@DataDef(length = 1)
	private QCharacter override;

	/**
	 * Packed five-digit loop counter shared by letusd and let_ao; each sets it to 1 before its
	 * loop, so neither depends on where the other left it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Work field that pads fieldDetail to 29 characters so it covers exactly positions 1 to 29 of
	 * a dsc element.
	 */
	@DataDef(length = 29)
	private QCharacter aaa29;

	// AOS presentation code
	// Function Code
	@DataDef(length = 10)
	private QCharacter functionCode;

	// Method Code
	@DataDef(length = 10)
	private QCharacter methodCode;

	// File Name
	@DataDef(length = 10)
	private QCharacter fileName;

	// Field Name
	@DataDef(length = 10)
	private QCharacter fieldName;

	// Field Description
	@DataDef(length = 30)
	private QCharacter fieldDescription;

	// Field Prompt
	@DataDef(length = 30)
	private QCharacter fieldPrompt;

	// Error Message
	@DataDef(length = 7)
	private QCharacter errorMessage;

	// Field Details
	@DataDef(length = 20)
	private QCharacter fieldDetail;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPath;

	/**
	 * Input file name, used both for the qualified name in imp1 and as fileName in every B£EQRY_AO
	 * query.
	 */
	@DataDef(length = 10)
	private QCharacter nomfil;

	@DataDef(length = 10)
	private QCharacter nomlib;

	@Entry
	public QData[] _params() {
		// Callers pass the file name and library first, then the ten arrays in exactly this order;
		// dgt comes before dec here, unlike the declaration order.
		return new QData[] { nomfil, nomlib, fld, dsc, tip, pin, pfi, lun, dgt, dec, var, prp };
	}

	@Main
	public void _main() {
		// ***INIZIO***
		this.imp1();
		this.crtusp();
		// Needs the qualified name from imp1 and the space created by crtusp.
		this.rtvfld();
		// Reads the header only after QUSLFLD has written the list, since the offset, count and
		// entry size come from it.
		this.letush();
		// The arrays are cleared before letusd fills them, so slots past the last field come back
		// blank or zero instead of keeping the caller's values.
		this.fld.clear();
		this.dsc.clear();
		this.tip.clear();
		this.pin.clear();
		this.pfi.clear();
		this.lun.clear();
		this.dec.clear();
		this.var.clear();
		this.dgt.clear();
		this.prp.clear();
		this.letusd();
		// Runs after letusd because it looks each field up by the name letusd stored in fld.
		this.let_ao();
		// Turns on the LR indicator to end the program run.
		qRPJ.qINLR.move(RPJProgramSupport.Specials.ON);
	}

	// ***CRTUSP
	public void crtusp() {
		// The delete's outcome is not tested; qusec is passed straight on to the create call
		// below, and replace *YES there also covers a space that still exists.
		qRPJ.qCall("QUSDLTUS", new QData[] { userSpaceName, qusec });
		extendedAttribute.eval(RPJProgramSupport.Specials.BLANKS);
		publicAuthority.eval("*ALL");
		textDescription.eval(RPJProgramSupport.Specials.BLANKS);
		replace.eval("*YES");
		domain.eval("*DEFAULT");
		// Arguments follow the QUSCRTUS parameter order: name, extended attribute, size, initial
		// value, authority, text, replace, error structure, domain.
		qRPJ.qCall("QUSCRTUS", new QData[] { userSpaceName, extendedAttribute, userSpaceSize, initialValue,
				publicAuthority, textDescription, replace, qusec, domain });
		// Indicator 35 is only ever turned on in this program, never off, so it ends up on if any
		// of the create, attribute or list calls reported an error.
		if (qusec.qusbavl.gt(0)) {
			qRPJ.qIN.get(35).move(RPJProgramSupport.Specials.ON);
		}
		// Applies the attribute record in attrChange to the space just created.
		qRPJ.qCall("QUSCUSAT", new QData[] { libraryName, userSpaceName, attrChange, qusec });
		if (qusec.qusbavl.gt(0)) {
			qRPJ.qIN.get(35).move(RPJProgramSupport.Specials.ON);
		}
	}

	// ***RTVFLD
	public void rtvfld() {
		// *FIRST makes QUSLFLD list the fields of the file's first record format.
		recordFormat.eval("*FIRST");
		override.eval("0");
		qRPJ.qCall("QUSLFLD", new QData[] { userSpaceName, formatName, file, recordFormat, override, qusec });
		// On error, the header read next may not describe a valid list; only indicator 35 records
		// that.
		if (qusec.qusbavl.gt(0)) {
			qRPJ.qIN.get(35).move(RPJProgramSupport.Specials.ON);
		}
	}

	// ***LETUSH
	public void letush() {
		startPos.eval(1);
		// 192 bytes is the full length of qush0100 (positions 1 through 192), so one read fills
		// the whole header.
		dataLength.eval(192);
		qRPJ.qCall("QUSRTVUS", new QData[] { userSpaceName, startPos, dataLength, qush0100 });
	}

	public void letusd() {
		// Converts the header's list offset into a 1-based start position, matching the position 1
		// used to read the header; an offset of 192 gives position 193.
		startPos.eval(qush0100.qusold.qPlus(1));
		// Each read takes exactly one entry, whose size the header supplies.
		dataLength.eval(qush0100.qussee);
		index.eval(1);
		// qRunnable lets the runtime stop the loop early; otherwise it runs once per list entry.
		while (qRPJ.qRunnable() && index.le(qush0100.qusnbrle)) {
			// Reaching slot 998 means the list has more fields than fit; for example, with 1200
			// entries slots 1 to 997 hold fields, slot 998 holds atrModule.£atrno and the txt(3)
			// message, and the loop stops.
			if (index.eq(998)) {
				fld.get(index).eval(atrModule.£atrno);
				dsc.get(index).eval(txt.get(3));
				break;
			}

			// Reads the entry at startPos into qusl0100; this call's error result is not tested.
			qRPJ.qCall("QUSRTVUS", new QData[] { userSpaceName, startPos, dataLength, qusl0100 });
			fld.get(index).eval(qusl0100.qusfn02);
			dsc.get(index).eval(qusl0100.qusftd);
			tip.get(index).eval(qusl0100.qusdt);
			pin.get(index).eval(qusl0100.qusobp);
			// A field starting at buffer position 11 with a buffer length of 5 gets an end
			// position of 15.
			pfi.get(index).eval(qusl0100.qusobp.i() + qusl0100.qusflb.i() - 1);

			tmpflb.eval(qusl0100.qusflb);
			// A "1" in the variable-length flag removes 2 from the length, so a buffer length of
			// 42 becomes 40.
			if (qusl0100.qusvlfi.eq("1")) {
				tmpflb.eval(tmpflb.i() - 2);
			}
			// For type "G" the adjusted length is halved, so 40 becomes 20; other types keep it
			// unchanged.
			if (tip.get(index).eq("G")) {
				lun.get(index).eval(tmpflb.i() / 2D);
			} else {
				lun.get(index).eval(tmpflb);
			}

			dgt.get(index).eval(qusl0100.qusigits);
			dec.get(index).eval(qusl0100.qusdp);
			var.get(index).eval(qusl0100.qusvlfi);
			// Moves to the next entry; from position 193 with an entry size of 448, the next read
			// starts at 641.
			startPos.plus(dataLength);
			index.plus(1);
		}
	}

	// ***LET_AO
	public void let_ao() {
		// ***VERIFICA ESISTENZA FILE***
		functionCode.movel("FLD", true);
		// A POS query with a blank field name is sent first; any error message makes let_ao
		// return, leaving the arrays exactly as letusd filled them.
		methodCode.movel("POS", true);
		fileName.eval(nomfil);
		errorMessage.movel(RPJProgramSupport.Specials.BLANKS, true);
		fieldName.movel(RPJProgramSupport.Specials.BLANKS, true);
		aod_sos();
		if (errorMessage.ne(RPJProgramSupport.Specials.BLANKS)) {
			return;
		}

		// Caps the header count at 997, so the overflow marker in slot 998 is never looked up;
		// this also overwrites the count held in qush0100.
		if (qush0100.qusnbrle.gt(997)) {
			qush0100.qusnbrle.eval(997);
		}
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(qush0100.qusnbrle)) {
			functionCode.movel("FLD", true);
			methodCode.movel("LET", true);
			fileName.eval(nomfil);
			fieldName.eval(fld.get(index));
			// The error message is blanked before each query so a failure on one field does not
			// skip the next.
			errorMessage.movel(RPJProgramSupport.Specials.BLANKS, true);
			aod_sos();
			if (errorMessage.eq(RPJProgramSupport.Specials.BLANKS)) {
				// A non-blank description replaces the qSubst(30) part of dsc; the literal
				// "*BLANKS" blanks that part instead of copying the text.
				if (fieldDescription.ne(" ")) {
					if (fieldDescription.eq("*BLANKS")) {
						dsc.get(index).qSubst(30).eval(RPJProgramSupport.Specials.BLANKS);
					} else
						dsc.get(index).qSubst(30).eval(fieldDescription);
				}
				// The prompt is copied only when one is returned; otherwise prp keeps the blank
				// left by the clear in _main.
				if (fieldPrompt.ne(" ")) {
					prp.get(index).eval(fieldPrompt);
				}

				// The detail text is padded to 29 characters and overwrites positions 1 to 29 of
				// the description.
				if (fieldDetail.ne(" ")) {
					aaa29.movel(fieldDetail, true);
					dsc.get(index).qSubst(1, 29).eval(aaa29);

				}
			}

			index.plus(1);
		}

	}

	// ***AOD_SOS
	public void aod_sos() {
		// Both passes of let_ao go through this call: the caller sets the function, method, file
		// and field, and the description, prompt, error message and detail are read back
		// afterwards; indicator 37 is passed as the call's third argument.
		qRPJ.qCall("B£EQRY_AO", new QData[] { functionCode, methodCode, fileName, fieldName, fieldDescription,
				fieldPrompt, errorMessage, fieldDetail }, qRPJ.qIN.get(37));
	}

	// ***IMP1
	public void imp1() {
		// The file name followed by the library forms the qualified name that rtvfld passes to
		// QUSLFLD.
		file.eval(new StringBuilder().append(nomfil.s()).append(nomlib.s()).toString());
	}

	public void £inizi() {
		// The texts in txt are reloaded only when b£2i is not blank; otherwise they keep their
		// declared values.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}

		// Sets the release to "05.00" and blanks the path.
		dmsRelease.movel("05.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		atrModule.£atr();

	}

	// Loads the texts of txt through the "TRA" function for this program
	public void £iniztr() {
		// Fills the request structure of archiveBridge: function, object type, this program's name
		// as code, b£2i, and "TXT" in two descriptor fields, with the remaining ones blanked.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The whole txt array goes out through £a£bio, with its element count (10) in £a£bi_ne.
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		archiveBridge.£a£b();
		// Copies the returned texts back over txt, replacing every element, including the overflow
		// message that letusd uses.
		txt.eval(archiveBridge.£a£bio);
	}

}
