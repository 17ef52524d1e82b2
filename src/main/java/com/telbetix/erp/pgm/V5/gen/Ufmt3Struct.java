package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5AS10's screen buffer of FMT3: the from/to selections of the documents, the display option and the message.
 * Its fields are those the program copies, with the lengths of what it moves into
 * and out of them (its u$ work fields, £DEC, £G66, £PRZ, £RITES, £PCT) and of its other buffers. The block ends at
 * 2499 as the others do.
 */
public class Ufmt3Struct extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Every selection below is a from/to pair of 30 characters; when £PRZ reports "T", ctf3 writes
	 * "*" into the "to" field.
	 */
	@DataDef(length = 15)
	public QCharacter £rasdi01;
	@DataDef(length = 30)
	public QCharacter wicdmg00;
	@DataDef(length = 30)
	public QCharacter wfcdmg00;
	@DataDef(length = 30)
	public QCharacter wicdog00;
	@DataDef(length = 30)
	public QCharacter wfcdog00;
	@DataDef(length = 30)
	public QCharacter wicodf00;
	@DataDef(length = 30)
	public QCharacter wfcodf00;
	@DataDef(length = 30)
	public QCharacter wicont00;
	@DataDef(length = 30)
	public QCharacter wfcont00;
	@DataDef(length = 30)
	public QCharacter widbol00;
	@DataDef(length = 30)
	public QCharacter wfdbol00;
	@DataDef(length = 30)
	public QCharacter widfat00;
	@DataDef(length = 30)
	public QCharacter wfdfat00;
	@DataDef(length = 30)
	public QCharacter widoaq00;
	@DataDef(length = 30)
	public QCharacter wfdoaq00;
	@DataDef(length = 30)
	public QCharacter widtdo00;
	@DataDef(length = 30)
	public QCharacter wfdtdo00;
	@DataDef(length = 30)
	public QCharacter witrig00;
	@DataDef(length = 30)
	public QCharacter wftrig00;
	/**
	 * Fields without the 00 suffix are read and rewritten by ctf3 straight from this buffer; the
	 * 00 fields are copied to and from the work area only around the £UIA exchange in gef3.
	 */
	@DataDef(length = 30)
	public QCharacter wiattr;
	@DataDef(length = 30)
	public QCharacter wfattr;
	@DataDef(length = 30)
	public QCharacter wicomm;
	@DataDef(length = 30)
	public QCharacter wfcomm;
	@DataDef(length = 30)
	public QCharacter wicric;
	@DataDef(length = 30)
	public QCharacter wfcric;
	@DataDef(length = 30)
	public QCharacter wilive;
	@DataDef(length = 30)
	public QCharacter wflive;
	@DataDef(length = 30)
	public QCharacter winbol;
	@DataDef(length = 30)
	public QCharacter wfnbol;
	@DataDef(length = 30)
	public QCharacter winfat;
	@DataDef(length = 30)
	public QCharacter wfnfat;
	@DataDef(length = 30)
	public QCharacter wistat;
	@DataDef(length = 30)
	public QCharacter wfstat;
	@DataDef(length = 30)
	public QCharacter wivalu;
	@DataDef(length = 30)
	public QCharacter wfvalu;
	@DataDef(length = 15)
	public QCharacter w$diof00;
	@DataDef(length = 30)
	public QCharacter w£diof;
	@DataDef(length = 1)
	public QCharacter w$sol000;
	/**
	 * Copy of v51$ds.t$v51d, carried through the exchange and copied back after it.
	 */
	@DataDef(length = 3)
	public QCharacter t$v51d00;
	@DataDef(length = 10)
	public QCharacter £oavop00;
	@DataDef(length = 76)
	public QCharacter w$mesv00;
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
