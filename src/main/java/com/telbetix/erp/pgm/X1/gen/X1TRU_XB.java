/*
 * Answers a function code from the caller. DAT copies the default libraries, mail addresses, texts
 * and connection data into the caller's four parameter arrays. PRE and POS run the lines of
 * preCommands and postCommands through QCMDEXC, each list declared here with a single line. Both
 * lists are read from index 1 until an entry is blank or qRunnable turns false, and both share the
 * execCommand, execLength and index fields. In esepos, a line ending in + is joined with the
 * following line that starts with +. Every call ends with qINLR set on.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="X1TRU_XB")
public class X1TRU_XB extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Program support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	// Data definitions
		@DataDef(length = 10, value = "X1TRU_XB  ")
		private QCharacter programName;
		@DataDef(length = 10, value = "SRC_SYS   ")
		private QCharacter sourceSystem;
		/**
		 * Only the exact values DAT, PRE and POS choose a branch; any other value leads straight
		 * to setting qINLR.
		 */
		@DataDef(length = 10)
		private QCharacter function;
		@DataDef(length = 50, dimension = 50)
		private QArray<QCharacter> libraries;
		@DataDef(length = 70, dimension = 5)
		private QArray<QCharacter> mailAddresses;
		@DataDef(length = 100, dimension = 20)
		private QArray<QCharacter> texts;
		@DataDef(length = 70, dimension = 10)
		private QArray<QCharacter> data;
		/**
		 * Eight of the fifty elements are given values, each a record laid out in fixed columns.
		 */
		@DataDef(length = 50, dimension = 50, values={"TELBETIX_DEV SMEUPDEV  V6R1M0SMEDEV    1 1","P_SEMAFORO          V6R1M0          1 1","SMEEXT              V6R1M0          1 1","SME_DE00            V6R1M0          1 1","SME_EN00            V6R1M0          1 1","SME_ES00            V6R1M0          1 1","SME_FR00            V6R1M0          1 1","SMETRD              V6R1M0          1 1"})
		private QArray<QCharacter> defaultLibraries;
		/**
		 * The third element carries two addresses joined by a semicolon within a single
		 * 70-character slot.
		 */
		@DataDef(length = 70, dimension = 5, values={"user.two@mail.example","user.two@mail.example","user.three@mail.example;user.four@mail.example"})
		private QArray<QCharacter> defaultMails;
		@DataDef(length = 100, dimension = 20, values={"Trasferimento librerie verso WATTSBAR","",""})
		private QArray<QCharacter> defaultTexts;
		@DataDef(length = 70, dimension = 10, values={"WATTSBAR                                                              ","WATTSBAR                                                              ","SMEUPADM                                                              ","<PASSWORD>","LIB                                                                   ","                                                                      ","TELBETIX99   SMEJOBD_NOSMEJOBD                                           ","S14",""})
		private QArray<QCharacter> defaultData;
		/**
		 * Only the first element is given a value, so esepre runs this one line unless element 2
		 * holds text.
		 */
		@DataDef(length = 100, dimension = 10, values="B£QQ05 B£FUNZ(STOP) B£METO(ALL)")
		private QArray<QCharacter> preCommands;
		/**
		 * Neither its first nor its last character is +, so esepos sends this line through its
		 * plain branch.
		 */
		@DataDef(length = 100, dimension = 10, values="B£QQ05 B£FUNZ(START) B£METO(ALL)")
		private QArray<QCharacter> postCommands;
		/**
		 * Shared buffer for QCMDEXC; 1000 characters leave room for a 100-character line or a
		 * joined pair of lines.
		 */
		@DataDef(length = 1000)
		private QCharacter execCommand;
		/**
		 * Sent to QCMDEXC as the command length, in packed 15,5 form; 1000 equals the length of
		 * execCommand.
		 */
		@DataDef(precision = 15, scale = 5, packed = true, value = "1000")
		private QDecimal execLength;
		/**
		 * Array position for both command loops; each loop resets it to 1, since the arrays are
		 * indexed from 1.
		 */
		@DataDef(precision = 5, packed = true)
		private QDecimal index;

	/**
	 * This order is the entry parameter order: the function code, then libraries, mailAddresses,
	 * texts and data.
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
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		
	}

	/**
	 * Runs the entries in order from 1 and stops at the first blank entry, so entries after a
	 * blank are never reached.
	 */
	public void esepre() {
		index.eval(1);
		while(qRPJ.qRunnable() && !preCommands.get(index).eq(RPJProgramSupport.Specials.BLANKS) ) {
			// qTrim strips the surrounding blanks before the line is placed in the 1000-character
			// buffer.
			execCommand.eval(preCommands.get(index).qTrim());
			qRPJ.qCall("QCMDEXC", new QData[] { execCommand, execLength }, qRPJ.qIN.get(37));
			index.plus(1);
		}
	}

	
	/**
	 * Works like esepre, plus continuation lines. Example: an entry whose last position holds + is
	 * stored without that character, and nothing runs. If the next entry starts with +, its text
	 * from position 2 is appended after one blank, and the joined command runs.
	 */
	public void esepos() {
		index.eval(1);
		while(qRPJ.qRunnable() && !postCommands.get(index).eq(RPJProgramSupport.Specials.BLANKS)) {
			// A trailing "+" starts a command continued on the next line, a leading "+" continues it
			if(postCommands.get(index).qSubst(postCommands.get(index).qLen(),1).eq("+")) {
				 // qLen is the position of the final character, so the substring of length qLen
				 // minus one keeps everything before the trailing +.
				 execCommand.eval(postCommands.get(index).qSubst(1, postCommands.get(index).qLen().i()-1));
			} else if(postCommands.get(index).qSubst(1,1).eq("+")) {
				// Trimming the buffer first keeps the blank padding of the stored line out of the
				// joined command.
				execCommand.eval(execCommand.qTrim().s()+" "+postCommands.get(index).qSubst(2).s());
				qRPJ.qCall("QCMDEXC", new QData[] { execCommand, execLength }, qRPJ.qIN.get(37));
			} else {
				execCommand.eval(postCommands.get(index).qTrim());
				qRPJ.qCall("QCMDEXC", new QData[] { execCommand, execLength }, qRPJ.qIN.get(37));
			}
			// Advances on every path, so a stored start line lasts only until the next entry is
			// read.
			index.plus(1);
		}
	}
}
