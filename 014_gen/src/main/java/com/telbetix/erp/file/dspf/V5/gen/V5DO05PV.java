package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO05P: the formats FMT2, FMT3, with the fields the program moves into and out of them.
 */
public class V5DO05PV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	public final QDisplayFormat fmt2 = format("FMT2", "whtip1", "£rasdi", "wçtdo1", "w$risc", "w$ordi00", "w$form00",
			"w£form", "w$valo00", "w£valo", "w$pint", "wçtdo2", "windoc00", "wfndoc00", "winrig00", "wfnrig00",
			"witrig00", "wftrig00", "witpog", "wftpog", "wicdog00", "wfcdog00", "widsog00", "wfdsog00", "widtcr00",
			"wfdtcr00", "widtcc00", "wfdtcc00", "wilist00", "wflist00", "wiscen", "wfscen", "wilive00", "wistat00",
			"wflive00", "wfstat00", "wicdcl", "wfcdcl", "wicods", "wfcods", "wicomm00", "wfcomm00", "wicric00",
			"wfcric00", "wiclas00", "wfclas00", "wioper00", "wfoper00", "w$mesv", "t$v5d4", "t$v5dr", "t$v5d2",
			"t$v5d1", "w$inte");
	public final QDisplayFormat fmt3 = format("FMT3", "£rasdi", "w$pint", "wicdmg00", "wfcdmg00", "winord", "wfnord",
			"wireco", "wfreco", "wicasi", "wfcasi", "wiesmo", "wiunms", "wfesmo", "wfunms", "wiccac", "wfccac",
			"winrfc", "wfnrfc", "wifl24", "wffl24", "winfap", "wfnfap", "wiprio", "wfprio", "widfap", "wfdfap",
			"wilott", "wflott", "wincon", "wfncon", "wiconf", "wfconf", "witmat", "winmat", "wfnmat", "witdor",
			"windor", "winrir", "wftdor", "wfndor", "wfnrir", "wioraq", "wforaq", "wivods", "wfvods", "witcnt",
			"wincnt", "wftcnt", "wfncnt", "wicded", "wfcded", "widtin", "wfdtin", "widtag", "wfdtag", "w$mesv",
			"w$inte");
}
