/*
 * Stands in for the host runtime (org.telbetix.sys): a spooled file, the output of one open of a
 * printer file. Its lines are a text file under the spool directory (system property
 * telbetix.spool.dir, default ~/telbetix-spool), in a folder of its job; the job's spooled files
 * are listed here for the APIs that ask for them (QUSRSPLA). OVRPRTF applies when one is made.
 */
package org.telbetix.sys.il.esam;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.os.cmd.FileOverride;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.jobs.QJobReference;

public final class QSpooledFile {

	private static final List<QSpooledFile> SPOOLED = new ArrayList<>();

	public final QJobReference job;
	/** The spooled file's name (the printer file, or OVRPRTF's SPLFNAME) and its number in the job. */
	public final String name;
	public final int number;
	/** The 16 bytes that name it inside the system. */
	public final String internalId;
	/** OVRPRTF's FORMTYPE, USRDTA and USRDFNDTA, blank when not given. */
	public final String formType, userData, userDefinedData;
	/** The text file of its lines. */
	public final Path path;

	private QSpooledFile(QJobReference job, String name, int number, String formType, String userData,
			String userDefinedData) {
		this.job = job;
		this.name = name;
		this.number = number;
		this.internalId = String.format("%06d%010d", job.getJobNumber(), number);
		this.formType = formType;
		this.userData = userData;
		this.userDefinedData = userDefinedData;
		this.path = Paths.get(System.getProperty("telbetix.spool.dir", System.getProperty("user.home") + "/telbetix-spool"),
				String.format("%06d_%s_%s", job.getJobNumber(), job.getJobUser(), job.getJobName()),
				String.format("%s_%d.txt", name, number));
	}

	/**
	 * A new, empty spooled file of the job, numbered after the job's others, for an open of that
	 * printer file; the file's override (OVRPRTF) gives TOFILE, SPLFNAME, FORMTYPE, USRDTA, USRDFNDTA.
	 */
	static synchronized QSpooledFile create(QJobReference job, String printerFile) {
		FileOverride override = JobState.current().override(printerFile);
		if (override != null && !override.command().equals("OVRPRTF"))
			override = null;
		String name = override == null ? printerFile : override.toFile();
		if (!parameter(override, "SPLFNAME").isEmpty() && !parameter(override, "SPLFNAME").equals("*FILE"))
			name = parameter(override, "SPLFNAME");
		QSpooledFile file = new QSpooledFile(job, name, of(job).size() + 1, parameter(override, "FORMTYPE"),
				parameter(override, "USRDTA"), parameter(override, "USRDFNDTA"));
		try {
			Files.createDirectories(file.path.getParent());
			Files.deleteIfExists(file.path);
			Files.createFile(file.path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		SPOOLED.add(file);
		return file;
	}

	private static String parameter(FileOverride override, String keyword) {
		String value = override == null ? null : override.parameter(keyword);
		return value == null ? "" : value;
	}

	/** A spooled file of these lines that a command prints on a printer file (DSPJOBLOG OUTPUT(*PRINT)). */
	public static QSpooledFile print(QJobReference job, String name, List<String> lines) {
		QSpooledFile file = create(job, name);
		try {
			Files.write(file.path, lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return file;
	}

	/** The job's spooled files, oldest first. */
	public static synchronized List<QSpooledFile> of(QJobReference job) {
		List<QSpooledFile> result = new ArrayList<>();
		for (QSpooledFile file : SPOOLED)
			if (file.job.getJobNumber() == job.getJobNumber() && file.job.getJobName().equals(job.getJobName())
					&& file.job.getJobUser().equals(job.getJobUser()))
				result.add(file);
		return result;
	}

	/** DLTSPLF FILE(*SELECT): deletes the spooled files of the user. */
	public static synchronized void deleteOf(String user) {
		for (QSpooledFile file : new ArrayList<>(SPOOLED))
			if (file.job.getJobUser().equals(user)) {
				try {
					Files.deleteIfExists(file.path);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				SPOOLED.remove(file);
			}
	}

	/** Opens the text file for appending lines. */
	Writer writer() throws IOException {
		return Files.newBufferedWriter(path, StandardCharsets.UTF_8, StandardOpenOption.APPEND);
	}
}
