/*
 * Sends a text to a message queue tied to a master code. imp1 looks the master up through the
 * shared rites routine and loads the result into phmDs. It then sets indicator 35 from whether the
 * last field, t$phm9, is blank. _main builds and runs the command only when indicator 35 is off,
 * using funda as the message and t$phm9 as the queue name. It sets LR before returning.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "PHSND0")
public class PHSND0 extends RPJProgram {
	
	/**
	 * The thirteen fields lie end to end from position 1 to 100, so the layout fills the 100-byte
	 * phmDs exactly; t$phm9 covers the last ten bytes, 91 to 100.
	 */
	public static class PHM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$phm0;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter t$phmc;
		@DataDef(length = 16)
		@Overlay(position = 19)
		public QCharacter t$phmd;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$phme;
		@DataDef(length = 15)
		@Overlay(position = 36)
		public QCharacter t$phmf;
		@DataDef(length = 4)
		@Overlay(position = 51)
		public QCharacter t$phmg;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$phmh;
		@DataDef(length = 15)
		@Overlay(position = 57)
		public QCharacter t$phmi;
		@DataDef(length = 2)
		@Overlay(position = 72)
		public QCharacter t$phmj;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$phmk;
		@DataDef(length = 15)
		@Overlay(position = 75)
		public QCharacter t$phml;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$phmm;
		@DataDef(length = 10)
		@Overlay(position = 91)
		public QCharacter t$phm9;
	}
	
    private static final long serialVersionUID = 1L;

    @Inject
    private RPJProgramSupport qRPJ;

    @Inject
    private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

    @Inject
    private ua3Bua3 b;
    
    @Inject
    private ua3RITES rites;
    
	@DataDef(length = 10, value = "PHSND0    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "PHSRC     ")
	private QCharacter fileName;

	/**
	 * _main reads only entries 1 to 3: the command start, the closing of the MSG text, and the
	 * TOMSGQ keyword.
	 */
	@DataDef(dimension = 5, length = 50, values = { "SNDBRKMSG MSG('???2PARM", "Î')", "TOMSGQ(" })
	private QArray<QCharacter> cmd;

	@SuppressWarnings("unused")
	@DataDef(length = 100)
	private PHM$DS phmDs;

	// Parametri
	@DataDef(length = 10)
	private QCharacter master;

	@DataDef(length = 256)
	private QCharacter funda;

	// Variabili tecniche
	@DataDef(length = 674)
	private QCharacter cmdBuffer;

	@DataDef(precision=15, scale=5, packed=true)
	private QDecimal cmdLength;
	
	/**
	 * master comes first and funda second in the caller's parameter order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { master, funda };
	}
	
	@Main
	public void _main() {
		//---------------------------------------------------------------------//
		// Istruzioni eseguite prima del ciclo del programma
		//---------------------------------------------------------------------//
		imp1();
		//---------------------------------------------------------------------//
		//* MASTER DEFINITO
		//---------------------------------------------------------------------//
		// IN35                 IFEQ      '0'
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// Builds one command string into a 674-byte buffer; each cat with 0 joins without a
			// blank and the cat with 1 leaves one blank before TOMSGQ.
			cmdBuffer.movel(cmd.get(1), true);
			// apici raddoppiati per non chiudere la stringa MSG del comando
			cmdBuffer.cat(funda.s().replace("'", "''"), 0);
			// This closes the quoted MSG text that funda filled.
			cmdBuffer.cat(cmd.get(2), 0);
			cmdBuffer.cat(cmd.get(3), 1);
			// imp1 turned indicator 35 off only for a non-blank t$phm9, so the TOMSGQ value here
			// is never blank.
			cmdBuffer.cat(phmDs.t$phm9, 0);
			cmdBuffer.cat(")", 0);
			// The whole 674-byte buffer, trailing blanks included, is passed as the command
			// length.
			cmdLength.eval(674);
			qRPJ.qCall("QCMDEXC", new QData[] { cmdBuffer, cmdLength });
		}
		// LR on ends the program after one call, whether or not a command was sent.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
	}
	
	//---------------------------------------------------------------------//
	// Imposto varibili di partenza
	//---------------------------------------------------------------------//
	public void imp1() {
		// RITST='PHM'
		rites.£ritst.movel("PHM", true);
		// RITEL=MASTER
		rites.£ritel.movel(master, true);
		// EXSR RITES
		rites.£rites();
		// Clearing first matters when rites turns indicator 35 on. The move below is then skipped
		// and t$phm9 stays blank, so the blank test sets 35 on and _main sends nothing.
		phmDs.clear();
		// IN35     IFEQ      '0'
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// PHM=RITLI
			phmDs.movel(rites.£ritli);
		}
		// PHM9       IFEQ      ' '
		if (phmDs.t$phm9.eq(RPJProgramSupport.Specials.BLANKS)) {
			// IN35=*ON
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// ELSE
		} else {
			// IN35=*OFF
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			// ENDIF
		}
	}
}
