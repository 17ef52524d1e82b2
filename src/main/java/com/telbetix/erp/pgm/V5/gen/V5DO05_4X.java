/*
 * Walks the MEDAV02L records whose md£pgm equals okey. Each '**' record whose first three md£dat
 * characters pass the service-program check in £ritsm gets md£pgm renamed to nkey plus those
 * characters, and so do the matching '++' and '--' records found by key in MEDAV01L. £ritsm shares
 * data with the loop only through the rit* fields and indicators 35 and 36. After each rename
 * md£pgm is reset to okey, so the next reade keeps scanning the same key group.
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05_4X")
public class V5DO05_4X extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// Program support
	@Inject
	private RPJProgramSupport qRPJ;

	// Display support
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	// Files
	protected transient QKSDataSet<MEDAV02L> medavr;
	protected transient QKSDataSet<MEDAV01L> medavn;

	// Fields
	@DataDef(length = 10, value = "V5DO05_4X ")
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
	private QDecimal ritIn35;
	@DataDef(precision = 1, packed = true)
	private QDecimal ritIn36;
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
	private QCharacter uteCode;
	@DataDef(length = 3)
	private QCharacter datCode;

	// Buildered fields
	@DataDef(length = 8)
	private QCharacter pgmKey;

	@Main
	public void _main() {

		// MEDAV02L file
		medavr.get().md£pgm.movel(okey);
		// Positions before the first record with md£pgm equal to okey; reade then returns only
		// records with that key and turns indicator 50 on when none remain.
		medavr.setll(new QBufferedData[] { medavr.get().md£pgm });
		// Starts at 1 and grows once per record read, renamed or not, so after the loop it holds
		// records read plus one.
		recordCount.eval(1);

		while (qRPJ.qRunnable()) {

			// Read next line
			medavr.reade(new QBufferedData[] { medavr.get().md£pgm }, qRPJ.qIN.get(50)
			// eof
			);
			if (!qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
				break;

			// User code
			uteCode.movel(medavr.get().md£ute, true);
			// Records of any other user code are only counted.
			if (uteCode.eq("**")) {

				// Date code
				datCode.eval(medavr.get().md£dat.qSubst(1, 3));
				// A blank date code skips the record, so no key is built from blanks.
				if (datCode.ne(RPJProgramSupport.Specials.BLANKS)) {

					// Check the element through the service program
					ritst.movel("V5D");
					ritel.movel(datCode);
					£ritsm();

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

						// Rename program key
						pgmKey.cat(nkey, datCode, 0, true);
						medavr.get().md£pgm.movel(pgmKey);
						medavr.update();

						// Rename the '++' record
						medavr.get().md£ute.movel("++");
						medavr.get().md£pgm.movel(okey, true);
						// The '++' and '--' records are looked up by user code plus the old key
						// okey, both set through medavr's record fields.
						medavn.chain(new QBufferedData[] { medavr.get().md£ute, medavr.get().md£pgm }, qRPJ.qIN.get(51)
						// nf
						);
						// Indicator 51 off means the chain found the record; when it is not found,
						// neither the key change nor the update happens, and indicator 52 plays
						// the same part for '--'.
						if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF))
							medavr.get().md£pgm.movel(pgmKey);
						if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF))
							medavn.update();

						// Rename the '--' record
						medavr.get().md£ute.movel("--");
						medavr.get().md£pgm.movel(okey, true);
						medavn.chain(new QBufferedData[] { medavr.get().md£ute, medavr.get().md£pgm }, qRPJ.qIN.get(52)
						// nf
						);
						if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF))
							medavr.get().md£pgm.movel(pgmKey);
						if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF))
							medavn.update();
						// Put the original key back for the next reade.
						medavr.get().md£pgm.movel(okey, true);

					}
				}

			}

			// End of reading cycle
			recordCount.plus(1);
		}

		// End of job
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Calls a service program with the rit* fields as parameters and hands its two result flags
	 * back in indicators 35 and 36; callers set ritst and ritel first.
	 */
	public void £ritsm() {
		// Salva contesto ?
		if (!£Mub.££atco.ne("")) {
		} else {

			// Ambito e contesto
			if (ritam.eq(RPJProgramSupport.Specials.BLANK))
				ritam.eval(£Mub.££ambi);
			if (ritco.eq(""))
				ritco.movel(£Mub.££cont);

			// Data
			if (ritdt.eq(0))
				ritdt.movel(£Mub.££date);

		}
		if (ritam.eq(RPJProgramSupport.Specials.BLANK))
			ritam.eval(£Mub.£mu_£pds_1.£pdsnp);

		// Messaggio di ritorno
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritds.movel(RPJProgramSupport.Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}

		// Nome programma servizi
		ritpg.move(RPJProgramSupport.Specials.BLANKS);
		// A blank ritma selects 'B£AR10' followed by ritlc as the program name; any other value
		// selects 'B£AR10A'.
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}

		// Richiamo programma servizi
		ritIn35.eval(0);
		ritIn36.eval(0);
		// The 23 fields are passed positionally in this order; ritIn35 and ritIn36 are zeroed
		// first, so a flag the called program leaves untouched reads as 0.
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, ritIn35, ritIn36, ritma, ritrs, ritli, ritpa, ritlu, ritfl,
				ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });

		// Restore modality
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);

		// Messaggio di ritorno
		qRPJ.qIN.get(35).move(ritIn35);
		qRPJ.qIN.get(36).move(ritIn36);

		// Cancella contesto
		ritco.clear();
		// Clearing ritco and ritdt lets the next call refill them from £Mub when ££atco is set, as
		// blanking ritlc resets the program-name suffix.
		ritdt.clear();

	}

	public void £inizi() {

		// Parameter definitions
		dmsrl.movel("04.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Joining 'V5DO05' and 'P ' without blanks and cutting to 7 positions gives okey
		// 'V5DO05P'; nkey is the 5-character prefix of renamed keys.
		okey.cat("V5DO05", "P ", 0, true);
		nkey.movel("V5DR_", true);

	}

}
