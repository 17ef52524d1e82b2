/*
 * Reopens one document header by setting it back to status 2 when its status is above 2 and at
 * least one of its rows is still at 2. imp1 runs first and loads the key into the header record
 * buffer and the new status into stalv2; _main then does the lookups and the update. A blank
 * £funms comes back as ESEG.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5UT02")
public class V5UT02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3FUN functionModule;

	protected transient QKSDataSet<V5RDOC7L> v5rdocr;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	@DataDef(length = 10, value = "V5UT02    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	@DataDef(length = 1)
	private QCharacter live;
	@DataDef(length = 2)
	private QCharacter stalv2;

	public enum TAG {
		G9MAIN
	}

	/**
	 * Call parameters, all fields of functionModule; £funw1 carries the document key and status,
	 * and £funms returns the outcome.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			functionModule.£funpg
			,functionModule.£funfu
			,functionModule.£funme
			,functionModule.£funms
			,functionModule.£funfi
			,functionModule.£funcm
			,functionModule.£funw1
			,functionModule.£funw2
				};
		}

	@Main
	public void _main() {

		this.imp1();
		// Read without a lock, only to test existence and status; a missing header (50 ON), or one
		// at 2 or lower such as 0, 1 or 2, ends the call unchanged.
		v5tdocr.chain(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc }, qRPJ.qIN.get(50), false);
		if ((qRPJ.qIN.get(50)).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		if (v5tdocr.get().tçlive.le("2")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		live.movel("2");
		// Looks for a row of this document at status 2; only when one exists is the header read
		// again with a lock and rewritten.
		v5rdocr.chain(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc, live }, qRPJ.qIN.get(50));
		if ((qRPJ.qIN.get(50)).eq(Specials.OFF)) {
			v5tdocr.chain(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc }, qRPJ.qIN.get(50));
			v5tdocr.get().tçstat.movel(stalv2);
			v5tdocr.get().tçlive.movel("2");
			v5tdocr.update();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		if (functionModule.£funms.eq(Specials.BLANKS)) {
			functionModule.£funms.movel("ESEG");
		}
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void £inizi() {
	}

	public void imp1() {
		functionModule.£fund1.movel(functionModule.£funw1);
		functionModule.£funms.clear();
		// The key goes straight into the header record buffer, which the first chain in _main uses
		// as its key.
		v5tdocr.get().tçtdoc.movel(functionModule.£fund1.£funp1);
		v5tdocr.get().tçndoc.movel(functionModule.£fund1.£funk1);
		stalv2.movel(functionModule.£fund1.£funps.qSubst(1));
		// A blank status defaults to 10.
		if (stalv2.eq(Specials.BLANK)) {
			stalv2.move("10");
		}
	}

}
