package com.telbetix.erp.module.MU.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The MU£D module: the database tables of the data structures that copy members describe.
 * CHK_CPY sets indicator 35 on when the build holds the record format of copy member £mudcp and
 * its table does not exist yet; CRT_TAB makes that table (in library £mudlb) from the format,
 * indicator 35 on when there is no format to make it from.
 */
public class ua3MUD {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £mudfu;
	@DataDef(length = 10)
	public QCharacter £mudme;
	@DataDef(length = 10)
	public QCharacter £mudcp;
	@DataDef(length = 10)
	public QCharacter £mudlb;

	public void £mud() {
		// Both values are trimmed, so a member name is looked up without its padding.
		String member = £mudcp.qTrim().s();
		String function = £mudfu.qTrim().s();
		boolean on;
		switch (function) {
		case "CHK_CPY":
			on = QDatabase.formatClass(member) != null && !QDatabase.exists(QDatabase.tableOf(member));
			break;
		case "CRT_TAB":
			String library = £mudlb.qTrim().s();
			// A blank library gives the bare member name; otherwise the name is library/member.
			on = !QDatabase.ensureTable(library.isEmpty() ? member : library + "/" + member);
			break;
		default:
			// An unknown function throws instead of setting 35, so indicator 35 is left unchanged.
			throw new IllegalArgumentException("MU£D function " + function);
		}
		qRPJ.qIN.get(35).eval(on);
	}
}
