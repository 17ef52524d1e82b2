package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO02;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO05;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.JA.gen.ua3JAX;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5FTPA0")
public class V5FTPA0 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDatabaseSupport qSQL;

	@Inject private ua3DEC £Dec;
	@Inject private ua3JAX £Jax;

	@DataDef(initialized=true) private EDINVO01 edinvo01;
	@DataDef(initialized=true) private EDINVO02 edinvo02;
	@DataDef(initialized=true) private EDINVO05 edinvo05;
	@DataDef(length=1000) private QCharacter çexec;

	public void ctrrig() {
		// Warning: progressive number is zero while the total is not
		if (edinvo02.i02prul.eq(0) && edinvo02.i02toar.ne(0)) {
			$msgtx.eval(txt.get(26));
			// This case only warns and leaves the row valid; the checks below call rowerr.
			wriwrn();
		}
		// Item code, supplier item code and description all blank
		if (edinvo02.i02arcd.eq("") && edinvo02.i02arfd.eq("") && edinvo02.i02rida.eq("")) { 
			$msgtx.eval(txt.get(11));
			rowerr();
		}
		// Negative quantity
		if (edinvo02.i02qtfa.lt(0)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02QTFA", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(12).s());
			rowerr();
		}
		// Percentages above 100
		if (edinvo02.i02aiva.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02AIVA", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs1.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS1", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs2.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS2", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs3.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS3", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs4.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS4", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		if (edinvo02.i02pcs5.gt(100)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02PCS5", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(13).s());
			rowerr();
		}
		// DDT number given without DDT date (unless marked '*F')
		if (edinvo02.i02nddt.ne("") && edinvo02.i02dddt.eq(0) && edinvo02.i02nddt.qSubst(19, 2).ne("*F")) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO02", "I02DDDT", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(16).s());
			rowerr();
		}
		// -----------------------------------------------------------
		// >>> Verifica caratteri ammessi riferimento DDT >>>
		// -----------------------------------------------------------
		if (edinvo02.i02nddt.ne("")) { 
			$i.eval(1);
			// Each character of the whole fixed-length field is tested, trailing blanks included,
			// so the blank must pass the ASCII check or every padded value would be flagged.
			while (qRPJ.qRunnable() && $i.le(edinvo02.i02nddt.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo02.i02nddt.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) { 
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO02", "I02NDDT", null));
					$msgtx.eval(txt.get(25));
					// Placeholder &D takes the field description and &C the offending character;
					// the same order is used for the other two fields below.
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					// The loop goes on after an error, so one field can yield one row error for
					// each bad character.
					rowerr();
				}
				$i.eval($i.i() + 1);
			}
		}
		// -----------------------------------------------------------
		// >>> Verifica caratteri ammessi riferimento Ordine Acquisti >>>
		// -----------------------------------------------------------
		if (v50$ds.t$v50l.ne("") && edinvo02.i02oraq.ne("")) { 
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo02.i02oraq.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo02.i02oraq.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) { 
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO02", "I02ORAQ", null));
					$msgtx.eval(txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					rowerr();
				}
				$i.eval($i.i() + 1);
			}
		}
		// -----------------------------------------------------------
		// >>> Verifica caratteri ammessi riferimento Unita' Misura >>>
		// -----------------------------------------------------------
		if (edinvo02.i02unms.ne("")) { 
			$i.eval(1);
			while (qRPJ.qRunnable() && $i.le(edinvo02.i02unms.qLen())) {
				aaa001.clear();
				aaa001.eval(edinvo02.i02unms.qSubst($i, 1));
				if (£a£isascii(aaa001).eq(0)) { 
					£Dec.£decde.eval(£Dec.£decp("CS", "F-EDINVO02", "I02UNMS", null));
					$msgtx.eval(txt.get(25));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&D", £Dec.£decde.qTrim().s(), null, null));
					$msgtx.eval(£Jax.p_rxlate($msgtx.s(), "&C", aaa001.s(), null, null));
					rowerr();
				}
				$i.eval($i.i() + 1);
			}
		}
	}

	public void ctrpag() {
		// Missing due date
		if (edinvo05.i05dtsc.eq(0)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO05", "I05DTSC", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(1).s());
			pagerr();
		}
		// Missing payment method
		if (edinvo05.i05mdpg.eq("")) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO05", "I05MDPG", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(1).s());
			pagerr();
		}
	}

	@DataDef(length=198) private QCharacter $msgtx;
	@DataDef(length=100) private V50$DS v50$ds;
	@DataDef(precision=5, packed=true) private QDecimal $i;
	@DataDef(length=1) private QCharacter aaa001;
	@DataDef(length=2) private QCharacter aaa02;
	@DataDef(length=23) private QCharacter aaa23;
	@DataDef(length=26, value="ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant=true) private String up;
	@DataDef(length=26, value="abcdefghijklmnopqrstuvwxyz", constant=true) private String lo;
	@DataDef(length=10, value="0123456789", constant=true) private String nr;
	@DataDef(length=34, value="ABCDEFGHIJKLMNOPQRSTUVWXYZ23456789", constant=true) private String bic1;
	@DataDef(length=35, value="ABCDEFGHIJKLMNPQRSTUVWXYZ0123456789", constant=true) private String bic2;
	// *** check IBAN ***
	// Indicator 63 is set on when the IBAN is not valid
	public void chkiban() {
		// The indicator is reset first so a result from an earlier record cannot carry over; a
		// blank IBAN leaves it off.
		qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.OFF);
		if (edinvo01.i01iban.eq("")) { 
			return ;
		}
		aaa02.clear();
		aaa23.clear();
		// Length is taken after trimming and must be 27 to 34; a short value is still checked at
		// every position below, so its blank padding fails the letter and digit checks too.
		if (edinvo01.i01iban.qTrim().qLen().lt(27) || edinvo01.i01iban.qTrim().qLen().gt(34)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// Country code: letters only
		aaa02.eval(edinvo01.i01iban.qSubst(1,2));
		if (aaa02.qCheck(lo + up).gt(0)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// Check digits: digits only
		aaa02.eval(edinvo01.i01iban.qSubst(3,2));
		if (aaa02.qCheck(nr).gt(0)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// Account part: letters and digits only
		aaa23.eval(edinvo01.i01iban.qSubst(5,23));
		if (aaa23.qCheck(lo + up + nr).gt(0)) { 
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}
		// All checks run before this test, so each invalid IBAN gives a single error message.
		if (qRPJ.qIN.get(63).eq(RPJProgramSupport.Specials.ON)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01IBAN", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(15).s());
			wrierr();
		}
	}

	@DataDef(length=1) private QCharacter aaa01;
	@DataDef(length=3) private QCharacter aaa03;
	@DataDef(length=6) private QCharacter aaa06;
	// *** check BIC-Swift ***
	// Indicator 64 is set on when the BIC is not valid
	public void chkbic() {
		// Reset first; a blank BIC leaves the indicator off.
		qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
		if (edinvo01.i01swif.eq("")) { 
			return ;
		}
		aaa01.clear();
		aaa03.clear();
		aaa06.clear();
		// Trimmed length must be exactly 8 or 11.
		if (edinvo01.i01swif.qTrim().qLen().ne(8) && edinvo01.i01swif.qTrim().qLen().ne(11)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		aaa06.eval(edinvo01.i01swif.qSubst(1,6));
		if (aaa06.qCheck(up).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		aaa01.eval(edinvo01.i01swif.qSubst(7,1));
		// Position 7 allows letters and digits 2-9 only; position 8 allows every letter but O and
		// every digit.
		if (aaa01.qCheck(bic1).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		aaa01.eval(edinvo01.i01swif.qSubst(8,1));
		if (aaa01.qCheck(bic2).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		// Optional branch code
		aaa03.eval(edinvo01.i01swif.qSubst(9,3));
		// A blank branch code is accepted as it is, so an 8-character BIC passes this step.
		if (aaa03.ne("") && aaa03.qCheck(up + nr).gt(0)) { 
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(64).eq(RPJProgramSupport.Specials.ON)) { 
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", "I01SWIF", null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(15).s());
			wrierr();
		}
	}

	@DataDef(length=20) private QCharacter aaa20;
	@DataDef(length=2) private QCharacter nazio;
	@DataDef(length=10) private QCharacter fldnam;
	// *** check codice fiscale ***
	@DataDef(length=16, varying=true) private QCharacter var16;
	// Checked only for Italian codes; indicator 62 is set on when the code is not valid
	public void chkcf() {
		qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
		// Nothing is checked and indicator 62 stays off when the code is blank or the country is
		// not IT; aaa20, nazio and fldnam must be loaded by the caller first.
		if (aaa20.eq("") || nazio.ne("IT")) { 
			return ;
		}
		// Accepted length after trimming trailing blanks is 11 to 16.
		if (aaa20.qTrimr().qLen().lt(11) || aaa20.qTrimr().qLen().gt(16)) { 
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		// Assigning the trimmed value to the varying field keeps the check off the trailing
		// padding; a value over 16 characters is already flagged above.
		var16.eval(aaa20.qTrimr());
		if (var16.qCheck(up + nr).gt(0)) { 
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) { 
			// The field whose description heads the message comes from fldnam, so one routine can
			// serve several code fields.
			$msgtx.eval(£Dec.£decp("CS", "F-EDINVO01", fldnam.s(), null));
			$msgtx.eval($msgtx.qTrim().s() + " " + txt.get(15).s());
			wrierr();
		}
	}

	// -----------------------------------------------------------
	// >>> Scrittura Dettaglio DDT sulla tabella QTEMP/FTPADDT >>>
	// -----------------------------------------------------------
	@DataDef(dimension=20, length=100, values="INSERT INTO QTEMP/FTPADDT  VALUES('&NUMDDT', &DATDDT, &RIGFAT )") private QArray<QCharacter> sinsertddt;
	@DataDef(dimension=20, length=100, values="DELETE FROM QTEMP/FTPADDT") private QArray<QCharacter> sclearfddt;
	@DataDef(precision=5, packed=true) private QDecimal i;
	public void wriddt() {
		// Only lines with a DDT number and no '*F' marker at positions 19-20 are written, matching
		// the marker exemption used in ctrrig.
		if (!edinvo02.i02nddt.eq("") && !edinvo02.i02nddt.qSubst(19, 2).eq("*F")) { 
			çexec.clear();
			i.eval(1);
			// Join the non-blank statement lines
			while (qRPJ.qRunnable() && i.le(qRPJ.qElem(sinsertddt)) && !sinsertddt.get(i).eq("")) { 
				çexec.eval(çexec.qTrim().s() + " " + sinsertddt.get(i).qTrim().s());
				i.eval(i.i() + 1);
			}
			// The DDT number goes inside a quoted literal: double its quotes
			çexec.eval(£Jax.p_rxlate(çexec.s(), "&NUMDDT", edinvo02.i02nddt.qTrimr().s().replace("'", "''"), null, null));
			// Date and row number are edited with code P and inserted without quotes, so they must
			// stay numeric; a zero date is written as it is, since only the number is checked
			// here.
			çexec.eval(£Jax.p_rxlate(çexec.s(), "&DATDDT", qRPJ.qEditc(edinvo02.i02dddt, "P").qTrim().s(), null, null));
			çexec.eval(£Jax.p_rxlate(çexec.s(), "&RIGFAT", qRPJ.qEditc(edinvo02.i02prar, "P").qTrim().s(), null, null));
			qSQL.qExecute(çexec);
			// Only a negative SQL code counts as failure; positive warnings pass without a
			// message.
			if (qSQL.sqlca.sqlcod.lt(0)) {
				$msgtx.eval(txt.get(2));
				wrierr();
			}
		}
	}

	// -----------------------------------------------------------
	// >>> Cancellazione Dettaglio DDT sulla tabella QTEMP/FTPADDT >>>
	// -----------------------------------------------------------
	public void clrddt() {
		çexec.clear();
		i.eval(1);
		// Join the non-blank statement lines
		while (qRPJ.qRunnable() && i.le(qRPJ.qElem(sclearfddt)) && !sclearfddt.get(i).eq("")) { 
			çexec.eval(çexec.qTrim().s() + " " + sclearfddt.get(i).qTrim().s());
			i.eval(i.i() + 1);
		}
		// The delete has no WHERE clause and removes every row of QTEMP/FTPADDT.
		qSQL.qExecute(çexec);
		if (qSQL.sqlca.sqlcod.lt(0)) {
			$msgtx.eval(txt.get(8));
			wrierr();
		}
	}
}
