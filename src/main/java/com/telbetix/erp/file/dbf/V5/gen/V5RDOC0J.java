/*
 * Adds thirteen fields taken from V5TDOC0F to the inherited V5RDOC0F fields. The @JoinFile on list
 * pairs rçtdoc with tçtdoc and rçndoc with tçndoc, and each pair is declared with equal lengths, 3
 * and 10 characters.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.JoinFile;

/** Join logical file V5RDOC0J: V5RDOC0F joined to V5TDOC0F, with the fields it takes from V5TDOC0F. */
@JoinFile(value = V5TDOC0F.class, on = { "rçtdoc", "tçtdoc", "rçndoc", "tçndoc" })
public class V5RDOC0J extends V5RDOC0F {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter tçtdoc;
	@DataDef(length = 10)
	public QCharacter tçndoc;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtdo;
	// Same length as rçlive in V5RDOC0F, as tçstat is to rçstat and tçcdcl to rçcdcl; a joined
	// record holds both, told apart by the rç and tç prefixes.
	@DataDef(length = 1)
	public QCharacter tçlive;
	@DataDef(length = 2)
	public QCharacter tçstat;
	@DataDef(length = 3)
	public QCharacter tçtcdc;
	@DataDef(length = 15)
	public QCharacter tçcdcl;
	@DataDef(length = 3)
	public QCharacter tçtcdf;
	@DataDef(length = 15)
	public QCharacter tçcodf;
	@DataDef(length = 20)
	public QCharacter tçnbol;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdbol;
	@DataDef(length = 4)
	public QCharacter tçvalu;
	@DataDef(length = 1)
	public QCharacter tçfl19;
}
