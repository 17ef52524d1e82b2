/*
 * Returns a fixed Italian text in the third parameter that says why a VAT code carries no tax. It
 * looks the code up in table "IVA" plus the trimmed company code. A text is chosen only when the
 * element exists, its rate t$aliq is zero and the t$ivaz test does not hold; otherwise description
 * stays blank. A jump to G9MAIN skips the choice, and both paths end by turning qINRT on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FA01I")
public class V5FA01I extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject private ua3RITES rites;

	/**
	 * G9MAIN is the only label; it is the jump target that skips the text choice.
	 */
	public enum TAG {
		G9MAIN
	}

	@DataDef(length = 10, value = "V5FA01I   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@DataDef(length = 100)
	private IVA$DS ivaData;

	@DataDef(length = 2)	
	private QCharacter companyCode;

	@DataDef(length = 5)	
	private QCharacter vatCode;

	@DataDef(length = 100)
	private QCharacter description;

	/**
	 * Indices 1 to 4 select these texts, and their order must match the branches in _main.
	 */
	@DataDef(dimension = 4, length = 100, values = { "inversione contabile",
			"operazione non imponibile", "operazione esente",
			"operazione non soggetta" })
	private QArray<QCharacter> txt;

	/**
	 * Maps the 100-byte element of table IVA by 1-based byte positions; some bytes have no field,
	 * such as 42–43 and 49–52.
	 */
	public static class IVA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 7, scale = 4)
		@Overlay(position = 1)
		public QDecimal t$aliq;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$ivaa;

		@DataDef(length = 12)
		@Overlay(position = 9)
		public QCharacter t$ivab;

		@DataDef(length = 12)
		@Overlay(position = 21)
		public QCharacter t$ivac;

		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 33)
		public QDecimal t$ivad;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$ivae;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$ivaf;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$ivag;

		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter t$ivai;

		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$ival;

		@DataDef(length = 1)
		@Overlay(position = 48)
		public QCharacter t$ivam;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$ivar;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$ivaw;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$ivaz;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$iva2;

		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter t$iva3;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$iva4;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$iva5;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$iva6;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$iva7;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$iva8;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$iva9;

		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$iva0;

		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$iva1;

	}

	@Entry
	public QData[] _params() {
		return new QData[] { this.companyCode, this.vatCode, this.description };
	}

	@Main
	public void _main() {
		// Cleared first so every path that skips the choice returns blanks.
		this.description.clear();
		// Lettura del codice IVA dalla tabella IVA dell'azienda
		rites.£ritst.eval(new StringBuilder("IVA").append(this.companyCode.qTrim().s()).toString());
		rites.£ritel.eval(this.vatCode);
		rites.£ritrs.clear();
		rites.£rites();
		// Indicator 35 on after £rites marks a missing element; the found and missing cases are
		// tested separately.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.ivaData.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.ivaData.eval(rites.£ritli);
		}
		// Descrizione solo per codici trovati, ad aliquota zero
		if (qRPJ.qIN.get(35).b()
				|| this.ivaData.t$aliq.ne(0)
				|| this.ivaData.t$ivaz.ne("")) {
			// For example, a found code with rate 22.0000 jumps straight here and leaves
			// description blank.
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Branch order sets priority: a non-blank t$iva2 wins over t$ivaf, so t$iva2 "X" with
		// t$ivaf "ES" still gives "inversione contabile". A t$ivaf such as "XX" matches no branch
		// and leaves description blank.
		if (this.ivaData.t$iva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.description.eval(this.txt.get(1).qTrim());
		} else if (this.ivaData.t$ivaf.eq("NI")) {
			this.description.eval(this.txt.get(2).qTrim());
		} else if (this.ivaData.t$ivaf.eq("ES")) {
			this.description.eval(this.txt.get(3).qTrim());
		} else if (this.ivaData.t$ivaf.eq("  ") || this.ivaData.t$ivaf.eq("NS")) {
			this.description.eval(this.txt.get(4).qTrim());
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Empty; all the work happens in _main.
	 */
	public void £inizi() {
	}

}

// eof (V5FA01I)
