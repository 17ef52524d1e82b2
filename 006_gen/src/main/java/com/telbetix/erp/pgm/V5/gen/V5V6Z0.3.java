package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3M;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3ILO;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	// System
	@Inject
	private RPJProgramSupport qRPJ;

	// Prototypes for FUNCTIONS
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3BRI £Bri;
	@Inject
	private ua3G26 £G26;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3Cua3M £C£m;
	@Inject
	private ua3ILO £Ilo;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3RITES £Rites;

	// WORK VARS
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;

	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;

	// FILES RECORD
	private V5TDOC0F v5tdoc;

	// TEMP VARS
	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	@DataDef(length = 512)
	private SVFUN1 svfun1;

	@DataDef(length = 512)
	private $PARM $parm;

	private $DF $df;

	private QIndicator xxin35;

	@DataDef(length = 1, value = "*BLANK")
	private QCharacter xxrigneg;

	@DataDef(precision = 4, packed = true)
	private QDecimal nnn004;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;

	@DataDef(length = 1)
	private QCharacter £crdec;

	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	@DataDef(precision = 1, packed = true)
	private QDecimal $$$fmt;

	@DataDef(length = 1)
	private QCharacter $$$obb;

	@DataDef(length = 1)
	private QCharacter livart;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 7)
	private QCharacter £brims;

	@DataDef(length = 10)
	private QCharacter £brifi;

	@DataDef(length = 2)
	private QCharacter £bricm;

	@DataDef(precision = 9, packed = true)
	private QDecimal nnn090;

	@DataDef(length = 4)
	private QCharacter aaa004;

	public enum TAG {
		NOCTR, G9GESD
	}

	public void gesdec() {
		// This is reset on every call so that only a level error on this field picks message
		// V5C0011.
		livart.movel(" ");
		// Field 75 is defaulted only when it is the field being handled, it is blank and field 8
		// is set. An article value or the V51 default is tried first, then the document value.
		if ($i.eq(new Integer(75))
				&& wa.get(75).eq(Specials.BLANKS)
				&& wa.get(8).ne(Specials.BLANKS)) {
			if (wa.get(7).qSubst(1, 2).eq("AR")) {
				if (£Iar.brarti.açcasi.ne(Specials.BLANK)) {
					wa.get(75).movel(£Iar.brarti.açcasi, true);
				} else {
					wa.get(75).movel(v51$ds.t$v51o);
				}
			}
			if (wa.get(75).eq(Specials.BLANKS)) {
				wa.get(75).movel(v5tdoc.tçcasi, true);
			}
		}
		// ** Unità di Misura per le righe documento di Produzione **
		if (v5tdoc.tçtipm.eq("PR"))
			if (wa.get(41).eq(" ")
					&& $i.gt(new Integer(14))) {
				wa.get(41).eval(wa.get(28));
			}

		qRPJ.qIN.get(40).eq(Specials.OFF);
		// An empty field, blank alpha or zero numeric, jumps past all decoding and error handling,
		// so it never raises an error.
		if (wa.get($i).eq(Specials.BLANKS))
			qRPJ.qJump(TAG.G9GESD);
		qRPJ.qIN.get(40).eq(Specials.ON);
		if (wn.get($i).eq(new Integer(0)))
			qRPJ.qJump(TAG.G9GESD);
		if ($df.$dfogg.eq("CN ")) {
			aaa001.movel(wa.get($i), true);
			if (aaa001.eq("/")
					&& $i.eq(new Integer(14))
					&& v5tdoc.tçtipm.eq("PR")) {
				£Fun.£fund1.clear();
				£G26.£g26fu.movel("RIC", true);
				£G26.£g26me.movel("ENT", true);
				£Fun.£fund1.£funp1.movel(wa.get(13), true);
				£Fun.£fund1.£funk1.movel(Specials.BLANKS, true);
				£Fun.£fund1.£funk2.movel(wa.get(8), true);
				£G26.£g26();
				wa.get(14).eval(£Fun.£fund1.£funk1);
			}
			// This is read again because the "RIC"/"ENT" search above may have replaced field 14.
			// The resource-center request runs only if it still holds "/".
			aaa001.movel(wa.get($i), true);
			if (aaa001.eq("/")
					&& $i.eq(new Integer(14))) {
				//*  Richiesta Centro-Risorsa
				£Bri.£brids.£brit1.movel(Specials.BLANKS);
				£Bri.£brids.£bric1.movel(Specials.BLANKS);
				£Bri.£brifu.movel("CEN", true);
				£Bri.£brime.movel("SPEI", true);
				£brims.movel(Specials.BLANKS);
				£brifi.movel(Specials.BLANKS);
				£bricm.movel(Specials.BLANKS);
				£Fun.£fund1.£funt1.movel("CN", true);
				£Fun.£fund1.£funp1.movel(v5tdoc.tçtcdf,
						true);
				£Fun.£fund1.£funk1.movel(v5tdoc.tçcodf,
						true);
				£Bri.£bri();
				£Dec.£decpa.movel(£Bri.£brids.£brit1, true);
				wa.get(13).movel(£Bri.£brids.£brit1, true);
				wa.get(14).movel(£Bri.£brids.£bric1);
				$parm.p$$36.movel(Specials.ON);
			} else {
				this.bldpar();
			}
			£Ifcon.£$co02.movel(£Dec.£decpa, true);
			£Ifcon.£$co01.movel(wa.get($i), true);
			// The scope comes from field 156 only while that field has no error code.
			if (wec.get(156).eq("")) {
				£Ifcon.£$cosc.eval(wa.get(156));
			} else
				£Ifcon.£$cosc.clear();
			£Ifcon.£ifcon();
			wa.get($i).movel(£Ifcon.£$co01, true);
			// The description is written only when the decode found no error.
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Ifcon.£$co03, true);
			// *** Unità di misura e fattore di conversione dell'articolo
			if (v5tdoc.tçtipm.eq("PR")
					&& wa.get(41).eq(" ")
					&& wa.get(7).qSubst(1, 2).eq("AR")
					&& wa.get(14).ne(" ")) {
				// £fund1 is saved and restored around the £G26 call so the caller's function data
				// survive.
				svfun1.clear();
				svfun1.movel(£Fun.£fund1);
				£Fun.£fund1.clear();
				£G26.£g26fu.eval("RES");
				£G26.£g26me.eval("DAT");
				£Fun.£fund1.£funk2.eval(wa.get(8));
				£Fun.£fund1.£funp1.eval(wa.get(13));
				£Fun.£fund1.£funk1.eval(wa.get(14));
				£G26.£g26();
				£Fun.£fund1.clear();
				£Fun.£fund1.movel(svfun1);
				if ((qRPJ.qIN.get(35).eq(Specials.OFF))
						&& (£G26.£g26ds.£g26um.ne("  "))) {
					wa.get(41).eval(£G26.£g26ds.£g26um);
					wn.get(42).eval(£G26.£g26ds.£g26fc);
					$parm.p$$36.movel(Specials.ON);
				}
			}
		} else if (wa.get(7).qSubst(1, 2).eq("AR")
				&& $i.eq(new Integer(8))) {
			aaa001.movel(wa.get($i));
			if (aaa001.eq("/")) {
				// £fund1 is saved here and restored after the searches.
				svfun1.clear();
				svfun1.movel(£Fun.£fund1);
				£Fun.£fund1.clear();
				£G26.£g26fu.movel("RES", true);
				£G26.£g26me.movel("", true);
				if (v5tdoc.tçtipm.eq("PR")) {
					£Fun.£fund1.£funp1.movel(
							wa.get(13), true);
					£Fun.£fund1.£funk1.movel(
							wa.get(14), true);
				} else {
					£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2, true);
					£Fun.£fund1.£funk1.movel(v5tdoc.tçcdcl, true);
				}
				£Fun.£fund1.£funk2.clear();
				// Characters after the leading "/" are the search text.
				£Fun.£fund1.£funs2.eval(wa.get($i).qSubst(2, 14));
				if ((£Fun.£fund1.£funs2.ne(""))) {
					£G26.£g26();
				} else {
					£G26.£g26ms.eval("BAS0001");
				}
				// If the first search fails, or was not called because nothing follows the "/", a
				// second "RIC"/"AR1" search is made with up to 24 characters.
				if (£G26.£g26ms.ne(Specials.BLANKS)) {
					£G26.£g26ds.clear();
					£Mub.£pdsds.clear();
					£Fun.£fund1.clear();
					£G26.£g26fu.movel("RIC", true);
					£G26.£g26me.movel("AR1", true);
					£Fun.£fund1.£funk2.movel(Specials.BLANKS, true);
					£Fun.£fund1.£funs2.eval(wa.get($i).qSubst(2, 24));
					if (v5tdoc.tçtipm.eq("PR")) {
						£Fun.£fund1.£funp1.movel(
								wa.get(13), true);
						£Fun.£fund1.£funk1.movel(
								wa.get(14), true);
					} else {
						£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2,
								true);
						£Fun.£fund1.£funk1.movel(v5tdoc.tçcdcl,
								true);
					}
					£G26.£g26();
				}
				wa.get($i).movel(
						£G26.£g26ds.£g26ar, true);
				$parm.p$$36.movel(Specials.ON);

				£Fun.£fund1.clear();
				£Fun.£fund1.movel(svfun1);
			}

			// *** Decodifica articolo e controllo del livello
			£Iar.£iarcd.eval(wa.get($i));
			£Iar.£iarta.eval($df.$dfpar);
			£Iar.£iar();
			wa.get($i).movel(£Iar.£iarcd, true);
			wd.get($i).movel(£Iar.brarti.açdear, true);
			if (wa.get(176).eq(Specials.BLANKS))
				wa.get(176).movel(£Iar.brarti.açdea2, true);
			// The level checks apply only while field 5 is below "8". The upper limit applies only
			// when it is not blank. livart "*" later selects message V5C0011.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& wa.get(5).lt("8")
					&& (£Iar.brarti.açlive.lt(v5d$ds.t$v5dg)
							|| v5d$ds.t$v5dh.ne(Specials.BLANKS) && £Iar.brarti.açlive.gt(v5d$ds.t$v5dh))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				livart.movel("*");
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& (£Iar.brarti.açlive.lt(v5b$ds.t$v5b7)
							|| v5b$ds.t$v5b8.ne(Specials.BLANKS) && £Iar.brarti.açlive.gt(v5b$ds.t$v5b8))) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				livart.movel("*");
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON))
				$parm.p$$36.movel(Specials.ON);
			wa.get(28).movel(£Iar.brarti.açunms);
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& (wa.get(41).eq(Specials.BLANKS)
							|| wa.get(23).eq(Specials.BLANKS))) {
				// £fund1 is saved here and restored right after the call.
				svfun1.clear();
				svfun1.movel(£Fun.£fund1);
				£Fun.£fund1.clear();
				£G26.£g26fu.movel("RES", true);
				£G26.£g26me.movel("DAT", true);
				£Fun.£fund1.£funk2.movel(£Iar.brarti.açarti, true);
				£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2, true);
				£Fun.£fund1.£funk1.movel(v5tdoc.tçcdcl, true);
				£G26.£g26();
				£Fun.£fund1.clear();
				£Fun.£fund1.movel(svfun1);
				if (qRPJ.qIN.get(35).eq(Specials.OFF)
						&& wa.get(41).eq(Specials.BLANKS)
						&& £G26.£g26ds.£g26um.ne(Specials.BLANKS)
						&& v5tdoc.tçtipm.ne("PR")) {
					wa.get(41).movel(£G26.£g26ds.£g26um);
					wn.get(42).eval(£G26.£g26ds.£g26fc);
					$parm.p$$36.movel(Specials.ON);
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)
						&& wa.get(23).eq(Specials.BLANKS)
						&& £G26.£g26ds.£g26cf.ne(Specials.BLANKS)) {
					wa.get(23).movel(£G26.£g26ds.£g26cf);
					$parm.p$$36.movel(Specials.ON);
				}
				// A failed lookup of article defaults does not mark the field as wrong.
				if (qRPJ.qIN.get(35).eq(Specials.ON))
					qRPJ.qIN.get(35).eval(Specials.OFF);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)
					&& wa.get(41).eq(Specials.BLANKS)
					&& v5tdoc.tçtipm.ne("PR"))
				wa.get(41).movel(£Iar.brarti.açunms);
			// The check runs only while field 8 has no error code. *IN35 is saved because the call
			// can change it.
			if (wa.get(7).qSubst(1, 2).eq("AR")
					&& wec.get(8).eq(Specials.BLANKS)) {
				// the call may change *IN35: it is saved and restored around it
				xxin35.eval(qRPJ.qIN.get(35));
				// The row is edited with "X", so the key carries it unsigned and zero-filled.
				£C£m.£c£mdi.£c£mi_tg.eval("DR" + u$tdoc.s());
				£C£m.£c£mdi.£c£mi_kg.eval(u$ndoc.s() + qRPJ.qEditc(u$nrig, "X").s());
				£C£m.£c£mdi.£c£mi_to.eval("AR");
				£C£m.£c£mdi.£c£mi_ko.eval(wa.get(8));
				£C£m.£c£mdi.£c£mi_em.eval(wa.get(27));
				£C£m.£c£mdi.£c£mi_mr.eval(v5b$ds.t$v5b1);
				£C£m.£c£mdi.£c£mi_d1n.eval(v5tdoc.tçdtdo);
				£C£m.£c£mdi.£c£mi_f1n.eval("Y");
				£C£m.£c£mdi.£c£mi_d2n.eval(wn.get(34));
				£C£m.£c£mdi.£c£mi_f2n.eval("D");
				£C£m.£c£mdi.£c£mi_d3n.eval(wn.get(35));
				£C£m.£c£mdi.£c£mi_f3n.eval("D");
				£C£m.£c£m();
				// *IN35 here is the result of the £C£m call alone, because the caller's value is
				// put back afterwards. On error the message goes to field 27's error code and
				// *IN60 is raised.
				if (qRPJ.qIN.get(35).b()) {
					wec.get(27).eval(£C£m.£c£mdo.£c£mo_ms);
					$parm.p$$36.eval(Specials.ON);
					qRPJ.qIN.get(60).eval(Specials.ON);
				} else if (qRPJ.qIN.get(15).eq(Specials.OFF)
						&& qRPJ.qIN.get(14).eq(Specials.OFF)
						&& wa.get(27).ne(£C£m.£c£mdo.£c£mo_em)
						&& (v5b$ds.t$v5b1.le("3")
								|| v5b$ds.t$v5b1.ge("4") && v5b$ds.t$v5b1.le("6")
										&& wa.get(10).eq(" ")
										&& wa.get(11).eq(" "))) {
					$parm.p$$36.eval(Specials.ON);
					wa.get(27).eval(£C£m.£c£mdo.£c£mo_em);
					wd.get(27).eval(£C£m.£c£mdo.£c£mo_ed);
				}
				qRPJ.qIN.get(35).eval(xxin35);
			}
		} else if ($df.$dfogg.eq("TA ")) {
			// Scan per la parte 'dinamica' '&'
			$df.$dfpar.qScan("&", qRPJ.qIN.get(50));
			if ((qRPJ.qIN.get(50).eq(Specials.ON)))
				this.bldset();
			if ((qRPJ.qIN.get(50).eq(Specials.OFF)))
				£Rites.£ritst.movel($df.$dfpar);
			£Rites.£ritel.movel(wa.get($i), true);
			£Rites.£rites();
			wa.get($i).movel(£Rites.£ritel, true);
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Rites.£ritds, true);
			// A conversion factor other than 0 or 1 makes field 44 mandatory unless a flag is
			// already set.
			if (($i.eq(44))
					&& wn.get(42).ne(0) && wn.get(42).ne(1)
					&& $$$obb.eq(Specials.BLANKS)) {
				$$$obb.movel("O");
			}
		} else if (($df.$dfogg.eq("D8 "))) {
			/* *** LOGICA DI DECODE DATA *** */
			£Da8.£da8in.eval(wn.get($i));
			// A blank parameter defaults both input and output date formats to *DMYY.
			if (($df.$dfpar.eq(Specials.BLANKS))) {
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*DMYY", true);
			} else {
				£Da8.£da8if.movel($df.$dfpar, true);
				£Da8.£da8of.movel($df.$dfpar, true);
			}
			£Da8.£da8a1.movel("CT", true);
			£Da8.£da8();
			// Any return code from the date routine marks the field as wrong, and the code becomes
			// the message.
			if ((£Da8.£da8rc.ne(Specials.BLANKS))) {
				((QIndicator) qRPJ.qIN.get(35)).eval(Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(35)).eval(Specials.OFF);
			}
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wn.get($i).eval(£Da8.£da8on);
		} else if (($df.$dfogg.eq("RM "))) {
			// The value passes through the 9-digit nnn090 on its way to and from the decoder.
			nnn090.eval(wn.get($i));
			£Dec.£deccd.movel(nnn090, true);
			£Dec.£dectp.movel($df.$dfogg, true);
			£Dec.£decpa.movel($df.$dfpar, true);
			£Dec.£decr3.movel(£crdec, true);
			£Dec.£dec();
			nnn090.movel(£Dec.£deccd, true);
			wn.get($i).eval(nnn090);
		} else if (($df.$dfogg.eq("LO "))) {
			/* *** LOGICA DI DECODE LOTTO *** */
			£Ilo.£ilodsi.£iloi_lo.movel(wa.get($i), true);
			if (wa.get(7).qSubst(1, 2).eq("AR"))
				£Ilo.£ilodsi.£iloi_ar.eval(wa.get(8));
			£Ilo.£ilo();
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wa.get($i).movel(£Ilo.£iloim.tçloti, true);
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Ilo.£iloim.tçdesc, true);
			if (((qRPJ.qIN.get(36).eq(Specials.ON)))) {
				$parm.p$$36.movel(Specials.ON);
			}
		} else {
			// "DR" with type "N": the numeric value is decoded together with the code in the previous field
			if ((qRPJ.qBox($df.$dfogg.s() + $df.$dftip.s()).ne("DR N"))) {
				if (qRPJ.qIN.get(40).eq(Specials.OFF))
					£Dec.£deccd.movel(wa.get($i));
				if (qRPJ.qIN.get(40).eq(Specials.ON))
					£Dec.£deccd.movel(wn.get($i));
			} else {
				nnn004.eval(wn.get($i));
				if (nnn004.lt(new Integer(0)))
					xxrigneg.eval("1");
				else
					xxrigneg.eval(" ");
				// For "DR" with type "N" the code is the first 10 characters of the previous field
				// plus the 4-digit unsigned row. For example, a previous field "ABC" and a row of
				// -12 give "ABC       0012", and the sign is kept in xxrigneg. This requires $i to
				// be at least 2.
				£Dec.£deccd.eval(
						wa.get($i.i() - 1).qSubst(1, 10).s() +
								qRPJ.qEditc(nnn004.qAbs(), "X").s());
			}
			£Dec.£dectp.movel($df.$dfogg);
			$df.$dfpar.qScan("&", qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF))
				£Dec.£decpa.movel($df.$dfpar);
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				this.bldpar();
			if ((qRPJ.qIN.get(50).eq(Specials.ON))
					&& ((£Dec.£dectp.eq("DO"))
							|| (£Dec.£dectp.eq("DR")))
					&& (£Dec.£decpa.eq("")))
				qRPJ.qJump(TAG.NOCTR);
			£Dec.£decr3.movel(£crdec, true);
			£Dec.£dec();
			if (qRPJ.qBox($df.$dfogg.s() + $df.$dftip.s()).ne("DR N")) {
				// *IN40 chooses whether the decoded code goes back to the alpha or the numeric
				// field.
				if (qRPJ.qIN.get(40).eq(Specials.OFF))
					wa.get($i).movel(£Dec.£deccd, true);
				if (qRPJ.qIN.get(40).eq(Specials.ON))
					wn.get($i).movel(£Dec.£deccd, true);
			} else {
				// Positions 11 to 14 of the decoded code hold the row again. "0012" becomes 12,
				// and the sign saved earlier turns it back into -12.
				aaa004.eval(£Dec.£deccd.qSubst(11, 4));
				nnn004.move(aaa004);
				if (xxrigneg.ne(Specials.BLANKS))
					wn.get($i).eval(nnn004.i() * -1);
				else
					wn.get($i).eval(nnn004);
			}
			if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
				wd.get($i).movel(£Dec.£decde);
			qRPJ.qLabel(TAG.NOCTR);
		}
		// gesis runs only for fields that decoded without error.
		if ((qRPJ.qIN.get(35).eq(Specials.OFF)))
			this.gesis();
		/*
		 *** GESTIONE ERRORI ***
		 */
		if ((qRPJ.qIN.get(36).eq(Specials.ON))
				&& (qRPJ.qIN.get(48).eq(Specials.OFF)))
			$parm.p$$36.movel(Specials.ON);
		// Errors are reported only when *IN48 is off. $$$fmt below 1 gives the generic BAS0089
		// with the field description.
		if ((qRPJ.qIN.get(35).eq(Specials.ON))
				&& (qRPJ.qIN.get(48).eq(Specials.OFF))) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			if ($$$fmt.ge(new Integer(1))) {
				if (livart.ne(" ")) {
					wec.get($i).movel("V5C0011");
					wev.get($i).movel(£Iar.brarti.açlive);
					wef.get($i).movel("MSGV5");
				} else if ($df.$dfogg.eq("TA ")) {
					wec.get($i).movel("BAS0006");
					wev.get($i).movel(£Rites.£ritst);
				} else if ($df.$dfogg.eq("D8 ")) {
					wec.get($i).movel(£Da8.£da8rc);
				} else {
					wec.get($i).movel("BAS0001");
				}
			} else {
				wec.get($i).movel("BAS0089");
				wev.get($i).movel($df.$dfdes);
			}
		}
		// This is the jump target for empty fields.
		qRPJ.qLabel(TAG.G9GESD);
	}
}
