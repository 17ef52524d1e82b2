/*
 * £G61: the attributes of a job (the current one, or one named by name/user/number), the list
 * of the jobs of the system, and the job's library list.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.core.jobs.QJobReference;

public class ua3G61 {

	/** The job's attributes; £g61qj is the qualified name (name, user, number). */
	public static class G61DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g61jn;
		@DataDef(length = 10)
		public QCharacter £g61un;
		@DataDef(length = 6)
		public QCharacter £g61nr;
		@DataDef(length = 10)
		public QCharacter £g61us;
		@DataDef(length = 1)
		public QCharacter £g61jt;
		@DataDef(length = 1)
		public QCharacter £g61js;
		@DataDef(length = 6)
		public QCharacter £g61di;
		@DataDef(length = 3)
		public QCharacter £g61li;
		@DataDef(length = 6)
		public QCharacter £g61ti;
		@DataDef(length = 1)
		public QCharacter £g61ts;
		@DataDef(length = 6)
		public QCharacter £g61de;
		@DataDef(length = 1)
		public QCharacter £g61dp;
		@DataDef(length = 6)
		public QCharacter £g61te;
		@DataDef(length = 4)
		public QCharacter £g61df;
		@DataDef(length = 10)
		public QCharacter £g61sj;
		@DataDef(length = 10)
		public QCharacter £g61sn;
		@DataDef(length = 6)
		public QCharacter £g61sr;
		@DataDef(length = 10)
		public QCharacter £g61st;
		@DataDef(length = 4)
		public QCharacter £g61as;
		@DataDef(length = 10)
		public QCharacter £g61ss;
		@DataDef(length = 10)
		public QCharacter £g61cu;
		@DataDef(length = 4)
		public QCharacter £g61rp;
		@DataDef(length = 10)
		public QCharacter £g61dd;
		@DataDef(length = 10)
		public QCharacter £g61on;
		@DataDef(length = 10)
		public QCharacter £g61ol;
		@DataDef(length = 15)
		public QCharacter £g61ip;
		@DataDef(length = 2)
		public QCharacter £g61ci;
		@DataDef(length = 5)
		public QCharacter £g61cc;
		@DataDef(length = 5)
		public QCharacter £g61dc;
		@DataDef(length = 1)
		public QCharacter £g61db;
		@DataDef(length = 26)
		@Overlay(position = 1)
		public QCharacter £g61qj;
	}

	/** The job's library list, ten characters a library. */
	public static class G61LLDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 250)
		public QCharacter £g61ll;
	}

	public G61DS £g61ds;
	public G61LLDS £mu_£g61ds_1;
	@DataDef(length = 10)
	public QCharacter £g61fu;
	@DataDef(length = 10)
	public QCharacter £g61me;
	@DataDef(length = 7)
	public QCharacter £g61ms;
	@DataDef(length = 10)
	public QCharacter £g61fi;
	public QIndicator £g6135;
	public QIndicator £g6136;

	/** JLS: whether the one job of this system has been read since the last positioning. */
	private boolean listRead;

	/**
	 * BAS: the current job. JOB: the job named by £g61jn/£g61un/£g61nr. JLS POS*: positions on
	 * the list of jobs and reads the first; JLS LET: reads the next. END: ends a job. RTV LBL: the
	 * library list. 35 on: no job (or none left); 36 on: function not known.
	 */
	public void £g61() {
		£g6135.eval(false);
		£g6136.eval(false);
		£g61ms.clear();
		QJob job = QJob.current();
		QJobReference ref = job.getJobReference();
		String fu = £g61fu.trimR();
		String me = £g61me.trimR();
		switch (fu) {
		// A blank function behaves as BAS.
		case "":
		case "BAS":
			fill(job);
			break;
		case "JOB":
			// Only the current job can be matched, so naming any other job gives CPF1070.
			if (matches(ref))
				fill(job);
			else
				notFound();
			break;
		case "JLS":
			// Any method starting with POS resets the list. POS.JOB and POS.OUT only position, so
			// the job comes back on the next call.
			if (me.startsWith("POS"))
				listRead = false;
			// listRead lives on the instance, so the sequence holds across calls on the same
			// object. After one job is returned, every later call gives 35 and CPF1070 until the
			// next positioning.
			if (!listRead && matches(ref) && !me.equals("POS.JOB") && !me.equals("POS.OUT")) {
				fill(job);
				listRead = true;
			} else
				notFound();
			break;
		case "END":
			// The job a program runs in cannot end itself through its own call; another job is
			// not held by this system.
			£g6135.eval(true);
			// CPF1321 is given only for method 02 with a selection that does not match the current
			// job. Every other END gives CPF1317.
			£g61ms.eval(me.equals("02") && !matches(ref) ? "CPF1321" : "CPF1317");
			break;
		case "RTV":
			if (me.equals("LBL")) {
				StringBuilder libs = new StringBuilder();
				for (String lib : JobState.current().libraryList())
					libs.append(String.format("%-10.10s", lib));
				£mu_£g61ds_1.£g61ll.eval(libs.toString());
			} else
				unknown();
			break;
		default:
			unknown();
		}
	}

	private boolean matches(QJobReference ref) {
		// A blank or *ALL selection matches any value. The number is compared as six zero-padded
		// digits, so "42" does not match job 000042.
		return any(£g61ds.£g61jn, ref.getJobName()) && any(£g61ds.£g61un, ref.getJobUser())
				&& (£g61ds.£g61nr.trimR().equals("*ALL") || £g61ds.£g61nr.trimR().isEmpty()
						|| £g61ds.£g61nr.trimR().equals(String.format("%06d", ref.getJobNumber())));
	}

	private static boolean any(QCharacter selection, String value) {
		String s = selection.trimR();
		return s.isEmpty() || s.equals("*ALL") || s.equals(value);
	}

	private void fill(QJob job) {
		QJobReference ref = job.getJobReference();
		Date created = job.getCreationInfo().getCreationDate();
		// Start and entry date and time both take the job's creation instant, formatted in the
		// default time zone.
		String time = new SimpleDateFormat("HHmmss").format(created);
		String date = new SimpleDateFormat("ddMMyy").format(created);
		String number = String.format("%06d", ref.getJobNumber());
		£g61ds.£g61us.eval(ref.getJobUser());
		£g61ds.£g61di.eval(date);
		£g61ds.£g61ti.eval(time);
		£g61ds.£g61de.eval(date);
		£g61ds.£g61te.eval(time);
		£g61ds.£g61df.eval("*DMY");
		£g61ds.£g61dd.eval("*KEEP");
		// £g61qj overlays the first 26 characters (10+10+6), so this rewrites £g61jn, £g61un and
		// £g61nr with the actual job. The caller's selection is replaced.
		£g61ds.£g61qj.eval(String.format("%-10.10s%-10.10s%s", ref.getJobName(), ref.getJobUser(), number));
		£g61ds.£g61jt.eval("B");
		£g61ds.£g61li.eval("ITA");
		£g61ds.£g61on.eval("*DEV");
		£g61ds.£g61dp.eval(":");
		£g61ds.£g61rp.eval("0020");
	}

	private void notFound() {
		£g6135.eval(true);
		£g61ms.eval("CPF1070");
	}

	private void unknown() {
		£g6136.eval(true);
		£g61ms.eval("BAS0009");
	}
}
