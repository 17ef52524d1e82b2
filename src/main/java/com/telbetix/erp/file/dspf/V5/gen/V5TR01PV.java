/*
 * Declares V5TR01P's two plain formats, FMT1 and FMT2, with no subfile and no typed field. Both
 * field lists start with £rasdi and w$risc and end with w$mesv. Every other name appears in only
 * one of the two formats.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5TR01P: the formats FMT1, FMT2, with the fields the program moves into and out of them.
 */
public class V5TR01PV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$ordi", "w$sequ", "w$form", "w£form",
			"witivg", "wftivg", "winavg", "wfnavg", "wicdvg", "wfcdvg", "wilive", "wistat", "wflive", "wfstat", "w$togg",
			"w$paog", "wicoog", "wfcoog", "wicdmz", "wfcdmz", "wiidmz", "wfidmz", "wicdme", "wfcdme", "wiidme", "wfidme",
			"w$tide", "w$pade", "wicode", "wfcode", "widtin", "wfdtin", "widtag", "wfdtag", "wiusag", "wfusag", "witdoc",
			"windoc", "wfndoc", "witdfs", "windfs", "wfndfs", "w$mesv");
	/**
	 * Between w$risc and w$mesv this list holds 36 names, all in wi/wf pairs such as widppa with
	 * wfdppa or wiper1 with wfper1.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$risc", "widppa", "wfdppa", "widpar", "wfdpar",
			"widepa", "wfdepa", "widear", "wfdear", "wioppa", "wfoppa", "wiopar", "wfopar", "wioepa", "wfoepa", "wioear",
			"wfoear", "wiper1", "wfper1", "wiper2", "wfper2", "wiper3", "wfper3", "wiper4", "wfper4", "wiper5", "wfper5",
			"widt01", "wfdt01", "widt02", "wfdt02", "widt03", "wfdt03", "widt04", "wfdt04", "widt05", "wfdt05", "w$mesv");
}
