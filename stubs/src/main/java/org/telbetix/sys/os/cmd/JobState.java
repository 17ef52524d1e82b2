/*
 * Stand-in for the host runtime (org.telbetix.sys): what commands keep per job.
 */
package org.telbetix.sys.os.cmd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * The state that commands keep for one job: its file overrides (OVRDBF, OVRDSPF, OVRPRTF), its
 * local data area (*LDA), its library list, the attributes that CHGJOB changes and its job log.
 * File opens read the overrides through {@link #current()}.{@link #override(String)}.
 */
public final class JobState {

	public static final int LDA_LENGTH = 1024;

	private static final Map<Object, JobState> STATES = new WeakHashMap<>();

	private final List<FileOverride> overrides = new ArrayList<>();
	private final QCharacter lda = new QDataFactory().createCharacter(LDA_LENGTH, false, true);
	/**
	 * Every job here starts with the library list QTEMP, QGPL. On the host, the list is built at
	 * sign-on from the job's initial library list.
	 */
	private final List<String> libraryList = new ArrayList<>(Arrays.asList("QTEMP", "QGPL"));
	private final Map<String, String> attributes = new HashMap<>();
	private final List<String> jobLog = new ArrayList<>();
	private final List<OperatingSystemMessageException> errors = new ArrayList<>();
	/** The program message queues: each call stack entry's messages, oldest first. */
	private final Map<Object, List<ProgramMessage>> programQueues = new java.util.IdentityHashMap<>();
	private int lastKey;

	private JobState() {
		lda.clear();
		attributes.put("DFTWAIT", "30");
		attributes.put("JOBMSGQFL", "*NOWRAP");
	}

	/** The state of the job that runs on this thread. */
	public static JobState current() {
		return of(QJob.current());
	}

	/** The state of a job (any object that stands for one), made on first use. */
	public static synchronized JobState of(Object job) {
		return STATES.computeIfAbsent(job, j -> new JobState());
	}

	/** A submitted job's start: a copy of the submitter's local data area, and its library list and environment variables if asked. */
	synchronized void copy(JobState submitter, boolean libraryList, boolean environment) {
		lda.movel(submitter.lda(), true);
		if (libraryList) {
			this.libraryList.clear();
			this.libraryList.addAll(submitter.libraryList());
		}
		if (environment)
			submitter.attributes.forEach((k, v) -> {
				if (k.startsWith("ENVVAR "))
					attributes.put(k, v);
			});
	}

	// ---------------------------------------------------------------- overrides

	/** The override that an open of this file uses (the newest for that name), or null. */
	public synchronized FileOverride override(String file) {
		String name = file.trim().toUpperCase(Locale.ROOT);
		for (int i = overrides.size() - 1; i >= 0; i--)
			if (overrides.get(i).file().equals(name))
				return overrides.get(i);
		return null;
	}

	/** All overrides in force, oldest first. */
	public synchronized List<FileOverride> overrides() {
		return Collections.unmodifiableList(new ArrayList<>(overrides));
	}

	synchronized void addOverride(FileOverride override) {
		overrides.removeIf(o -> o.file().equals(override.file()) && o.callLevel == override.callLevel);
		overrides.add(override);
	}

	/**
	 * Deletes the overrides of one file (or of all files for *ALL) that the given call level
	 * issued; null deletes them at every level. Answers how many were deleted.
	 */
	synchronized int deleteOverrides(String file, Object callLevel) {
		int before = overrides.size();
		overrides.removeIf(o -> (file.equals("*ALL") || o.file().equals(file))
				&& (callLevel == null || o.callLevel == callLevel));
		return before - overrides.size();
	}

	/** Ends a call level: the overrides that the program issued at its level, and its message queue, go with it. */
	public synchronized void programEnded(Object program) {
		overrides.removeIf(o -> o.callLevel == program);
		programQueues.remove(program);
	}

	// ---------------------------------------------------------------- local data area

	/** The local data area's 1024 characters. */
	public synchronized String lda() {
		return lda.s();
	}

	/** The local data area itself, which programs read and write through (qBox("*LDA")). */
	public QCharacter ldaData() {
		return lda;
	}

	/** Writes value into the local data area from position start (1-based), cut at its end. */
	public synchronized void writeLda(int start, String value) {
		String old = lda.s();
		int end = Math.min(LDA_LENGTH, start - 1 + value.length());
		lda.movel(old.substring(0, start - 1) + value.substring(0, end - start + 1) + old.substring(end), true);
	}

	// ---------------------------------------------------------------- library list, attributes, log

	/** The user part of the library list, first searched first. */
	public synchronized List<String> libraryList() {
		return libraryList;
	}

	public synchronized String attribute(String name) {
		return attributes.get(name);
	}

	synchronized void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	/** The messages that commands sent to the job log, oldest first. */
	public synchronized List<String> jobLog() {
		return Collections.unmodifiableList(new ArrayList<>(jobLog));
	}

	synchronized void log(String message) {
		jobLog.add(message);
	}

	// ---------------------------------------------------------------- program message queues

	/** A message on a call stack entry's queue: its key, type and sending program. */
	public record ProgramMessage(String key, String type, String sender) {
	}

	/** Sends a message to the queue of a call stack entry (and the job log); answers its key, unique in the job. */
	public synchronized String sendProgramMessage(Object entry, String type, String text, String sender) {
		String key = String.format("%4s", Integer.toString(++lastKey, 36)).replace(' ', '0');
		programQueues.computeIfAbsent(entry, e -> new ArrayList<>()).add(new ProgramMessage(key, type, sender));
		jobLog.add(text);
		return key;
	}

	/** The message of that key and type on the entry's queue (null: none), taken off if remove. */
	public synchronized ProgramMessage receiveProgramMessage(Object entry, String key, String type, boolean remove) {
		List<ProgramMessage> queue = programQueues.getOrDefault(entry, new ArrayList<>());
		for (ProgramMessage m : queue)
			if (m.key().equals(key) && m.type().equals(type)) {
				if (remove)
					queue.remove(m);
				return m;
			}
		return null;
	}

	/** Logs an escape message that a command sent, once, and keeps it for LSTERRMSG. */
	synchronized void logError(OperatingSystemMessageException error) {
		for (OperatingSystemMessageException e : errors)
			if (e == error)
				return;
		errors.add(error);
		jobLog.add(error.getMessageName() + " " + error.getMessage());
	}

	/** The escape messages not listed yet; listing them empties the list. */
	synchronized List<OperatingSystemMessageException> takeErrors() {
		List<OperatingSystemMessageException> taken = new ArrayList<>(errors);
		errors.clear();
		return taken;
	}
}
