/*
 * Copies records from the keyed iris file into the work file, reading only those whose key matches
 * the values held in the work area. Each loop pass reads the next matching record, sets its SFRINO
 * flag from SFTIPO, writes a work-file record and counts it. Indicator 99 and the LR indicator
 * keep state across passes: 99 controls positioning, and LR ends the loop.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5IRIS1L;
import com.telbetix.erp.file.dbf.P5.gen.P5WORK0F;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFAM11")
public class SFAM11 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Main
	public void _main() {
		// Starts at 1, so after N writes the counter holds N+1; for example, three records leave
		// it at 4.
		recordCount.eval(1);
		while (qRPJ.qRunnable()){
			// Indicator 99 is off only before the first read: position the file once
			if (workArea.macc.eq("**")) {
				if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
					irisFile.setll(new QBufferedData[]{workArea.tirp, workArea.clav});
				}
				irisFile.reade(new QBufferedData[]{workArea.tirp, workArea.clav}, qRPJ.qINLR);
			} else {
				if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
					irisFile.setll(new QBufferedData[]{workArea.tirp, workArea.clav, workArea.tirf, workArea.macc});
				}
				irisFile.reade(new QBufferedData[]{workArea.tirp, workArea.clav, workArea.tirf, workArea.macc}, qRPJ.qINLR);
			}
			// The read-equal turns LR on once no further record carries the key, so the loop ends
			// before anything more is written.
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// With 99 on, later passes skip the setll, so each read continues after the previous
			// record.
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
			
			// Records of type "O" are flagged with "*" in SFRINO
			if(irisFile.get().sftipo.eq("O")){
				irisFile.get().sfrino.movel("*");
			}else{
				irisFile.get().sfrino.movel(" ");
			}
			
			workFile.write();
			
			recordCount.plus(1);
			
		}
	}

	/* I/O FILES */
	protected transient QKSDataSet<P5IRIS1L> irisFile;
	protected transient QRRDataSet<P5WORK0F> workFile;

	/* CONSTANT */
	@DataDef(length = 10, value = "SFAM11    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceFileName;

	/* DATA AREAS */
	private WorkArea workArea;
	/**
	 * Fields overlay fixed 1-based positions: CLAV bytes 1-15, MACC 16-30, TIRP 201-203 and TIRF
	 * 204-206.
	 */
	public static class WorkArea extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/* CHIAVE DI LETTURA */
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter clav;
		@DataDef(length = 15)
		@Overlay(position = 16)
		public QCharacter macc;
		@DataDef(length = 3)
		@Overlay(position = 201)
		public QCharacter tirp;
		@DataDef(length = 3)
		@Overlay(position = 204)
		public QCharacter tirf;
	}

	/* VARIABLES */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

}
