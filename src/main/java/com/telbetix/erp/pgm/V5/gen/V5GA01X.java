/*
 * Turns the key in £funk1 into a record reference, adjusts the function code and calls GARDA0O,
 * then returns its return code in the message field. _entry copies £funw1 into £fund1 and _exit
 * copies it back, so fields read from or changed in £fund1 stay in step with the caller's work
 * area.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5GA01X")
public class V5GA01X extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN
	};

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

	@DataDef(length = 10, value = "V5GA01X   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	@DataDef(length = 5)
	private QCharacter recordKey;

	@DataDef(precision = 4, packed = true)
	private QDecimal recordNumber;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPoint;

	@DataDef(length = 10)
	private QCharacter recordNumberText;

	@DataDef(length = 2)
	private QCharacter functionCode;

	@DataDef(precision = 4, packed = true)
	private QDecimal recordIndex;

	@DataDef(length = 7)
	private QCharacter returnCode;

	@Entry
	public QData[] _params() {
		// Eight parameters in caller order; _main both reads and writes £funfu and £funms.
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme,
				functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1,
				functionModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
	}

	@Main
	public void _main() {

		imp1();

		// The same key feeds two fields: recordNumberText takes it left-aligned, while move
		// right-aligns, so recordKey receives the rightmost characters of the key.
		recordNumberText.movel(functionModule.£fund1.£funk1, true);

		recordKey.move(functionModule.£fund1.£funk1);

		// The character key is moved into a packed four-digit number, and that value is passed on
		// as recordIndex.
		recordNumber.movel(recordKey);
		recordIndex.eval(recordNumber);

		// For example, £funfu MR with an £funp4 other than M is sent as IR, while with £funp4 M it
		// stays MR. The change is written back into £funfu, so the caller sees it.
		if (functionModule.£funfu.eq("MR") && functionModule.£fund1.£funp4.ne("M"))
			functionModule.£funfu.movel("IR", true);

		functionCode.eval(functionModule.£funfu);

		// The four fields are passed in this order; returnCode holds whatever GARDA0O leaves in
		// it.
		qRPJ.qCall("GARDA0O", new QData[] { functionCode, recordNumberText, recordIndex, returnCode });

		functionModule.£funms.movel(returnCode, true);

		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {
		dmsRelease.movel("01.00", true);
		dmsPoint.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Blanks the message, program and file parameters at the start of each call, so nothing from
	 * an earlier call is returned.
	 */
	public void imp1() {
		functionModule.£funms.movel(RPJProgramSupport.Specials.BLANK);
		functionModule.£funpg.movel(RPJProgramSupport.Specials.BLANK);
		functionModule.£funfi.movel(RPJProgramSupport.Specials.BLANK);
	}

}
