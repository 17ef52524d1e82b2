/*
 * Lays out the twelve character fields of one record with their DataDef lengths on top of
 * QRecordWrapper; Bua3NTFC4L extends it and orders records by six of these fields.
 */
package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Bua3NTFC0F: the fields its callers use.
 */
public class Bua3NTFC0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter nftprc;

	/**
	 * First of the six key fields of Bua3NTFC4L, followed there by nflive, nftipo, nfpara, nfcodi
	 * and nftpnf.
	 */
	@DataDef(length = 2)
	public QCharacter nfazie;

	@DataDef(length = 1)
	public QCharacter nflive;

	@DataDef(length = 2)
	public QCharacter nftipo;

	@DataDef(length = 10)
	public QCharacter nfpara;

	@DataDef(length = 15)
	public QCharacter nfcodi;

	@DataDef(length = 15)
	public QCharacter nftpma;

	@DataDef(length = 15)
	public QCharacter nfcdma;

	@DataDef(length = 15)
	public QCharacter nftpnf;

	@DataDef(length = 10)
	public QCharacter nfidoj;

	@DataDef(length = 35)
	public QCharacter nfdesc;

	@DataDef(length = 15)
	public QCharacter nftotn;
}
