/*
 * £IR2: a record buffer £ir2io of a layout, the layout named in £FUN's data area (type £funp1, code
 * £funk1). VIS PCK gives the buffer back with the bytes of each packed field replaced by '.', so that
 * it can be shown; VIS TRA shows the layout (each field's name, description, type, length, decimals,
 * first and last byte) and VIS DAT the record (each field's name, description and its bytes of the
 * buffer, packed ones as '.') in the list window of £G18. A layout of type FIL is the record of the
 * file £funk1, its fields as £IR1 reads them (a file this system does not hold: CPF9812). The other
 * functions and methods (contents and structures turned into aliases and checked, fields prepared for
 * an application) and the EDI and MDV layouts rest on alias definitions that no file of the project
 * holds: 35 on, message BAS0009. An error also gives £fun35.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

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

	/** The list window that VIS TRA and DAT show the layout and the record in. */
	@Inject
	private ua3G18 list;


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
		String method = £ir2me.trimR();
		boolean shown = method.equals("TRA") || method.equals("DAT");
		// Only VIS with TRA, DAT or PCK on a layout of type FIL is served. Everything else gives
		// BAS0009.
		if (!£ir2fu.eq("VIS") || !(shown || method.equals("PCK")) || !fun.£fund1.£funp1.eq("FIL"))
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
			// The scan's message and file are passed on. On an error, nothing is shown or changed.
			£ir2ms.eval(layout.£ir1ms);
			£ir2fi.eval(layout.£ir1fi);
			if (!layout.£ir135.b()) {
				char[] buffer = £ir2io.s().toCharArray();
				List<String> rows = new ArrayList<>();
				layout.£ir1me.eval("LET");
				for (layout.£ir1(); !layout.£ir135.b(); layout.£ir1()) {
					ua3IR1.IR1D1 f = layout.£ir1d1;
					// The last byte is clipped to the buffer. A field wholly past the buffer shows
					// blank.
					int from = f.£ir1bi.i(), to = Math.min(f.£ir1bf.i(), buffer.length);
					// The packed bytes are replaced before the row is built, so DAT shows dots and
					// PCK returns them.
					if (f.£ir1tc.eq("P"))
						for (int at = from; at <= to; at++)
							buffer[at - 1] = '.';
					// DAT's format has three places, and the extra arguments are ignored.
					rows.add(String.format(method.equals("TRA") ? "%-10s %-30s %s %5d %2s %5d-%d" : "%-10s %-30s %s",
							f.£ir1cd.trimR(), f.£ir1de.trimR(), method.equals("TRA") ? f.£ir1tc.trimR()
									: from > to ? "" : new String(buffer, from - 1, to - from + 1),
							f.£ir1lu.i(), f.£ir1dp.trimR(), from, f.£ir1bf.i()));
				}
				if (shown)
					show((method.equals("TRA") ? "Tracciato record " : "Dati del record ") + fun.£fund1.£funk1.trimR(), rows);
				else
					£ir2io.eval(new String(buffer));
			}
		}
		// An error is any message set. £fun36 is always "0".
		boolean error = £ir2ms.ne(RPJProgramSupport.Specials.BLANKS);
		fun.£fund1.£fun35.eval(error ? "1" : "0");
		fun.£fund1.£fun36.eval("0");
		qRPJ.qIN.get(35).eval(error);
	}

	/** The rows in the list window, under the heading. */
	private void show(String heading, List<String> rows) {
		list.£g18fu.eval("INZ");
		list.£g18me.clear();
		list.£g18mo.eval("C");
		list.£18i.clear();
		list.£18i.get(1).eval(heading);
		list.£g18();
		for (String row : rows) {
			list.£g18fu.eval("WRI");
			list.£g18me.eval("ALL");
			list.£g18ri.eval(row);
			list.£g18cr.eval("1");
			list.£g18();
		}
		list.£g18fu.eval("PRE");
		list.£g18me.eval("INI");
		list.£g18();
	}
}
