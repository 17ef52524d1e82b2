package com.telbetix.erp.module.Cua3.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ALIA0L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The C£AL module: the aliases (C£ALIA) of pairs of objects. When object 2 (£c£ao2) is given,
 * £c£al finds the alias (£c£aal) that context £c£aco gives object 1 (type £c£at1, code £c£ao1)
 * with object 2 (type £c£at2, code £c£ao2, sub-code £c£as2); otherwise it finds the objects of
 * alias £c£aal. Blank types, context or object 1 match any. Indicator 35 is on when there is
 * none.
 */
public class ua3Cua3AL {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "Cua3ALIA0L", userOpen = true)
	protected QKSDataSet<Cua3ALIA0L> c£alia;

	@DataDef(length = 10)
	public QCharacter £c£afu;
	@DataDef(length = 10)
	public QCharacter £c£ame;
	@DataDef(length = 10)
	public QCharacter £c£aco;
	@DataDef(length = 12)
	public QCharacter £c£at1;
	@DataDef(length = 15)
	public QCharacter £c£ao1;
	@DataDef(length = 12)
	public QCharacter £c£at2;
	@DataDef(length = 15)
	public QCharacter £c£ao2;
	@DataDef(length = 30)
	public QCharacter £c£as2;
	@DataDef(length = 30)
	public QCharacter £c£aal;

	public void £c£al() {
		if (!c£alia.isOpen())
			c£alia.open();
		// A blank object 2 turns the search round: from the alias to its objects instead of from
		// the objects to their alias.
		boolean byObjects = !£c£ao2.eq(" ");
		boolean found = false;
		c£alia.setll(Specials.LOVAL);
		// The file is read from its start in key order, and the loop stops at the first record
		// that matches, so that record wins over later ones.
		while (!found) {
			c£alia.read();
			if (c£alia.eof().b())
				break;
			Cua3ALIA0L r = c£alia.get();
			// A blank context or type in the input matches any record.
			if (!matches(£c£aco, r.e$cont) || !matches(£c£at1, r.e$tip1) || !matches(£c£at2, r.e$tip2))
				continue;
			if (byObjects) {
				// Object 2 and its sub-code must match exactly; only object 1 may be left blank.
				found = matches(£c£ao1, r.e$cod1) && r.e$cod2.eq(£c£ao2) && r.e$scd2.eq(£c£as2);
				if (found)
					£c£aal.eval(r.e$alia);
			} else {
				// Only the alias is compared here. The objects of the record found replace the
				// inputs, blank ones included.
				found = r.e$alia.eq(£c£aal);
				if (found) {
					£c£at1.eval(r.e$tip1);
					£c£ao1.eval(r.e$cod1);
					£c£at2.eval(r.e$tip2);
					£c£ao2.eval(r.e$cod2);
					£c£as2.eval(r.e$scd2);
				}
			}
		}
		qRPJ.qIN.get(35).eval(!found);
	}

	private static boolean matches(QCharacter wanted, QCharacter value) {
		return wanted.eq(" ") || value.eq(wanted);
	}
}
