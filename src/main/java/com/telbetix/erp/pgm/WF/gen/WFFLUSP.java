/*
 * Builds an XML setup string that launches a program under a new process number, then hands it to
 * £G00 under a key made from the program name and that number. _main first gets the process number
 * from the called program LOA11_NP. It then builds ssetup in three appends: fixed opening
 * attributes around the caller's setupTag, an optional DLog attribute, and the Name, Desc and Prog
 * attributes with all closing tags. The process number goes back to the caller in flowNumber.
 * £inizi loads the shared wf1$ds settings, and their flag decides whether DLog is added.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WF;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// AUTOREPLIT
@Program(name="WFFLUSP")
public class WFFLUSP extends RPJProgram {
private static final long serialVersionUID = 1L;

	@     Inject     private RPJProgramSupport qRPJ;
	@     Inject     private RPJDisplaySupport qDSP;
	@     Inject     protected ua3MUB           £Mub;
	@     Inject     private ua3Bua3           £B£;
	@     Inject     private ua3WF           £Wf;
	@     Inject     private ua3G00           £G00;
	@     Inject     private ua3DMS           £Dms;
	@     Inject     private ua3RITES           £Rites;

	// Variables
	@DataDef( length=10, value="WFFLUSP   " )     private QCharacter     £u13mb;
	@DataDef( length=10, value="WFSRC     " )     private QCharacter     £u13fi;
	
	// Work Fields
	@DataDef( datetimeType=DatetimeType.TIME_STAMP, dateFormat=DateFormat.ISO, timeFormat=TimeFormat .ISO )     private QDatetime           $time;
	@DataDef( precision=20, packed=true )     private QDecimal           scratchNumber;
	@DataDef( length=20 )     private QCharacter           scratchText;
	@DataDef( length=7 )     private QCharacter           scratchCode;
	@DataDef( length=10 )     private QCharacter           programName;		//ID programma da eseguire
	@DataDef( length=15 )     private QCharacter           processNumberText;		//N° PROCESSORPC in CHAR
	/**
	 * Returned to the caller, and _main overwrites whatever value is passed in, so only setupTag
	 * and programName shape its content.
	 */
	@DataDef( length=512 )     private QCharacter           ssetup;		//Stringa file SETUP
	/**
	 * Supplied by the caller and used unchanged, trailing blanks included, as both the opening and
	 * the closing element name.
	 */
	@DataDef( length=3 )     private QCharacter           setupTag;		//Tag stringa file SETUP
	@DataDef( precision=7, packed=true )     private QDecimal           flowNumber;		//N° FLUSSO WORKFLOW
	@DataDef( precision=7, packed=true )     private QDecimal           numpro;		// N°PROCESSO

	
	@Entry
	public QData[] _params() {
		return new QData[] { programName, ssetup, setupTag, flowNumber };
	}
	@Main
     public void _main() {
		////main section////////////
		// Ottengo numero processo
		qRPJ.qCall( "LOA11_NP", new QData[] { numpro } );
		processNumberText.eval( qRPJ.qEditc(numpro, "X") );;
		// The inner Setup element is left open here; the later append adds Name, Desc and Prog and
		// the closing tags, so for setupTag XYZ the string ends with /> </XYZ></Program></Setup>.
		ssetup.eval( new StringBuilder().append("<Setup> <Program Show=\"No\" ><").append(setupTag.s()).append("> <Setup ").append(" ExecMode=\"INT\"").append(" ShowStep=\"No\"").append(" ShowFlowEndMessage=\"No\" ").append(" Show=\"No\"").toString() );;
		// Login
		if( £Wf.wf1$ds.t$wf1f.eq(" ") ) {
			// qTrim drops the padding of the 512-character field before appending; without it the
			// new text would land after the trailing blanks.
			ssetup.eval( new StringBuilder().append(ssetup.qTrim().s()).append(" DLog=\"Yes\"").toString() );;
		}
		// Lancio programma
		ssetup.eval( new StringBuilder().append(ssetup.qTrim().s()).append(" Name=\"").append(programName.qTrim().s()).append("\"").append(" Desc=\"").append(programName.qTrim().s()).append("\"").append(" Prog=\"").append(qRPJ.qEditc(numpro, "X").s()).append("\"").append("/> </").append(setupTag.s()).append(">").append("</Program></Setup>").toString() );;
		// Return Flow Number
		flowNumber.eval( numpro );;
		// Preparazione g00
		£G00.£g00ds.clear();
		// £g00ds is cleared just before this, so no field left over from an earlier £G00 call
		// travels with this one. The key is SETUP_, the trimmed program name, an underscore and
		// the edited process number, e.g. SETUP_ABC_ followed by the number for program ABC.
		£G00.£g00fu.eval( "OUT" );;
		£G00.£g00da.£g00te.eval( new StringBuilder().append("SETUP_").append(programName.qTrim().s()).append("_").append(qRPJ.qEditc(numpro, "X").s()).toString() );;
		£G00.£g00da.£g00re.eval( ssetup );;
		£G00.£g00(  );
		qRPJ.qINRT.eval( RPJProgramSupport.Specials.ON ); }
	
	public void £inizi() {
		// WF1
		£Rites.£ritst.eval( "WF1" );;
		// * / DTAARA
		£Rites.£ritel.eval( "*" );;
		£Rites.£rites(  );
		// With indicator 35 off, the £ritli content fills wf1$ds; with it on, wf1$ds is cleared,
		// which leaves t$wf1f blank and so makes _main add DLog.
		if( ! qRPJ.qIN.get(35).b() ) {
			£Wf.wf1$ds.eval( £Rites.£ritli );;
		} else {
			£Wf.wf1$ds.clear();
		}
	}
}
