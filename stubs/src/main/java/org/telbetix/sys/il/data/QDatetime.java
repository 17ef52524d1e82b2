/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a date, time or timestamp,
 * kept as its ISO characters (yyyy-MM-dd, HH.mm.ss, yyyy-MM-dd-HH.mm.ss.SSSSSS).
 */
package org.telbetix.sys.il.data;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public class QDatetime extends QBufferedElement {

	private static final long serialVersionUID = 1L;

	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH.mm.ss");
	private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss.SSSSSS");

	private final DatetimeType type;

	QDatetime(DatetimeType type) {
		this.type = type;
	}

	@Override
	public int getSize() {
		return type.length;
	}

	/** The lowest value: 0001-01-01, 00.00.00. */
	@Override
	void init() {
		store(LocalDateTime.of(1, 1, 1, 0, 0));
	}

	private void store(LocalDateTime value) {
		fromImage(format().format(value));
	}

	private DateTimeFormatter format() {
		return type == DatetimeType.DATE ? DATE : type == DatetimeType.TIME ? TIME : STAMP;
	}

	LocalDateTime value() {
		String text = chars();
		if (type == DatetimeType.DATE)
			return LocalDate.parse(text, DATE).atStartOfDay();
		if (type == DatetimeType.TIME)
			return LocalTime.parse(text, TIME).atDate(LocalDate.of(1, 1, 1));
		return LocalDateTime.parse(text, STAMP);
	}

	/** time: the current date and time. */
	public void time() {
		store(LocalDateTime.now());
	}

	/** %diff: this value less another, in the unit given (MS: milliseconds). */
	public QDecimal qDiff(QDatetime other, Specials unit) {
		if (unit != Specials.MS)
			throw new IllegalArgumentException("%DIFF unit *" + unit);
		return QDecimal.of(Duration.between(other.value(), value()).toMillis());
	}

	@Override
	int compareTo(QBufferedData value) {
		if (value instanceof QDatetime)
			return value().compareTo(((QDatetime) value).value());
		return super.compareTo(value);
	}
}
