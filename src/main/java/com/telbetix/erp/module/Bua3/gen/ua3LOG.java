/*
 * £LOG: logical locks that keep two jobs from running the same work at once. LOCK takes the lock
 * of the work £logtl (for the key £logc1, a company…), UNLOCK releases it. A lock is a data area in
 * library QGPL named after the work, holding the key and the job that took it, so every job of the
 * system sees it. A lock that another job holds is refused: £logrc CPF1002 (and 35 on); the job
 * that holds it may take it again, for another key too.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.cmd.DataAreas;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.core.jobs.QJobReference;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3LOG {

	private static final int LENGTH = 100;

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £logtl;
	@DataDef(length = 10)
	public QCharacter £logfu;
	@DataDef(length = 30)
	public QCharacter £logc1;
	/** How a refusal is told (WIN on the terminal, PRI in print), kept by the caller. */
	@DataDef(length = 10)
	public QCharacter £logme;
	@DataDef(length = 7)
	public QCharacter £logrc;

	/**
	 * synchronized orders calls on this instance only. Other jobs see the lock only through the
	 * data area.
	 */
	public synchronized void £log() {
		QJobReference job = QJob.current().getJobReference();
		String holder = String.format("%06d/%s/%s", job.getJobNumber(), job.getJobUser(), job.getJobName());
		String area = "QGPL/" + £logtl.trimR().trim();
		// The key is cut or padded to 30 characters and followed by the job, so the job is always
		// the last part of the data area.
		String mine = String.format("%-30.30s%s", £logc1.s(), holder);
		String held = DataAreas.exists(area) ? DataAreas.read(area).trim() : "";
		// Ownership is judged by the job alone and not by the key, so the holding job may take the
		// lock again under another key.
		boolean mineHeld = held.endsWith(holder);
		£logrc.clear();
		if (£logfu.eq("UNLOCK")) {
			// UNLOCK of a lock held by another job, or of a lock that does not exist, changes
			// nothing and leaves £logrc blank.
			if (mineHeld)
				DataAreas.delete(area);
		} else if (!held.isEmpty() && !mineHeld) {
			£logrc.eval("CPF1002");
		} else {
			// Taking the lock again deletes the area and creates it anew with the new key.
			if (mineHeld)
				DataAreas.delete(area);
			try {
				DataAreas.create(area, "*CHAR", LENGTH, 0, mine, "£LOG lock");
			} catch (RuntimeException e) {
				£logrc.eval("CPF1002");
			}
		}
		qRPJ.qIN.get(35).eval(!£logrc.trimR().isEmpty());
	}
}
