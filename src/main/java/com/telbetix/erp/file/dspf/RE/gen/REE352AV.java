package com.telbetix.erp.file.dspf.RE.gen;

import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of REE352A, the selection of events to process: one format, FMT1, with the mode, the event type,
 * the notice object, dates, levels, statuses and causes from and to, and the message line.
 */
public class REE352AV extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * From and to bounds come in wi/wf pairs: widate/wfdate, wilive/wflive, wistat/wfstat and
	 * wicaev/wfcaev.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$moda", "w$teve", "w£teve", "w$oavi",
			"w£oavi", "widate", "wfdate", "wilive", "wistat", "wflive", "wfstat", "wicaev", "wfcaev", "w$mesv",
			"t$p5dc", "t$p5dd", "t$p5db");
}

