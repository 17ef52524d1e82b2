package com.telbetix.erp.pgm.V5.gen;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3BRC;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3L;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5A;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Field-by-field checks. Each index of wa, wn, wd, wec and wef refers to one field number, so
 * description, message id and message file share that field's slot.
 */
@Program(name = "V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3Cua3L £C£l;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3M5A £M5a;

	@Inject
	private ua3M5 £M5;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3IEM £Iem;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3SAG £Sag;

	@Inject
	private ua3BRC £Brc;

	@FileDef(prefix = "X_")
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@FileDef(prefix = "E_")
	protected transient QKSDataSet<V5RDOCEL> v5rdoce;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;

	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private Cua3ESMO0F c£esmo;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	private QIndicator pia_rife;

	@DataDef(length = 512)
	private $PARM $parm;

	private $DF $df;

	@DataDef(length = 3)
	private QCharacter k_rçtdoc;

	@DataDef(length = 10)
	private QCharacter k_rçndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal k_rçnrig;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(length = 1)
	private QCharacter £crdec;

	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	@DataDef(length = 1)
	private QCharacter scratchCode1;

	@DataDef(precision = 3, packed = true)
	private QDecimal xi;

	@DataDef(length = 4)
	private QCharacter scratchNrri;

	@DataDef(length = 5)
	private QCharacter scratchDigits;

	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	@DataDef(length = 2)
	private QCharacter scratchCode2;

	@DataDef(length = 15)
	private QCharacter sfunk4;

	@DataDef(length = 15)
	private QCharacter sfunk3;

	@DataDef(precision = 8, packed = true)
	private QDecimal dvlis;

	/**
	 * Checks and fills in the field whose number is in $i, and only the matching branch runs. In
	 * these branches, indicator 35 from a called routine means an error and 36 a changed value,
	 * passed on through p$$36. Errors set indicator 60.
	 */
	public void ges$5() {

		if ($i.eq(17)) {
			// Field 17
			//
			// Due date not keyed while a payment code is present
			if (wn.get(17).eq(0) && wa.get(15).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(17));

				// Input 1 - Date variables and payment data
				idvlis();
				// Indicator 49 is on only while iv5pds() runs. It is switched off again before the
				// payment inputs are filled in.
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(15));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(17).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(17)) || £V5.£v5pds.£v5ptg.ne(wa.get(149)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					// The flag goes up only when indicator 15 is off and the entered or computed
					// date is non-zero, and the date or the due type differs. If both dates are
					// zero there is nothing to report.
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					// This overwrite must stay after the comparison above. Otherwise the computed
					// values would always equal the entered ones and indicator 36 would never be
					// set.
					wn.get(17).eval(£V5v.£5w.get(1));
					wa.get(149).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(17).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(17).eval(v5tdoc.tçper1);
					// Reached only when the date is still zero after the call. TDOC set 1 pairs
					// due date wn(17) with due type wa(149).
					wa.get(149).movel(v5tdoc.tçtpr1);
				}
			}
		} else if ($i.eq(18)) {
			// Field 18
			//
			// Due date not keyed while a payment code is present
			if (wn.get(18).eq(0) && wa.get(16).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(18));

				// Input 1 - Date variables and payment data
				idvlis();
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(16));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(18).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(18)) || £V5.£v5pds.£v5ptg.ne(wa.get(150)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					wn.get(18).eval(£V5v.£5w.get(1));
					wa.get(150).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(18).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(18).eval(v5tdoc.tçper2);
					// Field 18 uses TDOC set 2 and due type wa(150).
					wa.get(150).movel(v5tdoc.tçtpr2);
				}
			}
		} else if ($i.eq(27)) {
			// Field 27
			//
			// Check only if both field 8 and this field are filled
			if (wa.get(7).qSubst(1, 2).eq("AR") && wa.get(8).ne(" ") && wa.get($i).ne(" ")
					&& wa.get($i).qSubst(1, 1).ne("!") && wa.get($i).qSubst(1, 1).ne("?")) {

				// The description record is cleared so the call starts from an empty record.
				c£esmo.clear();

				£Iem.£iemfu.movel(BLANKS, true);
				£Iem.£iemme.movel(BLANKS, true);
				£Iem.£iemam.movel(BLANKS);
				£Iem.£iempa.movel("AR", true);
				£Iem.£iemcd.movel(wa.get(27), true);
				c£esmo.e£codi.movel(wa.get(8), true);
				£Iem.£iem();

				if (qRPJ.qIN.get(35).eq(OFF)) {

					// The description is copied only when £iem() leaves indicator 35 off.
					wd.get(27).eval(c£esmo.e£desc);
				}
			}
		} else if ($i.eq(95)) {
			// Field 95
			//
			// Due date not keyed while a payment code is present
			if (wn.get(95).eq(0) && wa.get(93).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(95));

				// Input 1 - Date variables and payment data
				idvlis();
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(93));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(95).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(95)) || £V5.£v5pds.£v5ptg.ne(wa.get(151)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					wn.get(95).eval(£V5v.£5w.get(1));
					wa.get(151).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(95).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(95).eval(v5tdoc.tçper3);
					// Field 95 uses TDOC set 3 and due type wa(151).
					wa.get(151).movel(v5tdoc.tçtpr3);
				}
			}
		} else if ($i.eq(96)) {
			// Field 96
			//
			// Due date not keyed while a payment code is present
			if (wn.get(96).eq(0) && wa.get(94).ne(BLANKS) && qRPJ.qIN.get(48).eq(OFF)) {
				// Function and method
				£Fun.£funfu.movel("RV", true);
				£Fun.£funme.movel(BLANKS);

				// Reset of the output values
				£V5v.£5w.eval(0);

				// Entered due date to be controlled
				£V5v.£5w.get(1).eval(wn.get(96));

				// Input 1 - Date variables and payment data
				idvlis();
				qRPJ.qIN.get(49).eval(ON);
				iv5pds();
				qRPJ.qIN.get(49).eval(OFF);

				// Input 2 - Payment code
				£V5.£v5pds.£v5pag.movel(wa.get(94));

				// Input 3 - Payment list
				if (v5d$ds.t$v5df.ne(BLANKS)) {
					£V5.£v5pds.£v5pls.movel(v5d$ds.t$v5df);
				}

				// Input 4
				£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bp);
				£V5v.£v5v();

				// Check of the dates
				if ((£V5v.£5w.get(1).ne(0) || wn.get(96).ne(0))
						&& (£V5v.£5w.get(1).ne(wn.get(96)) || £V5.£v5pds.£v5ptg.ne(wa.get(152)))
						&& qRPJ.qIN.get(15).eq(OFF)) {
					qRPJ.qIN.get(36).eval(ON);
					$parm.p$$36.movel(ON);
				}

				// Indicator 15 off -> take the computed values
				if (qRPJ.qIN.get(15).eq(OFF)) {
					wn.get(96).eval(£V5v.£5w.get(1));
					wa.get(152).movel(£V5.£v5pds.£v5ptg);
				}

				// Blank due date -> Default value to be proposed
				if (wn.get(96).eq(0) && v5b$ds.t$v5bp.ne(BLANKS)) {

					// Default value from TDOC file
					wn.get(96).eval(v5tdoc.tçper4);
					// Field 96 uses TDOC set 4 and due type wa(152).
					wa.get(152).movel(v5tdoc.tçtpr4);
				}
			}
		} else if ($i.eq(19)) {
			// Field 19
			//
			// Only if a value is entered
			if (wa.get($i).ne(BLANKS)) {
				£C£l.£c£lfu.movel("FUL", true);
				£C£l.£c£lme.movel("VAL", true);
				£C£l.£c£lar.movel(BLANKS);
				£C£l.£c£lli.movel(wa.get($i));
				£C£l.£c£lse.movel(BLANKS);
				£C£l.£c£lca.movel(v5d$ds.t$v5d4);

				// Gestione variabili data
				idvlis();
				£C£l.£c£ldv.eval(dvlis);
				£C£l.£c£ldi.movel(v5tdoc.tçvalu);

				// Validation call
				£C£l.£c£l();

				// With 36 on and no error, the value returned by the routine replaces the keyed
				// one.
				if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(35).eq(OFF)) {

					// Return the defaulted value to screen
					wa.get($i).movel(£C£l.£c£lli);
				}

				if (qRPJ.qIN.get(35).eq(OFF)) {
					wd.get($i).movel(£C£l.£c£ldl);
				}

				// Indicator 48 on keeps p$$36 from being set, even though the value above may
				// still have changed.
				if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(48).eq(OFF)) {
					$parm.p$$36.movel(ON);
				}

				// On error the message id and file from £c£l() are stored for this field in wec
				// and wef, and indicator 60 records that some field failed.
				if (qRPJ.qIN.get(35).eq(ON)) {
					wd.get($i).movel(BLANKS);
					wec.get($i).movel(£C£l.£c£lms);
					wef.get($i).movel(£C£l.£c£lfi);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
		} else if ($i.eq(6)) {
			// Field 6
			//
			// Status check depending on the document type
			£Sag.£sagaz.movel("05");
			£Sag.£sagtp.movel(v5b$ds.t$v5br);
			£Sag.£sags1.movel(v5rdoc.rçstat);

			// Status to be controlled is in SAGS2
			£Sag.£sags2.movel(wa.get(6));

			£Sag.£sag();

			if (qRPJ.qIN.get(36).eq(ON) && qRPJ.qIN.get(48).eq(OFF)) {
				$parm.p$$36.movel(ON);
			}

			// Normalization of keyed values
			if (qRPJ.qIN.get(36).eq(ON)) {
				// When 36 is on, the keyed status is replaced by the form returned in £sags2.
				wa.get(6).movel(£Sag.£sags2);
			}

			// Return back the translation
			if (qRPJ.qIN.get(35).eq(OFF)) {

				wd.get(6).movel(£Sag.£sagds);

				// Decode the status
				wa.get(5).movel(£Sag.£sagli);
				// Only for a valid status: wa(5) takes £sagli and is described through table
				// B£W00.
				£Rites.£ritst.movel("B£W00", true);
				£Rites.£ritel.movel(wa.get(5), true);
				£Rites.£rites();
				wd.get(5).movel(£Rites.£ritds);
			} else {

				// Not valid: set the error
				wd.get(6).movel(BLANKS);
				wec.get(6).movel(£Sag.£sagrc);
				wef.get(6).movel(BLANKS);
				qRPJ.qIN.get(60).eval(ON);
			}

			// Search key for the field
			is.get(3).eval("TAB£W" + v5b$ds.t$v5br.s());

		} else if ($i.eq(23) && wa.get(7).eq("AR ")) {

			// Field 23
			//
			// Reset the description
			wd.get(23).movel(BLANKS);

			// Articles whose code starts with !, ?, / or + are not checked, and field 23 then
			// keeps a blank description.
			if (£Iar.brarti.açarti.qSubst(1, 1).ne("!") && £Iar.brarti.açarti.qSubst(1, 1).ne("?")
					&& £Iar.brarti.açarti.qSubst(1, 1).ne("/")
					&& £Iar.brarti.açarti.qSubst(1, 1).ne("+")) {
				£Brc.£brcfu.movel("CTR", true);
				£Brc.£brcme.movel("INT", true);
				£Brc.£brcar.movel(£Iar.brarti.açarti, true);
				£Brc.£brcmd.clear();
				£Brc.£brccf.movel(wa.get($i), true);

				// BRC validation call
				£Brc.£brc();
				// A change reported by 36 turns on both indicator 10 and p$$36.
				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}

				if (qRPJ.qIN.get(36).eq(ON)) {
					$parm.p$$36.movel(ON);
				}

				// The value returned by £brc() replaces the keyed one even when 36 is off.
				wa.get($i).movel(£Brc.£brccf);
				wd.get(23).movel(£Brc.£brcno);

				if (qRPJ.qIN.get(35).eq(ON)) {
					wd.get(23).movel(BLANKS);
					wec.get(23).movel("BAS0001");
					wef.get(23).movel(BLANKS);
					qRPJ.qIN.get(60).eval(ON);
				}
			}
		} else if ($i.eq(71)) {
			// Field 71
			//
			// Decoding type and parameter depend on t$v5az
			£Dec.£dectp.movel(BLANKS);
			£Dec.£decpa.movel(BLANKS);

			// These are character comparisons, so any code from "A  " to "A99", such as "A12",
			// takes the first parameter pair. The "P" range takes the second pair, and anything
			// else falls back to "DI".
			if (v5a$ds.t$v5az.ge("A  ") && v5a$ds.t$v5az.le("A99")) {
				£Dec.£dectp.movel(v51$ds.t$v51s);
				£Dec.£decpa.movel(v51$ds.t$v51t);
			}

			if (v5a$ds.t$v5az.ge("P  ") && v5a$ds.t$v5az.le("P99")) {
				£Dec.£dectp.movel(v51$ds.t$v51u);
				£Dec.£decpa.movel(v51$ds.t$v51z);
			}

			if (£Dec.£dectp.eq(BLANKS)) {
				£Dec.£dectp.movel("DI", true);
				£Dec.£decpa.movel(BLANKS);
			}

			// Make up a tag value
			xi.eval($i);
			esedec();
			is.get(16).eval(£Dec.£dectp.s() + £Dec.£decpa.s());

		} else if ($i.eq(26)) {
			// Field 26
			//
			// Behaviour depends on t$v5bk
			if (v5b$ds.t$v5bk.eq("A")) {

				£Dec.£dectp.movel("OP", true);
				£Dec.£decpa.movel(BLANKS);

				// Make up a tag value
				xi.eval($i);
				esedec();
				is.get(15).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
			} else if (v5b$ds.t$v5bk.eq("B")) {

				£Dec.£dectp.movel(wa.get(7), true);
				£Dec.£decpa.movel(BLANKS);

				// Make up a tag value
				xi.eval(8);
				esedec();

				is.get(15).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
				£Dec.£dectp.movel("FA", true);

				if ($df.$dfpar.ne(BLANKS)) {
					£Dec.£decpa.eval($df.$dfpar);
				} else {
					£Dec.£decpa.clear();
				}

				// Make up a tag value
				xi.eval($i);
				esedec();
				is.get(15).eval(£Dec.£dectp.s() + £Dec.£decpa.s());
			} else if (v5b$ds.t$v5bk.eq("C")) {

				if (wa.get(26).ne(BLANKS)) {

					// Control through program P5FUCIC
					£Fun.£fund1.clear();
					£Fun.£fund1.£funk1.movel(wa.get(85), true);
					£Fun.£fund1.£funk2.movel(wa.get(26), true);
					£Fun.£funfu.movel("CTR", true);
					£Fun.£funme.clear();
					£Fun.£funpg.movel("P5FUCIC", true);
					£Fun.£fun02();

					// £fun35 on from P5FUCIC means not valid. £fun36 on means the code was changed
					// and is written back.
					if (£Fun.£fund1.£fun35.eq(ON)) {
						wd.get($i).movel(BLANKS);
						wec.get($i).movel("BAS0001");
						wef.get($i).movel(BLANKS);
						qRPJ.qIN.get(60).eval(ON);
					} else {

						// Descrizione interna
						wd.get($i).movel(£Fun.£fund1.£funs2);

						// Make up a tag value
						is.get(15).eval(£Fun.£fund1.£funp3.s() + £Fun.£fund1.£funk3.s());

						if (£Fun.£fund1.£fun36.eq(ON)) {

							// Normal data formatting
							wa.get($i).movel(£Fun.£fund1.£funk2, true);
							$parm.p$$36.movel(ON);
						}
					}
				}
			}
		} else if ($i.eq(84)) {
			// Field 84
			if (wa.get(84).ne(BLANKS)) {

				// A special first character skips the number formatting
				scratchCode1.movel(wa.get(84));

				// Indicator 50 comes on when the first character is one of ?!%+/. Such values skip
				// number formatting.
				qRPJ.qBox("?!%+/").qScan(scratchCode1, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(OFF)) {

					// Number formatting
					scratchNrri.movel(wa.get(84));

					// Tnu Parameters defaulting
					£Tnu.£tnutp.movel("S", true);
					£Tnu.£tnune.movel("N", true);
					£Tnu.£tnupd.eval(0);
					£Tnu.£tnunr.eval(0);
					£Tnu.£tn.movel(BLANKS);
					£Tnu.£tn.movea(scratchNrri);

					// Call the tnu
					£Tnu.£tnu();
					// move right-aligns, so scratchNrri keeps the last four characters of the
					// edited number.
					scratchNrri.move(£Tnu.£tnued);
					wa.get(84).movel(scratchNrri, true);
				}

				if (wa.get(84).ne(BLANKS)) {

					// Keyed value check
					£Dec.£dectp.movel("DR", true);
					£Dec.£decpa.movel(u$tdoc, true); // Document type
					scratchDigits.eval(wa.get(84).qSubst(1, 4));
					£Dec.£deccd.movel(u$ndoc, true); // Document number
					// The document number fills the code from the left and the row digits are
					// moved in from the right. On a change the row number is read back from
					// positions 11-14, right after the 10-character document number.
					£Dec.£deccd.move(scratchDigits); // Row number
					£Dec.£decr3.movel(£crdec, true);
					£Dec.£dec();

					if (qRPJ.qIN.get(35).eq(ON)) {

						// Error
						wd.get($i).movel(BLANKS);
						wec.get($i).movel("BAS0001");
						wef.get($i).movel(BLANKS);
						qRPJ.qIN.get(60).eval(ON);
					} else {

						// Descrizione interna
						wd.get($i).movel(£Dec.£decde, true);

						if (qRPJ.qIN.get(36).eq(ON)) {

							// Normal data formatting
							wa.get($i).eval(£Dec.£deccd.qSubst(11, 4));
							$parm.p$$36.movel(ON);
						}
					}
				}

				if (wa.get(59).eq("4")) {

					if (qRPJ.qIN.get(11).b()) {

						v5rdoce.get().rçtdoc.eval(wa.get(1)); // Document type
						v5rdoce.get().rçndoc.eval(wa.get(2)); // Document number
						v5rdoce.get().rçnrri.movel(wa.get(84));

						// The row scan runs only when the keyed row number converts to zero, so
						// the key starts at row zero of that document.
						if (v5rdoce.get().rçnrri.eq(0)) {

							v5rdoce.setll(new QBufferedData[] { v5rdoce.get().rçtdoc, v5rdoce.get().rçndoc,
									v5rdoce.get().rçnrri });
							rowCounter.eval(1);
							// Reads rows matching type, number and row number until end of key or
							// until the first row whose code equals wa(8). That row is rejected as
							// a duplicate with V5K0001.
							while (qRPJ.qRunnable()) {
								v5rdoce.reade(new QBufferedData[] { v5rdoce.get().rçtdoc, v5rdoce.get().rçndoc,
										v5rdoce.get().rçnrri });
								if (qRPJ.qEof(v5rdoce).b()) {
									break;
								}

								if (v5rdoce.get().rçcdog.eq(wa.get(8))) {
									wd.get($i).movel(BLANKS);
									wec.get($i).movel("V5K0001");
									wef.get($i).movel("MSGV5");
									qRPJ.qIN.get(60).eval(ON);
									break;
								}

								rowCounter.plus(1);
							}
						}
					}

					scratchNrri.move(v5rdoc.rçnrri);
					// With indicator 11 off, the keyed row must equal the row number held in
					// v5rdoc, else V5K0003.
					if (!qRPJ.qIN.get(11).b()) {
						if (scratchNrri.ne(wa.get($i))) {

							// Row number mismatch
							wd.get($i).movel(BLANKS);
							wec.get($i).movel("V5K0003");
							wef.get($i).movel("MSGV5");
							qRPJ.qIN.get(60).eval(ON);
						}
					}
					// Load the related row
					k_rçtdoc.eval(wa.get(1)); // Document type
					k_rçndoc.eval(wa.get(2)); // Document number
					k_rçnrig.movel(wa.get(84));

					// A row already stored under this key with the same code as wa(8) is also
					// rejected with V5K0001.
					v5rdocr.chain(new QBufferedData[] { k_rçtdoc, k_rçndoc, k_rçnrig });
					if (qRPJ.qFound(v5rdocr).b()) {
						if (v5rdocr.get().rçcdog.eq(wa.get(8))) {
							wd.get($i).movel(BLANKS);
							wec.get($i).movel("V5K0001");
							wef.get($i).movel("MSGV5");
							qRPJ.qIN.get(60).eval(ON);
						}
					}
				}

				if (wa.get(59).eq("3")) {
					// Under indicator 11, 12 or 13, a type "3" entry must leave this field blank;
					// any value gets BAS0004.
					if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(12).b() || qRPJ.qIN.get(13).b()) {
						if (wa.get(84).ne(" ")) {
							wd.get($i).movel(BLANKS);
							wec.get($i).movel("BAS0004");
							wef.get($i).movel(BLANKS);
							qRPJ.qIN.get(60).eval(ON);
						}
					}
				}
			} else {

				// A blank row number is reported with BAS0002 only for type "4".
				if (wa.get(59).eq("4")) {

					wd.get($i).movel(BLANKS);
					wec.get($i).movel("BAS0002");
					wef.get($i).movel(BLANKS);
				}
			}
		} else if ($i.eq(109)) {
			// Field 109
			//
			// Only if Qtys have been not keyed
			if (wn.get(109).eq(0) && wn.get(110).eq(0) && wn.get(111).eq(0)) {

				// Convert useful alpha fields
				scratchCode1.movel(v5a$ds.t$v5az);
				// scratchCode1 keeps only the first character of t$v5az and scratchCode2 the first
				// two of wa(7), so "P12" compares as "P".
				scratchCode2.movel(wa.get(7));

				if (scratchCode2.eq("AR") && scratchCode1.eq("P") && wa.get(8).ne(BLANKS)
						&& wa.get(24).ne(BLANKS) && qRPJ.qIN.get(60).eq(OFF)) {

					pnfrif();

					// Function data setting
					£M5a.£m5afu.movel("LET", true);
					£M5a.£m5ame.movel("ALL", true);

					£Fun.£fund1.£funk1.movel(wa.get(24), true);
					£Fun.£fund1.£funk2.movel(wa.get(8), true);
					sfunk4.movel(£Fun.£fund1.£funk4);
					// funk4 is saved and cleared for the call. Both funk4 and funk3 are put back
					// after £m5a().
					£Fun.£fund1.£funk4.clear();

					// pia_rife is read right after pnfrif(). When it is on, the lookup runs as
					// FUS/LET with an external code chosen by t$m51u: E takes wa(14) or wa(79), F
					// takes wa(23), C takes wa(21).
					if (pia_rife.b()) {
						£M5a.£m5afu.eval("FUS");
						£M5a.£m5ame.eval("LET");

						// Set external code to be controlled
						sfunk3.movel(£Fun.£fund1.£funk3);
						if (£M5.m51$ds.t$m51u.eq("E")) {
							if (wa.get(14).ne("")) {
								£Fun.£fund1.£funk3.eval(wa.get(14));
							} else {
								£Fun.£fund1.£funk3.eval(wa.get(79));
							}
						} else if (£M5.m51$ds.t$m51u.eq("F")) {
							£Fun.£fund1.£funk3.eval(wa.get(23));
						} else if (£M5.m51$ds.t$m51u.eq("C")) {
							£Fun.£fund1.£funk3.eval(wa.get(21));
						}
					}

					£M5a.£m5a();

					// Restore the saved keys
					£Fun.£fund1.£funk4.movel(sfunk4);
					£Fun.£fund1.£funk3.movel(sfunk3);

					if (£Fun.£fund1.£fun35.eq(OFF)) {
						// Type "1" takes totals 7 to 9 and any other type takes totals 4 to 6.
						// Nothing is copied when £fun35 reports an error.
						if (wa.get(59).eq("1")) {
							wn.get(109).eval(£M5a.£m5ads.£m5at7);
							wn.get(110).eval(£M5a.£m5ads.£m5at8);
							wn.get(111).eval(£M5a.£m5ads.£m5at9);
						} else {
							wn.get(109).eval(£M5a.£m5ads.£m5at4);
							wn.get(110).eval(£M5a.£m5ads.£m5at5);
							wn.get(111).eval(£M5a.£m5ads.£m5at6);
						}
					}
				}
			}
		} else if ($i.eq(210)) {
			// Field 210
			if (wa.get(210).ne(BLANKS)) {
				// A zero scan result means the first character is none of ?!%+/, so the value is
				// edited as a number.
				if (qRPJ.qBox("?!%+/").qScan(wa.get(210).qSubst(1, 1)).eq(0)) {

					// Tnu Parameters
					£Tnu.£tnutp.movel("S", true);
					£Tnu.£tnune.movel("N", true);
					£Tnu.£tnupd.eval(0);
					£Tnu.£tnunr.eval(0);
					£Tnu.£tn.movel(BLANKS);
					£Tnu.£tn.movea(wa, 210);

					// Call the tnu
					£Tnu.£tnu();
					// The edited number is taken from positions 17-20 of £tnued, four characters
					// like the row part of the code below.
					wa.get(210).eval(£Tnu.£tnued.qSubst(17, 4));
				}

				if (wa.get(210).ne(BLANKS)) {

					// Keyed value check
					£Dec.£dectp.eval("DR");
					£Dec.£decpa.eval(wa.get(208));
					// The code is the first 10 characters of wa(209) followed by the first 4 of
					// wa(210). For example "D000000123" and "0012" give "D0000001230012", which is
					// split back the same way below.
					£Dec.£deccd
							.eval(wa.get(209).qSubst(1, 10).s() + wa.get(210).qSubst(1, 4).s());
					£Dec.£dec();

					if (qRPJ.qIN.get(35).eq(ON)) {

						// Error
						wd.get($i).movel(BLANKS);
						wec.get($i).movel("BAS0001");
						wef.get($i).movel(BLANKS);
						qRPJ.qIN.get(60).eval(ON);
					} else {

						// Descrizione interna
						wd.get($i).movel(£Dec.£decde, true);

						if (qRPJ.qIN.get(36).eq(ON)) {

							// Normal data formatting
							wa.get(209).eval(£Dec.£deccd.qSubst(1, 10));
							wa.get(210).eval(£Dec.£deccd.qSubst(11, 4));
							$parm.p$$36.movel(ON);
						}
					}
				}
			}
		}
	}
}
