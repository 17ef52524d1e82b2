/*
 * Maps the D5COSO0F record: seven text key fields, then packed components placed by explicit
 * @Overlay positions, then packed and text fields without positions. Each component's byte offset
 * is fixed by its own annotation rather than by the field declared before it.
 */
package com.telbetix.erp.file.dbf.D5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * Record format of the database file D5COSO0F. The keys first; from byte 88 the components
 * d$c001...d$c099, 11 bytes each (packed 21,6), where V5V5R0 lays its views (dçprov at 99 is d$c002,
 * dçenaz at 341 d$c024, dçtipe at 1166 d$c099); then who wrote the record and when.
 */
public class D5COSO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * The seven key fields take 6+12+15+3+15+15+15 = 81 bytes together.
	 */
	@DataDef(length = 6)
	public QCharacter d$dtva;
	@DataDef(length = 12)
	public QCharacter d$tipa;
	@DataDef(length = 15)
	public QCharacter d$codi;
	@DataDef(length = 3)
	public QCharacter d$trot;
	@DataDef(length = 15)
	public QCharacter d$cod1;
	@DataDef(length = 15)
	public QCharacter d$cod2;
	@DataDef(length = 15)
	public QCharacter d$cod3;
	/**
	 * Each component is packed 21,6: fifteen integer and six decimal digits in eleven bytes (21
	 * over 2, plus one), which is why the positions step by 11.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 88)
	public QDecimal d$c001;
	/**
	 * Component n sits at 88 + 11×(n−1); for d$c002 that is 88 + 11 = 99, the position given here.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 99)
	public QDecimal d$c002;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 110)
	public QDecimal d$c003;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 121)
	public QDecimal d$c004;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 132)
	public QDecimal d$c005;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 143)
	public QDecimal d$c006;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 154)
	public QDecimal d$c007;
	/**
	 * The positions jump where the component numbers jump: d$c011 is at 88 + 11×10 = 198, which is
	 * 44 bytes (four steps of 11) past d$c007 at 154.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 198)
	public QDecimal d$c011;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 209)
	public QDecimal d$c012;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 220)
	public QDecimal d$c013;
	/**
	 * d$c024 = 88 + 11×23 = 341.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 341)
	public QDecimal d$c024;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 352)
	public QDecimal d$c025;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 363)
	public QDecimal d$c026;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 374)
	public QDecimal d$c027;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 396)
	public QDecimal d$c029;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 528)
	public QDecimal d$c041;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 539)
	public QDecimal d$c042;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 572)
	public QDecimal d$c045;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 616)
	public QDecimal d$c049;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 759)
	public QDecimal d$c062;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 792)
	public QDecimal d$c065;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 836)
	public QDecimal d$c069;
	/**
	 * d$c091 = 88 + 11×90 = 1078; from here to d$c099 the components are consecutive, each eleven
	 * bytes after the one before.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1078)
	public QDecimal d$c091;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1089)
	public QDecimal d$c092;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1100)
	public QDecimal d$c093;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1111)
	public QDecimal d$c094;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1122)
	public QDecimal d$c095;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1133)
	public QDecimal d$c096;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1144)
	public QDecimal d$c097;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1155)
	public QDecimal d$c098;
	/**
	 * d$c099 = 88 + 11×98 = 1166, the highest position in the record's annotations.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1166)
	public QDecimal d$c099;
	/**
	 * d$dtag and d$dtin are packed 8,0 in five bytes, d$orag and d$orin are packed 6,0 in four,
	 * and the other fields here are ten characters each.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d$dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal d$orag;
	@DataDef(length = 10)
	public QCharacter d$usag;
	@DataDef(length = 10)
	public QCharacter d$prag;
	@DataDef(length = 10)
	public QCharacter d$prin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d$dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal d$orin;
	@DataDef(length = 10)
	public QCharacter d$usin;
}
