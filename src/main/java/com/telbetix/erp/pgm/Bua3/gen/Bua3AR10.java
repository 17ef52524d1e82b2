/*
 * B£AR10: the tables file routine £RIT as a program. The programs that hold £RIT inline call it by name
 * ("B£AR10" when the mark is blank) with the routine's fields as parameters: set, element, description,
 * the 35/36 flags (packed 1,0), mark, what to do, free data, conditions, position list, flags… It does the work of the
 * £RITES module on those fields and hands them back.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.Bua3.gen.ua3RITES;

@Program(name = "B£AR10")
public class Bua3AR10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(precision = 1, packed = true)
	private QDecimal rit35;
	@DataDef(precision = 1, packed = true)
	private QDecimal rit36;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;

	@Entry
	public QData[] _params() {
		return new QData[] { ritst, ritel, ritds, rit35, rit36, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme,
				ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta };
	}

	@Main
	public void _main() {
		// Only these fields go into £RITES. Flags, function, method and the other parameters are
		// not copied in.
		£Rites.£ritst.eval(ritst);
		£Rites.£ritel.eval(ritel);
		£Rites.£ritrs.eval(ritrs);
		£Rites.£ritma.eval(ritma);
		£Rites.£ritpa.eval(ritpa);
		£Rites.£ritlu.eval(ritlu);
		£Rites.£ritfl.eval(ritfl);
		£Rites.£ritco.eval(ritco);
		£Rites.£ritta.eval(ritta);
		£Rites.£ritds.eval(ritds);
		£Rites.£ritli.eval(ritli);
		£Rites.£ritro.eval(ritro);
		// Set off before the call so that 36 reflects only what £RITES does in this call.
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		£Rites.£rites();
		// Only the element, description, list and ritro come back; every other parameter keeps the
		// caller's value.
		ritel.eval(£Rites.£ritel);
		ritds.eval(£Rites.£ritds);
		ritli.eval(£Rites.£ritli);
		ritro.eval(£Rites.£ritro);
		// The indicators are returned as packed 1 or 0, not as "1"/"0" characters.
		rit35.eval(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) ? 1 : 0);
		rit36.eval(qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON) ? 1 : 0);
		// Sets the return indicator only, so the call ends without LR.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
}
