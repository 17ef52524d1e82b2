/*
 * Answers workflow requests chosen by functionCode, using a status taken from paramString and
 * reporting through returnCode. _main always runs imp1 first, so ççstat holds the STA( value, or
 * 70 when none is given, before any branch runs. REQ_EXT and REQ_EXN scan the wforter records
 * keyed by the wfimpe.f2nord code and set returnCode to 1 only when no record is still below that
 * status. REQ_LUO always sets 1, and CSG_LUO empties keyList. Any other function code leaves
 * returnCode as the caller passed it.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE4L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// AUTOREPLIT
@Program(name="WFFLU_01")
public class WFFLU_01 extends RPJProgram {
private static final long serialVersionUID = 1L;

	@     Inject     private RPJProgramSupport qRPJ;
	@     Inject     private RPJDisplaySupport qDSP;
	@     Inject     protected ua3MUB           £Mub;
	@     Inject     private ua3Bua3           £B£;
	@     Inject     private ua3JAX           £Jax;
	@     Inject     private ua3K04           £K04;
	@     Inject     private ua3G61           £G61;
	@     Inject     private ua3UI           £Ui;
	@     Inject     private ua3JA           £Ja;
	@     Inject     private ua3UIB           £Uib;
	@     Inject     private ua3UIC           £Uic;
	@     Inject     private ua3G96           £G96;
	@     Inject     private ua3J15           £J15;
	@     Inject     private ua3DMS           £Dms;
	@     Inject     private ua3DEC           £Dec;
	@     Inject     private ua3FUN           £Fun;
	@     Inject     private ua3OAV           £Oav;
	@     Inject     private ua3RITES           £Rites;
	@     Inject     private ua3WFA           £Wfa;

	// Tags
	public enum TAG {	G9REQSUB, G9CALCSG };
	
	// Variables
	@DataDef( length=10, value="WFFLU_01  " )     private QCharacter     £u13mb;
	@DataDef( length=10, value="WFSRC     " )     private QCharacter     £u13fi;
	// File
	protected transient QKSDataSet< WFORTE4L> wforter;
	/**
	 * wfatti and wfimpe arrive as parameters; of the two, reqsub reads only wfimpe.f2nord.
	 */
	private          WFATTI0F           wfatti;
	private          WFIMPE0F           wfimpe;
	
	// Work Fields
	@DataDef( length=10 )     private QCharacter           functionCode;		//Codice funzione
	@DataDef( length=200 )     private QCharacter           paramString;		//Parametri
	@DataDef( length=10 )     private QCharacter           returnCode;		//Codice ritorno
	/**
	 * Passed back to the caller; CSG_LUO clears all 30 entries, and every other function leaves
	 * them as received.
	 */
	@DataDef( dimension=30, length=10 )     private QArray< QCharacter>           keyList;		//Array KEY
	@DataDef( length=10 )     private QCharacter           ççmast;		//Codice mastro
	@DataDef( length=1 )     private QCharacter           blocked;		//KO
	@DataDef( precision=11, packed=true )     private QDecimal           readCount;		//Num.conta
	/**
	 * Status threshold set by imp1 and compared as text with each record's f1stav in reqsub.
	 */
	@DataDef( length=2 )     private QCharacter           ççstat;		//Stato
	@DataDef( length=10 )     private QCharacter           oldatt;

	
	@Entry
	public QData[] _params() {
		return new QData[] { functionCode, paramString, wfatti, wfimpe, keyList, returnCode };
	}
	@Main
     public void _main() {
		////main section////////////
		// Determinare stato attività corrente
		imp1();
		// REQ_EXT or REQ_EXN
		if( ( functionCode.eq("REQ_EXT") ) || ( functionCode.eq("REQ_EXN") ) ) {
			// Both codes take the same path, since reqext only forwards to reqsub.
			reqext();
		} else if( functionCode.eq("REQ_LUO") ) {
			reqluo();
		} else if( functionCode.eq("CSG_LUO") ) {
			calcsg();
		} qRPJ.qINRT.eval( RPJProgramSupport.Specials.ON ); }
	
	// Richiesta esteso loop
	public void reqluo() {
		// CODICE RITORNO = 1
		returnCode.movel( "1", true );;
	}
	// Richiesta esteso
	public void reqext() {
		////main section////////////
		// Salto generalizzato
		reqsub();
	}
	// Verifica inizio flusso
	public void reqsub() {
		////main section////////////
		// Codice ritorno
		returnCode.clear();
		// Impostare codice mastro
		ççmast.movel( wfimpe.f2nord, true );;
		// Ok
		blocked.clear();
		// Posizionamento sul codice mastro
		wforter.setll( ççmast );
		// Contatore letture
		readCount.eval( 1 );;
		// reade returns only records whose key equals ççmast, so the loop stops at the first
		// record of another code, at end of file, or when qRunnable turns false.
		while( qRPJ.qRunnable() ) {
			wforter.reade( ççmast );
			if( qRPJ.qEof( wforter ).b() ) break;
			// Attività precedenti non ancora confermate
			if( ( wforter.get().f1stav.lt(ççstat) ) && ( wforter.get().f1live.lt("8") ) ) {
				// Blocked = '1'
				blocked.eval( "1" );;
				// Example: with ççstat 70, a record with f1stav 50 and f1live 5 passes both text
				// comparisons and blocks, while f1stav 70, or f1live 8 or 9, would not. The jump
				// lands on G9REQSUB past the Ok check, so returnCode keeps the blank set at the
				// start.
				qRPJ.qJump( TAG.G9REQSUB );;
				break;
			} readCount.plus( 1 );;
		}
		// Se Ok
		if( blocked.eq(RPJProgramSupport.Specials.BLANKS) ) {
			// Reached with blocked still blank when no record met both conditions, including when
			// no record matches ççmast at all.
			returnCode.eval( "1" );;
		}
		qRPJ.qLabel(TAG.G9REQSUB);;
	}
	// Richiesta calcsg
	public void calcsg() {
		// Array KEY
		keyList.clear();
		qRPJ.qLabel(TAG.G9CALCSG);;
	}
	// Estrarre lo stato dai parametri
	public void imp1() {
		////main section////////////
		ççstat.clear();
		// £Jax.p_rxatt looks up the STA( entry in paramString, with a blank given as the third
		// argument.
		ççstat.eval( £Jax.p_rxatt(paramString.s(), "STA(", " ", null, null) );;
		// Se stato è a blank, lo fisso a 70
		if( ççstat.eq(RPJProgramSupport.Specials.BLANKS) ) {
			// Default status 70 when paramString has no STA( value, so REQ_EXT without a status
			// blocks on any live record whose f1stav sorts below 70.
			ççstat.eval( "70" );;
		}
	}
	
	public void £inizi() {
		// oldatt starts at high values, above anything a character comparison can meet.
		oldatt.movel( RPJProgramSupport.Specials.HIVAL, true );
	}
}
