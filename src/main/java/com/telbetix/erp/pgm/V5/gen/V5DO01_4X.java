/*
 * Renames program-key entries in a keyed record file by walking every record that carries a fixed
 * old key. For each record whose user field is "**" and whose data field starts with a non-blank
 * 3-character code, it calls an external checking program through £ritsm. If that check reports no
 * error, it moves the record to a new key built from a prefix plus the code, then handles the "++"
 * and "--" companion records found through the second keyed view. £inizi fills the old key and the
 * new-key prefix that _main reads.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV01L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV02L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO01_4X")
public class V5DO01_4X extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	/**
	 * Keyed by the program field, which both positions the loop and receives the new key on
	 * update.
	 */
	protected transient QKSDataSet<MEDAV02L> medavr;

	/**
	 * Keyed by user field plus program field, and used to look up the "++" and "--" companions.
	 */
	protected transient QKSDataSet<MEDAV01L> medavn;

	@DataDef(length = 10, value = "V5DO01_4X ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMECON    ")
	private QCharacter fileName;

	@DataDef(length = 30)
	private QCharacter ritds;

	@DataDef(length = 2)
	private QCharacter rittp;

	@DataDef(length = 5)
	private QCharacter ritst;

	@DataDef(length = 15)
	private QCharacter ritel;

	@DataDef(length = 1)
	private QCharacter ritma;

	@DataDef(length = 1)
	private QCharacter ritrs;

	@DataDef(length = 10)
	private QCharacter ritpg;

	@DataDef(precision = 1, packed = true)
	private QDecimal errorFlag;

	@DataDef(precision = 1, packed = true)
	private QDecimal warningFlag;

	@DataDef(length = 100)
	private QCharacter ritli;

	@DataDef(length = 100)
	private QCharacter ritpa;

	@DataDef(length = 200)
	private QCharacter ritlu;

	@DataDef(length = 20)
	private QCharacter ritfl;

	@DataDef(length = 10)
	private QCharacter ritfu;

	@DataDef(length = 10)
	private QCharacter ritme;

	@DataDef(length = 10)
	private QCharacter ritam;

	@DataDef(length = 10)
	private QCharacter ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;

	@DataDef(length = 7)
	private QCharacter ritms;

	@DataDef(length = 10)
	private QCharacter ritfi;

	@DataDef(length = 45)
	private QCharacter ritva;

	@DataDef(length = 2)
	private QCharacter ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;

	@DataDef(length = 1)
	private QCharacter ritta;

	@DataDef(length = 1)
	private QCharacter ritlc;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	@DataDef(length = 7)
	private QCharacter okey;

	@DataDef(length = 5)
	private QCharacter nkey;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount;

	@DataDef(length = 2)
	private QCharacter userCode;

	@DataDef(length = 3)
	private QCharacter subCode;

	@DataDef(length = 8)
	private QCharacter fullKey;

	@Main
	public void _main() {
		(medavr.get()).md£pgm.movel(okey);
		// Positions before the first record whose program field equals okey, so the reade calls
		// below see only records with that key.
		medavr.setll(new QBufferedData[] { (medavr.get()).md£pgm });
		recordCount.eval(1);
		while (qRPJ.qRunnable()) {

			// Indicator 50 comes on when no further record matches the key, which ends the loop.
			medavr.reade(new QBufferedData[] { (medavr.get()).md£pgm }, qRPJ.qIN.get(50));
			if (!qRPJ.qIN.get(50).eq(Specials.OFF))
				break;

			userCode.movel((medavr.get()).md£ute, true);
			if (userCode.eq("**")) {
				// Only the first 3 characters of the data field are used, and an all-blank code
				// skips the record.
				subCode.eval((medavr.get()).md£dat.qSubst(1, 3));
				if (subCode.ne(Specials.BLANKS)) {
					ritst.movel("V5D");
					ritel.movel(subCode);
					// £ritsm resets indicator 35 and sets it from the called program's error flag,
					// so the rename runs only when no error is returned.
					£ritsm();
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						// Concatenation with zero blanks joins the 5-character prefix and the
						// 3-character code, for example "V5DO_" plus "ABC" gives "V5DO_ABC", which
						// fills the 8-character key exactly.
						fullKey.cat(nkey, subCode, 0, true);
						(medavr.get()).md£pgm.movel(fullKey);
						// After this rewrite the record no longer carries okey, so the next reade
						// does not return it again.
						medavr.update();
						(medavr.get()).md£ute.movel("++");
						(medavr.get()).md£pgm.movel(okey, true);
						// The user and program fields are switched to the companion key before the
						// lookup, and indicator 51 is off when a match exists.
						medavn.chain(new QBufferedData[] { (medavr.get()).md£ute, (medavr.get()).md£pgm },
								qRPJ.qIN.get(51));
						if (qRPJ.qIN.get(51).eq(Specials.OFF))
							(medavr.get()).md£pgm.movel(fullKey);
						if (qRPJ.qIN.get(51).eq(Specials.OFF))
							medavn.update();
						(medavr.get()).md£ute.movel("--");
						(medavr.get()).md£pgm.movel(okey, true);
						medavn.chain(new QBufferedData[] { (medavr.get()).md£ute, (medavr.get()).md£pgm },
								qRPJ.qIN.get(52));
						if (qRPJ.qIN.get(52).eq(Specials.OFF))
							(medavr.get()).md£pgm.movel(fullKey);
						if (qRPJ.qIN.get(52).eq(Specials.OFF))
							medavn.update();
						// The original key goes back for the next reade.
						(medavr.get()).md£pgm.movel(okey, true);
					}
				}
			}

			// The counter starts at 1 and grows once for each record read.
			recordCount.plus(1);

		}
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Fills default values and calls an external program with a fixed 23-field parameter list,
	 * then returns its error and warning results in indicators 35 and 36.
	 */
	public void £ritsm() {
		// The defaults are copied only into fields that are still blank or zero, so values set by
		// the caller are kept.
		if (muModule.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK)) {
				ritam.eval(muModule.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}
		}
		if (ritam.eq(Specials.BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		ritpg.move(Specials.BLANKS);
		if (ritma.eq(" ")) {
			// When ritma is blank the name becomes "B£AR10" followed by ritlc, because the
			// trailing blank is dropped by the zero-blank concatenation. Otherwise it is the fixed
			// name "B£AR10A".
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		// Both flags are zeroed before the call so that results from an earlier call do not carry
		// over.
		errorFlag.eval(0);
		warningFlag.eval(0);
		qRPJ.qCall(ritpg.s(),
				new QData[] { ritst, ritel, ritds, errorFlag, warningFlag, ritma, ritrs, ritli, ritpa, ritlu, ritfl,
						ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		ritlc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(errorFlag);
		qRPJ.qIN.get(36).move(warningFlag);
		// These are cleared after the call so that the next call receives fresh defaults again.
		ritco.clear();
		ritdt.clear();
	}

	public void £inizi() {
		/*  PARAMETERS */
		dmsrl.movel("04.00", true);
		dmspt.movel(Specials.BLANKS, true);
		// Zero-blank concatenation gives "V5DO01P", which fits the 7-character okey.
		okey.cat("V5DO01", "P ", 0, true);
		nkey.movel("V5DO_", true);
	}
}
