/*
 * Looks up a document or a customer invoice named by the caller's £FUN parameters and runs a UIA
 * function on it. _main does its work only for jobs whose £inzjt is L. It copies the parameters
 * into £fund1 and £fund2, then up to three independent branches fill para and code1: £funt1 being
 * DO or E4, and £funt3 being E5. A failed lookup, or a record that is not a customer invoice,
 * jumps to G9MAIN and skips the UIA call. The fields regi, tfat, invoiceNumber, anno, azie and
 * anft carry values between _main and oavft.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.Bua3.gen.Bua3UIA00V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5OD01X")
public class V5OD01X extends RPJProgram {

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
	private ua3KEY keyModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3EXC excModule;

	public static enum TAG {
		G9MAIN
	}

	/**
	 * Chained in the DO branch with the composite key docTypeKey plus docNumberKey.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Chained by prog in the E4 and E5 branches, and the branch goes on only when t5tpog is CNCLI.
	 */
	protected transient QKSDataSet<C5TREG0L> c5tregr;

	/**
	 * Declared userOpen, so it is opened only by the explicit open() in £inizi.
	 */
	@FileDef(userOpen = true)
	protected QDisplay<Bua3UIA00V> b£uia00v;

	@DataDef(length = 10, value = "V5OD01X   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@DataDef(initialized = true)
	private ua3UDUMMY dummy;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(length = 512)
	private SAVFUN savfun;

	@DataDef(length = 10)
	private QCharacter para;

	@DataDef(length = 15)
	private QCharacter code1;

	@DataDef(length = 3)
	private QCharacter docTypeKey;

	@DataDef(length = 10)
	private QCharacter docNumberKey;

	@DataDef(length = 10)
	private QCharacter funPg;

	@DataDef(length = 10)
	private QCharacter funFu;

	@DataDef(length = 10)
	private QCharacter funMe;

	@DataDef(length = 7)
	private QCharacter funMs;

	@DataDef(length = 10)
	private QCharacter funFi;

	@DataDef(length = 2)
	private QCharacter funCm;

	@DataDef(length = 3)
	private QCharacter regi;

	@DataDef(precision = 8, packed = true)
	private QDecimal dfatDec;

	@DataDef(length = 2)
	private QCharacter azie;

	@DataDef(length = 4)
	private QCharacter anft;

	@DataDef(length = 8)
	private QCharacter dfat;

	@DataDef(length = 2)
	private QCharacter anno;

	@DataDef(length = 10)
	private QCharacter tfat;

	@DataDef(length = 15)
	private QCharacter invoiceNumber;

	@DataDef(length = 10)
	private QCharacter prog;

	@Entry
	public QData[] _params() {
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, functionModule.£funw1, functionModule.£funw2 };
	}

	@Main
	public void _main() {

		// Any job type other than L jumps straight to G9MAIN, so neither the lookups nor the first
		// UIA call run for it.
		if (£Mub.£inzds.£inzjt.ne("L"))
			qRPJ.qJump(TAG.G9MAIN);

		// pulisco variabili;
		para.clear();
		// Both outputs start blank, so when no branch matches, the UIA string carries empty object
		// fields.
		code1.clear();

		// Importo parametri;
		imp1();

		if (functionModule.£fund1.£funt1.eq("DO")) {

			// estraggo documento da V5TDOC0L
			docTypeKey.eval(functionModule.£fund1.£funp1);
			// Takes positions 1 to 10 of £funk1, which matches the 10-character document number
			// key.
			docNumberKey.eval(functionModule.£fund1.£funk1.qSubst(1, 1 + 10 - 1));
			v5tdocr.chain(new QBufferedData[] { docTypeKey, docNumberKey });
			if (!qRPJ.qFound(v5tdocr).b())
				qRPJ.qJump(TAG.G9MAIN);

			// leggo attributo J/G00 del documento
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval("DO");
			oavModule.£oavp1.eval(v5tdoc.tçtdoc);
			oavModule.£oavc1.eval(v5tdoc.tçndoc);
			oavModule.£oavat.eval("J/G00");
			oavModule.£oav();

			// ricavo TIPO e numero documento e anno;
			tfat.movel(oavModule.£oavov, true);
			invoiceNumber.movel(v5tdoc.tçnfat, true);
			oavft();

			para.eval(regi);
			// Example: anft AB12 and invoiceNumber 123 give code1 AB12 123.
			code1.eval(anft.s() + " " + invoiceNumber.s());
		}

		// The three branches are separate ifs, not alternatives: when more than one condition
		// holds, the last matching branch overwrites para and code1.
		if (functionModule.£fund1.£funt1.eq("E4")) {

			// Fattura cliente

			// verifico esistenza fattura
			prog.movel(functionModule.£fund1.£funk1, true);
			c5tregr.chain(prog);
			if (!qRPJ.qFound(c5tregr).b())
				qRPJ.qJump(TAG.G9MAIN);

			// verifico se fattura cliente
			if (c5tregr.get().t5tpog.ne("CNCLI"))
				qRPJ.qJump(TAG.G9MAIN);

			// estraggo valori
			regi.eval(c5tregr.get().t5tpro.qSubst(3, 3));
			anno.eval(c5tregr.get().t5tpro.qSubst(7, 2));
			azie.eval(c5tregr.get().t5tpro.qSubst(10, 2));
			tfat.eval(c5tregr.get().t5tpro.qSubst(3));
			invoiceNumber.eval(c5tregr.get().t5npro.qTrim());

			para.eval(c5tregr.get().t5tpro.qSubst(3));
			code1.eval(c5tregr.get().t5npro);
		}

		// Same steps as the E4 branch, except that it tests £funt3 and keys on £funk3.
		if (functionModule.£fund1.£funt3.eq("E5")) {

			// Fattura cliente

			// verifico esistenza fattura
			prog.movel(functionModule.£fund1.£funk3, true);
			c5tregr.chain(prog);
			if (!qRPJ.qFound(c5tregr).b())
				qRPJ.qJump(TAG.G9MAIN);

			// verifico se fattura cliente
			if (c5tregr.get().t5tpog.ne("CNCLI"))
				qRPJ.qJump(TAG.G9MAIN);

			// estraggo valori
			regi.eval(c5tregr.get().t5tpro.qSubst(3, 3));
			anno.eval(c5tregr.get().t5tpro.qSubst(7, 2));
			azie.eval(c5tregr.get().t5tpro.qSubst(10, 2));
			tfat.eval(c5tregr.get().t5tpro.qSubst(3));
			invoiceNumber.eval(c5tregr.get().t5npro.qTrim());

			para.eval(c5tregr.get().t5tpro.qSubst(3));
			code1.eval(c5tregr.get().t5npro);
		}

		// esecuzione funzione UIA
		uiaModule.£uiads.£uiad1.eval("F(EXD;*SCO;) 1(FT;" + para.qTrim().s() + ";" + code1.qTrim().s() + ")" + " 2(MB;SCP_SCH;FT)");
		uiaModule.£uiads.£uiaop.eval("EXLOO");
		uiaModule.£uia();

		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINLR.eval(Specials.ON);

		// After LR is set, L jobs whose £uiano is not 1 call UIA a second time with £uiatf set to
		// L.
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (qRPJ.qINLR.eq(Specials.ON))
				uiaModule.£uia();

			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	public void £inizi() {

		uiaModule.£uia00();

		if (qRPJ.qBox("A").eq("B")) {
			uiaModule.£uiads.£uiafi.movel("B£UIA00V", true);
			uiaModule.£uiads.£uialv.eval("01135719112016");

			if (£Mub.£inzds.£inzjt.eq("I"))
				b£uia00v.open();
		}
	}

	public void imp1() {
		// Must run before the branches in _main, which test £funt1 and £funt3 in the copied
		// £fund1.
		functionModule.£fund1.movel(functionModule.£funw1, true);
		functionModule.£fund2.movel(functionModule.£funw2, true);
	}

	public void oavft() {

		// Clearing first means an attribute that is not taken leaves its field blank or zero, not
		// a value from an earlier document.
		regi.clear();
		dfatDec.clear();
		azie.clear();
		anft.clear();

		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("FT");
		oavModule.£oavp1.eval(tfat);
		oavModule.£oavc1.eval(invoiceNumber);
		oavModule.£oavat.eval("J/G04");
		oavModule.£oav();
		// The value is used only when £oav35 is off after the call; the same test guards each of
		// the four attributes.
		if (oavModule.£oav35.eq(Specials.OFF))
			regi.eval(oavModule.£oavov);

		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("FT");
		oavModule.£oavp1.eval(tfat);
		oavModule.£oavc1.eval(invoiceNumber);
		oavModule.£oavat.eval("J/G02");
		oavModule.£oav();
		if (oavModule.£oav35.eq(Specials.OFF))
			dfatDec.eval(oavModule.£oavon);
		else
			dfatDec.clear();
		// Moves the 8-digit packed number left into the 8-character dfat. Example: 12345678 gives
		// dfat 12345678, and anno then gets characters 3-4, which are 34.
		dfat.movel(dfatDec, true);

		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("FT");
		oavModule.£oavp1.eval(tfat);
		oavModule.£oavc1.eval(invoiceNumber);
		oavModule.£oavat.eval("J/G11");
		oavModule.£oav();
		if (oavModule.£oav35.eq(Specials.OFF))
			anft.eval(oavModule.£oavov);
		else
			anft.clear();
		anno.clear();
		anno.eval(dfat.qSubst(3, 2));

		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("FT");
		oavModule.£oavp1.eval(tfat);
		oavModule.£oavc1.eval(invoiceNumber);
		oavModule.£oavat.eval("J/G03");
		oavModule.£oav();
		if (oavModule.£oav35.eq(Specials.OFF))
			azie.eval(oavModule.£oavov);
	}

	/**
	 * One character overlaid at position 2499 of this structure, and no other fields are declared.
	 */
	public static class ua3UDUMMY extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * A 512-character structure with no named fields, held in savfun.
	 */
	public static class SAVFUN extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
