/*
 * Stands in for the host runtime (org.telbetix.sys): finds the resources (objects of the system)
 * of one type by name.
 */
package org.telbetix.sys.il.memo;

import java.util.Map;

public class QResourceReader<T> {

	private final Map<String, Object> resources;
	private final Class<T> type;

	QResourceReader(Map<String, Object> resources, Class<T> type) {
		this.resources = resources;
		this.type = type;
	}

	/** The resource of that name, or null when there is none. */
	public T lookup(String name) {
		Object resource = resources.get(QResourceManager.key(type, name));
		return type.isInstance(resource) ? type.cast(resource) : null;
	}
}
