package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV01L;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

/**
 * £MDV: keeps the values of a program's screen (£mdvto, and the second area £mdvt1) between its
 * runs, in the file MEDAV00F under the program's name (£pdsnp of the program status, which a
 * caller may set to another program's name) and the job's user. The first call (£mdvpv zero)
 * gives back the values kept by the last run and turns £mdvpv to 1; each later call keeps the
 * current values. With £mdvna "**" the values are the same for every user. The application
 * £mdvap is kept with them: values kept for another application are not given back. A third area
 * £mdvt2 is kept after them (the saved-selection programs B£MDV6 and B£MDV9 keep their three areas
 * so); £mdvdl drops what is kept.
 */
public class ua3MDV {

	/** The user under which values shared by all users are kept. */
	private static final String ALL_USERS = "**";

	@Inject
	private ua3MUB mub;

	@FileDef(name = "MEDAV01L")
	private QKSDataSet<MEDAV01L> medav;

	/** On when nothing was kept for the program and user. */
	public QIndicator missing;

	/** Zero until the kept values were given back. */
	@DataDef(precision = 1)
	public QDecimal £mdvpv;
	/** The values of the screen. */
	@DataDef(length = 300)
	public QCharacter £mdvto;
	/** Further values of the program, kept with £mdvto. */
	@DataDef(length = 300)
	public QCharacter £mdvt1;
	/** A third area, kept after the application. */
	@DataDef(length = 300)
	public QCharacter £mdvt2;
	/** The application whose values these are. */
	@DataDef(length = 10)
	public QCharacter £mdvap;
	/** "**": the values are kept for all users. */
	@DataDef(length = 2)
	public QCharacter £mdvna;

	public void £mdv() {
		// Must come first: the chain sets missing and positions the record that update acts on.
		String user = user();
		String kept = missing.b() ? null : medav.get().md£dat.s();
		if (£mdvpv.eq(0)) {
			// The record holds the screen (0-300), the second area (300-600), the application
			// (600-610) and the third area (610-910); the application is compared at its full 10
			// characters.
			if (kept != null && kept.substring(600, 610).equals(£mdvap.s())) {
				£mdvto.eval(kept.substring(0, 300));
				£mdvt1.eval(kept.substring(300, 600));
				£mdvt2.eval(kept.substring(610, 910));
			}
			// Set to 1 even when nothing was given back, so the next call keeps the current
			// values.
			£mdvpv.eval(1);
			return;
		}
		// Same order as the substrings read above; a change of layout must change both.
		medav.get().md£dat.eval(£mdvto.s() + £mdvt1.s() + £mdvap.s() + £mdvt2.s());
		// An existing record is updated in place; a new one takes the user ("**" when shared) and
		// the program as its key.
		if (kept != null)
			medav.update();
		else {
			medav.get().md£ute.eval(user);
			medav.get().md£pgm.eval(mub.£mu_£pds_1.£pdsnp);
			medav.write();
		}
	}

	/** Drops the values kept for the program and user. */
	public void £mdvdl() {
		// Only the chain is needed here: it positions the record the delete removes.
		user();
		if (!missing.b())
			medav.delete();
	}

	/** Reads what is kept for the program and user (missing on when nothing), and gives the user. */
	private String user() {
		String user = £mdvna.eq(ALL_USERS) ? ALL_USERS : mub.£mu_£pds_1.£pdsnu.s();
		medav.chain(new QCharacter[] { QCharacter.of(user), mub.£mu_£pds_1.£pdsnp }, missing);
		return user;
	}
}
