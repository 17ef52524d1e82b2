/*
 * Runs one workflow step for a key taken from the £funw1 parameter. First it calls £Wfc with TLI.
 * Unless £Wfc answers NO in £wfcms, it then calls CLEAR and WRI and finally calls £Wfa with
 * LCK/UNL for type F2. For methods ASS and RIA, £funk3 is copied into wfatti.f4aa01 before the
 * write. Around these calls, imp0, apemom and fin0 send INI, APE and CHI to £G96, but only when
 * the log settings that £inizi loads into pgmDs have a non-blank t_pgmd.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFATT_01")
public class WFATT_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3FUN £Fun;
	@Inject private ua3WFA £Wfa;
	@Inject private ua3WFC £Wfc;
	@Inject private ua3G96 £G96;
	@Inject private ua3UIB £Uib;
	@Inject private ua3RITES £Rites;

	@DataDef(length=10, value="WFATT_01  ")
	private QCharacter £u13mb;
	
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;

	private WFATTI0F wfatti;

	/**
	 * Program log settings; only t_pgmd is read here, as the switch for the £G96 calls.
	 */
	@DataDef(length=100)
	private PGM$DS pgmDs;
	public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		public @Overlay(position=1) QCharacter t$pgma;
		@DataDef(length=1)
		public @Overlay(position=2) QCharacter t$pgmb;
		@DataDef(length=1)
		public @Overlay(position=3) QCharacter t_pgmc;
		@DataDef(length=1)
		public @Overlay(position=4) QCharacter t_pgmd;
		@DataDef(length=30)
		public @Overlay(position=5) QCharacter t_pgme;
		@DataDef(length=1)
		public @Overlay(position=35) QCharacter t_pgmf;
	}

	@Entry
	public QData[] _params() {
		// The eight £Fun fields bound to the caller's parameters, in call order.
		return new QData[] {
				this.£Fun.£funpg,
				this.£Fun.£funfu,
				this.£Fun.£funme,
				this.£Fun.£funms,
				this.£Fun.£funfi,
				this.£Fun.£funcm,
				this.£Fun.£funw1,
				this.£Fun.£funw2
		};
	}

	@PreMain
	public void _entry() {
		// Copies £funw1 into £fund1, whose sub-fields £funk1, £funk2, £funk3, £funt1 and £funp1
		// supply every key _main, apemom and fin0 use.
		this.£Fun.£fund1.eval(this.£Fun.£funw1);
	}

	@Main
	public void _main() {

		this.imp0();

		// TLI call: the method comes from £funk2 and the £wfcim key from £funk1.
		this.£Wfc.£wfcfu.eval("TLI");
		this.£Wfc.£wfcme.eval(this.£Fun.£fund1.£funk2);
		this.£Wfc.£wfcdi.£wfcim.eval(this.£Fun.£fund1.£funk1);
		this.£Wfc.£wfclc.eval("");
		this.£Wfc.£wfc();

		this.apemom();
		// NO in £wfcms skips the CLEAR, write and unlock steps, but fin0 still runs.
		if(this.£Wfc.£wfcms.ne("NO")) {

			// Clearing £wfcdi also wipes £wfcim, so the key is set again on the next line.
			this.£Wfc.£wfcdi.clear();
			this.£Wfc.£wfcdi.£wfcim.eval(this.£Fun.£fund1.£funk1);
			this.£Wfc.£wfcfu.eval("CLEAR");
			this.£Wfc.£wfcme.eval(this.£Fun.£fund1.£funk2);
			this.£Wfc.£wfclc.eval("");
			this.£Wfc.£wfc();

			this.apemom();
			if(this.£Fun.£fund1.£funk2.eq("ASS") || this.£Fun.£fund1.£funk2.eq("RIA")) {
				this.wfatti.f4aa01.eval(this.£Fun.£fund1.£funk3);
			}

			// WRI reuses the method and the £wfcdi key left over from the CLEAR call.
			this.£Wfc.£wfcfu.eval("WRI");
			this.£Wfc.£wfclc.eval("");
			this.£Wfc.£wfc();

			this.apemom();

			// £Wfa call with type F2, a blank second key and the same £funk1 key.
			this.£Wfa.£wfafu.eval("LCK");
			this.£Wfa.£wfame.eval("UNL");
			this.£Wfa.£wfadi.£wfaia.eval("F2");
			this.£Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			this.£Wfa.£wfadi.£wfaic.eval(this.£Fun.£fund1.£funk1);
			this.£Wfa.£wfa();
		}
		this.fin0();
	}

	public void £inizi() {
		/*
		 * LETTURA IMPOSTAZIONI DI LOG DEL PROGRAMMA
		 */
		this.£Rites.£ritst.eval("PGM");
		// Settings are read under type PGM for the program name held in £pdsnp.
		this.£Rites.£ritel.eval(this.£Mub.£mu_£pds_1.£pdsnp);
		this.£Rites.£rites();

		// Indicator 35 ON leaves pgmDs blank, which turns off every £G96 call; OFF loads the
		// returned £ritli into pgmDs.
		if(this.qRPJ.qIN.get(35).eq(Specials.ON))
			this.pgmDs.clear();
		if(this.qRPJ.qIN.get(35).eq(Specials.OFF))
			this.pgmDs.eval(this.£Rites.£ritli);
	}

	public void imp0() {
		// imp0, apemom and fin0 share this blank test. They differ only in the method (INI, APE or
		// CHI), and imp0 sends no £g96si.
		if(this.pgmDs.t_pgmd.ne(Specials.BLANKS)) {
			this.£G96.£g96fu.eval("MOM");
			this.£G96.£g96me.eval("INI");
			this.£G96.£g96ds.£g96tt.eval(this.pgmDs.t_pgmd);
			this.£G96.£g96ds.£g96tp.eval("PGM");
			this.£G96.£g96ds.£g96mo.eval("WFATT_01");
			this.£G96.£g96();
		}
	}

	public void fin0() {
		if(this.pgmDs.t_pgmd.ne(Specials.BLANKS)) {
			this.£G96.£g96fu.eval("MOM");
			this.£G96.£g96me.eval("CHI");
			this.£G96.£g96ds.£g96tt.eval(this.pgmDs.t_pgmd);
			this.£G96.£g96ds.£g96tp.eval("PGM");						//*TIPO ELEMENTO TRACCIATO
			this.£G96.£g96ds.£g96mo.eval("WFATT_01");
			// £g96si is the plain concatenation of function, method, £funt1, £funp1 and £funk1, in
			// that order.
			this.£G96.£g96si.eval(this.£Fun.£funfu.s()+
					this.£Fun.£funme.s()+
					this.£Fun.£fund1.£funt1.s()+
					this.£Fun.£fund1.£funp1.s()+
					this.£Fun.£fund1.£funk1.s());
			this.£G96.£g96();
		}
	}

	public void apemom() {
		if(this.pgmDs.t_pgmd.ne(Specials.BLANKS)) {
			this.£G96.£g96fu.eval("MOM");
			this.£G96.£g96me.eval("APE");
			this.£G96.£g96ds.£g96tt.eval(this.pgmDs.t_pgmd);
			this.£G96.£g96ds.£g96tp.eval("PGM");				//*TIPO ELEMENTO TRACCIATO
			this.£G96.£g96ds.£g96mo.eval("WFATT_01");
			this.£G96.£g96si.eval(this.£Fun.£funfu.s()+
					this.£Fun.£funme.s()+
					this.£Fun.£fund1.£funt1.s()+
					this.£Fun.£fund1.£funp1.s()+
					this.£Fun.£fund1.£funk1.s());
			this.£G96.£g96();
		}
	}
}
