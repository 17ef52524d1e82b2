package com.telbetix.erp.file.prtf.RE.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QPrintFormat;
import org.telbetix.sys.il.esam.QPrintRecords;

/**
 * Printer file REE351BP: one format RIGA of one line of text, a drawing command for the PDF
 * conversion of the spooled file ("&INC…", "&TAA x;y;x;y;text", "&B02…", "&SLP").
 */
public class REE351BP extends QPrintRecords {

	private static final long serialVersionUID = 1L;

	/**
	 * 198 is the length of one drawing command. A command longer than this does not fit in s$riga.
	 */
	@DataDef(length = 198)
	public QCharacter s$riga;

	/**
	 * RIGA prints s$riga alone, so each write puts one command on one line.
	 */
	public final QPrintFormat riga = format("s$riga");
}
