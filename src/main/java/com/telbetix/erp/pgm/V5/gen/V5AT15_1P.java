/*
 * Finds, for the document line carried in xxreco, the first qualifying M5CONS0L record that refers
 * to that document and returns its quantity. Parameters are bound by _params and copied in and out
 * by _entry and _exit. _main sets indicators 1 to 3 to one of three modes before calling legcon.
 * SELEZ only reads and raises indicator 35 when nothing matches. COSTR also returns the record
 * date in xxcamp and the quantity, converted to the record's unit, in £v5tqm. RIEMP marks the
 * found record so it cannot match again. INTES instead rewrites positions of £funps.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.M5.gen.M5CONS0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5AT15_1P")
public class V5AT15_1P extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;	
	@Inject private RPJDisplaySupport qDSP;	
	@Inject protected ua3MUB muModule;
	@Inject	private ua3Bua3 bModule;
	@Inject	private ua3FUN funModule;
	@Inject	private ua3V5 v5Module;
	@Inject	private ua3V5T v5tModule;
	@Inject	private ua3DA8 da8Module;
	@Inject private ua3G09 g09Module;
	
	/**
	 * Keyed data set over M5CONS0L; legcon positions it with setll and reads it with reade on the
	 * same four key fields.
	 */
	protected transient QKSDataSet<M5CONS0L> m5consr;
	
	@DataDef(length=10, value="V5AT15_1P ")
	private QCharacter programName;
	
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	
	@DataDef(dimension=40, length=1)
	private QArray<QCharacter> app;
	
	private V5RDOC0F recdoc;
	
	@DataDef(length=1366)
	private QCharacter xxreco;
	
	@DataDef(length=1024)
	private XXFUN3 xxfun3;
	
	@DataDef(length=15)
	private QCharacter aaa015;
	
	@DataDef(length=5)
	private QCharacter aaa005;
	
	/**
	 * Set to 1 in legcon and increased by one per rejected record, so it ends as 1 plus the
	 * records skipped.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal recordCount;
	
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

	@DataDef(length=10)
	private QCharacter kyscen;

	@DataDef(length=3)
	private QCharacter kycdmg;

	@DataDef(length=15)
	private QCharacter kyarti;

	@DataDef(length=20)
	private QCharacter kycrot;

	@DataDef(length=1)
	private QCharacter kyfopf;
   
	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal xxqtsu;

	@DataDef(length=3)
	private QCharacter xxtdoc;
	
	@DataDef(length=10)
	private QCharacter aaa010;
   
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
			
			// app holds 40 one-character elements. £funps is copied in, D8 goes to positions 10
			// and 11, *DMYY padded to 10 goes to positions 12 to 21, O goes to position 22, and
			// the result is copied back.
			app.movea( funModule.£fund1.£funps );
			app.movea( 10, "D8" );
			aaa010.movel( "*DMYY" );
			app.movea( 12, aaa010 );
			app.movea( 22, "O" );
			funModule.£fund1.£funps.movea( app );
			
		}else if (xfunfu.eq("SELEZ")) {
			
			// Indicators 1, 2 and 3 become on, off, off. legcon reads indicator 3 to choose the
			// document fields and whether to update, and indicator 2 to fill the date and quantity
			// outputs.
			qRPJ.qIN.movea( 1, "100" );
			legcon();
			// xxqtsu is still 0 when no record matched, and the caller learns this through
			// indicator 35.
			if ( xxqtsu.eq(0) )
				qRPJ.qIN.get(35).eval( Specials.ON );
			else 
				qRPJ.qIN.get(35).eval( Specials.OFF );
			
		}else if ( xfunfu.eq("COSTR")) {
			
			// Only indicator 2 on, so legcon also returns the date and the converted quantity.
			qRPJ.qIN.movea(1, "010");
			legcon();
			
		}else if ( xfunfu.eq("RIEMP") ) {		
			// Only indicator 3 on, so legcon uses the reference document fields and marks the
			// matched record.
			qRPJ.qIN.movea(1, "001");
			legcon();			
		}				
		
		xxin35.movel( qRPJ.qIN.get(35) );
		xxin36.movel( qRPJ.qIN.get(36) );
		qRPJ.qINRT.eval(Specials.ON);		
	}
	
	public void imp1() {
		qRPJ.qIN.get(35).movel(Specials.OFF);
		qRPJ.qIN.get(36).movel(Specials.OFF);
		xxmess.clear();
		xxfile.clear();
		xxincm.clear();
	}
	
	public void legcon() {
		// Zero here is how callers tell that no record matched.
		xxqtsu.clear();
		recdoc.movel(xxreco);
		// kyscen is set to ** by £inizi, and kycrot is used as it stands.
		kycdmg.movel( recdoc.rçcdmg );
		kyarti.movel( recdoc.rçcdog );
		
		// Builds the 15-character document key from the number left-aligned, then moves the line
		// number right-aligned over the last 5 positions. For example, 123 and 00010 give 123,
		// seven blanks, then 00010.
		if ( qRPJ.qIN.get(3).eq(Specials.OFF) ) {
			xxtdoc.movel( recdoc.rçtdoc );
			aaa015.movel( recdoc.rçndoc,true );
			aaa005.movel( recdoc.rçnrig,true );
			aaa015.move( aaa005 );
		}else {			
		  xxtdoc.movel(recdoc.rçtdor);
		  aaa015.movel( recdoc.rçndor,true );
		  aaa005.movel( recdoc.rçnrir,true );
		  aaa015.move( aaa005 );			
		}
		
		// Positions before the first record with this key. reade then sets indicator 50 when no
		// further record with an equal key exists, which ends the loop.
		m5consr.setll( new QBufferedData[] { kyscen, kycdmg, kyarti, kycrot }, null, qRPJ.qIN.get(50));
		recordCount.eval(1);
		
		// scan the movements for the key until the first matching one
		while(qRPJ.qRunnable()) {
			// With indicator 3 off, reade gets false as its last argument. Only in the indicator 3
			// case is the matched record later updated.
			if ( qRPJ.qIN.get(3).eq(Specials.OFF) ) {
			  m5consr.reade(new QBufferedData[] { kyscen, kycdmg, kyarti, kycrot },qRPJ.qIN.get(50), false );			  
			}
			if ( qRPJ.qIN.get(3).eq(Specials.ON) ) {
			  m5consr.reade(new QBufferedData[] { kyscen, kycdmg, kyarti, kycrot },qRPJ.qIN.get(50) );
			}
			
			if ( qRPJ.qIN.get(50).eq(Specials.ON) ) {
				break;
			}
			
			// A record qualifies only if hçlive is not 8, hçqtsu exceeds hçqtri, and its codes and
			// document reference equal the fields built above. Because the RIEMP pass sets hçlive
			// to 8, a record is consumed at most once.
			if( ( m5consr.get().hçlive.ne("8") ) 
				&& ( m5consr.get().hçqtsu.gt(m5consr.get().hçqtri) )
				&&	( m5consr.get().hçtisu.eq("PN") )
				&& ( m5consr.get().hçcosu.eq("AQ") )
				&&	( m5consr.get().hçfopf.eq("F") )
		        && ( m5consr.get().hçcod1.eq(xxtdoc) )
		        && ( m5consr.get().hçcod2.eq(aaa015) ) )
        	{
				xxqtsu.eval(m5consr.get().hçqtsu);
				if ( qRPJ.qIN.get(3).eq(Specials.ON) ) {
					m5consr.get().hçlive.movel("8");
				}
				if ( qRPJ.qIN.get(3).eq(Specials.ON) ) {
		  		m5consr.update();
				}
				// Stops at the first match, so later matching records are not looked at.
				break;
			} else {
				recordCount.plus(1);
			}						
		}
		
		// Runs only in COSTR mode and only when a record matched, since the date is taken from
		// that record.
		if( ( qRPJ.qIN.get(2).eq(Specials.ON) ) 
			&& ( xxqtsu.ne(0) ) ) {
			
			// £da8 converts hçdtsu using the formats £inizi sets, *YYMD in and *DMYY out, and its
			// text result goes to xxcamp.
			da8Module.£da8in.eval( m5consr.get().hçdtsu );
  		da8Module.£da8a1.movel("TE");
  		da8Module.£da8();
  		xxcamp.movel( da8Module.£da8oa, true );
  
  		// When the record's two units differ, £g09 converts the quantity from rçunms to rçunmv
  		// with factor rçfatc, and the result replaces xxqtsu.
  		if ( recdoc.rçunms.ne( recdoc.rçunmv) ){
  			g09Module.£g09fu.movel("CO");
  			g09Module.£g09qi.eval(xxqtsu);
  			g09Module.£g09fc.eval(recdoc.rçfatc);
  			g09Module.£g09ui.movel(recdoc.rçunms);
  			g09Module.£g09ua.movel(recdoc.rçunmv);
  			g09Module.£g09();
  			xxqtsu.eval(g09Module.£g09qa);
  		}
  		// £v5tqm returns to the caller inside xxfun3 through _exit.
  		v5tModule.£v5tds.£v5tqm.eval(xxqtsu);
		}			
	}
	
	public void £inizi() {		
		dmsrl.movel("04.00",true);
		dmspt.movel(Specials.BLANKS,true);
		da8Module.£da8if.movel("*YYMD");
		da8Module.£da8of.movel("*DMYY");
		kyscen.movel("**");
	}
	
	/**
	 * Empty wrapper for the 1024-byte parameter, moved as a whole between the caller and £v5tds.
	 */
	public static class XXFUN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;		
	}
}
