/*
 * £IR2: a record buffer £ir2io of a layout, the layout named in £FUN's data area (type £funp1, code
 * £funk1). VIS PCK gives the buffer back with the bytes of each packed field replaced by '.', so that
 * it can be shown; a layout of type FIL is the record of the file £funk1, its fields as £IR1 reads
 * them (a file this system does not hold: CPF9812). The other functions and methods (layouts, records
 * and contents shown, turned into aliases and checked) and the EDI and MDV layouts rest on
 * definitions that no file of the project holds: 35 on, message BAS0009. An error also gives £fun35.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IR2 {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN fun;

	/** The field routine that reads the file's layout. */
	private ua3IR1 layout;


	@DataDef(length = 10)
	public QCharacter £ir2fu;
	@DataDef(length = 10)
	public QCharacter £ir2me;
	@DataDef(length = 30)
	public QCharacter £ir2t1;
	@DataDef(length = 30)
	public QCharacter £ir2o1;
	@DataDef(length = 30)
	public QCharacter £ir2t2;
	@DataDef(length = 30)
	public QCharacter £ir2o2;
	@DataDef(length = 30)
	public QCharacter £ir2co;
	@DataDef(length = 2048)
	public QCharacter £ir2io;
	@DataDef(length = 7)
	public QCharacter £ir2ms;
	@DataDef(length = 10)
	public QCharacter £ir2fi;
	@DataDef(length = 2)
	public QCharacter £ir2cm;

	public void £ir2() {
		£ir2ms.clear();
		£ir2fi.clear();
		£ir2cm.clear();
		if (!£ir2fu.eq("VIS") || !£ir2me.eq("PCK") || !fun.£fund1.£funp1.eq("FIL"))
			£ir2ms.eval("BAS0009");
		else {
			if (layout == null) {
				layout = new ua3IR1();
				QJob.current().inject(layout);
			}
			layout.£ir1fu.eval("SCA");
			layout.£ir1me.eval("POS");
			layout.£ir1ot.eval(fun.£fund1.£funk1.trimR().trim());
			layout.£ir1();
			£ir2ms.eval(layout.£ir1ms);
			£ir2fi.eval(layout.£ir1fi);
			if (!layout.£ir135.b()) {
				char[] buffer = £ir2io.s().toCharArray();
				layout.£ir1me.eval("LET");
				for (layout.£ir1(); !layout.£ir135.b(); layout.£ir1())
					if (layout.£ir1d1.£ir1tc.eq("P"))
						for (int at = layout.£ir1d1.£ir1bi.i(); at <= layout.£ir1d1.£ir1bf.i() && at <= buffer.length; at++)
							buffer[at - 1] = '.';
				£ir2io.eval(new String(buffer));
			}
		}
		boolean error = £ir2ms.ne(RPJProgramSupport.Specials.BLANKS);
		fun.£fund1.£fun35.eval(error ? "1" : "0");
		fun.£fund1.£fun36.eval("0");
		qRPJ.qIN.get(35).eval(error);
	}
}
