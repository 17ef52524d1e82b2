/*
 * Serves a caller that passes a function code and four character arrays. With code DAT it fills
 * those arrays with the defaults fixed in the field annotations, a single library record among
 * them, and returns them to the caller. With PRE or POS it calls esepre or esepos instead.
 * Whatever the code, the call ends with qINLR set on.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1TRU_W1")
public class X1TRU_W1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Program support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	// Data definitions
		@DataDef(length = 10, value = "X1TRU_W1  ")
		private QCharacter programName;
		@DataDef(length = 10, value = "SRC_SYS   ")
		private QCharacter sourceSystem;
		/**
		 * _main compares this against DAT, PRE and POS only; any other value takes none of the
		 * branches.
		 */
		@DataDef(length = 10)
		private QCharacter function;
		/**
		 * Shares its length 50 and dimension 50 with defaultLibraries, just as mailAddresses,
		 * texts and data share their shapes with defaultMails, defaultTexts and defaultData.
		 */
		@DataDef(length = 50, dimension = 50)
		private QArray<QCharacter> libraries;
		@DataDef(length = 70, dimension = 5)
		private QArray<QCharacter> mailAddresses;
		@DataDef(length = 100, dimension = 20)
		private QArray<QCharacter> texts;
		@DataDef(length = 70, dimension = 10)
		private QArray<QCharacter> data;
		/**
		 * A single value is given, so only the first of the fifty elements is set from this
		 * annotation.
		 */
		@DataDef(length = 50, dimension = 50, values="XTEST               V6R1M0XTEST_2    11")
		private QArray<QCharacter> defaultLibraries;
		@DataDef(length = 70, dimension = 5, values={"no-reply@mail.example","user.one@mail.example","                                                                      "})
		private QArray<QCharacter> defaultMails;
		@DataDef(length = 100, dimension = 20, values={"Trasferimento XTEST da Cesano a Colt","",""})
		private QArray<QCharacter> defaultTexts;
		@DataDef(length = 70, dimension = 10, values={"SRVLAB01COLT                                                          ","10.250.0.11                                                           ","TELBETIX_FTPQ                                                            ","<PASSWORD>","LIB                                                                   ","                                                                      ","QCTL_01   NOLIB     TELBETIX                                             ","SRVLAB01                                                              "})
		private QArray<QCharacter> defaultData;

	/**
	 * The returned order fixes the parameter order: function first, then the four arrays.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { function, libraries, mailAddresses, texts, data };
	}

	@Open
	public void _open() {
		
		
	}
	
	@Main
	public void _main(){
		// Whole-array assignments, so the caller receives every element of each default array
		// through its own parameters.
		if(function.eq("DAT")) {
			libraries.eval(defaultLibraries);
			mailAddresses.eval(defaultMails);
			texts.eval(defaultTexts);
			data.eval(defaultData);
		} else if(function.eq("PRE")) {
			esepre();
		} else if(function.eq("POS")) {
			esepos();
		}
		// Reached on every path through _main, including an unmatched function code.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		
	}

	public void esepre() {
		
	}

	
	public void esepos() {
	  
	}
}
