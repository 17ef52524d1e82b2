/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QMHRCVPM, which receives a program message.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.cmd.HostMessages;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.cmd.JobState.ProgramMessage;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * QMHRCVPM(receiver, its length, format RCVM0200, call stack entry, call stack counter, type, message key, wait,
 * action, error code): takes the message of that key and type from the queue of the call stack entry found as
 * QMHSNDPM finds it, and answers its sending program in RCVM0200; *REMOVE takes it off the queue. The wait is not
 * kept, as no other job sends here. A key not there gives CPF2410, an entry not found CPF2479, through the error code.
 */
@Program(name = "QMHRCVPM")
public class QMHRCVPM {

	/** RCVM0200: the counters and the sending program. */
	public static class RCVM0200 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesReturned;
		@Overlay(position = 5)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesAvailable;
		@Overlay(position = 111)
		@DataDef(length = 10)
		public QCharacter sendingProgram;
	}

	private RCVM0200 receiver;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary receiverLength;
	@DataDef(length = 8)
	private QCharacter format;
	@DataDef(length = 10)
	private QCharacter entry;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary counter;
	@DataDef(length = 10)
	private QCharacter type;
	@DataDef(length = 4)
	private QCharacter key;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary waitTime;
	@DataDef(length = 10)
	private QCharacter action;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { receiver, receiverLength, format, entry, counter, type, key, waitTime, action, errorCode };
	}

	@Main
	public void _main() {
		Object source = entry.s().startsWith("* ") ? QJob.current().callStackEntry(counter.i()) : null;
		if (source == null) {
			errorCode.signal(HostMessages.escape("CPF2479", entry.s().trim()));
			return;
		}
		ProgramMessage m = JobState.current().receiveProgramMessage(source, key.s(), type.s().trim(),
				action.s().trim().equals("*REMOVE"));
		if (m == null) {
			errorCode.signal(HostMessages.escape("CPF2410", "*"));
			return;
		}
		// Bytes available is always 120 here, and the sending program is written whatever the
		// receiver length; the real API counts the whole message and writes only within the
		// length.
		receiver.bytesReturned.eval(Math.min(receiverLength.i(), 120));
		receiver.bytesAvailable.eval(120);
		receiver.sendingProgram.eval(m.sender());
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}
}
