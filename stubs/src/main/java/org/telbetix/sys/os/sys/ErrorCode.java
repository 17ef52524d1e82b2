/*
 * Stand-in for the host runtime (org.telbetix.sys): the error code parameter of the system APIs.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * The error code structure that the system APIs fill: bytes provided (set by the caller), bytes
 * available, exception id. With bytes provided 0 the API sends the error as an escape message
 * instead; with 8 or more it writes what fits and returns.
 */
public class ErrorCode extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@Overlay(position = 1)
	@DataDef(binaryType = BinaryType.INTEGER)
	public QBinary bytesProvided;
	@Overlay(position = 5)
	@DataDef(binaryType = BinaryType.INTEGER)
	public QBinary bytesAvailable;
	@Overlay(position = 9)
	@DataDef(length = 7)
	public QCharacter exceptionId;
	@Overlay(position = 16)
	@DataDef(length = 1)
	public QCharacter reserved;

	/** Reports the error in the structure, or raises it when bytes provided is 0. */
	public void signal(OperatingSystemMessageException error) {
		// Here 1 to 7 also raises the error; the host's APIs reject such values.
		if (bytesProvided.i() < 8)
			throw error;
		bytesAvailable.eval(16);
		if (bytesProvided.i() >= 15)
			exceptionId.movel(error.getMessageName(), true);
	}
}
