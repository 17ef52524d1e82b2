/*
 * Describes one screen for the display-file runtime. The QDecimal fields below size its numeric
 * values. fmt1 is built by the inherited format() when an instance is created, and lists the
 * format name followed by the field names. Each declared decimal appears in that list under the
 * same name, alongside names that have no field here.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6A (test screen of the £C6A routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6A0V extends QDisplayFile {

	/**
	 * Fixed so that Java serialization still accepts stored instances after compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Precision 13 with scale 2 gives eleven whole digits and two decimals, as in 12345678901.23;
	 * most wç6aiX fields share this size.
	 */
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aiu;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aiv;
	/**
	 * Precision 15 with scale 2 gives two more whole digits than the 13-digit amounts. w$6ase
	 * further down is a separate field of the same size.
	 */
	@DataDef(precision = 15, scale = 2)
	public QDecimal wç6ase;
	@DataDef(precision = 13, scale = 2)
	public QDecimal w$6ain;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aix;
	/**
	 * Nine whole digits and no fraction.
	 */
	@DataDef(precision = 9)
	public QDecimal wç6agg;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aiy;
	/**
	 * Five whole digits with no fraction, the same as wç6age and wç6agr.
	 */
	@DataDef(precision = 5)
	public QDecimal wç6agc;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aiw;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ain;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aif;
	@DataDef(precision = 5)
	public QDecimal wç6age;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aik;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aiz;
	@DataDef(precision = 5)
	public QDecimal wç6agr;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ait;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aij;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aii;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aie;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aim;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aic;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aia;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ais;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aip;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aig;
	@DataDef(precision = 6)
	public QDecimal w$nues;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aot;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ail;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6aiq;
	/**
	 * Four whole digits, at most 9999 in magnitude.
	 */
	@DataDef(precision = 4)
	public QDecimal wç6anf;
	@DataDef(precision = 15, scale = 2)
	public QDecimal wç6afl;
	@DataDef(precision = 15, scale = 2)
	public QDecimal wç6afv;
	/**
	 * Two whole digits, at most 99 in magnitude.
	 */
	@DataDef(precision = 2)
	public QDecimal wç6agu;
	@DataDef(precision = 15, scale = 2)
	public QDecimal wç6aul;
	@DataDef(precision = 15, scale = 2)
	public QDecimal wç6auv;
	@DataDef(precision = 15, scale = 2)
	public QDecimal wç6aus;
	@DataDef(precision = 15, scale = 2)
	public QDecimal w$6ase;

	/**
	 * Names that differ only in prefix, such as wç6ase and w$6ase or wç6ain and w$6ain, are
	 * distinct entries, and each is backed by its own field above.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$6aid", "w$6aaz", "w$6atp", "w$6arp", "w£6arp", "w$6acd", "w£6acd", "w$6adi", "w$6adf", "w$6aoi", "w$6aof",
			"w$6atd", "w£6atd", "w$6afd", "wç6aiu", "wç6add", "wç6aiv", "wç6ase", "wç6adc", "w$6ain", "wç6aix", "wç6ade",
			"wç6air", "wç6agg", "wç6aiy", "wç6agc", "wç6aiw", "wç6avc", "wç6ain", "wç6aif", "wç6age", "wç6aik", "wç6ave",
			"wç6aiz", "wç6agr", "wç6ait", "wç6aef", "wç6aij", "wç6aii", "wç6aio", "wç6aie", "wç6ato", "w£6ato", "wç6aim",
			"wç6aco", "w£6aco", "wç6aic", "wç6aro", "wç6aia", "wç6ais", "wç6aip", "w$rate", "wçidoj", "wçtimo", "wçcaus",
			"w£caus", "wç6aig", "w$nues", "w$in35", "w$in36", "w$msou", "w$msfi", "wç6aot", "wç6ail", "wç6aiq", "w$mesv",
			"wç6anf", "wç6afl", "wç6afv", "wç6aum", "wç6agu", "wç6aul", "wç6auv", "wç6aus", "wçççfo", "w$6ase", "s5azie");
}
