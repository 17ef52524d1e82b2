/*
 * Fills the caller's list of up to 50 ten-character codes with the cçriso values of BRRISO2L
 * records whose key matches a three-character type plus the caller's 15-character key. £inizi
 * reads the SF1 entry through £Rites and takes the type from its t$sf1m field into ktris. _main
 * then positions on that key pair and reads matching records in order, stopping at the first
 * non-match or after 50 entries.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRRISO2L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.SF.gen.ua3SF;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SF£6SM")
public class SFua36SM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3SF £Sf;
	@Inject
	private ua3RITES £Rites;

	protected transient QKSDataSet<BRRISO2L> brrisor;

	@DataDef(length = 10, value = "SF£6SM    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter £u13fi;

	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> $$m;

	@DataDef(length = 15)
	private QCharacter $$clav;

	@DataDef(length = 3)
	private QCharacter ktris;

	@DataDef(length = 15)
	private QCharacter kcdap;

	@DataDef(precision = 3, packed = true)
	private QDecimal jm;

	@Entry
	public QData[] _params() {
		// $$clav is the caller's search key and $$m is the list handed back.
		return new QData[] { $$clav, $$m };
	}

	@Main
	public void _main() {
		// Every element is blanked first, so slots after the last matching record come back blank
		// instead of holding values from an earlier call.
		$$m.movea(Specials.BLANK);
		// kcdap and ktris together form the key for both the positioning and every read.
		kcdap.movel($$clav);

		// setll positions before the first record whose key is at or above (ktris, kcdap) without
		// reading it.
		brrisor.setll(new QBufferedData[] { ktris, kcdap });

		jm.eval(1);
		// jm runs from 1 to 50, the array's dimension; with 60 matching records, only the first 50
		// reach $$m.
		while (qRPJ.qRunnable() && jm.le(50)) {

			// reade returns the next record only if its key equals (ktris, kcdap); otherwise it
			// sets indicator 50 on, which ends the loop.
			brrisor.reade(new QBufferedData[] { ktris, kcdap }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;

			// jm is the 1-based slot for this record in $$m.
			$$m.get(jm).movel(brrisor.get().cçriso);

			jm.plus(1);
		}
	}

	public void £inizi() {
		£Rites.£ritst.movel("SF1  ");

		// £ritel is blanked before the movel so no trailing characters of an earlier value remain
		// after '*'.
		£Rites.£ritel.move(Specials.BLANK);
		£Rites.£ritel.movel("*");

		£Rites.£rites();

		// With indicator 35 on after £rites, sf1$ds is cleared, which leaves t$sf1m, and so ktris,
		// blank; with it off, sf1$ds takes the returned £ritli.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Sf.sf1$ds.clear();
		}

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£Sf.sf1$ds.movel(£Rites.£ritli);
		}

		// ktris is set only here, and _main uses it as the first key field.
		ktris.movel(£Sf.sf1$ds.t$sf1m);
	}
}
