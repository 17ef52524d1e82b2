package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5DO01P's second area of its saved selection (£mdvt3, 300 long): the from/to bounds of the document
 * selection that its own fields (over £mdvto) do not hold (dates, users, agents 3-4, contract, trip, accounting reference,
 * confirmation customer, sub-reason), flag 19's four values and the criteria code of the free query (w$c£it at 295,
 * as V5DO05P's and V5PR01P's). B£MDV5, B£MDV6 and B£MDV9 keep and give back the 300 bytes as they are, so the layout
 * is the program's own: its fields back to back, with the lengths of the screen buffer and of what the program
 * moves into and out of them ($PADO1-4, £PRZ).
 */
public class ua3MDVT3 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Positions are 1-based byte offsets into the 300-byte area, and each field starts where the
	 * previous one ends, e.g. wfdbol at 9 = 1 + 8. Changing a length shifts every later field and
	 * misreads selections already saved.
	 */
	@DataDef(length = 8)
	@Overlay(position = 1)
	public QCharacter widbol;
	@DataDef(length = 8)
	@Overlay(position = 9)
	public QCharacter wfdbol;
	@DataDef(length = 8)
	@Overlay(position = 17)
	public QCharacter widfat;
	@DataDef(length = 8)
	@Overlay(position = 25)
	public QCharacter wfdfat;
	@DataDef(length = 8)
	@Overlay(position = 33)
	public QCharacter widtdo;
	@DataDef(length = 8)
	@Overlay(position = 41)
	public QCharacter wfdtdo;
	@DataDef(length = 8)
	@Overlay(position = 49)
	public QCharacter widtri;
	@DataDef(length = 8)
	@Overlay(position = 57)
	public QCharacter wfdtri;
	@DataDef(length = 10)
	@Overlay(position = 65)
	public QCharacter wiusag;
	@DataDef(length = 10)
	@Overlay(position = 75)
	public QCharacter wfusag;
	@DataDef(length = 8)
	@Overlay(position = 85)
	public QCharacter widtco;
	@DataDef(length = 8)
	@Overlay(position = 93)
	public QCharacter wfdtco;
	/**
	 * The agent bounds are 3 bytes each, so wiage3 starts at 101 = 93 + 8, right after wfdtco.
	 */
	@DataDef(length = 3)
	@Overlay(position = 101)
	public QCharacter wiage3;
	@DataDef(length = 3)
	@Overlay(position = 104)
	public QCharacter wfage3;
	@DataDef(length = 3)
	@Overlay(position = 107)
	public QCharacter wiage4;
	@DataDef(length = 3)
	@Overlay(position = 110)
	public QCharacter wfage4;
	@DataDef(length = 15)
	@Overlay(position = 113)
	public QCharacter wincon;
	@DataDef(length = 15)
	@Overlay(position = 128)
	public QCharacter wfncon;
	@DataDef(length = 15)
	@Overlay(position = 143)
	public QCharacter wicdvg;
	@DataDef(length = 15)
	@Overlay(position = 158)
	public QCharacter wfcdvg;
	@DataDef(length = 10)
	@Overlay(position = 173)
	public QCharacter winrfc;
	@DataDef(length = 10)
	@Overlay(position = 183)
	public QCharacter wfnrfc;
	@DataDef(length = 8)
	@Overlay(position = 193)
	public QCharacter widrfc;
	@DataDef(length = 8)
	@Overlay(position = 201)
	public QCharacter wfdrfc;
	@DataDef(length = 10)
	@Overlay(position = 209)
	public QCharacter wicdcc;
	@DataDef(length = 10)
	@Overlay(position = 219)
	public QCharacter wfcdcc;
	@DataDef(length = 4)
	@Overlay(position = 229)
	public QCharacter wiscau;
	@DataDef(length = 4)
	@Overlay(position = 233)
	public QCharacter wfscau;
	/**
	 * Flag 19's four values take one byte each, at 237 to 240.
	 */
	@DataDef(length = 1)
	@Overlay(position = 237)
	public QCharacter w$f19a;
	@DataDef(length = 1)
	@Overlay(position = 238)
	public QCharacter w$f19b;
	@DataDef(length = 1)
	@Overlay(position = 239)
	public QCharacter w$f19c;
	@DataDef(length = 1)
	@Overlay(position = 240)
	public QCharacter w$f19d;
	/**
	 * Starts at 295 and runs 6 bytes to 300, the end of the area. Bytes 241-294 belong to no field
	 * here, but they are kept and given back with the rest.
	 */
	@DataDef(length = 6)
	@Overlay(position = 295)
	public QCharacter w$c£it;
}
