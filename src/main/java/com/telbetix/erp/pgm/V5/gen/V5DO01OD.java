/*
 * Returns a document's sort criterion to its caller, along with a description, a label and the
 * indicators 35 and 36. The first nine characters of the criterion code pick the document, whose
 * V5TDOC0F record is read by relative record number. The last character of the code picks what is
 * returned. The record is read again only when the document number changes, because
 * savedDocumentNumber keeps its value between calls. Type V hands the record to viscor, which gets
 * the document model through the V5L module and calls V5DO01O to show it. £iniztr can replace the
 * label in txt with text fetched through the A module.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01OD")
public class V5DO01OD extends RPJProgram {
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
	private ua3TNU tnuModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3V5 v5Module;

	/**
	 * Read by relative record number, which the TNU module works out from the document number; the
	 * chain reports its result in indicator 35.
	 */
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;

	@DataDef(length = 10, value = "V5DO01OD  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;
	/**
	 * One-element label table; its first entry goes back in criterionInput on every call that
	 * reaches the end of the criterion logic, and £iniztr may replace it with fetched text.
	 */
	@DataDef(length = 20, values = "Criterio ord.docum.", dimension = 1)
	private QArray<QCharacter> txt;
	/**
	 * Holds model data returned by the V5L module and keeps it between calls; viscor rebuilds it
	 * only when the model type differs from savedModuleType, and its byte at position 40 is the
	 * method passed to V5DO01O.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	private V5TDOC0F dscord;
	@DataDef(length = 15)
	private QCharacter criterionCode;
	@DataDef(length = 35)
	private QCharacter criterionDescription;
	@DataDef(length = 15)
	private QCharacter criterionInput;
	@DataDef(length = 1)
	private QCharacter indicator35Out;
	@DataDef(length = 1)
	private QCharacter indicator36Out;
	@DataDef(length = 10)
	private QCharacter functionCode;
	@DataDef(length = 10)
	private QCharacter methodCode;
	@DataDef(length = 9)
	private QCharacter documentNumber;
	@DataDef(length = 1)
	private QCharacter criterionType;
	@DataDef(length = 3)
	private QCharacter savedModuleType;
	@DataDef(length = 10)
	private QCharacter outFunction;
	@DataDef(length = 10)
	private QCharacter outMethod;
	/**
	 * Last document number whose record was read, used to skip the lookup when the same document
	 * comes in again.
	 */
	@DataDef(length = 9)
	private QCharacter savedDocumentNumber;
	@DataDef(precision = 9, packed = true)
	private QDecimal recordNumber;

	public enum TAG {
		G9MAIN
	}

	/**
	 * Parameters in call order: code, description, input, the two indicator outputs, then function
	 * and method. The description, the input and both indicator outputs are reset at the top of
	 * _main.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { criterionCode, criterionDescription, criterionInput, indicator35Out, indicator36Out,
				functionCode, methodCode };
	}

	@Main
	public void _main() {

		indicator35Out.movel("0");
		indicator36Out.movel("0");
		// Description and input are blanked first, so a jump straight to the exit returns them
		// empty; the indicator outputs are set again at the exit anyway.
		criterionDescription.movel(RPJProgramSupport.Specials.BLANKS);
		criterionInput.movel(RPJProgramSupport.Specials.BLANKS);
		// The program stays active between calls, so 36 starts off on each call and is on only when
		// this call returns a criterion.
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		// * Se arriva in programma con funzione o metodo salta all'uscita

		if (muModule.£mu_£pds_1.£pdspr.gt(5))
			if (functionCode.ne(RPJProgramSupport.Specials.BLANKS) || methodCode.ne(RPJProgramSupport.Specials.BLANKS))
				qRPJ.qJump(TAG.G9MAIN);

		// * Se cambia il docu leggo la Dscord

		documentNumber.movel(criterionCode);

		// documentNumber holds the left nine characters of the code. A new number is remembered
		// and converted by the TNU module, with type A, into a relative record number, and that
		// record is chained with 35 as its indicator. A repeated number reuses the record read on
		// an earlier call.
		if (documentNumber.ne(savedDocumentNumber)) {
			savedDocumentNumber.movel(documentNumber);
			tnuModule.£tnutp.movel("A");
			// £tn is cleared before movea so no characters of an earlier, longer value stay behind
			// the nine-character number.
			tnuModule.£tn.clear();
			tnuModule.£tn.movea(documentNumber);
			tnuModule.£tnu();
			recordNumber.eval(tnuModule.£tnunr);
			v5tdocr.chain(recordNumber, qRPJ.qIN.get(35));
		}

		// move aligns to the right, so the type is the last character of the 15-character code; a
		// code ending in 2, for example, returns the second criterion.
		criterionType.move(criterionCode);
		// Types "1" and "2" return the first or second sort criterion of the record and turn on
		// 36; any other type leaves code and description as they are and 36 off.
		if (criterionType.eq("1")) {
			// movel fills the code from the left and move fills the description from the right,
			// and the true argument pads the rest of each with blanks.
			criterionCode.movel(dscord.tçcord, true);
			criterionDescription.move(dscord.tçcord, true);
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);

		} else if (criterionType.eq("2")) {
			criterionCode.movel(dscord.tçcor2, true);
			criterionDescription.move(dscord.tçcor2, true);
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else if (criterionType.eq("V")) {

			// Type V leaves 36 off, so the caller sees 36 off even after the document has been
			// shown.
			viscor();

		}

		// Runs for every criterion type, so the label comes back whenever the function or method
		// shortcut was not taken.
		criterionInput.movel(txt.get(1), true);

		// * Uscita dal pgm
		qRPJ.qLabel(TAG.G9MAIN);
		// Both flags are returned as single characters. 36 is on only for types 1 and 2, while 35
		// keeps whatever the last chain or V5L call left in it.
		indicator35Out.movel(qRPJ.qIN.get(35));
		indicator36Out.movel(qRPJ.qIN.get(36));

	}

	/**
	 * Fetches texts only when ££b£2i is not blank; otherwise txt keeps its declared default.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();

		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

	}

	/**
	 * Fills the A module request with function TRA, object type OJ*PGM with this program's name as
	 * its code, ££b£2i as the li value and TXT for two descriptor fields. It also passes the
	 * current txt and its element count, which is 1. After the call, the returned array replaces
	 * txt.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);

	}

	public void viscor() {

		// * Chiamo £V5L per il controllo del modello documento
		if (dscord.tçtmod.ne(savedModuleType)) {

			// The V5L module is called with function A, level 2 and the record's model type; the
			// document type goes into the first FUN parameter beforehand.
			v5lModule.£v5lfu.movel("A", true);
			v5lModule.£v5lme.movel(RPJProgramSupport.Specials.BLANK);

			functionModule.£fund1.£funp1.movel(dscord.tçtdoc, true);

			v5lModule.£v5lds.£v5ll1.movel("2");
			v5lModule.£v5lds.£v5lim.movel(dscord.tçtmod);
			v5lModule.£v5l();
			// If 35 is on after the call, v5aDs is cleared, so a blank method goes to V5DO01O;
			// otherwise v5aDs takes the returned £v5lt1 data.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5aDs.clear();

			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5aDs.movel(v5lModule.£v5lds.£v5lt1);

			}
		}
		// * Chiamo V5DO01O con funzione VIS
		outFunction.movel("VIS", true);
		// The method is the single byte at position 40 of v5aDs, so it comes from the model data
		// returned on this call or on an earlier one.
		outMethod.movel(v5aDs.t$v5ag, true);

		// V5DO01O receives VIS, that method and the whole document record.
		qRPJ.qCall("V5DO01O", new QData[] { outFunction, outMethod, dscord });

	}

	/**
	 * Fixed layout over the 100 bytes of v5aDs. Each field sits at its 1-based overlay position,
	 * from t$v5av at byte 1 to t1v5ac at byte 92; bytes 93 to 100 are not named.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}
}
