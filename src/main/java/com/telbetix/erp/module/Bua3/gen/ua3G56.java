/*
 * £G56: statistics on one or two series of numbers. INZ (any method) empties the series; CAR adds
 * the input values £g56iv (£g56ie of them; none given: up to the last that is not zero): A_N and
 * A_1 to the first series, A_2 to the second, A_12 in pairs, one to each. A value of all nines
 * (HIVAL) in both places of a pair parts two polylines (pairs x, y) for 615/616. The function and
 * method choose the work, with its numeric parameters in £g56in; results are a series in
 * £g56ov (£g56oe values, a label each in £g56os) or named numbers in £g56on/£g56og:
 * F01 101 factorial of £g56in(1); F02 201 its prime factors; F03 on the first series: 300-307 count,
 * sum, mean, variance, standard deviation, mean absolute deviation, mean square deviation and
 * coefficient of variation of all values, 310-317 of those not zero, 320-327 without the highest
 * and lowest, 330-337 from the first to the last not zero; 328/329 highest/lowest, 338/339 first and
 * last not zero, 360 median, 361-366 the process capability indices CP, CPL, CPU, CPK, CPM and CPKM
 * with LSL, USL and target in £g56in(1..3), ALL all of them; F04 on the first series: 401 itself,
 * 402 reversed, 403/404 sorted up/down, 405 sign changed, 406 absolute values; F05 on both: 501
 * pairs, 502 the linear regression (slope, intercept), 503 the mean of the first weighted by the
 * second, 504 the same without zero values, 505 standard error of the second against the first,
 * 506 MAPE, 507 error %, 508 covariance, 509 mean square difference, ALL all; F06: 601/602 either
 * series, 603 the regression's residuals, 608-611 the differences (%, absolute), 615/616 the sum
 * and the difference of the two polylines, each prolonged beyond its ends as £g56in(1)/(2) say
 * (1 zero, 2 its end value, 3 its last segment's line). Another function or method, or a series
 * too short for it: 35 (and £g5635) on, message BAS0009 or BAS0005 in £g56ms.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeSet;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G56 {

	/**
	 * SIZE is the dimension of every input and output array and the most values one CAR reads.
	 */
	private static final int SIZE = 2000;
	private static final String[] STATS = { "Elementi", "Somma", "Media", "Varianza", "Deviazione standard", "MAD", "MSD",
			"CV" };
	private static final String[] GROUPS = { "", " ElNo0", " NoMxMn", " ExNo0" };
	private static final String[] CAPABILITY = { "CP", "CPL", "CPU", "CPK", "CPM", "CPKM" };
	private static final String[] PAIRS = { "Numero elementi", "Pendenza", "Intercetta", "Media ponderata",
			"Media ponderata senza nulli", "SDE", "MAPE", "Errore %", "Covarianza", "MSD" };

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g56fu;
	@DataDef(length = 10)
	public QCharacter £g56me;
	public QIndicator £g5635;
	@DataDef(length = 7)
	public QCharacter £g56ms;
	@DataDef(length = 10)
	public QCharacter £g56fi;
	@DataDef(precision = 5)
	public QDecimal £g56ie;
	@DataDef(length = 35, dimension = SIZE)
	public QArray<QCharacter> £g56os;
	@DataDef(precision = 50, scale = 20, dimension = SIZE)
	public QArray<QDecimal> £g56ov;
	@DataDef(length = 35, dimension = SIZE)
	public QArray<QCharacter> £g56og;
	@DataDef(precision = 50, scale = 20, dimension = SIZE)
	public QArray<QDecimal> £g56on;
	/** The caller's settings for the run (kept by the caller). */
	@DataDef(length = 1)
	public QCharacter £g56lc;
	@DataDef(length = 35, dimension = SIZE)
	public QArray<QCharacter> £g56is;
	@DataDef(precision = 50, scale = 20, dimension = SIZE)
	public QArray<QDecimal> £g56iv;
	@DataDef(precision = 8)
	public QDecimal £g56id;
	@DataDef(length = 35, dimension = SIZE)
	public QArray<QCharacter> £g56ig;
	@DataDef(precision = 50, scale = 20, dimension = SIZE)
	public QArray<QDecimal> £g56in;
	@DataDef(precision = 8)
	public QDecimal £g56od;
	@DataDef(precision = 5)
	public QDecimal £g56oe;
	public QIndicator £g5636;

	private final List<Double> first = new ArrayList<>();
	private final List<Double> second = new ArrayList<>();
	private int named;
	private int values;

	public void £g56() {
		String fu = £g56fu.trimR();
		String me = £g56me.trimR();
		£g56ms.clear();
		£g56fi.clear();
		£g5636.eval(false);
		String message = "";
		// INZ empties only the series; the outputs of the last computation stay until the next
		// computing call clears them.
		if (fu.equals("INZ")) {
			first.clear();
			second.clear();
		} else if (fu.equals("CAR"))
			message = load(me) ? "" : "BAS0009";
		else {
			£g56os.clear();
			£g56ov.clear();
			£g56og.clear();
			£g56on.clear();
			// named and values count from 0 on each computation and give the next 1-based output
			// slot.
			named = 0;
			values = 0;
			try {
				message = compute(fu, me) ? "" : "BAS0009";
			} catch (ArithmeticException | IndexOutOfBoundsException | NoSuchElementException e) {
				message = "BAS0005";
			}
			// £g56oe counts the series values when there are any, otherwise the named numbers.
			£g56oe.eval(values > 0 ? values : named);
			£g56od.eval(£g56id);
		}
		if (!message.isEmpty()) {
			£g56ms.eval(message);
			£g56fi.eval("B£MESS");
		}
		£g5635.eval(!message.isEmpty());
		qRPJ.qIN.get(35).eval(!message.isEmpty());
	}

	private boolean load(String me) {
		// With £g56ie 0 or less, the count runs to the last value that is not zero, keeping the
		// zeros before it. For example, 4, 0, 7, 0, 0 loads 3 values.
		int n = £g56ie.i();
		if (n <= 0)
			for (int i = 1; i <= SIZE; i++)
				if (£g56iv.get(i).ne(0))
					n = i;
		// A_12 needs whole pairs, so an odd count takes one more value, which may be a zero.
		if (me.equals("A_12") && n % 2 == 1)
			n++;
		// Values add to what earlier CAR calls loaded; only INZ empties the series.
		for (int i = 1; i <= Math.min(n, SIZE); i++) {
			// Values become doubles, so not all 20 decimals of the input survive.
			double v = £g56iv.get(i).asBigDecimal().doubleValue();
			if (me.equals("A_N") || me.equals("A_1"))
				first.add(v);
			else if (me.equals("A_2"))
				second.add(v);
			else if (me.equals("A_12"))
				(i % 2 == 1 ? first : second).add(v);
			else
				return false;
		}
		return true;
	}

	private boolean compute(String fu, String me) {
		double in1 = number(1);
		// F01.ALL is the same as F01.101; F02 has no ALL.
		switch (fu + "." + me) {
		case "F01.101":
		case "F01.ALL":
			BigDecimal f = BigDecimal.ONE;
			// The factorial is built exactly, then turned into a double. From 171 on it is
			// infinite and ends as BAS0005. A fraction is cut toward zero (5.9 gives 120), and
			// below 2 the result is 1.
			for (int i = 2; i <= (int) in1; i++)
				f = f.multiply(BigDecimal.valueOf(i));
			name("Fattoriale", f.doubleValue());
			return true;
		case "F02.201":
			// Trial division by every p while p squared is at most the rest; a rest above 1 at the
			// end is prime. For example, 60 gives 2, 2, 3, 5, and a number below 2 gives no
			// values.
			long rest = (long) in1;
			for (long p = 2; p * p <= rest; p++)
				while (rest % p == 0) {
					value("", p);
					rest /= p;
				}
			if (rest > 1)
				value("", rest);
			return true;
		default:
		}
		if (fu.equals("F03"))
			return single(me);
		if (fu.equals("F04"))
			return vector(me);
		if (fu.equals("F05"))
			return pairs(me);
		if (fu.equals("F06"))
			return series(me);
		return false;
	}

	private boolean single(String me) {
		List<Double> s = clean(first);
		if (me.equals("ALL")) {
			// ALL names 8 statistics for each of the 4 groups (32), then highest, lowest and the 6
			// capability indices: 40 names. It gives neither the median nor the first and last not
			// zero.
			for (int group = 0; group <= 30; group += 10)
				for (int k = 0; k < STATS.length; k++)
					name(STATS[k] + GROUPS[group / 10], stat(part(s, group), k));
			name("Massimo", Collections.max(s));
			name("Minimo", Collections.min(s));
			for (int k = 0; k < CAPABILITY.length; k++)
				name(CAPABILITY[k], capability(s, k));
			return true;
		}
		int code = me.matches("3[0-9][0-9]") ? Integer.parseInt(me) : 0;
		// The tens choose the group (0, 10, 20, 30) and the units the statistic (0-7). For
		// example, 324 is the standard deviation without highest and lowest. Units 8 and 9 are the
		// codes below.
		if (code >= 300 && code <= 337 && code % 10 <= 7)
			name(STATS[code % 10], stat(part(s, code - 300 - code % 10), code % 10));
		else if (code == 328 || code == 329)
			name(code == 328 ? "Massimo" : "Minimo", code == 328 ? Collections.max(s) : Collections.min(s));
		else if (code == 338 || code == 339) {
			List<Double> p = part(s, 30);
			// With every value zero, both first and last not zero give 0.
			name(code == 338 ? "Primo non zero" : "Ultimo non zero", p.isEmpty() ? 0 : p.get(code == 338 ? 0 : p.size() - 1));
		} else if (code == 360) {
			List<Double> sorted = new ArrayList<>(s);
			Collections.sort(sorted);
			int m = sorted.size();
			// An even count takes the mean of the two middle values: 1, 3, 4, 8 gives 3.5. An
			// empty series fails here as BAS0005.
			name("Mediana", m % 2 == 1 ? sorted.get(m / 2) : (sorted.get(m / 2 - 1) + sorted.get(m / 2)) / 2);
		} else if (code >= 361 && code <= 366)
			name(CAPABILITY[code - 361], capability(s, code - 361));
		else
			return false;
		return true;
	}

	/** The values of a group: 0 all, 10 not zero, 20 without the highest and lowest, 30 from the first to the last not zero. */
	private static List<Double> part(List<Double> s, int group) {
		List<Double> p = new ArrayList<>(s);
		if (group == 10)
			p.removeIf(v -> v == 0);
		else if (group == 20 && p.size() >= 2) {
			// One occurrence each of the highest and lowest goes: 1, 1, 5, 9, 9 leaves 1, 5, 9.
			// Below two values the series stays whole.
			p.remove(Collections.max(p));
			p.remove(Collections.min(p));
		} else if (group == 30) {
			// Zeros inside the span are kept: 0, 2, 0, 3, 0 gives 2, 0, 3.
			while (!p.isEmpty() && p.get(0) == 0)
				p.remove(0);
			while (!p.isEmpty() && p.get(p.size() - 1) == 0)
				p.remove(p.size() - 1);
		}
		return p;
	}

	private static double stat(List<Double> s, int k) {
		int n = s.size();
		double sum = 0;
		for (double v : s)
			sum += v;
		if (k == 0 || k == 1)
			return k == 0 ? n : sum;
		if (n == 0)
			throw new ArithmeticException();
		double mean = sum / n;
		double squares = 0;
		double absolute = 0;
		for (double v : s) {
			squares += (v - mean) * (v - mean);
			absolute += Math.abs(v - mean);
		}
		// Variance and standard deviation divide by n-1, while MAD and MSD divide by n. A single
		// value has variance 0.
		double variance = n > 1 ? squares / (n - 1) : 0;
		switch (k) {
		case 2:
			return mean;
		case 3:
			return variance;
		case 4:
			return Math.sqrt(variance);
		case 5:
			return absolute / n;
		case 6:
			return squares / n;
		default:
			// The coefficient of variation is a plain ratio, not a percentage. A mean of 0 makes
			// it undefined, which ends as BAS0005.
			return Math.sqrt(variance) / mean;
		}
	}

	private double capability(List<Double> s, int k) {
		double lsl = number(1);
		double usl = number(2);
		double target = number(3);
		double mean = stat(s, 2);
		double sigma = stat(s, 4);
		// sigma is the sample standard deviation. With mean 10, sigma 1, LSL 7 and USL 16: CP is
		// 1.5, CPL 1, CPU 2 and CPK 1. A sigma of 0 ends as BAS0005.
		double cpl = (mean - lsl) / (3 * sigma);
		double cpu = (usl - mean) / (3 * sigma);
		// shift is the distance from target in sigmas. CPM and CPKM are divided by sqrt(1 +
		// shift²), so on target they equal CP and CPK.
		double shift = (mean - target) / sigma;
		switch (k) {
		case 0:
			return (usl - lsl) / (6 * sigma);
		case 1:
			return cpl;
		case 2:
			return cpu;
		case 3:
			return Math.min(cpl, cpu);
		case 4:
			return (usl - lsl) / (6 * sigma * Math.sqrt(1 + shift * shift));
		default:
			return Math.min(cpl, cpu) / Math.sqrt(1 + shift * shift);
		}
	}

	private boolean vector(String me) {
		// Working on a copy leaves the loaded series unchanged by the sorting and reversing.
		List<Double> s = new ArrayList<>(clean(first));
		switch (me) {
		case "401":
			break;
		case "402":
			Collections.reverse(s);
			break;
		case "403":
			Collections.sort(s);
			break;
		case "404":
			s.sort(Collections.reverseOrder());
			break;
		case "405":
			s.replaceAll(v -> -v);
			break;
		case "406":
			s.replaceAll(Math::abs);
			break;
		default:
			return false;
		}
		for (double v : s)
			value("", v);
		return true;
	}

	private boolean pairs(String me) {
		List<Double> x = clean(first);
		List<Double> y = clean(second);
		// Pairs beyond the end of the shorter series are ignored.
		int n = Math.min(x.size(), y.size());
		double sx = 0, sy = 0, sxy = 0, sxx = 0, syy = 0, weighted = 0, weights = 0, wnz = 0, wsnz = 0, ape = 0, msd = 0;
		int nz = 0;
		for (int i = 0; i < n; i++) {
			double a = x.get(i), b = y.get(i);
			sx += a;
			sy += b;
			sxy += a * b;
			sxx += a * a;
			syy += b * b;
			// The weighted mean is the sum of x·y over the sum of y.
			weighted += a * b;
			weights += b;
			// Only pairs with both values not zero count toward 504.
			if (a != 0 && b != 0) {
				wnz += a * b;
				wsnz += b;
			}
			// MAPE takes the first series as reference and skips pairs with x zero: x 100 and y 90
			// give 10%.
			if (a != 0) {
				ape += Math.abs((a - b) / a);
				nz++;
			}
			msd += (a - b) * (a - b);
		}
		if (n == 0)
			throw new ArithmeticException();
		// Least squares of the second series on the first: x 1, 2, 3 and y 2, 4, 6 give slope 2,
		// intercept 0. All x equal leaves slope undefined, and any result that uses it ends as
		// BAS0005.
		double slope = (n * sxy - sx * sy) / (n * sxx - sx * sx);
		double intercept = (sy - slope * sx) / n;
		double residuals = 0;
		for (int i = 0; i < n; i++) {
			double r = y.get(i) - (intercept + slope * x.get(i));
			residuals += r * r;
		}
		// 505 divides by n-2, but never by less than 1. 507 compares the totals: (sum y - sum x) /
		// sum x · 100. 508 is the covariance divided by n.
		double[] all = { n, slope, intercept, weighted / weights, wnz / wsnz, Math.sqrt(residuals / Math.max(n - 2, 1)),
				ape / nz * 100, (sy - sx) / sx * 100, sxy / n - sx / n * sy / n, msd / n };
		// One entry per method 501-509, giving its indexes in all; 502 names both slope and
		// intercept.
		int[][] methods = { { 0 }, { 1, 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 }, { 8 }, { 9 } };
		if (me.equals("ALL")) {
			for (int k = 0; k < all.length; k++)
				name(PAIRS[k], all[k]);
			return true;
		}
		int code = me.matches("50[1-9]") ? Integer.parseInt(me) - 501 : -1;
		if (code < 0)
			return false;
		for (int k : methods[code])
			name(PAIRS[k], all[k]);
		return true;
	}

	private boolean series(String me) {
		List<Double> x = clean(first);
		List<Double> y = clean(second);
		int n = Math.min(x.size(), y.size());
		switch (me) {
		case "601":
			x.forEach(v -> value("", v));
			return true;
		case "602":
			y.forEach(v -> value("", v));
			return true;
		case "603":
			// pairs("502") leaves slope and intercept as named numbers 1 and 2; they are read back
			// and stay in £g56on beside the residuals.
			pairs("502");
			double slope = £g56on.get(1).asBigDecimal().doubleValue();
			double intercept = £g56on.get(2).asBigDecimal().doubleValue();
			for (int i = 0; i < n; i++)
				value("", y.get(i) - (intercept + slope * x.get(i)));
			return true;
		case "608":
		case "609":
		case "610":
		case "611":
			for (int i = 0; i < n; i++) {
				double d = x.get(i) - y.get(i);
				if (me.equals("609") || me.equals("611"))
					d = x.get(i) == 0 ? 0 : d / x.get(i) * 100;
				value("", me.equals("610") || me.equals("611") ? Math.abs(d) : d);
			}
			return true;
		case "615":
		case "616":
			polylines(me.equals("615") ? 1 : -1);
			return true;
		default:
			return false;
		}
	}

	/** The sum (sign 1) or difference (-1) of the two polylines, at every x of either. */
	private void polylines(int sign) {
		List<double[]> one = new ArrayList<>();
		List<double[]> two = new ArrayList<>();
		List<double[]> line = one;
		// The series are read raw here. The first pair with both values at 1e29 or more starts the
		// second polyline, and later such pairs are dropped. A pair with only one such value is
		// kept as a point.
		for (int i = 0; i < Math.min(first.size(), second.size()); i++) {
			if (first.get(i) >= 1e29 && second.get(i) >= 1e29) {
				line = two;
				continue;
			}
			line.add(new double[] { first.get(i), second.get(i) });
		}
		// The x of both polylines, sorted and each once. For each x an X value is written, then a
		// Y value, so £g56ov alternates X and Y.
		TreeSet<Double> xs = new TreeSet<>();
		one.forEach(p -> xs.add(p[0]));
		two.forEach(p -> xs.add(p[0]));
		for (double x : xs) {
			value("X", x);
			// £g56in(1) sets how the first polyline is prolonged, £g56in(2) the second.
			value("Y", at(one, x, (int) number(1)) + sign * at(two, x, (int) number(2)));
		}
	}

	/** A polyline's value at x; beyond its ends: 1 zero, 2 its end value, 3 its end segment's line. */
	private static double at(List<double[]> points, double x, int join) {
		if (points.isEmpty())
			return 0;
		double[] low = points.get(0);
		double[] high = points.get(points.size() - 1);
		if (x < low[0] || x > high[0]) {
			boolean before = x < low[0];
			double[] end = before ? low : high;
			// With a single point, every mode but 1 gives that point's value. Beyond the ends, any
			// mode other than 2 or 3 gives 0.
			if (join == 2 || points.size() == 1)
				return join == 1 ? 0 : end[1];
			if (join != 3)
				return 0;
			double[] near = before ? points.get(1) : points.get(points.size() - 2);
			// Mode 3 extends the end segment: points (0,0), (2,4) at x 3 give 6. Two end points
			// with the same x make it undefined, ending as BAS0005.
			return end[1] + (near[1] - end[1]) / (near[0] - end[0]) * (x - end[0]);
		}
		for (int i = 1; i < points.size(); i++) {
			double[] a = points.get(i - 1);
			double[] b = points.get(i);
			// Segments are searched in load order and the first that spans x decides: (0,0), (2,4)
			// at x 1 give 2. A vertical segment gives its second point's y.
			if (x >= a[0] && x <= b[0])
				return b[0] == a[0] ? b[1] : a[1] + (b[1] - a[1]) / (b[0] - a[0]) * (x - a[0]);
		}
		// Reached only when the points are not in rising x and x falls in no segment.
		return 0;
	}

	/** A series without the parting values. */
	private static List<Double> clean(List<Double> s) {
		List<Double> c = new ArrayList<>(s);
		// Any value of 1e29 or more counts as a parting value. The all-nines value fits that,
		// having 30 integer digits in £g56iv.
		c.removeIf(v -> v >= 1e29);
		return c;
	}

	private double number(int i) {
		return £g56in.get(i).asBigDecimal().doubleValue();
	}

	private void name(String label, double v) {
		named++;
		// Names and values fill from slot 1. Slots past the last one written stay as the clear
		// before the computation left them.
		£g56og.get(named).eval(label);
		£g56on.get(named).eval(big(v));
	}

	private void value(String label, double v) {
		values++;
		£g56os.get(values).eval(label);
		£g56ov.get(values).eval(big(v));
	}

	private static BigDecimal big(double v) {
		// NaN or infinity becomes an ArithmeticException, so any undefined result ends the call as
		// BAS0005.
		if (Double.isNaN(v) || Double.isInfinite(v))
			throw new ArithmeticException();
		// Results are stored with 20 decimals, the scale of the output arrays.
		return BigDecimal.valueOf(v).setScale(20, RoundingMode.HALF_UP);
	}
}
