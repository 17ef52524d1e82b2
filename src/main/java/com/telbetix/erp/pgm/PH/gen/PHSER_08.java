/*
 * Entry program that, when the caller's £uibme starts with SND.OUT, passes a variable name and
 * value taken from £uibd1 to k10 and then builds a one-column, one-row jax grid from them; any
 * other £uibme does nothing between the start and end calls. _main runs imp0, the optional sndout,
 * then fin0. Both bracketing calls test the same £uibpg condition, so under EMU neither runs and
 * they stay paired. The five entry parameters are the uib and ja structures listed in _params.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K10;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="PHSER_08")
public class PHSER_08 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	public enum TAG { G9MAIN }	
	
	// Services
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	// Bindings	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 b;
	@Inject private ua3JAX jax;

	// Moduli
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DMS dms;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;
	@Inject private ua3K10 k10;
	@Inject private ua3G54 g54;
	
	// Data
	@DataDef(length=10, value="PHSER_08  ") private QCharacter u13mb;
	@DataDef(length=10, value="JASRC     ") private QCharacter u13fi;
	
	@Entry
	public QData[] _params() { 
		return new QData[] {
			uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo
		}; 
	}
	
	@Main
	public void _main() {
		
		imp0();

		// qSubst(1,7) takes the first seven characters, so any £uibme beginning with SND.OUT
		// selects the send, even when more text follows.
		if(uib.£uibds.£uibme.qSubst(1,7).eq("SND.OUT")) {
			sndout();
		}

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);		
		qRPJ.qINRT.eval(Specials.ON);
		return;
	}

	public void sndout() {	
		k10.£k10di.£k10i_fu.eval("SND");
		k10.£k10di.£k10i_me.eval("OUT");
		k10.£k10di.£k10i_sb.eval(uib.£uibds.£uibk1);
		// Slot 1 of the k10 name array and slot 1 of its value array receive what p_rxatt returns
		// for the VAR( and VAL( keys of £uibd1.
		k10.£mu_£k10ds_1.£k10s_nm.get(1).eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"VAR(","",null,null));

		k10.£mu_£k10ds_1.£k10s_va.get(1).eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"VAL(","",null,null));

		k10.£k10();

		// The grid is built in two bracketed phases in this order: the column phase (agri_i,
		// column fields, acol, agri_f), then the row phase (arig_i, £jaxcp, arig, arig_f).
		jax.£jax_agri_i();

		// Clearing £jaxdscol first keeps fields of an earlier column out of this one; both £jaxccd
		// and £jaxctx get the trimmed VAR( value.
		jax.£jaxdscol.clear();
		jax.£jaxdscol.£jaxccd.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"VAR(","",null,null).qTrim());

		jax.£jaxdscol.£jaxctx.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(),"VAR(","",null,null).qTrim());

		jax.£jaxdscol.£jaxclu.eval("999");

		jax.£jax_acol();

		jax.£jax_agri_f();

		jax.£jax_arig_i();

		// The cell text is read back from k10's value slot after £k10() has run, trimmed and
		// closed with a pipe, so a blank-padded value of 42 becomes 42|.
		jax.£jaxdsgen.£jaxcp.eval(k10.£mu_£k10ds_1.£k10s_va.get(1).qTrim().s()+"|");

		jax.£jax_arig();

		jax.£jax_arig_f();
		return;
	}

	public void imp0() {	
		if(uib.£uibds.£uibpg.ne("EMU")) {
			jax.£jax_imp0();
		}
		return;
	}
	
	public void fin0() {	
		if(uib.£uibds.£uibpg.ne("EMU")) {
			jax.£jax_fin0();
		}
		return;
	}
	
	public void £inizi() {
		jax.£jax_inzp();
		jax.£jax_inz();
	}

	public void £jax_log() {
	} 


}
