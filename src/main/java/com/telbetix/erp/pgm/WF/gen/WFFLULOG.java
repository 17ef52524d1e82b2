package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.JA.gen.JALOGT0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WF;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// AUTOREPLIT
@Program(name="WFFLULOG")
public class WFFLULOG extends RPJProgram {
private static final long serialVersionUID = 1L;

	@     Inject     private RPJProgramSupport qRPJ;
	@     Inject     private RPJDisplaySupport qDSP;
	@     Inject     protected ua3MUB           £Mub;
	@     Inject     private ua3Bua3           £B£;
	@     Inject     private ua3OAV           £Oav;
	@     Inject     private ua3WF           £Wf;
	@     Inject     private ua3G00           £G00;
	@     Inject     private ua3DMS           £Dms;
	@     Inject     private ua3J03           £J03;
	@     Inject     private ua3JAX           £Jax;
	@     Inject     private ua3K04           £K04;
	@     Inject     private ua3G61           £G61;
	@     Inject     private ua3UI           £Ui;
	@     Inject     private ua3JA           £Ja;
	@     Inject     private ua3UIB           £Uib;
	@     Inject     private ua3UIC           £Uic;
	@     Inject     private ua3G96           £G96;
	@     Inject     private ua3J15           £J15;
	@     Inject     private ua3DEC           £Dec;
	@     Inject     private ua3FUN           £Fun;
	@     Inject     private ua3RITES           £Rites;

	// Variables
	@DataDef( length=10, value="WFFLULOG  " )     private QCharacter     £u13mb;
	@DataDef( length=10, value="WFSRC     " )     private QCharacter     £u13fi;
	// File
	@DataDef( initialized=true )     private JALOGT0F           jalogt;
	
	// Work Fields
	@DataDef( length=10 )     private QCharacter           $nord;		//Ruolo mittente
	@DataDef( length=10 )     private QCharacter           workflowType;		//TIPO WF
	@DataDef( length=12 )     private QCharacter           $tpom;		//Tipo Oggetto   Master
	@DataDef( length=15 )     private QCharacter           $cdom;		//Codice Oggetto master
	@DataDef( length=10 )     private QCharacter           $$funz;		//Funzione procedure esterne
	@DataDef( length=10 )     private QCharacter           $$meto;		//F5.3 - Metodo procedure esterne
	@DataDef( length=1 )     private QCharacter           indicator35;		//Indicatore
	@DataDef( length=10 )     private QCharacter           $funz;		//F2.3 - Funzione callable
	@DataDef( length=10 )     private QCharacter           $meto;		//F3.3 - Metodo per questa funzione.
	@DataDef( length=10 )     private QCharacter           programName;		//ID programma da eseguire
	@DataDef( length=30000 )     private QCharacter           $funl;		//Funzione/token regola
	@DataDef( precision=7, packed=true )     private QDecimal           flowNumber;		//N° FLUSSO WORKFLOW

	
	@Entry
	public QData[] _params() {
		// Parameter order is the call interface: function, method, program id, rule text, flow
		// number; reordering breaks every caller.
		return new QData[] { $funz, $meto, programName, $funl, flowNumber };
	}
	@Main
     public void _main() {
		// FUNZ = 'WRI'
		if( $funz.eq("WRI") ) {
			fwri();
		} qRPJ.qINRT.eval( RPJProgramSupport.Specials.ON ); }
	
	/**
	 * Writes one workflow log record through JALOG3, but only when the WF1 flag t$wf1f is "1";
	 * otherwise nothing is written and no call is made.
	 */
	public void fwri() {
		////main section////////////
		// (WF) Attivo
		if( £Wf.wf1$ds.t$wf1f.eq("1") ) {
			// INZ
			jalogt.clear();
			// INZ, LOG
			$$funz.eval( "INZ" ); $$meto.eval( "LOG" ); qRPJ.qCall( "JALOG3", new QData[] { $$funz, $$meto, jalogt, indicator35 } ); 
			£J03.£j03fu.eval( "FMT" );;
			£J03.£j03me.eval( "S_D" );;
			£J03.£j03se.clear();
			£J03.£j03fm.clear();
			£J03.£j03at.clear();
			// Trailing blanks are dropped so the 30000-character rule text is parsed only up to
			// its last significant character.
			£J03.£j03di.eval( $funl.qTrimr() );;
			£J03.£j03(  );;
			// The parsed result of £j03 is overlaid on £uibds, whose first link type (£uibt1) and
			// code (£uibk1) pick the branch below.
			£Uib.£uibds.eval( £J03.£j03do );;
			// 1° Collegamento = 'F1'
			if( £Uib.£uibds.£uibt1.eq("F1") && £Uib.£uibds.£uibk1.ne("") ) {
				$nord.eval( £Uib.£uibds.£uibk1 );;
				// Parametro 1° collegamento = *blank ?
				if( £Uib.£uibds.£uibp1.ne("") ) {
					// A non-blank parameter on the F1 link is taken as the workflow type and the
					// I/05 attribute lookup is skipped.
					workflowType.eval( £Uib.£uibds.£uibp1 );;
				} else {
					// Recuperare TPOBJ Attributo = I/05 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
					£Oav.£oavt1.eval( "F1" );;
					£Oav.£oavp1.eval( "  " );;
					£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
					£Oav.£oavat.eval( "I/05" );;
					// CALL $OAV P2     1
					$oav();
					// $oav leaves its result in £oavov, so each value must be copied out before
					// the next lookup overwrites it.
					workflowType.eval( £Oav.£oavov );;
				}
				// TPOBJ Attributo = I/08 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F1" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/08" );;
				// CALL $OAV P2     1
				$oav();
				$tpom.eval( £Oav.£oavov );;
				// TPOBJ Attributo = I/09 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F1" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/09" );;
				// CALL $OAV P2     1
				$oav();
				$cdom.eval( £Oav.£oavov );;
			} else if( £Uib.£uibds.£uibt1.eq("F2") && £Uib.£uibds.£uibk1.ne("") ) {
				// Recuperare TPOBJ Attributo = I/10 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F2" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/10" );;
				// CALL $OAV P2     1
				$oav();
				workflowType.eval( £Oav.£oavov );;
				// Recuperare CODOBJ Attributo = I/11 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F2" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/11" );;
				// CALL $OAV P2     1
				$oav();
				$nord.eval( £Oav.£oavov );;
				// Recuperare TPOBJMST Attributo = I/26 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F2" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/26" );;
				// CALL $OAV P2     1
				$oav();
				$tpom.eval( £Oav.£oavov );;
				// Recuperare CODOBJMST Attributo = I/27 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F2" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/27" );;
				// CALL $OAV P2     1
				$oav();
				$cdom.eval( £Oav.£oavov );;
			} else if( £Uib.£uibds.£uibt1.eq("F4") && £Uib.£uibds.£uibk1.ne("") ) {
				// Recuperare TPOBJ Attributo = I/07 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F4" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/07" );;
				// CALL $OAV P2     1
				$oav();
				workflowType.eval( £Oav.£oavov );;
				// Recuperare CODOBJ Attributo = I/06 CODOBJ 1° collegamento Parametro 1° collegamento = *blank
				£Oav.£oavt1.eval( "F4" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( £Uib.£uibds.£uibk1 );;
				£Oav.£oavat.eval( "I/06" );;
				// CALL $OAV P2     1
				$oav();
				$nord.eval( £Oav.£oavov );;
				// TPOBJ Attributo = I/08 CODOBJ CODOBJ Parametro *blank
				£Oav.£oavt1.eval( "F1" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( $nord );;
				£Oav.£oavat.eval( "I/08" );;
				// CALL $OAV P2     1
				$oav();
				$tpom.eval( £Oav.£oavov );;
				// TPOBJ Attributo = I/09 CODOBJ CODOBJ Parametro *blank
				£Oav.£oavt1.eval( "F1" );;
				£Oav.£oavp1.eval( "  " );;
				£Oav.£oavc1.eval( $nord );;
				£Oav.£oavat.eval( "I/09" );;
				// CALL $OAV P2     1
				$oav();
				$cdom.eval( £Oav.£oavov );;
			} else {
				// Unknown link types, or a blank link code, log the raw type+code pair as master
				// type, e.g. "XX" + "ABC" gives "XXABC".
				$nord.eval( "" );;
				$tpom.eval( new StringBuilder().append(£Uib.£uibds.£uibt1.s()).append(£Uib.£uibds.£uibk1.s()).toString() );;
				$cdom.eval( £Uib.£uibds.£uibk1 );;
				workflowType.eval( "" );;
			}
			// 'F'
			jalogt.j1trec.eval( "F" );;
			// 'WFW'
			jalogt.j1orig.eval( "WFW" );;
			jalogt.j1tpo1.eval( $tpom );;
			jalogt.j1cdo1.eval( $cdom );;
			jalogt.j1tpo2.eval( "F1" );;
			jalogt.j1cdo2.eval( $nord );;
			// 'TAWFA'
			jalogt.j1tpo3.eval( "TAWFA" );;
			jalogt.j1cdo3.eval( workflowType );;
			jalogt.j1cod1.eval( £G00.£g00st.£g00is );;
			jalogt.j1cod2.eval( programName );;
			jalogt.j1num1.eval( flowNumber );;
			jalogt.j1libe.eval( $funl.qTrimr() );;
			// OPE, LOG
			$$funz.eval( "OPE" ); $$meto.eval( "LOG" ); qRPJ.qCall( "JALOG3", new QData[] { $$funz, $$meto, jalogt, indicator35 } ); 
		}
	}
	// Subr(Attributo) -> Estrarre l'attributo ( Valore e Descrizione ) passati alla subr.
	public void $oav() {
		£Oav.£oavfu.eval( "ATT" );;
		£Oav.£oavme.eval( "V" );;
		£Oav.£oav();
	}
	
	/**
	 * Loads the WF1 settings read by fwri; when indicator 35 is on after the read, the settings
	 * are cleared, so the log stays off.
	 */
	public void £inizi() {
		// WF1
		£Rites.£ritst.eval( "WF1" );;
		// * / DTAARA
		£Rites.£ritel.eval( "*" );;
		£Rites.£rites(  );
		// Indicator 35 is read right after £rites and before £g00, which could reset it.
		if( ! qRPJ.qIN.get(35).b() ) {
			£Wf.wf1$ds.eval( £Rites.£ritli );;
		} else {
			£Wf.wf1$ds.clear();
		}
		// IN ?
		£G00.£g00fu.movel( "IN", true ); £G00.£g00(  );
	}
}
