/*
 * Writes each table entry's position back to the SFWKO02L work file. For every entry before the
 * first one with flag "4" or higher, it reads the record keyed by the entry's dsnrek and stores
 * the entry's index in wkordi. The stored index is therefore the entry's place in sk as the caller
 * left it; SFOT10 calls this program after its last sort.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.SF.gen.SFWKO02L;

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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SFOT12")
public class SFOT12 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	public static enum TAG {G9MAIN};
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	// Costanti del programma
	@DataDef(length=10, value="SFOT12    ") private QCharacter programName;
	@DataDef(length=10, value="SFSRC     ") private QCharacter sourceFile;
	
	// Parametri
	@DataDef(dimension = 400, length = 26) private QArray<QCharacter> sk;
	
	// File
	protected transient QKSDataSet<SFWKO02L> sfwkor;
	
	// Strutture dati
	public static class ua3MU_SFOT12_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Uses the same 26-character layout as SFOT10, but the field at positions 10-15 is named
		 * dsora here; only dsflag and dsnrek are used.
		 */
		@DataDef(length=26) @Overlay(position=1) public QCharacter dstutt;
			@DataDef(length=1) @Overlay(position=1) public QCharacter dsflag;
			@DataDef(precision=8) @Overlay(position=2) public QDecimal dsdata;
			@DataDef(precision=6) @Overlay(position=10) public QDecimal dsora;
			@DataDef(precision=4) @Overlay(position=16) public QDecimal dsposi;
			@DataDef(precision=7) @Overlay(position=20) public QDecimal dsnrek;
	}
	private ua3MU_SFOT12_1 muSfot121;
	
	// Campi di comodo
	@DataDef(precision = 3, packed= true) private QDecimal ix;
	
	
	@Entry
	public QData []_params() {
		
		return new QData []{sk};
	}
	
	@Main
	public void _main() {
		
	        // registra nel file di lavoro la posizione di ogni elemento
	        ix.eval(1);
	        while(qRPJ.qRunnable() && ix.le(400)) {
	        muSfot121.dstutt.movel(sk.get(ix));
	        // The jump goes to the end label, so no entry after the first flag of "4" or higher is
	        // written.
	        if(muSfot121.dsflag.ge("4")) {
	        qRPJ.qJump(TAG.G9MAIN);
	        break;
	        }
	        
	        // In character order a blank flag is below "0", so blank entries are skipped.
	        if(muSfot121.dsflag.ge("0")) {
	        sfwkor.chain(muSfot121.dsnrek, qRPJ.qIN.get(50));
	        // Indicator 50 off means the chain found the record; a record that is not found is not
	        // written.
	        if(qRPJ.qIN.get(50).eq(Specials.OFF)) sfwkor.get().wkordi.eval(ix);
	        if(qRPJ.qIN.get(50).eq(Specials.OFF)) sfwkor.update();
	        }
	    
	        ix.plus(1);}
	        
	        qRPJ.qLabel(TAG.G9MAIN);
	
	}
}
