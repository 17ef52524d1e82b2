/*
 * Holds one V5BATC0F record, including the 2000-character w5reco, the longest single field among
 * these formats. Three logical files extend it. V5BATC0L keys on w5lott and then w5solo, while
 * V5BATC1L and V5BATC2L both key on w5idoj alone.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5BATC0F. */
public class V5BATC0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter w5lott;
	@DataDef(length = 15)
	public QCharacter w5idoj;
	@DataDef(length = 1)
	public QCharacter w5fl01;
	/**
	 * Six digits and no fraction, up to 999,999. As the second key of V5BATC0L, it orders records
	 * within one w5lott.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal w5solo;
	@DataDef(length = 2)
	public QCharacter w5trec;
	@DataDef(length = 2000)
	public QCharacter w5reco;
	@DataDef(length = 3)
	public QCharacter w5cord;
	@DataDef(length = 15)
	public QCharacter w5imoj;
	@DataDef(length = 1)
	public QCharacter w5fl02;
	@DataDef(length = 1)
	public QCharacter w5fl03;
	@DataDef(length = 1)
	public QCharacter w5fl04;
	/**
	 * Eight digits and no fraction, paired with the six-digit w5orin and the ten-character w5usin.
	 * w5dtag, w5orag and w5usag repeat the same sizes.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal w5dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal w5orin;
	@DataDef(length = 10)
	public QCharacter w5usin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal w5dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal w5orag;
	@DataDef(length = 10)
	public QCharacter w5usag;
	@DataDef(length = 10)
	public QCharacter w5term;
	@DataDef(length = 10)
	public QCharacter w5njob;
	@DataDef(length = 7)
	public QCharacter w5cdms;
	@DataDef(length = 10)
	public QCharacter w5fims;
	@DataDef(length = 35)
	public QCharacter w5vams;
}
