package com.telbetix.erp.module.XX.gen;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £Q01: commands run for a program, and the data that goes with them, under a universally unique
 * identifier. Function INZ gives the job's identifier in £q01o_uuid; CMD runs the command
 * £q01i_cmd (method INZ opens the batch work and runs the first, CMD runs the next, END closes it;
 * on this system the work runs in the job itself); WRIPAR keeps £q01i_dati as the input (method INP)
 * or output (OUT) data of the identifier £q01o_uuid, LETPAR gives it back in £q01o_dati; UUID makes
 * a new identifier, or (method JOB) gives the job's. A command that fails gives its message id in
 * £q01o_mess (of QCPFMSG, £q01o_file) and £q01o_in35 "1"; a request it does not know: BAS0009,
 * £q01o_in36 "1".
 */
public class Q01Module {

	/** The data kept under each identifier, by INP and OUT. */
	private static final Map<String, String> DATA = new HashMap<>();

	/** The job's identifier. */
	public static final class JobId {
		/**
		 * The identifier is fixed when the instance is made.
		 */
		final String uuid = UUID.randomUUID().toString();
	}

	@Inject
	private RPJProgramSupport qRPJ;

	private final RPJCommandSupport commands = new RPJCommandSupport();

	public static class Q01DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £q01i_funz;
		@DataDef(length = 10)
		public QCharacter £q01i_meto;
		@DataDef(length = 10)
		public QCharacter £q01i_b£b;
		@DataDef(length = 2048)
		public QCharacter £q01i_cmd;
		@DataDef(length = 10)
		public QCharacter £q01i_jobq;
		@DataDef(length = 10)
		public QCharacter £q01i_jobql;
		@DataDef(length = 10)
		public QCharacter £q01i_msgq;
		@DataDef(length = 10)
		public QCharacter £q01i_msgql;
		@DataDef(length = 10)
		public QCharacter £q01i_job;
		@DataDef(length = 10)
		public QCharacter £q01i_user;
		@DataDef(length = 50)
		public QCharacter £q01i_psbm;
		@DataDef(length = 1)
		public QCharacter £q01i_lc;
		@DataDef(length = 4096)
		public QCharacter £q01i_dati;
	}

	public static class Q01DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 36)
		public QCharacter £q01o_uuid;
		@DataDef(length = 4096)
		public QCharacter £q01o_dati;
		@DataDef(length = 7)
		public QCharacter £q01o_mess;
		@DataDef(length = 10)
		public QCharacter £q01o_file;
		@DataDef(length = 2)
		public QCharacter £q01o_cmnd;
		@DataDef(length = 1)
		public QCharacter £q01o_in35;
		@DataDef(length = 1)
		public QCharacter £q01o_in36;
	}

	public Q01DSI £q01dsi;
	public Q01DSO £q01dso;

	public void £q01() {
		// Leading blanks are dropped too.
		String function = £q01dsi.£q01i_funz.trimR().trim(), method = £q01dsi.£q01i_meto.trimR().trim();
		// The identifier is read from the output: the caller must put it in £q01o_uuid before
		// WRIPAR or LETPAR.
		String uuid = £q01dso.£q01o_uuid.trimR().trim();
		// Reset on every call, so the flags of an earlier call do not linger; flags are "0" or
		// "1", never blank.
		£q01dso.£q01o_mess.clear();
		£q01dso.£q01o_file.clear();
		£q01dso.£q01o_in35.eval("0");
		£q01dso.£q01o_in36.eval("0");
		// A blank method gives keys such as "CMD/" and "INZ/".
		switch (function + "/" + method) {
		case "INZ/":
		case "UUID/JOB":
			£q01dso.£q01o_uuid.eval(QJob.current().getService(JobId.class).uuid);
			break;
		case "UUID/":
			£q01dso.£q01o_uuid.eval(UUID.randomUUID().toString());
			break;
		case "CMD/":
		case "CMD/INZ":
		case "CMD/CMD":
			run();
			break;
		case "CMD/END":
			// END only clears the command's letters.
			£q01dso.£q01o_cmnd.clear();
			break;
		case "WRIPAR/INP":
		case "WRIPAR/OUT":
			// DATA is static, shared by every instance and job, hence the lock.
			synchronized (DATA) {
				// The key is the identifier plus INP or OUT, so one identifier keeps its input and
				// output apart. A second write replaces the first, and entries are never removed.
				DATA.put(uuid + "/" + method, £q01dsi.£q01i_dati.trimR());
			}
			break;
		case "LETPAR/INP":
		case "LETPAR/OUT":
			String data;
			synchronized (DATA) {
				data = DATA.get(uuid + "/" + method);
			}
			// Nothing kept under the key: blank data and 35 "1", but no message, unlike an unknown
			// request.
			£q01dso.£q01o_dati.eval(data == null ? "" : data);
			£q01dso.£q01o_in35.eval(data == null ? "1" : "0");
			break;
		// Only an unknown request sets 36 as well.
		default:
			£q01dso.£q01o_mess.eval("BAS0009");
			£q01dso.£q01o_file.eval("MSGBA");
			£q01dso.£q01o_in35.eval("1");
			£q01dso.£q01o_in36.eval("1");
		}
		// Indicator 35 always follows £q01o_in35, whatever the branch.
		qRPJ.qIN.get(35).eval(£q01dso.£q01o_in35.eq("1"));
	}

	/** Runs the command (£q01o_cmnd keeps its first letters). */
	private void run() {
		String command = £q01dsi.£q01i_cmd.trimR().trim();
		// £q01o_cmnd is 2 long: it keeps "CA" of "CALL PGM(X)".
		£q01dso.£q01o_cmnd.eval(command);
		try {
			commands.qExecute(ProgramRecords.program(qRPJ), command);
		} catch (OperatingSystemMessageException e) {
			// A failing command leaves 36 at "0".
			£q01dso.£q01o_mess.eval(e.getMessageName());
			£q01dso.£q01o_file.eval("QCPFMSG");
			£q01dso.£q01o_in35.eval("1");
		}
	}
}
