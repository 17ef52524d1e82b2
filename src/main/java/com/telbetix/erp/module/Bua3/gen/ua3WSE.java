/*
 * £WSE: the start and the end of a run (an elaboration of a web service) of a table £wseta of a subsystem
 * £wsess (the MEA tables). START records the run and gives its identifier £wseid; END records the end of
 * the run £wseid and gives back its subsystem and table. The runs are elements of set "WSE" of the tables
 * file: element the identifier (the start's moment, yyMMddHHmmssSSS), free data the words "subsystem table
 * start [end]" (yyyymmddhhmmss). END of a run that is not there: 35 on, message BAS0001. Another function:
 * 35 on, BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3WSE {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	/** A data structure its callers fill and read. */
	public static class WSEDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £wsess;
		@DataDef(length = 30)
		public QCharacter £wseta;
		@DataDef(length = 30)
		public QCharacter £wseid;
	}


	public WSEDS £wseds;
	@DataDef(length = 10)
	public QCharacter £wsefu;
	@DataDef(length = 10)
	public QCharacter £wseme;
	@DataDef(length = 7)
	public QCharacter £wsems;
	@DataDef(length = 10)
	public QCharacter £wsefi;

	public void £wse() {
		// The file is opened on the first call and stays open for later ones.
		if (!tables.isOpen())
			tables.open();
		£wsems.clear();
		£wsefi.clear();
		LocalDateTime now = LocalDateTime.now();
		String moment = now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
		// none is this call's not-found or error flag. It ends as indicator 35 and decides B£MESS.
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		String function = £wsefu.trimR();
		if (function.equals("START")) {
			// fifteen digits, well within a long.
			long id = Long.parseLong(now.format(DateTimeFormatter.ofPattern("yyMMddHHmmssSSS")));
			// Each clash raises the id by one, so the id can run past the start's actual
			// millisecond.
			while (run(String.valueOf(id), none)) // a run started in the same millisecond: the next one
				id++;
			TABEL01L run = tables.get();
			run.clear();
			run.ttsett.eval("WSE");
			run.ttelem.eval(String.valueOf(id));
			run.ttlibe.eval(£wseds.£wsess.trimR() + " " + £wseds.£wseta.trimR() + " " + moment);
			// The chain that ended the loop left none on (not found). It is reset so that a
			// successful START does not report 35.
			none.eval(false);
			tables.write(none);
			£wseds.£wseid.eval(run.ttelem);
		} else if (function.equals("END")) {
			// A found run leaves its record in tables.get(), which is read and updated below.
			if (!run(£wseds.£wseid.trimR(), none))
				£wsems.eval("BAS0001");
			else {
				// The words are split on blanks, so a subsystem or table holding blanks would
				// shift them.
				String[] w = tables.get().ttlibe.trimR().trim().split("\\s+");
				£wseds.£wsess.eval(w[0]);
				£wseds.£wseta.eval(w.length > 1 ? w[1] : "");
				// At most three words are kept before the new end, so a second END replaces the
				// end rather than adding one. "SS TAB start end1" becomes "SS TAB start end2".
				tables.get().ttlibe.eval(String.join(" ", java.util.Arrays.copyOf(w, Math.min(w.length, 3))) + " " + moment);
				tables.update();
			}
		} else {
			none.eval(true);
			£wsems.eval("BAS0009");
		}
		// Whenever 35 goes on, £wsefi names B£MESS.
		if (none.b())
			£wsefi.eval("B£MESS");
		qRPJ.qIN.get(35).eval(none.b());
	}

	/** Whether the run of that identifier is there (the record read). */
	private boolean run(String id, QIndicator none) {
		tables.chain(new QCharacter[] { QCharacter.of("WSE"), QCharacter.of(id) }, none);
		return !none.b();
	}
}
