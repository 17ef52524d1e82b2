package com.telbetix.erp.file.dbf.Bua3.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file Bua3NTFC4L over the physical file Bua3NTFC0F: the same record, in the order of its key.
 */
@RecordKey({ "nfazie", "nflive", "nftipo", "nfpara", "nfcodi", "nftpnf" })
public class Bua3NTFC4L extends Bua3NTFC0F {

	// Six-part key: a read on nfazie and nflive alone reaches one contiguous range of records.
	private static final long serialVersionUID = 1L;
}
