/*
 * Declares the two screen formats of V5DO05P, FMT2 and FMT3, each a list of field names the
 * program reads and writes. No field gets an explicit numeric size here. Many names come in start
 * and end pairs, and both formats list £rasdi, w$pint, w$mesv and w$inte.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO05P: the formats FMT2, FMT3, with the fields the program moves into and out of them.
 */
public class V5DO05PV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs appear in two naming styles side by side: input/end, as in inputDocument and
	 * endDocument, and wi/wf, as in witpog and wftpog.
	 */
	public final QDisplayFormat fmt2 = format("FMT2", "whtip1", "£rasdi", "wçtdo1", "w$risc", "ordiFlag", "formCode",
			"w£form", "valueCode", "w£valo", "w$pint", "wçtdo2", "inputDocument", "endDocument", "inputRigNumber", "endRigNumber",
			"inputTrig", "endTrig", "witpog", "wftpog", "inputCdog", "endCdog", "inputDsog", "endDsog", "inputDateCreated",
			"endDateCreated", "inputDateChanged", "endDateChanged", "inputList", "endList", "wiscen", "wfscen", "inputLive", "inputStatus",
			"endLive", "endStatus", "wicdcl", "wfcdcl", "wicods", "wfcods", "inputComment", "endComment", "inputCriteria",
			"endCriteria", "inputClass", "endClass", "inputOper", "endOper", "w$mesv", "t$v5d4", "t$v5dr", "t$v5d2",
			"t$v5d1", "w$inte");
	/**
	 * FMT3 keeps the wi/wf pairing, though not always adjacent: wiesmo and wiunms come before
	 * wfesmo and wfunms.
	 */
	public final QDisplayFormat fmt3 = format("FMT3", "£rasdi", "w$pint", "inputDamage", "endDamage", "winord", "wfnord",
			"wireco", "wfreco", "wicasi", "wfcasi", "wiesmo", "wiunms", "wfesmo", "wfunms", "wiccac", "wfccac",
			"winrfc", "wfnrfc", "wifl24", "wffl24", "winfap", "wfnfap", "wiprio", "wfprio", "widfap", "wfdfap",
			"wilott", "wflott", "wincon", "wfncon", "wiconf", "wfconf", "witmat", "winmat", "wfnmat", "witdor",
			"windor", "winrir", "wftdor", "wfndor", "wfnrir", "wioraq", "wforaq", "wivods", "wfvods", "witcnt",
			"wincnt", "wftcnt", "wfncnt", "wicded", "wfcded", "widtin", "wfdtin", "widtag", "wfdtag", "w$mesv",
			"w$inte");
}
