/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QMHSNDPM, which sends a program message.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.cmd.HostMessages;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * QMHSNDPM(message id, qualified message file, message data, its length, type, call stack entry, call stack counter,
 * message key, error code): puts the message on the queue of the call stack entry that counter levels up from the
 * entry named, which is `*`, the caller, and answers its key. An entry other than `*`, or a counter past the job's
 * own entry, gives CPF2479, through the error code.
 */
@Program(name = "QMHSNDPM")
public class QMHSNDPM {

	@DataDef(length = 7)
	private QCharacter messageId;
	@DataDef(length = 20)
	private QCharacter messageFile;
	@DataDef(length = 3000)
	private QCharacter data;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary dataLength;
	@DataDef(length = 10)
	private QCharacter type;
	@DataDef(length = 10)
	private QCharacter entry;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary counter;
	@DataDef(length = 4)
	private QCharacter key;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { messageId, messageFile, data, dataLength, type, entry, counter, key, errorCode };
	}

	@Main
	public void _main() {
		Object target = entry.s().startsWith("* ") ? QJob.current().callStackEntry(counter.i()) : null;
		if (target == null)
			errorCode.signal(HostMessages.escape("CPF2479", entry.s().trim()));
		else {
			// The message file is not read, and the id and the data go on the queue as one text,
			// which the real API keeps apart.
			String text = messageId.s().trim() + " " + data.s().substring(0, Math.min(dataLength.i(), data.getSize()));
			key.eval(JobState.current().sendProgramMessage(target, type.s().trim(), text.trim(),
					QJob.current().callStackEntry(0).getClass().getAnnotation(Program.class).name()));
			if (errorCode.bytesProvided.i() >= 8)
				errorCode.bytesAvailable.eval(0);
		}
	}
}
