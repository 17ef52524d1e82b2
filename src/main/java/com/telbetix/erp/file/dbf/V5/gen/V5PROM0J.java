package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.JoinFile;
import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Join logical file V5PROM0J: V5PROM0F joined to V5PROV0F, with the fields it takes from V5PROV0F. */
@RecordKey({"pçtipo", "pçpara", "pçcodi"})
@JoinFile(value = V5PROV0F.class, on = { "pmprov", "pçidoj" })
public class V5PROM0J extends V5PROM0F {

	private static final long serialVersionUID = 1L;

	// Joined from V5PROV0F on pmprov matching pçidoj; keep this 2-character length and those of
	// pçpara and pçcodi in step with that file.
	@DataDef(length = 2)
	public QCharacter pçtipo;
	@DataDef(length = 10)
	public QCharacter pçpara;
	@DataDef(length = 15)
	public QCharacter pçcodi;
}
