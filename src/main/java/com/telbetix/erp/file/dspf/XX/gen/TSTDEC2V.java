package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;

/**
 * Display file of TSTDEC2 (test screen of the £DEC2 routine): the formats FMT1 and FMT2, the subfiles SFL1 and
 * SFL2 (the messages of £DX6 and the elements of £DX7) with their controls SFC1 and SFC2 (92 clears them) and
 * footers SFT1 and SFT2, with the fields the program moves into and out of them.
 */
public class TSTDEC2V extends QDisplayFile {

	private static final long serialVersionUID = 1L;

	/**
	 * Six digits and no decimals, so the largest magnitude it holds is 999999.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;
	/**
	 * Fifteen digits with five after the point leave ten integer digits, so 9999999999.99999 is
	 * the widest value; w22 to w62 below share this shape.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal w12;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w22;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w32;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w42;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w52;
	@DataDef(precision = 15, scale = 5)
	public QDecimal w62;

	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$nues", "wdec2p", "wdec2i", "w11", "w12",
			"x11", "x12", "x13", "x14", "x15", "w15", "w14", "w21", "w22", "x21", "x22", "x23", "x24", "x25", "w25", "w24",
			"w31", "w32", "x31", "x32", "x33", "x34", "x35", "w35", "w34", "w41", "w42", "x41", "x42", "x43", "x44", "x45",
			"w45", "w44", "w51", "w52", "x51", "x52", "x53", "x54", "x55", "w55", "w54", "w61", "w62", "x61", "x62", "x63",
			"x64", "x65", "w65", "w64", "w$mesv");
	public final QDisplayFormat fmt2 = format("FMT2", "£rasdi");
	/**
	 * Must be declared before sfc1: Java runs field initializers in text order, so sfc1 would
	 * otherwise receive a null subfile.
	 */
	public final QSubfile sfl1 = subfile("SFL1", "subfileRrn1", 0, "s$£dx6", "s$dmes");
	/**
	 * The record-number name matches the one given to sfl1; SFC2 repeats the pattern with
	 * subfileRrn2 and sfl2.
	 */
	public final QDisplayFormat sfc1 = control("SFC1", sfl1, 92, "subfileRrn1", "£rasdi");
	public final QDisplayFormat sft1 = format("SFT1");
	public final QSubfile sfl2 = subfile("SFL2", "subfileRrn2", 0, "s$£dx7");
	public final QDisplayFormat sfc2 = control("SFC2", sfl2, 92, "subfileRrn2", "£rasdi");
	public final QDisplayFormat sft2 = format("SFT2");
}
