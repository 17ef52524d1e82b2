/*
 * Runs one display-program step for CALSQU0F records, with the step picked by functionCode. The
 * entry parameters bind the caller's buffers. _entry copies some of them into jayModule and
 * otherValuesDs, _main runs imp0 and then the chosen phase, and _exit copies the same values back.
 * SETUP applies attribute overrides from workFieldNames to the shared field list and installs the
 * search keys. LOAD and AUTOENTER fill derived values, and AFTER checks the six hour rows and
 * stamps audit fields. Every value read or write goes through the P_£LOU13* procedures, which
 * search £jayenm names first, then the field list, then a 100-slot table of other values.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.CALSQU0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IVO;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cpound.gen.CModule;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "CALSQU0F_A")
public class CALSQU0F_A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives procedure binding, boxing of Java values, edit codes, substrings and element counts to
	 * every method in this program.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	// MODULES
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	/**
	 * Read only by GetErrorProcedure, which overlays the general message on £jaxdsmsg to split it
	 * into text and level.
	 */
	@Inject private ua3JAX jobAccess;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jobModule;
	@Inject private ua3UIB uiBridge;
	@Inject private ua3UIC uiCursor;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DMS messageModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3OAV attributeValueModule;
	/**
	 * Called by derliv with table code B£WLS and the CQSTAT value; its £ritli output fills
	 * resultDs.
	 */
	@Inject private ua3RITES ritesModule;
	/**
	 * Each £g54() call refreshes £g54dt and £g54hr, which fupd and fafter then store as numeric
	 * field values.
	 */
	@Inject private ua3G54 g54Module;
	/**
	 * Used only by £iniztr, which sends txt through it and reads txt back.
	 */
	@Inject private ua3Aua3B archiveBridge;
	/**
	 * Holds the shared field list (£jayfldlst), the parallel before/after/saved value arrays
	 * indexed by field position, the £jayenm name table with its own value arrays, the line data
	 * with operation code £jayop, and the message and error flags.
	 */
	@Inject private ua3JAY jayModule;
	@Inject private ua3TNU numberingModule;
	@Inject private ua3G28 g28Module;
	@Inject private ua3AUA auaModule;
	@Inject private ua3V5 v5Module;
	@Inject private CModule cModule;
	@Inject private ua3CRN crnModule;
	@Inject private ua3DA8 dateConverter;
	@Inject private ua3SAG sagAccessModule;

	// FILES
	protected transient QKSDataSet<CALSQU0F> calsqur;

	// VARIABLES
	@DataDef(length = 10, value = "CALSQU0F_A")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMESRC    ")
	private QCharacter sourceName;

	/**
	 * Position 18 of the entry parameter list, kept as a 2560-character varying field.
	 */
	@DataDef(length = 2560, varying = true)
	private QCharacter parameters;

	/**
	 * Copy of £jayfldlst, so the first 10 characters of each element (£lou13lcampo) act as the
	 * name index. A position found here is used directly as the subscript into the jayModule value
	 * arrays, so this copy must match the current field list or values land on the wrong field.
	 */
	private FieldLookupDs fieldLookupDs;
	/**
	 * Work area: each 100-character fieldList entry is copied in whole and split into a field
	 * name, single-letter attribute overrides and the two-letter automatic-value code £lou13tpc.
	 */
	private FieldDefinitionDs fieldDefinitionDs;
	/**
	 * Holds values for names that are neither in £jayenm nor in the field list. Each
	 * 2591-character slot has a 10-character name, a 2560-character text value and a 21-digit
	 * numeric value with 6 decimals.
	 */
	private OtherValuesDs otherValuesDs;

	/**
	 * Entry parameter with the same 100 × 2591 layout as £lou13oth, so _entry and _exit can copy
	 * it whole in either direction.
	 */
	@DataDef(dimension = 100, length = 2591)
	private QArray<QCharacter> otherValues;

	/**
	 * Position of the current definition's name in the field lookup, found by £lou13_cset.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary fieldIndex;
	/**
	 * One-based loop position over fieldList, used by both £lou13_cset and £lou13_fupd.
	 */
	@DataDef(binaryType = BinaryType.SHORT)

	private QBinary index;

	/**
	 * Up to 300 definitions in FieldDefinitionDs layout; the loops stop at the first blank entry,
	 * so entries after a gap are ignored.
	 */
	@DataDef(dimension = 300, length = 100)
	private QArray<QCharacter> fieldList;

	/**
	 * First entry parameter. _main matches it against SETUP, INIT, LOAD, AFTER and AUTOENTER; any
	 * other value runs only imp0.
	 */
	@DataDef(length = 10)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter messageId;

	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary bufferIndex;
	@DataDef(binaryType = BinaryType.SHORT)

	private QBinary rowCount;

	/**
	 * Running subscript into hourLimits; ctrint advances it twice per row, so row r fills slots
	 * 2r−1 and 2r, and row 6 ends on slot 12.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal hourIndex;

	/**
	 * Forty text slots, the first two preset. £iniztr may replace them through archiveBridge.
	 * fafter uses slot 1 as literal error text when CQ£TRG is empty.
	 */
	@DataDef(dimension = 40, length = 90, values = {
			"Tipo Risorsa Non Valida",
			"Valore fuori limite ammesso."
	})
	private QArray<QCharacter> txt;

	/**
	 * Definitions in FieldDefinitionDs layout: name in columns 1–10, £lou13fio in 11, £lou13fob in
	 * 12, £lou13fnt in 13, £lou13far in 14. For example, "CQSTAT    B  A" gives name CQSTAT,
	 * £lou13fio B, blank £lou13fob and £lou13fnt, and £lou13far A. None of these entries reaches
	 * the £lou13tpc columns (85–86).
	 */
	@DataDef(dimension = 300, length = 100, values = {
			"ID_LI     H",
			"CQ£TRG    BO",
			"CQ£RIS    BO",
			"CQTPOG    BO",
			"CQCDOG    B",
			"CQSTAT    B  A",
			"CQLIVE    O",
			"CQDH01    B",
			"CQAH01    B",
			"CQNR01    B",
			"CQDH02    B",
			"CQAH02    B",
			"CQNR02    B",
			"CQDH03    B",
			"CQAH03    B",
			"CQNR03    B",
			"CQDH04    B",
			"CQAH04    B",
			"CQNR04    B",
			"CQDH05    B",
			"CQAH05    B",
			"CQNR05    B",
			"CQDH06    B",
			"CQAH06    B",
			"CQNR06    B",
			"CQDL01    O",
			"CQDL02    O",
			"CQDL03    O",
			"CQDL04    O",
			"CQDL05    O",
			"CQDL06    O",
			"CQDL07    O",
			"CQDL08    O",
			"CQDL09    O",
			"CQDL10    O",
			"CQCD01    O",
			"CQCD02    O",
			"CQCD03    O",
			"CQCD04    O",
			"CQCD05    O",
			"CQCD06    O",
			"CQCD07    O",
			"CQCD08    O",
			"CQCD09    O",
			"CQCD10    O",
			"CQNL01    O",
			"CQNL02    O",
			"CQNL03    O",
			"CQNL04    O",
			"CQNL05    O",
			"CQNL06    O",
			"CQNL07    O",
			"CQNL08    O",
			"CQNL09    O",
			"CQNL10    O",
			"CQFL01    O",
			"CQFL02    O",
			"CQFL03    O",
			"CQFL04    O",
			"CQFL05    O",
			"CQFL06    O",
			"CQFL07    O",
			"CQFL08    O",
			"CQFL09    O",
			"CQFL10    O",
			"CQUSIN    O",
			"CQDTIN    O",
			"CQORIN    O",
			"CQOGIN    O",
			"CQUSAG    O",
			"CQDTAG    O",
			"CQORAG    O",
			"CQOGAG    O"
	})
	private QArray<QCharacter> workFieldNames;

	/**
	 * Copied unchanged into £jaysealst by fsetup.
	 */
	@DataDef(dimension = 50, length = 100, values = {
			"CQ£RIS    !    A(B£SEA_IDCA;SQU;RIS) 1(;;[CQ£TRG]) 2(;;[CQ£RIS])",
			"CQ£RIS    ?    A(B£SEA_IDCA;SQU;RIS) 1(;;[CQ£TRG]) 2(;;[CQ£RIS])",
			"CQTPOG    !    A(B£SEA_IDCA;SQU;TPO) 1(;;[CQTPOG])",
			"CQTPOG    ?    A(B£SEA_IDCA;SQU;TPO) 1(;;[CQTPOG])"
	})
	private QArray<QCharacter> searchKeys;

	@DataDef("*OFF")
	private QIndicator update;

	@DataDef(length = 15)
	private QCharacter objectName;

	@DataDef(length = 10)
	private QCharacter endDate;

	@DataDef(length = 10)
	private QCharacter startDate;

	@DataDef(length = 6)
	private QCharacter fieldCount;
	@DataDef(length = 1)

	private QCharacter initFlag;

	private QIndicator indicator;

	/**
	 * Twelve hour values with two decimals, loaded by ctrint as CQDH01, CQAH01, CQDH02, … CQAH06,
	 * so odd slots hold CQDHnn and even slots hold CQAHnn.
	 */
	@DataDef(dimension = 12, precision = 4, scale = 2, packed = true)
	private QArray<QDecimal> hourLimits;

	@DataDef(dimension = 5, length = 100)
	private QArray<QCharacter> scrollHeaders;

	private CALSQU0F calsqu;


	@DataDef(length = 100)
	private ListDs listDs;

	/**
	 * Receives £ritli after the ritesModule call in derliv; only the one-character t$b£w6 at
	 * position 10 is read.
	 */
	private ResultDs resultDs;

	@DataDef(length = 100)
	private KeyParamDs keyParamDs;

	@DataDef(length = 100)
	private ItemDs itemDs;

	@DataDef(length = 100)
	private RecordDs recordDs;

	@DataDef(length = 100)
	private TableDs tableDs;

	private HeaderDs headerDs;

	@DataDef(length = 100)
	private PGM$DS programInfoDs;

	/**
	 * Entry parameter copied into £jaydssetup before _main and back after it.
	 */
	@DataDef(length = 10000)
	private QCharacter setupDs;

	/**
	 * Entry parameter copied into £jaydsline; its £jayop value decides the insert (I), update (U)
	 * and delete (D) branches in fupd, fload and fafter.
	 */
	@DataDef(length = 40)
	private QCharacter lineDs;

	/**
	 * General message exchanged with £jayms. SetErrorProcedure writes it as the two-character
	 * level followed by the message text.
	 */
	@DataDef(length = 256)
	private QCharacter messageText;

	/**
	 * Exchanged with £jay35, which SetErrorProcedure sets to "1" for any error of level 70 or
	 * more.
	 */
	@DataDef(length = 1)
	private QCharacter flag35;

	/**
	 * Exchanged with £jayfld35, which is set to "1" only when such an error is tied to a field in
	 * the list.
	 */
	@DataDef(length = 1)
	private QCharacter fieldFlag35;

	/**
	 * One-digit packed row number, 1 to 6 in ctrval and ctrint. Edit code X turns it into the
	 * single digit appended to names, so row 3 reads "CQDH03".
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal rowIndex;

	/**
	 * Slot being compared in ctrint's ordering pass, running from 2 to 12.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal columnIndex;

	/**
	 * Slot just before columnIndex; its value is the lower bound for the current slot.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal previousIndex;

	/**
	 * Defines the positional entry parameters, so callers must pass arguments in this order.
	 * Several slots are jayModule's own fields rather than local buffers, so no _entry/_exit copy
	 * is made for them.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				functionCode,
				messageId,
				setupDs,
				jayModule.£jayfldlst,
				lineDs,
				jayModule.£jayvsav,
				jayModule.£jaynumsav,
				jayModule.£jayvbef,
				jayModule.£jaynumbef,
				jayModule.£jayvaft,
				jayModule.£jaynumaft,
				otherValues,
				messageText,
				flag35,
				fieldFlag35,
				jayModule.£jayflderrlev,
				jayModule.£jayflderr,
				parameters,
				jayModule.£jaysealst,
				jayModule.£jayvsave,
				jayModule.£jayvbefe,
				jayModule.£jayvafte,
				jayModule.£jayenm
		};
	}

	/**
	 * Filled by injection; the wrapper below binds it on first use if injection left it null.
	 */
	@Inject
	public transient SetValueProcedure p_£lou13setval;

	/**
	 * Sets the parameter count to 3 or 2 depending on whether before was passed. qExec reads that
	 * count, so an omitted before always means an after-value write.
	 */
	public void p_£lou13setval(String name, String value, @Optional String before) {
		if(p_£lou13setval == null)
			p_£lou13setval = programSupport.bindProcedure(this, SetValueProcedure.class);

		if(before != null)
			p_£lou13setval.procedureSupport.qParms().eval(3);
		else
			p_£lou13setval.procedureSupport.qParms().eval(2);

		p_£lou13setval.qExec(name, value, before);
	}

	@Procedure(name = "P_£LOU13SETVAL")
	protected class SetValueProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary yIndex;

		/**
		 * Looks the name up first in £jayenm and writes £jayvbefe or £jayvafte. Otherwise it looks
		 * in the field list and writes £jayvbef or £jayvaft. Only an after-value write with an
		 * unknown name falls through to the other-values table. A before write for a name found
		 * nowhere stores nothing.
		 */
		public void qExec(String name, String value, @Optional String before) {
			index.eval(jayModule.£jayenm.qLookup(name));

			if(index.gt(0))
				if(procedureSupport.qParms().gt(2) && programSupport.qBox(before).eq("1"))
					jayModule.£jayvbefe.get(index).eval(value);
				else
					jayModule.£jayvafte.get(index).eval(value);
			else {
				// Reuses index; the £jayenm position found above is no longer needed once it was
				// zero.
				index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

				if(procedureSupport.qParms().gt(2) && programSupport.qBox(before).eq("1")) {
					if(index.gt(0))
						jayModule.£jayvbef.get(index).eval(value);
				} else if(index.gt(0))
					jayModule.£jayvaft.get(index).eval(value);
				else {
					// Searches the other-values names from slot 1. A match overwrites the text and
					// resets the numeric part to 0, so a later GetNumberProcedure returns 0 for a
					// name last set as text.
					xIndex.eval(otherValuesDs.£lou13onam.qLookup(name, 1));

					if(xIndex.gt(0)) {
						otherValuesDs.£lou13oval.get(xIndex).eval(value);
						otherValuesDs.£lou13onum.get(xIndex).eval(0);
					} else {
						// Looking up the empty name finds the first free slot. If all 100 slots
						// are taken, both lookups return 0 and the value is dropped.
						yIndex.eval(otherValuesDs.£lou13onam.qLookup("", 1));

						if(yIndex.gt(0)) {
							otherValuesDs.£lou13onam.get(yIndex).eval(name);
							otherValuesDs.£lou13oval.get(yIndex).eval(value);
							otherValuesDs.£lou13onum.get(yIndex).eval(0);
						}
					}
				}
			}
		}
	}

	@Inject
	public transient SetNumberProcedure p_£lou13setnum;

	/**
	 * Same parameter-count handling as p_£lou13setval: 3 when before is given, otherwise 2.
	 */
	public void p_£lou13setnum(String name, Double number, @Optional String before) {
		if(p_£lou13setnum == null)
			p_£lou13setnum = programSupport.bindProcedure(this, SetNumberProcedure.class);

		if(before != null)
			p_£lou13setnum.procedureSupport.qParms().eval(3);
		else
			p_£lou13setnum.procedureSupport.qParms().eval(2);

		p_£lou13setnum.qExec(name, number, before);
	}

	@Procedure(name = "P_£LOU13SETNUM")
	protected class SetNumberProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary yIndex;

		/**
		 * Stores both the number and its edited text. Unlike SetValueProcedure it skips £jayenm
		 * and starts at the field list. The field definition is loaded into £jaydsfld first so
		 * that its format code £jayfog can pick the edit.
		 */
		public void qExec(String name, Double number, @Optional String before) {
			index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

			if(index.gt(0))
				jayModule.£jaydsfld.eval(jayModule.£jayfldlst.get(index));

			if(procedureSupport.qParms().gt(2) && programSupport.qBox(before).eq("1")) {
				if(index.gt(0)) {
					jayModule.£jaynumbef.get(index).eval(number);

					// For format D8*YYMD the number is cut to 8 integer digits and edited with
					// code X, giving zero-padded digits with no sign or separators, so 20 becomes
					// "00000020". Other formats use edit code Q and are trimmed.
					if(jayModule.£jaydsfld.£jayfog.eq("D8*YYMD"))
						jayModule.£jayvbef.get(index).eval(programSupport.qEditc(programSupport.qDec(programSupport.qBox(number), 8, 0), "X"));
					else
						jayModule.£jayvbef.get(index).eval(programSupport.qEditc(programSupport.qBox(number), "Q").qTrim());
				}
			} else if(index.gt(0)) {
				jayModule.£jaynumaft.get(index).eval(number);

				if(jayModule.£jaydsfld.£jayfog.eq("D8*YYMD"))
					jayModule.£jayvaft.get(index).eval(programSupport.qEditc(programSupport.qDec(programSupport.qBox(number), 8, 0), "X"));
				else
					jayModule.£jayvaft.get(index).eval(programSupport.qEditc(programSupport.qBox(number), "Q").qTrim());
			} else {
				// An unknown name goes to other values only on an after write; a before write for
				// an unknown name stores nothing.
				xIndex.eval(otherValuesDs.£lou13onam.qLookup(name, 1));

				if(xIndex.gt(0)) {
					otherValuesDs.£lou13onum.get(xIndex).eval(number);

					otherValuesDs.£lou13oval.get(xIndex).eval(programSupport.qEditc(programSupport.qBox(number), "Q").qTrim());
					// Commas from the Q edit are turned into periods, so the stored text uses a
					// period as the decimal mark.
					otherValuesDs.£lou13oval.get(xIndex).eval(programSupport.qXlate(",", ".", otherValuesDs.£lou13oval.get(xIndex)));
				} else {
					// Claims the first slot with a blank name. When all 100 are used, nothing is
					// stored.
					yIndex.eval(otherValuesDs.£lou13onam.qLookup("", 1));

					if(yIndex.gt(0)) {
						otherValuesDs.£lou13onam.get(yIndex).eval(name);

						otherValuesDs.£lou13oval.get(yIndex).eval(programSupport.qEditc(programSupport.qBox(number), "Q"));
						otherValuesDs.£lou13oval.get(yIndex).eval(programSupport.qXlate(",", ".", otherValuesDs.£lou13oval.get(yIndex)));

						otherValuesDs.£lou13onum.get(yIndex).eval(number);
					}
				}
			}
		}
	}

	@Inject
	public transient GetValueProcedure p_£lou13getval;

	/**
	 * Parameter count is 2 when before is given, otherwise 1; qExec compares it with 1 to decide
	 * whether before applies.
	 */
	public QCharacter p_£lou13getval(String name, @Optional String before) {
		if(p_£lou13getval == null)
			p_£lou13getval = programSupport.bindProcedure(this, GetValueProcedure.class);

		if(before != null)
			p_£lou13getval.procedureSupport.qParms().eval(2);
		else
			p_£lou13getval.procedureSupport.qParms().eval(1);

		return p_£lou13getval.qExec(name, before);
	}

	@Procedure(name = "P_£LOU13GETVAL")
	protected class GetValueProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(length = 30000, varying = true)
		private QCharacter result;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary index;

		/**
		 * Follows the same search order as SetValueProcedure: £jayenm, then field list, then other
		 * values. An after read of a name found nowhere returns an empty string. The returned
		 * object is this procedure's own result field, so the next call reuses it.
		 */
		public QCharacter qExec(String name, @Optional String before) {
			index.eval(jayModule.£jayenm.qLookup(name));

			if(index.gt(0))
				if(procedureSupport.qParms().gt(1) && programSupport.qBox(before).eq("1"))
					result.eval(jayModule.£jayvbefe.get(index));
				else
					result.eval(jayModule.£jayvafte.get(index));
			else {
				index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

				if(procedureSupport.qParms().gt(1) && programSupport.qBox(before).eq("1")) {
					if(index.gt(0))
						result.eval(jayModule.£jayvbef.get(index));
				} else if(index.gt(0))
					result.eval(jayModule.£jayvaft.get(index));
				else {
					index.eval(otherValuesDs.£lou13onam.qLookup(name, 1));

					if(index.gt(0))
						result.eval(otherValuesDs.£lou13oval.get(index));
					else
						result.eval("");
				}
			}

			return result;
		}
	}

	@Inject
	public transient GetNumberProcedure p_£lou13getnum;

	/**
	 * Parameter count is 2 when before is given, otherwise 1.
	 */
	public QDecimal p_£lou13getnum(String name, @Optional String before) {
		if(p_£lou13getnum == null)
			p_£lou13getnum = programSupport.bindProcedure(this, GetNumberProcedure.class);

		if(before != null)
			p_£lou13getnum.procedureSupport.qParms().eval(2);
		else
			p_£lou13getnum.procedureSupport.qParms().eval(1);

		return p_£lou13getnum.qExec(name, before);
	}

	@Procedure(name = "P_£LOU13GETNUM")
	protected class GetNumberProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal result;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary index;

		/**
		 * Reads £jaynumbef or £jaynumaft for field-list names, or the numeric part of an
		 * other-values slot. An after read of an unknown name returns 0. £jayenm names are not
		 * searched here.
		 */
		public QDecimal qExec(String name, @Optional String before) {
			index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

			if(procedureSupport.qParms().gt(1) && programSupport.qBox(before).eq("1")) {
				if(index.gt(0))
					result.eval(jayModule.£jaynumbef.get(index));
			} else if(index.gt(0))
				result.eval(jayModule.£jaynumaft.get(index));
			else {
				index.eval(otherValuesDs.£lou13onam.qLookup(name, 1));

				if(index.gt(0))
					result.eval(otherValuesDs.£lou13onum.get(index));
				else
					result.eval(0);
			}

			return result;
		}
	}

	@Inject
	public transient SetSavedValueProcedure p_£lou13setvsav;

	/**
	 * Writes only saved text values: £jayvsave for £jayenm names, £jayvsav for field-list names.
	 * Names found in neither are ignored.
	 */
	public void p_£lou13setvsav(String name, String value) {
		if(p_£lou13setvsav == null)
			p_£lou13setvsav = programSupport.bindProcedure(this, SetSavedValueProcedure.class);

		p_£lou13setvsav.qExec(name, value);
	}

	@Procedure(name = "P_£LOU13SETVSAV")
	protected class SetSavedValueProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary yIndex;

		public void qExec(String name, String value) {
			index.eval(jayModule.£jayenm.qLookup(name));

			if(index.gt(0))
				jayModule.£jayvsave.get(index).eval(value);
			else {
				index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

				if(index.gt(0))
					jayModule.£jayvsav.get(index).eval(value);
			}
		}
	}

	@Inject
	public transient SetSavedNumberProcedure p_£lou13setnsav;

	/**
	 * Stores the saved number and its Q-edited, trimmed text for field-list names; nothing is
	 * written for other names.
	 */
	public void p_£lou13setnsav(String name, Double number) {
		if(p_£lou13setnsav == null)
			p_£lou13setnsav = programSupport.bindProcedure(this, SetSavedNumberProcedure.class);

		p_£lou13setnsav.qExec(name, number);
	}

	@Procedure(name = "P_£LOU13SETNSAV")
	protected class SetSavedNumberProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary xIndex;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary yIndex;

		public void qExec(String name, Double number) {
			index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

			if(index.gt(0)) {
				jayModule.£jaynumsav.get(index).eval(number);
				jayModule.£jayvsav.get(index).eval(programSupport.qEditc(programSupport.qBox(number), "Q").qTrim());
			} else xIndex.eval(otherValuesDs.£lou13onam.qLookup(name, 1));
		}
	}

	@Inject
	public transient GetSavedValueProcedure p_£lou13getvsav;

	/**
	 * Returns the saved text from £jayvsave or £jayvsav, searched in that order.
	 */
	public QCharacter p_£lou13getvsav(String name) {
		if(p_£lou13getvsav == null)
			p_£lou13getvsav = programSupport.bindProcedure(this, GetSavedValueProcedure.class);

		return p_£lou13getvsav.qExec(name);
	}

	@Procedure(name = "P_£LOU13GETVSAV")
	protected class GetSavedValueProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(length = 30000, varying = true)
		private QCharacter result;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary index;

		public QCharacter qExec(String name) {
			index.eval(jayModule.£jayenm.qLookup(name));

			if(index.gt(0))
				result.eval(jayModule.£jayvsave.get(index));
			else {
				index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

				if(index.gt(0))
					result.eval(jayModule.£jayvsav.get(index));
			}

			return result;
		}
	}

	@Inject
	public transient GetSavedNumberProcedure p_£lou13getnsav;

	/**
	 * Returns the saved number from £jaynumsav for field-list names only.
	 */
	public QDecimal p_£lou13getnsav(String name) {
		if(p_£lou13getnsav == null)
			p_£lou13getnsav = programSupport.bindProcedure(this, GetSavedNumberProcedure.class);

		return p_£lou13getnsav.qExec(name);
	}

	@Procedure(name = "P_£LOU13GETNSAV")
	protected class GetSavedNumberProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;

		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal result;
		@DataDef(binaryType = BinaryType.SHORT)

		private QBinary index;

		public QDecimal qExec(String name) {
			index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

			if(index.gt(0))
				result.eval(jayModule.£jaynumsav.get(index));

			return result;
		}
	}

	@Inject
	public transient SetErrorProcedure p_£lou13seterr;

	/**
	 * Level is optional; without it the parameter count is 4 and qExec uses level "80".
	 */
	public void p_£lou13seterr(String name, String file, String message, String variable, @Optional String level) {
		if(p_£lou13seterr == null)
			p_£lou13seterr = programSupport.bindProcedure(this, SetErrorProcedure.class);

		if(level != null)
			p_£lou13seterr.procedureSupport.qParms().eval(5);
		else
			p_£lou13seterr.procedureSupport.qParms().eval(4);

		p_£lou13seterr.qExec(name, file, message, variable, level);
	}

	@Procedure(name = "P_£LOU13SETERR")
	protected class SetErrorProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;
		@Inject
		private ua3IVO ivoModule;
		@Inject
		private ua3DMS messageModule;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;
		@DataDef(length = 12)

		private QCharacter fileName;
		@DataDef(length = 2)

		private QCharacter level;

		/**
		 * Builds the message text in messageModule.£dmste from one of three sources, then records
		 * it. A file starting with VO goes through ivoModule with function DEC, using the rest of
		 * the name. Otherwise a leading ME is removed, and a non-blank message id is expanded by
		 * £dmsg. Failing that, a non-blank variable is used as the literal text, and as a last
		 * resort message JA00031 from MSGJA is used.
		 */
		public void qExec(String name, String file, String message, String variable, @Optional String level) {
			if(procedureSupport.qParms().gt(4))
				this.level.eval(level);
			else this.level.eval("80");

			fileName.eval(file);

			if(fileName.qSubst(1, 2).eq("VO")) {
				ivoModule.£ivofu.eval("DEC");
				ivoModule.£ivome.eval("   ");
				ivoModule.£ivodsi.£ivonm.eval(fileName.qSubst(3));
				ivoModule.£ivodsi.£ivoci.eval(message);
				ivoModule.£ivodsi.£ivoin.eval(variable);
				ivoModule.£ivo();

				messageModule.£dmste.eval(ivoModule.£ivodso.£ivodo);
			} else {
				if(fileName.qSubst(1, 2).eq("ME"))
					fileName.eval(fileName.qSubst(3));

				if(programSupport.qBox(message).ne("")) {
					messageModule.£dmsaz.eval("7");
					messageModule.£dmsme.eval(message);
					messageModule.£dmsfi.eval(fileName);
					messageModule.£dmsva.eval(variable);

					messageModule.£dmsg();
				} else if(programSupport.qBox(variable).ne("")) messageModule.£dmste.eval(variable);
				else {
					messageModule.£dmsaz.eval("7");
					messageModule.£dmsme.eval("JA00031");
					messageModule.£dmsfi.eval("MSGJA");
					messageModule.£dmsva.eval("");

					messageModule.£dmsg();
				}
			}

			// A blank name skips the lookup and sends the error to the general message.
			if(programSupport.qBox(name).ne(""))
				index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));
			else index.eval(0);

			// A field error is stored per field position. Levels are compared as two characters,
			// so "80" counts as at least "70" and raises both flags. A general error is written as
			// level plus text, such as "80" followed by the message, and raises only £jay35.
			if(index.gt(0)) {
				jayModule.£jayflderr.get(index).eval(messageModule.£dmste);
				jayModule.£jayflderrlev.get(index).eval(this.level);

				if(this.level.ge("70")) {
					jayModule.£jayfld35.eval("1");
					jayModule.£jay35.eval("1");
				}
			} else {
				jayModule.£jayms.eval(this.level.s() + messageModule.£dmste.s());

				if(this.level.ge("70"))
					jayModule.£jay35.eval("1");
			}
		}
	}

	@Inject
	public transient GetErrorProcedure p_£lou13geterr;

	/**
	 * Level is an optional output; with it the count is 2 and the found level is copied into it.
	 */
	public QCharacter p_£lou13geterr(String name, @Optional QCharacter level) {
		if(p_£lou13geterr == null)
			p_£lou13geterr = programSupport.bindProcedure(this, GetErrorProcedure.class);

		if(level != null)
			p_£lou13geterr.procedureSupport.qParms().eval(2);
		else
			p_£lou13geterr.procedureSupport.qParms().eval(1);

		return p_£lou13geterr.qExec(name, level);
	}

	@Procedure(name = "P_£LOU13GETERR")
	protected class GetErrorProcedure {

		@Inject
		private RPJProcedureSupport procedureSupport;
		@Inject
		private RPJDisplaySupport displaySupport;
		@Inject
		private ua3DMS messageModule;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;
		@DataDef(length = 256)

		private QCharacter errorText;
		@DataDef(length = 2)

		private QCharacter errorLevel;

		/**
		 * For a named field, returns the stored field error and level; a name not in the field
		 * list returns blank text. For a blank name, it overlays £jayms on £jaxdsmsg to split off
		 * text and level. errorText is cleared first so a missed lookup cannot return the previous
		 * call's text.
		 */
		public QCharacter qExec(String name, @Optional QCharacter level) {
			errorText.clear();

			if(programSupport.qBox(name).ne("")) {
				index.eval(fieldLookupDs.£lou13lcampo.qLookup(name));

				if(index.gt(0)) {
					errorText.eval(jayModule.£jayflderr.get(index));
					errorLevel.eval(jayModule.£jayflderrlev.get(index));
				}
			} else {
				jobAccess.£jaxdsmsg.eval(jayModule.£jayms);

				errorText.eval(jobAccess.£jaxdsmsg.£jaxmtxt);
				errorLevel.eval(jobAccess.£jaxdsmsg.£jaxmliv);
			}

			if(procedureSupport.qParms().gt(1))
				level.eval(errorLevel);

			return errorText;
		}
	}

	/**
	 * Runs before _main. The procedures and phases work only on the jayModule and otherValuesDs
	 * copies, so values that skip this step are not seen.
	 */
	@PreMain
	public void _entry() {
		jayModule.£jaydssetup.eval(setupDs);
		jayModule.£jaydsline.eval(lineDs);

		otherValuesDs.£lou13oth.eval(otherValues);

		jayModule.£jayms.eval(messageText);
		jayModule.£jay35.eval(flag35);
		jayModule.£jayfld35.eval(fieldFlag35);
	}

	/**
	 * Runs after _main. Without it, edits to setup, line, other values, message and flags would
	 * not reach the caller's parameters.
	 */
	@PostMain
	public void _exit() {
		setupDs.eval(jayModule.£jaydssetup);
		lineDs.eval(jayModule.£jaydsline);

		otherValues.eval(otherValuesDs.£lou13oth);

		messageText.eval(jayModule.£jayms);
		flag35.eval(jayModule.£jay35);
		fieldFlag35.eval(jayModule.£jayfld35);
	}

	/**
	 * imp0 runs first so that every phase, including an unknown function, sees a field lookup
	 * matching the current £jayfldlst.
	 */
	@Main
	public void _main() {
		imp0();

		if(functionCode.eq("SETUP")) fsetup();
		else if(functionCode.eq("INIT")) finit();
		else if(functionCode.eq("LOAD")) fload();
		else if(functionCode.eq("AFTER")) fafter();
		else if(functionCode.eq("AUTOENTER")) fautoenter();
	}

	/**
	 * Must run again whenever £jayfldlst changes; £lou13_cset does so at its end.
	 */
	public void £lou13_imp0() {
		fieldLookupDs.£lou13lookfld.eval(jayModule.£jayfldlst);
	}

	public void £lou13_fupd() {
		index.eval(1);

		while(programSupport.qRunnable() && index.le(programSupport.qElem(fieldList)) && !fieldList.get(index).eq("")) {
			fieldDefinitionDs.eval(fieldList.get(index));

			if(fieldDefinitionDs.£lou13tpc.ne("")) {
				// Called once for each definition with a code, before any of the four checks read
				// its outputs.
				g54Module.£g54();

				if(jayModule.£jaydsline.£jayop.eq("I") && fieldDefinitionDs.£lou13tpc.eq("DI") || (jayModule.£jaydsline.£jayop.eq("U") || jayModule.£jaydsline.£jayop.eq("I")) && fieldDefinitionDs.£lou13tpc.eq("DM"))
					p_£lou13setnum(fieldDefinitionDs.£lou13fnm.s(), g54Module.£g54dt.d(), null);

				if(jayModule.£jaydsline.£jayop.eq("I") && fieldDefinitionDs.£lou13tpc.eq("OI") || (jayModule.£jaydsline.£jayop.eq("U") || jayModule.£jaydsline.£jayop.eq("I")) && fieldDefinitionDs.£lou13tpc.eq("OM"))
					p_£lou13setnum(fieldDefinitionDs.£lou13fnm.s(), g54Module.£g54hr.d(), null);

				if(fieldDefinitionDs.£lou13tpc.eq("UA") || (jayModule.£jaydsline.£jayop.eq("I") && fieldDefinitionDs.£lou13tpc.eq("UI")) || (jayModule.£jaydsline.£jayop.eq("U") || jayModule.£jaydsline.£jayop.eq("I")) && fieldDefinitionDs.£lou13tpc.eq("UM"))
					p_£lou13setval(fieldDefinitionDs.£lou13fnm.s(), muModule.£mu_£pds_1.£pdsnu.s(), null);

				if(fieldDefinitionDs.£lou13tpc.eq("GA") || (jayModule.£jaydsline.£jayop.eq("I") && fieldDefinitionDs.£lou13tpc.eq("GI")) || (jayModule.£jaydsline.£jayop.eq("U") || jayModule.£jaydsline.£jayop.eq("I")) && fieldDefinitionDs.£lou13tpc.eq("GM"))
					p_£lou13setval(fieldDefinitionDs.£lou13fnm.s(), muModule.£mu_£pds_1.£pdsnp.s(), null);
			}

			index.eval(index.i() + 1);
		}
	}

	/**
	 * Applies each definition's non-blank overrides to the matching £jayfldlst entry, going
	 * through £jaydsfld. Names not in the field list are skipped. £lou13fob N becomes blank.
	 * £lou13fnt maps A, B and C to blank, "1" and "2"; £lou13fnc maps A and B to blank and "1".
	 * Other letters for those two leave the field unchanged. £lou13far is copied even when blank.
	 */
	public void £lou13_cset() {
		index.eval(1);

		while(programSupport.qRunnable() && index.le(programSupport.qElem(fieldList)) && !fieldList.get(index).eq("")) {
			fieldDefinitionDs.eval(fieldList.get(index));
			fieldIndex.eval(fieldLookupDs.£lou13lcampo.qLookup(fieldDefinitionDs.£lou13fnm));

			if(fieldIndex.gt(0)) {
				jayModule.£jaydsfld.eval(jayModule.£jayfldlst.get(fieldIndex));

				if(fieldDefinitionDs.£lou13fio.ne(""))
					jayModule.£jaydsfld.£jayfio.eval(fieldDefinitionDs.£lou13fio);
				if(fieldDefinitionDs.£lou13fob.ne(""))
					if(fieldDefinitionDs.£lou13fob.eq("N"))
						jayModule.£jaydsfld.£jayfob.eval(" ");
					else jayModule.£jaydsfld.£jayfob.eval(fieldDefinitionDs.£lou13fob);

				if(fieldDefinitionDs.£lou13fnt.ne(""))
					if(fieldDefinitionDs.£lou13fnt.eq("A")) jayModule.£jaydsfld.£jayfnt.eval(" ");
					else if(fieldDefinitionDs.£lou13fnt.eq("B")) jayModule.£jaydsfld.£jayfnt.eval("1");
					else if(fieldDefinitionDs.£lou13fnt.eq("C")) jayModule.£jaydsfld.£jayfnt.eval("2");

                if(fieldDefinitionDs.£lou13fnc.ne(""))
                    if(fieldDefinitionDs.£lou13fnc.eq("A")) jayModule.£jaydsfld.£jayfnc.eval(" ");
                    else if(fieldDefinitionDs.£lou13fnc.eq("B")) jayModule.£jaydsfld.£jayfnc.eval("1");

				if(fieldDefinitionDs.£lou13ffm.ne(""))
					jayModule.£jaydsfld.£jayffm.eval(fieldDefinitionDs.£lou13ffm);

				if(fieldDefinitionDs.£lou13fog.ne(""))
					jayModule.£jaydsfld.£jayfog.eval(fieldDefinitionDs.£lou13fog);

				jayModule.£jaydsfld.£jayfar.eval(fieldDefinitionDs.£lou13far);

				if(fieldDefinitionDs.£lou13fdv.ne(""))
					jayModule.£jaydsfld.£jayfdv.eval(fieldDefinitionDs.£lou13fdv);

				// Writes the edited definition back into the same list position before the next
				// entry is loaded into £jaydsfld.
				jayModule.£jayfldlst.get(fieldIndex).eval(jayModule.£jaydsfld);
			}

			index.eval(index.i() + 1);
		}

		// Refreshes the lookup copy so later name lookups see the updated definitions.
		fieldLookupDs.£lou13lookfld.eval(jayModule.£jayfldlst);
	}

	/**
	 * Loads the texts only when ££b£2i is not blank.
	 */
	public void £inizi() {
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) £iniztr();
	}

	/**
	 * Sends txt to archiveBridge as a TRA request for object OJ*PGM with this program's name, and
	 * ££b£2i in £a£bi_li. The element count is 40, and txt is then replaced with £a£bio as
	 * returned.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	public void imp0() {
		£lou13_imp0();
	}

	/**
	 * fieldList must be filled before £lou13_cset reads it; set000 sits between the two steps and
	 * does nothing here.
	 */
	public void fsetup() {
		fieldList.eval(workFieldNames);

		set000();
		jayModule.£jaysealst.eval(searchKeys);
		£lou13_cset();
	}

	public void set000() {

	}

	public void finit() {

	}

	/**
	 * Automatic values are set before the delete check, so a delete still runs £lou13_fupd but
	 * skips derliv.
	 */
	public void fload() {
		£lou13_fupd();

		if(jayModule.£jaydsline.£jayop.eq("D")) return;

		// the result of this check is not used
		jayModule.£jaydsline.£jayop.eq("I");
		derliv();
	}

	/**
	 * On delete, nothing is checked or stamped. Otherwise it checks the required fields, derives
	 * CQLIVE, checks the hour rows, and then writes the audit fields from one £g54() call. The
	 * CQ…IN fields are written only on insert, while the CQ…AG fields are written on every insert
	 * or update.
	 */
	public void fafter() {
		if(jayModule.£jaydsline.£jayop.eq("D")) return;

		// The message id is empty, so SetErrorProcedure uses txt(1) itself as the error text for
		// CQ£TRG.
		if(p_£lou13getval("CQ£TRG", null).eq(""))
			p_£lou13seterr("CQ£TRG", "", "", txt.get(1).s(), null);

		// A CQTPOG of ** requires a non-blank CQCDOG, or BAS1122 is set on CQCDOG.
		if(p_£lou13getval("CQTPOG", null).eq("**") && p_£lou13getval("CQCDOG", null).eq("  "))
			p_£lou13seterr("CQCDOG", "MSGBA", "BAS1122", "", null);

		derliv();

		ctrval();
		ctrint();

		g54Module.£g54();

		if(jayModule.£jaydsline.£jayop.eq("I")) {
			p_£lou13setnum("CQORIN", g54Module.£g54hr.d(), null);
			p_£lou13setnum("CQDTIN", g54Module.£g54dt.d(), null);

			p_£lou13setval("CQUSIN", muModule.£mu_£pds_1.£pdsnu.s(), null);
			p_£lou13setval("CQOGIN", muModule.£mu_£pds_1.£pdsnp.s(), null);
		}

		p_£lou13setnum("CQORAG", g54Module.£g54hr.d(), null);
		p_£lou13setnum("CQDTAG", g54Module.£g54dt.d(), null);

		p_£lou13setval("CQUSAG", muModule.£mu_£pds_1.£pdsnu.s(), null);
		p_£lou13setval("CQOGAG", muModule.£mu_£pds_1.£pdsnp.s(), null);
	}

	/**
	 * Each row's three values must be either all zero or all non-zero; otherwise BAS0012 is set on
	 * all three fields of that row. Row 1 checks only CQAH01 and CQNR01, so CQDH01 may be zero.
	 * For example, row 3 with CQDH03=8, CQAH03=12 and CQNR03=0 is flagged, while row 1 with
	 * CQDH01=0, CQAH01=12 and CQNR01=2 passes.
	 */
	public void ctrval() {
		rowIndex.eval(1);

		while(programSupport.qRunnable() && rowIndex.le(6)) {
			if(rowIndex.eq(1)) {
				if((p_£lou13getnum("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), null).ne(0) || p_£lou13getnum("CQNR0" + programSupport.qEditc(rowIndex, "X").s(), null).ne(0)) && (p_£lou13getnum("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), null).eq(0) || p_£lou13getnum("CQNR0" + programSupport.qEditc(rowIndex, "X").s(), null).eq(0))) {
					p_£lou13seterr("CQDH0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "BAS0012", "", null);
					p_£lou13seterr("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "BAS0012", "", null);
					p_£lou13seterr("CQNR0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "BAS0012", "", null);
				}
			} else if((p_£lou13getnum("CQDH0" + programSupport.qEditc(rowIndex, "X").s(), null).ne(0) || p_£lou13getnum("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), null).ne(0) || p_£lou13getnum("CQNR0" + programSupport.qEditc(rowIndex, "X").s(), null).ne(0)) && (p_£lou13getnum("CQDH0" + programSupport.qEditc(rowIndex, "X").s(), null).eq(0) || p_£lou13getnum("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), null).eq(0) || p_£lou13getnum("CQNR0" + programSupport.qEditc(rowIndex, "X").s(), null).eq(0))) {
				p_£lou13seterr("CQDH0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "BAS0012", "", null);
				p_£lou13seterr("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "BAS0012", "", null);
				p_£lou13seterr("CQNR0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "BAS0012", "", null);
			}

			rowIndex.plus(1);
		}
	}

	/**
	 * First collects the twelve hour values, flagging any above 24 with TAB0001. It then checks
	 * that the non-zero values do not decrease. For example, CQAH01=12 followed by CQDH02=10 sets
	 * TAB0002 on CQDH02. A zero slot is never flagged, and the next slot compared against that
	 * zero passes.
	 */
	public void ctrint() {
		hourIndex.clear();
		hourLimits.clear();

		rowIndex.eval(1);

		while(programSupport.qRunnable() && rowIndex.le(6)) {
			hourIndex.eval(hourIndex.i() + 1);
			// The value is stored before the range check, so a value above 24 still takes part in
			// the ordering pass.
			hourLimits.get(hourIndex).eval(p_£lou13getnum("CQDH0" + programSupport.qEditc(rowIndex, "X").s(), null));

			if(hourLimits.get(hourIndex).gt(24))
				p_£lou13seterr("CQDH0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "TAB0001", "", null);

			hourIndex.eval(hourIndex.i() + 1);

			hourLimits.get(hourIndex).eval(p_£lou13getnum("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), null));

			if(hourLimits.get(hourIndex).gt(24))
				p_£lou13seterr("CQAH0" + programSupport.qEditc(rowIndex, "X").s(), "MSGBA", "TAB0001", "", null);

			rowIndex.plus(1);
		}

		indicator.eval(Specials.OFF);
		columnIndex.eval(2);

		while(programSupport.qRunnable() && columnIndex.le(12)) {
			if(indicator.eq(Specials.ON)) indicator.eval(Specials.OFF);
			else indicator.eval(Specials.ON);

			if(columnIndex.gt(1)) {
				previousIndex.eval(columnIndex.qMinus(1));

				if(hourLimits.get(columnIndex).lt(hourLimits.get(previousIndex))) {
					if(hourLimits.get(columnIndex).ne(0)) {
						// Slot k maps back to its field: odd k gives CQDH0 and (k+1)/2, even k
						// gives CQAH0 and k/2, so slot 4 flags CQAH02.
						if(columnIndex.eq(1)) p_£lou13seterr("CQDH01", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(2)) p_£lou13seterr("CQAH01", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(3)) p_£lou13seterr("CQDH02", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(4)) p_£lou13seterr("CQAH02", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(5)) p_£lou13seterr("CQDH03", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(6)) p_£lou13seterr("CQAH03", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(7)) p_£lou13seterr("CQDH04", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(8)) p_£lou13seterr("CQAH04", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(9)) p_£lou13seterr("CQDH05", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(10)) p_£lou13seterr("CQAH05", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(11)) p_£lou13seterr("CQDH06", "MSGBA", "TAB0002", "", null);
						else if(columnIndex.eq(12)) p_£lou13seterr("CQAH06", "MSGBA", "TAB0002", "", null);
					}
				}
			}

			columnIndex.plus(1);
		}
	}

	public void fautoenter() {
		derliv();
	}

	/**
	 * Looks up CQSTAT in table B£WLS through ritesModule. Only if indicator 35 is off after the
	 * call does it copy position 10 of the returned entry into CQLIVE; otherwise CQLIVE keeps its
	 * value.
	 */
	public void derliv() {
		ritesModule.£ritst.eval("B£WLS");
		ritesModule.£ritel.eval(p_£lou13getval("CQSTAT", null));
		ritesModule.£rites();

		if(programSupport.qIN.get(35).eq(Specials.OFF)) {
			resultDs.eval(ritesModule.£ritli);

			p_£lou13setval("CQLIVE", resultDs.t$b£w6.s(), null);
		}
	}

	/**
	 * Splits each 100-character field-list element into a 10-character name, used for lookups, and
	 * the remaining 90 characters.
	 */
	public static class FieldLookupDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 300, length = 100)
		public QArray<QCharacter> £lou13lookfld;

		@DataDef(dimension = 300, length = 10)
		@Overlay(name = "£lou13lookfld", position = 1)
		public QArray<QCharacter> £lou13lcampo;

		@DataDef(dimension = 300, length = 90)
		@Overlay(name = "£lou13lookfld")
		public QArray<QCharacter> £lou13laltro;
	}

	/**
	 * Fields follow one another in this order, so a definition reads name 1–10, £lou13fio 11,
	 * £lou13fob 12, £lou13fnt 13, £lou13far 14, £lou13ffm 15–24, £lou13fog 25–44, £lou13fdv 45–84,
	 * £lou13tpc 85–86 and £lou13fnc 87.
	 */
	public static class FieldDefinitionDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £lou13fnm;

		@DataDef(length = 1)
		public QCharacter £lou13fio;

		@DataDef(length = 1)
		public QCharacter £lou13fob;

		@DataDef(length = 1)
		public QCharacter £lou13fnt;

		@DataDef(length = 1)
		public QCharacter £lou13far;

		@DataDef(length = 10)
		public QCharacter £lou13ffm;

		@DataDef(length = 20)
		public QCharacter £lou13fog;

		@DataDef(length = 40)
		public QCharacter £lou13fdv;

		@DataDef(length = 2)
		public QCharacter £lou13tpc;

        @DataDef(length = 1)
        public QCharacter £lou13fnc;
	}

	/**
	 * Each 2591-character slot is 10 characters of name, 2560 of text and a 21-digit unpacked
	 * number, since 10 + 2560 + 21 = 2591.
	 */
	public static class OtherValuesDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 2591)
		public QArray<QCharacter> £lou13oth;

		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "£lou13oth", position = 1)
		public QArray<QCharacter> £lou13onam;

		@DataDef(dimension = 100, length = 2560)
		@Overlay(name = "£lou13oth")
		public QArray<QCharacter> £lou13oval;

		@DataDef(dimension = 100, precision = 21, scale = 6)
		@Overlay(name = "£lou13oth")
		public QArray<QDecimal> £lou13onum;
	}

	public static class ListDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$liss;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$vdel;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$c£la;

		@DataDef(length = 8)
		@Overlay(position = 6)
		public QCharacter t$c£lb;

		@DataDef(length = 8)
		@Overlay(position = 14)
		public QCharacter t$c£lc;

		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$c£ld;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$c£le;
	}

	/**
	 * Ten-character layout overlaid on £ritli; derliv reads only t$b£w6 at position 10.
	 */
	public static class ResultDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;

		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}

	/**
	 * Three 27-character groups start at positions 1, 28 and 55, each holding a 2-character code,
	 * a 10-character parameter and a 15-character description, followed by six single-character
	 * flags at 82–87.
	 */
	public static class KeyParamDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}

	/**
	 * A 2-character field at position 1, five 3-character fields, another 2-character field at 18,
	 * then sixteen 3-character fields from position 20 to 64.
	 */
	public static class ItemDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$c£ix;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$c£ia;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$c£ib;

		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$c£ic;

		@DataDef(length = 3)
		@Overlay(position = 12)
		public QCharacter t$c£id;

		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$c£ie;

		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$c£iy;

		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$c£i1;

		@DataDef(length = 3)
		@Overlay(position = 23)
		public QCharacter t$c£i2;

		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$c£i3;

		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$c£i4;

		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$c£i5;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$c£if;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$c£ig;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$c£ih;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$c£ii;

		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$c£ij;

		@DataDef(length = 3)
		@Overlay(position = 50)
		public QCharacter t$c£i6;

		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter t$c£i7;

		@DataDef(length = 3)
		@Overlay(position = 56)
		public QCharacter t$c£i8;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$c£i9;

		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter t$c£i0;
	}

	/**
	 * Mixed layout with two 9-digit zoned numbers at 23 and 32 and smaller numbers at 65, 70 and
	 * 72. Positions 50–52 are not covered by any field.
	 */
	public static class RecordDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£na;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$b£nb;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$b£nc;

		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$b£nd;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$b£ne;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$b£nf;

		@DataDef(length = 6)
		@Overlay(position = 17)
		public QCharacter t$b£ng;

		@DataDef(precision = 9)
		@Overlay(position = 23)
		public QDecimal t$b£nh;

		@DataDef(precision = 9)
		@Overlay(position = 32)
		public QDecimal t$b£ni;

		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter t$unms;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$b£nj;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$b£nl;

		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$b£nn;

		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter t$b£no;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$b£np;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$b£nq;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$b£nk;

		@DataDef(length = 4)
		@Overlay(position = 60)
		public QCharacter t$b£nw;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$b£nm;

		@DataDef(precision = 5)
		@Overlay(position = 65)
		public QDecimal t$b£nr;

		@DataDef(precision = 2)
		@Overlay(position = 70)
		public QDecimal t$b£ns;

		@DataDef(precision = 1)
		@Overlay(position = 72)
		public QDecimal t$b£nt;
	}

	/**
	 * Forty 2-character codes, with a 10-character t$b£yf at positions 41–50 between the 20th and
	 * 21st code, so the 21st starts at 51.
	 */
	public static class TableDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter b£y001;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter b£y002;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter b£y003;

		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter b£y004;

		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter b£y005;

		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter b£y006;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter b£y007;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter b£y008;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter b£y009;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter b£y010;

		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter b£y011;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter b£y012;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter b£y013;

		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter b£y014;

		@DataDef(length = 2)
		@Overlay(position = 29)
		public QCharacter b£y015;

		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter b£y016;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter b£y017;

		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter b£y018;

		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter b£y019;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter b£y020;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$b£yf;

		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter b£y021;

		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter b£y022;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter b£y023;

		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter b£y024;

		@DataDef(length = 2)
		@Overlay(position = 59)
		public QCharacter b£y025;

		@DataDef(length = 2)
		@Overlay(position = 61)
		public QCharacter b£y026;

		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter b£y027;

		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter b£y028;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter b£y029;

		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter b£y030;

        @DataDef(length = 2)
        @Overlay(position = 71)
        public QCharacter b£y031;

        @DataDef(length = 2)
        @Overlay(position = 73)
        public QCharacter b£y032;

        @DataDef(length = 2)
        @Overlay(position = 75)
        public QCharacter b£y033;

        @DataDef(length = 2)
        @Overlay(position = 77)
        public QCharacter b£y034;

        @DataDef(length = 2)
        @Overlay(position = 79)
        public QCharacter b£y035;

        @DataDef(length = 2)
        @Overlay(position = 81)
        public QCharacter b£y036;

        @DataDef(length = 2)
        @Overlay(position = 83)
        public QCharacter b£y037;

        @DataDef(length = 2)
        @Overlay(position = 85)
        public QCharacter b£y038;

        @DataDef(length = 2)
        @Overlay(position = 87)
        public QCharacter b£y039;

        @DataDef(length = 2)
        @Overlay(position = 89)
        public QCharacter b£y040;
	}

	/**
	 * One character, two 15-digit zoned numbers with 3 decimals at positions 2 and 17, then three
	 * characters at 32–34.
	 */
	public static class HeaderDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c£h1;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 2)
		public QDecimal t$c£h2;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 17)
		public QDecimal t$c£h3;

		@DataDef(length = 2)
		@Overlay(position = 32)
		public QCharacter t$c£h4;

		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$c£h5;
	}

	/**
	 * Four single characters, a 30-character field at position 5 and a final character at 35.
	 */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;
	}
}
