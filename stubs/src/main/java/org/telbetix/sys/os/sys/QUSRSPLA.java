/*
 * Stand-in for the host runtime (org.telbetix.sys): the system API QUSRSPLA, which retrieves a
 * spooled file's attributes.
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
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * QUSRSPLA(receiver, receiver length, format, qualified job, internal job id, internal spooled
 * file id, spooled file name, spooled file number, error code). The stand-in's jobs hold no
 * spooled files yet, so it answers as the API does for one that is not found: CPF3342 in the
 * error code, or as an escape message when the error code's bytes provided is 0.
 */
@Program(name = "QUSRSPLA")
public class QUSRSPLA {

	@DataDef(length = 1)
	private QCharacter receiver;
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
		errorCode.signal(new OperatingSystemMessageException("CPF3342",
				"Spooled file " + spooledFile.s().trim() + " number " + spooledFileNumber.i() + " not found."));
	}
}
