/*
 * Stand-in for the host runtime (org.telbetix.sys): the commands that programs run.
 */
package org.telbetix.sys.os.cmd;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.cmd.CommandValue.Kind;
import org.telbetix.sys.os.cmd.DataAreas.DataArea;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.core.jobs.QJobReference;

/**
 * Runs one command string for a program. Commands on jobs, overrides, data areas, objects the
 * stand-in holds (programs, data areas, libraries of the library list, database files), messages
 * and dates do their work; commands that would act on a real machine print what they would do and
 * let the program go on; database commands act on the files' tables (DatabaseCommands).
 * A failure raises OperatingSystemMessageException with the host's message id.
 */
public final class CommandProcessor {

	/** Commands that act on the machine itself: the stand-in prints them and goes on. */
	private static final List<String> MACHINE = List.of("SAV", "SAVLIB", "SAVOBJ", "RST", "RSTLIB", "RSTOBJ",
			"STRSBS", "ENDSBS", "SIGNOFF", "STRQSH", "CRTJVAPGM", "CHGOBJOWN", "CRTSAVF", "CRTLIB", "CLRLIB", "DLTLIB",
			"CHGLIB", "CHGOBJD", "MOVOBJ", "DSPJOBLOG", "SNDBRKMSG", "RCLSPLSTG", "RCLRSC", "RCLACTGRP",
			"ENDDBG", "ENDSRVJOB", "STRPCO", "STRPCCMD", "CPYTOPCD", "CPYTOSTMF", "RMVLNK", "WRKUSRJOB",
			"DSPMSG", "CRTPF", "EDTLIBL");

	/** The data queues of the running system (LIB/NAME) that CRTDTAQ made and DLTDTAQ deletes; CHKOBJ finds them. */
	private static final Set<String> DATA_QUEUES = ConcurrentHashMap.newKeySet();

	private final QDataFactory factory = new QDataFactory();

	/** Parses and runs a command for the program whose fields its &VARs name (null: none). */
	public void execute(Object program, String commandString) {
		try {
			CommandString parsed;
			try {
				parsed = CommandString.parse(commandString);
			} catch (IllegalArgumentException e) {
				throw new OperatingSystemMessageException("CPF0006", "Errors occurred in command: " + e.getMessage());
			}
			Command cmd = new Command(parsed, program, positions(parsed.name()));
			JobState.current().log(cmd.resolvedText());
			run(cmd);
		} catch (OperatingSystemMessageException e) {
			JobState.current().logError(e);
			throw e;
		}
	}

	/** The keywords that a command's positional parameters stand for, in order. */
	private static String[] positions(String name) {
		switch (name) {
		case "CALL":
			return new String[] { "PGM", "PARM" };
		case "CLRPFM":
		case "RGZPFM":
		case "RTVMBRD":
			return new String[] { "FILE", "MBR" };
		case "CLOF":
			return new String[] { "OPNID" };
		case "POSDBF":
			return new String[] { "OPNID", "POSITION" };
		case "DLTF":
		case "OPNQRYF":
			return new String[] { "FILE" };
		case "CPYF":
			return new String[] { "FROMFILE", "TOFILE" };
		case "OVRDBF":
		case "OVRDSPF":
		case "OVRPRTF":
			return new String[] { "FILE", "TOFILE" };
		case "DLTOVR":
			return new String[] { "FILE", "LVL" };
		case "DLYJOB":
			return new String[] { "DLY" };
		case "GO":
			return new String[] { "MENU" };
		default:
			return new String[0];
		}
	}

	private void run(Command cmd) {
		String name = cmd.name();
		switch (name) {
		case "CALL":
			call(cmd);
			return;
		case "SBMJOB":
			submit(cmd, cmd.commandText("CMD"), "JOB", "JOBQ", "USER");
			return;
		case "B£QQ01":
			// The project's submission: B£CMD as a job of its own named B£JOB, on B£JOBQ, for B£USER.
			submit(cmd, cmd.commandText("B£CMD"), "B£JOB", "B£JOBQ", "B£USER");
			return;
		case "B£QQ02":
			// The project's command that a submitted job runs: the command in B£CMD, in this job.
			execute(cmd.program(), cmd.commandText("B£CMD"));
			return;
		case "RTVJOBA":
			retrieveJobAttributes(cmd);
			return;
		case "CHGJOB":
			cmd.parsed().keywords().keySet().forEach(k -> JobState.current().setAttribute(k, cmd.name(k, "")));
			return;
		case "OVRDBF":
		case "OVRDSPF":
		case "OVRPRTF":
			override(cmd);
			return;
		case "DLTOVR":
			deleteOverride(cmd);
			return;
		case "RTVDTAARA":
			retrieveDataArea(cmd);
			return;
		case "CHGDTAARA":
			changeDataArea(cmd);
			return;
		case "CRTDTAARA":
			createDataArea(cmd);
			return;
		case "DLTDTAARA":
			DataAreas.delete(cmd.name("DTAARA", ""));
			return;
		case "CRTDTAQ":
			DATA_QUEUES.add(cmd.name("DTAQ", "").toUpperCase(Locale.ROOT));
			return;
		case "DLTDTAQ":
			if (!DATA_QUEUES.remove(cmd.name("DTAQ", "").toUpperCase(Locale.ROOT)))
				throw HostMessages.escape("CPF2105", object(cmd.name("DTAQ", "")), library(cmd.name("DTAQ", "")), "*DTAQ");
			return;
		case "CHKOBJ":
			checkObject(cmd);
			return;
		case "RTVOBJD":
			retrieveObjectDescription(cmd);
			return;
		case "SNDPGMMSG":
		case "SNDUSRMSG":
			sendMessage(cmd);
			return;
		case "RTVMSG":
			retrieveMessage(cmd);
			return;
		case "ADDLIBLE":
			addLibraryListEntry(cmd);
			return;
		case "RMVLIBLE": {
			String lib = cmd.name("LIB", "");
			if (!JobState.current().libraryList().remove(lib))
				throw HostMessages.escape("CPF2104", lib);
			return;
		}
		case "DLYJOB":
			delay(cmd);
			return;
		case "CVTDAT":
			DateConversion.convert(cmd);
			return;
		case "RTVNETA":
			cmd.setReturn("SYSNAME", systemName());
			return;
		case "ADDENVVAR":
		case "CHGENVVAR":
		case "RMVENVVAR":
			environmentVariable(cmd);
			return;
		case "DCLF":
			return;
		case "GO": {
			// The stand-in holds no menus.
			String menu = cmd.name("MENU", "");
			throw HostMessages.escape("CPF6AC7", object(menu), library(menu));
		}
		case "LSTERRMSG":
			// Lists the error messages that the job's commands sent since the last listing.
			for (OperatingSystemMessageException e : JobState.current().takeErrors())
				System.out.println("[LSTERRMSG] " + e.getMessageName() + " " + e.getMessage());
			return;
		case "DSPOBJD":
			// The stand-in holds no objects of a library in a file's form.
			throw HostMessages.escape("CPF2123", library(cmd.name("OBJ", "")));
		case "DSPJOBLOG":
			// OUTPUT(*PRINT): the job log as a spooled file QPJOBLOG of the job.
			if (cmd.name("OUTPUT", "*").equals("*PRINT")) {
				QSpooledFile log = QSpooledFile.print(QJob.current().getJobReference(), "QPJOBLOG", JobState.current().jobLog());
				System.out.println(cmd.resolvedText() + ": spooled file " + log.name + " number " + log.number + " (" + log.path + ")");
				return;
			}
			break;
		case "DLTSPLF":
			// FILE(*SELECT), as the programs run it: the spooled files of the job's user go.
			QSpooledFile.deleteOf(QJob.current().getJobReference().getJobUser());
			return;
		default:
		}
		if (MACHINE.contains(name)) {
			System.out.println("[host stand-in] not done on this machine: " + cmd.resolvedText());
			return;
		}
		fileCommand(cmd);
	}

	// ---------------------------------------------------------------- database files

	/** Commands on database files: on their tables; the others answer that no file is held. */
	private void fileCommand(Command cmd) {
		if (DatabaseCommands.run(cmd))
			return;
		switch (cmd.name()) {
		case "OPNQRYF": {
			String file = cmd.elements("FILE").isEmpty() ? "" : firstWord(cmd, cmd.elements("FILE").get(0));
			throw HostMessages.escape("CPF9812", object(file), library(file));
		}
		case "CLRPFM":
			throw HostMessages.escape("CPF3142", object(cmd.name("FILE", "")), library(cmd.name("FILE", "")));
		case "RGZPFM":
		case "CHGPF":
		case "DSPFD":
		case "RTVMBRD":
		case "RUNQRY": {
			String file = cmd.has("QRYFILE") ? firstWord(cmd, cmd.value("QRYFILE")) : cmd.name("FILE", "");
			throw HostMessages.escape("CPF9812", object(file), library(file));
		}
		case "DLTF":
			throw HostMessages.escape("CPF2105", object(cmd.name("FILE", "")), library(cmd.name("FILE", "")), "*FILE");
		case "CPYF":
			throw HostMessages.escape("CPF2817");
		case "CLOF":
		case "POSDBF":
			throw HostMessages.escape("CPF4520", cmd.name("OPNID", ""));
		case "RCVF":
			throw HostMessages.escape("CPF4101", "*FILE", "*LIBL");
		case "CRTDUPOBJ":
			if (cmd.text("OBJTYPE", "").contains("*FILE"))
				throw HostMessages.escape("CPF2130", "0", "1");
			System.out.println("[host stand-in] not done on this machine: " + cmd.resolvedText());
			return;
		default:
			throw new OperatingSystemMessageException("CPF0006",
					"Errors occurred in command: command " + cmd.name() + " in library *LIBL not found.");
		}
	}

	// ---------------------------------------------------------------- CALL

	private void call(Command cmd) {
		List<CommandValue> pgm = cmd.elements("PGM");
		if (pgm.isEmpty())
			throw HostMessages.escape("CPF0001", "CALL");
		String program = object(firstWord(cmd, pgm.get(0)).trim());
		List<QData> params = new ArrayList<>();
		for (CommandValue v : cmd.elements("PARM"))
			params.add(argument(cmd, v));
		if (!QJob.programExists(program))
			throw HostMessages.escape("CPD0170", program, library(firstWord(cmd, pgm.get(0))));
		QJob.callProgram(program, params.toArray(new QData[0]));
	}

	/**
	 * A CALL argument as the host passes it: a variable by reference, a number as packed 15,5, any
	 * other value as character of its own length, at least 32.
	 */
	private QData argument(Command cmd, CommandValue v) {
		QData variable = cmd.variableOf(v);
		if (variable != null)
			return variable;
		String text = cmd.text(v);
		if (v.kind == Kind.WORD && text.matches("[+-]?(\\d+[.,]?\\d*|[.,]\\d+)")) {
			QDecimal d = factory.createDecimal(15, 5, true);
			d.eval(new BigDecimal(text.replace(',', '.')));
			return d;
		}
		QCharacter c = factory.createCharacter(Math.max(32, text.length()), false, true);
		c.movel(text, true);
		return c;
	}

	// ---------------------------------------------------------------- jobs

	/**
	 * Puts the command on the job queue as a job of its own (QJob.submit), which the running system starts when
	 * this job has ended: its name (else the job description's, QDFTJOBD), its user (else this job's), a copy of
	 * this job's local data area, its library list (INLLIBL(*CURRENT), the default) and environment variables
	 * (CPYENVVAR(*YES)); the other keywords stay with it as attributes. Sends CPC1221 naming the job.
	 */
	private static void submit(Command cmd, String command, String jobKeyword, String queueKeyword, String userKeyword) {
		if (command.isBlank())
			throw HostMessages.escape("CPF0001", cmd.name());
		QJobReference submitter = QJob.current().getJobReference();
		String description = object(cmd.name("JOBD", "*USRPRF"));
		String name = object(cmd.name(jobKeyword, "*JOBD"));
		if (name.equals("*JOBD"))
			name = description.equals("*USRPRF") ? "QDFTJOBD" : description;
		String user = cmd.name(userKeyword, "*CURRENT");
		QJob job = QJob.submit(name, user.equals("*CURRENT") ? submitter.getJobUser() : user, command);
		JobState state = JobState.of(job);
		state.copy(JobState.current(), cmd.name("INLLIBL", "*CURRENT").equals("*CURRENT"),
				cmd.name("CPYENVVAR", "*NO").equals("*YES"));
		cmd.parsed().keywords().keySet().forEach(k -> state.setAttribute(k, cmd.text(k, "").trim()));
		String queue = cmd.name(queueKeyword, "QBATCH");
		String text = HostMessages.text("CPC1221", job.getJobReference() + " " + object(queue) + " "
				+ (library(queue).equals("*LIBL") ? "QGPL" : library(queue)));
		JobState.current().log("CPC1221 " + text);
		System.out.println("[" + cmd.name() + "] " + cmd.resolvedText() + ": " + text);
	}

	private void retrieveJobAttributes(Command cmd) {
		QJobReference job = QJob.current().getJobReference();
		cmd.setReturn("JOB", job.getJobName());
		cmd.setReturn("USER", job.getJobUser());
		cmd.setReturn("CURUSER", job.getJobUser());
		cmd.setReturn("NBR", String.format("%06d", job.getJobNumber()));
		// The start signs the job on at the terminal stand-in: an interactive job; a submitted one is a batch job.
		cmd.setReturn("TYPE", QJob.current().getRequest() == null ? "1" : "0");
		cmd.setReturn("DFTWAIT", JobState.current().attribute("DFTWAIT"));
		// CURLIB is always *NONE and SYSLIBL a fixed list in this stub, while RTVJOBA on IBM i
		// returns the job's own current library and the system part of its library list.
		cmd.setReturn("CURLIB", "*NONE");
		cmd.setReturn("SYSLIBL", "QSYS QSYS2 QHLPSYS QUSRSYS");
		cmd.setReturn("USRLIBL", String.join(" ", JobState.current().libraryList()));
	}

	private void addLibraryListEntry(Command cmd) {
		String lib = cmd.name("LIB", "");
		List<String> list = JobState.current().libraryList();
		if (list.contains(lib))
			throw HostMessages.escape("CPF2103", lib);
		List<CommandValue> position = cmd.elements("POSITION");
		String where = position.isEmpty() ? "*FIRST" : cmd.text(position.get(0)).trim();
		String reference = position.size() > 1 ? cmd.text(position.get(1)).trim() : "";
		int at;
		switch (where) {
		case "*LAST":
			at = list.size();
			break;
		case "*AFTER":
		case "*BEFORE":
		case "*REPLACE":
			at = list.indexOf(reference);
			if (at < 0)
				throw HostMessages.escape("CPF2110", reference);
			if (where.equals("*AFTER"))
				at++;
			if (where.equals("*REPLACE"))
				list.remove(at);
			break;
		default:
			at = 0;
		}
		list.add(at, lib);
	}

	private static void delay(Command cmd) {
		try {
			// Only DLY is read here: a RESUME time, which DLYJOB on IBM i waits until, gives no
			// wait at all.
			List<CommandValue> dly = cmd.elements("DLY");
			Thread.sleep(dly.isEmpty() ? 0 : Math.max(0, cmd.number(dly.get(0))) * 1000L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** The job's environment variables: ADDENVVAR (REPLACE(*YES) changes one that is there), CHGENVVAR, RMVENVVAR. */
	private static void environmentVariable(Command cmd) {
		String name = cmd.name("ENVVAR", "");
		boolean held = JobState.current().attribute("ENVVAR " + name) != null;
		if (cmd.name().equals("ADDENVVAR") ? held && !cmd.name("REPLACE", "*NO").equals("*YES") : !held)
			throw HostMessages.escape(held ? "CPFA980" : "CPFA981", name);
		JobState.current().setAttribute("ENVVAR " + name, cmd.name().equals("RMVENVVAR") ? null : cmd.text("VALUE", ""));
	}

	/**
	 * This stub answers with the local host name, cut at its first dot and to 8 characters, or
	 * LOCAL when that fails; RTVNETA on IBM i returns the system name of the network attributes.
	 */
	private static String systemName() {
		try {
			String host = InetAddress.getLocalHost().getHostName().toUpperCase(Locale.ROOT);
			host = host.contains(".") ? host.substring(0, host.indexOf('.')) : host;
			return host.length() > 8 ? host.substring(0, 8) : host;
		} catch (java.io.IOException e) {
			return "LOCAL";
		}
	}

	// ---------------------------------------------------------------- overrides

	private static void override(Command cmd) {
		String file = cmd.name("FILE", "");
		String scope = cmd.name("OVRSCOPE", "*ACTGRPDFN");
		java.util.Map<String, String> parameters = new java.util.LinkedHashMap<>();
		cmd.parsed().keywords().keySet().stream().filter(k -> !k.equals("FILE") && !k.equals("OVRSCOPE"))
				.forEach(k -> parameters.put(k, cmd.text(k, "").trim()));
		if (!parameters.containsKey("TOFILE") && cmd.has("TOFILE"))
			parameters.put("TOFILE", cmd.name("TOFILE", ""));
		JobState.current().addOverride(
				new FileOverride(cmd.name(), file, parameters, scope.equals("*JOB") ? null : cmd.program()));
	}

	private static void deleteOverride(Command cmd) {
		String file = cmd.name("FILE", "*ALL");
		Object level = cmd.name("LVL", "*").equals("*JOB") ? null : cmd.program();
		if (JobState.current().deleteOverrides(file, level) == 0 && !file.equals("*ALL"))
			throw HostMessages.escape("CPF9841", file);
	}

	// ---------------------------------------------------------------- data areas

	/** DTAARA(name (start length)) as {name, start, length}; length 0 means the whole area. */
	private static Object[] dataArea(Command cmd) {
		List<CommandValue> items = cmd.elements("DTAARA");
		String name = items.isEmpty() ? "" : cmd.text(items.get(0)).trim();
		int start = 1, length = 0;
		if (items.size() > 1 && items.get(1).kind == Kind.LIST) {
			List<CommandValue> sub = items.get(1).items;
			if (!sub.isEmpty() && !cmd.text(sub.get(0)).trim().equals("*ALL")) {
				start = cmd.number(sub.get(0));
				length = sub.size() > 1 ? cmd.number(sub.get(1)) : 0;
			}
		}
		return new Object[] { name, start, length };
	}

	private static void retrieveDataArea(Command cmd) {
		Object[] d = dataArea(cmd);
		DataArea area = DataAreas.find((String) d[0]);
		int start = (Integer) d[1], length = (Integer) d[2];
		String value = area.value();
		if (area.type.equals("*CHAR") && (start != 1 || length != 0)) {
			if (start < 1 || start > area.length)
				throw HostMessages.escape("CPF1088");
			if (length == 0)
				length = area.length - start + 1;
			if (start - 1 + length > area.length)
				throw HostMessages.escape("CPF1089");
			value = DataAreas.pad(value, area.length).substring(start - 1, start - 1 + length);
		}
		cmd.setReturn("RTNVAR", value);
	}

	private static void changeDataArea(Command cmd) {
		Object[] d = dataArea(cmd);
		List<CommandValue> value = cmd.elements("VALUE");
		DataAreas.write((String) d[0], (Integer) d[1], (Integer) d[2], value.isEmpty() ? "" : cmd.text(value.get(0)));
	}

	private static void createDataArea(Command cmd) {
		List<CommandValue> len = cmd.elements("LEN");
		String type = cmd.name("TYPE", "*CHAR");
		int length = len.isEmpty() ? (type.equals("*DEC") ? 15 : type.equals("*LGL") ? 1 : 32) : cmd.number(len.get(0));
		int decimals = len.size() > 1 ? cmd.number(len.get(1)) : type.equals("*DEC") && len.isEmpty() ? 5 : 0;
		List<CommandValue> value = cmd.elements("VALUE");
		DataAreas.create(cmd.name("DTAARA", ""), type, length, decimals, value.isEmpty() ? "" : cmd.text(value.get(0)),
				cmd.text("TEXT", ""));
	}

	// ---------------------------------------------------------------- objects

	private static void checkObject(Command cmd) {
		String obj = cmd.name("OBJ", "");
		String type = cmd.name("OBJTYPE", "");
		String lib = library(obj);
		if (!objectExists(object(obj), lib, type))
			throw HostMessages.escape("CPF9801", object(obj), lib);
	}

	private static void retrieveObjectDescription(Command cmd) {
		String obj = cmd.name("OBJ", "");
		String type = cmd.name("OBJTYPE", "");
		String lib = library(obj);
		if (!objectExists(object(obj), lib, type))
			throw HostMessages.escape("CPF9801", object(obj), lib);
		String text = "";
		String found = type.equals("*LIB") ? "QSYS" : lib;
		if (type.equals("*DTAARA")) {
			DataArea area = DataAreas.find(obj);
			text = area.text;
			found = area.library;
		}
		// Both dates are the moment of the call and OBJATR is always blank in this stub, while
		// RTVOBJD on IBM i returns the object's own creation date, change date and attribute.
		String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"));
		date = (LocalDate.now().getYear() >= 2000 ? "1" : "0") + date;
		cmd.setReturn("RTNLIB", found);
		cmd.setReturn("TEXT", text);
		cmd.setReturn("CRTDATE", date);
		cmd.setReturn("CHGDATE", date);
		cmd.setReturn("OBJATR", "");
	}

	/**
	 * The objects the stand-in holds: programs of the registry, data areas, data queues, the library list's
	 * libraries, the job's user and the host's own profiles.
	 */
	private static boolean objectExists(String name, String library, String type) {
		switch (type) {
		case "*PGM":
			return QJob.programExists(name);
		case "*DTAARA":
			return DataAreas.exists(library.startsWith("*") ? name : library + "/" + name);
		case "*LIB":
			return libraryExists(name);
		case "*FILE":
			return DatabaseCommands.fileExists(name, library);
		case "*DTAQ":
			return DATA_QUEUES.stream()
					.anyMatch(q -> object(q).equals(name) && (library.startsWith("*") || library(q).equals(library)));
		case "*USRPRF":
			return List.of("QSECOFR", "QPGMR", "QUSER", "QSYSOPR").contains(name)
					|| name.equals(QJob.current().getJobReference().getJobUser().trim().toUpperCase(Locale.ROOT));
		default:
			return false;
		}
	}

	private static boolean libraryExists(String library) {
		return library.equals("QSYS") || JobState.current().libraryList().contains(library)
				|| Files.isDirectory(DataAreas.directory().resolve(library));
	}

	// ---------------------------------------------------------------- messages

	private static void sendMessage(Command cmd) {
		String id = cmd.name("MSGID", "");
		String data = cmd.text("MSGDTA", "");
		String text = id.isEmpty() ? cmd.text("MSG", "") : HostMessages.text(id, data);
		if (cmd.name("MSGTYPE", "*INFO").equals("*ESCAPE"))
			throw new OperatingSystemMessageException(id.isEmpty() ? "CPF9898" : id, text);
		String line = (id.isEmpty() ? "" : id + " ") + text;
		JobState.current().log(line);
		System.out.println("[" + cmd.name() + "] " + line);
	}

	private static void retrieveMessage(Command cmd) {
		String id = cmd.name("MSGID", "");
		String file = cmd.name("MSGF", "");
		if (!object(file).equals("QCPFMSG"))
			throw HostMessages.escape("CPF2407", object(file), library(file));
		if (!HostMessages.holds(id))
			throw HostMessages.escape("CPF2419", id, object(file), library(file));
		String text = HostMessages.text(id, cmd.text("MSGDTA", ""));
		cmd.setReturn("MSG", text);
		cmd.setReturn("MSGLEN", String.valueOf(text.length()));
		// SECLVL is always blank, and SEV is 30 for a CPD message and 40 for any other, in this
		// stub; RTVMSG on IBM i takes both from the message description.
		cmd.setReturn("SECLVL", "");
		cmd.setReturn("SEV", id.startsWith("CPD") ? "30" : "40");
	}

	// ---------------------------------------------------------------- names

	/** The first word of an element, descending into lists: FILE((A)(B)) gives A. */
	private static String firstWord(Command cmd, CommandValue v) {
		while (v.kind == Kind.LIST && v.text == null && !v.items.isEmpty())
			v = v.items.get(0);
		return cmd.text(v).trim();
	}

	/** The object of a qualified name LIB/OBJ. */
	static String object(String qualified) {
		return qualified.substring(qualified.lastIndexOf('/') + 1);
	}

	/** The library of a qualified name LIB/OBJ, *LIBL when not qualified. */
	static String library(String qualified) {
		int slash = qualified.lastIndexOf('/');
		return slash < 0 ? "*LIBL" : qualified.substring(0, slash);
	}
}
