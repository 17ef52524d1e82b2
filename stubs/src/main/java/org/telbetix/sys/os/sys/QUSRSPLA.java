/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QUSRSPLA, which retrieves a
 * spooled file's attributes.
 */
package org.telbetix.sys.os.sys;

import java.util.List;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QSpooledFile;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.core.jobs.QJobReference;

/**
 * QUSRSPLA(receiver, receiver length, format, qualified job, internal job id, internal spooled
 * file id, spooled file name, spooled file number, error code). It finds the spooled file among
 * those that the printer files of the job ("*": the current job; else name, user, number) made
 * (QSpooledFile): by its internal id when given, else by name and number (-1: the last of that
 * name), and returns its SPLA0100 attributes, as far as the receiver length reaches. A spooled
 * file that is not found gives CPF3342 in the error code, or as an escape message when the error
 * code's bytes provided is 0.
 */
@Program(name = "QUSRSPLA")
public class QUSRSPLA {

	/** The SPLA0100 attributes that callers read. */
	public static class SPLA0100 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		static final int LENGTH = 1411;
		@Overlay(position = 1)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesReturned;
		@Overlay(position = 5)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary bytesAvailable;
		@Overlay(position = 25)
		@DataDef(length = 16)
		public QCharacter internalSpooledFile;
		@Overlay(position = 41)
		@DataDef(length = 10)
		public QCharacter jobName;
		@Overlay(position = 51)
		@DataDef(length = 10)
		public QCharacter jobUser;
		@Overlay(position = 61)
		@DataDef(length = 6)
		public QCharacter jobNumber;
		@Overlay(position = 67)
		@DataDef(length = 10)
		public QCharacter spooledFile;
		@Overlay(position = 77)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary spooledFileNumber;
		@Overlay(position = 81)
		@DataDef(length = 10)
		public QCharacter formType;
		@Overlay(position = 91)
		@DataDef(length = 10)
		public QCharacter userData;
		@Overlay(position = 1157)
		@DataDef(length = 255)
		public QCharacter userDefinedData;
	}

	private SPLA0100 receiver;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary receiverLength;
	@DataDef(length = 8)
	private QCharacter format;
	@DataDef(length = 26)
	private QCharacter job;
	@DataDef(length = 16)
	private QCharacter internalJob;
	@DataDef(length = 16)
	private QCharacter internalSpooledFile;
	@DataDef(length = 10)
	private QCharacter spooledFile;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary spooledFileNumber;
	private ErrorCode errorCode;

	@Entry
	public QData[] _params() {
		return new QData[] { receiver, receiverLength, format, job, internalJob, internalSpooledFile, spooledFile,
				spooledFileNumber, errorCode };
	}

	@Main
	public void _main() {
		QSpooledFile found = find();
		if (found == null) {
			errorCode.signal(new OperatingSystemMessageException("CPF3342",
					"Spooled file " + spooledFile.s().trim() + " number " + spooledFileNumber.i() + " not found."));
			return;
		}
		// Only fields that lie wholly within the length are written, so with length 95 userData
		// (91–100) is left as it was; the real API fills the receiver byte by byte up to its
		// length.
		int length = Math.min(receiverLength.i(), SPLA0100.LENGTH);
		set(receiver.bytesReturned, 1, length, length);
		set(receiver.bytesAvailable, 5, length, SPLA0100.LENGTH);
		set(receiver.internalSpooledFile, 25, length, found.internalId);
		set(receiver.jobName, 41, length, found.job.getJobName());
		set(receiver.jobUser, 51, length, found.job.getJobUser());
		set(receiver.jobNumber, 61, length, String.format("%06d", found.job.getJobNumber()));
		set(receiver.spooledFile, 67, length, found.name);
		set(receiver.spooledFileNumber, 77, length, found.number);
		set(receiver.formType, 81, length, found.formType);
		set(receiver.userData, 91, length, found.userData);
		set(receiver.userDefinedData, 1157, length, found.userDefinedData);
		if (errorCode.bytesProvided.i() >= 8)
			errorCode.bytesAvailable.eval(0);
	}

	/** Sets a field of the receiver that lies within its length. */
	private static void set(QBufferedData field, int position, int length, Object value) {
		if (position + field.getSize() - 1 > length)
			return;
		if (value instanceof Integer)
			((QBinary) field).eval((Integer) value);
		else
			field.eval((String) value);
	}

	private QSpooledFile find() {
		QJobReference current = QJob.current().getJobReference();
		String qualified = job.s();
		// A job named *INT is read here as a plain job name, and the internal job id is never
		// used; the real API then takes the job from that id.
		QJobReference reference = qualified.trim().equals("*") ? current
				: new QJobReference(qualified.substring(0, 10).trim(), qualified.substring(10, 20).trim(),
						number(qualified.substring(20, 26)));
		List<QSpooledFile> files = QSpooledFile.of(reference);
		QSpooledFile last = null;
		for (QSpooledFile file : files) {
			if (!internalSpooledFile.s().isBlank()) {
				if (file.internalId.equals(internalSpooledFile.s()))
					return file;
			} else if (file.name.equals(spooledFile.s().trim())) {
				if (file.number == spooledFileNumber.i())
					return file;
				last = file;
			}
		}
		return spooledFileNumber.i() == -1 ? last : null;
	}

	private static int number(String digits) {
		try {
			return Integer.parseInt(digits.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
