/*
 * Reads the MEDAV02L records whose md£pgm starts with "V5DR" and, for four kinds of record, copies
 * ranges of md£dat into a matching record that is found with a CHAIN on MEDAV01L by user and
 * program. The kind is chosen by position 9 of md£pgm ("-" or "*") or by the first two characters
 * of md£ute ("**" or "++"), checked in that order. Each kind rewrites one key character or pair to
 * "+" or "--" to build the lookup key. When the match exists medav1 is updated; otherwise a record
 * is built in the medavr buffer and written through medav1, with the work fields carrying the
 * values across.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV01L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV02L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "P_V540702A")
public class P_V540702A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public P_V540702A() {
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	protected transient QKSDataSet<MEDAV02L> medavr;

	protected transient QKSDataSet<MEDAV01L> medav1;

	@DataDef(length = 10, value = "P_V540702A")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMECON    ")
	private QCharacter libraryName;

	@DataDef(length = 15)
	private QCharacter wicdcl;

	@DataDef(length = 15)
	private QCharacter wfcdcl;

	@DataDef(length = 15)
	private QCharacter wicods;

	@DataDef(length = 15)
	private QCharacter wfcods;

	@DataDef(length = 10)
	private QCharacter wicded;

	@DataDef(length = 10)
	private QCharacter wfcded;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@DataDef(length = 10)
	private QCharacter pgmName;

	@DataDef(length = 10)
	private QCharacter userName;

	@Main
	public void _main() {

		medavr.get().md£pgm.eval("V5DR");

		// Positions medavr at the first record whose key is at or after "V5DR", so the reads start
		// at that group.
		medavr.setll(medavr.get().md£pgm);

		counter.eval(1);
		
		while (qRPJ.qRunnable()) {

			medavr.read();
			// The loop stops at end of file or at the first record whose md£pgm no longer begins
			// with "V5DR", because keyed reads leave that group once the prefix changes.
			if (qRPJ.qEof(medavr).b()) {
				break;

			}
			if (medavr.get().md£pgm.qSubst(1, 4).ne("V5DR")) {
				break;
			}
			// This test comes first, so a record with "-" in position 9 of md£pgm takes this
			// branch even if md£ute starts with "**" or "++".
			if (medavr.get().md£pgm.qSubst(9, 1).eq("-")) {

				// Takes the 6 characters at positions 172-177 and 178-183 of md£dat into the
				// 15-character fields that are later stored at positions 31-45 and 46-60.
				wicods.eval(medavr.get().md£dat.qSubst(172, 6));
				wfcods.eval(medavr.get().md£dat.qSubst(178, 6));

				pgmName.eval(medavr.get().md£pgm);
				userName.eval(medavr.get().md£ute);

				// the matching record has '+' in position 9 of the program key
				pgmName.qSubst(9, 1).eval("+");
				// The lookup key is user first, then program; for example, md£pgm "V5DRABCD-"
				// becomes "V5DRABCD+", paired with the unchanged user.
				medav1.chain(new QBufferedData[] { userName, pgmName });

				if (qRPJ.qFound(medav1).b()) {

					medavr.get().md£dat.qSubst(31, 15).eval(wicods);
					medavr.get().md£dat.qSubst(46, 15).eval(wfcods);
					medav1.update();

				} else {

					// The buffer is cleared so that only the keys and the two ranges set below
					// carry values into the written record, rather than leftovers from the record
					// just read.
					medavr.clear();
					medavr.get().md£pgm.eval(pgmName);
					medavr.get().md£ute.eval(userName);
					medavr.get().md£dat.qSubst(31, 15).eval(wicods);
					medavr.get().md£dat.qSubst(46, 15).eval(wfcods);
					medav1.write();

				}

			} else if (medavr.get().md£pgm.qSubst(9, 1).eq("*")) {

				// Four 6-character ranges, at positions 217-222, 223-228, 229-234 and 235-240, go
				// to the fields later stored at positions 1-15, 16-30, 61-70 and 71-80.
				wicdcl.eval(medavr.get().md£dat.qSubst(217, 6));
				wfcdcl.eval(medavr.get().md£dat.qSubst(223, 6));

				wicded.eval(medavr.get().md£dat.qSubst(229, 6));
				wfcded.eval(medavr.get().md£dat.qSubst(235, 6));

				pgmName.eval(medavr.get().md£pgm);
				userName.eval(medavr.get().md£ute);

				pgmName.qSubst(9, 1).eval("+");
				medav1.chain(new QBufferedData[] { userName, pgmName });

				if (qRPJ.qFound(medav1).b()) {

					medavr.get().md£dat.qSubst(1, 15).eval(wicdcl);
					medavr.get().md£dat.qSubst(16, 15).eval(wfcdcl);
					medavr.get().md£dat.qSubst(61, 10).eval(wicded);
					medavr.get().md£dat.qSubst(71, 10).eval(wfcded);
					medav1.update();

				} else {

					medavr.clear();
					medavr.get().md£pgm.eval(pgmName);
					medavr.get().md£ute.eval(userName);
					medavr.get().md£dat.qSubst(1, 15).eval(wicdcl);
					medavr.get().md£dat.qSubst(16, 15).eval(wfcdcl);
					medavr.get().md£dat.qSubst(61, 10).eval(wicded);
					medavr.get().md£dat.qSubst(71, 10).eval(wfcded);
					medav1.write();

				}

			} else if (medavr.get().md£ute.qSubst(1, 2).eq("**")) {

				wicods.eval(medavr.get().md£dat.qSubst(172, 6));
				wfcods.eval(medavr.get().md£dat.qSubst(178, 6));

				pgmName.eval(medavr.get().md£pgm);
				userName.eval(medavr.get().md£ute);

				// the matching record has '--' at the start of the user key
				userName.qSubst(1, 2).eval("--");
				medav1.chain(new QBufferedData[] { userName, pgmName });

				if (qRPJ.qFound(medav1).b()) {

					medavr.get().md£dat.qSubst(31, 15).eval(wicods);
					medavr.get().md£dat.qSubst(46, 15).eval(wfcods);
					medav1.update();

				} else {

					medavr.clear();
					medavr.get().md£pgm.eval(pgmName);
					medavr.get().md£ute.eval(userName);
					medavr.get().md£dat.qSubst(31, 15).eval(wicods);
					medavr.get().md£dat.qSubst(46, 15).eval(wfcods);
					medav1.write();

				}

			} else if (medavr.get().md£ute.qSubst(1, 2).eq("++")) {

				wicdcl.eval(medavr.get().md£dat.qSubst(217, 6));
				wfcdcl.eval(medavr.get().md£dat.qSubst(223, 6));

				wicded.eval(medavr.get().md£dat.qSubst(229, 6));
				wfcded.eval(medavr.get().md£dat.qSubst(235, 6));

				pgmName.eval(medavr.get().md£pgm);
				userName.eval(medavr.get().md£ute);

				// As in the "**" branch, the "++" user prefix is replaced by "--" to find the
				// matching record.
				userName.qSubst(1, 2).eval("--");
				medav1.chain(new QBufferedData[] { userName, pgmName });

				if (qRPJ.qFound(medav1).b()) {

					medavr.get().md£dat.qSubst(1, 15).eval(wicdcl);
					medavr.get().md£dat.qSubst(16, 15).eval(wfcdcl);
					medavr.get().md£dat.qSubst(61, 10).eval(wicded);
					medavr.get().md£dat.qSubst(71, 10).eval(wfcded);
					medav1.update();

				} else {

					medavr.clear();
					medavr.get().md£pgm.eval(pgmName);
					medavr.get().md£ute.eval(userName);
					medavr.get().md£dat.qSubst(1, 15).eval(wicdcl);
					medavr.get().md£dat.qSubst(16, 15).eval(wfcdcl);
					medavr.get().md£dat.qSubst(61, 10).eval(wicded);
					medavr.get().md£dat.qSubst(71, 10).eval(wfcded);
					medav1.write();

				}

			}

			// counter starts at 1, so it ends one above the number of "V5DR" records handled.
			counter.plus(1);
		}

		// Setting the last-record indicator ends the program once the group has been processed.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {
	}

}
