package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01DV;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3BRI £Bri;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3NST £Nst;

	@Inject
	private ua3V6Y £V6y;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01DV> v5do01dv;

	/**
	 * 400 entries of 35 characters. This program uses entries 1, 2, 4, 18, 19, 21 to 24 and 102.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true)
	private ua3UWIN2 £uwin2;

	private DSSF01 dssf01;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	@DataDef(length = 512)
	private $PARM $parm;

	private $DF $df;

	/**
	 * Holds a TAG name as text. A non-blank value asks the caller to jump there.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;

	@DataDef(length = 1)
	private QCharacter £nstrc;

	@DataDef(length = 2)
	private QCharacter £nstfu;

	@DataDef(length = 1)
	private QCharacter £nstco;

	@DataDef(length = 3)
	private QCharacter £nsstc;

	@DataDef(length = 15)
	private QCharacter £nssc1;

	@DataDef(length = 15)
	private QCharacter £nssc2;

	@DataDef(length = 15)
	private QCharacter £nssc3;

	@DataDef(length = 3)
	private QCharacter £nssti;

	@DataDef(length = 3)
	private QCharacter £nsdtc;

	@DataDef(length = 15)
	private QCharacter £nsdc1;

	@DataDef(length = 15)
	private QCharacter £nsdc2;

	@DataDef(length = 15)
	private QCharacter £nsdc3;

	@DataDef(length = 3)
	private QCharacter £nsdti;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(length = 3)
	private QCharacter p£tmod;

	@DataDef(length = 3)
	private QCharacter p£tcdc;

	@DataDef(length = 15)
	private QCharacter p£cdcl;

	@DataDef(length = 10)
	private QCharacter $$ndoc;

	@DataDef(length = 10)
	private QCharacter cpndoc;

	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 7)
	private QCharacter £brims;

	@DataDef(length = 10)
	private QCharacter £brifi;

	@DataDef(length = 2)
	private QCharacter £bricm;

	@DataDef(precision = 2, packed = true)
	private QDecimal ç$a;

	@DataDef(length = 3)
	private QCharacter çxtdoc;

	@DataDef(length = 10)
	private QCharacter çxndoc;

	@DataDef(length = 3)
	private QCharacter çxtccl;

	@DataDef(length = 15)
	private QCharacter çxcdcl;

	@DataDef(length = 3)
	private QCharacter çxtcds;

	@DataDef(length = 15)
	private QCharacter çxcods;

	@DataDef(length = 7)
	private QCharacter çxrtc;

	@DataDef(length = 10)
	private QCharacter çxmsgf;

	@DataDef(length = 2)
	private QCharacter çxcmd;

	@DataDef(length = 3)
	private QCharacter yauaaz;

	@DataDef(length = 10)
	private QCharacter ndoc5y;

	/**
	 * Jump labels. laut uses G9LAUT with qJump and qLabel, and stores G9MAIN as text in
	 * £mu_v5do01d_goto.
	 */
	public enum TAG {
		S1VID1,
		G9MAIN,
		G9CTW3,
		G9CTW1,
		G9FUNA,
		G9LAUT,
		S1VID3,
		S1CTW1,
		DFSTD,
		S2MAIN,
		S1MAIN
	}

	public void cieca() {
		// esectr passes p$$cdp as the method, so it must hold "WI" before the call.
		$parm.p$$cdp.movel("WI");
		£V6y.£v6yfu.movel("CTR", true);
		£V6y.£v6yfm.eval($parm.p$$fmt);
		esectr();
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			// Cleared before aggior so a value left from an earlier pass is not read as a new jump
			// request. A non-blank value stops this method and leaves the jump to the caller.
			£mu_v5do01d_goto.clear();
			aggior();
			if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			u$ndoc.movel($$ndoc);
			// With indicator 11 on and £pdspr above 5, p£tmod, p£tcdc and p£cdcl are taken from
			// wa(4), wa(18) and wa(19).
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && £Mub.£mu_£pds_1.£pdspr.gt(5)) {
				p£tmod.movel(wa.get(4));
				p£tcdc.movel(wa.get(18));
				p£cdcl.movel(wa.get(19));
			}
		}
	}

	public void ctreri() {
		// Only actions 11, 12, 13 and 19 with F06, Enter or F12 get past here. Any other
		// combination leaves the document untouched.
		if (($a.eq(11) || $a.eq(12) || $a.eq(13) || $a.eq(19)) &&
				($parm.$cmd.eq(£Key.£f06.byteValue()) || $parm.$cmd.eq(£Key.£enter.byteValue())
				|| $parm.$cmd.eq(£Key.£f12.byteValue()))) {
			f_cha();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				£Idr.£idrfu.eval("SLRE");
				£Idr.£idrme.eval("0L");
				// Rows are read by a two-part key, document type and number, which is set on
				// v5rdoc just below.
				£Idr.£idrnk.eval(2);
				v5rdoc.clear();
				v5rdoc.rçtdoc.eval(u$tdoc);
				v5rdoc.rçndoc.eval($$ndoc);
				r_idr();
				// The window and the F16 delete follow only when indicator 35 is on after the row
				// read.
				if (qRPJ.qIN.get(35).b()) {
					£Uia.£uiads.£uiafi.movel("V5DO01DV", true);
					£Uia.£uiads.£uialv.eval("21232521022017");
					// The display file is opened here only for job type "I", but it is closed
					// below on every path.
					if (£Mub.£inzds.£inzjt.eq("I")) {
						v5do01dv.open();
					}
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do01dv.get().win2.show();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("WIN2", true);
						£Uia.£uiads.£uiatf.movel("W", true);
						£Uia.£uiads.£uiad1.movel(£uwin2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uia();
						// The interaction returns the window data in £uiad1, so it must be copied
						// back or the user's input is lost.
						£uwin2.movel(£Uia.£uiads.£uiad1, true);
					}
					v5do01dv.close();
					if (dssf01.£key.eq(£Key.£f16.byteValue())) {
						f_chalck();
						£Ido_.£idofu.eval("DEL");
						// Indicator 43 picks the delete mode: "NOFLU" when on, "ALL" when off.
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
							£Ido_.£idome.eval("ALL");
						}
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)) {
							£Ido_.£idome.eval("NOFLU");
						}
						r_ido();
						ndoc5y.movel($$ndoc, true);
						ripcrn();
						// Releases the lock for the deleted document, keyed by type, number and
						// £pdsnp. u$ndoc is then cleared so later steps no longer refer to that
						// number.
						£Ido_.£idofu.eval("GESLCK");
						£Ido_.£idome.eval("DEL");
						£Ido_.£idotd.eval(u$tdoc);
						£Ido_.£idond.eval(u$ndoc);
						£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
						r_ido();
						u$ndoc.clear();
					}
				}
			}
		}
	}

	public void gescco() {
		£Nst.£nstpa.movel("VN", true);
		£Nst.£nsttc.movel(v5a$ds.t$v5ac, true);
		£Nst.£nstc1.movel(v5tdoc.tçtdoc, true);
		£Nst.£nstc2.movel(cpndoc, true);
		£Nst.£nstc3.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Nst.£nst();
		if (£nstrc.eq("S")) {
			£nstfu.movel("CC", true);
			£nstco.movel("S");
			£nsstc.movel(v5a$ds.t$v5ac, true);
			£nssc1.movel(v5tdoc.tçtdoc, true);
			// The source and destination keys differ only in the second part: cpndoc for the
			// source, tçndoc for the destination.
			£nssc2.movel(cpndoc, true);
			£nssc3.movel(RPJProgramSupport.Specials.BLANKS, true);
			£nssti.movel(RPJProgramSupport.Specials.BLANKS);
			£nsdtc.movel(v5a$ds.t$v5ac, true);
			£nsdc1.movel(v5tdoc.tçtdoc, true);
			£nsdc2.movel(v5tdoc.tçndoc, true);
			£nsdc3.movel(RPJProgramSupport.Specials.BLANKS, true);
			£nsdti.movel(RPJProgramSupport.Specials.BLANKS);
			£nstf();
		}
	}

	public void bldpar() {
		if ($i.eq(19)) {
			£Dec.£decpa.movel(wa.get(102));
		} else if ($i.eq(20)) {
			£Dec.£decpa.movel(wa.get(18));
		} else if ($i.eq(22)) {
			£Dec.£decpa.movel(wa.get(21));
		} else if ($i.eq(24)) {
			aaa001.movel(wa.get($i), true);
			// With a leading "/" in wa(24), £Bri looks up the type and code from wa(21) and
			// wa(22). Otherwise wa(23) is passed as it is.
			if (aaa001.eq("/")) {
				£Bri.£brids.£brit1.movel(RPJProgramSupport.Specials.BLANKS);
				£Bri.£brids.£bric1.movel(RPJProgramSupport.Specials.BLANKS);
				£Bri.£brifu.movel("CEN", true);
				£Bri.£brime.movel("SPEI", true);
				£brims.movel(RPJProgramSupport.Specials.BLANKS);
				£brifi.movel(RPJProgramSupport.Specials.BLANKS);
				£bricm.movel(RPJProgramSupport.Specials.BLANKS);
				£Fun.£fund1.£funt1.movel("CN", true);
				£Fun.£fund1.£funp1.movel(wa.get(21), true);
				£Fun.£fund1.£funk1.movel(wa.get(22), true);
				£Bri.£bri();
				£Dec.£decpa.movel(£Bri.£brids.£brit1, true);
				wa.get(23).movel(£Bri.£brids.£brit1, true);
				wa.get(24).movel(£Bri.£brids.£bric1, true);
				// p$$36 is set on only on this path, where wa(23) and wa(24) are overwritten with
				// the looked-up type and code.
				$parm.p$$36.move(RPJProgramSupport.Specials.ON);
			} else {
				£Dec.£decpa.movel(wa.get(23));
			}
		} else if (!$i.eq(50) && !$i.eq(52) && !$i.eq(103)) {
			£Dec.£decpa.move(RPJProgramSupport.Specials.BLANK);
		} else {
			£Dec.£decpa.movel(v51$ds.t$v51m);
		}
	}

	public void bldset() {
		// The first three characters of $dfpar are the default. For index 4 they are replaced by
		// t$v5ds, moved right-aligned.
		£Rites.£ritst.eval($df.$dfpar.qSubst(1, 3));
		if ($i.eq(4)) {
			£Rites.£ritst.move(v5d$ds.t$v5ds);
		}
	}

	public void esectr() {
		£V6y.£v6yme.movel($parm.p$$cdp, true);
		£V6y.£v6yaz.eval($a);
		£V6y.£v6ytd.movel(u$tdoc, true);
		£V6y.£v6ynd.movel($$ndoc, true);
		£V6y.£v6y();
	}

	public void entdoc() {
		ç$a.eval($parm.p$$az);
		çxtdoc.eval(wa.get(1));
		çxndoc.eval(wa.get(2));
		çxtccl.eval(wa.get(102));
		çxcdcl.eval(wa.get(19));
		çxtcds.eval(wa.get(23));
		çxcods.eval(wa.get(24));
		çxrtc.eval(RPJProgramSupport.Specials.BLANKS);
		çxmsgf.eval(RPJProgramSupport.Specials.BLANKS);
		çxcmd.eval(RPJProgramSupport.Specials.BLANKS);
		// V5DO01S fills çxtcds, çxcods, çxrtc, çxmsgf and çxcmd, so the last three are blanked
		// before the call.
		qRPJ.qCall("V5DO01S", new QData[]{ç$a, çxtdoc, çxndoc,
		çxtccl, çxcdcl, çxtcds, çxcods,
		çxrtc, çxmsgf, çxcmd});
		if (çxcmd.eq(£Key.£enter.byteValue())) {
			wa.get(23).movel(çxtcds, true);
			wa.get(24).movel(çxcods, true);
		}
		// The message is shown whenever a return code comes back, even without Enter. The type and
		// code are copied back only on Enter.
		if (çxrtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsme.movel(çxrtc, true);
			£Dms.£dmsfi.movel(çxmsgf, true);
			£Dms.£dmsg();
		}
	}

	public void laut() {
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		// With indicator 11 on, a model starting with "!" or "?" jumps to the label at the end, so
		// the authority check and the denial message are both skipped.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
				&& (£uwin1.w$tmod.qSubst(1, 1).eq("!") || £uwin1.w$tmod.qSubst(1, 1).eq("?"))) {
			qRPJ.qJump(TAG.G9LAUT);
		}
		// The authority key is the document type followed by the model. With indicator 11 on it
		// comes from u$tdoc and the window; otherwise it comes from the document record.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			yauaaz.movel(£uwin1.w$tmod);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			£Aua.£auaaz.cat(u$tdoc, £uwin1.w$tmod, true);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
			yauaaz.movel(v5tdoc.tçtmod);
		}
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)) {
			£Aua.£auaaz.cat(v5tdoc.tçtdoc, v5tdoc.tçtmod, true);
		}
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		£Aua.£auara.movel("V5DO01M", true);
		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac1();
		// A non-blank return code fills every element of £au1 with high values, so none of the
		// blank tests below can set indicator 45.
		if (£Aua.£auarc.ne(RPJProgramSupport.Specials.BLANK)) {
			£Aua.£au1.movea(RPJProgramSupport.Specials.HIVAL);
		}
		// Each active indicator checks the element at its number minus ten, so indicator 17 checks
		// element 7. A blank element sets indicator 45. When several indicators are on, the last
		// one tested decides.
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(1).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(2).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(3).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(4).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(5).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(7).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON)) {
			if (£Aua.£au1.get(9).eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsva.clear();
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsme.movel("V5C0017", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmsg();
			v5do01dv.close();
			// The caller reads this field and jumps to G9MAIN. Returning here also skips the label
			// below.
			£mu_v5do01d_goto.eval("G9MAIN");
			return;
		}
		qRPJ.qLabel(TAG.G9LAUT);
	}
}
