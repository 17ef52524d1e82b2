package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR03G: the format FMT1, with the fields the program moves into and out of it.
 */
public class V5PR03GV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt1 = format("FMT1", "rasdi", "wRisc", "wPeri", "wPeri", "wDtul", "wTipo", "wTipo",
			"wStam", "wStam", "wDocu", "wDocu", "wLive", "wLive", "wicodi", "wfcodi", "widela", "wfdela", "winfat", "wfnfat",
			"witfat", "wftfat", "witpro", "wftpro", "wMesv");
}
