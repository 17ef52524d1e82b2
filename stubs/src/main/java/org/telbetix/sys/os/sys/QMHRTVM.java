/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QMHRTVM, which retrieves a
 * message's text from a message file.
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

/**
 * QMHRTVM(receiver, receiver length, format, message id, qualified message file, replacement data, its length,
 * substitute, return format control, error code). The stand-in's message file is QCPFMSG (the host messages that its
 * commands send): a message held there comes back in RTVM0100 (its text, with the replacement data's words for &1, &2…
 * when substitute is *YES, as far as the receiver length reaches; no help text). Another file gives CPF2407, a message
 * it does not hold CPF2419, through the error code (or as an escape message when its bytes provided is 0).
 */
@Program(name = "QMHRTVM")
public class QMHRTVM {

	/** RTVM0100: six counters, then the message text. */
	public static class RTVM0100 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesReturned;
		@Overlay(position = 5)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesAvailable;
		@Overlay(position = 9)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary messageReturned;
		@Overlay(position = 13)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary messageAvailable;
		@Overlay(position = 17)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary helpReturned;
		@Overlay(position = 21)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary helpAvailable;
		@Overlay(position = 25)
		@DataDef(length = 3000)
		public QCharacter message;
	}

	private RTVM0100 receiver;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary receiverLength;
	@DataDef(length = 8)
	private QCharacter format;
	@DataDef(length = 7)
	private QCharacter messageId;
	@DataDef(length = 20)
	private QCharacter messageFile;
	@DataDef(length = 3000)
	private QCharacter replacement;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary replacementLength;
	@DataDef(length = 10)
	private QCharacter substitute;
	@DataDef(length = 10)
	private QCharacter formatControl;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { receiver, receiverLength, format, messageId, messageFile, replacement, replacementLength,
				substitute, formatControl, errorCode };
	}

	@Main
	public void _main() {
		String file = messageFile.s().substring(0, 10).trim(), library = messageFile.s().substring(10).trim();
		String id = messageId.s().trim();
		if (!file.equals("QCPFMSG")) {
			errorCode.signal(HostMessages.escape("CPF2407", file, library));
			return;
		}
		if (!HostMessages.holds(id)) {
			errorCode.signal(HostMessages.escape("CPF2419", id, file, library));
			return;
		}
		// The format and return format control are not read: RTVM0100 is written whatever the
		// format names, where the real API also answers RTVM0200 and RTVM0300.
		String data = substitute.s().trim().equals("*YES")
				? replacement.s().substring(0, Math.max(0, Math.min(replacementLength.i(), replacement.getSize())))
				: "";
		String text = HostMessages.text(id, data);
		int room = Math.max(0, Math.min(receiverLength.i() - 24, text.length()));
		receiver.bytesReturned.eval(24 + room);
		receiver.bytesAvailable.eval(24 + text.length());
		receiver.messageReturned.eval(room);
		receiver.messageAvailable.eval(text.length());
		receiver.helpReturned.eval(0);
		receiver.helpAvailable.eval(0);
		if (room > 0)
			receiver.message.qSubst(1, room).eval(text.substring(0, room));
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}
}
