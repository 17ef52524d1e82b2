/*
 * Derives a new document from an existing one. It reads the source header and rows by type and
 * number, writes a derived header when the first qualifying row is met, then writes one derived
 * row per qualifying source row and stamps each source row with a back-reference. Parameters
 * arrive in the fun and V5 structures, which are copied in at entry and back at exit. imp_ini must
 * run before elb_rig, because cre_tes clears £fund1, which holds the parameter string. The
 * gotoLabel field carries a missing-header signal from cre_tes up to _main.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRT;
import com.telbetix.erp.module.BR.gen.ua3CIR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT52A")
public class V5AT52A extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Single jump target used by _main through qJump and qLabel.
	 */
	public enum TAG { G9MAIN };

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3CIR cirModule;
	@Inject
	private ua3BRT brtModule;
	@Inject
	private ua3BR brModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5Y v5yModule;
	@Inject
	private ua3V5Z v5zModule;
	/**
	 * Shares the T0:02 prefix with v5tdocFile, whose fields the code reads after each chain on
	 * this file.
	 */
	@FileDef(prefix = "T0:02")
	protected transient QKSDataSet<V5TDOC0L> v5tdocLogical;
	/**
	 * Rows are read here by the source type and number key, and each processed row is rewritten
	 * through update in elb_rig.
	 */
	@FileDef(prefix = "R0:02")
	protected transient QKSDataSet<V5RDOC0L> v5rdocLogical;
	protected transient QKSDataSet<V5TDOC0F> v5tdocWriter;
	protected transient QKSDataSet<V5RDOC0F> v5rdocWriter;
	
	@DataDef(length = 10, value = "V5AT52A   ")
	private QCharacter mbName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fiName;
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> docFieldRows;
	
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workAlpha;
	@DataDef(dimension = 400, packed = true, precision = 30, scale = 9)
	private QArray<QDecimal> workNumeric;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workDate;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> indexStrings;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> workErrorCodes;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> workErrorFields;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> workErrorValues;
	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> workWords;
	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tableFields;
	private $DF docFields;
	@DataDef(prefix = "T0:02")
	private V5TDOC0F v5tdocFile;
	@DataDef(prefix = "R0:02")
	private V5RDOC0F v5rdocFile;
	/**
	 * Working copies of the source header and row. They are reshaped by the v5y and v5z modules,
	 * written by the writer data sets and passed to V5V7Z0.
	 */
	private V5TDOC0F v5tdocRec;
	private V5RDOC0F v5rdocRec;
	/**
	 * When non-blank, cre_rig skips the routing-cycle step even for closing rows.
	 */
	@DataDef(length = 1)
	private QCharacter fsucFlag;
	/**
	 * Blank means the cycle is looked up with method CZ by contract number; otherwise method OR is
	 * used with the row's order number.
	 */
	@DataDef(length = 1)
	private QCharacter tordFlag;
	/**
	 * Trigger filter: blank processes every row, otherwise only rows whose rçtrig equals it.
	 */
	@DataDef(length = 3)
	private QCharacter ortrKey;
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * Blank until the derived header is written, so cre_tes runs at most once per execution.
	 */
	@DataDef(length = 1)
	private QCharacter ctesDone;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;
	@DataDef(length = 1)
	private QCharacter closeFlag;
	@DataDef(precision = 11, packed = true)
	private QDecimal innerCount;
	@DataDef(length = 10)
	private QCharacter dmSrl;
	@DataDef(length = 10)
	private QCharacter dmSpt;
	@DataDef(length = 3)
	private QCharacter docTypeKey;
	@DataDef(length = 10)
	private QCharacter docNumberKey;
	@DataDef(length = 10)
	private QCharacter funPg;
	@DataDef(length = 10)
	private QCharacter funFunction;
	@DataDef(length = 10)
	private QCharacter funMenu;
	@DataDef(length = 7)
	private QCharacter funMs;
	@DataDef(length = 10)
	private QCharacter funFile;
	@DataDef(length = 2)
	private QCharacter funCm;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 3)
	private QCharacter modType;
	@DataDef(length = 3)
	private QCharacter trigType;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtyIn;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtyOut;
	@DataDef(length = 10)
	private QCharacter v7zFunction;
	@DataDef(length = 10)
	private QCharacter v7zMenu;
	@DataDef(length = 1)
	private QCharacter v7zFlag;
	
	@Entry
	public QData[] _params() {
		// Caller parameters in order. The last two are buffers that _entry and _exit map onto
		// £fund1 and £v5pds.
		return new QData[] { funPg, funFunction, funMenu, funMs, funFile, funCm, 
			funModule.£funw1, funModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// The rest of the program works on £fund1 and £v5pds, and _exit copies them back, so the
		// caller sees their final contents.
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
	}

	@PostMain
	public void _exit() {
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {
		gotoLabel.clear();
		imp_ini();
		gotoLabel.clear();
		elb_rig();
		// Control reaches G9MAIN whether or not a missing header was reported, so the return
		// message and end indicator are always set.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		funMs.eval("ESEG");
		// Turns on the RPG-style last-record indicator so the program ends on return.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp_ini() {
		// parametri passati in funps
		docType.eval(funModule.£fund1.£funps.qSubst(1, 3));
		modType.eval(funModule.£fund1.£funps.qSubst(4, 3));
		trigType.eval(funModule.£fund1.£funps.qSubst(7, 3));
		fsucFlag.eval(funModule.£fund1.£funps.qSubst(10, 1));
		tordFlag.eval(funModule.£fund1.£funps.qSubst(11, 1));
		ortrKey.eval(funModule.£fund1.£funps.qSubst(12, 3));
		// documento di origine: se assente si prende da funp1/funk1
		if (v5Module.£v5pds.£v5ptd.eq("")) {
			v5Module.£v5pds.£v5ptd.eval(funModule.£fund1.£funp1);
		}
		if (v5Module.£v5pds.£v5pnd.eq("")) {
			v5Module.£v5pds.£v5pnd.eval(funModule.£fund1.£funk1);
		}
	}

	public void cre_tes() {
		docTypeKey.eval(v5Module.£v5pds.£v5ptd);
		docNumberKey.eval(v5Module.£v5pds.£v5pnd);
		// leggo la testata del documento di origine
		v5tdocLogical.chain(new QBufferedData[] { docTypeKey, docNumberKey });
		if (!qRPJ.qFound(v5tdocLogical).b()) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		v5tdocRec.eval(v5tdocFile);
		// derivo la testata
		v5yModule.£v5yfu.eval("DERIV");
		v5yModule.£v5yme.eval(RPJProgramSupport.Specials.BLANKS);
		v5yModule.£v5ytd.eval(docType);
		// The derived number is passed blank, while the header type comes from the parameter
		// string.
		v5yModule.£v5ynd.eval("");
		v5yModule.£v5ymd.eval(modType);
		v5yModule.£v5y();
		v5tdocWriter.write();
		// Clears the parameter structure; imp_ini has already consumed it. The block then requests
		// the ESF function for the new header, tagged DO.
		funModule.£fund1.clear();
		funModule.£funpg.eval("B£FUNG");
		funModule.£funfu.eval("ESF");
		funModule.£fund1.£funt1.eval("DO");
		funModule.£fund1.£funp1.eval(v5tdocRec.tçtdoc);
		funModule.£fund1.£funk1.eval(v5tdocRec.tçndoc);
		funModule.£funme.eval("IMM");
		funModule.£fund1.£funp4.eval("M");
		funModule.£fun02();
	}

	public void elb_rig() {
		ctesDone.clear();
		docTypeKey.eval(v5Module.£v5pds.£v5ptd);
		docNumberKey.eval(v5Module.£v5pds.£v5pnd);
		// SetLL per lettura righe
		v5rdocLogical.setll(new QBufferedData[] { docTypeKey, docNumberKey });
		loopCount.eval(1);
		while (qRPJ.qRunnable()) {
			// leggo la riga
			v5rdocLogical.reade(new QBufferedData[] { docTypeKey, docNumberKey });
			if (qRPJ.qEof(v5rdocLogical).b()) break;
			// se richiesto un trigger si elaborano solo le righe con quel trigger
			if (!ortrKey.ne("") || !v5rdocFile.rçtrig.ne(ortrKey)) {
				// creo testa se prima riga
				if (ctesDone.eq("")) {
					gotoLabel.clear();
					cre_tes();
					// A non-blank gotoLabel means the header was not found; the loop stops and the
					// label is left for _main.
					if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) break;
					ctesDone.eval("1");
				}
				qtyIn.eval(0);
				qtyOut.eval(0);
				// rçfl06 picks which of the five quantity pairs applies. For example, "3" takes
				// rçqt03 and rçq03v. Any other value leaves both quantities at zero.
				if (v5rdocFile.rçfl06.eq("1")) {
					qtyIn.eval(v5rdocFile.rçqt01);
					qtyOut.eval(v5rdocFile.rçq01v);
				} else {
					if (v5rdocFile.rçfl06.eq("2")) {
						qtyIn.eval(v5rdocFile.rçqt02);
						qtyOut.eval(v5rdocFile.rçq02v);
					} else {
						if (v5rdocFile.rçfl06.eq("3")) {
							qtyIn.eval(v5rdocFile.rçqt03);
							qtyOut.eval(v5rdocFile.rçq03v);
						} else {
							if (v5rdocFile.rçfl06.eq("4")) {
								qtyIn.eval(v5rdocFile.rçqt04);
								qtyOut.eval(v5rdocFile.rçq04v);
							} else {
								if (v5rdocFile.rçfl06.eq("5")) {
									qtyIn.eval(v5rdocFile.rçqt05);
									qtyOut.eval(v5rdocFile.rçq05v);
								}
							}
						}
					}
				}
				closeFlag.clear();
				// A row is closing when the header movement type is AU or PU and rçfl10 is "1".
				if ((v5tdocFile.tçtipm.eq("AU") || v5tdocFile.tçtipm.eq("PU"))
					&& v5rdocFile.rçfl10.eq("1")) {
					closeFlag.eval("1");
				}
				// scrittura riga
				cre_rig();
				// riporto sulla riga di origine i riferimenti alla riga derivata
				v5rdocFile.rçtdor.eval(v5rdocRec.rçtdoc);
				v5rdocFile.rçndor.eval(v5rdocRec.rçndoc);
				v5rdocFile.rçnrir.eval(v5rdocRec.rçnrig);
				if (closeFlag.eq("1")) {
					// A negative reference marks a closing row. For example, derived row 12 is
					// stored as -12.
					v5rdocFile.rçnrir.eval(v5rdocFile.rçnrir.i() * -1);
				}
				v5rdocLogical.update();
			}
			loopCount.plus(1);
		}
	}

	/**
	 * Builds and writes one derived row from the current source row, using qtyIn, qtyOut and
	 * closeFlag set by elb_rig.
	 */
	public void cre_rig() {
		v5rdocRec.eval(v5rdocFile);
		// derivo la riga
		v5zModule.£v5zfu.eval("DERIV");
		v5zModule.£v5zme.eval(RPJProgramSupport.Specials.BLANKS);
		v5zModule.£v5ztd.eval(v5tdocRec.tçtdoc);
		v5zModule.£v5znd.eval(v5tdocRec.tçndoc);
		v5zModule.£v5ztr.eval(trigType);
		v5zModule.£v5z();
		// The new row must not carry origin references copied from the source; elb_rig sets them
		// on the source row instead.
		v5rdocRec.rçtdor.clear();
		v5rdocRec.rçndor.clear();
		v5rdocRec.rçnrir.clear();
		// Uses the derived row's own rçfl06 to choose which pair receives the quantities taken
		// from the source.
		if (v5rdocRec.rçfl06.eq("1")) {
			v5rdocRec.rçqt01.eval(qtyIn);
			v5rdocRec.rçq01v.eval(qtyOut);
		} else {
			if (v5rdocRec.rçfl06.eq("2")) {
				v5rdocRec.rçqt02.eval(qtyIn);
				v5rdocRec.rçq02v.eval(qtyOut);
			} else {
				if (v5rdocRec.rçfl06.eq("3")) {
					v5rdocRec.rçqt03.eval(qtyIn);
					v5rdocRec.rçq03v.eval(qtyOut);
				} else {
					if (v5rdocRec.rçfl06.eq("4")) {
						v5rdocRec.rçqt04.eval(qtyIn);
						v5rdocRec.rçq04v.eval(qtyOut);
					} else {
						if (v5rdocRec.rçfl06.eq("5")) {
							v5rdocRec.rçqt05.eval(qtyIn);
							v5rdocRec.rçq05v.eval(qtyOut);
						}
					}
				}
			}
		}
		v5rdocRec.rçtcnt.eval(v5rdocFile.rçtcnt);
		v5rdocRec.rçncnt.eval(v5rdocFile.rçncnt);
		v5rdocRec.rçnuco.eval(v5rdocFile.rçnuco);
		// For closing rows, rçoper becomes the cycle step after the source row's operation. With
		// steps 010, 020 and 030 and a source operation of 020, the loop stores 010, then stores
		// 020 and turns on indicator 90, then stores 030 and stops. If indicator 35 comes on after
		// a £cir call, the loop stops and rçoper keeps the last stored step.
		if (closeFlag.eq("1") && fsucFlag.eq("")) {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);
			v5rdocRec.rçoper.clear();
			cirModule.£cirfu.eval("CD");
			if (tordFlag.eq("")) {
				cirModule.£cirme.move("CZ", true);
				cirModule.£ciria.eval(v5rdocFile.rçncnt);
			} else {
				cirModule.£cirme.move("OR", true);
				cirModule.£ciria.eval(v5rdocRec.rçnord);
			}
			cirModule.£cirsp.eval("");
			innerCount.eval(1);
			// scorro il ciclo fino all'operazione successiva a quella della riga di origine
			while (qRPJ.qRunnable()) {
				cirModule.£cir();
				if (qRPJ.qIN.get(35).b()) break;
				v5rdocRec.rçoper.eval(cirModule.£cirse);
				if (qRPJ.qIN.get(90).b()) break;
				if (cirModule.£cirse.eq(v5rdocFile.rçoper)) {
					qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
				}
				innerCount.plus(1);
			}
		}
		// Runs V5V7Z0 in function 01, menu INI, before the row is written.
		v7zFunction.eval("01");
		v7zMenu.eval("INI");
		£v7z();
		// scrivo la riga
		v5rdocWriter.write();
		funModule.£fund1.clear();
		funModule.£funpg.eval("B£FUNG");
		funModule.£funfu.eval("ESF");
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(v5rdocRec.rçtdoc);
		// The key is the row's document number followed by the row number edited with code X.
		funModule.£fund1.£funk1.eval(new StringBuilder(String.valueOf(v5rdocRec.rçndoc.s()))
				.append(qRPJ.qEditc(v5rdocRec.rçnrig, "X").s()).toString());
		funModule.£funme.eval("IMM");
		funModule.£fund1.£funp4.eval("M");
		funModule.£fun02();
	}

	public void £inizi() {
		// movel left-aligns the value in the ten-character field; dmSpt is filled with blanks.
		dmSrl.movel("V3R1");
		dmSpt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	public void £v7z() {
		v7zFlag.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0", new QData[] { v7zFunction, v7zMenu, v5tdocRec, v5rdocRec
			, workErrorCodes, workErrorFields, workErrorValues, docFieldRows, v7zFlag
			 });
		// The flag returned by V5V7Z0 is copied into indicator 35.
		qRPJ.qIN.get(35).movel(v7zFlag);
	}

	/**
	 * Fixed layout with 1-based offsets. A single unused byte separates each field from the next,
	 * and the last field ends at position 58.
	 */
	public static class $DF extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 6)
		public QCharacter $dfcam;
		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter $dftip;
		@Overlay(position = 10)
		@DataDef(length = 3)
		public QCharacter $dfogg;
		@Overlay(position = 14)
		@DataDef(length = 10)
		public QCharacter $dfpar;
		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter $dfobb;
		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter $dfana;
		@Overlay(position = 29)
		@DataDef(length = 30)
		public QCharacter $dfdes;
	}

}
