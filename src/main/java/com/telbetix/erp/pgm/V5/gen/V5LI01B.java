/*
 * Looks up up to five values in a keyed list file for a caller-supplied key or, for function CA,
 * reduces value1 by value2 to value5 as successive percentages. Every call first runs imp1, which
 * reloads listDs through ritesModule only when areaCode or caCode differs from the previous call.
 * The choice between lookup and calculation depends on muModule's £pdspr. Results go back through
 * the parameters, which are updated in place, and resultCode signals a failed lookup.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3LIST0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5LI01B")
public class V5LI01B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3RITES ritesModule;

	/**
	 * Keyed access to Cua3LIST0L; let1 positions on the full parameter key and reads within its
	 * first five fields.
	 */
	protected transient QKSDataSet<Cua3LIST0L> listRecords;

	
	@DataDef(length=10, value="V5LI01B   ")
	private QCharacter programId;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceId;
	@DataDef(length=100) private Cua3L$DS listDs;
	@DataDef(length=7) private QCharacter resultCode;
	@DataDef(length=2) private QCharacter function;
	@DataDef(precision=11, packed=true) private QDecimal loopCounter;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal scratchDecimal;
	@DataDef(length=2) private QCharacter areaCode;
	@DataDef(length=3) private QCharacter caCode;
	@DataDef(length=3) private QCharacter section;
	@DataDef(length=15) private QCharacter key1;
	@DataDef(length=15) private QCharacter key2;
	@DataDef(length=15) private QCharacter key3;
	@DataDef(length=4) private QCharacter detail;
	@DataDef(precision=8, packed=true) private QDecimal detailValue;
	@DataDef(precision=11, scale=3, packed=true) private QDecimal lowValue;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal value1;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal value2;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal value3;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal value4;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal value5;
	@DataDef(precision=8, packed=true) private QDecimal dateValue;
	@DataDef(precision=11, scale=3, packed=true) private QDecimal listOffset;
	/**
	 * Hold the pair imp1 last looked up, so repeated calls with the same areaCode and caCode skip
	 * the £rites call.
	 */
	@DataDef(length=2) private QCharacter oldAreaCode;
	@DataDef(length=3) private QCharacter oldCaCode;
	@DataDef(length=15) private QCharacter searchKey1;
	@DataDef(length=15) private QCharacter searchKey2;
	@DataDef(length=15) private QCharacter searchKey3;

	@Entry
	public QData[] _params() {
		return new QData[]{
				areaCode,
				caCode,
				section,
				key1,
				key2,
				key3,
				detail,
				detailValue,
				lowValue,
				value1,
				value2,
				value3,
				value4,
				value5,
				dateValue,
				listOffset,
				resultCode,
				function
		};
	}

	@Main
	public void _main() {
		imp1();
		// Lookup and calculation never run together: when £pdspr is 17 or less, function is not
		// examined, so clc1 runs only when £pdspr exceeds 17 and function is CA.
		if(muModule.£mu_£pds_1.£pdspr.le(17)) {
			let1();
		}
		else if(function.eq("CA")) {
			clc1();
		}
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp1() {
		if(areaCode.ne(oldAreaCode) || caCode.ne(oldCaCode)) {
			oldAreaCode.movel(areaCode);
			oldCaCode.movel(caCode);
			// £ritst starts from the fixed C£L prefix and then takes areaCode, while caCode goes
			// into £ritel.
			ritesModule.£ritst.movel("C£L  ");
			ritesModule.£ritst.move(areaCode);
			ritesModule.£ritel.movel(caCode, true);
			ritesModule.£rites();
			// The two separate tests on indicator 35 clear listDs when it is on and load it from
			// £ritli when it is off.
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				listDs.clear();
			}
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				listDs.movel(ritesModule.£ritli);
			}
		}
	}

	public void let1() {
		// Working copies let the retry change searchKey2 without altering the key2 parameter.
		searchKey1.movel(key1);
		searchKey2.movel(key2);
		searchKey3.movel(key3);
		// setgt on the full eight-field key followed by readpe on the first five reads the last
		// record whose full key is not above the given one, within the same five-field prefix.
		// searchKey3 is taken from key3.
		listRecords.setgt(new QBufferedData[]{areaCode, caCode, section, searchKey1, searchKey2, searchKey3, detail, detailValue});
		listRecords.readpe(new QBufferedData[]{areaCode, caCode, section, searchKey1, searchKey2}, qRPJ.qIN.get(81));
		// Not found: retry once with the generic "**" key
		if(qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)) {
			// The counter runs from 1 to 1, so the body executes at most once and stops early if
			// qRunnable() is false. Only searchKey2 becomes "**"; section, searchKey1 and
			// searchKey3 keep the caller's values.
			loopCounter.eval(1);
			while(qRPJ.qRunnable() && loopCounter.le(1)) {
				searchKey2.movel("**", true);
				listRecords.setgt(new QBufferedData[]{areaCode, caCode, section, searchKey1, searchKey2, searchKey3, detail, detailValue});
				listRecords.readpe(new QBufferedData[]{areaCode, caCode, section, searchKey1, searchKey2}, qRPJ.qIN.get(81));
				loopCounter.plus(1);
			}
		}
		// Indicator 81 does not change between these tests, so either all five values are copied
		// from the record found or none is. When nothing is found, value1 to value5 keep what the
		// caller passed.
		if(qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			value1.eval(listRecords.get().lçva01);
		}
		if(qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			value2.eval(listRecords.get().lçva02);
		}
		if(qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			value3.eval(listRecords.get().lçva03);
		}
		if(qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			value4.eval(listRecords.get().lçva04);
		}
		if(qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF)) {
			value5.eval(listRecords.get().lçva05);
		}
		// resultCode is set only here; after a successful read it keeps the caller's value.
		if(qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)) {
			resultCode.movel("BAS0001");
		}
	}

	// Reduces value1 by value2..value5 applied one after another as percentages
	public void clc1() {
		// Each percentage applies to the already reduced value1, so the cuts compound. For
		// example, value1 100 with value2 10 and value3 5 gives 100 - 10 = 90, then 90 - 4.5 =
		// 85.5, a 14.5 percent total rather than 15. A zero percentage leaves value1 unchanged.
		scratchDecimal.eval(value1.qMult(value2));
		scratchDecimal.divide(100, true);
		value1.minus(scratchDecimal);
		scratchDecimal.eval(value1.qMult(value3));
		scratchDecimal.divide(100, true);
		value1.minus(scratchDecimal);
		scratchDecimal.eval(value1.qMult(value4));
		scratchDecimal.divide(100, true);
		value1.minus(scratchDecimal);
		scratchDecimal.eval(value1.qMult(value5));
		scratchDecimal.divide(100, true);
		value1.minus(scratchDecimal);
	}


	public void £inizi() {
	}

	//DATA STRUCTURES	
	public static class Cua3L$DS extends QDataStructWrapper
		{
		private static final long serialVersionUID = 1L;
				/**
				 * listDs as loaded from £ritli: seven fields over positions 1 to 24 of its 100
				 * characters.
				 */
				@DataDef(length=2) @Overlay(position=1) public QCharacter t$liss;
				@DataDef(length=1) @Overlay(position=3) public QCharacter t$vdel;
				@DataDef(length=2) @Overlay(position=4) public QCharacter t$c£la;
				@DataDef(length=8) @Overlay(position=6) public QCharacter t$c£lb;
				@DataDef(length=8) @Overlay(position=14) public QCharacter t$c£lc;
				@DataDef(length=2) @Overlay(position=22) public QCharacter t$c£ld;
				@DataDef(length=1) @Overlay(position=24) public QCharacter t$c£le;
		}
	
	}
