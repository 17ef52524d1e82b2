/*
 * Stands in for the host runtime (org.telbetix.sys) data types: makes data items, and
 * initialises a program's (or module's, or data structure's) data fields from their @DataDef
 * and @Overlay annotations.
 */
package org.telbetix.sys.il.data;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public class QDataFactory {

	// ---------------------------------------------------------------- single items

	public QCharacter createCharacter(int length, boolean varying, boolean initialized) {
		return allocated(new QCharacter(length, varying));
	}

	public QDecimal createDecimal(int precision, int scale, boolean packed) {
		return allocated(new QDecimal(precision, scale, packed));
	}

	public QIndicator createIndicator() {
		return allocated(new QIndicator());
	}

	/** An array of dimension indicators, all off. */
	public QArray<QIndicator> createIndicators(int dimension) {
		return allocated(new QArray<>(QIndicator::new, dimension, 1, SortDirection.ASCEND));
	}

	private static <D extends QBufferedData> D allocated(D data) {
		data.allocate();
		data.snap();
		return data;
	}

	// ---------------------------------------------------------------- injection

	/**
	 * Initialises every data field of owner's class hierarchy that is still null: its type,
	 * length, initial value and place (its own storage, or over the field that @Overlay names).
	 */
	public void injectData(Object owner) {
		place(owner, fields(owner.getClass()), null);
		constants(owner);
	}

	/**
	 * The named constants (String, Integer or Byte fields of @DataDef(constant = true)) get their value; a String's hex
	 * literal is its characters, as a field's is.
	 */
	private static void constants(Object owner) {
		for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				DataDef def = f.getAnnotation(DataDef.class);
				if (def == null || !def.constant() || Modifier.isStatic(f.getModifiers()))
					continue;
				String v = def.value();
				Object value = null;
				if (f.getType() == String.class)
					value = v.toUpperCase().matches("X'([0-9A-F]{2})+'") ? hex(v.substring(2, v.length() - 1).toUpperCase())
							: v;
				else if (f.getType() == Integer.class)
					value = Integer.valueOf(v.strip());
				else if (f.getType() == Byte.class)
					value = v.toUpperCase().startsWith("X'") ? (byte) Integer.parseInt(v.substring(2, 4), 16) : Byte.valueOf(v.strip());
				if (value != null) {
					f.setAccessible(true);
					set(f, owner, value);
				}
			}
	}

	private static List<Field> fields(Class<?> type) {
		List<Field> result = new ArrayList<>();
		if (type == Object.class || type.getName().startsWith(QData.class.getPackageName() + "."))
			return result;
		if (type.getSuperclass() != null)
			result.addAll(fields(type.getSuperclass()));
		for (Field f : type.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers())
					&& (QData.class.isAssignableFrom(f.getType()) || f.getType() == QDataArea.class))
				result.add(f);
		return result;
	}

	/** Where a field lies: its start, and the next free position for overlays without one. */
	private static final class Slot {
		final QBufferedData item;
		final int start;
		int next;

		Slot(QBufferedData item, int start) {
			this.item = item;
			this.start = start;
		}
	}

	/**
	 * Places the data fields of holder: over ds's storage when ds is given (its subfields), else
	 * each in storage of its own unless it overlays another field. Returns the end of the last.
	 */
	private int place(Object holder, List<Field> fields, QDataStructWrapper ds) {
		Map<String, Slot> slots = new HashMap<>();
		List<QBufferedData> created = new ArrayList<>();
		List<Field> createdFields = new ArrayList<>();
		int end = 0;
		for (Field f : fields) {
			f.setAccessible(true);
			Object current;
			try {
				current = f.get(holder);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			if (current != null && ds == null) {
				if (current instanceof QBufferedData)
					slots.put(key(f.getName()), new Slot((QBufferedData) current, 0));
				continue;
			}
			DataDef def = f.getAnnotation(DataDef.class);
			if (f.getType() == QDataArea.class) {
				if (current == null)
					set(f, holder, current = dataArea(f, def, holder));
				slots.put(key(f.getName()), new Slot(((QDataArea<?>) current).get(), 0));
				continue;
			}
			Overlay overlay = f.getAnnotation(Overlay.class);
			Slot base = overlay != null && !overlay.name().isEmpty() ? slots.get(key(overlay.name())) : null;
			if (base == null && ds == null && overlay != null && !overlay.name().isEmpty()) {
				QBufferedData shared = sharedField(holder, overlay.name());
				if (shared != null)
					slots.put(key(overlay.name()), base = new Slot(shared, 0));
			}
			int stride = base != null && base.item instanceof QArray ? ((QArray<?>) base.item).stride() : 0;
			QBufferedData item = current != null ? (QBufferedData) current : create(f.getGenericType(), def, stride, holder);
			if (item == null)
				continue;
			int start;
			if (base != null) {
				// without a position: the next free place of an array's element (or a data structure's subfield), else
				// the start of the field named (a program's views of one data structure lie over each other)
				int relative = overlay.position() > 0 ? overlay.position() - 1 : ds == null && stride == 0 ? 0 : base.next;
				start = base.start + relative;
				int taken = stride > 0 && item instanceof QArray ? ((QArray<?>) item).get(1).getSize() : item.getSize();
				base.next = Math.max(base.next, relative + taken);
				if (ds == null) {
					item.overlay(base.item, relative);
					item.ensureRoom();
				}
			} else if (overlay != null && overlay.position() > 0 && ds != null)
				start = overlay.position() - 1;
			else if (overlay != null && !overlay.name().isEmpty() && ds != null)
				start = 0;
			else {
				start = ds != null ? end : 0;
				if (ds == null)
					item.allocate();
			}
			if (ds != null) {
				item.overlay(ds, start);
				ds.subfields.add(item);
			}
			end = Math.max(end, start + item.getSize());
			slots.put(key(f.getName()), new Slot(item, start));
			set(f, holder, item);
			created.add(item);
			createdFields.add(f);
		}
		if (ds == null) {
			for (int i = 0; i < created.size(); i++) {
				DataDef def = createdFields.get(i).getAnnotation(DataDef.class);
				Slot pointer = def == null || def.based().isEmpty() ? null : slots.get(key(def.based()));
				if (pointer != null && pointer.item instanceof QPointer)
					((QPointer) pointer.item).base(created.get(i));
			}
			initialise(created, createdFields);
		}
		return end;
	}

	private static void set(Field f, Object holder, Object value) {
		try {
			f.set(holder, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A data area: its value as the type argument and the definition say. */
	private QDataArea<QBufferedData> dataArea(Field f, DataDef def, Object owner) {
		Type type = f.getGenericType();
		Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0]
				: QCharacter.class;
		QBufferedData value = allocated(createElement(valueType, def, owner));
		String name = def != null && !def.externalName().isEmpty() ? def.externalName() : f.getName();
		return new QDataArea<>(value, name, owner);
	}

	/**
	 * The data field of that name in one of the objects (modules) that holder's other fields
	 * hold: a program's overlay may name a field of a module it injects.
	 */
	private static QBufferedData sharedField(Object holder, String name) {
		for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive() || QData.class.isAssignableFrom(f.getType())
						|| f.getType().getName().startsWith("java"))
					continue;
				Object module = get(f, holder);
				if (module == null || module.getClass().getName().startsWith("java"))
					continue;
				for (Class<?> m = module.getClass(); m != null && m != Object.class; m = m.getSuperclass())
					for (Field g : m.getDeclaredFields())
						if (!Modifier.isStatic(g.getModifiers()) && g.getName().equalsIgnoreCase(name)) {
							Object value = get(g, module);
							if (value instanceof QDataArea)
								value = ((QDataArea<?>) value).get();
							if (value instanceof QBufferedData)
								return (QBufferedData) value;
						}
			}
		return null;
	}

	private static Object get(Field f, Object holder) {
		try {
			f.setAccessible(true);
			return f.get(holder);
		} catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}

	/** Writes the initial values (after every field has its place) and keeps them for reset. */
	private static void initialise(List<QBufferedData> items, List<Field> fields) {
		for (int i = 0; i < items.size(); i++)
			if (fields.get(i).getAnnotation(Overlay.class) == null)
				items.get(i).init();
		for (int i = 0; i < items.size(); i++)
			initialValue(items.get(i), fields.get(i).getAnnotation(DataDef.class));
		for (QBufferedData item : items)
			item.snap();
	}

	/** Writes a field's declared value(s), its subfields' values first. */
	private static void initialValue(QBufferedData item, DataDef def) {
		if (item instanceof QDataStructWrapper)
			initialValues((QDataStructWrapper) item);
		if (def == null)
			return;
		if (item instanceof QArray) {
			QArray<?> array = (QArray<?>) item;
			if (array.capacity() > 0 && array.get(1) instanceof QDataStructWrapper)
				for (int i = 1; i <= array.capacity(); i++)
					initialValues((QDataStructWrapper) array.get(i));
			String[] values = def.values();
			for (int i = 0; i < values.length && i < array.capacity(); i++)
				assignLiteral(array.get(i + 1), values[i]);
			if (values.length == 0 && !def.value().isEmpty())
				assignLiteral(item, def.value());
		} else if (!def.value().isEmpty())
			assignLiteral(item, def.value());
	}

	private static void initialValues(QDataStructWrapper ds) {
		for (Field f : fields(ds.getClass()))
			try {
				f.setAccessible(true);
				Object item = f.get(ds);
				if (item instanceof QBufferedData)
					initialValue((QBufferedData) item, f.getAnnotation(DataDef.class));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
	}

	/** A literal of a definition: a figurative constant (*ON, *BLANKS, *ALL'x'…) or a value. */
	static void assignLiteral(QBufferedData item, String literal) {
		String upper = literal.trim().toUpperCase();
		if (upper.startsWith("*ALL") && literal.trim().length() > 4) {
			String pattern = literal.trim().substring(4);
			if (pattern.startsWith("'") && pattern.endsWith("'") && pattern.length() >= 2)
				pattern = pattern.substring(1, pattern.length() - 1);
			item.eval(QFunctions.all(pattern));
			return;
		}
		if (upper.startsWith("*") && upper.length() > 1)
			try {
				item.eval(Specials.valueOf(upper.substring(1)));
				return;
			} catch (IllegalArgumentException e) {
				// not a figurative constant: a plain value
			}
		if (upper.matches("X'([0-9A-F]{2})+'") && item instanceof QCharacter) {
			item.eval(hex(upper.substring(2, upper.length() - 1)));
			return;
		}
		item.eval(literal);
	}

	/**
	 * The characters of a hex literal (X'7D'): a host character code (x'40' and above) is that EBCDIC character, as the
	 * quote x'7D' that SQL builders use; a control code below it (NUL, SO/SI, an attention key) stays the code itself.
	 */
	private static String hex(String digits) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < digits.length(); i += 2) {
			int code = Integer.parseInt(digits.substring(i, i + 2), 16);
			text.append(code >= 0x40 ? new String(new byte[] { (byte) code }, QBufferedData.HOST) : String.valueOf((char) code));
		}
		return text.toString();
	}

	private static String key(String name) {
		return name.toLowerCase();
	}

	// ---------------------------------------------------------------- making items

	/** Makes the item a field of this type declares (without storage yet); null for a type it cannot make. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private QBufferedData create(Type type, DataDef def, int stride, Object outer) {
		Class<?> raw = raw(type);
		if (QArray.class.isAssignableFrom(raw)) {
			Type elementType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0]
					: QCharacter.class;
			int dimension = def != null && def.dimension() > 0 ? def.dimension() : 1;
			Supplier<QBufferedData> element = () -> createElement(elementType, def, outer);
			QBufferedData first = element.get();
			if (first == null)
				return null;
			int size = first.getSize();
			if (raw == QStroller.class)
				return new QStroller(element, dimension, size);
			if (raw == QScroller.class)
				return new QScroller(element, dimension, size);
			return new QArray(element, dimension, stride > 0 ? stride : size,
					def != null ? def.order() : SortDirection.ASCEND);
		}
		if (!QBufferedData.class.isAssignableFrom(raw))
			return null;
		return createElement(type, def, outer);
	}

	private QBufferedData createElement(Type type, DataDef def, Object outer) {
		Class<?> raw = raw(type);
		if (raw == QCharacter.class || raw == QString.class || raw == QData.class || raw == QBufferedData.class || raw == QBufferedElement.class)
			return new QCharacter(def != null && def.length() > 0 ? def.length() : 1, def != null && def.varying());
		if (raw == QDecimal.class || raw == QNumeric.class)
			return new QDecimal(def != null && def.precision() > 0 ? def.precision() : 15, def != null ? def.scale() : 0,
					def != null && def.packed());
		if (raw == QBinary.class)
			return new QBinary(def != null ? def.binaryType() : BinaryType.INTEGER, def != null ? def.precision() : 0,
					def != null ? def.scale() : 0);
		if (raw == QIndicator.class)
			return new QIndicator();
		if (raw == QDatetime.class)
			return new QDatetime(def != null ? def.datetimeType() : DatetimeType.DATE);
		if (raw == QPointer.class)
			return new QPointer();
		if (QDataStructWrapper.class.isAssignableFrom(raw) && !Modifier.isAbstract(raw.getModifiers()))
			return createStruct(raw, def, outer);
		return null;
	}

	/** A record format of a file, with storage of its own, its fields at their default values. */
	public QDataStructWrapper createRecord(Class<?> type, Object outer) {
		return allocated(createStruct(type, null, outer));
	}

	/** A data structure: its subfields laid out over its storage; its length is the end of the last. */
	QDataStructWrapper createStruct(Class<?> type, DataDef def, Object outer) {
		QDataStructWrapper ds = instantiate(type, outer);
		int end = place(ds, fields(type), ds);
		ds.size = def != null && def.length() > 0 ? def.length() : end;
		ds.end = end;
		return ds;
	}

	private static QDataStructWrapper instantiate(Class<?> type, Object outer) {
		try {
			for (Constructor<?> c : type.getDeclaredConstructors()) {
				c.setAccessible(true);
				if (c.getParameterCount() == 0)
					return (QDataStructWrapper) c.newInstance();
				if (c.getParameterCount() == 1 && outer != null && c.getParameterTypes()[0].isInstance(outer))
					return (QDataStructWrapper) c.newInstance(outer);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make " + type.getName(), e);
		}
		throw new IllegalStateException("No constructor for " + type.getName());
	}

	private static Class<?> raw(Type type) {
		if (type instanceof Class)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return (Class<?>) ((ParameterizedType) type).getRawType();
		return QCharacter.class;
	}
}
