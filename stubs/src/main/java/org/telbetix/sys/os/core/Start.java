/*
 * Stands in for the host runtime (org.telbetix.sys): the start. It does the host's part of a
 * sign-on: signs a job on for the user, runs the command line given as its arguments (e.g.
 * CALL PGM(X1TRU_A1) PARM('DAT' 'b')) and prints each parameter of the call as it is on return.
 * A command text of several lines runs line by line in the one job, up to the first that fails.
 * A command that ends in an error prints the message, and the status is 1.
 * When the job has ended, the running system starts the jobs it submitted (SBMJOB), one at a
 * time in the order of the job queue, each printed as a job of its own; how they end does not
 * change the status.
 */
package org.telbetix.sys.os.core;

import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;

public class Start {

	public static void main(String[] args) {
		String command = String.join(" ", args).trim();
		if (command.isEmpty()) {
			System.err.println("Usage: Start <command>, e.g. Start CALL PGM(PHMAN0CL)");
			System.exit(2);
		}
		System.exit(run(command));
	}

	/** Signs on a new job, runs the command lines in it, then the jobs submitted; the status is the first job's. */
	public static int run(String commands) {
		int status = run(QJob.signOn("DSP01", System.getProperty("user.name", "QUSER")), commands);
		for (QJob job = QJob.startSubmitted(); job != null; job = QJob.startSubmitted())
			run(job, job.getRequest());
		return status;
	}

	/** Runs the command lines in the job and prints the last call's parameters and the job's spooled files. */
	private static int run(QJob job, String commands) {
		RPJCommandSupport support = new RPJCommandSupport();
		job.inject(support);
		int status = 0;
		for (String command : commands.split("\n")) {
			if (command.isBlank())
				continue;
			System.out.println("Job " + job.getJobReference() + ": " + command.trim());
			try {
				support.qExecute(command.trim());
			} catch (OperatingSystemMessageException e) {
				System.out.println("Message " + e.getMessageName() + ": " + e.getMessage());
				status = 1;
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
				e.printStackTrace();
				status = 1;
			}
			if (status != 0)
				break;
		}
		QData[] params = job.getLastParameters();
		for (int i = 0; i < params.length; i++)
			System.out.println("Parameter " + (i + 1) + ": '" + (params[i] == null ? "" : params[i].s()) + "'");
		for (QSpooledFile file : QSpooledFile.of(job.getJobReference()))
			System.out.println("Spooled file " + file.name + " number " + file.number + ": " + file.path);
		return status;
	}
}
