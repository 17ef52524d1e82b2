/*
 * £CKD: checks a document (£ckdd) of a folder (£ckdc) of the document library, and the user's
 * authority (£ckda: *USE reads, any other changes) to it, as TSTCKD's answers list them: £ckdr 0 all
 * right, 1 an error in the request (a type other than *DOC/*FLR, no document for *DOC), 2 the
 * folder may not be used, 3 no such folder, 4 no such document, 5 the document may not be used.
 * The type £ckdt *FLR checks the folder alone. The folders are the directories under QDLS in £G80's
 * directory of the integrated file system (system property telbetix.ifs.dir), the documents their
 * files; the authority is this system's permission on them.
 */
package com.telbetix.erp.module.CQ.gen;

import java.io.File;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3CKD {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 8)
	public QCharacter £ckd1;
	@DataDef(length = 8)
	public QCharacter £ckd2;
	@DataDef(length = 8)
	public QCharacter £ckda;
	@DataDef(length = 60)
	public QCharacter £ckdc;
	@DataDef(length = 12)
	public QCharacter £ckdd;
	@DataDef(length = 1)
	public QCharacter £ckdr;
	@DataDef(length = 4)
	public QCharacter £ckdt;

	public void £ckd() {
		String type = £ckdt.trimR().trim();
		boolean folderOnly = type.equals("*FLR");
		String document = £ckdd.trimR().trim();
		String answer;
		// The answer is 1 for a type other than blank, *FLR or *DOC, a blank folder, or a document
		// check with no document. A blank type is treated as *DOC.
		if (!(folderOnly || type.isEmpty() || type.equals("*DOC")) || £ckdc.trimR().isBlank()
				|| (!folderOnly && document.isEmpty()))
			answer = "1";
		else {
			// The root is the telbetix.ifs.dir property, or telbetix-ifs under the user's home,
			// followed by QDLS and the folder path.
			File folder = new File(new File(System.getProperty("telbetix.ifs.dir", System.getProperty("user.home")
					+ "/telbetix-ifs"), "QDLS"), £ckdc.trimR().trim());
			File file = new File(folder, document);
			// The checks run in order, so a missing folder answers 3 before its authority is
			// checked, and the document is looked at only in an allowed folder.
			if (!folder.isDirectory())
				answer = "3";
			else if (!allowed(folder))
				answer = "2";
			else if (folderOnly)
				answer = "0";
			else if (!file.isFile())
				answer = "4";
			else
				answer = allowed(file) ? "0" : "5";
		}
		£ckdr.eval(answer);
		// Indicator 35 is on for every answer but 0.
		qRPJ.qIN.get(35).eval(!answer.equals("0"));
	}

	private boolean allowed(File file) {
		String authority = £ckda.trimR().trim();
		// A blank authority or *USE needs read alone; any other needs both read and write.
		return authority.isEmpty() || authority.equals("*USE") ? file.canRead() : file.canRead() && file.canWrite();
	}
}
