package com.telbetix.erp.module.XX.gen;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ua3G64;
import com.telbetix.erp.module.JA.gen.ua3JA;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £J12: the data queue through which a user's session (user £j12us, environment £j12am) gets the
 * answers of UI functions: the queue £j12nc of library £j12nl, held with the queues of £G64.
 * Function DTAQ, method CRT creates it, CLR empties it, DLT deletes it; SND, method FUN runs the
 * UI function of the UI bridge's request (£UIB's £uibds, its service program £uibfu) and puts the
 * answer it leaves in £uibd1 on the queue. £j12do gives the queue (£j12di, library/name) and the
 * length written (£j12oi). A queue that does not exist, or a function that cannot run: £j1235 "1"
 * with the message id in £j12ms (file £j12fi); a request it does not know: £j1236 "1" too.
 */
public class ua3J12 {

	/** The queues created, by library/name. */
	private static final Set<String> QUEUES = new HashSet<>();

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3JA ja;

	public static class J12DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £j12nc;
		@DataDef(length = 10)
		public QCharacter £j12nl;
		@DataDef(length = 10)
		public QCharacter £j12us;
		@DataDef(length = 10)
		public QCharacter £j12am;
	}

	public static class J12DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 21)
		public QCharacter £j12di;
		@DataDef(length = 9)
		public QCharacter £j12oi;
	}

	public J12DS £j12ds;
	public J12DO £j12do;
	@DataDef(length = 10)
	public QCharacter £j12fu;
	@DataDef(length = 10)
	public QCharacter £j12me;
	@DataDef(length = 7)
	public QCharacter £j12ms;
	@DataDef(length = 10)
	public QCharacter £j12fi;
	@DataDef(length = 1)
	public QCharacter £j1235;
	@DataDef(length = 1)
	public QCharacter £j1236;

	private ua3G64 queues;

	public void £j12() {
		// The G64 instance is built once per instance of this class and injected from the current
		// job.
		if (queues == null) {
			queues = new ua3G64();
			QJob.current().inject(queues);
		}
		String library = £j12ds.£j12nl.trimR().trim(), name = £j12ds.£j12nc.trimR().trim();
		// A blank library shows as *LIBL, so name Q1 gives "*LIBL/Q1". G64 still receives the
		// blank library as given.
		String queue = (library.isEmpty() ? "*LIBL" : library) + "/" + name;
		£j12do.clear();
		£j12do.£j12di.eval(queue);
		queues.£g64di.£g64cd.eval(name);
		queues.£g64di.£g64cl.eval(library);
		queues.£g64di.£g64kd.eval(£j12ds.£j12us.trimR());
		String message = "";
		boolean known = true;
		// QUEUES is shared by every job. The lock covers both the check and the G64 call, so
		// requests on the same queue cannot interleave.
		synchronized (QUEUES) {
			switch (£j12fu.trimR() + "/" + £j12me.trimR()) {
			case "DTAQ/CRT":
				// add returns false when the queue is already known, which gives CPF9870.
				if (!QUEUES.add(queue))
					message = "CPF9870";
				break;
			case "DTAQ/CLR":
			case "DTAQ/DLT":
				if (!QUEUES.contains(queue))
					message = "CPF9801";
				else {
					queues.£g64fu.eval("CLR");
					queues.£g64();
					// DLT clears the queue through G64 before forgetting it.
					if (£j12me.eq("DLT"))
						QUEUES.remove(queue);
				}
				break;
			case "SND/FUN":
				String program = uib.£uibds.£uibfu.trimR().trim();
				if (!QUEUES.contains(queue))
					message = "CPF9801";
				else if (program.isEmpty() || !QJob.programExists(program))
					message = "CPF0001";
				else {
					qRPJ.qCall(program, uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo);
					queues.£g64co.eval(uib.£uibds.£uibd1.trimR());
					queues.£g64fu.eval("SND");
					queues.£g64();
					// Gives the length after trimming trailing blanks, which is the length G64 was
					// given.
					£j12do.£j12oi.eval(String.valueOf(uib.£uibds.£uibd1.trimR().length()));
				}
				break;
			default:
				known = false;
				message = "BAS0009";
			}
		}
		£j12ms.eval(message);
		// CPF messages belong to QCPFMSG; only the unknown request's BAS0009 belongs to MSGBA.
		£j12fi.eval(message.isEmpty() ? "" : known ? "QCPFMSG" : "MSGBA");
		£j1235.eval(message.isEmpty() ? "0" : "1");
		£j1236.eval(known ? "0" : "1");
	}
}
