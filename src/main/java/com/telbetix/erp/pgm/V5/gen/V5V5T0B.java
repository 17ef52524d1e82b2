/*
 * Sums sçqtaq over the GMMOVI4L records that follow a given document for one entity. _main calls
 * gestra, which copies the key parameters into the ç key fields and positions the dataset just
 * after that key with setgt. It then reads forward while entity type and code stay the same. Each
 * record dated after $dto1, or on the same date with a number greater than $nro1, adds to $qtra,
 * which the caller reads back.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMMOVI4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5T0B")
public class V5V5T0B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Dataset read by gestra; being transient, it is left out of the serialised state.
	 */
	protected transient QKSDataSet<GMMOVI4L> gmmovir;
	@DataDef(value="V5V5T0B   ", length=10)
	private QCharacter £u13mb;
	@DataDef(value="V5SRC     ", length=10)
	private QCharacter £u13fi;
	@DataDef(length=3)
	private QCharacter $tien;
	@DataDef(length=15)
	private QCharacter $coen;
	@DataDef(length=15)
	private QCharacter $arti;
	@DataDef(length=3)
	private QCharacter $tio1;
	@DataDef(length=10)
	private QCharacter $nro1;
	@DataDef(precision=8, packed=true)
	private QDecimal $dto1;
	@DataDef(length=2)
	private QCharacter $rtcd;
	/**
	 * Output total, 11 digits with 3 decimals, matching £çqtra in V5V5T0A.
	 */
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal $qtra;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;
	@DataDef(length=3)
	private QCharacter çtien;
	@DataDef(length=15)
	private QCharacter çcoen;
	@DataDef(length=2)
	private QCharacter çtimo;
	@DataDef(length=4)
	private QCharacter çstmo;
	@DataDef(precision=8, packed=true)
	private QDecimal çdto1;
	@DataDef(length=10)
	private QCharacter çnro1;

	@Entry
	public QData[] _params() {
		return new QData[] {
			$tien, $coen, $arti, $tio1, $nro1, $dto1, $rtcd, $qtra
	};
	}

	@Main
	public void _main() {
		imp1();
		gestra();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp1() {
	}

	public void £inizi() {
		£dmsrl.movel("04.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Totalizza le quantità dei movimenti successivi al documento indicato
	 */
	public void gestra() {
		çtien.movel($tien);
		çcoen.movel($coen);
		// Movement type and status are blanked, so the positioning key is driven by entity, date
		// and number.
		çtimo.movel(RPJProgramSupport.Specials.BLANKS);
		çstmo.movel(RPJProgramSupport.Specials.BLANKS);
		çdto1.movel($dto1);
		çnro1.movel($nro1);
		// Indicator 50 must start OFF, or the loop would not run when an earlier call left it ON.
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		// Reset so each call starts from zero; if no record qualifies, 0 is returned.
		$qtra.eval(0);
		gmmovir.setgt(new QBufferedData[] { çtien, çcoen, çtimo, çstmo, çdto1, çnro1 });
		// The loop also stops as soon as qRunnable turns false.
		while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			// reade reads only records with the same entity; when the
			// key changes it sets indicator 50 and the loop ends.
			gmmovir.reade(new QBufferedData[] { çtien, çcoen }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				// A record is added only when its date is later than $dto1, or equal to it with a number
				// strictly greater than $nro1, so the document itself is excluded.
				if (gmmovir.get().sçdto1.ge($dto1)) {
					// With $nro1 "0000000010" and the same date, a record numbered "0000000012" is
					// added and one numbered "0000000010" is skipped; a later date is added
					// whatever its number, and an earlier date is never added.
					if (gmmovir.get().sçdto1.gt($dto1) || gmmovir.get().sçnro1.gt($nro1)) {
						$qtra.plus(gmmovir.get().sçqtaq);
					}
				}
			}
		}
	}
}
