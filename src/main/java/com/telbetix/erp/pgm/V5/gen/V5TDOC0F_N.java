/*
 * Loads or clears a caller-supplied document record and collects message entries for the caller.
 * _main first copies the record parameter into the V5TDOC0F buffer, then dispatches on function to
 * rlet, rclr, rctr or rdoc. Each branch either writes the buffer back into record or reports
 * messages through £g89p_er. ErrorLogProc appends each distinct message once to the shared
 * errorTable and adds a pageTable row pointing at it for each page code passed in. PageExtractProc
 * appends entries to the parallel count-indexed arrays. All these tables and counters are entry
 * parameters, so their contents persist in the caller between calls.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IVO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3V7Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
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

@Program(name = "V5TDOC0F_N")
public class V5TDOC0F_N extends RPJProgram {
	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN
	}

	@Procedure(name = "£G89P_EX")
	protected class PageExtractProc {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		public void qExec(String typeCode, String nameCode, String argCode, Double zone) {

			// Increments count before storing, so entries occupy positions 1..count and the new
			// one lands at count; nothing here caps it at the 500-element array size.
			count.eval(count.i() + 1);

			typeCodes.get(count).eval(typeCode);
			nameCodes.get(count).eval(nameCode);
			argCodes.get(count).eval(argCode);
			zoneValues.get(count).eval(zone);

			/*
			 * In modalità SK riprendo tipo e padre dall'elemento salvato con lo stesso nome
			 */
			if (mode.qSubst(3, 2).eq("SK")) {
				// mode positions 3-4 select SK. The lookup searches only savedNameCodes elements
				// 1..savedCount, and a result of 0 means no match, leaving the type code just
				// stored in place.
				idx.eval(savedNameCodes.qLookup(nameCode, 1, savedCount));
				if (idx.gt(0)) {
					typeCodes.get(count).eval(savedTypeCodes.get(idx));
					parentCodes.get(count).eval(savedParentCodes.get(idx));
					crossFlags.get(count).eval("1");
				}
			}

		}

	}

	@Procedure(name = "£G89P_ER")
	protected class ErrorLogProc {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3IVO ivo;

		@Inject
		private ua3DEC dec;

		@Inject
		private ua3DMS dms;

		@DataDef(length = 256)
		private QCharacter text;

		@DataDef(length = 512)
		private QCharacter lookupKey;

		@DataDef(precision = 5, packed = true)
		private QDecimal errorNo;

		@DataDef(length = 35)
		private QCharacter decText;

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
		private QCharacter ivoDo;

		@DataDef(length = 10)
		private QCharacter dmsFile;

		@DataDef(length = 7)
		private QCharacter dmsMessage;

		@DataDef(length = 75)
		private QCharacter dmsText;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary idx;

		public void qExec(QArray<QDecimal> pageCodes, String group, String type, String code,
				String value, String dhCode) {

			// A blank code skips resolving message text entirely. Otherwise the first four
			// characters of type choose among three routines, with "VOM." tested before the
			// broader "VO" prefix.
			if (qRPJ.qBox(code).ne("")) {

				if (qRPJ.qBox(type).qSubst(1, 4).eq("VOM.")) {

					// The last file/message pair and its resolved text are kept in fields of this
					// bound instance, so repeating the same pair skips the module call and reuses
					// dmsText.
					if (dmsFile.ne(qRPJ.qBox(type).qSubst(5)) || dmsMessage.ne(code)) {
						dmsFile.eval(qRPJ.qBox(type).qSubst(5));
						dmsMessage.eval(code);
						dms.£dmsaz.eval("7");
						dms.£dmsfi.eval(qRPJ.qBox(type).qSubst(5));
						dms.£dmsme.eval(code);
						dms.£dmsva.eval(value);
						dms.£dmsg();
						dmsText.eval(dms.£dmste);
					}
					text.eval(dmsText);

				} else if (qRPJ.qBox(type).qSubst(1, 2).eq("VO")) {

					// The same caching scheme applies here, keyed on the type suffix from position
					// 3 and the code.
					if (ivoName.ne(qRPJ.qBox(type).qSubst(3)) || ivoCode.ne(code)) {
						ivoName.eval(qRPJ.qBox(type).qSubst(3));
						ivoCode.eval(code);
						ivo.£ivofu.eval("DEC");
						ivo.£ivome.eval(RPJProgramSupport.Specials.BLANKS);
						ivo.£ivodsi.£ivonm.eval(qRPJ.qBox(type).qSubst(3));
						ivo.£ivodsi.£ivoci.eval(code);
						ivo.£ivodsi.£ivoin.eval(value);
						ivo.£ivo();
						ivoDo.eval(ivo.£ivodso.£ivodo);
					}
					text.eval(ivoDo);

				} else {

					// For all other types, the cache key is the two-character type prefix, the
					// remainder of type, and the code.
					if (decType.ne(qRPJ.qBox(type).qSubst(1, 2))
							|| decParam.ne(qRPJ.qBox(type).qSubst(3)) || decCode.ne(code)) {
						decType.eval(qRPJ.qBox(type).qSubst(1, 2));
						decParam.eval(qRPJ.qBox(type).qSubst(3));
						decCode.eval(code);
						dec.£dectp.eval(qRPJ.qBox(type).qSubst(1, 2));
						dec.£decpa.eval(qRPJ.qBox(type).qSubst(3));
						dec.£deccd.eval(code);
						dec.£dec();
						decText.eval(dec.£decde);
					}
					text.eval(decText);

				}
			}

			// The key is padded or truncated to 2, 12 and 15 characters, then the text is
			// appended. For example, group "99", type "VOM.MSGBA" and code "BAS0079" give "99",
			// then "VOM.MSGBA" plus three blanks, then "BAS0079" plus eight blanks (29
			// characters), followed by the text.
			lookupKey.eval(new StringBuilder(String.format("%-2.2s%-12.12s%-15.15s", String.valueOf(group), type, code)).append(text.s()).toString());

			// The search compares against whole £g89er_all elements, whose gv/tp/cd/de overlays
			// share the key's 2+12+15+256 layout. A hit reuses the existing message number.
			errorNo.eval(errorTable.£g89er_all.qLookup(lookupKey, 1));

			// A zero lookup result means the message is new, so it is appended at errorCount + 1
			// and that position becomes its number.
			if (errorNo.eq(0)) {

				errorCount.eval(errorCount.i() + 1);

				errorNo.eval(errorCount);
				errorTable.£g89er_gv.get(errorCount).eval(group);
				errorTable.£g89er_tp.get(errorCount).eval(type);
				errorTable.£g89er_cd.get(errorCount).eval(code);
				errorTable.£g89er_de.get(errorCount).eval(text);
				errorTable.£g89er_dh.get(errorCount).eval(dhCode);

				// The origin column gets "1" or "2" depending on which caller-supplied prefix
				// equals the module's £pdsnp value, and blank when neither matches.
				if (muModule.£mu_£pds_1.£pdsnp.eq(prefix)) {
					errorTable.£g89er_or.get(errorCount).eval("1");
				} else if (muModule.£mu_£pds_1.£pdsnp.eq(prefix2)) {
					errorTable.£g89er_or.get(errorCount).eval("2");
				} else {
					errorTable.£g89er_or.get(errorCount).eval("");
				}

			}

			idx.eval(1);

			// Walks every element of pageCodes. Element 1 always produces a row, even when zero,
			// so a message with no page reference still gets one pageTable entry with page 0.
			// Later zero elements are skipped.
			while (qRPJ.qRunnable() && idx.le(qRPJ.qElem(pageCodes))) {

				if (pageCodes.get(idx).gt(0) || idx.eq(1)) {
					// groupCodes is indexed by page number and keeps the highest group seen for
					// that page; for example, "50" is replaced by "99" but not the other way
					// round.
					if (pageCodes.get(idx).gt(0) && groupCodes.get((QNumeric) pageCodes.get(idx)).lt(group)) {
						groupCodes.get((QNumeric) pageCodes.get(idx)).eval(group);
					}
					pageCount.eval(pageCount.i() + 1);
					if (pageCodes.get(idx).gt(0)) {
						pageTable.£g89pt_cm.get(pageCount).eval((QNumeric) pageCodes.get(idx));
					} else {
						pageTable.£g89pt_cm.get(pageCount).eval(0);
					}
					pageTable.£g89pt_er.get(pageCount).eval(errorNo);
				}

				idx.eval(idx.i() + 1);
			}

			// Clears the caller's array after use, so callers must refill it before each call.
			pageCodes.clear();

		}

	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@DataDef(length = 10, value = "V5TDOC0F_N")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	// Module
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3V7Y v7y;

	@Inject
	private ua3RITES rites;

	@Inject
	private ua3IDO ido;

	// File

	private V5TDOC0F v5tdoc;

	// Constants
	@DataDef(precision = 3, value = "500", constant = true)
	private Integer maxCount;

	// Variables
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
	private QCharacter record;

	@DataDef(precision = 5, packed = true)
	private QDecimal count;

	@DataDef(dimension = 500, length = 12)
	private QArray<QCharacter> typeCodes;

	@DataDef(dimension = 500, length = 10)
	private QArray<QCharacter> nameCodes;

	@DataDef(dimension = 500, length = 256)
	private QArray<QCharacter> argCodes;

	@DataDef(dimension = 500, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> zoneValues;

	@DataDef(dimension = 500, length = 256)
	private QArray<QCharacter> detailText;

	@DataDef(dimension = 500, length = 2)
	private QArray<QCharacter> groupCodes;

	@DataDef(dimension = 500, length = 100)
	private QArray<QCharacter> parentCodes;

	@DataDef(dimension = 500, length = 1)
	private QArray<QCharacter> crossFlags;

	@DataDef(length = 15)
	private QCharacter routine;

	@DataDef(length = 2)
	private QCharacter maxLevel;

	@DataDef(precision = 5, packed = true)
	private QDecimal errorCount;

	@DataDef(length = 12)
	private QCharacter tableCode;

	@DataDef(length = 15)
	private QCharacter company;

	private ErrorTable errorTable;

	@DataDef(precision = 5, packed = true)
	private QDecimal pageCount;

	private PageTable pageTable;

	@DataDef(length = 10)
	private QCharacter prefix;

	@DataDef(length = 1)
	private QCharacter caseFlag;

	@DataDef(precision = 5, packed = true)
	private QDecimal subIndex;

	@DataDef(length = 30)
	private QCharacter area3;

	@DataDef(length = 10)
	private QCharacter prefix2;

	private MuDataStruct muData;

	@DataDef(precision = 20)
	private QDecimal sum;

	@DataDef(dimension = 10, precision = 5, packed = true)
	private QArray<QDecimal> errorParams;

	@DataDef(precision = 5, packed = true)
	private QDecimal savedCount;

	@DataDef(dimension = 500, length = 12)
	private QArray<QCharacter> savedTypeCodes;

	@DataDef(dimension = 500, length = 10)
	private QArray<QCharacter> savedNameCodes;

	@DataDef(dimension = 500, length = 100)
	private QArray<QCharacter> savedParentCodes;

	@DataDef(precision = 5, packed = true)
	private QDecimal scratch;

	@DataDef(precision = 3, packed = true)
	private QDecimal index;

	@Inject
	public transient PageExtractProc £g89p_ex;

	@Inject
	public transient ErrorLogProc £g89p_er;

	// Entry
	@Entry
	public QData[] _params() {

		// Exposes the program's working fields as its entry parameters. The tables and counters
		// filled here are therefore the caller's own storage, and the counts continue from
		// whatever the caller passes in.
		return new QData[] { //
				program, //
				function, //
				mode, //
				type, //
				code, //
				record, //
				count, //
				typeCodes, //
				nameCodes, //
				argCodes, //
				zoneValues, //
				detailText, //
				groupCodes, //
				parentCodes, //
				crossFlags, //
				routine, //
				maxLevel, //
				errorCount, //
				errorTable, //
				pageCount, //
				pageTable, //
				prefix, //
				caseFlag, //
				tableCode, //
				company, //
				prefix2 };

	}

	public void £g89p_ex(String typeCode, String nameCode, String argCode, Double zone) {
		// The procedure instance is bound on first use and then kept, which is why ErrorLogProc's
		// cached lookup fields survive from one call to the next.
		if (£g89p_ex == null) {
			£g89p_ex = qRPJ.bindProcedure(this, PageExtractProc.class);
		}
		£g89p_ex.qExec(typeCode, nameCode, argCode, zone);
	}
	
	public void £g89p_er(QArray<QDecimal> pageCodes, String group, String type, String code, String value,
			String dhCode) {
		if (£g89p_er == null) {
			£g89p_er = qRPJ.bindProcedure(this, ErrorLogProc.class);
		}
		£g89p_er.qExec(pageCodes, group, type, code, value, dhCode);
	}
	
	// Main
	@Main
	public void _main() {

		imp0();

		// The CTR test checks only the first three characters, so forms such as "CTR01" also reach
		// rctr. Any function not listed falls through to fin0 without touching record.
		if (function.eq("LET")) {
			rlet();
		} else if (function.eq("CLR")) {
			rclr();
		} else if (function.qSubst(1, 3).eq("CTR")) {
			rctr();
		} else if (function.eq("DOC")) {
			rdoc();
		}

		qRPJ.qLabel(TAG.G9MAIN);

		fin0();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void rdoc() {

		if (mode.eq("ERR")) {
			rdocerr();
		}

	}

	public void rdocerr() {

		// Element 1 is set again before the second call because the first call clears errorParams.
		errorParams.get(1).eval(2);
		£g89p_er(errorParams, "99", "VOM.MSGBA", "BAS0079", "", "");

		errorParams.get(1).eval(2);
		£g89p_er(errorParams, "99", "VOM.MSGBA", "BAS0002", "", "");

	}

	public void rlet() {

		if (mode.eq("OG")) {

			// In OG mode the document type comes from type position 3 onward. In DS mode both keys
			// come from the record just loaded into v5tdoc.
			ido.£idotd.eval(type.qSubst(3));

			ido.£idond.eval(code);

			ido.£ido();

		} else if (mode.eq("DS")) {

			v5tdoc.eval(record);

			ido.£idotd.eval(v5tdoc.tçtdoc);

			ido.£idond.eval(v5tdoc.tçndoc);

			ido.£ido();

		}

		// Indicator 35 is tested after the module call. When it is on, the message's page number
		// is the position of "T§NDOC" in nameCodes, and record is left as the caller sent it.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			errorParams.get(1).eval(nameCodes.qLookup("T§NDOC"));

			£g89p_er(errorParams, "99", "VOM.MSGBA", "BAS0079", "", "");

		} else {

			record.eval(v5tdoc);

		}

	}

	public void rclr() {

		// imp0 has already loaded record into v5tdoc, so outside DS mode record is written back
		// unchanged; DS mode blanks it.
		if (mode.eq("DS")) {
			v5tdoc.clear();
		}

		record.eval(v5tdoc);

	}

	public void rctr() {

		v7y.£v7yme.eval("");

		// Positions 4-5 of function select the mode: "CTR" alone defaults to "02", and "CTR01"
		// adds the "INI" message setting.
		v7y.£v7yfu.eval(function.qSubst(4, 2));

		if (v7y.£v7yfu.eq("")) {
			v7y.£v7yfu.eval("02");
		}
		if (v7y.£v7yfu.eq("01")) {
			v7y.£v7yme.eval("INI");
		}

		v7y.£v7y();

		index.eval(1);

		// Scans 200 result slots. Each nonblank wec entry becomes a message whose type is "VOM."
		// plus the matching wef entry, and whose page comes from looking up the first six
		// characters of dft in nameCodes.
		while (qRPJ.qRunnable() && index.le(200)) {

			if (v7y.wec.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {

				errorParams.get(1).eval(nameCodes.qLookup(v7y.dft.get(index).qSubst(1, 6)));

				£g89p_er(errorParams, "99", new StringBuilder("VOM.").append(v7y.wef.get(index).s()).toString(),
						v7y.wec.get(index).s(), "", "");

			}

			index.plus(1);

		}

		// Overwrites the function parameter, so the caller sees "CTREST" after any CTR request.
		function.eval("CTREST");

	}

	// Init sub
	public void imp0() {

		// Runs before dispatch so that every branch starts from the caller's record.
		v5tdoc.eval(record);

	}

	// End sub
	public void fin0() {

	}

	// Init
	public void £inizi() {

	}

	// Data Section
	public static class ErrorTable extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 512)
		public QArray<QCharacter> £g89er_all;

		/**
		 * Relying on the overlays following one another, this 27-character view at position 3
		 * spans the type and code columns (12 + 15).
		 */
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

	public static class PageTable extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 500, length = 10)
		public QArray<QCharacter> £g89pt_all;

		/**
		 * The two 5-digit zoned views fill the 10-character element: page number first, message
		 * number second.
		 */
		@DataDef(dimension = 500, precision = 5)
		@Overlay(name = "£g89pt_all", position = 1)
		public QArray<QDecimal> £g89pt_cm;

		@DataDef(dimension = 500, precision = 5)
		@Overlay(name = "£g89pt_all")
		public QArray<QDecimal> £g89pt_er;

	}

	public static class MuDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Both views start at position 1. A 39-digit packed value takes (39 + 1) / 2 = 20 bytes,
		 * exactly the length of £g89sk.
		 */
		@DataDef(precision = 39, packed = true)
		@Overlay(position = 1)
		public QDecimal £g89pk;

		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter £g89sk;

	}

}
