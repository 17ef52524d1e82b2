package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5Q £V5q;

	public enum TAG {
		G9V5Q, G9MAIN, G9V5F, G9V5V
	}

	private V5RDOC0F v5rdoc;
	@DataDef(prefix = "O")
	private V5RDOC0F v5rdoc_old;
	private RecordBuffer recordBuffer;
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	@DataDef(length = 20)
	private QCharacter old_doc;
	@DataDef(length = 4)
	private QCharacter oldmet;
	@DataDef(length = 4)
	private QCharacter $$valu;
	@DataDef(dimension = 200, length = 80, values = "Tipo pagamento                                    TAC5G")
	private QArray<QCharacter> des_scad;
	@DataDef(dimension = 200, length = 80, values = { "Conto contabile                                   TAC5B",
			"Segno                                             TAC5B", "Tipo riga contabile",
			"Aliquota IVA                                      TAIVA" })
	private QArray<QCharacter> des_cont;
	@DataDef(dimension = 200, length = 80, values = { "Codice spesa                                      TAV5S",
			"Aliquota IVA                                      TAIVA", "Tipo spesa                                        V2TPSMS" })
	private QArray<QCharacter> des_spes;
	@DataDef(length = 13)
	private QCharacter $v5fdo;
	@DataDef(length = 15)
	private QCharacter $$ogge;
	@DataDef(length = 8)
	private QCharacter $$data1;
	@DataDef(length = 35)
	private QCharacter s£vald;
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn008;
	@DataDef(length = 50)
	private QCharacter iinte;
	@DataDef(length = 12)
	private QCharacter iogge;
	@DataDef(length = 65)
	private QCharacter icodi;
	@DataDef(length = 50)
	private QCharacter idesc;
	@DataDef(length = 100)
	private QCharacter iimma;
	@DataDef(length = 60)
	private QCharacter txt;
	@DataDef(dimension = 200, length = 80, values = "Agente                                            TAAGE")
	private QArray<QCharacter> des_prov;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;
	@DataDef(precision = 5, packed = true)
	private QDecimal $f;
	@DataDef(length = 1)
	private QCharacter exit;
	@DataDef(dimension = 200, length = 80, values = "Aliquota IVA                                      TAIVA")
	private QArray<QCharacter> des_tass;
	@DataDef(precision = 11, packed = true)
	private QDecimal diff;

	public void rit_v5f() {

		if (idr.get($i).qSubst(74).eq("IMP") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("TAX") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("CON") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("SCA") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("SPE") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("PRO") && qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		}
		// New document: reload its data and decode its currency
		if ($v5fdo.ne(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s())) {
			$v5fdo.eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s());

			// Three calls in fixed order (INI/GDO, ELR/ALL, FIN/GDO) on the same module; the
			// ELR/ALL call sits between the two GDO calls.
			£V5f.£v5ffu.movel("INI", true);
			£V5f.£v5fme.movel("GDO", true);
			£V5f.£v5f();
			£V5f.£v5ffu.movel("ELR", true);
			£V5f.£v5fme.movel("ALL", true);
			£V5f.£v5f();
			£V5f.£v5ffu.movel("FIN", true);
			£V5f.£v5fme.movel("GDO", true);
			£V5f.£v5f();
			// Blank currency, or one equal to the previous record's, falls back to the default
			// held in the £B£ data structure.
			if (v5rdoc.rçvalr.ne(RPJProgramSupport.Specials.BLANKS) && v5rdoc.rçvalr.ne(v5rdoc_old.rçvalr)) {
				$$valu.eval(v5rdoc.rçvalr);
			} else {
				$$valu.eval(£B£.b£2$ds.££b£2d);
			}
			// Indicator 80 stays on until the V5FSCA block below turns it off; while on, it
			// appends the currency text to txt and to amount rows.
			qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
			s£vald.clear();
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("VAL");
			£Dec.£deccd.eval($$valu);
			£Dec.£dec();
			// Indicator 35 chooses the source: on keeps the raw code, off uses the decoded
			// description.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				s£vald.eval(£Dec.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				s£vald.eval(£Dec.£decde);
			}
		}
		if (qRPJ.qIN.get(80).eq(RPJProgramSupport.Specials.ON)) {
			txt.eval(txt.qTrim().s() + " " + s£vald.s());
		}

		rowCounter.eval(1);
		// Each pass asks the module for the next group of values of the section in position 74 and
		// stops when flag 35 is "1"; rowCounter counts the passes from 1.
		while (qRPJ.qRunnable()) {
			£V5f.£v5ffu.movel("SCA", true);
			£V5f.£v5fme.eval(idr.get($i).qSubst(74));
			£V5f.£v5f();

			if (£V5f.£v5f35.eq("1")) {
				break;
			}
			$f.eval(1);
			// Walks at most 20 slots. Slots 1-10 are processed while either the label or the code
			// is non-blank; slots 11-20 only while the label is non-blank. The first slot that
			// fails ends the group.
			while (qRPJ.qRunnable() && $f.le(20)
					&& ((!£V5f.£5fw.get($f).eq(RPJProgramSupport.Specials.BLANKS)
							|| !$f.le(10)
							|| !£V5f.£5fc.get($f).eq(" "))
							&& (!£V5f.£5fw.get($f).eq(RPJProgramSupport.Specials.BLANKS)
									|| !$f.gt(10)))) {
				£Dec.£deccd.clear();
				£Dec.£decde.clear();
				// For SCA, slot 1 holds a date: zero leaves the code blank, otherwise it is edited
				// with code X (digits only, no sign) and decoded as an eight-digit year-month-day
				// date.
				if (idr.get($i).qSubst(74).eq("SCA") && $f.eq(1)) {
					$$ogge.eval("D8*YYMD");
					£Dec.£dectp.eval("D8");
					£Dec.£decpa.eval("*YYMD");
					nnn008.eval(£V5f.£5fv.get($f));
					if (nnn008.ne(0)) {
						£Dec.£deccd.eval(qRPJ.qEditc(nnn008, "X"));
						£Dec.£dec();
					}
				} else {
					£Dec.£decde.clear();
					$$ogge.eval("NR");
					// Amounts get the currency as description only while indicator 80 is on and
					// the value is non-zero.
					if (qRPJ.qIN.get(80).eq(RPJProgramSupport.Specials.ON) && £V5f.£5fv.get($f).ne(0)) {
						£Dec.£deccd.eval(qRPJ.qEditc(£V5f.£5fv.get($f), "M"));
						£Dec.£decde.eval(s£vald);
					}
				}
				idr.get($i).qSubst(1, 40).eval(£V5f.£5fw.get($f).qTrim());

				// A value row is written for slots 11-20 always, and for slots 1-10 when there is
				// no code or when the edited value is non-blank.
				if ($f.le(10) && £V5f.£5fc.get($f).eq(" ")
						|| $f.le(10) && £V5f.£5fc.get($f).ne(" ")
								&& £Dec.£deccd.ne(" ")
						|| $f.gt(10)) {
					// IMP slots 8-10 and SCA slot 3 are written without the currency description.
					if (idr.get($i).qSubst(74).eq("IMP") && ($f.eq(8) || $f.eq(9)
							|| $f.eq(10))) {
						£Dec.£decde.clear();
					} else if (idr.get($i).qSubst(74).eq("SCA") && $f.eq(3)) {
						£Dec.£decde.clear();
					}
					com_rig();
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
				}
				// Date value: also write the day difference row
				if ($$ogge.eq("D8*YYMD")) {
					$$data1.eval(£Dec.£deccd);
					rdiff();
					iogge.eval("NR");
					icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
					iimma.eval(swkfun.get(1).qTrim().s() + $$data1.qTrim().s() + swkfun.get(2).qTrim().s());
					iinte.eval(desalt.get(1));
					idesc.eval("");
					idr.get($i).qSubst(70, 1).eval("G");
					wri_k9();
					idr.get($i).qSubst(70, 1).eval("");

				}
				// Slots 1-10 that carry a code get a second row holding the code and its
				// description.
				if ($f.le(10) && £V5f.£5fc.get($f).ne(" ")) {

					$$ogge.clear();
					idr.get($i).qSubst(1, 40).eval(£V5f.£5fw.get($f).qTrim().s() + " ");
					£Dec.£deccd.eval(£V5f.£5fc.get($f));
					£Dec.£decde.eval(£V5f.£5fd.get($f));

					// The label comes from the per-section description table, and the object type
					// is taken from position 51 of that entry (e.g. "TAIVA"). Slots with no table
					// entry leave both blank.
					if (idr.get($i).qSubst(74).eq("TAX")) {
						idr.get($i).qSubst(1, 40).eval(des_tass.get($f));
						$$ogge.eval(des_tass.get($f).qSubst(51));
					} else if (idr.get($i).qSubst(74).eq("SCA")) {
						idr.get($i).qSubst(1, 40).eval(des_scad.get($f));
						$$ogge.eval(des_scad.get($f).qSubst(51));
						£Dec.£decde.clear();
					} else if (idr.get($i).qSubst(74).eq("CON")) {
						idr.get($i).qSubst(1, 40).eval(des_cont.get($f));
						$$ogge.eval(des_cont.get($f).qSubst(51));
					} else if (idr.get($i).qSubst(74).eq("SPE")) {
						idr.get($i).qSubst(1, 40).eval(des_spes.get($f));
						$$ogge.eval(des_spes.get($f).qSubst(51));
					} else if (idr.get($i).qSubst(74).eq("PRO")) {
						idr.get($i).qSubst(1, 40).eval(des_prov.get($f));
						$$ogge.eval(des_prov.get($f).qSubst(51));
					}

					// The code is decoded only when no description came with it and both an object
					// type and a code are known; the first two characters of the type are passed
					// as its type and the rest as its parameter.
					if (£Dec.£decde.eq(" ") && $$ogge.ne(" ") && £Dec.£deccd.ne(" ")) {
						£Dec.£dectp.eval($$ogge.qSubst(1, 2));
						£Dec.£decpa.eval($$ogge.qSubst(3));
						£Dec.£dec();
					}

					com_rig();
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
				}
				$f.plus(1);
			}

			// Each group ends with a "B" row (blank line) in position 70.
			iinte.eval("1BLK");
			idr.get($i).qSubst(70, 1).eval("B");
			wri_k9();
			idr.get($i).qSubst(70, 1).eval("");

			rowCounter.plus(1);
		}

		// After the V5FSCA section one of indicators 80, 81, 82 is switched off, first on first.
		// If 81 or 82 is still on, $i goes back to just before the V5FIMP entry so the sections
		// repeat; otherwise the document key is reset so the next call reloads.
		if (idr.get($i).qSubst(71, 6).eq("V5FSCA")) {
			if (qRPJ.qIN.get(80).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
			} else if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
			} else if (qRPJ.qIN.get(82).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
			}
			if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(82).eq(RPJProgramSupport.Specials.ON)) {
				// Back to the entry before "V5FIMP"
				$i.eval(recordBuffer.idrfld.qLookup("V5FIMP", 1, $i).i() - 1);
				oldmet.eval(idr.get($i).qSubst(41, 4));

			} else {

				$v5fdo.clear();
			}
		}
		qRPJ.qLabel(TAG.G9V5F);
	}

	public void rit_v5q() {

		old_doc.clear();
		// Key of document type, number and row number, edited with code M.
		old_doc.eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "M").s());

		qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.OFF);
		£Fun.£funfu.eval("DC");
		£Fun.£funme.eval(idr.get($i).qSubst(74, 2));
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pac.eval("2");
		£V5q.£v5qau.eval("1");
		£v5qf();
		£V5q.£v5q();
		// Any non-blank return in £v5qao sets indicator 13 and skips the whole quantity output.
		if (£V5q.£v5qao.ne(" ")) {
			qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9V5Q);
		}

		$f.eval(1);
		// Ten quantity slots; a slot is written only when its label is neither blank nor ".".
		while (qRPJ.qRunnable() && $f.le(10)) {
			if (!£V5q.£5s.get($f).eq(RPJProgramSupport.Specials.BLANKS)
					&& !£V5q.£5s.get($f).eq(".")) {

				£Dec.£deccd.clear();
				£Dec.£decde.clear();
				£Dec.£decde.clear();
				$$ogge.eval("NR");
				idr.get($i).qSubst(1, 40).eval(£V5q.£5s.get($f).qTrim());
				£Dec.£deccd.eval(qRPJ.qEditc(£V5q.£5q.get($f), "M"));
				£Dec.£decde.eval(v5rdoc.rçunms);

				com_rig();
				if (exit.eq(" ")) {
					wri_k9();
				} else {
					ric_ext();
				}
			}
			$f.plus(1);
		}

		// Second unit of measure: repeat the quantities in that unit
		if (v5rdoc.rçunmv.ne(" ") && v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			iinte.eval("1BLK");
			idr.get($i).qSubst(70, 1).eval("B");
			wri_k9();
			idr.get($i).qSubst(70, 1).eval("");

			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("UMS");
			£Dec.£deccd.eval(v5rdoc.rçunmv);
			£Dec.£dec();
			iinte.eval(desalt.get(2));
			iogge.eval("TAUMS");
			icodi.eval(v5rdoc.rçunmv);
			idesc.eval(£Dec.£decde);
			wri_k9();

			iinte.eval(desalt.get(3));
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(£V5.£v5pds.£v5pft, "M"));
			idesc.clear();
			wri_k9();

			$f.clear();
			$f.eval(1);

			while (qRPJ.qRunnable() && $f.le(10)) {
				if (!£V5q.£5s.get($f).eq(RPJProgramSupport.Specials.BLANKS)
						&& !£V5q.£5s.get($f).eq(".")) {

					£Dec.£deccd.clear();
					£Dec.£decde.clear();
					£Dec.£decde.clear();
					$$ogge.eval("NR");
					idr.get($i).qSubst(1, 40).eval(£V5q.£5s.get($f).qTrim());
					£Dec.£deccd.eval(qRPJ.qEditc(£V5q.£5q.get($f.i() + 10), "M"));
					£Dec.£decde.eval(v5rdoc.rçunmv);
					com_rig();
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
				}
				$f.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9V5Q);
	}

}
