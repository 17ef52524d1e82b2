/*
 * Passes the caller's parameters on to the ua3IFORP module and runs its £iforp routine. The first
 * and last entry parameters are fields of iforp itself, and indicators 35 and 36 take their values
 * from orp35 and orp36 in the pre-main step. _main then copies rasdi into bua3.b£1$ds.£rasdi,
 * calls iforp.£iforp() and sets LR. £inizi sets dmsrl to the fixed value "02.00" and blanks dmspt.
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFORP;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SF£004")
public class SFua3004 extends RPJProgram {
private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;	@Inject private RPJDisplaySupport qDSP;	
	/* Module modules */
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3IFORP iforp;

	/* Private Data */
	@DataDef(length = 10, value = "SF£004    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceFile;
	private  P5TEOP0F p5teop;
	@DataDef(length = 10)
	private QCharacter orpor;
	@DataDef(length = 3)
	private QCharacter orpto;
	@DataDef(length = 15)
	private QCharacter rasdi;
	@DataDef(length = 7)
	private QCharacter orpms;
	@DataDef(length = 10)
	private QCharacter orpfi;
	@DataDef(length = 2)
	private QCharacter oprcm;
	@DataDef(length = 1)
	private QCharacter orp35;
	@DataDef(length = 1)
	private QCharacter orp36;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	

	@Entry 
	public QData[] _params () {
		// Arguments are matched by position; slots one and ten are iforp.£orpor and iforp.£5q, the
		// module's own fields rather than locals of this program.
		return new QData[] { iforp.£orpor, orpto, rasdi, p5teop, orpms, orpfi, oprcm, orp35, orp36, iforp.£5q };
	}

	@PreMain 
	public void _entry () {

		// This runs ahead of _main, so indicators 35 and 36 already hold the caller's flags when
		// £iforp is called.
		qRPJ.qIN.get(35).eval(orp35);
		qRPJ.qIN.get(36).eval(orp36);

	}

	@Main
	public void _main () {
		// £rasdi must be filled before the call to £iforp, and LR is set only after that call
		// returns.
		bua3.b£1$ds.£rasdi.movel(rasdi); iforp.£iforp(); qRPJ.qINLR.eval(ON);
	}

	public void £inizi() {
		dmsrl.movel("02.00",true);
		dmspt.movel(BLANKS,true);
	}
}
