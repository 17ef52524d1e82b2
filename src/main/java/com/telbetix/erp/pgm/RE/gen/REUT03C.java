/*
 * Converts each "RN" record of c£aliar into an object value written through £C£f, then deletes it.
 * First, the sk_b£n table is passed to program B£AM60. Next, _main reads the records keyed "RN" in
 * key order. For each e$cod2 code it recognises, _main sets the number slot ççnump and calls
 * ese_con, which uses the record _main has just read. Records coded MSN or SEG are deleted without
 * being written, and records with any other code are left in place.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ALIA0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REUT03C")
public class REUT03C extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3Cua3F £C£f;
	@Inject
	private ua3DMS £Dms;

	/**
	 * Keyed dataset shared by _main and ese_con: _main positions it and reads it, and both methods
	 * delete its current record.
	 */
	protected transient QKSDataSet<Cua3ALIA0L> c£aliar;

	@DataDef(length = 10, value = "REUT03C   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;
	/**
	 * Fixed table of 53-character rows, passed unchanged as the only parameter of B£AM60 before
	 * any record is read.
	 */
	@DataDef(dimension = 300, length = 53, values = { "TD B£NRNA30            Cellulare Aziendale",
			"TC F INTEL               000000000000000000", "TC              100200000",
			"TD B£NRNA32            Cellulare Personale", "TC F INTEL               000000000000000000",
			"TC              100200000", "TD B£NRNA34            Fisso Ufficio",
			"TC F INTEL               000000000000000000", "TC              100200000",
			"TD B£NRNA36            Fax Ufficio", "TC F INTEL               000000000000000000",
			"TC              100200000", "TD B£NRNA38            Fisso Personale",
			"TC F INTEL               000000000000000000", "TC              100200000",
			"TD B£NRNA50            ID LinkedIn", "TC F INTEL               000000000000000000",
			"TC              100200000", "TD B£NRNA52            ID Skype",
			"TC F INTEL               000000000000000000", "TC              100200000",
			"TD B£NRNA54            ID Twitter", "TC F INTEL               000000000000000000",
			"TC              100200000", "TD B£NRNA56            ID Facebook",
			"TC F INTEL               000000000000000000", "TC              100200000",
			"!!! Tappo: lasciare in fondo" })
	private QArray<QCharacter> sk_b£n;
	@DataDef(length = 12)
	private QCharacter k_e$tip1;
	/**
	 * Number slot that ese_con writes into; _main sets it immediately before each ese_con call.
	 */
	@DataDef(length = 3)
	private QCharacter ççnump;
	/**
	 * Pass counter: it starts at 1 and grows by one per record read, so after three records it
	 * holds 4.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reut03c_1;

	@Main
	public void _main() {
		// The B£AM60 call happens once, before the dataset is positioned.
		qRPJ.qCall("B£AM60", new QData[] { sk_b£n });
		k_e$tip1.eval("RN");
		// Positions at the first "RN" key; each reade then returns the next record with that same
		// key, so the loop ends at the first other key or at end of file.
		c£aliar.setll(k_e$tip1);
		£mu_reut03c_1.eval(1);
		// The loop also stops as soon as qRunnable turns false.
		while (qRPJ.qRunnable()) {
			c£aliar.reade(k_e$tip1);
			if (qRPJ.qEof(c£aliar).b()) {
				break;
			}
			// Each code maps to one slot; for example "FAX" gives "A36" and "SKY" gives "A52".
			if (c£aliar.get().e$cod2.eq("CEL")) {
				ççnump.eval("A30");
				ese_con();
			} else if (c£aliar.get().e$cod2.eq("CEP")) {
				ççnump.eval("A32");
				ese_con();
			} else if (c£aliar.get().e$cod2.eq("FAX")) {
				ççnump.eval("A36");
				ese_con();
			} else if (c£aliar.get().e$cod2.eq("INT")) {
				ççnump.eval("A34");
				ese_con();
			} else if (c£aliar.get().e$cod2.eq("SKY")) {
				ççnump.eval("A52");
				ese_con();
			} else if (c£aliar.get().e$cod2.eq("TEP")) {
				ççnump.eval("A38");
				ese_con();
			} else if (c£aliar.get().e$cod2.eq("MSN") || c£aliar.get().e$cod2.eq("SEG")) {
				// These two codes are removed without any write, unlike the mapped codes.
				c£aliar.delete();
			}

			£mu_reut03c_1.plus(1);
		}
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {

	}

	/**
	 * Writes the current alias value as number ççnump of the "RN" object given by e$cod1, then
	 * deletes the alias once written; ççnump must be set before the call.
	 */
	public void ese_con() {
		// Clearing the parameter structure first keeps fields from the previous record out of this
		// write.
		£C£f.c£eso0.clear();
		£C£f.£c£ffu.eval("WRI");
		£C£f.£c£fme.eval("");
		£C£f.c£eso0.p£tprc.eval("£RN");
		£C£f.c£eso0.p£tp01.eval("RN");
		// The object code comes from e$cod1, and the value written comes from e$alia of the same
		// record.
		£C£f.c£eso0.p£cd01.eval(c£aliar.get().e$cod1);
		£C£f.c£eso0.p£nump.eval(ççnump);
		£C£f.c£eso0.p£cdva.eval(c£aliar.get().e$alia);
		// The outcome of the call is reported in £c£f35, which the next step tests.
		£C£f.£c£f();
		// The alias is deleted only when the write succeeded (indicator 35 off), so a failed write
		// keeps it.
		if (£C£f.£c£f35.eq(RPJProgramSupport.Specials.OFF))
			c£aliar.delete();
	}
}
