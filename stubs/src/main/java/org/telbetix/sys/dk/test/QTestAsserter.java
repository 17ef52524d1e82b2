/*
 * Stands in for the host runtime (org.telbetix.sys): records the asserts of the test runners of
 * a job, the passed ones and the failed ones with their messages.
 */
package org.telbetix.sys.dk.test;

import java.util.ArrayList;
import java.util.List;

public class QTestAsserter {

	private int passed;
	private final List<String> failures = new ArrayList<>();

	/** Passes when condition holds; otherwise records message as a failure. */
	public void assertTrue(String message, boolean condition) {
		if (condition)
			passed++;
		else
			failures.add(message);
	}

	public int getPassed() {
		return passed;
	}

	public List<String> getFailures() {
		return failures;
	}

	/** Starts counting again (for the next runner). */
	public void reset() {
		passed = 0;
		failures.clear();
	}
}
