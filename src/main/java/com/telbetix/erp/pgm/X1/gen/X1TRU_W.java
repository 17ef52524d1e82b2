/*
 * Serves a caller that passes a function code and four character arrays. With code DAT it
 * overwrites those arrays with the default libraries, mail addresses, texts and connection data
 * declared in the annotations below, so the caller gets them back. With PRE or POS it hands off to
 * esepre or esepos instead. Every call ends by setting qINLR on.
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

@Program(name="X1TRU_W")
public class X1TRU_W extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Program support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	// Data definitions
		@DataDef(length = 10, value = "X1TRU_W   ")
		private QCharacter programName;
		@DataDef(length = 10, value = "SRC_SYS   ")
		private QCharacter sourceSystem;
		/**
		 * Only the exact values DAT, PRE and POS select a branch in _main; any other code, blanks
		 * included, skips all three.
		 */
		@DataDef(length = 10)
		private QCharacter function;
		/**
		 * Pairs with defaultLibraries, which has the same length 50 and dimension 50;
		 * mailAddresses, texts and data pair the same way with defaultMails, defaultTexts and
		 * defaultData.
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
		 * Thirteen of the fifty elements are given values, each a single record laid out in fixed
		 * columns within its 50 characters.
		 */
		@DataDef(length = 50, dimension = 50, values={"XSMECMP_I           V6R1M0XSMECMP_I2 11","XSMEDAT0_I          V6R1M0XSMEDAT_I2 11","XSMEDEV_I           V6R1M0XSMEDEV_I2 11","XSMEFIL_I           V6R1M0XSMEFIL_I2 11","XSMEFIV_I           V6R1M0XSMEFIV_I2 11","XSMEOBJ_I           V6R1M0XSMEOBJ_I2 11","XSMESRC_I           V6R1M0XSMESRC_I2 11","XSMESTD_I           V6R1M0XSMESTD_I2 11","XSMESVI_I           V6R1M0XSMESVI_I2 11","XSMESYS_I           V6R1M0XSMESYS_I2 11","XSMETAB0_I          V6R1M0XSMETAB_I2 11","XSMETRA_I           V6R1M0XSMETRA_I2 11","XSMETST_I           V6R1M0XSMETST_I2 11"})
		private QArray<QCharacter> defaultLibraries;
		/**
		 * Three of the five elements are given values; the third is written out as all blanks.
		 */
		@DataDef(length = 70, dimension = 5, values={"no-reply@mail.example","user.one@mail.example","                                                                      "})
		private QArray<QCharacter> defaultMails;
		@DataDef(length = 100, dimension = 20, values={"Trasferimento XSME*_I da Cesano a Colt","",""})
		private QArray<QCharacter> defaultTexts;
		@DataDef(length = 70, dimension = 10, values={"SRVLAB01COLT                                                          ","10.250.0.11                                                           ","TELBETIX_FTPQ                                                            ","<PASSWORD>","LIB                                                                   ","                                                                      ","QCTL_01   NOLIB     TELBETIX                                             ","SRVLAB01                                                              "})
		private QArray<QCharacter> defaultData;

	/**
	 * The order here is the order of the entry parameters: the function code first, then
	 * libraries, mailAddresses, texts and data.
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
		// Each assignment copies a whole default array into the matching parameter array, so the
		// caller's arrays come back holding the defaults.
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
		// Runs after whichever branch was taken, and also when no branch matched.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		
	}

	public void esepre() {
		
	}

	
	public void esepos() {
	  
	}
}
