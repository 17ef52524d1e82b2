/*
 * Checks what ua3MUB holds when it is injected into a program of a signed-on job. Program status
 * comes from the program annotation and the job, and the init data comes from the job's creation
 * date. A selection is handed between two MUB instances of the same job through the local data
 * area, written by one with out() and read by the other with in().
 */
package com.telbetix.erp.module.MU.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * MU£B gives each program its own status (name, job, user) and the job's data, and hands a
 * selection on through the local data area.
 */
class ua3MUBTest {

	@Program(name = "TSTMUB")
	static class Caller {
		@Inject
		ua3MUB mub;
	}

	private static Caller caller(QJob job) {
		Caller c = new Caller();
		job.inject(c);
		return c;
	}

	@Test
	void programStatusAndInitDataComeFromTheProgramAndItsJob() {
		QJob job = QJob.signOn("DSP01", "TESTER");
		ua3MUB mub = caller(job).mub;
		assertEquals("TSTMUB", mub.£mu_£pds_1.£pdsnp.trimR());
		assertEquals("TESTER", mub.£pdsnu.trimR());
		assertEquals("DSP01", mub.£mu_£pds_1.£pdsjn.trimR());
		// The job number in the status must equal the number in the job's reference.
		assertEquals(job.getJobReference().getJobNumber(), mub.£mu_£pds_1.£pdsjz.i());
		assertEquals("I", mub.£inzds.£inzjt.s());
		// The creation date is expected as yyyyMMdd in £udsmg and reordered as ddMMyyyy in £udgms.
		// Because the latter is held as a number, a leading zero of the day is dropped.
		String date = new SimpleDateFormat("yyyyMMdd").format(job.getCreationInfo().getCreationDate());
		assertEquals(Integer.parseInt(date), mub.£inzds.£udsmg.i());
		assertEquals(Integer.parseInt(date.substring(6) + date.substring(4, 6) + date.substring(0, 4)),
				mub.£inzds.£udgms.i());
	}

	@Test
	void theSelectionReachesTheNextProgramThroughTheLocalDataArea() {
		QJob job = QJob.signOn("DSP01", "TESTER");
		ua3MUB first = caller(job).mub;
		first.£przqs.movel("T§TDOC=\"FAT\"", true);
		first.£udlda.get().£przq1.movel(first.£przqs);
		first.£udlda.get().£udnpg.movel("V5PR05CL", true);
		// out() writes the structure to the job's data area. The selection occupies the 300
		// characters starting at offset 596 of the area's string.
		first.£udlda.out();
		assertEquals("T§TDOC=\"FAT\"", JobState.current().lda().substring(596, 896).trim());

		ua3MUB next = caller(job).mub;
		// A second MUB of the same job reads the area with in() and finds both the program name
		// and the selection written by the first.
		next.£udlda.in();
		assertEquals("V5PR05CL", next.£udlda.get().£udnpg.trimR());
		assertEquals("T§TDOC=\"FAT\"", next.£udlda.get().£przq1.trimR());
	}
}
