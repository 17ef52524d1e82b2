package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {
	
	@DataDef(length = 1675)
	private QCharacter savrec;
	
	@DataDef(length = 1)
	private QCharacter ttfl09;
	@DataDef(length = 10)
	private QCharacter $trame;
	@DataDef(length = 1)
	private QCharacter ttfl01;
	@DataDef(length = 10)
	private QCharacter ndoc5y;
	@DataDef(length = 3)
	private QCharacter $1tdoc;
	@DataDef(length = 10)
	private QCharacter cpndoc;
	@DataDef(length = 10)
	private QCharacter $trafu;
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	protected ua3MUB £Mub;
	
	@DataDef(length = 2)
	private QCharacter u$azio;
	
	@DataDef(length = 1)
	private QCharacter $$v5do;
	
	@Inject
	private ua3CRN £Crn;
	
	@Inject
	private ua3OAV £Oav;
	
	@DataDef(length = 10)
	private QCharacter ççndoc;
	
	private V5TDOC0F v5tdoc;
	
	@Inject
	public transient PR_FL01 pr_fl01;
	
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	
	@Inject
	private ua3DMS £Dms;
	
	@DataDef(length = 10)
	private QCharacter $1ndoc;
	
	@DataDef(length = 2)
	private QCharacter $$stat;
	
	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;
	
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	
	@DataDef(length = 45)
	private QCharacter çfunva;
	
	@DataDef(length = 3)
	private QCharacter ççtdoc;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3FUN £Fun;

	@DataDef(length = 3)
	private QCharacter u$tdoc;
	
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	public void re2sc1() {
		// movel left-aligns each field into a 35-character slot of wa. The slot indexes are
		// positional, and other routines clear slots by number, for example 78 and 86 in scoaut.
		wa.get(14).movel(v5tdoc.tçprio);
		wa.get(17).movel(v5tdoc.tçfdta);
		wa.get(26).movel(v5tdoc.tçcopa);
		wa.get(27).movel(v5tdoc.tçdcop);
		wa.get(28).movel(v5tdoc.tçsped);
		wa.get(29).movel(v5tdoc.tçdspe);
		wa.get(30).movel(v5tdoc.tçcons);
		wa.get(31).movel(v5tdoc.tçdcon);
		wa.get(32).movel(v5tdoc.tçimba);
		wa.get(33).movel(v5tdoc.tçdimb);
		wa.get(34).movel(v5tdoc.tçspim);
		wa.get(35).movel(v5tdoc.tçdspm);
		wa.get(36).movel(v5tdoc.tçsptr);
		wa.get(37).movel(v5tdoc.tçdspt);
		wa.get(38).movel(v5tdoc.tçspbo);
		wa.get(39).movel(v5tdoc.tçdspb);
		wa.get(42).movel(v5tdoc.tçvalu);
		wa.get(45).movel(v5tdoc.tçling);
		wa.get(50).movel(v5tdoc.tçvet1);
		wa.get(51).movel(v5tdoc.tçrve1);
		wa.get(62).movel(v5tdoc.tçcasi);
		wa.get(63).movel(v5tdoc.tçzona);
		wa.get(66).movel(v5tdoc.tçage1);
		wa.get(68).movel(v5tdoc.tçbanc);
		wa.get(69).movel(v5tdoc.tçdban);
		wa.get(70).movel(v5tdoc.tçcaco);
		wa.get(137).movel(v5tdoc.tçfl26);
		wa.get(180).movel(v5tdoc.tçbana);
		wa.get(181).movel(v5tdoc.tçccor);
		wa.get(182).movel(v5tdoc.tçiban);
		wa.get(183).movel(v5tdoc.tçswif);
		wa.get(44).movel(v5tdoc.tçlist);
	}

	public void aggior() {
		// Indicators 11, 13 and 17 all off means an existing record is changed (12) or deleted
		// (14); any of them on takes the write branch further down.
		if (!qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && 
		    !qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) && 
		    !qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
				f_cha();
				// The pre-check runs only when 35 and 43 are both off; otherwise the update goes
				// ahead without scoaut or the PREMOD check.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
					scoaut();
					// scoaut leaves 60 on when its check failed, so the update is abandoned and
					// control goes back to S2MAIN.
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£mu_v5do01d_goto.eval("S2MAIN");
						return;
					} else {
						£Ido_.£idofu.eval("LANFLU");
						£Ido_.£idome.eval("PREMOD");
						r_ido();
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
						if (£Ido_.£idoms.ne("")) {
							// NONCANC blocks without a message. BAS1166 asks for confirmation and
							// blocks unless the reply is F06. Any other message is shown and
							// always blocks.
							if (£Ido_.£idoms.eq("NONCANC")) {
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							} else if (£Ido_.£idoms.eq("BAS1166")) {
								£Dms.£dmsaz.movel("1", true);
								£Dms.£dmsme.movel(£Ido_.£idoms, true);
								£Dms.£dmsfi.movel(£Ido_.£idofi, true);
								£Dms.£dmsti.movel("CONF", true);
								£Dms.£dmsg();
								if (£Dms.£dmsrc.ne("F06")) {
									qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
								}
							} else {
								£Dms.£dmsaz.movel("1", true);
								£Dms.£dmsme.movel(£Ido_.£idoms, true);
								£Dms.£dmsfi.movel(£Ido_.£idofi, true);
								£Dms.£dmsti.movel("INFO", true);
								£Dms.£dmsg();
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
							if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
								£mu_v5do01d_goto.eval("S2MAIN");
								return;
							}
						}
					}
				}
				f_chalck();
				sc2re();
				£Ido_.£idofu.eval("UPD");
				if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
					£Ido_.£idome.eval("");
				}
				if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)) {
					£Ido_.£idome.eval("NOFLU");
				}
				r_ido();
				£Oav.£oavfu.eval("CLO");
				£Oav.£oavme.eval("ALL");
				£Oav.£oav();
				// A change of status compared with $$stat triggers V5DO00D with action "MS" for
				// the same document.
				if (v5tdoc.tçstat.ne($$stat)) {
					u$azio.eval("MS");
					$1tdoc.eval(u$tdoc);
					$1ndoc.eval($$ndoc);
					qRPJ.qCall("V5DO00D", new QData[] { u$azio, $1tdoc, $1ndoc });
				}
				colaut();
			} else {
				if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
					f_ulk();
					£Ido_.£idofu.eval("LANFLU");
					£Ido_.£idome.eval("PREDEL");
					r_ido();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
					if (£Ido_.£idoms.ne("")) {
						if (£Ido_.£idoms.eq("NONCANC")) {
							qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						} else if (£Ido_.£idoms.eq("BAS1018")) {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsme.movel(£Ido_.£idoms, true);
							£Dms.£dmsfi.movel(£Ido_.£idofi, true);
							£Dms.£dmsti.movel("CONF", true);
							£Dms.£dmsg();
							if (£Dms.£dmsrc.ne("F06")) {
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
						} else {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsme.movel(£Ido_.£idoms, true);
							£Dms.£dmsfi.movel(£Ido_.£idofi, true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmsg();
							qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						}
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						f_chalck();
						£Ido_.£idofu.eval("DEL");
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
							£Ido_.£idome.eval("");
						}
						if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)) {
							£Ido_.£idome.eval("NOFLU");
						}
						r_ido();
						if (£Ido_.£idoms.ne("")) {
							£Dms.£dmsaz.eval("1");
							£Dms.£dmsti.eval("INFO");
							£Dms.£dmsme.eval("BAS1190");
							£Dms.£dmsfi.eval("MSGBA");
							£Dms.£dmsva.eval("");
							£Dms.£dmsg();
						}
					}
				}
			}
		} else {
			sc2re();
			£Ido_.£idofu.eval("WRI");
			// Indicator 43 wins over the copy case, so with 43 on cpndoc is never passed and the
			// write uses NOFLU.
			if (qRPJ.qIN.get(43).b()) {
				£Ido_.£idome.eval("NOFLU");
			} else if (!qRPJ.qIN.get(13).b() && !qRPJ.qIN.get(17).b()) {
				£Ido_.£idome.eval("");
			} else {
				£Ido_.£idome.eval("COP");
				£Ido_.£idond.eval(cpndoc);
			}
			r_ido();
			// The copy source number is cleared so that GESLCK locks the number of the written
			// record, not cpndoc.
			£Ido_.£idond.clear();
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("");
			£Ido_.£idotd.eval(v5tdoc.tçtdoc);
			£Ido_.£idond.eval(v5tdoc.tçndoc);
			£Ido_.£idoam.eval(£Mub.£mu_£pds_1.£pdsnp);
			r_ido();
			// The document number may differ from ndoc5y after the write; in that case ripcrn is
			// called with ndoc5y.
			if (v5tdoc.tçndoc.ne(ndoc5y)) {
				ripcrn();
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				gescco();
			}
		}
		// * inizializzazione routine di trasferimento:
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
			if (qRPJ.qIN.get(15).b()) {
				£Ido_.£idofu.eval("LANFLU");
				£Ido_.£idome.eval("VIS");
				r_ido();
			}
			// Delete (14) is not listed, so only a write or a change starts the transfer routine.
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || 
				qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON) || 
				qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) || 
				qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
				$trafu.eval("CHG");
				$trame.eval("TES");
				// The target is cleared first, so any non-blank value after flutra can only come
				// from flutra, and it ends aggior early.
				£mu_v5do01d_goto.clear();
				flutra();
				if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
					return;
				}
			}
		}
	}

	public void scoaut() {
		// 60 starts off and is set on only by a failed check, so callers can test it straight
		// after this call.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		ttfl01.clear();
		ttfl09.clear();
		ttfl09.eval(v5tdoc.tçfl09);
		if ($$v5do.ne(" ") && pr_fl01().b()) {
			ctrcol();
			if (£Fun.£funms.eq(" ")) {
				f_ulk();
				£Fun.£funpg.movel("V5SCO0A", true);
				£Fun.£funfu.movel("SCO", true);
				£Fun.£funme.clear();
				£Fun.£funms.clear();
				£Fun.£funfi.clear();
				£Fun.£funcm.clear();
				£Fun.£fund1.clear();
				£Fun.£fund1.£funt1.movel("DO");
				£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
				£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
				£Fun.£fund2.clear();
				£Fun.£fun02();
				if (£Fun.£funms.eq(" ")) {
					wa.get(78).clear();
					// ttfl01 becomes "1" only after both the check and the SCO call return no
					// message; colaut relies on it.
					ttfl01.movel("1", true);
					if (ttfl09.eq("1")) {
						wa.get(86).clear();
					}
				} else {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsti.movel("INFO", true);
					£Dms.£dmsme.movel(£Fun.£funms, true);
					£Dms.£dmsfi.movel(£Fun.£funfi, true);
					£Dms.£dmsg();
				}
			} else {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsme.movel(£Fun.£funms, true);
				£Dms.£dmsfi.movel(£Fun.£funfi, true);
				£Dms.£dmsva.movel(çfunva, true);
				£Dms.£dmsg();
			}
		}
	}
	
	public void ctrcol() {
		// the record is saved before sc2re and restored after the check call
		savrec.movel(v5tdoc, true);
		this.sc2re();
		// The flag is cleared only on the copy sent to V5GM01B, because the restore below brings
		// back the saved value.
		v5tdoc.tçfl01.clear();
		£Fun.£fund1.clear();
		£Fun.£fund2.clear();
		£Fun.£fund1.£funt1.movel("DO");
		£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc);
		£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
		£Fun.£funfu.eval("CTR");
		£Fun.£funme.eval("RCO");
		£Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
		£Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
		çfunva.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5GM01B", new QData[] {
			£Fun.£funpg,
			£Fun.£funfu,
			£Fun.£funme,
			£Fun.£funms,
			£Fun.£funfi,
			£Fun.£funcm,
			£Fun.£fund1,
			£Fun.£fund2,
			çfunva,
			v5tdoc
		});
		// Restoring the record discards the screen values and anything V5GM01B changed in it;
		// aggior copies the screen in again later through its own sc2re.
		v5tdoc.movel(savrec, true);
	}

	public void colaut() {
		// Runs only after a successful scoaut in this pass, and only when tçlive is "2" or "8";
		// V5GM01A receives indicator 60.
		if ($$v5do.ne(" ") && ttfl01.eq("1") && (v5tdoc.tçlive.eq("2") || v5tdoc.tçlive.eq("8"))) {
			ççtdoc.eval(v5tdoc.tçtdoc);
			ççndoc.eval(v5tdoc.tçndoc);
			qRPJ.qCall("V5GM01A", new QData[] { ççtdoc, ççndoc }, qRPJ.qIN.get(60));
		}
	}

	public void ripcrn() {
		£Crn.£crna.movel("V5", true);
		£Crn.£crnb.movel(v5a$ds.t$v5an, true);
		£Crn.£crnc.eval(0);
		£Crn.£crnd.movel("D", true);
		£Crn.£crn1.movel(ndoc5y, true);
		£Crn.£crn();
	}
}
