package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO02;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.module.Bua3.gen.ua3PRO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3G88;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5FTPA0")
public class V5FTPA0 extends RPJProgram {
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject private ua3G88 £G88;
	@Inject private ua3RITES £Rites;
	@Inject private ua3PRO £Pro;
	
	@DataDef(initialized=true)
	private EDINVO01 edinvo01;
	@DataDef(initialized=true)
	private EDINVO02 edinvo02;
	@DataDef(initialized=true)
	private EDINVO03 edinvo03;
	@DataDef(length=500)
	private QCharacter $dir;
	@DataDef(length=500)
	private QCharacter $fil;
	@DataDef(length=500)
	private QCharacter dfil;
	@DataDef(length=500)
	private QCharacter efil;
	@DataDef(length=50)
	private QCharacter nfil;
	@DataDef(length=30)
	private QCharacter $idfisc;
	@DataDef(length=2)
	private QCharacter $idnazi;
	@DataDef(length=30)
	private QCharacter $idsemi;
	@DataDef(length=2)
	private QCharacter $idsenz;
	
	private ua3MU_V5FTPA0_1 £mu_v5ftpa0_1;
	private QIndicator inrate;
	@DataDef(length=100)
	private V50$DS v50$ds;
	@DataDef(length=5)
	private QCharacter $crn;
	@DataDef(length=10)
	private QCharacter $crc8;
	
	// Validates an invoice row field: indicator 45 is set on when the required value is missing
	public void valrig() {
		
		// Indicator 45 is reset on every call, so a leftover value never survives. The early
		// return below leaves it off.
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		
		if (£mu_v5ftpa0_1.$xmlc.eq("TPC")) {
			
			if (edinvo02.i02tpri.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("CAR")) {
			
			if (edinvo02.i02tarp.eq("")
				|| edinvo02.i02carp.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("QTA")) {
			
			if (edinvo02.i02qtfa.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("UMS")) {
			
			if (edinvo02.i02unms.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC1")) {
			
			// A type of "BO" counts as missing, just like a blank type.
			if (edinvo02.i02tps1.eq("")
				|| edinvo02.i02tps1.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			// At least one of percentage or amount must be non-zero.
			if (edinvo02.i02pcs1.eq(0)
				&& edinvo02.i02csi1.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			// $xmla narrows the check to the percentage ("PSC") or the amount ("ISC") alone. The
			// same pattern repeats for SC2 through SC5.
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs1.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi1.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC2")) {
				
			if (edinvo02.i02tps2.eq("")
				|| edinvo02.i02tps2.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs2.eq(0)
				&& edinvo02.i02csi2.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs2.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi2.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC3")) {
			
			if (edinvo02.i02tps3.eq("")
				|| edinvo02.i02tps3.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs3.eq(0)
				&& edinvo02.i02csi3.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs3.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi3.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC4")) {
			
			if (edinvo02.i02tps4.eq("")
				|| edinvo02.i02tps4.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs4.eq(0)
				&& edinvo02.i02csi4.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs4.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi4.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SC5")) {
			
			if (edinvo02.i02tps5.eq("")
				|| edinvo02.i02tps5.eq("BO")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (edinvo02.i02pcs5.eq(0)
				&& edinvo02.i02csi5.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("PSC")) {
				if (edinvo02.i02pcs5.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			else if (£mu_v5ftpa0_1.$xmla.eq("ISC")) {
				if (edinvo02.i02csi5.eq(0)) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("NAR")) {
			
			if (edinvo02.i02natu.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
	}
	
	// Validates an invoice footer field: indicator 45 is set on when the required value is missing
	public void valpie() {
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		if (£mu_v5ftpa0_1.$xmlc.eq("IV1")) {
			
			// A VAT line is flagged only when amount, code, nature and the other amount are all
			// empty.
			if (edinvo03.i03iiv1.eq(0)
				&& edinvo03.i03civ1.eq("")
				&& edinvo03.i03nat1.eq("")
				&& edinvo03.i03aiv1.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			// These two checks are independent "if"s, not an else chain. Only one can match a
			// given $xmla.
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat1.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni1.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV2")) {
			
			if (edinvo03.i03iiv2.eq(0)
				&& edinvo03.i03civ2.eq("")
				&& edinvo03.i03nat2.eq("")
				&& edinvo03.i03aiv2.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat2.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni2.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV3")) {
			
			if (edinvo03.i03iiv3.eq(0)
				&& edinvo03.i03civ3.eq("")
				&& edinvo03.i03nat3.eq("")
				&& edinvo03.i03aiv3.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat3.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni3.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV4")) {
			
			if (edinvo03.i03iiv4.eq(0)
				&& edinvo03.i03civ4.eq("")
				&& edinvo03.i03nat4.eq("")
				&& edinvo03.i03aiv4.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat4.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni4.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("IV5")) {
			
			if (edinvo03.i03iiv5.eq(0)
				&& edinvo03.i03civ5.eq("")
				&& edinvo03.i03nat5.eq("")
				&& edinvo03.i03aiv5.eq(0)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
			if (£mu_v5ftpa0_1.$xmla.eq("NAT")) {
				if (edinvo03.i03nat5.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
			if (£mu_v5ftpa0_1.$xmla.eq("RNI")) {
				if (edinvo03.i03rni5.eq("")) {
					qRPJ.qIN.get(45).eval(Specials.ON);
				}
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("PAG")) {
			
			// The same inrate test appears in valfin. Changing one without the other makes the two
			// validations disagree.
			if (inrate.eq(Specials.OFF)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
	}
	
	// Validates the payment bank data: indicator 45 is set on when IBAN or SWIFT is missing
	public void valpag() {
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		if (£mu_v5ftpa0_1.$xmlc.eq("IBN")) {
			
			if (edinvo01.i01iban.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("SWF")) {
			
			if (edinvo01.i01swif.eq("")) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
	}
	
	/**
	 * Validates final sections. It clears indicator 45 and returns early when both $xmlc and $xmla
	 * are blank. "PAG" sets 45 when inrate is off. "ATC" always sets 45.
	 */
	public void valfin() {
		
		qRPJ.qIN.get(45).eval(Specials.OFF);
		
		if (£mu_v5ftpa0_1.$xmlc.eq("")
			&& £mu_v5ftpa0_1.$xmla.eq("")) {
			return;
		}
		if (£mu_v5ftpa0_1.$xmlc.eq("PAG")) {
			
			if (inrate.eq(Specials.OFF)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
			}
		}
		else if (£mu_v5ftpa0_1.$xmlc.eq("ATC")) {
			qRPJ.qIN.get(45).eval(Specials.ON);
		}
	}
	
	// Builds the sender identifiers, takes the next progressive from table V50 and composes the file names and CRC
	public void setid() {
		
		$crn.clear();
		if (edinvo01.i01fonz.eq("")) {
			edinvo01.i01fonz.eval("IT");
		}
		// This drops a leading country code from the VAT number. With i01fonz "IT" and i01fopi
		// "IT01234567890", the result is "01234567890". i01fonz is defaulted first so a blank
		// country still matches "IT".
		if (edinvo01.i01fopi.qSubst(1, 2).eq(edinvo01.i01fonz)) {
			edinvo01.i01fopi.eval(edinvo01.i01fopi.qSubst(3).qTrim());
		}
		// Italian senders are identified by fiscal code and others by VAT number. Both fields are
		// at most 30 characters.
		if (edinvo01.i01fonz.eq("IT")) {
			$idfisc.eval(edinvo01.i01focf);
		}
		else {
			$idfisc.eval(edinvo01.i01fopi);
		}
		$idnazi.eval(edinvo01.i01fonz);
		$idsemi.clear();
		$idsenz.clear();
		// The second identifier is filled only when either source field is present. Otherwise
		// $idsemi stays blank.
		if (edinvo01.i01secf.ne("")
			|| edinvo01.i01sepi.ne("")) {
			
			if (edinvo01.i01senz.eq("")) {
				edinvo01.i01senz.eval("IT");
			}
			if (edinvo01.i01senz.eq("IT")) {
				$idsemi.eval(edinvo01.i01secf);
			}
			else {
				$idsemi.eval(edinvo01.i01sepi);
			}
		}
		// This runs even when no second identifier exists, so $idsenz may be blank.
		$idsenz.eval(edinvo01.i01senz);
		£Rites.£ritrs.eval("K");
		£Rites.£ritst.eval("V50");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		// Indicator 35 set by the first £rites call picks the path. When it is on, the V50 record
		// starts cleared and is written with mode W. When it is off, the current contents are
		// loaded and written back with mode U.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v50$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Rites.£ritrs.eval("W");
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v50$ds.movel(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£Rites.£ritrs.eval("U");
		}
		// A blank or "99999" value restarts the sequence at "AAAAA" before it is passed to £pro.
		// The value £pro returns becomes both the stored V50 value and $crn, so the file name and
		// the table always carry the same progressive.
		if (v50$ds.t$v50m.eq("") 
			|| v50$ds.t$v50m.eq("99999")) {
			v50$ds.t$v50m.eval("AAAAA");
		}
		£Pro.£pros.eval(v50$ds.t$v50m);
		£Pro.£prot.eval("A");
		£Pro.£pro();
		v50$ds.t$v50m.eval(£Pro.£pros);
		$crn.eval(£Pro.£pros);
		// The record must be written only after t$v50m is updated, or the next run would reuse the
		// same progressive.
		£Rites.£ritli.eval(v50$ds);
		£Rites.£rites();
		// Clearing the mode keeps the W/U choice from carrying over into a later £rites call.
		£Rites.£ritrs.clear();
		// $crn is used untrimmed, at 5 characters. With $dir "/out", country "IT", id "123" and
		// progressive "AAAAB", the name is "/out/T_IT123_AAAAB.xml".
		$fil.eval($dir.qTrim().s()
			+ "/"
			+ "T_"
			+ $idnazi.qTrim().s()
			+ $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		dfil.eval($dir.qTrim().s()
			+ "/"
			+ $idnazi.qTrim().s()
			+ $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		// The error copy goes into an "Errati" subfolder under the same directory, with an "ERR_"
		// prefix.
		efil.eval($dir.qTrim().s()
			+ "/"
			+ "Errati/"
			+ "ERR_"
			+ $idnazi.qTrim().s()
			+ $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		// nfil holds only 50 characters, so a long identifier can truncate the name and change the
		// CRC below.
		nfil.eval($idnazi.qTrim().s() + $idfisc.qTrim().s()
			+ "_"
			+ $crn.s()
			+ ".xml");
		// The CRC is computed on the file name string in nfil, not on the file contents.
		£G88.£g88ids.clear();
		£G88.£g88fu.eval("CRC");
		£G88.£g88me.eval("CAL");
		£G88.£g88st.eval(nfil);
		£G88.£g88();
		$crc8.clear();
		$crc8.eval(£G88.£g88ods.£g88oc8);
	}
}
