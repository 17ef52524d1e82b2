/*
 * Stands in for the host runtime (org.telbetix.sys): a job, the unit of work that a user signs on
 * to, or that SBMJOB puts on the job queue to run one command as a batch job. It holds the programs activated in it (a program stays loaded, its fields keeping their
 * values, until it ends with LR on; a command program ends on each return), calls programs by their @Program name with parameters passed
 * by reference, and injects what programs, modules and procedures ask for with @Inject.
 */
package org.telbetix.sys.os.core.jobs;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.dk.test.QTestAsserter;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataContext;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDataSet;
import org.telbetix.sys.il.memo.QResourceManager;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJClassLoader;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class QJob implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The message a program call answers with when no program of that name exists. */
	public static final String PROGRAM_NOT_FOUND = "00211";

	private static final AtomicInteger NUMBERS = new AtomicInteger((int) (ProcessHandle.current().pid() % 900000));
	private static QJob current;

	private final QJobReference jobReference;
	private final CreationInfo creationInfo = new CreationInfo(new Date());
	private final transient QDataContext dataContext = new QDataContext();
	/** The activated programs, by class. */
	private final transient Map<Class<?>, Object> programs = new HashMap<>();
	/** What the job shares with every program (resource manager, test asserter…), by class. */
	private final transient Map<Class<?>, Object> services = new HashMap<>();
	private transient QData[] lastParameters = new QData[0];
	private int callDepth;
	/** The call stack: the job's own entry (the job, which runs its command), then the programs called, newest last. */
	private final transient List<Object> callStack = new ArrayList<>(List.of(this));
	/** A submitted (batch) job's command, which the running system runs when it starts the job; null for a sign-on. */
	private String request;

	/** The job queue of the running system: the jobs submitted and not started yet, first submitted first. */
	private static final java.util.Deque<QJob> QUEUE = new java.util.ArrayDeque<>();

	public QJob(String jobName, String user) {
		this.jobReference = new QJobReference(upper10(jobName), upper10(user), NUMBERS.incrementAndGet());
		services.put(QJob.class, this);
		services.put(QDataContext.class, dataContext);
	}

	private static String upper10(String s) {
		s = s.toUpperCase(Locale.ROOT);
		return s.length() > 10 ? s.substring(0, 10) : s;
	}

	/** Signs a user on to a new job, which becomes the current one. */
	public static synchronized QJob signOn(String jobName, String user) {
		current = new QJob(jobName, user);
		return current;
	}

	/** SBMJOB: a batch job of its own that will run the command, on the job queue until the running system starts it. */
	public static synchronized QJob submit(String jobName, String user, String command) {
		QJob job = new QJob(jobName, user);
		job.request = command;
		QUEUE.add(job);
		return job;
	}

	/** Starts the job that waits first on the job queue, which becomes the current one; null when none waits. */
	public static synchronized QJob startSubmitted() {
		QJob job = QUEUE.poll();
		if (job != null)
			current = job;
		return job;
	}

	/** The command of a submitted job, null for a job signed on. */
	public String getRequest() {
		return request;
	}

	/** The current job; one is signed on for the system's user when there is none. */
	public static synchronized QJob current() {
		if (current == null)
			signOn("DSP01", System.getProperty("user.name", "QUSER"));
		return current;
	}

	/**
	 * Calls the program named name in the current job, passing params by reference. A missing
	 * program raises OperatingSystemMessageException 00211 naming it.
	 */
	public static void callProgram(String name, QData[] params) {
		current().call(name, params);
	}

	/** Whether the class path holds a program of that name. */
	public static boolean programExists(String name) {
		return RPJClassLoader.getInstance().findProgram(name) != null;
	}

	public QJobReference getJobReference() {
		return jobReference;
	}

	public CreationInfo getCreationInfo() {
		return creationInfo;
	}

	public QDataContext getDataContext() {
		return dataContext;
	}

	/**
	 * The call stack entry that many levels up from the caller of the running program (a system program: 0 is the
	 * program that called it, its caller 1…, the job's own entry last); null past the job's entry.
	 */
	public Object callStackEntry(int levelsUp) {
		int at = callStack.size() - 2 - levelsUp;
		return at >= 0 && levelsUp >= 0 ? callStack.get(at) : null;
	}

	/** The parameters of the last call made from outside any program (the start's call). */
	public QData[] getLastParameters() {
		return lastParameters;
	}

	/** The service of that class that the job shares, made on first use. */
	@SuppressWarnings("unchecked")
	public synchronized <T> T getService(Class<T> type) {
		return (T) services.computeIfAbsent(type, t -> newInstance(t, null));
	}

	/** The time the job started. */
	public static class CreationInfo implements Serializable {

		private static final long serialVersionUID = 1L;

		private final Date creationDate;

		CreationInfo(Date creationDate) {
			this.creationDate = creationDate;
		}

		public Date getCreationDate() {
			return creationDate;
		}
	}

	// ---------------------------------------------------------------- calls

	/** Calls a program by name (see callProgram). */
	public void call(String name, QData[] params) {
		Class<?> type = RPJClassLoader.getInstance().findProgram(name);
		if (type == null)
			throw new OperatingSystemMessageException(PROGRAM_NOT_FOUND,
					"Program " + RPJClassLoader.normalize(name) + " not found");
		if (callDepth == 0)
			lastParameters = params == null ? new QData[0] : params;
		call(type, params);
	}

	/** The active program of that class, activated (made, injected and opened) when it is not. */
	public Object activate(Class<?> type) {
		boolean fresh = !programs.containsKey(type);
		Object program = make(type);
		if (fresh)
			open(program);
		return program;
	}

	private Object make(Class<?> type) {
		Object program = programs.get(type);
		if (program == null) {
			program = newInstance(type, null);
			inject(program);
			programs.put(type, program);
		}
		return program;
	}

	/**
	 * Activates the program of that class when it is not active (its @Open runs once its
	 * parameters are bound), then runs it.
	 */
	public void call(Class<?> type, QData[] params) {
		boolean fresh = !programs.containsKey(type);
		Object program = make(type);
		Context context = contexts.get(program);
		callDepth++;
		callStack.add(program);
		boolean release = true;
		try {
			bind(program, params == null ? new QData[0] : params, context);
			if (fresh)
				open(program);
			invokeAll(program, PreMain.class);
			invokeAll(program, Main.class);
			invokeAll(program, PostMain.class);
			release = context != null && (context.support.qINLR.b() || isCommandProgram(type));
		} finally {
			callDepth--;
			callStack.remove(callStack.size() - 1);
			JobState.current().programEnded(program);
			if (release && programs.remove(type) != null) {
				contexts.remove(program);
				QDataSet.closeOf(program);
			}
		}
	}

	/**
	 * Activation: the program's @Open methods, else its initial subroutine (£inizi, the *INZSR of its copy
	 * members), which the host runs on the first call once the parameters are bound.
	 */
	private static void open(Object program) {
		List<Method> open = methods(program.getClass(), Open.class);
		if (!open.isEmpty()) {
			open.forEach(m -> invoke(program, m));
			return;
		}
		for (Class<?> c = program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals("£inizi") && m.getParameterCount() == 0) {
					invoke(program, m);
					return;
				}
	}

	/** A command (CL) program, one that runs commands, ends on each return: its variables start anew on each call. */
	private static boolean isCommandProgram(Class<?> type) {
		for (Field f : type.getDeclaredFields())
			if (f.getType() == RPJCommandSupport.class)
				return true;
		return false;
	}

	/** Points the program's @Entry items at the caller's arguments; the items past them are not passed (MCH3601 on use). */
	private void bind(Object program, QData[] params, Context context) {
		if (context != null)
			context.procedure.setParms(params.length);
		status(program, params.length);
		for (Method m : methods(program.getClass(), Entry.class)) {
			QData[] items = (QData[]) invoke(program, m);
			for (int i = 0; items != null && i < items.length; i++)
				if (i >= params.length && items[i] instanceof QBufferedData)
					((QBufferedData) items[i]).assign(null);
				else if (items[i] instanceof QBufferedData && params[i] instanceof QBufferedData && items[i] != params[i])
					((QBufferedData) items[i]).assign((QBufferedData) params[i]);
			return;
		}
	}

	/**
	 * The program's status data structure (a field laid over *PGMSTATUS, as X1TR20's and B£QQ00V's are), filled on
	 * each call where the host keeps it: the program (1), the parameters passed (37), the job's name (244), user (254)
	 * and number (264).
	 */
	private void status(Object program, int parms) {
		for (Class<?> c = program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				Overlay at = f.getAnnotation(Overlay.class);
				if (at == null || !at.name().equalsIgnoreCase("*PGMSTATUS"))
					continue;
				QBufferedData ds;
				try {
					f.setAccessible(true);
					ds = (QBufferedData) f.get(program);
				} catch (IllegalAccessException | ClassCastException e) {
					continue;
				}
				if (ds == null || ds.getSize() < 269)
					continue;
				Program name = program.getClass().getAnnotation(Program.class);
				ds.qSubst(1, 10).eval(name != null ? name.name() : program.getClass().getSimpleName());
				ds.qSubst(37, 3).eval(String.format("%03d", parms));
				ds.qSubst(244, 10).eval(jobReference.getJobName());
				ds.qSubst(254, 10).eval(jobReference.getJobUser());
				ds.qSubst(264, 6).eval(String.format("%06d", jobReference.getJobNumber()));
			}
	}

	private static void invokeAll(Object target, Class<? extends Annotation> annotation) {
		for (Method m : methods(target.getClass(), annotation))
			invoke(target, m);
	}

	/** The methods of type's hierarchy that carry annotation, the most derived of each name. */
	private static List<Method> methods(Class<?> type, Class<? extends Annotation> annotation) {
		List<Method> result = new ArrayList<>();
		List<String> names = new ArrayList<>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (!names.contains(m.getName()) && m.getParameterCount() == 0) {
					names.add(m.getName());
					if (m.isAnnotationPresent(annotation) || isOverrideOf(m, annotation))
						result.add(m);
				}
		return result;
	}

	/** An override of an annotated method of a super class counts as annotated. */
	private static boolean isOverrideOf(Method m, Class<? extends Annotation> annotation) {
		for (Class<?> c = m.getDeclaringClass().getSuperclass(); c != null; c = c.getSuperclass())
			try {
				if (c.getDeclaredMethod(m.getName()).isAnnotationPresent(annotation))
					return true;
			} catch (NoSuchMethodException e) {
				// not declared there
			}
		return false;
	}

	private static Object invoke(Object target, Method m) {
		try {
			m.setAccessible(true);
			return m.invoke(target);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new IllegalStateException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---------------------------------------------------------------- injection

	/**
	 * What one program shares with the modules and procedures that it holds: its program support
	 * (indicators), display and procedure support, command support and modules, by class.
	 */
	private final class Context {
		final Map<Class<?>, Object> instances = new HashMap<>();
		final Context parent;
		final RPJProgramSupport support;
		final RPJProcedureSupport procedure;

		Context(Context parent) {
			this.parent = parent;
			this.procedure = new RPJProcedureSupport(dataContext);
			instances.put(RPJProcedureSupport.class, procedure);
			this.support = parent != null ? parent.support : new RPJProgramSupport(QJob.this, dataContext);
			if (parent == null)
				instances.put(RPJProgramSupport.class, support);
		}

		Object get(Class<?> type) {
			for (Context c = this; c != null; c = c.parent)
				if (c.instances.containsKey(type))
					return c.instances.get(type);
			return null;
		}
	}

	/** The context of each program and of each module, procedure… injected into it. */
	private final transient Map<Object, Context> contexts = new java.util.IdentityHashMap<>();

	/** Injects a program (or a plain object) with a context of its own. */
	public void inject(Object owner) {
		Context context = new Context(null);
		Program name = owner.getClass().getAnnotation(Program.class);
		context.support.setProgramName(name != null ? name.name() : owner.getClass().getSimpleName());
		inject(owner, context);
	}

	/**
	 * Makes a procedure (an inner class of owner, or a class of its own) and injects it in the
	 * context of owner, with a procedure support of its own.
	 */
	public <P> P bindProcedure(Object owner, Class<P> type) {
		Context parent = contexts.get(owner);
		Context context = new Context(parent != null ? parent : new Context(null));
		P procedure = type.cast(newInstance(type, owner));
		inject(procedure, context);
		return procedure;
	}

	private void inject(Object owner, Context context) {
		contexts.put(owner, context);
		context.instances.putIfAbsent(owner.getClass(), owner);
		List<Class<?>> hierarchy = new ArrayList<>();
		for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			hierarchy.add(0, c);
		for (Class<?> c : hierarchy)
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(Inject.class))
					injectField(owner, f, context);
		dataContext.getDataFactory().injectData(owner);
		QDataSet.inject(owner, context.support);
		for (Class<?> c : hierarchy)
			for (Method m : c.getDeclaredMethods())
				if (m.isAnnotationPresent(PostConstruct.class) && m.getParameterCount() == 0)
					invoke(owner, m);
	}

	private void injectField(Object owner, Field f, Context context) {
		try {
			f.setAccessible(true);
			if (f.get(owner) != null)
				return;
			Class<?> type = f.getType();
			Object value = services.get(type);
			if (value == null && (type == QResourceManager.class || type == QTestAsserter.class))
				value = getService(type);
			if (value == null)
				value = context.get(type);
			if (value == null && type.isAnnotationPresent(Procedure.class))
				value = bindProcedure(owner, type);
			if (value == null) {
				if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive())
					return;
				value = newInstance(type, owner);
				if (value == null)
					return;
				Context root = context;
				while (root.parent != null)
					root = root.parent;
				root.instances.put(type, value);
				inject(value, root);
			}
			f.set(owner, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A new instance of type, made with owner as its enclosing instance when it is an inner class. */
	private static Object newInstance(Class<?> type, Object owner) {
		try {
			for (Constructor<?> c : type.getDeclaredConstructors()) {
				if (c.getParameterCount() == 0) {
					c.setAccessible(true);
					return c.newInstance();
				}
			}
			for (Constructor<?> c : type.getDeclaredConstructors()) {
				if (c.getParameterCount() == 1 && owner != null && c.getParameterTypes()[0].isInstance(owner)) {
					c.setAccessible(true);
					return c.newInstance(owner);
				}
			}
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException("Cannot make " + type.getName(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make " + type.getName(), e);
		}
		return null;
	}
}
