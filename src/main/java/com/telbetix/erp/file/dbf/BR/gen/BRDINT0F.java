/*
 * Holds one record of BRDINT0F. BRDINT0L keys it on dçidoj, while the keys of BRDINT2L and
 * BRDINT4L both begin with dçazie then dçfl01, so those two orders group records by the same
 * leading pair before they diverge.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRDINT0F: the fields its callers use.
 */
public class BRDINT0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter dçtdic;

	@DataDef(length = 5)
	public QCharacter dçciva;

	/**
	 * dçdsos, dçdtcf, dçdtci, dçddin and dçdpro are all packed 8-digit whole numbers, at most
	 * 99999999.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal dçdsos;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal dçdtcf;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal dçdtci;

	@DataDef(length = 2)
	public QCharacter dçazie;

	@DataDef(length = 1)
	public QCharacter dçfl01;

	@DataDef(length = 15)
	public QCharacter dçcpai;

	@DataDef(length = 15)
	public QCharacter dçanri;

	@DataDef(length = 1)
	public QCharacter dçfl02;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal dçddin;

	/**
	 * Ends the BRDINT2L key, and is the only decimal in any of the three keys.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal dçdpro;

	@DataDef(length = 10)
	public QCharacter dçidoj;

	@DataDef(length = 3)
	public QCharacter dçtpcn;

	@DataDef(length = 15)
	public QCharacter dçsogg;
}
