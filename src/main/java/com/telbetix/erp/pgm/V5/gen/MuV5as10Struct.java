/*
 * Each field is a fixed-length character field placed right after the one before it, in
 * declaration order. A field's starting byte is therefore the sum of the lengths declared above
 * it. Changing any length, or inserting, removing or reordering a field, moves every field below
 * it. Code that copies by position must be changed with it.
 */
package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * V5AS10's view of the screen values that £MDV keeps (£mdvto): the choices of its three formats (options, the
 * statistic's attribute, period, scenario, templates, headings and the from/to selections).
 * Its fields are those the program copies, with the lengths of what it moves into and out of them
 * (its u$ work fields, £DEC, £G66, £PRZ, £RITES, £PCT), one after another.
 */
public class MuV5as10Struct extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * This field starts the layout at byte 1. w$agoo follows at byte 2, w$area at bytes 3–5 and
	 * w$attr at bytes 6–20 (1 + 1 + 3 bytes before it).
	 */
	@DataDef(length = 1)
	public QCharacter w$agco;
	@DataDef(length = 1)
	public QCharacter w$agoo;
	@DataDef(length = 3)
	public QCharacter w$area;
	@DataDef(length = 15)
	public QCharacter w$attr;
	@DataDef(length = 1)
	public QCharacter w$boat;
	@DataDef(length = 1)
	public QCharacter w$bobo;
	@DataDef(length = 1)
	public QCharacter w$boco;
	@DataDef(length = 1)
	public QCharacter w$bofa;
	@DataDef(length = 15)
	public QCharacter w$diof;
	@DataDef(length = 1)
	public QCharacter w$form;
	@DataDef(length = 10)
	public QCharacter w$geom;
	@DataDef(length = 1)
	public QCharacter w$inis;
	/**
	 * This field takes bytes 52–81 and w$lic2 takes bytes 82–111. The offsets are traced from the
	 * 51 bytes declared above, ending with w$inis at byte 51.
	 */
	@DataDef(length = 30)
	public QCharacter w$lic1;
	@DataDef(length = 30)
	public QCharacter w$lic2;
	@DataDef(length = 1)
	public QCharacter w$ncre;
	@DataDef(length = 1)
	public QCharacter w$ordi;
	@DataDef(length = 15)
	public QCharacter w$peri;
	@DataDef(length = 10)
	public QCharacter w$perr;
	@DataDef(length = 1)
	public QCharacter w$rept;
	@DataDef(length = 1)
	public QCharacter w$ripe;
	@DataDef(length = 1)
	public QCharacter w$scco;
	@DataDef(length = 10)
	public QCharacter w$scen;
	@DataDef(length = 3)
	public QCharacter w$sin1;
	@DataDef(length = 3)
	public QCharacter w$sin2;
	@DataDef(length = 1)
	public QCharacter w$sol0;
	@DataDef(length = 15)
	public QCharacter w$stsc;
	@DataDef(length = 15)
	public QCharacter w$tcoo;
	@DataDef(length = 3)
	public QCharacter w$tem1;
	@DataDef(length = 15)
	public QCharacter w$tema;
	@DataDef(length = 1)
	public QCharacter w$terz;
	/**
	 * This field takes bytes 208–237 and w$tic2 takes bytes 238–267. The single-byte fields
	 * w$tipq, w$vame, w$vato and w$vend then fill bytes 268–271.
	 */
	@DataDef(length = 30)
	public QCharacter w$tic1;
	@DataDef(length = 30)
	public QCharacter w$tic2;
	@DataDef(length = 1)
	public QCharacter w$tipq;
	@DataDef(length = 1)
	public QCharacter w$vame;
	@DataDef(length = 1)
	public QCharacter w$vato;
	@DataDef(length = 1)
	public QCharacter w$vend;
	/**
	 * Eighteen 30-character fields start here and run through wftrig. They take 540 bytes, from
	 * byte 272 to byte 811.
	 */
	@DataDef(length = 30)
	public QCharacter wicdmg;
	@DataDef(length = 30)
	public QCharacter wfcdmg;
	@DataDef(length = 30)
	public QCharacter wicdog;
	@DataDef(length = 30)
	public QCharacter wfcdog;
	@DataDef(length = 30)
	public QCharacter wicodf;
	@DataDef(length = 30)
	public QCharacter wfcodf;
	@DataDef(length = 30)
	public QCharacter wicont;
	@DataDef(length = 30)
	public QCharacter wfcont;
	@DataDef(length = 30)
	public QCharacter widbol;
	@DataDef(length = 30)
	public QCharacter wfdbol;
	@DataDef(length = 30)
	public QCharacter widfat;
	@DataDef(length = 30)
	public QCharacter wfdfat;
	@DataDef(length = 30)
	public QCharacter widoaq;
	@DataDef(length = 30)
	public QCharacter wfdoaq;
	@DataDef(length = 30)
	public QCharacter widtdo;
	@DataDef(length = 30)
	public QCharacter wfdtdo;
	@DataDef(length = 30)
	public QCharacter witrig;
	@DataDef(length = 30)
	public QCharacter wftrig;
	@DataDef(length = 1)
	public QCharacter wçattr;
	/**
	 * This is the last field, taking bytes 813–820 after wçattr at byte 812. The whole layout is
	 * therefore 820 bytes long.
	 */
	@DataDef(length = 8)
	public QCharacter wçpara;
}
