package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI1L;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IF4: the interface to the workflow activities (WFATTI0F) for the program that holds it. With
 * no function it reads the activity of number £if4cd; with function £if4fu (CHA, SL, SG, SLRE,
 * RE, RD, RP, RPE) it works on the program's own record of the file (wfatti) by the logical file
 * £if4me (0L activity, 1L order/commitment/activity) and its first £if4nk key fields. A record read
 * goes to the program's record and gives its number £if4cd and description £if4de; £if4ro counts
 * the records read since the last positioning. Nothing found: 35 on; a function or logical file it
 * does not know: 36 on too.
 */
public class ua3IF4 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "WFATTI0L", userOpen = true)
	private QKSDataSet<WFATTI0L> byNumber;
	@FileDef(name = "WFATTI1L", userOpen = true)
	private QKSDataSet<WFATTI1L> byOrder;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £if4cd;
	@DataDef(length = 35)
	public QCharacter £if4de;
	@DataDef(length = 10)
	public QCharacter £if4fu;
	@DataDef(length = 10)
	public QCharacter £if4me;
	@DataDef(precision = 1)
	public QDecimal £if4nk;
	/** Environment, company code and company of the request, and the record asked for. */
	@DataDef(length = 10)
	public QCharacter £if4am;
	@DataDef(length = 10)
	public QCharacter £if4co;
	@DataDef(length = 2)
	public QCharacter £if4az;
	@DataDef(precision = 9)
	public QDecimal £if4ri;
	/** The records read since the last positioning. */
	@DataDef(precision = 9)
	public QDecimal £if4ro;

	public void £if4() {
		String function = £if4fu.trimR();
		String logical = £if4me.trimR();
		QKSDataSet<? extends WFATTI0F> file = logical.isEmpty() || logical.equals("0L") ? byNumber
				: logical.equals("1L") ? byOrder : null;
		Boolean found;
		if (function.isEmpty()) {
			if (!byNumber.isOpen())
				byNumber.open();
			byNumber.chain(new QCharacter[] { £if4cd }, missing);
			found = !missing.b();
			if (found) {
				ProgramRecords.give(ProgramRecords.program(qRPJ), byNumber.get());
				activity(byNumber.get());
			}
		} else if (file == null)
			found = null;
		else {
			found = ProgramFileIO.run(function, file, £if4nk.i(), qRPJ);
			if (found != null && function.matches("SL|SG"))
				£if4ro.eval(0);
			else if (found != null && found) {
				£if4ro.plus(1);
				activity(file.get());
			}
		}
		if (found == null || !found)
			£if4de.clear();
		qRPJ.qIN.get(35).eval(found == null || !found);
		qRPJ.qIN.get(36).eval(found == null);
	}

	private void activity(WFATTI0F record) {
		£if4cd.eval(record.f4nure);
		£if4de.eval(record.f4desc);
	}
}
