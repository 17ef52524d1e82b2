package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR03G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR03GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * This field has fifteen characters. FMT1 refers to it as "rasdi", and that string must match
	 * the field name.
	 */
	@DataDef(length = 15)
	public QCharacter rasdi;

	public final QDisplayFormat fmt1 = format("FMT1", "rasdi", "wRisc", "wPeri00", "wPeri", "wDtul", "wTipo00", "wTipo",
			"wStam00", "wStam", "wDocu00", "wDocu", "wLive00", "wLive", "wicodi", "wfcodi", "widela", "wfdela", "winfat",
			"wfnfat", "witfat", "wftfat", "witpro", "wftpro", "wMesv");
}
