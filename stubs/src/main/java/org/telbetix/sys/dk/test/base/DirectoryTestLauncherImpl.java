/*
 * Stands in for the host runtime (org.telbetix.sys): a test launcher that runs the test runners
 * of a directory and reports their asserts. It is a program: calling it (by its class name, e.g.
 * CALL PGM(MUTESTLAUNCHER)) runs the runners.
 *
 * The directory "/<prefix>.<dir>/" names the runners in package <launcher's package>.<dir>.runner
 * whose names begin with <prefix>; "/MU.gen/" of com.telbetix.erp.test.MUTestLauncher names the
 * MU… runners of com.telbetix.erp.test.gen.runner, whatever their @Test category; each runner's
 * @TestStarted methods start it.
 */
package org.telbetix.sys.dk.test.base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.telbetix.sys.dk.test.QTestAsserter;
import org.telbetix.sys.dk.test.annotation.Test;
import org.telbetix.sys.dk.test.annotation.TestStarted;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJClassLoader;

public abstract class DirectoryTestLauncherImpl {

	@Inject
	private QJob job;

	@Inject
	private QTestAsserter asserter;

	/** The runners' directory, "/<prefix>.<dir>/". */
	public abstract String getRunnersDirPath();

	/** Runs the runners, prints each one's asserts and ends in error when an assert failed. */
	@Main
	public void launch() {
		int passed = 0;
		List<String> failures = new ArrayList<>();
		for (Class<?> runner : runners()) {
			asserter.reset();
			Object program = job.activate(runner);
			for (Method m : runner.getMethods())
				if (m.isAnnotationPresent(TestStarted.class))
					start(program, m);
			Test test = runner.getAnnotation(Test.class);
			System.out.println("Test " + runner.getSimpleName() + " (" + test.category() + ", " + test.object()
					+ "): " + asserter.getPassed() + " asserts passed, " + asserter.getFailures().size() + " failed");
			for (String failure : asserter.getFailures()) {
				System.out.println("  failed: " + failure);
				failures.add(runner.getSimpleName() + " " + failure);
			}
			passed += asserter.getPassed();
		}
		System.out.println("Asserts passed: " + passed + ", failed: " + failures.size());
		if (!failures.isEmpty())
			throw new OperatingSystemMessageException("CPF9898", failures.size() + " asserts failed: " + failures);
	}

	private static void start(Object program, Method m) {
		try {
			m.invoke(program);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The runner classes that the directory names, by name. */
	private List<Class<?>> runners() {
		String dir = getRunnersDirPath().replaceAll("^/+|/+$", "");
		int dot = dir.indexOf('.');
		String prefix = dot < 0 ? dir : dir.substring(0, dot);
		String pkg = getClass().getPackageName() + (dot < 0 ? "" : "." + dir.substring(dot + 1)) + ".runner.";
		Map<String, Class<?>> found = new TreeMap<>();
		RPJClassLoader loader = RPJClassLoader.getInstance();
		for (Map.Entry<String, String> program : loader.getPrograms().entrySet()) {
			String className = program.getValue();
			if (!className.startsWith(pkg) || className.substring(pkg.length()).contains(".")
					|| !className.substring(pkg.length()).startsWith(prefix))
				continue;
			Class<?> runner = loader.findProgram(program.getKey());
			if (runner.getAnnotation(Test.class) != null)
				found.put(program.getKey(), runner);
		}
		return new ArrayList<>(found.values());
	}
}
