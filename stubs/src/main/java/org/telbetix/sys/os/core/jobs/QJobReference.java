/*
 * Stands in for the host runtime (org.telbetix.sys): the qualified name of a job
 * (number/user/name).
 */
package org.telbetix.sys.os.core.jobs;

import java.io.Serializable;

public class QJobReference implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String jobName;
	private final String jobUser;
	private final int jobNumber;

	public QJobReference(String jobName, String jobUser, int jobNumber) {
		this.jobName = jobName;
		this.jobUser = jobUser;
		this.jobNumber = jobNumber;
	}

	public String getJobName() {
		return jobName;
	}

	public String getJobUser() {
		return jobUser;
	}

	public int getJobNumber() {
		return jobNumber;
	}

	@Override
	public String toString() {
		return String.format("%06d/%s/%s", jobNumber, jobUser, jobName);
	}
}
