package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRDINT2L;
import com.telbetix.erp.file.dbf.BR.gen.BRDINU2L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £BRO module: the letters of intent of the company £broi_az (declarations BRDINT0F, their uses
 * by documents BRDINU0F). £broi_fu, £broi_me: DOC ANN cancels the uses of the document £broi_kt
 * (DO + type) £broi_kk, DOC ANM those of the £broi_ne documents £broitd/£broind; RUK POS positions on
 * the uses of the document (those of the reference £broi_ko when given), RUK LET reads the next one,
 * RUK UPD moves them to the reference £broi_ku; RDI POS positions on the declarations of the subject
 * £broi_ts/£broi_so, RDI LET reads the next one in force at the date £broi_dt. 35 on: nothing read
 * or changed, or a function it does not know.
 */
public class ua3BRO {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "BRDINU2L", userOpen = true)
	private QKSDataSet<BRDINU2L> uses;
	@FileDef(name = "BRDINT2L", userOpen = true)
	private QKSDataSet<BRDINT2L> declarations;

	@DataDef(length = 198)
	public £BRODSI £brodsi;
	@DataDef(length = 33)
	public £BRODSO £brodso;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £broind;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £broitd;

	/** Does the function and method of £brodsi (see the class). */
	public void £bro() {
		// Both files are opened on the first call and stay open.
		for (QKSDataSet<?> file : java.util.List.of(uses, declarations))
			if (!file.isOpen())
				file.open();
		£BRODSI i = £brodsi;
		// Function and method are joined by one blank. Any other pair changes nothing and answers
		// 35 on.
		String asked = i.£broi_fu.trimR() + " " + i.£broi_me.trimR();
		boolean done = false;
		switch (asked) {
		case "DOC ANN":
			done = cancel(i.£broi_kt.s(), i.£broi_kk);
			break;
		case "DOC ANM":
			// At most 99 documents, the arrays' size. £broi_ne 0 or less cancels nothing and
			// answers 35.
			for (int n = 1; n <= Math.min(i.£broi_ne.i(), 99); n++)
				done |= cancel("DO" + £broitd.get(n).trimR(), £broind.get(n));
			break;
		case "RUK POS":
			uses.setll(document(i.£broi_kt.s(), i.£broi_kk));
			// POS answers done whether or not any use follows it.
			done = true;
			break;
		case "RUK LET":
			// LET reads on from where the file stands, so a RUK POS comes first.
			done = nextUse(document(i.£broi_kt.s(), i.£broi_kk));
			break;
		case "RUK UPD":
			QBufferedData[] key = document(i.£broi_kt.s(), i.£broi_kk);
			uses.setll(key);
			// Only the uses kept by nextUse are moved, those of £broi_ko when it is given. done is
			// set only if one was.
			while (nextUse(key)) {
				uses.get().uçcord.eval(i.£broi_ku);
				uses.update();
				done = true;
			}
			break;
		case "RDI POS":
			// RDI POS keys on the company alone.
			declarations.setll(new QBufferedData[] { i.£broi_az });
			done = true;
			break;
		case "RDI LET":
			// LET reads on from the position of a POS or of an earlier LET. It passes the
			// declarations of other subjects and those not in force.
			for (declarations.reade(new QBufferedData[] { i.£broi_az }); !declarations.eof().b(); declarations
					.reade(new QBufferedData[] { i.£broi_az })) {
				BRDINT2L d = declarations.get();
				// The start must not be after £broi_dt. An end of zero is open-ended, and both
				// ends count as in force.
				if (d.dçtpcn.trimR().equals(i.£broi_ts.trimR()) && d.dçsogg.trimR().equals(i.£broi_so.trimR())
						&& !d.dçdtci.gt(i.£broi_dt) && (d.dçdtcf.eq(0) || !d.dçdtcf.lt(i.£broi_dt))) {
					done = true;
					break;
				}
			}
			break;
		default:
		}
		qRPJ.qIN.get(35).eval(!done);
	}

	private QBufferedData[] document(String type, QCharacter number) {
		// The document number is keyed without its trailing blanks.
		return new QBufferedData[] { £brodsi.£broi_az, QCharacter.of(type), QCharacter.of(number.trimR()) };
	}

	/** Reads the document's next use (of the reference £broi_ko when given). */
	private boolean nextUse(QBufferedData[] key) {
		for (uses.reade(key); !uses.eof().b(); uses.reade(key))
			if (£brodsi.£broi_ko.eq("") || uses.get().uçcord.trimR().equals(£brodsi.£broi_ko.trimR()))
				return true;
		return false;
	}

	/** Deletes the document's uses; whether there were any. */
	private boolean cancel(String type, QCharacter number) {
		QBufferedData[] key = document(type, number);
		boolean any = false;
		// It positions first, so every use of the document is deleted, whatever was read before.
		uses.setll(key);
		for (uses.reade(key); !uses.eof().b(); uses.reade(key)) {
			uses.delete();
			any = true;
		}
		return any;
	}

	public static class £BRODSI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £broi_az;
		@DataDef(precision = 8)
		public QDecimal £broi_dt;
		@DataDef(length = 10)
		public QCharacter £broi_fu;
		@DataDef(length = 1)
		public QCharacter £broi_id;
		@DataDef(length = 1)
		public QCharacter £broi_kf;
		@DataDef(length = 10)
		public QCharacter £broi_kk;
		@DataDef(length = 50)
		public QCharacter £broi_ko;
		@DataDef(length = 32)
		public QCharacter £broi_kt;
		@DataDef(length = 50)
		public QCharacter £broi_ku;
		@DataDef(length = 10)
		public QCharacter £broi_me;
		@DataDef(precision = 5)
		public QDecimal £broi_ne;
		@DataDef(length = 1)
		public QCharacter £broi_rc;
		@DataDef(length = 15)
		public QCharacter £broi_so;
		@DataDef(length = 3)
		public QCharacter £broi_ts;
	}

	public static class £BRODSO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 3)
		public QDecimal £broo_an;
		@DataDef(precision = 3)
		public QDecimal £broo_de;
		@DataDef(precision = 3)
		public QDecimal £broo_id;
		@DataDef(precision = 3)
		public QDecimal £broo_ir;
		@DataDef(precision = 3)
		public QDecimal £broo_ne;
		@DataDef(length = 15)
		public QCharacter £broo_so;
		@DataDef(length = 3)
		public QCharacter £broo_ts;
	}
}
