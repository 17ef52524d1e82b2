/*
 * Declares the one window WIN1 as a long ordered name list laid out in fourteen repeating rows,
 * suffixed 0 to 9 and then a to d. Each row n lists w$den0, w$dt0n, w$gin0, w$gin1, w$rin0,
 * w$gin2, w$rin1 and w$gin3. Only the numeric w$dt and w$gi names, plus w$nrig, get a QDecimal
 * field here; the other names are passed only as strings.
 */
package com.telbetix.erp.file.dspf.V5.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of V5DO00A: the format WIN1, with the fields the program moves into and out of it.
 */
public class V5DO00AV extends QDisplayFile {

	/**
	 * Fixes the serialization version number, so serialized instances stay compatible while the
	 * class's fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The fourteen w$dt fields all take eight whole digits, up to 99999999 in size. Their last
	 * character runs 0 to 9 and then a to d, one per row of WIN1.
	 */
	@DataDef(precision = 8)
	public QDecimal w$dt00;
	@DataDef(precision = 8)
	public QDecimal w$dt01;
	@DataDef(precision = 8)
	public QDecimal w$dt02;
	@DataDef(precision = 8)
	public QDecimal w$dt03;
	@DataDef(precision = 8)
	public QDecimal w$dt04;
	@DataDef(precision = 8)
	public QDecimal w$dt05;
	@DataDef(precision = 8)
	public QDecimal w$dt06;
	@DataDef(precision = 8)
	public QDecimal w$dt07;
	@DataDef(precision = 8)
	public QDecimal w$dt08;
	@DataDef(precision = 8)
	public QDecimal w$dt09;
	/**
	 * After w$dt09 the suffix goes on in letters, so w$dt0a is the eleventh row's field and w$dt0d
	 * the fourteenth.
	 */
	@DataDef(precision = 8)
	public QDecimal w$dt0a;
	@DataDef(precision = 8)
	public QDecimal w$dt0b;
	@DataDef(precision = 8)
	public QDecimal w$dt0c;
	@DataDef(precision = 8)
	public QDecimal w$dt0d;
	/**
	 * Each row has four w$gi fields of four digits (up to 9999), named by row and then position 0
	 * to 3. For example, w$gi21 is the second field of the row suffixed 2. Fourteen rows give 56
	 * fields.
	 */
	@DataDef(precision = 4)
	public QDecimal w$gi00;
	@DataDef(precision = 4)
	public QDecimal w$gi01;
	@DataDef(precision = 4)
	public QDecimal w$gi02;
	@DataDef(precision = 4)
	public QDecimal w$gi03;
	@DataDef(precision = 4)
	public QDecimal w$gi10;
	@DataDef(precision = 4)
	public QDecimal w$gi11;
	@DataDef(precision = 4)
	public QDecimal w$gi12;
	@DataDef(precision = 4)
	public QDecimal w$gi13;
	@DataDef(precision = 4)
	public QDecimal w$gi20;
	@DataDef(precision = 4)
	public QDecimal w$gi21;
	@DataDef(precision = 4)
	public QDecimal w$gi22;
	@DataDef(precision = 4)
	public QDecimal w$gi23;
	@DataDef(precision = 4)
	public QDecimal w$gi30;
	@DataDef(precision = 4)
	public QDecimal w$gi31;
	@DataDef(precision = 4)
	public QDecimal w$gi32;
	@DataDef(precision = 4)
	public QDecimal w$gi33;
	@DataDef(precision = 4)
	public QDecimal w$gi40;
	@DataDef(precision = 4)
	public QDecimal w$gi41;
	@DataDef(precision = 4)
	public QDecimal w$gi42;
	@DataDef(precision = 4)
	public QDecimal w$gi43;
	@DataDef(precision = 4)
	public QDecimal w$gi50;
	@DataDef(precision = 4)
	public QDecimal w$gi51;
	@DataDef(precision = 4)
	public QDecimal w$gi52;
	@DataDef(precision = 4)
	public QDecimal w$gi53;
	@DataDef(precision = 4)
	public QDecimal w$gi60;
	@DataDef(precision = 4)
	public QDecimal w$gi61;
	@DataDef(precision = 4)
	public QDecimal w$gi62;
	@DataDef(precision = 4)
	public QDecimal w$gi63;
	@DataDef(precision = 4)
	public QDecimal w$gi70;
	@DataDef(precision = 4)
	public QDecimal w$gi71;
	@DataDef(precision = 4)
	public QDecimal w$gi72;
	@DataDef(precision = 4)
	public QDecimal w$gi73;
	@DataDef(precision = 4)
	public QDecimal w$gi80;
	@DataDef(precision = 4)
	public QDecimal w$gi81;
	@DataDef(precision = 4)
	public QDecimal w$gi82;
	@DataDef(precision = 4)
	public QDecimal w$gi83;
	@DataDef(precision = 4)
	public QDecimal w$gi90;
	@DataDef(precision = 4)
	public QDecimal w$gi91;
	@DataDef(precision = 4)
	public QDecimal w$gi92;
	@DataDef(precision = 4)
	public QDecimal w$gi93;
	/**
	 * From here the row part of the name is a letter, matching w$dt0a to w$dt0d, so w$gia0 sits in
	 * the same row as w$dt0a.
	 */
	@DataDef(precision = 4)
	public QDecimal w$gia0;
	@DataDef(precision = 4)
	public QDecimal w$gia1;
	@DataDef(precision = 4)
	public QDecimal w$gia2;
	@DataDef(precision = 4)
	public QDecimal w$gia3;
	@DataDef(precision = 4)
	public QDecimal w$gib0;
	@DataDef(precision = 4)
	public QDecimal w$gib1;
	@DataDef(precision = 4)
	public QDecimal w$gib2;
	@DataDef(precision = 4)
	public QDecimal w$gib3;
	@DataDef(precision = 4)
	public QDecimal w$gic0;
	@DataDef(precision = 4)
	public QDecimal w$gic1;
	@DataDef(precision = 4)
	public QDecimal w$gic2;
	@DataDef(precision = 4)
	public QDecimal w$gic3;
	@DataDef(precision = 4)
	public QDecimal w$gid0;
	@DataDef(precision = 4)
	public QDecimal w$gid1;
	@DataDef(precision = 4)
	public QDecimal w$gid2;
	@DataDef(precision = 4)
	public QDecimal w$gid3;
	/**
	 * w$nrig is the only four-digit field outside the rows. In WIN1 it comes fourth, before the
	 * first row.
	 */
	@DataDef(precision = 4)
	public QDecimal w$nrig;

	/**
	 * Within a row, the w$ri names split the four w$gi names, after the second and after the
	 * third. A new row needs both its field declarations and its names here in that pattern.
	 * w$mesv and w$tito follow the last row.
	 */
	public final QDisplayFormat win1 = format("WIN1", "w$geme", "w£tdoc", "w$ndoc", "w$nrig", "w£cdcl", "w$cdog",
			"w£tdo1", "w$de00", "w$dt00", "w$gi00", "w$gi01", "w$ri00", "w$gi02", "w$ri01", "w$gi03", "w$de10",
			"w$dt01", "w$gi10", "w$gi11", "w$ri10", "w$gi12", "w$ri11", "w$gi13", "w$de20", "w$dt02", "w$gi20",
			"w$gi21", "w$ri20", "w$gi22", "w$ri21", "w$gi23", "w$de30", "w$dt03", "w$gi30", "w$gi31", "w$ri30",
			"w$gi32", "w$ri31", "w$gi33", "w$de40", "w$dt04", "w$gi40", "w$gi41", "w$ri40", "w$gi42", "w$ri41",
			"w$gi43", "w$de50", "w$dt05", "w$gi50", "w$gi51", "w$ri50", "w$gi52", "w$ri51", "w$gi53", "w$de60",
			"w$dt06", "w$gi60", "w$gi61", "w$ri60", "w$gi62", "w$ri61", "w$gi63", "w$de70", "w$dt07", "w$gi70",
			"w$gi71", "w$ri70", "w$gi72", "w$ri71", "w$gi73", "w$de80", "w$dt08", "w$gi80", "w$gi81", "w$ri80",
			"w$gi82", "w$ri81", "w$gi83", "w$de90", "w$dt09", "w$gi90", "w$gi91", "w$ri90", "w$gi92", "w$ri91",
			"w$gi93", "w$dea0", "w$dt0a", "w$gia0", "w$gia1", "w$ria0", "w$gia2", "w$ria1", "w$gia3", "w$deb0",
			"w$dt0b", "w$gib0", "w$gib1", "w$rib0", "w$gib2", "w$rib1", "w$gib3", "w$dec0", "w$dt0c", "w$gic0",
			"w$gic1", "w$ric0", "w$gic2", "w$ric1", "w$gic3", "w$ded0", "w$dt0d", "w$gid0", "w$gid1", "w$rid0",
			"w$gid2", "w$rid1", "w$gid3", "w$mesv", "w$tito");
}
