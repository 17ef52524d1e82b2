/*
 * Fills the five 30-character text lines returned to the caller, which passes a document type and
 * a font. Each line is built in messageStruct, where a 2-character type taken from val sits at
 * 1–2, a signature at 3–12 and a calculation at 13–24. The whole 30 characters are then copied
 * into textLines and blanked for the next line. A non-blank font with document type BOL gives a
 * short layout using types SP and RE, and any other input gives five lines typed OR, SP, RE, AC
 * and AS.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * COSTRUISCE STRINGHE
 *
 */
@Program(name = "V5QU01B")
public class V5QU01B extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	/**
	 * NOME PROGRAMMA
	 *
	 */
	@DataDef(length = 10, value = "V5QU01B   ")
	private QCharacter programName;

	/**
	 * NOME FILE SORGENTE
	 *
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * VALORI TIPO MESSAGGIO
	 *
	 */
	@DataDef(dimension = 10, length = 2, values = { "OR", "SP", "RE", "AC", "AS", "", "", "", "", "" })
	private QArray<QCharacter> val;

	/**
	 * MESSAGGIO
	 *
	 */
	@DataDef(dimension = 5, length = 30)
	private QArray<QCharacter> textLines;

	/**
	 * STRUTTURA MESSAGGIO
	 *
	 */
	private MessageStruct messageStruct;

	/**
	 * CODICE DOCUMENTO
	 *
	 */
	@DataDef(length = 3)
	private QCharacter documentType;

	/**
	 * FONT
	 *
	 */
	@DataDef(length = 3)
	private QCharacter font;

	@Entry
	public QData[] _params() {
		// textLines is both passed in and filled here, so the caller reads the built lines back
		// from its own array.
		return new QData[] { documentType, font, textLines };
	}

	@Main
	public void _main() {
		// INIZIALIZZA STRINGA
		textLines.movea(RPJProgramSupport.Specials.BLANK);
		// True only when the font is not blank and the document type is BOL; a blank font selects
		// the default layout even for BOL.
		if (!font.eq("   ") && !documentType.ne("BOL")) {
			if (documentType.eq("BOL")) {
				messageStruct.$tir.movel(RPJProgramSupport.Specials.BLANK);
				messageStruct.$sig.movel(RPJProgramSupport.Specials.BLANK);
				textLines.get(1).movel(messageStruct.aaa030);
				// The subfields overlay aaa030, so blanking it after each copy keeps values such
				// as "M" or the calculation from carrying into the next line.
				messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
				messageStruct.$tir.movel(val.get(2));
				messageStruct.$sig.movel("M");
				textLines.get(2).movel(messageStruct.aaa030);
				messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
				messageStruct.$tir.movel(val.get(3));
				messageStruct.$cal.movel("V2");
				messageStruct.$sig.movel(RPJProgramSupport.Specials.BLANK);
				textLines.get(3).movel(messageStruct.aaa030);
				messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
				messageStruct.$tir.movel(RPJProgramSupport.Specials.BLANK);
				textLines.get(4).movel(messageStruct.aaa030);
				messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
				messageStruct.$tir.movel(RPJProgramSupport.Specials.BLANK);
				textLines.get(5).movel(messageStruct.aaa030);
				messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
			}
		} else {
			messageStruct.$tir.movel(val.get(1));
			messageStruct.$sig.movel("M");
			textLines.get(1).movel(messageStruct.aaa030);
			messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
			messageStruct.$tir.movel(val.get(2));
			messageStruct.$sig.movel(RPJProgramSupport.Specials.BLANK);
			textLines.get(2).movel(messageStruct.aaa030);
			messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
			messageStruct.$tir.movel(val.get(3));
			messageStruct.$cal.movel("V1-V2");
			messageStruct.$sig.movel(RPJProgramSupport.Specials.BLANK);
			textLines.get(3).movel(messageStruct.aaa030);
			messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
			messageStruct.$tir.movel(val.get(4));
			messageStruct.$sig.movel(RPJProgramSupport.Specials.BLANK);
			textLines.get(4).movel(messageStruct.aaa030);
			messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
			messageStruct.$tir.movel(val.get(5));
			messageStruct.$sig.movel(RPJProgramSupport.Specials.BLANK);
			textLines.get(5).movel(messageStruct.aaa030);
			messageStruct.aaa030.movel(RPJProgramSupport.Specials.BLANK);
		}
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
	}

	/**
	 * 30-byte line layout in which aaa030 spans all the other subfields, so setting a subfield
	 * changes aaa030 directly.
	 */
	public static class MessageStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * RIGA TESTO
		 *
		 */
		@DataDef(length = 30)
		@Overlay(position = 1)
		public QCharacter aaa030;

		/**
		 * TIPO MESSAGGIO
		 *
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter $tir;

		/**
		 * FIRMA MESSAGGIO
		 *
		 */
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter $sig;

		/**
		 * CALCOLO
		 *
		 */
		@DataDef(length = 12)
		@Overlay(position = 13)
		public QCharacter $cal;

		/**
		 * FORMATO
		 *
		 */
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter $for;
	}
}
