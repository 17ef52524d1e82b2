/*
 * Handles calls for a document-row record in the V5RDOC0F layout. The caller passes a function, a
 * mode and the record in recordData. _main loads recordData into v5rdoc, then dispatches to a read
 * (LET), clear (CLR), check (CTR..) or document-error (DOC) routine, and the record and any raised
 * errors go back through the same parameters. Errors are collected by the £G89P_ER procedure: it
 * resolves a message text, stores each distinct message once in the errors table and appends
 * pointers entries that link field positions to that message. The £G89P_EX procedure appends field
 * descriptors to the parallel per-field arrays. The program and its inner procedure classes share
 * state through instance fields, so count, errorCount and pointerCount come in from the caller and
 * are only incremented here.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3IVO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5RDOC0F_N")
public class V5RDOC0F_N extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3RITES rites; 
	@Inject
	private ua3IDO ido;
	@Inject
	private ua3IDR idr;
	
	public enum TAG {G9MAIN}

	@DataDef(length = 10,value = "V5RDOC0F_N")
	private QCharacter programName;	

	@DataDef(length = 10,value = "V5SRC     ")
	private QCharacter sourceFile;	

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	/**
	 * Constant 500, equal to the dimension of the per-field arrays below.
	 */
	@DataDef(precision = 3, value = "500", constant = true)
	private Integer maxCount; 

	@DataDef(length = 10)
	private QCharacter program; 
	@DataDef(length = 10)
	private QCharacter function; 
	@DataDef(length = 10)
	private QCharacter mode; 
	@DataDef(length = 12)
	private QCharacter type; 
	@DataDef(length = 15)
	private QCharacter code; 
	@DataDef(length = 5000)
	private QCharacter recordData; 
	/**
	 * Number of filled slots in the parallel per-field arrays (typeCodes through results);
	 * £G89P_EX increments it before writing, so slot count always holds the latest descriptor.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal count; 
	@DataDef(dimension = 500, length = 12)
	private QArray<QCharacter> typeCodes; 
	@DataDef(dimension = 500,length = 10)
	private QArray<QCharacter> nameCodes; 
	@DataDef(dimension = 500,length = 256)
	private QArray<QCharacter> alphaCodes; 
	@DataDef(dimension = 500, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> zoneCodes; 
	@DataDef(dimension = 500,length = 256)
	private QArray<QCharacter> descriptions; 
	@DataDef(dimension = 500,length = 2)
	private QArray<QCharacter> groups; 
	@DataDef(dimension = 500,length = 100)
	private QArray<QCharacter> paths; 
	/**
	 * Per-field flag that £G89P_EX sets to "1" when a saved descriptor with the same name replaced
	 * the type code and path.
	 */
	@DataDef(dimension = 500,length = 1)
	private QArray<QCharacter> results; 
	@DataDef(length = 15)
	private QCharacter route; 
	@DataDef(length = 2)
	private QCharacter markX; 
	/**
	 * Number of used entries in errors; it arrives from the caller and £G89P_ER only increments
	 * it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal errorCount; 
	@DataDef(length = 12)
	private QCharacter toCode; 
	@DataDef(length = 15)
	private QCharacter checkCode; 
	private ua3G89ER errors; 
	/**
	 * Number of used entries in pointers, carried and incremented the same way as errorCount.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pointerCount; 
	private ua3G89PT pointers; 
	/**
	 * Compared with £pdsnp in £G89P_ER to mark a new message's origin as "1"; secondaryCode gives
	 * "2".
	 */
	@DataDef(length = 10)
	private QCharacter primaryCode; 
	@DataDef(length = 1)
	private QCharacter checkState; 
	@DataDef(precision = 5, packed = true)
	private QDecimal subIndex; 
	@DataDef(length = 30)
	private QCharacter label; 
	@DataDef(length = 10)
	private QCharacter secondaryCode; 
	private ua3MU_ua3G89DS_1 dsInfo; 
	@DataDef(precision = 20)
	private QDecimal signedValue; 
	@DataDef(dimension = 10, precision = 5, packed = true)
	private QArray<QDecimal> errorParams; 
	/**
	 * Upper bound for the name lookup in £G89P_EX: only the first savedCount saved entries are
	 * searched.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savedCount; 
	@DataDef(dimension = 500, length = 12)
	private QArray<QCharacter> savedTypeCodes; 
	@DataDef(dimension = 500, length = 10)
	private QArray<QCharacter> savedNameCodes; 
	@DataDef(dimension = 500, length = 100)
	private QArray<QCharacter> savedPaths; 
	/**
	 * Filled by V5V7Z0 together with the workError arrays; rctr uses the first 6 characters of
	 * each row as a field name to find its position in nameCodes.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dataFields; 
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workAlpha; 
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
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
	private $DF df; 
	@DataDef(precision = 5, packed = true)
	private QDecimal scratch; 
	@DataDef(precision = 3, packed = true)
	private QDecimal rowIndex; 
	/**
	 * Function, mode and result exchanged with V5V7Z0 by £v7z.
	 */
	@DataDef(length = 10)
	private QCharacter v7Function; 
	@DataDef(length = 10)
	private QCharacter v7Mode; 
	@DataDef(length = 1)
	private QCharacter v7Result; 	
	
	/**
	 * The order of this array fixes the order of the caller's arguments; the saved, work and v7
	 * fields are not in it, so they stay internal to this program.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {program,function,mode,type,code,recordData,count,typeCodes,nameCodes,alphaCodes,zoneCodes,descriptions,groups,paths,results,route,markX,errorCount,errors,pointerCount,pointers,primaryCode,checkState,toCode,checkCode,secondaryCode};
	}

	@Inject
	public transient ua3G89P_EX £g89p_ex;

	/**
	 * Binds the procedure object on first use when injection left it null, then delegates;
	 * £g89p_er below works the same way.
	 */
	public void £g89p_ex(String typeParam, String nameParam, String alphaParam, Double zoneParam) {
		if (£g89p_ex == null) {
			£g89p_ex = qRPJ.bindProcedure(this, ua3G89P_EX.class);
		}

		£g89p_ex.qExec(typeParam, nameParam, alphaParam, zoneParam);
	}

	@Procedure(name = "£G89P_EX")	
	protected class ua3G89P_EX {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;

		public void qExec(String typeParam, String nameParam, String alphaParam, Double zoneParam) {
			 
			// Increments first, so with count 0 the first descriptor lands in slot 1.
			count.eval(count.i() + 1);
			typeCodes.get(count).eval(typeParam);
			nameCodes.get(count).eval(nameParam);
			alphaCodes.get(count).eval(alphaParam);
			zoneCodes.get(count).eval(zoneParam);
			// Positions 3-4 of mode equal to SK enable the saved-descriptor override; for example,
			// mode "XXSK" qualifies.
			if (mode.qSubst(3,2).eq("SK")) {
				// Searches savedNameCodes from element 1 through savedCount; 0 means not found,
				// and the slot keeps the values just written.
				index.eval(savedNameCodes.qLookup(nameParam, 1, savedCount));
				if (index.gt(0)) {
					typeCodes.get(count).eval(savedTypeCodes.get(index));
					paths.get(count).eval(savedPaths.get(index));
					results.get(count).eval("1");
				}
			}
		}
	}

	@Inject
	public transient ua3G89P_ER £g89p_er;

	public void £g89p_er(QArray<QDecimal> pointerListParam, String groupParam, String typeParam, String codeParam, String valueParam, String helpParam) {
		if (£g89p_er == null) {
			£g89p_er = qRPJ.bindProcedure(this, ua3G89P_ER.class);
		}

		£g89p_er.qExec(pointerListParam, groupParam, typeParam, codeParam, valueParam, helpParam);
	}

	@Procedure(name = "£G89P_ER")	
	protected class ua3G89P_ER {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@Inject
		private ua3DEC dec;
		@Inject
		private ua3DMS dms;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index; 
		@Inject
		private ua3IVO ivo;
		@DataDef(length = 35)
		private QCharacter decDescription; 
		@DataDef(length = 2)
		private QCharacter decType; 
		@DataDef(length = 10)
		private QCharacter decParam; 
		@DataDef(length = 15)
		private QCharacter decCode; 
		@DataDef(length = 10)
		private QCharacter ivoName; 
		@DataDef(length = 15)
		private QCharacter ivoCode; 
		@DataDef(length = 100)
		private QCharacter ivoDescription; 
		@DataDef(length = 10)
		private QCharacter dmsFile; 
		@DataDef(length = 7)
		private QCharacter dmsMember; 
		@DataDef(length = 75)
		private QCharacter dmsText; 
		
		@DataDef(length = 512)
		private QCharacter buffer; 
		@DataDef(precision = 5, packed = true)
		private QDecimal errorIndex; 
		@DataDef(length = 256)
		private QCharacter text;
		public void qExec(QArray<QDecimal> pointerListParam, String groupParam, String typeParam, String codeParam, String valueParam, String helpParam) {
			 
			// Resolve the message text; the last lookup is cached to skip repeated calls
			if (qRPJ.qBox(codeParam).ne("")) {
				// A type of the form "VOM.xxx" goes to dms with the file taken from position 5;
				// the cache key is file plus member, so a change in valueParam alone reuses the
				// previous text.
				if (qRPJ.qBox(typeParam).qSubst(1,4).eq("VOM.")) {
					if ((dmsFile.ne(qRPJ.qBox(typeParam).qSubst(5)))
					|| (dmsMember.ne(codeParam))) {
						dmsFile.eval(qRPJ.qBox(typeParam).qSubst(5));
						dmsMember.eval(codeParam);
						dms.£dmsaz.eval("7");
						dms.£dmsfi.eval(qRPJ.qBox(typeParam).qSubst(5));
						dms.£dmsme.eval(codeParam);
						dms.£dmsva.eval(valueParam);
						dms.£dmsg();
						dmsText.eval(dms.£dmste);
					}

					text.eval(dmsText);
				} else if (qRPJ.qBox(typeParam).qSubst(1,2).eq("VO")) {
					if ((ivoName.ne(qRPJ.qBox(typeParam).qSubst(3)))
					|| (ivoCode.ne(codeParam))) {
						ivoName.eval(qRPJ.qBox(typeParam).qSubst(3));
						ivoCode.eval(codeParam);
						ivo.£ivofu.eval("DEC");
						ivo.£ivome.eval(RPJProgramSupport.Specials.BLANKS);
						ivo.£ivodsi.£ivonm.eval(qRPJ.qBox(typeParam).qSubst(3));
						ivo.£ivodsi.£ivoci.eval(codeParam);
						ivo.£ivodsi.£ivoin.eval(valueParam);
						ivo.£ivo();
						ivoDescription.eval(ivo.£ivodso.£ivodo);
					}

					text.eval(ivoDescription);
				} else {
					// The remaining types are split for dec into a 2-character type and a
					// parameter from position 3; for example, "XYABC" gives type XY and parameter
					// ABC.
					if ((decType.ne(qRPJ.qBox(typeParam).qSubst(1,2)))
					|| (decParam.ne(qRPJ.qBox(typeParam).qSubst(3)))
					|| (decCode.ne(codeParam))) {
						decType.eval(qRPJ.qBox(typeParam).qSubst(1,2));
						decParam.eval(qRPJ.qBox(typeParam).qSubst(3));
						decCode.eval(codeParam);
						dec.£dectp.eval(qRPJ.qBox(typeParam).qSubst(1,2));
						dec.£decpa.eval(qRPJ.qBox(typeParam).qSubst(3));
						dec.£deccd.eval(codeParam);
						dec.£dec();
						decDescription.eval(dec.£decde);
					}

					text.eval(decDescription);
				}

			}

			// When codeParam is blank no lookup runs, and text keeps the value from the previous
			// call. The widths 2, 12, 15 and 256 match gv, tp, cd and de, so the buffer can be
			// compared with whole errors entries.
			buffer.eval(String.format("%-2.2s%-12.12s%-15.15s%-256.256s", groupParam, typeParam, codeParam, text.s()));
			// qLookup returns the 1-based index of an equal entry, or 0; an equal message
			// therefore reuses its existing index instead of being added again.
			errorIndex.eval(errors.£g89er_all.qLookup(buffer, 1));
			if (errorIndex.eq(0)) {
				// Example: with errorCount 3 the new message goes to entry 4, and errorIndex
				// becomes 4 for the pointer records below.
				errorCount.eval(errorCount.i() + 1);
				errorIndex.eval(errorCount);
				errors.£g89er_gv.get(errorCount).eval(groupParam);
				errors.£g89er_tp.get(errorCount).eval(typeParam);
				errors.£g89er_cd.get(errorCount).eval(codeParam);
				errors.£g89er_de.get(errorCount).eval(text);
				errors.£g89er_dh.get(errorCount).eval(helpParam);
				// Origin is "1" when £pdsnp equals primaryCode, "2" when it equals secondaryCode,
				// and blank otherwise.
				if (£Mub.£mu_£pds_1.£pdsnp.eq(primaryCode)) {
					errors.£g89er_or.get(errorCount).eval("1");
				} else if (£Mub.£mu_£pds_1.£pdsnp.eq(secondaryCode)) {
					errors.£g89er_or.get(errorCount).eval("2");
				} else {
					errors.£g89er_or.get(errorCount).eval("");
				}

			}

			index.eval(1);
			// Walks every element of the list (10 for errorParams). Each nonzero element, and
			// always the first element, produces one pointers record, so an all-zero list still
			// records one row with field 0 linked to the message.
			while (qRPJ.qRunnable() && index.le(qRPJ.qElem(pointerListParam))) {
				if ((pointerListParam.get(index).gt(0))
				|| (index.eq(1))) {
					// Group codes compare as characters and are only raised, so a field keeps the
					// highest group code reported against it.
					if ((pointerListParam.get(index).gt(0))
					&& (groups.get(pointerListParam.get(index)).lt(groupParam))) {
						groups.get(pointerListParam.get(index)).eval(groupParam);
					}

					pointerCount.eval(pointerCount.i() + 1);
					if (pointerListParam.get(index).gt(0)) {
						pointers.£g89pt_cm.get(pointerCount).eval(pointerListParam.get(index));
					} else {
						pointers.£g89pt_cm.get(pointerCount).eval(0);
					}

					pointers.£g89pt_er.get(pointerCount).eval(errorIndex);
				}

				index.eval(index.i() + 1);
			}

			// Clears the caller's list so the next call starts empty; callers must set element 1
			// again before each call, as rdocerr does.
			pointerListParam.clear();
		}
	}

	@Main
	public void _main() {
		// imp0 must run first, because every branch reads v5rdoc, which imp0 fills from
		// recordData.
		imp0();
		if (function.eq("LET")) {
			rlet();
		} else if (function.eq("CLR")) {
			rclr();
		} else if (function.qSubst(1,3).eq("CTR")) {
			rctr();
		} else if (function.eq("DOC")) {
			rdoc();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		return;
	}

	public void rdoc() {
		if (mode.eq("ERR")) {
			rdocerr();
		}

		return;
	}

	public void rdocerr() {
		// Both messages point at field position 2; element 1 is set again before the second call
		// because £G89P_ER clears the list.
		errorParams.get(1).eval(2);
		£g89p_er(errorParams, "99", "VOM.MSGBA", "BAS0079", "", "");
		errorParams.get(1).eval(2);
		£g89p_er(errorParams, "99", "VOM.MSGBA", "BAS0002", "", "");
		return;
	}

	public void rlet() {
		if (mode.eq("OG")) {
			// In OG mode the key comes from the separate parameters: the type from position 3, the
			// document number from code positions 1-10 and the row number from position 11.
			idr.£idrtd.eval(type.qSubst(3));
			idr.£idrnd.eval(code.qSubst(1,10));
			idr.£idrnr.eval(code.qSubst(11));
			idr.£idr();
		} else if (mode.eq("DS")) {
			// In DS mode the key comes from the record itself, and the row number is passed edited
			// with code X.
			v5rdoc.eval(recordData);
			idr.£idrtd.eval(v5rdoc.rçtdoc);
			idr.£idrnd.eval(v5rdoc.rçndoc);
			idr.£idrnr.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));
			idr.£idr();
		}

		// Indicator 35 is read in every mode, so with a mode other than OG or DS its earlier state
		// decides. When it is on, BAS0079 is raised against the position of R§NDOC in nameCodes; a
		// 0 position still yields one pointer record. Otherwise recordData is refreshed from
		// v5rdoc.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			errorParams.get(1).eval(nameCodes.qLookup("R§NDOC"));
			£g89p_er(errorParams, "99", "VOM.MSGBA", "BAS0079", "", "");
		} else {
			recordData.eval(v5rdoc);
		}

		return;
	}

	public void rclr() {
		// Only DS mode clears the structure; in other modes recordData is rewritten from the
		// record that imp0 loaded.
		if (mode.eq("DS")) {
			v5rdoc.clear();
		}

		recordData.eval(v5rdoc);
		return;
	}

	public void rctr() {
		// Passes the document type and number to ido before the checks run.
		ido.£idotd.eval(v5rdoc.rçtdoc);
		ido.£idond.eval(v5rdoc.rçndoc);
		ido.£ido();
		v7Mode.eval("");
		// The sub-function comes from positions 4-5 of function: "CTR01" gives 01 with mode INI,
		// while plain "CTR" gives blank, which defaults to 02 with a blank mode.
		v7Function.eval(function.qSubst(4,2));
		if (v7Function.eq("")) {
			v7Function.eval("02");
		}

		if (v7Function.eq("01")) {
			v7Mode.eval("INI");
		}

		£v7z();
		rowIndex.eval(1);
		// Scans the first 200 of the 400 rows. Each non-blank error code raises a message whose
		// type is "VOM." plus the row's error field, so £G89P_ER resolves it through dms.
		while (qRPJ.qRunnable() && rowIndex.le(200)) {
			if (workErrorCodes.get(rowIndex).ne(RPJProgramSupport.Specials.BLANKS)) {
				// Finds the field position from the row's first 6 data characters; the result is 0
				// if the name is absent.
				errorParams.get(1).eval(nameCodes.qLookup(dataFields.get(rowIndex).qSubst(1,6)));
				£g89p_er(errorParams, "99", "VOM." + workErrorFields.get(rowIndex).s(), workErrorCodes.get(rowIndex).s(), "", "");
			}

			rowIndex.plus(1);
		}

		// Returns CTREST to the caller through the function parameter.
		function.eval("CTREST");
		return;
	}

	public void imp0() {
		v5rdoc.eval(recordData);
		return;
	}

	public void fin0() {
		return;
	}

	public void £inizi() {
		return;
	}

	// Runs the V5V7Z0 checks and copies their outcome into indicator 35
	public void £v7z() {
		// Reset to off so that indicator 35 reflects only this call's result.
		v7Result.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0", new QData[] {v7Function,v7Mode,v5tdoc,v5rdoc,workErrorCodes,workErrorFields,workErrorValues,dataFields,v7Result});
		qRPJ.qIN.get(35).movel(v7Result);
		return;
	}

	/**
	 * Table of up to 100 distinct messages, each a 512-character entry with overlaid subfields for
	 * group, type, code, text, help and origin; ky spans 27 characters, the combined width of tp
	 * (12) and cd (15).
	 */
	public static class ua3G89ER extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 512)
		public QArray<QCharacter> £g89er_all;
		@DataDef(dimension = 100, length = 27)
		@Overlay(name = "£g89er_all", position = 3)
		public QArray<QCharacter> £g89er_ky;
		@DataDef(dimension = 100, length = 2)
		@Overlay(name = "£g89er_all", position = 1)
		public QArray<QCharacter> £g89er_gv;
		@DataDef(dimension = 100, length = 12)
		@Overlay(name = "£g89er_all")
		public QArray<QCharacter> £g89er_tp;
		@DataDef(dimension = 100, length = 15)
		@Overlay(name = "£g89er_all")
		public QArray<QCharacter> £g89er_cd;
		@DataDef(dimension = 100, length = 256)
		@Overlay(name = "£g89er_all")
		public QArray<QCharacter> £g89er_de;
		@DataDef(dimension = 100, length = 100)
		@Overlay(name = "£g89er_all")
		public QArray<QCharacter> £g89er_dh;
		@DataDef(dimension = 100, length = 1)
		@Overlay(name = "£g89er_all")
		public QArray<QCharacter> £g89er_or;

	}

	/**
	 * Up to 500 links from a field position (cm) to a message index (er) in errors; two 5-digit
	 * numbers fill the 10-character entry.
	 */
	public static class ua3G89PT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 500, length = 10)
		public QArray<QCharacter> £g89pt_all;
		@DataDef(dimension = 500, precision = 5)
		@Overlay(name = "£g89pt_all", position = 1)
		public QArray<QDecimal> £g89pt_cm;
		@DataDef(dimension = 500, precision = 5)
		@Overlay(name = "£g89pt_all")
		public QArray<QDecimal> £g89pt_er;

	}

	/**
	 * Overlays a 39-digit packed number and 20 characters at the same position; packed storage of
	 * 39 digits takes (39+1)/2 = 20 bytes, so both views span the same bytes.
	 */
	public static class ua3MU_ua3G89DS_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(precision = 39, packed = true)
		public QDecimal £g89pk;
		@Overlay(position = 1)
		@DataDef(length = 20)
		public QCharacter £g89sk;

	}

	/**
	 * Fixed layout of a 58-character area with subfields starting at positions 1, 8, 10, 14, 25,
	 * 27 and 29, each separated by a one-character gap.
	 */
	public static class $DF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;
		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;

	}

}
