/*
 * Stands in for the host runtime (org.telbetix.sys): a user space, a named object of the system
 * that holds data (here its content as text).
 */
package org.telbetix.sys.os.usrspc;

import java.io.Serializable;

public class QUserSpace implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String content;

	public QUserSpace(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
