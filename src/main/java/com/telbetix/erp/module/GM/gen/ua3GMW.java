package com.telbetix.erp.module.GM.gen;

import java.time.LocalDateTime;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £GMW module: prepares the header of a stock movement (GMTRIM0F) in the program's header
 * record. CLEAR: a header of the movement type £gmwto (the GMO table's element) dated now, numbered
 * £gmwnr when given, else with the next number of the type's numerator (GM/type, as £CRN keeps
 * them). A numerator that cannot give a number: its message in £gmwms (file MSGBA), 35 on; a function
 * it does not know: BAS0009.
 */
public class ua3GMW {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3CRN £Crn;

	@DataDef(length = 15)
	public QCharacter £gmwds;
	@DataDef(length = 10)
	public QCharacter £gmwfi;
	@DataDef(length = 10)
	public QCharacter £gmwfu;
	@DataDef(length = 10)
	public QCharacter £gmwme;
	@DataDef(length = 3)
	public QCharacter £gmwmg;
	@DataDef(length = 7)
	public QCharacter £gmwms;
	@DataDef(length = 15)
	public QCharacter £gmwnr;
	@DataDef(length = 15)
	public QCharacter £gmwto;

	public void £gmw() {
		// Both are cleared first, so 35 at the end reflects only this call.
		£gmwms.clear();
		£gmwfi.clear();
		if (!£gmwfu.eq("CLEAR")) {
			£gmwms.eval("BAS0009");
			£gmwfi.eval("MSGBA");
		} else {
			GMTRIM0F r = (GMTRIM0F) new QDataFactory().createRecord(GMTRIM0F.class, null);
			String number = number(£Crn, "GM", £gmwto, £gmwnr);
			if (number == null) {
				£gmwms.eval(£Crn.£crn2);
				£gmwfi.eval("MSGBA");
			} else {
				r.t£nrdm.eval(number);
				r.t£tidm.eval(£gmwto);
				LocalDateTime now = LocalDateTime.now();
				// The date as yyyymmdd. The time is hour*10000 + minute*100 + second, so 14:05:09
				// gives 140509.
				r.t£dado.eval(now.getYear() * 10000 + now.getMonthValue() * 100 + now.getDayOfMonth());
				r.t£ordo.eval(now.getHour() * 10000 + now.getMinute() * 100 + now.getSecond());
				// The number used goes back to the caller, whether given or drawn.
				£gmwnr.eval(number);
				ProgramRecords.give(ProgramRecords.program(qRPJ), r);
			}
		}
		// Indicator 35 is on exactly when a message was set.
		qRPJ.qIN.get(35).eval(£gmwms.ne(""));
	}

	/**
	 * The number given, else the next one of the numerator (subsector, the type) without its leading
	 * zeros of the numerator's width beyond 10; null when the numerator gives none.
	 */
	static String number(ua3CRN crn, String subsector, QCharacter type, QCharacter given) {
		// A given number is only trimmed, and the numerator is not called, so it draws nothing.
		if (given.ne(""))
			return given.trimR().trim();
		crn.£crnfu.eval("FUN");
		crn.£crna.eval(subsector);
		crn.£crnb.eval(type);
		crn.£crnc.eval(0);
		crn.£crnd.eval("I");
		crn.£crn1.clear();
		crn.£crn();
		// A message in £crn2 means no number. Otherwise the first 10 characters of £crn1 are
		// taken.
		return crn.£crn2.ne("") ? null : crn.£crn1.s().substring(0, 10);
	}
}
