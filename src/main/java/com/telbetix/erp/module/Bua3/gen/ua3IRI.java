/*
 * £IRI: reads a resource (type £iritr, code £iricd) of the resources file BRRISO0F (through
 * BRRISO2L, by type) into its record brriso. 35 on: no such resource (the record blank).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

import com.telbetix.erp.file.dbf.BR.gen.BRRISO2L;

import org.telbetix.sys.il.data.*;
import com.telbetix.erp.file.dbf.BR.gen.BRRISO0F;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IRI {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Opened by £iri on its first call and left open for later calls.
	 */
	@FileDef(name = "BRRISO2L", userOpen = true)
	private QKSDataSet<BRRISO2L> resources;


	@DataDef(length = 30)
	public QCharacter £iricd;
	@DataDef(length = 30)
	public QCharacter £iritr;
	/**
	 * Takes the matching resource, or is cleared when none matches.
	 */
	@DataDef(initialized = true)
	public BRRISO0F brriso;
	@DataDef(length = 10)
	public QCharacter £irifu;
	@DataDef(length = 10)
	public QCharacter £irime;
	@DataDef(length = 10)
	public QCharacter £iriam;
	@DataDef(length = 30)
	public QCharacter £irico;
	@DataDef(length = 30)
	public QCharacter £irink;
	@DataDef(length = 30)
	public QCharacter £irinr;
	@DataDef(length = 30)
	public QCharacter £irids;
	@DataDef(length = 30)
	public QCharacter £iride;
	@DataDef(length = 30)
	public QCharacter £iriro;
	@DataDef(length = 7)
	public QCharacter £irims;
	@DataDef(length = 10)
	public QCharacter £irifi;
	@DataDef(length = 2)
	public QCharacter £iricm;
	public QIndicator £iri35;
	public QIndicator £iri36;

	public void £iri() {
		if (!resources.isOpen())
			resources.open();
		QCharacter[] type = { £iritr };
		// setll places the file before the first record whose key is the type; reade then reads
		// only records with that same key, so the loop checks each resource of the type in key
		// order until its code equals £iricd, and end of file leaves found false.
		resources.setll(type);
		boolean found = false;
		while (!found) {
			resources.reade(type);
			if (resources.eof().b())
				break;
			found = resources.get().cçriso.eq(£iricd);
		}
		// Clearing on a miss keeps a resource read by an earlier call from staying in the record.
		if (found)
			brriso.eval(resources.get());
		else
			brriso.clear();
		qRPJ.qIN.get(35).eval(!found);
	}
}
