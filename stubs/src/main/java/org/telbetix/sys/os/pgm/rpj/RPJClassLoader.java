/*
 * Stands in for the host runtime (org.telbetix.sys): loads the project's program classes and
 * finds them by their @Program name.
 *
 * Program classes (com.telbetix.*) are defined by this loader, child first. Where a method calls
 * RPJProgramSupport.qJump(TAG.X), the call is rewritten into a GOTO to the instruction after the
 * matching qLabel(TAG.X) call in the same method (ASM computes the frames); where the method has
 * no such label, the tag stands for the method's end, and a void method returns. The registry reads
 * the class path's class files with ASM for the @Program annotation, without loading them.
 */
package org.telbetix.sys.os.pgm.rpj;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class RPJClassLoader extends ClassLoader {

	private static final String SUPPORT = "org/telbetix/sys/os/pgm/rpj/RPJProgramSupport";
	private static final String PROGRAM_ANNOTATION = "Lorg/telbetix/sys/il/data/annotation/Program;";
	private static final String TEST_ANNOTATION = "Lorg/telbetix/sys/dk/test/annotation/Test;";

	private static RPJClassLoader instance;

	/** Program name to class name, read once from the class path. */
	private Map<String, String> programs;

	public RPJClassLoader(ClassLoader parent) {
		super(parent);
	}

	public static synchronized RPJClassLoader getInstance() {
		if (instance == null)
			instance = new RPJClassLoader(RPJClassLoader.class.getClassLoader());
		return instance;
	}

	/** A program name as the registry keeps it: trimmed, upper case, £ however it was written. */
	public static String normalize(String name) {
		return name.trim().toUpperCase(Locale.ROOT).replace("\\U00A3", "\u00a3");
	}

	/** The programs of the class path: program name to class name. */
	public Map<String, String> getPrograms() {
		return programs();
	}

	/** The class of the program called name, or null when the class path holds none. */
	public Class<?> findProgram(String name) {
		String className = programs().get(normalize(name));
		if (className == null)
			return null;
		try {
			return loadClass(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	// ---------------------------------------------------------------- loading

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("com.telbetix."))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				byte[] bytes = read(name.replace('.', '/') + ".class");
				if (bytes == null)
					return super.loadClass(name, resolve);
				if (contains(bytes, "qJump"))
					bytes = rewriteJumps(bytes);
				c = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve)
				resolveClass(c);
			return c;
		}
	}

	private byte[] read(String resource) {
		try (InputStream in = getParent().getResourceAsStream(resource)) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
	}

	private static boolean contains(byte[] bytes, String text) {
		byte[] t = text.getBytes();
		outer: for (int i = 0; i + t.length <= bytes.length; i++) {
			for (int j = 0; j < t.length; j++)
				if (bytes[i + j] != t[j])
					continue outer;
			return true;
		}
		return false;
	}

	/** Turns each qJump(TAG.X) into a GOTO past the qLabel(TAG.X) of the same method. */
	byte[] rewriteJumps(byte[] bytes) {
		ClassNode cn = new ClassNode();
		new ClassReader(bytes).accept(cn, 0);
		boolean changed = false;
		for (MethodNode mn : cn.methods) {
			InsnList insns = mn.instructions;
			Map<String, LabelNode> labels = new HashMap<>();
			for (AbstractInsnNode in : insns.toArray()) {
				String tag = tagOf(in, "qLabel");
				if (tag != null && !labels.containsKey(tag)) {
					LabelNode target = new LabelNode();
					insns.insert(in, target);
					labels.put(tag, target);
				}
			}
			for (AbstractInsnNode in : insns.toArray()) {
				String tag = tagOf(in, "qJump");
				if (tag == null)
					continue;
				LabelNode target = labels.get(tag);
				// The receiver and the tag are on the stack: drop both, then jump. A tag without a
				// label in the method stands for the method's end: a void method returns there.
				if (target != null)
					insns.insert(in, new JumpInsnNode(Opcodes.GOTO, target));
				else if (mn.desc.endsWith(")V"))
					insns.insert(in, new InsnNode(Opcodes.RETURN));
				else
					continue;
				insns.set(in, new InsnNode(Opcodes.POP2));
				changed = true;
			}
		}
		if (!changed)
			return bytes;
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
			@Override
			protected String getCommonSuperClass(String type1, String type2) {
				return commonSuperClass(type1, type2);
			}
		};
		cn.accept(cw);
		return cw.toByteArray();
	}

	/** The tag (owner.name of the static enum constant) of a call to RPJProgramSupport.method. */
	private static String tagOf(AbstractInsnNode in, String method) {
		if (!(in instanceof MethodInsnNode))
			return null;
		MethodInsnNode call = (MethodInsnNode) in;
		if (!call.owner.equals(SUPPORT) || !call.name.equals(method))
			return null;
		AbstractInsnNode prev = call.getPrevious();
		while (prev != null && prev.getOpcode() < 0)
			prev = prev.getPrevious();
		if (prev == null || prev.getOpcode() != Opcodes.GETSTATIC)
			return null;
		FieldInsnNode field = (FieldInsnNode) prev;
		return field.owner + "." + field.name;
	}

	/** The frames' common super class of two types, read from the class files without loading. */
	private String commonSuperClass(String type1, String type2) {
		List<String> chain1 = superChain(type1);
		List<String> chain2 = superChain(type2);
		if (chain1 == null || chain2 == null)
			return "java/lang/Object";
		if (chain1.contains(type2))
			return type2;
		if (chain2.contains(type1))
			return type1;
		for (String s : chain1)
			if (chain2.contains(s))
				return s;
		return "java/lang/Object";
	}

	/** The super classes of type (itself excluded), or null for an interface or unknown type. */
	private List<String> superChain(String type) {
		List<String> chain = new ArrayList<>();
		String t = type;
		while (t != null && !t.equals("java/lang/Object")) {
			byte[] b = read(t + ".class");
			if (b == null)
				b = readSystem(t + ".class");
			if (b == null)
				return null;
			ClassReader cr = new ClassReader(b);
			if ((cr.getAccess() & Opcodes.ACC_INTERFACE) != 0)
				return null;
			t = cr.getSuperName();
			if (t != null)
				chain.add(t);
		}
		return chain;
	}

	private static byte[] readSystem(String resource) {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
	}

	// ---------------------------------------------------------------- registry

	private synchronized Map<String, String> programs() {
		if (programs == null) {
			Map<String, String> found = new HashMap<>();
			for (File entry : classPath())
				scan(entry, found);
			programs = found;
		}
		return programs;
	}

	/** The directories and jars of the class path, with the Class-Path of manifest-only jars. */
	private Set<File> classPath() {
		Set<File> entries = new LinkedHashSet<>();
		for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator))
			if (!p.isEmpty())
				addEntry(new File(p), entries);
		for (ClassLoader l = getParent(); l != null; l = l.getParent())
			if (l instanceof URLClassLoader)
				for (URL u : ((URLClassLoader) l).getURLs())
					if ("file".equals(u.getProtocol()))
						addEntry(new File(u.getPath()), entries);
		return entries;
	}

	private static void addEntry(File f, Set<File> entries) {
		if (!f.exists() || !entries.add(f) || !f.isFile())
			return;
		try (JarFile jar = new JarFile(f)) {
			Manifest m = jar.getManifest();
			String cp = m == null ? null : m.getMainAttributes().getValue("Class-Path");
			if (cp != null)
				for (String u : cp.trim().split("\\s+"))
					if (!u.isEmpty())
						addEntry(u.startsWith("file:") ? new File(new URL(u).getPath())
								: new File(f.getParentFile(), u), entries);
		} catch (IOException e) {
			// not a jar
		}
	}

	private static void scan(File entry, Map<String, String> found) {
		if (entry.isDirectory()) {
			try (Stream<Path> files = Files.walk(entry.toPath())) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					try {
						register(Files.readAllBytes(p), found);
					} catch (IOException e) {
						// unreadable: skipped
					}
				});
			} catch (IOException e) {
				// unreadable: skipped
			}
		} else if (entry.getName().endsWith(".jar")) {
			try (JarFile jar = new JarFile(entry)) {
				for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
					JarEntry je = en.nextElement();
					if (je.getName().endsWith(".class") && (je.getName().startsWith("com/telbetix/")
							|| je.getName().startsWith("org/telbetix/")))
						try (InputStream in = jar.getInputStream(je)) {
							register(in.readAllBytes(), found);
						}
				}
			} catch (IOException e) {
				// unreadable: skipped
			}
		}
	}

	/**
	 * Registers a class annotated @Program, and a test launcher (a class annotated @Test without
	 * @Program) under its simple name. Where two classes carry one name, the one that extends the
	 * other (an override of a generated program) wins.
	 */
	private static void register(byte[] bytes, Map<String, String> found) {
		if (!contains(bytes, PROGRAM_ANNOTATION) && !contains(bytes, TEST_ANNOTATION))
			return;
		ClassReader cr = new ClassReader(bytes);
		String[] name = new String[1];
		cr.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				if (descriptor.equals(TEST_ANNOTATION) && name[0] == null
						&& (cr.getAccess() & Opcodes.ACC_ABSTRACT) == 0)
					name[0] = cr.getClassName().substring(cr.getClassName().lastIndexOf('/') + 1);
				if (!descriptor.equals(PROGRAM_ANNOTATION))
					return null;
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String attr, Object value) {
						if (attr.equals("name"))
							name[0] = (String) value;
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		if (name[0] == null)
			return;
		String className = cr.getClassName().replace('/', '.');
		String superName = cr.getSuperName() == null ? null : cr.getSuperName().replace('/', '.');
		String key = normalize(name[0]);
		String other = found.get(key);
		if (other == null || other.equals(superName))
			found.put(key, className);
	}
}
