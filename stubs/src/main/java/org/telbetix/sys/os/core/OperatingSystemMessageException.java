/*
 * Stands in for the host runtime (org.telbetix.sys): an escape message of the operating system,
 * sent to the program that called the failing function. It carries the message id (e.g. CPF9801,
 * 00211) and its text.
 */
package org.telbetix.sys.os.core;

public class OperatingSystemMessageException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final String messageName;

	public OperatingSystemMessageException(String messageName, String text) {
		super(text);
		this.messageName = messageName;
	}

	public OperatingSystemMessageException(String messageName, String text, Throwable cause) {
		super(text, cause);
		this.messageName = messageName;
	}

	/** The message id, e.g. "CPF9801". */
	public String getMessageName() {
		return messageName;
	}

	@Override
	public String toString() {
		return messageName + ": " + getMessage();
	}
}
