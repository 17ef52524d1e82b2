package com.telbetix.erp.module.MU.gen;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataArea;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.core.jobs.QJobReference;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The MU£B module: what every program takes from its job when it starts. The program status data
 * structure (£pdsds, also as £mu_£pds_1, its program name, parameter count, job and user), the
 * initialisation data structure (£inzds: job type and the job date in its formats), the local
 * data area (£udlda) that hands a selection (£przq1/£przq2) and a program name (£udnpg) on to
 * the program that a submission runs, the selection string that programs build (£przqs), the
 * context of the messages the programs send (££atco, ££ambi, ££cont, ££date) and the name of
 * the command executor (£excmd).
 */
public class ua3MUB {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJProcedureSupport procedure;

	/** The program status data structure, as the host lays it out. */
	@DataDef(length = 429)
	public QCharacter £pdsds;
	/**
	 * This overlays £pdsds, so its subfields share those positions and writing one changes £pdsds.
	 * £pdsnu below covers the same ten positions as its £pdsnu.
	 */
	@Overlay(name = "£pdsds")
	public ua3PDS £mu_£pds_1;
	/** The user the job runs for (positions 254-263 of the program status). */
	@DataDef(length = 10)
	@Overlay(name = "£pdsds", position = 254)
	public QCharacter £pdsnu;

	public ua3INZ £inzds;

	/** The local data area, read when the program starts and by in(), written back by out(). */
	@DataDef(externalName = "*LDA")
	public QDataArea<ua3UDLDA> £udlda;

	/** The record selection that programs build and hand on through £przq1 and £przq2. */
	@DataDef(length = 428)
	public QCharacter £przqs;

	/** Message context: when set, £ritsm takes environment, context and date from here. */
	@DataDef(length = 1)
	public QCharacter ££atco;
	@DataDef(length = 10)
	public QCharacter ££ambi;
	@DataDef(length = 10)
	public QCharacter ££cont;
	@DataDef(precision = 8)
	public QDecimal ££date;

	/** The program that runs a command string. */
	@DataDef(length = 10, value = "QCMDEXC")
	public QCharacter £excmd;
	/** The most elements of a selection list. */
	@DataDef(precision = 5, value = "400")
	public QDecimal £vsele;
	/** A work field for a program name. */
	@DataDef(length = 10)
	public QCharacter aaa010;

	/** The program status (positions as the host keeps them). */
	public static class ua3PDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** Program name. */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £pdsnp;
		/** Status code. */
		@DataDef(length = 5)
		@Overlay(position = 11)
		public QCharacter £pdssc;
		/** Number of parameters passed. */
		@DataDef(precision = 3)
		@Overlay(position = 37)
		public QDecimal £pdspr;
		/** Message data of the last exception. */
		@DataDef(length = 80)
		@Overlay(position = 91)
		public QCharacter £pdstx;
		/** Identifier of the last exception. */
		@DataDef(length = 4)
		@Overlay(position = 171)
		public QCharacter £pdssi;
		/** Name of the file of the last file operation. */
		@DataDef(length = 8)
		@Overlay(position = 201)
		public QCharacter £pdsnf;
		/** Information about that file. */
		@DataDef(length = 35)
		@Overlay(position = 209)
		public QCharacter £pdsif;
		/** Job name. */
		@DataDef(length = 10)
		@Overlay(position = 244)
		public QCharacter £pdsjn;
		/** User. */
		@DataDef(length = 10)
		@Overlay(position = 254)
		public QCharacter £pdsnu;
		/** Job number. */
		@DataDef(precision = 6)
		@Overlay(position = 264)
		public QDecimal £pdsjz;
		/** Name of the module that runs. */
		@DataDef(length = 10)
		@Overlay(position = 334)
		public QCharacter £pdsnm;
		/**
		 * 344 + 86 - 1 = 429, so the structure ends at the last position of £pdsds.
		 */
		@DataDef(length = 86)
		@Overlay(position = 344)
		public QCharacter £pdsfi;
	}

	/** The initialisation data: job type, user and the job date in its formats. */
	public static class ua3INZ extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** Job type: I interactive, B batch, L driven through the UI adapter. */
		@DataDef(length = 1)
		public QCharacter £inzjt;
		/**
		 * Filled with the job user, the same value as £pdsnu.
		 */
		@DataDef(length = 10)
		public QCharacter £inzua;
		/** Job date as yyyymmdd, yymmdd, ddmmyyyy, ddmmyy, mmddyyyy, mmddyy. */
		@DataDef(precision = 8)
		public QDecimal £udsmg;
		@DataDef(precision = 6)
		public QDecimal £udamg;
		@DataDef(precision = 8)
		public QDecimal £udgms;
		@DataDef(precision = 6)
		public QDecimal £udgma;
		@DataDef(precision = 8)
		public QDecimal £udeus;
		@DataDef(precision = 6)
		public QDecimal £udeua;
		/** Time as hhmmss. */
		@DataDef(precision = 6)
		public QDecimal £utime;
		@DataDef(precision = 2)
		public QDecimal uday£;
		@DataDef(precision = 2)
		public QDecimal umont£;
		@DataDef(precision = 4)
		public QDecimal uyear£;
		/** The B£1 and B£2 data that the initialisation program returns. */
		@DataDef(length = 256)
		public QCharacter £inz£1;
		@DataDef(length = 256)
		public QCharacter £inz£2;
	}

	/** The local data area: its first 500 positions are the programs' own. */
	public static class ua3UDLDA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** The program that a submission runs. */
		@DataDef(length = 10)
		@Overlay(position = 501)
		public QCharacter £udnpg;
		/** The print width of the submission. */
		@DataDef(precision = 3)
		@Overlay(position = 511)
		public QDecimal £udtps;
		@DataDef(length = 10)
		@Overlay(position = 514)
		public QCharacter £udmbr;
		@DataDef(length = 10)
		@Overlay(position = 524)
		public QCharacter £udo2n;
		/** The record selection, its first 300 characters and the rest. */
		@DataDef(length = 300)
		@Overlay(position = 597)
		public QCharacter £przq1;
		/**
		 * Positions 597 to 896 and 897 to 1024 make 428 together, the length of £przqs.
		 */
		@DataDef(length = 128)
		@Overlay(position = 897)
		public QCharacter £przq2;
	}

	/**
	 * Fills the program status and the initialisation data from the job: the program's name,
	 * the job, its user and number, the job date, and the job type.
	 */
	@PostConstruct
	void £inz() {
		QJob job = QJob.current();
		QJobReference reference = job.getJobReference();
		// Without program support the program and module names are left blank.
		String program = qRPJ != null ? qRPJ.qProgramName() : "";
		// Cleared first, so the status, exception and file fields start blank for this program.
		£mu_£pds_1.clear();
		// The program name serves as the module name too.
		£mu_£pds_1.£pdsnp.movel(program, true);
		£mu_£pds_1.£pdsnm.movel(program, true);
		£mu_£pds_1.£pdsjn.movel(reference.getJobName(), true);
		£mu_£pds_1.£pdsnu.movel(reference.getJobUser(), true);
		£mu_£pds_1.£pdsjz.eval(reference.getJobNumber());
		// Without procedure support the parameter count stays as the clear left it.
		if (procedure != null)
			£mu_£pds_1.£pdspr = procedure.qParms();
		// Date and time are those of the job's creation in the system's zone, not those of the
		// program's start.
		LocalDateTime started = LocalDateTime.ofInstant(job.getCreationInfo().getCreationDate().toInstant(),
				ZoneId.systemDefault());
		LocalDate date = started.toLocalDate();
		// A submitted job (SBMJOB) is a batch job.
		£inzds.£inzjt.movel(job.getRequest() == null ? "I" : "B", true);
		£inzds.£inzua.movel(reference.getJobUser(), true);
		£inzds.£udsmg.eval(number(date, "yyyyMMdd"));
		£inzds.£udamg.eval(number(date, "yyMMdd"));
		£inzds.£udgms.eval(number(date, "ddMMyyyy"));
		£inzds.£udgma.eval(number(date, "ddMMyy"));
		£inzds.£udeus.eval(number(date, "MMddyyyy"));
		£inzds.£udeua.eval(number(date, "MMddyy"));
		// Parsed as a number, so leading zeros drop: 09:05:03 gives 90503.
		£inzds.£utime.eval(Integer.parseInt(started.format(DateTimeFormatter.ofPattern("HHmmss"))));
		£inzds.uday£.eval(date.getDayOfMonth());
		£inzds.umont£.eval(date.getMonthValue());
		£inzds.uyear£.eval(date.getYear());
		££ambi.movel(reference.getJobName(), true);
		// ££date takes the yyyymmdd form. ££atco and ££cont are not set here.
		££date.eval(£inzds.£udsmg);
		// Read last, after the status and date fields are filled. Nothing here writes it back.
		£udlda.in();
	}

	/**
	 * Leading zeros drop in the parse, so a ddMMyy date on the 5th gives five digits. The decimal
	 * field holds the same value either way.
	 */
	private static int number(LocalDate date, String pattern) {
		return Integer.parseInt(date.format(DateTimeFormatter.ofPattern(pattern)));
	}
}
