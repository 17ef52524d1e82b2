package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program working on parallel work arrays: it decodes elements, fills the £V5 parameter structure
 * and derives the list-validity date.
 */
@Program(name="V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3M5 £M5;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G54 £G54;

	/**
	 * wa, wd, wec and wef are parallel and share one element index: code, description, error code
	 * and a cleared field, as esedec treats them.
	 */
	@DataDef(dimension=400, length=35)
	private QArray<QCharacter> wa;
	@DataDef(dimension=400, precision=30, scale=9, packed=true)
	private QArray<QDecimal> wn;
	@DataDef(dimension=400, length=35)
	private QArray<QCharacter> wd;
	@DataDef(dimension=50, length=35)
	private QArray<QCharacter> is;
	@DataDef(dimension=400, length=7)
	private QArray<QCharacter> wec;
	@DataDef(dimension=400, length=10)
	private QArray<QCharacter> wef;
	private V5TDOC0F v5tdoc;
	@DataDef(length=100)
	private V51$DS v51$ds;
	@DataDef(length=100)
	private V5B$DS v5b$ds;
	@DataDef(length=100)
	private V5A$DS v5a$ds;
	@DataDef(length=100)
	private M5A$DS m5a$ds;
	private QIndicator pia_rife;
	@DataDef(length=512)
	private $PARM $parm;
	private $DF $df;
	@DataDef(length=1)
	private QCharacter £crdec;
	/**
	 * $i picks the element for bldpar and bldset, and xi picks it for esedec. Three packed digits
	 * hold up to 999, beyond the 400 array slots.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal $i;
	@DataDef(precision=3, packed=true)
	private QDecimal xi;
	@DataDef(length=1)
	private QCharacter tipcic;
	@DataDef(length=1)
	private QCharacter vallis;
	@DataDef(precision=8, packed=true)
	private QDecimal dvlis;

	// Sets pia_rife when the item's attribute leads to an M5A table entry with a value
	public void pnfrif() {
		// Reset first so that every early return below leaves the flag off.
		pia_rife.eval(RPJProgramSupport.Specials.OFF);
		if(£M5.m51$ds.t$m51u.eq("")) {
			return;
		}
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("AR");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval((QString) wa.get(8));
		£Oav.£oavat.eval("J/P02");
		£Oav.£oavlc.eval("Q");
		£Oav.£oav();
		if(£Oav.£oavov.eq("")) {
			return;
		}
		£Rites.£ritst.eval("M5A");
		£Rites.£ritel.eval(£Oav.£oavov);
		£Rites.£rites();
		// Cleared before the lookup, so a failed read leaves t$m5au blank and the check below
		// returns.
		m5a$ds.clear();
		// The table row is copied only when indicator 35 is off; 35 on counts as not found.
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			m5a$ds.eval(£Rites.£ritli);
		}
		if(m5a$ds.t$m5au.eq("")) {
			return;
		}
		pia_rife.eval(RPJProgramSupport.Specials.ON);
	}

	// Decodes the element xi; on a decoding error flags it with BAS0001
	public void esedec() {
		£Dec.£deccd.movel((QBufferedElement) wa.get(xi), true);
		£Dec.£decr3.movel(£crdec, true);
		£Dec.£dec();
		// The code returned by £dec replaces the original element value.
		wa.get(xi).movel(£Dec.£deccd, true);
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			wd.get(xi).movel(£Dec.£decde);
		}
		// Indicator 36 is only ever passed on as on here. A later clean decode does not turn p$$36
		// back off.
		if(qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			$parm.p$$36.movel(RPJProgramSupport.Specials.ON);
		}
		// On error the description is blanked, BAS0001 is stored and indicator 60 is set. Nothing
		// here turns 60 off again.
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			wd.get(xi).movel(RPJProgramSupport.Specials.BLANKS);
			wec.get(xi).movel("BAS0001");
			wef.get(xi).movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void gesis() {
		is.get(1).movel(v5tdoc.tçvalu);
	}

	// Sets the decoding parameter for element $i
	public void bldpar() {
		// Blanked first, so elements not listed below decode with an empty parameter.
		£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS);
		if($i.eq(2)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(1));
		} else if($i.eq(8)) {
			// Element 8 is the only one that also sets the decode type.
			£Dec.£dectp.movel($df.$dfogg);
			£Dec.£decpa.movel($df.$dfpar);
		} else if($i.eq(11)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(10));
		} else if($i.eq(12)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(10));
		} else if($i.eq(14)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(13));
		} else if($i.eq(79)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(81));
		} else if($i.eq(83)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(82));
		} else if($i.eq(105)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(24));
		} else if($i.eq(108)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(107));
		} else if($i.eq(178)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(177));
		} else if($i.eq(179)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(177));
		} else if($i.eq(181)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(180));
		} else if($i.eq(182)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(180));
		} else if($i.eq(184)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(183));
		} else if($i.eq(185)) {
			£Dec.£decpa.movel((QBufferedElement) wa.get(183));
		} else if($i.eq(209)) {
			£Dec.£decpa.eval((QString) wa.get(208));
		}
	}

	// Sets the table to read for element $i
	public void bldset() {
		// The default table comes from the first 3 characters of $dfpar. Only elements 4 and 80
		// replace it.
		£Rites.£ritst.eval($df.$dfpar.qSubst(1, 3));
		if($i.eq(4)) {
			£Rites.£ritst.move(v5a$ds.t$v5as);
		} else if($i.eq(80)) {
			£Rites.£ritst.move(v5b$ds.t$v5br);
		}
	}

	// Picks the list-validity date source and converts it into dvlis
	public void idvlis() {
		tipcic.movel(v5a$ds.t$v5az);
		// Type "A", or a blank t$v511, falls back to t$v51i.
		if(!tipcic.eq("A") && !v51$ds.t$v511.eq(RPJProgramSupport.Specials.BLANKS)) {
			vallis.movel(v51$ds.t$v511);
		} else {
			vallis.movel(v51$ds.t$v51i);
		}
		if(vallis.eq("1")) {
			£Da8.£da8in.eval(v5tdoc.tçdtdo);
			£Da8.£da8if.movel("*YYMD");
		} else if(vallis.eq("2")) {
			£Da8.£da8in.eval(v5tdoc.tçdoaq);
			£Da8.£da8if.movel("*YYMD");
		} else if(vallis.eq("3")) {
			£Da8.£da8in.eval((QNumeric) wn.get(76));
			£Da8.£da8if.movel("*DMYY");
		} else if(vallis.eq("4")) {
			£Da8.£da8in.eval((QNumeric) wn.get(34));
			£Da8.£da8if.movel("*DMYY");
		} else if(vallis.eq("5")) {
			£Da8.£da8in.eval((QNumeric) wn.get(35));
			£Da8.£da8if.movel("*DMYY");
		} else {
			// An unknown source gives 0, which takes the £G54 branch below.
			£Da8.£da8in.eval(0);
		}
		// A zero date, whether from an unknown source or an empty field, uses £g54dt instead of a
		// conversion.
		if(£Da8.£da8in.eq(0)) {
			£G54.£g54();
			dvlis.eval(£G54.£g54dt);
		} else {
			£Da8.£da8of.movel("*YYMD");
			£Da8.£da8a1.movel("T");
			£Da8.£da8();
			dvlis.eval(£Da8.£da8on);
		}
	}

	// Fills the £V5 parameter structure from the document and the work arrays
	public void iv5pds() {
		£V5.£v5pds.£v5ptd.movel(v5tdoc.tçtdoc);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		£V5.£v5pds.£v5pnd.movel((QBufferedElement) wa.get(2));
		£V5.£v5pds.£v5pnr.eval((QNumeric) wn.get(3));
		£V5.£v5pds.£v5psc.eval((QString) wa.get(156));
		£V5.£v5pds.£v5pot.movel((QBufferedElement) wa.get(10));
		£V5.£v5pds.£v5pon.movel((QBufferedElement) wa.get(11));
		£V5.£v5pds.£v5por.eval((QNumeric) wn.get(12));
		// The document's own entity is the default. Types 1, 2, 3 and 5 replace it only when their
		// alternative code is not blank. Type 4, or any other value, keeps it.
		£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtccl);
		£V5.£v5pds.£v5pen.eval(v5tdoc.tçcdcl);

		if(v5a$ds.t$v5a9.ne(RPJProgramSupport.Specials.BLANKS)) {
			if(v5a$ds.t$v5a9.eq("1")
					&& v5tdoc.tçcdcc.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdc);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcdcc);
			} else if(v5a$ds.t$v5a9.eq("2")
					&& v5tdoc.tçcodf.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdf);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcodf);
			} else if(v5a$ds.t$v5a9.eq("3")
					&& wa.get(14).ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval((QString) wa.get(13));
				£V5.£v5pds.£v5pen.eval((QString) wa.get(14));
			} else if(v5a$ds.t$v5a9.eq("4")) {
				// type 4 keeps the document's own entity
			} else if(v5a$ds.t$v5a9.eq("5")
					&& v5tdoc.tçcods.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcds);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcods);
			}
		}
		£V5.£v5pds.£v5ptr.movel((QBufferedElement) wa.get(4));
		£V5.£v5pds.£v5ptt.movel((QBufferedElement) wa.get(7));
		£V5.£v5pds.£v5pog.movel((QBufferedElement) wa.get(8));
		£V5.£v5pds.£v5pmg.movel((QBufferedElement) wa.get(24));
		£V5.£v5pds.£v5pum.movel((QBufferedElement) wa.get(28));
		£V5.£v5pds.£v5pua.movel((QBufferedElement) wa.get(41));
		£V5.£v5pds.£v5pft.eval((QNumeric) wn.get(42));
		// dvlis is only set by idvlis, which must run first.
		£V5.£v5pds.£v5pdc.eval(dvlis);
		£V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
		£V5.£v5pds.£v5pst.movel(v5tdoc.tçstat);
		£V5.£v5pds.£v5plr.movel((QBufferedElement) wa.get(5));
		£V5.£v5pds.£v5psr.movel((QBufferedElement) wa.get(6));
		£V5.£v5pds.£v5pr3.movel((QBufferedElement) wa.get(52));
		£V5.£v5pds.£v5pr4.movel((QBufferedElement) wa.get(53));
		£V5.£v5pds.£v5pr5.movel((QBufferedElement) wa.get(54));
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pem.movel((QBufferedElement) wa.get(27));
		£V5.£v5pds.£v5pss.move(RPJProgramSupport.Specials.BLANK);
		£V5.£v5pds.£v5pls.movel((QBufferedElement) wa.get(19));
		£V5.£v5pds.£v5psz.movel(v5b$ds.t$v5bs);

		// quantity mode selects which quantity pair is passed
		£V5.£v5pds.£v5pqm.eval(v5a$ds.t$v5aq);
		// Mode n takes wn(35+n) and wn(42+n); for example, mode 3 passes wn(38) and wn(45). Any
		// other mode leaves £v5pqt and £v5pqa as they were before.
		if(£V5.£v5pds.£v5pqm.eq(1)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(36));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(43));
		} else if(£V5.£v5pds.£v5pqm.eq(2)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(37));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(44));
		} else if(£V5.£v5pds.£v5pqm.eq(3)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(38));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(45));
		} else if(£V5.£v5pds.£v5pqm.eq(4)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(39));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(46));
		} else if(£V5.£v5pds.£v5pqm.eq(5)) {
			£V5.£v5pds.£v5pqt.eval((QNumeric) wn.get(40));
			£V5.£v5pds.£v5pqa.eval((QNumeric) wn.get(47));
		}
		£V5.£v5pds.£v5pcr.movel((QBufferedElement) wa.get(20));
		£V5.£v5pds.£v5pcm.movel((QBufferedElement) wa.get(21));
		£V5.£v5pds.£v5plo.movel((QBufferedElement) wa.get(72));
		£V5.£v5pds.£v5pco.movel((QBufferedElement) wa.get(23));
		£V5.£v5pds.£v5pop.movel((QBufferedElement) wa.get(26));
		£V5.£v5pds.£v5pct.movel((QBufferedElement) wa.get(73));
		£V5.£v5pds.£v5pqr.eval((QNumeric) wn.get(88));
		// With indicator 49 on, the five discounts come from wn(29) to wn(33) and not from the
		// document.
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
			£V5.£v5pds.£v5ps1.eval((QNumeric) wn.get(29));
			£V5.£v5pds.£v5ps2.eval((QNumeric) wn.get(30));
			£V5.£v5pds.£v5ps3.eval((QNumeric) wn.get(31));
			£V5.£v5pds.£v5ps4.eval((QNumeric) wn.get(32));
			£V5.£v5pds.£v5ps5.eval((QNumeric) wn.get(33));
		} else {
			£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
			£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
			£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
			£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
			£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
		}
		£V5.£v5pds.£v5prr.eval((QString) wa.get(133));
		£V5.£v5pds.£v5p29.eval((QString) wa.get(135));
	}
}
