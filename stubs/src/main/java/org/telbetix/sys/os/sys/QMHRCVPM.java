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
 * QMHRCVPM(receiver, its length, format, call stack entry, call stack counter, type, message key, wait, action, error
 * code): takes the message of that key (blank: the first) and type (*ANY: any) from the queue of the call stack entry
 * found as QMHSNDPM finds it, and answers it in RCVM0200, as far as the receiver length reaches; *REMOVE takes it off
 * the queue. No such message answers bytes available 0 (a key that is not there CPF2410); the wait is not kept, as no
 * other job sends here. Another format gives CPF3C21, an entry not found CPF2479, through the error code.
 */
@Program(name = "QMHRCVPM")
public class QMHRCVPM {

	/** RCVM0200: the counters, the message's id and key, the sending program, then the message data. */
	public static class RCVM0200 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesReturned;
		@Overlay(position = 5)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesAvailable;
		@Overlay(position = 13)
		@DataDef(length = 7)
		public QCharacter messageId;
		@Overlay(position = 22)
		@DataDef(length = 4)
		public QCharacter messageKey;
		@Overlay(position = 111)
		@DataDef(length = 10)
		public QCharacter sendingProgram;
		@Overlay(position = 149)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary dataReturned;
		@Overlay(position = 153)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary dataAvailable;
		@Overlay(position = 177)
		@DataDef(length = 3000)
		public QCharacter data;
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
		if (!format.s().equals("RCVM0200")) {
			errorCode.signal(HostMessages.escape("CPF3C21", format.s().trim()));
			return;
		}
		if (source == null) {
			errorCode.signal(HostMessages.escape("CPF2479", entry.s().trim()));
			return;
		}
		ProgramMessage m = JobState.current().receiveProgramMessage(source, key.s(), type.s().trim(),
				action.s().trim().equals("*REMOVE"));
		if (m == null && !key.s().isBlank()) {
			errorCode.signal(HostMessages.escape("CPF2410", "*"));
			return;
		}
		int room = Math.max(0, Math.min(receiverLength.i() - 176, m == null ? 0 : m.data().length()));
		if (receiverLength.i() >= 8) {
			receiver.bytesReturned.eval(m == null ? 8 : Math.min(receiverLength.i(), 176 + room));
			receiver.bytesAvailable.eval(m == null ? 0 : 176 + m.data().length());
		}
		if (m != null && receiverLength.i() >= 176) {
			receiver.messageId.eval(m.id());
			receiver.messageKey.eval(m.key());
			receiver.sendingProgram.eval(m.sender());
			receiver.dataReturned.eval(room);
			receiver.dataAvailable.eval(m.data().length());
			if (room > 0)
				receiver.data.qSubst(1, room).eval(m.data().substring(0, room));
		}
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}
}
