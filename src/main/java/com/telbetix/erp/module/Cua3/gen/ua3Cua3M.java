package com.telbetix.erp.module.Cua3.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3MODI0L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The C£M module: the value that the relation models (C£MODI) give an object (type £c£mi_to,
 * code £c£mi_ko) for a subject (type £c£mi_tg, code £c£mi_kg). £c£m returns it in £c£mo_em with
 * its description £c£mo_ed; when the subject has no model for the object the value entered
 * (£c£mi_em) stays. A value entered that the models do not allow sets indicator 35 with the
 * message £c£mo_ms.
 */
public class ua3Cua3M {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "Cua3MODI0L", userOpen = true)
	protected QKSDataSet<Cua3MODI0L> c£modi;

	public ua3CMDI £c£mdi;
	public ua3CMDO £c£mdo;

	public static class ua3CMDI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £c£mi_tg;
		@DataDef(length = 15)
		public QCharacter £c£mi_kg;
		@DataDef(length = 15)
		public QCharacter £c£mi_to;
		@DataDef(length = 15)
		public QCharacter £c£mi_ko;
		@DataDef(length = 25)
		public QCharacter £c£mi_em;
		@DataDef(length = 1)
		public QCharacter £c£mi_mr;
		/** Up to three dates with their formats. */
		@DataDef(precision = 8)
		public QDecimal £c£mi_d1n;
		@DataDef(length = 1)
		public QCharacter £c£mi_f1n;
		@DataDef(precision = 8)
		public QDecimal £c£mi_d2n;
		@DataDef(length = 1)
		public QCharacter £c£mi_f2n;
		@DataDef(precision = 8)
		public QDecimal £c£mi_d3n;
		@DataDef(length = 1)
		public QCharacter £c£mi_f3n;
	}

	public static class ua3CMDO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 25)
		public QCharacter £c£mo_em;
		@DataDef(length = 35)
		public QCharacter £c£mo_ed;
		@DataDef(length = 7)
		public QCharacter £c£mo_ms;
	}

	public void £c£m() {
		if (!c£modi.isOpen())
			c£modi.open();
		£c£mdo.clear();
		// Starts as the value entered, so that value stays when the subject has no model for the
		// object.
		£c£mdo.£c£mo_em.eval(£c£mdi.£c£mi_em);
		// A blank entry is always allowed.
		boolean modelled = false, allowed = £c£mdi.£c£mi_em.eq(" ");
		c£modi.setll(Specials.LOVAL);
		while (true) {
			c£modi.read();
			if (c£modi.eof().b())
				break;
			Cua3MODI0L r = c£modi.get();
			// All four keys must match exactly; blanks are not wildcards here.
			if (!r.m3tsog.eq(£c£mdi.£c£mi_tg) || !r.m3sogg.eq(£c£mdi.£c£mi_kg) || !r.m3togg.eq(£c£mdi.£c£mi_to)
					|| !r.m3ogge.eq(£c£mdi.£c£mi_ko))
				continue;
			// The first matching model supplies the value. A later model equal to the entry
			// replaces it, so an allowed entry keeps its own description.
			if (!modelled || r.m3vogg.eq(£c£mdi.£c£mi_em)) {
				£c£mdo.£c£mo_em.eval(r.m3vogg);
				£c£mdo.£c£mo_ed.eval(r.m3dogg);
			}
			modelled = true;
			allowed |= r.m3vogg.eq(£c£mdi.£c£mi_em);
		}
		// An error only when models exist and none of them equals the entry.
		boolean error = modelled && !allowed;
		if (error)
			£c£mdo.£c£mo_ms.movel("CPF9801", true);
		qRPJ.qIN.get(35).eval(error);
	}
}
