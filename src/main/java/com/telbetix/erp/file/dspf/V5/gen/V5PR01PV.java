/*
 * Declares V5PR01P's two plain formats, FMT1 and FMT2, each built by format() from its name and a
 * list of field names. No subfile, control record or typed field is declared. Both lists begin
 * with £rasdi and end with w$mesv, and both include w$risc.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5PR01P: the formats FMT1, FMT2, with the fields the program moves into and out of them.
 */
public class V5PR01PV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$ordi", "w£ordi", "w$risc", "w$sequ", "w£sequ",
			"w$form", "w£form", "w$pint", "wiidoj", "wfidoj", "witfat", "wftfat", "winfat", "wfnfat", "witpro", "wftpro",
			"witipo", "wftipo", "wipara", "wfpara", "w$fl01", "wicodi", "wfcodi", "w$fl02", "wiperp", "wfperp", "w$fl03",
			"witcdf", "wftcdf", "w$fl04", "wicodf", "wfcodf", "w$fl05", "widfat", "wfdfat", "w$fl06", "wilive", "wistat",
			"wflive", "wfstat", "w$fl07", "wicopa", "wfcopa", "w$fl08", "wivalu", "wfvalu", "w$fl10", "wicamb", "wfcamb",
			"w$fl11", "w$mesv");
	/**
	 * Most of FMT2's names are listed in wi/wf pairs, from wiva01 with wfva01 through wiva10 with
	 * wfva10, followed by the widtin, widtag and wiusag pairs.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi", "w$risc", "witdos", "wftdos", "windos", "wfndos",
			"wiva01", "wfva01", "wiva02", "wfva02", "wiva03", "wfva03", "wiva04", "wfva04", "wiva05", "wfva05", "wiva06",
			"wfva06", "wiva07", "wfva07", "wiva08", "wfva08", "wiva09", "wfva09", "wiva10", "wfva10", "widtin", "wfdtin",
			"widtag", "wfdtag", "wiusag", "wfusag", "w$list", "w£list", "w$mesv");
}
