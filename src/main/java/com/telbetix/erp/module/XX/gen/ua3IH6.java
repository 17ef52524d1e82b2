package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.CQ.gen.CQRADS1L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IH6: the interface to the notes and news (CQRADS0F, by type and number: CQRADS1L, method 1L
 * or blank). The key is the type £ih6i_pa and number £ih6i_cd, its first £ih6i_nk fields (0: both):
 * CHA reads the note of the key, SL and SG position before and after it, RE and RPE read the next
 * and previous of the key, RD and RP the next and previous. The note read goes to the program's
 * record of the file; its type, number and description come back in £ih6o_pa, £ih6o_cd and
 * £ih6o_de, and in £ih6i_pa, £ih6i_cd, so that the next read goes on from it. None: £ih6o_35 and
 * 35 on, message BAS0007 of MSGBA; a function or method it does not know: £ih6o_36 and 36 on too,
 * BAS0009.
 */
public class ua3IH6 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "CQRADS1L", userOpen = true)
	private QKSDataSet<CQRADS1L> notes;

	private QIndicator missing;

	public static class IH6DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £ih6i_fu;
		@DataDef(length = 10)
		public QCharacter £ih6i_me;
		@DataDef(length = 3)
		public QCharacter £ih6i_pa;
		@DataDef(length = 10)
		public QCharacter £ih6i_cd;
		@DataDef(precision = 1)
		public QDecimal £ih6i_nk;
	}

	public static class IH6DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter £ih6o_pa;
		@DataDef(length = 10)
		public QCharacter £ih6o_cd;
		@DataDef(length = 35)
		public QCharacter £ih6o_de;
		@DataDef(length = 7)
		public QCharacter £ih6o_ms;
		@DataDef(length = 10)
		public QCharacter £ih6o_fi;
		@DataDef(length = 1)
		public QCharacter £ih6o_35;
		@DataDef(length = 1)
		public QCharacter £ih6o_36;
	}

	public IH6DI £ih6di;
	public IH6DO £ih6do;

	public void £ih6() {
		£ih6do.clear();
		if (!notes.isOpen())
			notes.open();
		String function = £ih6di.£ih6i_fu.s().trim(), method = £ih6di.£ih6i_me.s().trim();
		int count = £ih6di.£ih6i_nk.i() == 1 ? 1 : 2;
		QBufferedData[] key = count == 1 ? new QBufferedData[] { £ih6di.£ih6i_pa } : new QBufferedData[] { £ih6di.£ih6i_pa, £ih6di.£ih6i_cd };
		Boolean found = null;
		if (method.isEmpty() || method.equals("1L"))
			switch (function) {
			case "CHA":
				notes.chain(key, missing);
				found = !missing.b();
				break;
			case "SL":
				notes.setll(key);
				found = true;
				break;
			case "SG":
				notes.setgt(key);
				found = true;
				break;
			case "RE":
				notes.reade(key);
				found = !notes.eof().b();
				break;
			case "RPE":
				notes.readpe(key);
				found = !notes.eof().b();
				break;
			case "RD":
				notes.read();
				found = !notes.eof().b();
				break;
			case "RP":
				notes.readp();
				found = !notes.eof().b();
				break;
			default:
				break;
			}
		if (found != null && found && !function.matches("SL|SG")) {
			CQRADS1L note = notes.get();
			ProgramRecords.give(ProgramRecords.program(qRPJ), note);
			£ih6do.£ih6o_pa.eval(note.sçtrds);
			£ih6do.£ih6o_cd.eval(note.sçcrds);
			£ih6do.£ih6o_de.eval(note.sçdrds);
			£ih6di.£ih6i_pa.eval(note.sçtrds);
			£ih6di.£ih6i_cd.eval(note.sçcrds);
		}
		boolean none = found == null || !found;
		if (none) {
			£ih6do.£ih6o_ms.eval(found == null ? "BAS0009" : "BAS0007");
			£ih6do.£ih6o_fi.eval("MSGBA");
		}
		£ih6do.£ih6o_35.eval(none ? "1" : "0");
		£ih6do.£ih6o_36.eval(found == null ? "1" : "0");
		qRPJ.qIN.get(35).eval(none);
		qRPJ.qIN.get(36).eval(found == null);
	}
}
