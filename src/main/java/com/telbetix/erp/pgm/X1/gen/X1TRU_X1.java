/*
 * Answers a function code from the caller: DAT copies the default arrays into the caller's four
 * parameter arrays, while PRE and POS run the command lists preCommands and postCommands through
 * QCMDEXC. Each list is read from index 1 and stops at the first blank entry or once qRunnable
 * turns false. Both loops share the execCommand buffer, execLength and index fields. esepos also
 * joins a line ending in + with the following line that starts with +. qINLR is set on at the end
 * of every call.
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

@Program(name="X1TRU_X1")
public class X1TRU_X1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Program support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	// Data definitions
		@DataDef(length = 10, value = "X1TRU_X1  ")
		private QCharacter programName;
		@DataDef(length = 10, value = "SRC_SYS   ")
		private QCharacter sourceSystem;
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
		@DataDef(length = 50, dimension = 50, values="W_ARRSTE2           V6R1M0           11")
		private QArray<QCharacter> defaultLibraries;
		@DataDef(length = 70, dimension = 5, values={"srvlab01@mail.example","user.one@mail.example","user.one@mail.example"})
		private QArray<QCharacter> defaultMails;
		@DataDef(length = 100, dimension = 20, values={"TEst W_ARRSTE2","",""})
		private QArray<QCharacter> defaultTexts;
		@DataDef(length = 70, dimension = 10, values={"SRVAMM                                                                ","server.example","TELBETIX_FTPQ                                                            ","<PASSWORD>","LIB                                                                   ","                                                                      ","QCTL_01   NOLIB     TELBETIX                                             ","SRVAMM                                                                ","                                                                      "})
		private QArray<QCharacter> defaultData;
		/**
		 * Not among the entry parameters, so the caller cannot pass commands here through _params.
		 */
		@DataDef(length = 100, dimension = 10)
		private QArray<QCharacter> preCommands;
		@DataDef(length = 100, dimension = 10)
		private QArray<QCharacter> postCommands;
		/**
		 * Buffer handed to QCMDEXC; its 1000 characters hold a 100-character line, or a start line
		 * joined with a continuation, with room to spare.
		 */
		@DataDef(length = 1000)
		private QCharacter execCommand;
		/**
		 * Passed to QCMDEXC as the command length; 1000 matches the length of execCommand, in the
		 * packed 15,5 form that API takes.
		 */
		@DataDef(precision = 15, scale = 5, packed = true, value = "1000")
		private QDecimal execLength;
		/**
		 * Array position shared by esepre and esepos; each resets it to 1 before its loop, since
		 * the arrays are indexed from 1.
		 */
		@DataDef(precision = 5, packed = true)
		private QDecimal index;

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
	 * Runs the entries in order, 1, 2 and so on, and stops at the first blank one, so any entry
	 * after a blank is never run.
	 */
	public void esepre() {
		index.eval(1);
		while(qRPJ.qRunnable() && !preCommands.get(index).eq(RPJProgramSupport.Specials.BLANKS) ) {
			// qTrim drops the surrounding blanks before the line goes into the 1000-character
			// buffer.
			execCommand.eval(preCommands.get(index).qTrim());
			qRPJ.qCall("QCMDEXC", new QData[] { execCommand, execLength }, qRPJ.qIN.get(37));
			index.plus(1);
		}
	}

	
	/**
	 * Same loop as esepre, but with continuation lines. Example: entry 1 has + in its last
	 * position and entry 2 starts with +. Entry 1 without its final character is stored and
	 * nothing runs. Entry 2 then appends a blank and its own text from position 2 to the trimmed
	 * buffer, and the joined command runs.
	 */
	public void esepos() {
		index.eval(1);
		while(qRPJ.qRunnable() && !postCommands.get(index).eq(RPJProgramSupport.Specials.BLANKS)) {
			// A trailing "+" starts a command continued on the next line, a leading "+" continues it
			if(postCommands.get(index).qSubst(postCommands.get(index).qLen(),1).eq("+")) {
				 // qLen gives the position of the last character, so a length of qLen minus one
				 // keeps everything before the +.
				 execCommand.eval(postCommands.get(index).qSubst(1, postCommands.get(index).qLen().i()-1));
			} else if(postCommands.get(index).qSubst(1,1).eq("+")) {
				// The buffer is trimmed first, so the continuation follows a single blank rather
				// than the padding left after the stored line.
				execCommand.eval(execCommand.qTrim().s()+" "+postCommands.get(index).qSubst(2).s());
				qRPJ.qCall("QCMDEXC", new QData[] { execCommand, execLength }, qRPJ.qIN.get(37));
			} else {
				execCommand.eval(postCommands.get(index).qTrim());
				qRPJ.qCall("QCMDEXC", new QData[] { execCommand, execLength }, qRPJ.qIN.get(37));
			}
			// Advances on every path, so a stored start line stays in execCommand only until the
			// next entry is read.
			index.plus(1);
		}
	}
}
