/*
 * B£WK20CL: prepares the job's work file of a program before the program opens it, as V5AT51A/B/C, V5CP30W and V5MFP02A
 * call it with their name ("V5AT51", "V5CP30", "V5MFP2") and a log flag. Their work files are the program's name
 * followed by 0F (the physical, read by relative record) and 0L (keyed), both of the format of B£WKXT0F/B£WKXT0L, the
 * project's work file (as V5UTX241 makes its own from B£WKSM0F). The job gets its own copy in QTEMP, empty: CRTDUPOBJ of
 * B£WKXT0F under the name 0F, or CLRPFM when the job has it already. On the host QTEMP comes first in the library
 * list, so the job's programs (the caller and those it calls, V5AT51Z, V5CP30L…) open that copy; the stand-in has no
 * library list, so the two names are overridden to it for the job (OVRDBF … OVRSCOPE(*JOB)). The log flag ("X" from
 * V5MFP02A) changes nothing that a caller shows.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "B£WK20CL")
public class Bua3WK20CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJCommandSupport qCMD;

	@DataDef(length = 10)
	private QCharacter nome;
	@DataDef(length = 1)
	private QCharacter tlog;
	@DataDef(length = 10)
	private QCharacter file0f;
	@DataDef(length = 10)
	private QCharacter file0l;

	@Entry
	public QData[] _params() {
		// Only nome and tlog are parameters. file0f and file0l are work fields derived from nome.
		return new QData[] { nome, tlog };
	}

	@Main
	public void _main() {
		// The suffixes are appended to the trimmed name, so a name of up to 8 characters fits the
		// 10-character fields. For example "V5AT51" gives V5AT510F and V5AT510L.
		file0f.eval(nome.qTrim().s() + "0F");
		file0l.eval(nome.qTrim().s() + "0L");
		try {
			// Only CPF2130 is taken as "the job already has the copy". Any other message goes on
			// to the caller.
			qCMD.qExecute(this, "CRTDUPOBJ  OBJ(B£WKXT0F) FROMLIB(*LIBL) OBJTYPE(*FILE) TOLIB(QTEMP) NEWOBJ(&FILE0F)");
		} catch (OperatingSystemMessageException e) {
			if (!e.getMessageName().equals("CPF2130"))
				throw e;
			// An existing copy is emptied instead of recreated, so every call leaves the job with
			// an empty work file.
			qCMD.qExecute(this, "CLRPFM     FILE(QTEMP/&FILE0F)");
		}
		// Both the 0F and the 0L name are overridden to the one physical copy in QTEMP, for the
		// whole job, so programs called later open that copy by either name.
		qCMD.qExecute(this, "OVRDBF     FILE(&FILE0F) TOFILE(QTEMP/&FILE0F) OVRSCOPE(*JOB)");
		qCMD.qExecute(this, "OVRDBF     FILE(&FILE0L) TOFILE(QTEMP/&FILE0F) OVRSCOPE(*JOB)");
	}
}
