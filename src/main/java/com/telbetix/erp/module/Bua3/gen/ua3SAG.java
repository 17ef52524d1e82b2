/*
 * £SAG: the statuses of an object type (£sagtp: PR, DM, E1…) and the changes between them. The
 * statuses are elements of the tables file, set "SA" and the type: the element is the status, the
 * description its description, the free data its level (positions 1-2) then the statuses it may
 * go to (two characters each, from position 3; none listed: any). Action (£sagaz) 05 checks the
 * status £sags2 reached from £sags1 and gives its description £sagds and level £sagli (£sagou the
 * status); 06 gives in £sagou the first status of the level £sags2. 35 on and message £sagrc:
 * a status that is not there (BAS0005) or a change that is not allowed (BAS0006).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3SAG {

	/** The user's authorisation on a status, as the callers exchange it with £FUN. */
	public static class SAGFUN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter u$uten;
		@DataDef(length = 2)
		public QCharacter u$ssst;
		@DataDef(length = 1)
		public QCharacter u$auto;
		@DataDef(length = 2)
		public QCharacter u$stpa;
		@DataDef(length = 2)
		public QCharacter u$ssaz;
	}

	/** Two statuses, as the callers exchange them with £FUN. */
	public static class SAGFUN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter u$sta1;
		@DataDef(length = 2)
		public QCharacter u$sta2;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 2)
	public QCharacter £sagaz;
	@DataDef(length = 2)
	public QCharacter £sagtp;
	@DataDef(length = 2)
	public QCharacter £sags1;
	@DataDef(length = 2)
	public QCharacter £sags2;
	/** The status's group, kept by the caller. */
	@DataDef(length = 10)
	public QCharacter £saggr;
	@DataDef(length = 2)
	public QCharacter £sagou;
	@DataDef(length = 30)
	public QCharacter £sagds;
	@DataDef(length = 2)
	public QCharacter £sagli;
	@DataDef(length = 7)
	public QCharacter £sagrc;
	public SAGFUN2 u$fun2;
	public SAGFUN3 u$fun3;

	public void £sag() {
		if (!tables.isOpen())
			tables.open();
		£sagrc.clear();
		// The set key is "SA", the type cut or padded to two characters, then a blank, which fills
		// the set's five characters: type PR gives "SAPR ".
		QCharacter set = QCharacter.of(String.format("SA%-2.2s ", £sagtp.s()));
		boolean ok;
		// Action 06 reads the statuses in key order and keeps the first whose level (free data
		// positions 1-2) equals £sags2.
		if (£sagaz.eq("06")) {
			ok = false;
			tables.setll(new QCharacter[] { set });
			while (!ok) {
				tables.reade(new QCharacter[] { set });
				if (tables.eof().b())
					break;
				TABEL01L r = tables.get();
				if (r.ttlibe.qSubst(1, 2).eq(£sags2)) {
					£sagou.eval(r.ttelem);
					£sagds.eval(r.ttdesc);
					£sagli.eval(r.ttlibe.qSubst(1, 2));
					ok = true;
				}
			}
			if (!ok)
				£sagrc.eval("BAS0005");
		} else {
			TABEL01L to = status(set, £sags2);
			ok = to != null;
			if (!ok)
				£sagrc.eval("BAS0005");
			else {
				£sagou.eval(to.ttelem);
				£sagds.eval(to.ttdesc);
				£sagli.eval(to.ttlibe.qSubst(1, 2));
				// A blank starting status, or one equal to the target, needs no check on the
				// change.
				if (!£sags1.trimR().isEmpty() && !£sags1.eq(£sags2)) {
					TABEL01L from = status(set, £sags1);
					// A starting status that is not in the table gives an empty list, so any
					// change from it is allowed.
					String next = from == null ? "" : from.ttlibe.s().substring(2);
					boolean listed = next.trim().isEmpty();
					// The statuses that may follow are pairs from position 3: free data "10AABB"
					// give level 10 and allow AA or BB.
					for (int i = 0; i + 2 <= next.length() && !listed; i += 2)
						listed = next.substring(i, i + 2).equals(£sags2.s());
					// When the change is refused, the target's status, description and level are
					// still returned.
					if (!listed) {
						ok = false;
						£sagrc.eval("BAS0006");
					}
				}
			}
		}
		qRPJ.qIN.get(35).eval(!ok);
	}

	private TABEL01L status(QCharacter set, QCharacter status) {
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		tables.chain(new QCharacter[] { set, status }, none);
		return none.b() ? null : tables.get();
	}
}
