/*
 * Checks one incoming record against caller-supplied selection ranges and reports the outcome in
 * çfunms. The caller passes the record as dsreco, plus three 256-byte bound blocks and the two G73
 * structures, through _params. _main copies dsreco into the v5prov record view with imp1, then
 * przlim tests the record's fields against inclusive low/high pairs or wildcard flags. A record
 * that passes every test ends with çfunms cleared, while a failing test leaves it at "ITER". Extra
 * checks run through the G40 module depending on uplist, and through the G73 bounds when £pdspr
 * exceeds 7.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Runs as a called program: the framework binds the _params fields to the caller's arguments and
 * then runs _main, and çfunms is the parameter that carries the result.
 */
@Program(name = "V5PROV0F_P")
public class V5PROV0F_P extends RPJProgram {

	/**
	 * The only jump target in the program; przlim places its label after the final clear of
	 * çfunms, so jumping there skips that clear.
	 */
	public enum TAG {G9CTRP}
    
	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the jump and label control, the numbered indicators read after the G40 call, and
	 * the INRT indicator set at the end of _main.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	/**
	 * Only its £mu_£pds_1.£pdspr value is read here, to decide whether the G73 ranges are checked.
	 */
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	/**
	 * Receives the inputs loaded in przlim and runs through £g40; its outcome is read back from
	 * indicator 35.
	 */
	@Inject private ua3G40 g40Module;
	/**
	 * Its $g73a and $g73n structures are both passed in through _params and read as bound sets in
	 * przlim.
	 */
	@Inject private ua3G73 g73Module;
	@Inject private ua3FUN functionModule;

	@DataDef(length=10, value="V5PROV0F_P") private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ") private QCharacter sourceFile;

	/**
	 * Record view of the incoming data: imp1 fills it from dsreco and every pç field compared in
	 * przlim comes from it, so imp1 must run before przlim.
	 */
	private V5PROV0F v5prov;

	/**
	 * Low/high bounds for the main record fields: each ui field is a lower bound and the matching
	 * uf field an upper bound, and the last field ufidoj spans positions 247 to 256, filling the
	 * 256-byte length.
	 */
	@DataDef(length=256) private V5PRD1 v5prd1;
	/**
	 * The second and third bound blocks arrive as separate parameters: V5PRD2 holds the tdos, ndos
	 * and va01 to va07 ranges, and V5PRD3 holds va08 onward, the dtin, dtag and usag ranges, and
	 * uplist.
	 */
	@DataDef(length=256) private V5PRD2 v5prd2;
	@DataDef(length=256) private V5PRD3 v5prd3;

	/**
	 * Raw record passed by the caller, 4000 bytes wide; it is used only as the source that imp1
	 * copies into v5prov.
	 */
	@DataDef(length=4000) private DSRECO dsreco;

	@DataDef(length=10) private QCharacter dmsrl;
	@DataDef(length=10) private QCharacter dmspt;
	@DataDef(length=10) private QCharacter çfunfu;
	@DataDef(length=10) private QCharacter çfunme;
	/**
	 * Seven-character result: przlim leaves "ITER" in it when any check fails and clears it when
	 * every check passes.
	 */
	@DataDef(length=7) private QCharacter çfunms;

    /**
     * Parameters are positional, so this order must match the caller's argument list, nine entries
     * from çfunfu through $g73n; reordering them would bind caller data to the wrong fields.
     */
    @Entry
    public QData[] _params() {
    	return new QData[] { 
    		çfunfu, çfunme, çfunms, dsreco, v5prd1, v5prd2, v5prd3, g73Module.$g73a, g73Module.$g73n 
    	};
    }    
	
    /**
     * A fixed sequence of copy, filter and end with no loop, so each call handles exactly one
     * record.
     */
    @Main
	public void _main() {  
		
		// Must come before przlim, which reads the v5prov fields that this step fills.
		imp1();		
		przlim();
		
		// chiusura programma
		qRPJ.qINRT.eval(Specials.ON);
	}
		
	public void imp1() {

		// movel left-aligns the dsreco bytes into the record, so the v5prov field positions line
		// up with the caller's record layout.
		v5prov.movel(dsreco);
		// Starts the result empty before any check runs.
		çfunms.clear();
	}
			
	// Checks the record against the selection limits: if any check fails the
	// routine jumps to G9CTRP leaving çfunms set to "ITER", otherwise it is cleared.
	public void przlim() {
		
		// Set before any test, so that every early jump leaves the failure value in place; only
		// the success path at the end clears it.
		çfunms.movel("ITER", true);
		
		// Each range pair is inclusive: lt rejects a value below the lower bound and gt a value
		// above the upper bound, so a value equal to either bound passes.
		if (v5prov.pçidoj.lt(v5prd1.uiidoj)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçidoj.gt(v5prd1.ufidoj)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtfat.lt(v5prd1.uitfat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtfat.gt(v5prd1.uftfat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçnfat.lt(v5prd1.uinfat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçnfat.gt(v5prd1.ufnfat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		// Example: with uitpro "A01" and uftpro "A05", a record value of "A05" passes both tests,
		// while "A06" fails the gt test and jumps.
		if (v5prov.pçtpro.lt(v5prd1.uitpro)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtpro.gt(v5prd1.uftpro)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtipo.lt(v5prd1.uitipo)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtipo.gt(v5prd1.uftipo)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçpara.lt(v5prd1.uipara)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçpara.gt(v5prd1.ufpara)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçcodi.lt(v5prd1.uicodi)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçcodi.gt(v5prd1.ufcodi)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		// Decimal bounds compare numerically; with six digits and three decimals, 1.500 lies
		// inside a 1.000 to 2.000 range.
		if (v5prov.pçperp.lt(v5prd1.uiperp)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçperp.gt(v5prd1.ufperp)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtcdf.lt(v5prd1.uitcdf)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtcdf.gt(v5prd1.uftcdf)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçcodf.lt(v5prd1.uicodf)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçcodf.gt(v5prd1.ufcodf)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçdfat.lt(v5prd1.uidfat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçdfat.gt(v5prd1.ufdfat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		// uilive/uflive and uistat/ufstat are separate fields interleaved in V5PRD1 at positions
		// 182 to 187, so each pair checks only its own record field.
		if (v5prov.pçlive.lt(v5prd1.uilive)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçlive.gt(v5prd1.uflive)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçstat.lt(v5prd1.uistat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçstat.gt(v5prd1.ufstat)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçcopa.lt(v5prd1.uicopa)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçcopa.gt(v5prd1.ufcopa)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçvalu.lt(v5prd1.uivalu)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçvalu.gt(v5prd1.ufvalu)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		// Flags are exact matches with a wildcard: a mismatch rejects the record only when the
		// filter flag is not LOVAL. With u$fl01 at LOVAL any pçfl01 passes; with u$fl01 "S", only
		// records whose pçfl01 is "S" pass.
		if (v5prov.pçfl01.ne(v5prd1.u$fl01)) {
			if (v5prd1.u$fl01.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl06.ne(v5prd1.u$fl06)) {
			if (v5prd1.u$fl06.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl07.ne(v5prd1.u$fl07)) {
			if (v5prd1.u$fl07.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		// These bounds are twelve-digit decimals with six decimal places, compared numerically
		// like the other decimal pairs.
		if (v5prov.pçcamb.lt(v5prd1.uicamb)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçcamb.gt(v5prd1.ufcamb)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçfl02.ne(v5prd1.u$fl02)) {
			if (v5prd1.u$fl02.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl03.ne(v5prd1.u$fl03)) {
			if (v5prd1.u$fl03.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl04.ne(v5prd1.u$fl04)) {
			if (v5prd1.u$fl04.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl05.ne(v5prd1.u$fl05)) {
			if (v5prd1.u$fl05.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl08.ne(v5prd1.u$fl08)) {
			if (v5prd1.u$fl08.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl10.ne(v5prd1.u$fl10)) {
			if (v5prd1.u$fl10.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		if (v5prov.pçfl11.ne(v5prd1.u$fl11)) {
			if (v5prd1.u$fl11.ne(Specials.LOVAL)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		// From here on the bounds come from V5PRD2; the va pairs compare fifteen-digit values with
		// three decimals.
		if (v5prov.pçtdos.lt(v5prd2.uitdos)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçtdos.gt(v5prd2.uftdos)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçndos.lt(v5prd2.uindos)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçndos.gt(v5prd2.ufndos)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva01.lt(v5prd2.uiva01)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva01.gt(v5prd2.ufva01)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva02.lt(v5prd2.uiva02)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva02.gt(v5prd2.ufva02)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva03.lt(v5prd2.uiva03)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva03.gt(v5prd2.ufva03)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva04.lt(v5prd2.uiva04)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva04.gt(v5prd2.ufva04)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva05.lt(v5prd2.uiva05)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva05.gt(v5prd2.ufva05)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva06.lt(v5prd2.uiva06)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva06.gt(v5prd2.ufva06)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva07.lt(v5prd2.uiva07)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva07.gt(v5prd2.ufva07)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		// The bounds switch to V5PRD3 from va08 onward.
		if (v5prov.pçva08.lt(v5prd3.uiva08)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva08.gt(v5prd3.ufva08)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva09.lt(v5prd3.uiva09)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva09.gt(v5prd3.ufva09)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva10.lt(v5prd3.uiva10)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçva10.gt(v5prd3.ufva10)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçdtin.lt(v5prd3.uidtin)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçdtin.gt(v5prd3.ufdtin)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçdtag.lt(v5prd3.uidtag)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçdtag.gt(v5prd3.ufdtag)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçusag.lt(v5prd3.uiusag)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		if (v5prov.pçusag.gt(v5prd3.ufusag)) {
			qRPJ.qJump(TAG.G9CTRP);
		}
		
		// The G40 check runs only when uplist passes this test; otherwise no G40 call is made and
		// the record goes straight on to the G73 stage.
		if (v5prd3.uplist.ne("")) {
			// Loads the G40 inputs before the call: three literal codes, the record's pçidoj as
			// the code, and uplist as the value.
			g40Module.£g40fu.movel("CTR", true);
			g40Module.£g40me.movel("OGG", true);
			g40Module.£g40tp.movel("PV", true);
			g40Module.£g40cd.movel(v5prov.pçidoj, true);
			g40Module.£g40mv.movel(v5prd3.uplist, true);
			// Runs the G40 routine on the loaded inputs; it reports through indicator 35 rather
			// than a return value.
			g40Module.£g40();
			
			// Indicator 35 ON after the call rejects the record; any other state lets the
			// remaining checks continue.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
		
		// The G73 ranges apply only when £pdspr is greater than 7: a value of 7 skips all twenty
		// checks below, and 8 applies them.
		if (£Mub.£mu_£pds_1.£pdspr.gt(7)) {
			// $g73a supplies inclusive bounds for pçcod1 to pçcod5, each ui73a/uf73a pair matched
			// to the code with the same digit.
			if (v5prov.pçcod1.lt(g73Module.$g73a.ui73a1)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod1.gt(g73Module.$g73a.uf73a1)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod2.lt(g73Module.$g73a.ui73a2)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod2.gt(g73Module.$g73a.uf73a2)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod3.lt(g73Module.$g73a.ui73a3)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod3.gt(g73Module.$g73a.uf73a3)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod4.lt(g73Module.$g73a.ui73a4)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod4.gt(g73Module.$g73a.uf73a4)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod5.lt(g73Module.$g73a.ui73a5)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçcod5.gt(g73Module.$g73a.uf73a5)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			// $g73n holds the matching bounds for pçnum1 to pçnum5, checked the same inclusive
			// way.
			if (v5prov.pçnum1.lt(g73Module.$g73n.ui73n1)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum1.gt(g73Module.$g73n.uf73n1)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum2.lt(g73Module.$g73n.ui73n2)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum2.gt(g73Module.$g73n.uf73n2)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum3.lt(g73Module.$g73n.ui73n3)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum3.gt(g73Module.$g73n.uf73n3)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum4.lt(g73Module.$g73n.ui73n4)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum4.gt(g73Module.$g73n.uf73n4)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum5.lt(g73Module.$g73n.ui73n5)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
			
			if (v5prov.pçnum5.gt(g73Module.$g73n.uf73n5)) {
				qRPJ.qJump(TAG.G9CTRP);
			}
		}
				
		// Reached only when no check jumped, so clearing here marks the record as selected.
		çfunms.clear();
		
		// label di riferimento al tag
		qRPJ.qLabel(TAG.G9CTRP);
	}

	
	/**
	 * Sets dmsrl to the literal "V2R1" and blanks dmspt; it touches neither the record nor the
	 * result flag.
	 */
	public void £inizi() {
		dmsrl.movel("V2R1", true);
		dmspt.movel(Specials.BLANKS, true);
	}
	
	
	/**
	 * Overlay layout of the first bound block: positions are one-based and each field starts where
	 * the previous one ends, so uitfat at 4 with length 12 puts uftfat at 16.
	 */
	public static class V5PRD1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1) @Overlay(position=1) public QCharacter u$ordi;
		@DataDef(length=1) @Overlay(position=2) public QCharacter u$sequ;
		@DataDef(length=1) @Overlay(position=3) public QCharacter u$form;
		@DataDef(length=12) @Overlay(position=4) public QCharacter uitfat;
		@DataDef(length=12) @Overlay(position=16) public QCharacter uftfat;
		@DataDef(length=15) @Overlay(position=28) public QCharacter uinfat;
		@DataDef(length=15) @Overlay(position=43) public QCharacter ufnfat;
		@DataDef(length=3) @Overlay(position=58) public QCharacter uitpro;
		@DataDef(length=3) @Overlay(position=61) public QCharacter uftpro;
		@DataDef(length=2) @Overlay(position=64) public QCharacter uitipo;
		@DataDef(length=2) @Overlay(position=66) public QCharacter uftipo;
		@DataDef(length=10) @Overlay(position=68) public QCharacter uipara;
		@DataDef(length=10) @Overlay(position=78) public QCharacter ufpara;
		@DataDef(length=15) @Overlay(position=88) public QCharacter uicodi;
		@DataDef(length=15) @Overlay(position=103) public QCharacter ufcodi;
		/**
		 * Each decimal takes one position per digit in these overlays, so the six-digit uiperp at
		 * 118 puts ufperp at 124.
		 */
		@DataDef(precision=6, scale=3) @Overlay(position=118) public QDecimal uiperp;
		@DataDef(precision=6, scale=3) @Overlay(position=124) public QDecimal ufperp;
		@DataDef(length=3) @Overlay(position=130) public QCharacter uitcdf;
		@DataDef(length=3) @Overlay(position=133) public QCharacter uftcdf;
		@DataDef(length=15) @Overlay(position=136) public QCharacter uicodf;
		@DataDef(length=15) @Overlay(position=151) public QCharacter ufcodf;
		@DataDef(precision=8) @Overlay(position=166) public QDecimal uidfat;
		@DataDef(precision=8) @Overlay(position=174) public QDecimal ufdfat;
		/**
		 * The live and stat bounds alternate: uilive at 182, uistat at 183 to 184, uflive at 185,
		 * ufstat at 186 to 187.
		 */
		@DataDef(length=1) @Overlay(position=182) public QCharacter uilive;
		@DataDef(length=2) @Overlay(position=183) public QCharacter uistat;
		@DataDef(length=1) @Overlay(position=185) public QCharacter uflive;
		@DataDef(length=2) @Overlay(position=186) public QCharacter ufstat;
		@DataDef(length=3) @Overlay(position=188) public QCharacter uicopa;
		@DataDef(length=3) @Overlay(position=191) public QCharacter ufcopa;
		@DataDef(length=4) @Overlay(position=194) public QCharacter uivalu;
		@DataDef(length=4) @Overlay(position=198) public QCharacter ufvalu;
		/**
		 * The flags sit in single bytes from position 202, with u$fl07 stored before u$fl06, so
		 * their positions, not their names, must match the caller's layout.
		 */
		@DataDef(length=1) @Overlay(position=202) public QCharacter u$fl01;
		@DataDef(length=1) @Overlay(position=203) public QCharacter u$fl07;
		@DataDef(length=1) @Overlay(position=204) public QCharacter u$fl06;
		@DataDef(length=1) @Overlay(position=205) public QCharacter flag1;
		@DataDef(precision=12, scale=6) @Overlay(position=206) public QDecimal uicamb;
		@DataDef(precision=12, scale=6) @Overlay(position=218) public QDecimal ufcamb;
		@DataDef(length=1) @Overlay(position=230) public QCharacter u$fl02;
		@DataDef(length=1) @Overlay(position=231) public QCharacter u$fl03;
		@DataDef(length=1) @Overlay(position=232) public QCharacter u$fl04;
		@DataDef(length=1) @Overlay(position=233) public QCharacter u$fl05;
		@DataDef(length=1) @Overlay(position=234) public QCharacter u$fl08;
		@DataDef(length=1) @Overlay(position=235) public QCharacter u$fl10;
		@DataDef(length=1) @Overlay(position=236) public QCharacter u$fl11;
		/**
		 * The idoj pair closes the block at 247 to 256, filling the declared 256 bytes exactly.
		 */
		@DataDef(length=10) @Overlay(position=237) public QCharacter uiidoj;
		@DataDef(length=10) @Overlay(position=247) public QCharacter ufidoj;
	}
	
	
	/**
	 * Second bound block: the tdos and ndos character pairs, then seven fifteen-position decimal
	 * pairs ending at position 236 of its 256 bytes.
	 */
	public static class V5PRD2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=3) @Overlay(position=1) public QCharacter uitdos;
		@DataDef(length=3) @Overlay(position=4) public QCharacter uftdos;
		@DataDef(length=10) @Overlay(position=7) public QCharacter uindos;
		@DataDef(length=10) @Overlay(position=17) public QCharacter ufndos;
		@DataDef(precision=15, scale=3) @Overlay(position=27) public QDecimal uiva01;
		@DataDef(precision=15, scale=3) @Overlay(position=42) public QDecimal ufva01;
		@DataDef(precision=15, scale=3) @Overlay(position=57) public QDecimal uiva02;
		@DataDef(precision=15, scale=3) @Overlay(position=72) public QDecimal ufva02;
		@DataDef(precision=15, scale=3) @Overlay(position=87) public QDecimal uiva03;
		@DataDef(precision=15, scale=3) @Overlay(position=102) public QDecimal ufva03;
		@DataDef(precision=15, scale=3) @Overlay(position=117) public QDecimal uiva04;
		@DataDef(precision=15, scale=3) @Overlay(position=132) public QDecimal ufva04;
		@DataDef(precision=15, scale=3) @Overlay(position=147) public QDecimal uiva05;
		@DataDef(precision=15, scale=3) @Overlay(position=162) public QDecimal ufva05;
		@DataDef(precision=15, scale=3) @Overlay(position=177) public QDecimal uiva06;
		@DataDef(precision=15, scale=3) @Overlay(position=192) public QDecimal ufva06;
		@DataDef(precision=15, scale=3) @Overlay(position=207) public QDecimal uiva07;
		@DataDef(precision=15, scale=3) @Overlay(position=222) public QDecimal ufva07;
	}
	
	
	/**
	 * Third bound block, using positions 1 to 152: three decimal pairs, two eight-digit pairs, the
	 * usag pair, and uplist at 143 to 152.
	 */
	public static class V5PRD3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(precision=15, scale=3) @Overlay(position=1) public QDecimal uiva08;
		@DataDef(precision=15, scale=3) @Overlay(position=16) public QDecimal ufva08;
		@DataDef(precision=15, scale=3) @Overlay(position=31) public QDecimal uiva09;
		@DataDef(precision=15, scale=3) @Overlay(position=46) public QDecimal ufva09;
		@DataDef(precision=15, scale=3) @Overlay(position=61) public QDecimal uiva10;
		@DataDef(precision=15, scale=3) @Overlay(position=76) public QDecimal ufva10;
		@DataDef(precision=8) @Overlay(position=91) public QDecimal uidtin;
		@DataDef(precision=8) @Overlay(position=99) public QDecimal ufdtin;
		@DataDef(precision=8) @Overlay(position=107) public QDecimal uidtag;
		@DataDef(precision=8) @Overlay(position=115) public QDecimal ufdtag;
		@DataDef(length=10) @Overlay(position=123) public QCharacter uiusag;
		@DataDef(length=10) @Overlay(position=133) public QCharacter ufusag;
		/**
		 * Controls the optional G40 check in przlim and is passed to G40 as its value input.
		 */
		@DataDef(length=10) @Overlay(position=143) public QCharacter uplist;
	}
	
	/**
	 * Declares no fields: the record travels as 4000 raw bytes and is read only through v5prov
	 * after imp1.
	 */
	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
