package com.telbetix.erp.module.BR.gen;

import java.time.LocalDateTime;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £BRY module: a new order code (BRCOMM0F) of the type £brytc for the program's order record.
 * CLEAR gives the program a cleared order with the code £brycc when it is given and free, else the
 * next free number of the type's numerator (BR/type, as £CRN keeps them), the type and the date,
 * time, program and user of its making. A code already taken
 * or a numerator that gives none: 35 on and nothing given; a function it does not know: 35 on.
 */
public class ua3BRY {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3CRN £Crn;

	@FileDef(name = "BRCOMM0L", userOpen = true)
	private QKSDataSet<BRCOMM0L> orders;

	private QIndicator missing;

	@DataDef(length = 15)
	public QCharacter £brycc;
	@DataDef(length = 10)
	public QCharacter £bryfu;
	@DataDef(length = 10)
	public QCharacter £bryme;
	@DataDef(length = 3)
	public QCharacter £brymg;
	@DataDef(length = 3)
	public QCharacter £brytc;

	public void £bry() {
		boolean done = false;
		if (£bryfu.eq("CLEAR")) {
			if (!orders.isOpen())
				orders.open();
			String code = £brycc.trimR().trim();
			// && binds before ||, so a code the caller gives is never replaced; only a numerator
			// number that is already taken is drawn again.
			while (code.isEmpty() || £brycc.eq("") && taken(code)) {
				£Crn.£crnfu.eval("FUN");
				£Crn.£crna.eval("BR");
				£Crn.£crnb.eval(£brytc);
				£Crn.£crnc.eval(0);
				£Crn.£crnd.eval("I");
				£Crn.£crn1.clear();
				£Crn.£crn();
				// A numerator error ends the drawing; the code may then still be empty or taken,
				// and done below stays false.
				if (£Crn.£crn2.ne(""))
					break;
				// The code is the first ten characters of the number.
				code = £Crn.£crn1.s().substring(0, 10);
			}
			// This checks again after the loop, so a given code that is taken leaves 35 on.
			done = !code.isEmpty() && !taken(code);
			if (done) {
				BRCOMM0F r = (BRCOMM0F) new QDataFactory().createRecord(BRCOMM0F.class, null);
				r.m$comm.eval(code);
				r.m$ticm.eval(£brytc);
				LocalDateTime now = LocalDateTime.now();
				r.m$dtin.eval(now.getYear() * 10000 + now.getMonthValue() * 100 + now.getDayOfMonth());
				r.m$orin.eval(now.getHour() * 10000 + now.getMinute() * 100 + now.getSecond());
				r.m$ogin.eval(qRPJ.qProgramName());
				r.m$usin.eval(QJob.current().getJobReference().getJobUser());
				£brycc.eval(code);
				// The program's own order record receives the new code.
				ProgramRecords.give(ProgramRecords.program(qRPJ), r);
			}
		}
		// This runs for every function, so any call other than CLEAR leaves 35 on.
		qRPJ.qIN.get(35).eval(!done);
	}

	private boolean taken(String code) {
		orders.chain(new QBufferedData[] { QCharacter.of(code) }, missing);
		return !missing.b();
	}
}
