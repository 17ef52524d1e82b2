/*
 * Fills the g61 job data structure from the current job, using its user, name, number and creation
 * date and time plus fixed format values, and maps exejoi onto imp1.
 */
package com.telbetix.erp.pgm.ovr;

import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.core.jobs.QJobReference;

@Program(name = "B\u00a3G61G")
public class Bua3G61G extends com.telbetix.erp.pgm.Bua3.gen.Bua3G61G {

	@Inject
	private QJob job;

	@Inject
	private ua3G61 g61;

	@Inject
	protected ua3MUB mub;

	@DataDef(length = 10)
	private QCharacter jobName;
	@DataDef(length = 10)
	private QCharacter jobUser;
	@DataDef(length = 6)
	private QCharacter jobNumber;

	public void elb1() {

		SimpleDateFormat df1 = new SimpleDateFormat("HHmmss");
		SimpleDateFormat df2 = new SimpleDateFormat("ddMMyy");
		// The 000000 pattern pads the job number to six digits, so 123 becomes 000123, which
		// matches jobNumber's length of 6.
		NumberFormat numberFormat = new DecimalFormat("000000");
		Date creationDate = job.getCreationInfo().getCreationDate();
		QJobReference jobReference = job.getJobReference();

		try {			
			g61.£g61ds.£g61us.eval(jobReference.getJobUser());
			// The date fields receive the creation date (*DMY), the time fields its time as HHmmss.
			g61.£g61ds.£g61di.eval(df2.format(creationDate));
			g61.£g61ds.£g61ti.eval(df1.format(creationDate));
			g61.£g61ds.£g61de.eval(df2.format(creationDate));
			g61.£g61ds.£g61te.eval(df1.format(creationDate));
			g61.£g61ds.£g61df.eval("*DMY");
			g61.£g61ds.£g61dp.eval("/");
			g61.£g61ds.£g61dd.eval("*KEEP");
			g61.£g61ds.£g61jn.eval(jobReference.getJobName());
			jobName.eval(jobReference.getJobName());
			jobUser.eval(jobReference.getJobUser());
			jobNumber.eval(numberFormat.format(jobReference.getJobNumber()));

			// £g61qj is built from the three job fields in the order name, user, number.
			g61.£g61ds.£g61qj.eval(jobName.s()+jobUser.s()+jobNumber);
			g61.£g61ds.£g61un.eval(jobReference.getJobUser());
			g61.£g61ds.£g61nr.eval(numberFormat.format(jobReference.getJobNumber()));
			g61.£g61ds.£g61jt.eval("B");
			g61.£g61ds.£g61li.eval("ITA");
			g61.£g61ds.£g61on.eval("*DEV");
			g61.£g61ds.£g61dp.eval(":");
			g61.£g61ds.£g61rp.eval("0020");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs imp1 directly.
	 */
	public void exejoi() {
		imp1();
	}
	
}
