/*
 * Describes one screen for the display-file runtime. The QDecimal fields below size its numeric
 * values. fmt1 is built by the inherited format() when an instance is created, and lists the
 * format name followed by its field names.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC6E (test screen of the £C6E routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC6E0V extends QDisplayFile {

	/**
	 * Fixed so that Java serialization still accepts stored instances after compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All wç6o decimals use precision 13 and scale 2, which gives eleven whole digits and two
	 * decimals, as in 12345678901.23.
	 */
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6oft;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6of1;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ol1;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6of2;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ol2;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6of3;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ol3;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6of4;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ol4;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6of5;
	@DataDef(precision = 13, scale = 2)
	public QDecimal wç6ol5;
	/**
	 * Six whole digits and no fraction.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * The list has two runs of five groups. The first is w$6irN, w£6irN, w$6itN, w$6isN and
	 * w$6ilN; after wç6oga, w£6oga and wç6oft comes the second, wç6orN, w£6orN, wç6otN, wç6ofN and
	 * wç6olN, for N from 1 to 5.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$6eaz", "w$6edf", "w$6eba", "w£6eba", "w$6ega", "w£6ega", "w$6era", "w£6era", "w$6enr", "w$6ir1", "w£6ir1",
			"w$6it1", "w$6is1", "w$6il1", "w$6ir2", "w£6ir2", "w$6it2", "w$6is2", "w$6il2", "w$6ir3", "w£6ir3", "w$6it3",
			"w$6is3", "w$6il3", "w$6ir4", "w£6ir4", "w$6it4", "w$6is4", "w$6il4", "w$6ir5", "w£6ir5", "w$6it5", "w$6is5",
			"w$6il5", "wç6oga", "w£6oga", "wç6oft", "wç6or1", "w£6or1", "wç6ot1", "wç6of1", "wç6ol1", "wç6or2", "w£6or2",
			"wç6ot2", "wç6of2", "wç6ol2", "wç6or3", "w£6or3", "wç6ot3", "wç6of3", "wç6ol3", "wç6or4", "w£6or4", "wç6ot4",
			"wç6of4", "wç6ol4", "wç6or5", "w£6or5", "wç6ot5", "wç6of5", "wç6ol5", "w$nues", "w$in35", "w$msou", "w$msfi",
			"w$mesv");
}
