/*
 * Runs as a called program: _params binds its thirteen parameters, _entry copies them into working
 * fields and shared module structures before _main runs, and _exit copies them back afterwards so
 * module changes reach the caller. _main resets the message, file and indicator outputs, then acts
 * on the function code. INTES returns a heading text, and RIEMP turns xxcamp into a number through
 * the tnu module and stores it in the document record image. £iniztr refills intArea through
 * aModule when £inizi finds the b£2 field set.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5AT15_1N")
public class V5AT15_1N extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;	
	@Inject private RPJDisplaySupport qDSP;	
	@Inject protected ua3MUB muModule;
	@Inject	private ua3Bua3 bModule;
	@Inject private ua3TNU tnuModule;
	@Inject	private ua3Aua3B aModule;
	@Inject	private ua3FUN funModule;
	@Inject	private ua3V5 v5Module;
	@Inject	private ua3V5T v5tModule;

	@DataDef(length=10, value="V5AT15_1N ")
	private QCharacter programName;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	
	/**
	 * Two 30-character elements, where the first starts with the heading text; £iniztr may replace
	 * both with what aModule returns.
	 */
	@DataDef(dimension=2, length=30, values = "N.ro Cont.")
	private QArray<QCharacter> intArea;
	
	private V5RDOC0F recdoc;
	
	@DataDef(length=1366)
	private QCharacter xxreco;
	
	@DataDef(length=1024)
	private XXFUN3 xxfun3;
	
	@DataDef(length=10)
	private QCharacter dmsrl;
	
	@DataDef(length=10)
	private QCharacter dmspt;

	@DataDef(length=10)
	private QCharacter xfunfu;

	@DataDef(length=10)
	private QCharacter xfunme;

	@DataDef(length=10)
	private QCharacter xxxfun;

	@DataDef(length=10)
	private QCharacter xxxmet;

	@DataDef(length=10)
	private QCharacter xxinte;

	@DataDef(length=10)
	private QCharacter xxcamp;

	@DataDef(length=7)
	private QCharacter xxmess;

	@DataDef(length=10)
	private QCharacter xxfile;

	@DataDef(length=1)
	private QCharacter xxin35;

	@DataDef(length=1)
	private QCharacter xxin36;

	@DataDef(length=2)
	private QCharacter xxincm;
   
	/**
	 * Each entry binds to the caller's parameter in the same position, and _entry and _exit work
	 * on these same objects.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { 
				xxxfun,
				xxxmet,
				xxinte,
				xxcamp,
				xxreco,
				xxmess,
				xxfile,
				xxin35,
				xxin36,
				xxincm,
				funModule.£funw1,
				funModule.£funw2,
				xxfun3
		};
	}
   
	@PreMain
	public void _entry() {
		xfunfu.eval( xxxfun );
		xfunme.eval( xxxmet );    	   
		funModule.£fund1.eval( funModule.£funw1 );
		v5Module.£v5pds.eval( funModule.£funw2 );
		// xxfun3 is copied whole into £v5tds here and back in _exit, so changes the v5t module
		// makes during the call return to the caller.
		v5tModule.£v5tds.eval( xxfun3 );
	}

	@PostMain
	public void _exit() {
		xxxfun.eval( xfunfu );
		xxxmet.eval( xfunme );
		xxin35.eval( qRPJ.qIN.get(35) );
		xxin36.eval( qRPJ.qIN.get(36) );
		funModule.£funw1.eval( funModule.£fund1 );
		funModule.£funw2.eval( v5Module.£v5pds );
		xxfun3.eval( v5tModule.£v5tds );
	}
   
	@Main
	public void _main() {		
		imp1();
		
		if ( xfunfu.eq("INTES") ) {
			// xxinte holds 10 characters, so only the leftmost 10 of the 30-character element are
			// returned, exactly the length of the initial text.
			xxinte.movel( intArea.get(1) );
		}else if ( xfunfu.eq("RIEMP") ) {
			if ( xxcamp.ne(Specials.BLANKS) ){
				recdoc.movel(xxreco);
				tnuModule.£tnutp.movel("A");
				tnuModule.£tnual.movel("D");
				// Clearing first keeps characters from an earlier call out of the elements that a
				// shorter xxcamp does not reach.
				tnuModule.£tn.clear();
				tnuModule.£tn.movea(xxcamp);
				tnuModule.£tnu();
				// The number from £tnunr lands in rçnuco, and writing recdoc back into xxreco is
				// what makes it visible to the caller.
				recdoc.rçnuco.eval(tnuModule.£tnunr);
				xxreco.movel(recdoc);
			}
		}
		qRPJ.qINRT.eval(Specials.ON);				
	}
	
	public void imp1() {
		// Resetting here means a call that takes neither branch returns empty message, file and
		// code fields with both indicators off.
		xxmess.clear();
		xxfile.clear();
		qRPJ.qIN.get(35).movel(Specials.OFF);
		qRPJ.qIN.get(36).movel(Specials.OFF);
		xxincm.clear();
	}
	
	public void £inizi() {
		// When the field is blank aModule is not called and intArea keeps its initial values.
		if ( bModule.b£2$ds.££b£2i.ne(Specials.BLANK) ) {
			£iniztr();			
		}
		
		// the result of this check is not used; the release fields are always set
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsrl.movel("02.00",true);
		dmspt.movel(Specials.BLANKS, true);
	}
	
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);	
		// intArea goes in through £a£bio with its element count, 2, in £a£bi_ne, and the area
		// returned by £a£b replaces it.
		aModule.£a£bio.eval(intArea);
		aModule.£a£bdsi.£a£bi_ne.eval( qRPJ.qElem(intArea) );
		aModule.£a£b();		
		intArea.eval(aModule.£a£bio);
	}
	
	/**
	 * Empty wrapper for the 1024-byte parameter, moved as a whole between the caller and £v5tds.
	 */
	public static class XXFUN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
