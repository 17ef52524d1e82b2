/*
 * Posts a detail line's movement amounts into running totals and then recomputes the detail's
 * status. Callers pass header and detail fields by position, along with two ten-element amount
 * arrays held in the V5I module. _main saves the caller's level and picks a quantity mode in
 * v5Module's parameter structure from the action code and detail type. Outside DETSTA mode it also
 * adds the incoming amounts into £5id. detsta then reads the document row, passes the totals to
 * the V5Q module, may call a program chosen by document type, and derives statusD through the SAG
 * module; letter codes are handed to an optional exit program.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5I;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V5I0")
public class V5V5I0 extends RPJProgram {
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
	private ua3V5I v5iModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5Q v5qModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3SAG sagModule;
	@Inject
	private ua3CKO ckoModule;

//	Files
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;

//	Variables
	@DataDef(length = 10, value = "V5V5I0    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceId;
	/**
	 * Working copy of the incoming £5io totals. Positions 1-5 and 6-10 are paired, so element n
	 * always travels with element n+5, both in the sign flip and in the tq routines.
	 */
	@DataDef(dimension = 10, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> amounts;
	@DataDef(length = 1)
	private QCharacter oldLevelFlag;
	/**
	 * One-digit packed work field that turns the character levelO into a number through a
	 * left-adjusted move.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal nnn010Work;
	@DataDef(precision = 2, packed = true)
	private QDecimal levelIndex;
//	Named records
	private V5RDOC0F v5rdoc;
//	Data structures
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	@DataDef(length = 100)
	private V51$DS v51Ds;

	/**
	 * Blank until tqpgag first checks for the exit program, then "1" if it was found and "0" if
	 * not.
	 */
	@DataDef(length = 1)
	private QCharacter tqExitFlag;

	@DataDef(length = 10)
	private QCharacter v5FunctionCode;
	@DataDef(length = 10)
	private QCharacter v5MemberCode;

	@DataDef(length = 1)
	private QCharacter actionCode;
	@DataDef(length = 1)
	private QCharacter parameterLo;
	@DataDef(length = 2)
	private QCharacter parameterSo;
	@DataDef(length = 1)
	private QCharacter flagO;
	@DataDef(length = 1)
	private QCharacter levelO;
	@DataDef(length = 1)
	private QCharacter stateO;
	@DataDef(length = 3)
	private QCharacter codeO;
	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumberO;

	@DataDef(length = 1)
	private QCharacter typeD;
	@DataDef(length = 2)
	private QCharacter unitD;
	@DataDef(length = 2)
	private QCharacter areaD;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal amountD;
	@DataDef(length = 1)
	private QCharacter levelD;
	@DataDef(length = 2)
	private QCharacter statusD;
	@DataDef(length = 1)
	private QCharacter flagD;
	@DataDef(length = 1)
	private QCharacter levelD2;
	@DataDef(length = 1)
	private QCharacter stateD;
	@DataDef(length = 2)
	private QCharacter holdD;
	@DataDef(length = 3)
	private QCharacter codeD;
	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumberD;

	@DataDef(precision = 5, packed = true)
	private QDecimal outIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	@DataDef(length = 3)
	private QCharacter callFunction;
	@DataDef(length = 3)
	private QCharacter callReturnCode;
	@DataDef(length = 10)
	private QCharacter programAggregate;

	@DataDef(length = 10)
	private QCharacter inFunctionCode;
	@DataDef(length = 10)
	private QCharacter inMemberCode;
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;
	/**
	 * Last document type whose V5D table entry was loaded into v5dDs; qtamas reloads the entry
	 * only when the row's type differs from it.
	 */
	@DataDef(length = 3)
	private QCharacter oldDocType;

	public enum TAG {
		G9DETS, G9CALM, G8DETS
	}

	@Entry
	public QData[] _params() {
		// Order matters: callers pass these by position. tqpgag forwards nearly the same list to
		// the exit program, with the first two slots replaced and the V5 parameter structure
		// inserted third.
		QData[] k = { inFunctionCode, inMemberCode, actionCode, parameterLo, parameterSo, flagO, levelO, stateO, codeO,
				recordNumberO, v5iModule.£5io, typeD, unitD, areaD, amountD, levelD, statusD, flagD, levelD2, stateD,
				holdD, codeD, recordNumberD, v5iModule.£5id };
		return k;
	}

	@Main
	public void _main() {

		// Saved before any branch because detsta overwrites levelD with 8 or 2 and later needs the
		// caller's original level.
		oldLevelFlag.eval(levelD);
		// Outside DETSTA mode the amounts are both classified and posted. In DETSTA mode the else
		// branch only sets the quantity mode and leaves £5id untouched.
		if (inFunctionCode.ne("DETSTA")) {
			amounts.eval(v5iModule.£5io);
			// A state change away from "1" reverses the sign of the pair at levelO, so the amounts
			// post as a reversal. Type 4 is exempt unless the V51 flag t$v51w is "1".
			if (stateO.eq("1")) {
				if (stateO.ne(stateD)) {
					if (v51Ds.t$v51w.eq("1") || typeD.ne("4")) {
						if (levelO.ge("1")) {
							if (levelO.le("5")) {
								// Example: levelO "3" gives levelIndex 3, so amounts(3) and
								// amounts(8) are negated. Levels outside "1".."5" were already
								// excluded by the character range checks above.
								nnn010Work.movel(levelO);
								levelIndex.eval(nnn010Work);
								amounts.get(levelIndex)
										.eval(amounts.get(levelIndex).d() * -1.0);
								levelIndex.eval(levelIndex.i() + 5);
								amounts.get(levelIndex)
										.eval(amounts.get(levelIndex).d() * -1.0);
							}
						}
					}
				}
			}
			// Each action/type pair has its own posting routine. Pairs not listed fall through to
			// the letter check and otherwise post nothing.
			if (actionCode.eq("1") && typeD.eq("1")) {
				tq0101();
			} else {
				if (actionCode.eq("1") && typeD.eq("3")) {
					tq0103();
				} else {
					if (actionCode.eq("2") && typeD.eq("2")) {
						tq0202();
					} else {
						if (actionCode.eq("2") && typeD.eq("3")) {
							tq0203();
						} else {
							if (actionCode.eq("3") && typeD.eq("3")) {
								tq0303();
							} else {
								if (actionCode.eq("1") && typeD.eq("4")) {
									tq0104();
								} else {
									if (actionCode.eq("1") && typeD.eq("5")) {
										tq0105();
									} else {
										if (actionCode.eq("2") && typeD.eq("4")) {
											tq0204();
										} else {
											if (actionCode.eq("2") && typeD.eq("5")) {
												tq0205();
											} else {
												if (actionCode.eq("4") && typeD.eq("1")) {
													tq0401();
												} else {
													if (actionCode.eq("4") && typeD.eq("2")) {
														tq0402();
													} else {
														// A letter in either code marks a case handled only
														// by the exit program, and only when that program
														// exists.
														if (actionCode.ge("A") && actionCode.le("Z")
																|| typeD.ge("A") && typeD.le("Z")) {
															tqpgag();
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Same pairs as above, but only the quantity mode is set: 1 for types 1-3 and for
			// action 4, 2 for types 4 and 5.
			if (actionCode.eq("1") && typeD.eq("1")) {
				v5Module.£v5pds.£v5pqm.eval(1);
			} else {
				if (actionCode.eq("1") && typeD.eq("3")) {
					v5Module.£v5pds.£v5pqm.eval(1);
				} else {
					if (actionCode.eq("2") && typeD.eq("2")) {
						v5Module.£v5pds.£v5pqm.eval(1);
					} else {
						if (actionCode.eq("2") && typeD.eq("3")) {
							v5Module.£v5pds.£v5pqm.eval(1);
						} else {
							if (actionCode.eq("3") && typeD.eq("3")) {
								v5Module.£v5pds.£v5pqm.eval(1);
							} else {
								if (actionCode.eq("1") && typeD.eq("4")) {
									v5Module.£v5pds.£v5pqm.eval(2);
								} else {
									if (actionCode.eq("1") && typeD.eq("5")) {
										v5Module.£v5pds.£v5pqm.eval(2);
									} else {
										if (actionCode.eq("2") && typeD.eq("4")) {
											v5Module.£v5pds.£v5pqm.eval(2);
										} else {
											if (actionCode.eq("2") && typeD.eq("5")) {
												v5Module.£v5pds.£v5pqm.eval(2);
											} else {
												if (actionCode.eq("4") && typeD.eq("1")) {
													v5Module.£v5pds.£v5pqm.eval(1);
												} else {
													if (actionCode.eq("4") && typeD.eq("2")) {
														v5Module.£v5pds.£v5pqm.eval(1);
													} else {
														if (actionCode.ge("A") && actionCode.le("Z")
																|| typeD.ge("A") && typeD.le("Z")) {
															tqpgag();
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Runs on every call, whichever branch was taken, so statusD is recomputed even when
		// nothing was posted.
		detsta();
		// Sets the last-record indicator once the status has been derived.
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Adds all ten amounts element by element into £5id, so both halves land at the positions they
	 * came from.
	 */
	public void tq0101() {
		v5Module.£v5pds.£v5pqm.eval(1);
		v5iModule.£5id.plus(amounts);
	}

	/**
	 * Posts only the first pair, shifted up one slot: amounts(1) into £5id(2) and amounts(6) into
	 * £5id(7). The other amounts are not posted.
	 */
	public void tq0103() {
		v5Module.£v5pds.£v5pqm.eval(1);
		v5iModule.£5id.get(2).plus((QNumeric) amounts.get(1));
		v5iModule.£5id.get(7).plus((QNumeric) amounts.get(6));
	}

	/**
	 * Same full posting as tq0101, with quantity mode 1.
	 */
	public void tq0202() {
		v5Module.£v5pds.£v5pqm.eval(1);
		v5iModule.£5id.plus(amounts);
	}

	/**
	 * Same shifted first-pair posting as tq0103, with quantity mode 1.
	 */
	public void tq0203() {
		v5Module.£v5pds.£v5pqm.eval(1);
		v5iModule.£5id.get(2).plus((QNumeric) amounts.get(1));
		v5iModule.£5id.get(7).plus((QNumeric) amounts.get(6));
	}

	/**
	 * Same shifted first-pair posting as tq0103, with quantity mode 1.
	 */
	public void tq0303() {
		v5Module.£v5pds.£v5pqm.eval(1);
		v5iModule.£5id.get(2).plus((QNumeric) amounts.get(1));
		v5iModule.£5id.get(7).plus((QNumeric) amounts.get(6));
	}

	/**
	 * Posts the second pair shifted up one slot, amounts(2) into £5id(3) and amounts(7) into
	 * £5id(8), with quantity mode 2.
	 */
	public void tq0104() {
		v5Module.£v5pds.£v5pqm.eval(2);
		v5iModule.£5id.get(3).plus((QNumeric) amounts.get(2));
		v5iModule.£5id.get(8).plus((QNumeric) amounts.get(7));
	}

	/**
	 * Same shifted first-pair posting as tq0103, but with quantity mode 2.
	 */
	public void tq0105() {
		v5Module.£v5pds.£v5pqm.eval(2);
		v5iModule.£5id.get(2).plus((QNumeric) amounts.get(1));
		v5iModule.£5id.get(7).plus((QNumeric) amounts.get(6));
	}

	/**
	 * Same posting as tq0104, with quantity mode 2.
	 */
	public void tq0204() {
		v5Module.£v5pds.£v5pqm.eval(2);
		v5iModule.£5id.get(3).plus((QNumeric) amounts.get(2));
		v5iModule.£5id.get(8).plus((QNumeric) amounts.get(7));
	}

	/**
	 * Same shifted first-pair posting as tq0103, but with quantity mode 2.
	 */
	public void tq0205() {
		v5Module.£v5pds.£v5pqm.eval(2);
		v5iModule.£5id.get(2).plus((QNumeric) amounts.get(1));
		v5iModule.£5id.get(7).plus((QNumeric) amounts.get(6));
	}

	/**
	 * Posts the second pair without shifting, amounts(2) into £5id(2) and amounts(7) into £5id(7),
	 * with quantity mode 1.
	 */
	public void tq0401() {
		v5Module.£v5pds.£v5pqm.eval(1);
		v5iModule.£5id.get(2).plus((QNumeric) amounts.get(2));
		v5iModule.£5id.get(7).plus((QNumeric) amounts.get(7));
	}

	/**
	 * Same unshifted second-pair posting as tq0401.
	 */
	public void tq0402() {
		v5Module.£v5pds.£v5pqm.eval(1);
		v5iModule.£5id.get(2).plus((QNumeric) amounts.get(2));
		v5iModule.£5id.get(7).plus((QNumeric) amounts.get(7));
	}

	// Calls the exit program V5V5I0_U, checking once whether it exists
	public void tqpgag() {
		// A £ckor of 0 means V5V5I0_U was found as a program. The result stays in tqExitFlag, so
		// later calls skip the check while the field keeps its value.
		if (tqExitFlag.eq(" ")) {
			ckoModule.£ckon.movel("V5V5I0_U", true);
			ckoModule.£ckot.movel("*PGM", true);
			ckoModule.£cko();
			if (ckoModule.£ckor.eq(0)) {
				tqExitFlag.movel("1");
			} else {
				tqExitFlag.movel("0");
			}
		}
		if (tqExitFlag.eq("1")) {
			// Tells the exit program which pass invoked it: QM for the DETSTA quantity pass, TQ
			// for the posting pass.
			if (inFunctionCode.eq("DETSTA")) {
				v5FunctionCode.eval("QM");
			} else {
				v5FunctionCode.eval("TQ");
			}
			qRPJ.qCall("V5V5I0_U", new QData[] { v5FunctionCode, v5MemberCode, v5Module.£v5pds, actionCode,
					parameterLo, parameterSo, flagO, levelO, stateO, codeO, recordNumberO, v5iModule.£5io, typeD,
					unitD, areaD, amountD, levelD, statusD, flagD, levelD2, stateD, holdD, codeD, recordNumberD,
					v5iModule.£5id });
		}
	}

	public void detsta() {
		// Character comparison: flagO "2", or a status above "80", skips all recalculation and
		// leaves statusD as passed in.
		if (flagO.eq("2") || statusD.gt("80")) {
			qRPJ.qJump(TAG.G9DETS);
		}
		// With flagO "1" the document lookup and V5Q check are skipped, and the level is simply
		// set to 8 below.
		if (flagO.ne("1")) {
			((QRRDataSet) v5rdocr).chain(recordNumberD, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9DETS);
			}
			// Copies £5id(1..5) to £5q(1..5) and £5id(6..10) to £5q(11..15), so the two halves sit
			// ten apart in £5q.
			loopIndex.eval(1);
			while (qRPJ.qRunnable() && loopIndex.le(5)) {
				v5qModule.£5q.get(loopIndex).eval((QNumeric) v5iModule.£5id.get(loopIndex));
				loopIndex.plus(1);
			}
			loopIndex.eval(6);
			outIndex.eval(11);
			muCounter.eval(1);
			while (qRPJ.qRunnable() && muCounter.le(5)) {
				v5qModule.£5q.get(outIndex).eval((QNumeric) v5iModule.£5id.get(loopIndex));
				loopIndex.plus(1);
				outIndex.plus(1);
				muCounter.plus(1);
			}
			// Fills V5Q's parameters from the detail fields and from the row fields of v5rdoc,
			// with function CA.
			funModule.£funfu.movel("CA", true);
			v5Module.£v5pds.£v5pr3.movel(typeD);
			v5Module.£v5pds.£v5pum.movel(unitD);
			v5Module.£v5pds.£v5pua.movel(areaD);
			v5Module.£v5pds.£v5pft.eval(amountD);
			v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc, true);
			v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc, true);
			v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
			v5qModule.£v5q();
			// When both £5q(6) and £5q(16) are positive, a detail at level 8 is moved to 2 and
			// resumes at G8DETS, skipping the reset to 8. Any other level leaves the status
			// unchanged.
			if (v5qModule.£5q.get(6).gt(0)) {
				if (v5qModule.£5q.get(16).gt(0)) {
					if (levelD.eq("8")) {
						levelD.movel("2");
						qRPJ.qJump(TAG.G8DETS);
					}
					qRPJ.qJump(TAG.G9DETS);
				}
			}
			// With only one of the two positive, qtamas may clear areaD. The routine then stops
			// when £5q(16) is positive and the area is still filled, or when £5q(6) is positive
			// and the area is blank.
			if (v5qModule.£5q.get(16).gt(0) || v5qModule.£5q.get(6).gt(0)) {
				qtamas();
				if (v5qModule.£5q.get(16).gt(0) && areaD.ne(Specials.BLANKS)
						|| v5qModule.£5q.get(6).gt(0) && areaD.eq(Specials.BLANKS)) {
					qRPJ.qJump(TAG.G9DETS);
				}
			}
		}
		// Reached when no check above ended the routine; this 8 is the level later passed to SAG.
		levelD.movel("8");
		qRPJ.qLabel(TAG.G8DETS);
		// Only the G8DETS path can arrive here with levelD "2". On that path, a detail that was at
		// level 8 restores statusD from holdD, when holdD is filled, instead of asking SAG.
		if (oldLevelFlag.eq("8")) {
			if (levelD.eq("2")) {
				if (holdD.ne(Specials.BLANKS)) {
					statusD.eval(holdD);
					qRPJ.qJump(TAG.G9DETS);
				}
			}
		}
		// Status is looked up through SAG with key 06, the member code and the current level, and
		// its output replaces statusD.
		sagModule.£sagaz.movel("06");
		sagModule.£sagtp.movel(inMemberCode);
		sagModule.£sags2.movel(levelD);
		sagModule.£sag();
		statusD.movel(sagModule.£sagou);
		qRPJ.qLabel(TAG.G9DETS);
	}

	public void qtamas() {
		// The table is read only when the document type changes. On indicator 35 v5dDs is cleared,
		// so a previous type's settings do not carry over.
		if (v5rdoc.rçtdoc.ne(oldDocType)) {
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(v5rdoc.rçtdoc, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5dDs.clear();
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5dDs.movel(ritesModule.£ritli);
			}
			oldDocType.movel(v5rdoc.rçtdoc);
		}
		// A nonblank t$v5dj selects a program named V5QMAST_ followed by that character. It
		// receives the row and function SAL and may answer INT in callReturnCode.
		if (v5dDs.t$v5dj.ne(Specials.BLANKS)) {
			callFunction.movel("SAL");
			callReturnCode.movel(Specials.BLANKS);
			programAggregate.cat("V5QMAST_", v5dDs.t$v5dj, true);
			qRPJ.qCall(programAggregate.s(), new QData[] { v5rdoc, callFunction, callReturnCode },
					qRPJ.qIN.get(50));
			// Clearing the area here changes the outcome of the area test that detsta makes right
			// after this routine returns.
			if (callReturnCode.eq("INT")) {
				areaD.clear();
			}
		}
		qRPJ.qLabel(TAG.G9CALM);
	}

	/**
	 * Zeroes the loop indices and loads the V51 table's * entry into v51Ds, clearing it when
	 * indicator 35 is on. _main reads t$v51w from it in the sign-flip test, and this is the only
	 * shown method that fills v51Ds.
	 */
	public void £inizi() {
		loopIndex.eval(0);
		outIndex.eval(0);
		ritesModule.£ritst.eval("V51");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v51Ds.eval(ritesModule.£ritli);
		} else {
			v51Ds.clear();
		}
	}

	/**
	 * 100-byte layout of a V5D table entry, loaded by document type. Of its fields, qtamas reads
	 * only t$v5dj.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * 100-byte layout of the V51 table's * entry. Of its fields, _main reads only t$v51w.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

}
