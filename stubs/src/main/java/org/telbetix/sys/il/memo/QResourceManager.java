/*
 * Stands in for the host runtime (org.telbetix.sys): the system's resources (user spaces and the
 * other objects that programs create and look up by name), kept in memory for the job's life.
 */
package org.telbetix.sys.il.memo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.telbetix.sys.os.core.jobs.QJob;

public class QResourceManager {

	private final Map<String, Object> resources = new HashMap<>();

	static String key(Class<?> type, String name) {
		return type.getName() + "/" + name.trim().toUpperCase(Locale.ROOT);
	}

	/** A reader of the resources of that type that the job sees in scope. */
	public <T> QResourceReader<T> getResourceReader(QJob job, Class<T> type, Scope scope) {
		return new QResourceReader<>(resources, type);
	}

	/** Keeps a resource under its name (the system programs that create objects call this). */
	public void save(String name, Object resource) {
		resources.put(key(resource.getClass(), name), resource);
	}
}
