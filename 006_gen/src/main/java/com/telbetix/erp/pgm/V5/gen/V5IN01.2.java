package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	public static enum TAG {
		G9GES1, G9TES1, G9MODL, G9DEIN, G9MAIN, S1IMPVIS, IMP2F, G9CTRR, GZMAIN, S0MAIN, S1GES1, S1MAIN
	}

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	// Function data structure
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(precision = 8, packed = true)
	private QDecimal dat1ol;
	@DataDef(length = 15)
	private QCharacter cdclol;
	@DataDef(length = 35)
	private QCharacter dsogol;
	@DataDef(length = 10)
	private QCharacter xpdsnp;
	@DataDef(length = 10)
	private QCharacter int1ol;
	@DataDef(length = 10)
	private QCharacter int2ol;
	@DataDef(length = 10)
	private QCharacter int3ol;
	@DataDef(length = 10)
	private QCharacter int4ol;
	@DataDef(length = 10)
	private QCharacter int5ol;
	@DataDef(length = 20)
	private QCharacter string;
	/**
	 * Packed with precision 2, so it holds at most two digits and cannot count past 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal çi;
	@DataDef(length = 3)
	private QCharacter tdocol;

	@DataDef(length = 1)
	private QCharacter p$in56;

	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 1)
	private QCharacter £crdec;
	@DataDef(length = 1)
	private QCharacter newges;

	// Function data structure
	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	@DataDef(length = 1)
	private QCharacter ndprol;
	@DataDef(length = 1)
	private QCharacter ndq1ol;
	@DataDef(length = 1)
	private QCharacter ndq2ol;
	@DataDef(length = 35)
	private QCharacter w£cdcl;
	@DataDef(length = 1)
	private QCharacter meto;
	@DataDef(length = 30)
	private QCharacter x£v5ds;
	@DataDef(length = 2)
	private QCharacter v5dsol;
	@DataDef(length = 3)
	private QCharacter tmodol;
	@DataDef(length = 1)
	private QCharacter xv5pr3;
	@DataDef(length = 1)
	private QCharacter xv5pr4;
	@DataDef(length = 1)
	private QCharacter xv5pr5;
	@DataDef(length = 10)
	private QCharacter pgmlis;
	@DataDef(length = 1)
	private QCharacter lisok;
	@DataDef(length = 10)
	private QCharacter oldlis;
	@DataDef(length = 10)
	private QCharacter pgmmod;
	@DataDef(length = 1)
	private QCharacter modok;
	@DataDef(length = 10)
	private QCharacter oldmod;
	@DataDef(length = 33)
	private QCharacter aaa033;

	@DataDef(length = 3)
	private QCharacter tçtdocold;
	@DataDef(precision = 5, packed = true)
	private QDecimal j;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_12;

	@DataDef(precision = 3, packed = true)
	private QDecimal $j1;

	@DataDef(precision = 3, packed = true)
	private QDecimal $j2;

	@DataDef(length = 1)
	private QCharacter olint6;
	@DataDef(precision = 2, packed = true)
	private QDecimal numdat;
	@DataDef(length = 1)
	private QCharacter olform;
	@DataDef(precision = 2, packed = true)
	private QDecimal nume;
	@DataDef(precision = 2, packed = true)
	private QDecimal a;
	@DataDef(precision = 2, packed = true)
	private QDecimal b;
	
	@DataDef(length = 3)
	private QCharacter v5acol;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_13;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_4;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_5;

	@Entry
	public QData[] _params() {
		// The order of this array fixes the position of each entry parameter, so reordering it
		// changes which caller argument lands in which field.
		return new QData[] { //
				çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, //
				£Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Runs before the main logic, so the structured views must be loaded from the raw parameter
	 * buffers here or the program would read stale data.
	 */
	@PreMain
	public void _entry() {
		// data structure eval
		£Fun.£fund1.eval(£Fun.£funw1);
		// The second generic buffer is read through the V5 parameter structure, so its layout must
		// match that structure.
		£V5.£v5pds.eval(£Fun.£funw2);
	}

	/**
	 * Runs after the main logic. It mirrors the entry step in the opposite direction, so that
	 * changes made to the structures reach the caller's buffers.
	 */
	@PostMain
	public void _exit() {
		// data structure eval upd
		£Fun.£funw1.eval(£Fun.£fund1);
		// Without this copy back, updates to the V5 parameter structure would be lost when the
		// program returns.
		£Fun.£funw2.eval(£V5.£v5pds);
	}

}
